package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;

/**
 * <p>
 * This class represents the possibility to define the implementation of a Trigger in a particular Bsw context.
 */
public interface IBswTriggerDirectImplementation extends IEntity {

	/**
	 * This is a plain String attribute with its own validity flag. The getter does not throw when
	 * the value is invalid, so check isTaskValid() or use getValidTask(), which throws
	 * TresosDBException.
	 */
	String getTask() ;

	/**
	 * Check if task is valid
	 * 
	 * @return <code>true</code> if task is valid
	 */
	boolean isTaskValid() ;

	/**
	 * Same as getTask(), but throws exception if value is invalid<br>
	 * 
	 * @return
	 */
	String getValidTask()  throws TresosDBException;

	/**
	 * Stores the task value and may throw TresosDBException. Use setTaskInvalid() to mark it
	 * unset.
	 */
	void setTask(String task)  throws TresosDBException;

	/**
	 * Set task to an invalid value<br>
	 */
	void setTaskInvalid()  throws TresosDBException;

	/**
	 * Check if task property is optional
	 * 
	 * @return <code>true</code> if task is optional
	 */
	boolean isTaskOptional() ;

	/**
	 * This is a separate String attribute with its own validity and optional checks. Nothing in
	 * this interface links it to the task value.
	 */
	String getCat2Isr() ;

	/**
	 * Check if cat2Isr is valid
	 * 
	 * @return <code>true</code> if cat2Isr is valid
	 */
	boolean isCat2IsrValid() ;

	/**
	 * Same as getCat2Isr(), but throws exception if value is invalid<br>
	 * 
	 * @return
	 */
	String getValidCat2Isr()  throws TresosDBException;

	/**
	 * Stores the value and may throw TresosDBException. setCat2IsrInvalid() marks it unset.
	 */
	void setCat2Isr(String cat2Isr)  throws TresosDBException;

	/**
	 * Set cat2Isr to an invalid value<br>
	 */
	void setCat2IsrInvalid()  throws TresosDBException;

	/**
	 * Check if cat2Isr property is optional
	 * 
	 * @return <code>true</code> if cat2Isr is optional
	 */
	boolean isCat2IsrOptional() ;

	/**
	 * Returns the internal behavior stored directly, or null. getValidBswInternalBehavior() adds
	 * the fallback through referenced model elements.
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
	 * Replaces the behavior and may throw TresosDBException. Pass null only where
	 * isBswInternalBehaviorOptional() returns true.
	 */
	void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)  throws TresosDBException;

	/**
	 * Returns the ITrigger stored directly, or null. getValidMasteredTrigger() searches referenced
	 * model elements and throws WrongTypeException when the reference is not an ITrigger.
	 */
	ITrigger getMasteredTrigger() ;

	/**
	 * Same as getMasteredTrigger(), but if value is null, search all referenced model elements<br>
	 * and return first non-<code>null</code> value in depth-first resolve order.<br>
	 * Throws WrongTypeException if value refers to element of different type and not to element of type ITrigger.
	 * 
	 * @return <code>ITrigger</code> object or <code>null</code> if no value is available<br>
	 */
	ITrigger getValidMasteredTrigger() ;

	/**
	 * Check if masteredTrigger is valid, this is the case if at least one of the referenced model elements has a non-null value<br>
	 * and additionally getValidMasteredTrigger() does not throw a WrongTypeException if the value refers to a model element of<br>
	 * different type and not to ITrigger.
	 * 
	 * @return <code>true</code> if masteredTrigger has a valid value
	 */
	boolean isMasteredTriggerValid() ;

	/**
	 * Check if masteredTrigger property is optional
	 * 
	 * @return <code>true</code> if masteredTrigger is optional
	 */
	boolean isMasteredTriggerOptional() ;

	/**
	 * Replaces the mastered trigger and may throw TresosDBException. Pass null only where
	 * isMasteredTriggerOptional() returns true.
	 */
	void setMasteredTrigger(ITrigger masteredTrigger)  throws TresosDBException;

}
