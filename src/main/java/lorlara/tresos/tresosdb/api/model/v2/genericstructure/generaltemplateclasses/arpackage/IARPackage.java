/*
 * Declares the contract for a package node in a model tree. Each package holds named collections
 * of many kinds of model elements, including further packages of its own type, and carries two
 * upward links: one to a parent package and one to an IAUTOSAR root. Each child kind has a getter,
 * an add method and a remove method that take the element and declare TresosDBException, and a
 * no-argument isOptional flag. The getter returns a map whose wildcard value type blocks typed
 * inserts, or a set for reference bases. Each upward link instead has a getter, a valid getter, a
 * validity check, an optional flag and a setter. Callers read through the getters and make typed
 * changes through the add, remove and set methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltContext;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltEcu;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsDesign;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecGlobalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecParticipantSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsConnectionGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

import java.util.Map;
import java.util.Set;

/**
 * Extends both IEntity and IIdentifiable, so a package can be passed wherever either is expected.
 * The type is also recursive: getArPackages returns IARPackage values and setARPackage takes one,
 * which lets packages nest to any depth.
 */
public interface IARPackage extends IEntity, IIdentifiable {

    /**
     * Unlike every other child getter here, this returns a Set, so reference bases have no String
     * key. Whether two of them count as the same entry is decided by the set's own equality rule
     * rather than by any name.
     */
    Set<? extends IReferenceBase> getReferenceBases();

    /**
     * Declared to throw TresosDBException, like every add, remove and set method in this
     * interface. These methods return void, so that exception is the only failure signal they
     * declare. The final modifier on the parameter does not bind implementations.
     */
    void addReferenceBase(final IReferenceBase referenceBase) throws TresosDBException;

    /**
     * Reference bases have no key, so a caller must keep the instance, or find it by iterating
     * getReferenceBases, before it can pass the instance here to remove it.
     */
    void removeReferenceBase(final IReferenceBase referenceBase) throws TresosDBException;

    /**
     * Takes no argument, so the answer covers this package's reference-base slot as a whole and
     * never a single element. The same holds for each isXOptional flag below.
     */
    boolean isReferenceBaseOptional();

    /**
     * Child packages, keyed by String. The wildcard blocks typed inserts: given Map<String, ?
     * extends IARPackage> m = pkg.getArPackages(), the call m.put("sub", other) does not compile
     * even when other is an IARPackage. Reading m.get("sub") as an IARPackage does compile, so
     * typed additions go through addArPackage.
     */
    Map<String, ? extends IARPackage> getArPackages();

    /**
     * Receives only the element, so any String key it later appears under in getArPackages can
     * come only from the element or from this package's state. Adding a child here and setting the
     * child's parent with setARPackage are separate calls on separate objects.
     */
    void addArPackage(final IARPackage arPackage) throws TresosDBException;

    /**
     * Removing by key needs a lookup first, as in removeArPackage(getArPackages().get("sub")).
     * Map.get returns null for an absent key, so check that result before passing it on.
     */
    void removeArPackage(final IARPackage arPackage) throws TresosDBException;

    /**
     * A per-slot flag that says nothing about how many children exist; getArPackages().isEmpty()
     * answers that question instead.
     */
    boolean isArPackageOptional();

    /**
     * Values may be any subtype of IPortInterfaceMappingSet. Code iterating values() sees each
     * entry as an IPortInterfaceMappingSet and needs a cast to reach methods that only a subtype
     * declares.
     */
    Map<String, ? extends IPortInterfaceMappingSet> getPortInterfaceMappingSets();

    void addPortInterfaceMappingSet(final IPortInterfaceMappingSet portInterfaceMappingSet) throws TresosDBException;

    void removePortInterfaceMappingSet(final IPortInterfaceMappingSet portInterfaceMappingSet) throws TresosDBException;

    boolean isPortInterfaceMappingSetOptional();

    /**
     * If the returned map reflects later add and remove calls, calling removePortInterface inside
     * a loop over it can end in ConcurrentModificationException. Copying the values into a new
     * list first avoids depending on that.
     */
    Map<String, ? extends IPortInterface> getPortInterfaces();

    void addPortInterface(final IPortInterface portInterface) throws TresosDBException;

    void removePortInterface(final IPortInterface portInterface) throws TresosDBException;

    boolean isPortInterfaceOptional();

    /**
     * A Map holds one value per key, so two data types that end up under the same String key
     * cannot both be present. The signature of addAutosarDataType does not say whether a second
     * element with a taken key replaces the first or fails.
     */
    Map<String, ? extends IAutosarDataType> getAutosarDataTypes();

    void addAutosarDataType(final IAutosarDataType autosarDataType) throws TresosDBException;

    void removeAutosarDataType(final IAutosarDataType autosarDataType) throws TresosDBException;

    boolean isAutosarDataTypeOptional();

    /**
     * Because of the wildcard, a method that takes Map<String, IDataTypeMappingSet> cannot accept
     * this result directly. Copy it with new HashMap<>(...) or widen that parameter to Map<String,
     * ? extends IDataTypeMappingSet>.
     */
    Map<String, ? extends IDataTypeMappingSet> getDataTypeMappingSets();

    void addDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException;

    void removeDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException;

    boolean isDataTypeMappingSetOptional();

    /**
     * The declared type is the Map interface, which promises no iteration order. Code that needs a
     * stable order, for output or comparison, should sort the keys itself.
     */
    Map<String, ? extends ICompuMethod> getCompuMethods();

    void addCompuMethod(final ICompuMethod compuMethod) throws TresosDBException;

    void removeCompuMethod(final ICompuMethod compuMethod) throws TresosDBException;

    boolean isCompuMethodOptional();

