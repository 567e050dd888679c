/*
 * Declares a time-sync server setting: priority, sync interval, a string identifier and the
 * synchronization technology, each in the six-method validity group, plus a link to an
 * ITimeSynchronization. It also extends IReferrable.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;

public interface ITimeSyncServerConfiguration extends IEntity, IReferrable {

	/**
	 * Priority is a long with no stated ordering, so the signature does not show whether a smaller
	 * or a larger number wins.
	 */
	long getPriority();
	boolean isPriorityValid();
	long getValidPriority() throws TresosDBException;
	void setPriority(long priority) throws TresosDBException;
	void setPriorityInvalid() throws TresosDBException;
	boolean isPriorityOptional();


	double getSyncInterval();
	boolean isSyncIntervalValid();
	double getValidSyncInterval() throws TresosDBException;
	void setSyncInterval(double syncInterval) throws TresosDBException;
	void setSyncIntervalInvalid() throws TresosDBException;
	boolean isSyncIntervalOptional();


	/**
	 * The identifier is the only String value here, so its getter and setter can carry null where
	 * the primitive ones cannot; isTimeSyncServerIdentifierValid is still the declared test for
	 * whether it is set.
	 */
	String getTimeSyncServerIdentifier();
	boolean isTimeSyncServerIdentifierValid();
	String getValidTimeSyncServerIdentifier() throws TresosDBException;
	void setTimeSyncServerIdentifier(String timeSyncServerIdentifier) throws TresosDBException;
	void setTimeSyncServerIdentifierInvalid() throws TresosDBException;
	boolean isTimeSyncServerIdentifierOptional();


	/**
	 * ITimeSyncClientConfiguration declares the same TimeSyncTechnologyEnum group; the signatures
	 * do not require a client and a server under one ITimeSynchronization to agree on it.
	 */
	TimeSyncTechnologyEnum getTimeSyncTechnology();
	boolean isTimeSyncTechnologyValid();
	TimeSyncTechnologyEnum getValidTimeSyncTechnology() throws TresosDBException;
	void setTimeSyncTechnology(TimeSyncTechnologyEnum timeSyncTechnology) throws TresosDBException;
	void setTimeSyncTechnologyInvalid() throws TresosDBException;
	boolean isTimeSyncTechnologyOptional();

	// ASSOCIATIONS
	ITimeSynchronization getTimeSynchronization();
	ITimeSynchronization getValidTimeSynchronization();
	boolean isTimeSynchronizationValid();
	boolean isTimeSynchronizationOptional();
	void setTimeSynchronization(ITimeSynchronization timeSynchronization) throws TresosDBException;
}
