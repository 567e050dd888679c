/*
 * Describes an entity that holds one boolean setting, many child collections and two single
 * references, to an IAtomicSoftwareComponentType and to an IARPackage. Most collections are
 * String-keyed maps, while port API options, implementations and init values are Sets. Exclusive
 * areas, events, calprm prototypes and inter-runnable variables held here are also the element
 * types of Sets on IRunnableEntity, and runnables point back through getInternalBehavior.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.util.Map;
import java.util.Set;

public interface IInternalBehavior extends IEntity, IIdentifiable
{
	// supports multiple instantiation

	boolean getSupportsMultipleInstantiation();

	/**
	 * getSupportsMultipleInstantiation returns a primitive boolean, so its result alone cannot
	 * show whether a value is set; this query and setSupportsMultipleInstantiationInvalid carry
	 * that state.
	 */
	boolean isSupportsMultipleInstantiationValid();

	void setSupportsMultipleInstantiation(
			boolean supportsMultipleInstantiation) throws TresosDBException;

	void setSupportsMultipleInstantiationInvalid() throws TresosDBException;

	boolean isSupportsMultipleInstantiationOptional();

	// per instance calprms

	Map<String, ? extends ICalprmElementPrototype> getPerInstanceCalprms();

	/**
	 * Per-instance and shared calprms hold the same element type, ICalprmElementPrototype, in two
	 * separate maps, each with its own add and remove calls.
	 */
	void addPerInstanceCalprm(ICalprmElementPrototype node)
			throws TresosDBException;

	void removePerInstanceCalprm(ICalprmElementPrototype node)
			throws TresosDBException;

	boolean isPerInstanceCalprmOptional();

	// port api options

	Set<? extends IPortAPIOption> getPortAPIOptions();

	/**
	 * Port API options come back as a Set rather than a map, so they carry no String key and equal
	 * elements are not listed twice.
	 */
	void addPortAPIOption(IPortAPIOption node) throws TresosDBException;

	void removePortAPIOption(IPortAPIOption node) throws TresosDBException;

	boolean isPortAPIOptionOptional();

	// per instance memory

	Map<String, ? extends IPerInstanceMemory> getPerInstanceMemorys();

	void addPerInstanceMemory(IPerInstanceMemory node) throws TresosDBException;

	void removePerInstanceMemory(IPerInstanceMemory node)
			throws TresosDBException;

	boolean isPerInstanceMemoryOptional();

	// exclusive areas

	Map<String, ? extends IExclusiveArea> getExclusiveAreas();

	/**
	 * IRunnableEntity keeps two Sets of this element type, for areas it can enter and areas it
	 * runs inside, filled by their own add calls and not by this map.
	 */
	void addExclusiveArea(IExclusiveArea node) throws TresosDBException;

	void removeExclusiveArea(IExclusiveArea node) throws TresosDBException;

	boolean isExclusiveAreaOptional();

	// event

	Map<String, ? extends IRTEEvent> getEvents();

	/**
	 * Events held here share their type with IRunnableEntity.getTriggeredByEvents, whose Set is
	 * changed through separate add and remove calls.
	 */
	void addEvent(IRTEEvent node) throws TresosDBException;

	void removeEvent(IRTEEvent node) throws TresosDBException;

	boolean isEventOptional();

	// service needs

	Map<String, ? extends IServiceNeeds> getServiceNeedss();

	void addServiceNeeds(IServiceNeeds node) throws TresosDBException;

	void removeServiceNeeds(IServiceNeeds node) throws TresosDBException;

	boolean isServiceNeedsOptional();

	// component

	IAtomicSoftwareComponentType getComponent();

	boolean isComponentValid();

	boolean isComponentOptional();

	/**
	 * Unlike the collections, this single reference has a validity query but no invalidating
	 * setter, so replacing it is the only change offered.
	 */
	void setComponent(IAtomicSoftwareComponentType component)
			throws TresosDBException;

	// runnable

	Map<String, ? extends IRunnableEntity> getRunnables();

	/**
	 * Each IRunnableEntity also exposes getInternalBehavior and setInternalBehavior, so the link
	 * between a runnable and this map appears on both sides.
	 */
	void addRunnable(IRunnableEntity node) throws TresosDBException;

	void removeRunnable(IRunnableEntity node) throws TresosDBException;

	boolean isRunnableOptional();

	// inter runnable variables

	Map<String, ? extends IInterRunnableVariable> getInterRunnableVariables();

	/**
	 * Runnables refer to these variables through getReadVariables and getWrittenVariables, two
	 * Sets kept apart from this map.
	 */
	void addInterRunnableVariable(IInterRunnableVariable node)
			throws TresosDBException;

	void removeInterRunnableVariable(IInterRunnableVariable node)
			throws TresosDBException;

	boolean isInterRunnableVariableOptional();

	// shared calprms

	Map<String, ? extends ICalprmElementPrototype> getSharedCalprms();

	void addSharedCalprm(ICalprmElementPrototype node) throws TresosDBException;

	void removeSharedCalprm(ICalprmElementPrototype node)
			throws TresosDBException;

	boolean isSharedCalprmOptional();

	// arpackage

	IARPackage getARPackage();

	boolean isARPackageValid();

	boolean isARPackageOptional();

	void setARPackage(IARPackage arPackage) throws TresosDBException;

	// implementation

	Set<? extends ISwcImplementation> getImplementations();

	/**
	 * Implementations come back as a Set, while ISwcImplementation.getBehavior and setBehavior
	 * hold the reverse reference.
	 */
	void addImplementation(ISwcImplementation implementation)
			throws TresosDBException;

	void removeImplementation(ISwcImplementation implementation)
			throws TresosDBException;

	boolean isImplementationOptional();

	// init values

	Set<? extends ILocalParameterInitValueAssignment> getInitValues();

	void addInitValue(ILocalParameterInitValueAssignment initValue)
			throws TresosDBException;

	void removeInitValue(ILocalParameterInitValueAssignment initValue)
			throws TresosDBException;

	boolean isInitValueOptional();

}
