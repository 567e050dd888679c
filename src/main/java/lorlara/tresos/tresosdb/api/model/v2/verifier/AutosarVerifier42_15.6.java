package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IMeasuredHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IRoughEstimateHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IWorstCaseHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.ISectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IMeasuredStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IRoughEstimateStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IWorstCaseStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpActivationLineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidSynchronizationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationAuthenticationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDtcStatusChangeNotificationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;

/**
 * Verifier for this model variant. Each method tests its element's validity flags and adds one
 * status entry for each flag that fails. A null status is accepted: the checks still run, but
 * nothing is recorded and nothing else signals a failure. The element itself must not be null,
 * since it is dereferenced before status is tested.
 */
public class AutosarVerifier42_15 extends AbstractVerifier {

	/**
	 * No checks for this element in this verifier; every input passes.
	 */
	@Override
	public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds needs,APIOperationStatus status) {}

	@Override
	public void verifyDoIpServiceNeeds(IDoIpServiceNeeds needs, APIOperationStatus status) {}

	@Override
	public void verifyDoIpGidNeeds(IDoIpGidNeeds needs, APIOperationStatus status) {}
	
	@Override
	public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds needs, APIOperationStatus status) {}
	
	@Override
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds needs, APIOperationStatus status) {}
	
	@Override
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds needs, APIOperationStatus status) {
		// needs is queried before status is tested, so a null needs throws even when status is
		// null.
		if(!needs.isRoutingActivationTypeValid()){
			if(status != null){
				// The arguments are the property name, the element type name and the path from
				// getNearestIdentifiableClassNameAndAsPath. The type name is a string literal, so
				// renaming the interface does not change the message text.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType","DoIpRoutingActivationAuthenticationNeeds",getNearestIdentifiableClassNameAndAsPath(needs)));
			}
		}
	}

	@Override
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds needs, APIOperationStatus status) {
		if(!needs.isRoutingActivationTypeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType","DoIpRoutingActivationConfirmationNeeds",getNearestIdentifiableClassNameAndAsPath(needs)));
			}
		}
	}

	@Override
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds needs, APIOperationStatus status) {
		if(!needs.isDtcFormatTypeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcFormatType","DtcStatusChangeNotificationNeeds",getNearestIdentifiableClassNameAndAsPath(needs)));
			}
		}
	}

	@Override
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds needs, APIOperationStatus status) {}

	@Override
	public void verifySymbolicNameProps(ISymbolicNameProps symbolicNameProps, APIOperationStatus status) {}

	@Override
	public void verifyCode(ICode artifact, APIOperationStatus status){
		// At least one artifact descriptor is required, so an empty list fails. The expected
		// minimum "1" and the actual count are passed as strings; with no descriptors the message
		// gets "1" and "0". The list size is read a second time to build the message.
		if(!(artifact.getArtifactDescriptors().size() >= 1)){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor","Code", getNearestIdentifiableClassNameAndAsPath(artifact),"1", Integer.toString(artifact.getArtifactDescriptors().size())));
			}
		}
	}

	@Override
	public void verifyImplementation(IImplementation implementation, APIOperationStatus status) {
		// The checks in this method are independent and none returns early, so one call can add up
		// to five entries, one per failed property, in the order written here.
		if(!implementation.isProgrammingLanguageValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation)));
			}
		}
		if(!implementation.isVendorIdValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation)));
			}
		}
		if(!implementation.isSwVersionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation)));
			}
		}
		// Same rule for code descriptors: at least one, and the message gets "1" and the actual
		// count as strings, e.g. "1" and "0" for an empty list. This check reports RA11A, whereas
		// the artifact descriptor check in verifyCode reports RA9A.
		if(!(implementation.getCodeDescriptors().size() >= 1)){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor","Implementation", getNearestIdentifiableClassNameAndAsPath(implementation),"1", Integer.toString(implementation.getCodeDescriptors().size())));
			}
		}
		// resourceConsumption is reported with RA7, not AA3, which is the code this class also
		// uses for execution-time properties.
		if(!implementation.isResourceConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation)));
			}
		}
	}

	@Override
	public void verifyCompiler(ICompiler compiler, APIOperationStatus status) {
		// All four properties are checked even if an earlier one fails, so one compiler can add up
		// to four entries.
		if(!compiler.isVendorValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor","Compiler",getNearestIdentifiableClassNameAndAsPath(compiler)));
			}
		}
		if(!compiler.isNameValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name","Compiler",getNearestIdentifiableClassNameAndAsPath(compiler)));
			}
		}
		if(!compiler.isVersionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","Compiler",getNearestIdentifiableClassNameAndAsPath(compiler)));
			}
		}
		if(!compiler.isOptionsValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options","Compiler",getNearestIdentifiableClassNameAndAsPath(compiler)));
			}
		}
	}

	@Override
	public void verifyLinker(ILinker linker, APIOperationStatus status) {
		// Same four independent checks as for the compiler, with "Linker" as the type name in the
		// messages.
		if(!linker.isVendorValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor","Linker",getNearestIdentifiableClassNameAndAsPath(linker)));
			}
		}
		if(!linker.isNameValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name","Linker",getNearestIdentifiableClassNameAndAsPath(linker)));
			}
		}
		if(!linker.isVersionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","Linker",getNearestIdentifiableClassNameAndAsPath(linker)));
			}
		}
		if(!linker.isOptionsValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options","Linker",getNearestIdentifiableClassNameAndAsPath(linker)));
			}
		}
	}

	@Override
	public void verifyImplementationProps(IImplementationProps props,APIOperationStatus status) {
		if(!props.isSymbolValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol","ImplementationProps",getNearestIdentifiableClassNameAndAsPath(props)));
			}
		}
	}

	/**
	 * Nothing is checked on the consumption itself here, so every input passes. An invalid
	 * resourceConsumption is reported only through verifyImplementation.
	 */
	@Override
	public void verifyResourceConsumption(IResourceConsumption consumption, APIOperationStatus status){
	}

	@Override
	public void verifyHardwareConfiguration(IHardwareConfiguration configuration, APIOperationStatus status) {
		// Up to three entries, one for each invalid property. No check depends on the result of
		// another.
		if(!configuration.isAdditionalInformationValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(configuration)));
			}
		}
		if(!configuration.isProcessorSpeedValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(configuration)));
			}
		}
		if(!configuration.isProcessorModeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(configuration)));
			}
		}
	}

	@Override
	public void verifySoftwareContext(ISoftwareContext context, APIOperationStatus status) {
		// state and input are checked independently, so up to two entries can be added.
		if(!context.isStateValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state","SoftwareContext",getNearestIdentifiableClassNameAndAsPath(context)));
			}
		}
		if(!context.isInputValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input","SoftwareContext",getNearestIdentifiableClassNameAndAsPath(context)));
			}
		}
	}

	@Override
	public void verifyMemorySection(IMemorySection section, APIOperationStatus status) {
		// Reported with RA1. verifyMemorySectionLocation uses the same code for
		// softwareMemorySection.
		if(!section.isSwAddrmethodValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod","MemorySection",getNearestIdentifiableClassNameAndAsPath(section)));
			}
		}
	}

	@Override
	public void verifySectionNamePrefix(ISectionNamePrefix prefix, APIOperationStatus status) {}

	@Override
	public void verifyMeasuredStackUsage(IMeasuredStackUsage usage, APIOperationStatus status) {
		// Average and maximum are checked separately. This method does not test whether the
		// average stays at or below the maximum.
		if(!usage.isAverageMemoryConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption","MeasuredStackUsage",getNearestIdentifiableClassNameAndAsPath(usage)));
			}
		}
		if(!usage.isMaximumMemoryConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption","MeasuredStackUsage",getNearestIdentifiableClassNameAndAsPath(usage)));
			}
		}
	}

	@Override
	public void verifyStackUsage(IStackUsage usage, APIOperationStatus status) {}

	@Override
	public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage usage, APIOperationStatus status) {
		if(!usage.isMemoryConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","RoughEstimateStackUsage",getNearestIdentifiableClassNameAndAsPath(usage)));
			}
		}
	}

	@Override
	public void verifyWorstCaseStackUsage(IWorstCaseStackUsage usage, APIOperationStatus status) {
		if(!usage.isMemoryConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","WorstCaseStackUsage",getNearestIdentifiableClassNameAndAsPath(usage)));
			}
		}
	}

	@Override
	public void verifyHeapUsage(IHeapUsage usage, APIOperationStatus status) {}

	@Override
	public void verifyMeasuredHeapUsage(IMeasuredHeapUsage usage, APIOperationStatus status) {
		// As for stack usage, average and maximum are checked separately and never compared with
		// each other.
		if(!usage.isAverageMemoryConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption","MeasuredHeapUsage",getNearestIdentifiableClassNameAndAsPath(usage)));
			}
		}
		if(!usage.isMaximumMemoryConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption","MeasuredHeapUsage",getNearestIdentifiableClassNameAndAsPath(usage)));
			}
		}
	}

	@Override
	public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage usage, APIOperationStatus status) {
		if(!usage.isMemoryConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","RoughEstimateHeapUsage",getNearestIdentifiableClassNameAndAsPath(usage)));
			}
		}
	}

	@Override
	public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage usage, APIOperationStatus status) {
		if(!usage.isMemoryConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","WorstCaseHeapUsage",getNearestIdentifiableClassNameAndAsPath(usage)));
			}
		}
	}

	/**
	 * Each bound is checked on its own, so an element with both bounds invalid gets two RA7
	 * entries. Best case and worst case are not compared with each other here.
	 */
	@Override
	public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime time, APIOperationStatus status) {
		if(!time.isBestCaseExecutionTimeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime","AnalyzedExecutionTime",getNearestIdentifiableClassNameAndAsPath(time)));
			}
		}
		if(!time.isWorstCaseExecutionTimeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime","AnalyzedExecutionTime",getNearestIdentifiableClassNameAndAsPath(time)));
			}
		}
	}

	@Override
	public void verifyExecutionTime(IExecutionTime time, APIOperationStatus status) {
		// Both references are reported with RA7, as in verifyAnalyzedExecutionTime and
		// verifyMeasuredExecutionTime.
		if(!time.isHardwareConfigurationValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration","ExecutionTime",getNearestIdentifiableClassNameAndAsPath(time)));
			}
		}
		if(!time.isSoftwareContextValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext","ExecutionTime",getNearestIdentifiableClassNameAndAsPath(time)));
			}
		}
	}

	@Override
	public void verifyMemorySectionLocation(IMemorySectionLocation location, APIOperationStatus status) {
		if(!location.isSoftwareMemorySectionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection","MemorySectionLocation",getNearestIdentifiableClassNameAndAsPath(location)));
			}
		}
	}

	@Override
	public void verifyMeasuredExecutionTime(IMeasuredExecutionTime time, APIOperationStatus status) {
		// Nominal, minimum and maximum are each checked alone, giving up to three RA7 entries.
		// Their relative order is not compared here.
		if(!time.isNominalExecutionTimeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime","MeasuredExecutionTime",getNearestIdentifiableClassNameAndAsPath(time)));
			}
		}
		if(!time.isMinimumExecutionTimeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime","MeasuredExecutionTime",getNearestIdentifiableClassNameAndAsPath(time)));
			}
		}
		if(!time.isMaximumExecutionTimeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime","MeasuredExecutionTime",getNearestIdentifiableClassNameAndAsPath(time)));
			}
		}
	}

}
