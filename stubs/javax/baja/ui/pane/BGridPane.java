// Stand-in for the host framework: a grid of child widgets. The text dialog prints the children in
// order, so the column count, gap and alignment change nothing here.
package javax.baja.ui.pane;

import javax.baja.ui.BWidget;
import javax.baja.ui.enums.BValign;

public class BGridPane extends BWidget {
  public BGridPane(int columns) {
  }

  public void setColumnGap(int gap) {
  }

  public void setValign(BValign valign) {
  }

  public void relayout() {
  }
}
