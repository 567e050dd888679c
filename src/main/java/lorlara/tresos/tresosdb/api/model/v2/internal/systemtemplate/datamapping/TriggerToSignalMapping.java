/*
 * Maps a trigger instance reference to a system signal and keeps that mapping in rows of the
 * SYS2_DataMapping table, told apart from other row kinds by a discriminator column. Static
 * loaders run a select, reuse instances already in the PersistentEntityCache or build new ones by
 * reflection, and can then load each one's references. Each instance reads and writes its
 * communicationDirection column, inserts or updates its row inside a transaction, and deletes it
 * after releasing every link. The system signal is held as a foreign key column in this row, while
 * the owned trigger child points back from its own row. Both links are fetched lazily once per
 * type under loaded marks in the cache, and named model methods expose the child, the references
 * and the attribute.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.TriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent data mapping whose one owned child is the trigger and whose single-valued reference
 * is the system signal; the other references and the system mapping parent are handled by the
 * superclass.
 */
public class TriggerToSignalMapping extends AbstractDataMapping implements IPersistentEntity, ITriggerToSignalMapping, IConstants, IModelElementNames
{
    /**
     * Creates an entity with no row behind it, as returned by newInstance; it gets a database and
     * an id only when dbSave inserts it.
     */
    public TriggerToSignalMapping()
    {
    }

    /**
     * Reports the model interface, not this implementation class, so callers that compare types
     * work against ITriggerToSignalMapping.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return ITriggerToSignalMapping.class;
    }

    /**
     * Type string that the factory assigns to this class. dbSave writes it to the DataMapping_Type
     * column, and dbLoad compares column 2 with it so that a row of another DataMapping subtype is
     * not read as this one.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(TriggerToSignalMapping.class);

    /**
     * Binds to an existing row and reads its attributes through a query of its own.
     * dbClassLoadCreateClassTriggerToSignalMapping calls it by reflection when no attribute list
     * is given, and the boolean result of dbLoad is dropped here.
     */
    @Deprecated
    public TriggerToSignalMapping(TresosDB tresosDB, long id)
    {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad();
    }

