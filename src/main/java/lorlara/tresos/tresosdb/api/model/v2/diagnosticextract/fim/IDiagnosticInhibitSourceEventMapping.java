package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;

/**
* -DIAGNOSTIC-INHIBIT-SOURCE-EVENT-MAPPING 
* Maps an INHIBITION-SOURCE to a DIAGNOSTIC-EVENT or an EVENT-GROUP. 
* Superclasses: DIAGNOSTIC-MAPPING 
* Attributes: -- 
* Associations: 
* a) INHIBITION-SOURCE: {class = "DIAGNOSTIC-FUNCTION-INHIBIT-SOURCE", 0..1} 
* 
* b) DIAGNOSTIC-EVENT: {class = "DIAGNOSTIC-EVENT", 0..1} 
* 
* c) EVENT-GROUP: {class = "DIAGNOSTIC-FIM-EVENT-GROUP", 0..1} 
*/
public interface IDiagnosticInhibitSourceEventMapping extends IEntity, IDiagnosticMapping {
    /**
     * All three links are 0..1. Per the type description, the source maps to either a
     * DIAGNOSTIC-EVENT or an EVENT-GROUP, and each has its own setter.
     */
    IDiagnosticFunctionInhibitSource getInhibitionSource();

    /**
     Get InhibitionSource
     @return DIAGNOSTIC-FUNCTION-INHIBIT-SOURCE
     */
    IDiagnosticFunctionInhibitSource getValidInhibitionSource();
    boolean isInhibitionSourceValid();
    boolean isInhibitionSourceOptional();

    /**
     Set InhibitionSource
     @param inhibitionSource DIAGNOSTIC-FUNCTION-INHIBIT-SOURCE
     @throws TresosDBException
     */
    void setInhibitionSource(IDiagnosticFunctionInhibitSource inhibitionSource) throws TresosDBException;

    /**
     * Target on the actual side is a plain DIAGNOSTIC-EVENT, while the inhibit source itself
     * refers only to alias events.
     */
    IDiagnosticEvent getDiagnosticEvent();

    /**
     Get DiagnosticEvent
     @return DIAGNOSTIC-EVENT
     */
    IDiagnosticEvent getValidDiagnosticEvent();
    boolean isDiagnosticEventValid();
    boolean isDiagnosticEventOptional();

    /**
     Set DiagnosticEvent
     @param diagnosticEvent DIAGNOSTIC-EVENT
     @throws TresosDBException
     */
    void setDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException;

    /**
     * The group target is a DIAGNOSTIC-FIM-EVENT-GROUP, the actual-side counterpart of the alias
     * event group an inhibit source can reference.
     */
    IDiagnosticFimEventGroup getEventGroup();

    /**
     Get EventGroup
     @return FIM-EVENT-GROUP
     */
    IDiagnosticFimEventGroup getValidEventGroup();
    boolean isEventGroupValid();
    boolean isEventGroupOptional();

    /**
     Set EventGroup
     @param eventGroup FIM-EVENT-GROUP
     @throws TresosDBException
     */
    void setEventGroup(IDiagnosticFimEventGroup eventGroup) throws TresosDBException;
}
