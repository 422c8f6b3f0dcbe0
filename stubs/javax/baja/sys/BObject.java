// Stand-in for the host framework.
package javax.baja.sys;

public abstract class BObject {
  /**
   * The type is looked up from the runtime class, while Niagara classes return their own declared
   * TYPE.
   */
  public Type getType() { return Sys.loadType(getClass()); }

  public BComponent asComponent() { return this instanceof BComponent ? (BComponent) this : null; }

  public String toString(Context cx) { return toString(); }
}
