/*
 * Provides the Workbench point manager for iSMA I/O devices and their point folders. It lists
 * control points whose proxy extension is an iSMA I/O extension and lets the user create and edit
 * them. The model climbs from the loaded component to its enclosing device to decide whether point
 * kinds may be created, and getNewTypes() rebuilds the list of kinds that the controller's New
 * dialog shows. The dialog stores the chosen list index in the model, and newInstance() reads that
 * index back to build the point and its extension. The custom columns reach into each row's proxy
 * extension and resolve, per row, which of several listed properties it carries.
 */
package com.gc5.iSMA_IO.ui;

import com.gc5.iSMA_IO.devices.BIsmaCommonIoDevice;
import com.gc5.iSMA_IO.devices.BIsmaIoDevice;
import com.gc5.iSMA_IO.devices.BIsmaRemoteDevice;
import com.gc5.iSMA_IO.devices.DeviceTypes;
import com.gc5.iSMA_IO.points.BAnalogOutputProxyExt;
import com.gc5.iSMA_IO.points.BDigitalInputCounterProxyExt;
import com.gc5.iSMA_IO.points.BDigitalInputProxyExt;
import com.gc5.iSMA_IO.points.BDigitalOutputProxyExt;
import com.gc5.iSMA_IO.points.BDigitalUniversalInputProxyExt;
import com.gc5.iSMA_IO.points.BIsmaInputProxyExt;
import com.gc5.iSMA_IO.points.BIsmaIoDigitalInputCounterPoint;
import com.gc5.iSMA_IO.points.BIsmaIoProxyExt;
import com.gc5.iSMA_IO.points.BIsmaOutputProxyExt;
import com.gc5.iSMA_IO.points.BIsmaSwitchBaseProxyExt;
import com.gc5.iSMA_IO.points.BModbusProxyExt;
import com.gc5.iSMA_IO.points.BNumericPointProxyExt;
import com.gc5.iSMA_IO.points.BPointFolder;
import com.gc5.iSMA_IO.points.BUniversalInputProxyExt;

import java.util.ArrayList;
import java.util.List;

import javax.baja.control.BBooleanPoint;
import javax.baja.control.BBooleanWritable;
import javax.baja.control.BControlPoint;
import javax.baja.control.BNumericPoint;
import javax.baja.control.BNumericWritable;
import javax.baja.control.ext.BAbstractProxyExt;
import javax.baja.driver.ui.point.BPointManager;
import javax.baja.naming.SlotPath;
import javax.baja.nre.annotations.AgentOn;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComplex;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.BIBoolean;
import javax.baja.sys.BIEnum;
import javax.baja.sys.BINumeric;
import javax.baja.sys.BString;
import javax.baja.sys.BValue;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BDialog;
import javax.baja.ui.BLabel;
import javax.baja.ui.BListDropDown;
import javax.baja.ui.BTextField;
import javax.baja.ui.pane.BGridPane;
import javax.baja.workbench.BWbEditor;
import javax.baja.workbench.mgr.MgrColumn;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrEdit;
import javax.baja.workbench.mgr.MgrEditRow;
import javax.baja.workbench.mgr.MgrModel;
import javax.baja.workbench.mgr.MgrState;
import javax.baja.workbench.mgr.MgrTagDictionary;
import javax.baja.workbench.mgr.MgrTypeInfo;
import javax.baja.workbench.mgr.folder.FolderController;
import javax.baja.workbench.mgr.folder.FolderModel;
import javax.baja.workbench.mgr.folder.FolderState;

/**
 * com.gc5.iSMA_IO.ui.BIsmaPointManager
 */
@NiagaraType(
    agent = @AgentOn(
        types = { "iSMA_IO:IsmaIoDevice", "iSMA_IO:PointFolder" }))
/*
 Point Manager for iSMA devices
 */
