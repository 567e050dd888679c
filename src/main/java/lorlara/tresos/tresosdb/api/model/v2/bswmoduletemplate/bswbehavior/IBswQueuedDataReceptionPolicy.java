package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * <p>
 * Data can be received with a queue: in this case, the Basic Software Scheduler reads data out of the queue        on behalf of the component.
 */
public interface IBswQueuedDataReceptionPolicy extends IEntity, IBswDataReceptionPolicy {

	/**
	 * The number of received elements that the network interface can hold before data is  discarded.
	 * 
	 * @return
	 */
	long getQueueLength() ;

	/**
	 * Check if queueLength is valid
	 * 
	 * @return <code>true</code> if queueLength is valid
	 */
	boolean isQueueLengthValid() ;

	/**
	 * Same as getQueueLength(), but throws exception if value is invalid<br>
	 * 
	 * @return
	 */
	long getValidQueueLength()  throws TresosDBException;

	/**
	 * *
	 * 
	 * @param queueLength
	 *            The number of received elements that the network interface can hold before data is  discarded.
	 */
	void setQueueLength(long queueLength)  throws TresosDBException;

	/**
	 * Set queueLength to an invalid value<br>
	 */
	void setQueueLengthInvalid()  throws TresosDBException;

	/**
	 * Check if queueLength property is optional
	 * 
	 * @return <code>true</code> if queueLength is optional
	 */
	boolean isQueueLengthOptional() ;

}
