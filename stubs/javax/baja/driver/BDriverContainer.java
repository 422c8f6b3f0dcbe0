// Stand-in for the host framework.
package javax.baja.driver;

import javax.baja.sys.BComponent;

public class BDriverContainer extends BComponent {
}
