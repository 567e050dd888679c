/*
 * Maps one persistent identifier entity onto the DIA2_BswServiceDependencyIdent table. It holds
 * three string attributes (category, uuid, shortName) and one optional link to an
 * IBswServiceDependency, which is also its model parent. Static dbClassLoad methods run a query
 * under the accessor lock, reuse instances from the PersistentEntityCache by row id, and build
 * missing ones either from the current row or through a per-entity dbLoad. The link is loaded
 * lazily for all cached instances at once by a join query, guarded by a per-type loaded flag, and
 * is kept two-sided with the dependency's ident through the non-recursive setters. dbSave inserts
 * or updates the row inside a transaction it opens only when none is active, clearing the link
 * deletes this entity from the database, and the model methods expose the three attributes by name
 * and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent state lives in the inherited fields m_tresosDB and m_dbId. An id below zero means the
 * entity has no row yet, and dbLoad, dbSave and dbDelete all test for that.
 */
public class BswServiceDependencyIdent extends AbstractIdentifiable
                    implements IPersistentEntity, IIdentifiableClassEntity, IBswServiceDependencyIdent,
                    IConstants, IModelElementNames
{
    //! Constructors
    /**
    * @internal
    */
    protected BswServiceDependencyIdent()
    {
        super();
        // Every in-memory instance built this way gets a random UUID string. A later dbLoad
        // overwrites it with the stored value or marks it invalid.
        this.setUuid( java.util.UUID.randomUUID().toString() );
    }

    public BswServiceDependencyIdent(String shortName)
    {
        super();
        // The short name is asserted to be non-empty before any field is set.
        Assert.assertNotEmpty( "shortName", shortName );
        setShortName(shortName);

        this.setUuid( java.util.UUID.randomUUID().toString() );
    }

    public Class<? extends IEntity> getClassType()
    {
        return IBswServiceDependencyIdent.class;
    }

    public Class<?> dbGetType()
    {
        // The implementation class, not the interface, is the key used for PersistentEntityCache
        // lookups and the loaded flag in this file.
        return BswServiceDependencyIdent.class;
    }

    /**
     * @deprecated
     */
    public BswServiceDependencyIdent(TresosDB tresosDB, long id)
    {
        // Binds to the given database and id and reads the row at once. dbLoad throws if the id is
        // negative or tresosDB is null, and returns false when no row matches, leaving the fields
        // unset.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * @deprecated
     */
    public BswServiceDependencyIdent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Fills the fields from the caller's current row instead of issuing a query. attributes
        // must list the column names in select order after the ID column.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    //! Static DB methods
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Skips the inherited handling when the database is unchanged, for example when
        // nonRecursiveSetBswServiceDependency passes null for an entity that dbDelete has already
        // detached.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }

    public static LinkedHashSet<IBswServiceDependencyIdent> dbClassLoadBswServiceDependencyIdent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached in the accessor under a fixed name, so the SELECT of all
        // IDs is built only on the first call.
        PreparedStatement selectIds = accessor.getPreparedStatement("BswServiceDependencyIdent_selectIds");
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("BswServiceDependencyIdent_selectIds", accessor.createSelectIds("DIA2_BswServiceDependencyIdent", "ID", null, null));
        // Passing attributes as null makes each newly created entity run its own dbLoad query
        // instead of reading from this ID-only result.
        return (dbClassLoadBswServiceDependencyIdent(tresosDB, selectIds, null, recurse));
    }

    public static IBswServiceDependencyIdent dbClassLoadBswServiceDependencyIdent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this builds the statement on every call rather than looking it
        // up by name first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("BswServiceDependencyIdent_selectClassById", accessor.createSelectRowById("DIA2_BswServiceDependencyIdent", "ID", null, null));
        try {
            // The id fills the single placeholder of the row-by-id select. A failure here is
            // queued on the database and reported as null.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
        LinkedHashSet<IBswServiceDependencyIdent> loadedClasses = dbClassLoadBswServiceDependencyIdent(tresosDB, selectClassById, null, recurse);
        // At most the matching row comes back, so the first element is the answer. An empty set
        // gives null.
        return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next(): null);
    }

    public static LinkedHashSet<IBswServiceDependencyIdent> dbClassLoadBswServiceDependencyIdent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadBswServiceDependencyIdent(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<IBswServiceDependencyIdent> dbClassLoadBswServiceDependencyIdent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswServiceDependencyIdent>> referingIds)
    {
        // A LinkedHashSet keeps rows in query order and holds each cached instance once, even if a
        // row repeats.
        LinkedHashSet<IBswServiceDependencyIdent> classes = new LinkedHashSet<IBswServiceDependencyIdent>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock serializes this query, and the walk over its result, with
            // every other use of the same accessor in this file.
            synchronized (accessor)
            {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    // A query failure is queued on the database rather than thrown, and the empty
                    // set is returned.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if (result == null)
                    return classes;

                // When referingIds is requested, the referring id is read from the last column of
                // each row; for example, with 4 columns getLong(4) is stored with the entity.
                // Without referingIds the metadata is not read at all.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IBswServiceDependencyIdent o = dbClassLoadCreateClassBswServiceDependencyIdent(tresosDB, result, attributes);
                    // Null means the row's id could not be read. That row is skipped, and the
                    // error is already queued.
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null)
                        referingIds.add( new Pair<Long, IBswServiceDependencyIdent>(new Long(result.getLong(columns)), o) );
                }
                result.close();
            }

            // References are loaded only after the result is closed and the lock released, because
            // dbLoadReferenced runs queries of its own.
            if (recurse) {
                for (IBswServiceDependencyIdent o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        } catch (SQLException e) {
            // Any SQL failure, including one during iteration, is queued, and the entities
            // collected so far are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }

    public static LinkedHashMap<String, IBswServiceDependencyIdent> dbClassLoadIdentifiableBswServiceDependencyIdent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableBswServiceDependencyIdent(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, IBswServiceDependencyIdent> dbClassLoadIdentifiableBswServiceDependencyIdent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswServiceDependencyIdent>> referingIds)
    {
        LinkedHashMap<String, IBswServiceDependencyIdent> classes = new LinkedHashMap<String, IBswServiceDependencyIdent>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if (result == null)
                    return classes;

                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IBswServiceDependencyIdent o = dbClassLoadCreateClassBswServiceDependencyIdent(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // The map is keyed by short name. If two rows share a short name, the later
                    // row replaces the earlier one in the map, while referingIds still records
                    // both.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                        referingIds.add( new Pair<Long, IBswServiceDependencyIdent>(new Long(result.getLong(columns)), o) );
                }
                result.close();
            }

            if (recurse) {
                for (IBswServiceDependencyIdent o : classes.values())
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }

    /**
     * Looks up the row's id in the entity cache first, so each database row maps to one Java
     * object per accessor. Only on a miss is a new instance built and registered.
     */
    private static IBswServiceDependencyIdent dbClassLoadCreateClassBswServiceDependencyIdent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IBswServiceDependencyIdent o = (IBswServiceDependencyIdent)accessor.getPersistentEntityCache().getEntity(BswServiceDependencyIdent.class, id);
            if (o == null) {
                // With no attribute list, the new instance queries its own row. Otherwise its
                // fields are read from the current row of the caller's result.
                if (attributes == null)
                    o = new BswServiceDependencyIdent(tresosDB, id);
                else
                    o = new BswServiceDependencyIdent(tresosDB, id, result, attributes);
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException e) {
            // Returning null lets the caller skip this row and carry on with the next.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
    }

    //! Database access
    /**
    * Reload all storage values from database.
    * The database-id and the TresosDB of the entity must be set before.
    * @return true if values have been read from database, false if no entity with this id can be found in database or the query fails.
    * @throws TresosDBException if database-id or TresosDB is not set.
    */
    public boolean dbLoad() throws TresosDBException {
        // Both nulls make the overload below issue its own select.
        return dbLoad(null, null);
    }

    /**
    * @internal
    */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id marks an entity that has never been saved, so there is no row to read.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // ownQuery records that this method opened the result, and only then is it closed
            // here. A caller's result stays open for its next row.
            boolean ownQuery = false;
            // If either the result or the list is missing, both are replaced, so a caller's result
            // is never paired with the default column list.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("BswServiceDependencyIdent_selectClassSingleAttributes");
                String[] attrs = { "category",
                                                "uuid",
                                                "shortName"
                 };

                try {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("BswServiceDependencyIdent_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_BswServiceDependencyIdent", "ID", null, attrs));
                    // The list order matches the select's column order, which the index arithmetic
                    // below relies on.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // next() positions the result on the single row. No row means the id is
                    // absent, and false is returned with the fields unchanged.
                    if (result == null || result.next() == false)
                        return false;
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
            }

            try {
                // While m_dbLoop is true, any dbSave reached through the setters returns at once,
                // so loading never writes back the values it reads.
                m_dbLoop = true;

                int idx;
                // Column 1 holds the ID, so the attribute at list position p is in column p + 2;
                // for example, uuid at position 1 is read from column 3. All three names must be
                // in the list.
                idx = attributes.indexOf("category") + 2;
                // A column whose reported type is Types.NULL marks the field invalid instead of
                // storing a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString( idx ) );
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString( idx ) );
                else
                    setUuidInvalid();
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString( idx ) );
                else
                    setShortNameInvalid();

                if (ownQuery)
                    result.close();
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }
            finally {
                // The flag is reset in finally so that an SQL failure part-way through does not
                // leave saving disabled.
                m_dbLoop = false;
            }
            // Reached only after a successful read. It drops the held custom attribute values,
            // which a failed load keeps.
            m_customAttributes = null;
            return true;
        }
    }

    /**
    * Loads all referenced objects from database.
    */
    public void dbLoadReferenced() throws TresosDBException {
	    // Passing false means the join query runs only if the links have not yet been loaded for
	    // this type.
	    dbLoadBswServiceDependency(false );
    }

    /**
    * Save all storage values to database. The field valid-flag indicates whether the value stored in this field is valid or not.
    * Does nothing unless the entity is already persistent.
    */
    public void dbSave() throws TresosDBException {
        // Without a database or an id there is no row to update, so this does nothing.
        // dbSave(TresosDB) is the call that creates the row.
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave(null, DB_SAVE_BOTH);
    }

    /**
    * Save all storage values to database. The field valid-flag indicates whether the value stored in this field is valid or not.
    * @param tresosDB If this parameter is not null, the entity is created as a new one in this database.
    */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
    * Save all storage values to database. The field valid-flag indicates whether the value stored in this field is valid or not.
    * @param tresosDB If this parameter is not null, the entity is created as a new one in this database.
    * @param refs To save referenced entities directly or recursive. Both can be combined.
    * @throws TresosDBException if the entity is saved to another TresosDB, refs is not set or the parent element is not part of the database.
    */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Saving is skipped while dbLoad is filling the fields.
        if (m_dbLoop)
            return;

        // check parameter
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs is a bit mask. Any value sharing a bit with DB_SAVE_BOTH passes, and 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // An entity that is already persistent and is saved again with an explicit TresosDB is not
        // rewritten. Only refs == DB_SAVE_ASSOCIATIONS, which saves just the references, goes on.
        if (tresosDB != null && m_dbId >= 0  && refs != DB_SAVE_ASSOCIATIONS)
            return;

        // A null argument means saving to the database the entity already belongs to. Otherwise
        // the entity is bound to the given database before the parent check.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // check parent
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent is the linked dependency, and it must belong to the same TresosDB as the
        // target of this save.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        // save entity
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened here is committed or rolled back here. Inside a caller's
        // transaction, the caller decides.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (hasTransaction == false)
                accessor.beginTransaction();

            // refs == DB_SAVE_ASSOCIATIONS writes only the reference and never the entity's own row, so the row must
            // already exist.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
            }
            else {
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswServiceDependencyIdent_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null)
                            insertSingleAttributes = accessor.createPreparedStatement("BswServiceDependencyIdent_insertSingleAttributes", accessor.createInsertRow("DIA2_BswServiceDependencyIdent", null, new String[] { "category",
                                            "uuid",
                                            "shortName" }));
                        // Placeholders 1 to 3 follow the column order category, uuid, shortName.
                        // An invalid field is stored as SQL NULL of type VARCHAR.
                        if (isCategoryValid())
                            insertSingleAttributes.setString(1, getCategory());
                        else
                            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        if (isUuidValid())
                            insertSingleAttributes.setString(2, getUuid());
                        else
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        if (isShortNameValid())
                            insertSingleAttributes.setString(3, getShortName());
                        else
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

                        // Exactly one inserted row is expected. On any other count the error is
                        // queued, and the early return skips the commit, so the finally block
                        // rolls back the transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
                            return;
                        }

                        // The entity is persistent from this point on. The custom attributes and
                        // the cache entry need this id, so they come after it.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        return;
                    }

                    dbSaveCustomAttributes();

                    accessor.getPersistentEntityCache().addEntity(this);

                    // When the association bit is set in refs, the link is saved once the row has
                    // its id.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else {
                    {
                        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswServiceDependencyIdent_updateSingleAttributes");
                        try {
                            if (updateSingleAttributes == null)
                                updateSingleAttributes = accessor.createPreparedStatement("BswServiceDependencyIdent_updateSingleAttributes", accessor.createUpdateRow("DIA2_BswServiceDependencyIdent", "ID", null, new String[] { "category",
                                            "uuid",
                                            "shortName" }));
                            if (isCategoryValid())
                            updateSingleAttributes.setString(1, getCategory());
                        else
                            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                            if (isUuidValid())
                            updateSingleAttributes.setString(2, getUuid());
                        else
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                            if (isShortNameValid())
                            updateSingleAttributes.setString(3, getShortName());
                        else
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                            // Placeholder 4 is the ID in the WHERE clause, after the three
                            // attribute values.
                            updateSingleAttributes.setLong(4, m_dbId);

                            // A count other than 1, such as 0 when the row has been removed
                            // meanwhile, is queued as an error, and a transaction opened here is
                            // rolled back in finally.
                            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of DIA2_BswServiceDependencyIdent" ) );
                                return;
                            }
                        }
                        catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                            return;
                        }
                    }
                }
            }

            if (hasTransaction == false)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } finally {
            // A transaction still open here means the commit above was not reached, for example
            // after an early return or an exception, so its changes are undone.
            if (hasTransaction == false && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
    * Deletes the entity from data-base.
    */
    public void dbDelete() throws TresosDBException {
        // An entity without a database binding or an id has nothing to delete.
        if (dbIsPersistent() == false)
            return;
        // With a dependency linked, this goes through nonRecursiveSetBswServiceDependency(null) to
        // dbUnsetBswServiceDependency, which calls dbDelete again and finishes the removal there.
        // With no link it returns without deleting, and the steps below do the work.
        unsetAllBswServiceDependency();
        // Unsetting the parent may already have deleted this entity.
        if (dbIsPersistent() == false)
            return;
        // Custom attributes are deleted first, while m_dbId still identifies the row they belong
        // to.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (hasTransaction == false)
                accessor.beginTransaction();

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswServiceDependencyIdent_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("BswServiceDependencyIdent_removeSingleAttributes", accessor.deleteRowById("DIA2_BswServiceDependencyIdent", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);

                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }

            if (hasTransaction == false)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } finally {
            if (hasTransaction == false && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        // Cache removal and detaching happen even when the delete only queued an error. Afterwards
        // the id is -1, so a later dbSave inserts a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory() {
        return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
    }

    /**
     * Holds the link to the dependency. It is null both when unset and before
     * dbLoadBswServiceDependency has filled it, so readers call that method first.
     */
    private IBswServiceDependency m_bswServiceDependency = null;
    protected void setBswServiceDependency_(IBswServiceDependency bswServiceDependency)
    {
        setBswServiceDependency(bswServiceDependency);
    }
    /**
     * Loads the link first. The cast assumes the internal BswServiceDependency class and throws
     * for any other implementation.
     */
    protected BswServiceDependency getBswServiceDependency_() {
        dbLoadBswServiceDependency(false);
        return (BswServiceDependency)m_bswServiceDependency;
    }

    //! Recursive methods
    public void setBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException {
        // Loading before the comparison means a field not yet read from the database is not
        // mistaken for an unset link.
        dbLoadBswServiceDependency(false);
        if (m_bswServiceDependency == bswServiceDependency)
            return;
        // Validation runs only on this path, because nonRecursiveSetBswServiceDependency itself
        // checks nothing.
        checkSetBswServiceDependency(bswServiceDependency);

        nonRecursiveSetBswServiceDependency(bswServiceDependency);
    }

    public void nonRecursiveSetBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException
    {
        dbLoadBswServiceDependency(false);
        if (m_bswServiceDependency == bswServiceDependency)
            return;

        // The link is two-sided, so the old dependency first drops this ident through its own
        // non-recursive setter.
        IBswServiceDependency old = m_bswServiceDependency;
        if (old instanceof lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswServiceDependency)
            ((lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswServiceDependency)old).nonRecursiveSetIdent(null);
        // Clearing the link also deletes this entity from the database through
        // dbUnsetBswServiceDependency and detaches it from its TresosDB. The code below then
        // assigns null again and skips the linking block.
        if (bswServiceDependency == null) {
            m_bswServiceDependency = null;
            dbUnsetBswServiceDependency(old);
            dbSetTresosDB(null);
        }

        m_bswServiceDependency = bswServiceDependency;

        if (m_bswServiceDependency != null) {
            // A dependency holds one ident, so its previous ident is detached first. Detaching
            // runs the null branch above on that ident, so it is also deleted from the database if
            // it was persistent.
            if (m_bswServiceDependency.getIdent() instanceof lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.BswServiceDependencyIdent)
                ((lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.BswServiceDependencyIdent)m_bswServiceDependency.getIdent()).nonRecursiveSetBswServiceDependency(null);
            if (m_bswServiceDependency instanceof lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswServiceDependency)
                ((lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswServiceDependency)m_bswServiceDependency).nonRecursiveSetIdent(this);

            // The ident is bound to the same TresosDB as its dependency, which is null for a
            // dependency that is not in a database.
            this.dbSetTresosDB( m_bswServiceDependency.dbGetTresosDB() );

            dbSetBswServiceDependency( m_bswServiceDependency );
        }
    }

    private void checkSetBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException {
        if (bswServiceDependency == null)
            return;
        // An ident that is in a database but has no dependency counts as a root entity and may not
        // be given one.
        if (dbGetTresosDB() != null && modelHasParent() == false)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        // Linking is allowed when either side has no database yet. Only two different databases
        // are rejected.
        if (dbGetTresosDB() != null && bswServiceDependency.dbGetTresosDB() != null && dbGetTresosDB() != bswServiceDependency.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllBswServiceDependency() throws TresosDBException {
        setBswServiceDependency(null);
    }

    public  IBswServiceDependency getBswServiceDependency() throws TresosDBException {
        dbLoadBswServiceDependency(false);
        return m_bswServiceDependency;
    }

    public IBswServiceDependency getValidBswServiceDependency() throws TresosDBException
    {
        // Throws instead of returning null when no dependency is linked.
        if( isBswServiceDependencyValid() == false )
            throw newInvalidQueryException("BswServiceDependency");

        return getBswServiceDependency();
    }

    public boolean isBswServiceDependencyValid() throws TresosDBException
    {
        dbLoadBswServiceDependency(false);
        return m_bswServiceDependency != null;
    }

    /**
     * The link may be empty, which matches the null checks throughout this class.
     */
    public boolean isBswServiceDependencyOptional()
    {
        return true;
    }

    // Database methods
    private void dbSetBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException {
        dbSetBswServiceDependency(bswServiceDependency, DB_SAVE_BOTH);
    }

    private void dbSetBswServiceDependency(IBswServiceDependency bswServiceDependency, int ref) throws TresosDBException {
    }

    private void dbUnsetBswServiceDependency(IBswServiceDependency bswServiceDependency) {
        // Dropping the link deletes this entity's own row by calling dbDelete on this instance.
        dbDelete();
    }

    /**
     * Fills m_bswServiceDependency for every cached ident with one join query, instead of one
     * query per entity.
     */
    protected void dbLoadBswServiceDependency(boolean recurse) throws TresosDBException {
        // Use only persistent references
        if (dbIsPersistent() == false)
            return;

        // Only load if value is not loaded
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // The loaded flag is kept per type under key 0. Once any ident has loaded the links,
            // later non-recursive calls on every ident of this type return here, while recurse
            // true always queries again.
            if (recurse == false && cache.isLoaded(dbGetType(), 0))
                return;

            // The same attribute list builds the join select and is passed to the dependency
            // loader, so both agree on column positions.
            List<String> dbLoadAttributesBswServiceDependency = java.util.Arrays.asList(new String[] { "diagnosticRelevance" });

            PreparedStatement query = accessor.getPreparedStatement("BswServiceDependencyIdent_dbLoadBswServiceDependency");
            try {
                if (query == null)
                    query = accessor.createPreparedStatement("BswServiceDependencyIdent_dbLoadBswServiceDependency", accessor.createSelectIdsFromJoin("BSW2_BswServiceDependency", "ID", null, "DIA2_BswServiceDependencyIdent", "ID", "BswServiceDependencyIdent_BswServiceDependency_ID", dbLoadAttributesBswServiceDependency.toArray( new String[dbLoadAttributesBswServiceDependency.size()])));

                List<Pair<Long, IBswServiceDependency>> referencedIds = new ArrayList<Pair<Long, IBswServiceDependency>>();

                // The loop below treats the first value of each pair as an ident id and the second
                // as the dependency linked to that ident.
                BswServiceDependency.dbClassLoadBswServiceDependency(m_tresosDB, query, dbLoadAttributesBswServiceDependency, recurse, referencedIds);

                // Move ids to references
                m_bswServiceDependency = null;
                boolean isDbClassLoadBswServiceDependencyIdent = false;
                for (Pair<Long, IBswServiceDependency> referencedId : referencedIds) {
                    long id = ((Long)referencedId.getFirst()).longValue();
                    IBswServiceDependencyIdent other = (IBswServiceDependencyIdent)cache.getEntity(dbGetType( ), id);
                    // A missing ident triggers one load of all idents in the table, at most once
                    // per call, and the lookup is retried. An id that is still missing is then
                    // skipped by the instanceof test.
                    if (other == null && isDbClassLoadBswServiceDependencyIdent == false)
                    {
                        dbClassLoadBswServiceDependencyIdent(m_tresosDB, false);
                        isDbClassLoadBswServiceDependencyIdent = true;
                        other = (IBswServiceDependencyIdent)cache.getEntity(dbGetType( ), id);
                    }
                    if (other instanceof lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.BswServiceDependencyIdent) // Important, else private fields are read that does not belong to this field
                        ((lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.BswServiceDependencyIdent)other).m_bswServiceDependency = (IBswServiceDependency)referencedId.getLast();
                }

                 // Marking the type as loaded after the loop makes the links of all cached idents
                 // count as current.
                 cache.setLoaded(dbGetType( ), 0);
                clearShortNameCache();
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                return;
            }
        }
    }

    protected void dbSaveBswServiceDependency(int ref) throws TresosDBException {
        // Nothing is written for an entity without a row or with an empty link.
        if (dbIsPersistent() == false)
            return;

        if (m_bswServiceDependency != null)
            dbSetBswServiceDependency(m_bswServiceDependency, ref);
    }

    // ModelMethods
    @SuppressWarnings("unchecked")
    public static List<Class<? extends IEntity>> getParentTypes( ) {
        // Lists the types this entity may be placed under in the model. modelGetParent below
        // consults only the dependency link.
        return Arrays.asList (new Class[] { IARPackage.class,
                                            IAUTOSAR.class,
                                            IBswInternalBehavior.class,
                                            IBswModuleDescription.class,
                                            IBswServiceDependency.class });
    }

    public IClassEntity modelGetParent()
    {
        {
            // Reading the parent loads the link from the database when it has not been loaded yet.
            IClassEntity parent = (IClassEntity)getBswServiceDependency();
            if (parent != null)
                return parent;
        }
        return null;
    }

    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance()
    {
        // Returns a blank instance with a new random UUID, not a copy of this one.
        return new BswServiceDependencyIdent();
    }

    public String modelGetName(IClassEntity entity) {
        // Entities of this type supply no name for any given entity.
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return false;
    }

    public List<String> modelGetChildNames()
    {
        return Collections.emptyList( );
    }

    public List<IClassEntity> modelGetChilds()
    {
         // A fresh empty list is returned on each call, since this entity has no children.
         return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    public void modelAddChild(String name, IClassEntity child)
    {
        // The switch has only a default branch, so every child name is rejected. The same holds
        // for the child queries below.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public boolean modelIsSingleValueChild(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public boolean modelIsChildOrdered(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public Class<?> modelGetChildType(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList( );
    }

    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetReferences(String name)
    {
        // There are no association references, so every name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
    }

    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    public void modelAddReference(String name, IClassEntity ref)
    {
        // As with children, every reference name falls to the default branch and throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    public boolean modelIsSingleValueReference(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    /**
     * Built on first use and then shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    public List<String> modelGetAttributeNames()
    {
        if( s_modelAttributeNames == null )
        {
            // The order category, uuid, shortName matches modelGetAttributes and the database
            // column order. The list is wrapped as unmodifiable so callers cannot change the
            // shared copy.
            List<String> modelAttributeNames = Arrays.asList(
                                                            "category",
                                                            "uuid",
                                                            "shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    public List<Object> modelGetAttribute(String name)
    {
        // The list holds zero or one value. An invalid attribute yields an empty list rather than
        // null.
        List<Object> results = new LinkedList<Object>();
        
        switch (name) {
            case "category":
                {
                    if (isCategoryValid())
                        results.add(getCategory());
                    break;
                }
            case "uuid":
                {
                    if (isUuidValid())
                        results.add(getUuid());
                    break;
                }
            case "shortName":
                {
                    if (isShortNameValid())
                        results.add(getShortName());
                    break;
                }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        // Invalid attributes are skipped, so positions are not fixed: with category invalid, uuid
        // is at index 0 and shortName at index 1.
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid())
            results.add(getCategory());
        if (isUuidValid())
            results.add(getUuid());
        if (isShortNameValid())
            results.add(getShortName());

        return results;
    }

    public void modelAddAttribute(String name, Object value)
    {
        switch (name) {
        case "category":
            {
                // The value is cast to String, so any other type throws ClassCastException. All
                // three attributes are single-valued, so adding replaces the current value.
                setCategory((String)value);
                break;
            }
        case "uuid":
            {
                setUuid((String)value);
                break;
            }
        case "shortName":
            {
                setShortName((String)value);
                break;
            }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is not consulted. Removing marks the field invalid, which dbSave then
        // stores as NULL.
        switch (name) {
        case "category":
            {
                setCategoryInvalid();
                break;
            }
        case "uuid":
            {
                setUuidInvalid();
                break;
            }
        case "shortName":
            {
                setShortNameInvalid();
                break;
            }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    /**
     * Each of the three attributes holds exactly one value.
     */
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name) {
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name) {
        case "category":
            {
                // All three attributes are strings, matching the VARCHAR columns written by
                // dbSave.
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only AbstractVerifier subclasses run checks: the inherited ones first, then the one
        // specific to this type.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyBswServiceDependencyIdent(this, status);
        }
        else if (verifier  == null)
        {
            // A missing or foreign verifier only adds a status, and only when a status object is
            // given. No checks run in these branches.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.BswServiceDependencyIdent" ) );
        }
        else
        {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.BswServiceDependencyIdent" ) );
        }
    }

    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions( )
    {
        // Definitions are looked up by the factory's model type together with this entity's fixed
        // type name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "BswServiceDependencyIdent" );
    }
    
    public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
    {
        return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "BswServiceDependencyIdent", attributeName );
    }

}
