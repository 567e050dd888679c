package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Holds a period and an offset, each with its own valid and optional flags.
 */
public interface IOneEveryN extends IEntity, IDataFilter {

    /**
     * Period and offset are independent longs. Validity flags, not a null value, record whether
     * each is set.
     */
    long getPeriod();
    /**
     * @return true if owned element id is valid
     */
    boolean isPeriodValid();
    /**
     * @param period
     * 
     * @throws TresosDBException
     */
    void setPeriod(long period) throws TresosDBException;
    /**
     * @throws TresosDBException
     */
    void setPeriodInvalid() throws TresosDBException;
    /**
     * @return true if attribute is optional.
     */
    boolean isPeriodOptional();

    long getOffset();
    /**
     * @return true if owned element id is valid
     */
    boolean isOffsetValid();
    /**
     * @param offset
     * 
     * @throws TresosDBException
     */
    void setOffset(long offset) throws TresosDBException;
    /**
     * @throws TresosDBException
     */
    void setOffsetInvalid() throws TresosDBException;
    /**
     * @return true if attribute is optional.
     */
    boolean isOffsetOptional();

    
}
