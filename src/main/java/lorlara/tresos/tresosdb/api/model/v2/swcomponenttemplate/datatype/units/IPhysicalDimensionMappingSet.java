package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

/**
 * Set of mappings between PhysicalDimension objects.
 * @steretype atpClass, atpMixed
 *
 */
public interface IPhysicalDimensionMappingSet extends IEntity, IIdentifiable {

	/**
	 * Returns the PhysicalDimensionMapping objects, null safe.
	 * @return The PhysicalDimensionMapping objects. Null if the reference is not valid.
	 */
	public Set<? extends IPhysicalDimensionMapping> getPhysicalDimensionMappings();

	/**
	 * Adds another PhysicalDimensionMapping object.
	 * @param physicalDimensionMapping The new PhysicalDimensionMapping object.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void addPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping) throws TresosDBException;

	/**
	 * Deletes a PhysicalDimensionMapping from the list.
	 * @param physicalDimensionMapping The PhysicalDimensionMapping object that should be deleted.
	 * @throws TresosDBException Thrown if the PhysicalDimensionMapping could not found in the list.
	 */
	public void removePhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping) throws TresosDBException;

	/**
	 * Returns if the PhysicalDimensionMapping objects can be null.
	 * @return True if the PhysicalDimensionMapping objects can be null.
	 */
	public boolean isPhysicalDimensionMappingOptional();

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
