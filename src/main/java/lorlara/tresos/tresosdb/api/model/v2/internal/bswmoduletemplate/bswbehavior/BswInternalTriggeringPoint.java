/*
 * Maps one internal triggering point of a BSW internal behavior to rows of the
 * BSW2_BswInternalTriggeringPoint table and exposes it through a generic, name-driven model
 * interface. Static dbClassLoad helpers run a prepared statement under the accessor lock, reuse
 * entities already held in the PersistentEntityCache and create the rest. dbLoad copies the four
 * single attributes category, uuid, shortName and swImplPolicy into the object, and dbSave inserts
 * or updates them inside a transaction that it opens only when none is active. setSwImplPolicy and
 * its invalidating twin persist at once through dbSave, so the m_dbLoop flag is raised during
 * loading to keep those writes from echoing back. The owning BswInternalBehavior is held only in
 * memory and is filled lazily by a join query, and clearing it deletes the entity from the
 * database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The category, uuid and shortName state comes from AbstractIdentifiable, while this class adds
 * swImplPolicy, the owner link, the persistence code and the generic model accessors.
 */
public class BswInternalTriggeringPoint extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,IBswInternalTriggeringPoint, IConstants, IModelElementNames {

   
    protected BswInternalTriggeringPoint() {
        // used by newInstance, no short name is set here
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * The short name is checked by Assert.assertNotEmpty before it is stored, and then the entity
     * gets a random UUID.
     */
    public BswInternalTriggeringPoint(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Reports the public interface as the model type, whereas dbGetType below reports this
     * implementation class; the cache lookups and the class-wide loaded flag are keyed by the
     * latter.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IBswInternalTriggeringPoint.class;
    }

	@Override
	public Class<?> dbGetType() {
		return BswInternalTriggeringPoint.class;
	}

	/**
	 * Deprecated loader that binds the database and the row id first, because dbLoad throws when
	 * either is missing, and then reads the four single attributes with its own query.
	 */
	@Deprecated
	public BswInternalTriggeringPoint(TresosDB tresosDB, long id) {
	    // used when loading the entity from the database
	    m_tresosDB = tresosDB;
	    m_dbId = id;
	    dbLoad();
	}

	/**
	 * Deprecated loader used by the class-load helpers when an attribute list is given: it reads
	 * the attributes from the caller's current result row instead of issuing a new query.
	 */
	@Deprecated
	public BswInternalTriggeringPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // used when loading the entity from the database
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * When the entity already belongs to the given database the superclass call is skipped, so
     * assigning the same database again returns at once.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the class table. The id-only select is created once under the name
     * BswInternalTriggeringPoint_selectIds and is fetched from the accessor on later calls.
     * Because the attributes argument is null, each newly created entity runs its own dbLoad
     * query.
     */
    public static LinkedHashSet<IBswInternalTriggeringPoint> dbClassLoadBswInternalTriggeringPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("BswInternalTriggeringPoint_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("BswInternalTriggeringPoint_selectIds",
                    accessor.createSelectIds("BSW2_BswInternalTriggeringPoint", "ID", null, null));
        }
        
