package lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;

import java.util.Map;
import java.util.Set;

/**
 * InternalBehavior specifies the internal structures and behavior of an atomic
 * software component.
 */
public interface IInternalBehavior extends IEntity, IIdentifiable {

    /**
     * Gets the optional StaticMemory as list of VariableDataPrototypes contained in the
     * InternalBehavior.
     * @return the StaticMemorys stored in a Map with key= ShortName of StaticMemory.
     */
    Map<String, ? extends IVariableDataPrototype> getStaticMemorys();

    /**
     * Adds a variable data prototype to the StaticMemorys of this internal behavior.
     * @param staticMemory
     *      The static memory to add.
     * @throws TresosDBException
     *      The reference, that shall be added, is already assigned to another object.
     */
    void addStaticMemory(IVariableDataPrototype staticMemory) throws TresosDBException;

    /**
     * Removes a variable data prototype from the StaticMemorys of this internal behavior.
     * @param staticMemory
     *      The static memory to remove.
     * @throws TresosDBException
     *      Thrown by implementation.
     */
    void removeStaticMemory(IVariableDataPrototype staticMemory) throws TresosDBException;

    /**
     * Checks if the Map of StaticMemorys is optional.
     * @return true, it is optional.
     * 		otherwise false.
     */
    boolean isStaticMemoryOptional();

    /**
     * Gets the exclusive areas of this internal behavior.
     * @return the ExclusiveAreas stored in a Map with key=ShortName of ExclusiveArea.
     */
    Map<String, ? extends IExclusiveArea> getExclusiveAreas();

    /**
     * Adds an exclusive area to the ExclusiveAreas of the internal behavior.
     * @param exclusiveArea
     *      The exclusive area to add.
     * @throws TresosDBException
     *      The reference, the shall be added, is already assigned to another object.
     */
    void addExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException;

    /**
     * Removes an exclusive area from the ExclusiveAreas of the internal behavior.
     * @param exclusiveArea
     *      The exclusive area to remove.
     * @throws TresosDBException
     *      Thrown by implementation.
     */
    void removeExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException;

    /**
     * Checks if the Map of ExclusiveAreas is optional.
     * @return true, it is optional.
     * 		otherwise false.
     */
    boolean isExclusiveAreaOptional();

    /**
     * Gets the optional Constants as list of ParameterDataPrototypes contained in the
     * InternalBehavior.
     * @return the ConstantMemorys stored in a Map with key=ShortName of the ParameterDataPrototype.
     */
    Map<String, ? extends IParameterDataPrototype> getConstantMemorys();

    /**
     * Adds a parameter data prototype to the ConstantMemorys of this internal behavior.
     * @param constantMemory
     *      The constant memory to add.
     * @throws TresosDBException
     *      The reference, that shall be added, is already assigned to another object.
     */
    void addConstantMemory(IParameterDataPrototype constantMemory) throws TresosDBException;

    /**
     * Removes a parameter data prototype from the ConstantMemorys of this internal behavior.
     * @param constantMemory
     *      The constant memory to remove.
     * @throws TresosDBException
     *      Thrown by implementation.
     */
    void removeConstantMemory(IParameterDataPrototype constantMemory) throws TresosDBException;

    /**
     * Checks if the Map of ConstantMemorys is optional.
     * @return true it is optional.
     * 		otherwise false.
     */
    boolean isConstantMemoryOptional();

    /**
     * Gets the set of ConstantValueMappings the InternalBehavior has.
     * @return the ConstantValueMappings stored in a Set.
     */
    Set<? extends IConstantSpecificationMappingSet> getConstantValueMappings();

    /**
     * Adds a ConstantSpecificationMappingSet to the ConstantValueMappings of this InternalBehavior.
     * @param mapping
     *      The mapping to add.
     * @throws TresosDBException
     *      The reference, that shall be added, is already assigned to another object.
     */
    void addConstantValueMapping(IConstantSpecificationMappingSet mapping) throws TresosDBException;

    /**
     * Removes a ConstantSpecificationMappingSet from the ConstantValueMappings of this InternalBehavior.
     * @param mapping
     *      The mapping to remove.
     * @throws TresosDBException
     *      Thrown by implementation.
     */
    void removeConstantValueMapping(IConstantSpecificationMappingSet mapping) throws TresosDBException;

    /**
     * Checks if the set of ConstantValueMappings is optional.
     * @return true it is optional.
     * 		otherwise false.
     */
    boolean isConstantValueMappingOptional();

    /**
     * Gets the optional DataTypeMappings of this InternalBehavior.
     * @return the DataTypeMappings as optional set.
     */
    Set<? extends IDataTypeMappingSet> getDataTypeMappings();

    /**
     * Adds a data type mapping to the DataTypeMappings of the InternalBehavior.
     * @param dataTypeMapping
     *      The data type mapping to add.
     * @throws TresosDBException
     *      The reference, that shall be added, is already assigned to another object.
     */
    void addDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException;

    /**
     * Removes a data type mapping from the DataTypeMappings of the InternalBehavior.
     * @param dataTypeMapping
     *      The data type mapping to remove.
     * @throws TresosDBException
     *      Thrown by implementation.
     */
    void removeDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException;

    /**
     * Checks if the dataTypeMapping is optional.
     * @return true, it is optional.
     * 		otherwise false.
     */
    boolean isDataTypeMappingOptional();

    /**
     * @return The optional set of ExclusiveAreaNestingOrders of this InternalBehavior.
     */
    @Deprecated
    Set<? extends IExclusiveAreaNestingOrder> getExclusiveAreaNestingOrders();

    /**
     * @return The optional Map of ExclusiveAreaNestingOrders of this InternalBehavior
     * with the ShortNames of the ExclusiveAreaNestingOrders as keys.
     */
    Map<String, ? extends IExclusiveAreaNestingOrder> getExclusiveAreaNestingOrderMap();

    /**
     * Adds a nesting order to the ExclusiveAreaNestingOrders of the internal behavior.
     * @param nestingOrder
     *      The nestingOrder to add.
     * @throws TresosDBException
     *      The reference, that shall be added, is already assigned to another object. And thus
     *      not allowed by the implementation.
     */
    void addExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder nestingOrder) throws TresosDBException;

    /**
     * Removes a nesting order from the ExclusiveAreaNestingOrders of the internal behavior.
     * @param nestingOrder
     *      The nesting order to remove.
     * @throws TresosDBException
     *      Thrown by implementation.
     */
    void removeExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder nestingOrder) throws TresosDBException;

    /**
     * Checks if the set of ExclusiveAreaNestingOrders of this internal behavior is optional.
     * @return true, if the set is optional.
     * 		otherwise false.
     */
    boolean isExclusiveAreaNestingOrderOptional();
}
