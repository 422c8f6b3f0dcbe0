/*
 * A manager view for driver containers that lists iSMA IO networks and other device networks in
 * one table. The model picks the columns, the included types and the types offered for creation.
 * The controller opens a row's component on double-click and builds the dialog for new components.
 * MultiColumn lets one column read and write either a BIsmaNetwork property or the matching
 * BDeviceNetwork property, chosen by the row's type.
 */
package com.gc5.iSMA_IO.ui;

import com.gc5.iSMA_IO.networks.BIsmaIoNetwork;
import com.gc5.iSMA_IO.networks.BIsmaNetwork;
import com.tridium.workbench.fieldeditors.BIntegerFE;

import javax.baja.driver.BDeviceNetwork;
import javax.baja.naming.SlotPath;
import javax.baja.nre.annotations.AgentOn;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComplex;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.BInteger;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BDialog;
import javax.baja.ui.BLabel;
import javax.baja.ui.BListDropDown;
import javax.baja.ui.HyperlinkInfo;
import javax.baja.ui.event.BMouseEvent;
import javax.baja.ui.pane.BGridPane;
import javax.baja.workbench.BWbEditor;
import javax.baja.workbench.BWbShell;
import javax.baja.workbench.mgr.BAbstractManager;
import javax.baja.workbench.mgr.BMgrTable;
import javax.baja.workbench.mgr.MgrColumn;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrEdit;
import javax.baja.workbench.mgr.MgrEditRow;
import javax.baja.workbench.mgr.MgrModel;
import javax.baja.workbench.mgr.MgrTagDictionary;
import javax.baja.workbench.mgr.MgrTypeInfo;

/**
 * The view is registered as an agent on driver:DriverContainer, so it is offered for those
 * containers.
 */
