/*
 * Output proxy extension adding polarityConversion, false by default, to the output number and
 * poll settings it inherits.
 */
package com.gc5.iSMA_IO.points;

import javax.baja.sys.BBoolean;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Proxy extension of a digital output.
 */
public class BDigitalOutputProxyExt extends BIsmaOutputProxyExt {
  public static final Property polarityConversion = newProperty(0, BBoolean.FALSE, null);

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BDigitalOutputProxyExt.class);
}
