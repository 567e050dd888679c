/*
 * Common supertype of the four signal path kinds, holding one system mapping reference along with
 * validity and optionality queries. setSystemMapping is the only member here declared to throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;

public interface ISignalPathConstraint extends IEntity
{

    ISystemMapping getSystemMapping();
    ISystemMapping getValidSystemMapping();
    boolean isSystemMappingValid();
    boolean isSystemMappingOptional();
    void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException;


}
