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
 * Checks model elements against multiplicity and validity rules and appends one status entry per
 * failed rule to the given status. Rules within a method are independent: a failed check never
 * stops later ones, so one element can add several entries, in the order the checks appear.
 * Overrides with an empty body report nothing for that element type.
 */
public class AutosarVerifier41_9 extends AbstractVerifier {

  /**
   * Every check needs the element's getters, so a null element throws even when status is null. A
   * null status is accepted: the getters still run, but nothing is recorded.
   */
  @Override
  public void verifyFlexrayFifoConfiguration(
             IFlexrayFifoConfiguration element,
             APIOperationStatus status) {
    // In this class, plain attributes checked through an isXxxValid() call report AA3 with the
    // attribute name, the element type name and the element's location. References to other
    // elements report RA1 instead.
    if (element.isMsgIdMatchValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "msgIdMatch",
          "FlexrayFifoConfiguration",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    if (element.isMsgIdMaskValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "msgIdMask",
          "FlexrayFifoConfiguration",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    if (element.isAdmitWithoutMessageIdValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "admitWithoutMessageId",
          "FlexrayFifoConfiguration",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    if (element.isBaseCycleValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "baseCycle",
          "FlexrayFifoConfiguration",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    if (element.isCycleRepetitionValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "cycleRepetition",
          "FlexrayFifoConfiguration",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    if (element.isFifoDepthValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "fifoDepth",
          "FlexrayFifoConfiguration",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // There must be at least two fifoRange entries: zero or one fails, and two or more passes.
    // RA9A carries only the lower bound "2" plus the actual count. The size is read again for the
    // message, so the reported count is whatever the list holds at that moment.
    if (element.getFifoRanges().size() < 2 && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
          "fifoRange",
          "FlexrayFifoConfiguration",
          getNearestIdentifiableClassNameAndAsPath(element),
          "2",
          Integer.toString(element.getFifoRanges().size())));
    }
  }

  @Override
  public void verifyFlexrayFifoRange(
             IFlexrayFifoRange element,
             APIOperationStatus status) {
    // rangeMin and rangeMax are validated separately. No rule here compares the two values with
    // each other.
    if (element.isRangeMinValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "rangeMin",
          "FlexrayFifoRange",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    if (element.isRangeMaxValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "rangeMax",
          "FlexrayFifoRange",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  @Override
  public void verifyLinScheduleTable(
             ILinScheduleTable element,
             APIOperationStatus status) {
    // At least one table entry is required, so an empty schedule table is reported with bound "1"
    // and the actual count "0".
    if (element.getTableEntrys().size() < 1 && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
          "tableEntry",
          "LinScheduleTable",
          getNearestIdentifiableClassNameAndAsPath(element),
          "1",
          Integer.toString(element.getTableEntrys().size())));
    }
  }

  @Override
  public void verifyLinFrameTriggering(
             ILinFrameTriggering element,
             APIOperationStatus status) {
    if (element.isLinChecksumValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "linChecksum",
          "LinFrameTriggering",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * The byte value array must have exactly 8 elements.
   */
  @Override
  public void verifyFreeFormat(
             IFreeFormat element,
             APIOperationStatus status) {
    // This reads the array length without a null check, so a null array from getByteValues()
    // throws here instead of being reported.
    int size = element.getByteValues().length;
    // The two comparisons together mean size != 8. AA1 receives "8" as both minimum and maximum,
    // plus the actual length. For example, a 7-byte array reports min 8, max 8, actual 7.
    if (((size > 8) || (size < 8)) && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
          "byteValue",
          "FreeFormat",
          getNearestIdentifiableClassNameAndAsPath(element),
          "8",
          "8",
          Integer.toString(size)));
    }
  }

  @Override
  public void verifyApplicationEntry(
             IApplicationEntry element,
             APIOperationStatus status) {
    if (element.isFrameTriggeringValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "frameTriggering",
          "ApplicationEntry",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * delay and positionInTable are checked independently, and each failure adds its own AA3 entry.
   */
  @Override
  public void verifyScheduleTableEntry(
             IScheduleTableEntry element,
             APIOperationStatus status) {
    if (element.isDelayValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "delay",
          "ScheduleTableEntry",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    if (element.isPositionInTableValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "positionInTable",
          "ScheduleTableEntry",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  @Override
  public void verifyAssignFrameId(
             IAssignFrameId element,
             APIOperationStatus status) {
    if (element.isAssignedFrameTriggeringValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "assignedFrameTriggering",
          "AssignFrameId",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  @Override
  public void verifyLinConfigurationEntry(
             ILinConfigurationEntry element,
             APIOperationStatus status) {
    if (element.isAssignedControllerValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "assignedController",
          "LinConfigurationEntry",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  @Override
  public void verifyLinErrorResponse(
             ILinErrorResponse element,
             APIOperationStatus status) {
    if (element.isResponseErrorPositionValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "responseErrorPosition",
          "LinErrorResponse",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // This element mixes both kinds of check: the attribute above reports AA3, and this reference
    // reports RA1. Both can be added for the same element.
    if (element.isFrameTriggeringValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "frameTriggering",
          "LinErrorResponse",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  @Override
  public void verifyAssignFrameIdRange(
             IAssignFrameIdRange element,
             APIOperationStatus status) {
    if (element.isStartIndexValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "startIndex",
          "AssignFrameIdRange",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // Allowed framePid count is 0 to 4 inclusive. Five entries fail, while an empty list passes.
    // RA9B carries both bounds, "0" and "4", plus the actual count.
    int size = element.getFramePids().size();
    if (((size > 4) || (size < 0)) && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
          "framePid",
          "AssignFrameIdRange",
          getNearestIdentifiableClassNameAndAsPath(element),
          "0",
          "4",
          Integer.toString(element.getFramePids().size())));
    }
  }

  @Override
  public void verifyAssignNad(
             IAssignNad element,
             APIOperationStatus status) {
    if (element.isNewNadValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "newNad",
          "AssignNad",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  @Override
  public void verifyConditionalChangeNad(
             IConditionalChangeNad element,
             APIOperationStatus status) {
    // The attribute is reported under the literal name "_byte", not "byte". Anything that matches
    // on the reported name must use this spelling.
    if (element.isByteValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "_byte",
          "ConditionalChangeNad",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    if (element.isMaskValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "mask",
          "ConditionalChangeNad",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    if (element.isInvertValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "invert",
          "ConditionalChangeNad",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    if (element.isIdValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "id",
          "ConditionalChangeNad",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    if (element.isNewNadValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "newNad",
          "ConditionalChangeNad",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * The byte value array must have exactly 5 elements.
   */
  @Override
  public void verifyDataDumpEntry(
             IDataDumpEntry element,
             APIOperationStatus status) {
    // As in verifyFreeFormat, a null array from getByteValues() throws here.
    int size = element.getByteValues().length;
    // The comparisons together mean size != 5, reported with "5" as both minimum and maximum. For
    // example, a 6-byte array reports min 5, max 5, actual 6.
    if (((size > 5) || (size < 5)) && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
          "byteValue",
          "DataDumpEntry",
          getNearestIdentifiableClassNameAndAsPath(element),
          "5",
          "5",
          Integer.toString(size)));
    }
  }

  @Override
  public void verifyFreeFormatEntry(
             IFreeFormatEntry element,
             APIOperationStatus status) {
  }

  @Override
  public void verifyLinEventTriggeredFrame(
             ILinEventTriggeredFrame element,
             APIOperationStatus status) {
    // An event-triggered frame needs at least one unconditional frame. This count check reports
    // RA2A with lower bound "1", unlike the RA9A used for the count checks in
    // verifyFlexrayFifoConfiguration and verifyLinScheduleTable.
    if (element.getLinUnconditionalFrames().size() < 1 && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
          "linUnconditionalFrame",
          "LinEventTriggeredFrame",
          getNearestIdentifiableClassNameAndAsPath(element),
          "1",
          Integer.toString(element.getLinUnconditionalFrames().size())));
    }
  }

  @Override
  public void verifyLinFrame(
             ILinFrame element,
             APIOperationStatus status) {
  }

  @Override
  public void verifyLinUnconditionalFrame(
             ILinUnconditionalFrame element,
             APIOperationStatus status) {
  }

  @Override
  public void verifyLinSporadicFrame(
             ILinSporadicFrame element,
             APIOperationStatus status) {
    // A sporadic frame needs at least one substituted frame. An empty list reports RA2A with bound
    // "1" and actual count "0".
    if (element.getSubstitutedFrames().size() < 1 && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
          "substitutedFrame",
          "LinSporadicFrame",
          getNearestIdentifiableClassNameAndAsPath(element),
          "1",
          Integer.toString(element.getSubstitutedFrames().size())));
    }
  }

  @Override
  public void verifySaveConfigurationEntry(
             ISaveConfigurationEntry element,
             APIOperationStatus status) {
  }

  @Override
  public void verifyUnassignFrameId(
             IUnassignFrameId element,
             APIOperationStatus status) {
    if (element.isUnassignedFrameTriggeringValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "unassignedFrameTriggering",
          "UnassignFrameId",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * Index and pid are checked independently, so an entry with both invalid adds two AA3 entries.
   */
  @Override
  public void verifyFramePid(
             IFramePid element,
             APIOperationStatus status) {
    if (element.isIndexValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "index",
          "FramePid",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    if (element.isPidValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "pid",
          "FramePid",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  @Override
  public void verifyLinCluster(
             ILinCluster element,
             APIOperationStatus status) {
  }

  @Override
  public void verifyLinMaster(
             ILinMaster element,
             APIOperationStatus status) {
  }

  /**
   * The four identity attributes and the error response are each checked on their own. One slave
   * can therefore add up to five entries.
   */
  @Override
  public void verifyLinSlave(
             ILinSlave element,
             APIOperationStatus status) {
    if (element.isConfiguredNadValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "configuredNad",
          "LinSlave",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    if (element.isSupplierIdValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "supplierId",
          "LinSlave",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    if (element.isFunctionIdValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "functionId",
          "LinSlave",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    if (element.isVariantIdValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "variantId",
          "LinSlave",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    // linErrorResponse reports RA7, not the RA1 used for the other references in this class. It
    // also takes no bound or count arguments.
    if (element.isLinErrorResponseValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
          "linErrorResponse",
          "LinSlave",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  /**
   * Only protocolVersion is checked for a communication controller.
   */
  @Override
  public void verifyLinCommunicationController(
             ILinCommunicationController element,
             APIOperationStatus status) {
    if (element.isProtocolVersionValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "protocolVersion",
          "LinCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  @Override
  public void verifyLinCommunicationConnector(
             ILinCommunicationConnector element,
             APIOperationStatus status) {
  }

  /**
   * Only the frame reference is checked here. verifyLinOrderedConfigurableFrame repeats this same
   * RA1 check and adds an index check before it.
   */
  @Override
  public void verifyLinConfigurableFrame(
             ILinConfigurableFrame element,
             APIOperationStatus status) {
    if (element.isFrameValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "frame",
          "LinConfigurableFrame",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

  @Override
  public void verifyLinPhysicalChannel(
             ILinPhysicalChannel element,
             APIOperationStatus status) {
  }

  @Override
  public void verifyLinOrderedConfigurableFrame(
             ILinOrderedConfigurableFrame element,
             APIOperationStatus status) {
    // The index is checked before the frame reference. When both fail, the AA3 entry is added
    // ahead of the RA1 entry.
    if (element.isIndexValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
          "index",
          "LinOrderedConfigurableFrame",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
    if (element.isFrameValid() == false && status != null) {
      status.addStatus(
        TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
          "frame",
          "LinOrderedConfigurableFrame",
          getNearestIdentifiableClassNameAndAsPath(element)));
    }
  }

}
