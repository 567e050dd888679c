package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IApplicationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IDataDumpEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFramePid;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormatEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinEventTriggeredFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinSporadicFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinUnconditionalFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ISaveConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IScheduleTableEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinOrderedConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;

/**
 * Every override here appends one status entry per failed rule and never stops at the first
 * failure. One object can therefore add several entries, in the order the checks appear. Nothing
 * is thrown for a failed rule, and no result is returned. A null status turns off reporting only:
 * the validity getters in each condition are still called, because they stand left of the status
 * test.
 */
public class AutosarVerifier41_8 extends AbstractVerifier{
	
	/**
	 * check function for assigned values
	 * @param flexrayFifoConfiguration the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyFlexrayFifoConfiguration (final IFlexrayFifoConfiguration flexrayFifoConfiguration, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!flexrayFifoConfiguration.isMsgIdMatchValid() && status != null) {
			// The arguments follow one pattern in every call: attribute name, model class name,
			// then the path from getNearestIdentifiableClassNameAndAsPath. Range rules add
			// expected bounds and the actual count as strings. Changing the attribute or class
			// strings changes what the reported message names.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		/* Verify AA:3 */
		if (!flexrayFifoConfiguration.isMsgIdMaskValid() && status != null) {
			// Reported separately from msgIdMatch, so both can fail for the same configuration.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		/* Verify AA:3 */
		if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		/* Verify AA:3 */
		if (!flexrayFifoConfiguration.isBaseCycleValid() && status != null) {
			// baseCycle and cycleRepetition are checked one after the other, each on its own.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		/* Verify AA:3 */
		if (!flexrayFifoConfiguration.isCycleRepetitionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		/* Verify AA:3 */
		if (!flexrayFifoConfiguration.isFifoDepthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
		}

		/* Verify RA9:A */
		if (flexrayFifoConfiguration.getFifoRanges().size() < 2 && status != null) {
			// At least 2 fifoRanges are required, so both an empty list and a single range fail.
			// One range yields expected "2" and actual "1". The list size is read once for the
			// test and again for the message.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration),"2",Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
		}

	}

	/**
	 * check function for assigned values
	 * @param flexrayFifoRange the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyFlexrayFifoRange (final IFlexrayFifoRange flexrayFifoRange, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!flexrayFifoRange.isRangeMinValid() && status != null) {
			// rangeMin and rangeMax are tested independently. Any relation between them is left to
			// the model's validity getters.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin","FlexrayFifoRange",getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
		}

		/* Verify AA:3 */
		if (!flexrayFifoRange.isRangeMaxValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax","FlexrayFifoRange",getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
		}

	}

	/**
	 * check function for assigned values
	 * @param linScheduleTable the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinScheduleTable (final ILinScheduleTable linScheduleTable, final APIOperationStatus status) {

		/* Verify RA9:A */
		if (linScheduleTable.getTableEntrys().size() < 1 && status != null) {
			// An empty tableEntry list is the only failing case here, reported as expected "1" and
			// actual "0".
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry","LinScheduleTable",getNearestIdentifiableClassNameAndAsPath(linScheduleTable),"1",Integer.toString(linScheduleTable.getTableEntrys().size())));
		}

	}

