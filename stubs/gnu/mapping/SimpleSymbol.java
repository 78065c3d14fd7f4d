// Stand-in for Kawa 1.x (not served by any registry): a symbol interned by its name.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class SimpleSymbol extends Symbol {
  private static final Map<String, SimpleSymbol> interned = new HashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The one interned symbol of this name; the first symbol resolved under a name becomes it. */
  public Object readResolve() {
    synchronized (interned) {
      SimpleSymbol known = interned.putIfAbsent(getName(), this);
      return known == null ? this : known;
    }
  }

  public static SimpleSymbol valueOf(String name) {
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }
}
