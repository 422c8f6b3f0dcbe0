// Stand-in for the host framework.
package javax.baja.gx;

public final class BSize {
  private final double width;
  private final double height;

  private BSize(double width, double height) {
    this.width = width;
    this.height = height;
  }

  public static BSize make(double width, double height) { return new BSize(width, height); }

  public double getHeight() { return height; }
}
