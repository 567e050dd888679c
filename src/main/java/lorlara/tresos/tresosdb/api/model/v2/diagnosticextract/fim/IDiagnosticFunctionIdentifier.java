package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

/**
* A DIAGNOSTIC-FUNCTION-IDENTIFIER identifies a logical function in a diagnostic network. 
*/
public interface IDiagnosticFunctionIdentifier extends IEntity, IDiagnosticCommonElement {

}
