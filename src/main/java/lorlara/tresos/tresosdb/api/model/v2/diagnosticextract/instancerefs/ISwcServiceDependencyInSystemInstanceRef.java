/*
 * Declares access to a reference to a SWC service dependency within a system. The reference holds
 * a system base, the target dependency, a path of component prototypes and a root composition
 * context. It also links to six diagnostic mappings: four port mappings, a FIM function mapping
 * and a service SW mapping. Its members mirror the composition-based reference except for the
 * ISystem base, the name of the root composition link, and the extra FIM function mapping. Each
 * single-valued link has get, getValid, isValid, isOptional and set, and each mutator declares
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;

import java.util.Set;

/**
 *
 * referenceBase: System
 * contextElement: SwComponentPrototype, RootSwCompositionPrototype
 * targetElement: SwcServiceDependency
 *
 * InstanceRef.base points to element defining context for InstanceRef: System
 * InstanceRef points to own target: SwcServiceDependency
 *
 */
public interface ISwcServiceDependencyInSystemInstanceRef extends IEntity {

    /**
     * ISystem-typed base, so a composition type cannot be passed to setBase here, unlike the
     * composition-based variant.
     */
    ISystem getBase();

    ISystem getValidBase();

    boolean isBaseValid();

    boolean isBaseOptional();

    void setBase(ISystem base) throws TresosDBException;

    /**
     * Target dependency link, with the same name and type as in the composition-based variant.
     */
    ISwcServiceDependency getTargetSwcServiceDependency();

    ISwcServiceDependency getValidTargetSwcServiceDependency();

    boolean isTargetSwcServiceDependencyValid();

    boolean isTargetSwcServiceDependencyOptional();

    void setTargetSwcServiceDependency(ISwcServiceDependency targetSwcServiceDependency) throws TresosDBException;

    /**
     * The wildcard blocks non-null additions through the returned Set, so the component path is
     * edited only via the add and remove methods. The Set type gives no iteration order.
     */
    Set<? extends ISwComponentPrototype> getContextSwComponentPrototypes();

    void addContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException;

    void removeContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException;

    boolean isContextSwComponentPrototypeOptional();

    /**
     * Root composition in the context path. It has the same type as the composition-based
     * variant's getRootContext but a different name.
     */
    IRootSwCompositionPrototype getContextRootSwComposition();

    IRootSwCompositionPrototype getValidContextRootSwComposition();

    boolean isContextRootSwCompositionValid();

    boolean isContextRootSwCompositionOptional();

    void setContextRootSwComposition(IRootSwCompositionPrototype contextRootSwComposition) throws TresosDBException;

    /**
     * Enable condition port mapping link. Event, operation cycle and storage condition mappings
     * follow with the same shape.
     */
    IDiagnosticEnableConditionPortMapping getDiagnosticEnableConditionPortMapping();

    IDiagnosticEnableConditionPortMapping getValidDiagnosticEnableConditionPortMapping();

    boolean isDiagnosticEnableConditionPortMappingValid();

    boolean isDiagnosticEnableConditionPortMappingOptional();

    void setDiagnosticEnableConditionPortMapping(IDiagnosticEnableConditionPortMapping diagnosticEnableConditionPortMapping) throws TresosDBException;

    /**
     * Event port mapping link.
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
     * FIM function mapping link. Of the two SWC service dependency references, only this
     * system-based one declares it.
     */
    IDiagnosticFimFunctionMapping getDiagnosticFimFunctionMapping();

    IDiagnosticFimFunctionMapping getValidDiagnosticFimFunctionMapping();

    boolean isDiagnosticFimFunctionMappingValid();

    boolean isDiagnosticFimFunctionMappingOptional();

    void setDiagnosticFimFunctionMapping(IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping) throws TresosDBException;

    /**
     * Service SW mapping link, declared in both SWC service dependency references with the same
     * name and type.
     */
    IDiagnosticServiceSwMapping getDiagnosticServiceSwMapping();

    IDiagnosticServiceSwMapping getValidDiagnosticServiceSwMapping();

    boolean isDiagnosticServiceSwMappingValid();

    boolean isDiagnosticServiceSwMappingOptional();

    void setDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping) throws TresosDBException;
}
