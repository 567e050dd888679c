package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
* An error returned by an operation of a PortInterface.
* The error number is enumerated within a particular PortInterface application error.
* Non-available application errors are modeled as ApplicationCompositeErrors
*/
public interface IApplicationError extends IEntity, IIdentifiable {

	/**
     * Error code of an error number enumeration.
     */
	long getErrorCode();
	boolean isErrorCodeValid();
	boolean isErrorCodeOptional();
	void setErrorCode(long value) throws TresosDBException;
	/**
	 * The code is a primitive long with no null to mark it unset. This call marks it unset, so
	 * check isErrorCodeValid before relying on getErrorCode.
	 */
	void setErrorCodeInvalid() throws TresosDBException;

	/**
     * Reference to the client server interface where the application error is defined.
     */
	IClientServerInterface getClientServerInterface();
	/**
	 * The interface side lists this error through IClientServerInterface.getPossibleErrors.
	 */
	boolean isClientServerInterfaceValid();
	boolean isClientServerInterfaceOptional();
    void setClientServerInterface(IClientServerInterface value) throws TresosDBException;

}
