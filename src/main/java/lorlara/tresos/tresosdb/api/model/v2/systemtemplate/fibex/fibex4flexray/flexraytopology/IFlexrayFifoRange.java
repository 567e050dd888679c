/*
 * Declares a FIFO range entity with a lower bound and an upper bound, each following the usual
 * six-method validity pattern, plus a reference to the FIFO configuration it belongs under.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IFlexrayFifoRange extends IEntity{

	/**
	 * This contract does not tie RangeMin to RangeMax, so a minimum above the maximum is not
	 * rejected by the interface itself. Callers that rely on min being at most max must check the
	 * order before setting both.
	 */
	long getRangeMin();

	boolean isRangeMinValid();

	long getValidRangeMin() throws TresosDBException;

	void setRangeMin(final long rangeMin) throws TresosDBException;

	void setRangeMinInvalid() throws TresosDBException;

	boolean isRangeMinOptional();

	long getRangeMax();

	boolean isRangeMaxValid();

	long getValidRangeMax() throws TresosDBException;

	void setRangeMax(final long rangeMax) throws TresosDBException;

	void setRangeMaxInvalid() throws TresosDBException;

	boolean isRangeMaxOptional();

	/********************************************************************************************
	 * Reference IFlexrayFifoConfiguration
	 ********************************************************************************************/

	IFlexrayFifoConfiguration getFlexrayFifoConfiguration();

	IFlexrayFifoConfiguration getValidFlexrayFifoConfiguration();

	boolean isFlexrayFifoConfigurationValid();

	boolean isFlexrayFifoConfigurationOptional();

	/**
	 * This is the reverse of IFlexrayFifoConfiguration.getFifoRanges. The interface does not link
	 * this setter to addFifoRange, so code that moves a range should update both sides.
	 */
	void setFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration) throws TresosDBException;

}
