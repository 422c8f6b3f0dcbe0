// Stand-in for the host framework.
package javax.baja.ui.event;

public class BMouseEvent {
}
