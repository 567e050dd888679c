package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

import java.util.Set;

/**
 * Mapping of client-server data and interaction to the actual communication.
 * 
 * Element in mixed content model: data mapping.
 */
public interface IClientServerToSignalGroupMapping extends IEntity, IDataMapping
	{
	/**
	 * Returns one of the mapped values.
	 */
	public abstract ISystemSignalGroup getResponseGroup();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isResponseGroupValid();

	/**
	 * Each single-valued member follows the same pattern: optional is a rule of the model, and
	 * valid is whether a value is set now. Setters throw TresosDBException.
	 */
	public abstract boolean isResponseGroupOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setResponseGroup(ISystemSignalGroup responseGroup)
		throws TresosDBException;

	/**
	 * Returns one of the mapped values.
	 */
	public abstract IClientIdMapping getClientID();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isClientIDValid();

	/**
	 * The client ID mapping points back to this type through its own
	 * getClientServerToSignalGroupMapping link, which is set by a separate call.
	 */
	public abstract boolean isClientIDOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setClientID(IClientIdMapping clientID)
		throws TresosDBException;

	/**
	 * Returns one of the mapped values.
	 */
	public abstract ISystemSignalGroup getRequestGroup();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isRequestGroupValid();

	/**
	 * Request and response groups are separate members with their own valid and optional flags.
	 */
	public abstract boolean isRequestGroupOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setRequestGroup(ISystemSignalGroup requestGroup)
		throws TresosDBException;

	/**
	 * Returns one of the mapped values.
	 */
	public abstract IEmptySignalMapping getEmptySignal();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isEmptySignalValid();

	/**
	 * The empty signal mapping links back here as its parent through
	 * getClientServerToSignalGroupMapping.
	 */
	public abstract boolean isEmptySignalOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setEmptySignal(IEmptySignalMapping emptySignal)
		throws TresosDBException;

	/**
	 * Returns the children.
	 */
	public abstract Set <? extends IApplicationErrorMapping> getApplicationErrors();

	/**
	 * Adds a child.
	 */
	public abstract void addApplicationError(IApplicationErrorMapping applicationError)
		throws TresosDBException;

	/**
	 * Removes a child.
	 */
	public abstract void removeApplicationError(IApplicationErrorMapping applicationError)
		throws TresosDBException;

	/**
	 * Applies to the whole set of application errors. A wildcard-typed Set is returned, so changes
	 * go through addApplicationError and removeApplicationError.
	 */
	public abstract boolean isApplicationErrorOptional();

	/**
	 * Returns the children.
	 */
	public abstract Set <? extends IClientServerCompositeTypeMapping> getCompositeTypeMappings();

	/**
	 * Adds a child.
	 */
	public abstract void addCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping)
		throws TresosDBException;

	/**
	 * Removes a child.
	 */
	public abstract void removeCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping)
		throws TresosDBException;

	/**
	 * Both array and record type mappings fit here, since each extends
	 * IClientServerCompositeTypeMapping.
	 */
	public abstract boolean isCompositeTypeMappingOptional();

	/**
	 * Returns the children.
	 */
	public abstract Set <? extends IClientServerPrimitiveTypeMapping> getPrimitiveTypeMappings();

	/**
	 * Adds a child.
	 */
	public abstract void addPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping)
		throws TresosDBException;

	/**
	 * Removes a child.
	 */
	public abstract void removePrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping)
		throws TresosDBException;

	/**
	 * Primitive mappings name this type as their parent. As a Set, the collection holds no
	 * duplicates.
	 */
	public abstract boolean isPrimitiveTypeMappingOptional();

	/**
	 * Returns one of the mapped values.
	 */
	public abstract ISequenceCounterMapping getSequenceCounter();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isSequenceCounterValid();

	public abstract boolean isSequenceCounterOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setSequenceCounter(ISequenceCounterMapping sequenceCounter)
		throws TresosDBException;

	/**
	 * Returns one of the mapped values.
	 */
	public abstract IOperationPrototype getOperation();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isOperationValid();

	/**
	 * Operation and port prototype are separate single-valued members; check each validity flag
	 * before reading.
	 */
	public abstract boolean isOperationOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setOperation(IOperationPrototype operation)
		throws TresosDBException;

	/**
	 * Returns one of the mapped values.
	 */
	public abstract IPortPrototype getPortPrototype();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isPortPrototypeValid();

	public abstract boolean isPortPrototypeOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setPortPrototype(IPortPrototype portPrototype)
		throws TresosDBException;

	/**
	 * Returns the children.
	 */
	public abstract Set <? extends IComponentPrototype> getComponentPrototypes();

	/**
	 * Adds a child.
	 */
	public abstract void addComponentPrototype(IComponentPrototype componentPrototype)
		throws TresosDBException;

	/**
	 * Removes a child.
	 */
	public abstract void removeComponentPrototype(IComponentPrototype componentPrototype)
		throws TresosDBException;

	/**
	 * Component prototypes are a Set, changed through addComponentPrototype and
	 * removeComponentPrototype.
	 */
	public abstract boolean isComponentPrototypeOptional();

	/**
	 * Returns one of the mapped values.
	 */
	public abstract ISoftwareComposition getCompositionPrototype();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isCompositionPrototypeValid();

	/**
	 * The composition is a single ISoftwareComposition, while the component prototypes form a Set.
	 */
	public abstract boolean isCompositionPrototypeOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setCompositionPrototype(ISoftwareComposition compositionPrototype)
		throws TresosDBException;

	}
