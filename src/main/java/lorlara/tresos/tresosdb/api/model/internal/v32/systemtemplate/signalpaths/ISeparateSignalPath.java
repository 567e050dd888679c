/*
 * Declares a signal-path constraint entity holding software-component signals and operation
 * argument sets, with the same method signatures as ICommonSignalPath.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * ISeparateSignalPath
 * 
 * 
 */
public interface ISeparateSignalPath extends IEntity, ISignalPathConstraint {

	/**
	 * Every add or remove here may throw TresosDBException, so code that changes the set must
	 * handle that checked exception.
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
