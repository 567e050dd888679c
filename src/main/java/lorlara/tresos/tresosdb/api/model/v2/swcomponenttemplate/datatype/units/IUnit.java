package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * This class represents a unit in the AUTOSAR meta model.
 * @steretype atpMixed
 *
 */
public interface IUnit extends IEntity, IIdentifiable {

	/**
	 * Returns the value of the attribute factorSiToUnit.
	 * @return The value of the attribute factorSiToUnit.
	 */
	public double getFactorSiToUnit();

	/**
	 * Tests if the attribute factorSiToUnit is valid.
	 * @return true if the attribute factorSiToUnit is valid.
	 */
	public boolean isFactorSiToUnitValid();

	/**
	 * Returns the value of the attribute factorSiToUnit.
	 * @return The value of the attribute factorSiToUnit.
	 * @throws TresosDBException Thrown if the attribute factorSiToUnit is not valid.
	 */
	public double getValidFactorSiToUnit() throws TresosDBException;

	/**
	 * Sets the value of the attribute factorSiToUnit.
	 * @param factorSiToUnit The value of the attribute factorSiToUnit.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setFactorSiToUnit(double factorSiToUnit) throws TresosDBException;

	/**
	 * Sets the attribute factorSiToUnit to invalid.
	 * @throws TresosDBException Thrown if the attribute factorSiToUnit is not optional.
	 */
	public void setFactorSiToUnitInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute factorSiToUnit is optional.
	 * @return True if the attribute factorSiToUnit is optional.
	 */
	public boolean isFactorSiToUnitOptional();

	/**
	 * Returns the value of the attribute offsetSiToUnit.
	 * @return The value of the attribute offsetSiToUnit.
	 */
	public double getOffsetSiToUnit();

	/**
	 * Tests if the attribute offsetSiToUnit is valid.
	 * @return true if the attribute offsetSiToUnit is valid.
	 */
	public boolean isOffsetSiToUnitValid();

	/**
	 * Returns the value of the attribute offsetSiToUnit.
	 * @return The value of the attribute offsetSiToUnit.
	 * @throws TresosDBException Thrown if the attribute offsetSiToUnit is not valid.
	 */
	public double getValidOffsetSiToUnit() throws TresosDBException;

	/**
	 * Sets the value of the attribute offsetSiToUnit.
	 * @param offsetSiToUnit The value of the attribute offsetSiToUnit.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setOffsetSiToUnit(double offsetSiToUnit) throws TresosDBException;

	/**
	 * Sets the attribute offsetSiToUnit to invalid.
	 * @throws TresosDBException Thrown if the attribute offsetSiToUnit is not optional.
	 */
	public void setOffsetSiToUnitInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute offsetSiToUnit is optional.
	 * @return True if the attribute offsetSiToUnit is optional.
	 */
	public boolean isOffsetSiToUnitOptional();

	/**
	 * Returns the value of the attribute displayName, null safe.
	 * @return The value of the attribute displayName. Null if the attribute is not valid.
	 */
	public String getDisplayName();

	/**
	 * Tests if the attribute displayName is valid.
	 * @return true if the attribute displayName is valid.
	 */
	public boolean isDisplayNameValid();

	/**
	 * Returns the value of the attribute displayName.
	 * @return The value of the attribute displayName.
	 * @throws TresosDBException Thrown if the attribute displayName is not valid.
	 */
	public String getValidDisplayName() throws TresosDBException;

	/**
	 * Sets the value of the attribute displayName.
	 * @param displayName The value of the attribute displayName.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setDisplayName(String displayName) throws TresosDBException;

	/**
	 * Sets the attribute displayName to invalid.
	 * @throws TresosDBException Thrown if the attribute displayName is not optional.
	 */
	public void setDisplayNameInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute displayName is optional.
	 * @return True if the attribute displayName is optional.
	 */
	public boolean isDisplayNameOptional();


	/**
	 * Returns the referenced object PH dimension, null safe.
	 * @return The referenced object PH dimension. Null if the reference is not valid.
	 */
	public IPhysicalDimension getPhysicalDimension();

	/**
	 * Returns the referenced object PH dimension.
	 * @return The referenced object PH dimension.
	 */
	public IPhysicalDimension getValidPhysicalDimension();

	/**
	 * Tests if the reference is valid.
	 * @return True if the reference is valid.
	 */
	public boolean isPhysicalDimensionValid();

	/**
	 * Returns if the reference can be null.
	 * @return True if the reference PH dimension can be null.
	 */
	public boolean isPhysicalDimensionOptional();

	/**
	 * Set the the referenced object PH dimension.
	 * @param physicalDimension The new referenced PH dimension object.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setPhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException;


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
