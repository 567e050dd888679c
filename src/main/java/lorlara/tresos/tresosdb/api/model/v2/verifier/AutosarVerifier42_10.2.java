package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;

/**
 * Used to verify if an Autosar Element has valid and sufficiently many
 * required members.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {

	/**
	 * 
	 * SW-RECORD-LAYOUT-V Element
	 * 
	 * @param swRecordLayoutV
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifySwRecordLayoutV(
			ISwRecordLayoutV swRecordLayoutV,
			APIOperationStatus aos) {
		// Each check in this class calls the element's validity getter before testing aos, so the
		// getter always runs and the element must not be null. A null aos records nothing but
		// still evaluates every check. The three strings passed are the field name, the class name
		// and the class name and path of the nearest identifiable element.
		if ((!swRecordLayoutV.isShortLabelValid()) && aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"shortLabel",
									"SwRecordLayoutV",
									getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
		}
	}
	
	/**
	 * 
	 * SW-RECORD-LAYOUT Element
	 * 
	 * @param swRecordLayout
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifySwRecordLayout(
			ISwRecordLayout swRecordLayout,
			APIOperationStatus aos) {
		// swRecordLayoutGroup is the only field in this class reported with RA7. Callers that
		// match on the status code will see a different result if this is changed to a code used
		// elsewhere.
		if ((!swRecordLayout.isSwRecordLayoutGroupValid()) && aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA7_VERIFICATION_FAILED(
									"swRecordLayoutGroup",
									"SwRecordLayout",
									getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
		}
	}

	/**
	 * 
	 * VARIABLE-DATA-PROTOTYPE Element
	 * 
	 * @param variableDataPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyVariableDataPrototype(
			IVariableDataPrototype variableDataPrototype,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * AUTOSAR-DATA-PROTOTYPE Element
	 * 
	 * @param autosarDataPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyAutosarDataPrototype(
			IAutosarDataPrototype autosarDataPrototype,
			APIOperationStatus aos) {
		// The field "type" with RA1 is also reported by the composite element check. The class
		// name string is what tells a consumer which kind of prototype failed.
		if ((!autosarDataPrototype.isTypeValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"type", "AutosarDataPrototype",
					getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
		}
	}

	/**
	 * 
	 * APPLICATION-COMPOSITE-ELEMENT-DATA-PROTOTYPE Element
	 * 
	 * @param applicationCompositeElementDataPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyApplicationCompositeElementDataPrototype(
			IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
			APIOperationStatus aos) {
		// The condition continues onto the next line, and the aos test still comes after the
		// validity getter.
		if ((!applicationCompositeElementDataPrototype.isTypeValid())
				&& aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"type", "ApplicationCompositeElementDataPrototype",
					getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
		}
	}

	/**
	 * 
	 * APPLICATION-ARRAY-ELEMENT Element
	 * 
	 * @param applicationArrayElement
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyApplicationArrayElement(
			IApplicationArrayElement applicationArrayElement,
			APIOperationStatus aos) {
		// maxNumberOfElements uses AA3, not the RA1 used for "type" on the other data prototypes.
		if ((!applicationArrayElement.isMaxNumberOfElementsValid())
				&& aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxNumberOfElements", "ApplicationArrayElement",
					getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
		}
	}

	/**
	 * 
	 * APPLICATION-RECORD-ELEMENT Element
	 * 
	 * @param applicationRecordElement
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyApplicationRecordElement(
			IApplicationRecordElement applicationRecordElement,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * PARAMETER-DATA-PROTOTYPE Element
	 * 
	 * @param parameterDataPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyParameterDataPrototype(
			IParameterDataPrototype parameterDataPrototype,
			APIOperationStatus aos) {
	}

	/**
	 * P-PORT-PROTOTYPE Element
	 * 
	 * @param pPortPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype,
			APIOperationStatus aos) {
		// providedInterface uses RA1, like requiredInterface and providedRequiredInterface on the
		// other port prototypes.
		if ((!pPortPrototype.isProvidedInterfaceValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"providedInterface", "PPortPrototype",
					getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
		}

	}

	/**
	 * R-PORT-PROTOTYPE Element
	 * 
	 * @param rPortPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype,
			APIOperationStatus aos) {
		// requiredInterface uses the same RA1 code as the provided side. Only the field and class
		// name strings differ.
		if ((!rPortPrototype.isRequiredInterfaceValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"requiredInterface", "RPortPrototype",
					getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
		}

	}

	/**
	 * PORT-PROTOTYPE Element
	 * 
	 * @param portPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyPortPrototype(IPortPrototype portPrototype,
			APIOperationStatus aos) {
	}

	/**
	 * SERVICE-PROXY-SW-COMPONENT-TYPE Element
	 * 
	 * @param serviceProxySwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyServiceProxySwComponentType(
			IServiceProxySwComponentType serviceProxySwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * ATOMIC-SW-COMPONENT-TYPE Element
	 * 
	 * @param atomicSwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyAtomicSwComponentType(
			IAtomicSwComponentType atomicSwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * SW-COMPONENT-TYPE Element
	 * 
	 * @param swComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifySwComponentType(
			ISwComponentType swComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * PORT-GROUP Element
	 * 
	 * @param portGroup
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyPortGroup(
			IPortGroup portGroup,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * APPLICATION-SW-COMPONENT-TYPE Element
	 * 
	 * @param applicationSwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyApplicationSwComponentType(
			IApplicationSwComponentType applicationSwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * COMPLEX-DEVICE-DRIVER-SW-COMPONENT-TYPE Element
	 * 
	 * @param complexDeviceDriverSwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyComplexDeviceDriverSwComponentType(
			IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * ECU-ABSTRACTION-SW-COMPONENT-TYPE Element
	 * 
	 * @param ecuAbstractionSwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyEcuAbstractionSwComponentType(
			IEcuAbstractionSwComponentType ecuAbstractionSwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * NV-BLOCK-SW-COMPONENT-TYPE Element
	 * 
	 * @param nvBlockSwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyNvBlockSwComponentType(
			INvBlockSwComponentType nvBlockSwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * PARAMETER-SW-COMPONENT-TYPE Element
	 * 
	 * @param parameterSwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyParameterSwComponentType(
			IParameterSwComponentType parameterSwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * SENSOR-ACTUATOR-SW-COMPONENT-TYPE Element
	 * 
	 * @param sensorActuatorSwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifySensorActuatorSwComponentType(
			ISensorActuatorSwComponentType sensorActuatorSwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * 
	 * SERVICE-SW-COMPONENT-TYPE Element
	 * 
	 * @param serviceSwComponentType
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyServiceSwComponentType(
			IServiceSwComponentType serviceSwComponentType,
			APIOperationStatus aos) {
	}

	/**
	 * SYMBOL-PROPS Element
	 * 
	 * @param symbolProps
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifySymbolProps(
			ISymbolProps symbolProps,
			APIOperationStatus aos) {
	}

	/**
	 * ABSTRACT-PROVIDED-PORT-PROTOTYPE Element
	 * 
	 * @param abstractProvidedPortPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyAbstractProvidedPortPrototype(
			IAbstractProvidedPortPrototype abstractProvidedPortPrototype,
			APIOperationStatus aos) {
	}

	/**
	 * ABSTRACT-REQUIRED-PORT-PROTOTYPE Element
	 * 
	 * @param abstractRequiredPortPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyAbstractRequiredPortPrototype(
			IAbstractRequiredPortPrototype abstractRequiredPortPrototype,
			APIOperationStatus aos) {
	}

	/**
	 * PR-PORT-PROTOTYPE Element
	 * 
	 * @param pRPortPrototype
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype,
			APIOperationStatus aos) {
		// A PR port is checked through its own providedRequiredInterface field, with the same RA1
		// code as the single-direction ports.
		if ((!pRPortPrototype.isProvidedRequiredInterfaceValid())
				&& aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"providedRequiredInterface", "PRPortPrototype",
					getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));
		}
	}

	/**
	 * P-MODE-GROUP-IN-ATOMIC-SWC-INSTANCE-REF Element
	 * 
	 * @param pModeGroupInAtomicSwcInstanceRef
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(
			IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef,
			APIOperationStatus aos) {
		// The contextPPort and targetModeGroup checks are independent, so both may add a status,
		// contextPPort first.
		if ((!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid())
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"contextPPort",
									"PModeGroupInAtomicSwcInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
		}
		// This check runs whether or not contextPPort was valid.
		if ((!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid())
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"targetModeGroup",
									"PModeGroupInAtomicSwcInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
		}
	}

	/**
	 * R-MODE-GROUP-IN-ATOMIC-SWC-INSTANCE-REF Element
	 * 
	 * @param rModeGroupInAtomicSWCInstanceRef
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(
			IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef,
			APIOperationStatus aos) {
		// The class name string keeps the upper-case "SWC" spelling of the interface name, unlike
		// the P-side ref and RModeInAtomicSwcInstanceRef. Text that matches on it must use that
		// spelling.
		if ((!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid())
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"contextRPort",
									"RModeGroupInAtomicSWCInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
		}
		// This check does not depend on the contextRPort check above; both may add a status,
		// contextRPort first.
		if ((!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid())
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"targetModeGroup",
									"RModeGroupInAtomicSWCInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
		}
	}

	/**
	 * R-MODE-IN-ATOMIC-SWC-INSTANCE-REF Element
	 * 
	 * @param rModeInAtomicSwcInstanceRef
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyRModeInAtomicSwcInstanceRef(
			IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef,
			APIOperationStatus aos) {
		// The three checks in this method have no early return. An instance ref with all three
		// fields invalid adds three statuses, in this order: contextModeDeclarationGroupPrototype,
		// contextPort, targetModeDeclaration.
		if ((!rModeInAtomicSwcInstanceRef
				.isContextModeDeclarationGroupPrototypeValid())
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"contextModeDeclarationGroupPrototype",
									"RModeInAtomicSwcInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		}
		// This check runs whether or not the context group prototype above failed.
		if ((!rModeInAtomicSwcInstanceRef.isContextPortValid()) && aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"contextPort",
									"RModeInAtomicSwcInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		}
		// This check runs whether or not either context check above failed.
		if ((!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid())
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"targetModeDeclaration",
									"RModeInAtomicSwcInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		}
	}

	/**
	 * INNER-PORT-GROUP-IN-COMPOSITION-INSTANCE-REF Element
	 * 
	 * @param innerPortGroupInCompositionInstanceRef
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef(
			IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef,
			APIOperationStatus aos) {
		// An empty contexts list is reported with RA2A, not RA1, because this status also carries
		// the required minimum "1" and the actual count as strings. For an empty list, that gives
		// "1" and "0". size() is called on getContexts() before aos is looked at, so this needs a
		// list even when aos is null.
		if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA2A_VERIFICATION_FAILED(
									"context",
									"InnerPortGroupInCompositionInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef),
									"1",
									Integer
											.toString(innerPortGroupInCompositionInstanceRef
													.getContexts().size())));
		}
		// This check does not depend on the contexts check above. An instance ref with no contexts
		// and an invalid target adds two statuses, with the RA2A one first.
		if ((!innerPortGroupInCompositionInstanceRef.isTargetValid())
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"target",
									"InnerPortGroupInCompositionInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
		}
	}

	/**
	 * MODE-GROUP-IN-ATOMIC-SWC-INSTANCE-REF Element
	 * 
	 * @param modeGroupInAtomicSwcInstanceRef
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(
			IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef,
			APIOperationStatus aos) {
	}

	/**
	 * R-PORT-COM-SPEC Element
	 * 
	 * @param rPortComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyRPortComSpec(
			IRPortComSpec rPortComSpec,
			APIOperationStatus aos) {
	}

	/**
	 * MODE-SWITCHED-ACK-REQUEST Element
	 * 
	 * @param modeSwitchedAckRequest
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyModeSwitchedAckRequest(
			IModeSwitchedAckRequest modeSwitchedAckRequest,
			APIOperationStatus aos) {
		// The field name "timeout" and code AA3 are shared with the transmission acknowledgement
		// request. Only the class name string separates the two reports.
		if ((!modeSwitchedAckRequest.isTimeoutValid()) && aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"timeout",
									"ModeSwitchedAckRequest",
									getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
		}
	}

	/**
	 * SENDER-COM-SPEC Element
	 * 
	 * @param senderComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifySenderComSpec(
			ISenderComSpec senderComSpec,
			APIOperationStatus aos) {
		// The sender checks mix status codes: handleOutOfRange and usesEndToEndProtection use AA3,
		// while dataElement uses RA1. Up to three statuses are added, in source order.
		if ((!senderComSpec.isHandleOutOfRangeValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"handleOutOfRange", "SenderComSpec",
					getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
		}
		// This check runs even if handleOutOfRange already failed.
		if ((!senderComSpec.isUsesEndToEndProtectionValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"usesEndToEndProtection", "SenderComSpec",
					getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
		}
		// dataElement is reported with RA1, the same code the port prototypes use for their
		// interfaces.
		if ((!senderComSpec.isDataElementValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataElement", "SenderComSpec",
					getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
		}
	}

	/**
	 * TRANSMISSION-ACKNOWLEDGEMENT-REQUEST Element
	 * 
	 * @param transmissionAcknowledgementRequest
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyTransmissionAcknowledgementRequest(
			ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest,
			APIOperationStatus aos) {
		// The same field name and code are used as for the mode switched ack request. Only the
		// class name string differs.
		if ((!transmissionAcknowledgementRequest.isTimeoutValid()) && aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"timeout",
									"TransmissionAcknowledgementRequest",
									getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
		}
	}

	/**
	 * QUEUED-SENDER-COM-SPEC Element
	 * 
	 * @param queuedSenderComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyQueuedSenderComSpec(
			IQueuedSenderComSpec queuedSenderComSpec,
			APIOperationStatus aos) {
	}

	/**
	 * SERVER-COM-SPEC Element
	 * 
	 * @param serverComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyServerComSpec(
			IServerComSpec serverComSpec,
			APIOperationStatus aos) {
		// queueLength uses AA3 here and in the queued receiver com spec. Only the class name
		// string tells the two apart.
		if ((!serverComSpec.isQueueLengthValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"queueLength", "ServerComSpec",
					getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
		}
		// operation uses RA1 here and in the client com spec, and this check runs whether or not
		// queueLength failed.
		if ((!serverComSpec.isOperationValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"operation", "ServerComSpec",
					getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
		}
	}

	/**
	 * RECEIVER-COM-SPEC Element
	 * 
	 * @param receiverComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyReceiverComSpec(
			IReceiverComSpec receiverComSpec,
			APIOperationStatus aos) {
		// handleOutOfRange is reported with AA3 here as in the sender com spec. Only the class
		// name string tells the two apart.
		if ((!receiverComSpec.isHandleOutOfRangeValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"handleOutOfRange", "ReceiverComSpec",
					getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
		}
		// This check does not depend on handleOutOfRange; both may add a status, handleOutOfRange
		// first.
		if ((!receiverComSpec.isDataElementValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataElement", "ReceiverComSpec",
					getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
		}
	}

	/**
	 * QUEUED-RECEIVER-COM-SPEC Element
	 * 
	 * @param queuedReceiverComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyQueuedReceiverComSpec(
			IQueuedReceiverComSpec queuedReceiverComSpec,
			APIOperationStatus aos) {
		// This is the only check for a queued receiver com spec. queueLength is reported with AA3,
		// as for the server com spec.
		if ((!queuedReceiverComSpec.isQueueLengthValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"queueLength", "QueuedReceiverComSpec",
					getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
		}
	}

	/**
	 * CLIENT-COM-SPEC Element
	 * 
	 * @param clientComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyClientComSpec(
			IClientComSpec clientComSpec,
			APIOperationStatus aos) {
		// operation is the only field checked for a client com spec. It is reported with RA1.
		if ((!clientComSpec.isOperationValid()) && aos != null) {
			aos.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"operation", "ClientComSpec",
					getNearestIdentifiableClassNameAndAsPath(clientComSpec)));
		}
	}

	/**
	 * P-PORT-COM-SPEC Element
	 * 
	 * @param pPortComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyPPortComSpec(
			IPPortComSpec pPortComSpec,
			APIOperationStatus aos) {
	}

	/**
	 * MODE-SWITCH-RECEIVER-COM-SPEC Element
	 * 
	 * @param modeSwitchReceiverComSpec
	 *            the element which should be verified.
	 * @param aos
	 *            the operation status holding the found warnings/errors.
	 */
	@Override
	public void verifyModeSwitchReceiverComSpec(
			IModeSwitchReceiverComSpec modeSwitchReceiverComSpec,
			APIOperationStatus aos) {
		// supportsAsynchronousModeSwitch is the only field checked for a mode switch receiver com
		// spec. It is reported with AA3.
		if ((!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid())
				&& aos != null) {
			aos
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"supportsAsynchronousModeSwitch",
									"ModeSwitchReceiverComSpec",
									getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
		}
	}

}
