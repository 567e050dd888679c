/*
 * Declares a security-event context mapping keyed by an affected BSW module string. It uses the
 * same read, validity-check, set, invalidate and optionality accessors as the other string-based
 * mappings.
 */
package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISecurityEventContextMappingBswModule extends IEntity, ISecurityEventContextMapping {
    String getAffectedBswModule();

    boolean isAffectedBswModuleValid();

    String getValidAffectedBswModule() throws TresosDBException;

    void setAffectedBswModule(String value) throws TresosDBException;

    void setAffectedBswModuleInvalid() throws TresosDBException;

    boolean isAffectedBswModuleOptional();
}
