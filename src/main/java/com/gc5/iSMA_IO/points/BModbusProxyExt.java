package com.gc5.iSMA_IO.points;

import javax.baja.sys.BInteger;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Proxy extension of a point read over Modbus; dataAddress is its register.
 */
public class BModbusProxyExt extends BIsmaIoProxyExt {
  public static final Property dataAddress = newProperty(0, BInteger.make(0), null);

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BModbusProxyExt.class);
}
