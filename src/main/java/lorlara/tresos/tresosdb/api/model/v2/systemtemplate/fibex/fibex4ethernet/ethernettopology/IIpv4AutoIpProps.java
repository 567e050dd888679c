/*
 * Declares the AutoIP settings of an IPv4 properties entity: one double timeout handled through
 * the getter, validity, getValid, setter, invalidate and optional group, plus a reference to an
 * IIpv4Props, which refers back here through getAutoIpProps.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IIpv4AutoIpProps extends IEntity {

    // TcpIpAutoIpInitTimeout
    double getTcpIpAutoIpInitTimeout();
    boolean isTcpIpAutoIpInitTimeoutValid();
    double getValidTcpIpAutoIpInitTimeout() throws TresosDBException;
    void setTcpIpAutoIpInitTimeout(double tcpIpAutoIpInitTimeout) throws TresosDBException;
    void setTcpIpAutoIpInitTimeoutInvalid() throws TresosDBException;
    boolean isTcpIpAutoIpInitTimeoutOptional();
    
    // Ipv4Props
    IIpv4Props getIpv4Props();
    IIpv4Props getValidIpv4Props();
    boolean isIpv4PropsValid();
    boolean isIpv4PropsOptional();
    void setIpv4Props(IIpv4Props ipv4Props) throws TresosDBException;
}
