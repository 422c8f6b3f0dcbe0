// Stand-in for the host framework.
package javax.baja.control;

import javax.baja.sys.BBoolean;
import javax.baja.sys.Property;

public class BBooleanPoint extends BControlPoint {
  public static final Property out = newProperty(0, BBoolean.FALSE, null);
}
