// Stand-in for Kawa 1.x (not served by any registry): setting a field of an object.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet {
  private SlotSet() {
  }

  /** apply3(object, name, value) sets the object's public field of that name (Symbol or text). */
  public static final Procedure set$Mnfield$Ex = new Procedure() {
    @Override
    public Object apply3(Object object, Object name, Object value) throws Throwable {
      // No conversion: an IntNum into an int field throws.
      object.getClass().getField(name.toString()).set(object, value);
      return Values.empty;
    }
  };
}
