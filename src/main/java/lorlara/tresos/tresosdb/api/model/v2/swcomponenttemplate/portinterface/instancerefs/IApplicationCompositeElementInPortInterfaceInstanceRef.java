/*
 * Declares the accessors of an entity made of a root data prototype, a set of context data
 * prototypes and a target data prototype, together with a sub-element reference and a composite
 * network representation. Each single reference can be read raw or through getValid, tested with
 * isValid and isOptional, and replaced with a setter. The context prototypes are a collection that
 * is changed only through add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;

import java.util.Set;

public interface IApplicationCompositeElementInPortInterfaceInstanceRef extends IEntity {


	//\cond FullDoc

	Set<? extends IApplicationCompositeElementDataPrototype> getContextDataPrototypes();

	/**
	 * The set returned by getContextDataPrototypes has a wildcard element type, so no typed
	 * element can be added to it directly. Membership changes go through these two methods, which
	 * may throw TresosDBException.
	 */
	void addContextDataPrototype(final IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException;
	void removeContextDataPrototype(final IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException;
	boolean isContextDataPrototypeOptional();

	/**
	 * The getValid reference getters here declare no checked exception. Only the setters and the
	 * context add and remove declare TresosDBException.
	 */
	IAutosarDataPrototype getRootDataPrototype();
	IAutosarDataPrototype getValidRootDataPrototype();
	boolean isRootDataPrototypeValid();
	boolean isRootDataPrototypeOptional();

	void setRootDataPrototype(final IAutosarDataPrototype rootDataPrototype) throws TresosDBException;

	IApplicationCompositeElementDataPrototype getTargetDataPrototype();
	IApplicationCompositeElementDataPrototype getValidTargetDataPrototype();
	boolean isTargetDataPrototypeValid();
	boolean isTargetDataPrototypeOptional();

	void setTargetDataPrototype(final IApplicationCompositeElementDataPrototype targetDataPrototype) throws TresosDBException;

	IApplicationCompositeDataTypeSubElementRef getApplicationCompositeDataTypeSubElementRef();
	IApplicationCompositeDataTypeSubElementRef getValidApplicationCompositeDataTypeSubElementRef();
	boolean isApplicationCompositeDataTypeSubElementRefValid();
	boolean isApplicationCompositeDataTypeSubElementRefOptional();

	void setApplicationCompositeDataTypeSubElementRef(final IApplicationCompositeDataTypeSubElementRef subElementRef) throws TresosDBException;

	ICompositeNetworkRepresentation getCompositeNetworkRepresentation();
	ICompositeNetworkRepresentation getValidCompositeNetworkRepresentation();
	boolean isCompositeNetworkRepresentationValid();
	boolean isCompositeNetworkRepresentationOptional();

	void setCompositeNetworkRepresentation(final ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException;

	//\endcond

}
