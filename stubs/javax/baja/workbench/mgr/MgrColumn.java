// Stand-in for the host framework: a table column that reads a value from each row, and for an
// editable column loads it into a field editor and saves the edited value.
package javax.baja.workbench.mgr;

import javax.baja.sys.BComplex;
import javax.baja.sys.BComponent;
import javax.baja.sys.BObject;
import javax.baja.sys.BValue;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.workbench.BWbEditor;
import javax.baja.workbench.fieldeditor.BWbFieldEditor;

public abstract class MgrColumn {
  public static final int EDITABLE = 1;
  public static final int UNSEEN = 2;
  public static final int READONLY = 4;

  private final String displayName;
  private final int flags;

  protected MgrColumn(String displayName, int flags) {
    this.displayName = displayName;
    this.flags = flags;
  }

  public String getDisplayName() { return displayName; }

  public boolean isEditable() { return (flags & EDITABLE) != 0; }

  public abstract Object get(Object row);

  public String toDisplayString(Object row, Object value, Context cx) {
    return value instanceof BObject ? ((BObject) value).toString(cx) : value == null ? "" : String.valueOf(value);
  }

  protected Context getCurrentContext() { return null; }

  public BValue load(MgrEditRow row) { return null; }

  public void save(MgrEditRow row, BValue value, Context cx) {
  }

  /** A field editor on row 0's value, or null where the column has none. */
  public BWbEditor toEditor(MgrEditRow[] rows, int colIndex, BWbEditor currentEditor) {
    BValue value = load(rows[0]);
    try {
      return value == null ? null : BWbFieldEditor.makeFor(value);
    } catch (Exception e) { throw new IllegalStateException(e); }
  }

  public static class Name extends MgrColumn {
    public Name() { super("Name", 0); }

    public Object get(Object row) { return ((BComplex) row).getPropertyInParent().getName(); }
  }

  public static class Type extends MgrColumn {
    public Type() { super("Type", 0); }

    public Object get(Object row) { return ((BObject) row).getType().getDisplayName(null); }
  }

  public static class Path extends MgrColumn {
    public Path(int flags) { super("Path", flags); }

    public Object get(Object row) { return ((BComponent) row).getSlotPath(); }
  }

  public static class ToString extends MgrColumn {
    public ToString(String displayName, int flags) { super(displayName, flags); }

    public Object get(Object row) { return String.valueOf(row); }
  }

  public static class Prop extends MgrColumn {
    protected Property prop;

    public Prop(Property prop, int flags) { this(prop.getDisplayName(null), prop, flags); }

    public Prop(String displayName, Property prop, int flags) {
      super(displayName, flags);
      this.prop = prop;
    }

    public Object get(Object row) { return ((BComplex) row).get(prop); }

    public BValue load(MgrEditRow row) { return row.getTarget().get(prop).newCopy(); }

    public void save(MgrEditRow row, BValue value, Context cx) { row.getTarget().set(prop, value, cx); }
  }

  /** The value at the end of a property path, such as proxyExt then enabled. */
  public static class PropPath extends MgrColumn {
    private final Property[] path;

    public PropPath(Property[] path, int flags) {
      super(path[path.length - 1].getDisplayName(null), flags);
      this.path = path;
    }

    private BComplex owner(Object row) {
      Object o = row;
      for (int i = 0; i < path.length - 1 && o instanceof BComplex; ++i)
        o = ((BComplex) o).get(path[i]);
      return o instanceof BComplex ? (BComplex) o : null;
    }

    public Object get(Object row) {
      BComplex owner = owner(row);
      return owner == null ? null : owner.get(path[path.length - 1]);
    }

    public BValue load(MgrEditRow row) {
      BValue value = (BValue) get(row.getTarget());
      return value == null ? null : value.newCopy();
    }

    public void save(MgrEditRow row, BValue value, Context cx) {
      owner(row.getTarget()).set(path[path.length - 1], value, cx);
    }
  }
}
