package lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * The Interface INewIsWithin.
 */
public interface INewIsWithin extends IEntity, IDataFilter {

	/**
	 * Gets the min.
	 *
	 * @return the min
	 */
	long getMin ();
		
	/**
	 * Checks if is min valid.
	 *
	 * @return true, if is min valid
	 */
	boolean isMinValid ();
		
	/**
	 * Sets the min.
	 *
	 * @param min the new min
	 * @throws TresosDBException the tresos db exception
	 */
	void setMin( long min ) throws TresosDBException;

	/**
	 * Sets the min invalid.
	 *
	 * @throws TresosDBException the tresos db exception
	 */
	void setMinInvalid() throws TresosDBException;
		
	/**
	 * Checks if is min optional.
	 *
	 * @return true, if is min optional
	 */
	boolean isMinOptional ();


	/**
	 * Gets the max.
	 *
	 * @return the max
	 */
	long getMax ();
		
	/**
	 * Checks if is max valid.
	 *
	 * @return true, if is max valid
	 */
	boolean isMaxValid ();
		
	/**
	 * Sets the max.
	 *
	 * @param max the new max
	 * @throws TresosDBException the tresos db exception
	 */
	void setMax( long max ) throws TresosDBException;

	/**
	 * Sets the max invalid.
	 *
	 * @throws TresosDBException the tresos db exception
	 */
	void setMaxInvalid() throws TresosDBException;
		
	/**
	 * Checks if is max optional.
	 *
	 * @return true, if is max optional
	 */
	boolean isMaxOptional ();	
	
}
