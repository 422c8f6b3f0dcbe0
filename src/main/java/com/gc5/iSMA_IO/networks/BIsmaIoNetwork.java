package com.gc5.iSMA_IO.networks;

import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * The network of iSMA IO devices, shown by BIsmaIoNetworkView.
 */
public class BIsmaIoNetwork extends BIsmaNetwork {
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BIsmaIoNetwork.class);
}
