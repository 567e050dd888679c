/*
 * Declares a configuration root that owns three collections, NmIfEcus, NmClusters and
 * NmClusterCouplings, and holds one reference to an IARPackage. Each collection is read through
 * its getter and changed through its add and remove pair. The getters return wildcard types such
 * as Map<String,? extends INmEcu>, and Java lets nothing but null be put into those without a
 * cast.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;
import java.util.Set;

public interface INmConfig extends IEntity, IIdentifiable {
	// NmIfEcus of type INmEcu
	Map<String,? extends INmEcu> getNmIfEcus();
	void addNmIfEcu(INmEcu newNmIfEcu) throws TresosDBException;
	void removeNmIfEcu(INmEcu nmIfEcu) throws TresosDBException;
	boolean isNmIfEcuOptional();
	// NmClusters of type INmCluster
	Map<String,? extends INmCluster> getNmClusters();
	void addNmCluster(INmCluster newNmCluster) throws TresosDBException;
	void removeNmCluster(INmCluster nmCluster) throws TresosDBException;
	boolean isNmClusterOptional();
	// NmClusterCouplings of type INmClusterCoupling
	Set<? extends INmClusterCoupling> getNmClusterCouplings();
	/**
	 * Couplings are held in a Set, not in a String-keyed Map like the ECUs and clusters, so a
	 * caller finds one only by iterating, never by key.
	 */
	void addNmClusterCoupling(INmClusterCoupling newNmClusterCoupling) throws TresosDBException;
	void removeNmClusterCoupling(INmClusterCoupling nmClusterCoupling) throws TresosDBException;
	boolean isNmClusterCouplingOptional();
	// association referencing IARPackage
	IARPackage getARPackage();
	IARPackage getValidARPackage();
	boolean isARPackageValid();
	boolean isARPackageOptional();
	void setARPackage(IARPackage newARPackage) throws TresosDBException;
}
