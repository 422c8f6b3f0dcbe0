// Stand-in for the host framework.
package javax.baja.ui;

public class BListDropDown extends BWidget {
  private final BList list = new BList();
  private int selected = -1;

  public BList getList() { return list; }

  public int getSelectedIndex() { return selected; }

  public void setSelectedIndex(int index) { selected = index; }

  public Object getSelectedItem() { return list.items.get(selected); }
}
