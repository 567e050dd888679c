// Stand-in for the host studio's interface of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.data.variants;

import java.util.EnumSet;

/** Hears of changes of the active variants. */
public interface IVariantChangeListener {

  void variantChanged(EnumSet<VariantChangeEvent.EVENT_TYPE> type);
}
