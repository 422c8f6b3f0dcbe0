package com.gc5.iSMA_IO.enums;

import javax.baja.sys.BComponent;
import javax.baja.sys.BDouble;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * A table of up to 32 points, ctX0..ctX31 (resistance) against ctY0..ctY31 (out value). Every point
 * starts as NaN; the first NaN point ends the table. BCustomTableFE edits it by slot name.
 */
public class BCustomTable extends BComponent {
  public BCustomTable() {
    for (int i = 0; i < 32; i++) {
      add("ctX" + i, BDouble.NaN);
      add("ctY" + i, BDouble.NaN);
    }
  }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BCustomTable.class);
}
