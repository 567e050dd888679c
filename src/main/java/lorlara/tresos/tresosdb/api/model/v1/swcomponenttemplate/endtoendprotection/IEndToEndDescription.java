package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

//******************************************************************************
//***** Interface  **********************************************************

public interface IEndToEndDescription extends IEntity {
	//******************************************************************************
	//***** Getter/Setter  ***********************************************************

	/**
	 * Contains the category (e.g. "Autosar E2E Library")
	 *
	 * @return the category
	 *
	 *
	 */
	String getCategory();

	/**
	 * Test if category is valid.
	 *
	 * @return <code>true</code> if category is valid, otherwise <code>false</code>.
	 */
	boolean isCategoryValid();

	/**
	 * Contains the category (e.g. "Autosar E2E Library")
	 *
	 *
	 * @param category the category to set
	 * @throws TresosDBException if the set of category is not valid.
	 */
	void setCategory(String category) throws TresosDBException;

	/**
	 * Set the category to invalid.
	 *
	 * @throws TresosDBException if the set of category is not valid.
	 */
	void setCategoryInvalid() throws TresosDBException;

	/**
	 * Test if the category is optional.
	 *
	 * @return <code>true</code> if the category is optional, otherwise <code>false</code>.
	 */
	boolean isCategoryOptional();

	/**
	 * Decimal value.
	 * Defines the position of the counter value in the PDU (relative to PDU
	 * start [bit])
	 *
	 * @return the counterOffset
	 *
	 *
	 */
	long getCounterOffset();

	/**
	 * Test if counter offset is valid.
	 *
	 * @return <code>true</code> if counter offset is valid, otherwise <code>false</code>.
	 */
	boolean isCounterOffsetValid();

	/**
	 * Decimal value.
	 * Defines the position of the counter value in the PDU (relative to PDU
	 * start [bit])
	 *
	 *
	 * @param counterOffset the counterOffset to set
	 * @throws TresosDBException if the set of counter offset is not valid.
	 */
	void setCounterOffset(long counterOffset) throws TresosDBException;

	/**
	 * Set the counter offset to invalid.
	 *
	 * @throws TresosDBException if the set of counter offset is not valid.
	 */
	void setCounterOffsetInvalid() throws TresosDBException;

	/**
	 * Test if the counter offset is optional.
	 *
	 * @return <code>true</code> if the counter offset is optional, otherwise <code>false</code>.
	 */
	boolean isCounterOffsetOptional();

	/**
	 * Decimal value.
	 * Defines the position of the crc value in the PDU (relative to PDU start
	 * [bit])
	 *
	 * @return the crcOffset
	 *
	 *
	 */
	long getCrcOffset();

	/**
	 * Test if the CRC offset is valid.
	 *
	 * @return <code>true</code> if the CRC offset is valid, otherwise <code>false</code>.
	 */
	boolean isCrcOffsetValid();

	/**
	 * Decimal value.
	 * Defines the position of the crc value in the PDU (relative to PDU start
	 * [bit])
	 *
	 *
	 * @param crcOffset the crcOffset to set
	 * @throws TresosDBException if the set of CRC offset is not valid.
	 */
	void setCrcOffset(long crcOffset) throws TresosDBException;

	/**
	 * Set the CRC offset to invalid.
	 *
	 * @throws TresosDBException if the set of CRC offset is not valid.
	 */
	void setCrcOffsetInvalid() throws TresosDBException;

	/**
	 * Test if the CRC offset is optional.
	 *
	 * @return <code>true</code> if the CRC offset is optional, otherwise <code>false</code>.
	 */
	boolean isCrcOffsetOptional();

	/**
	 * Decimal value.
	 * List of data IDs. May be a list of single Data IDs, ranges, lists of
	 * Data IDs or mixtures of these.
	 *
	 * @return the dataIds
	 *
	 *
	 */
	long[] getDataIds();

	/**
	 * Decimal value.
	 * List of data IDs. May be a list of single Data IDs, ranges, lists of
	 * Data IDs or mixtures of these.
	 */
	void addDataId(long dataId) throws TresosDBException;

	/**
	 * Decimal value.
	 * List of data IDs. May be a list of single Data IDs, ranges, lists of
	 * Data IDs or mixtures of these.
	 */
	void removeDataId(long dataId) throws TresosDBException;

	/**
	 * Decimal value.
	 * List of data IDs. May be a list of single Data IDs, ranges, lists of
	 * Data IDs or mixtures of these.
	 *
	 * @return <code>true</code> if no data ids are set, otherwise <code>false</code>.
	 */
	boolean isDataIdOptional();

