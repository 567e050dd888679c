/*
 * Declares the properties attached to one security event. Severity, default reporting mode, a
 * persistent-storage flag and a sensor instance id are value attributes. Each value attribute has
 * a getter, a validity check, a getter declared to throw TresosDBException, a setter, an
 * invalidating setter and an optionality check. The references to context data, the event
 * definition and a context mapping have no invalidating setter, and their getValid methods declare
 * no exception.
 */
package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ISecurityEventContextProps extends IEntity, IIdentifiable {
    long getSeverity();

    boolean isSeverityValid();

    long getValidSeverity() throws TresosDBException;

    void setSeverity(long value) throws TresosDBException;

    void setSeverityInvalid() throws TresosDBException;

    boolean isSeverityOptional();

    /**
     * The value is typed by SecurityEventReportingModeEnum, so ARXML text such as
     * "BRIEF-BYPASSING-FILTERS" is turned into a constant through that enum's fromStringValue.
     */
    SecurityEventReportingModeEnum getDefaultReportingMode();

    boolean isDefaultReportingModeValid();

    SecurityEventReportingModeEnum getValidDefaultReportingMode() throws TresosDBException;

    void setDefaultReportingMode(SecurityEventReportingModeEnum value) throws TresosDBException;

    void setDefaultReportingModeInvalid() throws TresosDBException;

    boolean isDefaultReportingModeOptional();

    /**
     * This getter is named getPersistentStorage rather than isPersistentStorage, because the
     * is-prefixed methods here report validity and optionality, not the flag itself.
     */
    boolean getPersistentStorage();

    boolean isPersistentStorageValid();

    boolean getValidPersistentStorage() throws TresosDBException;

    void setPersistentStorage(boolean value) throws TresosDBException;

    void setPersistentStorageInvalid() throws TresosDBException;

    boolean isPersistentStorageOptional();

    long getSensorInstanceId();

    boolean isSensorInstanceIdValid();

    long getValidSensorInstanceId() throws TresosDBException;

    void setSensorInstanceId(long value) throws TresosDBException;

    void setSensorInstanceIdInvalid() throws TresosDBException;

    boolean isSensorInstanceIdOptional();

    ISecurityEventContextData getContextData();

    ISecurityEventContextData getValidContextData();

    boolean isContextDataValid();

    boolean isContextDataOptional();

    void setContextData(ISecurityEventContextData value) throws TresosDBException;

    ISecurityEventDefinition getSecurityEvent();

    ISecurityEventDefinition getValidSecurityEvent();

    boolean isSecurityEventValid();

    boolean isSecurityEventOptional();

    void setSecurityEvent(ISecurityEventDefinition value) throws TresosDBException;

    /**
     * Accepts any ISecurityEventContextMapping, such as the application, BSW module, functional
     * cluster or comm connector variants.
     */
    ISecurityEventContextMapping getSecurityEventContextMapping();

    ISecurityEventContextMapping getValidSecurityEventContextMapping();

    boolean isSecurityEventContextMappingValid();

    boolean isSecurityEventContextMappingOptional();

    void setSecurityEventContextMapping(ISecurityEventContextMapping value) throws TresosDBException;
}
