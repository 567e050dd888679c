/*
 * Declares the model interface for a named container of master-to-slave event mappings that also
 * references its AUTOSAR package. Mappings are read as a String-keyed map and changed through add
 * and remove, both of which may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

public interface IDiagnosticMasterToSlaveEventMappingSet extends IEntity, IIdentifiable {

    /**
     * The wildcard value type means callers can read the map but cannot put non-null entries into
     * it, so additions go through addMasterToSlaveEventMapping.
     */
    Map<String, ? extends IDiagnosticMasterToSlaveEventMapping> getMasterToSlaveEventMappings();
    void addMasterToSlaveEventMapping(IDiagnosticMasterToSlaveEventMapping masterToSlaveEventMapping) throws TresosDBException;
    void removeMasterToSlaveEventMapping(IDiagnosticMasterToSlaveEventMapping masterToSlaveEventMapping) throws TresosDBException;
    boolean isMasterToSlaveEventMappingOptional();

    IARPackage getARPackage();
    IARPackage getValidARPackage();
    boolean isARPackageValid();
    boolean isARPackageOptional();
    void setARPackage(IARPackage arPackage) throws TresosDBException;
}
