/*
 * Resolves system-constant references and post-build criterion references against the model's
 * active loadable and selectable predefined variants. Two caches are filled lazily by initCache on
 * the first lookup. Each active variant and its included variants are walked recursively into maps
 * keyed by the active variant's path. A variant change event clears both caches, so the next
 * lookup rebuilds them from the current model. Lookups scan the per-variant maps in insertion
 * order and return the first non-empty value.
 */
package lorlara.tresos.tresosdb.api.internal.variants;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.variants.AbstractVariantStructureElement;
import lorlara.tresos.datamodel2.data.variants.IVariantChangeListener;
import lorlara.tresos.datamodel2.data.variants.IVariantDataProvider;
import lorlara.tresos.datamodel2.data.variants.VariantChangeEvent;
import lorlara.tresos.datamodel2.generated.operationstatus.VariantOperationStatus;
import lorlara.tresos.lib2.errorlog.ErrorLog;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;

import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

public class SystemModelVariantDataProvider implements
                                            IVariantDataProvider,
                                            IVariantChangeListener {

  /**
   * Maps an active variant's path to an inner map from criterion AS path to the criterion value as
   * a decimal string; null means it must be rebuilt on the next lookup.
   */
  private Map<String, Map<String, String>> variantToCriterions = null;

  /**
   * Same shape as the criterion cache, but the inner values come from Numerical.toString() of each
   * system constant value.
   */
  private Map<String, Map<String, String>> variantToConstValues = null;

  private final DataModel                  model;

  /**
   * With a null model no listener is registered, so variantChanged is never triggered for this
   * provider.
   */
  public SystemModelVariantDataProvider(DataModel dataModel) {
    model = dataModel;
    if (model != null) {
      model.getVariantStructure()
           .registerVariantChangeListener(this,
                                          VariantChangeEvent.EVENT_TIME.PRE_NODE_EVENTS);
    }
  }

  /**
   * Returns the first non-empty value for ref across the cached variants, so the variant collected
   * first wins when both define ref; a miss returns null without reporting anything.
   */
  public String resolveReference(String ref) {

    initCache();
    String destDefRef = null;
    for (Map<String, String> cMap : variantToConstValues.values()) {
      destDefRef = cMap.get(ref);
      if (destDefRef != null && !destDefRef.isEmpty())
        return destDefRef;
    }
    return null;
  }

  public String[] getSupportedDestTypes() {
    return new String[] { "SW-SYSTEMCONST" };
  }

  /**
   * Same scan as resolveReference but over criteria, and a miss adds an invalid-criterion entry
   * for ref to the caller's status, which therefore must not be null.
   */
  public String resolveCriterion(String ref, OperationStatus status) {
    initCache();
    String destDefRef = null;
    for (Map<String, String> cMap : variantToCriterions.values()) {
      destDefRef = cMap.get(ref);
      if (destDefRef != null && !destDefRef.isEmpty())
        return destDefRef;
    }
    status.addStatus(VariantOperationStatus.INVALID_CRITERION(ref));
    return null;

  }

  /**
   * Both caches are dropped whatever the event type; rebuilding is deferred to the next lookup.
   */
  public void variantChanged(EnumSet<VariantChangeEvent.EVENT_TYPE> type) {
    variantToCriterions = null;
    variantToConstValues = null;

  }

  /**
   * Each cache is rebuilt only when null. An error from the loadable variant is logged and the
   * status reset, so the selectable variant is still collected and only its own errors are logged
   * next. The empty map is assigned before collecting, so a failed build stays cached as partial
   * or empty until the next variant change.
   */
  private void initCache() {
    OperationStatus status = null;

    if (variantToCriterions == null) {
      variantToCriterions = new LinkedHashMap<String, Map<String, String>>();
      status = OperationStatus.getOkStatus();
      collectCriterions(model.getVariantStructure()
                             .getActiveLoadableVariant(status),
                        status);
      if (!status.isOk()) {
        ErrorLog.INSTANCE.log(status);
        status = OperationStatus.getOkStatus();
      }
      collectCriterions(model.getVariantStructure()
                             .getActiveSelectableVariant(status),
                        status);
      if (!status.isOk())
        ErrorLog.INSTANCE.log(status);

    }
    if (variantToConstValues == null) {
      variantToConstValues = new LinkedHashMap<String, Map<String, String>>();
      status = OperationStatus.getOkStatus();
      collectConstants(model.getVariantStructure()
                            .getActiveLoadableVariant(status),
                       status);
      if (!status.isOk()) {
        ErrorLog.INSTANCE.log(status);
        status = OperationStatus.getOkStatus();
      }
      collectConstants(model.getVariantStructure()
                            .getActiveSelectableVariant(status),
                       status);
      if (!status.isOk())
        ErrorLog.INSTANCE.log(status);
    }

  }

  /**
   * A null element contributes nothing. A path that does not resolve to a predefined variant in
   * the AUTOSAR model adds an invalid-path status and collects nothing.
   */
  private void collectCriterions(AbstractVariantStructureElement selectedVariant,
                                 OperationStatus status) {

    if (selectedVariant == null)
      return;

    String path = selectedVariant.getVariantPath();

    DCtxt dCtxt = new DCtxt(model);
    IEntity root = DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class,dCtxt);
    IEntity variant = DataModelAccess.getEntityByASPath(root, path);

    if (!(variant instanceof IPredefinedVariant)) {
      status.addStatus(VariantOperationStatus.INVALID_VARIANT_PATH(path));
      return;
    }
    collectCriterions(path, (IPredefinedVariant) variant);

  }

  /**
   * Included variants are visited before this variant's own value sets, so its values overwrite
   * same-path entries from included ones. All values land under toplevel: if an included variant
   * sets /C to 1 and this one sets /C to 2, the map ends with /C → "2".
   */
  private void collectCriterions(String toplevel,
                                      IPredefinedVariant variant) {

    for (IPredefinedVariant included : variant.getIncludedVariants()) {
      collectCriterions(toplevel, included);
    }

    for (IPostBuildVariantCriterionValueSet set : variant.getPostBuildVariantCriterionValueSets()) {
      for (IPostBuildVariantCriterionValue value : set.getPostBuildVariantCriterionValues()) {
        IPostBuildVariantCriterion crit = value.getVariantCriterion();
        if (crit == null)
          continue;
        long critValue = value.getValue();
        String critPath = ((IIdentifiableClassEntity) crit).modelGetAsPath();

        // The inner map is created only when a first value is recorded, so a variant without
        // values gets no entry.
        Map<String, String> v2c = variantToCriterions.get(toplevel);
        if (v2c == null) {
          v2c = new LinkedHashMap<String, String>();
          variantToCriterions.put(toplevel, v2c);
        }
        v2c.put(critPath, Long.toString(critValue));
      }
    }

  }

  /**
   * Returns a read-only view of the cached map for that path, or an empty map when the path has no
   * recorded criteria.
   */
  public Map<String, String> getCriterionValues(String variantASPath) {

    initCache();
    Map<String, String> v2c = variantToCriterions.get(variantASPath);
    if (v2c != null && !v2c.isEmpty()) {
      return Collections.unmodifiableMap(v2c);
    }
    return Collections.emptyMap();
  }

  /**
   * Mirrors the criterion collector: a null element is ignored and an unresolvable path adds an
   * invalid-path status.
   */
  private void collectConstants(AbstractVariantStructureElement selectedVariant,
                                              OperationStatus status) {

    if (selectedVariant == null)
      return;

    String path = selectedVariant.getVariantPath();

    DCtxt dCtxt = new DCtxt(model);
    IEntity root = DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class,dCtxt);
    IEntity variant = DataModelAccess.getEntityByASPath(root, path);

    if (!(variant instanceof IPredefinedVariant)) {
      status.addStatus(VariantOperationStatus.INVALID_VARIANT_PATH(path));
      return;
    }
    collectConstants(path, (IPredefinedVariant) variant);

  }

  /**
   * Included variants are visited first, so this variant's constant values override theirs under
   * the same toplevel key.
   */
  private void collectConstants(String toplevel,
                                IPredefinedVariant variant) {

    for (IPredefinedVariant included : variant.getIncludedVariants()) {
      collectConstants(toplevel, included);
    }

    for (ISwSystemconstantValueSet set : variant.getSwSystemconstantValueSets()) {
      for (ISwSystemconstValue value : set.getSwSystemconstantValues()) {
        ISwSystemconst crit = value.getSwSystemconst();
        Numerical critValue = value.getValue();
        // Constant values without a Numerical or a constant are skipped, whereas criterion values
        // are recorded whenever their criterion is set.
        if (critValue != null && crit != null) {
          String critPath = ((IIdentifiableClassEntity) crit).modelGetAsPath();
          Map<String, String> v2c = variantToConstValues.get(toplevel);
          if (v2c == null) {
            v2c = new LinkedHashMap<String, String>();
            variantToConstValues.put(toplevel, v2c);
          }
          v2c.put(critPath, critValue.toString());
        }
      }
    }

  }

}
