/*
 * Declares the supertype shared by the four signal-path interfaces in this package, giving each
 * one a single system-mapping reference with validity and optionality queries.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;

/**
 * ISignalPathConstraint
 * 
 * 
 */
public interface ISignalPathConstraint extends IEntity {

	ISystemMapping getSystemMapping();

	boolean isSystemMappingValid();

	boolean isSystemMappingOptional();

    /**
     * This setter is the only member declared here that changes the mapping, and it may fail with
     * the checked TresosDBException.
     */
    void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException;
}
