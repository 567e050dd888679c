/*
 * Declares accessors for a time-value entity. It holds a cse code string and its long factor,
 * data-definition props, a trigger, and execution-time entries of four kinds: analyzed, measured,
 * rough estimate and simulated. Each property has a plain getter, a validity check, a getValid
 * variant, a setter and an optional query, and the two scalar properties also offer setInvalid.
 * All setters, plus getValid on the two scalars, declare TresosDBException, whereas getValid on
 * entity-typed properties declares none.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;

public interface ITimeValue extends lorlara.tresos.tresosdb.api.model.IEntity
{
    //cseCode
    String getCseCode();
    boolean isCseCodeValid();
    String getValidCseCode() throws TresosDBException;
    void setCseCode(final String cseCode) throws TresosDBException;
    void setCseCodeInvalid() throws TresosDBException;
    boolean isCseCodeOptional();

    //cseCodeFactor
    long getCseCodeFactor();
    boolean isCseCodeFactorValid();
    long getValidCseCodeFactor() throws TresosDBException;
    void setCseCodeFactor(final long cseCodeFactor) throws TresosDBException;
    void setCseCodeFactorInvalid() throws TresosDBException;
    boolean isCseCodeFactorOptional();

    //swDataDefProps
    ISwDataDefProps getSwDataDefProps();
    ISwDataDefProps getValidSwDataDefProps();
    boolean isSwDataDefPropsValid();
    boolean isSwDataDefPropsOptional();
    void setSwDataDefProps(final ISwDataDefProps swDataDefProps) throws TresosDBException;

    //trigger
    ITrigger getTrigger();
    ITrigger getValidTrigger();
    boolean isTriggerValid();
    boolean isTriggerOptional();
    void setTrigger(final ITrigger trigger) throws TresosDBException;

    //analyzedExecutionTimeOfBestCaseExecutionTime
    IAnalyzedExecutionTime getAnalyzedExecutionTimeOfBestCaseExecutionTime();
    IAnalyzedExecutionTime getValidAnalyzedExecutionTimeOfBestCaseExecutionTime();
    boolean isAnalyzedExecutionTimeOfBestCaseExecutionTimeValid();
    boolean isAnalyzedExecutionTimeOfBestCaseExecutionTimeOptional();
    void setAnalyzedExecutionTimeOfBestCaseExecutionTime(final IAnalyzedExecutionTime analyzedExecutionTimeOfBestCaseExecutionTime) throws TresosDBException;

    //analyzedExecutionTimeOfWorstCaseExecutionTime
    IAnalyzedExecutionTime getAnalyzedExecutionTimeOfWorstCaseExecutionTime();
    IAnalyzedExecutionTime getValidAnalyzedExecutionTimeOfWorstCaseExecutionTime();
    boolean isAnalyzedExecutionTimeOfWorstCaseExecutionTimeValid();
    boolean isAnalyzedExecutionTimeOfWorstCaseExecutionTimeOptional();
    void setAnalyzedExecutionTimeOfWorstCaseExecutionTime(final IAnalyzedExecutionTime analyzedExecutionTimeOfWorstCaseExecutionTime) throws TresosDBException;

    //measuredExecutionTimeOfNominalExecutionTime
    IMeasuredExecutionTime getMeasuredExecutionTimeOfNominalExecutionTime();
    IMeasuredExecutionTime getValidMeasuredExecutionTimeOfNominalExecutionTime();
    boolean isMeasuredExecutionTimeOfNominalExecutionTimeValid();
    boolean isMeasuredExecutionTimeOfNominalExecutionTimeOptional();
    void setMeasuredExecutionTimeOfNominalExecutionTime(final IMeasuredExecutionTime measuredExecutionTimeOfNominalExecutionTime) throws TresosDBException;

    //measuredExecutionTimeOfMinimumExecutionTime
    IMeasuredExecutionTime getMeasuredExecutionTimeOfMinimumExecutionTime();
    IMeasuredExecutionTime getValidMeasuredExecutionTimeOfMinimumExecutionTime();
    boolean isMeasuredExecutionTimeOfMinimumExecutionTimeValid();
    boolean isMeasuredExecutionTimeOfMinimumExecutionTimeOptional();
    void setMeasuredExecutionTimeOfMinimumExecutionTime(final IMeasuredExecutionTime measuredExecutionTimeOfMinimumExecutionTime) throws TresosDBException;

    //measuredExecutionTimeOfMaximumExecutionTime
    IMeasuredExecutionTime getMeasuredExecutionTimeOfMaximumExecutionTime();
    IMeasuredExecutionTime getValidMeasuredExecutionTimeOfMaximumExecutionTime();
    boolean isMeasuredExecutionTimeOfMaximumExecutionTimeValid();
    boolean isMeasuredExecutionTimeOfMaximumExecutionTimeOptional();
    void setMeasuredExecutionTimeOfMaximumExecutionTime(final IMeasuredExecutionTime measuredExecutionTimeOfMaximumExecutionTime) throws TresosDBException;

    //roughEstimateOfExecutionTime
    IRoughEstimateOfExecutionTime getRoughEstimateOfExecutionTime();
    IRoughEstimateOfExecutionTime getValidRoughEstimateOfExecutionTime();
    boolean isRoughEstimateOfExecutionTimeValid();
    boolean isRoughEstimateOfExecutionTimeOptional();
    void setRoughEstimateOfExecutionTime(final IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime) throws TresosDBException;

    //simulatedExecutionTimeOfMaximumExecutionTime
    ISimulatedExecutionTime getSimulatedExecutionTimeOfMaximumExecutionTime();
    ISimulatedExecutionTime getValidSimulatedExecutionTimeOfMaximumExecutionTime();
    boolean isSimulatedExecutionTimeOfMaximumExecutionTimeValid();
    boolean isSimulatedExecutionTimeOfMaximumExecutionTimeOptional();
    void setSimulatedExecutionTimeOfMaximumExecutionTime(final ISimulatedExecutionTime simulatedExecutionTimeOfMaximumExecutionTime) throws TresosDBException;

    //simulatedExecutionTimeOfNominalExecutionTime
    ISimulatedExecutionTime getSimulatedExecutionTimeOfNominalExecutionTime();
    ISimulatedExecutionTime getValidSimulatedExecutionTimeOfNominalExecutionTime();
    boolean isSimulatedExecutionTimeOfNominalExecutionTimeValid();
    boolean isSimulatedExecutionTimeOfNominalExecutionTimeOptional();
    void setSimulatedExecutionTimeOfNominalExecutionTime(final ISimulatedExecutionTime simulatedExecutionTimeOfNominalExecutionTime) throws TresosDBException;

    //simulatedExecutionTimeOfMinimumExecutionTime
    ISimulatedExecutionTime getSimulatedExecutionTimeOfMinimumExecutionTime();
    ISimulatedExecutionTime getValidSimulatedExecutionTimeOfMinimumExecutionTime();
    boolean isSimulatedExecutionTimeOfMinimumExecutionTimeValid();
    boolean isSimulatedExecutionTimeOfMinimumExecutionTimeOptional();
    void setSimulatedExecutionTimeOfMinimumExecutionTime(final ISimulatedExecutionTime simulatedExecutionTimeOfMinimumExecutionTime) throws TresosDBException;

}
