/*
 * Declares a signal path constraint that groups physical channels, operation arguments and
 * signals. Each group has a getter, add and remove methods that may throw TresosDBException, and
 * an optionality query.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.util.Set;

public interface IForbiddenSignalPath extends IEntity, ISignalPathConstraint
{
    /**
     * This is the only group that IForbiddenSignalPath and IPermissibleSignalPath declare beyond
     * the common and separate kinds. Its getter's wildcard type blocks adding channels to the
     * returned set directly.
     */
    Set<? extends IPhysicalChannel> getPhysicalChannels();
    void addPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;
    void removePhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;
    boolean isPhysicalChannelOptional();

    Set<? extends ISwcToSwcOperationArguments> getOperations();
    void addOperation(ISwcToSwcOperationArguments operation) throws TresosDBException;
    void removeOperation(ISwcToSwcOperationArguments operation) throws TresosDBException;
    boolean isOperationOptional();

    Set<? extends ISwcToSwcSignal> getSignals();
    void addSignal(ISwcToSwcSignal signal) throws TresosDBException;
    void removeSignal(ISwcToSwcSignal signal) throws TresosDBException;
    boolean isSignalOptional();


}
