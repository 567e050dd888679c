/*
 * Extends the core frame triggering with LIN details: a checksum type from LinChecksumType, a
 * numeric identifier, and a set of IRelativelyScheduledTiming entries. Each of those entries
 * exposes its own getLinFrameTriggering link. The checksum type and identifier have setXInvalid
 * methods beside their setters.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;

import java.util.Set;

public interface ILinFrameTriggering extends IEntity, IFrameTriggering {

    LinChecksumType getChecksumType();

    boolean isChecksumTypeValid();

    void setChecksumType(LinChecksumType avalue) throws TresosDBException;

    void setChecksumTypeInvalid( ) throws TresosDBException;

    boolean isChecksumTypeOptional();

    long getIdentifier();

    boolean isIdentifierValid();

    void setIdentifier(long avalue) throws TresosDBException;

    void setIdentifierInvalid( ) throws TresosDBException;

    boolean isIdentifierOptional();

    /**
     * Because of the wildcard, the returned set accepts nothing but null. Add and remove timings
     * through the two methods below, not on the set.
     */
    Set<? extends IRelativelyScheduledTiming> getRelativelyScheduledTimings();

    void addRelativelyScheduledTiming(IRelativelyScheduledTiming avalue) throws TresosDBException;

    void removeRelativelyScheduledTiming(IRelativelyScheduledTiming avalue) throws TresosDBException;

    boolean isRelativelyScheduledTimingOptional();

}
