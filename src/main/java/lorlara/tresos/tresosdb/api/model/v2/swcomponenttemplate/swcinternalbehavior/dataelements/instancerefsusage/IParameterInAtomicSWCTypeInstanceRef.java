package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;

import java.util.Set;

public interface IParameterInAtomicSWCTypeInstanceRef extends IEntity {

	/**
	 * Retrieves the set of {@link IApplicationCompositeElementDataPrototype} that 
	 * are in the context of the instance reference.
	 * 
	 * @return {@link java.util.Set} of {@link IApplicationCompositeElementDataPrototype}
	 */
	Set<? extends IApplicationCompositeElementDataPrototype> getContextDataPrototypes();
	
	/**
	 * Adds a {@link IApplicationCompositeElementDataPrototype} to the context of the instance reference.
	 * 
	 * @param applicationCompositeElementDataPrototype The application composite element data prototype that shall be added to the context.
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void addContextDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException;
	
	/**
	 * Removes a {@link IApplicationCompositeElementDataPrototype} from the context of the instance reference.
	 * 
	 * @param applicationCompositeElementDataPrototype The application composite element data prototype that shall be removed from the context.
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void removeContextDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException;
	
	/**
	 * Determines if the context data prototype is optional or not.
	 * <br></br><br></br>
	 * Returns true if the context data prototype is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the context data prototype is optional otherwise false.
	 */
	boolean isContextDataPrototypeOptional();
	
	/**
	 * Retrieves the {@link IPortPrototype} that is referenced by the instance reference.
	 * <br></br><br></br>
	 * This may either return a {@link IPPortPrototype} or a {@link IRPortPrototype}.
	 *        
	 * @return {@link IPortPrototype} The referenced {@link IPortPrototype} or null
	 */
	IPortPrototype getPortPrototype();
	
	/**
	 * Retrieves the {@link IPortPrototype} that is referenced by the instance ref
	 * throwing an exception if the instance ref is not valid. Else the {@link IPortPrototype}
	 * that is referenced by the instance ref is being retrieved.
	 * <br></br><br></br>
	 * This may either return a {@link IPPortPrototype} or a {@link IRPortPrototype}.
	 *        
	 * @return {@link IPortPrototype} The referenced {@link IPortPrototype}
	 */
	IPortPrototype getValidPortPrototype();
	
	/**
	 * Checks if the instance reference is valid. If so, the {@link IPortPrototype} can be retrieved, 
	 * else none is referenced.
	 *  
	 * @return {@link boolean} True if the port prototype reference is valid, else false.
	 */
	boolean isPortPrototypeValid();
	
	/**
	 * Determines if the port prototype is optional or not.
	 * <br></br><br></br>
	 * Returns true if the port prototype is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the port prototype is optional otherwise false.
	 */
	boolean isPortPrototypeOptional();
	
	/**
	 * Sets the port prototype that is referenced by the instance reference.
	 * <br></br><br></br>
	 * This may either set a {@link IPPortPrototype} or a {@link IRPortPrototype}.
	 * 
	 * @param portPrototype The port prototype that is referenced by the instance reference.
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException;
	
	/**
	 * Retrieves the {@link  IAutosarParameterRef} that is referenced by the
	 * instance reference.
	 * 
	 * @return {@link IAutosarParameterRef} The referenced {@link IAutosarParameterRef} or null
	 */
	IAutosarParameterRef getAutosarParameterRef();
	
	/**
	 * Retrieves the {@link IAutosarParameterRef} that is referenced by the instance ref
	 * throwing an exception if the instance ref is not valid. Else the {@link IAutosarParameterRef}
	 * that is referenced by the instance ref is being retrieved.
	 *        
	 * @return {@link IAutosarParameterRef} The referenced {@link IAutosarParameterRef}
	 */
	IAutosarParameterRef getValidAutosarParameterRef();
	
	/**
	 * Checks if the instance reference is valid. If so, the {@link IAutosarParameterRef} can be retrieved, 
	 * else none is referenced.
	 *  
	 * @return {@link boolean} True if the autosar parameter reference is valid, else false.
	 */
	boolean isAutosarParameterRefValid();
	
