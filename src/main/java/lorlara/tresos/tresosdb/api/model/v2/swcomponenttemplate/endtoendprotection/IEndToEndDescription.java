package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.List;

/**
 * This class defines common attributes which are used for all profiles of End-to-End transformer.
 * @steretype atpMixed
 *
 */
public interface IEndToEndDescription extends IEntity {

	/**
	 * Returns the value of the attribute dataIdMode, null safe.
	 * @return The value of the attribute dataIdMode. Null if the attribute is not valid.
	 */
	public Long getDataIdMode();

	/**
	 * Tests if the attribute dataIdMode is valid.
	 * @return true if the attribute dataIdMode is valid.
	 */
	public boolean isDataIdModeValid();

	/**
	 * Returns the value of the attribute dataIdMode.
	 * @return The value of the attribute dataIdMode.
	 * @throws TresosDBException Thrown if the attribute dataIdMode is not valid.
	 */
	public Long getValidDataIdMode() throws TresosDBException;

	/**
	 * Sets the value of the attribute dataIdMode.
	 * @param dataIdMode The value of the attribute dataIdMode.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setDataIdMode(Long dataIdMode) throws TresosDBException;

	/**
	 * Sets the attribute dataIdMode to invalid.
	 * @throws TresosDBException Thrown if the attribute dataIdMode is not optional.
	 */
	public void setDataIdModeInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute dataIdMode is optional.
	 * @return True if the attribute dataIdMode is optional.
	 */
	public boolean isDataIdModeOptional();

	/**
	 * Returns the value of the attribute dataLength, null safe.
	 * @return The value of the attribute dataLength. Null if the attribute is not valid.
	 */
	public Long getDataLength();

	/**
	 * Tests if the attribute dataLength is valid.
	 * @return true if the attribute dataLength is valid.
	 */
	public boolean isDataLengthValid();

	/**
	 * Returns the value of the attribute dataLength.
	 * @return The value of the attribute dataLength.
	 * @throws TresosDBException Thrown if the attribute dataLength is not valid.
	 */
	public Long getValidDataLength() throws TresosDBException;

	/**
	 * Sets the value of the attribute dataLength.
	 * @param dataLength The value of the attribute dataLength.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setDataLength(Long dataLength) throws TresosDBException;

	/**
	 * Sets the attribute dataLength to invalid.
	 * @throws TresosDBException Thrown if the attribute dataLength is not optional.
	 */
	public void setDataLengthInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute dataLength is optional.
	 * @return True if the attribute dataLength is optional.
	 */
	public boolean isDataLengthOptional();

	/**
	 * Returns the data id of this element.
	 * @return The data id of this element.  Null if the reference is not valid.
	 */
	public List<? extends Long> getDataIds();

	/**
	 * Adds another data id of this element.
	 * @param dataId The new data id of this element.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void addDataId(Long dataId) throws TresosDBException;

	/**
	 * Deletes a data id of this element from the list.
	 * @param dataId The data id of this element that should be deleted.
	 * @throws TresosDBException Thrown if the data id of this element could not found in the list.
	 */
	public void removeDataId(Long dataId) throws TresosDBException;

	/**
	 * Returns if the data ids of this element can be null.
	 * @return True if the data ids of this element can be null.
	 */
	public boolean isDataIdOptional();

	/**
	 * Returns the value of the attribute maxDeltaCounterInit, null safe.
	 * @return The value of the attribute maxDeltaCounterInit. Null if the attribute is not valid.
	 */
	public Long getMaxDeltaCounterInit();

	/**
	 * Tests if the attribute maxDeltaCounterInit is valid.
	 * @return true if the attribute maxDeltaCounterInit is valid.
	 */
	public boolean isMaxDeltaCounterInitValid();

	/**
	 * Returns the value of the attribute maxDeltaCounterInit.
	 * @return The value of the attribute maxDeltaCounterInit.
	 * @throws TresosDBException Thrown if the attribute maxDeltaCounterInit is not valid.
	 */
	public Long getValidMaxDeltaCounterInit() throws TresosDBException;

