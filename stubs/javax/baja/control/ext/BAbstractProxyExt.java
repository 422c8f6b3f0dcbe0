// Stand-in for the host framework.
package javax.baja.control.ext;

import javax.baja.sys.BComponent;

public abstract class BAbstractProxyExt extends BComponent {
}
