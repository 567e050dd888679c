package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

import java.util.Set;

/**
 * A named descriptor holding a set of NV block data mappings, one BulkNvBlock reference of type
 * IVariableDataPrototype, and its INvBlockSwComponentType. An INvBlockDataMapping can point at
 * this type through setBulkNvDataDescriptor or at an INvBlockDescriptor through
 * setNvBlockDescriptor. Both descriptors keep their own Set of mappings, so one mapping interface
 * serves both kinds of owner. The mapping Set is read-only. Use addNvBlockDataMapping and
 * removeNvBlockDataMapping, which throw TresosDBException if this descriptor or the mapping is
 * detached. INvBlockDescriptor also references an INvBlockSwComponentType, so both descriptor
 * kinds can hang off the same component type.
 */
public interface IBulkNvDataDescriptor extends IEntity, IIdentifiable
{
    /**
     * Returns a read-only set of NvBlockDataMappings.
     *
     * @return Set of NvBlockDataMappings.
     */
    Set<? extends INvBlockDataMapping> getNvBlockDataMappings();

    /**
     * Adds the specified NvBlockDataMapping to this entity.
     *
     * @param nvBlockDataMapping The NvBlockDataMapping to add.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void addNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException;

    /**
     * Removes the specified NvBlockDataMapping from this entity.
     *
     * @param nvBlockDataMapping The NvBlockDataMapping to remove.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity or the specified entity is not attached.
     */
    void removeNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException;

    /**
     * Returns true if the "NvBlockDataMapping" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isNvBlockDataMappingOptional();

    /**
     * Returns the "BulkNvBlock" attribute.
     *
     * @return BulkNvBlock.
     */
    IVariableDataPrototype getBulkNvBlock();

    /**
     * Returns a valid reference to the "BulkNvBlock" attribute.
     * @return Valid BulkNvBlock.
     */
    IVariableDataPrototype getValidBulkNvBlock();

    /**
     * Returns the validity state of the "BulkNvBlock" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isBulkNvBlockValid();

    /**
     * Returns true if the "BulkNvBlock" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isBulkNvBlockOptional();

    /**
     * Sets the "BulkNvBlock" attribute.
     *
     * @param bulkNvBlock BulkNvBlock
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setBulkNvBlock(IVariableDataPrototype bulkNvBlock) throws TresosDBException;

    /**
     * Returns the "NvBlockSwComponentType" attribute.
     *
     * @return NvBlockSwComponentType.
     */
    INvBlockSwComponentType getNvBlockSwComponentType();

    /**
     * Returns a valid reference to the "NvBlockSwComponentType" attribute.
     * @return Valid NvBlockSwComponentType.
     */
    INvBlockSwComponentType getValidNvBlockSwComponentType();

    /**
     * Returns the validity state of the "NvBlockSwComponentType" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isNvBlockSwComponentTypeValid();

    /**
     * Returns true if the "NvBlockSwComponentType" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isNvBlockSwComponentTypeOptional();

    /**
     * Sets the "NvBlockSwComponentType" attribute.
     *
     * @param nvBlockSwComponentType NvBlockSwComponentType
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) throws TresosDBException;

}
