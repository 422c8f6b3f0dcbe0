// Stand-in for the host framework.
package javax.baja.sys;

public final class BString extends BSimple {
  private final String value;

  private BString(String value) { this.value = value; }

  public static BString make(String value) { return new BString(value); }

  public boolean equals(Object o) { return o instanceof BString && ((BString) o).value.equals(value); }

  public int hashCode() { return value.hashCode(); }

  public String toString() { return value; }

  public BSimple decodeFromString(String s) { return make(s); }
}
