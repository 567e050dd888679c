/*
 * Every test builds a fresh project as the merge target and a separate source model loaded from a
 * new TresosDB, merges them, then reads the project model back to check the result. Target and
 * source are filled by the same helpers, so units always live in package Pkg and systems in
 * package Sys, and the units helper turns a package into a short string the assertions compare.
 * Results are judged by the returned status: its message is split into lines and searched for
 * codes. One test writes merge property files into the platform configuration area and clears the
 * factories' cached settings before and after, so the others see the defaults again.
 */
package lorlara.tresos.tresosdb.api.internal.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IEntity.MergeConfig;
import lorlara.tresos.tresosdb.api.model.IEntity.MergeFlags;
import lorlara.tresos.tresosdb.api.model.IMergeOptions;
import lorlara.tresos.tresosdb.api.model.NGMergeOptions;
import lorlara.tresos.tresosdb.api.model.ProjectAccess;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.junit.Test;

/**
 * The merge engines as the program reaches them: ProjectAccess.merge by project name, through the
 * project's system model extender into ModelMergeManager.startMerge.
 */
public class ModelMergeTest {

  private static final TresosDBFactory F = TresosDBFactory.getInstance();

  /**
   * The v1 factory, needed for v1 roots and for the v1 merge settings.
   */
  private static final lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory F1 =
      lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();

  /**
   * A new, empty model held by its own TresosDB and tied to no project, so filling it never
   * changes a target.
   */
  private static IAUTOSAR source() {
    return (IAUTOSAR) TresosDB.newTresosDB(F).load(IAUTOSAR.class);
  }

