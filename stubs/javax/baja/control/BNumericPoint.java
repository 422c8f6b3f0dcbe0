// Stand-in for the host framework.
package javax.baja.control;

import javax.baja.sys.BDouble;
import javax.baja.sys.Property;

public class BNumericPoint extends BControlPoint {
  public static final Property out = newProperty(0, BDouble.make(0), null);
}
