/*
 * Declares an alias event group that holds zero or more alias events. The events are read as a set
 * and changed one at a time through add and remove, and either call may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;

import java.util.Set;

/**
 * DIAGNOSTIC-FIM-ALIAS-EVENT-GROUP
 * ○ Attributes:  n/a
 * ○ Associations:  
 *   GROUPED-ALIAS-EVENTS	    
 *   {class = "DIAGNOSTIC-FIM-ALIAS-EVENT", 0..*}
 */
public interface IDiagnosticFimAliasEventGroup extends IEntity, IDiagnosticAbstractAliasEvent
{
    Set<? extends IDiagnosticFimAliasEvent> getGroupedAliasEvents();
    void addGroupedAliasEvent(IDiagnosticFimAliasEvent groupedAliasEvent) throws TresosDBException;
    void removeGroupedAliasEvent(IDiagnosticFimAliasEvent groupedAliasEvent) throws TresosDBException;
    /**
     * Reports whether the grouped alias event association is optional; implementations decide the
     * answer.
     */
    boolean isGroupedAliasEventOptional();
}
