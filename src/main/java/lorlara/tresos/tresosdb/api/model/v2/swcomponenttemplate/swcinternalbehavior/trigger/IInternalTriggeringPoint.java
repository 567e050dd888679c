package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;

/**
 * Internal trigger for events.
 */
public interface IInternalTriggeringPoint extends IEntity, IAbstractAccessPoint
{
    //----------------------------------------------------------------------------------------
    // swImplPolicy (A_SW_IMPL_POLICY_ENUM)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the swImplPolicy.
     * @return the swImplPolicy
     */
    SwImplPolicyEnum getSwImplPolicy();

    /**
     * Is the swImplPolicy valid?
     * @return true, if the swImplPolicy is valid
     */
    boolean isSwImplPolicyValid();

    /**
     * Gets the swImplPolicy, if it's valid.
     * @return the swImplPolicy or null, if it's not valid.
     */
    SwImplPolicyEnum getValidSwImplPolicy()
        throws TresosDBException;

    /**
     * Sets the swImplPolicy.
     * @param swImplPolicy the swImplPolicy
     */
    void setSwImplPolicy(SwImplPolicyEnum swImplPolicy)
        throws TresosDBException;

    /**
     * Sets the swImplPolicy invalid (remove from database).
     */
    void setSwImplPolicyInvalid()
        throws TresosDBException;

    /**
     * Is the swImplPolicy optional?
     * @return true, if the swImplPolicy is optional
     */
    boolean isSwImplPolicyOptional();

    //----------------------------------------------------------------------------------------
    // runnableEntity (A_RUNNABLE_ENTITY)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the runnableEntity.
     * @return the runnableEntity
     */
    IRunnableEntity getRunnableEntity();

    /**
     * Gets the runnableEntity, if it's valid.
     * @return the runnableEntity or null, if it's not valid.
     */
    IRunnableEntity getValidRunnableEntity();

    /**
     * Is the runnableEntity valid?
     * @return true, if the runnableEntity is valid
     */
    boolean isRunnableEntityValid();

    /**
     * Is the runnableEntity optional?
     * @return true, if the runnableEntity is optional
     */
    boolean isRunnableEntityOptional();

    /**
     * Sets the runnableEntity.
     * @param runnableEntity the runnableEntity
     */
    void setRunnableEntity(IRunnableEntity runnableEntity)
        throws TresosDBException;
}
