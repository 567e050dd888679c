/*
 * Tests the v2 ECU extract creator end to end on a model built by the nested Model class. In that
 * model a system's root composition Top connects Sender to Receiver, each component is mapped to
 * its own ECU, and Sender's data element is mapped to a signal. Each test changes that model, runs
 * EcuExtractCreator with an OperationStatus, and reads the result back through EcuExtract by ECU
 * id. The checks cover the flattened top-level composition, the delegation connectors and outer
 * ports made for links that leave the ECU, the moved data mappings, the copied mapping constraints
 * and the flat map. Other tests cover reruns and removal in a file-backed database, failures that
 * must leave any earlier extract in place, the name helpers, and the merging of chained port
 * interface mappings.
 */
package lorlara.tresos.tresosdb.api.model.util.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.TestRuntime;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.EcuExtract;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.EcuExtractCreator;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.EcuExtractCreatorUtil;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.portinterfacemappings.PortInterfaceMappingCreator;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.MappingDirectionEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.MappingScopeEnum;

import org.junit.Test;

public class EcuExtractCreatorTest {

  /**
   * The factory is a singleton shared by Model and all helpers.
   */
  private static final TresosDBFactory F = TresosDBFactory.getInstance();

  /**
   * /Pkg: System Sys whose root composition Top holds Sender (P port Out) and Receiver (R port In)
   * connected by Conn; Sender runs on Ecu1, Receiver on Ecu2; Sender.Out's Value goes to signal
   * Sig. Complete enough for the pre-extract verification.
   */
  private static class Model {
    /**
     * These fields hold every element that tests later change or compare by identity. All of them
     * are set by the constructor.
     */
    IAUTOSAR root;
    IARPackage pkg;
    ISenderReceiverInterface sri;
    IVariableDataPrototype value;
    IApplicationSwComponentType senderType;
    IApplicationSwComponentType receiverType;
    IPPortPrototype out;
    IRPortPrototype in;
    ICompositionSwComponentType top;
    ISwComponentPrototype sender;
    ISwComponentPrototype receiver;
    IAssemblySwConnector conn;
    IRootSwCompositionPrototype rootProto;
    IEcuInstance ecu1;
    IEcuInstance ecu2;
    ISystemMapping sysMapping;
    ISystemSignal signal;

    /**
     * Builds the whole model into db's root. UInt8 must be added before element is called, because
     * element looks the type up in the package by name.
     */
    Model(TresosDB db) throws Exception {
      root = (IAUTOSAR) db.load(IAUTOSAR.class);
      pkg = F.createARPackage("Pkg");
      root.addArPackage(pkg);
      IApplicationPrimitiveDataType uint8 = F.createApplicationPrimitiveDataType("UInt8");
      pkg.addAutosarDataType(uint8);
      sri = F.createSenderReceiverInterface("Sri");
      pkg.addPortInterface(sri);
      value = element(sri, "Value");
      senderType = F.createApplicationSwComponentType("SenderType");
      pkg.addSwComponentType(senderType);
      out = F.createPPortPrototype("Out");
      senderType.addPort(out);
      out.setInterface(sri);
      receiverType = F.createApplicationSwComponentType("ReceiverType");
      pkg.addSwComponentType(receiverType);
      in = F.createRPortPrototype("In");
      receiverType.addPort(in);
      in.setInterface(sri);
      top = F.createCompositionSwComponentType("Top");
      pkg.addSwComponentType(top);
      sender = prototype(top, "Sender", senderType);
      receiver = prototype(top, "Receiver", receiverType);
      conn = F.createAssemblySwConnector("Conn");
      top.addConnector(conn);
      conn.setProvider(F.createPPortInCompositionInstanceRef());
      conn.getProvider().setContextComponent(sender);
      conn.getProvider().setTargetPPort(out);
      conn.setRequester(F.createRPortInCompositionInstanceRef());
      conn.getRequester().setContextComponent(receiver);
      conn.getRequester().setTargetRPort(in);

      ISystem system = F.createSystem("Sys");
      pkg.addSystem(system);
      // The system version, each ECU's wake-up and sleep flags, the CAN timing and the signal's
      // dynamicLength are all filled in here. The verification before extraction rejects
      // incomplete elements, as problemsAreReportedAndNoExtractIsMade shows with a signal that
      // lacks dynamicLength.
      system.setSystemVersion("1.0.0");
      rootProto = F.createRootSwCompositionPrototype("Root");
      system.setRootSoftwareComposition(rootProto);
      rootProto.setSoftwareComposition(top);
      ecu1 = ecu(system, "Ecu1");
      ecu2 = ecu(system, "Ecu2");
      sysMapping = F.createSystemMapping("SysMapping");
      system.addMapping(sysMapping);
      mapToEcu("Ecu1Mapping", ecu1, sender);
      mapToEcu("Ecu2Mapping", ecu2, receiver);
      signal = F.createSystemSignal("Sig");
      pkg.addSystemSignal(signal);
      signal.setDynamicLength(false);
      // Only Sender.Out's Value is mapped to a signal. Receiver.In has no data mapping.
      mapToSignal(sender, out);
    }

    /**
     * Adds a data element typed UInt8 to the given interface. Tests use it to build further
     * interfaces whose elements take part in interface mappings.
     */
    IVariableDataPrototype element(ISenderReceiverInterface sr, String name) {
      IVariableDataPrototype element = F.createVariableDataPrototype(name);
      sr.addDataElement(element);
      element.setType(pkg.getAutosarDataTypes().get("UInt8"));
      return element;
    }

