/*
 * Shared base of the queued and unqueued sender specs on a provided port, holding a data element
 * prototype and a transmission acknowledgement request.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;

public interface ISenderComSpec extends IEntity, IPPortComSpec {
    
    IDataElementPrototype getDataElement();
    boolean isDataElementValid();
    boolean isDataElementOptional();
    void setDataElement(final IDataElementPrototype dataElement) throws TresosDBException;
    
    /**
     * The acknowledgement request refers back to its sender spec through getSenderComSpec, so the
     * two form a two-way link.
     */
    ITransmissionAcknowledgementRequest getTransmissionAcknowledge();
    boolean isTransmissionAcknowledgeValid();
    boolean isTransmissionAcknowledgeOptional();
    void setTransmissionAcknowledge(final ITransmissionAcknowledgementRequest transmissionAcknowledge) throws TresosDBException;
}
