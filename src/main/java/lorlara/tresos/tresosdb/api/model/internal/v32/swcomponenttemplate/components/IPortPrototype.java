package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * The model element PortPrototype.
 */

public interface IPortPrototype extends IEntity, IIdentifiable
{

	/**
	 * The role containerPort of ComponentType.
	 */
	public IComponentType getComponentType();
	
	/**
	 * Returns if the role containerPort of ComponentType is valid.
	 * 
	 * @return <code>true</code> if the role containerPort of ComponentType is valid otherwise <code>false</code>.
	 */
	public boolean isComponentTypeValid();
	
	/**
	 * Returns if the role containerPort of ComponentType is optional.
	 * 
	 * @return <code>true</code> if the role containerPort of ComponentType is optional otherwise <code>false</code>.
	 */
	public boolean isComponentTypeOptional();
	
	/**
	 * Sets the role containerPort of ComponentType.
	 * 
	 * @param value componentType to set.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void setComponentType(IComponentType value) throws TresosDBException ;
	
}
