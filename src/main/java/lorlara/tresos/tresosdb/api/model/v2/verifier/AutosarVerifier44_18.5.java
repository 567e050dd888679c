package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArParameterInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

/**
 * Verifier whose methods each check one kind of model element and add one status entry per failed
 * property. A null status still runs every property check but records nothing, and a null element
 * fails at its first property call. Methods with an empty body accept every element of their kind
 * and add no entry.
 */
public class AutosarVerifier44_18 extends AbstractVerifier
{

	/////////////////////////////////////////////
	// RTEEvent
	/////////////////////////////////////////////
	@Override
	public void verifyWaitPoint(IWaitPoint element, APIOperationStatus status) {
		boolean isValid = true; 
		
		
		// The timeout and trigger checks are independent and there is no early return. An element
		// failing both gets two entries, the timeout entry first.
		isValid = element.isTimeoutValid();
		// Each entry carries the property name, the element kind and the path from
		// getNearestIdentifiableClassNameAndAsPath. The code differs per property (AA3 for
		// timeout, RA1 for trigger), so keep each code paired with its property when editing.
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout" , "WaitPoint", getNearestIdentifiableClassNameAndAsPath(element)));
			
		
		isValid = element.isTriggerValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger" , "WaitPoint", getNearestIdentifiableClassNameAndAsPath(element)));
	  }
	

