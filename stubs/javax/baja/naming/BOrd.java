// Stand-in for the host framework: an ord, here a "slot:" path from the station root.
package javax.baja.naming;

import javax.baja.sys.BComplex;
import javax.baja.sys.BValue;

public final class BOrd {
  private final String ord;

  private BOrd(String ord) { this.ord = ord; }

  public static BOrd make(String ord) { return new BOrd(ord); }

  /** Walks the path's names from root through components and their properties. */
  public BValue resolve(BComplex root) {
    BValue value = root;
    for (String name : ord.replaceFirst("^slot:", "").split("/")) {
      if (name.isEmpty())
        continue;
      value = value instanceof BComplex ? ((BComplex) value).get(name) : null;
      if (value == null)
        throw new IllegalArgumentException("Cannot resolve " + ord);
    }
    return value;
  }

  public String toString() { return ord; }
}
