/*
 * Declares a signal-path constraint entity with the same three reference sets as
 * IForbiddenSignalPath: signals, physical channels and operation argument sets. The signatures are
 * identical, but the two types share no supertype beyond ISignalPathConstraint.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.util.Set;

/**
 * IPermissibleSignalPath
 * 
 * 
 */
public interface IPermissibleSignalPath extends IEntity, ISignalPathConstraint {

	Set<? extends ISwcToSwcSignal> getSignals();

	void addSignal(ISwcToSwcSignal signal) throws TresosDBException;

	void removeSignal(ISwcToSwcSignal signal) throws TresosDBException;

	boolean isSignalOptional();
	
	/**
	 * Like the other collections, this set has a wildcard type, so new channels are attached
	 * through addPhysicalChannel rather than through the returned set.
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
