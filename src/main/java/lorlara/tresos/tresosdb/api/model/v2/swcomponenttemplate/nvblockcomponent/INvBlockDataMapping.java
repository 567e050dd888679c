package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;

public interface INvBlockDataMapping extends IEntity
{
    /**
     * Returns the "BitfieldTextTableMaskNvBlockDescriptor" attribute.
     *
     * @return BitfieldTextTableMaskNvBlockDescriptor.
     */
    long getBitfieldTextTableMaskNvBlockDescriptor();

    /**
     * Returns the validity state of the "BitfieldTextTableMaskNvBlockDescriptor" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isBitfieldTextTableMaskNvBlockDescriptorValid();

    /**
     * Returns a valid reference to the "BitfieldTextTableMaskNvBlockDescriptor" attribute.
     * @return Valid BitfieldTextTableMaskNvBlockDescriptor.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If validation fails.
     */
    long getValidBitfieldTextTableMaskNvBlockDescriptor() throws TresosDBException;

    /**
     * Sets the "BitfieldTextTableMaskNvBlockDescriptor" attribute.
     *
     * @param bitfieldTextTableMaskNvBlockDescriptor BitfieldTextTableMaskNvBlockDescriptor
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setBitfieldTextTableMaskNvBlockDescriptor(long bitfieldTextTableMaskNvBlockDescriptor) throws TresosDBException;

    /**
     * Sets the "BitfieldTextTableMaskNvBlockDescriptor" attribute as "Invalid" without setting an attribute value.
     *
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setBitfieldTextTableMaskNvBlockDescriptorInvalid() throws TresosDBException;

    /**
     * Returns true if the "BitfieldTextTableMaskNvBlockDescriptor" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isBitfieldTextTableMaskNvBlockDescriptorOptional();

    /**
     * Returns the "BitfieldTextTableMaskPortPrototype" attribute.
     *
     * @return BitfieldTextTableMaskPortPrototype.
     */
    long getBitfieldTextTableMaskPortPrototype();

    /**
     * Returns the validity state of the "BitfieldTextTableMaskPortPrototype" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isBitfieldTextTableMaskPortPrototypeValid();

    /**
     * Returns a valid reference to the "BitfieldTextTableMaskPortPrototype" attribute.
     * @return Valid BitfieldTextTableMaskPortPrototype.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If validation fails.
     */
    long getValidBitfieldTextTableMaskPortPrototype() throws TresosDBException;

    /**
     * Sets the "BitfieldTextTableMaskPortPrototype" attribute.
     *
     * @param bitfieldTextTableMaskPortPrototype BitfieldTextTableMaskPortPrototype
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setBitfieldTextTableMaskPortPrototype(long bitfieldTextTableMaskPortPrototype) throws TresosDBException;

    /**
     * Sets the "BitfieldTextTableMaskPortPrototype" attribute as "Invalid" without setting an attribute value.
     *
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setBitfieldTextTableMaskPortPrototypeInvalid() throws TresosDBException;

    /**
     * Returns true if the "BitfieldTextTableMaskPortPrototype" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isBitfieldTextTableMaskPortPrototypeOptional();

    /**
     * Returns the "ReadNvData" attribute.
     *
     * @return ReadNvData.
     */
    IAutosarVariableRef getReadNvData();

    /**
     * Returns a valid reference to the "ReadNvData" attribute.
     * @return Valid ReadNvData.
     */
    IAutosarVariableRef getValidReadNvData();

    /**
     * Returns the validity state of the "ReadNvData" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isReadNvDataValid();

    /**
     * Returns true if the "ReadNvData" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isReadNvDataOptional();

    /**
     * Sets the "ReadNvData" attribute.
     *
     * @param readNvData ReadNvData
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setReadNvData(IAutosarVariableRef readNvData) throws TresosDBException;

    /**
     * Returns the "WrittenNvData" attribute.
     *
     * @return WrittenNvData.
     */
    IAutosarVariableRef getWrittenNvData();

