// Stand-in for the host framework.
package javax.baja.driver.util;

import javax.baja.sys.BFrozenEnum;

/**
 * Tags can be read back only through decodeFromString, while Niagara's frozen enums also have
 * static make methods.
 */
public final class BPollFrequency extends BFrozenEnum {
  public static final BPollFrequency fast = new BPollFrequency("fast");
  public static final BPollFrequency normal = new BPollFrequency("normal");
  public static final BPollFrequency slow = new BPollFrequency("slow");

  private BPollFrequency(String tag) { super(tag); }
}