    /**
     * The isPhysicalDimensionOptional flag and the emptiness of this map are separate facts: the
     * flag takes no input, so it cannot reflect whether dimensions have been added.
     */
    Map<String, ? extends IPhysicalDimension> getPhysicalDimensions();

    void addPhysicalDimension(final IPhysicalDimension physicalDimension) throws TresosDBException;

    void removePhysicalDimension(final IPhysicalDimension physicalDimension) throws TresosDBException;

    boolean isPhysicalDimensionOptional();

    /**
     * Units and unit groups, further down, are held in separate maps, so a unit and a unit group
     * may share a String key without clashing.
     */
    Map<String, ? extends IUnit> getUnits();

    void addUnit(final IUnit unit) throws TresosDBException;

    void removeUnit(final IUnit unit) throws TresosDBException;

    boolean isUnitOptional();

    /**
     * Both add and remove can throw, which makes the order of calls matter when moving a component
     * type between packages. If removeSwComponentType on the source succeeds and
     * addSwComponentType on the target then throws, the element is in neither map. Adding to the
     * target first closes that gap but briefly leaves it in both.
     */
    Map<String, ? extends ISwComponentType> getSwComponentTypes();

    void addSwComponentType(final ISwComponentType swComponentType) throws TresosDBException;

    void removeSwComponentType(final ISwComponentType swComponentType) throws TresosDBException;

    boolean isSwComponentTypeOptional();

    Map<String, ? extends IInterpolationRoutineMappingSet> getInterpolationRoutineMappingSets();

