package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

import java.util.Map;

/**
 * Aggregates information belonging to one physical LIN bus - for example, all nodes connected to this bus, all signals carried over this bus and information required for their transmission.<br>
 */
public interface ILinCluster extends 
    IEntity, ICommunicationCluster {

	/**
	 * The map's value type is a wildcard, so callers can't put tables into it. Changes go through
	 * addScheduleTable and removeScheduleTable.
	 */
	Map<String, ? extends ILinScheduleTable> getScheduleTables();

    void addScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException;
    

    void removeScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException;

    /**
     * This is one flag for the whole collection, not one per table.
     */
    boolean isScheduleTableOptional();

}
