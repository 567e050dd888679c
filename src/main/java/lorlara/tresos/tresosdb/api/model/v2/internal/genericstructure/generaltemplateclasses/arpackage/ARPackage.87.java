package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;

// Answers model queries about child element names: whether each child is single-valued,
// splittable, or ordered.
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
        IConstants, IModelElementNames {

    /**
     * Reports whether the named child of a package holds at most one value. The name must be one
     * of the listed child names, or the call throws.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        // A String switch compares names with equals(), so matching is exact and case-sensitive;
        // "ArPackage" or "arPackage " falls to the default. A null name throws
        // NullPointerException here, before any case is tried, and never reaches the
        // TresosDBException below.
        switch (name) {
            case "referenceBase":
            case "arPackage":
            case "portInterfaceMappingSet":
            case "portInterface":
            case "autosarDataType":
            case "dataTypeMappingSet":
            case "compuMethod":
            case "physicalDimension":
            case "unit":
            case "swComponentType":
            case "interpolationRoutineMappingSet":
            case "calibrationParameterValueSet":
            case "collection":
            case "constantSpecification":
            case "constantSpecificationMappingSet":
            case "modeDeclarationGroup":
            case "implementation":
            case "system":
            case "ecuInstance":
            case "unitGroup":
            case "swRecordLayout":
            case "dataConstr":
            case "swAddrMethod":
            case "swBaseType":
            case "endToEndProtectionSet":
            case "systemSignal":
            case "systemSignalGroup":
            case "bswModuleDescription":
            case "bswModuleEntry":
            case "gateway":
            case "pdu":
            case "iSignal":
            case "iSignalGroup":
            case "iSignalIPduGroup":
            case "pdurIPduGroup":
            case "frame":
            case "communicationCluster":
            case "tpConfig":
            case "nmConfig":
            case "swcBswMapping":
            case "flatMap":
            case "soAdRoutingGroup":
            case "couplingElement":
            case "serializationTechnology":
            case "swSystemconstantValueSet":
            case "predefinedVariant":
            case "swSystemconst":
            case "physicalDimensionMappingSet":
            case "modeDeclarationMappingSet":
            case "mcFunction":
            case "clientIdDefinitionSet":
            case "dataTransformationSet":
            case "diagnosticConnection":
            case "diagnosticContributionSet":
            case "diagnosticCommonElement":
            case "globalTimeDomain":
            case "swAxisType":
            case "postBuildVariantCriterionValueSet":
            case "postBuildVariantCriterion":
            case "applicationPartition":
            case "j1939ControllerApplication":
            case "iPv6ExtHeaderFilterSet":
            case "tcpOptionFilterSet":
            case "transformationPropsSet":
            case "bswEntryRelationshipSet":
            case "secureCommunicationPropsSet":
            case "generalPurposeConnection":
            case "cryptoServiceCertificate":
            case "cryptoServiceKey":
            case "cryptoServicePrimitive":
            case "mcGroup":
            case "diagnosticMasterToSlaveEventMappingSet":
            case "busMirrorChannelMapping":
            case "someipSdClientEventGroupTimingConfig":
            case "someipSdClientServiceInstanceConfig":
            case "someipSdServerEventGroupTimingConfig":
            case "someipSdServerServiceInstanceConfig":
            case "cryptoServiceQueue":
            case "iPSecConfigProps":
            case "signalServiceTranslationPropsSet":
            case "consumedProvidedServiceInstanceGroup":
            case "serviceInstanceCollectionSet":
            case "socketConnectionIpduIdentifierSet":
            case "dltMessageCollectionSet":
            case "tlvDataIdDefinitionSet":
            case "ethIpProps":
            case "ethTcpIpProps":
            case "ethTcpIpIcmpProps":
            case "cpSoftwareClusterMappingSet":
            case "cpSoftwareClusterResourcePool":
            case "cpSoftwareCluster":
            case "cpSoftwareClusterBinaryManifestDescriptor":
            case "e2EProfileCompatibilityProps":
            case "idsCommonElement":
            case "idsDesign":
            case "ethernetWakeupSleepOnDatalineConfigSet":
            case "cryptoEllipticCurveProps":
            case "cryptoSignatureScheme":
            case "tlsConnectionGroup":
            case "swComponentMappingConstraints":
            case "osTaskProxy":
            case "dltEcu":
            case "logAndTraceMessageCollectionSet":
            case "dltContext":
            case "macSecGlobalKayProps":
            case "macSecParticipantSet":
                // This is the only branch that returns a value, so every listed child, including
                // nested "arPackage" children, is reported as many-valued. No name makes this
                // method return true.
                return false;
            default:
                // Names outside the list fail loudly instead of getting a default answer. A
                // misspelled or newly introduced child name therefore surfaces as an exception at
                // the first query rather than as a silent false.
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    /**
     * Reports whether the named child may be split. It accepts the same names as
     * modelIsSingleValueChild and rejects every other name the same way.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // This case list must stay identical to the ones in modelIsSingleValueChild and
        // modelIsChildOrdered. A name added to only one of the three lets that query answer while
        // the other two throw for the same child.
        switch (name) {
            case "referenceBase":
            case "arPackage":
            case "portInterfaceMappingSet":
            case "portInterface":
            case "autosarDataType":
            case "dataTypeMappingSet":
            case "compuMethod":
            case "physicalDimension":
            case "unit":
            case "swComponentType":
            case "interpolationRoutineMappingSet":
            case "calibrationParameterValueSet":
            case "collection":
            case "constantSpecification":
            case "constantSpecificationMappingSet":
            case "modeDeclarationGroup":
            case "implementation":
            case "system":
            case "ecuInstance":
            case "unitGroup":
            case "swRecordLayout":
            case "dataConstr":
            case "swAddrMethod":
            case "swBaseType":
            case "endToEndProtectionSet":
            case "systemSignal":
            case "systemSignalGroup":
            case "bswModuleDescription":
            case "bswModuleEntry":
            case "gateway":
            case "pdu":
            case "iSignal":
            case "iSignalGroup":
            case "iSignalIPduGroup":
            case "pdurIPduGroup":
            case "frame":
            case "communicationCluster":
            case "tpConfig":
            case "nmConfig":
            case "swcBswMapping":
            case "flatMap":
            case "soAdRoutingGroup":
            case "couplingElement":
            case "serializationTechnology":
            case "swSystemconstantValueSet":
            case "predefinedVariant":
            case "swSystemconst":
            case "physicalDimensionMappingSet":
            case "modeDeclarationMappingSet":
            case "mcFunction":
            case "clientIdDefinitionSet":
            case "dataTransformationSet":
            case "diagnosticConnection":
            case "diagnosticContributionSet":
            case "diagnosticCommonElement":
            case "globalTimeDomain":
            case "swAxisType":
            case "postBuildVariantCriterionValueSet":
            case "postBuildVariantCriterion":
            case "applicationPartition":
            case "j1939ControllerApplication":
            case "iPv6ExtHeaderFilterSet":
            case "tcpOptionFilterSet":
            case "transformationPropsSet":
            case "bswEntryRelationshipSet":
            case "secureCommunicationPropsSet":
            case "generalPurposeConnection":
            case "cryptoServiceCertificate":
            case "cryptoServiceKey":
            case "cryptoServicePrimitive":
            case "mcGroup":
            case "diagnosticMasterToSlaveEventMappingSet":
            case "busMirrorChannelMapping":
            case "someipSdClientEventGroupTimingConfig":
            case "someipSdClientServiceInstanceConfig":
            case "someipSdServerEventGroupTimingConfig":
            case "someipSdServerServiceInstanceConfig":
            case "cryptoServiceQueue":
            case "iPSecConfigProps":
            case "signalServiceTranslationPropsSet":
            case "consumedProvidedServiceInstanceGroup":
            case "serviceInstanceCollectionSet":
            case "socketConnectionIpduIdentifierSet":
            case "dltMessageCollectionSet":
            case "tlvDataIdDefinitionSet":
            case "ethIpProps":
            case "ethTcpIpProps":
            case "ethTcpIpIcmpProps":
            case "cpSoftwareClusterMappingSet":
            case "cpSoftwareClusterResourcePool":
            case "cpSoftwareCluster":
            case "cpSoftwareClusterBinaryManifestDescriptor":
            case "e2EProfileCompatibilityProps":
            case "idsCommonElement":
            case "idsDesign":
            case "ethernetWakeupSleepOnDatalineConfigSet":
            case "cryptoEllipticCurveProps":
            case "cryptoSignatureScheme":
            case "tlsConnectionGroup":
            case "swComponentMappingConstraints":
            case "osTaskProxy":
            case "dltEcu":
            case "logAndTraceMessageCollectionSet":
            case "dltContext":
            case "macSecGlobalKayProps":
            case "macSecParticipantSet":
                // This is the only branch that returns a value, so this method never returns
                // false: it either reports true for a listed child or throws.
                return true;
            default:
                // Unknown names throw here too, even though true would be the usual answer. This
                // keeps the three queries consistent: a name either answers all three or none.
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    /**
     * Reports whether the order of the named child's entries is significant. It accepts the same
     * names as the other two queries and throws for any other.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "referenceBase":
            case "arPackage":
            case "portInterfaceMappingSet":
            case "portInterface":
            case "autosarDataType":
            case "dataTypeMappingSet":
            case "compuMethod":
            case "physicalDimension":
            case "unit":
            case "swComponentType":
            case "interpolationRoutineMappingSet":
            case "calibrationParameterValueSet":
            case "collection":
            case "constantSpecification":
            case "constantSpecificationMappingSet":
            case "modeDeclarationGroup":
            case "implementation":
            case "system":
            case "ecuInstance":
            case "unitGroup":
            case "swRecordLayout":
            case "dataConstr":
            case "swAddrMethod":
            case "swBaseType":
            case "endToEndProtectionSet":
            case "systemSignal":
            case "systemSignalGroup":
            case "bswModuleDescription":
            case "bswModuleEntry":
            case "gateway":
            case "pdu":
            case "iSignal":
            case "iSignalGroup":
            case "iSignalIPduGroup":
            case "pdurIPduGroup":
            case "frame":
            case "communicationCluster":
            case "tpConfig":
            case "nmConfig":
            case "swcBswMapping":
            case "flatMap":
            case "soAdRoutingGroup":
            case "couplingElement":
            case "serializationTechnology":
            case "swSystemconstantValueSet":
            case "predefinedVariant":
            case "swSystemconst":
            case "physicalDimensionMappingSet":
            case "modeDeclarationMappingSet":
            case "mcFunction":
            case "clientIdDefinitionSet":
            case "dataTransformationSet":
            case "diagnosticConnection":
            case "diagnosticContributionSet":
            case "diagnosticCommonElement":
            case "globalTimeDomain":
            case "swAxisType":
            case "postBuildVariantCriterionValueSet":
            case "postBuildVariantCriterion":
            case "applicationPartition":
            case "j1939ControllerApplication":
            case "iPv6ExtHeaderFilterSet":
            case "tcpOptionFilterSet":
            case "transformationPropsSet":
            case "bswEntryRelationshipSet":
            case "secureCommunicationPropsSet":
            case "generalPurposeConnection":
            case "cryptoServiceCertificate":
            case "cryptoServiceKey":
            case "cryptoServicePrimitive":
            case "mcGroup":
            case "diagnosticMasterToSlaveEventMappingSet":
            case "busMirrorChannelMapping":
            case "someipSdClientEventGroupTimingConfig":
            case "someipSdClientServiceInstanceConfig":
            case "someipSdServerEventGroupTimingConfig":
            case "someipSdServerServiceInstanceConfig":
            case "cryptoServiceQueue":
            case "iPSecConfigProps":
            case "signalServiceTranslationPropsSet":
            case "consumedProvidedServiceInstanceGroup":
            case "serviceInstanceCollectionSet":
            case "socketConnectionIpduIdentifierSet":
            case "dltMessageCollectionSet":
            case "tlvDataIdDefinitionSet":
            case "ethIpProps":
            case "ethTcpIpProps":
            case "ethTcpIpIcmpProps":
            case "cpSoftwareClusterMappingSet":
            case "cpSoftwareClusterResourcePool":
            case "cpSoftwareCluster":
            case "cpSoftwareClusterBinaryManifestDescriptor":
            case "e2EProfileCompatibilityProps":
            case "idsCommonElement":
            case "idsDesign":
            case "ethernetWakeupSleepOnDatalineConfigSet":
            case "cryptoEllipticCurveProps":
            case "cryptoSignatureScheme":
            case "tlsConnectionGroup":
            case "swComponentMappingConstraints":
            case "osTaskProxy":
            case "dltEcu":
            case "logAndTraceMessageCollectionSet":
            case "dltContext":
            case "macSecGlobalKayProps":
            case "macSecParticipantSet":
                // No listed child is reported as ordered, so the model keeps no meaningful
                // sequence among a package's children. Moving one name out of this group changes
                // only that child's answer.
                return false;
            default:
                // Same rejection as in the other two queries. An answer of false for an unknown
                // name is never produced, so callers cannot mistake a typo for an unordered child.
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }
}
