package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

import java.util.Map;
import java.util.Set;

/**
 * Aggregates all elements used to define internal behavior. This is independent to the
 * implementation (source code, ...) of the internal behavior.
 */
public interface ISwcInternalBehavior extends IEntity, IInternalBehavior {

    /**
     * Indicates whether multiple instantiations of components of this type are allowed or not. If this is the case,
     * each instance has its separate copy of per-instance data and instance refs.
     * @return SupportsMultipleInstantiation (optional)
     */
    boolean getSupportsMultipleInstantiation();

    /**
     * Indicates whether the SupportsMultipleInstantiation attribute is valid (when optional).
     * @return true if SupportsMultipleInstantiation is valid; false otherwise.
     */
    boolean isSupportsMultipleInstantiationValid();

    /**
     * Test if the SupportsMultipleInstantiation is valid to throw exception.
     *
     * @return SupportsMultipleInstantiation.
     * @throws TresosDBException if SupportsMultipleInstantiation is not valid.
     */
    boolean getValidSupportsMultipleInstantiation()  throws TresosDBException;
    /**
     * Set SupportsMultipleInstantiation.
     * @param supportsMultipleInstantiation
     * @throws TresosDBException
     */
    void setSupportsMultipleInstantiation(boolean supportsMultipleInstantiation) throws TresosDBException;
    /**
     * Invalidate SupportsMultipleInstantiation.
     * 
     * @throws TresosDBException
     */
    void setSupportsMultipleInstantiationInvalid() throws TresosDBException;

    /**
     * Check if SupportsMultipleInstantiation is optional.
     * @return SupportsMultipleInstantiation optional
     */
    boolean isSupportsMultipleInstantiationOptional();

    /**
     * Indicates the handling of termination and restarts
     * @return HandleTerminationAndRestart (optional). Returns null if not valid.
     */
    HandleTerminationAndRestartEnum getHandleTerminationAndRestart();

    /**
     * Indicates whether the HandleTerminationAndRestart attribute is valid (when optional).
     * @return true if HandleTerminationAndRestart is valid; false otherwise.
     */
    boolean isHandleTerminationAndRestartValid();

    /**
     * Test if the HandleTerminationAndRestart is valid to throw exception.
     *
     * @return HandleTerminationAndRestart.
     * @throws TresosDBException if HandleTerminationAndRestart is not valid.
     */
    HandleTerminationAndRestartEnum getValidHandleTerminationAndRestart()  throws TresosDBException;
    /**
     * Set HandleTerminationAndRestart. If null is set, it is invalidated as well. Required elements cannot be set
     * null.
     * @param handleTerminationAndRestart
     * @throws TresosDBException
     */
    void setHandleTerminationAndRestart(HandleTerminationAndRestartEnum handleTerminationAndRestart) throws TresosDBException;

    /**
     * Invalidate HandleTerminationAndRestart.
     * 
     * @throws TresosDBException
     */
    void setHandleTerminationAndRestartInvalid() throws TresosDBException;

    /**
     * Check if HandleTerminationAndRestart is optional.
     * @return HandleTerminationAndRestart optional
     */
    boolean isHandleTerminationAndRestartOptional();

