/*
 * Describes an entity extending IExecutableEntity with three scalar settings that can each be
 * marked invalid: a String symbol, a boolean concurrency flag and a double minimum start interval.
 * The rest are collections and one back reference: String-keyed maps for access and point
 * elements, and Sets for elements whose types also appear as map values on IInternalBehavior, such
 * as exclusive areas, calprm prototypes, inter-runnable variables and events. Every mutator
 * declares TresosDBException, and every group has an optional query.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;

import java.util.Map;
import java.util.Set;

public interface IRunnableEntity extends IEntity, IExecutableEntity
{
	// symbol

	String getSymbol();

	/**
	 * The symbol's validity is its own state, read by isSymbolValid and cleared by
	 * setSymbolInvalid, apart from the String that getSymbol returns.
	 */
	boolean isSymbolValid();

	void setSymbol(String symbol) throws TresosDBException;

	void setSymbolInvalid() throws TresosDBException;

	boolean isSymbolOptional();

	// can be invoked concurrently

	boolean getCanBeInvokedConcurrently();

	/**
	 * getCanBeInvokedConcurrently returns a primitive boolean, so its result cannot show that no
	 * value is set; this query does.
	 */
	boolean isCanBeInvokedConcurrentlyValid();

	void setCanBeInvokedConcurrently(boolean canBeInvokedConcurrently)
			throws TresosDBException;

	void setCanBeInvokedConcurrentlyInvalid() throws TresosDBException;

	boolean isCanBeInvokedConcurrentlyOptional();

	// minimum start interval

	double getMinimumStartInterval();

	/**
	 * A double getter cannot return null, so an unset interval is expressed by
	 * setMinimumStartIntervalInvalid and read here, not by a special double value.
	 */
	boolean isMinimumStartIntervalValid();

	void setMinimumStartInterval(double minimumStartInterval)
			throws TresosDBException;

	void setMinimumStartIntervalInvalid() throws TresosDBException;

	boolean isMinimumStartIntervalOptional();

	// can enter exclusive areas

	Set<? extends IExclusiveArea> getCanEnterExclusiveAreas();

	/**
	 * Areas this runnable can enter and areas it runs inside are two separate Sets of
	 * IExclusiveArea, each with its own add and remove calls, while
	 * IInternalBehavior.getExclusiveAreas holds the same type in a map.
	 */
	void addCanEnterExclusiveArea(IExclusiveArea node) throws TresosDBException;

	void removeCanEnterExclusiveArea(IExclusiveArea node)
			throws TresosDBException;

	boolean isCanEnterExclusiveAreaOptional();

	// data read accesss

	Map<String, ? extends IDataReadAccess> getDataReadAccesss();

	/**
	 * getDataReadAccesss is a String-keyed map whose extends wildcard blocks direct puts; the same
	 * map with add and remove pattern repeats for calprm accesses, send, wait, server call, mode
	 * switch and receive points, and write accesses.
	 */
	void addDataReadAccess(IDataReadAccess node) throws TresosDBException;

	void removeDataReadAccess(IDataReadAccess node) throws TresosDBException;

	boolean isDataReadAccessOptional();

	// runs inside exclusive areas

	Set<? extends IExclusiveArea> getRunsInsideExclusiveAreas();

	void addRunsInsideExclusiveArea(IExclusiveArea node)
			throws TresosDBException;

	void removeRunsInsideExclusiveArea(IExclusiveArea node)
			throws TresosDBException;

	boolean isRunsInsideExclusiveAreaOptional();

	// shared calprm access

	Set<? extends ICalprmElementPrototype> getSharedCalprmAccesss();

	/**
	 * Shared and per-instance calprm accesses are two Sets of ICalprmElementPrototype, matching
	 * the two separate calprm maps on IInternalBehavior.
	 */
	void addSharedCalprmAccess(ICalprmElementPrototype node)
			throws TresosDBException;

	void removeSharedCalprmAccess(ICalprmElementPrototype node)
			throws TresosDBException;

	boolean isSharedCalprmAccessOptional();

	// per instance calprm access

	Set<? extends ICalprmElementPrototype> getPerInstanceCalprmAccesss();

	void addPerInstanceCalprmAccess(ICalprmElementPrototype node)
			throws TresosDBException;

	void removePerInstanceCalprmAccess(ICalprmElementPrototype node)
			throws TresosDBException;

	boolean isPerInstanceCalprmAccessOptional();

	// calprm access

	Map<String, ? extends ICalprmAccess> getCalprmAccesss();

	/**
	 * Unlike the two calprm Sets above, calprm accesses are ICalprmAccess elements held in a
	 * String-keyed map.
	 */
	void addCalprmAccess(ICalprmAccess node) throws TresosDBException;

	void removeCalprmAccess(ICalprmAccess node) throws TresosDBException;

	boolean isCalprmAccessOptional();

	// data send points

	Map<String, ? extends IDataSendPoint> getDataSendPoints();

	void addDataSendPoint(IDataSendPoint node) throws TresosDBException;

	void removeDataSendPoint(IDataSendPoint node) throws TresosDBException;

	boolean isDataSendPointOptional();

	// wait points

	Map<String, ? extends IWaitPoint> getWaitPoints();

	void addWaitPoint(IWaitPoint node) throws TresosDBException;

	void removeWaitPoint(IWaitPoint node) throws TresosDBException;

	boolean isWaitPointOptional();

	// server call points

	Map<String, ? extends IServerCallPoint> getServerCallPoints();

	void addServerCallPoint(IServerCallPoint node) throws TresosDBException;

	void removeServerCallPoint(IServerCallPoint node) throws TresosDBException;

	boolean isServerCallPointOptional();

	// mode switch points

	Map<String, ? extends IModeSwitchPoint> getModeSwitchPoints();

	void addModeSwitchPoint(IModeSwitchPoint node) throws TresosDBException;

	void removeModeSwitchPoint(IModeSwitchPoint node) throws TresosDBException;

	boolean isModeSwitchPointOptional();

	// data receive points

	Map<String, ? extends IDataReceivePoint> getDataReceivePoints();

	void addDataReceivePoint(IDataReceivePoint node) throws TresosDBException;

	void removeDataReceivePoint(IDataReceivePoint node)
			throws TresosDBException;

	boolean isDataReceivePointOptional();

	// data write accesss

	Map<String, ? extends IDataWriteAccess> getDataWriteAccesss();

	void addDataWriteAccess(IDataWriteAccess node) throws TresosDBException;

	void removeDataWriteAccess(IDataWriteAccess node) throws TresosDBException;

	boolean isDataWriteAccessOptional();

	// read variables

	Set<? extends IInterRunnableVariable> getReadVariables();

	/**
	 * Read and written variables are separate Sets of IInterRunnableVariable, the type held in
	 * IInternalBehavior.getInterRunnableVariables, and a variable can be added to either one
	 * independently.
	 */
	void addReadVariable(IInterRunnableVariable node) throws TresosDBException;

	void removeReadVariable(IInterRunnableVariable node)
			throws TresosDBException;

	boolean isReadVariableOptional();

	// written variables

	Set<? extends IInterRunnableVariable> getWrittenVariables();

	void addWrittenVariable(IInterRunnableVariable node)
			throws TresosDBException;

	void removeWrittenVariable(IInterRunnableVariable node)
			throws TresosDBException;

	boolean isWrittenVariableOptional();

	// behavior

	IInternalBehavior getInternalBehavior();

	boolean isInternalBehaviorValid();

	boolean isInternalBehaviorOptional();

	/**
	 * This is the back side of IInternalBehavior.getRunnables: a single reference with a validity
	 * query and no invalidating setter.
	 */
	void setInternalBehavior(IInternalBehavior node) throws TresosDBException;

	// triggered by event

	Set<? extends IRTEEvent> getTriggeredByEvents();

	/**
	 * Triggering events come back as a Set of IRTEEvent, the type IInternalBehavior.getEvents
	 * holds in a map, so a given event appears at most once in the result.
	 */
	void addTriggeredByEvent(IRTEEvent node) throws TresosDBException;

	void removeTriggeredByEvent(IRTEEvent node) throws TresosDBException;

	boolean isTriggeredByEventOptional();
}
