package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IReferenceBase;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * AUTOSAR package holding its contained elements. dbSetTresosDB passes the database
 * reference on to every child element.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity,
                                                               IIdentifiableClassEntity,
                                                               IARPackage,
                                                               IConstants,
                                                               IModelElementNames
{
	/**
	 * Each child collection starts as null, not empty, so a package with no children of a kind
	 * holds no collection for it. Any code that reads one of these fields must test for null
	 * first, as dbSetTresosDB does. Reference bases sit in a set, so they have no String key, and
	 * an element equal to one already present is not added a second time.
	 */
	private LinkedHashSet<IReferenceBase> m_referenceBases = null;
	/**
	 * Nested packages live in this map, so a package tree is built from it. dbSetTresosDB recurses
	 * through these entries, so its call depth grows by one for each level of package nesting.
	 */
	private LinkedHashMap<String, IARPackage> m_arPackages = null;
	/**
	 * Because the maps are keyed by String, two children of one kind under the same key cannot
	 * both be held: putting the second replaces the first. LinkedHashMap keeps insertion order, so
	 * every loop over values() visits children in the order they were added.
	 */
	private LinkedHashMap<String, IPortInterfaceMappingSet> m_portInterfaceMappingSets = null;
	private LinkedHashMap<String, IPortInterface> m_portInterfaces = null;
	private LinkedHashMap<String, IAutosarDataType> m_autosarDataTypes = null;
	private LinkedHashMap<String, IDataTypeMappingSet> m_dataTypeMappingSets = null;
	private LinkedHashMap<String, ICompuMethod> m_compuMethods = null;
	private LinkedHashMap<String, IPhysicalDimension> m_physicalDimensions = null;
	private LinkedHashMap<String, IUnit> m_units = null;
	private LinkedHashMap<String, ISwComponentType> m_swComponentTypes = null;
	private LinkedHashMap<String, IInterpolationRoutineMappingSet> m_interpolationRoutineMappingSets = null;
	private LinkedHashMap<String, ICalibrationParameterValueSet> m_calibrationParameterValueSets = null;
	private LinkedHashMap<String, ICollection> m_collections = null;
	private LinkedHashMap<String, IConstantSpecification> m_constantSpecifications = null;
	private LinkedHashMap<String, IConstantSpecificationMappingSet> m_constantSpecificationMappingSets = null;
	private LinkedHashMap<String, IModeDeclarationGroup> m_modeDeclarationGroups = null;
	private LinkedHashMap<String, IImplementation> m_implementations = null;
	private LinkedHashMap<String, ISystem> m_systems = null;
	private LinkedHashMap<String, IEcuInstance> m_ecuInstances = null;
	private LinkedHashMap<String, IUnitGroup> m_unitGroups = null;
	private LinkedHashMap<String, ISwRecordLayout> m_swRecordLayouts = null;
	private LinkedHashMap<String, IDataConstr> m_dataConstrs = null;
	private LinkedHashMap<String, ISwAddrMethod> m_swAddrMethods = null;
	private LinkedHashMap<String, ISwBaseType> m_swBaseTypes = null;
	private LinkedHashMap<String, IEndToEndProtectionSet> m_endToEndProtectionSets = null;
	private LinkedHashMap<String, ISystemSignal> m_systemSignals = null;
	private LinkedHashMap<String, ISystemSignalGroup> m_systemSignalGroups = null;
	private LinkedHashMap<String, IBswModuleDescription> m_bswModuleDescriptions = null;
	private LinkedHashMap<String, IBswModuleEntry> m_bswModuleEntrys = null;
	private LinkedHashMap<String, IGateway> m_gateways = null;
	private LinkedHashMap<String, IPdu> m_pdus = null;
	private LinkedHashMap<String, IISignal> m_iSignals = null;
	private LinkedHashMap<String, IISignalGroup> m_iSignalGroups = null;
	private LinkedHashMap<String, IISignalIPduGroup> m_iSignalIPduGroups = null;
	private LinkedHashMap<String, IPdurIPduGroup> m_pdurIPduGroups = null;
	private LinkedHashMap<String, IFrame> m_frames = null;
	private LinkedHashMap<String, ICommunicationCluster> m_communicationClusters = null;
	private LinkedHashMap<String, ITpConfig> m_tpConfigs = null;
	private LinkedHashMap<String, INmConfig> m_nmConfigs = null;
	private LinkedHashMap<String, ISwcBswMapping> m_swcBswMappings = null;
	private LinkedHashMap<String, IFlatMap> m_flatMaps = null;
	private LinkedHashMap<String, ISoAdRoutingGroup> m_soAdRoutingGroups = null;
	private LinkedHashMap<String, ICouplingElement> m_couplingElements = null;
	private LinkedHashMap<String, ISerializationTechnology> m_serializationTechnologys = null;
	private LinkedHashMap<String, ISwSystemconstantValueSet> m_swSystemconstantValueSets = null;
	private LinkedHashMap<String, IPredefinedVariant> m_predefinedVariants = null;
	private LinkedHashMap<String, ISwSystemconst> m_swSystemconsts = null;
	private LinkedHashMap<String, IPhysicalDimensionMappingSet> m_physicalDimensionMappingSets = null;
	private LinkedHashMap<String, IModeDeclarationMappingSet> m_modeDeclarationMappingSets = null;
	private LinkedHashMap<String, IMcFunction> m_mcFunctions = null;
	private LinkedHashMap<String, IClientIdDefinitionSet> m_clientIdDefinitionSets = null;
	private LinkedHashMap<String, IDataTransformationSet> m_dataTransformationSets = null;
	private LinkedHashMap<String, IDiagnosticConnection> m_diagnosticConnections = null;
	private LinkedHashMap<String, IDiagnosticContributionSet> m_diagnosticContributionSets = null;
	private LinkedHashMap<String, IDiagnosticCommonElement> m_diagnosticCommonElements = null;

    /**
     * Points this package and each of its direct children at tresosDB. Nested packages repeat this
     * for their own children, so one call on a root reaches the whole subtree. Each stored element
     * is cast to AbstractARObject, so an element from any other implementation of its interface
     * would throw ClassCastException here. A null value in a map would throw NullPointerException
     * when its method is called. The nested calls must not add to or remove from this package's
     * collections while a loop runs, because LinkedHashMap and LinkedHashSet iterators are
     * fail-fast and would throw ConcurrentModificationException. Any child collection added to the
     * class needs its own block here, or its elements keep the previous database reference.
     */
    @Override
    public void dbSetTresosDB( TresosDB tresosDB )
    {
        // The test compares references, not equals. When the package already holds this same
        // database, the whole subtree is skipped, which keeps repeated calls cheap. That relies on
        // every child already holding the same reference as its package, so a child switched to
        // another database on its own is not corrected by a later call here with the package's
        // current one. Null gets no special case: a package holding a database passes null on to
        // every child like any other value, and a package already holding null does nothing.
        if (m_tresosDB!=tresosDB)
        {
            // The base call runs before any child is visited, so this package's own state changes
            // first. There is no try or catch: if a child throws, this package and the children
            // visited so far keep the new reference, and the rest keep the old one.
            super.dbSetTresosDB( tresosDB );
            if (m_referenceBases!=null)
            {
                // The set has no keys, so it is walked directly, and its elements get the database
                // just as the map values below do.
                for (IReferenceBase referenceBase: m_referenceBases)
                    ((AbstractARObject)referenceBase).dbSetTresosDB( tresosDB );
            }
            if (m_arPackages!=null)
            {
                // Each nested package runs this same method with its own guard, so the walk goes
                // down one level at a time, and a subpackage that already holds tresosDB stops the
                // descent below it.
                for (IARPackage aRPackage: m_arPackages.values())
                    ((AbstractARObject)aRPackage).dbSetTresosDB( tresosDB );
            }
            if (m_portInterfaceMappingSets!=null)
            {
                // Every block from here on has the same shape: a null map is skipped, then
                // values() is walked in insertion order. The String keys play no part in the
                // propagation.
                for (IPortInterfaceMappingSet portInterfaceMappingSet: m_portInterfaceMappingSets.values())
                    ((AbstractARObject)portInterfaceMappingSet).dbSetTresosDB( tresosDB );
            }
            if (m_portInterfaces!=null)
            {
                for (IPortInterface portInterface: m_portInterfaces.values())
                    ((AbstractARObject)portInterface).dbSetTresosDB( tresosDB );
            }
            if (m_autosarDataTypes!=null)
            {
                for (IAutosarDataType autosarDataType: m_autosarDataTypes.values())
                    ((AbstractARObject)autosarDataType).dbSetTresosDB( tresosDB );
            }
            if (m_dataTypeMappingSets!=null)
            {
                for (IDataTypeMappingSet dataTypeMappingSet: m_dataTypeMappingSets.values())
                    ((AbstractARObject)dataTypeMappingSet).dbSetTresosDB( tresosDB );
            }
            if (m_compuMethods!=null)
            {
                for (ICompuMethod compuMethod: m_compuMethods.values())
                    ((AbstractARObject)compuMethod).dbSetTresosDB( tresosDB );
            }
            if (m_physicalDimensions!=null)
            {
                for (IPhysicalDimension physicalDimension: m_physicalDimensions.values())
                    ((AbstractARObject)physicalDimension).dbSetTresosDB( tresosDB );
            }
            if (m_units!=null)
            {
                for (IUnit unit: m_units.values())
                    ((AbstractARObject)unit).dbSetTresosDB( tresosDB );
            }
            if (m_swComponentTypes!=null)
            {
                for (ISwComponentType swComponentType: m_swComponentTypes.values())
                    ((AbstractARObject)swComponentType).dbSetTresosDB( tresosDB );
            }
            if (m_interpolationRoutineMappingSets!=null)
            {
                for (IInterpolationRoutineMappingSet interpolationRoutineMappingSet: m_interpolationRoutineMappingSets.values())
                    ((AbstractARObject)interpolationRoutineMappingSet).dbSetTresosDB( tresosDB );
            }
            if (m_calibrationParameterValueSets!=null)
            {
                for (ICalibrationParameterValueSet calibrationParameterValueSet: m_calibrationParameterValueSets.values())
                    ((AbstractARObject)calibrationParameterValueSet).dbSetTresosDB( tresosDB );
            }
            if (m_collections!=null)
            {
                for (ICollection collection: m_collections.values())
                    ((AbstractARObject)collection).dbSetTresosDB( tresosDB );
            }
            if (m_constantSpecifications!=null)
            {
                for (IConstantSpecification constantSpecification: m_constantSpecifications.values())
                    ((AbstractARObject)constantSpecification).dbSetTresosDB( tresosDB );
            }
            if (m_constantSpecificationMappingSets!=null)
            {
                for (IConstantSpecificationMappingSet constantSpecificationMappingSet: m_constantSpecificationMappingSets.values())
                    ((AbstractARObject)constantSpecificationMappingSet).dbSetTresosDB( tresosDB );
            }
            if (m_modeDeclarationGroups!=null)
            {
                for (IModeDeclarationGroup modeDeclarationGroup: m_modeDeclarationGroups.values())
                    ((AbstractARObject)modeDeclarationGroup).dbSetTresosDB( tresosDB );
            }
            if (m_implementations!=null)
            {
                for (IImplementation implementation: m_implementations.values())
                    ((AbstractARObject)implementation).dbSetTresosDB( tresosDB );
            }
            if (m_systems!=null)
            {
                for (ISystem system: m_systems.values())
                    ((AbstractARObject)system).dbSetTresosDB( tresosDB );
            }
            if (m_ecuInstances!=null)
            {
                for (IEcuInstance ecuInstance: m_ecuInstances.values())
                    ((AbstractARObject)ecuInstance).dbSetTresosDB( tresosDB );
            }
            if (m_unitGroups!=null)
            {
                for (IUnitGroup unitGroup: m_unitGroups.values())
                    ((AbstractARObject)unitGroup).dbSetTresosDB( tresosDB );
            }
            if (m_swRecordLayouts!=null)
            {
                for (ISwRecordLayout swRecordLayout: m_swRecordLayouts.values())
                    ((AbstractARObject)swRecordLayout).dbSetTresosDB( tresosDB );
            }
            if (m_dataConstrs!=null)
            {
                for (IDataConstr dataConstr: m_dataConstrs.values())
                    ((AbstractARObject)dataConstr).dbSetTresosDB( tresosDB );
            }
            if (m_swAddrMethods!=null)
            {
                for (ISwAddrMethod swAddrMethod: m_swAddrMethods.values())
                    ((AbstractARObject)swAddrMethod).dbSetTresosDB( tresosDB );
            }
            if (m_swBaseTypes!=null)
            {
                for (ISwBaseType swBaseType: m_swBaseTypes.values())
                    ((AbstractARObject)swBaseType).dbSetTresosDB( tresosDB );
            }
            if (m_endToEndProtectionSets!=null)
            {
                for (IEndToEndProtectionSet endToEndProtectionSet: m_endToEndProtectionSets.values())
                    ((AbstractARObject)endToEndProtectionSet).dbSetTresosDB( tresosDB );
            }
            if (m_systemSignals!=null)
            {
                for (ISystemSignal systemSignal: m_systemSignals.values())
                    ((AbstractARObject)systemSignal).dbSetTresosDB( tresosDB );
            }
            if (m_systemSignalGroups!=null)
            {
                for (ISystemSignalGroup systemSignalGroup: m_systemSignalGroups.values())
                    ((AbstractARObject)systemSignalGroup).dbSetTresosDB( tresosDB );
            }
            if (m_bswModuleDescriptions!=null)
            {
                for (IBswModuleDescription bswModuleDescription: m_bswModuleDescriptions.values())
                    ((AbstractARObject)bswModuleDescription).dbSetTresosDB( tresosDB );
            }
            if (m_bswModuleEntrys!=null)
            {
                for (IBswModuleEntry bswModuleEntry: m_bswModuleEntrys.values())
                    ((AbstractARObject)bswModuleEntry).dbSetTresosDB( tresosDB );
            }
            if (m_gateways!=null)
            {
                for (IGateway gateway: m_gateways.values())
                    ((AbstractARObject)gateway).dbSetTresosDB( tresosDB );
            }
            if (m_pdus!=null)
            {
                for (IPdu pdu: m_pdus.values())
                    ((AbstractARObject)pdu).dbSetTresosDB( tresosDB );
            }
            if (m_iSignals!=null)
            {
                for (IISignal iSignal: m_iSignals.values())
                    ((AbstractARObject)iSignal).dbSetTresosDB( tresosDB );
            }
            if (m_iSignalGroups!=null)
            {
                for (IISignalGroup iSignalGroup: m_iSignalGroups.values())
                    ((AbstractARObject)iSignalGroup).dbSetTresosDB( tresosDB );
            }
            if (m_iSignalIPduGroups!=null)
            {
                for (IISignalIPduGroup iSignalIPduGroup: m_iSignalIPduGroups.values())
                    ((AbstractARObject)iSignalIPduGroup).dbSetTresosDB( tresosDB );
            }
            if (m_pdurIPduGroups!=null)
            {
                for (IPdurIPduGroup pdurIPduGroup: m_pdurIPduGroups.values())
                    ((AbstractARObject)pdurIPduGroup).dbSetTresosDB( tresosDB );
            }
            if (m_frames!=null)
            {
                for (IFrame frame: m_frames.values())
                    ((AbstractARObject)frame).dbSetTresosDB( tresosDB );
            }
            if (m_communicationClusters!=null)
            {
                for (ICommunicationCluster communicationCluster: m_communicationClusters.values())
                    ((AbstractARObject)communicationCluster).dbSetTresosDB( tresosDB );
            }
            if (m_tpConfigs!=null)
            {
                for (ITpConfig tpConfig: m_tpConfigs.values())
                    ((AbstractARObject)tpConfig).dbSetTresosDB( tresosDB );
            }
            if (m_nmConfigs!=null)
            {
                for (INmConfig nmConfig: m_nmConfigs.values())
                    ((AbstractARObject)nmConfig).dbSetTresosDB( tresosDB );
            }
            if (m_swcBswMappings!=null)
            {
                for (ISwcBswMapping swcBswMapping: m_swcBswMappings.values())
                    ((AbstractARObject)swcBswMapping).dbSetTresosDB( tresosDB );
            }
            if (m_flatMaps!=null)
            {
                for (IFlatMap flatMap: m_flatMaps.values())
                    ((AbstractARObject)flatMap).dbSetTresosDB( tresosDB );
            }
            if (m_soAdRoutingGroups!=null)
            {
                for (ISoAdRoutingGroup soAdRoutingGroup: m_soAdRoutingGroups.values())
                    ((AbstractARObject)soAdRoutingGroup).dbSetTresosDB( tresosDB );
            }
            if (m_couplingElements!=null)
            {
                for (ICouplingElement couplingElement: m_couplingElements.values())
                    ((AbstractARObject)couplingElement).dbSetTresosDB( tresosDB );
            }
            if (m_serializationTechnologys!=null)
            {
                for (ISerializationTechnology serializationTechnology: m_serializationTechnologys.values())
                    ((AbstractARObject)serializationTechnology).dbSetTresosDB( tresosDB );
            }
            if (m_swSystemconstantValueSets!=null)
            {
                for (ISwSystemconstantValueSet swSystemconstantValueSet: m_swSystemconstantValueSets.values())
                    ((AbstractARObject)swSystemconstantValueSet).dbSetTresosDB( tresosDB );
            }
            if (m_predefinedVariants!=null)
            {
                for (IPredefinedVariant predefinedVariant: m_predefinedVariants.values())
                    ((AbstractARObject)predefinedVariant).dbSetTresosDB( tresosDB );
            }
            if (m_swSystemconsts!=null)
            {
                for (ISwSystemconst swSystemconst: m_swSystemconsts.values())
                    ((AbstractARObject)swSystemconst).dbSetTresosDB( tresosDB );
            }
            if (m_physicalDimensionMappingSets!=null)
            {
                for (IPhysicalDimensionMappingSet physicalDimensionMappingSet: m_physicalDimensionMappingSets.values())
                    ((AbstractARObject)physicalDimensionMappingSet).dbSetTresosDB( tresosDB );
            }
            if (m_modeDeclarationMappingSets!=null)
            {
                for (IModeDeclarationMappingSet modeDeclarationMappingSet: m_modeDeclarationMappingSets.values())
                    ((AbstractARObject)modeDeclarationMappingSet).dbSetTresosDB( tresosDB );
            }
            if (m_mcFunctions!=null)
            {
                for (IMcFunction mcFunction: m_mcFunctions.values())
                    ((AbstractARObject)mcFunction).dbSetTresosDB( tresosDB );
            }
            if (m_clientIdDefinitionSets!=null)
            {
                for (IClientIdDefinitionSet clientIdDefinitionSet: m_clientIdDefinitionSets.values())
                    ((AbstractARObject)clientIdDefinitionSet).dbSetTresosDB( tresosDB );
            }
            if (m_dataTransformationSets!=null)
            {
                for (IDataTransformationSet dataTransformationSet: m_dataTransformationSets.values())
                    ((AbstractARObject)dataTransformationSet).dbSetTresosDB( tresosDB );
            }
            if (m_diagnosticConnections!=null)
            {
                for (IDiagnosticConnection diagnosticConnection: m_diagnosticConnections.values())
                    ((AbstractARObject)diagnosticConnection).dbSetTresosDB( tresosDB );
            }
            if (m_diagnosticContributionSets!=null)
            {
                for (IDiagnosticContributionSet diagnosticContributionSet: m_diagnosticContributionSets.values())
                    ((AbstractARObject)diagnosticContributionSet).dbSetTresosDB( tresosDB );
            }
            if (m_diagnosticCommonElements!=null)
            {
                for (IDiagnosticCommonElement diagnosticCommonElement: m_diagnosticCommonElements.values())
                    ((AbstractARObject)diagnosticCommonElement).dbSetTresosDB( tresosDB );
            }
            if (m_globalTimeDomains!=null)
            {
                for (IGlobalTimeDomain globalTimeDomain: m_globalTimeDomains.values())
                    ((AbstractARObject)globalTimeDomain).dbSetTresosDB( tresosDB );
            }
            if (m_swAxisTypes!=null)
            {
                for (ISwAxisType swAxisType: m_swAxisTypes.values())
                    ((AbstractARObject)swAxisType).dbSetTresosDB( tresosDB );
            }
            if (m_postBuildVariantCriterionValueSets!=null)
            {
                for (IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet: m_postBuildVariantCriterionValueSets.values())
                    ((AbstractARObject)postBuildVariantCriterionValueSet).dbSetTresosDB( tresosDB );
            }
            if (m_postBuildVariantCriterions!=null)
            {
                for (IPostBuildVariantCriterion postBuildVariantCriterion: m_postBuildVariantCriterions.values())
                    ((AbstractARObject)postBuildVariantCriterion).dbSetTresosDB( tresosDB );
            }
            if (m_applicationPartitions!=null)
            {
                for (IApplicationPartition applicationPartition: m_applicationPartitions.values())
                    ((AbstractARObject)applicationPartition).dbSetTresosDB( tresosDB );
            }
            if (m_j1939ControllerApplications!=null)
            {
                for (IJ1939ControllerApplication j1939ControllerApplication: m_j1939ControllerApplications.values())
                    ((AbstractARObject)j1939ControllerApplication).dbSetTresosDB( tresosDB );
            }
            if (m_iPv6ExtHeaderFilterSets!=null)
            {
                for (IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet: m_iPv6ExtHeaderFilterSets.values())
                    ((AbstractARObject)iPv6ExtHeaderFilterSet).dbSetTresosDB( tresosDB );
            }
            if (m_tcpOptionFilterSets!=null)
            {
                for (ITcpOptionFilterSet tcpOptionFilterSet: m_tcpOptionFilterSets.values())
                    ((AbstractARObject)tcpOptionFilterSet).dbSetTresosDB( tresosDB );
            }
            if (m_transformationPropsSets!=null)
            {
                for (ITransformationPropsSet transformationPropsSet: m_transformationPropsSets.values())
                    ((AbstractARObject)transformationPropsSet).dbSetTresosDB( tresosDB );
            }
            if (m_bswEntryRelationshipSets!=null)
            {
                for (IBswEntryRelationshipSet bswEntryRelationshipSet: m_bswEntryRelationshipSets.values())
                    ((AbstractARObject)bswEntryRelationshipSet).dbSetTresosDB( tresosDB );
            }
            if (m_secureCommunicationPropsSets!=null)
            {
                for (ISecureCommunicationPropsSet secureCommunicationPropsSet: m_secureCommunicationPropsSets.values())
                    ((AbstractARObject)secureCommunicationPropsSet).dbSetTresosDB( tresosDB );
            }
            if (m_generalPurposeConnections!=null)
            {
                for (IGeneralPurposeConnection generalPurposeConnection: m_generalPurposeConnections.values())
                    ((AbstractARObject)generalPurposeConnection).dbSetTresosDB( tresosDB );
            }
            if (m_cryptoServiceCertificates!=null)
            {
                for (ICryptoServiceCertificate cryptoServiceCertificate: m_cryptoServiceCertificates.values())
                    ((AbstractARObject)cryptoServiceCertificate).dbSetTresosDB( tresosDB );
            }
            if (m_cryptoServiceKeys!=null)
            {
                for (ICryptoServiceKey cryptoServiceKey: m_cryptoServiceKeys.values())
                    ((AbstractARObject)cryptoServiceKey).dbSetTresosDB( tresosDB );
            }
            if (m_cryptoServicePrimitives!=null)
            {
                for (ICryptoServicePrimitive cryptoServicePrimitive: m_cryptoServicePrimitives.values())
                    ((AbstractARObject)cryptoServicePrimitive).dbSetTresosDB( tresosDB );
            }
            if (m_mcGroups!=null)
            {
                for (IMcGroup mcGroup: m_mcGroups.values())
                    ((AbstractARObject)mcGroup).dbSetTresosDB( tresosDB );
            }
            if (m_diagnosticMasterToSlaveEventMappingSets!=null)
            {
                for (IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet: m_diagnosticMasterToSlaveEventMappingSets.values())
                    ((AbstractARObject)diagnosticMasterToSlaveEventMappingSet).dbSetTresosDB( tresosDB );
            }
            if (m_busMirrorChannelMappings!=null)
            {
                for (IBusMirrorChannelMapping busMirrorChannelMapping: m_busMirrorChannelMappings.values())
                    ((AbstractARObject)busMirrorChannelMapping).dbSetTresosDB( tresosDB );
            }
            if (m_someipSdClientEventGroupTimingConfigs!=null)
            {
                for (ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig: m_someipSdClientEventGroupTimingConfigs.values())
                    ((AbstractARObject)someipSdClientEventGroupTimingConfig).dbSetTresosDB( tresosDB );
            }
            if (m_someipSdClientServiceInstanceConfigs!=null)
            {
                for (ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig: m_someipSdClientServiceInstanceConfigs.values())
                    ((AbstractARObject)someipSdClientServiceInstanceConfig).dbSetTresosDB( tresosDB );
            }
            if (m_someipSdServerEventGroupTimingConfigs!=null)
            {
                for (ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig: m_someipSdServerEventGroupTimingConfigs.values())
                    ((AbstractARObject)someipSdServerEventGroupTimingConfig).dbSetTresosDB( tresosDB );
            }
            if (m_someipSdServerServiceInstanceConfigs!=null)
            {
                for (ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig: m_someipSdServerServiceInstanceConfigs.values())
                    ((AbstractARObject)someipSdServerServiceInstanceConfig).dbSetTresosDB( tresosDB );
            }
            if (m_cryptoServiceQueues!=null)
            {
                for (ICryptoServiceQueue cryptoServiceQueue: m_cryptoServiceQueues.values())
                    ((AbstractARObject)cryptoServiceQueue).dbSetTresosDB( tresosDB );
            }
            if (m_iPSecConfigPropss!=null)
            {
                for (IIPSecConfigProps iPSecConfigProps: m_iPSecConfigPropss.values())
                    ((AbstractARObject)iPSecConfigProps).dbSetTresosDB( tresosDB );
            }
            if (m_signalServiceTranslationPropsSets!=null)
            {
                for (ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet: m_signalServiceTranslationPropsSets.values())
                    ((AbstractARObject)signalServiceTranslationPropsSet).dbSetTresosDB( tresosDB );
            }
            if (m_consumedProvidedServiceInstanceGroups!=null)
            {
                for (IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup: m_consumedProvidedServiceInstanceGroups.values())
                    ((AbstractARObject)consumedProvidedServiceInstanceGroup).dbSetTresosDB( tresosDB );
            }
            if (m_serviceInstanceCollectionSets!=null)
            {
                for (IServiceInstanceCollectionSet serviceInstanceCollectionSet: m_serviceInstanceCollectionSets.values())
                    ((AbstractARObject)serviceInstanceCollectionSet).dbSetTresosDB( tresosDB );
            }
            if (m_socketConnectionIpduIdentifierSets!=null)
            {
                for (ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet: m_socketConnectionIpduIdentifierSets.values())
                    ((AbstractARObject)socketConnectionIpduIdentifierSet).dbSetTresosDB( tresosDB );
            }
            if (m_dltMessageCollectionSets!=null)
            {
                for (IDltMessageCollectionSet dltMessageCollectionSet: m_dltMessageCollectionSets.values())
                    ((AbstractARObject)dltMessageCollectionSet).dbSetTresosDB( tresosDB );
            }
            if (m_tlvDataIdDefinitionSets!=null)
            {
                for (ITlvDataIdDefinitionSet tlvDataIdDefinitionSet: m_tlvDataIdDefinitionSets.values())
                    ((AbstractARObject)tlvDataIdDefinitionSet).dbSetTresosDB( tresosDB );
            }
            if (m_ethIpPropss!=null)
            {
                for (IEthIpProps ethIpProps: m_ethIpPropss.values())
                    ((AbstractARObject)ethIpProps).dbSetTresosDB( tresosDB );
            }
            if (m_ethTcpIpPropss!=null)
            {
                for (IEthTcpIpProps ethTcpIpProps: m_ethTcpIpPropss.values())
                    ((AbstractARObject)ethTcpIpProps).dbSetTresosDB( tresosDB );
            }
            if (m_ethTcpIpIcmpPropss!=null)
            {
                for (IEthTcpIpIcmpProps ethTcpIpIcmpProps: m_ethTcpIpIcmpPropss.values())
                    ((AbstractARObject)ethTcpIpIcmpProps).dbSetTresosDB( tresosDB );
            }
            if (m_cpSoftwareClusterMappingSets!=null)
            {
                for (ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet: m_cpSoftwareClusterMappingSets.values())
                    ((AbstractARObject)cpSoftwareClusterMappingSet).dbSetTresosDB( tresosDB );
            }
            if (m_cpSoftwareClusterResourcePools!=null)
            {
                for (ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool: m_cpSoftwareClusterResourcePools.values())
                    ((AbstractARObject)cpSoftwareClusterResourcePool).dbSetTresosDB( tresosDB );
            }
            if (m_cpSoftwareClusters!=null)
            {
                for (ICpSoftwareCluster cpSoftwareCluster: m_cpSoftwareClusters.values())
                    ((AbstractARObject)cpSoftwareCluster).dbSetTresosDB( tresosDB );
            }
            if (m_cpSoftwareClusterBinaryManifestDescriptors!=null)
            {
                for (ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor: m_cpSoftwareClusterBinaryManifestDescriptors.values())
                    ((AbstractARObject)cpSoftwareClusterBinaryManifestDescriptor).dbSetTresosDB( tresosDB );
            }
            if (m_e2EProfileCompatibilityPropss!=null)
            {
                for (IE2EProfileCompatibilityProps e2EProfileCompatibilityProps: m_e2EProfileCompatibilityPropss.values())
                    ((AbstractARObject)e2EProfileCompatibilityProps).dbSetTresosDB( tresosDB );
            }
            if (m_idsCommonElements!=null)
            {
                for (IIdsCommonElement idsCommonElement: m_idsCommonElements.values())
                    ((AbstractARObject)idsCommonElement).dbSetTresosDB( tresosDB );
            }
            if (m_idsDesigns!=null)
            {
                for (IIdsDesign idsDesign: m_idsDesigns.values())
                    ((AbstractARObject)idsDesign).dbSetTresosDB( tresosDB );
            }
            if (m_ethernetWakeupSleepOnDatalineConfigSets!=null)
            {
                for (IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet: m_ethernetWakeupSleepOnDatalineConfigSets.values())
                    ((AbstractARObject)ethernetWakeupSleepOnDatalineConfigSet).dbSetTresosDB( tresosDB );
            }
            if (m_cryptoEllipticCurvePropss!=null)
            {
                for (ICryptoEllipticCurveProps cryptoEllipticCurveProps: m_cryptoEllipticCurvePropss.values())
                    ((AbstractARObject)cryptoEllipticCurveProps).dbSetTresosDB( tresosDB );
            }
            if (m_cryptoSignatureSchemes!=null)
            {
                for (ICryptoSignatureScheme cryptoSignatureScheme: m_cryptoSignatureSchemes.values())
                    ((AbstractARObject)cryptoSignatureScheme).dbSetTresosDB( tresosDB );
            }
            if (m_tlsConnectionGroups!=null)
            {
                for (ITlsConnectionGroup tlsConnectionGroup: m_tlsConnectionGroups.values())
                    ((AbstractARObject)tlsConnectionGroup).dbSetTresosDB( tresosDB );
            }
            if (m_swComponentMappingConstraintss!=null)
            {
                for (ISwComponentMappingConstraints swComponentMappingConstraints: m_swComponentMappingConstraintss.values())
                    ((AbstractARObject)swComponentMappingConstraints).dbSetTresosDB( tresosDB );
            }
            if (m_osTaskProxys!=null)
            {
                for (IOsTaskProxy osTaskProxy: m_osTaskProxys.values())
                    ((AbstractARObject)osTaskProxy).dbSetTresosDB( tresosDB );
            }
            if (m_dltEcus!=null)
            {
                for (IDltEcu dltEcu: m_dltEcus.values())
                    ((AbstractARObject)dltEcu).dbSetTresosDB( tresosDB );
            }
            if (m_logAndTraceMessageCollectionSets!=null)
            {
                for (ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet: m_logAndTraceMessageCollectionSets.values())
                    ((AbstractARObject)logAndTraceMessageCollectionSet).dbSetTresosDB( tresosDB );
            }
            if (m_dltContexts!=null)
            {
                for (IDltContext dltContext: m_dltContexts.values())
                    ((AbstractARObject)dltContext).dbSetTresosDB( tresosDB );
            }
            if (m_macSecGlobalKayPropss!=null)
            {
                for (IMacSecGlobalKayProps macSecGlobalKayProps: m_macSecGlobalKayPropss.values())
                    ((AbstractARObject)macSecGlobalKayProps).dbSetTresosDB( tresosDB );
            }
            if (m_macSecParticipantSets!=null)
            {
                for (IMacSecParticipantSet macSecParticipantSet: m_macSecParticipantSets.values())
                    ((AbstractARObject)macSecParticipantSet).dbSetTresosDB( tresosDB );
            }
        }
    }

}
