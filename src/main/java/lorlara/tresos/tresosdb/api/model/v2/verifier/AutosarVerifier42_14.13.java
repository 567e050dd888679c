package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFramePid;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

// Overrides that check FIBEX frame, PDU, signal and LIN element validity
// and report failures to an operation status.
public class AutosarVerifier42_14 extends AbstractVerifier {

    /**
     * Only protocolVersion is checked. The element argument must be non-null, because its validity
     * method is called before the status is looked at; a null status only suppresses reporting.
     */
    @Override
    public void verifyLinCommunicationController(ILinCommunicationController _linCommunicationController, APIOperationStatus _status) {
        // verify attribute protocolVersion
        if (!_linCommunicationController.isProtocolVersionValid()) {
            // A null status is accepted: the check still runs but the failure goes unreported. The
            // same guard comes before every addStatus call in this class, so no method here ever
            // dereferences a null status.
            if (_status != null) {
                // Each failure records three things: the attribute name, the element kind as a
                // fixed string, and the value of getNearestIdentifiableClassNameAndAsPath for the
                // checked element. The kind string must match the element type by hand; nothing
                // ties it to the interface.
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion",
                        "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(_linCommunicationController)));
            }
        }
    }


    /**
     * Empty override, so a LinCommunicationConnector adds no status in this verifier, whatever the
     * inherited implementation does.
     */
    @Override
    public void verifyLinCommunicationConnector(ILinCommunicationConnector _linCommunicationConnector, APIOperationStatus _status) {
    }


