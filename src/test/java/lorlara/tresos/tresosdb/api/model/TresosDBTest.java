/*
 * Exercises TresosDB on both templates, mostly in the order create, fill, save, close, reopen,
 * load. The loaded graph is then compared with what was written, because only a fresh instance on
 * the same file shows what reached disk. Each test works on a file from newFile in its own folder.
 * Failing API calls are checked by the TresosDBException code they carry, through assertCode. V1
 * and V2 are factory singletons that pick the template, and each database here is reopened with
 * the same factory that created it.
 */
package lorlara.tresos.tresosdb.api.model;

import static org.junit.Assert.assertArrayEquals;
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
import java.util.Arrays;
import java.util.HashSet;

import lorlara.tresos.lib2.util.Version;
import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.MemorySectionType;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;

import org.junit.Test;

/**
 * Persistence of a TresosDB (file, memory, transactions, versions) on the v1 and v2 database
 * templates.
 */
public class TresosDBTest {

  private static final TresosDBFactory V2 = TresosDBFactory.getInstance();

  private static final lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory V1 =
      lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();

  /**
   * Boots the runtime on every call, then returns model.tdb inside a folder from
   * TestRuntime.newFolder. The File is only a path and is not created here, so CREATE mode starts
   * without a file.
   */
  private static File newFile(String name) throws Exception {
    TestRuntime.boot();
    return new File(TestRuntime.newFolder(name), "model.tdb");
  }

  /**
   * Passes only if call throws TresosDBException with the given code, and uses the exception's
   * message as the assertion text. fail throws AssertionError, which this catch does not take, so
   * a normal return fails the test. Any other exception type propagates unchanged.
   */
  private static void assertCode(int code, Runnable call) {
    try {
      call.run();
      fail("no TresosDBException");
    } catch (TresosDBException e) {
      assertEquals(e.getMessage(), code, e.getCode());
    }
  }

