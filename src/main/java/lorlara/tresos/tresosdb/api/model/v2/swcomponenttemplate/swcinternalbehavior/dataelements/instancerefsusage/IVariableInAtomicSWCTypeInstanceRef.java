package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;

import java.util.Set;

public interface IVariableInAtomicSWCTypeInstanceRef extends IEntity{

	/**
	 * Retrieves the {@link IVariableDataPrototype} that is referenced in the
	 * root of the instance reference
	 * <br></br><br></br>
	 * If this instance ref is not valid, none is being retrieved, else the
	 * {@link IVariableDataPrototype} is returned.
	 *        
	 * @return {@link IVariableDataPrototype} The referenced {@link IVariableDataPrototype} or null
	 */
	IVariableDataPrototype getRootVariableDataPrototype();
	
	/**
	 * Retrieves the {@link IVariableDataPrototype} that is referenced by the instance ref
	 * throwing an exception if the instance ref is not valid. Else the {@link IVariableDataPrototype}
	 * that is referenced by the instance ref is being retrieved.
	 *        
	 * @return {@link IVariableDataPrototype} The referenced {@link IVariableDataPrototype}
	 */
	IVariableDataPrototype getValidRootVariableDataPrototype();
	
	/**
	 * Checks if the instance reference is valid. If so, the {@link IVariableDataPrototype} is being returned, 
	 * else none is referenced.
	 *  
	 * @return {@link boolean} True if the variable data prototype reference is valid, else false.
	 */
	boolean isRootVariableDataPrototypeValid();
	
	/**
	 * Determines if the root variable data prototype is optional or not.
	 * <br></br><br></br>
	 * Returns true if the root variable data prototype is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the root variable data prototype is optional otherwise false.
	 */
	boolean isRootVariableDataPrototypeOptional();
	
	/**
	 * Sets the {@link IVariableDataPrototype}
	 * 
	 * @param rootVariableDataPrototype
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setRootVariableDataPrototype(IVariableDataPrototype rootVariableDataPrototype) throws TresosDBException;
	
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
	 * Retrieves the {@link IAutosarDataPrototype} that is referenced by the instance reference.
	 * <br></br><br></br>
	 * If this instance reference does not refer to a data element, the targetDataPrototype property is not present.
	 * 
	 * @return {@link IAutosarDataPrototype} The referenced {@link IAutosarDataPrototype} or null
	 */
	IAutosarDataPrototype getAutosarDataPrototype();
	
	/**
	 * Retrieves the {@link IAutosarDataPrototype} that is referenced by the instance ref
	 * throwing an exception if the instance ref is not valid. Else the {@link IAutosarDataPrototype}
	 * that is referenced by the instance ref is being retrieved.
	 *        
	 * @return {@link IAutosarDataPrototype} The referenced {@link IAutosarDataPrototype}
	 */
	IAutosarDataPrototype getValidAutosarDataPrototype();
	
	/**
	 * Checks if the instance reference is valid. If so, the {@link IAutosarDataPrototype} can be retrieved, 
	 * else none is referenced.
	 *  
	 * @return {@link boolean} True if the autosar data prototype reference is valid, else false.
	 */
	boolean isAutosarDataPrototypeValid();
	
	/**
	 * Determines if the autosar data prototype is optional or not.
	 * <br></br><br></br>
	 * Returns true if the  autosar data prototype is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the autosar data prototype is optional otherwise false.
	 */
	boolean isAutosarDataPrototypeOptional();
	
	/**
	 * If this instance reference does not refer to a data element, the targetDataPrototype property is not present
	 * 
	 * @param autosarDataPrototype
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException;
	
	/**
	 * Retrieves the {@link IApplicationCompositeElementDataPrototype} that is 
	 * referenced by the instance reference.
	 * <br></br><br></br>
	 * If this instance reference does not refer to a data element, the targetDataPrototype property is not present.
	 * 
	 * @return {@link IApplicationCompositeElementDataPrototype} The referenced {@link IApplicationCompositeElementDataPrototype} or null
	 */
	IApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype();
	
	/**
	 * Retrieves the {@link IApplicationCompositeElementDataPrototype} that is referenced by the instance ref
	 * throwing an exception if the instance ref is not valid. Else the {@link IApplicationCompositeElementDataPrototype}
	 * that is referenced by the instance ref is being retrieved.
	 *        
	 * @return {@link IApplicationCompositeElementDataPrototype} The referenced {@link IApplicationCompositeElementDataPrototype}
	 */
	IApplicationCompositeElementDataPrototype getValidApplicationCompositeElementDataPrototype();
	
	/**
	 * Checks if the instance reference is valid. If so, the {@link IApplicationCompositeElementDataPrototype} can be retrieved, 
	 * else none is referenced.
	 *  
	 * @return {@link boolean} True if the application composite element data prototype reference is valid, else false.
	 */
	boolean isApplicationCompositeElementDataPrototypeValid();
	
	/**
	 * Determines if the  application composite element data prototype is optional or not.
	 * <br></br><br></br>
	 * Returns true if the application composite element data prototype is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the application composite element data prototype is optional otherwise false.
	 */
	boolean isApplicationCompositeElementDataPrototypeOptional();
	
	/**
	 * Sets the {@link IApplicationCompositeElementDataPrototype} that is referenced by the instance reference.
	 * <br></br><br></br>
	 * If this instance reference does not refer to a data element, the targetDataPrototype property is not present.
	 * 
	 * @param applicationCompositeElementDataPrototype
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException;
	
	/**
	 * Retrieves the {@link IAutosarVariableRef} that is referenced by the
	 * instance reference.
	 * 
	 * @return {@link IAutosarVariableRef} The referenced {@link IAutosarVariableRef} or null
	 */
	IAutosarVariableRef getAutosarVariableRef();
	
	/**
	 * Retrieves the {@link IAutosarVariableRef} that is referenced by the instance ref
	 * throwing an exception if the instance ref is not valid. Else the {@link IAutosarVariableRef}
	 * that is referenced by the instance ref is being retrieved.
	 *        
	 * @return {@link IAutosarVariableRef} The referenced {@link IAutosarVariableRef}
	 */
	IAutosarVariableRef getValidAutosarVariableRef();
	
	/**
	 * Checks if the instance reference is valid. If so, the {@link IAutosarVariableRef} can be retrieved, 
	 * else none is referenced.
	 *  
	 * @return {@link boolean} True if the autosar variable reference is valid, else false.
	 */
	boolean isAutosarVariableRefValid();
	
	/**
	 * Determines if the autosar variable ref is optional or not.
	 * <br></br><br></br>
	 * Returns true if the autosar variable ref is optional otherwise false.
	 * 
	 * @return {@link boolean} True if the autosar variable ref is optional otherwise false.
	 */
	boolean isAutosarVariableRefOptional();
	
	/**
	 * Sets the {@link IAutosarVariableRef} that is referenced by the
	 * instance reference.
	 * 
	 * @param autosarVariableRef The autosar variable ref that is referenced by this instance reference.
	 * @throws TresosDBException Thrown if the underlying database model was not in a valid model state.
	 */
	void setAutosarVariableRef(IAutosarVariableRef autosarVariableRef) throws TresosDBException;
}
