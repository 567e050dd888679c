package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

/**
 * Represents aspects of a class containing one or more control dtc setting diagnostics.
 */

public interface IDiagnosticControlDTCSettingClass
    extends IEntity, IDiagnosticServiceClass 
{
    /**
     * Returns the ControlOptionRecordPresent property value of this Entity.
     *
     * controlOptionRecordPresent (optional)
     * @return the ControlOptionRecordPresent value of this Entity.
     */
    public boolean getControlOptionRecordPresent();

    /**
     * Returns whether the ControlOptionRecordPresent property value is explicitly valid.
     * @return true iff the ControlOptionRecordPresent property value is valid.
     */
    public boolean isControlOptionRecordPresentValid();

    /**
     * Returns the ControlOptionRecordPresent property value of this Entity.
     *
     * controlOptionRecordPresent (optional)
     * @return the ControlOptionRecordPresent value of this Entity.
     * @throws InvalidPropertyValueException if ControlOptionRecordPresent is explicitly marked as invalid
     */
    public boolean getValidControlOptionRecordPresent() throws TresosDBException;

    /**
     * Sets the ControlOptionRecordPresent property value of this Entity.
     *
     * controlOptionRecordPresent (optional)
     * @param controlOptionRecordPresent the new ControlOptionRecordPresent value of this Entity.
     */
    public void setControlOptionRecordPresent(boolean controlOptionRecordPresent) throws TresosDBException;

    /**
     * Marks the ControlOptionRecordPresent property value as explicitly invalid.
     */
    public void setControlOptionRecordPresentInvalid() throws TresosDBException;

    /**
     * Returns whether the ControlOptionRecordPresent property is optional and might be hidden for UI(s).
     * @return true iff the ControlOptionRecordPresent property is optional.
     */
    public boolean isControlOptionRecordPresentOptional();
}
