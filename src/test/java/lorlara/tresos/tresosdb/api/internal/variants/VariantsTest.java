/*
 * Tests variant handling over the v2 system model. makeModel fills a project's data model through
 * SystemModelVariantAccessor with criteria, a compu method of scales, predefined variants with
 * criterion values, and a system constant. The tests read this model back three ways: through the
 * registry accessor's getAllPossibleValues, through the variant data provider the factory builds
 * for the data model, and through the accessor's own collecting and get-or-create helpers.
 * Provider tests activate variants on the data model's VariantStructure by path alone, and check
 * that results follow those settings, also after a change; logOf captures System.err to check what
 * gets logged.
 */
package lorlara.tresos.tresosdb.api.internal.variants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.variants.AbstractVariantStructureElement;
import lorlara.tresos.datamodel2.data.variants.IVariantDataProvider;
import lorlara.tresos.datamodel2.data.variants.VariantDataProviderFactory;
import lorlara.tresos.datamodel2.data.variants.VariantStructure;
import lorlara.tresos.datamodel2.systemmodel.accessor.ISystemModelAccessor;
import lorlara.tresos.datamodel2.systemmodel.accessor.SystemModelAccessorRegistry;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.util.v2.internal.project.SystemModel2Extender;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

public class VariantsTest {

  /**
   * Criterion paths created by makeModel; both lie in package /EB/Crit.
   */
  private static final String MODE = "/EB/Crit/Mode";
  private static final String OTHER = "/EB/Crit/Other";

  /** An active variant of the host's variant structure, named by its AUTOSAR path. */
  private static AbstractVariantStructureElement variant(String path) {
    // An empty anonymous subclass, since only the path is needed to activate a variant.
    return new AbstractVariantStructureElement(path) {
    };
  }

