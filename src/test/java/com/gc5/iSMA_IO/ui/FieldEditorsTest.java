/*
 * Tests the linear conversion and custom table field editors through their child text fields,
 * reached by slot paths under the editor's content. Dialog input is queued with Host.answer, one
 * line per field; values show with a decimal comma, and text with either a comma or a point is
 * saved.
 */
package com.gc5.iSMA_IO.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.gc5.iSMA_IO.enums.BCustomTable;
import com.gc5.iSMA_IO.enums.BLinearConversion;
import javax.baja.naming.BOrd;
import javax.baja.sys.BDouble;
import javax.baja.ui.BDialog;
import javax.baja.ui.BTextField;
import javax.baja.workbench.fieldeditor.BWbFieldEditor;
import org.junit.Test;

/** The linear conversion and custom table field editors (jobs 10 and 11). */
public class FieldEditorsTest {
  /**
   * Resolves a text field by slot path; "cp1/ed1" holds the scale, which shows 1.5 as "1,5".
   */
  static BTextField field(BWbFieldEditor editor, String path) {
    return (BTextField) BOrd.make("slot:/content/" + path).resolve(editor);
  }

  @Test
  public void linearConversionShowsADecimalCommaAndSavesCommaOrPoint() throws Exception {
    BLinearConversion value = new BLinearConversion();
    value.setScale(1.5);
    BWbFieldEditor editor = BWbFieldEditor.makeFor(value);
    assertTrue(editor instanceof BLinearConversionFE);
    assertEquals("1,5", field(editor, "cp1/ed1").getText());
    // "2,5" and "-10.25" become scale 2.5 and offset -10.25, so both separators parse; the third,
    // empty line ends the dialog, which returns 1.
    Host.answer("2,5", "-10.25", "");
    assertEquals(1, BDialog.open(null, "Linear Conversion", editor, 3));
    assertTrue(editor.isModified());
    BLinearConversion saved = (BLinearConversion) editor.saveValue();
    assertEquals(2.5, saved.getScale(), 0);
    assertEquals(-10.25, saved.getOffset(), 0);
  }

  @Test
  public void linearConversionThrowsOnAnEmptyField() throws Exception {
    BWbFieldEditor editor = BWbFieldEditor.makeFor(new BLinearConversion());
    field(editor, "cp2/ed2").type("");
    try {
      editor.saveValue();
      fail();
    } catch (NumberFormatException expected) {
    }
  }

  @Test
  public void customTableShowsAndSavesRowsUpToTheFirstNaNRow() throws Exception {
    BCustomTable table = new BCustomTable();
    table.set(table.getProperty("ctX0"), BDouble.make(1.5));
    table.set(table.getProperty("ctY0"), BDouble.make(2));
    BCustomTableFE editor = (BCustomTableFE) BWbFieldEditor.makeFor(table);
    // presentQty counts rows before the first NaN row: only row 0 is set, so it is 1.
    assertEquals(1, editor.presentQty);
    assertEquals("1,5", field(editor, "cp1/edA0").getText());
    // The "7" and "8,5" answers fill the row after the last present one, so after save and reload
    // presentQty is 2 and the table's own ctY1 holds 8.5.
    Host.answer("", "7", "", "8,5", "");
    BDialog.open(null, "Custom Table", editor, 3);
    editor.loadValue(editor.saveValue());
    assertEquals(2, editor.presentQty);
    assertEquals(BDouble.make(8.5), table.get("ctY1"));
    // NaN in row 1's X field cuts the table back to one row on the next save and reload.
    field(editor, "cp1/edA1").type("NaN");
    editor.loadValue(editor.saveValue());
    assertEquals(1, editor.presentQty);
    // A full table, ctX0..ctX31 = 0..31 and ctY0..ctY31 = 32..63, checks that the last Y field,
    // edB31, saves into ctY31.
    BCustomTable full = new BCustomTable();
    for (int i = 0; i < 64; i++)
      full.set(full.getProperty((i < 32 ? "ctX" : "ctY") + i % 32), BDouble.make(i));
    editor.loadValue(full);
    field(editor, "cp2/edB31").type("9");
    editor.saveValue();
    assertEquals(BDouble.make(9), full.get("ctY31"));
  }

  @Test
  public void customTableSaveFailsOnTextThatIsNoNumber() throws Exception {
    BWbFieldEditor editor = BWbFieldEditor.makeFor(new BCustomTable());
    // Text "x" in row 0's Y field makes saveValue throw NumberFormatException.
    field(editor, "cp2/edB0").type("x");
    try {
      editor.saveValue();
      fail();
    } catch (NumberFormatException expected) {
    }
  }
}
