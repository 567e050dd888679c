package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

/**
 * Per-type checks for model elements. Each method only records problems and never stops at the
 * first one: every failed rule adds one status to the given status object, so one element can
 * yield several entries. A null status makes a method report nothing, but the validity getter
 * still runs, since it is evaluated before the null test.
 */
public class AutosarVerifier41_8 extends AbstractVerifier {

	@Override
	public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeSwitchSenderComSpec, APIOperationStatus status) {

		// The first two arguments are the feature name and the element type as literal strings.
		// They are not derived from the interfaces, so renaming a feature or type needs a matching
		// edit here. The third argument locates the element through
		// getNearestIdentifiableClassNameAndAsPath.
		if (!modeSwitchSenderComSpec.isQueueLengthValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ModeSwitchSenderComSpec",
					getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
		}
		// This check is independent of the queue length check above. An element failing both gets
		// two entries, in this order.
		if (!modeSwitchSenderComSpec.isModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeSwitchSenderComSpec",
					getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
		}

	}

	@Override
	public void verifyNvRequireComSpec(INvRequireComSpec nvRequireComSpec, APIOperationStatus status) {

		if (!nvRequireComSpec.isVariableValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvRequireComSpec",
					getNearestIdentifiableClassNameAndAsPath(nvRequireComSpec)));
		}

	}

	@Override
	public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec, APIOperationStatus status) {

		if (!parameterProvideComSpec.isParameterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterProvideComSpec",
					getNearestIdentifiableClassNameAndAsPath(parameterProvideComSpec)));
		}

	}

	@Override
	public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec, APIOperationStatus status) {

		if (!parameterRequireComSpec.isParameterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterRequireComSpec",
					getNearestIdentifiableClassNameAndAsPath(parameterRequireComSpec)));
		}

	}

	@Override
	public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec, APIOperationStatus status) {

		if (!nonqueuedSenderComSpec.isInitValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue", "NonqueuedSenderComSpec",
					getNearestIdentifiableClassNameAndAsPath(nonqueuedSenderComSpec)));
		}

	}

	@Override
	public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec, APIOperationStatus status) {

		// The four checks below are independent and report in this order, one entry per failed
		// attribute.
		if (!nonqueuedReceiverComSpec.isAliveTimeoutValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout",
					"NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
		if (!nonqueuedReceiverComSpec.isHandleTimeoutTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType",
					"NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
		if (!nonqueuedReceiverComSpec.isHandleNeverReceivedValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived",
					"NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}
		if (!nonqueuedReceiverComSpec.isEnableUpdateValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate",
					"NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
		}

	}

	@Override
	public void verifyNvProvideComSpec(INvProvideComSpec nvProvideComSpec, APIOperationStatus status) {

		if (!nvProvideComSpec.isVariableValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvProvideComSpec",
					getNearestIdentifiableClassNameAndAsPath(nvProvideComSpec)));
		}

	}

	@Override
	public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation,
			APIOperationStatus status) {

		// The leaf element and network representation checks are independent, so both can be
		// reported for one element.
		if (!compositeNetworkRepresentation.isLeafElementValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("leafElement",
					"CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(compositeNetworkRepresentation)));
		}
		if (!compositeNetworkRepresentation.isNetworkRepresentationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentation",
					"CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(compositeNetworkRepresentation)));
		}

	}

	@Override
	public void verifyApplicationError(IApplicationError applicationError, APIOperationStatus status) {

		if (!applicationError.isErrorCodeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode", "ApplicationError",
					getNearestIdentifiableClassNameAndAsPath(applicationError)));
		}

	}

	@Override
	public void verifyPortInterface(IPortInterface portInterface, APIOperationStatus status) {

		if (!portInterface.isIsServiceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface",
					getNearestIdentifiableClassNameAndAsPath(portInterface)));
		}

	}

	@Override
	public void verifyClientServerInterface(IClientServerInterface clientServerInterface, APIOperationStatus status) {

		// Requires at least one operation. RA11A takes the required minimum and the actual count
		// as strings after the location, so an interface with no operations reports "1" and "0".
		if ((clientServerInterface.getOperations().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation", "ClientServerInterface",
					getNearestIdentifiableClassNameAndAsPath(clientServerInterface), "1", Integer.toString(clientServerInterface.getOperations().size())));
		}

	}

	@Override
	public void verifySenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, APIOperationStatus status) {

		// Uses the same lower bound of one as for operations. An interface with no data elements
		// reports "1" and "0".
		if ((senderReceiverInterface.getDataElements().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement",
					"SenderReceiverInterface", getNearestIdentifiableClassNameAndAsPath(senderReceiverInterface), "1", Integer.toString(senderReceiverInterface.getDataElements().size())));
		}

	}

	@Override
	public void verifyDataInterface(IDataInterface dataInterface, APIOperationStatus status) {

	}

	@Override
	public void verifyParameterInterface(IParameterInterface parameterInterface, APIOperationStatus status) {

		// Requires at least one parameter. The arguments follow the RA11A pattern of minimum and
		// then actual count.
		if ((parameterInterface.getParameters().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter", "ParameterInterface",
					getNearestIdentifiableClassNameAndAsPath(parameterInterface), "1", Integer.toString(parameterInterface.getParameters().size())));
		}

	}

	@Override
	public void verifyClientServerOperation(IClientServerOperation clientServerOperation, APIOperationStatus status) {

	}

	@Override
	public void verifyArgumentDataPrototype(IArgumentDataPrototype argumentDataPrototype, APIOperationStatus status) {

		if (!argumentDataPrototype.isDirectionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "ArgumentDataPrototype",
					getNearestIdentifiableClassNameAndAsPath(argumentDataPrototype)));
		}

	}

	@Override
	public void verifyPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {

	}

	@Override
	public void verifyNvDataInterface(INvDataInterface nvDataInterface, APIOperationStatus status) {

		// Requires at least one nvData entry. An empty list reports "1" and "0".
		if ((nvDataInterface.getNvDatas().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface",
					getNearestIdentifiableClassNameAndAsPath(nvDataInterface), "1", Integer.toString(nvDataInterface.getNvDatas().size())));
		}

	}

	@Override
	public void verifyInvalidationPolicy(IInvalidationPolicy invalidationPolicy, APIOperationStatus status) {

		if (!invalidationPolicy.isDataElementValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "InvalidationPolicy",
					getNearestIdentifiableClassNameAndAsPath(invalidationPolicy)));
		}

	}

	@Override
	public void verifyModeSwitchInterface(IModeSwitchInterface modeSwitchInterface, APIOperationStatus status) {

		if (!modeSwitchInterface.isModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface",
					getNearestIdentifiableClassNameAndAsPath(modeSwitchInterface)));
		}

	}

	@Override
	public void verifyTriggerInterface(ITriggerInterface triggerInterface, APIOperationStatus status) {

		// Requires at least one trigger. An empty list reports "1" and "0".
		if ((triggerInterface.getTriggers().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface",
					getNearestIdentifiableClassNameAndAsPath(triggerInterface), "1", Integer.toString(triggerInterface.getTriggers().size())));
		}

	}

	@Override
	public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet portInterfaceMappingSet, APIOperationStatus status) {

		// Requires at least one port interface mapping. An empty set reports "1" and "0".
		if ((portInterfaceMappingSet.getPortInterfaceMappings().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping",
					"PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath(portInterfaceMappingSet), "1", Integer.toString(portInterfaceMappingSet.getPortInterfaceMappings().size())));
		}

	}

	@Override
	public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping, APIOperationStatus status) {

		// Requires at least one data mapping. RA9A takes the same minimum and count arguments as
		// RA11A, so an empty list reports "1" and "0".
		if ((variableAndParameterInterfaceMapping.getDataMappings().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping",
					"VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(variableAndParameterInterfaceMapping), "1", Integer.toString(variableAndParameterInterfaceMapping.getDataMappings().size())));
		}

	}

	@Override
	public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {

		// The count is taken once for the range test, and the message reads it again.
		int size = dataPrototypeMapping.getTextTableMappings().size();
		// The allowed range is 0 to 2 text table mappings, passed as "0" and "2" followed by the
		// actual count. For example, three mappings report "0", "2", "3". This test runs before
		// the prototype checks, so its entry comes first.
		if (((size > 2) || (size < 0)) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping",
					"DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping), "0", "2", Integer.toString(dataPrototypeMapping.getTextTableMappings().size())));
		}
		// The second prototype is checked before the first. When both fail, the
		// "secondDataPrototype" entry precedes "firstDataPrototype".
		if (!dataPrototypeMapping.isSecondDataPrototypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype",
					"DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
		}
		if (!dataPrototypeMapping.isFirstDataPrototypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype",
					"DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
		}

	}

	@Override
	public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status) {

		// Identical mapping and mapping direction are checked separately, and each failure adds
		// its own entry.
		if (!textTableMapping.isIdenticalMappingValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping", "TextTableMapping",
					getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
		}
		if (!textTableMapping.isMappingDirectionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection", "TextTableMapping",
					getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
		}

	}

	@Override
	public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status) {

		// Each value of the pair is checked on its own, so a pair with both values invalid yields
		// two entries.
		if (!textTableValuePair.isFirstValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue", "TextTableValuePair",
					getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
		}
		if (!textTableValuePair.isSecondValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue", "TextTableValuePair",
					getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
		}

	}

	@Override
	public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status) {

		if (!modeInterfaceMapping.isModeMappingValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping",
					getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping)));
		}

	}

	@Override
	public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping, APIOperationStatus status) {

		// Requires at least one operation mapping. An empty list reports "1" and "0" through RA9A.
		if ((clientServerInterfaceMapping.getOperationMappings().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping",
					"ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping), "1", Integer.toString(clientServerInterfaceMapping.getOperationMappings().size())));
		}

	}

	@Override
	public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping, APIOperationStatus status) {

		// The second operation is checked before the first, matching the order used for data
		// prototype mappings. When both fail, "secondOperation" is reported first.
		if (!clientServerOperationMapping.isSecondOperationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation",
					"ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
		}
		if (!clientServerOperationMapping.isFirstOperationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation",
					"ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
		}

	}

	@Override
	public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping, APIOperationStatus status) {

		// Requires at least one trigger mapping. An empty list reports "1" and "0" through RA9A.
		if ((triggerInterfaceMapping.getTriggerMappings().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping",
					"TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping), "1", Integer.toString(triggerInterfaceMapping.getTriggerMappings().size())));
		}

	}

	@Override
	public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef, APIOperationStatus status) {

		// Only the referenced composite element is checked for this type, and a failure is
		// reported under RA7.
		if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement",
					"ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef)));
		}

	}

	@Override
	public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status) {

	}

}
