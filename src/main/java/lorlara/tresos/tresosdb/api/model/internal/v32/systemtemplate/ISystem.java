/*
 * Describes a system with scalar version and PNC vector attributes, single references to its
 * software composition, mapping and package, and sets of gateways, PDUs, signals, frames, PDU
 * groups, clusters and ECU instances. Scalar attributes follow a get, isValid, isOptional, set and
 * setInvalid pattern, while reference attributes leave out setInvalid. Collections expose a
 * wildcard-typed set with add, remove and isOptional but no validity query. Every mutator declares
 * TresosDBException, so callers must handle a possible failure at each change.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Set;

public interface ISystem 
                      extends IEntity, IIdentifiable {


	/**
	 * The ecu extract version is a String with its own validity flag, and
	 * setEcuExtractVersionInvalid changes that state without taking a value.
	 */
	public String getEcuExtractVersion();
	public boolean isEcuExtractVersionValid();
	public boolean isEcuExtractVersionOptional();
	
	public void setEcuExtractVersion(String ecuExtractVersion) throws TresosDBException;
	public void setEcuExtractVersionInvalid() throws TresosDBException;




	/**
	 * A primitive long cannot be null, so an absent value shows only through
	 * isPncVectorLengthValid, and it is set through setPncVectorLengthInvalid.
	 */
	public long getPncVectorLength();
	public boolean isPncVectorLengthValid();
	public boolean isPncVectorLengthOptional();
	
	public void setPncVectorLength(long pncVectorLength) throws TresosDBException;
	public void setPncVectorLengthInvalid() throws TresosDBException;




	public long getPncVectorOffset();
	public boolean isPncVectorOffsetValid();
	public boolean isPncVectorOffsetOptional();
	
	public void setPncVectorOffset(long pncVectorOffset) throws TresosDBException;
	public void setPncVectorOffsetInvalid() throws TresosDBException;




	public String getSystemVersion();
	public boolean isSystemVersionValid();
	public boolean isSystemVersionOptional();
	
	public void setSystemVersion(String systemVersion) throws TresosDBException;
	public void setSystemVersionInvalid() throws TresosDBException;




	/**
	 * The ISoftwareComposition referenced here itself declares getSystem and setSystem, which
	 * point back to an ISystem.
	 */
	public ISoftwareComposition getSoftwareComposition();
	public boolean isSoftwareCompositionValid();
	public boolean isSoftwareCompositionOptional();
	
	/**
	 * Unlike the String and long attributes, this reference has no setSoftwareCompositionInvalid.
	 */
	public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException;




	/**
	 * ISystemMapping in turn declares getSystem and setSystem, which gives the same two-way
	 * pairing as the software composition.
	 */
	public ISystemMapping getMapping();
	public boolean isMappingValid();
	public boolean isMappingOptional();
	
	public void setMapping(ISystemMapping mapping) throws TresosDBException;




	/**
	 * Because of the wildcard, a caller can add nothing but null to the returned set directly, so
	 * gateways are added and removed through addGateway and removeGateway.
	 */
	public Set< ? extends IGateway> getGateways();
	public void addGateway(IGateway gateway) throws TresosDBException;
	public void removeGateway(IGateway gateway) throws TresosDBException;
	/**
	 * Collection attributes like this one declare an optionality query but no validity query.
	 */
	public boolean isGatewayOptional();
	




	/**
	 * PDUs, signals, frames, both IPdu group kinds, clusters and ECU instances all repeat the
	 * gateway set pattern.
	 */
	public Set< ? extends IPdu> getPdus();
	public void addPdu(IPdu pdu) throws TresosDBException;
	public void removePdu(IPdu pdu) throws TresosDBException;
	public boolean isPduOptional();
	




	public Set< ? extends IISignal> getISignals();
	public void addISignal(IISignal iSignal) throws TresosDBException;
	public void removeISignal(IISignal iSignal) throws TresosDBException;
	public boolean isISignalOptional();
	




	public Set< ? extends IFrame> getFrames();
	public void addFrame(IFrame frame) throws TresosDBException;
	public void removeFrame(IFrame frame) throws TresosDBException;
	public boolean isFrameOptional();
	




	public Set< ? extends IIPduGroup> getIPduGroups();
	public void addIPduGroup(IIPduGroup iPduGroup) throws TresosDBException;
	public void removeIPduGroup(IIPduGroup iPduGroup) throws TresosDBException;
	public boolean isIPduGroupOptional();
	




	public Set< ? extends IPdurIPduGroup> getPdurIPduGroups();
	public void addPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException;
	public void removePdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException;
	public boolean isPdurIPduGroupOptional();
	




	public Set< ? extends ICommunicationCluster> getCommunicationClusters();
	public void addCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException;
	public void removeCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException;
	public boolean isCommunicationClusterOptional();
	




	public Set< ? extends IEcuInstance> getEcuInstances();
	public void addEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;
	public void removeEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;
	public boolean isEcuInstanceOptional();
	




	/**
	 * The package reference uses the same get, isValid, isOptional and set form as the composition
	 * and mapping references.
	 */
	public IARPackage getARPackage();
	public boolean isARPackageValid();
	public boolean isARPackageOptional();
	
	public void setARPackage(IARPackage arPackage) throws TresosDBException;




}
