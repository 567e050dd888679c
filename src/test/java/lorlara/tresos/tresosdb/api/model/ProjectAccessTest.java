/*
 * Tests ProjectAccess, which reaches a project's system model by project name, and
 * ProjectSystemUtils, which lists and checks the System and ECU instance paths a project's
 * settings may name. Failures come back as codes in the status rather than as exceptions, and has
 * looks for such a code in the status text. Most tests take a ready project from TestRuntime; one
 * opens a project through ProjectManager to see how an unloaded project behaves, and the last
 * builds a default System and ECU instance on a v1 model.
 */
package lorlara.tresos.tresosdb.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.launcher2.project.IModelExtender;
import lorlara.tresos.launcher2.project.ProjectManager;
import lorlara.tresos.launcher2.project.TresosProjectTemplate;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.api.util.Pair;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.internal.util.ProjectSystemUtils;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v2.internal.project.SystemModel2Extender;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

/**
 * ProjectAccess by project name, and the System and ECU instance settings of a project.
 */
public class ProjectAccessTest {

  private static final TresosDBFactory F = TresosDBFactory.getInstance();

  private static final lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory F1 =
      lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();

  private static final NullProgressMonitor M = new NullProgressMonitor();

  /**
   * Checks the status text line by line: a line matches if it is the code alone or starts with the
   * code followed by a colon, so "X: details" matches code "X" but "XY: details" does not.
   */
  private static boolean has(OperationStatus status, String code) {
    return Arrays.asList(status.getMessage(false).split("\n")).stream()
        .anyMatch(line -> line.equals(code) || line.startsWith(code + ":"));
  }

  private static IAUTOSAR source(String... packages) {
    // A file-less v2 root with empty packages, used as merge or substitute source.
    IAUTOSAR root = (IAUTOSAR) TresosDB.newTresosDB(F).load(IAUTOSAR.class);
    for (String name : packages) {
      root.addArPackage(F.createARPackage(name));
    }
    return root;
  }

  @Test
  public void mergeAndSubstituteByProjectName() throws Exception {
    // a project that is opened but not loaded yet is loaded by merge
    File folder = new File(TestRuntime.newFolder("projects"), "paByName");
    new File(folder, "config").mkdirs();
    Map<String, IModelExtender> extenders = new LinkedHashMap<>();
    extenders.put(SystemModel2Extender.ID, new SystemModel2Extender());
    // The project is opened with only the v2 system model extender and is not loaded, so reading
    // its root fails until a merge loads it.
    ConfigurationProject p = ProjectManager.openProject(folder, "Ecu", extenders, new TresosProjectTemplate(), M);
    APIOperationStatus status = APIOperationStatus.getOkStatus();
    // Reading the root of the unloaded project gives null and the code PROJECT_NOT_LOADED.
    assertNull(ProjectAccess.getRootEntity(p.getName(), IAUTOSAR.class, status));
    assertTrue(has(status, TresosDBAPIOperationStatus.CODE_PROJECT_NOT_LOADED));

    status = APIOperationStatus.getOkStatus();
    // With a null model name the merge targets the project's own v2 root, as the later reads show.
    ProjectAccess.merge(p.getName(), source("A"), null, IEntity.MergeFlags.KEEP_TARGET, M, status);
    assertTrue(status.getMessage(false), status.isAbsolutelyOk());
    ProjectAccess.merge(p.getName(), source("B"), null, IEntity.MergeFlags.KEEP_TARGET, M, status);
    IAUTOSAR root = (IAUTOSAR) ProjectAccess.getRootEntity(p.getName(), IAUTOSAR.class, status);
    // Two merges add A and then B to the same root, and the package order follows the merge order.
    assertEquals(Arrays.asList("A", "B"), Arrays.asList(root.getArPackages().keySet().toArray()));

    // Substitute replaces the whole root, so afterwards only C is left.
    ProjectAccess.substitute(p.getName(), source("C"), null, M, status);
    assertTrue(status.getMessage(false), status.isAbsolutelyOk());
    root = (IAUTOSAR) ProjectAccess.getRootEntity(p.getName(), IAUTOSAR.class, status);
    assertEquals(Arrays.asList("C"), Arrays.asList(root.getArPackages().keySet().toArray()));

    // a model of a version the project has no system model for
    IEntity v32 = TresosDB.newTresosDB(lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory.getInstance())
        .load(lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR.class);
    status = APIOperationStatus.getOkStatus();
    ProjectAccess.merge(p.getName(), v32, null, IEntity.MergeFlags.KEEP_TARGET, M, status);
    assertTrue(has(status, TresosDBAPIOperationStatus.CODE_NO_SYSTEMMODEL_FOUND));
    status = APIOperationStatus.getOkStatus();
    ProjectAccess.substitute(p.getName(), v32, null, M, status);
    assertTrue(has(status, TresosDBAPIOperationStatus.CODE_NO_SYSTEMMODEL_FOUND));
  }

