package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCapabilityElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDltUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IVariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

/**
 * Each verify method here runs its element's validity checks in order and adds one status entry
 * for each check that fails. No check returns early, so one element can add several entries, in
 * the order the checks appear below. A null element throws NullPointerException at its first
 * predicate call. A null status still runs every predicate but records nothing.
 */
public class AutosarVerifier42_13 extends AbstractVerifier {
 
	/**
	  * Verifies one specified EndToEndDescription object.
	  * @param endToEndDescription EndToEndDescription which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
	    // The element's own predicate decides validity. This method only turns a false result into
	    // a status entry.
	    if(!endToEndDescription.isCategoryValid())
	    {
	      // A null status means the failure is dropped silently. The method returns void, so the
	      // caller has no other way to learn that the category was invalid.
	      if(status!=null)
	       {
	          // The path lookup sits inside the null check, so it is only computed when there is a
	          // status to receive the entry. The first argument is the attribute name and the
	          // second the element class name.
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified EndToEndProtectionSet object.
	  * @param endToEndProtectionSet EndToEndProtectionSet which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified EndToEndProtection object.
	  * @param endToEndProtection EndToEndProtection which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
	    // This is the only check in the class reported through RA7. The attribute name and class
	    // name strings must stay in step with the checked attribute and element type, because the
	    // entry carries these literals, not values read from the element.
	    if(!endToEndProtection.isEndToEndProfileValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified EndToEndProtectionVariablePrototype object.
	  * @param endToEndProtectionVariablePrototype EndToEndProtectionVariablePrototype which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified ExternalTriggeringPointIdent object.
	  * @param externalTriggeringPointIdent ExternalTriggeringPointIdent which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified ModeAccessPointIdent object.
	  * @param modeAccessPointIdent ModeAccessPointIdent which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified DataPrototypeGroup object.
	  * @param dataPrototypeGroup DataPrototypeGroup which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified RunnableEntityGroup object.
	  * @param runnableEntityGroup RunnableEntityGroup which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified ConsistencyNeeds object.
	  * @param consistencyNeeds ConsistencyNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified InnerDataPrototypeGroupInCompositionInstanceRef object.
	  * @param innerDataPrototypeGroupInCompositionInstanceRef InnerDataPrototypeGroupInCompositionInstanceRef which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status) {
	    // The target check and the context count check are independent. A reference with an
	    // invalid target and no context prototypes gets two entries, target first.
	    if(!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
	       }
	      
	    }
	    // Only a lower bound of one context prototype is enforced. Two, five or any larger count
	    // passes without an entry.
	    if(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)
	    {
	      if(status!=null)
	       {
	          // RA2A takes the required minimum and the actual count as strings, so an empty list
	          // reports "1" and "0". The list size is read again here rather than reused from the
	          // condition, so the message shows the count at reporting time.
	          status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef) , "1" , Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified InnerRunnableEntityGroupInCompositionInstanceRef object.
	  * @param innerRunnableEntityGroupInCompositionInstanceRef InnerRunnableEntityGroupInCompositionInstanceRef which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status) {
	    // Target and context checks are independent, as in the other instance-reference methods,
	    // so up to two entries per reference.
	    if(!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
	       }
	      
	    }
	    // Minimum of one context prototype. The actual count goes into the entry as text.
	    if(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef) , "1" , Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified RunnableEntityInCompositionInstanceRef object.
	  * @param runnableEntityInCompositionInstanceRef RunnableEntityInCompositionInstanceRef which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status) {
	    // The target check does not stop the context count check below, so a reference failing
	    // both adds two entries.
	    if(!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
	       }
	      
	    }
	    // Only an empty context list fails. The entry reports "1" as the minimum and the actual
	    // size.
	    if(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef) , "1" , Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified VariableDataPrototypeInCompositionInstanceRef object.
	  * @param variableDataPrototypeInCompositionInstanceRef VariableDataPrototypeInCompositionInstanceRef which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus status) {
	    // First of three checks on this reference. Its failure does not prevent the count and port
	    // checks from running.
	    if(!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
	       }
	      
	    }
	    // Same lower bound of one as the other instance-reference methods. Only an empty list
	    // fails.
	    if(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size()<1)
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef) , "1" , Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
	       }
	      
	    }
	    // This port check runs whatever the earlier checks found, so one reference can add up to
	    // three entries, in target, count, port order.
	    if(!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified DataFilter object.
	  * @param dataFilter DataFilter which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
	    // Single check on the filter type. A passing filter adds nothing to the status.
	    if(!dataFilter.isDataFilterTypeValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(dataFilter)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified ExclusiveArea object.
	  * @param exclusiveArea ExclusiveArea which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified ExecutableEntity object.
	  * @param executableEntity ExecutableEntity which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
	    // Only the minimum start interval is checked here. It is reported under the attribute name
	    // "minimumStartInterval" and the class name "ExecutableEntity".
	    if(!executableEntity.isMinimumStartIntervalValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified InternalBehavior object.
	  * @param internalBehavior InternalBehavior which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified AbstractEvent object.
	  * @param abstractEvent AbstractEvent which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified ExecutableEntityActivationReason object.
	  * @param executableEntityActivationReason ExecutableEntityActivationReason which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status) {
	    // Only the bit position is checked. A valid value adds no entry.
	    if(!executableEntityActivationReason.isBitPositionValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified ExclusiveAreaNestingOrder object.
	  * @param exclusiveAreaNestingOrder ExclusiveAreaNestingOrder which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified ComMgrUserNeeds object.
	  * @param comMgrUserNeeds ComMgrUserNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status) {
	    // Single check. The attribute string must match the checked attribute for the entry to
	    // name the right field.
	    if(!comMgrUserNeeds.isMaxCommModeValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified ServiceNeeds object.
	  * @param serviceNeeds ServiceNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified DiagnosticEventNeeds object.
	  * @param diagnosticEventNeeds DiagnosticEventNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified EcuStateMgrUserNeeds object.
	  * @param ecuStateMgrUserNeeds EcuStateMgrUserNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified FunctionInhibitionNeeds object.
	  * @param functionInhibitionNeeds FunctionInhibitionNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified NvBlockNeeds object.
	  * @param nvBlockNeeds NvBlockNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified ObdControlServiceNeeds object.
	  * @param obdControlServiceNeeds ObdControlServiceNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds, APIOperationStatus status) {
	    // Reported under the same attribute string, "testId", as the monitor service check.
	    // Entries from the two are told apart only by the class name and path.
	    if(!obdControlServiceNeeds.isTestIdValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdControlServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdControlServiceNeeds)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified ObdInfoServiceNeeds object.
	  * @param obdInfoServiceNeeds ObdInfoServiceNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, APIOperationStatus status) {
	    // Single check on the info type. A null status drops the failure with no other signal to
	    // the caller.
	    if(!obdInfoServiceNeeds.isInfoTypeValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("infoType", "ObdInfoServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdInfoServiceNeeds)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified ObdMonitorServiceNeeds object.
	  * @param obdMonitorServiceNeeds ObdMonitorServiceNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is needed
	  */
	 @Override
	 public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, APIOperationStatus status) {
	    // Three independent checks. One element can add up to three entries, test id first, then
	    // unit and scaling id, then on-board monitor id.
	    if(!obdMonitorServiceNeeds.isTestIdValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
	       }
	      
	    }
	    // Reached whatever the test id check found. The attribute string differs from the method
	    // name only in the prefix and casing.
	    if(!obdMonitorServiceNeeds.isUnitAndScalingIdValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unitAndScalingId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
	       }
	      
	    }
	    // Reported with its own attribute name, so the entry identifies which of the three
	    // attributes failed.
	    if(!obdMonitorServiceNeeds.isOnBoardMonitorIdValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("onBoardMonitorId", "ObdMonitorServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdMonitorServiceNeeds)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified ObdPidServiceNeeds object.
	  * @param obdPidServiceNeeds ObdPidServiceNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is need
	  */
	 @Override
	 public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, APIOperationStatus status) {
	    // Two independent checks. A failure here still lets the standard check run and report.
	    if(!obdPidServiceNeeds.isParameterIdValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("parameterId", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
	       }
	      
	    }
	    // Both entries for this element share the same class name and path. Only the attribute
	    // string tells them apart.
	    if(!obdPidServiceNeeds.isStandardValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("standard", "ObdPidServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdPidServiceNeeds)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified ObdRatioServiceNeeds object.
	  * @param obdRatioServiceNeeds ObdRatioServiceNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is need
	  */
	 @Override
	 public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, APIOperationStatus status) {
	    // Three checks in a fixed order. An element failing all three adds three entries, the last
	    // through a different factory.
	    if(!obdRatioServiceNeeds.isIumprGroupValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("iumprGroup", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
	       }
	      
	    }
	    // Runs even if the group check failed. The entry names only this attribute.
	    if(!obdRatioServiceNeeds.isConnectionTypeValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("connectionType", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
	       }
	      
	    }
	    // Unlike the two checks above it, this one reports through RA1, the factory the
	    // instance-reference methods use for their target checks. Changing the factory changes
	    // which entry type callers see for this attribute.
	    if(!obdRatioServiceNeeds.isRateBasedMonitoredEventValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rateBasedMonitoredEvent", "ObdRatioServiceNeeds", getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified SupervisedEntityNeeds object.
	  * @param supervisedEntityNeeds SupervisedEntityNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is need
	  */
	 @Override
	 public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, APIOperationStatus status) {
	    // Six independent checks follow. An element failing all of them adds six entries, one per
	    // attribute, in the order written, and one failure does not hide the others.
	    if(!supervisedEntityNeeds.isActivateAtStartValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activateAtStart", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
	       }
	      
	    }
	    // Runs even when the previous check failed, so entries for several bad attributes
	    // accumulate on one element.
	    if(!supervisedEntityNeeds.isEnableDeactivationValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableDeactivation", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
	       }
	      
	    }
	    // The three alive-cycle checks each test one attribute on its own. No relation between the
	    // expected, minimum and maximum values is checked here.
	    if(!supervisedEntityNeeds.isExpectedAliveCycleValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
	       }
	      
	    }
	    if(!supervisedEntityNeeds.isMinAliveCycleValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
	       }
	      
	    }
	    if(!supervisedEntityNeeds.isMaxAliveCycleValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxAliveCycle", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
	       }
	      
	    }
	    // Last check for this element. An element that passes all six adds nothing to the status.
	    if(!supervisedEntityNeeds.isToleratedFailedCyclesValid())
	    {
	      if(status!=null)
	       {
	          status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("toleratedFailedCycles", "SupervisedEntityNeeds", getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
	       }
	      
	    }
	 }
	 
	 /**
	  * Verifies one specified CryptoServiceNeeds object.
	  * @param cryptoServiceNeeds CryptoServiceNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is need
	  */
	 @Override
	 public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified DiagEventDebounceAlgorithm object.
	  * @param diagEventDebounceAlgorithm DiagEventDebounceAlgorithm which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is need
	  */
	 @Override
	 public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified DiagnosticEventManagerNeeds object.
	  * @param diagnosticEventManagerNeeds DiagnosticEventManagerNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is need
	  */
	 @Override
	 public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified DiagnosticCapabilityElement object.
	  * @param diagnosticCapabilityElement DiagnosticCapabilityElement which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is need
	  */
	 @Override
	 public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement diagnosticCapabilityElement, APIOperationStatus status) {
	 
	 }
	 
	 /**
	  * Verifies one specified DltUserNeeds object.
	  * @param dltUserNeeds DltUserNeeds which has to be verified
	  * @param status this parameter is used to handle error messages - null can be passed, if no error feedback is need
	  */
	 @Override
	 public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds, APIOperationStatus status) {
	 
	 }
}