	/**
	 * Sets the value of the attribute maxDeltaCounterInit.
	 * @param maxDeltaCounterInit The value of the attribute maxDeltaCounterInit.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setMaxDeltaCounterInit(Long maxDeltaCounterInit) throws TresosDBException;

	/**
	 * Sets the attribute maxDeltaCounterInit to invalid.
	 * @throws TresosDBException Thrown if the attribute maxDeltaCounterInit is not optional.
	 */
	public void setMaxDeltaCounterInitInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute maxDeltaCounterInit is optional.
	 * @return True if the attribute maxDeltaCounterInit is optional.
	 */
	public boolean isMaxDeltaCounterInitOptional();

	/**
	 * Returns the value of the attribute crcOffset, null safe.
	 * @return The value of the attribute crcOffset. Null if the attribute is not valid.
	 */
	public Long getCrcOffset();

	/**
	 * Tests if the attribute crcOffset is valid.
	 * @return true if the attribute crcOffset is valid.
	 */
	public boolean isCrcOffsetValid();

	/**
	 * Returns the value of the attribute crcOffset.
	 * @return The value of the attribute crcOffset.
	 * @throws TresosDBException Thrown if the attribute crcOffset is not valid.
	 */
	public Long getValidCrcOffset() throws TresosDBException;

	/**
	 * Sets the value of the attribute crcOffset.
	 * @param crcOffset The value of the attribute crcOffset.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setCrcOffset(Long crcOffset) throws TresosDBException;

	/**
	 * Sets the attribute crcOffset to invalid.
	 * @throws TresosDBException Thrown if the attribute crcOffset is not optional.
	 */
	public void setCrcOffsetInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute crcOffset is optional.
	 * @return True if the attribute crcOffset is optional.
	 */
	public boolean isCrcOffsetOptional();

	/**
	 * Returns the value of the attribute counterOffset, null safe.
	 * @return The value of the attribute counterOffset. Null if the attribute is not valid.
	 */
	public Long getCounterOffset();

	/**
	 * Tests if the attribute counterOffset is valid.
	 * @return true if the attribute counterOffset is valid.
	 */
	public boolean isCounterOffsetValid();

	/**
	 * Returns the value of the attribute counterOffset.
	 * @return The value of the attribute counterOffset.
	 * @throws TresosDBException Thrown if the attribute counterOffset is not valid.
	 */
	public Long getValidCounterOffset() throws TresosDBException;

	/**
	 * Sets the value of the attribute counterOffset.
	 * @param counterOffset The value of the attribute counterOffset.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setCounterOffset(Long counterOffset) throws TresosDBException;

	/**
	 * Sets the attribute counterOffset to invalid.
	 * @throws TresosDBException Thrown if the attribute counterOffset is not optional.
	 */
	public void setCounterOffsetInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute counterOffset is optional.
	 * @return True if the attribute counterOffset is optional.
	 */
	public boolean isCounterOffsetOptional();

	/**
	 * Returns the value of the attribute category, null safe.
	 * @return The value of the attribute category. Null if the attribute is not valid.
	 */
	public String getCategory();

	/**
	 * Tests if the attribute category is valid.
	 * @return true if the attribute category is valid.
	 */
	public boolean isCategoryValid();

	/**
	 * Returns the value of the attribute category.
	 * @return The value of the attribute category.
	 * @throws TresosDBException Thrown if the attribute category is not valid.
	 */
	public String getValidCategory() throws TresosDBException;

	/**
	 * Sets the value of the attribute category.
	 * @param category The value of the attribute category.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setCategory(String category) throws TresosDBException;

	/**
	 * Sets the attribute category to invalid.
	 * @throws TresosDBException Thrown if the attribute category is not optional.
	 */
	public void setCategoryInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute category is optional.
	 * @return True if the attribute category is optional.
	 */
	public boolean isCategoryOptional();

	/**
	 * Returns the value of the attribute dataIdNibbleOffset.
	 * @return The value of the attribute dataIdNibbleOffset.
	 */
	public long getDataIdNibbleOffset();

	/**
	 * Tests if the attribute dataIdNibbleOffset is valid.
	 * @return true if the attribute dataIdNibbleOffset is valid.
	 */
	public boolean isDataIdNibbleOffsetValid();

	/**
	 * Returns the value of the attribute dataIdNibbleOffset.
	 * @return The value of the attribute dataIdNibbleOffset.
	 * @throws TresosDBException Thrown if the attribute dataIdNibbleOffset is not valid.
	 */
	public long getValidDataIdNibbleOffset() throws TresosDBException;

