package lorlara.tresos.tresosdb.api.model.v1.verifier;

import java.util.Iterator;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v1.verifier.generated.operationstatus.TresosDBVerifierOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IUnqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IApplicationSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.ICalprmComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComplexDeviceDriverComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IEcuAbstractionComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.ISensorActuatorSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IServiceComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IBooleanLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.ICharLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IIntegerLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IOpaqueLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRealLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IStringLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.ICharType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRealType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.valuemodel.IVf;

/**
 * Version-specific verifier that fills in the AbstractVerifier hooks. No method returns early or
 * throws on a finding: each problem is added to the shared status and the walk goes on, so one
 * call reports every gap it finds. A subtype method calls its supertype method first, so inherited
 * checks run exactly once per element.
 */
public class AutosarVerifier31_7 extends AbstractVerifier {

    @Override
    public void verifyRealType(IRealType realType, APIOperationStatus status) {
        // Real types go through verifyRange, while char types go through verifyPrimitiveType. The
        // encoding check follows in both, and a missing encoding is reported after the inherited
        // findings.
        verifyRange(realType, status);

        if (!realType.isEncodingValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ENCODING", getOrigin(realType)));
        }

    }

    @Override
    public void verifyCharType(ICharType charType, APIOperationStatus status) {
        // The encoding check follows the inherited primitive-type checks, so its status comes
        // after theirs.
        verifyPrimitiveType(charType, status);

        if (!charType.isEncodingValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ENCODING", getOrigin(charType)));
        }

    }

