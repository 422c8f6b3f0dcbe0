/*
 * Input proxy extension with the widest set of settings: input type (voltage by default), a
 * resolution of 12, zero filter time, zero resistance offset, a linear conversion and a polarity
 * flag. The point manager's edit saves inputNumber and linearConversion here, while facets go on
 * the point itself.
 */
package com.gc5.iSMA_IO.points;

import com.gc5.iSMA_IO.enums.BInputType;
import com.gc5.iSMA_IO.enums.BLinearConversion;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDouble;
import javax.baja.sys.BInteger;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Proxy extension of a universal input.
 */
public class BUniversalInputProxyExt extends BIsmaInputProxyExt {
  public static final Property inputType = newProperty(0, BInputType.voltage, null);
  public static final Property resolution = newProperty(0, BInteger.make(12), null);
  public static final Property filterTime = newProperty(0, BRelTime.make(0), null);
  public static final Property resistanceOffset = newProperty(0, BDouble.make(0), null);
  public static final Property linearConversion = newProperty(0, new BLinearConversion(), null);
  public static final Property polarityConversion = newProperty(0, BBoolean.FALSE, null);

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BUniversalInputProxyExt.class);
}
