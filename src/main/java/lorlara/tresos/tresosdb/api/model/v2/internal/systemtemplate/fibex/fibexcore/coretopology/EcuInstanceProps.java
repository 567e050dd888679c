/*
 * Maps one row of table SYS2_EcuInstanceProps to an in-memory entity holding one optional long
 * attribute, diagnosticAddress, plus a one-to-one link to an EcuInstance that also serves as its
 * model parent. The static dbClassLoad methods run select statements and turn each row into an
 * instance, reusing any instance already in the accessor's persistent entity cache. dbLoad copies
 * column values into fields, dbSave inserts or updates the row, and dbDelete removes it, each
 * using a transaction only when the caller has none open. Setters persist at once through dbSave,
 * which stays inactive while dbLoad is applying values. The EcuInstance link is read lazily by a
 * batch join query and kept consistent on both ends through the nonRecursive setters; the model*
 * methods give a generic view with this one attribute and no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps;

/**
 * Every model* method below throws TresosDBException without declaring it, which compiles only
 * because that exception type is unchecked, so callers of the generic model API must be ready for
 * it at runtime.
 */
@SuppressWarnings("all")
public class EcuInstanceProps extends AbstractARObject implements IPersistentEntity, IEcuInstanceProps, IConstants, IModelElementNames {
    /**
     * Bit 0x1 records whether diagnosticAddress holds a value; no other bit is read or written.
     * Example: after setDiagnosticAddress(5) the mask is 1, and after setDiagnosticAddressInvalid
     * it is 0 again while m_diagnosticAddress still holds 5.
     */
    private long m_validMask = 0L;
    /**
     * Meaningful only while bit 0x1 of m_validMask is set; getDiagnosticAddress returns this field
     * regardless, so an unset address reads as whatever was stored last.
     */
    protected long m_diagnosticAddress;

    /**
     * Builds an entity bound to no TresosDB; it gets a database row only when dbSave is called
     * with a database.
     */
    public EcuInstanceProps() {
        super();
    }
    /**
     * The interface type is what API users see, while dbGetType returns the implementation class,
     * which is the key used for the entity cache and its per-type loaded flag.
     */
    public Class<? extends IEntity> getClassType () { return IEcuInstanceProps.class; }
    public Class<?> dbGetType() { return EcuInstanceProps.class; }
    
