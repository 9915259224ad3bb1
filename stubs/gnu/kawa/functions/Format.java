// Stand-in for Kawa's gnu.kawa.functions.Format: Common Lisp style format, ~A directives only.
package gnu.kawa.functions;

public class Format {
  /** args[0] is the format; each ~A in it shows the next of the other args. */
  public static String formatToString(int column, Object[] args) {
    // column is ignored here; Kawa's formatToString takes it as the starting output column.
    String[] pieces = args[0].toString().split("~A", -1);
    StringBuilder out = new StringBuilder(pieces[0]);
    for (int i = 1; i < pieces.length; i++) {
      out.append(args[i]).append(pieces[i]);
    }
    return out.toString();
  }
}
