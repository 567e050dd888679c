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
 * Rule checks for the elements of this model variant. Each verify method tests one element and
 * adds one status entry per failed check. It never throws for a failed check and never returns
 * early, so one element can yield several entries. The order of the checks is the order the
 * entries are added.
 */
public class AutosarVerifier42_12 extends AbstractVerifier
{

    /**
     * Checks only that the unassignedFrameTriggering reference is valid.
     */
    @Override
    public void verifyUnassignFrameId( IUnassignFrameId unassignFrameId,
            APIOperationStatus status )
    {

        if( !unassignFrameId.isUnassignedFrameTriggeringValid() )
        {
            // A null status only suppresses reporting. The validity test above still runs, so a
            // null element fails with a NullPointerException whether or not status is null.
            if( status != null )
            {
                // Arguments are the feature name, the element type name, and the location taken
                // from getNearestIdentifiableClassNameAndAsPath on the checked element. The
                // location is built only when a check fails.
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "unassignedFrameTriggering",
                                "UnassignFrameId",
                                getNearestIdentifiableClassNameAndAsPath(
                                        unassignFrameId ) ) );
            }
        }
    }

    /**
     * Index and pid are checked separately. If both are invalid, two AA3 entries are added, index
     * first.
     */
    @Override
    public void verifyFramePid( IFramePid framePid, APIOperationStatus status )
    {

        if( !framePid.isIndexValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "index",
                                "FramePid", getNearestIdentifiableClassNameAndAsPath(
                                        framePid ) ) );
            }
        }

        if( !framePid.isPidValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "pid",
                                "FramePid", getNearestIdentifiableClassNameAndAsPath(
                                        framePid ) ) );
            }
        }
    }

    /**
     * The empty override replaces any behaviour inherited from AbstractVerifier. No check runs for
     * a LinCluster, and status is left as it was.
     */
    @Override
    public void verifyLinCluster( ILinCluster linCluster,
            APIOperationStatus status )
    {

    }

    /**
     * No checks are defined for a LinMaster, so nothing is added to status.
     */
    @Override
    public void verifyLinMaster( ILinMaster linMaster,
            APIOperationStatus status )
    {

    }

    /**
     * There are five independent checks. A slave with every value invalid adds five entries, in
     * the order written: configuredNad, supplierId, functionId, variantId, linErrorResponse.
     */
    @Override
    public void verifyLinSlave( ILinSlave linSlave,
            APIOperationStatus status )
    {

        if( !linSlave.isConfiguredNadValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "configuredNad",
                                "LinSlave", getNearestIdentifiableClassNameAndAsPath(
                                        linSlave ) ) );
            }
        }

        if( !linSlave.isSupplierIdValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "supplierId",
                                "LinSlave", getNearestIdentifiableClassNameAndAsPath(
                                        linSlave ) ) );
            }
        }

        if( !linSlave.isFunctionIdValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "functionId",
                                "LinSlave", getNearestIdentifiableClassNameAndAsPath(
                                        linSlave ) ) );
            }
        }

        if( !linSlave.isVariantIdValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "variantId",
                                "LinSlave", getNearestIdentifiableClassNameAndAsPath(
                                        linSlave ) ) );
            }
        }

        // This is the only LinSlave check reported with RA7. The four identifier checks above use
        // AA3.
        if( !linSlave.isLinErrorResponseValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA7_VERIFICATION_FAILED(
                                "linErrorResponse",
                                "LinSlave", getNearestIdentifiableClassNameAndAsPath(
                                        linSlave ) ) );
            }
        }

    }

    /**
     * Only the protocolVersion attribute is checked for the controller.
     */
    @Override
    public void verifyLinCommunicationController( ILinCommunicationController linCommunicationController,
            APIOperationStatus status )
    {

        if( !linCommunicationController.isProtocolVersionValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "protocolVersion",
                                "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(
                                        linCommunicationController ) ) );
            }
        }
    }

    /**
     * No checks are defined for a LinCommunicationConnector.
     */
    @Override
    public void verifyLinCommunicationConnector( ILinCommunicationConnector linCommunicationConnector,
            APIOperationStatus status )
    {

    }

    /**
     * A LinConfigurableFrame is checked only for its frame reference, reported with RA1.
     */
    @Override
    public void verifyLinConfigurableFrame( ILinConfigurableFrame linConfigurableFrame,
            APIOperationStatus status )
    {

        if( !linConfigurableFrame.isFrameValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "frame",
                                "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(
                                        linConfigurableFrame ) ) );
            }
        }
    }

    /**
     * No checks are defined for a LinPhysicalChannel.
     */
    @Override
    public void verifyLinPhysicalChannel( ILinPhysicalChannel linPhysicalChannel,
            APIOperationStatus status )
    {

    }

    /**
     * The index attribute (AA3) is checked before the frame reference (RA1). Both entries appear
     * if both fail.
     */
    @Override
    public void verifyLinOrderedConfigurableFrame( ILinOrderedConfigurableFrame linOrderedConfigurableFrame,
            APIOperationStatus status )
    {

        if( !linOrderedConfigurableFrame.isIndexValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "index",
                                "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(
                                        linOrderedConfigurableFrame ) ) );
            }
        }

        if( !linOrderedConfigurableFrame.isFrameValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "frame",
                                "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(
                                        linOrderedConfigurableFrame ) ) );
            }
        }
    }

    /**
     * The identifier checks run in a different order from verifyLinSlave: functionId comes before
     * supplierId here. A caller that reads the entries in sequence sees that difference.
     */
    @Override
    public void verifyLinSlaveConfig( ILinSlaveConfig linSlaveConfig,
            APIOperationStatus status )
    {

        if( !linSlaveConfig.isConfiguredNadValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "configuredNad",
                                "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(
                                        linSlaveConfig ) ) );
            }
        }

        if( !linSlaveConfig.isFunctionIdValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "functionId",
                                "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(
                                        linSlaveConfig ) ) );
            }
        }

        if( !linSlaveConfig.isSupplierIdValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "supplierId",
                                "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(
                                        linSlaveConfig ) ) );
            }
        }

        if( !linSlaveConfig.isVariantIdValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "variantId",
                                "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(
                                        linSlaveConfig ) ) );
            }
        }
    }

    /**
     * Byte value and position are checked separately. Each failure adds its own AA3 entry.
     */
    @Override
    public void verifyDefaultValueElement( IDefaultValueElement defaultValueElement,
            APIOperationStatus status )
    {

        if( !defaultValueElement.isElementByteValueValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "elementByteValue",
                                "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(
                                        defaultValueElement ) ) );
            }
        }

        if( !defaultValueElement.isElementPositionValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "elementPosition",
                                "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(
                                        defaultValueElement ) ) );
            }
        }
    }

    /**
     * The target frame is checked before the source frame. Both are reported with RA1.
     */
    @Override
    public void verifyFrameMapping( IFrameMapping frameMapping,
            APIOperationStatus status )
    {

        if( !frameMapping.isTargetFrameValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "targetFrame",
                                "FrameMapping", getNearestIdentifiableClassNameAndAsPath(
                                        frameMapping ) ) );
            }
        }

        if( !frameMapping.isSourceFrameValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "sourceFrame",
                                "FrameMapping", getNearestIdentifiableClassNameAndAsPath(
                                        frameMapping ) ) );
            }
        }
    }

    /**
     * Only the ecu reference is checked.
     */
    @Override
    public void verifyGateway( IGateway gateway,
            APIOperationStatus status )
    {

        if( !gateway.isEcuValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "ecu",
                                "Gateway", getNearestIdentifiableClassNameAndAsPath(
                                        gateway ) ) );
            }
        }
    }

    /**
     * sourceIPdu and targetIPdu are tested separately and reported with different codes.
     */
    @Override
    public void verifyIPduMapping( IIPduMapping iPduMapping,
            APIOperationStatus status )
    {

        if( !iPduMapping.isSourceIPduValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "sourceIPdu",
                                "IPduMapping", getNearestIdentifiableClassNameAndAsPath(
                                        iPduMapping ) ) );
            }
        }

        // The target is reported with RA7, while the source above uses RA1. The same feature name
        // "targetIPdu" in verifyTargetIPduRef is reported with RA1. Any change to the codes has to
        // keep these pairs as they are.
        if( !iPduMapping.isTargetIPduValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA7_VERIFICATION_FAILED(
                                "targetIPdu",
                                "IPduMapping", getNearestIdentifiableClassNameAndAsPath(
                                        iPduMapping ) ) );
            }
        }
    }

    /**
     * Only the number of default value elements is checked, not their contents. Each element is
     * checked on its own in verifyDefaultValueElement.
     */
    @Override
    public void verifyPduMappingDefaultValue( IPduMappingDefaultValue pduMappingDefaultValue,
            APIOperationStatus status )
    {

        // An empty defaultValueElement list fails this minimum-count check. The count is read
        // again for the message, so an empty list reports expected "1" against actual "0".
        if( !( pduMappingDefaultValue.getDefaultValueElements().size() >= 1 ) )
        {
            if( status != null )
            {
                // RA9A takes two more arguments than the other codes: the required minimum as a
                // string and the current size as a string.
                status.addStatus( TresosDBAPIOperationStatus
                        .RA9A_VERIFICATION_FAILED(
                                "defaultValueElement",
                                "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(
                                        pduMappingDefaultValue ),
                                "1", Integer.toString( pduMappingDefaultValue.getDefaultValueElements().size() ) ) );
            }
        }
    }

    /**
     * Only the targetIPdu reference is checked, reported with RA1.
     */
    @Override
    public void verifyTargetIPduRef( ITargetIPduRef targetIPduRef,
            APIOperationStatus status )
    {

        if( !targetIPduRef.isTargetIPduValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "targetIPdu",
                                "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(
                                        targetIPduRef ) ) );
            }
        }
    }

    /**
     * The source signal is checked before the target signal. Each failure adds its own RA1 entry.
     */
    @Override
    public void verifyISignalMapping( IISignalMapping iSignalMapping,
            APIOperationStatus status )
    {

        if( !iSignalMapping.isSourceSignalValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "sourceSignal",
                                "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(
                                        iSignalMapping ) ) );
            }
        }

        if( !iSignalMapping.isTargetSignalValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "targetSignal",
                                "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(
                                        iSignalMapping ) ) );
            }
        }
    }

    /**
     * Only diagPduType is checked for a DcmIPdu.
     */
    @Override
    public void verifyDcmIPdu( IDcmIPdu dcmIPdu,
            APIOperationStatus status )
    {

        if( !dcmIPdu.isDiagPduTypeValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "diagPduType",
                                "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(
                                        dcmIPdu ) ) );
            }
        }
    }

    /**
     * No IPdu-level checks exist for this variant. An empty override adds nothing to status.
     */
    @Override
    public void verifyIPdu( IIPdu iPdu,
            APIOperationStatus status )
    {

    }

    /**
     * No Pdu-level checks exist for this variant.
     */
    @Override
    public void verifyPdu( IPdu pdu,
            APIOperationStatus status )
    {

    }

    @Override
    public void verifyDynamicPart( IDynamicPart dynamicPart,
            APIOperationStatus status )
    {

        // Same lower bound of one, applied to the dynamicPartAlternative list. With two
        // alternatives nothing is reported. With none, the entry carries "1" and "0".
        if( !( dynamicPart.getDynamicPartAlternatives().size() >= 1 ) )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA9A_VERIFICATION_FAILED(
                                "dynamicPartAlternative",
                                "DynamicPart", getNearestIdentifiableClassNameAndAsPath(
                                        dynamicPart ),
                                "1", Integer.toString( dynamicPart.getDynamicPartAlternatives().size() ) ) );
            }
        }
    }

    @Override
    public void verifyMultiplexedPart( IMultiplexedPart multiplexedPart,
            APIOperationStatus status )
    {

        // Same lower bound of one, applied to the segmentPosition list. The size is turned into a
        // string only when the check fails.
        if( !( multiplexedPart.getSegmentPositions().size() >= 1 ) )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA9A_VERIFICATION_FAILED(
                                "segmentPosition",
                                "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(
                                        multiplexedPart ),
                                "1", Integer.toString( multiplexedPart.getSegmentPositions().size() ) ) );
            }
        }
    }

    /**
     * No checks are defined for IPduTiming.
     */
    @Override
    public void verifyIPduTiming( IIPduTiming iPduTiming,
            APIOperationStatus status )
    {

    }

    /**
     * No checks are defined for ISignalToIPduMapping.
     */
    @Override
    public void verifyISignalToIPduMapping( IISignalToIPduMapping iSignalToIPduMapping,
            APIOperationStatus status )
    {

    }

    /**
     * Two attribute checks (length, dataTypePolicy) use AA3, then the systemSignal reference uses
     * RA1. Up to three entries can be added per signal.
     */
    @Override
    public void verifyISignal( IISignal iSignal,
            APIOperationStatus status )
    {

        if( !iSignal.isLengthValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "length",
                                "ISignal", getNearestIdentifiableClassNameAndAsPath(
                                        iSignal ) ) );
            }
        }

        if( !iSignal.isDataTypePolicyValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "dataTypePolicy",
                                "ISignal", getNearestIdentifiableClassNameAndAsPath(
                                        iSignal ) ) );
            }
        }

        if( !iSignal.isSystemSignalValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "systemSignal",
                                "ISignal", getNearestIdentifiableClassNameAndAsPath(
                                        iSignal ) ) );
            }
        }
    }

    /**
     * Only frameLength is checked. Content checks for the frame are not made here.
     */
    @Override
    public void verifyFrame( IFrame frame,
            APIOperationStatus status )
    {

        if( !frame.isFrameLengthValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "frameLength",
                                "Frame", getNearestIdentifiableClassNameAndAsPath(
                                        frame ) ) );
            }
        }
    }

    /**
     * Start position and packing byte order are attributes (AA3). The pdu reference is checked
     * last and uses RA1.
     */
    @Override
    public void verifyPduToFrameMapping( IPduToFrameMapping pduToFrameMapping,
            APIOperationStatus status )
    {

        if( !pduToFrameMapping.isStartPositionValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "startPosition",
                                "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(
                                        pduToFrameMapping ) ) );
            }
        }

        if( !pduToFrameMapping.isPackingByteOrderValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "packingByteOrder",
                                "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(
                                        pduToFrameMapping ) ) );
            }
        }

        if( !pduToFrameMapping.isPduValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "pdu",
                                "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(
                                        pduToFrameMapping ) ) );
            }
        }
    }

    /**
     * No checks are defined for a FramePort.
     */
    @Override
    public void verifyFramePort( IFramePort framePort,
            APIOperationStatus status )
    {
    }

    /**
     * No checks are defined for an IPduPort.
     */
    @Override
    public void verifyIPduPort( IIPduPort iPduPort,
            APIOperationStatus status )
    {
    }

    /**
     * No checks are defined for an ISignalTriggering.
     */
    @Override
    public void verifyISignalTriggering( IISignalTriggering iSignalTriggering,
            APIOperationStatus status )
    {
    }

    /**
     * No checks are defined for a MultiplexedIPdu itself. Its parts are checked in
     * verifyMultiplexedPart and verifyStaticPart.
     */
    @Override
    public void verifyMultiplexedIPdu( IMultiplexedIPdu multiplexedIPdu,
            APIOperationStatus status )
    {
    }

    /**
     * Only the iPdu reference of the static part is checked.
     */
    @Override
    public void verifyStaticPart( IStaticPart staticPart,
            APIOperationStatus status )
    {

        if( !staticPart.isIPduValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "iPdu",
                                "StaticPart", getNearestIdentifiableClassNameAndAsPath(
                                        staticPart ) ) );
            }
        }
    }

    /**
     * No checks are defined for an NmPdu.
     */
    @Override
    public void verifyNmPdu( INmPdu nmPdu,
            APIOperationStatus status )
    {
    }

    /**
     * No checks are defined for an NPdu.
     */
    @Override
    public void verifyNPdu( INPdu nPdu,
            APIOperationStatus status )
    {
    }

    /**
     * Only dynamicLength is checked for a SystemSignal.
     */
    @Override
    public void verifySystemSignal( ISystemSignal systemSignal,
            APIOperationStatus status )
    {

        if( !systemSignal.isDynamicLengthValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .AA3_VERIFICATION_FAILED(
                                "dynamicLength",
                                "SystemSignal", getNearestIdentifiableClassNameAndAsPath(
                                        systemSignal ) ) );
            }
        }
    }

    /**
     * No checks are defined for a SystemSignalGroup.
     */
    @Override
    public void verifySystemSignalGroup( ISystemSignalGroup systemSignalGroup,
            APIOperationStatus status )
    {
    }

    /**
     * Only the frame reference of the triggering is checked, reported with RA1.
     */
    @Override
    public void verifyFrameTriggering( IFrameTriggering frameTriggering,
            APIOperationStatus status )
    {

        if( !frameTriggering.isFrameValid() )
        {
            if( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus
                        .RA1_VERIFICATION_FAILED(
                                "frame",
                                "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(
                                        frameTriggering ) ) );
            }
        }
    }
}
