// Stand-in for Kawa 1.x (not served by any registry): the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  private Scheme() {
  }

  public static Scheme getInstance() {
    return instance;
  }

  /** apply2(proc, list) applies proc to the list's items. */
  public static final Procedure apply = new Procedure() {
    // Only the two-argument form; Scheme's apply also takes single arguments before the list, as
    // in (apply + 1 2 '(3)).
    @Override
    public Object apply2(Object proc, Object list) throws Throwable {
      List<Object> items = new ArrayList<>();
      while (list != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) list;
        } catch (ClassCastException e) {
          throw new WrongType(e, "apply", 2, list);
        }
        items.add(pair.getCar());
        list = pair.getCdr();
      }
      return procedure(proc, "apply").applyN(items.toArray());
    }
  };

  /** applyN(args) applies args[0] to the rest; apply1(thunk) calls the thunk with no arguments. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return procedure(args[0], "apply-to-args").applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  private static Procedure procedure(Object proc, String procName) {
    try {
      return (Procedure) proc;
    } catch (ClassCastException e) {
      throw new WrongType(e, procName, 1, proc);
    }
  }
}
