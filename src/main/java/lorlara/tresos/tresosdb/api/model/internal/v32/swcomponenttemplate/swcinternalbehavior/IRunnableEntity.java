/*
 * Describes an IExecutableEntity that lists what it reads, writes, enters and calls and what
 * triggers it. Three attributes, a boolean, a double and a String, follow the get, valid, set,
 * setInvalid and optional pattern; two references, to an IBswModuleEntity and to an
 * IInternalBehavior, have no setInvalid call. Sixteen collections follow, eight String-keyed maps
 * of access and point elements and eight sets. Most of the sets hold types that IInternalBehavior
 * also collects (inter-runnable variables, exclusive areas, calibration prototypes, RTE events),
 * and the remaining set holds arguments. Each collection changes through add and remove calls and
 * reports only whether it is optional.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;

import java.util.Map;
import java.util.Set;

/**
 * Because it extends IExecutableEntity, an IRunnableEntity can be passed wherever that interface
 * is expected.
 */
public interface IRunnableEntity extends IEntity, IExecutableEntity {

    /**
     * Returns a primitive boolean, which cannot be null; whether the value counts as present is
     * reported separately by isCanBeInvokedConcurrentlyValid.
     */
    public boolean getCanBeInvokedConcurrently();

    public boolean isCanBeInvokedConcurrentlyValid();

    public void setCanBeInvokedConcurrently(boolean canBeInvokedConcurrently) throws TresosDBException;

    public void setCanBeInvokedConcurrentlyInvalid() throws TresosDBException;

    public boolean isCanBeInvokedConcurrentlyOptional();

    /**
     * Returns a primitive double, so there is no null to test; the interface states no unit for
     * the value.
     */
    public double getMinimumStartInterval();

    public boolean isMinimumStartIntervalValid();

    /**
     * The parameter type alone allows any double, including negatives, infinities and NaN. Any
     * narrower range must come from the implementation, which can reject a value through the
     * declared TresosDBException.
     */
    public void setMinimumStartInterval(double minimumStartInterval) throws TresosDBException;

    public void setMinimumStartIntervalInvalid() throws TresosDBException;

    public boolean isMinimumStartIntervalOptional();

    /**
     * Unlike the two primitive attributes, the symbol is a reference type, so the String result
     * could be null.
     */
    public String getSymbol();

    public boolean isSymbolValid();

    public void setSymbol(String symbol) throws TresosDBException;

    public void setSymbolInvalid() throws TresosDBException;

    public boolean isSymbolOptional();

    /**
     * Holds ICalprmElementPrototype elements, the same type as IInternalBehavior's shared
     * calibration map, not ICalprmAccess. Access elements go into the String-keyed
     * getCalprmAccesss map instead.
     */
    public Set<? extends ICalprmElementPrototype> getSharedCalprmAccesss();

    public void addSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess) throws TresosDBException;

    public void removeSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess) throws TresosDBException;

    public boolean isSharedCalprmAccessOptional();

    /**
     * Written and read inter-runnable variables are kept in two separate sets of
     * IInterRunnableVariable, each with its own add and remove pair.
     */
    public Set<? extends IInterRunnableVariable> getWrittenVariables();

    public void addWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException;

    public void removeWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException;

    public boolean isWrittenVariableOptional();

    /**
     * This set and getRunsInsideExclusiveAreas hold the same IExclusiveArea type and are
     * maintained through separate add and remove pairs.
     */
    public Set<? extends IExclusiveArea> getCanEnterExclusiveAreas();

    public void addCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException;

    public void removeCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException;

    public boolean isCanEnterExclusiveAreaOptional();

    /**
     * The String key is not passed to addCalprmAccess, so the implementation must derive it from
     * the element. Calling put on this wildcard-typed map does not compile.
     */
    public Map<String, ? extends ICalprmAccess> getCalprmAccesss();

    public void addCalprmAccess(ICalprmAccess calprmAccess) throws TresosDBException;

    public void removeCalprmAccess(ICalprmAccess calprmAccess) throws TresosDBException;

    public boolean isCalprmAccessOptional();

    public Set<? extends IExclusiveArea> getRunsInsideExclusiveAreas();

    public void addRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException;

    public void removeRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException;

    public boolean isRunsInsideExclusiveAreaOptional();

    public Map<String, ? extends IModeSwitchPoint> getModeSwitchPoints();

    public void addModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException;

    public void removeModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException;

    public boolean isModeSwitchPointOptional();

    public Map<String, ? extends IDataWriteAccess> getDataWriteAccesss();

    public void addDataWriteAccess(IDataWriteAccess dataWriteAccess) throws TresosDBException;

    public void removeDataWriteAccess(IDataWriteAccess dataWriteAccess) throws TresosDBException;

    public boolean isDataWriteAccessOptional();

    public Map<String, ? extends IWaitPoint> getWaitPoints();

    public void addWaitPoint(IWaitPoint waitPoint) throws TresosDBException;

    public void removeWaitPoint(IWaitPoint waitPoint) throws TresosDBException;

    public boolean isWaitPointOptional();

    public Map<String, ? extends IDataReadAccess> getDataReadAccesss();

    public void addDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException;

    public void removeDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException;

    public boolean isDataReadAccessOptional();

    public Set<? extends IInterRunnableVariable> getReadVariables();

    public void addReadVariable(IInterRunnableVariable readVariable) throws TresosDBException;

    public void removeReadVariable(IInterRunnableVariable readVariable) throws TresosDBException;

    public boolean isReadVariableOptional();

    /**
     * A reference with get, valid, optional and set calls but no setInvalid call; the parameter
     * type of setBswEntity does not rule out null.
     */
    public IBswModuleEntity getBswEntity();

    public boolean isBswEntityValid();

    public boolean isBswEntityOptional();

    public void setBswEntity(IBswModuleEntity bswEntity) throws TresosDBException;

    public Set<? extends ICalprmElementPrototype> getPerInstanceCalprmAccesss();

    public void addPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess) throws TresosDBException;

    public void removePerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess) throws TresosDBException;

    public boolean isPerInstanceCalprmAccessOptional();

    public Map<String, ? extends IDataReceivePoint> getDataReceivePoints();

    public void addDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException;

    public void removeDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException;

    public boolean isDataReceivePointOptional();

    public Map<String, ? extends IServerCallPoint> getServerCallPoints();

    public void addServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException;

    public void removeServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException;

    public boolean isServerCallPointOptional();

    public Map<String, ? extends IDataSendPoint> getDataSendPoints();

    public void addDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException;

    public void removeDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException;

    public boolean isDataSendPointOptional();

    /**
     * IInternalBehavior's getRunnables declares the opposite direction as a String-keyed map of
     * this type; neither interface declares a call that sets both sides at once.
     */
    public IInternalBehavior getInternalBehavior();

    public boolean isInternalBehaviorValid();

    public boolean isInternalBehaviorOptional();

    public void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException;

    /**
     * Triggering events form a set of IRTEEvent, while IInternalBehavior keeps its events in a
     * String-keyed map of the same type.
     */
    public Set<? extends IRTEEvent> getTriggeredByEvents();

    public void addTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException;

    public void removeTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException;

    public boolean isTriggeredByEventOptional();

    /**
     * Arguments are held in a Set, whose type promises no order and no key. Adding through the
     * returned wildcard-typed set does not compile, so new arguments go through addArgument.
     */
    public Set<? extends IRunnableEntityArgument> getArguments();

    public void addArgument(IRunnableEntityArgument argument) throws TresosDBException;

    public void removeArgument(IRunnableEntityArgument argument) throws TresosDBException;

    public boolean isArgumentOptional();

}
