/*
 * Declares a LIN cluster as a communication cluster that holds schedule tables in a map keyed by
 * String. The add and remove calls are the declared way to change that map, and each can throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

import java.util.Map;

public interface ILinCluster extends IEntity, ICommunicationCluster{

	/**
	 * The value type is a wildcard, so through the returned map the compiler lets callers put only
	 * null; new tables go through addScheduleTable.
	 */
	Map<String, ? extends ILinScheduleTable> getScheduleTables();

	/**
	 * @throws TresosDBException 
	 */
	void addScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException;

	/**
	 * @throws TresosDBException 
	 */
	void removeScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException;

	boolean isScheduleTableOptional();

}
