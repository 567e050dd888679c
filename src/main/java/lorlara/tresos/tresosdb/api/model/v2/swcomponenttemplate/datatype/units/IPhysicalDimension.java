package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * Represents an element of the type PhysicalDimension.
 * @steretype atpMixed
 *
 */
public interface IPhysicalDimension extends IEntity, IIdentifiable {

	/**
	 * Returns the value of the attribute currentExp, null safe.
	 * @return The value of the attribute currentExp. Null if the attribute is not valid.
	 */
	public Numerical getCurrentExp();

	/**
	 * Tests if the attribute currentExp is valid.
	 * @return true if the attribute currentExp is valid.
	 */
	public boolean isCurrentExpValid();

	/**
	 * Returns the value of the attribute currentExp.
	 * @return The value of the attribute currentExp.
	 * @throws TresosDBException Thrown if the attribute currentExp is not valid.
	 */
	public Numerical getValidCurrentExp() throws TresosDBException;

	/**
	 * Sets the value of the attribute currentExp.
	 * @param currentExp The value of the attribute currentExp.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setCurrentExp(Numerical currentExp) throws TresosDBException;

	/**
	 * Sets the attribute currentExp to invalid.
	 * @throws TresosDBException Thrown if the attribute currentExp is not optional.
	 */
	public void setCurrentExpInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute currentExp is optional.
	 * @return True if the attribute currentExp is optional.
	 */
	public boolean isCurrentExpOptional();

	/**
	 * Returns the value of the attribute lengthExp, null safe.
	 * @return The value of the attribute lengthExp. Null if the attribute is not valid.
	 */
	public Numerical getLengthExp();

	/**
	 * Tests if the attribute lengthExp is valid.
	 * @return true if the attribute lengthExp is valid.
	 */
	public boolean isLengthExpValid();

	/**
	 * Returns the value of the attribute lengthExp.
	 * @return The value of the attribute lengthExp.
	 * @throws TresosDBException Thrown if the attribute lengthExp is not valid.
	 */
	public Numerical getValidLengthExp() throws TresosDBException;

	/**
	 * Sets the value of the attribute lengthExp.
	 * @param lengthExp The value of the attribute lengthExp.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setLengthExp(Numerical lengthExp) throws TresosDBException;

	/**
	 * Sets the attribute lengthExp to invalid.
	 * @throws TresosDBException Thrown if the attribute lengthExp is not optional.
	 */
	public void setLengthExpInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute lengthExp is optional.
	 * @return True if the attribute lengthExp is optional.
	 */
	public boolean isLengthExpOptional();

	/**
	 * Returns the value of the attribute luminousIntensityExp, null safe.
	 * @return The value of the attribute luminousIntensityExp. Null if the attribute is not valid.
	 */
	public Numerical getLuminousIntensityExp();

	/**
	 * Tests if the attribute luminousIntensityExp is valid.
	 * @return true if the attribute luminousIntensityExp is valid.
	 */
	public boolean isLuminousIntensityExpValid();

	/**
	 * Returns the value of the attribute luminousIntensityExp.
	 * @return The value of the attribute luminousIntensityExp.
	 * @throws TresosDBException Thrown if the attribute luminousIntensityExp is not valid.
	 */
	public Numerical getValidLuminousIntensityExp() throws TresosDBException;

	/**
	 * Sets the value of the attribute luminousIntensityExp.
	 * @param luminousIntensityExp The value of the attribute luminousIntensityExp.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setLuminousIntensityExp(Numerical luminousIntensityExp) throws TresosDBException;

	/**
	 * Sets the attribute luminousIntensityExp to invalid.
	 * @throws TresosDBException Thrown if the attribute luminousIntensityExp is not optional.
	 */
	public void setLuminousIntensityExpInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute luminousIntensityExp is optional.
	 * @return True if the attribute luminousIntensityExp is optional.
	 */
	public boolean isLuminousIntensityExpOptional();

	/**
	 * Returns the value of the attribute massExp, null safe.
	 * @return The value of the attribute massExp. Null if the attribute is not valid.
	 */
	public Numerical getMassExp();

	/**
	 * Tests if the attribute massExp is valid.
	 * @return true if the attribute massExp is valid.
	 */
	public boolean isMassExpValid();

