// Plays the Workbench host for the iSMA_IO module: builds a small station, opens its views through the
// stand-in shell and takes a person's commands and dialog answers on standard input.

import com.gc5.iSMA_IO.devices.BIsmaRemoteDevice;
import com.gc5.iSMA_IO.devices.DeviceTypes;
import com.gc5.iSMA_IO.enums.BCustomTable;
import com.gc5.iSMA_IO.points.BPointFolder;
import javax.baja.driver.BDeviceNetwork;
import javax.baja.driver.BDriverContainer;
import javax.baja.naming.BOrd;
import javax.baja.sys.BComplex;
import javax.baja.sys.BComponent;
import javax.baja.sys.BValue;
import javax.baja.sys.Property;
import javax.baja.ui.BDialog;
import javax.baja.ui.HyperlinkInfo;
import javax.baja.ui.event.BMouseEvent;
import javax.baja.workbench.BWbShell;
import javax.baja.workbench.fieldeditor.BWbFieldEditor;
import javax.baja.workbench.mgr.BAbstractManager;
import javax.baja.workbench.mgr.MgrColumn;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrModel;
import javax.baja.workbench.mgr.folder.FolderController;

public class IsmaIoExample {
  static final String HELP = "Commands: goto PATH, new, folder, edit ROWS (e.g. 0,2), open ROW, fe PATH, quit";

  public static void main(String[] args) {
    // Builds a station with a drivers container holding a plain device network, a custom table,
    // and a remote device set to GATEWAY with a Points folder under it; GATEWAY makes
    // DeviceTypes.hasIO false.
    BComponent station = new BComponent();
    BDriverContainer drivers = new BDriverContainer();
    station.add("Drivers", drivers);
    drivers.add("DeviceNetwork", new BDeviceNetwork());
    station.add("CustomTable", new BCustomTable());
    BIsmaRemoteDevice remote = new BIsmaRemoteDevice();
    remote.setDeviceType(DeviceTypes.GATEWAY);
    station.add("RemoteDevice", remote);
    remote.add("Points", new BPointFolder());

    BWbShell shell = new BWbShell(station);
    // Opens the drivers view before the loop, so the cast of the active view to BAbstractManager
    // has a manager on the first turn.
    shell.hyperlink(new HyperlinkInfo(BOrd.make("slot:/Drivers"), null));
    System.out.println(HELP);
    print(shell);
    // Reads until end of input or a line that trims to "quit"; each line splits into at most two
    // parts, so "goto /A B" keeps "/A B" whole as arg and a bare command gets an empty arg.
    for (String line; (line = BDialog.readLine()) != null && !line.trim().equals("quit"); ) {
      String[] words = line.trim().split("\\s+", 2);
      String arg = words.length > 1 ? words[1] : "";
      // View and controller are read anew each turn because goto and open change the active view.
      BAbstractManager view = (BAbstractManager) shell.getActiveView();
      MgrController controller = view.getController();
      try {
        switch (words[0]) {
          case "goto":
            shell.hyperlink(new HyperlinkInfo(BOrd.make("slot:" + arg), null));
            break;
          case "new":
            controller.newCommand.invoke();
            break;
          case "folder":
            // Only folder controllers have newFolderCommand; other views print this message
            // instead of failing the cast.
            if (!(controller instanceof FolderController))
              throw new IllegalArgumentException("This view makes no folders");
            ((FolderController) controller).newFolderCommand.invoke();
            break;
          case "edit":
            // "edit 0,2" becomes rows [0, 2], each range-checked by rows before the controller
            // sees it.
            controller.edit(rows(view, arg.split(",")));
            break;
          case "open":
            // Only the first number in arg is used; row r and column 0 with a fresh mouse event
            // act as a double click on that row.
            controller.cellDoubleClicked(view.getTable(), new BMouseEvent(), rows(view, arg)[0], 0);
            break;
          case "fe":
            fieldEditor(station, arg);
            break;
          default:
            System.out.println(HELP);
        }
      } catch (Exception e) {
        // Any failure, such as a NumberFormatException from "edit a", prints its message and the
        // loop goes on; the view is printed after every command, failed or not.
        System.out.println("Error: " + e.getMessage());
      }
      print(shell);
    }
  }

  /** The row numbers, each one a row of the view. */
  static int[] rows(BAbstractManager view, String... words) {
    // Each word is trimmed and parsed; a non-number throws NumberFormatException and a number
    // outside 0 to rowCount-1 throws, so with 3 rows "0, 2" gives [0, 2] and "3" fails.
    int[] rows = new int[words.length];
    for (int i = 0; i < words.length; ++i) {
      rows[i] = Integer.parseInt(words[i].trim());
      if (rows[i] < 0 || rows[i] >= view.getModel().getRows().length)
        throw new IllegalArgumentException("No row " + rows[i]);
    }
    return rows;
  }

  /** A copy of the value at path in its field editor, as a property sheet shows it; OK sets it back. */
  static void fieldEditor(BComponent station, String path) throws Exception {
    // Splits at the last slash: "/CustomTable/ctX0" gives parent "/CustomTable" and name "ctX0";
    // with no slash cut is -1, the parent path is empty and the name is the whole path.
    int cut = path.lastIndexOf('/');
    BComplex parent = (BComplex) BOrd.make("slot:" + path.substring(0, Math.max(cut, 0))).resolve(station);
    Property prop = parent.getProperty(path.substring(cut + 1));
    if (prop == null)
      throw new IllegalArgumentException("Cannot resolve " + path);
    // The editor works on a copy, so the station value changes only when the result is saved back
    // below.
    BWbFieldEditor editor = BWbFieldEditor.makeFor(parent.get(prop).newCopy());
    // A dialog result of 2 returns before anything is written; any other result sets the edited
    // value.
    if (BDialog.open(null, path, editor, 3) == 2)
      return;
    parent.set(prop, (BValue) editor.saveValue());
    System.out.println(path + ": " + parent.get(prop));
  }

  /** The current view's title, columns and rows. */
  static void print(BWbShell shell) {
    // Prints a header of "#" and each column's display name, then one line per row led by its
    // index, the numbers that edit and open take.
    MgrModel model = ((BAbstractManager) shell.getActiveView()).getModel();
    System.out.println("== " + model.getTableTitle() + " ==");
    StringBuilder head = new StringBuilder("#");
    for (MgrColumn c : model.getColumns())
      head.append(" | ").append(c.getDisplayName());
    System.out.println(head);
    BComponent[] rows = model.getRows();
    for (int r = 0; r < rows.length; ++r) {
      StringBuilder cells = new StringBuilder(String.valueOf(r));
      for (MgrColumn c : model.getColumns())
        cells.append(" | ").append(c.toDisplayString(rows[r], c.get(rows[r]), null));
      System.out.println(cells);
    }
  }
}
