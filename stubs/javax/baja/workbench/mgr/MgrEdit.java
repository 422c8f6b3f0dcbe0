// Stand-in for the host framework.
package javax.baja.workbench.mgr;

import java.util.ArrayList;
import java.util.List;

public class MgrEdit {
  final List<MgrEditRow> rows = new ArrayList<>();

  public void addRow(MgrEditRow row) { rows.add(row); }
}
