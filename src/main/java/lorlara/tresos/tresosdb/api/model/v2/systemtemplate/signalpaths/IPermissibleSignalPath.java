/*
 * Declares a signal path constraint with the same three groups as IForbiddenSignalPath: signals,
 * physical channels and operation arguments. Each group is read through a wildcard-typed set and
 * changed through add or remove, which may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.util.Set;

public interface IPermissibleSignalPath extends IEntity, ISignalPathConstraint
{
    Set<? extends ISwcToSwcSignal> getSignals();
    void addSignal(ISwcToSwcSignal signal) throws TresosDBException;
    void removeSignal(ISwcToSwcSignal signal) throws TresosDBException;
    boolean isSignalOptional();

    /**
     * Channel references are kept in a set, so the same channel can appear only once in the
     * collection that getPhysicalChannels returns.
     */
    Set<? extends IPhysicalChannel> getPhysicalChannels();
    void addPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;
    void removePhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;
    boolean isPhysicalChannelOptional();

    Set<? extends ISwcToSwcOperationArguments> getOperations();
    void addOperation(ISwcToSwcOperationArguments operation) throws TresosDBException;
    void removeOperation(ISwcToSwcOperationArguments operation) throws TresosDBException;
    boolean isOperationOptional();






}
