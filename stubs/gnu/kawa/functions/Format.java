// Stand-in for Kawa 1.x (not served by any registry): Common Lisp style format strings.
package gnu.kawa.functions;

public class Format {
  private Format() {
  }

  /**
   * Replaces each ~A (or ~a) in format with the display form of the next argument; other text is
   * copied. column (the output column to start at) does not change the result.
   */
  public static String formatToString(int column, Object format, Object... args) {
    String text = format.toString();
    StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      // Only ~A expands; directives Kawa handles, like ~S and ~%, stay literal.
      if (c == '~' && i + 1 < text.length() && Character.toUpperCase(text.charAt(i + 1)) == 'A') {
        out.append(args[next++]);
        i++;
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
