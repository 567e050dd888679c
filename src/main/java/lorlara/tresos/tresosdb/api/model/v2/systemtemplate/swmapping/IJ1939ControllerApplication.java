/*
 * Declares an identifiable controller application with a long function id, an
 * IComponentInSystemInstanceRef for its component prototype, and an IARPackage reference. The id
 * has value, validity and invalidation methods; the two references follow the get, getValid,
 * isValid, isOptional and set pattern.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;

public interface IJ1939ControllerApplication extends IEntity,IIdentifiable {

	/**
	 * A primitive long cannot be null, so validity is exposed separately through isFunctionIdValid
	 * and setFunctionIdInvalid, and getValidFunctionId declares TresosDBException.
	 */
	long getFunctionId();
	boolean isFunctionIdValid();
	long getValidFunctionId()
	throws TresosDBException;

	void setFunctionId(long functionId)
	throws TresosDBException;

	void setFunctionIdInvalid()
	throws TresosDBException;

	boolean isFunctionIdOptional();

	IComponentInSystemInstanceRef getSwComponentPrototype();
	IComponentInSystemInstanceRef getValidSwComponentPrototype();
	boolean isSwComponentPrototypeValid();
	boolean isSwComponentPrototypeOptional();

	void setSwComponentPrototype(IComponentInSystemInstanceRef swComponentPrototype)
	throws TresosDBException;

	/**
	 * This ARPackage reference has the same five methods as IApplicationPartition's.
	 */
	IARPackage getARPackage();
	IARPackage getValidARPackage();
	boolean isARPackageValid();
	boolean isARPackageOptional();

	void setARPackage(IARPackage arPackage)
	throws TresosDBException;

}