  @Test
  public void v1ElementsLoadBackFromANewInstance() throws Exception {
    File file = newFile("v1");
    TresosDB db = TresosDB.newTresosDB(V1, file, TresosDB.Mode.CREATE);
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR root =
        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) db
            .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class);
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage pkg =
        V1.createARPackage("P");
    root.addTopLevelPackage(pkg);
    lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit unit = V1.createUnit("U");
    unit.setDisplayName("m");
    pkg.addUnit(unit);
    lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod method =
        V1.createCompuMethod("M");
    pkg.addCompuMethod(method);
    method.setUnit(unit);
    lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem system = V1.createSystem("S");
    pkg.addSystem(system);
    lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance e1 =
        V1.createEcuInstance("E1");
    lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance e2 =
        V1.createEcuInstance("E2");
    // ECUs go into the package in the order E2, E1 but into the system as E1, E2. The check after
    // reload expects the system's own order, E1 then E2, whatever order the package holds them in.
    pkg.addEcuInstance(e2);
    pkg.addEcuInstance(e1);
    system.addEcuInstance(e1);
    system.addEcuInstance(e2);
    db.save(root);
    db.close();

    TresosDB reopened = TresosDB.newTresosDB(V1, file, TresosDB.Mode.OPEN);
    // The reopened file reports the values the v1 template writes: meta model 7, AUTOSAR 3.1 and
    // mapping 1.
    assertEquals(7, reopened.getDatabaseMetaModelVersion());
    assertEquals(new Version("3.1"), reopened.getDatabaseAutosarVersion());
    assertEquals(1, reopened.getDatabaseMappingVersion());
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage loaded =
        ((lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) reopened
            .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class))
            .getTopLevelPackages().get("P");
    lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit loadedUnit =
        loaded.getUnits().get("U");
    assertEquals("m", loadedUnit.getDisplayName());
    // Only the display name was set, so the factor's valid flag reads false after reload.
    assertFalse(loadedUnit.isFactorSiToUnitValid());
    // assertSame, not assertEquals: the compu method's unit reference resolves to the very
    // instance the package's unit map holds.
    assertSame(loadedUnit, loaded.getCompuMethods().get("M").getUnit());
    assertEquals(Arrays.asList(loaded.getEcuInstances().get("E1"), loaded.getEcuInstances().get("E2")),
        Arrays.asList(loaded.getSystems().get("S").getEcuInstances().toArray()));
    reopened.close();
  }

  @Test
  public void v2ElementsLoadBackFromANewInstance() throws Exception {
    File file = newFile("v2");
    TresosDB db = TresosDB.newTresosDB(V2, file, TresosDB.Mode.CREATE);
    // A freshly created database is INITIALIZED before anything is loaded.
    assertEquals(TresosDB.State.INITIALIZED, db.getState());
    IAUTOSAR root = (IAUTOSAR) db.load(IAUTOSAR.class);
    IARPackage pkg = (IARPackage) V2.create(IARPackage.class, "P");
    root.addArPackage(pkg);
    IUnit unit = (IUnit) V2.create(IUnit.class, "U");
    unit.setDisplayName("m");
    pkg.addUnit(unit);
    ICompuMethod method = (ICompuMethod) V2.create(ICompuMethod.class, "M");
    pkg.addCompuMethod(method);
    method.setUnit(unit);
    ISystem system = (ISystem) V2.create(ISystem.class, "S");
    pkg.addSystem(system);
    IEcuInstance e1 = (IEcuInstance) V2.create(IEcuInstance.class, "E1");
    IEcuInstance e2 = (IEcuInstance) V2.create(IEcuInstance.class, "E2");
    pkg.addEcuInstance(e2);
    pkg.addEcuInstance(e1);
    system.addEcuInstance(e1);
    system.addEcuInstance(e2);
    IBswModuleDescription module = (IBswModuleDescription) V2.create(IBswModuleDescription.class, "B");
    pkg.addBswModuleDescription(module);
    module.addProvidedClientServerEntry(
        (IBswModuleClientServerEntry) V2.create(IBswModuleClientServerEntry.class, "Entry"));
    db.save(root);
    // The id is read after save and used later to load the unit from the reopened file by class
    // and id.
    long unitId = unit.dbGetId();
    db.close();
    assertTrue(db.isClosed());

    TresosDB reopened = TresosDB.newTresosDB(V2, file, TresosDB.Mode.OPEN);
    assertEquals(24, reopened.getDatabaseMetaModelVersion());
    assertEquals(new Version("4.8"), reopened.getDatabaseAutosarVersion());
    assertEquals(1, reopened.getDatabaseMappingVersion());
    IARPackage loaded = ((IAUTOSAR) reopened.load(IAUTOSAR.class)).getArPackages().get("P");
    IUnit loadedUnit = loaded.getUnits().get("U");
    assertEquals("m", loadedUnit.getDisplayName());
    assertFalse(loadedUnit.isFactorSiToUnitValid());
    assertSame(loadedUnit, loaded.getCompuMethods().get("M").getUnit());
    assertEquals(Arrays.asList(loaded.getEcuInstances().get("E1"), loaded.getEcuInstances().get("E2")),
        Arrays.asList(loaded.getSystems().get("S").getEcuInstances().toArray()));
    // Loading by class and id returns the same object already reached through the package.
    assertSame(loadedUnit, reopened.load(IUnit.class, unitId));
    IBswModuleDescription loadedModule = loaded.getBswModuleDescriptions().get("B");
    // After reload the map of provided entries and the set of provided entries hold the same
    // elements, and exactly one. An entry lost or doubled in either view fails here.
    assertEquals(new HashSet<>(loadedModule.getProvidedClientServerEntryMap().values()),
        loadedModule.getProvidedClientServerEntrys());
    assertEquals(1, loadedModule.getProvidedClientServerEntrys().size());
    reopened.close();
  }

  /** An element of a package deleted by itself leaves the package, in memory and in the file. */
  @Test
  public void deletedElementOfAPackageIsGoneAfterReopen() throws Exception {
    File v1File = newFile("delete-v1");
    TresosDB db = TresosDB.newTresosDB(V1, v1File, TresosDB.Mode.CREATE);
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage p1 = V1.createARPackage("P");
    ((lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) db
        .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class))
        .addTopLevelPackage(p1);
    p1.addUnit(V1.createUnit("U"));
    p1.addUnit(V1.createUnit("W"));
    ((IPersistentEntity) p1.getUnits().get("U")).dbDelete();
    // Units are listed by key, so "[W]" means U is gone and W, added after it, remains.
    assertEquals("[W]", p1.getUnits().keySet().toString());
    // No save runs before close. The reopened file still holds W and not U, so the additions to a
    // loaded root and the delete reached the file without one.
    db.close();
    db = TresosDB.newTresosDB(V1, v1File, TresosDB.Mode.OPEN);
    assertEquals("[W]", ((lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) db
        .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class))
        .getTopLevelPackages().get("P").getUnits().keySet().toString());
    db.close();

    File v2File = newFile("delete-v2");
    db = TresosDB.newTresosDB(V2, v2File, TresosDB.Mode.CREATE);
    IARPackage p2 = (IARPackage) V2.create(IARPackage.class, "P");
    ((IAUTOSAR) db.load(IAUTOSAR.class)).addArPackage(p2);
    p2.addUnit((IUnit) V2.create(IUnit.class, "U"));
    p2.addUnit((IUnit) V2.create(IUnit.class, "W"));
    ((IPersistentEntity) p2.getUnits().get("U")).dbDelete();
    assertEquals("[W]", p2.getUnits().keySet().toString());
    // ISystem's dbDelete overrides the one that holds the package link.
    p2.addSystem((ISystem) V2.create(ISystem.class, "S"));
    ((IPersistentEntity) p2.getSystems().get("S")).dbDelete();
    assertTrue(p2.getSystems().isEmpty());
    // A CAN TP node's delete first detaches it from its config, which already deletes it.
    ICanTpConfig config = (ICanTpConfig) V2.create(ICanTpConfig.class, "T");
    p2.addTpConfig(config);
    config.addTpNode((ICanTpNode) V2.create(ICanTpNode.class, "N"));
    ((IPersistentEntity) config.getTpNodes().get("N")).dbDelete();
    assertTrue(config.getTpNodes().isEmpty());
    db.close();
    // Only units are checked on disk. The system and node deletes above are checked in memory
    // only.
    db = TresosDB.newTresosDB(V2, v2File, TresosDB.Mode.OPEN);
    assertEquals("[W]", ((IAUTOSAR) db.load(IAUTOSAR.class)).getArPackages().get("P").getUnits().keySet().toString());
    db.close();
  }

  /** A setter on an element loaded from the file keeps the values of its multi-valued attribute. */
  @Test
  public void multiValuedValuesSurviveASetterAfterReopen() throws Exception {
    File v1File = newFile("multi-v1");
    TresosDB db = TresosDB.newTresosDB(V1, v1File, TresosDB.Mode.CREATE);
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage p1 = V1.createARPackage("P");
    ((lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) db
        .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class))
        .addTopLevelPackage(p1);
    lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecu =
        V1.createEcuInstance("E");
    p1.addEcuInstance(ecu);
    ecu.addResponseAddress(5);
    ecu.addResponseAddress(7);
    // The file is reopened twice. On the first open the setter runs on the loaded ECU without a
    // save. The second open then reads what that write left in the file. The final check shows
    // whether 5 and 7, stored before, survive the setter.
    for (int open = 0; open < 2; open++) {
      db.close();
      db = TresosDB.newTresosDB(V1, v1File, TresosDB.Mode.OPEN);
      ecu = ((lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) db
          .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class))
          .getTopLevelPackages().get("P").getEcuInstances().get("E");
      if (open == 0) {
        ecu.setDiagnosticAddress(3);
      }
    }
    // The values come back in the order they were added, 5 then 7.
    assertArrayEquals(new long[] {5, 7}, ecu.getResponseAddresss());
    db.close();

    File v2File = newFile("multi-v2");
    db = TresosDB.newTresosDB(V2, v2File, TresosDB.Mode.CREATE);
    IARPackage p2 = (IARPackage) V2.create(IARPackage.class, "P");
    ((IAUTOSAR) db.load(IAUTOSAR.class)).addArPackage(p2);
    ISwAddrMethod method = (ISwAddrMethod) V2.create(ISwAddrMethod.class, "M");
    p2.addSwAddrMethod(method);
    method.addOption("a");
    method.addOption("b");
    // The same reopen-twice pattern on v2: setSectionType changes a single-valued attribute, and
    // the options list "a", "b" must remain in order.
    for (int open = 0; open < 2; open++) {
      db.close();
      db = TresosDB.newTresosDB(V2, v2File, TresosDB.Mode.OPEN);
      method = ((IAUTOSAR) db.load(IAUTOSAR.class)).getArPackages().get("P").getSwAddrMethods().get("M");
      if (open == 0) {
        method.setSectionType(MemorySectionType.CODE);
      }
    }
    assertEquals(Arrays.asList("a", "b"), method.getOptions());
    db.close();
  }

  @Test
  public void loadWithRecurseEndsWithTheRelationsOfNestedPackages() throws Exception {
    File v1File = newFile("recurse-v1");
    TresosDB db = TresosDB.newTresosDB(V1, v1File, TresosDB.Mode.CREATE);
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR root1 =
        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) db
            .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class);
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage top1 =
        V1.createARPackage("Top");
    root1.addTopLevelPackage(top1);
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage sub1 =
        V1.createARPackage("Sub");
    top1.addSubPackage(sub1);
    sub1.addSubPackage(V1.createARPackage("Deep"));
    sub1.addUnit(V1.createUnit("U"));
    db.save(root1);
    db.close();
    db = TresosDB.newTresosDB(V1, v1File, TresosDB.Mode.OPEN);
    top1 = ((lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) db
        .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class))
        .getTopLevelPackages().get("Top");
    // load(element, true) returns the element it was given, with its nested content loaded: Sub,
    // Deep under it and Sub's unit are then reachable.
    assertSame(top1, db.load(top1, true));
    sub1 = top1.getSubPackages().get("Sub");
    assertEquals("[Deep]", sub1.getSubPackages().keySet().toString());
    assertEquals("[U]", sub1.getUnits().keySet().toString());
    db.close();

    File v2File = newFile("recurse-v2");
    db = TresosDB.newTresosDB(V2, v2File, TresosDB.Mode.CREATE);
    IAUTOSAR root = (IAUTOSAR) db.load(IAUTOSAR.class);
    IARPackage top = (IARPackage) V2.create(IARPackage.class, "Top");
    root.addArPackage(top);
    IARPackage sub = (IARPackage) V2.create(IARPackage.class, "Sub");
    top.addArPackage(sub);
    sub.addArPackage((IARPackage) V2.create(IARPackage.class, "Deep"));
    IUnit unit = (IUnit) V2.create(IUnit.class, "U");
    sub.addUnit(unit);
    ICompuMethod method = (ICompuMethod) V2.create(ICompuMethod.class, "M");
    sub.addCompuMethod(method);
    method.setUnit(unit);
    db.save(root);
    db.close();
    db = TresosDB.newTresosDB(V2, v2File, TresosDB.Mode.OPEN);
    top = ((IAUTOSAR) db.load(IAUTOSAR.class)).getArPackages().get("Top");
    assertSame(top, db.load(top, true));
    sub = top.getArPackages().get("Sub");
    assertEquals("[Deep]", sub.getArPackages().keySet().toString());
    // In v2 the recursive load also resolves a reference between two elements of the nested
    // package to the same instance.
    assertSame(sub.getUnits().get("U"), sub.getCompuMethods().get("M").getUnit());
    db.close();
  }

  @Test
  public void memoryDatabaseIsSavedToAFile() throws Exception {
    File file = newFile("memory");
    TresosDB db = TresosDB.newTresosDB(V2);
    // A database made without a file is in MEMORY mode and reports no file.
    assertEquals(TresosDB.Mode.MEMORY, db.getMode());
    assertNull(db.getDbFile());
    IAUTOSAR root = (IAUTOSAR) db.load(IAUTOSAR.class);
    // Loading the root class again, or loading the root recursively, returns the same instance.
    assertSame(root, db.load(IAUTOSAR.class));
    assertSame(root, db.load(root, true));
    root.addArPackage((IARPackage) V2.create(IARPackage.class, "P"));
    // In memory mode, a plain save and a load by id both fail with CODE_STATE. save(file, root) is
    // the way to persist.
    assertCode(TresosDBException.CODE_STATE, () -> db.save(root));
    assertCode(TresosDBException.CODE_STATE, () -> db.load(IUnit.class, 1));

    // save(file, root) switches the database to CREATE mode on that file. The reopen below shows
    // package P reached it.
    db.save(file, root);
    assertEquals(TresosDB.Mode.CREATE, db.getMode());
    assertEquals(file, db.getDbFile());
    db.close();
    TresosDB reopened = TresosDB.newTresosDB(V2, file, TresosDB.Mode.OPEN);
    assertTrue(((IAUTOSAR) reopened.load(IAUTOSAR.class)).getArPackages().containsKey("P"));
    reopened.close();
  }

  @Test
  public void saveToAnotherFileMovesTheDatabase() throws Exception {
    File first = newFile("first");
    File second = new File(first.getParentFile(), "second.tdb");
    TresosDB db = TresosDB.newTresosDB(V2, first, TresosDB.Mode.CREATE);
    IAUTOSAR root = (IAUTOSAR) db.load(IAUTOSAR.class);
    root.addArPackage((IARPackage) V2.create(IARPackage.class, "P"));
    db.save(root);
    // save(second, root) moves the database to second. The later save of Q goes there only, so
    // first keeps the state of the earlier save, "[P]", and second holds two packages.
    db.save(second, root);
    assertEquals(second, db.getDbFile());
    root.addArPackage((IARPackage) V2.create(IARPackage.class, "Q"));
    db.save(root);
    db.close();

    TresosDB old = TresosDB.newTresosDB(V2, first, TresosDB.Mode.OPEN);
    assertEquals("[P]", ((IAUTOSAR) old.load(IAUTOSAR.class)).getArPackages().keySet().toString());
    old.close();
    TresosDB moved = TresosDB.newTresosDB(V2, second, TresosDB.Mode.OPEN);
    assertEquals(2, ((IAUTOSAR) moved.load(IAUTOSAR.class)).getArPackages().size());
    // With delete-on-close set, close removes the file, as the exists check shows.
    moved.setDeleteOnClose(true);
    moved.close();
    assertFalse(second.exists());
  }

  @Test
  public void transactionsKeepOrDropAChange() throws Exception {
    File file = newFile("tx");
    TresosDB db = TresosDB.newTresosDB(V2, file, TresosDB.Mode.CREATE);
    IAUTOSAR root = (IAUTOSAR) db.load(IAUTOSAR.class);
    // Dropped is added and saved inside a transaction that is then rolled back, so the reopened
    // file has no packages.
    db.beginTransaction();
    root.addArPackage((IARPackage) V2.create(IARPackage.class, "Dropped"));
    db.save(root);
    db.rollbackTransaction();
    db.close();

    db = TresosDB.newTresosDB(V2, file, TresosDB.Mode.OPEN);
    root = (IAUTOSAR) db.load(IAUTOSAR.class);
    assertTrue(root.getArPackages().isEmpty());
    db.beginTransaction();
    root.addArPackage((IARPackage) V2.create(IARPackage.class, "Kept"));
    db.save(root);
    // The commit makes Kept durable.
    db.commitTransaction();
    // a save of its own after a rollback is committed as usual
    db.beginTransaction();
    db.rollbackTransaction();
    root.addArPackage((IARPackage) V2.create(IARPackage.class, "Later"));
    db.save(root);
    db.close();

    db = TresosDB.newTresosDB(V2, file, TresosDB.Mode.OPEN);
    // Package keys come back in the order they were added, Kept then Later, with no Dropped.
    assertEquals("[Kept, Later]", ((IAUTOSAR) db.load(IAUTOSAR.class)).getArPackages().keySet().toString());
    db.close();
  }

  @Test
  public void versionsOfAFileAndRefusedOpens() throws Exception {
    File file = newFile("versions");
    TresosDB db = TresosDB.newTresosDB(V2, file, TresosDB.Mode.CREATE);
    db.load(IAUTOSAR.class);
    // Opening a file that is already open returns the very instance open on it. Asking to CREATE
    // the same file again fails with CODE_INVALID_PARAMETER.
    assertSame(db, TresosDB.newTresosDB(V2, file, TresosDB.Mode.OPEN));
    assertCode(TresosDBException.CODE_INVALID_PARAMETER,
        () -> TresosDB.newTresosDB(V2, file, TresosDB.Mode.CREATE));
    db.close();
    // After close, every load fails with CODE_DISPOSED.
    assertCode(TresosDBException.CODE_DISPOSED, () -> db.load(IAUTOSAR.class));
    // getAutosarVersions reads a file without a TresosDB instance: this v2 file gives the single
    // value 4, and a missing file gives an empty array rather than an error.
    assertArrayEquals(new int[] {4}, TresosDB.getAutosarVersions(file));
    assertArrayEquals(new int[0], TresosDB.getAutosarVersions(new File(file.getParentFile(), "none.tdb")));

    // Raises the stored meta model version by one over plain JDBC, choosing the VersionInfo row by
    // tag and by the factory's model type. executeUpdate returning 1 confirms exactly that row
    // changed.
    try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + file.getAbsolutePath());
        PreparedStatement s = c.prepareStatement("UPDATE VersionInfo SET value = ? WHERE tag = ? AND model = ?")) {
      s.setInt(1, V2.getVersionMetaModel() + 1);
      s.setString(2, "VersionMetaModel");
      s.setString(3, V2.getModelType());
      assertEquals(1, s.executeUpdate());
    }
    // A file whose meta model version no longer matches the factory's is refused with
    // CODE_DATABASE.
    assertCode(TresosDBException.CODE_DATABASE, () -> TresosDB.newTresosDB(V2, file, TresosDB.Mode.OPEN));
    // A CREATE path under a regular file cannot be made, and that also fails with CODE_DATABASE.
    assertCode(TresosDBException.CODE_DATABASE,
        () -> TresosDB.newTresosDB(V2, new File(file, "below-a-file.tdb"), TresosDB.Mode.CREATE));
  }
}
