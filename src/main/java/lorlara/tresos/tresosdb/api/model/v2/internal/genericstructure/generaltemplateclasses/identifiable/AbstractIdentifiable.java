/*
 * Provides the shared base for identifiable model elements: it keeps an optional category and
 * UUID, together with a static list of entity types that may own such elements. Each setter and
 * each invalidating call writes the field and then calls dbSave(), so every change goes through
 * the same save hook before the call returns. All category and UUID accessors synchronize on the
 * instance, which lets a validity check and the following read run as one step. verify() passes
 * the element to a compatible verifier after the inherited checks run. For a missing or
 * incompatible verifier it records a status entry instead.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifierInhibit;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltEcu;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmProperties;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.util.Arrays;
import java.util.List;

/**
 * Both attributes use the same null convention: null means invalid or unset, and any non-null
 * value, including an empty string, counts as valid. Subclasses inherit this state and the
 * save-on-write behaviour, and can override the parent lookup to attach the element to an owner.
 */
public abstract class AbstractIdentifiable extends AbstractReferrable implements IIdentifiableClassEntity, IIdentifiable, IConstants, IModelElementNames
{
	/**
	 * Holds the category, or null when it is invalid. Only the synchronized accessors below read
	 * or write it in this class, and a write is always followed by dbSave().
	 */
	protected String m_category;
    /**
     * Holds the UUID, or null when it is invalid. It follows the same locking and save-on-write
     * rule as the category, and no format is checked.
     */
    protected String m_uuid;

	// methods
	
  	/**
     * This method overrides <b>Identifiable.setCategory()</b> 
     */
	@Override
    public synchronized void setCategory(String category) throws TresosDBException
	{
        // The value is stored as given, with no trimming or format check. Passing null has the
        // same effect on the field as setCategoryInvalid().
        m_category = category;
        // Saving after the assignment means dbSave() sees the new value. If it throws, the
        // exception reaches the caller, but the field keeps the new value because nothing restores
        // the old one.
        dbSave();
    }
    
    /**
     * This method overrides <b>Identifiable.getCategory()</b> 
     */
    @Override
    public synchronized String getCategory()
    {
        // Returns null when the category is invalid. Callers that need a value should use
        // getValidCategory(), which throws in that case.
        return m_category;
    }
    
    /**
     * This method overrides <b>Identifiable.getValidCategory()</b> 
     */
    @Override
    public synchronized String getValidCategory() throws TresosDBException
    {
        // The check and the read both run under this object's monitor, which is re-entrant.
        // Another thread's setCategoryInvalid() therefore cannot clear the field between them.
        // Because of this, the method never returns null.
        if (!this.isCategoryValid()) {
            // The exception is built by the inherited factory, with "Category" as the label for
            // the missing attribute.
            throw newInvalidQueryException("Category");
        }
        return this.getCategory();
    }
    
    /**
     * This method overrides <b>Identifiable.isCategoryValid()</b> 
     */
    @Override
    public synchronized boolean isCategoryValid()
    {
        // Validity only means non-null. For example, setCategory("") makes this return true, and
        // getValidCategory() then returns "".
        return m_category != null;
    }
    
    /**
     * This method overrides <b>Identifiable.isCategoryOptional()</b> 
     */
    @Override
    public synchronized boolean isCategoryOptional()
    {
        // Always true here, so a missing category is allowed for every element that takes this
        // class's version of the method.
        return true;
    }

    /**
     * This method overrides <b>Identifiable.setCategoryInvalid()</b> 
     */
    @Override
    public synchronized void setCategoryInvalid() throws TresosDBException
    {
        // Clears the value by writing null, which is the state isCategoryValid() reports as
        // invalid. It then saves, just as the setter does.
        m_category = null;
        dbSave();
    }

  	/**
     * This method overrides <b>Identifiable.setUuid()</b> 
     */
	@Override
    public synchronized void setUuid(String uuid) throws TresosDBException
	{
        // The UUID is stored as given; uniqueness and format are not checked in this class.
        m_uuid = uuid;
        // Runs after the assignment, in the same order as setCategory(). A failure still leaves
        // the new UUID in the field.
        dbSave();
    }
    
    /**
     * This method overrides <b>Identifiable.getUuid()</b> 
     */
    @Override
    public synchronized String getUuid()
    {
        return m_uuid;
    }
    
    /**
     * This method overrides <b>Identifiable.getValidUuid()</b> 
     */
    @Override
    public synchronized String getValidUuid() throws TresosDBException
    {
        // Reads the UUID under the same lock as its null check. As a result, the returned value is
        // non-null, for the same reason as in getValidCategory().
        if (!this.isUuidValid()) {
            // Uses "Uuid" as the attribute label for the exception from the inherited factory.
            throw newInvalidQueryException("Uuid");
        }
        return this.getUuid();
    }
    
