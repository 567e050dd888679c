package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;

import java.util.Set;

public interface INvBlockDescriptor extends IEntity, IIdentifiable
{
    /**
     * Returns the "SupportDirtyFlag" attribute.
     *
     * @return SupportDirtyFlag.
     */
    boolean getSupportDirtyFlag();

    /**
     * Returns the validity state of the "SupportDirtyFlag" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isSupportDirtyFlagValid();

    /**
     * Returns a valid reference to the "SupportDirtyFlag" attribute.
     * @return Valid SupportDirtyFlag.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If validation fails.
     */
    boolean getValidSupportDirtyFlag() throws TresosDBException;

    /**
     * Sets the "SupportDirtyFlag" attribute.
     *
     * @param supportDirtyFlag SupportDirtyFlag
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setSupportDirtyFlag(boolean supportDirtyFlag) throws TresosDBException;

    /**
     * Sets the "SupportDirtyFlag" attribute as "Invalid" without setting an attribute value.
     *
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setSupportDirtyFlagInvalid() throws TresosDBException;

    /**
     * Returns true if the "SupportDirtyFlag" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isSupportDirtyFlagOptional();

    /**
     * Returns a read-only set of ConstantValueMappings.
     *
     * @return Set of ConstantValueMappings.
     */
    Set<? extends IConstantSpecificationMappingSet> getConstantValueMappings();

    /**
     * Adds the specified ConstantValueMapping to this entity.
     *
     * @param constantValueMapping The ConstantValueMapping to add.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void addConstantValueMapping(IConstantSpecificationMappingSet constantValueMapping) throws TresosDBException;

    /**
     * Removes the specified ConstantValueMapping from this entity.
     *
     * @param constantValueMapping The ConstantValueMapping to remove.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity or the specified entity is not attached.
     */
    void removeConstantValueMapping(IConstantSpecificationMappingSet constantValueMapping) throws TresosDBException;

    /**
     * Returns true if the "ConstantValueMapping" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isConstantValueMappingOptional();

    /**
     * Returns a read-only set of DataTypeMappings.
     *
     * @return Set of DataTypeMappings.
     */
    Set<? extends IDataTypeMappingSet> getDataTypeMappings();

    /**
     * Adds the specified DataTypeMapping to this entity.
     *
     * @param dataTypeMapping The DataTypeMapping to add.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void addDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException;

    /**
     * Removes the specified DataTypeMapping from this entity.
     *
     * @param dataTypeMapping The DataTypeMapping to remove.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity or the specified entity is not attached.
     */
    void removeDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException;

    /**
     * Returns true if the "DataTypeMapping" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isDataTypeMappingOptional();

    /**
     * Returns the "NvBlockNeeds" attribute.
     *
     * @return NvBlockNeeds.
     */
    INvBlockNeeds getNvBlockNeeds();

    /**
     * Returns a valid reference to the "NvBlockNeeds" attribute.
     * @return Valid NvBlockNeeds.
     */
    INvBlockNeeds getValidNvBlockNeeds();

    /**
     * Returns the validity state of the "NvBlockNeeds" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isNvBlockNeedsValid();

    /**
     * Returns true if the "NvBlockNeeds" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isNvBlockNeedsOptional();

    /**
     * Sets the "NvBlockNeeds" attribute.
     *
     * @param nvBlockNeeds NvBlockNeeds
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setNvBlockNeeds(INvBlockNeeds nvBlockNeeds) throws TresosDBException;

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
     * Returns a read-only set of InstantiationDataDefPropss.
     *
     * @return Set of InstantiationDataDefPropss.
     */
    Set<? extends IInstantiationDataDefProps> getInstantiationDataDefPropss();

    /**
     * Adds the specified InstantiationDataDefProps to this entity.
     *
     * @param instantiationDataDefProps The InstantiationDataDefProps to add.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void addInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException;

    /**
     * Removes the specified InstantiationDataDefProps from this entity.
     *
     * @param instantiationDataDefProps The InstantiationDataDefProps to remove.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity or the specified entity is not attached.
     */
    void removeInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException;

    /**
     * Returns true if the "InstantiationDataDefProps" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isInstantiationDataDefPropsOptional();

    /**
     * Returns the "RomBlock" attribute.
     *
     * @return RomBlock.
     */
    IParameterDataPrototype getRomBlock();

    /**
     * Returns a valid reference to the "RomBlock" attribute.
     * @return Valid RomBlock.
     */
    IParameterDataPrototype getValidRomBlock();

    /**
     * Returns the validity state of the "RomBlock" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isRomBlockValid();

    /**
     * Returns true if the "RomBlock" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isRomBlockOptional();

    /**
     * Sets the "RomBlock" attribute.
     *
     * @param romBlock RomBlock
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setRomBlock(IParameterDataPrototype romBlock) throws TresosDBException;

    /**
     * Returns the "RamBlock" attribute.
     *
     * @return RamBlock.
     */
    IVariableDataPrototype getRamBlock();