    ISwComponentPrototype prototype(ICompositionSwComponentType composition, String name,
        lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType type) {
      ISwComponentPrototype prototype = F.createSwComponentPrototype(name);
      composition.addComponent(prototype);
      prototype.setType(type);
      return prototype;
    }

    /**
     * Creates an ECU, registers it in both the package and the system, and gives it one CAN
     * controller with timing, so the ECU passes verification.
     */
    IEcuInstance ecu(ISystem system, String name) {
      IEcuInstance ecu = F.createEcuInstance(name);
      pkg.addEcuInstance(ecu);
      system.addEcuInstance(ecu);
      ecu.setWakeUpOverBusSupported(false);
      ecu.setSleepModeSupported(false);
      ICanCommunicationController can = F.createCanCommunicationController("Can");
      ecu.addCommController(can);
      ICanControllerConfiguration timing = F.createCanControllerConfiguration();
      can.setCanControllerAttributes(timing);
      timing.setSyncJumpWidth(1);
      timing.setTimeSeg1(13);
      timing.setTimeSeg2(2);
      return ecu;
    }

    /** Adds the component to the SwcToEcuMapping of that name, made on first use. */
    void mapToEcu(String name, IEcuInstance ecu, ISwComponentPrototype component) {
      mapToEcu(sysMapping, name, ecu, component);
    }

    void mapToEcu(ISystemMapping systemMapping, String name, IEcuInstance ecu, ISwComponentPrototype component) {
      // The mapping is looked up by name. A second call with an existing name adds the component
      // to that mapping and keeps the ECU it got on its first call, ignoring the ecu argument.
      ISwcToEcuMapping mapping = systemMapping.getSwMappings().get(name);
      if (mapping == null) {
        mapping = F.createSwcToEcuMapping(name);
        systemMapping.addSwMapping(mapping);
        mapping.setEcuInstance(ecu);
      }
      IComponentInSystemInstanceRef ref = F.createComponentInSystemInstanceRef();
      mapping.addComponent(ref);
      // Each reference uses the root prototype as its context, because the tests only map direct
      // children of Top.
      ref.setContextComposition(rootProto);
      ref.setTargetComponent(component);
    }

    /**
     * Maps the element Value, reached through the given component and port, to the single signal
     * Sig. Value is used whatever interface the port has.
     */
    void mapToSignal(ISwComponentPrototype component, IPortPrototype port) {
      ISenderReceiverToSignalMapping dm = F.createSenderReceiverToSignalMapping();
      sysMapping.addDataMapping(dm);
      IVariableDataPrototypeInSystemInstanceRef ref = F.createVariableDataPrototypeInSystemInstanceRef();
      dm.setDataElement(ref);
      ref.setContextComposition(rootProto);
      ref.addContextComponent(component);
      ref.setContextPort(port);
      ref.setTargetDataPrototype(value);
      dm.setSystemSignal(signal);
    }

    IVariableAndParameterInterfaceMapping interfaceMapping(String name, IVariableDataPrototype first,
        IVariableDataPrototype second) {
      // All interface mappings in one model share the set Pims, which is created on first use.
      IPortInterfaceMappingSet set = pkg.getPortInterfaceMappingSets().get("Pims");
      if (set == null) {
        set = F.createPortInterfaceMappingSet("Pims");
        pkg.addPortInterfaceMappingSet(set);
      }
      IVariableAndParameterInterfaceMapping mapping = F.createVariableAndParameterInterfaceMapping(name);
      set.addPortInterfaceMapping(mapping);
      IDataPrototypeMapping dpm = F.createDataPrototypeMapping();
      mapping.addDataMapping(dpm);
      dpm.setFirstDataPrototype(first);
      dpm.setSecondDataPrototype(second);
      return mapping;
    }

    /**
     * Reads back the top-level composition of the extract stored under the given ECU id.
     */
    ICompositionSwComponentType extractTlc(String ecuId) {
      return new EcuExtract(root, ecuId).getSystem().getRootSoftwareComposition().getSoftwareComposition();
    }
  }

  private static Model memoryModel() throws Exception {
    TestRuntime.boot();
    // Boots the runtime before the database is made. Tests that need no project and no file use
    // this model.
    return new Model(TresosDB.newTresosDB(F));
  }

  /**
   * Searches the flat map linearly for the descriptor whose upstream reference targets the given
   * port. Returns null when no descriptor matches.
   */
  private static IFlatInstanceDescriptor descriptorOf(ISystem extract, IPortPrototype upstreamPort) {
    for (IFlatInstanceDescriptor fid : extract.getRootSoftwareComposition().getFlatMap().getInstances().values()) {
      if (fid.getUpstreamReference().getTargetPortPrototype() == upstreamPort) {
        return fid;
      }
    }
    return null;
  }

  /**
   * The host's flow: the model is the project's, the extract gets the project's ECU id and is read
   * back by project name. Sender's ECU gets Sender, a delegation to an outer port for the link to
   * Receiver, the data mapping moved to that port and a flat map.
   */
  @Test
  public void updateBySystemBuildsTheExtractOfTheProjectsEcu() throws Exception {
    ConfigurationProject project = TestRuntime.newProject("EcuExtractProject");
    // The model is built inside the project's own data model, so the extract can later be found by
    // project name alone.
    IAUTOSAR projectRoot = DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, new DCtxt(project.getDataModel()));
    Model m = new Model(projectRoot.dbGetTresosDB());
    OperationStatus status = OperationStatus.getOkStatus();

