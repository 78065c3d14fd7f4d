// Stand-in for Kawa 1.x (not served by any registry): a cons cell made from a source position.
package gnu.lists;

public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  /** fileName and position only served Kawa's error messages; they are not kept. */
  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr);
  }
}
