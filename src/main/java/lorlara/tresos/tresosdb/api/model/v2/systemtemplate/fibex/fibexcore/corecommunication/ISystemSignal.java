/*
 * Declares the model contract for a system signal, an identifiable entity with a boolean
 * dynamic-length flag, an IARPackage reference and an ISwDataDefProps reference for physical
 * properties. The flag has a plain getter, a validity check, a checked getter and setters declared
 * to throw TresosDBException, and a call that marks it invalid. The two references offer get,
 * valid get, validity, optionality and set, but no invalidating call.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface
	ISystemSignal
	extends
	IEntity,IIdentifiable
{
	public boolean getDynamicLength();
	public boolean isDynamicLengthValid();
	public boolean getValidDynamicLength()
		throws TresosDBException;
	public void setDynamicLength(final boolean value)
		throws TresosDBException;
	public void setDynamicLengthInvalid()
		throws TresosDBException;
	public boolean isDynamicLengthOptional();


	/**
	 * 
	 * @return IARPackage
	 */
	public IARPackage getARPackage(
	);
	public IARPackage getValidARPackage();
	public boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(final IARPackage value)
		throws TresosDBException;


	/**
	 * 
	 * @return ISwDataDefProps
	 */
	public ISwDataDefProps getPhysicalProps(
	);
	public ISwDataDefProps getValidPhysicalProps();
	public boolean isPhysicalPropsValid();
	public boolean isPhysicalPropsOptional();
	public void setPhysicalProps(final ISwDataDefProps value)
		throws TresosDBException;


}
