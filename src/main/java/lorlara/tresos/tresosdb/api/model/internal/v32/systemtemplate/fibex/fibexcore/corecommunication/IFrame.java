/*
 * Declares a frame, an identifiable entity with an optional length, its PDU-to-frame mappings and
 * an AR package reference. Unlike the set-based collections in the neighbouring interfaces, the
 * mappings come back as a map keyed by String, and add and remove are the only declared ways to
 * change them.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;

/**
 * Fibex<tab/>Frame.
 */
public interface IFrame extends IEntity, IIdentifiable {
    /**
     * Attribute Fibex<tab/>Frame<tab/>frameLength<tab/>frameLength on Frame.
     * Optional.
     *  
     */
    long getFrameLength();
    /**
     * The long getter has no null, so this query is what reports whether a length is set.
     */
    boolean isFrameLengthValid();
    void setFrameLength(long frameLength) throws TresosDBException;
    void setFrameLengthInvalid() throws TresosDBException;
    boolean isFrameLengthOptional();

    /**
     * Attribute Fibex<tab/>Frame<tab/>pduToFrameMappings<tab/>PduToFrameMapping on Frame.
     *  
     */
    Map<String, ? extends IPduToFrameMapping> getPduToFrameMappings();
    /**
     * The map's value type is a wildcard, so callers cannot put entries into the returned map and
     * must go through this method.
     */
    void addPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException;
    void removePduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException;
    boolean isPduToFrameMappingOptional();

    /**
     * Attribute Fibex<tab/>Frame<tab/>arPackageRef<tab/>ARPackage on Frame.
     * Optional.
     *  
     */
    IARPackage getARPackage();
    boolean isARPackageValid();
    boolean isARPackageOptional();
    void setARPackage(IARPackage aRPackage) throws TresosDBException;
}
