/*
 * Keeps a model element's short name and looks up its identifiable descendants by their short
 * names. Each change to the name assigns the field under this object's lock and then calls dbSave.
 * getValidShortName and isShortNameValid treat null as the only invalid value. verify hands the
 * check to an AbstractVerifier, or records a status entry when the verifier is missing or of
 * another kind. getChildByShortName reads a map that is built lazily by walking the model
 * children. A generation counter lets clearShortNameCache throw away a build that was in progress,
 * and the lookup loop then builds again until a build survives.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.platform.DefaultPreferencesProperties;
import lorlara.tresos.tresosdb.api.internal.model.AbstractIdentifiableEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifierInhibit;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltEcu;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmProperties;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMapping;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventDefinition;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecParticipantSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResourceDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Base for model elements that have a short name and are themselves found by name. The name field
 * and the child-name map are guarded by this object's monitor. Every public accessor for the name
 * is synchronized on this object.
 */
public abstract class AbstractReferrable extends AbstractIdentifiableEntity implements IIdentifiableClassEntity, IReferrable, IConstants, IModelElementNames
{
	/**
	 * Null means no valid short name. Other values, including the empty string, count as valid.
	 * Subclasses may read or write it directly, which skips both the lock and dbSave.
	 */
	protected String m_shortName;

	/**
	 * Maps short name to direct identifiable descendant, or null when the map has not been built
	 * or was cleared. It is only replaced or read while holding this object's monitor. It is never
	 * updated in place after a build, so it is only brought up to date by clearing and rebuilding.
	 */
	private HashMap<String, IIdentifiableClassEntity> m_shortNameChilds;

	/**
	 * Takes any value without checking it, so passing null has the same effect on validity as
	 * setShortNameInvalid. The save runs while the lock is still held, so a concurrent
	 * getShortName waits until dbSave returns. Any dbSave exception reaches the caller after the
	 * field has already changed.
	 */
	@Override
	public synchronized void setShortName(String shortName) throws TresosDBException
	{
		m_shortName = shortName;
		dbSave();
	}

	@Override
	public synchronized String getShortName()
	{
		return m_shortName;
	}

	/**
	 * The null check and the read happen under one hold of the monitor. Because Java monitors are
	 * reentrant, the nested synchronized getShortName call does not block. No other thread can
	 * null the name between the check and the return. A null name produces the exception from
	 * newInvalidQueryException with the attribute label ShortName, so callers never get null from
	 * this method.
	 */
	@Override
	public synchronized String getValidShortName() throws TresosDBException
	{
		if (!isShortNameValid())
		{
			throw newInvalidQueryException("ShortName");
		}
		return getShortName();
	}

	/**
	 * Only null is rejected. An empty or blank string is reported as valid here.
	 */
	@Override
	public synchronized boolean isShortNameValid()
	{
		return m_shortName != null;
	}

	/**
	 * Returns false, so for this type a short name is treated as required rather than optional.
	 */
	@Override
	public synchronized boolean isShortNameOptional()
	{
		return false;
	}

	/**
	 * Clears the name and saves in the same way as setShortName(null). After this,
	 * getValidShortName throws until a new name is set.
	 */
	@Override
	public synchronized void setShortNameInvalid() throws TresosDBException
	{
		m_shortName = null;
		dbSave();
	}

