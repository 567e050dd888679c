/*
 * Maps an application composite element data prototype to rows of the
 * SWC2_ApplicationCompositeElementDataPrototype table and keeps two links in step with the
 * database: a required reference to an application data type, and an optional owned SwDataDefProps
 * child. Static dbClassLoad methods run a select, map each row's discriminator to a concrete class
 * through the factory, build or reuse instances through the PersistentEntityCache, and can then
 * load their references. The instance loaders dbLoadType and dbLoadSwDataDefProps each fill the
 * links of every cached prototype in one query and mark that done in the cache. Setters load the
 * current state first, check the new value, then write the foreign key column. Database errors are
 * mostly queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract base for the concrete prototype classes that the factory resolves from the
 * discriminator column; subclasses must offer a public (TresosDB, long) constructor and, for
 * attribute loading, a (TresosDB, long, ResultSet, List) constructor, because the loader below
 * finds them by reflection.
 */
public abstract class AbstractApplicationCompositeElementDataPrototype extends AbstractIdentifiable implements IPersistentEntity,
	IIdentifiableClassEntity, IApplicationCompositeElementDataPrototype, IConstants, IModelElementNames
{

    /**
     * Returns this abstract class for every subclass, so cache entries and the per-slot loaded
     * flags are keyed on one class and shared by all concrete prototype types.
     */
    @Override
    public Class<?> dbGetType()
    {
        return AbstractApplicationCompositeElementDataPrototype.class;
    }
    
    /**
     * Moves this object and its owned SwDataDefProps child to another TresosDB; the type reference
     * is not moved because it is not owned.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning when nothing changes keeps the call from passing down to the child again.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_swDataDefProps != null)
        {
            ((AbstractARObject) m_swDataDefProps).dbSetTresosDB(tresosDB);
        }
    }
    
    /**
     * Loads every row of the prototype table without extra attributes, so instances are built
     * through the (TresosDB, long) constructor.
     */
    public static LinkedHashSet<IApplicationCompositeElementDataPrototype> dbClassLoadAbstractApplicationCompositeElementDataPrototype(TresosDB tresosDB, boolean recurse)
            throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached on the accessor by name and built only on first use.
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractApplicationCompositeElementDataPrototype_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("AbstractApplicationCompositeElementDataPrototype_selectIds", accessor
                    .createSelectIds("SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", null));
        }
        return dbClassLoadAbstractApplicationCompositeElementDataPrototype(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Loads a single prototype by database id; it returns null when the id is not found, the row's
     * class is unknown, or setting the parameter fails.
     */
    public static IApplicationCompositeElementDataPrototype dbClassLoadAbstractApplicationCompositeElementDataPrototype(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is built with createPreparedStatement on each call, without first looking
        // it up by name.
        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractApplicationCompositeElementDataPrototype_selectClassById", accessor
                .createSelectRowById("SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException sqlEx)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlEx.getMessage()));
            return null;
        }
        LinkedHashSet<IApplicationCompositeElementDataPrototype> loadedClasses = dbClassLoadAbstractApplicationCompositeElementDataPrototype(tresosDB, selectClassById, null,
                recurse);
        // Takes the first element of the ordered set, so only the first matching row counts.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Overload with no list of referring ids.
     */
    public static LinkedHashSet<IApplicationCompositeElementDataPrototype> dbClassLoadAbstractApplicationCompositeElementDataPrototype(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadAbstractApplicationCompositeElementDataPrototype(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Runs the given statement and turns each row into a cached or new prototype. When referingIds
     * is given, the last column of each row is paired with the object built from that row; the
     * instance loaders use that pairing to find which prototype points at the loaded entity.
     */
    public static LinkedHashSet<IApplicationCompositeElementDataPrototype> dbClassLoadAbstractApplicationCompositeElementDataPrototype(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationCompositeElementDataPrototype>> referingIds)
    {
        LinkedHashSet<IApplicationCompositeElementDataPrototype> classes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and row reading happen under the accessor lock; loading of
            // references happens after the lock is released.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException dbEx)
                {
                    // A failing query is queued as a select error and yields an empty set, not an
                    // exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(dbEx.getMessage()));
                    return classes;
                }
                
                if (result == null)
                {
                    return classes;
                }
                // Column metadata is read only when referring ids are wanted; otherwise -1 marks
                // it unused.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IApplicationCompositeElementDataPrototype o = dbClassLoadCreateClassAbstractApplicationCompositeElementDataPrototype(tresosDB, result, attributes);
                    if (o == null)
                    {
                        // Rows whose discriminator does not name a prototype class are skipped.
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IApplicationCompositeElementDataPrototype>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // With recurse, each loaded object loads its type and SwDataDefProps, which can run
            // more queries.
            if (recurse)
            {
                for (IApplicationCompositeElementDataPrototype o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException sqlEx)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlEx.getMessage()));
        }
        return classes;
    }
    
    /**
     * Overload with no list of referring ids.
     */
    public static LinkedHashMap<String, IApplicationCompositeElementDataPrototype> dbClassLoadIdentifiableAbstractApplicationCompositeElementDataPrototype(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableAbstractApplicationCompositeElementDataPrototype(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Same as the set loader but keyed by short name. With duplicate short names a later row
     * replaces the earlier value, and the key keeps its first insertion position.
     */
    public static LinkedHashMap<String, IApplicationCompositeElementDataPrototype> dbClassLoadIdentifiableAbstractApplicationCompositeElementDataPrototype(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationCompositeElementDataPrototype>> referingIds)
    {
        LinkedHashMap<String, IApplicationCompositeElementDataPrototype> classes = new LinkedHashMap<String, IApplicationCompositeElementDataPrototype>();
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
                catch (TresosDBException dbEx)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(dbEx.getMessage()));
                    return classes;
                }
                
                if (result == null)
                {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IApplicationCompositeElementDataPrototype o = dbClassLoadCreateClassAbstractApplicationCompositeElementDataPrototype(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IApplicationCompositeElementDataPrototype>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse)
            {
                for (IApplicationCompositeElementDataPrototype o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException sqlEx)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlEx.getMessage()));
        }
        return classes;
    }
    
    /**
     * Builds or reuses one prototype from the current row: column 1 is the id, column 2 the
     * discriminator. The cache is checked first, so an entity that is already loaded keeps its
     * in-memory state and the row attributes are not applied again.
     */
    private static IApplicationCompositeElementDataPrototype dbClassLoadCreateClassAbstractApplicationCompositeElementDataPrototype(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A null class or one that is not a prototype gives null; callers skip such rows.
            if (type == null || !IApplicationCompositeElementDataPrototype.class.isAssignableFrom(type))
            {
                return null;
            }
            IApplicationCompositeElementDataPrototype o = (IApplicationCompositeElementDataPrototype) accessor.getPersistentEntityCache().getEntity(
                    AbstractApplicationCompositeElementDataPrototype.class, id);
            
            if (o == null)
            {
                try
                {
                    if (attributes == null)
                    {
                        // With no attribute list only the id is passed; otherwise the result set
                        // and the attribute names go to the constructor so it can read its
                        // columns.
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
                        o = (IApplicationCompositeElementDataPrototype) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (IApplicationCompositeElementDataPrototype) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // New instances are cached at once so later lookups by id return this same
                    // object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception ex)
                {
                    // Any reflection failure, such as a missing constructor, becomes an unchecked
                    // exception with the class name.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + ex.getMessage(), ex);
                }
            }
            return o;
        }
        catch (SQLException sqlEx)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlEx.getMessage()));
            return null;
        }
    }
    
    /**
     * Loads both links without forcing; each loader returns early when its cache slot is already
     * marked loaded.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadType(false);
        dbLoadSwDataDefProps(false);
    }
    
    /**
     * Deletes only a persistent object. It first clears the SwDataDefProps child and the type
     * reference, then removes custom attributes, then deletes its own row.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }
        unsetAllSwDataDefProps();
        unsetAllType();
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Opens a transaction only when none is active, so a delete inside a caller's transaction
        // joins it and is committed by that caller.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractApplicationCompositeElementDataPrototype_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("AbstractApplicationCompositeElementDataPrototype_removeSingleAttributes", accessor
                            .deleteRowById("SWC2_ApplicationCompositeElementDataPrototype", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException dbEx)
            {
                // A failed delete statement is queued, and the commit below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbEx.getMessage()));
            }
            
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException sqlEx)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlEx.getMessage()));
        }
        finally
        {
            // A transaction this method opened that is still open here did not reach its commit,
            // so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        
        // The object is removed from the cache and detached from the database even when the delete
        // failed, with id -1 marking it as having no row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    /**
     * All instances share the singleton factory.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }
    
    /**
     * The referenced data type, filled lazily from the Type_ID column by dbLoadType.
     */
    private IApplicationDataType m_type = null;
    
    /**
     * The owned SwDataDefProps child; in the database the child row holds the foreign key back to
     * this prototype.
     */
    private ISwDataDefProps m_swDataDefProps = null;
    
    protected void setType_(IApplicationDataType type)
    {
        setType(type);
    }
    
    /**
     * Same as getType but cast to the internal implementation class.
     */
    protected AbstractApplicationDataType getType_()
    {
        dbLoadType(false);
        checkType();
        return (AbstractApplicationDataType) m_type;
    }
    
    /**
     * Loads the stored value first so the equality test and the unset step work on the database
     * state. The old column value is cleared before the field changes, and then the new id is
     * written.
     */
    @Override
    public void setType(IApplicationDataType type) throws TresosDBException
    {
        dbLoadType(false);
        if (m_type == type)
        {
            return;
        }
        checkSetType(type);
        if (m_type != null)
        {
            dbUnsetType(m_type);
        }
        m_type = type;
        if (m_type != null)
        {
            dbSetType(m_type);
        }
    }
    
    /**
     * Null is always accepted; a type that lives in a different TresosDB is rejected, while one
     * with no TresosDB yet is allowed here.
     */
    private void checkSetType(IApplicationDataType type) throws TresosDBException
    {
        if (type == null)
        {
            return;
        }
        if (dbGetTresosDB() != null && type.dbGetTresosDB() != null && dbGetTresosDB() != type.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Clearing the type writes NULL to the column when persistent.
     */
    protected void unsetAllType() throws TresosDBException
    {
        setType(null);
    }
    
    @Override
    public IApplicationDataType getType() throws TresosDBException
    {
        dbLoadType(false);
        checkType();
        return m_type;
    }
    
    /**
     * Throws instead of returning null when no type is set.
     */
    @Override
    public IApplicationDataType getValidType() throws TresosDBException
    {
        if (!isTypeValid())
        {
            throw newInvalidQueryException("Type");
        }
        return getType();
    }
    
    @Override
    public boolean isTypeValid() throws TresosDBException
    {
        dbLoadType(false);
        checkType();
        return m_type != null;
    }
    
    /**
     * The type is required, which is why getValidType throws when it is missing.
     */
    @Override
    public boolean isTypeOptional()
    {
        return false;
    }
    
    /**
     * When the referenced type has stopped being persistent while this object still is, the
     * reference is cleared, which also writes NULL to the column.
     */
    private void checkType() throws TresosDBException
    {
        if (dbIsPersistent() && m_type != null && !m_type.dbIsPersistent())
        {
            // Object was deleted from TresosDB
            setType(null);
        }
    }
    
    private void dbSetType(IApplicationDataType type) throws TresosDBException
    {
        dbSetType(type, DB_SAVE_BOTH);
    }
    
    /**
     * True when the Type_ID column of this row is known to hold the current type id, either
     * written by dbSetType or set by dbLoadType; while true, dbSetType skips the write.
     */
    private boolean m_dbIsSetType = false;
    
    /**
     * Writes the referenced type's id into this row's Type_ID column. The target must already be
     * persistent, so a type must be saved before it is referenced. Nothing is written while this
     * object is not persistent.
     */
    private void dbSetType(IApplicationDataType type, int ref) throws TresosDBException
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!type.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractApplicationCompositeElementDataPrototype", "type", getNearestIdentifiableAsPath(),
                                    "IApplicationDataType"));
                }
                if (!m_dbIsSetType)
                {
                    long otherId = type.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("AbstractApplicationCompositeElementDataPrototype_dbSetType");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("AbstractApplicationCompositeElementDataPrototype_dbSetType", accessor.createUpdateRow(
                                    "SWC2_ApplicationCompositeElementDataPrototype", "ID", null, new String[] { "ApplicationCompositeElementDataPrototype_Type_ID" }));
                        }
                        // Parameter 1 is the new column value and parameter 2 the row id, matching
                        // createUpdateRow's order.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        this.dbExecuteUpdate(query);
                        m_dbIsSetType = true;
                    }
                    catch (SQLException sqlEx)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlEx.getMessage()));
                    }
                    catch (TresosDBException dbEx)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbEx.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Writes NULL to the Type_ID column when a value is known to be stored, and always resets the
     * flag, also for non-persistent objects.
     */
    private void dbUnsetType(IApplicationDataType type)
    {
        if (this.dbIsPersistent())
        {
            if (m_dbIsSetType)
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    PreparedStatement query = accessor.getPreparedStatement("AbstractApplicationCompositeElementDataPrototype_dbSetType");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("AbstractApplicationCompositeElementDataPrototype_dbSetType", accessor.createUpdateRow(
                                    "SWC2_ApplicationCompositeElementDataPrototype", "ID", null, new String[] { "ApplicationCompositeElementDataPrototype_Type_ID" }));
                        }
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, m_dbId);
                        this.dbExecuteUpdate(query);
                    }
                    catch (SQLException sqlEx)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlEx.getMessage()));
                    }
                    catch (TresosDBException dbEx)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbEx.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetType = false;
    }
    
    /**
     * Loads the type link for all cached prototypes in one query. The cache slot 0 on this class
     * marks it done, so one call serves every instance until recurse forces a reload.
     */
    protected void dbLoadType(boolean recurse)
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (!recurse && cache.isLoaded(this.dbGetType(), 0))
                {
                    return;
                }
                
                // Attributes read into each newly built data type object; the same list names the
                // select columns.
                List<String> dbLoadAttributesType = Arrays.asList("category", "uuid", "shortName", "dynamicArraySizeProfile");
                PreparedStatement query = accessor.getPreparedStatement("AbstractApplicationCompositeElementDataPrototype_dbLoadType");
                try
                {
                    if (query == null)
                    {
                        // Joins the data type table to the prototype table on Type_ID; the extra
                        // last column holds the id of the referring prototype, which the loop
                        // below reads.
                        query = accessor.createPreparedStatement("AbstractApplicationCompositeElementDataPrototype_dbLoadType", accessor.createSelectIdsFromJoin(
                                "SWC2_AutosarDataType", "ID", "AutosarDataType_Type", "SWC2_ApplicationCompositeElementDataPrototype", "ID",
                                "ApplicationCompositeElementDataPrototype_Type_ID", dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
                    }
                    List<Pair<Long, IApplicationDataType>> referencedIds = new ArrayList<Pair<Long, IApplicationDataType>>();
                    AbstractApplicationDataType.dbClassLoadAbstractApplicationDataType(m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);
                    
                    // Cleared first, so a prototype with no referenced type ends up null after the
                    // load.
                    m_type = null;
                    boolean isDbClassLoadAbstractApplicationCompositeElementDataPrototype = false;
                    for (Pair<Long, IApplicationDataType> referencedId: referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IApplicationCompositeElementDataPrototype other = (IApplicationCompositeElementDataPrototype) cache.getEntity(this.dbGetType(), id);
                        // A referring prototype not yet in the cache causes one full load of all
                        // prototypes, then a second lookup. For rows referring to ids 5, 7 and 9
                        // with 5 missing, the full load runs once on 5, and 7 and 9 are then found
                        // in the cache. Ids still missing after that are skipped.
                        if (other == null && !isDbClassLoadAbstractApplicationCompositeElementDataPrototype)
                        {
                            dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, false);
                            isDbClassLoadAbstractApplicationCompositeElementDataPrototype = true;
                            other = (IApplicationCompositeElementDataPrototype) cache.getEntity(this.dbGetType(), id);
                        }
                        // The field is set directly on the other instance, with the flag, so no
                        // update is written back.
                        if (other instanceof AbstractApplicationCompositeElementDataPrototype)
                        {
                            ((AbstractApplicationCompositeElementDataPrototype) other).m_type = referencedId.getLast();
                            ((AbstractApplicationCompositeElementDataPrototype) other).m_dbIsSetType = true;
                        }
                    }
                    cache.setLoaded(this.dbGetType(), 0);
                }
                catch (TresosDBException dbEx)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(dbEx.getMessage()));
                }
            }
        }
    }
    
    /**
     * Writes the type column again during a save; ref is passed on.
     */
    protected void dbSaveType(int ref) throws TresosDBException
    {
        if (this.dbIsPersistent() && m_type != null)
        {
            dbSetType(m_type, ref);
        }
    }
    
    protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps)
    {
        setSwDataDefProps(swDataDefProps);
    }
    
    /**
     * Same as getSwDataDefProps but cast to the internal implementation class.
     */
    protected SwDataDefProps getSwDataDefProps_()
    {
        dbLoadSwDataDefProps(false);
        return (SwDataDefProps) m_swDataDefProps;
    }
    
    /**
     * The link is changed from the child side: on null the current child is told to drop this
     * owner, otherwise the new child is told to take this one. This object's field is not assigned
     * here directly.
     */
    @Override
    public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
    {
        dbLoadSwDataDefProps(false);
        if (m_swDataDefProps == swDataDefProps)
        {
            return;
        }
        checkSetSwDataDefProps(swDataDefProps);
        if (swDataDefProps == null)
        {
            ((SwDataDefProps) m_swDataDefProps).nonRecursiveSetApplicationCompositeElementDataPrototype(null);
        }
        else
        {
            ((SwDataDefProps) swDataDefProps).nonRecursiveSetApplicationCompositeElementDataPrototype(this);
        }
    }
    
    /**
     * Assigns the child field and, for a non-null child, writes this prototype's id into the
     * child's row. The short-name cache is then cleared because the set of children changed.
     */
    public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
    {
        dbLoadSwDataDefProps(false);
        if (m_swDataDefProps == swDataDefProps)
        {
            return;
        }
        this.m_swDataDefProps = swDataDefProps;
        if (this.m_swDataDefProps != null)
        {
            dbSetSwDataDefProps(this.m_swDataDefProps);
        }
        clearShortNameCache();
    }
    
    /**
     * Rejects a child that belongs to a TresosDB but has no parent (a root entity), a child from
     * another TresosDB, and, for identifiable children, a short name that clashes under this
     * parent.
     */
    private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
    {
        if (swDataDefProps == null)
        {
            return;
        }
        IClassEntity parent = ((IClassEntity) swDataDefProps).modelGetParent();
        if (swDataDefProps.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != swDataDefProps.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (swDataDefProps instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity) swDataDefProps);
        }
    }
    
    protected void unsetAllSwDataDefProps() throws TresosDBException
    {
        setSwDataDefProps(null);
    }
    
    @Override
    public ISwDataDefProps getSwDataDefProps() throws TresosDBException
    {
        dbLoadSwDataDefProps(false);
        return m_swDataDefProps;
    }
    
    @Override
    public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException
    {
        if (!isSwDataDefPropsValid())
        {
            throw newInvalidQueryException("SwDataDefProps");
        }
        return getSwDataDefProps();
    }
    
    @Override
    public boolean isSwDataDefPropsValid() throws TresosDBException
    {
        dbLoadSwDataDefProps(false);
        return m_swDataDefProps != null;
    }
    
    /**
     * The child is optional, unlike the type.
     */
    @Override
    public boolean isSwDataDefPropsOptional()
    {
        return true;
    }
    
    private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
    {
        dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
    }
    
    /**
     * Saves the child first when it is not yet persistent so it has an id to update. When it is
     * already persistent it is saved again only for DB_SAVE_ASSOCIATIONS. The foreign key is then
     * written into the child's row.
     */
    private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!swDataDefProps.dbIsPersistent())
                {
                    ((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
                }
                long otherId = swDataDefProps.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("AbstractApplicationCompositeElementDataPrototype_dbSetSwDataDefProps");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("AbstractApplicationCompositeElementDataPrototype_dbSetSwDataDefProps", accessor.createUpdateRow(
                                "CMN2_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_ApplicationCompositeElementDataPrototype_ID" }));
                    }
                    // Parameter 1 is this prototype's id as the column value; parameter 2 selects
                    // the child row.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException sqlEx)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlEx.getMessage()));
                }
                catch (TresosDBException dbEx)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbEx.getMessage()));
                }
            }
        }
    }
    
    /**
     * Loads the SwDataDefProps children of all cached prototypes in one query and marks cache slot
     * 1 on this class as done. It works the same way as dbLoadType, but the last column is the
     * child's owner id.
     */
    protected void dbLoadSwDataDefProps(boolean recurse)
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (!recurse && cache.isLoaded(this.dbGetType(), 1))
                {
                    return;
                }
                
                // Attributes read into each newly built SwDataDefProps object.
                List<String> dbLoadAttributesSwDataDefProps = Arrays.asList("additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment", "swCalibrationAccess",
                        "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction", "swInterpolationMethod");
                PreparedStatement query = accessor.getPreparedStatement("AbstractApplicationCompositeElementDataPrototype_dbLoadSwDataDefProps");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("AbstractApplicationCompositeElementDataPrototype_dbLoadSwDataDefProps", accessor.createSelectRow(
                                "CMN2_SwDataDefProps", "ID", null, "SwDataDefProps_ApplicationCompositeElementDataPrototype_ID",
                                dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
                    }
                    List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
                    SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
                    
                    // Cleared first, so a prototype with no child row ends up with null.
                    m_swDataDefProps = null;
                    boolean isDbClassLoadAbstractApplicationCompositeElementDataPrototype = false;
                    for (Pair<Long, ISwDataDefProps> referencedId: referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IApplicationCompositeElementDataPrototype other = (IApplicationCompositeElementDataPrototype) cache.getEntity(this.dbGetType(), id);
                        // The same one-time full load of prototypes as in dbLoadType when an owner
                        // is not yet cached.
                        if (other == null && !isDbClassLoadAbstractApplicationCompositeElementDataPrototype)
                        {
                            dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, false);
                            isDbClassLoadAbstractApplicationCompositeElementDataPrototype = true;
                            other = (IApplicationCompositeElementDataPrototype) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof AbstractApplicationCompositeElementDataPrototype)
                        {
                            ((AbstractApplicationCompositeElementDataPrototype) other).m_swDataDefProps = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(this.dbGetType(), 1);
                    // Short names are cached from the children, so the cache is cleared after the
                    // children are replaced.
                    clearShortNameCache();
                }
                catch (TresosDBException dbEx)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbEx.getMessage()));
                }
            }
        }
    }
    
    /**
     * Saves the child and rewrites its owner column during a save, passing ref on.
     */
    protected void dbSaveSwDataDefProps(int ref) throws TresosDBException
    {
        if (this.dbIsPersistent() && m_swDataDefProps != null)
        {
            dbSetSwDataDefProps(m_swDataDefProps, ref);
        }
    }

    /**
     * The four entity types allowed to contain this prototype.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(
                IARPackage.class,
                IAUTOSAR.class,
                IApplicationArrayDataType.class,
                IApplicationRecordDataType.class);
    }
    
    /**
     * This implementation return always <code>null</code>
     */
    public IClassEntity modelGetParent()
    {
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        // Because modelGetParent here returns null, this is false unless a subclass overrides
        // modelGetParent.
        return modelGetParent() != null;
    }
    
    /**
     * Only an AbstractVerifier runs checks: first the inherited checks, then the prototype checks,
     * and with recursive set the child's checks. A null verifier or any other kind adds a status
     * entry only when status is non-null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyApplicationCompositeElementDataPrototype(this, status);
            if (recursive)
            {
                // getSwDataDefProps can load from the database, so this may run a query.
                if (getSwDataDefProps() != null)
                {
                    getSwDataDefProps().verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype"));
            }

        }
        else if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype"));
        }
    }
}
