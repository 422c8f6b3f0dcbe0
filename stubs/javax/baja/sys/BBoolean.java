// Stand-in for the host framework.
package javax.baja.sys;

public final class BBoolean extends BSimple {
  public static final BBoolean TRUE = new BBoolean(true);
  public static final BBoolean FALSE = new BBoolean(false);

  private final boolean value;

  private BBoolean(boolean value) { this.value = value; }

  public static BBoolean make(boolean value) { return value ? TRUE : FALSE; }

  public boolean getBoolean() { return value; }

  public String toString() { return Boolean.toString(value); }

  public BSimple decodeFromString(String s) {
    if (!s.trim().matches("true|false"))
      throw new IllegalArgumentException("Not true or false: " + s);
    return make(Boolean.parseBoolean(s.trim()));
  }
}
