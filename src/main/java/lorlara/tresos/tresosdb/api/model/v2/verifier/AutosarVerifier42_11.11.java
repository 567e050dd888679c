package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;

/**
 * Checks LIN and FlexRay model elements, one verify method per element type. A failed check never
 * throws or stops the method. It adds one entry to the given status, and the method then goes on
 * with its remaining checks, so one element can yield several entries, in the order of the checks.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

    /**
     * No constraint is checked for this type, so the call never changes the status.
     */
    public void verifySaveConfigurationEntry(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ISaveConfigurationEntry saveConfigurationEntry, final APIOperationStatus status) 
    {
    }
    
    public void verifyLinSporadicFrame(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinSporadicFrame linSporadicFrame, final APIOperationStatus status) 
    {
        // At least one substituted frame is required, so only an empty list fails.
        if (linSporadicFrame.getSubstitutedFrames().size() < 1)
        {
            // A null status still runs the check but discards its result; every check in this
            // class follows this rule.
            if (status != null)
            {
                // Passes the property and type names as reported, then the required minimum "1"
                // and the actual count, which is always "0" here.
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame", "LinSporadicFrame", getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), "1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
            }
        }
    }
    
    /**
     * No constraint is checked for this type, so the call never changes the status.
     */
    public void verifyLinUnconditionalFrame(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinUnconditionalFrame linUnconditionalFrame, final APIOperationStatus status) 
    {

    }
    
    /**
     * No constraint is checked for this type, so the call never changes the status.
     */
    public void verifyLinFrame(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrame linFrame, final APIOperationStatus status) 
    {

    }
    
    public void verifyLinEventTriggeredFrame(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinEventTriggeredFrame linEventTriggeredFrame, final APIOperationStatus status) 
    {
        // At least one unconditional frame is required, so only an empty list fails.
        if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame", "LinEventTriggeredFrame", getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), "1", Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
            }
        }
    }
    
    /**
     * No constraint is checked for this type, so the call never changes the status.
     */
    public void verifyFreeFormatEntry(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormatEntry freeFormatEntry, final APIOperationStatus status) 
    {

    }
    
    public void verifyDataDumpEntry(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IDataDumpEntry dataDumpEntry, final APIOperationStatus status) 
    {
        {
            // Taken once so that the test and the message report the same count.
            final int size = dataDumpEntry.getByteValues().length;
            // The two comparisons together demand exactly 5 byte values; for example 4 or 6 values
            // both fail.
            if (size > 5 || size < 5)
            {
                if (status != null)
                {
                    // Minimum and maximum are both passed as "5" because the count must be exact;
                    // the third number is the actual count.
                    status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "DataDumpEntry", getNearestIdentifiableClassNameAndAsPath(dataDumpEntry), "5", "5", Integer.toString(size)));
                }
            }
        }
    }
    
    /**
     * The five checks are independent, so an entry with all five properties invalid adds five
     * entries to the status.
     */
    public void verifyConditionalChangeNad(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad conditionalChangeNad, final APIOperationStatus status) 
    {
        if (!conditionalChangeNad.isByteValid())
        {
            if (status != null)
            {
                // "_byte" is the property name as reported in the status, not the name of the
                // getter; anything matching on property names must use it as written.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
            }
        }

        if (!conditionalChangeNad.isMaskValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
            }
        }

        if (!conditionalChangeNad.isInvertValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
            }
        }

        if (!conditionalChangeNad.isIdValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
            }
        }

        if (!conditionalChangeNad.isNewNadValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
            }
        }

    }
    
    public void verifyAssignNad(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNad assignNad, final APIOperationStatus status) 
    {
        if (!assignNad.isNewNadValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "AssignNad", getNearestIdentifiableClassNameAndAsPath(assignNad)));
            }
        }

    }
    
    public void verifyAssignFrameIdRange(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdRange assignFrameIdRange, final APIOperationStatus status) 
    {
        // Checked before the frame PID count, so a start index failure comes first in the status.
        if (!assignFrameIdRange.isStartIndexValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
            }
        }

        {
            // The message below reads the size again instead of using this local, but both reads
            // give the same number within this call.
            final int size = assignFrameIdRange.getFramePids().size();
            // A list size is never negative, so only the upper bound takes effect: 0 to 4 frame
            // PIDs pass and 5 or more fail.
            if (size > 4 || size < 0)
            {
                if (status != null)
                {
                    // The bounds "0" and "4" in the message must stay equal to the limits tested
                    // above, or the report will not match the check.
                    status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange), "0", "4", Integer.toString(assignFrameIdRange.getFramePids().size())));
                }
            }
        }
    }
    
    public void verifyLinErrorResponse(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse linErrorResponse, final APIOperationStatus status) 
    {
        // The two checks of this method report through different status kinds: AA3 for the error
        // position and RA1 for the frame triggering.
        if (!linErrorResponse.isResponseErrorPositionValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
            }
        }

        if (!linErrorResponse.isFrameTriggeringValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
            }
        }

    }
    
    public void verifyLinConfigurationEntry(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinConfigurationEntry linConfigurationEntry, final APIOperationStatus status) 
    {
        // This failure is reported as RA1, not AA3, and carries only the property name, the type
        // name and the element path, with no counts.
        if (!linConfigurationEntry.isAssignedControllerValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedController", "LinConfigurationEntry", getNearestIdentifiableClassNameAndAsPath(linConfigurationEntry)));
            }
        }

    }
    
    public void verifyAssignFrameId(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameId assignFrameId, final APIOperationStatus status) 
    {
        // This failure is reported as RA1 and carries no counts, only the property name, the type
        // name and the element path.
        if (!assignFrameId.isAssignedFrameTriggeringValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering", "AssignFrameId", getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
            }
        }

    }
    
    public void verifyScheduleTableEntry(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IScheduleTableEntry scheduleTableEntry, final APIOperationStatus status) 
    {
        // Delay and position are checked separately, so both can be reported for the same entry.
        if (!scheduleTableEntry.isDelayValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
            }
        }

        if (!scheduleTableEntry.isPositionInTableValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
            }
        }

    }
    
    public void verifyApplicationEntry(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IApplicationEntry applicationEntry, final APIOperationStatus status) 
    {
        // This failure is reported as RA1 and carries no counts, only the property name, the type
        // name and the element path.
        if (!applicationEntry.isFrameTriggeringValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
            }
        }

    }
    
    public void verifyFreeFormat(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat freeFormat, final APIOperationStatus status) 
    {
        {
            // Taken once so that the test and the message report the same count.
            final int size = freeFormat.getByteValues().length;
            // The two comparisons together demand exactly 8 byte values; for example 7 or 9 values
            // both fail.
            if (size > 8 || size < 8)
            {
                if (status != null)
                {
                    // Minimum and maximum are both passed as "8" because the count must be exact.
                    status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "FreeFormat", getNearestIdentifiableClassNameAndAsPath(freeFormat), "8", "8", Integer.toString(size)));
                }
            }
        }
    }
    
    public void verifyLinFrameTriggering(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering linFrameTriggering, final APIOperationStatus status) 
    {
        if (!linFrameTriggering.isLinChecksumValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("linChecksum", "LinFrameTriggering", getNearestIdentifiableClassNameAndAsPath(linFrameTriggering)));
            }
        }

    }
    
    public void verifyLinScheduleTable(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable linScheduleTable, final APIOperationStatus status) 
    {
        // A schedule table needs at least one entry, so only an empty table fails; this failure is
        // reported as RA9A with the minimum "1".
        if (linScheduleTable.getTableEntrys().size() < 1)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry", "LinScheduleTable", getNearestIdentifiableClassNameAndAsPath(linScheduleTable), "1", Integer.toString(linScheduleTable.getTableEntrys().size())));
            }
        }
    }
    
    public void verifyFlexrayFifoRange(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange flexrayFifoRange, final APIOperationStatus status) 
    {
        // Each bound is checked on its own, so both can be reported for the same range.
        if (!flexrayFifoRange.isRangeMinValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
            }
        }

        if (!flexrayFifoRange.isRangeMaxValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
            }
        }

    }
    
    public void verifyFlexrayFifoConfiguration(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration flexrayFifoConfiguration, final APIOperationStatus status) 
    {
        // Every attribute check in this method runs, whatever the earlier results, before the
        // range count check at the end.
        if (!flexrayFifoConfiguration.isMsgIdMatchValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
            }
        }

        if (!flexrayFifoConfiguration.isMsgIdMaskValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
            }
        }

        if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
            }
        }

        if (!flexrayFifoConfiguration.isBaseCycleValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
            }
        }

        if (!flexrayFifoConfiguration.isCycleRepetitionValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
            }
        }

        if (!flexrayFifoConfiguration.isFifoDepthValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
            }
        }

        // At least two FIFO ranges are required, so lists of 0 or 1 fail and the message gives "2"
        // with the actual count; for example a single range is reported as "2" and "1".
        if (flexrayFifoConfiguration.getFifoRanges().size() < 2)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration), "2", Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
            }
        }

    }
    
    public void verifyFlexrayCommunicationConnector(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector flexrayCommunicationConnector, final APIOperationStatus status) 
    {
        // This is the only check for a FlexRay connector, so the status gets at most one entry
        // from this call.
        if (!flexrayCommunicationConnector.isWakeUpChannelValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector)));
            }
        }

    }
    
    public void verifyFlexrayPhysicalChannel(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel flexrayPhysicalChannel, final APIOperationStatus status) 
    {
        // This is the only check for a FlexRay physical channel, so the status gets at most one
        // entry from this call.
        if (!flexrayPhysicalChannel.isChannelNameValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel)));
            }
        }

    }
    
    public void verifyFlexrayCommunicationController(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController flexrayCommunicationController, final APIOperationStatus status) 
    {
        // Fourteen independent attribute checks follow. A controller with every attribute invalid
        // adds fourteen entries to the status, in the order written here.
        if (!flexrayCommunicationController.isMicroPerCycleValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isKeySlotUsedForSyncValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isClusterDriftDampingValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isAcceptedStartupRangeValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isLatestTXValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isListenTimeoutValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isAllowHaltDueToClockValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isWakeUpPatternValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isDecodingCorrectionValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isOffsetCorrectionOutValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isRateCorrectionOutValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

        if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid())
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController)));
            }
        }

    }

}
