// Stand-in for the host framework.
package javax.baja.workbench.mgr;

import javax.baja.sys.BComponent;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.workbench.BWbEditor;

public abstract class BAbstractManager extends BWbEditor {
  private MgrModel model;
  private MgrController controller;

  protected abstract MgrModel makeModel();

  protected abstract MgrController makeController();

  public MgrModel getModel() {
    if (model == null)
      model = makeModel();
    return model;
  }

  public MgrController getController() {
    if (controller == null)
      controller = makeController();
    return controller;
  }

  /**
   * Each call builds a new table over the model here, whereas Niagara's manager gives back its one
   * table.
   */
  public BMgrTable getTable() { return new BMgrTable(getModel()); }

  protected void doLoadValue(BObject value, Context cx) { getModel().load((BComponent) value); }
}
