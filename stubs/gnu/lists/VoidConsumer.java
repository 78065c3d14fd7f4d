// Stand-in for Kawa 1.x (not served by any registry): a sink that discards what it gets.
package gnu.lists;

public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  private VoidConsumer() {
  }

  @Override
  public void writeObject(Object v) {
  }
}
