/*
 * Declares a data element made of a queued flag, data definition properties, a datatype and two
 * interface links: one to a sender-receiver interface and one to an NV data interface. Each
 * property has a getter, validity and optionality checks, and a setter that may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;

public interface IDataElementPrototype extends IEntity, IIdentifiable {
    
    /**
     * The value is read through getIsQueued; isIsQueuedValid and isIsQueuedOptional report the
     * property's state, not the flag itself.
     */
    boolean getIsQueued();
    
    boolean isIsQueuedValid();
    
    void setIsQueued(boolean isQueued) throws TresosDBException;
    
    void setIsQueuedInvalid() throws TresosDBException;
    
    boolean isIsQueuedOptional();
    
    ISwDataDefProps getSwDataDefProps();
    
    boolean isSwDataDefPropsValid();
    
    boolean isSwDataDefPropsOptional();
    
    void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;
    
    IDatatype getType();
    
    boolean isTypeValid();
    
    boolean isTypeOptional();
    
    void setType(IDatatype type) throws TresosDBException;
    
    /**
     * These two links match ISenderReceiverInterface.getDataElements and
     * INvDataInterface.getNvDatas, both of which hold this element type.
     */
    ISenderReceiverInterface getSenderReceiverInterface();
    
    boolean isSenderReceiverInterfaceValid();
    
    boolean isSenderReceiverInterfaceOptional();
    
    void setSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface)
            throws TresosDBException;
    
    INvDataInterface getNvDataInterface();
    
    boolean isNvDataInterfaceValid();
    
    boolean isNvDataInterfaceOptional();
    
    void setNvDataInterface(INvDataInterface nvDataInterface) throws TresosDBException;
    
}
