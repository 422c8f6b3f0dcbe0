/*
 * A manager view for IsmaIoNetwork that lists its BIsmaIoDevice children with status, enabled and
 * fault cause columns, plus three rate columns. Double-clicking a row opens that device. New
 * components can only be of type BIsmaIoDevice.
 */
package com.gc5.iSMA_IO.ui;

import com.gc5.iSMA_IO.devices.BIsmaIoDevice;

import javax.baja.nre.annotations.AgentOn;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.HyperlinkInfo;
import javax.baja.ui.event.BMouseEvent;
import javax.baja.workbench.BWbShell;
import javax.baja.workbench.mgr.BAbstractManager;
import javax.baja.workbench.mgr.BMgrTable;
import javax.baja.workbench.mgr.MgrColumn;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrModel;
import javax.baja.workbench.mgr.MgrTagDictionary;
import javax.baja.workbench.mgr.MgrTypeInfo;

/**
 * The view is registered as an agent on iSMA_IO:IsmaIoNetwork.
 */
@NiagaraType(agent = @AgentOn(types = "iSMA_IO:IsmaIoNetwork"))
public class BIsmaIoNetworkView
  extends BAbstractManager {

  public Type getType() {
    return TYPE;
  }

  public static final Type TYPE = Sys.loadType(BIsmaIoNetworkView.class);

  protected MgrModel makeModel() {
    return new Model(this);
  }

  protected MgrController makeController() {
    return new Controller(this);
  }

  protected MgrTagDictionary makeTagDictionary() {
    return null;
  }

  //------------------------------------------------------------------------
  // Controller
  //------------------------------------------------------------------------

  class Controller
    extends MgrController {
    Controller(BIsmaIoNetworkView mgr) {
      super(mgr);
    }

    /**
     * The shell navigates to the device's nav ord only when both a component at the row and a
     * shell are present.
     */
    public void cellDoubleClicked(BMgrTable table, BMouseEvent event, int row, int col) {
      BComponent comp = table.getComponentAt(row);
      BWbShell shell = getWbShell();
      if (comp != null && shell != null)
        shell.hyperlink(new HyperlinkInfo(comp.getNavOrd(), event));
    }
  }

  //------------------------------------------------------------------------
  //    Model
  //------------------------------------------------------------------------
  class Model extends MgrModel {
    Model(BIsmaIoNetworkView mgr) {
      super(mgr);
    }

    protected String makeTableTitle() {
      // The table title is the view type's display name with every "View" removed.
      return BIsmaIoNetworkView.TYPE.getDisplayName(null).replaceAll("View", "");
    }

    protected MgrColumn[] makeColumns() {
      return new MgrColumn[]{
        new MgrColumn.Name(),
        new MgrColumn.Type(),
        new MgrColumn.Prop(BIsmaIoDevice.status, MgrColumn.READONLY),
        new MgrColumn.Prop(BIsmaIoDevice.enabled, MgrColumn.EDITABLE),
        new MgrColumn.Prop(BIsmaIoDevice.faultCause, MgrColumn.READONLY),
        new MgrColumn.Prop(BIsmaIoDevice.fastRate, MgrColumn.EDITABLE | MgrColumn.UNSEEN),
        new MgrColumn.Prop(BIsmaIoDevice.normalRate, MgrColumn.EDITABLE | MgrColumn.UNSEEN),
        new MgrColumn.Prop(BIsmaIoDevice.slowRate, MgrColumn.EDITABLE | MgrColumn.UNSEEN)
      };
    }

    public Type[] getIncludeTypes() {
      return new Type[]{BIsmaIoDevice.TYPE};
    }

    /**
     * New components and listed rows are both limited to BIsmaIoDevice.
     */
    public MgrTypeInfo[] getNewTypes() {
      return MgrTypeInfo.makeArray(BIsmaIoDevice.TYPE);
    }

    public Type getBaseNewType() {
      return BIsmaIoDevice.TYPE;
    }
  }
}
