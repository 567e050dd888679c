/*
 * Declares access to a reference to a SWC service dependency within a composition type. The
 * reference holds a base composition, a root composition context, a path of component prototypes
 * and the target dependency. It also links to four diagnostic port mappings and a diagnostic
 * service SW mapping. Each single-valued link repeats the get, getValid, isValid, isOptional and
 * set group, and its setter declares TresosDBException. The component path is a wildcard-typed Set
 * edited through add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;

import java.util.Set;

/**
 *
 * referenceBase: CompositionSwComponentType
 * contextElement: RootSwCompositionPrototype, SwComponentPrototype
 * targetElement: SwcServiceDependency
 *
 * InstanceRef.base points to element defining context for InstanceRef: CompositionSwComponentType
 * InstanceRef points to own target: SwcServiceDependency
 *
 */
public interface ISwcServiceDependencyInCompositionInstanceRef extends IEntity {

    /**
     * Root composition context. The system-based variant names its counterpart
     * getContextRootSwComposition, so code shared between the two cannot use a single method name.
     */
    IRootSwCompositionPrototype getRootContext();

    IRootSwCompositionPrototype getValidRootContext();

    boolean isRootContextValid();

    boolean isRootContextOptional();

    void setRootContext(IRootSwCompositionPrototype rootContext) throws TresosDBException;

    /**
     * Target dependency link. The system-based variant declares a target with the same name and
     * type.
     */
    ISwcServiceDependency getTargetSwcServiceDependency();

    ISwcServiceDependency getValidTargetSwcServiceDependency();

    boolean isTargetSwcServiceDependencyValid();

    boolean isTargetSwcServiceDependencyOptional();

    void setTargetSwcServiceDependency(ISwcServiceDependency targetSwcServiceDependency) throws TresosDBException;

    /**
     * The returned Set cannot take non-null additions because of its wildcard, so the component
     * path changes only through the add and remove methods below. The Set type promises no order.
     */
    Set<? extends ISwComponentPrototype> getContextSwComponentPrototypes();

    void addContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException;

    void removeContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException;

    boolean isContextSwComponentPrototypeOptional();

    /**
     * The base is typed as a composition type here, while the system-based variant types its base
     * as ISystem. This is the one type difference between the two base links.
     */
    ICompositionSwComponentType getBase();

    ICompositionSwComponentType getValidBase();

    boolean isBaseValid();

    boolean isBaseOptional();

    void setBase(ICompositionSwComponentType base) throws TresosDBException;

    /**
     * Four port mapping links follow with identical shape and differ only in type: enable
     * condition, event, operation cycle and storage condition.
     */
    IDiagnosticEnableConditionPortMapping getDiagnosticEnableConditionPortMapping();

    IDiagnosticEnableConditionPortMapping getValidDiagnosticEnableConditionPortMapping();

    boolean isDiagnosticEnableConditionPortMappingValid();

    boolean isDiagnosticEnableConditionPortMappingOptional();

    void setDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping) throws TresosDBException;

    /**
     * Event port mapping link, same group as the enable condition link above.
     */
    IDiagnosticEventPortMapping getDiagnosticEventPortMapping();

    IDiagnosticEventPortMapping getValidDiagnosticEventPortMapping();

    boolean isDiagnosticEventPortMappingValid();

    boolean isDiagnosticEventPortMappingOptional();

    void setDiagnosticEventPortMapping(IDiagnosticEventPortMapping diagnosticEventPortMapping) throws TresosDBException;

    /**
     * Operation cycle port mapping link.
     */
    IDiagnosticOperationCyclePortMapping getDiagnosticOperationCyclePortMapping();

    IDiagnosticOperationCyclePortMapping getValidDiagnosticOperationCyclePortMapping();

    boolean isDiagnosticOperationCyclePortMappingValid();

    boolean isDiagnosticOperationCyclePortMappingOptional();

    void setDiagnosticOperationCyclePortMapping(IDiagnosticOperationCyclePortMapping diagnosticOperationCyclePortMapping) throws TresosDBException;

    /**
     * Storage condition port mapping link.
     */
    IDiagnosticStorageConditionPortMapping getDiagnosticStorageConditionPortMapping();

    IDiagnosticStorageConditionPortMapping getValidDiagnosticStorageConditionPortMapping();

    boolean isDiagnosticStorageConditionPortMappingValid();

    boolean isDiagnosticStorageConditionPortMappingOptional();

    void setDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping) throws TresosDBException;

    /**
     * Last link in this interface. Unlike the system-based variant, no FIM function mapping link
     * follows it.
     */
    IDiagnosticServiceSwMapping getDiagnosticServiceSwMapping();

    IDiagnosticServiceSwMapping getValidDiagnosticServiceSwMapping();

    boolean isDiagnosticServiceSwMappingValid();

    boolean isDiagnosticServiceSwMappingOptional();

    void setDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping) throws TresosDBException;
}
