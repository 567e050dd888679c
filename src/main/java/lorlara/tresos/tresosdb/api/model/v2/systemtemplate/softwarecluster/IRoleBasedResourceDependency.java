/*
 * Ties a role string, which can be marked invalid, to a target resource. It also holds a second
 * resource reference named CpSoftwareClusterResource.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IRoleBasedResourceDependency extends IEntity {


    /**
     * getValidRole is declared to throw TresosDBException where getRole is not.
     */
    public String getRole();
    public boolean isRoleValid();
    public String getValidRole() throws TresosDBException;
    public void setRole(String role) throws TresosDBException; 
    public void setRoleInvalid() throws TresosDBException;
    public boolean isRoleOptional();

    /**
     * This reference and the CpSoftwareClusterResource reference take the same type, so only the
     * accessor names tell them apart.
     */
    public ICpSoftwareClusterResource getResource();
    public ICpSoftwareClusterResource getValidResource();
    public boolean isResourceValid();
    public boolean isResourceOptional();
    public void setResource(ICpSoftwareClusterResource resource) throws TresosDBException; 

    /**
     * ICpSoftwareClusterResource.getDependentResources holds dependencies of this type.
     */
    public ICpSoftwareClusterResource getCpSoftwareClusterResource();
    public ICpSoftwareClusterResource getValidCpSoftwareClusterResource();
    public boolean isCpSoftwareClusterResourceValid();
    public boolean isCpSoftwareClusterResourceOptional();
    public void setCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException; 
}
