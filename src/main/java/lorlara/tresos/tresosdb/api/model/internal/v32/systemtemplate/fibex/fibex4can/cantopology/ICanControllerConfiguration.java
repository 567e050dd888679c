package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Every long field here uses Long.MIN_VALUE as its unset marker, so a stored Long.MIN_VALUE cannot
 * be told apart from invalid; always ask the Valid method.
 */
public interface ICanControllerConfiguration extends IEntity,lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes {
  /**
   *
   * Gets the "NUMBER-OF-SAMPLES" sub-element
   * <p>
   *
   * @return invalid value : {@link Long#MIN_VALUE}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  long getNumberOfSamples();

  /**
   * Check validity before arithmetic: an unset field is a huge negative number rather than an
   * error, and Long.MIN_VALUE - 1 wraps round to Long.MAX_VALUE.
   */
  boolean isNumberOfSamplesValid();

  /**
   *
   * Sets the "NUMBER-OF-SAMPLES" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setNumberOfSamples(long numberOfSamples) throws TresosDBException;

  /**
   *
   * Sets the "NUMBER-OF-SAMPLES" sub-element to its invalid value (<code>Long.MIN_VALUE</code>).
   * <p>
   *
   * @see {@link ICanControllerConfiguration#setNumberOfSamples(long)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setNumberOfSamplesInvalid() throws TresosDBException;

  boolean isNumberOfSamplesOptional();

  /**
   *
   * Gets the "PROPAGATION-DELAY" sub-element
   * <p>
   *
   * @return invalid value : {@link Long#MIN_VALUE}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  long getPropagationDelay();

  boolean isPropagationDelayValid();

  /**
   *
   * Sets the "PROPAGATION-DELAY" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setPropagationDelay(long propagationDelay) throws TresosDBException;

  /**
   *
   * Sets the "PROPAGATION-DELAY" sub-element to its invalid value (<code>Long.MIN_VALUE</code>).
   * <p>
   *
   * @see {@link ICanControllerConfiguration#setPropagationDelay(long)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setPropagationDelayInvalid() throws TresosDBException;

  boolean isPropagationDelayOptional();

  /**
   *
   * Gets the "SYNC-JUMP-WIDTH" sub-element
   * <p>
   *
   * @return invalid value : {@link Long#MIN_VALUE}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  long getSyncJumpWidth();

  boolean isSyncJumpWidthValid();

  /**
   *
   * Sets the "SYNC-JUMP-WIDTH" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setSyncJumpWidth(long syncJumpWidth) throws TresosDBException;

  /**
   *
   * Sets the "SYNC-JUMP-WIDTH" sub-element to its invalid value (<code>Long.MIN_VALUE</code>).
   * <p>
   *
   * @see {@link ICanControllerConfiguration#setSyncJumpWidth(long)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setSyncJumpWidthInvalid() throws TresosDBException;

  boolean isSyncJumpWidthOptional();

  /**
   *
   * Gets the "TIME-SEG-1" sub-element
   * <p>
   *
   * @return invalid value : {@link Long#MIN_VALUE}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  long getTimeSeg1();

  boolean isTimeSeg1Valid();

  /**
   *
   * Sets the "TIME-SEG-1" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setTimeSeg1(long timeSeg1) throws TresosDBException;

  /**
   *
   * Sets the "TIME-SEG-1" sub-element to its invalid value (<code>Long.MIN_VALUE</code>).
   * <p>
   *
   * @see {@link ICanControllerConfiguration#setTimeSeg1(long)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setTimeSeg1Invalid() throws TresosDBException;

  /**
   * Test both isTimeSeg1Valid and isTimeSeg2Valid before combining the segments; with TIME-SEG-2
   * unset, 5 + Long.MIN_VALUE gives -9223372036854775803 and no exception.
   */
  boolean isTimeSeg1Optional();

  /**
   *
   * Gets the "TIME-SEG-2" sub-element
   * <p>
   *
   * @return invalid value : {@link Long#MIN_VALUE}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  long getTimeSeg2();

  boolean isTimeSeg2Valid();

  /**
   *
   * Sets the "TIME-SEG-2" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setTimeSeg2(long timeSeg2) throws TresosDBException;

  /**
   *
   * Sets the "TIME-SEG-2" sub-element to its invalid value (<code>Long.MIN_VALUE</code>).
   * <p>
   *
   * @see {@link ICanControllerConfiguration#setTimeSeg2(long)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setTimeSeg2Invalid() throws TresosDBException;

  boolean isTimeSeg2Optional();

}
