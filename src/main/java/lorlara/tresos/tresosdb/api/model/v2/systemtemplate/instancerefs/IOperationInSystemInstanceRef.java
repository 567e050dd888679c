package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;

import java.util.Set;

/**
 * G-Class: OperationInSystemInstanceRef
 */
public interface IOperationInSystemInstanceRef extends IEntity
{
	/**
	 * Gets the value of attribute targetOperation.
	 * 
	 * @generated
	 */
	public IClientServerOperation getTargetOperation();
	
	/**
	 * Checks if the attribute targetOperation is valid.
	 * 
	 * @generated
	 */
	public boolean isTargetOperationValid();

	/**
	 * Gets the valid value of attribute targetOperation.
	 * 
	 * @generated
	 */
	public IClientServerOperation getValidTargetOperation();
	
	/**
	 * Checks if the attribute targetOperation is optional.
	 * 
	 * @generated
	 */
	public boolean isTargetOperationOptional();
	
	/**
	 * Sets the value of attribute targetOperation.
	 * 
	 * @generated
	 */
	public void setTargetOperation(IClientServerOperation targetOperation) throws TresosDBException;
	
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
	 * Gets the value of attribute clientServerToSignalGroupMapping.
	 * 
	 * @generated
	 */
	public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping();
	
	/**
	 * Checks if the attribute clientServerToSignalGroupMapping is valid.
	 * 
	 * @generated
	 */
	public boolean isClientServerToSignalGroupMappingValid();

	/**
	 * Gets the valid value of attribute clientServerToSignalGroupMapping.
	 * 
	 * @generated
	 */
	public IClientServerToSignalGroupMapping getValidClientServerToSignalGroupMapping();
	
	/**
	 * Checks if the attribute clientServerToSignalGroupMapping is optional.
	 * 
	 * @generated
	 */
	public boolean isClientServerToSignalGroupMappingOptional();
	
	/**
	 * Sets the value of attribute clientServerToSignalGroupMapping.
	 * 
	 * @generated
	 */
	public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException;
	
	/**
	 * Gets the value of attribute swcToSwcOperationArguments.
	 * 
	 * @generated
	 */
	public ISwcToSwcOperationArguments getSwcToSwcOperationArguments();
	
	/**
	 * Checks if the attribute swcToSwcOperationArguments is valid.
	 * 
	 * @generated
	 */
	public boolean isSwcToSwcOperationArgumentsValid();

	/**
	 * Gets the valid value of attribute swcToSwcOperationArguments.
	 * 
	 * @generated
	 */
	public ISwcToSwcOperationArguments getValidSwcToSwcOperationArguments();
	
	/**
	 * Checks if the attribute swcToSwcOperationArguments is optional.
	 * 
	 * @generated
	 */
	public boolean isSwcToSwcOperationArgumentsOptional();
	
	/**
	 * Sets the value of attribute swcToSwcOperationArguments.
	 * 
	 * @generated
	 */
	public void setSwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments) throws TresosDBException;
	
	/**
	 * Gets the value of attribute clientServerToSignalMapping.
	 * 
	 * @generated
	 */
	public IClientServerToSignalMapping getClientServerToSignalMapping();
	
	/**
	 * Checks if the attribute clientServerToSignalMapping is valid.
	 * 
	 * @generated
	 */
	public boolean isClientServerToSignalMappingValid();

	/**
	 * Gets the valid value of attribute clientServerToSignalMapping.
	 * 
	 * @generated
	 */
	public IClientServerToSignalMapping getValidClientServerToSignalMapping();
	
	/**
	 * Checks if the attribute clientServerToSignalMapping is optional.
	 * 
	 * @generated
	 */
	public boolean isClientServerToSignalMappingOptional();
	
	/**
	 * Sets the value of attribute clientServerToSignalMapping.
	 * 
	 * @generated
	 */
	public void setClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping) throws TresosDBException;
	
	/**
	 * Gets the value of attribute clientIdDefinition.
	 * 
	 * @generated
	 */
	public IClientIdDefinition getClientIdDefinition();
	
	/**
	 * Checks if the attribute clientIdDefinition is valid.
	 * 
	 * @generated
	 */
	public boolean isClientIdDefinitionValid();

	/**
	 * Gets the valid value of attribute clientIdDefinition.
	 * 
	 * @generated
	 */
	public IClientIdDefinition getValidClientIdDefinition();
	
	/**
	 * Checks if the attribute clientIdDefinition is optional.
	 * 
	 * @generated
	 */
	public boolean isClientIdDefinitionOptional();
	
	/**
	 * Sets the value of attribute clientIdDefinition.
	 * 
	 * @generated
	 */
	public void setClientIdDefinition(IClientIdDefinition clientIdDefinition) throws TresosDBException;
	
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
