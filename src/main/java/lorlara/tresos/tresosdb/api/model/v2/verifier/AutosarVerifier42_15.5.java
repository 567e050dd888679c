package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

/**
 * Verifier whose overrides each check only the attributes of one element kind and add one status
 * entry for every failed check. None of the shown methods walk into child elements. Overrides with
 * empty bodies record nothing for their element kind. With a null status, every method adds
 * nothing, but the validity queries still run because they sit to the left of the null test. A
 * null element throws NullPointerException.
 */
public class AutosarVerifier42_15 extends AbstractVerifier{

	/**
	 * Verifies ComponentInCompositionInstanceRef and
	 * all its attributes.
	 * @param componentInCompositionInstanceRef ComponentInCompositionInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status) {
		// check attributes
		if (!componentInCompositionInstanceRef.isTargetComponentValid() && status != null) {
			// Status arguments follow one pattern throughout the class: attribute name, element
			// kind name, then the location text of the element. The names are string literals, so
			// renaming an accessor does not update the message text.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
		}
	}

	
	/**
	 * Verifies DelegationSwConnector and
	 * all its attributes.
	 * @param delegationSwConnector DelegationSwConnector object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyDelegationSwConnector(IDelegationSwConnector delegationSwConnector, APIOperationStatus status) {
		// check attributes
		if (!delegationSwConnector.isOuterPortValid() && status != null) {
			// The two port checks are independent, so a connector with both ports invalid gets two
			// entries, outer port first. The outer port is reported with RA1 and the inner port
			// with RA7, so changing the code changes which status type appears.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
		if (!delegationSwConnector.isInnerPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
	}

	
	/**
	 * Verifies EndToEndDescription and
	 * all its attributes.
	 * @param endToEndDescription EndToEndDescription object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
		// check attributes
		if (!endToEndDescription.isCategoryValid() && status != null) {
			// Reported with AA3, the same code the class uses for dataFilterType,
			// minimumStartInterval, bitPosition, shortLabel and period.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
		}
	}

	
	/**
	 * Verifies EndToEndProtection and
	 * all its attributes.
	 * @param endToEndProtection EndToEndProtection object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
		// check attributes
		if (!endToEndProtection.isEndToEndProfileValid() && status != null) {
			// The only check for this element; a valid profile adds nothing.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
		}
	}

	
	/**
	 * Verifies EndToEndProtectionSet and
	 * all its attributes.
	 * @param endToEndProtectionSet EndToEndProtectionSet object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
	}

	
	/**
	 * Verifies EndToEndProtectionVariablePrototype and
	 * all its attributes.
	 * @param endToEndProtectionVariablePrototype EndToEndProtectionVariablePrototype object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {
	}

	
	/**
	 * Verifies NvBlockDataMapping and
	 * all its attributes.
	 * @param nvBlockDataMapping NvBlockDataMapping object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status) {
		// check attributes
		if (!nvBlockDataMapping.isNvRamBlockElementValid() && status != null) {
			// The only check for this element; a valid nvRamBlockElement adds nothing.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping", getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
		}
	}

	
	/**
	 * Verifies NvBlockDescriptor and
	 * all its attributes.
	 * @param nvBlockDescriptor NvBlockDescriptor object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
		// check attributes
		if (!nvBlockDescriptor.isNvBlockNeedsValid() && status != null) {
			// The three descriptor checks do not stop early, so a descriptor failing all of them
			// adds entries in the order nvBlockNeeds, mapping count, ramBlock.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
		}
		// A descriptor needs at least one data mapping. Any count of one or more passes, and
		// repeated mappings are counted, not rejected. The list is read again to build the
		// message, so the reported count is the size at that moment.
		if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1 && status != null) {
			// RA9A takes two extra string arguments, the required minimum and the actual size. For
			// an empty list these are "1" and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1", Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
		}
		if (!nvBlockDescriptor.isRamBlockValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
		}
	}

	
	/**
	 * Verifies PassThroughSwConnector and
	 * all its attributes.
	 * @param passThroughSwConnector PassThroughSwConnector object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector, APIOperationStatus status) {
		// check attributes
		if (!passThroughSwConnector.isProvidedOuterPortValid() && status != null) {
			// Provided and required outer ports are checked separately, so a connector with both
			// invalid adds two RA1 entries, provided first.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
		}
		if (!passThroughSwConnector.isRequiredOuterPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
		}
	}

	
	/**
	 * Verifies ConsistencyNeeds and
	 * all its attributes.
	 * @param consistencyNeeds ConsistencyNeeds object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds, APIOperationStatus status) {
	}

	
	/**
	 * Verifies DataPrototypeGroup and
	 * all its attributes.
	 * @param dataPrototypeGroup DataPrototypeGroup object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status) {
	}

	
	/**
	 * Verifies InnerDataPrototypeGroupInCompositionInstanceRef and
	 * all its attributes.
	 * @param innerDataPrototypeGroupInCompositionInstanceRef InnerDataPrototypeGroupInCompositionInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status) {
		// check attributes
		if (!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid() && status != null) {
			// Instance refs in this class check their target first and their context list second.
			// The exceptions are InstanceEventInCompositionInstanceRef and
			// RPortInCompositionInstanceRef, which reverse this order.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
		}
		// Only the lower bound of one context prototype is enforced; longer lists, including ones
		// with repeated prototypes, pass. An empty list is reported with minimum "1" and actual
		// "0".
		if (innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && status != null) {
			// RA2A carries the same two extra arguments as RA9A: the required minimum and the
			// actual size as strings.
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), "1", Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
		}
	}

	
	/**
	 * Verifies InnerRunnableEntityGroupInCompositionInstanceRef and
	 * all its attributes.
	 * @param innerRunnableEntityGroupInCompositionInstanceRef InnerRunnableEntityGroupInCompositionInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status) {
		// check attributes
		if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
		}
		// Same minimum-one rule for context prototypes as for the data prototype group reference
		// above.
		if (innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), "1", Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
		}
	}

	
	/**
	 * Verifies RunnableEntityGroup and
	 * all its attributes.
	 * @param runnableEntityGroup RunnableEntityGroup object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status) {
	}

	
	/**
	 * Verifies RunnableEntityInCompositionInstanceRef and
	 * all its attributes.
	 * @param runnableEntityInCompositionInstanceRef RunnableEntityInCompositionInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status) {
		// check attributes
		if (!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
		}
		// Same minimum-one rule for context prototypes. A reference with no context and an invalid
		// target gets two entries, target first.
		if (runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), "1", Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
		}
	}

	
	/**
	 * Verifies VariableDataPrototypeInCompositionInstanceRef and
	 * all its attributes.
	 * @param variableDataPrototypeInCompositionInstanceRef VariableDataPrototypeInCompositionInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus status) {
		// check attributes
		if (!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
		}
		// Same minimum-one rule for context prototypes.
		if (variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef), "1", Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
		}
		// Checked after the context list, so a reference failing everything adds three entries:
		// target, context list, context port.
		if (!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
		}
	}

	
	/**
	 * Verifies DataFilter and
	 * all its attributes.
	 * @param dataFilter DataFilter object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
		// check attributes
		if (!dataFilter.isDataFilterTypeValid() && status != null) {
			// The only check for a data filter; its result depends entirely on
			// isDataFilterTypeValid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(dataFilter)));
		}
	}

	
	/**
	 * Verifies InstanceEventInCompositionInstanceRef and
	 * all its attributes.
	 * @param instanceEventInCompositionInstanceRef InstanceEventInCompositionInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyInstanceEventInCompositionInstanceRef(IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus status) {
		// check attributes
		if (instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() < 1 && status != null) {
			// Unlike the other instance refs, the context list here is checked before the target,
			// so its entry comes first. This element uses getContextComponentPrototypes, and the
			// label "contextComponentPrototype" matches that accessor, not the
			// contextSwComponentPrototype label used elsewhere.
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef), "1", Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
		}
		if (!instanceEventInCompositionInstanceRef.isTargetEventValid() && status != null) {
			// Independent of the count check above; both can fail together.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
		}
	}

	
	/**
	 * Verifies ExclusiveArea and
	 * all its attributes.
	 * @param exclusiveArea ExclusiveArea object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
	}

	
	/**
	 * Verifies ExecutableEntity and
	 * all its attributes.
	 * @param executableEntity ExecutableEntity object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
		// check attributes
		if (!executableEntity.isMinimumStartIntervalValid() && status != null) {
			// The only check for an executable entity; the validity rule lives in
			// isMinimumStartIntervalValid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
		}
	}

	
	/**
	 * Verifies InternalBehavior and
	 * all its attributes.
	 * @param internalBehavior InternalBehavior object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
	}

	
	/**
	 * Verifies AbstractEvent and
	 * all its attributes.
	 * @param abstractEvent AbstractEvent object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status) {
	}

	
	/**
	 * Verifies ExecutableEntityActivationReason and
	 * all its attributes.
	 * @param executableEntityActivationReason ExecutableEntityActivationReason object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status) {
		// check attributes
		if (!executableEntityActivationReason.isBitPositionValid() && status != null) {
			// The only check for this element; the validity rule lives in isBitPositionValid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
		}
	}

	
	/**
	 * Verifies ExternalTriggeringPointIdent and
	 * all its attributes.
	 * @param externalTriggeringPointIdent ExternalTriggeringPointIdent object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus status) {
	}

	
	/**
	 * Verifies InstantiationRTEEventProps and
	 * all its attributes.
	 * @param instantiationRTEEventProps InstantiationRTEEventProps object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus status) {
		// check attributes
		if (!instantiationRTEEventProps.isShortLabelValid() && status != null) {
			// shortLabel and refinedEvent are checked independently with different codes, AA3 and
			// RA7, and are added in that order.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
		}
		if (!instantiationRTEEventProps.isRefinedEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
		}
	}

	
	/**
	 * Verifies InstantiationTimingEventProps and
	 * all its attributes.
	 * @param instantiationTimingEventProps InstantiationTimingEventProps object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus status) {
		// check attributes
		if (!instantiationTimingEventProps.isPeriodValid() && status != null) {
			// The only check for these props; the validity rule lives in isPeriodValid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "InstantiationTimingEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
		}
	}

	
	/**
	 * Verifies ModeAccessPointIdent and
	 * all its attributes.
	 * @param modeAccessPointIdent ModeAccessPointIdent object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status) {
	}

	
	/**
	 * Verifies PortInCompositionTypeInstanceRef and
	 * all its attributes.
	 * @param portInCompositionTypeInstanceRef PortInCompositionTypeInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status) {
	}

	
	/**
	 * Verifies PPortInCompositionInstanceRef and
	 * all its attributes.
	 * @param pPortInCompositionInstanceRef PPortInCompositionInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status) {
		// check attributes
		if (!pPortInCompositionInstanceRef.isTargetPPortValid() && status != null) {
			// For the P-port reference the target is checked before the context component, so a
			// reference failing both reports the target first.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
		// Both failures use RA1 and differ only in the attribute label.
		if (!pPortInCompositionInstanceRef.isContextComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
	}

	
	/**
	 * Verifies RPortInCompositionInstanceRef and
	 * all its attributes.
	 * @param rPortInCompositionInstanceRef RPortInCompositionInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus status) {
		// check attributes
		if (!rPortInCompositionInstanceRef.isContextComponentValid() && status != null) {
			// For the R-port reference the context component is checked before the target, the
			// reverse of the P-port reference above. Callers that compare entry order between the
			// two kinds see different sequences.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
		// Independent of the context check; both can fail together.
		if (!rPortInCompositionInstanceRef.isTargetRPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
	}

	
	/**
	 * Verifies SwComponentPrototype and
	 * all its attributes.
	 * @param swComponentPrototype SwComponentPrototype object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus status) {
		// check attributes
		if (!swComponentPrototype.isTypeValid() && status != null) {
			// The only check for a component prototype; an invalid type reference is reported with
			// RA1.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
		}
	}

}
