package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;

/**
 * A {@link ICpSwClusterResourceToDiagDataElemMapping} represents a single mapping from
 * the information data element contained in the
 * {@link ICpSoftwareClusterResource} to a {@link IDiagnosticDataElement}.
 *
 */
public interface ICpSwClusterResourceToDiagDataElemMapping extends IEntity, IDiagnosticMapping {

    /*
     * ---------------- diagnosticDataElement (0..1) -----------------------
     */
    /**
     * @return the associated {@link IDiagnosticDataElement}
     */
    IDiagnosticDataElement getDiagnosticDataElement();

    /**
     * @return same as {@link #getDiagnosticDataElement()}
     */
    IDiagnosticDataElement getValidDiagnosticDataElement();

    /**
     * @return whether associated {@link IDiagnosticDataElement} is valid
     */
    boolean isDiagnosticDataElementValid();

    /**
     * @return whether reference is optional
     */
    boolean isDiagnosticDataElementOptional();

    /**
     * sets the associated {@link IDiagnosticDataElement}
     */
    void setDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement) throws TresosDBException;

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
