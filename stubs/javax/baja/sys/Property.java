// Stand-in for the host framework.
package javax.baja.sys;

public final class Property extends Slot {
  private final BValue defaultValue;

  Property(BValue defaultValue) { this.defaultValue = defaultValue; }

  public BValue getDefaultValue() { return defaultValue; }
}
