package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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

/**
 * Package element of the model. Besides its identity from AbstractIdentifiable, it owns a flat set
 * of typed children and reports, through modelGetName, the role name each direct child is held
 * under.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
        IConstants, IModelElementNames {

    /**
     * Maps a direct child entity to the name under which it is exposed, by
     * checking each known entity type; returns null for anything else.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // The checks run top to bottom and the first matching type whose parent is this package
        // wins. An entity that implements more than one of these interfaces is named by the
        // earliest check, so moving a block can change the name returned for such an entity. A
        // null entity fails every instanceof test and reaches the final null return without any
        // call on it.
        if (entity instanceof IReferenceBase) {
            // The parent test uses reference identity, not equals, so an equal but distinct
            // package object does not count as the owner. Every branch repeats this same test, so
            // a child of another package fails all of them and ends at null after trying every
            // type.
            if (entity.modelGetParent() == this) {
                return "referenceBase";
            }
        }
        // A nested package is a child like any other. This branch names a sub-package held
        // directly by this one, and it does not match this package itself unless it is its own
        // parent.
        if (entity instanceof IARPackage) {
            if (entity.modelGetParent() == this) {
                return "arPackage";
            }
        }
        if (entity instanceof IPortInterfaceMappingSet) {
            if (entity.modelGetParent() == this) {
                return "portInterfaceMappingSet";
            }
        }
        if (entity instanceof IPortInterface) {
            if (entity.modelGetParent() == this) {
                return "portInterface";
            }
        }
        if (entity instanceof IAutosarDataType) {
            if (entity.modelGetParent() == this) {
                return "autosarDataType";
            }
        }
        if (entity instanceof IDataTypeMappingSet) {
            if (entity.modelGetParent() == this) {
                return "dataTypeMappingSet";
            }
        }
        if (entity instanceof ICompuMethod) {
            if (entity.modelGetParent() == this) {
                return "compuMethod";
            }
        }
        if (entity instanceof IPhysicalDimension) {
            if (entity.modelGetParent() == this) {
                return "physicalDimension";
            }
        }
        if (entity instanceof IUnit) {
            if (entity.modelGetParent() == this) {
                return "unit";
            }
        }
        if (entity instanceof ISwComponentType) {
            if (entity.modelGetParent() == this) {
                return "swComponentType";
            }
        }
        if (entity instanceof IInterpolationRoutineMappingSet) {
            if (entity.modelGetParent() == this) {
                return "interpolationRoutineMappingSet";
            }
        }
        if (entity instanceof ICalibrationParameterValueSet) {
            if (entity.modelGetParent() == this) {
                return "calibrationParameterValueSet";
            }
        }
        if (entity instanceof ICollection) {
            if (entity.modelGetParent() == this) {
                return "collection";
            }
        }
        if (entity instanceof IConstantSpecification) {
            if (entity.modelGetParent() == this) {
                return "constantSpecification";
            }
        }
        if (entity instanceof IConstantSpecificationMappingSet) {
            if (entity.modelGetParent() == this) {
                return "constantSpecificationMappingSet";
            }
        }
        if (entity instanceof IModeDeclarationGroup) {
            if (entity.modelGetParent() == this) {
                return "modeDeclarationGroup";
            }
        }
        if (entity instanceof IImplementation) {
            if (entity.modelGetParent() == this) {
                return "implementation";
            }
        }
        if (entity instanceof ISystem) {
            if (entity.modelGetParent() == this) {
                return "system";
            }
        }
        if (entity instanceof IEcuInstance) {
            if (entity.modelGetParent() == this) {
                return "ecuInstance";
            }
        }
        if (entity instanceof IUnitGroup) {
            if (entity.modelGetParent() == this) {
                return "unitGroup";
            }
        }
        if (entity instanceof ISwRecordLayout) {
            if (entity.modelGetParent() == this) {
                return "swRecordLayout";
            }
        }
        if (entity instanceof IDataConstr) {
            if (entity.modelGetParent() == this) {
                return "dataConstr";
            }
        }
        if (entity instanceof ISwAddrMethod) {
            if (entity.modelGetParent() == this) {
                return "swAddrMethod";
            }
        }
        if (entity instanceof ISwBaseType) {
            if (entity.modelGetParent() == this) {
                return "swBaseType";
            }
        }
        if (entity instanceof IEndToEndProtectionSet) {
            if (entity.modelGetParent() == this) {
                return "endToEndProtectionSet";
            }
        }
        if (entity instanceof ISystemSignal) {
            if (entity.modelGetParent() == this) {
                return "systemSignal";
            }
        }
        if (entity instanceof ISystemSignalGroup) {
            if (entity.modelGetParent() == this) {
                return "systemSignalGroup";
            }
        }
        if (entity instanceof IBswModuleDescription) {
            if (entity.modelGetParent() == this) {
                return "bswModuleDescription";
            }
        }
        if (entity instanceof IBswModuleEntry) {
            if (entity.modelGetParent() == this) {
                return "bswModuleEntry";
            }
        }
        if (entity instanceof IGateway) {
            if (entity.modelGetParent() == this) {
                return "gateway";
            }
        }
        if (entity instanceof IPdu) {
            if (entity.modelGetParent() == this) {
                return "pdu";
            }
        }
        if (entity instanceof IISignal) {
            if (entity.modelGetParent() == this) {
                return "iSignal";
            }
        }
        if (entity instanceof IISignalGroup) {
            if (entity.modelGetParent() == this) {
                return "iSignalGroup";
            }
        }
        if (entity instanceof IISignalIPduGroup) {
            if (entity.modelGetParent() == this) {
                return "iSignalIPduGroup";
            }
        }
        if (entity instanceof IPdurIPduGroup) {
            if (entity.modelGetParent() == this) {
                return "pdurIPduGroup";
            }
        }
        if (entity instanceof IFrame) {
            if (entity.modelGetParent() == this) {
                return "frame";
            }
        }
        if (entity instanceof ICommunicationCluster) {
            if (entity.modelGetParent() == this) {
                return "communicationCluster";
            }
        }
        if (entity instanceof ITpConfig) {
            if (entity.modelGetParent() == this) {
                return "tpConfig";
            }
        }
        if (entity instanceof INmConfig) {
            if (entity.modelGetParent() == this) {
                return "nmConfig";
            }
        }
        if (entity instanceof ISwcBswMapping) {
            if (entity.modelGetParent() == this) {
                return "swcBswMapping";
            }
        }
        if (entity instanceof IFlatMap) {
            if (entity.modelGetParent() == this) {
                return "flatMap";
            }
        }
        if (entity instanceof ISoAdRoutingGroup) {
            if (entity.modelGetParent() == this) {
                return "soAdRoutingGroup";
            }
        }
        if (entity instanceof ICouplingElement) {
            if (entity.modelGetParent() == this) {
                return "couplingElement";
            }
        }
        if (entity instanceof ISerializationTechnology) {
            if (entity.modelGetParent() == this) {
                return "serializationTechnology";
            }
        }
        // The value-set type is tested before the plain constant type. If one class implements
        // both interfaces, it is named "swSystemconstantValueSet".
        if (entity instanceof ISwSystemconstantValueSet) {
            if (entity.modelGetParent() == this) {
                return "swSystemconstantValueSet";
            }
        }
        if (entity instanceof IPredefinedVariant) {
            if (entity.modelGetParent() == this) {
                return "predefinedVariant";
            }
        }
        if (entity instanceof ISwSystemconst) {
            if (entity.modelGetParent() == this) {
                return "swSystemconst";
            }
        }
        if (entity instanceof IPhysicalDimensionMappingSet) {
            if (entity.modelGetParent() == this) {
                return "physicalDimensionMappingSet";
            }
        }
        if (entity instanceof IModeDeclarationMappingSet) {
            if (entity.modelGetParent() == this) {
                return "modeDeclarationMappingSet";
            }
        }
        if (entity instanceof IMcFunction) {
            if (entity.modelGetParent() == this) {
                return "mcFunction";
            }
        }
        if (entity instanceof IClientIdDefinitionSet) {
            if (entity.modelGetParent() == this) {
                return "clientIdDefinitionSet";
            }
        }
        if (entity instanceof IDataTransformationSet) {
            if (entity.modelGetParent() == this) {
                return "dataTransformationSet";
            }
        }
        if (entity instanceof IDiagnosticConnection) {
            if (entity.modelGetParent() == this) {
                return "diagnosticConnection";
            }
        }
        if (entity instanceof IDiagnosticContributionSet) {
            if (entity.modelGetParent() == this) {
                return "diagnosticContributionSet";
            }
        }
        if (entity instanceof IDiagnosticCommonElement) {
            if (entity.modelGetParent() == this) {
                return "diagnosticCommonElement";
            }
        }
        if (entity instanceof IGlobalTimeDomain) {
            if (entity.modelGetParent() == this) {
                return "globalTimeDomain";
            }
        }
        if (entity instanceof ISwAxisType) {
            if (entity.modelGetParent() == this) {
                return "swAxisType";
            }
        }
        // The value-set type comes before the criterion it shares a prefix with. An entity
        // implementing both gets "postBuildVariantCriterionValueSet".
        if (entity instanceof IPostBuildVariantCriterionValueSet) {
            if (entity.modelGetParent() == this) {
                return "postBuildVariantCriterionValueSet";
            }
        }
        if (entity instanceof IPostBuildVariantCriterion) {
            if (entity.modelGetParent() == this) {
                return "postBuildVariantCriterion";
            }
        }
        if (entity instanceof IApplicationPartition) {
            if (entity.modelGetParent() == this) {
                return "applicationPartition";
            }
        }
        if (entity instanceof IJ1939ControllerApplication) {
            if (entity.modelGetParent() == this) {
                return "j1939ControllerApplication";
            }
        }
        // The lowering touches one character only. IIPv6ExtHeaderFilterSet gives
        // "iPv6ExtHeaderFilterSet", with the P left upper case.
        if (entity instanceof IIPv6ExtHeaderFilterSet) {
            if (entity.modelGetParent() == this) {
                return "iPv6ExtHeaderFilterSet";
            }
        }
        if (entity instanceof ITcpOptionFilterSet) {
            if (entity.modelGetParent() == this) {
                return "tcpOptionFilterSet";
            }
        }
        if (entity instanceof ITransformationPropsSet) {
            if (entity.modelGetParent() == this) {
                return "transformationPropsSet";
            }
        }
        if (entity instanceof IBswEntryRelationshipSet) {
            if (entity.modelGetParent() == this) {
                return "bswEntryRelationshipSet";
            }
        }
        if (entity instanceof ISecureCommunicationPropsSet) {
            if (entity.modelGetParent() == this) {
                return "secureCommunicationPropsSet";
            }
        }
        if (entity instanceof IGeneralPurposeConnection) {
            if (entity.modelGetParent() == this) {
                return "generalPurposeConnection";
            }
        }
        if (entity instanceof ICryptoServiceCertificate) {
            if (entity.modelGetParent() == this) {
                return "cryptoServiceCertificate";
            }
        }
        if (entity instanceof ICryptoServiceKey) {
            if (entity.modelGetParent() == this) {
                return "cryptoServiceKey";
            }
        }
        if (entity instanceof ICryptoServicePrimitive) {
            if (entity.modelGetParent() == this) {
                return "cryptoServicePrimitive";
            }
        }
        if (entity instanceof IMcGroup) {
            if (entity.modelGetParent() == this) {
                return "mcGroup";
            }
        }
        if (entity instanceof IDiagnosticMasterToSlaveEventMappingSet) {
            if (entity.modelGetParent() == this) {
                return "diagnosticMasterToSlaveEventMappingSet";
            }
        }
        if (entity instanceof IBusMirrorChannelMapping) {
            if (entity.modelGetParent() == this) {
                return "busMirrorChannelMapping";
            }
        }
        if (entity instanceof ISomeipSdClientEventGroupTimingConfig) {
            if (entity.modelGetParent() == this) {
                return "someipSdClientEventGroupTimingConfig";
            }
        }
        if (entity instanceof ISomeipSdClientServiceInstanceConfig) {
            if (entity.modelGetParent() == this) {
                return "someipSdClientServiceInstanceConfig";
            }
        }
        if (entity instanceof ISomeipSdServerEventGroupTimingConfig) {
            if (entity.modelGetParent() == this) {
                return "someipSdServerEventGroupTimingConfig";
            }
        }
        if (entity instanceof ISomeipSdServerServiceInstanceConfig) {
            if (entity.modelGetParent() == this) {
                return "someipSdServerServiceInstanceConfig";
            }
        }
        if (entity instanceof ICryptoServiceQueue) {
            if (entity.modelGetParent() == this) {
                return "cryptoServiceQueue";
            }
        }
        // Following the same rule, IIPSecConfigProps gives "iPSecConfigProps", not
        // "ipSecConfigProps". Callers comparing role names must match this exact casing.
        if (entity instanceof IIPSecConfigProps) {
            if (entity.modelGetParent() == this) {
                return "iPSecConfigProps";
            }
        }
        if (entity instanceof ISignalServiceTranslationPropsSet) {
            if (entity.modelGetParent() == this) {
                return "signalServiceTranslationPropsSet";
            }
        }
        if (entity instanceof IConsumedProvidedServiceInstanceGroup) {
            if (entity.modelGetParent() == this) {
                return "consumedProvidedServiceInstanceGroup";
            }
        }
        if (entity instanceof IServiceInstanceCollectionSet) {
            if (entity.modelGetParent() == this) {
                return "serviceInstanceCollectionSet";
            }
        }
        if (entity instanceof ISocketConnectionIpduIdentifierSet) {
            if (entity.modelGetParent() == this) {
                return "socketConnectionIpduIdentifierSet";
            }
        }
        if (entity instanceof IDltMessageCollectionSet) {
            if (entity.modelGetParent() == this) {
                return "dltMessageCollectionSet";
            }
        }
        if (entity instanceof ITlvDataIdDefinitionSet) {
            if (entity.modelGetParent() == this) {
                return "tlvDataIdDefinitionSet";
            }
        }
        // These three property types are tested in the order Ip, TcpIp, TcpIpIcmp. An entity
        // implementing more than one of them takes the name of the first in that order.
        if (entity instanceof IEthIpProps) {
            if (entity.modelGetParent() == this) {
                return "ethIpProps";
            }
        }
        if (entity instanceof IEthTcpIpProps) {
            if (entity.modelGetParent() == this) {
                return "ethTcpIpProps";
            }
        }
        if (entity instanceof IEthTcpIpIcmpProps) {
            if (entity.modelGetParent() == this) {
                return "ethTcpIpIcmpProps";
            }
        }
        // The mapping set and the resource pool are tested before the cluster itself, and the
        // binary manifest descriptor after it. An entity implementing several of these interfaces
        // is named by the first of them in this sequence.
        if (entity instanceof ICpSoftwareClusterMappingSet) {
            if (entity.modelGetParent() == this) {
                return "cpSoftwareClusterMappingSet";
            }
        }
        if (entity instanceof ICpSoftwareClusterResourcePool) {
            if (entity.modelGetParent() == this) {
                return "cpSoftwareClusterResourcePool";
            }
        }
        if (entity instanceof ICpSoftwareCluster) {
            if (entity.modelGetParent() == this) {
                return "cpSoftwareCluster";
            }
        }
        if (entity instanceof ICpSoftwareClusterBinaryManifestDescriptor) {
            if (entity.modelGetParent() == this) {
                return "cpSoftwareClusterBinaryManifestDescriptor";
            }
        }
        if (entity instanceof IE2EProfileCompatibilityProps) {
            if (entity.modelGetParent() == this) {
                return "e2EProfileCompatibilityProps";
            }
        }
        if (entity instanceof IIdsCommonElement) {
            if (entity.modelGetParent() == this) {
                return "idsCommonElement";
            }
        }
        if (entity instanceof IIdsDesign) {
            if (entity.modelGetParent() == this) {
                return "idsDesign";
            }
        }
        if (entity instanceof IEthernetWakeupSleepOnDatalineConfigSet) {
            if (entity.modelGetParent() == this) {
                return "ethernetWakeupSleepOnDatalineConfigSet";
            }
        }
        if (entity instanceof ICryptoEllipticCurveProps) {
            if (entity.modelGetParent() == this) {
                return "cryptoEllipticCurveProps";
            }
        }
        if (entity instanceof ICryptoSignatureScheme) {
            if (entity.modelGetParent() == this) {
                return "cryptoSignatureScheme";
            }
        }
        if (entity instanceof ITlsConnectionGroup) {
            if (entity.modelGetParent() == this) {
                return "tlsConnectionGroup";
            }
        }
        if (entity instanceof ISwComponentMappingConstraints) {
            if (entity.modelGetParent() == this) {
                return "swComponentMappingConstraints";
            }
        }
        if (entity instanceof IOsTaskProxy) {
            if (entity.modelGetParent() == this) {
                return "osTaskProxy";
            }
        }
        if (entity instanceof IDltEcu) {
            if (entity.modelGetParent() == this) {
                return "dltEcu";
            }
        }
        if (entity instanceof ILogAndTraceMessageCollectionSet) {
            if (entity.modelGetParent() == this) {
                return "logAndTraceMessageCollectionSet";
            }
        }
        if (entity instanceof IDltContext) {
            if (entity.modelGetParent() == this) {
                return "dltContext";
            }
        }
        if (entity instanceof IMacSecGlobalKayProps) {
            if (entity.modelGetParent() == this) {
                return "macSecGlobalKayProps";
            }
        }
        if (entity instanceof IMacSecParticipantSet) {
            if (entity.modelGetParent() == this) {
                return "macSecParticipantSet";
            }
        }

        // This is reached for a null entity, for an entity of none of the listed types, and for a
        // listed type whose parent is not this package. Callers cannot tell these cases apart from
        // the result.
        return null;
    }
}
