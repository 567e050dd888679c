package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

//******************************************************************************
//***** Interface  **********************************************************

public interface IUnit extends IEntity, IIdentifiable {
	//******************************************************************************
	//***** Getter/Setter  ***********************************************************

	/**
	 * Gets the factorSiToUnit.
	 *
	 * The real factor of this attribute is optional. In this model there is no
	 * 100% match of the optional handling. This optionEntityType is handled the following way: It is optional if there
	 * are no given values for any linear factors.
	 *
	 * @return the factorSiToUnit
	 *
	 *
	 */
	double getFactorSiToUnit();

	/**
	 * Test if factor si to unit is valid.
	 *
	 * @return <code>true</code> if factor si to unit is valid, otherwise <code>false</code>.
	 */
	boolean isFactorSiToUnitValid();

	/**
	 * Sets the factorSiToUnit.
	 *
	 * The real factor of this attribute is optional. In this model there is no
	 * 100% match of the optional handling. This optionEntityType is handled the following way: It is optional if there
	 * are no given values for any linear factors.
	 *
	 *
	 * @param factorSiToUnit the factorSiToUnit to set
	 * @throws TresosDBException if set of factor si to unit is not valid.
	 */
	void setFactorSiToUnit(double factorSiToUnit) throws TresosDBException;

	/**
	 * Set the factor si to unit to invalid.
	 *
	 * @throws TresosDBException if set of factor si to unit is not valid.
	 */
	void setFactorSiToUnitInvalid() throws TresosDBException;

	/**
	 * Test if factor si to unit is optional.
	 *
	 * In this model there is no 100% match of the optional handling. This optionEntityType is handled the
	 * following way: It is optional if there are no given values for any linear
	 * factors.
	 *
	 * @return <code>true</code> if no values for any linear factors are given.
	 */
	boolean isFactorSiToUnitOptional();

	/**
	 * Gets the offsetSiToUnit.
	 *
	 * The real factor of this attribute is optional. In this model there is no
	 * 100% match of the optional handling. This optionEntityType is handled the following way: It is optional if there
	 * are no values for any linear offsets.
	 *
	 * @return the offsetSiToUnit
	 *
	 *
	 */
	double getOffsetSiToUnit();

	/**
	 * Test if the offset si to unit is valid.
	 *
	 * @return <code>true</code> if the offset si to unit is valid, otherwise <code>false</code>.
	 */
	boolean isOffsetSiToUnitValid();

	/**
	 * Sets the offsetSiToUnit.
	 *
	 * The real factor of this attribute is optional. In this model there is no
	 * 100% match of the optional handling. This optionEntityType is handled the following way: It is optional if there
	 * are no values for any linear offsets.
	 *
	 *
	 * @param offsetSiToUnit the offsetSiToUnit to set
	 * @throws TresosDBException if the set of offset si to unit is not valid.
	 */
	void setOffsetSiToUnit(double offsetSiToUnit) throws TresosDBException;

	/**
	 * Set the offset si to unit to invalid.
	 *
	 * @throws TresosDBException if the set of offset si to unit is not valid.
	 */
	void setOffsetSiToUnitInvalid() throws TresosDBException;

	/**
	 * Test if the offset si to unit is optional.
	 *
	 * @return <code>true</code> if offset si to unit is optional, otherwise <code>false</code>.
	 */
	boolean isOffsetSiToUnitOptional();

	/**
	 * Gets the displayName.
	 *
	 * @return the displayName
	 *
	 *
	 */
	String getDisplayName();

	/**
	 * Test if displayName is valid.
	 *
	 * @return <code>true</code> if displayName is valid, otherwise <code>false</code>.
	 */
	boolean isDisplayNameValid();

	/**
	 * Sets the displayName.
	 *
	 *
	 * @param displayName the displayName to set
	 * @throws TresosDBException if the set of display name is not valid.
	 */
	void setDisplayName(String displayName) throws TresosDBException;

	/**
	 * Set the display name to invalid.
	 *
	 * @throws TresosDBException if the set of display name is not valid.
	 */
	void setDisplayNameInvalid() throws TresosDBException;

	/**
	 * Test if the display name is optional.
	 *
	 * @return <code>true</code> if the display name is optional, otherwise <code>false</code>.
	 */
	boolean isDisplayNameOptional();

	/**
	 * Gets the ARPackage.
	 *
	 * This entityType can be used to realize a nested structure of AR-PACKAGES. Allowed in all
	 * AUTOSAR packages. This entityType is also known as Chapter and is the root element of the AUTOSAR
	 * object structure.
	 *
	 * @return the ARPackage
	 *
	 *
	 */
	IARPackage getARPackage();

	/**
	 * Test if the AR package is valid.
	 *
	 * @return <code>true</code> if the AR package is valid, otherwise <code>false</code>.
	 */
	boolean isARPackageValid();

	/**
	 * Sets the ARPackage.
	 *
	 * This entityType can be used to realize a nested structure of AR-PACKAGES. Allowed in all
	 * AUTOSAR packages. This entityType is also known as Chapter and is the root element of the AUTOSAR
	 * object structure.
	 *
	 *
	 * @param arPackage the ARPackage to set
	 *
	 * @throws TresosDBException if failed to validate AR package
	 *
	 */
	void setARPackage(IARPackage arPackage) throws TresosDBException;

	/**
	 * Test if the AR package is optional.
	 *
	 * @return <code>true</code> if the AR package is optional, otherwise <code>false</code>.
	 */
	boolean isARPackageOptional();
}
