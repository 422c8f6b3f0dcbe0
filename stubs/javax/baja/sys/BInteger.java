// Stand-in for the host framework.
package javax.baja.sys;

public final class BInteger extends BSimple {
  private final int value;

  private BInteger(int value) { this.value = value; }

  public static BInteger make(int value) { return new BInteger(value); }

  public int getInt() { return value; }

  public boolean equals(Object o) { return o instanceof BInteger && ((BInteger) o).value == value; }

  public int hashCode() { return value; }

  public String toString() { return Integer.toString(value); }

  public BSimple decodeFromString(String s) { return make(Integer.parseInt(s.trim())); }
}
