/*
 * Models a record value whose fields are value specifications kept in a map keyed by String.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

/**
 * Represents an ARXML element of type RecordSpecification.
 */
public interface IRecordSpecification extends IEntity, IValueSpecification {

    /**
     * The wildcard map type stops callers from putting values into the returned map, so new fields
     * go through addElement, and either mutator may throw TresosDBException.
     */
    Map<String, ? extends IValueSpecification> getElements();
    void addElement(IValueSpecification element) throws TresosDBException;
    void removeElement(IValueSpecification element) throws TresosDBException;

    boolean isElementOptional();

}
