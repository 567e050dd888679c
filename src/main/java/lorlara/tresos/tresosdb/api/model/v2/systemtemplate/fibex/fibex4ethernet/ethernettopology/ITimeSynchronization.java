/*
 * Declares a time-synchronization container that links to one client configuration, one server
 * configuration and an IInfrastructureServices, each with get, getValid, validity, optional and
 * set methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITimeSynchronization extends IEntity {

	// ASSOCIATIONS
	ITimeSyncClientConfiguration getTimeSyncClient();
	/**
	 * The client and server configurations each declare getTimeSynchronization pointing back here,
	 * so the model can be walked in both directions; of these methods only the setters declare
	 * TresosDBException.
	 */
	ITimeSyncClientConfiguration getValidTimeSyncClient();
	boolean isTimeSyncClientValid();
	boolean isTimeSyncClientOptional();
	void setTimeSyncClient(ITimeSyncClientConfiguration timeSyncClient) throws TresosDBException;

	ITimeSyncServerConfiguration getTimeSyncServer();
	ITimeSyncServerConfiguration getValidTimeSyncServer();
	boolean isTimeSyncServerValid();
	boolean isTimeSyncServerOptional();
	void setTimeSyncServer(ITimeSyncServerConfiguration timeSyncServer) throws TresosDBException;

	IInfrastructureServices getInfrastructureServices();
	IInfrastructureServices getValidInfrastructureServices();
	boolean isInfrastructureServicesValid();
	boolean isInfrastructureServicesOptional();
	void setInfrastructureServices(IInfrastructureServices infrastructureServices) throws TresosDBException;
}
