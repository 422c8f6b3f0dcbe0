package com.gc5.iSMA_IO.points;

import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Proxy extension of a universal input read as a digital input.
 */
public class BDigitalUniversalInputProxyExt extends BDigitalInputProxyExt {
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BDigitalUniversalInputProxyExt.class);
}
