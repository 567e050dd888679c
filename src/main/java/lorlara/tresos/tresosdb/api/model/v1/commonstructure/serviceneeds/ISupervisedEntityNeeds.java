/*
 * Adds supervision settings to the service needs: two boolean flags, three double alive-cycle
 * values and a long count of tolerated failed cycles. Each of the six attributes follows the
 * five-method pattern of getter, validity query, setter, set-invalid and optionality query.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISupervisedEntityNeeds extends IEntity, IServiceNeeds {

    boolean getActivateAtStart();

    boolean isActivateAtStartValid();

    void setActivateAtStart(boolean value) throws TresosDBException;

    void setActivateAtStartInvalid() throws TresosDBException;

    boolean isActivateAtStartOptional();

    boolean getEnableDeactivation();

    boolean isEnableDeactivationValid();

    void setEnableDeactivation(boolean value) throws TresosDBException;

    void setEnableDeactivationInvalid() throws TresosDBException;

    boolean isEnableDeactivationOptional();

    /**
     * The alive-cycle values are doubles, the only floating-point attributes among these service
     * needs, so comparing them for exact equality can give surprising results.
     */
    double getExpectedAliveCycle();

    boolean isExpectedAliveCycleValid();

    void setExpectedAliveCycle(double value) throws TresosDBException;

    void setExpectedAliveCycleInvalid() throws TresosDBException;

    boolean isExpectedAliveCycleOptional();

    double getMinAliveCycle();

    boolean isMinAliveCycleValid();

    void setMinAliveCycle(double value) throws TresosDBException;

    void setMinAliveCycleInvalid() throws TresosDBException;

    boolean isMinAliveCycleOptional();

    double getMaxAliveCycle();

    boolean isMaxAliveCycleValid();

    void setMaxAliveCycle(double value) throws TresosDBException;

    void setMaxAliveCycleInvalid() throws TresosDBException;

    boolean isMaxAliveCycleOptional();

    /**
     * The getter returns a primitive long and cannot return null for an unset value;
     * isToleratedFailedCyclesValid is the declared check.
     */
    long getToleratedFailedCycles();

    boolean isToleratedFailedCyclesValid();

    void setToleratedFailedCycles(long value) throws TresosDBException;

    void setToleratedFailedCyclesInvalid() throws TresosDBException;

    boolean isToleratedFailedCyclesOptional();
}