    /**
     * The five checks run independently with no early return. One slave can therefore add up to
     * five statuses, in the order written here.
     */
    @Override
    public void verifyLinSlave(ILinSlave _linSlave, APIOperationStatus _status) {
        // verify attribute configuredNad
        if (!_linSlave.isConfiguredNadValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad",
                        "LinSlave", getNearestIdentifiableClassNameAndAsPath(_linSlave)));
            }
        }
        // verify attribute supplierId
        if (!_linSlave.isSupplierIdValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId",
                        "LinSlave", getNearestIdentifiableClassNameAndAsPath(_linSlave)));
            }
        }
        // verify attribute functionId
        if (!_linSlave.isFunctionIdValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId",
                        "LinSlave", getNearestIdentifiableClassNameAndAsPath(_linSlave)));
            }
        }
        // verify attribute variantId
        if (!_linSlave.isVariantIdValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId",
                        "LinSlave", getNearestIdentifiableClassNameAndAsPath(_linSlave)));
            }
        }
        // verify attribute linErrorResponse
        if (!_linSlave.isLinErrorResponseValid()) {
            if (_status != null) {
                // linErrorResponse is reported with RA7_VERIFICATION_FAILED, not the AA3 code the
                // other four slave attributes use. Changing the code changes which message a
                // caller sees.
                _status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse",
                        "LinSlave", getNearestIdentifiableClassNameAndAsPath(_linSlave)));
            }
        }
    }


    /**
     * These are the same identity attributes as verifyLinSlave, without linErrorResponse. Here
     * functionId is checked before supplierId, so the two element kinds add their statuses in
     * different orders.
     */
    @Override
    public void verifyLinSlaveConfig(ILinSlaveConfig _linSlaveConfig, APIOperationStatus _status) {
        // verify attribute configuredNad
        if (!_linSlaveConfig.isConfiguredNadValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad",
                        "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(_linSlaveConfig)));
            }
        }
        // verify attribute functionId
        if (!_linSlaveConfig.isFunctionIdValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId",
                        "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(_linSlaveConfig)));
            }
        }
        // verify attribute supplierId
        if (!_linSlaveConfig.isSupplierIdValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId",
                        "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(_linSlaveConfig)));
            }
        }
        // verify attribute variantId
        if (!_linSlaveConfig.isVariantIdValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId",
                        "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(_linSlaveConfig)));
            }
        }
    }


    /**
     * From here through verifyLinSlaveConfigIdent the overrides are empty, so these LIN elements
     * add no status in this verifier.
     */
    @Override
    public void verifyLinMaster(ILinMaster _linMaster, APIOperationStatus _status) {
    }


    @Override
    public void verifyLinPhysicalChannel(ILinPhysicalChannel _linPhysicalChannel, APIOperationStatus _status) {
    }


    @Override
    public void verifyLinCluster(ILinCluster _linCluster, APIOperationStatus _status) {
    }


    @Override
    public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent _linSlaveConfigIdent, APIOperationStatus _status) {
    }


    @Override
    public void verifyLinConfigurableFrame(ILinConfigurableFrame _linConfigurableFrame, APIOperationStatus _status) {
        // verify attribute frame
        if (!_linConfigurableFrame.isFrameValid()) {
            if (_status != null) {
                // References such as frame are reported with RA1_VERIFICATION_FAILED. Plain
                // attribute values elsewhere in this class use AA3.
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame",
                        "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(_linConfigurableFrame)));
            }
        }
    }


    /**
     * index and frame are checked independently; an invalid index does not skip the frame check.
     */
    @Override
    public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame _linOrderedConfigurableFrame, APIOperationStatus _status) {
        // verify attribute index
        if (!_linOrderedConfigurableFrame.isIndexValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index",
                        "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(_linOrderedConfigurableFrame)));
            }
        }
        // verify attribute frame
        if (!_linOrderedConfigurableFrame.isFrameValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame",
                        "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(_linOrderedConfigurableFrame)));
            }
        }
    }


    /**
     * Both index and pid use the AA3 code, so an element with both invalid adds two statuses,
     * index first.
     */
    @Override
    public void verifyFramePid(IFramePid _framePid, APIOperationStatus _status) {
        // verify attribute index
        if (!_framePid.isIndexValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index",
                        "FramePid", getNearestIdentifiableClassNameAndAsPath(_framePid)));
            }
        }
        // verify attribute pid
        if (!_framePid.isPidValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid",
                        "FramePid", getNearestIdentifiableClassNameAndAsPath(_framePid)));
            }
        }
    }


    @Override
    public void verifyFrame(IFrame _frame, APIOperationStatus _status) {
        // verify attribute frameLength
        if (!_frame.isFrameLengthValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("frameLength",
                        "Frame", getNearestIdentifiableClassNameAndAsPath(_frame)));
            }
        }
    }


    /**
     * Among the PDU kinds, only DcmIPdu gets a check in this verifier; the other PDU overrides
     * below are empty.
     */
    @Override
    public void verifyDcmIPdu(IDcmIPdu _dcmIPdu, APIOperationStatus _status) {
        // verify attribute diagPduType
        if (!_dcmIPdu.isDiagPduTypeValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType",
                        "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(_dcmIPdu)));
            }
        }
    }


    /**
     * verifyPdu, verifyIPdu, verifyNmPdu and verifyNPdu have empty bodies and add no status for
     * these elements.
     */
    @Override
    public void verifyPdu(IPdu _pdu, APIOperationStatus _status) {
    }


    @Override
    public void verifyIPdu(IIPdu _iPdu, APIOperationStatus _status) {
    }


    @Override
    public void verifyNmPdu(INmPdu _nmPdu, APIOperationStatus _status) {
    }


    @Override
    public void verifyNPdu(INPdu _nPdu, APIOperationStatus _status) {
    }


    /**
     * length and dataTypePolicy are attribute checks reported with AA3. systemSignal is a
     * reference and reported with RA1. All three always run.
     */
    @Override
    public void verifyISignal(IISignal _iSignal, APIOperationStatus _status) {
        // verify attribute length
        if (!_iSignal.isLengthValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length",
                        "ISignal", getNearestIdentifiableClassNameAndAsPath(_iSignal)));
            }
        }
        // verify attribute dataTypePolicy
        if (!_iSignal.isDataTypePolicyValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy",
                        "ISignal", getNearestIdentifiableClassNameAndAsPath(_iSignal)));
            }
        }
        // verify attribute systemSignal
        if (!_iSignal.isSystemSignalValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal",
                        "ISignal", getNearestIdentifiableClassNameAndAsPath(_iSignal)));
            }
        }
    }


    /**
     * The mapping, timing and multiplexed PDU overrides are empty. Within a multiplexed PDU, only
     * the static, dynamic and multiplexed parts carry checks, in their own methods.
     */
    @Override
    public void verifyISignalToIPduMapping(IISignalToIPduMapping _iSignalToIPduMapping, APIOperationStatus _status) {
    }


    @Override
    public void verifyIPduTiming(IIPduTiming _iPduTiming, APIOperationStatus _status) {
    }


    @Override
    public void verifyMultiplexedIPdu(IMultiplexedIPdu _multiplexedIPdu, APIOperationStatus _status) {
    }


    /**
     * Only the iPdu reference of a static part is checked, with RA1.
     */
    @Override
    public void verifyStaticPart(IStaticPart _staticPart, APIOperationStatus _status) {
        // verify attribute iPdu
        if (!_staticPart.isIPduValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu",
                        "StaticPart", getNearestIdentifiableClassNameAndAsPath(_staticPart)));
            }
        }
    }


    /**
     * Multiplicity rule: at least one dynamicPartAlternative is required. An empty list fails; any
     * count of one or more passes, and no upper bound is checked.
     */
    @Override
    public void verifyDynamicPart(IDynamicPart _dynamicPart, APIOperationStatus _status) {
        // verify association <RA 9a> dynamicPartAlternative
        if (_dynamicPart.getDynamicPartAlternatives().size() < 1) {
            if (_status != null) {
                // The last two arguments are the required minimum and the actual count, both as
                // strings. For an empty list they are "1" and "0". The size is read again here, so
                // it reflects the list at reporting time.
                _status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative",
                        "DynamicPart", getNearestIdentifiableClassNameAndAsPath(_dynamicPart), "1", Integer.toString(_dynamicPart.getDynamicPartAlternatives().size())));
            }
        }
    }


    /**
     * Same multiplicity rule as verifyDynamicPart: at least one segmentPosition is required, and
     * an empty list reports "1" against "0".
     */
    @Override
    public void verifyMultiplexedPart(IMultiplexedPart _multiplexedPart, APIOperationStatus _status) {
        // verify association <RA 9a> segmentPosition
        if (_multiplexedPart.getSegmentPositions().size() < 1) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition",
                        "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(_multiplexedPart), "1", Integer.toString(_multiplexedPart.getSegmentPositions().size())));
            }
        }
    }


    /**
     * Three independent AA3 checks. The literal "segmentPosition" reported below names this
     * element's attribute, not the SegmentPosition element itself.
     */
    @Override
    public void verifySegmentPosition(ISegmentPosition _segmentPosition, APIOperationStatus _status) {
        // verify attribute segmentLength
        if (!_segmentPosition.isSegmentLengthValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength",
                        "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(_segmentPosition)));
            }
        }
        // verify attribute segmentPosition
        if (!_segmentPosition.isSegmentPositionValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition",
                        "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(_segmentPosition)));
            }
        }
        // verify attribute segmentByteOrder
        if (!_segmentPosition.isSegmentByteOrderValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder",
                        "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(_segmentPosition)));
            }
        }
    }


    /**
     * Only the frame reference is checked, reported with RA1 as in the LIN configurable-frame
     * checks.
     */
    @Override
    public void verifyFrameTriggering(IFrameTriggering _frameTriggering, APIOperationStatus _status) {
        // verify attribute frame
        if (!_frameTriggering.isFrameValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame",
                        "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(_frameTriggering)));
            }
        }
    }


    /**
     * Only dynamicLength is checked, with AA3.
     */
    @Override
    public void verifySystemSignal(ISystemSignal _systemSignal, APIOperationStatus _status) {
        // verify attribute dynamicLength
        if (!_systemSignal.isDynamicLengthValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength",
                        "SystemSignal", getNearestIdentifiableClassNameAndAsPath(_systemSignal)));
            }
        }
    }


    /**
     * verifySystemSignalGroup and verifyISignalTriggering are empty and add no status.
     */
    @Override
    public void verifySystemSignalGroup(ISystemSignalGroup _systemSignalGroup, APIOperationStatus _status) {
    }


    @Override
    public void verifyISignalTriggering(IISignalTriggering _iSignalTriggering, APIOperationStatus _status) {
    }


    /**
     * startPosition and packingByteOrder are attribute checks with AA3, and pdu is a reference
     * with RA1. Up to three statuses can be added, in this order.
     */
    @Override
    public void verifyPduToFrameMapping(IPduToFrameMapping _pduToFrameMapping, APIOperationStatus _status) {
        // verify attribute startPosition
        if (!_pduToFrameMapping.isStartPositionValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition",
                        "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(_pduToFrameMapping)));
            }
        }
        // verify attribute packingByteOrder
        if (!_pduToFrameMapping.isPackingByteOrderValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder",
                        "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(_pduToFrameMapping)));
            }
        }
        // verify attribute pdu
        if (!_pduToFrameMapping.isPduValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu",
                        "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(_pduToFrameMapping)));
            }
        }
    }


    /**
     * verifyFramePort and verifyIPduPort are empty and add no status.
     */
    @Override
    public void verifyFramePort(IFramePort _framePort, APIOperationStatus _status) {
    }


    @Override
    public void verifyIPduPort(IIPduPort _iPduPort, APIOperationStatus _status) {
    }


    /**
     * A gateway is checked only for its ecu reference, reported with RA1.
     */
    @Override
    public void verifyGateway(IGateway _gateway, APIOperationStatus _status) {
        // verify attribute ecu
        if (!_gateway.isEcuValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu",
                        "Gateway", getNearestIdentifiableClassNameAndAsPath(_gateway)));
            }
        }
    }


    /**
     * targetFrame is checked before sourceFrame, so when both are invalid the target failure is
     * added first.
     */
    @Override
    public void verifyFrameMapping(IFrameMapping _frameMapping, APIOperationStatus _status) {
        // verify attribute targetFrame
        if (!_frameMapping.isTargetFrameValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame",
                        "FrameMapping", getNearestIdentifiableClassNameAndAsPath(_frameMapping)));
            }
        }
        // verify attribute sourceFrame
        if (!_frameMapping.isSourceFrameValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame",
                        "FrameMapping", getNearestIdentifiableClassNameAndAsPath(_frameMapping)));
            }
        }
    }


    /**
     * At least one defaultValueElement is required. An empty list is reported as "1" expected
     * against "0" found.
     */
    @Override
    public void verifyPduMappingDefaultValue(IPduMappingDefaultValue _pduMappingDefaultValue, APIOperationStatus _status) {
        // verify association <RA 9a> defaultValueElement
        if (_pduMappingDefaultValue.getDefaultValueElements().size() < 1) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement",
                        "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(_pduMappingDefaultValue), "1", Integer.toString(_pduMappingDefaultValue.getDefaultValueElements().size())));
            }
        }
    }


    /**
     * elementByteValue and elementPosition are checked independently, both with AA3.
     */
    @Override
    public void verifyDefaultValueElement(IDefaultValueElement _defaultValueElement, APIOperationStatus _status) {
        // verify attribute elementByteValue
        if (!_defaultValueElement.isElementByteValueValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue",
                        "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(_defaultValueElement)));
            }
        }
        // verify attribute elementPosition
        if (!_defaultValueElement.isElementPositionValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition",
                        "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(_defaultValueElement)));
            }
        }
    }


    /**
     * sourceIPdu is reported with RA1 but targetIPdu with RA7. verifyTargetIPduRef reports an
     * attribute of the same name with RA1, so the code depends on the element kind, not the
     * attribute name.
     */
    @Override
    public void verifyIPduMapping(IIPduMapping _iPduMapping, APIOperationStatus _status) {
        // verify attribute sourceIPdu
        if (!_iPduMapping.isSourceIPduValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu",
                        "IPduMapping", getNearestIdentifiableClassNameAndAsPath(_iPduMapping)));
            }
        }
        // verify attribute targetIPdu
        if (!_iPduMapping.isTargetIPduValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu",
                        "IPduMapping", getNearestIdentifiableClassNameAndAsPath(_iPduMapping)));
            }
        }
    }


    /**
     * Both signal references use RA1, source first, then target.
     */
    @Override
    public void verifyISignalMapping(IISignalMapping _iSignalMapping, APIOperationStatus _status) {
        // verify attribute sourceSignal
        if (!_iSignalMapping.isSourceSignalValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal",
                        "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(_iSignalMapping)));
            }
        }
        // verify attribute targetSignal
        if (!_iSignalMapping.isTargetSignalValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal",
                        "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(_iSignalMapping)));
            }
        }
    }


    /**
     * Only the targetIPdu reference is checked, with RA1.
     */
    @Override
    public void verifyTargetIPduRef(ITargetIPduRef _targetIPduRef, APIOperationStatus _status) {
        // verify attribute targetIPdu
        if (!_targetIPduRef.isTargetIPduValid()) {
            if (_status != null) {
                _status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu",
                        "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(_targetIPduRef)));
            }
        }
    }

}
