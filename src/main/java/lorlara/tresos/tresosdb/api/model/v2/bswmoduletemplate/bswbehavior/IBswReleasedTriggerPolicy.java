package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;

/**
 * <p>
 * The ident of the provider is  used to distinguish the api (or parameter).
 */
public interface IBswReleasedTriggerPolicy extends IEntity, IBswApiOptions {

	/**
	 * Returns the internal behavior stored directly on this policy, or null. Use
	 * getValidBswInternalBehavior() for the fallback through referenced model elements.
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
	 * Replaces the stored behavior and may throw TresosDBException. Pass null only where
	 * isBswInternalBehaviorOptional() returns true.
	 */
	void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)  throws TresosDBException;

	/**
	 * Returns the single ITrigger stored on this policy, or null if none is set.
	 * getValidReleasedTrigger() adds the depth-first fallback and throws WrongTypeException when
	 * the reference is not an ITrigger.
	 */
	ITrigger getReleasedTrigger() ;

	/**
	 * Same as getReleasedTrigger(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type ITrigger.
	 * 
	 * @return <code>ITrigger</code> object or <code>null</code> if no value is available<br>
	 */
	ITrigger getValidReleasedTrigger() ;

	/**
	 * Check if releasedTrigger is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidReleasedTrigger() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to ITrigger.
	 * 
	 * @return <code>true</code> if releasedTrigger has a valid value
	 */
	boolean isReleasedTriggerValid() ;

	/**
	 * Check if releasedTrigger property is optional
	 * 
	 * @return <code>true</code> if releasedTrigger is optional
	 */
	boolean isReleasedTriggerOptional() ;

	/**
	 * Replaces the released trigger and may throw TresosDBException. Pass null only where
	 * isReleasedTriggerOptional() returns true.
	 */
	void setReleasedTrigger(ITrigger releasedTrigger)  throws TresosDBException;

}
