/*
 * Adds a wake-up channel flag to the core communication connector, keeping the flag's value apart
 * from its set or unset state.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

/**
 * getWakeUpChannel returns a primitive boolean, which has no null to signal an unset flag, so that
 * state is read through isWakeUpChannelValid and changed through setWakeUpChannelInvalid.
 */
public interface IFlexRayCommunicationConnector extends IEntity, ICommunicationConnector {

    //role:wake-up-channel
    boolean getWakeUpChannel();
    //role:wake-up-channel
    boolean isWakeUpChannelValid();
    //role:wake-up-channel
    void setWakeUpChannel(boolean _wakeUpChannel) throws TresosDBException;
    //role:wake-up-channel
    void setWakeUpChannelInvalid() throws TresosDBException;
    //role:wake-up-channel
    boolean isWakeUpChannelOptional();

}
