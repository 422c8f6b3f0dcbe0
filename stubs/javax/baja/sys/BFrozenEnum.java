// Stand-in for the host framework.
package javax.baja.sys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BFrozenEnum extends BSimple {
  private static final Map<Class<?>, List<BFrozenEnum>> RANGES = new HashMap<>();

  private final String tag;

  /**
   * Only a tag is kept, with no ordinal, while Niagara's frozen enums carry an ordinal and a
   * range.
   */
  protected BFrozenEnum(String tag) {
    this.tag = tag;
    RANGES.computeIfAbsent(getClass(), c -> new ArrayList<>()).add(this);
  }

  public String toString() { return tag; }

  public BSimple decodeFromString(String s) {
    for (BFrozenEnum e : RANGES.get(getClass()))
      if (e.tag.equals(s.trim()))
        return e;
    throw new IllegalArgumentException(s + " is none of " + RANGES.get(getClass()));
  }
}