	/**
	 * Determines if the autosar parameter ref is optional or not.
	 * <br></br><br></br>
	 * Returns true if the autosar parameter ref is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the autosar parameter ref is optional otherwise false.
	 */
	boolean isAutosarParameterRefOptional();
	
	/**
	 *  Sets the {@link  IAutosarParameterRef} that is referenced by the
	 * instance reference.
	 * 
	 * @param autosarParameterRef The autosar parameter ref
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setAutosarParameterRef(IAutosarParameterRef autosarParameterRef) throws TresosDBException;
	
	/**
	 * Retrieves the {@link IApplicationCompositeElementDataPrototype} that is 
	 * referenced by the instance reference.
	 * <br></br><br></br>
	 * If this instance reference does not refer to a data element, the targetDataPrototype property is not present.
	 * 
	 * @return {@link IApplicationCompositeElementDataPrototype} The referenced {@link IApplicationCompositeElementDataPrototype} or null
	 */
	IApplicationCompositeElementDataPrototype getTargetApplicationCompositeElementDataPrototype();
	
	/**
	 * Retrieves the {@link IApplicationCompositeElementDataPrototype} that is referenced by the instance ref
	 * throwing an exception if the instance ref is not valid. Else the {@link IApplicationCompositeElementDataPrototype}
	 * that is referenced by the instance ref is being retrieved.
	 *        
	 * @return {@link IApplicationCompositeElementDataPrototype} The referenced {@link IApplicationCompositeElementDataPrototype}
	 */
	IApplicationCompositeElementDataPrototype getValidTargetApplicationCompositeElementDataPrototype();
	
	/**
	 * Checks if the instance reference is valid. If so, the {@link IApplicationCompositeElementDataPrototype} can be retrieved, 
	 * else none is referenced.
	 *  
	 * @return {@link boolean} True if the application composite element data prototype reference is valid, else false.
	 */
	boolean isTargetApplicationCompositeElementDataPrototypeValid();
	
	/**
	 * Determines if the target application composite element data prototype is optional or not.
	 * <br></br><br></br>
	 * Returns true if the target application composite element data prototype is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the target application composite element data prototype is optional otherwise false.
	 */
	boolean isTargetApplicationCompositeElementDataPrototypeOptional();
	
	/**
	 * Sets the {@link IApplicationCompositeElementDataPrototype} that is referenced by the instance reference.
	 * <br></br><br></br>
	 * If this instance reference does not refer to a data element, the targetDataPrototype property is not present.
	 * 
	 * @param targetApplicationCompositeElementDataPrototype
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setTargetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype targetApplicationCompositeElementDataPrototype) throws TresosDBException;
	
	/**
	 * Retrieves the {@link IAutosarDataPrototype} that is referenced by the instance reference.
	 * <br></br><br></br>
	 * If this instance reference does not refer to a data element, the targetDataPrototype property is not present.
	 * 
	 * @return {@link IAutosarDataPrototype} The referenced {@link IAutosarDataPrototype} or null
	 */
	IAutosarDataPrototype getTargetAutosarDataPrototype();
	
	/**
	 * Retrieves the {@link IAutosarDataPrototype} that is referenced by the instance ref
	 * throwing an exception if the instance ref is not valid. Else the {@link IAutosarDataPrototype}
	 * that is referenced by the instance ref is being retrieved.
	 *        
	 * @return {@link IAutosarDataPrototype} The referenced {@link IAutosarDataPrototype}
	 */
	IAutosarDataPrototype getValidTargetAutosarDataPrototype();
	
	/**
	 * Checks if the instance reference is valid. If so, the {@link IAutosarDataPrototype} can be retrieved, 
	 * else none is referenced.
	 *  
	 * @return {@link boolean} True if the autosar data prototype reference is valid, else false.
	 */
	boolean isTargetAutosarDataPrototypeValid();
	
	/**
	 * Determines if the target autosar data prototype is optional or not.
	 * <br></br><br></br>
	 * Returns true if the target autosar data prototype is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the target autosar data prototype is optional otherwise false.
	 */
	boolean isTargetAutosarDataPrototypeOptional();
	
