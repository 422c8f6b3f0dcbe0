// Stand-in for the host framework.
package javax.baja.workbench.mgr;

import javax.baja.sys.BComponent;
import javax.baja.ui.BWidget;

public class BMgrTable extends BWidget {
  private final MgrModel model;

  public BMgrTable(MgrModel model) { this.model = model; }

  /** The row's component, or null where there is no such row. */
  public BComponent getComponentAt(int row) {
    BComponent[] rows = model.getRows();
    return row >= 0 && row < rows.length ? rows[row] : null;
  }
}
