package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
 * ENTITY: SenderRecRecordTypeMapping
 * DESCRIPTION: Defines the mapping of a Composite Mapping to a RecordType.
 * </pre>
 * 
 */
public class SenderRecRecordTypeMapping extends AbstractSenderRecCompositeTypeMapping implements IPersistentEntity, ISenderRecRecordTypeMapping, IConstants, IModelElementNames
{
    /**
     * Do not call the constructor directly.
     */
    public SenderRecRecordTypeMapping()
    {
        super();
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        return ISenderRecRecordTypeMapping.class;
    }

    /**
     * The discriminator value for database tables of this {@link IEntity} type. Do not access!
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
            SenderRecRecordTypeMapping.class);

    // Constructors of IPeristentEntity for TresosDB

    /**
     * Do not call the constructor directly. This constructor is only part of
     * the IPersistentEntity interface.
     * 
     * @param tresosDB the database object
     * @param id the database id for the object
     */
    @Deprecated
    public SenderRecRecordTypeMapping(final TresosDB tresosDB, final long id)
    {
        // The load in dbLoad throws if id is negative or tresosDB is null, so both fields are set
        // before it runs.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Do not call the constructor directly. This constructor is only part of
     * the IPersistentEntity interface.
     * 
     * @param tresosDB the database object
     * @param id the database id for the object
     * @param result the result set with attributes
     * @param attributes the list of selected attributes
     */
    @Deprecated
    public SenderRecRecordTypeMapping(final TresosDB tresosDB, final long id, final ResultSet result,
            final List<String> attributes)
    {
        // As in the two-argument constructor, both fields must be set before loading from the
        // given row.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Update tresosDB reference.
     * 
     * @param tresosDB the tresosDB object to save to.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns when the database is unchanged, so propagation through the children stops there.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);

        // A null set means the element mappings were never loaded, so there are no children to
        // rebind.
        if (m_recordElementMappings != null)
        {
            for (final ISenderRecRecordElementMapping child : m_recordElementMappings)
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Load the objects for the persistent class SenderRecRecordTypeMapping with the given
     * database. The actual class of an object might be a derived class of
     * SenderRecRecordTypeMapping, but the objects needs to be an instance of
     * SenderRecRecordTypeMapping and all subclasses must have the same database ids.
     * 
     * @param tresosDB the database object to load to
     * @param recurse true for loading referenced children recursively
     * @return the list of SenderRecRecordTypeMapping instances representing data from the
     *         database
     * @throws TresosDBException if an error occurs
     */
    public static LinkedHashSet<ISenderRecRecordTypeMapping> dbClassLoadSenderRecRecordTypeMapping(final TresosDB tresosDB,
            final boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is created once and then reused under this name from the accessor.
        PreparedStatement selectIds = accessor.getPreparedStatement("SenderRecRecordTypeMapping_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("SenderRecRecordTypeMapping_selectIds",
                    accessor.createSelectIds("SYS_SenderRecCompositeTypeMapping", "ID",
                            "SenderRecCompositeTypeMapping_Type", null));
        }
        return dbClassLoadSenderRecRecordTypeMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load the objects for the persistent class SenderRecRecordTypeMapping with the given
     * database.
     * 
     * @param tresosDB the database object to load to
     * @param id the database id to load
     * @param recurse true for loading referenced children recursively
     * @return the loaded object
     * @throws TresosDBException if an error occurs
     */
    public static ISenderRecRecordTypeMapping dbClassLoadSenderRecRecordTypeMapping(final TresosDB tresosDB, final long id,
            final boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        final PreparedStatement selectClassById = accessor.createPreparedStatement(
                "SenderRecRecordTypeMapping_selectClassById", accessor.createSelectRowById("SYS_SenderRecCompositeTypeMapping",
                        "ID", "SenderRecCompositeTypeMapping_Type", null));
        try
        {
            // A failure to bind the id queues an error and returns null, the same result as when
            // no row matches.
            selectClassById.setLong(1, id);
        }
        catch (final SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<ISenderRecRecordTypeMapping> loadedClasses = dbClassLoadSenderRecRecordTypeMapping(tresosDB,
                selectClassById, null, recurse);
        // Only the first object is returned; an empty or null result gives null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null; // is just one
    }

    /**
     * Load the AbstractARObject objects for the derived class SenderRecRecordTypeMapping.
     * 
     * @param tresosDB the database object to load to
     * @param statement the SQL statement for loading
     * @param attributes the list of selected attributes
     * @param recurse true for loading referenced children recursively
     * @return the list of SenderRecRecordTypeMapping instances representing data from the
     *         database
     * @throws TresosDBException if an error occurs
     */
    public static LinkedHashSet<ISenderRecRecordTypeMapping> dbClassLoadSenderRecRecordTypeMapping(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse)
    {
        return dbClassLoadSenderRecRecordTypeMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load the AbstractARObject objects for the derived class SenderRecRecordTypeMapping.
     * 
     * @param tresosDB the database object to load to
     * @param statement the SQL statement for loading
     * @param attributes the list of selected attributes
     * @param recurse true for loading referenced children recursively
     * @param referingIds an optional output parameter, where to add referencing ids, or
     *            <code>null</code>, if not wanted
     * @return the list of SenderRecRecordTypeMapping instances representing data from the
     *         database
     * @throws TresosDBException if an error occurs
     */
    @SuppressWarnings("null")
    public static LinkedHashSet<ISenderRecRecordTypeMapping> dbClassLoadSenderRecRecordTypeMapping(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse,
            final List<Pair<Long, ISenderRecRecordTypeMapping>> referingIds)
    {
        final LinkedHashSet<ISenderRecRecordTypeMapping> classes = new LinkedHashSet<ISenderRecRecordTypeMapping>();
        try
        {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (final TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // Errors are queued on tresosDB instead of thrown, so callers get an empty set
                    // and must check the queued errors.
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                // The referencing id is read from the last column; for example, a select of ID,
                // type and one referencing column gives 3, and getLong(3) is used.
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // Null means the row belongs to another composite type mapping class or could
                    // not be read; such rows are left out of the result.
                    final ISenderRecRecordTypeMapping o = dbClassLoadCreateClassSenderRecRecordTypeMapping(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, ISenderRecRecordTypeMapping>(new Long(result.getLong(columns)),
                                o));
                    }
                }
                result.close();
            }

            // Children are loaded only after the result set is closed and the accessor lock is
            // released, so their queries run separately.
            if (recurse)
            {
                for (final ISenderRecRecordTypeMapping o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (final SQLException e)
        {
            // A failure while reading rows queues an error and returns the objects built up to
            // that point.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Load the SenderRecRecordTypeMapping objects for the derived class SenderRecRecordTypeMapping with
     * the given database.
     * 
     * @param tresosDB the database object to load to
     * @param result the database result set pointing to the database row for the parent
     * @param attributes the list of selected attributes
     * @throws TresosDBException if an error occurs
     * @return the loaded object
     */
    private static ISenderRecRecordTypeMapping dbClassLoadCreateClassSenderRecRecordTypeMapping(final TresosDB tresosDB,
            final ResultSet result, final List<String> attributes) throws TresosDBException
    {
        try
        {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            // Rows whose discriminator maps to no class or to a class that is not a record type
            // mapping are skipped by returning null.
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !ISenderRecRecordTypeMapping.class.isAssignableFrom(type))
            {
                return null;
            }
            // Returns the cached instance for this id when present, so repeated loads of the same
            // row yield one object; only a cache miss builds a new one.
            ISenderRecRecordTypeMapping o = (ISenderRecRecordTypeMapping) accessor.getPersistentEntityCache().getEntity(
                    AbstractSenderRecCompositeTypeMapping.class, id);
            if (o == null)
            {
                try
                {
                    if (attributes == null)
                    {
                        // Without an attribute list the two-argument constructor is used, which
                        // loads the object through dbLoad; with a list the four-argument one reads
                        // from the current row.
                        final Constructor<?> c = type
                                .getConstructor(new Class[] { TresosDB.class, long.class });
                        o = (ISenderRecRecordTypeMapping) c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
                    }
                    else
                    {
                        final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class,
                                ResultSet.class, List.class });
                        o = (ISenderRecRecordTypeMapping) c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result,
                                attributes });
                    }
                    // Cached right after construction so that other rows or loads with the same id
                    // reuse this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (final Exception e)
                {
                    // Any reflection failure, including a missing constructor on the discriminated
                    // class, becomes an unchecked exception instead of a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (final SQLException e)
        {
            // A failed column read queues an error and skips this row; the caller continues with
            // the next one.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Load all single attributes of this object from a row in the database.
     * 
     * @return <code>true</code>, if loading was successful, <code>false</code> otherwise.
     * @throws TresosDBException if an error occurs
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Load all single attributes of this object from a row in the database.
     * 
     * @param result the result set with attributes or <code>null</code>
     * @param attributes the list of selected attributes or <code>null</code>
     * @return <code>true</code>, if loading was successful, <code>false</code> otherwise.
     * @throws TresosDBException if an error occurs
     */
    public boolean dbLoad(final ResultSet result, final List<String> attributes) throws TresosDBException
    {
        // An object that has not been saved has a negative id and cannot be loaded.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set");
        }

        // This type has no own attribute columns, so result and attributes are not read; loading
        // only clears the cached custom attributes.
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Load references of type Containment.
     * 
     * @throws TresosDBException if an error occurs
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Load Containment references
        dbLoadSenderRecArrayElementMapping(false);
        dbLoadSenderReceiverToSignalGroupMapping(false);
        dbLoadSenderRecRecordElementMapping(false);
        dbLoadRecordElementMapping(false);
    }

    /**
     * Save this object to the database. If this object already exists in the database, it will be
     * updated. Otherwise it is inserted. The parent object must have been stored before.
     * 
     * @throws TresosDBException if an error occurs
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // Saves only an object already bound to a database and persistent; otherwise this call
        // does nothing.
        if (m_tresosDB != null && m_dbId >= 0L)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Save this object to the database. If this object already exists in the database, it will be
     * updated. Otherwise it is inserted. The parent object must have been stored before.
     * 
     * @param tresosDB the database object to save to
     * @throws TresosDBException if an error occurs
     */
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Save this object to the database. If this object already exists in the database, it will be
     * updated. Otherwise it is inserted. The parent object must have been stored before.
     * 
     * @param tresosDB the database object to save to
     * @param refs the saving depth
     * @throws TresosDBException if an error occurs
     */
    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
    {
        if (m_dbLoop)
        {
            return;
        }
        // A persistent object cannot be moved to another database; an unbound or non-persistent
        // object is bound to the given one below.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // refs must contain bit 1 or bit 2: 1 writes the row and pending element links, 2 alone
        // saves only references and containments, 3 does both; 4 is rejected here.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A persistent object that gets an explicit database returns without writing unless refs
        // is 2; dbSave() passes null here, so that path always reaches the update of its row.
        if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
        {
            return; // object is loaded already
        }
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        // The parent must already belong to the same database, so parents are saved before their
        // children.
        final IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != m_tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // When a transaction is already open, this call joins it and neither commits nor rolls
        // back; the owner of that transaction decides.
        final boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            // S A V E   R E F S   O N L Y
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // A references-only save needs an existing row, since the children store this id
                // in their foreign key columns.
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                // save the references and containments too
                dbSaveSenderRecArrayElementMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSenderReceiverToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSenderRecRecordElementMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveRecordElementMapping(DB_SAVE_ASSOCIATIONS);
            }
            // S A V E   T H I S   O B J E C T
            else
            {
                if (m_dbId < 0)
                {
                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement("SenderRecRecordTypeMapping_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "SenderRecRecordTypeMapping_insertSingleAttributes", accessor.createInsertRow(
                                            "SYS_SenderRecCompositeTypeMapping",
                                            "SenderRecCompositeTypeMapping_Type", new String[0]));
                        }
                        // The discriminator is the only column written; it tells loaders which
                        // class to build for a row of the shared composite type mapping table.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Anything but exactly one inserted row queues an error and returns, and
                        // the finally block then rolls back a transaction begun here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                    + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // From here m_dbId is non-negative, so the object counts as persistent for
                        // the link and save calls that follow.
                        m_dbId = accessor.queryId();
                    }
                    catch (final TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // custom attributes
                    dbSaveCustomAttributes();
                    // The entity is cached only after it has an id, so later loads of this id
                    // return this instance.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // pending bidirectional modifications
                    dbSaveRecordElementMapping(DB_SAVE_ENTITY);

                    // save the references and containments
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveSenderRecArrayElementMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveSenderReceiverToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveSenderRecRecordElementMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveRecordElementMapping(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement("SenderRecRecordTypeMapping_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "SenderRecRecordTypeMapping_updateSingleAttributes", accessor
                                            .createUpdateRow("SYS_SenderRecCompositeTypeMapping", "ID",
                                                    "SenderRecCompositeTypeMapping_Type", new String[0]));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        updateSingleAttributes.setLong(2, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                                    + m_dbId + " of SYS_SenderRecCompositeTypeMapping"));
                            return;
                        }
                    }
                    catch (final TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (final SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Rolls back only a transaction this call began and that is still open, which is the
            // case after an early return such as a failed insert or update, or after an exception.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Delete this object from the database.
     * 
     * @throws TresosDBException if an error occurs
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // An object without a row only returns; nothing is unset or removed.
        if (!dbIsPersistent())
        {
            return;
        }

        // Unset pending bidirectional modifications
        unsetAllRecordElementMapping();

        // Delete Containment references
        unsetAllSenderRecArrayElementMapping();
        unsetAllSenderReceiverToSignalGroupMapping();
        unsetAllSenderRecRecordElementMapping();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // All links and containments are cleared before the row is deleted, so no child keeps a
        // foreign key to the removed id.
        dbDeleteCustomAttributes();

        // remove the object
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("SenderRecRecordTypeMapping_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "SenderRecRecordTypeMapping_removeSingleAttributes",
                            accessor.deleteRowById("SYS_SenderRecCompositeTypeMapping", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (final TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (final SQLException e)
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
        // Runs whether or not the delete succeeded, since failures are only queued; afterwards the
        // object is unbound and has the id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }

    /**
     * Get factory.
     * 
     * @return the factory
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    // Bidirectional references

    // Reference to SenderRecRecordElementMapping
    private LinkedHashSet<ISenderRecRecordElementMapping> m_recordElementMappings = null;

    /**
     * Sets the given Collection of SenderRecRecordElementMapping objects.
     * 
     * @param recordElementMappings the list of new SenderRecRecordElementMapping objects
     * @shortdesc Sets the given list of SenderRecRecordElementMapping objects.
     */
    protected void setRecordElementMappings_(final Set<ISenderRecRecordElementMapping> recordElementMappings)
    {
        // add and call set-methods on opposites and DB
        final Set<? extends ISenderRecRecordElementMapping> entities = getRecordElementMappings();
        // Passing null clears all element mappings; duplicates in the new set are ignored by the
        // contains check in addRecordElementMapping.
        if (entities != null)
        {
            // use a copy of the list to avoid ConcurrentModification error
            for (final ISenderRecRecordElementMapping entity : new ArrayList<ISenderRecRecordElementMapping>(entities))
            {
                removeRecordElementMapping(entity);
            }
        }
        if (recordElementMappings != null)
        {
            for (final ISenderRecRecordElementMapping entity : recordElementMappings)
            {
                addRecordElementMapping(entity);
            }
        }
    }

    /**
     * Return the list of all SenderRecRecordElementMapping stored in the bidirectional references.
     * 
     * @return the list of all SenderRecRecordElementMapping stored in the bidirectional
     *         references
     */
    // getter needed for modelGetChilds -> protected
    protected LinkedHashSet<SenderRecRecordElementMapping> getRecordElementMappings_()
    {
        // The cast assumes every element in the set is a SenderRecRecordElementMapping instance,
        // which addRecordElementMapping also requires by its own cast.
        dbLoadRecordElementMapping(false);
        @SuppressWarnings("unchecked")
        final LinkedHashSet<SenderRecRecordElementMapping> result = (LinkedHashSet<SenderRecRecordElementMapping>) (Object) m_recordElementMappings;
        return result;
    }

    /**
     * Add a single SenderRecRecordElementMapping to the list. <b>Attention:</b> When using this
     * method, all other items of the list are deserialized from the TresosDB. In order to set
     * multiple SenderRecRecordElementMapping entities, use the <code>setAll</code> method
     * instead.
     * 
     * @param recordElementMapping the object to add to the list
     * @shortdesc Adds a single SenderRecRecordElementMapping to the list.
     * @exception AssertionException in case java.lang.assert is enabled and the given object
     *                is null.
     */
    @Override
    public void addRecordElementMapping(final ISenderRecRecordElementMapping recordElementMapping) throws TresosDBException
    {
        Assert.assertNotNull("recordElementMapping", recordElementMapping);
        // Loading first guarantees a non-null set; adding an element that is already present does
        // nothing.
        dbLoadRecordElementMapping(false);
        // if already contained, do nothing and return
        if (m_recordElementMappings.contains(recordElementMapping))
        {
            return;
        }

        // check
        checkAddRecordElementMapping(recordElementMapping);

        // call the set-methods on opposites and DB
        ((SenderRecRecordElementMapping) recordElementMapping).nonRecursiveSetSenderRecRecordTypeMapping(this);
    }

    /**
     * Add a SenderRecRecordElementMapping to the list without setting bidirectional reference.
     * This is used internally, when setting one side of the bidirectional reference. Don't use
     * this method directly.
     * 
     * @param recordElementMapping the new object to add to the list
     */
    public void nonRecursiveAddRecordElementMapping(final ISenderRecRecordElementMapping recordElementMapping)
            throws TresosDBException
    {
        // There is no duplicate check here; the set ignores a second add, and the foreign key is
        // written only while this object is persistent.
        dbLoadRecordElementMapping(false);
        // add the new object
        m_recordElementMappings.add(recordElementMapping);

        // call the set-methods on opposites and DB
        dbSetRecordElementMapping(recordElementMapping);
    }

    private void checkAddRecordElementMapping(final ISenderRecRecordElementMapping recordElementMapping)
            throws TresosDBException
    {
        // A null element passes the check; callers reject null earlier with an assertion.
        if (recordElementMapping == null)
        {
            return;
        }

        final IClassEntity parent = ((IClassEntity) recordElementMapping).modelGetParent();
        // An element that is bound to a database but has no parent counts as a root entity and is
        // refused.
        if (recordElementMapping.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child"
            );
        }
        // Refused only when both sides are bound to different databases; an unbound element may be
        // added.
        if (dbGetTresosDB() != null && recordElementMapping.dbGetTresosDB() != null
                && dbGetTresosDB() != recordElementMapping.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB"
            );
        }
    }

    /**
     * Remove a SenderRecRecordElementMapping from the list. 
     * 
     * @param recordElementMapping the object to be removed
     * @exception AssertionException in case java.lang.assert is enabled and the given object
     *                is null.
     */
    @Override
    public void removeRecordElementMapping(final ISenderRecRecordElementMapping recordElementMapping)
            throws TresosDBException
    {
        Assert.assertNotNull("recordElementMapping", recordElementMapping);
        dbLoadRecordElementMapping(false);
        // remove if contained
        if (m_recordElementMappings.contains(recordElementMapping))
        {
            // remove object
            m_recordElementMappings.remove(recordElementMapping);

            // call the set-methods on opposites and DB
            recordElementMapping.setSenderRecRecordTypeMapping(null);
            // The element leaves the set and loses its back reference before its foreign key is
            // cleared in the database.
            dbUnsetRecordElementMapping(recordElementMapping);
        }
    }

    /**
     * Remove a SenderRecRecordElementMapping from the list without unsetting bidirectional
     * reference. This is used internally, when unsetting one side of the bidirectional reference.
     * Don't use this method directly.
     * 
     * @param recordElementMapping the object to be removed
     * @exception AssertionException in case java.lang.assert is enabled and the given object
     *                is null.
     */
    public void nonRecursiveRemoveRecordElementMapping(final ISenderRecRecordElementMapping recordElementMapping)
            throws TresosDBException
    {
        // Unlike removeRecordElementMapping, the element's back reference is left as it is; only
        // this side and the database link change.
        Assert.assertNotNull("recordElementMapping", recordElementMapping);
        dbLoadRecordElementMapping(false);
        if (m_recordElementMappings.contains(recordElementMapping))
        {
            // remove the object
            m_recordElementMappings.remove(recordElementMapping);

            // call the set-methods on opposites and DB
            dbUnsetRecordElementMapping(recordElementMapping);
        }
    }

    /**
     * Unset and remove all SenderRecRecordElementMapping objects from the list.
     * 
     * @shortdesc Unset and remove all SenderRecRecordElementMapping objects from the list.
     */
    protected void unsetAllRecordElementMapping() throws TresosDBException
    {
        dbLoadRecordElementMapping(false);
        if (m_recordElementMappings == null)
        {
            return;
        }
        // use a copy of the list to avoid ConcurrentModification error
        for (final ISenderRecRecordElementMapping recordElementMapping : new ArrayList<ISenderRecRecordElementMapping>(
                m_recordElementMappings))
        {
            // call the set-methods on opposites and DB
            recordElementMapping.setSenderRecRecordTypeMapping(null);
            // Each element is detached one by one; the set is cleared only after the loop over the
            // copy.
            dbUnsetRecordElementMapping(recordElementMapping);
        }
        // clear list
        m_recordElementMappings.clear();
    }

    /**
     * Return an unmodifiable list of the SenderRecRecordElementMapping objects.
     * 
     * @return an unmodifiable list of the SenderRecRecordElementMapping objects.
     */
    @Override
    public Set<? extends ISenderRecRecordElementMapping> getRecordElementMappings() throws TresosDBException
    {
        dbLoadRecordElementMapping(false);
        // The returned set is a read-only view, so it reflects later adds and removes on this
        // entity.
        return Collections.unmodifiableSet(m_recordElementMappings);
    }

    /**
     * Return true, if this is an optional children.
     * 
     * @return true, if this is an optional children.
     */
    @Override
    public boolean isRecordElementMappingOptional()
    {
        return true;
    }

    /**
     * @param recordElementMapping the given object
     * @throws TresosDBException if an error occurs
     */
    private void dbSetRecordElementMapping(final ISenderRecRecordElementMapping recordElementMapping) throws TresosDBException
    {
        dbSetRecordElementMapping(recordElementMapping, DB_SAVE_BOTH);
    }

    private HashSet<ISenderRecRecordElementMapping> m_dbIsSetRecordElementMappings = new HashSet<ISenderRecRecordElementMapping>(
            4);

    /**
     * @param recordElementMapping the given object
     * @param ref the saving depth
     * @throws TresosDBException if an error occurs
     */
    @SuppressWarnings("null")
    private void dbSetRecordElementMapping(final ISenderRecRecordElementMapping recordElementMapping, final int ref)
            throws TresosDBException
    {
        // While this object is not persistent nothing is written; dbSaveRecordElementMapping
        // writes the links once this object gets its row.
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A non-persistent element is saved first so that it has an id for the foreign key
                // update; a persistent one is saved again only in a references-only pass.
                if (!recordElementMapping.dbIsPersistent())
                {
                    ((IPersistentEntity) recordElementMapping).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) recordElementMapping).dbSave(m_tresosDB, ref);
                }
                // m_dbIsSetRecordElementMappings holds the elements whose foreign key already
                // points to this row, so repeated saves skip the update.
                if (!m_dbIsSetRecordElementMappings.contains(recordElementMapping))
                {
                    final long otherId = recordElementMapping.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("SenderRecRecordTypeMapping_dbSetRecordElementMapping");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement(
                                    "SenderRecRecordTypeMapping_dbSetRecordElementMapping",
                                    accessor.createUpdateRow("SYS_SenderRecRecordElementMapping", "ID", null,
                                            new String[] { "SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID" }));
                        }
                        // The first parameter is the foreign key value written into the element's
                        // row, the second is that element's own id.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // An element is marked only after the update succeeded; after a failure it
                        // stays unmarked and the next save writes it again.
                        m_dbIsSetRecordElementMappings.add(recordElementMapping);
                    }
                    catch (final SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (final TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * @param recordElementMapping the given object
     */
    @SuppressWarnings("null")
    private void dbUnsetRecordElementMapping(final ISenderRecRecordElementMapping recordElementMapping)
    {
        // The foreign key is cleared only if both sides are persistent and the link was written or
        // loaded before; otherwise there is nothing in the database to undo.
        if (dbIsPersistent() && recordElementMapping.dbIsPersistent()
                && m_dbIsSetRecordElementMappings.contains(recordElementMapping))
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                final long otherId = recordElementMapping.dbGetId();
                PreparedStatement query = accessor
                        .getPreparedStatement("SenderRecRecordTypeMapping_dbSetRecordElementMapping");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                                "SenderRecRecordTypeMapping_dbSetRecordElementMapping",
                                accessor.createUpdateRow("SYS_SenderRecRecordElementMapping", "ID", null,
                                        new String[] { "SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID" }));
                    }
                    // Writing NULL into the foreign key column detaches the element row from this
                    // record type mapping without deleting it.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (final SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (final TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The element is dropped from the tracking set in every case, so a later add writes its
        // foreign key again.
        m_dbIsSetRecordElementMappings.remove(recordElementMapping);
    }

    /**
     * @param recurse true for loading referenced children recursively
     */
    protected void dbLoadRecordElementMapping(final boolean recurse)
    {
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // check if already loaded
                if (cache.isLoaded(dbGetType(), 4))
                {
                    if (!recurse)
                    {
                        if (m_recordElementMappings == null)
                        {
                            m_recordElementMappings = new LinkedHashSet<ISenderRecRecordElementMapping>();
                        }
                        return;
                    }
                    // A recursive call drops only this instance's set and reloads everything; sets
                    // of other instances are refilled with the same elements, and the set ignores
                    // the duplicates.
                    m_recordElementMappings = null;
                }

                // The attribute list is empty but not null, so the loader builds each element
                // through its four-argument constructor and reads it from the current row instead
                // of querying again per element.
                final List<String> dbLoadAttributesRecordElementMapping = Arrays.asList(new String[0]);
                PreparedStatement query = accessor
                        .getPreparedStatement("SenderRecRecordTypeMapping_dbLoadRecordElementMapping");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                                "SenderRecRecordTypeMapping_dbLoadRecordElementMapping", accessor.createSelectRow(
                                        "SYS_SenderRecRecordElementMapping", "ID", null,
                                        "SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID",
                                        dbLoadAttributesRecordElementMapping.toArray(
                                                new String[dbLoadAttributesRecordElementMapping.size()])));
                    }

                    // load referenced objects
                    final List<Pair<Long, ISenderRecRecordElementMapping>> referencedIds = new ArrayList<Pair<Long, ISenderRecRecordElementMapping>>();
                    // Each pair in referencedIds holds the id of the owning record type mapping,
                    // taken from the last result column, together with the loaded element.
                    SenderRecRecordElementMapping.dbClassLoadSenderRecRecordElementMapping(m_tresosDB, query,
                            dbLoadAttributesRecordElementMapping, recurse, referencedIds);

                    boolean isDbClassLoadSenderRecRecordTypeMapping = false;
                    for (final Pair<Long, ISenderRecRecordElementMapping> referencedId : referencedIds)
                    {
                        final long id = referencedId.getFirst().longValue();
                        ISenderRecRecordTypeMapping other = (ISenderRecRecordTypeMapping) cache
                                .getEntity(dbGetType(), id);

                        // extra query for referencing class
                        if (other == null && !isDbClassLoadSenderRecRecordTypeMapping)
                        {
                            // Runs at most once per call and without recursion; it loads every
                            // record type mapping so that owners missing from the cache can be
                            // resolved by id.
                            SenderRecRecordTypeMapping.dbClassLoadSenderRecRecordTypeMapping(m_tresosDB, false);
                            isDbClassLoadSenderRecRecordTypeMapping = true;
                            other = (ISenderRecRecordTypeMapping) cache.getEntity(dbGetType(), id);
                        }
                        // A null owner also fails this test, so an element whose owner cannot be
                        // resolved is loaded but not attached to any set.
                        if (other instanceof SenderRecRecordTypeMapping)
                        {
                            if (((SenderRecRecordTypeMapping) other).m_recordElementMappings == null)
                            {
                                ((SenderRecRecordTypeMapping) other).m_recordElementMappings = new LinkedHashSet<ISenderRecRecordElementMapping>();
                            }
                            ((SenderRecRecordTypeMapping) other).m_recordElementMappings.add(referencedId.getLast());
                            ((SenderRecRecordTypeMapping) other).m_dbIsSetRecordElementMappings.add(referencedId
                                    .getLast());
                        }
                    }
                    // set flag
                    cache.setLoaded(dbGetType(), 4);
                }
                catch (final TresosDBException e)
                {
                    // The loaded flag is set only after all pairs are handled, so after a failure
                    // the next call runs the whole query again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Always leaves a non-null set, also for an entity with no database, which is why callers
        // can use m_recordElementMappings right after this call; the lock is on this because such
        // an entity has no accessor.
        synchronized (this)
        {
            if (m_recordElementMappings == null)
            {
                m_recordElementMappings = new LinkedHashSet<ISenderRecRecordElementMapping>();
            }
        }
    }

    /**
     * Save the references to the SenderRecRecordElementMapping objects.
     * 
     * @param ref the saving depth
     * @throws TresosDBException if an error occurs
     */
    protected void dbSaveRecordElementMapping(final int ref) throws TresosDBException
    {
        if (dbIsPersistent()) // don't store unbound associations here
        {
            if (m_recordElementMappings != null)
            {
                // Writes the foreign key of every element not yet marked as linked.
                for (final ISenderRecRecordElementMapping o : m_recordElementMappings)
                {
                    dbSetRecordElementMapping(o, ref);
                }
            }
            else
            {
                // An unloaded set is replaced by an empty one so later code sees a non-null set.
                m_recordElementMappings = new LinkedHashSet<ISenderRecRecordElementMapping>();
            }
        }
    }

    /****************************************************************************************************
     *	  IClassEntity methods
     ****************************************************************************************************/

    /**
     * Return the possible parent entity types. 
     * 
     * @return the possible parent entity types
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(
                IARPackage.class,
                IAUTOSAR.class,
                ISenderRecArrayElementMapping.class,
                ISenderRecArrayTypeMapping.class,
                ISenderRecRecordElementMapping.class,
                ISenderRecRecordTypeMapping.class,
                ISenderReceiverToSignalGroupMapping.class,
                ISystem.class,
                ISystemMapping.class
        );
    }

    /**
     * Return the parent entity, or <code>null</code>, if there is no parent.
     * Changing this method without changes in modelHasParent() has no effect.
     * 
     * @return the parent entity, or <code>null</code>, if there is no parent.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;

        // The first non-null of these three owners is the parent, in this order; modelHasParent
        // depends on the same result.
        parent = (IClassEntity) getSenderRecArrayElementMapping();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity) getSenderReceiverToSignalGroupMapping();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity) getSenderRecRecordElementMapping();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    /**
     * Return true, if this entity has a parent and false otherwise. 
     * Has to be implemented with the same semantics as modelGetParent(), but returning a 
     * boolean instead of the parent entity itself.
     * 
     * @return true, if this entity has a parent and false otherwise.
     */
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Creates a new instance of this class. This should always only depend on the
     * ModelElementName (avoiding the need to implement derived methods for each class). Together
     * with the implementation of "public Class<? extends IEntity> getClassType()", this can be
     * generalized. 
     * All new entities have to get created in the same representation as loaded entities. In
     * the object structure this object has been loaded from is always the representation used 
     * for case-insensitive search.
     * 
     * @return a new instance of this class.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new SenderRecRecordTypeMapping();
    }

    /**
     * Return the child name of the given instance. 
     * 
     * @param entity the target entity
     * @return the child name of the given instance. 
     */
    @Override
    public String modelGetName(final IClassEntity entity)
    {
        // Only direct children of this entity get a name; any other entity gives null.
        if (entity instanceof ISenderRecRecordElementMapping && 
            entity.modelGetParent() == this)
        {
            return "recordElementMapping";
        }
        return null;
    }

    /**
     * Return true if this class accepts childs. This method will implement the same logic as 
     * modelGetChildNames().isEmpty(), but won't be slower.
     * 
     * @return true if this class accepts childs.
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    private static List<String> s_modelChildNames = null;
    /**
     * Return the names of possible children. 
     * 
     * @return the names of possible children. 
     */
    @Override
    public List<String> modelGetChildNames()
    {
        // Concurrent first calls may each build the list; all of them hold the same single name.
        if (s_modelChildNames == null)
        {
            final List<String> modelChildNames = Arrays.asList(
                "recordElementMapping"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Return an unmodifiable list of the children. This is the equivalent for 
     * <code>modelGetChild(name).size() == 1</code> and 
     * <code>if modelSingleValueChild(name) then modelGetChild(name).get(0) else modelGetChild(name).get(i)</code>.
     * 
     * @return an unmodifiable list of the children
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The result is a new list; changing it does not change the children of this entity.
        results.addAll(getRecordElementMappings_());
        return results;
    }

    /**
     * Return an unmodifiable list of the children with the given tag. This is the equivalent for 
     * <code>modelGetChild(name).size() == 1</code> and 
     * <code>if modelSingleValueChild(name) then modelGetChild(name).get(0) else modelGetChild(name).get(i)</code>.
     * 
     * @param name the name of the child, has to be a valid child name, returned by modelGetChildNames()
     * @return an unmodifiable list of the children
     */
    @Override
    public List<IClassEntity> modelGetChilds(final String name)
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A switch on a null string throws NullPointerException, here and in every other switch on
        // name below.
        switch (name)
        {
            case "recordElementMapping":
                results.addAll(getRecordElementMappings_());
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Add an child with the given tag. 
     * 
     * @param name the name of the child, has to be a valid child name, returned by modelGetChildNames()
     * @param child the child to be set
     */
    @Override
    public void modelAddChild(final String name, final IClassEntity child)
    {
        switch (name)
        {
            case "recordElementMapping":
                // The type is checked before adding, so a wrong child type throws instead of
                // failing in the cast.
                if (!(child instanceof ISenderRecRecordElementMapping))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                            + ISenderRecRecordElementMapping.class.getSimpleName());
                }
                addRecordElementMapping((ISenderRecRecordElementMapping) child);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Remove an child with the given tag. 
     * 
     * @param name the name of the child, has to be a valid child name, returned by modelGetChildNames()
     * @param child the child to be set
     */
    @Override
    public void modelRemoveChild(final String name, final IClassEntity child)
    {
        switch (name)
        {
            case "recordElementMapping":
                if (!(child instanceof ISenderRecRecordElementMapping))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                            + ISenderRecRecordElementMapping.class.getSimpleName());
                }
                removeRecordElementMapping((ISenderRecRecordElementMapping) child);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Return true, if the children with the given name is a single-value association,
     * false otherwise.
     * 
     * @param name the name of the child, has to be a valid child name, returned by modelGetChildNames()
     * @return true, if the children with the given name is a single-value association, false otherwise. 
     */
    @Override
    public boolean modelIsSingleValueChild(final String name)
    {
        switch (name)
        {
            case "recordElementMapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Return true, if the children with the given name is marked as atpSplittable,
     * false otherwise.
     * 
     * @param name the name of the child, has to be a valid child name, returned by modelGetChildNames()
     * @return true, if the children with the given name is marked as atpSplittable, false otherwise. 
     */
    @Override
    public boolean modelIsChildAtpSplitable(final String name)
    {
        switch (name)
        {
            case "recordElementMapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Return true, if the children with the given name is marked as atpVariationPoint, and its
     * value is explicitly ordered, false otherwise.
     * 
     * @param name the name of the child, has to be a valid child name, returned by modelGetChildNames()
     * @return true, if the children with the given name is marked as atpVariationPoint, and its
     *         value is explicitly ordered
     */
    @Override
    public boolean modelIsChildOrdered(final String name)
    {
        switch (name)
        {
            case "recordElementMapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Sort the children with the given tag. The comparator is only used to compare the children
     * and this method has no side effects, e.g. this is the equivalent for 
     * <code>modelGetChild(name).setOrder(new Comparator&lt;IClassEntity&gt;({public int compare(IClassEntity arg0, IClassEntity arg1) {return arg0.getName().compareTo(arg1.getName());}})</code>,
     * if "name" is an atpSplittable children with orderRelevant set to true.
     * <b>Attention:</b> This will affect the order in the database. All children will be updated in 
     * the database.
     * 
     * @param name the name of the child, has to be a valid child name, returned by modelGetChildNames()
     * @param comparator the comperator to use
     */
    public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            // The only child list is not ordered, so sorting always throws.
            case "recordElementMapping":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name
                        + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Return the class of the parent entities, that can be used for the given child type. 
     * Only the class can be given and not instances! The model consistency can become 
     * invalid otherwise.
     * 
     * @param name	the name of the child, has to be a valid child name, returned by modelGetChildNames()
     * @return		the class of the parent entities
     */
    public Class<?> modelGetChildType(final String name) 
    {
        switch (name)
        {
            case "recordElementMapping":
                return ISenderRecRecordElementMapping.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Return the names of possible references. 
     * 
     * @return the names of possible references
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        // This type has no references; every reference method below throws for any name.
        return Collections.emptyList();
    }

    /**
     * Return a unmodifiable list of the references. This is the equivalent for 
     * <code>modelGetReference(name).size() == 1</code> and 
     * <code>if modelSingleValueReference(name) then modelGetReference(name).get(0) else modelGetReference(name).get(i)</code>.
     * 
     * @return a unmodifiable list of the referencess with the given tag
     */
    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Return a unmodifiable list of the references with the given tag. This is the equivalent for 
     * <code>modelGetReference(name).size() == 1</code> and 
     * <code>if modelSingleValueReference(name) then modelGetReference(name).get(0) else modelGetReference(name).get(i)</code>.
     * 
     * @param name the name of the attribute, has to be a valid reference name, returned by modelGetReferenceNames()
     * @return a unmodifiable list of the references with the given tag
     */
    @Override
    public List<IClassEntity> modelGetReferences(final String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * Return true, if the reference with the given name is marked as atpSplittable,
     * false otherwise.
     * 
     * @param name the name of the children, has to be a valid children name, returned by modelGetChildNames()
     * @return true if the children is an association
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(final String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Return true if the given reference is an autosar orig reference.
     * 
     * @param name the name of the reference, has to be a valid reference name, returned by modelGetReferenceNames()
     * @return true if the given reference is an autosar orig reference.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(final String name)
    { 
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
 
    /**
     * Return true, if the references with the given name is marked as atpVariationPoint, and its
     * value is explicitly ordered, false otherwise.
     * 
     * @param name the name of the references, has to be a valid references name, returned by modelGetReferenceNames()
     * @return true, if the children with the given name is marked as atpVariationPoint, and its
     *         value is explicitly ordered
     */
    @Override
    public boolean modelIsReferenceOrdered(final String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Sort the references with the given tag. The comparator is only used to compare the children
     * and this method has no side effects, e.g. this is the equivalent for 
     * <code>modelGetReference(name).setOrder(new Comparator&lt;IClassEntity&gt;({public int compare(IClassEntity arg0, IClassEntity arg1) {return arg0.getName().compareTo(arg1.getName());}})</code>,
     * if "name" is an atpVariation with orderRelevant set to true.
     * <b>Attention:</b> This will affect the order in the database. All children will be updated in 
     * the database.
     * 
     * @param name the name of the reference, has to be a valid reference name, returned by modelGetReferenceNames()
     * @param comparator the comperator to use
     */
    public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Add an association reference with the given tag. 
     * For an existing object in the database, this has to be used instead of the 
     * different set methods for backward references.
     * 
     * @param name the name of the reference, has to be a valid reference name, returned by modelGetReferenceNames()
     * @param ref the reference to be set
     */
    @Override
    public void modelAddReference(final String name, final IClassEntity ref)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                        + name);
        }
    }

    /**
     * Remove an association reference with the given tag. 
     * For an existing object in the database, this has to be used instead of the 
     * different set methods for backward references.
     * 
     * @param name the name of the reference, has to be a valid reference name, returned by modelGetReferenceNames()
     * @param ref the reference to be set
     */
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                        + name);
        }
    }

    /**
     * Return true, if the reference with the given name is a single-value reference,
     * false otherwise.
     * 
     * @param name the name of the reference, has to be a valid reference name, returned by modelGetReferenceNames()
     * @return true, if the reference with the given name is a single-value reference, false otherwise. 
     */
    @Override
    public boolean modelIsSingleValueReference(final String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                        + name);
        }
    }

    /**
     * Return the class of the parent entities, that can be used for the given association type. 
     * Only the class can be given and not instances! The model consistency can become 
     * invalid otherwise.
     * 
     * @param name the name of the attribute, has to be a valid reference name, returned by modelGetReferenceNames()
     * @return the class of the parent entities, that can be used for the given association type
     */
    public Class<?> modelGetReferenceType(final String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                        + name);
        }
    }

    /**
     * Return the names of the attribute of this object. This defines the API layer model.
     * 
     * @return the names of the attribute of this object
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        // This type has no attributes; every attribute method below throws for any name.
        return Collections.emptyList();
    }

    /**
     * Return a unmodifiable list of the attributes with the given tag. This is the equivalent for 
     * <code>modelGetAttribute(name).size() == 1</code> and 
     * <code>if modelIsSingleValueAttribute(name) then modelGetAttribute(name).get(0) else modelGetAttribute(name).get(i)</code>.
     * 
     * @param name the name of the attribute, has to be a valid attribute name, returned by modelGetAttributeNames()
     * @return a unmodifiable list of the attributes with the given tag
     */
    @Override
    public List<Object> modelGetAttribute(final String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    /**
     * Return a unmodifiable list of the attributes. This is the equivalent for 
     * <code>modelGetAttribute(name).size() == 1</code> and 
     * <code>if modelIsSingleValueAttribute(name) then modelGetAttribute(name).get(0) else modelGetAttribute(name).get(i)</code>.
     * 
     * @return a unmodifiable list of the attributes
     */
    public List<Object> modelGetAttributes()
    {
        return new LinkedList<Object>();
    }

    /**
     * Add an attribute with the given tag..
     * 
     * @param name the name of the attribute, has to be a valid attribute name, returned by modelGetAttributeNames()
     * @param value the value of the attribute to be set
     */
    @Override
    public void modelAddAttribute(final String name, final Object value)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Remove an attribute with the given tag..
     * 
     * @param name the name of the attribute, has to be a valid attribute name, returned by modelGetAttributeNames()
     * @param value the value of the attribute to be set
     */
    @Override
    public void modelRemoveAttribute(final String name, final Object value)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Return true if the attribute with the given tag is a single-value attribute
     * (opposed to a multi line value). Depending on the type of the attribute,
     * different modelVariantizeXXX and other methods need to be used.
     * 
     * @param name the name of the attribute, has to be a valid attribute name, returned by modelGetAttributeNames()
     * @return true if the attribute with the given tag is a single-value attribute
     */
    @Override
    public boolean modelIsSingleValueAttribute(final String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Return the class of the parent entities, that can be used for the given attribute type. 
     * Only the class can be given and not instances! The model consistency can become 
     * invalid otherwise.
     * 
     * @param name the name of the attribute, has to be a valid attribute name, returned by modelGetAttributeNames()
     * @return the class of the parent entities, that can be used for the given attribute type
     */
    public Class<?> modelGetAttributeType(final String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Performs verification on this entity.
     *
     * @param verifier the verifier to be executed
     * @param recursive perform verification recursively
     * @param status the result status to which the verification errors are added
     */
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, APIOperationStatus status)
    {
        // Verification is not supported for this type; a null status is ignored.
        if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SenderRecRecordTypeMapping"));
        }
    }

    /**
     * Return the attribute definitions for this class, or an empty Map, if there is none.
     * 
     * @return the attribute definitions for this class, or an empty Map, if there is none
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // The lookup key is the literal entity name, so renaming the class does not change which
        // definitions are found.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SenderRecRecordTypeMapping");
    }

    /**
     * Return the attribute definition of the given name for this class, or an null, if none is found.
     * 
     * @param attributeName the name of the attribute
     * @return the attribute definition for the given name for this class, or an null, if none is found
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SenderRecRecordTypeMapping", attributeName);
    }

}