    /**
     * This method overrides <b>Identifiable.isUuidValid()</b> 
     */
    @Override
    public synchronized boolean isUuidValid()
    {
        // Any non-null string counts as valid; setUuid(null) makes this false.
        return m_uuid != null;
    }
    
    /**
     * This method overrides <b>Identifiable.isUuidOptional()</b> 
     */
    @Override
    public synchronized boolean isUuidOptional()
    {
        // Always true here, so elements built on this class do not require a UUID.
        return true;
    }

    /**
     * This method overrides <b>Identifiable.setUuidInvalid()</b> 
     */
    @Override
    public synchronized void setUuidInvalid() throws TresosDBException
    {
        // Writes null so that isUuidValid() reports false, then saves.
        m_uuid = null;
        dbSave();
    }

    
  	/**
  	 * This method is static, so it belongs to the class rather than to an instance, and it is not
  	 * dispatched through subclasses. Each call builds a new list over a new array. Callers may
  	 * therefore replace entries in their own copy without affecting later calls. They cannot add
  	 * or remove entries, because Arrays.asList returns a fixed-size view.
  	 */
  	public static List<Class<? extends IEntity>> getParentTypes()
    {
        // The raw Class[] array is converted to List<Class<? extends IEntity>> without a
        // compile-time element check. Every entry must therefore be an IEntity subtype for the
        // declared type to hold. The entries are listed in ASCII order of their simple names, with
        // capitals sorting before lower case, so IAUTOSAR comes before
        // IAbstractRequiredPortPrototype. A new type should be inserted at its sorted position.
        return Arrays.asList(new Class[] {
		
			IARPackage.class,
			IAUTOSAR.class,
			IAbstractRequiredPortPrototype.class,
			IAbstractServiceInstance.class,
			IApplicationArrayDataType.class,
			IApplicationEndpoint.class,
			IApplicationRecordDataType.class,
			IAtomicSwComponentType.class,
			IBinaryManifestItem.class,
			IBinaryManifestItemDefinition.class,
			IBinaryManifestResource.class,
			IBinaryManifestResourceDefinition.class,
			IBswDebugInfo.class,
			IBswImplementation.class,
			IBswInternalBehavior.class,
			IBswModuleDependency.class,
			IBswModuleDescription.class,
			IBswModuleEntry.class,
			IBswServiceDependency.class,
			IBulkNvDataDescriptor.class,
			ICanTpConfig.class,
			IClientIdDefinitionSet.class,
			IClientServerInterface.class,
			IClientServerOperation.class,
			ICommunicationCluster.class,
			ICommunicationConnector.class,
			ICompositeInterface.class,
			ICompositionSwComponentType.class,
			IConsistencyNeeds.class,
			IConsumedEventGroup.class,
			IConsumedServiceInstance.class,
			ICouplingElement.class,
			ICouplingPort.class,
			ICouplingPortDetails.class,
			ICpSoftwareClusterBinaryManifestDescriptor.class,
			ICpSoftwareClusterMappingSet.class,
			ICpSoftwareClusterResourcePool.class,
			IDataTransformationSet.class,
			IDiagnosticCommonProps.class,
			IDiagnosticContributionSet.class,
			IDiagnosticDataIdentifier.class,
			IDiagnosticDebounceAlgorithmProps.class,
			IDiagnosticEvent.class,
			IDiagnosticEventNeeds.class,
			IDiagnosticExtendedDataRecord.class,
			IDiagnosticFunctionIdentifierInhibit.class,
			IDiagnosticInfoType.class,
			IDiagnosticMasterToSlaveEventMappingSet.class,
			IDiagnosticParameter.class,
			IDiagnosticParameterElement.class,
			IDiagnosticParameterIdent.class,
			IDiagnosticParameterIdentifier.class,
			IDiagnosticRequestRoutineResults.class,
			IDiagnosticRoutine.class,
			IDiagnosticStartRoutine.class,
			IDiagnosticStopRoutine.class,
			IDltArgument.class,
			IDltConfig.class,
			IDltEcu.class,
			IDltMessage.class,
			IDltMessageCollectionSet.class,
			IDoIpConfig.class,
			IDoIpInterface.class,
			IDoIpLogicAddress.class,
			IDoIpTpConfig.class,
			IEcuInstance.class,
			IEcuResourceEstimation.class,
			IEndToEndProtectionSet.class,
			IErrorTracerNeeds.class,
			IEthernetCluster.class,
			IEthernetCommunicationController.class,
			IEthernetPhysicalChannel.class,
			IEthernetWakeupSleepOnDatalineConfigSet.class,
			IEventHandler.class,
			IExternalTriggeringPoint.class,
			IFlatMap.class,
			IFlexrayArTpChannel.class,
			IFlexrayArTpConfig.class,
			IFlexrayTpConfig.class,
			IFrame.class,
			IGlobalTimeDomain.class,
			IIPSecConfig.class,
			IIPv6ExtHeaderFilterSet.class,
			IISignalIPdu.class,
			IIdsmInstance.class,
			IIdsmProperties.class,
			IImplementation.class,
			IImplementationDataType.class,
			IImplementationDataTypeElement.class,
			IInternalBehavior.class,
			IJ1939TpConfig.class,
			ILinPhysicalChannel.class,
			ILinTpConfig.class,
			ILogAndTraceMessageCollectionSet.class,
			IMacSecParticipantSet.class,
			IMcDataInstance.class,
			IMcSupportData.class,
			IModeAccessPoint.class,
			IModeDeclarationGroup.class,
			IModeDeclarationMappingSet.class,
			IModeSwitchInterface.class,
			INetworkEndpoint.class,
			INmCluster.class,
			INmConfig.class,
			INmPdu.class,
			INvBlockDescriptor.class,
			INvBlockSwComponentType.class,
			INvDataInterface.class,
			IParameterInterface.class,
			IPhysicalChannel.class,
			IPortInterfaceMappingSet.class,
			IProvidedServiceInstance.class,
			IReceiverComSpec.class,
			IResourceConsumption.class,
			IRptComponent.class,
			IRptExecutableEntity.class,
			IRptSupportData.class,
			IRunnableEntity.class,
			ISecureCommunicationPropsSet.class,
			ISecurityEventContextMapping.class,
			ISecurityEventFilterChain.class,
			ISenderReceiverInterface.class,
			IServiceInstanceCollectionSet.class,
			ISignalServiceTranslationEventProps.class,
			ISignalServiceTranslationProps.class,
			ISignalServiceTranslationPropsSet.class,
			ISoAdConfig.class,
			ISocketAddress.class,
			ISomeipTpConfig.class,
			ISwAxisType.class,
			ISwComponentMappingConstraints.class,
			ISwComponentType.class,
			ISwcInternalBehavior.class,
			ISwcServiceDependency.class,
			ISystem.class,
			ISystemMapping.class,
			ITcpOptionFilterSet.class,
			ITlsCryptoCipherSuite.class,
			ITlsCryptoServiceMapping.class,
			ITransformationPropsSet.class,
			ITransientFault.class,
			ITriggerInterface.class
			
        });
    }
    
