package lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;

/**
 * This meta-class provides the possibility to define an explicit mapping
 * between two {@link ITrigger}s.
 */
public interface ITriggerMapping extends IEntity {

  /**
   * Returns the {@link ITrigger} dismantled from the actual value of the {@code firstTrigger} reference,
   * or {@code null} if the reference is marked as invalid.
   *
   * @return object representing the actual value of the {@code firstTrigger} or
   *        {@code null} if the reference in not set or invalid.
   */
  ITrigger getFirstTrigger();

  /**
   * Returns the {@link ITrigger} dismantled from the actual value of the {@code firstTrigger} reference.
   *
   * @return object representing the actual value of the {@code firstTrigger},
   *        {@code null} if the reference in not set.
   * @see #isFirstTriggerValid()
   */
  ITrigger getValidFirstTrigger();

  /**
   * Returns the validity status of {@code firstTrigger} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *        {@code false}.
   * @see #isFirstTriggerOptional()
   */
  boolean isFirstTriggerValid();

  /**
   * Returns if {@code firstTrigger} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *        {@code false}.
   */
  boolean isFirstTriggerOptional();

  /**
   * Sets {@link ITrigger} as the new value of the {@code firstTrigger} reference.
   * The actual value of the reference will be replaced.
   *
   * @param firstTrigger object representing new value of the {@code firstTrigger} reference 
   */
  void setFirstTrigger(ITrigger firstTrigger) throws TresosDBException;

  /**
   * Returns the {@link ITrigger} dismantled from the actual value of the {@code secondTrigger} reference,
   * or {@code null} if the reference is marked as invalid.
   *
   * @return object representing the actual value of the {@code secondTrigger} or
   *        {@code null} if the reference in not set or invalid.
   */
  ITrigger getSecondTrigger();

  /**
   * Returns the {@link ITrigger} dismantled from the actual value of the {@code secondTrigger} reference.
   *
   * @return object representing the actual value of the {@code secondTrigger},
   *        {@code null} if the reference in not set.
   * @see #isSecondTriggerValid()
   */
  ITrigger getValidSecondTrigger();

  /**
   * Returns the validity status of {@code secondTrigger} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *        {@code false}.
   * @see #isSecondTriggerOptional()
   */
  boolean isSecondTriggerValid();

  /**
   * Returns if {@code secondTrigger} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *        {@code false}.
   */
  boolean isSecondTriggerOptional();

  /**
   * Sets {@link ITrigger} as the new value of the {@code secondTrigger} reference.
   * The actual value of the reference will be replaced.
   *
   * @param secondTrigger object representing new value of the {@code secondTrigger} reference 
   */
  void setSecondTrigger(ITrigger secondTrigger) throws TresosDBException;

  /**
   * Returns the {@link ITriggerInterfaceMapping} dismantled from the actual value of the {@code triggerInterfaceMapping} reference,
   * or {@code null} if the reference is marked as invalid.
   *
   *         The meta-attribute <tt>triggerInterfaceMapping</tt>
   *         represents the reference to the TriggerInterfaceMapping.
   * @return object representing the actual value of the {@code triggerInterfaceMapping} or
   *        {@code null} if the reference in not set or invalid.
   */
  ITriggerInterfaceMapping getTriggerInterfaceMapping();

  /**
   * Returns the {@link ITriggerInterfaceMapping} dismantled from the actual value of the {@code triggerInterfaceMapping} reference.
   *
   * @return object representing the actual value of the {@code triggerInterfaceMapping},
   *        {@code null} if the reference in not set.
   * @see #isTriggerInterfaceMappingValid()
   */
  ITriggerInterfaceMapping getValidTriggerInterfaceMapping();

  /**
   * Returns the validity status of {@code triggerInterfaceMapping} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *        {@code false}.
   * @see #isTriggerInterfaceMappingOptional()
   */
  boolean isTriggerInterfaceMappingValid();

  /**
   * Returns if {@code triggerInterfaceMapping} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *        {@code false}.
   */
  boolean isTriggerInterfaceMappingOptional();

  /**
   * Sets {@link ITriggerInterfaceMapping} as the new value of the {@code triggerInterfaceMapping} reference.
   * The actual value of the reference will be replaced.
   *
   * @param triggerInterfaceMapping object representing new value of the {@code triggerInterfaceMapping} reference 
   */
  void setTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping) throws TresosDBException;


}
