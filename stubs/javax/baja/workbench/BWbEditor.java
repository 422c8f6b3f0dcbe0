// Stand-in for the host framework.
package javax.baja.workbench;

import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.ui.BWidget;

public abstract class BWbEditor extends BWidget {
  BWbShell shell;
  private BObject value;
  private boolean modified;

  public BWbShell getWbShell() { return shell; }

  public void loadValue(BObject value) throws Exception { loadValue(value, null); }

  public void loadValue(BObject value, Context cx) throws Exception {
    this.value = value;
    doLoadValue(value, cx);
    modified = false;
  }

  protected abstract void doLoadValue(BObject value, Context cx) throws Exception;

  public BObject getCurrentValue() { return value; }

  public boolean isModified() { return modified; }

  public void setModified() { modified = true; }
}
