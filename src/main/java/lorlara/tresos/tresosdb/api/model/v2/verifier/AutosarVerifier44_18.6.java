package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationRTEEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationTimingEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IPassThroughSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerDataPrototypeGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerRunnableEntityGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IRunnableEntityInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IVariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

/**
 * Verifier that checks the validity of model elements and reports failed
 * checks to the operation status.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {

	/**
	 * Every verify method here calls methods on element without a null check, so element must not
	 * be null. status may be null. In that case the validity methods are still called but nothing
	 * is reported. The attribute and class names in each report are plain string literals, so
	 * renaming a model type or attribute does not change them.
	 */
	@Override
	public void verifySwComponentPrototype(ISwComponentPrototype element,
			APIOperationStatus status) {

		/** Attribute type is not valid */
		if (!element.isTypeValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"type", "SwComponentPrototype",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * Both attributes are checked even if the first fails, so one element can add two statuses.
	 * The two failures use different status factories, AA3 for shortLabel and RA7 for
	 * refinedEvent.
	 */
	@Override
	public void verifyInstantiationRTEEventProps(
			IInstantiationRTEEventProps element, APIOperationStatus status) {

		/** Attribute shortLabel is not valid */
		if (!element.isShortLabelValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"shortLabel", "InstantiationRTEEventProps",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute refinedEvent is not valid */
		if (!element.isRefinedEventValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"refinedEvent", "InstantiationRTEEventProps",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	@Override
	public void verifyInstantiationTimingEventProps(
			IInstantiationTimingEventProps element, APIOperationStatus status) {

		/** Attribute period is not valid */
		if (!element.isPeriodValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"period", "InstantiationTimingEventProps",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * Each outer port is checked on its own, so a connector with neither port valid adds two RA1
	 * statuses, provided first.
	 */
	@Override
	public void verifyPassThroughSwConnector(IPassThroughSwConnector element,
			APIOperationStatus status) {

		/** Attribute providedOuterPort is not valid */
		if (!element.isProvidedOuterPortValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"providedOuterPort", "PassThroughSwConnector",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute requiredOuterPort is not valid */
		if (!element.isRequiredOuterPortValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"requiredOuterPort", "PassThroughSwConnector",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * Target port and context component are checked separately, and each failure names its own
	 * attribute.
	 */
	@Override
	public void verifyPPortInCompositionInstanceRef(
			IPPortInCompositionInstanceRef element, APIOperationStatus status) {

		/** Attribute targetPPort is not valid */
		if (!element.isTargetPPortValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"targetPPort", "PPortInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute contextComponent is not valid */
		if (!element.isContextComponentValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"contextComponent", "PPortInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * The context component is checked before the target port, the reverse of the order used for
	 * PPortInCompositionInstanceRef.
	 */
	@Override
	public void verifyRPortInCompositionInstanceRef(
			IRPortInCompositionInstanceRef element, APIOperationStatus status) {

		/** Attribute contextComponent is not valid */
		if (!element.isContextComponentValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"contextComponent", "RPortInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute targetRPort is not valid */
		if (!element.isTargetRPortValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"targetRPort", "RPortInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * A single check: only the target component is tested.
	 */
	@Override
	public void verifyComponentInCompositionInstanceRef(
			IComponentInCompositionInstanceRef element,
			APIOperationStatus status) {

		/** Attribute targetComponent is not valid */
		if (!element.isTargetComponentValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"targetComponent", "ComponentInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * This override adds no status, so every IPortInCompositionTypeInstanceRef passes.
	 */
	@Override
	public void verifyPortInCompositionTypeInstanceRef(
			IPortInCompositionTypeInstanceRef element, APIOperationStatus status) {

	}

	/**
	 * Only a lower bound is checked: contextComponentPrototype must hold at least 1 entry, and no
	 * upper limit is enforced. When the list is empty, the status receives "1" as the required
	 * minimum and "0" as the actual count, both as strings. The targetEvent check still runs
	 * afterwards, so an empty reference with an invalid target adds two statuses.
	 */
	@Override
	public void verifyInstanceEventInCompositionInstanceRef(
			IInstanceEventInCompositionInstanceRef element,
			APIOperationStatus status) {

		/** Attribute contextComponentPrototype is not valid */
		if (element.getContextComponentPrototypes().size() < 1)
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
				"contextComponentPrototype",
				"InstanceEventInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element),
				"1",
				Integer.toString(element.getContextComponentPrototypes().size())));

		/** Attribute targetEvent is not valid */
		if (!element.isTargetEventValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"targetEvent", "InstanceEventInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	@Override
	public void verifyNvBlockDataMapping(INvBlockDataMapping element,
			APIOperationStatus status) {

		/** Attribute nvRamBlockElement is not valid */
		if (!element.isNvRamBlockElementValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"nvRamBlockElement", "NvBlockDataMapping",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * The three checks are independent and run in the order written, so one descriptor can add up
	 * to three statuses. The nvBlockDataMapping count goes through RA9A_VERIFICATION_FAILED rather
	 * than the RA2A form used elsewhere in this class. It takes the same arguments: "1" as the
	 * minimum and the current size, for example "0" for an empty list.
	 */
	@Override
	public void verifyNvBlockDescriptor(INvBlockDescriptor element,
			APIOperationStatus status) {

		/** Attribute nvBlockNeeds is not valid */
		if (!element.isNvBlockNeedsValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"nvBlockNeeds", "NvBlockDescriptor",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute nvBlockDataMapping is not valid */
		if (element.getNvBlockDataMappings().size() < 1)
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
				"nvBlockDataMapping", "NvBlockDescriptor",
				getNearestIdentifiableClassNameAndAsPath(element),
				"1",
				Integer.toString(element.getNvBlockDataMappings().size())));

		/** Attribute ramBlock is not valid */
		if (!element.isRamBlockValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"ramBlock", "NvBlockDescriptor",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * The role and the mode switch event are reported through different factories, AA3 and RA1,
	 * and both checks always run.
	 */
	@Override
	public void verifyModeSwitchEventTriggeredActivity(
			IModeSwitchEventTriggeredActivity element, APIOperationStatus status) {

		/** Attribute role is not valid */
		if (!element.isRoleValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"role", "ModeSwitchEventTriggeredActivity",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute swcModeSwitchEvent is not valid */
		if (!element.isSwcModeSwitchEventValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"swcModeSwitchEvent", "ModeSwitchEventTriggeredActivity",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	@Override
	public void verifyEndToEndDescription(IEndToEndDescription element,
			APIOperationStatus status) {

		/** Attribute category is not valid */
		if (!element.isCategoryValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"category", "EndToEndDescription",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * This override adds no status for any IEndToEndProtectionSet.
	 */
	@Override
	public void verifyEndToEndProtectionSet(IEndToEndProtectionSet element,
			APIOperationStatus status) {

	}

	@Override
	public void verifyEndToEndProtection(IEndToEndProtection element,
			APIOperationStatus status) {

		/** Attribute endToEndProfile is not valid */
		if (!element.isEndToEndProfileValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
				"endToEndProfile", "EndToEndProtection",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * This override adds no status for any IEndToEndProtectionVariablePrototype.
	 */
	@Override
	public void verifyEndToEndProtectionVariablePrototype(
			IEndToEndProtectionVariablePrototype element,
			APIOperationStatus status) {

	}

	/**
	 * This override adds no status for any IExternalTriggeringPointIdent.
	 */
	@Override
	public void verifyExternalTriggeringPointIdent(
			IExternalTriggeringPointIdent element, APIOperationStatus status) {

	}

	/**
	 * This override adds no status for any IModeAccessPointIdent.
	 */
	@Override
	public void verifyModeAccessPointIdent(IModeAccessPointIdent element,
			APIOperationStatus status) {

	}

	/**
	 * This override adds no status for any IDataPrototypeGroup.
	 */
	@Override
	public void verifyDataPrototypeGroup(IDataPrototypeGroup element,
			APIOperationStatus status) {

	}

	/**
	 * This override adds no status for any IRunnableEntityGroup.
	 */
	@Override
	public void verifyRunnableEntityGroup(IRunnableEntityGroup element,
			APIOperationStatus status) {

	}

	/**
	 * This override adds no status for any IConsistencyNeeds.
	 */
	@Override
	public void verifyConsistencyNeeds(IConsistencyNeeds element,
			APIOperationStatus status) {

	}

	/**
	 * Both checks always run. An empty contextSwComponentPrototype list is reported with "1" as
	 * the minimum and the actual size, for example "0", independently of whether the target group
	 * is valid.
	 */
	@Override
	public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(
			IInnerDataPrototypeGroupInCompositionInstanceRef element,
			APIOperationStatus status) {

		/** Attribute targetDataPrototypeGroup is not valid */
		if (!element.isTargetDataPrototypeGroupValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"targetDataPrototypeGroup",
				"InnerDataPrototypeGroupInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute contextSwComponentPrototype is not valid */
		if (element.getContextSwComponentPrototypes().size() < 1)
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
				"contextSwComponentPrototype",
				"InnerDataPrototypeGroupInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element),
				"1",
				Integer.toString(element.getContextSwComponentPrototypes().size())));

	}

	/**
	 * Same pattern as the data prototype group reference. The target is checked first, then at
	 * least one contextSwComponentPrototype is required, and each failure adds its own status.
	 */
	@Override
	public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(
			IInnerRunnableEntityGroupInCompositionInstanceRef element,
			APIOperationStatus status) {

		/** Attribute targetRunnableEntityGroup is not valid */
		if (!element.isTargetRunnableEntityGroupValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"targetRunnableEntityGroup",
				"InnerRunnableEntityGroupInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute contextSwComponentPrototype is not valid */
		if (element.getContextSwComponentPrototypes().size() < 1)
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
				"contextSwComponentPrototype",
				"InnerRunnableEntityGroupInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element),
				"1",
				Integer.toString(element.getContextSwComponentPrototypes().size())));

	}

	/**
	 * The target runnable entity and a non-empty contextSwComponentPrototype list are checked
	 * independently. An empty list reports "1" against "0".
	 */
	@Override
	public void verifyRunnableEntityInCompositionInstanceRef(
			IRunnableEntityInCompositionInstanceRef element,
			APIOperationStatus status) {

		/** Attribute targetRunnableEntity is not valid */
		if (!element.isTargetRunnableEntityValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"targetRunnableEntity",
				"RunnableEntityInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute contextSwComponentPrototype is not valid */
		if (element.getContextSwComponentPrototypes().size() < 1)
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
				"contextSwComponentPrototype",
				"RunnableEntityInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element),
				"1",
				Integer.toString(element.getContextSwComponentPrototypes().size())));

	}

	/**
	 * Up to three statuses can be added for one reference, in this order: the target, then the
	 * context component count, then the context port. The middle check fails only on an empty
	 * list, reporting "1" against the actual size. The other two rely on the element's own
	 * validity methods.
	 */
	@Override
	public void verifyVariableDataPrototypeInCompositionInstanceRef(
			IVariableDataPrototypeInCompositionInstanceRef element,
			APIOperationStatus status) {

		/** Attribute targetVariableDataPrototype is not valid */
		if (!element.isTargetVariableDataPrototypeValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"targetVariableDataPrototype",
				"VariableDataPrototypeInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

		/** Attribute contextSwComponentPrototype is not valid */
		if (element.getContextSwComponentPrototypes().size() < 1)
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
				"contextSwComponentPrototype",
				"VariableDataPrototypeInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element),
				"1",
				Integer.toString(element.getContextSwComponentPrototypes().size())));

		/** Attribute contextPortPrototype is not valid */
		if (!element.isContextPortPrototypeValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
				"contextPortPrototype",
				"VariableDataPrototypeInCompositionInstanceRef",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	@Override
	public void verifyDataFilter(IDataFilter element, APIOperationStatus status) {

		/** Attribute dataFilterType is not valid */
		if (!element.isDataFilterTypeValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"dataFilterType", "DataFilter",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * This override adds no status for any IExclusiveArea.
	 */
	@Override
	public void verifyExclusiveArea(IExclusiveArea element,
			APIOperationStatus status) {

	}

	@Override
	public void verifyExecutableEntity(IExecutableEntity element,
			APIOperationStatus status) {

		/** Attribute minimumStartInterval is not valid */
		if (!element.isMinimumStartIntervalValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"minimumStartInterval", "ExecutableEntity",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * This override adds no status for any IInternalBehavior.
	 */
	@Override
	public void verifyInternalBehavior(IInternalBehavior element,
			APIOperationStatus status) {

	}

	/**
	 * This override adds no status for any IAbstractEvent.
	 */
	@Override
	public void verifyAbstractEvent(IAbstractEvent element,
			APIOperationStatus status) {

	}

	@Override
	public void verifyExecutableEntityActivationReason(
			IExecutableEntityActivationReason element, APIOperationStatus status) {

		/** Attribute bitPosition is not valid */
		if (!element.isBitPositionValid())
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
				"bitPosition", "ExecutableEntityActivationReason",
				getNearestIdentifiableClassNameAndAsPath(element)));

	}

	/**
	 * This override adds no status for any IExclusiveAreaNestingOrder.
	 */
	@Override
	public void verifyExclusiveAreaNestingOrder(
			IExclusiveAreaNestingOrder element, APIOperationStatus status) {

	}

}
