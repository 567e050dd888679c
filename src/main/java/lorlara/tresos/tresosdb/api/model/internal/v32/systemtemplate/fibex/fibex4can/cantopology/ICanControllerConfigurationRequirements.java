package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Ranges that a controller configuration should fall within, as min/max pairs. Long pairs read
 * Long.MIN_VALUE when unset and double pairs Double.NaN, and each field needs its own Valid check.
 */
public interface ICanControllerConfigurationRequirements extends IEntity,lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes {
  /**
   *
   * Gets the "MAX-NUMBER-OF-TIME-QUANTA-PER-BIT" sub-element
   * <p>
   *
   * @return invalid value : {@link Long#MIN_VALUE}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  long getMaxNumberOfTimeQuantaPerBit();

  /**
   * An unset MIN-NUMBER-OF-TIME-QUANTA-PER-BIT makes a test like min <= q pass for every q,
   * because Long.MIN_VALUE lies below every other long.
   */
  boolean isMaxNumberOfTimeQuantaPerBitValid();

  /**
   *
   * Sets the "MAX-NUMBER-OF-TIME-QUANTA-PER-BIT" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setMaxNumberOfTimeQuantaPerBit(long maxNumberOfTimeQuantaPerBit) throws TresosDBException;

  /**
   *
   * Sets the "MAX-NUMBER-OF-TIME-QUANTA-PER-BIT" sub-element to its invalid value (<code>Long.MIN_VALUE</code>).
   * <p>
   *
   * @see {@link ICanControllerConfigurationRequirements#setMaxNumberOfTimeQuantaPerBit(long)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setMaxNumberOfTimeQuantaPerBitInvalid() throws TresosDBException;

  boolean isMaxNumberOfTimeQuantaPerBitOptional();

  /**
   *
   * Gets the "MAX-SAMPLE-POINT" sub-element
   * <p>
   *
   * @return invalid value : {@link Double#NaN}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  double getMaxSamplePoint();

  /**
   * The double pairs fail the other way: with MAX-SAMPLE-POINT unset, sp <= max is false for every
   * sp, since any comparison with NaN is false.
   */
  boolean isMaxSamplePointValid();

  /**
   *
   * Sets the "MAX-SAMPLE-POINT" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setMaxSamplePoint(double maxSamplePoint) throws TresosDBException;

  /**
   *
   * Sets the "MAX-SAMPLE-POINT" sub-element to its invalid value (<code>Double.NaN</code>).
   * <p>
   *
   * @see {@link ICanControllerConfigurationRequirements#setMaxSamplePoint(double)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setMaxSamplePointInvalid() throws TresosDBException;

  boolean isMaxSamplePointOptional();

  /**
   *
   * Gets the "MAX-SYNC-JUMP-WIDTH" sub-element
   * <p>
   *
   * @return invalid value : {@link Double#NaN}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  double getMaxSyncJumpWidth();

  /**
   * The sync jump width limits are doubles while SYNC-JUMP-WIDTH in ICanControllerConfiguration is
   * a long; comparing them widens the long, and an unset Long.MIN_VALUE becomes
   * -9.223372036854776E18 instead of NaN.
   */
  boolean isMaxSyncJumpWidthValid();

  /**
   *
   * Sets the "MAX-SYNC-JUMP-WIDTH" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setMaxSyncJumpWidth(double maxSyncJumpWidth) throws TresosDBException;

  /**
   *
   * Sets the "MAX-SYNC-JUMP-WIDTH" sub-element to its invalid value (<code>Double.NaN</code>).
   * <p>
   *
   * @see {@link ICanControllerConfigurationRequirements#setMaxSyncJumpWidth(double)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setMaxSyncJumpWidthInvalid() throws TresosDBException;

  boolean isMaxSyncJumpWidthOptional();

  /**
   *
   * Gets the "MIN-NUMBER-OF-TIME-QUANTA-PER-BIT" sub-element
   * <p>
   *
   * @return invalid value : {@link Long#MIN_VALUE}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  long getMinNumberOfTimeQuantaPerBit();

  boolean isMinNumberOfTimeQuantaPerBitValid();

  /**
   *
   * Sets the "MIN-NUMBER-OF-TIME-QUANTA-PER-BIT" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setMinNumberOfTimeQuantaPerBit(long minNumberOfTimeQuantaPerBit) throws TresosDBException;

  /**
   *
   * Sets the "MIN-NUMBER-OF-TIME-QUANTA-PER-BIT" sub-element to its invalid value (<code>Long.MIN_VALUE</code>).
   * <p>
   *
   * @see {@link ICanControllerConfigurationRequirements#setMinNumberOfTimeQuantaPerBit(long)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setMinNumberOfTimeQuantaPerBitInvalid() throws TresosDBException;

  boolean isMinNumberOfTimeQuantaPerBitOptional();

  /**
   *
   * Gets the "MIN-SAMPLE-POINT" sub-element
   * <p>
   *
   * @return invalid value : {@link Double#NaN}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  double getMinSamplePoint();

  boolean isMinSamplePointValid();

  /**
   *
   * Sets the "MIN-SAMPLE-POINT" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setMinSamplePoint(double minSamplePoint) throws TresosDBException;

  /**
   *
   * Sets the "MIN-SAMPLE-POINT" sub-element to its invalid value (<code>Double.NaN</code>).
   * <p>
   *
   * @see {@link ICanControllerConfigurationRequirements#setMinSamplePoint(double)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setMinSamplePointInvalid() throws TresosDBException;

  boolean isMinSamplePointOptional();

  /**
   *
   * Gets the "MIN-SYNC-JUMP-WIDTH" sub-element
   * <p>
   *
   * @return invalid value : {@link Double#NaN}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  double getMinSyncJumpWidth();

  boolean isMinSyncJumpWidthValid();

  /**
   *
   * Sets the "MIN-SYNC-JUMP-WIDTH" sub-element
   * <p>
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setMinSyncJumpWidth(double minSyncJumpWidth) throws TresosDBException;

  /**
   *
   * Sets the "MIN-SYNC-JUMP-WIDTH" sub-element to its invalid value (<code>Double.NaN</code>).
   * <p>
   *
   * @see {@link ICanControllerConfigurationRequirements#setMinSyncJumpWidth(double)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setMinSyncJumpWidthInvalid() throws TresosDBException;

  boolean isMinSyncJumpWidthOptional();

}
