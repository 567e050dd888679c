package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.util.Set;

/**
 * The model element AtomicSoftwareComponentType.
 */

public interface IAtomicSoftwareComponentType extends IEntity, IComponentType
{

	/**
	 * The role atomicSwc of AtomicSwComponentTypes.
	 */
	public Set<? extends IInternalBehavior> getInternalBehaviors();
	
	/**
	 * Adds an entity to the collection of the role atomicSwc of AtomicSwComponentTypes.
	 * 
	 * @param value internalBehaviors to add.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void addInternalBehavior(IInternalBehavior value) throws TresosDBException ;
	
	/**
	 * Removes an entity from the collection of the role atomicSwc of AtomicSwComponentTypes.
	 * 
	 * @param value internalBehavior to remove.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void removeInternalBehavior(IInternalBehavior value) throws TresosDBException ;
	
	/**
	 * Returns if the role atomicSwc of AtomicSwComponentTypes is optional.
	 * 
	 * @return <code>true</code> if the role atomicSwc of AtomicSwComponentTypes is optional otherwise <code>false</code>.
	 */
	public boolean isInternalBehaviorOptional();
	
	/**
	 * The role atomicSwcType of SymbolProps.
	 */
	public ISymbolProps getSymbolProps();
	
	/**
	 * Returns if the role atomicSwcType of SymbolProps is valid.
	 * 
	 * @return <code>true</code> if the role atomicSwcType of SymbolProps is valid otherwise <code>false</code>.
	 */
	public boolean isSymbolPropsValid();
	
	/**
	 * Returns if the role atomicSwcType of SymbolProps is optional.
	 * 
	 * @return <code>true</code> if the role atomicSwcType of SymbolProps is optional otherwise <code>false</code>.
	 */
	public boolean isSymbolPropsOptional();
	
	/**
	 * Sets the role atomicSwcType of SymbolProps.
	 * 
	 * @param value symbolProps to set.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void setSymbolProps(ISymbolProps value) throws TresosDBException ;
	
}
