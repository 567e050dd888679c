/*
 * Declares ICMPv4 properties: a ttl as a long and an echo-reply switch as a boolean, each with
 * validity, invalidate and optional methods. It also holds one reference to an IEthTcpIpIcmpProps,
 * a type that ITcpIpIcmpv6Props references too.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITcpIpIcmpv4Props extends IEntity {

    // ------------ tcpIpIcmpV4Ttl ---------------------

    long getTcpIpIcmpV4Ttl();

    boolean isTcpIpIcmpV4TtlValid();

    long getValidTcpIpIcmpV4Ttl() throws TresosDBException;

    void setTcpIpIcmpV4Ttl(long tcpIpIcmpV4Ttl) throws TresosDBException;

    void setTcpIpIcmpV4TtlInvalid() throws TresosDBException;

    boolean isTcpIpIcmpV4TtlOptional();

    // ------------ tcpIpIcmpV4EchoReplyEnabled ---------------------

    boolean getTcpIpIcmpV4EchoReplyEnabled();

    /**
     * The switch is a primitive boolean, so the getter's result alone cannot separate an unset
     * value from false, and this flag makes that distinction.
     */
    boolean isTcpIpIcmpV4EchoReplyEnabledValid();

    boolean getValidTcpIpIcmpV4EchoReplyEnabled() throws TresosDBException;

    void setTcpIpIcmpV4EchoReplyEnabled(boolean tcpIpIcmpV4EchoReplyEnabled) throws TresosDBException;

    void setTcpIpIcmpV4EchoReplyEnabledInvalid() throws TresosDBException;

    boolean isTcpIpIcmpV4EchoReplyEnabledOptional();

    // ------------ ethTcpIpIcmpProps ---------------------

    IEthTcpIpIcmpProps getEthTcpIpIcmpProps();

    IEthTcpIpIcmpProps getValidEthTcpIpIcmpProps();

    boolean isEthTcpIpIcmpPropsValid();

    boolean isEthTcpIpIcmpPropsOptional();

    void setEthTcpIpIcmpProps(IEthTcpIpIcmpProps element) throws TresosDBException;

}
