// Stand-in for Kawa's gnu.kawa.functions.Format: only the ~A directive (the display form of the next
// argument) is known.
package gnu.kawa.functions;

public class Format {
  /** The first object is the format; each ~A in it is replaced by the next object. */
  public static String formatToString(int column, Object... formatAndArgs) {
    // Only ~A is known and the column is ignored, unlike Kawa.
    String format = formatAndArgs[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      if (format.startsWith("~A", i)) {
        out.append(formatAndArgs[next++]);
        i++;
      } else {
        out.append(format.charAt(i));
      }
    }
    return out.toString();
  }
}
