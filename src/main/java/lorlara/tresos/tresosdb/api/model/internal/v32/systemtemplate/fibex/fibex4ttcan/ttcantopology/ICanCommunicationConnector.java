package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4ttcan.ttcantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

/**
 * Fibex<tab/>CanCommunicationConnector.
 */
public interface ICanCommunicationConnector extends IEntity, ICommunicationConnector {
    /**
     * Attribute Fibex<tab/>CanCommunicationConnector<tab/>canPncWakeupOption<tab/>pncWakeupCanId
     * on CanCommunicationConnector.
     * The PN wakeup frame ID is used as wakeup Message. The IDs must match if the mask is set.
     *  
     */
    long getPncWakeupCanId();
    boolean isPncWakeupCanIdValid();
    /**
     * Per the description above, the ID has to match only where pncWakeupCanIdMask is set, so set
     * the ID and the mask together.
     */
    void setPncWakeupCanId(long pncWakeupCanId) throws TresosDBException;
    void setPncWakeupCanIdInvalid() throws TresosDBException;
    boolean isPncWakeupCanIdOptional();

    /**
     * Attribute Fibex<tab/>CanCommunicationConnector<tab/>canPncWakeupOption<tab/>pncWakeupCanIdExtended
     * on CanCommunicationConnector.
     * true: The PN wakeup frame uses an extended ID format; false: The PN wakeup frame uses a
     * regular ID format
     *  
     */
    boolean getPncWakeupCanIdExtended();
    boolean isPncWakeupCanIdExtendedValid();
    /**
     * A long can hold a 29-bit ID, so the width of pncWakeupCanId does not show its format. This
     * flag decides whether it is read as extended or regular.
     */
    void setPncWakeupCanIdExtended(boolean pncWakeupCanIdExtended) throws TresosDBException;
    void setPncWakeupCanIdExtendedInvalid() throws TresosDBException;
    boolean isPncWakeupCanIdExtendedOptional();

    /**
     * Attribute Fibex<tab/>CanCommunicationConnector<tab/>canPncWakeupOption<tab/>pncWakeupCanIdMask
     * on CanCommunicationConnector.
     * Specifies which bits in the frame ID are relevant for the wakeup message. In CAN FD the
     * frame ID mask in PNC message can narrow again due to different frame IDs in payload.
     *  
     */
    long getPncWakeupCanIdMask();
    boolean isPncWakeupCanIdMaskValid();
    void setPncWakeupCanIdMask(long pncWakeupCanIdMask) throws TresosDBException;
    void setPncWakeupCanIdMaskInvalid() throws TresosDBException;
    boolean isPncWakeupCanIdMaskOptional();

    /**
     * Attribute Fibex<tab/>CanCommunicationConnector<tab/>canPncWakeupOption<tab/>pncWakeupDataMask
     * on CanCommunicationConnector.
     * Specifies which bits in the CAN Frame payload are relevant for the wakeup message.
     *  
     */
    long getPncWakeupDataMask();
    boolean isPncWakeupDataMaskValid();
    /**
     * The data mask is one long, so it covers at most 64 bits, which is 8 payload bytes.
     */
    void setPncWakeupDataMask(long pncWakeupDataMask) throws TresosDBException;
    void setPncWakeupDataMaskInvalid() throws TresosDBException;
    boolean isPncWakeupDataMaskOptional();

    /**
     * Attribute Fibex<tab/>CanCommunicationConnector<tab/>canPncWakeupOption<tab/>pncWakeupDlc on
     * CanCommunicationConnector.
     * Specifies the wakeup message's DLC.  Maximum number of bytes is 8 for CAN and 64 for CAN FD.
     *  
     */
    long getPncWakeupDlc();
    boolean isPncWakeupDlcValid();
    /**
     * Per the description, the byte limit is 8 for CAN and 64 for CAN FD. The long parameter
     * itself accepts more.
     */
    void setPncWakeupDlc(long pncWakeupDlc) throws TresosDBException;
    void setPncWakeupDlcInvalid() throws TresosDBException;
    boolean isPncWakeupDlcOptional();
}
