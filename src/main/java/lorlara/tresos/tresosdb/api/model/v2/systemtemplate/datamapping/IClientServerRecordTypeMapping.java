/*
 * Declares a composite type mapping that also holds a set of record element mappings.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IClientServerRecordTypeMapping extends IEntity, IClientServerCompositeTypeMapping {
    /**
     * The wildcard element type of the returned set blocks direct additions at compile time, so
     * new entries go through addRecordElementMapping, which may throw TresosDBException.
     */
    Set<? extends IClientServerRecordElementMapping> getRecordElementMappings();
    void addRecordElementMapping(IClientServerRecordElementMapping element)  throws TresosDBException;
    void removeRecordElementMapping(IClientServerRecordElementMapping element)  throws TresosDBException;
    boolean isRecordElementMappingOptional();

}
