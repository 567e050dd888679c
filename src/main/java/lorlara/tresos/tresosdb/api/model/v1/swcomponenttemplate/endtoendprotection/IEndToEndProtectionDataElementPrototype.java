package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

//******************************************************************************
//***** Interface  **********************************************************

public interface IEndToEndProtectionDataElementPrototype extends IEntity {
	//******************************************************************************
	//***** Getter/Setter  ***********************************************************

	/**
	 * Gets the sender.
	 *
	 * @return the sender
	 *
	 *
	 */
	IEndToEndProtectionDataElementPrototype_dataElement getSender();

	/**
	 * Test if sender is valid.
	 *
	 * @return <code>true</code> if sender is valid, otherwise <code>false</code>.
	 */
	boolean isSenderValid();

	/**
	 * Test if sender is optional.
	 *
	 * @return <code>true</code> if sender is optional, otherwise <code>false</code>.
	 */
	boolean isSenderOptional();

	/**
	 * Sets the sender.
	 *
	 *
	 * @param sender the sender to set
	 * @throws TresosDBException if set of sender is not valid.
	 */
	void setSender(IEndToEndProtectionDataElementPrototype_dataElement sender) throws TresosDBException;

	/**
	 * Gets the receivers.
	 *
	 * @return the receivers
	 *
	 *
	 */
	Set<? extends IEndToEndProtectionDataElementPrototype_dataElement> getReceivers();

	/**
	 * Adds a receiver.
	 *
	 *
	 * @param receiver the receiver to add
	 * @throws TresosDBException if add of receiver is not valid.
	 */
	void addReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver) throws TresosDBException;

	/**
	 * Removes a receiver.
	 *
	 *
	 * @param receiver the receiver to remove
	 * @throws TresosDBException if remove of receiver is not valid.
	 */
	void removeReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver) throws TresosDBException;

	/**
	 * Test if receivers are optional.
	 *
	 * @return <code>true</code> if receivers are optional, otherwise <code>false</code>.
	 */
	boolean isReceiverOptional();

	/**
	 * Gets the endToEndProtection.
	 *
	 * @return the endToEndProtection
	 *
	 *
	 */
	IEndToEndProtection getEndToEndProtection();

	/**
	 * Test if end to end protection is valid.
	 *
	 * @return <code>true</code> if end to end protection is valid, otherwise <code>false</code>.
	 */
	boolean isEndToEndProtectionValid();

	/**
	 * Sets the endToEndProtection.
	 *
	 *
	 * @param endToEndProtection the endToEndProtection to set
	 * @throws TresosDBException if set of end to end protection is not valid.
	 */
	void setEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException;

	/**
	 * Test if end to end protection is optional.
	 *
	 * @return <code>true</code> if end to end protection is optional, otherwise <code>false</code>.
	 */
	boolean isEndToEndProtectionOptional();
}
