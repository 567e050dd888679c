/*
 * Describes an element of an application record by adding a flag and a link to an
 * IApplicationRecordDataType to the inherited type and data-definition properties. The flag group
 * has an invalidator and a getValid that declares TresosDBException; the reference group has
 * neither.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;

public interface IApplicationRecordElement extends IEntity, IApplicationCompositeElementDataPrototype {
	/**
	 * Returns a primitive boolean, so the plain getter cannot report an unset flag;
	 * isIsOptionalValid is how a caller tells one apart.
	 */
	boolean getIsOptional();
	boolean isIsOptionalValid();
	boolean getValidIsOptional() throws TresosDBException;
	void setIsOptional(boolean isOptional) throws TresosDBException;
	void setIsOptionalInvalid() throws TresosDBException;
	boolean isIsOptionalOptional();
	IApplicationRecordDataType getApplicationRecordDataType();
	IApplicationRecordDataType getValidApplicationRecordDataType();
	boolean isApplicationRecordDataTypeValid();
	boolean isApplicationRecordDataTypeOptional();
	void setApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType) throws TresosDBException;
}