    /**
     * This base version reports no parent for any instance. Subclasses that are placed under an
     * owner must override it to return that owner.
     */
    @Override
    public IClassEntity modelGetParent()
    {
    	// Because this returns null, modelHasParent() gives false for any class that does not
    	// override this method.
    	return null;
    }
    
    // hasParent
    
    @Override
    public boolean modelHasParent()
    {
        // The result comes from modelGetParent(), so overriding only the getter is enough to
        // change both answers. For example, a subclass returning its owning package makes this
        // true.
        return this.modelGetParent() != null;
    }
 
    
    // verifier handling

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
		// Only an AbstractVerifier can check this element. Since instanceof is false for null, a
		// null verifier falls through to the else branch instead of causing a NullPointerException
		// here.
		if (verifier instanceof AbstractVerifier) {
        	// The inherited checks for the referrable part run before the identifiable check, and
        	// both add to the same status object. When recursive is true, any descent into
        	// children is left to those calls.
        	super.verify(verifier, recursive, status);
        	((AbstractVerifier) verifier).verifyIdentifiable(this, status);
        }
        else {
        	// When the verifier cannot be used, nothing is verified, and the problem is only
        	// reported through status.
        	if (verifier == null) {
        		// With a null status there is nowhere to record the problem, so the call returns
        		// silently and does not throw.
        		if (status != null) {
        			// The fully qualified name of this base class is passed as a string literal.
        			// Subclasses that reach this branch are therefore reported under this class's
        			// name, not their own.
        			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable"));
        		}        		
        	}
        	else {
        		// The same null-status rule applies here: an incompatible verifier with a null
        		// status is simply ignored.
        		if (status != null) {
        			// Records the runtime class name of the rejected verifier next to this class's
        			// name. For example, a verifier of some unrelated IVerifier class produces an
        			// INCOMPATIBLE_VERIFIER entry that names that class.
        			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable"));
        		}
        	}
        }
    }

        
}
