/*
 * Declares an entity that links a leaf element, reached through a port-interface instance ref,
 * with data-definition props serving as its network representation. It also refers to a sender and
 * a receiver com spec. All four properties are references with get, getValid, isValid, isOptional
 * and set, and none has setInvalid. Only the setters declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;

public interface ICompositeNetworkRepresentation extends IEntity
{
	IApplicationCompositeElementInPortInterfaceInstanceRef getLeafElement();
	IApplicationCompositeElementInPortInterfaceInstanceRef getValidLeafElement();
	boolean isLeafElementValid();
	boolean isLeafElementOptional();
	void setLeafElement(IApplicationCompositeElementInPortInterfaceInstanceRef leafElement) throws TresosDBException;
	ISwDataDefProps getNetworkRepresentation();
	ISwDataDefProps getValidNetworkRepresentation();
	boolean isNetworkRepresentationValid();
	boolean isNetworkRepresentationOptional();
	void setNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException;
	ISenderComSpec getSenderComSpec();
	ISenderComSpec getValidSenderComSpec();
	boolean isSenderComSpecValid();
	boolean isSenderComSpecOptional();
	void setSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException;
	/**
	 * The sender and receiver com specs have independent accessors and validity queries. A caller
	 * must test each isValid to see which one is set.
	 */
	IReceiverComSpec getReceiverComSpec();
	IReceiverComSpec getValidReceiverComSpec();
	boolean isReceiverComSpecValid();
	boolean isReceiverComSpecOptional();
	void setReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException;
}
