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
 * Checks one model element per method. Each broken rule appends a verification-failed entry to the
 * status. Nothing is thrown and checking does not stop at the first failure, so one element can
 * add several entries. When status is null, the validity getters still run but no result is kept.
 */
public class AutosarVerifier41_6 extends AbstractVerifier {
 
  /**
   * A FIFO configuration needs all six attributes valid and at least two FIFO ranges. Every rule
   * is checked even after an earlier one has failed.
   */
  @Override
  public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration, APIOperationStatus status) {
    if (!flexrayFifoConfiguration.isMsgIdMatchValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
    }
    if (!flexrayFifoConfiguration.isMsgIdMaskValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
    }
    if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
    }
    if (!flexrayFifoConfiguration.isBaseCycleValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
    }
    if (!flexrayFifoConfiguration.isCycleRepetitionValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
    }
    if (!flexrayFifoConfiguration.isFifoDepthValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
    }
    // Only a lower bound applies, so RA9A gets the minimum "2" and the actual count. One range, or
    // none, fails.
    if (!(2<=flexrayFifoConfiguration.getFifoRanges().size())) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("fifoRange","FlexrayFifoConfiguration",getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration),"2",Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
    }
  }
  /**
   * Each bound is validated on its own. This method does not compare rangeMin with rangeMax.
   */
  @Override
  public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange, APIOperationStatus status) {
    if (!flexrayFifoRange.isRangeMinValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin","FlexrayFifoRange",getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
    }
    if (!flexrayFifoRange.isRangeMaxValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax","FlexrayFifoRange",getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
    }
  }
  /**
   * A schedule table needs at least one entry. An empty table is reported with minimum "1" and
   * actual "0".
   */
  @Override
  public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status) {
    if (!(1<=linScheduleTable.getTableEntrys().size())) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry","LinScheduleTable",getNearestIdentifiableClassNameAndAsPath(linScheduleTable),"1",Integer.toString(linScheduleTable.getTableEntrys().size())));
    }
  }
  @Override
  public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status) {
    if (!linFrameTriggering.isLinChecksumValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("linChecksum","LinFrameTriggering",getNearestIdentifiableClassNameAndAsPath(linFrameTriggering)));
    }
  }
  /**
   * A free-format payload must hold exactly 8 bytes.
   */
  @Override
  public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status) {
    // getByteValues() must not return null, because its length is read directly. A null array ends
    // the check with a NullPointerException instead of a status entry.
    int size=freeFormat.getByteValues().length;
    // Both bounds are 8, so 7 or 9 bytes fail. AA1 gets min "8", max "8" and the actual length.
    if (!(8<=size&&8>=size)) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue","FreeFormat",getNearestIdentifiableClassNameAndAsPath(freeFormat),"8","8",Integer.toString(size)));
    }
  }
  /**
   * This failure is reported with RA1, which carries no counts, unlike the multiplicity checks.
   */
  @Override
  public void verifyApplicationEntry(IApplicationEntry applicationEntry, APIOperationStatus status) {
    if (!applicationEntry.isFrameTriggeringValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering","ApplicationEntry",getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
    }
  }
  @Override
  public void verifyScheduleTableEntry(IScheduleTableEntry scheduleTableEntry, APIOperationStatus status) {
    if (!scheduleTableEntry.isDelayValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay","ScheduleTableEntry",getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
    }
    if (!scheduleTableEntry.isPositionInTableValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable","ScheduleTableEntry",getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
    }
  }
  @Override
  public void verifyAssignFrameId(IAssignFrameId assignFrameId, APIOperationStatus status) {
    if (!assignFrameId.isAssignedFrameTriggeringValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering","AssignFrameId",getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
    }
  }
  @Override
  public void verifyLinConfigurationEntry(ILinConfigurationEntry linConfigurationEntry, APIOperationStatus status) {
    if (!linConfigurationEntry.isAssignedControllerValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedController","LinConfigurationEntry",getNearestIdentifiableClassNameAndAsPath(linConfigurationEntry)));
    }
  }
  @Override
  public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse, APIOperationStatus status) {
    if (!linErrorResponse.isResponseErrorPositionValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition","LinErrorResponse",getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
    }
    if (!linErrorResponse.isFrameTriggeringValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering","LinErrorResponse",getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
    }
  }
  @Override
  public void verifyAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange, APIOperationStatus status) {
    if (!assignFrameIdRange.isStartIndexValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex","AssignFrameIdRange",getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
    }
    // A size is never below 0, so only more than four frame PIDs can fail. For example, 5 PIDs are
    // reported as min "0", max "4", actual "5".
    int size=assignFrameIdRange.getFramePids().size();
    if (!(0<=size&&4>=size)) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid","AssignFrameIdRange",getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange),"0","4",Integer.toString(assignFrameIdRange.getFramePids().size())));
    }
  }
  @Override
  public void verifyAssignNad(IAssignNad assignNad, APIOperationStatus status) {
    if (!assignNad.isNewNadValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad","AssignNad",getNearestIdentifiableClassNameAndAsPath(assignNad)));
    }
  }
  /**
   * All five attributes are checked independently, so one element can produce up to five entries.
   */
  @Override
  public void verifyConditionalChangeNad(IConditionalChangeNad conditionalChangeNad, APIOperationStatus status) {
    if (!conditionalChangeNad.isByteValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
    }
    if (!conditionalChangeNad.isMaskValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
    }
    if (!conditionalChangeNad.isInvertValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
    }
    if (!conditionalChangeNad.isIdValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
    }
    if (!conditionalChangeNad.isNewNadValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad","ConditionalChangeNad",getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
    }
  }
  /**
   * A data dump entry must hold exactly 5 bytes. As in the free-format check, getByteValues() must
   * not return null.
   */
  @Override
  public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry, APIOperationStatus status) {
    int size=dataDumpEntry.getByteValues().length;
    // Both bounds are 5, so 4 or 6 bytes fail with min "5", max "5" and the actual length.
    if (!(5<=size&&5>=size)) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue","DataDumpEntry",getNearestIdentifiableClassNameAndAsPath(dataDumpEntry),"5","5",Integer.toString(size)));
    }
  }
  /**
   * The empty body means this verifier reports nothing for a free-format entry.
   */
  @Override
  public void verifyFreeFormatEntry(IFreeFormatEntry freeFormatEntry, APIOperationStatus status) {
  }
  /**
   * An event-triggered frame must list at least one unconditional frame. RA2A gets the minimum "1"
   * and the actual count.
   */
  @Override
  public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame linEventTriggeredFrame, APIOperationStatus status) {
    if (!(1<=linEventTriggeredFrame.getLinUnconditionalFrames().size())) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame","LinEventTriggeredFrame",getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame),"1",Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
    }
  }
  /**
   * No rule is checked for a plain LIN frame here.
   */
  @Override
  public void verifyLinFrame(ILinFrame linFrame, APIOperationStatus status) {
  }
  /**
   * No rule is checked for an unconditional frame here. Its use inside event-triggered frames is
   * counted by verifyLinEventTriggeredFrame.
   */
  @Override
  public void verifyLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame, APIOperationStatus status) {
  }
  /**
   * A sporadic frame must substitute at least one frame. None is reported as minimum "1", actual
   * "0".
   */
  @Override
  public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame, APIOperationStatus status) {
    if (!(1<=linSporadicFrame.getSubstitutedFrames().size())) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame","LinSporadicFrame",getNearestIdentifiableClassNameAndAsPath(linSporadicFrame),"1",Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
    }
  }
  /**
   * The empty body means nothing is reported for a save-configuration entry.
   */
  @Override
  public void verifySaveConfigurationEntry(ISaveConfigurationEntry saveConfigurationEntry, APIOperationStatus status) {
  }
  @Override
  public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId, APIOperationStatus status) {
    if (!unassignFrameId.isUnassignedFrameTriggeringValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering","UnassignFrameId",getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
    }
  }
  /**
   * Index and pid are checked separately, so a bad index does not hide a bad pid.
   */
  @Override
  public void verifyFramePid(IFramePid framePid, APIOperationStatus status) {
    if (!framePid.isIndexValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","FramePid",getNearestIdentifiableClassNameAndAsPath(framePid)));
    }
    if (!framePid.isPidValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid","FramePid",getNearestIdentifiableClassNameAndAsPath(framePid)));
    }
  }
  /**
   * No rule is checked for a cluster here.
   */
  @Override
  public void verifyLinCluster(ILinCluster linCluster, APIOperationStatus status) {
  }
  /**
   * No rule is checked for a master here. Controller-level rules are in
   * verifyLinCommunicationController.
   */
  @Override
  public void verifyLinMaster(ILinMaster linMaster, APIOperationStatus status) {
  }
  /**
   * Each identity attribute is checked separately, so a slave with several bad values gets one
   * entry per value.
   */
  @Override
  public void verifyLinSlave(ILinSlave linSlave, APIOperationStatus status) {
    if (!linSlave.isConfiguredNadValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
    }
    if (!linSlave.isSupplierIdValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
    }
    if (!linSlave.isFunctionIdValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
    }
    if (!linSlave.isVariantIdValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
    }
    // The error response is reported with RA7, the only use of that status in this class.
    if (!linSlave.isLinErrorResponseValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse","LinSlave",getNearestIdentifiableClassNameAndAsPath(linSlave)));
    }
  }
  @Override
  public void verifyLinCommunicationController(ILinCommunicationController linCommunicationController, APIOperationStatus status) {
    if (!linCommunicationController.isProtocolVersionValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion","LinCommunicationController",getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
    }
  }
  /**
   * No rule is checked for a connector here.
   */
  @Override
  public void verifyLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector, APIOperationStatus status) {
  }
  @Override
  public void verifyLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame, APIOperationStatus status) {
    if (!linConfigurableFrame.isFrameValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame","LinConfigurableFrame",getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
    }
  }
  /**
   * No rule is checked for a physical channel here.
   */
  @Override
  public void verifyLinPhysicalChannel(ILinPhysicalChannel linPhysicalChannel, APIOperationStatus status) {
  }
  /**
   * Both index and frame are checked. A bad index does not skip the frame check.
   */
  @Override
  public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame, APIOperationStatus status) {
    if (!linOrderedConfigurableFrame.isIndexValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","LinOrderedConfigurableFrame",getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
    }
    if (!linOrderedConfigurableFrame.isFrameValid()) {
      if(null!=status)status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame","LinOrderedConfigurableFrame",getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
    }
  }
}
