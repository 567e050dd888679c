package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

/**
 * This class represents a group of Unit objects.
 * @steretype atpMixed
 *
 */
public interface IUnitGroup extends IEntity, IIdentifiable {

	/**
	 * Returns the value of a Unit which is part of this group, null safe.
	 * @return The value of a Unit which is part of this group. Null if the attribute is not valid.
	 */
	public Set<? extends IUnit> getUnits();

	/**
	 * Adds Another Unit object.
	 * @param unit The new Unit object.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void addUnit(IUnit unit) throws TresosDBException;

	/**
	 * Deletes a Unit from the list.
	 * @param unit The Unit object that should be deleted.
	 * @throws TresosDBException Thrown if the Unit could not found in the list.
	 */
	public void removeUnit(IUnit unit) throws TresosDBException;

	/**
	 * Returns if the Unit objects can be null.
	 * @return True if the Unit objects can be null.
	 */
	public boolean isUnitOptional();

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
