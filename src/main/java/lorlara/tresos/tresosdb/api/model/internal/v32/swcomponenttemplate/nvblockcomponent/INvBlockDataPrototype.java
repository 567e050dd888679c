/*
 * Describes a typed data prototype that can serve as the RAM block of an NV block descriptor. It
 * carries data definition properties, a datatype and a link to an INvBlockDescriptor, while its
 * identity comes from IIdentifiable. The descriptor reaches it through getRamBlock, and
 * getNvBlockDescriptor leads the other way.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;

public interface INvBlockDataPrototype extends IEntity, IIdentifiable {

  // sw-data-def-props
    
    ISwDataDefProps getSwDataDefProps();
    boolean isSwDataDefPropsValid();
    boolean isSwDataDefPropsOptional();
    void setSwDataDefProps(ISwDataDefProps value) throws TresosDBException;
    
  // type
    
    IDatatype getType();
    boolean isTypeValid();
    boolean isTypeOptional();
    void setType(IDatatype value) throws TresosDBException;
    
  // nv-block-descriptor
    
    INvBlockDescriptor getNvBlockDescriptor();
    boolean isNvBlockDescriptorValid();
    boolean isNvBlockDescriptorOptional();
    void setNvBlockDescriptor(INvBlockDescriptor value) throws TresosDBException;
  
}
