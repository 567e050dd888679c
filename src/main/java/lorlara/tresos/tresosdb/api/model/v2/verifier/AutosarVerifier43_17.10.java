package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGrouped;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParam;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisTypeProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/*
 * Verifier overrides that check model elements and report failed checks to an
 * operation status.
 */
public class AutosarVerifier43_17 extends AbstractVerifier {
	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(
			IAbstractCanCommunicationControllerAttributes arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange arg,
			APIOperationStatus operationState) {
		// The getter on arg runs before operationState is tested for null, so arg must be non-null
		// even when no status is wanted. With a null operationState, every check is still
		// evaluated and its result is dropped.
		if (!arg.isLowerCanIdValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
		// No check returns early. An element with both bounds invalid gets two statuses,
		// lowerCanId first, then upperCanId.
		if (!arg.isUpperCanIdValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifyRootSwCompositionPrototype(
			IRootSwCompositionPrototype arg,
			APIOperationStatus operationState) {
		// The last argument locates the element in the report. It is derived from arg through the
		// nearest identifiable element and its path.
		if (!arg.isSoftwareCompositionValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED("softwareComposition",
									"RootSwCompositionPrototype",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySystem(ISystem arg, APIOperationStatus operationState) {
		// The first argument names the failing field and the second names the element type. These
		// strings are written out by hand, so they must be kept in step with the getter being
		// tested.
		if (!arg.isSystemVersionValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("systemVersion", "System",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySwServiceArg(ISwServiceArg arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyFlatMap(IFlatMap arg, APIOperationStatus operationState) {
		// A list size is never negative, so only an empty instance list fails. The status carries
		// the required minimum "1" and the count found, which is always "0" at this point.
		if (arg.getInstances().size() < 1 && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.RA11A_VERIFICATION_FAILED("instance", "FlatMap",
							getNearestIdentifiableClassNameAndAsPath(arg), "1",
							Integer.toString((arg.getInstances().size()))));
		}
	}

	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyTrigger(ITrigger arg, APIOperationStatus operationState) {
				}

	@Override
	public void verifyTriggerMapping(ITriggerMapping arg,
			APIOperationStatus operationState) {
		// The two trigger references are checked separately, and each failure names its own field.
		// A mapping missing both gets two RA1 statuses.
		if (!arg.isFirstTriggerValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
		if (!arg.isSecondTriggerValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifyPhysConstrs(IPhysConstrs arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyScaleConstr(IScaleConstr arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyInternalConstrs(IInternalConstrs arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyDataConstrRule(IDataConstrRule arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyDataConstr(IDataConstr arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifySwGenericAxisParam(ISwGenericAxisParam arg,
			APIOperationStatus operationState) {
		// Only the validity of the referenced axis parameter type is tested here, and a failure is
		// reported through RA1.
		if (!arg.isSwGenericAxisParamTypeValid() && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.RA1_VERIFICATION_FAILED("swGenericAxisParamType",
							"SwGenericAxisParam",
							getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySwGenericAxisParamType(ISwGenericAxisParamType arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifySwAxisIndividual(ISwAxisIndividual arg,
			APIOperationStatus operationState) {
		// The minimum and maximum axis points are each checked only for their own validity. This
		// method does not compare them with each other.
		if (!arg.isSwMinAxisPointsValid() && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("swMinAxisPoints",
							"SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(arg)));
		}
		if (!arg.isSwMaxAxisPointsValid() && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("swMaxAxisPoints",
							"SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySwAxisGrouped(ISwAxisGrouped arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifySwCalprmAxisTypeProps(ISwCalprmAxisTypeProps arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifySwCalprmAxis(ISwCalprmAxis arg,
			APIOperationStatus operationState) {
		// A failed type-props check is reported through RA7, with the field and element names as
		// its first two arguments.
		if (!arg.isSwCalprmAxisTypePropsValid() && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.RA7_VERIFICATION_FAILED("swCalprmAxisTypeProps",
							"SwCalprmAxis", getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySwCalprmAxisSet(ISwCalprmAxisSet arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyAbstractCanPhysicalChannel(
			IAbstractCanPhysicalChannel arg, APIOperationStatus operationState) {
				}

	@Override
	public void verifyCanCluster(ICanCluster arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyCanControllerConfiguration(
			ICanControllerConfiguration arg, APIOperationStatus operationState) {
		// Each timing field is checked on its own, so one configuration can add up to three
		// statuses, in the order syncJumpWidth, timeSeg1, timeSeg2.
		if (!arg.isSyncJumpWidthValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("syncJumpWidth",
									"CanControllerConfiguration",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
		if (!arg.isTimeSeg1Valid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("timeSeg1",
									"CanControllerConfiguration",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
		if (!arg.isTimeSeg2Valid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("timeSeg2",
									"CanControllerConfiguration",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifyAbstractCanCommunicationController(
			IAbstractCanCommunicationController arg,
			APIOperationStatus operationState) {
		// Only the attributes reference is checked here. The attributes object itself is checked
		// in verifyAbstractCanCommunicationControllerAttributes.
		if (!arg.isCanControllerAttributesValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.RA7_VERIFICATION_FAILED("canControllerAttributes",
									"AbstractCanCommunicationController",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifyCanCommunicationController(
			ICanCommunicationController arg, APIOperationStatus operationState) {
				}

	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyAbstractCanCommunicationConnector(
			IAbstractCanCommunicationConnector arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyAbstractCanCluster(IAbstractCanCluster arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyCanControllerConfigurationRequirements(
			ICanControllerConfigurationRequirements arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyCanFrame(ICanFrame arg, APIOperationStatus operationState) {
				}

	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering arg,
			APIOperationStatus operationState) {
		// The addressing mode is the only field of a frame triggering checked by this verifier.
		if (!arg.isCanAddressingModeValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("canAddressingMode",
									"CanFrameTriggering",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySwcToApplicationPartitionMapping(
			ISwcToApplicationPartitionMapping arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(
			IJ1939ControllerApplicationToJ1939NmNodeMapping arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyJ1939ControllerApplication(
			IJ1939ControllerApplication arg, APIOperationStatus operationState) {
		// A failed functionId check adds one AA3 status that names J1939ControllerApplication as
		// the element type.
		if (!arg.isFunctionIdValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("functionId",
									"J1939ControllerApplication",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifyApplicationPartitionToEcuPartitionMapping(
			IApplicationPartitionToEcuPartitionMapping arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyApplicationPartition(IApplicationPartition arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation arg,
			APIOperationStatus operationState) {
		// This is the same ecuInstance check as in verifySwcToEcuMapping, but here the element
		// type in the report is EcuResourceEstimation.
		if (!arg.isEcuInstanceValid() && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.RA1_VERIFICATION_FAILED("ecuInstance",
							"EcuResourceEstimation",
							getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySwcToEcuMappingConstraint(
			ISwcToEcuMappingConstraint arg, APIOperationStatus operationState) {
		// The constraint type is reported through AA3 and the component through RA7. Both can be
		// added for the same constraint, type first.
		if (!arg.isSwcToEcuMappingConstraintTypeValid()
				&& operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"swcToEcuMappingConstraintType",
									"SwcToEcuMappingConstraint",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
		if (!arg.isComponentValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.RA7_VERIFICATION_FAILED("component",
									"SwcToEcuMappingConstraint",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifyComponentSeparation(IComponentSeparation arg,
			APIOperationStatus operationState) {
		// The count is read here for the test, but the message reads getSeparatedComponents()
		// again, so the reported number comes from a second call.
		int size = arg.getSeparatedComponents().size();
		// The two comparisons together reject every count other than exactly 2, so an empty list,
		// a single entry and a third entry all fail. "2" is passed as both the lower and the upper
		// bound, then the count found; with three entries the status reads 2, 2, 3.
		if ((size > 2 || size < 2) && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.RA9B_VERIFICATION_FAILED("separatedComponent",
							"ComponentSeparation",
							getNearestIdentifiableClassNameAndAsPath(arg), "2", "2",
							Integer.toString(arg.getSeparatedComponents()
									.size())));
		}
	}

	@Override
	public void verifyMappingConstraint(IMappingConstraint arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyComponentClustering(IComponentClustering arg,
			APIOperationStatus operationState) {
		// This is the same at-least-one rule as in verifyFlatMap, but it is reported through RA9A
		// instead of RA11A. The last two arguments are the minimum "1" and the count found, "0".
		if (arg.getClusteredComponents().size() < 1 && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.RA9A_VERIFICATION_FAILED("clusteredComponent",
									"ComponentClustering",
									getNearestIdentifiableClassNameAndAsPath(arg), "1",
									Integer.toString((arg
											.getClusteredComponents().size()))));
		}
	}

	@Override
	public void verifyEcuPartition(IEcuPartition arg,
			APIOperationStatus operationState) {
		// A failed execInUserMode check adds one AA3 status per partition.
		if (!arg.isExecInUserModeValid() && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition",
							getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping arg,
			APIOperationStatus operationState) {
		// The component count and the implementation reference are checked independently. A
		// mapping with no components and an invalid implementation yields two statuses, the count
		// status first.
		if (arg.getComponents().size() < 1 && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping",
							getNearestIdentifiableClassNameAndAsPath(arg), "1",
							Integer.toString((arg.getComponents().size()))));
		}
		if (!arg.isComponentImplementationValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED("componentImplementation",
									"SwcToImplMapping",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping arg,
			APIOperationStatus operationState) {
		// This check only reports a failure; the component count check below still runs whatever
		// its outcome.
		if (!arg.isEcuInstanceValid() && operationState != null) {
			operationState
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED("ecuInstance",
									"SwcToEcuMapping",
									getNearestIdentifiableClassNameAndAsPath(arg)));
		}
		// Here the ecuInstance check runs before the count check, so its status is added first.
		// This is the reverse of the order in verifySwcToImplMapping.
		if (arg.getComponents().size() < 1 && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping",
							getNearestIdentifiableClassNameAndAsPath(arg), "1",
							Integer.toString((arg.getComponents().size()))));
		}
	}

	@Override
	public void verifyJ1939SharedAddressCluster(
			IJ1939SharedAddressCluster arg, APIOperationStatus operationState) {
				}

	@Override
	public void verifyClientIdDefinitionSet(IClientIdDefinitionSet arg,
			APIOperationStatus operationState) {
				}

	@Override
	public void verifyClientIdDefinition(IClientIdDefinition arg,
			APIOperationStatus operationState) {
		// The clientId and the operation reference are separate checks reported through different
		// factories, AA3 and RA7. Both can fail for one definition.
		if (!arg.isClientIdValid() && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("clientId", "ClientIdDefinition",
							getNearestIdentifiableClassNameAndAsPath(arg)));
		}
		if (!arg.isClientServerOperationValid() && operationState != null) {
			operationState.addStatus(TresosDBAPIOperationStatus
					.RA7_VERIFICATION_FAILED("clientServerOperation",
							"ClientIdDefinition",
							getNearestIdentifiableClassNameAndAsPath(arg)));
		}
	}

	@Override
	public void verifySystemMapping(ISystemMapping arg,
			APIOperationStatus operationState) {
				}
}
