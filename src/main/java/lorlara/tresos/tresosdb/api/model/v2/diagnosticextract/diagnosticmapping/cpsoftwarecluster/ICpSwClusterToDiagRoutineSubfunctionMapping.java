package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;

/**
 * A {@link ICpSwClusterToDiagRoutineSubfunctionMapping} represents a single
 * mapping from a {@link ICpSoftwareClusterResource} to a
 * {@link IDiagnosticRoutineSubfunction}.
 *
 */
public interface ICpSwClusterToDiagRoutineSubfunctionMapping extends IEntity, IDiagnosticMapping {

    /*
     * ---------------- routineSubfunction (0..1) -----------------------
     */
    /**
     * @return the associated {@link IDiagnosticRoutineSubfunction}
     */
    IDiagnosticRoutineSubfunction getRoutineSubfunction();

    /**
     * @return same as {@link #getRoutineSubfunction()}
     */
    IDiagnosticRoutineSubfunction getValidRoutineSubfunction();

    /**
     * @return whether associated {@link IDiagnosticRoutineSubfunction} is valid
     */
    boolean isRoutineSubfunctionValid();

    /**
     * @return whether reference is optional
     */
    boolean isRoutineSubfunctionOptional();

    /**
     * sets the associated {@link IDiagnosticRoutineSubfunction}
     */
    void setRoutineSubfunction(IDiagnosticRoutineSubfunction routineSubfunction) throws TresosDBException;

    /*
     * ---------------- cpSoftwareClusterResource (0..1) -----------------------
     */
    /**
     * @return the associated {@link ICpSoftwareClusterResource}
     */
    ICpSoftwareClusterResource getCpSoftwareClusterResource();

    /**
     * @return same as {@link #getCpSoftwareClusterResource()}
     */
    ICpSoftwareClusterResource getValidCpSoftwareClusterResource();

    /**
     * @return whether associated {@link ICpSoftwareClusterResource} is valid
     */
    boolean isCpSoftwareClusterResourceValid();

    /**
     * @return whether reference is optional
     */
    boolean isCpSoftwareClusterResourceOptional();

    /**
     * sets the associated {@link ICpSoftwareClusterResource}
     */
    void setCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException;

}
