package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

/**
* A PortInterface containing a number of operation prototypes to be used on ports of software-components and/or services.
*/
public interface IClientServerInterface extends IEntity, IPortInterface {

	/**
     * The possible operations provided by the C/S server.
     */
	Map<String, ? extends IOperationPrototype>  getOperations();
	/**
	 * Operations are keyed by String, and add and remove take the operation object itself.
	 */
	void addOperation(IOperationPrototype operation) throws TresosDBException;
	void removeOperation(IOperationPrototype arId) throws TresosDBException;
	boolean isOperationOptional();

	/**
     * The possible errors that might occur within the link between C/S-CLient and C/S-Server using the C/S interface.
     */
	Map<String, ? extends IApplicationError>  getPossibleErrors();
	/**
	 * IOperationPrototype also lists possible errors of the same IApplicationError type, but there
	 * they are held in a Set, not a String-keyed map.
	 */
	void addPossibleError(IApplicationError possibleError) throws TresosDBException;
	void removePossibleError(IApplicationError arId) throws TresosDBException;
	boolean isPossibleErrorOptional();

}
