/*
 * Declares the end-to-end protection settings that a transformation com spec exposes as an entity.
 * Every scalar attribute uses the same six methods: a raw getter, an isXValid flag, a getValidX
 * accessor declared to throw TresosDBException, a setter, a setXInvalid that drops the value, and
 * an isXOptional query. Readers who need a set value should check isXValid first, or call
 * getValidX and handle the exception. The one object-typed attribute, the profile compatibility
 * props, follows a smaller pattern with no invalidation method.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;

/**
 * Extends both IEntity and ITransformationComSpecProps, so an instance can be passed wherever
 * either of those types is expected.
 */
public interface IEndToEndTransformationComSpecProps extends IEntity, ITransformationComSpecProps {

    /**
     * The result is a primitive long, so it cannot be null to signal "not set";
     * isMaxDeltaCounterValid carries that information instead, and the raw value alone should not
     * be treated as meaningful.
     */
    long getMaxDeltaCounter();

    boolean isMaxDeltaCounterValid();

    /**
     * Same value as getMaxDeltaCounter, but declared to throw TresosDBException, so callers that
     * require a set value can use this instead of pairing the getter with isMaxDeltaCounterValid.
     */
    long getValidMaxDeltaCounter() throws TresosDBException;

    void setMaxDeltaCounter(long maxDeltaCounter) throws TresosDBException;

    /**
     * Clears the value through a separate method because a primitive long parameter cannot carry
     * an "unset" marker.
     */
    void setMaxDeltaCounterInvalid() throws TresosDBException;

    /**
     * Optionality and validity are queried separately: this reports whether the attribute is
     * optional, while isMaxDeltaCounterValid reports whether it currently holds a value.
     */
    boolean isMaxDeltaCounterOptional();

    long getWindowSize();

    boolean isWindowSizeValid();

    long getValidWindowSize() throws TresosDBException;

    void setWindowSize(long windowSize) throws TresosDBException;

    void setWindowSizeInvalid() throws TresosDBException;

    boolean isWindowSizeOptional();

    /**
     * Boolean attributes use a get prefix because every is-prefixed method in this interface is a
     * Valid or Optional query.
     */
    boolean getDisableEndToEndCheck();

    boolean isDisableEndToEndCheckValid();

    boolean getValidDisableEndToEndCheck() throws TresosDBException;

    void setDisableEndToEndCheck(boolean disableEndToEndCheck) throws TresosDBException;

    void setDisableEndToEndCheckInvalid() throws TresosDBException;

    boolean isDisableEndToEndCheckOptional();

    long getMaxErrorStateInit();

    boolean isMaxErrorStateInitValid();

    long getValidMaxErrorStateInit() throws TresosDBException;

    void setMaxErrorStateInit(long maxErrorStateInit) throws TresosDBException;

    void setMaxErrorStateInitInvalid() throws TresosDBException;

    boolean isMaxErrorStateInitOptional();

    /**
     * The attribute's own name ends in Invalid, so its validity flag reads
     * isMaxErrorStateInvalidValid and its clearing method reads setMaxErrorStateInvalidInvalid.
     */
    long getMaxErrorStateInvalid();

    boolean isMaxErrorStateInvalidValid();

    long getValidMaxErrorStateInvalid() throws TresosDBException;

    void setMaxErrorStateInvalid(long maxErrorStateInvalid) throws TresosDBException;

    /**
     * Marks the attribute maxErrorStateInvalid as unset; it takes no value, unlike
     * setMaxErrorStateInvalid(long), which assigns one.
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

    long getSyncCounterInit();

    boolean isSyncCounterInitValid();

    long getValidSyncCounterInit() throws TresosDBException;

    void setSyncCounterInit(long syncCounterInit) throws TresosDBException;

    void setSyncCounterInitInvalid() throws TresosDBException;

    boolean isSyncCounterInitOptional();

    /**
     * windowSizeValid is an attribute of its own, distinct from the validity flag of windowSize;
     * that flag is isWindowSizeValid.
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
     * Overloads the no-argument setWindowSizeInvalid(): for example, setWindowSizeInvalid(5)
     * assigns 5 to the windowSizeInvalid attribute, while setWindowSizeInvalid() marks windowSize
     * as unset. Picking the wrong overload changes a different attribute.
     */
    void setWindowSizeInvalid(long windowSizeInvalid) throws TresosDBException;

    /**
     * Marks the windowSizeInvalid attribute unset, leaving windowSize and its validity untouched.
     */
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

    boolean getDisableEndToEndStateMachine();

    boolean isDisableEndToEndStateMachineValid();

    boolean getValidDisableEndToEndStateMachine() throws TresosDBException;

    void setDisableEndToEndStateMachine(boolean disableEndToEndStateMachine) throws TresosDBException;

    void setDisableEndToEndStateMachineInvalid() throws TresosDBException;

    boolean isDisableEndToEndStateMachineOptional();

    /**
     * The reference-typed attribute has no setInvalid method, and its getters declare no checked
     * exception.
     */
    IE2EProfileCompatibilityProps getE2eProfileCompatibilityProps();

    /**
     * Unlike the scalar getValid accessors, this one declares no TresosDBException.
     */
    IE2EProfileCompatibilityProps getValidE2eProfileCompatibilityProps();

    boolean isE2eProfileCompatibilityPropsValid();

    boolean isE2eProfileCompatibilityPropsOptional();

    void setE2eProfileCompatibilityProps(
            IE2EProfileCompatibilityProps e2eProfileCompatibilityProps) throws TresosDBException;
}
