/*
 * Describes a reference to a data prototype reached through a sender-receiver interface. It
 * mirrors the client-server variant with "InSr"-suffixed members: a set of context
 * composite-element data prototypes, a root data prototype, a target composite element and a
 * target AutosarDataPrototype. It has no diagnostic mapping. Single references use get, getValid,
 * isValid, isOptional and set, and the set changes only through add and remove, which, like the
 * setters, declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;

import java.util.Set;

/**
 * The long-named port-interface-ref group is inherited unchanged, while the short group is
 * redeclared below with an added getValid reader.
 */
public interface IDataPrototypeInSenderReceiverInterfaceInstanceRef extends IEntity, IDataPrototypeInPortInterfaceInstanceRef {
	
	/**
	 * @return the contextDataPrototypeInSrs
	 */
	public  Set<? extends IApplicationCompositeElementDataPrototype> getContextDataPrototypeInSrs();
	
	/**
	 * @param contextDataPrototypeInSr
	 *            the contextDataPrototypeInSr to add
	 * @throws TresosDBException 
	 */
	public void addContextDataPrototypeInSr(IApplicationCompositeElementDataPrototype contextDataPrototypeInSr) throws TresosDBException;
	
	/**
	 * @param contextDataPrototypeInSr
	 *            the contextDataPrototypeInSr to remove
	 * @throws TresosDBException 
	 */
	public void removeContextDataPrototypeInSr(IApplicationCompositeElementDataPrototype contextDataPrototypeInSr) throws TresosDBException;
	/**
	 * The wildcard on getContextDataPrototypeInSrs blocks adding through the returned set, so
	 * addContextDataPrototypeInSr and removeContextDataPrototypeInSr are the only declared ways to
	 * change it.
	 */
	public boolean isContextDataPrototypeInSrOptional();

	/**
	 * @return the rootDataPrototype
	 */
	public IAutosarDataPrototype getRootDataPrototypeInSr();
	/**
	 * The root data prototype and the AutosarDataPrototype reference below share a type, so
	 * swapped arguments compile without error.
	 */
	public IAutosarDataPrototype getValidRootDataPrototypeInSr();
	public boolean isRootDataPrototypeInSrValid();
	public boolean isRootDataPrototypeInSrOptional();

	/**
	 * @param rootDataPrototypeInSr
	 *            the rootDataPrototype to set
	 * @throws TresosDBException 
	 */
	public void setRootDataPrototypeInSr(IAutosarDataPrototype rootDataPrototypeInSr) throws TresosDBException;

	/**
	 * @return the applicationCompositeElementDataPrototype
	 */
	public IApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype();
	/**
	 * This target has the same type as the context set elements, so one object fits either this
	 * setter or the add method.
	 */
	public IApplicationCompositeElementDataPrototype getValidApplicationCompositeElementDataPrototype();
	public boolean isApplicationCompositeElementDataPrototypeValid();
	public boolean isApplicationCompositeElementDataPrototypeOptional();

	/**
	 * @param applicationCompositeElementDataPrototype
	 *            the applicationCompositeElementDataPrototype to set
	 * @throws TresosDBException 
	 */
	public void setApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException;

	/**
	 * @return the autosarDataPrototype
	 */
	public IAutosarDataPrototype getAutosarDataPrototype();
	public IAutosarDataPrototype getValidAutosarDataPrototype();
	public boolean isAutosarDataPrototypeValid();
	public boolean isAutosarDataPrototypeOptional();

	/**
	 * @param autosarDataPrototype
	 *            the autosarDataPrototype to set
	 * @throws TresosDBException 
	 */
	public void setAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException;
	
	public IDataPrototypeInPortInterfaceRef getDataPrototypeInPortInterfaceRef();
	/**
	 * This getValid reader is declared here but not in the parent, so code that holds only the
	 * parent type must cast to this interface to call it.
	 */
	public IDataPrototypeInPortInterfaceRef getValidDataPrototypeInPortInterfaceRef();
	public boolean isDataPrototypeInPortInterfaceRefValid();
	public boolean isDataPrototypeInPortInterfaceRefOptional();
	public void setDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef) throws TresosDBException;
}
