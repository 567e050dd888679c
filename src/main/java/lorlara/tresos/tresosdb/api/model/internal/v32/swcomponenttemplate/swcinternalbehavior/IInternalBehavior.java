/*
 * Describes an identifiable entity that gathers eight String-keyed maps, three sets, two single
 * references and one boolean attribute. The maps hold elements such as runnables, RTE events,
 * exclusive areas and per-instance memories; the sets hold port API options, init values and
 * implementations. Every collection changes through an add and remove pair and reports only
 * whether it is optional, while the references and the boolean also report validity. Several links
 * are declared from both sides: IRunnableEntity declares a reference back to this type, and
 * ISwcImplementation does so through its behavior reference.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.util.Map;
import java.util.Set;

public interface IInternalBehavior extends IEntity, IIdentifiable {

    /**
     * Returns a primitive boolean, which cannot be null; whether the value counts as present is
     * reported separately by isSupportsMultipleInstantiationValid.
     */
    public boolean getSupportsMultipleInstantiation();

    public boolean isSupportsMultipleInstantiationValid();

    public void setSupportsMultipleInstantiation(boolean supportsMultipleInstantiation) throws TresosDBException;

    public void setSupportsMultipleInstantiationInvalid() throws TresosDBException;

    public boolean isSupportsMultipleInstantiationOptional();

    /**
     * The map is keyed by String, but addServiceNeeds takes only the element, so the
     * implementation must derive the key from the element itself. Calling put on this
     * wildcard-typed map does not compile.
     */
    public Map<String, ? extends IServiceNeeds> getServiceNeedss();

    public void addServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException;

    public void removeServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException;

    public boolean isServiceNeedsOptional();

    public Map<String, ? extends ICalprmElementPrototype> getPerInstanceCalprms();

    public void addPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) throws TresosDBException;

    public void removePerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) throws TresosDBException;

    public boolean isPerInstanceCalprmOptional();

    public Map<String, ? extends IInterRunnableVariable> getInterRunnableVariables();

    public void addInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException;

    public void removeInterRunnableVariable(IInterRunnableVariable interRunnableVariable) throws TresosDBException;

    public boolean isInterRunnableVariableOptional();

    public Map<String, ? extends IExclusiveArea> getExclusiveAreas();

    public void addExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException;

    public void removeExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException;

    public boolean isExclusiveAreaOptional();

    /**
     * Events are held here in a String-keyed map, while IRunnableEntity lists the events that
     * trigger it as a set of the same IRTEEvent type.
     */
    public Map<String, ? extends IRTEEvent> getEvents();

    public void addEvent(IRTEEvent event) throws TresosDBException;

    public void removeEvent(IRTEEvent event) throws TresosDBException;

    public boolean isEventOptional();

    /**
     * Reference members such as this one have get, valid, optional and set calls but, unlike the
     * boolean attribute, no setInvalid call.
     */
    public IAtomicSoftwareComponentType getComponent();

    public boolean isComponentValid();

    public boolean isComponentOptional();

    public void setComponent(IAtomicSoftwareComponentType component) throws TresosDBException;

    /**
     * IRunnableEntity declares getInternalBehavior, which points back to this type from each
     * runnable.
     */
    public Map<String, ? extends IRunnableEntity> getRunnables();

    public void addRunnable(IRunnableEntity runnable) throws TresosDBException;

    public void removeRunnable(IRunnableEntity runnable) throws TresosDBException;

    public boolean isRunnableOptional();

    /**
     * Port API options, init values and implementations are kept in sets rather than String-keyed
     * maps, so nothing here looks them up by key.
     */
    public Set<? extends IPortAPIOption> getPortAPIOptions();

    public void addPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException;

    public void removePortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException;

    public boolean isPortAPIOptionOptional();

    /**
     * Shared and per-instance calibration parameters are two separate maps of the same
     * ICalprmElementPrototype type, each with its own add and remove pair.
     */
    public Map<String, ? extends ICalprmElementPrototype> getSharedCalprms();

    public void addSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException;

    public void removeSharedCalprm(ICalprmElementPrototype sharedCalprm) throws TresosDBException;

    public boolean isSharedCalprmOptional();

    public Set<? extends ILocalParameterInitValueAssignment> getInitValues();

    public void addInitValue(ILocalParameterInitValueAssignment initValue) throws TresosDBException;

    public void removeInitValue(ILocalParameterInitValueAssignment initValue) throws TresosDBException;

    public boolean isInitValueOptional();

    /**
     * IPerInstanceMemorySize holds a single IPerInstanceMemory reference, so a size entry points
     * at an element of the kind collected in this map.
     */
    public Map<String, ? extends IPerInstanceMemory> getPerInstanceMemorys();

    public void addPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException;

    public void removePerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException;

    public boolean isPerInstanceMemoryOptional();

    public IARPackage getARPackage();

    public boolean isARPackageValid();

    public boolean isARPackageOptional();

    public void setARPackage(IARPackage arPackage) throws TresosDBException;

    /**
     * ISwcImplementation declares getBehavior, which returns this type and runs in the opposite
     * direction to this set.
     */
    public Set<? extends ISwcImplementation> getImplementations();

    public void addImplementation(ISwcImplementation implementation) throws TresosDBException;

    public void removeImplementation(ISwcImplementation implementation) throws TresosDBException;

    public boolean isImplementationOptional();

}
