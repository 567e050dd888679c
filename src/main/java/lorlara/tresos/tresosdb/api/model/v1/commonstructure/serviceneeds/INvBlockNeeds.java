/*
 * Declares eight block attributes on top of the inherited service needs: two enums, two longs and
 * four booleans. Every attribute has the same five methods. A caller reads with the getter, checks
 * isXValid to see whether a value is set, writes with setX, marks the value invalid with
 * setXInvalid, and asks isXOptional whether it may stay unset. Each setter can throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface INvBlockNeeds extends IEntity, IServiceNeeds {

    NvBlockNeedsReliabilityEnum getReliability();

    boolean isReliabilityValid();

    void setReliability(NvBlockNeedsReliabilityEnum value) throws TresosDBException;

    void setReliabilityInvalid() throws TresosDBException;

    boolean isReliabilityOptional();

    NvBlockNeedsWritingPriorityEnum getWritingPriority();

    boolean isWritingPriorityValid();

    void setWritingPriority(NvBlockNeedsWritingPriorityEnum value) throws TresosDBException;

    void setWritingPriorityInvalid() throws TresosDBException;

    boolean isWritingPriorityOptional();

    long getWritingFrequency();

    boolean isWritingFrequencyValid();

    void setWritingFrequency(long value) throws TresosDBException;

    void setWritingFrequencyInvalid() throws TresosDBException;

    boolean isWritingFrequencyOptional();

    /**
     * As with every primitive getter here, a returned 0 does not by itself show that the value is
     * unset; check isNDataSetsValid.
     */
    long getNDataSets();

    boolean isNDataSetsValid();

    void setNDataSets(long value) throws TresosDBException;

    void setNDataSetsInvalid() throws TresosDBException;

    boolean isNDataSetsOptional();

    /**
     * The boolean getters are named getX, not isX, which keeps them apart from the isXValid and
     * isXOptional queries.
     */
    boolean getReadonly();

    boolean isReadonlyValid();

    void setReadonly(boolean value) throws TresosDBException;

    void setReadonlyInvalid() throws TresosDBException;

    boolean isReadonlyOptional();

    boolean getResistantToChangedSw();

    boolean isResistantToChangedSwValid();

    void setResistantToChangedSw(boolean value) throws TresosDBException;

    void setResistantToChangedSwInvalid() throws TresosDBException;

    boolean isResistantToChangedSwOptional();

    boolean getRestoreAtStart();

    boolean isRestoreAtStartValid();

    void setRestoreAtStart(boolean value) throws TresosDBException;

    void setRestoreAtStartInvalid() throws TresosDBException;

    boolean isRestoreAtStartOptional();

    boolean getWriteOnlyOnce();

    boolean isWriteOnlyOnceValid();

    void setWriteOnlyOnce(boolean value) throws TresosDBException;

    void setWriteOnlyOnceInvalid() throws TresosDBException;

    boolean isWriteOnlyOnceOptional();
}
