/*
 * Describes a reference to an element of an implementation data type within a port interface. It
 * holds a root AutosarDataPrototype, a target implementation data type element and a set of
 * context elements of that same type. Single references use get, getValid, isValid, isOptional and
 * set, and the context set changes through add and remove. All mutators declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeReference;

import java.util.Set;

/**
 * Besides IEntity, the interface also extends IDataPrototypeReference, whose members are inherited
 * without being redeclared here.
 */
public interface IImplementationDataTypeElementInPortInterfaceRef extends IEntity, IDataPrototypeReference {
	
	public IAutosarDataPrototype getRootDataPrototype();
	public IAutosarDataPrototype getValidRootDataPrototype();
	public boolean isRootDataPrototypeValid();
	public boolean isRootDataPrototypeOptional();
	public void setRootDataPrototype(IAutosarDataPrototype rootDataPrototype) throws TresosDBException;
	
	/**
	 * The target and the context elements share the type IImplementationDataTypeElement, so the
	 * compiler does not stop a context element from being passed as the target.
	 */
	public IImplementationDataTypeElement getTargetImplementationDataTypeElement();
	public IImplementationDataTypeElement getValidTargetImplementationDataTypeElement();
	public boolean isTargetImplementationDataTypeElementValid();
	public boolean isTargetImplementationDataTypeElementOptional();
	public void setTargetImplementationDataTypeElement(IImplementationDataTypeElement targetImplementationDataTypeElement) throws TresosDBException;
	
	/**
	 * The wildcard return type blocks adding through the set itself, so use the add and remove
	 * methods; optionality applies to the whole collection.
	 */
	public Set<? extends IImplementationDataTypeElement> getContextImplementationDataElements();
	public void addContextImplementationDataElement(IImplementationDataTypeElement contextImplementationDataElement) throws TresosDBException;
	public void removeContextImplementationDataElement(IImplementationDataTypeElement contextImplementationDataElement) throws TresosDBException;
	public boolean isContextImplementationDataElementOptional();
}
