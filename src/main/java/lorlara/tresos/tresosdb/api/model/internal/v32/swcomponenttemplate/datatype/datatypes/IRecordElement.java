package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * Generic definition of an alement of a record
 * 
 */
@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.ImmutableField"})
public interface IRecordElement extends IEntity, IIdentifiable {

	/**
	 * Aggregation of AUTOSAR data definition properties for all owned objects
	 * except primitive types as valid in an implementation.
	 * 
	 * @return
	 */
	ISwDataDefProps getSwDataDefProps();

	/** @return true, if getSwDataDefProps() returns a valid value. */
	boolean isSwDataDefPropsValid();

	/**
	 * @return true, if the "swDataDefProps" is optional, i.e. may be null.
	 */
	boolean isSwDataDefPropsOptional();

	/** @param swDataDefProps as defined in the meta model. */
	void setSwDataDefProps(ISwDataDefProps swDataDefProps)
			throws TresosDBException;

	/**
	 * Reference to any data type used in the RecordElement.
	 * 
	 * @return
	 */
	IDatatype getType();

	/** @return true, if getType() returns a valid value. */
	boolean isTypeValid();

	/** @return true, if the "type" is optional, i.e. may be null. */
	boolean isTypeOptional();

	/** @param type as defined in the meta model. */
	void setType(IDatatype type) throws TresosDBException;

	/**
	 * Role-attribute of role "recordElement" in aggregation to Record type.
	 * Within a record, an element can either be based by a predefined type
	 * (simple record) or by another record (multi-dimensional record).
	 * 
	 * @return
	 */
	IRecordType getRecordType();

	/** @return true, if getRecordType() returns a valid value. */
	boolean isRecordTypeValid();

	/** @return true, if the "recordType" is optional, i.e. may be null. */
	boolean isRecordTypeOptional();

	/** @param recordType as defined in the meta model. */
	void setRecordType(IRecordType recordType) throws TresosDBException;

}
