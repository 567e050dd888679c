/*
 * Declares the base accessor contract for value specifications, which ITextValueSpecification
 * extends. Apart from a short label, every property is a link to another model entity, such as a
 * data prototype, a communication spec, a calibration value, a signal, a diagnostic condition or a
 * crypto service key. Each property is exposed as a uniform group of getter, validity check,
 * valid-getter, optionality check and setter, so callers can check validity before using the
 * valid-getter. The same target type may appear under several role-named properties, and a
 * deprecated receiver-spec group sits beside the role-specific receiver-spec properties.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;

public interface IValueSpecification
        extends
        IEntity {

    /**
     * shortLabel is the only scalar property here, and so the only one with an invalidating setter
     * and a valid-getter that declares TresosDBException; the reference valid-getters below
     * declare no checked exception.
     */
    String getShortLabel();

    boolean isShortLabelValid();

    String getValidShortLabel() throws TresosDBException;

    void setShortLabel( String shortLabel ) throws TresosDBException;

    void setShortLabelInvalid() throws TresosDBException;

    boolean isShortLabelOptional();

    /**
     * Each reference group follows the same order: getter, valid-getter, validity check,
     * optionality check, setter. Only the setters declare TresosDBException, so through this
     * interface a checked failure can surface when assigning a link but not when reading one.
     */
    IVariableDataPrototype getVariableDataPrototype();

    IVariableDataPrototype getValidVariableDataPrototype();

    boolean isVariableDataPrototypeValid();

    boolean isVariableDataPrototypeOptional();

    void setVariableDataPrototype( IVariableDataPrototype variableDataPrototype ) throws TresosDBException;

    IParameterDataPrototype getParameterDataPrototype();

    IParameterDataPrototype getValidParameterDataPrototype();

    boolean isParameterDataPrototypeValid();

    boolean isParameterDataPrototypeOptional();

    void setParameterDataPrototype( IParameterDataPrototype parameterDataPrototype ) throws TresosDBException;

    /**
     * The non-volatile require spec and the parameter provide and require specs each have one
     * property, whereas the non-volatile provide spec appears twice further down under ROM and RAM
     * block roles.
     */
    INvRequireComSpec getNvRequireComSpec();

    INvRequireComSpec getValidNvRequireComSpec();

    boolean isNvRequireComSpecValid();

    boolean isNvRequireComSpecOptional();

    void setNvRequireComSpec( INvRequireComSpec nvRequireComSpec ) throws TresosDBException;

    IParameterProvideComSpec getParameterProvideComSpec();

    IParameterProvideComSpec getValidParameterProvideComSpec();

    boolean isParameterProvideComSpecValid();

    boolean isParameterProvideComSpecOptional();

    void setParameterProvideComSpec( IParameterProvideComSpec parameterProvideComSpec ) throws TresosDBException;

    IParameterRequireComSpec getParameterRequireComSpec();

    IParameterRequireComSpec getValidParameterRequireComSpec();

    boolean isParameterRequireComSpecValid();

    boolean isParameterRequireComSpecOptional();

    void setParameterRequireComSpec( IParameterRequireComSpec parameterRequireComSpec ) throws TresosDBException;

    /**
     * The non-queued sender spec has a single property, while the non-queued receiver spec is
     * split into init-value and timeout-substitution roles below, plus a deprecated role-less
     * group at the end.
     */
    INonqueuedSenderComSpec getNonqueuedSenderComSpec();

    INonqueuedSenderComSpec getValidNonqueuedSenderComSpec();

    boolean isNonqueuedSenderComSpecValid();

    boolean isNonqueuedSenderComSpecOptional();

    void setNonqueuedSenderComSpec( INonqueuedSenderComSpec nonqueuedSenderComSpec ) throws TresosDBException;

    IPortDefinedArgumentValue getPortDefinedArgumentValue();

    IPortDefinedArgumentValue getValidPortDefinedArgumentValue();

    boolean isPortDefinedArgumentValueValid();

    boolean isPortDefinedArgumentValueOptional();

    void setPortDefinedArgumentValue( IPortDefinedArgumentValue portDefinedArgumentValue ) throws TresosDBException;

    /**
     * ICalibrationParameterValue is linked through two properties, the ApplInitValue role and the
     * ImplInitValue role, each with its own full accessor group, so code handling calibration
     * values must choose the role explicitly.
     */
    ICalibrationParameterValue getCalibrationParameterValueOfApplInitValue();

    ICalibrationParameterValue getValidCalibrationParameterValueOfApplInitValue();

    boolean isCalibrationParameterValueOfApplInitValueValid();

    boolean isCalibrationParameterValueOfApplInitValueOptional();

    void setCalibrationParameterValueOfApplInitValue( ICalibrationParameterValue calibrationParameterValueOfApplInitValue )
            throws TresosDBException;

    ICalibrationParameterValue getCalibrationParameterValueOfImplInitValue();

    ICalibrationParameterValue getValidCalibrationParameterValueOfImplInitValue();

    boolean isCalibrationParameterValueOfImplInitValueValid();

    boolean isCalibrationParameterValueOfImplInitValueOptional();

    void setCalibrationParameterValueOfImplInitValue( ICalibrationParameterValue calibrationParameterValueOfImplInitValue )
            throws TresosDBException;

    /**
     * The array, constant and record specification links each have one group; these are the only
     * links here whose types sit in the same constants package as this interface.
     */
    IArrayValueSpecification getArrayValueSpecification();

    IArrayValueSpecification getValidArrayValueSpecification();

    boolean isArrayValueSpecificationValid();

    boolean isArrayValueSpecificationOptional();

    void setArrayValueSpecification( IArrayValueSpecification arrayValueSpecification ) throws TresosDBException;

    IConstantSpecification getConstantSpecification();

    IConstantSpecification getValidConstantSpecification();

    boolean isConstantSpecificationValid();

    boolean isConstantSpecificationOptional();

    void setConstantSpecification( IConstantSpecification constantSpecification ) throws TresosDBException;

    IRecordValueSpecification getRecordValueSpecification();

    IRecordValueSpecification getValidRecordValueSpecification();

    boolean isRecordValueSpecificationValid();

    boolean isRecordValueSpecificationOptional();

    void setRecordValueSpecification( IRecordValueSpecification recordValueSpecification ) throws TresosDBException;

    ISwDataDefProps getSwDataDefProps();

    ISwDataDefProps getValidSwDataDefProps();

    boolean isSwDataDefPropsValid();

    boolean isSwDataDefPropsOptional();

    void setSwDataDefProps( ISwDataDefProps swDataDefProps ) throws TresosDBException;

    /**
     * INvProvideComSpec is linked under two roles, RomBlockInitValue and RamBlockInitValue, each
     * with a complete accessor group of its own.
     */
    INvProvideComSpec getNvProvideComSpecOfRomBlockInitValue();

    INvProvideComSpec getValidNvProvideComSpecOfRomBlockInitValue();

    boolean isNvProvideComSpecOfRomBlockInitValueValid();

    boolean isNvProvideComSpecOfRomBlockInitValueOptional();

    void setNvProvideComSpecOfRomBlockInitValue( INvProvideComSpec nvProvideComSpecOfRomBlock ) throws TresosDBException;

    INvProvideComSpec getNvProvideComSpecOfRamBlockInitValue();

    INvProvideComSpec getValidNvProvideComSpecOfRamBlockInitValue();

    boolean isNvProvideComSpecOfRamBlockInitValueValid();

    boolean isNvProvideComSpecOfRamBlockInitValueOptional();

    void setNvProvideComSpecOfRamBlockInitValue( INvProvideComSpec nvProvideComSpecOfRamBlock ) throws TresosDBException;

    /**
     * Two role-specific groups link INonqueuedReceiverComSpec, OfInitValue and
     * OfTimeoutSubstitutionValue; code written against this interface should use these rather than
     * the deprecated role-less group at the end.
     */
    INonqueuedReceiverComSpec getNonqueuedReceiverComSpecOfInitValue();

    INonqueuedReceiverComSpec getValidNonqueuedReceiverComSpecOfInitValue();

    boolean isNonqueuedReceiverComSpecOfInitValueValid();

    boolean isNonqueuedReceiverComSpecOfInitValueOptional();

    void setNonqueuedReceiverComSpecOfInitValue( INonqueuedReceiverComSpec nonqueuedReceiverComSpecOfInitValue ) throws TresosDBException;

    INonqueuedReceiverComSpec getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();

    INonqueuedReceiverComSpec getValidNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();

    boolean isNonqueuedReceiverComSpecOfTimeoutSubstitutionValueValid();

    boolean isNonqueuedReceiverComSpecOfTimeoutSubstitutionValueOptional();

    void setNonqueuedReceiverComSpecOfTimeoutSubstitutionValue( INonqueuedReceiverComSpec nonqueuedReceiverComSpecOfTimeoutSubstitutionValue )
            throws TresosDBException;

    /**
     * IISignal has the same two roles, timeout substitution and init value, though declared in the
     * opposite order to the receiver-spec roles above.
     */
    IISignal getISignalOfTimeoutSubstitutionValue();

    IISignal getValidISignalOfTimeoutSubstitutionValue();

    boolean isISignalOfTimeoutSubstitutionValueValid();

    boolean isISignalOfTimeoutSubstitutionValueOptional();

    void setISignalOfTimeoutSubstitutionValue( IISignal iSignalOfTimeoutSubstitutionValue ) throws TresosDBException;

    IISignal getISignalOfInitValue();

    IISignal getValidISignalOfInitValue();

    boolean isISignalOfInitValueValid();

    boolean isISignalOfInitValueOptional();

    void setISignalOfInitValue( IISignal iSignalOfInitValue ) throws TresosDBException;

    /**
     * The two diagnostic conditions come from different packages, one under diagnosticservice and
     * one directly under dcm, and each has its own accessor group.
     */
    IDiagnosticEnvDataCondition getDiagnosticEnvDataCondition();

    IDiagnosticEnvDataCondition getValidDiagnosticEnvDataCondition();

    boolean isDiagnosticEnvDataConditionValid();

    boolean isDiagnosticEnvDataConditionOptional();

    void setDiagnosticEnvDataCondition( IDiagnosticEnvDataCondition diagnosticEnvDataCondition ) throws TresosDBException;

    /**
     * ICryptoServiceKey links this value into the securecommunication part of the system template
     * model.
     */
    ICryptoServiceKey getCryptoServiceKey();

    ICryptoServiceKey getValidCryptoServiceKey();

    boolean isCryptoServiceKeyValid();

    boolean isCryptoServiceKeyOptional();

    void setCryptoServiceKey( ICryptoServiceKey cryptoServiceKey ) throws TresosDBException;

    IDiagnosticEnvDataElementCondition getDiagnosticEnvDataElementCondition();

    IDiagnosticEnvDataElementCondition getValidDiagnosticEnvDataElementCondition();

    boolean isDiagnosticEnvDataElementConditionValid();

    boolean isDiagnosticEnvDataElementConditionOptional();

    void setDiagnosticEnvDataElementCondition( IDiagnosticEnvDataElementCondition diagnosticEnvDataElementCondition )
            throws TresosDBException;

    /**
     * The deprecated receiver-spec group has a getter, validity check, optionality check and
     * setter but no valid-getter, unlike every other group here; javac reports uses of these
     * members as deprecated.
     */
    @Deprecated
    INonqueuedReceiverComSpec getNonqueuedReceiverComSpec();

    @Deprecated
    boolean isNonqueuedReceiverComSpecValid();

    @Deprecated
    boolean isNonqueuedReceiverComSpecOptional();

    @Deprecated
    void setNonqueuedReceiverComSpec( INonqueuedReceiverComSpec nonqueuedReceiverComSpec ) throws TresosDBException;
}
