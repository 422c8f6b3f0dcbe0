/*
 * Output proxy extension that adds AnalogType, starting at voltage, and a linear conversion of
 * scale 1.0 and offset 0.0, beside the outputNumber it inherits.
 */
package com.gc5.iSMA_IO.points;

import com.gc5.iSMA_IO.enums.BAnalogType;
import com.gc5.iSMA_IO.enums.BLinearConversion;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Proxy extension of an analog output.
 */
public class BAnalogOutputProxyExt extends BIsmaOutputProxyExt {
  public static final Property AnalogType = newProperty(0, BAnalogType.voltage, null);
  public static final Property linearConversion = newProperty(0, new BLinearConversion(), null);

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BAnalogOutputProxyExt.class);
}
