package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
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
 * Verifier whose overrides each take one model element and an optional status collector. Overrides
 * with empty bodies accept any element of their type and add nothing to the status. Overrides with
 * checks test each attribute on its own and add one entry per invalid attribute, in the order the
 * checks appear. An element with two bad attributes therefore yields two entries.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {

	@Override
	public void verifyCompuConst(final ICompuConst cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyCompuMethod(final ICompuMethod compuMethod,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyCompuNominatorDenominator(
			final ICompuNominatorDenominator cvt,
			final APIOperationStatus status) {
	}

	@Override
	public void verifyCompuRationalCoeffs(final ICompuRationalCoeffs cvt,
			final APIOperationStatus status) {

		// The validity getter runs before the null test on status, so cvt must be non-null even
		// when no status is being collected. With a null status the result is dropped and the
		// method returns without reporting anything.
		if (!cvt.isCompuNumeratorValid() && (status != null)) {
			// The first two arguments are fixed literals naming the attribute and the owning type;
			// they are not taken from cvt, so renaming a model attribute leaves this text
			// unchanged until it is edited here. The third argument is the location that the
			// inherited helper computes from cvt, not cvt itself.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"compuNumerator", "CompuRationalCoeffs",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
		// This is a separate if rather than an else branch, so a single coefficient set can report
		// both numerator and denominator.
		if (!cvt.isCompuDenominatorValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"compuDenominator", "CompuRationalCoeffs",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
	}

	@Override
	public void verifyCompuScale(final ICompuScale cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifySwRecordLayoutGroup(
			final ISwRecordLayoutGroup swRecordLayoutGroup,
			final APIOperationStatus status) {

		// Only the short label is checked here. A bad one is reported through the AA3 status
		// rather than the RA7 or RA1 statuses the other checks in this class use, so switching
		// factories changes which kind of entry appears.
		if (!swRecordLayoutGroup.isShortLabelValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortLabel", "SwRecordLayoutGroup",
					getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
		}
	}

	@Override
	public void verifySwRecordLayoutV(
			final ISwRecordLayoutV swRecordLayoutV,
			final APIOperationStatus status) {

		// Same short-label rule and AA3 status as verifySwRecordLayoutGroup, but reported under
		// the literal "SwRecordLayoutV".
		if (!swRecordLayoutV.isShortLabelValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortLabel", "SwRecordLayoutV",
					getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
		}
	}

	@Override
	public void verifySwRecordLayout(final ISwRecordLayout cvt,
			final APIOperationStatus status) {

		// For a whole record layout only the group attribute is validated, through the RA7 status.
		if (!cvt.isSwRecordLayoutGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"swRecordLayoutGroup", "SwRecordLayout",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
	}

	@Override
	public void verifyVariableDataPrototype(
			final IVariableDataPrototype cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyAutosarDataPrototype(
			final IAutosarDataPrototype cvt,
			final APIOperationStatus status) {

		// This is the same isTypeValid test as in verifyApplicationCompositeElementDataPrototype,
		// but reported under "AutosarDataPrototype". The type name in the message comes only from
		// this literal, so each method reports the name written into it.
		if (!cvt.isTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
					"AutosarDataPrototype",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
	}

	@Override
	public void verifyApplicationCompositeElementDataPrototype(
			final IApplicationCompositeElementDataPrototype cvt,
			final APIOperationStatus status) {

		// Same type check as verifyAutosarDataPrototype, reported under
		// "ApplicationCompositeElementDataPrototype".
		if (!cvt.isTypeValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
					"ApplicationCompositeElementDataPrototype",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
	}

	@Override
	public void verifyApplicationArrayElement(
			final IApplicationArrayElement cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyApplicationRecordElement(
			final IApplicationRecordElement cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyParameterDataPrototype(
			final IParameterDataPrototype cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyPPortPrototype(final IPPortPrototype cvt,
			final APIOperationStatus status) {

		// The P and R port overrides check only their own interface attribute; nothing here checks
		// that an interface is present on the opposite side.
		if (!cvt.isProvidedInterfaceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"providedInterface", "PPortPrototype",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
	}

	@Override
	public void verifyRPortPrototype(final IRPortPrototype cvt,
			final APIOperationStatus status) {

		if (!cvt.isRequiredInterfaceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"requiredInterface", "RPortPrototype",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
	}

	@Override
	public void verifyPortPrototype(final IPortPrototype cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyServiceProxySwComponentType(
			final IServiceProxySwComponentType cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyAtomicSwComponentType(
			final IAtomicSwComponentType cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifySwComponentType(final ISwComponentType cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyPortGroup(final IPortGroup cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyApplicationSwComponentType(
			final IApplicationSwComponentType cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyComplexDeviceDriverSwComponentType(
			final IComplexDeviceDriverSwComponentType cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyEcuAbstractionSwComponentType(
			final IEcuAbstractionSwComponentType cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyNvBlockSwComponentType(
			final INvBlockSwComponentType cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyParameterSwComponentType(
			final IParameterSwComponentType cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifySensorActuatorSwComponentType(
			final ISensorActuatorSwComponentType cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyServiceSwComponentType(
			final IServiceSwComponentType cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifySymbolProps(final ISymbolProps cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyAbstractProvidedPortPrototype(
			final IAbstractProvidedPortPrototype cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyAbstractRequiredPortPrototype(
			final IAbstractRequiredPortPrototype cvt,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyPRPortPrototype(final IPRPortPrototype cvt,
			final APIOperationStatus status) {

		// For a PR port a single combined interface attribute is checked and reported as
		// "providedRequiredInterface". This method does not apply the separate provided and
		// required checks from verifyPPortPrototype and verifyRPortPrototype.
		if (!cvt.isProvidedRequiredInterfaceValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"providedRequiredInterface", "PRPortPrototype",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
	}

	@Override
	public void verifyPModeGroupInAtomicSwcInstanceRef(
			final IPModeGroupInAtomicSwcInstanceRef cvt,
			final APIOperationStatus status) {

		// P-side instance references are checked context port first, then target. When both are
		// invalid, the status lists them in that order, so reordering these blocks changes the
		// reported order.
		if (!cvt.isContextPPortValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextPPort", "PModeGroupInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
		if (!cvt.isTargetModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeGroup", "PModeGroupInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
	}

	@Override
	public void verifyPOperationInAtomicSwcInstanceRef(
			final IPOperationInAtomicSwcInstanceRef cvt,
			final APIOperationStatus status) {

		if (!cvt.isContextPPortValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextPPort", "POperationInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
		if (!cvt.isTargetProvidedOperationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetProvidedOperation",
					"POperationInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
	}

	@Override
	public void verifyPTriggerInAtomicSwcTypeInstanceRef(
			final IPTriggerInAtomicSwcTypeInstanceRef cvt,
			final APIOperationStatus status) {

		if (!cvt.isContextPPortValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextPPort", "PTriggerInAtomicSwcTypeInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
		if (!cvt.isTargetTriggerValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetTrigger", "PTriggerInAtomicSwcTypeInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
	}

	@Override
	public void verifyRModeGroupInAtomicSWCInstanceRef(
			final IRModeGroupInAtomicSWCInstanceRef cvt,
			final APIOperationStatus status) {

		if (!cvt.isContextRPortValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextRPort", "RModeGroupInAtomicSWCInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
		if (!cvt.isTargetModeGroupValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeGroup", "RModeGroupInAtomicSWCInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
	}

	@Override
	public void verifyROperationInAtomicSwcInstanceRef(
			final IROperationInAtomicSwcInstanceRef cvt,
			final APIOperationStatus status) {

		// Here the target is checked before the context port, the reverse of the other
		// instance-reference overrides. When both are invalid, "targetRequiredOperation" is listed
		// first.
		if (!cvt.isTargetRequiredOperationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetRequiredOperation",
					"ROperationInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
		if (!cvt.isContextRPortValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextRPort", "ROperationInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
	}

	@Override
	public void verifyRTriggerInAtomicSwcInstanceRef(
			final IRTriggerInAtomicSwcInstanceRef cvt,
			final APIOperationStatus status) {

		if (!cvt.isContextRPortValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextRPort", "RTriggerInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
		if (!cvt.isTargetTriggerValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetTrigger", "RTriggerInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
	}

	@Override
	public void verifyRVariableInAtomicSwcInstanceRef(
			final IRVariableInAtomicSwcInstanceRef cvt,
			final APIOperationStatus status) {

		if (!cvt.isContextRPortValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextRPort", "RVariableInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
		if (!cvt.isTargetDataElementValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetDataElement", "RVariableInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
	}

	@Override
	public void verifyRModeInAtomicSwcInstanceRef(
			final IRModeInAtomicSwcInstanceRef cvt,
			final APIOperationStatus status) {

		// There are three independent checks, so a reference with all three attributes invalid
		// produces three entries, starting with the mode declaration group prototype.
		if (!cvt.isContextModeDeclarationGroupPrototypeValid()
				&& (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextModeDeclarationGroupPrototype",
					"RModeInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
		// The literal is "contextPort", following isContextPortValid, rather than "contextRPort"
		// as in the other R-side references.
		if (!cvt.isContextPortValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextPort", "RModeInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
		if (!cvt.isTargetModeDeclarationValid() && (status != null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetModeDeclaration", "RModeInAtomicSwcInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(cvt)));
		}
	}

}
