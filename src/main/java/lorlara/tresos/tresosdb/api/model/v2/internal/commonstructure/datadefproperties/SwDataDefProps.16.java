package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceprocesstask.SwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.environmentalcondition.DiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds three optional one-to-one links, to a DltArgument, an SwPointerTargetProps and an
 * SwServiceArg, plus a condition field. Each is loaded lazily from the database on first access,
 * and changes to a link keep both ends consistent.
 */
public class SwDataDefProps extends AbstractARObject implements IPersistentEntity,
                                                                ISwDataDefProps,
                                                                IConstants,
                                                                IModelElementNames
{

    private IDiagnosticEnvDataElementCondition m_diagnosticEnvDataElementCondition = null;

    /**
     * Only a persistent instance reads from the database; a non-persistent one keeps whatever
     * value is in memory.
     */
    protected void dbLoadDiagnosticEnvDataElementCondition(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
            // Cache lookups, use of the shared prepared statement and the flag update all happen
            // under the accessor's lock, so two loads cannot interleave.
            synchronized (databaseAccessor) {
                // The loaded flag is kept per entity type, not per instance, so one successful
                // load fills this relation for every cached SwDataDefProps. Passing recurse forces
                // a reload even when the flag is set.
                if (recurse || !cache.isLoaded(this.dbGetType(), 33)) {
                        // The same attribute list goes to the SQL builder and to the class loader,
                        // so both must see the same names in the same order.
                        List<String> dbLoadAttributesDiagnosticEnvDataElementCondition =
                            Arrays.asList(
                                new String[] {
                                    "compareType"
                                });
                        PreparedStatement query =
                            databaseAccessor.getPreparedStatement("SwDataDefProps_dbLoadDiagnosticEnvDataElementCondition");
                        try {
                            // The statement is built once under its name and reused by later loads
                            // on the same accessor.
                            if (query == null) {
                                query = databaseAccessor.createPreparedStatement("SwDataDefProps_dbLoadDiagnosticEnvDataElementCondition",
                                                                                 databaseAccessor.createSelectIdsFromJoin("DIA2_DiagnosticEnvConditionFormulaPart","ID",
"DiagnosticEnvConditionFormulaPart_Type","CMN2_SwDataDefProps","ID","SwDataDefProps_DiagnosticEnvDataElementCondition_ID",
dbLoadAttributesDiagnosticEnvDataElementCondition.toArray(new String[dbLoadAttributesDiagnosticEnvDataElementCondition.size()])));
                            }

                            List<Pair<Long, IDiagnosticEnvDataElementCondition>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnvDataElementCondition>>();
                            DiagnosticEnvDataElementCondition.dbClassLoadDiagnosticEnvDataElementCondition(m_tresosDB, query,dbLoadAttributesDiagnosticEnvDataElementCondition, recurse, referencedIds);
                            // Cleared before distribution so that, when no row names this
                            // instance, the field ends up null instead of keeping an earlier
                            // value.
                            m_diagnosticEnvDataElementCondition = null;
                            boolean isDbClassLoadSwDataDefProps = false;
                            // Rows come back for every SwDataDefProps that has a condition, not
                            // only this one, so each value goes to the owner found by id in the
                            // entity cache. An owner missing from the cache triggers one
                            // class-wide load of SwDataDefProps per call, then a second lookup. An
                            // owner still missing after that gets nothing.
                            for (Pair<Long, IDiagnosticEnvDataElementCondition> referencedId : referencedIds) {
                                long id = referencedId.getFirst().longValue();
                                ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
                                if (other == null && !isDbClassLoadSwDataDefProps) {
                                    dbClassLoadSwDataDefProps(m_tresosDB, false); 
                                    isDbClassLoadSwDataDefProps = true;
                                    other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
                                }
                                if (other instanceof SwDataDefProps) {
                                    ((SwDataDefProps)other).m_diagnosticEnvDataElementCondition = referencedId.getLast();
                                }
                            }
                            cache.setLoaded(this.dbGetType(), 33);
                        } catch (TresosDBException e) {
                            // A failed load is queued as an error instead of thrown, and the
                            // loaded flag stays unset, so the next access runs the query again.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                }
            }
        }
    }

    /**
     * Only a persistent entity with a non-null condition is saved.
     */
    protected void dbSaveDiagnosticEnvDataElementCondition(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_diagnosticEnvDataElementCondition != null) {
            dbSetDiagnosticEnvDataElementCondition(m_diagnosticEnvDataElementCondition, ref);
        }
    }

    protected void setDltArgument_(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument dltArgument) {
        setDltArgument(dltArgument);
    }

    /**
     * Casts to the concrete class, so any other IDltArgument implementation stored here causes a
     * ClassCastException.
     */
    protected DltArgument getDltArgument_() {
        dbLoadDltArgument(false);
        return (DltArgument) m_dltArgument;
    }

    private IDltArgument m_dltArgument = null;

    @Override
    public void setDltArgument(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument dltArgument) throws TresosDBException {
        // Loads first so the identity comparison sees the stored value. Passing the argument that
        // is already linked returns without any checks or writes.
        dbLoadDltArgument(false);
        if (m_dltArgument == dltArgument) {
            return;
        }
        checkSetDltArgument(dltArgument);
        nonRecursiveSetDltArgument(dltArgument);
    }

    /**
     * Updates both ends of the one-to-one link directly through the non-recursive setters and
     * skips the checks done in setDltArgument.
     */
    public void nonRecursiveSetDltArgument(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument dltArgument)
        throws TresosDBException
    {
        dbLoadDltArgument(false);
        if (m_dltArgument == dltArgument) {
            return;
        }
        // The old argument's back-link is cleared first, so it no longer points here once the new
        // one is stored.
        IDltArgument old = m_dltArgument;
        // break old 1:1 relation
        if (old instanceof DltArgument) {
            ((DltArgument)old).nonRecursiveSetNetworkRepresentation(null);
        }
        // Clearing the link calls dbDelete on this entity and detaches it from its TresosDB.
        if (dltArgument == null) {
            m_dltArgument = null;
            dbUnsetDltArgument(old);
            dbSetTresosDB(null);
        }
        // establish new 1:1 relation
        m_dltArgument = (IDltArgument)dltArgument;
        // The new argument may still belong to another SwDataDefProps. That owner is cleared
        // first, which runs its own null branch and so calls dbDelete on it. The back-link is then
        // pointed here, and this entity adopts the argument's TresosDB.
        if (m_dltArgument != null) {
            if (m_dltArgument.getNetworkRepresentation() instanceof SwDataDefProps) {
                ((SwDataDefProps)m_dltArgument.getNetworkRepresentation()).nonRecursiveSetDltArgument(null);
            }
            if (m_dltArgument instanceof DltArgument) {
                ((DltArgument)m_dltArgument).nonRecursiveSetNetworkRepresentation(this);
            }
            dbSetTresosDB(m_dltArgument.dbGetTresosDB());
            dbSetDltArgument(m_dltArgument);
        }
    }

    /**
     * Null always passes, since unlinking is allowed. Otherwise an entity attached to a TresosDB
     * but without a parent is refused, as is a link between two different TresosDB instances. A
     * detached entity on either side passes the second check.
     */
    private void checkSetDltArgument(IDltArgument dltArgument) throws TresosDBException {
        if (dltArgument == null) {
            return;
        }
        // check if root entity
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }
        // check preconditions which must hold in all cases
        if (dbGetTresosDB() != null && dltArgument.dbGetTresosDB() != null && dbGetTresosDB() != dltArgument.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Goes through the public setter, so an existing link is cleared and this entity deleted. When
     * no link exists, nothing happens.
     */
    protected void unsetAllDltArgument() throws TresosDBException {
        setDltArgument(null);
    }

    @Override
    public IDltArgument getDltArgument() throws TresosDBException {
        dbLoadDltArgument(false);
        return m_dltArgument;
    }

    /**
     * Throws instead of returning null when no argument is linked.
     */
    @Override
    public IDltArgument getValidDltArgument() throws TresosDBException {
        if (!isDltArgumentValid()) {
            throw newInvalidQueryException("DltArgument");
        }
        return getDltArgument();
    }

    @Override
    public boolean isDltArgumentValid() throws TresosDBException {
        dbLoadDltArgument(false);
        return m_dltArgument != null;
    }

    /**
     * The link may be absent, so null from getDltArgument is a legal state.
     */
    @Override
    public boolean isDltArgumentOptional() {
        return true;
    }

    /**
     * Uses 3 as the ref passed to the two-argument form.
     */
    private void dbSetDltArgument(IDltArgument dltArgument) throws TresosDBException {
        dbSetDltArgument(dltArgument, 3);
    }

    private void dbSetDltArgument(IDltArgument dltArgument, int ref) throws TresosDBException {
    }

    private void dbUnsetDltArgument(IDltArgument dltArgument) {
        dbDelete();
    }

    /**
     * Works like the condition loader: one query fills the DltArgument of every cached owner, and
     * a failure is queued and leaves the flag unset.
     */
    protected void dbLoadDltArgument(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
            synchronized (databaseAccessor) {
                if (recurse || !cache.isLoaded(this.dbGetType(), 34)) {
                        List<String> dbLoadAttributesDltArgument =
                            Arrays.asList(
                                new String[] {
                                    "category",
                                    "uuid",
                                    "shortName",
                                    "length",
                                    "variableLength",
                                    "predefinedText",
                                    "optional"
                                });
                        PreparedStatement query =
                            databaseAccessor.getPreparedStatement("SwDataDefProps_dbLoadDltArgument");
                        try {
                            if (query == null) {
                                query = databaseAccessor.createPreparedStatement("SwDataDefProps_dbLoadDltArgument",
                                                                                 databaseAccessor.createSelectIdsFromJoin("DltArgument","ID",
null,"CMN2_SwDataDefProps","ID","SwDataDefProps_DltArgument_ID",
dbLoadAttributesDltArgument.toArray(new String[dbLoadAttributesDltArgument.size()])));
                            }

                            List<Pair<Long, IDltArgument>> referencedIds = new ArrayList<Pair<Long, IDltArgument>>();
                            DltArgument.dbClassLoadDltArgument(m_tresosDB, query,dbLoadAttributesDltArgument, recurse, referencedIds);
                            m_dltArgument = null;
                            boolean isDbClassLoadSwDataDefProps = false;
                            for (Pair<Long, IDltArgument> referencedId : referencedIds) {
                                long id = referencedId.getFirst().longValue();
                                ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
                                if (other == null && !isDbClassLoadSwDataDefProps) {
                                    dbClassLoadSwDataDefProps(m_tresosDB, false); 
                                    isDbClassLoadSwDataDefProps = true;
                                    other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
                                }
                                if (other instanceof SwDataDefProps) {
                                    ((SwDataDefProps)other).m_dltArgument = referencedId.getLast();
                                }
                            }
                            cache.setLoaded(this.dbGetType(), 34);
                        } catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                }
            }
        }
    }

    /**
     * Only a persistent entity with a linked argument is saved; a null link writes nothing.
     */
    protected void dbSaveDltArgument(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_dltArgument != null) {
            dbSetDltArgument(m_dltArgument, ref);
        }
    }

    protected void setSwPointerTargetProps0_(lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps swPointerTargetProps0) {
        setSwPointerTargetProps0(swPointerTargetProps0);
    }

    protected SwPointerTargetProps getSwPointerTargetProps0_() {
        dbLoadSwPointerTargetProps0(false);
        return (SwPointerTargetProps) m_swPointerTargetProps0;
    }

    private ISwPointerTargetProps m_swPointerTargetProps0 = null;

    @Override
    public void setSwPointerTargetProps0(lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps swPointerTargetProps0) throws TresosDBException {
        dbLoadSwPointerTargetProps0(false);
        if (m_swPointerTargetProps0 == swPointerTargetProps0) {
            return;
        }
        checkSetSwPointerTargetProps0(swPointerTargetProps0);
        nonRecursiveSetSwPointerTargetProps0(swPointerTargetProps0);
    }

    /**
     * Same steps as the DltArgument link: detach the old partner, delete this entity when
     * clearing, take the new partner away from any previous owner, then adopt its TresosDB.
     */
    public void nonRecursiveSetSwPointerTargetProps0(ISwPointerTargetProps swPointerTargetProps0)
        throws TresosDBException
    {
        dbLoadSwPointerTargetProps0(false);
        if (m_swPointerTargetProps0 == swPointerTargetProps0) {
            return;
        }
        ISwPointerTargetProps old = m_swPointerTargetProps0;
        // break old 1:1 relation
        if (old instanceof SwPointerTargetProps) {
            ((SwPointerTargetProps)old).nonRecursiveSetSwDataDefProps(null);
        }
        // Clearing the link calls dbDelete on this entity and detaches it from its TresosDB.
        if (swPointerTargetProps0 == null) {
            m_swPointerTargetProps0 = null;
            dbUnsetSwPointerTargetProps0(old);
            dbSetTresosDB(null);
        }
        // establish new 1:1 relation
        m_swPointerTargetProps0 = (ISwPointerTargetProps)swPointerTargetProps0;
        if (m_swPointerTargetProps0 != null) {
            if (m_swPointerTargetProps0.getSwDataDefProps() instanceof SwDataDefProps) {
                ((SwDataDefProps)m_swPointerTargetProps0.getSwDataDefProps()).nonRecursiveSetSwPointerTargetProps0(null);
            }
            if (m_swPointerTargetProps0 instanceof SwPointerTargetProps) {
                ((SwPointerTargetProps)m_swPointerTargetProps0).nonRecursiveSetSwDataDefProps(this);
            }
            dbSetTresosDB(m_swPointerTargetProps0.dbGetTresosDB());
            dbSetSwPointerTargetProps0(m_swPointerTargetProps0);
        }
    }

    /**
     * Null passes. A parentless root attached to a TresosDB is refused, as is a partner from a
     * different TresosDB.
     */
    private void checkSetSwPointerTargetProps0(ISwPointerTargetProps swPointerTargetProps0) throws TresosDBException {
        if (swPointerTargetProps0 == null) {
            return;
        }
        // check if root entity
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }
        // check preconditions which must hold in all cases
        if (dbGetTresosDB() != null && swPointerTargetProps0.dbGetTresosDB() != null && dbGetTresosDB() != swPointerTargetProps0.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clears an existing link through the public setter, which deletes this entity. Nothing
     * happens when no link exists.
     */
    protected void unsetAllSwPointerTargetProps0() throws TresosDBException {
        setSwPointerTargetProps0(null);
    }

    @Override
    public ISwPointerTargetProps getSwPointerTargetProps0() throws TresosDBException {
        dbLoadSwPointerTargetProps0(false);
        return m_swPointerTargetProps0;
    }

    @Override
    public ISwPointerTargetProps getValidSwPointerTargetProps0() throws TresosDBException {
        if (!isSwPointerTargetProps0Valid()) {
            throw newInvalidQueryException("SwPointerTargetProps0");
        }
        return getSwPointerTargetProps0();
    }

    @Override
    public boolean isSwPointerTargetProps0Valid() throws TresosDBException {
        dbLoadSwPointerTargetProps0(false);
        return m_swPointerTargetProps0 != null;
    }

    @Override
    public boolean isSwPointerTargetProps0Optional() {
        return true;
    }

    private void dbSetSwPointerTargetProps0(ISwPointerTargetProps swPointerTargetProps0) throws TresosDBException {
        dbSetSwPointerTargetProps0(swPointerTargetProps0, 3);
    }

    private void dbSetSwPointerTargetProps0(ISwPointerTargetProps swPointerTargetProps0, int ref) throws TresosDBException {
    }

    private void dbUnsetSwPointerTargetProps0(ISwPointerTargetProps swPointerTargetProps0) {
        dbDelete();
    }

    /**
     * Fills this link for every cached owner in one query, guarded by its own per-type loaded
     * flag.
     */
    protected void dbLoadSwPointerTargetProps0(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = databaseAccessor.getPersistentEntityCache();
            synchronized (databaseAccessor) {
                if (recurse || !cache.isLoaded(this.dbGetType(), 35)) {
                        List<String> dbLoadAttributesSwPointerTargetProps0 =
                            Arrays.asList(
                                new String[] {
                                    "targetCategory"
                                });
                        PreparedStatement query =
                            databaseAccessor.getPreparedStatement("SwDataDefProps_dbLoadSwPointerTargetProps0");
                        try {
                            if (query == null) {
                                query = databaseAccessor.createPreparedStatement("SwDataDefProps_dbLoadSwPointerTargetProps0",
                                                                                 databaseAccessor.createSelectIdsFromJoin("CMN2_SwPointerTargetProps","ID",
null,"CMN2_SwDataDefProps","ID","SwDataDefProps_SwPointerTargetProps0_ID",
dbLoadAttributesSwPointerTargetProps0.toArray(new String[dbLoadAttributesSwPointerTargetProps0.size()])));
                            }

                            List<Pair<Long, ISwPointerTargetProps>> referencedIds = new ArrayList<Pair<Long, ISwPointerTargetProps>>();
                            SwPointerTargetProps.dbClassLoadSwPointerTargetProps(m_tresosDB, query,dbLoadAttributesSwPointerTargetProps0, recurse, referencedIds);
                            m_swPointerTargetProps0 = null;
                            boolean isDbClassLoadSwDataDefProps = false;
                            for (Pair<Long, ISwPointerTargetProps> referencedId : referencedIds) {
                                long id = referencedId.getFirst().longValue();
                                ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
                                if (other == null && !isDbClassLoadSwDataDefProps) {
                                    dbClassLoadSwDataDefProps(m_tresosDB, false); 
                                    isDbClassLoadSwDataDefProps = true;
                                    other = (ISwDataDefProps)cache.getEntity(this.dbGetType(), id);
                                }
                                if (other instanceof SwDataDefProps) {
                                    ((SwDataDefProps)other).m_swPointerTargetProps0 = referencedId.getLast();
                                }
                            }
                            cache.setLoaded(this.dbGetType(), 35);
                        } catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                }
            }
        }
    }

    /**
     * Writes only for a persistent entity with a non-null partner.
     */
    protected void dbSaveSwPointerTargetProps0(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swPointerTargetProps0 != null) {
            dbSetSwPointerTargetProps0(m_swPointerTargetProps0, ref);
        }
    }

    protected void setSwServiceArg_(lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg swServiceArg) {
        setSwServiceArg(swServiceArg);
    }

    protected SwServiceArg getSwServiceArg_() {
        dbLoadSwServiceArg(false);
        return (SwServiceArg) m_swServiceArg;
    }

    private ISwServiceArg m_swServiceArg = null;

    @Override
    public void setSwServiceArg(lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg swServiceArg) throws TresosDBException {
        dbLoadSwServiceArg(false);
        if (m_swServiceArg == swServiceArg) {
            return;
        }
        checkSetSwServiceArg(swServiceArg);
        nonRecursiveSetSwServiceArg(swServiceArg);
    }

    /**
     * Same steps as the DltArgument link, with SwServiceArg as the partner.
     */
    public void nonRecursiveSetSwServiceArg(ISwServiceArg swServiceArg)
        throws TresosDBException
    {
        dbLoadSwServiceArg(false);
        if (m_swServiceArg == swServiceArg) {
            return;
        }
        ISwServiceArg old = m_swServiceArg;
        // break old 1:1 relation
        if (old instanceof SwServiceArg) {
            ((SwServiceArg)old).nonRecursiveSetSwDataDefProps(null);
        }
        // Clearing the link calls dbDelete on this entity and detaches it from its TresosDB.
        if (swServiceArg == null) {
            m_swServiceArg = null;
            dbUnsetSwServiceArg(old);
            dbSetTresosDB(null);
        }
        // establish new 1:1 relation
        m_swServiceArg = (ISwServiceArg)swServiceArg;
        if (m_swServiceArg != null) {
            if (m_swServiceArg.getSwDataDefProps() instanceof SwDataDefProps) {
                ((SwDataDefProps)m_swServiceArg.getSwDataDefProps()).nonRecursiveSetSwServiceArg(null);
            }
            if (m_swServiceArg instanceof SwServiceArg) {
                ((SwServiceArg)m_swServiceArg).nonRecursiveSetSwDataDefProps(this);
            }
            dbSetTresosDB(m_swServiceArg.dbGetTresosDB());
            dbSetSwServiceArg(m_swServiceArg);
        }
    }

    /**
     * Null passes. A parentless root attached to a TresosDB is refused, as is a partner from a
     * different TresosDB.
     */
    private void checkSetSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException {
        if (swServiceArg == null) {
            return;
        }
        // check if root entity
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }
        // check preconditions which must hold in all cases
        if (dbGetTresosDB() != null && swServiceArg.dbGetTresosDB() != null && dbGetTresosDB() != swServiceArg.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clears an existing link through the public setter, which deletes this entity. Nothing
     * happens when no link exists.
     */
    protected void unsetAllSwServiceArg() throws TresosDBException {
        setSwServiceArg(null);
    }

    @Override
    public ISwServiceArg getSwServiceArg() throws TresosDBException {
        dbLoadSwServiceArg(false);
        return m_swServiceArg;
    }

    @Override
    public ISwServiceArg getValidSwServiceArg() throws TresosDBException {
        if (!isSwServiceArgValid()) {
            throw newInvalidQueryException("SwServiceArg");
        }
        return getSwServiceArg();
    }

    @Override
    public boolean isSwServiceArgValid() throws TresosDBException {
        dbLoadSwServiceArg(false);
        return m_swServiceArg != null;
    }

    @Override
    public boolean isSwServiceArgOptional() {
        return true;
    }

    private void dbSetSwServiceArg(ISwServiceArg swServiceArg) throws TresosDBException {
        dbSetSwServiceArg(swServiceArg, 3);
    }

    private void dbSetSwServiceArg(ISwServiceArg swServiceArg, int ref) throws TresosDBException {
    }

    private void dbUnsetSwServiceArg(ISwServiceArg swServiceArg) {
        dbDelete();
    }

}
