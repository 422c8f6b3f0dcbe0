package com.gc5.iSMA_IO.devices;

/**
 * Device type codes, and which of them have IO points.
 */
public final class DeviceTypes {
  /** The controller's own IO. */
  public static final int LOCAL_IO = 0;
  /** A remote module with inputs and outputs. */
  public static final int IO_MODULE = 1;
  /** A remote gateway that has no IO of its own. */
  public static final int GATEWAY = 2;

  private DeviceTypes() {
  }

  public static boolean hasIO(int deviceType) {
    return deviceType == LOCAL_IO || deviceType == IO_MODULE;
  }
}
