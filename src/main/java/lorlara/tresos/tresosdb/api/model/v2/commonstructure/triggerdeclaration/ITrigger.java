package lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;

/**
 * Commonly used according to the standardization template
 * &quot;TRIGGER&quot;
 * 
 *         The class Trigger is the specialization of an Identifiable and represents
 *         the description of a trigger used in an AUTOSAR model. A Trigger
 *         breaks the pure data-driven paradigm, e.g. to model the range of
 *         demands on the values of a tick period or something similar, alarm
 *         triggers and a runnable can be modelled. Moreover, a timeValue
 *         specifies the periodic time when a trigger is activated.
 * 
 */
public interface ITrigger extends IEntity, IIdentifiable {

  /**
   * Specifies the implementation policy of the {@code trigger}.
   * 
   * @return the implementation policy of the {@code trigger}
   */
  SwImplPolicyEnum getSwImplPolicy();

  /**
   * Returns the validity status of {@link #getSwImplPolicy()}.
   *
   * @return {@code true}, if {@link #getSwImplPolicy()} is valid,
   * {@code false} otherwise
   * @see #getValidSwImplPolicy()
   */
  boolean isSwImplPolicyValid();

  /**
   * Returns the implementation policy of the {@code trigger} if it's valid
   * @return the implementation policy of the {@code trigger}
   * @throws TresosDBException if {@link #getSwImplPolicy()} is invalid,
   * containing the related entity if the exception is thrown
   * @see #isSwImplPolicyValid()
   */
  SwImplPolicyEnum getValidSwImplPolicy() throws TresosDBException;

  /**
   * Specifies the implementation policy of the {@code trigger}.
   * 
   * @param swImplPolicy the new implementation policy of the {@code trigger}
   */
  void setSwImplPolicy(SwImplPolicyEnum swImplPolicy) throws TresosDBException;

  /**
   * Sets {@code swImplPolicy} property to invalid state.
   */
  void setSwImplPolicyInvalid() throws TresosDBException;

  /**
   * Returns if {@code swImplPolicy} represents an optional property.
   * @return {@code true}, if {@code swImplPolicy} represents an optional
   * property, {@code false} otherwise
   */
  boolean isSwImplPolicyOptional();

  /**
   * A time constant specifying the time when the trigger is activated.
   * 
   * @return a time constant specifying the time when the trigger is activated
   */
  ITimeValue getTriggerPeriod();

  /**
   * Returns the validity status of {@link #getTriggerPeriod()}.
   *
   * @return {@code true}, if {@link #getTriggerPeriod()} is valid,
   * {@code false} otherwise
   * @see #getValidTriggerPeriod()
   */
  boolean isTriggerPeriodValid();

  /**
   * Returns the time constant specifying the time when the trigger is activated.
   * @return the time constant specifying the time when the trigger is activated
   * @see #isTriggerPeriodValid()
   */
  ITimeValue getValidTriggerPeriod();

  /**
   * A time constant specifying the time when the trigger is activated.
   * 
   *         The <tt>triggerPeriod</tt> specifies the period of the
   *         activation of the <tt>Trigger</tt>.
   * 
   * @param triggerPeriod the new time constant specifying the time
   *                      when the trigger is activated
   */
  void setTriggerPeriod(ITimeValue triggerPeriod) throws TresosDBException;

  /**
   * Returns if {@code triggerPeriod} represents an optional property.
   * @return {@code true}, if {@code triggerPeriod} represents an optional
   * property, {@code false} otherwise
   */
  boolean isTriggerPeriodOptional();

  /**
   * Returns the {@link ITriggerInterface} dismantled from the actual value of the {@code triggerInterface} reference,
   * or {@code null} if the reference is marked as invalid.
   *
   *         The <tt>triggerInterface</tt> defines the declaration of the
   *         trigger type and represents therefore the reference to the
   *         <tt>TriggerInterface</tt>.
   * 
   * @return object representing the actual value of the {@code triggerInterface} or
   *        {@code null} if the reference in not set or invalid.
   */
  ITriggerInterface getTriggerInterface();

