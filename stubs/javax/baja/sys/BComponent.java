// Stand-in for the host framework: a complex that takes dynamic properties, has a slot path and links.
package javax.baja.sys;

import java.util.ArrayList;
import java.util.List;
import javax.baja.naming.BOrd;

public class BComponent extends BComplex {
  private final List<Object[]> links = new ArrayList<>();

  protected static Action newAction(int flags, BFacets facets) { return new Action(); }

  protected static Topic newTopic(int flags, BFacets facets) { return new Topic(); }

  /** Adds a dynamic property; a null or taken name becomes the first free of name, name1, name2... */
  public Property add(String name, BValue value) {
    String base = name != null ? name : value.getType().getTypeName();
    String unique = base;
    for (int i = 1; getProperty(unique) != null; ++i)
      unique = base + i;
    Property p = new Property(value);
    p.name = unique;
    p.declaringType = getType();
    props.add(p);
    put(p, value);
    return p;
  }

  public String getSlotPath() {
    return getParent() == null ? "" : getParentComponent().getSlotPath() + "/" + getPropertyInParent().getName();
  }

  public BOrd getNavOrd() { return BOrd.make("slot:" + (getParent() == null ? "/" : getSlotPath())); }

  /** From now on, each time source fires sourceSlot, this component invokes targetSlot. */
  public void linkTo(String name, BComponent source, Slot sourceSlot, Slot targetSlot) {
    source.links.add(new Object[]{this, sourceSlot, targetSlot});
  }

  public void fire(Topic topic) {
    for (Object[] link : links)
      if (link[1] == topic)
        ((BComponent) link[0]).invoke((Action) link[2]);
  }

  public void invoke(Action action) {
    String n = action.getName();
    try {
      getClass().getMethod("do" + Character.toUpperCase(n.charAt(0)) + n.substring(1)).invoke(this);
    } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
  }
}
