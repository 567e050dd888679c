/*
 * Declares an IEntity holding eight long settings, two boolean flags and one link to
 * IAbstractCanCommunicationControllerAttributes. Every setting is reached through the same six
 * methods: a plain getter, an isValid query, a getValid read, a setter, a setInvalid mutator and
 * an isOptional query. Only the getValid read and the two mutators declare TresosDBException. The
 * link uses five methods with no setInvalid, and only its setter may throw.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICanControllerXlConfiguration extends IEntity {
  /**
   * getErrorSignalingEnabled returns a primitive boolean, which has no null to stand for an absent
   * value, so validity is reported apart from the value by isErrorSignalingEnabledValid.
   */
  boolean getErrorSignalingEnabled();

  boolean isErrorSignalingEnabledValid();

  boolean getValidErrorSignalingEnabled() throws TresosDBException;

  void setErrorSignalingEnabled( boolean errorSignalingEnabled ) throws TresosDBException;

  void setErrorSignalingEnabledInvalid() throws TresosDBException;

  boolean isErrorSignalingEnabledOptional();

  /**
   * PropSeg opens the long-valued settings, which run through TimeSeg2; a long result likewise
   * carries no absent marker, so isPropSegValid is the only query here that reports whether the
   * value is valid.
   */
  long getPropSeg();

  boolean isPropSegValid();

  long getValidPropSeg() throws TresosDBException;

  void setPropSeg(long value) throws TresosDBException;

  void setPropSegInvalid() throws TresosDBException;

  boolean isPropSegOptional();

  long getPwmL();

  boolean isPwmLValid();

  long getValidPwmL() throws TresosDBException;

  void setPwmL(long value) throws TresosDBException;

  void setPwmLInvalid() throws TresosDBException;

  boolean isPwmLOptional();

  long getPwmO();

  boolean isPwmOValid();

  long getValidPwmO() throws TresosDBException;

  void setPwmO(long value) throws TresosDBException;

  void setPwmOInvalid() throws TresosDBException;

  boolean isPwmOOptional();

  long getPwmS();

  boolean isPwmSValid();

  long getValidPwmS() throws TresosDBException;

  void setPwmS(long value) throws TresosDBException;

  void setPwmSInvalid() throws TresosDBException;

  boolean isPwmSOptional();

  long getSspOffset();

  boolean isSspOffsetValid();

  long getValidSspOffset() throws TresosDBException;

  void setSspOffset(long value) throws TresosDBException;

  void setSspOffsetInvalid() throws TresosDBException;

  boolean isSspOffsetOptional();

  long getSyncJumpWidth();

  boolean isSyncJumpWidthValid();

  long getValidSyncJumpWidth() throws TresosDBException;

  void setSyncJumpWidth(long value) throws TresosDBException;

  void setSyncJumpWidthInvalid() throws TresosDBException;

  boolean isSyncJumpWidthOptional();

  long getTimeSeg1();

  boolean isTimeSeg1Valid();

  long getValidTimeSeg1() throws TresosDBException;

  void setTimeSeg1(long value) throws TresosDBException;

  void setTimeSeg1Invalid() throws TresosDBException;

  boolean isTimeSeg1Optional();

  long getTimeSeg2();

  boolean isTimeSeg2Valid();

  long getValidTimeSeg2() throws TresosDBException;

  void setTimeSeg2(long value) throws TresosDBException;

  void setTimeSeg2Invalid() throws TresosDBException;

  boolean isTimeSeg2Optional();

  boolean getTrcvPwmModeEnabled();

  boolean isTrcvPwmModeEnabledValid();

  boolean getValidTrcvPwmModeEnabled() throws TresosDBException;

  void setTrcvPwmModeEnabled( boolean trcvPwmModeEnabled ) throws TresosDBException;

  void setTrcvPwmModeEnabledInvalid() throws TresosDBException;

  boolean isTrcvPwmModeEnabledOptional();

  /**
   * The abstract controller attributes link breaks the six-method pattern: it has no setInvalid,
   * and its getValid read declares no checked exception, unlike the getValid reads of the value
   * settings.
   */
  IAbstractCanCommunicationControllerAttributes getAbstractCanCommunicationControllerAttributes();

  IAbstractCanCommunicationControllerAttributes getValidAbstractCanCommunicationControllerAttributes();

  boolean isAbstractCanCommunicationControllerAttributesValid();

  boolean isAbstractCanCommunicationControllerAttributesOptional();

  void setAbstractCanCommunicationControllerAttributes( IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes ) throws TresosDBException;
}
