/*
 * Models one named field of a record type: its datatype, its data definition properties and a link
 * to an IRecordType, which keeps such fields in a map keyed by String.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * Represents an ARXML element of type RecordElement.
 */
public interface IRecordElement extends IEntity, IIdentifiable {

    ISwDataDefProps getSwDataDefProps();
    boolean isSwDataDefPropsValid();

    boolean isSwDataDefPropsOptional();
    void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;

    IDatatype getType();
    boolean isTypeValid();

    boolean isTypeOptional();
    void setType(IDatatype type) throws TresosDBException;

    /**
     * Points the opposite way from IRecordType.getElements, which lists the fields of a record
     * type. Like every property here, it has validity and optional queries, and its setter may
     * throw TresosDBException.
     */
    IRecordType getRecordType();
    boolean isRecordTypeValid();

    boolean isRecordTypeOptional();
    void setRecordType(IRecordType recordType) throws TresosDBException;

}
