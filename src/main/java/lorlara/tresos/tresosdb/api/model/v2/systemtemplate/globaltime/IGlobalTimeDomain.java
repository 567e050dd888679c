/*
 * Declares the global time domain entity. It holds five numeric attributes with validity tracking,
 * and collections of gateways, sub domains, slaves and communication clusters. It also holds
 * single references to a PDU, triggerings, masters, properties, an offset domain, a network
 * segment id and an AR package. Sub domains, the offset domain and properties lead back to domain
 * types, so domains can reference other domains. Every mutator declares TresosDBException, as does
 * each numeric getValid getter, while the reference getValid getters do not.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

import java.util.Map;
import java.util.Set;

public interface IGlobalTimeDomain extends IEntity, IIdentifiable {

	
	/**
	 * The domain id is a long while the other four numeric attributes are double; each can be
	 * flagged invalid through its own setXInvalid method, separately from setting a number.
	 */
	long getDomainId();
	
	boolean isDomainIdValid();
	
	long getValidDomainId() throws TresosDBException;
	
	void setDomainId(long domainId) throws TresosDBException;
	
	void setDomainIdInvalid() throws TresosDBException;
	
	boolean isDomainIdOptional();
	

	double getFollowUpTimeoutValue();
	
	boolean isFollowUpTimeoutValueValid();
	
	double getValidFollowUpTimeoutValue() throws TresosDBException;

	void setFollowUpTimeoutValue(double followUpTimeoutValue) throws TresosDBException;
	
	void setFollowUpTimeoutValueInvalid() throws TresosDBException;
	
	boolean isFollowUpTimeoutValueOptional();
	

	double getSyncLossThreshold();
	
	boolean isSyncLossThresholdValid();
	
	double getValidSyncLossThreshold() throws TresosDBException;

	void setSyncLossThreshold(double syncLossThreshold) throws TresosDBException;
	
	void setSyncLossThresholdInvalid() throws TresosDBException;
	
	boolean isSyncLossThresholdOptional();
	

	double getSyncLossTimeout();
	
	boolean isSyncLossTimeoutValid();
	
	double getValidSyncLossTimeout() throws TresosDBException;
	
	void setSyncLossTimeout(double syncLossTimeout) throws TresosDBException;

	void setSyncLossTimeoutInvalid() throws TresosDBException;
	
	boolean isSyncLossTimeoutOptional();
	

	double getDebounceTime();
	
	boolean isDebounceTimeValid();
	
	double getValidDebounceTime() throws TresosDBException;
	
	void setDebounceTime(double debounceTime) throws TresosDBException;
	
	void setDebounceTimeInvalid() throws TresosDBException;
	
	boolean isDebounceTimeOptional();
	

	/**
	 * Gateways and slaves come back as maps keyed by String, while sub domains and clusters come
	 * back as sets. The ? extends wildcards stop callers from putting entries through the returned
	 * collection at compile time, so changes go through add and remove.
	 */
	Map<String, ? extends IGlobalTimeGateway> getGateways();

	void addGateway(IGlobalTimeGateway globalTimeGateway) throws TresosDBException;

	void removeGateway(IGlobalTimeGateway globalTimeGateway) throws TresosDBException;

	boolean isGatewayOptional();
	

	/**
	 * Sub domains are declared twice, here and as GlobalTimeSubDomains further down, each with its
	 * own add, remove and optional methods. The interface itself does not tie the two groups
	 * together.
	 */
	Set<? extends IGlobalTimeDomain> getSubDomains();

	void addSubDomain(IGlobalTimeDomain globalTimeSubDomain) throws TresosDBException;

	void removeSubDomain(IGlobalTimeDomain globalTimeSubDomain) throws TresosDBException;

	boolean isSubDomainOptional();
	

	Map<String, ? extends IGlobalTimeSlave> getSlaves();

	void addSlave(IGlobalTimeSlave globalTimeSlave) throws TresosDBException;

	void removeSlave(IGlobalTimeSlave globalTimeSlave) throws TresosDBException;

	boolean isSlaveOptional();
	
	
	/**
	 * This PDU reference and the triggering references below follow the reference pattern:
	 * getValid and isValid beside the plain getter, and a setter that declares TresosDBException.
	 */
	IGeneralPurposePdu getGlobalTimePdu();
	
	IGeneralPurposePdu getValidGlobalTimePdu();
	
	boolean isGlobalTimePduValid();
	
	boolean isGlobalTimePduOptional();
	
	void setGlobalTimePdu(IGeneralPurposePdu globalTimePdu) throws TresosDBException;
	
	
	Set<? extends ICommunicationCluster> getCommunicationClusters();

	void addCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException;

	void removeCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException;

	boolean isCommunicationClusterOptional();
	

	IARPackage getARPackage();

	IARPackage getValidARPackage();

	boolean isARPackageValid();

	boolean isARPackageOptional();

	void setARPackage(IARPackage aRPackage) throws TresosDBException;
	
	
	/**
	 * The offset domain is another IGlobalTimeDomain, so a domain can reference a second domain
	 * besides its sub domains.
	 */
	IGlobalTimeDomain getOffsetTimeDomain();

	IGlobalTimeDomain getValidOffsetTimeDomain();

	boolean isOffsetTimeDomainValid();

	boolean isOffsetTimeDomainOptional();

	void setOffsetTimeDomain(IGlobalTimeDomain offsetTimeDomain) throws TresosDBException;
	
	
	IPduTriggering getGlobalTimePduTriggering();
	
	IPduTriggering getValidGlobalTimePduTriggering();
	
	boolean isGlobalTimePduTriggeringValid();
	
	boolean isGlobalTimePduTriggeringOptional();
	
	void setGlobalTimePduTriggering(IPduTriggering globalTimePduTriggering) throws TresosDBException;
	
	
	/**
	 * IAbstractGlobalTimeDomainProps points back to an IGlobalTimeDomain. The same type is
	 * reachable here as GlobalTimeDomainProperty and, further down, as GlobalTimeDomainProps.
	 */
	IAbstractGlobalTimeDomainProps getGlobalTimeDomainProperty();
	
	IAbstractGlobalTimeDomainProps getValidGlobalTimeDomainProperty();
	
	boolean isGlobalTimeDomainPropertyValid();
	
	boolean isGlobalTimeDomainPropertyOptional();
	
	void setGlobalTimeDomainProperty(IAbstractGlobalTimeDomainProps globalTimeDomainProperty) throws TresosDBException;
	
	
	/**
	 * The master is declared under two names, GlobalTimeMaster here and Master further down, as
	 * separate accessor groups.
	 */
	IGlobalTimeMaster getGlobalTimeMaster();
	
	IGlobalTimeMaster getValidGlobalTimeMaster();
	
	boolean isGlobalTimeMasterValid();
	
	boolean isGlobalTimeMasterOptional();
	
	void setGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster) throws TresosDBException;
	
	
	IPduTriggering getPduTriggering();
	
	IPduTriggering getValidPduTriggering();
	
	boolean isPduTriggeringValid();
	
	boolean isPduTriggeringOptional();
	
	void setPduTriggering(IPduTriggering pduTriggering) throws TresosDBException;
	
	
	Set<? extends IGlobalTimeDomain> getGlobalTimeSubDomains();

	void addGlobalTimeSubDomain(IGlobalTimeDomain globalTimeSubDomain) throws TresosDBException;

	void removeGlobalTimeSubDomain(IGlobalTimeDomain globalTimeSubDomain) throws TresosDBException;

	boolean isGlobalTimeSubDomainOptional();


	/**
	 * Correction settings live in an IGlobalTimeCorrectionProps entity, which holds its own
	 * reference to a domain.
	 */
	IGlobalTimeCorrectionProps getGlobalTimeCorrectionProps();
	
	IGlobalTimeCorrectionProps getValidGlobalTimeCorrectionProps();
	
	boolean isGlobalTimeCorrectionPropsValid();
	
	boolean isGlobalTimeCorrectionPropsOptional();
	
	void setGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps) throws TresosDBException;
	
	
	IAbstractGlobalTimeDomainProps getGlobalTimeDomainProps();
	
	IAbstractGlobalTimeDomainProps getValidGlobalTimeDomainProps();
	
	boolean isGlobalTimeDomainPropsValid();
	
	boolean isGlobalTimeDomainPropsOptional();
	
	void setGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps globalTimeDomainProps) throws TresosDBException;
	
	
	IGlobalTimeMaster getMaster();
	
	IGlobalTimeMaster getValidMaster();
	
	boolean isMasterValid();
	
	boolean isMasterOptional();
	
	void setMaster(IGlobalTimeMaster master) throws TresosDBException;
	
	
	INetworkSegmentIdentification getNetworkSegmentId();
	
	INetworkSegmentIdentification getValidNetworkSegmentId();
	
	boolean isNetworkSegmentIdValid();
	
	boolean isNetworkSegmentIdOptional();
	
	void setNetworkSegmentId(INetworkSegmentIdentification networkSegmentId) throws TresosDBException;
	
	
}
