// Stand-in for the host framework.
package javax.baja.sys;

public interface BIBoolean {
  BFacets getBooleanFacets();
}
