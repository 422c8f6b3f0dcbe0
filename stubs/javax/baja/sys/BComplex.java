// Stand-in for the host framework: a value made of properties, kept by name, with a parent.
package javax.baja.sys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BComplex extends BValue {
  final List<Property> props = new ArrayList<>();
  private final Map<String, BValue> values = new HashMap<>();
  private BComplex parent;
  private Property propInParent;

  protected BComplex() {
    for (Property p : getType().getProperties()) {
      props.add(p);
      put(p, p.getDefaultValue().newCopy());
    }
  }

  /**
   * Flags and facets are dropped, so no property here has any, while Niagara keeps both on the
   * property.
   */
  protected static Property newProperty(int flags, BValue defaultValue, BFacets facets) {
    return new Property(defaultValue);
  }

  /**
   * A complex that already has a parent is simply re-parented here, while Niagara refuses a value
   * that is already parented.
   */
  void put(Property p, BValue value) {
    if (value instanceof BComplex) {
      ((BComplex) value).parent = this;
      ((BComplex) value).propInParent = p;
    }
    values.put(p.getName(), value);
  }

  public BValue get(Property p) { return values.get(p.getName()); }

  public BValue get(String name) { return values.get(name); }

  public Property getProperty(String name) {
    for (Property p : props)
      if (p.getName().equals(name))
        return p;
    return null;
  }

  public Property[] getPropertiesArray() { return props.toArray(new Property[0]); }

  public void set(Property p, BValue value) { set(p, value, null); }

  /**
   * The context is ignored and no changed callback runs, unlike Niagara, which notifies the
   * component of each set.
   */
  public void set(Property p, BValue value, Context cx) {
    Property own = getProperty(p.getName());
    if (own == null)
      throw new IllegalArgumentException(getType() + " has no property " + p.getName());
    put(own, value);
  }

  public BComplex getParent() { return parent; }

  public Property getPropertyInParent() { return propInParent; }

  public BComponent getParentComponent() { return (BComponent) parent; }

  public double getDouble(Property p) { return ((BDouble) get(p)).getDouble(); }

  public void setDouble(Property p, double v, Context cx) { set(p, BDouble.make(v), cx); }

  public int getInt(Property p) { return ((BInteger) get(p)).getInt(); }

  public void setInt(Property p, int v, Context cx) { set(p, BInteger.make(v), cx); }

  /** A new instance of the type holding copies of every property value, dynamic ones too. */
  public BValue newCopy() {
    try {
      BComplex copy = (BComplex) getType().getInstance();
      for (Property p : props) {
        if (copy.getProperty(p.getName()) == null)
          copy.props.add(p);
        copy.put(copy.getProperty(p.getName()), get(p).newCopy());
      }
      return copy;
    } catch (Exception e) { throw new IllegalStateException(e); }
  }

  public boolean equivalent(Object o) {
    if (o == null || o.getClass() != getClass() || ((BComplex) o).props.size() != props.size())
      return false;
    for (Property p : props)
      if (!get(p).equivalent(((BComplex) o).get(p)))
        return false;
    return true;
  }

  public String toString() {
    StringBuilder s = new StringBuilder();
    for (Property p : props)
      s.append(s.length() == 0 ? "" : " ").append(p.getName()).append('=').append(get(p));
    return s.toString();
  }
}
