/*
 * Describes an NV block: a RAM block prototype and a ROM block calibration prototype, each with
 * its own init value, the block needs, a linked NV block component type, and two collections, one
 * of data mappings and one of role-based client-server port assignments. Single references follow
 * the get, isValid, isOptional, set pattern. Collections instead have add and remove plus
 * isOptional, with no validity query.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;

import java.util.Set;

public interface INvBlockDescriptor extends IEntity, IIdentifiable {

  // rom-block
    
    ICalprmElementPrototype getRomBlock();
    boolean isRomBlockValid();
    boolean isRomBlockOptional();
    void setRomBlock(ICalprmElementPrototype value) throws TresosDBException;
    
  // nv-block-data-mapping
    
    Set<? extends INvBlockDataMapping> getNvBlockDataMappings();
    /**
     * The set returned by getNvBlockDataMappings has a wildcard element type, so callers cannot
     * add mappings through it; additions and removals go through these two methods, which may
     * reject a value by throwing TresosDBException.
     */
    void addNvBlockDataMapping(INvBlockDataMapping value) throws TresosDBException;
    void removeNvBlockDataMapping(INvBlockDataMapping value) throws TresosDBException;
    boolean isNvBlockDataMappingOptional();
    
  // romblockinitvalue
    
    IValueSpecification getRomBlockInitValue();
    /**
     * The ROM and RAM blocks each have their own init value of the same IValueSpecification type,
     * so the two are set separately; this one pairs with getRomBlock, the RAM one with
     * getRamBlock.
     */
    boolean isRomBlockInitValueValid();
    boolean isRomBlockInitValueOptional();
    void setRomBlockInitValue(IValueSpecification value) throws TresosDBException;
    
  // client-server-port
    
    Set<? extends IRoleBasedPortAssignment> getClientServerPorts();
    void addClientServerPort(IRoleBasedPortAssignment value) throws TresosDBException;
    void removeClientServerPort(IRoleBasedPortAssignment value) throws TresosDBException;
    boolean isClientServerPortOptional();
    
  // nv-block-needs
    
    INvBlockNeeds getNvBlockNeeds();
    boolean isNvBlockNeedsValid();
    boolean isNvBlockNeedsOptional();
    void setNvBlockNeeds(INvBlockNeeds value) throws TresosDBException;
    
  // ramblockinitvalue
    
    IValueSpecification getRamBlockInitValue();
    boolean isRamBlockInitValueValid();
    boolean isRamBlockInitValueOptional();
    void setRamBlockInitValue(IValueSpecification value) throws TresosDBException;
    
  // ram-block
    
    INvBlockDataPrototype getRamBlock();
    /**
     * The RAM block is an INvBlockDataPrototype, whose getNvBlockDescriptor points back to a
     * descriptor, giving a two-way link between the two types.
     */
    boolean isRamBlockValid();
    boolean isRamBlockOptional();
    void setRamBlock(INvBlockDataPrototype value) throws TresosDBException;
    
  // nv-block-sw-component-type
    
    INvBlockSwComponentType getNvBlockSwComponentType();
    boolean isNvBlockSwComponentTypeValid();
    boolean isNvBlockSwComponentTypeOptional();
    void setNvBlockSwComponentType(INvBlockSwComponentType value) throws TresosDBException;
   
}
