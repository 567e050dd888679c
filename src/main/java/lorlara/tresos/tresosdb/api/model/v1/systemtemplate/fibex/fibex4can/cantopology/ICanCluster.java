/*
 * Declares the CAN-specific settings of a communication cluster on top of ICommunicationCluster.
 * There are ten properties: times as double, flags as boolean and CAN ids as long. Each follows
 * one five-method pattern: a getter, an isXValid check, a setter and a setXInvalid, both of which
 * may throw TresosDBException, and an isXOptional query. Because every value is a primitive,
 * absence cannot be shown by null and is instead reported through isXValid.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

public interface ICanCluster extends IEntity, ICommunicationCluster {

		/**
		 * Time values are doubles, and this interface fixes no unit for them, so check the
		 * implementing model before converting.
		 */
		public double getNmRepeatMessageStateTime();
		public boolean isNmRepeatMessageStateTimeValid();
		public void setNmRepeatMessageStateTime(double nmRepeatMessageStateTime) throws TresosDBException;
		public void setNmRepeatMessageStateTimeInvalid() throws TresosDBException;
		public boolean isNmRepeatMessageStateTimeOptional();

		public double getNmTimeoutTime();
		public boolean isNmTimeoutTimeValid();
		public void setNmTimeoutTime(double nmTimeoutTime) throws TresosDBException;
		public void setNmTimeoutTimeInvalid() throws TresosDBException;
		public boolean isNmTimeoutTimeOptional();

		public double getNmWaitBusSleepTime();
		public boolean isNmWaitBusSleepTimeValid();
		public void setNmWaitBusSleepTime(double nmWaitBusSleepTime) throws TresosDBException;
		public void setNmWaitBusSleepTimeInvalid() throws TresosDBException;
		public boolean isNmWaitBusSleepTimeOptional();

		/**
		 * Booleans are read through getX rather than isX, so an isX name here always means
		 * validity or optionality, never the value.
		 */
		public boolean getNmBusLoadReductionActive();
		public boolean isNmBusLoadReductionActiveValid();
		public void setNmBusLoadReductionActive(boolean nmBusLoadReductionActive) throws TresosDBException;
		public void setNmBusLoadReductionActiveInvalid() throws TresosDBException;
		public boolean isNmBusLoadReductionActiveOptional();

		public boolean getNmBusLoadReductionEnabled();
		public boolean isNmBusLoadReductionEnabledValid();
		public void setNmBusLoadReductionEnabled(boolean nmBusLoadReductionEnabled) throws TresosDBException;
		public void setNmBusLoadReductionEnabledInvalid() throws TresosDBException;
		public boolean isNmBusLoadReductionEnabledOptional();

		/**
		 * This interface declares no relation between the lower and upper ids; each has its own
		 * validity and its own setter.
		 */
		public long getNmLowerCanId();
		public boolean isNmLowerCanIdValid();
		public void setNmLowerCanId(long nmLowerCanId) throws TresosDBException;
		public void setNmLowerCanIdInvalid() throws TresosDBException;
		public boolean isNmLowerCanIdOptional();

		public long getNmUpperCanId();
		public boolean isNmUpperCanIdValid();
		public void setNmUpperCanId(long nmUpperCanId) throws TresosDBException;
		public void setNmUpperCanIdInvalid() throws TresosDBException;
		public boolean isNmUpperCanIdOptional();

		public boolean getNmImmediateRestartEnabled();
		public boolean isNmImmediateRestartEnabledValid();
		public void setNmImmediateRestartEnabled(boolean nmImmediateRestartEnabled) throws TresosDBException;
		public void setNmImmediateRestartEnabledInvalid() throws TresosDBException;
		public boolean isNmImmediateRestartEnabledOptional();

		/**
		 * This cycle time sits at cluster level, while the controller interface declares its own
		 * cycle offset and reduced time.
		 */
		public double getNmMsgCycleTime();
		public boolean isNmMsgCycleTimeValid();
		public void setNmMsgCycleTime(double nmMsgCycleTime) throws TresosDBException;
		public void setNmMsgCycleTimeInvalid() throws TresosDBException;
		public boolean isNmMsgCycleTimeOptional();

		public double getNmRemoteSleepIndicationTime();
		public boolean isNmRemoteSleepIndicationTimeValid();
		public void setNmRemoteSleepIndicationTime(double nmRemoteSleepIndicationTime) throws TresosDBException;
		public void setNmRemoteSleepIndicationTimeInvalid() throws TresosDBException;
		public boolean isNmRemoteSleepIndicationTimeOptional();

}