  /**
   * Read from the project's data model on every call, so assertions see the state after the merge.
   */
  private static IAUTOSAR target(ConfigurationProject p) {
    return DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, new DCtxt(p.getDataModel()));
  }

  /**
   * Get-or-create: a second call with the same name returns the existing package, so all helpers
   * add into one Pkg or Sys per root.
   */
  private static IARPackage pkg(IAUTOSAR root, String name) {
    IARPackage pkg = root.getArPackages().get(name);
    if (pkg == null) {
      pkg = F.createARPackage(name);
      root.addArPackage(pkg);
    }
    return pkg;
  }

  private static IUnit unit(IAUTOSAR root, String name, String displayName) {
    IUnit unit = F.createUnit(name);
    pkg(root, "Pkg").addUnit(unit);
    unit.setDisplayName(displayName);
    return unit;
  }

  /**
   * Joins units as short name, "=", display name, separated by spaces in the map's order; for
   * example units U and V with display names a and v give "U=a V=v", and assertions rely on that
   * order.
   */
  private static String units(IAUTOSAR root) {
    List<String> result = new ArrayList<>();
    for (IUnit unit : pkg(root, "Pkg").getUnits().values()) {
      result.add(unit.getShortName() + "=" + unit.getDisplayName());
    }
    return String.join(" ", result);
  }

  /** A project whose model holds the units U=a and V=v. */
  private static ConfigurationProject project(String name) throws Exception {
    ConfigurationProject p = TestRuntime.newProject(name);
    unit(target(p), "U", "a");
    unit(target(p), "V", "v");
    return p;
  }

  /** A source holding the units U=b and W=w. */
  private static IAUTOSAR sourceUW() {
    IAUTOSAR s = source();
    unit(s, "U", "b");
    unit(s, "W", "w");
    return s;
  }

  /**
   * The project is found by its name; the status starts ok and collects the merge's warnings and
   * errors for the caller.
   */
  private static APIOperationStatus merge(ConfigurationProject p, IEntity src, String mergerId, IMergeOptions options) {
    APIOperationStatus status = APIOperationStatus.getOkStatus();
    ProjectAccess.merge(p.getName(), src, null, mergerId, options, new NullProgressMonitor(), status);
    return status;
  }

  /**
   * A code counts as found if a message line equals it or starts with the code and a colon, so "X:
   * detail" matches code X while a line "XY" does not.
   */
  private static boolean has(APIOperationStatus status, String code) {
    return Arrays.asList(status.getMessage(false).split("\n")).stream()
        .anyMatch(line -> line.equals(code) || line.startsWith(code + ":"));
  }

  @Test
  public void legacyMergeFlagsChooseSourceOrTarget() throws Exception {
    // Target U=a V=v against source U=b W=w: KEEP_TARGET keeps U=a and adds W; SUBSTITUTE_TARGET
    // takes U=b; ALWAYS_SUBSTITUTE_TARGET also drops V, which the source lacks; ALWAYS_KEEP_TARGET
    // neither changes U nor adds W.
    String[][] expected = {
        { "KEEP_TARGET", "U=a V=v W=w" },
        { "SUBSTITUTE_TARGET", "U=b V=v W=w" },
        { "ALWAYS_SUBSTITUTE_TARGET", "U=b W=w" },
        { "ALWAYS_KEEP_TARGET", "U=a V=v" } };
    for (String[] e : expected) {
      // A fresh project per flag, named uniquely by the flag.
      ConfigurationProject p = project("mergeFlags" + e[0]);
      APIOperationStatus status = merge(p, sourceUW(), TDBModelMergeFactory.ID, MergeFlags.valueOf(e[0]));
      // These merges must be warning-free, so isAbsolutelyOk is required; the tests that expect
      // reported codes only check isOk.
      assertTrue(status.getMessage(false), status.isAbsolutelyOk());
      assertEquals(e[0], e[1], units(target(p)));
    }
  }

  @Test
  public void legacyMergeResolvesReferencesAndReportsOpenOnes() throws Exception {
    ConfigurationProject p = project("mergeRefs");
    IAUTOSAR s = sourceUW();
    IARPackage sp = pkg(s, "Pkg");
    // V is also the short name of the target's unit V, which the merge refuses.
    for (String name : new String[] { "C", "D", "E", "X", "V" }) {
      sp.addCompuMethod(F.createCompuMethod(name));
    }
    // C points at U, present in both models; D points at W, present only in the source.
    sp.getCompuMethods().get("C").setUnit(sp.getUnits().get("U"));
    sp.getCompuMethods().get("D").setUnit(sp.getUnits().get("W"));
    // E holds an open reference to /Pkg/V, which exists only in the target; X holds one to
    // /Pkg/Nope, which exists nowhere.
    s.dbGetTresosDB().getOpenReferences().addOpenReference(sp.getCompuMethods().get("E"), "unit", "/Pkg/V");
    s.dbGetTresosDB().getOpenReferences().addOpenReference(sp.getCompuMethods().get("X"), "unit", "/Pkg/Nope");

    APIOperationStatus status = merge(p, s, TDBModelMergeFactory.ID, MergeFlags.KEEP_TARGET);

    assertTrue(status.getMessage(false), status.isOk());
    // X's reference cannot be resolved, and the compu method V is discarded because of the name
    // clash.
    assertTrue(has(status, TresosDBOperationStatus.CODE_INVALID_REFERENCE_VALUE));
    assertTrue(has(status, TresosDBOperationStatus.CODE_SOURCE_DISCARDED));
    IARPackage tp = pkg(target(p), "Pkg");
    // References end up on the target's instances, including W, which the merge copied in.
    assertSame(tp.getUnits().get("U"), tp.getCompuMethods().get("C").getUnit());
    assertSame(tp.getUnits().get("W"), tp.getCompuMethods().get("D").getUnit());
    assertSame(tp.getUnits().get("V"), tp.getCompuMethods().get("E").getUnit());
    assertNull(tp.getCompuMethods().get("X").getUnit());
    // the compu method V would take the short name of the target's unit V
    assertFalse(tp.getCompuMethods().containsKey("V"));
  }

  @Test
  public void ngMergeMatchesByUuidAndFollowsSourceStructure() throws Exception {
    ConfigurationProject p = project("mergeNg");
    // The shared UUID lets the NG merge match target U with source U2 despite their different
    // short names.
    pkg(target(p), "Pkg").getUnits().get("U").setUuid("id-u");
    mapping(target(p), "A", "C");
    array(target(p), "a", "b", "c");
    IAUTOSAR s = source();
    IUnit renamed = unit(s, "U2", "b");
    renamed.setUuid("id-u");
    ICompuMethod c = F.createCompuMethod("C");
    pkg(s, "Pkg").addCompuMethod(c);
    c.setUnit(renamed);
    mapping(s, "A", "B");
    array(s, "c", "a", "d");

    // from() with no arguments gives the default NG options.
    APIOperationStatus status = merge(p, s, NGModelMergeFactory.ID, NGMergeOptions.from());

    assertTrue(status.getMessage(false), status.isOk());
    assertTrue(has(status, TresosDBOperationStatus.CODE_ENTITY_MOVE_OR_RENAME));
    assertTrue(has(status, TresosDBOperationStatus.CODE_NON_SPLITABLE));
    IARPackage tp = pkg(target(p), "Pkg");
    // the target's U is renamed, keeps its identity and takes the source's values
    assertEquals("U2=b V=v", units(target(p)));
    assertSame(tp.getUnits().get("U2"), tp.getCompuMethods().get("C").getUnit());
    // the non-splitable mappings follow the source; the splitable unit V stays
    ISystemMapping m = pkg(target(p), "Sys").getSystems().get("S").getMappings().get("M");
    // C is gone and B added, because the mapping list follows the source.
    assertEquals(Arrays.asList("A", "B"), new ArrayList<>(m.getSwMappings().keySet()));
    // ordered elements matched by short label take the source's order
    List<String> labels = new ArrayList<>();
    IConstantSpecification k = tp.getConstantSpecifications().get("K");
    for (IValueSpecification v : ((IArrayValueSpecification) k.getValueSpec()).getElements()) {
      labels.add(v.getShortLabel() + ((ITextValueSpecification) v).getValue());
    }
    // b is dropped and the order becomes c, a, d; each value is its label in upper case, as the
    // array helper sets it.
    assertEquals(Arrays.asList("cC", "aA", "dD"), labels);
  }

  @Test
  public void failedMergeLeavesTargetUnchanged() throws Exception {
    ConfigurationProject p = project("mergeNgfail");
    IAUTOSAR s = source();
    // Two source units share the UUID "dup", which the NG merge reports as an error.
    unit(s, "X", "x").setUuid("dup");
    unit(s, "Y", "y").setUuid("dup");

    APIOperationStatus status = merge(p, s, NGModelMergeFactory.ID, NGMergeOptions.from());

    assertFalse(status.isOk());
    assertTrue(has(status, TresosDBAPIOperationStatus.CODE_MERGE_FAILED));
    assertTrue(has(status, TresosDBOperationStatus.CODE_DUPLICATE_UUID_IN_SOURCE_MODEL));
    // The failed merge left the target as it was: U=a V=v.
    assertEquals("U=a V=v", units(target(p)));
  }

  @Test
  public void mergeSettingsComeFromBundleConfigurationAreaAndApi() throws Exception {
    // Defaults: packages are merged in v1 and v2, and units have no setting, so isMerged returns
    // null.
    assertEquals(MergeConfig.MERGE, F.isMerged(IARPackage.class));
    assertNull(F.isMerged(IUnit.class));
    assertEquals(MergeConfig.MERGE,
        F1.isMerged(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage.class));
    // Both files live in the platform configuration area: System2Merge for v2, SystemMerge for v1.
    File config = new File(Platform.getConfigurationLocation().getURL().getFile());
    File v2File = new File(config, "System2Merge.properties");
    File v1File = new File(config, "SystemMerge.properties");
    try {
      // Each line maps an interface name to a setting; the package line also carries a bundle id
      // after a bar.
      Files.write(v2File.toPath(), (IAUTOSAR.class.getName() + "=FORCE_MERGE\n" + IARPackage.class.getName()
          + "=FORCE_MERGE|lorlara.tresos.tresosdb.api.plugin\n").getBytes());
      Files.write(v1File.toPath(), (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage.class.getName()
          + "=FORCE_MERGE\n").getBytes());
      // The cached settings are dropped so that the next isMerged reads the new files.
      F.clearProperties();
      F1.clearProperties();
      assertEquals(MergeConfig.FORCE_MERGE,
          F1.isMerged(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage.class));
      // forced merging keeps the target's V although the source substitutes always
      ConfigurationProject p = project("mergeForced");
      // Because packages are force-merged, V survives ALWAYS_SUBSTITUTE_TARGET, unlike the plain
      // flag case where the result was "U=b W=w".
      merge(p, sourceUW(), TDBModelMergeFactory.ID, MergeFlags.ALWAYS_SUBSTITUTE_TARGET);
      assertEquals("U=b V=v W=w", units(target(p)));

      // A setting added through the API applies straight away, with no file involved.
      F.addMergeEntities(IUnit.class, MergeConfig.FORCE_MERGE);
      assertEquals(MergeConfig.FORCE_MERGE, F.isMerged(IUnit.class));

      // The key here is the implementation class name, not an interface, so the next lookup after
      // clearing the cache throws.
      Files.write(v2File.toPath(), (F.createUnit("Z").getClass().getName() + "=MERGE\n").getBytes());
      F.clearProperties();
      try {
        F.isMerged(IUnit.class);
        fail("a merge key that is no interface is refused");
      } catch (TresosDBException expected) {
        // expected
      }
    } finally {
      // The files are deleted before the caches are cleared, so the next read in any test finds
      // the defaults.
      v2File.delete();
      v1File.delete();
      F.clearProperties();
      F1.clearProperties();
    }
  }

  /**
   * Creates system S in package Sys with one mapping M, holding SWC-to-ECU mappings in the given
   * order.
   */
  private static ISystemMapping mapping(IAUTOSAR root, String... swcToEcuMappings) {
    ISystem system = F.createSystem("S");
    pkg(root, "Sys").addSystem(system);
    ISystemMapping mapping = F.createSystemMapping("M");
    system.addMapping(mapping);
    for (String name : swcToEcuMappings) {
      mapping.addSwMapping(F.createSwcToEcuMapping(name));
    }
    return mapping;
  }

  /**
   * Builds constant K as an array of text elements; each element's label is the given string and
   * its value is that string in upper case, so "a" gives value "A".
   */
  private static void array(IAUTOSAR root, String... labels) {
    IConstantSpecification k = F.createConstantSpecification("K");
    pkg(root, "Pkg").addConstantSpecification(k);
    IArrayValueSpecification array = F.createArrayValueSpecification();
    k.setValueSpec(array);
    for (String label : labels) {
      ITextValueSpecification element = F.createTextValueSpecification();
      array.addElement(element);
      element.setShortLabel(label);
      element.setValue(label.toUpperCase());
    }
  }

  @Test
  public void systemsMergeByHandV2() throws Exception {
    ConfigurationProject p = TestRuntime.newProject("mergeSys2");
    IAUTOSAR s = source();
    // Both roots get the same layout and differ only in mapping name (A or B), system version (1
    // or 2) and composition type (T1 or T2).
    for (IAUTOSAR root : new IAUTOSAR[] { target(p), s }) {
      mapping(root, root == s ? "B" : "A");
      ISystem system = pkg(root, "Sys").getSystems().get("S");
      system.setSystemVersion(root == s ? "2" : "1");
      ICompositionSwComponentType tlc = F.createCompositionSwComponentType(root == s ? "T2" : "T1");
      pkg(root, "Sys").addSwComponentType(tlc);
      IRootSwCompositionPrototype composition = F.createRootSwCompositionPrototype("R");
      system.setRootSoftwareComposition(composition);
      composition.setSoftwareComposition(tlc);
    }
    // Only the source has a second mapping, M2.
    pkg(s, "Sys").getSystems().get("S").addMapping(F.createSystemMapping("M2"));

    APIOperationStatus status = merge(p, s, TDBModelMergeFactory.ID, MergeFlags.KEEP_TARGET);

    assertTrue(status.getMessage(false), status.isOk());
    ISystem system = pkg(target(p), "Sys").getSystems().get("S");
    // The version and the composition come from the source, while mappings and their entries are
    // joined: M then M2, and A then B.
    assertEquals("2", system.getSystemVersion());
    assertEquals(Arrays.asList("M", "M2"), new ArrayList<>(system.getMappings().keySet()));
    assertEquals(Arrays.asList("A", "B"), new ArrayList<>(system.getMappings().get("M").getSwMappings().keySet()));
    assertEquals("T2", system.getRootSoftwareComposition().getSoftwareComposition().getShortName());
  }

  @Test
  public void systemsMergeByHandV1() throws Exception {
    ConfigurationProject p = TestRuntime.newProject("mergeSys1");
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR t =
        DataModelAccess.getRootFromAutosarModel(
            lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class,
            new DCtxt(p.getDataModel()));
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR s =
        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) TresosDB
            .newTresosDB(F1).load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class);
    for (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR root : Arrays.asList(t, s)) {
      boolean src = root == s;
      lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage pkg = F1.createARPackage("Sys");
      root.addTopLevelPackage(pkg);
      lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem system = F1.createSystem("S");
      pkg.addSystem(system);
      system.setSystemVersion(src ? "2" : "1");
      // A v1 system holds one mapping, set and not added, named M in the target and M9 in the
      // source.
      lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping m = F1.createSystemMapping(src ? "M9" : "M");
      system.setMapping(m);
      m.addSwImplMapping(F1.createSwcToImplMapping(src ? "B" : "A"));
      lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType tlc =
          F1.createCompositionType(src ? "T2" : "T1");
      pkg.addComponentType(tlc);
      lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition composition = F1.createSoftwareComposition("C");
      system.setSoftwareComposition(composition);
      composition.setSoftwareComposition(tlc);
      // the target has a mapping of signal X, the source the same one and one of signal Y
      for (String signalName : src ? new String[] { "X", "Y" } : new String[] { "X" }) {
        lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal signal =
            F1.createSystemSignal(signalName);
        pkg.addAbstractSignal(signal);
        lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalMapping dataMapping =
            F1.createSenderReceiverToSignalMapping();
        m.addDataMapping(dataMapping);
        dataMapping.setSignal(signal);
        dataMapping.setSoftwareComposition(composition);
      }
    }

    APIOperationStatus status = APIOperationStatus.getOkStatus();
    // This overload takes the merge flags directly and no merger id.
    ProjectAccess.merge(p.getName(), s, null, MergeFlags.KEEP_TARGET, new NullProgressMonitor(), status);

    assertTrue(status.getMessage(false), status.isOk());
    // The root is fetched again after the merge and not reused from before it.
    t = DataModelAccess.getRootFromAutosarModel(
        lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class,
        new DCtxt(p.getDataModel()));
    lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem system = t.getTopLevelPackages().get("Sys").getSystems().get("S");
    assertEquals("2", system.getSystemVersion());
    // The mapping takes the source's name M9 yet keeps the target's A next to the source's B.
    assertEquals("M9", system.getMapping().getShortName());
    assertEquals(Arrays.asList("A", "B"), new ArrayList<>(system.getMapping().getSwImplMappings().keySet()));
    List<String> signals = new ArrayList<>();
    for (Object d : system.getMapping().getDataMappings()) {
      signals.add(((lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalMapping) d)
          .getSignal().getShortName());
    }
    // Signal X appears once although both models map it, and Y is appended after it.
    assertEquals(Arrays.asList("X", "Y"), signals);
    assertEquals("T2", system.getSoftwareComposition().getSoftwareComposition().getShortName());
  }
}
