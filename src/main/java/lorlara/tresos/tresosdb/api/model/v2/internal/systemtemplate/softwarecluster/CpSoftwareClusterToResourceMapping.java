/*
 * Stores, loads and links one mapping entity that joins a provider cluster, any number of
 * requester clusters and one service resource, and that sits under either a system mapping or a
 * cluster mapping set as its parent. Static class loaders read rows and reuse instances from the
 * accessor's persistent entity cache. Each association is loaded lazily the first time a getter or
 * setter touches it: one query fills that association for every cached mapping of this class, and
 * a per-association loaded flag stops later queries. Setters change the in-memory field first and
 * write to the database only while this entity is persistent: single references as a foreign-key
 * column on the entity's own row, requesters as rows of a separate link table, and parents not at
 * all from this side. Saving inserts or updates the three string attributes inside a transaction
 * it opens only when none is active, and deleting clears every association first, where dropping
 * the parent already deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterServiceResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entity with three string attributes (category, uuid, shortName), three outgoing references
 * (provider, requester, serviceResource) and two possible parents; it accepts no children. The
 * model* methods expose the same attributes and references by name for generic tooling.
 * TresosDBException is unchecked, since several methods here throw it without declaring it.
 */
public class CpSoftwareClusterToResourceMapping extends AbstractIdentifiable
    implements			
        IPersistentEntity,
        IIdentifiableClassEntity,
        ICpSoftwareClusterToResourceMapping,			
        IConstants,
        IModelElementNames
{

    /**
     * Used by newInstance to build an empty detached entity; no short name is set, so the
     * shortName attribute stays as the base class leaves it until loaded or assigned.
     */
    protected CpSoftwareClusterToResourceMapping()
    {
        // set unique uuid
        setUuid(java.util.UUID.randomUUID().toString());
    }

    /**
     * Detached constructor for new model elements: the entity has no TresosDB and no id until
     * dbSave attaches it.
     */
    public CpSoftwareClusterToResourceMapping(String shortName)
    {
        // Rejects null and empty names before anything is stored; setShortName then finds no
        // parent on a new object and falls through to the plain base setter.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);

        // set unique uuid
        setUuid(java.util.UUID.randomUUID().toString());
    }

    /**
     * Public interface type of the entity, as opposed to dbGetType, which returns the
     * implementation class used as key in the entity cache and its loaded flags.
     */
    public Class<? extends IEntity> getClassType()
    {
        return ICpSoftwareClusterToResourceMapping.class;
    }

    /**
     * Key under which the persistent entity cache stores instances of this class and records which
     * associations were already loaded for the whole class.
     */
    public Class<?> dbGetType()
    {
        return CpSoftwareClusterToResourceMapping.class;
    }

    //----------------------------------------------------------------
    // Database

    @Deprecated
    public CpSoftwareClusterToResourceMapping(TresosDB tresosDB, long id)
    {
        // Binds the entity to an existing row and reads its attributes at once through its own
        // query; a missing row leaves the attributes as they were, because dbLoad then returns
        // false without throwing.
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        this.dbLoad();
    }

    /**
     * Variant used by the class loaders: the attributes are taken from the current row of a result
     * set that is already positioned, so no second query is issued.
     */
    @Deprecated
    public CpSoftwareClusterToResourceMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        this.dbLoad(result, attributes);
    }

    /**
     * Returns early when the DB is unchanged, so the parent setters can call this on every
     * reparenting without repeating the base-class work.
     */
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (this.m_tresosDB == tresosDB) return;

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the mapping table; the id query is created once and then reused through
     * the accessor's statement registry under its key.
     */
    public static LinkedHashSet<ICpSoftwareClusterToResourceMapping> dbClassLoadCpSoftwareClusterToResourceMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_selectIds");
        if(selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_selectIds",
                                                         accessor.createSelectIds("SYS2_CpSoftwareClusterToResourceMapping", "ID", null, null));
        }
        return dbClassLoadCpSoftwareClusterToResourceMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one row by id and returns it, or null when the row is missing or an error was queued;
     * the statement is created anew on each call.
     */
    public static ICpSoftwareClusterToResourceMapping dbClassLoadCpSoftwareClusterToResourceMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_selectClassById",
                                                                             accessor.createSelectRowById("SYS2_CpSoftwareClusterToResourceMapping", "ID", null, null));

        try
        {
            // The row-by-id statement has a single placeholder, the id.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ICpSoftwareClusterToResourceMapping> loadedClasses = dbClassLoadCpSoftwareClusterToResourceMapping(tresosDB, selectClassById, null, recurse);
        // The set holds at most one element here, since the query selects by id; an empty or null
        // set turns into null.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload that does not collect referring ids.
     */
    public static LinkedHashSet<ICpSoftwareClusterToResourceMapping> dbClassLoadCpSoftwareClusterToResourceMapping(TresosDB tresosDB,
    		                                                                                                      PreparedStatement statement,
    		                                                                                                      List<String> attributes,
    		                                                                                                      boolean recurse)
    {
    	return dbClassLoadCpSoftwareClusterToResourceMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader: runs the statement, turns each row into a cached instance, and optionally
     * records which referring row each instance came from. Errors are queued on the TresosDB
     * rather than thrown, and whatever was collected up to that point is returned, so an empty set
     * may mean either no rows or a failed query.
     */
    public static LinkedHashSet<ICpSoftwareClusterToResourceMapping> dbClassLoadCpSoftwareClusterToResourceMapping(TresosDB tresosDB,
    		                                                                                                      PreparedStatement statement,
    		                                                                                                      List<String> attributes,
    		                                                                                                      boolean recurse,
    		                                                                                                      List<Pair<Long, ICpSoftwareClusterToResourceMapping>> referingIds)
    {
        // LinkedHashSet keeps the query's row order and drops a second occurrence of the same
        // cached instance.
        LinkedHashSet<ICpSoftwareClusterToResourceMapping> classes = new LinkedHashSet<ICpSoftwareClusterToResourceMapping>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The query and the whole cursor walk run under the accessor's monitor, so no other
            // caller can run statements on it while this result set is open.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // A failed execution yields an empty set; the error is queued for the caller
                    // to inspect.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null)
                    return classes;

                // The referring id is read from the last column of each row; for example, a result
                // with 6 columns gives getLong(6). Metadata is read only when ids are wanted.
                int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
                while (result.next())
                {
                    // Returns the instance already in the cache for this id if there is one, so
                    // repeated loads hand out the same object.
                    ICpSoftwareClusterToResourceMapping o = dbClassLoadCreateClassCpSoftwareClusterToResourceMapping(tresosDB, result, attributes);
                    if (o == null)
                        continue;

                    // The same instance is added to referingIds below even when it was already in
                    // the set, so one entity can appear in several pairs.
                    classes.add(o);

                    // collect ids if the caller wants to resolve referring ids to objects
                    if (referingIds != null)
                    	referingIds.add(new Pair<Long, ICpSoftwareClusterToResourceMapping>(new Long(result.getLong(columns)), o));
                }
                // The result is closed before the recursive loads, which run their own queries.
                result.close();
            }

            // recursively load all depending elements
            if (recurse)
            {
            	// Recursion runs after the monitor is released and loads every association of each
            	// loaded entity.
            	for (ICpSoftwareClusterToResourceMapping o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }

            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Same as the set loader but keyed by short name.
     */
    public static LinkedHashMap<String, ICpSoftwareClusterToResourceMapping> dbClassLoadIdentifiableCpSoftwareClusterToResourceMapping(TresosDB tresosDB,
    		                                                                                                                          PreparedStatement statement,
    		                                                                                                                          List<String> attributes,
    		                                                                                                                          boolean recurse)
    {
    	return dbClassLoadIdentifiableCpSoftwareClusterToResourceMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Result map is keyed by getShortName(): when two rows share a short name, the later instance
     * replaces the earlier one but keeps the first key's position, as LinkedHashMap does on
     * re-insertion. With rows A and B both named "m", the map ends with one entry "m" mapped to B.
     */
    public static LinkedHashMap<String, ICpSoftwareClusterToResourceMapping> dbClassLoadIdentifiableCpSoftwareClusterToResourceMapping(TresosDB tresosDB,
    		                                                                                                                          PreparedStatement statement,
    		                                                                                                                          List<String> attributes,
    		                                                                                                                          boolean recurse,
    		                                                                                                                          List<Pair<Long, ICpSoftwareClusterToResourceMapping>> referingIds)
    {
        // Order of keys follows the order in which short names first appear in the query result.
        LinkedHashMap<String, ICpSoftwareClusterToResourceMapping> classes = new LinkedHashMap<String, ICpSoftwareClusterToResourceMapping>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null)
                    return classes;

                int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
                while (result.next())
                {
                    ICpSoftwareClusterToResourceMapping o = dbClassLoadCreateClassCpSoftwareClusterToResourceMapping(tresosDB, result, attributes);
                    if (o == null)
                        continue;

                    // The name is read after the instance has loaded its attributes, so it
                    // reflects the row's shortName column.
                    classes.put(o.getShortName(), o);

                    // collect ids if the caller wants to resolve referring ids to objects
                    if (referingIds != null)
                    	referingIds.add(new Pair<Long, ICpSoftwareClusterToResourceMapping>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }

            // recursively load all depending elements
            if (recurse)
            {
            	for (ICpSoftwareClusterToResourceMapping o : classes.values())
                    ((IPersistentEntity)o).dbLoadReferenced();
            }

            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Turns the current row into an entity: column 1 must hold the id. Returns null only on
     * SQLException, which the callers then skip.
     */
    private static ICpSoftwareClusterToResourceMapping dbClassLoadCreateClassCpSoftwareClusterToResourceMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Cache lookup by class and id; a hit is returned as is, and its in-memory state is
            // not refreshed from this row.
            ICpSoftwareClusterToResourceMapping o = (ICpSoftwareClusterToResourceMapping)accessor.getPersistentEntityCache().getEntity(CpSoftwareClusterToResourceMapping.class, id);
            if (o == null)
            {
                // With no attribute list the constructor runs its own single-row query; with a
                // list it reads this row's columns.
                if (attributes == null)
                    o = new CpSoftwareClusterToResourceMapping(tresosDB, id);
                else
                    o = new CpSoftwareClusterToResourceMapping(tresosDB, id, result, attributes);
                // Registered in the cache right after construction, so later lookups of the same
                // id, including those in the association loaders, find this instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (SQLException e)
        {
            // Errors are queued instead of thrown so one bad row does not abort the surrounding
            // loop.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Reload from the database using this entity's own query.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return this.dbLoad(null, null);
    }

    /**
     * Fills category, uuid and shortName from a row. Needs a non-negative id and a TresosDB,
     * otherwise it throws. Returns false when the row is missing or an SQL or DB error was queued,
     * and true once the attributes are set.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Ids below zero mark a detached entity; dbDelete sets -1 for this reason.
        if(this.m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

        if (this.m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If either the result or the attribute list is missing, both are replaced by this
            // method's own query; a result passed with a null list is ignored.
            if(result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_selectClassSingleAttributes");

                //@formatter:org
                String attrs[] = { "category", "uuid", "shortName" };
                //@formatter:on

                try
                {
                    if(stmnt == null)
                        stmnt = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById("SYS2_CpSoftwareClusterToResourceMapping", "ID", null, attrs));

                    // The attribute list is set to match the columns of the statement built from
                    // attrs, so the index lookup below finds all three names.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, this.m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() positions the cursor on the single row; no row means the id no longer
                    // exists.
                    if(result == null || !result.next())
                        return false;
                }
                catch (SQLException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                // While this flag is set, setShortName skips the parent rename and dbSave returns
                // immediately, so filling fields from the database does not write back or rename
                // children.
                m_dbLoop = true;

                // column 1 holds the id, attribute columns follow
                //@formatter off
                int idx = attributes.indexOf("category") + 2;
                // The column index is the attribute's position plus 2, since column 1 is the id.
                // With the list ["uuid", "category", "shortName"], category comes from column 3.
                // The list must contain every name, because a missing name gives indexOf -1 and
                // column 1. A NULL column type marks the attribute invalid rather than storing
                // null.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    this.setCategory(result.getString(idx));
                else
                    this.setCategoryInvalid();

                // Overwrites the random uuid set by the constructor with the stored one.
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    this.setUuid(result.getString(idx));
                else
                    this.setUuidInvalid();

                // Set via the overridden setShortName, which with the loop flag on goes straight
                // to the base setter.
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    this.setShortName(result.getString(idx));
                else
                    this.setShortNameInvalid();
                //@formatter:on

                if (ownQuery) result.close();
            }
            catch (SQLException e)
            {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }

            // Any custom-attribute state held in memory is dropped after a reload.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads all five associations without recursion; each call fills that association for every
     * cached mapping of this class and returns at once if it was already loaded.
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        this.dbLoadProvider(false);		
        this.dbLoadRequester(false);		
        this.dbLoadServiceResource(false);		
        this.dbLoadSystemMapping(false);		
        this.dbLoadCpSoftwareClusterMappingSet(false);
    }

    /**
     * Rewrites an attached entity's attributes: passing null skips the already-saved check and
     * takes the update branch. A detached entity is left alone.
     */
    public void dbSave() throws TresosDBException
    {
        if (this.m_tresosDB != null && this.m_dbId >= 0)
        {
            this.dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves attributes and associations to the given DB; on an entity already saved there this
     * returns without writing, because of the check below.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts a new row or updates an existing one. Refs selects attributes and/or associations
     * through bit flags; DB_SAVE_ASSOCIATIONS alone rewrites only the association columns and link
     * rows of a saved entity.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Saves triggered while dbLoad is filling fields are ignored.
        if(m_dbLoop)
            return;

        // An entity that already has an id in one DB cannot be moved into another.
        if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

        // At least one bit of DB_SAVE_BOTH must be set; a refs of 0 throws.
        if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // already saved to the right TresosDB?
        if (tresosDB != null && this.m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

        // A null argument means the current DB; a non-null one becomes this entity's DB before any
        // write.
        if(tresosDB == null)
            tresosDB = this.m_tresosDB;
        else
            this.m_tresosDB = tresosDB;

        // The parent must already belong to the target DB, so parents are saved before their
        // children; a detached parent makes this throw.
        IEntity parentEntity = (IEntity)this.modelGetParent();
        if((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Nested saves join an outer transaction; only a transaction opened here is committed or
        // rolled back here.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (hasTransaction == false)
            {
                        accessor.beginTransaction();
            }

            // only update the references of an already persistent entity
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // refs == DB_SAVE_ASSOCIATIONS only rewrites associations and needs a row id. Calling it on an entity
                // that was never saved raises error 8.
                if (this.m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                // Association writers skip entries already recorded as written, so repeating this
                // branch issues no duplicate updates or link rows.
                dbSaveProvider(DB_SAVE_ASSOCIATIONS);		
                dbSaveRequester(DB_SAVE_ASSOCIATIONS);		
                dbSaveServiceResource(DB_SAVE_ASSOCIATIONS);		
                dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);		
                dbSaveCpSoftwareClusterMappingSet(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // No id yet: insert a new row, then optionally write associations.
                if (this.m_dbId < 0)
                {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_insertSingleAttributes");
                    try
                    {
                        if(insertSingleAttributes == null)
                        {
                            //@formatter:off
                            insertSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_insertSingleAttributes",
                                                                                      accessor.createInsertRow("SYS2_CpSoftwareClusterToResourceMapping", null, new String[] {"category", "uuid", "shortName"}));
                            //@formatter:on
                        }

                        // Placeholders 1 to 3 follow the column array order category, uuid,
                        // shortName; an invalid attribute is stored as SQL NULL.
                        if (isCategoryValid()) insertSingleAttributes.setString(1, this.getCategory());
                        else insertSingleAttributes.setNull(1, Types.VARCHAR);

                        if (isUuidValid()) insertSingleAttributes.setString(2, this.getUuid());
                        else insertSingleAttributes.setNull(2, Types.VARCHAR);

                        if (isShortNameValid()) insertSingleAttributes.setString(3, this.getShortName());
                        else insertSingleAttributes.setNull(3, Types.VARCHAR);

                        // Anything other than exactly one inserted row is queued as an error; the
                        // early return leaves the transaction open, and the finally block rolls
                        // back one started here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // Fetches the generated id of the row just inserted; from here on m_dbId
                        // is non-negative and later dbSave calls take the update branch.
                        this.m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes are written only once the row id exists.
                    this.dbSaveCustomAttributes();
                    // Cached only after a successful insert, so the loaders resolve this id to
                    // this very instance.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // save references of the new entity?
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        // Every association writer keys its update or link row by m_dbId, which is
                        // why they run only after the insert.
                        dbSaveProvider(DB_SAVE_ASSOCIATIONS);		
                        dbSaveRequester(DB_SAVE_ASSOCIATIONS);		
                        dbSaveServiceResource(DB_SAVE_ASSOCIATIONS);		
                        dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);		
                        dbSaveCpSoftwareClusterMappingSet(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // An entity that already has an id gets only its three attribute columns
                    // rewritten here, even with DB_SAVE_BOTH; associations are written only in the
                    // insert branch or with DB_SAVE_ASSOCIATIONS.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_updateSingleAttributes");
                    try
                    {
                        if(updateSingleAttributes == null)
                        {
                            //@formatter:off
                            updateSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_updateSingleAttributes",
                                                                                      accessor.createUpdateRow("SYS2_CpSoftwareClusterToResourceMapping",
                                                                                    		                   "ID",
                                                                                    		                   null,
                                                                                    		                   new String[] {"category", "uuid", "shortName"}));
                            //@formatter:on
                        }

                        if (isCategoryValid()) updateSingleAttributes.setString(1, this.getCategory());
                        else updateSingleAttributes.setNull(1, Types.VARCHAR);

                        if (isUuidValid()) updateSingleAttributes.setString(2, this.getUuid());
                        else updateSingleAttributes.setNull(2, Types.VARCHAR);

                        if (isShortNameValid()) updateSingleAttributes.setString(3, this.getShortName());
                        else updateSingleAttributes.setNull(3, Types.VARCHAR);

                        // The id is the fourth placeholder, after the three attribute columns in
                        // the SET part.
                        updateSingleAttributes.setLong(4, m_dbId);
                        // Zero updated rows, for example when the row was removed by another path,
                        // is queued as a failed update.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CpSoftwareClusterToResourceMapping"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            // Commit only a transaction opened here; an outer caller commits its own.
            if (hasTransaction == false)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // Still open here means the commit was not reached, through an early return or an
            // exception, so the local transaction is rolled back.
            if ((hasTransaction == false) && (accessor.hasTransaction()))
            {
                        accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes this entity's row after removing its references, then detaches the object from cache
     * and DB. Calling it on a detached entity does nothing.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!this.dbIsPersistent()) return;

        // Clearing the parent runs a nested dbDelete: setSystemMapping(null) calls
        // dbUnsetSystemMapping, which deletes the row and sets the id to -1, so the outer call
        // then stops at the persistence check below.
        unsetAllProvider();		
        unsetAllRequester();		
        unsetAllServiceResource();		
        unsetAllSystemMapping();		
        unsetAllCpSoftwareClusterMappingSet();
        // Unsetting the parent may already have deleted this entity.
        if (!this.dbIsPersistent()) return;
        // Custom attributes are removed before the row that owns them.
        dbDeleteCustomAttributes();

        // Same transaction rule as dbSave: join an open one, otherwise open and commit locally.
        DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (hasTransaction == false)
            {
                        accessor.beginTransaction();
            }

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_removeSingleAttributes");
                if(removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_removeSingleAttributes",
                                                                              accessor.deleteRowById("SYS2_CpSoftwareClusterToResourceMapping", "ID"));
                }

                removeSingleAttributes.setLong(1, this.m_dbId);
                // The number of deleted rows is not checked.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            // A queued delete error does not stop the commit of the local transaction.
            if (hasTransaction == false)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if ((hasTransaction == false) && (accessor.hasTransaction()))
            {
                accessor.rollbackTransaction();
            }
        }

        // The detach runs even when errors were queued: cache entry removed, DB cleared and id
        // reset to -1, so dbSave() without argument no longer writes anything.
        accessor.getPersistentEntityCache().removeEntity(this);
        this.m_tresosDB = null;
        this.m_dbId = -1;
    }


    /**
     * Factory singleton; its model type selects the custom attribute definitions below.
     */
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    // End Database
    //----------------------------------------------------------------

    // START CLASS PART

    // ---- provider ----		
    private ICpSoftwareCluster m_provider = null;
    /**
     * Internal setter with the same checks and database effects as setProvider.
     */
    protected void setProvider_(ICpSoftwareCluster provider)
    {
        setProvider(provider);
    }

    /**
     * Same lookup as getProvider, returned as the implementation class through a cast.
     */
    protected CpSoftwareCluster getProvider_()
    {
        dbLoadProvider(false);
        checkProvider();
        return (CpSoftwareCluster)m_provider;
    }

    /**
     * Replaces the provider reference. The database column is first cleared for the old value and
     * then written for the new one, so changing from A to B issues a NULL update followed by an
     * update with B's id. Setting the same instance again does nothing.
     */
    public void setProvider(ICpSoftwareCluster provider)  throws TresosDBException
    {
        dbLoadProvider(false);
        // The association is loaded before the comparison so the stored value, not an unloaded
        // null, is compared.
        if(m_provider == provider)
            return;

        // Checked before any change, so a rejected provider leaves the old one in place.
        checkSetProvider(provider);
                        
        if (m_provider != null)
            dbUnsetProvider(m_provider);

        m_provider = provider;

        if (m_provider != null)
            dbSetProvider(m_provider);
    }

    /**
     * Null is always accepted; a non-null value must be in the same DB when both sides have one.
     */
    private void checkSetProvider(ICpSoftwareCluster provider) throws TresosDBException
    {
        if(provider == null)
            return;
        
        if(dbGetTresosDB() != null && provider.dbGetTresosDB() != null && dbGetTresosDB() != provider.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Clearing through setProvider also writes NULL into the foreign-key column.
     */
    protected void unsetAllProvider() throws TresosDBException
    {
        setProvider(null);
    }

    /**
     * Loads the association if needed and drops a provider that is no longer persistent before
     * returning.
     */
    public ICpSoftwareCluster getProvider() throws TresosDBException
    {
        dbLoadProvider(false);
        checkProvider();
        return m_provider;
    }

    /**
     * Throws the inherited invalid-query exception instead of returning null when no provider is
     * set.
     */
    public ICpSoftwareCluster getValidProvider() throws TresosDBException
    {
        if(isProviderValid())
            return getProvider();

        throw newInvalidQueryException("Provider");
    }

    /**
     * True only when a live provider remains after the persistence check.
     */
    public boolean isProviderValid() throws TresosDBException
    {
        dbLoadProvider(false);

        checkProvider();

        return m_provider != null;
    }

    /**
     * All three references and both parents report themselves as optional.
     */
    public boolean isProviderOptional()
    {
        return true;
    }

    /**
     * A provider that is no longer persistent is cleared through setProvider(null), which also
     * resets the column, so getters never return it.
     */
    private void checkProvider() throws TresosDBException
    {
        // already deleted?
        if (dbIsPersistent() && m_provider != null && !m_provider.dbIsPersistent()) setProvider(null);
    }

    private void dbSetProvider(ICpSoftwareCluster provider) throws TresosDBException
    {
        dbSetProvider(provider, DB_SAVE_BOTH);
    }

    /**
     * Records whether the foreign-key column currently holds the provider, so repeated saves skip
     * the update and an unset writes NULL only when something was written.
     */
    private boolean m_dbIsSetProvider = false;

    /**
     * Writes the provider id into this row's foreign-key column. Does nothing while this entity is
     * detached; the value is written later by dbSaveProvider.
     */
    private void dbSetProvider(ICpSoftwareCluster provider, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                // A persistent entity may point only at a persistent provider, because the column
                // needs the provider's row id.
                if(!provider.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CpSoftwareClusterToResourceMapping", "provider", getNearestIdentifiableAsPath(), "ICpSoftwareCluster"));

                // Skips the write when the column is already set, which is why setProvider first
                // runs dbUnsetProvider to clear the flag.
                if(!m_dbIsSetProvider)
                {
                    long otherId = provider.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_dbSetProvider");
                    try
                    {
                        if(query == null)
                        {
                            //@formatter:off
                            query = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_dbSetProvider",
                                                                     accessor.createUpdateRow("SYS2_CpSoftwareClusterToResourceMapping", "ID", null, new String[] { "CpSoftwareClusterToResourceMapping_Provider_ID" }));
                            //@formatter:on
                        }
                        // Placeholder 1 is the new column value, placeholder 2 this row's id.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        this.dbExecuteUpdate(query);
                        // Set only after the update succeeded; after a queued error it stays false
                        // so the next save tries again.
                        m_dbIsSetProvider = true;
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL into the provider column when this entity is persistent and the column was set;
     * the flag is cleared in every case.
     */
    private void dbUnsetProvider(ICpSoftwareCluster provider)
    {
        if (dbIsPersistent() && (m_dbIsSetProvider == true))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                // Reuses the set statement under the same key, since clearing only binds NULL
                // instead of an id.
                PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_dbSetProvider");
                try
                {
                    if(query == null)
                    {
                        //@formatter:off
                        query = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_dbSetProvider",
                                                                 accessor.createUpdateRow("SYS2_CpSoftwareClusterToResourceMapping", "ID", null, new String[] { "CpSoftwareClusterToResourceMapping_Provider_ID" }));
                        //@formatter:on
                    }
                    // INTEGER is the SQL type given for the NULL foreign key.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    this.dbExecuteUpdate(query);
                    
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Reset even for a detached entity, so a later save writes the current provider.
        m_dbIsSetProvider = false;
    }

    /**
     * Loads provider links for every mapping of this class in one join query and stores each
     * result directly in the matching cached instance. A detached entity keeps its in-memory value
     * untouched.
     */
    protected void dbLoadProvider(boolean recurse)
    {
        if(!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor)
        {
            // Cache flag 0 marks the provider association of this class as loaded; recurse forces
            // a reload.
            if(recurse || !cache.isLoaded(dbGetType(), 0))
            {
                // Attribute names for the cluster rows, passed on to the cluster loader; the
                // referring mapping id comes after them in the last column.
                List<String> dbLoadAttributesProvider = Arrays.asList(new String[] {"category", "uuid", "shortName", "softwareClusterId"});
                PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_dbLoadProvider");

                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_dbLoadProvider", accessor.createSelectIdsFromJoin("SYS2_CpSoftwareCluster", "ID", null, "SYS2_CpSoftwareClusterToResourceMapping", "ID", "CpSoftwareClusterToResourceMapping_Provider_ID", dbLoadAttributesProvider.toArray(new String[dbLoadAttributesProvider.size()])));
                    }

                    // read associated entities without recursive loading
                    List<Pair<Long, ICpSoftwareCluster>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareCluster>>();
                    // Each pair holds the id of the referring mapping row and the loaded cluster
                    // instance.
                    CpSoftwareCluster.dbClassLoadCpSoftwareCluster(m_tresosDB, query, dbLoadAttributesProvider, recurse, referencedIds);

                    // reset association, it is resolved below
                    this.m_provider = null;

                    // resolve databaseId to objects
                    boolean isDbClassLoadCpSoftwareClusterToResourceMapping = false;
                    // A mapping missing from the cache triggers one full load of all mappings of
                    // this class, then a second lookup; rows still not found are skipped. Example:
                    // with three pairs naming mappings 5, 7 and 9 and only 5 cached, the full load
                    // runs once, at 7, and 9 is then found directly.
                    for(Pair<Long, ICpSoftwareCluster> referencedId : referencedIds)
                    {
                    	long id = referencedId.getFirst();
                        ICpSoftwareClusterToResourceMapping other = (ICpSoftwareClusterToResourceMapping)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadCpSoftwareClusterToResourceMapping)
                        {
                            this.dbClassLoadCpSoftwareClusterToResourceMapping(m_tresosDB, false);
                            isDbClassLoadCpSoftwareClusterToResourceMapping = true;
                            other = (ICpSoftwareClusterToResourceMapping)cache.getEntity(dbGetType(), id);
                        }

                        // cant set association directly because this.dbLoadProvider() would be called recursively
                        if (other instanceof CpSoftwareClusterToResourceMapping)
                        {
                            ((CpSoftwareClusterToResourceMapping)other).m_provider = referencedId.getLast();
                            ((CpSoftwareClusterToResourceMapping)other).m_dbIsSetProvider = true;
                        }
                    }

                    // mark elements as loaded
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the current provider; with no provider nothing happens here, because clearing was
     * already written by dbUnsetProvider at set time.
     */
    protected void dbSaveProvider(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && (m_provider != null))
            dbSetProvider(m_provider, ref);
    }

            	
    // ---- requester ----		
    private LinkedHashSet<ICpSoftwareCluster> m_requesters = null;
    /**
     * Replaces all requesters: each old one is removed, then each new one added, with the same
     * database effects as the single calls; a null argument only clears.
     */
    protected void setRequesters_(Set<ICpSoftwareCluster> requesters)
    {
        Set<? extends ICpSoftwareCluster> entities = getRequesters();
        if(entities != null)
        {
            // Iterates over a copy, since the returned set is a view of m_requesters, which
            // removeRequester changes.
            for (ICpSoftwareCluster entity : new ArrayList<ICpSoftwareCluster>(entities))
            {
                        removeRequester(entity);
            }
        }
        if(requesters != null)
        {
            for (ICpSoftwareCluster entity : requesters)
            {
                addRequester(entity);
            }
        }
    }

    /**
     * Returns the live requester set itself, not a copy, seen as a set of the implementation class
     * through an unchecked cast.
     */
    protected LinkedHashSet<CpSoftwareCluster> getRequesters_()
    {
        dbLoadRequester(false);
        checkRequester();
        @SuppressWarnings("rawtypes")
        Object result = m_requesters;
        return (LinkedHashSet<CpSoftwareCluster>)result;
    }


    /**
     * Adds one requester and inserts its link row when this entity is persistent; null is rejected
     * by the assertion and a duplicate is ignored.
     */
    public void addRequester(ICpSoftwareCluster requester)  throws TresosDBException
    {
        Assert.assertNotNull("requester", requester);

        // Loading guarantees m_requesters is non-null before it is used below.
        dbLoadRequester(false);

        // Membership follows equals and hashCode of the cluster objects.
        if(m_requesters.contains(requester))
            return;

        checkAddRequester(requester);

        m_requesters.add(requester);

        dbSetRequester(requester);
    }

    private void checkAddRequester(ICpSoftwareCluster requester) throws TresosDBException
    {
        if(dbGetTresosDB() != null && requester.dbGetTresosDB() != null && dbGetTresosDB() != requester.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Removes one requester and deletes its link row; a requester not in the set is ignored.
     */
    public void removeRequester(ICpSoftwareCluster requester) throws TresosDBException
    {
        Assert.assertNotNull("requester", requester);

        dbLoadRequester(false);

        if(!m_requesters.contains(requester))
            return;

        m_requesters.remove(requester);

        dbUnsetRequester(requester);
    }

    /**
     * Detaches the whole set before deleting the link rows, so a later dbLoadRequester, with the
     * class flag already set, starts this entity with an empty set.
     */
    protected void unsetAllRequester() throws TresosDBException
    {
        Set<? extends ICpSoftwareCluster> requesters = m_requesters;
        m_requesters = null;
        dbUnsetRequester(requesters);
    }

    /**
     * Read-only view over m_requesters; later adds and removes show through it.
     */
    public Set<? extends ICpSoftwareCluster> getRequesters() throws TresosDBException
    {
        dbLoadRequester(false);

        checkRequester();

        // m_requesters is non-null here because dbLoadRequester creates it on every path.
        return (Collections.unmodifiableSet(m_requesters));
    }

    /**
     * Removes requesters that are no longer persistent from the set and from the link table.
     */
    private void checkRequester() throws TresosDBException
    {
        // already deleted?
        if (dbIsPersistent())
        {
            // Candidates are collected first and removed after the loop, since removing inside the
            // for-each would break the iteration.
            Set<ICpSoftwareCluster> dangling = null;
            for(ICpSoftwareCluster requester : m_requesters)
                if (!requester.dbIsPersistent())
                {
                    if (dangling == null) dangling = new HashSet<ICpSoftwareCluster>();
                    dangling.add(requester);
                }

            if (dangling != null)
            {
                m_requesters.removeAll(dangling);
                // The dangling statement is bound only to this row's id, so one call covers all
                // dangling links at once.
                dbUnsetRequesters_Dangling(dangling);
            }
        }
    }

    public boolean isRequesterOptional()
    {
        return true;
    }

    private void dbSetRequester(ICpSoftwareCluster requester) throws TresosDBException
    {
        dbSetRequester(requester, DB_SAVE_BOTH);
    }

    /**
     * Requesters that already have a link row, filled by dbSetRequester and by the loader; a
     * requester in this set is not inserted again.
     */
    private HashSet<ICpSoftwareCluster> m_dbIsSetRequesters = new HashSet<ICpSoftwareCluster>(4);

    /**
     * Inserts a link row (this id, requester id) when this entity is persistent; detached entities
     * write nothing until dbSaveRequester.
     */
    private void dbSetRequester(ICpSoftwareCluster requester, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                // The link row needs the requester's row id, so a persistent entity can only link
                // persistent requesters.
                if(!requester.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CpSoftwareClusterToResourceMapping", "requester", getNearestIdentifiableAsPath(), "ICpSoftwareCluster"));

                if(!m_dbIsSetRequesters.contains(requester))
                {
                    long otherId = requester.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_dbSetRequester");
                    try
                    {
                        if(query == null)
                        {
                            //@formatter:off
                            query = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_dbSetRequester",
                                                                     accessor.createInsertRow("REF2_CpSoftwareClusterToResourceMapping_requester", null, new String[] {"ID", "CpSoftwareClusterToResourceMapping_Requester_ID"}));
                            //@formatter:on
                        }
                        // Placeholders follow the column order of the insert: owner id first,
                        // requester id second.
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);

                        this.dbExecuteUpdate(query);
                        // Recorded only after a successful insert, so a queued error leaves the
                        // requester to be written again by the next save.
                        m_dbIsSetRequesters.add(requester);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Deletes the single link row (this id, requester id) when both ends are persistent and the
     * row was recorded; the tracking entry is dropped in every case.
     */
    private void dbUnsetRequester(ICpSoftwareCluster requester)
    {
        if (dbIsPersistent())
        {
            if(requester.dbIsPersistent())
            {
                if(m_dbIsSetRequesters.contains(requester))
                {
                    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                    synchronized (accessor)
                    {
                        PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_dbUnSetRequester");
                        try
                        {
                            if(query == null)
                            {
                                //@formatter:off
                                query = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_dbUnSetRequester",
                                                                         accessor.deleteRowById2("REF2_CpSoftwareClusterToResourceMapping_requester", "ID", "CpSoftwareClusterToResourceMapping_Requester_ID"));
                                //@formatter:on
                            }

                            // Both ids select the row, so other requesters of this entity keep
                            // their links.
                            query.setLong(1, this.m_dbId);
                            query.setLong(2, requester.dbGetId());
                            this.dbExecuteUpdate(query);
                        }
                        catch (SQLException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                        catch (TresosDBException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }
        m_dbIsSetRequesters.remove(requester);
    }

    /**
     * Deletes dangling link rows with one statement and forgets the given requesters as written.
     */
    private void dbUnsetRequesters_Dangling(Set<ICpSoftwareCluster> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_dbUnSetRequesters_Dangling");
                try
                {
                    if(query == null)
                    {
                        //@formatter:off
                        query = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_dbUnSetRequesters_Dangling",
                                                                 accessor.deleteRowByExclusionSelect("REF2_CpSoftwareClusterToResourceMapping_requester", "ID", "CpSoftwareClusterToResourceMapping_Requester_ID",
                                                                                                     "SYS2_CpSoftwareCluster", "ID"));
                        //@formatter:on
                    }

                    // Only this entity's id is bound; which rows count as dangling is decided by
                    // the statement built above.
                    query.setLong(1, this.m_dbId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Removed from tracking even when the entity is detached, so a later save would re-insert
        // them if they came back.
        m_dbIsSetRequesters.removeAll(dangling);
    }

    /**
     * Deletes every link row of this entity with one statement and forgets the given requesters;
     * null is accepted when the set was never loaded.
     */
    private void dbUnsetRequester(Set<? extends ICpSoftwareCluster> requesters)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_dbUnSetAllRequester");
                try
                {
                    if(query == null)
                    {
                        //@formatter:off
                        query = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_dbUnSetAllRequester",
                                                                 accessor.deleteRowById("REF2_CpSoftwareClusterToResourceMapping_requester", "ID"));
                        //@formatter:on
                    }
                    // Binding only this row's id removes all of its requester links.
                    query.setLong(1, this.m_dbId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Only the requesters passed in are forgotten; other entries of the tracking set stay.
        if (requesters != null)
        {
            for (ICpSoftwareCluster requester : requesters)
                m_dbIsSetRequesters.remove(requester);
        }
    }

    /**
     * Unlike the single-reference loaders, this one leaves m_requesters non-null on every return
     * path, including detached entities and queued errors.
     */
    protected void dbLoadRequester(boolean recurse)
    {
        if(!dbIsPersistent())
        {
            // Detached entities keep only in-memory requesters.
            if (m_requesters == null) m_requesters = new LinkedHashSet<ICpSoftwareCluster>();
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor)
        {
            // Cache flag 1 marks requesters of this class as loaded; without recurse the loaded
            // state is kept, with recurse this entity's own set is discarded and rebuilt.
            if(cache.isLoaded(dbGetType(), 1))
            {
                if (recurse == false)
                {
                    if (m_requesters == null) m_requesters = new LinkedHashSet<ICpSoftwareCluster>();
                    return;
                } else m_requesters = null;
            }

            // Attribute names for the cluster rows read through the link-table join.
            List<String> dbLoadAttributesRequester = Arrays.asList(new String[] {"category", "uuid", "shortName", "softwareClusterId"});
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_dbLoadRequester");

            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_dbLoadRequester", accessor.createSelectIdsFromJoin("SYS2_CpSoftwareCluster", "ID", null, "REF2_CpSoftwareClusterToResourceMapping_requester", "ID", "CpSoftwareClusterToResourceMapping_Requester_ID", dbLoadAttributesRequester.toArray(new String[dbLoadAttributesRequester.size()])));
                }

                // read associated elements to the joined transaction table without recursion
                List<Pair<Long, ICpSoftwareCluster>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareCluster>>();
                // Pairs hold the owning mapping id from the link table and the requester cluster.
                CpSoftwareCluster.dbClassLoadCpSoftwareCluster(m_tresosDB, query, dbLoadAttributesRequester, recurse, referencedIds);

                // resolve databaseId to objects
                boolean isDbClassLoadCpSoftwareClusterToResourceMapping = false;
                for(Pair<Long, ICpSoftwareCluster> referencedId : referencedIds)
                {
                	long id = referencedId.getFirst();
                    // Same single full class load on a cache miss as for the provider.
                    ICpSoftwareClusterToResourceMapping other = (ICpSoftwareClusterToResourceMapping)cache.getEntity(dbGetType(), id);
                    if ((other == null) && (isDbClassLoadCpSoftwareClusterToResourceMapping == false))
                    {
                        this.dbClassLoadCpSoftwareClusterToResourceMapping(m_tresosDB, false);
                        isDbClassLoadCpSoftwareClusterToResourceMapping = true;
                        other = (ICpSoftwareClusterToResourceMapping)cache.getEntity(dbGetType(), id);
                    }
                    // Each pair adds to the owner's set and its tracking set, so the next save
                    // finds the link already written and inserts nothing for it.
                    if (other != null)
                    {
                        // cant set association directly because this.dbLoadRequester() would be called recursively
                        if(((CpSoftwareClusterToResourceMapping)other).m_requesters == null) ((CpSoftwareClusterToResourceMapping)other).m_requesters = new LinkedHashSet<ICpSoftwareCluster>();
                        ((CpSoftwareClusterToResourceMapping)other).m_requesters.add(referencedId.getLast());

                        // already loaded from database
                        ((CpSoftwareClusterToResourceMapping)other).m_dbIsSetRequesters.add(referencedId.getLast());
                    }
                }

                // Set only when the query ran without a queued error, so a failed load is retried
                // on the next access.
                cache.setLoaded(dbGetType(), 1);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }

        // Covers the recurse path that reset the set and found no link rows for this entity.
        if (m_requesters == null) m_requesters = new LinkedHashSet<ICpSoftwareCluster>();
    }

    /**
     * Inserts link rows for requesters not yet recorded as written; already linked ones are
     * skipped by dbSetRequester.
     */
    protected void dbSaveRequester(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if(m_requesters != null)
            {
                for(ICpSoftwareCluster o : this.m_requesters)
                    this.dbSetRequester(o, ref);
            }
            // no requesters yet: start with an empty set
            else m_requesters = new LinkedHashSet<ICpSoftwareCluster>();
        }
    }

            	
    // ---- serviceResource ----		
    private ICpSoftwareClusterServiceResource m_serviceResource = null;
    /**
     * Internal setter delegating to setServiceResource.
     */
    protected void setServiceResource_(ICpSoftwareClusterServiceResource serviceResource)
    {
        setServiceResource(serviceResource);
    }

    /**
     * Loads and checks like getServiceResource, then casts to the implementation class.
     */
    protected CpSoftwareClusterServiceResource getServiceResource_()
    {
        dbLoadServiceResource(false);
        checkServiceResource();
        return (CpSoftwareClusterServiceResource)m_serviceResource;
    }

    /**
     * Same replace pattern as setProvider, on the service resource column: clear the old value,
     * assign, write the new one.
     */
    public void setServiceResource(ICpSoftwareClusterServiceResource serviceResource)  throws TresosDBException
    {
        dbLoadServiceResource(false);
        if(m_serviceResource == serviceResource)
            return;

        checkSetServiceResource(serviceResource);
                        
        if (m_serviceResource != null)
            dbUnsetServiceResource(m_serviceResource);

        m_serviceResource = serviceResource;

        if (m_serviceResource != null)
            dbSetServiceResource(m_serviceResource);
    }

    /**
     * Null is accepted; otherwise both entities must share the DB when both have one.
     */
    private void checkSetServiceResource(ICpSoftwareClusterServiceResource serviceResource) throws TresosDBException
    {
        if(serviceResource == null)
            return;
        
        if(dbGetTresosDB() != null && serviceResource.dbGetTresosDB() != null && dbGetTresosDB() != serviceResource.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllServiceResource() throws TresosDBException
    {
        setServiceResource(null);
    }

    public ICpSoftwareClusterServiceResource getServiceResource() throws TresosDBException
    {
        dbLoadServiceResource(false);
        checkServiceResource();
        return m_serviceResource;
    }

    /**
     * Throws the inherited invalid-query exception when no service resource is set.
     */
    public ICpSoftwareClusterServiceResource getValidServiceResource() throws TresosDBException
    {
        if(isServiceResourceValid())
            return getServiceResource();

        throw newInvalidQueryException("ServiceResource");
    }

    public boolean isServiceResourceValid() throws TresosDBException
    {
        dbLoadServiceResource(false);

        checkServiceResource();

        return m_serviceResource != null;
    }

    public boolean isServiceResourceOptional()
    {
        return true;
    }

    /**
     * A deleted service resource is cleared through setServiceResource(null), which also writes
     * NULL.
     */
    private void checkServiceResource() throws TresosDBException
    {
        // already deleted?
        if (dbIsPersistent() && m_serviceResource != null && !m_serviceResource.dbIsPersistent()) setServiceResource(null);
    }

    private void dbSetServiceResource(ICpSoftwareClusterServiceResource serviceResource) throws TresosDBException
    {
        dbSetServiceResource(serviceResource, DB_SAVE_BOTH);
    }

    /**
     * Tracks whether the service resource column currently holds a value, like the provider flag.
     */
    private boolean m_dbIsSetServiceResource = false;

    /**
     * Writes the resource id into this row's foreign-key column when persistent and not yet
     * written.
     */
    private void dbSetServiceResource(ICpSoftwareClusterServiceResource serviceResource, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                if(!serviceResource.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CpSoftwareClusterToResourceMapping", "serviceResource", getNearestIdentifiableAsPath(), "ICpSoftwareClusterServiceResource"));

                if(!m_dbIsSetServiceResource)
                {
                    long otherId = serviceResource.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_dbSetServiceResource");
                    try
                    {
                        if(query == null)
                        {
                            //@formatter:off
                            query = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_dbSetServiceResource",
                                                                     accessor.createUpdateRow("SYS2_CpSoftwareClusterToResourceMapping", "ID", null, new String[] { "CpSoftwareClusterToResourceMapping_ServiceResource_ID" }));
                            //@formatter:on
                        }
                        // Placeholder 1 is the resource id, placeholder 2 this row's id.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        this.dbExecuteUpdate(query);
                        m_dbIsSetServiceResource = true;
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the column when it was written; the flag is reset in every case.
     */
    private void dbUnsetServiceResource(ICpSoftwareClusterServiceResource serviceResource)
    {
        if (dbIsPersistent() && (m_dbIsSetServiceResource == true))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_dbSetServiceResource");
                try
                {
                    if(query == null)
                    {
                        //@formatter:off
                        query = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_dbSetServiceResource",
                                                                 accessor.createUpdateRow("SYS2_CpSoftwareClusterToResourceMapping", "ID", null, new String[] { "CpSoftwareClusterToResourceMapping_ServiceResource_ID" }));
                        //@formatter:on
                    }
                    // Reuses the set statement with NULL bound as the value.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    this.dbExecuteUpdate(query);
                    
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetServiceResource = false;
    }

    /**
     * Loads the service resource of every mapping of this class in one join query; detached
     * entities keep their in-memory value.
     */
    protected void dbLoadServiceResource(boolean recurse)
    {
        if(!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor)
        {
            // Cache flag 2 marks the service resource association as loaded for this class.
            if(recurse || !cache.isLoaded(dbGetType(), 2))
            {
                // Resource attribute names passed to the resource loader; the referring mapping id
                // follows in the last column.
                List<String> dbLoadAttributesServiceResource = Arrays.asList(new String[] {"globalResourceId", "isMandatory", "category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_dbLoadServiceResource");

                try
                {
                    if (query == null)
                    {
                        // Unlike the other joins, a type column name of the resource table is
                        // passed to the query builder.
                        query = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_dbLoadServiceResource", accessor.createSelectIdsFromJoin("SYS2_CpSoftwareClusterResource", "ID", "CpSoftwareClusterResource_Type", "SYS2_CpSoftwareClusterToResourceMapping", "ID", "CpSoftwareClusterToResourceMapping_ServiceResource_ID", dbLoadAttributesServiceResource.toArray(new String[dbLoadAttributesServiceResource.size()])));
                    }

                    // read associated entities without recursive loading
                    List<Pair<Long, ICpSoftwareClusterServiceResource>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterServiceResource>>();
                    CpSoftwareClusterServiceResource.dbClassLoadCpSoftwareClusterServiceResource(m_tresosDB, query, dbLoadAttributesServiceResource, recurse, referencedIds);

                    // reset association, it is resolved below
                    this.m_serviceResource = null;

                    // resolve databaseId to objects
                    boolean isDbClassLoadCpSoftwareClusterToResourceMapping = false;
                    for(Pair<Long, ICpSoftwareClusterServiceResource> referencedId : referencedIds)
                    {
                    	long id = referencedId.getFirst();
                        ICpSoftwareClusterToResourceMapping other = (ICpSoftwareClusterToResourceMapping)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadCpSoftwareClusterToResourceMapping)
                        {
                            this.dbClassLoadCpSoftwareClusterToResourceMapping(m_tresosDB, false);
                            isDbClassLoadCpSoftwareClusterToResourceMapping = true;
                            other = (ICpSoftwareClusterToResourceMapping)cache.getEntity(dbGetType(), id);
                        }

                        // cant set association directly because this.dbLoadServiceResource() would be called recursively
                        if (other instanceof CpSoftwareClusterToResourceMapping)
                        {
                            ((CpSoftwareClusterToResourceMapping)other).m_serviceResource = referencedId.getLast();
                            ((CpSoftwareClusterToResourceMapping)other).m_dbIsSetServiceResource = true;
                        }
                    }

                    // mark elements as loaded
                    cache.setLoaded(dbGetType(), 2);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the current resource if set; a cleared one was already written as NULL at set time.
     */
    protected void dbSaveServiceResource(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && (m_serviceResource != null))
            dbSetServiceResource(m_serviceResource, ref);
    }

            	
    // ---- systemMapping ----		
    private ISystemMapping m_systemMapping = null;
    /**
     * Internal setter delegating to setSystemMapping.
     */
    protected void setSystemMapping_(ISystemMapping systemMapping)
    {
        setSystemMapping(systemMapping);
    }

    /**
     * Unlike the reference getters, no persistence check runs on the parent here.
     */
    protected SystemMapping getSystemMapping_()
    {
        dbLoadSystemMapping(false);
        return (SystemMapping)m_systemMapping;
    }

    /**
     * Validates the new parent, then reparents through nonRecursiveSetSystemMapping; the same
     * parent again does nothing.
     */
    public void setSystemMapping(ISystemMapping systemMapping)  throws TresosDBException
    {
        dbLoadSystemMapping(false);
        if(m_systemMapping == systemMapping)
            return;

        checkSetSystemMapping(systemMapping);
        nonRecursiveSetSystemMapping(systemMapping);
    }

    /**
     * Moves this entity between system mappings and keeps the parents' child collections in step
     * through their non-recursive add and remove calls. Passing null deletes this entity's row and
     * detaches it from its DB.
     */
    public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
    {
        dbLoadSystemMapping(false);
        if(m_systemMapping == systemMapping)
            return;

        // The old parent drops this child first, before any database change.
        ISystemMapping old = m_systemMapping;
        if(old instanceof SystemMapping)
            ((SystemMapping)old).nonRecursiveRemoveSoftwareClusterToResourceMapping(this);

        if(systemMapping == null)
        {
            // The field is cleared before dbUnsetSystemMapping, whose dbDelete calls
            // setSystemMapping(null) again; finding null there, the nested call returns instead of
            // recursing.
            this.m_systemMapping = null;
            dbUnsetSystemMapping(old);
            // Detaches this entity after the row is gone.
            dbSetTresosDB(null);
        }
                        
        // Also reached with null, leaving the field null.
        m_systemMapping = systemMapping;

        if (m_systemMapping != null)
        {
            if(m_systemMapping instanceof SystemMapping)
                ((SystemMapping)m_systemMapping).nonRecursiveAddSoftwareClusterToResourceMapping(this);
        
            // The child takes over the parent's DB, so setting a persistent parent attaches this
            // entity to that DB.
            dbSetTresosDB(m_systemMapping.dbGetTresosDB());
            dbSetSystemMapping(m_systemMapping);
        }
    }

    /**
     * Null always passes. A non-null parent is refused when this entity is in a DB but has no
     * parent, and when both sides are in different DBs.
     */
    private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
    {
        if(systemMapping == null)
            return;
        
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        
        if(dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null && dbGetTresosDB() != systemMapping.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Removing the parent deletes this entity from the database through dbUnsetSystemMapping.
     */
    protected void unsetAllSystemMapping() throws TresosDBException
    {
        setSystemMapping(null);
    }

    public ISystemMapping getSystemMapping() throws TresosDBException
    {
        dbLoadSystemMapping(false);
        return m_systemMapping;
    }

    public ISystemMapping getValidSystemMapping() throws TresosDBException
    {
        if(isSystemMappingValid())
            return getSystemMapping();

        throw newInvalidQueryException("SystemMapping");
    }

    /**
     * Valid means a parent system mapping is set after loading.
     */
    public boolean isSystemMappingValid() throws TresosDBException
    {
        return getSystemMapping() != null;
    }

    public boolean isSystemMappingOptional()
    {
        return true;
    }

    private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
    {
        dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
    }

    private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException
    {
        // nothing to store for the parent association
    }

    /**
     * Called only when the parent is set to null; runs the full delete, including removal of all
     * references.
     */
    private void dbUnsetSystemMapping(ISystemMapping systemMapping)
    {
        // removing the parent deletes this entity
        this.dbDelete();
    }

    /**
     * Resolves the parent system mapping of every mapping of this class in one query; detached
     * entities keep the in-memory parent.
     */
    protected void dbLoadSystemMapping(boolean recurse)
    {
        if(!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor)
        {
            // Cache flag 3 marks the system mapping parent as loaded for this class.
            if(recurse || !cache.isLoaded(dbGetType(), 3))
            {
                // Attributes read for each parent system mapping row.
                List<String> dbLoadAttributesSystemMapping = Arrays.asList(new String[] {"category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_dbLoadSystemMapping");

                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_dbLoadSystemMapping", accessor.createSelectIdsFromJoin("SYS2_SystemMapping", "ID", null, "SYS2_CpSoftwareClusterToResourceMapping", "ID", "SystemMapping_SoftwareClusterToResourceMapping_ID", dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
                    }

                    // read associated entities without recursive loading
                    List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
                    SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);

                    // reset association, it is resolved below
                    this.m_systemMapping = null;

                    // resolve databaseId to objects
                    boolean isDbClassLoadCpSoftwareClusterToResourceMapping = false;
                    for(Pair<Long, ISystemMapping> referencedId : referencedIds)
                    {
                    	long id = referencedId.getFirst();
                        ICpSoftwareClusterToResourceMapping other = (ICpSoftwareClusterToResourceMapping)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadCpSoftwareClusterToResourceMapping)
                        {
                            this.dbClassLoadCpSoftwareClusterToResourceMapping(m_tresosDB, false);
                            isDbClassLoadCpSoftwareClusterToResourceMapping = true;
                            other = (ICpSoftwareClusterToResourceMapping)cache.getEntity(dbGetType(), id);
                        }

                        // cant set association directly because this.dbLoadSystemMapping() would be called recursively
                        if (other instanceof CpSoftwareClusterToResourceMapping)
                        {
                            ((CpSoftwareClusterToResourceMapping)other).m_systemMapping = referencedId.getLast();
                        }
                    }

                    // mark elements as loaded
                    cache.setLoaded(dbGetType(), 3);

                    // Runs after the parent links of the loaded mappings were reassigned.
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Calls the no-op writer, so nothing is written for the parent from this side.
     */
    protected void dbSaveSystemMapping(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && (m_systemMapping != null))
            dbSetSystemMapping(m_systemMapping, ref);
    }

            	
    // ---- cpSoftwareClusterMappingSet ----		
    private ICpSoftwareClusterMappingSet m_cpSoftwareClusterMappingSet = null;
    /**
     * Internal setter delegating to setCpSoftwareClusterMappingSet.
     */
    protected void setCpSoftwareClusterMappingSet_(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet)
    {
        setCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet);
    }

    protected CpSoftwareClusterMappingSet getCpSoftwareClusterMappingSet_()
    {
        dbLoadCpSoftwareClusterMappingSet(false);
        return (CpSoftwareClusterMappingSet)m_cpSoftwareClusterMappingSet;
    }

    /**
     * Same reparenting flow as setSystemMapping, for the mapping set parent.
     */
    public void setCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet)  throws TresosDBException
    {
        dbLoadCpSoftwareClusterMappingSet(false);
        if(m_cpSoftwareClusterMappingSet == cpSoftwareClusterMappingSet)
            return;

        checkSetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet);
        nonRecursiveSetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet);
    }

    /**
     * Moves this entity between mapping sets, keeping both sets' child collections in step; null
     * deletes the row and detaches the entity.
     */
    public void nonRecursiveSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException
    {
        dbLoadCpSoftwareClusterMappingSet(false);
        if(m_cpSoftwareClusterMappingSet == cpSoftwareClusterMappingSet)
            return;

        // The old mapping set removes this child before anything else changes.
        ICpSoftwareClusterMappingSet old = m_cpSoftwareClusterMappingSet;
        if(old instanceof CpSoftwareClusterMappingSet)
            ((CpSoftwareClusterMappingSet)old).nonRecursiveRemoveSoftwareClusterToResourceMapping(this);

        if(cpSoftwareClusterMappingSet == null)
        {
            // Cleared before the delete so the nested unsetAllCpSoftwareClusterMappingSet in
            // dbDelete sees null and returns.
            this.m_cpSoftwareClusterMappingSet = null;
            dbUnsetCpSoftwareClusterMappingSet(old);
            dbSetTresosDB(null);
        }
                        
        m_cpSoftwareClusterMappingSet = cpSoftwareClusterMappingSet;

        if (m_cpSoftwareClusterMappingSet != null)
        {
            if(m_cpSoftwareClusterMappingSet instanceof CpSoftwareClusterMappingSet)
                ((CpSoftwareClusterMappingSet)m_cpSoftwareClusterMappingSet).nonRecursiveAddSoftwareClusterToResourceMapping(this);
        
            // The child adopts the mapping set's DB.
            dbSetTresosDB(m_cpSoftwareClusterMappingSet.dbGetTresosDB());
            dbSetCpSoftwareClusterMappingSet(m_cpSoftwareClusterMappingSet);
        }
    }

    /**
     * Same root-entity and cross-DB rules as for the system mapping parent.
     */
    private void checkSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException
    {
        if(cpSoftwareClusterMappingSet == null)
            return;
        
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        
        if(dbGetTresosDB() != null && cpSoftwareClusterMappingSet.dbGetTresosDB() != null && dbGetTresosDB() != cpSoftwareClusterMappingSet.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllCpSoftwareClusterMappingSet() throws TresosDBException
    {
        setCpSoftwareClusterMappingSet(null);
    }

    public ICpSoftwareClusterMappingSet getCpSoftwareClusterMappingSet() throws TresosDBException
    {
        dbLoadCpSoftwareClusterMappingSet(false);
        return m_cpSoftwareClusterMappingSet;
    }

    public ICpSoftwareClusterMappingSet getValidCpSoftwareClusterMappingSet() throws TresosDBException
    {
        if(isCpSoftwareClusterMappingSetValid())
            return getCpSoftwareClusterMappingSet();

        throw newInvalidQueryException("CpSoftwareClusterMappingSet");
    }

    public boolean isCpSoftwareClusterMappingSetValid() throws TresosDBException
    {
        return getCpSoftwareClusterMappingSet() != null;
    }

    public boolean isCpSoftwareClusterMappingSetOptional()
    {
        return true;
    }

    private void dbSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException
    {
        dbSetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet, DB_SAVE_BOTH);
    }

    private void dbSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet, int ref) throws TresosDBException
    {
        // nothing to store for the parent association
    }

    private void dbUnsetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet)
    {
        // removing the parent deletes this entity
        this.dbDelete();
    }

    /**
     * Resolves the mapping set parent for every mapping of this class in one query.
     */
    protected void dbLoadCpSoftwareClusterMappingSet(boolean recurse)
    {
        if(!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor)
        {
            // Cache flag 4 marks the mapping set parent as loaded for this class.
            if(recurse || !cache.isLoaded(dbGetType(), 4))
            {
                List<String> dbLoadAttributesCpSoftwareClusterMappingSet = Arrays.asList(new String[] {"category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterToResourceMapping_dbLoadCpSoftwareClusterMappingSet");

                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("CpSoftwareClusterToResourceMapping_dbLoadCpSoftwareClusterMappingSet", accessor.createSelectIdsFromJoin("SYS2_CpSoftwareClusterMappingSet", "ID", null, "SYS2_CpSoftwareClusterToResourceMapping", "ID", "CpSoftwareClusterMappingSet_SoftwareClusterToResourceMapping_ID", dbLoadAttributesCpSoftwareClusterMappingSet.toArray(new String[dbLoadAttributesCpSoftwareClusterMappingSet.size()])));
                    }

                    // read associated entities without recursive loading
                    List<Pair<Long, ICpSoftwareClusterMappingSet>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterMappingSet>>();
                    CpSoftwareClusterMappingSet.dbClassLoadCpSoftwareClusterMappingSet(m_tresosDB, query, dbLoadAttributesCpSoftwareClusterMappingSet, recurse, referencedIds);

                    // reset association, it is resolved below
                    this.m_cpSoftwareClusterMappingSet = null;

                    // resolve databaseId to objects
                    boolean isDbClassLoadCpSoftwareClusterToResourceMapping = false;
                    for(Pair<Long, ICpSoftwareClusterMappingSet> referencedId : referencedIds)
                    {
                    	long id = referencedId.getFirst();
                        ICpSoftwareClusterToResourceMapping other = (ICpSoftwareClusterToResourceMapping)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadCpSoftwareClusterToResourceMapping)
                        {
                            this.dbClassLoadCpSoftwareClusterToResourceMapping(m_tresosDB, false);
                            isDbClassLoadCpSoftwareClusterToResourceMapping = true;
                            other = (ICpSoftwareClusterToResourceMapping)cache.getEntity(dbGetType(), id);
                        }

                        // cant set association directly because this.dbLoadCpSoftwareClusterMappingSet() would be called recursively
                        if (other instanceof CpSoftwareClusterToResourceMapping)
                        {
                            ((CpSoftwareClusterToResourceMapping)other).m_cpSoftwareClusterMappingSet = referencedId.getLast();
                        }
                    }

                    // mark elements as loaded
                    cache.setLoaded(dbGetType(), 4);

                    // Runs after the mapping set parents were reassigned.
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Calls the no-op writer, so no database write happens for this parent.
     */
    protected void dbSaveCpSoftwareClusterMappingSet(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && (m_cpSoftwareClusterMappingSet != null))
            dbSetCpSoftwareClusterMappingSet(m_cpSoftwareClusterMappingSet, ref);
    }

    // end association

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Static list of the five types accepted as parent; modelGetParent itself consults only
        // the two parent fields.
        return Arrays.asList(IARPackage.class,
                             IAUTOSAR.class,
                             ICpSoftwareClusterMappingSet.class,
                             ISystem.class,
                             ISystemMapping.class);
    }

    /**
     * Checks the system mapping first; the mapping set is returned only when no system mapping is
     * set, and null when neither is.
     */
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;

        // The getters load the parent association lazily, so this can query the database.
        parent = (IClassEntity)getSystemMapping();
        if(parent != null) return parent;

        parent = (IClassEntity)getCpSoftwareClusterMappingSet();
        if(parent != null) return parent;

        return null;
    }

    /**
     * dbSave and checkSetSystemMapping use this to tell a root entity from a child.
     */
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Creates an empty detached instance with a fresh random uuid.
     */
    public IClassEntity newInstance()
    {
        return new CpSoftwareClusterToResourceMapping();
    }

    /**
     * Returns null for any entity passed.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

    
    /**
     * This type has no child roles: the child lists are empty and every child lookup by name
     * throws.
     */
    public boolean modelAcceptsChilds()
    {
    	return false;
    }

    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        
        return results;
    }

    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /**
     * Every name falls to default and throws, since no child role exists.
     */
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            
                        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            
                        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	/**
	 * Lazily built name lists shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	private static List<String> s_modelAttributeNames = null;
    public Class<?> modelGetChildType(String name)
    {
    	switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built on first call and then returned as the same unmodifiable list.
     */
    public List<String> modelGetReferenceNames()
    {
        if(s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[]	{ 
	        	                                                                "provider",
	        	                                                                "requester",
	        	                                                                "serviceResource"
	        	                                                            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        
        return s_modelReferenceNames;
    }

    /**
     * Collects provider, all requesters and service resource in that order; absent single
     * references are left out, so the list can be empty.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (getProvider() != null) results.add((IClassEntity)getProvider());
        // Double cast through the raw Collection type, because the requester set is typed by the
        // interface, not by IClassEntity.
        results.addAll((Collection<? extends IClassEntity>)(Collection)getRequesters());
        if (getServiceResource() != null) results.add((IClassEntity)getServiceResource());
        return results;
    }

    /**
     * Same lookup for one reference name; an unknown name throws instead of returning an empty
     * list.
     */
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
                    	case "provider": // association
                    	    if (getProvider() != null) results.add((IClassEntity)getProvider());
                    	    break;
                    	case "requester": // association
                    	    results.addAll((Collection<? extends IClassEntity>)(Collection)getRequesters());
                    	    break;
                    	case "serviceResource": // association
                    	    if (getServiceResource() != null) results.add((IClassEntity)getServiceResource());
                    	    break;                    	
        			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;
    }

    /**
     * None of the three references is splittable.
     */
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
                    	case "provider": // association
                    	    return false;
                    	case "requester": // association
                    	    return false;
                    	case "serviceResource": // association
                    	    return false;                    	
        			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * All three references report true.
     */
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
                    	case "provider": // association
                    	    return true;
                    	case "requester": // association
                    	    return true;
                    	case "serviceResource": // association
                    	    return true;                    	
        			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
        
	/**
	 * None of the three references is ordered; requesters still come back in insertion order from
	 * the LinkedHashSet.
	 */
	public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
                    	case "provider": // association
                    	    return false;
                    	case "requester": // association
                    	    return false;
                    	case "serviceResource": // association
                    	    return false;                    	
        			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Generic add: the value's type is checked first, then routed to the typed setter; for
     * provider and serviceResource this replaces the current value.
     */
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
                    	case "provider": // association
                    	    if(!(ref instanceof ICpSoftwareCluster)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                    	    setProvider((ICpSoftwareCluster)ref);
                    	    break;
                    	case "requester": // association
                    	    if(!(ref instanceof ICpSoftwareCluster)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                    	    addRequester((ICpSoftwareCluster)ref);
                    	    break;
                    	case "serviceResource": // association
                    	    if(!(ref instanceof ICpSoftwareClusterServiceResource)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterServiceResource.class.getSimpleName());
                    	    setServiceResource((ICpSoftwareClusterServiceResource)ref);
                    	    break;                    	
        			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

	/**
	 * Generic remove: for the single references the passed value is only type-checked and whatever
	 * is set is cleared; for requester only the given cluster is removed.
	 */
	public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
                    	case "provider": // association
                    	    if(!(ref instanceof ICpSoftwareCluster)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                    	    setProvider(null);
                    	    break;
                    	case "requester": // association
                    	    if(!(ref instanceof ICpSoftwareCluster)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                    	    removeRequester((ICpSoftwareCluster)ref);
                    	    break;
                    	case "serviceResource": // association
                    	    if(!(ref instanceof ICpSoftwareClusterServiceResource)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterServiceResource.class.getSimpleName());
                    	    setServiceResource(null);
                    	    break;                    	
        			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

	/**
	 * Provider and serviceResource hold one value, requester holds many.
	 */
	public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
                    	case "provider": // association
                    	    return true;
                    	case "requester": // association
                    	    return false;
                    	case "serviceResource": // association
                    	    return true;                    	
        			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

	/**
	 * Both cluster references share ICpSoftwareCluster as declared type.
	 */
	public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
                    	case "provider": // association
                    	    return ICpSoftwareCluster.class;
                    	case "requester": // association
                    	    return ICpSoftwareCluster.class;
                    	case "serviceResource": // association
                    	    return ICpSoftwareClusterServiceResource.class;                    	
        			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built once on first call; lists the three string attributes also written by dbSave.
     */
    public List<String> modelGetAttributeNames()
    {
        if(s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[]	{ 
                                                                                  "category",
                                                                                  "uuid",
                                                                                  "shortName"
                                                                        });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a one-element list otherwise; unknown
     * names throw.
     */
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();

        switch (name)
        {
                    	case "category":
                    	    if(this.isCategoryValid())
                    	        results.add(this.getCategory());
                    	    break;
                    	case "uuid":
                    	    if(this.isUuidValid())
                    	        results.add(this.getUuid());
                    	    break;
                    	case "shortName":
                    	    if(this.isShortNameValid())
                    	        results.add(this.getShortName());
                    	    break;                    	
        			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	    }

        return results;
    }

    /**
     * Only valid attributes are added, so positions shift: with category invalid, uuid is at index
     * 0.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();

        if(this.isCategoryValid())
            results.add(this.getCategory());
        
        if(this.isUuidValid())
            results.add(this.getUuid());
        
        if(this.isShortNameValid())
            results.add(this.getShortName());
        
        return results;
    }

    /**
     * Values are cast to String, so a non-String value throws ClassCastException; shortName goes
     * through the overriding setter and renames through the parent.
     */
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
    	{
                    	case "category":
                    	    this.setCategory((String) value);
                    	    break;
                    	case "uuid":
                    	    this.setUuid((String) value);
                    	    break;
                    	case "shortName":
                    	    this.setShortName((String) value);
                    	    break;                    	
            		  	 			
        			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

    	}
        
    }

    /**
     * The value argument is ignored; the attribute is just marked invalid.
     */
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
                	case "category":
                	    this.setCategoryInvalid();
                	    break;
                	case "uuid":
                	    this.setUuidInvalid();
                	    break;
                	case "shortName":
                	    this.setShortNameInvalid();
                	    break;                	
        			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * All three attributes hold a single value.
     */
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
                    	case "category":
                    	    return true;
                    	case "uuid":
                    	    return true;
                    	case "shortName":
                    	    return true;                    	
        			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
                    	case "category":
                    	    return String.class;
                    	case "uuid":
                    	    return String.class;
                    	case "shortName":
                    	    return String.class;                    	
        			default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Runs base checks and the class-specific check only for an AbstractVerifier; otherwise a
     * missing or incompatible verifier is reported into status, if given, and nothing is checked.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if(verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyCpSoftwareClusterToResourceMapping(this, status);
        }
        else
        {
            if (verifier == null)
            {
                // A null verifier is recorded as missing rather than thrown.
                if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterToResourceMapping"));
            }
            else
            {
                if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterToResourceMapping"));
            }
        }
    }

    /**
     * Definitions are looked up by the factory's model type and this class's entity name.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // looked up by the entity name of this class
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "CpSoftwareClusterToResourceMapping");
    }

    /**
     * Single definition by attribute name, same registry key as above.
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "CpSoftwareClusterToResourceMapping",
                                                                 attributeName);                                                                                                                 
    }

    // END CLASS PART

	public void setShortName(String shortName) throws TresosDBException
	{
		// Equal names, including both null, return before any parent or database work.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
		// During dbLoad the name is set directly, because the parent's name index is filled by its
		// own loading.
		if(m_dbLoop == false)
		{
        //SystemMapping
        IEntity parent = this.getSystemMapping();
        if(parent != null)
        {
            if(parent instanceof SystemMapping == false)
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SystemMapping.class.getSimpleName());
            // The parent's rename runs under the parent's monitor and before the base setter, so
            // its child bookkeeping sees the old name during the rename; a parent of another
            // implementation throws instead.
            synchronized(parent)
            {
                ((SystemMapping)parent).renameSoftwareClusterToResourceMapping(this, shortName);
                super.setShortName(shortName);
            }
            return;
        }

        //CpSoftwareClusterMappingSet
        parent = this.getCpSoftwareClusterMappingSet();
        // Checked only when no system mapping is set, following the parent priority of
        // modelGetParent.
        if(parent != null)
        {
            if(parent instanceof CpSoftwareClusterMappingSet == false)
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + CpSoftwareClusterMappingSet.class.getSimpleName());
            synchronized(parent)
            {
                ((CpSoftwareClusterMappingSet)parent).renameSoftwareClusterToResourceMapping(this, shortName);
                super.setShortName(shortName);
            }
            return;
        }
		}

		// Reached for detached or parentless entities and during loading.
		super.setShortName(shortName);
	}
}
