/*
 * Declares the contract for a global time master entity in the model. It groups several properties
 * with links to a communication connector and to a global time domain. Each scalar property has
 * the same family of methods: a plain getter, a validity check, a getValid getter and a setter
 * that may throw TresosDBException, a call to mark the value invalid, and a query saying whether
 * the property is optional. The interface extends IEntity and IIdentifiable, so implementers carry
 * those contracts as well.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

public interface IGlobalTimeMaster extends IEntity, IIdentifiable {

	/**
	 * The plain getter returns a primitive boolean, which cannot be null. The signature alone
	 * therefore cannot say whether the value is set, and isIsSystemWideGlobalTimeMasterValid is
	 * the only way to tell.
	 */
	public boolean getIsSystemWideGlobalTimeMaster();
	public boolean isIsSystemWideGlobalTimeMasterValid();
	public boolean getValidIsSystemWideGlobalTimeMaster() throws TresosDBException;
	public void setIsSystemWideGlobalTimeMaster(boolean value) throws TresosDBException;
	public void setIsSystemWideGlobalTimeMasterInvalid() throws TresosDBException;
	public boolean isIsSystemWideGlobalTimeMasterOptional();
	
	public double getSyncPeriod();
	public boolean isSyncPeriodValid();
	public double getValidSyncPeriod() throws TresosDBException;
	public void setSyncPeriod(double value) throws TresosDBException;
	public void setSyncPeriodInvalid() throws TresosDBException;
	public boolean isSyncPeriodOptional();
	
	public double getImmediateResumeTime();
	public boolean isImmediateResumeTimeValid();
	public double getValidImmediateResumeTime() throws TresosDBException;
	public void setImmediateResumeTime(double value) throws TresosDBException;
	public void setImmediateResumeTimeInvalid() throws TresosDBException;
	public boolean isImmediateResumeTimeOptional();
	
	/**
	 * This property follows the same six-method pattern, but its getters return an enum reference
	 * rather than a primitive.
	 */
	public GlobalTimeIcvSupportEnum getIcvSecured();
	public boolean isIcvSecuredValid();
	public GlobalTimeIcvSupportEnum getValidIcvSecured() throws TresosDBException;
	public void setIcvSecured(GlobalTimeIcvSupportEnum value) throws TresosDBException;
	public void setIcvSecuredInvalid() throws TresosDBException;
	public boolean isIcvSecuredOptional();
	
	/**
	 * Links to other entities use a shorter pattern with no setInvalid call. Their getValid
	 * getters, unlike the scalar ones, declare no checked exception, so only the setter can throw
	 * TresosDBException.
	 */
	public ICommunicationConnector getCommunicationConnector();
	public ICommunicationConnector getValidCommunicationConnector();
	public boolean isCommunicationConnectorValid();
	public boolean isCommunicationConnectorOptional();
	public void setCommunicationConnector(ICommunicationConnector value) throws TresosDBException;
	
	public IGlobalTimeDomain getGlobalTimeDomainOfGlobalTimeMaster();
	public IGlobalTimeDomain getValidGlobalTimeDomainOfGlobalTimeMaster();
	public boolean isGlobalTimeDomainOfGlobalTimeMasterValid();
	public boolean isGlobalTimeDomainOfGlobalTimeMasterOptional();
	public void setGlobalTimeDomainOfGlobalTimeMaster(IGlobalTimeDomain value) throws TresosDBException;
	/**
	 * A second domain link with the same method shape as the one above under a different name;
	 * implementers must provide both.
	 */
	public IGlobalTimeDomain getGlobalTimeDomainOfMaster();
	public IGlobalTimeDomain getValidGlobalTimeDomainOfMaster();
	public boolean isGlobalTimeDomainOfMasterValid();
	public boolean isGlobalTimeDomainOfMasterOptional();
	public void setGlobalTimeDomainOfMaster(IGlobalTimeDomain value) throws TresosDBException;

	/**
	 * These deprecated domain accessors sit beside the two links above and have no getValid
	 * counterpart.
	 */
	@Deprecated
	public IGlobalTimeDomain getGlobalTimeDomain();
	@Deprecated
	public boolean isGlobalTimeDomainValid();
	@Deprecated
	public boolean isGlobalTimeDomainOptional();
	@Deprecated
	public void setGlobalTimeDomain(IGlobalTimeDomain value) throws TresosDBException;

}