	/**
	 * Returns the value of the attribute massExp.
	 * @return The value of the attribute massExp.
	 * @throws TresosDBException Thrown if the attribute massExp is not valid.
	 */
	public Numerical getValidMassExp() throws TresosDBException;

	/**
	 * Sets the value of the attribute massExp.
	 * @param massExp The value of the attribute massExp.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setMassExp(Numerical massExp) throws TresosDBException;

	/**
	 * Sets the attribute massExp to invalid.
	 * @throws TresosDBException Thrown if the attribute massExp is not optional.
	 */
	public void setMassExpInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute massExp is optional.
	 * @return True if the attribute massExp is optional.
	 */
	public boolean isMassExpOptional();

	/**
	 * Returns the value of the attribute molarAmountExp, null safe.
	 * @return The value of the attribute molarAmountExp. Null if the attribute is not valid.
	 */
	public Numerical getMolarAmountExp();

	/**
	 * Tests if the attribute molarAmountExp is valid.
	 * @return true if the attribute molarAmountExp is valid.
	 */
	public boolean isMolarAmountExpValid();

	/**
	 * Returns the value of the attribute molarAmountExp.
	 * @return The value of the attribute molarAmountExp.
	 * @throws TresosDBException Thrown if the attribute molarAmountExp is not valid.
	 */
	public Numerical getValidMolarAmountExp() throws TresosDBException;

	/**
	 * Sets the value of the attribute molarAmountExp.
	 * @param molarAmountExp The value of the attribute molarAmountExp.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setMolarAmountExp(Numerical molarAmountExp) throws TresosDBException;

	/**
	 * Sets the attribute molarAmountExp to invalid.
	 * @throws TresosDBException Thrown if the attribute molarAmountExp is not optional.
	 */
	public void setMolarAmountExpInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute molarAmountExp is optional.
	 * @return True if the attribute molarAmountExp is optional.
	 */
	public boolean isMolarAmountExpOptional();

	/**
	 * Returns the value of the attribute temperatureExp, null safe.
	 * @return The value of the attribute temperatureExp. Null if the attribute is not valid.
	 */
	public Numerical getTemperatureExp();

	/**
	 * Tests if the attribute temperatureExp is valid.
	 * @return true if the attribute temperatureExp is valid.
	 */
	public boolean isTemperatureExpValid();

	/**
	 * Returns the value of the attribute temperatureExp.
	 * @return The value of the attribute temperatureExp.
	 * @throws TresosDBException Thrown if the attribute temperatureExp is not valid.
	 */
	public Numerical getValidTemperatureExp() throws TresosDBException;

	/**
	 * Sets the value of the attribute temperatureExp.
	 * @param temperatureExp The value of the attribute temperatureExp.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setTemperatureExp(Numerical temperatureExp) throws TresosDBException;

	/**
	 * Sets the attribute temperatureExp to invalid.
	 * @throws TresosDBException Thrown if the attribute temperatureExp is not optional.
	 */
	public void setTemperatureExpInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute temperatureExp is optional.
	 * @return True if the attribute temperatureExp is optional.
	 */
	public boolean isTemperatureExpOptional();

	/**
	 * Returns the value of the attribute timeExp, null safe.
	 * @return The value of the attribute timeExp. Null if the attribute is not valid.
	 */
	public Numerical getTimeExp();

	/**
	 * Tests if the attribute timeExp is valid.
	 * @return true if the attribute timeExp is valid.
	 */
	public boolean isTimeExpValid();

	/**
	 * Returns the value of the attribute timeExp.
	 * @return The value of the attribute timeExp.
	 * @throws TresosDBException Thrown if the attribute timeExp is not valid.
	 */
	public Numerical getValidTimeExp() throws TresosDBException;

	/**
	 * Sets the value of the attribute timeExp.
	 * @param timeExp The value of the attribute timeExp.
	 * @throws TresosDBException Thrown if any detail was wrong.
	 */
	public void setTimeExp(Numerical timeExp) throws TresosDBException;

	/**
	 * Sets the attribute timeExp to invalid.
	 * @throws TresosDBException Thrown if the attribute timeExp is not optional.
	 */
	public void setTimeExpInvalid() throws TresosDBException;

	/**
	 * Returns if the attribute timeExp is optional.
	 * @return True if the attribute timeExp is optional.
	 */
	public boolean isTimeExpOptional();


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
