package com.gc5.iSMA_IO.devices;

import javax.baja.sys.BBoolean;
import javax.baja.sys.BComponent;
import javax.baja.sys.BStatus;
import javax.baja.sys.BString;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Base of the iSMA IO devices: the local IO device and the remote ones.
 */
public abstract class BIsmaCommonIoDevice extends BComponent {
  public static final Property status = newProperty(0, BStatus.ok, null);
  public static final Property enabled = newProperty(0, BBoolean.TRUE, null);
  public static final Property faultCause = newProperty(0, BString.make(""), null);

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BIsmaCommonIoDevice.class);
}
