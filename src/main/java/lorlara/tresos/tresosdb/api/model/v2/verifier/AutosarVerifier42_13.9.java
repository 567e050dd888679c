package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGeneric;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGrouped;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParam;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisTypeProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.IValueGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IVariableAccessInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Verification rules for one schema release. Each verify method runs all of its checks on the
 * element in a fixed order and adds one status per failed check to a_status. A failed check never
 * stops the later ones, so one element can yield several statuses. a_instance is used without a
 * guard and must not be null.
 */
public class AutosarVerifier42_13 extends AbstractVerifier
{

	/**
	 * The three references of the instance ref are checked independently. A single element can
	 * report all three, in the order target, atomic component, root composition.
	 */
	@Override
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef a_instance, APIOperationStatus a_status)
	{

		if (!a_instance.isTargetVariableAccessValid())
		{
			// a_status may be null. The guard sits inside each failing branch, so the validity
			// accessors are still called and only the recording is skipped.
			if (a_status != null)
			{
				// The first argument names the failing property and the second names the element
				// type. Both are literal strings that must be kept in step with the accessor by
				// hand. The third argument locates the element in the model.
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isContextAtomicComponentValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isContextRootCompositionValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifySwValues(ISwValues a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyValueGroup(IValueGroup a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifySwValueCont(ISwValueCont a_instance, APIOperationStatus a_status)
	{
		// Only the unit reference is checked for a value container.
		if (!a_instance.isUnitValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit", "SwValueCont", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifySwAxisCont(ISwAxisCont a_instance, APIOperationStatus a_status)
	{

		// This one method uses three status families: category and swAxisIndex use AA3,
		// swArraysize and swValuesPhys use RA7, and unit uses RA1. The status code chosen
		// determines the message shown, so keep each code paired with its property when moving
		// checks.
		if (!a_instance.isCategoryValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isSwAxisIndexValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isSwArraysizeValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isSwValuesPhysValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swValuesPhys", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isUnitValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifySwSystemconst(ISwSystemconst a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifySwAxisGeneric(ISwAxisGeneric a_instance, APIOperationStatus a_status)
	{

		// Only the axis type reference is checked for a generic axis.
		if (!a_instance.isSwAxisTypeValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAxisType", "SwAxisGeneric", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifySwAxisType(ISwAxisType a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifySwGenericAxisParam(ISwGenericAxisParam a_instance, APIOperationStatus a_status)
	{

		if (!a_instance.isSwGenericAxisParamTypeValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swGenericAxisParamType", "SwGenericAxisParam", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifySwAxisGrouped(ISwAxisGrouped a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifySwAxisIndividual(ISwAxisIndividual a_instance, APIOperationStatus a_status)
	{

		// Minimum and maximum axis points are validated one by one. This method does not compare
		// them with each other.
		if (!a_instance.isSwMinAxisPointsValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMinAxisPoints", "SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isSwMaxAxisPointsValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxAxisPoints", "SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifySwGenericAxisParamType(ISwGenericAxisParamType a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifySwCalprmAxis(ISwCalprmAxis a_instance, APIOperationStatus a_status)
	{

		// A failed type-props check is reported with RA7, unlike the RA1 reference checks
		// elsewhere in this class.
		if (!a_instance.isSwCalprmAxisTypePropsValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swCalprmAxisTypeProps", "SwCalprmAxis", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifySwCalprmAxisSet(ISwCalprmAxisSet a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifySwCalprmAxisTypeProps(ISwCalprmAxisTypeProps a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyDataConstrRule(IDataConstrRule a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyInternalConstrs(IInternalConstrs a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyScaleConstr(IScaleConstr a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyPhysConstrs(IPhysConstrs a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyDataConstr(IDataConstr a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyTriggerMapping(ITriggerMapping a_instance, APIOperationStatus a_status)
	{

		// Both triggers are checked separately. A mapping with two invalid triggers yields two
		// statuses, first then second.
		if (!a_instance.isFirstTriggerValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isSecondTriggerValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyTrigger(ITrigger a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyFlatMap(IFlatMap a_instance, APIOperationStatus a_status)
	{

		// A flat map must hold at least one instance. RA11A carries the required minimum and the
		// actual count, so an empty map reports "1" and "0".
		if (a_instance.getInstances().size() < 1)
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", getNearestIdentifiableClassNameAndAsPath(a_instance), "1", Integer.toString(a_instance.getInstances().size())));
			}
		}

	}

	@Override
	public void verifySwServiceArg(ISwServiceArg a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifySystem(ISystem a_instance, APIOperationStatus a_status)
	{

		// Only the system version is checked for a System element. Any other property passes here.
		if (!a_instance.isSystemVersionValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifySystemMapping(ISystemMapping a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype a_instance, APIOperationStatus a_status)
	{

		if (!a_instance.isSoftwareCompositionValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyClientIdDefinition(IClientIdDefinition a_instance, APIOperationStatus a_status)
	{

		// The client id is reported with AA3 and the operation reference with RA7. Both can fail
		// for the same definition.
		if (!a_instance.isClientIdValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isClientServerOperationValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyClientIdDefinitionSet(IClientIdDefinitionSet a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping a_instance, APIOperationStatus a_status)
	{

		if (!a_instance.isEcuInstanceValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		// At least one component is required. RA9A carries the minimum and the actual count, e.g.
		// "1" and "0" for an empty list. The ECU instance check runs first, so both failures can
		// be reported for the same mapping, in that order.
		if (a_instance.getComponents().size() < 1)
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(a_instance), "1", Integer.toString(a_instance.getComponents().size())));
			}
		}

	}

	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping a_instance, APIOperationStatus a_status)
	{

		// This uses the same minimum-one rule as SwcToEcuMapping. Here the component count is
		// checked before the implementation reference, which fixes the order of the two statuses.
		if (a_instance.getComponents().size() < 1)
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(a_instance), "1", Integer.toString(a_instance.getComponents().size())));
			}
		}

		if (!a_instance.isComponentImplementationValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyEcuPartition(IEcuPartition a_instance, APIOperationStatus a_status)
	{

		// Only the user-mode flag is checked for a partition, and it is reported with AA3.
		if (!a_instance.isExecInUserModeValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyComponentClustering(IComponentClustering a_instance, APIOperationStatus a_status)
	{

		// At least one clustered component is required. It is reported the same way as the other
		// minimum-count checks, with "1" and the actual size.
		if (a_instance.getClusteredComponents().size() < 1)
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(a_instance), "1", Integer.toString(a_instance.getClusteredComponents().size())));
			}
		}

	}

	@Override
	public void verifyMappingConstraint(IMappingConstraint a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyComponentSeparation(IComponentSeparation a_instance, APIOperationStatus a_status)
	{

		int amount = a_instance.getSeparatedComponents().size();
		// The separation must name exactly two components. The condition is equivalent to amount
		// != 2, so both too few and too many are reported.
		if (amount > 2 || amount < 2)
		{
			if (a_status != null)
			{
				// RA9B takes the lower bound, the upper bound and the actual count as strings.
				// Three components report "2", "2", "3", and an empty list reports "2", "2", "0".
				a_status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(a_instance), "2", "2", Integer.toString(a_instance.getSeparatedComponents().size())));
			}
		}

	}

	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint a_instance, APIOperationStatus a_status)
	{

		// The constraint type is reported with AA3 and the component reference with RA7, in that
		// order.
		if (!a_instance.isSwcToEcuMappingConstraintTypeValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isComponentValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation a_instance, APIOperationStatus a_status)
	{

		if (!a_instance.isEcuInstanceValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering a_instance, APIOperationStatus a_status)
	{

		// Only the addressing mode is checked for a frame triggering.
		if (!a_instance.isCanAddressingModeValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyCanFrame(ICanFrame a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange a_instance, APIOperationStatus a_status)
	{

		// Each CAN id bound is validated on its own. No relation between the lower and upper id is
		// checked here.
		if (!a_instance.isLowerCanIdValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

		if (!a_instance.isUpperCanIdValid())
		{
			if (a_status != null)
			{
				a_status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(a_instance)));
			}
		}

	}

	@Override
	public void verifyCanCluster(ICanCluster a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyCanCommunicationController(ICanCommunicationController a_instance, APIOperationStatus a_status)
	{
	
	}

	@Override
	public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector a_instance, APIOperationStatus a_status)
	{
	
	}
}
