/*
 * Struct of two doubles, scale defaulting to 1.0 and offset to 0.0, read and written through typed
 * accessors that pass a null context; the point manager shows a default one as "scale=1.0
 * offset=0.0".
 */
package com.gc5.iSMA_IO.enums;

import javax.baja.sys.BDouble;
import javax.baja.sys.BStruct;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Scale and offset of a linear conversion, edited with BLinearConversionFE.
 */
public class BLinearConversion extends BStruct {
  public static final Property scale = newProperty(0, BDouble.make(1.0), null);
  public static final Property offset = newProperty(0, BDouble.make(0.0), null);

  public double getScale() { return getDouble(scale); }
  public void setScale(double v) { setDouble(scale, v, null); }
  public double getOffset() { return getDouble(offset); }
  public void setOffset(double v) { setDouble(offset, v, null); }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BLinearConversion.class);
}