	/**
	 * check function for assigned values
	 * @param linFrameTriggering the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinFrameTriggering (final ILinFrameTriggering linFrameTriggering, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!linFrameTriggering.isLinChecksumValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("linChecksum","LinFrameTriggering",getNearestIdentifiableClassNameAndAsPath(linFrameTriggering)));
		}

	}

	/**
	 * check function for assigned values
	 * @param freeFormat the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyFreeFormat (final IFreeFormat freeFormat, final APIOperationStatus status) {

		/* Verify AA:1 */
		{
			// min and max are both 8, so only an array of exactly 8 bytes passes. A length of 7 or
			// 9 is reported, for example as expected "8","8" and actual "7".
			int min = 8;
			int max = 8;
			// getByteValues() must not return null here. .length would throw a
			// NullPointerException before the status check, even when status is null.
			int size = freeFormat.getByteValues().length;
			if ((size > max ||  size < min) && status != null) {
				// The expected bounds "8","8" are string literals, not taken from min and max. If
				// the limits change, these strings must change with them or the message will show
				// the old range.
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue","FreeFormat",getNearestIdentifiableClassNameAndAsPath(freeFormat),"8","8", Integer.toString(size)));
			}
		}

	}

	/**
	 * check function for assigned values
	 * @param applicationEntry the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyApplicationEntry (final IApplicationEntry applicationEntry, final APIOperationStatus status) {

		/* Verify RA:1 */
		if (!applicationEntry.isFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering","ApplicationEntry",getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
		}

	}

	/**
	 * check function for assigned values
	 * @param scheduleTableEntry the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyScheduleTableEntry (final IScheduleTableEntry scheduleTableEntry, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!scheduleTableEntry.isDelayValid() && status != null) {
			// delay and positionInTable each produce their own entry when invalid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay","ScheduleTableEntry",getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		}

		/* Verify AA:3 */
		if (!scheduleTableEntry.isPositionInTableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable","ScheduleTableEntry",getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
		}

	}

	/**
	 * check function for assigned values
	 * @param assignFrameId the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyAssignFrameId (final IAssignFrameId assignFrameId, final APIOperationStatus status) {

		/* Verify RA:1 */
		if (!assignFrameId.isAssignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering","AssignFrameId",getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
		}

	}

	/**
	 * check function for assigned values
	 * @param linConfigurationEntry the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinConfigurationEntry (final ILinConfigurationEntry linConfigurationEntry, final APIOperationStatus status) {

		/* Verify RA:1 */
		if (!linConfigurationEntry.isAssignedControllerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedController","LinConfigurationEntry",getNearestIdentifiableClassNameAndAsPath(linConfigurationEntry)));
		}

	}

	/**
	 * check function for assigned values
	 * @param linErrorResponse the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinErrorResponse (final ILinErrorResponse linErrorResponse, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!linErrorResponse.isResponseErrorPositionValid() && status != null) {
			// An invalid responseErrorPosition and an invalid frameTriggering on the same object
			// give two entries, AA3 first, then RA1.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition","LinErrorResponse",getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		}

		/* Verify RA:1 */
		if (!linErrorResponse.isFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering","LinErrorResponse",getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		}

	}

	/**
	 * check function for assigned values
	 * @param assignFrameIdRange the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyAssignFrameIdRange (final IAssignFrameIdRange assignFrameIdRange, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!assignFrameIdRange.isStartIndexValid() && status != null) {
			// The startIndex check runs before the framePid count check and does not depend on it.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex","AssignFrameIdRange",getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
		}

		/* Verify RA:9B */
		{
			// With min at 0, the size < min branch can never be true for a list size. Only more
			// than 4 framePids is reported, so 0 to 4 all pass.
			int min = 0;
			int max = 4;
			int size = assignFrameIdRange.getFramePids().size();
			if ((size > max ||  size < min) && status != null) {
				// For 5 framePids the message carries "0","4","5". The actual count is read again
				// from getFramePids() rather than from size, so both reads must give the same list
				// for the message to match the test. The "0","4" literals must follow min and max
				// by hand.
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid","AssignFrameIdRange",getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange),"0","4",Integer.toString(assignFrameIdRange.getFramePids().size())));
			}
		}

	}

	/**
	 * check function for assigned values
	 * @param assignNad the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyAssignNad (final IAssignNad assignNad, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!assignNad.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad","AssignNad",getNearestIdentifiableClassNameAndAsPath(assignNad)));
		}

	}

	/**
	 * check function for assigned values
	 * @param conditionalChangeNad the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyConditionalChangeNad (final IConditionalChangeNad conditionalChangeNad, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!conditionalChangeNad.isByteValid() && status != null) {
			// The attribute is reported as "_byte", not "byte", matching the getter isByteValid.
			// Keep the underscore if the message text must stay the same.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

		/* Verify AA:3 */
		if (!conditionalChangeNad.isMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

		/* Verify AA:3 */
		if (!conditionalChangeNad.isInvertValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

		/* Verify AA:3 */
		if (!conditionalChangeNad.isIdValid() && status != null) {
			// Each of the five ConditionalChangeNad attributes is reported on its own, so a fully
			// invalid object adds five entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

		/* Verify AA:3 */
		if (!conditionalChangeNad.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}

	}

	/**
	 * check function for assigned values
	 * @param dataDumpEntry the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyDataDumpEntry (final IDataDumpEntry dataDumpEntry, final APIOperationStatus status) {

		/* Verify AA:1 */
		{
			// min and max are both 5, so only an array of exactly 5 bytes passes. An array of 3
			// bytes is reported as expected "5","5" and actual "3".
			int min = 5;
			int max = 5;
			// As in verifyFreeFormat, a null byte array throws here rather than being reported,
			// whether or not status is null.
			int size = dataDumpEntry.getByteValues().length;
			if ((size > max ||  size < min) && status != null) {
				// The literals "5","5" repeat min and max by hand and must be kept in step with
				// them.
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue","DataDumpEntry",getNearestIdentifiableClassNameAndAsPath(dataDumpEntry),"5","5", Integer.toString(size)));
			}
		}

	}

	/**
	 * check function for assigned values
	 * @param freeFormatEntry the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyFreeFormatEntry (final IFreeFormatEntry freeFormatEntry, final APIOperationStatus status) {

	}

	/**
	 * check function for assigned values
	 * @param linEventTriggeredFrame the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinEventTriggeredFrame (final ILinEventTriggeredFrame linEventTriggeredFrame, final APIOperationStatus status) {

		/* Verify RA:2A */
		if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1 && status != null) {
			// A LinEventTriggeredFrame needs at least one linUnconditionalFrame. An empty list
			// reports "1" against "0".
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame","LinEventTriggeredFrame",getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame),"1",Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
		}

	}

	/**
	 * check function for assigned values
	 * @param linFrame the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinFrame (final ILinFrame linFrame, final APIOperationStatus status) {

	}

	/**
	 * check function for assigned values
	 * @param linUnconditionalFrame the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinUnconditionalFrame (final ILinUnconditionalFrame linUnconditionalFrame, final APIOperationStatus status) {

	}

	/**
	 * check function for assigned values
	 * @param linSporadicFrame the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinSporadicFrame (final ILinSporadicFrame linSporadicFrame, final APIOperationStatus status) {

		/* Verify RA:2A */
		if (linSporadicFrame.getSubstitutedFrames().size() < 1 && status != null) {
			// A LinSporadicFrame needs at least one substitutedFrame. An empty list reports "1"
			// against "0".
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame","LinSporadicFrame",getNearestIdentifiableClassNameAndAsPath(linSporadicFrame),"1",Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
		}

	}

	/**
	 * check function for assigned values
	 * @param saveConfigurationEntry the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifySaveConfigurationEntry (final ISaveConfigurationEntry saveConfigurationEntry, final APIOperationStatus status) {

	}

	/**
	 * check function for assigned values
	 * @param unassignFrameId the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyUnassignFrameId (final IUnassignFrameId unassignFrameId, final APIOperationStatus status) {

		/* Verify RA:1 */
		if (!unassignFrameId.isUnassignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering","UnassignFrameId",getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
		}

	}

	/**
	 * check function for assigned values
	 * @param framePid the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyFramePid (final IFramePid framePid, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!framePid.isIndexValid() && status != null) {
			// index and pid are reported separately for the same FramePid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","FramePid",getNearestIdentifiableClassNameAndAsPath(framePid)));
		}

		/* Verify AA:3 */
		if (!framePid.isPidValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid","FramePid",getNearestIdentifiableClassNameAndAsPath(framePid)));
		}

	}

	/**
	 * check function for assigned values
	 * @param linCluster the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinCluster (final ILinCluster linCluster, final APIOperationStatus status) {

	}

	/**
	 * check function for assigned values
	 * @param linMaster the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinMaster (final ILinMaster linMaster, final APIOperationStatus status) {

	}

	/**
	 * check function for assigned values
	 * @param linSlave the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinSlave (final ILinSlave linSlave, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!linSlave.isConfiguredNadValid() && status != null) {
			// The four identifier attributes of LinSlave are each checked on their own before the
			// linErrorResponse reference.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}

		/* Verify AA:3 */
		if (!linSlave.isSupplierIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}

		/* Verify AA:3 */
		if (!linSlave.isFunctionIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}

		/* Verify AA:3 */
		if (!linSlave.isVariantIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}

		/* Verify RA:7 */
		if (!linSlave.isLinErrorResponseValid() && status != null) {
			// This check reports through RA7_VERIFICATION_FAILED, not the AA3 message used for the
			// scalar attributes above, so it yields a different status kind.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}

	}

	/**
	 * check function for assigned values
	 * @param linCommunicationController the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinCommunicationController (final ILinCommunicationController linCommunicationController, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!linCommunicationController.isProtocolVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion","LinCommunicationController",getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
		}

	}

	/**
	 * check function for assigned values
	 * @param linCommunicationConnector the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinCommunicationConnector (final ILinCommunicationConnector linCommunicationConnector, final APIOperationStatus status) {

	}

	/**
	 * check function for assigned values
	 * @param linConfigurableFrame the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinConfigurableFrame (final ILinConfigurableFrame linConfigurableFrame, final APIOperationStatus status) {

		/* Verify RA:1 */
		if (!linConfigurableFrame.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame","LinConfigurableFrame",getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
		}

	}

	/**
	 * check function for assigned values
	 * @param linPhysicalChannel the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinPhysicalChannel (final ILinPhysicalChannel linPhysicalChannel, final APIOperationStatus status) {

	}

	/**
	 * check function for assigned values
	 * @param linOrderedConfigurableFrame the current object, not null
	 * @param status API operation status; null if not needed
	*/

	@Override
	public void verifyLinOrderedConfigurableFrame (final ILinOrderedConfigurableFrame linOrderedConfigurableFrame, final APIOperationStatus status) {

		/* Verify AA:3 */
		if (!linOrderedConfigurableFrame.isIndexValid() && status != null) {
			// The index check comes before the frame reference check, so an object failing both
			// reports AA3 first, then RA1.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","LinOrderedConfigurableFrame",getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}

		/* Verify RA:1 */
		if (!linOrderedConfigurableFrame.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame","LinOrderedConfigurableFrame",getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}

	}

}