	/**
	 * No property is checked for the generic event, so it never adds an entry.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent element, APIOperationStatus status) {
	  }
	 

	@Override
	public void verifyBackgroundEvent(IBackgroundEvent element, APIOperationStatus status) {
	  }
	 

	@Override
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent element, APIOperationStatus status) {
		boolean isValid = true; 
		
		
		// Only the event source is checked. A failure adds an RA1 entry.
		isValid = element.isEventSourceValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource" , "DataWriteCompletedEvent", getNearestIdentifiableClassNameAndAsPath(element)));
	  }
	 

	@Override
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent element, APIOperationStatus status) {
	  }
	 

	@Override
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent element, APIOperationStatus status) {
		boolean isValid = true; 
		
		
		// Only the event source is checked. A failure adds an RA1 entry.
		isValid = element.isEventSourceValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource" , "InternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(element)));
	  }
	 

	@Override
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent element, APIOperationStatus status) {
		boolean isValid = true; 
		
		
		// Activation is checked before the mode count, and a failure here does not skip the count
		// check.
		isValid = element.isActivationValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation" , "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(element)));
		
		
		// An event may reference 1 or 2 modes, both bounds inclusive. With 0 or 3 references, one
		// entry is added with bounds "1" and "2" and the actual count "0" or "3". The count is
		// read even when status is null.
		int modeRefs = element.getModes().size();
		if((modeRefs > 2 || modeRefs < 1) && status != null)
		{
			// The actual count in the entry comes from a second getModes() call, not from
			// modeRefs. The two match as long as the list does not change between the calls.
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
					"mode",
					"SwcModeSwitchEvent",
					getNearestIdentifiableClassNameAndAsPath(element),
					"1",
					"2",
					Integer.toString(element.getModes().size())));
		}
	  }
	 

	@Override
	public void verifyInitEvent(IInitEvent element, APIOperationStatus status) {
	  }
	 
	
	@Override
	public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent element, APIOperationStatus status) {
		boolean isValid = true; 
		
		
		// Only the mode group is checked. A failure adds an RA7 entry.
		isValid = element.isModeGroupValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup" , "SwcModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	 

	@Override
	public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent element, APIOperationStatus status) {
	  }
	 
	


	/////////////////////////////////////////////
	// ModeSwitchPoint
	/////////////////////////////////////////////
	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint element, APIOperationStatus status) {
		//NO isValid
	  }
	

	
	/////////////////////////////////////////////
	// ModeAccessPoint
	/////////////////////////////////////////////
	@Override
	public void verifyModeAccessPoint(IModeAccessPoint element, APIOperationStatus status) {
		//NO isValid
	  }






	/////////////////////////////////////////////
	// IncludedModeDeclarationGroupSet
	/////////////////////////////////////////////
	/**
	 * Multiplicity:RA*:1..*
	 */
	@Override
	public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet element, APIOperationStatus status) {
		
		
		// An empty group list is the only failure here. It adds one RA2A entry with minimum "1"
		// and actual "0", and any non-empty list passes.
		if((element.getModeDeclarationGroups().size() < 1) && (status!=null))
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"modeDeclarationGroup",
					"IncludedModeDeclarationGroupSet" ,
					getNearestIdentifiableClassNameAndAsPath(element) ,
					"1",
					Integer.toString(element.getModeDeclarationGroups().size())));
	  }
	
	


	/***********************
	 * 
	 * Server-Call
	 * 
	 **********************/
	@Override
	public void verifyServerCallPoint(IServerCallPoint element, APIOperationStatus status) {
		boolean isValid = true; 
		
		
		// Only the timeout is checked, with AA3, the same code the wait point uses for its
		// timeout.
		isValid = element.isTimeoutValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout" , "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/***********************
	 * 
	 * Synchronous-Server-Call
	 * 
	 **********************/
	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint element, APIOperationStatus status) {
		//NO isValid
	}
	
	/***********************
	 * 
	 * Asynchronous-Server-Call
	 * 
	 **********************/
	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint element, APIOperationStatus status) {
		//NO isValid
	}
	
	/***********************
	 * 
	 * Asynchronous-Server-Call-Result
	 * 
	 **********************/
	@Override
	public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint element, APIOperationStatus status) {
		boolean isValid = true; 
		
		
		// The result point is checked only for its call point reference. A failure adds an RA1
		// entry.
		isValid = element.isAsynchronousServerCallPointValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint" , "AsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/***********************
	 * 
	 * ArVariableInImplementationDataInstanceRef 
	 * 
	 **********************/
	@Override
	public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef element, APIOperationStatus status)
	{
		boolean isValid = true; 
		
		
		// Only the target data prototype is checked. A failure adds an RA1 entry.
		isValid = element.isTargetDataPrototypeValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype" , "ArVariableInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/***********************
	 * 
	 * AUTOSAR Parameter-Ref 
	 * 
	 **********************/
	@Override
	public void verifyAutosarParameterRef(IAutosarParameterRef element, APIOperationStatus status) {
		//NO isValid
	}
	
	/***********************
	 * 
	 * ParameterAccess 
	 * 
	 **********************/
	@Override
	public void verifyParameterAccess(IParameterAccess element, APIOperationStatus status)
	{
		boolean isValid = true; 
		
		
		// Only the accessed parameter is checked. A failure adds an RA7 entry, where the instance
		// refs above use RA1 for their target.
		isValid = element.isAccessedParameterValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter" , "ParameterAccess", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/***********************
	 * 
	 * AUTOSAR Variable-Ref 
	 * 
	 **********************/
	@Override
	public void verifyAutosarVariableRef(IAutosarVariableRef element, APIOperationStatus status) {
		//NO isValid
	}
	
	/***********************
	 * 
	 * VariableAccess 
	 * 
	 **********************/
	@Override
	public void verifyVariableAccess(IVariableAccess element, APIOperationStatus status)
	{
		boolean isValid = true; 
		
		
		// Only the accessed variable is checked. A failure adds an RA7 entry, matching the
		// parameter access check.
		isValid = element.isAccessedVariableValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable" , "VariableAccess", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/***********************
	 * 
	 * ArParameterInImplementationDataInstanceRef 
	 * 
	 **********************/
	@Override
	public void verifyArParameterInImplementationDataInstanceRef(IArParameterInImplementationDataInstanceRef element, APIOperationStatus status)
	{
		boolean isValid = true; 
		
		
		// This mirrors the variable instance ref check: target data prototype only, with RA1 on
		// failure.
		isValid = element.isTargetDataPrototypeValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype" , "ArParameterInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/***********************
	 * 
	 * VariableInAtomicSWCTypeInstanceRef 
	 * 
	 **********************/
	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef element, APIOperationStatus status)
	{
		//NO isValid
	}
	
	/***********************
	 * 
	 * ParameterInAtomicSWCTypeInstanceRef 
	 * 
	 **********************/
	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef element, APIOperationStatus status)
	{
		//NO isValid
	}
	
	/***********************
	 * 
	 * SwcServiceDependency 
	 * 
	 **********************/
	@Override
	public void verifySwcServiceDependency(ISwcServiceDependency element, APIOperationStatus status)
	{
		boolean isValid = true; 
		
		
		// Only the service needs are checked. A failure adds an RA7 entry.
		isValid = element.isServiceNeedsValid();
		if ( !isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds" , "SwcServiceDependency", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	
	/***********************
	 * 
	 * RoleBasedPortAssignment 
	 * 
	 **********************/
	@Override
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment element, APIOperationStatus status)
	{
		boolean isValid = true; 
	
		// Role and port are checked independently. Both failures are recorded, role (AA3) first
		// and port (RA1) second.
		isValid = element.isRoleValid();
		if(!isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(element)));
		
		isValid = element.isPortPrototypeValid();
		if(!isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/***********************
	 * 
	 * RoleBasedDataTypeAssignment 
	 * 
	 **********************/
	@Override
	public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment element, APIOperationStatus status)
	{
		boolean isValid = true; 
	
		// Role and data type are checked independently. Both failures are recorded, role (AA3)
		// first and data type (RA1) second.
		isValid = element.isRoleValid();
		if(!isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(element)));
		
		isValid = element.isUsedImplementationDataTypeValid();
		if(!isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("usedImplementationDataType", "RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/**
	 * PerInstanceMemory
	 */
	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory element, APIOperationStatus status) 
	{
		boolean isValid = true;
	
		// Both the type definition and the type are checked with AA3. Two failures give two
		// entries, the type definition first.
		isValid = element.isTypeDefinitionValid();
		if(!isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(element)));
		
		isValid = element.isTypeValid();
		if(!isValid && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	/**
     * InternalTriggeringPoint
     */
    @Override
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint element, APIOperationStatus status) 
    {
    }
	
	/**
     * ExternalTriggeringPoint
     */
	@Override
	public void verifyExternalTriggeringPoint(IExternalTriggeringPoint element, APIOperationStatus status) 
	{
	}

	/**
     * VariationPointProxy
     */
	@Override
	public void verifyVariationPointProxy(IVariationPointProxy element, APIOperationStatus status) 
	{
		// NO isValid available 
	}
	
	//////////////////////////////////////////////
	// InstantiationDataDefProps
	//////////////////////////////////////////////
	@Override
	public void verifyInstantiationDataDefProps(IInstantiationDataDefProps element, APIOperationStatus status)
	{
		boolean isValid = true; 
		
		
		
		// Only the data def props are checked. A failure adds an RA7 entry.
		isValid = element.isSwDataDefPropsValid();
		if ( !isValid && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps" , "InstantiationDataDefProps", getNearestIdentifiableClassNameAndAsPath(element)));
		
	}

	

	//////////////////////////////////////////////
	// IncludedDataTypeSet
	//////////////////////////////////////////////
	/*
	 * Multiplicity:RA*:1..*
	 */
	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet element, APIOperationStatus status)
	{
		
		// An empty data type list is the only failure here. It adds one RA2A entry with minimum
		// "1" and actual "0", and any non-empty list passes.
		if((element.getDataTypes().size() < 1) && (status!=null))
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"dataType",
					"IncludedDataTypeSet" ,
					getNearestIdentifiableClassNameAndAsPath(element) ,
					"1",
					Integer.toString(element.getDataTypes().size())));
	}
	
	
	/*****************
	 * 
	 * RunnableEntityArgument
	 * 
	 *****************/
	@Override
	public void verifyRunnableEntityArgument(IRunnableEntityArgument element, APIOperationStatus status)
	{
		boolean isValid = true;
		
		// Only the symbol is checked. A failure adds an AA3 entry.
		isValid = element.isSymbolValid();
		if(!isValid && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol","RunnableEntityArgument",getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	
	/**
	 * AccessCount
	 */
	@Override
	public void verifyAccessCount(IAccessCount element, APIOperationStatus status)
	{
		boolean isValid = true;
		
		// Value and access point are checked independently. Both failures are recorded, value
		// (AA3) first and access point (RA1) second.
		isValid = element.isValueValid();
		if(!isValid && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value","AccessCount",getNearestIdentifiableClassNameAndAsPath(element)));
		
		isValid = element.isAccessPointValid();
		if(!isValid && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessPoint","AccessCount",getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
	
	/**
	 * AccessCountSet
	 */
	/**
	 * RA*:1..*
	 */
	@Override
	public void verifyAccessCountSet(IAccessCountSet element, APIOperationStatus status)
	{
		boolean isValid = true;
		
		// The count profile is checked before the count list, so when both fail its AA3 entry
		// comes first.
		isValid = element.isCountProfileValid();
		if(!isValid && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("countProfile","AccessCountSet",getNearestIdentifiableClassNameAndAsPath(element)));
		
		// At least one access count is required. An empty set adds an RA9A entry with minimum "1"
		// and actual "0", and this runs even if the count profile already failed.
		int accessCounts = element.getAccessCounts().size();
		if((accessCounts < 1) && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"accessCount",
					"AccessCountSet",
					getNearestIdentifiableClassNameAndAsPath(element),
					"1",
					Integer.toString(element.getAccessCounts().size())));
		}
	}
	
	
	/**
	 * AbstractAccessPoint
	 */
	@Override
	public void verifyAbstractAccessPoint(IAbstractAccessPoint element, APIOperationStatus status)
	{
	}

	/**
	 * CompositionSWC
	 */
	@Override
	public void verifyCompositionSwComponentType(ICompositionSwComponentType csct, APIOperationStatus status) {
	}
	
	/**
	 * SwConnector
	 */
	@Override
	public void verifySwConnector(ISwConnector sc, APIOperationStatus status) 
	{
	}

	/**
	 * IAssemblySwConnector
	 */
	@Override
	public void verifyAssemblySwConnector(IAssemblySwConnector element, APIOperationStatus status) 
	{
	}
	
	/**
	 * IDelegationSwConnector
	 */
	@Override
	public void verifyDelegationSwConnector(IDelegationSwConnector element, APIOperationStatus status) 
	{
		boolean isValid = true;
		
		// Outer and inner port use different codes, RA1 for the outer and RA7 for the inner. Both
		// failures are recorded, outer first.
		isValid = element.isOuterPortValid();
		if(!isValid && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort","DelegationSwConnector",getNearestIdentifiableClassNameAndAsPath(element)));
		
		isValid = element.isInnerPortValid();
		if(!isValid && status!=null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort","DelegationSwConnector",getNearestIdentifiableClassNameAndAsPath(element)));
	}
	
        
}
