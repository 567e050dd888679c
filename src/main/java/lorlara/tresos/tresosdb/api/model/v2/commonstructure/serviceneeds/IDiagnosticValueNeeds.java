package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Every property here has the same six methods: a raw getter that may be unresolved, isXValid,
 * getValidX which throws TresosDBException when the value is not valid, a setter, setXInvalid and
 * isXOptional. Wherever a value drives further work, read it through getValidX or check isXValid
 * first. didNumber and dataLength are boxed Long, but fixedLength is a primitive boolean.
 * getFixedLength therefore always returns true or false, and without isFixedLengthValid a false
 * cannot be told apart from an unset value. isXOptional reports the meta-model, not the current
 * state, and does not imply isXValid; getValidX throws whenever the value is not valid, optional
 * or not. Every setter and setXInvalid declares TresosDBException, so callers must treat each
 * write as able to fail. The type is both an IEntity and an IDiagnosticCapabilityElement and can
 * be reached through either.
 */
public interface IDiagnosticValueNeeds extends IEntity, IDiagnosticCapabilityElement {

	/**
	 * @return Property didNumber of IDiagnosticValueNeeds. This may be unresolved!
	 * 
	 */
	public Long getDidNumber();

	/**
	 * @return true if didNumber of IDiagnosticValueNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isDidNumberValid();

	/**
	 * @return Only returns valid didNumber of IDiagnosticValueNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public Long getValidDidNumber() throws TresosDBException;

	/**
	 * Set didNumber of IDiagnosticValueNeeds.
	 */
	public void setDidNumber(Long didNumber) throws TresosDBException;

	/**
	 * Marks didNumber of IDiagnosticValueNeeds as invalid.
	 */
	public void setDidNumberInvalid() throws TresosDBException;

	/**
	 * @return true if didNumber of IDiagnosticValueNeeds is optional according to the meta-model.
	 */
	public boolean isDidNumberOptional();
	
	
	/**
	 * @return Property dataLength of IDiagnosticValueNeeds. This may be unresolved!
	 * 
	 */
	public Long getDataLength();

	/**
	 * @return true if dataLength of IDiagnosticValueNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isDataLengthValid();

	/**
	 * @return Only returns valid dataLength of IDiagnosticValueNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public Long getValidDataLength() throws TresosDBException;

	/**
	 * Set dataLength of IDiagnosticValueNeeds.
	 */
	public void setDataLength(Long dataLength) throws TresosDBException;

	/**
	 * Marks dataLength of IDiagnosticValueNeeds as invalid.
	 */
	public void setDataLengthInvalid() throws TresosDBException;

	/**
	 * @return true if dataLength of IDiagnosticValueNeeds is optional according to the meta-model.
	 */
	public boolean isDataLengthOptional();
	
	
	/**
	 * @return Property diagnosticValueAccess of IDiagnosticValueNeeds. This may be unresolved!
	 * 
	 */
	public DiagnosticValueAccessEnum getDiagnosticValueAccess();

	/**
	 * @return true if diagnosticValueAccess of IDiagnosticValueNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isDiagnosticValueAccessValid();

	/**
	 * @return Only returns valid diagnosticValueAccess of IDiagnosticValueNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public DiagnosticValueAccessEnum getValidDiagnosticValueAccess() throws TresosDBException;

	/**
	 * Set diagnosticValueAccess of IDiagnosticValueNeeds.
	 */
	public void setDiagnosticValueAccess(DiagnosticValueAccessEnum diagnosticValueAccess) throws TresosDBException;

	/**
	 * Marks diagnosticValueAccess of IDiagnosticValueNeeds as invalid.
	 */
	public void setDiagnosticValueAccessInvalid() throws TresosDBException;

	/**
	 * @return true if diagnosticValueAccess of IDiagnosticValueNeeds is optional according to the meta-model.
	 */
	public boolean isDiagnosticValueAccessOptional();
	
	
	/**
	 * @return Property fixedLength of IDiagnosticValueNeeds. This may be unresolved!
	 * 
	 */
	public boolean getFixedLength();

	/**
	 * @return true if fixedLength of IDiagnosticValueNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isFixedLengthValid();

	/**
	 * @return Only returns valid fixedLength of IDiagnosticValueNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidFixedLength() throws TresosDBException;

	/**
	 * Set fixedLength of IDiagnosticValueNeeds.
	 */
	public void setFixedLength(boolean fixedLength) throws TresosDBException;

	/**
	 * Marks fixedLength of IDiagnosticValueNeeds as invalid.
	 */
	public void setFixedLengthInvalid() throws TresosDBException;

	/**
	 * @return true if fixedLength of IDiagnosticValueNeeds is optional according to the meta-model.
	 */
	public boolean isFixedLengthOptional();
	
	
	/**
	 * @return Property processingStyle of IDiagnosticValueNeeds. This may be unresolved!
	 * 
	 */
	public DiagnosticProcessingStyleEnum getProcessingStyle();

	/**
	 * @return true if processingStyle of IDiagnosticValueNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isProcessingStyleValid();

	/**
	 * @return Only returns valid processingStyle of IDiagnosticValueNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public DiagnosticProcessingStyleEnum getValidProcessingStyle() throws TresosDBException;

	/**
	 * Set processingStyle of IDiagnosticValueNeeds.
	 */
	public void setProcessingStyle(DiagnosticProcessingStyleEnum processingStyle) throws TresosDBException;

	/**
	 * Marks processingStyle of IDiagnosticValueNeeds as invalid.
	 */
	public void setProcessingStyleInvalid() throws TresosDBException;

	/**
	 * @return true if processingStyle of IDiagnosticValueNeeds is optional according to the meta-model.
	 */
	public boolean isProcessingStyleOptional();
	
}
