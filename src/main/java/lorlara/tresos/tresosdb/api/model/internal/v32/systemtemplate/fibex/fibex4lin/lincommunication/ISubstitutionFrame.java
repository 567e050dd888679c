/*
 * A frame that stands in for other frames. It records a SubstitutionType, either sporadic or
 * event-triggered, and a set of the IFrame instances it substitutes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;

import java.util.Set;

public interface ISubstitutionFrame extends IEntity, IFrame {

    SubstitutionType getSubstitutionType();

    boolean isSubstitutionTypeValid();

    void setSubstitutionType(SubstitutionType avalue) throws TresosDBException;

    void setSubstitutionTypeInvalid( ) throws TresosDBException;

    boolean isSubstitutionTypeOptional();

    /**
     * The wildcard makes this set unusable for adding, so change membership through
     * addSubstitutedFrame and removeSubstitutedFrame.
     */
    Set<? extends IFrame> getSubstitutedFrames();

    void addSubstitutedFrame(IFrame avalue) throws TresosDBException;

    void removeSubstitutedFrame(IFrame avalue) throws TresosDBException;

    boolean isSubstitutedFrameOptional();

}
