/*
 * Identifiable container for software cluster resources. It holds a String-keyed map of resources,
 * a set of ECU instances given as its scope, and an IARPackage reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Map;
import java.util.Set;

public interface ICpSoftwareClusterResourcePool extends IEntity, IIdentifiable {


    /**
     * ECU instances are added or removed one at a time; the returned set has a wildcard element
     * type, so it cannot be used to insert them.
     */
    public Set<? extends IEcuInstance> getEcuScopes();
    public void addEcuScope(IEcuInstance ecuScope) throws TresosDBException;
    public void removeEcuScope(IEcuInstance ecuScope) throws TresosDBException;
    public boolean isEcuScopeOptional();

    /**
     * The stored values are ICpSoftwareClusterResource objects, whose own pool reference is set
     * through setCpSoftwareClusterResourcePool.
     */
    public Map<String, ? extends ICpSoftwareClusterResource> getResources();
    public void addResource(ICpSoftwareClusterResource resource) throws TresosDBException;
    public void removeResource(ICpSoftwareClusterResource resource) throws TresosDBException;
    public boolean isResourceOptional();

    public IARPackage getARPackage();
    public IARPackage getValidARPackage();
    public boolean isARPackageValid();
    public boolean isARPackageOptional();
    public void setARPackage(IARPackage arPackage) throws TresosDBException;
    
}
