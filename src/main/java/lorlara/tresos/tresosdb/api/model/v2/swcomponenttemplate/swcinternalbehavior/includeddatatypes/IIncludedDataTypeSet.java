package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

import java.util.Set;

/**
 * The literal prefix behaves differently from the reference slots. setLiteralPrefix turns null
 * into an empty string, so passing null still leaves a present, valid prefix. Only
 * setLiteralPrefixInvalid makes it absent, after which getLiteralPrefix returns null and
 * isLiteralPrefixValid is false. Code that tests for a missing prefix therefore has to tell an
 * empty string apart from null. getValidLiteralPrefix is the one getter here that declares
 * TresosDBException, so callers must handle or declare it. The included data types form a Set, so
 * a type appears at most once and no order is promised. Its wildcard type blocks adding elements
 * other than null through the returned set, so changes go through addDataType and removeDataType.
 * The element has both an ISwcInternalBehavior slot and an IBswInternalBehavior slot, each with
 * its own getter, validity check, optional flag and setter. Nothing here ties the two together, so
 * code that cares which behavior owns the set should check both validity flags.
 */
public interface IIncludedDataTypeSet extends IEntity{

	/**
	 * Retrieves the value of the literal prefix that is referenced by the
	 * element
	 * <br></br><br></br>
	 * If this element is not valid, none is being retrieved, else the
	 * literal prefix is returned.
	 *        
	 * @return {@link String} The referenced value of the literal prefix if valid, else null.
	 */
	String getLiteralPrefix();
	
	/**
	 * Checks if the value of the literal prefix is valid which means it is existing.
	 *  
	 * @return {@link boolean} True if the literal prefix reference is valid, else false.
	 */
	boolean isLiteralPrefixValid();
	
	/**
	 * Retrieves the value of the literal prefix that is referenced by the element 
	 * throwing an exception if the element is not valid. Else the value of the 
	 * literal prefix that is referenced by the element is being retrieved.
	 *        
	 * @return {@link String} The referenced value of the literal prefix.
	 * @throws TresosDBException Thrown if the underlying C++ Tresos State Machine did not allow an operation.
	 */
	String getValidLiteralPrefix() throws TresosDBException;
	
	/**
	 * Sets the value of the literal prefix that is referenced by the element.
	 * If the value is null, it will be transformed to an empty string.
	 * 
	 * @param value The value of the literal prefix
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setLiteralPrefix(String value) throws TresosDBException;
	
	/**
	 * Sets the value of the literal prefix that is referenced by the element
	 * invalid.
	 * 
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setLiteralPrefixInvalid() throws TresosDBException;
	
	/**
	 * Determines if the literal prefix is optional or not.
	 * <br></br><br></br>
	 * Returns true if the literal prefix is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the literal prefix is optional otherwise false.
	 */
	boolean isLiteralPrefixOptional();
	
	/**
	 * Retrieves the set of {@link IAutosarDataType} which are included.
	 * 
	 * @return {@link java.util.Set} of {@link IAutosarDataType}
	 */
	Set<? extends IAutosarDataType> getDataTypes();
	
	/**
	 * Adds a {@link IAutosarDataType} to the include element.
	 * 
	 * @param dataType The data type that shall be included.
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void addDataType(IAutosarDataType dataType) throws TresosDBException;
	
	/**
	 * Removes a {@link IAutosarDataType} from the include element.
	 * 
	 * @param dataType The data type that shall be removed.
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void removeDataType(IAutosarDataType dataType) throws TresosDBException;
	
	/**
	 * Determines if the data type is optional or not.
	 * <br></br><br></br>
	 * Returns true if the data type is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the data type is optional otherwise false.
	 */
	boolean isDataTypeOptional();
	
	/**
	 * Retrieves the {@link ISwcInternalBehavior} that is referenced by the
	 * element
	 * <br></br><br></br>
	 * If this element is not valid, none is being retrieved, else the
	 * {@link ISwcInternalBehavior} is returned.
	 * 
	 * @return {@link ISwcInternalBehavior} The referenced {@link ISwcInternalBehavior} or null
	 */
	ISwcInternalBehavior getSwcInternalBehavior();
	
	/**
	 * Retrieves the {@link ISwcInternalBehavior} that is referenced by the 
	 * element throwing an exception if the element is not valid. Else the 
	 * {@link ISwcInternalBehavior} that is referenced by the element is being retrieved.
	 * 
	 * @return {@link ISwcInternalBehavior} The referenced {@link ISwcInternalBehavior}
	 */
	ISwcInternalBehavior getValidSwcInternalBehavior();
	
	/**
	 * Checks if the element is valid. If so, the {@link ISwcInternalBehavior} is being returned, 
	 * else none is referenced.
	 *  
	 * @return {@link boolean} True if the swc internal behavior reference is valid, else false.
	 */
	boolean isSwcInternalBehaviorValid();
	
	/**
	 * Determines if the atomic swc internal behavior is optional or not.
	 * <br></br><br></br>
	 * Returns true if the atomic swc internal behavior is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the atomic swc internal behavior is optional otherwise false.
	 */
	boolean isSwcInternalBehaviorOptional();
	
	/**
	 * Sets the {@link ISwcInternalBehavior} that is referenced by the element.
	 * 
	 * @param swcInternalBehavior The atomic swc internal behavior
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException;
	
	/**
	 * Retrieves the {@link IBswInternalBehavior} that is referenced by the
	 * element
	 * <br></br><br></br>
	 * If this element is not valid, none is being retrieved, else the
	 * {@link IBswInternalBehavior} is returned.
	 * 
	 * @return {@link IBswInternalBehavior} The referenced {@link IBswInternalBehavior} or null
	 */
	IBswInternalBehavior getBswInternalBehavior();
	
	/**
	 * Retrieves the {@link IBswInternalBehavior} that is referenced by the 
	 * element throwing an exception if the element is not valid. Else the 
	 * {@link IBswInternalBehavior} that is referenced by the element is being retrieved.
	 * 
	 * @return {@link IBswInternalBehavior} The referenced {@link IBswInternalBehavior}
	 */
	IBswInternalBehavior getValidBswInternalBehavior();
	
	/**
	 * Checks if the element is valid. If so, the {@link IBswInternalBehavior} is being returned, 
	 * else none is referenced.
	 *  
	 * @return {@link boolean} True if the bsw internal behavior reference is valid, else false.
	 */
	boolean isBswInternalBehaviorValid();
	
	/**
	 * Determines if the bsw internal behavior is optional or not.
	 * <br></br><br></br>
	 * Returns true if the bsw internal behavior is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the bsw internal behavior is optional otherwise false.
	 */
	boolean isBswInternalBehaviorOptional();
	
	/**
	 * Sets the {@link IBswInternalBehavior} that is referenced by the element.
	 * 
	 * @param bswInternalBehavior The bsw internal behavior.
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException;
}
