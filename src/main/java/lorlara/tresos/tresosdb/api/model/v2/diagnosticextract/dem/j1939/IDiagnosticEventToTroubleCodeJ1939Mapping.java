/*
 * Declares the model entity that links one diagnostic event to one J1939 trouble code. Each of the
 * two references has the same five accessors: a raw getter, a valid-only getter, a validity check,
 * an optionality check and a setter that may raise TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;

/**
 * Extends both the general entity contract and the common diagnostic-mapping contract, so an
 * instance can be passed wherever either supertype is expected.
 */
public interface IDiagnosticEventToTroubleCodeJ1939Mapping extends IEntity, IDiagnosticMapping {
	
	// ------------------------------------------------------------
	// Diagnostic Trouble Code J1939 Ref
	
	IDiagnosticTroubleCodeJ1939 getTroubleCodeJ1939();
	
	IDiagnosticTroubleCodeJ1939 getValidTroubleCodeJ1939();
	
	boolean isTroubleCodeJ1939Valid();
	
	boolean isTroubleCodeJ1939Optional();	
	
	void setTroubleCodeJ1939(final IDiagnosticTroubleCodeJ1939 value) throws TresosDBException;

	// ------------------------------------------------------------
		
	
	// ------------------------------------------------------------
	// Diagnostic Event Ref
	
	IDiagnosticEvent getDiagnosticEvent();
	
	IDiagnosticEvent getValidDiagnosticEvent();
	
	boolean isDiagnosticEventValid();
	
	boolean isDiagnosticEventOptional();	
	
	void setDiagnosticEvent( final IDiagnosticEvent value ) throws TresosDBException;
	
	// ------------------------------------------------------------

	
}
