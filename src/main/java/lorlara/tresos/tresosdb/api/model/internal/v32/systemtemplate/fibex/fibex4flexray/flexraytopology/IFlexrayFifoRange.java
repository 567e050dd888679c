/*
 * Holds a FIFO range entity with RangeMax and RangeMin long settings, each with value, validity,
 * invalidation and optional-flag methods. It also carries a reference to an
 * IFlexrayFifoConfiguration, the type that lists ranges through getFifoRanges.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface  IFlexrayFifoRange extends IEntity {

    /**
     * Max and min are set independently, and nothing here requires RangeMin to be at most
     * RangeMax.
     */
    long getRangeMax();
    boolean isRangeMaxValid();
    void setRangeMax(long rangeMax) throws TresosDBException;
    void setRangeMaxInvalid() throws TresosDBException;
    boolean isRangeMaxOptional();

    long getRangeMin();
    boolean isRangeMinValid();
    void setRangeMin(long rangeMin) throws TresosDBException;
    void setRangeMinInvalid() throws TresosDBException;
    boolean isRangeMinOptional();

    IFlexrayFifoConfiguration getFlexrayFifoConfiguration();
    boolean isFlexrayFifoConfigurationValid();
    boolean isFlexrayFifoConfigurationOptional();
    void setFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration) throws TresosDBException;
}
