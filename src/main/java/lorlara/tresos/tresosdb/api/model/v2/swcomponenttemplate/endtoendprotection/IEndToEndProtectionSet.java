package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

/**
 * Container for a collection of EndToEndProtection objects.
 * @steretype atpClass, atpMixed
 *
 */
public interface IEndToEndProtectionSet extends IEntity, IIdentifiable {

	/**
	 * Returns the End To End Protections associated with this EndToEndProtectionSet, null safe.
	 * @return The End To End Protections associated with this EndToEndProtectionSet. Null if the attribute is not valid.
	 */
	public Map<String, ? extends IEndToEndProtection> getEndToEndProtections();
    
	/**
	 * Adds another End To End Protections associated with this EndToEndProtectionSet.
	 * @param endToEndProtection The new End To End Protections associated with this EndToEndProtectionSet.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void addEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException;

	/**
	 * Deletes a EndToEndProtections from the list.
	 * @param endToEndProtection The EndToEndProtections that should be deleted.
	 * @throws TresosDBException Thrown if the EndToEndProtections could not found in the list.
	 */
	public void removeEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException;

	/**
	 * Returns if the EndToEndProtections objects can be null.
	 * @return True if the EndToEndProtections objects can be null.
	 */
	public boolean isEndToEndProtectionOptional();

	/**
	 * Returns the reference ARPackage, null safe.
	 * @return The reference ARPackage. Null if the reference is not valid.
	 */
	public IARPackage getARPackage();

	/**
	 * Returns the reference ARPackage.
	 * @return The reference ARPackage.
	 */
	public IARPackage getValidARPackage();

	/**
	 * Tests if the reference is valid.
	 * @return True if the reference is valid.
	 */
	public boolean isARPackageValid();

	/**
	 * Returns if the reference can be null.
	 * @return True if the reference ARPackage can be null.
	 */
	public boolean isARPackageOptional();

	/**
	 * Set the the referenced object ARPackage.
	 * @param arPackage The new referenced ARPackage.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setARPackage(IARPackage arPackage) throws TresosDBException;
}
