/*
 * Declares a service class that adds a long custom service id to the access-permission members of
 * IDiagnosticServiceClass. The id has a getter, a validity check, a valid getter that may throw, a
 * setter, an invalid setter and an optionality check.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticCustomServiceClass extends IEntity, IDiagnosticServiceClass {

    long getCustomServiceId();

    boolean isCustomServiceIdValid();

    long getValidCustomServiceId() throws TresosDBException;

    void setCustomServiceId(long customServiceId) throws TresosDBException;

    void setCustomServiceIdInvalid() throws TresosDBException;

    boolean isCustomServiceIdOptional();
}
