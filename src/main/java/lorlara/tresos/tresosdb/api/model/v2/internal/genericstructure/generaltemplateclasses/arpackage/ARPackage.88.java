package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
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
 * Persistent model entity for an AR package, with identity handling taken from
 * AbstractIdentifiable. Through modelGetChildType it answers, by role name, which interface a
 * child element of the package has. That table is fixed in the code, so the set of child roles a
 * package accepts changes only when this class changes.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
        IConstants, IModelElementNames {
    
    /** 
     * Provide information about the class of the element.
     * 
     * @param name a unique name for the element type
     * 
     * @return info about the type of the element
     */
    public Class<?> modelGetChildType(final String name) {
        
        // The lookup is an exact, case-sensitive String switch. A null name throws
        // NullPointerException from the switch itself, before the default branch is reached, so a
        // null caller sees that instead of TresosDBException. Every case returns at once, so
        // nothing falls through and the order of the cases does not change any result. Java
        // rejects duplicate case labels at compile time, which keeps each name tied to exactly one
        // type; that is how the "unique name" in the doc comment is enforced. A new child kind
        // needs both a case here and its import; any name left out fails in the default branch.
        switch (name) {
            // The values returned are interfaces from the public model API, not classes from this
            // internal package. A caller can compare them or use them with isInstance and
            // isAssignableFrom against API types without depending on implementation classes.
            case "referenceBase": { return IReferenceBase.class; }
            // A package can hold packages: the "arPackage" role maps back to IARPackage. The
            // structure can therefore nest, and a child package answers child-type queries through
            // this same table.
            case "arPackage": { return IARPackage.class; }
            case "portInterfaceMappingSet": { return IPortInterfaceMappingSet.class; }
            case "portInterface": { return IPortInterface.class; }
            case "autosarDataType": { return IAutosarDataType.class; }
            case "dataTypeMappingSet": { return IDataTypeMappingSet.class; }
            case "compuMethod": { return ICompuMethod.class; }
            case "physicalDimension": { return IPhysicalDimension.class; }
            case "unit": { return IUnit.class; }
            case "swComponentType": { return ISwComponentType.class; }
            case "interpolationRoutineMappingSet": { return IInterpolationRoutineMappingSet.class; }
            case "calibrationParameterValueSet": { return ICalibrationParameterValueSet.class; }
            case "collection": { return ICollection.class; }
            case "constantSpecification": { return IConstantSpecification.class; }
            case "constantSpecificationMappingSet": { return IConstantSpecificationMappingSet.class; }
            case "modeDeclarationGroup": { return IModeDeclarationGroup.class; }
            case "implementation": { return IImplementation.class; }
            case "system": { return ISystem.class; }
            case "ecuInstance": { return IEcuInstance.class; }
            case "unitGroup": { return IUnitGroup.class; }
            case "swRecordLayout": { return ISwRecordLayout.class; }
            case "dataConstr": { return IDataConstr.class; }
            case "swAddrMethod": { return ISwAddrMethod.class; }
            case "swBaseType": { return ISwBaseType.class; }
            case "endToEndProtectionSet": { return IEndToEndProtectionSet.class; }
            case "systemSignal": { return ISystemSignal.class; }
            case "systemSignalGroup": { return ISystemSignalGroup.class; }
            case "bswModuleDescription": { return IBswModuleDescription.class; }
            case "bswModuleEntry": { return IBswModuleEntry.class; }
            case "gateway": { return IGateway.class; }
            case "pdu": { return IPdu.class; }
            // Keys keep a lower-case first letter even where the interface name starts with two
            // capitals. So "iSignal" maps to IISignal and "iSignalGroup" to IISignalGroup.
            // Deriving the key by dropping the leading "I" and lower-casing the next letter gives
            // the right key here, but writing "ISignal" does not match and throws.
            case "iSignal": { return IISignal.class; }
            case "iSignalGroup": { return IISignalGroup.class; }
            case "iSignalIPduGroup": { return IISignalIPduGroup.class; }
            case "pdurIPduGroup": { return IPdurIPduGroup.class; }
            case "frame": { return IFrame.class; }
            case "communicationCluster": { return ICommunicationCluster.class; }
            case "tpConfig": { return ITpConfig.class; }
            case "nmConfig": { return INmConfig.class; }
            case "swcBswMapping": { return ISwcBswMapping.class; }
            case "flatMap": { return IFlatMap.class; }
            case "soAdRoutingGroup": { return ISoAdRoutingGroup.class; }
            case "couplingElement": { return ICouplingElement.class; }
            case "serializationTechnology": { return ISerializationTechnology.class; }
            case "swSystemconstantValueSet": { return ISwSystemconstantValueSet.class; }
            case "predefinedVariant": { return IPredefinedVariant.class; }
            case "swSystemconst": { return ISwSystemconst.class; }
            case "physicalDimensionMappingSet": { return IPhysicalDimensionMappingSet.class; }
            case "modeDeclarationMappingSet": { return IModeDeclarationMappingSet.class; }
            case "mcFunction": { return IMcFunction.class; }
            case "clientIdDefinitionSet": { return IClientIdDefinitionSet.class; }
            case "dataTransformationSet": { return IDataTransformationSet.class; }
            case "diagnosticConnection": { return IDiagnosticConnection.class; }
            case "diagnosticContributionSet": { return IDiagnosticContributionSet.class; }
            case "diagnosticCommonElement": { return IDiagnosticCommonElement.class; }
            case "globalTimeDomain": { return IGlobalTimeDomain.class; }
            case "swAxisType": { return ISwAxisType.class; }
            case "postBuildVariantCriterionValueSet": { return IPostBuildVariantCriterionValueSet.class; }
            case "postBuildVariantCriterion": { return IPostBuildVariantCriterion.class; }
            case "applicationPartition": { return IApplicationPartition.class; }
            case "j1939ControllerApplication": { return IJ1939ControllerApplication.class; }
            // The same rule gives "iPv6ExtHeaderFilterSet" for IIPv6ExtHeaderFilterSet: only the
            // first letter is lower case. Spellings such as "ipv6ExtHeaderFilterSet" or
            // "IPv6ExtHeaderFilterSet" fall through to the exception.
            case "iPv6ExtHeaderFilterSet": { return IIPv6ExtHeaderFilterSet.class; }
            case "tcpOptionFilterSet": { return ITcpOptionFilterSet.class; }
            case "transformationPropsSet": { return ITransformationPropsSet.class; }
            case "bswEntryRelationshipSet": { return IBswEntryRelationshipSet.class; }
            case "secureCommunicationPropsSet": { return ISecureCommunicationPropsSet.class; }
            case "generalPurposeConnection": { return IGeneralPurposeConnection.class; }
            case "cryptoServiceCertificate": { return ICryptoServiceCertificate.class; }
            case "cryptoServiceKey": { return ICryptoServiceKey.class; }
            case "cryptoServicePrimitive": { return ICryptoServicePrimitive.class; }
            case "mcGroup": { return IMcGroup.class; }
            case "diagnosticMasterToSlaveEventMappingSet": { return IDiagnosticMasterToSlaveEventMappingSet.class; }
            case "busMirrorChannelMapping": { return IBusMirrorChannelMapping.class; }
            case "someipSdClientEventGroupTimingConfig": { return ISomeipSdClientEventGroupTimingConfig.class; }
            case "someipSdClientServiceInstanceConfig": { return ISomeipSdClientServiceInstanceConfig.class; }
            case "someipSdServerEventGroupTimingConfig": { return ISomeipSdServerEventGroupTimingConfig.class; }
            case "someipSdServerServiceInstanceConfig": { return ISomeipSdServerServiceInstanceConfig.class; }
            case "cryptoServiceQueue": { return ICryptoServiceQueue.class; }
            // "iPSecConfigProps" keeps the capital P after the lower-case first letter, so it
            // matches IIPSecConfigProps by the same rule. The usual spelling of the protocol name
            // does not match.
            case "iPSecConfigProps": { return IIPSecConfigProps.class; }
            case "signalServiceTranslationPropsSet": { return ISignalServiceTranslationPropsSet.class; }
            case "consumedProvidedServiceInstanceGroup": { return IConsumedProvidedServiceInstanceGroup.class; }
            case "serviceInstanceCollectionSet": { return IServiceInstanceCollectionSet.class; }
            case "socketConnectionIpduIdentifierSet": { return ISocketConnectionIpduIdentifierSet.class; }
            case "dltMessageCollectionSet": { return IDltMessageCollectionSet.class; }
            case "tlvDataIdDefinitionSet": { return ITlvDataIdDefinitionSet.class; }
            case "ethIpProps": { return IEthIpProps.class; }
            case "ethTcpIpProps": { return IEthTcpIpProps.class; }
            case "ethTcpIpIcmpProps": { return IEthTcpIpIcmpProps.class; }
            case "cpSoftwareClusterMappingSet": { return ICpSoftwareClusterMappingSet.class; }
            case "cpSoftwareClusterResourcePool": { return ICpSoftwareClusterResourcePool.class; }
            case "cpSoftwareCluster": { return ICpSoftwareCluster.class; }
            case "cpSoftwareClusterBinaryManifestDescriptor": { return ICpSoftwareClusterBinaryManifestDescriptor.class; }
            // Here the capital E after the digit stays, giving "e2EProfileCompatibilityProps" for
            // IE2EProfileCompatibilityProps. Any key written by hand has to follow the interface
            // name letter for letter after the first.
            case "e2EProfileCompatibilityProps": { return IE2EProfileCompatibilityProps.class; }
            case "idsCommonElement": { return IIdsCommonElement.class; }
            case "idsDesign": { return IIdsDesign.class; }
            case "ethernetWakeupSleepOnDatalineConfigSet": { return IEthernetWakeupSleepOnDatalineConfigSet.class; }
            case "cryptoEllipticCurveProps": { return ICryptoEllipticCurveProps.class; }
            case "cryptoSignatureScheme": { return ICryptoSignatureScheme.class; }
            case "tlsConnectionGroup": { return ITlsConnectionGroup.class; }
            case "swComponentMappingConstraints": { return ISwComponentMappingConstraints.class; }
            case "osTaskProxy": { return IOsTaskProxy.class; }
            case "dltEcu": { return IDltEcu.class; }
            case "logAndTraceMessageCollectionSet": { return ILogAndTraceMessageCollectionSet.class; }
            case "dltContext": { return IDltContext.class; }
            case "macSecGlobalKayProps": { return IMacSecGlobalKayProps.class; }
            case "macSecParticipantSet": { return IMacSecParticipantSet.class; }
            // Every name not listed ends up here. That includes the empty string, a name that
            // differs only in letter case, and the simple name of an interface such as "IUnit".
            // The message repeats the rejected name so the caller can see which role was asked
            // for, and the numeric argument 2 is passed to the exception as is. Nothing is
            // returned for an unknown name, so callers cannot test the result for null; they have
            // to catch the exception.
            default: {
                throw new TresosDBException(2, "Unknown child type " + name);
            }
        }
    }
    
}
