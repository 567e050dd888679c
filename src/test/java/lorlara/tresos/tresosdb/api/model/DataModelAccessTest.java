/*
 * Tests DataModelAccess, the static entry point that finds AUTOSAR roots in a project's data
 * model, turns entities into paths and paths into entities, and merges, substitutes, inserts and
 * removes named roots. Each test takes a new project from TestRuntime, whose model starts with two
 * roots, one of them the v2 root under "System2Model". rootWith builds in-memory v2 sources to
 * feed into the model. The number of roots (2, then 3 once "Extra" is added, then 2 again after
 * removal) shows whether an operation changed the model, and merge, substitute and remove report
 * their outcome through an APIOperationStatus rather than by throwing.
 */
package lorlara.tresos.tresosdb.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.internal.merge.NGModelMergeFactory;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.DataModelAccess.MergeAlgorithm;
import lorlara.tresos.tresosdb.api.model.IEntity.MergeFlags;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

public class DataModelAccessTest {

  private static final TresosDBFactory F = TresosDBFactory.getInstance();

  /** A new v2 root (in memory) with empty packages of the given names. */
  private static IAUTOSAR rootWith(String... packages) {
    // Each call builds its own file-less TresosDB, so every source root is separate from the
    // project's model.
    IAUTOSAR root = (IAUTOSAR) TresosDB.newTresosDB(F).load(IAUTOSAR.class);
    for (String name : packages) {
      root.addArPackage(F.createARPackage(name));
    }
    return root;
  }

