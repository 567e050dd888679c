/*
 * Tests open references: references from a merged entity to elements the merge target does not
 * have, which the database's OpenReferences store keeps by path. The helpers create v2 packages
 * and signals, merge one entity into another while keeping the target, and pass a model through
 * SQLUtils.executeScript to get back a reloaded root. rows counts MAN_OpenReferences over plain
 * JDBC to show what reached the file. The tests cover a file database, the model of a project's
 * system extender, and v1 entities that are stored or left detached.
 */
package lorlara.tresos.tresosdb.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.internal.merge.ModelMergeManager;
import lorlara.tresos.tresosdb.api.internal.merge.TDBModelMergeFactory;
import lorlara.tresos.tresosdb.api.internal.util.SQLUtils;
import lorlara.tresos.tresosdb.api.model.util.v2.internal.project.SystemModel2Extender;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

public class OpenReferencesTest {

  private static final TresosDBFactory V2 = TresosDBFactory.getInstance();

  private static IARPackage pkg(IAUTOSAR root, String name) {
    // Creates the package and attaches it to the root at once, so later paths start with "/" plus
    // its name.
    IARPackage p = (IARPackage) V2.create(IARPackage.class, name);
    root.addArPackage(p);
    return p;
  }

  private static ISystemSignal signal(IARPackage p, String name) {
    ISystemSignal s = (ISystemSignal) V2.create(ISystemSignal.class, name);
    p.addSystemSignal(s);
    return s;
  }

  private static void merge(IEntity source, IEntity target) {
    OperationStatus status = OperationStatus.getOkStatus();
    // Runs the TDB merge with one source, keeping the target's values, and fails the test at once
    // if the status is not OK.
    ModelMergeManager.getInstance().startMerge(TDBModelMergeFactory.ID,
        Collections.singletonList((IClassEntity) source), (IClassEntity) target, IEntity.MergeFlags.KEEP_TARGET,
        new NullProgressMonitor(), false, status);
    assertTrue(status.getMessage(false), status.isOk());
  }

  private static List<String> names(ISystemSignalGroup g) {
    List<String> names = new ArrayList<String>();
    // Names in the order of the group's signal list, which is what the reinsertion test compares.
    for (ISystemSignal s : g.getSystemSignals()) {
      names.add(s.getShortName());
    }
    return names;
  }

  /** Saving the model's open references the way SQLUtils does, then reopening the database. */
  private static IEntity saveAndReload(IEntity root) throws Exception {
    // The script only selects 1, so it changes no data; the point of the call is the root it hands
    // back afterwards.
    File script = new File(TestRuntime.newFolder("openrefs"), "noop.sql");
    Files.write(script.toPath(), "SELECT 1;".getBytes());
    OperationStatus status = OperationStatus.getOkStatus();
    IEntity root2 = SQLUtils.executeScript(script, root, status);
    assertTrue(status.getMessage(false), status.isOk());
    return root2;
  }

