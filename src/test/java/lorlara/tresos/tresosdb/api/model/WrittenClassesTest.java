/*
 * Round-trips model classes of the v1 and v2 factories through a file database: each file test
 * builds a tree under a root loaded from a new file, saves the root, closes, reopens in OPEN mode
 * and walks the tree again by short names. Attributes are compared by value and links by identity
 * with assertSame, so a link must resolve to the very object found under its parent. newFile boots
 * TestRuntime before handing out a path, so each file test calls it first. The last test needs no
 * file and checks that sorting ordered children also changes the order a v1 getter returns.
 */
package lorlara.tresos.tresosdb.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestProvideResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;

import org.junit.Test;

/**
 * Written classes: each is made through its factory, saved under its parent in a file TresosDB and
 * read back with attribute and link from a new instance.
 */
public class WrittenClassesTest {

  private static final TresosDBFactory V2 = TresosDBFactory.getInstance();

  /**
   * The v1 factory is written with its full name since the imported TresosDBFactory is the v2 one.
   */
  private static final lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory V1 =
      lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();

  /**
   * Boots the runtime and returns model.tdb inside the folder TestRuntime.newFolder gives for
   * name.
   */
  private static File newFile(String name) throws Exception {
    TestRuntime.boot();
    return new File(TestRuntime.newFolder(name), "model.tdb");
  }

  @Test
  public void v2ClassesLoadBackUnderTheirParents() throws Exception {
    File file = newFile("written-v2");
    TresosDB db = TresosDB.newTresosDB(V2, file, TresosDB.Mode.CREATE);
    IAUTOSAR root = (IAUTOSAR) db.load(IAUTOSAR.class);
    IARPackage pkg = (IARPackage) V2.create(IARPackage.class, "P");
    root.addArPackage(pkg);
    IUnit unit = (IUnit) V2.create(IUnit.class, "U");
    pkg.addUnit(unit);

    ICollection collection = (ICollection) V2.create(ICollection.class, "C");
    collection.setElementRole("role");
    pkg.addCollection(collection);
    // The collection links to a unit owned by the package, so after reload its units must hold the
    // package's own U instance.
    collection.addUnit(unit);

    IDataTransformationSet set = (IDataTransformationSet) V2.create(IDataTransformationSet.class, "DTS");
    set.setCategory("cat");
    pkg.addDataTransformationSet(set);
    // Technology T is owned by the set; after reload only its key is checked.
    set.addTransformationTechnology((ITransformationTechnology) V2.create(ITransformationTechnology.class, "T"));

    ICpSoftwareClusterBinaryManifestDescriptor descriptor = (ICpSoftwareClusterBinaryManifestDescriptor) V2
        .create(ICpSoftwareClusterBinaryManifestDescriptor.class, "D");
    pkg.addCpSoftwareClusterBinaryManifestDescriptor(descriptor);
    IBinaryManifestProvideResource resource =
        (IBinaryManifestProvideResource) V2.create(IBinaryManifestProvideResource.class, "R");
    descriptor.addProvideResource(resource);
    IBinaryManifestItem item = (IBinaryManifestItem) V2.create(IBinaryManifestItem.class, "I");
    item.setIsUnused(true);
    resource.addItem(item);
    IBinaryManifestItem field = (IBinaryManifestItem) V2.create(IBinaryManifestItem.class, "F");
    field.setSymbol("sym");
    item.addAuxiliaryField(field);

    ISenderReceiverInterface sr = (ISenderReceiverInterface) V2.create(ISenderReceiverInterface.class, "SR");
    pkg.addPortInterface(sr);
    IVariableDataPrototype element = (IVariableDataPrototype) V2.create(IVariableDataPrototype.class, "E");
    sr.addDataElement(element);
    IDiagnosticServiceSwMapping mapping =
        (IDiagnosticServiceSwMapping) V2.create(IDiagnosticServiceSwMapping.class, "M");
    pkg.addDiagnosticCommonElement(mapping);
    IDataPrototypeInClientServerInterfaceInstanceRef ref = (IDataPrototypeInClientServerInterfaceInstanceRef) V2
        .create(IDataPrototypeInClientServerInterfaceInstanceRef.class);
    mapping.setAccessedDataPrototype(ref);
    // The ref points at data element E of interface SR, a link across branches that the reload
    // checks by identity.
    ref.setRootDataPrototypeInCs(element);

    IDiagnosticMemoryDestinationPrimary primary =
        (IDiagnosticMemoryDestinationPrimary) V2.create(IDiagnosticMemoryDestinationPrimary.class, "MD");
    pkg.addDiagnosticCommonElement(primary);
    IDiagnosticTroubleCodeProps props =
        (IDiagnosticTroubleCodeProps) V2.create(IDiagnosticTroubleCodeProps.class, "DTC");
    props.setPriority(3);
    pkg.addDiagnosticCommonElement(props);
    // props links to MD, a sibling under the same package, not a child of props.
    props.addMemoryDestination(primary);
    db.save(root);
    db.close();

    TresosDB reopened = TresosDB.newTresosDB(V2, file, TresosDB.Mode.OPEN);
    IARPackage p = ((IAUTOSAR) reopened.load(IAUTOSAR.class)).getArPackages().get("P");
    ICollection c = p.getCollections().get("C");
    assertEquals("role", c.getElementRole());
    // Copying into an ArrayList lets equals compare element by element with the Arrays.asList
    // list, whatever collection type getUnits returns.
    assertEquals(Arrays.asList(p.getUnits().get("U")), new ArrayList<Object>(c.getUnits()));
    IDataTransformationSet s = p.getDataTransformationSets().get("DTS");
    assertEquals("cat", s.getCategory());
    // Only the key set is compared, so this checks that T came back under its name, not its
    // content.
    assertEquals(Arrays.asList("T"), new ArrayList<Object>(s.getTransformationTechnologys().keySet()));
    IBinaryManifestItem i = p.getCpSoftwareClusterBinaryManifestDescriptors().get("D").getProvideResources()
        .get("R").getItems().get("I");
    assertTrue(i.getIsUnused());
    assertEquals("sym", i.getAuxiliaryFields().get("F").getSymbol());
    IDiagnosticServiceSwMapping m = (IDiagnosticServiceSwMapping) p.getDiagnosticCommonElements().get("M");
    // Identity check: the ref's root must be the very E found under SR, not a second loaded copy.
    assertSame(((ISenderReceiverInterface) p.getPortInterfaces().get("SR")).getDataElements().get("E"),
        m.getAccessedDataPrototype().getRootDataPrototypeInCs());
    IDiagnosticTroubleCodeProps d = (IDiagnosticTroubleCodeProps) p.getDiagnosticCommonElements().get("DTC");
    assertEquals(3, d.getPriority());
    // The memory destinations must hold exactly the MD element from the package, in a one-element
    // list.
    assertEquals(Arrays.asList(p.getDiagnosticCommonElements().get("MD")),
        new ArrayList<Object>(d.getMemoryDestinations()));
    reopened.close();
  }

