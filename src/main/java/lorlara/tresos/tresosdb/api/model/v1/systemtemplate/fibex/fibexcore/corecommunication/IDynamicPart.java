/*
 * Contract for a dynamic part of a multiplexed I-PDU, adding to the multiplexed-part attributes a
 * selector field code, an initial-part flag and a reference to an IMultiplexedIPdu. Each primitive
 * attribute comes with a getter, a validity query, a setter, a setter that marks it invalid and an
 * optional query; the reference has no invalidating setter.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDynamicPart extends IEntity, IMultiplexedPart {

    /**
     * A long has no null, so isSelectorFieldCodeValid is what tells whether this number is set.
     */
    long getSelectorFieldCode();

    boolean isSelectorFieldCodeValid();

    void setSelectorFieldCode(long selectorFieldCode) throws TresosDBException;

    void setSelectorFieldCodeInvalid() throws TresosDBException;

    boolean isSelectorFieldCodeOptional();

    /**
     * Primitive boolean; read isInitialDynamicPartValid first, since false is returned either way.
     */
    boolean getInitialDynamicPart();

    boolean isInitialDynamicPartValid();

    void setInitialDynamicPart(boolean initialDynamicPart) throws TresosDBException;

    void setInitialDynamicPartInvalid() throws TresosDBException;

    boolean isInitialDynamicPartOptional();

    IMultiplexedIPdu getMultiplexedIPdu();

    boolean isMultiplexedIPduValid();

    boolean isMultiplexedIPduOptional();

    void setMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws TresosDBException;

}
