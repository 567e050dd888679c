package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

/**
 * Verifies AUTOSAR model elements such as communication specs, port interfaces,
 * interface mappings and their related elements. Each override reports failed checks
 * to the operation status.
 */
public class AutosarVerifier42_13 extends AbstractVerifier
{
    @Override
    public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeswitchsendercomspec, APIOperationStatus status)
    {
        // The validity getter is the left operand, so it runs even when status is null. If status
        // is null the result is simply discarded. A null element is not skipped: it throws a
        // NullPointerException here, because nothing guards the element itself. Every check in
        // this class follows this pattern.
        if(modeswitchsendercomspec.isQueueLengthValid() == false && (status != null))
        {
            // AA3, RA1 and RA7 entries all take three arguments in one order: the attribute name,
            // the element type name, then the path from getNearestIdentifiableClassNameAndAsPath.
            // Reordering them changes the reported message.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
                    "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeswitchsendercomspec)));
        }

        // The two checks are independent and both always run. A ComSpec with an invalid
        // queueLength and an invalid modeGroup gets two entries, with queueLength first.
        if(modeswitchsendercomspec.isModeGroupValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup",
                    "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeswitchsendercomspec)));
        }
    }

    @Override
    public void verifyNvRequireComSpec(INvRequireComSpec nvrequirecomspec, APIOperationStatus status)
    {
        // NvRequireComSpec and NvProvideComSpec both check "variable" with RA1. Each is reported
        // under its own element type name.
        if(nvrequirecomspec.isVariableValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable",
                    "NvRequireComSpec", getNearestIdentifiableClassNameAndAsPath(nvrequirecomspec)));
        }
    }

    @Override
    public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterprovidecomspec, APIOperationStatus status)
    {
        // Provide and require parameter ComSpecs share the "parameter" check and the RA1 code.
        // Only the element type name in the entry tells them apart.
        if(parameterprovidecomspec.isParameterValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
                    "ParameterProvideComSpec", getNearestIdentifiableClassNameAndAsPath(parameterprovidecomspec)));
        }
    }

    @Override
    public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterrequirecomspec, APIOperationStatus status)
    {
        if(parameterrequirecomspec.isParameterValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
                    "ParameterRequireComSpec", getNearestIdentifiableClassNameAndAsPath(parameterrequirecomspec)));
        }
    }

    @Override
    public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedsendercomspec, APIOperationStatus status)
    {
        if(nonqueuedsendercomspec.isInitValueValid() == false && (status != null))
        {
            // The missing or invalid initValue of a nonqueued sender reports RA7, not AA3.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue",
                    "NonqueuedSenderComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedsendercomspec)));
        }
    }

    @Override
    public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedreceivercomspec, APIOperationStatus status)
    {
        // Four independent checks run here, each adding its own AA3 entry. One receiver ComSpec
        // can produce up to four entries, in the order aliveTimeout, handleTimeoutType,
        // handleNeverReceived, enableUpdate.
        if(nonqueuedreceivercomspec.isAliveTimeoutValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout",
                    "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
        }

        if(nonqueuedreceivercomspec.isHandleTimeoutTypeValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType",
                    "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
        }

        if(nonqueuedreceivercomspec.isHandleNeverReceivedValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived",
                    "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
        }

        if(nonqueuedreceivercomspec.isEnableUpdateValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate",
                    "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
        }
    }

    @Override
    public void verifyNvProvideComSpec(INvProvideComSpec nvprovidecomspec, APIOperationStatus status)
    {
        if(nvprovidecomspec.isVariableValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable",
                    "NvProvideComSpec", getNearestIdentifiableClassNameAndAsPath(nvprovidecomspec)));
        }
    }

    @Override
    public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositenetworkrepresentation, APIOperationStatus status)
    {
        // leafElement and networkRepresentation are checked separately. Both report RA7, so one
        // representation can add two RA7 entries.
        if(compositenetworkrepresentation.isLeafElementValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("leafElement",
                    "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(compositenetworkrepresentation)));
        }

        if(compositenetworkrepresentation.isNetworkRepresentationValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentation",
                    "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(compositenetworkrepresentation)));
        }
    }

    /**
     * This override has an empty body and does not call super. Whatever AbstractVerifier does for
     * this element is therefore not run, and no entry is ever added to status.
     */
    @Override
    public void verifyTransformationComSpecProps(ITransformationComSpecProps transformationcomspecprops, APIOperationStatus status)
    {
    }

    /**
     * Empty override without a super call: nothing is reported for user-defined transformation
     * props.
     */
    @Override
    public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps userdefinedtransformationcomspecprops, APIOperationStatus status)
    {
    }

    @Override
    public void verifyApplicationError(IApplicationError applicationerror, APIOperationStatus status)
    {
        if(applicationerror.isErrorCodeValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode",
                    "ApplicationError", getNearestIdentifiableClassNameAndAsPath(applicationerror)));
        }
    }

    @Override
    public void verifyPortInterface(IPortInterface portinterface, APIOperationStatus status)
    {
        // The attribute is reported under the name "isService", so the getter name carries a
        // doubled "Is".
        if(portinterface.isIsServiceValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService",
                    "PortInterface", getNearestIdentifiableClassNameAndAsPath(portinterface)));
        }
    }

    @Override
    public void verifyClientServerInterface(IClientServerInterface clientserverinterface, APIOperationStatus status)
    {
        // multiplicity of operation = 1..*
        // One operation is mandatory for a client server interface.
        if(clientserverinterface.getOperations().size() < 1 && (status != null))
        {
            // RA11A takes the required minimum and the actual count as strings. An interface with
            // no operations reports "1" and "0". The list size is read again for the message, so
            // it reflects the list at the moment of reporting.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation",
                    "ClientServerInterface", getNearestIdentifiableClassNameAndAsPath(clientserverinterface),
                    Integer.toString(1), Integer.toString(clientserverinterface.getOperations().size())));
        }
    }

    @Override
    public void verifySenderReceiverInterface(ISenderReceiverInterface senderreceiverinterface, APIOperationStatus status)
    {
        // multiplicity of dataElement = 1..*
        if(senderreceiverinterface.getDataElements().size() < 1 && (status != null))
        {
            // Sender-receiver interfaces must contain at least one data element. An empty list
            // adds an RA11A entry with "1" and "0".
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement",
                    "SenderReceiverInterface", getNearestIdentifiableClassNameAndAsPath(senderreceiverinterface),
                    Integer.toString(1), Integer.toString(senderreceiverinterface.getDataElements().size())));
        }
    }

    /**
     * Empty override without a super call: a data interface adds no entries here. The
     * sender-receiver and parameter checks live in their own methods.
     */
    @Override
    public void verifyDataInterface(IDataInterface datainterface, APIOperationStatus status)
    {
    }

    @Override
    public void verifyParameterInterface(IParameterInterface parameterinterface, APIOperationStatus status)
    {
        // multiplicity of parameter = 1..*
        if(parameterinterface.getParameters().size() < 1 && (status != null))
        {
            // Parameter interfaces must contain at least one parameter. The entry carries the
            // minimum "1" and the actual count.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter",
                    "ParameterInterface", getNearestIdentifiableClassNameAndAsPath(parameterinterface),
                    Integer.toString(1), Integer.toString(parameterinterface.getParameters().size())));
        }
    }

    /**
     * Empty override without a super call: a client-server operation is never reported by this
     * verifier.
     */
    @Override
    public void verifyClientServerOperation(IClientServerOperation clientserveroperation, APIOperationStatus status)
    {
    }

    @Override
    public void verifyArgumentDataPrototype(IArgumentDataPrototype argumentdataprototype, APIOperationStatus status)
    {
        if(argumentdataprototype.isDirectionValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction",
                    "ArgumentDataPrototype", getNearestIdentifiableClassNameAndAsPath(argumentdataprototype)));
        }
    }

    /**
     * Empty override without a super call: the generic port interface mapping adds no entries. The
     * specific mapping kinds have their own methods below.
     */
    @Override
    public void verifyPortInterfaceMapping(IPortInterfaceMapping portinterfacemapping, APIOperationStatus status)
    {
    }

    @Override
    public void verifyNvDataInterface(INvDataInterface nvdatainterface, APIOperationStatus status)
    {
        // multiplicity of nvData = 1..*
        if(nvdatainterface.getNvDatas().size() < 1 && (status != null))
        {
            // An NvDataInterface with no nvData elements reports "1" and "0". Any non-empty list
            // passes, whatever its size.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData",
                    "NvDataInterface", getNearestIdentifiableClassNameAndAsPath(nvdatainterface),
                    Integer.toString(1), Integer.toString(nvdatainterface.getNvDatas().size())));
        }
    }

    @Override
    public void verifyInvalidationPolicy(IInvalidationPolicy invalidationpolicy, APIOperationStatus status)
    {
        // An invalidation policy without a valid dataElement reports RA1.
        if(invalidationpolicy.isDataElementValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
                    "InvalidationPolicy", getNearestIdentifiableClassNameAndAsPath(invalidationpolicy)));
        }
    }

    @Override
    public void verifyModeSwitchInterface(IModeSwitchInterface modeswitchinterface, APIOperationStatus status)
    {
        if(modeswitchinterface.isModeGroupValid() == false && (status != null))
        {
            // The mode group of a mode switch interface reports RA7. The mode group of a
            // ModeSwitchSenderComSpec reports RA1 instead, so the same attribute name appears
            // under two codes.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup",
                    "ModeSwitchInterface", getNearestIdentifiableClassNameAndAsPath(modeswitchinterface)));
        }
    }

    @Override
    public void verifyTriggerInterface(ITriggerInterface triggerinterface, APIOperationStatus status)
    {
        // multiplicity of trigger = 1..*
        if(triggerinterface.getTriggers().size() < 1 && (status != null))
        {
            // A trigger interface needs at least one trigger. This is the same minimum-of-one rule
            // as the other interface checks, also reported as RA11A.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger",
                    "TriggerInterface", getNearestIdentifiableClassNameAndAsPath(triggerinterface),
                    Integer.toString(1), Integer.toString(triggerinterface.getTriggers().size())));
        }
    }

    @Override
    public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet portinterfacemappingset, APIOperationStatus status)
    {
        // multiplicity of portInterfaceMapping = 1..*
        if(portinterfacemappingset.getPortInterfaceMappings().size() < 1 && (status != null))
        {
            // A mapping set needs at least one port interface mapping. Note that this is RA11A,
            // whereas the individual mapping checks below use RA9A.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping",
                    "PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath(portinterfacemappingset),
                    Integer.toString(1), Integer.toString(portinterfacemappingset.getPortInterfaceMappings().size())));
        }
    }

    @Override
    public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableandparameterinterfacemapping, APIOperationStatus status)
    {
        // multiplicity of dataMapping = 1..*
        if(variableandparameterinterfacemapping.getDataMappings().size() < 1 && (status != null))
        {
            // RA9A takes the same minimum/actual pair as RA11A. An empty data mapping list reports
            // "1" and "0". Only the status code differs from the interface checks.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping",
                    "VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(variableandparameterinterfacemapping),
                    Integer.toString(1), Integer.toString(variableandparameterinterfacemapping.getDataMappings().size())));
        }
    }

    @Override
    public void verifyDataPrototypeMapping(IDataPrototypeMapping dataprototypemapping, APIOperationStatus status)
    {
        // multiplicity of textTableMapping = 0..2
        if((dataprototypemapping.getTextTableMappings().size() > 2 || dataprototypemapping.getTextTableMappings().size() < 0) && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping",
                    "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataprototypemapping),
                    Integer.toString(0), Integer.toString(2), Integer.toString(dataprototypemapping.getTextTableMappings().size())));
        }

        // The second data prototype is checked before the first. If both are invalid, the
        // secondDataPrototype entry comes before the firstDataPrototype entry in status. Keep this
        // order if anything reads the entries in sequence.
        if(dataprototypemapping.isSecondDataPrototypeValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype",
                    "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataprototypemapping)));
        }

        if(dataprototypemapping.isFirstDataPrototypeValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype",
                    "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataprototypemapping)));
        }
    }

    @Override
    public void verifyTextTableMapping(ITextTableMapping texttablemapping, APIOperationStatus status)
    {
        // identicalMapping and mappingDirection are checked independently. Both can add AA3
        // entries for the same text table mapping.
        if(texttablemapping.isIdenticalMappingValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping",
                    "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(texttablemapping)));
        }

        if(texttablemapping.isMappingDirectionValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection",
                    "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(texttablemapping)));
        }
    }

    @Override
    public void verifyTextTableValuePair(ITextTableValuePair texttablevaluepair, APIOperationStatus status)
    {
        // The first and second values of a pair are validated separately, first before second.
        // Each invalid one adds its own AA3 entry.
        if(texttablevaluepair.isFirstValueValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue",
                    "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(texttablevaluepair)));
        }

        if(texttablevaluepair.isSecondValueValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue",
                    "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(texttablevaluepair)));
        }
    }

    @Override
    public void verifyModeInterfaceMapping(IModeInterfaceMapping modeinterfacemapping, APIOperationStatus status)
    {
        // An invalid modeMapping reports RA7, matching the mode group check on the interface.
        if(modeinterfacemapping.isModeMappingValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping",
                    "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(modeinterfacemapping)));
        }
    }

    @Override
    public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientserverinterfacemapping, APIOperationStatus status)
    {
        // multiplicity of operationMapping = 1..*
        if(clientserverinterfacemapping.getOperationMappings().size() < 1 && (status != null))
        {
            // A client-server interface mapping needs at least one operation mapping. An empty
            // list reports "1" and "0" under RA9A.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping",
                    "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientserverinterfacemapping),
                    Integer.toString(1), Integer.toString(clientserverinterfacemapping.getOperationMappings().size())));
        }
    }

    @Override
    public void verifyClientServerOperationMapping(IClientServerOperationMapping clientserveroperationmapping, APIOperationStatus status)
    {
        // As in verifyDataPrototypeMapping, the second operation is checked before the first. If
        // both are invalid, the secondOperation entry is added ahead of firstOperation.
        if(clientserveroperationmapping.isSecondOperationValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation",
                    "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientserveroperationmapping)));
        }

        if(clientserveroperationmapping.isFirstOperationValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation",
                    "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientserveroperationmapping)));
        }
    }

    @Override
    public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerinterfacemapping, APIOperationStatus status)
    {
        // multiplicity of triggerMapping = 1..*
        if(triggerinterfacemapping.getTriggerMappings().size() < 1 && (status != null))
        {
            // A trigger interface mapping needs at least one trigger mapping. The reported
            // arguments match the other RA9A checks.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping",
                    "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerinterfacemapping),
                    Integer.toString(1), Integer.toString(triggerinterfacemapping.getTriggerMappings().size())));
        }
    }

    @Override
    public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationcompositedatatypesubelementref, APIOperationStatus status)
    {
        // Only the application composite element is checked here. Its failure is reported as RA7.
        if(applicationcompositedatatypesubelementref.isApplicationCompositeElementValid() == false && (status != null))
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement",
                    "ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(applicationcompositedatatypesubelementref)));
        }
    }

    /**
     * Empty override without a super call: no checks run for a sub-element reference. Only the
     * application composite variant reports anything.
     */
    @Override
    public void verifySubElementRef(ISubElementRef subelementref, APIOperationStatus status)
    {
    }

}
