package com.gc5.iSMA_IO.ui;

import java.io.ByteArrayInputStream;
import javax.baja.driver.BDeviceNetwork;
import javax.baja.driver.BDriverContainer;
import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;
import javax.baja.ui.HyperlinkInfo;
import javax.baja.workbench.BWbShell;
import javax.baja.workbench.mgr.BAbstractManager;
import javax.baja.workbench.mgr.MgrColumn;

/** The host's part in tests, as the example plays it: a station, a shell and typed answers. */
class Host {
  final BComponent station = new BComponent();
  final BDriverContainer drivers = new BDriverContainer();
  final BDeviceNetwork deviceNetwork = new BDeviceNetwork();
  final BWbShell shell = new BWbShell(station);

  Host() {
    station.add("Drivers", drivers);
    drivers.add("DeviceNetwork", deviceNetwork);
  }

  /** Lines that the next dialogs read from standard input. */
  static void answer(String... lines) {
    System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes()));
  }

  BAbstractManager go(String path) {
    shell.hyperlink(new HyperlinkInfo(BOrd.make("slot:" + path), null));
    return view();
  }

  BAbstractManager view() {
    return (BAbstractManager) shell.getActiveView();
  }

  /** The display string of the current view's cell. */
  String cell(int row, String column) {
    for (MgrColumn c : view().getModel().getColumns())
      if (c.getDisplayName().equals(column)) {
        Object r = view().getModel().getRows()[row];
        return c.toDisplayString(r, c.get(r), null);
      }
    throw new IllegalArgumentException(column);
  }

  void open(int row) {
    view().getController().cellDoubleClicked(view().getTable(), null, row, 0);
  }
}
