/*
 * Describes a model entity that locates an application data prototype within a system by a chain
 * of references. It holds a set of context software component prototypes, a root composition
 * prototype, a context port, a set of context composite-element data prototypes, a root data
 * prototype and a target data prototype, plus a link to an
 * IDataPrototypeWithApplicationDataTypeInSystemRef. Single references are read, checked and
 * replaced through a five-method group, and collections through a getter with add and remove.
 * Every mutator declares TresosDBException and every reader does not, so callers must handle
 * failure only when changing the reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;

import java.util.Set;

public interface IApplicationDataPrototypeInSystemInstanceRef extends IEntity {
	/**
	 * The wildcard lets callers read elements as ISwComponentPrototype, but the compiler rejects
	 * adding non-null elements to the returned set, so membership changes go through
	 * addContextComponent and removeContextComponent.
	 */
	public Set<? extends ISwComponentPrototype> getContextComponents();
	public void addContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException;
	public void removeContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException;
	/**
	 * Optionality is declared for the component collection as a whole; unlike the single-valued
	 * references, the collection has no isValid or getValid counterpart.
	 */
	public boolean isContextComponentOptional();

	/**
	 * The plain getter and getValidContextComposition are separate methods, so an implementation
	 * may return different results from them; code that needs a checked value should not assume
	 * they agree.
	 */
	public IRootSwCompositionPrototype getContextComposition();
	public IRootSwCompositionPrototype getValidContextComposition();
	public boolean isContextCompositionValid();
	public boolean isContextCompositionOptional();
	public void setContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException;
	
	/**
	 * The context port follows the same five-method shape as the composition: plain and getValid
	 * readers, validity and optionality checks, and a setter that can fail.
	 */
	public IPortPrototype getContextPort();
	public IPortPrototype getValidContextPort();
	public boolean isContextPortValid();
	public boolean isContextPortOptional();
	public void setContextPort(IPortPrototype contextPort) throws TresosDBException;
	
	/**
	 * The same wildcard rule as the component set applies: read elements as
	 * IApplicationCompositeElementDataPrototype, and change the set only through the add and
	 * remove methods below.
	 */
	public Set<? extends IApplicationCompositeElementDataPrototype> getContextDataPrototypes();
	public void addContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException;
	public void removeContextDataPrototype(IApplicationCompositeElementDataPrototype contextDataPrototype) throws TresosDBException;
	public boolean isContextDataPrototypeOptional();

	/**
	 * The root data prototype and the AutosarDataPrototype reference share the type
	 * IAutosarDataPrototype, so the compiler cannot catch a value passed to the wrong one of the
	 * two setters.
	 */
	public IAutosarDataPrototype getRootDataPrototype();
	public IAutosarDataPrototype getValidRootDataPrototype();
	public boolean isRootDataPrototypeValid();
	public boolean isRootDataPrototypeOptional();
	public void setRootDataPrototype(IAutosarDataPrototype rootDataPrototype) throws TresosDBException;
	
	public IAutosarDataPrototype getAutosarDataPrototype();
	public IAutosarDataPrototype getValidAutosarDataPrototype();
	public boolean isAutosarDataPrototypeValid();
	public boolean isAutosarDataPrototypeOptional();
	public void setAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException;
	
	/**
	 * This reference has the same type as the elements of the context data prototype set, so one
	 * object can be passed either here or to addContextDataPrototype.
	 */
	public IApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype();
	public IApplicationCompositeElementDataPrototype getValidApplicationCompositeElementDataPrototype();
	public boolean isApplicationCompositeElementDataPrototypeValid();
	public boolean isApplicationCompositeElementDataPrototypeOptional();
	public void setApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException;
	
	/**
	 * Unlike the other references, this one points to a transformer-package entity rather than a
	 * prototype from the component template.
	 */
	public IDataPrototypeWithApplicationDataTypeInSystemRef getDataPrototypeWithApplicationDataTypeInSystemRef();
	public IDataPrototypeWithApplicationDataTypeInSystemRef getValidDataPrototypeWithApplicationDataTypeInSystemRef();
	public boolean isDataPrototypeWithApplicationDataTypeInSystemRefValid();
	public boolean isDataPrototypeWithApplicationDataTypeInSystemRefOptional();
	public void setDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef) throws TresosDBException;
}
