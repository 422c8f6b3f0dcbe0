// Stand-in for the host framework: only the height is read, by BCanvasPane.
package javax.baja.gx;

public final class BSize {
  private final double height;

  private BSize(double height) { this.height = height; }

  public static BSize make(double width, double height) { return new BSize(height); }

  public double getHeight() { return height; }
}
