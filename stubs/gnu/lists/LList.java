// Stand-in for Kawa 1.x (not served by any registry): a Scheme list, either Empty or a Pair chain.
package gnu.lists;

public class LList {
  /** The one empty list. */
  public static final LList Empty = new LList();

  LList() {
  }

  public static Pair list1(Object a) {
    return new Pair(a, Empty);
  }

  public static Pair list2(Object a, Object b) {
    return new Pair(a, list1(b));
  }

  public static Pair list3(Object a, Object b, Object c) {
    return new Pair(a, list2(b, c));
  }

  public static Pair list4(Object a, Object b, Object c, Object d) {
    return new Pair(a, list3(b, c, d));
  }

  /** A new list of items[start..]. */
  public static LList makeList(Object[] items, int start) {
    LList list = Empty;
    for (int i = items.length - 1; i >= start; i--) {
      list = new Pair(items[i], list);
    }
    return list;
  }

  /** Sets the cdr of last to four new pairs holding a..d and returns the new last pair. */
  public static Pair chain4(Pair last, Object a, Object b, Object c, Object d) {
    Pair tail = list1(d);
    last.setCdr(new Pair(a, new Pair(b, new Pair(c, tail))));
    return tail;
  }

  /** Reverses the list by relinking its pairs; the old first pair becomes the last. */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.getCdr();
      pair.setCdr(reversed);
      reversed = pair;
    }
    return reversed;
  }

  /** Scheme display form, e.g. "(a b . c)"; the empty list is "()". */
  @Override
  public String toString() {
    StringBuilder text = new StringBuilder("(");
    Object list = this;
    while (list instanceof Pair) {
      Pair pair = (Pair) list;
      text.append(text.length() > 1 ? " " : "").append(pair.getCar());
      list = pair.getCdr();
    }
    if (list != Empty) {
      text.append(" . ").append(list);
    }
    return text.append(')').toString();
  }
}
