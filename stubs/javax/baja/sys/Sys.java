// Stand-in for the host framework: the type registry, and the agents that the types' annotations name.
package javax.baja.sys;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.baja.nre.annotations.NiagaraType;

public final class Sys {
  private static final Map<Class<?>, Type> TYPES = new LinkedHashMap<>();
  private static final Map<String, List<Type>> AGENTS = new HashMap<>();
  private static boolean scanned;

  /** Registers the class's type once, names its static slots and records the agents it declares. */
  public static synchronized Type loadType(Class<?> cls) {
    Type type = TYPES.get(cls);
    if (type != null)
      return type;
    Class<?> sup = cls.getSuperclass();
    type = new Type(cls, BObject.class.isAssignableFrom(sup) ? loadType(sup) : null);
    TYPES.put(cls, type);
    try {
      for (Field f : cls.getDeclaredFields()) {
        Slot slot = Modifier.isStatic(f.getModifiers()) && Slot.class.isAssignableFrom(f.getType()) ? (Slot) f.get(null) : null;
        if (slot != null) {
          slot.name = f.getName();
          slot.declaringType = type;
          if (slot instanceof Property)
            type.properties.add((Property) slot);
        }
      }
    } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    NiagaraType annotation = cls.getAnnotation(NiagaraType.class);
    if (annotation != null)
      for (String spec : annotation.agent().types())
        AGENTS.computeIfAbsent(spec, k -> new ArrayList<>()).add(type);
    return type;
  }

  /** Every type on the class path, found by loading the B classes of the framework's class folder. */
  public static synchronized List<Type> getTypes() {
    if (!scanned) {
      scanned = true;
      try {
        Path root = Paths.get(Sys.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
          names = files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class") && !n.contains("$"))
            .sorted().collect(Collectors.toList());
        }
        for (String n : names) {
          Class<?> cls = Class.forName(n.substring(0, n.length() - 6).replace(File.separatorChar, '.'), false, Sys.class.getClassLoader());
          if (BObject.class.isAssignableFrom(cls))
            loadType(cls);
        }
      } catch (Exception e) { throw new IllegalStateException(e); }
    }
    return new ArrayList<>(TYPES.values());
  }

  /** The agents on the type, then those on each super type. */
  public static List<Type> getAgents(Type type) {
    getTypes();
    List<Type> agents = new ArrayList<>();
    for (Type t = type; t != null; t = t.getSuperType())
      agents.addAll(AGENTS.getOrDefault(t.toString(), new ArrayList<>()));
    return agents;
  }
}
