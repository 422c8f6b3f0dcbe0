// Stand-in for the host framework.
package javax.baja.workbench.mgr.folder;

import javax.baja.workbench.mgr.MgrState;

public class FolderState extends MgrState {
}
