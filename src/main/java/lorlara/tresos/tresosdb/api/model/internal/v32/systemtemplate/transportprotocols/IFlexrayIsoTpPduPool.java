/*
 * Declares an identifiable pool of N-PDUs tied to a FlexRay physical channel.
 * IFlexrayIsoTpConnection points at such pools through getRxPduPool and getTxPduPool. The PDUs are
 * read as a set and changed through addNPdu and removeNPdu.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.INPdu;

import java.util.Set;

public interface IFlexrayIsoTpPduPool extends IEntity, IIdentifiable {

    /**
     * @return NPDUs in this pool
     */
    Set<? extends INPdu> getNPdus();
    void addNPdu(INPdu obj) throws TresosDBException;
    void removeNPdu(INPdu obj) throws TresosDBException;
    boolean isNPduOptional();

    /**
     * @return the FlexRay physical channel
     */
    IFlexrayPhysicalChannel getFlexrayPhysicalChannel();
    boolean isFlexrayPhysicalChannelValid();
    boolean isFlexrayPhysicalChannelOptional();
    void setFlexrayPhysicalChannel(IFlexrayPhysicalChannel obj) throws TresosDBException;

}
