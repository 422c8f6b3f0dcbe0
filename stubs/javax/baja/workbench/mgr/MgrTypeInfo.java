// Stand-in for the host framework.
package javax.baja.workbench.mgr;

import java.util.ArrayList;
import java.util.List;
import javax.baja.sys.BComponent;
import javax.baja.sys.BObject;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class MgrTypeInfo {
  private final Type type;
  private boolean duplicate;

  private MgrTypeInfo(Type type) { this.type = type; }

  public static MgrTypeInfo make(Type type) { return new MgrTypeInfo(type); }

  public static MgrTypeInfo make(BObject instance) { return make(instance.getType()); }

  /** The registered concrete types that are the base type or below it. */
  public static MgrTypeInfo[] makeArray(Type base) {
    List<MgrTypeInfo> infos = new ArrayList<>();
    for (Type t : Sys.getTypes())
      if (t.is(base) && !t.isAbstract())
        infos.add(make(t));
    return infos.toArray(new MgrTypeInfo[0]);
  }

  /** Types whose display names clash show their spec too. */
  public static void markDuplicates(MgrTypeInfo[] infos) {
    for (MgrTypeInfo a : infos)
      for (MgrTypeInfo b : infos)
        if (a != b && a.type.getDisplayName(null).equals(b.type.getDisplayName(null)))
          a.duplicate = true;
  }

  /**
   * Always null here, whereas Niagara gives the type's icon.
   */
  public Object getIcon() { return null; }

  public String getDisplayName() { return type.getDisplayName(null) + (duplicate ? " (" + type + ")" : ""); }

  public BComponent newInstance() throws Exception { return (BComponent) type.getInstance(); }

  public String toString() { return getDisplayName(); }
}
