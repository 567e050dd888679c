/*
 * Declares the accessors of a runnable entity. Its attributes are a symbol string and a
 * concurrency flag. It also holds many collections of access, call, trigger, wait and mode points,
 * the events that trigger it, its arguments, and one reference to an SWC internal behavior.
 * Attributes follow the get, isValid, getValid, set, setInvalid and isOptional pattern.
 * Collections are read through a wildcard-typed Map or Set and changed only by add and remove,
 * each with an isOptional check. Every mutator declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;

import java.util.Map;
import java.util.Set;

public interface IRunnableEntity extends IEntity, IExecutableEntity {


	//\cond FullDoc

	String getSymbol();
	/**
	 * isSymbolValid is the validity check for the symbol. getValidSymbol is the variant that
	 * declares TresosDBException, while plain getSymbol declares none.
	 */
	boolean isSymbolValid();
	String getValidSymbol() throws TresosDBException;

	/**
	 * Both symbol setters declare TresosDBException, so a caller must handle a rejected change
	 * rather than assume it took effect.
	 */
	void setSymbol(final String symbol) throws TresosDBException;
	void setSymbolInvalid() throws TresosDBException;
	boolean isSymbolOptional();

	boolean getCanBeInvokedConcurrently();
	/**
	 * getCanBeInvokedConcurrently returns a primitive boolean, so it cannot express an unset
	 * value. Validity is reported only by isCanBeInvokedConcurrentlyValid, and
	 * setCanBeInvokedConcurrentlyInvalid is the matching setter.
	 */
	boolean isCanBeInvokedConcurrentlyValid();
	boolean getValidCanBeInvokedConcurrently() throws TresosDBException;

	void setCanBeInvokedConcurrently(final boolean canBeInvokedConcurrently) throws TresosDBException;
	void setCanBeInvokedConcurrentlyInvalid() throws TresosDBException;
	boolean isCanBeInvokedConcurrentlyOptional();

	/**
	 * The maps and sets below use a wildcard element type, so callers cannot put or add typed
	 * elements into them. The add and remove methods are how this interface changes membership.
	 */
	Map<String,? extends IVariableAccess> getDataReadAccesss();

	/**
	 * Seven collections hold IVariableAccess elements: read, send, write, read-local,
	 * written-local and the two receive kinds. Because they share one type, the compiler cannot
	 * catch an access passed to the wrong add method.
	 */
	void addDataReadAccess(final IVariableAccess dataReadAccess) throws TresosDBException;
	void removeDataReadAccess(final IVariableAccess dataReadAccess) throws TresosDBException;
	boolean isDataReadAccessOptional();

	Map<String,? extends IVariableAccess> getDataSendPoints();

	void addDataSendPoint(final IVariableAccess dataSendPoint) throws TresosDBException;
	void removeDataSendPoint(final IVariableAccess dataSendPoint) throws TresosDBException;
	boolean isDataSendPointOptional();

	Map<String,? extends IWaitPoint> getWaitPoints();

	void addWaitPoint(final IWaitPoint waitPoint) throws TresosDBException;
	void removeWaitPoint(final IWaitPoint waitPoint) throws TresosDBException;
	boolean isWaitPointOptional();

	/**
	 * Server call points and asynchronous server call result points sit in separate maps, each
	 * with its own add and remove methods.
	 */
	Map<String,? extends IServerCallPoint> getServerCallPoints();

	void addServerCallPoint(final IServerCallPoint serverCallPoint) throws TresosDBException;
	void removeServerCallPoint(final IServerCallPoint serverCallPoint) throws TresosDBException;
	boolean isServerCallPointOptional();

	Map<String,? extends IModeSwitchPoint> getModeSwitchPoints();

	void addModeSwitchPoint(final IModeSwitchPoint modeSwitchPoint) throws TresosDBException;
	void removeModeSwitchPoint(final IModeSwitchPoint modeSwitchPoint) throws TresosDBException;
	boolean isModeSwitchPointOptional();

	Map<String,? extends IVariableAccess> getDataWriteAccesss();

	void addDataWriteAccess(final IVariableAccess dataWriteAccess) throws TresosDBException;
	void removeDataWriteAccess(final IVariableAccess dataWriteAccess) throws TresosDBException;
	boolean isDataWriteAccessOptional();

	/**
	 * Triggering events are kept in a Set rather than a String-keyed Map, so they are reached by
	 * iteration, not by key.
	 */
	Set<? extends IRTEEvent> getTriggeredByEvents();

	void addTriggeredByEvent(final IRTEEvent triggeredByEvent) throws TresosDBException;
	void removeTriggeredByEvent(final IRTEEvent triggeredByEvent) throws TresosDBException;
	boolean isTriggeredByEventOptional();

	Map<String,? extends IVariableAccess> getReadLocalVariables();

	void addReadLocalVariable(final IVariableAccess readLocalVariable) throws TresosDBException;
	void removeReadLocalVariable(final IVariableAccess readLocalVariable) throws TresosDBException;
	boolean isReadLocalVariableOptional();

	Map<String,? extends IAsynchronousServerCallResultPoint> getAsynchronousServerCallResultPoints();

	void addAsynchronousServerCallResultPoint(final IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint) throws TresosDBException;
	void removeAsynchronousServerCallResultPoint(final IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint) throws TresosDBException;
	boolean isAsynchronousServerCallResultPointOptional();

	/**
	 * Parameter accesses have their own IParameterAccess type, so unlike the variable-access
	 * collections they cannot be mixed up at compile time.
	 */
	Map<String,? extends IParameterAccess> getParameterAccesss();

	void addParameterAccess(final IParameterAccess parameterAccess) throws TresosDBException;
	void removeParameterAccess(final IParameterAccess parameterAccess) throws TresosDBException;
	boolean isParameterAccessOptional();

	/**
	 * External triggering points form a Set, while internal triggering points are a String-keyed
	 * Map, so the two kinds are looked up differently.
	 */
	Set<? extends IExternalTriggeringPoint> getExternalTriggeringPoints();

	void addExternalTriggeringPoint(final IExternalTriggeringPoint externalTriggeringPoint) throws TresosDBException;
	void removeExternalTriggeringPoint(final IExternalTriggeringPoint externalTriggeringPoint) throws TresosDBException;
	boolean isExternalTriggeringPointOptional();

	Map<String,? extends IVariableAccess> getDataReceivePointByValues();

	void addDataReceivePointByValue(final IVariableAccess dataReceivePointByValue) throws TresosDBException;
	void removeDataReceivePointByValue(final IVariableAccess dataReceivePointByValue) throws TresosDBException;
	boolean isDataReceivePointByValueOptional();

	Map<String,? extends IVariableAccess> getWrittenLocalVariables();

	void addWrittenLocalVariable(final IVariableAccess writtenLocalVariable) throws TresosDBException;
	void removeWrittenLocalVariable(final IVariableAccess writtenLocalVariable) throws TresosDBException;
	boolean isWrittenLocalVariableOptional();

	/**
	 * Likewise, mode access points form a Set, whereas mode switch points are a String-keyed Map.
	 */
	Set<? extends IModeAccessPoint> getModeAccessPoints();

	void addModeAccessPoint(final IModeAccessPoint modeAccessPoint) throws TresosDBException;
	void removeModeAccessPoint(final IModeAccessPoint modeAccessPoint) throws TresosDBException;
	boolean isModeAccessPointOptional();

	Map<String,? extends IInternalTriggeringPoint> getInternalTriggeringPoints();

	void addInternalTriggeringPoint(final IInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException;
	void removeInternalTriggeringPoint(final IInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException;
	boolean isInternalTriggeringPointOptional();

	Map<String,? extends IVariableAccess> getDataReceivePointByArguments();

	void addDataReceivePointByArgument(final IVariableAccess dataReceivePointByArgument) throws TresosDBException;
	void removeDataReceivePointByArgument(final IVariableAccess dataReceivePointByArgument) throws TresosDBException;
	boolean isDataReceivePointByArgumentOptional();

	/**
	 * The internal behavior reference has no setInvalid counterpart. Its getValid variant declares
	 * no checked exception, unlike getValidSymbol.
	 */
	ISwcInternalBehavior getSwcInternalBehavior();
	ISwcInternalBehavior getValidSwcInternalBehavior();
	boolean isSwcInternalBehaviorValid();
	boolean isSwcInternalBehaviorOptional();

	void setSwcInternalBehavior(final ISwcInternalBehavior swcInternalBehavior) throws TresosDBException;

	/**
	 * Arguments are a Set, so the interface promises no positional order for them.
	 */
	Set<? extends IRunnableEntityArgument> getArguments();

	void addArgument(final IRunnableEntityArgument argument) throws TresosDBException;
	void removeArgument(final IRunnableEntityArgument argument) throws TresosDBException;
	boolean isArgumentOptional();

	//\endcond

}
