/*
 * Declares a signal path constraint holding sets of signals and operation arguments, with no
 * physical channels. Its members match those of ICommonSignalPath.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ISeparateSignalPath extends IEntity, ISignalPathConstraint
{
    /**
     * Adding and removing signals may throw TresosDBException. The wildcard getter type prevents
     * adding elements to the returned set directly.
     */
    Set<? extends ISwcToSwcSignal> getSignals();
    void addSignal(ISwcToSwcSignal signal) throws TresosDBException;
    void removeSignal(ISwcToSwcSignal signal) throws TresosDBException;
    boolean isSignalOptional();

    Set<? extends ISwcToSwcOperationArguments> getOperations();
    void addOperation(ISwcToSwcOperationArguments operation) throws TresosDBException;
    void removeOperation(ISwcToSwcOperationArguments operation) throws TresosDBException;
    boolean isOperationOptional();


}
