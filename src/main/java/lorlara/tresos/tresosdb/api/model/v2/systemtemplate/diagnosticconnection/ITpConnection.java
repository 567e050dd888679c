package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Base for transport protocol connections, holding one ident reference. ITpConnectionIdent links
 * back through getTpConnection, and each side has its own setter, so keep both in step when
 * relinking.
 */
public interface ITpConnection extends IEntity {

	/**
	 * Get a ITpConnection's IReferrable
	 * @return IReferrable
	 */
	public ITpConnectionIdent getIdent();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public ITpConnectionIdent getValidIdent();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isIdentValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isIdentOptional();

	/**
	 * Set a ITpConnection's IReferrable
	 * @param ident IReferrable to set
	 * @throws TresosDBException
	 */
	public void setIdent(ITpConnectionIdent ident) throws TresosDBException;

}
