package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToEcuMapping;

import java.util.Set;

/**
 * This model class is used to provide a link between swc2ecumapping and component prototypes
 * @see ISwcToEcuMapping
 * @see ISoftwareComposition
 * @see IComponentPrototype
 *
 */
public interface ISwCompToEcuMapping_component extends IEntity
{

	/**
	 * Get the actual software-composition
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs 1 Ref n OBJECT-TYPE
	 */
	ISoftwareComposition getSoftwareComposition();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isSoftwareCompositionValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isSoftwareCompositionOptional();
	/**
	 * Set the actual software-composition
	 * @param val
	 * @throws TresosDBException
	 */
	void setSoftwareComposition(ISoftwareComposition val) throws TresosDBException;

	/**
	 * Get the target component-prototype
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs 1 Ref n OBJECT-TYPE
	 */
	IComponentPrototype getTargetComponentPrototype();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isTargetComponentPrototypeValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isTargetComponentPrototypeOptional();
	/**
	 * Set the target component-prototype
	 * @param val
	 * @throws TresosDBException
	 */
	void setTargetComponentPrototype(IComponentPrototype val) throws TresosDBException;

	/**
	 * Get the component prototypes in this tree. In case there are several entries, they are ordered as in case of the SYNTAX-STRING.
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs * Ref n OBJECT-TYPE
	 */
	Set<? extends IComponentPrototype> getComponentPrototypes();

	/**
	 * Add a componentPrototype to the list of componentPrototypes.
	 * @param val
	 * @throws TresosDBException
	 */
	void addComponentPrototype(IComponentPrototype val) throws TresosDBException;
	/**
	 * Removes a componentPrototype from the list of componentPrototypes if present.
	 * @param val
	 * @throws TresosDBException
	 */
	void removeComponentPrototype(IComponentPrototype val) throws TresosDBException;
	/**
	 * Get whether the list is optional. Note that a list may have 0 entries but is marked optional by the schema.
	 * @return
	 */
	boolean isComponentPrototypeOptional();

	/**
	 * Get the software-component-to-ECU mapping this component reference belongs to.
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs 1 InverseRef n SW-MAPPING-COMPONENTS n OBJECT-TYPE
	 */
	ISwcToEcuMapping getSwcToEcuMapping();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isSwcToEcuMappingValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isSwcToEcuMappingOptional();
	/**
	 * Set the software-component-to-ECU mapping this component reference belongs to.
	 * @param val
	 * @throws TresosDBException
	 */
	void setSwcToEcuMapping(ISwcToEcuMapping val) throws TresosDBException;

}
