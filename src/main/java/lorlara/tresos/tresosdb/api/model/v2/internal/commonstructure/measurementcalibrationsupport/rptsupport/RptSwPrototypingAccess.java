/*
 * Maps one RptSwPrototypingAccess model entity onto the CMN2_RptSwPrototypingAccess table. The
 * entity holds three optional RptAccessEnum values, stored as their enum names, and a one-to-one
 * link to an McDataInstance that is its only model parent. Static loaders run prepared statements
 * and reuse instances from the PersistentEntityCache by ID; each new object either queries its own
 * row or reads it from a shared result set. Every attribute setter saves at once, so loading
 * raises m_dbLoop to suppress those saves, and saving inserts, updates or writes associations
 * inside the caller's transaction or its own. The McDataInstance link is loaded lazily for all
 * instances of the class in one join query, and clearing it deletes the entity, while the model*
 * and verify methods expose the three attributes generically and reject every child and reference
 * name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSwPrototypingAccess;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.RptAccessEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Instances are shared through their database's PersistentEntityCache, keyed by this class and
 * m_dbId, so the loaders hand back the same object whenever the same row is read again.
 */
public class RptSwPrototypingAccess extends AbstractARObject implements IPersistentEntity, IRptSwPrototypingAccess, IConstants, IModelElementNames {

    /**
     * Each of the three access values is optional: null means unset, is written to the database as
     * SQL NULL, and makes the matching getValid method throw.
     */
    protected RptAccessEnum m_rptReadAccess;
    protected RptAccessEnum m_rptWriteAccess;
    protected RptAccessEnum m_rptHookAccess;
    /**
     * Builds a detached instance with no database attached; newInstance returns one of these.
     */
    public RptSwPrototypingAccess() {
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // This is the public model interface, while dbGetType returns the implementation class
        // that serves as the cache key and the loaded-flag key.
        return IRptSwPrototypingAccess.class;
    }

    @Override
    public Class<?> dbGetType() {
        return RptSwPrototypingAccess.class;
    }

    /**
     * Create a new instance which represents the object with the specified id in the database.
     */

    @Deprecated
    public RptSwPrototypingAccess(TresosDB tresosDB, long id) {
        // Reads the three attributes with a query of its own; when no row matches, dbLoad returns
        // false and the fields stay null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        this.dbLoad();
    }

