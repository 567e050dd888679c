/*
 * Declares the model interface that ties a diagnostic operation cycle to a software-component
 * service dependency, as one kind of IDiagnosticSwMapping. The dependency can be referenced three
 * ways: as a plain ISwcServiceDependency, as an instance reference in the system, or as an
 * instance reference in a composition. Every reference has the same five accessors: raw getter,
 * valid-only getter, validity check, optionality check, and a setter that may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;

public interface IDiagnosticOperationCyclePortMapping extends IEntity, IDiagnosticSwMapping {

    IDiagnosticOperationCycle getOperationCycle();
    IDiagnosticOperationCycle getValidOperationCycle();
    boolean isOperationCycleValid();
    boolean isOperationCycleOptional();
    void setOperationCycle(IDiagnosticOperationCycle operationCycle) throws TresosDBException;

    /**
     * The three dependency references below differ only in type, and nothing in this interface
     * makes them exclusive of each other.
     */
    ISwcServiceDependency getSwcFlatServiceDependency();
    ISwcServiceDependency getValidSwcFlatServiceDependency();
    boolean isSwcFlatServiceDependencyValid();
    boolean isSwcFlatServiceDependencyOptional();
    void setSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency) throws TresosDBException;

    ISwcServiceDependencyInSystemInstanceRef getSwcServiceDependencyInSystem();
    ISwcServiceDependencyInSystemInstanceRef getValidSwcServiceDependencyInSystem();
    boolean isSwcServiceDependencyInSystemValid();
    boolean isSwcServiceDependencyInSystemOptional();
    void setSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException;

    /**
     * Despite its short name, this property holds the composition instance reference, not the
     * plain ISwcServiceDependency returned by getSwcFlatServiceDependency.
     */
    ISwcServiceDependencyInCompositionInstanceRef getSwcServiceDependency();
    ISwcServiceDependencyInCompositionInstanceRef getValidSwcServiceDependency();
    boolean isSwcServiceDependencyValid();
    boolean isSwcServiceDependencyOptional();
    void setSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException;
}
