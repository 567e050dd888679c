/*
 * Describes a communication cycle by a base cycle, stored as a long, plus a repetition step from
 * CycleRepetitionType, each with its own get, valid, set, invalidate and optional operations.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICycleRepetition extends IEntity, ICommunicationCycle {

		public long getBaseCycle();
		public boolean isBaseCycleValid();
		public void setBaseCycle(long baseCycle) throws TresosDBException;
		public void setBaseCycleInvalid() throws TresosDBException;
		public boolean isBaseCycleOptional();

		/**
		 * Values come from CycleRepetitionType, whose fromStringValue converts the text form into
		 * a constant.
		 */
		public CycleRepetitionType getCycleRepetition();
		public boolean isCycleRepetitionValid();
		public void setCycleRepetition(CycleRepetitionType cycleRepetition) throws TresosDBException;
		public void setCycleRepetitionInvalid() throws TresosDBException;
		public boolean isCycleRepetitionOptional();

}
