// Stand-in for the host framework.
package javax.baja.workbench.mgr;

public class MgrTagDictionary {
}
