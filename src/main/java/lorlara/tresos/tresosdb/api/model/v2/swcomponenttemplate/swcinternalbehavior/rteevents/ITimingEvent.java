/*
 * Describes a periodic RTE event built from two double values, period and offset.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITimingEvent extends IEntity, IRTEEvent {
	/**
	 * A primitive double cannot be null, so a returned value says nothing about whether it was
	 * set; isPeriodValid answers that, and getValidPeriod declares TresosDBException.
	 */
	double getPeriod();
	boolean isPeriodValid();
	double getValidPeriod() throws TresosDBException;
	
	void setPeriod(double period) throws TresosDBException;
	
	/**
	 * The only way to mark the period unset, since no double value passed to setPeriod can stand
	 * for absence.
	 */
	void setPeriodInvalid() throws TresosDBException;
	
	boolean isPeriodOptional();
	
	double getOffset();
	boolean isOffsetValid();
	double getValidOffset() throws TresosDBException;
	
	void setOffset(double offset) throws TresosDBException;
	
	void setOffsetInvalid() throws TresosDBException;
	
	boolean isOffsetOptional();
}
