/*
 * Declares a CAN cluster that carries network-management settings: the bus-load reduction flags,
 * the immediate-NM cycle time and transmission count, the restart flag, the lower and upper CAN
 * ids, and the message-cycle, remote-sleep, repeat-message, timeout and wait-bus-sleep times.
 * Every attribute uses the same five methods: a getter, an isValid query, a setter, a setInvalid
 * call and an isOptional query. Getters return primitives (boolean, double or long), which cannot
 * be null, so readers should ask isValid before trusting a value. Setters and setInvalid calls are
 * declared to throw TresosDBException, so every write has to handle it.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4ttcan.ttcantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

/**
 * Fibex<tab/>CanCluster.
 */
public interface ICanCluster extends IEntity, ICommunicationCluster {
    /**
     * Attribute Fibex<tab/>CanCluster<tab/>canNmTimingExtensions<tab/>nmBusLoadReductionActive on
     * CanCluster.
     * Optional.
     */
    boolean getNmBusLoadReductionActive();
    /**
     * The getter's boolean has no third state for an unset flag, so this query is the only
     * declared way to tell a set flag from an unset one.
     */
    boolean isNmBusLoadReductionActiveValid();
    void setNmBusLoadReductionActive(boolean nmBusLoadReductionActive) throws TresosDBException;
    /**
     * This is the counterpart to the setter for taking the attribute back to unset, and like the
     * setter it can fail with TresosDBException.
     */
    void setNmBusLoadReductionActiveInvalid() throws TresosDBException;
    boolean isNmBusLoadReductionActiveOptional();

    /**
     * Attribute Fibex<tab/>CanCluster<tab/>canNmTimingExtensions<tab/>nmBusLoadReductionEnabled on
     * CanCluster.
     * Optional.
     *  
     */
    boolean getNmBusLoadReductionEnabled();
    /**
     * This flag is separate from nmBusLoadReductionActive above, and each of the two has its own
     * validity state.
     */
    boolean isNmBusLoadReductionEnabledValid();
    void setNmBusLoadReductionEnabled(boolean nmBusLoadReductionEnabled) throws TresosDBException;
    void setNmBusLoadReductionEnabledInvalid() throws TresosDBException;
    boolean isNmBusLoadReductionEnabledOptional();

    /**
     * Attribute Fibex<tab/>CanCluster<tab/>canNmTimingExtensions<tab/>nmImmediateNmCycleTime on
     * CanCluster.
     * Optional.
     *  
     */
    double getNmImmediateNmCycleTime();
    /**
     * Times in this interface are doubles, and the declaration fixes no unit, so the unit has to
     * come from the data being modelled.
     */
    boolean isNmImmediateNmCycleTimeValid();
    void setNmImmediateNmCycleTime(double nmImmediateNmCycleTime) throws TresosDBException;
    void setNmImmediateNmCycleTimeInvalid() throws TresosDBException;
    boolean isNmImmediateNmCycleTimeOptional();

    /**
     * Attribute Fibex<tab/>CanCluster<tab/>canNmTimingExtensions<tab/>nmImmediateNmTransmissions on
     * CanCluster.
     * Optional.
     *  
     */
    long getNmImmediateNmTransmissions();
    /**
     * The count is held as a long, and the signature sets no bound, so a zero or negative value
     * passes the type check.
     */
    boolean isNmImmediateNmTransmissionsValid();
    void setNmImmediateNmTransmissions(long nmImmediateNmTransmissions) throws TresosDBException;
    void setNmImmediateNmTransmissionsInvalid() throws TresosDBException;
    boolean isNmImmediateNmTransmissionsOptional();

    /**
     * Attribute Fibex<tab/>CanCluster<tab/>canNmTimingExtensions<tab/>nmImmediateRestartEnabled on
     * CanCluster.
     * Optional.
     *  
     */
    boolean getNmImmediateRestartEnabled();
    boolean isNmImmediateRestartEnabledValid();
    void setNmImmediateRestartEnabled(boolean nmImmediateRestartEnabled) throws TresosDBException;
    void setNmImmediateRestartEnabledInvalid() throws TresosDBException;
    boolean isNmImmediateRestartEnabledOptional();

