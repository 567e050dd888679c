package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component;

import java.util.Set;

/**
 * This model class is used to create a mapping of software-components to ECUs
 * @see ISwCompToEcuMapping_component
 * @see ISystemMapping
 * @see IEcuInstance
 *
 */
public interface ISwcToEcuMapping extends IEntity, IIdentifiable
{

	/**
	 * Get the ECU instance this mapping maps the software-component(s) to.
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs 1 Ref n LONG-NAME n IDENTIFIABLE n OBJECT-TYPE
	 */
	IEcuInstance getEcuInstance();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isEcuInstanceValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isEcuInstanceOptional();
	/**
	 * Set the ECU instance this mapping maps the software-component(s) to.
	 * @param val
	 * @throws TresosDBException
	 */
	void setEcuInstance(IEcuInstance val) throws TresosDBException;

	/**
	 * Get the software-component instance(s) to map the software-composition to.
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs * Aggr n SW-MAPPING-COMPONENTS n GEN-INFO n CATEGORY
	 */
	Set<? extends ISwCompToEcuMapping_component> getComponents();

	/**
	 * Add a component to the list of components.
	 * @param val
	 * @throws TresosDBException
	 */
	void addComponent(ISwCompToEcuMapping_component val) throws TresosDBException;
	/**
	 * Removes a component from the list of components if present.
	 * @param val
	 * @throws TresosDBException
	 */
	void removeComponent(ISwCompToEcuMapping_component val) throws TresosDBException;
	/**
	 * Get whether the list is optional. Note that a list may have 0 entries but is marked optional by the schema.
	 * @return
	 */
	boolean isComponentOptional();

	/**
	 * Get the system mapping this software-component-to-ECU-instance mapping belongs to.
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
	 * Set the system mapping this software-component-to-ECU-instance mapping belongs to.
	 * @param val
	 * @throws TresosDBException
	 */
	void setSystemMapping(ISystemMapping val) throws TresosDBException;

}
