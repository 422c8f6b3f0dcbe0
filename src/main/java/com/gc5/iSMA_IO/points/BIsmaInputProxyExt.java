package com.gc5.iSMA_IO.points;

import javax.baja.sys.BInteger;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Proxy extension of a point read from an input; inputNumber is its address.
 */
public class BIsmaInputProxyExt extends BIsmaIoProxyExt {
  public static final Property inputNumber = newProperty(0, BInteger.make(0), null);

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BIsmaInputProxyExt.class);
}