	/**
	 * Sets the value of the attribute dataIdNibbleOffset.
	 * @param dataIdNibbleOffset The value of the attribute dataIdNibbleOffset.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setDataIdNibbleOffset(long dataIdNibbleOffset) throws TresosDBException;

	/**
	 * Sets the attribute dataIdNibbleOffset to invalid.
	 * @throws TresosDBException Thrown if the attribute dataIdNibbleOffset is not optional.
	 */
	public void setDataIdNibbleOffsetInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute dataIdNibbleOffset is optional.
	 * @return True if the attribute dataIdNibbleOffset is optional.
	 */
	public boolean isDataIdNibbleOffsetOptional();

	/**
	 * Returns the value of the attribute maxNoNewOrRepeatedData.
	 * @return The value of the attribute maxNoNewOrRepeatedData.
	 */
	public long getMaxNoNewOrRepeatedData();

	/**
	 * Tests if the attribute maxNoNewOrRepeatedData is valid.
	 * @return true if the attribute maxNoNewOrRepeatedData is valid.
	 */
	public boolean isMaxNoNewOrRepeatedDataValid();

	/**
	 * Returns the value of the attribute maxNoNewOrRepeatedData.
	 * @return The value of the attribute maxNoNewOrRepeatedData.
	 * @throws TresosDBException Thrown if the attribute maxNoNewOrRepeatedData is not valid.
	 */
	public long getValidMaxNoNewOrRepeatedData() throws TresosDBException;

	/**
	 * Sets the value of the attribute maxNoNewOrRepeatedData.
	 * @param maxNoNewOrRepeatedData The value of the attribute maxNoNewOrRepeatedData.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setMaxNoNewOrRepeatedData(long maxNoNewOrRepeatedData) throws TresosDBException;

	/**
	 * Sets the attribute maxNoNewOrRepeatedData to invalid.
	 * @throws TresosDBException Thrown if the attribute maxNoNewOrRepeatedData is not optional.
	 */
	public void setMaxNoNewOrRepeatedDataInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute maxNoNewOrRepeatedData is optional.
	 * @return True if the attribute maxNoNewOrRepeatedData is optional.
	 */
	public boolean isMaxNoNewOrRepeatedDataOptional();

	/**
	 * Returns the value of the attribute syncCounterInit.
	 * @return The value of the attribute syncCounterInit.
	 */
	public long getSyncCounterInit();

	/**
	 * Tests if the attribute syncCounterInit is valid.
	 * @return true if the attribute syncCounterInit is valid.
	 */
	public boolean isSyncCounterInitValid();

	/**
	 * Returns the value of the attribute syncCounterInit.
	 * @return The value of the attribute syncCounterInit.
	 * @throws TresosDBException Thrown if the attribute syncCounterInit is not valid.
	 */
	public long getValidSyncCounterInit() throws TresosDBException;

	/**
	 * Sets the value of the attribute syncCounterInit.
	 * @param syncCounterInit The value of the attribute syncCounterInit.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setSyncCounterInit(long syncCounterInit) throws TresosDBException;

	/**
	 * Sets the attribute syncCounterInit to invalid.
	 * @throws TresosDBException Thrown if the attribute syncCounterInit is not optional.
	 */
	public void setSyncCounterInitInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute syncCounterInit is optional.
	 * @return True if the attribute syncCounterInit is optional.
	 */
	public boolean isSyncCounterInitOptional();

	/**
	 * Returns the reference EndToEndProtection, null safe.
	 * @return The reference EndToEndProtection. Null if the reference is not valid.
	 */
	public IEndToEndProtection getEndToEndProtection();

	/**
	 * Returns the reference EndToEndProtection.
	 * @return The reference EndToEndProtection.
	 */
	public IEndToEndProtection getValidEndToEndProtection();

	/**
	 * Tests if the reference is valid.
	 * @return True if the reference is valid.
	 */
	public boolean isEndToEndProtectionValid();

	/**
	 * Returns if the reference can be null.
	 * @return True if the reference EndToEndProtection can be null.
	 */
	public boolean isEndToEndProtectionOptional();

	/**
	 * Set the the referenced object EndToEndProtection.
	 * @param endToEndProtection The new referenced EndToEndProtection.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException;
}
