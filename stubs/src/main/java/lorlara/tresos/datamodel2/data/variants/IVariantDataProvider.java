// Stand-in for the host studio's interface of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.data.variants;

import java.util.Map;

import lorlara.tresos.lib2.util.OperationStatus;

/** Supplies the values of variant criteria and system constants of the active variants. */
public interface IVariantDataProvider {

  String resolveReference(String ref);

  String[] getSupportedDestTypes();

  String resolveCriterion(String ref, OperationStatus status);

  Map<String, String> getCriterionValues(String variantASPath);
}
