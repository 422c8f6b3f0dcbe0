// Stand-in for the host framework.
package javax.baja.driver;

import javax.baja.sys.BBoolean;
import javax.baja.sys.BComponent;
import javax.baja.sys.BString;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Only enabled and faultCause exist here, while Niagara's network also has status and health
 * properties.
 */
public class BDeviceNetwork extends BComponent {
  public static final Property enabled = newProperty(0, BBoolean.TRUE, null);
  public static final Property faultCause = newProperty(0, BString.make(""), null);

  public static final Type TYPE = Sys.loadType(BDeviceNetwork.class);
}
