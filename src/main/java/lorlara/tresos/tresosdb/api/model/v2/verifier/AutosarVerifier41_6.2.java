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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;

/**
 * Verifier whose overrides each inspect one model element and append one status entry per failed
 * check. No check throws or returns early, so one element can add several entries. A null status
 * suppresses every report, but each isXValid() call before the && still runs first.
 */
public class AutosarVerifier41_6 extends AbstractVerifier {

	/**
	 * Only the group of the layout is checked here. The group's own shortLabel is reported
	 * separately by verifySwRecordLayoutGroup.
	 */
	@Override
	public void verifySwRecordLayout(final ISwRecordLayout swRecordLayout,
			final APIOperationStatus status
			) {
		// swRecordLayoutGroup checks
		if (!swRecordLayout.isSwRecordLayoutGroupValid() && status != null) {
			// This is the only RA7 report in the class. It flags the layout's group as a whole,
			// not the entries inside it.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"swRecordLayoutGroup",
					"SwRecordLayout",
					this.getNearestIdentifiableClassNameAndAsPath(swRecordLayout)
					));
		}
	}

	@Override
	public void verifySwRecordLayoutV(final ISwRecordLayoutV swRecordLayoutV,
			final APIOperationStatus status
			) {
		// shortLabel validity check
		if (!swRecordLayoutV.isShortLabelValid() && status != null) {
			// The first string names the failing feature and the second the element type it
			// belongs to. Keep both matching this method's parameter so the message points at the
			// right element.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortLabel",
					"SwRecordLayoutV",
					this.getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)
					));
		}
	}

	/**
	 * shortLabel is the only feature checked on a group. Its layout's validity is reported from
	 * verifySwRecordLayout.
	 */
	@Override
	public void verifySwRecordLayoutGroup(final ISwRecordLayoutGroup swRecordLayoutGroup,
			final APIOperationStatus status
			) {
		// shortLabel validity check
		if (!swRecordLayoutGroup.isShortLabelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortLabel",
					"SwRecordLayoutGroup",
					this.getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)
					));
		}
	}

	@Override
	public void verifyAutosarDataPrototype(final IAutosarDataPrototype autosarDataPrototype,
			final APIOperationStatus status
			) {
		// type element checks
		if (!autosarDataPrototype.isTypeValid() && status != null) {
			// RA1 is used in this class for the linked-element features (type, dataElement,
			// operation, ports, mode groups, interfaces). AA3 is used for value features such as
			// shortLabel, timeout and queueLength.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"type",
					"AutosarDataPrototype",
					this.getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)
					));
		}
	}

	/**
	 * Empty body with no call to super, so nothing at all is reported for this element type,
	 * including anything the superclass version might check.
	 */
	@Override
	public void verifyVariableDataPrototype(final IVariableDataPrototype variableDataPrototype,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifyApplicationRecordElement(final IApplicationRecordElement applicationRecordElement,
			final APIOperationStatus status
			) {
		// no checks available
	}

	@Override
	public void verifyPPortComSpec(final IPPortComSpec pPortComSpec,
			final APIOperationStatus status
			) {
		// no checks available
	}

	@Override
	public void verifyRPortComSpec(final IRPortComSpec rPortComSpec,
			final APIOperationStatus status
			) {
		// no checks available
	}

	/**
	 * Only timeout is validated. A request with a valid timeout adds no entry.
	 */
	@Override
	public void verifyTransmissionAcknowledgementRequest(final ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest,
			final APIOperationStatus status
			) {
		// timeout validity checks
		if (!transmissionAcknowledgementRequest.isTimeoutValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeout",
					"TransmissionAcknowledgementRequest",
					this.getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)
					));
		}
	}

	/**
	 * Entries are appended in check order: handleOutOfRange first, then dataElement.
	 */
	@Override
	public void verifyReceiverComSpec(final IReceiverComSpec receiverComSpec,
			final APIOperationStatus status
			) {
		// handleOutOfRange check
		if (!receiverComSpec.isHandleOutOfRangeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"handleOutOfRange",
					"ReceiverComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(receiverComSpec)
					));
		}

		// dataElement check
		if (!receiverComSpec.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataElement",
					"ReceiverComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(receiverComSpec)
					));
		}
	}

	/**
	 * Only the operation link is checked for client specs. Server specs also check queueLength.
	 */
	@Override
	public void verifyClientComSpec(final IClientComSpec clientComSpec,
			final APIOperationStatus status
			) {
		// operation check
		if (!clientComSpec.isOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"operation",
					"ClientComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(clientComSpec)
					));
		}
	}

	/**
	 * supportsAsynchronousModeSwitch is reported as a value feature (AA3), not as a linked
	 * element.
	 */
	@Override
	public void verifyModeSwitchReceiverComSpec(final IModeSwitchReceiverComSpec modeSwitchReceiverComSpec,
			final APIOperationStatus status
			) {
		// supportsAsynchronousModeSwitch validity check
		if (!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"supportsAsynchronousModeSwitch",
					"ModeSwitchReceiverComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)
					));
		}
	}

	/**
	 * Same timeout rule as for transmission acknowledgement requests, reported under this
	 * element's own type name.
	 */
	@Override
	public void verifyModeSwitchedAckRequest(final IModeSwitchedAckRequest modeSwitchedAckRequest,
			final APIOperationStatus status
			) {
		// timeout check
		if (!modeSwitchedAckRequest.isTimeoutValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeout",
					"ModeSwitchedAckRequest",
					this.getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)
					));
		}
	}

	/**
	 * Empty body with no call to super, so this instance ref type never adds an entry here.
	 */
	@Override
	public void verifyModeGroupInAtomicSwcInstanceRef(final IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef,
			final APIOperationStatus status
			) {
	}

	/**
	 * Three separate reference checks on the same instance ref. Each invalid part adds its own RA1
	 * entry, so a fully broken ref yields three.
	 */
	@Override
	public void verifyRModeInAtomicSwcInstanceRef(final IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef,
			final APIOperationStatus status
			) {
		// check validity of contextModeDeclarationGroupPrototype element
		if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextModeDeclarationGroupPrototype",
					"RModeInAtomicSwcInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)
					));
		}

		// check validity contextPort element
		if (!rModeInAtomicSwcInstanceRef.isContextPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextPort",
					"RModeInAtomicSwcInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)
					));
		}

		// check validity of targetModeDeclaration element
		if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeDeclaration",
					"RModeInAtomicSwcInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)
					));
		}
	}

	/**
	 * Same shape as the P-side check, except the context feature is named "contextRPort". Keep the
	 * names distinct so reports show which side failed.
	 */
	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(final IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef,
			final APIOperationStatus status
			) {
		// check validity of contextRPort
		if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextRPort",
					"RModeGroupInAtomicSWCInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)
					));
		}

		// check validity of targetModeGroup
		if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeGroup",
					"RModeGroupInAtomicSWCInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)
					));
		}
	}

	/**
	 * Mirrors the R-side mode group check with "contextPPort". Both failures are reported
	 * independently.
	 */
	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(final IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef,
			final APIOperationStatus status
			) {
		// contextPPort validity check
		if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextPPort",
					"PModeGroupInAtomicSwcInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)
					));
		}

		// targetModeGroup validity check
		if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeGroup",
					"PModeGroupInAtomicSwcInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)
					));
		}
	}

	@Override
	public void verifySymbolProps(final ISymbolProps symbolProps,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifySensorActuatorSwComponentType(final ISensorActuatorSwComponentType sensorActuatorSwComponentType,
			final APIOperationStatus status
			) {
	}

	/**
	 * Two independent checks, a non-empty context list and a valid target. A single element can
	 * fail both and add two entries.
	 */
	@Override
	public void verifyInnerPortGroupInCompositionInstanceRef(final IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef,
			final APIOperationStatus status
			) {
		// context reference checks: lowerBound = 1
		if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1 && status != null) {
			// The expected lower bound and the actual count go in as strings, so an empty context
			// list reports "1" and "0". Since size() is never negative, the empty list is the only
			// case reported. The list is read twice, so it must not change between the test and
			// the message.
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"context",
					"InnerPortGroupInCompositionInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef),
					"1",
					Integer.toString(
							innerPortGroupInCompositionInstanceRef.getContexts().size()
							)
					));
		}

		// target reference check
		if (!innerPortGroupInCompositionInstanceRef.isTargetValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"target",
					"InnerPortGroupInCompositionInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)
					));
		}
	}

	@Override
	public void verifyApplicationSwComponentType(final IApplicationSwComponentType applicationSwComponentType,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifyServiceSwComponentType(final IServiceSwComponentType serviceSwComponentType,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifyAtomicSwComponentType(final IAtomicSwComponentType atomicSwComponentType,
			final APIOperationStatus status
			) {
	}

	/**
	 * Up to three entries per element, appended in this order: handleOutOfRange,
	 * usesEndToEndProtection, dataElement.
	 */
	@Override
	public void verifySenderComSpec(final ISenderComSpec senderComSpec,
			final APIOperationStatus status
			) {
		// handleOutOfRange element checks
		if (!senderComSpec.isHandleOutOfRangeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"handleOutOfRange",
					"SenderComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(senderComSpec)
					));
		}

		// usesEndToEndProtection check
		if (!senderComSpec.isUsesEndToEndProtectionValid() && status != null) {
			// Reported with the same AA3 code as handleOutOfRange. Only the feature name tells the
			// two apart in the status.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"usesEndToEndProtection",
					"SenderComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(senderComSpec)
					));
		}

		// dataElement check
		if (!senderComSpec.isDataElementValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"dataElement",
					"SenderComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(senderComSpec)
					));
		}
	}

	@Override
	public void verifyComplexDeviceDriverSwComponentType(final IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType,
			final APIOperationStatus status
			) {
	}

	/**
	 * queueLength uses AA3 while operation uses RA1, so one server spec can yield entries under
	 * both codes.
	 */
	@Override
	public void verifyServerComSpec(final IServerComSpec serverComSpec,
			final APIOperationStatus status
			) {
		// check queueLength validity
		if (!serverComSpec.isQueueLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"queueLength",
					"ServerComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(serverComSpec)
					));
		}

		// operation check
		if (!serverComSpec.isOperationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"operation",
					"ServerComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(serverComSpec)
					));
		}
	}

	@Override
	public void verifyEcuAbstractionSwComponentType(final IEcuAbstractionSwComponentType ecuAbstractionSwComponentType,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifyQueuedSenderComSpec(final IQueuedSenderComSpec queuedSenderComSpec,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifyPortGroup(final IPortGroup portGroup,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifyServiceProxySwComponentType(final IServiceProxySwComponentType serviceProxySwComponentType,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifyNvBlockSwComponentType(final INvBlockSwComponentType nvBlockSwComponentType,
			final APIOperationStatus status
			) {
	}

	@Override
	public void verifyParameterSwComponentType(final IParameterSwComponentType parameterSwComponentType,
			final APIOperationStatus status
			) {
	}

	/**
	 * Only queueLength is checked. The inherited receiver checks such as dataElement are not run
	 * from here.
	 */
	@Override
	public void verifyQueuedReceiverComSpec(final IQueuedReceiverComSpec queuedReceiverComSpec,
			final APIOperationStatus status
			) {
		// check queueLength validity
		if (!queuedReceiverComSpec.isQueueLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"queueLength",
					"QueuedReceiverComSpec",
					this.getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)
					));
		}
	}

	/**
	 * Empty body with no call to super, so component types add no entries through this method.
	 */
	@Override
	public void verifySwComponentType(final ISwComponentType swComponentType,
			final APIOperationStatus status
			) {
	}

	/**
	 * Only maxNumberOfElements is checked. The type link of the array element is reported by
	 * verifyApplicationCompositeElementDataPrototype, not here.
	 */
	@Override
	public void verifyApplicationArrayElement(final IApplicationArrayElement applicationArrayElement,
			final APIOperationStatus status
			) {
		// maxNumberOfElements validity checks
		if (!applicationArrayElement.isMaxNumberOfElementsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxNumberOfElements",
					"ApplicationArrayElement",
					this.getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)
					));
		}
	}

	/**
	 * Empty body. Port checks live in verifyRPortPrototype and verifyPPortPrototype.
	 */
	@Override
	public void verifyPortPrototype(final IPortPrototype portPrototype,
			final APIOperationStatus status
			) {
	}

	/**
	 * requiredInterface is the only check on R-ports. A failure adds exactly one RA1 entry.
	 */
	@Override
	public void verifyRPortPrototype(final IRPortPrototype rPortPrototype,
			final APIOperationStatus status
			) {
		// check requiredInterface availability
		if (!rPortPrototype.isRequiredInterfaceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"requiredInterface",
					"RPortPrototype",
					this.getNearestIdentifiableClassNameAndAsPath(rPortPrototype)
					));
		}
	}

	/**
	 * providedInterface is the only check on P-ports. A failure adds exactly one RA1 entry.
	 */
	@Override
	public void verifyPPortPrototype(final IPPortPrototype pPortPrototype,
			final APIOperationStatus status
			) {
		// check providedInterface availability
		if (!pPortPrototype.isProvidedInterfaceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"providedInterface",
					"PPortPrototype",
					this.getNearestIdentifiableClassNameAndAsPath(pPortPrototype)
					));
		}
	}

	/**
	 * Empty body with no call to super, so parameter prototypes add nothing here.
	 */
	@Override
	public void verifyParameterDataPrototype(final IParameterDataPrototype parameterDataPrototype,
			final APIOperationStatus status
			) {
	}

	/**
	 * Same "type" feature as in verifyAutosarDataPrototype, but named under this element type so
	 * the two reports can be told apart.
	 */
	@Override
	public void verifyApplicationCompositeElementDataPrototype(final IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
			final APIOperationStatus status
			) {
		// type element checks
		if (!applicationCompositeElementDataPrototype.isTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"type",
					"ApplicationCompositeElementDataPrototype",
					this.getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)
					));
		}
	}

}
