package com.gc5.iSMA_IO.points;

import javax.baja.sys.BInteger;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Proxy extension of a point written to an output; outputNumber is its address.
 */
public class BIsmaOutputProxyExt extends BIsmaIoProxyExt {
  public static final Property outputNumber = newProperty(0, BInteger.make(0), null);

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BIsmaOutputProxyExt.class);
}
