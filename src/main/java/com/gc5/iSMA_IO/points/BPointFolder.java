package com.gc5.iSMA_IO.points;

import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A folder of points; the point manager opens on it too.
 */
public class BPointFolder extends BComponent {
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BPointFolder.class);
}
