package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

/**
 * Represents a control dtc setting diagnostic.
 */

public interface IDiagnosticControlDTCSetting
    extends IEntity, IDiagnosticServiceInstance 
{
    /**
     * Returns the DtcSettingParameter property value of this Entity.
     *
     * DtcSettingParameter (optional)
     * @return the DtcSettingParameter value of this Entity.
     */
    public long getDtcSettingParameter();

    /**
     * Returns whether the DtcSettingParameter property value is explicitly valid.
     * @return true iff the DtcSettingParameter property value is valid.
     */
    public boolean isDtcSettingParameterValid();

    /**
     * Returns the DtcSettingParameter property value of this Entity.
     *
     * DtcSettingParameter (optional)
     * @return the DtcSettingParameter value of this Entity.
     * @throws InvalidPropertyValueException if DtcSettingParameter is explicitly marked as invalid
     */
    public long getValidDtcSettingParameter() throws TresosDBException;

    /**
     * Sets the DtcSettingParameter property value of this Entity.
     *
     * DtcSettingParameter (optional)
     * @param dtcSettingParameter the new DtcSettingParameter value of this Entity.
     */
    public void setDtcSettingParameter(long dtcSettingParameter) throws TresosDBException;

    /**
     * Marks the DtcSettingParameter property value as explicitly invalid.
     */
    public void setDtcSettingParameterInvalid() throws TresosDBException;

    /**
     * Returns whether the DtcSettingParameter property is optional and might be hidden for UI(s).
     * @return true iff the DtcSettingParameter property is optional.
     */
    public boolean isDtcSettingParameterOptional();

    /**
     * Get the DtcSettingClass property value of this Entity.
     *
     * DtcSettingClass (optional and can be invalid)
     * @return the DtcSettingClass value of this Entity.
     */
    public IDiagnosticControlDTCSettingClass getDtcSettingClass();

    /**
     * Get the DtcSettingClass property value of this Entity.
     *
     * DtcSettingClass (optional)
     * @return the DtcSettingClass value of this Entity.
     * @throws InvalidPropertyValueException if DtcSettingClass is explicitly marked as invalid
     */
    public IDiagnosticControlDTCSettingClass getValidDtcSettingClass();

    /**
     * Returns whether the DtcSettingClass property value is explicitly valid.
     * @return true iff the DtcSettingClass property value is valid.
     */
    public boolean isDtcSettingClassValid();

    /**
     * Returns whether the DtcSettingClass property is optional and might be hidden for UI(s).
     * @return true iff the DtcSettingClass property is optional.
     */
    public boolean isDtcSettingClassOptional();

    /**
     * Sets the DtcSettingClass property value of this Entity.
     *
     * DtcSettingClass (optional)
     * @param dtcSettingClass the new DtcSettingClass value of this Entity.
     */
    public void setDtcSettingClass(IDiagnosticControlDTCSettingClass dtcSettingClass) throws TresosDBException;
}
