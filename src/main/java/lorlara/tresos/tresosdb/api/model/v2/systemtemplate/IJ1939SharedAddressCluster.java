package lorlara.tresos.tresosdb.api.model.v2.systemtemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;

import java.util.Set;

/**
 * This class represents a set of J1939Cluster, which spawn a single address domain (with shared addresses). In these address domains, all participating ECUs have to
 * be uniquely addressable.
 */
public interface IJ1939SharedAddressCluster extends IEntity, IIdentifiable
{
    //----------------------------------------------------------------------------------------
    // participatingJ1939Clusters (A_J1939_CLUSTER)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the participatingJ1939Clusters.
     * @return the participatingJ1939Clusters
     */
    Set<? extends IJ1939Cluster> getParticipatingJ1939Clusters();

    /**
     * Adds a participatingJ1939Cluster.
     * @param participatingJ1939Cluster the participatingJ1939Cluster
     */
    void addParticipatingJ1939Cluster(IJ1939Cluster participatingJ1939Cluster)
        throws TresosDBException;

    /**
     * Removes a participatingJ1939Cluster.
     * @param participatingJ1939Cluster the participatingJ1939Cluster
     */
    void removeParticipatingJ1939Cluster(IJ1939Cluster participatingJ1939Cluster)
        throws TresosDBException;

    /**
     * Is the participatingJ1939Cluster optional?
     * @return true, if the participatingJ1939Cluster is optional
     */
    boolean isParticipatingJ1939ClusterOptional();

    //----------------------------------------------------------------------------------------
    // system (A_SYSTEM)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the system.
     * @return the system
     */
    ISystem getSystem();

    /**
     * Gets the system, if it's valid.
     * @return the system or null, if it's not valid.
     */
    ISystem getValidSystem();

    /**
     * Is the system valid?
     * @return true, if the system is valid
     */
    boolean isSystemValid();

    /**
     * Is the system optional?
     * @return true, if the system is optional
     */
    boolean isSystemOptional();

    /**
     * Sets the system.
     * @param system the system
     */
    void setSystem(ISystem system)
        throws TresosDBException;
}
