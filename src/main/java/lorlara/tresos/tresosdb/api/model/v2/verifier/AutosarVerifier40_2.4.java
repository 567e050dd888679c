package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;

/**
 * Verifier whose methods each check one model element kind. Every failed attribute adds its own
 * status entry to the given status, and checks within a method never stop at the first failure.
 * With a null status the validity methods are still called, but nothing is reported.
 */
public class AutosarVerifier40_2 extends AbstractVerifier
{

   /**
    * eventSource must be valid, or RA1 is reported against the nearest identifiable element's
    * class name and path.
    */
   @Override
   public void verifyDataWriteCompletedEvent (final IDataWriteCompletedEvent dataWriteCompletedEvent, final APIOperationStatus status)
   {
      // eventSource
      if (dataWriteCompletedEvent.isEventSourceValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("eventSource", "DataWriteCompletedEvent", this.getNearestIdentifiableClassNameAndAsPath (dataWriteCompletedEvent)));
   }

   /**
    * The empty override means this verifier reports nothing for ExternalTriggerOccurredEvent.
    */
   @Override
   public void verifyExternalTriggerOccurredEvent (final IExternalTriggerOccurredEvent externalTriggerOccurredEvent, final APIOperationStatus status)
   {
   }

   /**
    * eventSource must be valid, or RA1 is reported.
    */
   @Override
   public void verifyInternalTriggerOccurredEvent (final IInternalTriggerOccurredEvent internalTriggerOccurredEvent, final APIOperationStatus status)
   {
      // eventSource
      if (internalTriggerOccurredEvent.isEventSourceValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("eventSource", "InternalTriggerOccurredEvent", this.getNearestIdentifiableClassNameAndAsPath (internalTriggerOccurredEvent)));
   }

