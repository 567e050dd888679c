/*
 * Declares a client-side communication spec: an entity that is also a require-port spec, holding a
 * timeout, an operation reference and a set of transformation props. The timeout has get, isValid,
 * getValid, set, setInvalid and isOptional. The operation reference has no setInvalid, and its
 * getValid declares no checked exception.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;

import java.util.Set;

/**
 * Description 	The ClientComSpec defines properties that control the data transmission behavior of ClientServer-Communication between Client- and Server-Ports.
 */
public interface IClientComSpec extends IEntity, IRPortComSpec
{
	/**
	 * The primitive double carries no unset marker in the value itself. Use
	 * isEndToEndCallResponseTimeoutValid to see whether it holds a real value.
	 */
	double getEndToEndCallResponseTimeout();
	boolean isEndToEndCallResponseTimeoutValid();
	double getValidEndToEndCallResponseTimeout() throws TresosDBException;
	void setEndToEndCallResponseTimeout(double endToEndCallResponseTimeout) throws TresosDBException;
	void setEndToEndCallResponseTimeoutInvalid() throws TresosDBException;
	boolean isEndToEndCallResponseTimeoutOptional();
	IClientServerOperation getOperation();
	IClientServerOperation getValidOperation();
	boolean isOperationValid();
	boolean isOperationOptional();
	void setOperation(IClientServerOperation operation) throws TresosDBException;
	/**
	 * The set is wildcard-typed, so no element other than null can be added to it directly.
	 * Changes go through the add and remove methods that follow.
	 */
	Set<? extends ITransformationComSpecProps> getTransformationComSpecPropss();
	void addTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) throws TresosDBException;
	void removeTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) throws TresosDBException;
	boolean isTransformationComSpecPropsOptional();
}
