/*
 * Maps one client/server record element mapping between objects in memory and rows of
 * SYS_ClientServerRecordElementMapping. The static dbClassLoad methods turn query rows into
 * instances, and the shared PersistentEntityCache keeps one instance per row id. Four associations
 * are loaded lazily: the contained complex type mapping, the signal, the record element and the
 * owning record type mapping. Each is fetched by a batch join that fills every cached instance at
 * once and is then marked loaded for this class under slot 0 to 3. Setters update a field and its
 * foreign-key column, dbSave inserts the row before writing links, and dbDelete unsets all four
 * links before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.RecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistence state comes from the base: m_tresosDB, m_dbId, m_customAttributes and m_dbLoop are
 * inherited. A negative m_dbId is treated throughout as "not yet saved", and dbDelete puts the
 * value back to -1.
 */
public class ClientServerRecordElementMapping extends AbstractARObject implements
        IPersistentEntity, IClientServerRecordElementMapping, IConstants, IModelElementNames {

    /**
     * Builds a detached instance with no database and no id. newInstance uses it, and it gets a
     * row only through dbSave with a database.
     */
    public ClientServerRecordElementMapping() {
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IClientServerRecordElementMapping.class;
    }

    @Override
    public Class<?> dbGetType() {
        // The concrete class, not the interface, is the key for cache lookups and for the
        // isLoaded/setLoaded slots. All instances of this class therefore share the same four
        // loaded flags.
        return ClientServerRecordElementMapping.class;
    }

    /**
     * Binds the object to an existing row id and loads it at once. The row factory below uses it
     * when no attribute list came with the query.
     */
    @Deprecated
    public ClientServerRecordElementMapping(final TresosDB tresosDB, final long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Variant used when the query already carried extra columns. The open result set and the
     * column list are handed to dbLoad.
     */
    @Deprecated
    public ClientServerRecordElementMapping(final TresosDB tresosDB, final long id,
            final ResultSet result, final List<String> attributes ) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {

        // Returns early when the database is already the given one, so repeated calls do no work
        // and do not reach the child again.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        // The complex type mapping is a contained child, so it follows this element into the new
        // database. Signal and record element are plain references and stay where they are.
        if (m_complexTypeMapping != null) {
            ((AbstractARObject)m_complexTypeMapping).dbSetTresosDB(tresosDB);
        }

    }

    /**
     * Loads every row of the table as instances. The select statement is kept by name in the
     * accessor and is built only on first use.
     */
    public static LinkedHashSet<IClientServerRecordElementMapping> dbClassLoadClientServerRecordElementMapping(final TresosDB tresosDB,
            final boolean recurse) throws TresosDBException {

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds =accessor.getPreparedStatement("ClientServerRecordElementMapping_selectIds");
        // Prepared statements are shared by name through the accessor. Each name must stand for
        // one SQL text, or a later caller would reuse a different query.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ClientServerRecordElementMapping_selectIds", accessor.createSelectIds("SYS_ClientServerRecordElementMapping", "ID", null, null));
        }
        return dbClassLoadClientServerRecordElementMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns the instance for one id, or null when no row matches. A binding failure is queued on
     * the database as an error and also gives null, rather than throwing.
     */
    public static IClientServerRecordElementMapping dbClassLoadClientServerRecordElementMapping(final TresosDB tresosDB,
            final long id, final boolean recurse) throws TresosDBException {

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        final PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerRecordElementMapping_selectClassById", accessor.createSelectRowById("SYS_ClientServerRecordElementMapping", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<IClientServerRecordElementMapping> loadedClasses = dbClassLoadClientServerRecordElementMapping(tresosDB, selectClassById, null, recurse);

        // The query selects by the ID column, so only the first element is read. An empty or null
        // set means no row had that id.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload that records no referring ids.
     */
    public static LinkedHashSet<IClientServerRecordElementMapping> dbClassLoadClientServerRecordElementMapping(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse ) {

        return dbClassLoadClientServerRecordElementMapping(tresosDB, statement, attributes, recurse, null);

    }

    /**
     * Main loader. It runs the query under the accessor lock and turns each row into a cached
     * instance. When referingIds is given, it also records one pair per row: the last column's
     * value and the instance. The association loaders below use that value as the id of the
     * referring row. SQL errors are queued, and the set built so far is still returned.
     */
    public static LinkedHashSet<IClientServerRecordElementMapping> dbClassLoadClientServerRecordElementMapping(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes,
            final boolean recurse, final List<Pair<Long, IClientServerRecordElementMapping>> referingIds) {

        final LinkedHashSet<IClientServerRecordElementMapping> classes = new LinkedHashSet<>();

        try {

            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Holding the accessor lock keeps the result set and the entity cache consistent for
            // other users of the same accessor while rows are turned into objects.
            synchronized (accessor) {

                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query gives an empty set, never null. Callers such as the by-id
                    // overload rely on that when they test the size.
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // The referring id always sits in the last column. For example, a five-column
                // result reads getLong(5). The value -1 is only a placeholder and is never read,
                // because referingIds is null in that case.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    // A row whose creation failed has its SQLException already queued by the
                    // factory. That row is skipped and the loop goes on with the next one.
                    final IClientServerRecordElementMapping o = dbClassLoadCreateClassClientServerRecordElementMapping(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }

                    classes.add(o);

                    // referingIds gets one pair per row, even when the instance was already in the
                    // set. One entity referenced by two rows therefore yields two pairs with
                    // different referring ids, while the LinkedHashSet keeps the entity once.
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IClientServerRecordElementMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Referenced data is loaded only after every row is read and the result closed, so
            // nested queries never run while this result set is still open.
            if (recurse) {
                for (final IClientServerRecordElementMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        } catch (final java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Returns the cached instance for the id in column 1, or builds and caches a new one. This
     * keeps a single object per row id within one accessor cache.
     */
    private static IClientServerRecordElementMapping dbClassLoadCreateClassClientServerRecordElementMapping(final TresosDB tresosDB,
            final ResultSet result, final List<String> attributes ) throws TresosDBException {

        try {
            final long id = result.getLong(1);

            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            IClientServerRecordElementMapping o = (IClientServerRecordElementMapping)accessor.getPersistentEntityCache().getEntity(ClientServerRecordElementMapping.class, id);

            if (o == null) {
                // With no attribute list the new object loads itself by id. With one, its
                // constructor reads the listed columns from the row the cursor is on now.
                if (attributes == null) {
                    o = new ClientServerRecordElementMapping(tresosDB, id);
                } else {
                    o = new ClientServerRecordElementMapping(tresosDB, id,
                            result, attributes );
                }
                // The new object is cached before returning. Later rows in the same loop and the
                // association loaders then find it instead of building a duplicate.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;

        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

    }


    @Override
    public boolean dbLoad() throws TresosDBException {

        return dbLoad(null, null);
    }

    /**
     * Throws CODE_INVALID_PARAMETER when the id or the database is missing. This entity has no
     * single-valued attributes of its own, so the only state reset here is the in-memory custom
     * attributes, under the accessor lock.
     */
    public boolean dbLoad(final ResultSet result, final List<String> attributes) throws TresosDBException {

        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {

            m_customAttributes = null;

        }

        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // All four loaders run without forcing. Each one issues its query only while its slot is
        // not yet marked loaded for this class, so repeated calls cost little.
        dbLoadComplexTypeMapping(false);
        dbLoadSignal(false);
        dbLoadRecordElement(false);
        dbLoadClientServerRecordTypeMapping(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Acts only on an entity that already has a database and an id. A detached object must go
        // through dbSave(TresosDB) to get a row.
        if (m_tresosDB == null) {
            return;
        }

        if (m_dbId < 0) {
            return;
        }

        // With no database argument and DB_SAVE_BOTH, the "already saved elsewhere" checks below
        // do not apply, and m_tresosDB is used as the target.
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs selects what is written: the entity pass, the associations pass, or both. The method
     * may be called several times on one object. The id decides whether an insert happens, and
     * DB_SAVE_ASSOCIATIONS alone only rewrites links.
     */
    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {

        // While the inherited loop flag is set, the call returns at once without touching the
        // database.
        if (m_dbLoop) {
            return;
        }

        // Moving an already persisted object to a second database is refused. An unsaved object,
        // with an id below zero, may be handed any database.
        if (tresosDB != null) {
            if (m_tresosDB != null) {
                if (tresosDB != m_tresosDB) {
                    if (m_dbId >= 0) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
                    }
                }
            }
        }

        // refs must contain at least one of the bits in DB_SAVE_BOTH. Zero, or bits outside it
        // only, throws CODE_INVALID_PARAMETER.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Saving a persisted object into a given database is a no-op unless exactly
        // DB_SAVE_ASSOCIATIONS is requested. The row already exists, so only links could change.
        if (tresosDB != null) {
            if ((m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
                return;
            }
        }

        // From here on, tresosDB is the target. A database passed in is adopted by the object
        // before any row is written.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent is the owning record type mapping, loaded on demand. It must already belong
        // to the target database, so the owner has to be saved before this element.
        final IEntity parentEntity = (IEntity) modelGetParent();

        if (parentEntity != null ) {

            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }

        }

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // If the caller already opened a transaction, this call joins it. Otherwise it opens its
        // own and is responsible for commit and rollback.
        final boolean hasTransaction = accessor.hasTransaction();

        try {

            if (hasTransaction == false) {
                accessor.beginTransaction();
            }

            // Associations-only pass. It needs an existing row (CODE_STATE otherwise) and rewrites
            // all four links in a fixed order: child, signal, record element, owner.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSignal(DB_SAVE_ASSOCIATIONS);
                dbSaveRecordElement(DB_SAVE_ASSOCIATIONS);
                dbSaveClientServerRecordTypeMapping(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerRecordElementMapping_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        // The row is inserted with an empty column list, because every link is
                        // written afterwards by separate updates once the new id is known.
                        insertSingleAttributes = accessor.createPreparedStatement("ClientServerRecordElementMapping_insertSingleAttributes", accessor.createInsertRow("SYS_ClientServerRecordElementMapping", null, new String[] {}));
                    }

                    // Any count other than exactly one inserted row is queued as an error, and the
                    // method returns. If this call opened the transaction, the finally block then
                    // rolls it back.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + ((Object)this).getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // The generated key is read back right after the insert. From this point the
                    // entity counts as persistent, which the following dbSave helpers check before
                    // doing anything.
                    m_dbId = accessor.queryId();
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // The contained child is saved in the entity pass even when associations are not
                // requested. Signal and record element are written only in the associations pass,
                // because their setters throw CODE_STATE when the target has no row yet.
                dbSaveComplexTypeMapping(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSignal(DB_SAVE_ASSOCIATIONS);
                    dbSaveRecordElement(DB_SAVE_ASSOCIATIONS);
                    dbSaveClientServerRecordTypeMapping(DB_SAVE_ASSOCIATIONS);
                }
            }

            if (hasTransaction == false) {
                accessor.commitTransaction();
            }
        } finally {
            // When this call opened the transaction and it is still open here, the commit was not
            // reached: an exception or an early return happened. The work is then rolled back.
            if ((hasTransaction == false) && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        return;
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // An unsaved object has nothing to delete and returns at once.
        if (!dbIsPersistent()) {
            return;
        }

        // Links are cleared before the row goes: the child is detached, and NULL is written into
        // the signal and record element columns. Clearing an existing owner reaches
        // dbUnsetClientServerRecordTypeMapping, which calls dbDelete again.
        unsetAllComplexTypeMapping();
        unsetAllSignal();
        unsetAllRecordElement();
        unsetAllClientServerRecordTypeMapping();
        // When an owner was set, the nested dbDelete reached through
        // unsetAllClientServerRecordTypeMapping has already removed the row and cleared
        // m_tresosDB. The object is no longer persistent, and this check stops a second delete.
        if (!dbIsPersistent()) {
            return;
        }

        // Custom attributes are removed first, before the transaction bracket below is opened.
        dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        final boolean hasTransaction = accessor.hasTransaction();

        try {

            if (hasTransaction == false) {
                accessor.beginTransaction();
            }

            try {

                // The delete statement is built once per accessor under its name and bound to this
                // row's id.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerRecordElementMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ClientServerRecordElementMapping_removeSingleAttributes", accessor.deleteRowById("SYS_ClientServerRecordElementMapping", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);

            } catch (final TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (hasTransaction == false) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if ((hasTransaction == false) && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // The object is detached whatever the outcome: it is removed from the cache and left with
        // no database and id -1. A later dbSave with a database therefore inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {

        // Shared factory instance. getCustomAttributeDefinitions also asks it for the model type.
        return TresosDBFactory.getInstance();
    }

    /**
     * Contained child. The link is stored in the child's table, in its
     * ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID column, pointing back
     * at this row.
     */
    private IClientServerCompositeTypeMapping m_complexTypeMapping = null;

    /**
     * Referenced signal. Its id is kept in this table's ClientServerRecordElementMapping_Signal_ID
     * column.
     */
    private ISystemSignal m_signal = null;

    /**
     * Referenced record element. Its id is kept in this table's
     * ClientServerRecordElementMapping_RecordElement_ID column.
     */
    private IRecordElement m_recordElement = null;

    /**
     * Owning record type mapping, returned by modelGetParent. It is read from this table's
     * ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID column.
     */
    private IClientServerRecordTypeMapping m_clientServerRecordTypeMapping = null;

    protected void setComplexTypeMapping_(final IClientServerCompositeTypeMapping complexTypeMapping) {
        setComplexTypeMapping(complexTypeMapping);
    }

    /**
     * Typed access for code in this package that needs the abstract class. The link is loaded
     * first, so a persisted object returns its stored child.
     */
    protected AbstractClientServerCompositeTypeMapping getComplexTypeMapping_() {

        dbLoadComplexTypeMapping(false);

        return (AbstractClientServerCompositeTypeMapping) m_complexTypeMapping;
    }

    /**
     * This method never assigns m_complexTypeMapping itself. It hands the change to the composite
     * mapping's nonRecursiveSetClientServerRecordElementMapping, passing this to link or null to
     * unlink. The null branch can only be reached with a non-null current field, because equal
     * values already returned.
     */
    @Override
    public void setComplexTypeMapping(final IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
        dbLoadComplexTypeMapping(false);
        if (m_complexTypeMapping == complexTypeMapping) {
            return;
        }

        checkSetComplexTypeMapping(complexTypeMapping);

        if (complexTypeMapping == null) {
            ((AbstractClientServerCompositeTypeMapping)m_complexTypeMapping).nonRecursiveSetClientServerRecordElementMapping(null);
        } else {
            ((AbstractClientServerCompositeTypeMapping)complexTypeMapping).nonRecursiveSetClientServerRecordElementMapping(this);
        }
    }

    /**
     * Writes the field and, for a non-null child, the database link, without calling the other
     * side of the link. Clearing to null writes nothing to the database here.
     */
    public void nonRecursiveSetComplexTypeMapping(final IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
        dbLoadComplexTypeMapping(false);
        if (m_complexTypeMapping == complexTypeMapping) {
            return;
        }

        m_complexTypeMapping = complexTypeMapping;

        if (m_complexTypeMapping != null) {
            dbSetComplexTypeMapping(m_complexTypeMapping);
        }
    }

    /**
     * Null always passes. A child that already lives in a database without a parent is a root and
     * is refused. So is a child that belongs to a different database than this element.
     */
    private void checkSetComplexTypeMapping(final IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
        if (complexTypeMapping == null) {
            return;
        }
        final IClassEntity parent = ((IClassEntity)complexTypeMapping).modelGetParent();
        if ((complexTypeMapping.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (complexTypeMapping.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != complexTypeMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    protected void unsetAllComplexTypeMapping() throws TresosDBException {
        // Used by dbDelete to drop the child link before the row is removed.
        setComplexTypeMapping((IClientServerCompositeTypeMapping)null);
    }

    @Override
    public IClientServerCompositeTypeMapping getComplexTypeMapping() throws TresosDBException {
        dbLoadComplexTypeMapping(false);
        return m_complexTypeMapping;
    }

    @Override
    public boolean isComplexTypeMappingValid() throws TresosDBException {
        dbLoadComplexTypeMapping(false);
        // The link is optional, so false here means "no child", not an invalid state.
        return m_complexTypeMapping != null;
    }

    @Override
    public boolean isComplexTypeMappingOptional() {
        return true;
    }

    private void dbSetComplexTypeMapping(final IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
        dbSetComplexTypeMapping(complexTypeMapping, DB_SAVE_BOTH);
    }

    /**
     * Acts only when this entity is persistent. The child is saved first if needed so that it has
     * an id, or saved again under DB_SAVE_ASSOCIATIONS so that its own links are written. Then the
     * child's row gets this row's id in its back-reference column.
     */
    private void dbSetComplexTypeMapping(final IClientServerCompositeTypeMapping complexTypeMapping, final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!complexTypeMapping.dbIsPersistent()) {
                    ((IPersistentEntity)complexTypeMapping).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)complexTypeMapping).dbSave(m_tresosDB, ref);
                }
                long otherId = complexTypeMapping.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetComplexTypeMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetComplexTypeMapping", accessor.createUpdateRow("SYS_ClientServerCompositeTypeMapping", "ID", null, new String[] { "ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID" }));
                    }
                    // Bound like every update here: the column value first, then the id of the row
                    // to change. In this update the row is the child's, which is why the two ids
                    // look swapped compared with dbSetSignal.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Batch loader for slot 0. One select over the composite mapping table returns every child
     * whose back-reference column is set, each paired with that column's value. Each child goes to
     * the cached instance with that id. Once the slot is marked, later calls on any instance skip
     * the query unless recurse is true.
     */
    protected void dbLoadComplexTypeMapping(final boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                final List<String> dbLoadAttributesComplexTypeMapping = Arrays.asList(new String[]{
                        });

                PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbLoadComplexTypeMapping");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "ClientServerRecordElementMapping_dbLoadComplexTypeMapping",
                                        accessor.createSelectRow("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", "ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID", dbLoadAttributesComplexTypeMapping.toArray(new String[dbLoadAttributesComplexTypeMapping.size()])));
                    }


                    final List<Pair<Long, IClientServerCompositeTypeMapping>> referencedIds = new ArrayList<>();

                    AbstractClientServerCompositeTypeMapping.dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, query,
                            dbLoadAttributesComplexTypeMapping, recurse, referencedIds);
                    // Only this instance is cleared before the loop. If no pair names it, it keeps
                    // null, which is the right answer for an element without a child.
                    m_complexTypeMapping = null;

                    // The full table load runs at most once per batch. Example: pairs (7, A) and
                    // (9, B) with only 7 cached. Instance 7 gets A, then the miss on 9 triggers
                    // one full load, and 9 gets B if it exists. A further miss would not load
                    // again.
                    boolean isDbClassLoadClientServerRecordElementMapping = false;

                    for (final Pair<Long, IClientServerCompositeTypeMapping> referencedId : referencedIds) {
                        final long id = referencedId.getFirst().longValue();

                        IClientServerRecordElementMapping other = (IClientServerRecordElementMapping)cache.getEntity(dbGetType(), id);

                        if ((other == null ) && !isDbClassLoadClientServerRecordElementMapping) {
                            dbClassLoadClientServerRecordElementMapping(m_tresosDB, false);
                            isDbClassLoadClientServerRecordElementMapping = true;
                            other = (IClientServerRecordElementMapping)cache.getEntity(dbGetType(), id);
                        }

                        // The instanceof test also filters out a lookup that is still null, so
                        // pairs whose referring row has no instance are ignored.
                        if (other instanceof ClientServerRecordElementMapping) {
                            ((ClientServerRecordElementMapping)other).m_complexTypeMapping = referencedId.getLast();
                        }
                    }
                        // The slot is marked only when no TresosDBException was thrown. A queued
                        // failure leaves it unmarked, so the next access tries again.
                        cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e)  {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Rewrites the child link for a persisted element. Nothing happens when there is no child, so
     * an existing back-reference is left as it is.
     */
    protected void dbSaveComplexTypeMapping(final int ref) throws TresosDBException {

        if (!dbIsPersistent()) {
            return;
        }

        if(m_complexTypeMapping != null) {
            dbSetComplexTypeMapping(m_complexTypeMapping , ref);
        }
    }

    protected void setSignal_(final ISystemSignal signal) {
        setSignal(signal);
    }

    /**
     * The deleted-target check runs before the cast, so a signal whose row is gone comes back as
     * null.
     */
    protected SystemSignal getSignal_() {

        dbLoadSignal(false);
        checkSignal();

        return (SystemSignal)m_signal;
    }

    /**
     * The signal is a one-sided reference, and only this row's column changes. Example, moving
     * from signal A to B: NULL is written and m_dbIsSetSignal is cleared, then B's id is written
     * and the flag is set. Without the unset first, the flag would still be true, and B's id would
     * never reach the column.
     */
    @Override
    public void setSignal(final ISystemSignal signal) throws TresosDBException {
        dbLoadSignal(false);
        if (m_signal == signal) {
            return;
        }

        checkSetSignal(signal);

        if (m_signal != null) {
            dbUnsetSignal(m_signal);
        }

        m_signal = signal;

        if (m_signal != null) {
            dbSetSignal(m_signal);
        }
    }

    /**
     * Null always passes. Otherwise a signal from a different database is refused, while an
     * unsaved signal, with no database yet, is accepted.
     */
    private void checkSetSignal(final ISystemSignal signal) throws TresosDBException {
        if (signal == null) {
            return;
        }
        if ((dbGetTresosDB() != null) && (signal.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != signal.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    protected void unsetAllSignal() throws TresosDBException {
        // Writes NULL into the signal column when one was stored. dbDelete calls it before
        // removing the row.
        setSignal((ISystemSignal)null);
    }

    @Override
    public ISystemSignal getSignal() throws TresosDBException {
        // The reference is loaded on demand and dropped if its target is no longer persistent, so
        // the caller never sees a deleted signal.
        dbLoadSignal(false);
        checkSignal();
        return m_signal;
    }

    @Override
    public boolean isSignalValid() throws TresosDBException {
        dbLoadSignal(false);
        checkSignal();
        return m_signal != null;
    }

    @Override
    public boolean isSignalOptional() {
        return true;
    }

    private void checkSignal() throws TresosDBException {
        // in this direction, delete entries when the referenced object has been deleted
        if (dbIsPersistent()) {
            if ((m_signal != null) && !m_signal.dbIsPersistent()) {
                setSignal((ISystemSignal)null);
            }
        }
    }

    private void dbSetSignal(final ISystemSignal signal) throws TresosDBException {
        dbSetSignal(signal, DB_SAVE_BOTH);
    }

    /**
     * True while this row's signal column holds the current signal's id. It is set by a write and
     * by the batch load, and cleared by an unset. While it is true, dbSetSignal writes nothing, so
     * dbSaveSignal(DB_SAVE_ASSOCIATIONS) does not rewrite an unchanged link.
     */
    private boolean m_dbIsSetSignal = false;

    /**
     * A persistent mapping can only point at a persistent signal. Otherwise CODE_STATE is thrown
     * with the element's path. An unsaved mapping skips all of this, and the link is written later
     * by dbSaveSignal once both rows exist.
     */
    private void dbSetSignal(final ISystemSignal signal, final int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {

                if (!signal.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerRecordElementMapping", "signal", getNearestIdentifiableAsPath(), "ISystemSignal"));
                }

                if (!m_dbIsSetSignal) {

                    final long otherId = signal.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetSignal");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetSignal" , accessor.createUpdateRow("SYS_ClientServerRecordElementMapping", "ID", null, new String[]{"ClientServerRecordElementMapping_Signal_ID"}));
                        }

                        // The signal id is bound as the column value and this row's id as the row
                        // to update.
                        query.setLong(1, otherId);

                        query.setLong(2,  m_dbId);

                        dbExecuteUpdate(query);

                        // The flag is set only after a successful update. A queued failure leaves
                        // it false, so the next save tries the write again.
                        m_dbIsSetSignal = true;

                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL only when the column is known to hold an id. The flag is cleared in every case,
     * including for an unsaved entity, so the next dbSetSignal writes the new id.
     */
    private void dbUnsetSignal(final ISystemSignal signal) {

        if (dbIsPersistent()) {

            if (m_dbIsSetSignal) {

                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized (accessor) {
                    // Reuses the same named statement as dbSetSignal, binding SQL NULL instead of
                    // an id.
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetSignal");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetSignal", accessor.createUpdateRow("SYS_ClientServerRecordElementMapping", "ID", null, new String[] { "ClientServerRecordElementMapping_Signal_ID" }));
                        }

                        query.setNull(1, java.sql.Types.INTEGER);

                        query.setLong(2,  m_dbId);

                        dbExecuteUpdate(query);

                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }

        m_dbIsSetSignal = false;
    }

    /**
     * Batch loader for slot 1. It joins the signal table to this table through the signal column
     * and also selects shortName, category, uuid and length. Each returned pair holds the
     * referring mapping's id, and that instance gets the signal. Its flag is set, because the
     * column already holds the id.
     */
    protected void dbLoadSignal(final boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                final List<String> dbLoadAttributesSignal = Arrays.asList(new String[] { "shortName" , "category",
                        "uuid", "length"
                        });

                PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbLoadSignal");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "ClientServerRecordElementMapping_dbLoadSignal",
                                        accessor.createSelectIdsFromJoin("SYS_AbstractSignal", "ID", "AbstractSignal_Type", "SYS_ClientServerRecordElementMapping", "ID", "ClientServerRecordElementMapping_Signal_ID", dbLoadAttributesSignal.toArray(new String[dbLoadAttributesSignal.size()])));
                    }

                    final List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<>();

                    SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSignal, recurse, referencedIds);

                    // Cleared before the loop for the same reason as in the child loader: a
                    // mapping absent from the pairs has no signal.
                    m_signal = null;

                    boolean isDbClassLoadClientServerRecordElementMapping = false;

                    for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
                        final long id = referencedId.getFirst().longValue();

                        IClientServerRecordElementMapping other = (IClientServerRecordElementMapping)cache.getEntity(dbGetType(), id);

                        if ((other == null) && !isDbClassLoadClientServerRecordElementMapping) {
                            dbClassLoadClientServerRecordElementMapping(m_tresosDB, false);
                            isDbClassLoadClientServerRecordElementMapping = true;
                            other = (IClientServerRecordElementMapping)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof ClientServerRecordElementMapping) {
                            ((ClientServerRecordElementMapping)other).m_signal = referencedId.getLast();
                            ((ClientServerRecordElementMapping)other).m_dbIsSetSignal = true;
                        }
                    }
                    // Marked for the whole class, so a later setSignal on any instance reads the
                    // cached value instead of querying again.
                    cache.setLoaded(dbGetType(), 1);
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Associations pass. When the flag is already true, after a load or an earlier write, nothing
     * is written again.
     */
    protected void dbSaveSignal(final int ref) throws TresosDBException {

        if (!dbIsPersistent()) {
            return;
        }

        if (m_signal != null) {
            dbSetSignal(m_signal , ref);
        }
    }

    protected void setRecordElement_(final IRecordElement recordElement) {
        setRecordElement(recordElement);
    }

    /**
     * Typed access to the record element. A target whose row was deleted is dropped before the
     * cast.
     */
    protected RecordElement getRecordElement_() {

        dbLoadRecordElement(false);
        checkRecordElement();

        return (RecordElement)m_recordElement;
    }

    /**
     * isRecordElementOptional reports false, yet this setter accepts null. unsetAllRecordElement
     * and checkRecordElement rely on that to clear the link. Changing from one element to another
     * writes NULL first and then the new id, as for the signal.
     */
    @Override
    public void setRecordElement(final IRecordElement recordElement) throws TresosDBException {
        dbLoadRecordElement(false);
        if (m_recordElement == recordElement) {
            return;
        }

        checkSetRecordElement(recordElement);

        if (m_recordElement != null) {
            dbUnsetRecordElement(m_recordElement);
        }

        m_recordElement = recordElement;

        if (m_recordElement != null) {
            dbSetRecordElement(m_recordElement);
        }
    }

    /**
     * Null always passes. Only a record element from a different database is refused, while an
     * unsaved one is accepted here and checked again when the link is written.
     */
    private void checkSetRecordElement(final IRecordElement recordElement) throws TresosDBException {
        if (recordElement == null) {
            return;
        }
        if ((dbGetTresosDB() != null) && (recordElement.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != recordElement.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    protected void unsetAllRecordElement() throws TresosDBException {
        setRecordElement((IRecordElement)null);
    }

    @Override
    public IRecordElement getRecordElement() throws TresosDBException {
        // The stored link is loaded on demand and cleared if its target is no longer persistent.
        dbLoadRecordElement(false);
        checkRecordElement();
        return m_recordElement;
    }

    @Override
    public boolean isRecordElementValid() throws TresosDBException {
        dbLoadRecordElement(false);
        checkRecordElement();
        return m_recordElement != null;
    }

    @Override
    public boolean isRecordElementOptional() {
        return false;
    }

    private void checkRecordElement() throws TresosDBException {
        // in this direction, delete entries when the referenced object has been deleted
        if (dbIsPersistent()) {
            if ((m_recordElement != null) && !m_recordElement.dbIsPersistent()) {
                setRecordElement((IRecordElement)null);
            }
        }
    }

    private void dbSetRecordElement(final IRecordElement recordElement) throws TresosDBException {
        dbSetRecordElement(recordElement, DB_SAVE_BOTH);
    }

    /**
     * Plays the role of m_dbIsSetSignal for the record element column. It is set by a successful
     * write or by the batch load, and cleared by dbUnsetRecordElement, even for an unsaved entity.
     */
    private boolean m_dbIsSetRecordElement = false;

    /**
     * A persistent mapping accepts only a persisted record element and throws CODE_STATE
     * otherwise. The update runs only while the flag says the column does not yet hold this id.
     */
    private void dbSetRecordElement(final IRecordElement recordElement, final int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {

                if (!recordElement.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerRecordElementMapping", "recordElement", getNearestIdentifiableAsPath(), "IRecordElement"));
                }

                if (!m_dbIsSetRecordElement) {

                    final long otherId = recordElement.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetRecordElement");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetRecordElement" , accessor.createUpdateRow("SYS_ClientServerRecordElementMapping", "ID", null, new String[]{"ClientServerRecordElementMapping_RecordElement_ID"}));
                        }

                        query.setLong(1, otherId);

                        query.setLong(2,  m_dbId);

                        dbExecuteUpdate(query);

                        m_dbIsSetRecordElement = true;

                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL into the record element column only if an id is known to be stored. The flag
     * always ends false.
     */
    private void dbUnsetRecordElement(final IRecordElement recordElement) {

        if (dbIsPersistent()) {

            if (m_dbIsSetRecordElement) {

                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized (accessor) {
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetRecordElement");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetRecordElement", accessor.createUpdateRow("SYS_ClientServerRecordElementMapping", "ID", null, new String[] { "ClientServerRecordElementMapping_RecordElement_ID" }));
                        }

                        query.setNull(1, java.sql.Types.INTEGER);

                        query.setLong(2,  m_dbId);

                        dbExecuteUpdate(query);

                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }

        m_dbIsSetRecordElement = false;
    }

    /**
     * Batch loader for slot 2. It joins SWC_RecordElement, with no type column, to this table
     * through the record element column, and also selects shortName, category and uuid. Each
     * matched mapping gets its element and a set flag.
     */
    protected void dbLoadRecordElement(final boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                final List<String> dbLoadAttributesRecordElement = Arrays.asList(new String[] { "shortName" , "category",
                        "uuid"
                        });

                PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbLoadRecordElement");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "ClientServerRecordElementMapping_dbLoadRecordElement",
                                        accessor.createSelectIdsFromJoin("SWC_RecordElement", "ID", null, "SYS_ClientServerRecordElementMapping", "ID", "ClientServerRecordElementMapping_RecordElement_ID", dbLoadAttributesRecordElement.toArray(new String[dbLoadAttributesRecordElement.size()])));
                    }

                    final List<Pair<Long, IRecordElement>> referencedIds = new ArrayList<>();

                    RecordElement.dbClassLoadRecordElement(m_tresosDB, query, dbLoadAttributesRecordElement, recurse, referencedIds);

                    m_recordElement = null;

                    boolean isDbClassLoadClientServerRecordElementMapping = false;

                    for (Pair<Long, IRecordElement> referencedId : referencedIds) {
                        final long id = referencedId.getFirst().longValue();

                        IClientServerRecordElementMapping other = (IClientServerRecordElementMapping)cache.getEntity(dbGetType(), id);

                        if ((other == null) && !isDbClassLoadClientServerRecordElementMapping) {
                            dbClassLoadClientServerRecordElementMapping(m_tresosDB, false);
                            isDbClassLoadClientServerRecordElementMapping = true;
                            other = (IClientServerRecordElementMapping)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof ClientServerRecordElementMapping) {
                            ((ClientServerRecordElementMapping)other).m_recordElement = referencedId.getLast();
                            ((ClientServerRecordElementMapping)other).m_dbIsSetRecordElement = true;
                        }
                    }
                    // Marked loaded for the class once the pairs are applied, so other instances
                    // no longer query this link.
                    cache.setLoaded(dbGetType(), 2);
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Associations pass for the record element. It writes only when the flag shows the column is
     * not yet set.
     */
    protected void dbSaveRecordElement(final int ref) throws TresosDBException {

        if (!dbIsPersistent()) {
            return;
        }

        if (m_recordElement != null) {
            dbSetRecordElement(m_recordElement , ref);
        }
    }

    protected void setClientServerRecordTypeMapping_(final IClientServerRecordTypeMapping clientServerRecordTypeMapping) {
        setClientServerRecordTypeMapping(clientServerRecordTypeMapping);
    }

    /**
     * Typed access to the owner. The link is loaded first so a persisted element returns its
     * stored owner.
     */
    protected ClientServerRecordTypeMapping getClientServerRecordTypeMapping_() {

        dbLoadClientServerRecordTypeMapping(false);

        return (ClientServerRecordTypeMapping) m_clientServerRecordTypeMapping;
    }

    /**
     * Checks, then delegates. Unlike setComplexTypeMapping, the whole two-sided change is done in
     * nonRecursiveSetClientServerRecordTypeMapping, which also updates the owners' element lists.
     */
    @Override
    public void setClientServerRecordTypeMapping(final IClientServerRecordTypeMapping clientServerRecordTypeMapping) throws TresosDBException {

        dbLoadClientServerRecordTypeMapping(false);

        if (m_clientServerRecordTypeMapping == clientServerRecordTypeMapping) {
            return;
        }

        checkSetClientServerRecordTypeMapping(clientServerRecordTypeMapping);

        nonRecursiveSetClientServerRecordTypeMapping(clientServerRecordTypeMapping);
    }

    /**
     * Moves this element between owners. It is removed from the old owner's list, then added to
     * the new owner's list, and it takes the new owner's database. Setting null makes this element
     * detached and deletes its row.
     */
    public void nonRecursiveSetClientServerRecordTypeMapping(final IClientServerRecordTypeMapping clientServerRecordTypeMapping) throws TresosDBException {

        dbLoadClientServerRecordTypeMapping(false);

        if (m_clientServerRecordTypeMapping == clientServerRecordTypeMapping) {
            return;
        }

        final IClientServerRecordTypeMapping old = m_clientServerRecordTypeMapping;

        // Only a concrete owner keeps an element list that can be updated here. Other
        // implementations just lose the link.
        if (old instanceof ClientServerRecordTypeMapping) {
            ((ClientServerRecordTypeMapping) old).nonRecursiveRemoveRecordElementMapping(this);
        }

        // The field is cleared before dbUnsetClientServerRecordTypeMapping runs dbDelete. Inside
        // dbDelete, unsetAllClientServerRecordTypeMapping then finds null equal to null and
        // returns instead of entering this path again.
        if (clientServerRecordTypeMapping == null) {
            m_clientServerRecordTypeMapping = null;
            dbUnsetClientServerRecordTypeMapping(old);
            // After being detached, the element is left without a database. If dbDelete already
            // cleared it, this call returns at once.
            dbSetTresosDB(null);
        }

        m_clientServerRecordTypeMapping = clientServerRecordTypeMapping;

        if (m_clientServerRecordTypeMapping != null) {

            if (m_clientServerRecordTypeMapping instanceof ClientServerRecordTypeMapping) {
                ((ClientServerRecordTypeMapping) m_clientServerRecordTypeMapping).nonRecursiveAddRecordElementMapping(this);
            }

            // The element takes the owner's database, which also carries its contained child along
            // via dbSetTresosDB. An owner without a database leaves the element without one.
            dbSetTresosDB(m_clientServerRecordTypeMapping.dbGetTresosDB());

            dbSetClientServerRecordTypeMapping(m_clientServerRecordTypeMapping);
        }
    }

    /**
     * Null always passes. An element that is already in a database but has no parent is a root and
     * cannot be given one. An owner from a different database is refused.
     */
    private void checkSetClientServerRecordTypeMapping(final IClientServerRecordTypeMapping clientServerRecordTypeMapping) throws TresosDBException {
        if (clientServerRecordTypeMapping == null) {
            return;
        }
        if (dbGetTresosDB() != null) {
            if (!modelHasParent()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
            }
        }
        if ((dbGetTresosDB() != null) && (clientServerRecordTypeMapping.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != clientServerRecordTypeMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    protected void unsetAllClientServerRecordTypeMapping() throws TresosDBException {
        setClientServerRecordTypeMapping((IClientServerRecordTypeMapping)null);
    }

    @Override
    public IClientServerRecordTypeMapping getClientServerRecordTypeMapping() throws TresosDBException {
        dbLoadClientServerRecordTypeMapping(false);
        return m_clientServerRecordTypeMapping;
    }

    @Override
    public boolean isClientServerRecordTypeMappingValid() throws TresosDBException {
        // The owner link is required, so null here marks an element that is not attached anywhere.
        return getClientServerRecordTypeMapping() != null;
    }

    @Override
    public boolean isClientServerRecordTypeMappingOptional() {
        return false;
    }

    private void dbSetClientServerRecordTypeMapping(final IClientServerRecordTypeMapping clientServerRecordTypeMapping) throws TresosDBException {
        dbSetClientServerRecordTypeMapping(clientServerRecordTypeMapping, DB_SAVE_BOTH);
    }

    private void dbSetClientServerRecordTypeMapping(final IClientServerRecordTypeMapping clientServerRecordTypeMapping, final int ref) throws TresosDBException {
    }

    // Detaching from the owning record type mapping removes this element from the database.
    private void dbUnsetClientServerRecordTypeMapping(final IClientServerRecordTypeMapping clientServerRecordTypeMapping) throws TresosDBException {
        dbDelete();
    }

    /**
     * Batch loader for slot 3. It joins the composite mapping table, with its type column, to this
     * table through the owner column. Each pair names a mapping row and its owner, and the owner
     * is stored on that instance. No extra attributes are selected.
     */
    protected void dbLoadClientServerRecordTypeMapping(final boolean recurse) {

        if (!dbIsPersistent()) {
            return;
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if ((recurse || !cache.isLoaded(dbGetType(), 3))) {
                final List<String> dbLoadAttributesClientServerRecordTypeMapping = Arrays
                        .asList(new String[] {});

                PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbLoadClientServerRecordTypeMapping");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "ClientServerRecordElementMapping_dbLoadClientServerRecordTypeMapping",
                                        accessor.createSelectIdsFromJoin("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", "SYS_ClientServerRecordElementMapping", "ID", "ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID", dbLoadAttributesClientServerRecordTypeMapping.toArray(new String[dbLoadAttributesClientServerRecordTypeMapping.size()])));
                    }

                    final List<Pair<Long, IClientServerRecordTypeMapping>> referencedIds = new ArrayList<>();

                    ClientServerRecordTypeMapping.dbClassLoadClientServerRecordTypeMapping(m_tresosDB, query, dbLoadAttributesClientServerRecordTypeMapping, recurse, referencedIds);

                    // Cleared before the loop, so an element that no pair names ends with no owner
                    // and is treated as a root by modelGetParent.
                    m_clientServerRecordTypeMapping = null;

                    boolean isDbClassLoadClientServerRecordElementMapping = false;

                    for (final Pair<Long, IClientServerRecordTypeMapping> referencedId : referencedIds) {
                        final long id = referencedId.getFirst().longValue();

                        IClientServerRecordElementMapping other = (IClientServerRecordElementMapping)cache.getEntity(dbGetType(), id);

                        if ((other == null) && !isDbClassLoadClientServerRecordElementMapping) {
                            dbClassLoadClientServerRecordElementMapping(m_tresosDB, false);
                            isDbClassLoadClientServerRecordElementMapping = true;
                            other = (IClientServerRecordElementMapping)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof ClientServerRecordElementMapping) {
                            ((ClientServerRecordElementMapping)other).m_clientServerRecordTypeMapping = referencedId.getLast();
                        }
                    }
                        cache.setLoaded(dbGetType(), 3);
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveClientServerRecordTypeMapping(final int ref) throws TresosDBException {

        if (!dbIsPersistent()) {
            return;
        }

        if(m_clientServerRecordTypeMapping != null) {
            dbSetClientServerRecordTypeMapping(m_clientServerRecordTypeMapping , ref);
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // A fixed-size list over nine interface types, built from a new array on each call.
        return Arrays.asList(new Class[]{ IARPackage.class , IAUTOSAR.class , IClientServerArrayElementMapping.class , IClientServerArrayTypeMapping.class , IClientServerRecordElementMapping.class , IClientServerRecordTypeMapping.class , IClientServerToSignalGroupMapping.class , ISystem.class , ISystemMapping.class});
    }

    @Override
    public IClassEntity modelGetParent() {
        // The parent is always the owning record type mapping, loaded on demand. A persistent
        // element with no owner row therefore has no parent, and
        // checkSetClientServerRecordTypeMapping treats it as a root.
        IClassEntity parent = (IClassEntity) getClientServerRecordTypeMapping();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a fresh detached instance, not a copy of this one.
        return new ClientServerRecordElementMapping();
    }

    @Override
    public String modelGetName(final IClassEntity entity) {
        // Names an entity only when it is the current complex type mapping, compared by identity.
        // Any other entity, including the signal and the record element, gets null.
        if (entity instanceof IClientServerCompositeTypeMapping) {
            if(getComplexTypeMapping() == entity) {
                return "complexTypeMapping";
            }
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on the first call and then shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            final List<String> modelChildNames = Arrays.asList(new String[] { "complexTypeMapping"});
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Only the contained complex type mapping counts as a child. Signal and record element are
        // listed by modelGetReferences instead.
        final List<IClassEntity> results = new LinkedList<>();

        final IClassEntity complexTypeMapping = (IClassEntity)getComplexTypeMapping();
        if (complexTypeMapping != null) {
            results.add(complexTypeMapping);
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        final List<IClassEntity> results = new LinkedList<>();

        // A null name throws NullPointerException from the string switch. Any name other than
        // complexTypeMapping throws CODE_INVALID_TYPE.
        switch (name) {
            case "complexTypeMapping": {
                final IClassEntity complexTypeMapping = (IClassEntity)getComplexTypeMapping();
                if (complexTypeMapping != null) {
                    results.add(complexTypeMapping);
                }
                return results;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The slot is single-valued, so adding replaces whatever child is current. The type is checked
     * before setComplexTypeMapping runs its database checks.
     */
    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        switch (name) {
            case "complexTypeMapping":
                if (!(child instanceof IClientServerCompositeTypeMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName());
                }
                setComplexTypeMapping((IClientServerCompositeTypeMapping)child);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The given child is only type-checked. Whatever child is current is removed, whether or not
     * it is the same object.
     */
    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch (name) {
            case "complexTypeMapping":
                if (!(child instanceof IClientServerCompositeTypeMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName());
                }
                setComplexTypeMapping(null);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(final String name) {
        switch (name) {
            case "complexTypeMapping":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(final String name) {
        switch (name) {
            case "complexTypeMapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(final String name) {
        switch (name) {
            case "complexTypeMapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * No containment here is ordered, so every name throws. The comparator is never consulted.
     */
    public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
        switch (name) {
            case "complexTypeMapping": {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Filled on the first call to modelGetReferenceNames and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(final String name) {
        switch (name) {
            case "complexTypeMapping":
                return IClientServerCompositeTypeMapping.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            final List<String> modelReferenceNames = Arrays.asList(new String[] { "signal", "recordElement"});
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * Order is signal, then record element. Each getter drops a target that is no longer
     * persistent before it is added.
     */
    public List<IClassEntity> modelGetReferences() {
        final List<IClassEntity> results = new LinkedList<>();

        if (getSignal() != null) {
            results.add((IClassEntity)getSignal());
        }
        if (getRecordElement() != null) {
            results.add((IClassEntity)getRecordElement());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        final List<IClassEntity> results = new LinkedList<>();

        switch (name) {
            case "signal":
                if (getSignal() != null) {
                    results.add((IClassEntity)getSignal());
                }
                break;
            case "recordElement":
                if (getRecordElement() != null) {
                    results.add((IClassEntity)getRecordElement());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {

        switch (name) {
            case "signal":
                return false;
            case "recordElement":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {

        switch (name) {
            case "signal":
                return true;
            case "recordElement":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(final String name) {

        switch (name) {
            case "signal":
                return false;
            case "recordElement":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Neither reference is ordered, so sorting throws for every name.
     */
    public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
        switch (name) {
            case "signal": {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
            case "recordElement": {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Both references are single-valued, so adding replaces the current target through the regular
     * setter, with its database checks.
     */
    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {

        switch (name) {
            case "signal": {
                if (!(ref instanceof ISystemSignal)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
                }
                setSignal((ISystemSignal)ref);
                break;
            }
            case "recordElement": {
                if (!(ref instanceof IRecordElement)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRecordElement.class.getSimpleName());
                }
                setRecordElement((IRecordElement)ref);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Only the type of ref is checked. The current target is cleared even if ref is a different
     * object.
     */
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {

        switch (name) {
            case "signal": {
                if (!(ref instanceof ISystemSignal)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
                }
                setSignal(null);
                break;
            }
            case "recordElement": {
                if (!(ref instanceof IRecordElement)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRecordElement.class.getSimpleName());
                }
                setRecordElement(null);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(final String name) {
        switch (name) {
            case "signal":
                return true;
            case "recordElement":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(final String name) {
        switch (name) {
            case "signal":
                return ISystemSignal.class;
            case "recordElement":
                return IRecordElement.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The entity has no model attributes. Every attribute accessor below throws for any name, and
     * modelGetAttributes returns a new empty list.
     */
    @Override
    public List<String> modelGetAttributeNames() {

        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(final String name) {

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        return new LinkedList<>();
    }

    @Override
    public void modelAddAttribute(final String name, final Object value) {
        // A switch with only a default always throws. A null name throws NullPointerException
        // first.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(final String name, final Object value) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(final String name) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(final String name) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        // Verification is not supported for this type. A not-supported status is added when a
        // status object is given, and otherwise nothing happens.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerRecordElementMapping"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up in the registry by the factory's model type and the entity
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientServerRecordElementMapping");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientServerRecordElementMapping", attributeName);
    }
}
