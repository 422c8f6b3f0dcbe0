// Stand-in for the host framework: dialogs on the text console. A dialog prints its title and
// content; each drop-down and text field takes one line of standard input (empty keeps it).
package javax.baja.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import javax.baja.sys.BValue;
import javax.baja.sys.Property;

public final class BDialog {
  private static InputStream in;
  private static BufferedReader reader;

  /** The next line of standard input, or null at its end. */
  public static synchronized String readLine() {
    try {
      if (in != System.in)
        reader = new BufferedReader(new InputStreamReader(in = System.in));
      return reader.readLine();
    } catch (IOException e) { throw new UncheckedIOException(e); }
  }

  /** Returns 2 when the last line is "cancel" or input has ended, else 1 (OK). */
  public static int open(BWidget owner, String title, BWidget content, int buttons) {
    System.out.println("== " + title + " ==");
    walk(content);
    System.out.print("OK or cancel > ");
    String answer = readLine();
    System.out.println();
    return answer == null || answer.trim().equals("cancel") ? 2 : 1;
  }

  private static void walk(BWidget w) {
    if (w instanceof BLabel)
      System.out.println(((BLabel) w).getText());
    else if (w instanceof BTextField) {
      String typed = ask(w, ((BTextField) w).getText());
      if (typed != null)
        ((BTextField) w).type(typed);
    } else if (w instanceof BListDropDown) {
      BListDropDown d = (BListDropDown) w;
      for (int i = 0; i < d.getList().items.size(); ++i)
        System.out.println("  " + i + ": " + d.getList().items.get(i));
      String typed = ask(w, String.valueOf(d.getSelectedIndex()));
      if (typed != null)
        d.setSelectedIndex(Integer.parseInt(typed.trim()));
    }
    for (Property p : w.getPropertiesArray()) {
      BValue child = w.get(p);
      if (child instanceof BWidget && w.shows((BWidget) child))
        walk((BWidget) child);
    }
  }

  private static String ask(BWidget field, String value) {
    System.out.print("  " + field.getPropertyInParent().getName() + " [" + value + "] > ");
    String typed = readLine();
    return typed == null || typed.isEmpty() ? null : typed;
  }

  public static void error(BWidget owner, String message) { System.out.println("Error: " + message); }
}
