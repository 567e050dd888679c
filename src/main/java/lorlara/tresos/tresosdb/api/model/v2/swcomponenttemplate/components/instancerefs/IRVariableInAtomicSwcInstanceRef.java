/*
 * Describes a reference to a variable data element received through a required port of an atomic
 * component. It pairs the port context and the data element target with a data received event and
 * a data receive error event. Each reference has a getter, a getValid variant, validity and
 * optionality flags, and a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;

public interface IRVariableInAtomicSwcInstanceRef extends IEntity {
	/**
	 * The context shape matches the other required-side references, so the same port type can
	 * serve as context for any of them.
	 */
	IAbstractRequiredPortPrototype getContextRPort();
	IAbstractRequiredPortPrototype getValidContextRPort();
	boolean isContextRPortValid();
	boolean isContextRPortOptional();
	void setContextRPort(IAbstractRequiredPortPrototype contextRPort) throws TresosDBException;
	/**
	 * The target is an IVariableDataPrototype, not an operation or a trigger. That makes this the
	 * data-element form of the required-port references.
	 */
	IVariableDataPrototype getTargetDataElement();
	IVariableDataPrototype getValidTargetDataElement();
	boolean isTargetDataElementValid();
	boolean isTargetDataElementOptional();
	void setTargetDataElement(IVariableDataPrototype targetDataElement) throws TresosDBException;
	/**
	 * The received event and the receive error event are separate references with distinct types.
	 * Each is set through its own setter.
	 */
	IDataReceivedEvent getDataReceivedEvent();
	IDataReceivedEvent getValidDataReceivedEvent();
	boolean isDataReceivedEventValid();
	boolean isDataReceivedEventOptional();
	void setDataReceivedEvent(IDataReceivedEvent dataReceivedEvent) throws TresosDBException;
	IDataReceiveErrorEvent getDataReceiveErrorEvent();
	IDataReceiveErrorEvent getValidDataReceiveErrorEvent();
	boolean isDataReceiveErrorEventValid();
	boolean isDataReceiveErrorEventOptional();
	void setDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent) throws TresosDBException;
}
