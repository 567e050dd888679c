/*
 * Contract for an identifiable frame with a length, a keyed collection of PDU-to-frame mappings
 * and an AR package. The length follows the get, valid, set, set-invalid, optional pattern, while
 * the mappings are read through the map and changed only through the add and remove methods, which
 * may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;

public interface IFrame extends IEntity, IIdentifiable {

    /**
     * Returned as a long with no null, so isFrameLengthValid decides whether the number is set.
     */
    long getFrameLength();

    boolean isFrameLengthValid();

    void setFrameLength(long frameLength) throws TresosDBException;

    void setFrameLengthInvalid() throws TresosDBException;

    boolean isFrameLengthOptional();

    /**
     * The wildcard value type stops callers from putting mappings into the returned map, so
     * changes go through addPduToFrameMapping and removePduToFrameMapping.
     */
    Map<String, ? extends IPduToFrameMapping> getPduToFrameMappings();

    void addPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException;

    void removePduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException;

    boolean isPduToFrameMappingOptional();

    IARPackage getARPackage();

    boolean isARPackageValid();

    boolean isARPackageOptional();

    void setARPackage(IARPackage aRPackage) throws TresosDBException;

}
