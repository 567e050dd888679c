/*
 * Declares the fields of a node-name entity: one boolean, arbitraryAddressCapable, eight primitive
 * long numbers, and a back reference to an IJ1939NmNode. Each scalar has a plain getter, a
 * validity test, a getter and setter that declare TresosDBException, a mark-invalid setter and an
 * optional-flag query. The J1939NmNode reference differs: its getters and queries declare no
 * checked exception and it has no mark-invalid method, so within this interface only
 * setJ1939NmNode changes it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IJ1939NodeName extends IEntity {

	/**
	 * The getter returns a primitive, so the validity test is the only way this interface offers
	 * to learn whether a false result reflects a set value.
	 */
	boolean getArbitraryAddressCapable();

	boolean isArbitraryAddressCapableValid();

	boolean getValidArbitraryAddressCapable() throws TresosDBException;

	void setArbitraryAddressCapable(final boolean arbitraryAddressCapable) throws TresosDBException;

	void setArbitraryAddressCapableInvalid() throws TresosDBException;

	boolean isArbitraryAddressCapableOptional();

	/**
	 * All eight numbers from here on are primitive long, and the interface puts no narrower bound
	 * on them at compile time.
	 */
	long getEcuInstance();

	boolean isEcuInstanceValid();

	long getValidEcuInstance() throws TresosDBException;

	void setEcuInstance(final long ecuInstance) throws TresosDBException;

	void setEcuInstanceInvalid() throws TresosDBException;

	boolean isEcuInstanceOptional();

	long getFunction();

	boolean isFunctionValid();

	long getValidFunction() throws TresosDBException;

	void setFunction(final long function) throws TresosDBException;

	void setFunctionInvalid() throws TresosDBException;

	boolean isFunctionOptional();

	long getFunctionInstance();

	boolean isFunctionInstanceValid();

	long getValidFunctionInstance() throws TresosDBException;

	void setFunctionInstance(final long functionInstance) throws TresosDBException;

	void setFunctionInstanceInvalid() throws TresosDBException;

	boolean isFunctionInstanceOptional();

	long getIdentitiyNumber();

	boolean isIdentitiyNumberValid();

	long getValidIdentitiyNumber() throws TresosDBException;

	void setIdentitiyNumber(final long identitiyNumber) throws TresosDBException;

	void setIdentitiyNumberInvalid() throws TresosDBException;

	boolean isIdentitiyNumberOptional();

	long getIndustryGroup();

	boolean isIndustryGroupValid();

	long getValidIndustryGroup() throws TresosDBException;

	void setIndustryGroup(final long industryGroup) throws TresosDBException;

	void setIndustryGroupInvalid() throws TresosDBException;

	boolean isIndustryGroupOptional();

	long getManufacturerCode();

	boolean isManufacturerCodeValid();

	long getValidManufacturerCode() throws TresosDBException;

	void setManufacturerCode(final long manufacturerCode) throws TresosDBException;

	void setManufacturerCodeInvalid() throws TresosDBException;

	boolean isManufacturerCodeOptional();

	long getVehicleSystem();

	boolean isVehicleSystemValid();

	long getValidVehicleSystem() throws TresosDBException;

	void setVehicleSystem(final long vehicleSystem) throws TresosDBException;

	void setVehicleSystemInvalid() throws TresosDBException;

	boolean isVehicleSystemOptional();

	long getVehicleSystemInstance();

	boolean isVehicleSystemInstanceValid();

	long getValidVehicleSystemInstance() throws TresosDBException;

	void setVehicleSystemInstance(final long vehicleSystemInstance) throws TresosDBException;

	void setVehicleSystemInstanceInvalid() throws TresosDBException;

	boolean isVehicleSystemInstanceOptional();

	IJ1939NmNode getJ1939NmNode();

	IJ1939NmNode getValidJ1939NmNode();

	boolean isJ1939NmNodeValid();

	boolean isJ1939NmNodeOptional();

	void setJ1939NmNode(final IJ1939NmNode j1939NmNode) throws TresosDBException;

}
