/*
 * Tests the point manager opened on a BIsmaIoDevice: which children become rows, the point types
 * its new command builds, how counts and folders behave, and where edits are saved. Helpers attach
 * a proxy extension to a point, wrap components as edit rows and fetch a column by index, so
 * column editors can be asked for directly.
 */
package com.gc5.iSMA_IO.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.gc5.iSMA_IO.devices.BIsmaIoDevice;
import com.gc5.iSMA_IO.devices.BIsmaRemoteDevice;
import com.gc5.iSMA_IO.devices.DeviceTypes;
import com.gc5.iSMA_IO.points.BAnalogOutputProxyExt;
import com.gc5.iSMA_IO.points.BDigitalInputCounterProxyExt;
import com.gc5.iSMA_IO.points.BDigitalInputProxyExt;
import com.gc5.iSMA_IO.points.BDigitalOutputProxyExt;
import com.gc5.iSMA_IO.points.BDigitalUniversalInputProxyExt;
import com.gc5.iSMA_IO.points.BIsmaIoDigitalInputCounterPoint;
import com.gc5.iSMA_IO.points.BIsmaSwitchBaseProxyExt;
import com.gc5.iSMA_IO.points.BPointFolder;
import com.gc5.iSMA_IO.points.BUniversalInputProxyExt;
import javax.baja.control.BBooleanPoint;
import javax.baja.control.BBooleanWritable;
import javax.baja.control.BControlPoint;
import javax.baja.control.BNumericPoint;
import javax.baja.control.BNumericWritable;
import javax.baja.control.ext.BAbstractProxyExt;
import javax.baja.sys.BComponent;
import javax.baja.workbench.mgr.MgrColumn;
import javax.baja.workbench.mgr.MgrEditRow;
import javax.baja.workbench.mgr.folder.FolderController;
import org.junit.Test;

/** The point manager (jobs 6 to 9). */
public class PointManagerTest {
  final Host host = new Host();
  final BIsmaIoDevice device = new BIsmaIoDevice();

  public PointManagerTest() {
    host.station.add("Device", device);
    host.go("/Device");
  }

  /**
   * Sets the extension and returns the same point so it can be built and added in one expression.
   */
  static BControlPoint point(BControlPoint point, BAbstractProxyExt ext) {
    point.setProxyExt(ext);
    return point;
  }

  MgrEditRow[] rows(BComponent... targets) {
    MgrEditRow[] rows = new MgrEditRow[targets.length];
    for (int i = 0; i < rows.length; i++)
      rows[i] = new MgrEditRow(targets[i], null, null);
    return rows;
  }

  MgrColumn column(int index) {
    return host.view().getModel().getColumns()[index];
  }

  @Test
  public void listsFoldersAndIoPointsWithTheFirstPropertyTheirExtensionHas() {
    device.add("ui", point(new BNumericPoint(), new BUniversalInputProxyExt()));
    device.add("switch", point(new BBooleanPoint(), new BIsmaSwitchBaseProxyExt()));
    device.add("plain", new BNumericPoint());
    device.add("do", point(new BBooleanWritable(), new BDigitalOutputProxyExt()));
    device.add("folder", new BPointFolder());
    // Of five children, the switch point and the point with no extension are left out, leaving ui,
    // do and the folder as rows 0 to 2.
    assertEquals(3, host.view().getModel().getRows().length);
    assertEquals("0.0", host.cell(0, "Out"));
    assertEquals("voltage", host.cell(0, "Work type"));
    assertEquals("scale=1.0 offset=0.0", host.cell(0, "Linear Conversion"));
    // A cell whose property the row lacks comes out empty, as Work type on the digital output and
    // Address on the folder.
    assertEquals("", host.cell(1, "Work type"));
    assertEquals("false", host.cell(1, "Polarity Conversion"));
    assertEquals("", host.cell(2, "Address"));
  }

