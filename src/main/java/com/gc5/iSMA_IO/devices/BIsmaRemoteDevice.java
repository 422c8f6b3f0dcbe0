package com.gc5.iSMA_IO.devices;

import javax.baja.sys.BInteger;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A remote device. Its deviceType, one of the DeviceTypes codes, tells whether it has IO points.
 */
public class BIsmaRemoteDevice extends BIsmaCommonIoDevice {
  public static final Property deviceType = newProperty(0, BInteger.make(DeviceTypes.IO_MODULE), null);

  public int getDeviceType() { return getInt(deviceType); }
  public void setDeviceType(int v) { setInt(deviceType, v, null); }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BIsmaRemoteDevice.class);
}
