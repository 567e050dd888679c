package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;

/**
 * Verifier for model elements: each verification checks the element's
 * attributes and child collections and reports failures to the operation status.
 */
public class AutosarVerifier47_23 extends AbstractVerifier{

  /**
   * Every check in this class reads the model first and tests status for null second. With a null
   * status the accessors still run but nothing is reported, and a null model throws on the first
   * accessor either way.
   */
  @Override
  public void verifyFlexrayTpPduPool(IFlexrayTpPduPool model, APIOperationStatus status) {
    // Requires at least one nPdu; an empty pool is the only failing case.
    if(model.getNPdus().size()<1 && status != null) {
      // The "1" is the lower bound shown in the message and has to match the "<1" test above. The
      // same pairing holds for every count check below.
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(model), "1", Integer.toString(model.getNPdus().size())));
    }
  }

  /**
   * No rule is checked for this type, so status is never touched. The other empty overrides in
   * this class behave the same way.
   */
  @Override
  public void verifyFlexrayTpNode(IFlexrayTpNode object, APIOperationStatus status) {

  }

  @Override
  public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl object, APIOperationStatus status) {

  }

  /**
   * The three checks are independent and none returns early, so a config with all three
   * collections empty adds three failures.
   */
  @Override
  public void verifyJ1939TpConfig(IJ1939TpConfig model, APIOperationStatus status) {
    if(model.getTpNodes().size()<1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(model), "1", Integer.toString(model.getTpNodes().size())));
    }
    // tpNode and tpAddress both report with RA11A. Both pass the bound "1" and the actual count.
    if(model.getTpAddresss().size()<1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(model), "1", Integer.toString(model.getTpAddresss().size())));
    }
    // tpConnection has the same at-least-one rule but reports with RA9A instead of RA11A; the
    // argument order is unchanged.
    if(model.getTpConnections().size()<1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(model), "1", Integer.toString(model.getTpConnections().size())));
    }
  }

  @Override
  public void verifyJ1939TpNode(IJ1939TpNode object, APIOperationStatus status) {

  }

  /**
   * broadcast, the flowControlPdu count and dataPdu are reported separately, so one connection can
   * add up to three failures.
   */
  @Override
  public void verifyJ1939TpConnection(IJ1939TpConnection object, APIOperationStatus status) {
    if(!object.isBroadcastValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    // The allowed range is 1 to 2 inclusive. With 0 or 3 PDUs the check fails; with 1 or 2 it
    // passes.
    int flowControlPduCount = object.getFlowControlPdus().size();
    if((flowControlPduCount>2 || flowControlPduCount<1) && status != null) {
      // RA2B takes the lower bound, the upper bound and the actual count in that order. For three
      // PDUs the arguments are "1", "2", "3".
      status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(object), "1", "2", Integer.toString(object.getFlowControlPdus().size())));
    }
    if(!object.isDataPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  /**
   * Only tpAddress is required here; the config has no other checks.
   */
  @Override
  public void verifyLinTpConfig(ILinTpConfig model, APIOperationStatus status) {
    if(model.getTpAddresss().size()<1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(model), "1", Integer.toString(model.getTpAddresss().size())));
    }
  }

  @Override
  public void verifyLinTpNode(ILinTpNode object, APIOperationStatus status) {

  }

  /**
   * transmitter, linTpNSdu, at least one receiver and dataPdu are each required. Every missing
   * item adds its own failure.
   */
  @Override
  public void verifyLinTpConnection(ILinTpConnection object, APIOperationStatus status) {
    if(!object.isTransmitterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isLinTpNSduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    // Like the other count checks, this uses the two-bound-free RA2A form: a lower bound of "1"
    // and the actual size, with no upper limit.
    if(object.getReceivers().size()<1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getReceivers().size())));
    }
    if(!object.isDataPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyCanTpEcu(ICanTpEcu object, APIOperationStatus status) {
    if(!object.isEcuInstanceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  /**
   * fullDuplexEnabled reports with AA3 and ecuInstance with RA1. Neither form carries counts, only
   * the role, the class name and the path.
   */
  @Override
  public void verifyFlexrayTpEcu(IFlexrayTpEcu object, APIOperationStatus status) {
    if(!object.isFullDuplexEnabledValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isEcuInstanceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  /**
   * Five attribute checks plus one count check. A channel that fails all of them adds six
   * failures.
   */
  @Override
  public void verifyFlexrayArTpChannel(IFlexrayArTpChannel object, APIOperationStatus status) {
    if(!object.isAckTypeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isExtendedAddressingValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isMaximumMessageLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isMinimumSeparationTimeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isMulticastSegmentationValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    // The tpConnection count uses RA9A, the same form as in J1939TpConfig and DoIpTpConfig.
    if(object.getTpConnections().size()<1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTpConnections().size())));
    }
  }

  /**
   * source, directTpSdu and at least one target are required, and each is reported on its own.
   */
  @Override
  public void verifyFlexrayArTpConnection(IFlexrayArTpConnection object, APIOperationStatus status) {
    if(!object.isSourceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isDirectTpSduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(object.getTargets().size()<1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getTargets().size())));
    }
  }

  @Override
  public void verifyFlexrayArTpNode(IFlexrayArTpNode object, APIOperationStatus status) {

  }

  @Override
  public void verifyFlexrayArTpConfig(IFlexrayArTpConfig object, APIOperationStatus status) {

  }

  @Override
  public void verifyJ1939TpPg(IJ1939TpPg object, APIOperationStatus status) {
    if(!object.isTpSduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  /**
   * Only the connection count is checked; an empty config adds exactly one failure.
   */
  @Override
  public void verifyDoIpTpConfig(IDoIpTpConfig model, APIOperationStatus status) {
    if(model.getTpConnections().size()<1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "DoIpTpConfig", getNearestIdentifiableClassNameAndAsPath(model), "1", Integer.toString(model.getTpConnections().size())));
    }
  }

  @Override
  public void verifyDoIpLogicAddress(IDoIpLogicAddress object, APIOperationStatus status) {
    if(!object.isAddressValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "DoIpLogicAddress", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifySomeipTpConfig(ISomeipTpConfig object, APIOperationStatus status) {

  }

  @Override
  public void verifySomeipTpConnection(ISomeipTpConnection object, APIOperationStatus status) {

  }

  @Override
  public void verifyEthTpConfig(IEthTpConfig object, APIOperationStatus status) {

  }

  @Override
  public void verifyEthTpConnection(IEthTpConnection object, APIOperationStatus status) {

  }

  @Override
  public void verifySomeipTpChannel(ISomeipTpChannel object, APIOperationStatus status) {

  }

  /**
   * systemSignal is the only rule for this mapping. ClientIdMapping, EmptySignalMapping and
   * SequenceCounterMapping check the same attribute with the same RA1 form.
   */
  @Override
  public void verifyApplicationErrorMapping(IApplicationErrorMapping object, APIOperationStatus status) {
    if(!object.isSystemSignalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyClientIdMapping(IClientIdMapping object, APIOperationStatus status) {
    if(!object.isSystemSignalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  /**
   * indexedArrayElement reports with RA7 rather than RA1. Like RA1, that form takes only the role,
   * the class name and the path.
   */
  @Override
  public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping object, APIOperationStatus status) {
    if(!object.isIndexedArrayElementValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping object, APIOperationStatus status) {

  }

  /**
   * Only index is checked here; it reports with AA3, the form used for attribute values elsewhere
   * in this class.
   */
  @Override
  public void verifyIndexedArrayElement(IIndexedArrayElement object, APIOperationStatus status) {
    if(!object.isIndexValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping object, APIOperationStatus status) {

  }

  /**
   * argument and systemSignal are checked independently, so both can be reported for one mapping.
   */
  @Override
  public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping object, APIOperationStatus status) {
    if(!object.isArgumentValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isSystemSignalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping object, APIOperationStatus status) {

  }

  @Override
  public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping object, APIOperationStatus status) {

  }

  /**
   * responseGroup reports with RA1 and mappedOperation with RA7. Each is reported even when the
   * other also fails.
   */
  @Override
  public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping object, APIOperationStatus status) {
    if(!object.isResponseGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if(!object.isMappedOperationValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyEmptySignalMapping(IEmptySignalMapping object, APIOperationStatus status) {
    if(!object.isSystemSignalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifySequenceCounterMapping(ISequenceCounterMapping object, APIOperationStatus status) {
    if(!object.isSystemSignalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }


}
