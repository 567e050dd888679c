/*
 * Declares per-ECU settings for FlexRay ISO transport: a main-function cycle time as a double, two
 * boolean switches, and links to an ECU instance and a FlexRay physical channel. Scalars use the
 * get, valid, set, set-invalid and optional calls. The two references have no set-invalid call.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

public interface IFlexrayIsoTpEcu extends IEntity {

    /**
     * @return Cycletime Main Function
     */
    double getCycleTimeMainFunction();
    boolean isCycleTimeMainFunctionValid();
    void setCycleTimeMainFunction(double param) throws TresosDBException;
    void setCycleTimeMainFunctionInvalid() throws TresosDBException;
    boolean isCycleTimeMainFunctionOptional();

    /**
     * @return Full Duplex Enabled
     */
    boolean getFullDuplexEnabled();
    /**
     * A boolean getter cannot show an unset state by itself, so isFullDuplexEnabledValid is what
     * tells a stored false apart from no value.
     */
    boolean isFullDuplexEnabledValid();
    void setFullDuplexEnabled(boolean param) throws TresosDBException;
    void setFullDuplexEnabledInvalid() throws TresosDBException;
    boolean isFullDuplexEnabledOptional();

    /**
     * @return Transmit Cancellation
     */
    boolean getTransmitCancellation();
    boolean isTransmitCancellationValid();
    void setTransmitCancellation(boolean param) throws TresosDBException;
    void setTransmitCancellationInvalid() throws TresosDBException;
    boolean isTransmitCancellationOptional();

    /**
     * @return the ECU instance
     */
    IEcuInstance getEcuInstance();
    boolean isEcuInstanceValid();
    boolean isEcuInstanceOptional();
    void setEcuInstance(IEcuInstance obj) throws TresosDBException;

    /**
     * @return the FlexRay physical channel
     */
    IFlexrayPhysicalChannel getFlexrayPhysicalChannel();
    boolean isFlexrayPhysicalChannelValid();
    boolean isFlexrayPhysicalChannelOptional();
    void setFlexrayPhysicalChannel(IFlexrayPhysicalChannel obj) throws TresosDBException;

}
