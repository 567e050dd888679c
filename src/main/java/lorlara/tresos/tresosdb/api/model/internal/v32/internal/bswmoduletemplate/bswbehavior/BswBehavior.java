/*
 * Stores one BSW behavior element as a row of BSW_BswBehavior and keeps its in-memory links in
 * step with the database. Those links are three owned child maps keyed by short name (module
 * entities, exclusive areas, events), one module reference and the owning ARPackage. The static
 * dbClassLoad methods turn query rows into instances through the PersistentEntityCache, so one
 * database ID yields one object. Each relation loader reads that relation for every BswBehavior at
 * once and sets a per-class loaded flag. Mutators change the maps first and write or clear
 * foreign-key columns only once this object is persistent.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Generated model class for one behavior element. It owns its children, points at a module
 * description and sits under an ARPackage. The class depends on its superclass for the short name,
 * category and uuid values, their valid flags, m_tresosDB, m_dbId, m_dbLoop and the short-name
 * cache. The model* methods at the end expose the same relations by role name ("entity",
 * "exclusiveArea", "event", "module"). Generic tree code can use them without knowing the concrete
 * type.
 */
public class BswBehavior extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IBswBehavior, IConstants, IModelElementNames
{

    /**
     * Used by newInstance to make a blank element. It gets a fresh random UUID but no short name,
     * so it cannot be added to a parent map until a name is set.
     */
    protected BswBehavior()
    {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Public creation path for a transient behavior. An empty or null short name fails the
     * assertion before any state is set. The random UUID makes two behaviors created with the same
     * name still distinguishable.
     */
    public BswBehavior(String shortName)
    {
        super();
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface type, while dbGetType below returns the implementation class.
     * The two must not be swapped: the implementation class is the key for the entity cache and
     * the per-relation loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IBswBehavior.class;
    }

    /**
     * Key used in every cache.getEntity, isLoaded and setLoaded call in this class. Returning
     * anything else would split the cache between two keys, and relation loaders would then miss
     * owners already cached.
     */
    public Class<?> dbGetType()
    {
        return BswBehavior.class;
    }

    /**
     * Loading constructor used by dbClassLoadCreateClassBswBehavior when no attribute list is
     * available. It runs dbLoad immediately, which issues its own single-row query by id. Any
     * TresosDBException from the id or TresosDB checks propagates out of construction.
     */
    @Deprecated
    public BswBehavior(TresosDB tresosDB, long id)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Loading constructor that reads shortName, category and uuid from a row the caller is already
     * positioned on. It spares a second query per object when a bulk select already returned these
     * columns. The attributes list must name the columns in the order they follow the ID column.
     */
    @Deprecated
    public BswBehavior(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Moves this element and every owned child to another TresosDB, or detaches them all when
     * given null. The early return stops repeated or circular propagation: a child that is already
     * on the target database does not walk its own subtree again. Only the three child maps are
     * walked. The module and package links are references to objects that are not owned by this
     * one.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Do nothing if already attached to this TresosDB
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        // Update current TresosDB
        super.dbSetTresosDB(tresosDB);

        // Update class properties
        if (m_entitys != null)
        {
            // Each child is cast to AbstractARObject to reach dbSetTresosDB, so every child placed
            // in these maps is expected to derive from that class.
            for (IBswModuleEntity child : m_entitys.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_exclusiveAreas != null)
        {
            for (IExclusiveArea child : m_exclusiveAreas.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_events != null)
        {
            for (IBswEvent child : m_events.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        // removed property module which is only a reference
        // removed property aRPackage which is only a reference
    }

    /**
     * Loads every BswBehavior in the table. The relation loaders call it when a referring ID is
     * not yet in the cache. The select-all-IDs statement is prepared once under a fixed name and
     * reused through the accessor afterwards. With a null attribute list, each new object runs its
     * own dbLoad query.
     */
    public static LinkedHashSet<IBswBehavior> dbClassLoadBswBehavior(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("BswBehavior_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("BswBehavior_selectIds", //
                    accessor.createSelectIds("BSW_BswBehavior", "ID", null, null));
        }

        return dbClassLoadBswBehavior(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a single behavior by database id. A failure to bind the id is queued as FAILED_SELECT
     * and gives null. So does a query that matches no row, because the returned set is then empty
     * and the ternary picks null. Example: id 42 with a matching row returns the cached or newly
     * built instance for 42.
     */
    public static IBswBehavior dbClassLoadBswBehavior(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("BswBehavior_selectClassById", //
                accessor.createSelectRowById("BSW_BswBehavior", "ID", null, null));

        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IBswBehavior> loadedClasses = dbClassLoadBswBehavior(tresosDB, selectClassById, null, recurse);

        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload for callers that do not need the referring-ID pairs.
     */
    public static LinkedHashSet<IBswBehavior> dbClassLoadBswBehavior(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadBswBehavior(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Shared row-to-object loop. Each row's first column is the ID, resolved through the cache so
     * a behavior already in memory is reused rather than rebuilt. When referingIds is given, the
     * last column of each row is paired with the object. The relation loaders use that value to
     * find which owner the row belongs to. Errors are queued on the TresosDB rather than thrown,
     * and the caller gets whatever rows were read up to that point.
     */
    public static LinkedHashSet<IBswBehavior> dbClassLoadBswBehavior(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswBehavior>> referingIds)
    {
        LinkedHashSet<IBswBehavior> classes = new LinkedHashSet<IBswBehavior>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held while the result set is read, because the prepared
            // statements are shared by name and could otherwise be re-executed by another thread
            // mid-iteration. Loading referenced relations happens after the lock is released, and
            // each loader takes the lock again.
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
                {
                    return classes;
                }
                // The column count is fetched only when pairs are wanted. It gives the index of
                // the last column, which carries the referring id. Example: a four-column row
                // reads its owner id from column 4.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // A null object means the row's ID could not be read; that error is already
                    // queued, so the row is skipped rather than aborting the whole load.
                    IBswBehavior o = dbClassLoadCreateClassBswBehavior(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IBswBehavior>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // With recurse, every loaded behavior also pulls in its children, module and package
            // through dbLoadReferenced, after all rows have been turned into objects.
            if (recurse)
            {
                for (IBswBehavior o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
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
     * Convenience overload of the name-keyed loader without referring-ID pairs.
     */
    public static LinkedHashMap<String, IBswBehavior> dbClassLoadIdentifiableBswBehavior(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableBswBehavior(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same loop as dbClassLoadBswBehavior, but it returns a map keyed by short name for callers
     * that index children by name. If two rows share a short name, the later row's object replaces
     * the earlier one. The key keeps its first insertion position.
     */
    public static LinkedHashMap<String, IBswBehavior> dbClassLoadIdentifiableBswBehavior(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswBehavior>> referingIds)
    {
        LinkedHashMap<String, IBswBehavior> classes = new LinkedHashMap<String, IBswBehavior>();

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
                {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IBswBehavior o = dbClassLoadCreateClassBswBehavior(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // Keyed by the short name just read from the row. An object built by the
                    // no-attributes constructor gets its name from its own dbLoad.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IBswBehavior>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse)
            {
                for (IBswBehavior o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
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
     * Turns one row into an instance, creating and caching it only on a cache miss. Example: rows
     * with IDs 7 and 7 from two different queries yield the same object both times. The second
     * call finds it in the cache and does not read the row again.
     */
    private static IBswBehavior dbClassLoadCreateClassBswBehavior(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Looking up the cache first also stops a reload from overwriting unsaved in-memory
            // edits of an object that is already loaded.
            IBswBehavior o = (IBswBehavior) accessor.getPersistentEntityCache().getEntity(BswBehavior.class, id);
            if (o == null)
            {
                // A null attribute list means the row carries only IDs, so the constructor must
                // run its own query. Otherwise the shortName, category and uuid columns are read
                // straight from this row.
                if (attributes == null)
                {
                    o = new BswBehavior(tresosDB, id);
                }
                else
                {
                    o = new BswBehavior(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return null;
        }
    }

    // loads the single-valued attributes
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Reads shortName, category and uuid into this object. It returns false on a missing row or a
     * queued SQL error, and throws only if the id or the TresosDB is unset. Given a positioned row
     * and its attribute list, it reads from that row. Otherwise it runs its own prepared by-ID
     * select and steps to its single row.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // Both a row and its attribute list are needed to read externally. If either is
            // missing, the method builds its own query and replaces the list with the fixed three
            // names.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("BswBehavior_selectClassSingleAttributes");
                String[] attrs = new String[]
                { "shortName", "category", "uuid" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("BswBehavior_selectClassSingleAttributes", //
                                accessor.createSelectRowById("BSW_BswBehavior", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    if (result == null || result.next() == false)
                    {
                        return false;
                    }
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try
            {
                // m_dbLoop marks a load in progress, so setShortName does not route the rename
                // through the parent package and dbSave returns at once. The finally block clears
                // it on every exit path.
                m_dbLoop = true;
                int idx; // column index

                // ShortName
                idx = attributes.indexOf("shortName") + 2;
                // Column indexes are offset by two: column 1 is the ID and attribute i (counted
                // from 0) sits in column i + 2. Example: "category" is at position 1 of the list,
                // so it is read from column 3. A column whose reported type is NULL marks the
                // attribute invalid instead of setting it.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                // Category
                idx = attributes.indexOf("category") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }

                // Uuid
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }

                // Only a result set this method opened is closed here. A row passed in belongs to
                // the bulk loader's loop, which keeps reading it after this call.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }

            // After a successful load the custom-attribute state inherited from the superclass is
            // set to null.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Loads every relation of this behavior without recursion: children, exclusive areas, module,
     * events and owning package. Each loader returns quickly once its class-wide loaded flag is
     * set.
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadEntity(false);
        dbLoadExclusiveArea(false);
        dbLoadModule(false);
        dbLoadEvent(false);
        dbLoadARPackage(false);
    }

    /**
     * Saves only an object that is already attached and stored. With a null TresosDB or an id
     * below zero it does nothing, so a new object must be saved through dbSave(tresosDB) instead.
     */
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Full save into the given database: the row itself and its associations.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts or updates this object's row and then walks its relations. refs chooses between
     * writing the row and its owned children (entity pass) and re-saving only the links to other
     * rows (association pass). The call reuses an open transaction or opens one, commits it, and
     * rolls back its own transaction on any exit that skipped the commit. Many failures are queued
     * on the TresosDB and end with a return, so callers must check the queue as well as
     * exceptions.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // guard against re-entrant saves
        if (m_dbLoop)
        {
            return;
        }

        // An object stored in one database cannot be saved into a second one. This check runs
        // before m_tresosDB is overwritten below.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must carry at least one of the bits in DB_SAVE_BOTH. Otherwise neither pass would
        // run and the call would only open and commit an empty transaction.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A parent propagating a save to a child that is already stored only needs the association
        // pass. Any other save request with a TresosDB for an already-stored object is ignored.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // do nothing if this is a propagation for update
            return;
        }
        // With no database given, the object's own one is used. A given one is adopted, and this
        // is how a transient object becomes attached.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        // The parent must already live in the target database, so a tree has to be saved from the
        // top down. A behavior under an unsaved ARPackage fails here.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Whether a transaction was already open decides whether this call may begin, commit or
        // roll back. Nested saves from dbSetEntity and similar calls therefore join the outer
        // transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // do redundant save?
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // The association pass writes only links between rows, so the row itself has to
                // exist already.
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // Re-saves the links of all five relations. Children receive DB_SAVE_ASSOCIATIONS
                // in turn through dbSetEntity, so the pass runs down the whole owned subtree.
                dbSaveEntity(DB_SAVE_ASSOCIATIONS);
                dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
                dbSaveModule(DB_SAVE_ASSOCIATIONS);
                dbSaveEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            { // save new object
                // Insert path. The shortName, category and uuid columns fill parameters 1 to 3 in
                // that order, matching the column array in createInsertRow. An attribute marked
                // invalid is written as SQL NULL.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswBehavior_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("BswBehavior_insertSingleAttributes", //
                                accessor.createInsertRow("BSW_BswBehavior", null, new String[]
                                { "shortName", "category", "uuid" }));
                    }
                    if (isShortNameValid())
                    {
                        insertSingleAttributes.setString(1, getShortName());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isCategoryValid())
                    {
                        insertSingleAttributes.setString(2, getCategory());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid())
                    {
                        insertSingleAttributes.setString(3, getUuid());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    // An insert must touch exactly one row. Any other count queues an error and
                    // returns before m_dbId is set. The finally block then rolls back the
                    // transaction if this call opened it.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // m_dbId holds the generated key from here on. That makes this object count as
                    // persistent, which the child save calls below rely on, since dbSetEntity and
                    // the others skip transient owners.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes are written only after the row id exists.
                dbSaveCustomAttributes();

                // register in cache before saving the children
                accessor.getPersistentEntityCache().addEntity(this);
                // Entity pass: owned children are inserted and their owner column is set to this
                // id. The module and package links are skipped here. dbSetModule throws if its
                // target has no row yet.
                dbSaveEntity(DB_SAVE_ENTITY);
                dbSaveExclusiveArea(DB_SAVE_ENTITY);
                // removed property module which is only a reference
                dbSaveEvent(DB_SAVE_ENTITY);
                // removed property aRPackage which is only a reference

                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    // Second pass for a full save: the associations, including the module
                    // reference, are written once every owned row in this subtree exists.
                    dbSaveEntity(DB_SAVE_ASSOCIATIONS);
                    dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
                    dbSaveModule(DB_SAVE_ASSOCIATIONS);
                    dbSaveEvent(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            { // update exsisting object
                // Update path. It sets the same three columns as the insert and binds the id as
                // parameter 4 for the WHERE clause. An update that does not touch exactly one row
                // is treated as a failure.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswBehavior_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("BswBehavior_updateSingleAttributes", //
                                accessor.createUpdateRow("BSW_BswBehavior", "ID", null, new String[]
                                { "shortName", "category", "uuid" }));
                    }
                    if (isShortNameValid())
                    {
                        updateSingleAttributes.setString(1, getShortName());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isCategoryValid())
                    {
                        updateSingleAttributes.setString(2, getCategory());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid())
                    {
                        updateSingleAttributes.setString(3, getUuid());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    // Parameter 4 is the row id matched by createUpdateRow's "ID" column.
                    updateSingleAttributes.setLong(4, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW_BswBehavior"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Only the call that opened the transaction commits it. A nested call leaves the
            // commit to its caller.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }

        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // The transaction is still open here only if this call opened it and did not reach the
            // commit: an exception or one of the early returns. It is then rolled back so no
            // partial insert remains.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes this behavior's row and detaches the object. Children are not deleted: their owner
     * columns are set to NULL. The module link is cleared and the package link is dropped.
     * Afterwards the object has no TresosDB and id -1, so a later dbSave(tresosDB) inserts it as
     * new.
     */
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }

        // First remove all child refs
        unsetAllEntity();
        // Exclusive areas and events are unlinked the same way as the entities. After that the
        // module reference is cleared and the package link is dropped.
        unsetAllExclusiveArea();
        unsetAllEvent();
        unsetAllModule();
        unsetAllARPackage();
        // unsetAllARPackage can call dbDelete again through nonRecursiveSetARPackage and
        // dbUnsetARPackage. That nested call deletes the row and resets m_tresosDB and m_dbId.
        // This re-check then stops the outer call from deleting a second time.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are deleted before the row that identifies their owner.
        dbDeleteCustomAttributes();

        // Remove entity
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same transaction handling as dbSave: join an open transaction, otherwise open, commit,
        // and roll back in finally if the commit was not reached.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswBehavior_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("BswBehavior_removeSingleAttributes", //
                            accessor.deleteRowById("BSW_BswBehavior", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The row count is not checked: if the row is already gone, the delete only
                // removes zero rows.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }

        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // Removed from the cache even if the delete failed and was only queued. Later ID lookups
        // will then build a fresh object from whatever row remains.
        accessor.getPersistentEntityCache().removeEntity(this);

        // Detaching resets the persistence state so this instance can be saved again as a new row.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * All model elements of this version share one factory instance.
     */
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    // ===============================================================================================
    // internals
    // ===============================================================================================

    private LinkedHashMap<String, IBswModuleEntity> m_entitys = null;
    /**
     * Owned exclusive areas by short name. Null until the first load or access creates an empty
     * map.
     */
    private LinkedHashMap<String, IExclusiveArea> m_exclusiveAreas = null;
    /**
     * The referenced module description. It is stored as a foreign key in this object's own row,
     * BswBehavior_Module_ID.
     */
    private IBswModuleDescription m_module = null;
    /**
     * Owned events by short name. The link is stored in each event's row in BSW_BswEvent, not in
     * this object's row.
     */
    private LinkedHashMap<String, IBswEvent> m_events = null;
    /**
     * The owning package, the only parent modelGetParent consults.
     */
    private IARPackage m_aRPackage = null;

    /**
     * Replaces the whole entity collection. Every current child is removed through removeEntity,
     * which also clears its back link. Then each new one is added through addEntity, with all its
     * checks. A null map just empties the collection.
     */
    protected void setEntitys_(Map<String, IBswModuleEntity> entitys)
    {
        Map<String, ? extends IBswModuleEntity> entities = getEntitys();
        if (entities != null)
        {
            // Copying the values first is required: getEntitys returns a view of m_entitys, and
            // removeEntity changes that map while the loop runs.
            for (IBswModuleEntity entity : new ArrayList<IBswModuleEntity>(entities.values()))
            {
                removeEntity(entity);
            }
        }
        if (entitys != null)
        {
            for (IBswModuleEntity entity : entitys.values())
            {
                addEntity(entity);
            }
        }
    }

    /**
     * Returns the live internal map, not a copy, cast to the implementation type. Callers such as
     * modelGetChilds must only read it.
     */
    protected LinkedHashMap<String, BswModuleEntity> getEntitys_()
    {
        dbLoadEntity(false);
        Object result = m_entitys;
        return (LinkedHashMap<String, BswModuleEntity>) result;
    }

    /**
     * Adds a child entity by short name after loading the current set. Adding the same instance
     * again does nothing. A different instance with an existing name throws CODE_DUPLICATE_ENTRY.
     * This method does not put into m_entitys itself; only nonRecursiveAddEntity does that. The
     * call hands over to the child's nonRecursiveSetBswBehavior.
     */
    public void addEntity(IBswModuleEntity entity) throws TresosDBException
    {
        Assert.assertNotNull("entity", entity);
        Assert.assertNotEmpty("entity.getShortName()", entity.getShortName());
        dbLoadEntity(false);
        if (m_entitys.containsKey(entity.getShortName()))
        {
            if (m_entitys.get(entity.getShortName()) == entity)
            {
                return;
            }
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // Checks run before any state changes, so a rejected child leaves both sides unchanged.
        checkAddEntity(entity);
        ((BswModuleEntity) entity).nonRecursiveSetBswBehavior(this);
    }

    /**
     * Low-level insert with no duplicate or database checks. A second child with the same name
     * replaces the first in the map. The database link is written at once if this behavior is
     * persistent, and the child is saved first if it is transient.
     */
    public void nonRecursiveAddEntity(IBswModuleEntity entity) throws TresosDBException
    {
        dbLoadEntity(false);
        m_entitys.put(entity.getShortName(), entity);
        dbSetEntity(entity);
        clearShortNameCache();
    }

    /**
     * Rejects three cases: a child that is a database root (attached to a TresosDB but with no
     * parent), a child from a different TresosDB, and any case refused by the short-name check for
     * identifiable children. Null passes silently because the callers assert non-null first.
     */
    private void checkAddEntity(IBswModuleEntity entity) throws TresosDBException
    {
        if (entity == null)
        {
            return;
        }

        IClassEntity parent = ((IClassEntity) entity).modelGetParent();
        if (entity.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && entity.dbGetTresosDB() != null && dbGetTresosDB() != entity.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (entity instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity) entity);
        }
    }

    /**
     * Removes a child and also clears the child's back link. A child whose name is not a key here
     * is ignored, so removing a stranger is a no-op. The removal goes by name, so the child must
     * still carry the name it was stored under.
     */
    public void removeEntity(IBswModuleEntity entity) throws TresosDBException
    {
        Assert.assertNotNull("entity", entity);
        Assert.assertNotEmpty("entity.getShortName()", entity.getShortName());
        dbLoadEntity(false);
        if (m_entitys.containsKey(entity.getShortName()))
        {
            m_entitys.remove(entity.getShortName());
            // Clears the child's side of the link. nonRecursiveRemoveEntity leaves that side
            // untouched.
            entity.setBswBehavior(null);
            dbUnsetEntity(entity);
            clearShortNameCache();
        }
    }

    /**
     * Removes only this side of the link and its database column. The child's own pointer back to
     * this behavior is left as it is.
     */
    public void nonRecursiveRemoveEntity(IBswModuleEntity entity) throws TresosDBException
    {
        Assert.assertNotNull("entity", entity);
        Assert.assertNotEmpty("entity.getShortName()", entity.getShortName());
        dbLoadEntity(false);
        if (m_entitys.containsKey(entity.getShortName()))
        {
            m_entitys.remove(entity.getShortName());
            dbUnsetEntity(entity);
            clearShortNameCache();
        }
    }

    /**
     * Re-keys a child under a new name while keeping its position in iteration order. Example:
     * keys A, B, C with B renamed to X gives A, X, C. The lookup uses the child's current name, so
     * this must run before the child's own name changes, as setShortName below does with its
     * parent package.
     */
    @Internal
    @Deprecated
    public void renameEntity(IBswModuleEntity entity, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("entity", entity);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadEntity(false);
        if (m_entitys.get(entity.getShortName()) != entity)
        {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_entitys.containsKey(newShortName))
        {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // A new map is built because a LinkedHashMap cannot change a key in place, and removing
        // and re-putting would move the child to the end.
        LinkedHashMap<String, IBswModuleEntity> newEntitys = new LinkedHashMap<String, IBswModuleEntity>(m_entitys.size());
        for (IBswModuleEntity child : m_entitys.values())
        {
            String shortname = (child == entity ? newShortName : child.getShortName());
            newEntitys.put(shortname, child);
        }
        m_entitys = newEntitys;
        clearShortNameCache();
    }

    /**
     * Unlinks every child in memory and in the database, used by dbDelete. After this the map is
     * empty but not null.
     */
    protected void unsetAllEntity() throws TresosDBException
    {
        dbLoadEntity(false);
        if (m_entitys == null)
        {
            return;
        }

        // Iterates over a copy so that calls into the children cannot break the loop, whatever map
        // edits they trigger.
        for (IBswModuleEntity entity : new ArrayList<IBswModuleEntity>(m_entitys.values()))
        {
            entity.setBswBehavior(null);
            dbUnsetEntity(entity);
        }

        m_entitys.clear();
        clearShortNameCache();
    }

    /**
     * Read-only view of the live map. It reflects later additions and removals and cannot be used
     * to change them.
     */
    public Map<String, ? extends IBswModuleEntity> getEntitys() throws TresosDBException
    {
        dbLoadEntity(false);
        return Collections.unmodifiableMap(m_entitys);
    }

    public boolean isEntityOptional()
    {
        return false;
    }

    private void dbSetEntity(IBswModuleEntity entity) throws TresosDBException
    {
        dbSetEntity(entity, DB_SAVE_BOTH);
    }

    /**
     * Children whose owner column already holds this behavior's id. A link is written only for
     * children missing here, which prevents a repeated UPDATE on every save. dbLoadEntity fills it
     * for children read from the database.
     */
    private HashSet<IBswModuleEntity> m_dbIsSetEntitys = new HashSet<IBswModuleEntity>(4);

    /**
     * Writes the link from a child row to this behavior. A transient child is first saved into
     * this database with the given ref, which gives it an id. A persistent child is re-saved only
     * for an association pass. The UPDATE binds this id as the new owner value (parameter 1) and
     * the child's id as the row key (parameter 2). Nothing happens while this behavior is
     * transient; dbSave calls dbSaveEntity later to catch up.
     */
    private void dbSetEntity(IBswModuleEntity entity, int ref) throws TresosDBException
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!entity.dbIsPersistent())
                {
                    ((IPersistentEntity) entity).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) entity).dbSave(m_tresosDB, ref);
                }

                // add entity to list of set's
                if (!m_dbIsSetEntitys.contains(entity))
                {
                    // The child's id is read after the save above, so a child that was just
                    // inserted already has its generated key here.
                    long otherId = entity.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswBehavior_dbSetEntity");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswBehavior_dbSetEntity", //
                                    accessor.createUpdateRow("CMN_ExecutableEntity", "ID", null, new String[]
                                    { "BswBehavior_Entity_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after a successful update, so a failed link is tried again
                        // by the next save.
                        m_dbIsSetEntitys.add(entity);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Sets the child's owner column to SQL NULL. It runs only when both sides are persistent and
     * the link is known to be written. The child is dropped from the written set in every case, so
     * a later add writes the link afresh.
     */
    private void dbUnsetEntity(IBswModuleEntity entity)
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent() && entity.dbIsPersistent() && m_dbIsSetEntitys.contains(entity))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = entity.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("BswBehavior_dbSetEntity");

                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswBehavior_dbSetEntity", //
                                accessor.createUpdateRow("CMN_ExecutableEntity", "ID", null, new String[]
                                { "BswBehavior_Entity_ID" }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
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
        m_dbIsSetEntitys.remove(entity);
    }

    /**
     * Loads owned entities for every BswBehavior at once. The relation has loaded-flag slot 0 in
     * the cache, and later calls on any instance then only make sure the map exists. One select
     * returns every CMN_ExecutableEntity row with its owner id as the last column. Each child goes
     * to the behavior with that id, and all behaviors are loaded once if an owner is missing from
     * the cache. With recurse, the load repeats even when the flag is set, and this object's map
     * is rebuilt.
     */
    protected void dbLoadEntity(boolean recurse)
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The second argument picks the relation: 0 entities, 1 exclusive areas, 2 module,
                // 3 events, 4 package. The flags are stored per class, not per instance.
                if (cache.isLoaded(dbGetType(), 0))
                {
                    if (recurse == false)
                    {
                        if (m_entitys == null)
                        {
                            m_entitys = new LinkedHashMap<String, IBswModuleEntity>();
                        }
                        return;
                    }
                    // Starting from null lets the loop below create a fresh map for this instance
                    // on a forced reload.
                    m_entitys = null;
                }
                // The column list serves both the SELECT and the attribute list passed to the row
                // reader, which locates each value by its position here. Changing one without the
                // other would read the wrong columns.
                List<String> dbLoadAttributesEntity = Arrays.asList(new String[]
                { "shortName", "category", "uuid", "interruptCategory", "interruptSource" });
                PreparedStatement query = accessor.getPreparedStatement("BswBehavior_dbLoadEntity");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswBehavior_dbLoadEntity", //
                                accessor.createSelectRow("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", "BswBehavior_Entity_ID",
                                        dbLoadAttributesEntity.toArray(new String[dbLoadAttributesEntity.size()])));
                    }
                    List<Pair<Long, IBswModuleEntity>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntity>>();
                    // Children come back as cached instances paired with the owner id taken from
                    // each row's last column.
                    BswModuleEntity.dbClassLoadIdentifiableBswModuleEntity(m_tresosDB, query, dbLoadAttributesEntity, recurse, referencedIds);
                    boolean isDbClassLoadBswBehavior = false;
                    for (Pair<Long, IBswModuleEntity> entry : referencedIds)
                    {
                        long id = entry.getFirst();
                        // Example: rows owned by ids 5, 5 and 7, read by behavior 5. Two children
                        // go into this map, and the third is handed to behavior 7 through the
                        // cache.
                        if (id == m_dbId)
                        {
                            if (m_entitys == null)
                            {
                                m_entitys = new LinkedHashMap<String, IBswModuleEntity>();
                            }
                            m_entitys.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetEntitys.add(entry.getLast());
                        }
                        else
                        {
                            IBswBehavior other = (IBswBehavior) cache.getEntity(dbGetType(), id);
                            // A missing owner causes at most one full load of all behaviors per
                            // call, not one per row. If the owner is still missing after that, the
                            // row's child is dropped.
                            if (other == null && !isDbClassLoadBswBehavior)
                            {
                                dbClassLoadBswBehavior(m_tresosDB, false);
                                isDbClassLoadBswBehavior = true;
                                other = (IBswBehavior) cache.getEntity(dbGetType(), id);
                            }
                            // Children are written straight into the other instance's fields,
                            // which is possible because they are the same class. They are also
                            // marked as linked there, so saving that instance does not write them
                            // again.
                            if (other instanceof BswBehavior)
                            {
                                if (((BswBehavior) other).m_entitys == null)
                                {
                                    ((BswBehavior) other).m_entitys = new LinkedHashMap<String, IBswModuleEntity>();
                                }
                                ((BswBehavior) other).m_entitys.put(entry.getLast().getShortName(), entry.getLast());
                                ((BswBehavior) other).m_dbIsSetEntitys.add(entry.getLast());
                            }
                        }
                    }
                    // The flag is set only after the whole distribution succeeds. A queued
                    // exception leaves it unset, so the next access tries again.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The map is never null after this method, even for a transient behavior or after a failed
        // load, so callers can use m_entitys without a null check.
        synchronized (this)
        {
            if (m_entitys == null)
            {
                m_entitys = new LinkedHashMap<String, IBswModuleEntity>();
            }
        }
    }

    /**
     * Writes the link for each owned entity with the given ref, saving transient children on the
     * way. A null map means nothing was ever loaded or added, so the method only creates an empty
     * one.
     */
    protected void dbSaveEntity(int ref) throws TresosDBException
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent())
        {
            if (m_entitys != null)
            {
                for (IBswModuleEntity o : m_entitys.values())
                {
                    dbSetEntity(o, ref);
                }
            }
            else
            {
                m_entitys = new LinkedHashMap<String, IBswModuleEntity>();
            }
        }
    }

    /**
     * Replaces all exclusive areas: every current one is removed through removeExclusiveArea, then
     * each given one is added with the full checks. A null argument only clears.
     */
    protected void setExclusiveAreas_(Map<String, IExclusiveArea> exclusiveAreas)
    {
        Map<String, ? extends IExclusiveArea> entities = getExclusiveAreas();
        if (entities != null)
        {
            for (IExclusiveArea entity : new ArrayList<IExclusiveArea>(entities.values()))
            {
                removeExclusiveArea(entity);
            }
        }
        if (exclusiveAreas != null)
        {
            for (IExclusiveArea entity : exclusiveAreas.values())
            {
                addExclusiveArea(entity);
            }
        }
    }

    /**
     * Returns the live internal exclusive-area map cast to the implementation type. It is for
     * read-only use inside this class.
     */
    protected LinkedHashMap<String, ExclusiveArea> getExclusiveAreas_()
    {
        dbLoadExclusiveArea(false);
        Object result = m_exclusiveAreas;
        return (LinkedHashMap<String, ExclusiveArea>) result;
    }

    /**
     * Adds an exclusive area by short name, with the same duplicate rules as addEntity. The map
     * entry and database link are made only through nonRecursiveAddExclusiveArea.
     */
    public void addExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException
    {
        Assert.assertNotNull("exclusiveArea", exclusiveArea);
        Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());
        dbLoadExclusiveArea(false);
        if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName()))
        {
            if (m_exclusiveAreas.get(exclusiveArea.getShortName()) == exclusiveArea)
            {
                return;
            }
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        checkAddExclusiveArea(exclusiveArea);
        ((ExclusiveArea) exclusiveArea).nonRecursiveSetBswBehavior(this);
    }

    /**
     * Puts the area under its current name without checks and writes its CMN_ExclusiveArea owner
     * column if this behavior is persistent.
     */
    public void nonRecursiveAddExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException
    {
        dbLoadExclusiveArea(false);
        m_exclusiveAreas.put(exclusiveArea.getShortName(), exclusiveArea);
        dbSetExclusiveArea(exclusiveArea);
        clearShortNameCache();
    }

    /**
     * Same three rejection rules as checkAddEntity: a database root, another TresosDB, and the
     * short-name check.
     */
    private void checkAddExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException
    {
        if (exclusiveArea == null)
        {
            return;
        }

        IClassEntity parent = ((IClassEntity) exclusiveArea).modelGetParent();
        if (exclusiveArea.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && exclusiveArea.dbGetTresosDB() != null && dbGetTresosDB() != exclusiveArea.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (exclusiveArea instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity) exclusiveArea);
        }
    }

    /**
     * Removes the area by its current short name, clears its back link and sets its owner column
     * to NULL. An unknown name is ignored.
     */
    public void removeExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException
    {
        Assert.assertNotNull("exclusiveArea", exclusiveArea);
        Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());
        dbLoadExclusiveArea(false);
        if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName()))
        {
            m_exclusiveAreas.remove(exclusiveArea.getShortName());
            exclusiveArea.setBswBehavior(null);
            dbUnsetExclusiveArea(exclusiveArea);
            clearShortNameCache();
        }
    }

    /**
     * Drops the area from this side only, leaving the area's own pointer to this behavior
     * untouched.
     */
    public void nonRecursiveRemoveExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException
    {
        Assert.assertNotNull("exclusiveArea", exclusiveArea);
        Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());
        dbLoadExclusiveArea(false);
        if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName()))
        {
            m_exclusiveAreas.remove(exclusiveArea.getShortName());
            dbUnsetExclusiveArea(exclusiveArea);
            clearShortNameCache();
        }
    }

    /**
     * Re-keys an exclusive area in place, with the same ordering and precondition as renameEntity:
     * the area must still carry its old name when this runs.
     */
    @Internal
    @Deprecated
    public void renameExclusiveArea(IExclusiveArea exclusiveArea, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("exclusiveArea", exclusiveArea);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadExclusiveArea(false);
        // Identity is compared, not just the name, so a different object that happens to share the
        // old name is rejected as an unknown child.
        if (m_exclusiveAreas.get(exclusiveArea.getShortName()) != exclusiveArea)
        {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_exclusiveAreas.containsKey(newShortName))
        {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String, IExclusiveArea> newExclusiveAreas = new LinkedHashMap<String, IExclusiveArea>(m_exclusiveAreas.size());
        for (IExclusiveArea child : m_exclusiveAreas.values())
        {
            String shortname = (child == exclusiveArea ? newShortName : child.getShortName());
            newExclusiveAreas.put(shortname, child);
        }
        m_exclusiveAreas = newExclusiveAreas;
        clearShortNameCache();
    }

    /**
     * Unlinks every exclusive area on both sides and in the database, then empties the map. Used
     * by dbDelete.
     */
    protected void unsetAllExclusiveArea() throws TresosDBException
    {
        dbLoadExclusiveArea(false);
        if (m_exclusiveAreas == null)
        {
            return;
        }

        for (IExclusiveArea exclusiveArea : new ArrayList<IExclusiveArea>(m_exclusiveAreas.values()))
        {
            exclusiveArea.setBswBehavior(null);
            dbUnsetExclusiveArea(exclusiveArea);
        }

        m_exclusiveAreas.clear();
        clearShortNameCache();
    }

    /**
     * Read-only live view of the exclusive areas, loading them first if needed.
     */
    public Map<String, ? extends IExclusiveArea> getExclusiveAreas() throws TresosDBException
    {
        dbLoadExclusiveArea(false);
        return Collections.unmodifiableMap(m_exclusiveAreas);
    }

    public boolean isExclusiveAreaOptional()
    {
        return true;
    }

    private void dbSetExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException
    {
        dbSetExclusiveArea(exclusiveArea, DB_SAVE_BOTH);
    }

    /**
     * Exclusive areas whose CMN_ExclusiveArea.BswBehavior_ExclusiveArea_ID already holds this id.
     * It has the same role as m_dbIsSetEntitys.
     */
    private HashSet<IExclusiveArea> m_dbIsSetExclusiveAreas = new HashSet<IExclusiveArea>(4);

    /**
     * Writes the owner column of an exclusive area to this behavior's id, saving the area first if
     * it has no row yet. A persistent area is re-saved only during an association pass.
     */
    private void dbSetExclusiveArea(IExclusiveArea exclusiveArea, int ref) throws TresosDBException
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!exclusiveArea.dbIsPersistent())
                {
                    ((IPersistentEntity) exclusiveArea).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) exclusiveArea).dbSave(m_tresosDB, ref);
                }

                // add entity to list of set's
                if (!m_dbIsSetExclusiveAreas.contains(exclusiveArea))
                {
                    long otherId = exclusiveArea.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswBehavior_dbSetExclusiveArea");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswBehavior_dbSetExclusiveArea", //
                                    accessor.createUpdateRow("CMN_ExclusiveArea", "ID", null, new String[]
                                    { "BswBehavior_ExclusiveArea_ID" }));
                        }
                        // Parameter 1 is the owner value written, parameter 2 the area's row id in
                        // the WHERE clause.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetExclusiveAreas.add(exclusiveArea);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Sets the area's owner column to SQL NULL if the link was written, and always forgets the
     * area in the written set.
     */
    private void dbUnsetExclusiveArea(IExclusiveArea exclusiveArea)
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent() && exclusiveArea.dbIsPersistent() && m_dbIsSetExclusiveAreas.contains(exclusiveArea))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = exclusiveArea.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("BswBehavior_dbSetExclusiveArea");

                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswBehavior_dbSetExclusiveArea", //
                                accessor.createUpdateRow("CMN_ExclusiveArea", "ID", null, new String[]
                                { "BswBehavior_ExclusiveArea_ID" }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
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
        m_dbIsSetExclusiveAreas.remove(exclusiveArea);
    }

    /**
     * Class-wide loader for exclusive areas, using loaded slot 1. It works like dbLoadEntity but
     * reads from CMN_ExclusiveArea with no type discriminator column and only the three
     * identifiable attributes.
     */
    protected void dbLoadExclusiveArea(boolean recurse)
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Once any instance has loaded the relation, every other behavior's areas were
                // distributed in the same pass. A behavior without areas just gets an empty map.
                if (cache.isLoaded(dbGetType(), 1))
                {
                    if (recurse == false)
                    {
                        if (m_exclusiveAreas == null)
                        {
                            m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
                        }
                        return;
                    }
                    m_exclusiveAreas = null;
                }
                List<String> dbLoadAttributesExclusiveArea = Arrays.asList(new String[]
                { "shortName", "category", "uuid" });
                PreparedStatement query = accessor.getPreparedStatement("BswBehavior_dbLoadExclusiveArea");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswBehavior_dbLoadExclusiveArea", //
                                accessor.createSelectRow("CMN_ExclusiveArea", "ID", null, "BswBehavior_ExclusiveArea_ID",
                                        dbLoadAttributesExclusiveArea.toArray(new String[dbLoadAttributesExclusiveArea.size()])));
                    }
                    List<Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
                    // Rows come back paired with the owner id from their last column. The loop
                    // below gives each area to the matching cached behavior, loading all behaviors
                    // once if needed.
                    ExclusiveArea.dbClassLoadIdentifiableExclusiveArea(m_tresosDB, query, dbLoadAttributesExclusiveArea, recurse, referencedIds);
                    boolean isDbClassLoadBswBehavior = false;
                    for (Pair<Long, IExclusiveArea> entry : referencedIds)
                    {
                        long id = entry.getFirst();
                        if (id == m_dbId)
                        {
                            if (m_exclusiveAreas == null)
                            {
                                m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
                            }
                            m_exclusiveAreas.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetExclusiveAreas.add(entry.getLast());
                        }
                        else
                        {
                            IBswBehavior other = (IBswBehavior) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadBswBehavior)
                            {
                                dbClassLoadBswBehavior(m_tresosDB, false);
                                isDbClassLoadBswBehavior = true;
                                other = (IBswBehavior) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof BswBehavior)
                            {
                                if (((BswBehavior) other).m_exclusiveAreas == null)
                                {
                                    ((BswBehavior) other).m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
                                }
                                ((BswBehavior) other).m_exclusiveAreas.put(entry.getLast().getShortName(), entry.getLast());
                                ((BswBehavior) other).m_dbIsSetExclusiveAreas.add(entry.getLast());
                            }
                        }
                    }
                    // Set only after a complete pass. A queued failure leaves it unset, so the
                    // next access retries.
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null map on every path, including transient objects and failed loads.
        synchronized (this)
        {
            if (m_exclusiveAreas == null)
            {
                m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
            }
        }
    }

    /**
     * Writes each owned exclusive area's link with the given ref, or creates an empty map when
     * none was ever set.
     */
    protected void dbSaveExclusiveArea(int ref) throws TresosDBException
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent())
        {
            if (m_exclusiveAreas != null)
            {
                for (IExclusiveArea o : m_exclusiveAreas.values())
                {
                    dbSetExclusiveArea(o, ref);
                }
            }
            else
            {
                m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
            }
        }
    }

