/*
 * Extends the core physical channel with a bus idle timeout period and the LIN schedule tables of
 * the channel. The timeout is a double under the validity-tracked property pattern, and the tables
 * are kept in a String-keyed map.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.util.Map;

public interface ILinPhysicalChannel extends IEntity, IPhysicalChannel {

	public double getBusIdleTimeoutPeriod() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isBusIdleTimeoutPeriodValid();

	public double getValidBusIdleTimeoutPeriod() throws TresosDBException;

	public void setBusIdleTimeoutPeriod(double busIdleTimeoutPeriod) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setBusIdleTimeoutPeriodInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isBusIdleTimeoutPeriodOptional();

	/**
	 * addScheduleTable takes only the table, so the String key of this map comes from the
	 * implementation and not from the caller.
	 */
	public Map<String ,? extends ILinScheduleTable> getScheduleTables() ;

	public void addScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException;
	/**
	 * 
	 * @param scheduleTable to delete
	 */
	public void removeScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isScheduleTableOptional();


}
