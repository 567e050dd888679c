/*
 * Maps one mode declaration to a row of SWC_ModeDeclaration with three string columns, shortName,
 * category and uuid, and links it to at most one ModeDeclarationGroup as its parent. The static
 * dbClassLoad methods run a query under the DatabaseAccessor lock and turn each row into an
 * instance through the PersistentEntityCache, so one database id always yields the same object;
 * dbLoad then fills the three attributes from a row. dbSave inserts or updates the row inside a
 * transaction it opens only when none is active, and dbDelete removes it and detaches the object.
 * The parent link is loaded lazily by one join query that sets the parent field of every cached
 * ModeDeclaration at once, and clearing the parent deletes the row. The generic IClassEntity
 * interface exposes the three attributes and rejects every child and reference name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ModeDeclaration extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IModeDeclaration, IConstants, IModelElementNames {

    /**
     * Constructor, should not be used directly.
     */
    protected ModeDeclaration() {
        // A fresh random UUID is set even though no short name is given; newInstance uses this
        // constructor, and the caller fills the attributes afterwards.
        this.setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor to create a new instance.
     * 
     * The entity is not persistent.
     * 
     * @param shortName
     *            the short name of the entity
     */
    public ModeDeclaration(final String shortName) {
        // An empty short name is rejected before any state changes, so a public-constructed
        // instance always starts with a usable name.
        Assert.assertNotEmpty("shortName", shortName);
        this.setShortName(shortName);
        this.setUuid(UUID.randomUUID().toString());
    }

    /** 
    * {@inheritDoc}
    */
    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the model interface, whereas dbGetType returns the implementation class; the
        // cache lookups in this class (for example in dbClassLoadCreateClassModeDeclaration and
        // dbLoadModeDeclarationGroupOfModeDeclaration) key entries by the implementation class.
        return IModeDeclaration.class;
    }
    
    /** 
    * {@inheritDoc}
    */
    @Override
    public Class<?> dbGetType() {
        return ModeDeclaration.class;
    }

    /**
     * Constructor to load the value from the database.
     * 
     * Note: Should not be used directly.
     */
    @Deprecated()
    public ModeDeclaration(final TresosDB tresosDB, final long id) {
        // Both fields must be set before dbLoad, because dbLoad throws when the id is negative or
        // the TresosDB is null.
        m_tresosDB = tresosDB; m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor to load the value from the database based on a pre-executed PreparedStatement.
     * 
     * Note: Should not be used directly.
     */
    @Deprecated()
    public ModeDeclaration(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
        m_tresosDB = tresosDB; m_dbId = id;
        // The result set must already be positioned on this entity's row, and attributes must list
        // the selected columns in the order they follow the ID column, because dbLoad reads them
        // by that order.
        dbLoad(result, attributes);
    }

    /** 
    * {@inheritDoc}
    */
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Re-assigning the same database is a no-op, so the superclass handling only runs when the
        // database really changes.
        if (m_tresosDB == tresosDB) { return; }
        super.dbSetTresosDB(tresosDB);
    }
    

    /**
     * Loads every row of the table. The id-only statement is built once and kept in the accessor
     * under its name; because no attribute list is passed on, each entity not yet cached runs its
     * own dbLoad query.
     */
    public static LinkedHashSet<IModeDeclaration> dbClassLoadModeDeclaration(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A prepared statement registered under this name by an earlier call is reused, so the SQL
        // is generated only on the first call.
        PreparedStatement selectIds = accessor.getPreparedStatement("ModeDeclaration_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ModeDeclaration_selectIds", 
                accessor.createSelectIds("SWC_ModeDeclaration", "ID", null, null));
        }
       return ModeDeclaration.dbClassLoadModeDeclaration(tresosDB, selectIds, null, recurse);
    }
    
    public static IModeDeclaration dbClassLoadModeDeclaration(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
        // Binds the given id as parameter 1 of a select-by-id statement; if binding fails the
        // error is queued and null returned instead of throwing.
        final PreparedStatement selectClassById = accessor.createPreparedStatement("ModeDeclaration_selectClassById", 
            accessor.createSelectRowById("SWC_ModeDeclaration", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
 
        final LinkedHashSet<IModeDeclaration> loadedClasses = dbClassLoadModeDeclaration(tresosDB, selectClassById, null, recurse);
        // The query matches at most one id, so the first element of the set is the entity; an
        // empty or null set means no row, and null is returned.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IModeDeclaration> dbClassLoadModeDeclaration(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        return ModeDeclaration.dbClassLoadModeDeclaration(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader used by the other overloads. Rows are read while holding the accessor lock, so
     * the statement and its result set are not used concurrently by other code synchronizing on
     * the same accessor. Because the cache returns one object per id, two rows with the same id
     * collapse into one set element, while referingIds still receives one pair per row. Query
     * failures are queued on the TresosDB and whatever was collected so far is returned rather
     * than an exception.
     */
    public static LinkedHashSet<IModeDeclaration> dbClassLoadModeDeclaration(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IModeDeclaration>> referingIds) {
        final LinkedHashSet<IModeDeclaration> classes = new LinkedHashSet<IModeDeclaration>();
        
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) { 
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }  catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query yields an empty set and a queued FAILED_SELECT, never null.
                    return classes;
                }
    
                if (result == null) { return classes; }
                // The column count is only needed when referring ids are collected; the last
                // column of each row is then taken as the id of the referring side, for example
                // getLong(5) on a five-column join row.
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    final IModeDeclaration modeDeclaration = dbClassLoadCreateClassModeDeclaration(tresosDB, result, attributes);
                    if (modeDeclaration == null) { continue; }
                    
                    classes.add(modeDeclaration);
                    if (referingIds != null) {
                        // Each pair records the id from the last column together with the entity
                        // built from the same row, so the caller can tell which entity each row
                        // refers to.
                        referingIds.add(new Pair<Long, IModeDeclaration>(new Long(result.getLong(columns)), modeDeclaration));
                    }
                }
                
                // The result set is closed before the lock is released, so the recursive loads
                // below run outside the synchronized block.
                result.close();
            }
            
            // With recurse set, every loaded entity also loads its parent link; this happens after
            // the lock is released, as dbLoadReferenced takes the lock again itself.
            if (recurse) {
                for (final IModeDeclaration modeDeclaration : classes) {
                    ((IPersistentEntity)modeDeclaration).dbLoadReferenced();
                }
            }
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    public static LinkedHashMap<String, IModeDeclaration> dbClassLoadIdentifiableModeDeclaration(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        return ModeDeclaration.dbClassLoadIdentifiableModeDeclaration(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same loading as the set variant, but results are keyed by short name. When two rows share a
     * short name the later entity replaces the earlier one, while the key keeps its first position
     * in the map's order.
     */
    public static LinkedHashMap<String, IModeDeclaration> dbClassLoadIdentifiableModeDeclaration(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IModeDeclaration>> referingIds) {
        final LinkedHashMap<String, IModeDeclaration> classes = new LinkedHashMap<String, IModeDeclaration>();
        
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) { 
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }  catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
    
                if (result == null) { return classes; }
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    final IModeDeclaration modeDeclaration = dbClassLoadCreateClassModeDeclaration(tresosDB, result, attributes);
                    if (modeDeclaration == null) { continue; }
                    
                    // The short name was set by dbLoad just before, so it reflects the row (or the
                    // cached object's current name if the entity was already in the cache).
                    classes.put(modeDeclaration.getShortName(), modeDeclaration);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IModeDeclaration>(new Long(result.getLong(columns)), modeDeclaration));
                    }
                }
                
                result.close();
            }
            
            if (recurse) {
                for (final IModeDeclaration modeDeclaration : classes.values()) {
                    ((IPersistentEntity)modeDeclaration).dbLoadReferenced();
                }
            }
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Column 1 is always the ID. An entity already in the cache is returned as is, and its fields
     * are not refreshed from the current row; only a new instance reads the row, either through
     * its own query (attributes null) or from the supplied row.
     */
    private static IModeDeclaration dbClassLoadCreateClassModeDeclaration(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IModeDeclaration modeDeclaration = (IModeDeclaration)accessor.getPersistentEntityCache().getEntity(ModeDeclaration.class, id);
            if (modeDeclaration == null) {
                if (attributes == null) {
                    modeDeclaration = new ModeDeclaration(tresosDB, id);
                } else {
                    modeDeclaration = new ModeDeclaration(tresosDB, id, result, attributes);
                }
                // Registering the new instance here makes later loads of the same id, including
                // the lazy parent loader, find this object instead of creating a second one.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) modeDeclaration);
            }
            return modeDeclaration;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    
    /** 
    * {@inheritDoc}
    */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing null for both arguments makes dbLoad issue its own single-row query for m_dbId.
        return dbLoad(null, null);
    }
    
    /** 
    * {@inheritDoc}
    */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both checks throw rather than queue an error, so constructing from the database with a
        // bad id or no TresosDB fails loudly.
        if (m_dbId < 0) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); }
        if (m_tresosDB == null) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); }
        
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) { 
            boolean ownQuery = false;
            // If we have not already loaded all single attributes into the result set, then do it now 
            if ((result == null) || (attributes == null)) {
                // ownQuery marks that this method opened the result set and must close it; a
                // caller-supplied result set is left open for the caller's row loop.
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclaration_selectClassSingleAttributes");
                final String[] attrs = new String[] { 
                        
                "shortName",
                "category",
                "uuid"
                    };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("ModeDeclaration_selectClassSingleAttributes", 
                            accessor.createSelectRowById("SWC_ModeDeclaration", "ID", null, attrs));
                    }
                    // The attribute list is replaced by the three selected names, so the index
                    // arithmetic below matches the columns this statement returns.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
            
                    result = accessor.executeQuery(stmnt);
                    if (result == null) { return false; }
                    // next() moves the cursor onto the row; a missing row for m_dbId returns false
                    // without touching any field.
                    if (!result.next()) { return false; }
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                // m_dbLoop stays true while the setters run, so setShortName skips its parent
                // rename path and any dbSave reached during loading returns at once; the finally
                // block clears it even on failure.
                m_dbLoop = true;
                int idx;
                
                
                // Column index is the zero-based position in attributes plus 2, because column 1
                // is the ID; for the default list, shortName is column 2, category column 3 and
                // uuid column 4. Each of the three names must therefore appear in a
                // caller-supplied list.
                idx = attributes.indexOf("shortName") + 2;
                // The check reads the column's SQL type from the result metadata; when that type
                // is Types.NULL the attribute is marked invalid instead of being set.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setShortName(result.getString(idx));
                } else {
                    this.setShortNameInvalid();
                }
                
                
                idx = attributes.indexOf("category") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setCategory(result.getString(idx));
                } else {
                    this.setCategoryInvalid();
                }
                
                
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setUuid(result.getString(idx));
                } else {
                    this.setUuidInvalid();
                }
                
                
                
                // Only a result set opened by this method is closed; a caller's set is still being
                // iterated at its next() loop.
                if (ownQuery) {
                    result.close();
                }
            } catch (final SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            
            // m_customAttributes is dropped after a successful load; the SQLException path returns
            // before reaching this line.
            m_customAttributes = null;
            
            return true;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // The group link is the only reference of this type; false lets the cache's loaded flag
        // skip the join query once it has run.
        this.dbLoadModeDeclarationGroupOfModeDeclaration(false); 
    }

    /** 
    * {@inheritDoc}
    */
    @Override
    public void dbSave() throws TresosDBException {
        // A detached or never-saved entity is silently ignored; saving a new entity needs the
        // overload that takes a TresosDB.
        if (m_tresosDB == null) { return; }
        if (m_dbId < 0) { return; }

        this.dbSave(null, DB_SAVE_BOTH);
    }
    

    /** 
    * {@inheritDoc}
    */
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        // Passing a database explicitly is how a new entity is first written; both the attribute
        // row and the association pass are requested.
        this.dbSave(tresosDB, DB_SAVE_BOTH);
   }

    /** 
    * {@inheritDoc}
    */
    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
        // Saves triggered while dbLoad is filling fields are ignored, so loading never writes back
        // to the database.
        if (m_dbLoop) { return; }
        // An entity already stored in one TresosDB cannot be written into a different one; passing
        // the same database or null is allowed.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); } 
        // refs must contain at least one of the bits of DB_SAVE_BOTH, otherwise there is nothing
        // to save.
        if ((refs & DB_SAVE_BOTH) == 0) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); }
        // An entity that is already persistent and is given a database explicitly is only written
        // again in the references-only pass (refs == DB_SAVE_ASSOCIATIONS). Every other pass returns here without
        // touching the row.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) { return; }
        
        // With no database given the current one is used; a given database is adopted, which is
        // what attaches a new entity before its insert.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        final IEntity parentEntity = (IEntity) this.modelGetParent();
        // The parent, resolved through the lazy group loader, must live in the same database, so a
        // group has to be saved before its declarations.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) { throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); }
        
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened here is committed or rolled back here; inside a caller's
        // transaction the caller decides.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) { accessor.beginTransaction(); }
            
            // The associations-only pass writes nothing to the attribute row and requires the
            // entity to have an id already.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                this.dbSaveModeDeclarationGroupOfModeDeclaration(DB_SAVE_ASSOCIATIONS); 
            } else if (m_dbId < 0) {
                // Insert path for a new entity. Parameters 1 to 3 follow the column order
                // shortName, category, uuid, and an invalid attribute is written as SQL NULL of
                // type VARCHAR.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeDeclaration_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("ModeDeclaration_insertSingleAttributes", 
                            accessor.createInsertRow("SWC_ModeDeclaration", null, new String[] {
                                    "shortName", 
                                    "category", 
                                    "uuid"}));
                    }

                    if (this.isShortNameValid()) {
                        insertSingleAttributes.setString(1, this.getShortName());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (this.isCategoryValid()) {
                        insertSingleAttributes.setString(2, this.getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (this.isUuidValid()) {
                        insertSingleAttributes.setString(3, this.getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    
                    // Exactly one inserted row is expected; otherwise the error is queued and the
                    // method returns, and the finally block rolls back a transaction opened here
                    // because the commit was never reached.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    
                    // The generated id is read right after the insert; from here m_dbId is
                    // non-negative and the entity counts as persistent.
                    m_dbId = accessor.queryId();
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                
                // Save custom attributes
                this.dbSaveCustomAttributes();
                
                // Cache registration lets later loads of this id return this same object.
                accessor.getPersistentEntityCache().addEntity(this);
                // The association pass runs only when the refs bits include DB_SAVE_ASSOCIATIONS.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    this.dbSaveModeDeclarationGroupOfModeDeclaration(DB_SAVE_ASSOCIATIONS);
                }
            } else { 
                // Update path for an entity that already has an id; the three attributes take
                // parameters 1 to 3 and the id is bound as parameter 4.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeDeclaration_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("ModeDeclaration_updateSingleAttributes", 
                            accessor.createUpdateRow("SWC_ModeDeclaration", "ID", null, new String[] {
                                    "shortName", 
                                    "category", 
                                    "uuid"}));
                    }

                    if (this.isShortNameValid()) {
                        updateSingleAttributes.setString(1, this.getShortName());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (this.isCategoryValid()) {
                        updateSingleAttributes.setString(2, this.getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (this.isUuidValid()) {
                        updateSingleAttributes.setString(3, this.getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(4, m_dbId);
                    
                    // A row count other than one, for example 0 when the row was removed
                    // elsewhere, is queued as an error and the own transaction is rolled back in
                    // finally.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ModeDeclaration"));
                        return;
                    }
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            
            // The commit happens only on the success path; every early return above leaves the
            // transaction open for the finally block.
            if (!hasTransaction) { accessor.commitTransaction(); }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // If this method opened a transaction that is still active, any early return or
            // exception ends in a rollback here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /** 
    * {@inheritDoc}
    */
    @Override
    public void dbDelete() throws TresosDBException {
        // A non-persistent entity has no row, so there is nothing to delete.
        if (!dbIsPersistent()) { return; }
        
        // Clearing the parent goes through nonRecursiveSetModeDeclarationGroupOfModeDeclaration,
        // which calls dbDelete again when the old parent was non-null; that nested call does the
        // full delete and sets m_tresosDB to null and m_dbId to -1.
        this.unsetAllModeDeclarationGroupOfModeDeclaration();
        // After a nested delete the entity is already detached, and this check stops the row from
        // being deleted a second time; without a parent the delete continues here.
        if (!dbIsPersistent()) { return; }
        
        // Delete custom attributes
        this.dbDeleteCustomAttributes();
        
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) { accessor.beginTransaction(); }
            
            try {
                // The row is removed by ID; a failure is queued, but the commit below is still
                // attempted.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeDeclaration_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ModeDeclaration_removeSingleAttributes", 
                        accessor.deleteRowById("SWC_ModeDeclaration", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                
                accessor.executeUpdate(removeSingleAttributes);
            } catch (final TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                
            }
            
            if (!hasTransaction) {  accessor.commitTransaction(); }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        
        // The entity leaves the cache and is detached with id -1, so a later dbSave with a
        // database inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null; m_dbId = -1;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Cached parent link. It is filled by dbLoadModeDeclarationGroupOfModeDeclaration, which may
     * also write it on other instances, and changed through the setters below.
     */
    private IModeDeclarationGroup m_modeDeclarationGroupOfModeDeclaration = null;

    /**
     * Setter for the variable.
     * 
     * @param modeDeclarationGroupOfModeDeclaration the value to set 
     */
    protected void setModeDeclarationGroupOfModeDeclaration_(final IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration) {
        // The protected variant routes through the public setter, so the same load, checks and
        // two-sided update apply.
        this.setModeDeclarationGroupOfModeDeclaration(modeDeclarationGroupOfModeDeclaration);
    }

    /**
     * Getter function. Return the members value.
     * 
     * @return the value of the variable
     */
    protected ModeDeclarationGroup getModeDeclarationGroupOfModeDeclaration_() {
        // The lazy load runs first so the field is current; a parent that is not a
        // ModeDeclarationGroup instance makes this cast throw.
        this.dbLoadModeDeclarationGroupOfModeDeclaration(false);
        return (ModeDeclarationGroup) m_modeDeclarationGroupOfModeDeclaration;
    }

    /** 
     * {@inheritDoc} 
     */
    @Override
    public void setModeDeclarationGroupOfModeDeclaration(final IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration) throws TresosDBException {
        // Loading first makes the comparison against the stored parent, not an unloaded null, so
        // setting the current parent again does nothing.
        dbLoadModeDeclarationGroupOfModeDeclaration(false);
        if (m_modeDeclarationGroupOfModeDeclaration == modeDeclarationGroupOfModeDeclaration) { return; }
        checkSetModeDeclarationGroupOfModeDeclaration(modeDeclarationGroupOfModeDeclaration);

        nonRecursiveSetModeDeclarationGroupOfModeDeclaration(modeDeclarationGroupOfModeDeclaration);
    }
    
    /** 
     * {@inheritDoc} 
     */
    public void nonRecursiveSetModeDeclarationGroupOfModeDeclaration(final IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration) throws TresosDBException {
        // Updates both sides of the link through the group's non-recursive methods, so neither
        // side calls back into the other. The old group drops this entity before the new one is
        // assigned.
        this.dbLoadModeDeclarationGroupOfModeDeclaration(false);
        if (m_modeDeclarationGroupOfModeDeclaration == modeDeclarationGroupOfModeDeclaration) { return; }
        
        final IModeDeclarationGroup old = m_modeDeclarationGroupOfModeDeclaration;
        if (old instanceof ModeDeclarationGroup) { (((ModeDeclarationGroup)old)).nonRecursiveRemoveModeDeclaration(this); }
        
        // Clearing the parent deletes this entity's row through
        // dbUnsetModeDeclarationGroupOfModeDeclaration and then detaches it, so removing a
        // declaration from its group also removes it from the database.
        if (modeDeclarationGroupOfModeDeclaration == null) {
            m_modeDeclarationGroupOfModeDeclaration = null;
            this.dbUnsetModeDeclarationGroupOfModeDeclaration(old);
            this.dbSetTresosDB(null);
        }
        
        m_modeDeclarationGroupOfModeDeclaration = modeDeclarationGroupOfModeDeclaration;
        if (m_modeDeclarationGroupOfModeDeclaration != null) {
            if (m_modeDeclarationGroupOfModeDeclaration instanceof ModeDeclarationGroup) {
                (((ModeDeclarationGroup)m_modeDeclarationGroupOfModeDeclaration)).nonRecursiveAddModeDeclaration(this);
            }
            // The entity takes over the new group's database, which may be null when the group
            // itself is not stored.
            this.dbSetTresosDB(m_modeDeclarationGroupOfModeDeclaration.dbGetTresosDB());
            this.dbSetModeDeclarationGroupOfModeDeclaration(m_modeDeclarationGroupOfModeDeclaration);
        }
    }
    
    /**
     * Clearing is always allowed. An entity that is in a database but has no parent at the moment
     * of the call is rejected, and so is a group held in a different, non-null database; the check
     * runs before the field changes, so modelHasParent still sees the current parent.
     */
    private void checkSetModeDeclarationGroupOfModeDeclaration(final IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration) throws TresosDBException {
        if (modeDeclarationGroupOfModeDeclaration == null) { return; }
        
        if (this.dbGetTresosDB() != null) {
            if (!modelHasParent()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
            }
        }
        
        if ((this.dbGetTresosDB() != null) && (modeDeclarationGroupOfModeDeclaration.dbGetTresosDB() != null) && (this.dbGetTresosDB() != modeDeclarationGroupOfModeDeclaration.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /** 
     * Get rid of any value or reference. 
     */
    protected void unsetAllModeDeclarationGroupOfModeDeclaration()throws TresosDBException {
        // Setting null runs the full detach path, so this also deletes the entity's row when it
        // had a parent.
        this.setModeDeclarationGroupOfModeDeclaration(null);
    }

    /** 
    * {@inheritDoc}
    */
    @Override
    public IModeDeclarationGroup getModeDeclarationGroupOfModeDeclaration() throws TresosDBException {
        this.dbLoadModeDeclarationGroupOfModeDeclaration(false);
        return m_modeDeclarationGroupOfModeDeclaration;
    }

    /** 
    * {@inheritDoc}
    */
    @Override
    public boolean isModeDeclarationGroupOfModeDeclarationValid() throws TresosDBException {
        // Validity means a parent exists, which may first trigger the lazy join load.
        return (this.getModeDeclarationGroupOfModeDeclaration() != null);
    }

    /** 
    * {@inheritDoc}
    */
    @Override
    public boolean isModeDeclarationGroupOfModeDeclarationOptional() {
        // The parent group is a required link for this type.
        return false;
    }

    private void dbSetModeDeclarationGroupOfModeDeclaration(final IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration) throws TresosDBException {
        // The single-argument form always requests both save passes.
        dbSetModeDeclarationGroupOfModeDeclaration(modeDeclarationGroupOfModeDeclaration, DB_SAVE_BOTH);
    }

    private void dbSetModeDeclarationGroupOfModeDeclaration(final IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration, final int ref) throws TresosDBException {

        
    }

    /**
     * Losing the parent group deletes the entity; the old group passed in is not used.
     */
    private void dbUnsetModeDeclarationGroupOfModeDeclaration(final IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration) {
        this.dbDelete();
    }

    /**
     * Load reference on demand.
     */
    protected void dbLoadModeDeclarationGroupOfModeDeclaration(final boolean recurse) {
        // Loads parent links for the whole type in one join query. The cache keeps one loaded flag
        // per type (key 0), so after the first call every instance returns at once unless recurse
        // is true. Example: join rows (declaration 7, group A) and (declaration 9, group B) set A
        // on instance 7 and B on instance 9; if 9 is not cached, all declarations are loaded once
        // and the lookup repeated.
        if (!dbIsPersistent()) {return;}
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            if (!recurse) {
                 if (cache.isLoaded(this.dbGetType(), 0)) { return; }
            }
        // The group's single attributes are selected with the join, so the group loader can build
        // groups from the same rows without extra queries.
        List<String> dbLoadAttributesModeDeclarationGroupOfModeDeclaration = Arrays.asList(new String[] { 
                              
            "shortName",
            "category",
            "uuid"
                 });

        PreparedStatement query = accessor.getPreparedStatement("ModeDeclaration_dbLoadModeDeclarationGroupOfModeDeclaration");
        try {
            if (query == null) {
                query = accessor.createPreparedStatement("ModeDeclaration_dbLoadModeDeclarationGroupOfModeDeclaration", 
                 accessor.createSelectIdsFromJoin(
                    "SWC_ModeDeclarationGroup", "ID", null, "SWC_ModeDeclaration", "ID", "ModeDeclarationGroup_ModeDeclaration_ID", 
                    dbLoadAttributesModeDeclarationGroupOfModeDeclaration.toArray(new String[dbLoadAttributesModeDeclarationGroupOfModeDeclaration.size()]))
                );
                }
            final List<Pair<Long, IModeDeclarationGroup>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroup>>(); 
               ModeDeclarationGroup.dbClassLoadModeDeclarationGroup(m_tresosDB, query, dbLoadAttributesModeDeclarationGroupOfModeDeclaration, recurse, referencedIds);

            // Only this instance's field is reset first; if no join row refers to it, it ends with
            // no parent, while other instances keep their value unless a row overwrites it.
            m_modeDeclarationGroupOfModeDeclaration = null;
            // The flag limits the full class load to at most one per call, however many
            // declarations are missing from the cache.
            boolean isDbClassLoadModeDeclaration = false;
            for (final Pair<Long, IModeDeclarationGroup> referencedId : referencedIds) {
                final long id = referencedId.getFirst().longValue();
                IModeDeclaration other = (IModeDeclaration) cache.getEntity(this.dbGetType(), id);
                if ((other == null) && !isDbClassLoadModeDeclaration) {
                    dbClassLoadModeDeclaration(m_tresosDB, false);
                    isDbClassLoadModeDeclaration = true;
                    other = (IModeDeclaration) cache.getEntity(this.dbGetType(), id);
                }
                // The field is written directly, bypassing the setters, so loading never triggers
                // deletes, renames or saves.
                if (other instanceof ModeDeclaration) {
                    (((ModeDeclaration)other)).m_modeDeclarationGroupOfModeDeclaration = referencedId.getLast();
                }
            }
            // The flag is set after all links are assigned, so later calls from any instance skip
            // the query.
            cache.setLoaded(this.dbGetType(), 0);
            // The superclass short-name cache is cleared once the parent links have been reloaded.
            this.clearShortNameCache();
        } catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        }
    }

    /**
     * Only a persistent entity that has a parent takes part in the association pass.
     */
    protected void dbSaveModeDeclarationGroupOfModeDeclaration(final int ref) throws TresosDBException {
        if (this.dbIsPersistent() && (m_modeDeclarationGroupOfModeDeclaration != null)) {
            this.dbSetModeDeclarationGroupOfModeDeclaration(m_modeDeclarationGroupOfModeDeclaration, ref);
        }
    }

    /**
     * Return the list of possible parent types.
     * 
     * @return the list of the parent types. 
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the interface types accepted as parents; modelGetParent itself only follows the
        // group link.
        return Arrays.asList(new Class[] {
            IARPackage.class
            ,IAUTOSAR.class
            ,IModeDeclarationGroup.class
        });
    }
    
    /* Generic model interface (IClassEntity) implementation */
    
    /** 
    * {@inheritDoc}
    */
    @Override
    public IClassEntity modelGetParent() {
        // The parent comes only from the group link and may trigger the lazy join load; without a
        // group the entity reports no parent.
        IClassEntity parent = (IClassEntity) this.getModeDeclarationGroupOfModeDeclaration();
        if (parent != null) { return parent; }
        // no parent found
        return null;
    }

    /** 
    * {@inheritDoc}
    */
    @Override
    public boolean modelHasParent() {
        return (modelGetParent() != null);
    }

    /**
     *  {@inheritDoc}
     */
    @Override
    public IClassEntity newInstance() {
        // The new instance has a fresh UUID, no short name and no database, and is not persistent
        // until saved.
        return new lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration.ModeDeclaration();
    }
    
    /** 
    * {@inheritDoc}
    */
    @Override
    public String modelGetName(final IClassEntity entity) {
        // No name is derived for any entity passed in.
        return null;
    }
    
    /**
     *  {@inheritDoc}
     */
    public boolean modelAcceptsChilds() {
      // No children are accepted, which matches the empty child lists and the throwing child
      // methods below.
      return false;
    }

    /** 
    * {@inheritDoc}
    */
    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }
    
    /** 
    * {@inheritDoc}
    */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new empty list is returned on each call, so callers may add to it without affecting
        // anything else.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }
    
    /** 
    * {@inheritDoc}
    */
    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
       // The switch has only a default branch, so every child name is rejected with
       // CODE_INVALID_TYPE; the other child and reference methods with the same shape behave alike
       // for any name.
       switch(name) {
            default:
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
       }
    }
    
    /** 
    * {@inheritDoc}
    */
    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
       switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
       }
    }

    /** 
    * {@inheritDoc}
    */
    @Override
    public boolean modelIsSingleValueChild(final String name) {
       switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
       }
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsChildAtpSplitable(final String name) {
       switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
       }
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsChildOrdered(final String name) {
       switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
       }
    }

    /** 
     * {@inheritDoc}
     */
    public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
       switch(name) {
        default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
       }    
    }

    /** 
     * {@inheritDoc}
     */
    public Class<?> modelGetChildType(final String name) {
       switch(name) {
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
       }
    }
 
    /** 
    * {@inheritDoc}
    */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /** 
    * {@inheritDoc}
    */
    public List<IClassEntity> modelGetReferences() {
        // Unlike the named variant below, the unnamed query returns an empty list instead of
        // throwing.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        // Any name is rejected, because this type declares no association references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /** 
    * {@inheritDoc}
    */
    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
       switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
       }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
       switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
       }
    }

    /** 
    * {@inheritDoc}
    */
    @Override
    public boolean modelIsReferenceOrdered(final String name) {
       switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
       }
    }

    /** 
     * {@inheritDoc}
     */
    public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
       switch(name) {
         default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
       }    
    }

    /** 
    * {@inheritDoc}
    */
    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {
       switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
       }
    }

    /** 
    * {@inheritDoc}
    */
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
       switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /** 
    * {@inheritDoc}
    */
    @Override
    public boolean modelIsSingleValueReference(final String name) {
       switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(final String name) {
       switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
       }
    }
    
    /**
     * Shared by all instances and built on first use; the cached list is unmodifiable, so callers
     * cannot change it.
     */
    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        // A null field means the list was not built yet; the content is always shortName,
        // category, uuid in that order.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = new LinkedList<String>();
            
            
            modelAttributeNames.add("shortName");
            
            
            modelAttributeNames.add("category");
            
            
            modelAttributeNames.add("uuid");
            
            
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        
        return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(final String name) {
        // Returns a list of zero or one element: an invalid attribute yields an empty list, while
        // an unknown name throws.
        final List<Object> results = new LinkedList<Object>();
        
        switch(name) { 
        case "shortName":
            if (this.isShortNameValid()) { results.add(this.getShortName()); }
            break;
        case "category":
            if (this.isCategoryValid()) { results.add(this.getCategory()); }
            break;
        case "uuid":
            if (this.isUuidValid()) { results.add(this.getUuid()); }
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
         
        return results;
    }
 
    /**
    * {@inheritDoc}
    */
    public List<Object> modelGetAttributes() {
        // Values appear in the order shortName, category, uuid with invalid ones left out, so
        // positions shift; with category invalid the result is [shortName, uuid].
        final List<Object> results = new LinkedList<Object>();
        if (this.isShortNameValid()) { results.add(this.getShortName()); }
        if (this.isCategoryValid()) { results.add(this.getCategory()); }
        if (this.isUuidValid()) { results.add(this.getUuid()); }
        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelAddAttribute(final String name, final Object value) {
       // The value is cast to String, so a value of another type throws ClassCastException; the
       // short name goes through setShortName and its group rename.
       switch(name) {
        case "shortName":
            this.setShortName((String)value);
            break;
        case "category":
            this.setCategory((String)value);
            break;
        case "uuid":
            this.setUuid((String)value);
            break;
                default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
       }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelRemoveAttribute(final String name, final Object value) {
       // The value argument is ignored; the named attribute is simply marked invalid.
       switch(name) {
            case "shortName":
                this.setShortNameInvalid();
                break;
            case "category":
                this.setCategoryInvalid();
                break;
            case "uuid":
                this.setUuidInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
       }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueAttribute(final String name) {
       // Each of the three attributes holds one value.
       switch(name) {
            case "shortName":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
       }
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetAttributeType(final String name) {
       // Each of the three attributes is typed as String.
       switch(name) {
            case "shortName":
                return String.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
       }
    }

    /** 
    * {@inheritDoc}
    */
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        // Verification is not implemented for this type; the status is only recorded when a status
        // object is passed, and the verifier and recursive flag are not used.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration.ModeDeclaration"));
        }
   }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the entity
        // name "ModeDeclaration".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "ModeDeclaration" );
    }
        

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        // Looks up one definition by the same model type and entity name plus the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "ModeDeclaration", attributeName);
    }
            
    /** 
    * {@inheritDoc}
    */
    @Override
    public void setShortName(final String shortName) throws TresosDBException {
        // The first test covers two nulls or the same reference, the second covers equal strings,
        // so an unchanged name never reaches the parent.
        if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) { return; }

        // While dbLoad runs, the parent is not looked up, which keeps loading from starting the
        // lazy join query and from renaming inside the group.
        if (!m_dbLoop) {
            final IEntity parent = this.getModeDeclarationGroupOfModeDeclaration();
            if (parent != null) {
                // A parent of another implementation throws, and the name stays unchanged.
                if (!(parent instanceof ModeDeclarationGroup)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ModeDeclarationGroup.class.getSimpleName());
                }
                // The group's rename and this entity's name change happen under the parent's lock,
                // so code that synchronizes on the parent sees both or neither.
                synchronized(parent) {
                    (((ModeDeclarationGroup)parent)).renameModeDeclaration(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        
        // Reached during loading or when there is no parent; only the superclass setter runs.
        super.setShortName(shortName);
    }
}
