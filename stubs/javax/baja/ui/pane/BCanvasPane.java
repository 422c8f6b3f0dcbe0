// Stand-in for the host framework: children at absolute places; only those above the view's height show.
package javax.baja.ui.pane;

import javax.baja.gx.BSize;
import javax.baja.ui.BWidget;

public class BCanvasPane extends BWidget {
  private BSize viewSize;

  public void setViewSize(BSize size) { viewSize = size; }

  public boolean shows(BWidget child) {
    return viewSize == null || child.getLayout() == null || child.getLayout().getY() < viewSize.getHeight();
  }
}
