package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

/**
 * External triggering conditions for events.
 */
public interface IExternalTriggeringPoint extends IEntity
{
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

    //----------------------------------------------------------------------------------------
    // ident (A_EXTERNAL_TRIGGERING_POINT_IDENT)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the ident.
     * @return the ident
     */
    IExternalTriggeringPointIdent getIdent();

    /**
     * Gets the ident, if it's valid.
     * @return the ident or null, if it's not valid.
     */
    IExternalTriggeringPointIdent getValidIdent();

    /**
     * Is the ident valid?
     * @return true, if the ident is valid
     */
    boolean isIdentValid();

    /**
     * Is the ident optional?
     * @return true, if the ident is optional
     */
    boolean isIdentOptional();

    /**
     * Sets the ident.
     * @param ident the ident
     */
    void setIdent(IExternalTriggeringPointIdent ident)
        throws TresosDBException;

    //----------------------------------------------------------------------------------------
    // trigger (A_PTRIGGER_IN_ATOMIC_SWC_TYPE_INSTREF)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the trigger.
     * @return the trigger
     */
    IPTriggerInAtomicSwcTypeInstanceRef getTrigger();

    /**
     * Gets the trigger, if it's valid.
     * @return the trigger or null, if it's not valid.
     */
    IPTriggerInAtomicSwcTypeInstanceRef getValidTrigger();

    /**
     * Is the trigger valid?
     * @return true, if the trigger is valid
     */
    boolean isTriggerValid();

    /**
     * Is the trigger optional?
     * @return true, if the trigger is optional
     */
    boolean isTriggerOptional();

    /**
     * Sets the trigger.
     * @param trigger the trigger
     */
    void setTrigger(IPTriggerInAtomicSwcTypeInstanceRef trigger)
        throws TresosDBException;

    //----------------------------------------------------------------------------------------
    // contextPPort (A_ABSTRACT_PROVIDED_PORT_PROTOTYPE)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the contextPPort.
     * @return the contextPPort
     */
    @Deprecated
    IAbstractProvidedPortPrototype getContextPPort();

    /**
     * Is the contextPPort valid?
     * @return true, if the contextPPort is valid
     */
    @Deprecated
    boolean isContextPPortValid();

    /**
     * Is the contextPPort optional?
     * @return true, if the contextPPort is optional
     */
    @Deprecated
    boolean isContextPPortOptional();

    /**
     * Sets the contextPPort.
     * @param contextPPort the contextPPort
     */
    @Deprecated
    void setContextPPort(IAbstractProvidedPortPrototype contextPPort)
        throws TresosDBException;

    //----------------------------------------------------------------------------------------
    // targetTrigger (A_TRIGGER)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the targetTrigger.
     * @return the targetTrigger
     */
    @Deprecated
    ITrigger getTargetTrigger();

    /**
     * Is the targetTrigger valid?
     * @return true, if the targetTrigger is valid
     */
    @Deprecated
    boolean isTargetTriggerValid();

    /**
     * Is the targetTrigger optional?
     * @return true, if the targetTrigger is optional
     */
    @Deprecated
    boolean isTargetTriggerOptional();

    /**
     * Sets the targetTrigger.
     * @param targetTrigger the targetTrigger
     */
    @Deprecated
    void setTargetTrigger(ITrigger targetTrigger)
        throws TresosDBException;
}