public class BIsmaPointManager
    extends BPointManager
{
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BIsmaPointManager.class);

  //////////////////////////////////////////////////////////////////////////
  // Factory Methods
  //////////////////////////////////////////////////////////////////////////
  protected MgrModel makeModel() { return new PointModel(this); }
  protected MgrController makeController() { return new PointController(this); }
  protected MgrState makeState() { return new PointState(); }
  // Returns no tag dictionary, so no tag matching is offered, and selectMatchingTag() likewise
  // does nothing.
  protected MgrTagDictionary makeTagDictionary() { return null; }

  public Type getTargetType()
  {
    return BControlPoint.TYPE;
  }

  protected void selectMatchingTag(int learnRow)
  {
  }

//////////////////////////////////////////////////////////////////////////
// Model
//////////////////////////////////////////////////////////////////////////

  class PointModel
      extends FolderModel
  {
    public PointModel(BIsmaPointManager manager)
    {
      super(manager);
    }

    protected String makeTableTitle()
    {
      return TYPE.getDisplayName(null);
    }

    public Type getFolderType()
    {
      return pointFolderType;
    }

    public Type getBaseNewType()
    {
      return BControlPoint.TYPE;
    }

    /**
     * Asks the framework to subscribe two levels of components below the loaded target.
     */
    public int getSubscribeDepth()
    {
      return 2;
    }
    /**
     * Index into pointTypeList chosen in the New dialog; it is -1 until a choice is made.
     */
    public int getSelectedIndex() {
      return selectedIndex;
    }
    public void setSelectedIndex(int selectedIndex) {
      this.selectedIndex = selectedIndex;
    }
    /**
     * Returns the list that getNewTypes() last built, which is null before its first call.
     */
    public ArrayList<PointType> getPointTypeList() {
      return pointTypeList;
    }

    /**
     * Column order is the hidden path, then name, type and the point's string form, then
     * proxy-extension properties. PropPath columns follow proxyExt to one fixed extension
     * property. Each IsmaPointMgrColumnProp column lists alternatives from different extension
     * classes and shows whichever one the row's extension has. Most columns are UNSEEN, and
     * Address is the only column limited to single-row editing.
     */
    protected MgrColumn[] makeColumns()
    {
      return new MgrColumn[]{
          new MgrColumn.Path(MgrColumn.UNSEEN),
          new MgrColumn.Name(),
          new MgrColumn.Type(),
          new IsmaPointMgrColumnOut(lexOut, 0),
          new MgrColumn.PropPath(new Property[] {
          BControlPoint.proxyExt,
          BIsmaIoProxyExt.enabled }, MgrColumn.EDITABLE | MgrColumn.UNSEEN),
          new IsmaPointBaseMgrColumnProp(BControlPoint.facets, MgrColumn.EDITABLE | MgrColumn.UNSEEN),
          new MgrColumn.PropPath(new Property[] {
          BControlPoint.proxyExt,
          BIsmaIoProxyExt.status }, MgrColumn.UNSEEN | MgrColumn.READONLY),
          new MgrColumn.PropPath(new Property[] {
          BControlPoint.proxyExt,
          BIsmaIoProxyExt.faultCause }, MgrColumn.READONLY),
          new IsmaPointMgrColumnProp("Address", new Property[] {
          BIsmaInputProxyExt.inputNumber,
          BIsmaOutputProxyExt.outputNumber,
          BModbusProxyExt.dataAddress }, MgrColumn.EDITABLE, true),
          new MgrColumn.PropPath(new Property[] {
          BControlPoint.proxyExt,
          BIsmaIoProxyExt.pollFrequency }, MgrColumn.EDITABLE | MgrColumn.UNSEEN),
          new IsmaPointMgrColumnProp("Work type", new Property[] {
          BUniversalInputProxyExt.inputType,
          BAnalogOutputProxyExt.AnalogType,
          BNumericPointProxyExt.dataType }, MgrColumn.EDITABLE | MgrColumn.UNSEEN),
          new IsmaPointMgrColumnProp(new Property[] {
          BUniversalInputProxyExt.resolution }, MgrColumn.EDITABLE | MgrColumn.UNSEEN),
          new IsmaPointMgrColumnProp(new Property[] {
          BUniversalInputProxyExt.filterTime }, MgrColumn.EDITABLE | MgrColumn.UNSEEN),
          new IsmaPointMgrColumnProp(new Property[] {
          BUniversalInputProxyExt.resistanceOffset }, MgrColumn.EDITABLE | MgrColumn.UNSEEN),
          new IsmaPointMgrColumnProp(new Property[] {
          BUniversalInputProxyExt.linearConversion,
          BAnalogOutputProxyExt.linearConversion,
          BNumericPointProxyExt.linearConversion }, MgrColumn.EDITABLE | MgrColumn.UNSEEN),
          new IsmaPointMgrColumnProp("Polarity Conversion", new Property[] { BUniversalInputProxyExt.polarityConversion,
          BDigitalInputProxyExt.polarityConversion,
          BDigitalOutputProxyExt.polarityConversion }, MgrColumn.EDITABLE | MgrColumn.UNSEEN)
      };
    }

    /**
     * Both control points and point folders are taken in as rows.
     */
    public Type[] getIncludeTypes()
    {
      return new Type[]{ BControlPoint.TYPE, pointFolderType };
    }

    /**
     * A control point is listed only when its proxy extension is an iSMA I/O extension and not a
     * switch-base extension; any other component, such as a point folder, passes.
     */
    public boolean accept(BComponent c)
    {
      if( c instanceof BControlPoint )
        return ( (BControlPoint)c ).getProxyExt().getType().is(proxyExtType ) 
        && !((BControlPoint)c).getProxyExt().getType().is(BIsmaSwitchBaseProxyExt.TYPE);
      else
        return true;
    }

    /**
     * Resets the two types, then walks up from target to the first component of the common I/O
     * device type; if none is found, the walk stops at the root component. A remote device updates
     * hasIoPoints from its device type, while any other ancestor leaves the previous value, and
     * isLocalDevice records whether the found component is a local I/O device. All of this happens
     * before super.load() runs.
     */
    public void load(BComponent target)
    {
      proxyExtType = BIsmaIoProxyExt.TYPE;
      pointFolderType = BPointFolder.TYPE;
      BComponent parent = target;
      while( parent != null && !parent.getType().is(BIsmaCommonIoDevice.TYPE) )
      {
        if( parent.getParent() == null )
        {
          break;
        }
        parent = parent.getParentComponent();
      }
      if( parent instanceof BIsmaRemoteDevice )
        hasIoPoints = DeviceTypes.hasIO( ( (BIsmaRemoteDevice)parent ).getDeviceType() );
      isLocalDevice = parent instanceof BIsmaIoDevice;
      super.load(target);
    }

    /**
     * The type argument is ignored. The class built depends only on the index promptForNew()
     * stored, matched against pointTypeList, so getNewTypes() must have built that list first.
     */
    public BComponent newInstance(MgrTypeInfo type)
        throws Exception
    {
      BBooleanPoint digInput;
      BBooleanWritable digOutput;
      BNumericPoint univInput;
      BNumericWritable analOutput;
      BIsmaIoDigitalInputCounterPoint digitalInputCounterPoint;

      BAbstractProxyExt ext;

      // indexOf compares by identity, because PointType does not override equals, so these
      // constants must be the same instances that getNewTypes() put into pointTypeList.
      if( getSelectedIndex() == getPointTypeList().indexOf(DIGITAL_INPUT) )
      {
        digInput = new BBooleanPoint();
        ext = new BDigitalInputProxyExt();
        digInput.setProxyExt(ext);
        return digInput;
      }
      else if( getSelectedIndex() == getPointTypeList().indexOf(DIGITAL_OUTPUT) )
      {
        digOutput = new BBooleanWritable();
        ext = new BDigitalOutputProxyExt();
        digOutput.setProxyExt(ext);
        return digOutput;
      }
      else if( getSelectedIndex() == getPointTypeList().indexOf(UNIVERSAL_INPUT) )
      {
        univInput = new BNumericPoint();
        ext = new BUniversalInputProxyExt();
        univInput.setProxyExt(ext);
        return univInput;
      }
      else if( getSelectedIndex() == getPointTypeList().indexOf(ANALOG_OUTPUT) )
      {
        analOutput = new BNumericWritable();
        ext = new BAnalogOutputProxyExt();
        analOutput.setProxyExt(ext);
        return analOutput;
      }
      else if( getSelectedIndex() == getPointTypeList().indexOf(DIGITAL_INPUT_COUNTER) )
      {
        digitalInputCounterPoint = new BIsmaIoDigitalInputCounterPoint();
        ext = new BDigitalInputCounterProxyExt();
        digitalInputCounterPoint.setProxyExt(ext);
        return digitalInputCounterPoint;
      }
      else if( getSelectedIndex() == getPointTypeList().indexOf(DIGITAL_UNIVERSAL_INPUT) )
      {
        digInput = new BBooleanPoint();
        ext = new BDigitalUniversalInputProxyExt();
        digInput.setProxyExt(ext);
        return digInput;
      }
      // no point type matches the selection
      throw new NullPointerException();
    }

    /**
     * Rebuilds pointTypeList on every call in a fixed order, and both the New dialog and
     * newInstance() index into that order. When the device has no I/O points, the list and the
     * returned array are empty, and promptForNew() then reports that there are no point types.
     */
    public MgrTypeInfo[] getNewTypes()
    {
      pointTypeList = new ArrayList<PointType>();
      if (hasIoPoints)
      {
        pointTypeList.add(DIGITAL_INPUT);
        pointTypeList.add(DIGITAL_OUTPUT);
        pointTypeList.add(UNIVERSAL_INPUT);
        pointTypeList.add(ANALOG_OUTPUT);
        pointTypeList.add(DIGITAL_INPUT_COUNTER);
        pointTypeList.add(DIGITAL_UNIVERSAL_INPUT);
      }
      List<MgrTypeInfo> list = new ArrayList<MgrTypeInfo>();
      for (PointType p : pointTypeList)
        list.add(p.getMgrTypeInfo());
      return list.toArray(new MgrTypeInfo[list.size()]);
    }

    /**
     * Replaces the facets cell of an edit row with facets derived from source, using the cell's
     * current facets as the fallback.
     */
    void mapPointFacets(MgrEditRow row, MgrColumn col, Object source)
    {
      BFacets orig = (BFacets)row.getCell(col);
      BFacets facets = mapPointFacets(orig, source);
      row.setCell(col, facets);
    }

    /**
     * Checks boolean, then numeric, then enum, so a source implementing more than one of these
     * gets its boolean facets. Anything else gets facets made from orig.
     */
    BFacets mapPointFacets(BFacets orig, Object source)
    {
      if (source instanceof BIBoolean)
        return ( (BIBoolean)source ).getBooleanFacets();
      else if (source instanceof BINumeric)
        return ( (BINumeric)source ).getNumericFacets();
      else if (source instanceof BIEnum)
        return ( (BIEnum)source ).getEnumFacets();
      else
        return BFacets.make(orig);
    }

    /**
     * Display name of the Out column.
     */
    String       lexOut = "Out";
    Type         proxyExtType = BIsmaIoProxyExt.TYPE;
    Type         pointFolderType = BPointFolder.TYPE;
    /**
     * Starts true and changes only when load() finds a remote device, so other devices keep
     * whatever value was last set.
     */
    boolean      hasIoPoints = true;
    boolean      isLocalDevice = false;

    private int  selectedIndex = -1;

    /**
     * Each model owns one instance per kind, and each instance pairs the type info offered as a
     * new type with the name used in the drop-down and as the default point name.
     */
    final PointType DIGITAL_INPUT = new PointType(MgrTypeInfo.make(new BBooleanPoint()), "DigitalInput");
    final PointType DIGITAL_OUTPUT = new PointType(MgrTypeInfo.make(new BBooleanWritable()), "DigitalOutput");
    final PointType UNIVERSAL_INPUT = new PointType(MgrTypeInfo.make(new BNumericPoint()), "UniversalInput");
    final PointType ANALOG_OUTPUT = new PointType(MgrTypeInfo.make(new BNumericWritable()), "AnalogOutput");
    final PointType DIGITAL_INPUT_COUNTER = new PointType(MgrTypeInfo.make(new BNumericPoint()), "DigitalInputCounter");
    final PointType DIGITAL_UNIVERSAL_INPUT = new PointType(MgrTypeInfo.make(new BBooleanWritable()), "DigitalUniversalInput");

    private ArrayList<PointType> pointTypeList;

  }

