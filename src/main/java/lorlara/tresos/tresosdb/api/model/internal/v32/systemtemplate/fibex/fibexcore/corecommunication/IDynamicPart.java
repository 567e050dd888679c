/*
 * Declares a dynamic part of a multiplexed IPdu, which holds a set of alternatives and a link to a
 * multiplexed IPdu. The getter returns a wildcard-typed set that callers cannot add to except with
 * null, so alternatives are changed only through add and remove.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * Fibex<tab/>DynamicPart.
 */
public interface IDynamicPart extends IEntity, IMultiplexedPart {
    /**
     * Attribute Fibex<tab/>DynamicPart<tab/>dynamicPartAlternatives<tab/>DynamicPartAlternative
     * on DynamicPart.
     * Optional.
     *  
     */
    Set<? extends IDynamicPartAlternative> getDynamicPartAlternatives();
    void addDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) throws TresosDBException;
    void removeDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) throws TresosDBException;
    boolean isDynamicPartAlternativeOptional();

    /**
     * Attribute Fibex<tab/>DynamicPart<tab/>multiplexedIPdu<tab/>MultiplexedIPdu on DynamicPart.
     * Optional.
     *  
     */
    IMultiplexedIPdu getMultiplexedIPdu();
    /**
     * Like the other object references, this one has valid, optional and set methods but no
     * setInvalid call.
     */
    boolean isMultiplexedIPduValid();
    boolean isMultiplexedIPduOptional();
    void setMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws TresosDBException;
}
