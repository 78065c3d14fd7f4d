// Stand-in for Kawa 1.x (not served by any registry): Scheme list procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class lists {
  private lists() {
  }

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public static final Procedure car = new Procedure() {
    @Override
    public Object apply1(Object list) {
      return pair(list, "car").getCar();
    }
  };

  public static final Procedure cdr = new Procedure() {
    @Override
    public Object apply1(Object list) {
      return pair(list, "cdr").getCdr();
    }
  };

  public static final Procedure cadr = new Procedure() {
    @Override
    public Object apply1(Object list) {
      return pair(pair(list, "cadr").getCdr(), "cadr").getCar();
    }
  };

  public static final Procedure caddr = new Procedure() {
    @Override
    public Object apply1(Object list) {
      return pair(pair(pair(list, "caddr").getCdr(), "caddr").getCdr(), "caddr").getCar();
    }
  };

  public static final Procedure cadddr = new Procedure() {
    @Override
    public Object apply1(Object list) {
      Object rest = pair(pair(pair(list, "cadddr").getCdr(), "cadddr").getCdr(), "cadddr").getCdr();
      return pair(rest, "cadddr").getCar();
    }
  };

  /** A new list with the items of list in reverse order. */
  public static LList reverse(Object list) {
    LList reversed = LList.Empty;
    while (list != LList.Empty) {
      Pair pair = pair(list, "reverse");
      reversed = new Pair(pair.getCar(), reversed);
      list = pair.getCdr();
    }
    return reversed;
  }

  private static Pair pair(Object value, String procName) {
    try {
      return (Pair) value;
    } catch (ClassCastException e) {
      throw new WrongType(e, procName, 1, value);
    }
  }
}
