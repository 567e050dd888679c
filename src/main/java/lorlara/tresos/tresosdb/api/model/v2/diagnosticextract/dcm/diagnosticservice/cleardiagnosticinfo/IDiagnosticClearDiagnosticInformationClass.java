/*
 * Adds no members: it only joins IEntity and IDiagnosticServiceClass into the type that an
 * IDiagnosticClearDiagnosticInformation instance links to.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

public interface IDiagnosticClearDiagnosticInformationClass
        extends IEntity, IDiagnosticServiceClass {

}
