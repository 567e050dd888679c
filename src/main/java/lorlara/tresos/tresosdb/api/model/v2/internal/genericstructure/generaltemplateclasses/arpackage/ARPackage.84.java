package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import java.util.LinkedList;
import java.util.List;

/**
 * Persistent ARPackage model element. Its one method here maps a child type name to the matching
 * stored child elements, so each child kind it holds needs a case label in modelGetChilds.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames{

	// Collects the child elements stored under the given child type name.
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		// A new list is built on every call, so callers may add to or remove from the result
		// without changing the package's stored children. Changes to the elements themselves still
		// reach the stored objects, because only references are copied.
		List<IClassEntity> results = new LinkedList<>();

		// Switching on a String throws NullPointerException for a null name, so null never reaches
		// the default branch. The match is exact and case-sensitive: "ArPackage" or "arPackages"
		// falls through to the exception below. Each call reads exactly one child group; there is
		// no way to ask for several kinds at once.
		switch (name) {
		// The only label whose getter result is added directly rather than through values(). Every
		// other child group here is kept as a map, and only its values become children; the keys
		// are dropped.
		case "referenceBase":
			results.addAll(getReferenceBases_());
			break;
		// The braces around some cases only open a scope and do not change behaviour. Labels must
		// stay unique, since Java rejects a duplicate case string at compile time.
		case "arPackage": {
			// The result keeps whatever order the backing collection's values() returns. No
			// sorting happens here.
			results.addAll(getArPackages_().values());
			break;
		}
		case "portInterfaceMappingSet": {
			results.addAll(getPortInterfaceMappingSets_().values());
			break;
		}

		case "portInterface": {
			results.addAll(getPortInterfaces_().values());
			break;
		}

		case "autosarDataType":
			results.addAll(getAutosarDataTypes_().values());
			break;
		case "dataTypeMappingSet":
			results.addAll(getDataTypeMappingSets_().values());
			break;
		case "compuMethod":
			results.addAll(getCompuMethods_().values());
			break;
		case "physicalDimension":
			results.addAll(getPhysicalDimensions_().values());
			break;
		case "unit":
			results.addAll(getUnits_().values());
			break;

		case "swComponentType": {
			results.addAll(getSwComponentTypes_().values());
			break;
		}

		case "interpolationRoutineMappingSet": {
			results.addAll(getInterpolationRoutineMappingSets_().values());
			break;
		}
		case "calibrationParameterValueSet": {
			results.addAll(getCalibrationParameterValueSets_().values());
			break;
		}
		case "collection":
			results.addAll(getCollections_().values());
			break;
		case "constantSpecification":
			results.addAll(getConstantSpecifications_().values());
			break;
		case "constantSpecificationMappingSet":
			results.addAll(getConstantSpecificationMappingSets_().values());
			break;

		case "modeDeclarationGroup":
			results.addAll(getModeDeclarationGroups_().values());
			break;

		case "implementation":
			results.addAll(getImplementations_().values());
			break;
		case "system":
			results.addAll(getSystems_().values());
			break;


		case "ecuInstance":
			results.addAll(getEcuInstances_().values());
			break;
		case "unitGroup":
			results.addAll(getUnitGroups_().values());
			break;
		case "swRecordLayout":
			results.addAll(getSwRecordLayouts_().values());
			break;
		case "dataConstr":
			results.addAll(getDataConstrs_().values());
			break;
		case "swAddrMethod":
			results.addAll(getSwAddrMethods_().values());
			break;
		case "swBaseType":
			results.addAll(getSwBaseTypes_().values());
			break;
		case "endToEndProtectionSet": {
			results.addAll(getEndToEndProtectionSets_().values());
			break;
		}
		case "systemSignal": {
			results.addAll(getSystemSignals_().values());
			break;
		}
		case "systemSignalGroup": {
			results.addAll(getSystemSignalGroups_().values());
			break;
		}
		case "bswModuleDescription": {
			results.addAll(getBswModuleDescriptions_().values());
			break;
		}
		case "bswModuleEntry": {
			results.addAll(getBswModuleEntrys_().values());
			break;
		}
		case "gateway": {
			results.addAll(getGateways_().values());
			break;
		}
		case "pdu": {
			results.addAll(getPdus_().values());
			break;
		}
		case "iSignal": {
			results.addAll(getISignals_().values());
			break;
		}
		case "iSignalGroup": {
			results.addAll(getISignalGroups_().values());
			break;
		}
		case "iSignalIPduGroup": {
			results.addAll(getISignalIPduGroups_().values());
			break;
		}
		case "pdurIPduGroup": {
			results.addAll(getPdurIPduGroups_().values());
			break;
		}
		case "frame": {
			results.addAll(getFrames_().values());
			break;
		}
		case "communicationCluster": {
			results.addAll(getCommunicationClusters_().values());
			break;
		}
		case "tpConfig": {
			results.addAll(getTpConfigs_().values());
			break;
		}
		case "nmConfig": {
			results.addAll(getNmConfigs_().values());
			break;
		}
		case "swcBswMapping": {
			results.addAll(getSwcBswMappings_().values());
			break;
		}


		case "flatMap": {
			results.addAll(getFlatMaps_().values());
			break;
		}

		case "soAdRoutingGroup": {
			results.addAll(getSoAdRoutingGroups_().values());
			break;
		}
		case "couplingElement": {
			results.addAll(getCouplingElements_().values());
			break;
		}
		case "serializationTechnology": {
			results.addAll(getSerializationTechnologys_().values());
			break;
		}
		case "swSystemconstantValueSet": {
			results.addAll(getSwSystemconstantValueSets_().values());
			break;
		}
		case "predefinedVariant": {
			results.addAll(getPredefinedVariants_().values());
			break;
		}
		case "swSystemconst": {
			results.addAll(getSwSystemconsts_().values());
			break;
		}


		case "physicalDimensionMappingSet": {
			results.addAll(getPhysicalDimensionMappingSets_().values());
			break;
		}

		case "modeDeclarationMappingSet": {
			results.addAll(getModeDeclarationMappingSets_().values());
			break;
		}
		case "mcFunction": {
			results.addAll(getMcFunctions_().values());
			break;
		}

		case "clientIdDefinitionSet": {
			results.addAll(getClientIdDefinitionSets_().values());
			break;
		}

		case "dataTransformationSet": {
			results.addAll(getDataTransformationSets_().values());
			break;
		}
		case "diagnosticConnection": {
			results.addAll(getDiagnosticConnections_().values());
			break;
		}
		case "diagnosticContributionSet": {
			results.addAll(getDiagnosticContributionSets_().values());
			break;
		}

		case "diagnosticCommonElement": {
			results.addAll(getDiagnosticCommonElements_().values());
			break;
		}

		case "globalTimeDomain": {
			results.addAll(getGlobalTimeDomains_().values());
			break;
		}
		case "swAxisType": {
			results.addAll(getSwAxisTypes_().values());
			break;
		}
		case "postBuildVariantCriterionValueSet": {
			results.addAll(getPostBuildVariantCriterionValueSets_().values());
			break;
		}
		case "postBuildVariantCriterion": {
			results.addAll(getPostBuildVariantCriterions_().values());
			break;
		}

		case "applicationPartition": {
			results.addAll(getApplicationPartitions_().values());
			break;
		}
		case "j1939ControllerApplication": {
			results.addAll(getJ1939ControllerApplications_().values());
			break;
		}
		case "iPv6ExtHeaderFilterSet": {
			results.addAll(getIPv6ExtHeaderFilterSets_().values());
			break;
		}
		case "tcpOptionFilterSet": {
			results.addAll(getTcpOptionFilterSets_().values());
			break;
		}
		case "transformationPropsSet": {
			results.addAll(getTransformationPropsSets_().values());
			break;
		}
		case "bswEntryRelationshipSet": {
			results.addAll(getBswEntryRelationshipSets_().values());
			break;
		}

		case "secureCommunicationPropsSet": {
			results.addAll(getSecureCommunicationPropsSets_().values());
			break;
		}
		case "generalPurposeConnection": {
			results.addAll(getGeneralPurposeConnections_().values());
			break;
		}
		case "cryptoServiceCertificate": {
			results.addAll(getCryptoServiceCertificates_().values());
			break;
		}
		case "cryptoServiceKey": {
			results.addAll(getCryptoServiceKeys_().values());
			break;
		}
		case "cryptoServicePrimitive": {
			results.addAll(getCryptoServicePrimitives_().values());
			break;
		}
		case "mcGroup": {
			results.addAll(getMcGroups_().values());
			break;
		}
		case "diagnosticMasterToSlaveEventMappingSet": {
			results.addAll(getDiagnosticMasterToSlaveEventMappingSets_().values());
			break;
		}
		case "busMirrorChannelMapping": {
			results.addAll(getBusMirrorChannelMappings_().values());
			break;
		}
		case "someipSdClientEventGroupTimingConfig": {
			results.addAll(getSomeipSdClientEventGroupTimingConfigs_().values());
			break;
		}
		case "someipSdClientServiceInstanceConfig": {
			results.addAll(getSomeipSdClientServiceInstanceConfigs_().values());
			break;
		}
		case "someipSdServerEventGroupTimingConfig": {
			results.addAll(getSomeipSdServerEventGroupTimingConfigs_().values());
			break;
		}
		case "someipSdServerServiceInstanceConfig": {
			results.addAll(getSomeipSdServerServiceInstanceConfigs_().values());
			break;
		}

		case "cryptoServiceQueue": {
			results.addAll(getCryptoServiceQueues_().values());
			break;
		}

		case "iPSecConfigProps": {
			results.addAll(getIPSecConfigPropss_().values());
			break;
		}

		case "signalServiceTranslationPropsSet":
			results.addAll(getSignalServiceTranslationPropsSets_().values());
			break;

		case "consumedProvidedServiceInstanceGroup":
			results.addAll(getConsumedProvidedServiceInstanceGroups_().values());
			break;

		case "serviceInstanceCollectionSet":
			results.addAll(getServiceInstanceCollectionSets_().values());
			break;

		case "socketConnectionIpduIdentifierSet":
			results.addAll(getSocketConnectionIpduIdentifierSets_().values());
			break;

		case "dltMessageCollectionSet":
			results.addAll(getDltMessageCollectionSets_().values());
			break;
		case "tlvDataIdDefinitionSet":
			results.addAll(getTlvDataIdDefinitionSets_().values());
			break;

		case "ethIpProps":
			results.addAll(getEthIpPropss_().values());
			break;

		case "ethTcpIpProps":
			results.addAll(getEthTcpIpPropss_().values());
			break;

		case "ethTcpIpIcmpProps":
			results.addAll(getEthTcpIpIcmpPropss_().values());
			break;

		case "cpSoftwareClusterMappingSet":
			results.addAll(getCpSoftwareClusterMappingSets_().values());
			break;

		case "cpSoftwareClusterResourcePool":
			results.addAll(getCpSoftwareClusterResourcePools_().values());
			break;

		case "cpSoftwareCluster":
			results.addAll(getCpSoftwareClusters_().values());
			break;

		case "cpSoftwareClusterBinaryManifestDescriptor":
			results.addAll(getCpSoftwareClusterBinaryManifestDescriptors_().values());
			break;

		case "e2EProfileCompatibilityProps":
			results.addAll(getE2EProfileCompatibilityPropss_().values());
			break;

		case "idsCommonElement":
			results.addAll(getIdsCommonElements_().values());
			break;

		case "idsDesign":
			results.addAll(getIdsDesigns_().values());
			break;

		case "ethernetWakeupSleepOnDatalineConfigSet":
			results.addAll(getEthernetWakeupSleepOnDatalineConfigSets_().values());
			break;

		case "cryptoEllipticCurveProps":
			results.addAll(getCryptoEllipticCurvePropss_().values());
			break;

		case "cryptoSignatureScheme":
			results.addAll(getCryptoSignatureSchemes_().values());
			break;

		case "tlsConnectionGroup":
			results.addAll(getTlsConnectionGroups_().values());
			break;

		case "swComponentMappingConstraints":
			results.addAll(getSwComponentMappingConstraintss_().values());
			break;
			
		case "osTaskProxy":
			results.addAll(getOsTaskProxys_().values());
			break;

		case "dltEcu":
			results.addAll(getDltEcus_().values());
			break;

		case "logAndTraceMessageCollectionSet":
			results.addAll(getLogAndTraceMessageCollectionSets_().values());
			break;
			
		case "dltContext":
			results.addAll(getDltContexts_().values());
			break;
			
		case "macSecGlobalKayProps":
			results.addAll(getMacSecGlobalKayPropss_().values());
			break;
			
		case "macSecParticipantSet":
			results.addAll(getMacSecParticipantSets_().values());
			break;

		// An unrecognised type name is treated as an error, not as an empty result. A child kind
		// added to the model but not listed above will make callers fail here until a matching
		// case is added.
		default:
			// The message carries the rejected name for diagnosis. The leading 2 is passed through
			// to TresosDBException unchanged.
			throw new TresosDBException(2, "Unknown child type " + name);
		}

		// Never null on a normal return. A known child type with no stored elements yields an
		// empty list, which lets callers tell "no children of this kind" apart from "unknown kind"
		// (the exception above).
		return results;
	}

}
