/*
 * A cluster resource that holds two property links, one typed as IDataComProps and one as the
 * general ICpSoftwareClusterCommunicationResourceProps. Each link has get, getValid, valid and
 * optional queries and a setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICpSoftwareClusterCommunicationResource extends IEntity, ICpSoftwareClusterResource {

    public IDataComProps getComProps();
    public IDataComProps getValidComProps();
    public boolean isComPropsValid();
    public boolean isComPropsOptional();
    public void setComProps(IDataComProps comProps) throws TresosDBException; 

    /**
     * Accepts any props subtype, such as IDataComProps or IClientServerOperationComProps.
     */
    public ICpSoftwareClusterCommunicationResourceProps getCommunicationResourceProps();
    public ICpSoftwareClusterCommunicationResourceProps getValidCommunicationResourceProps();
    public boolean isCommunicationResourcePropsValid();
    public boolean isCommunicationResourcePropsOptional();
    public void setCommunicationResourceProps(ICpSoftwareClusterCommunicationResourceProps communicationResourceProps) throws TresosDBException; 
}
