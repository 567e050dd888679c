/*
 * Declares the end-to-end transformation description as an entity that also extends
 * ITransformationDescription. It holds layout settings (counter, CRC, data id and header offsets,
 * data id mode, profile name and behavior) alongside the same state-machine thresholds that the
 * com-spec props interface carries. Each scalar attribute uses a getter, an isXValid flag, a
 * getValidX accessor declared to throw TresosDBException, a setter, a setXInvalid method and an
 * isXOptional query. Several attribute names end in Valid or Invalid, which produces compound
 * method names that must be read carefully. This interface does not extend
 * IEndToEndTransformationComSpecProps, so the overlapping thresholds are separate methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Has no disableEndToEndCheck or disableEndToEndStateMachine attributes, which the com-spec props
 * interface does have, but adds layout and profile attributes that the com-spec interface lacks.
 */
public interface IEndToEndTransformationDescription extends IEntity, ITransformationDescription {

    /**
     * Returns a primitive long with no null state; whether the offset is actually set is answered
     * only by isCounterOffsetValid.
     */
    long getCounterOffset();

    boolean isCounterOffsetValid();

    /**
     * Declared to throw TresosDBException, which lets callers that require a set value skip a
     * separate isCounterOffsetValid check.
     */
    long getValidCounterOffset() throws TresosDBException;

    void setCounterOffset(long counterOffset) throws TresosDBException;

    void setCounterOffsetInvalid() throws TresosDBException;

    boolean isCounterOffsetOptional();

    long getCrcOffset();

    boolean isCrcOffsetValid();

    long getValidCrcOffset() throws TresosDBException;

    void setCrcOffset(long crcOffset) throws TresosDBException;

    void setCrcOffsetInvalid() throws TresosDBException;

    boolean isCrcOffsetOptional();

    /**
     * DataIdModeEnum has no import, so it resolves to a type in this same package.
     */
    DataIdModeEnum getDataIdMode();

    boolean isDataIdModeValid();

    /**
     * Callers that need a definite mode can use this accessor, which is declared to throw
     * TresosDBException, instead of checking isDataIdModeValid.
     */
    DataIdModeEnum getValidDataIdMode() throws TresosDBException;

    void setDataIdMode(DataIdModeEnum dataIdMode) throws TresosDBException;

    /**
     * Enum attributes have their own invalidation method rather than relying on a null passed to
     * setDataIdMode.
     */
    void setDataIdModeInvalid() throws TresosDBException;

    boolean isDataIdModeOptional();

    long getDataIdNibbleOffset();

    boolean isDataIdNibbleOffsetValid();

    long getValidDataIdNibbleOffset() throws TresosDBException;

    void setDataIdNibbleOffset(long dataIdNibbleOffset) throws TresosDBException;

    void setDataIdNibbleOffsetInvalid() throws TresosDBException;

    boolean isDataIdNibbleOffsetOptional();

    /**
     * Shares its name and signatures with the com-spec props method, but because the two
     * interfaces are unrelated by inheritance, setting one never changes the other.
     */
    long getMaxDeltaCounter();

    boolean isMaxDeltaCounterValid();

    long getValidMaxDeltaCounter() throws TresosDBException;

    void setMaxDeltaCounter(long maxDeltaCounter) throws TresosDBException;

    void setMaxDeltaCounterInvalid() throws TresosDBException;

    boolean isMaxDeltaCounterOptional();

    long getOffset();

    boolean isOffsetValid();

    long getValidOffset() throws TresosDBException;

    void setOffset(long offset) throws TresosDBException;

    void setOffsetInvalid() throws TresosDBException;

    boolean isOffsetOptional();

    long getUpperHeaderBitsToShift();

    boolean isUpperHeaderBitsToShiftValid();

    long getValidUpperHeaderBitsToShift() throws TresosDBException;

    void setUpperHeaderBitsToShift(long upperHeaderBitsToShift) throws TresosDBException;

    void setUpperHeaderBitsToShiftInvalid() throws TresosDBException;

    boolean isUpperHeaderBitsToShiftOptional();

    long getWindowSize();

    boolean isWindowSizeValid();

    long getValidWindowSize() throws TresosDBException;

    void setWindowSize(long windowSize) throws TresosDBException;

    void setWindowSizeInvalid() throws TresosDBException;

    boolean isWindowSizeOptional();

    long getMaxErrorStateInit();

    boolean isMaxErrorStateInitValid();

    long getValidMaxErrorStateInit() throws TresosDBException;

    void setMaxErrorStateInit(long maxErrorStateInit) throws TresosDBException;

    void setMaxErrorStateInitInvalid() throws TresosDBException;

    boolean isMaxErrorStateInitOptional();

    /**
     * maxErrorStateInvalid is itself an attribute name, so its validity flag is
     * isMaxErrorStateInvalidValid.
     */
    long getMaxErrorStateInvalid();

    boolean isMaxErrorStateInvalidValid();

    long getValidMaxErrorStateInvalid() throws TresosDBException;

    void setMaxErrorStateInvalid(long maxErrorStateInvalid) throws TresosDBException;

    /**
     * Clears the maxErrorStateInvalid attribute; setMaxErrorStateInvalid(long) above assigns it
     * instead.
     */
    void setMaxErrorStateInvalidInvalid() throws TresosDBException;

    boolean isMaxErrorStateInvalidOptional();

    long getMaxErrorStateValid();

