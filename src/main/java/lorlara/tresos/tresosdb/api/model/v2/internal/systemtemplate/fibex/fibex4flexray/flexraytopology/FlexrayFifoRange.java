/*
 * Maps a FlexRay FIFO range entity, which holds a minimum and a maximum long value, onto rows of
 * the SYS2_FlexrayFifoRange table and links it to its owning FIFO configuration. Static loaders
 * run a query under the accessor's lock and reuse instances from the persistent entity cache. They
 * build missing instances either with a fresh single-row query or from the row already in hand.
 * Each setter updates its field and its bit in validMask and then saves, so a persistent entity
 * writes each change through at once; dbLoad sets m_dbLoop so those saves do nothing while it
 * loads. The configuration link is loaded lazily for all ranges at once and serves as the parent,
 * and clearing it deletes the range from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Entity with two long attributes, each paired with a bit in validMask that records whether it
 * holds a value. An invalid attribute is written as SQL NULL and is read back as invalid. The only
 * parent is the FlexrayFifoConfiguration held in m_flexrayFifoConfiguration, and a range has no
 * children and no references of its own.
 */
public class FlexrayFifoRange extends AbstractARObject implements IPersistentEntity, IFlexrayFifoRange, IConstants, IModelElementNames {

    /** Validation mask for primitive datamembers. */
    private long validMask = 0;

    /**
     * Value of rangeMin. It has meaning only while bit 0x01 of validMask is set; otherwise the
     * field keeps whatever number was stored last.
     */
    protected long m_rangeMin;

    /**
     * Value of rangeMax. It has meaning only while bit 0x02 of validMask is set; clearing that bit
     * does not reset the number.
     */
    protected long m_rangeMax;

    /**
     * Reports the public interface type, while dbGetType below returns the implementation class
     * that serves as the key in the persistent entity cache.
     */
    public Class<? extends IEntity> getClassType() { return IFlexrayFifoRange.class; }

    public Class<?> dbGetType() { return FlexrayFifoRange.class; }

    /**
     * c'tor
     * Do NOT instantiate this class directly.
     */
    public FlexrayFifoRange() {
    }

