// Stand-in for Kawa 1.x (not served by any registry): obj:name, here a method of an object.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  private GetNamedPart() {
  }

  /**
   * apply2(object, name) gives a procedure that calls the object's public method of that name whose
   * parameters accept the arguments it is applied to.
   */
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object apply2(Object object, Object name) {
      return new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
          return invoke(object, name.toString(), args);
        }
      };
    }
  };

  private static Object invoke(Object object, String name, Object[] args) throws Throwable {
    for (Method method : object.getClass().getMethods()) {
      // The first fitting method in the unspecified getMethods order is called, with no numeric
      // conversion, so an IntNum never fits an int parameter; Kawa's lookup converts and picks the
      // most specific overload.
      if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
        try {
          try {
            return method.invoke(object, args);
          } catch (IllegalAccessException e) {
            // A public method declared in a class that is not public.
            method.setAccessible(true);
            return method.invoke(object, args);
          }
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new IllegalArgumentException("no public method " + name + " of " + object.getClass().getName()
        + " takes " + args.length + " such arguments");
  }

  private static boolean accepts(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return false;
    }
    for (int i = 0; i < types.length; i++) {
      if (args[i] == null ? types[i].isPrimitive() : !boxed(types[i]).isInstance(args[i])) {
        return false;
      }
    }
    return true;
  }

  /** int -> Integer and so on; other types unchanged. */
  private static Class<?> boxed(Class<?> type) {
    return type.isPrimitive() ? MethodType.methodType(type).wrap().returnType() : type;
  }
}
