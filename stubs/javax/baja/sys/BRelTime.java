// Stand-in for the host framework: a relative time in milliseconds, written as "1000ms".
package javax.baja.sys;

public final class BRelTime extends BSimple {
  private final long millis;

  private BRelTime(long millis) { this.millis = millis; }

  public static BRelTime make(long millis) { return new BRelTime(millis); }

  public boolean equals(Object o) { return o instanceof BRelTime && ((BRelTime) o).millis == millis; }

  public int hashCode() { return Long.hashCode(millis); }

  public String toString() { return millis + "ms"; }

  public BSimple decodeFromString(String s) { return make(Long.parseLong(s.trim().replaceFirst("ms$", ""))); }
}