    /**
     * c'tor
     * Do NOT instantiate this class directly.
     * @param id database id.
     */
    @Deprecated
    public FlexrayFifoRange(TresosDB tresosDB, long id) {
        // The database and id must be set before dbLoad, which throws when either is missing and
        // otherwise queries the row by m_dbId.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * c'tor
     * Do NOT instantiate this class directly.
     * @param id database id.
     */
    @Deprecated
    public FlexrayFifoRange(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Builds the fields from a row the caller has already positioned, so no extra query runs.
        // The attributes list must give the column order of that row after the ID column.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the database is unchanged, so the superclass only sees real changes.
        if ( m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all entities of type FlexrayFifoRange.
     * @param tresosDB The tresosDB this traverses.
     * @param recurse If set, all referenced entities are loaded recursively.
     * @return Set with loaded entities wrapped as IFlexrayFifoRange
     * @throws TresosDBException
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static LinkedHashSet<IFlexrayFifoRange> dbClassLoadFlexrayFifoRange(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Reuses the prepared statement registered under this name and creates it only on the
        // first call. The query selects every ID with no filter, and the null attribute list makes
        // each new entity load itself through its own query.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayFifoRange_selectIds");
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("FlexrayFifoRange_selectIds", accessor.createSelectIds("SYS2_FlexrayFifoRange", "ID", null, null));
        return dbClassLoadFlexrayFifoRange(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity of type FlexrayFifoRange.
     * @param tresosDB The TresosDB instance this traverses.
     * @param id ID of the entity to be loaded.
     * @param recurse If set, all referenced entities are loaded recursively.
     * @return the loaded entity, or null if none was loaded
     * @throws TresosDBException
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static IFlexrayFifoRange dbClassLoadFlexrayFifoRange(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A new statement is created under this name on every call, with the ID bound as its only
        // parameter. If the bind fails, the error is queued and null is returned instead of an
        // exception.
        PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayFifoRange_selectClassById", accessor.createSelectRowById("SYS2_FlexrayFifoRange", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet loadedClasses = dbClassLoadFlexrayFifoRange(tresosDB, selectClassById, null, recurse);
        // The shared loader returns a set, so its first element is the entity for this ID, and an
        // empty set maps to null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? (IFlexrayFifoRange) loadedClasses.iterator().next() : null;
    }

    /**
     * Loads all entities of type FlexrayFifoRange.
     * @param tresosDB The tresosDB this traverses.
     * @param statement PreparedStatement to load IDs of objects to be loaded.
     * @param attributes If set, the query only returns these attributes.
     * @param recurse If set, all referenced entities are loaded recursively.
     * @return Set with loaded entities wrapped as IFlexrayFifoRange
     */
    public static LinkedHashSet<IFlexrayFifoRange> dbClassLoadFlexrayFifoRange(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
        // Delegates with no referring-id list, so the last result column is never read.
        return dbClassLoadFlexrayFifoRange(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all entities of type FlexrayFifoRange.
     * @param tresosDB The tresosDB this traverses.
     * @param statement PreparedStatement to load IDs of objects to be loaded.
     * @param attributes If set, the query only returns these attributes.
     * @param recurse If set, all referenced entities are loaded recursively.
     * @param referingIds If set, receives the id in the last column of each row paired with the loaded entity.
     * @return Set with loaded entities wrapped as IFlexrayFifoRange
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static LinkedHashSet<IFlexrayFifoRange> dbClassLoadFlexrayFifoRange(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayFifoRange>> referingIds ) {
        // Collects the results in query order. Every failure path queues an error and returns the
        // set built so far, which may be empty, instead of throwing SQLException.
        LinkedHashSet<IFlexrayFifoRange> classes = new LinkedHashSet<IFlexrayFifoRange>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Java monitors are reentrant, so the dbLoad calls made from inside this loop for
            // uncached rows can take the same accessor lock again without blocking.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                // The column count is read only when referring ids are wanted, and the referring
                // id comes from the last column. For example, a row of ID, two attributes and a
                // referring id gives columns = 4, and getLong(4) is read.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // Rows whose entity could not be built come back as null and are skipped, so
                    // they neither enter the set nor get a pairing.
                    IFlexrayFifoRange o = dbClassLoadCreateClassFlexrayFifoRange(tresosDB, result, attributes);
                    if (o != null) {
                        classes.add(o);
                        if (referingIds != null) {
                            // The pair is added even when the entity is already in the set, so one
                            // entity can appear in several pairs while the set holds it only once.
                            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                        }
                    }
                }
                result.close();
            }
            // Referenced entities load after the lock block, once the result set is closed; for a
            // range this means loading its configuration link.
            if (recurse) {
                for (IFlexrayFifoRange o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Transforms a ResultSet into an database entity of type FlexrayFifoRange.
     * @param result ResultSet from query.
     * @param attributes If set, the ResultSet only contains these attributes.
     * @return loaded FlexrayFifoRange
     * @throws TresosDBException
     */
    private static IFlexrayFifoRange dbClassLoadCreateClassFlexrayFifoRange(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 supplies the id that serves as the cache key. A row already in the cache
            // returns that instance as it is, and its attributes are not reloaded from this row.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            IFlexrayFifoRange o = (IFlexrayFifoRange) accessor.getPersistentEntityCache().getEntity(FlexrayFifoRange.class, id);
            if (o == null) {
                // Without an attribute list, the constructor runs its own query. With one, it
                // reads the current row of result, so that row must still be current when this is
                // called.
                if (attributes == null)
                    o = new FlexrayFifoRange(tresosDB, id);
                else
                    o = new FlexrayFifoRange(tresosDB, id, result, attributes);
                // Registering the new instance lets later loads and link lookups find it instead
                // of building a second object for the same row.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Calls load on the object represented by this entity.
     * @throws TresosDBException
     */
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes the two-argument dbLoad fetch the row itself.
        return dbLoad(null, null);
    }

    /**
     * Calls load on the object represented by this entity.
     * @param result ResultSet to load from
     * @param attributes If set, ResultSet has only these attributes
     * @return success
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id means the entity has no row, for example after dbDelete resets it to -1,
        // so there is nothing to load.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is missing, the caller's row is ignored and the row is fetched by
            // m_dbId. ownQuery records that this method opened the result set and must close it.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayFifoRange_selectClassSingleAttributes");
                // The order of this array fixes the column order of the query, which the index
                // arithmetic below depends on.
                String[] attrs = { "rangeMin", "rangeMax",  };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("FlexrayFifoRange_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_FlexrayFifoRange", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error and leaves the fields
                    // unchanged.
                    if (result == null || result.next() == false)
                        return false;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                // While m_dbLoop is true, dbSave returns at once, so the setters below only change
                // fields and validMask and never write the loaded values back. The finally block
                // clears the flag even when reading fails.
                m_dbLoop = true;
                int idx;
                // Example: with attributes rangeMin and rangeMax, rangeMin has index 0 and is read
                // from column 2, and rangeMax is read from column 3.
                idx = attributes.indexOf("rangeMin") + 2; // One for the 1-based column index, one for the ID column.
                // The column type reported by the result metadata decides between storing the
                // value and clearing bit 0x01, so a NULL column never becomes a stored 0.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setRangeMin(result.getLong(idx));
                } else {
                    setRangeMinInvalid();
                }
                idx = attributes.indexOf("rangeMax") + 2; // One for the 1-based column index, one for the ID column.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setRangeMax(result.getLong(idx));
                } else {
                    setRangeMaxInvalid();
                }


                // A result set supplied by the caller stays open, because the caller may still be
                // iterating it.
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
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads only the parent link and does not recurse. The link query fills the link for every
     * cached range at once.
     */
    public void dbLoadReferenced() throws TresosDBException {

        // Load the referenced FlexrayFifoConfiguration.
        dbLoadFlexrayFifoConfiguration(false);

    }

    /**
     * Saves this entity to the database.
     * @throws TresosDBException
     */
    public void dbSave() throws TresosDBException {
        // Does nothing for an entity that has no database or no row yet. Otherwise it takes the
        // update branch of dbSave, so each setter call on a persistent range becomes one UPDATE of
        // both columns.
        if (m_tresosDB != null && m_dbId >=0)
            dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves this entity to the database.
     * @throws TresosDBException
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Passing the database explicitly is how a new entity is added to that database. For an
        // entity that already has a row, the early return in the two-argument dbSave skips the
        // attribute write.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves this entity to the database.
     * If tresosDB is set, tresosDB must be equal to m_tresosDB unless objected was not saved before.
     * Entity is added to tresosDB. If tresosDB is not set, m_tresosDB must be set.
     * @param tresosDB contains the data for the save
     * @param refs reference mask
     * @throws TresosDBException
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns during dbLoad, so setters called while loading never write back.
        if (m_dbLoop)
            return;
        // A persistent entity cannot move to another database. An entity without a row may be
        // saved into any database, which then becomes its own.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        //Save only references if refs is 2 and if entity is already persistent.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;

        // Uses the entity's own database when none is passed and otherwise adopts the passed one,
        // so the rest of the method works with a single database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }


        // The parent, which is the linked configuration, must belong to the same database. A range
        // whose configuration is unsaved or in another database is rejected before any SQL runs.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun only when the caller has none, and only then committed or rolled
        // back here, so nested saves join the outer transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            // With refs == DB_SAVE_ASSOCIATIONS, only the association is saved, and the row must already exist.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                // Only the association is handled on this path; no attribute row is written.
                dbSaveFlexrayFifoConfiguration(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayFifoRange_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        // Parameters are bound in the order rangeMin, rangeMax, matching the array
                        // given to createInsertRow. An invalid value is stored as NULL, so dbLoad
                        // later reads it back as invalid.
                        insertSingleAttributes = accessor.createPreparedStatement("FlexrayFifoRange_insertSingleAttributes", accessor.createInsertRow("SYS2_FlexrayFifoRange", null, new String[] { "rangeMin", "rangeMax",  }));
                    }
                    // save primitive data members.
                    if (isRangeMinValid())
                        insertSingleAttributes.setLong(1, getRangeMin());
                    else
                        insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                    if (isRangeMaxValid())
                        insertSingleAttributes.setLong(2, getRangeMax());
                    else
                        insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);

                    // Exactly one inserted row is expected. The id read back from the accessor
                    // then marks the entity as persistent.
                    if (accessor.executeUpdate(insertSingleAttributes) == 1) {
                        m_dbId = accessor.queryId();
                    } else {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        // Returning here skips the commit, and the finally block rolls back the
                        // transaction if this method began it.
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes and the cache entry are handled only after m_dbId has been
                // assigned, since the cache finds entities by id.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // When the mask includes DB_SAVE_ASSOCIATIONS, the association is saved right
                // after the insert.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveFlexrayFifoConfiguration(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayFifoRange_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("FlexrayFifoRange_updateSingleAttributes", accessor.createUpdateRow("SYS2_FlexrayFifoRange", "ID", null, new String[] { "rangeMin", "rangeMax",  }));
                    }

                    if (isRangeMinValid())
                        updateSingleAttributes.setLong(1, getRangeMin());
                    else
                        updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                    if (isRangeMaxValid())
                        updateSingleAttributes.setLong(2, getRangeMax());
                    else
                        updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);

                    // Parameter 3 is the ID in the condition built by createUpdateRow, after the
                    // two value columns.
                    updateSingleAttributes.setLong(3, m_dbId);

                    // Any row count other than one, such as 0 when no row with this id exists, is
                    // reported as a failed update.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_FlexrayFifoRange"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally {
            // Runs on every exit. If this call began the transaction and it is still open after an
            // early return or an exception, the changes are discarded.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * Deletes the object represented by this Entity.
     * The FlexrayFifoConfiguration association is unset, custom attributes and the row are removed
     * from the database and the entity is removed from the cache.
     * @throws TresosDBException
     */
    public void dbDelete() throws TresosDBException {
        // Deleting an entity that has no row does nothing.
        if (!dbIsPersistent())
            return;
        // Trace: with a configuration linked, setFlexrayFifoConfiguration(null) reaches
        // nonRecursiveSetFlexrayFifoConfiguration. That method clears the field and calls
        // dbUnsetFlexrayFifoConfiguration, which calls dbDelete again, and the inner call deletes
        // the row and resets the id. With no configuration linked, the unset returns early and
        // this call deletes the row itself.
        unsetAllFlexrayFifoConfiguration();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Custom attributes are removed before the transaction this method may begin.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayFifoRange_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("FlexrayFifoRange_removeSingleAttributes", accessor.deleteRowById("SYS2_FlexrayFifoRange", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The returned row count is ignored. A TresosDBException is queued as an error,
                // and the method still goes on to commit.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // These steps run whether or not the delete statement succeeded, so afterwards the object
        // counts as unsaved and has no database.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1L;
    }

    /**
     * @return the Factory of this Entity
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }



    /* uml:Association FlexrayFifoRange/FlexrayFifoConfiguration */
    private IFlexrayFifoConfiguration m_flexrayFifoConfiguration = null;

    /**
     * Sets rangeMin and marks it as valid.
     * Type: long
     */
    public synchronized void setRangeMin(long rangeMin) throws TresosDBException {
        // Stores the value, sets bit 0x01 and then saves. For an entity without a row, dbSave()
        // does nothing, so values can be set before the first save.
        m_rangeMin = rangeMin;
        validMask |= 0x01;

        dbSave();
    }
    /**
     * Returns the field without checking its bit; getValidRangeMin is the variant that fails on an
     * unset value.
     */
    public synchronized long getRangeMin() {
        return m_rangeMin;
    }
    /**
     * Throws the exception built by newInvalidQueryException when bit 0x01 is clear, instead of
     * returning an old number or the default 0.
     */
    public synchronized long getValidRangeMin() throws TresosDBException {
       if (!isRangeMinValid())
            throw newInvalidQueryException("RangeMin");
       return getRangeMin();
    }
    public synchronized boolean isRangeMinValid() {
        return ((validMask & 0x01) == 0x01);
    }
    public synchronized boolean isRangeMinOptional() {
        return false;
    }

    /**
     * Example: with both values set, validMask is 0x03. Clearing rangeMin leaves 0x02, and the
     * next save writes NULL for rangeMin while m_rangeMin keeps its old number.
     */
    public synchronized void setRangeMinInvalid() throws TresosDBException {
        validMask &= ~0x01;

        dbSave();
    }


    /**
     * Sets rangeMax and marks it as valid.
     * Type: long
     */
    public synchronized void setRangeMax(long rangeMax) throws TresosDBException {
        // Same pattern as rangeMin but using bit 0x02, so the two validity flags change
        // independently.
        m_rangeMax = rangeMax;
        validMask |= 0x02;

        dbSave();
    }
    public synchronized long getRangeMax() {
        return m_rangeMax;
    }
    public synchronized long getValidRangeMax() throws TresosDBException {
       if (!isRangeMaxValid())
            throw newInvalidQueryException("RangeMax");
       return getRangeMax();
    }
    public synchronized boolean isRangeMaxValid() {
        return ((validMask & 0x02) == 0x02);
    }
    public synchronized boolean isRangeMaxOptional() {
        return false;
    }

    public synchronized void setRangeMaxInvalid() throws TresosDBException {
        validMask &= ~0x02;

        dbSave();
    }


    protected void setFlexrayFifoConfiguration_(IFlexrayFifoConfiguration flexrayFifoConfiguration) {
        setFlexrayFifoConfiguration(flexrayFifoConfiguration);
    }
    /**
     * Loads the link first, then casts it to the concrete class, so a linked configuration of any
     * other implementation class throws ClassCastException here.
     */
    protected FlexrayFifoConfiguration getFlexrayFifoConfiguration_() {
        dbLoadFlexrayFifoConfiguration(false);
        return (FlexrayFifoConfiguration) m_flexrayFifoConfiguration;
    }
    @Override /*IFlexrayFifoRange:setFlexrayFifoConfiguration*/
    public void setFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration) throws TresosDBException {
        // Loads the current link before comparing, so an unchanged link is detected even if it was
        // never read. Validation runs only when the link actually changes.
        dbLoadFlexrayFifoConfiguration(false);
        if (m_flexrayFifoConfiguration == flexrayFifoConfiguration)
            return;
        checkSetFlexrayFifoConfiguration(flexrayFifoConfiguration);
        nonRecursiveSetFlexrayFifoConfiguration(flexrayFifoConfiguration);
    }

    /**
     * Sets the "FlexrayFifoConfiguration" reference in this entity without getting involved in the inverse part of the reference.
     * Do not use this method unless you know exactly what you are doing.
     * @throws TresosDBException
     */
    public void nonRecursiveSetFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration) throws TresosDBException  {
        // Detaches from the old configuration and deletes this range when the new link is null.
        // Otherwise it attaches to the new configuration and adopts its database. Only
        // FlexrayFifoConfiguration instances are told of the change, and only through their
        // nonRecursive methods.
        dbLoadFlexrayFifoConfiguration(false);
        if (m_flexrayFifoConfiguration == flexrayFifoConfiguration)
            return;
        // delete old.
        IFlexrayFifoConfiguration old = m_flexrayFifoConfiguration;
        if (old instanceof FlexrayFifoConfiguration) {
            ((FlexrayFifoConfiguration)old).nonRecursiveRemoveFifoRange(this);
        }
        // Clearing the link deletes the row through dbUnsetFlexrayFifoConfiguration and then
        // detaches the range from its database. A range without a configuration is not kept in the
        // database.
        if (flexrayFifoConfiguration == null) {
            m_flexrayFifoConfiguration = null;
            dbUnsetFlexrayFifoConfiguration(old);
            dbSetTresosDB(null);
        }
        // set new
        m_flexrayFifoConfiguration = flexrayFifoConfiguration;
        // Adopts the new configuration's database, which may be null if that configuration is
        // unsaved. dbSetFlexrayFifoConfiguration has an empty body, so nothing is written for the
        // link here.
        if (m_flexrayFifoConfiguration != null) {
            if (m_flexrayFifoConfiguration instanceof FlexrayFifoConfiguration) {
                ((FlexrayFifoConfiguration) m_flexrayFifoConfiguration).nonRecursiveAddFifoRange(this);
            }
            dbSetTresosDB(m_flexrayFifoConfiguration.dbGetTresosDB());
            dbSetFlexrayFifoConfiguration(m_flexrayFifoConfiguration);
        }
    }
    private void checkSetFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration) throws TresosDBException {
        // Null passes without checks. A range that is in a database but has no parent counts as a
        // root and may not be given one, and both sides must share a database when both have one.
        if (flexrayFifoConfiguration == null)
            return;
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && flexrayFifoConfiguration.dbGetTresosDB() != null && dbGetTresosDB() != flexrayFifoConfiguration.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }


    /**
     * Used by dbDelete. Setting null runs the full unset path, including deleting the row.
     */
    protected void unsetAllFlexrayFifoConfiguration() throws TresosDBException  {
        setFlexrayFifoConfiguration((IFlexrayFifoConfiguration) null);
    }
    @Override /*IFlexrayFifoRange:getFlexrayFifoConfiguration*/
    public IFlexrayFifoConfiguration getFlexrayFifoConfiguration() throws TresosDBException {
        dbLoadFlexrayFifoConfiguration(false);
        return m_flexrayFifoConfiguration;
    }
    public IFlexrayFifoConfiguration getValidFlexrayFifoConfiguration() throws TresosDBException {
        // Valid here just means a configuration is linked, so this throws only for an unlinked
        // range.
        if (!isFlexrayFifoConfigurationValid())
            throw newInvalidQueryException("FlexrayFifoConfiguration");
        return getFlexrayFifoConfiguration();
    }
    public boolean isFlexrayFifoConfigurationValid() throws TresosDBException {
        return (getFlexrayFifoConfiguration() != null);
    }
    public boolean isFlexrayFifoConfigurationOptional() {
        return true;
    }

    /**
     * Persists the association to flexrayFifoConfiguration; this entity writes nothing for it.
     * @throws TresosDBException
     */
    private void dbSetFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration) throws TresosDBException  {
        dbSetFlexrayFifoConfiguration(flexrayFifoConfiguration, DB_SAVE_BOTH);
    }
    /**
     * The body is empty, so every save path that reaches here, including
     * dbSaveFlexrayFifoConfiguration, writes nothing for the link.
     */
    private void dbSetFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration, int ref) throws TresosDBException  {
    }

    /**
     * Dissolves the association to flexrayFifoConfiguration by deleting this entity from the database.
     * @param flexrayFifoConfiguration of the reference.
     * @throws TresosDBException
     */
    private void dbUnsetFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration) throws TresosDBException {
        // Deletes the range row whatever configuration is passed.
        dbDelete();
    }

    /**
     * Calls Load on all FlexrayFifoConfiguration referenced by this.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    protected void dbLoadFlexrayFifoConfiguration(boolean recurse) {
        // A range without a row has no stored link, so its in-memory link is left as it is.
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // The loaded marker is kept per class under key 0, not per entity. Once any range has
            // loaded links, later non-recursive calls return at once for all ranges.
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                return;
            }

            // These six configuration attributes are the attribute list passed for the
            // configuration rows of the join query.
            List<String> dbLoadAttributesFlexrayFifoConfiguration = Arrays.asList(new String[] { "msgIdMatch", "msgIdMask", "admitWithoutMessageId", "baseCycle", "cycleRepetition", "fifoDepth",  });
            PreparedStatement query = accessor.getPreparedStatement("FlexrayFifoRange_dbLoadFlexrayFifoConfiguration");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("FlexrayFifoRange_dbLoadFlexrayFifoConfiguration", accessor.createSelectIdsFromJoin("SYS2_FlexrayFifoConfiguration", "ID", null, "SYS2_FlexrayFifoRange", "ID", "FlexrayFifoRange_FlexrayFifoConfiguration_ID", dbLoadAttributesFlexrayFifoConfiguration.toArray(new String[dbLoadAttributesFlexrayFifoConfiguration.size()])));
                }

                List<Pair<Long, IFlexrayFifoConfiguration>> referencedIds = new ArrayList<Pair<Long, IFlexrayFifoConfiguration>>();

                // Each returned pair holds a range id and the configuration linked to it, taken
                // from the joined rows.
                FlexrayFifoConfiguration.dbClassLoadFlexrayFifoConfiguration(m_tresosDB, query, dbLoadAttributesFlexrayFifoConfiguration, recurse, referencedIds);

                // This range's link is reset first, so if the result has no pair for it, the range
                // ends up unlinked. Other ranges are only assigned, never cleared.
                m_flexrayFifoConfiguration = null;
                boolean classLoaded = false;
                for (Pair<Long, IFlexrayFifoConfiguration> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    IFlexrayFifoRange other = (IFlexrayFifoRange) cache.getEntity(dbGetType(), id);
                    // The first range id missing from the cache triggers one load of all ranges,
                    // and classLoaded stops that full load from repeating. Example: with ids 5 and
                    // 9 uncached, id 5 loads every range once and id 9 is then found in the cache.
                    if (other == null && !classLoaded) {
                        dbClassLoadFlexrayFifoRange(m_tresosDB, false);
                        classLoaded = true;
                        other = (IFlexrayFifoRange) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof FlexrayFifoRange) {
                        FlexrayFifoRange otherThis = (FlexrayFifoRange) other;
                        // Writes the field directly instead of calling the setter, so no save,
                        // validation or inverse update runs while links are restored.
                        otherThis.m_flexrayFifoConfiguration = referencedId.getLast();
                    }
                }

                // Reached only when no exception was thrown, so a failed load leaves the marker
                // unset and the next call queries again.
                cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Saves the FlexrayFifoConfiguration association to the database.
     * @param ref reference mask
     * @throws TresosDBException
     */
    protected void dbSaveFlexrayFifoConfiguration(int ref) throws TresosDBException  {
        // Saves nothing for a range without a row or without a link.
        if (!dbIsPersistent())
            return;

        if (m_flexrayFifoConfiguration != null)
            dbSetFlexrayFifoConfiguration(m_flexrayFifoConfiguration, ref);
    }



    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the parent types for the model layer, but modelGetParent itself follows only the
        // configuration link.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuInstance.class, IFlexrayCommunicationController.class, IFlexrayFifoConfiguration.class  );
    }

    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // The configuration link is the only source of a parent, so a range with a null link has
        // no parent and counts as a root in checkSetFlexrayFifoConfiguration.
        parent = (IClassEntity) getFlexrayFifoConfiguration();
        if (parent != null)
            return parent;
        return null;
    }

    public boolean modelHasParent() {
        return (modelGetParent() != null);
    }

    /**
     * No name is accepted because a range has no child roles. The child and reference lookups
     * below throw in the same way for any name.
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns a blank instance with no database, id or valid values, for the model layer to fill.
     */
    public IClassEntity newInstance() {
        return new FlexrayFifoRange();
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * A range has no name of its own, so null is returned for any entity.
     */
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    public boolean modelAcceptsChilds() {
        return false;
    }

    @SuppressWarnings("unchecked")
    public List<String> modelGetChildNames() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Returns a new empty list on each call, so callers may change it without affecting the
     * entity.
     */
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @SuppressWarnings("unchecked")
    public List<String> modelGetReferenceNames() {
        return Collections.EMPTY_LIST;
    }

    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetReferences(String name) {
        // Unlike modelGetChilds(String), which returns an empty list, this throws for every name
        // because no reference role exists.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Lazily created, unmodifiable list of the attribute names.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Built on the first call and shared afterwards. modelGetAttributes leaves out invalid values,
     * so its positions match this list only when both values are valid.
     */
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "rangeMin", "rangeMax",  });
            FlexrayFifoRange.s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "rangeMin": return true;
            case "rangeMax": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "rangeMin": return long.class;
            case "rangeMax": return long.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Returns an empty list for an unset attribute and a one-element list with the boxed long for
     * a set one. An unknown name throws.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "rangeMin":
                if (isRangeMinValid())
                    results.add(getRangeMin());
                break;
            case "rangeMax":
                if (isRangeMaxValid())
                    results.add(getRangeMax());
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Example: with only rangeMax valid, the result is a one-element list holding rangeMax, so a
     * position here does not identify the attribute.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isRangeMinValid())
            results.add(getRangeMin());
        if (isRangeMaxValid())
            results.add(getRangeMax());
        return results;
    }

    /**
     * The value must be a Long: another type throws ClassCastException, and null throws
     * NullPointerException when unboxed. Each call saves through the setter.
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "rangeMin": setRangeMin((Long)value); break;
            case "rangeMax": setRangeMax((Long)value); break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value is ignored. Removing an attribute clears its valid bit and saves, leaving the old
     * number in the field.
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "rangeMin": setRangeMinInvalid(); break;
            case "rangeMax": setRangeMaxInvalid(); break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only AbstractVerifier subclasses can check a range. A missing or incompatible verifier is
     * recorded in status when a status object is given, and the recursive flag is not read.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyFlexrayFifoRange(this, status);
        } else {
            if (verifier == null) {
                if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(FlexrayFifoRange.class.getName()));
            } else {
                if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), FlexrayFifoRange.class.getName()));
            }
        }
    }

    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name, so all ranges
        // share one set of custom attribute definitions.
        return  AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayFifoRange");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayFifoRange", attributeName);
    }

}
