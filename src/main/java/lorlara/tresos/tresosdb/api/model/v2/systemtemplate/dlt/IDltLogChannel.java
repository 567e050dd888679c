package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltContext;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;

import java.util.Set;

public interface IDltLogChannel extends IEntity, IIdentifiable {

	/**
	 * Get a IDltLogChannel's value
	 * @return value
	 */
	public String getApplicationId();

	/**
	 * Check whether the IDltLogChannel's value is valid
	 * @return true if value is valid
	 */
	public boolean isApplicationIdValid();

	/**
	 * Get the valid value of a IDltLogChannel
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public String getValidApplicationId() throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value
	 * @param applicationId value to set
	 * @throws TresosDBException
	 */
	public void setApplicationId(String applicationId) throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value to invalid
	 * @throws TresosDBException
	 */
	public void setApplicationIdInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltLogChannel's value is optional
	 * @return true if value is optional
	 */
	public boolean isApplicationIdOptional();


	/**
	 * Get a IDltLogChannel's value
	 * @return value
	 */
	public String getContextId();

	/**
	 * Check whether the IDltLogChannel's value is valid
	 * @return true if value is valid
	 */
	public boolean isContextIdValid();

	/**
	 * Get the valid value of a IDltLogChannel
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public String getValidContextId() throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value
	 * @param contextId value to set
	 * @throws TresosDBException
	 */
	public void setContextId(String contextId) throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value to invalid
	 * @throws TresosDBException
	 */
	public void setContextIdInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltLogChannel's value is optional
	 * @return true if value is optional
	 */
	public boolean isContextIdOptional();


	/**
	 * Get a IDltLogChannel's value
	 * @return value
	 */
	public long getSessionId();

	/**
	 * Check whether the IDltLogChannel's value is valid
	 * @return true if value is valid
	 */
	public boolean isSessionIdValid();

	/**
	 * Get the valid value of a IDltLogChannel
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public long getValidSessionId() throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value
	 * @param sessionId value to set
	 * @throws TresosDBException
	 */
	public void setSessionId(long sessionId) throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value to invalid
	 * @throws TresosDBException
	 */
	public void setSessionIdInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltLogChannel's value is optional
	 * @return true if value is optional
	 */
	public boolean isSessionIdOptional();


	/**
	 * Get a IDltLogChannel's value
	 * @return value
	 */
	public String getApplicationDescription();

	/**
	 * Check whether the IDltLogChannel's value is valid
	 * @return true if value is valid
	 */
	public boolean isApplicationDescriptionValid();

	/**
	 * Get the valid value of a IDltLogChannel
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public String getValidApplicationDescription() throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value
	 * @param applicationDescription value to set
	 * @throws TresosDBException
	 */
	public void setApplicationDescription(String applicationDescription) throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value to invalid
	 * @throws TresosDBException
	 */
	public void setApplicationDescriptionInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltLogChannel's value is optional
	 * @return true if value is optional
	 */
	public boolean isApplicationDescriptionOptional();


	/**
	 * Get a IDltLogChannel's value
	 * @return value
	 */
	public String getContextDescription();

	/**
	 * Check whether the IDltLogChannel's value is valid
	 * @return true if value is valid
	 */
	public boolean isContextDescriptionValid();

	/**
	 * Get the valid value of a IDltLogChannel
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public String getValidContextDescription() throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value
	 * @param contextDescription value to set
	 * @throws TresosDBException
	 */
	public void setContextDescription(String contextDescription) throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value to invalid
	 * @throws TresosDBException
	 */
	public void setContextDescriptionInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltLogChannel's value is optional
	 * @return true if value is optional
	 */
	public boolean isContextDescriptionOptional();


	/**
	 * Get a IDltLogChannel's value
	 * @return value
	 */
	public DltDefaultTraceStateEnum getDefaultTraceState();

	/**
	 * Check whether the IDltLogChannel's value is valid
	 * @return true if value is valid
	 */
	public boolean isDefaultTraceStateValid();

	/**
	 * Get the valid value of a IDltLogChannel
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public DltDefaultTraceStateEnum getValidDefaultTraceState() throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value
	 * @param defaultTraceState value to set
	 * @throws TresosDBException
	 */
	public void setDefaultTraceState(DltDefaultTraceStateEnum defaultTraceState) throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value to invalid
	 * @throws TresosDBException
	 */
	public void setDefaultTraceStateInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltLogChannel's value is optional
	 * @return true if value is optional
	 */
	public boolean isDefaultTraceStateOptional();


	/**
	 * Get a IDltLogChannel's value
	 * @return value
	 */
	public LogTraceDefaultLogLevelEnum getLogTraceDefaultLogThreshold();

	/**
	 * Check whether the IDltLogChannel's value is valid
	 * @return true if value is valid
	 */
	public boolean isLogTraceDefaultLogThresholdValid();

	/**
	 * Get the valid value of a IDltLogChannel
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public LogTraceDefaultLogLevelEnum getValidLogTraceDefaultLogThreshold() throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value
	 * @param logTraceDefaultLogThreshold value to set
	 * @throws TresosDBException
	 */
	public void setLogTraceDefaultLogThreshold(LogTraceDefaultLogLevelEnum logTraceDefaultLogThreshold) throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value to invalid
	 * @throws TresosDBException
	 */
	public void setLogTraceDefaultLogThresholdInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltLogChannel's value is optional
	 * @return true if value is optional
	 */
	public boolean isLogTraceDefaultLogThresholdOptional();


