package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;
import java.util.Set;

/**
* An operation with arguments and errors provided by a ClientServer interface.
*/
public interface IOperationPrototype extends IEntity, IIdentifiable {

	/**
     * The errors returned when this operation is invoked.
     */
	Set<? extends IApplicationError>  getPossibleErrors();
	/**
	 * Errors are held here in a Set with no key, unlike the String-keyed arguments below.
	 */
	void addPossibleError(IApplicationError possibleError) throws TresosDBException;
	void removePossibleError(IApplicationError arId) throws TresosDBException;
	boolean isPossibleErrorOptional();

	/**
     * The aggregated argument prototypes.
     */
	Map<String, ? extends IArgumentPrototype>  getArguments();
	void addArgument(IArgumentPrototype argument) throws TresosDBException;
	void removeArgument(IArgumentPrototype arId) throws TresosDBException;
	boolean isArgumentOptional();

	/**
     * ClientServerInterface to which this operation belongs.
     */
	IClientServerInterface getClientServerInterface();
	/**
	 * This is the back reference to the owning interface, matching
	 * IClientServerInterface.getOperations from the interface side.
	 */
	boolean isClientServerInterfaceValid();
	boolean isClientServerInterfaceOptional();
    void setClientServerInterface(IClientServerInterface value) throws TresosDBException;

}
