/*
 * Tests the v1 EcuExtractCreator on a small model that buildModel writes into instance fields: a
 * composition Top holding one atomic prototype and one nested composition, plus a system that maps
 * those prototypes onto two ECUs. Each test rebuilds the model, runs the creator with one
 * OperationStatus that collects every message, and reads the root's ECU extract back. components
 * turns the extract's component references into sorted path strings, so the results compare as
 * plain lists. The tests cover building from a top-level composition, building from a system and
 * an ECU, and the reporting of unresolved references and stray mappings.
 */
package lorlara.tresos.tresosdb.api.model.util.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.util.v1.ecuextract.EcuExtractCreator;
import lorlara.tresos.tresosdb.api.model.v1.eb.IEcuExtract;
import lorlara.tresos.tresosdb.api.model.v1.eb._instanceref.IEcuExtract_component;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component;

import org.junit.Test;

/**
 * Model: /Pkg/Top holds leafA (atomic Leaf) and inner (composition Inner), Inner holds leafB; /Pkg/Sys
 * has Top as software composition and maps leafA and inner/leafB to /Pkg/Ecu1 and inner to /Pkg/Ecu2.
 */
public class EcuExtractCreatorV1Test {

  /**
   * The factory is a singleton. The fields below are only set after buildModel has run.
   */
  private final TresosDBFactory f = TresosDBFactory.getInstance();

  private IAUTOSAR root;
  private IARPackage pkg;
  private ICompositionType top;
  private ISystem sys;
  private ISoftwareComposition swComp;
  private ISwcToEcuMapping ecu1Mapping;
  /**
   * Prototypes are stored by short name so that ecuMapping can resolve "context/target" strings.
   * This only works while the names are unique across all compositions, which is true of leafA,
   * leafB and inner.
   */
  private final Map<String, IComponentPrototype> protos = new HashMap<>();

  private void buildModel() throws Exception {
    // The runtime must be booted before any database is created.
    TestRuntime.boot();
    root = (IAUTOSAR) TresosDB.newTresosDB(f, null, TresosDB.Mode.MEMORY).load(IAUTOSAR.class);
    pkg = f.createARPackage("Pkg");
    root.addTopLevelPackage(pkg);
    IComponentType leaf = f.createApplicationSoftwareComponentType("Leaf");
    pkg.addComponentType(leaf);
    ICompositionType inner = f.createCompositionType("Inner");
    pkg.addComponentType(inner);
    top = f.createCompositionType("Top");
    pkg.addComponentType(top);
    // leafB sits inside Inner, so from Top it can only be reached as inner/leafB.
    prototype(inner, "leafB", leaf);
    prototype(top, "leafA", leaf);
    prototype(top, "inner", inner);

    sys = f.createSystem("Sys");
    pkg.addSystem(sys);
    swComp = f.createSoftwareComposition("SwComp");
    sys.setSoftwareComposition(swComp);
    // The system's software composition points at Top, and the tests compare extract results
    // against this object.
    swComp.setSoftwareComposition(top);
    ISystemMapping mapping = f.createSystemMapping("Mapping");
    sys.setMapping(mapping);
    // Only Ecu1's mapping is kept, so the last test can add a stray component to it.
    ecu1Mapping = ecuMapping(mapping, "Ecu1", "leafA", "inner/leafB");
    // Ecu2 gets the composition prototype inner itself rather than a leaf, which the system test
    // uses to show that a composition expands to its atomic components.
    ecuMapping(mapping, "Ecu2", "inner");
  }

  private void prototype(ICompositionType owner, String name, IComponentType type) throws Exception {
    IComponentPrototype p = f.createComponentPrototype(name);
    owner.addComponent(p);
    p.setType(type);
    protos.put(name, p);
  }

