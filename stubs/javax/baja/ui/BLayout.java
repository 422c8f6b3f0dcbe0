// Stand-in for the host framework.
package javax.baja.ui;

public final class BLayout {
  private final double y;
  private final double width;

  private BLayout(double y, double width) {
    this.y = y;
    this.width = width;
  }

  /**
   * Keeps only y and width, while Niagara's layout keeps all four values.
   */
  public static BLayout makeAbs(double x, double y, double width, double height) {
    return new BLayout(y, width);
  }

  public double getY() { return y; }

  public double getWidth() { return width; }
}