   /**
    * The activation and mode checks are independent. An event with an invalid activation and three
    * modes yields two status entries, AA3 then RA9B.
    */
   @Override
   public void verifySwcModeSwitchEvent (final ISwcModeSwitchEvent swcModeSwitchEvent, final APIOperationStatus status)
   {
      // activation
      if (swcModeSwitchEvent.isActivationValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("activation", "SwcModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath (swcModeSwitchEvent)));

      // mode
      final int mo = swcModeSwitchEvent.getModes ().size ();
      // A SwcModeSwitchEvent needs between one and two modes inclusive. For example, 0 or 3 modes
      // fail, and 1 or 2 pass. The report carries the bounds "1" and "2" and the actual count,
      // read again from getModes() rather than from mo.
      if ( (mo > 2 || mo < 1) && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED ("mode", "SwcModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath (swcModeSwitchEvent), "1", "2", Integer.toString (swcModeSwitchEvent.getModes ().size ())));
   }

   /**
    * An invalid modeGroup is reported as RA7.
    */
   @Override
   public void verifyModeSwitchPoint (final IModeSwitchPoint modeSwitchPoint, final APIOperationStatus status)
   {
      // modeGroup
      if (modeSwitchPoint.isModeGroupValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("modeGroup", "ModeSwitchPoint", this.getNearestIdentifiableClassNameAndAsPath (modeSwitchPoint)));
   }

   /**
    * An invalid modeGroup is reported as RA7, the same as for ModeSwitchPoint.
    */
   @Override
   public void verifyModeAccessPoint (final IModeAccessPoint modeAccessPoint, final APIOperationStatus status)
   {
      // modeGroup
      if (modeAccessPoint.isModeGroupValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("modeGroup", "ModeAccessPoint", this.getNearestIdentifiableClassNameAndAsPath (modeAccessPoint)));
   }

   /**
    * An invalid timeout is reported as AA3. This method covers only the base ServerCallPoint
    * attribute.
    */
   @Override
   public void verifyServerCallPoint (final IServerCallPoint serverCallPoint, final APIOperationStatus status)
   {
      // timeout
      if (serverCallPoint.isTimeoutValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("timeout", "ServerCallPoint", this.getNearestIdentifiableClassNameAndAsPath (serverCallPoint)));
   }

   /**
    * The empty override means no synchronous-specific checks are made here.
    */
   @Override
   public void verifySynchronousServerCallPoint (final ISynchronousServerCallPoint synchronousServerCallPoint, final APIOperationStatus status)
   {
   }

   /**
    * The empty override means no asynchronous-specific checks are made here.
    */
   @Override
   public void verifyAsynchronousServerCallPoint (final IAsynchronousServerCallPoint asynchronousServerCallPoint, final APIOperationStatus status)
   {
   }

   /**
    * The referenced asynchronousServerCallPoint must be valid, or RA1 is reported.
    */
   @Override
   public void verifyAsynchronousServerCallResultPoint (final IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, final APIOperationStatus status)
   {
      // asynchronousServerCallPoint
      if (asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", this.getNearestIdentifiableClassNameAndAsPath (asynchronousServerCallResultPoint)));
   }

   /**
    * An invalid targetDataPrototype is reported as RA1.
    */
   @Override
   public void verifyArVariableInImplementationDataInstanceRef (final IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef, final APIOperationStatus status)
   {
      // targetDataPrototype
      if (arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", this.getNearestIdentifiableClassNameAndAsPath (arVariableInImplementationDataInstanceRef)));
   }

   /**
    * The empty override means this verifier reports nothing for AutosarParameterRef.
    */
   @Override
   public void verifyAutosarParameterRef (final IAutosarParameterRef autosarParameterRef, final APIOperationStatus status)
   {
   }

   /**
    * An invalid accessedParameter is reported as RA7.
    */
   @Override
   public void verifyParameterAccess (final IParameterAccess parameterAccess, final APIOperationStatus status)
   {
      // accessedParameter
      if (parameterAccess.isAccessedParameterValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("accessedParameter", "ParameterAccess", this.getNearestIdentifiableClassNameAndAsPath (parameterAccess)));
   }

   /**
    * The empty override means this verifier reports nothing for AutosarVariableRef.
    */
   @Override
   public void verifyAutosarVariableRef (final IAutosarVariableRef autosarVariableRef, final APIOperationStatus status)
   {
   }

   /**
    * An invalid accessedVariable is reported as RA7.
    */
   @Override
   public void verifyVariableAccess (final IVariableAccess variableAccess, final APIOperationStatus status)
   {
      // accessedVariable
      if (variableAccess.isAccessedVariableValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("accessedVariable", "VariableAccess", this.getNearestIdentifiableClassNameAndAsPath (variableAccess)));
   }

   /**
    * The empty override means nothing is reported for this instance ref.
    */
   @Override
   public void verifyVariableInAtomicSWCTypeInstanceRef (final IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, final APIOperationStatus status)
   {
   }

   /**
    * The empty override means nothing is reported for this instance ref.
    */
   @Override
   public void verifyParameterInAtomicSWCTypeInstanceRef (final IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, final APIOperationStatus status)
   {
   }

   /**
    * An invalid role is reported as AA3.
    */
   @Override
   public void verifyRoleBasedDataAssignment (final IRoleBasedDataAssignment roleBasedDataAssignment, final APIOperationStatus status)
   {
      // role
      if (roleBasedDataAssignment.isRoleValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("role", "RoleBasedDataAssignment", this.getNearestIdentifiableClassNameAndAsPath (roleBasedDataAssignment)));
   }

   /**
    * Invalid serviceNeeds are reported as RA7.
    */
   @Override
   public void verifySwcServiceDependency (final ISwcServiceDependency swcServiceDependency, final APIOperationStatus status)
   {
      // serviceNeeds
      if (swcServiceDependency.isServiceNeedsValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("serviceNeeds", "SwcServiceDependency", this.getNearestIdentifiableClassNameAndAsPath (swcServiceDependency)));
   }

   /**
    * The role and portPrototype checks report different codes, AA3 and RA1, and both can fire for
    * the same assignment.
    */
   @Override
   public void verifyRoleBasedPortAssignment (final IRoleBasedPortAssignment roleBasedPortAssignment, final APIOperationStatus status)
   {
      // role
      if (roleBasedPortAssignment.isRoleValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("role", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath (roleBasedPortAssignment)));

      // portPrototype
      if (roleBasedPortAssignment.isPortPrototypeValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("portPrototype", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath (roleBasedPortAssignment)));
   }

   /**
    * Three independent checks in a fixed order: typeDefinition, type, then initValue. An element
    * failing all three adds three AA3 entries in that order.
    */
   @Override
   public void verifyPerInstanceMemory (final IPerInstanceMemory perInstanceMemory, final APIOperationStatus status)
   {
      // typeDefinition
      if (perInstanceMemory.isTypeDefinitionValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("typeDefinition", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath (perInstanceMemory)));

      // type
      if (perInstanceMemory.isTypeValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("type", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath (perInstanceMemory)));

      // initValue
      if (perInstanceMemory.isInitValueValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("initValue", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath (perInstanceMemory)));
   }

   /**
    * The empty override means nothing is reported for InternalTriggeringPoint.
    */
   @Override
   public void verifyInternalTriggeringPoint (final IInternalTriggeringPoint internalTriggeringPoint, final APIOperationStatus status)
   {
   }

   /**
    * The empty override means nothing is reported for ExternalTriggeringPoint.
    */
   @Override
   public void verifyExternalTriggeringPoint (final IExternalTriggeringPoint externalTriggeringPoint, final APIOperationStatus status)
   {
   }

   /**
    * Invalid swDataDefProps are reported as RA7.
    */
   @Override
   public void verifyInstantiationDataDefProps (final IInstantiationDataDefProps instantiationDataDefProps, final APIOperationStatus status)
   {
      // swDataDefProps
      if (instantiationDataDefProps.isSwDataDefPropsValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("swDataDefProps", "InstantiationDataDefProps", this.getNearestIdentifiableClassNameAndAsPath (instantiationDataDefProps)));
   }

   /**
    * An empty set fails with the lower bound "1" and the actual size, so the message reads 1
    * against 0. There is no upper bound, so any number of data types from one upward passes.
    */
   @Override
   public void verifyIncludedDataTypeSet (final IIncludedDataTypeSet includedDataTypeSet, final APIOperationStatus status)
   {
      // dataType
      if ( (includedDataTypeSet.getDataTypes ().size () < 1) && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED ("dataType", "IncludedDataTypeSet", this.getNearestIdentifiableClassNameAndAsPath (includedDataTypeSet), "1", Integer.toString (includedDataTypeSet.getDataTypes ().size ())));
   }

   /**
    * This is the same lower-bound-of-one rule as for IncludedDataTypeSet, but it reports RA11A
    * instead of RA2A. Keep the two codes apart when changing either check.
    */
   @Override
   public void verifyCompositionSwComponentType (final ICompositionSwComponentType compositionSwComponentType, final APIOperationStatus status)
   {
      // component
      if ( (compositionSwComponentType.getComponents ().size () < 1) && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED ("component", "CompositionSwComponentType", this.getNearestIdentifiableClassNameAndAsPath (compositionSwComponentType), "1", Integer.toString (compositionSwComponentType.getComponents ().size ())));
   }

   /**
    * The empty override means nothing is reported at the SwConnector level; the subtype methods
    * carry the checks.
    */
   @Override
   public void verifySwConnector (final ISwConnector swConnector, final APIOperationStatus status)
   {
   }

   /**
    * Provider and requester are checked separately, so a connector with both ends invalid gets two
    * RA7 entries.
    */
   @Override
   public void verifyAssemblySwConnector (final IAssemblySwConnector assemblySwConnector, final APIOperationStatus status)
   {
      // provider
      if (assemblySwConnector.isProviderValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("provider", "AssemblySwConnector", this.getNearestIdentifiableClassNameAndAsPath (assemblySwConnector)));

      // requester
      if (assemblySwConnector.isRequesterValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("requester", "AssemblySwConnector", this.getNearestIdentifiableClassNameAndAsPath (assemblySwConnector)));
   }

   /**
    * outerPort reports RA1 while innerPort reports RA7. Swapping the codes would change what
    * callers see for each end.
    */
   @Override
   public void verifyDelegationSwConnector (final IDelegationSwConnector delegationSwConnector, final APIOperationStatus status)
   {
      // outerPort
      if (delegationSwConnector.isOuterPortValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("outerPort", "DelegationSwConnector", this.getNearestIdentifiableClassNameAndAsPath (delegationSwConnector)));

      // innerPort
      if (delegationSwConnector.isInnerPortValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("innerPort", "DelegationSwConnector", this.getNearestIdentifiableClassNameAndAsPath (delegationSwConnector)));
   }

   /**
    * An invalid type is reported as RA1.
    */
   @Override
   public void verifySwComponentPrototype (final ISwComponentPrototype swComponentPrototype, final APIOperationStatus status)
   {
      // type
      if (swComponentPrototype.isTypeValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("type", "SwComponentPrototype", this.getNearestIdentifiableClassNameAndAsPath (swComponentPrototype)));
   }

   /**
    * Both references must be valid. targetPPort is checked before contextComponent, and that order
    * fixes the order of the entries added.
    */
   @Override
   public void verifyPPortInCompositionInstanceRef (final IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, final APIOperationStatus status)
   {
      // targetPPort
      if (pPortInCompositionInstanceRef.isTargetPPortValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("targetPPort", "PPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath (pPortInCompositionInstanceRef)));

      // contextComponent
      if (pPortInCompositionInstanceRef.isContextComponentValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("contextComponent", "PPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath (pPortInCompositionInstanceRef)));
   }

   /**
    * Here contextComponent is checked before the target port, the reverse of the P-port variant.
    * Entries are added in that order.
    */
   @Override
   public void verifyRPortInCompositionInstanceRef (final IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, final APIOperationStatus status)
   {
      // contextComponent
      if (rPortInCompositionInstanceRef.isContextComponentValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("contextComponent", "RPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath (rPortInCompositionInstanceRef)));

      // targetRPort
      if (rPortInCompositionInstanceRef.isTargetRPortValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("targetRPort", "RPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath (rPortInCompositionInstanceRef)));
   }

   /**
    * An invalid targetComponent is reported as RA1.
    */
   @Override
   public void verifyComponentInCompositionInstanceRef (final IComponentInCompositionInstanceRef componentInCompositionInstanceRef, final APIOperationStatus status)
   {
      // targetComponent
      if (componentInCompositionInstanceRef.isTargetComponentValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("targetComponent", "ComponentInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath (componentInCompositionInstanceRef)));
   }

   /**
    * The empty override means nothing is reported for PortInCompositionTypeInstanceRef.
    */
   @Override
   public void verifyPortInCompositionTypeInstanceRef (final IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, final APIOperationStatus status)
   {
   }

   /**
    * An invalid nvRamBlockElement is reported as RA7.
    */
   @Override
   public void verifyNvBlockDataMapping (final INvBlockDataMapping nvBlockDataMapping, final APIOperationStatus status)
   {
      // nvRamBlockElement
      if (nvBlockDataMapping.isNvRamBlockElementValid () == false && status != null)
         status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("nvRamBlockElement", "NvBlockDataMapping", this.getNearestIdentifiableClassNameAndAsPath (nvBlockDataMapping)));
   }
}
