package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

public interface IDiagnosticJ1939Spn extends IEntity, IDiagnosticCommonElement {

	/**
	 * Check isSpnValid first. A primitive long has no null, so the returned value alone cannot
	 * show that no SPN is set.
	 */
	long getSpn();
	
	/** Return true if a valid SPN is set. <br>
	 *  @see #getSpn()
	 *  @see #getValidSpn()
	 *  
	 *  @return true if a SPN is set. */
	boolean isSpnValid();

	/** Return the long value of SPN. <br>
	 *  @see #isSpnValid()
	 *  @see #getSpn()
	 *  
	 *  @return the long value of SPN. 
	 *  @throws TresosDBException if no valid SPN is set. */
	long getValidSpn() throws TresosDBException;
	
	void setSpn(final long value) throws TresosDBException;
	
	/**
	 * setSpn takes a primitive long and cannot take null, so this is the way to unset the SPN.
	 */
	void setSpnInvalid() throws TresosDBException;
	
	boolean isSpnOptional();
	
}
