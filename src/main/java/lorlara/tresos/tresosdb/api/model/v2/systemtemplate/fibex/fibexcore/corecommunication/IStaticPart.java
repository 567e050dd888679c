/*
 * Declares the model contract for the static part of a multiplexed I-PDU, adding an
 * IMultiplexedIPdu reference and an IISignalIPdu reference to IMultiplexedPart. Each reference has
 * a getter, a valid getter, validity and optionality checks, and a setter declared to throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface
	IStaticPart
	extends
	IEntity,IMultiplexedPart
{
	/**
	 * 
	 * @return IMultiplexedIPdu
	 */
	public IMultiplexedIPdu getMultiplexedIPdu(
	);
	public IMultiplexedIPdu getValidMultiplexedIPdu();
	public boolean isMultiplexedIPduValid();
	public boolean isMultiplexedIPduOptional();
	public void setMultiplexedIPdu(final IMultiplexedIPdu value)
		throws TresosDBException;


	/**
	 * 
	 * @return IISignalIPdu
	 */
	public IISignalIPdu getIPdu(
	);
	public IISignalIPdu getValidIPdu();
	public boolean isIPduValid();
	public boolean isIPduOptional();
	public void setIPdu(final IISignalIPdu value)
		throws TresosDBException;


}
