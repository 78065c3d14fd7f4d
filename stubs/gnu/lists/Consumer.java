// Stand-in for Kawa 1.x (not served by any registry): a sink for values.
package gnu.lists;

public interface Consumer {
  /**
   * Kawa's Consumer declares many more write methods, such as writeInt.
   */
  void writeObject(Object v);
}
