// Stand-in for the host framework.
package javax.baja.sys;

public abstract class Slot {
  String name;
  Type declaringType;

  public String getName() { return name; }

  public Type getDeclaringType() { return declaringType; }

  /**
   * Derived from the name alone, while Niagara first looks for a lexicon entry.
   */
  public String getDisplayName(Context cx) { return Type.friendly(name); }
}
