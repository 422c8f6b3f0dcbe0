// Stand-in for the host framework.
package javax.baja.workbench.mgr.folder;

import javax.baja.sys.Type;
import javax.baja.workbench.mgr.BAbstractManager;
import javax.baja.workbench.mgr.MgrModel;

public abstract class FolderModel extends MgrModel {
  protected FolderModel(BAbstractManager manager) { super(manager); }

  public abstract Type getFolderType();
}
