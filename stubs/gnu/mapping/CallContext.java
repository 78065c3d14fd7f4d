// Stand-in for Kawa 1.x (not served by any registry): per-thread state of a call.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  /** Where a module body writes its values; discards them until a caller sets another. */
  public Consumer consumer = VoidConsumer.instance;
  public Procedure proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;

  /** The context of the calling thread, one per thread. */
  public static CallContext getInstance() {
    return current.get();
  }
}
