/*
 * Tests the driver manager opened at /Drivers and the network view, on a Host whose drivers
 * container holds a plain device network plus a BIsmaIoNetwork named Net, two children in all.
 * Rows, new types, edits and the multi-column save are checked through the model and controller,
 * with dialog answers queued by Host.answer before each command.
 */
package com.gc5.iSMA_IO.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.gc5.iSMA_IO.devices.BIsmaIoDevice;
import com.gc5.iSMA_IO.networks.BIsmaIoNetwork;
import com.gc5.iSMA_IO.networks.BIsmaNetwork;
import javax.baja.driver.BDeviceNetwork;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;
import javax.baja.workbench.mgr.MgrEditRow;
import javax.baja.workbench.mgr.MgrTypeInfo;
import org.junit.Test;

/** The driver manager and the network view (jobs 1 to 5). */
public class ManagersTest {
  final Host host = new Host();
  final BIsmaIoNetwork network = new BIsmaIoNetwork();

  /**
   * Adding Net before navigating means the driver manager opens with the plain network as row 0
   * and Net as row 1.
   */
  public ManagersTest() {
    host.drivers.add("Net", network);
    host.go("/Drivers");
  }

  @Test
  public void driverManagerListsEveryNetworkWithItsOwnProperties() {
    // Row 0 is read through BDeviceNetwork's properties and row 1 through BIsmaNetwork's own, yet
    // both fill the same Enabled and Fault Cause columns.
    host.deviceNetwork.set(BDeviceNetwork.enabled, BBoolean.FALSE);
    network.set(BIsmaNetwork.faultCause, BString.make("no bus"));
    assertEquals("Isma Driver Manager", host.view().getModel().getTableTitle());
    assertEquals("false", host.cell(0, "Enabled"));
    assertEquals("", host.cell(0, "Status"));
    assertEquals("true", host.cell(1, "Enabled"));
    assertEquals("no bus", host.cell(1, "Fault Cause"));
  }

  @Test
  public void newTypesOfferTheModuleNetworkFirst() {
    MgrTypeInfo[] types = host.view().getModel().getNewTypes();
    assertEquals(2, types.length);
    assertEquals("Isma Io Network", types[0].getDisplayName());
    assertEquals("Device Network", types[1].getDisplayName());
  }

  @Test
  public void newCreatesCountNetworksNamedByIndex() {
    // Type 0 (Isma Io Network) with count 3; names are the type name, then the same with 1 and 2,
    // so the container grows from 2 to 5 children.
    Host.answer("0", "3", "");
    host.view().getController().newCommand.invoke();
    for (String name : new String[]{"IsmaIoNetwork", "IsmaIoNetwork1", "IsmaIoNetwork2"})
      assertTrue(host.drivers.get(name) instanceof BIsmaIoNetwork);
    assertEquals(5, host.drivers.getPropertiesArray().length);
  }

  @Test
  public void newCreatesNothingWhenCancelledOrTheCountIsOutOfRange() {
    // A "cancel" answer, count 0 and count 101 each leave the container at its 2 children.
    for (String[] answers : new String[][]{{"0", "2", "cancel"}, {"0", "0", ""}, {"1", "101", ""}}) {
      Host.answer(answers);
      host.view().getController().newCommand.invoke();
      assertEquals(2, host.drivers.getPropertiesArray().length);
    }
  }

  @Test
  public void editSavesEnabledIntoEachKindOfNetwork() {
    // One "false" answer edits both rows at once and lands in each network's own enabled property.
    Host.answer("false", "");
    host.view().getController().edit(new int[]{0, 1});
    assertSame(BBoolean.FALSE, host.deviceNetwork.get(BDeviceNetwork.enabled));
    assertSame(BBoolean.FALSE, network.get(BIsmaNetwork.enabled));
  }

  @Test
  public void multiColumnWritesNothingForAnEquivalentValue() {
    // Column 4 is the fault cause column; saving "" over an equal value keeps the very same
    // instance, while "cut" replaces it.
    BIsmaDriverManager.MultiColumn column = (BIsmaDriverManager.MultiColumn) host.view().getModel().getColumns()[4];
    BValue old = host.deviceNetwork.get(BDeviceNetwork.faultCause);
    column.save(new MgrEditRow(host.deviceNetwork, null, null), BString.make(""), null);
    assertSame(old, host.deviceNetwork.get(BDeviceNetwork.faultCause));
    column.save(new MgrEditRow(host.deviceNetwork, null, null), BString.make("cut"), null);
    assertEquals("cut", host.deviceNetwork.get(BDeviceNetwork.faultCause).toString());
  }

  @Test
  public void openingRowsOpensTheNetworkViewThenThePointManager() {
    network.add("IsmaIoDevice", new BIsmaIoDevice());
    // Row 1 opens Net's network view, whose title ends in a space; its row 0, the added device,
    // then opens the point manager.
    host.open(1);
    assertTrue(host.view() instanceof BIsmaIoNetworkView);
    assertEquals("Isma Io Network ", host.view().getModel().getTableTitle());
    host.open(0);
    assertTrue(host.view() instanceof BIsmaPointManager);
  }

  @Test
  public void networkViewCreatesAndEditsDevices() {
    host.go("/Drivers/Net");
    // Type 0 with count 2 adds IsmaIoDevice and IsmaIoDevice1; editing row 1 with "false" and
    // "200ms" sets its enabled and fastRate.
    Host.answer("0", "2", "");
    host.view().getController().newCommand.invoke();
    assertEquals(2, host.view().getModel().getRows().length);
    Host.answer("false", "200ms", "", "", "");
    host.view().getController().edit(new int[]{1});
    BIsmaIoDevice device = (BIsmaIoDevice) network.get("IsmaIoDevice1");
    assertSame(BBoolean.FALSE, device.get(BIsmaIoDevice.enabled));
    assertEquals(BRelTime.make(200), device.get(BIsmaIoDevice.fastRate));
  }
}
