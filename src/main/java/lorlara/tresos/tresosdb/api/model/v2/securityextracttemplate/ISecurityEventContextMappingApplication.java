/*
 * Declares a security-event context mapping that names an affected application as a string. Its
 * accessors read the value, check it, set it, mark it invalid and report whether it is optional.
 */
package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISecurityEventContextMappingApplication extends IEntity, ISecurityEventContextMapping {
    String getAffectedApplication();

    boolean isAffectedApplicationValid();

    String getValidAffectedApplication() throws TresosDBException;

    void setAffectedApplication(String value) throws TresosDBException;

    void setAffectedApplicationInvalid() throws TresosDBException;

    boolean isAffectedApplicationOptional();
}
