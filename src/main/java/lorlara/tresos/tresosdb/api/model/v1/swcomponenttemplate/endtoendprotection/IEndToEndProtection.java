package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;

import java.util.Set;

//******************************************************************************
//***** Interface  **********************************************************

public interface IEndToEndProtection extends IEntity, IIdentifiable {
	//******************************************************************************
	//***** Getter/Setter  ***********************************************************

	/**
	 * Gets the endToEndProfile.
	 *
	 * @return the endToEndProfile
	 *
	 *
	 */
	IEndToEndDescription getEndToEndProfile();

	/**
	 * Test if end to end profile is valid.
	 *
	 * @return <code>true</code> if end to end profile is valid, otherwise <code>false</code>.
	 */
	boolean isEndToEndProfileValid();

	/**
	 * Test if the end-to-end profile is optional.
	 *
	 * @return <code>true</code> if the end-to-end profile is optional, otherwise <code>false</code>.
	 */
	boolean isEndToEndProfileOptional();

	/**
	 * Sets the endToEndProfile.
	 *
	 *
	 * @param endToEndProfile the endToEndProfile to set
	 * @throws TresosDBException if set of end to end profile is not valid.
	 */
	void setEndToEndProfile(IEndToEndDescription endToEndProfile) throws TresosDBException;

	/**
	 * Gets the endToEndProtectionDataElementPrototypes.
	 *
	 * @return the endToEndProtectionDataElementPrototypes
	 *
	 *
	 */
	Set<? extends IEndToEndProtectionDataElementPrototype> getEndToEndProtectionDataElementPrototypes();

	/**
	 * Adds an endToEndProtectionDataElementPrototype.
	 *
	 *
	 * @param endToEndProtectionDataElementPrototype the endToEndProtectionDataElementPrototype to add
	 * @throws TresosDBException if add of end to end protection data element prototype is not valid.
	 */
	void addEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException;

	/**
	 * Removes an endToEndProtectionDataElementPrototype.
	 *
	 *
	 * @param endToEndProtectionDataElementPrototype the endToEndProtectionDataElementPrototype to remove
	 * @throws TresosDBException if remove of end to end protection data element prototype is not valid.
	 */
	void removeEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException;

	/**
	 * Test if end to end protection data elements are optional.
	 *
	 * @return <code>true</code> if end to end protection data elements are optional, otherwise <code>false</code>.
	 */
	boolean isEndToEndProtectionDataElementPrototypeOptional();

	/**
	 * Gets the endToEndProtectionISignalIPdus.
	 *
	 * @return the endToEndProtectionISignalIPdus
	 *
	 *
	 */
	Set<? extends IEndToEndProtectionISignalIPdu> getEndToEndProtectionISignalIPdus();

	/**
	 * Adds an endToEndProtectionISignalIPdu.
	 *
	 *
	 * @param endToEndProtectionISignalIPdu the endToEndProtectionISignalIPdu to add
	 * @throws TresosDBException if add of end to end protection i signal i pdus is not valid.
	 */
	void addEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException;

	/**
	 * Removes an endToEndProtectionISignalIPdu.
	 *
	 *
	 * @param endToEndProtectionISignalIPdu the endToEndProtectionISignalIPdu to remove
	 * @throws TresosDBException if remove of end to end protection i signal i pdu is not valid.
	 */
	void removeEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException;

	/**
	 * Test if end to end protection i signal ipdus are optional.
	 *
	 * @return <code>true</code> if end to end protection i signal ipdus are optional, otherwise <code>false</code>.
	 */
	boolean isEndToEndProtectionISignalIPduOptional();

	/**
	 * Gets the endToEndProtectionSet.
	 *
	 * @return the endToEndProtectionSet
	 *
	 *
	 */
	IEndToEndProtectionSet getEndToEndProtectionSet();

	/**
	 * Test if end to end protection set is valid.
	 *
	 * @return <code>true</code> if end to end protection set is valid, otherwise <code>false</code>.
	 */
	boolean isEndToEndProtectionSetValid();

	/**
	 * Sets the endToEndProtectionSet.
	 *
	 *
	 * @param endToEndProtectionSet the endToEndProtectionSet to set
	 * @throws TresosDBException if set of end to end protection set is not valid.
	 */
	void setEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException;

	/**
	 * Test if end to end protection set is optional.
	 *
	 * @return <code>true</code> if end to end protection set is optional, otherwise <code>false</code>.
	 */
	boolean isEndToEndProtectionSetOptional();
}
