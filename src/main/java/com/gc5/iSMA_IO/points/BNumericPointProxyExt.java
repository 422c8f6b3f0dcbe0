/*
 * Modbus proxy extension for numeric points: beside the inherited dataAddress register it holds
 * the register encoding, int16 by default, and a linear conversion starting at scale 1, offset 0.
 */
package com.gc5.iSMA_IO.points;

import com.gc5.iSMA_IO.enums.BDataType;
import com.gc5.iSMA_IO.enums.BLinearConversion;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Proxy extension of a numeric Modbus point.
 */
public class BNumericPointProxyExt extends BModbusProxyExt {
  public static final Property dataType = newProperty(0, BDataType.int16, null);
  public static final Property linearConversion = newProperty(0, new BLinearConversion(), null);

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BNumericPointProxyExt.class);
}
