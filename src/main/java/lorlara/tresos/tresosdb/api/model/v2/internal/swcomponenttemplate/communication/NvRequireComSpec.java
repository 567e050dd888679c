/*
 * Maps an NvRequireComSpec entity onto rows of the SWC2_RPortComSpec table, tagged with a type
 * discriminator, and keeps two links in memory: a reference to a variable data prototype, stored
 * as a foreign key on this entity's own row, and an owned initial value, whose foreign key lives
 * on the child's row in CMN2_ValueSpecification. Static loaders run a query and turn each matching
 * row into a cached or reflectively built instance, optionally loading references afterwards. Each
 * association is fetched lazily on first access, for every instance at once, and then flagged as
 * loaded in the shared entity cache, so later getters only read fields. Saving, deleting and
 * association writes run inside the accessor's transaction, and most failures are queued on the
 * TresosDB rather than thrown. The class-model methods expose initValue as the only child,
 * variable as the only reference and no attributes to generic tree walkers.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

/*
 * AUTOSAR - object.
 */
public class NvRequireComSpec extends AbstractRPortComSpec implements IPersistentEntity, INvRequireComSpec, IConstants, IModelElementNames
{
    /**
     * Constructor<br/>
     * Creates a local (not linked to db) <code>NvRequireComSpec</code>.<br/>
     */
    public NvRequireComSpec()
    {
        super();
    }

