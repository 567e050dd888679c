/*
 * Declares an IEntity of paired Max and Min settings, eight long and six double, plus two boolean
 * flags and one link to IAbstractCanCommunicationControllerAttributes. Each setting and flag uses
 * six methods: a plain getter, an isValid query, a getValid read, a setter, a setInvalid mutator
 * and an isOptional query. Only the getValid read and the two mutators declare TresosDBException.
 * Every Max has a Min of the same name, but the interface declares no method that relates one to
 * the other. The two flags and the link repeat the names used by ICanControllerXlConfiguration.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICanControllerXlConfigurationRequirements extends IEntity {
  boolean getErrorSignalingEnabled();

  boolean isErrorSignalingEnabledValid();

  boolean getValidErrorSignalingEnabled() throws TresosDBException;

  void setErrorSignalingEnabled( boolean errorSignalingEnabled ) throws TresosDBException;

  void setErrorSignalingEnabledInvalid() throws TresosDBException;

  boolean isErrorSignalingEnabledOptional();

  /**
   * MaxNumberOfTimeQuantaPerBit pairs by name with MinNumberOfTimeQuantaPerBit below; both carry
   * long values, and each has its own validity, optional and setInvalid methods.
   */
  long getMaxNumberOfTimeQuantaPerBit();

  boolean isMaxNumberOfTimeQuantaPerBitValid();

  long getValidMaxNumberOfTimeQuantaPerBit() throws TresosDBException;

  void setMaxNumberOfTimeQuantaPerBit(long value) throws TresosDBException;

  void setMaxNumberOfTimeQuantaPerBitInvalid() throws TresosDBException;

  boolean isMaxNumberOfTimeQuantaPerBitOptional();

  /**
   * MaxPwmL, MaxPwmO and MaxPwmS are long settings matched by MinPwmL, MinPwmO and MinPwmS further
   * down; ICanControllerXlConfiguration holds long PwmL, PwmO and PwmS settings of the same names.
   */
  long getMaxPwmL();

  boolean isMaxPwmLValid();

  long getValidMaxPwmL() throws TresosDBException;

  void setMaxPwmL(long value) throws TresosDBException;

  void setMaxPwmLInvalid() throws TresosDBException;

  boolean isMaxPwmLOptional();

  long getMaxPwmO();

  boolean isMaxPwmOValid();

  long getValidMaxPwmO() throws TresosDBException;

  void setMaxPwmO(long value) throws TresosDBException;

  void setMaxPwmOInvalid() throws TresosDBException;

  boolean isMaxPwmOOptional();

  long getMaxPwmS();

  boolean isMaxPwmSValid();

  long getValidMaxPwmS() throws TresosDBException;

  void setMaxPwmS(long value) throws TresosDBException;

  void setMaxPwmSInvalid() throws TresosDBException;

  boolean isMaxPwmSOptional();

  /**
   * From MaxSamplePoint on, the Max settings switch to double, so their setters take a double
   * named after the attribute rather than a long named value; equality tests on these need a
   * tolerance.
   */
  double getMaxSamplePoint();

  boolean isMaxSamplePointValid();

  double getValidMaxSamplePoint() throws TresosDBException;

  void setMaxSamplePoint( double maxSamplePoint ) throws TresosDBException;

  void setMaxSamplePointInvalid() throws TresosDBException;

  boolean isMaxSamplePointOptional();

  /**
   * MaxSyncJumpWidth is a double here, while SyncJumpWidth in ICanControllerXlConfiguration is a
   * long, so comparing the two mixes types.
   */
  double getMaxSyncJumpWidth();

  boolean isMaxSyncJumpWidthValid();

  double getValidMaxSyncJumpWidth() throws TresosDBException;

  void setMaxSyncJumpWidth( double maxSyncJumpWidth ) throws TresosDBException;

  void setMaxSyncJumpWidthInvalid() throws TresosDBException;

  boolean isMaxSyncJumpWidthOptional();

  /**
   * MaxTrcvDelayCompensationOffset, like its Min partner, has no setting of the same base name in
   * ICanControllerXlConfiguration.
   */
  double getMaxTrcvDelayCompensationOffset();

  boolean isMaxTrcvDelayCompensationOffsetValid();

  double getValidMaxTrcvDelayCompensationOffset() throws TresosDBException;

  void setMaxTrcvDelayCompensationOffset( double maxTrcvDelayCompensationOffset ) throws TresosDBException;

  void setMaxTrcvDelayCompensationOffsetInvalid() throws TresosDBException;

  boolean isMaxTrcvDelayCompensationOffsetOptional();

  /**
   * The Min settings start here and mirror the Max ones above in order and type: three long
   * groups, then three double groups.
   */
  long getMinNumberOfTimeQuantaPerBit();

  boolean isMinNumberOfTimeQuantaPerBitValid();

  long getValidMinNumberOfTimeQuantaPerBit() throws TresosDBException;

  void setMinNumberOfTimeQuantaPerBit(long value) throws TresosDBException;

  void setMinNumberOfTimeQuantaPerBitInvalid() throws TresosDBException;

  boolean isMinNumberOfTimeQuantaPerBitOptional();

  long getMinPwmL();

  boolean isMinPwmLValid();

  long getValidMinPwmL() throws TresosDBException;

  void setMinPwmL(long value) throws TresosDBException;

  void setMinPwmLInvalid() throws TresosDBException;

  boolean isMinPwmLOptional();

  long getMinPwmO();

  boolean isMinPwmOValid();

  long getValidMinPwmO() throws TresosDBException;

  void setMinPwmO(long value) throws TresosDBException;

  void setMinPwmOInvalid() throws TresosDBException;

  boolean isMinPwmOOptional();

  long getMinPwmS();

  boolean isMinPwmSValid();

  long getValidMinPwmS() throws TresosDBException;

  void setMinPwmS(long value) throws TresosDBException;

  void setMinPwmSInvalid() throws TresosDBException;

  boolean isMinPwmSOptional();

  /**
   * MinSamplePoint and the two Min settings after it are double, matching MaxSamplePoint,
   * MaxSyncJumpWidth and MaxTrcvDelayCompensationOffset.
   */
  double getMinSamplePoint();

  boolean isMinSamplePointValid();

  double getValidMinSamplePoint() throws TresosDBException;

  void setMinSamplePoint( double minSamplePoint ) throws TresosDBException;

  void setMinSamplePointInvalid() throws TresosDBException;

  boolean isMinSamplePointOptional();

  double getMinSyncJumpWidth();

  boolean isMinSyncJumpWidthValid();

  double getValidMinSyncJumpWidth() throws TresosDBException;

  void setMinSyncJumpWidth( double minSyncJumpWidth ) throws TresosDBException;

  void setMinSyncJumpWidthInvalid() throws TresosDBException;

  boolean isMinSyncJumpWidthOptional();

  double getMinTrcvDelayCompensationOffset();

  boolean isMinTrcvDelayCompensationOffsetValid();

  double getValidMinTrcvDelayCompensationOffset() throws TresosDBException;

  void setMinTrcvDelayCompensationOffset( double minTrcvDelayCompensationOffset ) throws TresosDBException;

  void setMinTrcvDelayCompensationOffsetInvalid() throws TresosDBException;

  boolean isMinTrcvDelayCompensationOffsetOptional();

  /**
   * <em>trcvPwmModeEnabled</em> : Defines whether the Transceiver PWM-Mode is enabled
   */
  boolean getTrcvPwmModeEnabled();

  /**
   * Validity of the flag is held apart from its boolean value, so it can be marked invalid through
   * setTrcvPwmModeEnabledInvalid without choosing true or false.
   */
  boolean isTrcvPwmModeEnabledValid();

  boolean getValidTrcvPwmModeEnabled() throws TresosDBException;

  void setTrcvPwmModeEnabled( boolean trcvPwmModeEnabled ) throws TresosDBException;

  void setTrcvPwmModeEnabledInvalid() throws TresosDBException;

  boolean isTrcvPwmModeEnabledOptional();

  /**
   * As in ICanControllerXlConfiguration, this link has no setInvalid, and its getValid read
   * declares no checked exception.
   */
  IAbstractCanCommunicationControllerAttributes getAbstractCanCommunicationControllerAttributes();

  IAbstractCanCommunicationControllerAttributes getValidAbstractCanCommunicationControllerAttributes();

  boolean isAbstractCanCommunicationControllerAttributesValid();

  boolean isAbstractCanCommunicationControllerAttributesOptional();

  void setAbstractCanCommunicationControllerAttributes( IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes ) throws TresosDBException;
}
