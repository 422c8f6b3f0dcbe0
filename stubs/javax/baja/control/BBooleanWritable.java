// Stand-in for the host framework.
package javax.baja.control;

public class BBooleanWritable extends BBooleanPoint {
}
