// Stand-in for Kawa 1.x (not served by any registry): reading a field of an object.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
  private SlotGet() {
  }

  /** apply2(object, name): the value of the object's public field of that name (Symbol or text). */
  public static final Procedure field = new Procedure() {
    @Override
    public Object apply2(Object object, Object name) throws Throwable {
      return object.getClass().getField(name.toString()).get(object);
    }
  };
}