    void addInterpolationRoutineMappingSet(final IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException;

    /**
     * Like every remove here, this may throw. If it is called in a finally block and throws there,
     * Java replaces any exception already in flight, so such cleanup code has to catch
     * TresosDBException itself.
     */
    void removeInterpolationRoutineMappingSet(final IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException;

    boolean isInterpolationRoutineMappingSetOptional();

    Map<String, ? extends ICalibrationParameterValueSet> getCalibrationParameterValueSets();

    void addCalibrationParameterValueSet(final ICalibrationParameterValueSet calibrationParameterValueSet) throws TresosDBException;

    void removeCalibrationParameterValueSet(final ICalibrationParameterValueSet calibrationParameterValueSet) throws TresosDBException;

    boolean isCalibrationParameterValueSetOptional();

    /**
     * The element type is the model's ICollection from the elementcollection package, not
     * java.util.Collection. Entries are model elements keyed by String like those of any other
     * slot.
     */
    Map<String, ? extends ICollection> getCollections();

    void addCollection(final ICollection collection) throws TresosDBException;

    void removeCollection(final ICollection collection) throws TresosDBException;

    boolean isCollectionOptional();

    /**
     * Constant specifications and constant specification mapping sets, just below, are distinct
     * element types in distinct maps. An add to one never puts anything into the other, because
     * each add method accepts only its own type.
     */
    Map<String, ? extends IConstantSpecification> getConstantSpecifications();

    void addConstantSpecification(final IConstantSpecification constantSpecification) throws TresosDBException;

    void removeConstantSpecification(final IConstantSpecification constantSpecification) throws TresosDBException;

    boolean isConstantSpecificationOptional();

    Map<String, ? extends IConstantSpecificationMappingSet> getConstantSpecificationMappingSets();

    void addConstantSpecificationMappingSet(final IConstantSpecificationMappingSet constantSpecificationMappingSet) throws TresosDBException;

    void removeConstantSpecificationMappingSet(final IConstantSpecificationMappingSet constantSpecificationMappingSet) throws TresosDBException;

    boolean isConstantSpecificationMappingSetOptional();

    /**
     * Values are IModeDeclarationGroup. Mode declaration mapping sets live in their own slot
     * further down, with their own add and remove methods.
     */
    Map<String, ? extends IModeDeclarationGroup> getModeDeclarationGroups();

    void addModeDeclarationGroup(final IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException;

    void removeModeDeclarationGroup(final IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException;

    boolean isModeDeclarationGroupOptional();

    Map<String, ? extends IImplementation> getImplementations();

    void addImplementation(final IImplementation implementation) throws TresosDBException;

    void removeImplementation(final IImplementation implementation) throws TresosDBException;

    boolean isImplementationOptional();

    /**
     * Nothing in this signature limits a package to one system; several can sit here under
     * distinct String keys.
     */
    Map<String, ? extends ISystem> getSystems();

    void addSystem(final ISystem system) throws TresosDBException;

    void removeSystem(final ISystem system) throws TresosDBException;

    boolean isSystemOptional();

    /**
     * Same four-method pattern for ECU instances: read through the map, change through
     * addEcuInstance and removeEcuInstance, and ask the slot flag with isEcuInstanceOptional.
     */
    Map<String, ? extends IEcuInstance> getEcuInstances();

    void addEcuInstance(final IEcuInstance ecuInstance) throws TresosDBException;

    void removeEcuInstance(final IEcuInstance ecuInstance) throws TresosDBException;

    boolean isEcuInstanceOptional();

    /** Back Reference to parent object in Entity tree. */
    IARPackage getARPackage();

    /**
     * Returns the same type as getARPackage but is a separate method, so code written against one
     * of the two getters does not pick up the behaviour of the other.
     */
    IARPackage getValidARPackage();

    /**
     * Takes no argument and reports on this package's own link to a parent package, not on any
     * package held in getArPackages.
     */
    boolean isARPackageValid();

    /**
     * This flag covers the upward parent-package link, whereas the isXOptional methods of the
     * child slots cover collections this package holds.
     */
    boolean isARPackageOptional();

    /**
     * Of the methods here, this is the one that changes the link getARPackage reports.
     * addArPackage on the parent also takes the child, but no method declared here says that it
     * sets this link too.
     */
    void setARPackage(final IARPackage arPackage) throws TresosDBException;

    /** Back Reference to parent object in Entity tree. */
    IAUTOSAR getAUTOSAR();

    IAUTOSAR getValidAUTOSAR();

    boolean isAUTOSARValid();

    boolean isAUTOSAROptional();

    /**
     * Declared separately from setARPackage, so the interface itself does not tie the two upward
     * links together. A caller that moves a package to a new place in the tree has to consider
     * both links.
     */
    void setAUTOSAR(final IAUTOSAR autosar) throws TresosDBException;

    Map<String, ? extends IUnitGroup> getUnitGroups();

    void addUnitGroup(final IUnitGroup unitGroup) throws TresosDBException;

    void removeUnitGroup(final IUnitGroup unitGroup) throws TresosDBException;

    boolean isUnitGroupOptional();

    /**
     * Values are typed on ISwRecordLayout, and the map's value type is a wildcard, so reads yield
     * ISwRecordLayout while typed puts do not compile.
     */
    Map<String, ? extends ISwRecordLayout> getSwRecordLayouts();

    void addSwRecordLayout(final ISwRecordLayout swRecordLayout) throws TresosDBException;

    void removeSwRecordLayout(final ISwRecordLayout swRecordLayout) throws TresosDBException;

    boolean isSwRecordLayoutOptional();

    Map<String, ? extends IDataConstr> getDataConstrs();

    void addDataConstr(final IDataConstr dataConstr) throws TresosDBException;

    void removeDataConstr(final IDataConstr dataConstr) throws TresosDBException;

    boolean isDataConstrOptional();

    Map<String, ? extends ISwAddrMethod> getSwAddrMethods();

    void addSwAddrMethod(final ISwAddrMethod swAddrMethod) throws TresosDBException;

    void removeSwAddrMethod(final ISwAddrMethod swAddrMethod) throws TresosDBException;

    boolean isSwAddrMethodOptional();

    /**
     * Base types share the String-keyed pattern. Looking one up by key with
     * getSwBaseTypes().get(key) gives null when it is absent, and nothing else.
     */
    Map<String, ? extends ISwBaseType> getSwBaseTypes();

    void addSwBaseType(final ISwBaseType swBaseType) throws TresosDBException;

    void removeSwBaseType(final ISwBaseType swBaseType) throws TresosDBException;

    boolean isSwBaseTypeOptional();

    Map<String, ? extends IEndToEndProtectionSet> getEndToEndProtectionSets();

    void addEndToEndProtectionSet(final IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException;

    void removeEndToEndProtectionSet(final IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException;

    boolean isEndToEndProtectionSetOptional();

    /**
     * System signals and system signal groups, just below, sit in separate maps, so a signal and a
     * group may share a String key. The one-value-per-key rule applies only within each map.
     */
    Map<String, ? extends ISystemSignal> getSystemSignals();

    void addSystemSignal(final ISystemSignal systemSignal) throws TresosDBException;

    void removeSystemSignal(final ISystemSignal systemSignal) throws TresosDBException;

    boolean isSystemSignalOptional();

    Map<String, ? extends ISystemSignalGroup> getSystemSignalGroups();

    void addSystemSignalGroup(final ISystemSignalGroup systemSignalGroup) throws TresosDBException;

    void removeSystemSignalGroup(final ISystemSignalGroup systemSignalGroup) throws TresosDBException;

    boolean isSystemSignalGroupOptional();

    /**
     * Module descriptions and module entries, in the next slot, are separate element types.
     * Removing a description through removeBswModuleDescription does not take an entry as its
     * argument, so entries are cleared by their own remove calls.
     */
    Map<String, ? extends IBswModuleDescription> getBswModuleDescriptions();

    void addBswModuleDescription(final IBswModuleDescription bswModuleDescription) throws TresosDBException;

    void removeBswModuleDescription(final IBswModuleDescription bswModuleDescription) throws TresosDBException;

    boolean isBswModuleDescriptionOptional();

    Map<String, ? extends IBswModuleEntry> getBswModuleEntrys();

    void addBswModuleEntry(final IBswModuleEntry bswModuleEntry) throws TresosDBException;

    void removeBswModuleEntry(final IBswModuleEntry bswModuleEntry) throws TresosDBException;

    boolean isBswModuleEntryOptional();

    Map<String, ? extends IGateway> getGateways();

    void addGateway(final IGateway gateway) throws TresosDBException;

    void removeGateway(final IGateway gateway) throws TresosDBException;

    boolean isGatewayOptional();

    /**
     * No method declared here returns elements of several kinds together. Finding an element in a
     * package by its key alone therefore means checking each kind's getter in turn.
     */
    Map<String, ? extends IPdu> getPdus();

    void addPdu(final IPdu pdu) throws TresosDBException;

    void removePdu(final IPdu pdu) throws TresosDBException;

    boolean isPduOptional();

    /**
     * ISignals, ISignal groups and ISignal IPdu groups, in the next two slots, are three separate
     * maps. Each add method accepts only its own element type, so the compiler rejects adding a
     * group through addISignal.
     */
    Map<String, ? extends IISignal> getISignals();

    void addISignal(final IISignal iSignal) throws TresosDBException;

    void removeISignal(final IISignal iSignal) throws TresosDBException;

    boolean isISignalOptional();

    Map<String, ? extends IISignalGroup> getISignalGroups();

    void addISignalGroup(final IISignalGroup iSignalGroup) throws TresosDBException;

    void removeISignalGroup(final IISignalGroup iSignalGroup) throws TresosDBException;

    boolean isISignalGroupOptional();

    Map<String, ? extends IISignalIPduGroup> getISignalIPduGroups();

    void addISignalIPduGroup(final IISignalIPduGroup iSignalIPduGroup) throws TresosDBException;

    void removeISignalIPduGroup(final IISignalIPduGroup iSignalIPduGroup) throws TresosDBException;

    boolean isISignalIPduGroupOptional();

    /**
     * Values are IPdurIPduGroup, a type distinct from IISignalIPduGroup above, so the two slots
     * cannot be mixed even where their keys coincide.
     */
    Map<String, ? extends IPdurIPduGroup> getPdurIPduGroups();

    void addPdurIPduGroup(final IPdurIPduGroup pdurIPduGroup) throws TresosDBException;

    void removePdurIPduGroup(final IPdurIPduGroup pdurIPduGroup) throws TresosDBException;

    boolean isPdurIPduGroupOptional();

    Map<String, ? extends IFrame> getFrames();

    void addFrame(final IFrame frame) throws TresosDBException;

    void removeFrame(final IFrame frame) throws TresosDBException;

    boolean isFrameOptional();

    Map<String, ? extends ICommunicationCluster> getCommunicationClusters();

    void addCommunicationCluster(final ICommunicationCluster communicationCluster) throws TresosDBException;

    void removeCommunicationCluster(final ICommunicationCluster communicationCluster) throws TresosDBException;

    boolean isCommunicationClusterOptional();

    /**
     * Transport-protocol configs and network-management configs, in the next slot, follow the same
     * pattern with distinct element types and separate optional flags.
     */
    Map<String, ? extends ITpConfig> getTpConfigs();

    void addTpConfig(final ITpConfig tpConfig) throws TresosDBException;

    void removeTpConfig(final ITpConfig tpConfig) throws TresosDBException;

    boolean isTpConfigOptional();

    Map<String, ? extends INmConfig> getNmConfigs();

    void addNmConfig(final INmConfig nmConfig) throws TresosDBException;

    void removeNmConfig(final INmConfig nmConfig) throws TresosDBException;

    boolean isNmConfigOptional();

    Map<String, ? extends ISwcBswMapping> getSwcBswMappings();

    void addSwcBswMapping(final ISwcBswMapping swcBswMapping) throws TresosDBException;

    void removeSwcBswMapping(final ISwcBswMapping swcBswMapping) throws TresosDBException;

    boolean isSwcBswMappingOptional();

    /**
     * Flat maps are model elements of type IFlatMap, stored like any other kind. The java.util.Map
     * returned here is only the container around them.
     */
    Map<String, ? extends IFlatMap> getFlatMaps();

    void addFlatMap(final IFlatMap flatMap) throws TresosDBException;

    void removeFlatMap(final IFlatMap flatMap) throws TresosDBException;

    boolean isFlatMapOptional();

    Map<String, ? extends ISoAdRoutingGroup> getSoAdRoutingGroups();

    void addSoAdRoutingGroup(final ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException;

    void removeSoAdRoutingGroup(final ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException;

    boolean isSoAdRoutingGroupOptional();

    Map<String, ? extends ICouplingElement> getCouplingElements();

    void addCouplingElement(final ICouplingElement couplingElement) throws TresosDBException;

    void removeCouplingElement(final ICouplingElement couplingElement) throws TresosDBException;

    boolean isCouplingElementOptional();

    /**
     * Entries are ISerializationTechnology values keyed by String, and reads give that type
     * directly without a cast.
     */
    Map<String, ? extends ISerializationTechnology> getSerializationTechnologys();

    void addSerializationTechnology(final ISerializationTechnology serializationTechnology) throws TresosDBException;

    void removeSerializationTechnology(final ISerializationTechnology serializationTechnology) throws TresosDBException;

    boolean isSerializationTechnologyOptional();

    Map<String, ? extends ISwSystemconstantValueSet> getSwSystemconstantValueSets();

    void addSwSystemconstantValueSet(final ISwSystemconstantValueSet swSystemconstantValueSet) throws TresosDBException;

    void removeSwSystemconstantValueSet(final ISwSystemconstantValueSet swSystemconstantValueSet) throws TresosDBException;

    boolean isSwSystemconstantValueSetOptional();

    /**
     * Predefined variants, the system-constant value sets above and the system constants below are
     * three distinct slots. A value set and the constants it may concern are added and removed
     * through separate methods.
     */
    Map<String, ? extends IPredefinedVariant> getPredefinedVariants();

    void addPredefinedVariant(final IPredefinedVariant predefinedVariant) throws TresosDBException;

    void removePredefinedVariant(final IPredefinedVariant predefinedVariant) throws TresosDBException;

    boolean isPredefinedVariantOptional();

    Map<String, ? extends ISwSystemconst> getSwSystemconsts();

    void addSwSystemconst(final ISwSystemconst swSystemconst) throws TresosDBException;

    void removeSwSystemconst(final ISwSystemconst swSystemconst) throws TresosDBException;

    boolean isSwSystemconstOptional();

    Map<String, ? extends IPhysicalDimensionMappingSet> getPhysicalDimensionMappingSets();

    void addPhysicalDimensionMappingSet(final IPhysicalDimensionMappingSet physicalDimensionMappingSet) throws TresosDBException;

    void removePhysicalDimensionMappingSet(final IPhysicalDimensionMappingSet physicalDimensionMappingSet) throws TresosDBException;

    boolean isPhysicalDimensionMappingSetOptional();

    Map<String, ? extends IModeDeclarationMappingSet> getModeDeclarationMappingSets();

    void addModeDeclarationMappingSet(final IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException;

    void removeModeDeclarationMappingSet(final IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException;

    boolean isModeDeclarationMappingSetOptional();

    /**
     * Values are IMcFunction. MC groups have their own slot further down, so nothing added here
     * shows up in getMcGroups.
     */
    Map<String, ? extends IMcFunction> getMcFunctions();

    void addMcFunction(final IMcFunction mcFunction) throws TresosDBException;

    void removeMcFunction(final IMcFunction mcFunction) throws TresosDBException;

    boolean isMcFunctionOptional();

    Map<String, ? extends IClientIdDefinitionSet> getClientIdDefinitionSets();

    void addClientIdDefinitionSet(final IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException;

    void removeClientIdDefinitionSet(final IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException;

    boolean isClientIdDefinitionSetOptional();

    Map<String, ? extends IDataTransformationSet> getDataTransformationSets();

    void addDataTransformationSet(final IDataTransformationSet dataTransformationSet) throws TresosDBException;

    void removeDataTransformationSet(final IDataTransformationSet dataTransformationSet) throws TresosDBException;

    boolean isDataTransformationSetOptional();

    Map<String, ? extends IDiagnosticConnection> getDiagnosticConnections();

    void addDiagnosticConnection(final IDiagnosticConnection diagnosticConnection) throws TresosDBException;

    void removeDiagnosticConnection(final IDiagnosticConnection diagnosticConnection) throws TresosDBException;

    boolean isDiagnosticConnectionOptional();

    /**
     * The diagnostic slots here, contribution sets and common elements, plus the event mapping
     * sets further down, are separate maps with separate element types and flags.
     */
    Map<String, ? extends IDiagnosticContributionSet> getDiagnosticContributionSets();

    void addDiagnosticContributionSet(final IDiagnosticContributionSet diagnosticContributionSet) throws TresosDBException;

    void removeDiagnosticContributionSet(final IDiagnosticContributionSet diagnosticContributionSet) throws TresosDBException;

    boolean isDiagnosticContributionSetOptional();

    Map<String, ? extends IDiagnosticCommonElement> getDiagnosticCommonElements();

    void addDiagnosticCommonElement(final IDiagnosticCommonElement diagnosticCommonElement) throws TresosDBException;

    void removeDiagnosticCommonElement(final IDiagnosticCommonElement diagnosticCommonElement) throws TresosDBException;

    boolean isDiagnosticCommonElementOptional();

    Map<String, ? extends IGlobalTimeDomain> getGlobalTimeDomains();

    void addGlobalTimeDomain(final IGlobalTimeDomain globalTimeDomain) throws TresosDBException;

    void removeGlobalTimeDomain(final IGlobalTimeDomain globalTimeDomain) throws TresosDBException;

    boolean isGlobalTimeDomainOptional();

    /**
     * Axis types use the same String-keyed, wildcard-valued map. The standard Map operations that
     * take no typed value, such as get, containsKey and keySet, all compile on the result.
     */
    Map<String, ? extends ISwAxisType> getSwAxisTypes();

    void addSwAxisType(final ISwAxisType swAxisType) throws TresosDBException;

    void removeSwAxisType(final ISwAxisType swAxisType) throws TresosDBException;

    boolean isSwAxisTypeOptional();

    /**
     * Criterion value sets and criteria, in the next slot, are separate. Neither remove method
     * takes the other kind, so clearing both needs one call per slot.
     */
    Map<String, ? extends IPostBuildVariantCriterionValueSet> getPostBuildVariantCriterionValueSets();

    void addPostBuildVariantCriterionValueSet(final IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) throws TresosDBException;

    void removePostBuildVariantCriterionValueSet(final IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet) throws TresosDBException;

    boolean isPostBuildVariantCriterionValueSetOptional();

    Map<String, ? extends IPostBuildVariantCriterion> getPostBuildVariantCriterions();

    void addPostBuildVariantCriterion(final IPostBuildVariantCriterion postBuildVariantCriterion) throws TresosDBException;

    void removePostBuildVariantCriterion(final IPostBuildVariantCriterion postBuildVariantCriterion) throws TresosDBException;

    boolean isPostBuildVariantCriterionOptional();

    /**
     * Partitions and controller applications, in the next slot, are stored side by side but are
     * distinct element types, each with its own optional flag.
     */
    Map<String, ? extends IApplicationPartition> getApplicationPartitions();

    void addApplicationPartition(final IApplicationPartition applicationPartition) throws TresosDBException;

    void removeApplicationPartition(final IApplicationPartition applicationPartition) throws TresosDBException;

    boolean isApplicationPartitionOptional();

    Map<String, ? extends IJ1939ControllerApplication> getJ1939ControllerApplications();

    void addJ1939ControllerApplication(final IJ1939ControllerApplication j1939ControllerApplication) throws TresosDBException;

    void removeJ1939ControllerApplication(final IJ1939ControllerApplication j1939ControllerApplication) throws TresosDBException;

    boolean isJ1939ControllerApplicationOptional();

    /**
     * The IPv6 extension header filter sets and the TCP option filter sets, in the next slot, are
     * kept in separate maps, so a filter set of one type cannot be added through the other's add
     * method.
     */
    Map<String, ? extends IIPv6ExtHeaderFilterSet> getIPv6ExtHeaderFilterSets();

    void addIPv6ExtHeaderFilterSet(final IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet) throws TresosDBException;

    void removeIPv6ExtHeaderFilterSet(final IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet) throws TresosDBException;

    boolean isIPv6ExtHeaderFilterSetOptional();

    Map<String, ? extends ITcpOptionFilterSet> getTcpOptionFilterSets();

    void addTcpOptionFilterSet(final ITcpOptionFilterSet tcpOptionFilterSet) throws TresosDBException;

    void removeTcpOptionFilterSet(final ITcpOptionFilterSet tcpOptionFilterSet) throws TresosDBException;

    boolean isTcpOptionFilterSetOptional();

    Map<String, ? extends ITransformationPropsSet> getTransformationPropsSets();

    void addTransformationPropsSet(final ITransformationPropsSet transformationPropsSet) throws TresosDBException;

    void removeTransformationPropsSet(final ITransformationPropsSet transformationPropsSet) throws TresosDBException;

    boolean isTransformationPropsSetOptional();

    Map<String, ? extends IBswEntryRelationshipSet> getBswEntryRelationshipSets();

    void addBswEntryRelationshipSet(final IBswEntryRelationshipSet bswEntryRelationshipSet) throws TresosDBException;

    void removeBswEntryRelationshipSet(final IBswEntryRelationshipSet bswEntryRelationshipSet) throws TresosDBException;

    boolean isBswEntryRelationshipSetOptional();

    /**
     * Values are ISecureCommunicationPropsSet. The crypto and TLS slots further down are separate
     * kinds and are not reached through this map.
     */
    Map<String, ? extends ISecureCommunicationPropsSet> getSecureCommunicationPropsSets();

    void addSecureCommunicationPropsSet(final ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException;

    void removeSecureCommunicationPropsSet(final ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException;

    boolean isSecureCommunicationPropsSetOptional();

    Map<String, ? extends IGeneralPurposeConnection> getGeneralPurposeConnections();

    void addGeneralPurposeConnection(final IGeneralPurposeConnection generalPurposeConnection) throws TresosDBException;

    void removeGeneralPurposeConnection(final IGeneralPurposeConnection generalPurposeConnection) throws TresosDBException;

    boolean isGeneralPurposeConnectionOptional();

    /**
     * Certificates, keys and primitives, in this slot and the next two, are three separate maps. A
     * certificate and a key may therefore carry the same String key without either replacing the
     * other.
     */
    Map<String, ? extends ICryptoServiceCertificate> getCryptoServiceCertificates();

    void addCryptoServiceCertificate(final ICryptoServiceCertificate cryptoServiceCertificate) throws TresosDBException;

    void removeCryptoServiceCertificate(final ICryptoServiceCertificate cryptoServiceCertificate) throws TresosDBException;

    boolean isCryptoServiceCertificateOptional();

    Map<String, ? extends ICryptoServiceKey> getCryptoServiceKeys();

    void addCryptoServiceKey(final ICryptoServiceKey cryptoServiceKey) throws TresosDBException;

    void removeCryptoServiceKey(final ICryptoServiceKey cryptoServiceKey) throws TresosDBException;

    boolean isCryptoServiceKeyOptional();

    Map<String, ? extends ICryptoServicePrimitive> getCryptoServicePrimitives();

    void addCryptoServicePrimitive(final ICryptoServicePrimitive cryptoServicePrimitive) throws TresosDBException;

    void removeCryptoServicePrimitive(final ICryptoServicePrimitive cryptoServicePrimitive) throws TresosDBException;

    boolean isCryptoServicePrimitiveOptional();

    Map<String, ? extends IMcGroup> getMcGroups();

    void addMcGroup(final IMcGroup mcGroup) throws TresosDBException;

    void removeMcGroup(final IMcGroup mcGroup) throws TresosDBException;

    boolean isMcGroupOptional();

    Map<String, ? extends IDiagnosticMasterToSlaveEventMappingSet> getDiagnosticMasterToSlaveEventMappingSets();

    /**
     * Long as the signature is, it keeps the shared rule: the element is passed in, and a failure
     * is declared only through TresosDBException.
     */
    void addDiagnosticMasterToSlaveEventMappingSet(final IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException;

    void removeDiagnosticMasterToSlaveEventMappingSet(final IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet)
            throws TresosDBException;

    boolean isDiagnosticMasterToSlaveEventMappingSetOptional();

    Map<String, ? extends IBusMirrorChannelMapping> getBusMirrorChannelMappings();

    void addBusMirrorChannelMapping(final IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException;

    void removeBusMirrorChannelMapping(final IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException;

    boolean isBusMirrorChannelMappingOptional();

    /**
     * Client and server event-group timing configs and client and server service-instance configs
     * form four separate slots, each with its own keys, so one String key may appear in more than
     * one of them.
     */
    Map<String, ? extends ISomeipSdClientEventGroupTimingConfig> getSomeipSdClientEventGroupTimingConfigs();

    void addSomeipSdClientEventGroupTimingConfig(final ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) throws TresosDBException;

    void removeSomeipSdClientEventGroupTimingConfig(final ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) throws TresosDBException;

    boolean isSomeipSdClientEventGroupTimingConfigOptional();

    Map<String, ? extends ISomeipSdClientServiceInstanceConfig> getSomeipSdClientServiceInstanceConfigs();

    void addSomeipSdClientServiceInstanceConfig(final ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException;

    void removeSomeipSdClientServiceInstanceConfig(final ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException;

    boolean isSomeipSdClientServiceInstanceConfigOptional();

    Map<String, ? extends ISomeipSdServerEventGroupTimingConfig> getSomeipSdServerEventGroupTimingConfigs();

    void addSomeipSdServerEventGroupTimingConfig(final ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig) throws TresosDBException;

    void removeSomeipSdServerEventGroupTimingConfig(final ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig) throws TresosDBException;

    boolean isSomeipSdServerEventGroupTimingConfigOptional();

    Map<String, ? extends ISomeipSdServerServiceInstanceConfig> getSomeipSdServerServiceInstanceConfigs();

    void addSomeipSdServerServiceInstanceConfig(final ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) throws TresosDBException;

    void removeSomeipSdServerServiceInstanceConfig(final ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) throws TresosDBException;

    boolean isSomeipSdServerServiceInstanceConfigOptional();

    Map<String, ? extends ICryptoServiceQueue> getCryptoServiceQueues();

    void addCryptoServiceQueue(final ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException;

    void removeCryptoServiceQueue(final ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException;

    boolean isCryptoServiceQueueOptional();

    /**
     * getIPSecConfigPropss().values().stream() gives a Stream<? extends IIPSecConfigProps>, whose
     * elements can be mapped or collected as IIPSecConfigProps without casts.
     */
    Map<String, ? extends IIPSecConfigProps> getIPSecConfigPropss();

    void addIPSecConfigProps(final IIPSecConfigProps iPSecConfigProps) throws TresosDBException;

    void removeIPSecConfigProps(final IIPSecConfigProps iPSecConfigProps) throws TresosDBException;

    boolean isIPSecConfigPropsOptional();

    Map<String, ? extends ISignalServiceTranslationPropsSet> getSignalServiceTranslationPropsSets();

    void addSignalServiceTranslationPropsSet(final ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException;

    void removeSignalServiceTranslationPropsSet(final ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException;

    boolean isSignalServiceTranslationPropsSetOptional();

    /**
     * Service-instance groups, service-instance collection sets and socket-connection identifier
     * sets, in this slot and the next two, are distinct slots with their own add and remove
     * methods.
     */
    Map<String, ? extends IConsumedProvidedServiceInstanceGroup> getConsumedProvidedServiceInstanceGroups();

    void addConsumedProvidedServiceInstanceGroup(final IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException;

    void removeConsumedProvidedServiceInstanceGroup(final IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException;

    boolean isConsumedProvidedServiceInstanceGroupOptional();

    Map<String, ? extends IServiceInstanceCollectionSet> getServiceInstanceCollectionSets();

    void addServiceInstanceCollectionSet(final IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException;

    void removeServiceInstanceCollectionSet(final IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException;

    boolean isServiceInstanceCollectionSetOptional();

    Map<String, ? extends ISocketConnectionIpduIdentifierSet> getSocketConnectionIpduIdentifierSets();

    void addSocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException;

    void removeSocketConnectionIpduIdentifierSet(final ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException;

    boolean isSocketConnectionIpduIdentifierSetOptional();

    /**
     * Message collection sets here are a separate slot from the log-and-trace message collection
     * sets near the end of this interface, even though both kinds are collections of messages by
     * name.
     */
    Map<String, ? extends IDltMessageCollectionSet> getDltMessageCollectionSets();

    void addDltMessageCollectionSet(final IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException;

    void removeDltMessageCollectionSet(final IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException;

    boolean isDltMessageCollectionSetOptional();

    Map<String, ? extends ITlvDataIdDefinitionSet> getTlvDataIdDefinitionSets();

    void addTlvDataIdDefinitionSet(final ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException;

    void removeTlvDataIdDefinitionSet(final ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException;

    boolean isTlvDataIdDefinitionSetOptional();

    /**
     * The three Ethernet property kinds in this slot and the next two, IEthIpProps, IEthTcpIpProps
     * and IEthTcpIpIcmpProps, are distinct types in distinct maps. An element of one cannot be
     * added through another's add method.
     */
    Map<String, ? extends IEthIpProps> getEthIpPropss();

    void addEthIpProps(final IEthIpProps ethIpProps) throws TresosDBException;

    void removeEthIpProps(final IEthIpProps ethIpProps) throws TresosDBException;

    boolean isEthIpPropsOptional();

    Map<String, ? extends IEthTcpIpProps> getEthTcpIpPropss();

    void addEthTcpIpProps(final IEthTcpIpProps ethTcpIpProps) throws TresosDBException;

    void removeEthTcpIpProps(final IEthTcpIpProps ethTcpIpProps) throws TresosDBException;

    boolean isEthTcpIpPropsOptional();

    Map<String, ? extends IEthTcpIpIcmpProps> getEthTcpIpIcmpPropss();

    void addEthTcpIpIcmpProps(final IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException;

    void removeEthTcpIpIcmpProps(final IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException;

    boolean isEthTcpIpIcmpPropsOptional();

    /**
     * Cluster mapping sets, resource pools, clusters and binary manifest descriptors, in this slot
     * and the next three, are four separate maps. Removing a cluster through
     * removeCpSoftwareCluster does not touch the other three.
     */
    Map<String, ? extends ICpSoftwareClusterMappingSet> getCpSoftwareClusterMappingSets();

    void addCpSoftwareClusterMappingSet(final ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException;

    void removeCpSoftwareClusterMappingSet(final ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException;

    boolean isCpSoftwareClusterMappingSetOptional();

    Map<String, ? extends ICpSoftwareClusterResourcePool> getCpSoftwareClusterResourcePools();

    void addCpSoftwareClusterResourcePool(final ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool) throws TresosDBException;

    void removeCpSoftwareClusterResourcePool(final ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool) throws TresosDBException;

    boolean isCpSoftwareClusterResourcePoolOptional();

    Map<String, ? extends ICpSoftwareCluster> getCpSoftwareClusters();

    void addCpSoftwareCluster(final ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException;

    void removeCpSoftwareCluster(final ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException;

    boolean isCpSoftwareClusterOptional();

    Map<String, ? extends ICpSoftwareClusterBinaryManifestDescriptor> getCpSoftwareClusterBinaryManifestDescriptors();

    void addCpSoftwareClusterBinaryManifestDescriptor(final ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
            throws TresosDBException;

    void removeCpSoftwareClusterBinaryManifestDescriptor(final ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
            throws TresosDBException;

    boolean isCpSoftwareClusterBinaryManifestDescriptorOptional();

    Map<String, ? extends IE2EProfileCompatibilityProps> getE2EProfileCompatibilityPropss();

    void addE2EProfileCompatibilityProps(final IE2EProfileCompatibilityProps e2EProfileCompatibilityProps) throws TresosDBException;

    void removeE2EProfileCompatibilityProps(final IE2EProfileCompatibilityProps e2EProfileCompatibilityProps) throws TresosDBException;

    boolean isE2EProfileCompatibilityPropsOptional();

    /**
     * Common elements and designs, in the next slot, are separate element types with their own
     * maps and flags.
     */
    Map<String, ? extends IIdsCommonElement> getIdsCommonElements();

    void addIdsCommonElement(final IIdsCommonElement idsCommonElement) throws TresosDBException;

    void removeIdsCommonElement(final IIdsCommonElement idsCommonElement) throws TresosDBException;

    boolean isIdsCommonElementOptional();

    Map<String, ? extends IIdsDesign> getIdsDesigns();

    void addIdsDesign(final IIdsDesign idsDesign) throws TresosDBException;

    void removeIdsDesign(final IIdsDesign idsDesign) throws TresosDBException;

    boolean isIdsDesignOptional();

    Map<String, ? extends IEthernetWakeupSleepOnDatalineConfigSet> getEthernetWakeupSleepOnDatalineConfigSets();

    void addEthernetWakeupSleepOnDatalineConfigSet(final IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException;

    void removeEthernetWakeupSleepOnDatalineConfigSet(final IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet)
            throws TresosDBException;

    boolean isEthernetWakeupSleepOnDatalineConfigSetOptional();

    /**
     * Elliptic-curve props, signature schemes and TLS connection groups, in this slot and the next
     * two, each keep their own String-keyed map.
     */
    Map<String, ? extends ICryptoEllipticCurveProps> getCryptoEllipticCurvePropss();

    void addCryptoEllipticCurveProps(final ICryptoEllipticCurveProps cryptoEllipticCurveProps) throws TresosDBException;

    void removeCryptoEllipticCurveProps(final ICryptoEllipticCurveProps cryptoEllipticCurveProps) throws TresosDBException;

    boolean isCryptoEllipticCurvePropsOptional();

    Map<String, ? extends ICryptoSignatureScheme> getCryptoSignatureSchemes();

    void addCryptoSignatureScheme(final ICryptoSignatureScheme cryptoSignatureScheme) throws TresosDBException;

    void removeCryptoSignatureScheme(final ICryptoSignatureScheme cryptoSignatureScheme) throws TresosDBException;

    boolean isCryptoSignatureSchemeOptional();

    Map<String, ? extends ITlsConnectionGroup> getTlsConnectionGroups();

    void addTlsConnectionGroup(final ITlsConnectionGroup tlsConnectionGroup) throws TresosDBException;

    void removeTlsConnectionGroup(final ITlsConnectionGroup tlsConnectionGroup) throws TresosDBException;

    boolean isTlsConnectionGroupOptional();

    /**
     * Values are ISwComponentMappingConstraints. OS task proxies, in the next slot, are stored
     * separately even though both kinds come from the same model package.
     */
    Map<String, ? extends ISwComponentMappingConstraints> getSwComponentMappingConstraintss();

    void addSwComponentMappingConstraints(final ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException;

    void removeSwComponentMappingConstraints(final ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException;

    boolean isSwComponentMappingConstraintsOptional();

    Map<String, ? extends IOsTaskProxy> getOsTaskProxys();

    void addOsTaskProxy(final IOsTaskProxy osTaskProxy) throws TresosDBException;

    void removeOsTaskProxy(final IOsTaskProxy osTaskProxy) throws TresosDBException;

    boolean isOsTaskProxyOptional();

    /**
     * DLT ECUs, log-and-trace message collection sets and DLT contexts, in this slot and the next
     * two, are three separate maps with separate add, remove and flag methods.
     */
    Map<String, ? extends IDltEcu> getDltEcus();

    void addDltEcu(final IDltEcu dltEcu) throws TresosDBException;

    void removeDltEcu(final IDltEcu dltEcu) throws TresosDBException;

    boolean isDltEcuOptional();

    Map<String, ? extends ILogAndTraceMessageCollectionSet> getLogAndTraceMessageCollectionSets();

    void addLogAndTraceMessageCollectionSet(final ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException;

    void removeLogAndTraceMessageCollectionSet(final ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException;

    boolean isLogAndTraceMessageCollectionSetOptional();

    Map<String, ? extends IDltContext> getDltContexts();

    void addDltContext(final IDltContext dltContext) throws TresosDBException;

    void removeDltContext(final IDltContext dltContext) throws TresosDBException;

    boolean isDltContextOptional();

    /**
     * Like every child slot before it except reference bases, MAC security global props are held
     * in a String-keyed map that typed code changes through the add and remove pair.
     */
    Map<String, ? extends IMacSecGlobalKayProps> getMacSecGlobalKayPropss();

    void addMacSecGlobalKayProps(final IMacSecGlobalKayProps macSecGlobalKayProps) throws TresosDBException;

    void removeMacSecGlobalKayProps(final IMacSecGlobalKayProps macSecGlobalKayProps) throws TresosDBException;

    boolean isMacSecGlobalKayPropsOptional();

    /**
     * The last slot follows the same pattern: read through getMacSecParticipantSets, change
     * through addMacSecParticipantSet and removeMacSecParticipantSet, and check
     * isMacSecParticipantSetOptional for the slot as a whole.
     */
    Map<String, ? extends IMacSecParticipantSet> getMacSecParticipantSets();

    void addMacSecParticipantSet(final IMacSecParticipantSet macSecParticipantSet) throws TresosDBException;

    void removeMacSecParticipantSet(final IMacSecParticipantSet macSecParticipantSet) throws TresosDBException;

    boolean isMacSecParticipantSetOptional();

}
