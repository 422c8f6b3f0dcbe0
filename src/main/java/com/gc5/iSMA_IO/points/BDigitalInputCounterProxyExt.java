package com.gc5.iSMA_IO.points;

import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Proxy extension of a digital input that counts pulses.
 */
public class BDigitalInputCounterProxyExt extends BIsmaInputProxyExt {
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BDigitalInputCounterProxyExt.class);
}
