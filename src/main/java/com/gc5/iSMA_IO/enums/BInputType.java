/*
 * Frozen enum of three ways a universal input reads its terminal: voltage, resistance or digital;
 * BUniversalInputProxyExt's inputType starts at voltage, which the point manager shows under Work
 * type.
 */
package com.gc5.iSMA_IO.enums;

import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * How a universal input reads its terminal.
 */
public final class BInputType extends BFrozenEnum {
  public static final BInputType voltage = new BInputType("voltage");
  public static final BInputType resistance = new BInputType("resistance");
  public static final BInputType digital = new BInputType("digital");

  private BInputType(String tag) { super(tag); }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BInputType.class);
}
