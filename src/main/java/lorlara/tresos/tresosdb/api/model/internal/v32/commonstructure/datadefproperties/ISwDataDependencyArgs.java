/*
 * Declares a model entity holding one ISwDataDependency attribute, the counterpart of
 * ISwDataDependency's own swDataDependencyArgs attribute, with a getter, setter and validity and
 * optionality queries.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISwDataDependencyArgs extends IEntity {
 
    /**
     * @return the value of the swDataDependency attribute
     */
    ISwDataDependency getSwDataDependency();

    boolean isSwDataDependencyValid();

    boolean isSwDataDependencyOptional();

    /**
     * @param swDataDependency {@link ISwDataDependency}
     */
    void setSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException;

}
