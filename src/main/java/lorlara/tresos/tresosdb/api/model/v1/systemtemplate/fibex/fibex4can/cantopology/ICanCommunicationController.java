/*
 * Declares the CAN-specific settings of a communication controller on top of
 * ICommunicationController. These are bit-timing values (propagation delay, sync jump width,
 * sample count and two time segments) and three Nm values. Each property follows the same five
 * operations: get, isXValid, set, setXInvalid and isXOptional, with both setters declared to throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;

public interface ICanCommunicationController extends IEntity, ICommunicationController {

		/**
		 * This is the only double among the timing values; the counts and segments below are
		 * longs.
		 */
		public double getPropagationDelay();
		public boolean isPropagationDelayValid();
		public void setPropagationDelay(double propagationDelay) throws TresosDBException;
		public void setPropagationDelayInvalid() throws TresosDBException;
		public boolean isPropagationDelayOptional();

		public long getSyncJumpWidth();
		public boolean isSyncJumpWidthValid();
		public void setSyncJumpWidth(long syncJumpWidth) throws TresosDBException;
		public void setSyncJumpWidthInvalid() throws TresosDBException;
		public boolean isSyncJumpWidthOptional();

		public long getNumberOfSamples();
		public boolean isNumberOfSamplesValid();
		public void setNumberOfSamples(long numberOfSamples) throws TresosDBException;
		public void setNumberOfSamplesInvalid() throws TresosDBException;
		public boolean isNumberOfSamplesOptional();

		/**
		 * TimeSeg0 and TimeSeg1 are separate properties, and each carries its own validity and
		 * optional flags.
		 */
		public long getTimeSeg0();
		public boolean isTimeSeg0Valid();
		public void setTimeSeg0(long timeSeg0) throws TresosDBException;
		public void setTimeSeg0Invalid() throws TresosDBException;
		public boolean isTimeSeg0Optional();

		public long getTimeSeg1();
		public boolean isTimeSeg1Valid();
		public void setTimeSeg1(long timeSeg1) throws TresosDBException;
		public void setTimeSeg1Invalid() throws TresosDBException;
		public boolean isTimeSeg1Optional();

		/**
		 * These Nm values sit on the controller, next to the cluster-wide cycle time declared by
		 * ICanCluster.
		 */
		public double getNmMsgCycleOffset();
		public boolean isNmMsgCycleOffsetValid();
		public void setNmMsgCycleOffset(double nmMsgCycleOffset) throws TresosDBException;
		public void setNmMsgCycleOffsetInvalid() throws TresosDBException;
		public boolean isNmMsgCycleOffsetOptional();

		public double getNmMsgReducedTime();
		public boolean isNmMsgReducedTimeValid();
		public void setNmMsgReducedTime(double nmMsgReducedTime) throws TresosDBException;
		public void setNmMsgReducedTimeInvalid() throws TresosDBException;
		public boolean isNmMsgReducedTimeOptional();

		/**
		 * The flag is read with getNmUserDataEnabled; the isNmUserDataEnabled names ask only about
		 * validity and optionality.
		 */
		public boolean getNmUserDataEnabled();
		public boolean isNmUserDataEnabledValid();
		public void setNmUserDataEnabled(boolean nmUserDataEnabled) throws TresosDBException;
		public void setNmUserDataEnabledInvalid() throws TresosDBException;
		public boolean isNmUserDataEnabledOptional();

}
