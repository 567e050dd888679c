package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Pairs of equivalent physical dimensions.
 * @steretype atpClass, atpMixed
 *
 */
public interface IPhysicalDimensionMapping extends IEntity {

	/**
	 * Returns one of the two related physical dimensions, null safe.
	 * @return The one of the two related physical dimensions. Null if the reference is not valid.
	 */
	public IPhysicalDimension getFirstPhysicalDimension();

	/**
	 * Returns one of the two related physical dimensions.
	 * @return The one of the two related physical dimensions.
	 */
	public IPhysicalDimension getValidFirstPhysicalDimension();

	/**
	 * Tests if the reference is valid.
	 * @return True if the reference is valid.
	 */
	public boolean isFirstPhysicalDimensionValid();

	/**
	 * Returns if the reference can be null.
	 * @return True if the reference one of the two related physical dimensions can be null.
	 */
	public boolean isFirstPhysicalDimensionOptional();

	/**
	 * Set the the referenced object one of the two related physical dimensions.
	 * @param firstPhysicalDimension The new referenced one of the two related physical dimensions.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setFirstPhysicalDimension(IPhysicalDimension firstPhysicalDimension) throws TresosDBException;


	/**
	 * Returns the other one of the two related physical dimensions, null safe.
	 * @return The other one of the two related physical dimensions. Null if the reference is not valid.
	 */
	public IPhysicalDimension getSecondPhysicalDimension();

	/**
	 * Returns the other one of the two related physical dimensions.
	 * @return The other one of the two related physical dimensions.
	 */
	public IPhysicalDimension getValidSecondPhysicalDimension();

	/**
	 * Tests if the reference is valid.
	 * @return True if the reference is valid.
	 */
	public boolean isSecondPhysicalDimensionValid();

	/**
	 * Returns if the reference can be null.
	 * @return True if the reference the other one of the two related physical dimensions can be null.
	 */
	public boolean isSecondPhysicalDimensionOptional();

	/**
	 * Set the the referenced object the other one of the two related physical dimensions.
	 * @param secondPhysicalDimension The new referenced the other one of the two related physical dimensions.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setSecondPhysicalDimension(IPhysicalDimension secondPhysicalDimension) throws TresosDBException;


	/**
	 * Returns the PhysicalDimensionMappingSet this mapping belongs to, null safe.
	 * @return The PhysicalDimensionMappingSet this mapping belongs to. Null if the reference is not valid.
	 */
	public IPhysicalDimensionMappingSet getPhysicalDimensionMappingSet();

	/**
	 * Returns the PhysicalDimensionMappingSet this mapping belongs to.
	 * @return The PhysicalDimensionMappingSet this mapping belongs to.
	 */
	public IPhysicalDimensionMappingSet getValidPhysicalDimensionMappingSet();

	/**
	 * Tests if the reference is valid.
	 * @return True if the reference is valid.
	 */
	public boolean isPhysicalDimensionMappingSetValid();

	/**
	 * Returns if the reference can be null.
	 * @return True if the reference PhysicalDimensionMappingSet can be null.
	 */
	public boolean isPhysicalDimensionMappingSetOptional();

	/**
	 * Set the the referenced object PhysicalDimensionMappingSet.
	 * @param physicalDimensionMappingSet The new referenced PhysicalDimensionMappingSet.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet) throws TresosDBException;

}
