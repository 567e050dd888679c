package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;

/**
 * Verifier whose checks append failure statuses to the given APIOperationStatus instead of
 * throwing. Every check is skipped when status is null, so a null status makes each method report
 * nothing, though the model is still read while the conditions are evaluated. Checks are
 * independent, so one element can add several statuses, in the order the checks appear.
 */
public class AutosarVerifier42_15 extends AbstractVerifier {

	/**
	 * A mapping set needs at least one port interface mapping. The list size is read before status
	 * is tested for null. An empty set reports expected "1" and actual "0".
	 */
	@Override
	public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet portInterfaceMappingSet, APIOperationStatus status)
	{		if (portInterfaceMappingSet.getPortInterfaceMappings().size () < 1 && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping", "PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath(portInterfaceMappingSet),  "1" , Integer.toString(portInterfaceMappingSet.getPortInterfaceMappings().size())));
	}

	/**
	 * At least one data mapping is required; a failure reports expected "1" and the actual list
	 * size.
	 */
	@Override
	public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping, APIOperationStatus status)
	{		if (variableAndParameterInterfaceMapping.getDataMappings().size () < 1 && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping", "VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(variableAndParameterInterfaceMapping),  "1" , Integer.toString(variableAndParameterInterfaceMapping.getDataMappings().size())));
	}

	/**
	 * Allows zero to two text table mappings and needs both data prototype references to be valid.
	 * Each rule reports separately.
	 */
	@Override
	public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status)
	{		int textTableMappingCount = dataPrototypeMapping.getTextTableMappings().size ();
		// Zero, one or two mappings pass; three report the bounds "0" and "2" with actual "3".
		if ((textTableMappingCount > 2 || textTableMappingCount < 0) && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping),  "0" , "2" , Integer.toString(dataPrototypeMapping.getTextTableMappings().size())));
		// The second prototype is checked before the first, so when both are invalid the
		// secondDataPrototype status is added first.
		if (!dataPrototypeMapping.isSecondDataPrototypeValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
		if (!dataPrototypeMapping.isFirstDataPrototypeValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
	}

	/**
	 * Both attributes are checked even when the first fails; each failure adds an AA3 status
	 * naming its attribute.
	 */
	@Override
	public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status)
	{		if (!textTableMapping.isIdenticalMappingValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping","TextTableMapping",getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
		if (!textTableMapping.isMappingDirectionValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection","TextTableMapping",getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
	}

	@Override
	public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status)
	{		if (!textTableValuePair.isFirstValueValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue","TextTableValuePair",getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
		if (!textTableValuePair.isSecondValueValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue","TextTableValuePair",getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
	}

	/**
	 * Only the mode mapping reference is checked, and a failure is reported with RA7.
	 */
	@Override
	public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status)
	{		if (!modeInterfaceMapping.isModeMappingValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping)));
	}

	/**
	 * At least one operation mapping is required; an empty list reports expected "1" and actual
	 * "0".
	 */
	@Override
	public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping, APIOperationStatus status)
	{		if (clientServerInterfaceMapping.getOperationMappings().size () < 1 && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping),  "1" , Integer.toString(clientServerInterfaceMapping.getOperationMappings().size())));
	}

	/**
	 * Second is checked before first, so secondOperation is reported first when both fail.
	 */
	@Override
	public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping, APIOperationStatus status)
	{		if (!clientServerOperationMapping.isSecondOperationValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
		if (!clientServerOperationMapping.isFirstOperationValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
	}

	/**
	 * At least one trigger mapping is required; an empty list reports expected "1" and actual "0".
	 */
	@Override
	public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping, APIOperationStatus status)
	{		if (triggerInterfaceMapping.getTriggerMappings().size () < 1  && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping),  "1" , Integer.toString(triggerInterfaceMapping.getTriggerMappings().size())));
	}

	@Override
	public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef, APIOperationStatus status)
	{		if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement", "ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef)));
	}

	/**
	 * No rule is checked here; the status is never changed.
	 */
	@Override
	public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status)
	{
	}

	@Override
	public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status)
	{		if (!implementationDataTypeSubElementRef.isImplementationDataTypeElementValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("implementationDataTypeElement", "ImplementationDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(implementationDataTypeSubElementRef)));
	}

	/**
	 * Same zero-to-two bound on text table mappings as verifyDataPrototypeMapping, reported under
	 * the class name "SubElementMapping".
	 */
	@Override
	public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status)
	{		int textTableMappingCount = subElementMapping.getTextTableMappings().size ();
		if ((textTableMappingCount > 2 || textTableMappingCount < 0) && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping),  "0" , "2" , Integer.toString(subElementMapping.getTextTableMappings().size())));
	}

	/**
	 * At least one mode declaration mapping is required; an empty set reports expected "1" and
	 * actual "0".
	 */
	@Override
	public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet, APIOperationStatus status)
	{		if (modeDeclarationMappingSet.getModeDeclarationMappings().size () < 1 && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping", "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet),  "1" , Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));
	}

	/**
	 * firstModes is a list that needs at least one entry, while secondMode is a single reference
	 * checked for validity. An empty firstModes list reports "1" and "0".
	 */
	@Override
	public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping, APIOperationStatus status)
	{		if (modeDeclarationMapping.getFirstModes().size () < 1 && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping),  "1" , Integer.toString(modeDeclarationMapping.getFirstModes().size())));
		if (!modeDeclarationMapping.isSecondModeValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));
	}

	/**
	 * First is checked before second, so firstApplicationError is reported first when both fail.
	 */
	@Override
	public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status)
	{		if (!clientServerApplicationErrorMapping.isFirstApplicationErrorValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
		if (!clientServerApplicationErrorMapping.isSecondApplicationErrorValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
	}

	/**
	 * Both the root and the target prototype must be valid. Each failure adds its own RA1 status,
	 * root first.
	 */
	@Override
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef, APIOperationStatus status)
	{		if (!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
		if (!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
	}

	/**
	 * size and alignment are attribute checks reported as AA3; perInstanceMemory is a reference
	 * reported as RA1. All three run even when an earlier one fails.
	 */
	@Override
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status)
	{		if (!perInstanceMemorySize.isSizeValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size","PerInstanceMemorySize",getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
		if (!perInstanceMemorySize.isAlignmentValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment","PerInstanceMemorySize",getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
		if (!perInstanceMemorySize.isPerInstanceMemoryValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
	}

	/**
	 * Only the behavior reference is checked, and a failure is reported with RA3.
	 */
	@Override
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status)
	{		if (!swcImplementation.isBehaviorValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
	}

	/**
	 * symbol and canBeInvokedConcurrently are checked independently, and each failure is reported
	 * as AA3.
	 */
	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status)
	{		if (!runnableEntity.isSymbolValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol","RunnableEntity",getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
		if (!runnableEntity.isCanBeInvokedConcurrentlyValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently","RunnableEntity",getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
	}

	/**
	 * Four independent checks. A behavior with neither runnables nor implementations gets both
	 * count statuses, each with expected "1" and actual "0", after any attribute statuses.
	 */
	@Override
	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status)
	{		if (!swcInternalBehavior.isSupportsMultipleInstantiationValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation","SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
		if (!swcInternalBehavior.isHandleTerminationAndRestartValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart","SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
		if (swcInternalBehavior.getRunnables().size () < 1 && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior),  "1" , Integer.toString(swcInternalBehavior.getRunnables().size())));
		// Implementations use RA5A, while runnables use RA11A for the same at-least-one rule.
		if (swcInternalBehavior.getImplementations().size () < 1 && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior),  "1" , Integer.toString(swcInternalBehavior.getImplementations().size())));
	}

	/**
	 * enableTakeAddress and indirectAPI are attribute checks reported as AA3; the port reference
	 * is reported as RA1.
	 */
	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status)
	{		if (!portAPIOption.isEnableTakeAddressValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress","PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		if (!portAPIOption.isIndirectAPIValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI","PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		if (!portAPIOption.isPortValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
	}

	/**
	 * valueType failures use RA1 and value failures use RA7. When both fail, the valueType status
	 * comes first.
	 */
	@Override
	public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status)
	{		if (!portDefinedArgumentValue.isValueTypeValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue",getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
		if (!portDefinedArgumentValue.isValueValid() && status != null) { 
			status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue",getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
		}
	}

	/**
	 * Only the event source reference is checked, and a failure is reported with RA1.
	 */
	@Override
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status)
	{		if (!modeSwitchedAckEvent.isEventSourceValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
	}
}
