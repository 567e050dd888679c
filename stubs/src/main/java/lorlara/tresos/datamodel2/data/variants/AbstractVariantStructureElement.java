// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.data.variants;

/** A variant of a model, named by the AUTOSAR path of its predefined variant. */
public abstract class AbstractVariantStructureElement {

  private final String m_variantPath;

  protected AbstractVariantStructureElement(String variantPath) {
    m_variantPath = variantPath;
  }

  public String getVariantPath() {
    return m_variantPath;
  }
}
