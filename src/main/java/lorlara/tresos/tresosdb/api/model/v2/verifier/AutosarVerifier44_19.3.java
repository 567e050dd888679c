package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

// Verifier overrides that check AUTOSAR communication, port, and interface elements,
// reporting failed validity checks and multiplicity violations to the operation status.
public class AutosarVerifier44_19 extends AbstractVerifier
{

	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.ModeGroupInAtomicSwcInstanceRef
	public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.RPortComSpec
	public void verifyRPortComSpec(IRPortComSpec element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ModeSwitchedAckRequest
	public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest element, APIOperationStatus status){
		// The element is dereferenced before status is tested, so element must not be null even
		// when status is null. The validity check always runs, and its result is simply dropped
		// when there is no status.
		if (!element.isTimeoutValid()) {
		// A null status turns every check in this class into a silent pass. Nothing is thrown and
		// nothing is returned to signal failure.
		if (status != null)
		{
			// The third argument locates the failing element through
			// getNearestIdentifiableClassNameAndAsPath. Every report in this class passes the
			// location in this same position.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ModeSwitchedAckRequest", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.SenderComSpec
	public void verifySenderComSpec(ISenderComSpec element, APIOperationStatus status){
		// The sender and receiver com specs check the same handleOutOfRange property. Each reports
		// under its own class name, so a port with both specs can produce two entries.
		if (!element.isHandleOutOfRangeValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "SenderComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.TransmissionAcknowledgementRequest
	public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest element, APIOperationStatus status){
		// The same timeout check as for ModeSwitchedAckRequest, reported under its own class name.
		if (!element.isTimeoutValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "TransmissionAcknowledgementRequest", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.QueuedSenderComSpec
	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ServerComSpec
	public void verifyServerComSpec(IServerComSpec element, APIOperationStatus status){
		// The queueLength failure is the only check on ServerComSpec.
		if (!element.isQueueLengthValid()) {
		if (status != null)
		{
			// The location is built only when a status exists, so nothing is computed for a null
			// status.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ServerComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ReceiverComSpec
	public void verifyReceiverComSpec(IReceiverComSpec element, APIOperationStatus status){
		// This is reported under "ReceiverComSpec" even when the element is a more specific
		// receiver com spec. That holds only if this method is the one invoked for it.
		if (!element.isHandleOutOfRangeValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.QueuedReceiverComSpec
	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec element, APIOperationStatus status){
		// The queue length failure here and in ServerComSpec and ModeSwitchSenderComSpec share the
		// property name "queueLength". The class name argument is what tells them apart.
		if (!element.isQueueLengthValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "QueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ClientComSpec
	public void verifyClientComSpec(IClientComSpec element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.PPortComSpec
	public void verifyPPortComSpec(IPPortComSpec element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ModeSwitchReceiverComSpec
	public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec element, APIOperationStatus status){
		// This is the only check for this com spec. A failure adds a single AA3 entry.
		if (!element.isSupportsAsynchronousModeSwitchValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ModeSwitchSenderComSpec
	public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec element, APIOperationStatus status){
		// This is checked first of the two properties, so its entry precedes any modeGroup entry.
		if (!element.isQueueLengthValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


		// This check runs whether or not the queue length check failed. A com spec with both
		// problems gets two entries, queue length first. The modeGroup failure uses the RA1 form,
		// while queueLength uses the AA3 form.
		if (!element.isModeGroupValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.NvRequireComSpec
	public void verifyNvRequireComSpec(INvRequireComSpec element, APIOperationStatus status){
		// This uses the RA1 form. The provide side below reports the same property name "variable"
		// under "NvProvideComSpec", so the class name argument is what separates the two entries.
		if (!element.isVariableValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvRequireComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ParameterProvideComSpec
	public void verifyParameterProvideComSpec(IParameterProvideComSpec element, APIOperationStatus status){
		// The provide and require com specs report the same property name "parameter". They differ
		// only in the class name argument.
		if (!element.isParameterValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterProvideComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ParameterRequireComSpec
	public void verifyParameterRequireComSpec(IParameterRequireComSpec element, APIOperationStatus status){
		if (!element.isParameterValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterRequireComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.NonqueuedSenderComSpec
	public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec element, APIOperationStatus status){
		// The initValue failure uses the RA7 form rather than the AA3 form used for the attribute
		// checks of the other com specs.
		if (!element.isInitValueValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue", "NonqueuedSenderComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.NonqueuedReceiverComSpec
	public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec element, APIOperationStatus status){
		// The four checks below are independent and none stops the others. A receiver com spec can
		// therefore add up to four AA3 entries, in the order aliveTimeout, handleTimeoutType,
		// handleNeverReceived, enableUpdate.
		if (!element.isAliveTimeoutValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


		// This is reported even if aliveTimeout already failed. Callers counting entries see one
		// per failed attribute, not one per element.
		if (!element.isHandleTimeoutTypeValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


		// This runs regardless of the two checks before it.
		if (!element.isHandleNeverReceivedValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


		// This is the last of the four receiver checks, so its entry comes last when several fail.
		if (!element.isEnableUpdateValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.NvProvideComSpec
	public void verifyNvProvideComSpec(INvProvideComSpec element, APIOperationStatus status){
		// This mirrors the NvRequireComSpec check with its own class name.
		if (!element.isVariableValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvProvideComSpec", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.CompositeNetworkRepresentation
	public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation element, APIOperationStatus status){
		// The leafElement and networkRepresentation checks both use the RA7 form. Each adds its
		// own entry, so one representation can yield two.
		if (!element.isLeafElementValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("leafElement", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


		// This is evaluated after leafElement regardless of that result.
		if (!element.isNetworkRepresentationValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentation", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.TransformationComSpecProps
	public void verifyTransformationComSpecProps(ITransformationComSpecProps element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.UserDefinedTransformationComSpecProps
	public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ApplicationError
	public void verifyApplicationError(IApplicationError element, APIOperationStatus status){
		// A failed errorCode check adds one AA3 entry and nothing else is checked on
		// ApplicationError.
		if (!element.isErrorCodeValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode", "ApplicationError", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.PortInterface
	public void verifyPortInterface(IPortInterface element, APIOperationStatus status){
		// The property name passed is "isService", taken as it stands from the model, not
		// "service".
		if (!element.isIsServiceValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ClientServerInterface
	public void verifyClientServerInterface(IClientServerInterface element, APIOperationStatus status){
		//for property operation
		if (element.getOperations().size() < 1) {
			if (status != null)
			{
				// The minimum "1" and the actual count are both passed as strings. An interface
				// with no operations is reported with "1" and "0". The size is read again here, so
				// the message shows the count at the moment of reporting.
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation", "ClientServerInterface", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getOperations().size())));
			}
		}
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.SenderReceiverInterface
	public void verifySenderReceiverInterface(ISenderReceiverInterface element, APIOperationStatus status){
				//for property dataElement
		if (element.getDataElements().size() < 1) {
			// The minimum is 1. A SenderReceiverInterface with no data elements is reported with
			// "1" and "0".
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement", "SenderReceiverInterface", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getDataElements().size())));
			}
		}

	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.DataInterface
	public void verifyDataInterface(IDataInterface element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ParameterInterface
	public void verifyParameterInterface(IParameterInterface element, APIOperationStatus status){
				//for property parameter
		if (element.getParameters().size() < 1) {
			// The minimum is 1. An empty parameter list is reported with "1" and "0".
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter", "ParameterInterface", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getParameters().size())));
			}
		}

	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ClientServerOperation
	public void verifyClientServerOperation(IClientServerOperation element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ArgumentDataPrototype
	public void verifyArgumentDataPrototype(IArgumentDataPrototype element, APIOperationStatus status){
		// A failed direction check adds one AA3 entry for the argument.
		if (!element.isDirectionValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "ArgumentDataPrototype", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.PortInterfaceMapping
	public void verifyPortInterfaceMapping(IPortInterfaceMapping element, APIOperationStatus status){
	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.NvDataInterface
	public void verifyNvDataInterface(INvDataInterface element, APIOperationStatus status){
				//for property nvData
		if (element.getNvDatas().size() < 1) {
			// The minimum is 1. An NvDataInterface without nvData entries is reported with "1" and
			// "0".
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getNvDatas().size())));
			}
		}

	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.InvalidationPolicy
	public void verifyInvalidationPolicy(IInvalidationPolicy element, APIOperationStatus status){
		// This is the only check on InvalidationPolicy. A failure adds one RA1 entry naming
		// "dataElement".
		if (!element.isDataElementValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "InvalidationPolicy", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ModeSwitchInterface
	public void verifyModeSwitchInterface(IModeSwitchInterface element, APIOperationStatus status){
		// The modeGroup failure on the interface uses the RA7 form. On ModeSwitchSenderComSpec the
		// same property name is reported with the RA1 form, so the two cannot be told apart by
		// property name alone.
		if (!element.isModeGroupValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.TriggerInterface
	public void verifyTriggerInterface(ITriggerInterface element, APIOperationStatus status){
				//for property trigger
		if (element.getTriggers().size() < 1) {
			// The minimum is 1. A TriggerInterface with no triggers is reported with "1" and "0".
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getTriggers().size())));
			}
		}

	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.PortInterfaceMappingSet
	public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet element, APIOperationStatus status){
				//for property portInterfaceMapping
		if (element.getPortInterfaceMappings().size() < 1) {
			// The minimum is 1. An empty mapping set is reported with "1" and "0".
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping", "PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getPortInterfaceMappings().size())));
			}
		}

	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.VariableAndParameterInterfaceMapping
	public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping element, APIOperationStatus status){
				//for property dataMapping
		if (element.getDataMappings().size() < 1) {
			if (status != null)
			{
				// This mapping uses the RA9A form rather than the RA11A form used by the
				// interfaces, but with the same minimum of "1". An empty dataMapping list is
				// reported with "1" and "0".
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping", "VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getDataMappings().size())));
			}
		}

	}
	//0:lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.DataPrototypeMapping
	public void verifyDataPrototypeMapping(IDataPrototypeMapping element, APIOperationStatus status){
				//for property textTableMapping
		int indexed_elements = element.getTextTableMappings().size();
		// The allowed count is 0 to 2 inclusive. For example, a mapping with 3 text table mappings
		// is reported with the bounds "0" and "2" and the actual count "3". The count is passed as
		// a string, like the bounds, so all three message arguments share one form.
		if ( (indexed_elements > 2) || (indexed_elements < 0 ) ) {
			if (status != null)
			{
						status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(element), "0", "2", Integer.toString(element.getTextTableMappings().size())));
					}
				}

		// The range check above does not return early. One DataPrototypeMapping can therefore
		// collect a range failure and both prototype failures in a single call. The second
		// prototype is checked before the first, and that order is the order the entries reach the
		// status.
		if (!element.isSecondDataPrototypeValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


		// This is checked after the second prototype, so its entry follows that one.
		if (!element.isFirstDataPrototypeValid()) {
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}


	}
}
