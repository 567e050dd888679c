/*
 * Declares the model contract for a counter tied to a signal I-PDU. It has three long attributes
 * (size, start position and threshold), each with the same six methods: a plain getter, a validity
 * check, a checked getter and a setter declared to throw TresosDBException, a call that marks the
 * attribute invalid, and an optionality query. It also holds a single IISignalIPdu reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISignalIPduCounter
	extends
		IEntity {
	public long getPduCounterSize();
	public boolean isPduCounterSizeValid();
	public long getValidPduCounterSize()
		throws TresosDBException;
	public void setPduCounterSize(long value)
		throws TresosDBException;
	public void setPduCounterSizeInvalid()
		throws TresosDBException;
	public boolean isPduCounterSizeOptional();


	public long getPduCounterStartPosition();
	public boolean isPduCounterStartPositionValid();
	public long getValidPduCounterStartPosition()
		throws TresosDBException;
	public void setPduCounterStartPosition(long value)
		throws TresosDBException;
	public void setPduCounterStartPositionInvalid()
		throws TresosDBException;
	public boolean isPduCounterStartPositionOptional();


	public long getPduCounterThreshold();
	public boolean isPduCounterThresholdValid();
	public long getValidPduCounterThreshold()
		throws TresosDBException;
	public void setPduCounterThreshold(long value)
		throws TresosDBException;
	public void setPduCounterThresholdInvalid()
		throws TresosDBException;
	public boolean isPduCounterThresholdOptional();


	/**
	 * 
	 * @return IISignalIPdu
	 */
	public IISignalIPdu getISignalIPdu();
	/**
	 * Unlike the attribute getters, this declares no checked exception, and the reference has no
	 * call that marks it invalid.
	 */
	public IISignalIPdu getValidISignalIPdu();
	public boolean isISignalIPduValid();
	public boolean isISignalIPduOptional();
	public void setISignalIPdu(IISignalIPdu value)
		throws TresosDBException;
}