    /**
     * Binds the instance to an existing row and reads it right away; dbLoad throws if the id is
     * negative or the database is null, so both must be assigned before the call.
     */
    @Deprecated
    public EcuInstanceProps(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    /**
     * Reads values from a row the caller has already positioned, with attributes naming the
     * columns that follow the ID column, so no extra query is issued.
     */
    @Deprecated
    public EcuInstanceProps(TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * Returns early when the same database is passed again, so the superclass update runs only
     * when the binding really changes.
     */
    public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDb) {
        if (m_tresosDB == tresosDb) return;
        super.dbSetTresosDB(tresosDb);
    }
    
    /**
     * Loads every row of the table: the ID-only select is built once and afterwards fetched from
     * the accessor by its name. Because attributes is passed as null, each new entity is built
     * with the single-row constructor, which runs its own dbLoad query per row.
     */
    public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps> dbClassLoadEcuInstanceProps(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("EcuInstanceProps_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("EcuInstanceProps_selectIds", accessor.createSelectIds("SYS2_EcuInstanceProps", "ID", null, null));
        }
        return dbClassLoadEcuInstanceProps(tresosDB, selectIds, null, recurse);
    }
    /**
     * Builds the by-ID select with createPreparedStatement on every call, without first asking the
     * accessor for a cached statement. A failure while binding the ID queues an error and returns
     * null. The result is the first loaded entity, or null when no row matched.
     */
    public static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps dbClassLoadEcuInstanceProps(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("EcuInstanceProps_selectClassById", accessor.createSelectRowById("SYS2_EcuInstanceProps", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps> loadedClasses = dbClassLoadEcuInstanceProps(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    /**
     * Same as the five-argument loader, with no list to collect referring IDs.
     */
    public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps> dbClassLoadEcuInstanceProps(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
        return dbClassLoadEcuInstanceProps(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Shared loader used by all the overloads. It holds the accessor's lock only while it runs the
     * query and walks the rows, then runs the optional recursive reference loading after the lock
     * is released. A failed query or SQL error is queued on the TresosDB rather than thrown, and
     * the set gathered so far is returned, which is empty if the query failed.
     */
    public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps> dbClassLoadEcuInstanceProps(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps>> referingIds) {
        java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps> classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps>();
        try {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The lock keeps other users of the same accessor from running statements while this
            // result set is read.
            synchronized (accessor) {
                java.sql.ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                // Column metadata is read only when referring IDs are wanted; the last column of
                // each row is taken as the referring ID. Example: in a result with 3 columns,
                // column 3 is read with getLong and paired with the entity built from that row.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // A null entity means reading the row failed and an error was already queued,
                    // so the row is skipped instead of ending the loop.
                    lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps o = dbClassLoadCreateClassEcuInstanceProps(tresosDB, result, attributes);
                    if (o == null) continue;
                    // The LinkedHashSet keeps row order and adds a cached instance only once, even
                    // when several rows resolve to it.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps> (new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Runs outside the accessor lock, so each entity's dbLoadReferenced can take the lock
            // again for its own queries.
            if (recurse) {
                for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps o: classes) {
                    ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    /**
     * Reads the ID from column 1 and returns the cached instance for (EcuInstanceProps, id) when
     * there is one; such an instance is not refreshed from this row. Only a new instance is built
     * from the row, or from its own query when attributes is null, and then registered in the
     * cache so later loads return the same object.
     */
    private static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps dbClassLoadCreateClassEcuInstanceProps(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        try {
            long id = result.getLong(1);
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps)accessor.getPersistentEntityCache().getEntity(EcuInstanceProps.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new EcuInstanceProps(tresosDB, id);
                } else {
                    o = new EcuInstanceProps(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o);
            }
            return o;
        } catch (java.sql.SQLException e ) {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }
    
    /**
     * Passing no row makes the two-argument dbLoad run its own single-row query by m_dbId.
     */
    public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        return dbLoad(null, null);
    }
    /**
     * Requires m_dbId >= 0 and a bound TresosDB, otherwise it throws. If either result or
     * attributes is missing, it runs its own cached select of diagnosticAddress by ID and returns
     * false when no row comes back. Query failures are queued on the TresosDB and reported as
     * false; true means the attribute was applied.
     */
    public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
          if (m_dbId < 0) throw new lorlara.tresos.tresosdb.api.log.TresosDBException (lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
          if (m_tresosDB == null) throw new lorlara.tresos.tresosdb.api.log.TresosDBException (lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            if (result == null || attributes == null) {
                ownQuery = true;
                java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("EcuInstanceProps_selectClassSingleAttributes");
                final String[] attrs = new String[] { "diagnosticAddress" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("EcuInstanceProps_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_EcuInstanceProps", "ID", null, attrs));
                    }
                    // The names list must match the column order of the select built just above,
                    // because it drives the index lookup that follows.
                    attributes = java.util.Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null ||  !result.next()) return false;
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            // Column index is the attribute's position plus 2, since JDBC columns start at 1 and
            // column 1 is the ID. Example: with the own query's list ["diagnosticAddress"],
            // indexOf gives 0 and the value is read from column 2. A caller-supplied list must
            // contain diagnosticAddress, because a missing name gives -1 + 2 = 1, the ID column.
            try {
                // While m_dbLoop is true, the setters' dbSave calls return at once, so copying
                // loaded values into fields does not write them straight back; the finally block
                // clears the flag on every exit.
                m_dbLoop = true;
                int idx;
                // column 1 holds the ID, the attribute columns follow
                idx = attributes.indexOf(  "diagnosticAddress")+2;
                // When the column's reported SQL type is NULL the address is marked unset;
                // otherwise its long value is stored and bit 0x1 is set.
                if (result.getMetaData().getColumnType(idx) == java.sql.Types.NULL) setDiagnosticAddressInvalid();
                else setDiagnosticAddress(result.getLong(idx));
                // Only a result this method opened is closed; a caller-supplied result stays open
                // for the caller to keep iterating.
                if (ownQuery) result.close();
            } catch (java.sql.SQLException e) {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Reached only after the attribute was applied without an SQL error; a failed load
            // returns false before this point.
            m_customAttributes = null;
            return true;
        }
    }
    /**
     * Reference loading for this type covers only the EcuInstance link and never recurses into the
     * linked entity.
     */
    public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbLoadEcuInstance(false);
    }
    /**
     * Does nothing for an entity that is unbound or not yet given an ID, so setters on a fresh
     * instance change memory only.
     */
    public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) return;
        dbSave(null, DB_SAVE_BOTH);
    }
    /**
     * Saving with an explicit database is how a new instance gets its row; for an already
     * persistent instance the full variant returns early unless only associations are saved.
     */
    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    /**
     * Core save routine. It is skipped during dbLoad, rejects a database other than the one the
     * entity already lives in, and requires at least one DB_SAVE_BOTH bit in refs. It inserts a
     * new row when m_dbId < 0 and updates the existing row otherwise. Insert and update failures
     * are queued as FAILED_UPDATE and end the method without a commit, so the finally block rolls
     * back any transaction this call began.
     */
    public void dbSave( lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if (m_dbLoop) return;
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException (lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException (lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A TresosDB passed in for an already persistent entity is a no-op, unless only the
        // references are saved (refs == DB_SAVE_ASSOCIATIONS).
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
        // An explicit database wins and is stored on the entity; null falls back to the one
        // already bound.
        if (tresosDB == null) tresosDB = m_tresosDB; else m_tresosDB = tresosDB;
        // Getting the parent goes through getEcuInstance, which may run the lazy link query first.
        // A parent that lives in another database is refused before any write.
        final lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException (lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only when none is open, so a caller's
        // surrounding transaction decides when the work is committed.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if( ! hasTransaction) accessor.beginTransaction();
            // Associations-only mode needs an existing row, so a transient entity raises a state
            // error instead of being inserted.
            if (refs == DB_SAVE_ASSOCIATIONS) {  
                if (m_dbId < 0) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException (lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");    
                }
                dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EcuInstanceProps_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("EcuInstanceProps_insertSingleAttributes", accessor.createInsertRow("SYS2_EcuInstanceProps", null, new String[] { "diagnosticAddress" }));
                        }
                        // An unset address is written as SQL NULL, which dbLoad turns back into an
                        // unset address.
                        if (isDiagnosticAddressValid()) insertSingleAttributes.setLong(1, getDiagnosticAddress());
                        else insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                        // Exactly one affected row counts as success; any other count queues an
                        // error and returns, and the open transaction is then rolled back in
                        // finally.
                        if(accessor.executeUpdate(insertSingleAttributes) !=  1) {
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        } else {
                            // The new row's ID comes from accessor.queryId() right after the
                            // insert, inside the same transaction. With a non-negative ID, later
                            // saves take the update branch.
                            m_dbId = accessor.queryId();
                        }
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes and the cache entry are handled only after the row exists
                    // and m_dbId holds its ID.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // The EcuInstance link is passed on only when refs includes the
                    // DB_SAVE_ASSOCIATIONS bits.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                } else {
                    java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EcuInstanceProps_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("EcuInstanceProps_updateSingleAttributes", accessor.createUpdateRow("SYS2_EcuInstanceProps", "ID", null, new String[] { "diagnosticAddress" }));
                        }
                        if (isDiagnosticAddressValid()) updateSingleAttributes.setLong(1, getDiagnosticAddress());
                        else updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                        // The update statement binds the attribute as parameter 1 and the row ID
                        // for the WHERE clause as parameter 2.
                        updateSingleAttributes.setLong(2, m_dbId);
                        if(accessor.executeUpdate(updateSingleAttributes) !=  1) {
                            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_EcuInstanceProps"));
                            return;
                        }
                    } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Reached only when no branch returned early, so a commit happens only after the
            // insert or update succeeded.
            if ( ! hasTransaction) accessor.commitTransaction();
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If this call began the transaction and it is still open after an early return or an
            // exception, it is rolled back so no half-written state stays pending.
            if( ! hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }
    /**
     * Clears the EcuInstance link first. When a link exists, nonRecursiveSetEcuInstance(null)
     * reaches dbUnsetEcuInstance and so calls dbDelete again; that nested call finds the link
     * already null, deletes the row and resets m_dbId. That is why persistence is checked a second
     * time afterwards.
     */
    public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if ( ! dbIsPersistent()) return;
        unsetAllEcuInstance();
        // Unsetting the parent may already have deleted this entity.
        if ( ! dbIsPersistent()) return;
        // Custom attributes are removed before, and outside of, the transaction that deletes the
        // row.
        dbDeleteCustomAttributes();
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if ( ! hasTransaction) accessor.beginTransaction();
            // A TresosDBException from the delete statement is queued and the method goes on to
            // commit and detach.
            try {
                java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EcuInstanceProps_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("EcuInstanceProps_removeSingleAttributes", accessor.deleteRowById("SYS2_EcuInstanceProps", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch  (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if ( ! hasTransaction) accessor.commitTransaction();
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if( ! hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        // After the row is gone the entity is removed from the cache and unbound; with m_dbId at
        // -1, dbSave() becomes a no-op and dbLoad throws until the entity is saved again.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
        return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
    }
    
    /**
     * In-memory end of the EcuInstance link. It is reliable only after dbLoadEcuInstance has run
     * for this type, and dbLoadEcuInstance may write it directly on other cached instances without
     * saving.
     */
    private lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance m_ecuInstance = null;
    
    /**
     * Marks the address valid and writes it at once; dbSave does nothing when the entity is not
     * persistent or when dbLoad is applying values.
     */
    public synchronized void setDiagnosticAddress( long diagnosticAddress ) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        m_diagnosticAddress = diagnosticAddress;
        m_validMask |= 0x1;
        dbSave();
    }
    public synchronized long getDiagnosticAddress() {
        return m_diagnosticAddress;
    }
    /**
     * Unlike getDiagnosticAddress, this refuses to return a value that was never set or was
     * cleared, and throws instead.
     */
    public synchronized long getValidDiagnosticAddress() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if ( ! isDiagnosticAddressValid()) {
            throw newInvalidQueryException("DiagnosticAddress");
        } else {
            return getDiagnosticAddress();
        }
                }
    public synchronized boolean isDiagnosticAddressValid() {
        return (m_validMask & 0x1) == 0x1;
    }
    /**
     * The attribute is always optional, so an unset address is a legal state.
     */
    public synchronized boolean isDiagnosticAddressOptional() {
        return true;
    }
    /**
     * Clears only the validity bit and keeps the old number in m_diagnosticAddress, then persists,
     * which writes SQL NULL for a persistent entity.
     */
    public synchronized void setDiagnosticAddressInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        m_validMask = m_validMask & ~0x1;
        dbSave();
    }
    protected void setEcuInstance_(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance) {
        setEcuInstance(ecuInstance);
    }
    
    /**
     * Expects the linked object to be the EcuInstance implementation class; any other IEcuInstance
     * makes the cast fail.
     */
    protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance getEcuInstance_() {
        dbLoadEcuInstance(false);
        return (lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance)m_ecuInstance;
    }
    
    /**
     * Loads the current link before comparing, so an unchanged link returns without side effects;
     * the checks in checkSetEcuInstance run only for a real change.
     */
    public void setEcuInstance(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbLoadEcuInstance( false );
        if ( m_ecuInstance == ecuInstance ) {
            return;
        }
        checkSetEcuInstance( ecuInstance );
        nonRecursiveSetEcuInstance( ecuInstance );
    }
    
    /**
     * Updates both ends without re-entering the public setter. The old EcuInstance first drops its
     * pointer to this entity. Clearing the link (null) deletes this entity's row and unbinds it
     * from its database. Linking a new EcuInstance first detaches that instance's current props
     * object, whose own null-link path deletes it. Only then does the new instance point here, and
     * this entity takes over the instance's database.
     */
    public void nonRecursiveSetEcuInstance(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbLoadEcuInstance( false );
        if ( m_ecuInstance == ecuInstance ) {
            return;
        }
        lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance old = m_ecuInstance;
        if ( old instanceof EcuInstance ) {
            ((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance)old).nonRecursiveSetEcuInstanceProps((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps)null);
        }
        if ( ecuInstance == null ) {
            m_ecuInstance = null;
            dbUnsetEcuInstance( old );
            //this is to detach the object from the current top instance
            dbSetTresosDB( null );
        }
        m_ecuInstance = ecuInstance;
        if ( m_ecuInstance != null ) {
            if (m_ecuInstance.getEcuInstanceProps() instanceof lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstanceProps) {
                ((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstanceProps)m_ecuInstance.getEcuInstanceProps()).nonRecursiveSetEcuInstance((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance)null);
            }
            if ( m_ecuInstance instanceof EcuInstance ) {
                ((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance)m_ecuInstance).nonRecursiveSetEcuInstanceProps(this);
            }
            // The entity adopts the parent's database before the link is passed to
            // dbSetEcuInstance.
            dbSetTresosDB( m_ecuInstance.dbGetTresosDB() );
            dbSetEcuInstance( m_ecuInstance );
        }
    }
    
    /**
     * An entity that is bound to a database but has no parent counts as a root and cannot get one.
     * An EcuInstance in a different database is refused. An unbound entity or an unbound
     * EcuInstance passes both checks.
     */
    private void checkSetEcuInstance(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if ( ecuInstance == null  ) {
            // no need to check if null is set
            return;
        }
        if ( dbGetTresosDB() != null && !modelHasParent() ) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
        }
        if ( dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null && dbGetTresosDB() != ecuInstance.dbGetTresosDB() ) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException( lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
    }
    
    /**
     * Unsetting goes through the public setter, so the same path runs as for setEcuInstance(null),
     * including the row delete when a link exists.
     */
    protected void unsetAllEcuInstance() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        setEcuInstance((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance)null);
    }
    
    public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance getEcuInstance() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbLoadEcuInstance( false );
        return m_ecuInstance;
    }
    
    /**
     * Throws when no EcuInstance is linked instead of returning null; both checks load the link
     * first.
     */
    public lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance getValidEcuInstance() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if ( ! isEcuInstanceValid()) {
            throw newInvalidQueryException( "EcuInstance" );
        } else {
            return getEcuInstance();
        }
    }
    
    public boolean isEcuInstanceValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbLoadEcuInstance( false );
        return m_ecuInstance != null;
    }
    
    /**
     * The link is always optional, so null is a legal value.
     */
    public boolean isEcuInstanceOptional() {
        return true;
    }
    
    private void dbSetEcuInstance(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbSetEcuInstance( ecuInstance, DB_SAVE_BOTH );
    }
    
    private void dbSetEcuInstance(final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance, final int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    }
    
    /**
     * The argument is ignored: removing the link deletes this entity's own row through dbDelete.
     */
    private void dbUnsetEcuInstance(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance) {
        dbDelete();
    }
    
    /**
     * Runs only for persistent entities and, unless recurse is true, only until the per-type
     * loaded flag (key 0) is set, so one join query fills the links of all cached instances at
     * once. The join matches SYS2_EcuInstance to SYS2_EcuInstanceProps through column
     * EcuInstanceProps_EcuInstance_ID, and the attribute names are the column list handed to
     * EcuInstance's loader. Each result pair gives a props ID and its EcuInstance. If a
     * TresosDBException occurs, it is queued and the flag stays unset, so the next call tries
     * again.
     */
    protected void dbLoadEcuInstance(boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if ( dbIsPersistent() ) {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    java.util.List<String> attrs = java.util.Arrays.asList( new String[] { "category", "uuid", "shortName", "wakeUpOverBusSupported", "diagnosticAddress", "sleepModeSupported", "comConfigurationTxTimeBase", "comConfigurationRxTimeBase", "comConfigurationGwTimeBase", "comEnableMDTForCyclicTransmission", "pncPrepareSleepTimer", "pnResetTime", "ethSwitchPortGroupDerivation", "v2xSupported", "pncSynchronousWakeup", "pncNmRequest" } );
                    java.sql.PreparedStatement query = accessor.getPreparedStatement("EcuInstanceProps_dbLoadEcuInstance");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EcuInstanceProps_dbLoadEcuInstance", accessor.createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null, "SYS2_EcuInstanceProps", "ID", "EcuInstanceProps_EcuInstance_ID", attrs.toArray(new String[attrs.size()])));
                        }
                        java.util.List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance>>();
                        EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, attrs, recurse, referencedIds);
                        // This instance's link is reset first, so it ends up null when no pair
                        // names it.
                        m_ecuInstance = null;
                        boolean dbClassLoadDone = false;
                        for (lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps other = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps)cache.getEntity(dbGetType(), id);
                            // A missing props instance triggers at most one full table load.
                            // Example: with pairs (7, A) and (9, B), where 7 is cached and 9 is
                            // not, 7 gets A, the whole table is loaded once and 9 gets B; a
                            // further missing ID would not load the table again.
                            if (other == null && !dbClassLoadDone) {
                                dbClassLoadEcuInstanceProps(m_tresosDB, false);
                                dbClassLoadDone = true;
                                other = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps)cache.getEntity(dbGetType(), id);
                            }
                            // The field is set directly, so no back-pointer calls or saves happen
                            // while loading.
                            if (other instanceof EcuInstanceProps) {
                                ((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstanceProps)other).m_ecuInstance = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 0 );
                        return;
                    } catch ( lorlara.tresos.tresosdb.api.log.TresosDBException e ) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    /**
     * Passes the link on only when the entity is persistent and actually linked; an unlinked
     * entity saves nothing here.
     */
    protected void dbSaveEcuInstance(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if ( dbIsPersistent() ) {
            if (m_ecuInstance != null) dbSetEcuInstance(m_ecuInstance, ref);
        }
    }
    
    /**
     * Lists three allowed parent types, but modelGetParent only ever returns the EcuInstance link.
     */
    public static java.util.List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
        return java.util.Arrays.asList(new Class[] {
            lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
            lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class,
            lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance.class
        });
    }
    
    /**
     * May run the lazy link query through getEcuInstance; an entity with no EcuInstance reports no
     * parent.
     */
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getEcuInstance();
        if (parent != null) return parent;
        return null;
    }
    
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    /**
     * Returns a new unbound instance, not a copy of this one's values.
     */
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
        return new EcuInstanceProps();
    }
    
    public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
        return null;
    }
    
