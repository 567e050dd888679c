/*
 * Declares one mapping entry that pairs an application data type with an implementation data type
 * and also refers to an IDataTypeMappingSet, the type whose getDataTypeMaps lists such entries.
 * Each of the three references has a getter, a getValid variant, validity and optionality checks,
 * and a setter declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;

/**
 * interface IDataTypeMap
 */
public interface IDataTypeMap extends IEntity
{
	// attribute applicationDataType
	IApplicationDataType getApplicationDataType();

	IApplicationDataType getValidApplicationDataType();

	boolean isApplicationDataTypeValid();

	boolean isApplicationDataTypeOptional();

	void setApplicationDataType(IApplicationDataType applicationDataType) throws TresosDBException;

	// attribute dataTypeMappingSet
	IDataTypeMappingSet getDataTypeMappingSet();

	IDataTypeMappingSet getValidDataTypeMappingSet();

	boolean isDataTypeMappingSetValid();

	boolean isDataTypeMappingSetOptional();

	/**
	 * Setting this reference and calling addDataTypeMap on the set are two separate calls in this
	 * API.
	 */
	void setDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException;

	// attribute implementationDataType
	IImplementationDataType getImplementationDataType();

	IImplementationDataType getValidImplementationDataType();

	boolean isImplementationDataTypeValid();

	boolean isImplementationDataTypeOptional();

	void setImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException;


}