    /**
     * Binds to an existing row and reads its attributes from a result set that is already on that
     * row, so no second query runs. It is picked by reflection when the loader passes an attribute
     * list.
     */
    @Deprecated
    public TriggerToSignalMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returning early when the database is unchanged avoids walking the child again. The trigger
     * is moved along because it is an owned child. The system signal is only referenced, so it
     * keeps its own database.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
        if (this.m_trigger != null) ((AbstractARObject) this.m_trigger).dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every mapping row. The id select is built once and then reused under its statement
     * name. Since no attribute list is passed, each new instance runs its own dbLoad query through
     * the two-argument constructor.
     */
    public static LinkedHashSet<ITriggerToSignalMapping> dbClassLoadTriggerToSignalMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("TriggerToSignalMapping_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("TriggerToSignalMapping_selectIds", accessor.createSelectIds("SYS2_DataMapping", "ID", "DataMapping_Type", null));
        }
        return dbClassLoadTriggerToSignalMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the single row with the given id. It returns null when the id cannot be bound, when no
     * row matches, or when the row's discriminator maps to no ITriggerToSignalMapping class.
     */
    public static ITriggerToSignalMapping dbClassLoadTriggerToSignalMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("TriggerToSignalMapping_selectClassById", accessor.createSelectRowById("SYS2_DataMapping", "ID", "DataMapping_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ITriggerToSignalMapping> loadedClasses = dbClassLoadTriggerToSignalMapping(tresosDB, selectClassById, null, recurse);

        // The set keeps insertion order, so the first element is the only row the by-id select can
        // yield.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form for callers that do not need the referring ids paired with each result.
     */
    public static LinkedHashSet<ITriggerToSignalMapping> dbClassLoadTriggerToSignalMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadTriggerToSignalMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Shared loader behind all the others. It holds the accessor's lock while the query runs and
     * its rows are read, and builds or reuses one instance per row. When referingIds is not null,
     * it also records the id held in the last column of each row. A failed query or read queues
     * FAILED_SELECT and returns whatever was collected up to that point, possibly nothing.
     */
    public static LinkedHashSet<ITriggerToSignalMapping> dbClassLoadTriggerToSignalMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ITriggerToSignalMapping>> referingIds)
    {
        LinkedHashSet<ITriggerToSignalMapping> classes = new LinkedHashSet<ITriggerToSignalMapping>();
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
                if (result == null) return classes;
                // The column count is read only when referring ids are wanted. For example, a join
                // that selects ID, type and four attributes plus the referring id yields 7
                // columns, and column 7 is paired with each object.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // A null result means the row's type is not a mapping of this kind; the row is
                    // skipped and not counted.
                    ITriggerToSignalMapping o = TriggerToSignalMapping.dbClassLoadCreateClassTriggerToSignalMapping(tresosDB, result, attributes);
                    if (o == null) continue;
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // Each pair is the id of the entity that refers to the row, together with
                        // the object built from the row. Callers such as the lazy reference
                        // loaders use these pairs to attach the object to its owner.
                        referingIds.add(new Pair<Long, ITriggerToSignalMapping>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // References are loaded only after the lock is released and the result is closed. Each
            // dbLoadReferenced runs its own queries on the same accessor.
            if (recurse)
            {
                for (ITriggerToSignalMapping o : classes)
                    ((IPersistentEntity) o).dbLoadReferenced();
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
     * Turns the current row into an object. Column 1 holds the id and column 2 the discriminator,
     * which the factory resolves to a class; subclasses are accepted. A cached instance is
     * returned as it is and is not refreshed from the row. Otherwise the constructor matching the
     * presence of an attribute list is called and its result is cached. Reflection failures
     * surface as IllegalStateException.
     */
    private static ITriggerToSignalMapping dbClassLoadCreateClassTriggerToSignalMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !ITriggerToSignalMapping.class.isAssignableFrom(type)) return null;

            // The cache is keyed by the table's base type AbstractDataMapping, so any subclass row
            // with this id resolves to one shared instance.
            ITriggerToSignalMapping o = (ITriggerToSignalMapping) accessor.getPersistentEntityCache().getEntity(AbstractDataMapping.class, id);
            if (o == null)
            {
                try
                {
                    if (attributes == null)
                    {
                        // Long.TYPE selects the constructor taking a primitive long, matching the
                        // (TresosDB, long) constructor above.
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (ITriggerToSignalMapping) c.newInstance(tresosDB, Long.valueOf(id));
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (ITriggerToSignalMapping) c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
                    }
                    // The new object is cached only after its constructor has already loaded it,
                    // so later lookups for this id get a populated instance.
                    accessor.getPersistentEntityCache().addEntity(((IPersistentEntity) o));
                } catch (Exception e)
                {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Passing nulls makes dbLoad run its own single-row query.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Reads this entity's row; m_dbId must be 0 or more and a database must be set, or it throws.
     * The result set holds ID in column 1 and the type in column 2, followed by the attributes in
     * list order from column 3 on. It returns false, with the error queued, when the row is
     * missing, of another type, or unreadable.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // When either argument is missing, the caller's result set is ignored and the row is
            // fetched again by id.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("TriggerToSignalMapping_selectClassSingleAttributes");
                String[] attrs =
                {
                    "communicationDirection"
                };
                try
                {
                    if (stmnt == null) stmnt = accessor.createPreparedStatement("TriggerToSignalMapping_selectClassSingleAttributes", accessor.createSelectRowById(
                            "SYS2_DataMapping", "ID", "DataMapping_Type", attrs));
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No matching row gives false; nothing is queued for this case.
                    if (result == null || !result.next()) return false;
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
                String discriminator = result.getString(2);
                // A row written by another DataMapping subtype is refused with INVALID_TYPE, and
                // no attribute is touched.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try
            {
                // dbSave returns at once while m_dbLoop is set, so any save that the setters would
                // cause is skipped while values are being copied in from the row.
                m_dbLoop = true;
                {
                    // The offset of 3 skips ID and type. With the attribute list
                    // ["communicationDirection"], indexOf gives 0, so column 3 is read.
                    int idx = attributes.indexOf("communicationDirection") + 3;
                    // The check uses the column's type in the metadata. A SQL NULL column marks
                    // the attribute invalid; otherwise valueOf turns the stored string back into a
                    // value, as the reverse of the toString used in dbSave.
                    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                        setCommunicationDirection( CommunicationDirectionType.valueOf(result.getString(idx)) );
                    else setCommunicationDirectionInvalid();
                }
                // Only a result set opened here is closed. A caller's result set stays open so the
                // caller's row loop can go on.
                if (ownQuery) result.close();
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // Cleared in finally, so a failed read does not leave saves blocked.
                m_dbLoop = false;
            }

            // Custom attribute values held in memory are dropped after every successful load.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Fills every reference without recursion; each loader returns at once if its loaded mark for
     * this type is already set.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadSystemMapping(false);
        dbLoadEventGroup(false);
        dbLoadServiceInstance(false);
        dbLoadEventHandler(false);
        dbLoadSystemSignal(false);
        dbLoadTrigger(false);
    }

    /**
     * Acts only on an entity already bound to a row. Passing a null database makes the
     * three-argument form skip its "already persistent" early return and reach the update branch.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves the row together with all its associations into the given database.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts, updates, or only rewrites links, depending on refs and on whether m_dbId is set. An
     * entity bound to one database cannot be saved into another. A refs value sharing no bit with
     * DB_SAVE_BOTH is rejected. The parent must already be in the target database, so the system
     * mapping has to be saved before this entity. A transaction is opened only if none is running,
     * and any transaction this call opened but did not commit is rolled back in finally.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // A save requested while dbLoad is copying values in is ignored.
        if (m_dbLoop) return;
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            // already persistent, nothing to do
            return;

        // With no database given, the one the entity is already bound to is used; otherwise the
        // entity adopts the given database.
        if (tresosDB == null) tresosDB = m_tresosDB;
        else m_tresosDB = tresosDB;

        // modelGetParent returns the system mapping, so it is that entity which must live in the
        // same database.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            // A caller's open transaction is joined, not nested, and is left for the caller to
            // commit.
            if (!hasTransaction) accessor.beginTransaction();

            // refs == DB_SAVE_ASSOCIATIONS rewrites only the references and requires the row to exist already.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // Link-only saves need the row's id for the foreign key updates, so a row that was
                // never inserted is a state error.
                if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveEventGroup(DB_SAVE_ASSOCIATIONS);
                dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
                dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
                dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
                dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                // Insert parameters: 1 is the discriminator and 2 is the direction string, or SQL
                // NULL when the attribute is invalid.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TriggerToSignalMapping_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("TriggerToSignalMapping_insertSingleAttributes",
                            accessor.createInsertRow("SYS2_DataMapping", "DataMapping_Type", new String[]
                            {
                                "communicationDirection"
                            }));

                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCommunicationDirectionValid()) insertSingleAttributes.setString(2, ((Object)getCommunicationDirection()).toString() ); else insertSingleAttributes.setNull(2, Types.VARCHAR);
                    // Any row count other than 1 is treated as failure. The return skips the
                    // commit, so a transaction this call opened is rolled back.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id is read right after the insert on the same accessor. Custom
                    // attributes, the cache entry and the trigger's back column all need it.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // The trigger child is saved even when refs is DB_SAVE_ENTITY, because it is owned
                // and its row must point back to this new id.
                dbSaveTrigger(DB_SAVE_ENTITY);

                // References are written only when bit 2 is set. For refs == DB_SAVE_ENTITY they stay unsaved
                // until a later dbSave with bit 2.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveEventGroup(DB_SAVE_ASSOCIATIONS);
                    dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
                    dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
                    dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
                    dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
                }
            }
            else // already persistent
            {
                // Update parameters: 1 is the discriminator, 2 the direction or NULL, and 3 the id
                // in the WHERE clause. No link is rewritten in this branch.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TriggerToSignalMapping_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null) updateSingleAttributes = accessor.createPreparedStatement("TriggerToSignalMapping_updateSingleAttributes",
                            accessor.createUpdateRow("SYS2_DataMapping", "ID", "DataMapping_Type", new String[]
                            {
                                "communicationDirection"
                            }));

                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCommunicationDirectionValid()) updateSingleAttributes.setString(2, ((Object)getCommunicationDirection()).toString() ); else updateSingleAttributes.setNull(2, Types.VARCHAR);
                    updateSingleAttributes.setLong(3, m_dbId);
                    // A count other than 1, for example 0 when the row is gone, queues an error
                    // and returns without committing.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_DataMapping"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Commits only a transaction that this call began.
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Still open here only after an early return or an exception, in which case this
            // call's work is undone.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    /**
     * Releases every link, beginning with the owned trigger and ending with the parent system
     * mapping. It then deletes custom attributes and the row, drops the cache entry and unbinds
     * the entity by setting m_dbId to -1. A non-persistent entity is left alone.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent()) return;
        // unsetAllTrigger clears the link from the trigger's side, so the trigger row no longer
        // names this mapping.
        unsetAllTrigger();
        unsetAllEventGroup();
        unsetAllServiceInstance();
        unsetAllEventHandler();
        unsetAllSystemSignal();
        unsetAllSystemMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction) accessor.beginTransaction();

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TriggerToSignalMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("TriggerToSignalMapping_removeSingleAttributes",
                        accessor.deleteRowById("SYS2_DataMapping", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                // The deleted row count is not checked; a failure that raises an exception is
                // queued and the steps go on.
                accessor.executeUpdate(removeSingleAttributes);

            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }

        // Runs even when the delete queued an error, so the object in memory ends up detached in
        // every case that reaches this point.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * The same global factory serves every instance, no matter which database the entity is bound
     * to.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    //////////////////////////////////////////////////////////////////
// START Class TriggerToSignalMapping
//////////////////////////////////////////////////////////////////

    private ISystemSignal m_systemSignal = null;
    /**
     * Owned trigger child. The link is stored in the trigger's row, in its
     * TriggerToSignalMapping_ID column, and not in this table. The system signal field above it is
     * instead held as a column of this row.
     */
    private ITriggerInSystemInstanceRef m_trigger = null;

    /**
     * Protected alias of setSystemSignal.
     */
    protected void setSystemSignal_(ISystemSignal systemSignal)
    {
        setSystemSignal(systemSignal);
    }
    /**
     * Same loading and pruning as getSystemSignal, with the result cast to the implementation
     * class.
     */
    protected SystemSignal getSystemSignal_()
    {
        dbLoadSystemSignal(false);
        checkSystemSignal();
        return (SystemSignal) m_systemSignal;
    }
    /**
     * Loads the stored link first, so that both the equality test and the unset act on the value
     * in the database. Setting the same object does nothing. Otherwise the old column value is
     * cleared with NULL before the new id is written.
     */
    @Override
    public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException
    {
        dbLoadSystemSignal(false);
        if (m_systemSignal == systemSignal) return;
        checkSetSystemSignal(systemSignal);
        if (m_systemSignal != null) dbUnsetSystemSignal(m_systemSignal);
        m_systemSignal = systemSignal;
        if (m_systemSignal != null) dbSetSystemSignal(m_systemSignal);
    }
    /**
     * Null is always accepted. A database mismatch counts only when both sides already belong to a
     * database, so links between entities not yet saved are allowed.
     */
    private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
    {
        if (systemSignal == null) return;
        if (dbGetTresosDB() != null && systemSignal.dbGetTresosDB() != null && dbGetTresosDB() != systemSignal.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    /**
     * Clears the signal through the normal setter, so the column is reset to NULL when it was
     * written.
     */
    protected void unsetAllSystemSignal() throws TresosDBException
    {
        setSystemSignal(null);
    }
    /**
     * After loading, the link is dropped when this entity is persistent but the signal no longer
     * is, for example after the signal was deleted.
     */
    @Override
    public ISystemSignal getSystemSignal() throws TresosDBException
    {
        dbLoadSystemSignal(false);
        checkSystemSignal();
        return m_systemSignal;
    }
    /**
     * Throws an invalid query exception when no signal is set, instead of returning null.
     */
    @Override
    public ISystemSignal getValidSystemSignal() throws TresosDBException
    {
        if (!isSystemSignalValid()) throw newInvalidQueryException("SystemSignal");
        return getSystemSignal();
    }
    /**
     * Runs the same load and pruning as the getter, so a link to a signal that was deleted reports
     * as not valid.
     */
    @Override
    public boolean isSystemSignalValid() throws TresosDBException
    {
        dbLoadSystemSignal(false);
        checkSystemSignal();
        return m_systemSignal != null;
    }
    /**
     * Constant schema information: a system signal is required.
     */
    @Override
    public boolean isSystemSignalOptional()
    {
        return false;
    }
    /**
     * Clearing goes through setSystemSignal, so the stored column is reset to NULL along with the
     * field.
     */
    private void checkSystemSignal() throws TresosDBException
    {
        if (dbIsPersistent() && m_systemSignal != null && !m_systemSignal.dbIsPersistent()) setSystemSignal(null);
    }
    /**
     * Uses DB_SAVE_BOTH; the mode has no effect on how the link is written.
     */
    private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException
    {
        dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
    }

    /**
     * True once the foreign key column holds the current signal's id, either after a successful
     * write or when the value was loaded from the database. While it is set, dbSetSystemSignal
     * skips the UPDATE. For example, replacing signal A with B first writes NULL and clears the
     * flag, then writes B's id and sets it again.
     */
    private boolean m_dbIsSetSystemSignal = false;
    /**
     * Writes the signal's id into this row when this entity is persistent. Unlike the trigger
     * child, the signal is not saved here. It must already be persistent, or a CODE_STATE
     * exception names the offending path. SQL or database failures are queued rather than thrown.
     */
    private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!systemSignal.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TriggerToSignalMapping", "systemSignal",
                            getNearestIdentifiableAsPath(), ISystemSignal.class.getSimpleName()));
                }
                if (!m_dbIsSetSystemSignal)
                {
                    PreparedStatement query;
                    long other_id = systemSignal.dbGetId();
                    query = accessor.getPreparedStatement("TriggerToSignalMapping_dbSetSystemSignal");
                    try
                    {
                        if (query == null) query = accessor.createPreparedStatement("TriggerToSignalMapping_dbSetSystemSignal",
                                accessor.createUpdateRow("SYS2_DataMapping", "ID", null, new String[]
                                {
                                    "TriggerToSignalMapping_SystemSignal_ID"
                                }));

                        // Parameter 1 is the new column value (the signal's id) and parameter 2 is
                        // this row's id in the WHERE clause.
                        query.setLong(1, other_id);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSystemSignal = true;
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
     * Writes NULL into the column only if the link was written before. The flag is cleared in all
     * cases, so the next set writes again.
     */
    private void dbUnsetSystemSignal(ISystemSignal systemSignal)
    {
        if (dbIsPersistent() && m_dbIsSetSystemSignal)
        {
            PreparedStatement query;
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // Reuses the statement of the setter; only parameter 1 differs, being NULL here.
                query = accessor.getPreparedStatement("TriggerToSignalMapping_dbSetSystemSignal");
                try
                {
                    if (query == null) query = accessor.createPreparedStatement("TriggerToSignalMapping_dbSetSystemSignal",
                            accessor.createUpdateRow("SYS2_DataMapping", "ID", null, new String[]
                            {
                                "TriggerToSignalMapping_SystemSignal_ID"
                            }));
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
        m_dbIsSetSystemSignal = false;
    }

    /**
     * Lazy loader that works per type. One join query fetches every system signal that any mapping
     * row refers to, and it returns the referring mapping id alongside each signal. Each signal is
     * put into the cached mapping with that id, with the link flag set, and the type is then
     * marked loaded, so later calls on any instance return at once.
     */
    protected void dbLoadSystemSignal(boolean recurse)
    {
        PreparedStatement query;
        List<String> attrs;
        if (!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            {
                // Goes on when recursion is asked for or the type is not yet marked loaded;
                // otherwise it stops.
                if (!(recurse || !cache.isLoaded(this.dbGetType(), 27)))
                {
                    // already loaded nothing new to recurse
                    return;
                }
            }

            // These columns are fetched so that SystemSignal can build its instances straight from
            // the join rows through its result set constructor.
            attrs = Arrays.asList(new String[]
            {
                "category", "uuid", "shortName",
                "dynamicLength"
            });
            query = accessor.getPreparedStatement("TriggerToSignalMapping_dbLoadSystemSignal");
            try
            {
                if (query == null) query = accessor.createPreparedStatement("TriggerToSignalMapping_dbLoadSystemSignal",
                        accessor.createSelectIdsFromJoin("SYS2_SystemSignal", "ID", null, "SYS2_DataMapping", "ID", "TriggerToSignalMapping_SystemSignal_ID",
                                attrs.toArray(new String[attrs.size()])));

                List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
                SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, attrs, recurse, referencedIds);
                // Reset first, so that this entity ends up with no signal when no row refers to
                // it.
                m_systemSignal = null;
                boolean isDbClassLoadTriggerToSignalMapping = false;
                for (Pair<Long, ISystemSignal> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst().longValue();
                    // The pair's first value is the referring mapping's id, looked up in the cache
                    // under this entity's type.
                    ITriggerToSignalMapping other = (ITriggerToSignalMapping) cache.getEntity(this.dbGetType(), id);
                    if (other == null && !isDbClassLoadTriggerToSignalMapping)
                    {
                        // If a referring mapping is not cached yet, all mappings are loaded, but
                        // at most once per call, and the lookup is then retried.
                        TriggerToSignalMapping.dbClassLoadTriggerToSignalMapping(m_tresosDB, false);
                        isDbClassLoadTriggerToSignalMapping = true;
                        other = (ITriggerToSignalMapping) cache.getEntity(this.dbGetType(), id);
                    }
                    if (other instanceof TriggerToSignalMapping)
                    {
                        ((TriggerToSignalMapping) other).m_systemSignal = referencedId.getLast();
                        ((TriggerToSignalMapping) other).m_dbIsSetSystemSignal = true;
                    }
                }
                {
                    // Set only after the assignments are done. A failed query queues an error and
                    // leaves the type unmarked, so a later call tries again.
                    cache.setLoaded(this.dbGetType(), 27);
                }
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Writes the link only when a signal is set, and only if the flag shows it is not already
     * stored.
     */
    protected void dbSaveSystemSignal(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_systemSignal != null) dbSetSystemSignal(m_systemSignal, ref);
    }
    /**
     * Protected alias of setTrigger.
     */
    protected void setTrigger_(ITriggerInSystemInstanceRef trigger)
    {
        setTrigger(trigger);
    }

    /**
     * Loads the stored trigger and returns it cast to the implementation class; no persistence
     * pruning is done, unlike the signal getter.
     */
    protected TriggerInSystemInstanceRef getTrigger_()
    {
        dbLoadTrigger(false);
        return (TriggerInSystemInstanceRef) m_trigger;
    }

    /**
     * The change is made on the trigger side through nonRecursiveSetTriggerToSignalMapping;
     * m_trigger is not assigned here. When trigger is null, m_trigger cannot be null at the cast,
     * because equal values return earlier. When a new trigger is given, only that trigger is told
     * of the change.
     */
    @Override
    public void setTrigger(ITriggerInSystemInstanceRef trigger) throws TresosDBException
    {
        dbLoadTrigger(false);
        if (m_trigger == trigger) return;

        checkSetTrigger(trigger);
        if (trigger == null) ((TriggerInSystemInstanceRef) m_trigger).nonRecursiveSetTriggerToSignalMapping(null);
        else ((TriggerInSystemInstanceRef) trigger).nonRecursiveSetTriggerToSignalMapping(this);
    }

    /**
     * Entry point for the trigger side. It stores the field and writes this id into the new
     * trigger's back column without calling the trigger again, which stops the two sides from
     * calling each other in a loop. Passing null only clears the field.
     */
    public void nonRecursiveSetTrigger(ITriggerInSystemInstanceRef trigger) throws TresosDBException
    {
        dbLoadTrigger(false);
        if (m_trigger == trigger) return;
        m_trigger = trigger;
        if (m_trigger != null) dbSetTrigger(m_trigger);
    }

    /**
     * A trigger that already belongs to a database must have a parent, so a root entity cannot be
     * attached. It must also not belong to a different database than this entity.
     */
    private void checkSetTrigger(ITriggerInSystemInstanceRef trigger) throws TresosDBException
    {
        if (trigger == null) return;
        IClassEntity parent = ((IClassEntity) trigger).modelGetParent();

        if (trigger.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && trigger.dbGetTresosDB() != null && dbGetTresosDB() != trigger.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    /**
     * Detaches the trigger through setTrigger, so the trigger's side is updated too.
     */
    protected void unsetAllTrigger() throws TresosDBException
    {
        setTrigger(null);
    }

    /**
     * Loads the link on first use per type, then returns the field, which may be null.
     */
    @Override
    public ITriggerInSystemInstanceRef getTrigger() throws TresosDBException
    {
        dbLoadTrigger(false);
        return m_trigger;
    }

    /**
     * Throws an invalid query exception when no trigger is set.
     */
    @Override
    public ITriggerInSystemInstanceRef getValidTrigger() throws TresosDBException
    {
        if (!isTriggerValid()) throw newInvalidQueryException("Trigger");
        return getTrigger();
    }

    /**
     * Loads the link first, so the answer reflects what is stored in the database.
     */
    @Override
    public boolean isTriggerValid() throws TresosDBException
    {
        dbLoadTrigger(false);
        return (m_trigger != null);
    }

    /**
     * Constant schema information: the trigger is required.
     */
    @Override
    public boolean isTriggerOptional()
    {
        return false;
    }

    /**
     * Uses DB_SAVE_BOTH, so a trigger not yet saved is stored with all of its own links.
     */
    private void dbSetTrigger(ITriggerInSystemInstanceRef trigger) throws TresosDBException
    {
        dbSetTrigger(trigger, DB_SAVE_BOTH);
    }

    /**
     * Writes the link from the trigger's side. Because the trigger is owned, a non-persistent one
     * is saved first with the same refs. A link-only save also re-saves a persistent trigger, so
     * its own links are rewritten. Then the trigger row's back column is set to this id.
     */
    private void dbSetTrigger(ITriggerInSystemInstanceRef trigger, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            PreparedStatement query;
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!trigger.dbIsPersistent())
                {
                    ((IPersistentEntity) trigger).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) trigger).dbSave(m_tresosDB, ref);
                }
                long other_id = trigger.dbGetId();
                query = accessor.getPreparedStatement("TriggerToSignalMapping_dbSetTrigger");
                try
                {
                    if (query == null) query = accessor.createPreparedStatement("TriggerToSignalMapping_dbSetTrigger",
                            accessor.createUpdateRow("SYS2_TriggerInSystemInstanceRef", "ID", null, new String[]
                            {
                                "TriggerInSystemInstanceRef_TriggerToSignalMapping_ID"
                            }));

                    // Parameter 1 is this mapping's id, stored in the trigger row, and parameter 2
                    // is the trigger's id in the WHERE clause.
                    query.setLong(1, m_dbId);
                    query.setLong(2, other_id);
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
     * Works like dbLoadSystemSignal, but the select runs on the trigger table by its back column.
     * Each trigger row yields its owning mapping's id and the trigger itself, and the trigger is
     * put into that cached mapping. No written flag is kept, because the link lives in the trigger
     * row.
     */
    protected void dbLoadTrigger(boolean recurse)
    {
        PreparedStatement query;
        List<String> attrs;
        if (!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            {
                if (!(recurse || !cache.isLoaded(this.dbGetType(), 28)))
                {
                    // already loaded nothing new to recurse
                    return;
                }
            }

            // No extra columns are needed; only ID, type and the back column are selected.
            attrs = Arrays.asList(new String[]
            {
            });
            query = accessor.getPreparedStatement("TriggerToSignalMapping_dbLoadTrigger");
            try
            {
                if (query == null) query = accessor.createPreparedStatement("TriggerToSignalMapping_dbLoadTrigger",
                        accessor.createSelectRow("SYS2_TriggerInSystemInstanceRef", "ID", null, "TriggerInSystemInstanceRef_TriggerToSignalMapping_ID", attrs
                                .toArray(new String[attrs.size()])));

                List<Pair<Long, ITriggerInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, ITriggerInSystemInstanceRef>>();
                TriggerInSystemInstanceRef.dbClassLoadTriggerInSystemInstanceRef(m_tresosDB, query, attrs, recurse, referencedIds);
                // Reset first, so a mapping whose id appears in no trigger row ends with no
                // trigger.
                m_trigger = null;
                boolean isDbClassLoadTriggerToSignalMapping = false;
                for (Pair<Long, ITriggerInSystemInstanceRef> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst().longValue();
                    ITriggerToSignalMapping other = (ITriggerToSignalMapping) cache.getEntity(this.dbGetType(), id);
                    if (other == null && !isDbClassLoadTriggerToSignalMapping)
                    {
                        TriggerToSignalMapping.dbClassLoadTriggerToSignalMapping(m_tresosDB, false);
                        isDbClassLoadTriggerToSignalMapping = true;
                        other = (ITriggerToSignalMapping) cache.getEntity(this.dbGetType(), id);
                    }
                    if (other instanceof TriggerToSignalMapping)
                    {
                        ((TriggerToSignalMapping) other).m_trigger = referencedId.getLast();
                    }
                }
                {
                    // Marks the type loaded, so later getters skip the query until recursion is
                    // requested.
                    cache.setLoaded(this.dbGetType(), 28);
                }
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Also called from dbSave with DB_SAVE_ENTITY right after insert, which saves a new trigger
     * child and links it to the new row.
     */
    protected void dbSaveTrigger(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_trigger != null) dbSetTrigger(m_trigger, ref);
    }


//////////////////////////////////////////////////////////////////
// START New Model API
//////////////////////////////////////////////////////////////////

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Entity types listed as possible parents, in this order; modelGetParent itself only ever
        // returns the system mapping.
        return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
    }

    /**
     * The parent is the system mapping reference alone; null means the entity is not attached to
     * any mapping.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        parent = (IClassEntity) this.getSystemMapping();
        if (parent != null) return parent;
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Returns a fresh entity with no database binding, not a copy of this one.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new TriggerToSignalMapping();
    }

    /**
     * Returns "trigger" only for the object that is the current trigger, compared by identity; any
     * other entity gives null.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        if (entity instanceof ITriggerInSystemInstanceRef && this.getTrigger() == entity) return "trigger";
        return null;
    }

    /**
     * Returns true, the same for every instance.
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Built lazily on first use. Two threads that call at the same time may each build an equal
     * list; the last assignment wins.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(new String[]
            {
                "trigger"
            });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Holds at most one element, since the trigger is the only child.
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        {
            IClassEntity trigger = (IClassEntity) this.getTrigger();
            if (trigger != null) results.add(trigger);
        }
        return results;
    }

    /**
     * Any name other than "trigger" throws CODE_INVALID_TYPE. A null name throws
     * NullPointerException from the string switch.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name)
        {
        case "trigger":
        {
            IClassEntity trigger = (IClassEntity) this.getTrigger();
            if (trigger != null) results.add(trigger);
            return results;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The child is single-valued, so adding replaces any current trigger through setTrigger. An
     * object of the wrong type throws CODE_INVALID_TYPE.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "trigger":
        {
            if (!(child instanceof ITriggerInSystemInstanceRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                    + ITriggerInSystemInstanceRef.class.getSimpleName());

            this.setTrigger((ITriggerInSystemInstanceRef) child);
            return;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The child argument is only type-checked. Whatever trigger is currently set is cleared, even
     * if it is a different object.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "trigger":
        {
            if (!(child instanceof ITriggerInSystemInstanceRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                    + ITriggerInSystemInstanceRef.class.getSimpleName());

            this.setTrigger((ITriggerInSystemInstanceRef) null);
            return;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The trigger is single-valued, and unknown names throw.
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        case "trigger":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The trigger is not split; unknown names throw.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        case "trigger":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The trigger is unordered; unknown names throw.
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        case "trigger":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Lazily built list of reference names, filled by modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Class that a child under the given name must implement.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        case "trigger":
            return ITriggerInSystemInstanceRef.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Four reference names. The system mapping is not among them because it is exposed as the
     * parent.
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[]
            {
                "eventGroup", "serviceInstance",
                "eventHandler", "systemSignal"
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Concatenates event groups, service instances, event handlers and finally the system signal,
     * if one is set. The raw Collection casts let the typed lists be added as IClassEntity.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll((Collection<? extends IClassEntity>) (Collection) this.getEventGroups());
        results.addAll((Collection<? extends IClassEntity>) (Collection) this.getServiceInstances());
        results.addAll((Collection<? extends IClassEntity>) (Collection) this.getEventHandlers());

        if (this.getSystemSignal() != null) results.add((IClassEntity) this.getSystemSignal());

        return results;
    }

    /**
     * Returns the entities under one reference name; a single-valued name yields zero or one
     * entry, and an unknown name throws.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name)
        {
        case "eventGroup":
        {
            results.addAll((Collection<? extends IClassEntity>) (Collection) this.getEventGroups());
            break;
        }
        case "serviceInstance":
        {
            results.addAll((Collection<? extends IClassEntity>) (Collection) this.getServiceInstances());
            break;
        }
        case "eventHandler":
        {
            results.addAll((Collection<? extends IClassEntity>) (Collection) this.getEventHandlers());
            break;
        }
        case "systemSignal":

            if (this.getSystemSignal() != null) results.add((IClassEntity) this.getSystemSignal());
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * Returns false for all four names; unknown names throw.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        case "eventGroup":
            return false;
        case "serviceInstance":
            return false;
        case "eventHandler":
            return false;
        case "systemSignal":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Returns true for all four names; unknown names throw.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        case "eventGroup":
            return true;
        case "serviceInstance":
            return true;
        case "eventHandler":
            return true;
        case "systemSignal":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Returns false for all four names; unknown names throw.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        case "eventGroup":
            return false;
        case "serviceInstance":
            return false;
        case "eventHandler":
            return false;
        case "systemSignal":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * The three list references append through the superclass adders. The system signal is
     * single-valued, so it is replaced. A value of the wrong type throws before anything changes.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "eventGroup":
        {
            if (!(ref instanceof IConsumedEventGroup)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                    + IConsumedEventGroup.class.getSimpleName());

            this.addEventGroup((IConsumedEventGroup) ref);
            break;
        }
        case "serviceInstance":
        {
            if (!(ref instanceof IAbstractServiceInstance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                    + IAbstractServiceInstance.class.getSimpleName());

            this.addServiceInstance((IAbstractServiceInstance) ref);
            break;
        }
        case "eventHandler":
        {
            if (!(ref instanceof IEventHandler)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEventHandler.class.getSimpleName());

            this.addEventHandler((IEventHandler) ref);
            break;
        }
        case "systemSignal":
        {
            if (!(ref instanceof ISystemSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());

            this.setSystemSignal((ISystemSignal) ref);
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * For the system signal the ref argument is only type-checked, and the current signal is
     * cleared whatever it is; list references remove the given element.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "eventGroup":
        {
            if (!(ref instanceof IConsumedEventGroup)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                    + IConsumedEventGroup.class.getSimpleName());

            this.removeEventGroup((IConsumedEventGroup) ref);
            break;
        }
        case "serviceInstance":
        {
            if (!(ref instanceof IAbstractServiceInstance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                    + IAbstractServiceInstance.class.getSimpleName());

            this.removeServiceInstance((IAbstractServiceInstance) ref);
            break;
        }
        case "eventHandler":
        {
            if (!(ref instanceof IEventHandler)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEventHandler.class.getSimpleName());

            this.removeEventHandler((IEventHandler) ref);
            break;
        }
        case "systemSignal":
        {
            if (!(ref instanceof ISystemSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
            this.setSystemSignal((ISystemSignal) null);
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Only the system signal holds a single value; the other three names hold lists.
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        case "eventGroup":
            return false;
        case "serviceInstance":
            return false;
        case "eventHandler":
            return false;
        case "systemSignal":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Lazily built list of attribute names, filled by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Interface that a value under the given reference name must implement.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        case "eventGroup":
            return IConsumedEventGroup.class;
        case "serviceInstance":
            return IAbstractServiceInstance.class;
        case "eventHandler":
            return IEventHandler.class;
        case "systemSignal":
            return ISystemSignal.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The only attribute is communicationDirection.
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[]
            {
                "communicationDirection"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list when the direction is invalid and otherwise one element, which keeps
     * unset values apart from set ones.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
        case "communicationDirection":
        {
            if (this.isCommunicationDirectionValid()) results.add(this.getCommunicationDirection());
            return results;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Same result as modelGetAttribute("communicationDirection").
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if (this.isCommunicationDirectionValid()) results.add(this.getCommunicationDirection());
        return results;
    }

    /**
     * The value is cast to CommunicationDirectionType, so a value of another type throws
     * ClassCastException. Being single-valued, it replaces the current direction.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        case "communicationDirection":
        {
            this.setCommunicationDirection( (CommunicationDirectionType) value );
            return;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value is ignored; the direction is marked invalid in every case.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
        case "communicationDirection":
        {
            this.setCommunicationDirectionInvalid();
            return;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * communicationDirection holds one value; unknown names throw.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        case "communicationDirection":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Type that values under the given attribute name must have.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
        case "communicationDirection":
            return CommunicationDirectionType.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * With an AbstractVerifier, the checks run first in the superclass, then those for this class,
     * and then, if recursive, in the trigger child; referenced entities are not verified. A null
     * verifier records MISSING_VERIFIER and any other verifier records INCOMPATIBLE_VERIFIER, but
     * only when a status object is given.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyTriggerToSignalMapping(this, status);
            if (recursive && getTrigger() != null) getTrigger().verify(verifier, true, status);
        }
        else if (verifier == null)
        {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.TriggerToSignalMapping"));
        }
        else if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.TriggerToSignalMapping"));
    }

    /**
     * Looks up definitions keyed by the factory's model type and this entity's name string.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TriggerToSignalMapping");
    }

    /**
     * Same registry key as getCustomAttributeDefinitions, narrowed to one attribute name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TriggerToSignalMapping", attributeName);
    }
}

//////////////////////////////////////////////////////////////////
// END Class TriggerToSignalMapping
//////////////////////////////////////////////////////////////////
