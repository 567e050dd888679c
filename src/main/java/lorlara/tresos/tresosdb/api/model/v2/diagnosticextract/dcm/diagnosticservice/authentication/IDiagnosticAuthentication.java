/*
 * Declares the contract for an authentication service instance. It adds a timeout held as a double
 * and a link to an IDiagnosticAuthenticationClass to the access-permission members inherited from
 * IDiagnosticServiceInstance. Each of the two properties has a getter, a valid getter, a validity
 * check, an optionality check and a setter, and only the timeout also has an invalid setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

public interface IDiagnosticAuthentication extends IEntity, IDiagnosticServiceInstance {

    double getAuthenticationTimeout();

    boolean isAuthenticationTimeoutValid();

    double getValidAuthenticationTimeout() throws TresosDBException;

    void setAuthenticationTimeout(double authenticationTimeout) throws TresosDBException;

    void setAuthenticationTimeoutInvalid() throws TresosDBException;

    boolean isAuthenticationTimeoutOptional();

    IDiagnosticAuthenticationClass getAuthenticationClass();

    /**
     * Unlike getValidAuthenticationTimeout, this method declares no checked TresosDBException, so
     * callers need no try block.
     */
    IDiagnosticAuthenticationClass getValidAuthenticationClass();

    boolean isAuthenticationClassValid();

    boolean isAuthenticationClassOptional();

    void setAuthenticationClass(IDiagnosticAuthenticationClass authenticationClass)
            throws TresosDBException;
}