    /**
     * Returns a valid reference to the "RamBlock" attribute.
     * @return Valid RamBlock.
     */
    IVariableDataPrototype getValidRamBlock();

    /**
     * Returns the validity state of the "RamBlock" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isRamBlockValid();

    /**
     * Returns true if the "RamBlock" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isRamBlockOptional();

    /**
     * Sets the "RamBlock" attribute.
     *
     * @param ramBlock RamBlock
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setRamBlock(IVariableDataPrototype ramBlock) throws TresosDBException;

    /**
     * Returns a read-only set of ClientServerPorts.
     *
     * @return Set of ClientServerPorts.
     */
    Set<? extends IRoleBasedPortAssignment> getClientServerPorts();

    /**
     * Adds the specified ClientServerPort to this entity.
     *
     * @param clientServerPort The ClientServerPort to add.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void addClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException;

    /**
     * Removes the specified ClientServerPort from this entity.
     *
     * @param clientServerPort The ClientServerPort to remove.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity or the specified entity is not attached.
     */
    void removeClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException;

    /**
     * Returns true if the "ClientServerPort" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isClientServerPortOptional();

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

    /**
     * Returns the "TimingEvent" attribute.
     *
     * @return TimingEvent.
     */
    ITimingEvent getTimingEvent();

    /**
     * Returns a valid reference to the "TimingEvent" attribute.
     * @return Valid TimingEvent.
     */
    ITimingEvent getValidTimingEvent();

    /**
     * Returns the validity state of the "TimingEvent" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isTimingEventValid();

    /**
     * Returns true if the "TimingEvent" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isTimingEventOptional();

    /**
     * Sets the "TimingEvent" attribute.
     *
     * @param timingEvent TimingEvent
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setTimingEvent(ITimingEvent timingEvent) throws TresosDBException;

    /**
     * Returns a read-only set of ModeSwitchEventTriggeredActivitys.
     *
     * @return Set of ModeSwitchEventTriggeredActivitys.
     */
    Set<? extends IModeSwitchEventTriggeredActivity> getModeSwitchEventTriggeredActivitys();

    /**
     * Adds the specified ModeSwitchEventTriggeredActivity to this entity.
     *
     * @param modeSwitchEventTriggeredActivity The ModeSwitchEventTriggeredActivity to add.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void addModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity) throws TresosDBException;

    /**
     * Removes the specified ModeSwitchEventTriggeredActivity from this entity.
     *
     * @param modeSwitchEventTriggeredActivity The ModeSwitchEventTriggeredActivity to remove.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity or the specified entity is not attached.
     */
    void removeModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity) throws TresosDBException;

    /**
     * Returns true if the "ModeSwitchEventTriggeredActivity" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isModeSwitchEventTriggeredActivityOptional();

    /**
     * Returns the "WritingStrategyRole" attribute.
     *
     * @return WritingStrategyRole.
     */
    IRoleBasedDataAssignment getWritingStrategyRole();

    /**
     * Returns a valid reference to the "WritingStrategyRole" attribute.
     * @return Valid WritingStrategyRole.
     */
    IRoleBasedDataAssignment getValidWritingStrategyRole();

    /**
     * Returns the validity state of the "WritingStrategyRole" attribute.
     *
     * @return True if the reference is valid.
     */
    boolean isWritingStrategyRoleValid();

    /**
     * Returns true if the "WritingStrategyRole" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isWritingStrategyRoleOptional();

    /**
     * Sets the "WritingStrategyRole" attribute.
     *
     * @param writingStrategyRole WritingStrategyRole
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void setWritingStrategyRole(IRoleBasedDataAssignment writingStrategyRole) throws TresosDBException;

    /**
     * Returns a read-only set of WritingStrategys.
     *
     * @return Set of WritingStrategys.
     */
    Set<? extends IRoleBasedDataAssignment> getWritingStrategys();

    /**
     * Adds the specified WritingStrategy to this entity.
     *
     * @param writingStrategy The WritingStrategy to add.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity is not attached or the specified entity is not attached.
     */
    void addWritingStrategy(IRoleBasedDataAssignment writingStrategy) throws TresosDBException;

    /**
     * Removes the specified WritingStrategy from this entity.
     *
     * @param writingStrategy The WritingStrategy to remove.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException If this entity or the specified entity is not attached.
     */
    void removeWritingStrategy(IRoleBasedDataAssignment writingStrategy) throws TresosDBException;

    /**
     * Returns true if the "WritingStrategy" attribute is optional.
     * @return True if the attribute is optional, else false.
     */
    boolean isWritingStrategyOptional();

}
