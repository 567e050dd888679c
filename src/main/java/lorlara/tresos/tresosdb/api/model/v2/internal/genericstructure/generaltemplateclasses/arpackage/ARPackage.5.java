package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Persistent ARPackage element. It holds its contained elements in one collection per element
 * kind, plus single links to an enclosing ARPackage and to AUTOSAR. It can delete itself together
 * with all of these relations from the database.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage
,IConstants
,IModelElementNames
{
    /**
     * {@inheritDoc}
     */
    public void dbDelete()
    throws TresosDBException
    {
        // An entity that is not persistent has no row, no cache entry and no stored relations, so
        // the delete does nothing for it.
        if (!this.dbIsPersistent())
        {
            return;
        }
        // Every relation is cleared before this package's own row is deleted. This covers the
        // reference bases, all contained element collections, and the single parent links. The row
        // removal comes last, after dbDeleteCustomAttributes.
        this.unsetAllReferenceBase();
        this.unsetAllArPackage();
        this.unsetAllPortInterfaceMappingSet();
        this.unsetAllPortInterface();
        this.unsetAllAutosarDataType();
        this.unsetAllDataTypeMappingSet();
        this.unsetAllCompuMethod();
        this.unsetAllPhysicalDimension();
        this.unsetAllUnit();
        this.unsetAllSwComponentType();
        this.unsetAllInterpolationRoutineMappingSet();
        this.unsetAllCalibrationParameterValueSet();
        this.unsetAllCollection();
        this.unsetAllConstantSpecification();
        this.unsetAllConstantSpecificationMappingSet();
        this.unsetAllModeDeclarationGroup();
        this.unsetAllImplementation();
        this.unsetAllSystem();
        this.unsetAllEcuInstance();
        this.unsetAllUnitGroup();
        this.unsetAllSwRecordLayout();
        this.unsetAllDataConstr();
        this.unsetAllSwAddrMethod();
        this.unsetAllSwBaseType();
        this.unsetAllEndToEndProtectionSet();
        this.unsetAllSystemSignal();
        this.unsetAllSystemSignalGroup();
        this.unsetAllBswModuleDescription();
        this.unsetAllBswModuleEntry();
        this.unsetAllGateway();
        this.unsetAllPdu();
        this.unsetAllISignal();
        this.unsetAllISignalGroup();
        this.unsetAllISignalIPduGroup();
        this.unsetAllPdurIPduGroup();
        this.unsetAllFrame();
        this.unsetAllCommunicationCluster();
        this.unsetAllTpConfig();
        this.unsetAllNmConfig();
        this.unsetAllSwcBswMapping();
        this.unsetAllFlatMap();
        this.unsetAllSoAdRoutingGroup();
        this.unsetAllCouplingElement();
        this.unsetAllSerializationTechnology();
        this.unsetAllSwSystemconstantValueSet();
        this.unsetAllPredefinedVariant();
        this.unsetAllSwSystemconst();
        this.unsetAllPhysicalDimensionMappingSet();
        this.unsetAllModeDeclarationMappingSet();
        this.unsetAllMcFunction();
        this.unsetAllClientIdDefinitionSet();
        this.unsetAllDataTransformationSet();
        this.unsetAllDiagnosticConnection();
        this.unsetAllDiagnosticContributionSet();
        this.unsetAllDiagnosticCommonElement();
        this.unsetAllGlobalTimeDomain();
        this.unsetAllSwAxisType();
        this.unsetAllPostBuildVariantCriterionValueSet();
        this.unsetAllPostBuildVariantCriterion();
        this.unsetAllApplicationPartition();
        this.unsetAllJ1939ControllerApplication();
        this.unsetAllIPv6ExtHeaderFilterSet();
        this.unsetAllTcpOptionFilterSet();
        this.unsetAllTransformationPropsSet();
        this.unsetAllBswEntryRelationshipSet();
        this.unsetAllSecureCommunicationPropsSet();
        this.unsetAllGeneralPurposeConnection();
        this.unsetAllCryptoServiceCertificate();
        this.unsetAllCryptoServiceKey();
        this.unsetAllCryptoServicePrimitive();
        this.unsetAllMcGroup();
        this.unsetAllDiagnosticMasterToSlaveEventMappingSet();
        this.unsetAllBusMirrorChannelMapping();
        this.unsetAllSomeipSdClientEventGroupTimingConfig();
        this.unsetAllSomeipSdClientServiceInstanceConfig();
        this.unsetAllSomeipSdServerEventGroupTimingConfig();
        this.unsetAllSomeipSdServerServiceInstanceConfig();
        this.unsetAllCryptoServiceQueue();
        this.unsetAllIPSecConfigProps();
        this.unsetAllSignalServiceTranslationPropsSet();
        this.unsetAllConsumedProvidedServiceInstanceGroup();
        this.unsetAllServiceInstanceCollectionSet();
        this.unsetAllSocketConnectionIpduIdentifierSet();
        this.unsetAllDltMessageCollectionSet();
        this.unsetAllTlvDataIdDefinitionSet();
        this.unsetAllEthIpProps();
        this.unsetAllEthTcpIpProps();
        this.unsetAllEthTcpIpIcmpProps();
        this.unsetAllCpSoftwareClusterMappingSet();
        this.unsetAllCpSoftwareClusterResourcePool();
        this.unsetAllCpSoftwareCluster();
        this.unsetAllCpSoftwareClusterBinaryManifestDescriptor();
        this.unsetAllE2EProfileCompatibilityProps();
        this.unsetAllIdsCommonElement();
        this.unsetAllIdsDesign();
        this.unsetAllEthernetWakeupSleepOnDatalineConfigSet();
        this.unsetAllCryptoEllipticCurveProps();
        this.unsetAllCryptoSignatureScheme();
        this.unsetAllTlsConnectionGroup();
        this.unsetAllSwComponentMappingConstraints();
        this.unsetAllOsTaskProxy();
        this.unsetAllDltEcu();
        this.unsetAllLogAndTraceMessageCollectionSet();
        this.unsetAllDltContext();
        this.unsetAllMacSecGlobalKayProps();
        this.unsetAllMacSecParticipantSet();
        // The links to the enclosing ARPackage and AUTOSAR are cleared only after all contained
        // elements have been cleared.
        this.unsetAllARPackage();
        this.unsetAllAUTOSAR();
        // Custom attributes are removed after the relations and before the package row itself.
        this.dbDeleteCustomAttributes();
        // Database access uses the accessor of the owning database, so m_tresosDB must still be
        // set at this point. It is cleared only at the very end.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Remember whether the caller already holds a transaction. This method begins and commits
        // only when there was none, so a delete inside a larger transaction becomes part of it
        // instead of committing it early.
        boolean hadTransaction = accessor.hasTransaction();
        try
        {
            // When a transaction was already active, nothing is begun here and nothing is
            // committed or rolled back by this method.
            if (!hadTransaction)
            {
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement preparedStatement;
                // The delete statement is looked up by name and built only on first use. Later
                // deletes reuse the same prepared statement.
                preparedStatement = accessor.getPreparedStatement("ARPackage_removeSingleAttributes");
                // A null result means no statement with this name has been registered with the
                // accessor yet.
                if (preparedStatement == null)
                {
                    // The statement deletes from CMN2_ARPackage by its ID column. Its only
                    // parameter, index 1, is set to m_dbId below.
                    preparedStatement = accessor.createPreparedStatement(
                    "ARPackage_removeSingleAttributes",
                    accessor.deleteRowById("CMN2_ARPackage", "ID"));
                }
                // m_dbId is the row id of this package. It is still valid here because it is reset
                // to -1 only after the delete.
                preparedStatement.setLong(1, m_dbId);
                // The update is executed inside the transaction that is either inherited from the
                // caller or opened above.
                accessor.executeUpdate(preparedStatement);
            }
            catch (TresosDBException atsdbe)
            {
                // A failed row deletion is queued as an error and not rethrown. Execution then
                // goes on to the commit, so every relation change made earlier in the same
                // transaction is still committed.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(atsdbe.getMessage()));
            }
            if (!hadTransaction)
            {
                // Commit only a transaction opened in this method. A caller's transaction stays
                // open for the caller to finish.
                accessor.commitTransaction();
            }
        }
        catch (SQLException sqle)
        {
            // SQL failures are also queued and not thrown. Whichever path is taken, the entity is
            // still removed from the cache and detached below, even if its row is still in the
            // table.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
        }
        finally
        {
            // Roll back only a transaction this method opened itself and that is still open, which
            // means the commit above was never reached, for example because an SQLException was
            // thrown. A transaction the caller already held is left alone, so the caller's own
            // commit or rollback decides what becomes of it.
            if ((!hadTransaction) && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        // Detach the entity from the database. It leaves the persistent entity cache, loses its
        // database reference, and gets the id -1. From here on, any code path that uses m_tresosDB
        // would dereference null.
        accessor.getPersistentEntityCache().removeEntity(this);
        // After this the entity no longer refers to the database it was loaded from.
        m_tresosDB = null;
        // -1 is the id value given to an entity that has been detached from its row.
        m_dbId = -1;
    }
    /**
     * {@inheritDoc}
     */
    public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }

    /**
     * Reference bases are kept in an insertion-ordered set rather than a keyed map. Iteration
     * follows insertion order, and adding an equal element a second time has no effect.
     */
    private LinkedHashSet<IReferenceBase> m_referenceBases = null;
    /**
     * Each contained element kind has its own String-keyed LinkedHashMap. Iteration follows
     * insertion order, and a key can be present only once, so putting a second element under the
     * same key replaces the first.
     */
    private LinkedHashMap<String, IARPackage> m_arPackages = null;
    /**
     * Like every other collection field, this starts as null and is not allocated at construction.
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
    /**
     * Single references, unlike the collections around them: at most one enclosing ARPackage and
     * one AUTOSAR. Both start as null.
     */
    private IARPackage m_aRPackage = null;
    private IAUTOSAR m_aUTOSAR = null;
    private LinkedHashMap<String, IUnitGroup> m_unitGroups = null;
    private LinkedHashMap<String, ISwRecordLayout> m_swRecordLayouts = null;
    private LinkedHashMap<String, IDataConstr> m_dataConstrs = null;
    private LinkedHashMap<String, ISwAddrMethod> m_swAddrMethods = null;
    private LinkedHashMap<String, ISwBaseType> m_swBaseTypes = null;
    private LinkedHashMap<String, IEndToEndProtectionSet> m_endToEndProtectionSets = null;
    private LinkedHashMap<String, ISystemSignal> m_systemSignals = null;
    private LinkedHashMap<String, ISystemSignalGroup> m_systemSignalGroups = null;
    private LinkedHashMap<String, IBswModuleDescription> m_bswModuleDescriptions = null;
    /**
     * Field names repeat the element kind names as they stand, including the plural forms such as
     * m_bswModuleEntrys.
     */
    private LinkedHashMap<String, IBswModuleEntry> m_bswModuleEntrys = null;
    private LinkedHashMap<String, IGateway> m_gateways = null;
    private LinkedHashMap<String, IPdu> m_pdus = null;
    /**
     * A separate map is kept for each signal and PDU group kind, so elements of different kinds
     * may share a key without colliding.
     */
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
    private LinkedHashMap<String, IGlobalTimeDomain> m_globalTimeDomains = null;
    private LinkedHashMap<String, ISwAxisType> m_swAxisTypes = null;
    private LinkedHashMap<String, IPostBuildVariantCriterionValueSet> m_postBuildVariantCriterionValueSets = null;
    private LinkedHashMap<String, IPostBuildVariantCriterion> m_postBuildVariantCriterions = null;
    private LinkedHashMap<String, IApplicationPartition> m_applicationPartitions = null;
    private LinkedHashMap<String, IJ1939ControllerApplication> m_j1939ControllerApplications = null;
    private LinkedHashMap<String, IIPv6ExtHeaderFilterSet> m_iPv6ExtHeaderFilterSets = null;
    private LinkedHashMap<String, ITcpOptionFilterSet> m_tcpOptionFilterSets = null;
    private LinkedHashMap<String, ITransformationPropsSet> m_transformationPropsSets = null;
    private LinkedHashMap<String, IBswEntryRelationshipSet> m_bswEntryRelationshipSets = null;
    private LinkedHashMap<String, ISecureCommunicationPropsSet> m_secureCommunicationPropsSets = null;
    private LinkedHashMap<String, IGeneralPurposeConnection> m_generalPurposeConnections = null;
    private LinkedHashMap<String, ICryptoServiceCertificate> m_cryptoServiceCertificates = null;
    /**
     * The crypto service key map follows the same rules as the other collections: keyed,
     * insertion-ordered, and null until allocated.
     */
    private LinkedHashMap<String, ICryptoServiceKey> m_cryptoServiceKeys = null;
}
