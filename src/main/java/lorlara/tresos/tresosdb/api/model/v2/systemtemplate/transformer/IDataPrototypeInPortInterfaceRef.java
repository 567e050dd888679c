/*
 * Declares a reference to a data prototype in a port interface, with three instance-reference
 * slots: a general port interface one, a sender-receiver one and a client-server one. It also
 * inherits the tag ID, signal service translation props and transformation props groups from
 * IDataPrototypeReference. Because it is an IDataPrototypeReference, it can be passed to the
 * port-interface-ref setters of IDataPrototypeTransformationProps.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInSenderReceiverInterfaceInstanceRef;

public interface IDataPrototypeInPortInterfaceRef extends IEntity, IDataPrototypeReference {

    /**
     * The general slot takes the base instance-ref type, while the two slots below take the
     * sender-receiver and client-server types. Each slot has its own getter, getValid, validity,
     * optionality and setter members, so filling one is a separate call from filling another.
     */
    public IDataPrototypeInPortInterfaceInstanceRef getDataPrototype();        
    public IDataPrototypeInPortInterfaceInstanceRef getValidDataPrototype();        
    public boolean isDataPrototypeValid();
    public boolean isDataPrototypeOptional();        
    public void setDataPrototype(IDataPrototypeInPortInterfaceInstanceRef dataPrototype) throws TresosDBException;    

    public IDataPrototypeInSenderReceiverInterfaceInstanceRef getDataPrototypeInSenderReceiverInterface();        
    public IDataPrototypeInSenderReceiverInterfaceInstanceRef getValidDataPrototypeInSenderReceiverInterface();        
    public boolean isDataPrototypeInSenderReceiverInterfaceValid();
    public boolean isDataPrototypeInSenderReceiverInterfaceOptional();        
    public void setDataPrototypeInSenderReceiverInterface(IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterface) throws TresosDBException;    

    public IDataPrototypeInClientServerInterfaceInstanceRef getDataPrototypeInClientServerInterface();        
    public IDataPrototypeInClientServerInterfaceInstanceRef getValidDataPrototypeInClientServerInterface();        
    public boolean isDataPrototypeInClientServerInterfaceValid();
    public boolean isDataPrototypeInClientServerInterfaceOptional();        
    public void setDataPrototypeInClientServerInterface(IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterface) throws TresosDBException;    

}
