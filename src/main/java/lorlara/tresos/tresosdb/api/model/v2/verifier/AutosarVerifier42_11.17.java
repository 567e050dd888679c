package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;

/**
 * Verifier whose methods add one status entry to the given APIOperationStatus for each rule an
 * element breaks. A null status makes every method here record nothing. Each entry names the
 * attribute, the element class and the nearest identifiable path, so these literals must match the
 * model names.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {
    
    /**
     * Checks run one after another without early return, so one channel can add up to six entries,
     * in this order: ackType, extendedAddressing, maximumMessageLength, minimumSeparationTime,
     * multicastSegmentation, tpConnection.
     */
    @Override
    public void verifyFlexrayArTpChannel( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status ) { 
        // The validity check runs before the status null test, so the model getter is called even
        // when status is null. Swapping the operands would skip those calls for a null status but
        // report the same entries otherwise.
        if ( !flexrayArTpChannel.isAckTypeValid() && ( status != null ) ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath( flexrayArTpChannel ) ) );
        }
        if ( !flexrayArTpChannel.isExtendedAddressingValid() && ( status != null ) ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath( flexrayArTpChannel ) ) );
        }
        if ( !flexrayArTpChannel.isMaximumMessageLengthValid() && ( status != null ) ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath( flexrayArTpChannel ) ) );
        }
        if ( !flexrayArTpChannel.isMinimumSeparationTimeValid() && ( status != null ) ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath( flexrayArTpChannel ) ) );
        }
        if ( !flexrayArTpChannel.isMulticastSegmentationValid() && ( status != null ) ) {
            status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath( flexrayArTpChannel ) ) );
        }
        // Count rule: the list must have at least one entry. For an empty list the entry carries
        // "1" as the required minimum and "0" as the actual size, both as strings. The size is
        // read again for the message rather than cached, so both reads see the same list only if
        // nothing changes it in between.
        if ( flexrayArTpChannel.getTpConnections().size() < 1 && ( status != null ) ) {
            status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath( flexrayArTpChannel ), "1", Integer.toString( flexrayArTpChannel.getTpConnections().size() ) ) );
        }
    }
        
        /**
         * Source and directTpSdu are checked before the target count. Each failure is a separate
         * entry, so a connection can add up to three.
         */
        @Override
        public void verifyFlexrayArTpConnection( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status ) { 
            if ( !flexrayArTpConnection.isSourceValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath( flexrayArTpConnection ) ) );
            }
            if ( !flexrayArTpConnection.isDirectTpSduValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath( flexrayArTpConnection ) ) );
            }
            // Target count uses RA2A rather than the RA9A code used for the other lists. The
            // arguments still give "1" as the minimum and the actual size, so an empty target list
            // reports "1" against "0".
            if ( flexrayArTpConnection.getTargets().size() < 1 && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( "target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath( flexrayArTpConnection ), "1", Integer.toString( flexrayArTpConnection.getTargets().size() ) ) );
            }
        }
        
        /**
         * Reports nothing for this element, whatever its content or the status passed in.
         */
        @Override
        public void verifyFlexrayArTpNode( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status ) { 
        }
        
        /**
         * Reports nothing for this element.
         */
        @Override
        public void verifyFlexrayArTpConfig( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status ) { 
        }
        
        /**
         * One rule: tpSdu must be valid, reported as RA1.
         */
        @Override
        public void verifyJ1939TpPg( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg j1939TpPg, APIOperationStatus status ) { 
            if ( !j1939TpPg.isTpSduValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath( j1939TpPg ) ) );
            }
        }
        
        /**
         * Single RA1 rule on systemSignal. The same rule and code appear for the client id, empty
         * signal, sequence counter and trigger mappings, under their own class names.
         */
        @Override
        public void verifyApplicationErrorMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status ) { 
            if ( !applicationErrorMapping.isSystemSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath( applicationErrorMapping ) ) );
            }
        }
        
        @Override
        public void verifyClientIdMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientIdMapping clientIdMapping, APIOperationStatus status ) { 
            if ( !clientIdMapping.isSystemSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath( clientIdMapping ) ) );
            }
        }
        
        /**
         * Reports only the indexedArrayElement attribute of this mapping. Rules on the index
         * itself are reported separately, by verifyIndexedArrayElement.
         */
        @Override
        public void verifyClientServerArrayElementMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status ) { 
            if ( !clientServerArrayElementMapping.isIndexedArrayElementValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath( clientServerArrayElementMapping ) ) );
            }
        }
        
        /**
         * Reports nothing for this element.
         */
        @Override
        public void verifyClientServerCompositeTypeMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status ) { 
        }
        
        /**
         * The index rule reports AA3, not the RA codes used by the mapping elements that refer to
         * it.
         */
        @Override
        public void verifyIndexedArrayElement( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement indexedArrayElement, APIOperationStatus status ) { 
            if ( !indexedArrayElement.isIndexValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath( indexedArrayElement ) ) );
            }
        }
        
        @Override
        public void verifyClientServerArrayTypeMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status ) { 
        }
        
        /**
         * argument and systemSignal each report RA1, so a failure in both adds two entries with
         * the same code.
         */
        @Override
        public void verifyClientServerPrimitiveTypeMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status ) { 
            if ( !clientServerPrimitiveTypeMapping.isArgumentValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath( clientServerPrimitiveTypeMapping ) ) );
            }
            if ( !clientServerPrimitiveTypeMapping.isSystemSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath( clientServerPrimitiveTypeMapping ) ) );
            }
        }
        
        @Override
        public void verifyClientServerRecordElementMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status ) { 
        }
        
        @Override
        public void verifyClientServerRecordTypeMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status ) { 
        }      
        
        /**
         * responseGroup reports RA1 and mappedOperation reports RA7. The two checks are
         * independent, so both can fail for one element.
         */
        @Override
        public void verifyClientServerToSignalGroupMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status ) { 
            if ( !clientServerToSignalGroupMapping.isResponseGroupValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath( clientServerToSignalGroupMapping ) ) );
            }
            if ( !clientServerToSignalGroupMapping.isMappedOperationValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath( clientServerToSignalGroupMapping ) ) );
            }
        }
        
        @Override
        public void verifyEmptySignalMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping emptySignalMapping, APIOperationStatus status ) { 
            if ( !emptySignalMapping.isSystemSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath( emptySignalMapping ) ) );
            }
        }
        
        @Override
        public void verifySequenceCounterMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status ) { 
            if ( !sequenceCounterMapping.isSystemSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath( sequenceCounterMapping ) ) );
            }
        }
        
        /**
         * Same single RA7 rule as the client-server array element mapping, under this class name.
         */
        @Override
        public void verifySenderRecArrayElementMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status ) { 
            if ( !senderRecArrayElementMapping.isIndexedArrayElementValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath( senderRecArrayElementMapping ) ) );
            }
        }    
        
        @Override
        public void verifySenderRecCompositeTypeMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status ) { 
        }
        
        @Override
        public void verifySenderRecArrayTypeMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status ) { 
        }
        
        /**
         * The codes differ by attribute: typeMapping and dataElement report RA7, signalGroup
         * reports RA1. Keep each code with its attribute when reordering or adding checks.
         */
        @Override
        public void verifySenderReceiverToSignalGroupMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status ) { 
            if ( !senderReceiverToSignalGroupMapping.isTypeMappingValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalGroupMapping ) ) );
            }
            if ( !senderReceiverToSignalGroupMapping.isSignalGroupValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalGroupMapping ) ) );
            }
            if ( !senderReceiverToSignalGroupMapping.isDataElementValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalGroupMapping ) ) );
            }
        }
        
        /**
         * dataElement (RA7) is checked before systemSignal (RA1), the reverse of the order used
         * for trigger mappings.
         */
        @Override
        public void verifySenderReceiverToSignalMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status ) { 
            if ( !senderReceiverToSignalMapping.isDataElementValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalMapping ) ) );
            }
            if ( !senderReceiverToSignalMapping.isSystemSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalMapping ) ) );
            }
        }
        
        @Override
        public void verifySenderRecRecordElementMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status ) { 
        }
        
        @Override
        public void verifySenderRecRecordTypeMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus status ) { 
        }
        
        /**
         * Reports nothing for this element.
         */
        @Override
        public void verifyDataMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping dataMapping, APIOperationStatus status ) { 
        }
        
        /**
         * Both attributes report AA3, so one element can add two entries that differ only in the
         * attribute name.
         */
        @Override
        public void verifySerializationTechnology( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology serializationTechnology, APIOperationStatus status ) { 
            if ( !serializationTechnology.isProtocolValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath( serializationTechnology ) ) );
            }
            if ( !serializationTechnology.isVersionValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath( serializationTechnology ) ) );
            }
        }
        
        /**
         * callSignal reports RA1 and clientServerOperation reports RA7, in that order.
         */
        @Override
        public void verifyClientServerToSignalMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus status ) { 
            if ( !clientServerToSignalMapping.isCallSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "callSignal", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath( clientServerToSignalMapping ) ) );
            }
            if ( !clientServerToSignalMapping.isClientServerOperationValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "clientServerOperation", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath( clientServerToSignalMapping ) ) );
            }
        }
        
        /**
         * typeMapping (RA7) is checked before systemSignal (RA1).
         */
        @Override
        public void verifySenderReceiverCompositeElementToSignalMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping, APIOperationStatus status ) { 
            if ( !senderReceiverCompositeElementToSignalMapping.isTypeMappingValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "typeMapping", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverCompositeElementToSignalMapping ) ) );
            }
            if ( !senderReceiverCompositeElementToSignalMapping.isSystemSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverCompositeElementToSignalMapping ) ) );
            }
        }
        
        /**
         * The signal is checked before the trigger, and the two use different codes: RA1 for the
         * signal, RA7 for the trigger.
         */
        @Override
        public void verifyTriggerToSignalMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping triggerToSignalMapping, APIOperationStatus status ) { 
            if ( !triggerToSignalMapping.isSystemSignalValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath( triggerToSignalMapping ) ) );
            }
            if ( !triggerToSignalMapping.isTriggerValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "trigger", "TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath( triggerToSignalMapping ) ) );
            }
        }
        
        /**
         * Single RA1 rule on the communication connector.
         */
        @Override
        public void verifyHwPortMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping hwPortMapping, APIOperationStatus status ) { 
            if ( !hwPortMapping.isCommunicationConnectorValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "communicationConnector", "HwPortMapping", getNearestIdentifiableClassNameAndAsPath( hwPortMapping ) ) );
            }
        }
        
        /**
         * Single RA1 rule on the communication controller.
         */
        @Override
        public void verifyCommunicationControllerMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping communicationControllerMapping, APIOperationStatus status ) { 
            if ( !communicationControllerMapping.isCommunicationControllerValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "communicationController", "CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath( communicationControllerMapping ) ) );
            }
        }
        
        /**
         * Three independent rules. A mapping with no hardware port mappings, no controller
         * mappings and an invalid ECU instance yields three entries, in that order. Code that
         * reads the entries by position depends on this order.
         */
        @Override
        public void verifyECUMapping( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping eCUMapping, APIOperationStatus status ) { 
            // Same at-least-one rule as for transport channels: an empty list reports "1" against
            // "0".
            if ( eCUMapping.getHwPortMappings().size() < 1 && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "hwPortMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath( eCUMapping ), "1", Integer.toString( eCUMapping.getHwPortMappings().size() ) ) );
            }
            if ( eCUMapping.getCommControllerMappings().size() < 1 && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "commControllerMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath( eCUMapping ), "1", Integer.toString( eCUMapping.getCommControllerMappings().size() ) ) );
            }
            if ( !eCUMapping.isEcuInstanceValid() && ( status != null ) ) {
                status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "ecuInstance", "ECUMapping", getNearestIdentifiableClassNameAndAsPath( eCUMapping ) ) );
            }
        }
        
    }