	/**
	 * If this instance reference does not refer to a data element, the targetDataPrototype property is not present
	 * 
	 * @param targetAutosarDataPrototype
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setTargetAutosarDataPrototype(IAutosarDataPrototype targetAutosarDataPrototype) throws TresosDBException;
	
	/**
	 * Retrieves the {@link IApplicationCompositeElementDataPrototype} that is 
	 * referenced by the instance reference.
	 * <br></br><br></br>
	 * If this instance reference does not refer to a data element, the targetDataPrototype property is not present.
	 * 
	 * @return {@link IApplicationCompositeElementDataPrototype} The referenced {@link IApplicationCompositeElementDataPrototype} or null
	 */
	IApplicationCompositeElementDataPrototype getRootApplicationCompositeElementDataPrototype();
	
	/**
	 * Retrieves the {@link IApplicationCompositeElementDataPrototype} that is referenced by the instance ref
	 * throwing an exception if the instance ref is not valid. Else the {@link IApplicationCompositeElementDataPrototype}
	 * that is referenced by the instance ref is being retrieved.
	 *        
	 * @return {@link IApplicationCompositeElementDataPrototype} The referenced {@link IApplicationCompositeElementDataPrototype}
	 */
	IApplicationCompositeElementDataPrototype getValidRootApplicationCompositeElementDataPrototype();
	
	/**
	 * Checks if the instance reference is valid. If so, the {@link IApplicationCompositeElementDataPrototype} can be retrieved, 
	 * else none is referenced.
	 *  
	 * @return {@link boolean} True if the application composite element data prototype reference is valid, else false.
	 */
	boolean isRootApplicationCompositeElementDataPrototypeValid();
	
	/**
	 * Determines if the root application composite element data prototype is optional or not.
	 * <br></br><br></br>
	 * Returns true if the root application composite element data prototype is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the root application composite element data prototype is optional otherwise false.
	 */
	boolean isRootApplicationCompositeElementDataPrototypeOptional();
	
	/**
	 * Sets the {@link IApplicationCompositeElementDataPrototype} that is referenced by the instance reference.
	 * <br></br><br></br>
	 * If this instance reference does not refer to a data element, the targetDataPrototype property is not present.
	 * 
	 * @param rootApplicationCompositeElementDataPrototype
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setRootApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype rootApplicationCompositeElementDataPrototype) throws TresosDBException;
	
	/**
	 * Retrieves the {@link IAutosarDataPrototype} that is referenced by the instance reference.
	 * <br></br><br></br>
	 * If this instance reference does not refer to a data element, the targetDataPrototype property is not present.
	 * 
	 * @return {@link IAutosarDataPrototype} The referenced {@link IAutosarDataPrototype} or null
	 */
	IAutosarDataPrototype getRootAutosarDataPrototype();
	
	/**
	 * Retrieves the {@link IAutosarDataPrototype} that is referenced by the instance ref
	 * throwing an exception if the instance ref is not valid. Else the {@link IAutosarDataPrototype}
	 * that is referenced by the instance ref is being retrieved.
	 *        
	 * @return {@link IAutosarDataPrototype} The referenced {@link IAutosarDataPrototype}
	 */
	IAutosarDataPrototype getValidRootAutosarDataPrototype();
	
	/**
	 * Checks if the instance reference is valid. If so, the {@link IAutosarDataPrototype} can be retrieved, 
	 * else none is referenced.
	 *  
	 * @return {@link boolean} True if the autosar data prototype reference is valid, else false.
	 */
	boolean isRootAutosarDataPrototypeValid();
	
	/**
	 * Determines if the root autosar data prototype is optional or not.
	 * <br></br><br></br>
	 * Returns true if the root autosar data prototype is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the root autosar data prototype is optional otherwise false.
	 */
	boolean isRootAutosarDataPrototypeOptional();
	
	/**
	 * If this instance reference does not refer to a data element, the targetDataPrototype property is not present
	 * 
	 * @param rootAutosarDataPrototype
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setRootAutosarDataPrototype(IAutosarDataPrototype rootAutosarDataPrototype) throws TresosDBException;
}
