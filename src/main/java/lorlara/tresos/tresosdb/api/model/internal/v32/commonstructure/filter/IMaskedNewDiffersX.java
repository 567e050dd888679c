package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IMaskedNewDiffersX extends IEntity, IDataFilter {

    /**
     * Validity is tracked apart from the value, since a long has no null; clear it with
     * setXInvalid.
     */
    long getX();
    /**
     * @return true if owned element id is valid
     */
    boolean isXValid();
    /**
     * @param x
     * 
     * @throws TresosDBException
     */
    void setX(long x) throws TresosDBException;
    /**
     * @throws TresosDBException
     */
    void setXInvalid() throws TresosDBException;
    /**
     * @return true if attribute is optional.
     */
    boolean isXOptional();

    /**
     * The mask is independent of x; each has its own valid and optional flags.
     */
    long getMask();
    /**
     * @return true if owned element id is valid
     */
    boolean isMaskValid();
    /**
     * @param mask
     * 
     * @throws TresosDBException
     */
    void setMask(long mask) throws TresosDBException;
    /**
     * @throws TresosDBException
     */
    void setMaskInvalid() throws TresosDBException;
    /**
     * @return true if attribute is optional.
     */
    boolean isMaskOptional();

    
}
