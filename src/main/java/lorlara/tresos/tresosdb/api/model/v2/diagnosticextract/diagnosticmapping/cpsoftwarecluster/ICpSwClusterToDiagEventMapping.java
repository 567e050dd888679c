package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;

/**
 * A {@link ICpSwClusterToDiagEventMapping} represents a single mapping from
 * {@link ICpSoftwareClusterResource} to a {@link IDiagnosticEvent}.
 *
 */
public interface ICpSwClusterToDiagEventMapping extends IEntity, IDiagnosticMapping {

    /*
     * ---------------- diagnosticEvent (0..1) -----------------------
     */
    /**
     * @return the associated {@link IDiagnosticEvent}
     */
    IDiagnosticEvent getDiagnosticEvent();

    /**
     * @return same as {@link #getDiagnosticEvent()}
     */
    IDiagnosticEvent getValidDiagnosticEvent();

    /**
     * @return whether associated {@link IDiagnosticEvent} is valid
     */
    boolean isDiagnosticEventValid();

    /**
     * @return whether reference is optional
     */
    boolean isDiagnosticEventOptional();

    /**
     * sets the associated {@link IDiagnosticEvent}
     */
    void setDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException;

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
