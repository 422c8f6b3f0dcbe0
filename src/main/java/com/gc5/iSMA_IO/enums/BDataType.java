/*
 * Frozen enum of the four register encodings int16, uint16, int32 and float32;
 * BNumericPointProxyExt's dataType defaults to int16, and the private constructor admits no other
 * tags.
 */
package com.gc5.iSMA_IO.enums;

import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * How a Modbus register value is encoded.
 */
public final class BDataType extends BFrozenEnum {
  public static final BDataType int16 = new BDataType("int16");
  public static final BDataType uint16 = new BDataType("uint16");
  public static final BDataType int32 = new BDataType("int32");
  public static final BDataType float32 = new BDataType("float32");

  private BDataType(String tag) { super(tag); }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BDataType.class);
}