//////////////////////////////////////////////////////////////////////////
// State
//////////////////////////////////////////////////////////////////////////
  class PointState
      extends FolderState
  {
    public PointState()
    {
    }
  }

  //////////////////////////////////////////////////////////////////////////
  // Out Column
  //////////////////////////////////////////////////////////////////////////
  class IsmaPointMgrColumnOut
      extends MgrColumn.ToString
  {
    protected IsmaPointMgrColumnOut(String displayName, int flags)
    {
      super(displayName, flags);
    }

    /**
     * Shows the row component's string form for anything except a point folder; folders and
     * non-complex rows get an empty string.
     */
    public Object get(Object row)
    {
      if (row instanceof BComplex && !((BComplex)row).getType().is(BPointFolder.TYPE))
        return ( (BComponent)row ).toString(null);
      else
        return BString.make("");
    }
  }

  //////////////////////////////////////////////////////////////////////////
  // Manager Column
  //////////////////////////////////////////////////////////////////////////
  class IsmaPointMgrColumnProp
      extends MgrColumn.Prop
  {
    /**
     * Every constructor binds the superclass to props[0], so that first entry supplies the default
     * property and column name; props must hold at least one entry.
     */
    IsmaPointMgrColumnProp(Property[] props, int flags)
    {
      super(props[0], flags);
      this.props = props;
    }

    IsmaPointMgrColumnProp(String name, Property[] props, int flags)
    {
      super(name, props[0], flags);
      this.props = props;
    }

    /**
     * With singleEdit set, the column refuses an editor whenever more than one row is selected.
     */
    IsmaPointMgrColumnProp(String name, Property[] props, int flags, boolean singleEdit)
    {
      super(name, props[0], flags);
      this.props = props;
      this.singleEdit = singleEdit;
    }

    /**
     * Walks props in order and takes the first property whose declaring type the row's proxy
     * extension is, and which the extension also has by name. On success it stores that property
     * in prop and the extension in myProxyExtCplx, then returns true. For example, in the Address
     * column an extension of the input-extension type resolves to inputNumber, because that
     * property is listed first. These fields are shared across rows, so every caller resolves
     * again just before using them.
     */
    boolean updatePropAndCheckProp(BComplex c)
    {
      BComplex newProxy;
      BValue myProxyExt = c.get(BControlPoint.proxyExt);
      if ( (myProxyExt != null) && (myProxyExt instanceof BComplex))
      {
        newProxy = (BComplex)myProxyExt;
        for (Property p : props)
        {
          if (newProxy.getType().is(p.getDeclaringType()))
          {
            Property v = newProxy.getProperty(p.getName());
            if (v != null)
            {
              prop = p;
              myProxyExtCplx = newProxy;
              return true;
            }
          }
        }
      }
      return false;
    }

    /**
     * Returns a copy, so the table cell does not share the extension's live value; a row whose
     * extension has none of the properties shows an empty string.
     */
    public Object get(Object row)
    {
      BComplex c = (BComplex)row;
      if (updatePropAndCheckProp(c))
        return myProxyExtCplx.get(prop).newCopy();
      else
        return BString.make("");
    }

    /**
     * Uses the same resolution as get() to fill an edit row.
     */
    public BValue load(MgrEditRow row)
    {
      if (updatePropAndCheckProp(row.getTarget()))
        return myProxyExtCplx.get(prop).newCopy();
      else
        return BString.make("");
    }

    /**
     * Offers an editor only when rows[0] resolves a property and every further row is a control
     * point whose extension has a property of that name and is of the first row's extension type
     * or a subtype. Any mismatch returns null, so mixed selections cannot be edited together.
     */
    public BWbEditor toEditor(MgrEditRow[] rows, int colIndex, BWbEditor currentEditor)
    {
      if (rows != null)
      {
        if (singleEdit && rows.length > 1)
          return null;
        if (updatePropAndCheckProp(rows[0].getTarget()))
        {
          for (int i = 1; i < rows.length; ++i)
          {
            BComponent baseComp = rows[i].getTarget();
            if (! (baseComp instanceof BControlPoint) ||
                ( (BControlPoint)baseComp ).getProxyExt() == null ||
                ( (BControlPoint)baseComp ).getProxyExt().getProperty(prop.getName()) == null ||
                ! ( (BControlPoint)baseComp ).getProxyExt().getType().is( ( (BControlPoint)rows[0].getTarget()).getProxyExt().
                                                                         getType()))
              return null;
          }
          return super.toEditor(rows, colIndex, currentEditor);
        }
      }
      return null;
    }

    /**
     * Uses the default formatting only for rows whose extension resolves a property.
     */
    public String toDisplayString(Object row, Object value, Context cx)
    {
      if (row instanceof BComplex)
      {
        if (updatePropAndCheckProp( (BComplex)row))
          return super.toDisplayString(row, value, cx);
        else
          return "";
      }
      return "";
    }

    /**
     * Writes a copy of value to the resolved extension only when it is not equivalent to the
     * current value, so an unchanged cell causes no property change. An extension that is not a
     * component is skipped.
     */
    public void save(MgrEditRow row, BValue value, Context cx)
    {
      if (updatePropAndCheckProp(row.getTarget()) && myProxyExtCplx instanceof BComponent)
      {
        BComponent target = (BComponent)myProxyExtCplx;
        BValue old = target.get(prop);
        if (!old.equivalent(value))
          target.set(prop, value.newCopy(), cx);
      }
    }

    /**
     * Alternative properties, tried in order by updatePropAndCheckProp().
     */
    Property[] props;
    /**
     * Extension found by the last updatePropAndCheckProp() call; it is overwritten for each row.
     */
    BComplex myProxyExtCplx;
    boolean singleEdit = false;
  }

  // Column for a property on the control point itself, here its facets.
  class IsmaPointBaseMgrColumnProp
      extends MgrColumn.Prop
  {
    IsmaPointBaseMgrColumnProp(Property prop, int flags)
    {
      super(prop, flags);
    }

    /**
     * Same type check as the address-style columns, without the property-presence test. Every row,
     * rows[0] too, must be a control point.
     */
    public BWbEditor toEditor(MgrEditRow[] rows, int colIndex, BWbEditor currentEditor)
    {
      if (rows != null)
      {
        for (int i = 0; i < rows.length; ++i)
        {
          BComponent baseComp = rows[i].getTarget();
          if (! (baseComp instanceof BControlPoint) ||
              ( (BControlPoint)baseComp ).getProxyExt() == null ||
              ! ( (BControlPoint)baseComp ).getProxyExt().getType().is( ( (BControlPoint)rows[0].getTarget()).getProxyExt().
                                                                       getType()))
            return null;
        }
        return super.toEditor(rows, colIndex, currentEditor);
      }
      return null;
    }
  }

  // Pairs the type info offered for creation with the name shown in the drop-down and used as the
  // base of default point names.
  class PointType
  {
    PointType(MgrTypeInfo mgrTypeInfo, String name)
    {
      this.mgrTypeInfo = mgrTypeInfo;
      this.name = name;
    }

    public String getName()
    {
      return name;
    }

    public MgrTypeInfo getMgrTypeInfo()
    {
      return mgrTypeInfo;
    }

    private MgrTypeInfo mgrTypeInfo;
    private String name;
  }

  class PointController
      extends FolderController
  {
    public PointController(BPointManager manager)
    {
      super(manager);
    }

    /**
     * Calls getNewTypes() first, so pointTypeList matches the drop-down built here. After the user
     * confirms, it stores the chosen index in the model and creates count rows, each from
     * newInstance(). For example, with hasIoPoints true, choosing the third entry with count 2
     * stores index 2 and yields two UniversalInput rows.
     */
    public MgrEdit promptForNew(Context cx) throws Exception
    {
      int cnt = 0;
      MgrTypeInfo[] types = getManager().getModel().getNewTypes();
      // A null array means the model supplied no new types at all.
      if (types == null)
      {
        BDialog.error(getManager(), "Must override BAbstractManager.getNewTypes()");
        return null;
      }
      if (types.length == 0)
      {
        BDialog.error(getManager(), "No point types for this device");
        return null;
      }
      BListDropDown typeField = new BListDropDown();

      if (getManager().getModel() instanceof PointModel)
      {
        // Items are added in pointTypeList order, so the drop-down index equals the list index
        // used by newInstance().
        for (int i = 0; i < types.length; ++i)
          typeField.getList().addItem( ( (PointModel)getManager().getModel()).getPointTypeList().get(i).getName());
      }

      // Preselects the first type, so confirming without a choice creates that kind.
      typeField.setSelectedIndex(0);
      BTextField countField = new BTextField("1", 6);

      BGridPane grid = new BGridPane(2);
      grid.add(null, new BLabel("Type"));
      grid.add(null, typeField);
      grid.add(null, new BLabel("Count"));
      grid.add(null, countField);

      String title = newCommand.getLabel();
      MgrTypeInfo type = null;
      PointType selectedPointType = null;
      // Asks again until the count is a number. A result of 2 leaves without creating anything.
      for (boolean done = false; !done; )
      {
        int result = BDialog.open(getManager(), title, grid, 3);
        if (result == 2)
          return null;
        if (getManager().getModel() instanceof PointModel)
        {
          // Reads the point kind at the drop-down's index, which is the same position in
          // pointTypeList.
          selectedPointType = ( (PointModel)getManager().getModel()).getPointTypeList().get(typeField.getSelectedIndex());
          type = selectedPointType.getMgrTypeInfo();
          // remember the chosen type for newInstance()
          ( (PointModel)getManager().getModel()).setSelectedIndex(typeField.getSelectedIndex());
        }
        // A count of zero or less creates no rows.
        try
        {
          cnt = Integer.parseInt(countField.getText());
          done = true;
        }
        catch (NumberFormatException e)
        {
          BDialog.error(getManager(), "Count must be a number");
        }
      }

      // Each created row is offered the same type list and added to the one edit returned to the
      // caller.
      MgrEdit edit = makeEdit(title);
      for (int index = 0; index < cnt; ++index)
      {
        BComponent comp = getManager().getModel().newInstance(type);
        MgrEditRow row = new MgrEditRow(comp, null, types);
        edit.addRow(row);

        // When the extension is an iSMA I/O extension, every row gets the bare type name, such as
        // DigitalInput; otherwise the loop index is appended, giving DigitalInput0, DigitalInput1
        // and so on. SlotPath.escape turns the name into a valid slot name.
        if (comp instanceof BControlPoint &&
            ( (BControlPoint)comp ).getProxyExt() instanceof BIsmaIoProxyExt)
          row.setDefaultName(SlotPath.escape(selectedPointType.getName()));
        else
          row.setDefaultName(SlotPath.escape(selectedPointType.getName() + index));
      }
      return edit;
    }

    String errorMsg = "unknown";
  }

}
