/*
 * Describes a reference to a data prototype reached through a client-server interface. On top of
 * the inherited port-interface reference groups, it holds a root data prototype and a set of
 * context composite-element data prototypes, both suffixed "InCs". It also holds a target
 * composite element, a target AutosarDataPrototype and a link to a diagnostic service mapping.
 * Single references use get, getValid, isValid, isOptional and set, while the context set uses a
 * getter with add and remove. Every setter, add and remove declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;

import java.util.Set;

/**
 * Because the interface extends IDataPrototypeInPortInterfaceInstanceRef, the long-named
 * port-interface-ref methods redeclared further down have the same signatures as the inherited
 * ones and are the same abstract methods, needing one implementation each. The four shorter
 * getDataPrototypeInPortInterfaceRef methods are inherited without being redeclared.
 */
public interface IDataPrototypeInClientServerInterfaceInstanceRef extends IEntity, IDataPrototypeInPortInterfaceInstanceRef {
	
	/**
	 * @return the rootDataPrototype
	 */
	public IAutosarDataPrototype getRootDataPrototypeInCs();
	/**
	 * The root data prototype has the same type as the AutosarDataPrototype reference declared
	 * below, so the compiler will not flag a value passed to the wrong setter.
	 */
	public IAutosarDataPrototype getValidRootDataPrototypeInCs();
	public boolean isRootDataPrototypeInCsValid();
	public boolean isRootDataPrototypeInCsOptional();

	/**
	 * @param rootDataPrototypeInCs
	 *            the rootDataPrototype to set
	 * @throws TresosDBException 
	 */
	public void setRootDataPrototypeInCs(IAutosarDataPrototype rootDataPrototypeInCs) throws TresosDBException;

	/**
	 * @return the contextDataPrototypeInCss
	 */
	public Set<? extends IApplicationCompositeElementDataPrototype> getContextDataPrototypeInCss();
	
	/**
	 * @param contextDataPrototypeInCs
	 *            the contextDataPrototypeInCs to add
	 * @throws TresosDBException 
	 */
	public void addContextDataPrototypeInCs(IApplicationCompositeElementDataPrototype contextDataPrototypeInCs) throws TresosDBException;
	
	/**
	 * @param contextDataPrototypeInCs
	 *            the contextDataPrototypeInCs to remove
	 * @throws TresosDBException 
	 */
	public void removeContextDataPrototypeInCs(IApplicationCompositeElementDataPrototype contextDataPrototypeInCs) throws TresosDBException;
	/**
	 * The collection getter returns a read-only-typed wildcard set, so changes must go through
	 * addContextDataPrototypeInCs and removeContextDataPrototypeInCs; optionality applies to the
	 * set as a whole.
	 */
	public boolean isContextDataPrototypeInCsOptional();

	/**
	 * @return the applicationCompositeElementDataPrototype
	 */
	public IApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype();
	/**
	 * The target composite element has the same type as the context set elements, so one object
	 * can be accepted by both this setter and addContextDataPrototypeInCs.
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

	/**
	 * These five methods duplicate the parent's signatures exactly, so implementing them once
	 * satisfies both interfaces.
	 */
	public IDataPrototypeInPortInterfaceRef getDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef();
	public IDataPrototypeInPortInterfaceRef getValidDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef();
	public boolean isDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRefValid();
	public boolean isDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRefOptional();
	public void setDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef) throws TresosDBException;

	/**
	 * Among these interfaces, only this group refers to a type from the diagnostic-extract
	 * package, which ties client-server references to the diagnostic service mapping model.
	 */
	public IDiagnosticServiceSwMapping getDiagnosticServiceSwMapping();
	public IDiagnosticServiceSwMapping getValidDiagnosticServiceSwMapping();
	public boolean isDiagnosticServiceSwMappingValid();
	public boolean isDiagnosticServiceSwMappingOptional();
	public void setDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping) throws TresosDBException;
}
