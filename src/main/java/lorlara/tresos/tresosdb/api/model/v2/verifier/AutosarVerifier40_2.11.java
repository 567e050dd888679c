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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IBusspecificNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmCluster;

// Each verify method reports failed validity checks of its model element to the operation status.
public class AutosarVerifier40_2 extends AbstractVerifier {

    /**
     * This has a single check, on the system signal, reported under RA1. A valid element leaves
     * the status untouched.
     */
    @Override
    public void verifyApplicationErrorMapping(IApplicationErrorMapping application_error_mapping, APIOperationStatus status) {
        if (!application_error_mapping.isSystemSignalValid()) {
            // A null status only suppresses the report. The validity call above has already run,
            // so the element itself must not be null even when nothing is collected. The same
            // holds for every check in this class.
            if (status != null) {
                // The arguments are the attribute name, the element type name, and the location
                // string from getNearestIdentifiableClassNameAndAsPath. Every RA1, RA7 and AA3
                // report in this class uses this order.
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "systemSignal",
                        "ApplicationErrorMapping",
                        getNearestIdentifiableClassNameAndAsPath(application_error_mapping)));
            }
        }
    }

    /**
     * There is a single RA1 check, on the system signal.
     */
    @Override
    public void verifyClientIdMapping(IClientIdMapping client_id_mapping, APIOperationStatus status) {
        if (!client_id_mapping.isSystemSignalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "systemSignal",
                        "ClientIdMapping",
                        getNearestIdentifiableClassNameAndAsPath(client_id_mapping)));
            }
        }
    }

    /**
     * Only the presence of the indexed array element is checked here, under RA7. Its index is
     * checked separately by verifyIndexedArrayElement, under AA3, and this method does not call
     * it.
     */
    @Override
    public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping client_server_array_element_mapping, APIOperationStatus status) {
        if (!client_server_array_element_mapping.isIndexedArrayElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED(
                        "indexedArrayElement",
                        "ClientServerArrayElementMapping",
                        getNearestIdentifiableClassNameAndAsPath(client_server_array_element_mapping)));
            }
        }
    }

    /**
     * There are no checks for this type. Nothing is added to the status, whether or not it is
     * null, and no nested mapping is visited from here.
     */
    @Override
    public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping client_server_composite_type_mapping, APIOperationStatus status) {
    }

    /**
     * This is reported under AA3 rather than RA1. The attribute name passed is "index".
     */
    @Override
    public void verifyIndexedArrayElement(IIndexedArrayElement indexed_array_element, APIOperationStatus status) {
        if (!indexed_array_element.isIndexValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "index",
                        "IndexedArrayElement",
                        getNearestIdentifiableClassNameAndAsPath(indexed_array_element)));
            }
        }
    }

    /**
     * There are no checks for this type. The status is left unchanged, and array elements are not
     * visited from this method.
     */
    @Override
    public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping client_server_array_type_mapping, APIOperationStatus status) {
    }

    /**
     * These are two independent checks on one mapping. With both the argument and the system
     * signal invalid, two RA1 entries are added, the argument first.
     */
    @Override
    public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping client_server_primitive_type_mapping, APIOperationStatus status) {
        if (!client_server_primitive_type_mapping.isArgumentValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "argument",
                        "ClientServerPrimitiveTypeMapping",
                        getNearestIdentifiableClassNameAndAsPath(client_server_primitive_type_mapping)));
            }
        }
        if (!client_server_primitive_type_mapping.isSystemSignalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "systemSignal",
                        "ClientServerPrimitiveTypeMapping",
                        getNearestIdentifiableClassNameAndAsPath(client_server_primitive_type_mapping)));
            }
        }
    }

    /**
     * There are no checks for this type. The status is left unchanged.
     */
    @Override
    public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping client_server_record_element_mapping, APIOperationStatus status) {
    }

    /**
     * There are no checks for this type. Record elements are not visited from this method.
     */
    @Override
    public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping client_server_record_type_mapping, APIOperationStatus status) {
    }

    /**
     * responseGroup is reported under RA1 and mappedOperation under RA7. Both are always tested,
     * and entries are added in that order.
     */
    @Override
    public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping client_server_to_signal_group_mapping, APIOperationStatus status) {
        if (!client_server_to_signal_group_mapping.isResponseGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "responseGroup",
                        "ClientServerToSignalGroupMapping",
                        getNearestIdentifiableClassNameAndAsPath(client_server_to_signal_group_mapping)));
            }
        }
        if (!client_server_to_signal_group_mapping.isMappedOperationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED(
                        "mappedOperation",
                        "ClientServerToSignalGroupMapping",
                        getNearestIdentifiableClassNameAndAsPath(client_server_to_signal_group_mapping)));
            }
        }
    }

    /**
     * There is a single RA1 check, on the system signal, the same as for the other signal mappings
     * in this class.
     */
    @Override
    public void verifyEmptySignalMapping(IEmptySignalMapping empty_signal_mapping, APIOperationStatus status) {
        if (!empty_signal_mapping.isSystemSignalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "systemSignal",
                        "EmptySignalMapping",
                        getNearestIdentifiableClassNameAndAsPath(empty_signal_mapping)));
            }
        }
    }

    /**
     * There is a single RA1 check, on the system signal.
     */
    @Override
    public void verifySequenceCounterMapping(ISequenceCounterMapping sequence_counter_mapping, APIOperationStatus status) {
        if (!sequence_counter_mapping.isSystemSignalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "systemSignal",
                        "SequenceCounterMapping",
                        getNearestIdentifiableClassNameAndAsPath(sequence_counter_mapping)));
            }
        }
    }

    /**
     * This mirrors the client-server array element check: RA7 on the indexed array element, with
     * no check of the index itself.
     */
    @Override
    public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping sender_rec_array_element_mapping, APIOperationStatus status) {
        if (!sender_rec_array_element_mapping.isIndexedArrayElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED(
                        "indexedArrayElement",
                        "SenderRecArrayElementMapping",
                        getNearestIdentifiableClassNameAndAsPath(sender_rec_array_element_mapping)));
            }
        }
    }

    /**
     * There are no checks for this type. The status is left unchanged.
     */
    @Override
    public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping sender_rec_composite_type_mapping, APIOperationStatus status) {
    }

    /**
     * There are no checks for this type. Array elements are not visited from this method.
     */
    @Override
    public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping sender_rec_array_type_mapping, APIOperationStatus status) {
    }

    /**
     * These are three independent checks. typeMapping and dataElement are reported under RA7 and
     * signalGroup under RA1, so the code is chosen per attribute, not per element.
     */
    @Override
    public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping sender_receiver_to_signal_group_mapping, APIOperationStatus status) {
        if (!sender_receiver_to_signal_group_mapping.isTypeMappingValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED(
                        "typeMapping",
                        "SenderReceiverToSignalGroupMapping",
                        getNearestIdentifiableClassNameAndAsPath(sender_receiver_to_signal_group_mapping)));
            }
        }
        if (!sender_receiver_to_signal_group_mapping.isSignalGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "signalGroup",
                        "SenderReceiverToSignalGroupMapping",
                        getNearestIdentifiableClassNameAndAsPath(sender_receiver_to_signal_group_mapping)));
            }
        }
        if (!sender_receiver_to_signal_group_mapping.isDataElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED(
                        "dataElement",
                        "SenderReceiverToSignalGroupMapping",
                        getNearestIdentifiableClassNameAndAsPath(sender_receiver_to_signal_group_mapping)));
            }
        }
    }

    /**
     * dataElement is reported under RA7, before systemSignal under RA1. Both are always tested.
     */
    @Override
    public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping sender_receiver_to_signal_mapping, APIOperationStatus status) {
        if (!sender_receiver_to_signal_mapping.isDataElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED(
                        "dataElement",
                        "SenderReceiverToSignalMapping",
                        getNearestIdentifiableClassNameAndAsPath(sender_receiver_to_signal_mapping)));
            }
        }
        if (!sender_receiver_to_signal_mapping.isSystemSignalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "systemSignal",
                        "SenderReceiverToSignalMapping",
                        getNearestIdentifiableClassNameAndAsPath(sender_receiver_to_signal_mapping)));
            }
        }
    }

    /**
     * There are no checks for this type. The status is left unchanged.
     */
    @Override
    public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping sender_rec_record_element_mapping, APIOperationStatus status) {
    }

    /**
     * There are no checks for this type. Record elements are not visited from this method.
     */
    @Override
    public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping sender_rec_record_type_mapping, APIOperationStatus status) {
    }

    /**
     * There are no checks at this level. Any reports come only from the verify methods of the
     * concrete mapping types.
     */
    @Override
    public void verifyDataMapping(IDataMapping data_mapping, APIOperationStatus status) {
    }

    /**
     * There is a single RA1 check, on the communication connector. The hw port mapping's link to
     * its ECUMapping is not examined here.
     */
    @Override
    public void verifyHwPortMapping(IHwPortMapping hw_port_mapping, APIOperationStatus status) {
        if (!hw_port_mapping.isCommunicationConnectorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "communicationConnector",
                        "HwPortMapping",
                        getNearestIdentifiableClassNameAndAsPath(hw_port_mapping)));
            }
        }
    }

    /**
     * There is a single RA1 check, on the communication controller.
     */
    @Override
    public void verifyCommunicationControllerMapping(ICommunicationControllerMapping communication_controller_mapping, APIOperationStatus status) {
        if (!communication_controller_mapping.isCommunicationControllerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "communicationController",
                        "CommunicationControllerMapping",
                        getNearestIdentifiableClassNameAndAsPath(communication_controller_mapping)));
            }
        }
    }

    /**
     * Checks the hw port mapping count, the comm controller mapping count and the ecu instance, in
     * that order. Each failed check adds its own entry, so one ECUMapping can add up to three.
     */
    @Override
    public void verifyECUMapping(IECUMapping ecu_mapping, APIOperationStatus status) {
        // Fewer than one hw port mapping fails. The report carries the minimum "1" and the actual
        // count as strings, so an ECUMapping with no hw port mappings reports "1" against "0". The
        // size is read a second time for the message, so the message shows whatever the list holds
        // at that moment.
        if ((ecu_mapping.getHwPortMappings().size() < 1)) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA9A_VERIFICATION_FAILED(
                        "hwPortMapping",
                        "ECUMapping",
                        getNearestIdentifiableClassNameAndAsPath(ecu_mapping),
                        "1",
                        Integer.toString(ecu_mapping.getHwPortMappings().size())));
            }
        }
        // This is the same lower bound of one, tested independently of the hw port check. An
        // ECUMapping with both lists empty therefore adds two RA9A entries, with counts "0" and
        // "0".
        if ((ecu_mapping.getCommControllerMappings().size() < 1)) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA9A_VERIFICATION_FAILED(
                        "commControllerMapping",
                        "ECUMapping",
                        getNearestIdentifiableClassNameAndAsPath(ecu_mapping),
                        "1",
                        Integer.toString(ecu_mapping.getCommControllerMappings().size())));
            }
        }
        // The ecu instance is tested even when both counts above have already failed.
        if (!ecu_mapping.isEcuInstanceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "ecuInstance",
                        "ECUMapping",
                        getNearestIdentifiableClassNameAndAsPath(ecu_mapping)));
            }
        }
    }

    /**
     * Both references are reported under RA1 and always tested, the target component before the
     * context composition.
     */
    @Override
    public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef component_in_system_instance_ref, APIOperationStatus status) {
        if (!component_in_system_instance_ref.isTargetComponentValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "targetComponent",
                        "ComponentInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(component_in_system_instance_ref)));
            }
        }
        if (!component_in_system_instance_ref.isContextCompositionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "contextComposition",
                        "ComponentInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(component_in_system_instance_ref)));
            }
        }
    }

    /**
     * These are three RA1 checks: context port, target data prototype, then context composition.
     * Each failure adds its own entry.
     */
    @Override
    public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef variable_data_prototype_in_system_instance_ref, APIOperationStatus status) {
        if (!variable_data_prototype_in_system_instance_ref.isContextPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "contextPort",
                        "VariableDataPrototypeInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(variable_data_prototype_in_system_instance_ref)));
            }
        }
        if (!variable_data_prototype_in_system_instance_ref.isTargetDataPrototypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "targetDataPrototype",
                        "VariableDataPrototypeInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(variable_data_prototype_in_system_instance_ref)));
            }
        }
        if (!variable_data_prototype_in_system_instance_ref.isContextCompositionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "contextComposition",
                        "VariableDataPrototypeInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(variable_data_prototype_in_system_instance_ref)));
            }
        }
    }

    /**
     * These are three RA1 checks: target operation, context port, then context composition. The
     * context composition is tested last here, as in the other instance refs.
     */
    @Override
    public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef operation_in_system_instance_ref, APIOperationStatus status) {
        if (!operation_in_system_instance_ref.isTargetOperationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "targetOperation",
                        "OperationInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(operation_in_system_instance_ref)));
            }
        }
        if (!operation_in_system_instance_ref.isContextPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "contextPort",
                        "OperationInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(operation_in_system_instance_ref)));
            }
        }
        if (!operation_in_system_instance_ref.isContextCompositionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "contextComposition",
                        "OperationInSystemInstanceRef",
                        getNearestIdentifiableClassNameAndAsPath(operation_in_system_instance_ref)));
            }
        }
    }

    /**
     * The I-PDU and the signal group are checked independently under RA1, so one element can add
     * two entries.
     */
    @Override
    public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu end_to_end_protection_i_signal_i_pdu, APIOperationStatus status) {
        if (!end_to_end_protection_i_signal_i_pdu.isISignalIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "iSignalIPdu",
                        "EndToEndProtectionISignalIPdu",
                        getNearestIdentifiableClassNameAndAsPath(end_to_end_protection_i_signal_i_pdu)));
            }
        }
        if (!end_to_end_protection_i_signal_i_pdu.isISignalGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED(
                        "iSignalGroup",
                        "EndToEndProtectionISignalIPdu",
                        getNearestIdentifiableClassNameAndAsPath(end_to_end_protection_i_signal_i_pdu)));
            }
        }
    }

    /**
     * There are no checks for this type. The status is left unchanged.
     */
    @Override
    public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecific_nm_ecu, APIOperationStatus status) {
    }

    /**
     * These are ten independent attribute checks, all reported under AA3. Every invalid attribute
     * adds one entry in the order written, so a cluster with all ten invalid adds ten entries,
     * starting with nmChannelActive and ending with nmImmediateNmTransmissions.
     */
    @Override
    public void verifyCanNmCluster(ICanNmCluster can_nm_cluster, APIOperationStatus status) {
        // No check returns early. Later attributes are still tested after an earlier one fails.
        if (!can_nm_cluster.isNmChannelActiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmChannelActive",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmNetworkTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmNetworkTimeout",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmWaitBusSleepTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmWaitBusSleepTime",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmMsgCycleTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmMsgCycleTime",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmMessageTimeoutTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmMessageTimeoutTime",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmRemoteSleepIndicationTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmRemoteSleepIndicationTime",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmRepeatMessageTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmRepeatMessageTime",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmBusloadReductionActiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmBusloadReductionActive",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmUserDataLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmUserDataLength",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
        if (!can_nm_cluster.isNmImmediateNmTransmissionsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED(
                        "nmImmediateNmTransmissions",
                        "CanNmCluster",
                        getNearestIdentifiableClassNameAndAsPath(can_nm_cluster)));
            }
        }
    }
}
