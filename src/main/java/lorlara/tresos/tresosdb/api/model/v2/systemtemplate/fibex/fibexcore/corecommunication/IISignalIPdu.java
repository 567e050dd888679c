/*
 * Declares the model view of a signal-carrying IPdu. On top of IIPdu it adds an unused-bit
 * pattern, three child references (replication, timing and counter) and a collection of
 * signal-to-PDU mappings keyed by String. Each scalar and reference attribute follows the same
 * accessor pattern. The mappings change only through the add and remove calls.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

public interface IISignalIPdu extends IEntity, IIPdu {
	/**
	 * This getter returns a primitive long and declares no exception. It pairs with
	 * isUnusedBitPatternValid, and getValidUnusedBitPattern is the read that is declared to throw
	 * TresosDBException.
	 */
	public long getUnusedBitPattern();

	public boolean isUnusedBitPatternValid();

	public long getValidUnusedBitPattern() throws TresosDBException;

	public void setUnusedBitPattern(long unusedBitPattern) throws TresosDBException;

	public void setUnusedBitPatternInvalid() throws TresosDBException;

	public boolean isUnusedBitPatternOptional();

	public ISignalIPduReplication getPduReplication();

	public ISignalIPduReplication getValidPduReplication();

	public boolean isPduReplicationValid();

	public boolean isPduReplicationOptional();

	public void setPduReplication(ISignalIPduReplication iSignalIPduReplication) throws TresosDBException;

	public IIPduTiming getIPduTimingSpecification();

	public IIPduTiming getValidIPduTimingSpecification();

	public boolean isIPduTimingSpecificationValid();

	public boolean isIPduTimingSpecificationOptional();

	public void setIPduTimingSpecification(IIPduTiming iPduTiming) throws TresosDBException;

	public ISignalIPduCounter getPduCounter();

	public ISignalIPduCounter getValidPduCounter();

	public boolean isPduCounterValid();

	public boolean isPduCounterOptional();

	public void setPduCounter(ISignalIPduCounter iSignalIPduCounter) throws TresosDBException;

	/**
	 * The value type is a wildcard, so callers cannot put new entries through the returned map.
	 * New mappings go through addISignalToPduMapping.
	 */
	public Map<String, ? extends IISignalToIPduMapping> getISignalToPduMappings();

	public void addISignalToPduMapping(IISignalToIPduMapping iSignalToIPduMapping) throws TresosDBException;

	public void removeISignalToPduMapping(IISignalToIPduMapping iSignalToIPduMapping) throws TresosDBException;

	public boolean isISignalToPduMappingOptional();

}
