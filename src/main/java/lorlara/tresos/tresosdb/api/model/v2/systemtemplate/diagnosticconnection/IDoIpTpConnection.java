package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;

/**
 * DoIP variant of ITpConnection. It inherits the ident reference and adds four single references:
 * tpSdu (an IPduTriggering), a target and a source logic address, and an IDoIpTpConfig. Target and
 * source share the type IDoIpLogicAddress, so the compiler will not catch arguments swapped
 * between setDoIpTargetAddress and setDoIpSourceAddress. Every reference follows the same
 * five-method pattern. The setters declare TresosDBException and the reads declare none, so check
 * isXValid before using getX or getValidX. Listing IEntity again here, although ITpConnection
 * already extends it, has no effect.
 */
public interface IDoIpTpConnection extends IEntity, ITpConnection {

	/**
	 * Get a IDoIpTpConnection's IReferrable
	 * @return IReferrable
	 */
	public IPduTriggering getTpSdu();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public IPduTriggering getValidTpSdu();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isTpSduValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isTpSduOptional();

	/**
	 * Set a IDoIpTpConnection's IReferrable
	 * @param tpSdu IReferrable to set
	 * @throws TresosDBException
	 */
	public void setTpSdu(IPduTriggering tpSdu) throws TresosDBException;


	/**
	 * Get a IDoIpTpConnection's IReferrable
	 * @return IReferrable
	 */
	public IDoIpLogicAddress getDoIpTargetAddress();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public IDoIpLogicAddress getValidDoIpTargetAddress();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isDoIpTargetAddressValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isDoIpTargetAddressOptional();

	/**
	 * Set a IDoIpTpConnection's IReferrable
	 * @param doIpTargetAddress IReferrable to set
	 * @throws TresosDBException
	 */
	public void setDoIpTargetAddress(IDoIpLogicAddress doIpTargetAddress) throws TresosDBException;


	/**
	 * Get a IDoIpTpConnection's IReferrable
	 * @return IReferrable
	 */
	public IDoIpLogicAddress getDoIpSourceAddress();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public IDoIpLogicAddress getValidDoIpSourceAddress();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isDoIpSourceAddressValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isDoIpSourceAddressOptional();

	/**
	 * Set a IDoIpTpConnection's IReferrable
	 * @param doIpSourceAddress IReferrable to set
	 * @throws TresosDBException
	 */
	public void setDoIpSourceAddress(IDoIpLogicAddress doIpSourceAddress) throws TresosDBException;


	/**
	 * Get a IDoIpTpConnection's IReferrable
	 * @return IReferrable
	 */
	public IDoIpTpConfig getDoIpTpConfig();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public IDoIpTpConfig getValidDoIpTpConfig();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isDoIpTpConfigValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isDoIpTpConfigOptional();

	/**
	 * Set a IDoIpTpConnection's IReferrable
	 * @param doIpTpConfig IReferrable to set
	 * @throws TresosDBException
	 */
	public void setDoIpTpConfig(IDoIpTpConfig doIpTpConfig) throws TresosDBException;

}
