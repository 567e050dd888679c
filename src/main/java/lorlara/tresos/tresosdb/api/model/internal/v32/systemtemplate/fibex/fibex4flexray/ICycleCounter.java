package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 *
 * Cycle Counter
 *
 */
public interface ICycleCounter extends IEntity,lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.ICommunicationCycle {
  /**
   *
   * Gets the "CYCLE-COUNTER" sub-element
   * <p>
   *
   * This element references the value of the cycle counter for the corresponding
   * cycle.
   *
   * @return invalid value : {@link Long#MIN_VALUE}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  long getCycleCounter();

  /**
   * Zero is an ordinary counter value and only Long.MIN_VALUE means unset, so check this before
   * using getCycleCounter as a cycle number or index.
   */
  boolean isCycleCounterValid();

  /**
   *
   * Sets the "CYCLE-COUNTER" sub-element
   * <p>
   *
   * This element references the value of the cycle counter for the corresponding
   * cycle.
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setCycleCounter(long cycleCounter) throws TresosDBException;

  /**
   *
   * Sets the "CYCLE-COUNTER" sub-element to its invalid value (<code>Long.MIN_VALUE</code>).
   * <p>
   *
   * @see {@link ICycleCounter#setCycleCounter(long)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setCycleCounterInvalid() throws TresosDBException;

  boolean isCycleCounterOptional();

}
