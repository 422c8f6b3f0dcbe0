// Stand-in for the host framework: a manager's commands. New asks promptForNew() and adds its rows to
// the target; Edit shows the editable columns' editors and saves the modified ones into every row.
package javax.baja.workbench.mgr;

import javax.baja.sys.BComponent;
import javax.baja.sys.BValue;
import javax.baja.sys.Context;
import javax.baja.ui.BDialog;
import javax.baja.ui.BLabel;
import javax.baja.ui.BListDropDown;
import javax.baja.ui.BTextField;
import javax.baja.ui.HyperlinkInfo;
import javax.baja.ui.event.BMouseEvent;
import javax.baja.ui.pane.BGridPane;
import javax.baja.workbench.BWbEditor;
import javax.baja.workbench.fieldeditor.BWbFieldEditor;

public class MgrController {
  private final BAbstractManager manager;

  public final Command newCommand = new Command("New") {
    protected void doInvoke() throws Exception {
      MgrEdit edit = promptForNew(null);
      if (edit != null)
        for (MgrEditRow row : edit.rows)
          getModel().getTarget().add(row.getDefaultName(), row.getTarget());
    }
  };

  public MgrController(BAbstractManager manager) { this.manager = manager; }

  public BAbstractManager getManager() { return manager; }

  public MgrModel getModel() { return manager.getModel(); }

  public MgrEdit makeEdit(String title) { return new MgrEdit(); }

  /** A type and count dialog over the model's new types. */
  public MgrEdit promptForNew(Context cx) throws Exception {
    MgrTypeInfo[] types = getModel().getNewTypes();
    BListDropDown typeField = new BListDropDown();
    for (MgrTypeInfo type : types)
      typeField.getList().addItem(type);
    typeField.setSelectedIndex(0);
    BTextField countField = new BTextField("1", 4);
    BGridPane grid = new BGridPane(2);
    grid.add("type", typeField);
    grid.add("count", countField);
    if (BDialog.open(manager, newCommand.getLabel(), grid, 3) == 2)
      return null;
    MgrEdit edit = makeEdit(newCommand.getLabel());
    // The count is not held to getMaxNewInstances here, whereas Niagara's New dialog keeps it
    // within that limit.
    for (int i = Integer.parseInt(countField.getText().trim()); i > 0; --i)
      edit.addRow(new MgrEditRow(getModel().newInstance((MgrTypeInfo) typeField.getSelectedItem()), null, types));
    return edit;
  }

  /** Opens the row's component in the shell. */
  public void cellDoubleClicked(BMgrTable table, BMouseEvent event, int row, int col) {
    BComponent comp = table.getComponentAt(row);
    if (comp != null && manager.getWbShell() != null)
      manager.getWbShell().hyperlink(new HyperlinkInfo(comp.getNavOrd(), event));
  }

  /** The edit dialog on the given rows of the table. */
  public void edit(int[] rowIndexes) {
    try {
      MgrEditRow[] rows = new MgrEditRow[rowIndexes.length];
      for (int i = 0; i < rows.length; ++i)
        rows[i] = new MgrEditRow(getModel().getRows()[rowIndexes[i]], null, null);
      MgrColumn[] columns = getModel().getColumns();
      BWbEditor[] editors = new BWbEditor[columns.length];
      BGridPane grid = new BGridPane(2);
      for (int c = 0; c < columns.length; ++c) {
        if (columns[c].isEditable() && (editors[c] = columns[c].toEditor(rows, c, null)) != null) {
          grid.add(null, new BLabel(columns[c].getDisplayName()));
          grid.add(null, editors[c]);
        }
      }
      if (BDialog.open(manager, "Edit", grid, 3) == 2)
        return;
      for (int c = 0; c < columns.length; ++c) {
        if (editors[c] != null && editors[c].isModified()) {
          BValue value = (BValue) ((BWbFieldEditor) editors[c]).saveValue();
          for (MgrEditRow row : rows)
            columns[c].save(row, value, null);
        }
      }
    } catch (Exception e) { BDialog.error(manager, e.toString()); }
  }

  public abstract class Command {
    private final String label;

    protected Command(String label) { this.label = label; }

    public String getLabel() { return label; }

    /** Runs the command; a failure is shown as an error. */
    public void invoke() {
      try {
        doInvoke();
      } catch (Exception e) { BDialog.error(manager, e.toString()); }
    }

    protected abstract void doInvoke() throws Exception;
  }
}
