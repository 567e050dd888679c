package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Pairs internal and physical constraints and points back to its owning IDataConstr.
 */
public interface IDataConstrRule extends IEntity {

    /**
     * Internal and physical constraints are separate optional references, each checked with its
     * own valid flag.
     */
    IInternalConstrs getInternalConstrs();
    /**
     * @return true if owned element id is valid
     */
    boolean isInternalConstrsValid();
    /**
     * @return true if attribute is optional.
     */
    boolean isInternalConstrsOptional();
    /**
     * @param internalConstrs
     * 
     * @throws TresosDBException
     */
    void setInternalConstrs(IInternalConstrs internalConstrs) throws TresosDBException;

    IPhysConstrs getPhysConstrs();
    /**
     * @return true if owned element id is valid
     */
    boolean isPhysConstrsValid();
    /**
     * @return true if attribute is optional.
     */
    boolean isPhysConstrsOptional();
    /**
     * @param physConstrs
     * 
     * @throws TresosDBException
     */
    void setPhysConstrs(IPhysConstrs physConstrs) throws TresosDBException;
    
    /**
     * Back reference to the owning IDataConstr. Adding the rule to that set and setting this
     * reference are separate calls.
     */
    IDataConstr getDataConstr();
    /**
     * @return true if owned element id is valid
     */
    boolean isDataConstrValid();
    /**
     * @return true if attribute is optional.
     */
    boolean isDataConstrOptional();
    /**
     * @param physConstrs
     * 
     * @throws TresosDBException
     */
    void setDataConstr(IDataConstr physConstrs) throws TresosDBException;
    
}
