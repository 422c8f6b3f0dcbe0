// Stand-in for the host framework.
package javax.baja.sys;

public abstract class BSimple extends BValue {
  public BValue newCopy() { return this; }

  public boolean equivalent(Object o) { return equals(o); }

  /** Reads a value of this type from the text that toString() gives. */
  public BSimple decodeFromString(String s) throws Exception {
    throw new UnsupportedOperationException(getType() + " cannot be typed in");
  }
}
