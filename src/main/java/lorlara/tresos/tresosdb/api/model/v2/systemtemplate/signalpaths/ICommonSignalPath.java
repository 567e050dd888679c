/*
 * Declares a signal path constraint that holds sets of operation arguments and signals, on top of
 * the system mapping it inherits. Unlike the forbidden and permissible kinds, it declares no
 * physical channels.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ICommonSignalPath extends IEntity, ISignalPathConstraint
{
   
    /**
     * Because the returned set's type is a wildcard, it rejects non-null adds at compile time.
     * Changes go through the add and remove methods, which may throw TresosDBException.
     */
    Set<? extends ISwcToSwcOperationArguments> getOperations();
    void addOperation(ISwcToSwcOperationArguments operation) throws TresosDBException;
    void removeOperation(ISwcToSwcOperationArguments operation) throws TresosDBException;
    boolean isOperationOptional();

    Set<? extends ISwcToSwcSignal> getSignals();
    void addSignal(ISwcToSwcSignal signal) throws TresosDBException;
    void removeSignal(ISwcToSwcSignal signal) throws TresosDBException;
    boolean isSignalOptional();


}
