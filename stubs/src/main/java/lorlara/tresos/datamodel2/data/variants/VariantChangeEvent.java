// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.data.variants;

/** What changed in a model's variants, and when listeners hear of it. */
public class VariantChangeEvent {

  public enum EVENT_TYPE {
    LOADABLE_VARIANT, SELECTABLE_VARIANT
  }

  public enum EVENT_TIME {
    PRE_NODE_EVENTS
  }
}