  private static Map<String, String> map(String... keysAndValues) {
    Map<String, String> map = new HashMap<>();
    // Reads pairs of key and value. An odd count fails on the last key with
    // ArrayIndexOutOfBoundsException, a later duplicate key overwrites an earlier one, and null
    // values are kept, as HashMap allows them.
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.put(keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  /** What the call writes to the error log (the log stand-in writes to System.err). */
  private static String logOf(Callable<?> call) throws Exception {
    PrintStream err = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Autoflush is on, and the original stream is restored in finally even when the call throws.
    System.setErr(new PrintStream(out, true));
    try {
      call.call();
    } finally {
      System.setErr(err);
    }
    // toString decodes the captured bytes with the platform's default charset.
    return out.toString();
  }

  private static void setValue(SystemModelVariantAccessor acc, IPostBuildVariantCriterionValueSet set,
      IPostBuildVariantCriterion criterion, long value) {
    // Each call adds a new value to the set rather than replacing one for the same criterion.
    IPostBuildVariantCriterionValue v = acc.createCriterionValue(set);
    v.setVariantCriterion(criterion);
    v.setValue(value);
  }

  /**
   * The v2 model of a new project: criterion Mode (compu scales 1 "Eco", 1 "Dup", 3 without a
   * const, the range 4..6 "Range"), criteria Other and Unused; variant /EB/Base/B (Mode 5, Other 7,
   * system constant /EB/SC 42), variant /EB/V1 including B (Mode 1), variant /EB/V2 (Mode 3).
   */
  private static SystemModelVariantAccessor makeModel(DataModel dataModel) {
    SystemModelVariantAccessor acc = new SystemModelVariantAccessor(dataModel);
    // Criteria land in package /EB/Crit, as the get-or-create test checks.
    IPostBuildVariantCriterion mode = acc.getOrCreateCriterion(MODE);
    IPostBuildVariantCriterion other = acc.getOrCreateCriterion(OTHER);
    acc.getOrCreateCriterion("/EB/Crit/Unused");
    ICompuMethod method = acc.createCompuMethod(mode);
    // Two point scales share the value 1, so the tests see which text wins: getAllPossibleValues
    // keeps the first, Eco, and getCompuMethodValues the last, Dup.
    acc.createCompuScale(method, "1", "Eco");
    acc.createCompuScale(method, "1", "Dup");
    // Scale 3 has its const cleared; getAllPossibleValues reports it as an empty text and
    // getCompuMethodValues as null.
    acc.createCompuScale(method, "3", "Three").setCompuConst(null);
    ICompuScale range = acc.createCompuScale(method, "4", "Range");
    // Scale 4 to 6 is a range, not a point, so no text is mapped from it; Base's Mode 5 falls
    // inside it and is listed with null.
    range.setUpperLimit("6");

    // Base lives in its own package /EB/Base, which removeEBsubpackage drops later.
    IPredefinedVariant base = acc.getOrCreateVariant("/EB/Base", "B");
    IPostBuildVariantCriterionValueSet baseSet = acc.createCriterionValueSet(base);
    setValue(acc, baseSet, mode, 5);
    setValue(acc, baseSet, other, 7);
    IARPackage eb = acc.getOrCreatePackage("/EB");
    // System constant, value set and value are created through the package's factory.
    ISwSystemconst constant = (ISwSystemconst) eb.dbGetFactory().create(ISwSystemconst.class, "SC");
    eb.addSwSystemconst(constant);
    ISwSystemconstantValueSet constSet = (ISwSystemconstantValueSet) eb.dbGetFactory()
        .create(ISwSystemconstantValueSet.class, "SCS");
    eb.addSwSystemconstantValueSet(constSet);
    // The value set is owned by package /EB but referenced from Base, so /EB/SC resolves to 42
    // only while Base is active through V1.
    base.addSwSystemconstantValueSet(constSet);
    ISwSystemconstValue constValue = (ISwSystemconstValue) eb.dbGetFactory().create(ISwSystemconstValue.class);
    constSet.addSwSystemconstantValue(constValue);
    constValue.setSwSystemconst(constant);
    constValue.setValue(Numerical.valueOf("42"));

    // A null package puts V1 at /EB/V1, the same element getOrCreateVariant("/EB", "V1") returns.
    IPredefinedVariant v1 = acc.getOrCreateVariant(null, "V1");
    // V1 includes Base, so it inherits Other 7 and the constant, while its own Mode 1 overrides
    // Base's 5.
    v1.addIncludedVariant(base);
    setValue(acc, acc.createCriterionValueSet(v1), mode, 1);
    setValue(acc, acc.createCriterionValueSet(acc.getOrCreateVariant("/EB", "V2")), mode, 3);
    return acc;
  }

  @Test
  public void possibleValuesMapUsedValuesToPointScaleTexts() throws Exception {
    DataModel dataModel = TestRuntime.newProject("values").getDataModel();
    makeModel(dataModel);
    // Goes through the registry, so the registered accessor is the one tested.
    ISystemModelAccessor accessor = SystemModelAccessorRegistry.getAccessor();
    AtomicReference<Map<String, String>> values = new AtomicReference<>();

    // The AtomicReference carries the result out of the Callable, whose run is captured only for
    // its log.
    String log = logOf(() -> values.getAndSet(accessor.getAllPossibleValues(dataModel, MODE)));

    // 1 from the first of two scales, 3 from a scale without const, 5 with no (point) scale.
    assertEquals(map("1", "Eco", "3", "", "5", null), values.get());
    // The duplicate point scale 1 is logged with code TRESOSDBAPI_327 and the compu method's path.
    assertTrue(log, log.contains("TRESOSDBAPI_327") && log.contains("/EB/Crit/CompuMethod_Mode"));
    // A criterion without a compu method and an unknown path both give an empty map.
    assertEquals(Collections.emptyMap(), accessor.getAllPossibleValues(dataModel, "/EB/Crit/Unused"));
    assertEquals(Collections.emptyMap(), accessor.getAllPossibleValues(dataModel, "/EB/Crit/None"));
  }

  @Test
  public void providerResolvesActiveVariantsAndHearsChanges() throws Exception {
    DataModel dataModel = TestRuntime.newProject("provider").getDataModel();
    makeModel(dataModel);
    IVariantDataProvider provider = VariantDataProviderFactory.createProvider(dataModel);
    VariantStructure variants = dataModel.getVariantStructure();
    // V1 is loadable and V2 selectable, and both set Mode.
    variants.setActiveLoadableVariant(variant("/EB/V1"));
    variants.setActiveSelectableVariant(variant("/EB/V2"));
    OperationStatus status = OperationStatus.getOkStatus();

    // V1's own Mode overrides the one of the variant it includes; the loadable variant comes first.
    assertEquals(map(MODE, "1", OTHER, "7"), provider.getCriterionValues("/EB/V1"));
    assertEquals(map(MODE, "3"), provider.getCriterionValues("/EB/V2"));
    // Mode resolves to 1 from V1 although V2 says 3.
    assertEquals("1", provider.resolveCriterion(MODE, status));
    // The constant comes from Base through V1; the Numerical 42 is rendered as 42.0.
    assertEquals("42.0", provider.resolveReference("/EB/SC"));
    assertEquals("SW-SYSTEMCONST", provider.getSupportedDestTypes()[0]);
    assertTrue(status.isOk());

    // The change reaches the registered listener, which drops the cached values.
    variants.setActiveLoadableVariant(null);
    // Only V2 is left active, so Mode is 3 and Base's constant is no longer reachable.
    assertEquals("3", provider.resolveCriterion(MODE, status));
    assertNull(provider.resolveReference("/EB/SC"));
    // V1 is no longer active, so no values are found for it.
    assertEquals(Collections.emptyMap(), provider.getCriterionValues("/EB/V1"));
  }

  @Test
  public void providerReportsInvalidCriterionAndVariantPath() throws Exception {
    DataModel dataModel = TestRuntime.newProject("invalid").getDataModel();
    makeModel(dataModel);
    IVariantDataProvider provider = VariantDataProviderFactory.createProvider(dataModel);
    dataModel.getVariantStructure().setActiveLoadableVariant(variant("/EB/V2"));
    OperationStatus status = OperationStatus.getOkStatus();

    // Other is set only by Base, which V2 does not include, so it resolves to null with
    // INVALID_CRITERION in the status.
    assertNull(provider.resolveCriterion(OTHER, status));
    assertEquals("INVALID_CRITERION: " + OTHER, status.getMessage(false));

    // /EB/Crit is a package, not a variant.
    dataModel.getVariantStructure().setActiveSelectableVariant(variant("/EB/Crit"));
    String log = logOf(() -> provider.getCriterionValues("/EB/Crit"));
    // Both caches (criteria and system constants) log it.
    assertEquals(log, 2, log.split("INVALID_VARIANT_PATH: /EB/Crit", -1).length - 1);
    // The bad path does not disturb a later lookup of a valid variant.
    assertEquals(map(MODE, "3"), provider.getCriterionValues("/EB/V2"));
  }

  @Test
  public void providerSkipsValuesWithoutCriterionOrConstant() throws Exception {
    DataModel dataModel = TestRuntime.newProject("unset").getDataModel();
    SystemModelVariantAccessor acc = makeModel(dataModel);
    IPredefinedVariant v2 = acc.getOrCreateVariant("/EB", "V2");
    // Adds the value 9 with no criterion to V2's existing set.
    acc.createCriterionValue(v2.getPostBuildVariantCriterionValueSets().iterator().next()).setValue(9);
    IARPackage eb = acc.getOrCreatePackage("/EB");
    ISwSystemconstantValueSet constSet = (ISwSystemconstantValueSet) eb.dbGetFactory()
        .create(ISwSystemconstantValueSet.class, "Unset");
    eb.addSwSystemconstantValueSet(constSet);
    v2.addSwSystemconstantValueSet(constSet);
    ISwSystemconstValue constValue = (ISwSystemconstValue) eb.dbGetFactory().create(ISwSystemconstValue.class);
    constSet.addSwSystemconstantValue(constValue);
    // A constant value whose system constant is never set.
    constValue.setValue(Numerical.valueOf("1"));
    IVariantDataProvider provider = VariantDataProviderFactory.createProvider(dataModel);
    dataModel.getVariantStructure().setActiveLoadableVariant(variant("/EB/V2"));

    // Neither unset value shows up: V2 still gives Mode 3 alone.
    assertEquals(map(MODE, "3"), provider.getCriterionValues("/EB/V2"));
    assertEquals("3", provider.resolveCriterion(MODE, OperationStatus.getOkStatus()));
  }

  @Test
  public void accessorCollectsVariantsCriteriaAndCompuValues() throws Exception {
    DataModel dataModel = TestRuntime.newProject("accessor").getDataModel();
    makeModel(dataModel);
    SystemModelVariantAccessor acc = new SystemModelVariantAccessor(dataModel);

    // Three variants (B, V1 and V2) and three criteria, Unused included.
    assertEquals(3, acc.getAllVariants().size());
    assertEquals(3, acc.getAllCriterions().size());
    IPredefinedVariant v1 = acc.getOrCreateVariant("/EB", "V1");
    // Collected with inclusion: Other 7 comes from Base and Mode 1 from V1 itself.
    assertEquals(map(MODE, "1", OTHER, "7"), acc.collectCriterionToValuesMapForVariant(v1));
    IPostBuildVariantCriterion mode = acc.getOrCreateCriterion(MODE);
    // Point scales only; the last of two scales wins here; no const gives null.
    assertEquals(map("1", "Dup", "3", null), acc.getCompuMethodValues(mode));
    mode.getCompuMethod().setCategory("LINEAR");
    // With category LINEAR the result is an empty map.
    assertEquals(Collections.emptyMap(), acc.getCompuMethodValues(mode));
  }

  @Test
  public void getOrCreateHelpersReuseAndRemoveEBSubpackage() throws Exception {
    ConfigurationProject project = TestRuntime.newProject("create");
    DataModel dataModel = project.getDataModel();
    SystemModelVariantAccessor acc = makeModel(dataModel);

    // An empty package path also finds the existing V1 in /EB.
    IPredefinedVariant v1 = acc.getOrCreateVariant("", "V1");
    assertSame(v1, acc.getOrCreateVariant("/EB", "V1"));
    assertEquals("/EB/V1", ((IIdentifiableClassEntity) v1).modelGetAsPath());
    // An ASPath: prefix and a trailing slash reach the same package as the plain path.
    assertSame(acc.getOrCreatePackage("/EB/Base"), acc.getOrCreatePackage("ASPath:/EB/Base/"));
    IPostBuildVariantCriterion mode = acc.getOrCreateCriterion(MODE);
    assertSame(mode, acc.getOrCreateCriterion(MODE));
    assertSame(acc.getOrCreatePackage("/EB/Crit"), mode.getARPackage());
    assertSame(mode.getARPackage(), mode.getCompuMethod().getARPackage());
    assertEquals("CompuMethod_Mode", mode.getCompuMethod().getShortName());
    // V1's criterion value set is named after the variant and stored in /EB.
    assertTrue(acc.getOrCreatePackage("/EB").getPostBuildVariantCriterionValueSets()
        .containsKey("PostBuildCriterionValueSet_V1"));

    // Removing /EB/Base drops variant B with it. Save, reload and a fresh accessor on the reloaded
    // model then check that the removal was stored.
    acc.removeEBsubpackage("Base");
    SystemModel2Extender extender = (SystemModel2Extender) project.getModelExtender(SystemModel2Extender.ID);
    extender.save(new NullProgressMonitor());
    extender.reload(new NullProgressMonitor());
    acc = new SystemModelVariantAccessor(dataModel);
    assertFalse(acc.getOrCreatePackage("/EB").getArPackages().containsKey("Base"));
    assertEquals(2, acc.getAllVariants().size());
    // Without Base, V1 keeps only its own Mode 1.
    assertEquals(map(MODE, "1"), acc.collectCriterionToValuesMapForVariant(acc.getOrCreateVariant(null, "V1")));
  }
}
