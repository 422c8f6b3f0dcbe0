// Stand-in for the host framework: a value of frozen properties that is no component.
package javax.baja.sys;

public abstract class BStruct extends BComplex {
}
