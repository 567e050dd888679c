package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * The wake-up getter returns a primitive boolean, so false may mean unset; check
 * isWakeUpByControllerSupportedValid. The ECU link has no invalidating setter.
 */
public interface ICommunicationController extends IEntity, IIdentifiable {
    boolean getWakeUpByControllerSupported();
    boolean isWakeUpByControllerSupportedValid();
    void setWakeUpByControllerSupported(boolean wakeUpByControllerSupported) throws TresosDBException;
    void setWakeUpByControllerSupportedInvalid() throws TresosDBException;
    boolean isWakeUpByControllerSupportedOptional();
    IEcuInstance getEcuInstance();
    boolean isEcuInstanceValid();
    boolean isEcuInstanceOptional();
    void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;
}
