// Stand-in for Kawa 1.x (not served by any registry): making Java objects by class name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
  private Invoke() {
  }

  /**
   * apply2(className, arg) loads the class (through the thread's context class loader, else this
   * class's loader) and calls its public constructor whose one parameter accepts arg.
   */
  public static final Procedure make = new Procedure() {
    @Override
    public Object apply2(Object className, Object arg) throws Throwable {
      Class<?> type = load(className.toString());
      // Only one constructor argument is handled, and the first fitting constructor in the
      // unspecified getConstructors order wins; Kawa's make takes any count and picks the best
      // match.
      for (Constructor<?> constructor : type.getConstructors()) {
        Class<?>[] params = constructor.getParameterTypes();
        if (params.length == 1 && (arg == null ? !params[0].isPrimitive() : boxed(params[0]).isInstance(arg))) {
          try {
            return constructor.newInstance(arg);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new IllegalArgumentException("no public constructor of " + type.getName() + " takes " + arg);
    }
  };

  private static Class<?> load(String name) throws ClassNotFoundException {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader != null) {
      try {
        return Class.forName(name, true, loader);
      } catch (ClassNotFoundException e) {
        // Try the loader of the stand-in itself.
      }
    }
    return Class.forName(name, true, Invoke.class.getClassLoader());
  }

  /** int -> Integer and so on; other types unchanged. */
  private static Class<?> boxed(Class<?> type) {
    return type.isPrimitive() ? MethodType.methodType(type).wrap().returnType() : type;
  }
}
