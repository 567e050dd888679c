/*
 * Stores one signal-service translation event entry in the CMN2_SignalServiceTranslationEventProps
 * table and exposes it as a model node with two optional boolean flags, element props children
 * keyed by short name, one optional translation target and one parent props object. Static loaders
 * turn query rows into one cached instance per id. Relations load lazily for every instance of the
 * class at once, marking per-class slots 0, 1 and 2 in the entity cache. Setters change memory and
 * then call dbSave, which stores the row unless dbLoad has set m_dbLoop. Public add and set
 * methods validate and involve the other side, while the nonRecursive variants change only this
 * side.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.VariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implements the entity both as a persistent row (IPersistentEntity) and as a generic model node
 * (IIdentifiableClassEntity), so the same object answers the database calls and the name-based
 * model* calls that walk children and attributes by role name.
 */
public class SignalServiceTranslationEventProps
        extends
            AbstractIdentifiable
        implements
            IPersistentEntity,
            IIdentifiableClassEntity,
            ISignalServiceTranslationEventProps,
            IConstants,
            IModelElementNames
{
    /**
     * Validity bits for the two boolean attributes: 0x01 marks secureTranslation as set and 0x02
     * marks safeTranslation. Starting at 0 means both read as invalid and are saved as SQL NULL
     * until a setter runs. Example: setting secure gives 0x01, setting safe then gives 0x03, and
     * setSecureTranslationInvalid then gives 0x03 & ~0x01 = 0x02.
     */
    private long m_validMask = 0;
    /**
     * Raw flag values that mean something only while the matching bit in m_validMask is set; the
     * invalid setters clear the bit but leave the value here untouched.
     */
    protected boolean m_secureTranslation;
    protected boolean m_safeTranslation;

    /*!
     * generated constructors
     */
    protected SignalServiceTranslationEventProps()
    {
        // Used by newInstance to make an unnamed instance, which still gets a random UUID so it is
        // identifiable before its short name is set.
        setUuid(UUID.randomUUID().toString());
    }

    public SignalServiceTranslationEventProps(String shortName)
    {
        // Null or empty short names are rejected because children and identifiable loaders key
        // entities by short name.
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Returns the public interface type, while dbGetType returns the implementation class; the
        // implementation class is the key for the entity cache and for its loaded-slot markers.
        return ISignalServiceTranslationEventProps.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        return SignalServiceTranslationEventProps.class;
    }

    @Deprecated
    public SignalServiceTranslationEventProps(TresosDB tresosDB, long id)
    {
        // Deprecated loading constructor: binds the entity to the database and id, then dbLoad
        // runs its own single-row query to fill the fields.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public SignalServiceTranslationEventProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Variant for a loader that already holds the row: the fields are read from result at the
        // column positions given by attributes, without an extra query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // The identity check ends the cascade early, which matters because
        // nonRecursiveSetSignalServiceTranslationProps calls this with the parent's database on
        // every attach.
        if(m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);

        // Passes the database handle to every loaded child and to the translation target so the
        // whole subtree shares one TresosDB; the parent link is left alone, and an unloaded (null)
        // child map is skipped.
        if(m_elementPropss != null)
        {
            for(ISignalServiceTranslationElementProps child : m_elementPropss.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if(m_translationTarget != null)
        {
            ((AbstractARObject) m_translationTarget).dbSetTresosDB(tresosDB);
        }
    }

    /*!
     * static TresosDB loaders
     */
    public static LinkedHashSet<ISignalServiceTranslationEventProps> dbClassLoadSignalServiceTranslationEventProps(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Loads every row of the table. The id-select statement is created once and afterwards
        // reused from the accessor's named statement cache.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SignalServiceTranslationEventProps_selectIds");
        if(selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("SignalServiceTranslationEventProps_selectIds", accessor.createSelectIds("CMN2_SignalServiceTranslationEventProps", "ID", null, null)); 
        }

        // Passing null attributes makes each new entity load itself with a separate single-row
        // query.
        return dbClassLoadSignalServiceTranslationEventProps(tresosDB, selectIds, null, recurse);
    }

    public static ISignalServiceTranslationEventProps dbClassLoadSignalServiceTranslationEventProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement("SignalServiceTranslationEventProps_selectClassById", accessor.createSelectRowById("CMN2_SignalServiceTranslationEventProps", "ID", null, null)); 
        try
        {
            // Binds the row id to the single placeholder; a binding failure is queued as
            // FAILED_SELECT and reported as a null result rather than thrown.
            selectClassById.setLong(1, id);
        } catch(SQLException e) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ISignalServiceTranslationEventProps> loadedClasses = dbClassLoadSignalServiceTranslationEventProps(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded entity, or null when the id has no row or the query failed,
        // because the set loader returns an empty set in both cases.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ISignalServiceTranslationEventProps> dbClassLoadSignalServiceTranslationEventProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Shortcut for the full loader that does not collect referring ids.
        return dbClassLoadSignalServiceTranslationEventProps(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs statement, turns each row into a cached entity and returns them in row order; the
     * LinkedHashSet also drops a second occurrence of the same cached instance. When referingIds
     * is given, the last column of each row is read as the id of the owning entity and paired with
     * the loaded object, which is how the dbLoad* relation methods learn which owner each row
     * belongs to. Failures are queued on tresosDB and an empty or partial set is returned instead
     * of throwing.
     */
    public static LinkedHashSet<ISignalServiceTranslationEventProps> dbClassLoadSignalServiceTranslationEventProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISignalServiceTranslationEventProps>> referingIds)
    {
        LinkedHashSet<ISignalServiceTranslationEventProps> classes = new LinkedHashSet<ISignalServiceTranslationEventProps>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The accessor lock covers query execution and the whole cursor walk, so other code
            // that also locks the accessor cannot run its shared statements until the result is
            // closed.
            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } catch(TresosDBException e) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if(result == null)
                {
                    return classes;
                }

                // The column count is read only when owner ids are wanted; otherwise -1 is stored
                // and never used. Example: for a query returning ID, five attributes and an owner
                // column, columns is 7 and getLong(7) yields the owner id.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next())
                {
                    ISignalServiceTranslationEventProps o = dbClassLoadCreateClassSignalServiceTranslationEventProps(tresosDB, result, attributes);
                    // A row whose entity could not be created (null) is skipped so one bad row
                    // does not stop the rest.
                    if(o == null)
                        continue;

                    classes.add(o);

                    if(referingIds != null)
                    {
                         referingIds.add(new Pair<Long, ISignalServiceTranslationEventProps>(new Long(result.getLong( columns)), o));
                    }
                }

                result.close();
            }

            // Referenced data is loaded only after the result is closed and the accessor lock
            // released, because dbLoadReferenced runs further queries of its own.
            if(recurse)
            {
                for(ISignalServiceTranslationEventProps o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch(SQLException e) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String, ISignalServiceTranslationEventProps> dbClassLoadIdentifiableSignalServiceTranslationEventProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableSignalServiceTranslationEventProps(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same as the set loader but keyed by short name for callers that look children up by name. If
     * two rows carry the same short name, the later row's entity replaces the earlier one in the
     * map while keeping the first insertion position.
     */
    public static LinkedHashMap<String, ISignalServiceTranslationEventProps> dbClassLoadIdentifiableSignalServiceTranslationEventProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISignalServiceTranslationEventProps>> referingIds)
    {
        LinkedHashMap<String, ISignalServiceTranslationEventProps> classes = new LinkedHashMap<String, ISignalServiceTranslationEventProps>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } catch(TresosDBException e) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if(result == null)
                {
                    return classes;
                }

                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next())
                {
                    ISignalServiceTranslationEventProps o = dbClassLoadCreateClassSignalServiceTranslationEventProps(tresosDB, result, attributes);
                    if(o == null)
                        continue;

                    classes.put(o.getShortName(), o);

                    if(referingIds != null)
                    {
                         referingIds.add(new Pair<Long, ISignalServiceTranslationEventProps>(new Long(result.getLong( columns)), o));
                    }
                }

                result.close();
            }

            if(recurse)
            {
                for(ISignalServiceTranslationEventProps o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch(SQLException e) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Resolves one row to an entity, with column 1 always holding the id. The cache keeps one
     * instance per id, so an entity already in memory is returned as is and its fields are not
     * refreshed from this row. A new entity either loads itself with its own query (attributes
     * null) or reads this row, and is then registered in the cache.
     */
    private static ISignalServiceTranslationEventProps dbClassLoadCreateClassSignalServiceTranslationEventProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            ISignalServiceTranslationEventProps o = (ISignalServiceTranslationEventProps) accessor.getPersistentEntityCache().getEntity(SignalServiceTranslationEventProps.class, id);
            if(o == null)
            {
                if(attributes == null)
                {
                    o = new SignalServiceTranslationEventProps(tresosDB, id);
                }
                else
                {
                    o = new SignalServiceTranslationEventProps(tresosDB, id, result, attributes);
                }

                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;
        } catch(SQLException e) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /*!
     * database related methods for loading, saving and deleting
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    public boolean dbLoad( ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Preconditions: the entity needs a database id and a TresosDB, so an unsaved object
        // (m_dbId < 0) cannot be loaded and the call throws instead of queuing an error.
        if(m_dbId < 0)
        {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "id is not set");
        }

        if(m_tresosDB == null)
        {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
            boolean ownQuery = false;
            // Runs its own single-row select when the caller did not supply both a cursor and its
            // attribute list. The order of attrs fixes the column order of that query, and the
            // statement is cached under its name so later loads reuse it.
            if(result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SignalServiceTranslationEventProps_selectClassSingleAttributes");
                String[] attrs = {
                    /* 1 */ "category",
                    /* 2 */ "uuid",
                    /* 3 */ "shortName",
                    /* 4 */ "secureTranslation",
                    /* 5 */ "safeTranslation"
                };

                try
                {
                    if(stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("SignalServiceTranslationEventProps_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_SignalServiceTranslationEventProps", "ID", null, attrs));
                    }

                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for this id is reported as false without queuing an error.
                    if(result == null || result.next() == false)
                    {
                        return false;
                    }
                } catch(SQLException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch(TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                // While m_dbLoop is true, this class's setters still update memory, but their
                // dbSave calls return at once and setShortName skips the parent rename, so loading
                // writes nothing back.
                m_dbLoop = true;

                // A column position is the attribute's list index plus 2, because column 1 holds
                // the row ID. Example: with the list above, category (index 0) is column 2 and
                // safeTranslation (index 4) is column 6.
                int idx = attributes.indexOf("category") + 2;
                // A column whose metadata type is NULL marks the attribute invalid instead of
                // storing a value, matching how dbSave writes invalid attributes as SQL NULL.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 2;
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("shortName") + 2;
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("secureTranslation") + 2;
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setSecureTranslation(result.getBoolean(idx));
                }
                else
                {
                    setSecureTranslationInvalid();
                }
                idx = attributes.indexOf("safeTranslation") + 2;
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setSafeTranslation(result.getBoolean(idx));
                }
                else
                {
                    setSafeTranslationInvalid();
                }
                // The cursor is closed only when this method opened it; a cursor passed in by a
                // loader is still being iterated by that loader.
                if(ownQuery)
                {
                    result.close();
                }
            } catch(SQLException e) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared in finally so a failed load does not leave later setters skipping their
                // saves.
                m_dbLoop = false;
            }

            m_customAttributes = null;

            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Triggers all three lazy relation loads. Each first checks its per-class loaded slot, so
        // once a slot is marked the call returns without a query.
        dbLoadElementProps(false);
        dbLoadTranslationTarget(false);
        dbLoadSignalServiceTranslationProps(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // Every attribute setter ends here; the write happens only for entities that already have
        // a database and id, so values set on a new, unsaved object stay in memory until an
        // explicit dbSave(TresosDB).
        if(m_tresosDB != null && m_dbId >= 0)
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
        // Set while dbLoad copies column values through the setters; saving at that point would
        // write the half-loaded row back.
        if(m_dbLoop)
        {
            return;
        }

        // A persistent entity cannot move: passing a database other than the one it was saved to
        // is rejected.
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }

        // refs must share at least one bit with DB_SAVE_BOTH; a value with none of those bits is
        // rejected.
        if((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set");
        }

        // An entity already stored and given an explicit database needs no work unless the caller
        // asks only for associations.
        if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }

        if(tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent must already live in the same database, so a parent has to be saved before
        // its child; otherwise the save fails with CODE_DATABASE.
        IEntity parentEntity = (IEntity) this.modelGetParent();
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(
                    TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened only when none is active, so a save nested in an outer save
        // joins that transaction and leaves commit or rollback to the outer caller.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction)
                accessor.beginTransaction();

            // Associations-only pass: requires an existing row, then lets children, target and
            // parent link write their association data without touching this row's columns.
            if(refs == DB_SAVE_ASSOCIATIONS)
            {
                if(m_dbId < 0)
                {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }

                dbSaveElementProps(DB_SAVE_ASSOCIATIONS);
                dbSaveTranslationTarget(DB_SAVE_ASSOCIATIONS);
                dbSaveSignalServiceTranslationProps(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // No id yet, so a new row is inserted. The five parameters follow the column array
                // order, and invalid attributes are bound as typed SQL NULLs so dbLoad later reads
                // them back as invalid.
                if(m_dbId < 0)
                {
                    /* insert entity */
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SignalServiceTranslationEventProps_insertSingleAttributes");
                    try
                    {
                        if(insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("SignalServiceTranslationEventProps_insertSingleAttributes", accessor.createInsertRow("CMN2_SignalServiceTranslationEventProps", null, new String[] {
                                /* 1 */ "category",
                                /* 2 */ "uuid",
                                /* 3 */ "shortName",
                                /* 4 */ "secureTranslation",
                                /* 5 */ "safeTranslation"}));
                        }

                        if(this.isCategoryValid())
                        {
                            insertSingleAttributes.setString(1, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
                        if(this.isUuidValid())
                        {
                            insertSingleAttributes.setString(2, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if(this.isShortNameValid())
                        {
                            insertSingleAttributes.setString(3, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if(isSecureTranslationValid())
                        {
                            insertSingleAttributes.setBoolean(4, getSecureTranslation());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
                        }
                        if(isSafeTranslationValid())
                        {
                            insertSingleAttributes.setBoolean(5, getSafeTranslation());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
                        }
                        // Exactly one inserted row is expected; anything else queues FAILED_UPDATE
                        // and returns before the commit, so the finally block rolls back a
                        // transaction this call opened.
                        if(accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // The generated key of the insert becomes this entity's id; from now on
                        // m_dbId >= 0, so later setter saves take the update branch.
                        m_dbId = accessor.queryId();
                    }
                    catch(TresosDBException e)
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes and the cache entry follow the insert once m_dbId is set;
                    // the loaders look entities up in the cache by class and id.
                    dbSaveCustomAttributes();

                    /* cache: register persistent object */
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Children and target are first stored as rows (DB_SAVE_ENTITY); the
                    // association pass that follows, when refs includes DB_SAVE_ASSOCIATIONS, then
                    // writes their associations and this entity's parent link.
                    dbSaveElementProps(DB_SAVE_ENTITY);
                    dbSaveTranslationTarget(DB_SAVE_ENTITY);

                    if((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveElementProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveTranslationTarget(DB_SAVE_ASSOCIATIONS);
                        dbSaveSignalServiceTranslationProps(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    /* update entity */
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SignalServiceTranslationEventProps_updateSingleAttributes");
                    try
                    {
                        if(updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("SignalServiceTranslationEventProps_updateSingleAttributes", accessor.createUpdateRow("CMN2_SignalServiceTranslationEventProps", "ID", null, new String[] {
                                /* 1 */ "category",
                                /* 2 */ "uuid",
                                /* 3 */ "shortName",
                                /* 4 */ "secureTranslation",
                                /* 5 */ "safeTranslation"}));
                        }
                        if(this.isCategoryValid())
                        {
                            updateSingleAttributes.setString(1, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
                        if(this.isUuidValid())
                        {
                            updateSingleAttributes.setString(2, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if(this.isShortNameValid())
                        {
                            updateSingleAttributes.setString(3, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if(isSecureTranslationValid())
                        {
                            updateSingleAttributes.setBoolean(4, getSecureTranslation());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
                        }
                        if(isSafeTranslationValid())
                        {
                            updateSingleAttributes.setBoolean(5, getSafeTranslation());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
                        }
                        // Parameter 6 is the WHERE id: the update binds the five columns first and
                        // the row id last.
                        updateSingleAttributes.setLong(6, m_dbId);
                        // An update touching anything but one row, for example because the row no
                        // longer exists, queues FAILED_UPDATE and skips the commit.
                        if(accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_SignalServiceTranslationEventProps"));
                            return;
                        }
                    }
                    catch(TresosDBException e)
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            if(!hasTransaction)
                accessor.commitTransaction();
        } catch(SQLException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Runs only for a transaction this call opened: if it is still open here, the commit
            // was skipped by an early return or an SQLException, so the partial work is rolled
            // back.
            if(!hasTransaction)
            {
                if( accessor.hasTransaction())
                    accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // An unsaved entity has no row, so deletion does nothing.
        if(!dbIsPersistent())
            return;

        // Links are cut before the row is deleted: children and target lose their owner, and
        // unsetting the parent goes through dbUnsetSignalServiceTranslationProps, which calls
        // dbDelete again and can already delete this row, hence the second check below.
        unsetAllElementProps();
        unsetAllTranslationTarget();
        unsetAllSignalServiceTranslationProps();

        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
            return;
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction)
                accessor.beginTransaction();

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SignalServiceTranslationEventProps_removeSingleAttributes");
                if(removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("SignalServiceTranslationEventProps_removeSingleAttributes", accessor.deleteRowById("CMN2_SignalServiceTranslationEventProps", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // The row count is not checked; a missing row simply deletes nothing.
                accessor.executeUpdate(removeSingleAttributes);
            } catch(TresosDBException e) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if(!hasTransaction)
                accessor.commitTransaction();
        } catch(SQLException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if(!hasTransaction)
            {
                if( accessor.hasTransaction())
                    accessor.rollbackTransaction();
            }
        }

        // Drops the cache entry and resets the id to -1, which dbSave reads as not yet stored
        // (m_dbId < 0), so a later save inserts a fresh row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * Children keyed by short name in insertion order; null means not loaded yet, and
     * dbLoadElementProps leaves it non-null on every return.
     */
    private LinkedHashMap<String, ISignalServiceTranslationElementProps> m_elementPropss = null;
    /**
     * Single optional child, filled by dbLoadTranslationTarget for every instance of the class in
     * one pass.
     */
    private IVariableDataPrototypeInSystemInstanceRef m_translationTarget = null;
    /**
     * Owning parent; modelGetParent follows this link only.
     */
    private ISignalServiceTranslationProps m_signalServiceTranslationProps = null;

    @Override
    public synchronized void setSecureTranslation(boolean secureTranslation) throws TresosDBException
    {
        // Stores the value, marks it valid and, for a stored entity, writes the row at once.
        m_secureTranslation = secureTranslation;
        m_validMask |= 0x01;
        dbSave();
    }

    @Override
    public synchronized boolean getSecureTranslation()
    {
        return m_secureTranslation;
    }

    @Override
    public synchronized boolean getValidSecureTranslation() throws TresosDBException
    {
        // Strict getter: throws instead of returning the default false when the flag was never set
        // or has been invalidated.
        if(!isSecureTranslationValid())
            throw newInvalidQueryException("SecureTranslation");
        return this.getSecureTranslation();
    }

    @Override
    public synchronized boolean isSecureTranslationValid()
    {
        return (m_validMask & 0x01) == 0x01;
    }

    @Override
    public synchronized boolean isSecureTranslationOptional()
    {
        // Both flags are optional, so an invalid value saved as NULL is an accepted state.
        return true;
    }

    @Override
    public synchronized void setSecureTranslationInvalid() throws TresosDBException
    {
        // Clears only the validity bit; the stored boolean stays but is ignored until the setter
        // marks it valid again.
        m_validMask &= ~0x01;
        dbSave();
    }
    @Override
    public synchronized void setSafeTranslation(boolean safeTranslation) throws TresosDBException
    {
        m_safeTranslation = safeTranslation;
        // Bit 0x02 is separate from the secureTranslation bit, so either flag can be valid on its
        // own.
        m_validMask |= 0x02;
        dbSave();
    }

    @Override
    public synchronized boolean getSafeTranslation()
    {
        return m_safeTranslation;
    }

    @Override
    public synchronized boolean getValidSafeTranslation() throws TresosDBException
    {
        if(!isSafeTranslationValid())
            throw newInvalidQueryException("SafeTranslation");
        return this.getSafeTranslation();
    }

    @Override
    public synchronized boolean isSafeTranslationValid()
    {
        return (m_validMask & 0x02) == 0x02;
    }

    @Override
    public synchronized boolean isSafeTranslationOptional()
    {
        return true;
    }

    @Override
    public synchronized void setSafeTranslationInvalid() throws TresosDBException
    {
        m_validMask &= ~0x02;
        dbSave();
    }

    /**
     * Replaces the whole child set: current children are removed while iterating a copy of the
     * values, because removeElementProps changes the map, and each new child is then added with
     * the usual duplicate and database checks.
     */
    protected void setElementPropss_(Map<String, ISignalServiceTranslationElementProps> elementPropss)
    {
        Map<String, ? extends ISignalServiceTranslationElementProps> entities = getElementPropss();
        if(entities != null)
        {
            for(ISignalServiceTranslationElementProps entity : new ArrayList<ISignalServiceTranslationElementProps>(entities.values()))
            {
                removeElementProps(entity);
            }
        }

        if(elementPropss != null)
        {
            for(ISignalServiceTranslationElementProps entity : elementPropss.values())
            {
                addElementProps(entity);
            }
        }
    }

    /**
     * Returns the live map cast to the implementation type; the cast is unchecked, so a value of
     * another ISignalServiceTranslationElementProps implementation would fail only when used as
     * SignalServiceTranslationElementProps.
     */
    protected LinkedHashMap<String, SignalServiceTranslationElementProps> getElementPropss_()
    {
        dbLoadElementProps(false);
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, SignalServiceTranslationElementProps> result = (LinkedHashMap<String, SignalServiceTranslationElementProps>) (Object) m_elementPropss;
        return result;
    }

    @Override
    public void addElementProps(ISignalServiceTranslationElementProps elementProps) throws TresosDBException
    {
        // Null and unnamed children are rejected because the map is keyed by short name.
        Assert.assertNotNull("elementProps", elementProps);
        Assert.assertNotEmpty("elementProps.getShortName()", elementProps.getShortName());
        dbLoadElementProps(false);

        // Same short name: re-adding the very same object does nothing, while a different object
        // with that name fails with CODE_DUPLICATE_ENTRY naming the existing child's path.
        if(m_elementPropss.containsKey(elementProps.getShortName()))
        {
            if(m_elementPropss.get(elementProps.getShortName()) == elementProps)
                return;
    
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_elementPropss.get(elementProps.getShortName());
            throw new TresosDBException(
                    TresosDBException.CODE_DUPLICATE_ENTRY,
                    "A child with the short name " + elementProps.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());	    	
        }

        // All checks happen before any change. This method does not put the child into
        // m_elementPropss itself; the change goes through the child's
        // nonRecursiveSetSignalServiceTranslationEventProps, while nonRecursiveAddElementProps is
        // the method that updates this map.
        checkAddElementProps(elementProps);

        ((SignalServiceTranslationElementProps) elementProps).nonRecursiveSetSignalServiceTranslationEventProps(this);
    }

    /**
     * One-sided add without checks: stores the child under its current short name, replacing any
     * entry with that name, writes its foreign key if this entity is stored, and clears the short
     * name cache.
     */
    public void nonRecursiveAddElementProps(ISignalServiceTranslationElementProps elementProps) throws TresosDBException
    {
        dbLoadElementProps(false);
        m_elementPropss.put(elementProps.getShortName(), elementProps);
        dbSetElementProps(elementProps);
         clearShortNameCache();
    }

    /**
     * A null argument passes. A child already in a database but without a parent is a root and
     * cannot be nested, a child from another database is refused, and an identifiable child must
     * also pass checkAddNewShortNameChild.
     */
    private void checkAddElementProps(ISignalServiceTranslationElementProps elementProps) throws TresosDBException
    {
        if(elementProps == null)
        {
            return;	    	
        }

        IClassEntity parent = ((IClassEntity) elementProps).modelGetParent();
        if(elementProps.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }

        if(this.dbGetTresosDB() != null && elementProps.dbGetTresosDB() != null && this.dbGetTresosDB() != elementProps.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

        if(elementProps instanceof IIdentifiableClassEntity) {; checkAddNewShortNameChild((IIdentifiableClassEntity) elementProps); };
    }

    @Override
    public void removeElementProps(ISignalServiceTranslationElementProps elementProps) throws TresosDBException
    {
        Assert.assertNotNull("elementProps", elementProps);
        Assert.assertNotEmpty("elementProps.getShortName()", elementProps.getShortName());
        dbLoadElementProps(false);

        // The entry is found by the child's short name; if no entry has that name, nothing
        // changes.
        if(m_elementPropss.containsKey(elementProps.getShortName()))
        {
            m_elementPropss.remove(elementProps.getShortName());
            // Tells the child to drop its owner so both ends lose the link, then sets the child's
            // foreign key to NULL.
            elementProps.setSignalServiceTranslationEventProps(null);
            dbUnsetElementProps(elementProps);
             clearShortNameCache();
        }
    }

    /**
     * Same as removeElementProps but leaves the child's own owner pointer untouched.
     */
    public void nonRecursiveRemoveElementProps(ISignalServiceTranslationElementProps elementProps) throws TresosDBException
    {
        Assert.assertNotNull("elementProps", elementProps);
        Assert.assertNotEmpty("elementProps.getShortName()", elementProps.getShortName());
        dbLoadElementProps(false);

        if(m_elementPropss.containsKey(elementProps.getShortName()))
        {
            m_elementPropss.remove(elementProps.getShortName());
            dbUnsetElementProps(elementProps);
             clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameElementProps(ISignalServiceTranslationElementProps elementProps, String newShortName) throws TresosDBException
    {
        // Re-keys one child without changing its name field; the map is rebuilt so the renamed
        // child keeps its place. Example: keys a, b, c with b renamed to x give a, x, c. The child
        // must be stored under its current short name and the new name must be free.
        Assert.assertNotNull("elementProps", elementProps);
        Assert.assertNotEmpty("newShortName", newShortName);
    
        dbLoadElementProps(false);
    
        if(m_elementPropss.get(elementProps.getShortName()) != elementProps)
        throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    
        if(m_elementPropss.containsKey(newShortName))
        throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

        LinkedHashMap<String, ISignalServiceTranslationElementProps> newElementPropss = new LinkedHashMap<String, ISignalServiceTranslationElementProps>(m_elementPropss.size());
        for(ISignalServiceTranslationElementProps child : m_elementPropss.values())
        {
            String shortname = child == elementProps ? newShortName : child.getShortName();
            newElementPropss.put(shortname, child);
        }
        m_elementPropss = newElementPropss;
    
         clearShortNameCache();
    }

    protected void unsetAllElementProps() throws TresosDBException
    {
        dbLoadElementProps(false);

        if(m_elementPropss == null)
            return;

        // Iterates a copy because each child's setSignalServiceTranslationEventProps(null) may
        // call back and change this map; the map is cleared afterwards either way.
        for(ISignalServiceTranslationElementProps elementProps : new ArrayList<ISignalServiceTranslationElementProps>(m_elementPropss.values()))
        {
            elementProps.setSignalServiceTranslationEventProps(null);
            dbUnsetElementProps(elementProps);
        }

        m_elementPropss.clear();
         clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ISignalServiceTranslationElementProps> getElementPropss() throws TresosDBException
    {
        dbLoadElementProps(false);
        // Read-only view of the live map: later adds and removes show through it, but callers
        // cannot change it directly.
        return Collections.unmodifiableMap(m_elementPropss);
    }

    /* optional */
    @Override
    public boolean isElementPropsOptional()
    {
        return true;
    }

    private void dbSetElementProps(ISignalServiceTranslationElementProps elementProps) throws TresosDBException
    {
        dbSetElementProps(elementProps, DB_SAVE_BOTH);
    }

    /**
     * Children whose foreign key already points at this entity, so dbSetElementProps writes each
     * link once; loading also records children found linked in the database.
     */
    private HashSet<ISignalServiceTranslationElementProps> m_dbIsSetElementPropss = new HashSet<ISignalServiceTranslationElementProps>(4);

    private void dbSetElementProps(ISignalServiceTranslationElementProps elementProps, int ref) throws TresosDBException
    {
        // Nothing is written while this entity is unsaved; the links are written later by
        // dbSaveElementProps when dbSave stores this entity.
        if(this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // An unsaved child is saved first so it has an id to update; an already saved
                // child is saved again only for an associations pass.
                if(!elementProps.dbIsPersistent())
                {
                    ((IPersistentEntity) elementProps).dbSave(m_tresosDB, ref);
                }
                else
                {
                    if(ref == DB_SAVE_ASSOCIATIONS)
                    {
                        ((IPersistentEntity) elementProps).dbSave(m_tresosDB, ref);
                    }
                }

                // Writes this entity's id into the child's row with an update of one column by ID.
                // A failure is queued, not thrown, and the child is then not recorded as linked,
                // so a later call tries again.
                if(!m_dbIsSetElementPropss.contains(elementProps))
                {
                    long otherId = elementProps.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SignalServiceTranslationEventProps_dbSetElementProps");
                    try
                    {
                        if(query == null)
                        {
                            query = accessor.createPreparedStatement("SignalServiceTranslationEventProps_dbSetElementProps", accessor.createUpdateRow("CMN2_SignalServiceTranslationElementProps", "ID", null, new String[] { "SignalServiceTranslationEventProps_ElementProps_ID"}));
                        }

                        query.setLong( 1, m_dbId); // set SignalServiceTranslationEventProps ID that target object contains a reference to
                        query.setLong( 2, otherId);
                        this.dbExecuteUpdate(query);
                        m_dbIsSetElementPropss.add(elementProps);
                    }
                    catch(SQLException  e)
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch(TresosDBException e)
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetElementProps(ISignalServiceTranslationElementProps elementProps)
    {
        // Clears the child's foreign key only if both sides are stored and the link was written by
        // or loaded into this entity; the tracking entry is removed in every case.
        if(this.dbIsPersistent() && elementProps.dbIsPersistent() && m_dbIsSetElementPropss.contains(elementProps))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                long otherId = elementProps.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SignalServiceTranslationEventProps_dbSetElementProps");
                try
                {
                    if(query == null)
                    {
                        query = accessor.createPreparedStatement("SignalServiceTranslationEventProps_dbSetElementProps", accessor.createUpdateRow("CMN2_SignalServiceTranslationElementProps", "ID", null, new String[] { "SignalServiceTranslationEventProps_ElementProps_ID"}));
                    }
                    // Reuses the link statement with NULL as owner id, which detaches the child
                    // row without deleting it.
                    query.setNull( 1, java.sql.Types.INTEGER);
                    query.setLong( 2, otherId);
                    this.dbExecuteUpdate(query);
                }
                catch(SQLException  e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch(TresosDBException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetElementPropss.remove(elementProps);
    }

    protected void dbLoadElementProps(boolean recurse)
    {
        if(this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Slot 0 of this class in the cache means element props were loaded for all
                // entities of the class. Without recurse the method then only makes sure a map
                // exists and returns; with recurse it drops the map and falls through to reload.
                if(cache.isLoaded(dbGetType(), 0))
                {
                    if(recurse)
                    {
                        m_elementPropss = null; // trigger reload
                    }
                    else
                    {
                        if(m_elementPropss == null)
                        {
                            m_elementPropss = new LinkedHashMap<String, ISignalServiceTranslationElementProps>();
                        }
                        return;
                    }
                }

                // Columns read for each child row, passed on so the child loader can fill the
                // children directly from this query.
                List<String> dbLoadAttributesElementProps = Arrays.asList(new String[] {
                        "category", 
                        "uuid", 
                        "shortName", 
                        "transmissionTrigger"});

                PreparedStatement query = accessor.getPreparedStatement("SignalServiceTranslationEventProps_dbLoadElementProps");
                try
                {
                    if(query == null)
                    {
                        query = accessor.createPreparedStatement("SignalServiceTranslationEventProps_dbLoadElementProps", accessor.createSelectRow("CMN2_SignalServiceTranslationElementProps", "ID", null, "SignalServiceTranslationEventProps_ElementProps_ID", dbLoadAttributesElementProps.toArray(new String[dbLoadAttributesElementProps.size()])));
                    }

                    // Filled by the child loader with each loaded child paired with the owner id
                    // read from its row.
                    List<Pair<Long, ISignalServiceTranslationElementProps>> referencedIds = new ArrayList<Pair<Long, ISignalServiceTranslationElementProps>>();
                    SignalServiceTranslationElementProps.dbClassLoadIdentifiableSignalServiceTranslationElementProps(m_tresosDB, query, dbLoadAttributesElementProps, recurse, referencedIds);

                    boolean isDbClassLoadSignalServiceTranslationEventProps = false;
                    // Hands each child to its owner. Example: with this id 7, a child row owned by
                    // 7 goes into this map and one owned by 9 into the cached entity with id 9. If
                    // an owner is not cached, all entities of this class are loaded once, guarded
                    // by the flag, and the lookup is retried; owners still missing are skipped.
                    for(Pair<Long, ISignalServiceTranslationElementProps> entry : referencedIds)
                    {
                        long id = entry.getFirst();
                        if(id == m_dbId)
                        {
                            if(m_elementPropss == null)
                            {
                                m_elementPropss = new LinkedHashMap<String, ISignalServiceTranslationElementProps>();
                            }
                            m_elementPropss.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetElementPropss.add(entry.getLast());
                        }
                        else
                        {
                            ISignalServiceTranslationEventProps other = (ISignalServiceTranslationEventProps) cache.getEntity( dbGetType(), id);
                             if(other == null && !isDbClassLoadSignalServiceTranslationEventProps)
                            {
                                dbClassLoadSignalServiceTranslationEventProps(m_tresosDB, /* recurse */ false);
                                isDbClassLoadSignalServiceTranslationEventProps = true;
                                other = (ISignalServiceTranslationEventProps) cache.getEntity(dbGetType(), id);
                            }
                            if(other instanceof SignalServiceTranslationEventProps)
                            {
                                if(((SignalServiceTranslationEventProps) other).m_elementPropss == null)
                                {
                                    ((SignalServiceTranslationEventProps) other).m_elementPropss = new LinkedHashMap<String, ISignalServiceTranslationElementProps>();
                                }
                                ((SignalServiceTranslationEventProps) other).m_elementPropss.put(entry.getLast().getShortName(), entry.getLast());
                                ((SignalServiceTranslationEventProps) other).m_dbIsSetElementPropss.add(entry.getLast());
                            }
                        }
                    }

                    // Marks slot 0 done for the whole class, so other entities answer from their
                    // maps without a query.
                    cache.setLoaded(dbGetType(), 0);
                     clearShortNameCache();
                } catch(TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Also runs for unsaved entities and after a failed load, so callers can use
        // m_elementPropss without a null check.
        synchronized(this)
        {
            if(m_elementPropss == null)
            {
                m_elementPropss = new LinkedHashMap<String, ISignalServiceTranslationElementProps>();
            }
        }
    }

    /**
     * Writes links for all children in memory; an unloaded (null) map is only replaced by an empty
     * one.
     */
    protected void dbSaveElementProps(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            if(m_elementPropss != null)
            {
                for(ISignalServiceTranslationElementProps o : m_elementPropss.values())
                {
                    dbSetElementProps(o, ref);
                }
            }
            else
            {
                m_elementPropss = new LinkedHashMap<String, ISignalServiceTranslationElementProps>();
            }
        }
    }


    protected void setTranslationTarget_(IVariableDataPrototypeInSystemInstanceRef translationTarget)
    {
        setTranslationTarget(translationTarget);
    }

    protected VariableDataPrototypeInSystemInstanceRef getTranslationTarget_()
    {
        dbLoadTranslationTarget(false);
        return (VariableDataPrototypeInSystemInstanceRef) m_translationTarget;
    }

    @Override
    public void setTranslationTarget(IVariableDataPrototypeInSystemInstanceRef translationTarget) throws TresosDBException
    {
        dbLoadTranslationTarget(false);
    
        /* unchanged */
        if(m_translationTarget == translationTarget)
            return;

        checkSetTranslationTarget(translationTarget);

        // The link is made from the target's side: clearing tells the current target to drop this
        // owner, setting tells the new target to take it; this method does not assign
        // m_translationTarget itself.
        if(translationTarget == null)
        {
            ((VariableDataPrototypeInSystemInstanceRef) m_translationTarget).nonRecursiveSetSignalServiceTranslationEventProps(null);
        }
        else
        {
            ((VariableDataPrototypeInSystemInstanceRef) translationTarget).nonRecursiveSetSignalServiceTranslationEventProps(this);
        }
    }

    public void nonRecursiveSetTranslationTarget(IVariableDataPrototypeInSystemInstanceRef translationTarget) throws TresosDBException
    {
        dbLoadTranslationTarget(false);

        /* unchanged */
        if(m_translationTarget == translationTarget)
            return;

        // One-sided assignment: a new target's foreign key is written at once if this entity is
        // stored, while clearing to null writes nothing here.
        m_translationTarget = translationTarget;
        if(m_translationTarget != null)
        {
            dbSetTranslationTarget(m_translationTarget);
        }
         clearShortNameCache();
    }

    /**
     * Same checks as for element props children, applied to the single target.
     */
    private void checkSetTranslationTarget(IVariableDataPrototypeInSystemInstanceRef translationTarget) throws TresosDBException
    {
        if(translationTarget == null)
        {
            return;	    	
        }

        IClassEntity parent = ((IClassEntity) translationTarget).modelGetParent();
        if(translationTarget.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }

        if(this.dbGetTresosDB() != null && translationTarget.dbGetTresosDB() != null && this.dbGetTresosDB() != translationTarget.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

        if(translationTarget instanceof IIdentifiableClassEntity) {; checkAddNewShortNameChild((IIdentifiableClassEntity) translationTarget); };
    }

    /**
     * Used by dbDelete; when no target is set, setTranslationTarget returns at its unchanged
     * check.
     */
    protected void unsetAllTranslationTarget() throws TresosDBException
    {
        setTranslationTarget(null);
    }

    @Override
    public IVariableDataPrototypeInSystemInstanceRef getTranslationTarget() throws TresosDBException
    {
        dbLoadTranslationTarget(false);
        return m_translationTarget;
    }

    @Override
    public IVariableDataPrototypeInSystemInstanceRef getValidTranslationTarget() throws TresosDBException
    {
        // Validity is decided after the lazy load, so an unloaded target is fetched before the
        // check.
        if(!isTranslationTargetValid())
            throw newInvalidQueryException("TranslationTarget");
        return this.getTranslationTarget();
    }

    @Override
    public boolean isTranslationTargetValid() throws TresosDBException
    {
        dbLoadTranslationTarget(/* recurse */ false);
        return m_translationTarget != null;
    }

    /* optional */
    @Override
    public boolean isTranslationTargetOptional()
    {
        return true;
    }

    private void dbSetTranslationTarget(IVariableDataPrototypeInSystemInstanceRef translationTarget) throws TresosDBException
    {
        dbSetTranslationTarget(translationTarget, DB_SAVE_BOTH);
    }

    private void dbSetTranslationTarget(IVariableDataPrototypeInSystemInstanceRef translationTarget, int ref) throws TresosDBException
    {
        if(this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // Like the element props link, but with no record of written links, so each call
                // rewrites the target row's owner column.
                if(!translationTarget.dbIsPersistent())
                {
                    ((IPersistentEntity) translationTarget).dbSave(m_tresosDB, ref);
                }
                else
                {
                    if(ref == DB_SAVE_ASSOCIATIONS)
                    {
                        ((IPersistentEntity) translationTarget).dbSave(m_tresosDB, ref);
                    }
                }
    
                long otherId = translationTarget.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("SignalServiceTranslationEventProps_dbSetTranslationTarget");
                try
                {
                    if(query == null)
                    {
                        query = accessor.createPreparedStatement("SignalServiceTranslationEventProps_dbSetTranslationTarget", accessor.createUpdateRow("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, new String[] { "VariableDataPrototypeInSystemInstanceRef_SignalServiceTranslationEventProps_ID"}));
                    }

                    query.setLong( 1, m_dbId); // set SignalServiceTranslationEventProps ID that target object contains a reference to
                    query.setLong( 2, otherId);
                    this.dbExecuteUpdate(query);
                }
                catch(SQLException  e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch(TresosDBException e)
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbLoadTranslationTarget(boolean recurse)
    {
        if(this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Slot 1 marks the translation target as loaded for the whole class; recurse
                // forces a reload.
                if(!recurse && cache.isLoaded(dbGetType(), 1))
                    return;

                // Empty column list: the target rows are loaded with their ids and owner ids only.
                List<String> dbLoadAttributesTranslationTarget = Arrays.asList(new String[] {
                        /* no attributes directly related to composite structure */
                });

                PreparedStatement query = accessor.getPreparedStatement("SignalServiceTranslationEventProps_dbLoadTranslationTarget");
                try
                {
                    if(query == null)
                    {
                        query = accessor.createPreparedStatement("SignalServiceTranslationEventProps_dbLoadTranslationTarget", accessor.createSelectRow("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, "VariableDataPrototypeInSystemInstanceRef_SignalServiceTranslationEventProps_ID", dbLoadAttributesTranslationTarget.toArray(new String[dbLoadAttributesTranslationTarget.size()])));
                    }

                    List<Pair<Long, IVariableDataPrototypeInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototypeInSystemInstanceRef>>();
                    VariableDataPrototypeInSystemInstanceRef.dbClassLoadVariableDataPrototypeInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesTranslationTarget, recurse, referencedIds);

                    // Reset before distribution so this entity ends with no target when no row
                    // names it as owner; other entities keep their value unless a row assigns them
                    // one. If several rows name the same owner, the last one wins.
                    m_translationTarget = null;
                    boolean isDbClassLoadSignalServiceTranslationEventProps = false;
                    for(Pair<Long, IVariableDataPrototypeInSystemInstanceRef> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ISignalServiceTranslationEventProps other = (ISignalServiceTranslationEventProps) cache.getEntity(dbGetType(), id);
                        if(other == null && !isDbClassLoadSignalServiceTranslationEventProps)
                        {
                            dbClassLoadSignalServiceTranslationEventProps(m_tresosDB, /* recurse */ false);
                            isDbClassLoadSignalServiceTranslationEventProps = true;
                            other = (ISignalServiceTranslationEventProps) cache.getEntity(dbGetType(), id);
                        }

                        if(other instanceof SignalServiceTranslationEventProps)
                        {
                            ((SignalServiceTranslationEventProps) other).m_translationTarget= referencedId.getLast();
                        }
                    }

                    cache.setLoaded(dbGetType(), 1);
                     clearShortNameCache();
                } catch(TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveTranslationTarget(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            if(m_translationTarget != null)
            {
                dbSetTranslationTarget(m_translationTarget, ref);
            }
        }
    }


    protected void setSignalServiceTranslationProps_(ISignalServiceTranslationProps signalServiceTranslationProps)
    {
        setSignalServiceTranslationProps(signalServiceTranslationProps);
    }

    protected SignalServiceTranslationProps getSignalServiceTranslationProps_()
    {
        dbLoadSignalServiceTranslationProps(false);
        return (SignalServiceTranslationProps) m_signalServiceTranslationProps;
    }

    @Override
    public void setSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException
    {
        dbLoadSignalServiceTranslationProps(false);
    
        /* unchanged */
        if(m_signalServiceTranslationProps == signalServiceTranslationProps)
            return;
    
        // Unlike the child relations, the parent link is changed here directly through
        // nonRecursiveSetSignalServiceTranslationProps after the checks.
        checkSetSignalServiceTranslationProps(signalServiceTranslationProps);
        nonRecursiveSetSignalServiceTranslationProps(signalServiceTranslationProps);
    }

    public void nonRecursiveSetSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException
    {
        dbLoadSignalServiceTranslationProps(false);

        /* unchanged */
        if(m_signalServiceTranslationProps == signalServiceTranslationProps)
            return;

        // The old parent removes this entity from its own collection first, so it does not keep
        // listing a child that has moved.
        ISignalServiceTranslationProps old = m_signalServiceTranslationProps;
        if(old instanceof SignalServiceTranslationProps)
        {
            ((SignalServiceTranslationProps) old).nonRecursiveRemoveSignalServiceTranslationEventProps(this);
        }

        // Detaching: dbUnsetSignalServiceTranslationProps deletes this entity from the database
        // through dbDelete, and dbSetTresosDB(null) then passes a null database down to children
        // and target; the assignment below keeps the field null.
        if(signalServiceTranslationProps == null)
        {
            m_signalServiceTranslationProps = null;
            dbUnsetSignalServiceTranslationProps(old);
            dbSetTresosDB(null);
        }
    
        m_signalServiceTranslationProps = signalServiceTranslationProps;

        if(m_signalServiceTranslationProps != null)
        {
            // Attaching: the new parent adds this entity, then the subtree takes over the parent's
            // database handle so children saved later go to the same database.
            if(m_signalServiceTranslationProps instanceof SignalServiceTranslationProps)
                ((SignalServiceTranslationProps) m_signalServiceTranslationProps).nonRecursiveAddSignalServiceTranslationEventProps(this);
            this.dbSetTresosDB(m_signalServiceTranslationProps.dbGetTresosDB());
            dbSetSignalServiceTranslationProps(m_signalServiceTranslationProps);
        }
    }

    private void checkSetSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException
    {
        if(signalServiceTranslationProps == null)
        {
            return;	    	
        }

        // A stored entity without a parent is a root and cannot be placed under a parent; a parent
        // from another database is refused too.
        if(this.dbGetTresosDB() != null && !this.modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }

        if(this.dbGetTresosDB() != null && signalServiceTranslationProps.dbGetTresosDB() != null && this.dbGetTresosDB() != signalServiceTranslationProps.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete to cut the parent link; this path itself reaches dbDelete again through
     * dbUnsetSignalServiceTranslationProps.
     */
    protected void unsetAllSignalServiceTranslationProps() throws TresosDBException
    {
        setSignalServiceTranslationProps(null);
    }

    @Override
    public ISignalServiceTranslationProps getSignalServiceTranslationProps() throws TresosDBException
    {
        dbLoadSignalServiceTranslationProps(false);
        return m_signalServiceTranslationProps;
    }

    @Override
    public ISignalServiceTranslationProps getValidSignalServiceTranslationProps() throws TresosDBException
    {
        if(!isSignalServiceTranslationPropsValid())
            throw newInvalidQueryException("SignalServiceTranslationProps");
        return this.getSignalServiceTranslationProps();
    }

    @Override
    public boolean isSignalServiceTranslationPropsValid() throws TresosDBException
    {
        // Goes through the getter so the lazy parent load runs before the null test.
        return getSignalServiceTranslationProps() != null;
    }

    /* optional */
    @Override
    public boolean isSignalServiceTranslationPropsOptional()
    {
        return true;
    }

    private void dbSetSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException
    {
        dbSetSignalServiceTranslationProps(signalServiceTranslationProps, DB_SAVE_BOTH);
    }

    private void dbSetSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps, int ref) throws TresosDBException
    {
        
    }

    private void dbUnsetSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps)
    {
        // Losing the parent deletes this entity: dbDelete cuts its child and target links, removes
        // its row and drops its cache entry.
        dbDelete();
    }

    protected void dbLoadSignalServiceTranslationProps(boolean recurse)
    {
        if(this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Slot 2 marks the parent link as loaded for the whole class; recurse forces a
                // reload.
                if(!recurse && cache.isLoaded(dbGetType(), 2))
                    return;

                List<String> dbLoadAttributesSignalServiceTranslationProps = Arrays.asList(new String[] {
                        "category", 
                        "uuid", 
                        "shortName", 
                         "serviceControl"});

                PreparedStatement query = accessor.getPreparedStatement("SignalServiceTranslationEventProps_dbLoadSignalServiceTranslationProps");
                try
                {
                    if(query == null)
                    {
                        // Selects parent props rows joined to the event props table, so each pair
                        // in referencedIds holds an event props id and that entity's parent.
                        query = accessor.createPreparedStatement("SignalServiceTranslationEventProps_dbLoadSignalServiceTranslationProps", accessor.createSelectIdsFromJoin("CMN2_SignalServiceTranslationProps", "ID", null, "CMN2_SignalServiceTranslationEventProps", "ID", "SignalServiceTranslationProps_SignalServiceTranslationEventProps_ID", dbLoadAttributesSignalServiceTranslationProps.toArray(new String[dbLoadAttributesSignalServiceTranslationProps.size()])));
                    }

                    List<Pair<Long, ISignalServiceTranslationProps>> referencedIds = new ArrayList<Pair<Long, ISignalServiceTranslationProps>>();
                    SignalServiceTranslationProps.dbClassLoadSignalServiceTranslationProps(m_tresosDB, query, dbLoadAttributesSignalServiceTranslationProps, recurse, referencedIds);

                    // Same distribution as for the target: this entity is reset first, each listed
                    // event props entity gets its parent, and a missing owner triggers one full
                    // class load.
                    m_signalServiceTranslationProps = null;
                    boolean isDbClassLoadSignalServiceTranslationEventProps = false;
                    for(Pair<Long, ISignalServiceTranslationProps> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ISignalServiceTranslationEventProps other = (ISignalServiceTranslationEventProps) cache.getEntity(dbGetType(), id);
                        if(other == null && !isDbClassLoadSignalServiceTranslationEventProps)
                        {
                            dbClassLoadSignalServiceTranslationEventProps(m_tresosDB, /* recurse */ false);
                            isDbClassLoadSignalServiceTranslationEventProps = true;
                            other = (ISignalServiceTranslationEventProps) cache.getEntity(dbGetType(), id);
                        }

                        if(other instanceof SignalServiceTranslationEventProps)
                        {
                            ((SignalServiceTranslationEventProps) other).m_signalServiceTranslationProps= referencedId.getLast();
                        }
                    }

                    cache.setLoaded(dbGetType(), 2);
                     clearShortNameCache();
                } catch(TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSignalServiceTranslationProps(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            if(m_signalServiceTranslationProps != null)
            {
                dbSetSignalServiceTranslationProps(m_signalServiceTranslationProps, ref);
            }
        }
    }

    /**
     * Lists the types that may contain this entity; modelGetParent itself follows only the
     * SignalServiceTranslationProps link.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISignalServiceTranslationProps.class, ISignalServiceTranslationPropsSet.class });
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // The parent comes from the lazily loaded parent link, so this call can query the
        // database; null means a root or detached entity.
        IClassEntity parent = (IClassEntity) getSignalServiceTranslationProps();
        if(parent != null)
            return parent;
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
        return new SignalServiceTranslationEventProps();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Names the role a direct child plays here: an element props child is recognized by its
        // parent being this entity, the target by identity, and anything else gets null.
        if(entity instanceof ISignalServiceTranslationElementProps && entity.modelGetParent() == this)
        {
            return "elementProps";
        }
        else if(entity instanceof IVariableDataPrototypeInSystemInstanceRef && this.getTranslationTarget() == entity)
        {
            return "translationTarget";
        }
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Child role names, built on first use and then shared by all instances as an unmodifiable
     * list.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        if(s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(new String[] { 
                    "elementProps", 
                    "translationTarget" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames; 
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Element props children come first in insertion order, then the target if present.
        results.addAll(getElementPropss_().values());
        IClassEntity translationTarget = (IClassEntity) this.getTranslationTarget();
        if(translationTarget != null)
            results.add(translationTarget);
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch(name)
        {
            case "elementProps":
            {
                results.addAll(getElementPropss_().values());
                break;
            }
            case "translationTarget":
            {
                IClassEntity translationTarget = (IClassEntity) this.getTranslationTarget();
                if(translationTarget != null)
                    results.add(translationTarget);
                break;
            }
            default:
            {
                // Unknown role names throw CODE_INVALID_TYPE, as in each name-based model method
                // below.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }

        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch(name)
        {
            case "elementProps":
            {
                // Generic add by role: type-checks the child and then uses the typed API, so the
                // duplicate-name and database checks apply.
                if(child instanceof ISignalServiceTranslationElementProps == false)
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISignalServiceTranslationElementProps.class.getSimpleName());
                }
                addElementProps((ISignalServiceTranslationElementProps) child);
                break;
            }
            case "translationTarget":
            {
                if(child instanceof IVariableDataPrototypeInSystemInstanceRef == false)
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototypeInSystemInstanceRef.class.getSimpleName());
                }
                setTranslationTarget((IVariableDataPrototypeInSystemInstanceRef) child);
                break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name)
        {
            case "elementProps":
            {
                if(child instanceof ISignalServiceTranslationElementProps == false)
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISignalServiceTranslationElementProps.class.getSimpleName());
                }
                removeElementProps((ISignalServiceTranslationElementProps) child);
                break;
            }
            case "translationTarget":
            {
                if(child instanceof IVariableDataPrototypeInSystemInstanceRef == false)
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototypeInSystemInstanceRef.class.getSimpleName());
                }
                // For the single-value role, removing means clearing the target; the argument only
                // has to have the right type.
                setTranslationTarget(null);
                break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name)
        {
            // elementProps holds many children, translationTarget at most one.
            case "elementProps":
            {
                return false;
            }
            case "translationTarget":
            {
                return true;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name)
        {
            // Neither child role is splittable, and the next method reports both as unordered.
            case "elementProps":
            {
                return false;
            }
            case "translationTarget":
            {
                return false;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch(name)
        {
            case "elementProps":
            {
                return false;
            }
            case "translationTarget":
            {
                return false;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    public Class<?> modelGetChildType(String name)
    {
        switch(name)
        {
            case "elementProps":
            {
                return ISignalServiceTranslationElementProps.class;
            }
            case "translationTarget":
            {
                return IVariableDataPrototypeInSystemInstanceRef.class;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * This entity has no association references: the name list is empty, and the reference methods
     * below throw for any name because their switches hold only a default branch.
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch(name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch(name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch(name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch(name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    /**
     * Attribute names in the same order as the table columns and modelGetAttributes, built lazily
     * like s_modelChildNames.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        if(s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[] { 
                    "category", 
                    "uuid", 
                    "shortName", 
                    "secureTranslation", 
                    "safeTranslation" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames; 
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Returns an empty list for an invalid attribute and one value otherwise, so callers can
        // tell an unset flag from false.
        List<Object> results = new LinkedList<Object>();
        switch(name)
        {
            case "category":
            {
                if(isCategoryValid())
                    results.add(getCategory());
                break; 
            }
            case "uuid":
            {
                if(isUuidValid())
                    results.add(getUuid());
                break; 
            }
            case "shortName":
            {
                if(isShortNameValid())
                    results.add(getShortName());
                break; 
            }
            case "secureTranslation":
            {
                if(isSecureTranslationValid())
                    results.add(getSecureTranslation());
                break; 
            }
            case "safeTranslation":
            {
                if(isSafeTranslationValid())
                    results.add(getSafeTranslation());
                break; 
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }

        return results;
    }

    /**
     * Only valid attributes are added, so positions shift: with category and secureTranslation
     * invalid the list is uuid, shortName, safeTranslation.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if(isCategoryValid())
            results.add(getCategory());
        if(isUuidValid())
            results.add(getUuid());
        if(isShortNameValid())
            results.add(getShortName());
        if(isSecureTranslationValid())
            results.add(getSecureTranslation());
        if(isSafeTranslationValid())
            results.add(getSafeTranslation());

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch(name)
        {
            case "category":
            {
                // Each value is cast to the attribute's type; a value of the wrong type fails with
                // ClassCastException, and a null Boolean fails when unboxed for the flag setters.
                setCategory((String) value); 
                break; 
            }
            case "uuid":
            {
                setUuid((String) value); 
                break; 
            }
            case "shortName":
            {
                setShortName((String) value); 
                break; 
            }
            case "secureTranslation":
            {
                setSecureTranslation((Boolean) value); 
                break; 
            }
            case "safeTranslation":
            {
                setSafeTranslation((Boolean) value); 
                break; 
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch(name)
        {
            // Removal ignores value and marks the attribute invalid; for the two flags dbSave then
            // stores NULL.
            case "category":
            {
                this.setCategoryInvalid(); 
                break; 
            }
            case "uuid":
            {
                this.setUuidInvalid(); 
                break; 
            }
            case "shortName":
            {
                this.setShortNameInvalid(); 
                break; 
            }
            case "secureTranslation":
            {
                this.setSecureTranslationInvalid(); 
                break; 
            }
            case "safeTranslation":
            {
                this.setSafeTranslationInvalid(); 
                break; 
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name)
        {
            case "category":
            {
                return true;
            }
            case "uuid":
            {
                return true;
            }
            case "shortName":
            {
                return true;
            }
            case "secureTranslation":
            {
                return true;
            }
            case "safeTranslation":
            {
                return true;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch(name)
        {
            case "category":
            {
                return String.class;
            }
            case "uuid":
            {
                return String.class;
            }
            case "shortName":
            {
                return String.class;
            }
            case "secureTranslation":
            {
                // The flags report the primitive boolean class, while modelAddAttribute casts
                // their values to Boolean.
                return boolean.class;
            }
            case "safeTranslation":
            {
                return boolean.class;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this entity: it runs the inherited checks, then the
        // type-specific one, then, if recursive, each element props child and the target.
        if(verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifySignalServiceTranslationEventProps(this, status);
            if(recursive)
            {
                for(ISignalServiceTranslationElementProps child : getElementPropss_().values())
                {
                    child.verify(verifier, /* recursive */ true, status);
                }
    
                if(this.getTranslationTarget() != null)
                    this.getTranslationTarget().verify(verifier, /* recursive */ true, status);
            }
        }
        else if(verifier == null)
        {
            // Without a verifier nothing is checked, and the problem is reported only when a
            // status object is given.
            if(status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationEventProps"));
            }
        }
        else 
        {
            if(status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationEventProps"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name, not by
        // the runtime class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SignalServiceTranslationEventProps");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SignalServiceTranslationEventProps", attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // An unchanged name, whether the same reference, an equal string or null to null, does
        // nothing.
        if(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
        {
            return;
        }
        else if(m_dbLoop)
        {
            // During dbLoad the name comes from the row and the parent is not consulted, which
            // also avoids loading the parent link in the middle of a load.
            super.setShortName(shortName);
        }
        else
        {
            // Outside loading, a parent must be the implementation class because the rename goes
            // through its own method; holding the parent's lock keeps its map and this name in
            // step.
            final ISignalServiceTranslationProps parent = this.getSignalServiceTranslationProps();
            if(parent != null)
            {
                if(parent instanceof SignalServiceTranslationProps == false)
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SignalServiceTranslationProps.class.getSimpleName());
                }

                synchronized(parent)
                {
                    // the parent keys its children by short name, so it must be renamed there as well
                    ((SignalServiceTranslationProps) parent).renameSignalServiceTranslationEventProps(this, shortName);
                    super.setShortName(shortName);
                }
            }
            else 
            {
                // Without a parent there is no map to update, so only the name changes.
                super.setShortName(shortName);
            }
        }
    }
}
