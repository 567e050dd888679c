package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * The communication controller contains all protocol specific (network related) ECU attributes.
 */
public interface ICommunicationController extends IEntity, IIdentifiable {

    /**
     * Whether the CommunicationController supports wakeup by controller.
     */
    boolean getWakeUpByControllerSupported();

    /**
     * @return true, if the attribute WakeUpByControllerSupported is valid.
     */
    boolean isWakeUpByControllerSupportedValid();

    /**
     * Set the attribute WakeUpByControllerSupported.
     */
    void setWakeUpByControllerSupported(boolean wakeUpByControllerSupported) throws TresosDBException;

    /**
     * Set the attribute WakeUpByControllerSupported invalid.
     */
    void setWakeUpByControllerSupportedInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isWakeUpByControllerSupportedOptional();

    /**
     * The back reference links the ECU communication controller to the ECU instance that contains it.
     */
    IEcuInstance getEcuInstance();

    /**
     * @return true, if the reference EcuInstance is valid.
     */
    boolean isEcuInstanceValid();

    /**
     * @return true, if the reference is optional in the xml schema.
     */
    boolean isEcuInstanceOptional();

    /**
     * Set the reference EcuInstance.
     */
    void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;
}
