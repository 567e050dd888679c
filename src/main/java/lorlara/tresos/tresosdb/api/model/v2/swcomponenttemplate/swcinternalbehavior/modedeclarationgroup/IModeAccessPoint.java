package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

/**
 * The mode access point holds three references: the IRunnableEntity, the mode group as an
 * IModeGroupInAtomicSwcInstanceRef, and an IModeAccessPointIdent. Each comes with a getter that
 * returns null when unset, a validity check, a getValid variant that throws when unset, an
 * optional flag and a setter. The getValid variants declare no checked exception, so test the
 * matching isXValid first unless an empty reference should end the operation. Each setter throws
 * TresosDBException when the state machine refuses the change, so setting all three in sequence
 * can leave only the first ones applied. The mode group getter returns the instance reference
 * object itself, so reaching the mode group behind it takes a further call on that object.
 */
public interface IModeAccessPoint extends IEntity{

	/**
	 * Retrieves the {@link IRunnableEntity} that is referenced by this
	 * mode access point.
	 * <br></br><br></br>
	 * If this mode access point is not valid, none is being retrieved, else the
	 * {@link IRunnableEntity} is returned.
	 * 
	 * @return {@link IRunnableEntity} The referenced {@link IRunnableEntity} or null
	 */
	IRunnableEntity getRunnableEntity();
	
	/**
	 * Retrieves the {@link IRunnableEntity} that is referenced by the 
	 * mode access point throwing an exception if the mode access point is 
	 * not valid. Else the {@link IRunnableEntity} that is referenced by 
	 * the mode access point is being retrieved.
	 *        
	 * @return {@link IRunnableEntity} The referenced {@link IRunnableEntity}
	 */
	IRunnableEntity getValidRunnableEntity();
	
	/**
	 * Checks if the instance reference is valid. If so, the {@link IRunnableEntity} can be retrieved, 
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
	 * Sets the {@link IRunnableEntity} that is referenced by the mode access point.
	 * 
	 * @param runnableEntity The runnable entity
	 * @throws TresosDBException Thrown if the C++ Tresos State Machine refused a manipulating operation.
	 */
	void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException;
	
	/**
	 * Retrieves the {@link IModeGroupInAtomicSwcInstanceRef} that is referenced by this
	 * mode access point.
	 * <br></br><br></br>
	 * If this mode access point is not valid, none is being retrieved, else the
	 * {@link IModeGroupInAtomicSwcInstanceRef} is returned.
	 * 
	 * @return {@link IModeGroupInAtomicSwcInstanceRef} The referenced {@link IModeGroupInAtomicSwcInstanceRef} or null
	 */
	IModeGroupInAtomicSwcInstanceRef getModeGroup();
	
	/**
	 * Retrieves the {@link IModeGroupInAtomicSwcInstanceRef} that is referenced by the 
	 * mode access point throwing an exception if the mode access point is 
	 * not valid. Else the {@link IModeGroupInAtomicSwcInstanceRef} that is referenced by 
	 * the mode access point is being retrieved.
	 *        
	 * @return {@link IModeGroupInAtomicSwcInstanceRef} The referenced {@link IModeGroupInAtomicSwcInstanceRef}
	 */
	IModeGroupInAtomicSwcInstanceRef getValidModeGroup();
	
	/**
	 * Checks if the mode access point is valid. If so, the {@link IModeGroupInAtomicSwcInstanceRef} 
	 * can be retrieved, else none is referenced.
	 *  
	 * @return {@link boolean} True if the mode group instance reference is valid, else false.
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
	 * Sets the {@link IModeGroupInAtomicSwcInstanceRef} that is referenced by the mode access point.
	 * 
	 * @param modeGroupInAtomicSwcInstanceRef The mode group in atomic swc instance ref
	 * @throws TresosDBException Thrown if the C++ Tresos State Machine refused a manipulating operation.
	 */
	void setModeGroup(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef) throws TresosDBException;
	
	/**
	 * Retrieves the {@link IModeAccessPointIdent} that is referenced by this
	 * mode access point.
	 * <br></br><br></br>
	 * If this mode access point is not valid, none is being retrieved, else the
	 * {@link IModeAccessPointIdent} is returned.
	 * 
	 * @return {@link IModeAccessPointIdent} The referenced {@link IModeAccessPointIdent} or null
	 */
	IModeAccessPointIdent getIdent();
	
	/**
	 * Retrieves the {@link IModeAccessPointIdent} that is referenced by the 
	 * mode access point throwing an exception if the mode access point is 
	 * not valid. Else the {@link IModeAccessPointIdent} that is referenced by 
	 * the mode access point is being retrieved.
	 *        
	 * @return {@link IModeAccessPointIdent} The referenced {@link IModeAccessPointIdent}
	 */
	IModeAccessPointIdent getValidIdent();
	
	/**
	 * Checks if the mode access point is valid. If so, the {@link IModeAccessPointIdent} 
	 * can be retrieved, else none is referenced.
	 *  
	 * @return {@link boolean} True if the mode access point ident reference is valid, else false.
	 */
	boolean isIdentValid();
	
	/**
	 * Determines if the ident is optional or not.
	 * <br></br><br></br>
	 * Returns true if the ident is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the ident is optional otherwise false.
	 */
	boolean isIdentOptional();
	
	/**
	 * Sets the {@link IModeAccessPointIdent} that is referenced by the mode access point.
	 * 
	 * @param ident The mode access point ident
	 * @throws TresosDBException Thrown if the C++ Tresos State Machine refused a manipulating operation.
	 */
	void setIdent(IModeAccessPointIdent ident) throws TresosDBException;
}
