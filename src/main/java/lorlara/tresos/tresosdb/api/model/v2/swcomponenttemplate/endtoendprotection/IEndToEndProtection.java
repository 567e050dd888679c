package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;

import java.util.Set;

/**
 * Describes one end-to-end protection: its profile, the protected variable data prototypes and ISignalIPdus.
 * @steretype atpClass, atpMixed
 *
 */
public interface IEndToEndProtection extends IEntity, IIdentifiable {

	/**
	 * Returns the EndToEndDescription of this element, null safe.
	 * @return The EndToEndDescription of this element. Null if the reference is not valid.
	 */
	public IEndToEndDescription getEndToEndProfile();

	/**
	 * Returns the EndToEndDescription of this element.
	 * @return The EndToEndDescription of this element.
	 */
	public IEndToEndDescription getValidEndToEndProfile();

	/**
	 * Tests if the reference is valid.
	 * @return True if the reference is valid.
	 */
	public boolean isEndToEndProfileValid();

	/**
	 * Returns if the reference can be null.
	 * @return True if the reference EndToEndDescription of this element can be null.
	 */
	public boolean isEndToEndProfileOptional();

	/**
	 * Set the the referenced object EndToEndDescription of this element.
	 * @param endToEndProfile The new referenced EndToEndDescription object.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setEndToEndProfile(IEndToEndDescription endToEndProfile) throws TresosDBException;


	/**
	 * Returns the reference EndToEndProtectionSet, null safe.
	 * @return The reference EndToEndProtectionSet. Null if the reference is not valid.
	 */
	public IEndToEndProtectionSet getEndToEndProtectionSet();

	/**
	 * Returns the reference EndToEndProtectionSet.
	 * @return The reference EndToEndProtectionSet.
	 */
	public IEndToEndProtectionSet getValidEndToEndProtectionSet();

	/**
	 * Tests if the reference is valid.
	 * @return True if the reference is valid.
	 */
	public boolean isEndToEndProtectionSetValid();

	/**
	 * Returns if the reference can be null.
	 * @return True if the reference EndToEndProtectionSet can be null.
	 */
	public boolean isEndToEndProtectionSetOptional();

	/**
	 * Set the the referenced object EndToEndProtectionSet.
	 * @param endToEndProtectionSet The new referenced EndToEndProtectionSet.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException;


	/**
	 * Returns the EndToEndProtectionVariablePrototype of this element, null safe.
	 * @return The EndToEndProtectionVariablePrototype of this element. Null if the reference is not valid.
	 */
	public Set<? extends IEndToEndProtectionVariablePrototype> getEndToEndProtectionVariablePrototypes();

	/**
	 * Adds another the EndToEndProtectionVariablePrototype of this element.
	 * @param endToEndProtectionVariablePrototype The new EndToEndProtectionVariablePrototype of this element.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void addEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype) throws TresosDBException;

	/**
	 * Deletes a EndToEndProtectionVariablePrototype from the list.
	 * @param endToEndProtectionVariablePrototype The EndToEndProtectionVariablePrototype that should be deleted.
	 * @throws TresosDBException Thrown if the EndToEndProtectionVariablePrototype could not found in the list.
	 */
	public void removeEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype) throws TresosDBException;

	/**
	 * Returns if the EndToEndProtectionVariablePrototype objects can be null.
	 * @return True if the EndToEndProtectionVariablePrototype objects can be null.
	 */
	public boolean isEndToEndProtectionVariablePrototypeOptional();

	/**
	 * Returns the EndToEndProtectionISignalIPdu of this element, null safe.
	 * @return The EndToEndProtectionISignalIPdu of this element. Null if the reference is not valid.
	 */
	public Set<? extends IEndToEndProtectionISignalIPdu> getEndToEndProtectionISignalIPdus();

	/**
	 * Adds another the EndToEndProtectionISignalIPdu of this element.
	 * @param endToEndProtectionISignalIPdu The new EndToEndProtectionISignalIPdu of this element.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void addEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException;

	/**
	 * Deletes a EndToEndProtectionISignalIPdu from the list.
	 * @param endToEndProtectionISignalIPdu The EndToEndProtectionISignalIPdu that should be deleted.
	 * @throws TresosDBException Thrown if the EndToEndProtectionISignalIPdu could not found in the list.
	 */
	public void removeEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException;

	/**
	 * Returns if the EndToEndProtectionISignalIPdu objects can be null.
	 * @return True if the EndToEndProtectionISignalIPdu objects can be null.
	 */
	public boolean isEndToEndProtectionISignalIPduOptional();
}
