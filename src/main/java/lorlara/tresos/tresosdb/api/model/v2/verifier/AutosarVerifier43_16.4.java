package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ICommunicationBufferLocking;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ISwcSupportedFeature;

/**
 * Verifier that checks multiplicities and required features of port interface mappings, SWC
 * implementations, internal behaviors and port API options, and reports each failure into the
 * given status. No method throws for a failed check and none returns early, so one element can add
 * several entries, in the order the checks appear.
 */
public class AutosarVerifier43_16 extends AbstractVerifier {

	@Override
	public void verifyPortInterfaceMappingSet(
			IPortInterfaceMappingSet portInterfaceMappingSet,
			APIOperationStatus status) {
		// status is tested after the collection is read, so the getter and size() still run when
		// status is null; a null status only suppresses reporting. At least one mapping is
		// required: an empty set adds one RA11A entry with minimum "1" and actual "0".
		if (portInterfaceMappingSet.getPortInterfaceMappings().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
					"portInterfaceMapping", 
					"PortInterfaceMappingSet", 
					getNearestIdentifiableClassNameAndAsPath(portInterfaceMappingSet), 
					"1", 
					Integer.toString(portInterfaceMappingSet.getPortInterfaceMappings().size())));
		}
	}
	
	@Override
	public void verifyVariableAndParameterInterfaceMapping(
			IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping,
			APIOperationStatus status) {
		// At least one data mapping is required. RA9A takes the feature name, owning class name,
		// path of the nearest identifiable, the minimum as a string and the actual count.
		if (variableAndParameterInterfaceMapping.getDataMappings().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"dataMapping", 
					"VariableAndParameterInterfaceMapping", 
					getNearestIdentifiableClassNameAndAsPath(variableAndParameterInterfaceMapping), 
					"1", 
					Integer.toString(variableAndParameterInterfaceMapping.getDataMappings().size())));
		}
	}
	
	@Override
	public void verifyDataPrototypeMapping(
			IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {
		// Allowed range is 0 to 2 text-table mappings, so an empty list passes. For example, 3
		// mappings add one RA9B entry with bounds "0" and "2" and actual "3".
		int rpsize = dataPrototypeMapping.getTextTableMappings().size();
		if ((rpsize > 2 || rpsize < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
					"textTableMapping", 
					"DataPrototypeMapping", 
					getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping), 
					"0", "2", 
					Integer.toString(dataPrototypeMapping.getTextTableMappings().size())));
		}
		// The second prototype is checked before the first, so when both are invalid the
		// secondDataPrototype entry comes first in the status.
		if (!dataPrototypeMapping.isSecondDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"secondDataPrototype", 
					"DataPrototypeMapping", 
					getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
		}
		// RA1 entries carry only feature name, class name and path, with no counts.
		if (!dataPrototypeMapping.isFirstDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"firstDataPrototype", 
					"DataPrototypeMapping", 
					getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
		}
	}
	
	/**
	 * Both flags are checked independently; an invalid identicalMapping does not skip the
	 * mappingDirection check.
	 */
	@Override
	public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status) {
		if (!textTableMapping.isIdenticalMappingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"identicalMapping", 
					"TextTableMapping", 
					getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
		}
		if (!textTableMapping.isMappingDirectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"mappingDirection", 
					"TextTableMapping", 
					getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
		}
	}
	
	/**
	 * Each value of the pair is reported on its own, so a pair with both values invalid adds two
	 * AA3 entries.
	 */
	@Override
	public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status) {
		if (!textTableValuePair.isFirstValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"firstValue", 
					"TextTableValuePair", 
					getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
		}
		if (!textTableValuePair.isSecondValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"secondValue", 
					"TextTableValuePair", 
					getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
		}
	}
	
	@Override
	public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status) {
		if (!modeInterfaceMapping.isModeMappingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"modeMapping", 
					"ModeInterfaceMapping", 
					getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping)));
		}
	}

	@Override
	public void verifyClientServerInterfaceMapping(
			IClientServerInterfaceMapping clientServerInterfaceMapping,
			APIOperationStatus status) {
		// At least one operation mapping is required; zero mappings are reported with minimum "1".
		if (clientServerInterfaceMapping.getOperationMappings().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"operationMapping", 
					"ClientServerInterfaceMapping", 
					getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping), 
					"1", 
					Integer.toString(clientServerInterfaceMapping.getOperationMappings().size())));
		}
	}
	
	@Override
	public void verifyClientServerOperationMapping(
			IClientServerOperationMapping clientServerOperationMapping,
			APIOperationStatus status) {
		// As in verifyDataPrototypeMapping, secondOperation is checked and reported before
		// firstOperation.
		if (!clientServerOperationMapping.isSecondOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"secondOperation",
					"ClientServerOperationMapping", 
					getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
		}
		if (!clientServerOperationMapping.isFirstOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"firstOperation",
					"ClientServerOperationMapping", 
					getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
		}
	}
	
	@Override
	public void verifyTriggerInterfaceMapping(
			ITriggerInterfaceMapping triggerInterfaceMapping,
			APIOperationStatus status) {
		// At least one trigger mapping is required. This uses the same RA9A form as the data and
		// operation mapping checks.
		if (triggerInterfaceMapping.getTriggerMappings().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"triggerMapping", 
					"TriggerInterfaceMapping", 
					getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping),
					"1",
					Integer.toString(triggerInterfaceMapping.getTriggerMappings().size())));
		}
	}

	@Override
	public void verifyApplicationCompositeDataTypeSubElementRef(
			IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef,
			APIOperationStatus status) {
		// Only the referenced composite element is checked here; the common sub-element ref checks
		// below add nothing.
		if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"applicationCompositeElement", 
					"ApplicationCompositeDataTypeSubElementRef", 
					getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef)));
		}
	}

	/**
	 * Reports nothing for the generic sub-element ref. The application and implementation variants
	 * have their own checks in this class.
	 */
	@Override
	public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status) {
	}

	@Override
	public void verifyImplementationDataTypeSubElementRef(
			IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef,
			APIOperationStatus status) {
		if (!implementationDataTypeSubElementRef.isImplementationDataTypeElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"implementationDataTypeElement", 
					"ImplementationDataTypeSubElementRef", 
					getNearestIdentifiableClassNameAndAsPath(implementationDataTypeSubElementRef)));
		}
	}

	@Override
	public void verifySubElementMapping(ISubElementMapping subElementMapping,
			APIOperationStatus status) {
		// Uses the same 0 to 2 range as verifyDataPrototypeMapping. The message re-reads the list
		// size instead of using rpsize, so both give the same value only if the list is not
		// changed in between.
		int rpsize = subElementMapping.getTextTableMappings().size();
		if ((rpsize > 2 || rpsize < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
					"textTableMapping", 
					"SubElementMapping", 
					getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2", 
					Integer.toString(subElementMapping.getTextTableMappings().size())));
		}
	}

	@Override
	public void verifyModeDeclarationMappingSet(
			IModeDeclarationMappingSet modeDeclarationMappingSet,
			APIOperationStatus status) {
		// At least one mode declaration mapping is required, reported with RA11A like the port
		// interface mapping set.
		if (modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
					"modeDeclarationMapping", 
					"ModeDeclarationMappingSet", 
					getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet), 
					"1", 
					Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));
		}
	}
	
	@Override
	public void verifyModeDeclarationMapping(
			IModeDeclarationMapping modeDeclarationMapping,
			APIOperationStatus status) {
		// firstMode is a list and needs at least one entry. secondMode is a single feature and is
		// only checked for validity, with RA1.
		if (modeDeclarationMapping.getFirstModes().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"firstMode", 
					"ModeDeclarationMapping", 
					getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping), 
					"1", 
					Integer.toString(modeDeclarationMapping.getFirstModes().size())));
		}
		if (!modeDeclarationMapping.isSecondModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"secondMode", 
					"ModeDeclarationMapping", 
					getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));
		}
	}
	
	@Override
	public void verifyClientServerApplicationErrorMapping(
			IClientServerApplicationErrorMapping clientServerApplicationErrorMapping,
			APIOperationStatus status) {

		// Unlike the operation mapping, the first error is checked before the second here.
		if (!clientServerApplicationErrorMapping.isFirstApplicationErrorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"firstApplicationError",
					"ClientServerApplicationErrorMapping", 
					getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
		}
		if (!clientServerApplicationErrorMapping.isSecondApplicationErrorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"secondApplicationError",
					"ClientServerApplicationErrorMapping", 
					getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
		}
	}
	
	@Override
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(
			IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
			APIOperationStatus status) {

		// Root and target prototypes are checked independently; both can be reported for the same
		// instance ref.
		if (!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"rootDataPrototype", 
					"ApplicationCompositeElementInPortInterfaceInstanceRef", 
					getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
		}
		if (!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetDataPrototype", 
					"ApplicationCompositeElementInPortInterfaceInstanceRef", 
					getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
		}
	}
	
	@Override
	public void verifyPerInstanceMemorySize(
			IPerInstanceMemorySize perInstanceMemorySize,
			APIOperationStatus status) {
		
		// size and alignment are value attributes and use AA3. The referenced perInstanceMemory
		// uses RA1, so one element can mix both entry kinds.
		if (!perInstanceMemorySize.isSizeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"size", 
					"PerInstanceMemorySize", 
					getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
		}
		if (!perInstanceMemorySize.isAlignmentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"alignment", 
					"PerInstanceMemorySize", 
					getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
		}
		if (!perInstanceMemorySize.isPerInstanceMemoryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"perInstanceMemory", 
					"PerInstanceMemorySize", 
					getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
		}
	}

	@Override
	public void verifySwcImplementation(ISwcImplementation swcImplementation,	APIOperationStatus status) {	
		
		// Only the behavior reference is checked, and it uses RA3, the only RA3 check in this
		// class.
		if (!swcImplementation.isBehaviorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED(
					"behavior", 
					"SwcImplementation", 
					getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
		}
	}

	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
		
		// symbol and canBeInvokedConcurrently are each reported with AA3; neither check depends on
		// the other.
		if (!runnableEntity.isSymbolValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"symbol", 
					"RunnableEntity", 
					getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
		}
		if (!runnableEntity.isCanBeInvokedConcurrentlyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"canBeInvokedConcurrently", 
					"RunnableEntity", 
					getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
		}
	}

	@Override
	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior,	APIOperationStatus status) {
		
		// The two attribute checks come before the implementation count, so their entries precede
		// any RA5A entry.
		if (!swcInternalBehavior.isSupportsMultipleInstantiationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"supportsMultipleInstantiation", 
					"SwcInternalBehavior", 
					getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
		}
		if (!swcInternalBehavior.isHandleTerminationAndRestartValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"handleTerminationAndRestart", 
					"SwcInternalBehavior", 
					getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
		}
		// At least one implementation is required; none adds RA5A with minimum "1" and actual "0".
		if (swcInternalBehavior.getImplementations().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED(
					"implementation", 
					"SwcInternalBehavior", 
					getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior),
					"1", 
					Integer.toString(swcInternalBehavior.getImplementations().size())));
		}
	}

	@Override
	public void verifySwcExclusiveAreaPolicy(
			ISwcExclusiveAreaPolicy swcExclusiveAreaPolicy,	APIOperationStatus status) {
		
		// apiPrinciple is an attribute (AA3) and exclusiveArea a reference (RA1); both are checked
		// every call.
		if (!swcExclusiveAreaPolicy.isApiPrincipleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"apiPrinciple", 
					"SwcExclusiveAreaPolicy", 
					getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));
		}
		if (!swcExclusiveAreaPolicy.isExclusiveAreaValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"exclusiveArea", 
					"SwcExclusiveAreaPolicy", 
					getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));
		}
	}

	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {

		// Three independent checks: two attributes reported with AA3 and the port reference
		// reported with RA1.
		if (!portAPIOption.isEnableTakeAddressValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"enableTakeAddress", 
					"PortAPIOption", 
					getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		}
		if (!portAPIOption.isIndirectAPIValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"indirectAPI", 
					"PortAPIOption", 
					getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		}
		if (!portAPIOption.isPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"port", 
					"PortAPIOption", 
					getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		}
	}

	@Override
	public void verifyPortDefinedArgumentValue(
			IPortDefinedArgumentValue portDefinedArgumentValue,	APIOperationStatus status) {
		
		// valueType is reported with RA1 and value with RA7, so the two failures produce different
		// entry kinds.
		if (!portDefinedArgumentValue.isValueTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"valueType", 
					"PortDefinedArgumentValue", 
					getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
		}
		if (!portDefinedArgumentValue.isValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"value", 
					"PortDefinedArgumentValue", 
					getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
		}
	}

	@Override
	public void verifyCommunicationBufferLocking(
			ICommunicationBufferLocking communicationBufferLocking,	APIOperationStatus status) {
		
		// Only supportBufferLocking is checked for this element.
		if (!communicationBufferLocking.isSupportBufferLockingValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"supportBufferLocking", 
					"CommunicationBufferLocking", 
					getNearestIdentifiableClassNameAndAsPath(communicationBufferLocking)));
		}
	}

	/**
	 * Adds no status entries for a supported feature.
	 */
	@Override
	public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature, APIOperationStatus status) {

	}

}