  /** @param targets "target" or "context/target" */
  private ISwcToEcuMapping ecuMapping(ISystemMapping mapping, String ecuName, String... targets) throws Exception {
    IEcuInstance ecu = f.createEcuInstance(ecuName);
    pkg.addEcuInstance(ecu);
    ISwcToEcuMapping m = f.createSwcToEcuMapping("To" + ecuName);
    mapping.addSwMapping(m);
    m.setEcuInstance(ecu);
    for (String target : targets) {
      ISwCompToEcuMapping_component c = f.createSwCompToEcuMapping_component();
      m.addComponent(c);
      c.setSoftwareComposition(swComp);
      String[] names = target.split("/");
      // The last segment is always the target. For "inner/leafB" the target is leafB and names[0],
      // inner, becomes the context prototype. A plain "leafA" has length 1 and gets no context.
      c.setTargetComponentPrototype(protos.get(names[names.length - 1]));
      if (names.length > 1) {
        c.addComponentPrototype(protos.get(names[0]));
      }
    }
    return m;
  }

  /** "target" or "context/target" for each component of the extract, sorted. */
  private static List<String> components(IEcuExtract extract) {
    List<String> result = new ArrayList<>();
    for (IEcuExtract_component c : extract.getComponents()) {
      StringBuilder sb = new StringBuilder();
      for (IComponentPrototype p : c.getComponentPrototypes()) {
        sb.append(p.getShortName()).append('/');
      }
      // Each context prototype is written with a slash after it, which gives strings such as
      // inner/leafB.
      result.add(sb.append(c.getTargetComponentPrototype().getShortName()).toString());
    }
    // sort(null) uses natural String order, so the assertions do not depend on the order in which
    // the extract returns its components.
    result.sort(null);
    return result;
  }

  @Test
  public void byTopLevelCompositionFlattensItWithDefaultsAndDropsMappings() throws Exception {
    buildModel();
    OperationStatus status = OperationStatus.getOkStatus();
    EcuExtractCreator creator = new EcuExtractCreator(root, status);
    // The second argument is null here. The last test passes an unresolvable path in that place.
    creator.updateEcuExtractByTopLevelComposition("/Pkg/Top", null);

    assertTrue(status.getMessage(false), status.isAbsolutelyOk());
    IEcuExtract extract = root.getEcuExtract();
    assertSame(top, extract.getTopLevelComposition());
    // The creator is expected to have made a default package, system and ECU SW composition under
    // its public name constants and wired them into the extract.
    IARPackage eb = root.getTopLevelPackages().get(EcuExtractCreator.DEFAULT_PACKAGE);
    ISystem defaultSystem = eb.getSystems().get(EcuExtractCreator.DEFAULT_SYSTEM_NAME);
    assertSame(defaultSystem, extract.getSystem());
    assertSame(top, defaultSystem.getSoftwareComposition().getSoftwareComposition());
    assertSame(eb.getEcuSwCompositions().get(EcuExtractCreator.DEFAULT_ECU_SW_COMPOSITION_NAME),
        extract.getEcuSwComposition());
    assertSame(defaultSystem, extract.getEcuSwComposition().getEcuExtract());
    // Top is flattened to its atomic leaves: leafA directly and leafB in the context of inner. The
    // composition prototype inner does not appear itself.
    assertEquals(List.of("inner/leafB", "leafA"), components(extract));
    // a top-level extract imports no SWC-to-ECU mappings of any system
    assertTrue(sys.getMapping().getSwMappings().isEmpty());

    // a second update replaces the components and reuses the extract and its defaults
    creator.updateEcuExtractByTopLevelComposition("/Pkg/Inner", null);
    // The extract object and the default system are reused. Only the component list changes, to
    // Inner's single leaf, which now has no context because Inner is the top.
    assertSame(extract, root.getEcuExtract());
    assertSame(defaultSystem, extract.getSystem());
    assertEquals(List.of("leafB"), components(extract));
    // There is still only one system, so the defaults were not created twice.
    assertEquals(1, eb.getSystems().size());
  }

