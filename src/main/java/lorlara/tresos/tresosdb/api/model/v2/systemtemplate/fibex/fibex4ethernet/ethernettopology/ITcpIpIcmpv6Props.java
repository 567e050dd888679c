/*
 * Declares ICMPv6 properties. It holds four boolean switches (echo reply, echo-reply fragmentation
 * avoidance, parameter-problem messages and destination-unreachable messages) and a hop limit as a
 * long. Each attribute has get, isValid, getValid, set, setInvalid and isOptional, and there is
 * one reference to an IEthTcpIpIcmpProps.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITcpIpIcmpv6Props extends IEntity {

    // ------------ tcpIpIcmpV6EchoReplyEnabled ---------------------

    boolean getTcpIpIcmpV6EchoReplyEnabled();

    /**
     * Each boolean getter here returns only true or false, so its paired isValid check is what
     * reveals an unset switch.
     */
    boolean isTcpIpIcmpV6EchoReplyEnabledValid();

    /**
     * Among the echo-reply readers only this one declares TresosDBException, so callers must
     * handle it here but not on the plain getter.
     */
    boolean getValidTcpIpIcmpV6EchoReplyEnabled() throws TresosDBException;

    void setTcpIpIcmpV6EchoReplyEnabled(boolean tcpIpIcmpV6EchoReplyEnabled) throws TresosDBException;

    void setTcpIpIcmpV6EchoReplyEnabledInvalid() throws TresosDBException;

    boolean isTcpIpIcmpV6EchoReplyEnabledOptional();

    // ------------ tcpIpIcmpV6EchoReplyAvoidFragmentation ---------------------

    boolean getTcpIpIcmpV6EchoReplyAvoidFragmentation();

    boolean isTcpIpIcmpV6EchoReplyAvoidFragmentationValid();

    boolean getValidTcpIpIcmpV6EchoReplyAvoidFragmentation() throws TresosDBException;

    void setTcpIpIcmpV6EchoReplyAvoidFragmentation(boolean tcpIpIcmpV6EchoReplyAvoidFragmentation) throws TresosDBException;

    void setTcpIpIcmpV6EchoReplyAvoidFragmentationInvalid() throws TresosDBException;

    boolean isTcpIpIcmpV6EchoReplyAvoidFragmentationOptional();

    // ------------ tcpIpIcmpV6MsgParameterProblemEnabled ---------------------

    boolean getTcpIpIcmpV6MsgParameterProblemEnabled();

    boolean isTcpIpIcmpV6MsgParameterProblemEnabledValid();

    boolean getValidTcpIpIcmpV6MsgParameterProblemEnabled() throws TresosDBException;

    void setTcpIpIcmpV6MsgParameterProblemEnabled(boolean tcpIpIcmpV6MsgParameterProblemEnabled) throws TresosDBException;

    void setTcpIpIcmpV6MsgParameterProblemEnabledInvalid() throws TresosDBException;

    boolean isTcpIpIcmpV6MsgParameterProblemEnabledOptional();

    // ------------ tcpIpIcmpV6HopLimit ---------------------

    long getTcpIpIcmpV6HopLimit();

    /**
     * Like the ICMPv4 ttl, the hop limit is a long, and the interface declares no bounds on it.
     */
    boolean isTcpIpIcmpV6HopLimitValid();

    long getValidTcpIpIcmpV6HopLimit() throws TresosDBException;

    void setTcpIpIcmpV6HopLimit(long tcpIpIcmpV6HopLimit) throws TresosDBException;

    void setTcpIpIcmpV6HopLimitInvalid() throws TresosDBException;

    boolean isTcpIpIcmpV6HopLimitOptional();

    // ------------ tcpIpIcmpV6MsgDestinationUnreachableEnabled ---------------------

    boolean getTcpIpIcmpV6MsgDestinationUnreachableEnabled();

    boolean isTcpIpIcmpV6MsgDestinationUnreachableEnabledValid();

    boolean getValidTcpIpIcmpV6MsgDestinationUnreachableEnabled() throws TresosDBException;

    void setTcpIpIcmpV6MsgDestinationUnreachableEnabled(boolean tcpIpIcmpV6MsgDestinationUnreachableEnabled) throws TresosDBException;

    /**
     * setTcpIpIcmpV6MsgDestinationUnreachableEnabled takes a primitive boolean, so marking the
     * switch invalid needs this separate call; passing false does not do it.
     */
    void setTcpIpIcmpV6MsgDestinationUnreachableEnabledInvalid() throws TresosDBException;

    boolean isTcpIpIcmpV6MsgDestinationUnreachableEnabledOptional();

    // ------------ ethTcpIpIcmpProps ---------------------

    IEthTcpIpIcmpProps getEthTcpIpIcmpProps();

    /**
     * This is the same IEthTcpIpIcmpProps type that ITcpIpIcmpv4Props references, and unlike the
     * scalar getValid methods this reader declares no checked exception.
     */
    IEthTcpIpIcmpProps getValidEthTcpIpIcmpProps();

    boolean isEthTcpIpIcmpPropsValid();

    boolean isEthTcpIpIcmpPropsOptional();

    void setEthTcpIpIcmpProps(IEthTcpIpIcmpProps element) throws TresosDBException;

}
