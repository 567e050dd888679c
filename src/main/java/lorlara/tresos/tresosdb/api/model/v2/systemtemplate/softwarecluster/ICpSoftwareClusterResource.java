/*
 * Common base for software cluster resources: a numeric global resource id and an is-mandatory
 * flag, each of which can be marked invalid. It also holds a set of role-based dependencies and a
 * resource pool reference. ICpSoftwareClusterCommunicationResource and
 * ICpSoftwareClusterServiceResource extend it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface ICpSoftwareClusterResource extends IEntity, IIdentifiable {


    public long getGlobalResourceId();
    public boolean isGlobalResourceIdValid();
    public long getValidGlobalResourceId() throws TresosDBException;
    public void setGlobalResourceId(long globalResourceId) throws TresosDBException; 
    public void setGlobalResourceIdInvalid() throws TresosDBException;
    public boolean isGlobalResourceIdOptional();


    /**
     * The property is named IsMandatory, so its checks read isIsMandatoryValid and
     * isIsMandatoryOptional; getValidIsMandatory is declared to throw TresosDBException.
     */
    public boolean getIsMandatory();
    public boolean isIsMandatoryValid();
    public boolean getValidIsMandatory() throws TresosDBException;
    public void setIsMandatory(boolean isMandatory) throws TresosDBException; 
    public void setIsMandatoryInvalid() throws TresosDBException;
    public boolean isIsMandatoryOptional();

    /**
     * Each IRoleBasedResourceDependency pairs a role string with a target resource.
     */
    public Set<? extends IRoleBasedResourceDependency> getDependentResources();
    public void addDependentResource(IRoleBasedResourceDependency dependentResource) throws TresosDBException;
    public void removeDependentResource(IRoleBasedResourceDependency dependentResource) throws TresosDBException;
    public boolean isDependentResourceOptional();

    /**
     * ICpSoftwareClusterResourcePool lists resources in a String-keyed map through getResources.
     */
    public ICpSoftwareClusterResourcePool getCpSoftwareClusterResourcePool();
    public ICpSoftwareClusterResourcePool getValidCpSoftwareClusterResourcePool();
    public boolean isCpSoftwareClusterResourcePoolValid();
    public boolean isCpSoftwareClusterResourcePoolOptional();
    public void setCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool) throws TresosDBException; 
}
