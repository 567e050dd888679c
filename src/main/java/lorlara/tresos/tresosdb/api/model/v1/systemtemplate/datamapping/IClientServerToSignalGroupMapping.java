/*
 * Declares the root of a client-server data mapping, which relates an operation of a port
 * prototype to a request and a response signal group. As an IDataMapping it can sit in the system
 * mapping's data-mapping set and point back through getSystemMapping. Arguments are mapped through
 * two sets, composite type mappings for arrays and records and primitive type mappings for plain
 * values. Client ID, empty signal and sequence counter are single entries, while application
 * errors form a set. It also refers to a composition prototype, a set of component prototypes and
 * a port prototype alongside the operation.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

import java.util.Set;

public interface IClientServerToSignalGroupMapping 
	  extends IEntity,
	          IDataMapping 
{
	/**
	 * Composite and primitive mappings live in separate sets, so a full walk over the mapped
	 * arguments must read both getCompositeTypeMappings and getPrimitiveTypeMappings.
	 */
	public Set<? extends IClientServerCompositeTypeMapping> getCompositeTypeMappings();
	
	public void addCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping) throws TresosDBException;
	
	public void removeCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping) throws TresosDBException;
	
	public boolean isCompositeTypeMappingOptional();
	
	public IClientIdMapping getClientID();
	
	public boolean isClientIDValid();
	
	public boolean isClientIDOptional();
	
	public void setClientID(IClientIdMapping clientID) throws TresosDBException;
	
	public Set<? extends IClientServerPrimitiveTypeMapping> getPrimitiveTypeMappings();
	
	public void addPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping) throws TresosDBException;
	
	public void removePrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping) throws TresosDBException;
	
	public boolean isPrimitiveTypeMappingOptional();
	
	/**
	 * Request and response groups are separate slots with separate validity flags; one can be set
	 * while the other is not, so check each before use.
	 */
	public ISystemSignalGroup getResponseGroup();
	
	public boolean isResponseGroupValid();
	
	public boolean isResponseGroupOptional();
	
	public void setResponseGroup(ISystemSignalGroup responseGroup) throws TresosDBException;
	
	public ISystemSignalGroup getRequestGroup();
	
	public boolean isRequestGroupValid();
	
	public boolean isRequestGroupOptional();
	
	public void setRequestGroup(ISystemSignalGroup requestGroup) throws TresosDBException;
	
	public IEmptySignalMapping getEmptySignal();
	
	public boolean isEmptySignalValid();
	
	public boolean isEmptySignalOptional();
	
	public void setEmptySignal(IEmptySignalMapping emptySignal) throws TresosDBException;
	
	public Set<? extends IApplicationErrorMapping> getApplicationErrors();
	
	public void addApplicationError(IApplicationErrorMapping applicationError) throws TresosDBException;
	
	public void removeApplicationError(IApplicationErrorMapping applicationError) throws TresosDBException;
	
	public boolean isApplicationErrorOptional();
	
	public ISequenceCounterMapping getSequenceCounter();
	
	public boolean isSequenceCounterValid();
	
	public boolean isSequenceCounterOptional();
	
	public void setSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException;
	
	/**
	 * Returns ISoftwareComposition, the entity that pairs a system with its composition type, not
	 * an ICompositionType itself.
	 */
	public ISoftwareComposition getCompositionPrototype();
	
	public boolean isCompositionPrototypeValid();
	
	public boolean isCompositionPrototypeOptional();
	
	public void setCompositionPrototype(ISoftwareComposition compositionPrototype) throws TresosDBException;
	
	/**
	 * The Set type carries no order guarantee, so the interface gives no way to record an order
	 * among these prototypes.
	 */
	public Set<? extends IComponentPrototype> getComponentPrototypes();
	
	public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
	
	public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
	
	public boolean isComponentPrototypeOptional();
	
	public IOperationPrototype getOperation();
	
	public boolean isOperationValid();
	
	public boolean isOperationOptional();
	
	public void setOperation(IOperationPrototype operation) throws TresosDBException;
	
	public IPortPrototype getPortPrototype();
	
	public boolean isPortPrototypeValid();
	
	public boolean isPortPrototypeOptional();
	
	public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException;
	
}
