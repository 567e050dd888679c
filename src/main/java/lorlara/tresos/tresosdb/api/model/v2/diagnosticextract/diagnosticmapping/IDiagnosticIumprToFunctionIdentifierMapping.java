package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;

/**
 * A DIAGNOSTIC-IUMPR-TO-FUNCTION-IDENTIFIER-MAPPING element represents a single
 * mapping from a DIAGNOSTIC-IUMPR to a Function Identifier.
 */
public interface IDiagnosticIumprToFunctionIdentifierMapping extends IEntity, IDiagnosticMapping {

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
     * ---------------- iumpr (0..1) -----------------------
     */
    /**
     * @return the associated {@link IDiagnosticIumpr}
     */
    IDiagnosticIumpr getIumpr();

    /**
     * @return same as {@link #getIumpr()}
     */
    IDiagnosticIumpr getValidIumpr();

    /**
     * @return whether associated {@link IDiagnosticIumpr} is valid
     */
    boolean isIumprValid();

    /**
     * @return whether reference is optional
     */
    boolean isIumprOptional();

    /**
     * sets the associated {@link IDiagnosticIumpr}
     */
    void setIumpr(IDiagnosticIumpr iumpr) throws TresosDBException;

}
