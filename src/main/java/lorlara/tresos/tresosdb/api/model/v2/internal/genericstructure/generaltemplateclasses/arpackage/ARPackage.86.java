package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
 * An AR package model element that is identifiable, persistent and a class entity; its children
 * are addressed by element name.
 */
public class ARPackage extends AbstractIdentifiable implements IARPackage, IConstants, IModelElementNames, IPersistentEntity, IIdentifiableClassEntity {

  // Removes a child element by its element name; the child must have the type matching that name.
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    // The name alone picks the branch, and the child's runtime type is checked only against that
    // branch's interface. An object that implements several of these interfaces is therefore
    // removed through whichever method the name selects. Matching is exact and case-sensitive, so
    // "ISignal" or "ArPackage" fall to the default branch. A null name makes the string switch
    // throw NullPointerException before any branch runs.
    switch (name) {
      
      case "referenceBase":
        if (child instanceof IReferenceBase) {
          removeReferenceBase((IReferenceBase)child);
        }
        else {
          // A null child also lands here, because instanceof is false for null. The check guards
          // the cast as well, so a wrong type always surfaces as TresosDBException and never as
          // ClassCastException.
          throw new TresosDBException(2, "child is not derived from " + IReferenceBase.class.getSimpleName());
        }
        // Every branch ends in break or throw, so no case falls through. The order of the cases
        // has no effect on which one runs, and a duplicate label is rejected by the compiler.
        break;
        
      // A package removes a nested package through this same entry point. IARPackage is the
      // interface this class itself implements, so any package object passes the check.
      case "arPackage":
        if (child instanceof IARPackage) {
          removeArPackage((IARPackage)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IARPackage.class.getSimpleName());
        }
        break;
        
      // "portInterfaceMappingSet" and "portInterface" are separate labels with separate types. A
      // mapping set passed under the name "portInterface" throws unless it also implements
      // IPortInterface.
      case "portInterfaceMappingSet":
        if (child instanceof IPortInterfaceMappingSet) {
          removePortInterfaceMappingSet((IPortInterfaceMappingSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IPortInterfaceMappingSet.class.getSimpleName());
        }
        break;
        
      case "portInterface":
        if (child instanceof IPortInterface) {
          removePortInterface((IPortInterface)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IPortInterface.class.getSimpleName());
        }
        break;
        
      case "autosarDataType":
        if (child instanceof IAutosarDataType) {
          removeAutosarDataType((IAutosarDataType)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IAutosarDataType.class.getSimpleName());
        }
        break;
        
      case "dataTypeMappingSet":
        if (child instanceof IDataTypeMappingSet) {
          removeDataTypeMappingSet((IDataTypeMappingSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IDataTypeMappingSet.class.getSimpleName());
        }
        break;
        
      case "compuMethod":
        if (child instanceof ICompuMethod) {
          removeCompuMethod((ICompuMethod)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ICompuMethod.class.getSimpleName());
        }
        break;
        
      case "physicalDimension":
        if (child instanceof IPhysicalDimension) {
          removePhysicalDimension((IPhysicalDimension)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IPhysicalDimension.class.getSimpleName());
        }
        break;
        
      // "unit" and "unitGroup" are separate labels. A group passed under the name "unit" throws
      // here unless it also implements IUnit.
      case "unit":
        if (child instanceof IUnit) {
          removeUnit((IUnit)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IUnit.class.getSimpleName());
        }
        break;
        
      case "swComponentType":
        if (child instanceof ISwComponentType) {
          removeSwComponentType((ISwComponentType)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISwComponentType.class.getSimpleName());
        }
        break;
        
      case "interpolationRoutineMappingSet":
        if (child instanceof IInterpolationRoutineMappingSet) {
          removeInterpolationRoutineMappingSet((IInterpolationRoutineMappingSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IInterpolationRoutineMappingSet.class.getSimpleName());
        }
        break;
        
      case "calibrationParameterValueSet":
        if (child instanceof ICalibrationParameterValueSet) {
          removeCalibrationParameterValueSet((ICalibrationParameterValueSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ICalibrationParameterValueSet.class.getSimpleName());
        }
        break;
        
      // The name "collection" accepts any ICollection, so every collection child is removed
      // through this one method.
      case "collection":
        if (child instanceof ICollection) {
          removeCollection((ICollection)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ICollection.class.getSimpleName());
        }
        break;
        
      case "constantSpecification":
        if (child instanceof IConstantSpecification) {
          removeConstantSpecification((IConstantSpecification)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IConstantSpecification.class.getSimpleName());
        }
        break;
        
      // This label and "constantSpecification" above route to different removal methods; each
      // accepts only its own interface.
      case "constantSpecificationMappingSet":
        if (child instanceof IConstantSpecificationMappingSet) {
          removeConstantSpecificationMappingSet((IConstantSpecificationMappingSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IConstantSpecificationMappingSet.class.getSimpleName());
        }
        break;
        
      case "modeDeclarationGroup":
        if (child instanceof IModeDeclarationGroup) {
          removeModeDeclarationGroup((IModeDeclarationGroup)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IModeDeclarationGroup.class.getSimpleName());
        }
        break;
        
      case "implementation":
        if (child instanceof IImplementation) {
          removeImplementation((IImplementation)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IImplementation.class.getSimpleName());
        }
        break;
        
      case "system":
        if (child instanceof ISystem) {
          removeSystem((ISystem)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISystem.class.getSimpleName());
        }
        break;
        
      case "ecuInstance":
        if (child instanceof IEcuInstance) {
          removeEcuInstance((IEcuInstance)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IEcuInstance.class.getSimpleName());
        }
        break;
        
      case "unitGroup":
        if (child instanceof IUnitGroup) {
          removeUnitGroup((IUnitGroup)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IUnitGroup.class.getSimpleName());
        }
        break;
        
      case "swRecordLayout":
        if (child instanceof ISwRecordLayout) {
          removeSwRecordLayout((ISwRecordLayout)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISwRecordLayout.class.getSimpleName());
        }
        break;
        
      case "dataConstr":
        if (child instanceof IDataConstr) {
          removeDataConstr((IDataConstr)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IDataConstr.class.getSimpleName());
        }
        break;
        
      case "swAddrMethod":
        if (child instanceof ISwAddrMethod) {
          removeSwAddrMethod((ISwAddrMethod)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISwAddrMethod.class.getSimpleName());
        }
        break;
        
      case "swBaseType":
        if (child instanceof ISwBaseType) {
          removeSwBaseType((ISwBaseType)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISwBaseType.class.getSimpleName());
        }
        break;
        
      case "endToEndProtectionSet":
        if (child instanceof IEndToEndProtectionSet) {
          removeEndToEndProtectionSet((IEndToEndProtectionSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IEndToEndProtectionSet.class.getSimpleName());
        }
        break;
        
      case "systemSignal":
        if (child instanceof ISystemSignal) {
          removeSystemSignal((ISystemSignal)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISystemSignal.class.getSimpleName());
        }
        break;
        
      // "systemSignalGroup" is matched only by its full name, never by the shorter "systemSignal".
      // A group passed under the signal name throws unless it also implements ISystemSignal.
      case "systemSignalGroup":
        if (child instanceof ISystemSignalGroup) {
          removeSystemSignalGroup((ISystemSignalGroup)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISystemSignalGroup.class.getSimpleName());
        }
        break;
        
      case "bswModuleDescription":
        if (child instanceof IBswModuleDescription) {
          removeBswModuleDescription((IBswModuleDescription)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IBswModuleDescription.class.getSimpleName());
        }
        break;
        
      // "bswModuleEntry" and "bswModuleDescription" above are separate labels.
      // "bswEntryRelationshipSet" further down is another separate name with its own interface.
      case "bswModuleEntry":
        if (child instanceof IBswModuleEntry) {
          removeBswModuleEntry((IBswModuleEntry)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IBswModuleEntry.class.getSimpleName());
        }
        break;
        
      case "gateway":
        if (child instanceof IGateway) {
          removeGateway((IGateway)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IGateway.class.getSimpleName());
        }
        break;
        
      case "pdu":
        if (child instanceof IPdu) {
          removePdu((IPdu)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IPdu.class.getSimpleName());
        }
        break;
        
      // The label is "iSignal", with a lower-case i and a capital S, although the interface is
      // IISignal. The "iSignalGroup" and "iSignalIPduGroup" cases below never match it, because
      // string cases compare whole names, not prefixes.
      case "iSignal":
        if (child instanceof IISignal) {
          removeISignal((IISignal)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IISignal.class.getSimpleName());
        }
        break;
        
      // Group signals use this label rather than "iSignal". A group passed as "iSignal" throws
      // unless it also implements IISignal.
      case "iSignalGroup":
        if (child instanceof IISignalGroup) {
          removeISignalGroup((IISignalGroup)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IISignalGroup.class.getSimpleName());
        }
        break;
        
      case "iSignalIPduGroup":
        if (child instanceof IISignalIPduGroup) {
          removeISignalIPduGroup((IISignalIPduGroup)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IISignalIPduGroup.class.getSimpleName());
        }
        break;
        
      // "pdurIPduGroup" and "iSignalIPduGroup" above both end in "IPduGroup" but are separate
      // exact labels, each checked against its own interface.
      case "pdurIPduGroup":
        if (child instanceof IPdurIPduGroup) {
          removePdurIPduGroup((IPdurIPduGroup)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IPdurIPduGroup.class.getSimpleName());
        }
        break;
        
      case "frame":
        if (child instanceof IFrame) {
          removeFrame((IFrame)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IFrame.class.getSimpleName());
        }
        break;
        
      case "communicationCluster":
        if (child instanceof ICommunicationCluster) {
          removeCommunicationCluster((ICommunicationCluster)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ICommunicationCluster.class.getSimpleName());
        }
        break;
        
      case "tpConfig":
        if (child instanceof ITpConfig) {
          removeTpConfig((ITpConfig)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ITpConfig.class.getSimpleName());
        }
        break;
        
      case "nmConfig":
        if (child instanceof INmConfig) {
          removeNmConfig((INmConfig)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + INmConfig.class.getSimpleName());
        }
        break;
        
      case "swcBswMapping":
        if (child instanceof ISwcBswMapping) {
          removeSwcBswMapping((ISwcBswMapping)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISwcBswMapping.class.getSimpleName());
        }
        break;
        
      case "flatMap":
        if (child instanceof IFlatMap) {
          removeFlatMap((IFlatMap)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IFlatMap.class.getSimpleName());
        }
        break;
        
      case "soAdRoutingGroup":
        if (child instanceof ISoAdRoutingGroup) {
          removeSoAdRoutingGroup((ISoAdRoutingGroup)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISoAdRoutingGroup.class.getSimpleName());
        }
        break;
        
      case "couplingElement":
        if (child instanceof ICouplingElement) {
          removeCouplingElement((ICouplingElement)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ICouplingElement.class.getSimpleName());
        }
        break;
        
      case "serializationTechnology":
        if (child instanceof ISerializationTechnology) {
          removeSerializationTechnology((ISerializationTechnology)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISerializationTechnology.class.getSimpleName());
        }
        break;
        
      case "swSystemconstantValueSet":
        if (child instanceof ISwSystemconstantValueSet) {
          removeSwSystemconstantValueSet((ISwSystemconstantValueSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISwSystemconstantValueSet.class.getSimpleName());
        }
        break;
        
      case "predefinedVariant":
        if (child instanceof IPredefinedVariant) {
          removePredefinedVariant((IPredefinedVariant)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IPredefinedVariant.class.getSimpleName());
        }
        break;
        
      // This label abbreviates to "const", while "swSystemconstantValueSet" above spells the word
      // out. Both are lower-case after "System", and each needs its own interface type.
      case "swSystemconst":
        if (child instanceof ISwSystemconst) {
          removeSwSystemconst((ISwSystemconst)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISwSystemconst.class.getSimpleName());
        }
        break;
        
      // "physicalDimensionMappingSet" and "physicalDimension" are independent labels, each checked
      // against its own interface.
      case "physicalDimensionMappingSet":
        if (child instanceof IPhysicalDimensionMappingSet) {
          removePhysicalDimensionMappingSet((IPhysicalDimensionMappingSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IPhysicalDimensionMappingSet.class.getSimpleName());
        }
        break;
        
      case "modeDeclarationMappingSet":
        if (child instanceof IModeDeclarationMappingSet) {
          removeModeDeclarationMappingSet((IModeDeclarationMappingSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IModeDeclarationMappingSet.class.getSimpleName());
        }
        break;
        
      case "mcFunction":
        if (child instanceof IMcFunction) {
          removeMcFunction((IMcFunction)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IMcFunction.class.getSimpleName());
        }
        break;
        
      case "clientIdDefinitionSet":
        if (child instanceof IClientIdDefinitionSet) {
          removeClientIdDefinitionSet((IClientIdDefinitionSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IClientIdDefinitionSet.class.getSimpleName());
        }
        break;
        
      case "dataTransformationSet":
        if (child instanceof IDataTransformationSet) {
          removeDataTransformationSet((IDataTransformationSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IDataTransformationSet.class.getSimpleName());
        }
        break;
        
      case "diagnosticConnection":
        if (child instanceof IDiagnosticConnection) {
          removeDiagnosticConnection((IDiagnosticConnection)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IDiagnosticConnection.class.getSimpleName());
        }
        break;
        
      case "diagnosticContributionSet":
        if (child instanceof IDiagnosticContributionSet) {
          removeDiagnosticContributionSet((IDiagnosticContributionSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IDiagnosticContributionSet.class.getSimpleName());
        }
        break;
        
      // "diagnosticCommonElement", "diagnosticContributionSet" above and
      // "diagnosticMasterToSlaveEventMappingSet" further down are independent labels; each one
      // checks its own interface.
      case "diagnosticCommonElement":
        if (child instanceof IDiagnosticCommonElement) {
          removeDiagnosticCommonElement((IDiagnosticCommonElement)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IDiagnosticCommonElement.class.getSimpleName());
        }
        break;
        
      case "globalTimeDomain":
        if (child instanceof IGlobalTimeDomain) {
          removeGlobalTimeDomain((IGlobalTimeDomain)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IGlobalTimeDomain.class.getSimpleName());
        }
        break;
        
      case "swAxisType":
        if (child instanceof ISwAxisType) {
          removeSwAxisType((ISwAxisType)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISwAxisType.class.getSimpleName());
        }
        break;
        
      // This case and "postBuildVariantCriterion" below route to different methods. Passing a
      // value set under the shorter name throws there unless the object also implements
      // IPostBuildVariantCriterion.
      case "postBuildVariantCriterionValueSet":
        if (child instanceof IPostBuildVariantCriterionValueSet) {
          removePostBuildVariantCriterionValueSet((IPostBuildVariantCriterionValueSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IPostBuildVariantCriterionValueSet.class.getSimpleName());
        }
        break;
        
      case "postBuildVariantCriterion":
        if (child instanceof IPostBuildVariantCriterion) {
          removePostBuildVariantCriterion((IPostBuildVariantCriterion)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IPostBuildVariantCriterion.class.getSimpleName());
        }
        break;
        
      case "applicationPartition":
        if (child instanceof IApplicationPartition) {
          removeApplicationPartition((IApplicationPartition)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IApplicationPartition.class.getSimpleName());
        }
        break;
        
      // The label starts with a lower-case j followed by digits and must be passed exactly so.
      case "j1939ControllerApplication":
        if (child instanceof IJ1939ControllerApplication) {
          removeJ1939ControllerApplication((IJ1939ControllerApplication)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IJ1939ControllerApplication.class.getSimpleName());
        }
        break;
        
      // The label is spelled "iPv6", with a lower-case i and a capital P, while the interface is
      // IIPv6ExtHeaderFilterSet. Callers must pass this exact spelling or reach the default
      // branch.
      case "iPv6ExtHeaderFilterSet":
        if (child instanceof IIPv6ExtHeaderFilterSet) {
          removeIPv6ExtHeaderFilterSet((IIPv6ExtHeaderFilterSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IIPv6ExtHeaderFilterSet.class.getSimpleName());
        }
        break;
        
      case "tcpOptionFilterSet":
        if (child instanceof ITcpOptionFilterSet) {
          removeTcpOptionFilterSet((ITcpOptionFilterSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ITcpOptionFilterSet.class.getSimpleName());
        }
        break;
        
      case "transformationPropsSet":
        if (child instanceof ITransformationPropsSet) {
          removeTransformationPropsSet((ITransformationPropsSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ITransformationPropsSet.class.getSimpleName());
        }
        break;
        
      case "bswEntryRelationshipSet":
        if (child instanceof IBswEntryRelationshipSet) {
          removeBswEntryRelationshipSet((IBswEntryRelationshipSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IBswEntryRelationshipSet.class.getSimpleName());
        }
        break;
        
      case "secureCommunicationPropsSet":
        if (child instanceof ISecureCommunicationPropsSet) {
          removeSecureCommunicationPropsSet((ISecureCommunicationPropsSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISecureCommunicationPropsSet.class.getSimpleName());
        }
        break;
        
      case "generalPurposeConnection":
        if (child instanceof IGeneralPurposeConnection) {
          removeGeneralPurposeConnection((IGeneralPurposeConnection)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IGeneralPurposeConnection.class.getSimpleName());
        }
        break;
        
      // The crypto service labels, certificate, key, primitive and the queue further down, are
      // separate exact names. A child passed under the wrong one of them throws unless it
      // implements that case's interface too.
      case "cryptoServiceCertificate":
        if (child instanceof ICryptoServiceCertificate) {
          removeCryptoServiceCertificate((ICryptoServiceCertificate)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ICryptoServiceCertificate.class.getSimpleName());
        }
        break;
        
      case "cryptoServiceKey":
        if (child instanceof ICryptoServiceKey) {
          removeCryptoServiceKey((ICryptoServiceKey)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ICryptoServiceKey.class.getSimpleName());
        }
        break;
        
      case "cryptoServicePrimitive":
        if (child instanceof ICryptoServicePrimitive) {
          removeCryptoServicePrimitive((ICryptoServicePrimitive)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        break;
        
      case "mcGroup":
        if (child instanceof IMcGroup) {
          removeMcGroup((IMcGroup)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IMcGroup.class.getSimpleName());
        }
        break;
        
      case "diagnosticMasterToSlaveEventMappingSet":
        if (child instanceof IDiagnosticMasterToSlaveEventMappingSet) {
          removeDiagnosticMasterToSlaveEventMappingSet((IDiagnosticMasterToSlaveEventMappingSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IDiagnosticMasterToSlaveEventMappingSet.class.getSimpleName());
        }
        break;
        
      case "busMirrorChannelMapping":
        if (child instanceof IBusMirrorChannelMapping) {
          removeBusMirrorChannelMapping((IBusMirrorChannelMapping)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IBusMirrorChannelMapping.class.getSimpleName());
        }
        break;
        
      // The four SOME/IP SD cases split into client and server, and each of those into event group
      // timing and service instance config. Each label accepts only its own interface, so a config
      // passed under a sibling name throws unless it implements both types.
      case "someipSdClientEventGroupTimingConfig":
        if (child instanceof ISomeipSdClientEventGroupTimingConfig) {
          removeSomeipSdClientEventGroupTimingConfig((ISomeipSdClientEventGroupTimingConfig)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISomeipSdClientEventGroupTimingConfig.class.getSimpleName());
        }
        break;
        
      case "someipSdClientServiceInstanceConfig":
        if (child instanceof ISomeipSdClientServiceInstanceConfig) {
          removeSomeipSdClientServiceInstanceConfig((ISomeipSdClientServiceInstanceConfig)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISomeipSdClientServiceInstanceConfig.class.getSimpleName());
        }
        break;
        
      case "someipSdServerEventGroupTimingConfig":
        if (child instanceof ISomeipSdServerEventGroupTimingConfig) {
          removeSomeipSdServerEventGroupTimingConfig((ISomeipSdServerEventGroupTimingConfig)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISomeipSdServerEventGroupTimingConfig.class.getSimpleName());
        }
        break;
        
      case "someipSdServerServiceInstanceConfig":
        if (child instanceof ISomeipSdServerServiceInstanceConfig) {
          removeSomeipSdServerServiceInstanceConfig((ISomeipSdServerServiceInstanceConfig)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISomeipSdServerServiceInstanceConfig.class.getSimpleName());
        }
        break;
        
      case "cryptoServiceQueue":
        if (child instanceof ICryptoServiceQueue) {
          removeCryptoServiceQueue((ICryptoServiceQueue)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ICryptoServiceQueue.class.getSimpleName());
        }
        break;
        
      // The label is "iPSecConfigProps", which has the same lower-case leading i as the other
      // labels derived from double-I interface names.
      case "iPSecConfigProps":
        if (child instanceof IIPSecConfigProps) {
          removeIPSecConfigProps((IIPSecConfigProps)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IIPSecConfigProps.class.getSimpleName());
        }
        break;
        
      case "signalServiceTranslationPropsSet":
        if (child instanceof ISignalServiceTranslationPropsSet) {
          removeSignalServiceTranslationPropsSet((ISignalServiceTranslationPropsSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISignalServiceTranslationPropsSet.class.getSimpleName());
        }
        break;
        
      case "consumedProvidedServiceInstanceGroup":
        if (child instanceof IConsumedProvidedServiceInstanceGroup) {
          removeConsumedProvidedServiceInstanceGroup((IConsumedProvidedServiceInstanceGroup)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IConsumedProvidedServiceInstanceGroup.class.getSimpleName());
        }
        break;
        
      case "serviceInstanceCollectionSet":
        if (child instanceof IServiceInstanceCollectionSet) {
          removeServiceInstanceCollectionSet((IServiceInstanceCollectionSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IServiceInstanceCollectionSet.class.getSimpleName());
        }
        break;
        
      case "socketConnectionIpduIdentifierSet":
        if (child instanceof ISocketConnectionIpduIdentifierSet) {
          removeSocketConnectionIpduIdentifierSet((ISocketConnectionIpduIdentifierSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISocketConnectionIpduIdentifierSet.class.getSimpleName());
        }
        break;
        
      // "dltMessageCollectionSet" is handled apart from "logAndTraceMessageCollectionSet" further
      // down; the two names take different interface types and different removal methods.
      case "dltMessageCollectionSet":
        if (child instanceof IDltMessageCollectionSet) {
          removeDltMessageCollectionSet((IDltMessageCollectionSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IDltMessageCollectionSet.class.getSimpleName());
        }
        break;
        
      case "tlvDataIdDefinitionSet":
        if (child instanceof ITlvDataIdDefinitionSet) {
          removeTlvDataIdDefinitionSet((ITlvDataIdDefinitionSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ITlvDataIdDefinitionSet.class.getSimpleName());
        }
        break;
        
      // The three Ethernet props labels, "ethIpProps", "ethTcpIpProps" and "ethTcpIpIcmpProps",
      // share prefixes but are matched as whole strings. Each is checked against its own
      // interface.
      case "ethIpProps":
        if (child instanceof IEthIpProps) {
          removeEthIpProps((IEthIpProps)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IEthIpProps.class.getSimpleName());
        }
        break;
        
      case "ethTcpIpProps":
        if (child instanceof IEthTcpIpProps) {
          removeEthTcpIpProps((IEthTcpIpProps)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IEthTcpIpProps.class.getSimpleName());
        }
        break;
        
      case "ethTcpIpIcmpProps":
        if (child instanceof IEthTcpIpIcmpProps) {
          removeEthTcpIpIcmpProps((IEthTcpIpIcmpProps)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IEthTcpIpIcmpProps.class.getSimpleName());
        }
        break;
        
      case "cpSoftwareClusterMappingSet":
        if (child instanceof ICpSoftwareClusterMappingSet) {
          removeCpSoftwareClusterMappingSet((ICpSoftwareClusterMappingSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ICpSoftwareClusterMappingSet.class.getSimpleName());
        }
        break;
        
      case "cpSoftwareClusterResourcePool":
        if (child instanceof ICpSoftwareClusterResourcePool) {
          removeCpSoftwareClusterResourcePool((ICpSoftwareClusterResourcePool)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ICpSoftwareClusterResourcePool.class.getSimpleName());
        }
        break;
        
      // This case matches only the exact name "cpSoftwareCluster". The mapping set, resource pool
      // and binary manifest descriptor cases around it need their own longer names and their own
      // interface types.
      case "cpSoftwareCluster":
        if (child instanceof ICpSoftwareCluster) {
          removeCpSoftwareCluster((ICpSoftwareCluster)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ICpSoftwareCluster.class.getSimpleName());
        }
        break;
        
      case "cpSoftwareClusterBinaryManifestDescriptor":
        if (child instanceof ICpSoftwareClusterBinaryManifestDescriptor) {
          removeCpSoftwareClusterBinaryManifestDescriptor((ICpSoftwareClusterBinaryManifestDescriptor)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ICpSoftwareClusterBinaryManifestDescriptor.class.getSimpleName());
        }
        break;
        
      // The capital E after the digit is part of the label; "e2eProfileCompatibilityProps" would
      // reach the default branch.
      case "e2EProfileCompatibilityProps":
        if (child instanceof IE2EProfileCompatibilityProps) {
          removeE2EProfileCompatibilityProps((IE2EProfileCompatibilityProps)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IE2EProfileCompatibilityProps.class.getSimpleName());
        }
        break;
        
      // "idsCommonElement" and "idsDesign" start with lower-case "ids" and accept only
      // IIdsCommonElement and IIdsDesign respectively.
      case "idsCommonElement":
        if (child instanceof IIdsCommonElement) {
          removeIdsCommonElement((IIdsCommonElement)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IIdsCommonElement.class.getSimpleName());
        }
        break;
        
      case "idsDesign":
        if (child instanceof IIdsDesign) {
          removeIdsDesign((IIdsDesign)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IIdsDesign.class.getSimpleName());
        }
        break;
        
      case "ethernetWakeupSleepOnDatalineConfigSet":
        if (child instanceof IEthernetWakeupSleepOnDatalineConfigSet) {
          removeEthernetWakeupSleepOnDatalineConfigSet((IEthernetWakeupSleepOnDatalineConfigSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IEthernetWakeupSleepOnDatalineConfigSet.class.getSimpleName());
        }
        break;
        
      // "cryptoEllipticCurveProps" and "cryptoSignatureScheme" below are separate labels from the
      // crypto service ones above, with their own interfaces.
      case "cryptoEllipticCurveProps":
        if (child instanceof ICryptoEllipticCurveProps) {
          removeCryptoEllipticCurveProps((ICryptoEllipticCurveProps)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ICryptoEllipticCurveProps.class.getSimpleName());
        }
        break;
        
      case "cryptoSignatureScheme":
        if (child instanceof ICryptoSignatureScheme) {
          removeCryptoSignatureScheme((ICryptoSignatureScheme)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ICryptoSignatureScheme.class.getSimpleName());
        }
        break;
        
      case "tlsConnectionGroup":
        if (child instanceof ITlsConnectionGroup) {
          removeTlsConnectionGroup((ITlsConnectionGroup)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ITlsConnectionGroup.class.getSimpleName());
        }
        break;
        
      // This label and "osTaskProxy" below take different types; the name decides which removal
      // method runs.
      case "swComponentMappingConstraints":
        if (child instanceof ISwComponentMappingConstraints) {
          removeSwComponentMappingConstraints((ISwComponentMappingConstraints)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ISwComponentMappingConstraints.class.getSimpleName());
        }
        break;
        
      case "osTaskProxy":
        if (child instanceof IOsTaskProxy) {
          removeOsTaskProxy((IOsTaskProxy)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IOsTaskProxy.class.getSimpleName());
        }
        break;
        
      // "dltEcu" and "dltContext" begin with a lower-case d and are checked against IDltEcu and
      // IDltContext respectively.
      case "dltEcu":
        if (child instanceof IDltEcu) {
          removeDltEcu((IDltEcu)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IDltEcu.class.getSimpleName());
        }
        break;
        
      case "logAndTraceMessageCollectionSet":
        if (child instanceof ILogAndTraceMessageCollectionSet) {
          removeLogAndTraceMessageCollectionSet((ILogAndTraceMessageCollectionSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + ILogAndTraceMessageCollectionSet.class.getSimpleName());
        }
        break;
        
      case "dltContext":
        if (child instanceof IDltContext) {
          removeDltContext((IDltContext)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IDltContext.class.getSimpleName());
        }
        break;
        
      // The label uses the spelling "Kay", as the interface IMacSecGlobalKayProps does; any other
      // spelling reaches the default branch.
      case "macSecGlobalKayProps":
        if (child instanceof IMacSecGlobalKayProps) {
          removeMacSecGlobalKayProps((IMacSecGlobalKayProps)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IMacSecGlobalKayProps.class.getSimpleName());
        }
        break;
        
      // "macSecParticipantSet" is matched separately from "macSecGlobalKayProps" above and accepts
      // only IMacSecParticipantSet.
      case "macSecParticipantSet":
        if (child instanceof IMacSecParticipantSet) {
          removeMacSecParticipantSet((IMacSecParticipantSet)child);
        }
        else {
          throw new TresosDBException(2, "child is not derived from " + IMacSecParticipantSet.class.getSimpleName());
        }
        break;
        
      default:
        // Unknown names use the same error code 2 as the type mismatch branches, so a caller can
        // tell the two failures apart only by the message text. A new child kind needs its own
        // case here, or removing it always ends in this exception.
        throw new TresosDBException(2, "Unknown child type " + name);
    }
  }
  
}
