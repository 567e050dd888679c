package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

/**
 * NM Pdu. It extends IPdu directly rather than IIPdu, and keeps its own signal mappings and
 * length.
 */
public interface INmPdu extends IEntity, IPdu {

    /**
     * This attribute denotes the bit position of the network management control bit vector in the NM &quot;normal&quot;
     * Pdu.
     **/
    long getNmCbvPosition();

    /**
     * Units are mixed. The control bit vector position, node Id position and user data length are
     * in bits, while getLength is in bytes. For example, an NmPdu of length 8 spans bit positions
     * 0 to 63.
     */
    boolean isNmCbvPositionValid();

    void setNmCbvPosition(final long nmCbvPosition) throws TresosDBException;

    void setNmCbvPositionInvalid() throws TresosDBException;

    boolean isNmCbvPositionOptional();

    /**
     * This attribute denotes the bit position of the node Id in the NM &quot;normal&quot; Pdu.
     **/
    long getNmNidPosition();

    boolean isNmNidPositionValid();

    void setNmNidPosition(final long nmNidPosition) throws TresosDBException;

    void setNmNidPositionInvalid() throws TresosDBException;

    boolean isNmNidPositionOptional();

    /**
     * This attribute specifies the length in bits of the NM message specific User data part in the NM &quot;normal&quot;
     * Pdu. This information is used when appending the over-all NM message to the routing list.
     **/
    long getNmUserDataLength();

    boolean isNmUserDataLengthValid();

    void setNmUserDataLength(final long nmUserDataLength) throws TresosDBException;

    void setNmUserDataLengthInvalid() throws TresosDBException;

    boolean isNmUserDataLengthOptional();

    /**
     * This attribute describes the length of the total NmPdu in bytes.
     **/
    long getLength();

    /**
     * The length is in bytes, unlike the bit-based attributes above.
     */
    boolean isLengthValid();

    void setLength(final long length) throws TresosDBException;

    void setLengthInvalid() throws TresosDBException;

    boolean isLengthOptional();

    /**
     * All Signals mapped to the current Pdu will use one ISignalToPduMapping unless complex transformation
     * is used. In case of a transformer chain there may be several IsignalToPdu Mappings pointing to the same
     * Pdu.
     **/
    Map<String, ? extends IISignalToIPduMapping> getISignalToIPduMappings();

    /**
     * Mappings are held in a map keyed by String. With a transformer chain, several mappings may
     * point to this same Pdu.
     */
    void addISignalToIPduMapping(final IISignalToIPduMapping iSignalToIPduMapping) throws TresosDBException;

    void removeISignalToIPduMapping(final IISignalToIPduMapping iSignalToIPduMapping) throws TresosDBException;

    boolean isISignalToIPduMappingOptional();
}
