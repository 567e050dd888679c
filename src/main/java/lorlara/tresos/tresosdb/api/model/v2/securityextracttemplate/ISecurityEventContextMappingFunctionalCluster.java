/*
 * Declares a security-event context mapping that names an affected functional cluster as a string,
 * with read, validity-check, set, invalidate and optionality accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISecurityEventContextMappingFunctionalCluster extends IEntity, ISecurityEventContextMapping {
    String getAffectedFunctionalCluster();

    boolean isAffectedFunctionalClusterValid();

    /**
     * Unlike getAffectedFunctionalCluster, this getter is declared to throw TresosDBException.
     */
    String getValidAffectedFunctionalCluster() throws TresosDBException;

    void setAffectedFunctionalCluster(String value) throws TresosDBException;

    void setAffectedFunctionalClusterInvalid() throws TresosDBException;

    boolean isAffectedFunctionalClusterOptional();
}
