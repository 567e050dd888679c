/*
 * Models a persistent composition that owns named service component prototypes and service
 * connector prototypes, points to one system as its ecu extract, and sits in one package. Each
 * relation is held in memory and loaded lazily through the shared DatabaseAccessor. Loads work
 * class-wide: one query fills a relation for every composition in the entity cache, and a
 * per-class slot marks it done (0 components, 1 connectors, 2 ecuExtract, 3 package). dbSave
 * inserts or updates this row's shortName, category and uuid and then writes child and reference
 * links, opening a transaction only when none is active. The model* methods expose the same
 * relations and attributes by string name, and any unknown name makes them throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.services;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IServiceComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Serves both as the typed composition interface and as the generic class-entity view. The same
 * in-memory fields back both views, so a change made through one is seen through the other.
 */
public class EcuSwComposition extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IEcuSwComposition, IConstants, IModelElementNames
{

    /**
     * Used by newInstance. It sets a fresh random uuid but no short name, so unlike the public
     * constructor nothing is checked here.
     */
    protected EcuSwComposition() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Assert throws when shortName is null or empty. A random uuid is assigned so that each new
     * composition has its own identifier before it is ever saved.
     */
    public EcuSwComposition(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the public interface type, while dbGetType returns the concrete class. The concrete
     * class is the key used for the entity cache and for the loaded-relation slots.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IEcuSwComposition.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        return EcuSwComposition.class;
    }

    /**
     * Binds to an existing row by ID and loads its attributes at once through a separate query.
     * dbLoad can throw TresosDBException even though this constructor declares nothing, which
     * compiles only because that exception type is unchecked.
     */
    @Deprecated
    public EcuSwComposition(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads the attributes from the caller's current result row, using the attributes list to find
     * the columns. The result set is not closed here, so the caller can go on to the next rows.
     */
    @Deprecated
    public EcuSwComposition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Acts only when the handle actually changes. The new handle is passed down to children
        // already held in m_components and m_connectors; the fields are read directly, so children
        // that were never loaded are not fetched.
        if (m_tresosDB != tresosDB)
        {
            super.dbSetTresosDB(tresosDB);
            if (m_components != null)
            {
                for (IServiceComponentPrototype child : m_components.values())
                {
                    ((AbstractARObject) child).dbSetTresosDB(tresosDB);
                }
            }
            if (m_connectors != null)
            {
                for (IServiceConnectorPrototype child : m_connectors.values())
                {
                    ((AbstractARObject) child).dbSetTresosDB(tresosDB);
                }
            }
        }
    }

