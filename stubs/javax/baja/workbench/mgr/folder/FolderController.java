// Stand-in for the host framework.
package javax.baja.workbench.mgr.folder;

import javax.baja.sys.BValue;
import javax.baja.workbench.mgr.BAbstractManager;
import javax.baja.workbench.mgr.MgrController;

public class FolderController extends MgrController {
  public final Command newFolderCommand = new Command("New Folder") {
    protected void doInvoke() throws Exception {
      getModel().getTarget().add(null, (BValue) ((FolderModel) getModel()).getFolderType().getInstance());
    }
  };

  public FolderController(BAbstractManager manager) { super(manager); }
}
