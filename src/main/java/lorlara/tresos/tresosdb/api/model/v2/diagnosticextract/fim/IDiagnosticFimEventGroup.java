/*
 * Declares a group of diagnostic events. Callers read the members as a set through getEvents and
 * change them through addEvent and removeEvent.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;

import java.util.Set;

/**
The EVENT-GROUP defines a list of DIAGNOSTIC-EVENTs. 

--> DIAGNOSTIC-FIM-EVENT-GROUP 
○ Superclasses: DIAGNOSTIC-COMMON-ELEMENT 
○ Attributes: -- 
○ Associations: 
 a) EVENT: {class = "DIAGNOSTIC-EVENT", 0..*}
*/
public interface IDiagnosticFimEventGroup extends IEntity, IDiagnosticCommonElement {
    /**
	 * EVENT   0..*
	 */
    Set<? extends IDiagnosticEvent> getEvents();
    /**
     * Each single add or remove may fail with TresosDBException, so callers must handle failure
     * per change.
     */
    void addEvent(IDiagnosticEvent event) throws TresosDBException;
    void removeEvent(IDiagnosticEvent event) throws TresosDBException;
    /**
     * Reports whether the event association is optional; implementations decide the answer.
     */
    boolean isEventOptional();
}