@NiagaraType(agent = @AgentOn(types = "driver:DriverContainer"))
public class BIsmaDriverManager
  extends BAbstractManager {

  public Type getType() {
    return TYPE;
  }

  public static final Type TYPE = Sys.loadType(BIsmaDriverManager.class);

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
    Controller(BIsmaDriverManager mgr) {
      super(mgr);
    }

    /**
     * Double-clicking navigates the shell to the row component's nav ord. Nothing happens if the
     * row has no component or there is no shell.
     */
    public void cellDoubleClicked(BMgrTable table, BMouseEvent event, int row, int col) {
      BComponent comp = table.getComponentAt(row);
      BWbShell shell = getWbShell();
      if (comp != null && shell != null)
        shell.hyperlink(new HyperlinkInfo(comp.getNavOrd(), event));
    }

    /**
     * The dialog offers a type drop-down and a count field limited to 1 to getMaxNewInstances. The
     * result is one edit that holds count new rows of the chosen type, or null if no new types are
     * given or the dialog returns 2.
     */
    public MgrEdit promptForNew(Context cx) throws Exception {
      MgrModel model = getModel();

      // get types
      MgrTypeInfo[] types = model.getNewTypes();
      if (types == null) {
        BDialog.error(BIsmaDriverManager.this, "Must override MgrModel.getNewTypes()");
        return null;
      }
      // Duplicate entries are marked before the list is filled, so that same-named types can be
      // told apart in the drop-down.
      MgrTypeInfo.markDuplicates(types);

      // editors
      BListDropDown typeField = new BListDropDown();
      for (int i = 0; i < types.length; ++i)
        typeField.getList().addItem(types[i].getIcon(), types[i]);
      typeField.setSelectedIndex(0);

      BIntegerFE countField = new BIntegerFE();
      countField.loadValue(BInteger.make(1),
        BFacets.make("min", BInteger.make(1), "max", BInteger.make(model.getMaxNewInstances()),
          "fieldWidth", BInteger.make(3)));

      // build dialog
      BGridPane grid = new BGridPane(2);
      grid.add(null, new BLabel("Type"));
      grid.add(null, typeField);
      grid.add(null, new BLabel("Count"));
      grid.add(null, countField);
      String title = newCommand.getLabel();

      // prompt user for type and count
      int r = BDialog.open(BIsmaDriverManager.this, title, grid, 3);
      if (r == 2) return null;
      MgrTypeInfo type = (MgrTypeInfo) typeField.getSelectedItem();
      int count = ((BInteger) countField.saveValue()).getInt();

      // add rows new components
      MgrEdit edit = makeEdit(title);
      for (int i = 0; i < count; ++i) {
        // Every row gets its own fresh instance from the model, and every row carries the full
        // type list.
        BComponent comp = getManager().getModel().newInstance(type);
        MgrEditRow row = new MgrEditRow(comp, null, types);
        edit.addRow(row);

        // Default names are the type's display name with spaces removed and slot-path escaped. For
        // a type shown as "Type Name" with a count of 3, the rows are named TypeName, TypeName1
        // and TypeName2.
        if (i == 0)
          row.setDefaultName(SlotPath.escape(type.getDisplayName().replace(" ", "")));
        else row.setDefaultName(SlotPath.escape(type.getDisplayName().replace(" ", "") + i));
      }
      return edit;
    }
  }

  //------------------------------------------------------------------------
  //    MultiColumn
  //------------------------------------------------------------------------
  class MultiColumn extends MgrColumn.Prop {

    MultiColumn(String name, Property firstProp, int flags) {
      super(name, firstProp, flags);
    }

    /**
     * props must hold at least two entries, because load and save read props[1].
     */
    MultiColumn(String name, Property[] props, int flags) {
      this(name, props[0], flags);
      this.props = props;
    }

    public BValue load(MgrEditRow row) {
      // Rows whose target is a BDeviceNetwork use props[1]; all other rows use prop. A copy is
      // returned so that edits don't touch the live value.
      return row.getTarget().getType().is(BDeviceNetwork.TYPE) ? row.getTarget().get(props[1]).newCopy() :
        row.getTarget().get(prop).newCopy();
    }

    public void save(MgrEditRow row, BValue value, Context cx) {
      BComponent target = row.getTarget();
      // A value is written only when it differs from the current one, and a copy of it is stored.
      if (row.getTarget().getType().is(BDeviceNetwork.TYPE)) {
        BValue old = target.get(props[1]);
        if (!old.equivalent(value))
          target.set(props[1], value.newCopy(), cx);
      } else {
        BValue old = target.get(prop);
        if (!old.equivalent(value))
          target.set(prop, value.newCopy(), cx);
      }
    }

    /**
     * The method returns the first property in props order that belongs to the row's type and
     * appears among the row's properties. If none matches, the cell shows an empty string.
     */
    public Object get(Object row) {
      BComplex complex = (BComplex) row;
      for (Property p : props) {
        if (complex.getType().is(p.getDeclaringType())) {
          for (Property xp : complex.getPropertiesArray()) {
            if (xp.equals(p)) {
              return complex.get(p);
            }
          }
        }
      }
      return BString.make("");
    }

    /**
     * BObjects are formatted with the current context; any other value goes through
     * String.valueOf.
     */
    public String toDisplayString(Object row, Object value, Context cx) {
      if (value instanceof BObject) {
        return ((BObject) value).toString(getCurrentContext());
      }
      return String.valueOf(value);
    }

    /**
     * No editor is made when no rows are selected.
     */
    public BWbEditor toEditor(MgrEditRow[] rows, int colIndex, BWbEditor currentEditor) {
      if (rows == null || rows.length <= 0) return null;
      return super.toEditor(rows, colIndex, currentEditor);
    }

    Property[] props;
  }


  //------------------------------------------------------------------------
  //    Model
  //------------------------------------------------------------------------
  class Model extends MgrModel {
    Model(BIsmaDriverManager mgr) {
      super(mgr);
    }

    protected String makeTableTitle() {
      return BIsmaDriverManager.TYPE.getDisplayName(null);
    }

    /**
     * The Enabled column is editable and the Fault Cause column is read-only. Both work across
     * Isma and plain device networks through MultiColumn.
     */
    protected MgrColumn[] makeColumns() {
      return new MgrColumn[]{
        new MgrColumn.Name(),
        new MgrColumn.Type(),
        new MgrColumn.Prop(BIsmaNetwork.status, MgrColumn.READONLY),
        new MultiColumn("Enabled", new Property[]{BIsmaNetwork.enabled, BDeviceNetwork.enabled},
          MgrColumn.EDITABLE),
        new MultiColumn("Fault Cause", new Property[]{BIsmaNetwork.faultCause, BDeviceNetwork.faultCause},
          MgrColumn.READONLY)

      };
    }

    public Type[] getIncludeTypes() {
      return typesArray;
    }

    /**
     * The array size and the copy offset both leave room for typesArray minus one entry. With two
     * entries in typesArray and n network types, the result has n + 1 slots, and the network type
     * infos fill indexes 1 to n after the entries kept by the loop.
     */
    public MgrTypeInfo[] getNewTypes() {
      MgrTypeInfo[] networkTypes = MgrTypeInfo.makeArray(BDeviceNetwork.TYPE);
      MgrTypeInfo[] types = new MgrTypeInfo[typesArray.length + networkTypes.length - 1];
      int i = 0;
      for (Type t : typesArray)
        if (!t.is(BDeviceNetwork.TYPE))
          types[i++] = MgrTypeInfo.make(t.getTypeInfo());

      System.arraycopy(networkTypes, 0, types, typesArray.length - 1, networkTypes.length);

      return types;
    }

    /**
     * BIsmaIoNetwork is the base type for new components.
     */
    public Type getBaseNewType() {
      return BIsmaIoNetwork.TYPE;
    }
  }

  /**
   * The type list is shared by getIncludeTypes and getNewTypes.
   */
  Type[] typesArray = new Type[]{BIsmaIoNetwork.TYPE, BDeviceNetwork.TYPE};
}
