package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

/**
 * <p>
 * AUTOSAR representation of per instance memory. The ident of the provider is  used to distinguish the api (or parameter).
 */
public interface IBswPerInstanceMemoryPolicy extends IEntity, IBswApiOptions {

	/**
	 * The per instance memory variable
	 * 
	 * @return
	 */
	IVariableDataPrototype getArTypedPerInstanceMemory() ;

	/**
	 * Same as getArTypedPerInstanceMemory(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type IVariableDataPrototype.
	 * 
	 * @return <code>IVariableDataPrototype</code> object or <code>null</code> if no value is available<br>
	 */
	IVariableDataPrototype getValidArTypedPerInstanceMemory() ;

	/**
	 * Check if arTypedPerInstanceMemory is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidArTypedPerInstanceMemory() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to IVariableDataPrototype.
	 * 
	 * @return <code>true</code> if arTypedPerInstanceMemory has a valid value
	 */
	boolean isArTypedPerInstanceMemoryValid() ;

	/**
	 * Check if arTypedPerInstanceMemory property is optional
	 * 
	 * @return <code>true</code> if arTypedPerInstanceMemory is optional
	 */
	boolean isArTypedPerInstanceMemoryOptional() ;

	/**
	 * *
	 * 
	 * @param arTypedPerInstanceMemory
	 *            The per instance memory variable
	 */
	void setArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory)  throws TresosDBException;

	/**
	 * Returns the internal behavior stored directly on this policy, or null if none is set. Only
	 * getValidBswInternalBehavior() walks referenced model elements in depth-first order. That
	 * method throws WrongTypeException for a reference of another type, which
	 * isBswInternalBehaviorValid() reports as false instead.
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
	 * isBswInternalBehaviorOptional() returns true. The per instance memory variable is a separate
	 * reference with its own setter and optional check.
	 */
	void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)  throws TresosDBException;

}
