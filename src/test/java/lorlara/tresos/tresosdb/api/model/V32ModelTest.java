/*
 * Exercises the internal v32 model through its factory's typed create methods: a package holding a
 * unit and a compu method linked to it is saved to a file, reopened in OPEN mode and read back.
 * The reopen checks that attributes, the unit link and object identity survive, that the stored
 * meta-model version is 2, and that deleting an entity on its own removes it from its package both
 * in memory and in the file. A second test links a mapping to a prototype that was never saved.
 */
package lorlara.tresos.tresosdb.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;

import org.junit.Test;

public class V32ModelTest {

  @Test
  public void createSaveAndOpenAgain() throws Exception {
    TestRuntime.boot();
    TresosDBFactory factory = TresosDBFactory.getInstance();
    File file = new File(TestRuntime.newFolder("v32"), "model.tdb");

    TresosDB db = TresosDB.newTresosDB(factory, file, TresosDB.Mode.CREATE);
    IAUTOSAR root = (IAUTOSAR) db.load(IAUTOSAR.class);
    IARPackage pkg = factory.createARPackage("Units");
    root.addTopLevelPackage(pkg);
    IUnit unit = factory.createUnit("Meter");
    unit.setDisplayName("m");
    pkg.addUnit(unit);
    ICompuMethod method = factory.createCompuMethod("Length");
    pkg.addCompuMethod(method);
    // The method links to the unit only after both sit under the package, so the link points to an
    // element stored by the same save.
    method.setUnit(unit);
    db.save(root);
    db.close();

    TresosDB reopened = TresosDB.newTresosDB(factory, file, TresosDB.Mode.OPEN);
    assertEquals(2, reopened.getDatabaseMetaModelVersion());
    IAUTOSAR loaded = (IAUTOSAR) reopened.load(IAUTOSAR.class);
    IARPackage loadedPkg = loaded.getTopLevelPackages().get("Units");
    IUnit loadedUnit = loadedPkg.getUnits().get("Meter");
    assertEquals("m", loadedUnit.getDisplayName());
    // FactorSiToUnit was never set, so its valid flag must read false after load.
    assertFalse(loadedUnit.isFactorSiToUnitValid());
    ICompuMethod loadedMethod = loadedPkg.getCompuMethods().get("Length");
    // Same instance, not just equal: the loaded link must resolve to the unit object already
    // loaded from the package.
    assertSame(loadedUnit, loadedMethod.getUnit());
    // Mapping the implementation class to its type and back must give the very same class, so the
    // factory's two lookups agree.
    assertTrue(factory.getClass(factory.getType(loadedUnit.getClass())) == loadedUnit.getClass());

    // an element deleted by itself leaves its package, also in the file
    ((IPersistentEntity) loadedMethod).dbDelete();
    assertTrue(loadedPkg.getCompuMethods().isEmpty());
    reopened.close();
    // Reopening shows the delete reached the file, not just the in-memory list.
    reopened = TresosDB.newTresosDB(factory, file, TresosDB.Mode.OPEN);
    assertTrue(((IAUTOSAR) reopened.load(IAUTOSAR.class)).getTopLevelPackages().get("Units").getCompuMethods().isEmpty());
    reopened.close();
  }

  @Test
  public void newMappingTakesAComponentPrototypeBeforeItIsSaved() throws Exception {
    TestRuntime.boot();
    TresosDBFactory factory = TresosDBFactory.getInstance();
    // No database is opened here: mapping and prototype exist only in memory, and adding must work
    // before any save.
    ISenderReceiverToSignalGroupMapping mapping = factory.createSenderReceiverToSignalGroupMapping();
    IComponentPrototype prototype = (IComponentPrototype) factory.create(IComponentPrototype.class, "Swc");
    mapping.addComponentPrototype(prototype);
    assertTrue(mapping.getComponentPrototypes().contains(prototype));
  }
}
