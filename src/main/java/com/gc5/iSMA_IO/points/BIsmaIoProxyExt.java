/*
 * Base proxy extension for iSMA IO points, adding four properties to BAbstractProxyExt: enabled
 * starting true, status starting ok, an empty faultCause and a normal poll frequency; input,
 * output, Modbus and switch extensions extend it.
 */
package com.gc5.iSMA_IO.points;

import javax.baja.control.ext.BAbstractProxyExt;
import javax.baja.driver.util.BPollFrequency;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BStatus;
import javax.baja.sys.BString;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * Base proxy extension of the points of iSMA IO devices.
 */
public class BIsmaIoProxyExt extends BAbstractProxyExt {
  public static final Property enabled = newProperty(0, BBoolean.TRUE, null);
  public static final Property status = newProperty(0, BStatus.ok, null);
  public static final Property faultCause = newProperty(0, BString.make(""), null);
  public static final Property pollFrequency = newProperty(0, BPollFrequency.normal, null);

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BIsmaIoProxyExt.class);
}
