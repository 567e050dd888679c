package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;

import java.util.Set;

/**
 * G-Class: PortGroupInSystemInstanceRef
 */
public interface IPortGroupInSystemInstanceRef extends IEntity
{
	/**
	 * Gets the value of attribute contextComposition.
	 * 
	 * @generated
	 */
	public IRootSwCompositionPrototype getContextComposition();
	
	/**
	 * Checks if the attribute contextComposition is valid.
	 * 
	 * @generated
	 */
	public boolean isContextCompositionValid();

	/**
	 * Gets the valid value of attribute contextComposition.
	 * 
	 * @generated
	 */
	public IRootSwCompositionPrototype getValidContextComposition();
	
	/**
	 * Checks if the attribute contextComposition is optional.
	 * 
	 * @generated
	 */
	public boolean isContextCompositionOptional();
	
	/**
	 * Sets the value of attribute contextComposition.
	 * 
	 * @generated
	 */
	public void setContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException;
	
	/**
	 * Gets the elements of attribute contextComponents.
	 * 
	 * @generated
	 */
	public Set<? extends ISwComponentPrototype> getContextComponents();	
	
	/**
	 * Adds a new element to the attribute contextComponents.
	 * 
	 * @generated
	 */
	public void addContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException;
	
	/**
	 * Removes the element from the attribute contextComponents.
	 * 
	 * @generated
	 */
	public void removeContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException;
	
	/**
	 * Checks if the attribute contextComponents is optional.
	 * 
	 * @generated
	 */
	public boolean isContextComponentOptional();
	
	/**
	 * Gets the value of attribute target.
	 * 
	 * @generated
	 */
	public IPortGroup getTarget();
	
	/**
	 * Checks if the attribute target is valid.
	 * 
	 * @generated
	 */
	public boolean isTargetValid();

	/**
	 * Gets the valid value of attribute target.
	 * 
	 * @generated
	 */
	public IPortGroup getValidTarget();
	
	/**
	 * Checks if the attribute target is optional.
	 * 
	 * @generated
	 */
	public boolean isTargetOptional();
	
	/**
	 * Sets the value of attribute target.
	 * 
	 * @generated
	 */
	public void setTarget(IPortGroup target) throws TresosDBException;
	
	/**
	 * Gets the value of attribute pncMapping.
	 * 
	 * @generated
	 */
	public IPncMapping getPncMapping();
	
	/**
	 * Checks if the attribute pncMapping is valid.
	 * 
	 * @generated
	 */
	public boolean isPncMappingValid();

	/**
	 * Gets the valid value of attribute pncMapping.
	 * 
	 * @generated
	 */
	public IPncMapping getValidPncMapping();
	
	/**
	 * Checks if the attribute pncMapping is optional.
	 * 
	 * @generated
	 */
	public boolean isPncMappingOptional();
	
	/**
	 * Sets the value of attribute pncMapping.
	 * 
	 * @generated
	 */
	public void setPncMapping(IPncMapping pncMapping) throws TresosDBException;
	
	/**
	 * Gets the value of attribute comManagementMapping.
	 * 
	 * @generated
	 */
	public IComManagementMapping getComManagementMapping();
	
	/**
	 * Checks if the attribute comManagementMapping is valid.
	 * 
	 * @generated
	 */
	public boolean isComManagementMappingValid();

	/**
	 * Gets the valid value of attribute comManagementMapping.
	 * 
	 * @generated
	 */
	public IComManagementMapping getValidComManagementMapping();
	
	/**
	 * Checks if the attribute comManagementMapping is optional.
	 * 
	 * @generated
	 */
	public boolean isComManagementMappingOptional();
	
	/**
	 * Sets the value of attribute comManagementMapping.
	 * 
	 * @generated
	 */
	public void setComManagementMapping(IComManagementMapping comManagementMapping) throws TresosDBException;
	
}