  @Test
  public void bySystemTakesTheComponentsMappedToTheEcu() throws Exception {
    buildModel();
    OperationStatus status = OperationStatus.getOkStatus();
    EcuExtractCreator creator = new EcuExtractCreator(root, status);
    creator.updateEcuExtractBySystem("/Pkg/Sys", "/Pkg/Ecu1", null);

    assertTrue(status.getMessage(false), status.isAbsolutelyOk());
    IEcuExtract extract = root.getEcuExtract();
    assertSame(sys, extract.getSystem());
    assertSame(pkg.getEcuInstances().get("Ecu1"), extract.getEcuInstance());
    assertSame(top, extract.getTopLevelComposition());
    assertSame(swComp, sys.getSoftwareComposition());
    assertEquals(List.of("inner/leafB", "leafA"), components(extract));
    // Both SWC-to-ECU mappings remain after a system-based run, whereas the top-level run in the
    // first test left none.
    assertEquals(2, sys.getMapping().getSwMappings().size());

    // a mapped composition prototype brings its atomic components
    creator.updateEcuExtractBySystem("/Pkg/Sys", "/Pkg/Ecu2", null);
    assertTrue(status.getMessage(false), status.isAbsolutelyOk());
    assertSame(pkg.getEcuInstances().get("Ecu2"), extract.getEcuInstance());
    // Ecu2 maps the composition prototype inner, so the result holds inner's leaf, leafB, in the
    // context of inner.
    assertEquals(List.of("inner/leafB"), components(extract));
  }

  @Test
  public void unresolvedReferencesAreReportedAndInvalidMappingsRemoved() throws Exception {
    buildModel();
    OperationStatus status = OperationStatus.getOkStatus();
    EcuExtractCreator creator = new EcuExtractCreator(root, status);
    // Two unresolved paths, one for an ECU and one for a composition, each add a failure to the
    // shared status. The counting below expects both messages.
    creator.updateEcuExtractBySystem("/Pkg/Sys", "/Pkg/NoEcu", null);
    creator.updateEcuExtractByTopLevelComposition("/Pkg/Top", "/Pkg/NoComposition");
    assertFalse(root.isEcuExtractValid());
    // Splitting on the code and subtracting one counts how often the code appears. The limit of -1
    // keeps trailing empty pieces, so a code at the very end of the message still counts.
    assertEquals(2, status.getMessage(false).split(
        TresosDBOperationStatus.CODE_ECU_EXTRACT_FAILED_TO_FIND_ENTITY_WITH_SHORT_NAME_PATH, -1).length - 1);
    try {
      // An unresolved path is reported in the status, but an empty ECU reference must be rejected
      // with an exception.
      creator.updateEcuExtractBySystem("/Pkg/Sys", "", null);
      throw new AssertionError("an empty ECU instance reference is a caller error");
    } catch (IllegalArgumentException expected) {
    }

    // a mapped prototype that is not in the system's composition is detached and reported
    ISwCompToEcuMapping_component stray = f.createSwCompToEcuMapping_component();
    ecu1Mapping.addComponent(stray);
    stray.setSoftwareComposition(swComp);
    // leafB is targeted with no inner context, and leafB is not a prototype of Top, so this
    // mapping entry is invalid.
    stray.setTargetComponentPrototype(protos.get("leafB"));
    creator.updateEcuExtractBySystem("/Pkg/Sys", "/Pkg/Ecu1", null);
    assertTrue(status.getMessage(false).contains(TresosDBOperationStatus.CODE_ECU_EXTRACT_REMOVED_INVALID_SWC_TO_ECU_MAPPING));
    // The stray entry is detached from the mapping, and Ecu1's mapping is back to its two original
    // components.
    assertNull(stray.getSwcToEcuMapping());
    assertEquals(2, ecu1Mapping.getComponents().size());
  }
}
