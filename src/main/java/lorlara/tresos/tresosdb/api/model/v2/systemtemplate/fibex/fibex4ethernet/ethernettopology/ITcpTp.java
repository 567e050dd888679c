/*
 * Declares TCP transport settings: a keep-alive switch, time, interval and probe limit, a Nagle
 * switch, a minimum receive window and a retransmission timeout, each in the six-method validity
 * group. Through ITcpUdpConfig it inherits the RTP link and, further up, the application-endpoint
 * link. It adds links to a port and an HTTP configuration.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITcpTp extends IEntity, ITcpUdpConfig {

	boolean getKeepAlives();
	boolean isKeepAlivesValid();
	boolean getValidKeepAlives() throws TresosDBException;
	void setKeepAlives(boolean keepAlives) throws TresosDBException;
	void setKeepAlivesInvalid() throws TresosDBException;
	boolean isKeepAlivesOptional();


	boolean getNaglesAlgorithm();
	boolean isNaglesAlgorithmValid();
	boolean getValidNaglesAlgorithm() throws TresosDBException;
	void setNaglesAlgorithm(boolean naglesAlgorithm) throws TresosDBException;
	void setNaglesAlgorithmInvalid() throws TresosDBException;
	boolean isNaglesAlgorithmOptional();


	double getKeepAliveInterval();
	boolean isKeepAliveIntervalValid();
	double getValidKeepAliveInterval() throws TresosDBException;
	void setKeepAliveInterval(double keepAliveInterval) throws TresosDBException;
	void setKeepAliveIntervalInvalid() throws TresosDBException;
	boolean isKeepAliveIntervalOptional();


	long getKeepAliveProbesMax();
	boolean isKeepAliveProbesMaxValid();
	long getValidKeepAliveProbesMax() throws TresosDBException;
	void setKeepAliveProbesMax(long keepAliveProbesMax) throws TresosDBException;
	void setKeepAliveProbesMaxInvalid() throws TresosDBException;
	boolean isKeepAliveProbesMaxOptional();


	double getKeepAliveTime();
	boolean isKeepAliveTimeValid();
	double getValidKeepAliveTime() throws TresosDBException;
	void setKeepAliveTime(double keepAliveTime) throws TresosDBException;
	void setKeepAliveTimeInvalid() throws TresosDBException;
	boolean isKeepAliveTimeOptional();


	/**
	 * Only a minimum receive window is declared here, while ITcpProps carries a maximum; nothing
	 * in either interface relates the two.
	 */
	long getReceiveWindowMin();
	boolean isReceiveWindowMinValid();
	long getValidReceiveWindowMin() throws TresosDBException;
	void setReceiveWindowMin(long receiveWindowMin) throws TresosDBException;
	void setReceiveWindowMinInvalid() throws TresosDBException;
	boolean isReceiveWindowMinOptional();


	double getTcpRetransmissionTimeout();
	boolean isTcpRetransmissionTimeoutValid();
	double getValidTcpRetransmissionTimeout() throws TresosDBException;
	void setTcpRetransmissionTimeout(double tcpRetransmissionTimeout) throws TresosDBException;
	void setTcpRetransmissionTimeoutInvalid() throws TresosDBException;
	boolean isTcpRetransmissionTimeoutOptional();

	// ASSOCIATIONS
	ITpPort getTcpTpPort();
	/**
	 * Links to an ITpPort, which declares a getTcpTp link back; the signatures do not show whether
	 * setting one side updates the other, so callers changing a port should check both ends.
	 */
	ITpPort getValidTcpTpPort();
	boolean isTcpTpPortValid();
	boolean isTcpTpPortOptional();
	void setTcpTpPort(ITpPort tcpTpPort) throws TresosDBException;

	/**
	 * Association to an IHttpTp, with the same get, getValid, validity, optional and set methods
	 * as the port link.
	 */
	IHttpTp getHttpTp();
	IHttpTp getValidHttpTp();
	boolean isHttpTpValid();
	boolean isHttpTpOptional();
	void setHttpTp(IHttpTp httpTp) throws TresosDBException;
}
