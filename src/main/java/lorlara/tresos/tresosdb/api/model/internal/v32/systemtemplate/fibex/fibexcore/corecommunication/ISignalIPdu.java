/*
 * Signal-carrying I-Pdu that adds to IIPdu an optional timing specification and a collection of
 * signal-to-Pdu mappings.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

public interface ISignalIPdu extends IEntity, IIPdu {

    IIPduTiming getIPduTimingSpecification();

    boolean isIPduTimingSpecificationValid();

    boolean isIPduTimingSpecificationOptional();

    void setIPduTimingSpecification(final IIPduTiming iPduTimingSpecification) throws TresosDBException;

    /**
     * This attribute contains a list of iSignalToPduMappings.
     **/
    Map<String, ? extends IISignalToIPduMapping> getSignalToPduMappings();

    /**
     * Mappings are read from a String-keyed map but are added and removed as bare mappings, so the
     * caller never supplies the key.
     */
    void addSignalToPduMapping(final IISignalToIPduMapping signalToPduMapping) throws TresosDBException;

    void removeSignalToPduMapping(final IISignalToIPduMapping signalToPduMapping) throws TresosDBException;

    boolean isSignalToPduMappingOptional();
}