  @Test
  public void v1RelativeToleranceLoadsBackUnderItsTimeRange() throws Exception {
    File file = newFile("written-v1");
    TresosDB db = TresosDB.newTresosDB(V1, file, TresosDB.Mode.CREATE);
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR root =
        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) db
            .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class);
    lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage pkg =
        V1.createARPackage("P");
    root.addTopLevelPackage(pkg);
    // The v1 chain runs PDU, timing, cyclic timing, repeating time range, relative tolerance, each
    // set as the single child of the one before.
    lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu pdu =
        V1.createSignalIPdu("PDU");
    pkg.addPdu(pdu);
    lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming timing =
        V1.createIPduTiming();
    pdu.setIPduTimingSpecification(timing);
    lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming cyclic =
        V1.createCyclicTiming();
    timing.setCyclicTiming(cyclic);
    lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType range =
        V1.createTimeRangeType();
    cyclic.setRepeatingTime(range);
    lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance tolerance =
        V1.createRelativeTolerance();
    // Relative value 5 is the attribute read back after reload.
    tolerance.setRelative(5);
    range.setTolerance(tolerance);
    db.save(root);
    db.close();

    TresosDB reopened = TresosDB.newTresosDB(V1, file, TresosDB.Mode.OPEN);
    lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType r =
        ((lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu)
            ((lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) reopened
                .load(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class))
                .getTopLevelPackages().get("P").getPdus().get("PDU"))
            .getIPduTimingSpecification().getCyclicTiming().getRepeatingTime();
    // The reloaded tolerance is cast to IRelativeTolerance, so it must come back with its concrete
    // subtype, not just as a tolerance.
    lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance t =
        (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance) r
            .getTolerance();
    assertEquals(5, t.getRelative());
    // The tolerance's back link must give the very range it hangs under.
    assertSame(r, t.getTimeRangeType());
    reopened.close();
  }

  @Test
  public void sortingOrderedChildrenReordersTheV1Getter() throws Exception {
    // No database here: the record and its elements live only in memory.
    lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType record =
        V1.createRecordType("R");
    record.addElement(V1.createRecordElement("B"));
    record.addElement(V1.createRecordElement("C"));
    record.addElement(V1.createRecordElement("A"));
    ((IClassEntity) record).modelSortOrderedChilds("element", Comparator.comparing(WrittenClassesTest::nameOf));
    // Keys and values are both checked, so the getter's map must follow the sorted order in each.
    assertEquals(Arrays.asList("A", "B", "C"), new ArrayList<>(record.getElements().keySet()));
    ArrayList<String> names = new ArrayList<>();
    record.getElements().values().forEach(e -> names.add(e.getShortName()));
    assertEquals(Arrays.asList("A", "B", "C"), names);
  }

  /**
   * The comparator receives IClassEntity, so the cast to IRecordElement fails with
   * ClassCastException for any other child.
   */
  private static String nameOf(IClassEntity e) {
    return ((lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement) e)
        .getShortName();
  }
}
