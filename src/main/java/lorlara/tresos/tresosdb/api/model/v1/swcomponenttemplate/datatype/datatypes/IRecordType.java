/*
 * Models a record datatype as a composite type whose fields sit in a map keyed by String. The
 * wildcard map type blocks putting values into it, so fields are added through addElement and
 * removed through removeElement.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

/**
 * Represents an ARXML element of type RecordType.
 */
public interface IRecordType extends IEntity, ICompositeType {

    Map<String, ? extends IRecordElement> getElements();
    void addElement(IRecordElement element) throws TresosDBException;
    void removeElement(IRecordElement element) throws TresosDBException;

    boolean isElementOptional();

}
