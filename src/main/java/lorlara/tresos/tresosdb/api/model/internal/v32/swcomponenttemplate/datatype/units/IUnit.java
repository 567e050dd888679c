/*
 * Declares a unit entity: a factor and an offset that relate it to SI, a display name, its owning
 * AR package and the physical dimension it measures. The scalar attributes have get, is-valid,
 * set, set-invalid and is-optional methods, while the two parts have only get, validity,
 * optionality and set.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

public interface IUnit extends IEntity, IIdentifiable {
	/******************
	 * attribute factorSiToUnit 
	 ******************/
	public double getFactorSiToUnit();
	/**
	 * The factor is a primitive double with no null, so this query is what shows whether a factor
	 * was ever set.
	 */
	public boolean isFactorSiToUnitValid();
	public void setFactorSiToUnit(double factorSiToUnit) throws TresosDBException;
	public void setFactorSiToUnitInvalid() throws TresosDBException;

	public boolean isFactorSiToUnitOptional();

	/******************
	 * attribute offsetSiToUnit 
	 ******************/
	public double getOffsetSiToUnit();
	public boolean isOffsetSiToUnitValid();
	public void setOffsetSiToUnit(double offsetSiToUnit) throws TresosDBException;
	public void setOffsetSiToUnitInvalid() throws TresosDBException;

	public boolean isOffsetSiToUnitOptional();

	/******************
	 * attribute displayName 
	 ******************/
	public String getDisplayName();
	public boolean isDisplayNameValid();
	public void setDisplayName(String displayName) throws TresosDBException;
	public void setDisplayNameInvalid() throws TresosDBException;

	public boolean isDisplayNameOptional();

	/******************
	 * part 
	 ******************/
	public IARPackage getARPackage();

	public boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(IARPackage arPackage) throws TresosDBException;

	/******************
	 * part 
	 ******************/
	public IPhysicalDimension getPhysicalDimension();

	/**
	 * The dimension is a separate IPhysicalDimension entity, so a unit reaches its base-quantity
	 * exponents through this part rather than storing them itself.
	 */
	public boolean isPhysicalDimensionValid();
	public boolean isPhysicalDimensionOptional();
	public void setPhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException;

}
