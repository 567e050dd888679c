/*
 * Declares the top-level entity of the system model. It gathers a version string, one software
 * composition, one mapping and one AR package as single references, plus seven sets of
 * communication and topology elements. Single references follow a get, isValid, isOptional, set
 * pattern; sets follow get, add, remove, isOptional, with no per-set validity flag. Every mutator
 * may throw TresosDBException, so callers must handle failure on each change. The software
 * composition and the mapping point back here through their own getSystem and setSystem, and those
 * back-links are set by separate calls.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Set;

public interface ISystem 
	  extends IEntity, 
   	          IIdentifiable 
{
	public String getSystemVersion();
	
	public boolean isSystemVersionValid();
	
	public void setSystemVersion(String systemVersion) throws TresosDBException;
	
	/**
	 * Marks the version as unset through a call of its own rather than through a value passed to
	 * setSystemVersion; isSystemVersionValid is the matching query.
	 */
	public void setSystemVersionInvalid() throws TresosDBException;
	
	public boolean isSystemVersionOptional();
	
	public ISoftwareComposition getSoftwareComposition();
	
	public boolean isSoftwareCompositionValid();
	
	public boolean isSoftwareCompositionOptional();
	
	public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException;
	
	public ISystemMapping getMapping();
	
	public boolean isMappingValid();
	
	public boolean isMappingOptional();
	
	public void setMapping(ISystemMapping mapping) throws TresosDBException;
	
	/**
	 * The wildcard element type makes the compiler reject adding anything but null to the returned
	 * set, so new members go through addGateway. The six other sets below work the same way.
	 */
	public Set<? extends IGateway> getGateways();
	
	public void addGateway(IGateway gateway) throws TresosDBException;
	
	public void removeGateway(IGateway gateway) throws TresosDBException;
	
	public boolean isGatewayOptional();
	
	public Set<? extends IPdu> getPdus();
	
	public void addPdu(IPdu pdu) throws TresosDBException;
	
	public void removePdu(IPdu pdu) throws TresosDBException;
	
	public boolean isPduOptional();
	
	public Set<? extends IISignal> getISignals();
	
	public void addISignal(IISignal iSignal) throws TresosDBException;
	
	public void removeISignal(IISignal iSignal) throws TresosDBException;
	
	public boolean isISignalOptional();
	
	public Set<? extends IFrame> getFrames();
	
	public void addFrame(IFrame frame) throws TresosDBException;
	
	public void removeFrame(IFrame frame) throws TresosDBException;
	
	public boolean isFrameOptional();
	
	public Set<? extends IIPduGroup> getIPduGroups();
	
	public void addIPduGroup(IIPduGroup iPduGroup) throws TresosDBException;
	
	public void removeIPduGroup(IIPduGroup iPduGroup) throws TresosDBException;
	
	public boolean isIPduGroupOptional();
	
	public Set<? extends ICommunicationCluster> getCommunicationClusters();
	
	public void addCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException;
	
	public void removeCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException;
	
	public boolean isCommunicationClusterOptional();
	
	public Set<? extends IEcuInstance> getEcuInstances();
	
	public void addEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;
	
	public void removeEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;
	
	public boolean isEcuInstanceOptional();
	
	/**
	 * The AR package slot follows the same four-call pattern as the other single references, so
	 * its validity can be tested before getARPackage is relied on.
	 */
	public IARPackage getARPackage();
	
	public boolean isARPackageValid();
	
	public boolean isARPackageOptional();
	
	public void setARPackage(IARPackage arPackage) throws TresosDBException;
}
