// Replacement for Kawa's gnu.kawa.functions.Format: fills each ~A in args[0] with the next
// argument.
package gnu.kawa.functions;

public class Format {

  public static String formatToString(int column, Object... args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    int from = 0;
    // Only ~A is expanded here, unlike Kawa's format.
    for (int at; (at = format.indexOf("~A", from)) >= 0; from = at + 2) {
      out.append(format, from, at).append(args[next++]);
    }
    return out.append(format.substring(from)).toString();
  }
}
