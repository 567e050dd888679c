/*
 * Exercises the v1 and v2 system-model extenders of a configuration project: their life cycle
 * (init, open, load, save, reload, unload, close, shutdown and delete), copying an imported
 * project's database, and recovering from a file that is not a database. It also covers merge and
 * substitute, including taking back a v1 merge or substitute whose result fails verification.
 * Projects come either from TestRuntime.newProject or from open, which builds the extender map by
 * hand and opens and loads a folder through ProjectManager. The model is read back through root,
 * which gives null whenever the extender has no model attached.
 */
package lorlara.tresos.tresosdb.api.internal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.launcher2.project.AbstractModelExtender;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.launcher2.project.IModelExtender;
import lorlara.tresos.launcher2.project.ProjectManager;
import lorlara.tresos.launcher2.project.TresosProjectTemplate;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.internal.merge.TDBModelMergeFactory;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity.MergeFlags;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.util.v1.internal.project.SystemModelExtender;
import lorlara.tresos.tresosdb.api.model.util.v2.internal.project.SystemModel2Extender;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

/**
 * The project's system model through the v1 and v2 extenders, driven as the studio's project
 * drives them.
 */
public class SystemModelExtenderTest {

  private static final TresosDBFactory F = TresosDBFactory.getInstance();

  /**
   * One no-op progress monitor shared by every extender call.
   */
  private static final NullProgressMonitor M = new NullProgressMonitor();