    // The project's ECU id is the key the extract is stored under, and the next lines read it back
    // by project name.
    new EcuExtractCreator(m.root, status).updateEcuExtractBySystem("/Pkg/Sys", "/Pkg/Ecu1", project.getEcuId());

    assertTrue(status.getMessage(false), status.isOk());
    ISystem extract = new EcuExtract(project.getName()).getSystem();
    // The extract system is placed in the EcuExtract package and categorised ECU_EXTRACT, and it
    // holds only the extracted ECU.
    assertEquals("/EcuExtract/Ecu", DataModelAccess.getASPath(extract));
    assertEquals("ECU_EXTRACT", extract.getCategory());
    assertEquals(Collections.singleton(m.ecu1), extract.getEcuInstances());
    ICompositionSwComponentType tlc = extract.getRootSoftwareComposition().getSoftwareComposition();
    assertEquals("/EcuExtract/TopLevelComposition", DataModelAccess.getASPath(tlc));
    // Only Sender runs on Ecu1, so Receiver is left out of the extract.
    assertEquals(Collections.singleton("Sender"), tlc.getComponents().keySet());
    ISwComponentPrototype sender = tlc.getComponents().get("Sender");
    assertSame(m.senderType, sender.getType());
    // The link to Receiver crosses the ECU boundary, so it becomes a delegation from the copied
    // Sender's Out to an outer port of the extract's composition.
    IDelegationSwConnector delegation = (IDelegationSwConnector) tlc.getConnectors().get("DelegationConnector");
    IPPortInCompositionInstanceRef inner = (IPPortInCompositionInstanceRef) delegation.getInnerPort();
    assertSame(sender, inner.getContextComponent());
    assertSame(m.out, inner.getTargetPPort());
    // The outer port takes its name from the far end of the link, Receiver's In. It is still a P
    // port like Out and keeps the interface Sri.
    IPPortPrototype outer = (IPPortPrototype) tlc.getPorts().get("In");
    assertSame(outer, delegation.getOuterPort());
    assertSame(m.sri, outer.getInterface());

    // Data mappings are placed in a system mapping named DataMappings_ followed by the outer
    // port's name.
    ISystemMapping dataMappings = extract.getMappings().get("DataMappings_In");
    ISenderReceiverToSignalMapping dm = (ISenderReceiverToSignalMapping) dataMappings.getDataMappings().iterator().next();
    assertSame(m.signal, dm.getSystemSignal());
    assertSame(m.value, dm.getDataElement().getTargetDataPrototype());
    // The signal mapping now points at the outer port and the extract's root prototype, instead of
    // at Sender.Out in the original system.
    assertSame(outer, dm.getDataElement().getContextPort());
    assertSame(extract.getRootSoftwareComposition(), dm.getDataElement().getContextComposition());

