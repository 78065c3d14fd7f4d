// Stand-in for Kawa 1.x (not served by any registry): the registry of loaded modules.
package gnu.expr;

public class ModuleInfo {
  private ModuleInfo() {
  }

  /** Accepts the module; nothing in this app looks modules up again, so nothing is kept. */
  public static void register(Object module) {
  }
}
