package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;

import java.util.Set;

/**
 * Sender and receivers of variable data prototypes protected by an EndToEndProtection.
 * @steretype atpMixed
 *
 */
public interface IEndToEndProtectionVariablePrototype extends IEntity {

	/**
	 * Returns the value of the attribute shortLabel, null safe.
	 * @return The value of the attribute shortLabel. Null if the attribute is not valid.
	 */
	public String getShortLabel();

	/**
	 * Tests if the attribute shortLabel is valid.
	 * @return true if the attribute shortLabel is valid.
	 */
	public boolean isShortLabelValid();

	/**
	 * Returns the value of the attribute shortLabel.
	 * @return The value of the attribute shortLabel.
	 * @throws TresosDBException Thrown if the attribute shortLabel is not valid.
	 */
	public String getValidShortLabel() throws TresosDBException;

	/**
	 * Sets the value of the attribute shortLabel.
	 * @param shortLabel The value of the attribute shortLabel.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setShortLabel(String shortLabel) throws TresosDBException;

	/**
	 * Sets the attribute shortLabel to invalid.
	 * @throws TresosDBException Thrown if the attribute shortLabel is not optional.
	 */
	public void setShortLabelInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute shortLabel is optional.
	 * @return True if the attribute shortLabel is optional.
	 */
	public boolean isShortLabelOptional();


	/**
	 * Returns the reference VariableDataPrototypeInSystemInstanceRef, null safe.
	 * @return The reference VariableDataPrototypeInSystemInstanceRef. Null if the reference is not valid.
	 */
	public IVariableDataPrototypeInSystemInstanceRef getSender();

	/**
	 * Returns the reference VariableDataPrototypeInSystemInstanceRef.
	 * @return The reference VariableDataPrototypeInSystemInstanceRef.
	 */
	public IVariableDataPrototypeInSystemInstanceRef getValidSender();

	/**
	 * Tests if the reference is valid.
	 * @return True if the reference is valid.
	 */
	public boolean isSenderValid();

	/**
	 * Returns if the reference can be null.
	 * @return True if the reference VariableDataPrototypeInSystemInstanceRef can be null.
	 */
	public boolean isSenderOptional();

	/**
	 * Set the the referenced object VariableDataPrototypeInSystemInstanceRef.
	 * @param sender The new referenced VariableDataPrototypeInSystemInstanceRef.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setSender(IVariableDataPrototypeInSystemInstanceRef sender) throws TresosDBException;

	/**
	 * Returns the link to the receivers VariableDataPrototypeInSystemInstanceRef which are related to this communication, null safe.
	 * @return The link to the receivers VariableDataPrototypeInSystemInstanceRef Null if the attribute is not valid.
	 */
	public Set<? extends IVariableDataPrototypeInSystemInstanceRef> getReceivers();

	/**
	 * Adds Another link to the receivers VariableDataPrototypeInSystemInstanceRef which are related to this communication.
	 * @param receiver The new link to the receivers VariableDataPrototypeInSystemInstanceRef which are related to this communication.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void addReceiver(IVariableDataPrototypeInSystemInstanceRef receiver) throws TresosDBException;

	/**
	 * Deletes a receivers VariableDataPrototypeInSystemInstanceRef from the list.
	 * @param receiver The receivers VariableDataPrototypeInSystemInstanceRef that should be deleted.
	 * @throws TresosDBException Thrown if the receivers VariableDataPrototypeInSystemInstanceRef could not found in the list.
	 */
	public void removeReceiver(IVariableDataPrototypeInSystemInstanceRef receiver) throws TresosDBException;

	/**
	 * Returns if the receivers VariableDataPrototypeInSystemInstanceRef objects can be null.
	 * @return True if the receivers VariableDataPrototypeInSystemInstanceRef objects can be null.
	 */
	public boolean isReceiverOptional();


	/**
	 * Returns The EndToEnd protection applied to this data element, null safe.
	 * @return The EndToEnd protection applied to this data element. Null if the reference is not valid.
	 */
	public IEndToEndProtection getEndToEndProtection();

	/**
	 * Returns The EndToEnd protection applied to this data element.
	 * @return The EndToEnd protection applied to this data element.
	 */
	public IEndToEndProtection getValidEndToEndProtection();

	/**
	 * Tests if the reference is valid.
	 * @return True if the reference is valid.
	 */
	public boolean isEndToEndProtectionValid();

	/**
	 * Returns if the reference can be null.
	 * @return True if the reference EndToEndProtection can be null.
	 */
	public boolean isEndToEndProtectionOptional();

	/**
	 * Set the the referenced object EndToEndProtection.
	 * @param endToEndProtection The new referenced EndToEndProtection.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException;
}
