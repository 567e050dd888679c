/*
 * Tests the adapter that links class-model type names such as "Unit" to the nodes of that type, to
 * a node's type name and to the matching interface, together with the ECUC container value
 * reference on a collection. Each test opens its own project through TestRuntime, so no model
 * state passes between tests. Entities are created from the shared v2 factory and attached under a
 * package in the project's v2 root before they are queried.
 */
package lorlara.tresos.tresosdb.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.datamodel2.asc.attribute.IAutosarConstants;
import lorlara.tresos.datamodel2.asc.utility.internal.AutosarNodeInternal;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.DataNode;
import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.PathPointer;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.internal.model.ClassDataModelFactoryAdapter;
import lorlara.tresos.tresosdb.api.internal.model.TresosDBUtils;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;

import org.junit.Test;

public class ClassDataModelFactoryAdapterTest {

  /**
   * The v2 factory singleton; it creates the entities and also backs the adapter under test.
   */
  private static final TresosDBFactory F = TresosDBFactory.getInstance();

  /** A package "Pkg" in the project's v2 root. */
  private static IARPackage newPackage(DataModel model) throws Exception {
    IAUTOSAR root = DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, new DCtxt(model));
    IARPackage pkg = F.createARPackage("Pkg");
    root.addArPackage(pkg);
    return pkg;
  }

  @Test
  public void adapterFindsInstancesTypesAndInterfaces() throws Exception {
    DataModel model = TestRuntime.newProject("adapter").getDataModel();
    IARPackage pkg = newPackage(model);
    IUnit meter = F.createUnit("Meter");
    IUnit second = F.createUnit("Second");
    pkg.addUnit(meter);
    pkg.addUnit(second);
    ClassDataModelFactoryAdapter adapter = new ClassDataModelFactoryAdapter(F);

    List<INode> nodes = new ArrayList<INode>();
    // Pointers are collected in order, and the assertion expects them in the order the units were
    // added: Meter before Second.
    for (PathPointer pointer : adapter.getPathPointers("Unit", model.getRootNode())) {
      nodes.add(pointer.getNodeAsINode());
    }
    // The casts compare the underlying model nodes, not the wrapper objects the factory returned.
    assertEquals(Arrays.asList(((IClassEntity) meter).modelGetNode(), ((IClassEntity) second).modelGetNode()), nodes);
    assertEquals("Unit", adapter.getPathType(((IClassEntity) meter).modelGetNode()));
    assertSame(IUnit.class, adapter.getInterface("Unit"));
  }

  @Test
  public void adapterWithoutTypeOrRoot() throws Exception {
    DataModel model = TestRuntime.newProject("adapter2").getDataModel();
    ClassDataModelFactoryAdapter adapter = new ClassDataModelFactoryAdapter(F);
    // An unknown type name yields an empty result and no exception.
    assertTrue(adapter.getPathPointers("NoSuchType", model.getRootNode()).isEmpty());
    // A bare new DataModel has no units under its root, so the search over it finds nothing.
    assertTrue(adapter.getPathPointers("Unit", new DataModel().getRootNode()).isEmpty());
    // The root node is no instance of any class-model type, so its type name is null.
    assertNull(adapter.getPathType(model.getRootNode()));
    try {
      // Unlike getPathPointers, getInterface throws for an unknown name.
      adapter.getInterface("NoSuchType");
      fail();
    } catch (TresosDBException expected) {
    }
  }

  @Test
  public void containerReferenceGoesThroughDestAtPath() throws Exception {
    DataModel model = TestRuntime.newProject("xdm").getDataModel();
    OperationStatus status = OperationStatus.getOkStatus();
    // Builds the container /Rte/General by hand under the AUTOSAR node; every step writes its
    // problems into the same status.
    DataNode rte = new DataNode("Rte", IAutosarConstants.TYPE_DATA_CONTAINER);
    AutosarNodeInternal.get(model, false, status).addChild(rte, status);
    DataNode ctr = new DataNode("General", IAutosarConstants.TYPE_DATA_CONTAINER);
    rte.addChild(ctr, status);
    ICollection collection = F.createCollection("Coll");
    newPackage(model).addCollection(collection);

    // The context is turned into the stored string "ECUC-CONTAINER-VALUE@/Rte/General": the
    // destination type, an at sign, then the path.
    collection.addEcucContainerValue(new DCtxt(model).to("ASPath:/Rte/General"));
    assertEquals(Collections.singleton("ECUC-CONTAINER-VALUE@/Rte/General"), collection.getEcucContainerValueValues());
    Set<DCtxt> values = collection.getEcucContainerValues();
    // Resolving the stored string gives back the very DataNode built above, not a copy.
    assertSame(ctr, values.iterator().next().getNode());
  }

  @Test
  public void destAtPathRejectsWhatIsNoContainerValue() throws Exception {
    DataModel model = TestRuntime.newProject("xdm2").getDataModel();
    ICollection collection = F.createCollection("Coll");
    newPackage(model).addCollection(collection);
    // Rejected forms: a path with no destination prefix, a lowercase prefix, and a prefix with an
    // empty path.
    for (String value : new String[] {"/Rte/General", "ecuc-container-value@/Rte/General", "ECUC-CONTAINER-VALUE@"}) {
      try {
        collection.addEcucContainerValueValue(value);
        fail(value);
      } catch (TresosDBException expected) {
      }
    }
    try {
      // /Pkg resolves to a package and not to a container value, so the context form is refused
      // too.
      collection.addEcucContainerValue(new DCtxt(model).to("ASPath:/Pkg"));
      fail();
    } catch (TresosDBException expected) {
    }
    // None of the refused additions left a stored value behind.
    assertTrue(collection.getEcucContainerValueValues().isEmpty());
    // The name is joined as "PduToFrame_", the PDU name, "_" and the number, so Pdu1 and 8 give
    // PduToFrame_Pdu1_8.
    assertEquals("PduToFrame_Pdu1_8", TresosDBUtils.getPduToFrameMappingShortName("Pdu1", 8));
  }
}
