package com.gc5.iSMA_IO.devices;

import javax.baja.sys.BRelTime;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A device with its own IO, polled at three rates; its points are managed by BIsmaPointManager.
 */
public class BIsmaIoDevice extends BIsmaCommonIoDevice {
  public static final Property fastRate = newProperty(0, BRelTime.make(1000), null);
  public static final Property normalRate = newProperty(0, BRelTime.make(5000), null);
  public static final Property slowRate = newProperty(0, BRelTime.make(30000), null);

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BIsmaIoDevice.class);
}
