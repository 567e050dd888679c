/*
 * Groups system signals as an IAbstractSignal. The member set is exposed with a wildcard type, so
 * it changes only through addSystemSignal and removeSystemSignal, which can throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ISystemSignalGroup extends IEntity, IAbstractSignal {

    /**
     * The group of SystemSignals
     **/
    Set<? extends ISystemSignal> getSystemSignals();

    void addSystemSignal(final ISystemSignal systemSignal) throws TresosDBException;

    void removeSystemSignal(final ISystemSignal systemSignal) throws TresosDBException;

    boolean isSystemSignalOptional();
}
