package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;

/**
 * <p>
 * String that defines a prefix for Api operations called from this entity. This prefix  shall be added to the prefix of the Api  in order to call the Api operations. Use in  AtpFeature in order to associate a RequiredScheduleEntityDescription with a  ProvidedScheduleEntityDescription
 */
public interface IBswSchedulerNamePrefix extends IEntity, IImplementationProps {

	/**
	 * Returns the internal behavior stored directly on the prefix, or null. IBswModuleEntity
	 * refers to this type through getSchedulerNamePrefix(), and that is a separate reference from
	 * this one.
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

}
