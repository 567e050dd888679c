/*
 * Contract for a multiplexed I-PDU: on top of the base length and unused bit pattern it describes
 * a selector field by byte order, start position and length, holds a trigger mode, and keeps sets
 * of dynamic and static parts. Scalar attributes use the get, valid, set, set-invalid, optional
 * pattern, and parts are read as sets and changed only through add and remove methods that may
 * throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.enumerations.ByteOrderEnum;

import java.util.Set;

public interface IMultiplexedIPdu extends IEntity, IIPdu {

    ByteOrderEnum getSelectorFieldByteOrder();

    boolean isSelectorFieldByteOrderValid();

    void setSelectorFieldByteOrder(ByteOrderEnum selectorFieldByteOrder) throws TresosDBException;

    void setSelectorFieldByteOrderInvalid() throws TresosDBException;

    boolean isSelectorFieldByteOrderOptional();

    /**
     * The selector field is located by this start position together with getSelectorFieldLength,
     * both longs whose validity is checked separately.
     */
    long getSelectorFieldStartPosition();

    boolean isSelectorFieldStartPositionValid();

    void setSelectorFieldStartPosition(long selectorFieldStartPosition) throws TresosDBException;

    void setSelectorFieldStartPositionInvalid() throws TresosDBException;

    boolean isSelectorFieldStartPositionOptional();

    /**
     * Check isSelectorFieldLengthValid first; the long alone cannot show that no length is set.
     */
    long getSelectorFieldLength();

    boolean isSelectorFieldLengthValid();

    void setSelectorFieldLength(long selectorFieldLength) throws TresosDBException;

    void setSelectorFieldLengthInvalid() throws TresosDBException;

    boolean isSelectorFieldLengthOptional();

    /**
     * TriggerMode lives in this package and has its own invalidating setter.
     */
    TriggerMode getTriggerMode();

    boolean isTriggerModeValid();

    void setTriggerMode(TriggerMode triggerMode) throws TresosDBException;

    void setTriggerModeInvalid() throws TresosDBException;

    boolean isTriggerModeOptional();

    /**
     * Each IDynamicPart refers back through getMultiplexedIPdu, set with its own setter,
     * separately from addDynamicPart here.
     */
    Set<? extends IDynamicPart> getDynamicParts();

    void addDynamicPart(IDynamicPart dynamicPart) throws TresosDBException;

    void removeDynamicPart(IDynamicPart dynamicPart) throws TresosDBException;

    boolean isDynamicPartOptional();

    /**
     * Wildcard element type: changes go through addStaticPart and removeStaticPart rather than the
     * returned set.
     */
    Set<? extends IStaticPart> getStaticParts();

    void addStaticPart(IStaticPart staticPart) throws TresosDBException;

    void removeStaticPart(IStaticPart staticPart) throws TresosDBException;

    boolean isStaticPartOptional();

}
