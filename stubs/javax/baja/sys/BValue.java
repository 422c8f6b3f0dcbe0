// Stand-in for the host framework.
package javax.baja.sys;

public abstract class BValue extends BObject {
  public abstract BValue newCopy();

  public abstract boolean equivalent(Object o);
}
