package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Same min and max pair as INewIsOutside; only the type tells the two kinds apart.
 */
public interface INewIsWithin extends IEntity, IDataFilter {

    /**
     * Max and min are set and invalidated separately; this interface does not check that min is at
     * most max.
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
