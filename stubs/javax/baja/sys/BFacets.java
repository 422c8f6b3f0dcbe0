// Stand-in for the host framework: named values that describe another value, written "k=v,k=v".
package javax.baja.sys;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BFacets extends BSimple implements Context {
  public static final BFacets NULL = new BFacets();

  private final Map<String, BValue> map = new LinkedHashMap<>();

  /** Keys and values in turn: make("min", BInteger.make(1), "max", ...). */
  public static BFacets make(Object... keysAndValues) {
    BFacets f = new BFacets();
    for (int i = 0; i < keysAndValues.length; i += 2)
      f.map.put((String) keysAndValues[i], (BValue) keysAndValues[i + 1]);
    return f;
  }

  public static BFacets make(BFacets orig) {
    BFacets f = new BFacets();
    if (orig != null)
      f.map.putAll(orig.map);
    return f;
  }

  public BValue get(String key) { return map.get(key); }

  public boolean equals(Object o) { return o instanceof BFacets && ((BFacets) o).map.equals(map); }

  public int hashCode() { return map.hashCode(); }

  public String toString() {
    StringBuilder s = new StringBuilder();
    for (Map.Entry<String, BValue> e : map.entrySet())
      s.append(s.length() == 0 ? "" : ",").append(e.getKey()).append('=').append(e.getValue());
    return s.toString();
  }

  public BSimple decodeFromString(String s) {
    BFacets f = new BFacets();
    for (String pair : s.split(",")) {
      String[] kv = pair.split("=", 2);
      if (kv.length < 2)
        continue;
      // Every value decodes as a BString, while Niagara's facets text carries a type code for each
      // value and decodes it back to that type.
      f.map.put(kv[0].trim(), BString.make(kv[1].trim()));
    }
    return f;
  }
}
