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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;

/**
 * Verifier whose overrides check the per-element rules shown below. Each rule that fails adds one
 * entry to status. No method returns early or throws on a failed rule, so all failures of an
 * element are reported in source order. When status is null the checks still run but nothing is
 * recorded. The arg parameter is dereferenced right away, so it must not be null.
 */
public class AutosarVerifier40_4 extends AbstractVerifier
{
	  @Override
	  public void verifyFlexrayTpPduPool(IFlexrayTpPduPool arg, APIOperationStatus status)
	  {
		// An empty nPdu list is reported with lower bound "1" and actual count "0". The count is
		// read again when the message is built, so the message reflects the list at that moment.
		if(arg.getNPdus().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA2A_VERIFICATION_FAILED(
						"nPdu", 
						"FlexrayTpPduPool", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getNPdus().size())
						));
	}
	
	/**
	 * No checks here, so every FlexrayTpNode passes this verifier. The same holds for the other
	 * empty overrides in this class.
	 */
	@Override
	  public void verifyFlexrayTpNode(IFlexrayTpNode arg, APIOperationStatus status)
	 {
	}

		
	@Override
	  public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl arg, APIOperationStatus status)
	{
	}
	
	@Override
	  public void verifyJ1939TpConfig(IJ1939TpConfig arg, APIOperationStatus status)
	{
	
		// These three count checks are independent. A config with no nodes, addresses or
		// connections gets three entries in this order. tpNode and tpAddress use RA11A while
		// tpConnection uses RA9A, so keep each factory as it stands when editing one rule.
		if(arg.getTpNodes().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA11A_VERIFICATION_FAILED(
						"tpNode", 
						"J1939TpConfig", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getTpNodes().size())
						));
		
		if(arg.getTpAddresss().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA11A_VERIFICATION_FAILED(
						"tpAddress", 
						"J1939TpConfig", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getTpAddresss().size())
						));
		
		if(arg.getTpConnections().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA9A_VERIFICATION_FAILED(
						"tpConnection", 
						"J1939TpConfig", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getTpConnections().size())
						));
	}

	
	@Override
	  public void verifyJ1939TpNode(IJ1939TpNode arg, APIOperationStatus status)
	{
	}
	
	@Override
	  public void verifyJ1939TpConnection(IJ1939TpConnection arg, APIOperationStatus status)
	{
		
		// Attribute failures such as broadcast use AA3 and carry only the name, owner type and
		// path, with no counts. Single references such as transmitter and dataPdu use RA1 in the
		// same three-argument shape.
		if(arg.isBroadcastValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				AA3_VERIFICATION_FAILED(
						"broadcast", 
						"J1939TpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
	
		// At least one receiver is required. Zero receivers is reported with lower bound "1" and
		// actual "0".
		if(arg.getReceivers().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA2A_VERIFICATION_FAILED(
						"receiver", 
						"J1939TpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getReceivers().size())
						));
	
		if(arg.isTransmitterValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"transmitter", 
						"J1939TpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
	
		// Both bounds are tested in one condition and reported as a single RA2B entry carrying the
		// lower bound, upper bound and actual count. With 0 PDUs the entry carries "1", "2", "0";
		// with 3 it carries "1", "2", "3". A count of 1 or 2 passes.
		if(arg.getFlowControlPdus().size() > 2 || arg.getFlowControlPdus().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA2B_VERIFICATION_FAILED(
						"flowControlPdu", 
						"J1939TpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg),
						"1", 
						"2", 
						Integer.toString(arg.getFlowControlPdus().size())
						));
	
		if(arg.isDataPduValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"dataPdu", 
						"J1939TpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));

		// At least one tpSdu is required. The count is again read twice, once for the test and
		// once for the message.
		if(arg.getTpSdus().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA2A_VERIFICATION_FAILED(
						"tpSdu", 
						"J1939TpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg),
						"1", 
						Integer.toString(arg.getTpSdus().size())
						));

	}
	
	@Override
	  public void verifyLinTpConfig(ILinTpConfig arg, APIOperationStatus status)
	{
	
		// LinTpConfig requires at least one tpAddress. Unlike J1939TpConfig it has no tpNode rule
		// and no lower bound above zero on connections.
		if(arg.getTpAddresss().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA11A_VERIFICATION_FAILED(
						"tpAddress", 
						"LinTpConfig", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getTpAddresss().size())
						));
		
		// A size is never below zero, so zero connections passes and only three or more is
		// reported. The message still states the range "0" to "2": with 3 connections the entry
		// carries "0", "2", "3".
		if(arg.getTpConnections().size() > 2 || arg.getTpConnections().size() < 0)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA9B_VERIFICATION_FAILED(
						"tpConnection", 
						"LinTpConfig", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"0",
						"2", 
						Integer.toString(arg.getTpConnections().size())
						));
	}
	
	@Override
	  public void verifyLinTpNode(ILinTpNode arg, APIOperationStatus status)
	{
	}	
	
	@Override
	  public void verifyLinTpConnection(ILinTpConnection arg, APIOperationStatus status)
	{
	
		// Four independent checks follow. A connection that fails all of them yields four entries:
		// transmitter, linTpNSdu, receiver, dataPdu.
		if(arg.isTransmitterValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"transmitter", 
						"LinTpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		
		if(arg.isLinTpNSduValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"linTpNSdu", 
						"LinTpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		
		if(arg.getReceivers().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA2A_VERIFICATION_FAILED(
						"receiver", 
						"LinTpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getReceivers().size())
						));
		
		if(arg.isDataPduValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"dataPdu", 
						"LinTpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
	}

	@Override
	  public void verifyCanTpEcu(ICanTpEcu arg, APIOperationStatus status)
	{

		// Only the ecuInstance reference is checked for a CanTpEcu.
		if(arg.isEcuInstanceValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"ecuInstance", 
						"CanTpEcu", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));

	}
	
	@Override
	  public void verifyFlexrayTpEcu(IFlexrayTpEcu arg, APIOperationStatus status)
	{

		// fullDuplexEnabled is an AA3 attribute check and ecuInstance an RA1 reference check. Both
		// can be reported for the same element.
		if(arg.isFullDuplexEnabledValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				AA3_VERIFICATION_FAILED(
						"fullDuplexEnabled", 
						"FlexrayTpEcu", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		if(arg.isEcuInstanceValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"ecuInstance", 
						"FlexrayTpEcu", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));

	}


	
	@Override
	  public void verifyFlexrayArTpChannel(IFlexrayArTpChannel arg, APIOperationStatus status)
	{

		// Each of the six attribute checks adds its own AA3 entry. A channel with all six invalid,
		// plus no connections, gets seven entries.
		if(arg.isAckTypeValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				AA3_VERIFICATION_FAILED(
						"ackType", 
						"FlexrayArTpChannel", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		if(arg.isExtendedAddressingValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				AA3_VERIFICATION_FAILED(
						"extendedAddressing", 
						"FlexrayArTpChannel", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		if(arg.isMaximumMessageLengthValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				AA3_VERIFICATION_FAILED(
						"maximumMessageLength", 
						"FlexrayArTpChannel", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		if(arg.isMinimumSeparationTimeValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				AA3_VERIFICATION_FAILED(
						"minimumSeparationTime", 
						"FlexrayArTpChannel", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		if(arg.isMulticastSegmentationValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				AA3_VERIFICATION_FAILED(
						"multicastSegmentation", 
						"FlexrayArTpChannel", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		if(arg.isTransmitCancellationValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				AA3_VERIFICATION_FAILED(
						"transmitCancellation", 
						"FlexrayArTpChannel", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
						
		// Uses RA9A with lower bound "1", matching the tpConnection rule in J1939TpConfig.
		if(arg.getTpConnections().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA9A_VERIFICATION_FAILED(
						"tpConnection", 
						"FlexrayArTpChannel", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getTpConnections().size())
						));

	}
	
	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection arg, APIOperationStatus status)
	{

		// source and directTpSdu are single references checked with RA1. target is a list that
		// needs at least one entry.
		if(arg.isSourceValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"source", 
						"FlexrayArTpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		
		if(arg.isDirectTpSduValid() == false)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA1_VERIFICATION_FAILED(
						"directTpSdu", 
						"FlexrayArTpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg)
						));
		
		if(arg.getTargets().size() < 1)
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.
				RA2A_VERIFICATION_FAILED(
						"target", 
						"FlexrayArTpConnection", 
						getNearestIdentifiableClassNameAndAsPath(arg), 
						"1", 
						Integer.toString(arg.getTargets().size())
						));
		
	}
	
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode arg, APIOperationStatus status)
	{
	}
	

	@Override
    public void verifyFlexrayArTpConfig (IFlexrayArTpConfig arg, APIOperationStatus status)
	{
	}
		
	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping arg, APIOperationStatus status)
	{
		// The systemSignal rule is the same RA1 check in ApplicationErrorMapping, ClientIdMapping,
		// ClientServerPrimitiveTypeMapping, EmptySignalMapping and SequenceCounterMapping. Only
		// the owner type string differs.
		if(arg.isSystemSignalValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED(
							"systemSignal", 
							"ApplicationErrorMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
	
	@Override
	public void verifyClientIdMapping(IClientIdMapping arg, APIOperationStatus status)
	{
		if(arg.isSystemSignalValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED(
							"systemSignal", 
							"ClientIdMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
		
	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping arg, APIOperationStatus status)
	{
		// indexedArrayElement is reported with RA7, not RA1. SenderRecArrayElementMapping and
		// mappedOperation below use RA7 in the same way.
		if(arg.isIndexedArrayElementValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA7_VERIFICATION_FAILED(
							"indexedArrayElement", 
							"ClientServerArrayElementMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
		
	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping arg, APIOperationStatus status)
	{
	}
		
	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement arg, APIOperationStatus status)
	{
		// An invalid index is an AA3 attribute failure on the IndexedArrayElement itself.
		if(arg.isIndexValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					AA3_VERIFICATION_FAILED(
							"index", 
							"IndexedArrayElement", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
		
	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping arg, APIOperationStatus status)
	{
	}
		
	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping arg, APIOperationStatus status)
	{
		if(arg.isArgumentValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED(
							"argument", 
							"ClientServerPrimitiveTypeMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
		
		if(arg.isSystemSignalValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED(
							"systemSignal", 
							"ClientServerPrimitiveTypeMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
		
	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping arg, APIOperationStatus status)
	{
	}
		
	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping arg, APIOperationStatus status)
	{
	}
		
	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping arg, APIOperationStatus status)
	{
		// responseGroup uses RA1 while mappedOperation uses RA7. Both are checked, and each
		// failure adds its own entry.
		if(arg.isResponseGroupValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED(
							"responseGroup", 
							"ClientServerToSignalGroupMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
		
		if(arg.isMappedOperationValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA7_VERIFICATION_FAILED(
							"mappedOperation", 
							"ClientServerToSignalGroupMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
		
	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping arg, APIOperationStatus status)
	{
		if(arg.isSystemSignalValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED(
							"systemSignal", 
							"EmptySignalMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
		
	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping arg, APIOperationStatus status)
	{
		if(arg.isSystemSignalValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED(
							"systemSignal", 
							"SequenceCounterMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
		
	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping arg, APIOperationStatus status)
	{
		if(arg.isIndexedArrayElementValid() == false)
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.
					RA7_VERIFICATION_FAILED(
							"indexedArrayElement", 
							"SenderRecArrayElementMapping", 
							getNearestIdentifiableClassNameAndAsPath(arg)
							));
	}
		
	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping arg, APIOperationStatus status)
	{
	}	
		
	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping arg, APIOperationStatus status)
	{
	}
}
