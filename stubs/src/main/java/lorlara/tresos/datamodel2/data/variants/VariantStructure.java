// Stand-in for the host studio's variant structure of a data model (the studio itself is not available).
package lorlara.tresos.datamodel2.data.variants;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lorlara.tresos.lib2.util.OperationStatus;

/** The active loadable and selectable variants of a model; setting one tells the listeners. */
public class VariantStructure {

  private final List<IVariantChangeListener> m_listeners = new CopyOnWriteArrayList<IVariantChangeListener>();
  private volatile AbstractVariantStructureElement m_loadable;
  private volatile AbstractVariantStructureElement m_selectable;

  public void registerVariantChangeListener(IVariantChangeListener listener, VariantChangeEvent.EVENT_TIME time) {
    m_listeners.add(listener);
  }

  /** The active loadable variant, or null if none is set. */
  public AbstractVariantStructureElement getActiveLoadableVariant(OperationStatus status) {
    return m_loadable;
  }

  /** The active selectable variant, or null if none is set. */
  public AbstractVariantStructureElement getActiveSelectableVariant(OperationStatus status) {
    return m_selectable;
  }

  public void setActiveLoadableVariant(AbstractVariantStructureElement variant) {
    m_loadable = variant;
    fire(VariantChangeEvent.EVENT_TYPE.LOADABLE_VARIANT);
  }

  public void setActiveSelectableVariant(AbstractVariantStructureElement variant) {
    m_selectable = variant;
    fire(VariantChangeEvent.EVENT_TYPE.SELECTABLE_VARIANT);
  }

  private void fire(VariantChangeEvent.EVENT_TYPE type) {
    for (IVariantChangeListener listener : m_listeners) {
      listener.variantChanged(EnumSet.of(type));
    }
  }
}
