package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Same layout as IMaskedNewDiffersX; only the type tells the two filter kinds apart.
 */
public interface IMaskedNewEqualsX extends IEntity, IDataFilter {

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
     * A long holds no absence, so use isMaskValid and setMaskInvalid to mark the mask unset.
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
