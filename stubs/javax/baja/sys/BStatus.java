// Stand-in for the host framework.
package javax.baja.sys;

/**
 * Only ok exists here, while Niagara's status is a set of flags such as fault, down and stale.
 */
public final class BStatus extends BSimple {
  public static final BStatus ok = new BStatus("ok");

  private final String text;

  private BStatus(String text) { this.text = text; }

  public String toString() { return "{" + text + "}"; }
}