  @Test
  public void unknownProjectIsNotFound() throws Exception {
    TestRuntime.boot();
    // One status per call, so each of the four failures is checked on its own.
    APIOperationStatus[] stati = new APIOperationStatus[4];
    for (int i = 0; i < stati.length; i++) {
      stati[i] = APIOperationStatus.getOkStatus();
    }
    ProjectAccess.merge("noSuchProject", source(), null, IEntity.MergeFlags.KEEP_TARGET, M, stati[0]);
    ProjectAccess.substitute("noSuchProject", source(), null, M, stati[1]);
    assertNull(ProjectAccess.getRootEntity("noSuchProject", IAUTOSAR.class, stati[2]));
    // Asking an unknown project for its System and ECU instance also gives null with
    // PROJECT_NOT_FOUND.
    assertNull(ProjectAccess.getSystemAndEcuInstance("noSuchProject", IAUTOSAR.class, true, stati[3]));
    for (APIOperationStatus status : stati) {
      assertFalse(status.isOk());
      assertTrue(has(status, TresosDBAPIOperationStatus.CODE_PROJECT_NOT_FOUND));
    }
  }

  @Test
  public void systemAndEcuInstanceComeFromTheProjectSettings() throws Exception {
    ConfigurationProject p = TestRuntime.newProject("paSettings");
    APIOperationStatus status = APIOperationStatus.getOkStatus();
    IAUTOSAR root = (IAUTOSAR) ProjectAccess.getRootEntity(p.getName(), IAUTOSAR.class, status);
    IARPackage pkg = F.createARPackage("Sys");
    root.addArPackage(pkg);
    ISystem system = F.createSystem("S");
    pkg.addSystem(system);
    pkg.addSystem(F.createSystem("T"));
    IEcuInstance ecu = F.createEcuInstance("E");
    pkg.addEcuInstance(ecu);
    pkg.addEcuInstance(F.createEcuInstance("E2"));
    // Only E is linked to S; E2 and T have no link to each other.
    system.addEcuInstance(ecu);
    IARPackage extract = F.createARPackage("EcuExtract");
    root.addArPackage(extract);
    extract.addSystem(F.createSystem("X"));

    // System X in package EcuExtract does not appear among the available systems, while both
    // systems in Sys do.
    assertEquals(Arrays.asList("/Sys/S", "/Sys/T"), ProjectAccess.getAvailableSystemPaths(root));
    assertEquals(Arrays.asList("/Sys/E"), ProjectAccess.getAvailableEcuInstancePaths(root, "/Sys/S"));
    // All ECU instances are listed whichever system they belong to.
    assertEquals(Arrays.asList("/Sys/E", "/Sys/E2"), ProjectSystemUtils.getEcuInstancePaths(root));

    // without settings: headless, with or without the dialog, the settings must be corrected
    for (boolean dialog : new boolean[] { true, false }) {
      status = APIOperationStatus.getOkStatus();
      // Both codes are reported together: one asks for the settings to be corrected, the other
      // says no System is configured.
      assertNull(ProjectAccess.getSystemAndEcuInstance(p.getName(), IAUTOSAR.class, dialog, status));
      assertFalse(status.isOk());
      assertTrue(has(status, TresosDBAPIOperationStatus.CODE_SYSTEM_ECUINSTANCE_CORRECT_SETTINGS_IN_PROPERTIES));
      assertTrue(has(status, TresosDBAPIOperationStatus.CODE_NO_SYSTEM_CONFIGURED));
    }

    // Writes the System and ECU instance paths into the project template and applies it through
    // update.
    TresosProjectTemplate template = p.getTemplate(status);
    template.setSystemPath("/Sys/S");
    template.setEcuInstancePath("/Sys/E");
    p.update(template, M, status);
    status = APIOperationStatus.getOkStatus();
    // With valid settings the pair holds the very System and ECU instance objects built above, and
    // the status is fully OK.
    Pair<IEntity, IEntity> pair = ProjectAccess.getSystemAndEcuInstance(p.getName(), IAUTOSAR.class, false, status);
    assertTrue(status.getMessage(false), status.isAbsolutelyOk());
    assertSame(system, pair.getFirst());
    assertSame(ecu, pair.getLast());
  }

