package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

/**
 * Package element of the model. verify walks its nested packages and its per-type maps of child
 * elements.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity,IIdentifiableClassEntity,IARPackage,IConstants,IModelElementNames{



    /**
     * Checks this package and, when popagate_ is true, every child element it holds, appending
     * findings to status_. Only an AbstractVerifier performs checks. Any other verifier, or none,
     * yields at most one status entry.
     */
    @Override
    public void verify(IVerifier verifier_,boolean popagate_,APIOperationStatus status_){
       // instanceof is false for null, so a null verifier never enters this branch and falls
       // through to the null test below. That order of tests is also why the cast in this branch,
       // and getClass() in the last branch, never meet a null verifier.
       if(verifier_ instanceof AbstractVerifier){
			// Inherited checks run first and the package-specific check second, so entries from
			// the base part come before this package's own entries in status_. In this branch
			// status_ is passed on without the null test the two branches below apply.
			super.verify(verifier_,popagate_,status_);
			((AbstractVerifier) verifier_).verifyARPackage(this,status_);
            // Without propagation only this package itself is checked. With it, the same flag is
            // handed to every child, so one call on a root package covers the whole subtree.
            if (popagate_){
                // Reference bases are iterated as a plain collection. Every other child type below
                // comes from a map, and only its values are visited, so the keys play no part in
                // verification.
                for(IReferenceBase referenceBase:getReferenceBases_())referenceBase.verify(verifier_,popagate_,status_);
                // Nested packages re-enter this same method, so recursion depth equals the nesting
                // depth of packages. Each nested package walks its whole subtree before this loop
                // moves to the next sibling, and before this package's remaining child types are
                // visited.
                for(IARPackage arPackage:getArPackages_().values())arPackage.verify(verifier_,popagate_,status_);
                // From here on every child type gets the same verifier, flag and status object.
                // The loops never inspect status_ and never stop early, so an error reported by
                // one child does not skip the rest. Only an exception thrown by a child's verify
                // ends the walk, and then the later loops do not run. The order of these loops
                // fixes the order of the entries a package adds to status_.
                for(IPortInterfaceMappingSet portInterfaceMappingSet:getPortInterfaceMappingSets_().values())portInterfaceMappingSet.verify(verifier_,popagate_,status_);
                for(IPortInterface portInterface:getPortInterfaces_().values())portInterface.verify(verifier_,popagate_,status_);
                for(IAutosarDataType autosarDataType:getAutosarDataTypes_().values())autosarDataType.verify(verifier_,popagate_,status_);
                for(IDataTypeMappingSet dataTypeMappingSet:getDataTypeMappingSets_().values())dataTypeMappingSet.verify(verifier_,popagate_,status_);
                for(ICompuMethod compuMethod:getCompuMethods_().values())compuMethod.verify(verifier_,popagate_,status_);
                for(IPhysicalDimension physicalDimension:getPhysicalDimensions_().values())physicalDimension.verify(verifier_,popagate_,status_);
                for(IUnit unit:getUnits_().values())unit.verify(verifier_,popagate_,status_);
                for(ISwComponentType swComponentType:getSwComponentTypes_().values())swComponentType.verify(verifier_,popagate_,status_);
                for(IInterpolationRoutineMappingSet interpolationRoutineMappingSet:getInterpolationRoutineMappingSets_().values())interpolationRoutineMappingSet.verify(verifier_,popagate_,status_);
                for(ICalibrationParameterValueSet calibrationParameterValueSet:getCalibrationParameterValueSets_().values())calibrationParameterValueSet.verify(verifier_,popagate_,status_);
                for(ICollection collection:getCollections_().values())collection.verify(verifier_,popagate_,status_);
                for(IConstantSpecification constantSpecification:getConstantSpecifications_().values())constantSpecification.verify(verifier_,popagate_,status_);
                for(IConstantSpecificationMappingSet constantSpecificationMappingSet:getConstantSpecificationMappingSets_().values())constantSpecificationMappingSet.verify(verifier_,popagate_,status_);
                for(IModeDeclarationGroup modeDeclarationGroup:getModeDeclarationGroups_().values())modeDeclarationGroup.verify(verifier_,popagate_,status_);
                for(IImplementation implementation:getImplementations_().values())implementation.verify(verifier_,popagate_,status_);
                for(ISystem system:getSystems_().values())system.verify(verifier_,popagate_,status_);
                for(IEcuInstance ecuInstance:getEcuInstances_().values())ecuInstance.verify(verifier_,popagate_,status_);
                for(IUnitGroup unitGroup:getUnitGroups_().values())unitGroup.verify(verifier_,popagate_,status_);
                for(ISwRecordLayout swRecordLayout:getSwRecordLayouts_().values())swRecordLayout.verify(verifier_,popagate_,status_);
                for(IDataConstr dataConstr:getDataConstrs_().values())dataConstr.verify(verifier_,popagate_,status_);
                for(ISwAddrMethod swAddrMethod:getSwAddrMethods_().values())swAddrMethod.verify(verifier_,popagate_,status_);
                for(ISwBaseType swBaseType:getSwBaseTypes_().values())swBaseType.verify(verifier_,popagate_,status_);
                for(IEndToEndProtectionSet endToEndProtectionSet:getEndToEndProtectionSets_().values())endToEndProtectionSet.verify(verifier_,popagate_,status_);
                for(ISystemSignal systemSignal:getSystemSignals_().values())systemSignal.verify(verifier_,popagate_,status_);
                for(ISystemSignalGroup systemSignalGroup:getSystemSignalGroups_().values())systemSignalGroup.verify(verifier_,popagate_,status_);
                for(IBswModuleDescription bswModuleDescription:getBswModuleDescriptions_().values())bswModuleDescription.verify(verifier_,popagate_,status_);
                for(IBswModuleEntry bswModuleEntry:getBswModuleEntrys_().values())bswModuleEntry.verify(verifier_,popagate_,status_);
                for(IGateway gateway:getGateways_().values())gateway.verify(verifier_,popagate_,status_);
                for(IPdu pdu:getPdus_().values())pdu.verify(verifier_,popagate_,status_);
                for(IISignal iSignal:getISignals_().values())iSignal.verify(verifier_,popagate_,status_);
                for(IISignalGroup iSignalGroup:getISignalGroups_().values())iSignalGroup.verify(verifier_,popagate_,status_);
                for(IISignalIPduGroup iSignalIPduGroup:getISignalIPduGroups_().values())iSignalIPduGroup.verify(verifier_,popagate_,status_);
                for(IPdurIPduGroup pdurIPduGroup:getPdurIPduGroups_().values())pdurIPduGroup.verify(verifier_,popagate_,status_);
                for(IFrame frame:getFrames_().values())frame.verify(verifier_,popagate_,status_);
                for(ICommunicationCluster communicationCluster:getCommunicationClusters_().values())communicationCluster.verify(verifier_,popagate_,status_);
                for(ITpConfig tpConfig:getTpConfigs_().values())tpConfig.verify(verifier_,popagate_,status_);
                for(INmConfig nmConfig:getNmConfigs_().values())nmConfig.verify(verifier_,popagate_,status_);
                for(ISwcBswMapping swcBswMapping:getSwcBswMappings_().values())swcBswMapping.verify(verifier_,popagate_,status_);
                for(IFlatMap flatMap:getFlatMaps_().values())flatMap.verify(verifier_,popagate_,status_);
                for(ISoAdRoutingGroup soAdRoutingGroup:getSoAdRoutingGroups_().values())soAdRoutingGroup.verify(verifier_,popagate_,status_);
                for(ICouplingElement couplingElement:getCouplingElements_().values())couplingElement.verify(verifier_,popagate_,status_);
                for(ISerializationTechnology serializationTechnology:getSerializationTechnologys_().values())serializationTechnology.verify(verifier_,popagate_,status_);
                for(ISwSystemconstantValueSet swSystemconstantValueSet:getSwSystemconstantValueSets_().values())swSystemconstantValueSet.verify(verifier_,popagate_,status_);
                for(IPredefinedVariant predefinedVariant:getPredefinedVariants_().values())predefinedVariant.verify(verifier_,popagate_,status_);
                for(ISwSystemconst swSystemconst:getSwSystemconsts_().values())swSystemconst.verify(verifier_,popagate_,status_);
                for(IPhysicalDimensionMappingSet physicalDimensionMappingSet:getPhysicalDimensionMappingSets_().values())physicalDimensionMappingSet.verify(verifier_,popagate_,status_);
                for(IModeDeclarationMappingSet modeDeclarationMappingSet:getModeDeclarationMappingSets_().values())modeDeclarationMappingSet.verify(verifier_,popagate_,status_);
                for(IMcFunction mcFunction:getMcFunctions_().values())mcFunction.verify(verifier_,popagate_,status_);
                for(IClientIdDefinitionSet clientIdDefinitionSet:getClientIdDefinitionSets_().values())clientIdDefinitionSet.verify(verifier_,popagate_,status_);
                for(IDataTransformationSet dataTransformationSet:getDataTransformationSets_().values())dataTransformationSet.verify(verifier_,popagate_,status_);
                for(IDiagnosticConnection diagnosticConnection:getDiagnosticConnections_().values())diagnosticConnection.verify(verifier_,popagate_,status_);
                for(IDiagnosticContributionSet diagnosticContributionSet:getDiagnosticContributionSets_().values())diagnosticContributionSet.verify(verifier_,popagate_,status_);
                for(IDiagnosticCommonElement diagnosticCommonElement:getDiagnosticCommonElements_().values())diagnosticCommonElement.verify(verifier_,popagate_,status_);
                for(IGlobalTimeDomain globalTimeDomain:getGlobalTimeDomains_().values())globalTimeDomain.verify(verifier_,popagate_,status_);
                for(ISwAxisType swAxisType:getSwAxisTypes_().values())swAxisType.verify(verifier_,popagate_,status_);
                for(IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet:getPostBuildVariantCriterionValueSets_().values())postBuildVariantCriterionValueSet.verify(verifier_,popagate_,status_);
                for(IPostBuildVariantCriterion postBuildVariantCriterion:getPostBuildVariantCriterions_().values())postBuildVariantCriterion.verify(verifier_,popagate_,status_);
                for(IApplicationPartition applicationPartition:getApplicationPartitions_().values())applicationPartition.verify(verifier_,popagate_,status_);
                for(IJ1939ControllerApplication j1939ControllerApplication:getJ1939ControllerApplications_().values())j1939ControllerApplication.verify(verifier_,popagate_,status_);
                for(IIPv6ExtHeaderFilterSet ipV6ExtHeaderFilterSet:getIPv6ExtHeaderFilterSets_().values())ipV6ExtHeaderFilterSet.verify(verifier_,popagate_,status_);
                for(ITcpOptionFilterSet tcpOptionFilterSet:getTcpOptionFilterSets_().values())tcpOptionFilterSet.verify(verifier_,popagate_,status_);
                for(ITransformationPropsSet transformationPropsSet:getTransformationPropsSets_().values())transformationPropsSet.verify(verifier_,popagate_,status_);
                for(IBswEntryRelationshipSet bswEntryRelationshipSet:getBswEntryRelationshipSets_().values())bswEntryRelationshipSet.verify(verifier_,popagate_,status_);
                for(ISecureCommunicationPropsSet secureCommunicationPropsSet:getSecureCommunicationPropsSets_().values())secureCommunicationPropsSet.verify(verifier_,popagate_,status_);
                for(IGeneralPurposeConnection generalPurposeConnection:getGeneralPurposeConnections_().values())generalPurposeConnection.verify(verifier_,popagate_,status_);
                for(ICryptoServiceCertificate cryptoServiceCertificate:getCryptoServiceCertificates_().values())cryptoServiceCertificate.verify(verifier_,popagate_,status_);
                for(ICryptoServiceKey cryptoServiceKey:getCryptoServiceKeys_().values())cryptoServiceKey.verify(verifier_,popagate_,status_);
                for(ICryptoServicePrimitive cryptoServicePrimitive:getCryptoServicePrimitives_().values())cryptoServicePrimitive.verify(verifier_,popagate_,status_);
                for(IMcGroup mcGroup:getMcGroups_().values())mcGroup.verify(verifier_,popagate_,status_);
                for(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet:getDiagnosticMasterToSlaveEventMappingSets_().values())diagnosticMasterToSlaveEventMappingSet.verify(verifier_,popagate_,status_);
                for(IBusMirrorChannelMapping busMirrorChannelMapping:getBusMirrorChannelMappings_().values())busMirrorChannelMapping.verify(verifier_,popagate_,status_);
                for(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig:getSomeipSdClientEventGroupTimingConfigs_().values())someipSdClientEventGroupTimingConfig.verify(verifier_,popagate_,status_);
                for(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig:getSomeipSdClientServiceInstanceConfigs_().values())someipSdClientServiceInstanceConfig.verify(verifier_,popagate_,status_);
                for(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig:getSomeipSdServerEventGroupTimingConfigs_().values())someipSdServerEventGroupTimingConfig.verify(verifier_,popagate_,status_);
                for(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig:getSomeipSdServerServiceInstanceConfigs_().values())someipSdServerServiceInstanceConfig.verify(verifier_,popagate_,status_);
                for(ICryptoServiceQueue cryptoServiceQueue:getCryptoServiceQueues_().values())cryptoServiceQueue.verify(verifier_,popagate_,status_);
                for(IIPSecConfigProps ipseCConfigProps:getIPSecConfigPropss_().values())ipseCConfigProps.verify(verifier_,popagate_,status_);
                for(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet:getSignalServiceTranslationPropsSets_().values())signalServiceTranslationPropsSet.verify(verifier_,popagate_,status_);
                for(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup:getConsumedProvidedServiceInstanceGroups_().values())consumedProvidedServiceInstanceGroup.verify(verifier_,popagate_,status_);
                for(IServiceInstanceCollectionSet serviceInstanceCollectionSet:getServiceInstanceCollectionSets_().values())serviceInstanceCollectionSet.verify(verifier_,popagate_,status_);
                for(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet:getSocketConnectionIpduIdentifierSets_().values())socketConnectionIpduIdentifierSet.verify(verifier_,popagate_,status_);
                for(IDltMessageCollectionSet dltMessageCollectionSet:getDltMessageCollectionSets_().values())dltMessageCollectionSet.verify(verifier_,popagate_,status_);
                for(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet:getTlvDataIdDefinitionSets_().values())tlvDataIdDefinitionSet.verify(verifier_,popagate_,status_);
                for(IEthIpProps ethIpProps:getEthIpPropss_().values())ethIpProps.verify(verifier_,popagate_,status_);
                for(IEthTcpIpProps ethTcpIpProps:getEthTcpIpPropss_().values())ethTcpIpProps.verify(verifier_,popagate_,status_);
                for(IEthTcpIpIcmpProps ethTcpIpIcmpProps:getEthTcpIpIcmpPropss_().values())ethTcpIpIcmpProps.verify(verifier_,popagate_,status_);
                for(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet:getCpSoftwareClusterMappingSets_().values())cpSoftwareClusterMappingSet.verify(verifier_,popagate_,status_);
                for(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool:getCpSoftwareClusterResourcePools_().values())cpSoftwareClusterResourcePool.verify(verifier_,popagate_,status_);
                for(ICpSoftwareCluster cpSoftwareCluster:getCpSoftwareClusters_().values())cpSoftwareCluster.verify(verifier_,popagate_,status_);
                for(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor:getCpSoftwareClusterBinaryManifestDescriptors_().values())cpSoftwareClusterBinaryManifestDescriptor.verify(verifier_,popagate_,status_);
                for(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps:getE2EProfileCompatibilityPropss_().values())e2EProfileCompatibilityProps.verify(verifier_,popagate_,status_);
                for(IIdsCommonElement idsCommonElement:getIdsCommonElements_().values())idsCommonElement.verify(verifier_,popagate_,status_);
                for(IIdsDesign idsDesign:getIdsDesigns_().values())idsDesign.verify(verifier_,popagate_,status_);
                for(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet:getEthernetWakeupSleepOnDatalineConfigSets_().values())ethernetWakeupSleepOnDatalineConfigSet.verify(verifier_,popagate_,status_);
                for(ICryptoEllipticCurveProps cryptoEllipticCurveProps:getCryptoEllipticCurvePropss_().values())cryptoEllipticCurveProps.verify(verifier_,popagate_,status_);
                for(ICryptoSignatureScheme cryptoSignatureScheme:getCryptoSignatureSchemes_().values())cryptoSignatureScheme.verify(verifier_,popagate_,status_);
                for(ITlsConnectionGroup tlsConnectionGroup:getTlsConnectionGroups_().values())tlsConnectionGroup.verify(verifier_,popagate_,status_);
                for(ISwComponentMappingConstraints swComponentMappingConstraints:getSwComponentMappingConstraintss_().values())swComponentMappingConstraints.verify(verifier_,popagate_,status_);
                for(IOsTaskProxy osTaskProxy:getOsTaskProxys_().values())osTaskProxy.verify(verifier_,popagate_,status_);
                for(IDltEcu dltEcu:getDltEcus_().values())dltEcu.verify(verifier_,popagate_,status_);
                for(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet:getLogAndTraceMessageCollectionSets_().values())logAndTraceMessageCollectionSet.verify(verifier_,popagate_,status_);
                for(IDltContext dltContext:getDltContexts_().values())dltContext.verify(verifier_,popagate_,status_);
                for(IMacSecGlobalKayProps macSecGlobalKayProps:getMacSecGlobalKayPropss_().values())macSecGlobalKayProps.verify(verifier_,popagate_,status_);
                // Only the child types listed in these loops are reached by propagation. An
                // element type the package holds without a loop here is never verified through its
                // parent, so adding a child type to the package means adding its loop as well.
                for(IMacSecParticipantSet macSecParticipantSet:getMacSecParticipantSets_().values())macSecParticipantSet.verify(verifier_,popagate_,status_);
            }
        }else if(verifier_==null){
            // A null verifier only records MISSING_VERIFIER naming this class, and nothing is
            // checked, not even the inherited part. With a null status_ even that entry is dropped
            // and the call has no effect. The class name is a string literal, so moving or
            // renaming the class leaves the reported name stale unless this literal is changed
            // with it.
            if (status_ != null) status_.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage"));
        }else{
            // Reached only with a non-null verifier that is not an AbstractVerifier. The entry
            // names the verifier's runtime class and this class, the latter again as a literal
            // that must follow a rename. No check runs and nothing is thrown, and with a null
            // status_ the call does nothing at all.
            if (status_ != null) status_.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier_.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage"));
        }
   }
}
