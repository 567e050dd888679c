/*
 * Models a diagnostic J1939 node whose only own property is a reference to a J1939
 * network-management node. That reference can be read raw or through the valid getter, checked
 * with the validity and optionality queries, and replaced by a setter that may raise
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;

public interface IDiagnosticJ1939Node extends IEntity, IDiagnosticCommonElement {
	
	// ------------------------------------------------------------
	// Associated J1939 NM Node
	
	IJ1939NmNode getNmNode();
	
	IJ1939NmNode getValidNmNode();
	
	boolean isNmNodeValid();
	
	boolean isNmNodeOptional();	
	
	void setNmNode( final IJ1939NmNode value ) throws TresosDBException;
	
	// ------------------------------------------------------------
	
}
