/*
 * Adds three long identifiers to the service needs, for a test, for a unit and scaling, and for an
 * on-board monitor. Each one follows the get, valid, set, set-invalid, optional pattern.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IObdMonitorServiceNeeds extends IEntity, IServiceNeeds {

    /**
     * These test-id methods share their signatures with IObdControlServiceNeeds, but the two
     * interfaces are unrelated types, so neither can be passed where the other is expected.
     */
    long getTestId();

    boolean isTestIdValid();

    void setTestId(long value) throws TresosDBException;

    void setTestIdInvalid() throws TresosDBException;

    boolean isTestIdOptional();

    long getUnitAndScalingId();

    boolean isUnitAndScalingIdValid();

    void setUnitAndScalingId(long value) throws TresosDBException;

    void setUnitAndScalingIdInvalid() throws TresosDBException;

    boolean isUnitAndScalingIdOptional();

    long getOnBoardMonitorId();

    boolean isOnBoardMonitorIdValid();

    void setOnBoardMonitorId(long value) throws TresosDBException;

    void setOnBoardMonitorIdInvalid() throws TresosDBException;

    boolean isOnBoardMonitorIdOptional();
}
