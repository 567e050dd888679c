package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.ModeActivationKind;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;

/**
 * The ModeSwitchEvent allows to trigger execution of Runnables upon mode switch
 * notifications.
 */
public interface IModeSwitchEvent extends IEntity, IRTEEvent {

    /**
     * The activation kind of the mode switch event.
     */
    ModeActivationKind getActivation();

    /**
     * Checks if Activation is valid in the model.
     */
    boolean isActivationValid();

    /**
     * Sets the Activation of the entity.
     */
    void setActivation (ModeActivationKind activation) throws TresosDBException;

    /**
     * Sets the Activation of the entity to invalid.
     */
    void setActivationInvalid() throws TresosDBException;

    /**
     * Checks if Activation is optional.
     */
    boolean isActivationOptional();



    /**
     * The mode declaration group prototype the mode switch event refers to.
     */
    IModeDeclarationGroupPrototype getModeDeclarationGroupPrototype();

    /**
     * Indicates if the reference is fully resolved and represented by object of
     * the aggregated type.
     *
     * @return True, if reference is fully resolved.
     */
    boolean isModeDeclarationGroupPrototypeValid();

    /**
     * Checks if the attribute ModeDeclarationGroupPrototype is optional.
     */
    boolean isModeDeclarationGroupPrototypeOptional();

    /**
     * Sets ModeDeclarationGroupPrototype of the ModeSwitchEvent.
     * @param modeDeclarationGroupPrototype.
     * @throws TresosDBException
     */
    void setModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException;



    /**
     * Identifies one particular ModeDeclaration this ModeSwitchEvent shall
     * react on.
     */
    IModeDeclaration getModeDeclaration();

    /**
     * Indicates if the reference is fully resolved and represented by object of
     * the aggregated type.
     *
     * @return True, if reference is fully resolved.
     */
    boolean isModeDeclarationValid();

    /**
     * Checks if the attribute ModeDeclaration is optional.
     */
    boolean isModeDeclarationOptional();

    /**
     * Sets ModeDeclaration of the ModeSwitchEvent.
     * @param modeDeclaration.
     * @throws TresosDBException
     */
    void setModeDeclaration(IModeDeclaration modeDeclaration) throws TresosDBException;



    /**
     * The RPortPrototype triggering the mode switch event.
     */
    IRPortPrototype getRPortPrototype();

    /**
     * Indicates if the reference is fully resolved and represented by object of
     * the aggregated type.
     *
     * @return True, if reference is fully resolved.
     */
    boolean isRPortPrototypeValid();

    /**
     * Checks if the attribute RPortPrototype is optional.
     */
    boolean isRPortPrototypeOptional();

    /**
     * Sets RPortPrototype of the ModeSwitchEvent.
     * @param rPortPrototype.
     * @throws TresosDBException
     */
    void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException;
}
