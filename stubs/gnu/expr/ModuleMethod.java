// Stand-in for Kawa 1.x (not served by any registry): a procedure of a module, run by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;
import java.util.Map;

/**
 * numArgs = min + max*4096; a max of -1 (numArgs = min - 4096) allows any number. A call checks the
 * count, asks the module's matchK, and runs its applyK. A negative match code c with c + 0xC0000 in
 * 1..4095 rejects that argument (1-based) with WrongType.
 */
public class ModuleMethod extends Procedure {
  private static final int ARG_CODE_BASE = 0xC0000;

  public ModuleBody module;
  public final int selector;
  private final Object name;
  private final int minArgs;
  private final int maxArgs;
  private final Map<Object, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.minArgs = numArgs & 0xFFF;
    this.maxArgs = numArgs >> 12;
  }

  /**
   * Properties are stored, but this stub gives no way to read them back, while Kawa's Procedure
   * also offers getProperty.
   */
  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }

  public String getName() {
    return name == null ? null : name.toString();
  }

  @Override
  public Object apply0() throws Throwable {
    checkCount(0);
    checkMatch(new Object[0], module.match0(this, CallContext.getInstance()));
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable {
    checkCount(1);
    checkMatch(new Object[] {arg1}, module.match1(this, arg1, CallContext.getInstance()));
    return module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable {
    checkCount(2);
    checkMatch(new Object[] {arg1, arg2}, module.match2(this, arg1, arg2, CallContext.getInstance()));
    return module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    checkCount(3);
    int code = module.match3(this, arg1, arg2, arg3, CallContext.getInstance());
    checkMatch(new Object[] {arg1, arg2, arg3}, code);
    return module.apply3(this, arg1, arg2, arg3);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    checkCount(4);
    int code = module.match4(this, arg1, arg2, arg3, arg4, CallContext.getInstance());
    checkMatch(new Object[] {arg1, arg2, arg3, arg4}, code);
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (args.length <= 4) {
      return super.applyN(args);
    }
    checkCount(args.length);
    checkMatch(args, module.matchN(this, args, CallContext.getInstance()));
    return module.applyN(this, args);
  }

  private void checkCount(int count) {
    if (count < minArgs || (maxArgs >= 0 && count > maxArgs)) {
      // A wrong count throws a plain IllegalArgumentException here, where Kawa throws its
      // WrongArguments.
      throw new IllegalArgumentException("wrong number of arguments (" + count + ") to " + getName());
    }
  }

  /** Throws for a negative match code: WrongType when it names an argument, else a plain error. */
  private void checkMatch(Object[] args, int code) {
    if (code >= 0) {
      return;
    }
    int argNo = code + ARG_CODE_BASE;
    if (argNo >= 1 && argNo <= 4095 && argNo <= args.length) {
      throw new WrongType(getName(), argNo, args[argNo - 1]);
    }
    throw new IllegalArgumentException("wrong number or kind of arguments to " + getName());
  }

  @Override
  public String toString() {
    return "#<procedure " + getName() + ">";
  }
}
