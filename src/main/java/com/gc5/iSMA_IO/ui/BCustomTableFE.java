/*
 * A Workbench field editor for CustomTable values, showing up to 32 rows of paired number fields
 * under the headings "Resistance" and "Out value". Loading reads the slots ctX0..ctX31 and
 * ctY0..ctY31 into the text fields, with a comma in place of the decimal point. It shrinks the
 * three columns so they end at the first row holding NaN, and stores that row index in presentQty.
 * Saving parses the text back through getBDouble and writes rows 0 to presentQty onto the value.
 * Links set up in the constructor mark the editor modified when any field is edited, and forward
 * each field's action.
 */
package com.gc5.iSMA_IO.ui;

import com.gc5.iSMA_IO.enums.BCustomTable;

import javax.baja.gx.BSize;
import javax.baja.nre.annotations.AgentOn;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComplex;
import javax.baja.sys.BDouble;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BLabel;
import javax.baja.ui.BLayout;
import javax.baja.ui.BTextField;
import javax.baja.ui.pane.BCanvasPane;
import javax.baja.ui.pane.BGridPane;
import javax.baja.workbench.fieldeditor.BWbFieldEditor;

@NiagaraType(agent = @AgentOn(types = "iSMA_IO:CustomTable"))
public final class BCustomTableFE extends BWbFieldEditor {

  @Override
  public Type getType() {
    return TYPE;
  }

  public static final Type TYPE = Sys.loadType(BCustomTableFE.class);

  private BGridPane editPane;

  /**
   * Field initializers run before this body, so qty and the three arrays already exist here. Each
   * row is placed absolutely at y = i * hRow; for example, row 3 sits at 60 pixels. All three
   * panes start tall enough for every row: 32 * 20 = 640 pixels.
   */
  public BCustomTableFE() {
    cp0 = new BCanvasPane();
    cp1 = new BCanvasPane();
    cp2 = new BCanvasPane();
    cp0.setViewSize(BSize.make(textLabelWidth, qty * hRow));
    cp1.setViewSize(BSize.make(textFieldWidth, qty * hRow));
    cp2.setViewSize(BSize.make(textFieldWidth, qty * hRow));
    for (int i = 0; i < qty; i++) {
      labels[i] = new BLabel("Point " + i);
      labels[i].setLayout(BLayout.makeAbs(0, i * hRow, textLabelWidth, hRow));
      xFields[i] = new BTextField();
      xFields[i].setLayout(BLayout.makeAbs(0, i * hRow, textFieldWidth, hRow));
      yFields[i] = new BTextField();
      yFields[i].setLayout(BLayout.makeAbs(0, i * hRow, textFieldWidth, hRow));

      cp0.add("pointLabel" + i, labels[i]);
      cp1.add("edA" + i, xFields[i]);
      cp2.add("edB" + i, yFields[i]);

      // Link names carry the row index so that they stay unique within the editor; each field's
      // edits and actions reach the editor's setModified and actionPerformed.
      linkTo("lk0M" + i, xFields[i], BTextField.textModified, setModified);
      linkTo("lk0A" + i, xFields[i], BTextField.actionPerformed, actionPerformed);
      linkTo("lk1M" + i, yFields[i], BTextField.textModified, setModified);
      linkTo("lk1A" + i, yFields[i], BTextField.actionPerformed, actionPerformed);
    }

    // In the three-column grid the first row holds the headings, with an empty cell above the
    // point labels, and the second row holds the three panes side by side.
    editPane = new BGridPane(3);
    editPane.setColumnGap(10);
    editPane.add("emptyLabel", new BLabel(""));
    editPane.add("firstLabel", new BLabel("Resistance"));
    editPane.add("secondLabel", new BLabel("Out value"));
    editPane.add("cp0", cp0);
    editPane.add("cp1", cp1);
    editPane.add("cp2", cp2);

    setContent(editPane);
  }

  @Override
  protected void doLoadValue(BObject value, Context cx) throws Exception {
    propInParent = value.asComponent().getPropertyInParent();
    parent = value.asComponent().getParent();
    // The cast requires the loaded value to be a BCustomTable, and each ctXj and ctYj slot is read
    // as a BDouble.
    customTable = (BCustomTable) value;

    for (int j = 0; j < qty; j++) {
      BDouble x = (BDouble) customTable.get("ctX" + j);
      BDouble y = (BDouble) customTable.get("ctY" + j);

      // A value such as 12.5 is shown as "12,5"; getBDouble turns the comma back into a point when
      // saving.
      xFields[j].setText(x.toString().replace('.', ','));
      yFields[j].setText(y.toString().replace('.', ','));

      // the first NaN row, or else the last row, ends the table; size the view to it
      if (x.equals(BDouble.NaN) || y.equals(BDouble.NaN) || j == qty - 1) {
        // With NaN in row 4, each pane becomes (4 + 1) * 20 = 100 pixels tall, so rows 0 to 4
        // show, including the NaN row. With no NaN, the loop stops at row 31 and all 32 rows show.
        cp0.setViewSize(BSize.make(textLabelWidth, (j + 1) * hRow));
        cp1.setViewSize(BSize.make(textFieldWidth, (j + 1) * hRow));
        cp2.setViewSize(BSize.make(textFieldWidth, (j + 1) * hRow));

        // The content is set again and laid out so that the new view sizes take effect.
        setContent(editPane);
        editPane.relayout();
        presentQty = j;
        break;
      }
    }
  }

  @Override
  protected BObject doSaveValue(BObject value, Context cx) throws Exception {

    // Rows 0 to presentQty are written, which includes the NaN end row. The k < qty bound stops
    // at 32 before any value is loaded. A failing row ends the loop and the save fails.
    for (int k = 0; k <= presentQty && k < qty; k++) {
      ((BCustomTable) value).set(((BCustomTable) value).getProperty("ctX" + k), getBDouble(xFields[k]));
      ((BCustomTable) value).set(((BCustomTable) value).getProperty("ctY" + k), getBDouble(yFields[k]));
    }
    return value;
  }

  /**
   * Any case of "NaN" gives BDouble.NaN. Other text has its commas turned into points and is
   * parsed by BDouble.make; for example, "12,5" gives 12.5.
   */
  public BDouble getBDouble(BTextField tf) {
    if (tf.getText().equalsIgnoreCase("NaN"))
      return BDouble.NaN;
    return BDouble.make(tf.getText().replace(',', '.'));
  }

  /**
   * qty sets the row count and the array sizes, so it must match the number of ctX and ctY slots
   * read by index.
   */
  int qty = 32;
  int presentQty = qty;
  /**
   * Row height and column widths are in pixels.
   */
  int hRow = 20;
  int textLabelWidth = 50;
  int textFieldWidth = 100;
  BCanvasPane cp0, cp1, cp2;
  private BLabel[] labels = new BLabel[qty];
  private BTextField[] xFields = new BTextField[qty];
  private BTextField[] yFields = new BTextField[qty];
  private BCustomTable customTable;
  private Property propInParent;
  private BComplex parent;
}
