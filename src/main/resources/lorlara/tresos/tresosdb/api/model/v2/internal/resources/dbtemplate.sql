-- derived from the DatabaseAccessor calls of model v2
CREATE TABLE ATR2_AbstractVariationRestriction_ValidBindingTime (
  AbstractVariationRestriction_ID,
  validBindingTime
);

CREATE TABLE ATR2_CanGlobalTimeDomainProps_FupDataIDList (
  CanGlobalTimeDomainProps_ID,
  fupDataIDList
);

CREATE TABLE ATR2_CanGlobalTimeDomainProps_OfnsDataIDList (
  CanGlobalTimeDomainProps_ID,
  ofnsDataIDList
);

CREATE TABLE ATR2_CanGlobalTimeDomainProps_OfsDataIDList (
  CanGlobalTimeDomainProps_ID,
  ofsDataIDList
);

CREATE TABLE ATR2_CanGlobalTimeDomainProps_SyncDataIDList (
  CanGlobalTimeDomainProps_ID,
  syncDataIDList
);

CREATE TABLE ATR2_CommunicationConnector_PncFilterArrayMask (
  CommunicationConnector_ID,
  pncFilterArrayMask
);

CREATE TABLE ATR2_CompuNominatorDenominator_V (
  CompuNominatorDenominator_ID,
  v
);

CREATE TABLE ATR2_CouplingPortFifo_AssignedTrafficClass (
  CouplingPortFifo_ID,
  assignedTrafficClass
);

CREATE TABLE ATR2_CouplingPortTrafficClassAssignment_Priority (
  CouplingPortTrafficClassAssignment_ID,
  priority
);

CREATE TABLE ATR2_DataDumpEntry_ByteValue (
  DataDumpEntry_ID,
  byteValue
);

CREATE TABLE ATR2_DiagnosticCapabilityElement_Audience (
  DiagnosticCapabilityElement_ID,
  audience
);

CREATE TABLE ATR2_DiagnosticDynamicallyDefineDataIdentifierClass_Subfunction (
  DiagnosticDynamicallyDefineDataIdentifierClass_ID,
  subfunction
);

CREATE TABLE ATR2_EndToEndDescription_DataId (
  EndToEndDescription_ID,
  dataId
);

CREATE TABLE ATR2_EndToEndTransformationISignalProps_DataId (
  EndToEndTransformationISignalProps_ID,
  dataId
);

CREATE TABLE ATR2_EngineeringObject_RevisionLabel (
  EngineeringObject_ID,
  revisionLabel
);

CREATE TABLE ATR2_EthGlobalTimeDomainProps_FupDataIDList (
  EthGlobalTimeDomainProps_ID,
  fupDataIDList
);

CREATE TABLE ATR2_FrGlobalTimeDomainProps_OfsDataIDList (
  FrGlobalTimeDomainProps_ID,
  ofsDataIDList
);

CREATE TABLE ATR2_FrGlobalTimeDomainProps_SyncDataIDList (
  FrGlobalTimeDomainProps_ID,
  syncDataIDList
);

CREATE TABLE ATR2_FreeFormat_ByteValue (
  FreeFormat_ID,
  byteValue
);

CREATE TABLE ATR2_IPSecConfigProps_AhCipherSuiteName (
  IPSecConfigProps_ID,
  ahCipherSuiteName
);

CREATE TABLE ATR2_IPSecConfigProps_EspCipherSuiteName (
  IPSecConfigProps_ID,
  espCipherSuiteName
);

CREATE TABLE ATR2_IPv6ExtHeaderFilterList_AllowedIPv6ExtHeader (
  IPv6ExtHeaderFilterList_ID,
  allowedIPv6ExtHeader
);

CREATE TABLE ATR2_Ipv4Configuration_DnsServerAddress (
  Ipv4Configuration_ID,
  dnsServerAddress_Ip4AddressString
);

CREATE TABLE ATR2_Ipv4DhcpServerConfiguration_DnsServerAddress (
  Ipv4DhcpServerConfiguration_ID,
  dnsServerAddress
);

CREATE TABLE ATR2_Ipv6Configuration_DnsServerAddress (
  Ipv6Configuration_ID,
  dnsServerAddress_Ip6AddressString
);

CREATE TABLE ATR2_Ipv6DhcpServerConfiguration_DnsServerAddress (
  Ipv6DhcpServerConfiguration_ID,
  dnsServerAddress
);

CREATE TABLE ATR2_MacSecGlobalKayProps_BypassEtherType (
  MacSecGlobalKayProps_ID,
  bypassEtherType
);

CREATE TABLE ATR2_MacSecGlobalKayProps_BypassVlan (
  MacSecGlobalKayProps_ID,
  bypassVlan
);

CREATE TABLE ATR2_MemorySection_Option (
  MemorySection_ID,
  option
);

CREATE TABLE ATR2_ReferenceBase_GlobalElement (
  ReferenceBase_ID,
  globalElement
);

CREATE TABLE ATR2_RuleArguments_V (
  RuleArguments_ID,
  v
);

CREATE TABLE ATR2_RuleArguments_Vf (
  RuleArguments_ID,
  vf
);

CREATE TABLE ATR2_RuleArguments_Vt (
  RuleArguments_ID,
  vt
);

CREATE TABLE ATR2_SwAddrMethod_Option (
  SwAddrMethod_ID,
  option
);

CREATE TABLE ATR2_SwDataDefProps_SwValueBlockSizeMult (
  SwDataDefProps_ID,
  swValueBlockSizeMult
);

CREATE TABLE ATR2_SwGenericAxisParam_Vf (
  SwGenericAxisParam_ID,
  vf
);

CREATE TABLE ATR2_SwValues_V (
  SwValues_ID,
  v
);

CREATE TABLE ATR2_SwValues_Vf (
  SwValues_ID,
  vf
);

CREATE TABLE ATR2_SwValues_Vt (
  SwValues_ID,
  vt
);

CREATE TABLE ATR2_TcpOptionFilterList_AllowedTcpOption (
  TcpOptionFilterList_ID,
  allowedTcpOption
);

CREATE TABLE ATR2_ValueGroup_V (
  ValueGroup_ID,
  v
);

CREATE TABLE ATR2_ValueGroup_Vf (
  ValueGroup_ID,
  vf
);

CREATE TABLE ATR2_ValueGroup_Vt (
  ValueGroup_ID,
  vt
);

CREATE TABLE ATR2_ValueList_V (
  ValueList_ID,
  v
);

CREATE TABLE ATR2_ValueList_Vf (
  ValueList_ID,
  vf
);

CREATE TABLE AbstractSecurityEventFilter (
  ID INTEGER PRIMARY KEY,
  AbstractSecurityEventFilter_Type,
  SecurityEventAggregationFilter_SecurityEventFilterChain_ID,
  SecurityEventOneEveryNFilter_SecurityEventFilterChain_ID,
  SecurityEventStateFilter_SecurityEventFilterChain_ID,
  SecurityEventThresholdFilter_SecurityEventFilterChain_ID,
  category,
  contextDataSource,
  intervalLength,
  minimumIntervalLength,
  n,
  shortName,
  thresholdNumber,
  uuid
);

CREATE TABLE AbstractSecurityIdsmInstanceFilter (
  ID INTEGER PRIMARY KEY,
  AbstractSecurityIdsmInstanceFilter_Type,
  IdsmProperties_RateLimitationFilter_ID,
  IdsmProperties_TrafficLimitationFilter_ID,
  category,
  maxBytesInInterval,
  maxEventsInInterval,
  shortName,
  timeInterval,
  uuid
);

CREATE TABLE BSW2_BswApiOptions (
  ID INTEGER PRIMARY KEY,
  BswApiOptions_Type,
  BswClientPolicy_BswInternalBehavior_ID,
  BswClientPolicy_RequiredClientServerEntry_ID,
  BswDataReceptionPolicy_BswInternalBehavior_ID,
  BswDataReceptionPolicy_ReceivedData_ID,
  BswDataSendPolicy_BswInternalBehavior_ID,
  BswDataSendPolicy_ProvidedData_ID,
  BswDataSendPolicy_ProviedeData_ID,
  BswExclusiveAreaPolicy_BswInternalBehavior_ID,
  BswExclusiveAreaPolicy_ExclusiveArea_ID,
  BswInternalTriggeringPointPolicy_BswInternalBehavior_ID,
  BswInternalTriggeringPointPolicy_BswInternalTriggeringPoint_ID,
  BswParameterPolicy_BswInternalBehavior_ID,
  BswParameterPolicy_PerInstanceParameter_ID,
  BswPerInstanceMemoryPolicy_ArTypedPerInstanceMemory_ID,
  BswPerInstanceMemoryPolicy_BswInternalBehavior_ID,
  BswReleasedTriggerPolicy_BswInternalBehavior_ID,
  BswReleasedTriggerPolicy_ReleasedTrigger_ID,
  apiPrinciple,
  enableTakeAddress,
  queueLength
);

CREATE TABLE BSW2_BswDebugInfo (
  ID INTEGER PRIMARY KEY,
  BswDebugInfo_BswImplementation_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE BSW2_BswDistinguishedPartition (
  ID INTEGER PRIMARY KEY,
  BswInternalBehavior_DistinguishedPartition_ID,
  shortName
);

CREATE TABLE BSW2_BswEntryRelationship (
  ID INTEGER PRIMARY KEY,
  BswEntryRelationship_BswEntryRelationshipSet_ID,
  BswEntryRelationship_From_ID,
  BswEntryRelationship_To_ID,
  bswEntryRelationshipType
);

CREATE TABLE BSW2_BswEntryRelationshipSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_BswEntryRelationshipSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE BSW2_BswInternalTriggeringPoint (
  ID INTEGER PRIMARY KEY,
  BswInternalBehavior_InternalTriggeringPoint_ID,
  category,
  shortName,
  swImplPolicy,
  uuid
);

CREATE TABLE BSW2_BswModeReceiverPolicy (
  ID INTEGER PRIMARY KEY,
  BswModeReceiverPolicy_BswInternalBehavior_ID,
  BswModeReceiverPolicy_RequiredModeGroup_ID,
  enhancedModeApi,
  supportsAsynchronousModeSwitch
);

CREATE TABLE BSW2_BswModeSenderPolicy (
  ID INTEGER PRIMARY KEY,
  BswModeSenderPolicy_BswInternalBehavior_ID,
  BswModeSenderPolicy_ProvidedModeGroup_ID,
  enhancedModeApi,
  queueLength
);

CREATE TABLE BSW2_BswModeSwitchAckRequest (
  ID INTEGER PRIMARY KEY,
  BswModeSwitchAckRequest_BswModeSenderPolicy_ID,
  timeout
);

CREATE TABLE BSW2_BswModuleCallPoint (
  ID INTEGER PRIMARY KEY,
  BswAsynchronousServerCallPoint_CalledEntry_ID,
  BswAsynchronousServerCallResultPoint_AsynchronousServerCallPoint_ID,
  BswDirectCallPoint_CalledEntry_ID,
  BswDirectCallPoint_CalledFromWithinExclusiveArea_ID,
  BswModuleCallPoint_Type,
  BswModuleEntity_CallPoint_ID,
  BswSynchronousServerCallPoint_CalledEntry_ID,
  BswSynchronousServerCallPoint_CalledFromWithinExclusiveArea_ID,
  shortName
);

CREATE TABLE BSW2_BswModuleClientServerEntry (
  ID INTEGER PRIMARY KEY,
  BswModuleClientServerEntry_EncapsulatedEntry_ID,
  BswModuleDescription_ProvidedClientServerEntry_ID,
  BswModuleDescription_RequiredClientServerEntry_ID,
  isReentrant,
  isSynchronous,
  shortName
);

CREATE TABLE BSW2_BswModuleDependency (
  ID INTEGER PRIMARY KEY,
  BswModuleDependency_TargetModuleRef_ID,
  BswModuleDescription_BswModuleDependency_ID,
  category,
  shortName,
  targetModuleId,
  uuid
);

CREATE TABLE BSW2_BswModuleDescription (
  ID INTEGER PRIMARY KEY,
  ARPackage_BswModuleDescription_ID,
  category,
  moduleId,
  shortName,
  uuid
);

CREATE TABLE BSW2_BswModuleEntry (
  ID INTEGER PRIMARY KEY,
  ARPackage_BswModuleEntry_ID,
  bswEntryKind,
  callType,
  category,
  executionContext,
  functionPrototypeEmitter,
  isReentrant,
  isSynchronous,
  role,
  serviceId,
  shortName,
  swServiceImplPolicy,
  uuid
);

CREATE TABLE BSW2_BswServiceDependency (
  ID INTEGER PRIMARY KEY,
  BswServiceDependency_BswInternalBehavior_ID,
  diagnosticRelevance
);

CREATE TABLE BSW2_BswTriggerDirectImplementation (
  ID INTEGER PRIMARY KEY,
  BswTriggerDirectImplementation_BswInternalBehavior_ID,
  BswTriggerDirectImplementation_MasteredTrigger_ID,
  cat2Isr,
  task
);

CREATE TABLE BSW2_BswVariableAccess (
  ID INTEGER PRIMARY KEY,
  BswModuleEntity_DataReceivePoint_ID,
  BswModuleEntity_DataSendPoint_ID,
  BswVariableAccess_AccessedVariable_ID,
  shortName
);

CREATE TABLE BSW2_ModeInBswModuleDescriptionInstanceRef (
  ID INTEGER PRIMARY KEY,
  ModeInBswModuleDescriptionInstanceRef_BswEvent_ID,
  ModeInBswModuleDescriptionInstanceRef_BswModeSwitchEventOfMode_ID,
  ModeInBswModuleDescriptionInstanceRef_ContextModeDeclarationGroup_ID,
  ModeInBswModuleDescriptionInstanceRef_DiagnosticEnvBswModeElement_ID,
  ModeInBswModuleDescriptionInstanceRef_TargetMode_ID
);

CREATE TABLE BSW2_RoleBasedBswModuleEntryAssignment (
  ID INTEGER PRIMARY KEY,
  RoleBasedBswModuleEntryAssignment_AssignedEntry_ID,
  RoleBasedBswModuleEntryAssignment_BswServiceDependency_ID,
  role
);

CREATE TABLE BlockState (
  ID INTEGER PRIMARY KEY,
  IdsmInstance_BlockState_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_ARPackage (
  ID INTEGER PRIMARY KEY,
  ARPackage_ArPackage_ID,
  AUTOSAR_ArPackage_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_AUTOSAR (
  ID INTEGER PRIMARY KEY
);

CREATE TABLE CMN2_AbstractEvent (
  ID INTEGER PRIMARY KEY,
  AbstractEvent_ActivationReasonRepresentation_ID,
  AbstractEvent_Type,
  AsynchronousServerCallReturnsEvent_EventSource_ID,
  BswAsynchronousServerCallReturnsEvent_EventSource_ID,
  BswDataReceivedEvent_Data_ID,
  BswEvent_StartsOnEvent_ID,
  BswExternalTriggerOccurredEvent_Trigger_ID,
  BswInternalBehavior_Event_ID,
  BswInternalTriggerOccurredEvent_EventSource_ID,
  BswModeManagerErrorEvent_ModeGroup_ID,
  BswModeSwitchedAckEvent_ModeGroup_ID,
  BswOperationInvokedEvent_Entry_ID,
  DataSendCompletedEvent_EventSource_ID,
  DataWriteCompletedEvent_EventSource_ID,
  InternalTriggerOccurredEvent_EventSource_ID,
  ModeSwitchedAckEvent_EventSource_ID,
  SwcInternalBehavior_Event_ID,
  activation,
  category,
  offset,
  period,
  shortName,
  uuid
);

-- never inserted by any class in the sources: column list may be incomplete
CREATE TABLE CMN2_AbstractMultiplicityRestriction (
  ID INTEGER PRIMARY KEY
);

-- never inserted by any class in the sources: column list may be incomplete
CREATE TABLE CMN2_AbstractValueRestriction (
  ID INTEGER PRIMARY KEY
);

-- never inserted by any class in the sources: column list may be incomplete
CREATE TABLE CMN2_AbstractVariationRestriction (
  ID INTEGER PRIMARY KEY
);

CREATE TABLE CMN2_AnyInstanceRef (
  ID INTEGER PRIMARY KEY,
  AnyInstanceRef_CollectionOfCollectedInstance_ID,
  AnyInstanceRef_CollectionOfSourceInstance_ID,
  AnyInstanceRef_FlatInstanceDescriptorOfEcuExtractReference_ID,
  AnyInstanceRef_FlatInstanceDescriptorOfUpstreamReference_ID,
  AnyInstanceRef_TargetAbstractAccessPoint_ID,
  AnyInstanceRef_TargetApplicationCompositeElementDataPrototype_ID,
  AnyInstanceRef_TargetAutosarDataPrototype_ID,
  AnyInstanceRef_TargetBswModuleDescription_ID,
  AnyInstanceRef_TargetBswServiceDependencyIdent_ID,
  AnyInstanceRef_TargetBulkNvDataDescriptor_ID,
  AnyInstanceRef_TargetClientServerOperation_ID,
  AnyInstanceRef_TargetDataPrototypeGroup_ID,
  AnyInstanceRef_TargetDiagnosticParameterIdent_ID,
  AnyInstanceRef_TargetExternalTriggeringPointIdent_ID,
  AnyInstanceRef_TargetImplementationDataTypeElement_ID,
  AnyInstanceRef_TargetInternalBehavior_ID,
  AnyInstanceRef_TargetModeAccessPointIdent_ID,
  AnyInstanceRef_TargetModeDeclarationGroupPrototype_ID,
  AnyInstanceRef_TargetModeDeclarationMapping_ID,
  AnyInstanceRef_TargetModeDeclaration_ID,
  AnyInstanceRef_TargetModeTransition_ID,
  AnyInstanceRef_TargetNvBlockDescriptor_ID,
  AnyInstanceRef_TargetPerInstanceMemory_ID,
  AnyInstanceRef_TargetPortGroup_ID,
  AnyInstanceRef_TargetPortPrototype_ID,
  AnyInstanceRef_TargetRTEEvent_ID,
  AnyInstanceRef_TargetRootSwCompositionPrototype_ID,
  AnyInstanceRef_TargetRunnableEntityGroup_ID,
  AnyInstanceRef_TargetRunnableEntity_ID,
  AnyInstanceRef_TargetSwComponentPrototype_ID,
  AnyInstanceRef_TargetSwConnector_ID,
  AnyInstanceRef_TargetSwcBswMapping_ID,
  AnyInstanceRef_TargetSwcServiceDependency_ID,
  AnyInstanceRef_TargetSystem_ID,
  AnyInstanceRef_TargetTrigger_ID
);

CREATE TABLE CMN2_Code (
  ID INTEGER PRIMARY KEY,
  Implementation_CodeDescriptor_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_Collection (
  ID INTEGER PRIMARY KEY,
  ARPackage_Collection_ID,
  autoCollect,
  category,
  collectionSemantics,
  elementRole,
  shortName,
  uuid
);

CREATE TABLE CMN2_Compiler (
  ID INTEGER PRIMARY KEY,
  Implementation_Compiler_ID,
  category,
  name,
  options,
  shortName,
  uuid,
  vendor,
  version
);

CREATE TABLE CMN2_ConstantSpecification (
  ID INTEGER PRIMARY KEY,
  ARPackage_ConstantSpecification_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_ConstantSpecificationMapping (
  ID INTEGER PRIMARY KEY,
  ConstantSpecificationMapping_ApplConstant_ID,
  ConstantSpecificationMapping_ConstantSpecificationMappingSet_ID,
  ConstantSpecificationMapping_ImplConstant_ID
);

CREATE TABLE CMN2_ConstantSpecificationMappingSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_ConstantSpecificationMappingSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_DataConstr (
  ID INTEGER PRIMARY KEY,
  ARPackage_DataConstr_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_DataConstrRule (
  ID INTEGER PRIMARY KEY,
  DataConstrRule_DataConstr_ID,
  constrLevel
);

CREATE TABLE CMN2_DataFilter (
  ID INTEGER PRIMARY KEY,
  DataFilter_ISignalPort_ID,
  DataFilter_NonqueuedReceiverComSpec_ID,
  DataFilter_NonqueuedSenderComSpec_ID,
  DataFilter_SignalServiceTranslationElementProps_ID,
  DataFilter_TransmissionModeCondition_ID,
  dataFilterType,
  mask,
  max,
  min,
  offset,
  period,
  x
);

CREATE TABLE CMN2_DiagEventDebounceAlgorithm (
  ID INTEGER PRIMARY KEY,
  DiagEventDebounceAlgorithm_DiagnosticDebounceAlgorithmProps_ID,
  DiagEventDebounceAlgorithm_DiagnosticEventNeeds_ID,
  DiagEventDebounceAlgorithm_Type,
  category,
  counterBasedFdcThresholdStorageValue,
  counterDecrementStepSize,
  counterFailedThreshold,
  counterIncrementStepSize,
  counterJumpDown,
  counterJumpDownValue,
  counterJumpUp,
  counterJumpUpValue,
  counterPassedThreshold,
  shortName,
  timeBasedFdcThresholdStorageValue,
  timeFailedThreshold,
  timePassedThreshold,
  uuid
);

CREATE TABLE CMN2_EngineeringObject (
  ID INTEGER PRIMARY KEY,
  AutosarEngineeringObject_Code_ID,
  EngineeringObject_Type,
  category,
  domain,
  shortLabel
);

CREATE TABLE CMN2_ExclusiveArea (
  ID INTEGER PRIMARY KEY,
  InternalBehavior_ExclusiveArea_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_ExclusiveAreaNestingOrder (
  ID INTEGER PRIMARY KEY,
  InternalBehavior_ExclusiveAreaNestingOrder_ID,
  shortName
);

CREATE TABLE CMN2_ExecutableEntity (
  ID INTEGER PRIMARY KEY,
  BswInternalBehavior_Entity_ID,
  BswModuleEntity_ImplementedEntry_ID,
  BswModuleEntity_SchedulerNamePrefix_ID,
  ExecutableEntity_SwAddrMethod_ID,
  ExecutableEntity_Type,
  SwcInternalBehavior_Runnable_ID,
  canBeInvokedConcurrently,
  category,
  interruptCategory,
  interruptSource,
  minimumStartInterval,
  reentrancyLevel,
  shortName,
  symbol,
  uuid
);

CREATE TABLE CMN2_ExecutionTime (
  ID INTEGER PRIMARY KEY,
  ExecutionTime_ExclusiveArea_ID,
  ExecutionTime_ExecutableEntity_ID,
  ExecutionTime_Type,
  ResourceConsumption_ExecutionTime_ID,
  additionalInformation,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_FlatInstanceDescriptor (
  ID INTEGER PRIMARY KEY,
  FlatMap_Instance_ID,
  category,
  role,
  shortName,
  uuid
);

CREATE TABLE CMN2_FlatMap (
  ID INTEGER PRIMARY KEY,
  ARPackage_FlatMap_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_FormulaExpression (
  ID INTEGER PRIMARY KEY,
  AttributeValueVariationPoint_VariationPointProxy_ID,
  FormulaExpression_Type,
  blueprintValue,
  sd,
  shortLabel,
  value
);

-- never inserted by any class in the sources: column list may be incomplete
CREATE TABLE CMN2_GeneralAnnotation (
  ID INTEGER PRIMARY KEY
);

CREATE TABLE CMN2_HardwareConfiguration (
  ID INTEGER PRIMARY KEY,
  HardwareConfiguration_ExecutionTime_ID,
  HardwareConfiguration_HeapUsage_ID,
  HardwareConfiguration_StackUsage_ID,
  additionalInformation,
  processorMode,
  processorSpeed
);

CREATE TABLE CMN2_HeapUsage (
  ID INTEGER PRIMARY KEY,
  HeapUsage_Type,
  ResourceConsumption_HeapUsage_ID,
  averageMemoryConsumption,
  category,
  maximumMemoryConsumption,
  memoryConsumption,
  minimumMemoryConsumption,
  shortName,
  testPattern,
  uuid
);

CREATE TABLE CMN2_Implementation (
  ID INTEGER PRIMARY KEY,
  ARPackage_Implementation_ID,
  BswImplementation_Behavior_ID,
  Implementation_SwcBswMapping_ID,
  Implementation_Type,
  arReleaseVersion,
  category,
  programmingLanguage,
  requiredRTEVendor,
  shortName,
  swVersion,
  usedCodeGenerator,
  uuid,
  vendorApiInfix,
  vendorId
);

CREATE TABLE CMN2_ImplementationDataTypeElement (
  ID INTEGER PRIMARY KEY,
  BswDebugInfo_LocalDebugData_ID,
  ImplementationDataTypeElement_SubElement_ID,
  ImplementationDataType_SubElement_ID,
  arrayImplPolicy,
  arraySize,
  arraySizeHandling,
  arraySizeSemantics,
  category,
  isOptional,
  shortName,
  uuid
);

CREATE TABLE CMN2_ImplementationElementInParameterInstanceRef (
  ID INTEGER PRIMARY KEY,
  ImplementationElementInParameterInstanceRef_Context_ID,
  ImplementationElementInParameterInstanceRef_McDataInstance_ID,
  ImplementationElementInParameterInstanceRef_Target_ID
);

CREATE TABLE CMN2_ImplementationProps (
  ID INTEGER PRIMARY KEY,
  BswInternalBehavior_SchedulerNamePrefix_ID,
  ExecutableEntity_ActivationReason_ID,
  ImplementationProps_Type,
  ResourceConsumption_SectionNamePrefix_ID,
  SymbolProps_AtomicSwComponentType_ID,
  SymbolProps_ImplementationDataType_ID,
  SymbolProps_SecurityEventDefinition_ID,
  SymbolicNameProps_BswServiceDependency_ID,
  SymbolicNameProps_SwcServiceDependency_ID,
  bitPosition,
  shortName,
  symbol
);

CREATE TABLE CMN2_InternalBehavior (
  ID INTEGER PRIMARY KEY,
  BswModuleDescription_InternalBehavior_ID,
  InternalBehavior_Type,
  SwcInternalBehavior_AtomicSwComponentType_ID,
  category,
  handleTerminationAndRestart,
  shortName,
  supportsMultipleInstantiation,
  uuid
);

CREATE TABLE CMN2_InternalConstrs (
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

CREATE TABLE CMN2_Linker (
  ID INTEGER PRIMARY KEY,
  Implementation_Linker_ID,
  category,
  name,
  options,
  shortName,
  uuid,
  vendor,
  version
);

CREATE TABLE CMN2_McDataAccessDetails (
  ID INTEGER PRIMARY KEY,
  McDataAccessDetails_McDataInstance_ID
);

CREATE TABLE CMN2_McDataInstance (
  ID INTEGER PRIMARY KEY,
  McDataInstance_FlatMapEntry_ID,
  McDataInstance_SubElement_ID,
  McSupportData_McParameterInstance_ID,
  McSupportData_McVariableInstance_ID,
  arraySize,
  category,
  displayIdentifier,
  role,
  shortName,
  symbol,
  uuid
);

CREATE TABLE CMN2_McFunction (
  ID INTEGER PRIMARY KEY,
  ARPackage_McFunction_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_McFunctionDataRefSet (
  ID INTEGER PRIMARY KEY,
  McFunctionDataRefSet_McFunctionOfDefCalprmSet_ID,
  McFunctionDataRefSet_McFunctionOfInMeasurementSet_ID,
  McFunctionDataRefSet_McFunctionOfLocMeasurementSet_ID,
  McFunctionDataRefSet_McFunctionOfOutMeasurementSet_ID,
  McFunctionDataRefSet_McFunctionOfOutMeasurmentSet_ID,
  McFunctionDataRefSet_McFunctionOfRefCalprmSet_ID
);

CREATE TABLE CMN2_McGroup (
  ID INTEGER PRIMARY KEY,
  ARPackage_McGroup_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_McGroupDataRefSet (
  ID INTEGER PRIMARY KEY,
  McGroupDataRefSet_McGroupOfRefCalprmSet_ID,
  McGroupDataRefSet_McGroupOfRefMeasurementSet_ID
);

CREATE TABLE CMN2_McParameterElementGroup (
  ID INTEGER PRIMARY KEY,
  McParameterElementGroup_McSwEmulationMethodSupport_ID,
  McParameterElementGroup_RamLocation_ID,
  McParameterElementGroup_RomLocation_ID,
  shortLabel
);

CREATE TABLE CMN2_McSupportData (
  ID INTEGER PRIMARY KEY,
  McSupportData_Implementation_ID
);

CREATE TABLE CMN2_McSwEmulationMethodSupport (
  ID INTEGER PRIMARY KEY,
  McSwEmulationMethodSupport_BaseReference_ID,
  McSwEmulationMethodSupport_McSupportData_ID,
  McSwEmulationMethodSupport_ReferenceTable_ID,
  category,
  shortLabel
);

CREATE TABLE CMN2_MemorySection (
  ID INTEGER PRIMARY KEY,
  MemorySection_Prefix_ID,
  MemorySection_SwAddrmethod_ID,
  ResourceConsumption_MemorySection_ID,
  alignment,
  category,
  memClassSymbol,
  shortName,
  size,
  symbol,
  uuid
);

CREATE TABLE CMN2_MemorySectionLocation (
  ID INTEGER PRIMARY KEY,
  MemorySectionLocation_ExecutionTime_ID,
  MemorySectionLocation_SoftwareMemorySection_ID
);

CREATE TABLE CMN2_ModeDeclaration (
  ID INTEGER PRIMARY KEY,
  ModeDeclarationGroup_ModeDeclaration_ID,
  category,
  shortName,
  uuid,
  value
);

CREATE TABLE CMN2_ModeDeclarationGroup (
  ID INTEGER PRIMARY KEY,
  ARPackage_ModeDeclarationGroup_ID,
  ModeDeclarationGroup_InitialMode_ID,
  category,
  onTransitionValue,
  shortName,
  uuid
);

CREATE TABLE CMN2_ModeDeclarationGroupPrototype (
  ID INTEGER PRIMARY KEY,
  BswModuleDescription_ProvidedModeGroup_ID,
  BswModuleDescription_RequiredModeGroup_ID,
  ModeDeclarationGroupPrototype_ModeSwitchInterface_ID,
  ModeDeclarationGroupPrototype_Type_ID,
  category,
  shortName,
  swCalibrationAccess,
  uuid
);

CREATE TABLE CMN2_ModeDeclarationGroupPrototypeMapping (
  ID INTEGER PRIMARY KEY,
  ModeDeclarationGroupPrototypeMapping_FirstModeGroup_ID,
  ModeDeclarationGroupPrototypeMapping_ModeDeclarationMappingSet_ID,
  ModeDeclarationGroupPrototypeMapping_ModeInterfaceMapping_ID,
  ModeDeclarationGroupPrototypeMapping_SecondModeGroup_ID
);

CREATE TABLE CMN2_ModeErrorBehavior (
  ID INTEGER PRIMARY KEY,
  ModeErrorBehavior_DefaultMode_ID,
  ModeErrorBehavior_ModeDeclarationGroupOfModeManagerErrorBehavior_ID,
  ModeErrorBehavior_ModeDeclarationGroupOfModeUserErrorBehavior_ID,
  errorReactionPolicy
);

CREATE TABLE CMN2_ModeRequestTypeMap (
  ID INTEGER PRIMARY KEY,
  ModeRequestTypeMap_DataTypeMappingSet_ID,
  ModeRequestTypeMap_ImplementationDataType_ID,
  ModeRequestTypeMap_ModeGroup_ID
);

CREATE TABLE CMN2_ModeTransition (
  ID INTEGER PRIMARY KEY,
  ModeDeclarationGroup_ModeTransition_ID,
  ModeTransition_EnteredMode_ID,
  ModeTransition_ExitedMode_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_NumericalOrText (
  ID INTEGER PRIMARY KEY,
  NumericalOrText_RuleArguments_ID,
  NumericalOrText_SwValues_ID,
  NumericalOrText_ValueGroup_ID,
  vf,
  vt
);

CREATE TABLE CMN2_PhysConstrs (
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

CREATE TABLE CMN2_PossibleErrorReaction (
  ID INTEGER PRIMARY KEY,
  TransientFault_PossibleErrorReaction_ID,
  category,
  reactionCode,
  shortName,
  uuid
);

CREATE TABLE CMN2_PostBuildVariantCriterion (
  ID INTEGER PRIMARY KEY,
  ARPackage_PostBuildVariantCriterion_ID,
  PostBuildVariantCriterion_CompuMethod_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_PostBuildVariantCriterionValue (
  ID INTEGER PRIMARY KEY,
  PostBuildVariantCriterionValue_PostBuildVariantCriterionValueSet_ID,
  PostBuildVariantCriterionValue_VariantCriterion_ID,
  value
);

CREATE TABLE CMN2_PostBuildVariantCriterionValueSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_PostBuildVariantCriterionValueSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_PredefinedVariant (
  ID INTEGER PRIMARY KEY,
  ARPackage_PredefinedVariant_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_ReferenceBase (
  ID INTEGER PRIMARY KEY,
  ReferenceBase_ARPackage_ID,
  ReferenceBase_Package_ID,
  baseIsThisPackage,
  isDefault,
  isGlobal,
  shortLabel
);

CREATE TABLE CMN2_ResourceConsumption (
  ID INTEGER PRIMARY KEY,
  ResourceConsumption_EcuResourceEstimationOfBswResourceEstimation_ID,
  ResourceConsumption_EcuResourceEstimationOfRteResourceEstimation_ID,
  ResourceConsumption_Implementation_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_RoleBasedDataAssignment (
  ID INTEGER PRIMARY KEY,
  RoleBasedDataAssignment_BswServiceDependency_ID,
  RoleBasedDataAssignment_NvBlockDescriptorOfWritingStrategyRole_ID,
  RoleBasedDataAssignment_NvBlockDescriptorOfWritingStrategy_ID,
  RoleBasedDataAssignment_SwcServiceDependency_ID,
  RoleBasedDataAssignment_UsedPim_ID,
  role
);

CREATE TABLE CMN2_RoleBasedMcDataAssignment (
  ID INTEGER PRIMARY KEY,
  RoleBasedMcDataAssignment_McDataInstance0_ID,
  RoleBasedMcDataAssignment_RptComponent_ID,
  RoleBasedMcDataAssignment_RptExecutableEntityEvent_ID,
  RoleBasedMcDataAssignment_RptExecutableEntityOfRptRead_ID,
  RoleBasedMcDataAssignment_RptExecutableEntityOfRptWrite_ID,
  role
);

CREATE TABLE CMN2_RptComponent (
  ID INTEGER PRIMARY KEY,
  RptSupportData_RptComponent_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_RptExecutableEntity (
  ID INTEGER PRIMARY KEY,
  RptComponent_RptExecutableEntity_ID,
  category,
  shortName,
  symbol,
  uuid
);

CREATE TABLE CMN2_RptExecutableEntityEvent (
  ID INTEGER PRIMARY KEY,
  RptExecutableEntity_RptExecutableEntityEvent_ID,
  category,
  rptEventId,
  shortName,
  uuid
);

CREATE TABLE CMN2_RptExecutionContext (
  ID INTEGER PRIMARY KEY,
  RptSupportData_ExecutionContext_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_RptServicePoint (
  ID INTEGER PRIMARY KEY,
  RptSupportData_RptServicePoint_ID,
  category,
  serviceId,
  shortName,
  symbol,
  uuid
);

CREATE TABLE CMN2_RptSupportData (
  ID INTEGER PRIMARY KEY,
  RptSupportData_McSupportData_ID
);

CREATE TABLE CMN2_RptSwPrototypingAccess (
  ID INTEGER PRIMARY KEY,
  RptSwPrototypingAccess_McDataInstance_ID,
  rptHookAccess,
  rptReadAccess,
  rptWriteAccess
);

CREATE TABLE CMN2_RteEventInEcuInstanceRef (
  ID INTEGER PRIMARY KEY,
  RteEventInEcuInstanceRef_ContextAtomicComponent_ID,
  RteEventInEcuInstanceRef_ContextRootComposition_ID,
  RteEventInEcuInstanceRef_McDataAccessDetails_ID,
  RteEventInEcuInstanceRef_TargetRteEvent_ID
);

CREATE TABLE CMN2_RtePluginProps (
  ID INTEGER PRIMARY KEY,
  RtePluginProps_FlatInstanceDescriptor_ID,
  associatedCrossSwClusterComRtePlugin_XDMDestAtPath,
  associatedRtePlugin_XDMDestAtPath
);

CREATE TABLE CMN2_RuleArguments (
  ID INTEGER PRIMARY KEY,
  RuleArguments_RuleBasedValueSpecification_ID
);

CREATE TABLE CMN2_RuleBasedAxisCont (
  ID INTEGER PRIMARY KEY,
  RuleBasedAxisCont_ApplicationRuleBasedValueSpecification_ID,
  RuleBasedAxisCont_Unit_ID,
  category,
  swAxisIndex
);

CREATE TABLE CMN2_RuleBasedValueCont (
  ID INTEGER PRIMARY KEY,
  RuleBasedValueCont_ApplicationRuleBasedValueSpecification_ID,
  RuleBasedValueCont_Unit_ID
);

CREATE TABLE CMN2_RuleBasedValueSpecification (
  ID INTEGER PRIMARY KEY,
  RuleBasedValueSpecification_NumericalRuleBasedValueSpecification_ID,
  RuleBasedValueSpecification_RuleBasedAxisCont_ID,
  RuleBasedValueSpecification_RuleBasedValueCont_ID,
  maxSizeToFill,
  rule
);

CREATE TABLE CMN2_ScaleConstr (
  ID INTEGER PRIMARY KEY,
  ScaleConstr_InternalConstrs_ID,
  ScaleConstr_PhysConstrs_ID,
  lowerLimit,
  lowerLimitIntervalType,
  shortLabel,
  upperLimit,
  upperLimitIntervalType,
  validity
);

CREATE TABLE CMN2_ServiceNeeds (
  ID INTEGER PRIMARY KEY,
  BswModuleDependency_ServiceItem_ID,
  DiagnosticEventNeeds_InhibitingFid_ID,
  DiagnosticIoControlNeeds_CurrentValue_ID,
  FunctionInhibitionAvailabilityNeeds_ControlledFid_ID,
  NDataSets,
  NRomBlocks,
  NvBlockNeeds_NvBlockDescriptor_ID,
  ObdMonitorServiceNeeds_ApplicationDataType_ID,
  ObdMonitorServiceNeeds_EventNeeds_ID,
  ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID,
  ObdRatioServiceNeeds_UsedFid_ID,
  ServiceNeeds_BswServiceDependency_ID,
  ServiceNeeds_SwcServiceDependency_ID,
  ServiceNeeds_Type,
  activateAtStart,
  algorithmFamily,
  algorithmMode,
  calcRamBlockCrc,
  category,
  checkStaticBlockId,
  connectionType,
  considerPtoStatus,
  cryptoKeyDescription,
  cyclicWritingPeriod,
  dataLength,
  dataLengthRequest,
  dataLengthResponse,
  denominatorCondition,
  denominatorGroup,
  diagRequirement,
  diagRoutineType,
  diagnosticValueAccess,
  didNumber,
  dtcFormatType,
  dtcKind,
  dtcNumber,
  enableDeactivation,
  expectedAliveCycle,
  fixedLength,
  freezeCurrentStateSupported,
  infoType,
  initialStatus,
  iumprGroup,
  maxAliveCycle,
  maxCommMode,
  maximumKeyLength,
  minAliveCycle,
  notificationTime,
  obdDtcNumber,
  onBoardMonitorId,
  operationCycle,
  operationCycleAutomaticEnd,
  operationCycleAutostart,
  parameterId,
  prestoredFreezeframeStoredInNvm,
  processingStyle,
  ramBlockStatusControl,
  readonly,
  reliability,
  reportBehavior,
  resetToDefaultSupported,
  resistantToChangedSw,
  restoreAtStart,
  ridNumber,
  routingActivationType,
  securityAccessLevel,
  selectBlockForFirstInitAll,
  serviceRequestCallbackType,
  shortName,
  shortTermAdjustmentSupported,
  standard,
  storeAtShutdown,
  storeCyclic,
  storeEmergency,
  storeImmediate,
  storeOnChange,
  testId,
  toleratedFailedCycles,
  type,
  udsDtcNumber,
  unitAndScalingId,
  updateKind,
  useAutoValidationAtShutDown,
  useCRCCompMechanism,
  useSmartSensorApi,
  usesMonitorData,
  uuid,
  verificationStatusIndicationMode,
  writeOnlyOnce,
  writeVerification,
  writingFrequency,
  writingPriority
);

CREATE TABLE CMN2_SignalServiceTranslationElementProps (
  ID INTEGER PRIMARY KEY,
  SignalServiceTranslationEventProps_ElementProps_ID,
  category,
  shortName,
  transmissionTrigger,
  uuid
);

CREATE TABLE CMN2_SignalServiceTranslationEventProps (
  ID INTEGER PRIMARY KEY,
  SignalServiceTranslationProps_SignalServiceTranslationEventProps_ID,
  category,
  safeTranslation,
  secureTranslation,
  shortName,
  uuid
);

CREATE TABLE CMN2_SignalServiceTranslationProps (
  ID INTEGER PRIMARY KEY,
  SignalServiceTranslationPropsSet_SignalServiceTranslationProps_ID,
  category,
  serviceControl,
  shortName,
  uuid
);

CREATE TABLE CMN2_SignalServiceTranslationPropsSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_SignalServiceTranslationPropsSet_ID,
  category,
  shortName,
  uuid
);

-- never inserted by any class in the sources: column list may be incomplete
CREATE TABLE CMN2_SingleLanguageReferrable (
  ID INTEGER PRIMARY KEY
);

CREATE TABLE CMN2_SoftwareContext (
  ID INTEGER PRIMARY KEY,
  SoftwareContext_ExecutionTime_ID,
  SoftwareContext_HeapUsage_ID,
  SoftwareContext_StackUsage_ID,
  input,
  state
);

CREATE TABLE CMN2_StackUsage (
  ID INTEGER PRIMARY KEY,
  ResourceConsumption_StackUsage_ID,
  StackUsage_ExecutableEntity_ID,
  StackUsage_Type,
  averageMemoryConsumption,
  category,
  maximumMemoryConsumption,
  memoryConsumption,
  minimumMemoryConsumption,
  shortName,
  testPattern,
  uuid
);

CREATE TABLE CMN2_SwAddrMethod (
  ID INTEGER PRIMARY KEY,
  ARPackage_SwAddrMethod_ID,
  category,
  memoryAllocationKeywordPolicy,
  sectionInitializationPolicy,
  sectionType,
  shortName,
  uuid
);

CREATE TABLE CMN2_SwAxisCont (
  ID INTEGER PRIMARY KEY,
  SwAxisCont_ApplicationValueSpecification_ID,
  SwAxisCont_Unit_ID,
  category,
  swAxisIndex,
  unitDisplayName
);

CREATE TABLE CMN2_SwAxisGeneric (
  ID INTEGER PRIMARY KEY,
  SwAxisGeneric_SwAxisIndividual_ID,
  SwAxisGeneric_SwAxisType_ID,
  swNumberOfAxisPoints
);

CREATE TABLE CMN2_SwAxisType (
  ID INTEGER PRIMARY KEY,
  ARPackage_SwAxisType_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_SwBaseType (
  ID INTEGER PRIMARY KEY,
  ARPackage_SwBaseType_ID,
  baseTypeEncoding,
  baseTypeSize,
  byteOrder,
  category,
  maxBaseTypeSize,
  memAlignment,
  nativeDeclaration,
  shortName,
  uuid
);

CREATE TABLE CMN2_SwBitRepresentation (
  ID INTEGER PRIMARY KEY,
  SwBitRepresentation_SwDataDefProps_ID,
  bitPosition,
  numberOfBits
);

CREATE TABLE CMN2_SwCalprmAxis (
  ID INTEGER PRIMARY KEY,
  SwCalprmAxis_BaseType_ID,
  SwCalprmAxis_SwCalprmAxisSet_ID,
  category,
  displayFormat,
  swAxisIndex,
  swCalibrationAccess
);

CREATE TABLE CMN2_SwCalprmAxisSet (
  ID INTEGER PRIMARY KEY,
  SwCalprmAxisSet_SwDataDefProps_ID
);

CREATE TABLE CMN2_SwCalprmAxisTypeProps (
  ID INTEGER PRIMARY KEY,
  SwAxisGrouped_McDataInstance_ID,
  SwAxisGrouped_SharedAxisType_ID,
  SwAxisIndividual_CompuMethod_ID,
  SwAxisIndividual_DataConstr_ID,
  SwAxisIndividual_InputVariableType_ID,
  SwAxisIndividual_Unit_ID,
  SwCalprmAxisTypeProps_SwCalprmAxis_ID,
  SwCalprmAxisTypeProps_Type,
  maxGradient,
  monotony,
  swAxisIndex,
  swMaxAxisPoints,
  swMinAxisPoints
);

CREATE TABLE CMN2_SwDataDefProps (
  ID INTEGER PRIMARY KEY,
  SwDataDefProps_ApplicationCompositeElementDataPrototype_ID,
  SwDataDefProps_AutosarDataPrototype_ID,
  SwDataDefProps_AutosarDataType_ID,
  SwDataDefProps_BaseType_ID,
  SwDataDefProps_CompositeNetworkRepresentation_ID,
  SwDataDefProps_CompuMethod_ID,
  SwDataDefProps_DataConstr_ID,
  SwDataDefProps_DataPrototypeTransformationProps_ID,
  SwDataDefProps_DiagnosticDataElement_ID,
  SwDataDefProps_DiagnosticEnvDataElementCondition_ID,
  SwDataDefProps_DltArgument_ID,
  SwDataDefProps_FlatInstanceDescriptor_ID,
  SwDataDefProps_ISignal_ID,
  SwDataDefProps_ImplementationDataTypeElement_ID,
  SwDataDefProps_ImplementationDataType_ID,
  SwDataDefProps_InstantiationDataDefProps_ID,
  SwDataDefProps_McDataInstanceVar_ID,
  SwDataDefProps_McDataInstance_ID,
  SwDataDefProps_ParameterAccess_ID,
  SwDataDefProps_PerInstanceMemory_ID,
  SwDataDefProps_ReceiverComSpec_ID,
  SwDataDefProps_SenderComSpec_ID,
  SwDataDefProps_SwAddrMethod_ID,
  SwDataDefProps_SwPointerTargetProps0_ID,
  SwDataDefProps_SwRecordLayout_ID,
  SwDataDefProps_SwServiceArg_ID,
  SwDataDefProps_SwSystemconst_ID,
  SwDataDefProps_SystemSignal_ID,
  SwDataDefProps_Unit_ID,
  SwDataDefProps_ValueAxisDataType_ID,
  additionalNativeTypeQualifier,
  displayFormat,
  displayPresentation,
  mcFunction,
  stepSize,
  swAlignment,
  swCalibrationAccess,
  swImplPolicy,
  swIntendedResolution,
  swInterpolationMethod,
  swIsVirtual,
  swValueBlockSize
);

CREATE TABLE CMN2_SwDataDependency (
  ID INTEGER PRIMARY KEY,
  SwDataDependency_SwDataDefProps_ID
);

CREATE TABLE CMN2_SwDataDependencyArgs (
  ID INTEGER PRIMARY KEY,
  SwDataDependencyArgs_McDataInstanceVar_ID,
  SwDataDependencyArgs_McDataInstance_ID,
  SwDataDependencyArgs_SwDataDependency_ID
);

CREATE TABLE CMN2_SwGenericAxisParam (
  ID INTEGER PRIMARY KEY,
  SwGenericAxisParam_SwAxisGeneric_ID,
  SwGenericAxisParam_SwGenericAxisParamType_ID
);

CREATE TABLE CMN2_SwGenericAxisParamType (
  ID INTEGER PRIMARY KEY,
  SwAxisType_SwGenericAxisParamType_ID,
  SwGenericAxisParamType_DataConstr_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_SwPointerTargetProps (
  ID INTEGER PRIMARY KEY,
  SwPointerTargetProps_FunctionPointerSignature_ID,
  SwPointerTargetProps_SwDataDefProps0_ID,
  targetCategory
);

CREATE TABLE CMN2_SwServiceArg (
  ID INTEGER PRIMARY KEY,
  BswModuleEntry_Argument_ID,
  SwServiceArg_BswModuleEntryOfReturnType_ID,
  category,
  direction,
  shortName,
  uuid
);

CREATE TABLE CMN2_SwSystemconst (
  ID INTEGER PRIMARY KEY,
  ARPackage_SwSystemconst_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_SwSystemconstValue (
  ID INTEGER PRIMARY KEY,
  SwSystemconstValue_SwSystemconst_ID,
  SwSystemconstValue_SwSystemconstantValueSet_ID,
  value
);

CREATE TABLE CMN2_SwSystemconstantValueSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_SwSystemconstantValueSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_SwTextProps (
  ID INTEGER PRIMARY KEY,
  SwTextProps_BaseType_ID,
  SwTextProps_SwDataDefProps_ID,
  arraySizeSemantics,
  swFillCharacter,
  swMaxTextSize
);

CREATE TABLE CMN2_SwValueCont (
  ID INTEGER PRIMARY KEY,
  SwValueCont_ApplicationValueSpecification_ID,
  SwValueCont_Unit_ID,
  unitDisplayName
);

CREATE TABLE CMN2_SwValues (
  ID INTEGER PRIMARY KEY,
  SwValues_SwAxisCont_ID,
  SwValues_SwValueCont_ID
);

CREATE TABLE CMN2_SwcBswMapping (
  ID INTEGER PRIMARY KEY,
  ARPackage_SwcBswMapping_ID,
  SwcBswMapping_BswBehavior_ID,
  SwcBswMapping_SwcBehavior_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE CMN2_SwcBswRunnableMapping (
  ID INTEGER PRIMARY KEY,
  SwcBswRunnableMapping_BswEntity_ID,
  SwcBswRunnableMapping_SwcBswMapping_ID,
  SwcBswRunnableMapping_SwcRunnable_ID
);

CREATE TABLE CMN2_SwcBswSynchronizedModeGroupPrototype (
  ID INTEGER PRIMARY KEY,
  SwcBswSynchronizedModeGroupPrototype_BswModeGroup_ID,
  SwcBswSynchronizedModeGroupPrototype_SwcBswMapping_ID
);

CREATE TABLE CMN2_SwcBswSynchronizedTrigger (
  ID INTEGER PRIMARY KEY,
  SwcBswSynchronizedTrigger_BswTrigger_ID,
  SwcBswSynchronizedTrigger_SwcBswMapping_ID
);

CREATE TABLE CMN2_TagWithOptionalValue (
  ID INTEGER PRIMARY KEY,
  TagWithOptionalValue_AbstractServiceInstance_ID,
  TagWithOptionalValue_SdClientConfig_ID,
  TagWithOptionalValue_SdServerConfig_ID,
  key,
  sequenceOffset,
  value
);

CREATE TABLE CMN2_TimeValue (
  ID INTEGER PRIMARY KEY,
  TimeValue_AnalyzedExecutionTimeOfBestCaseExecutionTime_ID,
  TimeValue_AnalyzedExecutionTimeOfWorstCaseExecutionTime_ID,
  TimeValue_MeasuredExecutionTimeOfMaximumExecutionTime_ID,
  TimeValue_MeasuredExecutionTimeOfMinimumExecutionTime_ID,
  TimeValue_MeasuredExecutionTimeOfNominalExecutionTime_ID,
  TimeValue_RoughEstimateOfExecutionTime_ID,
  TimeValue_SimulatedExecutionTimeOfMaximumExecutionTime_ID,
  TimeValue_SimulatedExecutionTimeOfMinimumExecutionTime_ID,
  TimeValue_SimulatedExecutionTimeOfNominalExecutionTime_ID,
  TimeValue_SwDataDefProps_ID,
  TimeValue_Trigger_ID,
  cseCode,
  cseCodeFactor
);

CREATE TABLE CMN2_TracedFailure (
  ID INTEGER PRIMARY KEY,
  ErrorTracerNeeds_TracedFailure_ID,
  TracedFailure_Type,
  category,
  id_,
  shortName,
  uuid
);

CREATE TABLE CMN2_Trigger (
  ID INTEGER PRIMARY KEY,
  BswModuleDescription_ReleasedTrigger_ID,
  BswModuleDescription_RequiredTrigger_ID,
  TriggerInterface_Trigger_ID,
  category,
  shortName,
  swImplPolicy,
  uuid
);

CREATE TABLE CMN2_TriggerMapping (
  ID INTEGER PRIMARY KEY,
  TriggerMapping_FirstTrigger_ID,
  TriggerMapping_SecondTrigger_ID,
  TriggerMapping_TriggerInterfaceMapping_ID
);

CREATE TABLE CMN2_ValueGroup (
  ID INTEGER PRIMARY KEY,
  ValueGroup_SwValues_ID,
  ValueGroup_ValueGroup_ID
);

CREATE TABLE CMN2_ValueList (
  ID INTEGER PRIMARY KEY,
  ValueList_RuleBasedAxisCont_ID,
  ValueList_RuleBasedValueCont_ID,
  ValueList_SwAxisCont_ID,
  ValueList_SwServiceArg_ID,
  ValueList_SwValueCont_ID
);

CREATE TABLE CMN2_ValueSpecification (
  ID INTEGER PRIMARY KEY,
  ApplicationRuleBasedValueSpecification_CompositeRuleBasedValueSpecification_ID,
  ApplicationValueSpecification_CompositeRuleBasedValueSpecification_ID,
  CompositeValueSpecification_CompositeRuleBasedValueSpecification_ID,
  ConstantReference_Constant_ID,
  ReferenceValueSpecification_ApplicationCompositeElementDataPrototype_ID,
  ReferenceValueSpecification_AutosarDataPrototype_ID,
  TextValueSpecification_MetaDataItem_ID,
  ValueSpecification_ArrayValueSpecification_ID,
  ValueSpecification_CalibrationParameterValueOfApplInitValue_ID,
  ValueSpecification_CalibrationParameterValueOfImplInitValue_ID,
  ValueSpecification_ConstantSpecification_ID,
  ValueSpecification_CryptoServiceKey_ID,
  ValueSpecification_DiagnosticEnvDataCondition_ID,
  ValueSpecification_DiagnosticEnvDataElementCondition_ID,
  ValueSpecification_ISignalOfInitValue_ID,
  ValueSpecification_ISignalOfTimeoutSubstitutionValue_ID,
  ValueSpecification_NonqueuedReceiverComSpecOfInitValue_ID,
  ValueSpecification_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue_ID,
  ValueSpecification_NonqueuedSenderComSpec_ID,
  ValueSpecification_NvProvideComSpecOfRamBlockInitValue_ID,
  ValueSpecification_NvProvideComSpecOfRomBlockInitValue_ID,
  ValueSpecification_NvRequireComSpec_ID,
  ValueSpecification_ParameterDataPrototype_ID,
  ValueSpecification_ParameterProvideComSpec_ID,
  ValueSpecification_ParameterRequireComSpec_ID,
  ValueSpecification_PortDefinedArgumentValue_ID,
  ValueSpecification_RecordValueSpecification_ID,
  ValueSpecification_SwDataDefProps_ID,
  ValueSpecification_Type,
  ValueSpecification_VariableDataPrototype_ID,
  category,
  defaultPattern,
  intendedPartialInitializationCount,
  maxSizeToFill,
  rule,
  shortLabel,
  value_Numerical,
  value_VerbatimString
);

CREATE TABLE CMN2_VariableAccessInEcuInstanceRef (
  ID INTEGER PRIMARY KEY,
  VariableAccessInEcuInstanceRef_ContextAtomicComponent_ID,
  VariableAccessInEcuInstanceRef_ContextRootComposition_ID,
  VariableAccessInEcuInstanceRef_McDataAccessDetails_ID,
  VariableAccessInEcuInstanceRef_TargetVariableAccess_ID
);

CREATE TABLE DIA2_BswServiceDependencyIdent (
  ID INTEGER PRIMARY KEY,
  BswServiceDependencyIdent_BswServiceDependency_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE DIA2_DataPrototypeInSystemInstanceRef (
  ID INTEGER PRIMARY KEY,
  DataPrototypeInSystemInstanceRef_ApplicationCompositeElementDataPrototype_ID,
  DataPrototypeInSystemInstanceRef_AutosarDataPrototype_ID,
  DataPrototypeInSystemInstanceRef_ContextPort_ID,
  DataPrototypeInSystemInstanceRef_ContextRootComposition_ID,
  DataPrototypeInSystemInstanceRef_DiagnosticEnvDataElementCondition_ID,
  DataPrototypeInSystemInstanceRef_DiagnosticServiceDataMapping_ID,
  DataPrototypeInSystemInstanceRef_RootDataPrototype_ID
);

CREATE TABLE DIA2_DiagnosticComControlSpecificChannel (
  ID INTEGER PRIMARY KEY,
  DiagnosticComControlSpecificChannel_DiagnosticComControlClass_ID,
  DiagnosticComControlSpecificChannel_SpecificChannel_ID,
  subnetNumber
);

CREATE TABLE DIA2_DiagnosticComControlSubNodeChannel (
  ID INTEGER PRIMARY KEY,
  DiagnosticComControlSubNodeChannel_DiagnosticComControlClass_ID,
  DiagnosticComControlSubNodeChannel_SubNodeChannel_ID,
  subNodeNumber
);

CREATE TABLE DIA2_DiagnosticCommonElement (
  ID INTEGER PRIMARY KEY,
  ARPackage_DiagnosticCommonElement_ID,
  CpSwClusterResourceToDiagDataElemMapping_CpSoftwareClusterResource_ID,
  CpSwClusterResourceToDiagDataElemMapping_DiagnosticDataElement_ID,
  CpSwClusterResourceToDiagFunctionIdMapping_CpSoftwareClusterResource_ID,
  CpSwClusterResourceToDiagFunctionIdMapping_FunctionIdentifier_ID,
  CpSwClusterToDiagEventMapping_CpSoftwareClusterResource_ID,
  CpSwClusterToDiagEventMapping_DiagnosticEvent_ID,
  CpSwClusterToDiagRoutineSubfunctionMapping_CpSoftwareClusterResource_ID,
  CpSwClusterToDiagRoutineSubfunctionMapping_RoutineSubfunction_ID,
  DiagnosticAccessPermission_EnvironmentalCondition_ID,
  DiagnosticAging_AgingCycle_ID,
  DiagnosticAuthentication_AuthenticationClass_ID,
  DiagnosticClearDiagnosticInformation_ClearDiagnosticInformationClass_ID,
  DiagnosticClearResetEmissionRelatedInfo_ClearResetEmissionRelatedDiagnosticInfoClass_ID,
  DiagnosticComControl_ComControlClass_ID,
  DiagnosticCommonElement_Type,
  DiagnosticControlDTCSetting_DtcSettingClass_ID,
  DiagnosticCustomServiceInstance_CustomServiceClass_ID,
  DiagnosticDataByIdentifier_DataIdentifier_ID,
  DiagnosticDataTransfer_DataTransferClass_ID,
  DiagnosticDemProvidedDataMapping_DataElement_ID,
  DiagnosticDynamicallyDefineDataIdentifier_DataIdentifier_ID,
  DiagnosticDynamicallyDefineDataIdentifier_DynamicallyDefineDataIdentifierClass_ID,
  DiagnosticEcuReset_EcuResetClass_ID,
  DiagnosticEnableConditionPortMapping_EnableCondition_ID,
  DiagnosticEnableConditionPortMapping_SwcFlatServiceDependency_ID,
  DiagnosticEventPortMapping_BswServiceDependency_ID,
  DiagnosticEventPortMapping_DiagnosticEvent_ID,
  DiagnosticEventPortMapping_SwcFlatServiceDependency_ID,
  DiagnosticEventToDebounceAlgorithmMapping_DebounceAlgorithm_ID,
  DiagnosticEventToDebounceAlgorithmMapping_DiagnosticEvent_ID,
  DiagnosticEventToEnableConditionGroupMapping_DiagnosticEvent_ID,
  DiagnosticEventToEnableConditionGroupMapping_EnableConditionGroup_ID,
  DiagnosticEventToOperationCycleMapping_DiagnosticEvent_ID,
  DiagnosticEventToOperationCycleMapping_OperationCycle_ID,
  DiagnosticEventToSecurityEventMapping_DiagnosticEvent_ID,
  DiagnosticEventToSecurityEventMapping_SecurityEventProps_ID,
  DiagnosticEventToStorageConditionGroupMapping_DiagnosticEvent_ID,
  DiagnosticEventToStorageConditionGroupMapping_StorageConditionGroup_ID,
  DiagnosticEventToTroubleCodeJ1939Mapping_DiagnosticEvent_ID,
  DiagnosticEventToTroubleCodeJ1939Mapping_TroubleCodeJ1939_ID,
  DiagnosticEventToTroubleCodeUdsMapping_DiagnosticEvent_ID,
  DiagnosticEventToTroubleCodeUdsMapping_TroubleCodeUds_ID,
  DiagnosticFimAliasEventGroupMapping_ActualEvent_ID,
  DiagnosticFimAliasEventGroupMapping_AliasEvent_ID,
  DiagnosticFimAliasEventMapping_ActualEvent_ID,
  DiagnosticFimAliasEventMapping_AliasEvent_ID,
  DiagnosticFimFunctionMapping_MappedBswServiceDependency_ID,
  DiagnosticFimFunctionMapping_MappedFlatSwcServiceDependency_ID,
  DiagnosticFimFunctionMapping_MappedFunction_ID,
  DiagnosticFunctionIdentifierInhibit_FunctionIdentifier_ID,
  DiagnosticIOControl_DataIdentifier_ID,
  DiagnosticIOControl_IoControlClass_ID,
  DiagnosticInhibitSourceEventMapping_DiagnosticEvent_ID,
  DiagnosticInhibitSourceEventMapping_EventGroup_ID,
  DiagnosticInhibitSourceEventMapping_InhibitionSource_ID,
  DiagnosticIumprToFunctionIdentifierMapping_FunctionIdentifier_ID,
  DiagnosticIumprToFunctionIdentifierMapping_Iumpr_ID,
  DiagnosticIumpr_Event_ID,
  DiagnosticJ1939ExpandedFreezeFrame_Node_ID,
  DiagnosticJ1939FreezeFrame_Node_ID,
  DiagnosticJ1939Node_NmNode_ID,
  DiagnosticJ1939SpnMapping_Spn_ID,
  DiagnosticJ1939SpnMapping_SystemSignal_ID,
  DiagnosticJ1939SwMapping_Node_ID,
  DiagnosticMapping_ProviderSoftwareCluster_ID,
  DiagnosticMapping_RequesterSoftwareCluster_ID,
  DiagnosticMasterToSlaveEventMappingSet_MasterToSlaveEventMapping_ID,
  DiagnosticMasterToSlaveEventMapping_MasterEvent_ID,
  DiagnosticMasterToSlaveEventMapping_SlaveEvent_ID,
  DiagnosticMemoryDestinationUserDefined_AuthenticationRole_ID,
  DiagnosticMemoryIdentifier_AccessPermission_ID,
  DiagnosticOperationCyclePortMapping_OperationCycle_ID,
  DiagnosticOperationCyclePortMapping_SwcFlatServiceDependency_ID,
  DiagnosticProtocol_ServiceTable_ID,
  DiagnosticReadDTCInformation_ReadDTCInformationClass_ID,
  DiagnosticReadDataByIdentifier_ReadClass_ID,
  DiagnosticReadDataByPeriodicID_DataIdentifier_ID,
  DiagnosticReadDataByPeriodicID_ReadDataClass_ID,
  DiagnosticReadMemoryByAddress_ReadClass_ID,
  DiagnosticReadScalingDataByIdentifier_ReadScalingDataClass_ID,
  DiagnosticRequestControlOfOnBoardDevice_RequestControlOfOnBoardDeviceClass_ID,
  DiagnosticRequestControlOfOnBoardDevice_TestId_ID,
  DiagnosticRequestCurrentPowertrainData_Pid_ID,
  DiagnosticRequestCurrentPowertrainData_RequestCurrentPowertrainDiagnosticDataClass_ID,
  DiagnosticRequestDownload_RequestDownloadClass_ID,
  DiagnosticRequestEmissionRelatedDTCPermanentStatus_RequestEmissionRelatedDtcClassPermanentStatus_ID,
  DiagnosticRequestEmissionRelatedDTC_RequestEmissionRelatedDtcClass_ID,
  DiagnosticRequestFileTransfer_RequestFileTransferClass_ID,
  DiagnosticRequestOnBoardMonitoringTestResults_RequestOnBoardMonitoringTestResultsClass_ID,
  DiagnosticRequestOnBoardMonitoringTestResults_TestResult_ID,
  DiagnosticRequestPowertrainFreezeFrameData_FreezeFrame_ID,
  DiagnosticRequestPowertrainFreezeFrameData_RequestPowertrainFreezeFrameData_ID,
  DiagnosticRequestUpload_RequestUploadClass_ID,
  DiagnosticRequestVehicleInfo_InfoType_ID,
  DiagnosticRequestVehicleInfo_RequestVehicleInformationClass_ID,
  DiagnosticResponseOnEvent_ResponseOnEventClass_ID,
  DiagnosticRoutineControl_RoutineControlClass_ID,
  DiagnosticRoutineControl_Routine_ID,
  DiagnosticSecurityAccess_SecurityAccessClass_ID,
  DiagnosticSecurityAccess_SecurityLevel_ID,
  DiagnosticSecurityEventReportingModeMapping_DataElement_ID,
  DiagnosticSecurityEventReportingModeMapping_SecurityEvent_ID,
  DiagnosticServiceClass_AccessPermission_ID,
  DiagnosticServiceDataMapping_DiagnosticDataElement_ID,
  DiagnosticServiceDataMapping_DiagnosticParameter_ID,
  DiagnosticServiceInstance_AccessPermission_ID,
  DiagnosticServiceSwMapping_DiagnosticDataElement_ID,
  DiagnosticServiceSwMapping_DiagnosticParameter_ID,
  DiagnosticServiceSwMapping_MappedBswServiceDependency_ID,
  DiagnosticServiceSwMapping_MappedFlatSwcServiceDependency_ID,
  DiagnosticServiceSwMapping_ServiceInstance_ID,
  DiagnosticServiceTable_EcuInstance_ID,
  DiagnosticSessionControl_DiagnosticSession_ID,
  DiagnosticSessionControl_SessionControlClass_ID,
  DiagnosticStorageConditionPortMapping_DiagnosticStorageCondition_ID,
  DiagnosticStorageConditionPortMapping_SwcFlatServiceDependency_ID,
  DiagnosticTestResult_DiagnosticEvent_ID,
  DiagnosticTestResult_Event_ID,
  DiagnosticTestResult_MonitoredIdentifier_ID,
  DiagnosticTransferExit_TransferExitClass_ID,
  DiagnosticTroubleCodeJ1939_DtcProps_ID,
  DiagnosticTroubleCodeJ1939_Node_ID,
  DiagnosticTroubleCodeJ1939_Spn_ID,
  DiagnosticTroubleCodeObd_DtcProps_ID,
  DiagnosticTroubleCodeProps_Aging_ID,
  DiagnosticTroubleCodeProps_DiagnosticMemory_ID,
  DiagnosticTroubleCodeProps_FreezeFrameContentWwhObd_ID,
  DiagnosticTroubleCodeProps_FreezeFrameContent_ID,
  DiagnosticTroubleCodeProps_LegislatedFreezeFrameContentUdsObd_ID,
  DiagnosticTroubleCodeProps_LegislatedFreezeFrameContentWwhObd_ID,
  DiagnosticTroubleCodeProps_SnapshotRecordContent_ID,
  DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_TroubleCodeObd_ID,
  DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_TroubleCodeUds_ID,
  DiagnosticTroubleCodeUds_DtcProps_ID,
  DiagnosticWriteDataByIdentifier_WriteClass_ID,
  DiagnosticWriteMemoryByAddress_WriteClass_ID,
  accessDataRecordSize,
  accessPermissionValidity,
  agingAllowed,
  agingRequiresTestedCycle,
  associatedEventIdentification,
  authenticationTimeout,
  automaticEnd,
  bitPosition,
  category,
  checkPerSourceId,
  clearDtcLimitation,
  clearEventAllowedBehavior,
  clearEventBehavior,
  configurationHandling,
  confirmationThreshold,
  considerPtoStatus,
  controlOptionRecordPresent,
  customServiceId,
  customSubFunctionNumber,
  customTrigger,
  cycleAutostart,
  cycleStatusStorage,
  dataProvider,
  didSize,
  dtcSettingParameter,
  dtcStatusAvailabilityMask,
  environmentCaptureToReporting,
  eventClearAllowed,
  eventDisplacementStrategy,
  eventFailureCycleCounterThreshold,
  eventKind,
  eventObdReadinessGroup,
  fdcThresholdStorageValue,
  fmi,
  freezeCurrentState,
  functionalUnit,
  groupIdentifier,
  groupNumber,
  healingCycleCounterThreshold,
  id_,
  immediateNvDataStorage,
  inhibitionMask,
  initValue,
  interMessageTime,
  isDefault,
  j1939DtcValue,
  jumpToBootLoader,
  keySize,
  kind,
  maxDidToRead,
  maxNumChangeOfDataIdentfierEvents,
  maxNumComparisionOfValueEvents,
  maxNumberFreezeFrameRecords,
  maxNumberOfEventEntries,
  maxNumberOfStoredDTCStatusChangedEvents,
  maxPeriodicDidToRead,
  maxSourceElement,
  maxSupportedDIDLength,
  memoryEntryStorageTrigger,
  memoryHighAddress,
  memoryHighAddressLabel,
  memoryId,
  memoryLowAddress,
  memoryLowAddressLabel,
  numFailedSecurityAccess,
  obdDTCValue,
  obdDTCValue3Byte,
  obdMid,
  obdSupport,
  p2ServerMax,
  p2StarServerMax,
  pidSize,
  prestorageFreezeFrame,
  prestoredFreezeframeStoredInNvm,
  priority,
  protocolKind,
  ratioKind,
  recordNumber,
  recoverableInSameOperationCycle,
  representsVin,
  requestDataSize,
  requestSeedId,
  resetToDefault,
  respondToReset,
  responseDataSize,
  responseOnEventAction,
  responseOnEventSchedulerRate,
  routineInfo,
  schedulerMaxNumber,
  securityDelayTime,
  securityDelayTimeOnBoot,
  seedSize,
  sendRespPendOnTransToBoot,
  severity,
  shortName,
  shortTermAdjustment,
  significance,
  spn,
  statusBitHandlingTestFailedSinceLastClear,
  statusBitStorageTestFailed,
  storeEventEnabled,
  storeEventSupport,
  threshold,
  trigger,
  type,
  typeOfDtcSupported,
  typeOfFreezeFrameRecordNumeration,
  udsDtcValue,
  updateKind,
  update_,
  uuid,
  wwhObdDtcClass
);

CREATE TABLE DIA2_DiagnosticCommonProps (
  ID INTEGER PRIMARY KEY,
  DiagnosticCommonProps_DiagnosticContributionSet_ID,
  agingRequiresTestedCycle,
  clearDtcLimitation,
  defaultEndianness,
  dtcStatusAvailabilityMask,
  environmentDataCapture,
  eventCombinationReportingBehavior,
  eventDisplacementStrategy,
  maxNumberOfEventEntries,
  maxNumberOfRequestCorrectlyReceivedResponsePending,
  memoryEntryStorageTrigger,
  occurrenceCounterProcessing,
  resetConfirmedBitOnOverflow,
  responseOnAllRequestSids,
  responseOnSecondDeclinedRequest,
  securityDelayTimeOnBoot,
  statusBitHandlingTestFailedSinceLastClear,
  statusBitStorageTestFailed,
  typeOfDtcSupported,
  typeOfEventCombinationSupported,
  typeOfFreezeFrameRecordNumeration
);

CREATE TABLE DIA2_DiagnosticConnectedIndicator (
  ID INTEGER PRIMARY KEY,
  DiagnosticConnectedIndicator_HealingCycle_ID,
  DiagnosticConnectedIndicator_Indicator_ID,
  DiagnosticEvent_ConnectedIndicator_ID,
  behavior,
  category,
  healingCycleCounterThreshold,
  indicatorFailureCycleCounterThreshold,
  shortName,
  uuid
);

CREATE TABLE DIA2_DiagnosticContributionSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_DiagnosticContributionSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE DIA2_DiagnosticControlEnableMaskBit (
  ID INTEGER PRIMARY KEY,
  DiagnosticControlEnableMaskBit_DiagnosticIOControl_ID,
  bitNumber
);

CREATE TABLE DIA2_DiagnosticDataElement (
  ID INTEGER PRIMARY KEY,
  DiagnosticDataElement_DiagnosticParameterElement_ID,
  DiagnosticDataElement_DiagnosticParameter_ID,
  arraySizeSemantics,
  category,
  maxNumberOfElements,
  scalingInfoSize,
  shortName,
  uuid
);

CREATE TABLE DIA2_DiagnosticDebounceAlgorithmProps (
  ID INTEGER PRIMARY KEY,
  DiagnosticCommonProps_DebounceAlgorithmProps_ID,
  category,
  debounceBehavior,
  debounceCounterStorage,
  shortName,
  uuid
);

CREATE TABLE DIA2_DiagnosticEcuProps (
  ID INTEGER PRIMARY KEY,
  DiagnosticEcuProps_EcuInstance_ID,
  isObdRelevant,
  sendRespPendOnTransToBoot
);

CREATE TABLE DIA2_DiagnosticEnvConditionFormulaPart (
  ID INTEGER PRIMARY KEY,
  DiagnosticEnvConditionFormulaPart_DiagnosticEnvConditionFormula_ID,
  DiagnosticEnvConditionFormulaPart_Type,
  DiagnosticEnvConditionFormula_DiagnosticEnvironmentalCondition_ID,
  DiagnosticEnvDataCondition_DataElement_ID,
  DiagnosticEnvModeCondition_ModeElement_ID,
  compareType,
  nrcValue,
  op
);

CREATE TABLE DIA2_DiagnosticEnvModeElement (
  ID INTEGER PRIMARY KEY,
  DiagnosticEnvModeElement_Type,
  DiagnosticEnvironmentalCondition_ModeElement_ID,
  shortName
);

CREATE TABLE DIA2_DiagnosticEventWindow (
  ID INTEGER PRIMARY KEY,
  DiagnosticEventWindow_DiagnosticResponseOnEvent_ID,
  eventWindowTime,
  storageStateEvaluation
);

CREATE TABLE DIA2_DiagnosticFunctionInhibitSource (
  ID INTEGER PRIMARY KEY,
  DiagnosticFunctionIdentifierInhibit_InhibitSource_ID,
  DiagnosticFunctionInhibitSource_EventGroup_ID,
  DiagnosticFunctionInhibitSource_Event_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE DIA2_DiagnosticIumprGroupIdentifier (
  ID INTEGER PRIMARY KEY,
  DiagnosticIumprGroupIdentifier_DiagnosticIumprGroup_ID,
  groupId
);

CREATE TABLE DIA2_DiagnosticMasterToSlaveEventMappingSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_DiagnosticMasterToSlaveEventMappingSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE DIA2_DiagnosticParameter (
  ID INTEGER PRIMARY KEY,
  DiagnosticParameter_DiagnosticDataIdentifier_ID,
  DiagnosticParameter_DiagnosticExtendedDataRecord_ID,
  DiagnosticParameter_DiagnosticInfoType_ID,
  DiagnosticParameter_DiagnosticParameterIdentifier_ID,
  DiagnosticParameter_DiagnosticRequestRoutineResultsOfRequest_ID,
  DiagnosticParameter_DiagnosticRequestRoutineResultsOfResponse_ID,
  DiagnosticParameter_DiagnosticStartRoutineOfRequest_ID,
  DiagnosticParameter_DiagnosticStartRoutineOfResponse_ID,
  DiagnosticParameter_DiagnosticStopRoutineOfRequest_ID,
  DiagnosticParameter_DiagnosticStopRoutineOfResponse_ID,
  bitOffset,
  parameterSize
);

CREATE TABLE DIA2_DiagnosticParameterElement (
  ID INTEGER PRIMARY KEY,
  DiagnosticParameterElement_SubElement_ID,
  DiagnosticParameterIdent_SubElement_ID,
  arraySize,
  bitOffset,
  category,
  parameterSize,
  shortName,
  uuid
);

CREATE TABLE DIA2_DiagnosticParameterElementAccess (
  ID INTEGER PRIMARY KEY,
  DiagnosticParameterElementAccess_DiagnosticServiceDataMapping_ID,
  DiagnosticParameterElementAccess_DiagnosticServiceSwMapping_ID,
  DiagnosticParameterElementAccess_TargetElement_ID
);

CREATE TABLE DIA2_DiagnosticParameterIdent (
  ID INTEGER PRIMARY KEY,
  DiagnosticParameterIdent_DiagnosticParameter_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE DIA2_DiagnosticParameterSupportInfo (
  ID INTEGER PRIMARY KEY,
  DiagnosticParameterSupportInfo_DiagnosticParameter_ID,
  supportInfoBit
);

CREATE TABLE DIA2_DiagnosticPeriodicRate (
  ID INTEGER PRIMARY KEY,
  DiagnosticPeriodicRate_DiagnosticReadDataByPeriodicIDClass_ID,
  period,
  periodicRateCategory
);

CREATE TABLE DIA2_DiagnosticResponseOnEventTrigger (
  ID INTEGER PRIMARY KEY,
  DiagnosticDataChangeTrigger_DataIdentifier_ID,
  DiagnosticResponseOnEventTrigger_DiagnosticResponseOnEvent_ID,
  DiagnosticResponseOnEventTrigger_Type,
  dtcStatusMask,
  initialEventStatus
);

CREATE TABLE DIA2_DiagnosticRoutineSubfunction (
  ID INTEGER PRIMARY KEY,
  DiagnosticRequestRoutineResults_DiagnosticRoutine_ID,
  DiagnosticRoutineSubfunction_AccessPermission_ID,
  DiagnosticRoutineSubfunction_Type,
  DiagnosticStartRoutine_DiagnosticRoutine_ID,
  DiagnosticStopRoutine_DiagnosticRoutine_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE DIA2_DiagnosticSupportInfoByte (
  ID INTEGER PRIMARY KEY,
  DiagnosticSupportInfoByte_DiagnosticDataIdentifier_ID,
  DiagnosticSupportInfoByte_DiagnosticParameterIdentifier_ID,
  position,
  size
);

CREATE TABLE DIA2_DiagnosticTestIdentifier (
  ID INTEGER PRIMARY KEY,
  DiagnosticTestIdentifier_DiagnosticTestResult_ID,
  id_,
  uasId
);

CREATE TABLE DIA2_EventObdReadinessGroup (
  ID INTEGER PRIMARY KEY,
  EventObdReadinessGroup_DiagnosticTroubleCodeObd_ID,
  eventObdReadinessGroup
);

CREATE TABLE DIA2_PModeInSystemInstanceRef (
  ID INTEGER PRIMARY KEY,
  PModeInSystemInstanceRef_ContextComposition_ID,
  PModeInSystemInstanceRef_ContextModeDeclarationGroup_ID,
  PModeInSystemInstanceRef_ContextPPort_ID,
  PModeInSystemInstanceRef_DiagnosticEnvSwcModeElement_ID,
  PModeInSystemInstanceRef_TargetMode_ID
);

CREATE TABLE DIA2_SwcServiceDependencyInCompositionInstanceRef (
  ID INTEGER PRIMARY KEY,
  SwcServiceDependencyInCompositionInstanceRef_Base_ID,
  SwcServiceDependencyInCompositionInstanceRef_DiagnosticEnableConditionPortMapping_ID,
  SwcServiceDependencyInCompositionInstanceRef_DiagnosticEventPortMapping_ID,
  SwcServiceDependencyInCompositionInstanceRef_DiagnosticOperationCyclePortMapping_ID,
  SwcServiceDependencyInCompositionInstanceRef_DiagnosticServiceSwMapping_ID,
  SwcServiceDependencyInCompositionInstanceRef_DiagnosticStorageConditionPortMapping_ID,
  SwcServiceDependencyInCompositionInstanceRef_RootContext_ID,
  SwcServiceDependencyInCompositionInstanceRef_TargetSwcServiceDependency_ID
);

CREATE TABLE DIA2_SwcServiceDependencyInSystemInstanceRef (
  ID INTEGER PRIMARY KEY,
  SwcServiceDependencyInSystemInstanceRef_Base_ID,
  SwcServiceDependencyInSystemInstanceRef_ContextRootSwComposition_ID,
  SwcServiceDependencyInSystemInstanceRef_DiagnosticEnableConditionPortMapping_ID,
  SwcServiceDependencyInSystemInstanceRef_DiagnosticEventPortMapping_ID,
  SwcServiceDependencyInSystemInstanceRef_DiagnosticFimFunctionMapping_ID,
  SwcServiceDependencyInSystemInstanceRef_DiagnosticOperationCyclePortMapping_ID,
  SwcServiceDependencyInSystemInstanceRef_DiagnosticServiceSwMapping_ID,
  SwcServiceDependencyInSystemInstanceRef_DiagnosticStorageConditionPortMapping_ID,
  SwcServiceDependencyInSystemInstanceRef_TargetSwcServiceDependency_ID
);

CREATE TABLE DltApplication (
  ID INTEGER PRIMARY KEY,
  DltEcu_Application_ID,
  applicationDescription,
  applicationId,
  category,
  shortName,
  uuid
);

CREATE TABLE DltArgument (
  ID INTEGER PRIMARY KEY,
  DltArgument_DltArgumentEntry_ID,
  DltMessage_DltArgument_ID,
  category,
  length,
  optional,
  predefinedText,
  shortName,
  uuid,
  variableLength
);

CREATE TABLE DltContext (
  ID INTEGER PRIMARY KEY,
  ARPackage_DltContext_ID,
  category,
  contextDescription,
  contextId,
  shortName,
  uuid
);

CREATE TABLE DltEcu (
  ID INTEGER PRIMARY KEY,
  ARPackage_DltEcu_ID,
  category,
  ecuId,
  shortName,
  uuid
);

CREATE TABLE DltMessage (
  ID INTEGER PRIMARY KEY,
  DltMessageCollectionSet_DltMessage_ID,
  LogAndTraceMessageCollectionSet_DltMessage_ID,
  category,
  messageId,
  messageLineNumber,
  messageSourceFile,
  messageTypeInfo,
  shortName,
  uuid
);

CREATE TABLE DltMessageCollectionSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_DltMessageCollectionSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE IdsCommonElement (
  ID INTEGER PRIMARY KEY,
  ARPackage_IdsCommonElement_ID,
  IdsCommonElement_Type,
  IdsmInstance_EcuInstance_ID,
  IdsmInstance_RateLimitationFilter_ID,
  IdsmInstance_TrafficLimitationFilter_ID,
  SecurityEventContextMapping_FilterChain_ID,
  SecurityEventContextMapping_IdsmInstance_ID,
  affectedApplication,
  affectedBswModule,
  affectedFunctionalCluster,
  category,
  id_,
  idsmInstanceId,
  shortName,
  timestampFormat,
  uuid
);

CREATE TABLE IdsDesign (
  ID INTEGER PRIMARY KEY,
  ARPackage_IdsDesign_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE IdsmSignatureSupportAp (
  ID INTEGER PRIMARY KEY,
  IdsmSignatureSupportAp_IdsmInstance_ID,
  cryptoPrimitive
);

CREATE TABLE IdsmSignatureSupportCp (
  ID INTEGER PRIMARY KEY,
  IdsmSignatureSupportCp_Authentication_ID,
  IdsmSignatureSupportCp_CryptoServiceKey_ID,
  IdsmSignatureSupportCp_IdsmInstance_ID
);

CREATE TABLE LogAndTraceMessageCollectionSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_LogAndTraceMessageCollectionSet_ID,
  category,
  shortName,
  uuid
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

CREATE TABLE PrivacyLevel (
  ID INTEGER PRIMARY KEY,
  PrivacyLevel_CompuMethod_ID,
  PrivacyLevel_DltMessage_ID,
  privacyLevel
);

CREATE TABLE REF2_AbstractServiceInstance_routingGroup (
  ID,
  AbstractServiceInstance_RoutingGroup_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementAbstractAccessPoint (
  ID,
  AnyInstanceRef_ContextElementAbstractAccessPoint_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementApplicationCompositeElementDataPrototype (
  ID,
  AnyInstanceRef_ContextElementApplicationCompositeElementDataPrototype_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementAutosarDataPrototype (
  ID,
  AnyInstanceRef_ContextElementAutosarDataPrototype_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementBswModuleDescription (
  ID,
  AnyInstanceRef_ContextElementBswModuleDescription_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementBswServiceDependencyIdent (
  ID,
  AnyInstanceRef_ContextElementBswServiceDependencyIdent_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementBulkNvDataDescriptor (
  ID,
  AnyInstanceRef_ContextElementBulkNvDataDescriptor_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementClientServerOperation (
  ID,
  AnyInstanceRef_ContextElementClientServerOperation_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementDataPrototypeGroup (
  ID,
  AnyInstanceRef_ContextElementDataPrototypeGroup_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementDiagnosticParameterIdent (
  ID,
  AnyInstanceRef_ContextElementDiagnosticParameterIdent_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementExternalTriggeringPointIdent (
  ID,
  AnyInstanceRef_ContextElementExternalTriggeringPointIdent_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementImplementationDataTypeElement (
  ID,
  AnyInstanceRef_ContextElementImplementationDataTypeElement_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementInternalBehavior (
  ID,
  AnyInstanceRef_ContextElementInternalBehavior_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementModeAccessPointIdent (
  ID,
  AnyInstanceRef_ContextElementModeAccessPointIdent_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementModeDeclaration (
  ID,
  AnyInstanceRef_ContextElementModeDeclaration_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementModeDeclarationGroupPrototype (
  ID,
  AnyInstanceRef_ContextElementModeDeclarationGroupPrototype_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementModeDeclarationMapping (
  ID,
  AnyInstanceRef_ContextElementModeDeclarationMapping_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementModeTransition (
  ID,
  AnyInstanceRef_ContextElementModeTransition_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementNvBlockDescriptor (
  ID,
  AnyInstanceRef_ContextElementNvBlockDescriptor_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementPerInstanceMemory (
  ID,
  AnyInstanceRef_ContextElementPerInstanceMemory_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementPortGroup (
  ID,
  AnyInstanceRef_ContextElementPortGroup_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementPortPrototype (
  ID,
  AnyInstanceRef_ContextElementPortPrototype_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementRTEEvent (
  ID,
  AnyInstanceRef_ContextElementRTEEvent_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementRootSwCompositionPrototype (
  ID,
  AnyInstanceRef_ContextElementRootSwCompositionPrototype_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementRunnableEntity (
  ID,
  AnyInstanceRef_ContextElementRunnableEntity_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementRunnableEntityGroup (
  ID,
  AnyInstanceRef_ContextElementRunnableEntityGroup_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementSwComponentPrototype (
  ID,
  AnyInstanceRef_ContextElementSwComponentPrototype_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementSwConnector (
  ID,
  AnyInstanceRef_ContextElementSwConnector_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementSwcBswMapping (
  ID,
  AnyInstanceRef_ContextElementSwcBswMapping_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementSwcServiceDependency (
  ID,
  AnyInstanceRef_ContextElementSwcServiceDependency_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementSystem (
  ID,
  AnyInstanceRef_ContextElementSystem_ID
);

CREATE TABLE REF2_AnyInstanceRef_contextElementTrigger (
  ID,
  AnyInstanceRef_ContextElementTrigger_ID
);

CREATE TABLE REF2_ApplicationCompositeElementInPortInterfaceInstanceRef_contextDataPrototype (
  ID,
  ApplicationCompositeElementInPortInterfaceInstanceRef_ContextDataPrototype_ID
);

CREATE TABLE REF2_ApplicationDataPrototypeInSystemInstanceRef_contextComponent (
  ID,
  ApplicationDataPrototypeInSystemInstanceRef_ContextComponent_ID
);

CREATE TABLE REF2_ApplicationDataPrototypeInSystemInstanceRef_contextDataPrototype (
  ID,
  ApplicationDataPrototypeInSystemInstanceRef_ContextDataPrototype_ID
);

CREATE TABLE REF2_ApplicationPartitionToEcuPartitionMapping_applicationPartition (
  ID,
  ApplicationPartitionToEcuPartitionMapping_ApplicationPartition_ID
);

CREATE TABLE REF2_ArParameterInImplementationDataInstanceRef_contextDataPrototype (
  ID,
  ArParameterInImplementationDataInstanceRef_ContextDataPrototype_ID
);

CREATE TABLE REF2_ArVariableInImplementationDataInstanceRef_contextDataPrototype (
  ID,
  ArVariableInImplementationDataInstanceRef_ContextDataPrototype_ID
);

CREATE TABLE REF2_BswDebugInfo_parameterAccessedForDebug (
  ID,
  BswDebugInfo_ParameterAccessedForDebug_ID
);

CREATE TABLE REF2_BswDebugInfo_variableAccessedForDebug (
  ID,
  BswDebugInfo_VariableAccessedForDebug_ID
);

CREATE TABLE REF2_BswEvent_contextLimitation (
  ID,
  BswEvent_ContextLimitation_ID
);

CREATE TABLE REF2_BswModuleCallPoint_contextLimitation (
  ID,
  BswModuleCallPoint_ContextLimitation_ID
);

CREATE TABLE REF2_BswModuleDependency_expectedCallback (
  ID,
  BswModuleDependency_ExpectedCallback_ID
);

CREATE TABLE REF2_BswModuleDependency_requiredEntry (
  ID,
  BswModuleDependency_RequiredEntry_ID
);

CREATE TABLE REF2_BswModuleDescription_expectedEntry (
  ID,
  BswModuleDescription_ExpectedEntry_ID
);

CREATE TABLE REF2_BswModuleDescription_implementedEntry (
  ID,
  BswModuleDescription_ImplementedEntry_ID
);

CREATE TABLE REF2_BswModuleDescription_outgoingCallback (
  ID,
  BswModuleDescription_OutgoingCallback_ID
);

CREATE TABLE REF2_BswModuleDescription_providedEntry (
  ID,
  BswModuleDescription_ProvidedEntry_ID
);

CREATE TABLE REF2_BswModuleEntity_accessedModeGroup (
  ID,
  BswModuleEntity_AccessedModeGroup_ID
);

CREATE TABLE REF2_BswModuleEntity_activationPoint (
  ID,
  BswModuleEntity_ActivationPoint_ID
);

CREATE TABLE REF2_BswModuleEntity_calledEntry (
  ID,
  BswModuleEntity_CalledEntry_ID
);

CREATE TABLE REF2_BswModuleEntity_issuedTrigger (
  ID,
  BswModuleEntity_IssuedTrigger_ID
);

CREATE TABLE REF2_BswModuleEntity_managedModeGroup (
  ID,
  BswModuleEntity_ManagedModeGroup_ID
);

CREATE TABLE REF2_BswVariableAccess_contextLimitation (
  ID,
  BswVariableAccess_ContextLimitation_ID
);

CREATE TABLE REF2_BusMirrorChannelMapping_targetPduTriggering (
  ID,
  BusMirrorChannelMapping_TargetPduTriggering_ID
);

CREATE TABLE REF2_CanNmClusterCoupling_coupledCluster (
  ID,
  CanNmClusterCoupling_CoupledCluster_ID
);

CREATE TABLE REF2_CanTpConnection_receiver (
  ID,
  CanTpConnection_Receiver_ID
);

CREATE TABLE REF2_ClientServerOperation_possibleError (
  ID,
  ClientServerOperation_PossibleError_ID
);

CREATE TABLE REF2_Code_callbackHeader (
  ID,
  Code_CallbackHeader_ID
);

CREATE TABLE REF2_Collection_ARPackage (
  ID,
  Collection_ARPackage_ID
);

CREATE TABLE REF2_Collection_ECUMapping (
  ID,
  Collection_ECUMapping_ID
);

CREATE TABLE REF2_Collection_IPSecConfigProps (
  ID,
  Collection_IPSecConfigProps_ID
);

CREATE TABLE REF2_Collection_IPSecRule (
  ID,
  Collection_IPSecRule_ID
);

CREATE TABLE REF2_Collection_IPv6ExtHeaderFilterList (
  ID,
  Collection_IPv6ExtHeaderFilterList_ID
);

CREATE TABLE REF2_Collection_IPv6ExtHeaderFilterSet (
  ID,
  Collection_IPv6ExtHeaderFilterSet_ID
);

CREATE TABLE REF2_Collection_ISignal (
  ID,
  Collection_ISignal_ID
);

CREATE TABLE REF2_Collection_ISignalGroup (
  ID,
  Collection_ISignalGroup_ID
);

CREATE TABLE REF2_Collection_ISignalIPduGroup (
  ID,
  Collection_ISignalIPduGroup_ID
);

CREATE TABLE REF2_Collection_ISignalToIPduMapping (
  ID,
  Collection_ISignalToIPduMapping_ID
);

CREATE TABLE REF2_Collection_ISignalTriggering (
  ID,
  Collection_ISignalTriggering_ID
);

CREATE TABLE REF2_Collection_RTEEvent (
  ID,
  Collection_RTEEvent_ID
);

CREATE TABLE REF2_Collection_abstractAccessPoint (
  ID,
  Collection_AbstractAccessPoint_ID
);

CREATE TABLE REF2_Collection_abstractDoIpLogicAddressProps (
  ID,
  Collection_AbstractDoIpLogicAddressProps_ID
);

CREATE TABLE REF2_Collection_abstractEvent (
  ID,
  Collection_AbstractEvent_ID
);

CREATE TABLE REF2_Collection_abstractSecurityEventFilter (
  ID,
  Collection_AbstractSecurityEventFilter_ID
);

CREATE TABLE REF2_Collection_abstractSecurityIdsmInstanceFilter (
  ID,
  Collection_AbstractSecurityIdsmInstanceFilter_ID
);

CREATE TABLE REF2_Collection_abstractServiceInstance (
  ID,
  Collection_AbstractServiceInstance_ID
);

CREATE TABLE REF2_Collection_appOsTaskProxyToEcuTaskProxyMapping (
  ID,
  Collection_AppOsTaskProxyToEcuTaskProxyMapping_ID
);

CREATE TABLE REF2_Collection_applicationCompositeElementDataPrototype (
  ID,
  Collection_ApplicationCompositeElementDataPrototype_ID
);

CREATE TABLE REF2_Collection_applicationDataType (
  ID,
  Collection_ApplicationDataType_ID
);

CREATE TABLE REF2_Collection_applicationEndpoint (
  ID,
  Collection_ApplicationEndpoint_ID
);

CREATE TABLE REF2_Collection_applicationError (
  ID,
  Collection_ApplicationError_ID
);

CREATE TABLE REF2_Collection_applicationPartition (
  ID,
  Collection_ApplicationPartition_ID
);

CREATE TABLE REF2_Collection_applicationPartitionToEcuPartitionMapping (
  ID,
  Collection_ApplicationPartitionToEcuPartitionMapping_ID
);

CREATE TABLE REF2_Collection_autosarDataPrototype (
  ID,
  Collection_AutosarDataPrototype_ID
);

CREATE TABLE REF2_Collection_autosarDataType (
  ID,
  Collection_AutosarDataType_ID
);

CREATE TABLE REF2_Collection_binaryManifestAddressableObject (
  ID,
  Collection_BinaryManifestAddressableObject_ID
);

CREATE TABLE REF2_Collection_binaryManifestItemDefinition (
  ID,
  Collection_BinaryManifestItemDefinition_ID
);

CREATE TABLE REF2_Collection_binaryManifestResource (
  ID,
  Collection_BinaryManifestResource_ID
);

CREATE TABLE REF2_Collection_binaryManifestResourceDefinition (
  ID,
  Collection_BinaryManifestResourceDefinition_ID
);

CREATE TABLE REF2_Collection_blockState (
  ID,
  Collection_BlockState_ID
);

CREATE TABLE REF2_Collection_bswDebugInfo (
  ID,
  Collection_BswDebugInfo_ID
);

CREATE TABLE REF2_Collection_bswEntryRelationshipSet (
  ID,
  Collection_BswEntryRelationshipSet_ID
);

CREATE TABLE REF2_Collection_bswInternalTriggeringPoint (
  ID,
  Collection_BswInternalTriggeringPoint_ID
);

CREATE TABLE REF2_Collection_bswModuleDependency (
  ID,
  Collection_BswModuleDependency_ID
);

CREATE TABLE REF2_Collection_bswModuleDescription (
  ID,
  Collection_BswModuleDescription_ID
);

CREATE TABLE REF2_Collection_bswModuleEntry (
  ID,
  Collection_BswModuleEntry_ID
);

CREATE TABLE REF2_Collection_bswServiceDependencyIdent (
  ID,
  Collection_BswServiceDependencyIdent_ID
);

CREATE TABLE REF2_Collection_bulkNvDataDescriptor (
  ID,
  Collection_BulkNvDataDescriptor_ID
);

CREATE TABLE REF2_Collection_busMirrorChannelMapping (
  ID,
  Collection_BusMirrorChannelMapping_ID
);

CREATE TABLE REF2_Collection_calibrationParameterValueSet (
  ID,
  Collection_CalibrationParameterValueSet_ID
);

CREATE TABLE REF2_Collection_canTpAddress (
  ID,
  Collection_CanTpAddress_ID
);

CREATE TABLE REF2_Collection_canTpChannel (
  ID,
  Collection_CanTpChannel_ID
);

CREATE TABLE REF2_Collection_canTpNode (
  ID,
  Collection_CanTpNode_ID
);

CREATE TABLE REF2_Collection_clientIdDefinition (
  ID,
  Collection_ClientIdDefinition_ID
);

CREATE TABLE REF2_Collection_clientIdDefinitionSet (
  ID,
  Collection_ClientIdDefinitionSet_ID
);

CREATE TABLE REF2_Collection_clientServerOperation (
  ID,
  Collection_ClientServerOperation_ID
);

CREATE TABLE REF2_Collection_code (
  ID,
  Collection_Code_ID
);

CREATE TABLE REF2_Collection_collection (
  ID,
  Collection_Collection_ID
);

CREATE TABLE REF2_Collection_comManagementMapping (
  ID,
  Collection_ComManagementMapping_ID
);

CREATE TABLE REF2_Collection_commConnectorPort (
  ID,
  Collection_CommConnectorPort_ID
);

CREATE TABLE REF2_Collection_communicationCluster (
  ID,
  Collection_CommunicationCluster_ID
);

CREATE TABLE REF2_Collection_communicationConnector (
  ID,
  Collection_CommunicationConnector_ID
);

CREATE TABLE REF2_Collection_communicationController (
  ID,
  Collection_CommunicationController_ID
);

CREATE TABLE REF2_Collection_compiler (
  ID,
  Collection_Compiler_ID
);

CREATE TABLE REF2_Collection_compuMethod (
  ID,
  Collection_CompuMethod_ID
);

CREATE TABLE REF2_Collection_consistencyNeeds (
  ID,
  Collection_ConsistencyNeeds_ID
);

CREATE TABLE REF2_Collection_constantSpecification (
  ID,
  Collection_ConstantSpecification_ID
);

CREATE TABLE REF2_Collection_constantSpecificationMappingSet (
  ID,
  Collection_ConstantSpecificationMappingSet_ID
);

CREATE TABLE REF2_Collection_consumedEventGroup (
  ID,
  Collection_ConsumedEventGroup_ID
);

CREATE TABLE REF2_Collection_consumedProvidedServiceInstanceGroup (
  ID,
  Collection_ConsumedProvidedServiceInstanceGroup_ID
);

CREATE TABLE REF2_Collection_couplingElement (
  ID,
  Collection_CouplingElement_ID
);

CREATE TABLE REF2_Collection_couplingPort (
  ID,
  Collection_CouplingPort_ID
);

CREATE TABLE REF2_Collection_couplingPortStructuralElement (
  ID,
  Collection_CouplingPortStructuralElement_ID
);

CREATE TABLE REF2_Collection_cpSoftwareCluster (
  ID,
  Collection_CpSoftwareCluster_ID
);

CREATE TABLE REF2_Collection_cpSoftwareClusterBinaryManifestDescriptor (
  ID,
  Collection_CpSoftwareClusterBinaryManifestDescriptor_ID
);

CREATE TABLE REF2_Collection_cpSoftwareClusterMappingSet (
  ID,
  Collection_CpSoftwareClusterMappingSet_ID
);

CREATE TABLE REF2_Collection_cpSoftwareClusterResource (
  ID,
  Collection_CpSoftwareClusterResource_ID
);

CREATE TABLE REF2_Collection_cpSoftwareClusterResourcePool (
  ID,
  Collection_CpSoftwareClusterResourcePool_ID
);

CREATE TABLE REF2_Collection_cpSoftwareClusterResourceToApplicationPartitionMapping (
  ID,
  Collection_CpSoftwareClusterResourceToApplicationPartitionMapping_ID
);

CREATE TABLE REF2_Collection_cpSoftwareClusterToEcuInstanceMapping (
  ID,
  Collection_CpSoftwareClusterToEcuInstanceMapping_ID
);

CREATE TABLE REF2_Collection_cpSoftwareClusterToResourceMapping (
  ID,
  Collection_CpSoftwareClusterToResourceMapping_ID
);

CREATE TABLE REF2_Collection_cryptoEllipticCurveProps (
  ID,
  Collection_CryptoEllipticCurveProps_ID
);

CREATE TABLE REF2_Collection_cryptoServiceCertificate (
  ID,
  Collection_CryptoServiceCertificate_ID
);

CREATE TABLE REF2_Collection_cryptoServiceKey (
  ID,
  Collection_CryptoServiceKey_ID
);

CREATE TABLE REF2_Collection_cryptoServiceMapping (
  ID,
  Collection_CryptoServiceMapping_ID
);

CREATE TABLE REF2_Collection_cryptoServicePrimitive (
  ID,
  Collection_CryptoServicePrimitive_ID
);

CREATE TABLE REF2_Collection_cryptoServiceQueue (
  ID,
  Collection_CryptoServiceQueue_ID
);

CREATE TABLE REF2_Collection_cryptoSignatureScheme (
  ID,
  Collection_CryptoSignatureScheme_ID
);

CREATE TABLE REF2_Collection_dataConstr (
  ID,
  Collection_DataConstr_ID
);

CREATE TABLE REF2_Collection_dataPrototypeGroup (
  ID,
  Collection_DataPrototypeGroup_ID
);

CREATE TABLE REF2_Collection_dataTransformation (
  ID,
  Collection_DataTransformation_ID
);

CREATE TABLE REF2_Collection_dataTransformationSet (
  ID,
  Collection_DataTransformationSet_ID
);

CREATE TABLE REF2_Collection_dataTypeMappingSet (
  ID,
  Collection_DataTypeMappingSet_ID
);

CREATE TABLE REF2_Collection_diagEventDebounceAlgorithm (
  ID,
  Collection_DiagEventDebounceAlgorithm_ID
);

CREATE TABLE REF2_Collection_diagnosticCommonElement (
  ID,
  Collection_DiagnosticCommonElement_ID
);

CREATE TABLE REF2_Collection_diagnosticConnectedIndicator (
  ID,
  Collection_DiagnosticConnectedIndicator_ID
);

CREATE TABLE REF2_Collection_diagnosticConnection (
  ID,
  Collection_DiagnosticConnection_ID
);

CREATE TABLE REF2_Collection_diagnosticContributionSet (
  ID,
  Collection_DiagnosticContributionSet_ID
);

CREATE TABLE REF2_Collection_diagnosticDataElement (
  ID,
  Collection_DiagnosticDataElement_ID
);

CREATE TABLE REF2_Collection_diagnosticDebounceAlgorithmProps (
  ID,
  Collection_DiagnosticDebounceAlgorithmProps_ID
);

CREATE TABLE REF2_Collection_diagnosticFunctionInhibitSource (
  ID,
  Collection_DiagnosticFunctionInhibitSource_ID
);

CREATE TABLE REF2_Collection_diagnosticMasterToSlaveEventMappingSet (
  ID,
  Collection_DiagnosticMasterToSlaveEventMappingSet_ID
);

CREATE TABLE REF2_Collection_diagnosticParameterElement (
  ID,
  Collection_DiagnosticParameterElement_ID
);

CREATE TABLE REF2_Collection_diagnosticParameterIdent (
  ID,
  Collection_DiagnosticParameterIdent_ID
);

CREATE TABLE REF2_Collection_diagnosticRoutineSubfunction (
  ID,
  Collection_DiagnosticRoutineSubfunction_ID
);

CREATE TABLE REF2_Collection_dltApplication (
  ID,
  Collection_DltApplication_ID
);

CREATE TABLE REF2_Collection_dltArgument (
  ID,
  Collection_DltArgument_ID
);

CREATE TABLE REF2_Collection_dltContext (
  ID,
  Collection_DltContext_ID
);

CREATE TABLE REF2_Collection_dltEcu (
  ID,
  Collection_DltEcu_ID
);

CREATE TABLE REF2_Collection_dltLogChannel (
  ID,
  Collection_DltLogChannel_ID
);

CREATE TABLE REF2_Collection_dltMessage (
  ID,
  Collection_DltMessage_ID
);

CREATE TABLE REF2_Collection_dltMessageCollectionSet (
  ID,
  Collection_DltMessageCollectionSet_ID
);

CREATE TABLE REF2_Collection_doIpInterface (
  ID,
  Collection_DoIpInterface_ID
);

CREATE TABLE REF2_Collection_doIpLogicAddress (
  ID,
  Collection_DoIpLogicAddress_ID
);

CREATE TABLE REF2_Collection_doIpRoutingActivation (
  ID,
  Collection_DoIpRoutingActivation_ID
);

CREATE TABLE REF2_Collection_e2EProfileCompatibilityProps (
  ID,
  Collection_E2EProfileCompatibilityProps_ID
);

CREATE TABLE REF2_Collection_ecuInstance (
  ID,
  Collection_EcuInstance_ID
);

CREATE TABLE REF2_Collection_ecuPartition (
  ID,
  Collection_EcuPartition_ID
);

CREATE TABLE REF2_Collection_ecucContainerValue (
  ID,
  ecucContainerValue_XDMDestAtPath
);

CREATE TABLE REF2_Collection_endToEndProtection (
  ID,
  Collection_EndToEndProtection_ID
);

CREATE TABLE REF2_Collection_endToEndProtectionSet (
  ID,
  Collection_EndToEndProtectionSet_ID
);

CREATE TABLE REF2_Collection_ethIpProps (
  ID,
  Collection_EthIpProps_ID
);

CREATE TABLE REF2_Collection_ethTcpIpIcmpProps (
  ID,
  Collection_EthTcpIpIcmpProps_ID
);

CREATE TABLE REF2_Collection_ethTcpIpProps (
  ID,
  Collection_EthTcpIpProps_ID
);

CREATE TABLE REF2_Collection_ethernetWakeupSleepOnDatalineConfig (
  ID,
  Collection_EthernetWakeupSleepOnDatalineConfig_ID
);

CREATE TABLE REF2_Collection_ethernetWakeupSleepOnDatalineConfigSet (
  ID,
  Collection_EthernetWakeupSleepOnDatalineConfigSet_ID
);

CREATE TABLE REF2_Collection_eventHandler (
  ID,
  Collection_EventHandler_ID
);

CREATE TABLE REF2_Collection_exclusiveArea (
  ID,
  Collection_ExclusiveArea_ID
);

CREATE TABLE REF2_Collection_executableEntity (
  ID,
  Collection_ExecutableEntity_ID
);

CREATE TABLE REF2_Collection_executionTime (
  ID,
  Collection_ExecutionTime_ID
);

CREATE TABLE REF2_Collection_externalTriggeringPointIdent (
  ID,
  Collection_ExternalTriggeringPointIdent_ID
);

CREATE TABLE REF2_Collection_flatInstanceDescriptor (
  ID,
  Collection_FlatInstanceDescriptor_ID
);

CREATE TABLE REF2_Collection_flatMap (
  ID,
  Collection_FlatMap_ID
);

CREATE TABLE REF2_Collection_flexrayArTpNode (
  ID,
  Collection_FlexrayArTpNode_ID
);

CREATE TABLE REF2_Collection_flexrayTpConnectionControl (
  ID,
  Collection_FlexrayTpConnectionControl_ID
);

CREATE TABLE REF2_Collection_flexrayTpNode (
  ID,
  Collection_FlexrayTpNode_ID
);

CREATE TABLE REF2_Collection_flexrayTpPduPool (
  ID,
  Collection_FlexrayTpPduPool_ID
);

CREATE TABLE REF2_Collection_frame (
  ID,
  Collection_Frame_ID
);

CREATE TABLE REF2_Collection_frameTriggering (
  ID,
  Collection_FrameTriggering_ID
);

CREATE TABLE REF2_Collection_gateway (
  ID,
  Collection_Gateway_ID
);

CREATE TABLE REF2_Collection_generalPurposeConnection (
  ID,
  Collection_GeneralPurposeConnection_ID
);

CREATE TABLE REF2_Collection_globalTimeDomain (
  ID,
  Collection_GlobalTimeDomain_ID
);

CREATE TABLE REF2_Collection_globalTimeGateway (
  ID,
  Collection_GlobalTimeGateway_ID
);

CREATE TABLE REF2_Collection_globalTimeMaster (
  ID,
  Collection_GlobalTimeMaster_ID
);

CREATE TABLE REF2_Collection_globalTimeSlave (
  ID,
  Collection_GlobalTimeSlave_ID
);

CREATE TABLE REF2_Collection_heapUsage (
  ID,
  Collection_HeapUsage_ID
);

CREATE TABLE REF2_Collection_idsCommonElement (
  ID,
  Collection_IdsCommonElement_ID
);

CREATE TABLE REF2_Collection_idsDesign (
  ID,
  Collection_IdsDesign_ID
);

CREATE TABLE REF2_Collection_implementation (
  ID,
  Collection_Implementation_ID
);

CREATE TABLE REF2_Collection_implementationDataType (
  ID,
  Collection_ImplementationDataType_ID
);

CREATE TABLE REF2_Collection_implementationDataTypeElement (
  ID,
  Collection_ImplementationDataTypeElement_ID
);

CREATE TABLE REF2_Collection_internalBehavior (
  ID,
  Collection_InternalBehavior_ID
);

CREATE TABLE REF2_Collection_interpolationRoutineMappingSet (
  ID,
  Collection_InterpolationRoutineMappingSet_ID
);

CREATE TABLE REF2_Collection_j1939ControllerApplication (
  ID,
  Collection_J1939ControllerApplication_ID
);

CREATE TABLE REF2_Collection_j1939SharedAddressCluster (
  ID,
  Collection_J1939SharedAddressCluster_ID
);

CREATE TABLE REF2_Collection_j1939TpNode (
  ID,
  Collection_J1939TpNode_ID
);

CREATE TABLE REF2_Collection_linScheduleTable (
  ID,
  Collection_LinScheduleTable_ID
);

CREATE TABLE REF2_Collection_linTpNode (
  ID,
  Collection_LinTpNode_ID
);

CREATE TABLE REF2_Collection_linker (
  ID,
  Collection_Linker_ID
);

CREATE TABLE REF2_Collection_logAndTraceMessageCollectionSet (
  ID,
  Collection_LogAndTraceMessageCollectionSet_ID
);

CREATE TABLE REF2_Collection_logicAddress (
  ID,
  Collection_LogicAddress_ID
);

CREATE TABLE REF2_Collection_macMulticastGroup (
  ID,
  Collection_MacMulticastGroup_ID
);

CREATE TABLE REF2_Collection_macSecGlobalKayProps (
  ID,
  Collection_MacSecGlobalKayProps_ID
);

CREATE TABLE REF2_Collection_macSecKayParticipant (
  ID,
  Collection_MacSecKayParticipant_ID
);

CREATE TABLE REF2_Collection_macSecParticipantSet (
  ID,
  Collection_MacSecParticipantSet_ID
);

CREATE TABLE REF2_Collection_mcDataInstance (
  ID,
  Collection_McDataInstance_ID
);

CREATE TABLE REF2_Collection_mcFunction (
  ID,
  Collection_McFunction_ID
);

CREATE TABLE REF2_Collection_mcGroup (
  ID,
  Collection_McGroup_ID
);

CREATE TABLE REF2_Collection_memorySection (
  ID,
  Collection_MemorySection_ID
);

CREATE TABLE REF2_Collection_modeAccessPointIdent (
  ID,
  Collection_ModeAccessPointIdent_ID
);

CREATE TABLE REF2_Collection_modeDeclaration (
  ID,
  Collection_ModeDeclaration_ID
);

CREATE TABLE REF2_Collection_modeDeclarationGroup (
  ID,
  Collection_ModeDeclarationGroup_ID
);

CREATE TABLE REF2_Collection_modeDeclarationGroupPrototype (
  ID,
  Collection_ModeDeclarationGroupPrototype_ID
);

CREATE TABLE REF2_Collection_modeDeclarationMapping (
  ID,
  Collection_ModeDeclarationMapping_ID
);

CREATE TABLE REF2_Collection_modeDeclarationMappingSet (
  ID,
  Collection_ModeDeclarationMappingSet_ID
);

CREATE TABLE REF2_Collection_modeTransition (
  ID,
  Collection_ModeTransition_ID
);

CREATE TABLE REF2_Collection_networkEndpoint (
  ID,
  Collection_NetworkEndpoint_ID
);

CREATE TABLE REF2_Collection_nmCluster (
  ID,
  Collection_NmCluster_ID
);

CREATE TABLE REF2_Collection_nmConfig (
  ID,
  Collection_NmConfig_ID
);

CREATE TABLE REF2_Collection_nmEcu (
  ID,
  Collection_NmEcu_ID
);

CREATE TABLE REF2_Collection_nmNode (
  ID,
  Collection_NmNode_ID
);

CREATE TABLE REF2_Collection_nvBlockDescriptor (
  ID,
  Collection_NvBlockDescriptor_ID
);

CREATE TABLE REF2_Collection_osTaskProxy (
  ID,
  Collection_OsTaskProxy_ID
);

CREATE TABLE REF2_Collection_pdu (
  ID,
  Collection_Pdu_ID
);

CREATE TABLE REF2_Collection_pduActivationRoutingGroup (
  ID,
  Collection_PduActivationRoutingGroup_ID
);

CREATE TABLE REF2_Collection_pduToFrameMapping (
  ID,
  Collection_PduToFrameMapping_ID
);

CREATE TABLE REF2_Collection_pduTriggering (
  ID,
  Collection_PduTriggering_ID
);

CREATE TABLE REF2_Collection_pdurIPduGroup (
  ID,
  Collection_PdurIPduGroup_ID
);

CREATE TABLE REF2_Collection_perInstanceMemory (
  ID,
  Collection_PerInstanceMemory_ID
);

CREATE TABLE REF2_Collection_physicalChannel (
  ID,
  Collection_PhysicalChannel_ID
);

CREATE TABLE REF2_Collection_physicalDimension (
  ID,
  Collection_PhysicalDimension_ID
);

CREATE TABLE REF2_Collection_physicalDimensionMappingSet (
  ID,
  Collection_PhysicalDimensionMappingSet_ID
);

CREATE TABLE REF2_Collection_portElementToCommunicationResourceMapping (
  ID,
  Collection_PortElementToCommunicationResourceMapping_ID
);

CREATE TABLE REF2_Collection_portGroup (
  ID,
  Collection_PortGroup_ID
);

CREATE TABLE REF2_Collection_portInterface (
  ID,
  Collection_PortInterface_ID
);

CREATE TABLE REF2_Collection_portInterfaceMapping (
  ID,
  Collection_PortInterfaceMapping_ID
);

CREATE TABLE REF2_Collection_portInterfaceMappingSet (
  ID,
  Collection_PortInterfaceMappingSet_ID
);

CREATE TABLE REF2_Collection_portPrototype (
  ID,
  Collection_PortPrototype_ID
);

CREATE TABLE REF2_Collection_possibleErrorReaction (
  ID,
  Collection_PossibleErrorReaction_ID
);

CREATE TABLE REF2_Collection_postBuildVariantCriterion (
  ID,
  Collection_PostBuildVariantCriterion_ID
);

CREATE TABLE REF2_Collection_postBuildVariantCriterionValueSet (
  ID,
  Collection_PostBuildVariantCriterionValueSet_ID
);

CREATE TABLE REF2_Collection_predefinedVariant (
  ID,
  Collection_PredefinedVariant_ID
);

CREATE TABLE REF2_Collection_resourceConsumption (
  ID,
  Collection_ResourceConsumption_ID
);

CREATE TABLE REF2_Collection_rootSwCompositionPrototype (
  ID,
  Collection_RootSwCompositionPrototype_ID
);

CREATE TABLE REF2_Collection_rptComponent (
  ID,
  Collection_RptComponent_ID
);

CREATE TABLE REF2_Collection_rptExecutableEntity (
  ID,
  Collection_RptExecutableEntity_ID
);

CREATE TABLE REF2_Collection_rptExecutableEntityEvent (
  ID,
  Collection_RptExecutableEntityEvent_ID
);

CREATE TABLE REF2_Collection_rptExecutionContext (
  ID,
  Collection_RptExecutionContext_ID
);

CREATE TABLE REF2_Collection_rptServicePoint (
  ID,
  Collection_RptServicePoint_ID
);

CREATE TABLE REF2_Collection_rteEventInCompositionSeparation (
  ID,
  Collection_RteEventInCompositionSeparation_ID
);

CREATE TABLE REF2_Collection_rteEventInCompositionToOsTaskProxyMapping (
  ID,
  Collection_RteEventInCompositionToOsTaskProxyMapping_ID
);

CREATE TABLE REF2_Collection_rteEventInSystemSeparation (
  ID,
  Collection_RteEventInSystemSeparation_ID
);

CREATE TABLE REF2_Collection_rteEventInSystemToOsTaskProxyMapping (
  ID,
  Collection_RteEventInSystemToOsTaskProxyMapping_ID
);

CREATE TABLE REF2_Collection_runnableEntity (
  ID,
  Collection_RunnableEntity_ID
);

CREATE TABLE REF2_Collection_runnableEntityGroup (
  ID,
  Collection_RunnableEntityGroup_ID
);

CREATE TABLE REF2_Collection_secureCommunicationAuthenticationProps (
  ID,
  Collection_SecureCommunicationAuthenticationProps_ID
);

CREATE TABLE REF2_Collection_secureCommunicationFreshnessProps (
  ID,
  Collection_SecureCommunicationFreshnessProps_ID
);

CREATE TABLE REF2_Collection_secureCommunicationPropsSet (
  ID,
  Collection_SecureCommunicationPropsSet_ID
);

CREATE TABLE REF2_Collection_securityEventContextProps (
  ID,
  Collection_SecurityEventContextProps_ID
);

CREATE TABLE REF2_Collection_serializationTechnology (
  ID,
  Collection_SerializationTechnology_ID
);

CREATE TABLE REF2_Collection_serviceInstanceCollectionSet (
  ID,
  Collection_ServiceInstanceCollectionSet_ID
);

CREATE TABLE REF2_Collection_serviceNeeds (
  ID,
  Collection_ServiceNeeds_ID
);

CREATE TABLE REF2_Collection_signalServiceTranslationElementProps (
  ID,
  Collection_SignalServiceTranslationElementProps_ID
);

CREATE TABLE REF2_Collection_signalServiceTranslationEventProps (
  ID,
  Collection_SignalServiceTranslationEventProps_ID
);

CREATE TABLE REF2_Collection_signalServiceTranslationProps (
  ID,
  Collection_SignalServiceTranslationProps_ID
);

CREATE TABLE REF2_Collection_signalServiceTranslationPropsSet (
  ID,
  Collection_SignalServiceTranslationPropsSet_ID
);

CREATE TABLE REF2_Collection_soAdRoutingGroup (
  ID,
  Collection_SoAdRoutingGroup_ID
);

CREATE TABLE REF2_Collection_socketAddress (
  ID,
  Collection_SocketAddress_ID
);

CREATE TABLE REF2_Collection_socketConnectionIpduIdentifierSet (
  ID,
  Collection_SocketConnectionIpduIdentifierSet_ID
);

CREATE TABLE REF2_Collection_someipSdClientEventGroupTimingConfig (
  ID,
  Collection_SomeipSdClientEventGroupTimingConfig_ID
);

CREATE TABLE REF2_Collection_someipSdClientServiceInstanceConfig (
  ID,
  Collection_SomeipSdClientServiceInstanceConfig_ID
);

CREATE TABLE REF2_Collection_someipSdServerEventGroupTimingConfig (
  ID,
  Collection_SomeipSdServerEventGroupTimingConfig_ID
);

CREATE TABLE REF2_Collection_someipSdServerServiceInstanceConfig (
  ID,
  Collection_SomeipSdServerServiceInstanceConfig_ID
);

CREATE TABLE REF2_Collection_someipTpChannel (
  ID,
  Collection_SomeipTpChannel_ID
);

CREATE TABLE REF2_Collection_sourceElementARPackage (
  ID,
  Collection_SourceElementARPackage_ID
);

CREATE TABLE REF2_Collection_sourceElementAbstractAccessPoint (
  ID,
  Collection_SourceElementAbstractAccessPoint_ID
);

CREATE TABLE REF2_Collection_sourceElementAbstractDoIpLogicAddressProps (
  ID,
  Collection_SourceElementAbstractDoIpLogicAddressProps_ID
);

CREATE TABLE REF2_Collection_sourceElementAbstractEvent (
  ID,
  Collection_SourceElementAbstractEvent_ID
);

CREATE TABLE REF2_Collection_sourceElementAbstractSecurityEventFilter (
  ID,
  Collection_SourceElementAbstractSecurityEventFilter_ID
);

CREATE TABLE REF2_Collection_sourceElementAbstractSecurityIdsmInstanceFilter (
  ID,
  Collection_SourceElementAbstractSecurityIdsmInstanceFilter_ID
);

CREATE TABLE REF2_Collection_sourceElementAbstractServiceInstance (
  ID,
  Collection_SourceElementAbstractServiceInstance_ID
);

CREATE TABLE REF2_Collection_sourceElementAppOsTaskProxyToEcuTaskProxyMapping (
  ID,
  Collection_SourceElementAppOsTaskProxyToEcuTaskProxyMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementApplicationCompositeElementDataPrototype (
  ID,
  Collection_SourceElementApplicationCompositeElementDataPrototype_ID
);

CREATE TABLE REF2_Collection_sourceElementApplicationDataType (
  ID,
  Collection_SourceElementApplicationDataType_ID
);

CREATE TABLE REF2_Collection_sourceElementApplicationEndpoint (
  ID,
  Collection_SourceElementApplicationEndpoint_ID
);

CREATE TABLE REF2_Collection_sourceElementApplicationError (
  ID,
  Collection_SourceElementApplicationError_ID
);

CREATE TABLE REF2_Collection_sourceElementApplicationPartition (
  ID,
  Collection_SourceElementApplicationPartition_ID
);

CREATE TABLE REF2_Collection_sourceElementApplicationPartitionToEcuPartitionMapping (
  ID,
  Collection_SourceElementApplicationPartitionToEcuPartitionMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementAutosarDataPrototype (
  ID,
  Collection_SourceElementAutosarDataPrototype_ID
);

CREATE TABLE REF2_Collection_sourceElementAutosarDataType (
  ID,
  Collection_SourceElementAutosarDataType_ID
);

CREATE TABLE REF2_Collection_sourceElementBinaryManifestAddressableObject (
  ID,
  Collection_SourceElementBinaryManifestAddressableObject_ID
);

CREATE TABLE REF2_Collection_sourceElementBinaryManifestItemDefinition (
  ID,
  Collection_SourceElementBinaryManifestItemDefinition_ID
);

CREATE TABLE REF2_Collection_sourceElementBinaryManifestResource (
  ID,
  Collection_SourceElementBinaryManifestResource_ID
);

CREATE TABLE REF2_Collection_sourceElementBinaryManifestResourceDefinition (
  ID,
  Collection_SourceElementBinaryManifestResourceDefinition_ID
);

CREATE TABLE REF2_Collection_sourceElementBlockState (
  ID,
  Collection_SourceElementBlockState_ID
);

CREATE TABLE REF2_Collection_sourceElementBswDebugInfo (
  ID,
  Collection_SourceElementBswDebugInfo_ID
);

CREATE TABLE REF2_Collection_sourceElementBswEntryRelationshipSet (
  ID,
  Collection_SourceElementBswEntryRelationshipSet_ID
);

CREATE TABLE REF2_Collection_sourceElementBswInternalTriggeringPoint (
  ID,
  Collection_SourceElementBswInternalTriggeringPoint_ID
);

CREATE TABLE REF2_Collection_sourceElementBswModuleDependency (
  ID,
  Collection_SourceElementBswModuleDependency_ID
);

CREATE TABLE REF2_Collection_sourceElementBswModuleDescription (
  ID,
  Collection_SourceElementBswModuleDescription_ID
);

CREATE TABLE REF2_Collection_sourceElementBswModuleEntry (
  ID,
  Collection_SourceElementBswModuleEntry_ID
);

CREATE TABLE REF2_Collection_sourceElementBswServiceDependencyIdent (
  ID,
  Collection_SourceElementBswServiceDependencyIdent_ID
);

CREATE TABLE REF2_Collection_sourceElementBulkNvDataDescriptor (
  ID,
  Collection_SourceElementBulkNvDataDescriptor_ID
);

CREATE TABLE REF2_Collection_sourceElementBusMirrorChannelMapping (
  ID,
  Collection_SourceElementBusMirrorChannelMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementCalibrationParameterValueSet (
  ID,
  Collection_SourceElementCalibrationParameterValueSet_ID
);

CREATE TABLE REF2_Collection_sourceElementCanTpAddress (
  ID,
  Collection_SourceElementCanTpAddress_ID
);

CREATE TABLE REF2_Collection_sourceElementCanTpChannel (
  ID,
  Collection_SourceElementCanTpChannel_ID
);

CREATE TABLE REF2_Collection_sourceElementCanTpNode (
  ID,
  Collection_SourceElementCanTpNode_ID
);

CREATE TABLE REF2_Collection_sourceElementClientIdDefinition (
  ID,
  Collection_SourceElementClientIdDefinition_ID
);

CREATE TABLE REF2_Collection_sourceElementClientIdDefinitionSet (
  ID,
  Collection_SourceElementClientIdDefinitionSet_ID
);

CREATE TABLE REF2_Collection_sourceElementClientServerOperation (
  ID,
  Collection_SourceElementClientServerOperation_ID
);

CREATE TABLE REF2_Collection_sourceElementCode (
  ID,
  Collection_SourceElementCode_ID
);

CREATE TABLE REF2_Collection_sourceElementCollection (
  ID,
  Collection_SourceElementCollection_ID
);

CREATE TABLE REF2_Collection_sourceElementComManagementMapping (
  ID,
  Collection_SourceElementComManagementMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementCommConnectorPort (
  ID,
  Collection_SourceElementCommConnectorPort_ID
);

CREATE TABLE REF2_Collection_sourceElementCommunicationCluster (
  ID,
  Collection_SourceElementCommunicationCluster_ID
);

CREATE TABLE REF2_Collection_sourceElementCommunicationConnector (
  ID,
  Collection_SourceElementCommunicationConnector_ID
);

CREATE TABLE REF2_Collection_sourceElementCommunicationController (
  ID,
  Collection_SourceElementCommunicationController_ID
);

CREATE TABLE REF2_Collection_sourceElementCompiler (
  ID,
  Collection_SourceElementCompiler_ID
);

CREATE TABLE REF2_Collection_sourceElementCompuMethod (
  ID,
  Collection_SourceElementCompuMethod_ID
);

CREATE TABLE REF2_Collection_sourceElementConsistencyNeeds (
  ID,
  Collection_SourceElementConsistencyNeeds_ID
);

CREATE TABLE REF2_Collection_sourceElementConstantSpecification (
  ID,
  Collection_SourceElementConstantSpecification_ID
);

CREATE TABLE REF2_Collection_sourceElementConstantSpecificationMappingSet (
  ID,
  Collection_SourceElementConstantSpecificationMappingSet_ID
);

CREATE TABLE REF2_Collection_sourceElementConsumedEventGroup (
  ID,
  Collection_SourceElementConsumedEventGroup_ID
);

CREATE TABLE REF2_Collection_sourceElementConsumedProvidedServiceInstanceGroup (
  ID,
  Collection_SourceElementConsumedProvidedServiceInstanceGroup_ID
);

CREATE TABLE REF2_Collection_sourceElementCouplingElement (
  ID,
  Collection_SourceElementCouplingElement_ID
);

CREATE TABLE REF2_Collection_sourceElementCouplingPort (
  ID,
  Collection_SourceElementCouplingPort_ID
);

CREATE TABLE REF2_Collection_sourceElementCouplingPortStructuralElement (
  ID,
  Collection_SourceElementCouplingPortStructuralElement_ID
);

CREATE TABLE REF2_Collection_sourceElementCpSoftwareCluster (
  ID,
  Collection_SourceElementCpSoftwareCluster_ID
);

CREATE TABLE REF2_Collection_sourceElementCpSoftwareClusterBinaryManifestDescriptor (
  ID,
  Collection_SourceElementCpSoftwareClusterBinaryManifestDescriptor_ID
);

CREATE TABLE REF2_Collection_sourceElementCpSoftwareClusterMappingSet (
  ID,
  Collection_SourceElementCpSoftwareClusterMappingSet_ID
);

CREATE TABLE REF2_Collection_sourceElementCpSoftwareClusterResource (
  ID,
  Collection_SourceElementCpSoftwareClusterResource_ID
);

CREATE TABLE REF2_Collection_sourceElementCpSoftwareClusterResourcePool (
  ID,
  Collection_SourceElementCpSoftwareClusterResourcePool_ID
);

CREATE TABLE REF2_Collection_sourceElementCpSoftwareClusterResourceToApplicationPartitionMapping (
  ID,
  Collection_SourceElementCpSoftwareClusterResourceToApplicationPartitionMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementCpSoftwareClusterToEcuInstanceMapping (
  ID,
  Collection_SourceElementCpSoftwareClusterToEcuInstanceMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementCpSoftwareClusterToResourceMapping (
  ID,
  Collection_SourceElementCpSoftwareClusterToResourceMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementCryptoEllipticCurveProps (
  ID,
  Collection_SourceElementCryptoEllipticCurveProps_ID
);

CREATE TABLE REF2_Collection_sourceElementCryptoServiceCertificate (
  ID,
  Collection_SourceElementCryptoServiceCertificate_ID
);

CREATE TABLE REF2_Collection_sourceElementCryptoServiceKey (
  ID,
  Collection_SourceElementCryptoServiceKey_ID
);

CREATE TABLE REF2_Collection_sourceElementCryptoServiceMapping (
  ID,
  Collection_SourceElementCryptoServiceMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementCryptoServicePrimitive (
  ID,
  Collection_SourceElementCryptoServicePrimitive_ID
);

CREATE TABLE REF2_Collection_sourceElementCryptoServiceQueue (
  ID,
  Collection_SourceElementCryptoServiceQueue_ID
);

CREATE TABLE REF2_Collection_sourceElementCryptoSignatureScheme (
  ID,
  Collection_SourceElementCryptoSignatureScheme_ID
);

CREATE TABLE REF2_Collection_sourceElementDataConstr (
  ID,
  Collection_SourceElementDataConstr_ID
);

CREATE TABLE REF2_Collection_sourceElementDataPrototypeGroup (
  ID,
  Collection_SourceElementDataPrototypeGroup_ID
);

CREATE TABLE REF2_Collection_sourceElementDataTransformation (
  ID,
  Collection_SourceElementDataTransformation_ID
);

CREATE TABLE REF2_Collection_sourceElementDataTransformationSet (
  ID,
  Collection_SourceElementDataTransformationSet_ID
);

CREATE TABLE REF2_Collection_sourceElementDataTypeMappingSet (
  ID,
  Collection_SourceElementDataTypeMappingSet_ID
);

CREATE TABLE REF2_Collection_sourceElementDiagEventDebounceAlgorithm (
  ID,
  Collection_SourceElementDiagEventDebounceAlgorithm_ID
);

CREATE TABLE REF2_Collection_sourceElementDiagnosticCommonElement (
  ID,
  Collection_SourceElementDiagnosticCommonElement_ID
);

CREATE TABLE REF2_Collection_sourceElementDiagnosticConnectedIndicator (
  ID,
  Collection_SourceElementDiagnosticConnectedIndicator_ID
);

CREATE TABLE REF2_Collection_sourceElementDiagnosticConnection (
  ID,
  Collection_SourceElementDiagnosticConnection_ID
);

CREATE TABLE REF2_Collection_sourceElementDiagnosticContributionSet (
  ID,
  Collection_SourceElementDiagnosticContributionSet_ID
);

CREATE TABLE REF2_Collection_sourceElementDiagnosticDataElement (
  ID,
  Collection_SourceElementDiagnosticDataElement_ID
);

CREATE TABLE REF2_Collection_sourceElementDiagnosticDebounceAlgorithmProps (
  ID,
  Collection_SourceElementDiagnosticDebounceAlgorithmProps_ID
);

CREATE TABLE REF2_Collection_sourceElementDiagnosticFunctionInhibitSource (
  ID,
  Collection_SourceElementDiagnosticFunctionInhibitSource_ID
);

CREATE TABLE REF2_Collection_sourceElementDiagnosticMasterToSlaveEventMappingSet (
  ID,
  Collection_SourceElementDiagnosticMasterToSlaveEventMappingSet_ID
);

CREATE TABLE REF2_Collection_sourceElementDiagnosticParameterElement (
  ID,
  Collection_SourceElementDiagnosticParameterElement_ID
);

CREATE TABLE REF2_Collection_sourceElementDiagnosticParameterIdent (
  ID,
  Collection_SourceElementDiagnosticParameterIdent_ID
);

CREATE TABLE REF2_Collection_sourceElementDiagnosticRoutineSubfunction (
  ID,
  Collection_SourceElementDiagnosticRoutineSubfunction_ID
);

CREATE TABLE REF2_Collection_sourceElementDltApplication (
  ID,
  Collection_SourceElementDltApplication_ID
);

CREATE TABLE REF2_Collection_sourceElementDltArgument (
  ID,
  Collection_SourceElementDltArgument_ID
);

CREATE TABLE REF2_Collection_sourceElementDltContext (
  ID,
  Collection_SourceElementDltContext_ID
);

CREATE TABLE REF2_Collection_sourceElementDltEcu (
  ID,
  Collection_SourceElementDltEcu_ID
);

CREATE TABLE REF2_Collection_sourceElementDltLogChannel (
  ID,
  Collection_SourceElementDltLogChannel_ID
);

CREATE TABLE REF2_Collection_sourceElementDltMessage (
  ID,
  Collection_SourceElementDltMessage_ID
);

CREATE TABLE REF2_Collection_sourceElementDltMessageCollectionSet (
  ID,
  Collection_SourceElementDltMessageCollectionSet_ID
);

CREATE TABLE REF2_Collection_sourceElementDoIpInterface (
  ID,
  Collection_SourceElementDoIpInterface_ID
);

CREATE TABLE REF2_Collection_sourceElementDoIpLogicAddress (
  ID,
  Collection_SourceElementDoIpLogicAddress_ID
);

CREATE TABLE REF2_Collection_sourceElementDoIpRoutingActivation (
  ID,
  Collection_SourceElementDoIpRoutingActivation_ID
);

CREATE TABLE REF2_Collection_sourceElementE2EProfileCompatibilityProps (
  ID,
  Collection_SourceElementE2EProfileCompatibilityProps_ID
);

CREATE TABLE REF2_Collection_sourceElementECUMapping (
  ID,
  Collection_SourceElementECUMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementEcuInstance (
  ID,
  Collection_SourceElementEcuInstance_ID
);

CREATE TABLE REF2_Collection_sourceElementEcuPartition (
  ID,
  Collection_SourceElementEcuPartition_ID
);

CREATE TABLE REF2_Collection_sourceElementEcucContainerValue (
  ID,
  sourceElementEcucContainerValue_XDMDestAtPath
);

CREATE TABLE REF2_Collection_sourceElementEndToEndProtection (
  ID,
  Collection_SourceElementEndToEndProtection_ID
);

CREATE TABLE REF2_Collection_sourceElementEndToEndProtectionSet (
  ID,
  Collection_SourceElementEndToEndProtectionSet_ID
);

CREATE TABLE REF2_Collection_sourceElementEthIpProps (
  ID,
  Collection_SourceElementEthIpProps_ID
);

CREATE TABLE REF2_Collection_sourceElementEthTcpIpIcmpProps (
  ID,
  Collection_SourceElementEthTcpIpIcmpProps_ID
);

CREATE TABLE REF2_Collection_sourceElementEthTcpIpProps (
  ID,
  Collection_SourceElementEthTcpIpProps_ID
);

CREATE TABLE REF2_Collection_sourceElementEthernetWakeupSleepOnDatalineConfig (
  ID,
  Collection_SourceElementEthernetWakeupSleepOnDatalineConfig_ID
);

CREATE TABLE REF2_Collection_sourceElementEthernetWakeupSleepOnDatalineConfigSet (
  ID,
  Collection_SourceElementEthernetWakeupSleepOnDatalineConfigSet_ID
);

CREATE TABLE REF2_Collection_sourceElementEventHandler (
  ID,
  Collection_SourceElementEventHandler_ID
);

CREATE TABLE REF2_Collection_sourceElementExclusiveArea (
  ID,
  Collection_SourceElementExclusiveArea_ID
);

CREATE TABLE REF2_Collection_sourceElementExecutableEntity (
  ID,
  Collection_SourceElementExecutableEntity_ID
);

CREATE TABLE REF2_Collection_sourceElementExecutionTime (
  ID,
  Collection_SourceElementExecutionTime_ID
);

CREATE TABLE REF2_Collection_sourceElementExternalTriggeringPointIdent (
  ID,
  Collection_SourceElementExternalTriggeringPointIdent_ID
);

CREATE TABLE REF2_Collection_sourceElementFlatInstanceDescriptor (
  ID,
  Collection_SourceElementFlatInstanceDescriptor_ID
);

CREATE TABLE REF2_Collection_sourceElementFlatMap (
  ID,
  Collection_SourceElementFlatMap_ID
);

CREATE TABLE REF2_Collection_sourceElementFlexrayArTpNode (
  ID,
  Collection_SourceElementFlexrayArTpNode_ID
);

CREATE TABLE REF2_Collection_sourceElementFlexrayTpConnectionControl (
  ID,
  Collection_SourceElementFlexrayTpConnectionControl_ID
);

CREATE TABLE REF2_Collection_sourceElementFlexrayTpNode (
  ID,
  Collection_SourceElementFlexrayTpNode_ID
);

CREATE TABLE REF2_Collection_sourceElementFlexrayTpPduPool (
  ID,
  Collection_SourceElementFlexrayTpPduPool_ID
);

CREATE TABLE REF2_Collection_sourceElementFrame (
  ID,
  Collection_SourceElementFrame_ID
);

CREATE TABLE REF2_Collection_sourceElementFrameTriggering (
  ID,
  Collection_SourceElementFrameTriggering_ID
);

CREATE TABLE REF2_Collection_sourceElementGateway (
  ID,
  Collection_SourceElementGateway_ID
);

CREATE TABLE REF2_Collection_sourceElementGeneralPurposeConnection (
  ID,
  Collection_SourceElementGeneralPurposeConnection_ID
);

CREATE TABLE REF2_Collection_sourceElementGlobalTimeDomain (
  ID,
  Collection_SourceElementGlobalTimeDomain_ID
);

CREATE TABLE REF2_Collection_sourceElementGlobalTimeGateway (
  ID,
  Collection_SourceElementGlobalTimeGateway_ID
);

CREATE TABLE REF2_Collection_sourceElementGlobalTimeMaster (
  ID,
  Collection_SourceElementGlobalTimeMaster_ID
);

CREATE TABLE REF2_Collection_sourceElementGlobalTimeSlave (
  ID,
  Collection_SourceElementGlobalTimeSlave_ID
);

CREATE TABLE REF2_Collection_sourceElementHeapUsage (
  ID,
  Collection_SourceElementHeapUsage_ID
);

CREATE TABLE REF2_Collection_sourceElementIPSecConfigProps (
  ID,
  Collection_SourceElementIPSecConfigProps_ID
);

CREATE TABLE REF2_Collection_sourceElementIPSecRule (
  ID,
  Collection_SourceElementIPSecRule_ID
);

CREATE TABLE REF2_Collection_sourceElementIPv6ExtHeaderFilterList (
  ID,
  Collection_SourceElementIPv6ExtHeaderFilterList_ID
);

CREATE TABLE REF2_Collection_sourceElementIPv6ExtHeaderFilterSet (
  ID,
  Collection_SourceElementIPv6ExtHeaderFilterSet_ID
);

CREATE TABLE REF2_Collection_sourceElementISignal (
  ID,
  Collection_SourceElementISignal_ID
);

CREATE TABLE REF2_Collection_sourceElementISignalGroup (
  ID,
  Collection_SourceElementISignalGroup_ID
);

CREATE TABLE REF2_Collection_sourceElementISignalIPduGroup (
  ID,
  Collection_SourceElementISignalIPduGroup_ID
);

CREATE TABLE REF2_Collection_sourceElementISignalToIPduMapping (
  ID,
  Collection_SourceElementISignalToIPduMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementISignalTriggering (
  ID,
  Collection_SourceElementISignalTriggering_ID
);

CREATE TABLE REF2_Collection_sourceElementIdsCommonElement (
  ID,
  Collection_SourceElementIdsCommonElement_ID
);

CREATE TABLE REF2_Collection_sourceElementIdsDesign (
  ID,
  Collection_SourceElementIdsDesign_ID
);

CREATE TABLE REF2_Collection_sourceElementImplementation (
  ID,
  Collection_SourceElementImplementation_ID
);

CREATE TABLE REF2_Collection_sourceElementImplementationDataType (
  ID,
  Collection_SourceElementImplementationDataType_ID
);

CREATE TABLE REF2_Collection_sourceElementImplementationDataTypeElement (
  ID,
  Collection_SourceElementImplementationDataTypeElement_ID
);

CREATE TABLE REF2_Collection_sourceElementInternalBehavior (
  ID,
  Collection_SourceElementInternalBehavior_ID
);

CREATE TABLE REF2_Collection_sourceElementInterpolationRoutineMappingSet (
  ID,
  Collection_SourceElementInterpolationRoutineMappingSet_ID
);

CREATE TABLE REF2_Collection_sourceElementJ1939ControllerApplication (
  ID,
  Collection_SourceElementJ1939ControllerApplication_ID
);

CREATE TABLE REF2_Collection_sourceElementJ1939SharedAddressCluster (
  ID,
  Collection_SourceElementJ1939SharedAddressCluster_ID
);

CREATE TABLE REF2_Collection_sourceElementJ1939TpNode (
  ID,
  Collection_SourceElementJ1939TpNode_ID
);

CREATE TABLE REF2_Collection_sourceElementLinScheduleTable (
  ID,
  Collection_SourceElementLinScheduleTable_ID
);

CREATE TABLE REF2_Collection_sourceElementLinTpNode (
  ID,
  Collection_SourceElementLinTpNode_ID
);

CREATE TABLE REF2_Collection_sourceElementLinker (
  ID,
  Collection_SourceElementLinker_ID
);

CREATE TABLE REF2_Collection_sourceElementLogAndTraceMessageCollectionSet (
  ID,
  Collection_SourceElementLogAndTraceMessageCollectionSet_ID
);

CREATE TABLE REF2_Collection_sourceElementLogicAddress (
  ID,
  Collection_SourceElementLogicAddress_ID
);

CREATE TABLE REF2_Collection_sourceElementMacMulticastGroup (
  ID,
  Collection_SourceElementMacMulticastGroup_ID
);

CREATE TABLE REF2_Collection_sourceElementMacSecGlobalKayProps (
  ID,
  Collection_SourceElementMacSecGlobalKayProps_ID
);

CREATE TABLE REF2_Collection_sourceElementMacSecKayParticipant (
  ID,
  Collection_SourceElementMacSecKayParticipant_ID
);

CREATE TABLE REF2_Collection_sourceElementMacSecParticipantSet (
  ID,
  Collection_SourceElementMacSecParticipantSet_ID
);

CREATE TABLE REF2_Collection_sourceElementMcDataInstance (
  ID,
  Collection_SourceElementMcDataInstance_ID
);

CREATE TABLE REF2_Collection_sourceElementMcFunction (
  ID,
  Collection_SourceElementMcFunction_ID
);

CREATE TABLE REF2_Collection_sourceElementMcGroup (
  ID,
  Collection_SourceElementMcGroup_ID
);

CREATE TABLE REF2_Collection_sourceElementMemorySection (
  ID,
  Collection_SourceElementMemorySection_ID
);

CREATE TABLE REF2_Collection_sourceElementModeAccessPointIdent (
  ID,
  Collection_SourceElementModeAccessPointIdent_ID
);

CREATE TABLE REF2_Collection_sourceElementModeDeclaration (
  ID,
  Collection_SourceElementModeDeclaration_ID
);

CREATE TABLE REF2_Collection_sourceElementModeDeclarationGroup (
  ID,
  Collection_SourceElementModeDeclarationGroup_ID
);

CREATE TABLE REF2_Collection_sourceElementModeDeclarationGroupPrototype (
  ID,
  Collection_SourceElementModeDeclarationGroupPrototype_ID
);

CREATE TABLE REF2_Collection_sourceElementModeDeclarationMapping (
  ID,
  Collection_SourceElementModeDeclarationMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementModeDeclarationMappingSet (
  ID,
  Collection_SourceElementModeDeclarationMappingSet_ID
);

CREATE TABLE REF2_Collection_sourceElementModeTransition (
  ID,
  Collection_SourceElementModeTransition_ID
);

CREATE TABLE REF2_Collection_sourceElementNetworkEndpoint (
  ID,
  Collection_SourceElementNetworkEndpoint_ID
);

CREATE TABLE REF2_Collection_sourceElementNmCluster (
  ID,
  Collection_SourceElementNmCluster_ID
);

CREATE TABLE REF2_Collection_sourceElementNmConfig (
  ID,
  Collection_SourceElementNmConfig_ID
);

CREATE TABLE REF2_Collection_sourceElementNmEcu (
  ID,
  Collection_SourceElementNmEcu_ID
);

CREATE TABLE REF2_Collection_sourceElementNmNode (
  ID,
  Collection_SourceElementNmNode_ID
);

CREATE TABLE REF2_Collection_sourceElementNvBlockDescriptor (
  ID,
  Collection_SourceElementNvBlockDescriptor_ID
);

CREATE TABLE REF2_Collection_sourceElementOsTaskProxy (
  ID,
  Collection_SourceElementOsTaskProxy_ID
);

CREATE TABLE REF2_Collection_sourceElementPdu (
  ID,
  Collection_SourceElementPdu_ID
);

CREATE TABLE REF2_Collection_sourceElementPduActivationRoutingGroup (
  ID,
  Collection_SourceElementPduActivationRoutingGroup_ID
);

CREATE TABLE REF2_Collection_sourceElementPduToFrameMapping (
  ID,
  Collection_SourceElementPduToFrameMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementPduTriggering (
  ID,
  Collection_SourceElementPduTriggering_ID
);

CREATE TABLE REF2_Collection_sourceElementPdurIPduGroup (
  ID,
  Collection_SourceElementPdurIPduGroup_ID
);

CREATE TABLE REF2_Collection_sourceElementPerInstanceMemory (
  ID,
  Collection_SourceElementPerInstanceMemory_ID
);

CREATE TABLE REF2_Collection_sourceElementPhysicalChannel (
  ID,
  Collection_SourceElementPhysicalChannel_ID
);

CREATE TABLE REF2_Collection_sourceElementPhysicalDimension (
  ID,
  Collection_SourceElementPhysicalDimension_ID
);

CREATE TABLE REF2_Collection_sourceElementPhysicalDimensionMappingSet (
  ID,
  Collection_SourceElementPhysicalDimensionMappingSet_ID
);

CREATE TABLE REF2_Collection_sourceElementPortElementToCommunicationResourceMapping (
  ID,
  Collection_SourceElementPortElementToCommunicationResourceMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementPortGroup (
  ID,
  Collection_SourceElementPortGroup_ID
);

CREATE TABLE REF2_Collection_sourceElementPortInterface (
  ID,
  Collection_SourceElementPortInterface_ID
);

CREATE TABLE REF2_Collection_sourceElementPortInterfaceMapping (
  ID,
  Collection_SourceElementPortInterfaceMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementPortInterfaceMappingSet (
  ID,
  Collection_SourceElementPortInterfaceMappingSet_ID
);

CREATE TABLE REF2_Collection_sourceElementPortPrototype (
  ID,
  Collection_SourceElementPortPrototype_ID
);

CREATE TABLE REF2_Collection_sourceElementPossibleErrorReaction (
  ID,
  Collection_SourceElementPossibleErrorReaction_ID
);

CREATE TABLE REF2_Collection_sourceElementPostBuildVariantCriterion (
  ID,
  Collection_SourceElementPostBuildVariantCriterion_ID
);

CREATE TABLE REF2_Collection_sourceElementPostBuildVariantCriterionValueSet (
  ID,
  Collection_SourceElementPostBuildVariantCriterionValueSet_ID
);

CREATE TABLE REF2_Collection_sourceElementPredefinedVariant (
  ID,
  Collection_SourceElementPredefinedVariant_ID
);

CREATE TABLE REF2_Collection_sourceElementRTEEvent (
  ID,
  Collection_SourceElementRTEEvent_ID
);

CREATE TABLE REF2_Collection_sourceElementResourceConsumption (
  ID,
  Collection_SourceElementResourceConsumption_ID
);

CREATE TABLE REF2_Collection_sourceElementRootSwCompositionPrototype (
  ID,
  Collection_SourceElementRootSwCompositionPrototype_ID
);

CREATE TABLE REF2_Collection_sourceElementRptComponent (
  ID,
  Collection_SourceElementRptComponent_ID
);

CREATE TABLE REF2_Collection_sourceElementRptExecutableEntity (
  ID,
  Collection_SourceElementRptExecutableEntity_ID
);

CREATE TABLE REF2_Collection_sourceElementRptExecutableEntityEvent (
  ID,
  Collection_SourceElementRptExecutableEntityEvent_ID
);

CREATE TABLE REF2_Collection_sourceElementRptExecutionContext (
  ID,
  Collection_SourceElementRptExecutionContext_ID
);

CREATE TABLE REF2_Collection_sourceElementRptServicePoint (
  ID,
  Collection_SourceElementRptServicePoint_ID
);

CREATE TABLE REF2_Collection_sourceElementRteEventInCompositionSeparation (
  ID,
  Collection_SourceElementRteEventInCompositionSeparation_ID
);

CREATE TABLE REF2_Collection_sourceElementRteEventInCompositionToOsTaskProxyMapping (
  ID,
  Collection_SourceElementRteEventInCompositionToOsTaskProxyMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementRteEventInSystemSeparation (
  ID,
  Collection_SourceElementRteEventInSystemSeparation_ID
);

CREATE TABLE REF2_Collection_sourceElementRteEventInSystemToOsTaskProxyMapping (
  ID,
  Collection_SourceElementRteEventInSystemToOsTaskProxyMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementRunnableEntity (
  ID,
  Collection_SourceElementRunnableEntity_ID
);

CREATE TABLE REF2_Collection_sourceElementRunnableEntityGroup (
  ID,
  Collection_SourceElementRunnableEntityGroup_ID
);

CREATE TABLE REF2_Collection_sourceElementSecureCommunicationAuthenticationProps (
  ID,
  Collection_SourceElementSecureCommunicationAuthenticationProps_ID
);

CREATE TABLE REF2_Collection_sourceElementSecureCommunicationFreshnessProps (
  ID,
  Collection_SourceElementSecureCommunicationFreshnessProps_ID
);

CREATE TABLE REF2_Collection_sourceElementSecureCommunicationPropsSet (
  ID,
  Collection_SourceElementSecureCommunicationPropsSet_ID
);

CREATE TABLE REF2_Collection_sourceElementSecurityEventContextProps (
  ID,
  Collection_SourceElementSecurityEventContextProps_ID
);

CREATE TABLE REF2_Collection_sourceElementSerializationTechnology (
  ID,
  Collection_SourceElementSerializationTechnology_ID
);

CREATE TABLE REF2_Collection_sourceElementServiceInstanceCollectionSet (
  ID,
  Collection_SourceElementServiceInstanceCollectionSet_ID
);

CREATE TABLE REF2_Collection_sourceElementServiceNeeds (
  ID,
  Collection_SourceElementServiceNeeds_ID
);

CREATE TABLE REF2_Collection_sourceElementSignalServiceTranslationElementProps (
  ID,
  Collection_SourceElementSignalServiceTranslationElementProps_ID
);

CREATE TABLE REF2_Collection_sourceElementSignalServiceTranslationEventProps (
  ID,
  Collection_SourceElementSignalServiceTranslationEventProps_ID
);

CREATE TABLE REF2_Collection_sourceElementSignalServiceTranslationProps (
  ID,
  Collection_SourceElementSignalServiceTranslationProps_ID
);

CREATE TABLE REF2_Collection_sourceElementSignalServiceTranslationPropsSet (
  ID,
  Collection_SourceElementSignalServiceTranslationPropsSet_ID
);

CREATE TABLE REF2_Collection_sourceElementSoAdRoutingGroup (
  ID,
  Collection_SourceElementSoAdRoutingGroup_ID
);

CREATE TABLE REF2_Collection_sourceElementSocketAddress (
  ID,
  Collection_SourceElementSocketAddress_ID
);

CREATE TABLE REF2_Collection_sourceElementSocketConnectionIpduIdentifierSet (
  ID,
  Collection_SourceElementSocketConnectionIpduIdentifierSet_ID
);

CREATE TABLE REF2_Collection_sourceElementSomeipSdClientEventGroupTimingConfig (
  ID,
  Collection_SourceElementSomeipSdClientEventGroupTimingConfig_ID
);

CREATE TABLE REF2_Collection_sourceElementSomeipSdClientServiceInstanceConfig (
  ID,
  Collection_SourceElementSomeipSdClientServiceInstanceConfig_ID
);

CREATE TABLE REF2_Collection_sourceElementSomeipSdServerEventGroupTimingConfig (
  ID,
  Collection_SourceElementSomeipSdServerEventGroupTimingConfig_ID
);

CREATE TABLE REF2_Collection_sourceElementSomeipSdServerServiceInstanceConfig (
  ID,
  Collection_SourceElementSomeipSdServerServiceInstanceConfig_ID
);

CREATE TABLE REF2_Collection_sourceElementSomeipTpChannel (
  ID,
  Collection_SourceElementSomeipTpChannel_ID
);

CREATE TABLE REF2_Collection_sourceElementStackUsage (
  ID,
  Collection_SourceElementStackUsage_ID
);

CREATE TABLE REF2_Collection_sourceElementStaticSocketConnection (
  ID,
  Collection_SourceElementStaticSocketConnection_ID
);

CREATE TABLE REF2_Collection_sourceElementSwAddrMethod (
  ID,
  Collection_SourceElementSwAddrMethod_ID
);

CREATE TABLE REF2_Collection_sourceElementSwAxisType (
  ID,
  Collection_SourceElementSwAxisType_ID
);

CREATE TABLE REF2_Collection_sourceElementSwBaseType (
  ID,
  Collection_SourceElementSwBaseType_ID
);

CREATE TABLE REF2_Collection_sourceElementSwComponentMappingConstraints (
  ID,
  Collection_SourceElementSwComponentMappingConstraints_ID
);

CREATE TABLE REF2_Collection_sourceElementSwComponentPrototype (
  ID,
  Collection_SourceElementSwComponentPrototype_ID
);

CREATE TABLE REF2_Collection_sourceElementSwComponentType (
  ID,
  Collection_SourceElementSwComponentType_ID
);

CREATE TABLE REF2_Collection_sourceElementSwConnector (
  ID,
  Collection_SourceElementSwConnector_ID
);

CREATE TABLE REF2_Collection_sourceElementSwGenericAxisParamType (
  ID,
  Collection_SourceElementSwGenericAxisParamType_ID
);

CREATE TABLE REF2_Collection_sourceElementSwRecordLayout (
  ID,
  Collection_SourceElementSwRecordLayout_ID
);

CREATE TABLE REF2_Collection_sourceElementSwServiceArg (
  ID,
  Collection_SourceElementSwServiceArg_ID
);

CREATE TABLE REF2_Collection_sourceElementSwSystemconst (
  ID,
  Collection_SourceElementSwSystemconst_ID
);

CREATE TABLE REF2_Collection_sourceElementSwSystemconstantValueSet (
  ID,
  Collection_SourceElementSwSystemconstantValueSet_ID
);

CREATE TABLE REF2_Collection_sourceElementSwcBswMapping (
  ID,
  Collection_SourceElementSwcBswMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementSwcServiceDependency (
  ID,
  Collection_SourceElementSwcServiceDependency_ID
);

CREATE TABLE REF2_Collection_sourceElementSwcToApplicationPartitionMapping (
  ID,
  Collection_SourceElementSwcToApplicationPartitionMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementSwcToEcuMapping (
  ID,
  Collection_SourceElementSwcToEcuMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementSwcToImplMapping (
  ID,
  Collection_SourceElementSwcToImplMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementSystem (
  ID,
  Collection_SourceElementSystem_ID
);

CREATE TABLE REF2_Collection_sourceElementSystemMapping (
  ID,
  Collection_SourceElementSystemMapping_ID
);

CREATE TABLE REF2_Collection_sourceElementSystemSignal (
  ID,
  Collection_SourceElementSystemSignal_ID
);

CREATE TABLE REF2_Collection_sourceElementSystemSignalGroup (
  ID,
  Collection_SourceElementSystemSignalGroup_ID
);

CREATE TABLE REF2_Collection_sourceElementTcpOptionFilterList (
  ID,
  Collection_SourceElementTcpOptionFilterList_ID
);

CREATE TABLE REF2_Collection_sourceElementTcpOptionFilterSet (
  ID,
  Collection_SourceElementTcpOptionFilterSet_ID
);

CREATE TABLE REF2_Collection_sourceElementTlsConnectionGroup (
  ID,
  Collection_SourceElementTlsConnectionGroup_ID
);

CREATE TABLE REF2_Collection_sourceElementTlsCryptoCipherSuite (
  ID,
  Collection_SourceElementTlsCryptoCipherSuite_ID
);

CREATE TABLE REF2_Collection_sourceElementTlsCryptoCipherSuiteProps (
  ID,
  Collection_SourceElementTlsCryptoCipherSuiteProps_ID
);

CREATE TABLE REF2_Collection_sourceElementTlvDataIdDefinitionSet (
  ID,
  Collection_SourceElementTlvDataIdDefinitionSet_ID
);

CREATE TABLE REF2_Collection_sourceElementTpAddress (
  ID,
  Collection_SourceElementTpAddress_ID
);

CREATE TABLE REF2_Collection_sourceElementTpConfig (
  ID,
  Collection_SourceElementTpConfig_ID
);

CREATE TABLE REF2_Collection_sourceElementTracedFailure (
  ID,
  Collection_SourceElementTracedFailure_ID
);

CREATE TABLE REF2_Collection_sourceElementTransformationProps (
  ID,
  Collection_SourceElementTransformationProps_ID
);

CREATE TABLE REF2_Collection_sourceElementTransformationPropsSet (
  ID,
  Collection_SourceElementTransformationPropsSet_ID
);

CREATE TABLE REF2_Collection_sourceElementTransformationTechnology (
  ID,
  Collection_SourceElementTransformationTechnology_ID
);

CREATE TABLE REF2_Collection_sourceElementTrigger (
  ID,
  Collection_SourceElementTrigger_ID
);

CREATE TABLE REF2_Collection_sourceElementUnit (
  ID,
  Collection_SourceElementUnit_ID
);

CREATE TABLE REF2_Collection_sourceElementUnitGroup (
  ID,
  Collection_SourceElementUnitGroup_ID
);

CREATE TABLE REF2_Collection_sourceElementVariationPointProxy (
  ID,
  Collection_SourceElementVariationPointProxy_ID
);

CREATE TABLE REF2_Collection_sourceElementVlanConfig (
  ID,
  Collection_SourceElementVlanConfig_ID
);

CREATE TABLE REF2_Collection_sourceElementWaitPoint (
  ID,
  Collection_SourceElementWaitPoint_ID
);

CREATE TABLE REF2_Collection_stackUsage (
  ID,
  Collection_StackUsage_ID
);

CREATE TABLE REF2_Collection_staticSocketConnection (
  ID,
  Collection_StaticSocketConnection_ID
);

CREATE TABLE REF2_Collection_swAddrMethod (
  ID,
  Collection_SwAddrMethod_ID
);

CREATE TABLE REF2_Collection_swAxisType (
  ID,
  Collection_SwAxisType_ID
);

CREATE TABLE REF2_Collection_swBaseType (
  ID,
  Collection_SwBaseType_ID
);

CREATE TABLE REF2_Collection_swComponentMappingConstraints (
  ID,
  Collection_SwComponentMappingConstraints_ID
);

CREATE TABLE REF2_Collection_swComponentPrototype (
  ID,
  Collection_SwComponentPrototype_ID
);

CREATE TABLE REF2_Collection_swComponentType (
  ID,
  Collection_SwComponentType_ID
);

CREATE TABLE REF2_Collection_swConnector (
  ID,
  Collection_SwConnector_ID
);

CREATE TABLE REF2_Collection_swGenericAxisParamType (
  ID,
  Collection_SwGenericAxisParamType_ID
);

CREATE TABLE REF2_Collection_swRecordLayout (
  ID,
  Collection_SwRecordLayout_ID
);

CREATE TABLE REF2_Collection_swServiceArg (
  ID,
  Collection_SwServiceArg_ID
);

CREATE TABLE REF2_Collection_swSystemconst (
  ID,
  Collection_SwSystemconst_ID
);

CREATE TABLE REF2_Collection_swSystemconstantValueSet (
  ID,
  Collection_SwSystemconstantValueSet_ID
);

CREATE TABLE REF2_Collection_swcBswMapping (
  ID,
  Collection_SwcBswMapping_ID
);

CREATE TABLE REF2_Collection_swcServiceDependency (
  ID,
  Collection_SwcServiceDependency_ID
);

CREATE TABLE REF2_Collection_swcToApplicationPartitionMapping (
  ID,
  Collection_SwcToApplicationPartitionMapping_ID
);

CREATE TABLE REF2_Collection_swcToEcuMapping (
  ID,
  Collection_SwcToEcuMapping_ID
);

CREATE TABLE REF2_Collection_swcToImplMapping (
  ID,
  Collection_SwcToImplMapping_ID
);

CREATE TABLE REF2_Collection_system (
  ID,
  Collection_System_ID
);

CREATE TABLE REF2_Collection_systemMapping (
  ID,
  Collection_SystemMapping_ID
);

CREATE TABLE REF2_Collection_systemSignal (
  ID,
  Collection_SystemSignal_ID
);

CREATE TABLE REF2_Collection_systemSignalGroup (
  ID,
  Collection_SystemSignalGroup_ID
);

CREATE TABLE REF2_Collection_tcpOptionFilterList (
  ID,
  Collection_TcpOptionFilterList_ID
);

CREATE TABLE REF2_Collection_tcpOptionFilterSet (
  ID,
  Collection_TcpOptionFilterSet_ID
);

CREATE TABLE REF2_Collection_tlsConnectionGroup (
  ID,
  Collection_TlsConnectionGroup_ID
);

CREATE TABLE REF2_Collection_tlsCryptoCipherSuite (
  ID,
  Collection_TlsCryptoCipherSuite_ID
);

CREATE TABLE REF2_Collection_tlsCryptoCipherSuiteProps (
  ID,
  Collection_TlsCryptoCipherSuiteProps_ID
);

CREATE TABLE REF2_Collection_tlvDataIdDefinitionSet (
  ID,
  Collection_TlvDataIdDefinitionSet_ID
);

CREATE TABLE REF2_Collection_tpAddress (
  ID,
  Collection_TpAddress_ID
);

CREATE TABLE REF2_Collection_tpConfig (
  ID,
  Collection_TpConfig_ID
);

CREATE TABLE REF2_Collection_tracedFailure (
  ID,
  Collection_TracedFailure_ID
);

CREATE TABLE REF2_Collection_transformationProps (
  ID,
  Collection_TransformationProps_ID
);

CREATE TABLE REF2_Collection_transformationPropsSet (
  ID,
  Collection_TransformationPropsSet_ID
);

CREATE TABLE REF2_Collection_transformationTechnology (
  ID,
  Collection_TransformationTechnology_ID
);

CREATE TABLE REF2_Collection_trigger (
  ID,
  Collection_Trigger_ID
);

CREATE TABLE REF2_Collection_unit (
  ID,
  Collection_Unit_ID
);

CREATE TABLE REF2_Collection_unitGroup (
  ID,
  Collection_UnitGroup_ID
);

CREATE TABLE REF2_Collection_variationPointProxy (
  ID,
  Collection_VariationPointProxy_ID
);

CREATE TABLE REF2_Collection_vlanConfig (
  ID,
  Collection_VlanConfig_ID
);

CREATE TABLE REF2_Collection_waitPoint (
  ID,
  Collection_WaitPoint_ID
);

CREATE TABLE REF2_ComManagementMapping_comManagementGroup (
  ID,
  ComManagementMapping_ComManagementGroup_ID
);

CREATE TABLE REF2_ComManagementMapping_physicalChannel (
  ID,
  ComManagementMapping_PhysicalChannel_ID
);

CREATE TABLE REF2_ComponentInCompositionInstanceRef_contextComponent (
  ID,
  ComponentInCompositionInstanceRef_ContextComponent_ID
);

CREATE TABLE REF2_ComponentInSystemInstanceRef_contextComponent (
  ID,
  ComponentInSystemInstanceRef_ContextComponent_ID
);

CREATE TABLE REF2_CompositionSwComponentType_constantValueMapping (
  ID,
  CompositionSwComponentType_ConstantValueMapping_ID
);

CREATE TABLE REF2_CompositionSwComponentType_dataTypeMapping (
  ID,
  CompositionSwComponentType_DataTypeMapping_ID
);

CREATE TABLE REF2_ConsumedEventGroup_eventMulticastAddress (
  ID,
  ConsumedEventGroup_EventMulticastAddress_ID
);

CREATE TABLE REF2_ConsumedEventGroup_routingGroup (
  ID,
  ConsumedEventGroup_RoutingGroup_ID
);

CREATE TABLE REF2_ConsumedProvidedServiceInstanceGroup_consumedServiceInstance (
  ID,
  ConsumedProvidedServiceInstanceGroup_ConsumedServiceInstance_ID
);

CREATE TABLE REF2_ConsumedProvidedServiceInstanceGroup_providedServiceInstance (
  ID,
  ConsumedProvidedServiceInstanceGroup_ProvidedServiceInstance_ID
);

CREATE TABLE REF2_ConsumedServiceInstance_localUnicastAddress (
  ID,
  ConsumedServiceInstance_LocalUnicastAddress_ID
);

CREATE TABLE REF2_ConsumedServiceInstance_remoteUnicastAddress (
  ID,
  ConsumedServiceInstance_RemoteUnicastAddress_ID
);

CREATE TABLE REF2_ContainerIPdu_containedPduTriggering (
  ID,
  ContainerIPdu_ContainedPduTriggering_ID
);

CREATE TABLE REF2_CouplingPortConnection_nodePort (
  ID,
  CouplingPortConnection_NodePort_ID
);

CREATE TABLE REF2_CouplingPortRatePolicy_vLan (
  ID,
  CouplingPortRatePolicy_VLan_ID
);

CREATE TABLE REF2_CouplingPortScheduler_predecessor (
  ID,
  CouplingPortScheduler_Predecessor_ID
);

CREATE TABLE REF2_CouplingPort_macMulticastAddress (
  ID,
  CouplingPort_MacMulticastAddress_ID
);

CREATE TABLE REF2_CouplingPort_pncMapping (
  ID,
  CouplingPort_PncMapping_ID
);

CREATE TABLE REF2_CpSoftwareClusterResourcePool_ecuScope (
  ID,
  CpSoftwareClusterResourcePool_EcuScope_ID
);

CREATE TABLE REF2_CpSoftwareClusterServiceResource_resourceNeeds (
  ID,
  resourceNeeds_XDMDestAtPath
);

CREATE TABLE REF2_CpSoftwareClusterToEcuInstanceMapping_swCluster (
  ID,
  CpSoftwareClusterToEcuInstanceMapping_SwCluster_ID
);

CREATE TABLE REF2_CpSoftwareClusterToResourceMapping_requester (
  ID,
  CpSoftwareClusterToResourceMapping_Requester_ID
);

CREATE TABLE REF2_CpSoftwareCluster_swComposition (
  ID,
  CpSoftwareCluster_SwComposition_ID
);

CREATE TABLE REF2_DataMapping_eventGroup (
  ID,
  DataMapping_EventGroup_ID
);

CREATE TABLE REF2_DataMapping_eventHandler (
  ID,
  DataMapping_EventHandler_ID
);

CREATE TABLE REF2_DataMapping_serviceInstance (
  ID,
  DataMapping_ServiceInstance_ID
);

CREATE TABLE REF2_DataPrototypeInClientServerInterfaceInstanceRef_contextDataPrototypeInCs (
  ID,
  DataPrototypeInClientServerInterfaceInstanceRef_ContextDataPrototypeInCs_ID
);

CREATE TABLE REF2_DataPrototypeInSenderReceiverInterfaceInstanceRef_contextDataPrototypeInSr (
  ID,
  DataPrototypeInSenderReceiverInterfaceInstanceRef_ContextDataPrototypeInSr_ID
);

CREATE TABLE REF2_DataPrototypeInSystemInstanceRef_contextComponent (
  ID,
  DataPrototypeInSystemInstanceRef_ContextComponent_ID
);

CREATE TABLE REF2_DataPrototypeInSystemInstanceRef_contextDataPrototype (
  ID,
  DataPrototypeInSystemInstanceRef_ContextDataPrototype_ID
);

CREATE TABLE REF2_DataTransformation_transformerChain (
  ID,
  DataTransformation_TransformerChain_ID
);

CREATE TABLE REF2_DiagnosticAccessPermission_authenticationRole (
  ID,
  DiagnosticAccessPermission_AuthenticationRole_ID
);

CREATE TABLE REF2_DiagnosticAccessPermission_diagnosticSession (
  ID,
  DiagnosticAccessPermission_DiagnosticSession_ID
);

CREATE TABLE REF2_DiagnosticAccessPermission_securityLevel (
  ID,
  DiagnosticAccessPermission_SecurityLevel_ID
);

CREATE TABLE REF2_DiagnosticComControlClass_allChannels (
  ID,
  DiagnosticComControlClass_AllChannels_ID
);

CREATE TABLE REF2_DiagnosticConnection_functionalRequest (
  ID,
  DiagnosticConnection_FunctionalRequest_ID
);

CREATE TABLE REF2_DiagnosticConnection_periodicResponseUudt (
  ID,
  DiagnosticConnection_PeriodicResponseUudt_ID
);

CREATE TABLE REF2_DiagnosticContributionSet_ecuInstance (
  ID,
  DiagnosticContributionSet_EcuInstance_ID
);

CREATE TABLE REF2_DiagnosticContributionSet_element (
  ID,
  DiagnosticContributionSet_Element_ID
);

CREATE TABLE REF2_DiagnosticContributionSet_serviceTable (
  ID,
  DiagnosticContributionSet_ServiceTable_ID
);

CREATE TABLE REF2_DiagnosticControlEnableMaskBit_controlledDataElement (
  ID,
  DiagnosticControlEnableMaskBit_ControlledDataElement_ID
);

CREATE TABLE REF2_DiagnosticDataIdentifierSet_dataIdentifier (
  ID,
  DiagnosticDataIdentifierSet_DataIdentifier_ID
);

CREATE TABLE REF2_DiagnosticEcuInstanceProps_ecuInstance (
  ID,
  DiagnosticEcuInstanceProps_EcuInstance_ID
);

CREATE TABLE REF2_DiagnosticEnableConditionGroup_enableCondition (
  ID,
  DiagnosticEnableConditionGroup_EnableCondition_ID
);

CREATE TABLE REF2_DiagnosticEventNeeds_deferringFid (
  ID,
  DiagnosticEventNeeds_DeferringFid_ID
);

CREATE TABLE REF2_DiagnosticEventNeeds_inhibitingSecondaryFid (
  ID,
  DiagnosticEventNeeds_InhibitingSecondaryFid_ID
);

CREATE TABLE REF2_DiagnosticFimAliasEventGroup_groupedAliasEvent (
  ID,
  DiagnosticFimAliasEventGroup_GroupedAliasEvent_ID
);

CREATE TABLE REF2_DiagnosticFimEventGroup_event (
  ID,
  DiagnosticFimEventGroup_Event_ID
);

CREATE TABLE REF2_DiagnosticIumprDenominatorGroup_iumpr (
  ID,
  DiagnosticIumprDenominatorGroup_Iumpr_ID
);

CREATE TABLE REF2_DiagnosticIumprGroup_iumpr (
  ID,
  DiagnosticIumprGroup_Iumpr_ID
);

CREATE TABLE REF2_DiagnosticJ1939ExpandedFreezeFrame_spn (
  ID,
  DiagnosticJ1939ExpandedFreezeFrame_Spn_ID
);

CREATE TABLE REF2_DiagnosticJ1939FreezeFrame_spn (
  ID,
  DiagnosticJ1939FreezeFrame_Spn_ID
);

CREATE TABLE REF2_DiagnosticJ1939SpnMapping_sendingNode (
  ID,
  DiagnosticJ1939SpnMapping_SendingNode_ID
);

CREATE TABLE REF2_DiagnosticMemoryAddressableRangeAccess_memoryRange (
  ID,
  DiagnosticMemoryAddressableRangeAccess_MemoryRange_ID
);

CREATE TABLE REF2_DiagnosticParameterElementAccess_contextElement (
  ID,
  DiagnosticParameterElementAccess_ContextElement_ID
);

CREATE TABLE REF2_DiagnosticPowertrainFreezeFrame_pid (
  ID,
  DiagnosticPowertrainFreezeFrame_Pid_ID
);

CREATE TABLE REF2_DiagnosticProtocol_diagnosticConnection (
  ID,
  DiagnosticProtocol_DiagnosticConnection_ID
);

CREATE TABLE REF2_DiagnosticRequestOnBoardMonitoringTestResults_diagnosticTestResult (
  ID,
  DiagnosticRequestOnBoardMonitoringTestResults_DiagnosticTestResult_ID
);

CREATE TABLE REF2_DiagnosticServiceTable_diagnosticConnection (
  ID,
  DiagnosticServiceTable_DiagnosticConnection_ID
);

CREATE TABLE REF2_DiagnosticServiceTable_serviceInstance (
  ID,
  DiagnosticServiceTable_ServiceInstance_ID
);

CREATE TABLE REF2_DiagnosticStorageConditionGroup_storageCondition (
  ID,
  DiagnosticStorageConditionGroup_StorageCondition_ID
);

CREATE TABLE REF2_DiagnosticTroubleCodeGroup_dtc (
  ID,
  DiagnosticTroubleCodeGroup_Dtc_ID
);

CREATE TABLE REF2_DiagnosticTroubleCodeProps_extendedDataRecord (
  ID,
  DiagnosticTroubleCodeProps_ExtendedDataRecord_ID
);

CREATE TABLE REF2_DiagnosticTroubleCodeProps_freezeFrame (
  ID,
  DiagnosticTroubleCodeProps_FreezeFrame_ID
);

CREATE TABLE REF2_DiagnosticTroubleCodeProps_memoryDestination (
  ID,
  DiagnosticTroubleCodeProps_MemoryDestination_ID
);

CREATE TABLE REF2_DltApplication_context (
  ID,
  DltApplication_Context_ID
);

CREATE TABLE REF2_DltContext_dltMessage (
  ID,
  DltContext_DltMessage_ID
);

CREATE TABLE REF2_DltLogChannel_applicationContext (
  ID,
  DltLogChannel_ApplicationContext_ID
);

CREATE TABLE REF2_DltLogChannel_dltMessage (
  ID,
  DltLogChannel_DltMessage_ID
);

CREATE TABLE REF2_DoIpInterface_doipConnection (
  ID,
  DoIpInterface_DoipConnection_ID
);

CREATE TABLE REF2_DoIpInterface_socketConnection (
  ID,
  DoIpInterface_SocketConnection_ID
);

CREATE TABLE REF2_DoIpLogicTesterAddressProps_doIpTesterRoutingActivation (
  ID,
  DoIpLogicTesterAddressProps_DoIpTesterRoutingActivation_ID
);

CREATE TABLE REF2_DoIpRoutingActivation_doIpTargetAddress (
  ID,
  DoIpRoutingActivation_DoIpTargetAddress_ID
);

CREATE TABLE REF2_EcuInstance_associatedComIPduGroup (
  ID,
  EcuInstance_AssociatedComIPduGroup_ID
);

CREATE TABLE REF2_EcuInstance_associatedConsumedProvidedServiceInstanceGroup (
  ID,
  EcuInstance_AssociatedConsumedProvidedServiceInstanceGroup_ID
);

CREATE TABLE REF2_EcuInstance_associatedPdurIPduGroup (
  ID,
  EcuInstance_AssociatedPdurIPduGroup_ID
);

CREATE TABLE REF2_EcuInstance_canTpAddress (
  ID,
  EcuInstance_CanTpAddress_ID
);

CREATE TABLE REF2_EcuInstance_ecuTaskProxy (
  ID,
  EcuInstance_EcuTaskProxy_ID
);

CREATE TABLE REF2_EcuInstance_tpAddress (
  ID,
  EcuInstance_TpAddress_ID
);

CREATE TABLE REF2_EcuResourceEstimation_swCompToEcuMapping (
  ID,
  EcuResourceEstimation_SwCompToEcuMapping_ID
);

-- from IConstants only (owning class not in sources); columns by naming convention
CREATE TABLE REF2_EcucContainerValue_subContainer (
  ID,
  subContainer_XDMDestAtPath
);

CREATE TABLE REF2_EthTpConnection_tpSdu (
  ID,
  EthTpConnection_TpSdu_ID
);

CREATE TABLE REF2_EthernetCommunicationConnector_networkEndpoint (
  ID,
  EthernetCommunicationConnector_NetworkEndpoint_ID
);

CREATE TABLE REF2_EventHandler_consumedEventGroup (
  ID,
  EventHandler_ConsumedEventGroup_ID
);

CREATE TABLE REF2_EventHandler_routingGroup (
  ID,
  EventHandler_RoutingGroup_ID
);

CREATE TABLE REF2_ExclusiveAreaNestingOrder_exclusiveArea (
  ID,
  ExclusiveAreaNestingOrder_ExclusiveArea_ID
);

CREATE TABLE REF2_ExecutableEntity_canEnter (
  ID,
  ExecutableEntity_CanEnter_ID
);

CREATE TABLE REF2_ExecutableEntity_canEnterExclusiveArea (
  ID,
  ExecutableEntity_CanEnterExclusiveArea_ID
);

CREATE TABLE REF2_ExecutableEntity_exclusiveAreaNestingOrder (
  ID,
  ExecutableEntity_ExclusiveAreaNestingOrder_ID
);

CREATE TABLE REF2_ExecutableEntity_runsInside (
  ID,
  ExecutableEntity_RunsInside_ID
);

CREATE TABLE REF2_ExecutableEntity_runsInsideExclusiveArea (
  ID,
  ExecutableEntity_RunsInsideExclusiveArea_ID
);

CREATE TABLE REF2_FlexrayArTpChannel_nPdu (
  ID,
  FlexrayArTpChannel_NPdu_ID
);

CREATE TABLE REF2_FlexrayArTpConnection_target (
  ID,
  FlexrayArTpConnection_Target_ID
);

CREATE TABLE REF2_FlexrayArTpConnection_transmitPdu (
  ID,
  FlexrayArTpConnection_TransmitPdu_ID
);

CREATE TABLE REF2_FlexrayArTpNode_connector (
  ID,
  FlexrayArTpNode_Connector_ID
);

CREATE TABLE REF2_FlexrayNmClusterCoupling_coupledCluster (
  ID,
  FlexrayNmClusterCoupling_CoupledCluster_ID
);

CREATE TABLE REF2_FlexrayTpConnection_receiver (
  ID,
  FlexrayTpConnection_Receiver_ID
);

CREATE TABLE REF2_FlexrayTpNode_connector (
  ID,
  FlexrayTpNode_Connector_ID
);

CREATE TABLE REF2_FlexrayTpPduPool_nPdu (
  ID,
  FlexrayTpPduPool_NPdu_ID
);

CREATE TABLE REF2_ForbiddenSignalPath_physicalChannel (
  ID,
  ForbiddenSignalPath_PhysicalChannel_ID
);

CREATE TABLE REF2_FrameTriggering_framePort (
  ID,
  FrameTriggering_FramePort_ID
);

CREATE TABLE REF2_FrameTriggering_pduTriggering (
  ID,
  FrameTriggering_PduTriggering_ID
);

CREATE TABLE REF2_GeneralPurposeConnection_pduTriggering (
  ID,
  GeneralPurposeConnection_PduTriggering_ID
);

CREATE TABLE REF2_GlobalTimeDomain_communicationCluster (
  ID,
  GlobalTimeDomain_CommunicationCluster_ID
);

CREATE TABLE REF2_GlobalTimeDomain_globalTimeSubDomain (
  ID,
  GlobalTimeDomain_GlobalTimeSubDomain_ID
);

CREATE TABLE REF2_GlobalTimeDomain_subDomain (
  ID,
  GlobalTimeDomain_SubDomain_ID
);

CREATE TABLE REF2_IPSecRule_localCertificate (
  ID,
  IPSecRule_LocalCertificate_ID
);

CREATE TABLE REF2_IPSecRule_remoteCertificate (
  ID,
  IPSecRule_RemoteCertificate_ID
);

CREATE TABLE REF2_IPSecRule_remoteIpAddress (
  ID,
  IPSecRule_RemoteIpAddress_ID
);

CREATE TABLE REF2_ISignalGroup_iSignal (
  ID,
  ISignalGroup_ISignal_ID
);

CREATE TABLE REF2_ISignalIPduGroup_containedISignalIPduGroup (
  ID,
  ISignalIPduGroup_ContainedISignalIPduGroup_ID
);

CREATE TABLE REF2_ISignalIPduGroup_iSignalIPdu (
  ID,
  ISignalIPduGroup_ISignalIPdu_ID
);

CREATE TABLE REF2_ISignalIPduGroup_nmPdu (
  ID,
  ISignalIPduGroup_NmPdu_ID
);

CREATE TABLE REF2_ISignalTriggering_iSignalPort (
  ID,
  ISignalTriggering_ISignalPort_ID
);

CREATE TABLE REF2_IdsDesign_element (
  ID,
  IdsDesign_Element_ID
);

CREATE TABLE REF2_ImplementationDataTypeElementInPortInterfaceRef_contextImplementationDataElement (
  ID,
  ImplementationDataTypeElementInPortInterfaceRef_ContextImplementationDataElement_ID
);

CREATE TABLE REF2_ImplementationDataTypeElementInSystemRef_contextImplementationDataElement (
  ID,
  ImplementationDataTypeElementInSystemRef_ContextImplementationDataElement_ID
);

CREATE TABLE REF2_ImplementationDataTypeElementInSystemRef_contextSwcPrototype (
  ID,
  ImplementationDataTypeElementInSystemRef_ContextSwcPrototype_ID
);

CREATE TABLE REF2_IncludedDataTypeSet_dataType (
  ID,
  IncludedDataTypeSet_DataType_ID
);

CREATE TABLE REF2_IncludedModeDeclarationGroupSet_modeDeclarationGroup (
  ID,
  IncludedModeDeclarationGroupSet_ModeDeclarationGroup_ID
);

CREATE TABLE REF2_InnerDataPrototypeGroupInCompositionInstanceRef_contextSwComponentPrototype (
  ID,
  InnerDataPrototypeGroupInCompositionInstanceRef_ContextSwComponentPrototype_ID
);

CREATE TABLE REF2_InnerPortGroupInCompositionInstanceRef_context (
  ID,
  InnerPortGroupInCompositionInstanceRef_Context_ID
);

CREATE TABLE REF2_InnerRunnableEntityGroupInCompositionInstanceRef_contextSwComponentPrototype (
  ID,
  InnerRunnableEntityGroupInCompositionInstanceRef_ContextSwComponentPrototype_ID
);

CREATE TABLE REF2_InstanceEventInCompositionInstanceRef_contextComponentPrototype (
  ID,
  InstanceEventInCompositionInstanceRef_ContextComponentPrototype_ID
);

CREATE TABLE REF2_InternalBehavior_constantValueMapping (
  ID,
  InternalBehavior_ConstantValueMapping_ID
);

CREATE TABLE REF2_InternalBehavior_dataTypeMapping (
  ID,
  InternalBehavior_DataTypeMapping_ID
);

CREATE TABLE REF2_J1939SharedAddressCluster_participatingJ1939Cluster (
  ID,
  J1939SharedAddressCluster_ParticipatingJ1939Cluster_ID
);

CREATE TABLE REF2_J1939TpConnection_flowControlPdu (
  ID,
  J1939TpConnection_FlowControlPdu_ID
);

CREATE TABLE REF2_J1939TpConnection_receiver (
  ID,
  J1939TpConnection_Receiver_ID
);

CREATE TABLE REF2_J1939TpConnection_tpSdu (
  ID,
  J1939TpConnection_TpSdu_ID
);

CREATE TABLE REF2_J1939TpPg_sdu (
  ID,
  J1939TpPg_Sdu_ID
);

CREATE TABLE REF2_LinEventTriggeredFrame_linUnconditionalFrame (
  ID,
  LinEventTriggeredFrame_LinUnconditionalFrame_ID
);

CREATE TABLE REF2_LinSporadicFrame_substitutedFrame (
  ID,
  LinSporadicFrame_SubstitutedFrame_ID
);

CREATE TABLE REF2_LinTpConnection_receiver (
  ID,
  LinTpConnection_Receiver_ID
);

CREATE TABLE REF2_MacSecLocalKayProps_mkaParticipant (
  ID,
  MacSecLocalKayProps_MkaParticipant_ID
);

CREATE TABLE REF2_McFunctionDataRefSet_flatMapEntry (
  ID,
  McFunctionDataRefSet_FlatMapEntry_ID
);

CREATE TABLE REF2_McFunctionDataRefSet_mcDataInstance (
  ID,
  McFunctionDataRefSet_McDataInstance_ID
);

CREATE TABLE REF2_McFunction_subFunction (
  ID,
  McFunction_SubFunction_ID
);

CREATE TABLE REF2_McGroupDataRefSet_flatMapEntry (
  ID,
  McGroupDataRefSet_FlatMapEntry_ID
);

CREATE TABLE REF2_McGroupDataRefSet_mcDataInstance (
  ID,
  McGroupDataRefSet_McDataInstance_ID
);

CREATE TABLE REF2_McGroup_mcFunction (
  ID,
  McGroup_McFunction_ID
);

CREATE TABLE REF2_McGroup_subGroup (
  ID,
  McGroup_SubGroup_ID
);

CREATE TABLE REF2_McSupportData_measurableSystemConstantValues (
  ID,
  McSupportData_MeasurableSystemConstantValues_ID
);

CREATE TABLE REF2_MemorySection_executableEntity (
  ID,
  MemorySection_ExecutableEntity_ID
);

CREATE TABLE REF2_MetaDataItemSet_dataElement (
  ID,
  MetaDataItemSet_DataElement_ID
);

CREATE TABLE REF2_ModeDeclarationGroupPrototypeInSystemInstanceRef_contextComponent (
  ID,
  ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextComponent_ID
);

CREATE TABLE REF2_ModeDeclarationMapping_firstMode (
  ID,
  ModeDeclarationMapping_FirstMode_ID
);

CREATE TABLE REF2_ModeDrivenTransmissionModeCondition_modeDeclaration (
  ID,
  ModeDrivenTransmissionModeCondition_ModeDeclaration_ID
);

CREATE TABLE REF2_NmCoordinator_nmNode (
  ID,
  NmCoordinator_NmNode_ID
);

CREATE TABLE REF2_NmNode_rxNmPdu (
  ID,
  NmNode_RxNmPdu_ID
);

CREATE TABLE REF2_NmNode_txNmPdu (
  ID,
  NmNode_TxNmPdu_ID
);

CREATE TABLE REF2_NvBlockDescriptor_constantValueMapping (
  ID,
  NvBlockDescriptor_ConstantValueMapping_ID
);

CREATE TABLE REF2_NvBlockDescriptor_dataTypeMapping (
  ID,
  NvBlockDescriptor_DataTypeMapping_ID
);

CREATE TABLE REF2_ObdRatioServiceNeeds_usedSecondaryFid (
  ID,
  ObdRatioServiceNeeds_UsedSecondaryFid_ID
);

CREATE TABLE REF2_OperationInSystemInstanceRef_contextComponent (
  ID,
  OperationInSystemInstanceRef_ContextComponent_ID
);

CREATE TABLE REF2_PModeInSystemInstanceRef_contextComponent (
  ID,
  PModeInSystemInstanceRef_ContextComponent_ID
);

CREATE TABLE REF2_ParameterDataPrototypeInSystemInstanceRef_contextComponent (
  ID,
  ParameterDataPrototypeInSystemInstanceRef_ContextComponent_ID
);

CREATE TABLE REF2_ParameterInAtomicSWCTypeInstanceRef_contextDataPrototype (
  ID,
  ParameterInAtomicSWCTypeInstanceRef_ContextDataPrototype_ID
);

CREATE TABLE REF2_ParameterSwComponentType_constantMapping (
  ID,
  ParameterSwComponentType_ConstantMapping_ID
);

CREATE TABLE REF2_ParameterSwComponentType_dataTypeMapping (
  ID,
  ParameterSwComponentType_DataTypeMapping_ID
);

CREATE TABLE REF2_PduActivationRoutingGroup_iPduIdentifierTcp (
  ID,
  PduActivationRoutingGroup_IPduIdentifierTcp_ID
);

CREATE TABLE REF2_PduActivationRoutingGroup_iPduIdentifierUdp (
  ID,
  PduActivationRoutingGroup_IPduIdentifierUdp_ID
);

CREATE TABLE REF2_PduTriggering_iPduPort (
  ID,
  PduTriggering_IPduPort_ID
);

CREATE TABLE REF2_PduTriggering_iSignalTriggering (
  ID,
  PduTriggering_ISignalTriggering_ID
);

CREATE TABLE REF2_PdurIPduGroup_iPdu (
  ID,
  PdurIPduGroup_IPdu_ID
);

CREATE TABLE REF2_PermissibleSignalPath_physicalChannel (
  ID,
  PermissibleSignalPath_PhysicalChannel_ID
);

CREATE TABLE REF2_PhysicalChannel_commConnector (
  ID,
  PhysicalChannel_CommConnector_ID
);

CREATE TABLE REF2_PhysicalChannel_managedPhysicalChannel (
  ID,
  PhysicalChannel_ManagedPhysicalChannel_ID
);

CREATE TABLE REF2_PncMapping_dynamicPncMappingPduGroup (
  ID,
  PncMapping_DynamicPncMappingPduGroup_ID
);

CREATE TABLE REF2_PncMapping_physicalChannel (
  ID,
  PncMapping_PhysicalChannel_ID
);

CREATE TABLE REF2_PncMapping_pncConsumedProvidedServiceInstanceGroup (
  ID,
  PncMapping_PncConsumedProvidedServiceInstanceGroup_ID
);

CREATE TABLE REF2_PncMapping_pncGroup (
  ID,
  PncMapping_PncGroup_ID
);

CREATE TABLE REF2_PncMapping_pncPdurGroup (
  ID,
  PncMapping_PncPdurGroup_ID
);

CREATE TABLE REF2_PncMapping_relevantForDynamicPncMapping (
  ID,
  PncMapping_RelevantForDynamicPncMapping_ID
);

CREATE TABLE REF2_PncMapping_wakeupFrame (
  ID,
  PncMapping_WakeupFrame_ID
);

CREATE TABLE REF2_PortGroupInSystemInstanceRef_contextComponent (
  ID,
  PortGroupInSystemInstanceRef_ContextComponent_ID
);

CREATE TABLE REF2_PortGroup_outerPort (
  ID,
  PortGroup_OuterPort_ID
);

CREATE TABLE REF2_PredefinedVariant_includedVariant (
  ID,
  PredefinedVariant_IncludedVariant_ID
);

CREATE TABLE REF2_PredefinedVariant_postBuildVariantCriterionValueSet (
  ID,
  PredefinedVariant_PostBuildVariantCriterionValueSet_ID
);

CREATE TABLE REF2_PredefinedVariant_swSystemconstantValueSet (
  ID,
  PredefinedVariant_SwSystemconstantValueSet_ID
);

CREATE TABLE REF2_ProvidedServiceInstance_localUnicastAddress (
  ID,
  ProvidedServiceInstance_LocalUnicastAddress_ID
);

CREATE TABLE REF2_ProvidedServiceInstance_remoteMulticastSubscriptionAddress (
  ID,
  ProvidedServiceInstance_RemoteMulticastSubscriptionAddress_ID
);

CREATE TABLE REF2_ProvidedServiceInstance_remoteUnicastAddress (
  ID,
  ProvidedServiceInstance_RemoteUnicastAddress_ID
);

CREATE TABLE REF2_ReferenceBase_globalInPackage (
  ID,
  ReferenceBase_GlobalInPackage_ID
);

CREATE TABLE REF2_RoleBasedMcDataAssignment_executionContext (
  ID,
  RoleBasedMcDataAssignment_ExecutionContext_ID
);

CREATE TABLE REF2_RoleBasedMcDataAssignment_mcDataInstance (
  ID,
  RoleBasedMcDataAssignment_McDataInstance_ID
);

CREATE TABLE REF2_RootSwCompositionPrototype_calibrationParameterValueSet (
  ID,
  RootSwCompositionPrototype_CalibrationParameterValueSet_ID
);

CREATE TABLE REF2_RptExecutableEntityEvent_executionContext (
  ID,
  RptExecutableEntityEvent_ExecutionContext_ID
);

CREATE TABLE REF2_RptExecutableEntityEvent_rptServicePointPost (
  ID,
  RptExecutableEntityEvent_RptServicePointPost_ID
);

CREATE TABLE REF2_RptExecutableEntityEvent_rptServicePointPre (
  ID,
  RptExecutableEntityEvent_RptServicePointPre_ID
);

CREATE TABLE REF2_RteEventInCompositionInstanceRef_contextSwComponent (
  ID,
  RteEventInCompositionInstanceRef_ContextSwComponent_ID
);

CREATE TABLE REF2_RteEventInSystemInstanceRef_contextSwComponent (
  ID,
  RteEventInSystemInstanceRef_ContextSwComponent_ID
);

CREATE TABLE REF2_RunnableEntityInCompositionInstanceRef_contextSwComponentPrototype (
  ID,
  RunnableEntityInCompositionInstanceRef_ContextSwComponentPrototype_ID
);

CREATE TABLE REF2_RunnableEntity_triggeredByEvent (
  ID,
  RunnableEntity_TriggeredByEvent_ID
);

CREATE TABLE REF2_SOMEIPTransformationISignalProps_tlvDataId0 (
  ID,
  SOMEIPTransformationISignalProps_TlvDataId0_ID
);

CREATE TABLE REF2_SOMEIPTransformationISignalProps_tlvDataIdDefinition (
  ID,
  SOMEIPTransformationISignalProps_TlvDataIdDefinition_ID
);

CREATE TABLE REF2_SecurityEventContextMappingCommConnector_commConnector (
  ID,
  SecurityEventContextMappingCommConnector_CommConnector_ID
);

CREATE TABLE REF2_SecurityEventStateFilter_blockIfStateActiveCp (
  ID,
  SecurityEventStateFilter_BlockIfStateActiveCp_ID
);

CREATE TABLE REF2_SignalIPduReplication_replicaPdus (
  ID,
  SignalIPduReplication_ReplicaPdus_ID
);

CREATE TABLE REF2_SignalServiceTranslationProps_controlConsumedEventGroup (
  ID,
  SignalServiceTranslationProps_ControlConsumedEventGroup_ID
);

CREATE TABLE REF2_SignalServiceTranslationProps_controlPnc (
  ID,
  SignalServiceTranslationProps_ControlPnc_ID
);

CREATE TABLE REF2_SignalServiceTranslationProps_controlProvidedEventGroup (
  ID,
  SignalServiceTranslationProps_ControlProvidedEventGroup_ID
);

CREATE TABLE REF2_SocketAddress_multicastConnector (
  ID,
  SocketAddress_MulticastConnector_ID
);

CREATE TABLE REF2_SocketConnectionIpduIdentifier_routingGroup (
  ID,
  SocketConnectionIpduIdentifier_RoutingGroup_ID
);

CREATE TABLE REF2_StaticSocketConnection_iPduIdentifier (
  ID,
  StaticSocketConnection_IPduIdentifier_ID
);

CREATE TABLE REF2_SupervisedEntityNeeds_checkpoints (
  ID,
  SupervisedEntityNeeds_Checkpoints_ID
);

CREATE TABLE REF2_SwAxisIndividual_mcDataInstanceVar (
  ID,
  SwAxisIndividual_McDataInstanceVar_ID
);

CREATE TABLE REF2_SwComponentType_swcMappingConstraint (
  ID,
  SwComponentType_SwcMappingConstraint_ID
);

CREATE TABLE REF2_SwComponentType_unitGroup (
  ID,
  SwComponentType_UnitGroup_ID
);

CREATE TABLE REF2_SwRecordLayoutGroup_swRecordLayout (
  ID,
  SwRecordLayoutGroup_SwRecordLayout_ID
);

CREATE TABLE REF2_SwSystemconstDependentFormula_sysc (
  ID,
  SwSystemconstDependentFormula_Sysc_ID
);

CREATE TABLE REF2_SwSystemconstDependentFormula_syscString (
  ID,
  SwSystemconstDependentFormula_SyscString_ID
);

CREATE TABLE REF2_SwcInternalBehavior_implementation (
  ID,
  SwcInternalBehavior_Implementation_ID
);

CREATE TABLE REF2_SwcServiceDependencyInCompositionInstanceRef_contextSwComponentPrototype (
  ID,
  SwcServiceDependencyInCompositionInstanceRef_ContextSwComponentPrototype_ID
);

CREATE TABLE REF2_SwcServiceDependencyInSystemInstanceRef_contextSwComponentPrototype (
  ID,
  SwcServiceDependencyInSystemInstanceRef_ContextSwComponentPrototype_ID
);

CREATE TABLE REF2_SwcToEcuMappingConstraint_ecuInstance (
  ID,
  SwcToEcuMappingConstraint_EcuInstance_ID
);

CREATE TABLE REF2_SystemSignalGroup_systemSignal (
  ID,
  SystemSignalGroup_SystemSignal_ID
);

CREATE TABLE REF2_System_ISignal (
  ID,
  System_ISignal_ID
);

CREATE TABLE REF2_System_ISignalGroup (
  ID,
  System_ISignalGroup_ID
);

CREATE TABLE REF2_System_ISignalIPduGroup (
  ID,
  System_ISignalIPduGroup_ID
);

CREATE TABLE REF2_System_busMirrorChannelMapping (
  ID,
  System_BusMirrorChannelMapping_ID
);

CREATE TABLE REF2_System_clientIdDefinitionSet (
  ID,
  System_ClientIdDefinitionSet_ID
);

CREATE TABLE REF2_System_communicationCluster (
  ID,
  System_CommunicationCluster_ID
);

CREATE TABLE REF2_System_consumedProvidedServiceInstanceGroup (
  ID,
  System_ConsumedProvidedServiceInstanceGroup_ID
);

CREATE TABLE REF2_System_couplingElement (
  ID,
  System_CouplingElement_ID
);

CREATE TABLE REF2_System_dltMessageCollectionSet (
  ID,
  System_DltMessageCollectionSet_ID
);

CREATE TABLE REF2_System_ecuInstance (
  ID,
  System_EcuInstance_ID
);

CREATE TABLE REF2_System_ethernetWakeupSleepOnDatalineConfigSet (
  ID,
  System_EthernetWakeupSleepOnDatalineConfigSet_ID
);

CREATE TABLE REF2_System_frame (
  ID,
  System_Frame_ID
);

CREATE TABLE REF2_System_gateway (
  ID,
  System_Gateway_ID
);

CREATE TABLE REF2_System_globalTimeDomain (
  ID,
  System_GlobalTimeDomain_ID
);

CREATE TABLE REF2_System_interpolationRoutineMappingSet (
  ID,
  System_InterpolationRoutineMappingSet_ID
);

CREATE TABLE REF2_System_nmConfig (
  ID,
  System_NmConfig_ID
);

CREATE TABLE REF2_System_pdu (
  ID,
  System_Pdu_ID
);

CREATE TABLE REF2_System_pdurIPduGroup (
  ID,
  System_PdurIPduGroup_ID
);

CREATE TABLE REF2_System_secureCommunicationPropsSet (
  ID,
  System_SecureCommunicationPropsSet_ID
);

CREATE TABLE REF2_System_serviceInstanceCollectionSet (
  ID,
  System_ServiceInstanceCollectionSet_ID
);

CREATE TABLE REF2_System_soAdRoutingGroup (
  ID,
  System_SoAdRoutingGroup_ID
);

CREATE TABLE REF2_System_socketConnectionIpduIdentifierSet (
  ID,
  System_SocketConnectionIpduIdentifierSet_ID
);

CREATE TABLE REF2_System_swCluster (
  ID,
  System_SwCluster_ID
);

CREATE TABLE REF2_System_tpConfig (
  ID,
  System_TpConfig_ID
);

CREATE TABLE REF2_TlsConnectionGroup_tlsConnection (
  ID,
  TlsConnectionGroup_TlsConnection_ID
);

CREATE TABLE REF2_TlsCryptoCipherSuite_ellipticCurve (
  ID,
  TlsCryptoCipherSuite_EllipticCurve_ID
);

CREATE TABLE REF2_TlsCryptoCipherSuite_keyExchange (
  ID,
  TlsCryptoCipherSuite_KeyExchange_ID
);

CREATE TABLE REF2_TlsCryptoCipherSuite_keyExchangeAuthentication (
  ID,
  TlsCryptoCipherSuite_KeyExchangeAuthentication_ID
);

CREATE TABLE REF2_TlsCryptoCipherSuite_signatureScheme (
  ID,
  TlsCryptoCipherSuite_SignatureScheme_ID
);

CREATE TABLE REF2_TlsCryptoServiceMapping_keyExchange (
  ID,
  TlsCryptoServiceMapping_KeyExchange_ID
);

CREATE TABLE REF2_TriggerIPduSendCondition_modeDeclaration (
  ID,
  TriggerIPduSendCondition_ModeDeclaration_ID
);

CREATE TABLE REF2_TriggerInSystemInstanceRef_contextComponent (
  ID,
  TriggerInSystemInstanceRef_ContextComponent_ID
);

CREATE TABLE REF2_UdpNmClusterCoupling_coupledCluster (
  ID,
  UdpNmClusterCoupling_CoupledCluster_ID
);

CREATE TABLE REF2_UnitGroup_unit (
  ID,
  UnitGroup_Unit_ID
);

CREATE TABLE REF2_VariableDataPrototypeInCompositionInstanceRef_contextSwComponentPrototype (
  ID,
  VariableDataPrototypeInCompositionInstanceRef_ContextSwComponentPrototype_ID
);

CREATE TABLE REF2_VariableDataPrototypeInSystemInstanceRef_contextComponent (
  ID,
  VariableDataPrototypeInSystemInstanceRef_ContextComponent_ID
);

CREATE TABLE REF2_VariableInAtomicSWCTypeInstanceRef_contextDataPrototype (
  ID,
  VariableInAtomicSWCTypeInstanceRef_ContextDataPrototype_ID
);

CREATE TABLE SWC2_AbstractAccessPoint (
  ID INTEGER PRIMARY KEY,
  AbstractAccessPoint_Type,
  AsynchronousServerCallResultPoint_AsynchronousServerCallPoint_ID,
  ExternalTriggeringPointIdent_ExternalTriggeringPoint_ID,
  ModeAccessPointIdent_ModeAccessPoint_ID,
  RunnableEntity_AsynchronousServerCallResultPoint_ID,
  RunnableEntity_DataReadAccess_ID,
  RunnableEntity_DataReceivePointByArgument_ID,
  RunnableEntity_DataReceivePointByValue_ID,
  RunnableEntity_DataSendPoint_ID,
  RunnableEntity_DataWriteAccess_ID,
  RunnableEntity_InternalTriggeringPoint_ID,
  RunnableEntity_ModeSwitchPoint_ID,
  RunnableEntity_ParameterAccess_ID,
  RunnableEntity_ReadLocalVariable_ID,
  RunnableEntity_ServerCallPoint_ID,
  RunnableEntity_WrittenLocalVariable_ID,
  SynchronousServerCallPoint_CalledFromWithinExclusiveArea_ID,
  VariableAccess_ReceiverComSpec_ID,
  category,
  returnValueProvision,
  scope,
  shortName,
  swImplPolicy,
  timeout,
  uuid
);

CREATE TABLE SWC2_AccessCount (
  ID INTEGER PRIMARY KEY,
  AccessCount_AccessCountSet_ID,
  AccessCount_AccessPoint_ID,
  value
);

CREATE TABLE SWC2_AccessCountSet (
  ID INTEGER PRIMARY KEY,
  AccessCountSet_ResourceConsumption_ID,
  countProfile
);

CREATE TABLE SWC2_ApplicationCompositeElementDataPrototype (
  ID INTEGER PRIMARY KEY,
  ApplicationArrayElement_ApplicationArrayDataType_ID,
  ApplicationArrayElement_IndexDataType_ID,
  ApplicationCompositeElementDataPrototype_Type,
  ApplicationCompositeElementDataPrototype_Type_ID,
  ApplicationRecordDataType_Element_ID,
  arraySizeHandling,
  arraySizeSemantics,
  category,
  isOptional,
  maxNumberOfElements,
  shortName,
  uuid
);

CREATE TABLE SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef (
  ID INTEGER PRIMARY KEY,
  ApplicationCompositeElementInPortInterfaceInstanceRef_ApplicationCompositeDataTypeSubElementRef_ID,
  ApplicationCompositeElementInPortInterfaceInstanceRef_CompositeNetworkRepresentation_ID,
  ApplicationCompositeElementInPortInterfaceInstanceRef_RootDataPrototype_ID,
  ApplicationCompositeElementInPortInterfaceInstanceRef_TargetDataPrototype_ID
);

CREATE TABLE SWC2_ApplicationError (
  ID INTEGER PRIMARY KEY,
  ClientServerInterface_PossibleError_ID,
  category,
  errorCode,
  shortName,
  uuid
);

CREATE TABLE SWC2_ArParameterInImplementationDataInstanceRef (
  ID INTEGER PRIMARY KEY,
  ArParameterInImplementationDataInstanceRef_ImplementationDataTypeSubElementRef_ID,
  ArParameterInImplementationDataInstanceRef_PortPrototype_ID,
  ArParameterInImplementationDataInstanceRef_RootParameterDataPrototype_ID,
  ArParameterInImplementationDataInstanceRef_TargetDataPrototype_ID
);

CREATE TABLE SWC2_ArVariableInImplementationDataInstanceRef (
  ID INTEGER PRIMARY KEY,
  ArVariableInImplementationDataInstanceRef_AutosarVariableRef_ID,
  ArVariableInImplementationDataInstanceRef_ImplementationDataTypeSubElementRef_ID,
  ArVariableInImplementationDataInstanceRef_PortPrototype_ID,
  ArVariableInImplementationDataInstanceRef_RootVariableDataPrototype_ID,
  ArVariableInImplementationDataInstanceRef_TargetDataPrototype_ID
);

CREATE TABLE SWC2_AutosarDataPrototype (
  ID INTEGER PRIMARY KEY,
  ArgumentDataPrototype_TypeBlueprint_ID,
  AutosarDataPrototype_Type,
  AutosarDataPrototype_Type_ID,
  BswInternalBehavior_ArTypedPerInstanceMemory_ID,
  BswInternalBehavior_PerInstanceParameter_ID,
  BswModuleDescription_ProvidedData_ID,
  BswModuleDescription_RequiredData_ID,
  ClientServerOperation_Argument_ID,
  CompositeInterface_Indication_ID,
  InternalBehavior_ConstantMemory_ID,
  InternalBehavior_StaticMemory_ID,
  NvDataInterface_NvData_ID,
  ParameterDataPrototype_NvBlockDescriptor_ID,
  ParameterInterface_Parameter_ID,
  SenderReceiverInterface_DataElement_ID,
  SwcInternalBehavior_ArTypedPerInstanceMemory_ID,
  SwcInternalBehavior_ExplicitInterRunnableVariable_ID,
  SwcInternalBehavior_ImplicitInterRunnableVariable_ID,
  SwcInternalBehavior_PerInstanceParameter_ID,
  SwcInternalBehavior_SharedParameter_ID,
  VariableDataPrototype_BulkNvDataDescriptor_ID,
  VariableDataPrototype_NvBlockDescriptor_ID,
  category,
  direction,
  serverArgumentImplPolicy,
  shortName,
  uuid
);

CREATE TABLE SWC2_AutosarDataType (
  ID INTEGER PRIMARY KEY,
  ARPackage_AutosarDataType_ID,
  AutosarDataType_Type,
  category,
  dynamicArraySizeProfile,
  isStructWithOptionalElement,
  shortName,
  typeEmitter,
  uuid
);

CREATE TABLE SWC2_AutosarParameterRef (
  ID INTEGER PRIMARY KEY,
  AutosarParameterRef_ApplicationCompositeElementDataPrototype_ID,
  AutosarParameterRef_AutosarDataPrototype_ID,
  AutosarParameterRef_InstantiationDataDefProps_ID,
  AutosarParameterRef_ParameterAccess_ID,
  AutosarParameterRef_RoleBasedDataAssignment_ID,
  AutosarParameterRef_SwAxisGrouped_ID,
  AutosarParameterRef_SwDataDependencyArgs_ID
);

CREATE TABLE SWC2_AutosarVariableRef (
  ID INTEGER PRIMARY KEY,
  AutosarVariableRef_InstantiationDataDefProps_ID,
  AutosarVariableRef_LocalVariable_ID,
  AutosarVariableRef_NvBlockDataMappingOfNvRamBlockElement_ID,
  AutosarVariableRef_NvBlockDataMappingOfReadNvData_ID,
  AutosarVariableRef_NvBlockDataMappingOfWrittenNvData_ID,
  AutosarVariableRef_NvBlockDataMappingOfWrittenReadNvData_ID,
  AutosarVariableRef_RoleBasedDataAssignment_ID,
  AutosarVariableRef_SwAxisIndividual_ID,
  AutosarVariableRef_SwDataDefProps_ID,
  AutosarVariableRef_SwDataDependencyArgs_ID,
  AutosarVariableRef_VariableAccess_ID
);

CREATE TABLE SWC2_BulkNvDataDescriptor (
  ID INTEGER PRIMARY KEY,
  NvBlockSwComponentType_BulkNvDataDescriptor_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_CalibrationParameterValue (
  ID INTEGER PRIMARY KEY,
  CalibrationParameterValue_CalibrationParameterValueSet_ID,
  CalibrationParameterValue_InitializedParameter_ID
);

CREATE TABLE SWC2_CalibrationParameterValueSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_CalibrationParameterValueSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_ClientServerApplicationErrorMapping (
  ID INTEGER PRIMARY KEY,
  ClientServerApplicationErrorMapping_ClientServerInterfaceMapping_ID,
  ClientServerApplicationErrorMapping_FirstApplicationError_ID,
  ClientServerApplicationErrorMapping_SecondApplicationError_ID
);

CREATE TABLE SWC2_ClientServerOperation (
  ID INTEGER PRIMARY KEY,
  ClientServerInterface_Operation_ID,
  CompositeInterface_Command_ID,
  category,
  diagArgIntegrity,
  shortName,
  uuid
);

CREATE TABLE SWC2_ClientServerOperationMapping (
  ID INTEGER PRIMARY KEY,
  ClientServerOperationMapping_ClientServerInterfaceMapping_ID,
  ClientServerOperationMapping_FirstOperation_ID,
  ClientServerOperationMapping_FirstToSecondDataTransformation_ID,
  ClientServerOperationMapping_SecondOperation_ID
);

CREATE TABLE SWC2_ComponentInCompositionInstanceRef (
  ID INTEGER PRIMARY KEY,
  ComponentInCompositionInstanceRef_DiagnosticJ1939SwMapping_ID,
  ComponentInCompositionInstanceRef_TargetComponent_ID
);

CREATE TABLE SWC2_CompositeNetworkRepresentation (
  ID INTEGER PRIMARY KEY,
  CompositeNetworkRepresentation_ReceiverComSpec_ID,
  CompositeNetworkRepresentation_SenderComSpec_ID
);

CREATE TABLE SWC2_Compu (
  ID INTEGER PRIMARY KEY,
  Compu_CompuMethodOfCompuInternalToPhys_ID,
  Compu_CompuMethodOfCompuPhysToInternal_ID
);

CREATE TABLE SWC2_CompuConst (
  ID INTEGER PRIMARY KEY,
  CompuConst_CompuScaleOfCompuConst_ID,
  CompuConst_CompuScale_ID,
  CompuConst_Compu_ID,
  v,
  vf,
  vt
);

CREATE TABLE SWC2_CompuMethod (
  ID INTEGER PRIMARY KEY,
  ARPackage_CompuMethod_ID,
  CompuMethod_Unit_ID,
  category,
  displayFormat,
  shortName,
  uuid
);

CREATE TABLE SWC2_CompuNominatorDenominator (
  ID INTEGER PRIMARY KEY,
  CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID,
  CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID
);

CREATE TABLE SWC2_CompuRationalCoeffs (
  ID INTEGER PRIMARY KEY,
  CompuRationalCoeffs_CompuScale_ID
);

CREATE TABLE SWC2_CompuScale (
  ID INTEGER PRIMARY KEY,
  CompuScale_BufferProperties_ID,
  CompuScale_Compu_ID,
  lowerLimit,
  lowerLimitIntervalType,
  mask,
  shortLabel,
  symbol,
  upperLimit,
  upperLimitIntervalType
);

CREATE TABLE SWC2_ConsistencyNeeds (
  ID INTEGER PRIMARY KEY,
  SwComponentType_ConsistencyNeeds_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_DataPrototypeGroup (
  ID INTEGER PRIMARY KEY,
  ConsistencyNeeds_DpgDoesNotRequireCoherency_ID,
  ConsistencyNeeds_DpgRequiresCoherency_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_DataPrototypeMapping (
  ID INTEGER PRIMARY KEY,
  DataPrototypeMapping_ClientServerOperationMapping_ID,
  DataPrototypeMapping_FirstDataPrototype_ID,
  DataPrototypeMapping_FirstToSecondDataTransformation_ID,
  DataPrototypeMapping_SecondDataPrototype_ID,
  DataPrototypeMapping_SecondToFirstDataTransformation_ID,
  DataPrototypeMapping_VariableAndParameterInterfaceMapping_ID
);

CREATE TABLE SWC2_DataTypeMap (
  ID INTEGER PRIMARY KEY,
  DataTypeMap_ApplicationDataType_ID,
  DataTypeMap_DataTypeMappingSet_ID,
  DataTypeMap_ImplementationDataType_ID
);

CREATE TABLE SWC2_DataTypeMappingSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_DataTypeMappingSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_EndToEndDescription (
  ID INTEGER PRIMARY KEY,
  EndToEndDescription_EndToEndProtection_ID,
  category,
  counterOffset,
  crcOffset,
  dataIdMode,
  dataIdNibbleOffset,
  dataLength,
  maxDeltaCounterInit,
  maxNoNewOrRepeatedData,
  syncCounterInit
);

CREATE TABLE SWC2_EndToEndProtection (
  ID INTEGER PRIMARY KEY,
  EndToEndProtectionSet_EndToEndProtection_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_EndToEndProtectionSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_EndToEndProtectionSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_EndToEndProtectionVariablePrototype (
  ID INTEGER PRIMARY KEY,
  EndToEndProtectionVariablePrototype_EndToEndProtection_ID,
  shortLabel
);

CREATE TABLE SWC2_ExternalTriggeringPoint (
  ID INTEGER PRIMARY KEY,
  ExternalTriggeringPoint_RunnableEntity_ID
);

CREATE TABLE SWC2_IncludedDataTypeSet (
  ID INTEGER PRIMARY KEY,
  IncludedDataTypeSet_BswInternalBehavior_ID,
  IncludedDataTypeSet_SwcInternalBehavior_ID,
  literalPrefix
);

CREATE TABLE SWC2_IncludedModeDeclarationGroupSet (
  ID INTEGER PRIMARY KEY,
  IncludedModeDeclarationGroupSet_BswInternalBehavior_ID,
  IncludedModeDeclarationGroupSet_SwcInternalBehavior_ID,
  prefix
);

CREATE TABLE SWC2_InnerDataPrototypeGroupInCompositionInstanceRef (
  ID INTEGER PRIMARY KEY,
  InnerDataPrototypeGroupInCompositionInstanceRef_DataPrototypeGroup_ID,
  InnerDataPrototypeGroupInCompositionInstanceRef_TargetDataPrototypeGroup_ID
);

CREATE TABLE SWC2_InnerPortGroupInCompositionInstanceRef (
  ID INTEGER PRIMARY KEY,
  InnerPortGroupInCompositionInstanceRef_PortGroup_ID,
  InnerPortGroupInCompositionInstanceRef_Target_ID
);

CREATE TABLE SWC2_InnerRunnableEntityGroupInCompositionInstanceRef (
  ID INTEGER PRIMARY KEY,
  InnerRunnableEntityGroupInCompositionInstanceRef_RunnableEntityGroup_ID,
  InnerRunnableEntityGroupInCompositionInstanceRef_TargetRunnableEntityGroup_ID
);

CREATE TABLE SWC2_InstanceEventInCompositionInstanceRef (
  ID INTEGER PRIMARY KEY,
  InstanceEventInCompositionInstanceRef_InstantiationRTEEventProps_ID,
  InstanceEventInCompositionInstanceRef_TargetEvent_ID
);

CREATE TABLE SWC2_InstantiationDataDefProps (
  ID INTEGER PRIMARY KEY,
  InstantiationDataDefProps_NvBlockDescriptor_ID,
  InstantiationDataDefProps_ParameterSwComponentType_ID,
  InstantiationDataDefProps_SwcInternalBehavior_ID
);

CREATE TABLE SWC2_InstantiationRTEEventProps (
  ID INTEGER PRIMARY KEY,
  InstantiationRTEEventProps_CompositionSwComponentType_ID,
  InstantiationRTEEventProps_Type,
  period,
  shortLabel
);

CREATE TABLE SWC2_InterpolationRoutine (
  ID INTEGER PRIMARY KEY,
  InterpolationRoutine_InterpolationRoutineMapping_ID,
  InterpolationRoutine_InterpolationRoutine_ID,
  isDefault,
  shortLabel
);

CREATE TABLE SWC2_InterpolationRoutineMapping (
  ID INTEGER PRIMARY KEY,
  InterpolationRoutineMapping_InterpolationRoutineMappingSet_ID,
  InterpolationRoutineMapping_SwRecordLayout_ID
);

CREATE TABLE SWC2_InterpolationRoutineMappingSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_InterpolationRoutineMappingSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_InvalidationPolicy (
  ID INTEGER PRIMARY KEY,
  InvalidationPolicy_DataElement_ID,
  InvalidationPolicy_SenderReceiverInterface_ID,
  handleInvalid
);

CREATE TABLE SWC2_MetaDataItem (
  ID INTEGER PRIMARY KEY,
  MetaDataItem_MetaDataItemSet_ID,
  length
);

CREATE TABLE SWC2_MetaDataItemSet (
  ID INTEGER PRIMARY KEY,
  MetaDataItemSet_SenderReceiverInterface_ID
);

CREATE TABLE SWC2_ModeAccessPoint (
  ID INTEGER PRIMARY KEY,
  ModeAccessPoint_RunnableEntity_ID
);

CREATE TABLE SWC2_ModeDeclarationMapping (
  ID INTEGER PRIMARY KEY,
  ModeDeclarationMappingSet_ModeDeclarationMapping_ID,
  ModeDeclarationMapping_SecondMode_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_ModeDeclarationMappingSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_ModeDeclarationMappingSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_ModeGroupInAtomicSwcInstanceRef (
  ID INTEGER PRIMARY KEY,
  ModeGroupInAtomicSwcInstanceRef_ModeAccessPoint_ID,
  ModeGroupInAtomicSwcInstanceRef_Type,
  PModeGroupInAtomicSwcInstanceRef_ContextPPort_ID,
  PModeGroupInAtomicSwcInstanceRef_ModeSwitchPoint_ID,
  PModeGroupInAtomicSwcInstanceRef_SwcBswSynchronizedModeGroupPrototype_ID,
  PModeGroupInAtomicSwcInstanceRef_SwcModeManagerErrorEvent_ID,
  PModeGroupInAtomicSwcInstanceRef_TargetModeGroup_ID,
  RModeGroupInAtomicSWCInstanceRef_ContextRPort_ID,
  RModeGroupInAtomicSWCInstanceRef_TargetModeGroup_ID
);

CREATE TABLE SWC2_ModeSwitchEventTriggeredActivity (
  ID INTEGER PRIMARY KEY,
  ModeSwitchEventTriggeredActivity_NvBlockDescriptor_ID,
  ModeSwitchEventTriggeredActivity_SwcModeSwitchEvent_ID,
  role
);

CREATE TABLE SWC2_ModeSwitchedAckRequest (
  ID INTEGER PRIMARY KEY,
  ModeSwitchedAckRequest_ModeSwitchSenderComSpec_ID,
  timeout
);

CREATE TABLE SWC2_NvBlockDataMapping (
  ID INTEGER PRIMARY KEY,
  NvBlockDataMapping_BulkNvDataDescriptor_ID,
  NvBlockDataMapping_NvBlockDescriptor_ID,
  bitfieldTextTableMaskNvBlockDescriptor,
  bitfieldTextTableMaskPortPrototype
);

CREATE TABLE SWC2_NvBlockDescriptor (
  ID INTEGER PRIMARY KEY,
  NvBlockDescriptor_TimingEvent_ID,
  NvBlockSwComponentType_NvBlockDescriptor_ID,
  category,
  shortName,
  supportDirtyFlag,
  uuid
);

CREATE TABLE SWC2_POperationInAtomicSwcInstanceRef (
  ID INTEGER PRIMARY KEY,
  POperationInAtomicSwcInstanceRef_ContextPPort_ID,
  POperationInAtomicSwcInstanceRef_OperationInvokedEvent_ID,
  POperationInAtomicSwcInstanceRef_TargetProvidedOperation_ID,
  POperationInAtomicSwcInstanceRef_TransformerHardErrorEvent_ID
);

CREATE TABLE SWC2_PPortComSpec (
  ID INTEGER PRIMARY KEY,
  ModeSwitchSenderComSpec_ModeGroup_ID,
  NvProvideComSpec_Variable_ID,
  PPortComSpec_AbstractProvidedPortPrototype_ID,
  PPortComSpec_Type,
  ParameterProvideComSpec_Parameter_ID,
  SenderComSpec_DataElement_ID,
  ServerComSpec_Operation_ID,
  dataUpdatePeriod,
  enhancedModeApi,
  handleOutOfRange,
  queueLength,
  usesEndToEndProtection
);

CREATE TABLE SWC2_PTriggerInAtomicSwcTypeInstanceRef (
  ID INTEGER PRIMARY KEY,
  PTriggerInAtomicSwcTypeInstanceRef_ContextPPort_ID,
  PTriggerInAtomicSwcTypeInstanceRef_ExternalTriggeringPoint_ID,
  PTriggerInAtomicSwcTypeInstanceRef_SwcBswSynchronizedTrigger_ID,
  PTriggerInAtomicSwcTypeInstanceRef_TargetTrigger_ID,
  PTriggerInAtomicSwcTypeInstanceRef_TransformerHardErrorEvent_ID
);

CREATE TABLE SWC2_ParameterInAtomicSWCTypeInstanceRef (
  ID INTEGER PRIMARY KEY,
  ParameterInAtomicSWCTypeInstanceRef_AutosarParameterRef_ID,
  ParameterInAtomicSWCTypeInstanceRef_PortPrototype_ID,
  ParameterInAtomicSWCTypeInstanceRef_RootApplicationCompositeElementDataPrototype_ID,
  ParameterInAtomicSWCTypeInstanceRef_RootAutosarDataPrototype_ID,
  ParameterInAtomicSWCTypeInstanceRef_TargetApplicationCompositeElementDataPrototype_ID,
  ParameterInAtomicSWCTypeInstanceRef_TargetAutosarDataPrototype_ID
);

CREATE TABLE SWC2_PerInstanceMemory (
  ID INTEGER PRIMARY KEY,
  SwcInternalBehavior_PerInstanceMemory_ID,
  category,
  initValue,
  shortName,
  type,
  typeDefinition,
  uuid
);

CREATE TABLE SWC2_PerInstanceMemorySize (
  ID INTEGER PRIMARY KEY,
  PerInstanceMemorySize_PerInstanceMemory_ID,
  PerInstanceMemorySize_SwcImplementation_ID,
  alignment,
  size
);

CREATE TABLE SWC2_PhysicalDimension (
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

CREATE TABLE SWC2_PhysicalDimensionMapping (
  ID INTEGER PRIMARY KEY,
  PhysicalDimensionMapping_FirstPhysicalDimension_ID,
  PhysicalDimensionMapping_PhysicalDimensionMappingSet_ID,
  PhysicalDimensionMapping_SecondPhysicalDimension_ID
);

CREATE TABLE SWC2_PhysicalDimensionMappingSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_PhysicalDimensionMappingSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_PortAPIOption (
  ID INTEGER PRIMARY KEY,
  PortAPIOption_Port_ID,
  PortAPIOption_SwcInternalBehavior_ID,
  enableTakeAddress,
  errorHandling,
  indirectAPI,
  transformerStatusForwarding
);

CREATE TABLE SWC2_PortDefinedArgumentValue (
  ID INTEGER PRIMARY KEY,
  PortDefinedArgumentValue_PortAPIOption_ID,
  PortDefinedArgumentValue_ValueType_ID
);

CREATE TABLE SWC2_PortGroup (
  ID INTEGER PRIMARY KEY,
  SwComponentType_PortGroup_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_PortInCompositionTypeInstanceRef (
  ID INTEGER PRIMARY KEY,
  PPortInCompositionInstanceRef_AssemblySwConnector_ID,
  PPortInCompositionInstanceRef_ContextComponent_ID,
  PPortInCompositionInstanceRef_TargetPPort_ID,
  PortInCompositionTypeInstanceRef_DelegationSwConnector_ID,
  PortInCompositionTypeInstanceRef_Type,
  RPortInCompositionInstanceRef_AssemblySwConnector_ID,
  RPortInCompositionInstanceRef_ContextComponent_ID,
  RPortInCompositionInstanceRef_TargetRPort_ID
);

CREATE TABLE SWC2_PortInterface (
  ID INTEGER PRIMARY KEY,
  ARPackage_PortInterface_ID,
  PortInterface_Type,
  category,
  isService,
  serviceKind,
  shortName,
  uuid
);

CREATE TABLE SWC2_PortInterfaceMapping (
  ID INTEGER PRIMARY KEY,
  PortInterfaceMappingSet_PortInterfaceMapping_ID,
  PortInterfaceMapping_Type,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_PortInterfaceMappingSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_PortInterfaceMappingSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_PortPrototype (
  ID INTEGER PRIMARY KEY,
  PPortPrototype_ProvidedInterface_ID,
  PRPortPrototype_ProvidedRequiredInterface_ID,
  PortPrototype_Type,
  RPortPrototype_RequiredInterface_ID,
  SwComponentType_Port_ID,
  category,
  mayBeUnconnected,
  shortName,
  uuid
);

CREATE TABLE SWC2_RModeInAtomicSwcInstanceRef (
  ID INTEGER PRIMARY KEY,
  RModeInAtomicSwcInstanceRef_ContextModeDeclarationGroupPrototype_ID,
  RModeInAtomicSwcInstanceRef_ContextPort_ID,
  RModeInAtomicSwcInstanceRef_RTEEvent_ID,
  RModeInAtomicSwcInstanceRef_SwcModeSwitchEventOfMode_ID,
  RModeInAtomicSwcInstanceRef_TargetModeDeclaration_ID
);

CREATE TABLE SWC2_ROperationInAtomicSwcInstanceRef (
  ID INTEGER PRIMARY KEY,
  ROperationInAtomicSwcInstanceRef_ContextRPort_ID,
  ROperationInAtomicSwcInstanceRef_ServerCallPoint_ID,
  ROperationInAtomicSwcInstanceRef_TargetRequiredOperation_ID
);

CREATE TABLE SWC2_RPortComSpec (
  ID INTEGER PRIMARY KEY,
  ClientComSpec_Operation_ID,
  ModeSwitchReceiverComSpec_ModeGroup_ID,
  NvRequireComSpec_Variable_ID,
  ParameterRequireComSpec_Parameter_ID,
  RPortComSpec_AbstractRequiredPortPrototype_ID,
  RPortComSpec_Type,
  ReceiverComSpec_DataElement_ID,
  ReceiverComSpec_ExternalReplacement_ID,
  aliveTimeout,
  dataUpdatePeriod,
  enableUpdate,
  endToEndCallResponseTimeout,
  enhancedModeApi,
  handleDataStatus,
  handleNeverReceived,
  handleOutOfRange,
  handleOutOfRangeStatus,
  handleTimeoutType,
  maxDeltaCounterInit,
  maxNoNewOrRepeatedData,
  queueLength,
  supportsAsynchronousModeSwitch,
  syncCounterInit,
  usesEndToEndProtection
);

CREATE TABLE SWC2_RTriggerInAtomicSwcInstanceRef (
  ID INTEGER PRIMARY KEY,
  RTriggerInAtomicSwcInstanceRef_ContextRPort_ID,
  RTriggerInAtomicSwcInstanceRef_ExternalTriggerOccurredEvent_ID,
  RTriggerInAtomicSwcInstanceRef_TargetTrigger_ID,
  RTriggerInAtomicSwcInstanceRef_TransformerHardErrorEvent_ID
);

CREATE TABLE SWC2_RVariableInAtomicSwcInstanceRef (
  ID INTEGER PRIMARY KEY,
  RVariableInAtomicSwcInstanceRef_ContextRPort_ID,
  RVariableInAtomicSwcInstanceRef_DataReceiveErrorEvent_ID,
  RVariableInAtomicSwcInstanceRef_DataReceivedEvent_ID,
  RVariableInAtomicSwcInstanceRef_TargetDataElement_ID
);

CREATE TABLE SWC2_ReceptionComSpecProps (
  ID INTEGER PRIMARY KEY,
  ReceptionComSpecProps_ReceiverComSpec_ID,
  dataUpdatePeriod,
  timeout
);

CREATE TABLE SWC2_RoleBasedDataTypeAssignment (
  ID INTEGER PRIMARY KEY,
  RoleBasedDataTypeAssignment_BswServiceDependency_ID,
  RoleBasedDataTypeAssignment_SwcServiceDependency_ID,
  RoleBasedDataTypeAssignment_UsedImplementationDataType_ID,
  role
);

CREATE TABLE SWC2_RoleBasedPortAssignment (
  ID INTEGER PRIMARY KEY,
  RoleBasedPortAssignment_NvBlockDescriptor_ID,
  RoleBasedPortAssignment_PortPrototype_ID,
  RoleBasedPortAssignment_SwcServiceDependency_ID,
  role
);

CREATE TABLE SWC2_RunnableEntityArgument (
  ID INTEGER PRIMARY KEY,
  RunnableEntityArgument_RunnableEntity_ID,
  symbol
);

CREATE TABLE SWC2_RunnableEntityGroup (
  ID INTEGER PRIMARY KEY,
  ConsistencyNeeds_RegDoesNotRequireStability_ID,
  ConsistencyNeeds_RegRequiresStability_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_RunnableEntityInCompositionInstanceRef (
  ID INTEGER PRIMARY KEY,
  RunnableEntityInCompositionInstanceRef_RunnableEntityGroup_ID,
  RunnableEntityInCompositionInstanceRef_TargetRunnableEntity_ID
);

CREATE TABLE SWC2_SubElementMapping (
  ID INTEGER PRIMARY KEY,
  SubElementMapping_DataPrototypeMapping_ID
);

CREATE TABLE SWC2_SubElementRef (
  ID INTEGER PRIMARY KEY,
  SubElementRef_SubElementMappingOfFirstElement_ID,
  SubElementRef_SubElementMappingOfSecondElement_ID,
  SubElementRef_Type
);

CREATE TABLE SWC2_SwComponentPrototype (
  ID INTEGER PRIMARY KEY,
  CompositionSwComponentType_Component_ID,
  SwComponentPrototype_Type_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_SwComponentType (
  ID INTEGER PRIMARY KEY,
  ARPackage_SwComponentType_ID,
  SwComponentType_Type,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_SwConnector (
  ID INTEGER PRIMARY KEY,
  CompositionSwComponentType_Connector_ID,
  DelegationSwConnector_OuterPort_ID,
  PassThroughSwConnector_ProvidedOuterPort_ID,
  PassThroughSwConnector_RequiredOuterPort_ID,
  SwConnector_Mapping_ID,
  SwConnector_Type,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_SwRecordLayout (
  ID INTEGER PRIMARY KEY,
  ARPackage_SwRecordLayout_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_SwRecordLayoutGroup (
  ID INTEGER PRIMARY KEY,
  SwRecordLayoutGroup_SwGenericAxisParamType_ID,
  SwRecordLayoutGroup_SwRecordLayout0_ID,
  SwRecordLayoutGroup_SwRecordLayoutGroup0_ID,
  category,
  shortLabel,
  swRecordLayoutComponent,
  swRecordLayoutGroupAxis,
  swRecordLayoutGroupFrom,
  swRecordLayoutGroupIndex,
  swRecordLayoutGroupStep,
  swRecordLayoutGroupTo
);

CREATE TABLE SWC2_SwRecordLayoutV (
  ID INTEGER PRIMARY KEY,
  SwRecordLayoutV_BaseType_ID,
  SwRecordLayoutV_SwGenericAxisParamType_ID,
  SwRecordLayoutV_SwRecordLayoutGroup_ID,
  category,
  shortLabel,
  swRecordLayoutVAxis,
  swRecordLayoutVFixValue,
  swRecordLayoutVIndex,
  swRecordLayoutVProp
);

CREATE TABLE SWC2_SwcExclusiveAreaPolicy (
  ID INTEGER PRIMARY KEY,
  SwcExclusiveAreaPolicy_ExclusiveArea_ID,
  SwcExclusiveAreaPolicy_SwcInternalBehavior_ID,
  apiPrinciple
);

CREATE TABLE SWC2_SwcServiceDependency (
  ID INTEGER PRIMARY KEY,
  SwcInternalBehavior_ServiceDependency_ID,
  SwcServiceDependency_RepresentedPortGroup_ID,
  category,
  diagnosticRelevance,
  shortName,
  uuid
);

CREATE TABLE SWC2_SwcSupportedFeature (
  ID INTEGER PRIMARY KEY,
  SwcSupportedFeature_PortAPIOption_ID,
  SwcSupportedFeature_Type,
  supportBufferLocking
);

CREATE TABLE SWC2_TextTableMapping (
  ID INTEGER PRIMARY KEY,
  TextTableMapping_DataPrototypeMapping_ID,
  TextTableMapping_SenderRecArrayTypeMappingOfSenderToSignalTextTableMapping_ID,
  TextTableMapping_SenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping_ID,
  TextTableMapping_SenderRecRecordElementMappingOfSenderToSignalTextTableMapping_ID,
  TextTableMapping_SenderRecRecordElementMappingOfSignalToReceiverTextTableMapping_ID,
  TextTableMapping_SenderReceiverToSignalMappingOfSenderToSignalTextTableMapping_ID,
  TextTableMapping_SenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping_ID,
  TextTableMapping_SubElementMapping_ID,
  bitfieldTextTableMaskFirst,
  bitfieldTextTableMaskSecond,
  identicalMapping,
  mappingDirection
);

CREATE TABLE SWC2_TextTableValuePair (
  ID INTEGER PRIMARY KEY,
  TextTableValuePair_TextTableMapping_ID,
  firstValue,
  secondValue
);

CREATE TABLE SWC2_TransformationComSpecProps (
  ID INTEGER PRIMARY KEY,
  EndToEndTransformationComSpecProps_E2eProfileCompatibilityProps_ID,
  TransformationComSpecProps_ClientComSpec_ID,
  TransformationComSpecProps_ReceiverComSpec_ID,
  TransformationComSpecProps_ServerComSpec_ID,
  TransformationComSpecProps_Type,
  clearFromValidToInvalid,
  disableEndToEndCheck,
  disableEndToEndStateMachine,
  maxDeltaCounter,
  maxErrorStateInit,
  maxErrorStateInvalid,
  maxErrorStateValid,
  maxNoNewOrRepeatedData,
  minOkStateInit,
  minOkStateInvalid,
  minOkStateValid,
  syncCounterInit,
  windowSize,
  windowSizeInit,
  windowSizeInvalid,
  windowSizeValid
);

CREATE TABLE SWC2_TransmissionAcknowledgementRequest (
  ID INTEGER PRIMARY KEY,
  TransmissionAcknowledgementRequest_SenderComSpec_ID,
  timeout
);

CREATE TABLE SWC2_TransmissionComSpecProps (
  ID INTEGER PRIMARY KEY,
  TransmissionComSpecProps_SenderComSpec_ID,
  dataUpdatePeriod,
  minimumSendInterval,
  transmissionMode
);

CREATE TABLE SWC2_Unit (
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

CREATE TABLE SWC2_UnitGroup (
  ID INTEGER PRIMARY KEY,
  ARPackage_UnitGroup_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_VariableDataPrototypeInCompositionInstanceRef (
  ID INTEGER PRIMARY KEY,
  VariableDataPrototypeInCompositionInstanceRef_ContextPortPrototype_ID,
  VariableDataPrototypeInCompositionInstanceRef_DataPrototypeGroup_ID,
  VariableDataPrototypeInCompositionInstanceRef_TargetVariableDataPrototype_ID
);

CREATE TABLE SWC2_VariableInAtomicSWCTypeInstanceRef (
  ID INTEGER PRIMARY KEY,
  VariableInAtomicSWCTypeInstanceRef_ApplicationCompositeElementDataPrototype_ID,
  VariableInAtomicSWCTypeInstanceRef_AutosarDataPrototype_ID,
  VariableInAtomicSWCTypeInstanceRef_AutosarVariableRef_ID,
  VariableInAtomicSWCTypeInstanceRef_PortPrototype_ID,
  VariableInAtomicSWCTypeInstanceRef_RootVariableDataPrototype_ID
);

CREATE TABLE SWC2_VariationPointProxy (
  ID INTEGER PRIMARY KEY,
  BswInternalBehavior_VariationPointProxy_ID,
  SwcInternalBehavior_VariationPointProxy_ID,
  VariationPointProxy_ImplementationDataType_ID,
  VariationPointProxy_PostBuildValueAccess_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SWC2_WaitPoint (
  ID INTEGER PRIMARY KEY,
  RunnableEntity_WaitPoint_ID,
  WaitPoint_Trigger_ID,
  category,
  shortName,
  timeout,
  uuid
);

CREATE TABLE SYS2_AbstractCanCommunicationControllerAttributes (
  ID INTEGER PRIMARY KEY,
  AbstractCanCommunicationControllerAttributes_AbstractCanCommunicationController_ID,
  AbstractCanCommunicationControllerAttributes_Type,
  maxNumberOfTimeQuantaPerBit,
  maxSamplePoint,
  maxSyncJumpWidth,
  minNumberOfTimeQuantaPerBit,
  minSamplePoint,
  minSyncJumpWidth,
  propSeg,
  syncJumpWidth,
  timeSeg1,
  timeSeg2
);

CREATE TABLE SYS2_AbstractDoIpLogicAddressProps (
  ID INTEGER PRIMARY KEY,
  AbstractDoIpLogicAddressProps_DoIpLogicAddress_ID,
  AbstractDoIpLogicAddressProps_Type,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_AbstractGlobalTimeDomainProps (
  ID INTEGER PRIMARY KEY,
  AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProperty_ID,
  AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProps_ID,
  AbstractGlobalTimeDomainProps_Type,
  destinationPhysicalAddress,
  messageCompliance,
  vlanPriority
);

CREATE TABLE SYS2_AbstractServiceInstance (
  ID INTEGER PRIMARY KEY,
  AbstractServiceInstance_Type,
  ApplicationEndpoint_ConsumedServiceInstance_ID,
  ApplicationEndpoint_ProvidedServiceInstance_ID,
  ConsumedServiceInstance_EventMulticastSubscriptionAddress_ID,
  ConsumedServiceInstance_ProvidedServiceInstance_ID,
  ConsumedServiceInstance_SdClientTimerConfig_ID,
  ProvidedServiceInstance_SdServerTimerConfig_ID,
  ServiceInstanceCollectionSet_ServiceInstance_ID,
  autoAvailable,
  autoRequire,
  category,
  instanceIdentifier_AnyServiceInstanceId,
  instanceIdentifier_Integer,
  loadBalancingPriority,
  loadBalancingWeight,
  majorVersion,
  minorVersion_AnyVersionString,
  minorVersion_Integer,
  priority,
  serviceIdentifier,
  shortName,
  uuid,
  versionDrivenFindBehavior
);

CREATE TABLE SYS2_AppOsTaskProxyToEcuTaskProxyMapping (
  ID INTEGER PRIMARY KEY,
  AppOsTaskProxyToEcuTaskProxyMapping_AppTaskProxy_ID,
  AppOsTaskProxyToEcuTaskProxyMapping_EcuTaskProxy_ID,
  SystemMapping_AppOsTaskProxyToEcuTaskProxyMapping_ID,
  category,
  offset,
  shortName,
  uuid
);

CREATE TABLE SYS2_ApplicationDataPrototypeInSystemInstanceRef (
  ID INTEGER PRIMARY KEY,
  ApplicationDataPrototypeInSystemInstanceRef_ApplicationCompositeElementDataPrototype_ID,
  ApplicationDataPrototypeInSystemInstanceRef_AutosarDataPrototype_ID,
  ApplicationDataPrototypeInSystemInstanceRef_ContextComposition_ID,
  ApplicationDataPrototypeInSystemInstanceRef_ContextPort_ID,
  ApplicationDataPrototypeInSystemInstanceRef_DataPrototypeWithApplicationDataTypeInSystemRef_ID,
  ApplicationDataPrototypeInSystemInstanceRef_RootDataPrototype_ID
);

CREATE TABLE SYS2_ApplicationEndpoint (
  ID INTEGER PRIMARY KEY,
  ApplicationEndpoint_NetworkEndpoint_ID,
  ApplicationEndpoint_SerializationTechnology_ID,
  ApplicationEndpoint_SocketAddress_ID,
  ApplicationEndpoint_TlsCryptoMapping_ID,
  category,
  maxNumberOfConnections,
  priority,
  shortName,
  uuid
);

CREATE TABLE SYS2_ApplicationErrorMapping (
  ID INTEGER PRIMARY KEY,
  ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID,
  ApplicationErrorMapping_SystemSignal_ID
);

CREATE TABLE SYS2_ApplicationPartition (
  ID INTEGER PRIMARY KEY,
  ARPackage_ApplicationPartition_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_ApplicationPartitionToEcuPartitionMapping (
  ID INTEGER PRIMARY KEY,
  ApplicationPartitionToEcuPartitionMapping_EcuPartition_ID,
  SystemMapping_ApplicationPartitionToEcuPartitionMapping_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_BinaryManifestAddressableObject (
  ID INTEGER PRIMARY KEY,
  BinaryManifestAddressableObject_Type,
  BinaryManifestItem_AuxiliaryField_ID,
  BinaryManifestResource_Item_ID,
  CpSoftwareClusterBinaryManifestDescriptor_MetaDataField_ID,
  address,
  category,
  isUnused,
  shortName,
  size,
  symbol,
  uuid,
  value
);

CREATE TABLE SYS2_BinaryManifestItemDefinition (
  ID INTEGER PRIMARY KEY,
  BinaryManifestItemDefinition_AuxiliaryFieldDefinition_ID,
  BinaryManifestResourceDefinition_ItemDefinition_ID,
  category,
  isOptional,
  shortName,
  size,
  uuid
);

CREATE TABLE SYS2_BinaryManifestItemValue (
  ID INTEGER PRIMARY KEY,
  BinaryManifestItemValue_BinaryManifestItemOfDefaultValue_ID,
  BinaryManifestItemValue_BinaryManifestItemOfValue_ID,
  BinaryManifestItemValue_Type,
  address,
  symbol,
  value
);

CREATE TABLE SYS2_BinaryManifestResource (
  ID INTEGER PRIMARY KEY,
  BinaryManifestResource_ResourceDefinition_ID,
  BinaryManifestResource_Resource_ID,
  BinaryManifestResource_Type,
  CpSoftwareClusterBinaryManifestDescriptor_ProvideResource_ID,
  CpSoftwareClusterBinaryManifestDescriptor_RequireResource_ID,
  category,
  connectionIsMandatory,
  globalResourceId,
  numberOfNotifierSets,
  resourceGuardValue,
  shortName,
  supportsMultipleNotifierSets,
  uuid
);

CREATE TABLE SYS2_BinaryManifestResourceDefinition (
  ID INTEGER PRIMARY KEY,
  CpSoftwareClusterBinaryManifestDescriptor_ResourceDefinition_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_BufferProperties (
  ID INTEGER PRIMARY KEY,
  BufferProperties_TransformationTechnology_ID,
  headerLength,
  inPlace
);

CREATE TABLE SYS2_BusMirrorCanIdRangeMapping (
  ID INTEGER PRIMARY KEY,
  BusMirrorCanIdRangeMapping_BusMirrorChannelMappingCan_ID,
  destinationBaseId,
  sourceCanIdCode,
  sourceCanIdMask
);

CREATE TABLE SYS2_BusMirrorCanIdToCanIdMapping (
  ID INTEGER PRIMARY KEY,
  BusMirrorCanIdToCanIdMapping_BusMirrorChannelMappingCan_ID,
  BusMirrorCanIdToCanIdMapping_SouceCanId_ID,
  remappedCanId
);

CREATE TABLE SYS2_BusMirrorChannel (
  ID INTEGER PRIMARY KEY,
  BusMirrorChannel_BusMirrorChannelMappingOfSourceChannel_ID,
  BusMirrorChannel_BusMirrorChannelMappingOfTargetChannel_ID,
  BusMirrorChannel_Channel_ID,
  busMirrorNetworkId
);

CREATE TABLE SYS2_BusMirrorChannelMapping (
  ID INTEGER PRIMARY KEY,
  ARPackage_BusMirrorChannelMapping_ID,
  BusMirrorChannelMapping_Type,
  category,
  mirrorSourceLinToCanRangeBaseId,
  mirrorStatusCanId,
  shortName,
  transmissionDeadline,
  uuid
);

CREATE TABLE SYS2_BusMirrorLinPidToCanIdMapping (
  ID INTEGER PRIMARY KEY,
  BusMirrorLinPidToCanIdMapping_BusMirrorChannelMappingCan_ID,
  BusMirrorLinPidToCanIdMapping_SourceLinPid_ID,
  remappedCanId
);

CREATE TABLE SYS2_BusspecificNmEcu (
  ID INTEGER PRIMARY KEY,
  BusspecificNmEcu_NmEcuOfBusDependentNmEcu_ID,
  BusspecificNmEcu_NmEcu_ID,
  BusspecificNmEcu_Type,
  nmHwVoteEnabled,
  nmMainFunctionAcrossFrCycle,
  nmRepeatMessageBitEnable,
  nmRepeatMsgIndicationEnabled,
  nmSynchronizationPointEnabled
);

CREATE TABLE SYS2_CanClusterBusOffRecovery (
  ID INTEGER PRIMARY KEY,
  CanClusterBusOffRecovery_AbstractCanCluster_ID,
  borCounterL1ToL2,
  borTimeL1,
  borTimeL2,
  borTimeTxEnsured,
  mainFunctionPeriod
);

CREATE TABLE SYS2_CanControllerFdConfiguration (
  ID INTEGER PRIMARY KEY,
  CanControllerFdConfiguration_AbstractCanCommunicationControllerAttributes_ID,
  paddingValue,
  propSeg,
  sspOffset,
  syncJumpWidth,
  timeSeg1,
  timeSeg2,
  trcvDelayCompensationOffset,
  txBitRateSwitch
);

CREATE TABLE SYS2_CanControllerFdConfigurationRequirements (
  ID INTEGER PRIMARY KEY,
  CanControllerFdConfigurationRequirements_AbstractCanCommunicationControllerAttributes_ID,
  maxNumberOfTimeQuantaPerBit,
  maxSamplePoint,
  maxSyncJumpWidth,
  maxTrcvDelayCompensationOffset,
  minNumberOfTimeQuantaPerBit,
  minSamplePoint,
  minSyncJumpWidth,
  minTrcvDelayCompensationOffset,
  paddingValue,
  txBitRateSwitch
);

CREATE TABLE SYS2_CanControllerXlConfiguration (
  ID INTEGER PRIMARY KEY,
  CanControllerXlConfiguration_AbstractCanCommunicationControllerAttributes_ID,
  errorSignalingEnabled,
  propSeg,
  pwmL,
  pwmO,
  pwmS,
  sspOffset,
  syncJumpWidth,
  timeSeg1,
  timeSeg2,
  trcvPwmModeEnabled
);

CREATE TABLE SYS2_CanControllerXlConfigurationRequirements (
  ID INTEGER PRIMARY KEY,
  CanControllerXlConfigurationRequirements_AbstractCanCommunicationControllerAttributes_ID,
  errorSignalingEnabled,
  maxNumberOfTimeQuantaPerBit,
  maxPwmL,
  maxPwmO,
  maxPwmS,
  maxSamplePoint,
  maxSyncJumpWidth,
  maxTrcvDelayCompensationOffset,
  minNumberOfTimeQuantaPerBit,
  minPwmL,
  minPwmO,
  minPwmS,
  minSamplePoint,
  minSyncJumpWidth,
  minTrcvDelayCompensationOffset,
  trcvPwmModeEnabled
);

CREATE TABLE SYS2_CanNmRangeConfig (
  ID INTEGER PRIMARY KEY,
  CanNmRangeConfig_CanNmNode_ID,
  lowerCanId,
  upperCanId
);

CREATE TABLE SYS2_CanTpAddress (
  ID INTEGER PRIMARY KEY,
  CanTpConfig_TpAddress_ID,
  category,
  shortName,
  tpAddress,
  tpAddressExtensionValue,
  uuid
);

CREATE TABLE SYS2_CanTpChannel (
  ID INTEGER PRIMARY KEY,
  CanTpConfig_TpChannel_ID,
  category,
  channelId,
  channelMode,
  shortName,
  uuid
);

CREATE TABLE SYS2_CanTpEcu (
  ID INTEGER PRIMARY KEY,
  CanTpEcu_CanTpConfig_ID,
  CanTpEcu_EcuInstance_ID,
  cycleTimeMainFunction
);

CREATE TABLE SYS2_CanTpNode (
  ID INTEGER PRIMARY KEY,
  CanTpConfig_TpNode_ID,
  CanTpNode_Connector_ID,
  CanTpNode_TpAddress_ID,
  category,
  maxFcWait,
  shortName,
  stMin,
  timeoutAr,
  timeoutAs,
  uuid
);

CREATE TABLE SYS2_CanXlFrameTriggeringProps (
  ID INTEGER PRIMARY KEY,
  CanXlFrameTriggeringProps_CanFrameTriggering_ID,
  acceptanceField,
  priorityId,
  sduType,
  vcid
);

CREATE TABLE SYS2_ClientIdDefinition (
  ID INTEGER PRIMARY KEY,
  ClientIdDefinitionSet_ClientIdDefinition_ID,
  category,
  clientId,
  shortName,
  uuid
);

CREATE TABLE SYS2_ClientIdDefinitionSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_ClientIdDefinitionSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_ClientIdMapping (
  ID INTEGER PRIMARY KEY,
  ClientIdMapping_ClientServerToSignalGroupMapping_ID,
  ClientIdMapping_SystemSignal_ID
);

CREATE TABLE SYS2_ClientIdRange (
  ID INTEGER PRIMARY KEY,
  ClientIdRange_EcuInstance_ID,
  lowerLimit,
  lowerLimitIntervalType,
  upperLimit,
  upperLimitIntervalType
);

CREATE TABLE SYS2_ClientServerArrayElementMapping (
  ID INTEGER PRIMARY KEY,
  ClientServerArrayElementMapping_ClientServerArrayTypeMapping_ID,
  ClientServerArrayElementMapping_SystemSignal_ID
);

CREATE TABLE SYS2_ClientServerCompositeTypeMapping (
  ID INTEGER PRIMARY KEY,
  ClientServerCompositeTypeMapping_Argument_ID,
  ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID,
  ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID,
  ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID,
  ClientServerCompositeTypeMapping_Type
);

CREATE TABLE SYS2_ClientServerPrimitiveTypeMapping (
  ID INTEGER PRIMARY KEY,
  ClientServerPrimitiveTypeMapping_Argument_ID,
  ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID,
  ClientServerPrimitiveTypeMapping_SystemSignal_ID
);

CREATE TABLE SYS2_ClientServerRecordElementMapping (
  ID INTEGER PRIMARY KEY,
  ClientServerRecordElementMapping_ApplicationRecordElement_ID,
  ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID,
  ClientServerRecordElementMapping_ImplementationRecordElement_ID,
  ClientServerRecordElementMapping_SystemSignal_ID
);

CREATE TABLE SYS2_ComManagementMapping (
  ID INTEGER PRIMARY KEY,
  SystemMapping_ComManagementMapping_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_CommConnectorPort (
  ID INTEGER PRIMARY KEY,
  CommConnectorPort_Type,
  CommunicationConnector_EcuCommPortInstance_ID,
  IPduSignalProcessing,
  category,
  communicationDirection,
  firstTimeout,
  handleInvalid,
  keyId,
  rxSecurityVerification,
  shortName,
  timeout,
  timestampRxAcceptanceWindow,
  useAuthDataFreshness,
  uuid
);

CREATE TABLE SYS2_CommunicationCluster (
  ID INTEGER PRIMARY KEY,
  ARPackage_CommunicationCluster_ID,
  CommunicationCluster_Type,
  actionPointOffset,
  basicCycleLength,
  baudrate,
  bit,
  canFdBaudrate,
  canXlBaudrate,
  casRxLowMax,
  category,
  coldStartAttempts,
  couplingPortStartupActiveTime,
  couplingPortSwitchoffDelay,
  cycle,
  cycleCountMax,
  detectNitError,
  dynamicSlotIdlePhase,
  ignoreAfterTx,
  listenNoise,
  macroPerCycle,
  macrotickDuration,
  maxWithoutClockCorrectionFatal,
  maxWithoutClockCorrectionPassive,
  minislotActionPointOffset,
  minislotDuration,
  networkId,
  networkIdleTime,
  networkManagementVectorLength,
  ntu,
  numberOfMinislots,
  numberOfStaticSlots,
  offsetCorrectionStart,
  operationMode,
  payloadLengthStatic,
  protocolName,
  protocolVersion,
  request2Support,
  safetyMargin,
  sampleClockPeriod,
  shortName,
  speed,
  staticSlotDuration,
  symbolWindow,
  symbolWindowActionPointOffset,
  syncFrameIdCountMax,
  tranceiverStandbyDelay,
  transmissionStartSequenceDuration,
  usesAddressArbitration,
  uuid,
  wakeupRxIdle,
  wakeupRxLow,
  wakeupRxWindow,
  wakeupTxActive,
  wakeupTxIdle
);

CREATE TABLE SYS2_CommunicationConnector (
  ID INTEGER PRIMARY KEY,
  CommunicationConnector_CommController_ID,
  CommunicationConnector_Type,
  EcuInstance_Connector_ID,
  EthernetCommunicationConnector_EthIpProps_ID,
  category,
  createEcuWakeupSource,
  dynamicPncToChannelMappingEnabled,
  initialNad,
  ipV6PathMtuEnabled,
  ipV6PathMtuTimeout,
  maximumTransmissionUnit,
  neighborCacheSize,
  nmReadySleepTime,
  pathMtuEnabled,
  pathMtuTimeout,
  pncFilterDataMask,
  pncGatewayType,
  pncWakeupCanId,
  pncWakeupCanIdExtended,
  pncWakeupCanIdMask,
  pncWakeupDataMask,
  pncWakeupDlc,
  scheduleChangeNextTimeBase,
  shortName,
  uuid,
  wakeUpChannel
);

CREATE TABLE SYS2_CommunicationController (
  ID INTEGER PRIMARY KEY,
  CommunicationController_Type,
  EcuInstance_CommController_ID,
  EthernetCommunicationController_CanXlConfig_ID,
  acceptedStartupRange,
  allowHaltDueToClock,
  allowPassiveToActive,
  applWatchdogLimit,
  assignNad,
  category,
  clusterDriftDamping,
  configuredNad,
  decodingCorrection,
  delayCompensationA,
  delayCompensationB,
  expectedTxTrigger,
  externOffsetCorrection,
  externRateCorrection,
  externalClockSynchronisation,
  externalSync,
  fallBackInternal,
  functionId,
  initialNad,
  initialRefOffset,
  keySlotID,
  keySlotOnlyEnabled,
  keySlotUsedForStartUp,
  keySlotUsedForSync,
  latestTX,
  listenTimeout,
  macLayerType,
  macUnicastAddress,
  macroInitialOffsetA,
  macroInitialOffsetB,
  master,
  maximumDynamicPayloadLength,
  maximumReceiveBufferLength,
  maximumTransmissionUnit,
  maximumTransmitBufferLength,
  microInitialOffsetA,
  microInitialOffsetB,
  microPerCycle,
  microtickDuration,
  nasTimeout,
  nmVectorEarlyUpdate,
  offsetCorrectionOut,
  protocolVersion,
  rateCorrectionOut,
  samplesPerMicrotick,
  saveConfiguration,
  secondKeySlotId,
  shortName,
  slaveActAsPassiveCommunicationSlave,
  slaveQualifiedUnexpectedLinkDownTime,
  supplierId,
  timeBase,
  timeBaseJitter,
  timeMasterPriority,
  timeTriggeredCanLevel,
  twoKeySlotMode,
  txEnableWindowLength,
  uuid,
  variantId,
  wakeUpByControllerSupported,
  wakeUpPattern
);

CREATE TABLE SYS2_CommunicationControllerMapping (
  ID INTEGER PRIMARY KEY,
  CommunicationControllerMapping_CommunicationController_ID,
  CommunicationControllerMapping_ECUMapping_ID
);

CREATE TABLE SYS2_CommunicationCycle (
  ID INTEGER PRIMARY KEY,
  CommunicationCycle_FlexrayAbsolutelyScheduledTiming_ID,
  CommunicationCycle_TtcanAbsolutelyScheduledTiming_ID,
  CommunicationCycle_Type,
  baseCycle,
  cycleCounter,
  cycleRepetition
);

CREATE TABLE SYS2_ComponentInSystemInstanceRef (
  ID INTEGER PRIMARY KEY,
  ComponentInSystemInstanceRef_ComponentClustering_ID,
  ComponentInSystemInstanceRef_ComponentSeparation_ID,
  ComponentInSystemInstanceRef_ContextComposition_ID,
  ComponentInSystemInstanceRef_J1939ControllerApplication_ID,
  ComponentInSystemInstanceRef_SwComponentPrototypeAssignment_ID,
  ComponentInSystemInstanceRef_SwcToApplicationPartitionMapping_ID,
  ComponentInSystemInstanceRef_SwcToEcuMappingConstraint_ID,
  ComponentInSystemInstanceRef_SwcToEcuMapping_ID,
  ComponentInSystemInstanceRef_SwcToImplMapping_ID,
  ComponentInSystemInstanceRef_TargetComponent_ID
);

CREATE TABLE SYS2_ConsumedEventGroup (
  ID INTEGER PRIMARY KEY,
  ConsumedEventGroup_ApplicationEndpoint_ID,
  ConsumedEventGroup_SdClientTimerConfig_ID,
  ConsumedServiceInstance_ConsumedEventGroup_ID,
  autoRequire,
  category,
  eventGroupIdentifier,
  instanceIdentifier,
  priority,
  shortName,
  uuid
);

CREATE TABLE SYS2_ConsumedProvidedServiceInstanceGroup (
  ID INTEGER PRIMARY KEY,
  ARPackage_ConsumedProvidedServiceInstanceGroup_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_ContainedIPduProps (
  ID INTEGER PRIMARY KEY,
  ContainedIPduProps_ContainedPduTriggering_ID,
  ContainedIPduProps_ContainerIPduOfContainedIPduTriggeringProps_ID,
  ContainedIPduProps_IPdu_ID,
  collectionSemantics,
  headerIdLongHeader,
  headerIdShortHeader,
  offset,
  priority,
  timeout,
  trigger,
  updateIndicationBitPosition
);

CREATE TABLE SYS2_CouplingElement (
  ID INTEGER PRIMARY KEY,
  ARPackage_CouplingElement_ID,
  CouplingElement_CommunicationCluster_ID,
  CouplingElement_EcuInstance_ID,
  category,
  couplingType,
  shortName,
  uuid
);

CREATE TABLE SYS2_CouplingPort (
  ID INTEGER PRIMARY KEY,
  CouplingElement_CouplingPort_ID,
  CouplingPort_DefaultVlan_ID,
  CouplingPort_VlanModifier_ID,
  CouplingPort_WakeupSleepOnDatalineConfig_ID,
  EthernetCommunicationController_CouplingPort_ID,
  category,
  connectionNegotiationBehavior,
  couplingPortRole,
  couplingPortSpeed,
  macLayerType,
  physicalLayerType,
  receiveActivity,
  shortName,
  uuid
);

CREATE TABLE SYS2_CouplingPortConnection (
  ID INTEGER PRIMARY KEY,
  CouplingPortConnection_EthernetCluster_ID,
  CouplingPortConnection_FirstPort_ID,
  CouplingPortConnection_SecondPort_ID,
  plcaLocalNodeCount,
  plcaTransmitOpportunityTimer
);

CREATE TABLE SYS2_CouplingPortDetails (
  ID INTEGER PRIMARY KEY,
  CouplingPortDetails_CouplingPort_ID,
  CouplingPortDetails_LastEgressScheduler_ID
);

CREATE TABLE SYS2_CouplingPortRatePolicy (
  ID INTEGER PRIMARY KEY,
  CouplingPortRatePolicy_CouplingPortDetails_ID,
  dataLength,
  policyAction,
  priority,
  timeInterval
);

CREATE TABLE SYS2_CouplingPortStructuralElement (
  ID INTEGER PRIMARY KEY,
  CouplingPortDetails_CouplingPortStructuralElement_ID,
  CouplingPortShaper_PredecessorFifo_ID,
  CouplingPortStructuralElement_Type,
  category,
  idleSlope,
  minimumFifoLength,
  portScheduler,
  shortName,
  uuid
);

CREATE TABLE SYS2_CouplingPortTrafficClassAssignment (
  ID INTEGER PRIMARY KEY,
  CouplingPortDetails_EthernetTrafficClassAssignment_ID,
  shortName,
  trafficClass
);

CREATE TABLE SYS2_CpSoftwareCluster (
  ID INTEGER PRIMARY KEY,
  ARPackage_CpSoftwareCluster_ID,
  category,
  shortName,
  softwareClusterId,
  uuid
);

CREATE TABLE SYS2_CpSoftwareClusterBinaryManifestDescriptor (
  ID INTEGER PRIMARY KEY,
  ARPackage_CpSoftwareClusterBinaryManifestDescriptor_ID,
  CpSoftwareClusterBinaryManifestDescriptor_CpSoftwareCluster_ID,
  category,
  shortName,
  softwareClusterId,
  uuid
);

CREATE TABLE SYS2_CpSoftwareClusterCommunicationResourceProps (
  ID INTEGER PRIMARY KEY,
  CpSoftwareClusterCommunicationResourceProps_CpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource_ID,
  CpSoftwareClusterCommunicationResourceProps_Type,
  DataComProps_CpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource_ID,
  dataConsistencyPolicy,
  queueLength,
  sendIndication
);

CREATE TABLE SYS2_CpSoftwareClusterMappingSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_CpSoftwareClusterMappingSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_CpSoftwareClusterResource (
  ID INTEGER PRIMARY KEY,
  CpSoftwareClusterResourcePool_Resource_ID,
  CpSoftwareClusterResource_Type,
  category,
  globalResourceId,
  isMandatory,
  shortName,
  uuid
);

CREATE TABLE SYS2_CpSoftwareClusterResourcePool (
  ID INTEGER PRIMARY KEY,
  ARPackage_CpSoftwareClusterResourcePool_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping (
  ID INTEGER PRIMARY KEY,
  CpSoftwareClusterMappingSet_ResourceToApplicationPartitionMapping_ID,
  CpSoftwareClusterResourceToApplicationPartitionMapping_ApplicationPartition_ID,
  CpSoftwareClusterResourceToApplicationPartitionMapping_Resource_ID,
  SystemMapping_ResourceToApplicationPartitionMapping_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_CpSoftwareClusterToEcuInstanceMapping (
  ID INTEGER PRIMARY KEY,
  CpSoftwareClusterToEcuInstanceMapping_EcuInstance_ID,
  SystemMapping_SwClusterMapping_ID,
  category,
  machineId,
  shortName,
  uuid
);

CREATE TABLE SYS2_CpSoftwareClusterToResourceMapping (
  ID INTEGER PRIMARY KEY,
  CpSoftwareClusterMappingSet_SoftwareClusterToResourceMapping_ID,
  CpSoftwareClusterToResourceMapping_Provider_ID,
  CpSoftwareClusterToResourceMapping_ServiceResource_ID,
  SystemMapping_SoftwareClusterToResourceMapping_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_CryptoEllipticCurveProps (
  ID INTEGER PRIMARY KEY,
  ARPackage_CryptoEllipticCurveProps_ID,
  category,
  namedCurveId,
  shortName,
  uuid
);

CREATE TABLE SYS2_CryptoServiceCertificate (
  ID INTEGER PRIMARY KEY,
  ARPackage_CryptoServiceCertificate_ID,
  CryptoServiceCertificate_NextHigherCertificate_ID,
  algorithmFamily,
  category,
  format,
  maximumLength,
  serverNameIdentification,
  shortName,
  uuid
);

CREATE TABLE SYS2_CryptoServiceKey (
  ID INTEGER PRIMARY KEY,
  ARPackage_CryptoServiceKey_ID,
  algorithmFamily,
  category,
  keyGeneration,
  keyStorageType,
  length,
  shortName,
  uuid
);

CREATE TABLE SYS2_CryptoServiceMapping (
  ID INTEGER PRIMARY KEY,
  CryptoServiceMapping_Type,
  SecOcCryptoServiceMapping_Authentication_ID,
  SecOcCryptoServiceMapping_CryptoServiceKey_ID,
  SecOcCryptoServiceMapping_CryptoServiceQueue_ID,
  SystemMapping_CryptoServiceMapping_ID,
  category,
  shortName,
  useClientAuthenticationRequest,
  useSecurityExtensionRecordSizeLimit,
  uuid
);

CREATE TABLE SYS2_CryptoServicePrimitive (
  ID INTEGER PRIMARY KEY,
  ARPackage_CryptoServicePrimitive_ID,
  algorithmFamily,
  algorithmMode,
  algorithmSecondaryFamily,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_CryptoServiceQueue (
  ID INTEGER PRIMARY KEY,
  ARPackage_CryptoServiceQueue_ID,
  category,
  queueSize,
  shortName,
  uuid
);

CREATE TABLE SYS2_CryptoSignatureScheme (
  ID INTEGER PRIMARY KEY,
  ARPackage_CryptoSignatureScheme_ID,
  category,
  shortName,
  signatureSchemeId,
  uuid
);

CREATE TABLE SYS2_CyclicTiming (
  ID INTEGER PRIMARY KEY,
  CyclicTiming_TransmissionModeTiming_ID
);

CREATE TABLE SYS2_DataMapping (
  ID INTEGER PRIMARY KEY,
  ClientServerToSignalGroupMapping_RequestGroup_ID,
  ClientServerToSignalGroupMapping_ResponseGroup_ID,
  ClientServerToSignalMapping_CallSignal_ID,
  ClientServerToSignalMapping_ReturnSignal_ID,
  ClientServerToSignalMapping_Serializer_ID,
  DataMapping_SystemMapping_ID,
  DataMapping_Type,
  SenderReceiverCompositeElementToSignalMapping_SystemSignal_ID,
  SenderReceiverToSignalGroupMapping_SignalGroup_ID,
  SenderReceiverToSignalMapping_SystemSignal_ID,
  TriggerToSignalMapping_SystemSignal_ID,
  communicationDirection,
  lengthClientId,
  lengthSequenceCounter
);

CREATE TABLE SYS2_DataPrototypeInPortInterfaceInstanceRef (
  ID INTEGER PRIMARY KEY,
  DataPrototypeInClientServerInterfaceInstanceRef_ApplicationCompositeElementDataPrototype_ID,
  DataPrototypeInClientServerInterfaceInstanceRef_AutosarDataPrototype_ID,
  DataPrototypeInClientServerInterfaceInstanceRef_DataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef_ID,
  DataPrototypeInClientServerInterfaceInstanceRef_DiagnosticServiceSwMapping_ID,
  DataPrototypeInClientServerInterfaceInstanceRef_RootDataPrototypeInCs_ID,
  DataPrototypeInPortInterfaceInstanceRef_DataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef_ID,
  DataPrototypeInPortInterfaceInstanceRef_Type,
  DataPrototypeInSenderReceiverInterfaceInstanceRef_ApplicationCompositeElementDataPrototype_ID,
  DataPrototypeInSenderReceiverInterfaceInstanceRef_AutosarDataPrototype_ID,
  DataPrototypeInSenderReceiverInterfaceInstanceRef_DataPrototypeInPortInterfaceRef_ID,
  DataPrototypeInSenderReceiverInterfaceInstanceRef_RootDataPrototypeInSr_ID
);

CREATE TABLE SYS2_DataPrototypeInSystemRef (
  ID INTEGER PRIMARY KEY,
  DataPrototypeInSystemRef_DataPrototypeTransformationProps_ID,
  DataPrototypeInSystemRef_Type,
  ImplementationDataTypeElementInSystemRef_Base_ID,
  ImplementationDataTypeElementInSystemRef_ContextPortPrototype_ID,
  ImplementationDataTypeElementInSystemRef_RootDataPrototype_ID,
  ImplementationDataTypeElementInSystemRef_TargetImplementationDataTypeElement_ID,
  tagId
);

CREATE TABLE SYS2_DataPrototypeReference (
  ID INTEGER PRIMARY KEY,
  DataPrototypeReference_DataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef_ID,
  DataPrototypeReference_DataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef_ID,
  DataPrototypeReference_SignalServiceTranslationElementProps_ID,
  DataPrototypeReference_Type,
  ImplementationDataTypeElementInPortInterfaceRef_RootDataPrototype_ID,
  ImplementationDataTypeElementInPortInterfaceRef_TargetImplementationDataTypeElement_ID,
  tagId
);

CREATE TABLE SYS2_DataPrototypeTransformationProps (
  ID INTEGER PRIMARY KEY,
  DataPrototypeTransformationProps_TransformationISignalProps_ID,
  DataPrototypeTransformationProps_TransformationProps_ID
);

CREATE TABLE SYS2_DataTransformation (
  ID INTEGER PRIMARY KEY,
  DataTransformationSet_DataTransformation_ID,
  category,
  dataTransformationKind,
  executeDespiteDataUnavailability,
  shortName,
  uuid
);

CREATE TABLE SYS2_DataTransformationSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_DataTransformationSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_DefaultValueElement (
  ID INTEGER PRIMARY KEY,
  DefaultValueElement_PduMappingDefaultValue_ID,
  elementByteValue,
  elementPosition
);

CREATE TABLE SYS2_DhcpServerConfiguration (
  ID INTEGER PRIMARY KEY,
  DhcpServerConfiguration_InfrastructureServices_ID,
  DhcpServerConfiguration_VlanMembership_ID
);

CREATE TABLE SYS2_Dhcpv6Props (
  ID INTEGER PRIMARY KEY,
  Dhcpv6Props_Ipv6Props_ID,
  tcpIpDhcpV6CnfDelayMax,
  tcpIpDhcpV6CnfDelayMin,
  tcpIpDhcpV6InfDelayMax,
  tcpIpDhcpV6InfDelayMin,
  tcpIpDhcpV6SolDelayMax,
  tcpIpDhcpV6SolDelayMin
);

CREATE TABLE SYS2_DiagnosticConnection (
  ID INTEGER PRIMARY KEY,
  ARPackage_DiagnosticConnection_ID,
  DiagnosticConnection_PhysicalRequest_ID,
  DiagnosticConnection_ResponseOnEvent_ID,
  DiagnosticConnection_Response_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_DiscoveryTechnology (
  ID INTEGER PRIMARY KEY,
  DiscoveryTechnology_ApplicationEndpoint_ID,
  name,
  version
);

CREATE TABLE SYS2_DltConfig (
  ID INTEGER PRIMARY KEY,
  DltConfig_DltEcu_ID,
  DltConfig_EcuInstance_ID,
  dltEcuId,
  sessionIdSupport,
  timestampSupport
);

CREATE TABLE SYS2_DltLogChannel (
  ID INTEGER PRIMARY KEY,
  DltConfig_DltLogChannel_ID,
  DltLogChannel_RxPduTriggering_ID,
  DltLogChannel_TxPduTriggering_ID,
  applicationDescription,
  applicationId,
  category,
  contextDescription,
  contextId,
  defaultTraceState,
  logChannelId,
  logTraceDefaultLogThreshold,
  nonVerboseMode,
  segmentationSupported,
  sessionId,
  shortName,
  uuid
);

CREATE TABLE SYS2_DoIpConfig (
  ID INTEGER PRIMARY KEY,
  DoIpConfig_EcuInstance_ID
);

CREATE TABLE SYS2_DoIpEntity (
  ID INTEGER PRIMARY KEY,
  DoIpEntity_InfrastructureServices_ID,
  doIpEntityRole
);

CREATE TABLE SYS2_DoIpInterface (
  ID INTEGER PRIMARY KEY,
  DoIpConfig_DoipInterface_ID,
  DoIpInterface_DoipChannelCollection_ID,
  aliveCheckResponseTimeout,
  category,
  generalInactivityTime,
  initialInactivityTime,
  initialVehicleAnnouncementTime,
  isActivationLineDependent,
  maxTesterConnections,
  shortName,
  useMacAddressForIdentification,
  useVehicleIdentificationSyncStatus,
  uuid,
  vehicleAnnouncementCount,
  vehicleAnnouncementInterval
);

CREATE TABLE SYS2_DoIpLogicAddress (
  ID INTEGER PRIMARY KEY,
  DoIpLogicAddress_DoIpConfig_ID,
  DoIpTpConfig_DoIpLogicAddress_ID,
  address,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_DoIpRoutingActivation (
  ID INTEGER PRIMARY KEY,
  DoIpInterface_DoIpRoutingActivation_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_DynamicPartAlternative (
  ID INTEGER PRIMARY KEY,
  DynamicPartAlternative_DynamicPart_ID,
  DynamicPartAlternative_IPdu_ID,
  initialDynamicPart,
  selectorFieldCode
);

CREATE TABLE SYS2_E2EProfileCompatibilityProps (
  ID INTEGER PRIMARY KEY,
  ARPackage_E2EProfileCompatibilityProps_ID,
  category,
  shortName,
  transitToInvalidExtended,
  uuid
);

CREATE TABLE SYS2_ECUMapping (
  ID INTEGER PRIMARY KEY,
  ECUMapping_EcuInstance_ID,
  SystemMapping_EcuResourceMapping_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_EcuInstance (
  ID INTEGER PRIMARY KEY,
  ARPackage_EcuInstance_ID,
  EcuInstance_TcpIpIcmpProps_ID,
  EcuInstance_TcpIpProps_ID,
  category,
  comConfigurationGwTimeBase,
  comConfigurationRxTimeBase,
  comConfigurationTxTimeBase,
  comEnableMDTForCyclicTransmission,
  diagnosticAddress,
  ethSwitchPortGroupDerivation,
  pnResetTime,
  pncNmRequest,
  pncPrepareSleepTimer,
  pncSynchronousWakeup,
  shortName,
  sleepModeSupported,
  uuid,
  v2xSupported,
  wakeUpOverBusSupported
);

CREATE TABLE SYS2_EcuInstanceProps (
  ID INTEGER PRIMARY KEY,
  EcuInstanceProps_EcuInstance_ID,
  diagnosticAddress
);

CREATE TABLE SYS2_EcuPartition (
  ID INTEGER PRIMARY KEY,
  EcuInstance_Partition_ID,
  category,
  execInUserMode,
  shortName,
  uuid
);

CREATE TABLE SYS2_EcuResourceEstimation (
  ID INTEGER PRIMARY KEY,
  EcuResourceEstimation_EcuInstance_ID,
  EcuResourceEstimation_SystemMapping_ID
);

CREATE TABLE SYS2_EmptySignalMapping (
  ID INTEGER PRIMARY KEY,
  EmptySignalMapping_ClientServerToSignalGroupMapping_ID,
  EmptySignalMapping_SystemSignal_ID
);

CREATE TABLE SYS2_EndToEndProtectionISignalIPdu (
  ID INTEGER PRIMARY KEY,
  EndToEndProtectionISignalIPdu_EndToEndProtection_ID,
  EndToEndProtectionISignalIPdu_ISignalGroup_ID,
  EndToEndProtectionISignalIPdu_ISignalIPdu_ID,
  dataOffset
);

CREATE TABLE SYS2_EthGlobalTimeManagedCouplingPort (
  ID INTEGER PRIMARY KEY,
  EthGlobalTimeManagedCouplingPort_CouplingPort_ID,
  EthGlobalTimeManagedCouplingPort_EthGlobalTimeDomainProps_ID,
  pdelayLatencyThreshold,
  pdelayRequestPeriod,
  pdelayRespAndRespFollowUpTimeout,
  pdelayResponseEnabled
);

CREATE TABLE SYS2_EthIpProps (
  ID INTEGER PRIMARY KEY,
  ARPackage_EthIpProps_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_EthTSynCrcFlags (
  ID INTEGER PRIMARY KEY,
  EthTSynCrcFlags_EthGlobalTimeDomainProps_ID,
  crcCorrectionField,
  crcDomainNumber,
  crcMessageLength,
  crcPreciseOriginTimestamp,
  crcSequenceId,
  crcSourcePortIdentity
);

CREATE TABLE SYS2_EthTSynSubTlvConfig (
  ID INTEGER PRIMARY KEY,
  EthTSynSubTlvConfig_GlobalTimeEthMaster_ID,
  ofsSubTlv,
  statusSubTlv,
  timeSubTlv,
  userDataSubTlv
);

CREATE TABLE SYS2_EthTcpIpIcmpProps (
  ID INTEGER PRIMARY KEY,
  ARPackage_EthTcpIpIcmpProps_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_EthTcpIpProps (
  ID INTEGER PRIMARY KEY,
  ARPackage_EthTcpIpProps_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_EthernetPriorityRegeneration (
  ID INTEGER PRIMARY KEY,
  CouplingPortDetails_EthernetPriorityRegeneration_ID,
  ingressPriority,
  regeneratedPriority,
  shortName
);

CREATE TABLE SYS2_EthernetWakeupSleepOnDatalineConfig (
  ID INTEGER PRIMARY KEY,
  EthernetWakeupSleepOnDatalineConfigSet_EthernetWakeupSleepOnDatalineConfig_ID,
  category,
  shortName,
  sleepModeExecutionDelay,
  sleepRepetitionDelayOfSleepRequest,
  sleepRepetitionsOfSleepRequest,
  uuid,
  wakeupForwardLocalEnabled,
  wakeupForwardRemoteEnabled,
  wakeupLocalDetectionTime,
  wakeupLocalDurationTime,
  wakeupLocalEnabled,
  wakeupRemoteEnabled,
  wakeupRepetitionDelayOfWakeupRequest,
  wakeupRepetitionsOfWakeupRequest
);

CREATE TABLE SYS2_EthernetWakeupSleepOnDatalineConfigSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_EthernetWakeupSleepOnDatalineConfigSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_EventControlledTiming (
  ID INTEGER PRIMARY KEY,
  EventControlledTiming_TransmissionModeTiming_ID,
  numberOfRepetitions
);

CREATE TABLE SYS2_EventHandler (
  ID INTEGER PRIMARY KEY,
  EventHandler_ApplicationEndpoint_ID,
  EventHandler_EventMulticastAddress_ID,
  EventHandler_SdServerEgTimingConfig_ID,
  ProvidedServiceInstance_EventHandler_ID,
  category,
  eventGroupIdentifier,
  multicastThreshold,
  shortName,
  uuid
);

CREATE TABLE SYS2_FlexrayAbsolutelyScheduledTiming (
  ID INTEGER PRIMARY KEY,
  FlexrayAbsolutelyScheduledTiming_FlexrayFrameTriggering_ID,
  slotID
);

CREATE TABLE SYS2_FlexrayArTpChannel (
  ID INTEGER PRIMARY KEY,
  FlexrayArTpChannel_FlexrayArTpConfig_ID,
  FlexrayArTpChannel_FlowControlPdu_ID,
  ackType,
  cancellation,
  extendedAddressing,
  maxAr,
  maxAs,
  maxBs,
  maxBufferRequest,
  maxFcWait,
  maxFrIf,
  maxRetries,
  maximumMessageLength,
  minimumMulticastSeperationTime,
  minimumSeparationTime,
  multicastSegmentation,
  timeBr,
  timeBuffer,
  timeCs,
  timeFrIf,
  timeoutAr,
  timeoutAs,
  timeoutBs,
  timeoutCr,
  transmitCancellation
);

CREATE TABLE SYS2_FlexrayArTpNode (
  ID INTEGER PRIMARY KEY,
  FlexrayArTpConfig_TpNode_ID,
  FlexrayArTpNode_TpAddress_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_FlexrayFifoConfiguration (
  ID INTEGER PRIMARY KEY,
  FlexrayFifoConfiguration_Channel_ID,
  FlexrayFifoConfiguration_FlexrayCommunicationController_ID,
  admitWithoutMessageId,
  baseCycle,
  cycleRepetition,
  fifoDepth,
  msgIdMask,
  msgIdMatch
);

CREATE TABLE SYS2_FlexrayFifoRange (
  ID INTEGER PRIMARY KEY,
  FlexrayFifoRange_FlexrayFifoConfiguration_ID,
  rangeMax,
  rangeMin
);

CREATE TABLE SYS2_FlexrayTpConnectionControl (
  ID INTEGER PRIMARY KEY,
  FlexrayTpConfig_TpConnectionControl_ID,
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
  timeCs,
  timeFrIf,
  timeoutAr,
  timeoutAs,
  timeoutBr,
  timeoutBs,
  timeoutCr,
  timeoutCs,
  uuid
);

CREATE TABLE SYS2_FlexrayTpEcu (
  ID INTEGER PRIMARY KEY,
  FlexrayTpEcu_EcuInstance_ID,
  FlexrayTpEcu_FlexrayTpConfig_ID,
  cancellation,
  cycleTimeMainFunction,
  fullDuplexEnabled,
  transmitCancellation
);

CREATE TABLE SYS2_FlexrayTpNode (
  ID INTEGER PRIMARY KEY,
  FlexrayTpConfig_TpNode_ID,
  FlexrayTpNode_TpAddress_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_FlexrayTpPduPool (
  ID INTEGER PRIMARY KEY,
  FlexrayTpConfig_PduPool_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_Frame (
  ID INTEGER PRIMARY KEY,
  ARPackage_Frame_ID,
  Frame_Type,
  LinEventTriggeredFrame_CollisionResolvingSchedule_ID,
  category,
  frameLength,
  relativeRepresentationTime,
  shortName,
  streamIdentifier,
  subType,
  uuid,
  version
);

CREATE TABLE SYS2_FrameMapping (
  ID INTEGER PRIMARY KEY,
  FrameMapping_Gateway_ID,
  FrameMapping_SourceFrame_ID,
  FrameMapping_TargetFrame_ID
);

CREATE TABLE SYS2_FramePid (
  ID INTEGER PRIMARY KEY,
  FramePid_AssignFrameIdRange_ID,
  INDEX_,
  pid
);

CREATE TABLE SYS2_FrameTriggering (
  ID INTEGER PRIMARY KEY,
  FrameTriggering_Frame_ID,
  FrameTriggering_Type,
  PhysicalChannel_FrameTriggering_ID,
  allowDynamicLSduLength,
  canAddressingMode,
  canFdFrameSupport,
  canFrameRxBehavior,
  canFrameTxBehavior,
  category,
  identifier,
  j1939requestable,
  linChecksum,
  messageId,
  payloadPreambleIndicator,
  rxMask,
  shortName,
  txMask,
  uuid
);

CREATE TABLE SYS2_Gateway (
  ID INTEGER PRIMARY KEY,
  ARPackage_Gateway_ID,
  Gateway_Ecu_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_GeneralPurposeConnection (
  ID INTEGER PRIMARY KEY,
  ARPackage_GeneralPurposeConnection_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_GlobalTimeCorrectionProps (
  ID INTEGER PRIMARY KEY,
  GlobalTimeCorrectionProps_GlobalTimeDomain_ID,
  offsetCorrectionAdaptionInterval,
  offsetCorrectionJumpThreshold,
  rateCorrectionMeasurementDuration,
  rateCorrectionsPerMeasurementDuration
);

CREATE TABLE SYS2_GlobalTimeCouplingPortProps (
  ID INTEGER PRIMARY KEY,
  GlobalTimeCouplingPortProps_CouplingPortDetails_ID,
  propagationDelay
);

CREATE TABLE SYS2_GlobalTimeDomain (
  ID INTEGER PRIMARY KEY,
  ARPackage_GlobalTimeDomain_ID,
  GlobalTimeDomain_GlobalTimePduTriggering_ID,
  GlobalTimeDomain_GlobalTimePdu_ID,
  GlobalTimeDomain_OffsetTimeDomain_ID,
  GlobalTimeDomain_PduTriggering_ID,
  category,
  debounceTime,
  domainId,
  followUpTimeoutValue,
  shortName,
  syncLossThreshold,
  syncLossTimeout,
  uuid
);

CREATE TABLE SYS2_GlobalTimeGateway (
  ID INTEGER PRIMARY KEY,
  GlobalTimeDomain_Gateway_ID,
  GlobalTimeGateway_Host_ID,
  GlobalTimeGateway_Master_ID,
  GlobalTimeGateway_Slave_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_GlobalTimeMaster (
  ID INTEGER PRIMARY KEY,
  GlobalTimeMaster_CommunicationConnector_ID,
  GlobalTimeMaster_GlobalTimeDomainOfGlobalTimeMaster_ID,
  GlobalTimeMaster_GlobalTimeDomainOfMaster_ID,
  GlobalTimeMaster_Type,
  category,
  crcSecured,
  followUpOffset,
  icvSecured,
  immediateResumeTime,
  isSystemWideGlobalTimeMaster,
  shortName,
  syncConfirmationTimeout,
  syncPeriod,
  uuid
);

CREATE TABLE SYS2_GlobalTimeSlave (
  ID INTEGER PRIMARY KEY,
  GlobalTimeDomain_Slave_ID,
  GlobalTimeSlave_CommunicationConnector_ID,
  GlobalTimeSlave_Type,
  category,
  crcValidated,
  followUpTimeoutValue,
  icvVerification,
  sequenceCounterJumpWidth,
  shortName,
  timeHardwareCorrectionThreshold,
  timeLeapFutureThreshold,
  timeLeapHealingCounter,
  timeLeapPastThreshold,
  uuid
);

CREATE TABLE SYS2_HwPortMapping (
  ID INTEGER PRIMARY KEY,
  HwPortMapping_CommunicationConnector_ID,
  HwPortMapping_ECUMapping_ID
);

CREATE TABLE SYS2_IPSecConfig (
  ID INTEGER PRIMARY KEY,
  IPSecConfig_IpSecConfigProps_ID,
  IPSecConfig_NetworkEndpoint_ID
);

CREATE TABLE SYS2_IPSecConfigProps (
  ID INTEGER PRIMARY KEY,
  ARPackage_IPSecConfigProps_ID,
  category,
  dpdAction,
  dpdDelay,
  ikeCipherSuiteName,
  ikeOverTime,
  ikeRandTime,
  ikeReauthTime,
  ikeRekeyTime,
  saOverTime,
  saRandTime,
  saRekeyTime,
  shortName,
  uuid
);

CREATE TABLE SYS2_IPSecRule (
  ID INTEGER PRIMARY KEY,
  IPSecConfig_IpSecRule_ID,
  IPSecRule_PreSharedKey_ID,
  category,
  direction,
  headerType,
  ikeAuthenticationMethod,
  ipProtocol,
  localId,
  localPortRangeEnd,
  localPortRangeStart,
  mode,
  policy,
  priority,
  remoteId,
  remotePortRangeEnd,
  remotePortRangeStart,
  shortName,
  uuid
);

CREATE TABLE SYS2_IPduMapping (
  ID INTEGER PRIMARY KEY,
  IPduMapping_Gateway_ID,
  IPduMapping_SourceIPdu_ID,
  pduMaxLength,
  pdurTpChunkSize
);

CREATE TABLE SYS2_IPduTiming (
  ID INTEGER PRIMARY KEY,
  IPduTiming_ISignalIPdu_ID,
  minimumDelay
);

CREATE TABLE SYS2_IPv6ExtHeaderFilterList (
  ID INTEGER PRIMARY KEY,
  IPv6ExtHeaderFilterSet_ExtHeaderFilterList_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_IPv6ExtHeaderFilterSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_IPv6ExtHeaderFilterSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_ISignal (
  ID INTEGER PRIMARY KEY,
  ARPackage_ISignal_ID,
  ISignalType,
  ISignal_DataTransformation_ID,
  ISignal_SystemSignal_ID,
  category,
  dataTypePolicy,
  length,
  shortName,
  uuid
);

CREATE TABLE SYS2_ISignalGroup (
  ID INTEGER PRIMARY KEY,
  ARPackage_ISignalGroup_ID,
  ISignalGroup_ComBasedSignalGroupTransformation_ID,
  ISignalGroup_SystemSignalGroup_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_ISignalIPduGroup (
  ID INTEGER PRIMARY KEY,
  ARPackage_ISignalIPduGroup_ID,
  category,
  communicationDirection,
  communicationMode,
  shortName,
  uuid
);

CREATE TABLE SYS2_ISignalMapping (
  ID INTEGER PRIMARY KEY,
  ISignalMapping_Gateway_ID,
  ISignalMapping_SourceSignal_ID,
  ISignalMapping_TargetSignal_ID
);

CREATE TABLE SYS2_ISignalProps (
  ID INTEGER PRIMARY KEY,
  ISignalProps_ISignal_ID,
  handleOutOfRange
);

CREATE TABLE SYS2_ISignalToIPduMapping (
  ID INTEGER PRIMARY KEY,
  ISignalIPdu_ISignalToPduMapping_ID,
  ISignalToIPduMapping_ISignalGroup_ID,
  ISignalToIPduMapping_ISignal_ID,
  NmPdu_ISignalToIPduMapping_ID,
  category,
  packingByteOrder,
  shortName,
  startPosition,
  transferProperty,
  updateIndicationBitPosition,
  uuid
);

CREATE TABLE SYS2_ISignalTriggering (
  ID INTEGER PRIMARY KEY,
  ISignalTriggering_ISignalGroup_ID,
  ISignalTriggering_ISignal_ID,
  PhysicalChannel_ISignalTriggering_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_IndexedArrayElement (
  ID INTEGER PRIMARY KEY,
  INDEX_,
  IndexedArrayElement_ApplicationArrayElement_ID,
  IndexedArrayElement_ClientServerArrayElementMapping_ID,
  IndexedArrayElement_ImplementationArrayElement_ID,
  IndexedArrayElement_SenderRecArrayElementMapping_ID
);

CREATE TABLE SYS2_InfrastructureServices (
  ID INTEGER PRIMARY KEY,
  InfrastructureServices_NetworkEndpoint_ID
);

CREATE TABLE SYS2_InitialSdDelayConfig (
  ID INTEGER PRIMARY KEY,
  InitialSdDelayConfig_SdClientConfig_ID,
  InitialSdDelayConfig_SdServerConfig_ID,
  InitialSdDelayConfig_SomeipSdClientServiceInstanceConfig_ID,
  InitialSdDelayConfig_SomeipSdServerServiceInstanceConfig_ID,
  initialDelayMaxValue,
  initialDelayMinValue,
  initialRepetitionsBaseDelay,
  initialRepetitionsMax
);

CREATE TABLE SYS2_Ipv4ArpProps (
  ID INTEGER PRIMARY KEY,
  Ipv4ArpProps_Ipv4Props_ID,
  tcpIpArpNumGratuitousArpOnStartup,
  tcpIpArpPacketQueueEnabled,
  tcpIpArpRequestTimeout,
  tcpIpArpTableEntryTimeout
);

CREATE TABLE SYS2_Ipv4AutoIpProps (
  ID INTEGER PRIMARY KEY,
  Ipv4AutoIpProps_Ipv4Props_ID,
  tcpIpAutoIpInitTimeout
);

CREATE TABLE SYS2_Ipv4DhcpServerConfiguration (
  ID INTEGER PRIMARY KEY,
  Ipv4DhcpServerConfiguration_DhcpServerConfiguration_ID,
  addressRangeLowerBound,
  addressRangeUpperBound,
  defaultGateway,
  defaultLeaseTime,
  networkMask
);

CREATE TABLE SYS2_Ipv4FragmentationProps (
  ID INTEGER PRIMARY KEY,
  Ipv4FragmentationProps_Ipv4Props_ID,
  tcpIpIpFragmentationRxEnabled,
  tcpIpIpNumFragments,
  tcpIpIpNumReassDgrams,
  tcpIpIpReassTimeout
);

CREATE TABLE SYS2_Ipv4Props (
  ID INTEGER PRIMARY KEY,
  Ipv4Props_EthIpProps_ID
);

CREATE TABLE SYS2_Ipv6DhcpServerConfiguration (
  ID INTEGER PRIMARY KEY,
  Ipv6DhcpServerConfiguration_DhcpServerConfiguration_ID,
  addressRangeLowerBound,
  addressRangeUpperBound,
  defaultGateway,
  defaultLeaseTime,
  networkMask
);

CREATE TABLE SYS2_Ipv6FragmentationProps (
  ID INTEGER PRIMARY KEY,
  Ipv6FragmentationProps_Ipv6Props_ID,
  tcpIpIpReassemblyBufferCount,
  tcpIpIpReassemblyBufferSize,
  tcpIpIpReassemblySegmentCount,
  tcpIpIpReassemblyTimeout,
  tcpIpIpTxFragmentBufferCount,
  tcpIpIpTxFragmentBufferSize
);

CREATE TABLE SYS2_Ipv6NdpProps (
  ID INTEGER PRIMARY KEY,
  Ipv6NdpProps_Ipv6Props_ID,
  tcpIpNdpDefaultReachableTime,
  tcpIpNdpDefaultRetransTimer,
  tcpIpNdpDefaultRouterListSize,
  tcpIpNdpDefensiveProcessing,
  tcpIpNdpDelayFirstProbeTime,
  tcpIpNdpDestinationCacheSize,
  tcpIpNdpDynamicHopLimitEnabled,
  tcpIpNdpDynamicMtuEnabled,
  tcpIpNdpDynamicReachableTimeEnabled,
  tcpIpNdpDynamicRetransTimeEnabled,
  tcpIpNdpMaxRandomFactor,
  tcpIpNdpMaxRtrSolicitationDelay,
  tcpIpNdpMaxRtrSolicitations,
  tcpIpNdpMinRandomFactor,
  tcpIpNdpNeighborUnreachabilityDetectionEnabled,
  tcpIpNdpNumMulticastSolicitations,
  tcpIpNdpNumUnicastSolicitations,
  tcpIpNdpPacketQueueEnabled,
  tcpIpNdpPrefixListSize,
  tcpIpNdpRandomReachableTimeEnabled,
  tcpIpNdpRndRtrSolicitationDelayEnabled,
  tcpIpNdpRtrSolicitationInterval,
  tcpIpNdpSlaacDadNumberOfTransmissions,
  tcpIpNdpSlaacDadRetransmissionDelay,
  tcpIpNdpSlaacDelayEnabled,
  tcpIpNdpSlaacOptimisticDadEnabled
);

CREATE TABLE SYS2_Ipv6Props (
  ID INTEGER PRIMARY KEY,
  Ipv6Props_EthIpProps_ID
);

CREATE TABLE SYS2_J1939ControllerApplication (
  ID INTEGER PRIMARY KEY,
  ARPackage_J1939ControllerApplication_ID,
  category,
  functionId,
  shortName,
  uuid
);

CREATE TABLE SYS2_J1939ControllerApplicationToJ1939NmNodeMapping (
  ID INTEGER PRIMARY KEY,
  J1939ControllerApplicationToJ1939NmNodeMapping_J1939ControllerApplication_ID,
  J1939ControllerApplicationToJ1939NmNodeMapping_J1939NmNode_ID,
  J1939ControllerApplicationToJ1939NmNodeMapping_SystemMapping_ID
);

CREATE TABLE SYS2_J1939NodeName (
  ID INTEGER PRIMARY KEY,
  J1939NodeName_J1939NmNode_ID,
  arbitraryAddressCapable,
  ecuInstance,
  function,
  functionInstance,
  identitiyNumber,
  industryGroup,
  manufacturerCode,
  vehicleSystem,
  vehicleSystemInstance
);

CREATE TABLE SYS2_J1939SharedAddressCluster (
  ID INTEGER PRIMARY KEY,
  System_J1939SharedAddressCluster_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_J1939TpNode (
  ID INTEGER PRIMARY KEY,
  J1939TpConfig_TpNode_ID,
  J1939TpNode_Connector_ID,
  J1939TpNode_TpAddress_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_J1939TpPg (
  ID INTEGER PRIMARY KEY,
  J1939TpPg_DirectPdu_ID,
  J1939TpPg_J1939TpConnection_ID,
  J1939TpPg_TpSdu_ID,
  pgn,
  requestable
);

CREATE TABLE SYS2_LinConfigurableFrame (
  ID INTEGER PRIMARY KEY,
  LinConfigurableFrame_Frame_ID,
  LinConfigurableFrame_LinCommunicationConnector_ID,
  LinConfigurableFrame_LinSlaveConfig_ID,
  messageId
);

CREATE TABLE SYS2_LinErrorResponse (
  ID INTEGER PRIMARY KEY,
  LinErrorResponse_FrameTriggering_ID,
  LinErrorResponse_LinSlaveConfig_ID,
  LinErrorResponse_LinSlave_ID,
  LinErrorResponse_ResponseError_ID,
  responseErrorPosition
);

CREATE TABLE SYS2_LinOrderedConfigurableFrame (
  ID INTEGER PRIMARY KEY,
  INDEX_,
  LinOrderedConfigurableFrame_Frame_ID,
  LinOrderedConfigurableFrame_LinCommunicationConnector_ID,
  LinOrderedConfigurableFrame_LinSlaveConfig_ID
);

CREATE TABLE SYS2_LinScheduleTable (
  ID INTEGER PRIMARY KEY,
  LinPhysicalChannel_ScheduleTable_ID,
  category,
  resumePosition,
  runMode,
  shortName,
  uuid
);

CREATE TABLE SYS2_LinSlaveConfig (
  ID INTEGER PRIMARY KEY,
  LinSlaveConfig_LinMaster_ID,
  LinSlaveConfig_LinSlaveEcu_ID,
  configuredNad,
  functionId,
  initialNad,
  protocolVersion,
  supplierId,
  variantId
);

CREATE TABLE SYS2_LinSlaveConfigIdent (
  ID INTEGER PRIMARY KEY,
  LinSlaveConfigIdent_LinSlaveConfig_ID,
  shortName
);

CREATE TABLE SYS2_LinTpNode (
  ID INTEGER PRIMARY KEY,
  LinTpConfig_TpNode_ID,
  LinTpNode_Connector_ID,
  LinTpNode_TpAddress_ID,
  category,
  dropNotRequestedNad,
  maxNumberOfRespPendingFrames,
  p2Max,
  p2Timing,
  shortName,
  uuid
);

CREATE TABLE SYS2_LogicAddress (
  ID INTEGER PRIMARY KEY,
  SoAdConfig_LogicAddress_ID,
  address,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_MacMulticastGroup (
  ID INTEGER PRIMARY KEY,
  EthernetCluster_MacMulticastGroup_ID,
  category,
  macMulticastAddress,
  shortName,
  uuid
);

CREATE TABLE SYS2_MacSecCipherSuiteConfig (
  ID INTEGER PRIMARY KEY,
  MacSecCipherSuiteConfig_MacSecCryptoAlgoConfig_ID,
  cipherSuite,
  cipherSuitePriority
);

CREATE TABLE SYS2_MacSecCryptoAlgoConfig (
  ID INTEGER PRIMARY KEY,
  MacSecCryptoAlgoConfig_MacSecKayParticipant_ID,
  capability,
  confidentialityOffset,
  replayProtection,
  replayProtectionWindow
);

CREATE TABLE SYS2_MacSecGlobalKayProps (
  ID INTEGER PRIMARY KEY,
  ARPackage_MacSecGlobalKayProps_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_MacSecKayParticipant (
  ID INTEGER PRIMARY KEY,
  MacSecKayParticipant_Ckn_ID,
  MacSecKayParticipant_Sak_ID,
  MacSecParticipantSet_MkaParticipant_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_MacSecLocalKayProps (
  ID INTEGER PRIMARY KEY,
  MacSecLocalKayProps_GlobalKayProps_ID,
  MacSecLocalKayProps_MacSecProps_ID,
  destinationMacAddress,
  keyServerPriority,
  role,
  sourceMacAddress
);

CREATE TABLE SYS2_MacSecParticipantSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_MacSecParticipantSet_ID,
  MacSecParticipantSet_EthernetCluster_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_MacSecProps (
  ID INTEGER PRIMARY KEY,
  MacSecProps_CouplingPort_ID,
  autoStart,
  onFailPermissiveMode,
  onFailPermissiveModeTimeout,
  sakRekeyTimeSpan
);

CREATE TABLE SYS2_MappingConstraint (
  ID INTEGER PRIMARY KEY,
  MappingConstraint_SystemMapping_ID,
  MappingConstraint_Type,
  mappingScope,
  swcToEcuMappingConstraintType
);

CREATE TABLE SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef (
  ID INTEGER PRIMARY KEY,
  ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextComposition_ID,
  ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextPort_ID,
  ModeDeclarationGroupPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID,
  ModeDeclarationGroupPrototypeInSystemInstanceRef_TargetModeDeclarationGroupPrototype_ID
);

CREATE TABLE SYS2_ModeDrivenTransmissionModeCondition (
  ID INTEGER PRIMARY KEY,
  ModeDrivenTransmissionModeCondition_TransmissionModeDeclarationOfModeDrivenFalseCondition_ID,
  ModeDrivenTransmissionModeCondition_TransmissionModeDeclarationOfModeDrivenTrueCondition_ID
);

CREATE TABLE SYS2_MultiplexedPart (
  ID INTEGER PRIMARY KEY,
  DynamicPart_MultiplexedIPdu_ID,
  MultiplexedPart_Type,
  StaticPart_IPdu_ID,
  StaticPart_MultiplexedIPdu_ID
);

CREATE TABLE SYS2_NetworkEndpoint (
  ID INTEGER PRIMARY KEY,
  EthernetPhysicalChannel_NetworkEndpoint_ID,
  category,
  fullyQualifiedDomainName,
  priority,
  shortName,
  uuid
);

CREATE TABLE SYS2_NetworkEndpointAddress (
  ID INTEGER PRIMARY KEY,
  MacMulticastConfiguration_MacMulticastGroup_ID,
  NetworkEndpointAddress_NetworkEndpoint_ID,
  NetworkEndpointAddress_Type,
  assignmentPriority,
  defaultGateway,
  defaultRouter,
  enableAnycast,
  hopCount,
  ipAddressKeepBehavior,
  ipAddressPrefixLength,
  ipv4Address,
  ipv4AddressSource,
  ipv6Address,
  ipv6AddressSource,
  networkMask,
  ttl
);

CREATE TABLE SYS2_NetworkSegmentIdentification (
  ID INTEGER PRIMARY KEY,
  NetworkSegmentIdentification_GlobalTimeDomain_ID,
  networkSegmentId
);

CREATE TABLE SYS2_NmCluster (
  ID INTEGER PRIMARY KEY,
  NmCluster_CommunicationCluster_ID,
  NmCluster_Type,
  NmConfig_NmCluster_ID,
  UdpNmCluster_Vlan_ID,
  addressClaimEnabled,
  category,
  nmBusloadReductionActive,
  nmCarWakeUpBitPosition,
  nmCarWakeUpFilterEnabled,
  nmCarWakeUpFilterNodeId,
  nmCarWakeUpRxEnabled,
  nmCbvPosition,
  nmChannelActive,
  nmChannelId,
  nmChannelSleepMaster,
  nmControlBitVectorActive,
  nmDataCycle,
  nmDataEnabled,
  nmDetectionLock,
  nmImmediateNmCycleTime,
  nmImmediateNmTransmissions,
  nmMainFunctionPeriod,
  nmMessageTimeoutTime,
  nmMsgCycleTime,
  nmNetworkTimeout,
  nmNidPosition,
  nmNodeDetectionEnabled,
  nmNodeIdEnabled,
  nmPncParticipation,
  nmReadySleepCount,
  nmRemoteSleepIndicationTime,
  nmRepeatMessageBitActive,
  nmRepeatMessageTime,
  nmRepeatMsgIndEnabled,
  nmRepetitionCycle,
  nmSynchronizingNetwork,
  nmUserDataLength,
  nmVotingCycle,
  nmWaitBusSleepTime,
  pncClusterVectorLength,
  shortName,
  uuid
);

CREATE TABLE SYS2_NmClusterCoupling (
  ID INTEGER PRIMARY KEY,
  NmClusterCoupling_NmConfig_ID,
  NmClusterCoupling_Type,
  nmBusloadReductionEnabled,
  nmControlBitVectorEnabled,
  nmDataDisabled,
  nmImmediateRestartEnabled,
  nmScheduleVariant
);

CREATE TABLE SYS2_NmConfig (
  ID INTEGER PRIMARY KEY,
  ARPackage_NmConfig_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_NmCoordinator (
  ID INTEGER PRIMARY KEY,
  INDEX_,
  NmCoordinator_NmEcu_ID,
  nmActiveCoordinator,
  nmCoordSyncSupport,
  nmGlobalCoordinatorTime,
  nmShutdownDelayTimer
);

CREATE TABLE SYS2_NmEcu (
  ID INTEGER PRIMARY KEY,
  NmConfig_NmIfEcu_ID,
  NmEcu_EcuInstance_ID,
  category,
  nmBusSynchronizationEnabled,
  nmComControlEnabled,
  nmCycletimeMainFunction,
  nmMultipleChannelsEnabled,
  nmNodeDetectionEnabled,
  nmNodeIdEnabled,
  nmPassiveModeEnabled,
  nmPduRxIndicationEnabled,
  nmRemoteSleepIndEnabled,
  nmRepeatMsgIndEnabled,
  nmStateChangeIndEnabled,
  nmUserDataEnabled,
  shortName,
  uuid
);

CREATE TABLE SYS2_NmNode (
  ID INTEGER PRIMARY KEY,
  NmCluster_NmNode_ID,
  NmNode_Controller_ID,
  NmNode_NmIfEcu_ID,
  NmNode_Type,
  allNmMessagesKeepAwake,
  category,
  nmCarWakeUpFilterEnabled,
  nmCarWakeUpRxEnabled,
  nmCoordCluster,
  nmCoordinatorRole,
  nmInstanceId,
  nmMsgCycleOffset,
  nmMsgReducedTime,
  nmNodeId,
  nmPassiveModeEnabled,
  shortName,
  uuid
);

CREATE TABLE SYS2_OperationInSystemInstanceRef (
  ID INTEGER PRIMARY KEY,
  OperationInSystemInstanceRef_ClientIdDefinition_ID,
  OperationInSystemInstanceRef_ClientServerToSignalGroupMapping_ID,
  OperationInSystemInstanceRef_ClientServerToSignalMapping_ID,
  OperationInSystemInstanceRef_ContextComposition_ID,
  OperationInSystemInstanceRef_ContextPort_ID,
  OperationInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID,
  OperationInSystemInstanceRef_SwcToSwcOperationArguments_ID,
  OperationInSystemInstanceRef_TargetOperation_ID
);

CREATE TABLE SYS2_OrderedMaster (
  ID INTEGER PRIMARY KEY,
  INDEX_,
  OrderedMaster_TimeSyncClientConfiguration_ID,
  OrderedMaster_TimeSyncServer_ID
);

CREATE TABLE SYS2_OsTaskProxy (
  ID INTEGER PRIMARY KEY,
  ARPackage_OsTaskProxy_ID,
  category,
  period,
  preemptability,
  priority,
  shortName,
  uuid
);

CREATE TABLE SYS2_ParameterDataPrototypeInSystemInstanceRef (
  ID INTEGER PRIMARY KEY,
  ParameterDataPrototypeInSystemInstanceRef_ContextComposition_ID,
  ParameterDataPrototypeInSystemInstanceRef_ContextPort_ID,
  ParameterDataPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID,
  ParameterDataPrototypeInSystemInstanceRef_TargetParameterDataPrototype_ID
);

CREATE TABLE SYS2_Pdu (
  ID INTEGER PRIMARY KEY,
  ARPackage_Pdu_ID,
  FlexrayArTpChannel_PduPool_ID,
  Pdu_Type,
  SecuredIPdu_AuthenticationProps_ID,
  SecuredIPdu_FreshnessProps_ID,
  SecuredIPdu_Payload_ID,
  category,
  cddType,
  containerTimeout,
  containerTrigger,
  diagPduType,
  diagnosticMessageType,
  dynamicRuntimeLengthHandling,
  hasDynamicLength,
  headerType,
  length,
  metaDataLength,
  minimumRxContainerQueueSize,
  minimumTxContainerQueueSize,
  nmDataInformation,
  nmVoteInformation,
  rxAcceptContainedIPdu,
  selectorFieldByteOrder,
  selectorFieldLength,
  selectorFieldStartPosition,
  shortName,
  thresholdSize,
  triggerMode,
  unusedBitPattern,
  useAsCryptographicIPdu,
  useSecuredPduHeader,
  uuid
);

CREATE TABLE SYS2_PduActivationRoutingGroup (
  ID INTEGER PRIMARY KEY,
  ConsumedEventGroup_PduActivationRoutingGroup_ID,
  EventHandler_PduActivationRoutingGroup_ID,
  PduActivationRoutingGroup_AbstractServiceInstance_ID,
  category,
  eventGroupControlType,
  shortName,
  uuid
);

CREATE TABLE SYS2_PduMappingDefaultValue (
  ID INTEGER PRIMARY KEY,
  PduMappingDefaultValue_TargetIPduRef_ID
);

CREATE TABLE SYS2_PduToFrameMapping (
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

CREATE TABLE SYS2_PduTriggering (
  ID INTEGER PRIMARY KEY,
  PduTriggering_IPdu_ID,
  PduTriggering_SecOcCryptoMapping_ID,
  PhysicalChannel_PduTriggering_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_PdurIPduGroup (
  ID INTEGER PRIMARY KEY,
  ARPackage_PdurIPduGroup_ID,
  category,
  communicationMode,
  shortName,
  uuid
);

CREATE TABLE SYS2_PhysicalChannel (
  ID INTEGER PRIMARY KEY,
  CommunicationCluster_PhysicalChannel_ID,
  PhysicalChannel_Type,
  busIdleTimeoutPeriod,
  category,
  channelName,
  shortName,
  uuid
);

CREATE TABLE SYS2_PlcaProps (
  ID INTEGER PRIMARY KEY,
  PlcaProps_CouplingPort_ID,
  plcaLocalNodeId,
  plcaMaxBurstCount,
  plcaMaxBurstTimer
);

CREATE TABLE SYS2_PncMapping (
  ID INTEGER PRIMARY KEY,
  PncMapping_SystemMapping_ID,
  pncIdentifier,
  pncWakeupEnable,
  shortLabel
);

CREATE TABLE SYS2_PncMappingIdent (
  ID INTEGER PRIMARY KEY,
  PncMappingIdent_PncMapping_ID,
  shortName
);

CREATE TABLE SYS2_PortElementToCommunicationResourceMapping (
  ID INTEGER PRIMARY KEY,
  CpSoftwareClusterMappingSet_PortElementToComResourceMapping_ID,
  PortElementToCommunicationResourceMapping_CommunicationResource_ID,
  SystemMapping_PortElementToComResourceMapping_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_PortGroupInSystemInstanceRef (
  ID INTEGER PRIMARY KEY,
  PortGroupInSystemInstanceRef_ComManagementMapping_ID,
  PortGroupInSystemInstanceRef_ContextComposition_ID,
  PortGroupInSystemInstanceRef_PncMapping_ID,
  PortGroupInSystemInstanceRef_Target_ID
);

CREATE TABLE SYS2_RemotingTechnology (
  ID INTEGER PRIMARY KEY,
  RemotingTechnology_ApplicationEndpoint_ID,
  name,
  version
);

CREATE TABLE SYS2_RequestResponseDelay (
  ID INTEGER PRIMARY KEY,
  RequestResponseDelay_SdClientConfig_ID,
  RequestResponseDelay_SdServerConfig_ID,
  RequestResponseDelay_SomeipSdClientEventGroupTimingConfig_ID,
  RequestResponseDelay_SomeipSdServerEventGroupTimingConfig_ID,
  RequestResponseDelay_SomeipSdServerServiceInstanceConfig_ID,
  maxValue,
  minValue
);

CREATE TABLE SYS2_RoleBasedResourceDependency (
  ID INTEGER PRIMARY KEY,
  RoleBasedResourceDependency_CpSoftwareClusterResource_ID,
  RoleBasedResourceDependency_Resource_ID,
  role
);

CREATE TABLE SYS2_RootSwCompositionPrototype (
  ID INTEGER PRIMARY KEY,
  RootSwCompositionPrototype_FlatMap_ID,
  RootSwCompositionPrototype_SoftwareComposition_ID,
  RootSwCompositionPrototype_System_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_RteEventInCompositionInstanceRef (
  ID INTEGER PRIMARY KEY,
  RteEventInCompositionInstanceRef_RteEventInCompositionSeparation_ID,
  RteEventInCompositionInstanceRef_RteEventInCompositionToOsTaskProxyMapping_ID,
  RteEventInCompositionInstanceRef_TargetRteEvent_ID
);

CREATE TABLE SYS2_RteEventInCompositionSeparation (
  ID INTEGER PRIMARY KEY,
  SwComponentMappingConstraints_RteEventSeparation_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_RteEventInCompositionToOsTaskProxyMapping (
  ID INTEGER PRIMARY KEY,
  RteEventInCompositionToOsTaskProxyMapping_OsTaskProxy_ID,
  SwComponentMappingConstraints_RteEventToOsTaskProxyMapping_ID,
  category,
  offset,
  shortName,
  uuid
);

CREATE TABLE SYS2_RteEventInSystemInstanceRef (
  ID INTEGER PRIMARY KEY,
  RteEventInSystemInstanceRef_ContextRootComposition_ID,
  RteEventInSystemInstanceRef_RteEventInSystemSeparation_ID,
  RteEventInSystemInstanceRef_RteEventInSystemToOsTaskProxyMapping_ID,
  RteEventInSystemInstanceRef_TargetRteEvent_ID
);

CREATE TABLE SYS2_RteEventInSystemSeparation (
  ID INTEGER PRIMARY KEY,
  SystemMapping_RteEventSeparation_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_RteEventInSystemToOsTaskProxyMapping (
  ID INTEGER PRIMARY KEY,
  RteEventInSystemToOsTaskProxyMapping_OsTaskProxy_ID,
  SystemMapping_RteEventToOsTaskProxyMapping_ID,
  category,
  offset,
  shortName,
  uuid
);

CREATE TABLE SYS2_RxIdentifierRange (
  ID INTEGER PRIMARY KEY,
  RxIdentifierRange_CanFrameTriggering_ID,
  lowerCanId,
  upperCanId
);

CREATE TABLE SYS2_ScheduleTableEntry (
  ID INTEGER PRIMARY KEY,
  ApplicationEntry_FrameTriggering_ID,
  AssignFrameId_AssignedFrameTriggering_ID,
  LinConfigurationEntry_AssignedController_ID,
  LinConfigurationEntry_AssignedLinSlaveConfig_ID,
  ScheduleTableEntry_LinScheduleTable_ID,
  ScheduleTableEntry_Type,
  UnassignFrameId_UnassignedFrameTriggering_ID,
  byte,
  delay,
  id_,
  invert,
  mask,
  messageId,
  newNad,
  positionInTable,
  startIndex
);

CREATE TABLE SYS2_SdClientConfig (
  ID INTEGER PRIMARY KEY,
  SdClientConfig_ConsumedEventGroup_ID,
  SdClientConfig_ConsumedServiceInstance_ID,
  clientServiceMajorVersion,
  clientServiceMinorVersion,
  ttl
);

CREATE TABLE SYS2_SdServerConfig (
  ID INTEGER PRIMARY KEY,
  SdServerConfig_EventHandler_ID,
  SdServerConfig_ProvidedServiceInstance_ID,
  offerCyclicDelay,
  serverServiceMajorVersion,
  serverServiceMinorVersion,
  ttl
);

CREATE TABLE SYS2_SecureCommunicationAuthenticationProps (
  ID INTEGER PRIMARY KEY,
  SecureCommunicationPropsSet_AuthenticationProps_ID,
  authAlgorithm,
  authInfoTxLength,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_SecureCommunicationFreshnessProps (
  ID INTEGER PRIMARY KEY,
  SecureCommunicationPropsSet_FreshnessProps_ID,
  category,
  freshnessCounterSyncAttempts,
  freshnessTimestampTimePeriodFactor,
  freshnessValueLength,
  freshnessValueTxLength,
  shortName,
  useFreshnessTimestamp,
  uuid
);

CREATE TABLE SYS2_SecureCommunicationProps (
  ID INTEGER PRIMARY KEY,
  SecureCommunicationProps_SecuredIPdu_ID,
  authAlgorithm,
  authDataFreshnessLength,
  authDataFreshnessStartPosition,
  authInfoTxLength,
  authenticationBuildAttempts,
  authenticationRetries,
  dataId,
  freshnessCounterSyncAttempts,
  freshnessTimestampTimePeriodFactor,
  freshnessValueId,
  freshnessValueLength,
  freshnessValueTxLength,
  messageLinkLength,
  messageLinkPosition,
  secondaryFreshnessValueId,
  securedAreaLength,
  securedAreaOffset,
  useFreshnessTimestamp
);

CREATE TABLE SYS2_SecureCommunicationPropsSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_SecureCommunicationPropsSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_SegmentPosition (
  ID INTEGER PRIMARY KEY,
  SegmentPosition_MultiplexedPart_ID,
  segmentByteOrder,
  segmentLength,
  segmentPosition
);

CREATE TABLE SYS2_SenderRecArrayElementMapping (
  ID INTEGER PRIMARY KEY,
  SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID,
  SenderRecArrayElementMapping_SystemSignal_ID
);

CREATE TABLE SYS2_SenderRecCompositeTypeMapping (
  ID INTEGER PRIMARY KEY,
  SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID,
  SenderRecCompositeTypeMapping_SenderRecRecordElementMapping_ID,
  SenderRecCompositeTypeMapping_SenderReceiverCompositeElementToSignalMapping_ID,
  SenderRecCompositeTypeMapping_SenderReceiverToSignalGroupMapping_ID,
  SenderRecCompositeTypeMapping_Type
);

CREATE TABLE SYS2_SenderRecRecordElementMapping (
  ID INTEGER PRIMARY KEY,
  SenderRecRecordElementMapping_ApplicationRecordElement_ID,
  SenderRecRecordElementMapping_ImplementationRecordElement_ID,
  SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID,
  SenderRecRecordElementMapping_SystemSignal_ID
);

CREATE TABLE SYS2_SequenceCounterMapping (
  ID INTEGER PRIMARY KEY,
  SequenceCounterMapping_ClientServerToSignalGroupMapping_ID,
  SequenceCounterMapping_SystemSignal_ID
);

CREATE TABLE SYS2_SerializationTechnology (
  ID INTEGER PRIMARY KEY,
  ARPackage_SerializationTechnology_ID,
  category,
  protocol,
  shortName,
  uuid,
  version
);

CREATE TABLE SYS2_ServiceInstanceCollectionSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_ServiceInstanceCollectionSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_SignalIPduCounter (
  ID INTEGER PRIMARY KEY,
  SignalIPduCounter_ISignalIPdu_ID,
  pduCounterSize,
  pduCounterStartPosition,
  pduCounterThreshold
);

CREATE TABLE SYS2_SignalIPduReplication (
  ID INTEGER PRIMARY KEY,
  SignalIPduReplication_ISignalIPdu_ID,
  pduReplicationVoting
);

CREATE TABLE SYS2_SignalPathConstraint (
  ID INTEGER PRIMARY KEY,
  SignalPathConstraint_SystemMapping_ID,
  SignalPathConstraint_Type
);

CREATE TABLE SYS2_SoAdConfig (
  ID INTEGER PRIMARY KEY,
  SoAdConfig_EthernetPhysicalChannel_ID
);

CREATE TABLE SYS2_SoAdRoutingGroup (
  ID INTEGER PRIMARY KEY,
  ARPackage_SoAdRoutingGroup_ID,
  category,
  eventGroupControlType,
  shortName,
  uuid
);

CREATE TABLE SYS2_SoConIPduIdentifier (
  ID INTEGER PRIMARY KEY,
  SoConIPduIdentifier_PduTriggering_ID,
  SocketConnectionIpduIdentifierSet_IPduIdentifier_ID,
  headerId,
  pduCollectionPduTimeout,
  pduCollectionSemantics,
  pduCollectionTrigger,
  shortName
);

CREATE TABLE SYS2_SocketAddress (
  ID INTEGER PRIMARY KEY,
  SoAdConfig_SocketAddress_ID,
  SocketAddress_AllowedIPv6ExtHeaders_ID,
  SocketAddress_AllowedTcpOptions_ID,
  SocketAddress_Connector_ID,
  category,
  differentiatedServiceField,
  flowLabel,
  ipAddress,
  pathMtuDiscoveryEnabled,
  pduCollectionMaxBufferSize,
  pduCollectionTimeout,
  portAddress,
  shortName,
  udpChecksumHandling,
  uuid
);

CREATE TABLE SYS2_SocketConnection (
  ID INTEGER PRIMARY KEY,
  SocketConnection_AllowedIPv6ExtHeaders_ID,
  SocketConnection_AllowedTcpOptions_ID,
  SocketConnection_ClientPort_ID,
  SocketConnection_DoIpSourceAddress_ID,
  SocketConnection_DoIpTargetAddress_ID,
  SocketConnection_LocalPort_ID,
  SocketConnection_NPdu_ID,
  SocketConnection_RemotePort_ID,
  SocketConnection_SoAdConfig_ID,
  SocketConnection_SocketConnectionBundle_ID,
  autosarConnector,
  clientIpAddrFromConnectionRequest,
  clientPortFromConnectionRequest,
  pduCollectionMaxBufferSize,
  pduCollectionTimeout,
  runtimeIpAddressConfiguration,
  runtimePortConfiguration,
  shortLabel,
  socketProtocol
);

CREATE TABLE SYS2_SocketConnectionBundle (
  ID INTEGER PRIMARY KEY,
  SoAdConfig_ConnectionBundle_ID,
  SocketConnectionBundle_ServerPort_ID,
  differentiatedServiceField,
  flowLabel,
  pathMtuDiscoveryEnabled,
  shortName,
  udpChecksumHandling
);

CREATE TABLE SYS2_SocketConnectionIpduIdentifier (
  ID INTEGER PRIMARY KEY,
  SocketConnectionIpduIdentifier_PduTriggering_ID,
  SocketConnectionIpduIdentifier_Pdu_ID,
  SocketConnectionIpduIdentifier_SocketConnectionBundle_ID,
  SocketConnectionIpduIdentifier_SocketConnection_ID,
  headerId,
  pduCollectionPduTimeout,
  pduCollectionSemantics,
  pduCollectionTrigger
);

CREATE TABLE SYS2_SocketConnectionIpduIdentifierSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_SocketConnectionIpduIdentifierSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_SomeipSdClientEventGroupTimingConfig (
  ID INTEGER PRIMARY KEY,
  ARPackage_SomeipSdClientEventGroupTimingConfig_ID,
  category,
  shortName,
  subscribeEventgroupRetryDelay,
  subscribeEventgroupRetryMax,
  timeToLive,
  uuid
);

CREATE TABLE SYS2_SomeipSdClientServiceInstanceConfig (
  ID INTEGER PRIMARY KEY,
  ARPackage_SomeipSdClientServiceInstanceConfig_ID,
  category,
  priority,
  serviceFindTimeToLive,
  shortName,
  uuid
);

CREATE TABLE SYS2_SomeipSdServerEventGroupTimingConfig (
  ID INTEGER PRIMARY KEY,
  ARPackage_SomeipSdServerEventGroupTimingConfig_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_SomeipSdServerServiceInstanceConfig (
  ID INTEGER PRIMARY KEY,
  ARPackage_SomeipSdServerServiceInstanceConfig_ID,
  category,
  offerCyclicDelay,
  priority,
  serviceOfferTimeToLive,
  shortName,
  uuid
);

CREATE TABLE SYS2_SomeipServiceVersion (
  ID INTEGER PRIMARY KEY,
  SomeipServiceVersion_ConsumedServiceInstance_ID,
  majorVersion,
  minorVersion
);

CREATE TABLE SYS2_SomeipTpChannel (
  ID INTEGER PRIMARY KEY,
  SomeipTpConfig_TpChannel_ID,
  burstSize,
  category,
  rxTimeoutTime,
  separationTime,
  shortName,
  uuid
);

CREATE TABLE SYS2_SomeipTpConnection (
  ID INTEGER PRIMARY KEY,
  SomeipTpConnection_SomeipTpConfig_ID,
  SomeipTpConnection_TpChannel_ID,
  SomeipTpConnection_TpSdu_ID,
  SomeipTpConnection_TransportPdu_ID,
  separationTime
);

CREATE TABLE SYS2_StaticSocketConnection (
  ID INTEGER PRIMARY KEY,
  SocketAddress_StaticSocketConnection_ID,
  StaticSocketConnection_RemoteAddress_ID,
  category,
  shortName,
  tcpConnectTimeout,
  tcpRole,
  uuid
);

CREATE TABLE SYS2_SwComponentMappingConstraints (
  ID INTEGER PRIMARY KEY,
  ARPackage_SwComponentMappingConstraints_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_SwComponentPrototypeAssignment (
  ID INTEGER PRIMARY KEY,
  SwComponentPrototypeAssignment_CpSoftwareCluster_ID
);

CREATE TABLE SYS2_SwcToApplicationPartitionMapping (
  ID INTEGER PRIMARY KEY,
  CpSoftwareClusterMappingSet_SwcToApplicationPartitionMapping_ID,
  SwComponentMappingConstraints_SwcToApplicationPartitionMapping_ID,
  SwcToApplicationPartitionMapping_ApplicationPartition_ID,
  SystemMapping_SwcToApplicationPartitionMapping_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_SwcToEcuMapping (
  ID INTEGER PRIMARY KEY,
  SwcToEcuMapping_EcuInstance_ID,
  SwcToEcuMapping_Partition_ID,
  SystemMapping_SwMapping_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_SwcToImplMapping (
  ID INTEGER PRIMARY KEY,
  SwcToImplMapping_ComponentImplementation_ID,
  SystemMapping_SwImplMapping_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_SwcToSwcOperationArguments (
  ID INTEGER PRIMARY KEY,
  SwcToSwcOperationArguments_CommonSignalPath_ID,
  SwcToSwcOperationArguments_ForbiddenSignalPath_ID,
  SwcToSwcOperationArguments_PermissibleSignalPath_ID,
  SwcToSwcOperationArguments_SeparateSignalPath_ID,
  direction
);

CREATE TABLE SYS2_SwcToSwcSignal (
  ID INTEGER PRIMARY KEY,
  SwcToSwcSignal_CommonSignalPath_ID,
  SwcToSwcSignal_ForbiddenSignalPath_ID,
  SwcToSwcSignal_PermissibleSignalPath_ID,
  SwcToSwcSignal_SeparateSignalPath_ID
);

CREATE TABLE SYS2_System (
  ID INTEGER PRIMARY KEY,
  ARPackage_System_ID,
  category,
  containerIPduHeaderByteOrder,
  ecuExtractVersion,
  pncVectorLength,
  pncVectorOffset,
  shortName,
  systemVersion,
  uuid
);

CREATE TABLE SYS2_SystemMapping (
  ID INTEGER PRIMARY KEY,
  System_Mapping_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_SystemSignal (
  ID INTEGER PRIMARY KEY,
  ARPackage_SystemSignal_ID,
  category,
  dynamicLength,
  shortName,
  uuid
);

CREATE TABLE SYS2_SystemSignalGroup (
  ID INTEGER PRIMARY KEY,
  ARPackage_SystemSignalGroup_ID,
  SystemSignalGroup_TransformingSystemSignal_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_TargetIPduRef (
  ID INTEGER PRIMARY KEY,
  TargetIPduRef_IPduMapping_ID,
  TargetIPduRef_TargetIPdu_ID
);

CREATE TABLE SYS2_TcpIpIcmpv4Props (
  ID INTEGER PRIMARY KEY,
  TcpIpIcmpv4Props_EthTcpIpIcmpProps_ID,
  tcpIpIcmpV4EchoReplyEnabled,
  tcpIpIcmpV4Ttl
);

CREATE TABLE SYS2_TcpIpIcmpv6Props (
  ID INTEGER PRIMARY KEY,
  TcpIpIcmpv6Props_EthTcpIpIcmpProps_ID,
  tcpIpIcmpV6EchoReplyAvoidFragmentation,
  tcpIpIcmpV6EchoReplyEnabled,
  tcpIpIcmpV6HopLimit,
  tcpIpIcmpV6MsgDestinationUnreachableEnabled,
  tcpIpIcmpV6MsgParameterProblemEnabled
);

CREATE TABLE SYS2_TcpOptionFilterList (
  ID INTEGER PRIMARY KEY,
  TcpOptionFilterSet_TcpOptionFilterList_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_TcpOptionFilterSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_TcpOptionFilterSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_TcpProps (
  ID INTEGER PRIMARY KEY,
  TcpProps_EthTcpIpProps_ID,
  tcpCongestionAvoidanceEnabled,
  tcpDelayedAckTimeout,
  tcpFastRecoveryEnabled,
  tcpFastRetransmitEnabled,
  tcpFinWait2Timeout,
  tcpKeepAliveEnabled,
  tcpKeepAliveInterval,
  tcpKeepAliveProbesMax,
  tcpKeepAliveTime,
  tcpMaxRtx,
  tcpMsl,
  tcpNagleEnabled,
  tcpReceiveWindowMax,
  tcpRetransmissionTimeout,
  tcpSlowStartEnabled,
  tcpSynMaxRtx,
  tcpSynReceivedTimeout,
  tcpTtl
);

CREATE TABLE SYS2_TimeRangeType (
  ID INTEGER PRIMARY KEY,
  TimeRangeType_CyclicTimingOfTimeOffset_ID,
  TimeRangeType_CyclicTimingOfTimePeriod_ID,
  TimeRangeType_EventControlledTiming_ID,
  value
);

CREATE TABLE SYS2_TimeRangeTypeTolerance (
  ID INTEGER PRIMARY KEY,
  TimeRangeTypeTolerance_TimeRangeType_ID,
  TimeRangeTypeTolerance_Type,
  absolute,
  relative
);

CREATE TABLE SYS2_TimeSyncClientConfiguration (
  ID INTEGER PRIMARY KEY,
  TimeSyncClientConfiguration_TimeSynchronization_ID,
  timeSyncTechnology
);

CREATE TABLE SYS2_TimeSyncServerConfiguration (
  ID INTEGER PRIMARY KEY,
  TimeSyncServerConfiguration_TimeSynchronization_ID,
  priority,
  shortName,
  syncInterval,
  timeSyncServerIdentifier,
  timeSyncTechnology
);

CREATE TABLE SYS2_TimeSynchronization (
  ID INTEGER PRIMARY KEY,
  TimeSynchronization_InfrastructureServices_ID
);

CREATE TABLE SYS2_TlsConnectionGroup (
  ID INTEGER PRIMARY KEY,
  ARPackage_TlsConnectionGroup_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_TlsCryptoCipherSuite (
  ID INTEGER PRIMARY KEY,
  TlsCryptoCipherSuite_Authentication_ID,
  TlsCryptoCipherSuite_Certificate_ID,
  TlsCryptoCipherSuite_Encryption_ID,
  TlsCryptoCipherSuite_PreSharedKey_ID,
  TlsCryptoCipherSuite_RemoteCertificate_ID,
  TlsCryptoServiceMapping_TlsCipherSuite_ID,
  category,
  cipherSuiteId,
  cipherSuiteShortLabel,
  priority,
  shortName,
  uuid,
  version
);

CREATE TABLE SYS2_TlsCryptoCipherSuiteProps (
  ID INTEGER PRIMARY KEY,
  TlsCryptoCipherSuiteProps_TlsCryptoCipherSuite_ID,
  category,
  shortName,
  tcpIpTlsUseSecurityExtensionForceEncryptThenMac,
  uuid
);

CREATE TABLE SYS2_TlsPskIdentity (
  ID INTEGER PRIMARY KEY,
  TlsPskIdentity_PreSharedKey_ID,
  TlsPskIdentity_TlsCryptoCipherSuite_ID,
  pskIdentity,
  pskIdentityHint
);

CREATE TABLE SYS2_TlvDataIdDefinition (
  ID INTEGER PRIMARY KEY,
  TlvDataIdDefinition_SOMEIPTransformationISignalProps_ID,
  TlvDataIdDefinition_TlvArgument_ID,
  TlvDataIdDefinition_TlvDataIdDefinitionSet_ID,
  TlvDataIdDefinition_TlvImplementationDataTypeElement_ID,
  TlvDataIdDefinition_TlvRecordElement_ID,
  id_
);

CREATE TABLE SYS2_TlvDataIdDefinitionSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_TlvDataIdDefinitionSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_TpAddress (
  ID INTEGER PRIMARY KEY,
  FlexrayArTpConfig_TpAddress_ID,
  FlexrayTpConfig_TpAddress_ID,
  J1939TpConfig_TpAddress_ID,
  LinTpConfig_TpAddress_ID,
  category,
  shortName,
  tpAddress,
  uuid
);

CREATE TABLE SYS2_TpConfig (
  ID INTEGER PRIMARY KEY,
  ARPackage_TpConfig_ID,
  TpConfig_CommunicationCluster_ID,
  TpConfig_Type,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_TpConnection (
  ID INTEGER PRIMARY KEY,
  CanTpConnection_CanTpChannel_ID,
  CanTpConnection_CanTpConfig_ID,
  CanTpConnection_DataPdu_ID,
  CanTpConnection_FlowControlPdu_ID,
  CanTpConnection_Multicast_ID,
  CanTpConnection_TpSdu_ID,
  CanTpConnection_Transmitter_ID,
  DoIpTpConnection_DoIpSourceAddress_ID,
  DoIpTpConnection_DoIpTargetAddress_ID,
  DoIpTpConnection_DoIpTpConfig_ID,
  DoIpTpConnection_TpSdu_ID,
  EthTpConnection_EthTpConfig_ID,
  FlexrayArTpConnection_DirectTpSdu_ID,
  FlexrayArTpConnection_FlexrayArTpChannel_ID,
  FlexrayArTpConnection_FlowControlPdu_ID,
  FlexrayArTpConnection_Multicast_ID,
  FlexrayArTpConnection_ReversedTpSdu_ID,
  FlexrayArTpConnection_Source_ID,
  FlexrayTpConnection_DirectTpSdu_ID,
  FlexrayTpConnection_FlexrayTpConfig_ID,
  FlexrayTpConnection_Multicast_ID,
  FlexrayTpConnection_ReversedTpSdu_ID,
  FlexrayTpConnection_RxPduPool_ID,
  FlexrayTpConnection_TpConnectionControl_ID,
  FlexrayTpConnection_Transmitter_ID,
  FlexrayTpConnection_TxPduPool_ID,
  J1939TpConnection_DataPdu_ID,
  J1939TpConnection_DirectPdu_ID,
  J1939TpConnection_J1939TpConfig_ID,
  J1939TpConnection_Transmitter_ID,
  LinTpConnection_DataPdu_ID,
  LinTpConnection_FlowControl_ID,
  LinTpConnection_LinTpConfig_ID,
  LinTpConnection_LinTpNSdu_ID,
  LinTpConnection_Multicast_ID,
  LinTpConnection_Transmitter_ID,
  TpConnection_Type,
  addressingFormat,
  bandwidthLimitation,
  broadcast,
  bufferRatio,
  cancellation,
  connectionPrioPdus,
  dropNotRequestedNad,
  dynamicBs,
  maxBlockSize,
  maxBs,
  maxExpBs,
  maxNumberOfRespPendingFrames,
  p2Max,
  p2Timing,
  paddingActivation,
  retry,
  taType,
  timeoutAs,
  timeoutBr,
  timeoutBs,
  timeoutCr,
  timeoutCs,
  transmitCancellation
);

CREATE TABLE SYS2_TpConnectionIdent (
  ID INTEGER PRIMARY KEY,
  TpConnectionIdent_SocketConnection_ID,
  TpConnectionIdent_TpConnection_ID,
  shortName
);

CREATE TABLE SYS2_TpPort (
  ID INTEGER PRIMARY KEY,
  TpPort_TcpTp_ID,
  TpPort_UdpTp_ID,
  dynamicallyAssigned,
  portNumber
);

CREATE TABLE SYS2_TransformationDescription (
  ID INTEGER PRIMARY KEY,
  EndToEndTransformationDescription_E2eProfileCompatibilityProps_ID,
  TransformationDescription_TransformationTechnology_ID,
  TransformationDescription_Type,
  alignment,
  byteOrder,
  clearFromValidToInvalid,
  counterOffset,
  crcOffset,
  dataIdMode,
  dataIdNibbleOffset,
  interfaceVersion,
  maxDeltaCounter,
  maxErrorStateInit,
  maxErrorStateInvalid,
  maxErrorStateValid,
  maxNoNewOrRepeatedData,
  minOkStateInit,
  minOkStateInvalid,
  minOkStateValid,
  offset,
  profileBehavior,
  profileName,
  syncCounterInit,
  upperHeaderBitsToShift,
  windowSize,
  windowSizeInit,
  windowSizeInvalid,
  windowSizeValid
);

CREATE TABLE SYS2_TransformationISignalProps (
  ID INTEGER PRIMARY KEY,
  TransformationISignalProps_ISignalGroup_ID,
  TransformationISignalProps_ISignal_ID,
  TransformationISignalProps_Transformer_ID,
  TransformationISignalProps_Type,
  csErrorReaction,
  dataLength,
  implementsLegacyStringSerialization,
  implementsSOMEIPStringHandling,
  interfaceVersion,
  isDynamicLengthFieldSize,
  maxDataLength,
  messageType,
  minDataLength,
  sessionHandlingSR,
  sizeOfArrayLengthFields,
  sizeOfStringLengthFields,
  sizeOfStructLengthFields,
  sizeOfUnionLengthFields,
  sourceId
);

CREATE TABLE SYS2_TransformationProps (
  ID INTEGER PRIMARY KEY,
  TransformationPropsSet_TransformationProps_ID,
  TransformationProps_Type,
  alignment,
  category,
  shortName,
  sizeOfArrayLengthField,
  sizeOfStringLengthField,
  sizeOfStructLengthField,
  sizeOfUnionLengthField,
  uuid
);

CREATE TABLE SYS2_TransformationPropsSet (
  ID INTEGER PRIMARY KEY,
  ARPackage_TransformationPropsSet_ID,
  category,
  shortName,
  uuid
);

CREATE TABLE SYS2_TransformationTechnology (
  ID INTEGER PRIMARY KEY,
  DataTransformationSet_TransformationTechnology_ID,
  category,
  hasInternalState,
  needsOriginalData,
  protocol,
  shortName,
  transformerClass,
  uuid,
  version
);

CREATE TABLE SYS2_TransmissionModeCondition (
  ID INTEGER PRIMARY KEY,
  TransmissionModeCondition_ISignalInIPdu_ID,
  TransmissionModeCondition_TransmissionModeDeclaration_ID
);

CREATE TABLE SYS2_TransmissionModeDeclaration (
  ID INTEGER PRIMARY KEY,
  TransmissionModeDeclaration_IPduTiming_ID
);

CREATE TABLE SYS2_TransmissionModeTiming (
  ID INTEGER PRIMARY KEY,
  TransmissionModeTiming_TransmissionModeDeclarationOfTransmissionModeFalseTiming_ID,
  TransmissionModeTiming_TransmissionModeDeclarationOfTransmissionModeTrueTiming_ID
);

CREATE TABLE SYS2_TransportProtocolConfiguration (
  ID INTEGER PRIMARY KEY,
  TcpTp_HttpTp_ID,
  TcpUdpConfig_RtpTp_ID,
  TransportProtocolConfiguration_ApplicationEndpoint_ID,
  TransportProtocolConfiguration_Type,
  contentType,
  keepAliveInterval,
  keepAliveProbesMax,
  keepAliveTime,
  keepAlives,
  naglesAlgorithm,
  protocolVersion,
  receiveWindowMin,
  relativeRepresentationTime,
  requestMethod,
  ssrc,
  streamIdentifier,
  subType,
  tcpRetransmissionTimeout,
  tpAddress,
  tpTechnology,
  uri,
  version
);

CREATE TABLE SYS2_TriggerIPduSendCondition (
  ID INTEGER PRIMARY KEY,
  TriggerIPduSendCondition_PduTriggering_ID
);

CREATE TABLE SYS2_TriggerInSystemInstanceRef (
  ID INTEGER PRIMARY KEY,
  TriggerInSystemInstanceRef_ContextComposition_ID,
  TriggerInSystemInstanceRef_ContextPort_ID,
  TriggerInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID,
  TriggerInSystemInstanceRef_TargetTrigger_ID,
  TriggerInSystemInstanceRef_TriggerToSignalMapping_ID
);

CREATE TABLE SYS2_TtcanAbsolutelyScheduledTiming (
  ID INTEGER PRIMARY KEY,
  TtcanAbsolutelyScheduledTiming_CanFrameTriggering_ID,
  timeMark,
  trigger
);

CREATE TABLE SYS2_UdpProps (
  ID INTEGER PRIMARY KEY,
  UdpProps_EthTcpIpProps_ID,
  udpTtl
);

CREATE TABLE SYS2_VariableDataPrototypeInSystemInstanceRef (
  ID INTEGER PRIMARY KEY,
  VariableDataPrototypeInSystemInstanceRef_ContextComposition_ID,
  VariableDataPrototypeInSystemInstanceRef_ContextPort_ID,
  VariableDataPrototypeInSystemInstanceRef_EndToEndProtectionVariablePrototypeOfReceiver_ID,
  VariableDataPrototypeInSystemInstanceRef_EndToEndProtectionVariablePrototypeOfSender_ID,
  VariableDataPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID,
  VariableDataPrototypeInSystemInstanceRef_SenderReceiverCompositeElementToSignalMapping_ID,
  VariableDataPrototypeInSystemInstanceRef_SenderReceiverToSignalGroupMapping_ID,
  VariableDataPrototypeInSystemInstanceRef_SenderReceiverToSignalMapping_ID,
  VariableDataPrototypeInSystemInstanceRef_SignalServiceTranslationEventProps_ID,
  VariableDataPrototypeInSystemInstanceRef_SwcToSwcSignal_ID,
  VariableDataPrototypeInSystemInstanceRef_TargetDataPrototype_ID
);

CREATE TABLE SYS2_VlanConfig (
  ID INTEGER PRIMARY KEY,
  VlanConfig_EthernetPhysicalChannel_ID,
  category,
  shortName,
  uuid,
  vlanIdentifier
);

CREATE TABLE SYS2_VlanMembership (
  ID INTEGER PRIMARY KEY,
  VlanMembership_CouplingPort_ID,
  VlanMembership_Vlan_ID,
  defaultPriority,
  sendActivity
);

CREATE TABLE SecurityEventContextData (
  ID INTEGER PRIMARY KEY,
  SecurityEventContextData_SecurityEventContextProps_ID
);

CREATE TABLE SecurityEventContextProps (
  ID INTEGER PRIMARY KEY,
  SecurityEventContextMapping_MappedSecurityEvent_ID,
  SecurityEventContextProps_SecurityEvent_ID,
  category,
  defaultReportingMode,
  persistentStorage,
  sensorInstanceId,
  severity,
  shortName,
  uuid
);

CREATE TABLE VersionInfo (
  tag VARCHAR NOT NULL,
  model  VARCHAR NOT NULL,
  value DOUBLE,
  PRIMARY KEY ( tag )
);

INSERT INTO VersionInfo (tag, model, value) VALUES ('VersionAutosar', 'System2', 4.8);
INSERT INTO VersionInfo (tag, model, value) VALUES ('VersionMetaModel', 'System2', 24);
INSERT INTO VersionInfo (tag, model, value) VALUES ('VersionMapping', 'System2', 1);