    /**
     * Returns a valid reference to the "WrittenNvData" attribute.
     * @return Valid WrittenNvData.
     */
    IAutosarVariableRef getValidWrittenNvData();

    /**
     * Returns the validity state of the "WrittenNvData" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isWrittenNvDataValid();

    /**
     * Returns true if the "WrittenNvData" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isWrittenNvDataOptional();

    /**
     * Sets the "WrittenNvData" attribute.
     *
     * @param writtenNvData WrittenNvData
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setWrittenNvData(IAutosarVariableRef writtenNvData) throws TresosDBException;

    /**
     * Returns the "NvRamBlockElement" attribute.
     *
     * @return NvRamBlockElement.
     */
    IAutosarVariableRef getNvRamBlockElement();

    /**
     * Returns a valid reference to the "NvRamBlockElement" attribute.
     * @return Valid NvRamBlockElement.
     */
    IAutosarVariableRef getValidNvRamBlockElement();

    /**
     * Returns the validity state of the "NvRamBlockElement" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isNvRamBlockElementValid();

    /**
     * Returns true if the "NvRamBlockElement" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isNvRamBlockElementOptional();

    /**
     * Sets the "NvRamBlockElement" attribute.
     *
     * @param nvRamBlockElement NvRamBlockElement
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setNvRamBlockElement(IAutosarVariableRef nvRamBlockElement) throws TresosDBException;

    /**
     * Returns the "NvBlockDescriptor" attribute.
     *
     * @return NvBlockDescriptor.
     */
    INvBlockDescriptor getNvBlockDescriptor();

    /**
     * Returns a valid reference to the "NvBlockDescriptor" attribute.
     * @return Valid NvBlockDescriptor.
     */
    INvBlockDescriptor getValidNvBlockDescriptor();

    /**
     * Returns the validity state of the "NvBlockDescriptor" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isNvBlockDescriptorValid();

    /**
     * Returns true if the "NvBlockDescriptor" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isNvBlockDescriptorOptional();

    /**
     * Sets the "NvBlockDescriptor" attribute.
     *
     * @param nvBlockDescriptor NvBlockDescriptor
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException;

    /**
     * Returns the "WrittenReadNvData" attribute.
     *
     * @return WrittenReadNvData.
     */
    IAutosarVariableRef getWrittenReadNvData();

    /**
     * Returns a valid reference to the "WrittenReadNvData" attribute.
     * @return Valid WrittenReadNvData.
     */
    IAutosarVariableRef getValidWrittenReadNvData();

    /**
     * Returns the validity state of the "WrittenReadNvData" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isWrittenReadNvDataValid();

    /**
     * Returns true if the "WrittenReadNvData" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isWrittenReadNvDataOptional();

    /**
     * Sets the "WrittenReadNvData" attribute.
     *
     * @param writtenReadNvData WrittenReadNvData
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setWrittenReadNvData(IAutosarVariableRef writtenReadNvData) throws TresosDBException;

    /**
     * Returns the "BulkNvDataDescriptor" attribute.
     *
     * @return BulkNvDataDescriptor.
     */
    IBulkNvDataDescriptor getBulkNvDataDescriptor();

    /**
     * Returns a valid reference to the "BulkNvDataDescriptor" attribute.
     * @return Valid BulkNvDataDescriptor.
     */
    IBulkNvDataDescriptor getValidBulkNvDataDescriptor();

    /**
     * Returns the validity state of the "BulkNvDataDescriptor" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isBulkNvDataDescriptorValid();

    /**
     * Returns true if the "BulkNvDataDescriptor" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isBulkNvDataDescriptorOptional();

    /**
     * Sets the "BulkNvDataDescriptor" attribute.
     *
     * @param bulkNvDataDescriptor BulkNvDataDescriptor
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws TresosDBException;

}
