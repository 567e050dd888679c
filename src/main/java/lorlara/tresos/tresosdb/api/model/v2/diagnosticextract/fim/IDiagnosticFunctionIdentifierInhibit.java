package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

import java.util.Map;

/**
The DiagnosticFunctionIdentifierInhibit contains the list of fault 
inhibition sources for a single logical function. 

--> DIAGNOSTIC-FUNCTION-IDENTIFIER-INHIBIT 
○ Superclasses: DIAGNOSTIC-COMMON-ELEMENT 
○ Attributes: 
 a) INHIBITION-MASK: {enum = ("LAST-FAILED", "NOT-TESTED", "TESTED", "TESTED-AND-FAILED"), 0..1} 
        
○ Associations: 
 a) FUNCTION-IDENTIFIER: {class = "DIAGNOSTIC-FUNCTION-IDENTIFIER", 0..1} 
 b) INHIBIT-SOURCES: {class = "DIAGNOSTIC-FUNCTION-INHIBIT-SOURCE", 0..*} 
*/
public interface IDiagnosticFunctionIdentifierInhibit extends IEntity, IDiagnosticCommonElement {

    /**
     * INHIBITION-MASK is 0..1 and limited to the four DiagnosticInhibitionMaskEnum values. Unlike
     * the other getters here, getValidInhibitionMask declares TresosDBException.
     */
    DiagnosticInhibitionMaskEnum getInhibitionMask();
    boolean isInhibitionMaskValid();
    DiagnosticInhibitionMaskEnum getValidInhibitionMask() throws TresosDBException;
    void setInhibitionMask(DiagnosticInhibitionMaskEnum inhibitionMask) throws TresosDBException;
    void setInhibitionMaskInvalid() throws TresosDBException;
    boolean isInhibitionMaskOptional();

    /**
     * FUNCTION-IDENTIFIER is 0..1, so the inhibit may exist without a function identifier.
     */
    IDiagnosticFunctionIdentifier getFunctionIdentifier();

    /**
     Get DiagnosticFunctionIdentifier
     */
    IDiagnosticFunctionIdentifier getValidFunctionIdentifier();
    boolean isFunctionIdentifierValid();
    boolean isFunctionIdentifierOptional();

    /**
     Set DiagnosticFunctionIdentifier
     @throws TresosDBException
     */
    void setFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier) throws TresosDBException;

    /**
     * Inhibit sources are returned as a map keyed by String rather than as a set. Add and remove
     * take the source object itself, not its key.
     */
    Map<String,? extends IDiagnosticFunctionInhibitSource> getInhibitSources();
    void addInhibitSource(IDiagnosticFunctionInhibitSource inhibitSource )  throws TresosDBException;
    void removeInhibitSource(IDiagnosticFunctionInhibitSource inhibitSource ) throws TresosDBException;
    boolean isInhibitSourceOptional();
}
