// Stand-in for the host framework: an editor for one value, marked modified by its links.
package javax.baja.workbench.fieldeditor;

import javax.baja.sys.Action;
import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BTextField;
import javax.baja.ui.BWidget;
import javax.baja.workbench.BWbEditor;

public abstract class BWbFieldEditor extends BWbEditor {
  public static final Action setModified = newAction(0, null);
  public static final Action actionPerformed = newAction(0, null);

  public void doSetModified() { setModified(); }

  public void setContent(BWidget content) {
    if (getProperty("content") == null)
      add("content", content);
    else
      set(getProperty("content"), content);
  }

  /** The edited value; a failing field throws and the value stays as it was. */
  public BObject saveValue() throws Exception { return doSaveValue(getCurrentValue(), null); }

  protected abstract BObject doSaveValue(BObject value, Context cx) throws Exception;

  /** The agent field editor on the value's type, else a text editor for a simple, loaded with the value. */
  public static BWbFieldEditor makeFor(BObject value) throws Exception {
    BWbFieldEditor editor = null;
    for (Type agent : Sys.getAgents(value.getType()))
      if (editor == null && agent.is(Sys.loadType(BWbFieldEditor.class)))
        editor = (BWbFieldEditor) agent.getInstance();
    if (editor == null && value instanceof BSimple)
      editor = new Text();
    if (editor == null)
      throw new IllegalArgumentException("No field editor on " + value.getType());
    editor.loadValue(value);
    return editor;
  }

  /** One text field holding a simple value's text. */
  public static class Text extends BWbFieldEditor {
    private final BTextField field = new BTextField();

    public Text() {
      setContent(field);
      linkTo("lk", field, BTextField.textModified, setModified);
    }

    protected void doLoadValue(BObject value, Context cx) { field.setText(value.toString()); }

    protected BObject doSaveValue(BObject value, Context cx) throws Exception {
      return ((BSimple) value).decodeFromString(field.getText());
    }
  }
}
