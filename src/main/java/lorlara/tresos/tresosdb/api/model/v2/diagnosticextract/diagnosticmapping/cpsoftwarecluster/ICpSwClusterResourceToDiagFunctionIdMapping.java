package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;

/**
 * A {@link ICpSwClusterResourceToDiagFunctionIdMapping} represents a single
 * mapping from {@link ICpSoftwareClusterResource} to a
 * {@link IDiagnosticFunctionIdentifier}
 *
 */
public interface ICpSwClusterResourceToDiagFunctionIdMapping extends IEntity, IDiagnosticMapping {

    /*
     * ---------------- functionIdentifier (0..1) -----------------------
     */
    /**
     * @return the associated {@link IDiagnosticFunctionIdentifier}
     */
    IDiagnosticFunctionIdentifier getFunctionIdentifier();

    /**
     * @return same as {@link #getFunctionIdentifier()}
     */
    IDiagnosticFunctionIdentifier getValidFunctionIdentifier();

    /**
     * @return whether associated {@link IDiagnosticFunctionIdentifier} is valid
     */
    boolean isFunctionIdentifierValid();

    /**
     * @return whether reference is optional
     */
    boolean isFunctionIdentifierOptional();

    /**
     * sets the associated {@link IDiagnosticFunctionIdentifier}
     */
    void setFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier) throws TresosDBException;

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
