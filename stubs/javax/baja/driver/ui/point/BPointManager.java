// Stand-in for the host framework.
package javax.baja.driver.ui.point;

import javax.baja.workbench.mgr.BAbstractManager;

public abstract class BPointManager extends BAbstractManager {
}
