/*
 * Shared base of the queued and unqueued receiver specs. To the required port link it adds a data
 * element prototype and a data filter, and both are object-valued, so neither has an invalidating
 * setter.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;

public interface IReceiverComSpec extends IEntity, IRPortComSpec {
    
    IDataElementPrototype getDataElement();
    boolean isDataElementValid();
    boolean isDataElementOptional();
    void setDataElement(final IDataElementPrototype dataElement) throws TresosDBException;
    
    IDataFilter getFilter();
    boolean isFilterValid();
    boolean isFilterOptional();
    void setFilter(final IDataFilter filter) throws TresosDBException;
}
