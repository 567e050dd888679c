/*
 * Describes an expanded J1939 freeze frame as a set of SPN entries tied to one J1939 node. SPNs
 * are changed one at a time through add and remove, while the node uses the getter, valid-getter,
 * validity, optionality and setter pattern.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

import java.util.Set;

public interface IDiagnosticJ1939ExpandedFreezeFrame extends IEntity, IDiagnosticCommonElement {
	
	// ------------------------------------------------------------
	// SPN
	
	Set<? extends IDiagnosticJ1939Spn> getSpns();
	
	/**
	 * Changes to the SPN set go through this method, because the wildcard element type of getSpns
	 * lets callers add nothing but null to the returned set.
	 */
	void addSpn( final IDiagnosticJ1939Spn value ) throws TresosDBException;
	
	void removeSpn( final IDiagnosticJ1939Spn value ) throws TresosDBException;
	
	boolean isSpnOptional();	

	// ------------------------------------------------------------
		
	
	// ------------------------------------------------------------
	// Node
	
	IDiagnosticJ1939Node getNode();
	
	IDiagnosticJ1939Node getValidNode();
	
	boolean isNodeValid();
	
	boolean isNodeOptional();	
	
	void setNode( final IDiagnosticJ1939Node value ) throws TresosDBException;
	
	// ------------------------------------------------------------

	
}
