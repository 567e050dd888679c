/*
 * Describes a LIN master controller with two double timing values, the time base and its jitter,
 * plus a set of slave configurations. Each double is paired with a validity query and an
 * invalidating setter, since a primitive has no null to mark an unset value.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ILinMaster extends IEntity, ILinCommunicationController{

	double getTimeBase();

	boolean isTimeBaseValid();

	/**
	 * @throws TresosDBException 
	 */
	void setTimeBase(double timeBase) throws TresosDBException;
	
	/**
	 * @throws TresosDBException 
	 */
	public void setTimeBaseInvalid() throws TresosDBException;

	boolean isTimeBaseOptional();

	double getTimeBaseJitter();

	boolean isTimeBaseJitterValid();

	/**
	 * @throws TresosDBException 
	 */
	void setTimeBaseJitter(double timeBaseJitter) throws TresosDBException;
	
	/**
	 * @throws TresosDBException 
	 */
	public void setTimeBaseJitterInvalid() throws TresosDBException;

	boolean isTimeBaseJitterOptional();

	/**
	 * The wildcard element type blocks adding through the returned set, so membership changes go
	 * through addLinSlave and removeLinSlave.
	 */
	Set<? extends ILinSlaveConfig> getLinSlaves();

	/**
	 * @throws TresosDBException 
	 */
	void addLinSlave(ILinSlaveConfig linSlave) throws TresosDBException;

	/**
	 * @throws TresosDBException 
	 */
	void removeLinSlave(ILinSlaveConfig linSlave) throws TresosDBException;

	boolean isLinSlaveOptional();

}