  private static IAUTOSAR root(ConfigurationProject p) {
    return DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, new DCtxt(p.getDataModel()));
  }

  private static SystemModel2Extender extender(ConfigurationProject p) {
    // The cast relies on the project registering a SystemModel2Extender under this ID.
    return (SystemModel2Extender) p.getModelExtender(SystemModel2Extender.ID);
  }

  /** Opens an existing (template null) or new project in the folder and loads it. */
  private static ConfigurationProject open(File folder, TresosProjectTemplate template) throws Exception {
    // LinkedHashMap keeps the extenders in the order they are put, v1 before v2.
    Map<String, IModelExtender> extenders = new LinkedHashMap<>();
    extenders.put(SystemModelExtender.ID, new SystemModelExtender());
    extenders.put(SystemModel2Extender.ID, new SystemModel2Extender());
    // With a null template the folder's existing project is opened; a template creates it. The
    // project is named Ecu in every folder.
    ConfigurationProject project = ProjectManager.openProject(folder, "Ecu", extenders, template, M);
    OperationStatus status = OperationStatus.getOkStatus();
    ProjectManager.loadProject(project, status);
    // The status message is passed as assertion text, so a failed load shows its reason.
    assertTrue(status.getMessage(false), status.isOk());
    return project;
  }

  private static File folder(String name) throws Exception {
    File folder = new File(TestRuntime.newFolder("projects"), name);
    // config is created up front, so a test can place a file there before the project is opened.
    new File(folder, "config").mkdirs();
    return folder;
  }

  private static IAUTOSAR source(String... packages) {
    // A free-standing v2 model, not attached to a project, used as the source of merge and
    // substitute.
    IAUTOSAR root = (IAUTOSAR) TresosDB.newTresosDB(F).load(IAUTOSAR.class);
    for (String name : packages) {
      root.addArPackage(F.createARPackage(name));
    }
    return root;
  }

  @Test
  public void lifeCycleAttachesAndDetachesTheModel() throws Exception {
    ConfigurationProject p = TestRuntime.newProject("extLife");
    SystemModel2Extender e = extender(p);
    // newProject has already created and loaded the database file under config.
    assertTrue(e.getSystemModelDBFile(p).isFile());
    assertEquals(new File(p.getProject().getLocation().toFile(), "config/SystemModel2.tdb"), e.getSystemModelDBFile(p));
    assertEquals(AbstractModelExtender.STATE_LOADED, e.getState());
    assertFalse(e.isDirty());
    root(p).addArPackage(F.createARPackage("P"));
    // save returns true after writing the changed model.
    assertTrue(e.save(M));

    // reload reads the saved file back, so package P is still there.
    e.reload(M);
    assertTrue(root(p).getArPackages().containsKey("P"));
    // unload detaches both the model and its database; load attaches them again from the file.
    e.unload(M);
    assertNull(root(p));
    assertNull(e.getTresosDB());
    e.load(M);
    assertTrue(root(p).getArPackages().containsKey("P"));
    // close also detaches; open followed by load attaches again.
    e.close(M);
    assertNull(root(p));
    e.open(M);
    e.load(M);
    assertNotNull(root(p));
    // shutdown leaves the extender in STATE_NONE, and init with the project is needed before it
    // can be opened again.
    e.shutdown(M);
    assertNull(root(p));
    assertEquals(AbstractModelExtender.STATE_NONE, e.getState());

    e.init(p, M);
    e.open(M);
    e.load(M);
    assertTrue(root(p).getArPackages().containsKey("P"));
    // preDelete detaches the model before delete runs.
    e.preDelete(M);
    assertNull(root(p));
    e.delete(M);
    assertEquals(AbstractModelExtender.STATE_NONE, e.getState());
  }

  @Test
  public void newProjectCopiesTheImportedProjectsDatabase() throws Exception {
    ConfigurationProject p = TestRuntime.newProject("extImported");
    root(p).addArPackage(F.createARPackage("P"));
    extender(p).save(M);
    // A template importing p: opening a new folder with it copies p's saved database.
    TresosProjectTemplate template = new TresosProjectTemplate();
    template.setImportedProject(p);

    ConfigurationProject q = open(folder("extImporting"), template);

    // Only P is present, since the copied database is the one saved after P was added.
    assertEquals(Arrays.asList("P"), Arrays.asList(root(q).getArPackages().keySet().toArray()));
  }

  @Test
  public void damagedDatabaseIsCreatedAnew() throws Exception {
    File folder = folder("extDamaged");
    // A text file stands where the database is expected.
    Files.write(new File(folder, "config/SystemModel2.tdb").toPath(), "no database".getBytes());

    ConfigurationProject p = open(folder, null);

    assertTrue(root(p).getArPackages().isEmpty());
    // The recreated database is empty and reports meta-model version 24.
    assertEquals(24, extender(p).getTresosDB().getDatabaseMetaModelVersion());
  }

  @Test
  public void mergeAndSubstituteVerifyAndRollBack() throws Exception {
    ConfigurationProject p = TestRuntime.newProject("extRollback");
    SystemModel2Extender e = extender(p);
    root(p).addArPackage(F.createARPackage("Old"));

    OperationStatus status = OperationStatus.getOkStatus();
    // substitute replaces the whole v2 model: Old is gone, only New remains, and the status is
    // absolutely OK.
    e.substitute(source("New"), M, status);
    assertTrue(status.getMessage(false), status.isAbsolutelyOk());
    assertEquals(Arrays.asList("New"), Arrays.asList(root(p).getArPackages().keySet().toArray()));

    // The system property is set only around the merge and cleared in finally, so it does not
    // carry over into later tests.
    System.setProperty(AbstractSystemModelExtender.DISABLE_TDB_BACKUP_ATTR, "true");
    try {
      status = OperationStatus.getOkStatus();
      // A KEEP_TARGET merge adds More next to New. The status is OK but not absolutely OK, so the
      // merge reports something short of an error.
      e.merge(TDBModelMergeFactory.ID, source("More"), MergeFlags.KEEP_TARGET, M, status);
      assertTrue(status.isOk());
      assertFalse(status.isAbsolutelyOk());
      assertTrue(root(p).getArPackages().keySet().containsAll(Arrays.asList("New", "More")));
    } finally {
      System.clearProperty(AbstractSystemModelExtender.DISABLE_TDB_BACKUP_ATTR);
    }

    // a v1 model that fails verification is taken back from the backup
    SystemModelExtender e1 = (SystemModelExtender) p.getModelExtender(SystemModelExtender.ID);
    lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory f1 =
        lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR invalid =
        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) TresosDB.newTresosDB(f1)
            .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class);
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage pkg = f1.createARPackage("Sys");
    // Builds a v1 model Sys/S with mapping M holding the SWC-to-ECU mapping B.
    invalid.addTopLevelPackage(pkg);
    lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem system = f1.createSystem("S");
    pkg.addSystem(system);
    system.setMapping(f1.createSystemMapping("M"));
    // a mapping to an ECU needs its ECU instance
    system.getMapping().addSwMapping(f1.createSwcToEcuMapping("B"));
    // Old is put into the project's v1 model as the state that must be restored after each failed
    // attempt.
    DataModelAccess.getRootFromAutosarModel(
        lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class,
        new DCtxt(p.getDataModel())).addTopLevelPackage(f1.createARPackage("Old"));
    // Merge and then substitute are tried with the same invalid source; each must fail and leave
    // only Old.
    for (boolean substitute : new boolean[] { false, true }) {
      status = OperationStatus.getOkStatus();
      if (substitute) {
        e1.substitute(invalid, M, status);
      } else {
        e1.merge(TDBModelMergeFactory.ID, invalid, MergeFlags.KEEP_TARGET, M, status);
      }
      assertFalse(status.isOk());
      lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR v1Root =
          DataModelAccess.getRootFromAutosarModel(
              lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class,
              new DCtxt(p.getDataModel()));
      assertEquals(Arrays.asList("Old"), Arrays.asList(v1Root.getTopLevelPackages().keySet().toArray()));
    }
  }
}
