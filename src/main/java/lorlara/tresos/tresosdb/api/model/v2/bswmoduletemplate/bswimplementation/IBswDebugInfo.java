/*
 * Declares the debug information of a BSW implementation: three collections of debug-relevant
 * items plus a link back to the owning IBswImplementation. Each collection uses the same get, add,
 * remove and isOptional methods, and the owner link uses get, getValid, isValid, isOptional and
 * set. Every add, remove and set declares TresosDBException, so callers must handle failure on
 * each change. IBswImplementation declares the matching getDebugInfo and setDebugInfo, so the same
 * aggregation is reachable from both ends.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

import java.util.Map;
import java.util.Set;

/**
 * Extends IIdentifiable as well as IEntity, so a debug-info object has its own identity in
 * addition to the debug items it groups.
 */
public interface IBswDebugInfo extends IEntity, IIdentifiable {
	/**
	 * @return Map of IImplementationDataTypeElement (identifiable within collection)
	 */

	Map<String, ? extends IImplementationDataTypeElement> getLocalDebugDatas();

	/**
	 * @param localDebugData IImplementationDataTypeElement
	 */
	void addLocalDebugData(final IImplementationDataTypeElement localDebugData) throws TresosDBException;

	/**
	 * @param localDebugData IImplementationDataTypeElement
	 */
	void removeLocalDebugData(final IImplementationDataTypeElement localDebugData) throws TresosDBException;

	/** Contained object isn't mandatory 
	 */
	boolean isLocalDebugDataOptional();

	/**
	 * Returned as a Set, not as the String-keyed map used for local debug data, so parameters have
	 * no lookup key; add and remove below take the prototype itself.
	 */
	Set<? extends IParameterDataPrototype> getParameterAccessedForDebugs();

	/**
	 * @param parameterAccessedForDebug IParameterDataPrototype
	 */
	void addParameterAccessedForDebug(final IParameterDataPrototype parameterAccessedForDebug) throws TresosDBException;

	/**
	 * @param parameterAccessedForDebug IParameterDataPrototype
	 */
	void removeParameterAccessedForDebug(final IParameterDataPrototype parameterAccessedForDebug) throws TresosDBException;

	/** Contained object isn't mandatory 
	 */
	boolean isParameterAccessedForDebugOptional();

	/**
	 * Set-based like the parameters above, but holding variable data prototypes.
	 */
	Set<? extends IVariableDataPrototype> getVariableAccessedForDebugs();

	/**
	 * @param variableAccessedForDebug IVariableDataPrototype
	 */
	void addVariableAccessedForDebug(final IVariableDataPrototype variableAccessedForDebug) throws TresosDBException;

	/**
	 * @param variableAccessedForDebug IVariableDataPrototype
	 */
	void removeVariableAccessedForDebug(final IVariableDataPrototype variableAccessedForDebug) throws TresosDBException;

	/** Contained object isn't mandatory 
	 */
	boolean isVariableAccessedForDebugOptional();

	/** UML model: aggregation
	 * 
	 */
	IBswImplementation getBswImplementation();
	/**
	 * Read together with getBswImplementation and isBswImplementationValid; unlike the getValid
	 * methods for string properties in IBswImplementation, it declares no checked exception.
	 */
	IBswImplementation getValidBswImplementation();
	boolean isBswImplementationValid();

	/** Contained object isn't mandatory 
	 */
	boolean isBswImplementationOptional();

	/**
	 * The only way declared here to change the owner link; it declares TresosDBException, so a
	 * rejected assignment reaches the caller as a checked exception.
	 */
	void setBswImplementation(final IBswImplementation bswImplementation) throws TresosDBException;
}