	/**
	 * Lists the interface types of elements that may hold a referrable as a child. Because the
	 * method is static, subclasses can only hide it, not override it, so the caller's static type
	 * decides which list is returned.
	 */
	@SuppressWarnings("unchecked") // Generics cannot be checked at this point
								// of compile time.
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// A fresh array and list are built on every call, so callers never share one instance.
		// Arrays.asList gives a fixed-size view: set works, but add or remove throw
		// UnsupportedOperationException. The raw Class array is the source of the unchecked
		// warning that is suppressed above.
		return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IAbstractRequiredPortPrototype.class, IAbstractServiceInstance.class, IApplicationArrayDataType.class, IApplicationEndpoint.class, IApplicationRecordDataType.class,
				IAtomicSwComponentType.class, IBinaryManifestItem.class, IBinaryManifestItemDefinition.class, IBinaryManifestResource.class, IBinaryManifestResourceDefinition.class, IBswDebugInfo.class, IBswImplementation.class, IBswInternalBehavior.class,
				IBswModuleDependency.class, IBswModuleDescription.class, IBswModuleEntity.class, IBswModuleEntry.class, IBswServiceDependency.class, IBulkNvDataDescriptor.class, ICanTpConfig.class, IClientIdDefinitionSet.class,
				IClientServerInterface.class, IClientServerOperation.class, ICommunicationCluster.class, ICommunicationConnector.class, ICompositeInterface.class, ICompositionSwComponentType.class, IConsistencyNeeds.class, IConsumedEventGroup.class,
				IConsumedServiceInstance.class, ICouplingElement.class, ICouplingPort.class, ICouplingPortDetails.class, ICpSoftwareClusterBinaryManifestDescriptor.class, ICpSoftwareClusterMappingSet.class, ICpSoftwareClusterResourcePool.class,
				IDataTransformationSet.class, IDiagnosticCommonProps.class, IDiagnosticContributionSet.class, IDiagnosticDataIdentifier.class, IDiagnosticDebounceAlgorithmProps.class, IDiagnosticEnvironmentalCondition.class, IDiagnosticEvent.class,
				IDiagnosticEventNeeds.class, IDiagnosticExtendedDataRecord.class, IDiagnosticFunctionIdentifierInhibit.class, IDiagnosticInfoType.class, IDiagnosticMasterToSlaveEventMappingSet.class, IDiagnosticParameter.class,
				IDiagnosticParameterElement.class, IDiagnosticParameterIdent.class, IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class, IDiagnosticRoutine.class, IDiagnosticStartRoutine.class, IDiagnosticStopRoutine.class,
				IDltArgument.class, IDltConfig.class, IDltEcu.class, IDltMessage.class, IDltMessageCollectionSet.class, IDoIpConfig.class, IDoIpInterface.class, IDoIpLogicAddress.class, IDoIpTpConfig.class, IEcuInstance.class,
				IEcuResourceEstimation.class, IEndToEndProtectionSet.class, IErrorTracerNeeds.class, IEthTpConfig.class, IEthernetCluster.class, IEthernetCommunicationController.class, IEthernetPhysicalChannel.class,
				IEthernetWakeupSleepOnDatalineConfigSet.class, IEventHandler.class, IExecutableEntity.class, IExternalTriggeringPoint.class, IFlatMap.class, IFlexrayArTpChannel.class, IFlexrayArTpConfig.class, IFlexrayTpConfig.class,
				IFrame.class, IGlobalTimeDomain.class, IIPSecConfig.class, IIPv6ExtHeaderFilterSet.class, IISignalIPdu.class, IIdsmInstance.class, IIdsmProperties.class, IImplementation.class, IImplementationDataType.class,
				IImplementationDataTypeElement.class, IInfrastructureServices.class, IInternalBehavior.class, IJ1939TpConfig.class, ILinMaster.class, ILinPhysicalChannel.class, ILinSlaveConfig.class, ILinTpConfig.class,
				ILogAndTraceMessageCollectionSet.class, IMacSecParticipantSet.class, IMcDataInstance.class, IMcSupportData.class, IModeAccessPoint.class, IModeDeclarationGroup.class, IModeDeclarationMappingSet.class,
				IModeSwitchInterface.class, INetworkEndpoint.class, INmCluster.class, INmConfig.class, INmPdu.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, IParameterInterface.class,
				IPhysicalChannel.class, IPncMapping.class, IPortInterfaceMappingSet.class, IProvidedServiceInstance.class, IReceiverComSpec.class, IResourceConsumption.class, IRptComponent.class, IRptExecutableEntity.class,
				IRptSupportData.class, IRunnableEntity.class, ISecureCommunicationPropsSet.class, ISecurityEventContextMapping.class, ISecurityEventDefinition.class, ISecurityEventFilterChain.class, ISenderReceiverInterface.class,
				IServiceInstanceCollectionSet.class, ISignalServiceTranslationEventProps.class, ISignalServiceTranslationProps.class, ISignalServiceTranslationPropsSet.class, ISoAdConfig.class, ISocketAddress.class, ISocketConnection.class,
				ISocketConnectionBundle.class, ISocketConnectionIpduIdentifierSet.class, ISomeipTpConfig.class, ISwAxisType.class, ISwComponentMappingConstraints.class, ISwComponentType.class, ISwcInternalBehavior.class, ISwcServiceDependency.class,
				ISystem.class, ISystemMapping.class, ITcpOptionFilterSet.class, ITimeSynchronization.class, ITlsCryptoCipherSuite.class, ITlsCryptoServiceMapping.class, ITpConnection.class, ITransformationPropsSet.class, ITransientFault.class,
				ITriggerInterface.class});
	}

	/**
	 * Returns null in this class, which makes modelHasParent false unless a subclass supplies a
	 * parent.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		return null;
	}

	/**
	 * Derived entirely from modelGetParent, so a subclass only needs to override that method for
	 * this one to follow.
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * The recursive flag is not used in this dispatch. Whether children are visited is left to
	 * verifyReferrable. A null status is tolerated on both error paths, and the problem is then
	 * dropped without any report.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier exposes verifyReferrable, so any other IVerifier implementation
		// falls through to the incompatible case. The status object is passed along unchanged.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyReferrable(this, status);
		}
		else if (verifier == null)
		{
			// With no verifier and no status there is nowhere to report, so nothing happens.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable"));
			}
		}
		else
		{
			if (status != null)
			{
				// The report names the verifier's runtime class, so an anonymous or lambda
				// verifier shows up under its generated class name.
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable"));
			}
		}
	}

	/* short-name-cache */
	private static final boolean m_ignoreDuplicateShortNames = DefaultPreferencesProperties.INSTANCE.get("ignoreDuplicateShortNames", false);

	/**
	 * Dropping the map forces the next lookup to walk the children again. Bumping the generation
	 * makes any build that already started before this call throw its result away. Code that adds,
	 * removes or renames children has to call this, because a built map is otherwise never
	 * rebuilt.
	 */
	protected synchronized void clearShortNameCache()
	{
		m_shortNameChilds = null;
		m_shortNameCacheGeneration++;
	}

	/**
	 * Only ever compared for equality with a snapshot. Overflow wraps harmlessly unless exactly a
	 * multiple of 2^32 clears happen during a single walk.
	 */
	private int m_shortNameCacheGeneration;

	/**
	 * Builds the map in three phases: check and snapshot under the lock, walk without the lock,
	 * then publish under the lock. The method may return without a map, either because a clear
	 * happened during the walk or because another thread cleared it right after publishing.
	 * Callers must therefore re-check for null themselves.
	 */
	private void initShortNameCache()
	{
		int generation;
		synchronized (this)
		{
			// Fast path: an existing map is reused and no walk happens.
			if (m_shortNameChilds != null)
			{
				return;
			}
			// Records which clear cycle this build belongs to, so the later compare can detect a
			// clear that happened during the walk.
			generation = m_shortNameCacheGeneration;
		}
		// The children are collected outside the lock, so the recursive walk over the model never
		// holds this object's monitor while it runs. Another thread may build or clear the cache
		// during the walk; a walk that a clear overtook is dropped.
		List<IIdentifiableClassEntity> children = getShortNameChildren(this);

		synchronized (this)
		{
			// A clear happened while the walk was running, so the collected children may be stale.
			// Nothing is stored and the caller retries. If another thread published a map for the
			// same generation in the meantime, this build replaces it with one built from the same
			// cycle.
			if (generation != m_shortNameCacheGeneration)
			{
				return;
			}
			// Duplicate names are not rejected. put keeps the last child in walk order, so for
			// children A and B both named x, a lookup of x returns B.
			m_shortNameChilds = new HashMap<String, IIdentifiableClassEntity>();
			for (IIdentifiableClassEntity child : children)
			{

				// For children derived from this class getShortName is synchronized, so the
				// child's monitor is taken while this one is held. The lock order is parent, then
				// child.
				String childShortName = child.getShortName();

				// Unnamed children cannot be found by name. Since the map never gets a null key,
				// getChildByShortName(null) returns null.
				if (childShortName == null)
				{
					// no short name -> no entry in the cache
					continue;
				}

				m_shortNameChilds.put(childShortName, child);
			}
		}
	}

	/**
	 * Returns the descendant with exactly this short name, or null when there is none, since
	 * HashMap.get returns null for a missing key. Lookups are case-sensitive. Each time a clear
	 * interrupts the build, the loop runs the whole build again.
	 */
	public IIdentifiableClassEntity getChildByShortName(String shortName)
	{
		while (true)
		{
			// Building happens outside this method's own lock, so the walk itself never holds this
			// object's monitor.
			initShortNameCache();
			// A new acquisition is needed because initShortNameCache has already released the
			// monitor. The map can therefore be null again at this point.
			synchronized (this)
			{
				// the cache may have been cleared meanwhile, so build it again
				if (m_shortNameChilds == null)
					continue;
				// Reading under the lock ensures this sees the map published by whichever thread
				// built it.
				return m_shortNameChilds.get(shortName);
			}
		}
	}

	protected void checkAddNewShortNameChild(IIdentifiableClassEntity newChild)
	{
	}

	/**
	 * Collects identifiable descendants depth first in child order. Non-identifiable nodes are
	 * looked through, while identifiable ones end the descent. For this to C to R1 to R2, where C
	 * is not identifiable and R1 and R2 are, the result holds R1 only. R2 has to be found through
	 * R1's own getChildByShortName.
	 */
	private static List<IIdentifiableClassEntity> getShortNameChildren(IClassEntity entity)
	{
		List<IIdentifiableClassEntity> shortNameChildren = new ArrayList<IIdentifiableClassEntity>();
		// Recursion depth grows with the length of chains of non-identifiable nodes, not with the
		// total size of the model.
		for (IClassEntity child : entity.modelGetChilds())
		{
			if (child instanceof IIdentifiableClassEntity)
			{
				// The descent stops here, so anything named below this child belongs to the
				// child's own name map.
				shortNameChildren.add((IIdentifiableClassEntity)child);
			}
			else
			{
				// Elements found below a non-identifiable container are appended at this position.
				// Walk order is kept, and walk order is what decides which duplicate wins in the
				// map.
				shortNameChildren.addAll(getShortNameChildren(child));
			}
		}
		// The list is new on every call and is owned by the caller. Its order matches the order of
		// modelGetChilds at each level.
		return shortNameChildren;
	}
}