    /**
     * Lists all explicit inter-runnable variables owned by this InternalBehavior.
     * @return ExplicitInterRunnableVariableKey: Key attribute
     */
    Map<String, ? extends IVariableDataPrototype> getExplicitInterRunnableVariables();
    /**
     * Add a ExplicitInterRunnableVariable to ExplicitInterRunnableVariables
     * @param explicitInterRunnableVariable
     * @throws TresosDBException
     */
    void addExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable) throws TresosDBException;
    /**
     * Remove a ExplicitInterRunnableVariable from ExplicitInterRunnableVariables
     * @param explicitInterRunnableVariable
     * @throws TresosDBException
     */
    void removeExplicitInterRunnableVariable(IVariableDataPrototype explicitInterRunnableVariable) throws TresosDBException;
    /**
     * Determine if ExplicitInterRunnableVariable is optional.
     * @return ExplicitInterRunnableVariable optional
     */
    boolean isExplicitInterRunnableVariableOptional();

    /** 
     * Determine how PortAPIs are generated for the receiver port of a (sender-)receiver communication (i.e. 
     * VariableAccess.accessedVariable.ambigiousElement (with "receive" semantics) references a DataElement from a 
     * Port p typed by a SenderReceiverInterface).
     * @return PortAPIOptions (optional)
     */
    Set<? extends IPortAPIOption> getPortAPIOptions();
    /**
     * Add a PortAPIOption to PortAPIOptions
     * @param portAPIOption
     * @throws TresosDBException
     */
    void addPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException;
    /**
     * Remove a PortAPIOption from PortAPIOptions
     * @param portAPIOption
     * @throws TresosDBException
     */
    void removePortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException;
    /**
     * Determine if PortAPIOption is optional.
     * @return PortAPIOption optional
     */
    boolean isPortAPIOptionOptional();

    /**
     * Lists the InstantiationDataDefProps of this InternalBehavior.
     * @return InstantiationDataDefPropss (optional)
     */
    Set<? extends IInstantiationDataDefProps> getInstantiationDataDefPropss();

    /**
     * Add a InstantiationDataDefProps to InstantiationDataDefProps
     * @param instantiationDataDefProps
     * @throws TresosDBException
     */
    void addInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException;
    /**
     * Remove a InstantiationDataDefProps from InstantiationDataDefProps
     * @param instantiationDataDefProps
     * @throws TresosDBException
     */
    void removeInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException;
    /**
     * Determine if InstantiationDataDefProps is optional.
     * @return InstantiationDataDefProps optional
     */
    boolean isInstantiationDataDefPropsOptional();

    /**
     * List of runnables in an InternalBehavior.
     * IRunnableEntity contains the list of events that trigger an execution
     * @return Runnables: Key attribute
     */
    Map<String, ? extends IRunnableEntity> getRunnables();

    /**
     * Add a Runnable to Runnables
     * @param runnable
     * @throws TresosDBException
     */
    void addRunnable(IRunnableEntity runnable) throws TresosDBException;
    /**
     * Remove a Runnable from Runnables
     * @param runnable
     * @throws TresosDBException
     */
    void removeRunnable(IRunnableEntity runnable) throws TresosDBException;
    /**
     * Determine if Runnable is optional.
     * @return Runnable optional
     */
    boolean isRunnableOptional();

    /**
     * Lists all implicit inter-runnable variables owned by this InternalBehavior.
     * @return ImplicitInterRunnableVariableKey: Key attribute
     */
    Map<String, ? extends IVariableDataPrototype> getImplicitInterRunnableVariables();
    /**
     * Add a ImplicitInterRunnableVariable to ImplicitInterRunnableVariables
     * @param implicitInterRunnableVariable
     * @throws TresosDBException
     */
    void addImplicitInterRunnableVariable(IVariableDataPrototype implicitInterRunnableVariable) throws TresosDBException;
    /**
     * Remove a ImplicitInterRunnableVariable from ImplicitInterRunnableVariables
     * @param implicitInterRunnableVariable
     * @throws TresosDBException
     */
    void removeImplicitInterRunnableVariable(IVariableDataPrototype implicitInterRunnableVariable) throws TresosDBException;
    /**
     * Determine if ImplicitInterRunnableVariable is optional.
     * @return ImplicitInterRunnableVariable optional
     */
    boolean isImplicitInterRunnableVariableOptional();

    /**
     * Lists all per Instance Memory owned by this InternalBehavior.
     * @return PerInstanceMemoryKey: Key attribute
     */
    Map<String, ? extends IPerInstanceMemory> getPerInstanceMemorys();
    /**
     * Add a PerInstanceMemory to PerInstanceMemorys
     * @param perInstanceMemory
     * @throws TresosDBException
     */
    void addPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException;
    /**
     * Remove a PerInstanceMemory from PerInstanceMemorys
     * @param perInstanceMemory
     * @throws TresosDBException
     */
    void removePerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException;
    /**
     * Determine if PerInstanceMemory is optional.
     * @return PerInstanceMemory optional
     */
    boolean isPerInstanceMemoryOptional();

    /**
     * Lists all shared parameters owned by this InternalBehavior.
     * @return SharedParameterKey: Key attribute
     */
    Map<String, ? extends IParameterDataPrototype> getSharedParameters();
    /**
     * Add a SharedParameter to SharedParameters
     * @param sharedParameter
     * @throws TresosDBException
     */
    void addSharedParameter(IParameterDataPrototype sharedParameter) throws TresosDBException;
    /**
     * Remove a SharedParameter from SharedParameters
     * @param sharedParameter
     * @throws TresosDBException
     */
    void removeSharedParameter(IParameterDataPrototype sharedParameter) throws TresosDBException;
    /**
     * Determine if SharedParameter is optional.
     * @return SharedParameter optional
     */
    boolean isSharedParameterOptional();

    /**
     * Aggregates the included data type sets needed for the communication with the sending and receiving ports of this 
     * SwcInternalBehavior.
     * @return IncludedDataTypeSets (optional)
     */
    Set<? extends IIncludedDataTypeSet> getIncludedDataTypeSets();
    /**
     * Add a IncludedDataTypeSet to IncludedDataTypeSets
     * @param includedDataTypeSet
     * @throws TresosDBException
     */
    void addIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException;
    /**
     * Remove a IncludedDataTypeSet from IncludedDataTypeSets
     * @param includedDataTypeSet
     * @throws TresosDBException
     */
    void removeIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException;
    /**
     * Determine if IncludedDataTypeSet is optional.
     * @return IncludedDataTypeSet optional
     */
    boolean isIncludedDataTypeSetOptional();

    /**
     * Aggregates the SWCServiceDependencies for this SwcInternalBehavior.
     * @return ServiceDependencys (optional)
     */
    Map<String, ? extends ISwcServiceDependency> getServiceDependencys();
    /**
     * Add a ServiceDependency to ServiceDependencys
     * @param serviceDependency
     * @throws TresosDBException
     */
    void addServiceDependency(ISwcServiceDependency serviceDependency) throws TresosDBException;
    /**
     * Remove a ServiceDependency from ServiceDependencys
     * @param serviceDependency
     * @throws TresosDBException
     */
    void removeServiceDependency(ISwcServiceDependency serviceDependency) throws TresosDBException;
    /**
     * Determine if ServiceDependency is optional.
     * @return ServiceDependency optional
     */
    boolean isServiceDependencyOptional();

    /**
     *  Memory that is 1-n replicated whenever an instance of the SwComponentType is created. 
     * @return ArTypedPerInstanceMemorys (optional)
     */
    Map<String, ? extends IVariableDataPrototype> getArTypedPerInstanceMemorys();

    /**
     * Add a ArTypedPerInstanceMemory to ArTypedPerInstanceMemorys
     * @param arTypedPerInstanceMemory
     * @throws TresosDBException
     */
    void addArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory) throws TresosDBException;
    /**
     * Remove a ArTypedPerInstanceMemory from ArTypedPerInstanceMemorys
     * @param arTypedPerInstanceMemory
     * @throws TresosDBException
     */
    void removeArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory) throws TresosDBException;
    /**
     * Determine if ArTypedPerInstanceMemory is optional.
     * @return ArTypedPerInstanceMemory optional
     */
    boolean isArTypedPerInstanceMemoryOptional();

    /**
     * List of all events in an InternalBehavior.
     * @return Events: Key attribute
     */
    Map<String, ? extends IRTEEvent> getEvents();
    /**
     * Add a Event to Events
     * @param event
     * @throws TresosDBException
     */
    void addEvent(IRTEEvent event) throws TresosDBException;
    /**
     * Remove a Event from Events
     * @param event
     * @throws TresosDBException
     */
    void removeEvent(IRTEEvent event) throws TresosDBException;
    /**
     * Determine if Event is optional.
     * @return Event optional
     */
    boolean isEventOptional();

    /**
     * Allows to define a set of instance specific parameter defined inside the ARPackage.
     * Examples of usage include ECU-specific parameter and parameters being instance-specific due to deposit of 
     * different calibration data sets, i.e. the DataElements keep the same identifiers.
     * @return PerInstanceParameterKey: Key attribute
     */
    Map<String, ? extends IParameterDataPrototype> getPerInstanceParameters();
    /**
     * Add a PerInstanceParameter to PerInstanceParameters
     * @param perInstanceParameter
     * @throws TresosDBException
     */
    void addPerInstanceParameter(IParameterDataPrototype perInstanceParameter) throws TresosDBException;
    /**
     * Remove a PerInstanceParameter from PerInstanceParameters
     * @param perInstanceParameter
     * @throws TresosDBException
     */
    void removePerInstanceParameter(IParameterDataPrototype perInstanceParameter) throws TresosDBException;
    /**
     * Determine if PerInstanceParameter is optional.
     * @return PerInstanceParameter optional
     */
    boolean isPerInstanceParameterOptional();

    /**
     * Refers to the AtomicSwComponentType of this internal behavior.
     * @return AtomicSwComponentType
     */
    IAtomicSwComponentType getAtomicSwComponentType();
    /**
     * Get the valid AtomicSwComponentType.
     *
     * @return AtomicSwComponentType.
     */
    IAtomicSwComponentType getValidAtomicSwComponentType();
    /**
     * Indicates whether the AtomicSwComponentType attribute is valid (when optional).
     * @return true if AtomicSwComponentType is valid; false otherwise.
     */
    boolean isAtomicSwComponentTypeValid();

    /**
     * Check if AtomicSwComponentType is optional.
     * @return AtomicSwComponentType optional
     */
    boolean isAtomicSwComponentTypeOptional();

    /**
     * Set AtomicSwComponentType. If null is set, it is invalidated as well. Required elements cannot be set
     * null.
     * @param atomicSwComponentType AtomicSwComponentType to set
     * @throws TresosDBException
     */
    void setAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType) throws TresosDBException;

    /**
     * An internal behavior has one or many implementation.
     * @return Implementations (optional)
     */
    Set<? extends ISwcImplementation> getImplementations();
    /**
     * Add a Implementation to Implementations
     * @param implementation
     * @throws TresosDBException
     */
    void addImplementation(ISwcImplementation implementation) throws TresosDBException;
    /**
     * Remove a Implementation from Implementations
     * @param implementation
     * @throws TresosDBException
     */
    void removeImplementation(ISwcImplementation implementation) throws TresosDBException;
    /**
     * Determine if Implementation is optional.
     * @return Implementation optional
     */
    boolean isImplementationOptional();

    /**
     * Describes which modes are part of the visible data environment of the contained runnables
     * @return IncludedModeDeclarationGroupSets (optional)
     */
    Set<? extends IIncludedModeDeclarationGroupSet> getIncludedModeDeclarationGroupSets();
    /**
     * Add a IncludedModeDeclarationGroupSet to IncludedModeDeclarationGroupSets
     * @param includedModeDeclarationGroupSet
     * @throws TresosDBException
     */
    void addIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet) throws TresosDBException;
    /**
     * Remove a IncludedModeDeclarationGroupSet from IncludedModeDeclarationGroupSets
     * @param includedModeDeclarationGroupSet
     * @throws TresosDBException
     */
    void removeIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet) throws TresosDBException;
    /**
     * Determine if IncludedModeDeclarationGroupSet is optional.
     * @return IncludedModeDeclarationGroupSet optional
     */
    boolean isIncludedModeDeclarationGroupSetOptional();

    /**
     * VariationPointProxy's are owned by a SwcInternalBehavior (more specifically by a RunnableEntity if at 
     * VariationPointProxy is used within a runnable).
     * The referenced element shall have impact on the creation of the RTE. I.e. an RTE of a SWC owning a 
     * SwcInternalBehavior (that, or any of its contained Runnables owns a VariationPointProxy) that references another 
     * element will differ depending on the configuration of the referenced element.
     * Note: A VariationPointProxy itself does not define any influence on RTE, it has to be aggregated by other 
     * elements like Ports, methods.
     * Example: A Port p1 on the component c1 shall not be part of the RTE for an configuration1 of c1, while it shall 
     * be part of the RTE for configuration2. The impact on RTE is defined by defining the port p1 as being binded by a 
     * VariationPointProxy and this VariationPointProxy has a binding to a VariationPoint within the same component c1. 
     * That VariationPoint should define that p1 is part of the configuration 1, but not part of configuration 2.
     * @return VariationPointProxys (optional)
     */
    Map<String, ? extends IVariationPointProxy> getVariationPointProxys();
    /**
     * Add a VariationPointProxy to VariationPointProxys
     * @param variationPointProxy
     * @throws TresosDBException
     */
    void addVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException;
    /**
     * Remove a VariationPointProxy from VariationPointProxys
     * @param variationPointProxy
     * @throws TresosDBException
     */
    void removeVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException;
    /**
     * Determine if VariationPointProxy is optional.
     * @return VariationPointProxy optional
     */
    boolean isVariationPointProxyOptional();

    /**
     * The role of SwcExclusiveAreaPolicy is to allow to specify which runnable has requirement about this exclusive 
     * area. The decision when a runnable can access the exclusive area is done according to a scheduling policy. If no 
     * SwcExclusiveAreaPolicy is defined for an exclusive area then multiple runnables could access the exclusive area 
     * concurrently.
     * In contrast to the InterruptBlocking policy RUNNABLE would demand a scheduling policy on the OS-Task where all 
     * its runnables are mapped. In case the OS-Tasks have the same priority the REJECT policy must not be realized 
     * (otherwise a runtime deadlock situation on the OS-Task could happen if a runnable locks the exclusive area several 
     * times). However, this problem is also relevant for the ECUI, i.e. the responsible system architect/integrator 
     * should be informed about this situation.
     * @return ExclusiveAreaPolicys (optional)
     */
    Set<? extends ISwcExclusiveAreaPolicy> getExclusiveAreaPolicys();
    /**
     * Add a ExclusiveAreaPolicy to ExclusiveAreaPolicys
     * @param exclusiveAreaPolicy
     * @throws TresosDBException
     */
    void addExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException;
    /**
     * Remove a ExclusiveAreaPolicy from ExclusiveAreaPolicys
     * @param exclusiveAreaPolicy
     * @throws TresosDBException
     */
    void removeExclusiveAreaPolicy(ISwcExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException;
    /**
     * Determine if ExclusiveAreaPolicy is optional.
     * @return ExclusiveAreaPolicy optional
     */
    boolean isExclusiveAreaPolicyOptional();

}
