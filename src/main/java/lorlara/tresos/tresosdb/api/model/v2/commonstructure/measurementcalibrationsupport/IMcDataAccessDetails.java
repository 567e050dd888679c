/*
 * Declares the access details for an IMcDataInstance. It holds sets of
 * IVariableAccessInEcuInstanceRef and IRteEventInEcuInstanceRef references plus a link to that
 * data instance. The two collections are read as wildcard sets and changed only through their add
 * and remove methods. The data instance link has get, getValid, isValid, isOptional and set
 * methods, and only the setter declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IRteEventInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IVariableAccessInEcuInstanceRef;

import java.util.Set;

public interface IMcDataAccessDetails extends IEntity {

    Set<? extends IVariableAccessInEcuInstanceRef> getVariableAccesss();

    void addVariableAccess(IVariableAccessInEcuInstanceRef variableAccess) throws TresosDBException;

    void removeVariableAccess(IVariableAccessInEcuInstanceRef variableAccess) throws TresosDBException;

    boolean isVariableAccessOptional();

    Set<? extends IRteEventInEcuInstanceRef> getRteEvents();

    void addRteEvent(IRteEventInEcuInstanceRef rteEvent) throws TresosDBException;

    void removeRteEvent(IRteEventInEcuInstanceRef rteEvent) throws TresosDBException;

    boolean isRteEventOptional();

    /**
     * Pairs with IMcDataInstance.getMcDataAccessDetails, which points from the data instance to
     * this details object.
     */
    IMcDataInstance getMcDataInstance();

    IMcDataInstance getValidMcDataInstance();

    boolean isMcDataInstanceValid();

    boolean isMcDataInstanceOptional();

    void setMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException;

}
