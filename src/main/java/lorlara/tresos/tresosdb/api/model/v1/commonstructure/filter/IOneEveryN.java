package lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * The Interface IOneEveryN.
 */
public interface IOneEveryN extends IEntity, IDataFilter {
	
	/**
	 * Gets the period.
	 *
	 * @return the period
	 */
	long getPeriod ();
	
	/**
	 * Checks if is period valid.
	 *
	 * @return true, if is period valid
	 */
	boolean isPeriodValid ();
	
	/**
	 * Sets the period.
	 *
	 * @param period the new period
	 * @throws TresosDBException the tresos db exception
	 */
	void setPeriod( long period ) throws TresosDBException;
	
	/**
	 * Sets the period invalid.
	 *
	 * @throws TresosDBException the tresos db exception
	 */
	void setPeriodInvalid() throws TresosDBException;
	
	/**
	 * Checks if is period optional.
	 *
	 * @return true, if is period optional
	 */
	boolean isPeriodOptional();


	/**
	 * Gets the offset.
	 *
	 * @return the offset
	 */
	long getOffset ();
	
	/**
	 * Checks if is offset valid.
	 *
	 * @return true, if is offset valid
	 */
	boolean isOffsetValid ();
	
	/**
	 * Sets the offset.
	 *
	 * @param offset the new offset
	 * @throws TresosDBException the tresos db exception
	 */
	void setOffset( long offset ) throws TresosDBException;
	
	/**
	 * Sets the offset invalid.
	 *
	 * @throws TresosDBException the tresos db exception
	 */
	void setOffsetInvalid() throws TresosDBException;
	
	/**
	 * Checks if is offset optional.
	 *
	 * @return true, if is offset optional
	 */
	boolean isOffsetOptional();

	
}
