/*
 * Declares a cluster subtype of INmCluster that adds eleven scalar attributes and one
 * IEthernetPhysicalChannel reference named Vlan. The scalars are seven doubles, three longs and
 * one boolean, and each follows the six-member get, isValid, getValid, set, setInvalid and
 * isOptional pattern. Only the getValid getters are declared to throw TresosDBException. The
 * supertype's members are inherited unchanged.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;

public interface IUdpNmCluster extends IEntity, INmCluster {
	/**
	 * Every double here treats 0.0 as an ordinary value. Whether a time is unset is shown only by
	 * its isValid method and cleared only by its setInvalid method.
	 */
	double getNmMessageTimeoutTime();
	boolean isNmMessageTimeoutTimeValid();
	double getValidNmMessageTimeoutTime() throws TresosDBException;
	void setNmMessageTimeoutTime(double nmMessageTimeoutTime) throws TresosDBException;
	void setNmMessageTimeoutTimeInvalid() throws TresosDBException;
	boolean isNmMessageTimeoutTimeOptional();
	double getNmRemoteSleepIndicationTime();
	boolean isNmRemoteSleepIndicationTimeValid();
	double getValidNmRemoteSleepIndicationTime() throws TresosDBException;
	void setNmRemoteSleepIndicationTime(double nmRemoteSleepIndicationTime) throws TresosDBException;
	void setNmRemoteSleepIndicationTimeInvalid() throws TresosDBException;
	boolean isNmRemoteSleepIndicationTimeOptional();
	double getNmRepeatMessageTime();
	boolean isNmRepeatMessageTimeValid();
	double getValidNmRepeatMessageTime() throws TresosDBException;
	void setNmRepeatMessageTime(double nmRepeatMessageTime) throws TresosDBException;
	void setNmRepeatMessageTimeInvalid() throws TresosDBException;
	boolean isNmRepeatMessageTimeOptional();
	/**
	 * This is the only boolean attribute on the cluster. A false result from getNmChannelActive
	 * does not show whether the flag is valid, so callers also need isNmChannelActiveValid.
	 */
	boolean getNmChannelActive();
	boolean isNmChannelActiveValid();
	boolean getValidNmChannelActive() throws TresosDBException;
	void setNmChannelActive(boolean nmChannelActive) throws TresosDBException;
	void setNmChannelActiveInvalid() throws TresosDBException;
	boolean isNmChannelActiveOptional();
	double getNmNetworkTimeout();
	boolean isNmNetworkTimeoutValid();
	double getValidNmNetworkTimeout() throws TresosDBException;
	void setNmNetworkTimeout(double nmNetworkTimeout) throws TresosDBException;
	void setNmNetworkTimeoutInvalid() throws TresosDBException;
	boolean isNmNetworkTimeoutOptional();
	double getNmWaitBusSleepTime();
	boolean isNmWaitBusSleepTimeValid();
	double getValidNmWaitBusSleepTime() throws TresosDBException;
	void setNmWaitBusSleepTime(double nmWaitBusSleepTime) throws TresosDBException;
	void setNmWaitBusSleepTimeInvalid() throws TresosDBException;
	boolean isNmWaitBusSleepTimeOptional();
	/**
	 * NmNidPosition and NmCbvPosition, on the next attribute, are independent longs. Nothing in
	 * this interface relates them or limits their range.
	 */
	long getNmNidPosition();
	boolean isNmNidPositionValid();
	long getValidNmNidPosition() throws TresosDBException;
	void setNmNidPosition(long nmNidPosition) throws TresosDBException;
	void setNmNidPositionInvalid() throws TresosDBException;
	boolean isNmNidPositionOptional();
	long getNmCbvPosition();
	boolean isNmCbvPositionValid();
	long getValidNmCbvPosition() throws TresosDBException;
	void setNmCbvPosition(long nmCbvPosition) throws TresosDBException;
	void setNmCbvPositionInvalid() throws TresosDBException;
	boolean isNmCbvPositionOptional();
	double getNmMsgCycleTime();
	boolean isNmMsgCycleTimeValid();
	double getValidNmMsgCycleTime() throws TresosDBException;
	void setNmMsgCycleTime(double nmMsgCycleTime) throws TresosDBException;
	void setNmMsgCycleTimeInvalid() throws TresosDBException;
	boolean isNmMsgCycleTimeOptional();
	/**
	 * This count is a long, while the cycle time on the next attribute is a double, so each has
	 * its own getter pair and validity flag.
	 */
	long getNmImmediateNmTransmissions();
	boolean isNmImmediateNmTransmissionsValid();
	long getValidNmImmediateNmTransmissions() throws TresosDBException;
	void setNmImmediateNmTransmissions(long nmImmediateNmTransmissions) throws TresosDBException;
	void setNmImmediateNmTransmissionsInvalid() throws TresosDBException;
	boolean isNmImmediateNmTransmissionsOptional();
	double getNmImmediateNmCycleTime();
	boolean isNmImmediateNmCycleTimeValid();
	double getValidNmImmediateNmCycleTime() throws TresosDBException;
	void setNmImmediateNmCycleTime(double nmImmediateNmCycleTime) throws TresosDBException;
	void setNmImmediateNmCycleTimeInvalid() throws TresosDBException;
	boolean isNmImmediateNmCycleTimeOptional();
	// association referencing IEthernetPhysicalChannel
	IEthernetPhysicalChannel getVlan();
	IEthernetPhysicalChannel getValidVlan();
	boolean isVlanValid();
	boolean isVlanOptional();
	/**
	 * This is the only reference this subtype adds; any cluster references from INmCluster are
	 * inherited.
	 */
	void setVlan(IEthernetPhysicalChannel newVlanRef) throws TresosDBException;
}