    /**
     * Delegates to setModule, so the same database check and column write apply.
     */
    protected void setModule_(IBswModuleDescription module)
    {
        setModule(module);
    }

    /**
     * Like getModule but cast to the implementation class. It throws ClassCastException if a
     * different IBswModuleDescription implementation was set.
     */
    protected BswModuleDescription getModule_()
    {
        dbLoadModule(false);
        checkModule();
        return (BswModuleDescription) m_module;
    }

    /**
     * Replaces the module reference. The old link is cleared in the database before the new one is
     * written, so BswBehavior_Module_ID never keeps a stale id. Setting the same instance again
     * does nothing.
     */
    public void setModule(IBswModuleDescription module) throws TresosDBException
    {
        dbLoadModule(false);
        if (m_module == module)
        {
            return;
        }

        // The cross-database check runs before anything is cleared, so a rejected module leaves
        // the old reference intact.
        checkSetModule(module);
        // dbUnsetModule also resets m_dbIsSetModule. Without that, dbSetModule would think the
        // column was already written and skip storing the new id.
        if (m_module != null)
        {
            dbUnsetModule(m_module);
        }
        m_module = module;
        if (m_module != null)
        {
            dbSetModule(m_module);
        }
    }

    /**
     * Only refuses a module that belongs to another TresosDB. A transient module passes here but
     * makes dbSetModule throw when this behavior is persistent.
     */
    private void checkSetModule(IBswModuleDescription module) throws TresosDBException
    {
        if (module == null)
        {
            return;
        }

        if (dbGetTresosDB() != null && module.dbGetTresosDB() != null && dbGetTresosDB() != module.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clearing the only reference is the whole unset for this single-valued link.
     */
    protected void unsetAllModule() throws TresosDBException
    {
        setModule(null);
    }

    /**
     * Returns the module after loading it. A persistent behavior drops a reference to a module
     * with no row, so the result is never a transient module in that case.
     */
    public IBswModuleDescription getModule() throws TresosDBException
    {
        dbLoadModule(false);
        checkModule();
        return m_module;
    }

    /**
     * True when a module is set, after the same load and transient-module check as getModule.
     */
    public boolean isModuleValid() throws TresosDBException
    {
        dbLoadModule(false);
        checkModule();
        return m_module != null;
    }

    public boolean isModuleOptional()
    {
        return false;
    }

    /**
     * While this behavior is stored, a reference to an unsaved module cannot be written to its
     * row, so it is cleared instead. This also clears the column if it was written.
     */
    private void checkModule() throws TresosDBException
    {
        // Example: after module.dbDelete(), the module is no longer persistent, so the next
        // getModule on a stored behavior returns null and clears its column.
        if (dbIsPersistent() && m_module != null && !m_module.dbIsPersistent())
        {
            setModule(null);
        }
    }

    private void dbSetModule(IBswModuleDescription module) throws TresosDBException
    {
        dbSetModule(module, DB_SAVE_BOTH);
    }

    /**
     * Whether BswBehavior_Module_ID in this object's row currently holds m_module's id.
     * dbLoadModule sets it for references read from the database.
     */
    private boolean m_dbIsSetModule = false;

    /**
     * Writes the module's id into this behavior's own row. Unlike child links, the target is never
     * saved from here: a transient module throws CODE_STATE with a message naming this element's
     * path. That is why dbSave writes the module only in the association pass, after the entity
     * pass.
     */
    private void dbSetModule(IBswModuleDescription module, int ref) throws TresosDBException
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // a reference needs a persistent target entity
                if (!module.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, //
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswBehavior", "module", getNearestIdentifiableAsPath(), "IBswModuleDescription"));
                }

                // The write is skipped when the flag says the column is already set. setModule
                // therefore clears the flag through dbUnsetModule before it sets a different
                // module.
                if (!m_dbIsSetModule)
                {
                    long otherId = module.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswBehavior_dbSetModule");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswBehavior_dbSetModule", //
                                    accessor.createUpdateRow("BSW_BswBehavior", "ID", null, new String[]
                                    { "BswBehavior_Module_ID" }));
                        }
                        // Parameter 1 is the module's id placed in BswBehavior_Module_ID,
                        // parameter 2 is this behavior's row id.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetModule = true;
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Nulls this behavior's module column if it was written. The module argument is not used,
     * since the column lives in this object's row.
     */
    private void dbUnsetModule(IBswModuleDescription module)
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent() && m_dbIsSetModule)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("BswBehavior_dbSetModule");

                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswBehavior_dbSetModule", //
                                accessor.createUpdateRow("BSW_BswBehavior", "ID", null, new String[]
                                { "BswBehavior_Module_ID" }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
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
        // The flag is reset even when the object is transient or the update failed, so the next
        // dbSetModule always tries to write.
        m_dbIsSetModule = false;
    }

