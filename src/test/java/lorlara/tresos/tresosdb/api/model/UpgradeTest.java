/*
 * Checks meta-model upgrades of TresosDB files. A helper builds a database from a factory's
 * template and rewinds its stored meta-model version with plain JDBC, so that reopening it in OPEN
 * mode has to run upgrade steps. The two nested upgrade classes are the steps the tests expect to
 * run: LoggingUpgrade appends "old-new" to the UpgradeLog table, and PackageCopyUpgrade builds a
 * new v2 file from a v1 model's top-level package names. The log helper reads that table back in
 * insertion order, so a test can compare the exact chain of steps that ran. Every test boots
 * TestRuntime before it touches a factory.
 */
package lorlara.tresos.tresosdb.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;

import org.junit.Test;

public class UpgradeTest {

  /**
   * Factory of the v1 model, written with its full name because the v2 factory of the same simple
   * name is the one imported.
   */
  private static final lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory V1 =
      lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();

  /**
   * Factory of the v2 model, whose current meta-model version the first test expects to be 24.
   */
  private static final TresosDBFactory V2 = TresosDBFactory.getInstance();

  /** An upgrade inside one model, contributed by the test bundle: it logs its step in UpgradeLog. */
  public static class LoggingUpgrade extends DBModelUpgrade {

    @Override
    protected void doUpgrade() throws TresosDBException {
      // The insert runs on the connection the database already holds, so the row lands in the file
      // being upgraded; UpgradeLog must already exist there, or the SQLException below is raised.
      try (PreparedStatement s = getTresosDB().getDatabaseAccessor().getConnection()
          .prepareStatement("INSERT INTO UpgradeLog (step) VALUES (?)")) {
        // Records the step as old-new, e.g. an upgrade from 22 to 23 logs "22-23", which is the
        // text the tests compare against.
        s.setString(1, getVersionMetaModelOld() + "-" + getVersionMetaModelNew());
        s.executeUpdate();
      } catch (SQLException e) {
        // Turns the JDBC failure into the TresosDBException that doUpgrade declares, keeping the
        // cause.
        throw new TresosDBException(TresosDBException.CODE_DATABASE, e.getMessage(), e);
      }
    }
  }

  /** An upgrade from the v1 to the v2 model, contributed by the test bundle: it copies the top-level packages. */
  public static class PackageCopyUpgrade extends DBModelUpgrade {