    /**
     * This type has no children: the child list is empty and every name-based child lookup below
     * throws.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }
    
    public java.util.List<String> modelGetChildNames() {
        return java.util.Collections.emptyList();
    }
    
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
        java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
        return results;
    }
    
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
        return new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    }
    
    /**
     * The empty switch means every name falls through to the throw; a null name causes a
     * NullPointerException from the String switch instead.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch(name) {
            default:
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
            default:
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
            default:
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
            default:
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
            default:
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    public Class<?> modelGetChildType(String name) {
        switch(name) {
            default:
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    /**
     * No references are exposed, so the name list and the reference list are always empty.
     */
    public java.util.List<String> modelGetReferenceNames() {
        return java.util.Collections.emptyList();
    }
    
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
        java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
        return results;
    }
    
    /**
     * Throws for every name, since this type has no association references.
     */
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
    }
    
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            default:
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            default:
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            default:
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
            default:
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            default:
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            default:
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    
    /**
     * Built on first request and then shared by all instances as an unmodifiable list.
     */
    private static java.util.List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
            default:
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    
    /**
     * The list holds one name, diagnosticAddress, the only attribute the generic model API
     * handles.
     */
    public java.util.List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            java.util.List<String> modelAttributeNames = java.util.Arrays.asList(
                "diagnosticAddress"
            );
            s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    /**
     * Returns an empty list when the address is unset and a one-element list otherwise. Example:
     * after setDiagnosticAddress(12) the result is [12L]; after setDiagnosticAddressInvalid it is
     * []. Any other name throws.
     */
    public java.util.List<Object> modelGetAttribute(String name) {
        java.util.List<Object> results = new java.util.LinkedList<Object>();
        switch(name) {
            case "diagnosticAddress":
                if (isDiagnosticAddressValid()) {
                    IEcuInstanceProps self_ = (IEcuInstanceProps)this;
                    results.add(self_.getDiagnosticAddress());
                }
                return results;
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    /**
     * Holds at most one value, so an unset address gives an empty list.
     */
    public java.util.List<Object> modelGetAttributes() {
        java.util.List<Object> results = new java.util.LinkedList<Object>();
        if (isDiagnosticAddressValid()) {
            IEcuInstanceProps self_ = (IEcuInstanceProps)this;
            results.add(self_.getDiagnosticAddress());
        }
        return results;
    }
    
    /**
     * The value must be a Long: another type throws ClassCastException and null throws
     * NullPointerException. The value goes through setDiagnosticAddress, so it is persisted at
     * once.
     */
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
            case "diagnosticAddress":
                setDiagnosticAddress(((Long)value).longValue());
                return;
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    /**
     * The value argument is ignored; removing clears the address through
     * setDiagnosticAddressInvalid, which also persists.
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
            case "diagnosticAddress":
                setDiagnosticAddressInvalid();
                return;
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
            case "diagnosticAddress":
                return true;
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    /**
     * Reports the primitive long type, while values crossing the generic API are boxed as Long.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
            case "diagnosticAddress":
                return long.class;
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    /**
     * Only an AbstractVerifier can check this entity. A null verifier records MISSING_VERIFIER and
     * any other verifier records INCOMPATIBLE_VERIFIER, both only when a status object is
     * supplied.
     */
    public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status) {
        if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {
            ((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).verifyEcuInstanceProps(this, status);
        } else if (verifier == null) {
            if (status != null) status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstanceProps"));
        } else {
            if (status != null) status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstanceProps"));
        }
    }
    
    /**
     * Custom attribute definitions are looked up by the factory's model type and the entity name
     * EcuInstanceProps.
     */
    public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EcuInstanceProps");
    }
    
    public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EcuInstanceProps", attributeName);
    }
}
