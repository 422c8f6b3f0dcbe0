// Stand-in for the host framework.
package javax.baja.control;

public class BNumericWritable extends BNumericPoint {
}
