package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;

/**
 * Besides IEntity, the mode switch point also implements IAbstractAccessPoint, so code written
 * against that interface can receive it. Its mode group slot is typed
 * IPModeGroupInAtomicSwcInstanceRef, so only that type can be set here, unlike IModeAccessPoint,
 * which takes IModeGroupInAtomicSwcInstanceRef. Both slots return null when unset. Their getValid
 * variants throw but declare no checked exception, so check isXValid first. The setters throw
 * TresosDBException when the state machine refuses the change.
 */
public interface IModeSwitchPoint extends IEntity, IAbstractAccessPoint {

	/**
	 * Retrieves the {@link IRunnableEntity} that is referenced by the 
	 * mode switch point.
	 * <br></br><br></br>
	 * If this mode switch point is not valid, none is being retrieved, else the
	 * {@link IRunnableEntity} is returned.
	 * 
	 * @return {@link IRunnableEntity} The referenced {@link IRunnableEntity} or null
	 */
	IRunnableEntity getRunnableEntity();
	
	/**
	 * Retrieves the {@link IRunnableEntity} that is referenced by the 
	 * mode switch point throwing an exception if the mode switch point is 
	 * not valid. Else the {@link IRunnableEntity} that is referenced by 
	 * the mode switch point is being retrieved.
	 *        
	 * @return {@link IRunnableEntity} The referenced {@link IRunnableEntity}
	 */
	IRunnableEntity getValidRunnableEntity();
	
	/**
	 * Checks if the mode switch point is valid. If so, the {@link IRunnableEntity} can be retrieved, 
	 * else none is referenced.
	 *  
	 * @return {@link boolean} True if the runnable entity reference is valid, else false.
	 */
	boolean isRunnableEntityValid();
	
	/**
	 * Determines if the runnable entity is optional or not.
	 * <br></br><br></br>
	 * Returns true if the runnable entity is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the runnable entity is optional otherwise false.
	 */
	boolean isRunnableEntityOptional();
	
	/**
	 * Sets the {@link IRunnableEntity} that is referenced by the mode switch point.
	 * 
	 * @param runnableEntity The runnable entity
	 * @throws TresosDBException Thrown if the C++ Tresos State Machine refused a manipulating operation.
	 */
	void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException;
	
	/**
	 * Retrieves the {@link IPModeGroupInAtomicSwcInstanceRef} that is referenced by the 
	 * mode switch point.
	 * <br></br><br></br>
	 * If this mode switch point is not valid, none is being retrieved, else the
	 * {@link IPModeGroupInAtomicSwcInstanceRef} is returned.
	 * 
	 * @return {@link IPModeGroupInAtomicSwcInstanceRef} The referenced {@link IPModeGroupInAtomicSwcInstanceRef} or null
	 */
	IPModeGroupInAtomicSwcInstanceRef getModeGroup();
	
	/**
	 * Retrieves the {@link IPModeGroupInAtomicSwcInstanceRef} that is referenced by the 
	 * mode switch point throwing an exception if the mode switch point is 
	 * not valid. Else the {@link IPModeGroupInAtomicSwcInstanceRef} that is referenced by 
	 * the mode switch point is being retrieved.
	 *        
	 * @return {@link IPModeGroupInAtomicSwcInstanceRef} The referenced {@link IPModeGroupInAtomicSwcInstanceRef}
	 */
	IPModeGroupInAtomicSwcInstanceRef getValidModeGroup();
	
	/**
	 * Checks if the mode switch point is valid. If so, the {@link IPModeGroupInAtomicSwcInstanceRef} 
	 * can be retrieved, else none is referenced.
	 *  
	 * @return {@link boolean} True if the mode group reference is valid, else false.
	 */
	boolean isModeGroupValid();
	
	/**
	 * Determines if the mode group is optional or not.
	 * <br></br><br></br>
	 * Returns true if the mode group is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the mode group is optional otherwise false.
	 */
	boolean isModeGroupOptional();
	
	/**
	 * Sets the {@link IPModeGroupInAtomicSwcInstanceRef} that is referenced by the mode switch point.
	 * 
	 * @param modeGroup The mode group
	 * @throws TresosDBException Thrown if the C++ Tresos State Machine refused a manipulating operation.
	 */
	void setModeGroup(IPModeGroupInAtomicSwcInstanceRef modeGroup) throws TresosDBException;
}
