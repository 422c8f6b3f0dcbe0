// Stand-in for the host framework.
package javax.baja.control.ext;

public class BNullProxyExt extends BAbstractProxyExt {
}
