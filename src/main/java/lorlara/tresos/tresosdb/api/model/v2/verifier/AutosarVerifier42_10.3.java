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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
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
 * Verifier that reports failed checks to the operation status, if one is given.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {
	
	/**
	 * queueLength and modeGroup are checked independently, each through its own status factory.
	 * Both may be reported for the same object.
	 */
	@Override
	public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec obj, APIOperationStatus status) {
		// The validity getter is called before status is tested for null, so obj must be non-null
		// even when no status is given. With a null status nothing is reported and no failure is
		// signalled in any other way. This holds for every check in this class.
		if (!obj.isQueueLengthValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyNvRequireComSpec(INvRequireComSpec obj, APIOperationStatus status) {
		if (!obj.isVariableValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvRequireComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyParameterProvideComSpec(IParameterProvideComSpec obj, APIOperationStatus status) {
		if (!obj.isParameterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterProvideComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyParameterRequireComSpec(IParameterRequireComSpec obj, APIOperationStatus status) {
		if (!obj.isParameterValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterRequireComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * Only initValue is checked, through RA7.
	 */
	@Override
	public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec obj, APIOperationStatus status) {
		if (!obj.isInitValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue", "NonqueuedSenderComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * Each of the four attributes is checked on its own. Every invalid one adds a separate status
	 * in the order shown, and a valid one adds nothing.
	 */
	@Override
	public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec obj, APIOperationStatus status) {
		if (!obj.isAliveTimeoutValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isHandleTimeoutTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isHandleNeverReceivedValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isEnableUpdateValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyNvProvideComSpec(INvProvideComSpec obj, APIOperationStatus status) {
		if (!obj.isVariableValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvProvideComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * The leaf element and the network representation are checked separately, both through RA7.
	 * One object can therefore produce two statuses.
	 */
	@Override
	public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation obj, APIOperationStatus status) {
		if (!obj.isLeafElementValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("leafElement", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isNetworkRepresentationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentation", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * This type has no checks here, so a call leaves the status unchanged.
	 */
	@Override
	public void verifyTransformationComSpecProps(ITransformationComSpecProps obj, APIOperationStatus status) {
	}
	
	/**
	 * This type has no checks here, so a call leaves the status unchanged.
	 */
	@Override
	public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps obj, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationError(IApplicationError obj, APIOperationStatus status) {
		if (!obj.isErrorCodeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode", "ApplicationError", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyPortInterface(IPortInterface obj, APIOperationStatus status) {
		if (!obj.isIsServiceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyClientServerInterface(IClientServerInterface obj, APIOperationStatus status) {
		// An empty operation list fails. The message carries the required minimum "1" and the
		// actual count, so an interface with no operations reports "1", "0".
		if ((obj.getOperations().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation", "ClientServerInterface", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getOperations().size())));
		}
	}
	
	@Override
	public void verifySenderReceiverInterface(ISenderReceiverInterface obj, APIOperationStatus status) {
		// Requires at least one data element. An empty list reports the minimum "1" and the count
		// "0".
		if ((obj.getDataElements().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement", "SenderReceiverInterface", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getDataElements().size())));
		}
	}
	
	/**
	 * This type has no checks here. Its subtypes are checked by their own methods in this class.
	 */
	@Override
	public void verifyDataInterface(IDataInterface obj, APIOperationStatus status) {
	}
	
	@Override
	public void verifyParameterInterface(IParameterInterface obj, APIOperationStatus status) {
		// Requires at least one parameter. An empty list reports "1" and "0".
		if ((obj.getParameters().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter", "ParameterInterface", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getParameters().size())));
		}
	}
	
	/**
	 * This type has no checks here, so a call leaves the status unchanged.
	 */
	@Override
	public void verifyClientServerOperation(IClientServerOperation obj, APIOperationStatus status) {
	}
	
	@Override
	public void verifyArgumentDataPrototype(IArgumentDataPrototype obj, APIOperationStatus status) {
		if (!obj.isDirectionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "ArgumentDataPrototype", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * This type has no checks here. The concrete mapping kinds are checked by their own methods in
	 * this class.
	 */
	@Override
	public void verifyPortInterfaceMapping(IPortInterfaceMapping obj, APIOperationStatus status) {
	}
	
	@Override
	public void verifyNvDataInterface(INvDataInterface obj, APIOperationStatus status) {
		// Requires at least one nvData entry. An empty list reports "1" and "0".
		if ((obj.getNvDatas().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getNvDatas().size())));
		}
	}
	
	/**
	 * Only the dataElement reference is checked, through RA1.
	 */
	@Override
	public void verifyInvalidationPolicy(IInvalidationPolicy obj, APIOperationStatus status) {
		if (!obj.isDataElementValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "InvalidationPolicy", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * Only the modeGroup reference is checked, through RA7. The sender com spec checks its mode
	 * group through RA1.
	 */
	@Override
	public void verifyModeSwitchInterface(IModeSwitchInterface obj, APIOperationStatus status) {
		if (!obj.isModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyTriggerInterface(ITriggerInterface obj, APIOperationStatus status) {
		// Requires at least one trigger. An empty list reports "1" and "0".
		if ((obj.getTriggers().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getTriggers().size())));
		}
	}
	
	@Override
	public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet obj, APIOperationStatus status) {
		// Requires at least one port interface mapping. A set with none reports "1" and "0".
		if ((obj.getPortInterfaceMappings().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping", "PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getPortInterfaceMappings().size())));
		}
	}
	
	@Override
	public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping obj, APIOperationStatus status) {
		// This is the same minimum-of-one rule as the interface checks, but it is reported through
		// RA9A instead of RA11A. An empty list reports "1", "0".
		if ((obj.getDataMappings().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping", "VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getDataMappings().size())));
		}
	}
	
	/**
	 * The three checks run independently, so one mapping can add up to three statuses. They are
	 * added in this order: the count, then secondDataPrototype, then firstDataPrototype.
	 */
	@Override
	public void verifyDataPrototypeMapping(IDataPrototypeMapping obj, APIOperationStatus status) {
		int size = obj.getTextTableMappings().size();
		
		// Only a count above 2 is reported, so zero, one or two text table mappings all pass. The
		// message carries the bounds "0" and "2" and the actual count. Three mappings, for
		// example, report "0", "2", "3".
		if (((size > 2) || (size < 0)) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(obj), "0", "2", Integer.toString(obj.getTextTableMappings().size())));
		}
		
		if (!obj.isSecondDataPrototypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isFirstDataPrototypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * identicalMapping and mappingDirection are reported separately, so both can appear for one
	 * mapping.
	 */
	@Override
	public void verifyTextTableMapping(ITextTableMapping obj, APIOperationStatus status) {
		if (!obj.isIdenticalMappingValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isMappingDirectionValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * firstValue and secondValue are reported separately, so both can appear for one pair.
	 */
	@Override
	public void verifyTextTableValuePair(ITextTableValuePair obj, APIOperationStatus status) {
		if (!obj.isFirstValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isSecondValueValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * Only the modeMapping reference is checked, through RA7.
	 */
	@Override
	public void verifyModeInterfaceMapping(IModeInterfaceMapping obj, APIOperationStatus status) {
		if (!obj.isModeMappingValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping obj, APIOperationStatus status) {
		// Requires at least one operation mapping, reported through RA9A. An empty list reports
		// "1" and "0".
		if ((obj.getOperationMappings().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getOperationMappings().size())));
		}
	}
	
	/**
	 * secondOperation is checked and reported before firstOperation. When both are invalid, the
	 * statuses appear in that order.
	 */
	@Override
	public void verifyClientServerOperationMapping(IClientServerOperationMapping obj, APIOperationStatus status) {
		if (!obj.isSecondOperationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		
		if (!obj.isFirstOperationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	@Override
	public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping obj, APIOperationStatus status) {
		// Requires at least one trigger mapping, reported through RA9A. An empty list reports "1"
		// and "0".
		if ((obj.getTriggerMappings().size() < 1) && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getTriggerMappings().size())));
		}
	}
	
	/**
	 * Only the applicationCompositeElement reference is checked, through RA7.
	 */
	@Override
	public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef obj, APIOperationStatus status) {
		if (!obj.isApplicationCompositeElementValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement", "ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}
	
	/**
	 * This type has no checks here. The application composite subtype is checked by its own
	 * method.
	 */
	@Override
	public void verifySubElementRef(ISubElementRef obj, APIOperationStatus status) {
	}
}
