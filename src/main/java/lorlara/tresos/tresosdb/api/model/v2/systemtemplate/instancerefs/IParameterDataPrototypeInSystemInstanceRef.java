package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;

import java.util.Set;

/**
 * G-Class: ParameterDataPrototypeInSystemInstanceRef
 */
public interface IParameterDataPrototypeInSystemInstanceRef extends IEntity
{
	/**
	 * Gets the value of attribute targetParameterDataPrototype.
	 * 
	 * @generated
	 */
	public IParameterDataPrototype getTargetParameterDataPrototype();
	
	/**
	 * Checks if the attribute targetParameterDataPrototype is valid.
	 * 
	 * @generated
	 */
	public boolean isTargetParameterDataPrototypeValid();

	/**
	 * Gets the valid value of attribute targetParameterDataPrototype.
	 * 
	 * @generated
	 */
	public IParameterDataPrototype getValidTargetParameterDataPrototype();
	
	/**
	 * Checks if the attribute targetParameterDataPrototype is optional.
	 * 
	 * @generated
	 */
	public boolean isTargetParameterDataPrototypeOptional();
	
	/**
	 * Sets the value of attribute targetParameterDataPrototype.
	 * 
	 * @generated
	 */
	public void setTargetParameterDataPrototype(IParameterDataPrototype targetParameterDataPrototype) throws TresosDBException;
	
	/**
	 * Gets the value of attribute contextPort.
	 * 
	 * @generated
	 */
	public IPortPrototype getContextPort();
	
	/**
	 * Checks if the attribute contextPort is valid.
	 * 
	 * @generated
	 */
	public boolean isContextPortValid();

	/**
	 * Gets the valid value of attribute contextPort.
	 * 
	 * @generated
	 */
	public IPortPrototype getValidContextPort();
	
	/**
	 * Checks if the attribute contextPort is optional.
	 * 
	 * @generated
	 */
	public boolean isContextPortOptional();
	
	/**
	 * Sets the value of attribute contextPort.
	 * 
	 * @generated
	 */
	public void setContextPort(IPortPrototype contextPort) throws TresosDBException;
	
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
	 * Gets the value of attribute portElementToCommunicationResourceMapping.
	 * 
	 * @generated
	 */
	public IPortElementToCommunicationResourceMapping getPortElementToCommunicationResourceMapping();
	
	/**
	 * Checks if the attribute portElementToCommunicationResourceMapping is valid.
	 * 
	 * @generated
	 */
	public boolean isPortElementToCommunicationResourceMappingValid();

	/**
	 * Gets the valid value of attribute portElementToCommunicationResourceMapping.
	 * 
	 * @generated
	 */
	public IPortElementToCommunicationResourceMapping getValidPortElementToCommunicationResourceMapping();
	
	/**
	 * Checks if the attribute portElementToCommunicationResourceMapping is optional.
	 * 
	 * @generated
	 */
	public boolean isPortElementToCommunicationResourceMappingOptional();
	
	/**
	 * Sets the value of attribute portElementToCommunicationResourceMapping.
	 * 
	 * @generated
	 */
	public void setPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException;
	
}
