/*
 * Declares an RTP transport protocol configuration, a kind of ITransportProtocolConfiguration,
 * holding an ssrc number with validity methods and one reference to an ITcpUdpConfig.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IRtpTp extends IEntity, ITransportProtocolConfiguration {

    // ------------ ssrc ---------------------

    long getSsrc();

    boolean isSsrcValid();

    long getValidSsrc() throws TresosDBException;

    void setSsrc(long ssrc) throws TresosDBException;

    /**
     * setSsrc takes a primitive long, so this call is how the contract marks the ssrc as unset.
     */
    void setSsrcInvalid() throws TresosDBException;

    boolean isSsrcOptional();

    // ------------ tcpUdpConfig ---------------------

    ITcpUdpConfig getTcpUdpConfig();

    ITcpUdpConfig getValidTcpUdpConfig();

    boolean isTcpUdpConfigValid();

    boolean isTcpUdpConfigOptional();

    void setTcpUdpConfig(ITcpUdpConfig element) throws TresosDBException;

}
