/*
 * A cluster resource that adds a set of resource needs. The needs are read either as DCtxt objects
 * or as plain string values, and each form has its own add and remove methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ICpSoftwareClusterServiceResource extends IEntity, ICpSoftwareClusterResource {


    public Set<DCtxt> getResourceNeedss();
    public Set<String> getResourceNeedsValues();
    public void addResourceNeeds(DCtxt resourceNeeds) throws TresosDBException;
    public void addResourceNeedsValue(String resourceNeedsValue) throws TresosDBException;
    public void removeResourceNeeds(DCtxt resourceNeeds) throws TresosDBException;
    public void removeResourceNeedsValue(String resourceNeedsValue) throws TresosDBException;
    public boolean isResourceNeedsOptional();


}
