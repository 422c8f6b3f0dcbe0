// Stand-in for the host framework.
package javax.baja.ui;

import java.util.ArrayList;
import java.util.List;

public class BList extends BWidget {
  final List<Object> items = new ArrayList<>();

  public void addItem(Object item) { items.add(item); }

  /**
   * The icon is dropped and only the item is kept.
   */
  public void addItem(Object icon, Object item) { items.add(item); }
}