  private static int rows(TresosDB db) throws Exception {
    // Counts every open-reference row in the database's file through a separate JDBC connection.
    try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db.getDbFile());
        ResultSet r = c.createStatement().executeQuery("SELECT count(*) FROM MAN_OpenReferences")) {
      return r.getInt(1);
    }
  }

  /**
   * v2: a merge keeps the references to elements missing in the target as open references; they are
   * saved, loaded back, and a later merge that brings the targets re-inserts them in their first order.
   */
  @Test
  public void openReferenceIsKeptSavedLoadedAndReinserted() throws Exception {
    TestRuntime.boot();
    // The target file database holds only an empty package P, saved before the merge.
    TresosDB db = TresosDB.newTresosDB(V2, new File(TestRuntime.newFolder("openrefs"), "m.tdb"), TresosDB.Mode.CREATE);
    IAUTOSAR root = (IAUTOSAR) db.load(IAUTOSAR.class);
    pkg(root, "P");
    db.save(root);

    // The in-memory source has group G in P, with A and C living in Q and B in P, in the order A,
    // B, C.
    IAUTOSAR src = (IAUTOSAR) TresosDB.newTresosDB(V2).load(IAUTOSAR.class);
    IARPackage sp = pkg(src, "P");
    IARPackage sq = pkg(src, "Q");
    ISystemSignalGroup sg = (ISystemSignalGroup) V2.create(ISystemSignalGroup.class, "G");
    sp.addSystemSignalGroup(sg);
    sg.addSystemSignal(signal(sq, "A"));
    sg.addSystemSignal(signal(sp, "B"));
    sg.addSystemSignal(signal(sq, "C"));
    // Only P is merged and Q is not, so the target group gets just B, while A and C are kept as
    // the open paths "/Q/A" and "/Q/C" in their first order.
    merge(sp, root.getArPackages().get("P"));
    ISystemSignalGroup g = root.getArPackages().get("P").getSystemSignalGroups().get("G");
    assertEquals(Arrays.asList("B"), names(g));
    assertEquals(Arrays.asList("/Q/A", "/Q/C"), db.getOpenReferences().getOpenReferences(g).getPaths("systemSignal"));

    IAUTOSAR root2 = (IAUTOSAR) saveAndReload(root);
    TresosDB db2 = root2.dbGetTresosDB();
    // One row per open path: two rows.
    assertEquals(2, rows(db2));
    ISystemSignalGroup g2 = root2.getArPackages().get("P").getSystemSignalGroups().get("G");
    OpenReferences.OpenEntityReferences refs = db2.getOpenReferences().getOpenReferences(g2);
    assertEquals(Arrays.asList("/Q/A", "/Q/C"), refs.getPaths("systemSignal"));
    // For "/Q/C" the store records the siblings that came before it in the first list, "/P/B" and
    // "/Q/A", which is what lets it be put back in place.
    assertEquals(Arrays.asList("/P/B", "/Q/A"), refs.getPrecedingSiblings("/Q/C"));

    IAUTOSAR src2 = (IAUTOSAR) TresosDB.newTresosDB(V2).load(IAUTOSAR.class);
    IARPackage sq2 = pkg(src2, "Q");
    signal(sq2, "A");
    signal(sq2, "C");
    // Merging Q brings A and C into the model; they are put back around B in the first order A, B,
    // C, and no entity has open references left.
    merge(src2, root2);
    assertEquals(Arrays.asList("A", "B", "C"), names(g2));
    assertTrue(db2.getOpenReferences().getEntitiesWithOpenReferences().isEmpty());
    db2.close();
  }

  /** v2: references left open by a merge into a project's model survive its save, close and reopen. */
  @Test
  public void openReferencesSurviveTheProjectSave() throws Exception {
    ConfigurationProject p = TestRuntime.newProject("openrefsProject");
    // The project's system model extender owns the TresosDB the root is loaded from.
    SystemModel2Extender e = (SystemModel2Extender) p.getModelExtender(SystemModel2Extender.ID);
    IAUTOSAR root = (IAUTOSAR) e.getTresosDB().load(IAUTOSAR.class);
    pkg(root, "P");
    IAUTOSAR src = (IAUTOSAR) TresosDB.newTresosDB(V2).load(IAUTOSAR.class);
    IARPackage sp = pkg(src, "P");
    ISystemSignalGroup sg = (ISystemSignalGroup) V2.create(ISystemSignalGroup.class, "G");
    sp.addSystemSignalGroup(sg);
    // S1 and S3 live in Ext, S2 in Net; neither package is merged, so all three stay open.
    sg.addSystemSignal(signal(pkg(src, "Ext"), "S1"));
    sg.addSystemSignal(signal(pkg(src, "Net"), "S2"));
    sg.addSystemSignal(signal(src.getArPackages().get("Ext"), "S3"));
    merge(sp, root.getArPackages().get("P"));

    // Save, close, open and load in this order make the extender read the model back from its
    // file; db2 is taken only after the load.
    e.save(new NullProgressMonitor());
    e.close(new NullProgressMonitor());
    e.open(new NullProgressMonitor());
    e.load(new NullProgressMonitor());
    TresosDB db2 = e.getTresosDB();
    ISystemSignalGroup g2 = ((IAUTOSAR) db2.load(IAUTOSAR.class)).getArPackages().get("P").getSystemSignalGroups().get("G");
    OpenReferences.OpenEntityReferences refs = db2.getOpenReferences().getOpenReferences(g2);
    // After the reopen the paths keep their first order, and S3's preceding siblings are S1 and
    // S2.
    assertEquals(Arrays.asList("/Ext/S1", "/Net/S2", "/Ext/S3"), refs.getPaths("systemSignal"));
    assertEquals(Arrays.asList("/Ext/S1", "/Net/S2"), refs.getPrecedingSiblings("/Ext/S3"));
  }

  /** v1: only the open references of stored entities are saved; a detached entity's are dropped. */
  @Test
  public void onlyStoredEntitiesKeepOpenReferences() throws Exception {
    TestRuntime.boot();
    lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory f =
        lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();
    TresosDB db = TresosDB.newTresosDB(f, new File(TestRuntime.newFolder("openrefs"), "m.tdb"), TresosDB.Mode.CREATE);
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR root =
        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) db
            .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class);
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage p =
        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage) f
            .create(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage.class, "P");
    root.addTopLevelPackage(p);
    // G is added under the stored package and saved with the root; D below is created afterwards
    // and never attached.
    IEntity g = f.create(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup.class, "G");
    p.addAbstractSignal((lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal) g);
    db.save(root);
    IEntity detached = f.create(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup.class, "D");
    // Open references are added directly to the store, one for the stored G and one for the
    // detached D.
    db.getOpenReferences().addOpenReference(g, "systemSignal", "/Q/A");
    db.getOpenReferences().addOpenReference(detached, "systemSignal", "/Q/B");

    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR root2 =
        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) saveAndReload(root);
    TresosDB db2 = root2.dbGetTresosDB();
    // Only G's reference reaches the table, so there is one row and G is the only entity with open
    // references after the reload.
    assertEquals(1, rows(db2));
    IEntity g2 = root2.getTopLevelPackages().get("P").getAbstractSignals().get("G");
    assertEquals(Collections.singleton(g2), db2.getOpenReferences().getEntitiesWithOpenReferences());
    assertEquals(Arrays.asList("/Q/A"), db2.getOpenReferences().getOpenReferences(g2).getPaths("systemSignal"));
    db2.close();
  }
}
