/*
 * Declares the typed view of a TCP property set in the Ethernet topology model. It holds eighteen
 * values: six boolean switches, five long counts or sizes and seven double timing values, plus a
 * single link to an IEthTcpIpProps. Each value has the same six-method group, letting a caller
 * test validity, read the value plainly or as a checked read, write it, mark it invalid, and ask
 * whether it may be left unset. The link uses a five-method group with no invalidating call.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITcpProps extends IEntity {

	/**
	 * The plain getter returns a primitive boolean, so it cannot report an unset value through
	 * null; a caller that must tell unset apart from false has to consult
	 * isTcpSlowStartEnabledValid first.
	 */
	boolean getTcpSlowStartEnabled();
	boolean isTcpSlowStartEnabledValid();
	/**
	 * Unlike the plain getter, this variant declares the checked TresosDBException, so each call
	 * site must catch or rethrow it; choose it where a failed read has to be handled explicitly.
	 */
	boolean getValidTcpSlowStartEnabled() throws TresosDBException;
	/**
	 * Writing and invalidating both declare TresosDBException, so a caller should not assume the
	 * stored value changed unless the call returned normally.
	 */
	void setTcpSlowStartEnabled(boolean tcpSlowStartEnabled) throws TresosDBException;
	/**
	 * The setter takes a primitive and so cannot be passed null; this parameterless call is the
	 * group's separate means of marking the value invalid.
	 */
	void setTcpSlowStartEnabledInvalid() throws TresosDBException;
	/**
	 * Paired with isTcpSlowStartEnabledValid, this lets a checker tell a missing required value
	 * from a permitted gap.
	 */
	boolean isTcpSlowStartEnabledOptional();


	boolean getTcpCongestionAvoidanceEnabled();
	boolean isTcpCongestionAvoidanceEnabledValid();
	boolean getValidTcpCongestionAvoidanceEnabled() throws TresosDBException;
	void setTcpCongestionAvoidanceEnabled(boolean tcpCongestionAvoidanceEnabled) throws TresosDBException;
	void setTcpCongestionAvoidanceEnabledInvalid() throws TresosDBException;
	boolean isTcpCongestionAvoidanceEnabledOptional();


	boolean getTcpFastRetransmitEnabled();
	boolean isTcpFastRetransmitEnabledValid();
	boolean getValidTcpFastRetransmitEnabled() throws TresosDBException;
	void setTcpFastRetransmitEnabled(boolean tcpFastRetransmitEnabled) throws TresosDBException;
	void setTcpFastRetransmitEnabledInvalid() throws TresosDBException;
	boolean isTcpFastRetransmitEnabledOptional();


	boolean getTcpNagleEnabled();
	boolean isTcpNagleEnabledValid();
	boolean getValidTcpNagleEnabled() throws TresosDBException;
	void setTcpNagleEnabled(boolean tcpNagleEnabled) throws TresosDBException;
	void setTcpNagleEnabledInvalid() throws TresosDBException;
	boolean isTcpNagleEnabledOptional();


	boolean getTcpFastRecoveryEnabled();
	boolean isTcpFastRecoveryEnabledValid();
	boolean getValidTcpFastRecoveryEnabled() throws TresosDBException;
	void setTcpFastRecoveryEnabled(boolean tcpFastRecoveryEnabled) throws TresosDBException;
	void setTcpFastRecoveryEnabledInvalid() throws TresosDBException;
	boolean isTcpFastRecoveryEnabledOptional();


	/**
	 * Counts and sizes such as this one use long, leaving room above the int range; the signature
	 * itself places no bound or sign on the value.
	 */
	long getTcpSynMaxRtx();
	boolean isTcpSynMaxRtxValid();
	long getValidTcpSynMaxRtx() throws TresosDBException;
	void setTcpSynMaxRtx(long tcpSynMaxRtx) throws TresosDBException;
	void setTcpSynMaxRtxInvalid() throws TresosDBException;
	boolean isTcpSynMaxRtxOptional();


	/**
	 * Timing values are double, and the interface states no unit, so producers and consumers of
	 * the model must agree on one.
	 */
	double getTcpSynReceivedTimeout();
	boolean isTcpSynReceivedTimeoutValid();
	double getValidTcpSynReceivedTimeout() throws TresosDBException;
	void setTcpSynReceivedTimeout(double tcpSynReceivedTimeout) throws TresosDBException;
	void setTcpSynReceivedTimeoutInvalid() throws TresosDBException;
	boolean isTcpSynReceivedTimeoutOptional();


	double getTcpFinWait2Timeout();
	boolean isTcpFinWait2TimeoutValid();
	double getValidTcpFinWait2Timeout() throws TresosDBException;
	void setTcpFinWait2Timeout(double tcpFinWait2Timeout) throws TresosDBException;
	void setTcpFinWait2TimeoutInvalid() throws TresosDBException;
	boolean isTcpFinWait2TimeoutOptional();


	double getTcpMsl();
	boolean isTcpMslValid();
	double getValidTcpMsl() throws TresosDBException;
	void setTcpMsl(double tcpMsl) throws TresosDBException;
	void setTcpMslInvalid() throws TresosDBException;
	boolean isTcpMslOptional();


	/**
	 * ITcpTp declares a member with this same name and signature; the two interfaces are not
	 * related by inheritance, so a value set through one is not implied to appear through the
	 * other.
	 */
	double getTcpRetransmissionTimeout();
	boolean isTcpRetransmissionTimeoutValid();
	double getValidTcpRetransmissionTimeout() throws TresosDBException;
	void setTcpRetransmissionTimeout(double tcpRetransmissionTimeout) throws TresosDBException;
	void setTcpRetransmissionTimeoutInvalid() throws TresosDBException;
	boolean isTcpRetransmissionTimeoutOptional();


	long getTcpMaxRtx();
	boolean isTcpMaxRtxValid();
	long getValidTcpMaxRtx() throws TresosDBException;
	void setTcpMaxRtx(long tcpMaxRtx) throws TresosDBException;
	void setTcpMaxRtxInvalid() throws TresosDBException;
	boolean isTcpMaxRtxOptional();


	long getTcpKeepAliveProbesMax();
	boolean isTcpKeepAliveProbesMaxValid();
	long getValidTcpKeepAliveProbesMax() throws TresosDBException;
	void setTcpKeepAliveProbesMax(long tcpKeepAliveProbesMax) throws TresosDBException;
	void setTcpKeepAliveProbesMaxInvalid() throws TresosDBException;
	boolean isTcpKeepAliveProbesMaxOptional();


	long getTcpTtl();
	boolean isTcpTtlValid();
	long getValidTcpTtl() throws TresosDBException;
	void setTcpTtl(long tcpTtl) throws TresosDBException;
	void setTcpTtlInvalid() throws TresosDBException;
	boolean isTcpTtlOptional();


	long getTcpReceiveWindowMax();
	boolean isTcpReceiveWindowMaxValid();
	long getValidTcpReceiveWindowMax() throws TresosDBException;
	void setTcpReceiveWindowMax(long tcpReceiveWindowMax) throws TresosDBException;
	void setTcpReceiveWindowMaxInvalid() throws TresosDBException;
	boolean isTcpReceiveWindowMaxOptional();


	/**
	 * Nothing in these signatures ties the keep-alive switch to the keep-alive time, interval or
	 * probe count; each carries its own validity and optional flags.
	 */
	boolean getTcpKeepAliveEnabled();
	boolean isTcpKeepAliveEnabledValid();
	boolean getValidTcpKeepAliveEnabled() throws TresosDBException;
	void setTcpKeepAliveEnabled(boolean tcpKeepAliveEnabled) throws TresosDBException;
	void setTcpKeepAliveEnabledInvalid() throws TresosDBException;
	boolean isTcpKeepAliveEnabledOptional();


	double getTcpKeepAliveTime();
	boolean isTcpKeepAliveTimeValid();
	double getValidTcpKeepAliveTime() throws TresosDBException;
	void setTcpKeepAliveTime(double tcpKeepAliveTime) throws TresosDBException;
	void setTcpKeepAliveTimeInvalid() throws TresosDBException;
	boolean isTcpKeepAliveTimeOptional();


	double getTcpKeepAliveInterval();
	boolean isTcpKeepAliveIntervalValid();
	double getValidTcpKeepAliveInterval() throws TresosDBException;
	void setTcpKeepAliveInterval(double tcpKeepAliveInterval) throws TresosDBException;
	void setTcpKeepAliveIntervalInvalid() throws TresosDBException;
	boolean isTcpKeepAliveIntervalOptional();


	double getTcpDelayedAckTimeout();
	boolean isTcpDelayedAckTimeoutValid();
	double getValidTcpDelayedAckTimeout() throws TresosDBException;
	void setTcpDelayedAckTimeout(double tcpDelayedAckTimeout) throws TresosDBException;
	void setTcpDelayedAckTimeoutInvalid() throws TresosDBException;
	boolean isTcpDelayedAckTimeoutOptional();

	// ASSOCIATIONS
	IEthTcpIpProps getEthTcpIpProps();
	/**
	 * Unlike the attribute getValid methods, the association variant declares no checked
	 * exception, so any failure here can only surface as an unchecked exception.
	 */
	IEthTcpIpProps getValidEthTcpIpProps();
	boolean isEthTcpIpPropsValid();
	boolean isEthTcpIpPropsOptional();
	/**
	 * The association setter takes an object reference, so unlike the value setters it can be
	 * handed null; no separate invalidating method is declared for the link.
	 */
	void setEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException;
}
