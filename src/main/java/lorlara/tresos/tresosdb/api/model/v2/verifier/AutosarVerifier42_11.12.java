package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFramePid;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

/**
 * Per-type attribute checks. Each method adds one status to opStat for every check that fails and
 * reports nothing when all pass. Checks do not stop at the first failure, so one element can add
 * several statuses, in the order the checks appear. opStat may be null: the checks still run, but
 * their results are dropped. The element itself must be non-null, because its validity method is
 * called before opStat is tested.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

    @Override
    public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId, APIOperationStatus opStat) {
        // The validity call comes first in the condition, so it runs even when opStat is null.
        // Only recording the status depends on opStat.
        if (!unassignFrameId.isUnassignedFrameTriggeringValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering", "UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
    }

    @Override
    public void verifyFramePid(IFramePid framePid, APIOperationStatus opStat) {
        // Index and pid are checked independently. A FramePid with both invalid adds two AA3
        // statuses, index first.
        if (!framePid.isIndexValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
        if (!framePid.isPidValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
    }

    /**
     * No checks: a LinCluster never adds a status through this verifier.
     */
    @Override
    public void verifyLinCluster(ILinCluster linCluster, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyLinMaster(ILinMaster linMaster, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyLinSlave(ILinSlave linSlave, APIOperationStatus opStat) {
        // Statuses come out in this order: configuredNad, supplierId, functionId, variantId, then
        // linErrorResponse.
        if (!linSlave.isConfiguredNadValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
        if (!linSlave.isSupplierIdValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
        if (!linSlave.isFunctionIdValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
        if (!linSlave.isVariantIdValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
        // This check reports under RA7, unlike the four AA3 checks above it. A consumer grouping
        // statuses by code will see it apart from them.
        if (!linSlave.isLinErrorResponseValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
    }

    @Override
    public void verifyLinCommunicationController(ILinCommunicationController linCommunicationController, APIOperationStatus opStat) {
        if (!linCommunicationController.isProtocolVersionValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
    }

    @Override
    public void verifyLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame, APIOperationStatus opStat) {
        if (!linConfigurableFrame.isFrameValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
    }

    @Override
    public void verifyLinPhysicalChannel(ILinPhysicalChannel linPhysicalChannel, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame, APIOperationStatus opStat) {
        // The index is checked before the frame reference, so an element failing both yields AA3
        // and then RA1.
        if (!linOrderedConfigurableFrame.isIndexValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
        if (!linOrderedConfigurableFrame.isFrameValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
    }

    @Override
    public void verifyLinSlaveConfig(ILinSlaveConfig linSlaveConfig, APIOperationStatus opStat) {
        // This order differs from verifyLinSlave: here functionId comes before supplierId. Callers
        // that compare status lists across the two types should not rely on a shared order.
        if (!linSlaveConfig.isConfiguredNadValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
        if (!linSlaveConfig.isFunctionIdValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
        if (!linSlaveConfig.isSupplierIdValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
        if (!linSlaveConfig.isVariantIdValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
    }

    @Override
    public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus opStat) {
        // Byte value and position are reported separately, each under AA3 with its own attribute
        // name.
        if (!defaultValueElement.isElementByteValueValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
        if (!defaultValueElement.isElementPositionValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
    }

    @Override
    public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus opStat) {
        // Target is checked before source, so statuses appear as targetFrame, then sourceFrame.
        if (!frameMapping.isTargetFrameValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
        if (!frameMapping.isSourceFrameValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
    }

    @Override
    public void verifyGateway(IGateway gateway, APIOperationStatus opStat) {
        if (!gateway.isEcuValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(gateway)));
    }

    @Override
    public void verifyIPduMapping(IIPduMapping iPduMapping, APIOperationStatus opStat) {
        if (!iPduMapping.isSourceIPduValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
        // The target side reports under RA7, while the source side reports under RA1. One mapping
        // can therefore yield two statuses with different codes.
        if (!iPduMapping.isTargetIPduValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
    }

    @Override
    public void verifyPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, APIOperationStatus opStat) {
        // The lower bound "1" and the actual count go in as strings. An empty list therefore
        // reports ("1", "0"). The size is read again for the message, so the text shows the count
        // at the moment it is built.
        if (pduMappingDefaultValue.getDefaultValueElements().size() < 1 && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue), "1", Integer.toString(pduMappingDefaultValue.getDefaultValueElements().size())));
    }

    @Override
    public void verifyTargetIPduRef(ITargetIPduRef targetIPduRef, APIOperationStatus opStat) {
        if (!targetIPduRef.isTargetIPduValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(targetIPduRef)));
    }

    @Override
    public void verifyISignalMapping(IISignalMapping iSignalMapping, APIOperationStatus opStat) {
        // Source is checked before target. Both use RA1, so only the attribute name tells the two
        // apart.
        if (!iSignalMapping.isSourceSignalValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
        if (!iSignalMapping.isTargetSignalValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
    }

    @Override
    public void verifyDcmIPdu(IDcmIPdu dcmIPdu, APIOperationStatus opStat) {
        if (!dcmIPdu.isDiagPduTypeValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType", "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(dcmIPdu)));
    }

    /**
     * No checks for IPdu here. Statuses for a concrete PDU kind come only from its own method,
     * such as verifyDcmIPdu.
     */
    @Override
    public void verifyIPdu(IIPdu iPdu, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyPdu(IPdu pdu, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyDynamicPart(IDynamicPart dynamicPart, APIOperationStatus opStat) {
        // Same minimum-of-one rule as for default value elements. With no alternatives, the status
        // carries "1" and "0".
        if (dynamicPart.getDynamicPartAlternatives().size() < 1 && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart", getNearestIdentifiableClassNameAndAsPath(dynamicPart), "1", Integer.toString(dynamicPart.getDynamicPartAlternatives().size())));
    }

    @Override
    public void verifyMultiplexedPart(IMultiplexedPart multiplexedPart, APIOperationStatus opStat) {
        // A multiplexed part with no segment positions fails with expected "1" and the actual
        // count, here always "0".
        if (multiplexedPart.getSegmentPositions().size() < 1 && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(multiplexedPart), "1", Integer.toString(multiplexedPart.getSegmentPositions().size())));
    }

    @Override
    public void verifyIPduTiming(IIPduTiming iPduTiming, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyISignal(IISignal iSignal, APIOperationStatus opStat) {
        // Length and dataTypePolicy report under AA3, and the systemSignal reference under RA1. An
        // ISignal can add up to three statuses.
        if (!iSignal.isLengthValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
        if (!iSignal.isDataTypePolicyValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
        if (!iSignal.isSystemSignalValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
    }

    @Override
    public void verifyFrame(IFrame frame, APIOperationStatus opStat) {
        if (!frame.isFrameLengthValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("frameLength", "Frame", getNearestIdentifiableClassNameAndAsPath(frame)));
    }

    @Override
    public void verifyPduToFrameMapping(IPduToFrameMapping pduToFrameMapping, APIOperationStatus opStat) {
        // Start position and packing byte order report under AA3, and the pdu reference under RA1,
        // in that order.
        if (!pduToFrameMapping.isStartPositionValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
        if (!pduToFrameMapping.isPackingByteOrderValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
        if (!pduToFrameMapping.isPduValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
    }

    @Override
    public void verifyFramePort(IFramePort framePort, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyIPduPort(IIPduPort iPduPort, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyISignalTriggering(IISignalTriggering iSignalTriggering, APIOperationStatus opStat) {
        
    }

    /**
     * No checks for the multiplexed PDU itself. Its parts are covered by verifyMultiplexedPart,
     * verifyStaticPart and verifyDynamicPart.
     */
    @Override
    public void verifyMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyStaticPart(IStaticPart staticPart, APIOperationStatus opStat) {
        // The iPdu reference of a static part reports under RA1 with attribute name "iPdu".
        if (!staticPart.isIPduValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart", getNearestIdentifiableClassNameAndAsPath(staticPart)));
    }

    @Override
    public void verifyNmPdu(INmPdu nmPdu, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyNPdu(INPdu nPdu, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifySystemSignal(ISystemSignal systemSignal, APIOperationStatus opStat) {
        if (!systemSignal.isDynamicLengthValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength", "SystemSignal", getNearestIdentifiableClassNameAndAsPath(systemSignal)));
    }

    @Override
    public void verifySystemSignalGroup(ISystemSignalGroup systemSignalGroup, APIOperationStatus opStat) {
        
    }

    @Override
    public void verifyFrameTriggering(IFrameTriggering frameTriggering, APIOperationStatus opStat) {
        // A frame triggering reports only its frame reference. No other attribute is checked here.
        if (!frameTriggering.isFrameValid() && opStat != null) 
            opStat.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(frameTriggering)));
    }

}
