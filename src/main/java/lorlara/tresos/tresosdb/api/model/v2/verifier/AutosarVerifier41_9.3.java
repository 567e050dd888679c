package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

/**
 * Verifier whose methods each check one kind of model object and report every failed check into
 * the given status, instead of throwing or returning a result. A null status only suppresses
 * reporting. The checks on the object still run, so the object itself must not be null. Each
 * report names the failing attribute, the model class name as a literal string, and the path of
 * the nearest identifiable element.
 */
public class AutosarVerifier41_9
    extends
    AbstractVerifier
{

  /** See super class for details. */
  @Override
  public void verifyModeSwitchReceiverComSpec( IModeSwitchReceiverComSpec o, APIOperationStatus status )
  {
    // The validity test is evaluated before the null check on status, so it runs even when nothing
    // will be recorded.
    if (!o.isSupportsAsynchronousModeSwitchValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyModeSwitchSenderComSpec( IModeSwitchSenderComSpec o, APIOperationStatus status )
  {
    // The two checks are independent, so an object failing both gets two entries: queueLength
    // first, then modeGroup. Making the second an else branch would hide the second failure.
    if (!o.isQueueLengthValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "queueLength", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    if (!o.isModeGroupValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "modeGroup", "ModeSwitchSenderComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyNvRequireComSpec( INvRequireComSpec o, APIOperationStatus status )
  {
    if (!o.isVariableValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "variable", "NvRequireComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyParameterProvideComSpec( IParameterProvideComSpec o, APIOperationStatus status )
  {
    if (!o.isParameterValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "parameter", "ParameterProvideComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyParameterRequireComSpec( IParameterRequireComSpec o, APIOperationStatus status )
  {
    if (!o.isParameterValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "parameter", "ParameterRequireComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyNonqueuedSenderComSpec( INonqueuedSenderComSpec o, APIOperationStatus status )
  {
    if (!o.isInitValueValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "initValue", "NonqueuedSenderComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyNonqueuedReceiverComSpec( INonqueuedReceiverComSpec o, APIOperationStatus status )
  {
    // One receiver com spec can add up to four entries, one per invalid attribute, in the order
    // aliveTimeout, handleTimeoutType, handleNeverReceived, enableUpdate.
    if (!o.isAliveTimeoutValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "aliveTimeout", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    if (!o.isHandleTimeoutTypeValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "handleTimeoutType", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    if (!o.isHandleNeverReceivedValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "handleNeverReceived", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    if (!o.isEnableUpdateValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "enableUpdate", "NonqueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyNvProvideComSpec( INvProvideComSpec o, APIOperationStatus status )
  {
    if (!o.isVariableValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "variable", "NvProvideComSpec", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyCompositeNetworkRepresentation( ICompositeNetworkRepresentation o, APIOperationStatus status )
  {
    // Both attributes are checked on their own, so a representation failing both yields two
    // entries, with leafElement first.
    if (!o.isLeafElementValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "leafElement", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    if (!o.isNetworkRepresentationValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "networkRepresentation", "CompositeNetworkRepresentation", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyApplicationError( IApplicationError o, APIOperationStatus status )
  {
    if (!o.isErrorCodeValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "errorCode", "ApplicationError", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyPortInterface( IPortInterface o, APIOperationStatus status )
  {
    if (!o.isIsServiceValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "isService", "PortInterface", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyClientServerInterface( IClientServerInterface o, APIOperationStatus status )
  {
    // The interface must hold at least one operation. The minimum goes in as the string "1" and
    // the actual size as text, so an empty list reports "1" and "0".
    if (o.getOperations().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "operation", "ClientServerInterface", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getOperations().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifySenderReceiverInterface( ISenderReceiverInterface o, APIOperationStatus status )
  {
    // Same lower bound of one as for operations, here for data elements; an empty list reports "1"
    // and "0".
    if (o.getDataElements().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "dataElement", "SenderReceiverInterface", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getDataElements().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyDataInterface( IDataInterface o, APIOperationStatus status )
  {
  }

  /** See super class for details. */
  @Override
  public void verifyParameterInterface( IParameterInterface o, APIOperationStatus status )
  {
    // At least one parameter is required; the expected and actual counts are passed as strings, as
    // for the other count checks.
    if (o.getParameters().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "parameter", "ParameterInterface", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getParameters().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyClientServerOperation( IClientServerOperation o, APIOperationStatus status )
  {
  }

  /** See super class for details. */
  @Override
  public void verifyArgumentDataPrototype( IArgumentDataPrototype o, APIOperationStatus status )
  {
    if (!o.isDirectionValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "direction", "ArgumentDataPrototype", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyPortInterfaceMapping( IPortInterfaceMapping o, APIOperationStatus status )
  {
  }

  /** See super class for details. */
  @Override
  public void verifyNvDataInterface( INvDataInterface o, APIOperationStatus status )
  {
    // At least one nvData entry is required; an interface without any reports "1" and "0".
    if (o.getNvDatas().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "nvData", "NvDataInterface", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getNvDatas().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyInvalidationPolicy( IInvalidationPolicy o, APIOperationStatus status )
  {
    if (!o.isDataElementValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "dataElement", "InvalidationPolicy", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyModeSwitchInterface( IModeSwitchInterface o, APIOperationStatus status )
  {
    if (!o.isModeGroupValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "modeGroup", "ModeSwitchInterface", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyTriggerInterface( ITriggerInterface o, APIOperationStatus status )
  {
    // At least one trigger is required; the count report has the same shape as the other interface
    // checks.
    if (o.getTriggers().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "trigger", "TriggerInterface", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getTriggers().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyPortInterfaceMappingSet( IPortInterfaceMappingSet o, APIOperationStatus status )
  {
    // A mapping set must contain at least one port interface mapping; an empty set reports "1" and
    // "0".
    if (o.getPortInterfaceMappings().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "portInterfaceMapping", "PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getPortInterfaceMappings().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyVariableAndParameterInterfaceMapping( IVariableAndParameterInterfaceMapping o, APIOperationStatus status )
  {
    // At least one data mapping is required. This count check uses RA9A rather than the RA11A used
    // for the interface counts, with the same argument shape: attribute, class, path, minimum,
    // actual.
    if (o.getDataMappings().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "dataMapping", "VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getDataMappings().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyDataPrototypeMapping( IDataPrototypeMapping o, APIOperationStatus status )
  {
    // Three or more text table mappings are reported with the allowed bounds "0" and "2" and the
    // actual count last. For example, three mappings report "0", "2", "3". Zero, one or two
    // mappings add nothing.
    if ((o.getTextTableMappings().size() > 2 || o.getTextTableMappings().size() < 0) && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED( "textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath( o ), "0", "2", Integer.toString(o.getTextTableMappings().size())));
    }
    // The count check and both reference checks are independent, so one mapping can add up to
    // three entries. secondDataPrototype is reported before firstDataPrototype.
    if (!o.isSecondDataPrototypeValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "secondDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    if (!o.isFirstDataPrototypeValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "firstDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyTextTableMapping( ITextTableMapping o, APIOperationStatus status )
  {
    // identicalMapping and mappingDirection are reported separately, so both can appear for one
    // mapping.
    if (!o.isIdenticalMappingValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "identicalMapping", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    if (!o.isMappingDirectionValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "mappingDirection", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyTextTableValuePair( ITextTableValuePair o, APIOperationStatus status )
  {
    // Each value of the pair is checked on its own; a pair with both invalid adds two entries,
    // firstValue first.
    if (!o.isFirstValueValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "firstValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    if (!o.isSecondValueValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "secondValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyModeInterfaceMapping( IModeInterfaceMapping o, APIOperationStatus status )
  {
    if (!o.isModeMappingValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyClientServerInterfaceMapping( IClientServerInterfaceMapping o, APIOperationStatus status )
  {
    // At least one operation mapping is required, reported through RA9A with "1" as the minimum
    // and the actual count as text.
    if (o.getOperationMappings().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "operationMapping", "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getOperationMappings().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyClientServerOperationMapping( IClientServerOperationMapping o, APIOperationStatus status )
  {
    // secondOperation is checked before firstOperation, so that is the order of the entries when
    // both fail.
    if (!o.isSecondOperationValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "secondOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
    if (!o.isFirstOperationValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "firstOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyTriggerInterfaceMapping( ITriggerInterfaceMapping o, APIOperationStatus status )
  {
    // At least one trigger mapping is required; an empty list reports "1" and "0" through RA9A.
    if (o.getTriggerMappings().size() < 1 && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "triggerMapping", "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath( o ), "1", Integer.toString(o.getTriggerMappings().size())));
    }
  }

  /** See super class for details. */
  @Override
  public void verifyApplicationCompositeDataTypeSubElementRef( IApplicationCompositeDataTypeSubElementRef o, APIOperationStatus status )
  {
    if (!o.isApplicationCompositeElementValid() && status != null) {
      // add status
      status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "applicationCompositeElement", "ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath( o ) ));
    }
  }


}