  @Test
  public void lookUpsInTheProjectsV2Model() throws Exception {
    DataModel model = TestRuntime.newProject("lookups").getDataModel();
    DCtxt ctxt = new DCtxt(model);
    // The fresh project model starts with two roots.
    assertEquals(2, DataModelAccess.getRootsFromAutosarModel(ctxt).size());
    // With only one v2 root present, the lookup by type alone finds it.
    IAUTOSAR root = DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, ctxt);
    // The v2 factory's node name is the name under which that root hangs, so the look-up by that
    // name on the next line returns the same root.
    assertEquals("System2Model", DataModelAccess.getSystemNodeName(F));
    assertSame(root, DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, ctxt, "System2Model"));
    // A root name that does not exist gives null.
    assertNull(DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, ctxt, "Other"));

    IARPackage pkg = F.createARPackage("Pkg");
    IARPackage sub = F.createARPackage("Sub");
    IUnit meter = F.createUnit("Meter");
    IUnit second = F.createUnit("Second");
    IPhysicalDimension length = F.createPhysicalDimension("Length");
    root.addArPackage(pkg);
    pkg.addArPackage(sub);
    sub.addUnit(meter);
    pkg.addUnit(second);
    pkg.addPhysicalDimension(length);
    meter.setPhysicalDimension(length);

    // The path is the prefix plus the short names from the root down, joined by "/": the root adds
    // nothing, then Pkg, Sub and Meter give "ASPath:/Pkg/Sub/Meter".
    assertEquals("ASPath:/Pkg/Sub/Meter", DataModelAccess.getPath(meter, "ASPath"));
    assertEquals("/Pkg/Sub/Meter", DataModelAccess.getASPath(meter));
    assertSame(meter, DataModelAccess.getEntityByPath(root, "ASPath:/Pkg/Sub/Meter"));
    assertSame(meter, DataModelAccess.getEntityByASPath(root, "/Pkg/Sub/Meter"));
    assertSame(meter, DataModelAccess.getEntityByASPath(root, IUnit.class, "/Pkg/Sub/Meter"));
    // A path that resolves to nothing gives null from the single look-up and an empty collection
    // from the plural one.
    assertNull(DataModelAccess.getEntityByPath(root, "ASPath:/Pkg/None"));
    assertTrue(DataModelAccess.getEntitiesByPath(root, "ASPath:/None/Meter").isEmpty());
    // The path names a package, not a unit, so the typed look-up returns null instead of failing
    // on the type.
    assertNull(DataModelAccess.getEntityByASPath(root, IUnit.class, "/Pkg/Sub"));

    // The search by type goes through the whole tree, and the list puts Meter, found inside Sub,
    // ahead of Second, which Pkg holds directly.
    assertEquals(Arrays.asList(meter, second), new ArrayList<IEntity>(DataModelAccess.getEntitiesByType(root, IUnit.class)));
    // Without recursion only the root's direct child Pkg is returned; with recursion every entity
    // below it is returned.
    assertEquals(Arrays.asList(pkg), DataModelAccess.getChildEntities(root, false));
    assertEquals(new HashSet<IEntity>(Arrays.asList(pkg, sub, meter, second, length)),
        new HashSet<IEntity>(DataModelAccess.getChildEntities(root, true)));
    // Finds a direct child by short name and gives null for an unknown name.
    assertSame(sub, DataModelAccess.getShortNameChildEntity(pkg, "Sub"));
    assertNull(DataModelAccess.getShortNameChildEntity(pkg, "None"));

    // A context moved to a path yields the entity there; the context still at the model's top
    // yields null.
    assertSame(meter, DataModelAccess.getEntity(new DCtxt(model).to("ASPath:/Pkg/Sub/Meter")));
    assertNull(DataModelAccess.getEntity(ctxt));
    // A path ending in a reference feature yields the referenced entity, and null where that
    // reference was never set, as on Second.
    assertSame(length, DataModelAccess.getReferencedEntity(new DCtxt(model).to("ASPath:/Pkg/Sub/Meter/physicalDimension")));
    assertNull(DataModelAccess.getReferencedEntity(new DCtxt(model).to("ASPath:/Pkg/Second/physicalDimension")));
    // None of the lookups above changed the context's options: the no-schema flag is still off.
    assertFalse(ctxt.opt.getNoSchema());
  }

  @Test
  public void legacyMergeInsertsARootAndMergesIntoIt() throws Exception {
    DCtxt ctxt = new DCtxt(TestRuntime.newProject("merge").getDataModel());
    APIOperationStatus status = APIOperationStatus.getOkStatus();
    // The name "Extra" is not yet in the model, so the merge inserts the source as a new root and
    // the count goes from 2 to 3.
    DataModelAccess.merge(ctxt, rootWith("A"), "Extra", MergeFlags.KEEP_TARGET, new NullProgressMonitor(), status);
    assertTrue(status.getMessage(true), status.isOk());
    IAUTOSAR extra = DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, ctxt, "Extra");
    assertEquals(3, DataModelAccess.getRootsFromAutosarModel(ctxt).size());

    // Merging again under the same name keeps the existing root object and adds B next to A,
    // rather than inserting another root.
    DataModelAccess.merge(ctxt, rootWith("B"), "Extra", MergeAlgorithm.LEGACY, MergeFlags.KEEP_TARGET,
        new NullProgressMonitor(), status);
    assertTrue(status.getMessage(true), status.isOk());
    assertSame(extra, DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, ctxt, "Extra"));
    assertEquals(new HashSet<String>(Arrays.asList("A", "B")), extra.getArPackages().keySet());
    // two v2 roots now: a look-up by type alone finds no single one
    assertNull(DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, ctxt));
  }

  @Test
  public void splitableMergeByAlgorithmAndById() throws Exception {
    DCtxt ctxt = new DCtxt(TestRuntime.newProject("ngmerge").getDataModel());
    APIOperationStatus status = APIOperationStatus.getOkStatus();
    // The same kind of merge can be chosen by algorithm constant or by the merge factory's ID
    // string; both calls go into "Extra" and together leave packages A and B.
    DataModelAccess.merge(ctxt, rootWith("A"), "Extra", MergeAlgorithm.SPLITABLE, NGMergeOptions.from(),
        new NullProgressMonitor(), status);
    assertTrue(status.getMessage(true), status.isOk());
    DataModelAccess.merge(ctxt, rootWith("B"), "Extra", NGModelMergeFactory.ID, NGMergeOptions.from(),
        new NullProgressMonitor(), status);
    assertTrue(status.getMessage(true), status.isOk());
    IAUTOSAR extra = DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, ctxt, "Extra");
    assertEquals(new HashSet<String>(Arrays.asList("A", "B")), extra.getArPackages().keySet());
  }

  @Test
  public void mergeThatFailsVerificationLeavesTheModel() throws Exception {
    DCtxt ctxt = new DCtxt(TestRuntime.newProject("badmerge").getDataModel());
    lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory f1 =
        lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR source =
        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) TresosDB.newTresosDB(f1)
            .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class);
    // A v1 source with a package "Types" holding an integer type that fails verification.
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage pkg = f1.createARPackage("Types");
    source.addTopLevelPackage(pkg);
    pkg.addDatatype(f1.createIntegerType("NoLimits")); // an integer type needs both limits
    APIOperationStatus status = APIOperationStatus.getOkStatus();
    // The merge reports a failure in the status and the root count stays at 2, so no "Bad" root is
    // added to the model.
    DataModelAccess.merge(ctxt, source, "Bad", MergeFlags.KEEP_TARGET, new NullProgressMonitor(), status);
    assertFalse(status.isOk());
    assertEquals(2, DataModelAccess.getRootsFromAutosarModel(ctxt).size());
  }

  @Test
  public void setRootSubstituteAndRemove() throws Exception {
    DCtxt ctxt = new DCtxt(TestRuntime.newProject("subst").getDataModel());
    IAUTOSAR first = rootWith("A");
    // Inserts the root under a name that is still free; a second insert under the same name throws
    // TresosDBException and keeps the first root.
    DataModelAccess.setRootOfAutosarModel(first, "Extra", ctxt);
    assertSame(first, DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, ctxt, "Extra"));
    try {
      DataModelAccess.setRootOfAutosarModel(rootWith(), "Extra", ctxt);
      fail();
    } catch (TresosDBException expected) {
    }

    IAUTOSAR second = rootWith("B");
    APIOperationStatus status = APIOperationStatus.getOkStatus();
    // Substitute swaps the root held under "Extra" for the new object; the count stays at 3
    // because nothing is added.
    DataModelAccess.substitute(ctxt, second, "Extra", new NullProgressMonitor(), status);
    assertTrue(status.getMessage(true), status.isOk());
    assertSame(second, DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, ctxt, "Extra"));
    assertEquals(3, DataModelAccess.getRootsFromAutosarModel(ctxt).size());

    // a name held by a root of another type is not removed
    DataModelAccess.remove(ctxt, lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class,
        "Extra", new NullProgressMonitor(), status);
    assertSame(second, DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, ctxt, "Extra"));
    // Removal with the matching v2 type takes the root out, and the count drops back to 2.
    DataModelAccess.remove(ctxt, IAUTOSAR.class, "Extra", new NullProgressMonitor(), status);
    assertTrue(status.getMessage(true), status.isOk());
    assertNull(DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, ctxt, "Extra"));
    assertEquals(2, DataModelAccess.getRootsFromAutosarModel(ctxt).size());
  }
}
