/*
 * Declares a signal-path constraint entity holding three reference sets: software-component
 * signals, operation argument sets and physical channels. Each set is read through a wildcard
 * getter and changed through add and remove methods that may throw TresosDBException. Each set
 * also has an is…Optional query beside it.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.util.Set;

/**
 * IForbiddenSignalPath
 * 
 * 
 */
public interface IForbiddenSignalPath extends IEntity, ISignalPathConstraint {

	Set<? extends ISwcToSwcSignal> getSignals();

	void addSignal(ISwcToSwcSignal signal) throws TresosDBException;

	void removeSignal(ISwcToSwcSignal signal) throws TresosDBException;

	boolean isSignalOptional();
	
	Set<? extends ISwcToSwcOperationArguments> getOperations();

	void addOperation(ISwcToSwcOperationArguments operation) throws TresosDBException;

	void removeOperation(ISwcToSwcOperationArguments operation) throws TresosDBException;

	boolean isOperationOptional();
	
	/**
	 * Physical channels appear here and in IPermissibleSignalPath, but not in the common or
	 * separate path types.
	 */
	Set<? extends IPhysicalChannel> getPhysicalChannels();

	void addPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;

	void removePhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;

	boolean isPhysicalChannelOptional();
}
