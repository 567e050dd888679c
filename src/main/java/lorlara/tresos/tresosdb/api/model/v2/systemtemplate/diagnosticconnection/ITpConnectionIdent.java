package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;

/**
 * Referrable identity of a transport protocol connection. It is the target of the
 * IDiagnosticConnection requests and responses and of ITpConnection.getIdent. It references an
 * ISocketConnection and points back to its ITpConnection. Each direction of the ident-connection
 * link has its own setter, and no signature here implies that setting one side changes the other,
 * so update both when relinking.
 */
public interface ITpConnectionIdent extends IEntity, IReferrable {

	/**
	 * Get a ITpConnectionIdent's IReferrable
	 * @return IReferrable
	 */
	public ISocketConnection getSocketConnection();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public ISocketConnection getValidSocketConnection();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isSocketConnectionValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isSocketConnectionOptional();

	/**
	 * Set a ITpConnectionIdent's IReferrable
	 * @param socketConnection IReferrable to set
	 * @throws TresosDBException
	 */
	public void setSocketConnection(ISocketConnection socketConnection) throws TresosDBException;


	/**
	 * Get a ITpConnectionIdent's IReferrable
	 * @return IReferrable
	 */
	public ITpConnection getTpConnection();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public ITpConnection getValidTpConnection();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isTpConnectionValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isTpConnectionOptional();

	/**
	 * Set a ITpConnectionIdent's IReferrable
	 * @param tpConnection IReferrable to set
	 * @throws TresosDBException
	 */
	public void setTpConnection(ITpConnection tpConnection) throws TresosDBException;

}
