/*
 * Base type for communication-resource property objects, exposing a reference to an
 * ICpSoftwareClusterCommunicationResource. That reference has two accessor groups: one with the
 * doubled name and a getValid variant, and one with the short name and no getValid variant.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICpSoftwareClusterCommunicationResourceProps extends IEntity {

    public ICpSoftwareClusterCommunicationResource getCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource();
    public ICpSoftwareClusterCommunicationResource getValidCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource();
    public boolean isCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResourceValid();
    public boolean isCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResourceOptional();
    public void setCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResource) throws TresosDBException; 

    /**
     * Unlike the group above, this group has no getValid variant.
     */
    public ICpSoftwareClusterCommunicationResource getCpSoftwareClusterCommunicationResource();
    public boolean isCpSoftwareClusterCommunicationResourceValid();
    public boolean isCpSoftwareClusterCommunicationResourceOptional();
    public void setCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResource) throws TresosDBException; 
}
