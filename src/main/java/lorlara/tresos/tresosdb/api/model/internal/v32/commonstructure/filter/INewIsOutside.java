package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface INewIsOutside extends IEntity, IDataFilter {

    /**
     * Nothing in this interface ties max to min. Each is set and invalidated on its own, so
     * ordering is left to the caller.
     */
    long getMax();
    /**
     * @return true if owned element id is valid
     */
    boolean isMaxValid();
    /**
     * @param max
     * 
     * @throws TresosDBException
     */
    void setMax(long max) throws TresosDBException;
    /**
     * @throws TresosDBException
     */
    void setMaxInvalid() throws TresosDBException;
    /**
     * @return true if attribute is optional.
     */
    boolean isMaxOptional();

    /**
     * Check isMinValid before reading, since a long cannot be null.
     */
    long getMin();
    /**
     * @return true if owned element id is valid
     */
    boolean isMinValid();
    /**
     * @param min
     * 
     * @throws TresosDBException
     */
    void setMin(long min) throws TresosDBException;
    /**
     * @throws TresosDBException
     */
    void setMinInvalid() throws TresosDBException;
    /**
     * @return true if attribute is optional.
     */
    boolean isMinOptional();

    
}
