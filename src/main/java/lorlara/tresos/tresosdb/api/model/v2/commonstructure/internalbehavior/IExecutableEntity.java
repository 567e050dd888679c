package lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;
import java.util.Set;

/**
 * The abstract base class for a Runnable Entity or BswModuleEntity and
 * provide a common interface to all entities that can be activated.
 * ExecutableEntities are connected with exclusive areas to describe the entity
 * related rules on exclusive area usage. ExecutableEntities may be related to
 * SwAddrMethods.
 * Different activation reasons of ExecutableEntities can be modeled
 * with ExecutableEntityActivationReason.
 */
public interface IExecutableEntity extends IEntity, IIdentifiable {

    /**
     * Gets the optional MinimumStartInterval of this executable entity.
     * @return the MinimumStartInterval.
     */
    double getMinimumStartInterval();

    /**
     * Checks if the optional 'MinimumStartInterval' is valid.
     * @return true, if the 'MinimumStartInterval' is valid.
     * 		otherwise false.
     */
    boolean isMinimumStartIntervalValid();

    /**
     * Gets the validated optional MinimumStartInterval of this executable entity.
     * @return the MinimumStartInterval.
     * @throws TresosDBException
     *      There is an invalid value.
     */
    double getValidMinimumStartInterval() throws TresosDBException;

    /**
     * Sets the MinimumStartInterval of this executable entity.
     * @param minimumStartInterval
     *      The value to set.
     * @throws TresosDBException
     *      The object, that shall be set, is not added to the database.
     */
    void setMinimumStartInterval(double minimumStartInterval) throws TresosDBException;

    /**
     * Sets the MinimumStartInterval of this executable entity to an invalid value.
     * @throws TresosDBException
     *      The implementation does not allow to set the 'MinimumStartInterval' to invalid.
     */
    void setMinimumStartIntervalInvalid() throws TresosDBException;

    /**
     * Checks if the MinimumStartInterval is optional.
     * @return true, if it is optional.
     * 		otherwise false.
     */
    boolean isMinimumStartIntervalOptional();

    /**
     * Gets the optional ReentrancyLevel of this executable entity.
     * @return the ReentrancyLevel.
     *      Could be null, if it is not set.
     */
    ReentrancyLevelEnum getReentrancyLevel();

    /**
     * Checks if the optional 'ReentrancyLevel' is valid.
     * @return true, if the 'ReentrancyLevel' is valid.
     * 		otherwise false.
     */
    boolean isReentrancyLevelValid();

    /**
     * Gets the validated optional ReentrancyLevel of this executable entity.
     * @return the ReentrancyLevel.
     *      Could be null, if it is not set.
     * @throws TresosDBException
     *      There is an invalid value.
     */
    ReentrancyLevelEnum getValidReentrancyLevel() throws TresosDBException;

    /**
     * Sets the ReentrancyLevel of this executable entity.
     * @param reentrancyLevel
     *      The value to set.
     * @throws TresosDBException
     *      The object, that shall be set, is not added to the database.
     */
    void setReentrancyLevel(ReentrancyLevelEnum reentrancyLevel) throws TresosDBException;

    /**
     * Sets the ReentrancyLevel of this executable entity to an invalid value.
     * @throws TresosDBException
     *      The implementation does not allow to set the 'ReentrancyLevel' to invalid.
     */
    void setReentrancyLevelInvalid() throws TresosDBException;

    /**
     * Checks if the ReentrancyLevel is optional.
     * @return true, if it is optional.
     * 		otherwise false.
     */
    boolean isReentrancyLevelOptional();

    /**
     * Gets the optional set of ExclusiveAreas this executable entity can enter.
     * @return the CanEnterExclusiveAreas stored in a Set.
     */
    Set<? extends IExclusiveArea> getCanEnterExclusiveAreas();

    /**
     * Adds an ExclusiveArea to the CanEnterExclusiveAreas of the executable entity.
     * @param canEnterExclusiveArea
     *      The canEnterExclusiveArea to add.
     * @throws TresosDBException
     *      The reference, that shall be added, is already assigned to another object.
     */
    void addCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException;

    /**
     * Removes an ExclusiveArea from the CanEnterExclusiveAreas of the executable entity.
     * @param canEnterExclusiveArea
     *      The canEnterExclusiveArea to remove.
     * @throws TresosDBException
     *      Thrown by implementation.
     */
    void removeCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException;

    /**
     * Checks if the set of ExclusiveAreas this executable entity can enter is optional.
     * @return true, if the set is optional.
     * 		otherwise false.
     */
    boolean isCanEnterExclusiveAreaOptional();

    /**
     * Gets the optional set of ExclusiveAreas this executable entity runs inside.
     * @return the RunsInsideExclusiveAreas stored in a Set.
     */
    Set<? extends IExclusiveArea> getRunsInsideExclusiveAreas();

    /**
     * Adds an ExclusiveArea to the RunsInsideExclusiveAreas of the executable entity.
     * @param runsInsideExclusiveArea
     *      The run inside exclusive area to add.
     * @throws TresosDBException
     *      The reference, that shall be added, is already assigned to another object. And thus
     *      not allowed by the implementation.
     */
    void addRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException;

    /**
     * Removes an ExclusiveArea from the RunsInsideExclusiveAreas of the executable entity.
     * @param runsInsideExclusiveArea
     *      The run inside exclusive area to remove.
     * @throws TresosDBException
     *      Thrown by implementation.
     */
    void removeRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException;

