/*
 * Declares no members of its own; it joins IEntity and IDiagnosticServiceClass so that
 * IDiagnosticIOControl can type its class reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

public interface IDiagnosticIoControlClass extends IEntity,IDiagnosticServiceClass{

}