    @Override
    protected void doUpgrade() throws TresosDBException {
      // Reads the v1 root from the database being upgraded; only the names of its top-level
      // packages are carried over, not their contents.
      lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR source =
          (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) getTresosDB()
              .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class);
      // The target is a new v2 database created at the path the upgrade was given.
      TresosDB target = TresosDB.newTresosDB(V2, getTresosDBNewFile(), TresosDB.Mode.CREATE);
      IAUTOSAR root = (IAUTOSAR) target.load(IAUTOSAR.class);
      for (String name : source.getTopLevelPackages().keySet()) {
        root.addArPackage((IARPackage) V2.create(IARPackage.class, name));
      }
      // Saving before close writes the copied packages into the new file; the cross-model test
      // reads package P back from it.
      target.save(root);
      target.close();
    }
  }

  /** A database made from the factory's template, its meta-model version then set to the given one. */
  private static File database(ITresosDBFactory f, int metaModelVersion) throws Exception {
    File file = new File(TestRuntime.newFolder("upgrade"), "m.tdb");
    // Creating and closing at once leaves the template's own version in VersionInfo; the update
    // below then rewinds it so the next OPEN sees an older database.
    TresosDB.newTresosDB(f, file, TresosDB.Mode.CREATE).close();
    try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + file);
        PreparedStatement s = c.prepareStatement("UPDATE VersionInfo SET value = ? WHERE tag = ? AND model = ?")) {
      s.setInt(1, metaModelVersion);
      s.setString(2, "VersionMetaModel");
      s.setString(3, f.getModelType());
      // Exactly one row must match tag and model; zero rows would leave the file at the current
      // version and the upgrade would never run.
      assertEquals(1, s.executeUpdate());
    }
    return file;
  }

  /**
   * Returns the logged steps in the order they were written, which ORDER BY rowid keeps.
   */
  private static List<String> log(File file) throws Exception {
    List<String> steps = new ArrayList<String>();
    try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + file);
        ResultSet r = c.createStatement().executeQuery("SELECT step FROM UpgradeLog ORDER BY rowid")) {
      while (r.next()) {
        steps.add(r.getString(1));
      }
    }
    return steps;
  }

  /** Opening an older database runs the contributed upgrades (DDL, then the class) up to the factory's version. */
  @Test
  public void olderDatabaseIsUpgradedOnOpen() throws Exception {
    TestRuntime.boot();
    // From version 6 one step is expected, 6 to 7, so the open database reports 7 and the log
    // holds only "6-7".
    File v1File = database(V1, 6);
    TresosDB v1 = TresosDB.newTresosDB(V1, v1File, TresosDB.Mode.OPEN);
    assertEquals(7, v1.getDatabaseMetaModelVersion());
    v1.close();
    assertEquals(Arrays.asList("6-7"), log(v1File));

    // From 22 the chain runs 22-23 and then 23-24, two log rows, ending at version 24.
    File v2File = database(V2, 22);
    TresosDB v2 = TresosDB.newTresosDB(V2, v2File, TresosDB.Mode.OPEN);
    assertEquals(24, v2.getDatabaseMetaModelVersion());
    assertEquals("4.8", v2.getDatabaseAutosarVersion().toString());
    IAUTOSAR root = (IAUTOSAR) v2.load(IAUTOSAR.class);
    // Adding a package after the upgrade fires the trigger from the second step's DDL, which
    // writes the third row "package".
    root.addArPackage((IARPackage) V2.create(IARPackage.class, "P"));
    v2.save(root);
    v2.close();
    // the second step's DDL holds a trigger (a begin ... end; block) that logs new packages
    assertEquals(Arrays.asList("22-23", "23-24", "package"), log(v2File));
  }

  /** A version no upgrade starts from, or one newer than the factory's, is refused. */
  @Test
  public void unreachableOrNewerVersionIsRefused() throws Exception {
    TestRuntime.boot();
    // 21 is below the version the chain starts from (22) and 25 is above the factory's 24; both
    // must make OPEN throw.
    for (int version : new int[] { 21, 25 }) {
      File file = database(V2, version);
      try {
        TresosDB.newTresosDB(V2, file, TresosDB.Mode.OPEN);
        fail("opened at version " + version);
      } catch (TresosDBException expected) {
      }
    }
  }

  /** A v1 database is upgraded to v2 through the contributed cross-model upgrade; v2 to v1 has none. */
  @Test
  public void v1DatabaseIsUpgradedToV2() throws Exception {
    TestRuntime.boot();
    File dir = TestRuntime.newFolder("upgrade");
    TresosDB v1 = TresosDB.newTresosDB(V1, new File(dir, "v1.tdb"), TresosDB.Mode.CREATE);
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR root =
        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) v1
            .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class);
    root.addTopLevelPackage((lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage) V1
        .create(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage.class, "P"));
    v1.save(root);
    assertTrue(v1.canUpgradeTo(V2));
    // Upgrading to the factory the database already uses returns the same instance, so no target
    // file is needed and null is passed.
    assertSame(v1, TresosDB.upgrade(v1, V1, null, OperationStatus.getOkStatus()));

    OperationStatus status = OperationStatus.getOkStatus();
    File target = new File(dir, "v2.tdb");
    // The cross-model upgrade writes into target; the next asserts expect the result to be that
    // file, opened in OPEN mode.
    TresosDB v2 = TresosDB.upgrade(v1, V2, target, status);
    assertTrue(status.getMessage(false), status.isOk());
    assertEquals(target, v2.getDbFile());
    assertEquals(TresosDB.Mode.OPEN, v2.getMode());
    // Package P, added in v1, must appear among the v2 root's packages after the copy.
    assertTrue(((IAUTOSAR) v2.load(IAUTOSAR.class)).getArPackages().containsKey("P"));

    assertFalse(v2.canUpgradeTo(V1));
    status = OperationStatus.getOkStatus();
    // With no upgrade from v2 back to v1, upgrade returns null and marks the status as not ok
    // instead of throwing.
    assertNull(TresosDB.upgrade(v2, V1, new File(dir, "back.tdb"), status));
    assertFalse(status.isOk());
    v2.close();
    v1.close();
  }
}
