// Stand-in for the host framework.
package javax.baja.control;

import javax.baja.control.ext.BAbstractProxyExt;
import javax.baja.control.ext.BNullProxyExt;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Only facets and proxyExt are modelled here, while Niagara's control point also has a status
 * property and an out that is a status value, not a plain boolean or double.
 */
public abstract class BControlPoint extends BComponent {
  public static final Property facets = newProperty(0, BFacets.NULL, null);
  public static final Property proxyExt = newProperty(0, new BNullProxyExt(), null);

  public static final Type TYPE = Sys.loadType(BControlPoint.class);

  public BAbstractProxyExt getProxyExt() { return (BAbstractProxyExt) get(proxyExt); }

  public void setProxyExt(BAbstractProxyExt ext) { set(proxyExt, ext); }

  /** The out value. */
  public String toString(Context cx) { return String.valueOf(get("out")); }
}
