/*
 * Declares a composite type mapping that also holds a set of array element mappings.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IClientServerArrayTypeMapping extends IEntity, IClientServerCompositeTypeMapping {
    /**
     * Because of the wildcard element type, the compiler rejects adding to the returned set
     * directly, so new entries go through addArrayElementMapping, which may throw
     * TresosDBException.
     */
    Set<? extends IClientServerArrayElementMapping> getArrayElementMappings();
    void addArrayElementMapping(IClientServerArrayElementMapping element)  throws TresosDBException;
    void removeArrayElementMapping(IClientServerArrayElementMapping element)  throws TresosDBException;
    boolean isArrayElementMappingOptional();

}
