// Stand-in for the host framework.
package javax.baja.workbench.mgr;

import java.util.HashMap;
import java.util.Map;
import javax.baja.sys.BComponent;

public class MgrEditRow {
  private final BComponent target;
  private final Map<MgrColumn, Object> cells = new HashMap<>();
  private String defaultName;

  /**
   * The discovery and types arguments are dropped here, whereas Niagara's edit row keeps them.
   */
  public MgrEditRow(BComponent target, Object discovery, MgrTypeInfo[] types) { this.target = target; }

  public BComponent getTarget() { return target; }

  public String getDefaultName() { return defaultName; }

  public void setDefaultName(String name) { defaultName = name; }

  public Object getCell(MgrColumn column) { return cells.get(column); }

  public void setCell(MgrColumn column, Object value) { cells.put(column, value); }
}