	/**
	 * Get a IDltLogChannel's value
	 * @return value
	 */
	public String getLogChannelId();

	/**
	 * Check whether the IDltLogChannel's value is valid
	 * @return true if value is valid
	 */
	public boolean isLogChannelIdValid();

	/**
	 * Get the valid value of a IDltLogChannel
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public String getValidLogChannelId() throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value
	 * @param logChannelId value to set
	 * @throws TresosDBException
	 */
	public void setLogChannelId(String logChannelId) throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value to invalid
	 * @throws TresosDBException
	 */
	public void setLogChannelIdInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltLogChannel's value is optional
	 * @return true if value is optional
	 */
	public boolean isLogChannelIdOptional();


	/**
	 * Get a IDltLogChannel's value
	 * @return value
	 */
	public boolean getNonVerboseMode();

	/**
	 * Check whether the IDltLogChannel's value is valid
	 * @return true if value is valid
	 */
	public boolean isNonVerboseModeValid();

	/**
	 * Get the valid value of a IDltLogChannel
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public boolean getValidNonVerboseMode() throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value
	 * @param nonVerboseMode value to set
	 * @throws TresosDBException
	 */
	public void setNonVerboseMode(boolean nonVerboseMode) throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value to invalid
	 * @throws TresosDBException
	 */
	public void setNonVerboseModeInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltLogChannel's value is optional
	 * @return true if value is optional
	 */
	public boolean isNonVerboseModeOptional();


	/**
	 * Get a IDltLogChannel's value
	 * @return value
	 */
	public boolean getSegmentationSupported();

	/**
	 * Check whether the IDltLogChannel's value is valid
	 * @return true if value is valid
	 */
	public boolean isSegmentationSupportedValid();

	/**
	 * Get the valid value of a IDltLogChannel
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public boolean getValidSegmentationSupported() throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value
	 * @param segmentationSupported value to set
	 * @throws TresosDBException
	 */
	public void setSegmentationSupported(boolean segmentationSupported) throws TresosDBException;

	/**
	 * Set a IDltLogChannel's value to invalid
	 * @throws TresosDBException
	 */
	public void setSegmentationSupportedInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltLogChannel's value is optional
	 * @return true if value is optional
	 */
	public boolean isSegmentationSupportedOptional();


	/**
	 * Get a IDltLogChannel's IReferrables
	 * @return Set of IReferrables
	 */
	public Set<? extends IDltMessage> getDltMessages();

	/**
	 * Add an IReferrable to the IDltLogChannel
	 * @param dltMessage IReferrable to add
	 * @throws TresosDBException
	 */
	public void addDltMessage(IDltMessage dltMessage) throws TresosDBException;

	/**
	 * Remove an IReferrable from the IDltLogChannel
	 * @param dltMessage IReferrable to remove
	 * @throws TresosDBException
	 */
	public void removeDltMessage(IDltMessage dltMessage) throws TresosDBException;

	/**
	 * Check whether the IReferrables is optional
	 * @return true if the IReferrables is optional
	 */
	public boolean isDltMessageOptional();


	/**
	 * Get a IDltLogChannel's IReferrable
	 * @return IReferrable
	 */
	public IPduTriggering getRxPduTriggering();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public IPduTriggering getValidRxPduTriggering();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isRxPduTriggeringValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isRxPduTriggeringOptional();

	/**
	 * Set a IDltLogChannel's IReferrable
	 * @param rxPduTriggering IReferrable to set
	 * @throws TresosDBException
	 */
	public void setRxPduTriggering(IPduTriggering rxPduTriggering) throws TresosDBException;


	/**
	 * Get a IDltLogChannel's IReferrable
	 * @return IReferrable
	 */
	public IPduTriggering getTxPduTriggering();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public IPduTriggering getValidTxPduTriggering();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isTxPduTriggeringValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isTxPduTriggeringOptional();

	/**
	 * Set a IDltLogChannel's IReferrable
	 * @param txPduTriggering IReferrable to set
	 * @throws TresosDBException
	 */
	public void setTxPduTriggering(IPduTriggering txPduTriggering) throws TresosDBException;


	/**
	 * Get a IDltLogChannel's IReferrable
	 * @return IReferrable
	 */
	public IDltConfig getDltConfig();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public IDltConfig getValidDltConfig();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isDltConfigValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isDltConfigOptional();

	/**
	 * Set a IDltLogChannel's IReferrable
	 * @param dltConfig IReferrable to set
	 * @throws TresosDBException
	 */
	public void setDltConfig(IDltConfig dltConfig) throws TresosDBException;


	/**
	 * Get a IDltLogChannel's IReferrables
	 * @return Set of IReferrables
	 */
	public Set<? extends IDltContext> getApplicationContexts();

	/**
	 * Add an IReferrable to the IDltLogChannel
	 * @param applicationContext IReferrable to add
	 * @throws TresosDBException
	 */
	public void addApplicationContext(IDltContext applicationContext) throws TresosDBException;

	/**
	 * Remove an IReferrable from the IDltLogChannel
	 * @param applicationContext IReferrable to remove
	 * @throws TresosDBException
	 */
	public void removeApplicationContext(IDltContext applicationContext) throws TresosDBException;

	/**
	 * Check whether the IReferrables is optional
	 * @return true if the IReferrables is optional
	 */
	public boolean isApplicationContextOptional();

}
