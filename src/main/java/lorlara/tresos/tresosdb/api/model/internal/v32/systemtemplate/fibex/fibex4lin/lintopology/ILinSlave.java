/*
 * Describes a LIN slave controller with a configured NAD, a protocol version string and one
 * error-response reference. The long value has a validity query and an invalidating setter because
 * a primitive cannot be null. The error response is an object reference and gets only a setter, a
 * validity query and an optional query. ILinSlaveConfig repeats these same members.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;

public interface ILinSlave extends IEntity, ILinCommunicationController{
	

	/**
	 * Check isConfiguredNadValid first, because a long return cannot signal an unset value.
	 */
	long getConfiguredNad();

	boolean isConfiguredNadValid();

	/**
	 * @throws TresosDBException 
	 */
	void setConfiguredNad(long configuredNad) throws TresosDBException;
	
	/**
	 * @throws TresosDBException 
	 */
	public void setConfiguredNadInvalid() throws TresosDBException;

	boolean isConfiguredNadOptional();

	String getProtocolVersion();

	boolean isProtocolVersionValid();

	/**
	 * @throws TresosDBException 
	 */
	void setProtocolVersion(String protocolVersion) throws TresosDBException;
	
	/**
	 * @throws TresosDBException 
	 */
	public void setProtocolVersionInvalid() throws TresosDBException;

	boolean isProtocolVersionOptional();

	ILinErrorResponse getLinErrorResponse();

	boolean isLinErrorResponseValid();

	boolean isLinErrorResponseOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException;

}