    /**
     * Loads module references for every BswBehavior in one join, using loaded slot 2. Each result
     * pairs a module with the behavior id that points at it, and that behavior's m_module is set
     * directly. There is no empty-map step, because a missing reference is simply null.
     */
    protected void dbLoadModule(boolean recurse)
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Unlike the collection loaders, a forced reload does not reset any flag first. It
                // just repeats the join and overwrites the fields it finds.
                if (!recurse && cache.isLoaded(dbGetType(), 2))
                {
                    return;
                }
                List<String> dbLoadAttributesModule = Arrays.asList(new String[]
                { "shortName", "category", "uuid", "moduleId" });
                PreparedStatement query = accessor.getPreparedStatement("BswBehavior_dbLoadModule");
                try
                {
                    if (query == null)
                    {
                        // The join reads module rows through
                        // BSW_BswBehavior.BswBehavior_Module_ID. The last selected column is the
                        // behavior id used to find the owner below.
                        query = accessor.createPreparedStatement("BswBehavior_dbLoadModule", //
                                accessor.createSelectIdsFromJoin("BSW_BswModuleDescription", "ID", null, "BSW_BswBehavior", "ID", "BswBehavior_Module_ID",
                                        dbLoadAttributesModule.toArray(new String[dbLoadAttributesModule.size()])));
                    }

                    List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<Pair<Long, IBswModuleDescription>>();
                    BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB, query, dbLoadAttributesModule, recurse, referencedIds);
                    // Cleared before the loop so that a behavior with no module row ends up with
                    // null instead of a reference left from an earlier state.
                    m_module = null;
                    boolean isDbClassLoadBswBehavior = false;
                    for (Pair<Long, IBswModuleDescription> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IBswBehavior other = (IBswBehavior) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadBswBehavior)
                        {
                            dbClassLoadBswBehavior(m_tresosDB, false);
                            isDbClassLoadBswBehavior = true;
                            other = (IBswBehavior) cache.getEntity(dbGetType(), id);
                        }
                        // Marking the column as written stops a later save from issuing a
                        // redundant UPDATE for a reference that came from the database.
                        if (other instanceof BswBehavior)
                        {
                            ((BswBehavior) other).m_module = referencedId.getLast();
                            ((BswBehavior) other).m_dbIsSetModule = true;
                        }
                    }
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
     * Writes the module reference with the given ref if one is set. It throws when the module has
     * no row yet, which is why dbSave calls it only in the association pass.
     */
    protected void dbSaveModule(int ref) throws TresosDBException
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent() && m_module != null)
        {
            dbSetModule(m_module, ref);
        }
    }

    /**
     * Replaces all events: the current ones are removed with their back links cleared, then each
     * given event is added with the full checks. A null argument only clears.
     */
    protected void setEvents_(Map<String, IBswEvent> events)
    {
        Map<String, ? extends IBswEvent> entities = getEvents();
        if (entities != null)
        {
            for (IBswEvent entity : new ArrayList<IBswEvent>(entities.values()))
            {
                removeEvent(entity);
            }
        }
        if (events != null)
        {
            for (IBswEvent entity : events.values())
            {
                addEvent(entity);
            }
        }
    }

    /**
     * Returns the live event map cast to the implementation type, for read-only use by
     * modelGetChilds.
     */
    protected LinkedHashMap<String, AbstractBswEvent> getEvents_()
    {
        dbLoadEvent(false);
        Object result = m_events;
        return (LinkedHashMap<String, AbstractBswEvent>) result;
    }

    /**
     * Adds an event by short name, with the same rules as addEntity: the same instance is a no-op
     * and a different one with the same name throws. The map entry is made by
     * nonRecursiveAddEvent, not here.
     */
    public void addEvent(IBswEvent event) throws TresosDBException
    {
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());
        dbLoadEvent(false);
        if (m_events.containsKey(event.getShortName()))
        {
            if (m_events.get(event.getShortName()) == event)
            {
                return;
            }
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        checkAddEvent(event);
        ((AbstractBswEvent) event).nonRecursiveSetBswBehavior(this);
    }

    /**
     * Puts the event under its current name without checks and writes its BSW_BswEvent owner
     * column when this behavior is persistent.
     */
    public void nonRecursiveAddEvent(IBswEvent event) throws TresosDBException
    {
        dbLoadEvent(false);
        m_events.put(event.getShortName(), event);
        dbSetEvent(event);
        clearShortNameCache();
    }

    private void checkAddEvent(IBswEvent event) throws TresosDBException
    {
        if (event == null)
        {
            return;
        }

        IClassEntity parent = ((IClassEntity) event).modelGetParent();
        if (event.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && event.dbGetTresosDB() != null && dbGetTresosDB() != event.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (event instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity) event);
        }
    }

    /**
     * Removes the event by its current short name, clears its back link and nulls its owner
     * column. An unknown name is ignored.
     */
    public void removeEvent(IBswEvent event) throws TresosDBException
    {
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());
        dbLoadEvent(false);
        if (m_events.containsKey(event.getShortName()))
        {
            m_events.remove(event.getShortName());
            event.setBswBehavior(null);
            dbUnsetEvent(event);
            clearShortNameCache();
        }
    }

    /**
     * Removes only this side of the event link and its column, leaving the event's own pointer
     * untouched.
     */
    public void nonRecursiveRemoveEvent(IBswEvent event) throws TresosDBException
    {
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());
        dbLoadEvent(false);
        if (m_events.containsKey(event.getShortName()))
        {
            m_events.remove(event.getShortName());
            dbUnsetEvent(event);
            clearShortNameCache();
        }
    }

    /**
     * Re-keys an event in place, keeping its iteration position. The event must still carry its
     * old name when this runs, and the new name must be free.
     */
    @Internal
    @Deprecated
    public void renameEvent(IBswEvent event, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadEvent(false);
        if (m_events.get(event.getShortName()) != event)
        {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_events.containsKey(newShortName))
        {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String, IBswEvent> newEvents = new LinkedHashMap<String, IBswEvent>(m_events.size());
        for (IBswEvent child : m_events.values())
        {
            String shortname = (child == event ? newShortName : child.getShortName());
            newEvents.put(shortname, child);
        }
        m_events = newEvents;
        clearShortNameCache();
    }

    /**
     * Unlinks every event in memory and in the database and empties the map. It is called from
     * dbDelete before the row is removed.
     */
    protected void unsetAllEvent() throws TresosDBException
    {
        dbLoadEvent(false);
        if (m_events == null)
        {
            return;
        }

        for (IBswEvent event : new ArrayList<IBswEvent>(m_events.values()))
        {
            event.setBswBehavior(null);
            dbUnsetEvent(event);
        }

        m_events.clear();
        clearShortNameCache();
    }

    public Map<String, ? extends IBswEvent> getEvents() throws TresosDBException
    {
        dbLoadEvent(false);
        return Collections.unmodifiableMap(m_events);
    }

    public boolean isEventOptional()
    {
        return true;
    }

    private void dbSetEvent(IBswEvent event) throws TresosDBException
    {
        dbSetEvent(event, DB_SAVE_BOTH);
    }

    /**
     * Events whose BSW_BswEvent.BswBehavior_Event_ID already holds this id. A link is written only
     * for events missing here.
     */
    private HashSet<IBswEvent> m_dbIsSetEvents = new HashSet<IBswEvent>(4);

    /**
     * Writes an event's owner column to this behavior's id, inserting the event first if it has no
     * row. A stored event is re-saved only during an association pass.
     */
    private void dbSetEvent(IBswEvent event, int ref) throws TresosDBException
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!event.dbIsPersistent())
                {
                    ((IPersistentEntity) event).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) event).dbSave(m_tresosDB, ref);
                }

                // add entity to list of set's
                if (!m_dbIsSetEvents.contains(event))
                {
                    long otherId = event.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswBehavior_dbSetEvent");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswBehavior_dbSetEvent", //
                                    accessor.createUpdateRow("BSW_BswEvent", "ID", null, new String[]
                                    { "BswBehavior_Event_ID" }));
                        }
                        // Parameter 1 is the owner id written, parameter 2 the event's row id. The
                        // event is recorded as linked only after the update succeeds.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetEvents.add(event);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Nulls the event's owner column when the link is known to be written, then forgets the event
     * in the written set in all cases.
     */
    private void dbUnsetEvent(IBswEvent event)
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent() && event.dbIsPersistent() && m_dbIsSetEvents.contains(event))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = event.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("BswBehavior_dbSetEvent");

                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswBehavior_dbSetEvent", //
                                accessor.createUpdateRow("BSW_BswEvent", "ID", null, new String[]
                                { "BswBehavior_Event_ID" }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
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
        m_dbIsSetEvents.remove(event);
    }

    /**
     * Class-wide loader for events, using loaded slot 3. It reads BSW_BswEvent rows with a type
     * discriminator and the timing columns, and gives each event to its owner by the last column.
     * All behaviors are loaded once if an owner is missing from the cache.
     */
    protected void dbLoadEvent(boolean recurse)
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(dbGetType(), 3))
                {
                    if (recurse == false)
                    {
                        if (m_events == null)
                        {
                            m_events = new LinkedHashMap<String, IBswEvent>();
                        }
                        return;
                    }
                    m_events = null;
                }
                List<String> dbLoadAttributesEvent = Arrays.asList(new String[]
                { "shortName", "category", "uuid", "cycleTime", "delayTime" });
                PreparedStatement query = accessor.getPreparedStatement("BswBehavior_dbLoadEvent");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswBehavior_dbLoadEvent", //
                                accessor.createSelectRow("BSW_BswEvent", "ID", "BswEvent_Type", "BswBehavior_Event_ID",
                                        dbLoadAttributesEvent.toArray(new String[dbLoadAttributesEvent.size()])));
                    }
                    List<Pair<Long, IBswEvent>> referencedIds = new ArrayList<Pair<Long, IBswEvent>>();
                    // AbstractBswEvent's loader builds the concrete event subtype for each row
                    // from the selected discriminator and attributes, and returns the cached
                    // instances paired with owner ids.
                    AbstractBswEvent.dbClassLoadIdentifiableAbstractBswEvent(m_tresosDB, query, dbLoadAttributesEvent, recurse, referencedIds);
                    boolean isDbClassLoadBswBehavior = false;
                    for (Pair<Long, IBswEvent> entry : referencedIds)
                    {
                        long id = entry.getFirst();
                        if (id == m_dbId)
                        {
                            if (m_events == null)
                            {
                                m_events = new LinkedHashMap<String, IBswEvent>();
                            }
                            m_events.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetEvents.add(entry.getLast());
                        }
                        else
                        {
                            IBswBehavior other = (IBswBehavior) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadBswBehavior)
                            {
                                dbClassLoadBswBehavior(m_tresosDB, false);
                                isDbClassLoadBswBehavior = true;
                                other = (IBswBehavior) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof BswBehavior)
                            {
                                if (((BswBehavior) other).m_events == null)
                                {
                                    ((BswBehavior) other).m_events = new LinkedHashMap<String, IBswEvent>();
                                }
                                ((BswBehavior) other).m_events.put(entry.getLast().getShortName(), entry.getLast());
                                ((BswBehavior) other).m_dbIsSetEvents.add(entry.getLast());
                            }
                        }
                    }
                    // Set after a complete pass only. Until then, every call on any instance
                    // repeats the query.
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Ensures m_events is non-null whatever happened above.
        synchronized (this)
        {
            if (m_events == null)
            {
                m_events = new LinkedHashMap<String, IBswEvent>();
            }
        }
    }

    /**
     * Writes each event's owner link with the given ref, saving transient events first. A null map
     * is replaced by an empty one.
     */
    protected void dbSaveEvent(int ref) throws TresosDBException
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent())
        {
            if (m_events != null)
            {
                for (IBswEvent o : m_events.values())
                {
                    dbSetEvent(o, ref);
                }
            }
            else
            {
                m_events = new LinkedHashMap<String, IBswEvent>();
            }
        }
    }

    /**
     * Delegates to setARPackage, so the root-entity and database checks apply.
     */
    protected void setARPackage_(IARPackage aRPackage)
    {
        setARPackage(aRPackage);
    }

    /**
     * Returns the owning package cast to the implementation class after loading it.
     */
    protected ARPackage getARPackage_()
    {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    /**
     * Moves this behavior to another package or detaches it. The checks run first and
     * nonRecursiveSetARPackage does the work. Passing null deletes this behavior's row, because
     * leaving its package runs dbDelete through dbUnsetARPackage.
     */
    public void setARPackage(IARPackage aRPackage) throws TresosDBException
    {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage)
        {
            return;
        }

        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Changes the parent on both sides: it removes this behavior from the old package's list and
     * adds it to the new one. It then attaches this object to the new package's TresosDB. The
     * parent's methods used here are the non-recursive ones, so they do not call back into this
     * method.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
    {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage)
        {
            return;
        }
        // The old parent is kept because the code below needs it after m_aRPackage has been
        // replaced.
        IARPackage old = m_aRPackage;

        // remove old parent
        if (old instanceof ARPackage)
        {
            ((ARPackage) old).nonRecursiveRemoveBswBehavior(this);
        }
        // m_aRPackage is nulled before dbUnsetARPackage runs. That call runs dbDelete, which
        // reaches setARPackage(null) through unsetAllARPackage, and the equality check there then
        // ends the recursion at once.
        if (aRPackage == null)
        {
            // remove old m_aRPackage and ref
            m_aRPackage = null;
            // Detaching from the package means deleting this behavior's row together with its
            // child links, not only clearing a column.
            dbUnsetARPackage(old);
            // Detaches this object and its owned children from any TresosDB. If dbDelete has
            // already cleared m_tresosDB, dbSetTresosDB returns at its first check.
            dbSetTresosDB(null);
        }

        // add new parent
        m_aRPackage = aRPackage;
        // A new parent gives this object its database: the children follow through dbSetTresosDB.
        // Example: moving a transient behavior under a stored package attaches it to that
        // package's TresosDB.
        if (m_aRPackage != null)
        {
            if (m_aRPackage instanceof ARPackage)
            {
                ((ARPackage) m_aRPackage).nonRecursiveAddBswBehavior(this);
            }
            // add new m_aRPackage and ref
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            // dbSetARPackage does nothing in this class, so no package column is written from this
            // side here.
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * Refuses to give a parent to an object that is a database root (attached but with no parent),
     * and refuses a package in another TresosDB. Null always passes, so detaching is never blocked
     * here.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
    {
        if (aRPackage == null)
        {
            return;
        }

        // modelHasParent goes through getARPackage, so the package is loaded before this check.
        if (this.dbGetTresosDB() != null && !this.modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete. For a behavior that still has a package, this call itself runs the nested
     * dbDelete.
     */
    protected void unsetAllARPackage() throws TresosDBException
    {
        setARPackage(null);
    }

    /**
     * Returns the owning package after loading it, or null for a transient behavior that has none.
     */
    public IARPackage getARPackage() throws TresosDBException
    {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    /**
     * Loads the package through getARPackage and reports whether one is set.
     */
    public boolean isARPackageValid() throws TresosDBException
    {
        return getARPackage() != null;
    }

    public boolean isARPackageOptional()
    {
        return false;
    }

    /**
     * Convenience overload with the full save mode.
     */
    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
    {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
    {
    }

    /**
     * The link to the parent is the row's existence: clearing it deletes this behavior entirely.
     * The argument is not used.
     */
    private void dbUnsetARPackage(IARPackage aRPackage)
    {
        dbDelete();
    }

    /**
     * Loads the owning package of every BswBehavior through one join on ARPackage_BswBehavior_ID,
     * using loaded slot 4. It sets m_aRPackage directly on each cached behavior it finds. Forced
     * reloads repeat the join, as in dbLoadModule.
     */
    protected void dbLoadARPackage(boolean recurse)
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (!recurse && cache.isLoaded(dbGetType(), 4))
                {
                    return;
                }
                List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]
                { "shortName", "category", "uuid" });
                PreparedStatement query = accessor.getPreparedStatement("BswBehavior_dbLoadARPackage");
                try
                {
                    if (query == null)
                    {
                        // The last selected column carries the behavior id that each package row
                        // is paired with.
                        query = accessor.createPreparedStatement("BswBehavior_dbLoadARPackage", //
                                accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "BSW_BswBehavior", "ID", "ARPackage_BswBehavior_ID",
                                        dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                    }

                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                    ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                    // Reset before the loop, so a behavior that no package row points at ends up
                    // with null.
                    m_aRPackage = null;
                    boolean isDbClassLoadBswBehavior = false;
                    for (Pair<Long, IARPackage> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IBswBehavior other = (IBswBehavior) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadBswBehavior)
                        {
                            dbClassLoadBswBehavior(m_tresosDB, false);
                            isDbClassLoadBswBehavior = true;
                            other = (IBswBehavior) cache.getEntity(dbGetType(), id);
                        }
                        // No written flag is kept for the package, because dbSetARPackage writes
                        // nothing.
                        if (other instanceof BswBehavior)
                        {
                            ((BswBehavior) other).m_aRPackage = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 4);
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
     * Passes the package and ref to dbSetARPackage, which ignores them. Kept for the same call
     * pattern as the other relations in dbSave.
     */
    protected void dbSaveARPackage(int ref) throws TresosDBException
    {
        // ignore in the case that we are still transient
        if (dbIsPersistent() && m_aRPackage != null)
        {
            dbSetARPackage(m_aRPackage, ref);
        }
    }

    /**
     * Types that may own a behavior. modelGetParent looks only at the package link.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList( //
                IARPackage.class, //
                IAUTOSAR.class);
    }

    /**
     * Parent in the model tree, taken from the package link. It can trigger a database load
     * through getARPackage.
     */
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        if ((parent = (IClassEntity) getARPackage()) != null)
        {
            return parent;
        }
        return null;
    }

    /**
     * True when a package is set. checkSetARPackage uses it to spot root entities.
     */
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Returns a blank element with a fresh UUID from the protected constructor.
     */
    public IClassEntity newInstance()
    {
        return new BswBehavior();
    }

    /**
     * Gives the role name of a direct child of this behavior. The parent check means that an
     * entity of the right type but owned elsewhere gets null.
     */
    public String modelGetName(IClassEntity entity)
    {
        if (entity instanceof IBswModuleEntity && entity.modelGetParent() == this)
        {
            return "entity";
        }
        if (entity instanceof IExclusiveArea && entity.modelGetParent() == this)
        {
            return "exclusiveArea";
        }
        if (entity instanceof IBswEvent && entity.modelGetParent() == this)
        {
            return "event";
        }
        // Null also covers anything this behavior does not contain, such as its module or package.
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Child role names, built on first use and then shared unmodifiable by all instances.
     */
    private static List<String> s_modelChildNames = null;

    /**
     * Returns the three containment roles in the order modelGetChilds lists them.
     */
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList( //
                    "entity", //
                    "exclusiveArea", //
                    "event");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Lists all children in role order: entities first, then exclusive areas, then events. Each
     * group is in its map's iteration order, and the call loads all three relations.
     */
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getEntitys_().values());
        results.addAll(getExclusiveAreas_().values());
        results.addAll(getEvents_().values());
        return results;
    }

    /**
     * Returns a new list of the children in one role. Unknown role names throw CODE_INVALID_TYPE.
     */
    @SuppressWarnings(
    { "fallthrough" })
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
            case "entity":
                results.addAll(getEntitys_().values());
                break;
            case "exclusiveArea":
                results.addAll(getExclusiveAreas_().values());
                break;
            case "event":
                results.addAll(getEvents_().values());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Generic add by role name. It checks the child's interface type and then uses the same add
     * method as typed callers, so duplicate and database checks still apply.
     */
    @SuppressWarnings(
    { "fallthrough" })
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "entity":
                if (!(child instanceof IBswModuleEntity))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child" + " is not derived from " + IBswModuleEntity.class.getSimpleName());
                }
                addEntity((IBswModuleEntity) child);
                break;
            case "exclusiveArea":
                if (!(child instanceof IExclusiveArea))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child" + " is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                addExclusiveArea((IExclusiveArea) child);
                break;
            case "event":
                if (!(child instanceof IBswEvent))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child" + " is not derived from " + IBswEvent.class.getSimpleName());
                }
                addEvent((IBswEvent) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Generic remove by role name. The child must implement the role's interface, and removal then
     * follows the typed remove method, including clearing the child's back link.
     */
    @SuppressWarnings(
    { "fallthrough" })
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "entity":
                if (!(child instanceof IBswModuleEntity))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child" + " is not derived from " + IBswModuleEntity.class.getSimpleName());
                }
                removeEntity((IBswModuleEntity) child);
                break;
            case "exclusiveArea":
                if (!(child instanceof IExclusiveArea))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child" + " is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                removeExclusiveArea((IExclusiveArea) child);
                break;
            case "event":
                if (!(child instanceof IBswEvent))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child" + " is not derived from " + IBswEvent.class.getSimpleName());
                }
                removeEvent((IBswEvent) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Every containment role here is multi-valued, so false is returned for all three.
     */
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            case "entity":
                return false;
            case "exclusiveArea":
                return false;
            case "event":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            case "entity":
                return false;
            case "exclusiveArea":
                return false;
            case "event":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            case "entity":
                return false;
            case "exclusiveArea":
                return false;
            case "event":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * None of the three roles is ordered, matching modelIsChildOrdered. Every call throws, naming
     * the role.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            case "entity":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "exclusiveArea":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "event":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Interface type accepted for each role. modelAddChild checks against the same three types.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "entity":
                return IBswModuleEntity.class;
            case "exclusiveArea":
                return IExclusiveArea.class;
            case "event":
                return IBswEvent.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Cross-reference names, shared and unmodifiable. "module" is the only non-containment link
     * exposed.
     */
    private static List<String> s_modelReferenceNames = null;

    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList( //
                    "module");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns the module as a one-element list, or an empty list if none is set. A persistent
     * behavior whose module was deleted reports empty, because getModule clears it.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getModule() != null)
        {
            results.add((IClassEntity) getModule());
        }
        return results;
    }

    @SuppressWarnings(
    { "fallthrough" })
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
            case "module":
                if (getModule() != null)
                {
                    results.add((IClassEntity) getModule());
                }
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            case "module":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Reports true for "module" and throws for any other name.
     */
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            case "module":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            case "module":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            case "module":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Sets the module reference from a generic caller after a type check. It replaces any existing
     * module rather than adding a second one, since the reference is single-valued.
     */
    @SuppressWarnings(
    { "fallthrough" })
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "module":
                if (!(ref instanceof IBswModuleDescription))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref" + " is not derived from " + IBswModuleDescription.class.getSimpleName());
                }
                setModule((IBswModuleDescription) ref);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    // removes reference from this composite not from model!
    @SuppressWarnings(
    { "fallthrough" })
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // The passed reference is only type-checked: whichever module is currently set is cleared,
        // even if it is not the one given.
        switch (name)
        {
            case "module":
                if (!(ref instanceof IBswModuleDescription))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref" + " is not derived from " + IBswModuleDescription.class.getSimpleName());
                }
                setModule(null);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The module link holds at most one target.
     */
    @SuppressWarnings(
    { "fallthrough" })
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            case "module":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Attribute names, built lazily and shared unmodifiable like the other name lists.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Declared type for the "module" reference. Other names throw CODE_INVALID_TYPE.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            case "module":
                return IBswModuleDescription.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The three single-valued attributes stored in this object's row and handled by dbLoad and
     * dbSave.
     */
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList( //
                    "shortName", //
                    "category", //
                    "uuid");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns the named attribute as a list of zero or one values. An attribute marked invalid
     * yields an empty list rather than null.
     */
    @SuppressWarnings(
    { "fallthrough" })
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
            case "shortName":
                if (this.isShortNameValid())
                {
                    results.add(getShortName());
                }
                break;
            case "category":
                if (this.isCategoryValid())
                {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if (this.isUuidValid())
                {
                    results.add(getUuid());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Collects the valid attributes in a fixed order, skipping invalid ones, so positions in the
     * list are not stable. Example: with category invalid, the list is shortName, uuid.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if (this.isShortNameValid())
        {
            results.add(getShortName());
        }
        if (this.isCategoryValid())
        {
            results.add(getCategory());
        }
        if (this.isUuidValid())
        {
            results.add(getUuid());
        }
        return results;
    }

    /**
     * Sets an attribute by name. The value is cast to String, so any other type throws
     * ClassCastException. A shortName set this way goes through setShortName and so through the
     * parent rename.
     */
    @SuppressWarnings(
    { "fallthrough" })
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "shortName":
                this.setShortName((String) value);
                break;
            case "category":
                this.setCategory((String) value);
                break;
            case "uuid":
                this.setUuid((String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    // unsets value
    @SuppressWarnings(
    { "fallthrough" })
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored: the attribute is simply marked invalid, and dbSave writes
        // it as SQL NULL.
        switch (name)
        {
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
     * All three attributes hold one value each.
     */
    @SuppressWarnings(
    { "fallthrough" })
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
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
     * Each of the three attributes is a String; other names throw.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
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
     * Adds a verification-not-supported status naming this class. Nothing is checked, and a null
     * status makes the call a no-op.
     */
    @SuppressWarnings("unused")
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswBehavior"));
        }
    }

    // ///////////////////////////////////// CUSTOM ATTRIBUTES ////////////////////////////////////////////////

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // name "BswBehavior".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswBehavior");
    }

    /**
     * Looks up one custom attribute definition by name for this element type in the same registry.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswBehavior", attributeName);
    }

    //////////////////////////////////// KEY CACHE /////////////////////////////////////////////////////////////

    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // Renames only on a real change, using reference equality first and then equals. Setting
        // the same name again does nothing and does not touch the parent.
        if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)))
        {
            // Check if we have a parent which can take care of the short name
            if (!m_dbLoop)
            {
                // getARPackage may load the package from the database. That is skipped while
                // m_dbLoop is set, so reading a row never triggers a parent rename.
                IEntity parent = (IEntity) getARPackage();
                if (parent != null)
                {
                    // Renames must go through an ARPackage implementation that can re-key its
                    // behavior list. Any other package type throws before the name changes.
                    if (!(parent instanceof ARPackage))
                    {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                    }
                    // The parent re-keys its list first, while this behavior still has its old
                    // name, and may reject a clash. Only then is the name changed. Both steps run
                    // under the parent's lock so no other rename can come in between.
                    synchronized (parent)
                    {
                        ((ARPackage) parent).renameBswBehavior(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            }
            // Used for transient objects without a package and during loads, where no parent map
            // needs re-keying.
            super.setShortName(shortName);
        }
    }
}
