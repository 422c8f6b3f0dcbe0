// Stand-in for the host framework: a manager's columns and rows, the rows being the target's children
// of an include type that accept() takes.
package javax.baja.workbench.mgr;

import java.util.ArrayList;
import java.util.List;
import javax.baja.sys.BComponent;
import javax.baja.sys.BValue;
import javax.baja.sys.Property;
import javax.baja.sys.Type;

public abstract class MgrModel {
  private BComponent target;
  private MgrColumn[] columns;

  /**
   * The manager is not kept here, whereas Niagara's model keeps it and returns it from getManager.
   */
  protected MgrModel(BAbstractManager manager) {
  }

  protected abstract String makeTableTitle();

  protected abstract MgrColumn[] makeColumns();

  public abstract Type[] getIncludeTypes();

  public String getTableTitle() { return makeTableTitle(); }

  public MgrColumn[] getColumns() {
    if (columns == null)
      columns = makeColumns();
    return columns;
  }

  public MgrTypeInfo[] getNewTypes() { return null; }

  public int getMaxNewInstances() { return 100; }

  public boolean accept(BComponent c) { return true; }

  public BComponent newInstance(MgrTypeInfo type) throws Exception { return type.newInstance(); }

  public void load(BComponent target) { this.target = target; }

  public BComponent getTarget() { return target; }

  public BComponent[] getRows() {
    List<BComponent> rows = new ArrayList<>();
    for (Property p : target.getPropertiesArray()) {
      BValue v = target.get(p);
      for (Type t : getIncludeTypes()) {
        if (v instanceof BComponent && v.getType().is(t)) {
          if (accept((BComponent) v))
            rows.add((BComponent) v);
          break;
        }
      }
    }
    return rows.toArray(new BComponent[0]);
  }
}
