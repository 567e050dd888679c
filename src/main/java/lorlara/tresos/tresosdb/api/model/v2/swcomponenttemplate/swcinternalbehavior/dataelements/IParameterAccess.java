/*
 * Models an access point that joins an IAutosarParameterRef, an IRunnableEntity and
 * ISwDataDefProps. Each of these three slots has the same getter, getValid, isValid, isOptional
 * and setter quintet. The type extends both IEntity and IAbstractAccessPoint.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;

public interface IParameterAccess extends IEntity, IAbstractAccessPoint {
	IAutosarParameterRef getAccessedParameter();

	IAutosarParameterRef getValidAccessedParameter();

	boolean isAccessedParameterValid();

	boolean isAccessedParameterOptional();

	void setAccessedParameter(IAutosarParameterRef value) throws TresosDBException;

	/**
	 * A parameter access has exactly one runnable-entity slot. IVariableAccess, by contrast, has
	 * seven, each named by a kind of access.
	 */
	IRunnableEntity getRunnableEntity();

	IRunnableEntity getValidRunnableEntity();

	boolean isRunnableEntityValid();

	boolean isRunnableEntityOptional();

	void setRunnableEntity(IRunnableEntity value) throws TresosDBException;

	ISwDataDefProps getSwDataDefProps();

	ISwDataDefProps getValidSwDataDefProps();

	boolean isSwDataDefPropsValid();

	boolean isSwDataDefPropsOptional();

	void setSwDataDefProps(ISwDataDefProps value) throws TresosDBException;
}
