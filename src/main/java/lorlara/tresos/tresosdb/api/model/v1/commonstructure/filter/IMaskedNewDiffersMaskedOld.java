package lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * The Interface IMaskedNewDiffersMaskedOld.
 */
public interface IMaskedNewDiffersMaskedOld extends IEntity, IDataFilter {
	
	/**
	 * Gets the mask.
	 *
	 * @return the mask
	 */
	long getMask ();
	
	/**
	 * Checks if is mask valid.
	 *
	 * @return true, if is mask valid
	 */
	boolean isMaskValid ();
	
	/**
	 * Sets the mask.
	 *
	 * @param mask the new mask
	 * @throws TresosDBException the tresos db exception
	 */
	void setMask( long mask ) throws TresosDBException;
	
	/**
	 * Sets the mask invalid.
	 *
	 * @throws TresosDBException the tresos db exception
	 */
	void setMaskInvalid() throws TresosDBException;
	
	/**
	 * Checks if is mask optional.
	 *
	 * @return true, if is mask optional
	 */
	boolean isMaskOptional();

	
	
}
