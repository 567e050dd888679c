/*
 * Declares the common contract for elements of application composite data types: an identifiable
 * entity with a type, typed as IApplicationDataType, and software data-definition properties. Each
 * of the two properties has get, getValid, isValid, isOptional and set accessors, and only the
 * setters declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;

public interface IApplicationCompositeElementDataPrototype extends IEntity, IIdentifiable {
	/**
	 * IApplicationArrayElement and IApplicationRecordElement extend this and inherit these groups
	 * unchanged.
	 */
	IApplicationDataType getType();
	IApplicationDataType getValidType();
	boolean isTypeValid();
	boolean isTypeOptional();
	void setType(IApplicationDataType type) throws TresosDBException;
	ISwDataDefProps getSwDataDefProps();
	ISwDataDefProps getValidSwDataDefProps();
	boolean isSwDataDefPropsValid();
	boolean isSwDataDefPropsOptional();
	void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;
}
