package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IMaskedNewDiffersMaskedOld extends IEntity, IDataFilter {

    /**
     * A long cannot be null, so whether a mask is set is tracked by isMaskValid and cleared by
     * setMaskInvalid.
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
