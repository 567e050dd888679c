/*
 * Declares a signal-path constraint entity that holds software-component signals and operation
 * argument sets. Its link to a system mapping comes from ISignalPathConstraint.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * ICommonSignalPath
 * 
 * 
 */
public interface ICommonSignalPath extends IEntity, ISignalPathConstraint {

	/**
	 * Because of the wildcard type, callers can read entries from this set but cannot insert
	 * non-null ones through it, so additions go through addOperation.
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
