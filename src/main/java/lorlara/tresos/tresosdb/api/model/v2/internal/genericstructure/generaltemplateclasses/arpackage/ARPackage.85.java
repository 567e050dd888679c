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
 * Package element of the model. Children reach it by element name through modelAddChild, which
 * hands each one to a typed add method declared for that kind of child.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	/*
	 * Routes a generic child element to the typed add method that matches its
	 * element name, checking the child's type first.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Labels are matched exactly, casing included, so a name that differs only in case falls
		// to the default branch. A null name makes the String switch throw NullPointerException
		// before any case runs, so it never gets the TresosDBException below. Java rejects two
		// identical case labels at compile time, so a new element name needs a label that is not
		// already listed. The order of the cases has no effect on which one is chosen.
		switch(name) {
			// Every case below follows the same shape: check the runtime type, cast and call the
			// matching add method, or throw. A null child fails instanceof, so it ends in the "not
			// derived from" exception and is never passed to an add method.
			case "referenceBase" : if (child instanceof IReferenceBase) {
		    													// The cast follows a successful instanceof on the
		    													// same interface, so it cannot throw
		    													// ClassCastException. Without the check, a child of
		    													// the wrong kind would escape as ClassCastException
		    													// instead of TresosDBException.
		    													addReferenceBase((IReferenceBase)child);
		    												}
		    												else {
		    													// Type mismatches and unknown names both use code 2,
		    													// so a caller can tell them apart only by the
		    													// message text. The message names the expected
		    													// interface through getSimpleName, not the child's
		    													// actual class.
		    													throw new TresosDBException(2, "child is not derived from " + IReferenceBase.class.getSimpleName());
		    												}
		    												// Each case must end in break. After a successful
		    												// add, a missing break falls through into the next
		    												// case's instanceof test, which throws for any child
		    												// that is not also of that next type.
		    												break;
			// Nested packages arrive under this key. The check accepts any IARPackage
			// implementation, not only this class.
			case "arPackage" : if (child instanceof IARPackage) {
			    												addArPackage((IARPackage)child);
			    											}
			    											else {
			    												throw new TresosDBException(2, "child is not derived from " + IARPackage.class.getSimpleName());
			    											}
			    											break;
			// Matching is on the whole label. "portInterfaceMappingSet" and "portInterface" are
			// separate keys and neither is chosen for the other by prefix.
			case "portInterfaceMappingSet" : if (child instanceof IPortInterfaceMappingSet) {
			    																				addPortInterfaceMappingSet((IPortInterfaceMappingSet)child);
			    																			}
			    																			else {
			    																				throw new TresosDBException(2, "child is not derived from " + IPortInterfaceMappingSet.class.getSimpleName());
			    																			}
																								break;
			case "portInterface" : if (child instanceof IPortInterface) {
			    												addPortInterface((IPortInterface)child);
			    											}
			    											else {
			    												throw new TresosDBException(2, "child is not derived from " + IPortInterface.class.getSimpleName());
			    											}
			    											break;
			// instanceof accepts every subtype, so all data type kinds implementing
			// IAutosarDataType arrive under this single key.
			case "autosarDataType" : if (child instanceof IAutosarDataType) {
			    												addAutosarDataType((IAutosarDataType)child);
			    											}
			    											else {
			    												throw new TresosDBException(2, "child is not derived from " + IAutosarDataType.class.getSimpleName());
			    											}
			    											break;
			case "dataTypeMappingSet" : if (child instanceof IDataTypeMappingSet) {
			    																			addDataTypeMappingSet((IDataTypeMappingSet)child);
			    																		}
			    																		else {
			    																			throw new TresosDBException(2, "child is not derived from " + IDataTypeMappingSet.class.getSimpleName());
			    																		}
																							break;
			case "compuMethod" : if (child instanceof ICompuMethod) {
			    												addCompuMethod((ICompuMethod)child);
			    											}
			    											else {
			    												throw new TresosDBException(2, "child is not derived from " + ICompuMethod.class.getSimpleName());
			    											}
			    											break;
			case "physicalDimension" : if (child instanceof IPhysicalDimension) {
			    												addPhysicalDimension((IPhysicalDimension)child);
			    											}
			    											else {
			    												throw new TresosDBException(2, "child is not derived from " + IPhysicalDimension.class.getSimpleName());
			    											}
			    											break;
			case "unit" : if (child instanceof IUnit) {
			    												addUnit((IUnit)child);
			    											}
			    											else {
			    												throw new TresosDBException(2, "child is not derived from " + IUnit.class.getSimpleName());
			    											}
			    											break;
			case "swComponentType" : if (child instanceof ISwComponentType) {
			    																			addSwComponentType((ISwComponentType)child);
			    																		}
			    																		else {
			    																			throw new TresosDBException(2, "child is not derived from " + ISwComponentType.class.getSimpleName());
			    																		}
																							break;
			case "interpolationRoutineMappingSet" : if (child instanceof IInterpolationRoutineMappingSet) {
			    																				addInterpolationRoutineMappingSet((IInterpolationRoutineMappingSet)child);
			    																			}
			    																			else {
			    																				throw new TresosDBException(2, "child is not derived from " + IInterpolationRoutineMappingSet.class.getSimpleName());
			    																			}
																								break;
			// This switch does no duplicate check of its own. Adding the same child twice calls
			// addCalibrationParameterValueSet twice, and the same holds for every other case.
			case "calibrationParameterValueSet" : if (child instanceof ICalibrationParameterValueSet) {
			    																				addCalibrationParameterValueSet((ICalibrationParameterValueSet)child);
			    																			}
			    																			else {
			    																				throw new TresosDBException(2, "child is not derived from " + ICalibrationParameterValueSet.class.getSimpleName());
			    																			}
																								break;
			// Any ICollection implementation is accepted here regardless of what the collection
			// holds.
			case "collection" : if (child instanceof ICollection) {
		    										addCollection((ICollection)child);
		    									}
		    									else {
		    										throw new TresosDBException(2, "child is not derived from " + ICollection.class.getSimpleName());
		    									}
		    									break;
			case "constantSpecification" : if (child instanceof IConstantSpecification) {
			    												addConstantSpecification((IConstantSpecification)child);
			    											}
			    											else {
			    												throw new TresosDBException(2, "child is not derived from " + IConstantSpecification.class.getSimpleName());
			    											}
			    											break;
			case "constantSpecificationMappingSet" : if (child instanceof IConstantSpecificationMappingSet) {
			    																				addConstantSpecificationMappingSet((IConstantSpecificationMappingSet)child);
			    																			}
			    																			else {
			    																				throw new TresosDBException(2, "child is not derived from " + IConstantSpecificationMappingSet.class.getSimpleName());
			    																			}
																								break;
			case "modeDeclarationGroup" : if (child instanceof IModeDeclarationGroup) {
			    												addModeDeclarationGroup((IModeDeclarationGroup)child);
			    											}
			    											else {
			    												throw new TresosDBException(2, "child is not derived from " + IModeDeclarationGroup.class.getSimpleName());
			    											}
			    											break;
			case "implementation" : if (child instanceof IImplementation) {
			    												addImplementation((IImplementation)child);
			    											}
			    											else {
			    												throw new TresosDBException(2, "child is not derived from " + IImplementation.class.getSimpleName());
			    											}
			    											break;
			// Only an ISystem child is accepted under "system". Any other entity passed with this
			// name throws, even if it has its own valid key.
			case "system" : if (child instanceof ISystem) {
													addSystem((ISystem)child);
												}
												else {
													throw new TresosDBException(2, "child is not derived from " + ISystem.class.getSimpleName());
												}
												break;
			case "ecuInstance" : if (child instanceof IEcuInstance) {
													addEcuInstance((IEcuInstance)child);
												}
												else {
													throw new TresosDBException(2, "child is not derived from " + IEcuInstance.class.getSimpleName());
												}
												break;
			case "unitGroup" : if (child instanceof IUnitGroup) {
			    												addUnitGroup((IUnitGroup)child);
			    											}
			    											else {
			    												throw new TresosDBException(2, "child is not derived from " + IUnitGroup.class.getSimpleName());
			    											}
			    											break;
			case "swRecordLayout" : if (child instanceof ISwRecordLayout) {
			    												addSwRecordLayout((ISwRecordLayout)child);
			    											}
			    											else {
			    												throw new TresosDBException(2, "child is not derived from " + ISwRecordLayout.class.getSimpleName());
			    											}
			    											break;
			case "dataConstr" : if (child instanceof IDataConstr) {
			    												addDataConstr((IDataConstr)child);
			    											}
			    											else {
			    												throw new TresosDBException(2, "child is not derived from " + IDataConstr.class.getSimpleName());
			    											}
			    											break;
			case "swAddrMethod" : if (child instanceof ISwAddrMethod) {
			    												addSwAddrMethod((ISwAddrMethod)child);
			    											}
			    											else {
			    												throw new TresosDBException(2, "child is not derived from " + ISwAddrMethod.class.getSimpleName());
			    											}
			    											break;
			case "swBaseType" : if (child instanceof ISwBaseType) {
			    												addSwBaseType((ISwBaseType)child);
			    											}
			    											else {
			    												throw new TresosDBException(2, "child is not derived from " + ISwBaseType.class.getSimpleName());
			    											}
			    											break;
			case "endToEndProtectionSet": if (child instanceof IEndToEndProtectionSet) {
			    															addEndToEndProtectionSet((IEndToEndProtectionSet)child);
			    														}
			    														else {
			    															throw new TresosDBException(2, "child is not derived from " + IEndToEndProtectionSet.class.getSimpleName());
			    														}
			    														break;
			case "systemSignal" : if (child instanceof ISystemSignal) {
			    										addSystemSignal((ISystemSignal)child);
			    									}
			    									else {
			    										throw new TresosDBException(2, "child is not derived from " + ISystemSignal.class.getSimpleName());
			    									}
			    									break;
			case "systemSignalGroup" : if (child instanceof ISystemSignalGroup) {
			    														addSystemSignalGroup((ISystemSignalGroup)child);
			    													}
			    													else {
			    														throw new TresosDBException(2, "child is not derived from " + ISystemSignalGroup.class.getSimpleName());
			    													}
			    													break;
			case "bswModuleDescription" : if (child instanceof IBswModuleDescription) {
			    																addBswModuleDescription((IBswModuleDescription)child);
			    															}
			    															else {
			    																throw new TresosDBException(2, "child is not derived from " + IBswModuleDescription.class.getSimpleName());
			    															}
			    															break;
			case "bswModuleEntry" : if (child instanceof IBswModuleEntry) {
			    												addBswModuleEntry((IBswModuleEntry)child);
			    											}
			    											else {
			    												throw new TresosDBException(2, "child is not derived from " + IBswModuleEntry.class.getSimpleName());
			    											}
			    											break;
			case "gateway" : if (child instanceof IGateway) {
			    												addGateway((IGateway)child);
			    											}
			    											else {
			    												throw new TresosDBException(2, "child is not derived from " + IGateway.class.getSimpleName());
			    											}
			    											break;
			// Any subtype of IPdu is routed here under the one key "pdu".
			case "pdu" : if (child instanceof IPdu) {
				    									addPdu((IPdu)child);
				    								}
				    								else {
				    									throw new TresosDBException(2, "child is not derived from " + IPdu.class.getSimpleName());
				    								}
				    								break;
			// The key is "iSignal" with a lower-case first letter while the interface is IISignal.
			// The label must be spelled exactly this way for the child to be routed.
			case "iSignal": if (child instanceof IISignal) {
				    								addISignal((IISignal)child);
				    							}
				    							else {
				    								throw new TresosDBException(2, "child is not derived from " + IISignal.class.getSimpleName());
				    							}
				    							break;
			// As with "iSignal", the lower-case key maps to the doubled-I interface. A name
			// spelled "ISignalGroup" reaches the default branch.
			case "iSignalGroup": if (child instanceof IISignalGroup) {
					    								addISignalGroup((IISignalGroup)child);
					    							}
					    							else {
					    								throw new TresosDBException(2, "child is not derived from " + IISignalGroup.class.getSimpleName());
					    							}
					    							break;
			// Key and interface differ in their leading letters as written. Only the exact label
			// "iSignalIPduGroup" selects this case.
			case "iSignalIPduGroup": if (child instanceof IISignalIPduGroup) {
					    								addISignalIPduGroup((IISignalIPduGroup)child);
					    							}
					    							else {
					    								throw new TresosDBException(2, "child is not derived from " + IISignalIPduGroup.class.getSimpleName());
					    							}
					    							break;
			// "pdurIPduGroup" and "iSignalIPduGroup" are distinct keys with distinct interfaces. A
			// child of one type sent under the other key throws a type mismatch.
			case "pdurIPduGroup": if (child instanceof IPdurIPduGroup) {
					    								addPdurIPduGroup((IPdurIPduGroup)child);
					    							}
					    							else {
					    								throw new TresosDBException(2, "child is not derived from " + IPdurIPduGroup.class.getSimpleName());
					    							}
					    							break;
			case "frame": if (child instanceof IFrame) {
					    								addFrame((IFrame)child);
					    							}
					    							else {
					    								throw new TresosDBException(2, "child is not derived from " + IFrame.class.getSimpleName());
					    							}
					    							break;
			case "communicationCluster": if (child instanceof ICommunicationCluster) {
							    								addCommunicationCluster((ICommunicationCluster)child);
							    							}
							    							else {
							    								throw new TresosDBException(2, "child is not derived from " + ICommunicationCluster.class.getSimpleName());
							    							}
							    							break;
			case "tpConfig" : if (child instanceof ITpConfig) {
												addTpConfig((ITpConfig)child);
											}
											else {
												throw new TresosDBException(2, "child is not derived from " + ITpConfig.class.getSimpleName());
											}
											break;
			case "nmConfig": if (child instanceof INmConfig) {
													addNmConfig((INmConfig)child);
												}
												else {
													throw new TresosDBException(2, "child is not derived from " + INmConfig.class.getSimpleName());
												}
												break;
			case "swcBswMapping" : if (child instanceof ISwcBswMapping) {
														addSwcBswMapping((ISwcBswMapping)child);
													}
													else {
														throw new TresosDBException(2, "child is not derived from " + ISwcBswMapping.class.getSimpleName());
													}
													break;
			// The layout of this case differs from the rest, but its behaviour is the same: check,
			// add, or throw, then break.
			case "flatMap" : if (child instanceof IFlatMap) {
					addFlatMap((IFlatMap)child);
				}
				else {
					throw new TresosDBException(2, "child is not derived from " + IFlatMap.class.getSimpleName());
				}
				break;
			case "soAdRoutingGroup": if (child instanceof ISoAdRoutingGroup) {
															addSoAdRoutingGroup((ISoAdRoutingGroup)child);
														}
														else {
															throw new TresosDBException(2, "child is not derived from " + ISoAdRoutingGroup.class.getSimpleName());
														}
														break;
			case "couplingElement": if (child instanceof ICouplingElement) {
															addCouplingElement((ICouplingElement)child);
														}
														else {
															throw new TresosDBException(2, "child is not derived from " + ICouplingElement.class.getSimpleName());
														}
														break;
			case "serializationTechnology" : if (child instanceof ISerializationTechnology) {
																		addSerializationTechnology((ISerializationTechnology)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ISerializationTechnology.class.getSimpleName());
																	}
																	break;
			// "swSystemconstantValueSet" and "swSystemconst" below are separate keys. Each accepts
			// only its own interface.
			case "swSystemconstantValueSet": if (child instanceof ISwSystemconstantValueSet) {
															addSwSystemconstantValueSet((ISwSystemconstantValueSet)child);
														}
														else {
															throw new TresosDBException(2, "child is not derived from " + ISwSystemconstantValueSet.class.getSimpleName());
														}
														break;
			case "predefinedVariant": if (child instanceof IPredefinedVariant) {
															addPredefinedVariant((IPredefinedVariant)child);
														}
														else {
															throw new TresosDBException(2, "child is not derived from " + IPredefinedVariant.class.getSimpleName());
														}
														break;
			case "swSystemconst" : if (child instanceof ISwSystemconst) {
													addSwSystemconst((ISwSystemconst)child);
												}
												else {
													throw new TresosDBException(2, "child is not derived from " + ISwSystemconst.class.getSimpleName());
												}
												break;
			case "physicalDimensionMappingSet" : if (child instanceof IPhysicalDimensionMappingSet) {
																		addPhysicalDimensionMappingSet((IPhysicalDimensionMappingSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IPhysicalDimensionMappingSet.class.getSimpleName());
																	}
																	break;
			case "modeDeclarationMappingSet" : if (child instanceof IModeDeclarationMappingSet) {
																		addModeDeclarationMappingSet((IModeDeclarationMappingSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IModeDeclarationMappingSet.class.getSimpleName());
																	}
																	break;
			case "mcFunction" : if (child instanceof IMcFunction) {
																		addMcFunction((IMcFunction)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IMcFunction.class.getSimpleName());
																	}
																	break;
			case "clientIdDefinitionSet" : if (child instanceof IClientIdDefinitionSet) {
																		addClientIdDefinitionSet((IClientIdDefinitionSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IClientIdDefinitionSet.class.getSimpleName());
																	}
																	break;	
			case "dataTransformationSet" : if (child instanceof IDataTransformationSet) {
																		addDataTransformationSet((IDataTransformationSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IDataTransformationSet.class.getSimpleName());
																	}
																	break;
			case "diagnosticConnection" : if (child instanceof IDiagnosticConnection) {
																		addDiagnosticConnection((IDiagnosticConnection)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IDiagnosticConnection.class.getSimpleName());
																	}
																	break;
			case "diagnosticContributionSet" : if (child instanceof IDiagnosticContributionSet) {
																			addDiagnosticContributionSet((IDiagnosticContributionSet)child);
																		}
																		else {
																			throw new TresosDBException(2, "child is not derived from " + IDiagnosticContributionSet.class.getSimpleName());
																		}
																		break;
			case "diagnosticCommonElement" : if (child instanceof IDiagnosticCommonElement) {
																			addDiagnosticCommonElement((IDiagnosticCommonElement)child);
																		}
																		else {
																			throw new TresosDBException(2, "child is not derived from " + IDiagnosticCommonElement.class.getSimpleName());
																		}
																		break;
						
			case "globalTimeDomain" : if (child instanceof IGlobalTimeDomain) {
																		addGlobalTimeDomain((IGlobalTimeDomain)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IGlobalTimeDomain.class.getSimpleName());
																	}
																	break;
			case "swAxisType": if (child instanceof ISwAxisType) {
																		addSwAxisType((ISwAxisType)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ISwAxisType.class.getSimpleName());
																	}
																	break;
			// "postBuildVariantCriterionValueSet" is listed before "postBuildVariantCriterion".
			// That order does not matter, because labels match whole strings.
			case "postBuildVariantCriterionValueSet" : if (child instanceof IPostBuildVariantCriterionValueSet) {
																		addPostBuildVariantCriterionValueSet((IPostBuildVariantCriterionValueSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IPostBuildVariantCriterionValueSet.class.getSimpleName());
																	}
																	break;
			case "postBuildVariantCriterion" : if (child instanceof IPostBuildVariantCriterion) {
																		addPostBuildVariantCriterion((IPostBuildVariantCriterion)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IPostBuildVariantCriterion.class.getSimpleName());
																	}
																	break;
			case "applicationPartition" : if (child instanceof IApplicationPartition) {
																		addApplicationPartition((IApplicationPartition)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IApplicationPartition.class.getSimpleName());
																	}
																	break;
			// The key begins with a lower-case "j" and is matched with that casing.
			case "j1939ControllerApplication" : if (child instanceof IJ1939ControllerApplication) {
																		addJ1939ControllerApplication((IJ1939ControllerApplication)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IJ1939ControllerApplication.class.getSimpleName());
																	}
																	break;
			// The key starts with lower-case "i" followed by upper-case "P". Any other casing
			// misses this case and throws "Unknown child type".
			case "iPv6ExtHeaderFilterSet" : if (child instanceof IIPv6ExtHeaderFilterSet) {
																		addIPv6ExtHeaderFilterSet((IIPv6ExtHeaderFilterSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IIPv6ExtHeaderFilterSet.class.getSimpleName());
																	}
																	break;
			case "tcpOptionFilterSet" : if (child instanceof ITcpOptionFilterSet) {
																		addTcpOptionFilterSet((ITcpOptionFilterSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ITcpOptionFilterSet.class.getSimpleName());
																	}
																	break;

			case "transformationPropsSet" : if (child instanceof ITransformationPropsSet) {
																		addTransformationPropsSet((ITransformationPropsSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ITransformationPropsSet.class.getSimpleName());
																	}
																	break;

			case "bswEntryRelationshipSet" : if (child instanceof IBswEntryRelationshipSet) {
																		addBswEntryRelationshipSet((IBswEntryRelationshipSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IBswEntryRelationshipSet.class.getSimpleName());
																	}
																	break;
																	
			case "secureCommunicationPropsSet" : if (child instanceof ISecureCommunicationPropsSet) {
																		addSecureCommunicationPropsSet((ISecureCommunicationPropsSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ISecureCommunicationPropsSet.class.getSimpleName());
																	}
																	break;																	

			case "generalPurposeConnection" : if (child instanceof IGeneralPurposeConnection) {
																		addGeneralPurposeConnection((IGeneralPurposeConnection)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IGeneralPurposeConnection.class.getSimpleName());
																	}
																	break;																	
			case "cryptoServiceCertificate" : if (child instanceof ICryptoServiceCertificate) {
																		addCryptoServiceCertificate((ICryptoServiceCertificate)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ICryptoServiceCertificate.class.getSimpleName());
																	}
																	break;																	
			case "cryptoServiceKey" : if (child instanceof ICryptoServiceKey) {
																		addCryptoServiceKey((ICryptoServiceKey)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ICryptoServiceKey.class.getSimpleName());
																	}
																	break;																	
			case "cryptoServicePrimitive" : if (child instanceof ICryptoServicePrimitive) {
																		addCryptoServicePrimitive((ICryptoServicePrimitive)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
																	}
																	break;																	
			case "mcGroup" : if (child instanceof IMcGroup) {
																	addMcGroup((IMcGroup)child);
																}
																else {
																	throw new TresosDBException(2, "child is not derived from " + IMcGroup.class.getSimpleName());
																}
																break;																	
				
			case "diagnosticMasterToSlaveEventMappingSet" : if (child instanceof IDiagnosticMasterToSlaveEventMappingSet) {
																		addDiagnosticMasterToSlaveEventMappingSet((IDiagnosticMasterToSlaveEventMappingSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IDiagnosticMasterToSlaveEventMappingSet.class.getSimpleName());
																	}
																	break;

			case "busMirrorChannelMapping" : if (child instanceof IBusMirrorChannelMapping) {
																		addBusMirrorChannelMapping((IBusMirrorChannelMapping)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IBusMirrorChannelMapping.class.getSimpleName());
																	}
																	break;
			case "someipSdClientEventGroupTimingConfig" : if (child instanceof ISomeipSdClientEventGroupTimingConfig) {
																		addSomeipSdClientEventGroupTimingConfig((ISomeipSdClientEventGroupTimingConfig)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ISomeipSdClientEventGroupTimingConfig.class.getSimpleName());
																	}
																	break;
																	
			case "someipSdClientServiceInstanceConfig" : if (child instanceof ISomeipSdClientServiceInstanceConfig) {
																		addSomeipSdClientServiceInstanceConfig((ISomeipSdClientServiceInstanceConfig)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ISomeipSdClientServiceInstanceConfig.class.getSimpleName());
																	}
																	break;

			case "someipSdServerEventGroupTimingConfig" : if (child instanceof ISomeipSdServerEventGroupTimingConfig) {
																		addSomeipSdServerEventGroupTimingConfig((ISomeipSdServerEventGroupTimingConfig)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ISomeipSdServerEventGroupTimingConfig.class.getSimpleName());
																	}
																	break;
																	
			case "someipSdServerServiceInstanceConfig" : if (child instanceof ISomeipSdServerServiceInstanceConfig) {
																		addSomeipSdServerServiceInstanceConfig((ISomeipSdServerServiceInstanceConfig)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ISomeipSdServerServiceInstanceConfig.class.getSimpleName());
																	}
																	break;
			case "cryptoServiceQueue" : if (child instanceof ICryptoServiceQueue) {
																		addCryptoServiceQueue((ICryptoServiceQueue)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ICryptoServiceQueue.class.getSimpleName());
																	}
																	break;
			// Same casing rule as "iPv6ExtHeaderFilterSet": lower-case "i", then upper-case "P",
			// exactly as written.
			case "iPSecConfigProps" : if (child instanceof IIPSecConfigProps) {
																		addIPSecConfigProps((IIPSecConfigProps)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IIPSecConfigProps.class.getSimpleName());
																	}
																	break;
			// The add call is indented differently, but it still runs only when the instanceof
			// test holds.
			case "signalServiceTranslationPropsSet" : if (child instanceof ISignalServiceTranslationPropsSet) {
					addSignalServiceTranslationPropsSet((ISignalServiceTranslationPropsSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ISignalServiceTranslationPropsSet.class.getSimpleName());
																	}
																	break;

			case "consumedProvidedServiceInstanceGroup" : if (child instanceof IConsumedProvidedServiceInstanceGroup) {
																		addConsumedProvidedServiceInstanceGroup((IConsumedProvidedServiceInstanceGroup)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IConsumedProvidedServiceInstanceGroup.class.getSimpleName());
																	}
																	break;
			case "serviceInstanceCollectionSet" : if (child instanceof IServiceInstanceCollectionSet) {
																		addServiceInstanceCollectionSet((IServiceInstanceCollectionSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IServiceInstanceCollectionSet.class.getSimpleName());
																	}
																	break;
			case "socketConnectionIpduIdentifierSet" : if (child instanceof ISocketConnectionIpduIdentifierSet) {
																		addSocketConnectionIpduIdentifierSet((ISocketConnectionIpduIdentifierSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ISocketConnectionIpduIdentifierSet.class.getSimpleName());
																	}
																	break;
			case "dltMessageCollectionSet" : if (child instanceof IDltMessageCollectionSet) {
																		addDltMessageCollectionSet((IDltMessageCollectionSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IDltMessageCollectionSet.class.getSimpleName());
																	}
																	break;
			case "tlvDataIdDefinitionSet" : if (child instanceof ITlvDataIdDefinitionSet) {
																		addTlvDataIdDefinitionSet((ITlvDataIdDefinitionSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ITlvDataIdDefinitionSet.class.getSimpleName());
																	}
																	break;
				
			case "ethIpProps" : if (child instanceof IEthIpProps) {
																		addEthIpProps((IEthIpProps)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IEthIpProps.class.getSimpleName());
																	}
																	break;
			case "ethTcpIpProps" : if (child instanceof IEthTcpIpProps) {
																		addEthTcpIpProps((IEthTcpIpProps)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IEthTcpIpProps.class.getSimpleName());
																	}
																	break;
			case "ethTcpIpIcmpProps" : if (child instanceof IEthTcpIpIcmpProps) {
																		addEthTcpIpIcmpProps((IEthTcpIpIcmpProps)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IEthTcpIpIcmpProps.class.getSimpleName());
																	}
																	break;
			// The three cpSoftwareCluster keys are matched separately. The same child type sent
			// under a neighbouring key throws a type mismatch.
			case "cpSoftwareClusterMappingSet": if (child instanceof ICpSoftwareClusterMappingSet) {
																		addCpSoftwareClusterMappingSet((ICpSoftwareClusterMappingSet)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ICpSoftwareClusterMappingSet.class.getSimpleName());
																	}
																	break;

			case "cpSoftwareClusterResourcePool": if (child instanceof ICpSoftwareClusterResourcePool) {
																		addCpSoftwareClusterResourcePool((ICpSoftwareClusterResourcePool)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ICpSoftwareClusterResourcePool.class.getSimpleName());
																	}
																	break;
																		

			case "cpSoftwareCluster" : if (child instanceof ICpSoftwareCluster) {
																		addCpSoftwareCluster((ICpSoftwareCluster)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ICpSoftwareCluster.class.getSimpleName());
																	}
																	break;
																	
			// This is the longest label here. It must be passed in full, since no prefix matching
			// takes place.
			case "cpSoftwareClusterBinaryManifestDescriptor" : if (child instanceof ICpSoftwareClusterBinaryManifestDescriptor) {
																		addCpSoftwareClusterBinaryManifestDescriptor((ICpSoftwareClusterBinaryManifestDescriptor)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + ICpSoftwareClusterBinaryManifestDescriptor.class.getSimpleName());
																	}
																	break;

			// The key has an upper-case "E" after the digit, exactly as written.
			// "e2eProfileCompatibilityProps" would reach the default branch.
			case "e2EProfileCompatibilityProps" : if (child instanceof IE2EProfileCompatibilityProps) {
																		addE2EProfileCompatibilityProps((IE2EProfileCompatibilityProps)child);
																	}
																	else {
																		throw new TresosDBException(2, "child is not derived from " + IE2EProfileCompatibilityProps.class.getSimpleName());
																	}
																	break;

			case "idsCommonElement" : if (child instanceof IIdsCommonElement) {
																addIdsCommonElement((IIdsCommonElement)child);
															}
															else {
																throw new TresosDBException(2, "child is not derived from " + IIdsCommonElement.class.getSimpleName());
															}
															break;
		    
			case "idsDesign" : if (child instanceof IIdsDesign) {
		    															addIdsDesign((IIdsDesign)child);
		    														}
		    														else {
		    															throw new TresosDBException(2, "child is not derived from " + IIdsDesign.class.getSimpleName());
		    														}
		    														break;
		    
			case "ethernetWakeupSleepOnDatalineConfigSet": if (child instanceof IEthernetWakeupSleepOnDatalineConfigSet) {
		    																									addEthernetWakeupSleepOnDatalineConfigSet((IEthernetWakeupSleepOnDatalineConfigSet)child);
		    																								}
		    																								else {
		    																									throw new TresosDBException(2, "child is not derived from " + IEthernetWakeupSleepOnDatalineConfigSet.class.getSimpleName());
		    																								}
		    																								break;
			
			
                // These cases are indented differently but belong to the same switch and follow
                // the same check, add or throw pattern.
                case "cryptoEllipticCurveProps" : if (child instanceof ICryptoEllipticCurveProps) {
		    																										addCryptoEllipticCurveProps((ICryptoEllipticCurveProps)child);
		    																									}
		    																									else {
		    																										throw new TresosDBException(2, "child is not derived from " + ICryptoEllipticCurveProps.class.getSimpleName());
		    																									}
		    																									break;
            				
                case "cryptoSignatureScheme" : if (child instanceof ICryptoSignatureScheme) {
		    																								addCryptoSignatureScheme((ICryptoSignatureScheme)child);
		    																							}
		    																							else {
		    																								throw new TresosDBException(2, "child is not derived from " + ICryptoSignatureScheme.class.getSimpleName());
		    																							}
		    																							break;
            				
                case "tlsConnectionGroup" : if (child instanceof ITlsConnectionGroup) {
		    																							addTlsConnectionGroup((ITlsConnectionGroup)child);
		    																						}
		    																						else {
		    																							throw new TresosDBException(2, "child is not derived from " + ITlsConnectionGroup.class.getSimpleName());
		    																						}
		    																						break;
            				
			case "swComponentMappingConstraints" : if (child instanceof ISwComponentMappingConstraints) {
																	    								addSwComponentMappingConstraints((ISwComponentMappingConstraints)child);
																	    							}
																	    							else {
																	    								throw new TresosDBException(2, "child is not derived from " + ISwComponentMappingConstraints.class.getSimpleName());
																	    							}
																	    							break;
            				
			case "osTaskProxy" : if (child instanceof IOsTaskProxy) {
																		    								addOsTaskProxy((IOsTaskProxy)child);
																		    							}
																		    							else {
																		    								throw new TresosDBException(2, "child is not derived from " + IOsTaskProxy.class.getSimpleName());
																		    							}
																		    							break;
           
            								
			// "dltEcu" and "dltContext" below, and "dltMessageCollectionSet" above, each accept
			// only their own interface.
			case "dltEcu" : if (child instanceof IDltEcu) {
																		    									addDltEcu((IDltEcu)child);
																		    								}
																		    								else {
																		    									throw new TresosDBException(2, "child is not derived from " + IDltEcu.class.getSimpleName());
																		    								}
																		    								break;
           
	            								
			case "logAndTraceMessageCollectionSet" : if (child instanceof ILogAndTraceMessageCollectionSet) {
																		    											addLogAndTraceMessageCollectionSet((ILogAndTraceMessageCollectionSet)child);
																		    										}
																		    										else {
																		    											throw new TresosDBException(2, "child is not derived from " + ILogAndTraceMessageCollectionSet.class.getSimpleName());
																		    										}
																		    										break;
	   
	            								
			case "dltContext" : if (child instanceof IDltContext) {
																		    									addDltContext((IDltContext)child);
																		    								}
																		    								else {
																		    									throw new TresosDBException(2, "child is not derived from " + IDltContext.class.getSimpleName());
																		    								}
																		    								break;
	    

			// The last two cases, like every case above, end in break, so nothing falls into the
			// default branch after a successful add.
			case "macSecGlobalKayProps" : if (child instanceof IMacSecGlobalKayProps) {
																		    											addMacSecGlobalKayProps((IMacSecGlobalKayProps)child);
																		    										}
																		    										else {
																		    											throw new TresosDBException(2, "child is not derived from " + IMacSecGlobalKayProps.class.getSimpleName());
																		    										}
																		    										break;
			case "macSecParticipantSet" : if (child instanceof IMacSecParticipantSet) {
																		    									addMacSecParticipantSet((IMacSecParticipantSet)child);
																		    								}
																		    								else {
																		    									throw new TresosDBException(2, "child is not derived from " + IMacSecParticipantSet.class.getSimpleName());
																		    								}
																		    								break;

			// This branch is reached by every non-null name without a case, including names that
			// differ from a label only in letter case.
			default:
				// The message echoes the name as received. It uses the same code 2 as the
				// type-mismatch throws above.
				throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

}
