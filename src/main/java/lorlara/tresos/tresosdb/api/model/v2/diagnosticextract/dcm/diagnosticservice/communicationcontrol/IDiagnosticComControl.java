/*
 * Declares a communication-control service instance with a long custom sub-function number and a
 * link to an IDiagnosticComControlClass, on top of the inherited access-permission link. The
 * number has the full set of methods, including an invalid setter, while the class link has no
 * invalid setter and its valid getter declares no checked exception.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

public interface IDiagnosticComControl extends IEntity, IDiagnosticServiceInstance {

    long getCustomSubFunctionNumber();

    boolean isCustomSubFunctionNumberValid();

    long getValidCustomSubFunctionNumber() throws TresosDBException;

    void setCustomSubFunctionNumber(long customSubFunctionNumber) throws TresosDBException;

    void setCustomSubFunctionNumberInvalid() throws TresosDBException;

    boolean isCustomSubFunctionNumberOptional();

    IDiagnosticComControlClass getComControlClass();

    IDiagnosticComControlClass getValidComControlClass();

    boolean isComControlClassValid();

    boolean isComControlClassOptional();

    void setComControlClass(IDiagnosticComControlClass comControlClass) throws TresosDBException;
}
