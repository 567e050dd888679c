package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;

/**
 * Empty verification hooks, one per model element type, each receiving an
 * element and an APIOperationStatus for reporting.
 */
public abstract class AbstractVerifier implements IVerifier {

	//Fibex4Can:CanTopology
	@Override
	public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster,
			final APIOperationStatus status){};
	/**
	 * Every hook in this class has an empty body. It reads neither argument, writes nothing to the
	 * status and returns normally. A subclass overrides only the element types it checks, and
	 * every other type then passes without any report. Because nothing is dereferenced here, these
	 * defaults accept a null element or a null status silently, so any null handling belongs in
	 * the override.
	 */
	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector,
			final APIOperationStatus status){};
	/**
	 * The semicolon after each closing brace is an empty member declaration that Java allows in a
	 * class body. It has no effect, so keeping or dropping it leaves behaviour unchanged.
	 */
	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel,
			final APIOperationStatus status){};
	/**
	 * The class is abstract although it declares no abstract method, so it cannot be instantiated
	 * itself. A subclass that overrides nothing still compiles and acts as a verifier that accepts
	 * every element.
	 */
	@Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration,
			final APIOperationStatus status){};
	@Override
	public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster,
			final APIOperationStatus status){};
	@Override
	public void verifyCanControllerFdConfigurationRequirements(ICanControllerFdConfigurationRequirements  canControllerFdConfigurationRequirements,
			final APIOperationStatus status){};
	@Override
	public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery canClusterBusOffRecovery,
			final APIOperationStatus status){};
	@Override
	public void verifyCanControllerXlConfigurationRequirements(ICanControllerXlConfigurationRequirements canControllerXlConfigurationRequirements,
			final APIOperationStatus status){};
	@Override
	public void verifyCanControllerXlConfiguration(ICanControllerXlConfiguration canControllerXlConfiguration,
			final APIOperationStatus status){};

	// FlexRay verifiers
	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering,
			final APIOperationStatus status){};
	/**
	 * The final modifier on the status parameter binds only this empty body. An override may
	 * declare the parameter with or without final, because that modifier is not part of the method
	 * signature.
	 */
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming,
			final APIOperationStatus status){};
	@Override
	public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame,
			final APIOperationStatus status){};
	@Override
	public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster,
			final APIOperationStatus status){};
	@Override
	public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController,
			final APIOperationStatus status){};
	@Override
	public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel,
			final APIOperationStatus status){};
	@Override
	public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector,
			final APIOperationStatus status){};
	@Override
	public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration,
			final APIOperationStatus status){};
	@Override
	public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange,
			final APIOperationStatus status){};

	// Lin verifiers
	@Override
	public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable, APIOperationStatus status){};
	/**
	 * From here on the status parameter is not final. This makes no difference to callers or to
	 * subclasses overriding these hooks.
	 */
	@Override
	public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering, APIOperationStatus status){};

	  // Comm verifiers
	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status){};
	/**
	 * Whatever the parameter is named, the argument is an IApplicationEntry. The same holds for
	 * each hook below that reuses this name with a different element type. An override may choose
	 * its own parameter name, since only the types form the signature.
	 */
	@Override
	public void verifyApplicationEntry(IApplicationEntry freeFormat, APIOperationStatus status){};
	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry freeFormat, APIOperationStatus status){};
	@Override
	public void verifyAssignFrameId(IAssignFrameId freeFormat, APIOperationStatus status){};
	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry freeFormat, APIOperationStatus status){};
	@Override
	public void verifyLinErrorResponse(ILinErrorResponse freeFormat, APIOperationStatus status){};
	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange freeFormat, APIOperationStatus status){};
	@Override
	public void verifyAssignNad(IAssignNad freeFormat, APIOperationStatus status){};
	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad freeFormat, APIOperationStatus status){};
	@Override
	public void verifyDataDumpEntry(IDataDumpEntry freeFormat, APIOperationStatus status){};
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry freeFormat, APIOperationStatus status){};
	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame freeFormat, APIOperationStatus status){};
	/**
	 * verifyLinFrame and verifyFrame further down are separate methods in this class. Overriding
	 * one leaves the other at its empty default, so a check meant for both kinds of element must
	 * be written in both.
	 */
	@Override
	public void verifyLinFrame(ILinFrame freeFormat, APIOperationStatus status){};
	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame freeFormat, APIOperationStatus status){};
	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame freeFormat, APIOperationStatus status){};
	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry freeFormat, APIOperationStatus status){};
	@Override
	public void verifyUnassignFrameId(IUnassignFrameId freeFormat, APIOperationStatus status){};
	@Override
	public void verifyFramePid(IFramePid freeFormat, APIOperationStatus status){};

	// Lin topology
	@Override
	public void verifyLinCluster(ILinCluster onject, APIOperationStatus status){};
	/**
	 * The argument is the ILinMaster passed in. This parameter name is reused with a different
	 * type for every hook in this group, so the declared type is what identifies the element.
	 */
	@Override
	public void verifyLinMaster(ILinMaster onject, APIOperationStatus status){};
	@Override
	public void verifyLinSlave(ILinSlave onject, APIOperationStatus status){};
	@Override
	public void verifyLinCommunicationController(ILinCommunicationController onject, APIOperationStatus status){};
	@Override
	public void verifyLinCommunicationConnector(ILinCommunicationConnector onject, APIOperationStatus status){};
	@Override
	public void verifyLinConfigurableFrame(ILinConfigurableFrame onject, APIOperationStatus status){};
	@Override
	public void verifyLinPhysicalChannel(ILinPhysicalChannel onject, APIOperationStatus status){};
	@Override
	public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame onject, APIOperationStatus status){};
	@Override
	public void verifyLinSlaveConfig(ILinSlaveConfig onject, APIOperationStatus status){};
	@Override
	public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent onject, APIOperationStatus status){};

	// Multiplatform
	@Override
	public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus status){};
	@Override
	public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus status){};
	@Override
	public void verifyGateway(IGateway gateway, APIOperationStatus status){};
	@Override
	public void verifyIPduMapping(IIPduMapping iPduMapping, APIOperationStatus status){};
	@Override
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, APIOperationStatus status){};
	@Override
	public void verifyTargetIPduRef(ITargetIPduRef targetIPduRef, APIOperationStatus status){};
	@Override
	public void verifyISignalMapping(IISignalMapping iSignalMapping, APIOperationStatus status){};
	
	//FibexCore:CoreCommunication
	@Override
	public void verifyDcmIPdu(IDcmIPdu dcmIPdu, APIOperationStatus status){};
	/**
	 * verifyIPdu and verifyPdu take different parameter types, and each has its own empty default.
	 * Nothing in this class forwards one to the other, so overriding verifyPdu does not add a
	 * check to verifyIPdu, and the reverse also holds.
	 */
	@Override
	public void verifyIPdu(IIPdu iPdu, APIOperationStatus status){};
	@Override
	public void verifyPdu(IPdu pdu, APIOperationStatus status){};
	@Override
	public void verifyDynamicPart(IDynamicPart dynamicPart, APIOperationStatus status){};
	@Override
	public void verifyMultiplexedPart(IMultiplexedPart multiplexedPart, APIOperationStatus status){};
	@Override
	public void verifyIPduTiming(IIPduTiming iPduTiming, APIOperationStatus status){};
	@Override
	public void verifyISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping, APIOperationStatus status){};
	@Override
	public void verifyISignal(IISignal iSignal, APIOperationStatus status){};
	/**
	 * As with the PDU hooks, verifyFrame is independent of verifyFlexrayFrame and verifyLinFrame
	 * here. Each keeps its own empty default until a subclass overrides it.
	 */
	@Override
	public void verifyFrame(IFrame frame, APIOperationStatus status){};
	@Override
	public void verifyPduToFrameMapping(IPduToFrameMapping pduToFrameMapping, APIOperationStatus status){};
	@Override
	public void verifyFramePort(IFramePort framePort, APIOperationStatus status){};
	@Override
	public void verifyIPduPort(IIPduPort iPduPort, APIOperationStatus status){};
	@Override
	public void verifyISignalTriggering(IISignalTriggering iSignalTriggering, APIOperationStatus status){};
	@Override
	public void verifyMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu, APIOperationStatus status){};
	@Override
	public void verifyStaticPart(IStaticPart staticPart, APIOperationStatus status){};
	@Override
	public void verifyNmPdu(INmPdu nmPdu, APIOperationStatus status){};
	/**
	 * verifyNmPdu and verifyNPdu are distinct hooks with unrelated parameter types. Neither calls
	 * the other, so each must be overridden separately.
	 */
	@Override
	public void verifyNPdu(INPdu nPdu, APIOperationStatus status){};
	@Override
	public void verifySystemSignal(ISystemSignal systemSignal, APIOperationStatus status){};
	@Override
	public void verifySystemSignalGroup(ISystemSignalGroup systemSignalGroup, APIOperationStatus status){};
	@Override
	public void verifyFrameTriggering(IFrameTriggering frameTriggering, APIOperationStatus status){};
	@Override
	public void verifySegmentPosition(ISegmentPosition segmentPosition, APIOperationStatus status){};
	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status){};
	/**
	 * verifyISignalIPdu is likewise separate from verifyIPdu and verifyPdu above. A rule meant for
	 * every PDU kind has to be placed in each hook that should enforce it.
	 */
	@Override
	public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status){};
	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status){};
	@Override
	public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status){};
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status){};
	@Override
	public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status){};
	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status){};
	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status){};
	@Override
	public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status){};
	@Override
	public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status){};
	@Override
	public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status){};
	/**
	 * Each method of IVerifier needs a default body here. If a method is added to the interface
	 * without a stub in this class, every concrete subclass that does not implement it fails to
	 * compile.
	 */
	@Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status){};
	
}
