package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Set;

/**
 * An identifiable element that holds a set of rules and a reference to its package.
 */
public interface IDataConstr extends IEntity, IIdentifiable {

    /**
     * The wildcard type means callers cannot add rules to this set directly. Go through
     * addDataConstrRule and removeDataConstrRule, which may throw TresosDBException.
     */
    Set<? extends IDataConstrRule> getDataConstrRules();
    /**
     * @param dataConstrRule
     * 
     * @throws TresosDBException
     */
    void addDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException;
    /**
     * @param dataConstrRule
     * 
     * @throws TresosDBException
     */
    void removeDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException; 
    /**
     * @return true if attribute is optional.
     */
    boolean isDataConstrRuleOptional();

    /**
     * Owning package reference; it has valid and optional flags but no setInvalid method.
     */
    IARPackage getARPackage();
    /**
     * @return true if owned element id is valid
     */
    boolean isARPackageValid();
    /**
     * @return true if attribute is optional.
     */
    boolean isARPackageOptional();
    /**
     * @param ARPackage
     * 
     * @throws TresosDBException
     */
    void setARPackage(IARPackage ARPackage) throws TresosDBException;
    
}
