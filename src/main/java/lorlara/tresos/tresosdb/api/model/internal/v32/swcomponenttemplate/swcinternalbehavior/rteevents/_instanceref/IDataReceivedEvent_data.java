/*
 * Declares an instance reference that ties a data-received event to one data element prototype
 * reached through one R-port prototype. Each of the three links comes as a getter, an isValid
 * query, an isOptional query and a setter that can throw TresosDBException, so callers must be
 * ready for an assignment to be rejected.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;

public interface IDataReceivedEvent_data extends IEntity {

    IDataElementPrototype getDataElementPrototype();
    boolean isDataElementPrototypeValid();
    boolean isDataElementPrototypeOptional();
    
    /**
     * Reference setters here have no setXInvalid partner, unlike the string properties of the
     * neighbouring entities.
     */
    void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException;

    IRPortPrototype getRPortPrototype();
    boolean isRPortPrototypeValid();
    boolean isRPortPrototypeOptional();
    
    void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException;

    /**
     * The link back to the owning event is read and checked the same way as the two targets above.
     */
    IDataReceivedEvent getDataReceivedEvent();
    boolean isDataReceivedEventValid();
    boolean isDataReceivedEventOptional();
    
    void setDataReceivedEvent(IDataReceivedEvent dataReceivedEvent) throws TresosDBException;
}
