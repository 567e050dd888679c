/*
 * Extends the LIN controller with a time base and a time base jitter, both doubles under the
 * validity-tracked property pattern, and with a set of slave configs. ILinSlaveConfig points back
 * through getLinMaster, so the link between master and slave is visible from both sides.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ILinMaster extends IEntity, ILinCommunicationController {

	/**
	 * A double cannot be null, so whether it has been set is read from isTimeBaseJitterValid
	 * rather than from the value.
	 */
	public double getTimeBaseJitter() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isTimeBaseJitterValid();

	public double getValidTimeBaseJitter() throws TresosDBException;

	public void setTimeBaseJitter(double timeBaseJitter) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setTimeBaseJitterInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isTimeBaseJitterOptional();

	public double getTimeBase() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isTimeBaseValid();

	public double getValidTimeBase() throws TresosDBException;

	public void setTimeBase(double timeBase) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setTimeBaseInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isTimeBaseOptional();

	/**
	 * Holds ILinSlaveConfig objects rather than ILinSlave; each config reaches its slave through
	 * getLinSlaveEcu.
	 */
	public Set<? extends ILinSlaveConfig> getLinSlaves() ;

	public void addLinSlave(ILinSlaveConfig linSlave) throws TresosDBException;
	/**
	 * 
	 * @param linSlave to delete
	 */
	public void removeLinSlave(ILinSlaveConfig linSlave) throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isLinSlaveOptional();


}
