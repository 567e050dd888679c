/*
 * Holds slave settings as a separate entity: NAD, protocol version and error response, the same
 * members ILinSlave declares. It adds references to a slave controller and to a master. It extends
 * only IEntity, so unlike ILinSlave it is not a communication controller. ILinMaster.getLinSlaves
 * returns objects of this type, which gives a path from master to this entry to slave.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;

public interface ILinSlaveConfig extends IEntity{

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

	/**
	 * Links to the slave controller. Like the other object references in this type, it has only a
	 * getter, validity and optional queries and a setter, with no invalidating setter.
	 */
	ILinSlave getLinSlaveEcu();

	boolean isLinSlaveEcuValid();

	boolean isLinSlaveEcuOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setLinSlaveEcu(ILinSlave linSlaveEcu) throws TresosDBException;

	ILinErrorResponse getLinErrorResponse();

	boolean isLinErrorResponseValid();

	boolean isLinErrorResponseOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException;

	ILinMaster getLinMaster();

	boolean isLinMasterValid();

	boolean isLinMasterOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setLinMaster(ILinMaster linMaster) throws TresosDBException;

}