  @Test
  public void newBuildsThePointAndExtensionOfEachTypeWithUniqueNames() {
    Class<?>[] built = {BBooleanPoint.class, BDigitalInputProxyExt.class, BBooleanWritable.class,
      BDigitalOutputProxyExt.class, BNumericPoint.class, BUniversalInputProxyExt.class, BNumericWritable.class,
      BAnalogOutputProxyExt.class, BIsmaIoDigitalInputCounterPoint.class, BDigitalInputCounterProxyExt.class,
      BBooleanPoint.class, BDigitalUniversalInputProxyExt.class};
    // Type index i with count 2 makes rows 2i and 2i+1; built pairs a point class with its
    // extension class, so i = 2 expects BNumericPoint with BUniversalInputProxyExt, and the second
    // name is the first plus "1".
    for (int i = 0; i < 6; i++) {
      Host.answer(String.valueOf(i), "2", "");
      host.view().getController().newCommand.invoke();
      BControlPoint point = (BControlPoint) host.view().getModel().getRows()[2 * i + 1];
      assertSame(built[2 * i], point.getClass());
      assertSame(built[2 * i + 1], point.getProxyExt().getClass());
      assertEquals(host.cell(2 * i, "Name") + "1", host.cell(2 * i + 1, "Name"));
    }
  }

  @Test
  public void newRefusesACountThatIsNoNumber() {
    // A count of "two" does not parse and no point is made.
    Host.answer("0", "two", "");
    host.view().getController().newCommand.invoke();
    assertEquals(0, host.view().getModel().getRows().length);
  }

  @Test
  public void aFolderOfARemoteDeviceWithoutIoOffersNoPointType() throws Exception {
    BIsmaRemoteDevice remote = new BIsmaRemoteDevice();
    remote.add("Points", new BPointFolder());
    host.station.add("Remote", remote);
    // GATEWAY makes DeviceTypes.hasIO false, so the folder offers zero types and promptForNew
    // returns null; after IO_MODULE the same folder offers 6.
    remote.setDeviceType(DeviceTypes.GATEWAY);
    assertEquals(0, host.go("/Remote/Points").getModel().getNewTypes().length);
    Host.answer("", "", "");
    assertNull(host.view().getController().promptForNew(null));
    remote.setDeviceType(DeviceTypes.IO_MODULE);
    assertEquals(6, host.go("/Remote/Points").getModel().getNewTypes().length);
  }

  /**
   * The new folder is named PointFolder; opening row 0 moves onto it, and type 2 with count 1
   * there adds one point inside it.
   */
  @Test
  public void newFolderOpensOnThePointManager() {
    ((FolderController) host.view().getController()).newFolderCommand.invoke();
    host.open(0);
    assertSame(device.get("PointFolder"), host.view().getModel().getTarget());
    Host.answer("2", "1", "");
    host.view().getController().newCommand.invoke();
    assertEquals(1, host.view().getModel().getRows().length);
  }

  @Test
  public void editSavesOnTheProxyExtensionAndFacetsOnThePoint() {
    BControlPoint ui = point(new BNumericPoint(), new BUniversalInputProxyExt());
    device.add("ui", ui);
    // Answers go in column order; "units=C" lands in the point's facets, while "5" and
    // "2,5"/"-10.25" land in the extension's inputNumber and linearConversion.
    Host.answer("", "units=C", "5", "", "", "", "", "", "2,5", "-10.25", "", "");
    host.view().getController().edit(new int[]{0});
    assertEquals("5", ui.getProxyExt().get("inputNumber").toString());
    assertEquals("scale=2.5 offset=-10.25", ui.getProxyExt().get("linearConversion").toString());
    assertEquals("units=C", ui.get(BControlPoint.facets).toString());
  }

  @Test
  public void editorsAreRefusedForSeveralRowsOnAddressAndForMixedExtensions() {
    BComponent ui = point(new BNumericPoint(), new BUniversalInputProxyExt());
    BComponent ui2 = point(new BNumericPoint(), new BUniversalInputProxyExt());
    BComponent ao = point(new BNumericWritable(), new BAnalogOutputProxyExt());
    // Column 8, the address, gives an editor for one row only; column 10 needs every row to share
    // an extension class; column 5 refuses mixed extensions and any folder row.
    assertNotNull(column(8).toEditor(rows(ui), 8, null));
    assertNull(column(8).toEditor(rows(ui, ui2), 8, null));
    assertNotNull(column(10).toEditor(rows(ui, ui2), 10, null));
    assertNull(column(10).toEditor(rows(ui, ao), 10, null));
    assertNull(column(5).toEditor(rows(ui, ao), 5, null));
    assertNull(column(5).toEditor(rows(new BPointFolder(), ui), 5, null));
    assertNull(column(10).toEditor(rows(new BPointFolder()), 10, null));
  }
}
