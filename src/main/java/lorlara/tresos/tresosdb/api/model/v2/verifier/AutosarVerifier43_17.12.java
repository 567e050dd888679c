package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;

// Overrides that check the validity of FIBEX model elements and report any failed checks
// to the operation status.
public class AutosarVerifier43_17 extends AbstractVerifier {

    /**
     * Checks the four identification attributes of a LIN slave. Each failure is reported under the
     * AA3 code with the attribute name, the type name and the location of the nearest identifiable
     * element.
     */
    @Override
    public void verifyLinSlaveConfig(ILinSlaveConfig object, APIOperationStatus status) {
        // The validity getter runs before status is tested. With a null status, every check still
        // runs but nothing is recorded. The checks are independent: an object failing all four
        // adds four entries, in the order written.
        if(!object.isConfiguredNadValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isFunctionIdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isSupplierIdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isVariantIdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    /**
     * No checks: every LinSlaveConfigIdent passes and status is left unchanged.
     */
    @Override
    public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent object, APIOperationStatus status) {
    }
    @Override
    public void verifyDefaultValueElement(IDefaultValueElement object, APIOperationStatus status) {
        if(!object.isElementByteValueValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isElementPositionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyFrameMapping(IFrameMapping object, APIOperationStatus status) {
        // The target is checked before the source, the reverse of the order used for IPduMapping
        // and ISignalMapping. Entries appear in status in this order.
        if(!object.isTargetFrameValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isSourceFrameValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyGateway(IGateway object, APIOperationStatus status) {
        // The single reference to the ECU is reported as RA1 when not valid.
        if(!object.isEcuValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyIPduMapping(IIPduMapping object, APIOperationStatus status) {
        if(!object.isSourceIPduValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
        // This target reference is reported with RA7, while the source reference above and
        // TargetIPduRef's targetIPdu use RA1. Code that matches on the status code sees a
        // different one here.
        if(!object.isTargetIPduValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyPduMappingDefaultValue(IPduMappingDefaultValue object, APIOperationStatus status) {
        // At least one element is required. An empty list adds a single RA9A entry carrying the
        // minimum "1" and the actual count "0".
        if(object.getDefaultValueElements().size() < 1 && status != null)
           status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getDefaultValueElements().size())));
    }
    @Override
    public void verifyTargetIPduRef(ITargetIPduRef object, APIOperationStatus status) {
        // The targetIPdu reference here is reported as RA1, not RA7 as in IPduMapping.
        if(!object.isTargetIPduValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyISignalMapping(IISignalMapping object, APIOperationStatus status) {
        // Source is checked before target, and both are reported as RA1.
        if(!object.isSourceSignalValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isTargetSignalValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyDcmIPdu(IDcmIPdu object, APIOperationStatus status) {
        // Only diagPduType is checked, as an attribute (AA3).
        if(!object.isDiagPduTypeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType", "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    /**
     * No checks for IPdu here; status is left unchanged.
     */
    @Override
    public void verifyIPdu(IIPdu object, APIOperationStatus status) {
    }
    /**
     * No checks for Pdu here; status is left unchanged.
     */
    @Override
    public void verifyPdu(IPdu object, APIOperationStatus status) {
    }
    @Override
    public void verifyDynamicPart(IDynamicPart object, APIOperationStatus status) {
        // Same lower bound of one as for default value elements. A DynamicPart with no
        // alternatives is reported with "1" and "0".
        if(object.getDynamicPartAlternatives().size() < 1 && status != null)
           status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getDynamicPartAlternatives().size())));
    }
    @Override
    public void verifyMultiplexedPart(IMultiplexedPart object, APIOperationStatus status) {
        // At least one segment position is required. An empty list is reported as RA9A with "1"
        // and "0".
        if(object.getSegmentPositions().size() < 1 && status != null)
           status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(object), "1", Integer.toString(object.getSegmentPositions().size())));
    }
    /**
     * No checks: any IPduTiming passes.
     */
    @Override
    public void verifyIPduTiming(IIPduTiming object, APIOperationStatus status) {
    }
    /**
     * No checks: any ISignalToIPduMapping passes.
     */
    @Override
    public void verifyISignalToIPduMapping(IISignalToIPduMapping object, APIOperationStatus status) {
    }
    @Override
    public void verifyISignal(IISignal object, APIOperationStatus status) {
        // Two attribute checks reported as AA3, then the systemSignal reference reported as RA1.
        if(!object.isLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "ISignal", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isDataTypePolicyValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy", "ISignal", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isSystemSignalValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyFrame(IFrame object, APIOperationStatus status) {
        // Only frameLength is checked for a frame.
        if(!object.isFrameLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("frameLength", "Frame", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyPduToFrameMapping(IPduToFrameMapping object, APIOperationStatus status) {
        // startPosition and packingByteOrder are reported as AA3. The pdu reference follows as
        // RA1.
        if(!object.isStartPositionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isPackingByteOrderValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isPduValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    /**
     * No checks: any FramePort passes.
     */
    @Override
    public void verifyFramePort(IFramePort object, APIOperationStatus status) {
    }
    /**
     * No checks: any IPduPort passes.
     */
    @Override
    public void verifyIPduPort(IIPduPort object, APIOperationStatus status) {
    }
    /**
     * No checks: any ISignalTriggering passes.
     */
    @Override
    public void verifyISignalTriggering(IISignalTriggering object, APIOperationStatus status) {
    }
    /**
     * No checks: any MultiplexedIPdu passes.
     */
    @Override
    public void verifyMultiplexedIPdu(IMultiplexedIPdu object, APIOperationStatus status) {
    }
    @Override
    public void verifyStaticPart(IStaticPart object, APIOperationStatus status) {
        // The iPdu reference is reported as RA1 when not valid.
        if(!object.isIPduValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    /**
     * No checks: any NmPdu passes.
     */
    @Override
    public void verifyNmPdu(INmPdu object, APIOperationStatus status) {
    }
    /**
     * No checks: any NPdu passes.
     */
    @Override
    public void verifyNPdu(INPdu object, APIOperationStatus status) {
    }
    @Override
    public void verifySystemSignal(ISystemSignal object, APIOperationStatus status) {
        // Only dynamicLength is checked for a system signal.
        if(!object.isDynamicLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength", "SystemSignal", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    /**
     * No checks: any SystemSignalGroup passes.
     */
    @Override
    public void verifySystemSignalGroup(ISystemSignalGroup object, APIOperationStatus status) {
    }
    @Override
    public void verifyFrameTriggering(IFrameTriggering object, APIOperationStatus status) {
        // The frame reference is reported as RA1 when not valid.
        if(!object.isFrameValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifySegmentPosition(ISegmentPosition object, APIOperationStatus status) {
        // All three segment attributes are checked, and each failure adds its own AA3 entry.
        if(!object.isSegmentLengthValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isSegmentPositionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isSegmentByteOrderValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyDynamicPartAlternative(IDynamicPartAlternative object, APIOperationStatus status) {
        // selectorFieldCode and initialDynamicPart are attribute checks reported as AA3.
        if(!object.isSelectorFieldCodeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isInitialDynamicPartValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(object)));        
        // The two attribute checks come first, so their AA3 entries precede the RA1 entry for the
        // iPdu reference.
        if(!object.isIPduValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(object)));        

    }
    @Override
    public void verifyISignalIPdu(IISignalIPdu object, APIOperationStatus status) {
        // A single attribute check; failure adds one AA3 entry.
        if(!object.isUnusedBitPatternValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifySignalIPduReplication(ISignalIPduReplication object, APIOperationStatus status) {
        // The size is read once here so that both ends of the range test see the same count.
        int numValue = object.getReplicaPduss().size();
        // Only one or two replicas pass; an empty list or three or more fail. With three replicas,
        // the RA2B entry carries the bounds "1" and "2" and the count "3". The message reads the
        // size a second time instead of using numValue.
        if((numValue > 2 || numValue < 1) && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(object), "1", "2", Integer.toString(object.getReplicaPduss().size())));
    }
    @Override
    public void verifyISignalGroup(IISignalGroup object, APIOperationStatus status) {
        // The systemSignalGroup reference is reported as RA1 when not valid.
        if(!object.isSystemSignalGroupValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    /**
     * No checks: any SignalIPduCounter passes.
     */
    @Override
    public void verifySignalIPduCounter(ISignalIPduCounter object, APIOperationStatus status) {
    }
    /**
     * No checks: any ISignalPort passes.
     */
    @Override
    public void verifyISignalPort(IISignalPort object, APIOperationStatus status) {
    }
    @Override
    public void verifyISignalIPduGroup(IISignalIPduGroup object, APIOperationStatus status) {
        // Both mode and direction are checked here. PdurIPduGroup below checks only the mode.
        if(!object.isCommunicationModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(object)));        
        if(!object.isCommunicationDirectionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    @Override
    public void verifyPdurIPduGroup(IPdurIPduGroup object, APIOperationStatus status) {
        // Only the communication mode is checked for this group type.
        if(!object.isCommunicationModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(object)));        
    }
    /**
     * No checks: any XcpPdu passes.
     */
    @Override
    public void verifyXcpPdu(IXcpPdu object, APIOperationStatus status) {
    }
}
