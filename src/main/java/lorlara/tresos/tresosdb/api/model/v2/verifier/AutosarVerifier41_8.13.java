package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

/**
 * Each override here tests one model element through its own is...Valid predicates and adds one
 * failure entry to the status for every predicate that returns false. No check returns early, so
 * one call can record several failures, in the order the checks are written. Overrides with an
 * empty body record nothing for that element type, whatever its content. A null element throws
 * NullPointerException on the first predicate call. A null status is accepted.
 */
public class AutosarVerifier41_8 extends AbstractVerifier {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyLinSlaveConfig(ILinSlaveConfig version,
			APIOperationStatus status) {

		// The predicate runs even when status is null. A caller passing null gets no findings and
		// no exception; only the recording is skipped. Every check in this class follows this
		// pattern.
		if (!version.isConfiguredNadValid()) {
			if (status != null) {
				// The first argument is the member name and the second the element type name shown
				// in the message. Both are literals, so renaming the member or its predicate does
				// not update them.
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"configuredNad",
								"LinSlaveConfig",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
		// This is checked independently of configuredNad, so an element with four invalid members
		// yields four entries.
		if (!version.isFunctionIdValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"functionId",
								"LinSlaveConfig",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
		if (!version.isSupplierIdValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"supplierId",
								"LinSlaveConfig",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
		if (!version.isVariantIdValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"variantId",
								"LinSlaveConfig",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyDefaultValueElement(IDefaultValueElement version,
			APIOperationStatus status) {

		// elementByteValue and elementPosition are checked separately, so each invalid one gives
		// its own AA3 entry.
		if (!version.isElementByteValueValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"elementByteValue",
								"DefaultValueElement",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
		if (!version.isElementPositionValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"elementPosition",
								"DefaultValueElement",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFrameMapping(IFrameMapping version, APIOperationStatus status) {

		// targetFrame is checked before sourceFrame, so when both fail the targetFrame entry comes
		// first in the status.
		if (!version.isTargetFrameValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"targetFrame",
								"FrameMapping",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
		if (!version.isSourceFrameValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"sourceFrame",
								"FrameMapping",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyGateway(IGateway version, APIOperationStatus status) {

		// The ecu is the only member verified for a Gateway.
		if (!version.isEcuValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"ecu",
								"Gateway",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyIPduMapping(IIPduMapping version, APIOperationStatus status) {

		if (!version.isSourceIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"sourceIPdu",
								"IPduMapping",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
		// This failure is reported as RA7_VERIFICATION_FAILED, while sourceIPdu above uses RA1. A
		// consumer grouping entries by code sees the two failures under different codes.
		if (!version.isTargetIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
								"targetIPdu",
								"IPduMapping",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyPduMappingDefaultValue(
			IPduMappingDefaultValue version, APIOperationStatus status) {

			// This is a multiplicity check requiring at least one default value element. An empty
			// list fails and reports minimum "1" with actual "0".
			if (!(version.getDefaultValueElements().size() >= 1)) {
				if (status != null) {
					// RA9A takes the required minimum and the actual count as strings after the
					// path. The count is read from the list a second time for the message.
					status
							.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
									"defaultValueElement",
									"PduMappingDefaultValue",
									this.getNearestIdentifiableClassNameAndAsPath(version),
									"1",
									Integer.toString(version.getDefaultValueElements().size())));
				}
			}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyTargetIPduRef(ITargetIPduRef version, APIOperationStatus status) {

		// TargetIPduRef reports its targetIPdu with RA1. The member of the same name on
		// IPduMapping uses RA7.
		if (!version.isTargetIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"targetIPdu",
								"TargetIPduRef",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyISignalMapping(IISignalMapping version, APIOperationStatus status) {

		// sourceSignal and targetSignal both use RA1 and fail independently.
		if (!version.isSourceSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"sourceSignal",
								"ISignalMapping",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
		if (!version.isTargetSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"targetSignal",
								"ISignalMapping",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyDcmIPdu(IDcmIPdu version, APIOperationStatus status) {

		// diagPduType is the only member checked for DcmIPdu. Empty verifyIPdu and verifyPdu
		// overrides add nothing for the same element.
		if (!version.isDiagPduTypeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"diagPduType",
								"DcmIPdu",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyIPdu(IIPdu version, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyPdu(IPdu version, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyDynamicPart(IDynamicPart version, APIOperationStatus status) {

			// At least one dynamic part alternative is required. For example, zero alternatives
			// produce an entry with minimum "1" and actual "0".
			if (!(version.getDynamicPartAlternatives().size() >= 1)) {
				if (status != null) {
					status
							.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
									"dynamicPartAlternative",
									"DynamicPart",
									this.getNearestIdentifiableClassNameAndAsPath(version),
									"1",
									Integer.toString(version.getDynamicPartAlternatives().size())));
				}
			}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyMultiplexedPart(IMultiplexedPart version,
			APIOperationStatus status) {

			// At least one segment position is required. An empty list reports minimum "1" and
			// actual "0".
			if (!(version.getSegmentPositions().size() >= 1)) {
				if (status != null) {
					status
							.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
									"segmentPosition",
									"MultiplexedPart",
									this.getNearestIdentifiableClassNameAndAsPath(version),
									"1",
									Integer.toString(version.getSegmentPositions().size())));
				}
			}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyIPduTiming(IIPduTiming version, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyISignalToIPduMapping(IISignalToIPduMapping version,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyISignal(IISignal version, APIOperationStatus status) {

		// length, dataTypePolicy and systemSignal are each reported separately, in this order.
		if (!version.isLengthValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"length",
								"ISignal",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
		if (!version.isDataTypePolicyValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"dataTypePolicy",
								"ISignal",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
		// Here systemSignal is reported with RA1, while length and dataTypePolicy on the same
		// ISignal use AA3, so the code depends on the member and not on the element.
		if (!version.isSystemSignalValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"systemSignal",
								"ISignal",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFrame(IFrame version, APIOperationStatus status) {

		if (!version.isFrameLengthValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"frameLength",
								"Frame",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyPduToFrameMapping(IPduToFrameMapping version,
			APIOperationStatus status) {

		// startPosition, packingByteOrder and pdu are independent checks. The first two use AA3
		// and pdu uses RA1.
		if (!version.isStartPositionValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"startPosition",
								"PduToFrameMapping",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
		if (!version.isPackingByteOrderValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"packingByteOrder",
								"PduToFrameMapping",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
		if (!version.isPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"pdu",
								"PduToFrameMapping",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFramePort(IFramePort version, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyIPduPort(IIPduPort version, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyISignalTriggering(IISignalTriggering version,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyMultiplexedIPdu(IMultiplexedIPdu version,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyStaticPart(IStaticPart version, APIOperationStatus status) {

		// This is the only check for StaticPart, so the element passes whenever its iPdu is valid.
		if (!version.isIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"iPdu",
								"StaticPart",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyNmPdu(INmPdu version, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyNPdu(INPdu version, APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifySystemSignal(ISystemSignal version,
			APIOperationStatus status) {

		// Only dynamicLength is verified for a SystemSignal.
		if (!version.isDynamicLengthValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"dynamicLength",
								"SystemSignal",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifySystemSignalGroup(ISystemSignalGroup version,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyFrameTriggering(IFrameTriggering version,
			APIOperationStatus status) {

		// The frame is the only member checked for a FrameTriggering.
		if (!version.isFrameValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"frame",
								"FrameTriggering",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifySegmentPosition(ISegmentPosition version,
			APIOperationStatus status) {

		// This and the next two checks are independent, so an element with all three members
		// invalid yields three AA3 entries.
		if (!version.isSegmentLengthValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"segmentLength",
								"SegmentPosition",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
		// The member name "segmentPosition" is the same string used for the list check in
		// verifyMultiplexedPart. Only the element type argument ("SegmentPosition" vs
		// "MultiplexedPart") tells the two messages apart.
		if (!version.isSegmentPositionValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"segmentPosition",
								"SegmentPosition",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
		if (!version.isSegmentByteOrderValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"segmentByteOrder",
								"SegmentPosition",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyDynamicPartAlternative(
			IDynamicPartAlternative version, APIOperationStatus status) {

		// selectorFieldCode and initialDynamicPart fail independently of each other and of iPdu.
		if (!version.isSelectorFieldCodeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"selectorFieldCode",
								"DynamicPartAlternative",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
		if (!version.isInitialDynamicPartValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"initialDynamicPart",
								"DynamicPartAlternative",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
		// Unlike the two checks above, iPdu is reported with RA1.
		if (!version.isIPduValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"iPdu",
								"DynamicPartAlternative",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyISignalIPdu(IISignalIPdu version, APIOperationStatus status) {

		// unusedBitPattern is the only member checked for ISignalIPdu.
		if (!version.isUnusedBitPatternValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"unusedBitPattern",
								"ISignalIPdu",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifySignalIPduReplication(
			ISignalIPduReplication version, APIOperationStatus status) {

			// Between 1 and 2 replica PDUs are accepted, both bounds inclusive. A count of 0 or 3
			// fails. The bounds in this condition must be changed together with the "1" and "2"
			// literals passed below.
			if (!((version.getReplicaPduss().size() <= 2) && (version.getReplicaPduss().size() >= 1))) {
				if (status != null) {
					// RA2B carries the lower bound, the upper bound and the actual count. For
					// example, three replicas produce ("1", "2", "3").
					status
							.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED(
									"replicaPdus",
									"SignalIPduReplication",
									this.getNearestIdentifiableClassNameAndAsPath(version),
									"1",
									"2",
									Integer.toString(version.getReplicaPduss().size())));
				}
			}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyISignalGroup(IISignalGroup version, APIOperationStatus status) {

		// The systemSignalGroup is the only member checked for ISignalGroup, and it is reported
		// with RA1.
		if (!version.isSystemSignalGroupValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
								"systemSignalGroup",
								"ISignalGroup",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter version,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyISignalPort(IISignalPort version,
			APIOperationStatus status) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup version,
			APIOperationStatus status) {

		// ISignalIPduGroup checks both communicationMode and communicationDirection. Each failing
		// member gives its own entry.
		if (!version.isCommunicationModeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"communicationMode",
								"ISignalIPduGroup",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
		if (!version.isCommunicationDirectionValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"communicationDirection",
								"ISignalIPduGroup",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup version,
			APIOperationStatus status) {

		// PdurIPduGroup checks only communicationMode. Its direction, if any, is not verified
		// here.
		if (!version.isCommunicationModeValid()) {
			if (status != null) {
				status
						.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
								"communicationMode",
								"PdurIPduGroup",
								this.getNearestIdentifiableClassNameAndAsPath(version)));
			}
		}
	}
}
