// Stand-in for the host framework.
package javax.baja.sys;

public final class Topic extends Slot {
}