    @Deprecated
    public RptSwPrototypingAccess(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Takes the values from the caller's current row without running another query; the
        // position of each name in attributes fixes its column, as described in dbLoad.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Skipping the superclass call when the database is unchanged makes repeated calls no-ops,
        // including the null call made after dbDelete has already cleared m_tresosDB.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Retrieve all classes from the database which belong to the given TresosDB.
     * 
     * @param tresosDB
     *            the TresosDB which objects should be returned.
     * @return set of objects which belong to the given TresosDB.
     */
    public static LinkedHashSet<IRptSwPrototypingAccess> dbClassLoadRptSwPrototypingAccess(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Loads every row of the table; the select-all-IDs statement is created once and
        // afterwards reused under its registered name.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("RptSwPrototypingAccess_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("RptSwPrototypingAccess_selectIds", 
                accessor.createSelectIds("CMN2_RptSwPrototypingAccess", "ID", null, null));
        }
        // attributes is null here, so each newly created object runs its own single-row query in
        // its constructor, while objects already in the cache are reused unchanged.
        return dbClassLoadRptSwPrototypingAccess(tresosDB, selectIds, null, recurse);
    }

    public static IRptSwPrototypingAccess dbClassLoadRptSwPrototypingAccess(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created on each call rather than looked up first, and is then bound to
        // its single ID parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement("RptSwPrototypingAccess_selectClassById", 
            accessor.createSelectRowById("CMN2_RptSwPrototypingAccess", "ID", null, null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A bind failure is queued on the TresosDB instead of being thrown, and the caller
            // receives null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IRptSwPrototypingAccess> loadedClasses = dbClassLoadRptSwPrototypingAccess(tresosDB, selectClassById, null, recurse);
        
        // At most one object is expected for one ID; a null or empty set yields null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IRptSwPrototypingAccess> dbClassLoadRptSwPrototypingAccess(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
        // Same as the five-argument form, but without collecting referring IDs.
        return dbClassLoadRptSwPrototypingAccess(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Retrieve all classes from the prepared statement
     * 
     * @param tresosDB
     *            the TresosDB we get the database from.
     * @param statement
     *            a prepared statement selecting objects to load from the database.
     * @param attributes
     *            the single attributes as loaded by the prepared statement, in the order of the
     *            attributes.
     * @return set of loaded objects.
     */
    public static LinkedHashSet<IRptSwPrototypingAccess> dbClassLoadRptSwPrototypingAccess(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
        boolean recurse,
        List<Pair<Long, IRptSwPrototypingAccess>> referingIds ) {
        // LinkedHashSet keeps the query's row order and silently drops a cached object that the
        // result returns a second time.
        LinkedHashSet<IRptSwPrototypingAccess> classes = new LinkedHashSet<IRptSwPrototypingAccess>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor stays locked for the whole scan, so other code that also locks it
            // cannot run a statement while these rows are being read.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // Only join queries pass referingIds. For them the last column is read as the
                // referring ID paired with each object, so its index equals the column count;
                // otherwise the index is unused and set to -1.
                int columns = (referingIds != null) ? 
                    result.getMetaData().getColumnCount() :
                    -1;

                while (result.next()) {
                    IRptSwPrototypingAccess o = dbClassLoadCreateClassRptSwPrototypingAccess(tresosDB, result, attributes);
                    // A null here means the row's ID could not be read; that error is already
                    // queued, so the row is skipped.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);

                    if (referingIds != null) {
                        // One pair is added per accepted row, duplicates included, so this list
                        // can grow longer than the returned set.
                        referingIds.add(new Pair<Long, IRptSwPrototypingAccess>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Referenced entities are loaded after the lock is released, one object at a time.
            if (recurse) {
                for (IRptSwPrototypingAccess o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            // A failure while iterating keeps the objects collected so far and returns them.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Resolves one result row to an entity, preferring the cached instance for its ID over
     * creating a new one.
     */
    private static IRptSwPrototypingAccess dbClassLoadCreateClassRptSwPrototypingAccess(
            TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Get the id of the object to create / get from the cache
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IRptSwPrototypingAccess o = (IRptSwPrototypingAccess) accessor.getPersistentEntityCache().getEntity(
                RptSwPrototypingAccess.class, id);
            // A cached object is returned as it is, even when this row carries newer attribute
            // values.
            if (o == null) {
                // Without an attribute list the constructor runs its own select; with one, it
                // reads the current row of this result.
                if (attributes == null) {
                    o = new RptSwPrototypingAccess(tresosDB, id);
                } else {
                    o = new RptSwPrototypingAccess(tresosDB, id, result, attributes);
                }
                // Registering the new object lets the next lookup for this ID find it, including
                // the lookups in dbLoadMcDataInstance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }

            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Load the single attributes of this object from the database.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes the two-argument form run its own query.
        return this.dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // m_dbId < 0 marks an object that was never saved or has been deleted, so there is no row
        // to read.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is missing, the method runs its own query, which also replaces
            // attributes with the fixed three-name order used to build that statement.
            if (result == null || attributes == null) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("RptSwPrototypingAccess_selectClassSingleAttributes");
                String[] attrs = { "rptReadAccess", "rptWriteAccess", "rptHookAccess" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("RptSwPrototypingAccess_selectClassSingleAttributes",
                            accessor.createSelectRowById("CMN2_RptSwPrototypingAccess", "ID", null, attrs) );
                    }

                    // This list mirrors the SELECT column order, so the index lookups below line
                    // up with it.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // When there is no row for this ID, nothing is changed and false is returned.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {

                // While m_dbLoop is set, each setter's dbSave call returns at once, so values read
                // from the database are not written straight back; the finally block clears the
                // flag on every path.
                m_dbLoop = true;
                // Column 1 holds the ID, so list index i maps to column i + 2: rptReadAccess at
                // index 0 reads column 2, and rptHookAccess at index 2 reads column 4.
                int idx = attributes.indexOf("rptReadAccess")+2;
                // The test uses the column type reported by the metadata; a non-NULL type sends
                // the text through RptAccessEnum.valueOf, which accepts only an exact constant
                // name.
                if (result.getMetaData().getColumnType( idx )!=Types.NULL) {
                    setRptReadAccess( RptAccessEnum.valueOf(result.getString(idx)) );
                } else {
                    // Otherwise the field is cleared, which triggers no save during the load.
                    setRptReadAccessInvalid();
                }
                idx = attributes.indexOf("rptWriteAccess")+2;
                if (result.getMetaData().getColumnType( idx )!=Types.NULL) {
                    setRptWriteAccess( RptAccessEnum.valueOf(result.getString(idx)) );
                } else {
                    setRptWriteAccessInvalid();
                }
                idx = attributes.indexOf("rptHookAccess")+2;
                if (result.getMetaData().getColumnType( idx )!=Types.NULL) {
                    setRptHookAccess( RptAccessEnum.valueOf(result.getString(idx)) );
                } else {
                    setRptHookAccessInvalid();
                }
                // Only a result set opened here is closed; a caller's shared result stays open for
                // its remaining rows.
                if (ownQuery) {
                    result.close();
                }
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                m_dbLoop = false;
            }
            // Drops the inherited custom-attribute value after a successful load.
            m_customAttributes = null;

            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // The only referenced data is the McDataInstance link, which is loaded without forcing a
        // reload.
        dbLoadMcDataInstance(false);
    }

    /**
     * Save the object to the database it already belongs to.
     */
    @Override
    public void dbSave() throws TresosDBException {
        // An object that is not yet in a database is not saved, which is why setters on a fresh
        // instance only change the field.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        // With a null database, the already-persistent guard in the full dbSave does not apply, so
        // an existing row is updated.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Insert the object into the database.
     * 
     * @param tresosDB
     *            the TresosDB to save this object to.
     */
    @Override
    public void dbSave( TresosDB tresosDB) throws TresosDBException {
        // For an object already saved to this database, this returns without writing because of
        // the persistent guard in the full form.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }


    /**
     * Insert the object into the database.
     *
     * @param tresosDB
     *            the TresosDB to save this object to.
     * @param refs
     *            which references to save.
     */
    @Override
    public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {
        // This flag is set while dbLoad fills the fields, so saves triggered by setters are
        // ignored during that time.
        if( m_dbLoop ) {
            return;
        }
        // A persistent object belongs to exactly one database, and saving it to a different one is
        // rejected.
        if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
        }
        // At least one of the DB_SAVE_BOTH bits must be set in refs.
        if( (refs & DB_SAVE_BOTH) == 0 ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
        }

        // return if entity is already persistent and we don't want to change attributes.
        if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS  ) {
            return;
        }

        // check tresosDB
        if( tresosDB == null ) {
            // A null argument means the current database; a non-null one is adopted before the
            // parent check runs.
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, meaning the linked McDataInstance, must already be in the same database;
        // reading it may load the link first.
        if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        }

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A save joins a transaction the caller has opened; only when none is open does it open,
        // commit and, on failure, roll back its own.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if( !hasTransaction ) {
                accessor.beginTransaction();
            }

            // An association-only save needs an existing row and leaves the attribute columns
            // untouched.
            if( refs == DB_SAVE_ASSOCIATIONS ) {
                if( m_dbId < 0 ) {
                    throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
                }
                dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
            } else if( m_dbId < 0 ) {
                // Insert path: the statement is created once per accessor under its name and
                // reused afterwards.
                PreparedStatement insertSingleAttributes = accessor
                    .getPreparedStatement("RptSwPrototypingAccess_insertSingleAttributes");
                try {
                    if( insertSingleAttributes == null ) {
                        insertSingleAttributes = accessor.createPreparedStatement("RptSwPrototypingAccess_insertSingleAttributes",
                            accessor.createInsertRow("CMN2_RptSwPrototypingAccess", null, new String[]{"rptReadAccess","rptWriteAccess","rptHookAccess"}) );
                    }
                    // Parameters 1 to 3 follow the order of the column array, and an unset value
                    // is bound as a VARCHAR NULL.
                    if( isRptReadAccessValid() ) {
                        insertSingleAttributes.setString(1, getRptReadAccess().toString());
                    } else {
                        insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if( isRptWriteAccessValid() ) {
                        insertSingleAttributes.setString(2, getRptWriteAccess().toString());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if( isRptHookAccessValid() ) {
                        insertSingleAttributes.setString(3, getRptHookAccess().toString());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }

                    // Exactly one inserted row is expected; otherwise the error is queued and the
                    // return skips the commit, so the finally block rolls back a transaction
                    // opened here.
                    if( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated key becomes m_dbId, which makes the object persistent before
                    // the custom attributes and the cache need its ID.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return; 
                }

                // Custom attributes are saved only after the insert, because they need the new ID.
                dbSaveCustomAttributes();

                // add to cache
                accessor.getPersistentEntityCache().addEntity(this);

                // Associations are written only when refs requests them.
                if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
                    dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update path for a persistent object: it writes the same three columns and binds
                // the ID last, as parameter 4, to match the row.
                PreparedStatement updateSingleAttributes = accessor
                    .getPreparedStatement("RptSwPrototypingAccess_updateSingleAttributes");
                try {
                    if( updateSingleAttributes == null ) {
                        updateSingleAttributes = accessor.createPreparedStatement("RptSwPrototypingAccess_updateSingleAttributes",
                            accessor.createUpdateRow("CMN2_RptSwPrototypingAccess", "ID", null, new String[] {"rptReadAccess","rptWriteAccess","rptHookAccess"}) );
                    }

                    if( isRptReadAccessValid() ) {
                        updateSingleAttributes.setString(1, getRptReadAccess().toString());
                    } else {
                        updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if( isRptWriteAccessValid() ) {
                        updateSingleAttributes.setString(2, getRptWriteAccess().toString());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if( isRptHookAccessValid() ) {
                        updateSingleAttributes.setString(3, getRptHookAccess().toString());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }

                    updateSingleAttributes.setLong(4, m_dbId);

                    // An update count other than one, for example zero when no row with this ID
                    // exists, is queued as a failure and the commit is skipped.
                    if( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                + " of CMN2_RptSwPrototypingAccess"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // This point is reached only when every step succeeded; a caller's transaction is left
            // for the caller to commit.
            if( !hasTransaction ) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction still open here means the one opened above was never committed,
            // because of an early return or an exception.
            if( !hasTransaction && accessor.hasTransaction() ) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an object that is not persistent does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        // Clearing a non-null link calls dbUnsetMcDataInstance, which calls dbDelete again. That
        // inner call finds the link already null, deletes the row and resets m_dbId, so the check
        // below can stop this outer call.
        unsetAllMcDataInstance();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row, outside the transaction opened below.
        dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try { 
                PreparedStatement removeSingleAttributes = accessor
                    .getPreparedStatement("RptSwPrototypingAccess_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("RptSwPrototypingAccess_removeSingleAttributes",
                        accessor.deleteRowById("CMN2_RptSwPrototypingAccess", "ID") );
                }

                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, and the surrounding transaction still commits.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // After the database work, the entity leaves the cache and loses its database and ID, so a
        // dbSave with an explicit database would insert it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance returns the same shared factory.
        return TresosDBFactory.getInstance();
    }


    /**
     * The one McDataInstance this entity belongs to. It is filled for all instances at once by
     * dbLoadMcDataInstance, so read it through getMcDataInstance rather than directly.
     */
    private IMcDataInstance m_mcDataInstance = null;

    @Override
    public synchronized void setRptReadAccess(final RptAccessEnum rptReadAccess )
            throws TresosDBException {
        // Setters hold this object's lock across the save, and the save is skipped while the
        // object has no database or ID.
        m_rptReadAccess = rptReadAccess;
        dbSave();
    }

    @Override
    public synchronized RptAccessEnum getRptReadAccess() {
        return m_rptReadAccess;
    }

    @Override
    public synchronized RptAccessEnum getValidRptReadAccess()
            throws TresosDBException {
        // Throws newInvalidQueryException instead of returning null when the value is unset.
        if (!isRptReadAccessValid()) {
            throw newInvalidQueryException( "RptReadAccess");
        }
        return getRptReadAccess();
    }

    @Override
    public synchronized boolean isRptReadAccessValid() {
        return m_rptReadAccess!= null;
    }

    @Override
    public synchronized boolean isRptReadAccessOptional() {
        // All three access attributes are optional, so none of them is required to be set.
        return true;
    }

    @Override
    public synchronized void setRptReadAccessInvalid() throws TresosDBException {
        // Clearing is saved at once, as SQL NULL, for a persistent object.
        m_rptReadAccess = null;
        dbSave();
    }
    @Override
    public synchronized void setRptWriteAccess(final RptAccessEnum rptWriteAccess )
            throws TresosDBException {
        m_rptWriteAccess = rptWriteAccess;
        dbSave();
    }

    @Override
    public synchronized RptAccessEnum getRptWriteAccess() {
        return m_rptWriteAccess;
    }

    @Override
    public synchronized RptAccessEnum getValidRptWriteAccess()
            throws TresosDBException {
        if (!isRptWriteAccessValid()) {
            throw newInvalidQueryException( "RptWriteAccess");
        }
        return getRptWriteAccess();
    }

    @Override
    public synchronized boolean isRptWriteAccessValid() {
        return m_rptWriteAccess!= null;
    }

    @Override
    public synchronized boolean isRptWriteAccessOptional() {
        return true;
    }

    @Override
    public synchronized void setRptWriteAccessInvalid() throws TresosDBException {
        m_rptWriteAccess = null;
        dbSave();
    }
    @Override
    public synchronized void setRptHookAccess(final RptAccessEnum rptHookAccess )
            throws TresosDBException {
        m_rptHookAccess = rptHookAccess;
        dbSave();
    }

    @Override
    public synchronized RptAccessEnum getRptHookAccess() {
        return m_rptHookAccess;
    }

    @Override
    public synchronized RptAccessEnum getValidRptHookAccess()
            throws TresosDBException {
        if (!isRptHookAccessValid()) {
            throw newInvalidQueryException( "RptHookAccess");
        }
        return getRptHookAccess();
    }

    @Override
    public synchronized boolean isRptHookAccessValid() {
        return m_rptHookAccess!= null;
    }

    @Override
    public synchronized boolean isRptHookAccessOptional() {
        return true;
    }

    @Override
    public synchronized void setRptHookAccessInvalid() throws TresosDBException {
        m_rptHookAccess = null;
        dbSave();
    }



    /**
     * Protected hooks for code that works with the concrete McDataInstance class; the getter loads
     * the link first and then casts it.
     */
    protected void setMcDataInstance_(IMcDataInstance mcDataInstance) {
        setMcDataInstance( mcDataInstance );
    }

    protected McDataInstance getMcDataInstance_() {
        dbLoadMcDataInstance(false);
        return (McDataInstance)m_mcDataInstance;
    }

    @Override
    public void setMcDataInstance( IMcDataInstance mcDataInstance ) throws TresosDBException {
        // Loading first makes the identity check compare against the stored link instead of an
        // unloaded null.
        dbLoadMcDataInstance(false);
        
        if( m_mcDataInstance == mcDataInstance ) {
            return;
        }

        // Validation runs only on this public path; nonRecursiveSetMcDataInstance skips it.
        checkSetMcDataInstance( mcDataInstance );
        nonRecursiveSetMcDataInstance( mcDataInstance );
    }

    /**
     * Updates both ends of the one-to-one link without calling back into the public setters, so
     * the two classes cannot recurse into each other.
     */
    public void nonRecursiveSetMcDataInstance( IMcDataInstance mcDataInstance ) throws TresosDBException {
        dbLoadMcDataInstance(false);
        
        if( m_mcDataInstance == mcDataInstance ) {
            return;
        }


        IMcDataInstance old = m_mcDataInstance;
        // The old partner drops its back-reference first.
        if( old instanceof McDataInstance ) {
            ((McDataInstance) old).nonRecursiveSetResultingRptSwPrototypingAccess( null );
        }

        // Setting null removes this entity from the database, because the link is its only model
        // parent; once dbDelete has cleared the database, dbSetTresosDB(null) changes nothing.
        if (mcDataInstance == null)
        {
            m_mcDataInstance = null;
            dbUnsetMcDataInstance( old );
            dbSetTresosDB( null );
        }

        m_mcDataInstance = mcDataInstance;

        if( m_mcDataInstance != null ) {
            
            // If the new partner already points to another access object, that object is detached,
            // so each McDataInstance keeps at most one access object.
            if( m_mcDataInstance.getResultingRptSwPrototypingAccess() instanceof RptSwPrototypingAccess )
            {
                ((RptSwPrototypingAccess)m_mcDataInstance.getResultingRptSwPrototypingAccess()).nonRecursiveSetMcDataInstance( null );
            }
            // The back-link is set through the partner's non-recursive setter, so it does not call
            // back into this method.
            if( m_mcDataInstance instanceof McDataInstance ) {
                ((McDataInstance) m_mcDataInstance).nonRecursiveSetResultingRptSwPrototypingAccess( this );
            }
            // The entity adopts whatever database its new partner reports.
            dbSetTresosDB( m_mcDataInstance.dbGetTresosDB() );
            dbSetMcDataInstance( m_mcDataInstance );
        }
    }
    /**
     * Checks run before linking: null always passes, an entity already in a database but without a
     * parent cannot be given one, and the two sides must not belong to different databases.
     */
    private void checkSetMcDataInstance( IMcDataInstance mcDataInstance )throws TresosDBException {
        
        if( mcDataInstance == null ) {
            return;
        }
        
        if( dbGetTresosDB() != null && !modelHasParent() ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null
            && mcDataInstance.dbGetTresosDB() != null
            && dbGetTresosDB() != mcDataInstance.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllMcDataInstance() throws TresosDBException {
        // Used by dbDelete; for a persistent object with a link, this deletes the object, as shown
        // in nonRecursiveSetMcDataInstance.
        setMcDataInstance(null);
    }

    @Override
    public IMcDataInstance getMcDataInstance()
            throws TresosDBException {
        dbLoadMcDataInstance(false);
        return m_mcDataInstance;
    }

    @Override
    public IMcDataInstance getValidMcDataInstance()
            throws TresosDBException {
        // Checks validity first, which also loads the link, and then returns it.
        if( !isMcDataInstanceValid() ) {
            throw newInvalidQueryException( "McDataInstance" );
        }
        return getMcDataInstance();
    }

    @Override
    public boolean isMcDataInstanceValid() throws TresosDBException {
        dbLoadMcDataInstance(false);
        return m_mcDataInstance != null;
    }

    @Override
    public boolean isMcDataInstanceOptional() {
        return true;
    }

    private void dbSetMcDataInstance(IMcDataInstance mcDataInstance)
            throws TresosDBException {
        dbSetMcDataInstance(mcDataInstance, DB_SAVE_BOTH );
    }

    private void dbSetMcDataInstance(IMcDataInstance mcDataInstance, int ref )
        throws TresosDBException
    {
    }

    private void dbUnsetMcDataInstance( IMcDataInstance mcDataInstance )
    {
        // Removing the link deletes this entity's row and its custom attributes.
        this.dbDelete();
    }

    protected void dbLoadMcDataInstance( boolean recurse ) throws TresosDBException  {
        // A non-persistent object keeps its link in memory only, so there is nothing to load.
        if( dbIsPersistent() ) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag is kept per class under key 0, not per object: once any instance
                // has loaded, non-recursive calls on every instance return here.
                if( !recurse && cache.isLoaded( dbGetType(), 0) ) {
                    return;
                }
            
                // The same names are used to build the join query and passed to McDataInstance's
                // loader, so its columns line up with them.
                List<String> dbLoadAttributesMcDataInstance = Arrays.asList(new String[]{"category","uuid","shortName","symbol","arraySize","role","displayIdentifier"});
            
                PreparedStatement query = accessor.getPreparedStatement("RptSwPrototypingAccess_dbLoadMcDataInstance");
                try {
                    if( query == null ) {                
                        query = accessor.createPreparedStatement("RptSwPrototypingAccess_dbLoadMcDataInstance", 
                            accessor.createSelectIdsFromJoin("CMN2_McDataInstance", "ID", null, "CMN2_RptSwPrototypingAccess", "ID", "RptSwPrototypingAccess_McDataInstance_ID", dbLoadAttributesMcDataInstance.toArray(new String[dbLoadAttributesMcDataInstance.size()])));
                    }
    
                    List<Pair<Long,IMcDataInstance> > referencedIds = new ArrayList<Pair<Long, IMcDataInstance> >();
                    // One query loads every McDataInstance that some access row refers to, and
                    // collects the referring access ID for each.
                    McDataInstance.dbClassLoadMcDataInstance( m_tresosDB, query, dbLoadAttributesMcDataInstance, recurse, referencedIds);
                    // This object is reset first; if no pair names its ID, it ends up with no
                    // link.
                    m_mcDataInstance = null;
                    boolean isDbClassLoadRptSwPrototypingAccess = false;
                    for( Pair<Long, IMcDataInstance> referencedId : referencedIds ) {
                        long id = referencedId.getFirst();
                        IRptSwPrototypingAccess other = (IRptSwPrototypingAccess)cache.getEntity(dbGetType(), id);
                        // An access object missing from the cache triggers one load of the whole
                        // class, and the lookup is then retried; the flag prevents a second class
                        // load for later pairs.
                        if( other == null && !isDbClassLoadRptSwPrototypingAccess )
                        {
                            dbClassLoadRptSwPrototypingAccess( m_tresosDB, false );
                            isDbClassLoadRptSwPrototypingAccess = true;
                            other = (IRptSwPrototypingAccess)cache.getEntity(dbGetType(), id);
                        }
                        // The field is assigned directly, bypassing the setters, so nothing is
                        // saved or checked again.
                        if( other instanceof RptSwPrototypingAccess ) {
                            ((RptSwPrototypingAccess) other).m_mcDataInstance = (IMcDataInstance) referencedId.getLast();
                        }
                    }
                    // The class is marked loaded only after success; on an exception the flag
                    // stays unset, so the next call queries again.
                    cache.setLoaded( dbGetType(), 0 );
                } catch (TresosDBException e) {
                    // Errors are queued as update failures and are not thrown.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveMcDataInstance( int ref ) throws TresosDBException {
        // Only a persistent object that has a link writes it.
        if (dbIsPersistent() && m_mcDataInstance != null ) {
            dbSetMcDataInstance(m_mcDataInstance, ref);
        }
    }

    /**
     * A fixed list of the model types that may own this entity.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
                IARPackage.class,
                IAUTOSAR.class,
                IImplementation.class,
                IMcDataInstance.class,
                IMcSupportData.class
        );
    }

    @Override
    public IClassEntity modelGetParent() {

        IClassEntity parent;
        // The McDataInstance link is the only parent considered, so reading the parent may load
        // the link from the database.
        if ((parent = (IClassEntity) getMcDataInstance()) != null) {
            return parent;
        }

        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        return (IClassEntity)new RptSwPrototypingAccess();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Entities of this type have no name, so null is returned for any argument.
        return null;
    }

    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds(){
        // A new mutable empty list is returned on each call, so callers may add to it without
        // affecting this object.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Only the default branch exists, so every child name is rejected with CODE_INVALID_TYPE.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences(){
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Every name is rejected, because this type has no association references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built lazily, shared by all instances, and never changed after creation.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // The unmodifiable wrapper means callers cannot alter the shared name list.
        if( s_modelAttributeNames==null ) {
            List<String> modelAttributeNames = Arrays.asList(
        "rptReadAccess",
        "rptWriteAccess",
        "rptHookAccess"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // An unset attribute gives an empty list, and a set one gives a single element.
        List<Object> results = new LinkedList<Object>();

        switch (name) {
        case "rptReadAccess":
            if( isRptReadAccessValid() ) results.add(getRptReadAccess());
            break;
        case "rptWriteAccess":
            if( isRptWriteAccessValid() ) results.add(getRptWriteAccess());
            break;
        case "rptHookAccess":
            if( isRptHookAccessValid() ) results.add(getRptHookAccess());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes(){
        List<Object> results = new LinkedList<Object>();
        // Only set values are included, so the list holds zero to three elements, in read, write,
        // hook order.
        if( isRptReadAccessValid() ) results.add(getRptReadAccess());
        if( isRptWriteAccessValid() ) results.add(getRptWriteAccess());
        if( isRptHookAccessValid() ) results.add(getRptHookAccess());

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "rptReadAccess":
            // The value must be an RptAccessEnum or the cast throws ClassCastException; a null
            // value clears the attribute, just as setRptReadAccessInvalid does.
            setRptReadAccess( (RptAccessEnum) value );
            break;
        case "rptWriteAccess":
            setRptWriteAccess( (RptAccessEnum) value );
            break;
        case "rptHookAccess":
            setRptHookAccess( (RptAccessEnum) value );
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // value is ignored: each attribute holds a single value, so removing it means clearing it.
        switch (name) {
        case "rptReadAccess":
            setRptReadAccessInvalid();
            break;
        case "rptWriteAccess":
            setRptWriteAccessInvalid();
            break;
        case "rptHookAccess":
            setRptHookAccessInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Each of the three attributes holds one value, and any other name is rejected.
        switch (name) {
        case "rptReadAccess":
            return true;
        case "rptWriteAccess":
            return true;
        case "rptHookAccess":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch( name ) {
        case "rptReadAccess": return RptAccessEnum.class;
        case "rptWriteAccess": return RptAccessEnum.class;
        case "rptHookAccess": return RptAccessEnum.class;
        default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive,
            APIOperationStatus status ) {
        // AbstractVerifier subclasses check this entity; a null or other verifier only adds a
        // status entry, and only when status is not null.
        if( verifier instanceof AbstractVerifier )
        {
            ((AbstractVerifier) verifier).verifyRptSwPrototypingAccess(this, status);
        }
        else if( verifier == null )
        {
            if (status!=null)
            {
                status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptSwPrototypingAccess") );
            }
        }
        else
        {
            if (status!=null)
            {
                status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptSwPrototypingAccess") );
            }
        }
    }


    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up in the registry by the factory's model type and this entity's
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RptSwPrototypingAccess");
    }


    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RptSwPrototypingAccess", attributeName);
    }

}
