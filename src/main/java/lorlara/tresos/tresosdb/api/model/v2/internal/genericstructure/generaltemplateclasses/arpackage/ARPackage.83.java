package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Persistent AR package node. Its children fall into many typed collections, and the model layer
 * lists them through modelGetChildNames() and modelGetChilds().
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames  {

  /**
   * Shared by every instance and stays null until the first call to modelGetChildNames() fills it.
   */
  private static List<String> s_modelChildNames = null;

  /**
   * Returns the model names of the child collections, in the order used by modelGetChilds().
   */
  @Override
  public List<String> modelGetChildNames() {
    // The list is built on the first call and reused after that, so all packages return the same
    // list instance.
    if (s_modelChildNames==null) {
      // The position of each name must match the position of its addAll in modelGetChilds(). For
      // example, "referenceBase" comes first because getReferenceBases_() is added first, and
      // "macSecParticipantSet" comes last because getMacSecParticipantSets_() is added last. Both
      // sides hold 106 entries. A new child kind needs a name here and an addAll in
      // modelGetChilds() at the same position.
      List<String> modelChildNames = Arrays.asList(new String[] { 
          "referenceBase",
          "arPackage",
          "portInterfaceMappingSet",
          "portInterface",
          "autosarDataType",
          "dataTypeMappingSet",
          "compuMethod",
          "physicalDimension",
          "unit",
          "swComponentType",
          "interpolationRoutineMappingSet",
          "calibrationParameterValueSet",
          "collection",
          "constantSpecification",
          "constantSpecificationMappingSet",
          "modeDeclarationGroup",
          "implementation",
          "system",
          "ecuInstance",
          "unitGroup",
          "swRecordLayout",
          "dataConstr",
          "swAddrMethod",
          "swBaseType",
          "endToEndProtectionSet",
          "systemSignal",
          "systemSignalGroup",
          "bswModuleDescription",
          "bswModuleEntry",
          "gateway",
          "pdu",
          "iSignal",
          "iSignalGroup",
          "iSignalIPduGroup",
          "pdurIPduGroup",
          "frame",
          "communicationCluster",
          "tpConfig",
          "nmConfig",
          "swcBswMapping",
          "flatMap",
          "soAdRoutingGroup",
          "couplingElement",
          "serializationTechnology",
          "swSystemconstantValueSet",
          "predefinedVariant",
          "swSystemconst",
          "physicalDimensionMappingSet",
          "modeDeclarationMappingSet",
          "mcFunction",
          "clientIdDefinitionSet",
          "dataTransformationSet",
          "diagnosticConnection",
          "diagnosticContributionSet",
          "diagnosticCommonElement",
          "globalTimeDomain",
          "swAxisType",
          "postBuildVariantCriterionValueSet",
          "postBuildVariantCriterion",
          "applicationPartition",
          "j1939ControllerApplication",
          "iPv6ExtHeaderFilterSet",
          "tcpOptionFilterSet",
          "transformationPropsSet",
          "bswEntryRelationshipSet",
          "secureCommunicationPropsSet",
          "generalPurposeConnection",
          "cryptoServiceCertificate",
          "cryptoServiceKey",
          "cryptoServicePrimitive",
          "mcGroup",
          "diagnosticMasterToSlaveEventMappingSet",
          "busMirrorChannelMapping",
          "someipSdClientEventGroupTimingConfig",
          "someipSdClientServiceInstanceConfig",
          "someipSdServerEventGroupTimingConfig",
          "someipSdServerServiceInstanceConfig",
          "cryptoServiceQueue",
          "iPSecConfigProps",
          "signalServiceTranslationPropsSet",
          "consumedProvidedServiceInstanceGroup",
          "serviceInstanceCollectionSet",
          "socketConnectionIpduIdentifierSet",
          "dltMessageCollectionSet",
          "tlvDataIdDefinitionSet",
          "ethIpProps",
          "ethTcpIpProps",
          "ethTcpIpIcmpProps",
          "cpSoftwareClusterMappingSet",
          "cpSoftwareClusterResourcePool",
          "cpSoftwareCluster",
          "cpSoftwareClusterBinaryManifestDescriptor",
          "e2EProfileCompatibilityProps",
          "idsCommonElement",
          "idsDesign",
          "ethernetWakeupSleepOnDatalineConfigSet",
          "cryptoEllipticCurveProps",
          "cryptoSignatureScheme",
          "tlsConnectionGroup",
          "swComponentMappingConstraints",
          "osTaskProxy",
          "dltEcu",
          "logAndTraceMessageCollectionSet",
          "dltContext",
          "macSecGlobalKayProps",
          "macSecParticipantSet"
      });
      // Callers share the cached list, so it is wrapped to stop any of them from changing it for
      // everyone. add, remove or set on the result throw UnsupportedOperationException.
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Always true, so this node can hold children of the kinds named in modelGetChildNames().
   */
  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Returns every child as one flat list, grouped by kind in the order of modelGetChildNames().
   * The list has no markers between groups, and empty collections add nothing. The result alone
   * therefore cannot tell where one kind ends and the next starts. A package with no children
   * returns an empty list, not null.
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    // A new list is built on every call, so callers may change it without touching the package's
    // collections. The elements are the same child objects the package holds, not copies.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Reference bases are added as a collection directly. Every other kind below comes from the
    // values() of a keyed container.
    results.addAll(getReferenceBases_());
    results.addAll(getArPackages_().values());
    results.addAll(getPortInterfaceMappingSets_().values());
    results.addAll(getPortInterfaces_().values());
    results.addAll(getAutosarDataTypes_().values());
    results.addAll(getDataTypeMappingSets_().values());
    results.addAll(getCompuMethods_().values());
    results.addAll(getPhysicalDimensions_().values());
    results.addAll(getUnits_().values());
    results.addAll(getSwComponentTypes_().values());
    results.addAll(getInterpolationRoutineMappingSets_().values());
    results.addAll(getCalibrationParameterValueSets_().values());
    results.addAll(getCollections_().values());
    results.addAll(getConstantSpecifications_().values());
    results.addAll(getConstantSpecificationMappingSets_().values());
    results.addAll(getModeDeclarationGroups_().values());
    results.addAll(getImplementations_().values());
    results.addAll(getSystems_().values());
    results.addAll(getEcuInstances_().values());
    results.addAll(getUnitGroups_().values());
    results.addAll(getSwRecordLayouts_().values());
    results.addAll(getDataConstrs_().values());
    results.addAll(getSwAddrMethods_().values());
    results.addAll(getSwBaseTypes_().values());
    results.addAll(getEndToEndProtectionSets_().values());
    results.addAll(getSystemSignals_().values());
    results.addAll(getSystemSignalGroups_().values());
    results.addAll(getBswModuleDescriptions_().values());
    results.addAll(getBswModuleEntrys_().values());
    results.addAll(getGateways_().values());
    results.addAll(getPdus_().values());
    results.addAll(getISignals_().values());
    results.addAll(getISignalGroups_().values());
    results.addAll(getISignalIPduGroups_().values());
    results.addAll(getPdurIPduGroups_().values());
    results.addAll(getFrames_().values());
    results.addAll(getCommunicationClusters_().values());
    results.addAll(getTpConfigs_().values());
    results.addAll(getNmConfigs_().values());
    results.addAll(getSwcBswMappings_().values());
    results.addAll(getFlatMaps_().values());
    results.addAll(getSoAdRoutingGroups_().values());
    results.addAll(getCouplingElements_().values());
    results.addAll(getSerializationTechnologys_().values());
    results.addAll(getSwSystemconstantValueSets_().values());
    results.addAll(getPredefinedVariants_().values());
    results.addAll(getSwSystemconsts_().values());
    results.addAll(getPhysicalDimensionMappingSets_().values());
    results.addAll(getModeDeclarationMappingSets_().values());
    results.addAll(getMcFunctions_().values());
    results.addAll(getClientIdDefinitionSets_().values());
    results.addAll(getDataTransformationSets_().values());
    results.addAll(getDiagnosticConnections_().values());
    results.addAll(getDiagnosticContributionSets_().values());
    results.addAll(getDiagnosticCommonElements_().values());
    results.addAll(getGlobalTimeDomains_().values());
    results.addAll(getSwAxisTypes_().values());
    results.addAll(getPostBuildVariantCriterionValueSets_().values());
    results.addAll(getPostBuildVariantCriterions_().values());
    results.addAll(getApplicationPartitions_().values());
    results.addAll(getJ1939ControllerApplications_().values());
    results.addAll(getIPv6ExtHeaderFilterSets_().values());
    results.addAll(getTcpOptionFilterSets_().values());
    results.addAll(getTransformationPropsSets_().values());
    results.addAll(getBswEntryRelationshipSets_().values());
    results.addAll(getSecureCommunicationPropsSets_().values());
    results.addAll(getGeneralPurposeConnections_().values());
    results.addAll(getCryptoServiceCertificates_().values());
    results.addAll(getCryptoServiceKeys_().values());
    results.addAll(getCryptoServicePrimitives_().values());
    results.addAll(getMcGroups_().values());
    results.addAll(getDiagnosticMasterToSlaveEventMappingSets_().values());
    results.addAll(getBusMirrorChannelMappings_().values());
    results.addAll(getSomeipSdClientEventGroupTimingConfigs_().values());
    results.addAll(getSomeipSdClientServiceInstanceConfigs_().values());
    results.addAll(getSomeipSdServerEventGroupTimingConfigs_().values());
    results.addAll(getSomeipSdServerServiceInstanceConfigs_().values());
    results.addAll(getCryptoServiceQueues_().values());
    results.addAll(getIPSecConfigPropss_().values());
    results.addAll(getSignalServiceTranslationPropsSets_().values());
    results.addAll(getConsumedProvidedServiceInstanceGroups_().values());
    results.addAll(getServiceInstanceCollectionSets_().values());
    results.addAll(getSocketConnectionIpduIdentifierSets_().values());
    results.addAll(getDltMessageCollectionSets_().values());
    results.addAll(getTlvDataIdDefinitionSets_().values());
    results.addAll(getEthIpPropss_().values());
    results.addAll(getEthTcpIpPropss_().values());
    results.addAll(getEthTcpIpIcmpPropss_().values());
    results.addAll(getCpSoftwareClusterMappingSets_().values());
    results.addAll(getCpSoftwareClusterResourcePools_().values());
    results.addAll(getCpSoftwareClusters_().values());
    results.addAll(getCpSoftwareClusterBinaryManifestDescriptors_().values());
    results.addAll(getE2EProfileCompatibilityPropss_().values());
    results.addAll(getIdsCommonElements_().values());
    results.addAll(getIdsDesigns_().values());
    results.addAll(getEthernetWakeupSleepOnDatalineConfigSets_().values());
    results.addAll(getCryptoEllipticCurvePropss_().values());
    results.addAll(getCryptoSignatureSchemes_().values());
    results.addAll(getTlsConnectionGroups_().values());
    results.addAll(getSwComponentMappingConstraintss_().values());
    results.addAll(getOsTaskProxys_().values());
    results.addAll(getDltEcus_().values());
    results.addAll(getLogAndTraceMessageCollectionSets_().values());
    results.addAll(getDltContexts_().values());
    results.addAll(getMacSecGlobalKayPropss_().values());
    results.addAll(getMacSecParticipantSets_().values());
    return results;
  }

}
