// Stand-in for the host framework: the registered type of a class, spec "module:Name".
package javax.baja.sys;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class Type {
  private final Class<?> cls;
  private final Type superType;
  private final String module;
  private final String name;
  final List<Property> properties = new ArrayList<>();

  Type(Class<?> cls, Type superType) {
    this.cls = cls;
    this.superType = superType;
    this.module = cls.getName().split("\\.")[2];
    this.name = cls.getSimpleName().replaceFirst("^B(?=[A-Z])", "");
  }

  /** "faultCause" reads "Fault Cause", "IsmaIoNetwork" reads "Isma Io Network". */
  static String friendly(String s) {
    return (Character.toUpperCase(s.charAt(0)) + s.substring(1)).replaceAll("([a-z])([A-Z])", "$1 $2");
  }

  public boolean is(Type t) { return t.cls.isAssignableFrom(cls); }

  public Type getSuperType() { return superType; }

  public String getTypeName() { return name; }

  public String getDisplayName(Context cx) { return friendly(name); }

  public Type getTypeInfo() { return this; }

  public boolean isAbstract() { return Modifier.isAbstract(cls.getModifiers()); }

  public BObject getInstance() throws Exception { return (BObject) cls.getConstructor().newInstance(); }

  /** The frozen properties of this type and its super types, the super types' first. */
  List<Property> getProperties() {
    List<Property> all = superType == null ? new ArrayList<>() : superType.getProperties();
    all.addAll(properties);
    return all;
  }

  public String toString() { return module + ":" + name; }
}
