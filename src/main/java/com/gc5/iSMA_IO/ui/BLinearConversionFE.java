/*
 * Edits a linear conversion's scale and offset in two text fields, laid side by side with their
 * labels in a four-column grid. Values are shown with a decimal comma and parsed back after
 * turning commas into points. Typing in either field marks the editor modified, and Enter fires
 * the editor's action.
 */
package com.gc5.iSMA_IO.ui;

import com.gc5.iSMA_IO.enums.BLinearConversion;

import javax.baja.gx.BSize;
import javax.baja.nre.annotations.AgentOn;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComplex;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BLabel;
import javax.baja.ui.BLayout;
import javax.baja.ui.BTextField;
import javax.baja.ui.enums.BValign;
import javax.baja.ui.pane.BCanvasPane;
import javax.baja.ui.pane.BGridPane;
import javax.baja.workbench.fieldeditor.BWbFieldEditor;

@NiagaraType(
    agent = @AgentOn(
        types = { "iSMA_IO:LinearConversion" }))
/*
 * Field editor for the Linear Conversion struct
 * (scale and offset).
 */
public class BLinearConversionFE extends BWbFieldEditor
{
  /** Builds the scale and offset editor */
  public BLinearConversionFE()
  {
    BLabel firstLabel = new BLabel("Scale");
    BLabel secondLabel = new BLabel("        Offset");
    // Both fields get a fixed 100 by 20 box, and each canvas pane is sized to that width so the
    // field fills it.
    scaleField.setLayout(BLayout.makeAbs(0, 0, 100, 20));
    offsetField.setLayout(BLayout.makeAbs(0, 0, 100, 20));
    BCanvasPane cp1 = new BCanvasPane();
    cp1.setViewSize(BSize.make(scaleField.getLayout().getWidth(), 20));
    cp1.add("ed1", scaleField);
    BCanvasPane cp2 = new BCanvasPane();
    cp2.setViewSize(BSize.make(offsetField.getLayout().getWidth(), 20));
    cp2.add("ed2", offsetField);
    this.editPane = new BGridPane(4);
    this.editPane.setColumnGap(10);
    this.editPane.add("firstLabel", firstLabel);
    this.editPane.add("cp1", cp1);
    this.editPane.add("secondLabel", secondLabel);
    this.editPane.add("cp2", cp2);
    this.editPane.setValign(BValign.center);
    setContent(editPane);
    linkTo("lk0", scaleField, BTextField.textModified, setModified);
    linkTo("lk1", scaleField, BTextField.actionPerformed, actionPerformed);
    linkTo("lk2", offsetField, BTextField.textModified, setModified);
    linkTo("lk3", offsetField, BTextField.actionPerformed, actionPerformed);
  }

  protected void doLoadValue(BObject obj, Context cx)
      throws Exception
  {
    propInParent = ((BComplex)obj).getPropertyInParent();

    parent = ((BComplex)obj).getParent();

    linearConv = (BLinearConversion)obj;
    // Shows the value with a comma as the decimal point, so 1.5 appears as 1,5.
    scaleField.setText(Double.toString(linearConv.getScale()).replace('.',','));
    offsetField.setText(Double.toString(linearConv.getOffset()).replace('.',','));
  }

  // Turns commas back into points before parsing, so 1,5 is saved as 1.5, and text that is still
  // not a number makes parseDouble throw. The struct passed in is updated in place and returned.
  protected BObject doSaveValue(BObject obj, Context cx)
      throws Exception
  {
    ( (BLinearConversion)obj).setScale(Double.parseDouble(scaleField.getText().replace(',','.')));
    ( (BLinearConversion)obj).setOffset(Double.parseDouble(offsetField.getText().replace(',','.')));
    return obj;
  }

  public Type getType()
  {
    return TYPE;
  }

  public static final Type TYPE = Sys.loadType(BLinearConversionFE.class);

  private BGridPane editPane;
  private BTextField scaleField = new BTextField();
  private BTextField offsetField = new BTextField();
  private BLinearConversion linearConv;
  private Property propInParent;
  private BComplex parent;

}