  /**
   * Returns the {@link ITriggerInterface} dismantled from the actual value of the {@code triggerInterface} reference.
   *
   * @return object representing the actual value of the {@code triggerInterface},
   *        {@code null} if the reference in not set.
   * @see #isTriggerInterfaceValid()
   */
  ITriggerInterface getValidTriggerInterface();

  /**
   * Returns the validity status of {@code triggerInterface} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *        {@code false}.
   * @see #isTriggerInterfaceOptional()
   */
  boolean isTriggerInterfaceValid();

  /**
   * Returns if {@code triggerInterface} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *        {@code false}.
   */
  boolean isTriggerInterfaceOptional();

  /**
   * Sets {@link ITriggerInterface} as the new value of the {@code triggerInterface} reference.
   * The actual value of the reference will be replaced.
   *
   * @param triggerInterface object representing new value of the {@code triggerInterface} reference 
   */
  void setTriggerInterface(ITriggerInterface triggerInterface) throws TresosDBException;

  /**
   * Returns the {@link IBswModuleDescription} dismantled from the actual value of the {@code bswModuleDescription} reference,
   * or {@code null} if the reference is marked as invalid.
   *
   *         This association from the trigger meta-class represents the usage
   *         of triggers as requirement on the BSW module.
   * 
   * @return object representing the actual value of the {@code BswModuleDescription} or
   *        {@code null} if the reference in not set or invalid.
   */
  IBswModuleDescription getBswModuleDescriptionOfRequiredTrigger();

  /**
   * Returns the {@link IBswModuleDescription} dismantled from the actual value of the {@code bswModuleDescription} reference.
   *
   * @return object representing the actual value of the {@code BswModuleDescription},
   *        {@code null} if the reference in not set.
   * @see #isBswModuleDescriptionOfRequiredTriggerValid()
   */
  IBswModuleDescription getValidBswModuleDescriptionOfRequiredTrigger();

  /**
   * Returns the validity status of {@code BswModuleDescription} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *        {@code false}.
   * @see #isBswModuleDescriptionOfRequiredTriggerOptional()
   */
  boolean isBswModuleDescriptionOfRequiredTriggerValid();

  /**
   * Returns if {@code BswModuleDescription} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *        {@code false}.
   */
  boolean isBswModuleDescriptionOfRequiredTriggerOptional();

  /**
   * Sets {@link IBswModuleDescription} as the new value of the {@code bswModuleDescription} reference.
   * The actual value of the reference will be replaced.
   *
   * @param bswModuleDescription object representing new value of the {@code BswModuleDescription} reference 
   */
  void setBswModuleDescriptionOfRequiredTrigger(IBswModuleDescription bswModuleDescription) throws TresosDBException;

  /**
   * The association bswModuleDescriptionRelease from the trigger
   * meta-class represents the provision of the triggers by the BSW.
   *
   * @return object representing the actual value of the {@code BswModuleDescription},
   *        {@code null} if the reference in not set.
   */
  IBswModuleDescription getBswModuleDescriptionOfReleasedTrigger();

  /**
   * Returns the {@link IBswModuleDescription} dismantled from the actual value of the {@code bswModuleDescription} reference.
   *
   * @return object representing the actual value of the {@code BswModuleDescription},
   *        {@code null} if the reference in not set.
   * @see #isBswModuleDescriptionOfReleasedTriggerValid()
   */
  IBswModuleDescription getValidBswModuleDescriptionOfReleasedTrigger();

  /**
   * Returns the validity status of {@code BswModuleDescription} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *        {@code false}.
   * @see #isBswModuleDescriptionOfReleasedTriggerOptional()
   */
  boolean isBswModuleDescriptionOfReleasedTriggerValid();

  /**
   * Returns if {@code BswModuleDescription} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *        {@code false}.
   */
  boolean isBswModuleDescriptionOfReleasedTriggerOptional();

  /**
   * Sets {@link IBswModuleDescription} as the new value of the {@code bswModuleDescription} reference.
   * The actual value of the reference will be replaced.
   *
   * @param bswModuleDescription object representing new value of the {@code BswModuleDescription} reference 
   */
  void setBswModuleDescriptionOfReleasedTrigger(IBswModuleDescription bswModuleDescription) throws TresosDBException;


}
