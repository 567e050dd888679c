/*
 * Declares the contract for a physical dimension entity, held as seven integer exponents, one per
 * base quantity, plus its owning AR package. Every exponent has the same methods: a getter
 * returning a primitive long, a validity query, a setter, a method that marks the value invalid,
 * and a query saying whether the attribute may be absent. The getter returns a primitive, so it
 * cannot report absence by itself.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

public interface IPhysicalDimension extends IEntity, IIdentifiable {
	/******************
	 * attribute currentExp 
	 ******************/
	public long getCurrentExp();
	/**
	 * The long getter has no null, so this query is what separates an unset exponent from one set
	 * to zero; the other six exponents pair their getters with a validity query in the same way.
	 */
	public boolean isCurrentExpValid();
	/**
	 * Setting and invalidating both declare the checked TresosDBException, so either call can fail
	 * and callers must handle it.
	 */
	public void setCurrentExp(long currentExp) throws TresosDBException;
	public void setCurrentExpInvalid() throws TresosDBException;

	public boolean isCurrentExpOptional();

	/******************
	 * attribute lengthExp 
	 ******************/
	public long getLengthExp();
	public boolean isLengthExpValid();
	public void setLengthExp(long lengthExp) throws TresosDBException;
	public void setLengthExpInvalid() throws TresosDBException;

	public boolean isLengthExpOptional();

	/******************
	 * attribute luminousIntensityExp 
	 ******************/
	public long getLuminousIntensityExp();
	public boolean isLuminousIntensityExpValid();
	public void setLuminousIntensityExp(long luminousIntensityExp) throws TresosDBException;
	public void setLuminousIntensityExpInvalid() throws TresosDBException;

	public boolean isLuminousIntensityExpOptional();

	/******************
	 * attribute massExp 
	 ******************/
	public long getMassExp();
	public boolean isMassExpValid();
	public void setMassExp(long massExp) throws TresosDBException;
	public void setMassExpInvalid() throws TresosDBException;

	public boolean isMassExpOptional();

	/******************
	 * attribute molarAmountExp 
	 ******************/
	public long getMolarAmountExp();
	public boolean isMolarAmountExpValid();
	public void setMolarAmountExp(long molarAmountExp) throws TresosDBException;
	public void setMolarAmountExpInvalid() throws TresosDBException;

	public boolean isMolarAmountExpOptional();

	/******************
	 * attribute temperatureExp 
	 ******************/
	public long getTemperatureExp();
	public boolean isTemperatureExpValid();
	public void setTemperatureExp(long temperatureExp) throws TresosDBException;
	public void setTemperatureExpInvalid() throws TresosDBException;

	public boolean isTemperatureExpOptional();

	/******************
	 * attribute timeExp 
	 ******************/
	public long getTimeExp();
	public boolean isTimeExpValid();
	public void setTimeExp(long timeExp) throws TresosDBException;
	public void setTimeExpInvalid() throws TresosDBException;

	public boolean isTimeExpOptional();

	/******************
	 * part 
	 ******************/
	public IARPackage getARPackage();

	/**
	 * The package link has a get, validity, optionality and set method but no method to mark it
	 * invalid, unlike the exponents above.
	 */
	public boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(IARPackage arPackage) throws TresosDBException;

}
