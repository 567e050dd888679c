package lorlara.tresos.tresosdb.api.model.v1.verifier;
import java.util.List;
import java.util.Map;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpConnection;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ILinTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ITpChannel;

/*
 * this class verifies all elements of AUTOSAR 3.1.7
 */
public class AutosarVerifier31_7 extends AbstractVerifier
{

	/**
	 * Ports reached through a connector are not routed here; verifyCommunicationConnector calls
	 * only the type-specific port verifiers.
	 */
	@Override
	public void verifyCommConnectorPort(final ICommConnectorPort port,
			final APIOperationStatus log)
	{
		this.verifyIdentifiable(port, log);
	}

	/**
	 * The cluster itself is checked before its channels, and each channel gets the full walk in
	 * verifyPhysicalChannel. Map keys are ignored; an empty map just means no channel calls.
	 */
	@Override
	public void verifyCommunicationCluster(
			final ICommunicationCluster cluster, final APIOperationStatus log)
	{
		this.verifyIdentifiable(cluster, log);
		final Map<String, IPhysicalChannel> channels = cluster
				.getPhysicalChannels();
		for (final IPhysicalChannel ipc : channels.values())
		{
			this.verifyPhysicalChannel(ipc, log);
		}
	}

	/**
	 * Walks one physical channel in a fixed order: the channel, its IPdu triggerings, its ISignal
	 * triggerings, its frame triggerings, then its TP channels. All findings go into the same log.
	 */
	@Override
	public void verifyPhysicalChannel(final IPhysicalChannel ipc,
			final APIOperationStatus log)
	{
		this.verifyIdentifiable(ipc, log);
		final Map<String, IIPduTriggering> iptmap = ipc.getIPduTriggerings();
		for (final IIPduTriggering ipt : iptmap.values())
		{
			this.verifyIPduTriggering(ipt, log);
		}

		final Map<String, IISignalTriggering> istmap = ipc
				.getISignalTriggerings();
		for (final IISignalTriggering ist : istmap.values())
		{
			this.verifyISignalTriggering(ist, log);
		}

		// Frame triggerings are dispatched by type, with the CAN test first and FlexRay before
		// LIN. An object implementing more than one of these interfaces is verified only by the
		// first matching branch. A triggering of none of the three types gets no call at all.
		final Map<String, IFrameTriggering> fmap = ipc.getFrameTriggeringss();
		for (final IFrameTriggering frameTriggering : fmap.values())
		{
			if (frameTriggering instanceof ICanFrameTriggering)
			{
				this.verifyCanFrameTriggering(
						(ICanFrameTriggering) frameTriggering, log);
			} else if (frameTriggering instanceof IFlexrayFrameTriggering)
			{
				this.verifyFlexrayFrameTriggering(
						(IFlexrayFrameTriggering) frameTriggering, log);
			} else if (frameTriggering instanceof ILinFrameTriggering)
			{
				this.verifyLinFrameTriggering(
						(ILinFrameTriggering) frameTriggering, log);
			}
		}

		// TP channels come from a List, so they are visited in list order. They follow the same
		// first-match dispatch as frame triggerings.
		final List<ITpChannel> tpChannels = ipc.getTpChannels();
		for (final ITpChannel tpChannel : tpChannels)
		{
			if (tpChannel instanceof ICanTpConnectionChannel)
			{
				this.verifyCanTpConnectionChannel(
						(ICanTpConnectionChannel) tpChannel, log);
			} else if (tpChannel instanceof IFlexRayTpChannel)
			{
				this.verifyFlexRayTpChannel((IFlexRayTpChannel) tpChannel, log);
			} else if (tpChannel instanceof ILinTpChannel)
			{
				this.verifyLinTpChannel((ILinTpChannel) tpChannel, log);
			}
		}
	}

	/**
	 * Each port goes only to its specific verifier. This method never calls
	 * verifyCommConnectorPort, so a port that is not a frame, IPdu or signal port gets no check.
	 */
	@Override
	public void verifyCommunicationConnector(
			final ICommunicationConnector connector,
			final APIOperationStatus log)
	{

		this.verifyIdentifiable(connector, log);
		final Map<String, ICommConnectorPort> ecuCommPortInstances = connector
				.getEcuCommPortInstances();
		for (final ICommConnectorPort port : ecuCommPortInstances.values())
		{
			if (port instanceof IFramePort)
			{
				this.verifyFramePort((IFramePort) port, log);
			} else if (port instanceof IIPduPort)
			{
				this.verifyIPduPort((IIPduPort) port, log);
			} else if (port instanceof ISignalPort)
			{
				this.verifySignalPort((ISignalPort) port, log);
			}
		}
	}

	@Override
	public void verifyCommunicationController(
			final ICommunicationController controller,
			final APIOperationStatus log)
	{
		this.verifyIdentifiable(controller, log);
	}

