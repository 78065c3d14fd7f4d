// Stand-in for Kawa 1.x (not served by any registry): an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procName, int argNo, Object value) {
    super("Argument #" + argNo + " (" + value + ") to '" + procName + "' has wrong type", cause);
  }

  public WrongType(String procName, int argNo, Object value) {
    this(null, procName, argNo, value);
  }
}
