/*
 * Tests SQLUtils script execution on v2 and v1 models. Each test builds a model through a
 * TresosDB, writes SQL text to a file in a test folder and runs executeScript or executeScripts
 * with a status that starts OK. It then checks the status, the root that comes back and, where
 * needed, the file reopened from disk. TestRuntime.boot runs first in every test, before any
 * folder is made or database opened.
 */
package lorlara.tresos.tresosdb.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.internal.util.SQLUtils;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;

import org.junit.Test;

public class SQLUtilsTest {

  /**
   * Writes text as UTF-8 to dir/name, replacing any file already there, and returns the File so it
   * can go straight to SQLUtils.
   */
  private static File script(File dir, String name, String text) throws Exception {
    File f = new File(dir, name);
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return f;
  }

  /**
   * Creates a v2 database file in CREATE mode, adds one package "P" under the root and saves, so
   * CMN2_ARPackage holds a row the scripts can rename. The database stays open, and callers close
   * it through the root's dbGetTresosDB.
   */
  private static IAUTOSAR v2Model(File file) throws Exception {
    TresosDBFactory f = TresosDBFactory.getInstance();
    TresosDB db = TresosDB.newTresosDB(f, file, TresosDB.Mode.CREATE);
    IAUTOSAR root = (IAUTOSAR) db.load(IAUTOSAR.class);
    root.addArPackage((IARPackage) f.create(IARPackage.class, "P"));
    db.save(root);
    return root;
  }

  /** v2 on a file: comments, a ';' in a literal and a trigger body split right; the root is reloaded. */
  @Test
  public void v2ScriptRunsAndRootIsReloaded() throws Exception {
    TestRuntime.boot();
    File dir = TestRuntime.newFolder("sqlutils");
    IAUTOSAR root = v2Model(new File(dir, "m.tdb"));
    // The script mixes a line comment, a block comment, a trigger whose body has its own ';' and a
    // 'C;1' literal, and a trailing comment inside a statement, so splitting on every ';' would
    // break it. The trigger fires on the rename, so category reads C;1 only if the trigger was
    // created whole before the last UPDATE ran.
    File s = script(dir, "a.sql", "-- rename P\n/* block\n comment */\n"
        + "CREATE TEMP TRIGGER t AFTER UPDATE ON CMN2_ARPackage BEGIN\n"
        + "  UPDATE CMN2_ARPackage SET category = 'C;1' WHERE ID = new.ID;\nEND;\n"
        + "UPDATE CMN2_ARPackage SET shortName = 'Q' -- trailing\n WHERE shortName = 'P';\n");
    OperationStatus status = OperationStatus.getOkStatus();
    IAUTOSAR root2 = (IAUTOSAR) SQLUtils.executeScript(s, root, status);
    // The status message is the assertion text, so a failing script shows its SQL error.
    assertTrue(status.getMessage(false), status.isOk());
    // executeScript returns a root object other than the one passed in, so the rename is checked
    // through root2 and the old root is no longer used.
    assertNotSame(root, root2);
    assertFalse(root2.getArPackages().containsKey("P"));
    assertEquals("C;1", root2.getArPackages().get("Q").getCategory());
    root2.dbGetTresosDB().close();
  }

  /** A failing statement in the second file rolls back the first file too, and null comes back. */
  @Test
  public void failingScriptRollsBackAllFiles() throws Exception {
    TestRuntime.boot();
    File dir = TestRuntime.newFolder("sqlutils");
    File file = new File(dir, "m.tdb");
    IAUTOSAR root = v2Model(file);
    // a.sql is valid and renames P to Q. b.sql runs a harmless SELECT before the unknown table, so
    // the failure comes after a whole file and one statement have already succeeded.
    File ok = script(dir, "a.sql", "UPDATE CMN2_ARPackage SET shortName = 'Q';");
    File bad = script(dir, "b.sql", "SELECT 1;\nUPDATE NoSuchTable SET x = 1;");
    OperationStatus status = OperationStatus.getOkStatus();
    // Both files run as one unit: on the failure executeScripts returns null and the status
    // message names the failing table.
    assertNull(SQLUtils.executeScripts(new File[] { ok, bad }, root, status));
    assertFalse(status.isOk());
    assertTrue(status.getMessage(false), status.getMessage(false).contains("NoSuchTable"));
    root.dbGetTresosDB().close();
    // Reopening from disk shows the rollback reached the file: P is still present, so a.sql's
    // rename was not kept.
    TresosDB db = TresosDB.newTresosDB(TresosDBFactory.getInstance(), file, TresosDB.Mode.OPEN);
    assertTrue(((IAUTOSAR) db.load(IAUTOSAR.class)).getArPackages().containsKey("P"));
    db.close();
  }

  /** v1 in memory: the model is first saved to a temporary database, then the script runs on it. */
  @Test
  public void v1MemoryModelIsMadePersistent() throws Exception {
    TestRuntime.boot();
    lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory f =
        lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();
    // With no file given, the database is held in memory.
    TresosDB db = TresosDB.newTresosDB(f);
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR root =
        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) db
            .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class);
    root.addTopLevelPackage((lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage) f
        .create(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage.class, "P"));
    // This script has no closing ';', so a last statement without a terminator must still run.
    File s = script(TestRuntime.newFolder("sqlutils"), "a.sql",
        "UPDATE CMN_ARPackage SET shortName = 'Q' WHERE shortName = 'P'");
    OperationStatus status = OperationStatus.getOkStatus();
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR root2 =
        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) SQLUtils
            .executeScript(s, root, status);
    assertTrue(status.getMessage(false), status.isOk());
    TresosDB db2 = root2.dbGetTresosDB();
    // After the call the root belongs to a database in OPEN mode on a temporary file, not to the
    // memory database it came from.
    assertEquals(TresosDB.Mode.OPEN, db2.getMode());
    assertTrue(root2.getTopLevelPackages().containsKey("Q"));
    File tmp = db2.getDbFile();
    db2.close();
    // Closing that database removes its temporary file.
    assertFalse(tmp.exists());
  }
}
