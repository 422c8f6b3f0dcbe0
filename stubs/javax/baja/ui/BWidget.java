// Stand-in for the host framework.
package javax.baja.ui;

import javax.baja.sys.BComponent;

public class BWidget extends BComponent {
  private BLayout layout;

  public void setLayout(BLayout layout) { this.layout = layout; }

  public BLayout getLayout() { return layout; }

  /** Whether the child widget is in view. */
  public boolean shows(BWidget child) { return true; }
}