    /**
     * Reports the public interface INvRequireComSpec rather than this implementation class, so
     * type comparisons see the API type.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return INvRequireComSpec.class;
    }

    /**
     * Database discriminator of this class.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NvRequireComSpec.class);

    /**
     * Constructor<br/>
     * Performs a lazy load of a <code>NvRequireComSpec</code> from given <code>TresosDB</code>.<br/>
     * Method will return without reading the data from the database, the data is loaded on first access.<br/>
     *
     * @param tresosDB  database object
     * @param id        persistent id
     */
    @Deprecated
    public NvRequireComSpec(TresosDB tresosDB, long id)
    {
        // Database and id are set before dbLoad because dbLoad throws when either is missing;
        // association fields stay unloaded until a getter triggers their dbLoad* method. The
        // loader below calls this constructor reflectively when no attribute list is given.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor<br/>
     * Loads <code>NvRequireComSpec</code> with given attributes from given<br/>
     * <code>ResultSet</code> from database.<br/>
     *
     * @param tresosDB      database object
     * @param id            persistent id
     * @param result        query result
     * @param attributes    attributes to load
     */
    @Deprecated
    public NvRequireComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Chosen by the loader when an attribute list is passed; dbLoad receives the row and list,
        // though in this class it only validates state and clears custom attributes.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Moves this entity and its owned initValue child to another TresosDB; the variable reference
     * is not moved, since it points to an entity this spec does not own.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning early when the database is unchanged stops the propagation from repeating down
        // the owned tree.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // Only the owned child follows; m_initValue is read directly, so an association that was
        // never loaded is not fetched from the old database here.
        if (m_initValue!=null)
        {
            ((AbstractARObject)m_initValue).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Performs a full load of all <code>NvRequireComSpec</code> and derived<br/>
     * from the database. Referenced classes are loaded on demand<br/>
     * of attributes accesses (lazy load mechanism).<br/>
     *
     * @param tresosDB  database object
     * @param recurse   if true the complete tree will be loaded
     * @return  <code>LinkedHashSet</code> with all loaded <code>NvRequireComSpec</code>,<br/>
     *          empty if no <code>NvRequireComSpec</code> is found
     * @throws TresosDBException
     */
    public static LinkedHashSet<INvRequireComSpec> dbClassLoadNvRequireComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The ID query is stored under the name NvRequireComSpec_selectIds and reused; it is built
        // from the ID and RPortComSpec_Type columns of SWC2_RPortComSpec, and rows of other
        // subtypes in that table are dropped later by dbClassLoadCreateClassNvRequireComSpec.
        PreparedStatement selectIds = accessor.getPreparedStatement("NvRequireComSpec_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("NvRequireComSpec_selectIds", accessor.createSelectIds("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", null));
        }

        // No attribute list is passed, so each new instance is built with the lazy (TresosDB,
        // long) constructor.
        return NvRequireComSpec.dbClassLoadNvRequireComSpec(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads <code>NvRequireComSpec</code> and derived<br/>
     * from the database. Referenced classes are loaded on demand<br/>
     * of attributes accesses (lazy load mechanism).<br/>
     *
     * @param tresosDB  database object
     * @param id            persistent id
     * @param recurse       if true the complete tree will be loaded
     * @return  <code>NvRequireComSpec</code><br/>
     *          <code>null</code> if no<code>NvRequireComSpec</code> is found
     * @throws TresosDBException
     */
    public static INvRequireComSpec dbClassLoadNvRequireComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The select-by-id statement is created on every call rather than looked up first; the id
        // is then bound as its only parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement("NvRequireComSpec_selectClassById", accessor.createSelectRowById("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A failure to bind the id is queued as a select failure and reported to the caller as
            // null, the same as not found.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<INvRequireComSpec> loadedClasses = NvRequireComSpec.dbClassLoadNvRequireComSpec(tresosDB, selectClassById, null, recurse);
        // The loaded set is already filtered to NvRequireComSpec types, so an id whose row belongs
        // to another subtype of the table also yields null; otherwise the first instance is
        // returned.
        return loadedClasses != null && loadedClasses.size() > 0 ?
               loadedClasses.iterator().next() : null;
    }

    /**
     * Performs a full load of <code>NvRequireComSpec</code> and derived<br/>
     * from the given <code>ResultSet</code>.<br/>
     * Referenced classes are always loaded on demand of attributes<br/>
     * accesses (lazy load mechanism).<br/>
     *
     * @param tresosDB  database object
     * @param statement fill attributes for inheritence from statement
     * @param attributes override attributes setting
     * @param recurse   if true the complete tree will be loaded
     * @return  <code>LinkedHashSet</code> with all loaded <code>NvRequireComSpec</code><br/>
     */
    public static LinkedHashSet<INvRequireComSpec> dbClassLoadNvRequireComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Delegates with no referingIds list, so the referring-id column is never read.
        return dbClassLoadNvRequireComSpec(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Performs a full load of <code>NvRequireComSpec</code> and derived<br/>
     * from the given <code>ResultSet</code>.<br/>
     * Referenced classes are always loaded on demand of attributes<br/>
     * accesses (lazy load mechanism).<br/>
     *
     * @param tresosDB database object
     * @param statement fill attributes for inheritence from result
     * @param attributes override attributes setting
     * @param recurse if true the complete tree will be loaded
     * @param referingIds fill vector with pairs of parent ids and this classes
     * @return  <code>LinkedHashSet</code> with all loaded <code>NvRequireComSpec</code><br/>
     */
    public static LinkedHashSet<INvRequireComSpec> dbClassLoadNvRequireComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INvRequireComSpec>> referingIds)
    {
        // Errors never leave this method as exceptions: they are queued on the TresosDB and
        // whatever was loaded so far is returned, possibly an empty set.
        final LinkedHashSet<INvRequireComSpec> classes = new LinkedHashSet<>();
        try
        {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query, row mapping and closing the result all hold the accessor lock, so other code
            // synchronizing on the same accessor cannot interleave statements or cache changes
            // with this load.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    // A query failure is queued as a select failure and the empty set is returned.
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result means nothing to load and yields the empty set.
                if ( result == null )
                {
                    return classes;
                }

                // When referring ids are wanted they sit in the last column, so the column count
                // is read once; if the query returns six columns, getLong(6) becomes the referring
                // id. Otherwise -1 marks it unused.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // Rows whose discriminator maps to no NvRequireComSpec type come back null and
                    // are skipped; the LinkedHashSet keeps query order and ignores an instance
                    // returned twice from the cache.
                    INvRequireComSpec o = NvRequireComSpec.dbClassLoadCreateClassNvRequireComSpec(tresosDB, result, attributes);
                    if ( o != null )
                    {
                        classes.add(o);
                        if (referingIds != null)
                        {
                            // The pair records which owner row referenced this instance, which
                            // lets association loaders hand each loaded entity back to its owner.
                            referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                        }
                    }
                }
                result.close();
            }


            // Recursive loading runs after the lock is released and the result closed, so each
            // instance's dbLoadReferenced can issue its own queries.
            if ( recurse )
            {
                for (INvRequireComSpec o: classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // SQL errors while reading rows are queued; instances gathered before the failure are
            // still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Create class (where needed) for current row and
     * load <code>NvRequireComSpec</code> with given attributes from given<br/>
     * <code>ResultSet</code> from database. Unloaded <code>NvRequireComSpec</code> will have lazy load features enabled.<br/>
     *
     * @param tresosDB database object
     * @param result loaded datas for attributes
     * @param attributes null for default attributes otherwise restricted attributes
     * @return proper instance of derived <code>NvRequireComSpec</code>
     */
    private static INvRequireComSpec dbClassLoadCreateClassNvRequireComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 holds the row id and column 2 the discriminator string, which the factory
            // maps back to a Java class; every statement passed to these loaders must return this
            // layout.
            long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // An unknown discriminator, or a class outside INvRequireComSpec, means the row
            // belongs to another subtype sharing the table, so it is skipped with null.
            if (type == null || !INvRequireComSpec.class.isAssignableFrom(type))
            {
                return null;
            }

            // Reuse a cached instance, otherwise create a new one
            INvRequireComSpec o = (INvRequireComSpec)accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);
            // The cache is keyed by AbstractRPortComSpec.class, so all comspec subtypes stored in
            // this table share one id space and one cached object per row.
            if (o == null)
            {
                try
                {
                    // With no attribute list the lazy constructor is used; with a list the current
                    // row is handed over so the named columns are read without another query.
                    if (attributes == null)
                    {
                        // Reflection needs the concrete subtype's public (TresosDB, long)
                        // constructor; a subtype without it fails here and is rethrown below.
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (INvRequireComSpec)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (INvRequireComSpec)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new instance is cached at once, so later lookups by the same id,
                    // including those inside association loaders, return this same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Any reflection or constructor failure, including an exception thrown by the
                    // constructor itself, is rethrown unchecked with the class name rather than
                    // queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            // A column read failure is queued and the row is skipped like a foreign subtype.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    //######################### IPersistentEntity methods #########################

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Delegates with no row and no attribute list.
        return dbLoad(null, null);
    }

    /**
     * Refreshes the attributes of <code>NvRequireComSpec</code> from the database.<br/>
     *
     * @param result        store attributes in the given resultset in addition or null
     * @param attributes    attributes to load
     * @return              true
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // A negative id marks an entity not yet stored, so loading it from the database is
        // refused.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // No own columns are read: the only state reset is the custom attribute map, set to null
        // under the accessor lock, while associations are left to their own dbLoad* methods.
        synchronized (accessor)
        {
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Forces each association to load; with recurse false each call returns at once if that
     * association is already flagged as loaded for this type. dbLoadAbstractRequiredPortPrototype
     * is inherited.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadAbstractRequiredPortPrototype(false);
        dbLoadVariable(false);
        dbLoadInitValue(false);
    }

    /**
     * Saves only an entity already attached and stored, passing null so the current database is
     * kept; that reaches the update branch, because the association-only early return applies only
     * when a database argument is given.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Requests a full save to the given database; an entity already stored returns without
     * writing, since dbSave(TresosDB, int) continues for stored entities only when refs is exactly
     * DB_SAVE_ASSOCIATIONS.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // When the inherited m_dbLoop flag is set the call does nothing.
        if ( m_dbLoop )
        {
            return;
        }
        // A stored entity cannot be saved into a second database; an unsaved one may be moved to
        // the given database.
        if ((tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected as a parameter error.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving a stored entity with an explicit database only performs the association pass; a
        // DB_SAVE_BOTH or entity-only request returns without touching the row.
        if (tresosDB != null && m_dbId >= 0)
        {
            if (refs != DB_SAVE_ASSOCIATIONS)
            {
                return;
            }
        }

        // From here tresosDB is the target and m_tresosDB follows it, so every helper below uses
        // the newly attached database.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // CHECK CONSTRAINTS
        final IEntity parentEntity = (IEntity)modelGetParent();
        // The parent, the required port prototype returned by modelGetParent, must already be in
        // the same database, so a child is never written under a parent that is local or stored
        // elsewhere.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An outer transaction is reused; only when none is open does this method begin, commit
        // and, in finally, roll back its own.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if( !hasTransaction )
            {
                accessor.beginTransaction();
            }

            // Association-only pass: the row must already exist, then the parent link, the
            // variable foreign key and the initValue child's associations are written.
            if(refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveAbstractRequiredPortPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveVariable(DB_SAVE_ASSOCIATIONS);
                dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // Insert path for an entity not yet stored: the row gets only the discriminator,
                // and the id generated for it becomes m_dbId.
                if (m_dbId < 0)
                {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NvRequireComSpec_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            // The insert is built with no attribute columns, so its only parameter
                            // is the type discriminator.
                            insertSingleAttributes = accessor.createPreparedStatement("NvRequireComSpec_insertSingleAttributes", accessor.createInsertRow("SWC2_RPortComSpec", "RPortComSpec_Type", new String[] { }));
                        }
                        insertSingleAttributes.setString(1, NvRequireComSpec.DB_DISCRIMINATOR_VALUE);
                        // Any row count other than one queues an error and returns before commit;
                        // the finally block then rolls back the transaction this call opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // Reads the id of the inserted row from the accessor; from here m_dbId is
                        // non-negative and the entity counts as stored.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes, the cache entry and the child link all need the new
                    // m_dbId, so they follow the id assignment.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // The owned initValue is saved and pointed at the new row even for an
                    // entity-only save; only references to other entities wait for the association
                    // pass.
                    dbSaveInitValue(DB_SAVE_ENTITY);
                    // With association bits set, the parent link, the variable foreign key and the
                    // child's own associations are written in the same transaction.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveAbstractRequiredPortPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveVariable(DB_SAVE_ASSOCIATIONS);
                        dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // Update path for a stored entity: rewrites the discriminator column of row
                    // m_dbId, the only own column; associations are not touched on this path.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NvRequireComSpec_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("NvRequireComSpec_updateSingleAttributes",accessor.createUpdateRow("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", new String[] { }));
                        }
                        // Parameter 1 is the discriminator and parameter 2 the row id the update
                        // is keyed on.
                        updateSingleAttributes.setString(1, NvRequireComSpec.DB_DISCRIMINATOR_VALUE);
                        updateSingleAttributes.setLong(2, m_dbId);
                        // A count other than one, such as 0 when the row no longer exists, queues
                        // an error and leaves the rollback to finally.
                        if(accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_RPortComSpec"));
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
            // Commits only a transaction opened here; a caller's transaction stays open for the
            // caller to finish.
            if( !hasTransaction )
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            // SQL failures are queued rather than thrown, and the finally block undoes the work of
            // a transaction opened here.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // A transaction still open here means the commit did not run, after an early return or
            // an exception, so this call's writes are rolled back.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting a local entity does nothing.
        if (!dbIsPersistent())
            return;
        // delete all childs and references (optional) first
        unsetAllInitValue();
        // Clearing the variable nulls its foreign key column while this row still exists.
        unsetAllVariable();
        unsetAllAbstractRequiredPortPrototype();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Custom attribute rows are removed before the entity row, while m_dbId is still valid.
        dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if( !hasTransaction )
            {
                accessor.beginTransaction();
            }

            try
            {
                // Deletes only this entity's row in SWC2_RPortComSpec; the returned row count is
                // not checked, so an absent row raises no error.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NvRequireComSpec_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("NvRequireComSpec_removeSingleAttributes", accessor.deleteRowById("SWC2_RPortComSpec", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if( !hasTransaction )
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
        // Cache removal and the reset below happen even when the delete failed and was queued.
        accessor.getPersistentEntityCache().removeEntity(this);

        // Clearing the database and setting m_dbId to -1 turns the object back into a local
        // entity, so a later dbSave with a database inserts a new row.
        m_tresosDB = null;
        m_dbId = -1;
    }

    // @return factory which created this object
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always the shared factory singleton, whichever path created the entity.
        return TresosDBFactory.getInstance();
    }

    // ******************************************
    //                ASSOCIATIONS
    // ******************************************
    /**
     * This represents the RequiredPortPrototype drivenby an explicit NvData call.<br/>
     */
    private IVariableDataPrototype m_variable = null;
    /**
     * This specifies the value the data element is initialized with.<br/>
     */
    private IValueSpecification m_initValue = null;

    //
    // variable
    //

    @SuppressWarnings("unused")
    protected void setVariable_(IVariableDataPrototype variable)
    {
        // Same as setVariable, taking the interface type.
        setVariable(variable);
    }

    /**
     * Returns the concrete VariableDataPrototype, so a reference set to another implementation of
     * the interface fails here with ClassCastException.
     */
    protected VariableDataPrototype getVariable_()
    {
        dbLoadVariable(false);
        checkVariable();
        return (VariableDataPrototype)m_variable;
    }

    /**
     * Replaces the reference: the association is loaded first so the comparison sees the stored
     * value, the old foreign key is cleared, then the new one is written.
     */
    @Override
    public void setVariable(IVariableDataPrototype variable) throws TresosDBException
    {
        dbLoadVariable(false);
        // Setting the same object again is a no-op and writes nothing.
        if (m_variable == variable)
        {
            return;
        }
        // Validation runs before any change, so a rejected value leaves both field and database as
        // they were.
        checkSetVariable(variable);
        // Clearing first also resets m_dbIsSetVariable; without that, dbSetVariable would skip
        // writing the new foreign key.
        if (m_variable != null)
        {
            dbUnsetVariable(m_variable);
        }
        m_variable = variable;
        // A null value ends after the clear, leaving the column NULL.
        if (m_variable != null)
        {
            dbSetVariable(m_variable);
        }
    }

    /**
     * Null always passes; otherwise both entities must be in the same database when both are
     * attached, while a local entity on either side is accepted.
     */
    private void checkSetVariable(IVariableDataPrototype variable) throws TresosDBException
    {
        if (variable == null)
        {
            return;
        }

        if (dbGetTresosDB() != null && variable.dbGetTresosDB() != null)
        {
            if (dbGetTresosDB() != variable.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Called by dbDelete to null the variable foreign key before the row is removed.
     */
    protected void unsetAllVariable() throws TresosDBException
    {
            setVariable(null);
    }

    /**
     * Loads the association if needed and drops a reference whose target is no longer stored
     * before returning it.
     */
    @Override
    public IVariableDataPrototype getVariable() throws TresosDBException
    {
        dbLoadVariable(false);
        checkVariable();
        return m_variable;
    }

    /**
     * Throws instead of returning null when no variable is set.
     */
    @Override
    public IVariableDataPrototype getValidVariable() throws TresosDBException
    {
        if (!isVariableValid())
        {
            throw newInvalidQueryException("Variable");
        }
        return getVariable();
    }

    @Override
    public boolean isVariableValid() throws TresosDBException
    {
        dbLoadVariable(false);
        checkVariable();
        return m_variable != null;
    }

    /**
     * The reference may be absent, so an unset variable is a valid state.
     */
    @Override
    public boolean isVariableOptional()
    {
        return true;
    }

    /**
     * If this spec is stored but its target is not, for example after the target was deleted, the
     * reference is cleared through setVariable, which also nulls the foreign key column.
     */
    private void checkVariable() throws TresosDBException
    {
        if (dbIsPersistent() && m_variable != null && !m_variable.dbIsPersistent())
        {
            // invalid m_variable, remove association to non persistent entity
            setVariable(null);
        }
    }

    /**
     * Writes the reference with the full save mode.
     */
    private void dbSetVariable(IVariableDataPrototype variable) throws TresosDBException
    {
        dbSetVariable(variable, DB_SAVE_BOTH);
    }

    /**
     * True once NvRequireComSpec_Variable_ID holds the current target's id, either after a write
     * or after loading; it makes repeated dbSetVariable calls skip the update until
     * dbUnsetVariable resets it.
     */
    private boolean m_dbIsSetVariable = false;

    /**
     * Set association variable
     *
     * @param ref save mode
     *
     * @throws TresosDBException
     */
    private void dbSetVariable(IVariableDataPrototype variable, int ref) throws TresosDBException
    {
        // Nothing is written for a local spec; dbSaveVariable writes the foreign key once the spec
        // has been stored.
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // Database must only store persistent references for foreign keys
                if (!variable.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvRequireComSpec", "variable", getNearestIdentifiableAsPath(), "IVariableDataPrototype"));
                }
                // Skipped while the flag says the column already holds this reference; the ref
                // argument does not change what is written.
                if (!m_dbIsSetVariable)
                {
                    long otherId = variable.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("NvRequireComSpec_dbSetVariable");
                    try
                    {
                        if (query == null)
                        {
                            // One named statement serves both set and unset: parameter 1 is the
                            // foreign key value and parameter 2 the row id.
                            query = accessor.createPreparedStatement("NvRequireComSpec_dbSetVariable", accessor.createUpdateRow("SWC2_RPortComSpec", "ID", null, new String[]{"NvRequireComSpec_Variable_ID"}));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after a successful update; on failure it stays
                        // false so a later save writes again.
                        m_dbIsSetVariable = true;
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
     * Clears NvRequireComSpec_Variable_ID only if this spec is stored and the column was marked as
     * set; the flag is reset in every case so the next dbSetVariable writes.
     */
    private void dbUnsetVariable(IVariableDataPrototype variable)
    {
        if (dbIsPersistent() && m_dbIsSetVariable)
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("NvRequireComSpec_dbSetVariable");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("NvRequireComSpec_dbSetVariable", accessor.createUpdateRow("SWC2_RPortComSpec", "ID", null, new String[]{"NvRequireComSpec_Variable_ID"}));
                    }
                    // Binds SQL NULL as the foreign key value.
                    query.setNull(1, 4);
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
        m_dbIsSetVariable = false;
    }

    /**
     * Load the association variable
     *
     * @param recurse true = recurse into the tree and load complete tree
     */
    protected void dbLoadVariable(boolean recurse)
    {
        // Loads the variable reference for every stored NvRequireComSpec in one join query and
        // assigns each target to its owner; a local spec keeps whatever is in its field.
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The cache flag in slot 11 for this type marks the association as loaded for all
                // instances, so after one load the getters return without querying; recurse forces
                // a reload.
                if (!recurse && cache.isLoaded(dbGetType(), 11))
                {
                    return;
                }

                // retrieve attribute list which is always loaded for an specific class
                final List<String> dbLoadAttributesVariable = Arrays.asList(new String[]{"category", "uuid", "shortName"});
                // Each loaded prototype gets category, uuid and shortName from the joined row, so
                // those common getters need no extra query.
                PreparedStatement query = accessor.getPreparedStatement("NvRequireComSpec_dbLoadVariable");
                try
                {
                    if (query == null)
                    {
                        // Joins SWC2_AutosarDataPrototype to SWC2_RPortComSpec over
                        // NvRequireComSpec_Variable_ID; the last column carries the owning spec's
                        // id, which the loader pairs with each prototype.
                        query = accessor.createPreparedStatement("NvRequireComSpec_dbLoadVariable", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SWC2_RPortComSpec", "ID", "NvRequireComSpec_Variable_ID", dbLoadAttributesVariable.toArray(new String[dbLoadAttributesVariable.size()])));
                    }

                    // pair with id of class toload and connected id for a join
                    List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<>();
                    // load referenced entities for the implicit getters
                    VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query, dbLoadAttributesVariable, recurse, referencedIds);
                    // set referenced to singular value
                    m_variable = null;
                    // Keeps the fallback bulk load of all specs to at most once per call, however
                    // many owners are missing from the cache.
                    boolean isDbClassLoadNvRequireComSpec = false;
                    // Example: if specs 5 and 9 both reference prototypes and only 5 is cached,
                    // the miss on 9 loads every spec, the retry finds 9, and both fields are
                    // filled.
                    for (Pair<Long, IVariableDataPrototype> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        // search for the getter to be filled
                        INvRequireComSpec other = (INvRequireComSpec)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadNvRequireComSpec)
                        {
                            // only prefetch all others in one load once
                            NvRequireComSpec.dbClassLoadNvRequireComSpec(m_tresosDB, false);
                            isDbClassLoadNvRequireComSpec = true;
                            other = (INvRequireComSpec)cache.getEntity(dbGetType(), id);
                        }
                        // An owner of another subtype or one still missing is skipped; matched
                        // owners get both the field and the set flag, so no redundant foreign key
                        // write follows.
                        if (other instanceof NvRequireComSpec)
                        {
                            ((NvRequireComSpec)other).m_variable = referencedId.getLast();
                            ((NvRequireComSpec)other).m_dbIsSetVariable = true;
                        }
                    }
                    // Marked as loaded even when no rows came back, so specs without a variable
                    // are not queried again.
                    cache.setLoaded(dbGetType(), 11);
                }
                catch (TresosDBException e)
                {
                    // On failure the error is queued and the flag stays unset, so the next access
                    // queries again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Writes the association variable to the database if it is set.<br/>
     *
     * @param ref   save mode
     */
    protected void dbSaveVariable(int ref) throws TresosDBException
    {
        // Writes the foreign key only for a stored spec with a target; a target that is not stored
        // makes dbSetVariable throw.
        if (dbIsPersistent() && m_variable != null)
        {
            dbSetVariable(m_variable, ref);
        }
    }

    //
    // initValue
    //

    @SuppressWarnings("unused")
    protected void setInitValue_(IValueSpecification initValue)
    {
        // Same as setInitValue, taking the interface type.
        setInitValue(initValue);
    }

    /**
     * Returns the child as AbstractValueSpecification; the cast fails for any other
     * implementation.
     */
    protected AbstractValueSpecification getInitValue_()
    {
        dbLoadInitValue(false);
        return (AbstractValueSpecification)m_initValue;
    }

    /**
     * Ownership changes go through the child: this method never assigns m_initValue itself but
     * hands the new or current child to its non-recursive setter, while the field here changes
     * only through nonRecursiveSetInitValue.
     */
    @Override
    public void setInitValue(IValueSpecification initValue) throws TresosDBException
    {
        // Loading first makes the identity check and the removal branch act on the stored child.
        dbLoadInitValue(false);
        if (m_initValue == initValue)
        {
            return;
        }
        // Rejects a stored root or a child in another database before anything changes.
        checkSetInitValue(initValue);
        // Removing clears the current child's owner link; adding sets the new child's owner to
        // this spec.
        if (initValue == null)
        {
            // Tell the parent to remove the element
            ((AbstractValueSpecification)m_initValue).nonRecursiveSetNvRequireComSpec(null);
        }
        else
        {
            // Tell the parent to set the element
            ((AbstractValueSpecification)initValue).nonRecursiveSetNvRequireComSpec(this);
        }
    }

    // This function only calls the setter, will DO NOT RECURSIVE CALL
    public void nonRecursiveSetInitValue(IValueSpecification initValue) throws TresosDBException
    {
        // Updates only this side of the ownership link; when a child is set on a stored spec,
        // dbSetInitValue saves the child if needed and writes its owner column, while null just
        // clears the field without a database write.
        dbLoadInitValue(false);
        if (m_initValue == initValue)
        {
            return;
        }
        m_initValue = initValue;
        if (m_initValue != null)
        {
            dbSetInitValue(m_initValue);
        }
    }

    /**
     * Null passes; a child already attached to a database must have a parent, so a stored root
     * cannot be adopted, and both sides must share a database when both are attached.
     */
    private void checkSetInitValue(IValueSpecification initValue) throws TresosDBException
    {
        if (initValue == null)
        {
            return;
        }

        final IClassEntity parent = ((IClassEntity)initValue).modelGetParent();
        if (initValue.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && initValue.dbGetTresosDB() != null)
        {
            if (dbGetTresosDB() != initValue.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Detaches the owned child through setInitValue(null); dbDelete calls it before removing this
     * row.
     */
    protected void unsetAllInitValue() throws TresosDBException
    {
            setInitValue(null);
    }

    /**
     * Returns the loaded child, or null when none is owned.
     */
    @Override
    public IValueSpecification getInitValue() throws TresosDBException
    {
        dbLoadInitValue(false);
        return m_initValue;
    }

    /**
     * Throws instead of returning null when no initial value is set.
     */
    @Override
    public IValueSpecification getValidInitValue() throws TresosDBException
    {
        if (!isInitValueValid())
        {
            throw newInvalidQueryException("InitValue");
        }
        return getInitValue();
    }

    @Override
    public boolean isInitValueValid() throws TresosDBException
    {
        dbLoadInitValue(false);
        return m_initValue != null;
    }

    /**
     * The initial value may be absent.
     */
    @Override
    public boolean isInitValueOptional()
    {
        return true;
    }

    /**
     * Uses the full save mode for a newly attached child.
     */
    private void dbSetInitValue(IValueSpecification initValue) throws TresosDBException
    {
        dbSetInitValue(initValue, DB_SAVE_BOTH);
    }

    /**
     * Set association initValue
     *
     * @param ref save mode
     *
     * @throws TresosDBException
     */
    private void dbSetInitValue(IValueSpecification initValue, int ref) throws TresosDBException
    {
        // For a stored spec the child is saved first, since its id is needed for the owner-column
        // update; an already stored child is saved again only on the association pass, to write
        // its own associations.
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!initValue.dbIsPersistent())
                {
                    ((IPersistentEntity)initValue).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity)initValue).dbSave(m_tresosDB, ref);
                }

                // Read after the save, so a child inserted just above already has its id.
                long otherId = initValue.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("NvRequireComSpec_dbSetInitValue");
                try
                {
                    if (query == null)
                    {
                        // Parameter 1 is this spec's id, written into the child's
                        // ValueSpecification_NvRequireComSpec_ID; parameter 2 is the child's id
                        // that selects its row. Unlike the variable reference, this foreign key
                        // sits on the child table.
                        query = accessor.createPreparedStatement("NvRequireComSpec_dbSetInitValue", accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null, new String[]{"ValueSpecification_NvRequireComSpec_ID"}));
                    }
                    query.setLong(1, m_dbId);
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
    }

    /**
     * Load the association initValue
     *
     * @param recurse true = recurse into the tree and load complete tree
     */
    protected void dbLoadInitValue(boolean recurse)
    {
        // Mirrors dbLoadVariable for the owned child: one query selects value specification rows
        // by their owner column, and each is assigned to its owning spec.
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Slot 12 of this type's loaded flags covers the initValue association for all
                // instances.
                if (!recurse && cache.isLoaded(dbGetType(), 12))
                {
                    return;
                }

                // retrieve attribute list which is always loaded for an specific class
                final List<String> dbLoadAttributesInitValue = Arrays.asList(new String[]{"shortLabel", "category", "intendedPartialInitializationCount", "value_Numerical", "value_VerbatimString", "category", "maxSizeToFill", "rule", "defaultPattern"});
                // Attributes of the various value specification subtypes are read in the same
                // query, so each child comes back with its common fields filled.
                PreparedStatement query = accessor.getPreparedStatement("NvRequireComSpec_dbLoadInitValue");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("NvRequireComSpec_dbLoadInitValue", accessor.createSelectRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "ValueSpecification_NvRequireComSpec_ID", dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()])));
                    }

                    // pair with id of class toload and connected id for a join
                    List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<>();
                    // load referenced entities for the implicit getters
                    AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesInitValue, recurse, referencedIds);
                    // set referenced to singular value
                    m_initValue = null;
                    // The bulk load of all specs runs at most once per call, when an owner id is
                    // missing from the cache.
                    boolean isDbClassLoadNvRequireComSpec = false;
                    for (Pair<Long, IValueSpecification> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        // search for the getter to be filled
                        INvRequireComSpec other = (INvRequireComSpec)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadNvRequireComSpec)
                        {
                            // only prefetch all others in one load once
                            NvRequireComSpec.dbClassLoadNvRequireComSpec(m_tresosDB, false);
                            isDbClassLoadNvRequireComSpec = true;
                            other = (INvRequireComSpec)cache.getEntity(dbGetType(), id);
                        }
                        // Only the field is assigned; the child link has no set flag because
                        // dbSetInitValue writes the owner column every time it runs.
                        if (other instanceof NvRequireComSpec)
                        {
                            ((NvRequireComSpec)other).m_initValue = referencedId.getLast();
                        }
                    }
                    // Set even when no child rows were found, so a spec without an initial value
                    // is not queried again.
                    cache.setLoaded(dbGetType(), 12);
                }
                catch (TresosDBException e)
                {
                    // Load failures are queued, the flag stays unset and the next getter queries
                    // again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Writes the association initValue to the database if it is set.<br/>
     *
     * @param ref   save mode
     */
    protected void dbSaveInitValue(int ref) throws TresosDBException
    {
        // For a stored spec with a child, saves the child and rewrites its owner column in the
        // given mode.
        if (dbIsPersistent() && m_initValue != null)
        {
            // save referenced object before setting reference
            dbSetInitValue(m_initValue, ref);
        }
    }

    // ******************************************
    //               CLASS MODEL
    // ******************************************

    /**
     * Returns a list of possible containing parents class types.
     *
     * @return List of <code>Class</code>
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Types that may contain this entity in the class model; modelGetParent itself only ever
        // returns the required port prototype.
        return Arrays.asList(
            (Class<? extends IEntity>) IARPackage.class
            , (Class<? extends IEntity>) IAUTOSAR.class
            , (Class<? extends IEntity>) IAbstractRequiredPortPrototype.class
            , (Class<? extends IEntity>) ISwComponentType.class
            );
    }

    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        // The only parent consulted is the owning required port prototype, read through the
        // inherited getter; without one the spec acts as a root.
        parent = (IClassEntity)getAbstractRequiredPortPrototype();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    /**
     * True only when a required port prototype owns this spec.
     */
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Returns a fresh local NvRequireComSpec with no database and no links.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new NvRequireComSpec();
    }

    /**
     * Names a child by its role: only the currently owned initial value is named initValue; any
     * other entity, including a former child, gives null.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        if (entity instanceof IValueSpecification && getInitValue() == entity)
        {
            return "initValue";
        }
        return null;
    }

    /**
     * This entity can hold children, namely the initValue.
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Built once on first use by modelGetChildNames and then shared; the list is read-only, so
     * callers cannot alter it.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(
            "initValue");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Returns zero or one child, loading the association first.
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<>();

        IClassEntity initValue = (IClassEntity)getInitValue();
        if (initValue != null)
        {
            results.add(initValue);
        }

        return results;
    }

    /**
     * initValue is the only valid name; any other name throws TresosDBException, and a null name
     * fails in the string switch with NullPointerException.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results;

        switch (name)
        {
            case "initValue":
                results = new LinkedList<>();
                IClassEntity initValue = (IClassEntity)getInitValue();
                if (initValue != null)
                {
                    results.add(initValue);
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

        return results;
    }

    /**
     * Adding a child replaces any current initial value through setInitValue; a child of the wrong
     * type is rejected before anything changes.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "initValue":
                if (!(child instanceof IValueSpecification))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
                }
                setInitValue((IValueSpecification)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Removal clears whatever child is held; the passed child is only type-checked, not compared
     * with the current one.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "initValue":
                if (!(child instanceof IValueSpecification))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
                }
                setInitValue(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * initValue holds at most one child.
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            case "initValue":
                return  true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * initValue is not split-able.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            case "initValue":
                return  false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Ordering does not apply to a single-valued child.
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            case "initValue":
                return  false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Read-only list of reference names, built on the first call to modelGetReferenceNames and
     * shared afterwards.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Declared child type, matching the check in modelAddChild.
     */
    @SuppressWarnings("unchecked")
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "initValue":
                return  IValueSpecification.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    //
    // Classmodel 1:1, 1:n and n:m references
    //
    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(
            "variable"
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns the variable target, if any, as the only reference; getVariable runs twice and may
     * clear a stale reference on the first call.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<>();
        if (getVariable() != null)
        {
            results.add((IClassEntity)getVariable());
        }
        return results;
    }

    /**
     * Same as modelGetReferences but keyed by name; only variable is accepted.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results;

        switch (name)
        {
            case "variable":
                results = new LinkedList<>();
                if (getVariable() != null)
                {
                    results.add((IClassEntity)getVariable());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

        }
        return results;
    }

    /**
     * variable is not split-able; it is single-valued and unordered, and
     * modelIsReferenceAutosarOrig reports true for it.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            case "variable":
                return  false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            case "variable":
                return  true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            case "variable":
                return  false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Adding a reference replaces the current variable through setVariable, including its foreign
     * key update.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "variable":
                if (!(ref instanceof IVariableDataPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                setVariable((IVariableDataPrototype)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Removal clears the current variable whichever entity is passed, after checking only its
     * type.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "variable":
                if (!(ref instanceof IVariableDataPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                setVariable(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The variable reference holds at most one target.
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            case "variable":
                return  true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Declared target type, matching the check in modelAddReference.
     */
    @SuppressWarnings("unchecked")
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            case "variable":
                return  IVariableDataPrototype.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    //
    // Classmodel attributes
    //
    @Override
    public List<String> modelGetAttributeNames()
    {
        // This entity has no plain attributes; the name list is empty and the accessors below
        // reject every name.
        return java.util.Collections.emptyList();
    }

    /**
     * Always throws, as there is no attribute to read.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    /**
     * Returns a new empty list on each call, so callers may modify it.
     */
    public List<Object> modelGetAttributes()
    {
        return new LinkedList<>();
    }

    /**
     * The switch has only a default case, so every name is rejected.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @SuppressWarnings("unchecked")
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    // ******************************************
    //           Miscellaneous methods
    // ******************************************

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this entity: it runs the inherited checks, then this
        // type's own check, then recurses into the owned initial value; the variable reference is
        // not verified from here.
        if ((verifier instanceof AbstractVerifier))
        {
            super.verify(verifier, recursive, status);

            ((AbstractVerifier)verifier).verifyNvRequireComSpec(this, status);

            if (recursive)
            {
                if (getInitValue() != null)
                    getInitValue().verify(verifier, recursive, status);
            }
        }
        else if( verifier == null )
        {
            // A null verifier is reported as missing on the status when one is given; nothing is
            // thrown.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NvRequireComSpec"));
            }
        }
        else
        {
            // Any other verifier type is reported as incompatible, naming both classes.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NvRequireComSpec"));
            }
        }
    }

    /**
     * Definitions are looked up by the factory's model type and the entity name NvRequireComSpec,
     * so a subtype that does not override this sees the same definitions.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NvRequireComSpec");
    }

    /**
     * Looks up one definition with the same model type and entity name keys as the method above.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NvRequireComSpec", attributeName);
    }
}