    boolean isMaxErrorStateValidValid();

    long getValidMaxErrorStateValid() throws TresosDBException;

    void setMaxErrorStateValid(long maxErrorStateValid) throws TresosDBException;

    void setMaxErrorStateValidInvalid() throws TresosDBException;

    boolean isMaxErrorStateValidOptional();

    long getMaxNoNewOrRepeatedData();

    boolean isMaxNoNewOrRepeatedDataValid();

    long getValidMaxNoNewOrRepeatedData() throws TresosDBException;

    void setMaxNoNewOrRepeatedData(long maxNoNewOrRepeatedData) throws TresosDBException;

    void setMaxNoNewOrRepeatedDataInvalid() throws TresosDBException;

    boolean isMaxNoNewOrRepeatedDataOptional();

    long getMinOkStateInit();

    boolean isMinOkStateInitValid();

    long getValidMinOkStateInit() throws TresosDBException;

    void setMinOkStateInit(long minOkStateInit) throws TresosDBException;

    void setMinOkStateInitInvalid() throws TresosDBException;

    boolean isMinOkStateInitOptional();

    long getMinOkStateInvalid();

    boolean isMinOkStateInvalidValid();

    long getValidMinOkStateInvalid() throws TresosDBException;

    void setMinOkStateInvalid(long minOkStateInvalid) throws TresosDBException;

    void setMinOkStateInvalidInvalid() throws TresosDBException;

    boolean isMinOkStateInvalidOptional();

    long getMinOkStateValid();

    boolean isMinOkStateValidValid();

    long getValidMinOkStateValid() throws TresosDBException;

    void setMinOkStateValid(long minOkStateValid) throws TresosDBException;

    void setMinOkStateValidInvalid() throws TresosDBException;

    boolean isMinOkStateValidOptional();

    /**
     * EndToEndProfileBehaviorEnum is also unimported and so comes from this package.
     */
    EndToEndProfileBehaviorEnum getProfileBehavior();

    boolean isProfileBehaviorValid();

    EndToEndProfileBehaviorEnum getValidProfileBehavior() throws TresosDBException;

    void setProfileBehavior(EndToEndProfileBehaviorEnum profileBehavior) throws TresosDBException;

    void setProfileBehaviorInvalid() throws TresosDBException;

    boolean isProfileBehaviorOptional();

    long getSyncCounterInit();

    boolean isSyncCounterInitValid();

    long getValidSyncCounterInit() throws TresosDBException;

    void setSyncCounterInit(long syncCounterInit) throws TresosDBException;

    void setSyncCounterInitInvalid() throws TresosDBException;

    boolean isSyncCounterInitOptional();

    /**
     * The name is a String, a reference type, yet validity is still tracked through
     * isProfileNameValid and setProfileNameInvalid rather than through null.
     */
    String getProfileName();

    boolean isProfileNameValid();

    String getValidProfileName() throws TresosDBException;

    /**
     * Declared to throw TresosDBException, like every scalar setter here.
     */
    void setProfileName(String profileName) throws TresosDBException;

    void setProfileNameInvalid() throws TresosDBException;

    boolean isProfileNameOptional();

    /**
     * windowSizeValid is a separate attribute; the validity of windowSize is queried through
     * isWindowSizeValid.
     */
    long getWindowSizeValid();

    boolean isWindowSizeValidValid();

    long getValidWindowSizeValid() throws TresosDBException;

    void setWindowSizeValid(long windowSizeValid) throws TresosDBException;

    void setWindowSizeValidInvalid() throws TresosDBException;

    boolean isWindowSizeValidOptional();

    long getWindowSizeInvalid();

    boolean isWindowSizeInvalidValid();

    long getValidWindowSizeInvalid() throws TresosDBException;

    /**
     * Overloads setWindowSizeInvalid(): a call such as setWindowSizeInvalid(3) assigns the
     * windowSizeInvalid attribute, while the no-argument form marks windowSize unset.
     */
    void setWindowSizeInvalid(long windowSizeInvalid) throws TresosDBException;

    void setWindowSizeInvalidInvalid() throws TresosDBException;

    boolean isWindowSizeInvalidOptional();

    long getWindowSizeInit();

    boolean isWindowSizeInitValid();

    long getValidWindowSizeInit() throws TresosDBException;

    void setWindowSizeInit(long windowSizeInit) throws TresosDBException;

    void setWindowSizeInitInvalid() throws TresosDBException;

    boolean isWindowSizeInitOptional();

    boolean getClearFromValidToInvalid();

    boolean isClearFromValidToInvalidValid();

    boolean getValidClearFromValidToInvalid() throws TresosDBException;

    void setClearFromValidToInvalid(boolean clearFromValidToInvalid) throws TresosDBException;

    void setClearFromValidToInvalidInvalid() throws TresosDBException;

    boolean isClearFromValidToInvalidOptional();

    /**
     * For this reference attribute there is no setInvalid method, and neither getter declares a
     * checked exception.
     */
    IE2EProfileCompatibilityProps getE2eProfileCompatibilityProps();

    IE2EProfileCompatibilityProps getValidE2eProfileCompatibilityProps();

    boolean isE2eProfileCompatibilityPropsValid();

    boolean isE2eProfileCompatibilityPropsOptional();

    void setE2eProfileCompatibilityProps(
            IE2EProfileCompatibilityProps e2eProfileCompatibilityProps) throws TresosDBException;
}
