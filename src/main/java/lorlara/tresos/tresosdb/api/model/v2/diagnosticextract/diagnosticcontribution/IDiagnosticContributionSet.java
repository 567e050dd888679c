package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Set;

/**
 * A DIAGNOSTIC-CONTRIBUTION-SET can be used by conductors for specifying their
 * scope of diagnostic element definitions. Diagnostic elements referenced by
 * the associated ECU-INSTANCEs belong to the list of possible candidates.
 */
public interface IDiagnosticContributionSet extends IEntity, IIdentifiable {

    /*
     * ---------------- ecuInstances (0..n) -----------------------
     */
    /**
     * @return the list of associated {@link IEcuInstance}s
     */
    Set<? extends IEcuInstance> getEcuInstances();

    /**
     * adds an associated {@link IEcuInstance}
     */
    void addEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;

    /**
     * removes an associated {@link IEcuInstance}
     */
    void removeEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;

    /**
     * @return whether reference is optional
     */
    boolean isEcuInstanceOptional();

    /*
     * ---------------- commonProperties (0..1) -----------------------
     */
    /**
     * @return the associated {@link IDiagnosticCommonProps}
     */
    IDiagnosticCommonProps getCommonProperties();

    /**
     * @return same as {@link #getCommonProperties()}
     */
    IDiagnosticCommonProps getValidCommonProperties();

    /**
     * @return whether associated {@link IDiagnosticCommonProps} is valid
     */
    boolean isCommonPropertiesValid();

    /**
     * @return whether reference is optional
     */
    boolean isCommonPropertiesOptional();

    /**
     * sets the associated {@link IDiagnosticCommonProps}
     */
    void setCommonProperties(IDiagnosticCommonProps commonProperties) throws TresosDBException;

    /*
     * ---------------- serviceTables (0..n) -----------------------
     */
    /**
     * @return the list of associated {@link IDiagnosticServiceTable}s
     */
    Set<? extends IDiagnosticServiceTable> getServiceTables();

    /**
     * adds an associated {@link IDiagnosticServiceTable}
     */
    void addServiceTable(IDiagnosticServiceTable serviceTable) throws TresosDBException;

    /**
     * removes an associated {@link IDiagnosticServiceTable}
     */
    void removeServiceTable(IDiagnosticServiceTable serviceTable) throws TresosDBException;

    /**
     * @return whether reference is optional
     */
    boolean isServiceTableOptional();

    /*
     * ---------------- elements (0..n) -----------------------
     */
    /**
     * @return the list of associated {@link IDiagnosticCommonElement}s
     */
    Set<? extends IDiagnosticCommonElement> getElements();

    /**
     * adds an associated {@link IDiagnosticCommonElement}
     */
    void addElement(IDiagnosticCommonElement element) throws TresosDBException;

    /**
     * removes an associated {@link IDiagnosticCommonElement}
     */
    void removeElement(IDiagnosticCommonElement element) throws TresosDBException;

    /**
     * @return whether reference is optional
     */
    boolean isElementOptional();

    /*
     * ---------------- arPackage (0..1) -----------------------
     */
    /**
     * @return the associated {@link IARPackage}
     */
    IARPackage getARPackage();

    /**
     * @return same as {@link #getARPackage()}
     */
    IARPackage getValidARPackage();

    /**
     * @return whether associated {@link IARPackage} is valid
     */
    boolean isARPackageValid();

    /**
     * @return whether reference is optional
     */
    boolean isARPackageOptional();

    /**
     * sets the associated {@link IARPackage}
     */
    void setARPackage(IARPackage arPackage) throws TresosDBException;

}
