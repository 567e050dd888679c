/*
 * Models the same kind of reference into an implementation data type as the parameter form, but
 * rooted at a variable. It holds a root IVariableDataPrototype, a port prototype, a sub-element
 * reference, a target IImplementationDataTypeElement and a set of context elements. It adds one
 * slot the parameter form lacks: an IAutosarVariableRef. The single-valued slots follow the same
 * getter, getValid, isValid, isOptional and setter pattern, and the context elements are handled
 * through a set with add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;

import java.util.Set;

public interface IArVariableInImplementationDataInstanceRef extends IEntity {
	IPortPrototype getPortPrototype();

	IPortPrototype getValidPortPrototype();

	boolean isPortPrototypeValid();

	boolean isPortPrototypeOptional();

	void setPortPrototype(IPortPrototype value) throws TresosDBException;

	IVariableDataPrototype getRootVariableDataPrototype();

	IVariableDataPrototype getValidRootVariableDataPrototype();

	boolean isRootVariableDataPrototypeValid();

	boolean isRootVariableDataPrototypeOptional();

	void setRootVariableDataPrototype(IVariableDataPrototype value) throws TresosDBException;

	/**
	 * IAutosarVariableRef points back here through getAutosarVariableInImplDatatype, so the two
	 * objects can reference each other. Those are two independent setters, and nothing declared
	 * here makes setting one side update the other.
	 */
	IAutosarVariableRef getAutosarVariableRef();

	IAutosarVariableRef getValidAutosarVariableRef();

	boolean isAutosarVariableRefValid();

	boolean isAutosarVariableRefOptional();

	void setAutosarVariableRef(IAutosarVariableRef value) throws TresosDBException;

	IImplementationDataTypeSubElementRef getImplementationDataTypeSubElementRef();

	IImplementationDataTypeSubElementRef getValidImplementationDataTypeSubElementRef();

	boolean isImplementationDataTypeSubElementRefValid();

	boolean isImplementationDataTypeSubElementRefOptional();

	void setImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef value) throws TresosDBException;

	IImplementationDataTypeElement getTargetDataPrototype();

	IImplementationDataTypeElement getValidTargetDataPrototype();

	boolean isTargetDataPrototypeValid();

	boolean isTargetDataPrototypeOptional();

	void setTargetDataPrototype(IImplementationDataTypeElement value) throws TresosDBException;

	/**
	 * As in the parameter form, the wildcard Set is effectively read-only to callers, and
	 * membership changes go through the add and remove methods below.
	 * isContextDataPrototypeOptional is the only query declared for this slot.
	 */
	Set<? extends IImplementationDataTypeElement> getContextDataPrototypes();

	void addContextDataPrototype(IImplementationDataTypeElement value) throws TresosDBException;

	void removeContextDataPrototype(IImplementationDataTypeElement value) throws TresosDBException;

	boolean isContextDataPrototypeOptional();
}
