package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Common base of ICanControllerConfiguration and ICanControllerConfigurationRequirements, so
 * CAN-CONTROLLER-ATTRIBUTES can hold either kind; getCanCommunicationController leads back to a
 * controller.
 */
public interface IAbstractCanCommunicationControllerAttributes extends IEntity {
  /**
   *
   * Gets the "CAN-COMMUNICATION-CONTROLLER" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link CanCommunicationController}<br>
   *
   */
  ICanCommunicationController getCanCommunicationController();

  boolean isCanCommunicationControllerValid();

  boolean isCanCommunicationControllerOptional();

  /**
   *
   * Sets the "CAN-COMMUNICATION-CONTROLLER" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link CanCommunicationController}<br>
   *
   */
  void setCanCommunicationController(ICanCommunicationController canCommunicationController) throws TresosDBException;

}
