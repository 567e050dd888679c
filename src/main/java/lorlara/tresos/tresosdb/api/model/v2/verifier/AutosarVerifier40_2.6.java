package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Verifier for this model variant. Each override checks one element type and records every failed
 * rule as a separate entry in the given status; nothing is thrown and nothing is returned. The
 * element must be non-null even when status is null, because every check reads the element before
 * looking at status.
 */
public class AutosarVerifier40_2 extends AbstractVerifier {
	
 	@Override
	public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status) {
		// At least one element is required; an empty list fails. The message carries the minimum
		// "1" and the actual count as a string, e.g. "1", "0".
		if (arrayValueSpecification.getElements().size() < 1) {
			// A null status skips only the reporting; the check has already run and has no other
			// effect, so callers that want results must pass a status.
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element", "ArrayValueSpecification", getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification), "1", Integer.toString(arrayValueSpecification.getElements().size())));
			}
		}
	}

 	@Override
	public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {
		// A reference whose constant is reported not valid adds one RA1 entry naming the
		// "constant" role.
		if (constantReference.isConstantValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference", getNearestIdentifiableClassNameAndAsPath(constantReference)));
			}
		}
	}

 	@Override
	public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {
		// The value specification of a constant is checked through RA7, the same code used for the
		// System root composition.
		if (constantSpecification.isValueSpecValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec", "ConstantSpecification", getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
			}
		}
	}

 	@Override
	public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status) {
		// applConstant and implConstant are checked separately, so a mapping with both invalid
		// adds two RA1 entries, applConstant first.
		if (constantSpecificationMapping.isApplConstantValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
			}
		}
		if (constantSpecificationMapping.isImplConstantValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
			}
		}
	}

 	@Override
	public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status) {
		// At least one mapping is required; an empty set reports minimum "1" and the actual count.
		if (constantSpecificationMappingSet.getMappings().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping", "ConstantSpecificationMappingSet", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1", Integer.toString(constantSpecificationMappingSet.getMappings().size())));
			}
		}
	}

 	@Override
	public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status) {
		// Value attributes are reported through AA3, as for text values, system versions and other
		// plain attributes in this class.
		if (numericalValueSpecification.isValueValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
			}
		}
	}

 	@Override
	public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status) {
		// A record value needs at least one field; zero fields fails with "1" and "0".
		if (recordValueSpecification.getFields().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1", Integer.toString(recordValueSpecification.getFields().size())));
			}
		}
	}

 	@Override
	public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status) {
	}

 	@Override
	public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {
		// Same AA3 rule as the numerical value, with the text value type named in the message.
		if (textValueSpecification.isValueValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
			}
		}
	}

 	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
	}

 	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
		// The role name "initialMode" in the message is the attribute that failed, and the class
		// name is the owning type; every check in this class follows that pattern.
		if (modeDeclarationGroup.isInitialModeValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
			}
		}
		// This count check uses RA11A, not RA9A; both take the same minimum and actual-count
		// arguments. It runs even when the initialMode check above has already failed, so one
		// group can yield two entries.
		if (modeDeclarationGroup.getModeDeclarations().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
			}
		}
	}

 	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
		// A prototype whose type is reported not valid adds one RA1 entry.
		if (modeDeclarationGroupPrototype.isTypeValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
			}
		}
	}

 	@Override
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {
		// First and second mode groups are reported independently; both failing gives two entries
		// in first-then-second order.
		if (modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
			}
		}
		if (modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
			}
		}
	}

 	@Override
	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
		// modeGroup and implementationDataType are reported independently, in that order.
		if (modeRequestTypeMap.isModeGroupValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
			}
		}
		if (modeRequestTypeMap.isImplementationDataTypeValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
			}
		}
	}

 	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status) {
	}

 	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {
	}

 	@Override
	public void verifyDataConstrRule(IDataConstrRule dataConstrRule, APIOperationStatus status) {
	}

 	@Override
	public void verifyInternalConstrs(IInternalConstrs internalConstrs, APIOperationStatus status) {
	}

 	@Override
	public void verifyPhysConstrs(IPhysConstrs physConstrs, APIOperationStatus status) {
	}

 	@Override
	public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus status) {
	}

 	@Override
	public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status) {
		// Same pairing rule as the mode group mapping: each trigger side is checked and reported
		// on its own.
		if (triggerMapping.isFirstTriggerValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
			}
		}
		if (triggerMapping.isSecondTriggerValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
			}
		}
	}

 	@Override
	public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
	}

 	@Override
	public void verifySystem(ISystem system, APIOperationStatus status) {
		// The three System checks are independent and append in this order: systemVersion, mapping
		// count, rootSoftwareComposition. A System failing all three adds three entries.
		if (system.isSystemVersionValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(system)));
			}
		}
		// A System needs at least one mapping; the count rule here uses RA11A like the mode
		// declaration count.
		if (system.getMappings().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("mapping", "System", getNearestIdentifiableClassNameAndAsPath(system), "1", Integer.toString(system.getMappings().size())));
			}
		}
		// This check reports through RA7 rather than RA1, unlike the single reference checks
		// elsewhere in this class.
		if (system.isRootSoftwareCompositionValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("rootSoftwareComposition", "System", getNearestIdentifiableClassNameAndAsPath(system)));
			}
		}
	}

 	@Override
	public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
	}

 	@Override
	public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status) {
		// A root prototype whose softwareComposition is reported not valid adds one RA1 entry.
		if (rootSwCompositionPrototype.isSoftwareCompositionValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
			}
		}
	}

 	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
		// ecuInstance is a single reference check, reported through RA1 like the one in
		// EcuResourceEstimation.
		if (swcToEcuMapping.isEcuInstanceValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
			}
		}
		// The ecuInstance check above runs first, and the component count is checked regardless of
		// its result.
		if (swcToEcuMapping.getComponents().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping), "1", Integer.toString(swcToEcuMapping.getComponents().size())));
			}
		}
	}

 	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
		// Here the count is checked before componentImplementation, so entries for one mapping
		// appear in that order.
		if (swcToImplMapping.getComponents().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping), "1", Integer.toString(swcToImplMapping.getComponents().size())));
			}
		}
		if (swcToImplMapping.isComponentImplementationValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
			}
		}
	}

 	@Override
	public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
		// execInUserMode is treated as a plain attribute and reported through AA3.
		if (ecuPartition.isExecInUserModeValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
			}
		}
	}

 	@Override
	public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
		// A clustering needs at least one clustered component.
		if (componentClustering.getClusteredComponents().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(componentClustering), "1", Integer.toString(componentClustering.getClusteredComponents().size())));
			}
		}
	}

 	@Override
	public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
	}

 	@Override
	public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
		// Exactly two separated components are required; the two comparisons together mean "size
		// != 2", so 0, 1, 3 or more all fail.
		if (componentSeparation.getSeparatedComponents().size() > 2 || componentSeparation.getSeparatedComponents().size() < 2) {
			if(status != null) {
				// The bound pair "2", "2" is followed by the actual count, e.g. three components
				// give "2", "2", "3".
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(componentSeparation), "2", "2", Integer.toString(componentSeparation.getSeparatedComponents().size())));
			}
		}
	}

 	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
		// The component check of a mapping constraint uses RA7, not RA1.
		if (swcToEcuMappingConstraint.isComponentValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
			}
		}
	}

 	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
		if (ecuResourceEstimation.isEcuInstanceValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
			}
		}
	}

 	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
		// identifier and canAddressingMode are separate AA3 checks; a triggering failing both adds
		// two entries, identifier first.
		if (canFrameTriggering.isIdentifierValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identifier", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
			}
		}
		if (canFrameTriggering.isCanAddressingModeValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
			}
		}
	}

 	@Override
	public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
	}

 	@Override
	public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController, APIOperationStatus status) {
	}

 	@Override
	public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector abstractCanCommunicationConnector, APIOperationStatus status) {
	}

 	@Override
	public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
		// The controller attributes check uses RA7, matching the other RA7 checks in this class.
		if (abstractCanCommunicationController.isCanControllerAttributesValid() == false) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
			}
		}
	}

 	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes, APIOperationStatus status) {
	}

 	@Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel, APIOperationStatus status) {
	}

}
