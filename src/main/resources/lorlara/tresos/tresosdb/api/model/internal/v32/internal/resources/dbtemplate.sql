-- derived from the DatabaseAccessor calls of model v32
CREATE TABLE ATR_CompuNominatorDenominator_V (
  CompuNominatorDenominator_ID,
  v
);

CREATE TABLE ATR_EcuInstance_ResponseAddress (
  EcuInstance_ID,
  responseAddress
);

CREATE TABLE ATR_EndToEndDescription_DataId (
  EndToEndDescription_ID,
  dataId
);

CREATE TABLE ATR_FreeFormat_ByteValue (
  FreeFormat_ID,
  byteValue
);

CREATE TABLE ATR_SwArraysize_V (
  SwArraysize_ID,
  v
);

CREATE TABLE BSW_BswBehavior (
  ID INTEGER PRIMARY KEY,
  ARPackage_BswBehavior_ID,
  BswBehavior_Module_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE BSW_BswEvent (
  ID INTEGER PRIMARY KEY,
  BswBehavior_Event_ID,
  BswEvent_StartsOnEvent_ID,
  BswEvent_Type,
  category,
  cycleTime,
  delayTime,
  shortName,
  uuid
);

CREATE TABLE BSW_BswModuleDependency (
  ID INTEGER PRIMARY KEY,
  BswModuleDescription_BswModuleDependency_ID,
  category,
  shortName,
  targetModuleId,
  uuid
);

CREATE TABLE BSW_BswModuleDescription (
  ID INTEGER PRIMARY KEY,
  ARPackage_BswModuleDescription_ID,
  category,
  moduleId,
  shortName,
  uuid
);

CREATE TABLE CMN_ARPackage (
  ID INTEGER PRIMARY KEY,
  ARPackage_SubPackage_ID,
  AUTOSAR_TopLevelPackage_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN_AUTOSAR (
  ID INTEGER PRIMARY KEY
);

CREATE TABLE CMN_ByteOrder (
  ID INTEGER PRIMARY KEY,
  ByteOrder_SwBaseType_ID,
  content
);

CREATE TABLE CMN_Code (
  ID INTEGER PRIMARY KEY,
  Implementation_CodeDescriptor_ID,
  category,
  shortName,
  type,
  uuid
);

CREATE TABLE CMN_DataConstr (
  ID INTEGER PRIMARY KEY,
  ARPackage_DataConstr_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN_DataConstrRule (
  ID INTEGER PRIMARY KEY,
  DataConstrRule_DataConstr_ID
);

CREATE TABLE CMN_DataFilter (
  ID INTEGER PRIMARY KEY,
  DataFilter_ReceiverComSpec_ID,
  DataFilter_SignalPort_ID,
  DataFilter_TransmissionModeCondition_ID,
  DataFilter_Type,
  mask,
  max,
  min,
  offset,
  period,
  x
);

CREATE TABLE CMN_ExclusiveArea (
  ID INTEGER PRIMARY KEY,
  BswBehavior_ExclusiveArea_ID,
  InternalBehavior_ExclusiveArea_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN_ExecutableEntity (
  ID INTEGER PRIMARY KEY,
  BswBehavior_Entity_ID,
  BswModuleEntity_ImplementedEntry_ID,
  ExecutableEntity_Type,
  InternalBehavior_Runnable_ID,
  RunnableEntity_BswEntity_ID,
  canBeInvokedConcurrently,
  category,
  interruptCategory,
  interruptSource,
  minimumStartInterval,
  shortName,
  symbol,
  uuid
);

CREATE TABLE CMN_Implementation (
  ID INTEGER PRIMARY KEY,
  ARPackage_Implementation_ID,
  BswImplementation_Behavior_ID,
  Implementation_Type,
  arMajorVersion,
  arMinorVersion,
  arPatchVersion,
  category,
  codeGenerator,
  programmingLanguage,
  requiredRTEVendor,
  shortName,
  swMajorVersion,
  swMinorVersion,
  swPatchVersion,
  uuid,
  vendorApiInfix,
  vendorId
);

CREATE TABLE CMN_InternalConstrs (
  ID INTEGER PRIMARY KEY,
  InternalConstrs_DataConstrRule_ID,
  lowerLimit,
  lowerLimitIntervalType,
  maxDiff,
  maxGradient,
  monotony,
  upperLimit,
  upperLimitIntervalType
);

CREATE TABLE CMN_PhysConstrs (
  ID INTEGER PRIMARY KEY,
  PhysConstrs_DataConstrRule_ID,
  PhysConstrs_Unit_ID,
  lowerLimit,
  lowerLimitIntervalType,
  maxDiff,
  maxGradient,
  monotony,
  upperLimit,
  upperLimitIntervalType
);

CREATE TABLE CMN_ServiceNeeds (
  ID INTEGER PRIMARY KEY,
  BswModuleDependency_ServiceItem_ID,
  InternalBehavior_ServiceNeeds_ID,
  NDataSets,
  NvBlockNeeds_NvBlockDescriptor_ID,
  ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID,
  ObdRatioServiceNeeds_UsedFid_ID,
  ServiceNeeds_Type,
  SwcNvBlockNeeds_DefaultBlock_ID,
  SwcNvBlockNeeds_MirrorBlock_ID,
  activateAtStart,
  category,
  connectionType,
  dataLength,
  enableDeactivation,
  expectedAliveCycle,
  infoType,
  iumprGroup,
  maxAliveCycle,
  maxCommMode,
  minAliveCycle,
  onBoardMonitorId,
  parameterId,
  ramBlockStatusControl,
  readonly,
  reliability,
  resistantToChangedSw,
  restoreAtStart,
  shortName,
  standard,
  storeAtShutdown,
  testId,
  toleratedFailedCycles,
  unitAndScalingId,
  uuid,
  writeOnlyOnce,
  writingFrequency,
  writingPriority
);

CREATE TABLE CMN_SwAddrMethod (
  ID INTEGER PRIMARY KEY,
  ARPackage_SwAddrMethod_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN_SwArraysize (
  ID INTEGER PRIMARY KEY,
  SwArraysize_SwDataDefProps_ID,
  SwArraysize_SwServiceArg_ID
);

CREATE TABLE CMN_SwBaseType (
  ID INTEGER PRIMARY KEY,
  ARPackage_SwBaseType_ID,
  baseTypeEncoding,
  baseTypeSize,
  category,
  maxBaseTypeSize,
  memAlignment,
  shortName,
  uuid
);

CREATE TABLE CMN_SwDataDefProps (
  ID INTEGER PRIMARY KEY,
  SwDataDefProps_ArgumentPrototype_ID,
  SwDataDefProps_ArrayElement_ID,
  SwDataDefProps_BaseType_ID,
  SwDataDefProps_CalprmElementPrototype_ID,
  SwDataDefProps_CompuMethod_ID,
  SwDataDefProps_DataConstr_ID,
  SwDataDefProps_DataElementPrototype_ID,
  SwDataDefProps_InterRunnableVariable_ID,
  SwDataDefProps_NvBlockDataPrototype_ID,
  SwDataDefProps_PrimitiveType_ID,
  SwDataDefProps_RecordElement_ID,
  SwDataDefProps_SwAddrMethod_ID,
  SwDataDefProps_SwPointer0_ID,
  SwDataDefProps_SwRecordLayout_ID,
  SwDataDefProps_SwServiceArg_ID,
  SwDataDefProps_Unit_ID,
  SwDataDefProps_ValueSpecification_ID,
  displayFormat,
  swCalibrationAccess,
  swImplPolicy
);

CREATE TABLE CMN_SwDataDependency (
  ID INTEGER PRIMARY KEY,
  SwDataDependency_SwDataDefProps_ID
);

CREATE TABLE CMN_SwDataDependencyArgs (
  ID INTEGER PRIMARY KEY,
  SwDataDependencyArgs_SwDataDependency_ID
);

CREATE TABLE CMN_SwPointer (
  ID INTEGER PRIMARY KEY,
  SwPointer_SwDataDefProps0_ID
);

CREATE TABLE CMN_SwRecordLayout (
  ID INTEGER PRIMARY KEY,
  ARPackage_SwRecordLayout_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN_SwRecordLayoutGroup (
  ID INTEGER PRIMARY KEY,
  SwRecordLayoutGroup_SwRecordLayout0_ID,
  SwRecordLayoutGroup_SwRecordLayoutGroup0_ID,
  swRecordLayoutComponent,
  swRecordLayoutGroupAxis,
  swRecordLayoutGroupFrom,
  swRecordLayoutGroupIndex,
  swRecordLayoutGroupStep,
  swRecordLayoutGroupTo
);

CREATE TABLE CMN_SwRecordLayoutV (
  ID INTEGER PRIMARY KEY,
  SwRecordLayoutV_BaseType_ID,
  SwRecordLayoutV_SwRecordLayoutGroup_ID,
  SwRecordLayoutV_SwRecordLayout_ID,
  swRecordLayoutVAxis,
  swRecordLayoutVFixValue,
  swRecordLayoutVIndex,
  swRecordLayoutVProp
);

CREATE TABLE CMN_SwService (
  ID INTEGER PRIMARY KEY,
  ARPackage_SwService_ID,
  SwService_Type,
  callType,
  category,
  executionContext,
  isSynchronous,
  serviceId,
  shortName,
  uuid
);

CREATE TABLE CMN_SwServiceAccessedElementSet (
  ID INTEGER PRIMARY KEY,
  SwServiceAccessedElementSet_SwService_ID
);

CREATE TABLE CMN_SwServiceArg (
  ID INTEGER PRIMARY KEY,
  SwServiceArg_SwServiceOfSwServiceReturn_ID,
  SwService_SwServiceArg_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN_SwServiceProps (
  ID INTEGER PRIMARY KEY,
  SwServiceProps_SwService_ID,
  swImplPolicy,
  swServiceReentrance
);

CREATE TABLE CMN_SwTextProps (
  ID INTEGER PRIMARY KEY,
  SwTextProps_SwDataDefProps_ID,
  swFillCharacter
);

CREATE TABLE CMN_SwVariableRef (
  ID INTEGER PRIMARY KEY,
  SwVariableRef_SwDataDefProps_ID
);

CREATE TABLE MAN_CustomAttributes (
  class,
  class_ID,
  name,
  value,
  PRIMARY KEY (class, class_ID, name)
);

CREATE TABLE MAN_OpenReferences (
  ID INTEGER PRIMARY KEY,
  EntityClass,
  EntityID,
  RefName,
  RefPath,
  Siblings
);

CREATE TABLE REF_AtomicSoftwareComponentType_internalBehavior (
  ID,
  AtomicSoftwareComponentType_InternalBehavior_ID
);

CREATE TABLE REF_BswModuleDependency_expectedCallback (
  ID,
  BswModuleDependency_ExpectedCallback_ID
);

CREATE TABLE REF_BswModuleDependency_requiredEntry (
  ID,
  BswModuleDependency_RequiredEntry_ID
);

CREATE TABLE REF_BswModuleDescription_outgoingCallback (
  ID,
  BswModuleDescription_OutgoingCallback_ID
);

CREATE TABLE REF_BswModuleDescription_providedEntry (
  ID,
  BswModuleDescription_ProvidedEntry_ID
);

CREATE TABLE REF_BswModuleEntity_activationPoint (
  ID,
  BswModuleEntity_ActivationPoint_ID
);

CREATE TABLE REF_BswModuleEntity_calledEntry (
  ID,
  BswModuleEntity_CalledEntry_ID
);

CREATE TABLE REF_BswModuleEntity_canEnterExclusiveArea (
  ID,
  BswModuleEntity_CanEnterExclusiveArea_ID
);

CREATE TABLE REF_BswModuleEntity_cancellationPoint (
  ID,
  BswModuleEntity_CancellationPoint_ID
);

CREATE TABLE REF_CanTpConnectionChannel_target (
  ID,
  CanTpConnectionChannel_Target_ID
);

CREATE TABLE REF_ClientServerToSignalGroupMapping_componentPrototype (
  ID,
  ClientServerToSignalGroupMapping_ComponentPrototype_ID
);

CREATE TABLE REF_ComplexDeviceDriverComponentType_bswModuleDescription (
  ID,
  ComplexDeviceDriverComponentType_BswModuleDescription_ID
);

CREATE TABLE REF_ComponentClustering_clusteredComponent_componentPrototype (
  ID,
  ComponentClustering_clusteredComponent_ComponentPrototype_ID
);

CREATE TABLE REF_ComponentSeparation_separatedComponent_componentPrototype (
  ID,
  ComponentSeparation_separatedComponent_ComponentPrototype_ID
);

CREATE TABLE REF_DataPrototypeRef_DataPrototype_compositionComponentPrototype (
  ID,
  DataPrototypeRef_DataPrototype_CompositionComponentPrototype_ID
);

CREATE TABLE REF_EcuAbstractionComponentType_bswModuleDescription (
  ID,
  EcuAbstractionComponentType_BswModuleDescription_ID
);

CREATE TABLE REF_EcuInstance_associatedIPduGroup (
  ID,
  EcuInstance_AssociatedIPduGroup_ID
);

CREATE TABLE REF_EcuInstance_associatedPdurIPduGroup (
  ID,
  EcuInstance_AssociatedPdurIPduGroup_ID
);

CREATE TABLE REF_EcuResourceEstimation_swCompToEcuMapping (
  ID,
  EcuResourceEstimation_SwCompToEcuMapping_ID
);

CREATE TABLE REF_EndToEndProtectionDataElementPrototype_dataElement_componentPrototype (
  ID,
  EndToEndProtectionDataElementPrototype_dataElement_ComponentPrototype_ID
);

CREATE TABLE REF_FlexRayTpConnection_target (
  ID,
  FlexRayTpConnection_Target_ID
);

CREATE TABLE REF_FlexRayTpConnection_transmitPdu (
  ID,
  FlexRayTpConnection_TransmitPdu_ID
);

CREATE TABLE REF_FlexrayFifoConfiguration_channel (
  ID,
  FlexrayFifoConfiguration_Channel_ID
);

CREATE TABLE REF_FlexrayIsoTpConnection_receiver (
  ID,
  FlexrayIsoTpConnection_Receiver_ID
);

CREATE TABLE REF_FlexrayIsoTpPduPool_nPdu (
  ID,
  FlexrayIsoTpPduPool_NPdu_ID
);

CREATE TABLE REF_FlexrayTpChannel_nPdu (
  ID,
  FlexrayTpChannel_NPdu_ID
);

CREATE TABLE REF_ForbiddenSignalPath_physicalChannel (
  ID,
  ForbiddenSignalPath_PhysicalChannel_ID
);

CREATE TABLE REF_FrameTriggering_framePort (
  ID,
  FrameTriggering_FramePort_ID
);

CREATE TABLE REF_FrameTriggering_iPduTriggering (
  ID,
  FrameTriggering_IPduTriggering_ID
);

CREATE TABLE REF_IPduGroup_containedIPduGroups (
  ID,
  IPduGroup_ContainedIPduGroups_ID
);

CREATE TABLE REF_IPduGroup_iPdu (
  ID,
  IPduGroup_IPdu_ID
);

CREATE TABLE REF_IPduTriggering_iPduPort (
  ID,
  IPduTriggering_IPduPort_ID
);

CREATE TABLE REF_IPduTriggering_iSignalTriggering (
  ID,
  IPduTriggering_ISignalTriggering_ID
);

CREATE TABLE REF_ISignalTriggering_iSignalPort (
  ID,
  ISignalTriggering_ISignalPort_ID
);

CREATE TABLE REF_InternalBehavior_implementation (
  ID,
  InternalBehavior_Implementation_ID
);

CREATE TABLE REF_LinTpChannel_target (
  ID,
  LinTpChannel_Target_ID
);

CREATE TABLE REF_OperationPrototype_possibleError (
  ID,
  OperationPrototype_PossibleError_ID
);

CREATE TABLE REF_PdurIPduGroup_iPdu (
  ID,
  PdurIPduGroup_IPdu_ID
);

CREATE TABLE REF_PermissibleSignalPath_physicalChannel (
  ID,
  PermissibleSignalPath_PhysicalChannel_ID
);

CREATE TABLE REF_PncMapping_pncGroup (
  ID,
  PncMapping_PncGroup_ID
);

CREATE TABLE REF_PncMapping_vfc_componentPrototype (
  ID,
  PncMapping_vfc_ComponentPrototype_ID
);

CREATE TABLE REF_PncMapping_wakeupFrame (
  ID,
  PncMapping_WakeupFrame_ID
);

CREATE TABLE REF_PortGroup_innerGroup_componentPrototype (
  ID,
  PortGroup_innerGroup_ComponentPrototype_ID
);

CREATE TABLE REF_PortGroup_outerPort (
  ID,
  PortGroup_OuterPort_ID
);

CREATE TABLE REF_RunnableEntity_canEnterExclusiveArea (
  ID,
  RunnableEntity_CanEnterExclusiveArea_ID
);

CREATE TABLE REF_RunnableEntity_perInstanceCalprmAccess (
  ID,
  RunnableEntity_PerInstanceCalprmAccess_ID
);

CREATE TABLE REF_RunnableEntity_readVariable (
  ID,
  RunnableEntity_ReadVariable_ID
);

CREATE TABLE REF_RunnableEntity_runsInsideExclusiveArea (
  ID,
  RunnableEntity_RunsInsideExclusiveArea_ID
);

CREATE TABLE REF_RunnableEntity_sharedCalprmAccess (
  ID,
  RunnableEntity_SharedCalprmAccess_ID
);

CREATE TABLE REF_RunnableEntity_triggeredByEvent (
  ID,
  RunnableEntity_TriggeredByEvent_ID
);

CREATE TABLE REF_RunnableEntity_writtenVariable (
  ID,
  RunnableEntity_WrittenVariable_ID
);

CREATE TABLE REF_SenderReceiverToSignalGroupMapping_componentPrototype (
  ID,
  SenderReceiverToSignalGroupMapping_ComponentPrototype_ID
);

CREATE TABLE REF_SenderReceiverToSignalMapping_componentPrototype (
  ID,
  SenderReceiverToSignalMapping_ComponentPrototype_ID
);

CREATE TABLE REF_ServiceComponentType_bswModuleDescription (
  ID,
  ServiceComponentType_BswModuleDescription_ID
);

CREATE TABLE REF_ServiceConnectorPrototype_applicationPort_componentPrototype (
  ID,
  ServiceConnectorPrototype_applicationPort_ComponentPrototype_ID
);

CREATE TABLE REF_SubstitutionFrame_substitutedFrame (
  ID,
  SubstitutionFrame_SubstitutedFrame_ID
);

CREATE TABLE REF_SwCompToEcuMapping_component_componentPrototype (
  ID,
  SwCompToEcuMapping_component_ComponentPrototype_ID
);

CREATE TABLE REF_SwCompToImplMapping_component_componentPrototype (
  ID,
  SwCompToImplMapping_component_ComponentPrototype_ID
);

CREATE TABLE REF_SwRecordLayoutGroup_swRecordLayout (
  ID,
  SwRecordLayoutGroup_SwRecordLayout_ID
);

CREATE TABLE REF_SwcNvBlockNeeds_nvDataPortPrototype (
  ID,
  SwcNvBlockNeeds_NvDataPortPrototype_ID
);

CREATE TABLE REF_SwcToEcuMappingConstraint_component_componentPrototype (
  ID,
  SwcToEcuMappingConstraint_component_ComponentPrototype_ID
);

CREATE TABLE REF_SwcToEcuMappingConstraint_ecuInstance (
  ID,
  SwcToEcuMappingConstraint_EcuInstance_ID
);

CREATE TABLE REF_SwcToSwcOperationArguments_operation_componentPrototype (
  ID,
  SwcToSwcOperationArguments_operation_ComponentPrototype_ID
);

CREATE TABLE REF_SwcToSwcSignal_dataElement_componentPrototype (
  ID,
  SwcToSwcSignal_dataElement_ComponentPrototype_ID
);

CREATE TABLE REF_SystemSignalGroup_systemSignal (
  ID,
  SystemSignalGroup_SystemSignal_ID
);

CREATE TABLE REF_System_IPduGroup (
  ID,
  System_IPduGroup_ID
);

CREATE TABLE REF_System_ISignal (
  ID,
  System_ISignal_ID
);

CREATE TABLE REF_System_communicationCluster (
  ID,
  System_CommunicationCluster_ID
);

CREATE TABLE REF_System_ecuInstance (
  ID,
  System_EcuInstance_ID
);

CREATE TABLE REF_System_frame (
  ID,
  System_Frame_ID
);

CREATE TABLE REF_System_gateway (
  ID,
  System_Gateway_ID
);

CREATE TABLE REF_System_pdu (
  ID,
  System_Pdu_ID
);

CREATE TABLE REF_System_pdurIPduGroup (
  ID,
  System_PdurIPduGroup_ID
);

CREATE TABLE REF_TpNode_connector (
  ID,
  TpNode_Connector_ID
);

CREATE TABLE SWC_ARLimit (
  ID INTEGER PRIMARY KEY,
  ARLimit_RangeOfLowerLimit_ID,
  ARLimit_RangeOfUpperLimit_ID,
  intervalType,
  value
);

CREATE TABLE SWC_ApplicationError (
  ID INTEGER PRIMARY KEY,
  ClientServerInterface_PossibleError_ID,
  category,
  errorCode,
  shortName,
  uuid
);

CREATE TABLE SWC_ArgumentPrototype (
  ID INTEGER PRIMARY KEY,
  ArgumentPrototype_Type_ID,
  OperationPrototype_Argument_ID,
  category,
  direction,
  shortName,
  uuid
);

CREATE TABLE SWC_ArrayElement (
  ID INTEGER PRIMARY KEY,
  ArrayElement_ArrayType_ID,
  ArrayElement_Type_ID,
  category,
  maxNumberOfElements,
  shortName,
  uuid
);

CREATE TABLE SWC_AssemblyConnectorPrototype_provider (
  ID INTEGER PRIMARY KEY,
  AssemblyConnectorPrototype_provider_AssemblyConnectorPrototype_ID,
  AssemblyConnectorPrototype_provider_ComponentPrototype_ID,
  AssemblyConnectorPrototype_provider_PPortPrototype_ID
);

CREATE TABLE SWC_AssemblyConnectorPrototype_requester (
  ID INTEGER PRIMARY KEY,
  AssemblyConnectorPrototype_requester_AssemblyConnectorPrototype_ID,
  AssemblyConnectorPrototype_requester_ComponentPrototype_ID,
  AssemblyConnectorPrototype_requester_RPortPrototype_ID
);

CREATE TABLE SWC_CalprmAccess (
  ID INTEGER PRIMARY KEY,
  RunnableEntity_CalprmAccess_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_CalprmAccess_CalprmElementPrototype (
  ID INTEGER PRIMARY KEY,
  CalprmAccess_CalprmElementPrototype_CalprmAccess_ID,
  CalprmAccess_CalprmElementPrototype_CalprmElementPrototype_ID,
  CalprmAccess_CalprmElementPrototype_ComponentPrototype_ID,
  CalprmAccess_CalprmElementPrototype_PortPrototype_ID
);

CREATE TABLE SWC_CalprmElementPrototype (
  ID INTEGER PRIMARY KEY,
  CalprmElementPrototype_NvBlockDescriptor_ID,
  CalprmElementPrototype_Type_ID,
  CalprmInterface_CalprmElement_ID,
  InternalBehavior_PerInstanceCalprm_ID,
  InternalBehavior_SharedCalprm_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_ComponentPrototype (
  ID INTEGER PRIMARY KEY,
  ComponentPrototype_Type_ID,
  CompositionType_Component_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_ComponentType (
  ID INTEGER PRIMARY KEY,
  ARPackage_ComponentType_ID,
  ComponentType_Type,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_Compu (
  ID INTEGER PRIMARY KEY,
  Compu_CompuMethodOfCompuInternalToPhys_ID,
  Compu_CompuMethodOfCompuPhysToInternal_ID
);

CREATE TABLE SWC_CompuConst (
  ID INTEGER PRIMARY KEY,
  CompuConst_CompuScaleOfCompuConst_ID,
  CompuConst_CompuScale_ID,
  CompuConst_Compu_ID,
  v,
  vt,
  vtXmlspace
);

CREATE TABLE SWC_CompuMethod (
  ID INTEGER PRIMARY KEY,
  ARPackage_CompuMethod_ID,
  CompuMethod_Unit_ID,
  category,
  displayFormat,
  shortName,
  uuid
);

CREATE TABLE SWC_CompuNominatorDenominator (
  ID INTEGER PRIMARY KEY,
  CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID,
  CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID
);

CREATE TABLE SWC_CompuRationalCoeffs (
  ID INTEGER PRIMARY KEY,
  CompuRationalCoeffs_CompuScale_ID
);

CREATE TABLE SWC_CompuScale (
  ID INTEGER PRIMARY KEY,
  CompuScale_Compu_ID,
  lowerLimit,
  lowerLimitIntervalType,
  shortLabel,
  symbol,
  upperLimit,
  upperLimitIntervalType
);

CREATE TABLE SWC_ConnectorPrototype (
  ID INTEGER PRIMARY KEY,
  CompositionType_Connector_ID,
  ConnectorPrototype_Type,
  DelegationConnectorPrototype_OuterPort_ID,
  EcuSwComposition_Connector_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_ConstantSpecification (
  ID INTEGER PRIMARY KEY,
  ARPackage_ConstantSpecification_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_DataElementPrototype (
  ID INTEGER PRIMARY KEY,
  DataElementPrototype_Type_ID,
  NvDataInterface_NvData_ID,
  SenderReceiverInterface_DataElement_ID,
  category,
  isQueued,
  shortName,
  uuid
);

CREATE TABLE SWC_DataPrototypeRef (
  ID INTEGER PRIMARY KEY,
  DataPrototypeRef_NvBlockDataMappingOfReadNvData_ID,
  DataPrototypeRef_NvBlockDataMappingOfWrittenNvData_ID
);

CREATE TABLE SWC_DataPrototypeRef_DataPrototype (
  ID INTEGER PRIMARY KEY,
  DataPrototypeRef_DataPrototype_ComponentPrototype_ID,
  DataPrototypeRef_DataPrototype_DataPrototypeRef_ID,
  DataPrototypeRef_DataPrototype_DataPrototype_ID,
  DataPrototypeRef_DataPrototype_PortPrototype_ID
);

CREATE TABLE SWC_DataReadAccess (
  ID INTEGER PRIMARY KEY,
  DataReadAccess_DataElementPrototype_ID,
  DataReadAccess_RPortPrototype_ID,
  RunnableEntity_DataReadAccess_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_DataReceivePoint (
  ID INTEGER PRIMARY KEY,
  DataReceivePoint_DataElementPrototype_ID,
  DataReceivePoint_RPortPrototype_ID,
  RunnableEntity_DataReceivePoint_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_DataReceivedEvent_data (
  ID INTEGER PRIMARY KEY,
  DataReceivedEvent_data_DataElementPrototype_ID,
  DataReceivedEvent_data_DataReceivedEvent_ID,
  DataReceivedEvent_data_RPortPrototype_ID
);

CREATE TABLE SWC_DataSendPoint (
  ID INTEGER PRIMARY KEY,
  DataSendPoint_DataElementPrototype_ID,
  DataSendPoint_PPortPrototype_ID,
  RunnableEntity_DataSendPoint_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_DataWriteAccess (
  ID INTEGER PRIMARY KEY,
  DataWriteAccess_DataElementPrototype_ID,
  DataWriteAccess_PPortPrototype_ID,
  RunnableEntity_DataWriteAccess_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_Datatype (
  ID INTEGER PRIMARY KEY,
  ARPackage_Datatype_ID,
  Datatype_Type,
  allowNaN,
  category,
  encoding_Enum,
  encoding_String,
  maxNumberOfChars,
  numberOfBits,
  shortName,
  uuid
);

CREATE TABLE SWC_DelegationConnectorPrototype_innerPort (
  ID INTEGER PRIMARY KEY,
  DelegationConnectorPrototype_innerPort_ComponentPrototype_ID,
  DelegationConnectorPrototype_innerPort_DelegationConnectorPrototype_ID,
  DelegationConnectorPrototype_innerPort_PortPrototype_ID
);

CREATE TABLE SWC_EcuSwComposition (
  ID INTEGER PRIMARY KEY,
  ARPackage_EcuSwComposition_ID,
  EcuSwComposition_EcuExtract_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_EndToEndDescription (
  ID INTEGER PRIMARY KEY,
  EndToEndDescription_EndToEndProtection_ID,
  category,
  counterOffset,
  crcOffset,
  dataIdMode,
  dataLength,
  maxDeltaCounterInit,
  maxNoNewOrRepeatedData,
  syncCounterInit
);

CREATE TABLE SWC_EndToEndProtection (
  ID INTEGER PRIMARY KEY,
  EndToEndProtectionSet_EndToEndProtection_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_EndToEndProtectionDataElementPrototype (
  ID INTEGER PRIMARY KEY,
  EndToEndProtectionDataElementPrototype_EndToEndProtection_ID
);

CREATE TABLE SWC_EndToEndProtectionDataElementPrototype_dataElement (
  ID INTEGER PRIMARY KEY,
  EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfReceiver_ID,
  EndToEndProtectionDataElementPrototype_dataElement_EndToEndProtectionDataElementPrototypeOfSender_ID,
  EndToEndProtectionDataElementPrototype_dataElement_PortPrototype_ID,
  EndToEndProtectionDataElementPrototype_dataElement_TargetDataPrototype_ID
);

CREATE TABLE SWC_EndToEndProtectionSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_EndToEndProtectionSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_InterRunnableVariable (
  ID INTEGER PRIMARY KEY,
  InterRunnableVariable_InitValue_ID,
  InterRunnableVariable_Type_ID,
  InternalBehavior_InterRunnableVariable_ID,
  category,
  communicationApproach,
  shortName,
  uuid
);

CREATE TABLE SWC_InternalBehavior (
  ID INTEGER PRIMARY KEY,
  ARPackage_InternalBehavior_ID,
  category,
  shortName,
  supportsMultipleInstantiation,
  uuid
);

CREATE TABLE SWC_LocalParameterInitValueAssignment (
  ID INTEGER PRIMARY KEY,
  LocalParameterInitValueAssignment_InitValue_ID,
  LocalParameterInitValueAssignment_InternalBehavior_ID,
  LocalParameterInitValueAssignment_Parameter_ID
);

CREATE TABLE SWC_ModeDeclaration (
  ID INTEGER PRIMARY KEY,
  ModeDeclarationGroup_ModeDeclaration_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_ModeDeclarationGroup (
  ID INTEGER PRIMARY KEY,
  ARPackage_ModeDeclarationGroup_ID,
  ModeDeclarationGroup_InitialMode_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_ModeDeclarationGroupPrototype (
  ID INTEGER PRIMARY KEY,
  ModeDeclarationGroupPrototype_Type_ID,
  SenderReceiverInterface_ModeGroup_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_ModeDisablingDependency (
  ID INTEGER PRIMARY KEY,
  ModeDisablingDependency_RTEEvent_ID
);

CREATE TABLE SWC_ModeDisablingDependency_dependentOnMode (
  ID INTEGER PRIMARY KEY,
  ModeDisablingDependency_dependentOnMode_ModeDeclarationGroupPrototype_ID,
  ModeDisablingDependency_dependentOnMode_ModeDeclaration_ID,
  ModeDisablingDependency_dependentOnMode_ModeDisablingDependency_ID,
  ModeDisablingDependency_dependentOnMode_RPortPrototype_ID
);

CREATE TABLE SWC_ModeSwitchPoint (
  ID INTEGER PRIMARY KEY,
  ModeSwitchPoint_ModeDeclarationGroupPrototype_ID,
  ModeSwitchPoint_PPortPrototype_ID,
  RunnableEntity_ModeSwitchPoint_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_ModeSwitchedAckRequest (
  ID INTEGER PRIMARY KEY,
  ModeSwitchedAckRequest_ModeSwitchComSpec_ID,
  timeout
);

CREATE TABLE SWC_NvBlockDataMapping (
  ID INTEGER PRIMARY KEY,
  NvBlockDataMapping_NvBlockDescriptor_ID
);

CREATE TABLE SWC_NvBlockDataPrototype (
  ID INTEGER PRIMARY KEY,
  NvBlockDataPrototype_NvBlockDescriptor_ID,
  NvBlockDataPrototype_Type_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_NvBlockDescriptor (
  ID INTEGER PRIMARY KEY,
  NvBlockDescriptor_RamBlockInitValue_ID,
  NvBlockDescriptor_RomBlockInitValue_ID,
  NvBlockSwComponentType_NvBlockDescriptor_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_NvRamBlockDataPrototypeRef (
  ID INTEGER PRIMARY KEY,
  NvRamBlockDataPrototypeRef_ArgumentPrototype_ID,
  NvRamBlockDataPrototypeRef_ArrayElement_ID,
  NvRamBlockDataPrototypeRef_CalprmElementPrototype_ID,
  NvRamBlockDataPrototypeRef_DataElementPrototype_ID,
  NvRamBlockDataPrototypeRef_InterRunnableVariable_ID,
  NvRamBlockDataPrototypeRef_NvBlockDataMapping_ID,
  NvRamBlockDataPrototypeRef_NvBlockDataPrototype_ID,
  NvRamBlockDataPrototypeRef_RecordElement_ID,
  NvRamBlockDataPrototypeRef_ValueSpecification_ID,
  arrayIndex
);

CREATE TABLE SWC_OperationPrototype (
  ID INTEGER PRIMARY KEY,
  ClientServerInterface_Operation_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_PPortComSpec (
  ID INTEGER PRIMARY KEY,
  ModeSwitchComSpec_ModeGroup_ID,
  NvProvideComSpec_NvDataElement_ID,
  NvProvideComSpec_RamBlockInitValue_ID,
  NvProvideComSpec_RomBlockInitValue_ID,
  PPortComSpec_PPortPrototype_ID,
  PPortComSpec_Type,
  ParameterProvideComSpec_InitValue_ID,
  ParameterProvideComSpec_Parameter_ID,
  SenderComSpec_DataElement_ID,
  ServerComSpec_Operation_ID,
  UnqueuedSenderComSpec_InitValue_ID,
  canInvalidate,
  queueLength,
  usesEndToEndProtection
);

CREATE TABLE SWC_PerInstanceMemory (
  ID INTEGER PRIMARY KEY,
  InternalBehavior_PerInstanceMemory_ID,
  category,
  shortName,
  type,
  typeDefinition,
  uuid
);

CREATE TABLE SWC_PerInstanceMemorySize (
  ID INTEGER PRIMARY KEY,
  PerInstanceMemorySize_PerInstanceMemory_ID,
  PerInstanceMemorySize_SwcImplementation_ID,
  alignment,
  size
);

CREATE TABLE SWC_PhysicalDimension (
  ID INTEGER PRIMARY KEY,
  ARPackage_PhysicalDimension_ID,
  category,
  currentExp,
  lengthExp,
  luminousIntensityExp,
  massExp,
  molarAmountExp,
  shortName,
  temperatureExp,
  timeExp,
  uuid
);

CREATE TABLE SWC_PortAPIOption (
  ID INTEGER PRIMARY KEY,
  PortAPIOption_InternalBehavior_ID,
  PortAPIOption_Port_ID,
  enableTakeAddress,
  indirectAPI
);

CREATE TABLE SWC_PortGroup (
  ID INTEGER PRIMARY KEY,
  ComponentType_PortGroup_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_PortGroup_innerGroup (
  ID INTEGER PRIMARY KEY,
  PortGroup_innerGroup_PortGroup0_ID,
  PortGroup_innerGroup_PortGroup_ID
);

CREATE TABLE SWC_PortInterface (
  ID INTEGER PRIMARY KEY,
  ARPackage_PortInterface_ID,
  PortInterface_Type,
  category,
  isService,
  shortName,
  uuid
);

CREATE TABLE SWC_PortPrototype (
  ID INTEGER PRIMARY KEY,
  ComponentType_Port_ID,
  PPortPrototype_ProvidedInterface_ID,
  PortPrototype_Type,
  RPortPrototype_RequiredInterface_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_RPortComSpec (
  ID INTEGER PRIMARY KEY,
  ClientComSpec_Operation_ID,
  NvRequireComSpec_InitValue_ID,
  NvRequireComSpec_NvDataElement_ID,
  ParameterRequireComSpec_InitValue_ID,
  ParameterRequireComSpec_Parameter_ID,
  RPortComSpec_RPortPrototype_ID,
  RPortComSpec_Type,
  ReceiverComSpec_DataElement_ID,
  UnqueuedReceiverComSpec_InitValue_ID,
  aliveTimeout,
  enableUpdate,
  handleInvalid,
  handleNeverReceived,
  maxDeltaCounterInit,
  maxNoNewOrRepeatedData,
  queueLength,
  resyncTime,
  syncCounterInit,
  usesEndToEndProtection
);

CREATE TABLE SWC_RTEEvent (
  ID INTEGER PRIMARY KEY,
  AsynchronousServerCallReturnsEvent_EventSource_ID,
  DataReceiveErrorEvent_DataElementPrototype_ID,
  DataReceiveErrorEvent_RPortPrototype_ID,
  DataSendCompletedEvent_EventSource_ID,
  InternalBehavior_Event_ID,
  ModeSwitchEvent_ModeDeclarationGroupPrototype_ID,
  ModeSwitchEvent_ModeDeclaration_ID,
  ModeSwitchEvent_RPortPrototype_ID,
  ModeSwitchedAckEvent_EventSource_ID,
  OperationInvokedEvent_OperationPrototype_ID,
  OperationInvokedEvent_PPortPrototype_ID,
  RTEEvent_Type,
  activation,
  category,
  period,
  shortName,
  uuid
);

CREATE TABLE SWC_RecordElement (
  ID INTEGER PRIMARY KEY,
  RecordElement_Type_ID,
  RecordType_Element_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_RoleBasedPPortAssignment (
  ID INTEGER PRIMARY KEY,
  RoleBasedPPortAssignment_PPortPrototype_ID,
  RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID,
  RoleBasedPPortAssignment_SwcDiagnosticCommunicationNeeds_ID,
  RoleBasedPPortAssignment_SwcDiagnosticEventNeeds_ID,
  RoleBasedPPortAssignment_SwcNvBlockNeeds_ID,
  RoleBasedPPortAssignment_SwcObdControlServiceNeeds_ID,
  RoleBasedPPortAssignment_SwcObdInfoServiceNeeds_ID,
  RoleBasedPPortAssignment_SwcObdMonitorServiceNeeds_ID,
  RoleBasedPPortAssignment_SwcObdPidServiceNeeds_ID,
  role
);

CREATE TABLE SWC_RoleBasedPortAssignment (
  ID INTEGER PRIMARY KEY,
  RoleBasedPortAssignment_NvBlockDescriptor_ID,
  RoleBasedPortAssignment_PortPrototype_ID,
  role
);

CREATE TABLE SWC_RoleBasedRPortAssignment (
  ID INTEGER PRIMARY KEY,
  RoleBasedRPortAssignment_RPortPrototype_ID,
  RoleBasedRPortAssignment_SwcComMgrUserNeeds_ID,
  RoleBasedRPortAssignment_SwcDiagnosticCommunicationNeeds_ID,
  RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID,
  RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID,
  RoleBasedRPortAssignment_SwcFunctionInhibitionNeeds_ID,
  RoleBasedRPortAssignment_SwcNvBlockNeeds_ID,
  RoleBasedRPortAssignment_SwcObdRatioServiceNeeds_ID,
  RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID,
  role
);

CREATE TABLE SWC_RunnableEntityArgument (
  ID INTEGER PRIMARY KEY,
  RunnableEntityArgument_RunnableEntity_ID,
  symbol
);

CREATE TABLE SWC_ServerCallPoint (
  ID INTEGER PRIMARY KEY,
  RunnableEntity_ServerCallPoint_ID,
  ServerCallPoint_OperationPrototype_ID,
  ServerCallPoint_RPortPrototype_ID,
  ServerCallPoint_Type,
  category,
  shortName,
  timeout,
  uuid
);

CREATE TABLE SWC_ServiceComponentPrototype (
  ID INTEGER PRIMARY KEY,
  EcuSwComposition_Component_ID,
  ServiceComponentPrototype_ServiceComponent_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC_ServiceConnectorPrototype_applicationPort (
  ID INTEGER PRIMARY KEY,
  ServiceConnectorPrototype_applicationPort_PortPrototype_ID,
  ServiceConnectorPrototype_applicationPort_ServiceConnectorPrototype_ID,
  ServiceConnectorPrototype_applicationPort_SoftwareComposition_ID
);

CREATE TABLE SWC_ServiceConnectorPrototype_servicePort (
  ID INTEGER PRIMARY KEY,
  ServiceConnectorPrototype_servicePort_PortPrototype_ID,
  ServiceConnectorPrototype_servicePort_ServiceComponentPrototype_ID,
  ServiceConnectorPrototype_servicePort_ServiceConnectorPrototype_ID
);

CREATE TABLE SWC_SymbolProps (
  ID INTEGER PRIMARY KEY,
  SymbolProps_AtomicSoftwareComponentType_ID,
  category,
  shortName,
  symbol,
  uuid
);

CREATE TABLE SWC_TransmissionAcknowledgementRequest (
  ID INTEGER PRIMARY KEY,
  TransmissionAcknowledgementRequest_SenderComSpec_ID,
  timeout
);

CREATE TABLE SWC_Unit (
  ID INTEGER PRIMARY KEY,
  ARPackage_Unit_ID,
  Unit_PhysicalDimension_ID,
  category,
  displayName,
  factorSiToUnit,
  offsetSiToUnit,
  shortName,
  uuid
);

CREATE TABLE SWC_ValueSpecification (
  ID INTEGER PRIMARY KEY,
  ArraySpecification_Element_ID,
  ConstantReference_Constant_ID,
  PortAPIOption_PortArgValue_ID,
  PrimitiveSpecification_SwDataDefPropsOfInvalidValue_ID,
  RecordSpecification_Element_ID,
  ValueSpecification_ConstantSpecification_ID,
  ValueSpecification_Type,
  ValueSpecification_Type_ID,
  category,
  shortName,
  uuid,
  value_Boolean,
  value_Float,
  value_Integer,
  value_String
);

CREATE TABLE SWC_Vf (
  ID INTEGER PRIMARY KEY,
  Vf_CompuConst_ID,
  Vf_CompuNominatorDenominator_ID,
  Vf_SwArraysize_ID,
  Vf_SwTextProps_ID,
  value
);

CREATE TABLE SWC_WaitPoint (
  ID INTEGER PRIMARY KEY,
  RunnableEntity_WaitPoint_ID,
  WaitPoint_Trigger_ID,
  category,
  shortName,
  timeout,
  uuid
);

CREATE TABLE SYS_AbsolutelyScheduledTiming (
  ID INTEGER PRIMARY KEY,
  AbsolutelyScheduledTiming_FlexrayFrameTriggering_ID,
  slotID
);

CREATE TABLE SYS_AbstractCanCommunicationControllerAttributes (
  ID INTEGER PRIMARY KEY,
  AbstractCanCommunicationControllerAttributes_CanCommunicationController_ID,
  AbstractCanCommunicationControllerAttributes_Type,
  maxNumberOfTimeQuantaPerBit,
  maxSamplePoint,
  maxSyncJumpWidth,
  minNumberOfTimeQuantaPerBit,
  minSamplePoint,
  minSyncJumpWidth,
  numberOfSamples,
  propagationDelay,
  syncJumpWidth,
  timeSeg1,
  timeSeg2
);

CREATE TABLE SYS_AbstractSignal (
  ID INTEGER PRIMARY KEY,
  ARPackage_AbstractSignal_ID,
  AbstractSignal_Type,
  SystemSignal_DataType_ID,
  SystemSignal_InitValue_ID,
  category,
  length,
  shortName,
  uuid
);

CREATE TABLE SYS_ApplicationErrorMapping (
  ID INTEGER PRIMARY KEY,
  ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID,
  ApplicationErrorMapping_SystemSignal_ID
);

CREATE TABLE SYS_ClientIdMapping (
  ID INTEGER PRIMARY KEY,
  ClientIdMapping_ClientServerToSignalGroupMapping_ID,
  ClientIdMapping_SystemSignal_ID
);

CREATE TABLE SYS_ClientServerArrayElementMapping (
  ID INTEGER PRIMARY KEY,
  ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID,
  ClientServerArrayElementMapping_Signal_ID
);

CREATE TABLE SYS_ClientServerCompositeTypeMapping (
  ID INTEGER PRIMARY KEY,
  ClientServerCompositeTypeMapping_Argument_ID,
  ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID,
  ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID,
  ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID,
  ClientServerCompositeTypeMapping_Type
);

CREATE TABLE SYS_ClientServerPrimitiveTypeMapping (
  ID INTEGER PRIMARY KEY,
  ClientServerPrimitiveTypeMapping_Argument_ID,
  ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID,
  ClientServerPrimitiveTypeMapping_SystemSignal_ID
);

CREATE TABLE SYS_ClientServerRecordElementMapping (
  ID INTEGER PRIMARY KEY,
  ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID,
  ClientServerRecordElementMapping_RecordElement_ID,
  ClientServerRecordElementMapping_Signal_ID
);

CREATE TABLE SYS_CommConnectorPort (
  ID INTEGER PRIMARY KEY,
  CommConnectorPort_Type,
  CommunicationConnector_EcuCommPortInstance_ID,
  category,
  communicationDirection,
  shortName,
  timeout,
  uuid
);

CREATE TABLE SYS_CommunicationCluster (
  ID INTEGER PRIMARY KEY,
  ARPackage_CommunicationCluster_ID,
  CommunicationCluster_Type,
  actionPointOffset,
  bit,
  busGuardianEnablePart,
  casRxLowMax,
  casRxLowMin,
  category,
  coldStartAttempts,
  cycle,
  cycleCountMax,
  dynamicSlotIdlePhase,
  ignoreAfterTx,
  listenNoise,
  macroInitialOffset,
  macroPerCycle,
  macrotickDuration,
  maxFrameLength,
  maxInitialisationError,
  maxPropagationDelay,
  maxWithoutClockCorrectionFatal,
  maxWithoutClockCorrectionPassive,
  minPropagationDelay,
  minislotActionPointOffset,
  minislotDuration,
  networkIdleTime,
  networkManagementVectorLength,
  nmBusLoadReductionActive,
  nmBusLoadReductionEnabled,
  nmCoordinatorSyncPrio,
  nmDataCycle,
  nmGlobalCoordinatorTime,
  nmImmediateNmCycleTime,
  nmImmediateNmTransmissions,
  nmImmediateRestartEnabled,
  nmLowerCanId,
  nmMsgCycleTime,
  nmNodeDetectionEnabled,
  nmNodeIdEnabled,
  nmReadySleepCount,
  nmRemoteSleepIndicationTime,
  nmRepeatMessageStateTime,
  nmRepeatMessageSupport,
  nmRepeatMessageTime,
  nmRepetitionCycle,
  nmTimeoutTime,
  nmUpperCanId,
  nmVotingCycle,
  nmWaitBusSleepTime,
  numberOfCycles,
  numberOfMinislots,
  numberOfStaticSlots,
  offsetCorrectionMax,
  offsetCorrectionStart,
  payloadLengthStatic,
  protocolName,
  protocolVersion,
  sampleClockPeriod,
  shortName,
  speed,
  staticSlotDuration,
  symbolWindow,
  symbolWindowActionPointOffset,
  syncFrameIDCountMax,
  tranceiverStandbyDelay,
  transmissionStartSequenceDuration,
  uuid,
  wakeupRxIdle,
  wakeupRxLow,
  wakeupRxWindow,
  wakeupTxActive,
  wakeupTxIdle
);

CREATE TABLE SYS_CommunicationConnector (
  ID INTEGER PRIMARY KEY,
  CommunicationConnector_Channel_ID,
  CommunicationConnector_CommController_ID,
  CommunicationConnector_Type,
  EcuInstance_Connector_ID,
  category,
  nmAddress,
  nmEnabled,
  nmReadySleepTime,
  pncGatewayType,
  pncWakeupCanId,
  pncWakeupCanIdExtended,
  pncWakeupCanIdMask,
  pncWakeupDataMask,
  pncWakeupDlc,
  shortName,
  uuid,
  wakeUpChannel
);

CREATE TABLE SYS_CommunicationController (
  ID INTEGER PRIMARY KEY,
  CommunicationController_Type,
  EcuInstance_CommController_ID,
  acceptedStartupRange,
  allowHaltDueToClock,
  allowPassiveToActive,
  category,
  clusterDriftDamping,
  configuredNad,
  decodingCorrection,
  delayCompensationA,
  delayCompensationB,
  dynamicSegmentEnable,
  externOffsetCorrection,
  externRateCorrection,
  externalSync,
  fallBackInternal,
  keySlotID,
  keySlotOnlyEnabled,
  keySlotUsedForStartUp,
  keySlotUsedForSync,
  latestTX,
  listenTimeout,
  macroInitialOffsetA,
  macroInitialOffsetB,
  maximumDynamicPayloadLength,
  microInitialOffsetA,
  microInitialOffsetB,
  microPerCycle,
  microPerMacroNom,
  microtickDuration,
  nmControlBitVectorEnabled,
  nmMsgCycleOffset,
  nmMsgReducedTime,
  nmNodeDetectionEnabled,
  nmSourceNodeIdentifierEnabled,
  nmUserDataEnabled,
  nmVectorEarlyUpdate,
  offsetCorrectionOut,
  protocolVersion,
  rateCorrectionOut,
  samplesPerMicrotick,
  secondKeySlotId,
  shortName,
  startUpNode,
  syncSlot,
  timeBase,
  timeBaseJitter,
  twoKeySlotMode,
  uuid,
  wakeUpByControllerSupported,
  wakeUpPattern
);

CREATE TABLE SYS_CommunicationControllerMapping (
  ID INTEGER PRIMARY KEY,
  CommunicationControllerMapping_CommunicationController_ID,
  CommunicationControllerMapping_ECUMapping_ID
);

CREATE TABLE SYS_CommunicationCycle (
  ID INTEGER PRIMARY KEY,
  CommunicationCycle_AbsolutelyScheduledTiming_ID,
  CommunicationCycle_Type,
  baseCycle,
  cycleCounter,
  cycleRepetition
);

CREATE TABLE SYS_ComponentClustering_clusteredComponent (
  ID INTEGER PRIMARY KEY,
  ComponentClustering_clusteredComponent_ClusteredComponent_ID,
  ComponentClustering_clusteredComponent_ComponentClustering_ID,
  ComponentClustering_clusteredComponent_SoftwareComposition_ID
);

CREATE TABLE SYS_ComponentSeparation_separatedComponent (
  ID INTEGER PRIMARY KEY,
  ComponentSeparation_separatedComponent_ComponentSeparation_ID,
  ComponentSeparation_separatedComponent_SeparatedComponent_ID,
  ComponentSeparation_separatedComponent_SoftwareComposition_ID
);

CREATE TABLE SYS_CyclicTiming (
  ID INTEGER PRIMARY KEY,
  CyclicTiming_IPduTiming_ID,
  CyclicTiming_ISignalTriggering_ID,
  CyclicTiming_TransmissionModeFalseTiming_ID,
  finalRepetitions
);

CREATE TABLE SYS_DataMapping (
  ID INTEGER PRIMARY KEY,
  ClientServerToSignalGroupMapping_CompositionPrototype_ID,
  ClientServerToSignalGroupMapping_Operation_ID,
  ClientServerToSignalGroupMapping_PortPrototype_ID,
  ClientServerToSignalGroupMapping_RequestGroup_ID,
  ClientServerToSignalGroupMapping_ResponseGroup_ID,
  DataMapping_SystemMapping_ID,
  DataMapping_Type,
  SenderReceiverToSignalGroupMapping_DataElement_ID,
  SenderReceiverToSignalGroupMapping_PortPrototype_ID,
  SenderReceiverToSignalGroupMapping_SignalGroup_ID,
  SenderReceiverToSignalGroupMapping_SoftwareComposition_ID,
  SenderReceiverToSignalMapping_DataElement_ID,
  SenderReceiverToSignalMapping_PortPrototype_ID,
  SenderReceiverToSignalMapping_Signal_ID,
  SenderReceiverToSignalMapping_SoftwareComposition_ID
);

CREATE TABLE SYS_DefaultValueElement (
  ID INTEGER PRIMARY KEY,
  DefaultValueElement_PduMappingDefaultValue_ID,
  elementByteValue,
  elementPosition
);

CREATE TABLE SYS_DynamicPartAlternative (
  ID INTEGER PRIMARY KEY,
  DynamicPartAlternative_DynamicPart_ID,
  DynamicPartAlternative_IPdu_ID,
  initialDynamicPart,
  selectorFieldCode
);

CREATE TABLE SYS_ECUMapping (
  ID INTEGER PRIMARY KEY,
  ECUMapping_EcuInstance_ID,
  SystemMapping_EcuResourceMapping_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS_EcuInstance (
  ID INTEGER PRIMARY KEY,
  ARPackage_EcuInstance_ID,
  category,
  comConfigurationId,
  comProcessingPeriod,
  comProcessingPeriodGw,
  comProcessingPeriodRx,
  diagnosticAddress,
  pduRConfigurationId,
  shortName,
  sleepModeSupported,
  uuid,
  wakeUpOverBusSupported
);

CREATE TABLE SYS_EcuResourceEstimation (
  ID INTEGER PRIMARY KEY,
  EcuResourceEstimation_EcuInstance_ID,
  EcuResourceEstimation_SystemMapping_ID
);

CREATE TABLE SYS_EmptySignalMapping (
  ID INTEGER PRIMARY KEY,
  EmptySignalMapping_ClientServerToSignalGroupMapping_ID,
  EmptySignalMapping_SystemSignal_ID
);

CREATE TABLE SYS_EndToEndProtectionISignalIPdu (
  ID INTEGER PRIMARY KEY,
  EndToEndProtectionISignalIPdu_EndToEndProtection_ID,
  EndToEndProtectionISignalIPdu_ISignalGroup_ID,
  EndToEndProtectionISignalIPdu_ISignalIPdu_ID,
  dataOffset
);

CREATE TABLE SYS_EventControlledTiming (
  ID INTEGER PRIMARY KEY,
  EventControlledTiming_IPduTiming_ID,
  EventControlledTiming_ISignalTriggering_ID,
  EventControlledTiming_TransmissionModeFalseTiming_ID,
  numberOfRepeats
);

CREATE TABLE SYS_FlexRayTpConnection (
  ID INTEGER PRIMARY KEY,
  FlexRayTpConnection_DirectTpSdu_ID,
  FlexRayTpConnection_FlexrayTpChannel_ID,
  FlexRayTpConnection_FlowControlPdu_ID,
  FlexRayTpConnection_Multicast_ID,
  FlexRayTpConnection_ReversedTpSdu_ID,
  FlexRayTpConnection_Source_ID,
  connectionPrioPdus
);

CREATE TABLE SYS_FlexrayFifoConfiguration (
  ID INTEGER PRIMARY KEY,
  FlexrayFifoConfiguration_FlexrayCommunicationController_ID,
  admitWithoutMessageId,
  baseCycle,
  cycleRepetition,
  fifoDepth,
  msgIdMask,
  msgIdMatch
);

CREATE TABLE SYS_FlexrayFifoRange (
  ID INTEGER PRIMARY KEY,
  FlexrayFifoRange_FlexrayFifoConfiguration_ID,
  rangeMax,
  rangeMin
);

CREATE TABLE SYS_FlexrayIsoTpConnectionControl (
  ID INTEGER PRIMARY KEY,
  FlexrayPhysicalChannel_TpConnectionControl_ID,
  ackType,
  category,
  maxAr,
  maxAs,
  maxBufferSize,
  maxFcWait,
  maxFrIf,
  maxNumberOfNpduPerCycle,
  maxRetries,
  separationCycleExponent,
  shortName,
  timeBr,
  timeBuffer,
  timeFrIf,
  timeoutAr,
  timeoutAs,
  timeoutBs,
  timeoutCr,
  uuid
);

CREATE TABLE SYS_FlexrayIsoTpEcu (
  ID INTEGER PRIMARY KEY,
  FlexrayIsoTpEcu_EcuInstance_ID,
  FlexrayIsoTpEcu_FlexrayPhysicalChannel_ID,
  cycleTimeMainFunction,
  fullDuplexEnabled,
  transmitCancellation
);

CREATE TABLE SYS_FlexrayIsoTpPduPool (
  ID INTEGER PRIMARY KEY,
  FlexrayPhysicalChannel_PduPool_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS_Frame (
  ID INTEGER PRIMARY KEY,
  ARPackage_Frame_ID,
  Frame_Type,
  category,
  frameLength,
  shortName,
  substitutionType,
  uuid
);

CREATE TABLE SYS_FrameMapping (
  ID INTEGER PRIMARY KEY,
  FrameMapping_Gateway_ID,
  FrameMapping_SourceFrame_ID,
  FrameMapping_TargetFrame_ID
);

CREATE TABLE SYS_FrameTriggering (
  ID INTEGER PRIMARY KEY,
  FrameTriggering_Frame_ID,
  FrameTriggering_Type,
  PhysicalChannel_FrameTriggerings_ID,
  canAddressingMode,
  category,
  checksumType,
  identifier,
  payloadPreambleIndicator,
  shortName,
  uuid
);

CREATE TABLE SYS_FreeFormat (
  ID INTEGER PRIMARY KEY,
  FreeFormat_DataTiming_ID
);

CREATE TABLE SYS_Gateway (
  ID INTEGER PRIMARY KEY,
  ARPackage_Gateway_ID,
  Gateway_Ecu_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS_HWPortMapping (
  ID INTEGER PRIMARY KEY,
  HWPortMapping_CommunicationConnector_ID,
  HWPortMapping_ECUMapping_ID
);

CREATE TABLE SYS_IPduGroup (
  ID INTEGER PRIMARY KEY,
  ARPackage_IPduGroup_ID,
  category,
  communicationDirection,
  communicationMode,
  shortName,
  uuid
);

CREATE TABLE SYS_IPduMapping (
  ID INTEGER PRIMARY KEY,
  IPduMapping_Gateway_ID,
  pdurTpChunkSize
);

CREATE TABLE SYS_IPduTiming (
  ID INTEGER PRIMARY KEY,
  IPduTiming_IPduTriggering_ID,
  IPduTiming_SignalIPdu_ID,
  minimumDelay
);

CREATE TABLE SYS_IPduTriggering (
  ID INTEGER PRIMARY KEY,
  IPduTriggering_IPdu_ID,
  PhysicalChannel_IPduTriggering_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS_ISignal (
  ID INTEGER PRIMARY KEY,
  ARPackage_ISignal_ID,
  ISignal_SystemSignal_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS_ISignalToIPduMapping (
  ID INTEGER PRIMARY KEY,
  ISignalToIPduMapping_Signal_ID,
  NmPdu_ISignalToIPduMapping_ID,
  SignalIPdu_SignalToPduMapping_ID,
  category,
  packingByteOrder,
  shortName,
  startPosition,
  transferProperty,
  updateIndicationBitPosition,
  uuid
);

CREATE TABLE SYS_ISignalTriggering (
  ID INTEGER PRIMARY KEY,
  ISignalTriggering_Signal_ID,
  PhysicalChannel_ISignalTriggering_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS_IndexedArrayElement (
  ID INTEGER PRIMARY KEY,
  INDEX_,
  IndexedArrayElement_ArrayElement_ID,
  IndexedArrayElement_ClientServerArrayElementMapping_ID,
  IndexedArrayElement_SenderRecArrayElementMapping_ID
);

CREATE TABLE SYS_LinErrorResponse (
  ID INTEGER PRIMARY KEY,
  LinErrorResponse_FrameTriggering_ID,
  LinErrorResponse_LinSlaveConfig_ID,
  LinErrorResponse_LinSlave_ID,
  responseErrorPosition
);

CREATE TABLE SYS_LinScheduleTable (
  ID INTEGER PRIMARY KEY,
  LinCluster_ScheduleTable_ID,
  category,
  priority,
  runMode,
  shortName,
  uuid
);

CREATE TABLE SYS_LinSlaveConfig (
  ID INTEGER PRIMARY KEY,
  LinSlaveConfig_LinMaster_ID,
  LinSlaveConfig_LinSlaveEcu_ID,
  configuredNad,
  protocolVersion
);

CREATE TABLE SYS_MappingConstraint (
  ID INTEGER PRIMARY KEY,
  MappingConstraint_SystemMapping_ID,
  MappingConstraint_Type,
  swcToEcuMappingConstraintType
);

CREATE TABLE SYS_MultiplexedPart (
  ID INTEGER PRIMARY KEY,
  DynamicPart_MultiplexedIPdu_ID,
  MultiplexedPart_Type,
  StaticPart_IPdu_ID,
  StaticPart_MultiplexedIPdu_ID
);

CREATE TABLE SYS_Pdu (
  ID INTEGER PRIMARY KEY,
  ARPackage_Pdu_ID,
  FlexrayTpChannel_PduPool_ID,
  Pdu_Type,
  category,
  cddType,
  length,
  nmCbvPosition,
  nmNidPosition,
  nmUserDataLength,
  selectorFieldByteOrder,
  selectorFieldLength,
  selectorFieldStartPosition,
  shortName,
  triggerMode,
  unusedBitPattern,
  uuid
);

CREATE TABLE SYS_PduMappingDefaultValue (
  ID INTEGER PRIMARY KEY,
  PduMappingDefaultValue_SourceIPduRef_ID,
  PduMappingDefaultValue_TargetIPduRef_ID
);

CREATE TABLE SYS_PduToFrameMapping (
  ID INTEGER PRIMARY KEY,
  PduToFrameMapping_Frame_ID,
  PduToFrameMapping_Pdu_ID,
  category,
  packingByteOrder,
  shortName,
  startPosition,
  updateIndicationBitPosition,
  uuid
);

CREATE TABLE SYS_PdurIPduGroup (
  ID INTEGER PRIMARY KEY,
  ARPackage_PdurIPduGroup_ID,
  category,
  communicationMode,
  shortName,
  uuid
);

CREATE TABLE SYS_PhysicalChannel (
  ID INTEGER PRIMARY KEY,
  CommunicationCluster_PhysicalChannel_ID,
  PhysicalChannel_Type,
  category,
  channelName,
  shortName,
  uuid
);

CREATE TABLE SYS_PncMapping (
  ID INTEGER PRIMARY KEY,
  SystemMapping_PncMapping_ID,
  category,
  pncIdentifier,
  shortName,
  uuid
);

CREATE TABLE SYS_PncMapping_vfc (
  ID INTEGER PRIMARY KEY,
  PncMapping_vfc_PncMapping_ID,
  PncMapping_vfc_SoftwareComposition_ID,
  PncMapping_vfc_Vfc_ID
);

CREATE TABLE SYS_RelativelyScheduledTiming (
  ID INTEGER PRIMARY KEY,
  AssignFrameIdTiming_AssignedFrameTriggering_ID,
  AssignmentTimingType_AssignedController_ID,
  RelativelyScheduledTiming_LinFrameTriggering_ID,
  RelativelyScheduledTiming_ScheduleTable_ID,
  RelativelyScheduledTiming_Type,
  UnassignFrameIdTiming_UnassignedFrameTriggering_ID,
  delay,
  newNad,
  positionInTable
);

CREATE TABLE SYS_RequestControlledTiming (
  ID INTEGER PRIMARY KEY,
  RequestControlledTiming_IPduTiming_ID,
  finalRepetitions
);

CREATE TABLE SYS_RxIdentifierRange (
  ID INTEGER PRIMARY KEY,
  RxIdentifierRange_CanFrameTriggering_ID,
  lowerCanId,
  upperCanId
);

CREATE TABLE SYS_SegmentPosition (
  ID INTEGER PRIMARY KEY,
  SegmentPosition_MultiplexedPart_ID,
  segmentByteOrder,
  segmentLength,
  segmentPosition
);

CREATE TABLE SYS_SenderRecArrayElementMapping (
  ID INTEGER PRIMARY KEY,
  SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID,
  SenderRecArrayElementMapping_Signal_ID
);

CREATE TABLE SYS_SenderRecCompositeTypeMapping (
  ID INTEGER PRIMARY KEY,
  SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID,
  SenderRecCompositeTypeMapping_SenderRecRecordElementMapping_ID,
  SenderRecCompositeTypeMapping_SenderReceiverToSignalGroupMapping_ID,
  SenderRecCompositeTypeMapping_Type
);

CREATE TABLE SYS_SenderRecRecordElementMapping (
  ID INTEGER PRIMARY KEY,
  SenderRecRecordElementMapping_RecordElement_ID,
  SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID,
  SenderRecRecordElementMapping_Signal_ID
);

CREATE TABLE SYS_SequenceCounterMapping (
  ID INTEGER PRIMARY KEY,
  SequenceCounterMapping_ClientServerToSignalGroupMapping_ID,
  SequenceCounterMapping_SystemSignal_ID
);

CREATE TABLE SYS_SignalMapping (
  ID INTEGER PRIMARY KEY,
  SignalMapping_Gateway_ID,
  SignalMapping_SourceSignal_ID,
  SignalMapping_TargetSignal_ID
);

CREATE TABLE SYS_SignalPathConstraint (
  ID INTEGER PRIMARY KEY,
  SignalPathConstraint_SystemMapping_ID,
  SignalPathConstraint_Type
);

CREATE TABLE SYS_SoftwareComposition (
  ID INTEGER PRIMARY KEY,
  SoftwareComposition_SoftwareComposition_ID,
  SoftwareComposition_System_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS_SourceIPduRef (
  ID INTEGER PRIMARY KEY,
  SourceIPduRef_IPduMapping_ID,
  SourceIPduRef_SourceIPdu_ID
);

CREATE TABLE SYS_SwCompToEcuMapping_component (
  ID INTEGER PRIMARY KEY,
  SwCompToEcuMapping_component_SoftwareComposition_ID,
  SwCompToEcuMapping_component_SwcToEcuMapping_ID,
  SwCompToEcuMapping_component_TargetComponentPrototype_ID
);

CREATE TABLE SYS_SwCompToImplMapping_component (
  ID INTEGER PRIMARY KEY,
  SwCompToImplMapping_component_SoftwareComposition_ID,
  SwCompToImplMapping_component_SwcToImplMapping_ID,
  SwCompToImplMapping_component_TargetComponentPrototype_ID
);

CREATE TABLE SYS_SwcToEcuMapping (
  ID INTEGER PRIMARY KEY,
  SwcToEcuMapping_EcuInstance_ID,
  SystemMapping_SwMapping_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS_SwcToEcuMappingConstraint_component (
  ID INTEGER PRIMARY KEY,
  SwcToEcuMappingConstraint_component_SoftwareComposition_ID,
  SwcToEcuMappingConstraint_component_SwcToEcuMappingConstraint_ID,
  SwcToEcuMappingConstraint_component_TargetComponentPrototype_ID
);

CREATE TABLE SYS_SwcToImplMapping (
  ID INTEGER PRIMARY KEY,
  SwcToImplMapping_ComponentImplementation_ID,
  SystemMapping_SwImplMapping_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS_SwcToSwcOperationArguments (
  ID INTEGER PRIMARY KEY,
  SwcToSwcOperationArguments_CommonSignalPath_ID,
  SwcToSwcOperationArguments_ForbiddenSignalPath_ID,
  SwcToSwcOperationArguments_PermissibleSignalPath_ID,
  SwcToSwcOperationArguments_SeparateSignalPath_ID,
  direction
);

CREATE TABLE SYS_SwcToSwcOperationArguments_operation (
  ID INTEGER PRIMARY KEY,
  SwcToSwcOperationArguments_operation_OperationPrototype_ID,
  SwcToSwcOperationArguments_operation_PortPrototype_ID,
  SwcToSwcOperationArguments_operation_SoftwareComposition_ID,
  SwcToSwcOperationArguments_operation_SwcToSwcOperationArguments_ID
);

CREATE TABLE SYS_SwcToSwcSignal (
  ID INTEGER PRIMARY KEY,
  SwcToSwcSignal_CommonSignalPath_ID,
  SwcToSwcSignal_ForbiddenSignalPath_ID,
  SwcToSwcSignal_PermissibleSignalPath_ID,
  SwcToSwcSignal_SeparateSignalPath_ID
);

CREATE TABLE SYS_SwcToSwcSignal_dataElement (
  ID INTEGER PRIMARY KEY,
  SwcToSwcSignal_dataElement_DataElementPrototype_ID,
  SwcToSwcSignal_dataElement_PortPrototype_ID,
  SwcToSwcSignal_dataElement_SoftwareComposition_ID,
  SwcToSwcSignal_dataElement_SwcToSwcSignal_ID
);

CREATE TABLE SYS_System (
  ID INTEGER PRIMARY KEY,
  ARPackage_System_ID,
  category,
  ecuExtractVersion,
  pncVectorLength,
  pncVectorOffset,
  shortName,
  systemVersion,
  uuid
);

CREATE TABLE SYS_SystemMapping (
  ID INTEGER PRIMARY KEY,
  SystemMapping_System_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS_TargetIPduRef (
  ID INTEGER PRIMARY KEY,
  TargetIPduRef_IPduMapping_ID,
  TargetIPduRef_TargetIPdu_ID
);

CREATE TABLE SYS_TimeRangeType (
  ID INTEGER PRIMARY KEY,
  TimeRangeType_CyclicTimingOfRepeatingTime_ID,
  TimeRangeType_CyclicTimingOfStartingTime_ID,
  TimeRangeType_EventControlledTiming_ID,
  TimeRangeType_RequestControlledTiming_ID,
  value
);

CREATE TABLE SYS_TimeRangeTypeTolerance (
  ID INTEGER PRIMARY KEY,
  TimeRangeTypeTolerance_TimeRangeType_ID,
  TimeRangeTypeTolerance_Type,
  absolute,
  relative
);

CREATE TABLE SYS_TpAddress (
  ID INTEGER PRIMARY KEY,
  PhysicalChannel_TpAddress_ID,
  category,
  shortName,
  tpAddress,
  uuid
);

CREATE TABLE SYS_TpChannel (
  ID INTEGER PRIMARY KEY,
  CanTpConnectionChannel_DataPdu_ID,
  CanTpConnectionChannel_FlowControlPdu_ID,
  CanTpConnectionChannel_Multicast_ID,
  CanTpConnectionChannel_Source_ID,
  CanTpConnectionChannel_TpSdu_ID,
  FlexrayIsoTpConnection_DirectTpSdu_ID,
  FlexrayIsoTpConnection_Multicast_ID,
  FlexrayIsoTpConnection_ReversedTpSdu_ID,
  FlexrayIsoTpConnection_RxPduPool_ID,
  FlexrayIsoTpConnection_TpConnectionControl_ID,
  FlexrayIsoTpConnection_Transmitter_ID,
  FlexrayIsoTpConnection_TxPduPool_ID,
  FlexrayTpChannel_FlowControlPdu_ID,
  LinTpChannel_DataPdu_ID,
  LinTpChannel_FlowControl_ID,
  LinTpChannel_LinTpNSdu_ID,
  LinTpChannel_Multicast_ID,
  LinTpChannel_Source_ID,
  TpChannel_PhysicalChannel_ID,
  TpChannel_Type,
  ackType,
  addressingFormat,
  bandwidthLimitation,
  blockSize,
  channelModeType,
  dropNotRequestedNad,
  extendedAddressing,
  maxAr,
  maxAs,
  maxBs,
  maxBufferRequest,
  maxFcWait,
  maxFrIf,
  maxRetries,
  maximumMessageLength,
  minimumMulticastSeparationTime,
  minimumSeparationTime,
  multicastAddressing,
  multicastSegmentation,
  paddingActivation,
  taType,
  timeBr,
  timeBuffer,
  timeCs,
  timeFrIf,
  timeoutAr,
  timeoutAs,
  timeoutBr,
  timeoutBs,
  timeoutCr,
  timeoutCs,
  transmitCancellation
);

CREATE TABLE SYS_TpNode (
  ID INTEGER PRIMARY KEY,
  PhysicalChannel_TpNode_ID,
  TpNode_TpAddress_ID,
  TpNode_Type,
  category,
  rxWftMax,
  shortName,
  timeoutAr,
  uuid
);

CREATE TABLE SYS_TransmissionModeCondition (
  ID INTEGER PRIMARY KEY,
  TransmissionModeCondition_SignalInIPdu_ID,
  TransmissionModeCondition_TransmissionModeDeclaration_ID
);

CREATE TABLE SYS_TransmissionModeDeclaration (
  ID INTEGER PRIMARY KEY,
  TransmissionModeDeclaration_IPduTiming_ID
);

CREATE TABLE SYS_TransmissionModeFalseTiming (
  ID INTEGER PRIMARY KEY,
  TransmissionModeFalseTiming_TransmissionModeDeclaration_ID
);

CREATE TABLE VersionInfo (
  tag VARCHAR NOT NULL,
  model  VARCHAR NOT NULL,
  value DOUBLE,
  PRIMARY KEY ( tag )
);

INSERT INTO VersionInfo (tag, model, value) VALUES ('VersionAutosar', 'System32', 3.2);
INSERT INTO VersionInfo (tag, model, value) VALUES ('VersionMetaModel', 'System32', 2);
INSERT INTO VersionInfo (tag, model, value) VALUES ('VersionMapping', 'System32', 1);
