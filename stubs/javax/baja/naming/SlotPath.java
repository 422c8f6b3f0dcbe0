// Stand-in for the host framework: slot names keep letters, digits (not first) and '_'; others become $xx.
package javax.baja.naming;

public final class SlotPath {
  public static String escape(String s) {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < s.length(); ++i) {
      char c = s.charAt(i);
      if (c < 128 && (Character.isLetter(c) || c == '_' || Character.isDigit(c) && i > 0))
        b.append(c);
      else
        b.append(String.format("$%02x", (int) c));
    }
    return b.toString();
  }
}