    /**
     * Attribute Fibex<tab/>CanCluster<tab/>lowerCanId<tab/>nmLowerCanId on CanCluster.
     *  
     */
    long getNmLowerCanId();
    /**
     * The lower and upper ids are separate attributes with separate validity, so either one can be
     * set while the other is still unset.
     */
    boolean isNmLowerCanIdValid();
    void setNmLowerCanId(long nmLowerCanId) throws TresosDBException;
    void setNmLowerCanIdInvalid() throws TresosDBException;
    /**
     * The Javadoc for this attribute lacks the Optional mark that the flags above carry, and this
     * query reports optionality at runtime rather than relying on that text.
     */
    boolean isNmLowerCanIdOptional();

    /**
     * Attribute Fibex<tab/>CanCluster<tab/>canNmTimingExtensions<tab/>nmMsgCycleTime on CanCluster.
     *  
     */
    double getNmMsgCycleTime();
    boolean isNmMsgCycleTimeValid();
    void setNmMsgCycleTime(double nmMsgCycleTime) throws TresosDBException;
    void setNmMsgCycleTimeInvalid() throws TresosDBException;
    boolean isNmMsgCycleTimeOptional();

    /**
     * Attribute Fibex<tab/>CanCluster<tab/>canNmTimingExtensions<tab/>nmRemoteSleepIndicationTime
     * on CanCluster.
     * Optional.
     *  
     */
    double getNmRemoteSleepIndicationTime();
    boolean isNmRemoteSleepIndicationTimeValid();
    void setNmRemoteSleepIndicationTime(double nmRemoteSleepIndicationTime) throws TresosDBException;
    void setNmRemoteSleepIndicationTimeInvalid() throws TresosDBException;
    boolean isNmRemoteSleepIndicationTimeOptional();

    /**
     * Attribute Fibex<tab/>CanCluster<tab/>canNmTimingExtensions<tab/>nmRepeatMessageStateTime on
     * CanCluster.
     * Optional.
     *  
     */
    double getNmRepeatMessageStateTime();
    boolean isNmRepeatMessageStateTimeValid();
    void setNmRepeatMessageStateTime(double nmRepeatMessageStateTime) throws TresosDBException;
    void setNmRepeatMessageStateTimeInvalid() throws TresosDBException;
    boolean isNmRepeatMessageStateTimeOptional();

    /**
     * Attribute Fibex<tab/>CanCluster<tab/>canNmTimingExtensions<tab/>nmTimeoutTime on CanCluster.
     *  
     */
    double getNmTimeoutTime();
    boolean isNmTimeoutTimeValid();
    /**
     * As far as the type goes, setNmTimeoutTime accepts any double, including zero, negative
     * values, NaN and infinity.
     */
    void setNmTimeoutTime(double nmTimeoutTime) throws TresosDBException;
    void setNmTimeoutTimeInvalid() throws TresosDBException;
    boolean isNmTimeoutTimeOptional();

    /**
     * Attribute Fibex<tab/>CanCluster<tab/>upperCanId<tab/>nmUpperCanId on CanCluster.
     *  
     */
    long getNmUpperCanId();
    boolean isNmUpperCanIdValid();
    void setNmUpperCanId(long nmUpperCanId) throws TresosDBException;
    void setNmUpperCanIdInvalid() throws TresosDBException;
    boolean isNmUpperCanIdOptional();

    /**
     * Attribute Fibex<tab/>CanCluster<tab/>canNmTimingExtensions<tab/>nmWaitBusSleepTime on
     * CanCluster.
     * Optional.
     *  
     */
    double getNmWaitBusSleepTime();
    boolean isNmWaitBusSleepTimeValid();
    void setNmWaitBusSleepTime(double nmWaitBusSleepTime) throws TresosDBException;
    void setNmWaitBusSleepTimeInvalid() throws TresosDBException;
    boolean isNmWaitBusSleepTimeOptional();
}
