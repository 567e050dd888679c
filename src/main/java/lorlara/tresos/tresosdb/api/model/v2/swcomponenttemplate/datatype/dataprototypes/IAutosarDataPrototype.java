/*
 * Declares the base contract for AUTOSAR data prototypes: an identifiable entity carrying an
 * IAutosarDataType and software data-definition properties. Each is exposed through get, getValid,
 * isValid, isOptional and set accessors. It has the same shape as
 * IApplicationCompositeElementDataPrototype, but with a different type for the type property.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;

public interface IAutosarDataPrototype extends IEntity, IIdentifiable {
	/**
	 * IParameterDataPrototype and IVariableDataPrototype inherit this group and do not redeclare
	 * it.
	 */
	IAutosarDataType getType();
	IAutosarDataType getValidType();
	boolean isTypeValid();
	boolean isTypeOptional();
	void setType(IAutosarDataType type) throws TresosDBException;
	ISwDataDefProps getSwDataDefProps();
	ISwDataDefProps getValidSwDataDefProps();
	boolean isSwDataDefPropsValid();
	boolean isSwDataDefPropsOptional();
	void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;
}