    /**
     * Checks if the set of ExclusiveAreas this executable entity is runnning inside is optional.
     * @return true, if the set is optional.
     * 		otherwise false.
     */
    boolean isRunsInsideExclusiveAreaOptional();

    /**
     * Gets the optional SwAddrMethod.
     * @return the SwAddrMethod.
     *      Could be null, if it is not set.
     */
    ISwAddrMethod getSwAddrMethod();

    /**
     * Gets the validated optional SwAddrMethod.
     * @return the SwAddrMethod.
     *      Could be null, if the 'SwAddrMethod' is not set or not valid.
     */
    ISwAddrMethod getValidSwAddrMethod();

    /**
     * Checks if the 'SwAddrMethod' is valid.
     * @return true, if it is valid.
     * 		otherwise false.
     */
    boolean isSwAddrMethodValid();

    /**
     * Checks if the 'SwAddrMethod' is optional.
     * @return true, if it is optional.
     * 		otherwise false.
     */
    boolean isSwAddrMethodOptional();

    /**
     * Sets the optional SwAddrMethod.
     * @param swAddrMethod
     *      The method to set.
     *      If null, it is set to invalid, if allowed.
     * @throws TresosDBException
     *      The object, that shall be set, is not added to the database.
     */
    void setSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException;

    /**
     * @return the optional set of ExclusiveAreaNestingOrders of this executable entity.
     */
    Set<? extends IExclusiveAreaNestingOrder> getExclusiveAreaNestingOrders();

    /**
     * Adds a nesting order to the ExclusiveAreaNestingOrders of the executable entity.
     * @param nestingOrder
     *      The nestingOrder to add.
     * @throws TresosDBException
     *      The reference, that shall be added, is already assigned to another object. And thus
     *      not allowed by the implementation.
     */
    void addExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder nestingOrder) throws TresosDBException;

    /**
     * Removes a nesting order from the ExclusiveAreaNestingOrders of the executable entity.
     * @param nestingOrder
     *      The nesting order to remove.
     * @throws TresosDBException
     *      Thrown by implementation.
     */
    void removeExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder nestingOrder) throws TresosDBException;

    /**
     * Checks if the set of ExclusiveAreaNestingOrders of this executable entity is optional.
     * @return true, if the set is optional.
     * 		otherwise false.
     */
    boolean isExclusiveAreaNestingOrderOptional();

    /**
     * @return the optional set of possible states (conditions) when this executable
     * entity will be activated.
     */
    @Deprecated
    Set<? extends IExecutableEntityActivationReason> getActivationReasons();

    /**
     * @return the optional Map of activation reasons with their ShortName as key.
     */
    Map<String, ? extends IExecutableEntityActivationReason> getActivationReasonMap();

    /**
     * Adds an reason to the ActivationReason of this executable entity.
     * @param activationReason
     *      The reason the executable entity was activated.
     * @throws TresosDBException
     *      Thrown if the activationReason is already assigned to some other executable entity.
     */
    void addActivationReason(IExecutableEntityActivationReason activationReason) throws TresosDBException;

    /**
     * Removes an reason the ActivationReason of this executable entity.
     * @param activationReason
     *      The reason the executable entity was activated.
     * @throws TresosDBException
     *      Thrown by implementation.
     */
    void removeActivationReason(IExecutableEntityActivationReason activationReason) throws TresosDBException;

    /**
     * Checks if the activation reasons of this executable entity are optional.
     * @return true, if the set is optional.
     * 		otherwise false.
     */
    boolean isActivationReasonOptional();

    /**
     * @return the optional set of exclusive areas this executable entity runs inside.
     */
    Set<? extends IExclusiveArea> getRunsInsides();

    /**
     * Adds an exclusive area to the RunsInsides of the executable entity.
     * @param runsInside
     *      The runs inside exclusive area to add.
     * @throws TresosDBException
     *      The reference, that shall be added, is already assigned to another object. And thus
     *      not allowed by the implementation.
     */
    void addRunsInside(IExclusiveArea runsInside) throws TresosDBException;

    /**
     * Removes an exclusive area from the RunsInsides of the executable entity.
     * @param runsInside
     *      The runs inside exclusive area to remove.
     * @throws TresosDBException
     *      Thrown by implementation.
     */
    void removeRunsInside(IExclusiveArea runsInside) throws TresosDBException;

    /**
     * Checks if the RunsInsides of this executable entity are optional.
     * @return true, if the set is optional.
     * 		otherwise false.
     */
    boolean isRunsInsideOptional();

    /**
     * @return the optional set of exclusive areas this executable entity can enter.
     */
    Set<? extends IExclusiveArea> getCanEnters();

    /**
     * Adds an exclusive area to the CanEnters of the executable entity.
     * @param canEnter
     *      The can enter exclusive area to add.
     * @throws TresosDBException
     *      The reference, that shall be added, is already assigned to another object. And thus
     *      not allowed by the implementation.
     */
    void addCanEnter(IExclusiveArea canEnter) throws TresosDBException;

    /**
     * Removes an exclusive area from the CanEnters of the executable entity.
     * @param canEnter
     *      The can enter exclusive area to remove.
     * @throws TresosDBException
     *      Thrown by implementation.
     */
    void removeCanEnter(IExclusiveArea canEnter) throws TresosDBException;

    /**
     * Checks if the CanEnters of this executable entity are optional.
     * @return true, if the set is optional.
     * 		otherwise false.
     */
    boolean isCanEnterOptional();
}
