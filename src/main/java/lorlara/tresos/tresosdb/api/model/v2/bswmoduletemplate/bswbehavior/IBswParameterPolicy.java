package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;

/**
 * <p>
 * The ident of the provider is  used to distinguish the api (or parameter).
 */
public interface IBswParameterPolicy extends IEntity, IBswApiOptions {

	/**
	 * Parameter per instance.
	 *  If omitted, the parameter shall be valid for all instances
	 * 
	 * @return
	 */
	IParameterDataPrototype getPerInstanceParameter() ;

	/**
	 * Same as getPerInstanceParameter(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IParameterDataPrototype.
	 * 
	 * @return <code>IParameterDataPrototype</code> object or <code>null</code> if no value is available<br>
	 */
	IParameterDataPrototype getValidPerInstanceParameter() ;

	/**
	 * Check if perInstanceParameter is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidPerInstanceParameter() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IParameterDataPrototype.
	 * 
	 * @return <code>true</code> if perInstanceParameter has a valid value
	 */
	boolean isPerInstanceParameterValid() ;

	/**
	 * Check if perInstanceParameter property is optional
	 * 
	 * @return <code>true</code> if perInstanceParameter is optional
	 */
	boolean isPerInstanceParameterOptional() ;

	/**
	 * *
	 * 
	 * @param perInstanceParameter
	 *            Parameter per instance.
	 *  If omitted, the parameter shall be valid for all instances
	 */
	void setPerInstanceParameter(IParameterDataPrototype perInstanceParameter)  throws TresosDBException;

	/**
	 * Returns the internal behavior stored directly on this policy, or null. No search of
	 * referenced model elements happens here. getValidBswInternalBehavior() adds that fallback and
	 * may throw WrongTypeException, so test isBswInternalBehaviorValid() first when a wrong type
	 * must not abort the caller.
	 */
	IBswInternalBehavior getBswInternalBehavior() ;

	/**
	 * Same as getBswInternalBehavior(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IBswInternalBehavior.
	 * 
	 * @return <code>IBswInternalBehavior</code> object or <code>null</code> if no value is available<br>
	 */
	IBswInternalBehavior getValidBswInternalBehavior() ;

	/**
	 * Check if bswInternalBehavior is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidBswInternalBehavior() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IBswInternalBehavior.
	 * 
	 * @return <code>true</code> if bswInternalBehavior has a valid value
	 */
	boolean isBswInternalBehaviorValid() ;

	/**
	 * Check if bswInternalBehavior property is optional
	 * 
	 * @return <code>true</code> if bswInternalBehavior is optional
	 */
	boolean isBswInternalBehaviorOptional() ;

	/**
	 * Replaces the stored internal behavior and may throw TresosDBException. Pass null only where
	 * isBswInternalBehaviorOptional() returns true. This reference is independent of the per
	 * instance parameter, which has its own setter and its own optional check.
	 */
	void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)  throws TresosDBException;

}
