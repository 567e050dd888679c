/*
 * API options that refer to variable data prototypes and to an internal behavior. Two
 * provided-data accessor groups are declared independently: one uses the name ProviedeData and the
 * other ProvidedData. Each group has its own getter, getValid, validity and optionality queries
 * and setter. Only the setters declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

public interface IBswDataSendPolicy extends IEntity, IBswApiOptions {

    /**
     * Uses the name exactly as spelled here, in a group declared apart from the ProvidedData group
     * further down.
     */
    IVariableDataPrototype getProviedeData();

    IVariableDataPrototype getValidProviedeData();

    boolean isProviedeDataValid();

    boolean isProviedeDataOptional();

    void setProviedeData(IVariableDataPrototype proviedeData) throws TresosDBException;

    IBswInternalBehavior getBswInternalBehavior();

    IBswInternalBehavior getValidBswInternalBehavior();

    boolean isBswInternalBehaviorValid();

    boolean isBswInternalBehaviorOptional();

    void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException;

    /**
     * Has the same element type as the ProviedeData group, with its own independent setter.
     */
    IVariableDataPrototype getProvidedData();

    IVariableDataPrototype getValidProvidedData();

    boolean isProvidedDataValid();

    boolean isProvidedDataOptional();

    void setProvidedData(IVariableDataPrototype providedData) throws TresosDBException;

}
