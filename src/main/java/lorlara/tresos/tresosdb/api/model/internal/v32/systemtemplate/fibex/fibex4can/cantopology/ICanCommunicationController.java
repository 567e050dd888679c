package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;

/**
 * Double fields here read Double.NaN when unset. Test the matching Valid method rather than
 * comparing values, since NaN equals nothing, not even NaN.
 */
public interface ICanCommunicationController extends IEntity,ICommunicationController {
  /**
   *
   * Gets the "NM-MSG-CYCLE-OFFSET" sub-element
   * <p>
   *
   * @return invalid value : {@link Double#NaN}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  double getNmMsgCycleOffset();

  /**
   * Optional says whether the element may be absent and Valid whether it holds a value now, so an
   * optional field still needs a Valid check before use.
   */
  boolean isNmMsgCycleOffsetValid();

  /**
   *
   * Sets the "NM-MSG-CYCLE-OFFSET" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setNmMsgCycleOffset(double nmMsgCycleOffset) throws TresosDBException;

  /**
   *
   * Sets the "NM-MSG-CYCLE-OFFSET" sub-element to its invalid value (<code>Double.NaN</code>).
   * <p>
   *
   * @see {@link ICanCommunicationController#setNmMsgCycleOffset(double)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setNmMsgCycleOffsetInvalid() throws TresosDBException;

  boolean isNmMsgCycleOffsetOptional();

  /**
   *
   * Gets the "NM-MSG-REDUCED-TIME" sub-element
   * <p>
   *
   * @return invalid value : {@link Double#NaN}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  double getNmMsgReducedTime();

  boolean isNmMsgReducedTimeValid();

  /**
   *
   * Sets the "NM-MSG-REDUCED-TIME" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setNmMsgReducedTime(double nmMsgReducedTime) throws TresosDBException;

  /**
   *
   * Sets the "NM-MSG-REDUCED-TIME" sub-element to its invalid value (<code>Double.NaN</code>).
   * <p>
   *
   * @see {@link ICanCommunicationController#setNmMsgReducedTime(double)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setNmMsgReducedTimeInvalid() throws TresosDBException;

  boolean isNmMsgReducedTimeOptional();

  /**
   *
   * Gets the "NM-USER-DATA-ENABLED" sub-element
   * <p>
   *
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  boolean getNmUserDataEnabled();

  /**
   * A boolean has no spare value to mark unset, so false may also mean invalid; check
   * isNmUserDataEnabledValid before trusting the getter.
   */
  boolean isNmUserDataEnabledValid();

  /**
   *
   * Sets the "NM-USER-DATA-ENABLED" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setNmUserDataEnabled(boolean nmUserDataEnabled) throws TresosDBException;

  /**
   *
   * Sets the "NM-USER-DATA-ENABLED" sub-element to its invalid value.
   * <p>
   *
   * @see {@link ICanCommunicationController#setNmUserDataEnabled(boolean)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setNmUserDataEnabledInvalid() throws TresosDBException;

  boolean isNmUserDataEnabledOptional();

  /**
   *
   * Gets the "CAN-CONTROLLER-ATTRIBUTES" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link IAbstractCanCommunicationControllerAttributes}<br>
   * <b>ATP redefined in:</b> {@link ICanControllerConfiguration},
   *                          {@link ICanControllerConfigurationRequirements}<br>
   *
   */
  IAbstractCanCommunicationControllerAttributes getCanControllerAttributes();

  /**
   * The getter is typed as the abstract attributes; per the redefinition note the object is an
   * ICanControllerConfiguration or ICanControllerConfigurationRequirements, so test with
   * instanceof before casting.
   */
  boolean isCanControllerAttributesValid();

  boolean isCanControllerAttributesOptional();

  /**
   *
   * Sets the "CAN-CONTROLLER-ATTRIBUTES" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link IAbstractCanCommunicationControllerAttributes}<br>
   * <b>ATP redefined in:</b> {@link ICanControllerConfiguration},
   *                          {@link ICanControllerConfigurationRequirements}<br>
   *
   */
  void setCanControllerAttributes(IAbstractCanCommunicationControllerAttributes canControllerAttributes) throws TresosDBException;

}
