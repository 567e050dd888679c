/*
 * Declares the accessor contract for a named group of MACsec KaY participants bound to an Ethernet
 * cluster and stored in an AR package. Participants are read as a String-keyed map but added and
 * removed as objects, and each participant links back here through getMacSecParticipantSet. The
 * package and cluster links use the five-method group with no invalid marker.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;

import java.util.Map;

public interface IMacSecParticipantSet extends IEntity, IIdentifiable {

	//AR Path: Mka Participants
	public Map<String, ? extends IMacSecKayParticipant> getMkaParticipants();
	public void addMkaParticipant(IMacSecKayParticipant mkaParticipant) throws TresosDBException;
	public void removeMkaParticipant(IMacSecKayParticipant mkaParticipant) throws TresosDBException;
	public boolean isMkaParticipantOptional();

	//AR Path: Ar Package
	public IARPackage getARPackage();
	public IARPackage getValidARPackage();
	public boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(IARPackage arPackage) throws TresosDBException;

	//AR Path: Ethernet Cluster
	public IEthernetCluster getEthernetCluster();
	public IEthernetCluster getValidEthernetCluster();
	public boolean isEthernetClusterValid();
	public boolean isEthernetClusterOptional();
	public void setEthernetCluster(IEthernetCluster ethernetCluster) throws TresosDBException;

}
