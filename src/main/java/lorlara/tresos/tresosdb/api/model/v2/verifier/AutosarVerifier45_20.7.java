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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.ISectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IMeasuredStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IRoughEstimateStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IWorstCaseStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceJobNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDevelopmentError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticComponentNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRequestFileTransferNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticResponseOnEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticUploadDownloadNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationAuthenticationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDtcStatusChangeNotificationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionAvailabilityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFurtherActionByteNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IGlobalSupervisionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IHardwareTestNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIndicatorStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmIncomingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IJ1939RmOutgoingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioDenominatorNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IPossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IRuntimeError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISecureOnBoardCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityCheckpointNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IVendorSpecificServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;

/**
 * Verifies model objects, reporting failed checks to the status.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {

	// --------------------------------------------------------------------------
	// IDoIpPowerModeStatusNeeds	
	@Override
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds, APIOperationStatus status) {
		
	}
	
	// --------------------------------------------------------------------------
	// IDoIpRoutingActivationAuthenticationNeeds	
	@Override
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds, APIOperationStatus status) {
		// attribute: routingActivationType
		if (!doIpRoutingActivationAuthenticationNeeds.isRoutingActivationTypeValid() && status != null) {
			// The validity getter runs before the null test on status, so a null status suppresses
			// the report but the check still runs. A null model object throws a
			// NullPointerException here.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationAuthenticationNeeds", this.getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationAuthenticationNeeds)));
		}
	}

	// --------------------------------------------------------------------------
	// IDoIpRoutingActivationConfirmationNeeds	
	@Override
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds, APIOperationStatus status) {
		// attribute: routingActivationType
		if (!doIpRoutingActivationConfirmationNeeds.isRoutingActivationTypeValid() && status != null) {
			// This is the same check as for the authentication needs. Only the type name in the
			// message differs, and it is the only way to tell the two reports apart in the status.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType", "DoIpRoutingActivationConfirmationNeeds", this.getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationConfirmationNeeds)));
		}
	}

	// --------------------------------------------------------------------------
	// IDtcStatusChangeNotificationNeeds	
	@Override
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IWarningIndicatorRequestedBitNeeds	
	@Override
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// ISymbolicNameProps	
	@Override
	public void verifySymbolicNameProps(ISymbolicNameProps symbolicNameProps, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IDevelopmentError	
	@Override
	public void verifyDevelopmentError(IDevelopmentError developmentError, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// ITracedFailure	
	@Override
	public void verifyTracedFailure(ITracedFailure tracedFailure, APIOperationStatus status) {
		// attribute: id
		if (!tracedFailure.isIdValid() && status != null) {
			// The location of the nearest identifiable is looked up only on this failure branch,
			// so a valid object never pays for resolving its path.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "TracedFailure", this.getNearestIdentifiableClassNameAndAsPath(tracedFailure)));
		}
	}

	// --------------------------------------------------------------------------
	// IDiagnosticComponentNeeds	
	@Override
	public void verifyDiagnosticComponentNeeds(IDiagnosticComponentNeeds diagnosticComponentNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IDiagnosticControlNeeds	
	@Override
	public void verifyDiagnosticControlNeeds(IDiagnosticControlNeeds diagnosticControlNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IDiagnosticResponseOnEventNeeds	
	@Override
	public void verifyDiagnosticResponseOnEventNeeds(IDiagnosticResponseOnEventNeeds diagnosticResponseOnEventNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IErrorTracerNeeds	
	@Override
	public void verifyErrorTracerNeeds(IErrorTracerNeeds errorTracerNeeds, APIOperationStatus status) {
		// attribute: tracedFailures is mandatory
		if (errorTracerNeeds.getTracedFailures().size() < 1 && status != null) {
			// The test passes for any non-empty list, so a report always carries "0" as the actual
			// count against a minimum of "1". An error tracer with no traced failures reports
			// ("1", "0"). The element is named in singular form.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tracedFailure", "ErrorTracerNeeds", this.getNearestIdentifiableClassNameAndAsPath(errorTracerNeeds), "1", Integer.toString(errorTracerNeeds.getTracedFailures().size())));
		}
	}

	// --------------------------------------------------------------------------
	// IGlobalSupervisionNeeds	
	@Override
	public void verifyGlobalSupervisionNeeds(IGlobalSupervisionNeeds globalSupervisionNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IJ1939RmIncomingRequestServiceNeeds	
	@Override
	public void verifyJ1939RmIncomingRequestServiceNeeds(IJ1939RmIncomingRequestServiceNeeds j1939RmIncomingRequestServiceNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IJ1939RmOutgoingRequestServiceNeeds	
	@Override
	public void verifyJ1939RmOutgoingRequestServiceNeeds(IJ1939RmOutgoingRequestServiceNeeds j1939RmOutgoingRequestServiceNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IPossibleErrorReaction	
	@Override
	public void verifyPossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction, APIOperationStatus status) {
		// attribute: reactionCode
		if (!possibleErrorReaction.isReactionCodeValid() && status != null) {
			// A failure appends a status entry and nothing else. It never throws or stops
			// verification, so callers must inspect the status to learn of it.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("reactionCode", "PossibleErrorReaction", this.getNearestIdentifiableClassNameAndAsPath(possibleErrorReaction)));
		}
	}

	// --------------------------------------------------------------------------
	// IRuntimeError	
	@Override
	public void verifyRuntimeError(IRuntimeError runtimeError, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// ISecureOnBoardCommunicationNeeds	
	@Override
	public void verifySecureOnBoardCommunicationNeeds(ISecureOnBoardCommunicationNeeds secureOnBoardCommunicationNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// ISupervisedEntityCheckpointNeeds	
	@Override
	public void verifySupervisedEntityCheckpointNeeds(ISupervisedEntityCheckpointNeeds supervisedEntityCheckpointNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// ITransientFault	
	@Override
	public void verifyTransientFault(ITransientFault transientFault, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IV2xFacUserNeeds	
	@Override
	public void verifyV2xFacUserNeeds(IV2xFacUserNeeds v2xFacUserNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IV2xMUserNeeds	
	@Override
	public void verifyV2xMUserNeeds(IV2xMUserNeeds v2xMUserNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IVendorSpecificServiceNeeds	
	@Override
	public void verifyVendorSpecificServiceNeeds(IVendorSpecificServiceNeeds vendorSpecificServiceNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IFunctionInhibitionAvailabilityNeeds	
	@Override
	public void verifyFunctionInhibitionAvailabilityNeeds(IFunctionInhibitionAvailabilityNeeds functionInhibitionAvailabilityNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IFurtherActionByteNeeds	
	@Override
	public void verifyFurtherActionByteNeeds(IFurtherActionByteNeeds furtherActionByteNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// ICryptoServiceJobNeeds	
	@Override
	public void verifyCryptoServiceJobNeeds(ICryptoServiceJobNeeds cryptoServiceJobNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IDiagnosticRequestFileTransferNeeds	
	@Override
	public void verifyDiagnosticRequestFileTransferNeeds(IDiagnosticRequestFileTransferNeeds diagnosticRequestFileTransferNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IDiagnosticUploadDownloadNeeds	
	@Override
	public void verifyDiagnosticUploadDownloadNeeds(IDiagnosticUploadDownloadNeeds diagnosticUploadDownloadNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IHardwareTestNeeds	
	@Override
	public void verifyHardwareTestNeeds(IHardwareTestNeeds hardwareTestNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IIndicatorStatusNeeds	
	@Override
	public void verifyIndicatorStatusNeeds(IIndicatorStatusNeeds indicatorStatusNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IObdRatioDenominatorNeeds	
	@Override
	public void verifyObdRatioDenominatorNeeds(IObdRatioDenominatorNeeds obdRatioDenominatorNeeds, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// ICode	
	@Override
	public void verifyCode(ICode code, APIOperationStatus status) {
		// attribute: artifactDescriptors is mandatory
		if (code.getArtifactDescriptors().size() < 1 && status != null) {
			// This mandatory-list check reports RA9A, while codeDescriptor and tracedFailure
			// report RA11A. The arguments keep the same order: element, type, location, minimum,
			// then actual count.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor", "Code", this.getNearestIdentifiableClassNameAndAsPath(code), "1", Integer.toString(code.getArtifactDescriptors().size())));
		}
	}

	// --------------------------------------------------------------------------
	// IImplementation	
	@Override
	public void verifyImplementation(IImplementation implementation, APIOperationStatus status) {
		// attribute: programmingLanguage
		if (!implementation.isProgrammingLanguageValid() && status != null) {
			// The checks in this method are separate if blocks with no else and no return. One
			// Implementation can add up to five entries, in the order written here.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage", "Implementation", this.getNearestIdentifiableClassNameAndAsPath(implementation)));
		}
		// attribute: vendorId
		if (!implementation.isVendorIdValid() && status != null) {
			// This is reported even when programmingLanguage has already failed. No check in this
			// method skips the ones after it.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId", "Implementation", this.getNearestIdentifiableClassNameAndAsPath(implementation)));
		}
		// attribute: swVersion
		if (!implementation.isSwVersionValid() && status != null) {
			// The type string passed here is "Implementation" without the interface prefix. Keep
			// it matching the other entries from this method.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion", "Implementation", this.getNearestIdentifiableClassNameAndAsPath(implementation)));
		}
		// attribute: codeDescriptors is mandatory
		if (implementation.getCodeDescriptors().size() < 1 && status != null) {
			// The minimum is one. An implementation with zero code descriptors reports ("1", "0").
			// The size is read again only to build the message.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor", "Implementation", this.getNearestIdentifiableClassNameAndAsPath(implementation), "1", Integer.toString(implementation.getCodeDescriptors().size())));
		}
		// attribute: resourceConsumption
		if (!implementation.isResourceConsumptionValid() && status != null) {
			// This reports RA7 instead of AA3 and carries no counts. Only the attribute, the type
			// and the location are passed.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption", "Implementation", this.getNearestIdentifiableClassNameAndAsPath(implementation)));
		}
	}

	// --------------------------------------------------------------------------
	// ICompiler	
	@Override
	public void verifyCompiler(ICompiler compiler, APIOperationStatus status) {
		// attribute: vendor
		if (!compiler.isVendorValid() && status != null) {
			// Compiler and Linker run the same four checks on vendor, name, version and options,
			// in the same order. Only the type string differs between their reports.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Compiler", this.getNearestIdentifiableClassNameAndAsPath(compiler)));
		}
		// attribute: name
		if (!compiler.isNameValid() && status != null) {
			// This check is independent of the vendor check above. A compiler failing both adds
			// two entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Compiler", this.getNearestIdentifiableClassNameAndAsPath(compiler)));
		}
		// attribute: version
		if (!compiler.isVersionValid() && status != null) {
			// A failed version adds its own entry whatever the outcome of vendor and name.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Compiler", this.getNearestIdentifiableClassNameAndAsPath(compiler)));
		}
		// attribute: options
		if (!compiler.isOptionsValid() && status != null) {
			// This is the last of four independent checks, so one Compiler can leave up to four
			// entries in the status.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Compiler", this.getNearestIdentifiableClassNameAndAsPath(compiler)));
		}
	}

	// --------------------------------------------------------------------------
	// ILinker	
	@Override
	public void verifyLinker(ILinker linker, APIOperationStatus status) {
		// attribute: vendor
		if (!linker.isVendorValid() && status != null) {
			// This mirrors the Compiler checks. The type string "Linker" is what separates these
			// reports from the compiler ones.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor", "Linker", this.getNearestIdentifiableClassNameAndAsPath(linker)));
		}
		// attribute: name
		if (!linker.isNameValid() && status != null) {
			// This is reported independently of the vendor check, as in the other verifiers here.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "Linker", this.getNearestIdentifiableClassNameAndAsPath(linker)));
		}
		// attribute: version
		if (!linker.isVersionValid() && status != null) {
			// A failed version adds an entry even when earlier Linker checks have already failed.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Linker", this.getNearestIdentifiableClassNameAndAsPath(linker)));
		}
		// attribute: options
		if (!linker.isOptionsValid() && status != null) {
			// This is the last of four independent checks, so one Linker can add up to four
			// entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options", "Linker", this.getNearestIdentifiableClassNameAndAsPath(linker)));
		}
	}

	// --------------------------------------------------------------------------
	// IImplementationProps	
	@Override
	public void verifyImplementationProps(IImplementationProps implementationProps, APIOperationStatus status) {
		// attribute: symbol
		if (!implementationProps.isSymbolValid() && status != null) {
			// This is the only check for ImplementationProps. Nothing else about the object is
			// verified here.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "ImplementationProps", this.getNearestIdentifiableClassNameAndAsPath(implementationProps)));
		}
	}

	// --------------------------------------------------------------------------
	// IResourceConsumption	
	@Override
	public void verifyResourceConsumption(IResourceConsumption resourceConsumption, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IHardwareConfiguration	
	@Override
	public void verifyHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, APIOperationStatus status) {
		// attribute: additionalInformation
		if (!hardwareConfiguration.isAdditionalInformationValid() && status != null) {
			// Each of the three HardwareConfiguration attributes is checked on its own. A
			// configuration failing all three reports three entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "HardwareConfiguration", this.getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}
		// attribute: processorSpeed
		if (!hardwareConfiguration.isProcessorSpeedValid() && status != null) {
			// This is reported regardless of the additionalInformation result above.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed", "HardwareConfiguration", this.getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}
		// attribute: processorMode
		if (!hardwareConfiguration.isProcessorModeValid() && status != null) {
			// This is the last HardwareConfiguration check. Its order here sets the order of the
			// entries in the status.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode", "HardwareConfiguration", this.getNearestIdentifiableClassNameAndAsPath(hardwareConfiguration)));
		}
	}

	// --------------------------------------------------------------------------
	// ISoftwareContext	
	@Override
	public void verifySoftwareContext(ISoftwareContext softwareContext, APIOperationStatus status) {
		// attribute: state
		if (!softwareContext.isStateValid() && status != null) {
			// Both SoftwareContext attributes are checked, and each failure adds its own entry.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state", "SoftwareContext", this.getNearestIdentifiableClassNameAndAsPath(softwareContext)));
		}
		// attribute: input
		if (!softwareContext.isInputValid() && status != null) {
			// This is reported even when state has already failed. Neither check depends on the
			// other.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input", "SoftwareContext", this.getNearestIdentifiableClassNameAndAsPath(softwareContext)));
		}
	}

	// --------------------------------------------------------------------------
	// IMemorySection	
	@Override
	public void verifyMemorySection(IMemorySection memorySection, APIOperationStatus status) {
		// attribute: swAddrmethod
		if (!memorySection.isSwAddrmethodValid() && status != null) {
			// This reports RA1 instead of AA3, with the same three arguments: attribute, type and
			// location.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod", "MemorySection", this.getNearestIdentifiableClassNameAndAsPath(memorySection)));
		}
	}

	// --------------------------------------------------------------------------
	// ISectionNamePrefix	
	@Override
	public void verifySectionNamePrefix(ISectionNamePrefix sectionNamePrefix, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IMeasuredStackUsage	
	@Override
	public void verifyMeasuredStackUsage(IMeasuredStackUsage measuredStackUsage, APIOperationStatus status) {
		// attribute: averageMemoryConsumption
		if (!measuredStackUsage.isAverageMemoryConsumptionValid() && status != null) {
			// The average and maximum are checked separately. No relation between the two values
			// is tested here.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption", "MeasuredStackUsage", this.getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
		}
		// attribute: maximumMemoryConsumption
		if (!measuredStackUsage.isMaximumMemoryConsumptionValid() && status != null) {
			// This is reported independently of the average check, so a measured stack usage can
			// add two entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption", "MeasuredStackUsage", this.getNearestIdentifiableClassNameAndAsPath(measuredStackUsage)));
		}
	}

	// --------------------------------------------------------------------------
	// IStackUsage	
	@Override
	public void verifyStackUsage(IStackUsage stackUsage, APIOperationStatus status) {
		
	}

	// --------------------------------------------------------------------------
	// IRoughEstimateStackUsage	
	@Override
	public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage roughEstimateStackUsage, APIOperationStatus status) {
		// attribute: memoryConsumption
		if (!roughEstimateStackUsage.isMemoryConsumptionValid() && status != null) {
			// The attribute string matches the one used for WorstCaseStackUsage. Only the type
			// string tells the two reports apart.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "RoughEstimateStackUsage", this.getNearestIdentifiableClassNameAndAsPath(roughEstimateStackUsage)));
		}
	}

	// --------------------------------------------------------------------------
	// IWorstCaseStackUsage	
	@Override
	public void verifyWorstCaseStackUsage(IWorstCaseStackUsage worstCaseStackUsage, APIOperationStatus status) {
		// attribute: memoryConsumption
		if (!worstCaseStackUsage.isMemoryConsumptionValid() && status != null) {
			// This uses the same attribute name as the rough estimate check. The type string
			// "WorstCaseStackUsage" identifies the source in the status.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption", "WorstCaseStackUsage", this.getNearestIdentifiableClassNameAndAsPath(worstCaseStackUsage)));
		}
	}

	// --------------------------------------------------------------------------
	// IHeapUsage	
	@Override
	public void verifyHeapUsage(IHeapUsage heapUsage, APIOperationStatus status) {
		
	}

}