	/**
	 * Connectors, each descending into its ports, are verified before the communication
	 * controllers.
	 */
	@Override
	public void verifyEcuInstance(final IEcuInstance ecuInstance,
			final APIOperationStatus log)
	{
		this.verifyIdentifiable(ecuInstance, log);

		final Map<String, ICommunicationConnector> connectors = ecuInstance
				.getConnectors();
		for (final ICommunicationConnector connector : connectors.values())
		{
			this.verifyCommunicationConnector(connector, log);
		}
		final Map<String, ICommunicationController> controllers = ecuInstance
				.getCommControllers();
		for (final ICommunicationController controller : controllers.values())
		{
			this.verifyCommunicationController(controller, log);
		}

	}

	/**
	 * CAN and LIN TP channels get only the shared verifyTpChannel check, whose body in this class
	 * is empty.
	 */
	@Override
	public void verifyCanTpConnectionChannel(
			final ICanTpConnectionChannel channel, final APIOperationStatus log)
	{
		this.verifyTpChannel(channel, log);
	}

	/**
	 * On top of the shared channel check, a FlexRay TP channel walks its connection list and then
	 * the values of its PDU pool map.
	 */
	@Override
	public void verifyFlexRayTpChannel(final IFlexRayTpChannel channel,
			final APIOperationStatus log)
	{
		this.verifyTpChannel(channel, log);
		final List<IFlexRayTpConnection> connections = channel
				.getTpConnections();
		for (final IFlexRayTpConnection connection : connections)
		{
			this.verifyFlexRayTpConnection(connection, log);
		}

		final Map<String, INPdu> nPdus = channel.getPduPools();
		for (final INPdu pdu : nPdus.values())
		{
			this.verifyNPdu(pdu, log);
		}

	}

