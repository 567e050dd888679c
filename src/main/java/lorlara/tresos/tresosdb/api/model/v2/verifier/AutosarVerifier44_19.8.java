package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGeneric;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGrouped;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParam;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisTypeProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IRtePluginProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroupDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Every check in this class follows the same pattern: ask the element whether one property is
 * valid, and on failure add one entry to the status. The first two message arguments are the
 * property name and the element type name, and the third is the class name and path of the nearest
 * identifiable element.
 */
public class AutosarVerifier44_19 extends AbstractVerifier{

@Override
public void verifySwAxisCont( ISwAxisCont element, APIOperationStatus status ) {
  // Each check runs independently, so an element that fails several properties adds one entry per
  // failed property, in the order written here.
  if ( !element. isCategoryValid() ) {
    // With a null status the validity test is still evaluated but nothing is recorded. A null
    // element throws NullPointerException on the first call instead.
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "category" , "SwAxisCont" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
  if ( !element. isSwAxisIndexValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "swAxisIndex" , "SwAxisCont" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
  if ( !element. isSwArraysizeValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "swArraysize" , "SwAxisCont" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
  if ( !element. isSwValuesPhysValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "swValuesPhys" , "SwAxisCont" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

/**
 * No property of this element is checked here, so the method adds nothing to the status.
 */
@Override
public void verifySwSystemconst( ISwSystemconst element, APIOperationStatus status ) {
}

@Override
public void verifySwAxisGeneric( ISwAxisGeneric element, APIOperationStatus status ) {

  // The axis type is the only property checked for a generic axis.
  if ( !element. isSwAxisTypeValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "swAxisType" , "SwAxisGeneric" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifySwAxisType( ISwAxisType element, APIOperationStatus status ) {
}

@Override
public void verifySwGenericAxisParam( ISwGenericAxisParam element, APIOperationStatus status ) {

  if ( !element. isSwGenericAxisParamTypeValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "swGenericAxisParamType" , "SwGenericAxisParam" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifySwAxisGrouped( ISwAxisGrouped element, APIOperationStatus status ) {
}

@Override
public void verifySwAxisIndividual( ISwAxisIndividual element, APIOperationStatus status ) {

  // The minimum and maximum axis point counts are each checked on their own; this method does not
  // compare one against the other.
  if ( !element. isSwMinAxisPointsValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "swMinAxisPoints" , "SwAxisIndividual" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
  if ( !element. isSwMaxAxisPointsValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "swMaxAxisPoints" , "SwAxisIndividual" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifySwGenericAxisParamType( ISwGenericAxisParamType element, APIOperationStatus status ) {
}

@Override
public void verifySwCalprmAxis( ISwCalprmAxis element, APIOperationStatus status ) {

  if ( !element. isSwCalprmAxisTypePropsValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "swCalprmAxisTypeProps" , "SwCalprmAxis" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifySwCalprmAxisSet( ISwCalprmAxisSet element, APIOperationStatus status ) {
}

@Override
public void verifySwCalprmAxisTypeProps( ISwCalprmAxisTypeProps element, APIOperationStatus status ) {
}

@Override
public void verifyDataConstrRule( IDataConstrRule element, APIOperationStatus status ) {
}

@Override
public void verifyInternalConstrs( IInternalConstrs element, APIOperationStatus status ) {
}

@Override
public void verifyScaleConstr( IScaleConstr element, APIOperationStatus status ) {
}

@Override
public void verifyPhysConstrs( IPhysConstrs element, APIOperationStatus status ) {
}

@Override
public void verifyDataConstr( IDataConstr element, APIOperationStatus status ) {
}

@Override
public void verifyTriggerMapping( ITriggerMapping element, APIOperationStatus status ) {

  // Both triggers are checked; an invalid first trigger does not skip the check of the second.
  if ( !element. isFirstTriggerValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "firstTrigger" , "TriggerMapping" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
  if ( !element. isSecondTriggerValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "secondTrigger" , "TriggerMapping" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyTrigger( ITrigger element, APIOperationStatus status ) {
}

@Override
public void verifyFlatInstanceDescriptor( IFlatInstanceDescriptor element, APIOperationStatus status ) {
}

@Override
public void verifyFlatMap( IFlatMap element, APIOperationStatus status ) {

  // A flat map must hold at least one instance. The message carries the required minimum "1" and
  // the actual count, so an empty map reports "1" and "0".
  if ( element. getInstances().size() < 1 ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "instance" , "FlatMap" , getNearestIdentifiableClassNameAndAsPath( element ),  "1" , Integer.toString ( element. getInstances().size() ) ));
  }
}

@Override
public void verifyRtePluginProps( IRtePluginProps element, APIOperationStatus status ) {

  if ( !element. isAssociatedRtePluginValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "associatedRtePlugin" , "RtePluginProps" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifySwServiceArg( ISwServiceArg element, APIOperationStatus status ) {
}

@Override
public void verifyMcGroup( IMcGroup element, APIOperationStatus status ) {
}

@Override
public void verifyMcGroupDataRefSet( IMcGroupDataRefSet element, APIOperationStatus status ) {
}

@Override
public void verifySystem( ISystem element, APIOperationStatus status ) {

  // Only the system version is checked here; the other properties of the system are not verified
  // by this method.
  if ( !element. isSystemVersionValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "systemVersion" , "System" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifySystemMapping( ISystemMapping element, APIOperationStatus status ) {
}

@Override
public void verifyRootSwCompositionPrototype( IRootSwCompositionPrototype element, APIOperationStatus status ) {

  if ( !element. isSoftwareCompositionValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "softwareComposition" , "RootSwCompositionPrototype" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyClientIdDefinition( IClientIdDefinition element, APIOperationStatus status ) {

  // The client ID and the operation reference are checked independently, so a definition can
  // report both failures.
  if ( !element. isClientIdValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "clientId" , "ClientIdDefinition" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
  if ( !element. isClientServerOperationValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "clientServerOperation" , "ClientIdDefinition" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyClientIdDefinitionSet( IClientIdDefinitionSet element, APIOperationStatus status ) {
}

@Override
public void verifyJ1939SharedAddressCluster( IJ1939SharedAddressCluster element, APIOperationStatus status ) {
}

@Override
public void verifyComManagementMapping( IComManagementMapping element, APIOperationStatus status ) {
}

@Override
public void verifySwcToEcuMapping( ISwcToEcuMapping element, APIOperationStatus status ) {

  if ( !element. isEcuInstanceValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "ecuInstance" , "SwcToEcuMapping" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }

  // At least one component must be mapped. An empty list is reported with the minimum "1" and the
  // count "0". This check runs whether or not the ECU instance check above failed, so one element
  // can add two entries.
  if ( element. getComponents().size() < 1 ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "component" , "SwcToEcuMapping" , getNearestIdentifiableClassNameAndAsPath( element ),  "1" , Integer.toString ( element. getComponents().size() ) ));
  }
}

@Override
public void verifySwcToImplMapping( ISwcToImplMapping element, APIOperationStatus status ) {

  // This is the same at-least-one rule as for the ECU mapping. It runs before the implementation
  // check, so when both fail its entry comes first in the status.
  if ( element. getComponents().size() < 1 ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "component" , "SwcToImplMapping" , getNearestIdentifiableClassNameAndAsPath( element ),  "1" , Integer.toString ( element. getComponents().size() ) ));
  }

  if ( !element. isComponentImplementationValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "componentImplementation" , "SwcToImplMapping" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyEcuPartition( IEcuPartition element, APIOperationStatus status ) {

  // Only the user-mode execution flag is checked for an ECU partition.
  if ( !element. isExecInUserModeValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "execInUserMode" , "EcuPartition" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyComponentClustering( IComponentClustering element, APIOperationStatus status ) {

  // An empty clustering is reported with the required minimum "1" and the actual count "0".
  if ( element. getClusteredComponents().size() < 1 ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "clusteredComponent" , "ComponentClustering" , getNearestIdentifiableClassNameAndAsPath( element ),  "1" , Integer.toString ( element. getClusteredComponents().size() ) ));
  }
}

@Override
public void verifyMappingConstraint( IMappingConstraint element, APIOperationStatus status ) {
}

@Override
public void verifyComponentSeparation( IComponentSeparation element, APIOperationStatus status ) {

  final int size = element. getSeparatedComponents().size();
  // Passes only when exactly two separated components are present. Both the lower and the upper
  // bound go into the message as "2", followed by the actual count: three components give "2",
  // "2", "3", and an empty list gives "2", "2", "0".
  if ( size > 2 || size < 2 ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED( "separatedComponent" , "ComponentSeparation" , getNearestIdentifiableClassNameAndAsPath( element ),  "2" , "2" , Integer.toString ( element. getSeparatedComponents().size() ) ));
  }
}

@Override
public void verifySwcToEcuMappingConstraint( ISwcToEcuMappingConstraint element, APIOperationStatus status ) {

  // The constraint type and the component reference are checked independently, so one constraint
  // can add two entries.
  if ( !element. isSwcToEcuMappingConstraintTypeValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "swcToEcuMappingConstraintType" , "SwcToEcuMappingConstraint" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
  if ( !element. isComponentValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "component" , "SwcToEcuMappingConstraint" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyEcuResourceEstimation( IEcuResourceEstimation element, APIOperationStatus status ) {

  if ( !element. isEcuInstanceValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "ecuInstance" , "EcuResourceEstimation" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyApplicationPartition( IApplicationPartition element, APIOperationStatus status ) {
}

@Override
public void verifyApplicationPartitionToEcuPartitionMapping( IApplicationPartitionToEcuPartitionMapping element, APIOperationStatus status ) {
}

@Override
public void verifyJ1939ControllerApplication( IJ1939ControllerApplication element, APIOperationStatus status ) {

  // Only the function ID is checked for a controller application.
  if ( !element. isFunctionIdValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "functionId" , "J1939ControllerApplication" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping( IJ1939ControllerApplicationToJ1939NmNodeMapping element, APIOperationStatus status ) {
}

@Override
public void verifySwcToApplicationPartitionMapping( ISwcToApplicationPartitionMapping element, APIOperationStatus status ) {
}

@Override
public void verifyCanFrameTriggering( ICanFrameTriggering element, APIOperationStatus status ) {

  // Only the addressing mode is checked for a frame triggering.
  if ( !element. isCanAddressingModeValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "canAddressingMode" , "CanFrameTriggering" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyCanFrame( ICanFrame element, APIOperationStatus status ) {
}

@Override
public void verifyRxIdentifierRange( IRxIdentifierRange element, APIOperationStatus status ) {

  if ( !element. isLowerCanIdValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "lowerCanId" , "RxIdentifierRange" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
  // The lower and upper CAN IDs are each checked on their own; the two bounds are not compared
  // with each other here.
  if ( !element. isUpperCanIdValid() ) {
    if ( status != null )
      status .addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "upperCanId" , "RxIdentifierRange" , getNearestIdentifiableClassNameAndAsPath( element ) ));
  }
}

@Override
public void verifyCanCluster( ICanCluster element, APIOperationStatus status ) {
}

@Override
public void verifyCanCommunicationController( ICanCommunicationController element, APIOperationStatus status ) {
}

@Override
public void verifyAbstractCanCommunicationConnector( IAbstractCanCommunicationConnector element, APIOperationStatus status ) {
}}
