// Stand-in for Kawa 1.x (not served by any registry): the language a module is run in.
package gnu.expr;

public class Language {
  /**
   * This stub only records the language, while Kawa's setDefaults also makes it the current
   * language.
   */
  private static volatile Language defaultLanguage;

  public static void setDefaults(Language lang) {
    defaultLanguage = lang;
  }
}
