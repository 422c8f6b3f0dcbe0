package com.gc5.iSMA_IO.points;

import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Base proxy extension of switch points, which the point manager does not list.
 */
public class BIsmaSwitchBaseProxyExt extends BIsmaIoProxyExt {
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BIsmaSwitchBaseProxyExt.class);
}
