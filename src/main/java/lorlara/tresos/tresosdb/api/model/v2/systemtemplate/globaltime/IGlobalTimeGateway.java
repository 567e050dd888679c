/*
 * Declares a global time gateway entity that ties together a master, a slave, a host ECU instance
 * and a domain. Each is a single reference with get, getValid, isValid, isOptional and a set that
 * declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

public interface IGlobalTimeGateway extends IEntity, IIdentifiable {

	
	IGlobalTimeMaster getMaster();
	
	IGlobalTimeMaster getValidMaster();
	
	boolean isMasterValid();
	
	boolean isMasterOptional();
	
	void setMaster(IGlobalTimeMaster master) throws TresosDBException;
	
	
	IEcuInstance getHost();
	
	IEcuInstance getValidHost();
	
	boolean isHostValid();
	
	boolean isHostOptional();
	
	void setHost(IEcuInstance host) throws TresosDBException;
	
	
	IGlobalTimeSlave getSlave();
	
	IGlobalTimeSlave getValidSlave();
	
	boolean isSlaveValid();
	
	boolean isSlaveOptional();
	
	void setSlave(IGlobalTimeSlave slave) throws TresosDBException;
	
	
	/**
	 * IGlobalTimeDomain in turn lists gateways in a String-keyed map, so domain and gateway each
	 * hold a reference to the other.
	 */
	IGlobalTimeDomain getGlobalTimeDomain();
	
	IGlobalTimeDomain getValidGlobalTimeDomain();
	
	boolean isGlobalTimeDomainValid();
	
	boolean isGlobalTimeDomainOptional();
	
	void setGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException;
	
	
}
