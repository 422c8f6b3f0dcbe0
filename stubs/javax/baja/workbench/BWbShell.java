// Stand-in for the host framework: the Workbench shell over one station; it opens the agent view of
// what a hyperlink resolves to.
package javax.baja.workbench;

import javax.baja.sys.BComponent;
import javax.baja.sys.BValue;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BDialog;
import javax.baja.ui.HyperlinkInfo;
import javax.baja.workbench.mgr.BAbstractManager;

public class BWbShell {
  private final BComponent station;
  private BWbEditor view;

  public BWbShell(BComponent station) { this.station = station; }

  public BWbEditor getActiveView() { return view; }

  public void hyperlink(HyperlinkInfo info) {
    try {
      BValue target = info.getOrd().resolve(station);
      for (Type agent : Sys.getAgents(target.getType())) {
        if (agent.is(Sys.loadType(BAbstractManager.class))) {
          BWbEditor next = (BWbEditor) agent.getInstance();
          next.shell = this;
          next.loadValue(target);
          view = next;
          return;
        }
      }
      BDialog.error(null, "No view on " + target.getType());
    } catch (Exception e) { BDialog.error(null, e.getMessage()); }
  }
}