        return dbClassLoadBswInternalTriggeringPoint(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity by row id and returns null when the row is absent or any step fails;
     * failures on this path are queued on the database rather than thrown.
     */
    public static IBswInternalTriggeringPoint dbClassLoadBswInternalTriggeringPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement("BswInternalTriggeringPoint_selectClassById",
                accessor.createSelectRowById("BSW2_BswInternalTriggeringPoint", "ID", null, null));

        try {
            // JDBC parameters are 1-based, and parameter 1 is the ID placeholder of the
            // select-row-by-id statement.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IBswInternalTriggeringPoint> loadedClasses = dbClassLoadBswInternalTriggeringPoint(tresosDB, selectClassById, null, recurse);
        // Takes the first loaded entity, or null when the set is null or empty.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload that collects no referring ids.
     */
    public static LinkedHashSet<IBswInternalTriggeringPoint> dbClassLoadBswInternalTriggeringPoint(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        return dbClassLoadBswInternalTriggeringPoint(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Helper method to load all IBswInternalTriggeringPoint from the database using the given statement.
     * 
     * @param tresosDB    the database
     * @param statement   the prepared statement used to load the objects, has to select the id of the object in the first column;
     *                    if referingIds is set, the refering id is read from the last column
     * @param attributes  the attributes to load, <code>null</code> to load all attributes
     * @param recurse     whether referenced entities are loaded as well
     * @param referingIds instance into which the refering ids and the objects are added, ignored if null
     * @return the loaded objects
     */
    public static LinkedHashSet<IBswInternalTriggeringPoint> dbClassLoadBswInternalTriggeringPoint(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IBswInternalTriggeringPoint>> referingIds) {
        // SQL and query errors are not thrown from here: a failed query returns this empty set,
        // and an SQL error queues FAILED_SELECT and returns whatever was collected up to that
        // point.
        LinkedHashSet<IBswInternalTriggeringPoint> classes = new LinkedHashSet<IBswInternalTriggeringPoint>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock covers running the shared prepared statement and walking its
            // result set, which dbClassLoadCreateClassBswInternalTriggeringPoint requires; the
            // recursive loading below runs after the lock is released.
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

                // The referring id is read from the last column, so the column count is needed
                // only when referingIds is collected; -1 marks it as unused.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                // Example: rows (id 4, ref 10) and (id 5, ref 10) produce two entities and the
                // pairs (10, entity 4) and (10, entity 5).
                while (result.next()) {
                    IBswInternalTriggeringPoint o = BswInternalTriggeringPoint.dbClassLoadCreateClassBswInternalTriggeringPoint(tresosDB, result, attributes);
                    // A null entity means an SQL error was already queued for this row, so the row
                    // is skipped and the loop goes on with the next one.
                    if (o == null) {
                        continue;
                    }
                    // The LinkedHashSet keeps the entities in result order.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IBswInternalTriggeringPoint>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
                // do not close statement, may be used again
            }

            // Referenced entities are loaded one entity at a time, only after the result set has
            // been fully read and closed and the accessor lock released.
            if (recurse) {
                for (IBswInternalTriggeringPoint o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Same as the set-returning overload, but keyed by short name and without collecting referring
     * ids.
     */
    public static LinkedHashMap<String, IBswInternalTriggeringPoint> dbClassLoadIdentifiableBswInternalTriggeringPoint(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableBswInternalTriggeringPoint(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Helper method to load all IBswInternalTriggeringPoint from the database using the given statement,
     * mapped by their short names.
     * 
     * @param tresosDB    the database
     * @param statement   the prepared statement used to load the objects, has to select the id of the object in the first column;
     *                    if referingIds is set, the refering id is read from the last column
     * @param attributes  the attributes to load, <code>null</code> to load all attributes
     * @param recurse     whether referenced entities are loaded as well
     * @param referingIds instance into which the refering ids and the objects are added, ignored if null
     * @return the loaded objects
     */
    public static LinkedHashMap<String, IBswInternalTriggeringPoint> dbClassLoadIdentifiableBswInternalTriggeringPoint(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IBswInternalTriggeringPoint>> referingIds) {
        // Entities are keyed by getShortName(). If two rows share a short name, only the later
        // entity stays in the map, while referingIds still receives a pair for each row; a null
        // short name becomes a null key.
        LinkedHashMap<String, IBswInternalTriggeringPoint> classes = new LinkedHashMap<String, IBswInternalTriggeringPoint>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IBswInternalTriggeringPoint o = BswInternalTriggeringPoint.dbClassLoadCreateClassBswInternalTriggeringPoint(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IBswInternalTriggeringPoint>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
                // do not close statement, may be used again
            }

            // As in the set variant, owners are resolved only after the lock has been released,
            // and here the map's values are walked.
            if (recurse) {
                for (IBswInternalTriggeringPoint o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /** Helper method, MUST be synchronized when called */
    private static IBswInternalTriggeringPoint dbClassLoadCreateClassBswInternalTriggeringPoint(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        // The id comes from column 1. A cached instance for that id is returned unchanged, so a
        // row never overwrites the attributes of an entity that is already in memory.
        try {
            // the id is always stored at index 1
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IBswInternalTriggeringPoint o = (IBswInternalTriggeringPoint) accessor.getPersistentEntityCache().getEntity(BswInternalTriggeringPoint.class, id);
            if (o == null) {
                // Without an attribute list the new entity re-reads its row with its own query.
                // With a list it takes the values from the current row, whose columns must follow
                // the list order starting at column 2.
                if (attributes == null) {
                    o = new BswInternalTriggeringPoint(tresosDB, id);
                } else {
                    o = new BswInternalTriggeringPoint(tresosDB, id, result, attributes);
                }
                // The new entity is cached before the caller continues, so later rows or lookups
                // with the same id reuse this object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }


    /**
     * A full reload that always runs its own query for the four single attributes.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A missing row id or database throws, unlike the SQL failures below, which are queued and
        // return false.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either the row or the attribute list is missing, the entity runs its own select
            // and the given values are discarded; the attribute list is then replaced by the four
            // names in column order.
            if (result == null || attributes == null) {
                ownQuery = true;
                // The statement is fetched by name and created only once, then reused for every
                // entity of this class.
                PreparedStatement stmnt = accessor.getPreparedStatement("BswInternalTriggeringPoint_selectClassSingleAttributes");
                final String[] attrs = { "category", "uuid", "shortName", "swImplPolicy" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("BswInternalTriggeringPoint_selectClassSingleAttributes",
                                accessor.createSelectRowById("BSW2_BswInternalTriggeringPoint", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // A missing row or a failed query returns false and leaves all attributes as
                    // they were.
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
                // set loop variable to suppress dbSave while the attributes are set
                m_dbLoop = true;
                // Column 1 holds the ID, so an attribute at list position p is read from column p
                // + 2. With the default list, category is column 2, uuid column 3, shortName
                // column 4 and swImplPolicy column 5.
                int idx = attributes.indexOf("category") + 2;
                // A column whose metadata type is java.sql.Types.NULL is taken as absent, and the
                // attribute is marked invalid instead of being set.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    this.setCategory(result.getString(idx));
                } else {
                    this.setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    this.setUuid(result.getString(idx));
                } else {
                    this.setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    this.setShortName(result.getString(idx));
                } else {
                    this.setShortNameInvalid();
                }
                idx = attributes.indexOf("swImplPolicy") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // The stored text is turned back into a constant with valueOf, which throws
                    // IllegalArgumentException for text that names no constant.
                    this.setSwImplPolicy(SwImplPolicyEnum.valueOf(result.getString(idx)));
                } else {
                    this.setSwImplPolicyInvalid();
                }

                // A result set passed in by the caller belongs to the caller and stays open.
                if (ownQuery) {
                    // do not close statement, may be used again
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Reset in finally, so a failed load does not leave later setters unable to save.
                m_dbLoop = false;
            }
            // force refresh custom attributes
            m_customAttributes = null;

            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loading references here means only resolving the owning behavior; with recurse false,
        // the class-wide loaded flag can skip the join query.
        dbLoadBswInternalBehavior(false);
    }


    @Override
    public void dbSave() throws TresosDBException {
        // Implicit saves from the setters run only for an entity that already has a database and a
        // row id; a new entity gets its first row from an explicit dbSave(TresosDB).
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set while dbLoad copies attributes in, so saves triggered by setters do nothing during
        // loading.
        if (m_dbLoop) {
            return;
        }
        // An entity that already has an id may not be saved into a second database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit mask, and at least one bit of DB_SAVE_BOTH must be set.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A caller that passes a database for an entity that already has an id only needs
        // reference saving (refs == DB_SAVE_ASSOCIATIONS). Any other refs value returns here, because the single
        // attributes were already written by the setters.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // this is a referenced persistent entity which only needs an update on change, return
            return;
        }

        // A null argument means the entity's own database; a non-null one binds the entity to it
        // before the parent check.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            // persist given tresosDB
            this.m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must already belong to the target database, so a parent has to be saved
        // before its triggering points.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(
                    TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active, so a save nested in a caller's
        // transaction commits or rolls back with it.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // DB_SAVE_ASSOCIATIONS alone requires an existing row and only re-saves the owner
            // link, whose database step stores nothing.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                this.dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
            } else {
                // When there is no row yet, the four single attributes are inserted, and each
                // invalid attribute is written as SQL NULL.
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswInternalTriggeringPoint_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("BswInternalTriggeringPoint_insertSingleAttributes",
                                accessor.createInsertRow("BSW2_BswInternalTriggeringPoint", null, 
                                    new String[] { "category", "uuid", "shortName", "swImplPolicy" }));
                        }
                        // Parameters 1 to 4 must match the column array given to createInsertRow:
                        // category, uuid, shortName, swImplPolicy.
                        if (this.isCategoryValid()) {
                            insertSingleAttributes.setString(1, this.getCategory());
                        } else {
                            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
                        if (this.isUuidValid()) {
                            insertSingleAttributes.setString(2, this.getUuid());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (this.isShortNameValid()) {
                            insertSingleAttributes.setString(3, this.getShortName());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (this.isSwImplPolicyValid()) {
                            insertSingleAttributes.setString(4, this.getSwImplPolicy().toString());
                        } else {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        // Any row count other than one queues FAILED_UPDATE and returns; the
                        // finally block then rolls back a transaction opened by this call.
                        if (accessor.executeUpdate(insertSingleAttributes)!=1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + 
                                this.getClass().getSimpleName() +" to database"
                            ));
                            return;
                        }
                        // The generated key becomes the row id, so later setter calls reach dbSave
                        // with m_dbId >= 0 and take the update path.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes are written only after queryId has supplied the row id,
                    // and caching the entity lets later loads by this id return this same object.
                    this.dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    // With a mask that includes the association bit, such as DB_SAVE_BOTH, the
                    // owner link is also saved right after the insert.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        this.dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswInternalTriggeringPoint_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("BswInternalTriggeringPoint_updateSingleAttributes",
                                accessor.createUpdateRow("BSW2_BswInternalTriggeringPoint", "ID", null,
                                    new String[] { "category", "uuid", "shortName", "swImplPolicy" }));
                        }
                        if (this.isCategoryValid()) {
                            updateSingleAttributes.setString(1, this.getCategory());
                        } else {
                            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
                        if (this.isUuidValid()) {
                            updateSingleAttributes.setString(2, this.getUuid());
                        } else {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (this.isShortNameValid()) {
                            updateSingleAttributes.setString(3, this.getShortName());
                        } else {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (this.isSwImplPolicyValid()) {
                            updateSingleAttributes.setString(4, this.getSwImplPolicy().toString());
                        } else {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        // Parameters 1 to 4 carry the attributes in the same order as the insert,
                        // and parameter 5 is the ID of the row to update.
                        updateSingleAttributes.setLong(5, m_dbId);
                        // Exactly one updated row counts as success; any other count queues
                        // FAILED_UPDATE and returns, which triggers the rollback in finally when
                        // this call opened the transaction.
                        if (accessor.executeUpdate(updateSingleAttributes)==1) {
                            ; // ok, one row updated
                        } else {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + 
                                    m_dbId + " of BSW2_BswInternalTriggeringPoint"
                            ));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If this call opened the transaction and it is still open, the commit was skipped by
            // an early return or an exception, so the changes are rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an entity that is not stored does nothing.
        if (!dbIsPersistent()) {
            return;
        }
        // With an owner set, setBswInternalBehavior(null) reaches dbUnsetBswInternalBehavior,
        // which calls dbDelete again; that inner call finds the owner already null, so it goes
        // straight on to remove the row.
        this.unsetAllBswInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed while the row id is still known.
        this.dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            try { 
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswInternalTriggeringPoint_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("BswInternalTriggeringPoint_removeSingleAttributes",
                        accessor.deleteRowById("BSW2_BswInternalTriggeringPoint", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A failed delete only queues an error; the entity is still dropped from the cache
                // and unbound below.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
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
        
        // The cache entry is removed and the entity unbound in every case, and an id of -1 makes
        // dbLoad throw and dbSave treat the entity as not yet stored.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    

    
    /**
     * Null means the optional swImplPolicy is not set, and it is saved as SQL NULL.
     */
    protected SwImplPolicyEnum m_swImplPolicy;

    /**
     * Assigning a value persists it at once through dbSave, which does nothing while the entity is
     * unsaved or being loaded.
     */
    public synchronized void setSwImplPolicy(SwImplPolicyEnum swImplPolicy) throws TresosDBException {
        m_swImplPolicy = swImplPolicy;
        dbSave();
    }

    public synchronized SwImplPolicyEnum getSwImplPolicy(){
        return m_swImplPolicy;
    }
    /**
     * @throws TresosDBException if this is query is not valid
     */
    public synchronized SwImplPolicyEnum getValidSwImplPolicy() throws TresosDBException {
        if (!isSwImplPolicyValid()) {
            throw newInvalidQueryException("SwImplPolicy");
        }
        return getSwImplPolicy();
    }

    public synchronized boolean isSwImplPolicyValid() {
        return m_swImplPolicy != null;
    }

    /**
     * Always true, because the attribute may be left unset.
     */
    public synchronized boolean isSwImplPolicyOptional() {
        return true;
    }
    /**
     * Clearing also persists at once and stores NULL in the column.
     */
    public synchronized void setSwImplPolicyInvalid() throws TresosDBException {
        m_swImplPolicy=null;
        dbSave();
    }    
    

    
    /**
     * In-memory link to the owning behavior. No column of this entity's insert or update holds it;
     * dbLoadBswInternalBehavior fills it from the join query.
     */
    private IBswInternalBehavior m_bswInternalBehavior = null;

    
    /** 
     * Sets the bswInternalBehavior via the regular setter.
     * @param bswInternalBehavior
     */
    protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior) {
        setBswInternalBehavior(bswInternalBehavior);        
    }
        
    /** 
     * return directed object, do not instantiate a new one!
     * @return instantiated bswInternalBehavior
     **/
    protected BswInternalBehavior getBswInternalBehavior_() {
        // The owner link is loaded first, so a stored entity returns its owner as read from the
        // database.
        dbLoadBswInternalBehavior(false);
        return (BswInternalBehavior)m_bswInternalBehavior;
    }
        
    /** 
     * Sets the parent bswInternalBehavior and registers this entity in it.
     * @param bswInternalBehavior
     */
    public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        // The link is loaded before the comparison, so setting the stored owner again returns
        // without checks or side effects.
        dbLoadBswInternalBehavior(false);
        if (m_bswInternalBehavior == bswInternalBehavior) {
            return;
        }
        // Validation runs before any state changes, so a rejected owner leaves both the old and
        // the new behavior untouched.
        checkSetBswInternalBehavior(bswInternalBehavior);
        nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
    }
        
    /** 
     * non recursive setter, do not call directly
     * use with care! but do call in redirected setter
     * @param bswInternalBehavior
     */
    public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        dbLoadBswInternalBehavior(false);
        if (m_bswInternalBehavior == bswInternalBehavior) {
            return;
        }
        // Only a concrete BswInternalBehavior is updated through its non-recursive remover; for
        // other implementations no removal call is made.
        IBswInternalBehavior old = m_bswInternalBehavior;
        // remove this from old bswInternalBehavior if possible to do so
        if (old instanceof BswInternalBehavior) {
            ((BswInternalBehavior)old).nonRecursiveRemoveInternalTriggeringPoint(this);
        }

        // Clearing the owner deletes this entity's row through dbUnsetBswInternalBehavior and then
        // unbinds the entity from the database.
        if (bswInternalBehavior == null) {
            m_bswInternalBehavior = null;
            dbUnsetBswInternalBehavior(old);
            this.dbSetTresosDB(null);
        }
        // For a null argument this only repeats the assignment above, and the block below is
        // skipped.
        m_bswInternalBehavior = bswInternalBehavior;
        if (m_bswInternalBehavior != null) {
            // set this object in new bswInternalBehavior
            if (m_bswInternalBehavior instanceof BswInternalBehavior) {
                ((BswInternalBehavior)m_bswInternalBehavior).nonRecursiveAddInternalTriggeringPoint(this);
            }
            // The entity takes over the new owner's database, which may be null when the owner
            // itself is unsaved.
            this.dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
            dbSetBswInternalBehavior(m_bswInternalBehavior);
        }
    }
        
    private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        // Null is always accepted, because detaching needs none of the checks below.
        if (bswInternalBehavior == null) {
            return;
        }
        // A stored entity without an owner counts as a root and cannot be moved under a behavior.
        if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
            // a persistent entity without parent is a root entity
    		throw new TresosDBException(
    				TresosDBException.CODE_INVALID_PARAMETER,
    				"Cannot set parent of root entity");
        }
        // An owner and its triggering point may only be linked inside one database, though either
        // side may still be unsaved.
        if (this.dbGetTresosDB() != null && bswInternalBehavior.dbGetTresosDB() != null &&
                this.dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB()) {
            // both do have a dbGetTresosDB() (sub-tree) but its not the same
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

    }
    /**
     * Unset all associated bswInternalBehavior.
     **/
    protected void unsetAllBswInternalBehavior() throws TresosDBException {
        // Goes through the full setter, so detaching a stored entity also deletes its row.
        setBswInternalBehavior(null);
    }
        
        
    /** 
     * Redirects get to the part role object
     * @return bswInternalBehavior
     **/
    public IBswInternalBehavior getBswInternalBehavior() throws TresosDBException {
        dbLoadBswInternalBehavior(false);
        return m_bswInternalBehavior;
    }

    /** 
     * Redirects get to the part role object
     * @return bswInternalBehavior
     * @throws TresosDBException if this is query is not valid
     **/
    public IBswInternalBehavior getValidBswInternalBehavior() throws TresosDBException {
        if (!isBswInternalBehaviorValid()) {
            throw newInvalidQueryException("BswInternalBehavior");
        }
        return getBswInternalBehavior();
    }
        
    /** 
     * checks for redirect (directed) object if its validity
     */
    public boolean isBswInternalBehaviorValid() throws TresosDBException {
        // Checking validity loads the owner, so this may run the join query.
        return getBswInternalBehavior() != null;
    }
    /**
     * checks for redirect (directed) object if its optional
     **/
    public boolean isBswInternalBehaviorOptional() {
        // Always true, because a triggering point may exist without an owner.
        return true;
    }
    
    private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
    }

    private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, int ref) throws TresosDBException {
        // intentionally empty, nothing is stored for this part role
    }
    
    /** removing the parent deletes this entity from the database */
    private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) {
        // dbDelete also removes custom attributes and the cache entry and unbinds the entity.
        dbDelete();
    }


    /**
     * Resolves owners for the whole class in one pass instead of for this entity alone: one join
     * query returns each behavior together with the id of its triggering point, and each behavior
     * is written into the cached triggering point that row names. A loaded flag in the cache,
     * keyed by dbGetType() and slot 0, makes later calls return at once unless recurse is true. An
     * unsaved entity skips the lookup and keeps the owner it holds in memory.
     */
    protected void dbLoadBswInternalBehavior(boolean recurse) {
        if (!this.dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Returns when not recursing and the class is already marked loaded; recurse set to
            // true always forces a reload.
            if (!(recurse || !cache.isLoaded(this.dbGetType(),0))) {
                return;
            }
            // The same list names the columns the join selects and is passed on as the attribute
            // list for loading the behaviors.
            List<String> dbLoadAttributesBswInternalBehavior = Arrays.asList( "category", "uuid", "shortName");
            PreparedStatement query = accessor.getPreparedStatement("BswInternalTriggeringPoint_dbLoadBswInternalBehavior");
            try {
                if (query == null) {
                
                    query = accessor.createPreparedStatement("BswInternalTriggeringPoint_dbLoadBswInternalBehavior",
                            accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID",
                                    "InternalBehavior_Type", "BSW2_BswInternalTriggeringPoint", "ID", "BswInternalBehavior_InternalTriggeringPoint_ID",
                                    dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()])));
                }
                // Each pair holds the triggering point id from the last column first and the
                // loaded behavior second.
                List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IBswInternalBehavior>>();
                BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query, dbLoadAttributesBswInternalBehavior, recurse, referencedIds);
                // This entity's own link is cleared first, so it stays null when no join row names
                // it.
                m_bswInternalBehavior = null;
                boolean isDbClassLoadBswInternalTriggeringPoint = false;
                for (Pair<Long, IBswInternalBehavior> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    IBswInternalTriggeringPoint other = (IBswInternalTriggeringPoint) cache.getEntity(this.dbGetType(), id);
                    // A triggering point missing from the cache causes one full class load,
                    // guarded by the flag so that several misses cost a single query; an id still
                    // unknown afterwards is skipped.
                    if (other == null && !isDbClassLoadBswInternalTriggeringPoint) {
                        // entity not cached yet, load the whole class table once
                        BswInternalTriggeringPoint.dbClassLoadBswInternalTriggeringPoint(m_tresosDB, false);
                        isDbClassLoadBswInternalTriggeringPoint = true;
                        other = (IBswInternalTriggeringPoint) cache.getEntity(this.dbGetType(), id);
                    }
                    // The field is assigned directly rather than through the setter, so no checks,
                    // saves or owner updates run while loading.
                    if (other instanceof BswInternalTriggeringPoint) {
                        ((BswInternalTriggeringPoint)other).m_bswInternalBehavior = referencedId.getLast();
                    }
                }
                // The class is marked loaded only after a successful pass; a TresosDBException
                // skips this line, so the next call queries again.
                cache.setLoaded(this.dbGetType(), 0);
                this.clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    /**
     * Only a stored entity with an owner reaches the owner save, and that save writes nothing.
     */
    protected void dbSaveBswInternalBehavior(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_bswInternalBehavior != null) {
            this.dbSetBswInternalBehavior(m_bswInternalBehavior, ref);
        }
    
    }
    
        
        
        

        /**
         * Lists the four types accepted as a parent in the model, though modelGetParent below only
         * ever returns the behavior.
         */
        static public List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
                IARPackage.class, 
                IAUTOSAR.class, 
                IBswInternalBehavior.class, 
                IBswModuleDescription.class        );
        
    
    }
    /**
     * Resolves the parent through getBswInternalBehavior, which may run the join query; null means
     * there is no owner.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getBswInternalBehavior();
        if (parent != null) {
            return parent;
        }
        return null;
    
    }
    /**
     * checkSetBswInternalBehavior uses this to recognise a stored root entity.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    /**
     * Creates a fresh instance through the constructor that sets no short name, so it holds only a
     * random UUID.
     */
    public IClassEntity newInstance() {
        return new BswInternalTriggeringPoint();
    }
    /**
     * No name is supplied for any child, in line with modelAcceptsChilds returning false.
     */
    public String modelGetName(final IClassEntity entity) {
      return null;
    }
    public boolean modelAcceptsChilds() {
       return false;
    }

    /**
     * No child roles exist, so the child name list and both child lists are always empty.
     */
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
            return results;
    }

    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
       
    }

    public void modelAddChild(String name, IClassEntity child) {
        // With no child roles, every name-based child query or change here and below throws
        // CODE_INVALID_TYPE.
        switch(name) {
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    
    public Class<?> modelGetChildType(String name) {
        switch(name) {
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * No association references exist: the names and references are empty, and every name-based
     * reference query or change below throws CODE_INVALID_TYPE.
     */
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
            return results;
    }

    public List<IClassEntity> modelGetReferences(String name) {
        
        // Throws for every name, because no reference role is defined.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        
    }
    
    

    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    
    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
            
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    
    /**
     * Built on first use and shared by all instances, and wrapped so that callers cannot change
     * it.
     */
    static private List<String> s_modelAttributeNames=null;
    
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames==null) {
        
            // Same order as the columns used by dbLoad and dbSave.
            List<String> modelAttributeNames=
            Arrays.asList("category", "uuid", "shortName", "swImplPolicy");        
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
   
    /**
     * Returns a one-element list when the attribute is set and an empty list otherwise;
     * swImplPolicy is returned as the enum constant, not as its text.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch(name) {
        
            case "category" :
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
        
            case "uuid" :
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
        
            case "shortName" :
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
        
            case "swImplPolicy" :
                if (isSwImplPolicyValid()) {
                    results.add(getSwImplPolicy());
                }
                break;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values are appended in the fixed order category, uuid, shortName, swImplPolicy, with unset
     * ones left out, so a position does not identify an attribute. For example, with only
     * shortName and swImplPolicy set, the list has two entries.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        
        
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        
        
        
        if (isUuidValid()) {
            results.add(getUuid());
        }
        
        
        
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        
        
        
        if (isSwImplPolicyValid()) {
            results.add(getSwImplPolicy());
        }
        
        return results;
    }

    /**
     * Every attribute is single-valued, so adding replaces the current value through its setter;
     * the value must have the type given by modelGetAttributeType, or the cast throws
     * ClassCastException.
     */
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
        
            
            case "category" :
                this.setCategory((String)value);
                break;
        
            case "uuid" :
                this.setUuid((String)value);
                break;
        
            case "shortName" :
                // Renaming through this route also renames the entity inside its owner, through
                // setShortName below.
                this.setShortName((String)value);
                break;
        
            case "swImplPolicy" :
                this.setSwImplPolicy((SwImplPolicyEnum)value);
                break;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * The value argument is ignored; removing marks the attribute unset, which is stored as NULL
     * when the entity is saved.
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
        
        
            case "category" :
                this.setCategoryInvalid();
                break;
        
            case "uuid" :
                this.setUuidInvalid();
                break;
        
            case "shortName" :
                this.setShortNameInvalid();
                break;
        
            case "swImplPolicy" :
                this.setSwImplPolicyInvalid();
                break;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * All four attributes are single-valued, and unknown names throw rather than returning false.
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
        
            case "category" :
                return true;
        
            case "uuid" :
                return true;
        
            case "shortName" :
                return true;
        
            case "swImplPolicy" :
                return true;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
        
            case "category" :
                return String.class;
        
            case "uuid" :
                return String.class;
        
            case "shortName" :
                return String.class;
        
            case "swImplPolicy" :
                return SwImplPolicyEnum.class;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Runs the inherited identifiable checks and then the type-specific one on an
     * AbstractVerifier. A null verifier or one of another type only adds a status entry, and
     * nothing is reported when status is null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
        	((AbstractVerifier)verifier).verifyBswInternalTriggeringPoint(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(BswInternalTriggeringPoint.class.getCanonicalName()));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), BswInternalTriggeringPoint.class.getCanonicalName()));
            }
        }
    }
    /**
     * Definitions are looked up by the factory's model type together with this class's simple
     * name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), BswInternalTriggeringPoint.class.getSimpleName());
    }
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), BswInternalTriggeringPoint.class.getSimpleName(), attributeName);
    }    
    
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // Identical names, including both being null, return at once without touching the owner or
        // the database.
        if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName)) {
            return;
        }
        // During dbLoad the owner is not consulted, so loading never renames the entry inside the
        // parent or triggers the join query.
        if (!m_dbLoop) {
        	IEntity parent = (IEntity)this.getBswInternalBehavior();
        	if (parent != null) {
        		// An owner of another IBswInternalBehavior implementation cannot be updated, so
        		// the rename is refused.
        		if (!(parent instanceof BswInternalBehavior)) {
        			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + BswInternalBehavior.class.getSimpleName());
        		}
        		// lock parent while renaming this entity in it
        		synchronized (parent) {
        			((BswInternalBehavior)parent).renameInternalTriggeringPoint(this, shortName);
        			// The local name changes only after the owner has renamed its entry, and both
        			// steps happen while the owner's lock is held.
        			super.setShortName(shortName);
        		}
        		return;
        	}
        }
        // Reached without an owner or during loading; only the inherited setter runs.
        super.setShortName(shortName);
    }

}
