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
 * Verifier whose methods each check one model element type and add one status entry per failed
 * attribute or multiplicity check. Every check runs; none returns early, so one element can yield
 * several entries. The message names the attribute, the element type as a literal string, and the
 * result of getNearestIdentifiableClassNameAndAsPath(obj). A null status suppresses all reporting,
 * but the obj query still runs first.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

  /**
   * Checks queueLength and modeGroup independently, each with its own status factory. If both
   * fail, two entries are added, queueLength first.
   */
  @Override
  public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec obj,
      APIOperationStatus status) {
    // obj is dereferenced before status is tested, so obj must be non-null even when status is
    // null.
    if (!obj.isQueueLengthValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ModeSwitchSenderComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isModeGroupValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeSwitchSenderComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
  }

  /**
   * Reports a single failure when the variable attribute is not valid.
   */
  @Override
  public void verifyNvRequireComSpec(INvRequireComSpec obj, APIOperationStatus status) {
    if (!obj.isVariableValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable",
          "NvRequireComSpec", getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  @Override
  public void verifyParameterProvideComSpec(IParameterProvideComSpec obj,
      APIOperationStatus status) {
    if (!obj.isParameterValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterProvideComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  @Override
  public void verifyParameterRequireComSpec(IParameterRequireComSpec obj,
      APIOperationStatus status) {
    if (!obj.isParameterValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter", "ParameterRequireComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  /**
   * Only initValue is checked for this type.
   */
  @Override
  public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec obj,
      APIOperationStatus status) {
    if (!obj.isInitValueValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue", "NonqueuedSenderComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  /**
   * Four independent checks, each reported with the same factory and its own attribute name. All
   * four can fire for one element, in the order written.
   */
  @Override
  public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec obj,
      APIOperationStatus status) {
    if (!obj.isAliveTimeoutValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout", "NonqueuedReceiverComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isHandleTimeoutTypeValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType", "NonqueuedReceiverComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isHandleNeverReceivedValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived", "NonqueuedReceiverComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isEnableUpdateValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate", "NonqueuedReceiverComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    
  }

  @Override
  public void verifyNvProvideComSpec(INvProvideComSpec obj, APIOperationStatus status) {
    if (!obj.isVariableValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvProvideComSpec",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  /**
   * leafElement and networkRepresentation are checked separately, so either or both may be
   * reported.
   */
  @Override
  public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation obj,
      APIOperationStatus status) {
    if (!obj.isLeafElementValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("leafElement", "CompositeNetworkRepresentation",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isNetworkRepresentationValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentation", "CompositeNetworkRepresentation",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
  }

  /**
   * No checks for this type; a call never adds anything to status.
   */
  @Override
  public void verifyTransformationComSpecProps(ITransformationComSpecProps obj,
      APIOperationStatus status) {    
  }

  /**
   * No checks for this type; a call never adds anything to status.
   */
  @Override
  public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps obj,
      APIOperationStatus status) {
  }

  @Override
  public void verifyApplicationError(IApplicationError obj, APIOperationStatus status) {
    if (!obj.isErrorCodeValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode", "ApplicationError",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  @Override
  public void verifyPortInterface(IPortInterface obj, APIOperationStatus status) {
    if (!obj.isIsServiceValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  /**
   * Requires at least one operation. The message gets the minimum "1" and the actual count. For
   * example, an empty list reports "1" and "0".
   */
  @Override
  public void verifyClientServerInterface(IClientServerInterface obj, APIOperationStatus status) {
    // getOperations() is called again to build the message, so both calls must return the same
    // list for the reported count to match the one tested.
    if (!(obj.getOperations().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation", "ClientServerInterface",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getOperations().size())));
    }

  }

  /**
   * Requires at least one data element. An empty list reports minimum "1" and actual "0".
   */
  @Override
  public void verifySenderReceiverInterface(ISenderReceiverInterface obj,
      APIOperationStatus status) {
    if (!(obj.getDataElements().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement", "SenderReceiverInterface",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getDataElements().size())));
    }

  }

  /**
   * No checks for this type; a call never adds anything to status.
   */
  @Override
  public void verifyDataInterface(IDataInterface obj, APIOperationStatus status) {
  }

  @Override
  public void verifyParameterInterface(IParameterInterface obj, APIOperationStatus status) {
    if (!(obj.getParameters().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter", "ParameterInterface",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getParameters().size())));
    }

  }

  /**
   * No checks for this type; a call never adds anything to status.
   */
  @Override
  public void verifyClientServerOperation(IClientServerOperation obj, APIOperationStatus status) {
  }

  @Override
  public void verifyArgumentDataPrototype(IArgumentDataPrototype obj, APIOperationStatus status) {
    if (!obj.isDirectionValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "ArgumentDataPrototype",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  /**
   * No checks for this type; a call never adds anything to status.
   */
  @Override
  public void verifyPortInterfaceMapping(IPortInterfaceMapping obj, APIOperationStatus status) {
  }

  /**
   * Requires at least one nvData entry, reported with the minimum "1" and the actual count.
   */
  @Override
  public void verifyNvDataInterface(INvDataInterface obj, APIOperationStatus status) {
    if (!(obj.getNvDatas().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getNvDatas().size())));
    }

  }

  @Override
  public void verifyInvalidationPolicy(IInvalidationPolicy obj, APIOperationStatus status) {
    if (!obj.isDataElementValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "InvalidationPolicy",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  @Override
  public void verifyModeSwitchInterface(IModeSwitchInterface obj, APIOperationStatus status) {
    if (!obj.isModeGroupValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  @Override
  public void verifyTriggerInterface(ITriggerInterface obj, APIOperationStatus status) {
    if (!(obj.getTriggers().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getTriggers().size())));
    }

  }

  /**
   * Requires at least one port interface mapping. An empty set reports "1" and "0".
   */
  @Override
  public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet obj,
      APIOperationStatus status) {
    if (!(obj.getPortInterfaceMappings().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping", "PortInterfaceMappingSet",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getPortInterfaceMappings().size())));
    }

  }

  /**
   * Requires at least one data mapping. This lower-bound check uses a different status factory
   * from the interface checks above, with the same argument layout.
   */
  @Override
  public void verifyVariableAndParameterInterfaceMapping(
      IVariableAndParameterInterfaceMapping obj, APIOperationStatus status) {
    if (!(obj.getDataMappings().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping", "VariableAndParameterInterfaceMapping",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getDataMappings().size())));
    }

  }

  /**
   * Three independent checks: the text table mapping count, then secondDataPrototype, then
   * firstDataPrototype. Entries are added in that order.
   */
  @Override
  public void verifyDataPrototypeMapping(IDataPrototypeMapping obj, APIOperationStatus status) {
    				
    // The count is read once here for the test; the message reads it again.
    int size = obj.getTextTableMappings().size();
    // Allows 0 to 2 text table mappings. For example, 3 mappings reports lower "0", upper "2",
    // actual "3". None or one or two report nothing.
    if ((((size > 2) || (size < 0))) && status != null) {
      
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping",
          getNearestIdentifiableClassNameAndAsPath(obj), "0", "2", Integer.toString(obj.getTextTableMappings().size())));
    }
    
    // secondDataPrototype is tested before firstDataPrototype, so when both fail its entry comes
    // first in status.
    if (!obj.isSecondDataPrototypeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype",
          "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isFirstDataPrototypeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype",
          "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
  }

  /**
   * identicalMapping and mappingDirection are checked separately; both may be reported.
   */
  @Override
  public void verifyTextTableMapping(ITextTableMapping obj, APIOperationStatus status) {
    if (!obj.isIdenticalMappingValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping",
          "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isMappingDirectionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection",
          "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
  }

  /**
   * firstValue and secondValue are checked separately; both may be reported.
   */
  @Override
  public void verifyTextTableValuePair(ITextTableValuePair obj, APIOperationStatus status) {
    if (!obj.isFirstValueValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue",
          "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isSecondValueValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue",
          "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
  }

  /**
   * Reports a failure when modeMapping is not valid.
   */
  @Override
  public void verifyModeInterfaceMapping(IModeInterfaceMapping obj, APIOperationStatus status) {
    if (!obj.isModeMappingValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  /**
   * Requires at least one operation mapping. An empty list reports "1" and "0".
   */
  @Override
  public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping obj,
      APIOperationStatus status) {
    if (!(obj.getOperationMappings().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getOperationMappings().size())));
    }

  }

  /**
   * secondOperation is tested before firstOperation, so its entry comes first when both fail.
   */
  @Override
  public void verifyClientServerOperationMapping(IClientServerOperationMapping obj,
      APIOperationStatus status) {
    if (!obj.isSecondOperationValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation",
          "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    if (!obj.isFirstOperationValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation",
          "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
  }

  /**
   * Requires at least one trigger mapping. An empty list reports "1" and "0".
   */
  @Override
  public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping obj,
      APIOperationStatus status) {
    if (!(obj.getTriggerMappings().size() >= 1) && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping",
              getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getTriggerMappings().size())));
    }

  }

  /**
   * Reports a failure when applicationCompositeElement is not valid.
   */
  @Override
  public void verifyApplicationCompositeDataTypeSubElementRef(
      IApplicationCompositeDataTypeSubElementRef obj, APIOperationStatus status) {
    if (!obj.isApplicationCompositeElementValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement", "ApplicationCompositeDataTypeSubElementRef",
              getNearestIdentifiableClassNameAndAsPath(obj)));
    }

  }

  /**
   * No checks for this type; a call never adds anything to status.
   */
  @Override
  public void verifySubElementRef(ISubElementRef obj, APIOperationStatus status) {
  }

}
