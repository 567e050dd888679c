package lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This meta-class represents the ability to enhance Identifiable with information about bit representation for diagnostic purposes.
 */
public interface ISwBitRepresentation extends IEntity {

	/**
	* Gets the value of the BIT-POSITION eInfo.
	*/
	long getBitPosition();

	/**
	* Does the eInfo BIT-POSITION of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isBitPositionValid();

	/**
	* Returns the value of the eInfo BIT-POSITION if it is valid, otherwise an exception is raised.
	* In case the meta-model says that this value is optional, there is still no guarantee that a string with a certain value
	* will be returned, since at extract time, there could be other constraints added which further restrict  the optionality.
	* @return the valid value of this eInfo
	* @throws TresosDBException if the eInfo doesn't have a value
	*/
	long getValidBitPosition() throws TresosDBException;

	/**
	* Sets the value of the eInfo BIT-POSITION.
	*/
	void setBitPosition(long bitPosition) throws TresosDBException;

	/**
	* Makes the value of the eInfo BIT-POSITION invalid.
	*/
	void setBitPositionInvalid() throws TresosDBException;

	/**
	 * Whether BIT-POSITION may be left unset. getBitPosition returns a primitive long that cannot
	 * be null, so its result alone does not show that a value is present; check isBitPositionValid
	 * or use getValidBitPosition.
	 */
	boolean isBitPositionOptional();

	/**
	* Gets the value of the NUMBER-OF-BITS eInfo.
	*/
	long getNumberOfBits();

	/**
	* Does the eInfo NUMBER-OF-BITS of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isNumberOfBitsValid();

	/**
	* Returns the value of the eInfo NUMBER-OF-BITS if it is valid, otherwise an exception is raised.
	* In case the meta-model says that this value is optional, there is still no guarantee that a string with a certain value
	* will be returned, since at extract time, there could be other constraints added which further restrict  the optionality.
	* @return the valid value of this eInfo
	* @throws TresosDBException if the eInfo doesn't have a value
	*/
	long getValidNumberOfBits() throws TresosDBException;

	/**
	* Sets the value of the eInfo NUMBER-OF-BITS.
	*/
	void setNumberOfBits(long numberOfBits) throws TresosDBException;

	/**
	* Makes the value of the eInfo NUMBER-OF-BITS invalid.
	*/
	void setNumberOfBitsInvalid() throws TresosDBException;

	/**
	 * Whether NUMBER-OF-BITS may be left unset. As with BIT-POSITION, the primitive getter result
	 * does not show that a value is present; isNumberOfBitsValid does.
	 */
	boolean isNumberOfBitsOptional();

	/**
	* Gets the value of the SW-DATA-DEF-PROPS eInfo.
	* This is a required eInfo, so its value should be valid.
	*/
	ISwDataDefProps getSwDataDefProps();

	/**
	* Does the eInfo SW-DATA-DEF-PROPS of this entity have a valid (not <code>null</code>) value?
	* @return <code>true</code> if there's a non-<code>null</code> value, <code>false</code> otherwise.
	*/
	boolean isSwDataDefPropsValid();

	/**
	* Returns the value of the eInfo SW-DATA-DEF-PROPS if it is valid, otherwise an exception is raised.
	* In case the meta-model says that this value is optional, there is still no guarantee that a string with a certain value
	* will be returned, since at extract time, there could be other constraints added which further restrict  the optionality.
	* @return the valid value of this eInfo
	*/
	ISwDataDefProps getValidSwDataDefProps();

	/**
	 * SW-DATA-DEF-PROPS is documented as required. Unlike the two numeric eInfos, it has no
	 * ...Invalid setter here. getValidSwDataDefProps declares no checked exception, so the
	 * compiler does not force callers to handle a missing value.
	 */
	boolean isSwDataDefPropsOptional();

	/**
	* Sets the value of the eInfo SW-DATA-DEF-PROPS.
	*/
	void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;
}
