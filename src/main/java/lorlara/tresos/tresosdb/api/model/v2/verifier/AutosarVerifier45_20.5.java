package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationRTEEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationTimingEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IPassThroughSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerDataPrototypeGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerRunnableEntityGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IRunnableEntityInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;

/*
 * Verifies AUTOSAR model elements. Each override checks validity flags and
 * adds failure statuses to the operation status.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {

    /**
     * Each check is independent and none returns early, so one access count can add both the value
     * failure and the accessPoint failure, in that order.
     */
    @Override
    public void verifyAccessCount( IAccessCount accessCount, APIOperationStatus status){

        //Check Value
        if (!accessCount.isValueValid()){
            if( status != null){
                // A null status is accepted: the check still runs, but its failure is dropped. A
                // caller passing null learns nothing from this method. Every guard below follows
                // the same rule.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "AccessCount", getNearestIdentifiableClassNameAndAsPath(accessCount)));
            }
        }

        //Check AccessPoint
        if (!accessCount.isAccessPointValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessPoint", "AccessCount", getNearestIdentifiableClassNameAndAsPath(accessCount)));
            }
        }
    }

    /**
     * A set needs a valid countProfile and a non-empty list of access counts. Both failures can be
     * reported for the same set.
     */
    @Override
    public void verifyAccessCountSet( IAccessCountSet accessCountSet, APIOperationStatus status){

        //Check CountProfile
        if (!accessCountSet.isCountProfileValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("countProfile", "AccessCountSet", getNearestIdentifiableClassNameAndAsPath(accessCountSet)));
            }
        }

        //Check AccessCount
        if (accessCountSet.getAccessCounts().size() < 1){
            if( status != null){
                // The expected minimum "1" and the actual count are passed as strings. For an
                // empty list the arguments are "1" and "0". The size is read a second time here,
                // so the reported count is the one at reporting time.
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("accessCount", "AccessCountSet", getNearestIdentifiableClassNameAndAsPath(accessCountSet), "1" , Integer.toString(accessCountSet.getAccessCounts().size())));
            }
        }
    }

    /**
     * Adds no status, so an element of this type never fails verification in this class.
     */
    @Override
    public void verifyAbstractAccessPoint( IAbstractAccessPoint abstractAccessPoint, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Adds no status, so a composition type never fails verification in this class.
     */
    @Override
    public void verifyCompositionSwComponentType( ICompositionSwComponentType compositionSwComponentType, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Adds no status, so this verifier never reports a failure for a generic connector.
     */
    @Override
    public void verifySwConnector( ISwConnector swConnector, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Adds no status. Assembly connectors are never rejected here, unlike delegation and
     * pass-through connectors.
     */
    @Override
    public void verifyAssemblySwConnector( IAssemblySwConnector assemblySwConnector, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * The outer and inner port are checked separately, and their failures use different codes: RA1
     * for outerPort and RA7 for innerPort. Both may be reported for one connector.
     */
    @Override
    public void verifyDelegationSwConnector( IDelegationSwConnector delegationSwConnector, APIOperationStatus status){

        //Check OuterPort
        if (!delegationSwConnector.isOuterPortValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
            }
        }

        //Check InnerPort
        if (!delegationSwConnector.isInnerPortValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
            }
        }
    }

    /**
     * Only the type reference is checked. A prototype with a valid type adds nothing to the
     * status.
     */
    @Override
    public void verifySwComponentPrototype( ISwComponentPrototype swComponentPrototype, APIOperationStatus status){

        //Check Type
        if (!swComponentPrototype.isTypeValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
            }
        }
    }

    /**
     * shortLabel is reported with AA3 and refinedEvent with RA7. Both may appear for the same
     * props element.
     */
    @Override
    public void verifyInstantiationRTEEventProps( IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus status){

        //Check ShortLabel
        if (!instantiationRTEEventProps.isShortLabelValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
            }
        }

        //Check RefinedEvent
        if (!instantiationRTEEventProps.isRefinedEventValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
            }
        }
    }

    /**
     * Only the period is checked, reported with AA3.
     */
    @Override
    public void verifyInstantiationTimingEventProps( IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus status){

        //Check Period
        if (!instantiationTimingEventProps.isPeriodValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "InstantiationTimingEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
            }
        }
    }

    /**
     * The provided and required outer ports are checked separately. A connector missing both gets
     * two RA1 entries, provided first.
     */
    @Override
    public void verifyPassThroughSwConnector( IPassThroughSwConnector passThroughSwConnector, APIOperationStatus status){

        //Check ProvidedOuterPort
        if (!passThroughSwConnector.isProvidedOuterPortValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
            }
        }

        //Check RequiredOuterPort
        if (!passThroughSwConnector.isRequiredOuterPortValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
            }
        }
    }

    /**
     * The target port is checked before the context component, so statuses appear in that order.
     */
    @Override
    public void verifyPPortInCompositionInstanceRef( IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status){

        //Check TargetPPort
        if (!pPortInCompositionInstanceRef.isTargetPPortValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
            }
        }

        //Check ContextComponent
        if (!pPortInCompositionInstanceRef.isContextComponentValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
            }
        }
    }

    /**
     * Here the context component is checked before the target port, the reverse of the P-port
     * reference above. Statuses appear in this order.
     */
    @Override
    public void verifyRPortInCompositionInstanceRef( IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus status){

        //Check ContextComponent
        if (!rPortInCompositionInstanceRef.isContextComponentValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
            }
        }

        //Check TargetRPort
        if (!rPortInCompositionInstanceRef.isTargetRPortValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
            }
        }
    }

    /**
     * Only the target component is checked.
     */
    @Override
    public void verifyComponentInCompositionInstanceRef( IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status){

        //Check TargetComponent
        if (!componentInCompositionInstanceRef.isTargetComponentValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
            }
        }
    }

    /**
     * Adds no status, so this reference type never fails verification in this class.
     */
    @Override
    public void verifyPortInCompositionTypeInstanceRef( IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * At least one context component prototype is required, and the target event must be valid.
     * The count failure is added before the target failure.
     */
    @Override
    public void verifyInstanceEventInCompositionInstanceRef( IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus status){

        //Check ContextComponentPrototype
        if (instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() < 1){
            if( status != null){
                // Count failures in instance references use RA2A, not RA9A as in the set and
                // descriptor checks. The arguments stay the same: minimum "1", then the actual
                // size, so an empty list gives "1" and "0".
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef), "1" , Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
            }
        }

        //Check TargetEvent
        if (!instanceEventInCompositionInstanceRef.isTargetEventValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
            }
        }
    }

    /**
     * Only the NV RAM block element is checked, reported with RA7.
     */
    @Override
    public void verifyNvBlockDataMapping( INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status){

        //Check NvRamBlockElement
        if (!nvBlockDataMapping.isNvRamBlockElementValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping", getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
            }
        }
    }

    /**
     * Three checks run in a fixed order: nvBlockNeeds, then the data mapping count, then ramBlock.
     * A descriptor can collect all three failures at once.
     */
    @Override
    public void verifyNvBlockDescriptor( INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status){

        //Check NvBlockNeeds
        if (!nvBlockDescriptor.isNvBlockNeedsValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
            }
        }

        //Check NvBlockDataMapping
        if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1){
            if( status != null){
                // At least one data mapping is required. For an empty list the arguments are "1"
                // and "0".
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1" , Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
            }
        }

        //Check RamBlock
        if (!nvBlockDescriptor.isRamBlockValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
            }
        }
    }

    /**
     * role is reported with AA3 and the mode switch event with RA1. Both may be added for one
     * activity.
     */
    @Override
    public void verifyModeSwitchEventTriggeredActivity( IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity, APIOperationStatus status){

        //Check Role
        if (!modeSwitchEventTriggeredActivity.isRoleValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "ModeSwitchEventTriggeredActivity", getNearestIdentifiableClassNameAndAsPath(modeSwitchEventTriggeredActivity)));
            }
        }

        //Check SwcModeSwitchEvent
        if (!modeSwitchEventTriggeredActivity.isSwcModeSwitchEventValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcModeSwitchEvent", "ModeSwitchEventTriggeredActivity", getNearestIdentifiableClassNameAndAsPath(modeSwitchEventTriggeredActivity)));
            }
        }
    }

    /**
     * Adds no status, so a bulk descriptor never fails verification in this class.
     */
    @Override
    public void verifyBulkNvDataDescriptor( IBulkNvDataDescriptor bulkNvDataDescriptor, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Only the category is checked, reported with AA3.
     */
    @Override
    public void verifyEndToEndDescription( IEndToEndDescription endToEndDescription, APIOperationStatus status){

        //Check Category
        if (!endToEndDescription.isCategoryValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
            }
        }
    }

    /**
     * Adds no status, so a protection set never fails verification in this class, even when it is
     * empty.
     */
    @Override
    public void verifyEndToEndProtectionSet( IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Only the end-to-end profile reference is checked, reported with RA7.
     */
    @Override
    public void verifyEndToEndProtection( IEndToEndProtection endToEndProtection, APIOperationStatus status){

        //Check EndToEndProfile
        if (!endToEndProtection.isEndToEndProfileValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
            }
        }
    }

    /**
     * Adds no status, so this element never fails verification in this class.
     */
    @Override
    public void verifyEndToEndProtectionVariablePrototype( IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Adds no status, so this element never fails verification in this class.
     */
    @Override
    public void verifyExternalTriggeringPointIdent( IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Adds no status, so this element never fails verification in this class.
     */
    @Override
    public void verifyModeAccessPointIdent( IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Adds no status. Groups are never checked for content here, only through the instance
     * references below.
     */
    @Override
    public void verifyDataPrototypeGroup( IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Adds no status, so this group never fails verification in this class.
     */
    @Override
    public void verifyRunnableEntityGroup( IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * Adds no status, so consistency needs never fail verification in this class.
     */
    @Override
    public void verifyConsistencyNeeds( IConsistencyNeeds consistencyNeeds, APIOperationStatus status){
        /*nothing additional to check*/
    }

    /**
     * The target group is checked before the context prototype count, the reverse of the instance
     * event reference above. Both failures may be added.
     */
    @Override
    public void verifyInnerDataPrototypeGroupInCompositionInstanceRef( IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status){

        //Check TargetDataPrototypeGroup
        if (!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
            }
        }

        //Check ContextSwComponentPrototype
        if (innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1){
            if( status != null){
                // An empty context list gives the arguments "1" and "0".
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), "1" , Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
            }
        }
    }

    /**
     * Same two checks as the data prototype group reference: the target first, then at least one
     * context prototype.
     */
    @Override
    public void verifyInnerRunnableEntityGroupInCompositionInstanceRef( IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status){

        //Check TargetRunnableEntityGroup
        if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
            }
        }

        //Check ContextSwComponentPrototype
        if (innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), "1" , Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
            }
        }
    }

    /**
     * The target runnable is checked first, then at least one context prototype is required. An
     * empty list reports "1" and "0".
     */
    @Override
    public void verifyRunnableEntityInCompositionInstanceRef( IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status){

        //Check TargetRunnableEntity
        if (!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid()){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
            }
        }

        //Check ContextSwComponentPrototype
        if (runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1){
            if( status != null){
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), "1" , Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
            }
        }
    }
}
