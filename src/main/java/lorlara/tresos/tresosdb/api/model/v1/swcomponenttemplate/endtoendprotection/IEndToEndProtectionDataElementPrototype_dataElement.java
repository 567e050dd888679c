package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;

import java.util.Set;

//******************************************************************************
//***** Interface  **********************************************************

public interface IEndToEndProtectionDataElementPrototype_dataElement extends IEntity {
	//******************************************************************************
	//***** Getter/Setter  ***********************************************************

	/**
	 * Gets the portPrototype.
	 *
	 * @return the portPrototype
	 *
	 *
	 */
	IPortPrototype getPortPrototype();

	/**
	 * Test if port prototype is valid.
	 *
	 * @return <code>true</code> if port prototype is valid, otherwise <code>false</code>.
	 */
	boolean isPortPrototypeValid();

	/**
	 * Test if port prototype is optional.
	 *
	 * @return <code>true</code> if port prototype is optional, otherwise <code>false</code>.
	 */
	boolean isPortPrototypeOptional();

	/**
	 * Sets the portPrototype.
	 *
	 *
	 * @param portPrototype the portPrototype to set
	 * @throws TresosDBException if set of port prototype is not valid.
	 */
	void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException;

	/**
	 * Gets the componentPrototypes.
	 *
	 * @return the componentPrototypes
	 *
	 *
	 */
	Set<? extends IComponentPrototype> getComponentPrototypes();

	/**
	 * Adds a componentPrototype.
	 *
	 *
	 * @param componentPrototype the componentPrototype to add
	 * @throws TresosDBException if add of component prototype is not valid.
	 */
	void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;

	/**
	 * Removes a componentPrototype.
	 *
	 *
	 * @param componentPrototype the componentPrototype to remove
	 * @throws TresosDBException if remove of component prototype is not valid.
	 */
	void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;

	/**
	 * Test if component prototypes are optional.
	 *
	 * @return <code>true</code> if component prototypes are optional, otherwise <code>false</code>.
	 */
	boolean isComponentPrototypeOptional();

	/**
	 * Gets the targetDataPrototype.
	 *
	 * @return the targetDataPrototype
	 *
	 *
	 */
	IDataElementPrototype getTargetDataPrototype();

	/**
	 * Test if target data prototype is valid.
	 *
	 * @return <code>true</code> if target data prototype is valid, otherwise <code>false</code>.
	 */
	boolean isTargetDataPrototypeValid();

	/**
	 * Test if target data prototype is optional.
	 *
	 * @return <code>true</code> if target data prototype is optional, otherwise <code>false</code>.
	 */
	boolean isTargetDataPrototypeOptional();

	/**
	 * Sets the targetDataPrototype.
	 *
	 *
	 * @param targetDataPrototype the targetDataPrototype to set
	 * @throws TresosDBException if set of target data prototype is not valid.
	 */
	void setTargetDataPrototype(IDataElementPrototype targetDataPrototype) throws TresosDBException;

	/**
	 * Gets the endToEndProtectionDataElementPrototypeOfSender.
	 *
	 * @return the endToEndProtectionDataElementPrototypeOfSender
	 *
	 *
	 */
	IEndToEndProtectionDataElementPrototype getEndToEndProtectionDataElementPrototypeOfSender();

	/**
	 * Test if end to end protection data element prototype of sender is valid.
	 *
	 * @return <code>true</code> if end to end protection data element prototype of sender is valid, otherwise <code>false</code>.
	 */
	boolean isEndToEndProtectionDataElementPrototypeOfSenderValid();

	/**
	 * Test if end to end protection data element prototype of sender is optional.
	 *
	 * @return <code>true</code> if end to end protection data element prototype of sender is optional, otherwise <code>false</code>.
	 */
	boolean isEndToEndProtectionDataElementPrototypeOfSenderOptional();

	/**
	 * Sets the endToEndProtectionDataElementPrototypeOfSender.
	 *
	 *
	 * @param endToEndProtectionDataElementPrototype the endToEndProtectionDataElementPrototypeOfSender to set
	 * @throws TresosDBException if set end to end protection data element prototype of sender is not valid.
	 */
	void setEndToEndProtectionDataElementPrototypeOfSender(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException;

	/**
	 * Gets the endToEndProtectionDataElementPrototypeOfReceiver.
	 *
	 * @return the endToEndProtectionDataElementPrototypeOfReceiver
	 *
	 *
	 */
	IEndToEndProtectionDataElementPrototype getEndToEndProtectionDataElementPrototypeOfReceiver();

	/**
	 * Test if end to end protection data element prototype of receiver is valid.
	 *
	 * @return <code>true</code> if end to end protection data element prototype of receiver is valid, otherwise <code>false</code>.
	 */
	boolean isEndToEndProtectionDataElementPrototypeOfReceiverValid();

	/**
	 * Test if end to end protection data element prototype of receiver is optional.
	 *
	 * @return <code>true</code> if end to end protection data element prototype of receiver is optional, otherwise <code>false</code>.
	 */
	boolean isEndToEndProtectionDataElementPrototypeOfReceiverOptional();

	/**
	 * Sets the endToEndProtectionDataElementPrototypeOfReceiver.
	 *
	 *
	 * @param endToEndProtectionDataElementPrototype the endToEndProtectionDataElementPrototypeOfReceiver to set
	 * @throws TresosDBException if set end to end protection data element prototype of receiver is not valid.
	 */
	void setEndToEndProtectionDataElementPrototypeOfReceiver(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException;
}
