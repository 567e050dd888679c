/*
 * Models a mapping that ties an NV RAM block element, reached through INvRamBlockDataPrototypeRef,
 * to data read or written through IDataPrototypeRef, together with the INvBlockDescriptor it is
 * linked to. Each single-valued reference has its own get, valid-check, optional-check and set
 * method.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.measurementproperty.IDataPrototypeRef;

public interface INvBlockDataMapping extends IEntity{

  // nv-ram-block-element-ref
    
    INvRamBlockDataPrototypeRef getNvRamBlockElementRef();
    boolean isNvRamBlockElementRefValid();
    boolean isNvRamBlockElementRefOptional();
    void setNvRamBlockElementRef(INvRamBlockDataPrototypeRef value) throws TresosDBException;
    
  // nv-block-descriptor
    
    INvBlockDescriptor getNvBlockDescriptor();
    boolean isNvBlockDescriptorValid();
    boolean isNvBlockDescriptorOptional();
    void setNvBlockDescriptor(INvBlockDescriptor value) throws TresosDBException;
    
  // read-nv-data
    
    IDataPrototypeRef getReadNvData();
    /**
     * Read and written data are separate references of the same type, so a mapping can name one,
     * both or neither, and the validity of each is checked on its own.
     */
    boolean isReadNvDataValid();
    boolean isReadNvDataOptional();
    void setReadNvData(IDataPrototypeRef value) throws TresosDBException;
    
  // written-nv-data
    
    IDataPrototypeRef getWrittenNvData();
    boolean isWrittenNvDataValid();
    boolean isWrittenNvDataOptional();
    void setWrittenNvData(IDataPrototypeRef value) throws TresosDBException;
    
}