  @Test
  public void checkValidityNamesTheFault() throws Exception {
    ConfigurationProject p = TestRuntime.newProject("paValidity");
    IAUTOSAR root = (IAUTOSAR) ProjectAccess.getRootEntity(p.getName(), IAUTOSAR.class, APIOperationStatus.getOkStatus());
    IARPackage pkg = F.createARPackage("Sys");
    root.addArPackage(pkg);
    ISystem system = F.createSystem("S");
    pkg.addSystem(system);
    pkg.addSystem(F.createSystem("T"));
    IEcuInstance ecu = F.createEcuInstance("E");
    pkg.addEcuInstance(ecu);
    pkg.addEcuInstance(F.createEcuInstance("E2"));
    system.addEcuInstance(ecu);
    // Each row holds the System path, the ECU instance path and the expected code, or null where
    // the pair is valid. For example T exists but has no ECU instances, and E2 exists but is not
    // linked to S.
    String[][] cases = {
        { "/Sys/S", "/Sys/E", null },
        { null, "/Sys/E", TresosDBAPIOperationStatus.CODE_NO_SYSTEM_CONFIGURED },
        { "/Sys/X", "/Sys/E", TresosDBAPIOperationStatus.CODE_NO_SUCH_ENTITY },
        { "/Sys/E", "/Sys/E", TresosDBAPIOperationStatus.CODE_NOT_A_SYSTEM },
        { "/Sys/T", "/Sys/E", TresosDBAPIOperationStatus.CODE_NO_ECUINSTANCES_FOR_SYSTEM },
        { "/Sys/S", "", TresosDBAPIOperationStatus.CODE_NO_ECUINSTANCE_CONFIGURED },
        { "/Sys/S", "/Sys/Q", TresosDBAPIOperationStatus.CODE_NO_SUCH_ENTITY },
        { "/Sys/S", "/Sys/E2", TresosDBAPIOperationStatus.CODE_ECUINSTANCE_NOT_VALID_FOR_SYSTEM } };
    for (String[] c : cases) {
      OperationStatus status = OperationStatus.getOkStatus();
      // checkValidity returns true only for the valid row; the text before the first colon is the
      // expected code, and it is empty when the check passes.
      assertEquals(Arrays.toString(c), c[2] == null, ProjectSystemUtils.checkValidity(root, c[0], c[1], status));
      assertEquals(Arrays.toString(c), c[2] == null ? "" : c[2], status.getMessage(false).split(":")[0]);
    }
  }

  @Test
  public void defaultSystemAndEcuInstanceV1() throws Exception {
    ConfigurationProject p = TestRuntime.newProject("paDefaults");
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR root =
        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) ProjectAccess.getRootEntity(
            p.getName(), lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class,
            APIOperationStatus.getOkStatus());
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage pkg = F1.createARPackage("P");
    root.addTopLevelPackage(pkg);
    lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType tlc = F1.createCompositionType("Top");
    pkg.addComponentType(tlc);
    lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem extract = F1.createSystem("X");
    pkg.addSystem(extract);
    // X has the category ECU_EXTRACT and is not listed as an available System, so the list below
    // is empty.
    extract.setCategory("ECU_EXTRACT");
    assertEquals(Collections.emptyList(), ProjectAccess.getAvailableSystemPaths(root));
    // The top-level composition Top is found by path.
    assertEquals(Arrays.asList("/P/Top"), ProjectSystemUtils.getTLCPaths(root));

    // The second call returns the objects created by the first instead of making new ones; both
    // are placed under "/EB" with the given names.
    Pair<IEntity, IEntity> pair = ProjectSystemUtils.getOrCreateDefaultSystemAndEcuInstanceV1(root, tlc, "Sys", "Ecu");
    Pair<IEntity, IEntity> again = ProjectSystemUtils.getOrCreateDefaultSystemAndEcuInstanceV1(root, tlc, "Sys", "Ecu");

    assertSame(pair.getFirst(), again.getFirst());
    assertSame(pair.getLast(), again.getLast());
    assertEquals(Arrays.asList("/EB/Sys"), ProjectAccess.getAvailableSystemPaths(root));
    assertEquals(Arrays.asList("/EB/Ecu"), ProjectAccess.getAvailableEcuInstancePaths(root, "/EB/Sys"));
    lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem system =
        (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem) pair.getFirst();
    // The new System points to the given composition and holds a mapping named
    // DEFAULT_SYSTEM_MAPPING.
    assertSame(tlc, system.getSoftwareComposition().getSoftwareComposition());
    assertEquals(ProjectSystemUtils.DEFAULT_SYSTEM_MAPPING, system.getMapping().getShortName());
    // The created pair passes the same validity check the project settings go through.
    assertTrue(ProjectSystemUtils.checkValidity(root, "/EB/Sys", "/EB/Ecu", OperationStatus.getOkStatus()));
  }
}
