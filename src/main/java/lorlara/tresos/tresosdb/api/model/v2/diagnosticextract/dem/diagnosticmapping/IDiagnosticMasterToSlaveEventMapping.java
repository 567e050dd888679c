/*
 * Declares the model interface for a mapping that links a master diagnostic event to a slave event
 * and records the mapping set it belongs to. Each reference has five methods: a raw getter, a
 * valid-only getter, a validity check, an optionality check, and a setter that may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;

public interface IDiagnosticMasterToSlaveEventMapping extends IEntity, IDiagnosticMapping {

    IDiagnosticEvent getMasterEvent();
    IDiagnosticEvent getValidMasterEvent();
    boolean isMasterEventValid();
    boolean isMasterEventOptional();
    void setMasterEvent(IDiagnosticEvent masterEvent) throws TresosDBException;

    IDiagnosticEvent getSlaveEvent();
    IDiagnosticEvent getValidSlaveEvent();
    boolean isSlaveEventValid();
    boolean isSlaveEventOptional();
    void setSlaveEvent(IDiagnosticEvent slaveEvent) throws TresosDBException;

    /**
     * Points back to the set that holds this mapping, the other side of that set's keyed
     * collection.
     */
    IDiagnosticMasterToSlaveEventMappingSet getDiagnosticMasterToSlaveEventMappingSet();
    IDiagnosticMasterToSlaveEventMappingSet getValidDiagnosticMasterToSlaveEventMappingSet();
    boolean isDiagnosticMasterToSlaveEventMappingSetValid();
    boolean isDiagnosticMasterToSlaveEventMappingSetOptional();
    void setDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet) throws TresosDBException;
}
