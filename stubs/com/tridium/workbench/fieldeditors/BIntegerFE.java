// Stand-in for the host framework: a text editor for an int, refused outside the facets' min and max.
package com.tridium.workbench.fieldeditors;

import javax.baja.sys.BFacets;
import javax.baja.sys.BInteger;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.workbench.fieldeditor.BWbFieldEditor;

public class BIntegerFE extends BWbFieldEditor.Text {
  private BFacets facets = BFacets.NULL;

  protected void doLoadValue(BObject value, Context cx) {
    super.doLoadValue(value, cx);
    // Facets come only from a context that is itself a BFacets, while Niagara reads them through
    // the context's getFacets().
    facets = cx instanceof BFacets ? (BFacets) cx : BFacets.NULL;
  }

  protected BObject doSaveValue(BObject value, Context cx) throws Exception {
    BInteger i = (BInteger) super.doSaveValue(value, cx);
    BInteger min = (BInteger) facets.get("min");
    BInteger max = (BInteger) facets.get("max");
    if (min != null && i.getInt() < min.getInt() || max != null && i.getInt() > max.getInt())
      throw new IllegalArgumentException(i + " is outside " + min + " to " + max);
    return i;
  }
}
