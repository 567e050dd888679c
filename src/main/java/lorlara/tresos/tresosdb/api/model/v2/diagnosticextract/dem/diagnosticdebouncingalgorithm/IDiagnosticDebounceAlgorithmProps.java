/*
 * Declares the properties of a debounce algorithm set: a behavior enum, a counter-storage flag, a
 * reference to an event debounce algorithm and a reference to common diagnostic props. Each value
 * property uses the same six methods: a plain getter, a validity query, a checked getter and
 * setters declared to throw TresosDBException, an invalidating setter and an optionality query.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IDiagnosticDebounceAlgorithmProps extends IEntity, IIdentifiable {

	/**
	 * get the debounce behavior ("FREEZE" or "RESET")
	 * 
	 * @return the DebounceBehavior
	 */
	DiagnosticDebounceBehaviorEnum getDebounceBehavior();
	boolean isDebounceBehaviorValid();
	DiagnosticDebounceBehaviorEnum getValidDebounceBehavior() throws TresosDBException;
	/**
	 * Takes a DiagnosticDebounceBehaviorEnum constant, so FREEZE and RESET are the only non-null
	 * values this setter can express.
	 */
	void setDebounceBehavior(final DiagnosticDebounceBehaviorEnum debounceBehavior)  throws TresosDBException;
	void setDebounceBehaviorInvalid() throws TresosDBException;
	boolean isDebounceBehaviorOptional();

	/**
	 * get whether the debounce counter (or timer) value is stored
	 * 
	 * @return the boolean value of Debounce Counter Storage
	 */
	boolean getDebounceCounterStorage();
	boolean isDebounceCounterStorageValid();
	boolean getValidDebounceCounterStorage() throws TresosDBException;
	void setDebounceCounterStorage(final boolean debounceCounterStorage)  throws TresosDBException;
	void setDebounceCounterStorageInvalid() throws TresosDBException;
	boolean isDebounceCounterStorageOptional();
	
	/**
	 * Reference properties have no invalidating setter, and their getValid variants declare no
	 * checked exception, unlike the value properties above.
	 */
	IDiagEventDebounceAlgorithm getDebounceAlgorithm();
	IDiagEventDebounceAlgorithm getValidDebounceAlgorithm();
	boolean isDebounceAlgorithmValid();
	boolean isDebounceAlgorithmOptional();
	void setDebounceAlgorithm(final IDiagEventDebounceAlgorithm debounceAlgorithm) throws TresosDBException;
	
	IDiagnosticCommonProps getDiagnosticCommonProps();
	IDiagnosticCommonProps getValidDiagnosticCommonProps();
	boolean isDiagnosticCommonPropsValid();
	boolean isDiagnosticCommonPropsOptional();
	void setDiagnosticCommonProps(final IDiagnosticCommonProps diagnosticCommonProps) throws TresosDBException;

}