    // The flat map links each port of the extract back to its instance in the original system.
    IFlatInstanceDescriptor fid = descriptorOf(extract, m.out);
    IAnyInstanceRef upstream = fid.getUpstreamReference();
    // The upstream side uses the original root prototype and component, while the ECU side uses
    // the extract's root prototype and the copied Sender.
    assertEquals(Collections.singleton(m.rootProto), upstream.getContextElementRootSwCompositionPrototypes());
    assertEquals(Collections.singleton(m.sender), upstream.getContextElementSwComponentPrototypes());
    IAnyInstanceRef ecuSide = fid.getEcuExtractReference();
    assertSame(m.out, ecuSide.getTargetPortPrototype());
    assertEquals(Collections.singleton(extract.getRootSoftwareComposition()), ecuSide.getContextElementRootSwCompositionPrototypes());
    assertEquals(Collections.singleton(sender), ecuSide.getContextElementSwComponentPrototypes());
  }

  /** A second run replaces the extract in the file; updateNoEcuExtract removes it. */
  @Test
  public void rerunReplacesTheExtractAndUpdateNoEcuExtractRemovesIt() throws Exception {
    TestRuntime.boot();
    File file = new File(TestRuntime.newFolder("ecuextract"), "model.tdb");
    // CREATE writes a database file, so the result can be checked after the database is closed and
    // reopened.
    TresosDB db = TresosDB.newTresosDB(F, file, TresosDB.Mode.CREATE);
    Model m = new Model(db);
    OperationStatus status = OperationStatus.getOkStatus();
    new EcuExtractCreator(m.root, status).updateEcuExtractBySystem("/Pkg/Sys", "/Pkg/Ecu1", "Ecu 1");
    // A second run with the same ECU id must replace the extract rather than add another one.
    new EcuExtractCreator(m.root, status).updateEcuExtractBySystem("/Pkg/Sys", "/Pkg/Ecu1", "Ecu 1");
    assertTrue(status.getMessage(false), status.isOk());
    db.close();

    TresosDB reopened = TresosDB.newTresosDB(F, file, TresosDB.Mode.OPEN);
    IAUTOSAR root = (IAUTOSAR) reopened.load(IAUTOSAR.class);
    assertEquals(new HashSet<>(Arrays.asList("Pkg", "EcuExtract")), root.getArPackages().keySet());
    ISystem extract = new EcuExtract(root, "Ecu 1").getSystem();
    // The ECU id "Ecu 1" becomes the short name Ecu_1, with its space replaced by an underscore.
    assertEquals("/EcuExtract/Ecu_1", DataModelAccess.getASPath(extract));
    // Only one component type is left in EcuExtract after two runs, so the first run's composition
    // was removed.
    assertEquals(1, root.getArPackages().get("EcuExtract").getSwComponentTypes().size());
    assertEquals(Collections.singleton("Sender"),
        extract.getRootSoftwareComposition().getSoftwareComposition().getComponents().keySet());

    // updateNoEcuExtract deletes the whole EcuExtract package, so only Pkg remains and a lookup by
    // the id finds no system.
    new EcuExtractCreator(root, status).updateNoEcuExtract();
    assertEquals(Collections.singleton("Pkg"), root.getArPackages().keySet());
    assertNull(new EcuExtract(root, "Ecu 1").getSystem());
    reopened.close();
  }

  /**
   * With Receiver's ECU extracted, the link gets an outer R port carrying the connector's
   * interface mapping, and a clustering of non-ECU scope is carried into the extract.
   */
  @Test
  public void requiringSideGetsOuterPortWithInterfaceMappingAndClustering() throws Exception {
    Model m = memoryModel();
    ISenderReceiverInterface sri2 = F.createSenderReceiverInterface("Sri2");
    m.pkg.addPortInterface(sri2);
    // Receiver's port now uses Sri2, so the connector needs Pim to map Value to Val.
    m.in.setInterface(sri2);
    IVariableAndParameterInterfaceMapping pim = m.interfaceMapping("Pim", m.value, m.element(sri2, "Val"));
    m.conn.setMapping(pim);
    // Swapping the ECUs of the two mappings puts Receiver on Ecu1, so extracting Ecu1 now gives
    // the requiring side of the link.
    m.sysMapping.getSwMappings().get("Ecu1Mapping").setEcuInstance(m.ecu2);
    m.sysMapping.getSwMappings().get("Ecu2Mapping").setEcuInstance(m.ecu1);
    IComponentClustering clustering = F.createComponentClustering();
    m.sysMapping.addMappingConstraint(clustering);
    // This core-scope clustering covers Receiver alone. The test expects it to reach the extract
    // with its reference rebased.
    clustering.setMappingScope(MappingScopeEnum.MAPPINGSCOPECORE);
    IComponentInSystemInstanceRef clustered = F.createComponentInSystemInstanceRef();
    clustering.addClusteredComponent(clustered);
    clustered.setContextComposition(m.rootProto);
    clustered.setTargetComponent(m.receiver);
    OperationStatus status = OperationStatus.getOkStatus();

    new EcuExtractCreator(m.root, status).updateEcuExtractBySystem("/Pkg/Sys", "/Pkg/Ecu1", "E");

    assertTrue(status.getMessage(false), status.isOk());
    ISystem extract = new EcuExtract(m.root, "E").getSystem();
    ICompositionSwComponentType tlc = extract.getRootSoftwareComposition().getSoftwareComposition();
    ISwComponentPrototype receiver = tlc.getComponents().get("Receiver");
    assertEquals(Collections.singleton("Receiver"), tlc.getComponents().keySet());
    IDelegationSwConnector delegation = (IDelegationSwConnector) tlc.getConnectors().get("DelegationConnector");
    IRPortInCompositionInstanceRef inner = (IRPortInCompositionInstanceRef) delegation.getInnerPort();
    assertSame(receiver, inner.getContextComponent());
    assertSame(m.in, inner.getTargetRPort());
    // The outer R port is named after Sender's port, Out, and takes the provider's interface Sri
    // rather than Receiver's Sri2.
    IRPortPrototype outer = (IRPortPrototype) tlc.getPorts().get("Out");
    assertSame(outer, delegation.getOuterPort());
    assertSame(m.sri, outer.getInterface());
    // The outer port has Sri while In has Sri2, so the delegation carries the same Pim object that
    // the original connector had.
    assertSame(pim, delegation.getMapping());

    ISystemMapping mapping = extract.getMappings().get("DataMappings_Out");
    ISenderReceiverToSignalMapping dm = (ISenderReceiverToSignalMapping) mapping.getDataMappings().iterator().next();
    assertSame(outer, dm.getDataElement().getContextPort());
    assertSame(m.value, dm.getDataElement().getTargetDataPrototype());
    // The clustering is copied into the same DataMappings_Out mapping, and its reference is moved
    // to the extract's root prototype and the copied Receiver.
    IComponentClustering copied = (IComponentClustering) mapping.getMappingConstraints().iterator().next();
    assertEquals(MappingScopeEnum.MAPPINGSCOPECORE, copied.getMappingScope());
    IComponentInSystemInstanceRef ref = copied.getClusteredComponents().iterator().next();
    assertSame(receiver, ref.getTargetComponent());
    assertSame(extract.getRootSoftwareComposition(), ref.getContextComposition());
  }

  /** An unconnected port with a data mapping gets an outer port unless that is turned off. */
  @Test
  public void unconnectedMappedPortIsDelegatedOnlyWhenAsked() throws Exception {
    // A fresh model is built for each flag value.
    for (boolean autoDelegate : new boolean[] {true, false}) {
      Model m = memoryModel();
      IPPortPrototype extra = F.createPPortPrototype("Extra");
      m.senderType.addPort(extra);
      extra.setInterface(m.sri);
      // Extra is mapped to a signal but has no connector.
      m.mapToSignal(m.sender, extra);
      OperationStatus status = OperationStatus.getOkStatus();

      new EcuExtractCreator(m.root, status).updateEcuExtractBySystem("/Pkg/Sys", "/Pkg/Ecu1", "E", autoDelegate);

      assertTrue(status.getMessage(false), status.isOk());
      ICompositionSwComponentType tlc = m.extractTlc("E");
      assertEquals(autoDelegate, tlc.getPorts().containsKey("Extra"));
      // With delegation on there are two connectors, one for the link to Receiver and one for
      // Extra. With it off there is only the first.
      assertEquals(autoDelegate ? 2 : 1, tlc.getConnectors().size());
      assertEquals(autoDelegate, new EcuExtract(m.root, "E").getSystem().getMappings().containsKey("DataMappings_Extra"));
    }
  }

  /**
   * From a top-level composition with a nested one: all leaves become prototypes of one flat
   * composition with unique names, the link through the nested composition becomes one assembly
   * connector, and the two interface mappings on the way are merged into a new one.
   */
  @Test
  public void updateByTopLevelCompositionFlattensNestedCompositions() throws Exception {
    Model m = memoryModel();
    ISenderReceiverInterface sri2 = F.createSenderReceiverInterface("Sri2");
    m.pkg.addPortInterface(sri2);
    IVariableDataPrototype val = m.element(sri2, "Val");
    ISenderReceiverInterface sri3 = F.createSenderReceiverInterface("Sri3");
    m.pkg.addPortInterface(sri3);
    IVariableDataPrototype v = m.element(sri3, "V");
    // Receiver.In now uses Sri3. The chain runs from Sri's Value to Sri2's Val through Pim1, then
    // from Val to Sri3's V through Pim2.
    m.in.setInterface(sri3);
    ICompositionSwComponentType subType = F.createCompositionSwComponentType("SubType");
    m.pkg.addSwComponentType(subType);
    IRPortPrototype subIn = F.createRPortPrototype("SubIn");
    subType.addPort(subIn);
    subIn.setInterface(sri2);
    ISwComponentPrototype innerReceiver = m.prototype(subType, "Receiver", m.receiverType);
    // A second Sender inside SubType clashes by name with Top's Sender once the compositions are
    // flattened.
    m.prototype(subType, "Sender", m.senderType);
    IDelegationSwConnector delegation = F.createDelegationSwConnector("D");
    subType.addConnector(delegation);
    IRPortInCompositionInstanceRef inner = F.createRPortInCompositionInstanceRef();
    delegation.setInnerPort(inner);
    inner.setContextComponent(innerReceiver);
    inner.setTargetRPort(m.in);
    delegation.setOuterPort(subIn);
    delegation.setMapping(m.interfaceMapping("Pim2", val, v));
    ISwComponentPrototype sub = m.prototype(m.top, "Sub", subType);
    // The connector now ends at SubIn on Sub, and SubType delegates SubIn to its inner
    // Receiver.In.
    m.conn.getRequester().setContextComponent(sub);
    m.conn.getRequester().setTargetRPort(subIn);
    m.conn.setMapping(m.interfaceMapping("Pim1", m.value, val));
    // Removing Top's own Receiver leaves the nested one as the only receiver, so the name Receiver
    // does not clash.
    m.top.removeComponent(m.receiver);
    OperationStatus status = OperationStatus.getOkStatus();

    // Tlc is the id the extract is stored under and read back by.
    new EcuExtractCreator(m.root, status).updateEcuExtractByTopLevelComposition("/Pkg/Top", "Tlc");

    assertTrue(status.getMessage(false), status.isOk());
    // A default system in package EB wraps the unchanged Top.
    ISystem defaultSystem = m.root.getArPackages().get("EB").getSystems().get("DefaultSystem");
    assertSame(m.top, defaultSystem.getRootSoftwareComposition().getSoftwareComposition());
    ICompositionSwComponentType tlc = m.extractTlc("Tlc");
    // The second Sender gets the suffix _1, and Receiver keeps its name.
    assertEquals(new HashSet<>(Arrays.asList("Sender", "Sender_1", "Receiver")), tlc.getComponents().keySet());
    assertSame(m.senderType, tlc.getComponents().get("Sender").getType());
    assertSame(m.senderType, tlc.getComponents().get("Sender_1").getType());
    // The inner delegation and the connector that leads to it collapse into one assembly connector
    // from Sender.Out straight to the flattened Receiver.In.
    assertEquals(1, tlc.getConnectors().size());
    IAssemblySwConnector assembly = (IAssemblySwConnector) tlc.getConnectors().get("AssemblyConnector");
    assertSame(m.out, assembly.getProvider().getTargetPPort());
    assertSame(tlc.getComponents().get("Receiver"), assembly.getRequester().getContextComponent());
    assertSame(m.in, assembly.getRequester().getTargetRPort());

    // Pim1 maps Value to Val and Pim2 maps Val to V, so the merged mapping links Value directly to
    // V. It is stored in a new mapping set under EcuExtract.
    IVariableAndParameterInterfaceMapping merged = (IVariableAndParameterInterfaceMapping) assembly.getMapping();
    assertEquals("/EcuExtract/PortInterfaceMappingSet", DataModelAccess.getASPath(merged.getPortInterfaceMappingSet()));
    IDataPrototypeMapping dpm = merged.getDataMappings().iterator().next();
    assertSame(m.value, dpm.getFirstDataPrototype());
    assertSame(v, dpm.getSecondDataPrototype());
  }

  /** Each problem is reported, and no extract is made. */
  @Test
  public void problemsAreReportedAndNoExtractIsMade() throws Exception {
    Model m = memoryModel();
    // Each case uses its own status on the same model. The first two fail on the system reference
    // itself. The last one makes the otherwise complete Sys fail, because a signal without
    // dynamicLength is added and reported by that attribute name.
    assertReportedWithoutExtract(m, "/Pkg/Nope", TresosDBOperationStatus.CODE_ECU_EXTRACT_FAILED_TO_FIND_ENTITY_WITH_SHORT_NAME_PATH);
    ISystem bare = F.createSystem("Bare");
    m.pkg.addSystem(bare);
    bare.setSystemVersion("1.0.0");
    assertReportedWithoutExtract(m, "/Pkg/Bare", TresosDBOperationStatus.CODE_CANNOT_CREAT_ECU_EXTRACT_MISSING_TLC);
    m.pkg.addSystemSignal(F.createSystemSignal("Incomplete"));
    assertReportedWithoutExtract(m, "/Pkg/Sys", "dynamicLength");
  }

  private static void assertReportedWithoutExtract(Model m, String systemRef, String expected) {
    OperationStatus status = OperationStatus.getOkStatus();
    new EcuExtractCreator(m.root, status).updateEcuExtractBySystem(systemRef, "/Pkg/Ecu1", "E");
    // The root must still hold only Pkg, so no partly built EcuExtract package may remain after a
    // failure.
    assertFalse(systemRef, status.isOk());
    assertTrue(status.getMessage(false), status.getMessage(false).contains(expected));
    assertEquals(Collections.singleton("Pkg"), m.root.getArPackages().keySet());
  }

  /** A run stopped by the verification leaves the extract of an earlier run under its name. */
  @Test
  public void runStoppedByVerificationLeavesTheEarlierExtract() throws Exception {
    Model m = memoryModel();
    OperationStatus status = OperationStatus.getOkStatus();
    new EcuExtractCreator(m.root, status).updateEcuExtractBySystem("/Pkg/Sys", "/Pkg/Ecu1", "E");
    assertTrue(status.getMessage(false), status.isOk());
    // The incomplete signal makes the next run fail verification.
    m.pkg.addSystemSignal(F.createSystemSignal("Incomplete"));

    new EcuExtractCreator(m.root, status).updateEcuExtractBySystem("/Pkg/Sys", "/Pkg/Ecu1", "E");

    assertFalse(status.isOk());
    // EcuExtract still exists and holds the first run's result.
    assertEquals(new HashSet<>(Arrays.asList("Pkg", "EcuExtract")), m.root.getArPackages().keySet());
  }

  /** A run stopped by a cycle in the component hierarchy leaves the extract of an earlier run. */
  @Test
  public void runStoppedByCycleLeavesTheEarlierExtract() throws Exception {
    Model m = memoryModel();
    OperationStatus status = OperationStatus.getOkStatus();
    new EcuExtractCreator(m.root, status).updateEcuExtractBySystem("/Pkg/Sys", "/Pkg/Ecu1", "E");
    assertTrue(status.getMessage(false), status.isOk());
    ICompositionSwComponentType loop = F.createCompositionSwComponentType("Loop");
    m.pkg.addSwComponentType(loop);
    m.prototype(loop, "Again", m.top);
    // Loop contains Top and Top now contains Loop, which makes a cycle in the type hierarchy.
    m.prototype(m.top, "Sub", loop);

    new EcuExtractCreator(m.root, status).updateEcuExtractBySystem("/Pkg/Sys", "/Pkg/Ecu1", "E");

    assertTrue(status.getMessage(false), status.getMessage(false).contains(
        TresosDBOperationStatus.CODE_ECU_EXTRACT_CYCLE_DETECTED));
    assertEquals(new HashSet<>(Arrays.asList("Pkg", "EcuExtract")), m.root.getArPackages().keySet());
    // The earlier extract is intact and still holds Sender alone.
    assertEquals(Collections.singleton("Sender"), m.extractTlc("E").getComponents().keySet());
  }

  /**
   * Two components to be kept apart on ECUs but mapped to the same ECU are reported, whether one
   * SwcToEcuMapping of that ECU holds both or each is in a mapping of its own.
   */
  @Test
  public void ecuScopeSeparationOnOneEcuIsReported() throws Exception {
    // Reusing Ecu1Mapping puts Receiver into Sender's own mapping, while Ecu1MapB makes a second
    // mapping for the same ECU. Both cases must be caught.
    for (String receiverMapping : new String[] {"Ecu1Mapping", "Ecu1MapB"}) {
      Model m = memoryModel();
      m.mapToEcu(receiverMapping, m.ecu1, m.receiver);
      separate(m, m.sysMapping, MappingScopeEnum.MAPPINGSCOPEECU, m.sender, m.receiver);

      OperationStatus status = extractEcu1(m);

      assertFalse(receiverMapping, status.isOk());
      assertTrue(status.getMessage(false), status.getMessage(false).contains(
          TresosDBOperationStatus.CODE_ECU_EXTRACT_COMPONENT_SEPARATION_SWC_PROTOTYPE_INVALID_SEPARATION));
    }
  }

  @Test
  public void utilManglesNamesAndMakesThemUnique() throws Exception {
    // The leading digit is replaced by A and the run of dashes by a single underscore, so 1ab--c
    // becomes Aab_c. An empty name becomes Default.
    assertEquals("Aab_c", EcuExtractCreatorUtil.mangleName("1ab--c"));
    assertEquals("Default", EcuExtractCreatorUtil.mangleName(""));
    StringBuilder longName = new StringBuilder("x");
    for (int i = 0; i < 129; i++) {
      longName.append('b');
    }
    // A 130-character name, x followed by 129 b's, is cut to its last 128 characters, which drops
    // the x and one b.
    assertEquals(longName.substring(2), EcuExtractCreatorUtil.mangleName(longName.toString()));

    TestRuntime.boot();
    List<ISwComponentPrototype> prototypes = Arrays.asList(F.createSwComponentPrototype("A"),
        F.createSwComponentPrototype("A"), F.createSwComponentPrototype("A_1"));
    // A duplicate gets _1, and a name that then clashes gets a further suffix: A, A, A_1 become A,
    // A_1, A_1_1.
    EcuExtractCreatorUtil.assureUniqueShortnames(prototypes);
    assertEquals("A", prototypes.get(0).getShortName());
    assertEquals("A_1", prototypes.get(1).getShortName());
    assertEquals("A_1_1", prototypes.get(2).getShortName());
  }

  // ---- Port interface mapping creators ----

  /** Interface {@code name} with one operation Op holding one argument {@code name}Arg. */
  private static IClientServerOperation operation(Model m, String name) {
    // Each call makes its own interface, so Src, Mid and Dst are different operations even though
    // all are named Op.
    IClientServerInterface csi = F.createClientServerInterface(name);
    m.pkg.addPortInterface(csi);
    IClientServerOperation op = F.createClientServerOperation("Op");
    csi.addOperation(op);
    IArgumentDataPrototype argument = F.createArgumentDataPrototype(name + "Arg");
    op.addArgument(argument);
    argument.setType(m.pkg.getAutosarDataTypes().get("UInt8"));
    return op;
  }

  private static IClientServerInterfaceMapping operationMapping(Model m, String name,
      IClientServerOperation first, IClientServerOperation second) {
    // Each mapping goes into a set of its own, named after the mapping.
    IPortInterfaceMappingSet set = F.createPortInterfaceMappingSet(name + "Set");
    m.pkg.addPortInterfaceMappingSet(set);
    IClientServerInterfaceMapping mapping = F.createClientServerInterfaceMapping(name);
    set.addPortInterfaceMapping(mapping);
    IClientServerOperationMapping om = F.createClientServerOperationMapping();
    mapping.addOperationMapping(om);
    om.setFirstOperation(first);
    om.setSecondOperation(second);
    return mapping;
  }

  /** Maps the only arguments of the operation mapping's operations, with a text table of that direction. */
  private static void argumentMapping(IClientServerInterfaceMapping mapping, MappingDirectionEnum direction) {
    // Takes the first operation mapping and each operation's first argument. The operation helper
    // gives exactly one of each.
    IClientServerOperationMapping om = mapping.getOperationMappings().iterator().next();
    IDataPrototypeMapping dpm = F.createDataPrototypeMapping();
    om.addArgumentMapping(dpm);
    dpm.setFirstDataPrototype(om.getFirstOperation().getArguments().values().iterator().next());
    dpm.setSecondDataPrototype(om.getSecondOperation().getArguments().values().iterator().next());
    // A null direction adds the argument mapping without a text table.
    if (direction != null) {
      ITextTableMapping ttm = F.createTextTableMapping();
      dpm.addTextTableMapping(ttm);
      ttm.setMappingDirection(direction);
    }
  }

  /**
   * A maps Src.Op to Mid.Op without arguments, B maps Mid.Op to Dst.Op with MidArg to DstArg: the
   * merged operation mapping Src.Op to Dst.Op holds one argument mapping, SrcArg to DstArg.
   */
  @Test
  public void clientServerArgumentsOnlyInSecondMappingAreMergedOnceInOperationOrder() throws Exception {
    Model m = memoryModel();
    IClientServerOperation src = operation(m, "Src");
    IClientServerOperation mid = operation(m, "Mid");
    IClientServerOperation dst = operation(m, "Dst");
    IClientServerInterfaceMapping b = operationMapping(m, "B", mid, dst);
    argumentMapping(b, null);
    OperationStatus status = OperationStatus.getOkStatus();

    // Src's interface is passed with A and Dst's with B, followed by Mid's interface, which is
    // where the two mappings chain.
    IClientServerInterfaceMapping merged = (IClientServerInterfaceMapping) PortInterfaceMappingCreator
        .mergePortInterfaceMapping(null, null, src.getClientServerInterface(), operationMapping(m, "A", src, mid),
            dst.getClientServerInterface(), b, mid.getClientServerInterface(), status);

    assertTrue(status.getMessage(false), status.isOk());
    IClientServerOperationMapping om = merged.getOperationMappings().iterator().next();
    assertSame(src, om.getFirstOperation());
    // Only B maps an argument, yet the merged operation mapping holds exactly one argument
    // mapping, from Src's argument to Dst's.
    assertEquals(1, om.getArgumentMappings().size());
    IDataPrototypeMapping argument = om.getArgumentMappings().iterator().next();
    assertSame(src.getArguments().get("SrcArg"), argument.getFirstDataPrototype());
    assertSame(dst.getArguments().get("DstArg"), argument.getSecondDataPrototype());
  }

  /** Text tables of opposite one-way directions on the two chained argument mappings cannot be merged. */
  @Test
  public void oppositeOneWayTextTablesReportDirectionMismatch() throws Exception {
    Model m = memoryModel();
    IClientServerOperation src = operation(m, "Src");
    IClientServerOperation mid = operation(m, "Mid");
    IClientServerOperation dst = operation(m, "Dst");
    IClientServerInterfaceMapping a = operationMapping(m, "A", src, mid);
    // A allows only first-to-second and B only second-to-first, so no single direction covers the
    // chained argument mapping.
    argumentMapping(a, MappingDirectionEnum.FIRSTTOSECOND);
    IClientServerInterfaceMapping b = operationMapping(m, "B", mid, dst);
    argumentMapping(b, MappingDirectionEnum.SECONDTOFIRST);
    OperationStatus status = OperationStatus.getOkStatus();

    PortInterfaceMappingCreator.mergePortInterfaceMapping(null, null, src.getClientServerInterface(), a,
        dst.getClientServerInterface(), b, mid.getClientServerInterface(), status);

    assertFalse(status.isOk());
    assertTrue(status.getMessage(false), status.getMessage(false).contains(
        TresosDBOperationStatus.CODE_ECU_EXTRACT_TEXT_TABLE_MAPPINGS_CANNOT_MERGE_DIRECTION));
  }

  // ---- Mapping constraints (MappingConstraintsCreator) ----

  /** Adds a separation of the given components, each in the root composition, to the mapping. */
  private static void separate(Model m, ISystemMapping mapping, MappingScopeEnum scope,
      ISwComponentPrototype... components) {
    IComponentSeparation separation = F.createComponentSeparation();
    mapping.addMappingConstraint(separation);
    separation.setMappingScope(scope);
    for (ISwComponentPrototype component : components) {
      IComponentInSystemInstanceRef ref = F.createComponentInSystemInstanceRef();
      separation.addSeparatedComponent(ref);
      // Each separated component is referenced in the context of the root prototype.
      ref.setContextComposition(m.rootProto);
      ref.setTargetComponent(component);
    }
  }

  private static OperationStatus extractEcu1(Model m) {
    OperationStatus status = OperationStatus.getOkStatus();
    // Always extracts Ecu1 from Sys under the id E with a fresh status.
    new EcuExtractCreator(m.root, status).updateEcuExtractBySystem("/Pkg/Sys", "/Pkg/Ecu1", "E");
    return status;
  }

  /**
   * Each ECU-scope separation is checked on its own: Receiver kept apart from Sender and from
   * Third, which is on Sender's ECU, is valid.
   */
  @Test
  public void ecuScopeSeparationsSharingAComponentAreCheckedEachOnItsOwn() throws Exception {
    Model m = memoryModel();
    ISwComponentPrototype third = m.prototype(m.top, "Third", m.senderType);
    // Third joins Sender's mapping on Ecu1.
    m.mapToEcu("Ecu1Mapping", m.ecu1, third);
    separate(m, m.sysMapping, MappingScopeEnum.MAPPINGSCOPEECU, m.sender, m.receiver);
    separate(m, m.sysMapping, MappingScopeEnum.MAPPINGSCOPEECU, m.receiver, third);

    OperationStatus status = extractEcu1(m);

    // Receiver is on Ecu2, apart from both Sender and Third, so each separation holds on its own
    // even though Sender and Third share Ecu1.
    assertTrue(status.getMessage(false), status.isOk());
  }

  /** A separation in a second system mapping is checked against that mapping's SWC-to-ECU mappings. */
  @Test
  public void ecuScopeSeparationInASecondMappingIsReported() throws Exception {
    Model m = memoryModel();
    ISwComponentPrototype third = m.prototype(m.top, "Third", m.senderType);
    ISwComponentPrototype fourth = m.prototype(m.top, "Fourth", m.senderType);
    separate(m, m.sysMapping, MappingScopeEnum.MAPPINGSCOPEECU, m.sender, m.receiver);
    ISystemMapping second = F.createSystemMapping("SysMapping2");
    m.pkg.getSystems().get("Sys").addMapping(second);
    // Third and Fourth reach Ecu1 only through the second system mapping, and that mapping's own
    // separation forbids putting them together.
    m.mapToEcu(second, "Ecu1Mapping2", m.ecu1, third);
    m.mapToEcu(second, "Ecu1Mapping2", m.ecu1, fourth);
    separate(m, second, MappingScopeEnum.MAPPINGSCOPEECU, third, fourth);

    OperationStatus status = extractEcu1(m);

    assertFalse(status.isOk());
    assertTrue(status.getMessage(false), status.getMessage(false).contains(
        TresosDBOperationStatus.CODE_ECU_EXTRACT_COMPONENT_SEPARATION_SWC_PROTOTYPE_INVALID_SEPARATION));
  }

  /**
   * A core-scope separation copied into the extract before an ECU-scope clustering of components
   * that are all on another ECU raises no clustering error.
   */
  @Test
  public void separationBeforeClusteringOfUnmappedComponentsRaisesNoClusteringError() throws Exception {
    Model m = memoryModel();
    ISwComponentPrototype third = m.prototype(m.top, "Third", m.receiverType);
    // Third goes on Ecu2 next to Receiver, so the ECU-scope clustering of Receiver and Third has
    // no member on Ecu1.
    m.mapToEcu("Ecu2Mapping", m.ecu2, third);
    // The core-scope separation is added before the clustering, which is the order this test
    // covers.
    separate(m, m.sysMapping, MappingScopeEnum.MAPPINGSCOPECORE, m.sender, m.receiver);
    IComponentClustering clustering = F.createComponentClustering();
    m.sysMapping.addMappingConstraint(clustering);
    clustering.setMappingScope(MappingScopeEnum.MAPPINGSCOPEECU);
    for (ISwComponentPrototype component : Arrays.asList(m.receiver, third)) {
      IComponentInSystemInstanceRef ref = F.createComponentInSystemInstanceRef();
      clustering.addClusteredComponent(ref);
      ref.setContextComposition(m.rootProto);
      ref.setTargetComponent(component);
    }

    OperationStatus status = extractEcu1(m);

    assertTrue(status.getMessage(false), status.isOk());
  }
}
