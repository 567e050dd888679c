package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;

import java.util.Set;

/**
 * Identifies a PDU within a socket connection or socket connection bundle.
 */
public interface ISocketConnectionIpduIdentifier extends IEntity {
	/**
	 * Returns the attribute value of headerId. Returns null if the attribute is
	 * not set or the model is in valid (see isValid() and isDefault()).
	 */
	public abstract Long getHeaderId();

	/** ONLY the value check of the getter of headerId. */
	public abstract boolean isHeaderIdValid();

	/** same as getHeaderId but throws if value is not valid. */
	public abstract Long getValidHeaderId() throws TresosDBException;

	/**
	 * Sets the value of the attribute headerId. Invalid values are allowed. Null
	 * restores the default value.
	 */
	public abstract void setHeaderId(Long val) throws TresosDBException;

	/**
	 * Invalidates the value of attribute headerId. Use setHeaderId(null) for
	 * making it default (see javadoc).
	 */
	public abstract void setHeaderIdInvalid() throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isHeaderIdOptional();

	/** Returns the attribute value of pduCollectionPduTimeout. */
	public abstract double getPduCollectionPduTimeout();

	/** ONLY the value check of the getter of pduCollectionPduTimeout. */
	public abstract boolean isPduCollectionPduTimeoutValid();

	/** same as getPduCollectionPduTimeout but throws if value is not valid. */
	public abstract double getValidPduCollectionPduTimeout()
			throws TresosDBException;

	/**
	 * Sets the value of the attribute pduCollectionPduTimeout. Invalid values are
	 * allowed.
	 */
	public abstract void setPduCollectionPduTimeout(double val)
			throws TresosDBException;

	/** Invalidates the value of attribute pduCollectionPduTimeout. */
	public abstract void setPduCollectionPduTimeoutInvalid()
			throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isPduCollectionPduTimeoutOptional();

	/** Returns the attribute value of pduCollectionTrigger. */
	public abstract PduCollectionTriggerEnum getPduCollectionTrigger();

	/** ONLY the value check of the getter of pduCollectionTrigger. */
	public abstract boolean isPduCollectionTriggerValid();

	/** same as getPduCollectionTrigger but throws if value is not valid. */
	public abstract PduCollectionTriggerEnum getValidPduCollectionTrigger()
			throws TresosDBException;

	/** Sets the value of the attribute pduCollectionTrigger. */
	public abstract void setPduCollectionTrigger(PduCollectionTriggerEnum val)
			throws TresosDBException;

	/** Invalidates the value of attribute pduCollectionTrigger. */
	public abstract void setPduCollectionTriggerInvalid()
			throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isPduCollectionTriggerOptional();

	/** Returns the attribute value of pduCollectionSemantics. */
	public abstract PduCollectionSemanticsEnum getPduCollectionSemantics();

	/** ONLY the value check of the getter of pduCollectionSemantics. */
	public abstract boolean isPduCollectionSemanticsValid();

	/** same as getPduCollectionSemantics but throws if value is not valid. */
	public abstract PduCollectionSemanticsEnum getValidPduCollectionSemantics()
			throws TresosDBException;

	/** Sets the value of the attribute pduCollectionSemantics. */
	public abstract void setPduCollectionSemantics(
			PduCollectionSemanticsEnum val) throws TresosDBException;

	/** Invalidates the value of attribute pduCollectionSemantics. */
	public abstract void setPduCollectionSemanticsInvalid()
			throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isPduCollectionSemanticsOptional();

	/** Returns the pduTriggering association. */
	public abstract IPduTriggering getPduTriggering();

	/** Returns the pduTriggering association (see javadoc). */
	public abstract IPduTriggering getValidPduTriggering();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isPduTriggeringValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isPduTriggeringOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setPduTriggering(IPduTriggering val)
			throws TresosDBException;

	/** Returns the routingGroups association . */
	public abstract Set<? extends ISoAdRoutingGroup> getRoutingGroups();

	/** Adds a new instance of routingGroup to the aggregation list if optional.		  */
	public abstract void addRoutingGroup(ISoAdRoutingGroup routingGroup)
			throws TresosDBException;

	/** Removes an element of routingGroup from the aggregation list if it has been optional.		  */
	public abstract void removeRoutingGroup(ISoAdRoutingGroup routingGroup)
			throws TresosDBException;

	/** Returns whether this optional aggregation is present (see javadoc). */
	public abstract boolean isRoutingGroupOptional();

	/** Returns the pdu association . */
	public abstract IPdu getPdu();

	/** Returns the pdu association (see javadoc). */
	public abstract IPdu getValidPdu();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isPduValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isPduOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setPdu(IPdu val) throws TresosDBException;

	/** Returns the socketConnection association . */
	public abstract ISocketConnection getSocketConnection();

	/** Returns the socketConnection association (see javadoc). */
	public abstract ISocketConnection getValidSocketConnection();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isSocketConnectionValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isSocketConnectionOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setSocketConnection(ISocketConnection val)
			throws TresosDBException;

	/** Returns the socketConnectionBundle association . */
	public abstract ISocketConnectionBundle getSocketConnectionBundle();

	/** Returns the socketConnectionBundle association (see javadoc). */
	public abstract ISocketConnectionBundle getValidSocketConnectionBundle();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isSocketConnectionBundleValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isSocketConnectionBundleOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setSocketConnectionBundle(
			ISocketConnectionBundle val) throws TresosDBException;
}