	/**
	 * Decimal value.
	 * Defines the position of the Data ID in the PDU if it is sent as part
	 * of the PDU.
	 *
	 * @return the dataIdMode
	 *
	 *
	 */
	long getDataIdMode();

	/**
	 * Test if data id mode is valid.
	 *
	 * @return <code>true</code> if data id mode is valid, otherwise <code>false</code>.
	 */
	boolean isDataIdModeValid();

	/**
	 * Decimal value.
	 * Defines the position of the Data ID in the PDU if it is sent as part
	 * of the PDU.
	 *
	 *
	 * @param dataIdMode the dataIdMode to set
	 * @throws TresosDBException if the set of data id mode is not valid.
	 */
	void setDataIdMode(long dataIdMode) throws TresosDBException;

	/**
	 * Set the data id mode to invalid.
	 *
	 * @throws TresosDBException if the set of data id mode is not valid.
	 */
	void setDataIdModeInvalid() throws TresosDBException;

	/**
	 * Test if the data id mode is optional.
	 *
	 * @return <code>true</code> if the data id mode is optional, otherwise <code>false</code>.
	 */
	boolean isDataIdModeOptional();

	/**
	 * Decimal value.
	 * Defines the length of the data carried by the PDU that is protected
	 * by E2E measures. The datalength does not include the length needed
	 * for E2E measures (Counter, Data ID, CRC) [bit]
	 *
	 * @return the dataLength
	 *
	 *
	 */
	long getDataLength();

	/**
	 * Test if data length is valid.
	 *
	 * @return <code>true</code> if data length is valid, otherwise <code>false</code>.
	 */
	boolean isDataLengthValid();

	/**
	 * Decimal value.
	 * Defines the length of the data carried by the PDU that is protected
	 * by E2E measures. The datalength does not include the length needed
	 * for E2E measures (Counter, Data ID, CRC) [bit]
	 *
	 *
	 * @param dataLength the dataLength to set
	 * @throws TresosDBException if the set of data length is not valid.
	 */
	void setDataLength(long dataLength) throws TresosDBException;

	/**
	 * Set the data length to invalid.
	 *
	 * @throws TresosDBException if the set of data length is not valid.
	 */
	void setDataLengthInvalid() throws TresosDBException;

	/**
	 * Test if the data length is optional.
	 *
	 * @return <code>true</code> if the data length is optional, otherwise <code>false</code>.
	 */
	boolean isDataLengthOptional();

	/**
	 * Decimal value.
	 * Defines the maximum delta between two counters received in two subsequent
	 * messages. Used for the initial counter check of the next received message.
	 *
	 * @return the maxDeltaCounterInit
	 *
	 *
	 */
	long getMaxDeltaCounterInit();

	/**
	 * Test if max delta counter init is valid
	 *
	 * @return <code>true</code> if max delta counter init is valid, otherwise <code>false</code>.
	 */
	boolean isMaxDeltaCounterInitValid();

	/**
	 * Decimal value.
	 * Defines the maximum delta between two counters received in two subsequent
	 * messages. Used for the initial counter check of the next received message.
	 *
	 *
	 * @param maxDeltaCounterInit the maxDeltaCounterInit to set
	 * @throws TresosDBException if the set of max delta counter init is not valid.
	 */
	void setMaxDeltaCounterInit(long maxDeltaCounterInit) throws TresosDBException;

	/**
	 * Set the max delta counter init to invalid.
	 *
	 * @throws TresosDBException if the set of max delta counter init is not valid.
	 */
	void setMaxDeltaCounterInitInvalid() throws TresosDBException;

	/**
	 * Test if the max delta counter init is optional.
	 *
	 * @return <code>true</code> if the max delta counter init is optional, otherwise <code>false</code>.
	 */
	boolean isMaxDeltaCounterInitOptional();

	/**
	 * Gets the endToEndProtection.
	 *
	 * This element is used to activate the end-to-end protection of the
	 * referenced element.
	 *
	 * @return the endToEndProtection
	 *
	 *
	 */
	IEndToEndProtection getEndToEndProtection();

	/**
	 * Test if end to end protection is valid.
	 *
	 * @return <code>true</code> if end to end protection is valid, otherwise <code>false</code>.
	 */
	boolean isEndToEndProtectionValid();

	/**
	 * Sets the endToEndProtection.
	 *
	 * This element is used to activate the end-to-end protection of the
	 * referenced element.
	 *
	 *
	 * @param endToEndProtection the endToEndProtection to set
	 * @throws TresosDBException if the set of end to end protection is not valid.
	 */
	void setEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException;

	/**
	 * Test if the end-to-end protection is optional.
	 *
	 * @return <code>true</code> if the end-to-end protection is optional, otherwise <code>false</code>.
	 */
	boolean isEndToEndProtectionOptional();
}
