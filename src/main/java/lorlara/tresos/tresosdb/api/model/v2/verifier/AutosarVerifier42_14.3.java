package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

/**
 * Checks one AUTOSAR model element per method and records each violation as a status in the
 * caller's APIOperationStatus; nothing is thrown or returned. The element is dereferenced before
 * status is tested in every check, so a null element throws NullPointerException even when status
 * is null. A null status still runs the validity getters but reports nothing.
 */
public class AutosarVerifier42_14 extends AbstractVerifier
{
    /**
     * Reports nothing, so every QueuedSenderComSpec passes this verifier.
     */
    @Override
    public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedsendercomspec, APIOperationStatus status)
    {
    }

    @Override
    public void verifyServerComSpec(IServerComSpec servercomspec, APIOperationStatus status)
    {
        // The first argument of each status is the attribute name as it appears in the report, the
        // second the element type. Both checks run, so an invalid queue length and an invalid
        // operation add two statuses.
        if(!servercomspec.isQueueLengthValid() && status != null)
        {
           // getNearestIdentifiableClassNameAndAsPath locates the element in the report, so the
           // message points at the closest identifiable owner rather than the ComSpec itself.
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ServerComSpec", getNearestIdentifiableClassNameAndAsPath(servercomspec)));
        }
        if(!servercomspec.isOperationValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ServerComSpec", getNearestIdentifiableClassNameAndAsPath(servercomspec)));
        }
    }

    @Override
    public void verifyReceiverComSpec(IReceiverComSpec receivercomspec, APIOperationStatus status)
    {
        if(!receivercomspec.isHandleOutOfRangeValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(receivercomspec)));
        }
        if(!receivercomspec.isDataElementValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "ReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(receivercomspec)));
        }
    }

    @Override
    public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedreceivercomspec, APIOperationStatus status)
    {
        if(!queuedreceivercomspec.isQueueLengthValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "QueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(queuedreceivercomspec)));
        }
    }

    @Override
    public void verifyClientComSpec(IClientComSpec clientcomspec, APIOperationStatus status)
    {
        if(!clientcomspec.isOperationValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ClientComSpec", getNearestIdentifiableClassNameAndAsPath(clientcomspec)));
        }
    }

    /**
     * Reports nothing, so every PPortComSpec passes this verifier.
     */
    @Override
    public void verifyPPortComSpec(IPPortComSpec pportcomspec, APIOperationStatus status)
    {
    }

    @Override
    public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeswitchreceivercomspec, APIOperationStatus status)
    {
        // The only check on a mode switch receiver concerns supportsAsynchronousModeSwitch.
        if(!modeswitchreceivercomspec.isSupportsAsynchronousModeSwitchValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(modeswitchreceivercomspec)));
        }
    }

    @Override
    public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeswitchsendercomspec, APIOperationStatus status)
    {
        // Queue length and mode group are checked independently, and either can add a status
        // without the other.
        if(!modeswitchsendercomspec.isQueueLengthValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeswitchsendercomspec)));
        }
        if(!modeswitchsendercomspec.isModeGroupValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath(modeswitchsendercomspec)));
        }
    }

    @Override
    public void verifyNvRequireComSpec(INvRequireComSpec nvrequirecomspec, APIOperationStatus status)
    {
        if(!nvrequirecomspec.isVariableValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvRequireComSpec", getNearestIdentifiableClassNameAndAsPath(nvrequirecomspec)));
        }
    }

    @Override
    public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterprovidecomspec, APIOperationStatus status)
    {
        if(!parameterprovidecomspec.isParameterValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterProvideComSpec", getNearestIdentifiableClassNameAndAsPath(parameterprovidecomspec)));
        }
    }

    @Override
    public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterrequirecomspec, APIOperationStatus status)
    {
        if(!parameterrequirecomspec.isParameterValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterRequireComSpec", getNearestIdentifiableClassNameAndAsPath(parameterrequirecomspec)));
        }
    }

    @Override
    public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedsendercomspec, APIOperationStatus status)
    {
        // The initValue failure is reported as RA7, not AA3 or RA1, and takes the same three
        // arguments.
        if(!nonqueuedsendercomspec.isInitValueValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue", "NonqueuedSenderComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedsendercomspec)));
        }
    }

    @Override
    public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedreceivercomspec, APIOperationStatus status)
    {
        // The four checks are independent and do not stop at the first failure. One receiver can
        // add up to four statuses, one per invalid attribute, in this order.
        if(!nonqueuedreceivercomspec.isAliveTimeoutValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
        }
        if(!nonqueuedreceivercomspec.isHandleTimeoutTypeValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
        }
        if(!nonqueuedreceivercomspec.isHandleNeverReceivedValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
        }
        if(!nonqueuedreceivercomspec.isEnableUpdateValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
        }
    }

    @Override
    public void verifyNvProvideComSpec(INvProvideComSpec nvprovidecomspec, APIOperationStatus status)
    {
        if(!nvprovidecomspec.isVariableValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvProvideComSpec", getNearestIdentifiableClassNameAndAsPath(nvprovidecomspec)));
        }
    }

    @Override
    public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositenetworkrepresentation, APIOperationStatus status)
    {
        // Both attributes are checked independently through RA7, so a representation can add two
        // statuses.
        if(!compositenetworkrepresentation.isLeafElementValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("leafElement", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(compositenetworkrepresentation)));
        }
        if(!compositenetworkrepresentation.isNetworkRepresentationValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentation", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath(compositenetworkrepresentation)));
        }
    }

    /**
     * Reports nothing, so every TransformationComSpecProps passes this verifier.
     */
    @Override
    public void verifyTransformationComSpecProps(ITransformationComSpecProps transformationcomspecprops, APIOperationStatus status)
    {
    }

    /**
     * Reports nothing, so every UserDefinedTransformationComSpecProps passes this verifier.
     */
    @Override
    public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps userdefinedtransformationcomspecprops, APIOperationStatus status)
    {
    }

    @Override
    public void verifyApplicationError(IApplicationError applicationerror, APIOperationStatus status)
    {
        if(!applicationerror.isErrorCodeValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode", "ApplicationError", getNearestIdentifiableClassNameAndAsPath(applicationerror)));
        }
    }

    @Override
    public void verifyPortInterface(IPortInterface portinterface, APIOperationStatus status)
    {
        // The getter is named isIsServiceValid, while the reported attribute name is "isService".
        if(!portinterface.isIsServiceValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface", getNearestIdentifiableClassNameAndAsPath(portinterface)));
        }
    }

    @Override
    public void verifyClientServerInterface(IClientServerInterface clientserverinterface, APIOperationStatus status)
    {
        // An interface needs at least one operation. getOperations() is called before the status
        // test, so it must not return null. With none, the status carries required "1" and actual
        // "0".
        if(clientserverinterface.getOperations().size() < 1 && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation", "ClientServerInterface", getNearestIdentifiableClassNameAndAsPath(clientserverinterface), "1", Integer.toString(clientserverinterface.getOperations().size())));
        }
    }

    @Override
    public void verifySenderReceiverInterface(ISenderReceiverInterface senderreceiverinterface, APIOperationStatus status)
    {
        // At least one data element is required. An empty interface reports required "1" and
        // actual "0".
        if(senderreceiverinterface.getDataElements().size() < 1 && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement", "SenderReceiverInterface", getNearestIdentifiableClassNameAndAsPath(senderreceiverinterface), "1", Integer.toString(senderreceiverinterface.getDataElements().size())));
        }
    }

    /**
     * Reports nothing. The element-count rules live in the concrete interface methods such as
     * verifySenderReceiverInterface.
     */
    @Override
    public void verifyDataInterface(IDataInterface datainterface, APIOperationStatus status)
    {
    }

    @Override
    public void verifyParameterInterface(IParameterInterface parameterinterface, APIOperationStatus status)
    {
        // At least one parameter is required. Same report shape as the other minimum-one checks.
        if(parameterinterface.getParameters().size() < 1 && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter", "ParameterInterface", getNearestIdentifiableClassNameAndAsPath(parameterinterface), "1", Integer.toString(parameterinterface.getParameters().size())));
        }
    }

    /**
     * Reports nothing, so every ClientServerOperation passes this verifier.
     */
    @Override
    public void verifyClientServerOperation(IClientServerOperation clientserveroperation, APIOperationStatus status)
    {
    }

    @Override
    public void verifyArgumentDataPrototype(IArgumentDataPrototype argumentdataprototype, APIOperationStatus status)
    {
        if(!argumentdataprototype.isDirectionValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "ArgumentDataPrototype", getNearestIdentifiableClassNameAndAsPath(argumentdataprototype)));
        }
    }

    /**
     * Reports nothing. Only the concrete mapping kinds below are checked.
     */
    @Override
    public void verifyPortInterfaceMapping(IPortInterfaceMapping portinterfacemapping, APIOperationStatus status)
    {
    }

    @Override
    public void verifyNvDataInterface(INvDataInterface nvdatainterface, APIOperationStatus status)
    {
        // At least one nvData is required. getNvDatas() must not return null, since it is read
        // before the status test.
        if(nvdatainterface.getNvDatas().size() < 1 && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface", getNearestIdentifiableClassNameAndAsPath(nvdatainterface), "1", Integer.toString(nvdatainterface.getNvDatas().size())));
        }
    }

    @Override
    public void verifyInvalidationPolicy(IInvalidationPolicy invalidationpolicy, APIOperationStatus status)
    {
        if(!invalidationpolicy.isDataElementValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "InvalidationPolicy", getNearestIdentifiableClassNameAndAsPath(invalidationpolicy)));
        }
    }

    @Override
    public void verifyModeSwitchInterface(IModeSwitchInterface modeswitchinterface, APIOperationStatus status)
    {
        if(!modeswitchinterface.isModeGroupValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface", getNearestIdentifiableClassNameAndAsPath(modeswitchinterface)));
        }
    }

    @Override
    public void verifyTriggerInterface(ITriggerInterface triggerinterface, APIOperationStatus status)
    {
        // At least one trigger is required. Same minimum-one rule and report shape.
        if(triggerinterface.getTriggers().size() < 1 && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface", getNearestIdentifiableClassNameAndAsPath(triggerinterface), "1", Integer.toString(triggerinterface.getTriggers().size())));
        }
    }

    @Override
    public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet portinterfacemappingset, APIOperationStatus status)
    {
        // A mapping set with no port interface mappings is reported with required "1" and actual
        // "0".
        if(portinterfacemappingset.getPortInterfaceMappings().size() < 1 && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping", "PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath(portinterfacemappingset), "1", Integer.toString(portinterfacemappingset.getPortInterfaceMappings().size())));
        }
    }

    @Override
    public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableandparameterinterfacemapping, APIOperationStatus status)
    {
        if(variableandparameterinterfacemapping.getDataMappings().size() < 1 && status != null)
        {
           // Lower bound of one, like the interface checks below, but reported through RA9A
           // instead of RA11A. An empty mapping list yields required "1" and actual "0".
           status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping", "VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(variableandparameterinterfacemapping), "1", Integer.toString(variableandparameterinterfacemapping.getDataMappings().size())));
        }
    }

    @Override
    public void verifyDataPrototypeMapping(IDataPrototypeMapping dataprototypemapping, APIOperationStatus status)
    {
        int size = dataprototypemapping.getTextTableMappings().size();
        // Allows 0 to 2 text table mappings. For example, 3 mappings add one status carrying the
        // bounds "0" and "2" and the actual count "3". The count is read again from the collection
        // for the message rather than reusing size.
        if((size > 2 || size < 0) && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataprototypemapping), "0", "2", Integer.toString(dataprototypemapping.getTextTableMappings().size())));
        }
        // Second is checked before first, so when both prototypes are invalid the
        // secondDataPrototype status is added ahead of the firstDataPrototype one. Callers that
        // read statuses in order see them in this sequence.
        if(!dataprototypemapping.isSecondDataPrototypeValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataprototypemapping)));
        }
        if(!dataprototypemapping.isFirstDataPrototypeValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataprototypemapping)));
        }
    }

    @Override
    public void verifyTextTableMapping(ITextTableMapping texttablemapping, APIOperationStatus status)
    {
        // identicalMapping and mappingDirection are reported separately, in that order.
        if(!texttablemapping.isIdenticalMappingValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(texttablemapping)));
        }
        if(!texttablemapping.isMappingDirectionValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(texttablemapping)));
        }
    }

    @Override
    public void verifyTextTableValuePair(ITextTableValuePair texttablevaluepair, APIOperationStatus status)
    {
        // Each value of the pair is checked on its own, so a pair with both values invalid adds
        // two statuses.
        if(!texttablevaluepair.isFirstValueValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(texttablevaluepair)));
        }
        if(!texttablevaluepair.isSecondValueValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(texttablevaluepair)));
        }
    }

    @Override
    public void verifyModeInterfaceMapping(IModeInterfaceMapping modeinterfacemapping, APIOperationStatus status)
    {
        if(!modeinterfacemapping.isModeMappingValid() && status != null)
        {
           status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(modeinterfacemapping)));
        }
    }

}
