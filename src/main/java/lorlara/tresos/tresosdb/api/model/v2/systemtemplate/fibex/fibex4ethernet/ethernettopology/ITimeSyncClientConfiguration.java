/*
 * Declares a time-sync client setting: the synchronization technology it uses, a set of ordered
 * masters, and a link to an ITimeSynchronization.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ITimeSyncClientConfiguration extends IEntity {

	TimeSyncTechnologyEnum getTimeSyncTechnology();
	boolean isTimeSyncTechnologyValid();
	TimeSyncTechnologyEnum getValidTimeSyncTechnology() throws TresosDBException;
	void setTimeSyncTechnology(TimeSyncTechnologyEnum timeSyncTechnology) throws TresosDBException;
	void setTimeSyncTechnologyInvalid() throws TresosDBException;
	boolean isTimeSyncTechnologyOptional();

	// ASSOCIATIONS
	Set<? extends IOrderedMaster> getOrderedMasters();
	/**
	 * The wildcard type of the returned set blocks adding elements through it at compile time, so
	 * masters go in and out through these two methods, and each of them declares
	 * TresosDBException.
	 */
	void addOrderedMaster(IOrderedMaster orderedMaster) throws TresosDBException;
	void removeOrderedMaster(IOrderedMaster orderedMaster) throws TresosDBException;
	boolean isOrderedMasterOptional();

	ITimeSynchronization getTimeSynchronization();
	ITimeSynchronization getValidTimeSynchronization();
	boolean isTimeSynchronizationValid();
	boolean isTimeSynchronizationOptional();
	void setTimeSynchronization(ITimeSynchronization timeSynchronization) throws TresosDBException;
}
