package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component;

import java.util.Set;

/**
 * This model class is used to create a mapping of software-components to implementations.
 * @see ISwCompToImplMapping_component
 * @see ISwcImplementation
 * @see ISystemMapping
 *
 */
public interface ISwcToImplMapping extends IEntity, IIdentifiable
{

	/**
	 * Get the components you want to map a implementation to.
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs * Aggr n SW-MAPPING-COMPONENTS n GEN-INFO n CATEGORY
	 */
	Set<? extends ISwCompToImplMapping_component> getComponents();

	/**
	 * Add a component to the list of components.
	 * @param val
	 * @throws TresosDBException
	 */
	void addComponent(ISwCompToImplMapping_component val) throws TresosDBException;
	/**
	 * Removes a component from the list of components if present.
	 * @param val
	 * @throws TresosDBException
	 */
	void removeComponent(ISwCompToImplMapping_component val) throws TresosDBException;
	/**
	 * Get whether the list is optional. Note that a list may have 0 entries but is marked optional by the schema.
	 * @return
	 */
	boolean isComponentOptional();

	/**
	 * Get the implementation this mapping maps the component to.
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs 1 Ref n LONG-NAME n IDENTIFIABLE n OBJECT-TYPE
	 */
	ISwcImplementation getComponentImplementation();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isComponentImplementationValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isComponentImplementationOptional();
	/**
	 * Set the implementation this mapping maps the component to.
	 * @param val
	 * @throws TresosDBException
	 */
	void setComponentImplementation(ISwcImplementation val) throws TresosDBException;

	/**
	 * Get the system mapping this software-component-to-implementation mapping belongs to.
	 * 
	 * @return
	 * 
	 * @MinOccurs 0 MaxOccurs 1 InverseRef n SW-MATCHINGS n OBJECT-TYPE
	 */
	ISystemMapping getSystemMapping();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isSystemMappingValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isSystemMappingOptional();
	/**
	 * Set the system mapping this software-component-to-implementation mapping belongs to.
	 * @param val
	 * @throws TresosDBException
	 */
	void setSystemMapping(ISystemMapping val) throws TresosDBException;

}
