package com.gc5.iSMA_IO.points;

import javax.baja.control.BNumericPoint;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Numeric point that holds the count of a digital input counter.
 */
public class BIsmaIoDigitalInputCounterPoint extends BNumericPoint {
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BIsmaIoDigitalInputCounterPoint.class);
}
