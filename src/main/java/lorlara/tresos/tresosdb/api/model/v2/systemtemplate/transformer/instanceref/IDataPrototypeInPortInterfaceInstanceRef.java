/*
 * Defines the parent of the client-server and sender-receiver data prototype references shown
 * here, so code can handle either through one type. It declares two groups of methods that both
 * hold an IDataPrototypeInPortInterfaceRef. The long-named group has five methods, including a
 * getValid reader, while the short group has four.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;

public interface IDataPrototypeInPortInterfaceInstanceRef extends IEntity {
	public IDataPrototypeInPortInterfaceRef getDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef();
	public IDataPrototypeInPortInterfaceRef getValidDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef();
	public boolean isDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRefValid();
	public boolean isDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRefOptional();
	public void setDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef) throws TresosDBException;

	/**
	 * The short group has no getValid reader at this level; only the sender-receiver sub-interface
	 * adds one.
	 */
	public IDataPrototypeInPortInterfaceRef getDataPrototypeInPortInterfaceRef();
	public boolean isDataPrototypeInPortInterfaceRefValid();
	public boolean isDataPrototypeInPortInterfaceRefOptional();
	public void setDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef) throws TresosDBException;
}
