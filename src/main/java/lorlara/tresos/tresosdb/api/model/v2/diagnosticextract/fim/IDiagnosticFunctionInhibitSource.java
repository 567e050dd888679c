package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
* DIAGNOSTIC-FUNCTION-INHIBIT-SOURCE 
*   ○ Superclasses: IDENTIFIABLE 
*   ○ Attributes:  -- 
*   ○ Associations: 
*   a) DIAGNOSTIC-FUNCTION-IDENTIFIER-INHIBIT: {class = "DIAGNOSTIC-FUNCTION-IDENTIFIER-INHIBIT", 0..1} 
* 
*   b) EVENT-GROUP: {class = "DIAGNOSTIC-FIM-ALIAS-EVENT-GROUP", 0..1} 
*        
*   c) EVENT: {class = "DIAGNOSTIC-FIM-ALIAS-EVENT", 0..1} 
*/
public interface IDiagnosticFunctionInhibitSource extends IEntity, IIdentifiable {
    /**
     * EVENT-GROUP and EVENT are separate 0..1 links. Both point to alias types, not to
     * DIAGNOSTIC-FIM-EVENT-GROUP or DIAGNOSTIC-EVENT; the link to those goes through a separate
     * inhibit-source event mapping.
     */
    IDiagnosticFimAliasEventGroup getEventGroup();

    /**
    Get EventGroup
    */
    IDiagnosticFimAliasEventGroup getValidEventGroup();
    boolean isEventGroupValid();
    boolean isEventGroupOptional();

    /**
     Set EventGroup
     @throws TresosDBException
     */
    void setEventGroup(IDiagnosticFimAliasEventGroup eventGroup) throws TresosDBException;

    /**
     * A plain alias event, as opposed to the alias event group above. Each has its own validity
     * and optional flags.
     */
    IDiagnosticFimAliasEvent getEvent();

    /**
     Get DiagnosticFimAliasEvent
     */
    IDiagnosticFimAliasEvent getValidEvent();
    boolean isEventValid();
    boolean isEventOptional();

    /**
     Set DiagnosticFimAliasEvent
     @throws TresosDBException
     */
    void setEvent(IDiagnosticFimAliasEvent event) throws TresosDBException;

    /**
     * @return DiagnosticFunctionIdentifierInhibit
     */

    IDiagnosticFunctionIdentifierInhibit getDiagnosticFunctionIdentifierInhibit();

    /**
     Get DiagnosticFunctionIdentifierInhibit
     @return DiagnosticFunctionIdentifierInhibit
     */
    IDiagnosticFunctionIdentifierInhibit getValidDiagnosticFunctionIdentifierInhibit();
    /**
     * Link back to a DIAGNOSTIC-FUNCTION-IDENTIFIER-INHIBIT, 0..1. The inhibit lists its sources
     * through getInhibitSources, and each direction has its own setter.
     */
    boolean isDiagnosticFunctionIdentifierInhibitValid();
    boolean isDiagnosticFunctionIdentifierInhibitOptional();

    /**
     Set DiagnosticFunctionIdentifierInhibit
     @param diagnosticFunctionIdentifierInhibit DiagnosticFunctionIdentifierInhibit
     @throws TresosDBException
     */
    void setDiagnosticFunctionIdentifierInhibit(IDiagnosticFunctionIdentifierInhibit diagnosticFunctionIdentifierInhibit) throws TresosDBException;
}