    /**
     * Loads every row of SWC_EcuSwComposition. The prepared statement is cached in the accessor
     * under a fixed name and built on first use, so later calls reuse it.
     */
    public static LinkedHashSet<IEcuSwComposition> dbClassLoadEcuSwComposition(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("EcuSwComposition_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("EcuSwComposition_selectIds", accessor.createSelectIds("SWC_EcuSwComposition", "ID", null,
                    null));
        }

        return dbClassLoadEcuSwComposition(tresosDB, selectIds, null, recurse);
    }

    public static IEcuSwComposition dbClassLoadEcuSwComposition(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created on every call instead of being looked up first. Its single
        // parameter is the row ID.
        PreparedStatement selectClassById = accessor.createPreparedStatement("EcuSwComposition_selectClassById", accessor.createSelectRowById("SWC_EcuSwComposition",
                "ID", null, null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // Binding the ID can fail with SQLException. The failure is queued on the handle and
            // null is returned, the same result as for a missing row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IEcuSwComposition> loadedClasses = dbClassLoadEcuSwComposition(tresosDB, selectClassById, null, recurse);

        // Returns the first loaded entity, or null when the row is missing or the query failed.
        // Query failures are queued on the handle rather than thrown.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IEcuSwComposition> dbClassLoadEcuSwComposition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse)
    {
        // Passes null for referingIds, so the loader does not read the last-column owner ID of
        // each row.
        return dbClassLoadEcuSwComposition(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<IEcuSwComposition> dbClassLoadEcuSwComposition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IEcuSwComposition>> referingIds)
    {
        // Row order is kept. Because entities come from the cache, a repeated ID yields the same
        // object, which the set adds only once.
        LinkedHashSet<IEcuSwComposition> classes = new LinkedHashSet<IEcuSwComposition>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held for the whole query and row walk, so other loads sharing
            // this accessor and its cached statements do not interleave with it.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // A failed query is queued and an empty set is returned; no exception reaches
                    // the caller.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }

                // When referencing IDs are wanted, the owner ID is read from the last column of
                // each row. For example, with the columns ID, shortName, category, uuid, owner,
                // the owner ID comes from column 5. A value of -1 means these IDs are not
                // collected.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IEcuSwComposition o = dbClassLoadCreateClassEcuSwComposition(tresosDB, result, attributes);
                    // A null entity means the row's ID could not be read (the error is already
                    // queued). Skipping it keeps the remaining rows.
                    if (o == null)
                    {
                        continue;
                    }

                    classes.add(o);

                    if (referingIds != null)
                    {
                        // Pairs the owner ID with the loaded entity. Relation loaders in the
                        // referencing class use these pairs to hand each entity to its owner.
                        referingIds.add(new Pair<Long, IEcuSwComposition>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Referenced relations are loaded after the synchronized block has ended. Each
            // relation loader takes the accessor lock again on its own.
            if (recurse)
            {
                for (IEcuSwComposition o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // An SQL failure partway through still returns the entities read up to that row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, IEcuSwComposition> dbClassLoadIdentifiableEcuSwComposition(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableEcuSwComposition(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set loader, but keyed by short name. When two rows share a short name, the
     * later object replaces the earlier value, while the key keeps its first position in iteration
     * order.
     */
    public static LinkedHashMap<String, IEcuSwComposition> dbClassLoadIdentifiableEcuSwComposition(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IEcuSwComposition>> referingIds)
    {
        LinkedHashMap<String, IEcuSwComposition> classes = new LinkedHashMap<String, IEcuSwComposition>();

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
                    IEcuSwComposition o = dbClassLoadCreateClassEcuSwComposition(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }

                    // The short name is read after the entity is built. An invalid short name
                    // therefore goes in under whatever getShortName returns for it.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IEcuSwComposition>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse)
            {
                for (IEcuSwComposition o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Column 1 always holds the ID. The cache lookup ensures that each ID maps to a single object,
     * so reloading a row returns the instance already in memory and leaves its fields as they are.
     */
    private static IEcuSwComposition dbClassLoadCreateClassEcuSwComposition(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IEcuSwComposition o = (IEcuSwComposition) accessor.getPersistentEntityCache().getEntity(EcuSwComposition.class, id);
            if (o == null)
            {
                // With no attribute list, the new entity runs its own single-row query. Otherwise
                // it reads from the current row of the result being walked.
                if (attributes == null)
                {
                    o = new EcuSwComposition(tresosDB, id);
                }
                else
                {
                    o = new EcuSwComposition(tresosDB, id, result, attributes);
                }
                // The entity is cached right after construction, so later lookups for this ID,
                // including those made by relation loads, return this same object.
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

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing null for both arguments makes dbLoad run its own query for this ID.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Preconditions: m_dbId must be set (0 or more) and a handle must be present; otherwise a
        // TresosDBException is thrown. Other failures return false and are queued on the handle.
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
            // If either the row or the attribute list is missing, both are replaced by this
            // method's own query. A caller therefore cannot combine a given row with the default
            // list.
            if (result == null || attributes == null)
            {
                ownQuery = true;

                PreparedStatement stmnt;
                stmnt = accessor.getPreparedStatement("EcuSwComposition_selectClassSingleAttributes");
                // The order of this array fixes the column layout of the query below: the ID
                // first, then these three attributes.
                String attrs[] = {"shortName", "category", "uuid"};
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("EcuSwComposition_selectClassSingleAttributes", accessor.createSelectRowById("SWC_EcuSwComposition",
                                "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves to the single row. False means no row with this ID exists, and
                    // the load reports failure.
                    if (result == null || !result.next())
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
                // m_dbLoop marks that the values come from the database. While it is set,
                // setShortName does not rename this entity in its package and dbSave returns at
                // once. The finally block clears it on every path.
                m_dbLoop = true;

                int idx;

                // Column 1 is the ID, indexOf counts from zero and JDBC columns from one, hence
                // +2. With the list shortName, category, uuid, shortName reads column 2, category
                // column 3 and uuid column 4.
                idx = attributes.indexOf("shortName") + 2;
                // When the column's reported SQL type is NULL, the attribute is marked invalid
                // instead of being set. A later save then writes it back as NULL.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("category") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }

                // Only a result opened by this method is closed. A row supplied by the caller
                // belongs to the caller's iteration.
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

            // Custom attributes held in memory are discarded after each successful load.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Loads all four relations without recursion. Each call returns at once when its
        // class-wide slot is already marked loaded.
        dbLoadComponent(false);
        dbLoadConnector(false);
        dbLoadEcuExtract(false);
        dbLoadARPackage(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // The no-argument save works only for an entity that already has a row and a handle;
        // otherwise it does nothing. A first save needs dbSave(tresosDB).
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // While dbLoad is filling in attributes, save requests are ignored, so values just read
        // from the row are not written straight back.
        if (m_dbLoop)
        {
            return;
        }

        // An entity that already has a row in one database cannot be saved into another one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must share at least one bit with DB_SAVE_BOTH, so a value of 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Passing a handle for an entity that already has a row does nothing unless only
        // associations are asked for. An update of an existing row is reached with a null handle,
        // which is what dbSave() does.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }

        // A null handle falls back to the stored one. A given handle is adopted, so after the
        // first save m_tresosDB refers to it.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // When a package is set, it must already belong to the same database. A composition whose
        // package has not been saved cannot be saved.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null)
        {
            if (parentEntity.dbGetTresosDB() != tresosDB)
            {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun only when the caller has none. The commit and the rollback below
        // are limited to that case, so nested saves join the outer transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // The associations-only pass needs an existing row. It then writes the links for
            // children, connectors, ecu extract and package.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveComponent(DB_SAVE_ASSOCIATIONS);
                dbSaveConnector(DB_SAVE_ASSOCIATIONS);
                dbSaveEcuExtract(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // Insert path: parameters 1 to 3 are shortName, category and uuid. Any invalid
                // attribute is written as SQL NULL.
                if (m_dbId < 0)
                {
                    PreparedStatement insertSingleAttributes;
                    insertSingleAttributes = accessor.getPreparedStatement("EcuSwComposition_insertSingleAttributes");

                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("EcuSwComposition_insertSingleAttributes", accessor.createInsertRow(
                                    "SWC_EcuSwComposition", null, new String[] {"shortName", "category", "uuid"}));
                        }

                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(1, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(2, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(3, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        // Exactly one row must be inserted. Otherwise the error is queued, and the
                        // early return leaves the transaction to the rollback in finally.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated ID of the new row becomes m_dbId. From this point the
                        // entity counts as having a row.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes are saved, and the entity is cached, only after the ID
                    // exists.
                    dbSaveCustomAttributes();

                    accessor.getPersistentEntityCache().addEntity(this);

                    // Every loaded child is saved with DB_SAVE_ENTITY. Each gets a row, and this
                    // composition's ID is written into its foreign-key column.
                    dbSaveComponent(DB_SAVE_ENTITY);
                    dbSaveConnector(DB_SAVE_ENTITY);

                    // When association saving is requested, links are written in a second pass,
                    // after every child has a row from the entity pass above.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveComponent(DB_SAVE_ASSOCIATIONS);
                        dbSaveConnector(DB_SAVE_ASSOCIATIONS);
                        dbSaveEcuExtract(DB_SAVE_ASSOCIATIONS);
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // Update path: the same three parameters, plus the ID as parameter 4 to select
                    // the row. Only these single attributes are written; children and links are
                    // not touched.
                    PreparedStatement updateSingleAttributes;
                    updateSingleAttributes = accessor.getPreparedStatement("EcuSwComposition_updateSingleAttributes");

                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("EcuSwComposition_updateSingleAttributes", accessor.createUpdateRow(
                                    "SWC_EcuSwComposition", "ID", null, new String[] {"shortName", "category", "uuid"}));
                        }

                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(1, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(2, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(3, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong(4, m_dbId);

                        // If the update does not touch exactly one row, the error is queued and
                        // the transaction is rolled back in finally.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_EcuSwComposition"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Commits only a transaction that this call began.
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
            // Rolls back only when this call began the transaction and it is still open, that is
            // after an early return or an exception before the commit.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an entity that has no row does nothing.
        if (!dbIsPersistent())
        {
            return;
        }

        // Children are detached first: each one's link to this composition is cleared and its
        // foreign key set to NULL. Then the ecu extract link is cleared, then the package link.
        unsetAllComponent();
        unsetAllConnector();
        unsetAllEcuExtract();
        unsetAllARPackage();
        // Detaching from the package may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }

        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EcuSwComposition_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("EcuSwComposition_removeSingleAttributes", accessor.deleteRowById("SWC_EcuSwComposition",
                            "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The update count is not checked, so a row that is already gone simply deletes
                // nothing.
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

        // After removal from the cache, the handle is cleared and the ID set to -1. dbSave treats
        // that state as not yet saved, so the object can be saved again.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }


    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every composition shares the single factory instance.
        return TresosDBFactory.getInstance();
    }



    /**
     * Children keyed by short name, in insertion order. The map is null until the first
     * dbLoadComponent, which always leaves it non-null.
     */
    private LinkedHashMap<String, IServiceComponentPrototype> m_components = null;

    /**
     * Replaces all children. The current ones are removed through a copy, because removeComponent
     * changes m_components while the loop runs. Each new one then goes through addComponent and
     * its checks. A null map only clears.
     */
    protected void setComponents_(Map<String, IServiceComponentPrototype> components)
    {
        Map<String, ? extends IServiceComponentPrototype > entities = getComponents();
        if (entities != null)
        {
            for (IServiceComponentPrototype entity : new ArrayList<IServiceComponentPrototype>(entities.values()))
            {
                removeComponent(entity);
            }
        }
        if (components != null)
        {
            for (IServiceComponentPrototype entity : components.values())
            {
                addComponent(entity);
            }
        }
    }

    /**
     * The raw cast exposes the same map under the concrete child type. No copy is made, so changes
     * to it change m_components.
     */
    protected LinkedHashMap<String, ServiceComponentPrototype> getComponents_()
    {
        dbLoadComponent(false);
        return (LinkedHashMap) m_components;
    }

    @Override
    public void addComponent(IServiceComponentPrototype component) throws TresosDBException
    {
        // Assert throws on a null child or an empty short name.
        Assert.assertNotNull("component", component);
        Assert.assertNotEmpty("component.getShortName()", component.getShortName());

        dbLoadComponent(false);
        // Adding the same object again does nothing. A different object under a short name already
        // in use throws CODE_DUPLICATE_ENTRY.
        if (m_components.containsKey(component.getShortName()))
        {
            if (m_components.get(component.getShortName()) == component)
            {
                return;
            }
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // After the checks, the link is recorded from the child's side through
        // nonRecursiveSetEcuSwComposition. This method does not itself put the child into
        // m_components.
        checkAddComponent(component);
        ((ServiceComponentPrototype) component).nonRecursiveSetEcuSwComposition(this);
    }

    /**
     * Puts the child into the map without asking the child to link back, then writes the foreign
     * key and clears the short-name cache. An entry under the same short name is replaced without
     * a duplicate check.
     */
    public void nonRecursiveAddComponent(IServiceComponentPrototype component) throws TresosDBException
    {
        dbLoadComponent(false);
        m_components.put(component.getShortName(), component);
        dbSetComponent(component);
        clearShortNameCache();
    }

    /**
     * Rejects a child that is in a database but has no parent, which makes it a root, and a child
     * from another database. Identifiable children must also pass checkAddNewShortNameChild.
     */
    private void checkAddComponent(IServiceComponentPrototype component) throws TresosDBException
    {
        if (component == null)
        {
            return;
        }
        IClassEntity parent = ((IClassEntity) component).modelGetParent();
        if (component.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && component.dbGetTresosDB() != null && dbGetTresosDB() != component.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (component instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity) component);
        }
    }

    @Override
    public void removeComponent(IServiceComponentPrototype component) throws TresosDBException
    {
        Assert.assertNotNull("component", component);
        Assert.assertNotEmpty("component.getShortName()", component.getShortName());

        dbLoadComponent(false);
        // A short name that is not in the map is ignored. Otherwise the entry is removed, the
        // child's own link is cleared and its foreign key is set to NULL.
        if (m_components.containsKey(component.getShortName()))
        {
            m_components.remove(component.getShortName());
            component.setEcuSwComposition(null);
            dbUnsetComponent(component);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeComponent, but the child's own link is left untouched; only the map, the
     * database link and the short-name cache change.
     */
    public void nonRecursiveRemoveComponent(IServiceComponentPrototype component) throws TresosDBException
    {
        Assert.assertNotNull("component", component);
        Assert.assertNotEmpty("component.getShortName()", component.getShortName());

        dbLoadComponent(false);
        if (m_components.containsKey(component.getShortName()))
        {
            m_components.remove(component.getShortName());
            dbUnsetComponent(component);
            clearShortNameCache();
        }
    }

    /**
     * Changes a child's key in place. The map is rebuilt so the child keeps its position: with
     * keys a, b, c and b renamed to x, the order becomes a, x, c, whereas remove and put would
     * move it last. Only the key changes here; the child's short name is not set.
     */
    @Deprecated
    @Internal
    public void renameComponent(IServiceComponentPrototype component, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("component", component);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadComponent(false);
        // The child must be the exact object stored under its current short name; otherwise
        // CODE_MODEL is thrown.
        if (m_components.get(component.getShortName()) != component)
        {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        // The new name must be free among these children; otherwise CODE_DUPLICATE_ENTRY is thrown
        // before anything changes.
        if (m_components.containsKey(newShortName))
        {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        LinkedHashMap<String, IServiceComponentPrototype> newComponents = new LinkedHashMap<String, IServiceComponentPrototype>(m_components.size());
        for (IServiceComponentPrototype child : m_components.values())
        {
            String shortname = (child == component) ? newShortName : child.getShortName();
            newComponents.put(shortname, child);
        }
        m_components = newComponents;

        clearShortNameCache();
    }

    /**
     * Clears every child's link to this composition and its foreign key. The loop runs over a
     * copy, and the map is cleared once at the end.
     */
    protected void unsetAllComponent() throws TresosDBException
    {
        dbLoadComponent(false);
        if (m_components == null)
        {
            return;
        }

        for (IServiceComponentPrototype component : new ArrayList<IServiceComponentPrototype>(m_components.values()))
        {
            component.setEcuSwComposition(null);
            dbUnsetComponent(component);
        }
        m_components.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IServiceComponentPrototype> getComponents() throws TresosDBException
    {
        dbLoadComponent(false);
        // The view cannot be modified, but it reflects later adds and removes, since it wraps
        // m_components itself.
        return Collections.unmodifiableMap(m_components);
    }

    @Override
    public boolean isComponentOptional()
    {
        // The components relation may be empty.
        return true;
    }

    private void dbSetComponent(IServiceComponentPrototype component) throws TresosDBException
    {
        dbSetComponent(component, DB_SAVE_BOTH);
    }

    /**
     * Tracks the children whose foreign key already points to this composition in the database.
     * dbSetComponent uses it to skip repeated updates, and dbUnsetComponent to clear only links
     * that were written. Relation loads and successful updates fill it.
     */
    private HashSet<IServiceComponentPrototype> m_dbIsSetComponents = new HashSet<IServiceComponentPrototype>(4);

    private void dbSetComponent(IServiceComponentPrototype component, int ref)
            throws TresosDBException
    {
        // Nothing is written while this composition has no row. The link is written later, when
        // dbSave calls dbSaveComponent.
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // An unsaved child is first saved with the same ref so that it has an ID. An
                // already saved child is saved again only during an associations pass.
                if (!component.dbIsPersistent())
                {
                    ((IPersistentEntity) component).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) component).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetComponents.contains(component))
                {
                    long otherId = component.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbSetComponent");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("EcuSwComposition_dbSetComponent", accessor.createUpdateRow(
                                    "SWC_ServiceComponentPrototype", "ID", null,
                                    new String[] {"EcuSwComposition_Component_ID"}));
                        }
                        // Parameter 1 is the new foreign-key value, this composition's ID.
                        // Parameter 2 selects the child's row by its ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                        // The child is recorded only after the update succeeds, so a failed write
                        // is tried again on the next save.
                        m_dbIsSetComponents.add(component);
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

    private void dbUnsetComponent(IServiceComponentPrototype component)
    {
        // A link is cleared only when it is known to have been written and both sides have rows.
        // In every case the child leaves the tracking set.
        if (this.dbIsPersistent() && component.dbIsPersistent() && m_dbIsSetComponents.contains(component))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = component.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbSetComponent");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("EcuSwComposition_dbSetComponent", accessor.createUpdateRow(
                                "SWC_ServiceComponentPrototype", "ID", null,
                                new String[] {"EcuSwComposition_Component_ID"}));
                    }
                    // Writing NULL into the foreign-key column detaches the child's row. The
                    // statement is the one cached by dbSetComponent.
                    query.setNull(1, Types.INTEGER);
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
        m_dbIsSetComponents.remove(component);
    }

    /**
     * Loads children for all compositions at once. Once slot 0 is marked loaded, a call with
     * recurse false only makes sure a map exists and returns. With recurse true, the map is reset
     * and the query runs again.
     */
    protected void dbLoadComponent(boolean recurse)
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(this.dbGetType(), 0))
                {
                    if (!recurse)
                    {
                        if (m_components == null)
                        {
                            m_components = new LinkedHashMap<String, IServiceComponentPrototype>();
                        }
                        return;
                    }
                    m_components = null;
                }

                // The attribute order fixes the columns read by ServiceComponentPrototype's
                // loader. The owner column EcuSwComposition_Component_ID is passed to
                // createSelectRow separately.
                List<String> dbLoadAttributesComponent = Arrays.asList("shortName", "category", "uuid");
                PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbLoadComponent");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("EcuSwComposition_dbLoadComponent", accessor.createSelectRow(
                                "SWC_ServiceComponentPrototype", "ID",
                                null, "EcuSwComposition_Component_ID", dbLoadAttributesComponent
                                .toArray(new String[dbLoadAttributesComponent.size()])));
                    }

                    List<Pair<Long, IServiceComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IServiceComponentPrototype>>();
                    // The loader fills referencedIds with pairs of owner ID and child, taking the
                    // owner ID from the last column of each row.
                    ServiceComponentPrototype.dbClassLoadIdentifiableServiceComponentPrototype(m_tresosDB, query, dbLoadAttributesComponent, recurse,
                            referencedIds);

                    boolean isDbClassLoadEcuSwComposition = false;

                    // Each child goes to the composition that owns it. For pairs with owner IDs 5,
                    // 5 and 7 while this ID is 5, two children go into this map and one into the
                    // map of composition 7.
                    for (Pair<Long, IServiceComponentPrototype> entry : referencedIds)
                    {
                        long id = ((Long) entry.getFirst());
                        if (id == this.m_dbId)
                        {
                            if (m_components == null)
                            {
                                m_components = new LinkedHashMap<String, IServiceComponentPrototype>();
                            }

                            m_components.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetComponents.add(entry.getLast());
                        }
                        else
                        {
                            IEcuSwComposition other = (IEcuSwComposition) cache.getEntity(this.dbGetType(), id);
                            // An owner missing from the cache triggers one class-wide load of all
                            // compositions. The flag limits this to once per pass, and an owner
                            // still not found is skipped.
                            if (other == null && !isDbClassLoadEcuSwComposition)
                            {
                                EcuSwComposition.dbClassLoadEcuSwComposition(m_tresosDB, false);
                                isDbClassLoadEcuSwComposition = true;
                                other = (IEcuSwComposition) cache.getEntity(this.dbGetType(), id);
                            }
                            if (other instanceof EcuSwComposition)
                            {
                                if (((EcuSwComposition) other).m_components == null)
                                {
                                    ((EcuSwComposition) other).m_components =
                                            new LinkedHashMap<String, IServiceComponentPrototype>();
                                }

                                ((EcuSwComposition) other).m_components.put(entry.getLast().getShortName(),
                                        entry.getLast());
                                ((EcuSwComposition) other).m_dbIsSetComponents.add(entry.getLast());
                            }
                        }
                    }

                    // Marks the slot for the whole class, so the getters of other compositions do
                    // not query again.
                    cache.setLoaded(this.dbGetType(), 0);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs even for unsaved entities or after a failed load, so callers always get a non-null
        // map.
        synchronized (this)
        {
            if (m_components == null)
            {
                m_components = new LinkedHashMap<String, IServiceComponentPrototype>();
            }
        }
    }

    /**
     * Writes links for loaded children only. A map that was never loaded is replaced by an empty
     * one and nothing is written.
     */
    protected void dbSaveComponent(int ref) throws TresosDBException
    {
        if (this.dbIsPersistent())
        {
            if (m_components != null)
            {
                for (IServiceComponentPrototype o : m_components.values())
                {
                    dbSetComponent(o, ref);
                }
            }
            else
            {
                m_components = new LinkedHashMap<String, IServiceComponentPrototype>();
            }
        }
    }



    /**
     * Connector children keyed by short name, following the same rules as m_components: null until
     * the first dbLoadConnector, non-null afterwards.
     */
    private LinkedHashMap<String, IServiceConnectorPrototype> m_connectors = null;

    /**
     * Replaces all connectors: the current ones are removed through a copy of the values, then
     * each new one is added with addConnector's checks.
     */
    protected void setConnectors_(Map<String, IServiceConnectorPrototype> connectors)
    {
        Map<String, ? extends IServiceConnectorPrototype > entities = getConnectors();
        if (entities != null)
        {
            for (IServiceConnectorPrototype entity : new ArrayList<IServiceConnectorPrototype>(entities.values()))
            {
                removeConnector(entity);
            }
        }
        if (connectors != null)
        {
            for (IServiceConnectorPrototype entity : connectors.values())
            {
                addConnector(entity);
            }
        }
    }

    protected LinkedHashMap<String, ServiceConnectorPrototype> getConnectors_()
    {
        dbLoadConnector(false);
        return (LinkedHashMap) m_connectors;
    }

    @Override
    public void addConnector(IServiceConnectorPrototype connector) throws TresosDBException
    {
        Assert.assertNotNull("connector", connector);
        Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());

        dbLoadConnector(false);
        // As for components, adding the same object again does nothing, and a different object
        // under a name in use throws CODE_DUPLICATE_ENTRY.
        if (m_connectors.containsKey(connector.getShortName()))
        {
            if (m_connectors.get(connector.getShortName()) == connector)
            {
                return;
            }
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // Linking is left to the connector's nonRecursiveSetEcuSwComposition. This method itself
        // does not put the connector into m_connectors.
        checkAddConnector(connector);
        ((ServiceConnectorPrototype) connector).nonRecursiveSetEcuSwComposition(this);
    }

    /**
     * Puts the connector into the map without asking it to link back, writes its foreign key and
     * clears the short-name cache.
     */
    public void nonRecursiveAddConnector(IServiceConnectorPrototype connector) throws TresosDBException
    {
        dbLoadConnector(false);
        m_connectors.put(connector.getShortName(), connector);
        dbSetConnector(connector);
        clearShortNameCache();
    }

    /**
     * Same rules as checkAddComponent: no root entities, no entities from another database, and
     * the short-name check for identifiable children.
     */
    private void checkAddConnector(IServiceConnectorPrototype connector) throws TresosDBException
    {
        if (connector == null)
        {
            return;
        }

        IClassEntity parent = ((IClassEntity) connector).modelGetParent();
        if (connector.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && connector.dbGetTresosDB() != null && dbGetTresosDB() != connector.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (connector instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity) connector);
        }
    }

    @Override
    public void removeConnector(IServiceConnectorPrototype connector) throws TresosDBException
    {
        Assert.assertNotNull("connector", connector);
        Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());

        dbLoadConnector(false);
        // A short name that is not in the map is ignored. Otherwise the connector's own link is
        // cleared as well as its database foreign key.
        if (m_connectors.containsKey(connector.getShortName()))
        {
            m_connectors.remove(connector.getShortName());
            connector.setEcuSwComposition(null);
            dbUnsetConnector(connector);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveConnector(IServiceConnectorPrototype connector) throws TresosDBException
    {
        Assert.assertNotNull("connector", connector);
        Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());

        dbLoadConnector(false);
        if (m_connectors.containsKey(connector.getShortName()))
        {
            m_connectors.remove(connector.getShortName());
            dbUnsetConnector(connector);
            clearShortNameCache();
        }
    }

    /**
     * Changes a connector's key while keeping its position in the map. The connector's own short
     * name is not set here.
     */
    @Deprecated
    @Internal
    public void renameConnector(IServiceConnectorPrototype connector, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("connector", connector);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadConnector(false);
        if (m_connectors.get(connector.getShortName()) != connector)
        {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_connectors.containsKey(newShortName))
        {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        LinkedHashMap<String, IServiceConnectorPrototype> newConnectors = new LinkedHashMap<String, IServiceConnectorPrototype>(m_connectors.size());
        for (IServiceConnectorPrototype child : m_connectors.values())
        {
            String shortname = (child == connector) ? newShortName : child.getShortName();
            newConnectors.put(shortname, child);
        }
        m_connectors = newConnectors;

        clearShortNameCache();
    }

    /**
     * Clears every connector's link over a copy of the values, then empties the map once.
     */
    protected void unsetAllConnector() throws TresosDBException
    {
        dbLoadConnector(false);
        if (m_connectors == null)
        {
            return;
        }

        for (IServiceConnectorPrototype connector : new ArrayList<IServiceConnectorPrototype>(m_connectors.values()))
        {
            connector.setEcuSwComposition(null);
            dbUnsetConnector(connector);
        }
        m_connectors.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IServiceConnectorPrototype> getConnectors() throws TresosDBException
    {
        dbLoadConnector(false);
        return Collections.unmodifiableMap(m_connectors);
    }

    @Override
    public boolean isConnectorOptional()
    {
        return true;
    }

    private void dbSetConnector(IServiceConnectorPrototype connector) throws TresosDBException
    {
        dbSetConnector(connector, DB_SAVE_BOTH);
    }

    /**
     * Connectors whose foreign key already points to this composition in the database, playing the
     * same role as m_dbIsSetComponents.
     */
    private HashSet<IServiceConnectorPrototype> m_dbIsSetConnectors = new HashSet<IServiceConnectorPrototype>(4);

    private void dbSetConnector(IServiceConnectorPrototype connector, int ref)
            throws TresosDBException
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // An unsaved connector is saved first so that it has an ID. A saved one is saved
                // again only during an associations pass.
                if (!connector.dbIsPersistent())
                {
                    ((IPersistentEntity) connector).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) connector).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetConnectors.contains(connector))
                {
                    long otherId = connector.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbSetConnector");
                    try
                    {
                        if (query == null)
                        {
                            // For connectors, the foreign key is the EcuSwComposition_Connector_ID
                            // column of SWC_ConnectorPrototype, selected by the connector's ID in
                            // parameter 2.
                            query = accessor.createPreparedStatement("EcuSwComposition_dbSetConnector", accessor.createUpdateRow(
                                    "SWC_ConnectorPrototype", "ID", null,
                                    new String[] {"EcuSwComposition_Connector_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                        // Recorded only after the update succeeds, so a failed write is tried
                        // again on the next save.
                        m_dbIsSetConnectors.add(connector);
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

    private void dbUnsetConnector(IServiceConnectorPrototype connector)
    {
        // Writes NULL only for a link known to be written while both sides have rows. The
        // connector leaves the tracking set in every case.
        if (this.dbIsPersistent() && connector.dbIsPersistent() && m_dbIsSetConnectors.contains(connector))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = connector.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbSetConnector");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("EcuSwComposition_dbSetConnector", accessor.createUpdateRow(
                                "SWC_ConnectorPrototype", "ID", null,
                                new String[] {"EcuSwComposition_Connector_ID"}));
                    }
                    query.setNull(1, Types.INTEGER);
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
        m_dbIsSetConnectors.remove(connector);
    }

    /**
     * The connector counterpart of dbLoadComponent, using slot 1. One query distributes the
     * connectors to their owning compositions.
     */
    protected void dbLoadConnector(boolean recurse)
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(this.dbGetType(), 1))
                {
                    if (!recurse)
                    {
                        if (m_connectors == null)
                        {
                            m_connectors = new LinkedHashMap<String, IServiceConnectorPrototype>();
                        }
                        return;
                    }
                    m_connectors = null;
                }

                List<String> dbLoadAttributesConnector = Arrays.asList("shortName", "category", "uuid");
                PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbLoadConnector");
                try
                {
                    if (query == null)
                    {
                        // Unlike the component query, this one passes "ConnectorPrototype_Type" as
                        // the third argument to createSelectRow.
                        query = accessor.createPreparedStatement("EcuSwComposition_dbLoadConnector", accessor.createSelectRow(
                                "SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type",
                                "EcuSwComposition_Connector_ID", dbLoadAttributesConnector
                                .toArray(new String[dbLoadAttributesConnector.size()])));
                    }

                    List<Pair<Long, IServiceConnectorPrototype>> referencedIds = new ArrayList<Pair<Long, IServiceConnectorPrototype>>();
                    ServiceConnectorPrototype.dbClassLoadIdentifiableServiceConnectorPrototype(m_tresosDB, query, dbLoadAttributesConnector, recurse,
                            referencedIds);

                    boolean isDbClassLoadEcuSwComposition = false;

                    // Each pair is routed by owner ID, either to this map or to the map of another
                    // cached composition. All compositions are loaded at most once when an owner
                    // is missing.
                    for (Pair<Long, IServiceConnectorPrototype> entry : referencedIds)
                    {
                        long id = ((Long) entry.getFirst());
                        if (id == this.m_dbId)
                        {
                            if (m_connectors == null)
                            {
                                m_connectors = new LinkedHashMap<String, IServiceConnectorPrototype>();
                            }

                            m_connectors.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetConnectors.add(entry.getLast());
                        }
                        else
                        {
                            IEcuSwComposition other = (IEcuSwComposition) cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadEcuSwComposition)
                            {
                                EcuSwComposition.dbClassLoadEcuSwComposition(m_tresosDB, false);
                                isDbClassLoadEcuSwComposition = true;
                                other = (IEcuSwComposition) cache.getEntity(this.dbGetType(), id);
                            }
                            if (other instanceof EcuSwComposition)
                            {
                                if (((EcuSwComposition) other).m_connectors == null)
                                {
                                    ((EcuSwComposition) other).m_connectors =
                                            new LinkedHashMap<String, IServiceConnectorPrototype>();
                                }

                                ((EcuSwComposition) other).m_connectors.put(entry.getLast().getShortName(),
                                        entry.getLast());
                                ((EcuSwComposition) other).m_dbIsSetConnectors.add(entry.getLast());
                            }
                        }
                    }

                    // Marks connectors as loaded for the whole class, so other compositions skip
                    // the query.
                    cache.setLoaded(this.dbGetType(), 1);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this)
        {
            if (m_connectors == null)
            {
                m_connectors = new LinkedHashMap<String, IServiceConnectorPrototype>();
            }
        }
    }

    /**
     * Writes links for loaded connectors only. A map that was never loaded becomes empty without
     * any database access.
     */
    protected void dbSaveConnector(int ref) throws TresosDBException
    {
        if (this.dbIsPersistent())
        {
            if (m_connectors != null)
            {
                for (IServiceConnectorPrototype o : m_connectors.values())
                {
                    dbSetConnector(o, ref);
                }
            }
            else
            {
                m_connectors = new LinkedHashMap<String, IServiceConnectorPrototype>();
            }
        }
    }



    /**
     * The referenced system. Unlike the children, its foreign key is a column of this
     * composition's own row.
     */
    private ISystem m_ecuExtract = null;

    protected void setEcuExtract_(ISystem ecuExtract)
    {
        setEcuExtract(ecuExtract);
    }

    /**
     * Loads the reference, drops it if its system has lost its row, and casts it to the concrete
     * System type.
     */
    protected lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.System getEcuExtract_()
    {
        dbLoadEcuExtract(false);
        checkEcuExtract();
        return (lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.System) m_ecuExtract;
    }

    /**
     * Order of steps: load, return if the object is the same, check the database, clear the old
     * link, assign, write the new link. Passing null clears the reference.
     */
    @Override
    public void setEcuExtract(ISystem ecuExtract) throws TresosDBException
    {
        dbLoadEcuExtract(false);
        if (m_ecuExtract == ecuExtract)
        {
            return;
        }
        checkSetEcuExtract(ecuExtract);
        if (m_ecuExtract != null)
        {
            dbUnsetEcuExtract(m_ecuExtract);
        }
        m_ecuExtract = ecuExtract;
        if (m_ecuExtract != null)
        {
            dbSetEcuExtract(m_ecuExtract);
        }
    }

    /**
     * Only a system from a different database is rejected. Null and unsaved systems pass this
     * check.
     */
    private void checkSetEcuExtract(ISystem ecuExtract) throws TresosDBException
    {
        if (ecuExtract == null)
        {
            return;
        }
        if (dbGetTresosDB() != null && ecuExtract.dbGetTresosDB() != null && dbGetTresosDB() != ecuExtract.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllEcuExtract() throws TresosDBException
    {
        // Clearing the reference writes NULL into this row's ecu extract column when the link was
        // written.
        setEcuExtract(null);
    }

    @Override
    public ISystem getEcuExtract() throws TresosDBException
    {
        dbLoadEcuExtract(false);
        // A reference to a system that no longer has a row is dropped by checkEcuExtract before
        // returning, so the result can become null.
        checkEcuExtract();
        return m_ecuExtract;
    }

    @Override
    public boolean isEcuExtractValid() throws TresosDBException
    {
        dbLoadEcuExtract(false);
        checkEcuExtract();
        return (m_ecuExtract != null);
    }

    @Override
    public boolean isEcuExtractOptional()
    {
        // Reported to generic model code as required.
        return false;
    }

    private void checkEcuExtract() throws TresosDBException
    {
        // Applies only while this composition has a row. A system that lost its row is unlinked
        // through setEcuExtract(null).
        if (dbIsPersistent() && m_ecuExtract != null && !m_ecuExtract.dbIsPersistent())
        {
            setEcuExtract(null);
        }
    }

    private void dbSetEcuExtract(ISystem ecuExtract) throws TresosDBException
    {
        dbSetEcuExtract(ecuExtract, DB_SAVE_BOTH);
    }

    /**
     * True once this row's ecu extract column is known to hold the current target's ID.
     */
    private boolean m_dbIsSetEcuExtract = false;

    private void dbSetEcuExtract(ISystem ecuExtract, int ref)
            throws TresosDBException
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // When this composition has a row, the target must have one too. An unsaved system
                // throws CODE_STATE with a localized message instead of being saved here, unlike
                // unsaved children.
                if (!ecuExtract.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuSwComposition",
                            "ecuExtract", this.getNearestIdentifiableAsPath(), "ISystem"));
                }

                if (!m_dbIsSetEcuExtract)
                {
                    long otherId = ecuExtract.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbSetEcuExtract");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("EcuSwComposition_dbSetEcuExtract", accessor.createUpdateRow(
                                    "SWC_EcuSwComposition", "ID", null, new String[] {"EcuSwComposition_EcuExtract_ID"}));
                        }
                        // Parameter 1 is the system's ID written into this row, and parameter 2
                        // selects this row by its ID.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);
                        m_dbIsSetEcuExtract = true;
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

    private void dbUnsetEcuExtract(ISystem ecuExtract)
    {
        // Clears the column only for a link known to be written. The flag is reset in every case.
        if (this.dbIsPersistent() && m_dbIsSetEcuExtract)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbSetEcuExtract");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("EcuSwComposition_dbSetEcuExtract", accessor.createUpdateRow(
                                "SWC_EcuSwComposition", "ID", null, new String[] {"EcuSwComposition_EcuExtract_ID"}));
                    }
                    query.setNull(1, Types.INTEGER);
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
        m_dbIsSetEcuExtract = false;
    }

    /**
     * Loads the ecu extract of every composition with one join. recurse true forces a reload even
     * when slot 2 is marked.
     */
    protected void dbLoadEcuExtract(boolean recurse)
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (!recurse && cache.isLoaded(this.dbGetType(), 2))
                {
                    return;
                }

                // These columns feed System's loader, which builds or reuses the system entities
                // from the joined rows.
                List<String> dbLoadAttributesEcuExtract = Arrays.asList("shortName",
                        "category", "uuid", "ecuExtractVersion",
                        "pncVectorLength", "pncVectorOffset",
                        "systemVersion");
                PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbLoadEcuExtract");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("EcuSwComposition_dbLoadEcuExtract", accessor.createSelectIdsFromJoin("SYS_System",
                                "ID", null, "SWC_EcuSwComposition", "ID", "EcuSwComposition_EcuExtract_ID",
                                dbLoadAttributesEcuExtract.toArray(new String[dbLoadAttributesEcuExtract.size()])));
                    }

                    List<Pair<Long, ISystem>> referencedIds = new ArrayList<Pair<Long, ISystem>>();
                    lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.System.dbClassLoadSystem(m_tresosDB, query,
                            dbLoadAttributesEcuExtract, recurse, referencedIds);

                    // Cleared first, so this composition ends with null when no row names a system
                    // for it.
                    m_ecuExtract = null;

                    boolean isDbClassLoadEcuSwComposition = false;

                    // Each pair gives the owning composition's ID and its system. All compositions
                    // are loaded at most once when the owner is missing from the cache, and a
                    // found owner gets the reference with its written flag set.
                    for (Pair<Long, ISystem> referencedId : referencedIds)
                    {
                        long id = ((Long) referencedId.getFirst());

                        IEcuSwComposition other = (IEcuSwComposition) cache.getEntity(this.dbGetType(),
                                id);
                        if (other == null && !isDbClassLoadEcuSwComposition)
                        {
                            dbClassLoadEcuSwComposition(m_tresosDB, false);
                            isDbClassLoadEcuSwComposition = true;
                            other = (IEcuSwComposition) cache.getEntity(this.dbGetType(),
                                    id);
                        }
                        if (other instanceof EcuSwComposition)
                        {
                            ((EcuSwComposition) other).m_ecuExtract = (ISystem) referencedId.getLast();
                            ((EcuSwComposition) other).m_dbIsSetEcuExtract = true;
                        }
                    }

                    // Marks the ecu extract relation as loaded for the whole class.
                    cache.setLoaded(this.dbGetType(), 2);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveEcuExtract(int ref) throws TresosDBException
    {
        // Writes the link only when a system is set and this composition has a row. An unsaved
        // system makes dbSetEcuExtract throw.
        if (this.dbIsPersistent() && m_ecuExtract != null)
        {
            dbSetEcuExtract(m_ecuExtract, ref);
        }
    }




    /**
     * The containing package. Its database link lives on the package side.
     */
    private IARPackage m_aRPackage = null;

    protected void setARPackage_(IARPackage aRPackage)
    {
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_()
    {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    /**
     * checkSetARPackage runs only when the package actually changes, before
     * nonRecursiveSetARPackage moves the entity.
     */
    @Override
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
     * Moves this composition: it is removed from the old package's list without a call back. For
     * null, this entity is then deleted through dbUnsetARPackage and the handle cleared. Otherwise
     * the new package is recorded, this entity joins its list, and its database handle is adopted
     * and passed to loaded children.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
    {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage)
        {
            return;
        }

        IARPackage old = m_aRPackage;
        if (old instanceof ARPackage)
        {
            ((ARPackage) old).nonRecursiveRemoveEcuSwComposition(this);
        }

        // Detaching from the package deletes this composition through dbDelete. That is why
        // dbDelete checks persistence again after unsetAllARPackage.
        if (aRPackage == null)
        {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }

        m_aRPackage = aRPackage;
        if (m_aRPackage != null)
        {
            if (m_aRPackage instanceof ARPackage)
            {
                ((ARPackage) m_aRPackage).nonRecursiveAddEcuSwComposition(this);
            }
            // Takes the package's handle, so a composition placed in a saved package belongs to
            // that database.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * An entity in a database without a parent is a root and cannot be given a package. A package
     * from another database is rejected.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
    {
        if (aRPackage == null)
        {
            return;
        }

        if (dbGetTresosDB() != null && !this.modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllARPackage() throws TresosDBException
    {
        setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException
    {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException
    {
        // Asking for validity loads the package relation through getARPackage.
        return (getARPackage() != null);
    }

    @Override
    public boolean isARPackageOptional()
    {
        return false;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
    {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    // The parent relation is stored on the parent's side, so nothing is written here.
    @SuppressWarnings("unused")
    private void dbSetARPackage(IARPackage aRPackage, int ref)
            throws TresosDBException
    {
    }

    /**
     * Clearing the package link deletes the whole entity through dbDelete, including its child and
     * reference links.
     */
    private void dbUnsetARPackage(IARPackage aRPackage)
    {
        this.dbDelete();
    }

    /**
     * Loads the package links of all compositions through a join on ARPackage_EcuSwComposition_ID
     * of CMN_ARPackage, so the link column lives in the package table. Uses slot 3.
     */
    protected void dbLoadARPackage(boolean recurse)
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (!recurse && cache.isLoaded(this.dbGetType(), 3))
                {
                    return;
                }

                List<String> dbLoadAttributesARPackage = Arrays.asList("shortName",
                        "category", "uuid");
                PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbLoadARPackage");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("EcuSwComposition_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN_ARPackage",
                                "ID", null, "SWC_EcuSwComposition", "ID", "ARPackage_EcuSwComposition_ID",
                                dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                    }

                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                    ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

                    // Cleared first, so this composition ends with no package when no row names
                    // one.
                    m_aRPackage = null;

                    boolean isDbClassLoadEcuSwComposition = false;

                    // Each pair gives the owning composition's ID and its package. All
                    // compositions are loaded at most once when the owner is missing from the
                    // cache.
                    for (Pair<Long, IARPackage> referencedId : referencedIds)
                    {
                        long id = ((Long) referencedId.getFirst());

                        IEcuSwComposition other = (IEcuSwComposition) cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadEcuSwComposition)
                        {
                            dbClassLoadEcuSwComposition(m_tresosDB, false);
                            isDbClassLoadEcuSwComposition = true;
                            other = (IEcuSwComposition) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof EcuSwComposition)
                        {
                            ((EcuSwComposition) other).m_aRPackage = (IARPackage) referencedId.getLast();
                        }
                    }

                    cache.setLoaded(this.dbGetType(), 3);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveARPackage(int ref) throws TresosDBException
    {
        // dbSetARPackage writes nothing, so this call has no effect on the database.
        if (this.dbIsPersistent() && m_aRPackage != null)
        {
            dbSetARPackage(m_aRPackage, ref);
        }
    }



    /**
     * Lists IARPackage and IAUTOSAR as parent types. modelGetParent reads only the package link.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // Reading the parent loads the package relation, and the result is null when no package is
        // set.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Returns a fresh, unsaved composition with a random uuid and no short name.
        return new EcuSwComposition();
    }

    /**
     * Returns the role name for a child whose parent is this composition. Any other entity gives
     * null.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        if (entity instanceof IServiceComponentPrototype)
        {
            if (entity.modelGetParent() == this)
            {
                return "component";
            }
        }
        if (entity instanceof IServiceConnectorPrototype)
        {
            if (entity.modelGetParent() == this)
            {
                return "connector";
            }
        }
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        // Built on the first call and shared by all instances as an unmodifiable list.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList("component", "connector");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // Components first, then connectors, each loaded on demand.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getComponents_().values());
        results.addAll(getConnectors_().values());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Switching on a null name throws NullPointerException; an unknown name throws
        // CODE_INVALID_TYPE.
        switch (name)
        {
            case "component":
                results.addAll(getComponents_().values());
                break;
            case "connector":
                results.addAll(getConnectors_().values());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // The runtime type is checked before delegating, so a wrong type throws CODE_INVALID_TYPE
        // instead of a ClassCastException. Duplicate and database checks then run in addComponent
        // or addConnector.
        switch (name)
        {
            case "component":
                if (!(child instanceof IServiceComponentPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceComponentPrototype.class.getSimpleName());
                }
                addComponent((IServiceComponentPrototype) child);
                break;
            case "connector":
                if (!(child instanceof IServiceConnectorPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceConnectorPrototype.class.getSimpleName());
                }
                addConnector((IServiceConnectorPrototype) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        // Type-checks the child, then removes it by short name through removeComponent or
        // removeConnector.
        switch (name)
        {
            case "component":
                if (!(child instanceof IServiceComponentPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceComponentPrototype.class.getSimpleName());
                }
                removeComponent((IServiceComponentPrototype) child);
                break;
            case "connector":
                if (!(child instanceof IServiceConnectorPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceConnectorPrototype.class.getSimpleName());
                }
                removeConnector((IServiceConnectorPrototype) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // Both child relations hold many values.
        switch (name)
        {
            case "component":
                return false;
            case "connector":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            case "component":
                return false;
            case "connector":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            case "component":
                return false;
            case "connector":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Always throws: neither child relation is ordered, and any other name is unknown.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            case "component":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "connector":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "component":
                return IServiceComponentPrototype.class;
            case "connector":
                return IServiceConnectorPrototype.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            // ecuExtract is the only reference name.
            List<String> modelReferenceNames = Arrays.asList("ecuExtract");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
        // The result has zero or one element. getEcuExtract is called twice, and each call can
        // drop a stale reference.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getEcuExtract() != null) results.add((IClassEntity) getEcuExtract());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
            case "ecuExtract":
                if (getEcuExtract() != null) results.add((IClassEntity) getEcuExtract());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            case "ecuExtract":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // ecuExtract is the only reference reported true here.
        switch (name)
        {
            case "ecuExtract":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            case "ecuExtract":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            case "ecuExtract":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "ecuExtract":
                if (!(ref instanceof ISystem))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystem.class.getSimpleName());
                }
                // Replaces any current system reference, using setEcuExtract's checks and database
                // writes.
                setEcuExtract((ISystem) ref);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "ecuExtract":
                // ref is only type-checked: the reference is cleared whichever system it names.
                if (!(ref instanceof ISystem))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystem.class.getSimpleName());
                }
                setEcuExtract(null);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            case "ecuExtract":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            case "ecuExtract":
                return ISystem.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }



    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // Lists the three single-valued string attributes shared with the load and save
            // queries.
            List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Holds at most one element, and stays empty when the attribute is invalid.
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
            case "shortName":
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
                break;
            case "category":
                if (isCategoryValid())
                {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if (isUuidValid())
                {
                    results.add(getUuid());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        // Values come in the fixed order shortName, category, uuid, leaving out invalid ones, so
        // positions shift: with category invalid the list is shortName, uuid.
        List<Object> results = new LinkedList<Object>();

        if (isShortNameValid())
        {
            results.add(getShortName());
        }

        if (isCategoryValid())
        {
            results.add(getCategory());
        }

        if (isUuidValid())
        {
            results.add(getUuid());
        }

        return results;
    }

    /**
     * value must be a String, or the cast throws. shortName goes through setShortName, which
     * re-keys this entity in its parent package.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "shortName":
                setShortName((String) value);
                break;
            case "category":
                setCategory((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored. The attribute is marked invalid, and dbSave then writes
        // it as NULL.
        switch (name)
        {
            case "shortName":
                setShortNameInvalid();
                break;
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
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

    public Class<?> modelGetAttributeType(String name)
    {
        // All three attributes are strings.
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

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // No check runs. Only a not-supported status naming this class is added, and only when
        // status is non-null.
        if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.services.EcuSwComposition"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "EcuSwComposition".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EcuSwComposition");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EcuSwComposition", attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // The identity test covers the case where both are null; otherwise equals decides. Setting
        // "a" over "a" does nothing, while null to "a" goes on.
        if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)))
        {
            // While loading, the new name comes from the row and the package is left untouched.
            if (!m_dbLoop)
            {
                // getARPackage may load the package relation. When a package is present, its key
                // for this composition is renamed under the package's lock before the name
                // changes, so a rename refused by the package leaves the name unchanged.
                IEntity parent = (IEntity) getARPackage();
                if (parent != null)
                {
                    if (parent instanceof ARPackage)
                    {
                        synchronized (parent)
                        {
                            ((ARPackage) parent).renameEcuSwComposition(this, shortName);
                            super.setShortName(shortName);
                        }
                    }
                    else
                    {
                        // Any parent other than ARPackage is rejected with CODE_INVALID_TYPE.
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                    }
                }
                else
                {
                    // Without a package, only the name itself changes.
                    super.setShortName(shortName);
                }
            }
            else
            {
                super.setShortName(shortName);
            }
        }
    }

}
