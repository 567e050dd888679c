package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;

/**
 * A DIAGNOSTIC-FIM-ALIAS-EVENT-GROUP-MAPPING maps a group event to a mapped 
 * group event. 
 * --> DIAGNOSTIC-FIM-ALIAS-EVENT-GROUP-MAPPING 
 * ○ Superclasses: DIAGNOSTIC-MAPPING 
 * ○ Attributes: -- 
 * ○ Associations: 
 *  a) ACTUAL-EVENT: {class = "DIAGNOSTIC-FIM-EVENT-GROUP", 0..1} 
 *   
 *  b) ALIAS-EVENT: {class = "DIAGNOSTIC-FIM-ALIAS-EVENT-GROUP", 0..1} 
 */
public interface IDiagnosticFimAliasEventGroupMapping extends IEntity, IDiagnosticMapping
{
    /**
     ACTUAL-EVENT: {class = "DIAGNOSTIC-FIM-EVENT-GROUP", 0..1}
     @return actual event
     */
    IDiagnosticFimEventGroup getActualEvent();

    /**
     Get actualEvent
     @return actual event
     */
    IDiagnosticFimEventGroup getValidActualEvent();
    /**
     * ACTUAL-EVENT is 0..1, so a mapping may have no actual group set. Both ends are groups: the
     * actual side is a DIAGNOSTIC-FIM-EVENT-GROUP, not a single DIAGNOSTIC-EVENT.
     */
    boolean isActualEventValid();
    boolean isActualEventOptional();

    /**
     Set actualEvent
     @param actualEvent actual event
     @throws TresosDBException    
     */
    void setActualEvent(IDiagnosticFimEventGroup actualEvent) throws TresosDBException;

    /**
     ALIAS-EVENT: {class = "DIAGNOSTIC-FIM-ALIAS-EVENT-GROUP", 0..1}
     @return alias event
     */
    IDiagnosticFimAliasEventGroup getAliasEvent();

    /**
     Get aliasEvent
     @return alias event
     */
    IDiagnosticFimAliasEventGroup getValidAliasEvent();
    /**
     * ALIAS-EVENT is also 0..1 and takes only a DIAGNOSTIC-FIM-ALIAS-EVENT-GROUP. Either end may
     * be unset while the other is set.
     */
    boolean isAliasEventValid();
    boolean isAliasEventOptional();

    /**
     Set aliasEvent
     @param aliasEvent alias event
     @throws TresosDBException    
     */
    void setAliasEvent(IDiagnosticFimAliasEventGroup aliasEvent) throws TresosDBException;
}