    @Override
    public void verifyArrayType(IArrayType arrayType, APIOperationStatus status) {
        verifyCompositeType(arrayType, status);

        if (!arrayType.isElementValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("ELEMENT", getOrigin(arrayType)));
        }
        // Guarded by the same test as the report above. The element is only fetched and checked
        // when it is valid, so a missing element yields one MISSING_CHILD status and no nested
        // checks.
        if (arrayType.isElementValid()) {
            verifyArrayElement(arrayType.getElement(), status);
        }

    }

    @Override
    public void verifyRecordType(IRecordType recordType, APIOperationStatus status) {
        verifyCompositeType(recordType, status);

        // An empty record is reported here. The loop below still runs and simply does nothing, so
        // an empty record gives exactly one status.
        if (recordType.getElements().size() == 0) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("RECORD-ELEMENT", getOrigin(recordType)));
        }
        for (Iterator<IRecordElement> it = recordType.getElements().values().iterator(); it.hasNext(); ) {
            verifyRecordElement(it.next(), status);
        }

    }

    /**
     * Units only get the identifiable checks.
     */
    @Override
    public void verifyUnit(IUnit unit, APIOperationStatus status) {
        verifyIdentifiable(unit, status);


    }

    /**
     * The default value and the scales are both optional. A missing default or an empty scale list
     * adds no status.
     */
    @Override
    public void verifyCompu(ICompu compu, APIOperationStatus status) {
        if (compu.isCompuDefaultValueValid()) {
            verifyCompuConst(compu.getCompuDefaultValue(), status);
        }
        for (Iterator<ICompuScale> it = compu.getCompuScales().iterator(); it.hasNext(); ) {
            verifyCompuScale(it.next(), status);
        }

    }

    @Override
    public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {
        if (compuConst.isVfValid()) {
            verifyVf(compuConst.getVf(), status);
        }


    }

    /**
     * Each conversion direction is optional and checked on its own. A method with neither
     * direction passes with only the identifiable checks.
     */
    @Override
    public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {
        verifyIdentifiable(compuMethod, status);

        if (compuMethod.isCompuPhysToInternalValid()) {
            verifyCompu(compuMethod.getCompuPhysToInternal(), status);
        }
        if (compuMethod.isCompuInternalToPhysValid()) {
            verifyCompu(compuMethod.getCompuInternalToPhys(), status);
        }

    }

    @Override
    public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator, APIOperationStatus status) {
        for (Iterator<IVf> it = compuNominatorDenominator.getVfs().iterator(); it.hasNext(); ) {
            verifyVf(it.next(), status);
        }


    }

    /**
     * The numerator and denominator are each optional. A missing one is not reported, and the
     * other is still checked.
     */
    @Override
    public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {
        if (compuRationalCoeffs.isCompuNumeratorValid()) {
            verifyCompuNominatorDenominator(compuRationalCoeffs.getCompuNumerator(), status);
        }
        if (compuRationalCoeffs.isCompuDenominatorValid()) {
            verifyCompuNominatorDenominator(compuRationalCoeffs.getCompuDenominator(), status);
        }

    }

    /**
     * A scale may hold a constant, rational coefficients, both or neither. Each part present is
     * verified independently.
     */
    @Override
    public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {
        if (compuScale.isCompuConstValid()) {
            verifyCompuConst(compuScale.getCompuConst(), status);
        }
        if (compuScale.isCompuRationalCoeffsValid()) {
            verifyCompuRationalCoeffs(compuScale.getCompuRationalCoeffs(), status);
        }

    }

    /**
     * Holds no checks of its own. All Vf paths end here, so a rule added here applies to default
     * values, scale constants, numerators and denominators alike.
     */
    @Override
    public void verifyVf(IVf vf, APIOperationStatus status) {


    }

    @Override
    public void verifyArraySpecification(IArraySpecification arraySpecification, APIOperationStatus status) {
        verifyValueSpecification(arraySpecification, status);

        if (arraySpecification.getElements().size() == 0) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("VALUE-SPECIFICATION", getOrigin(arraySpecification)));
        }
        // Dispatch by instanceof: the first matching branch wins, so order matters only for an
        // element that implements more than one of these interfaces. An element matching none of
        // them is skipped without a status. Array and record specifications recurse, so nesting
        // depth follows the model.
        for (Iterator<IValueSpecification> it = arraySpecification.getElements().values().iterator(); it.hasNext(); ) {
            IValueSpecification currentElement = it.next();
            if (currentElement instanceof IArraySpecification) {
                verifyArraySpecification((IArraySpecification) currentElement, status);
            } else if (currentElement instanceof IBooleanLiteral) {
                verifyBooleanLiteral((IBooleanLiteral) currentElement, status);
            } else if (currentElement instanceof ICharLiteral) {
                verifyCharLiteral((ICharLiteral) currentElement, status);
            } else if (currentElement instanceof IConstantReference) {
                verifyConstantReference((IConstantReference) currentElement, status);
            } else if (currentElement instanceof IIntegerLiteral) {
                verifyIntegerLiteral((IIntegerLiteral) currentElement, status);
            } else if (currentElement instanceof IOpaqueLiteral) {
                verifyOpaqueLiteral((IOpaqueLiteral) currentElement, status);
            } else if (currentElement instanceof IRealLiteral) {
                verifyRealLiteral((IRealLiteral) currentElement, status);
            } else if (currentElement instanceof IRecordSpecification) {
                verifyRecordSpecification((IRecordSpecification) currentElement, status);
            } else if (currentElement instanceof IStringLiteral) {
                verifyStringLiteral((IStringLiteral) currentElement, status);
            }
        }


    }

    /**
     * Base check for every value specification. Every literal, reference, array and record goes
     * through here, so the type reference is always required, while SwDataDefProps are only
     * checked when present.
     */
    @Override
    public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {
        verifyIdentifiable(valueSpecification, status);

        if (!valueSpecification.isTypeValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(valueSpecification)));
        }
        if (valueSpecification.isSwDataDefPropsValid()) {
            verifySwDataDefProps(valueSpecification.getSwDataDefProps(), status);
        }

    }

    @Override
    public void verifyBooleanLiteral(IBooleanLiteral booleanLiteral, APIOperationStatus status) {
        verifyPrimitiveSpecification(booleanLiteral, status);

        // Only presence is tested here. Whether the value is well formed is up to isValueValid.
        if (!booleanLiteral.isValueValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(booleanLiteral)));
        }

    }

    @Override
    public void verifyCharLiteral(ICharLiteral charLiteral, APIOperationStatus status) {
        verifyPrimitiveSpecification(charLiteral, status);

        if (!charLiteral.isValueValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(charLiteral)));
        }

    }

    @Override
    public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {
        // Only checks that the reference is set. The referenced constant is never entered, so
        // references between constants cannot make this walk recurse.
        verifyValueSpecification(constantReference, status);

        if (!constantReference.isConstantValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("CONSTANT-REF", getOrigin(constantReference)));
        }

    }

    @Override
    public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {
        verifyIdentifiable(constantSpecification, status);

        // The value is reported as a missing child, not a missing attribute as in the literals,
        // because here it is a nested element. The type dispatch below runs only when it is
        // present.
        if (!constantSpecification.isValueValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("VALUE", getOrigin(constantSpecification)));
        }
        if (constantSpecification.isValueValid()) {
            // Same dispatch as in verifyArraySpecification. A value of any other type passes
            // without a status.
            if (constantSpecification.getValue() instanceof IArraySpecification) {
                verifyArraySpecification((IArraySpecification) constantSpecification.getValue(), status);
            } else if (constantSpecification.getValue() instanceof IBooleanLiteral) {
                verifyBooleanLiteral((IBooleanLiteral) constantSpecification.getValue(), status);
            } else if (constantSpecification.getValue() instanceof ICharLiteral) {
                verifyCharLiteral((ICharLiteral) constantSpecification.getValue(), status);
            } else if (constantSpecification.getValue() instanceof IConstantReference) {
                verifyConstantReference((IConstantReference) constantSpecification.getValue(), status);
            } else if (constantSpecification.getValue() instanceof IIntegerLiteral) {
                verifyIntegerLiteral((IIntegerLiteral) constantSpecification.getValue(), status);
            } else if (constantSpecification.getValue() instanceof IOpaqueLiteral) {
                verifyOpaqueLiteral((IOpaqueLiteral) constantSpecification.getValue(), status);
            } else if (constantSpecification.getValue() instanceof IRealLiteral) {
                verifyRealLiteral((IRealLiteral) constantSpecification.getValue(), status);
            } else if (constantSpecification.getValue() instanceof IRecordSpecification) {
                verifyRecordSpecification((IRecordSpecification) constantSpecification.getValue(), status);
            } else if (constantSpecification.getValue() instanceof IStringLiteral) {
                verifyStringLiteral((IStringLiteral) constantSpecification.getValue(), status);
            }
        }


    }

    @Override
    public void verifyIntegerLiteral(IIntegerLiteral integerLiteral, APIOperationStatus status) {
        verifyPrimitiveSpecification(integerLiteral, status);

        if (!integerLiteral.isValueValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(integerLiteral)));
        }

    }

    @Override
    public void verifyOpaqueLiteral(IOpaqueLiteral opaqueLiteral, APIOperationStatus status) {
        verifyPrimitiveSpecification(opaqueLiteral, status);

        if (!opaqueLiteral.isValueValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(opaqueLiteral)));
        }

    }

    @Override
    public void verifyRealLiteral(IRealLiteral realLiteral, APIOperationStatus status) {
        verifyPrimitiveSpecification(realLiteral, status);

        if (!realLiteral.isValueValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(realLiteral)));
        }

    }

    @Override
    public void verifyRecordSpecification(IRecordSpecification recordSpecification, APIOperationStatus status) {
        verifyValueSpecification(recordSpecification, status);

        // Same rule as for arrays: an empty record value gets one MISSING_CHILD_N status, and the
        // loop then does nothing.
        if (recordSpecification.getElements().size() == 0) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("VALUE-SPECIFICATION", getOrigin(recordSpecification)));
        }
        for (Iterator<IValueSpecification> it = recordSpecification.getElements().values().iterator(); it.hasNext(); ) {
            IValueSpecification currentElement = it.next();
            if (currentElement instanceof IArraySpecification) {
                verifyArraySpecification((IArraySpecification) currentElement, status);
            } else if (currentElement instanceof IBooleanLiteral) {
                verifyBooleanLiteral((IBooleanLiteral) currentElement, status);
            } else if (currentElement instanceof ICharLiteral) {
                verifyCharLiteral((ICharLiteral) currentElement, status);
            } else if (currentElement instanceof IConstantReference) {
                verifyConstantReference((IConstantReference) currentElement, status);
            } else if (currentElement instanceof IIntegerLiteral) {
                verifyIntegerLiteral((IIntegerLiteral) currentElement, status);
            } else if (currentElement instanceof IOpaqueLiteral) {
                verifyOpaqueLiteral((IOpaqueLiteral) currentElement, status);
            } else if (currentElement instanceof IRealLiteral) {
                verifyRealLiteral((IRealLiteral) currentElement, status);
            } else if (currentElement instanceof IRecordSpecification) {
                verifyRecordSpecification((IRecordSpecification) currentElement, status);
            } else if (currentElement instanceof IStringLiteral) {
                verifyStringLiteral((IStringLiteral) currentElement, status);
            }
        }


    }

    @Override
    public void verifyStringLiteral(IStringLiteral stringLiteral, APIOperationStatus status) {
        verifyPrimitiveSpecification(stringLiteral, status);

        if (!stringLiteral.isValueValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(stringLiteral)));
        }

    }

    /**
     * Adds nothing beyond the value specification checks. Each literal type adds its own VALUE
     * check after calling this.
     */
    @Override
    public void verifyPrimitiveSpecification(IPrimitiveSpecification primitiveSpecification, APIOperationStatus status) {
        verifyValueSpecification(primitiveSpecification, status);


    }

    /**
     * Chain: application, then atomic, then component. The atomic level adds nothing yet, but the
     * service, ECU abstraction, sensor/actuator and complex driver types all pass through it too.
     */
    @Override
    public void verifyApplicationSoftwareComponentType(IApplicationSoftwareComponentType applicationSoftwareComponentType, APIOperationStatus status) {
        verifyAtomicSoftwareComponentType(applicationSoftwareComponentType, status);


    }

    @Override
    public void verifyAtomicSoftwareComponentType(IAtomicSoftwareComponentType atomicSoftwareComponentType, APIOperationStatus status) {
        verifyComponentType(atomicSoftwareComponentType, status);


    }

    /**
     * Ports are optional, so a component with no ports adds no status. Ports that are neither P
     * nor R ports are skipped.
     */
    @Override
    public void verifyComponentType(IComponentType componentType, APIOperationStatus status) {
        verifyIdentifiable(componentType, status);

        for (Iterator<IPortPrototype> it = componentType.getPorts().values().iterator(); it.hasNext(); ) {
            IPortPrototype currentElement = it.next();
            if (currentElement instanceof IPPortPrototype) {
                verifyPPortPrototype((IPPortPrototype) currentElement, status);
            } else if (currentElement instanceof IRPortPrototype) {
                verifyRPortPrototype((IRPortPrototype) currentElement, status);
            }
        }

    }

    /**
     * Goes straight to verifyComponentType, bypassing verifyAtomicSoftwareComponentType. A check
     * added to the atomic level will not reach calibration parameter components.
     */
    @Override
    public void verifyCalprmComponentType(ICalprmComponentType calprmComponentType, APIOperationStatus status) {
        verifyComponentType(calprmComponentType, status);


    }

    @Override
    public void verifyComplexDeviceDriverComponentType(IComplexDeviceDriverComponentType complexDeviceDriverComponentType, APIOperationStatus status) {
        verifyAtomicSoftwareComponentType(complexDeviceDriverComponentType, status);


    }

    @Override
    public void verifyEcuAbstractionComponentType(IEcuAbstractionComponentType ecuAbstractionComponentType, APIOperationStatus status) {
        verifyAtomicSoftwareComponentType(ecuAbstractionComponentType, status);


    }

    @Override
    public void verifySensorActuatorSoftwareComponentType(ISensorActuatorSoftwareComponentType sensorActuatorSoftwareComponentType, APIOperationStatus status) {
        verifyAtomicSoftwareComponentType(sensorActuatorSoftwareComponentType, status);


    }

    @Override
    public void verifyServiceComponentType(IServiceComponentType serviceComponentType, APIOperationStatus status) {
        verifyAtomicSoftwareComponentType(serviceComponentType, status);


    }

    @Override
    public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
        verifyPortPrototype(pPortPrototype, status);

        // A missing provided interface is reported, but the ComSpecs are still walked, so both
        // kinds of finding can appear for one port.
        if (!pPortPrototype.isProvidedInterfaceValid()) {
            status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PROVIDED-INTERFACE-TREF", getOrigin(pPortPrototype)));
        }
        // ComSpecs are optional. The first matching interface wins, and a ComSpec of any other
        // type is skipped without a status.
        for (Iterator<IPPortComSpec> it = pPortPrototype.getProvidedComSpecs().iterator(); it.hasNext(); ) {
            IPPortComSpec currentElement = it.next();
            if (currentElement instanceof IModeSwitchComSpec) {
                verifyModeSwitchComSpec((IModeSwitchComSpec) currentElement, status);
            } else if (currentElement instanceof IUnqueuedSenderComSpec) {
                verifyUnqueuedSenderComSpec((IUnqueuedSenderComSpec) currentElement, status);
            } else if (currentElement instanceof IQueuedSenderComSpec) {
                verifyQueuedSenderComSpec((IQueuedSenderComSpec) currentElement, status);
            } else if (currentElement instanceof IServerComSpec) {
                verifyServerComSpec((IServerComSpec) currentElement, status);
            } else if (currentElement instanceof IParameterProvideComSpec) {
                verifyParameterProvideComSpec((IParameterProvideComSpec) currentElement, status);
            }
        }

    }

}
