/*
 * Describes a reference to a client-server operation required through a port of an atomic
 * component. It is tied to a server call point and consists of three references. Each has a
 * getter, a getValid variant, validity and optionality flags, and a setter that may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;

public interface IROperationInAtomicSwcInstanceRef extends IEntity {
	/**
	 * Same IClientServerOperation type as the provided operation target. Only the required-port
	 * context below sets the two apart.
	 */
	IClientServerOperation getTargetRequiredOperation();
	IClientServerOperation getValidTargetRequiredOperation();
	boolean isTargetRequiredOperationValid();
	boolean isTargetRequiredOperationOptional();
	void setTargetRequiredOperation(IClientServerOperation targetRequiredOperation) throws TresosDBException;
	IAbstractRequiredPortPrototype getContextRPort();
	IAbstractRequiredPortPrototype getValidContextRPort();
	boolean isContextRPortValid();
	boolean isContextRPortOptional();
	void setContextRPort(IAbstractRequiredPortPrototype contextRPort) throws TresosDBException;
	/**
	 * Unlike the provided operation reference, which links to events, this side links to a server
	 * call point.
	 */
	IServerCallPoint getServerCallPoint();
	IServerCallPoint getValidServerCallPoint();
	boolean isServerCallPointValid();
	boolean isServerCallPointOptional();
	void setServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException;
}
