/*
 * Frozen enum with two tags, voltage and current, naming what an analog output drives;
 * BAnalogOutputProxyExt's AnalogType property starts at voltage.
 */
package com.gc5.iSMA_IO.enums;

import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * What an analog output drives.
 */
public final class BAnalogType extends BFrozenEnum {
  public static final BAnalogType voltage = new BAnalogType("voltage");
  public static final BAnalogType current = new BAnalogType("current");

  private BAnalogType(String tag) { super(tag); }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BAnalogType.class);
}
