// Stand-in for the host framework: a double value; NaN equals NaN.
package javax.baja.sys;

public final class BDouble extends BSimple {
  public static final BDouble NaN = new BDouble(Double.NaN);

  private final double value;

  private BDouble(double value) { this.value = value; }

  public static BDouble make(double value) { return new BDouble(value); }

  public static BDouble make(String s) { return make(Double.parseDouble(s)); }

  public double getDouble() { return value; }

  public boolean equals(Object o) {
    return o instanceof BDouble && Double.compare(value, ((BDouble) o).value) == 0;
  }

  public int hashCode() { return Double.hashCode(value); }

  /**
   * Gives Java's text such as NaN and Infinity, while Niagara's encoding writes nan, +inf and
   * -inf.
   */
  public String toString() { return Double.toString(value); }

  public BSimple decodeFromString(String s) { return make(s); }
}
