// Stand-in for the host framework.
package javax.baja.ui;

import javax.baja.sys.Topic;

public class BTextField extends BWidget {
  public static final Topic textModified = newTopic(0, null);
  public static final Topic actionPerformed = newTopic(0, null);

  private String text;

  public BTextField() { this("", 10); }

  public BTextField(String text, int columns) { this.text = text; }

  public String getText() { return text; }

  public void setText(String text) { this.text = text; }

  /** What a person typing the text does. */
  public void type(String text) {
    setText(text);
    fire(textModified);
  }
}
