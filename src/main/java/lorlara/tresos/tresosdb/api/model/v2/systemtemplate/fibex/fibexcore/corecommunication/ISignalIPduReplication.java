/*
 * Declares the model contract for replication of a signal I-PDU. It has a long voting attribute
 * with the usual getter, validity, checked-getter, setter, invalidate and optionality methods, a
 * set of replica PDUs edited one element at a time, and a single IISignalIPdu reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ISignalIPduReplication
	extends
		IEntity {
	public long getPduReplicationVoting();
	public boolean isPduReplicationVotingValid();
	public long getValidPduReplicationVoting()
		throws TresosDBException;
	public void setPduReplicationVoting(long value)
		throws TresosDBException;
	public void setPduReplicationVotingInvalid()
		throws TresosDBException;
	public boolean isPduReplicationVotingOptional();


	/**
	 * 
	 * @return Set<? extends IISignalIPdu>
	 */
	public Set<? extends IISignalIPdu> getReplicaPduss(
	);
	/**
	 * The set from getReplicaPduss is typed with a wildcard, so replicas are added only through
	 * this method and removed through removeReplicaPdus.
	 */
	public void addReplicaPdus(IISignalIPdu value)
		throws TresosDBException;
	public void removeReplicaPdus(IISignalIPdu value)
		throws TresosDBException;
	public boolean isReplicaPdusOptional();


	/**
	 * 
	 * @return IISignalIPdu
	 */
	public IISignalIPdu getISignalIPdu(
	);
	public IISignalIPdu getValidISignalIPdu();
	public boolean isISignalIPduValid();
	public boolean isISignalIPduOptional();
	public void setISignalIPdu(final IISignalIPdu value)
		throws TresosDBException;


}
