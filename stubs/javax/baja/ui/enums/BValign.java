// Stand-in for the host framework.
package javax.baja.ui.enums;

import javax.baja.sys.BFrozenEnum;

public final class BValign extends BFrozenEnum {
  public static final BValign center = new BValign("center");

  private BValign(String tag) { super(tag); }
}
