/*
 * Declares the contract for a global time slave entity. It holds timing thresholds, a healing
 * counter and an ICV verification setting, plus links to a communication connector and a global
 * time domain. Each property uses the get, isValid, getValid, set, setInvalid and isOptional
 * group. Timeouts and thresholds are doubles and the counter is a long, so an unset value cannot
 * be shown as null; the isValid query carries that information instead.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

public interface IGlobalTimeSlave extends IEntity, IIdentifiable {

	public double getFollowUpTimeoutValue();
	public boolean isFollowUpTimeoutValueValid();
	public double getValidFollowUpTimeoutValue() throws TresosDBException;
	public void setFollowUpTimeoutValue(double value) throws TresosDBException;
	public void setFollowUpTimeoutValueInvalid() throws TresosDBException;
	public boolean isFollowUpTimeoutValueOptional();
	
	public double getTimeLeapFutureThreshold();
	public boolean isTimeLeapFutureThresholdValid();
	public double getValidTimeLeapFutureThreshold() throws TresosDBException;
	public void setTimeLeapFutureThreshold(double value) throws TresosDBException;
	public void setTimeLeapFutureThresholdInvalid() throws TresosDBException;
	public boolean isTimeLeapFutureThresholdOptional();
	
	/**
	 * The healing counter is typed long, not double like the thresholds around it, so only whole
	 * numbers can be stored.
	 */
	public long getTimeLeapHealingCounter();
	public boolean isTimeLeapHealingCounterValid();
	public long getValidTimeLeapHealingCounter() throws TresosDBException;
	public void setTimeLeapHealingCounter(long value) throws TresosDBException;
	public void setTimeLeapHealingCounterInvalid() throws TresosDBException;
	public boolean isTimeLeapHealingCounterOptional();
	
	public double getTimeLeapPastThreshold();
	public boolean isTimeLeapPastThresholdValid();
	public double getValidTimeLeapPastThreshold() throws TresosDBException;
	public void setTimeLeapPastThreshold(double value) throws TresosDBException;
	public void setTimeLeapPastThresholdInvalid() throws TresosDBException;
	public boolean isTimeLeapPastThresholdOptional();
	
	/**
	 * The verification setting is an enum, so both getters return a reference rather than a
	 * primitive.
	 */
	public GlobalTimeIcvVerificationEnum getIcvVerification();
	public boolean isIcvVerificationValid();
	public GlobalTimeIcvVerificationEnum getValidIcvVerification() throws TresosDBException;
	public void setIcvVerification(GlobalTimeIcvVerificationEnum value) throws TresosDBException;
	public void setIcvVerificationInvalid() throws TresosDBException;
	public boolean isIcvVerificationOptional();
	
	/**
	 * Entity links follow a shorter pattern with no setInvalid call, and getValid is not declared
	 * to throw a checked exception.
	 */
	public ICommunicationConnector getCommunicationConnector();
	public ICommunicationConnector getValidCommunicationConnector();
	public boolean isCommunicationConnectorValid();
	public boolean isCommunicationConnectorOptional();
	public void setCommunicationConnector(ICommunicationConnector value) throws TresosDBException;
	
	/**
	 * Unlike the master, the slave declares only this one domain link and no deprecated variants.
	 */
	public IGlobalTimeDomain getGlobalTimeDomain();
	public IGlobalTimeDomain getValidGlobalTimeDomain();
	public boolean isGlobalTimeDomainValid();
	public boolean isGlobalTimeDomainOptional();
	public void setGlobalTimeDomain(IGlobalTimeDomain value) throws TresosDBException;
}