	@Override
	public void verifyFlexRayTpConnection(final IFlexRayTpConnection connection,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifyLinTpChannel(final ILinTpChannel channel,
			final APIOperationStatus log)
	{
		this.verifyTpChannel(channel, log);
	}

	/**
	 * Every TP channel kind routes through this hook. With an empty body, TP channels add no
	 * findings unless a subclass overrides it.
	 */
	@Override
	public void verifyTpChannel(final ITpChannel channel,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifyApplicationErrorMapping(
			final IApplicationErrorMapping applicationErrorMapping,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifyClientIdMapping(final IClientIdMapping clientIdMapping,
			final APIOperationStatus log)
	{

	}

	/**
	 * Each optional part is read only after its isXValid flag returns true, so the getter is never
	 * called for an absent part. A nested array or record mapping recurses back through the
	 * type-mapping verifiers, so call depth grows with the nesting depth of the data type. A
	 * complex mapping of any other kind is skipped.
	 */
	@Override
	public void verifyClientServerArrayElementMapping(
			final IClientServerArrayElementMapping arrayElementMapping,
			final APIOperationStatus log)
	{
		if (arrayElementMapping.isComplexTypeMappingValid())
		{
			if (arrayElementMapping
					.getComplexTypeMapping() instanceof IClientServerArrayTypeMapping)
			{
				this.verifyClientServerArrayTypeMapping(
						(IClientServerArrayTypeMapping) arrayElementMapping
								.getComplexTypeMapping(),
						log);
			} else if (arrayElementMapping
					.getComplexTypeMapping() instanceof IClientServerRecordTypeMapping)
			{
				this.verifyClientServerRecordTypeMapping(
						(IClientServerRecordTypeMapping) arrayElementMapping
								.getComplexTypeMapping(),
						log);
			}
		}
		if (arrayElementMapping.isIndexedArrayElementValid())
		{
			this.verifyIndexedArrayElement(
					arrayElementMapping.getIndexedArrayElement(), log);
		}
	}

	@Override
	public void verifyClientServerCompositeTypeMapping(
			final IClientServerCompositeTypeMapping mapping,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifyIndexedArrayElement(
			final IIndexedArrayElement indexElement,
			final APIOperationStatus log)
	{
	}

	/**
	 * The composite-level check runs before the element mappings. Each element may recurse again
	 * through verifyClientServerArrayElementMapping.
	 */
	@Override
	public void verifyClientServerArrayTypeMapping(
			final IClientServerArrayTypeMapping arrayTypeMapping,
			final APIOperationStatus log)
	{
		this.verifyClientServerCompositeTypeMapping(arrayTypeMapping, log);
		final List<IClientServerArrayElementMapping> arrayElementMappings = arrayTypeMapping
				.getArrayElementMappings();
		for (final IClientServerArrayElementMapping arrayElementMapping : arrayElementMappings)
		{
			this.verifyClientServerArrayElementMapping(arrayElementMapping, log);
		}
	}

	@Override
	public void verifyClientServerPrimitiveTypeMapping(
			final IClientServerPrimitiveTypeMapping primitiveTypeMapping,
			final APIOperationStatus log)
	{

	}

	/**
	 * Same complex-type dispatch as the client-server array element mapping, without the indexed
	 * array element step.
	 */
	@Override
	public void verifyClientServerRecordElementMapping(
			final IClientServerRecordElementMapping RecordelementMapping,
			final APIOperationStatus log)
	{
		if (RecordelementMapping.isComplexTypeMappingValid())
		{
			if (RecordelementMapping
					.getComplexTypeMapping() instanceof IClientServerArrayTypeMapping)
			{
				this.verifyClientServerArrayTypeMapping(
						(IClientServerArrayTypeMapping) RecordelementMapping
								.getComplexTypeMapping(),
						log);
			} else if (RecordelementMapping
					.getComplexTypeMapping() instanceof IClientServerRecordTypeMapping)
			{
				this.verifyClientServerRecordTypeMapping(
						(IClientServerRecordTypeMapping) RecordelementMapping
								.getComplexTypeMapping(),
						log);
			}
		}

	}

	/**
	 * The composite-level check runs first, then each record element, which may recurse into
	 * further array or record mappings.
	 */
	@Override
	public void verifyClientServerRecordTypeMapping(
			final IClientServerRecordTypeMapping recordTypeMapping,
			final APIOperationStatus log)
	{
		this.verifyClientServerCompositeTypeMapping(recordTypeMapping, log);
		final List<IClientServerRecordElementMapping> recordElementMappings = recordTypeMapping
				.getRecordElementMappings();
		for (final IClientServerRecordElementMapping recordElementMapping : recordElementMappings)
		{
			this.verifyClientServerRecordElementMapping(recordElementMapping,
					log);
		}
	}

	/**
	 * Runs in this order: the base data mapping check, composite type mappings, client ID,
	 * primitive mappings, empty signal, application errors, sequence counter. Single optional
	 * parts are guarded by their isXValid flag. Lists are walked unconditionally, so an empty list
	 * only yields no calls.
	 */
	@Override
	public void verifyClientServerToSignalGroupMapping(
			final IClientServerToSignalGroupMapping dataMapping,
			final APIOperationStatus log)
	{
		this.verifyDataMapping(dataMapping, log);

		final List<IClientServerCompositeTypeMapping> types = dataMapping
				.getCompositeTypeMappings();
		// Only array and record composite mappings are followed; any other composite kind gets no
		// call here.
		for (final IClientServerCompositeTypeMapping type : types)
		{
			if (type instanceof IClientServerArrayTypeMapping)
			{
				this.verifyClientServerArrayTypeMapping(
						(IClientServerArrayTypeMapping) type, log);
			} else if (type instanceof IClientServerRecordTypeMapping)
			{
				this.verifyClientServerRecordTypeMapping(
						(IClientServerRecordTypeMapping) type, log);
			}
		}

		if (dataMapping.isClientIDValid())
		{
			this.verifyClientIdMapping(dataMapping.getClientID(), log);
		}

		final List<IClientServerPrimitiveTypeMapping> primitiveTypeMappings = dataMapping
				.getPrimitiveTypeMappings();
		for (final IClientServerPrimitiveTypeMapping primitiveTypeMapping : primitiveTypeMappings)
		{
			this.verifyClientServerPrimitiveTypeMapping(primitiveTypeMapping,
					log);
		}

		if (dataMapping.isEmptySignalValid())
		{
			this.verifyEmptySignalMapping(dataMapping.getEmptySignal(), log);
		}

		final List<IApplicationErrorMapping> errorMappings = dataMapping
				.getApplicationErrors();
		for (final IApplicationErrorMapping errorMapping : errorMappings)
		{
			this.verifyApplicationErrorMapping(errorMapping, log);
		}

		if (dataMapping.isSequenceCounterValid())
		{
			this.verifySequenceCounterMapping(dataMapping.getSequenceCounter(),
					log);
		}
	}

	@Override
	public void verifyEmptySignalMapping(
			final IEmptySignalMapping emptySignalMapping,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifySequenceCounterMapping(
			final ISequenceCounterMapping sequenceCounterMapping,
			final APIOperationStatus log)
	{

	}

	/**
	 * This mirrors the client-server array element mapping, but the indexed array element is
	 * checked before the complex type mapping here.
	 */
	@Override
	public void verifySenderRecArrayElementMapping(
			final ISenderRecArrayElementMapping mapping,
			final APIOperationStatus log)
	{
		if (mapping.isIndexedArrayElementValid())
		{
			this.verifyIndexedArrayElement(mapping.getIndexedArrayElement(),
					log);
		}

		if (mapping.isComplexTypeMappingValid())
		{
			if (mapping
					.getComplexTypeMapping() instanceof ISenderRecArrayTypeMapping)
			{
				this.verifySenderRecArrayTypeMapping(
						(ISenderRecArrayTypeMapping) mapping
								.getComplexTypeMapping(),
						log);
			} else if (mapping
					.getComplexTypeMapping() instanceof ISenderRecRecordTypeMapping)
			{
				this.verifySenderRecRecordTypeMapping(
						(ISenderRecRecordTypeMapping) mapping
								.getComplexTypeMapping(),
						log);
			}
		}
	}

	@Override
	public void verifySenderRecCompositeTypeMapping(
			final ISenderRecCompositeTypeMapping mapping,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifySenderRecArrayTypeMapping(
			final ISenderRecArrayTypeMapping arrayTypeMapping,
			final APIOperationStatus log)
	{
		this.verifySenderRecCompositeTypeMapping(arrayTypeMapping, log);
		final List<ISenderRecArrayElementMapping> arrayElementMappings = arrayTypeMapping
				.getArrayElementMappings();
		for (final ISenderRecArrayElementMapping arrayElementMapping : arrayElementMappings)
		{
			this.verifySenderRecArrayElementMapping(arrayElementMapping, log);
		}
	}

	/**
	 * The base data mapping check always runs. The type mapping is optional and read only when
	 * isTypeMappingValid is true. A type mapping that is neither array nor record gets nothing
	 * beyond the base check.
	 */
	@Override
	public void verifySenderReceiverToSignalGroupMapping(
			final ISenderReceiverToSignalGroupMapping sendReceiverToSignalGroupMapping,
			final APIOperationStatus log)
	{
		this.verifyDataMapping(sendReceiverToSignalGroupMapping, log);
		if (sendReceiverToSignalGroupMapping.isTypeMappingValid())
		{
			if (sendReceiverToSignalGroupMapping
					.getTypeMapping() instanceof ISenderRecArrayTypeMapping)
			{
				this.verifySenderRecArrayTypeMapping(
						(ISenderRecArrayTypeMapping) sendReceiverToSignalGroupMapping
								.getTypeMapping(),
						log);
			} else if (sendReceiverToSignalGroupMapping
					.getTypeMapping() instanceof ISenderRecRecordTypeMapping)
			{
				this.verifySenderRecRecordTypeMapping(
						(ISenderRecRecordTypeMapping) sendReceiverToSignalGroupMapping
								.getTypeMapping(),
						log);
			}
		}
	}

	/**
	 * A plain signal mapping has no nested parts to walk here, so only the shared data mapping
	 * check applies.
	 */
	@Override
	public void verifySenderReceiverToSignalMapping(
			final ISenderReceiverToSignalMapping sendReceiverToSignalMapping,
			final APIOperationStatus log)
	{
		this.verifyDataMapping(sendReceiverToSignalMapping, log);
	}

	@Override
	public void verifySenderRecRecordElementMapping(
			final ISenderRecRecordElementMapping recElementMapping,
			final APIOperationStatus log)
	{
		if (recElementMapping.isComplexTypeMappingValid())
		{
			if (recElementMapping
					.getComplexTypeMapping() instanceof ISenderRecArrayTypeMapping)
			{
				this.verifySenderRecArrayTypeMapping(
						(ISenderRecArrayTypeMapping) recElementMapping
								.getComplexTypeMapping(),
						log);
			} else if (recElementMapping
					.getComplexTypeMapping() instanceof ISenderRecRecordTypeMapping)
			{
				this.verifySenderRecRecordTypeMapping(
						(ISenderRecRecordTypeMapping) recElementMapping
								.getComplexTypeMapping(),
						log);
			}
		}
	}

	/**
	 * The composite-level check runs before the record elements. Each element can recurse into
	 * nested array or record mappings.
	 */
	@Override
	public void verifySenderRecRecordTypeMapping(
			final ISenderRecRecordTypeMapping recordTypeMapping,
			final APIOperationStatus log)
	{
		this.verifySenderRecCompositeTypeMapping(recordTypeMapping, log);
		final List<ISenderRecRecordElementMapping> recordElementMappings = recordTypeMapping
				.getRecordElementMappings();
		for (final ISenderRecRecordElementMapping recElementMapping : recordElementMappings)
		{
			this.verifySenderRecRecordElementMapping(recElementMapping, log);
		}
	}

	/**
	 * This is the shared hook for all signal and signal group data mappings, and its body is empty
	 * in this class.
	 */
	@Override
	public void verifyDataMapping(final IDataMapping dataMapping,
			final APIOperationStatus log)
	{

	}

	@Override
	public void verifyEndToEndProtectionISignalIPdu(
			final IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu,
			final APIOperationStatus log)
	{
	}


}
