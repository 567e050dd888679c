/*
 * Declares the model interface that binds a diagnostic storage condition to a software-component
 * service dependency, with the common software-mapping contract inherited from
 * IDiagnosticSwMapping. It has the same shape as the operation-cycle port mapping in this package,
 * with the storage condition in place of the operation cycle. Each of its four references has a
 * raw getter, a valid-only getter, a validity check, an optionality check, and a setter that may
 * throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;

public interface IDiagnosticStorageConditionPortMapping extends IEntity, IDiagnosticSwMapping {

    /**
     * The service dependency may be given in three forms: this plain dependency, a system instance
     * reference, or a composition instance reference.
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

    IDiagnosticStorageCondition getDiagnosticStorageCondition();
    IDiagnosticStorageCondition getValidDiagnosticStorageCondition();
    boolean isDiagnosticStorageConditionValid();
    boolean isDiagnosticStorageConditionOptional();
    void setDiagnosticStorageCondition(IDiagnosticStorageCondition diagnosticStorageCondition) throws TresosDBException;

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
