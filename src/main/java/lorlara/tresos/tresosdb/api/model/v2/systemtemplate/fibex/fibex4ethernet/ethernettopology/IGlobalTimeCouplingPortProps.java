package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * The Interface IGlobalTimeCouplingPortProps.
 */
public interface IGlobalTimeCouplingPortProps extends IEntity {

  /**
   * Gets the propagation delay.
   *
   * @return the propagation delay
   */
  double getPropagationDelay();

  /**
   * Checks if is propagation delay valid.
   *
   * @return true if, propagation delay is valid
   */
  boolean isPropagationDelayValid();

  /**
   * Gets the valid propagation delay.
   *
   * @return the valid propagation delay
   * @throws TresosDBException
   *           the tresos db exception
   */
  double getValidPropagationDelay() throws TresosDBException;

  /**
   * Sets the propagation delay.
   *
   * @param param
   *          the new propagation delay
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setPropagationDelay(double param) throws TresosDBException;

  /**
   * Sets the propagation delay invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setPropagationDelayInvalid() throws TresosDBException;

  /**
   * Checks if is propagation delay optional.
   *
   * @return true, if is propagation delay optional
   */
  boolean isPropagationDelayOptional();

  /**
   * Gets the coupling port details.
   *
   * @return the coupling port details
   */
  ICouplingPortDetails getCouplingPortDetails();

  /**
   * Gets the valid coupling port details.
   *
   * @return the valid coupling port details
   */
  ICouplingPortDetails getValidCouplingPortDetails();

  /**
   * Checks if is coupling port details valid.
   *
   * @return true, if is coupling port details valid
   */
  boolean isCouplingPortDetailsValid();

  /**
   * Checks if is coupling port details optional.
   *
   * @return true, if is coupling port details optional
   */
  boolean isCouplingPortDetailsOptional();

  /**
   * Sets the coupling port details.
   *
   * @param param
   *          the new coupling port details
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setCouplingPortDetails(ICouplingPortDetails param) throws TresosDBException;

}
