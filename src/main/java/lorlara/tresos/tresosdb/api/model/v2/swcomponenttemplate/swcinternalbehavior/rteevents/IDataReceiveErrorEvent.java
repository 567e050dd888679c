/*
 * Describes an RTE event tied to a single variable on a required port, held as one
 * IRVariableInAtomicSwcInstanceRef under the name Data. Its older form kept the port and the data
 * element as two separate references: the deprecated ContextRPort and TargetDataElement groups.
 * Each of those groups still has a getter, validity and optionality checks and a setter, so code
 * written against the old form compiles but draws warnings.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

/**
 * The event-specific members sit on top of the startOnEvent, owning behavior and disabled-mode
 * members from IRTEEvent.
 */
public interface IDataReceiveErrorEvent extends IEntity, IRTEEvent {
	/**
	 * Returns the same type as getValidData, so nothing in the signature says which of the two may
	 * hand back an unset reference; isDataValid is the check offered for that.
	 */
	IRVariableInAtomicSwcInstanceRef getData();
	IRVariableInAtomicSwcInstanceRef getValidData();
	boolean isDataValid();
	/**
	 * Reports whether the model lets Data be absent, which is a separate question from whether it
	 * is currently valid.
	 */
	boolean isDataOptional();
	
	/**
	 * Because TresosDBException is checked, every caller has to handle or declare it, and the
	 * deprecated setters below share that contract.
	 */
	void setData(IRVariableInAtomicSwcInstanceRef data) throws TresosDBException;

	/** @deprecated Replaced by 'IDataReceiveErrorEvent.Data'.*/
	@Deprecated
	IAbstractRequiredPortPrototype getContextRPort();
	/** @deprecated Replaced by 'IDataReceiveErrorEvent.Data'.*/
	@Deprecated
	boolean isContextRPortValid();
	/** @deprecated Replaced by 'IDataReceiveErrorEvent.Data'.*/
	@Deprecated
	boolean isContextRPortOptional();
	
	/** @deprecated Replaced by 'IDataReceiveErrorEvent.Data'.*/
	@Deprecated
	void setContextRPort(IAbstractRequiredPortPrototype contextRPort) throws TresosDBException;

	/** @deprecated Replaced by 'IDataReceiveErrorEvent.Data'.*/
	@Deprecated
	IVariableDataPrototype getTargetDataElement();
	/** @deprecated Replaced by 'IDataReceiveErrorEvent.Data'.*/
	@Deprecated
	boolean isTargetDataElementValid();
	/** @deprecated Replaced by 'IDataReceiveErrorEvent.Data'.*/
	@Deprecated
	boolean isTargetDataElementOptional();
	
	/** @deprecated Replaced by 'IDataReceiveErrorEvent.Data'.*/
	@Deprecated
	void setTargetDataElement(IVariableDataPrototype targetDataElement) throws TresosDBException;
	
}
