// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.data.variants;

import lorlara.tresos.datamodel2.data.DataModel;

/** Keeps the provider class a plug-in registers and creates providers from it. */
public class VariantDataProviderFactory {

  private static volatile Class<? extends IVariantDataProvider> s_providerClass;

  public static void setProviderClass(Class<? extends IVariantDataProvider> providerClass) {
    s_providerClass = providerClass;
  }

  /** A provider on the model, made with the class's constructor taking a DataModel; null if no class is set. */
  public static IVariantDataProvider createProvider(DataModel model) {
    Class<? extends IVariantDataProvider> providerClass = s_providerClass;
    if (providerClass == null) {
      return null;
    }
    try {
      return providerClass.getConstructor(DataModel.class).newInstance(model);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + providerClass.getName(), e);
    }
  }
}
