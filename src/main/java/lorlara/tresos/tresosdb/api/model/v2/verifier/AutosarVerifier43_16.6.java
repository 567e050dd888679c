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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;

/**
 * Per-element verification for this model variant. Each verify method reads validity flags and
 * list sizes from the element and records one status for each failed check. It never throws and
 * never stops at the first failure, so an element with several faults reports them all, in the
 * order the checks appear.
 */
public class AutosarVerifier43_16 extends AbstractVerifier {

/**
 * No checks for this element type here, so every such element passes whatever its content.
 */
@Override
public void verifyAbstractAccessPoint(IAbstractAccessPoint v,APIOperationStatus operationStatus) {
}

/**
 * The two checks are independent. A bad value together with a bad access point gives two statuses.
 */
@Override
public void verifyAccessCount(IAccessCount v,APIOperationStatus operationStatus) {
		
	//verify member value
  if (!v.isValueValid()) {   
    // A null status object is allowed. The checks still run but their outcome is dropped, so a
    // caller that needs a verdict must pass one in.
    if (operationStatus!=null) { 
      // The member name and element type name are string literals and must be kept in step with
      // the member being checked. Together with the nearest identifiable path, they are all that
      // locates the fault in the report.
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value","AccessCount",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify member accessPoint
  if (!v.isAccessPointValid()) {   
    if (operationStatus!=null) { 
      // The reference member uses a different failure code from the value member above. The code
      // is chosen per member, so keep each code with its own check when editing.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessPoint","AccessCount",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyAccessCountSet(IAccessCountSet v,APIOperationStatus operationStatus) {
		
	//verify member countProfile
  if (!v.isCountProfileValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("countProfile","AccessCountSet",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }
	
	//verify aggregation accessCount
  if (v.getAccessCounts().size()<1) {   
    // The aggregation must hold at least one entry. An empty list fails, and any non-empty list
    // passes.
    if (operationStatus!=null) { 
      // The expected minimum and the actual count are passed as strings. An empty list reports "1"
      // and "0".
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("accessCount","AccessCountSet",getNearestIdentifiableClassNameAndAsPath(v),"1",Integer.toString(v.getAccessCounts().size())));
    }
  }

}

/**
 * Compositions, plain connectors and assembly connectors get no checks in this verifier and always
 * pass here.
 */
@Override
public void verifyCompositionSwComponentType(ICompositionSwComponentType v,APIOperationStatus operationStatus) {
}

@Override
public void verifySwConnector(ISwConnector v,APIOperationStatus operationStatus) {
}

@Override
public void verifyAssemblySwConnector(IAssemblySwConnector v,APIOperationStatus operationStatus) {
}

@Override
public void verifyDelegationSwConnector(IDelegationSwConnector v,APIOperationStatus operationStatus) {
		
	//verify member outerPort
  if (!v.isOuterPortValid()) {   
    if (operationStatus!=null) { 
      // Each port is checked on its own, so a connector with both ports invalid yields two
      // statuses, outer port first.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort","DelegationSwConnector",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify member innerPort
  if (!v.isInnerPortValid()) {   
    if (operationStatus!=null) { 
      // The inner port is reported with a different code from the outer port, even though both are
      // port references.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort","DelegationSwConnector",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

/**
 * Only the type reference is checked for a prototype.
 */
@Override
public void verifySwComponentPrototype(ISwComponentPrototype v,APIOperationStatus operationStatus) {
		
	//verify member type
  if (!v.isTypeValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type","SwComponentPrototype",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps v,APIOperationStatus operationStatus) {
		
	//verify member shortLabel
  if (!v.isShortLabelValid()) {   
    if (operationStatus!=null) { 
      // The short label and the refined event are checked separately, and each failure adds its
      // own status.
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel","InstantiationRTEEventProps",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify member refinedEvent
  if (!v.isRefinedEventValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent","InstantiationRTEEventProps",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps v,APIOperationStatus operationStatus) {
		
	//verify member period
  if (!v.isPeriodValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period","InstantiationTimingEventProps",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyPassThroughSwConnector(IPassThroughSwConnector v,APIOperationStatus operationStatus) {
		
	//verify member providedOuterPort
  if (!v.isProvidedOuterPortValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort","PassThroughSwConnector",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify member requiredOuterPort
  if (!v.isRequiredOuterPortValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort","PassThroughSwConnector",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef v,APIOperationStatus operationStatus) {
		
	//verify member targetPPort
  if (!v.isTargetPPortValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort","PPortInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify member contextComponent
  if (!v.isContextComponentValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent","PPortInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef v,APIOperationStatus operationStatus) {
		
	//verify member contextComponent
  if (!v.isContextComponentValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent","RPortInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify member targetRPort
  if (!v.isTargetRPortValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort","RPortInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef v,APIOperationStatus operationStatus) {
		
	//verify member targetComponent
  if (!v.isTargetComponentValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent","ComponentInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

/**
 * No checks for this instance-ref kind, unlike the other composition instance refs here.
 */
@Override
public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef v,APIOperationStatus operationStatus) {
}

@Override
public void verifyInstanceEventInCompositionInstanceRef(IInstanceEventInCompositionInstanceRef v,APIOperationStatus operationStatus) {
		
	//verify aggregation contextComponentPrototype
  if (v.getContextComponentPrototypes().size()<1) {   
    if (operationStatus!=null) { 
      // This minimum-count failure uses the RA2A code, whereas the access-count and data-mapping
      // lists use RA9A. The arguments are the same: expected "1" and the actual count. The list
      // check runs before the target-event check, so its status is recorded first.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype","InstanceEventInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v),"1",Integer.toString(v.getContextComponentPrototypes().size())));
    }
  }
	
	//verify member targetEvent
  if (!v.isTargetEventValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent","InstanceEventInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyNvBlockDataMapping(INvBlockDataMapping v,APIOperationStatus operationStatus) {
		
	//verify member nvRamBlockElement
  if (!v.isNvRamBlockElementValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement","NvBlockDataMapping",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyNvBlockDescriptor(INvBlockDescriptor v,APIOperationStatus operationStatus) {
		
	//verify member nvBlockNeeds
  if (!v.isNvBlockNeedsValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds","NvBlockDescriptor",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify aggregation nvBlockDataMapping
  if (v.getNvBlockDataMappings().size()<1) {   
    if (operationStatus!=null) { 
      // At least one data mapping is required. A descriptor with no mappings reports expected "1"
      // and actual "0", alongside any failures from the needs and RAM-block checks around it.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping","NvBlockDescriptor",getNearestIdentifiableClassNameAndAsPath(v),"1",Integer.toString(v.getNvBlockDataMappings().size())));
    }
  }

	//verify member ramBlock
  if (!v.isRamBlockValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock","NvBlockDescriptor",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity v,APIOperationStatus operationStatus) {
		
	//verify member role
  if (!v.isRoleValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role","ModeSwitchEventTriggeredActivity",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify member swcModeSwitchEvent
  if (!v.isSwcModeSwitchEventValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcModeSwitchEvent","ModeSwitchEventTriggeredActivity",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

@Override
public void verifyEndToEndDescription(IEndToEndDescription v,APIOperationStatus operationStatus) {
		
	//verify member category
  if (!v.isCategoryValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category","EndToEndDescription",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

/**
 * A protection set gets no checks, while each protection it may hold is checked below.
 */
@Override
public void verifyEndToEndProtectionSet(IEndToEndProtectionSet v,APIOperationStatus operationStatus) {
}

@Override
public void verifyEndToEndProtection(IEndToEndProtection v,APIOperationStatus operationStatus) {
		
	//verify member endToEndProfile
  if (!v.isEndToEndProfileValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile","EndToEndProtection",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

}

/**
 * Empty methods from here through the consistency needs. No rule is enforced for these element
 * types in this verifier.
 */
@Override
public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype v,APIOperationStatus operationStatus) {
}

@Override
public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent v,APIOperationStatus operationStatus) {
}

@Override
public void verifyModeAccessPointIdent(IModeAccessPointIdent v,APIOperationStatus operationStatus) {
}

@Override
public void verifyDataPrototypeGroup(IDataPrototypeGroup v,APIOperationStatus operationStatus) {
}

@Override
public void verifyRunnableEntityGroup(IRunnableEntityGroup v,APIOperationStatus operationStatus) {
}

@Override
public void verifyConsistencyNeeds(IConsistencyNeeds v,APIOperationStatus operationStatus) {
}

@Override
public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef v,APIOperationStatus operationStatus) {
		
	//verify member targetDataPrototypeGroup
  if (!v.isTargetDataPrototypeGroupValid()) {   
    if (operationStatus!=null) { 
      // The target and the context list are checked independently. A ref with an invalid target
      // and an empty context list reports both.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup","InnerDataPrototypeGroupInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify aggregation contextSwComponentPrototype
  if (v.getContextSwComponentPrototypes().size()<1) {   
    if (operationStatus!=null) { 
      // The same minimum-of-one rule for context prototypes, with the RA2A code, applies to all
      // three composition instance refs that follow. An empty context list reports expected "1"
      // and actual "0".
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype","InnerDataPrototypeGroupInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v),"1",Integer.toString(v.getContextSwComponentPrototypes().size())));
    }
  }

}

@Override
public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef v,APIOperationStatus operationStatus) {
		
	//verify member targetRunnableEntityGroup
  if (!v.isTargetRunnableEntityGroupValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup","InnerRunnableEntityGroupInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify aggregation contextSwComponentPrototype
  if (v.getContextSwComponentPrototypes().size()<1) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype","InnerRunnableEntityGroupInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v),"1",Integer.toString(v.getContextSwComponentPrototypes().size())));
    }
  }

}

@Override
public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef v,APIOperationStatus operationStatus) {
		
	//verify member targetRunnableEntity
  if (!v.isTargetRunnableEntityValid()) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity","RunnableEntityInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v)));
    }
  }

	//verify aggregation contextSwComponentPrototype
  if (v.getContextSwComponentPrototypes().size()<1) {   
    if (operationStatus!=null) { 
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype","RunnableEntityInCompositionInstanceRef",getNearestIdentifiableClassNameAndAsPath(v),"1",Integer.toString(v.getContextSwComponentPrototypes().size())));
    }
  }

}

}
