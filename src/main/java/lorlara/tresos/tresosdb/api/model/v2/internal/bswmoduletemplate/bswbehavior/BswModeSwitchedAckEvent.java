/*
 * Stores and serves one kind of event entity as a row in the shared CMN2_AbstractEvent table,
 * where a discriminator column marks each row's type. Static loaders run a select, turn each row
 * into a cached instance through the factory and reflection, and can then load that instance's
 * references. Instance methods dbLoad, dbSave and dbDelete read, insert or update, and remove that
 * row, opening their own transaction when none is active. The modeGroup reference lives as a
 * foreign-key column on the same row, is kept in step by set and unset helpers, and is loaded
 * lazily for every event of the type at once. The model* methods give a name-based view of the
 * child role disabledInMode, four references and the attributes category, uuid and shortName.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BswModeSwitchedAckEvent
    extends AbstractBswScheduleEvent
    implements IPersistentEntity, IIdentifiableClassEntity, IBswModeSwitchedAckEvent, IConstants, IModelElementNames
{

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface rather than this implementation class, so callers comparing
        // types see the same value for any implementation.
        return IBswModeSwitchedAckEvent.class;
    }

    /**
     * Gets the discriminator value for {@link BswModeSwitchedAckEvent}.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswModeSwitchedAckEvent.class);

    /**
     * Default constructor for framework use.
     */
    protected BswModeSwitchedAckEvent()
    {
        // Every instance built through this constructor, including those from newInstance, gets a
        // fresh random UUID before any attribute is set.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor to be used by application developers.
     * @param shortName the short name
     */
    public BswModeSwitchedAckEvent( String shortName )
    {
        // An empty or missing short name is rejected before any state is touched, so a half-built
        // object is never left behind.
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);

        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates an instance of {@link BswModeSwitchedAckEvent} and loads its attributes from the database.
     */
    @Deprecated
    public BswModeSwitchedAckEvent( TresosDB tresosDB, long id )
    {
        // The database and ID must be assigned before dbLoad runs, because dbLoad throws if either
        // is unset (ID below zero or database null).
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Creates an instance of {@link BswModeSwitchedAckEvent} and loads its attributes from the given result.
     */
    @Deprecated
    public BswModeSwitchedAckEvent( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
    {
        // Same as the ID-only constructor, except the attributes are read from the caller's
        // current result row instead of from a new query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSetTresosDB( TresosDB tresosDB )
    {
        // Skipping the call when the database is already the same one avoids redoing the inherited
        // attach work for every repeated call.
        if (m_tresosDB == tresosDB) {
            return;
        }
        // Set own TresosDB
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads the class {@link BswModeSwitchedAckEvent} and all objects of a derived type.
     */
    public static LinkedHashSet<IBswModeSwitchedAckEvent> dbClassLoadBswModeSwitchedAckEvent( TresosDB tresosDB, boolean recurse )
        throws TresosDBException
    {
        // Loads every row of the shared table that the factory maps to this type or a type derived
        // from it; unrelated rows are filtered out per row during creation.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("BswModeSwitchedAckEvent_selectIds");
        if (selectIds == null) {
            // The select is built once and cached in the accessor under this name, so later calls
            // reuse the same prepared statement.
            selectIds = accessor.createPreparedStatement("BswModeSwitchedAckEvent_selectIds", accessor//
                    .createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
        }

        // Passing null attributes makes each new instance use the two-argument constructor, which
        // runs its own single-row query through dbLoad.
        return BswModeSwitchedAckEvent.dbClassLoadBswModeSwitchedAckEvent(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the object instance for id.
     */
    public static IBswModeSwitchedAckEvent dbClassLoadBswModeSwitchedAckEvent( TresosDB tresosDB, long id, boolean recurse )
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Builds the single-row select by ID; unlike the class-wide loader, this statement is
        // created on each call and not looked up in the accessor first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("BswModeSwitchedAckEvent_selectClassById", accessor
                .createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
        try {
            // Parameter 1 is the row ID; if binding fails, the error is queued and null is
            // returned without running a query.
            selectClassById.setLong(1, id);
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IBswModeSwitchedAckEvent> loadedClasses = BswModeSwitchedAckEvent.dbClassLoadBswModeSwitchedAckEvent(tresosDB,
                selectClassById, null, recurse);
        // The loader returns a set, so only its first element is used; an empty set, such as for
        // an unknown ID or a row of another type, yields null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads all active classes for a select query of a specified {@link BswModeSwitchedAckEvent} class. The active class will be
     * returned from attributes.
     */
    public static LinkedHashSet<IBswModeSwitchedAckEvent> dbClassLoadBswModeSwitchedAckEvent( TresosDB tresosDB,
            PreparedStatement statement, java.util.List<String> attributes, boolean recurse )
    {
        return dbClassLoadBswModeSwitchedAckEvent(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all active classes for a select query of a specified {@link BswModeSwitchedAckEvent} class. The active class will be
     * returned from attributes.
     */
    public static LinkedHashSet<IBswModeSwitchedAckEvent> dbClassLoadBswModeSwitchedAckEvent( TresosDB tresosDB,
            PreparedStatement statement, java.util.List<String> attributes, boolean recurse,
            java.util.List<Pair<Long, IBswModeSwitchedAckEvent>> referingIds )
    {
        // Collects instances for every row of the statement's result, in row order, and skips rows
        // whose type is not this one. SQL errors are queued on the database instead of being
        // thrown, and whatever was collected up to that point is returned.
        LinkedHashSet<IBswModeSwitchedAckEvent> classes = new LinkedHashSet<IBswModeSwitchedAckEvent>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and row processing hold the accessor's lock, so other threads using
            // the same accessor cannot interleave statements or move the cursor.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // A failed query is queued as an error and gives back the empty set rather
                    // than throwing.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result is treated as "no rows" and also yields the empty set.
                if (result == null) {
                    return classes;
                }

                // Create and store new objects from the result
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                // Because instances come from the entity cache, a row whose ID is already cached
                // adds the existing object, and the set keeps at most one entry per object.
                while (result.next()) {
                    // Returns null for rows whose discriminator maps to no class or to an
                    // unrelated class; those rows are skipped silently.
                    IBswModeSwitchedAckEvent o = dbClassLoadCreateClassBswModeSwitchedAckEvent(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // When a referring-ID list is supplied, the last column of each row holds
                        // the ID of the referring entity, and that ID is paired with the created
                        // object. Example: a query with five columns reads column 5 for the pair's
                        // first value.
                        referingIds.add(new Pair<Long, IBswModeSwitchedAckEvent>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result is closed inside the lock, after the last row has been read.
                result.close();
            }

            // Load the referenced elements
            if (recurse) {
                // References are loaded only after the lock is released and the result is closed,
                // so each entity's dbLoadReferenced can issue its own queries.
                for (IBswModeSwitchedAckEvent o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (java.sql.SQLException e) {
            // Any SQL error, including one from reading rows or metadata, is queued, and the set
            // collected so far is returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Loads all active classes for a select query of a specified {@link BswModeSwitchedAckEvent} class. The active class will be
     * returned from attributes.
     */
    public static java.util.LinkedHashMap<String, IBswModeSwitchedAckEvent> dbClassLoadIdentifiableBswModeSwitchedAckEvent( TresosDB tresosDB,
            PreparedStatement statement, java.util.List<String> attributes, boolean recurse )
    {
        return dbClassLoadIdentifiableBswModeSwitchedAckEvent(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all active classes for a select query of a specified {@link BswModeSwitchedAckEvent} class. The active class will be
     * returned from attributes.
     */
    public static java.util.LinkedHashMap<String, IBswModeSwitchedAckEvent> dbClassLoadIdentifiableBswModeSwitchedAckEvent( TresosDB tresosDB,
            PreparedStatement statement, java.util.List<String> attributes, boolean recurse,
            java.util.List<Pair<Long, IBswModeSwitchedAckEvent>> referingIds )
    {
        // Works like the set-based loader, but keys each loaded instance by its short name, in row
        // order.
        LinkedHashMap<String, IBswModeSwitchedAckEvent> classes = new LinkedHashMap< String, IBswModeSwitchedAckEvent>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // Create and store new objects from the result
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IBswModeSwitchedAckEvent o = BswModeSwitchedAckEvent.dbClassLoadCreateClassBswModeSwitchedAckEvent(tresosDB, result,
                            attributes);
                    if (o == null) {
                        continue;
                    }
                    // Two rows with the same short name keep one map entry: the later object
                    // replaces the value but keeps the first key's position. The replaced object
                    // then gets no dbLoadReferenced call, although it still appears in
                    // referingIds.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IBswModeSwitchedAckEvent>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Load the referenced elements
            if (recurse) {
                // Only instances still present as map values have their references loaded.
                for (IBswModeSwitchedAckEvent o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    private static IBswModeSwitchedAckEvent dbClassLoadCreateClassBswModeSwitchedAckEvent( TresosDB tresosDB, ResultSet result,
            java.util.List<String> attributes )
        throws TresosDBException
    {
        // Turns the current result row into an instance, reusing the cached object for that row ID
        // when one exists. Column 1 must hold the ID and column 2 the discriminator. Returns null
        // when the type does not fit, and throws IllegalStateException when reflection fails.
        long id = 0;
        DatabaseAccessor accessor = null;
        Class<?> type = null;
        IBswModeSwitchedAckEvent o = null;
        try {
            // The row ID from column 1 is both the cache key and the ID given to a new instance.
            id = result.getLong(1);
            accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the discriminator string to an implementation class; a string it
            // does not know gives null.
            type = tresosDB.getFactory().getClass(discriminator);

            // check type
            if (type == null || !IBswModeSwitchedAckEvent.class.isAssignableFrom(type)) {
                // A null type or one not assignable to the event interface means the row belongs
                // to another entity type sharing the table.
                return null; // no or invalid type
            }

            // The cache is keyed by AbstractEvent and the row ID, so a row loaded again gives back
            // the same object instead of a duplicate.
            o = (IBswModeSwitchedAckEvent)accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
            if (o == null) {
                try {
                    Constructor<?> c = null;
                    // getConstructor finds only public constructors, so the mapped class must
                    // declare public (TresosDB, long) and (TresosDB, long, ResultSet, List)
                    // constructors.
                    if (attributes == null) {
                        c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
                        o = (IBswModeSwitchedAckEvent)c.newInstance(tresosDB, Long.valueOf(id));
                    } else {
                        c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, java.util.List.class });
                        o = (IBswModeSwitchedAckEvent)c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
                    }
                    // Registering the new object in the cache right away lets the next row with
                    // the same ID, or a later lookup, reuse it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Any failure to find or call the constructor, including an exception thrown
                    // inside it, is wrapped in an unchecked IllegalStateException that reaches the
                    // caller.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        return o;
    }

    /**
     * {@inheritDoc}
     */
    public boolean dbLoad()
        throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * {@inheritDoc}
     */
    public boolean dbLoad( ResultSet result, java.util.List<String> attributes )
        throws TresosDBException
    {
        // Reads category, uuid and shortName for the row with this object's ID, from the given row
        // or from its own query. Returns false on a missing row, a wrong type or an SQL error
        // (which is queued), and true once the attributes are applied.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            if (result == null || attributes == null) {
                // Supplying only a result or only an attribute list is not enough; both must be
                // present, otherwise the method runs its own query.
                ownQuery = true;
                // The query selects ID, discriminator and then the three attributes, so its column
                // layout matches the attribute list set a few lines later.
                PreparedStatement stmnt = accessor.getPreparedStatement("BswModeSwitchedAckEvent_selectClassSingleAttributes");
                String[] attrs = new String[] { "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("BswModeSwitchedAckEvent_selectClassSingleAttributes", accessor
                                .createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs));
                    }
                    // The attribute list is swapped for the query's own names so that the column
                    // indexes computed below fit this result.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves the cursor to the single row; no row means the ID does not
                    // exist, and the method reports false without queuing an error.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            // Check if the DB object is an instance of this class
            try {
                // Column 2 always holds the discriminator, whether the row came from this method's
                // query or from a caller's result.
                String discriminator = result.getString(2);
                // The match is exact, so a row of a derived type is refused here with an
                // INVALID_TYPE error even though the class-wide loaders accept it.
                if (!BswModeSwitchedAckEvent.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While this flag is set, dbSave returns at once, so saves reached from the
                // setters below do not write the values being loaded back to the database.
                m_dbLoop = true;

                // Load the attributes
                int idx = attributes.indexOf("category") + 3;
                // Attribute columns start after the ID and discriminator: for the list category,
                // uuid, shortName, category is column 3, uuid column 4 and shortName column 5. A
                // column whose reported type is SQL NULL marks the attribute invalid instead of
                // setting it.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                // The same index rule applies to uuid: its position in the attribute list plus 3.
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                // Only a result this method opened is closed; a caller's result stays open so the
                // caller can keep reading its rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The flag is cleared in finally so that a failed load does not leave dbSave
                // disabled.
                m_dbLoop = false;
            }

            // Resets the inherited custom-attribute field after a successful load.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void dbLoadReferenced()
        throws TresosDBException
    {

        // Loads each of the six references without recursion; the modeGroup loader returns at once
        // when the type-wide load has already been done.
        dbLoadActivationReasonRepresentation(false);

        dbLoadStartsOnEvent(false);

        dbLoadBswInternalBehavior(false);

        dbLoadDisabledInMode(false);

        dbLoadContextLimitation(false);

        dbLoadModeGroup(false);
    }

    /**
     * {@inheritDoc}
     */
    public void dbSave()
        throws TresosDBException
    {
        // Saves only when the object is attached to a database and already has a row. Passing null
        // keeps the current database and leads to the update path.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void dbSave( TresosDB tresosDB )
        throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * {@inheritDoc}
     */
    public void dbSave( TresosDB tresosDB, int refs )
        throws TresosDBException
    {
        // Returns during dbLoad, so setters that call dbSave while attributes are being read do
        // not write anything.
        if (m_dbLoop) {
            return;
        }
        // An object that already has a row in one database cannot be saved into a second one; a
        // null argument or the same database passes this check.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH (entity data or associations); a
        // value with neither bit is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Check if data has to be saved
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // With an explicit database and an existing row, only an associations-only save does
            // any work; a request that includes entity data ends here.
            return; // data has already been saved to the database
        }

        // A null argument means "use the current database"; a non-null one attaches this object to
        // it before any write.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
        	m_tresosDB = tresosDB;
        }

        // The parent must already belong to the same database instance, so a parent has to be
        // saved before its children.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The transaction is begun and committed only when no caller holds one already; otherwise
        // the writes join the caller's transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // An associations-only save writes the six reference links and leaves the row's own
            // columns unchanged.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Save references only
                if (m_dbId < 0) {
                    // Links need this object's row ID, so this mode requires an earlier insert.
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }


                dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);

                dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);

                dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);

                dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);

                dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);

                dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
            } else {
                // No row yet: the insert path creates the row, stores the new ID, adds this object
                // to the cache and writes the parent link before any other association.
                if (m_dbId < 0) {
                    // Data is not saved to database
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswModeSwitchedAckEvent_insertSingleAttributes");

                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("BswModeSwitchedAckEvent_insertSingleAttributes", accessor//
                                    .createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", new String[] { "category", "uuid",
                                            "shortName" }));

                        }
                        // Parameter 1 is the discriminator, so later type checks and class loads
                        // see this row as this exact type; parameters 2 to 4 follow the column
                        // order category, uuid, shortName.
                        insertSingleAttributes.setString(1, BswModeSwitchedAckEvent.DB_DISCRIMINATOR_VALUE);

                        // An invalid attribute is written as SQL NULL; on load, such a column
                        // marks the attribute invalid again.
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(2, getCategory());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }

                        if (isUuidValid()) {
                            insertSingleAttributes.setString(3, getUuid());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }

                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(4, getShortName());
                        } else {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }

                        // Execute update
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
                                    + " to database"));
                            return;
                        }
                        // The new row ID is taken from the accessor right after the one-row
                        // insert, and from this point dbIsPersistent-style checks (ID not below
                        // zero) treat the object as stored.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // set custom attributes
                    dbSaveCustomAttributes();

                    // Add to cache
                    accessor.getPersistentEntityCache().addEntity(this);

                    // save this parent reference
                    dbSaveDisabledInMode(DB_SAVE_ENTITY);

                    // Associations are written only when refs includes the associations bit; an
                    // entity-only save stops after the parent link.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);

                        dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);

                        dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);

                        dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);

                        dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);

                        dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Data is already saved to database
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswModeSwitchedAckEvent_updateSingleAttributes");

                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("BswModeSwitchedAckEvent_updateSingleAttributes", accessor//
                                    .createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String[] { "category", "uuid",
                                            "shortName" }));
                        }
                        // The update rewrites the discriminator along with the three attributes,
                        // keeping parameter positions 1 to 4 the same as in the insert.
                        updateSingleAttributes.setString(1, BswModeSwitchedAckEvent.DB_DISCRIMINATOR_VALUE);

                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(2, getCategory());
                        } else {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }

                        if (isUuidValid()) {
                            updateSingleAttributes.setString(3, getUuid());
                        } else {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }

                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(4, getShortName());
                        } else {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }

                        // Parameter 5 is the row ID that selects the row to update.
                        updateSingleAttributes.setLong(5, m_dbId);

                        int rows = accessor.executeUpdate(updateSingleAttributes);
                        // Anything other than exactly one changed row, for example zero rows
                        // because the row was deleted elsewhere, is queued as a failed update, and
                        // the method returns before the commit.
                        if (rows != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "CMN2_AbstractEvent"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            // The commit is reached only when no early return happened, and only when this call
            // began the transaction.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If this call began the transaction and the accessor still reports it open, for
            // example after an early return or an SQL error, it is rolled back here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes this object from the database and every reference to it. The internal state will be deleted from the database and
     * the persistent status will be set to false.
     * @throws TresosDBException deleting from the database failed
     */
    public void dbDelete()
        throws TresosDBException
    {
        // Removes this entity's links and its row, then detaches it. An object that was never
        // saved is left unchanged.
        if (!dbIsPersistent()) {
            return; // Data is not saved to database
        }
        // Every relation is unset before the row is deleted, so no link column or link row still
        // points at this entity once it is gone.
        unsetAllDisabledInMode();
        unsetAllActivationReasonRepresentation();
        unsetAllStartsOnEvent();
        unsetAllContextLimitation();
        unsetAllModeGroup();
        unsetAllBswInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attributes are removed outside the row-deletion transaction below.
        dbDeleteCustomAttributes();

        // Remove object
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Single attributes
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswModeSwitchedAckEvent_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("BswModeSwitchedAckEvent_removeSingleAttributes", accessor//
                            .deleteRowById("CMN2_AbstractEvent", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A failure while deleting the row is queued, and the method still goes on to
                // remove the object from the cache and detach it.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // Clearing the database and setting the ID to -1 puts the object back in the unsaved state
        // that the m_dbId < 0 checks in dbLoad and dbSave look for.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the {@link ITresosDBFactory} for this
     * @return the factory
     */
    public ITresosDBFactory dbGetFactory()
    {
        // Always the shared factory singleton, whichever database this object belongs to.
        return TresosDBFactory.getInstance();
    }

    /**
     * The modeGroup reference.
     */
    private IModeDeclarationGroupPrototype m_modeGroup = null;

    /**
     * Protected entry point to the public setter, with the same loading, checks and database
     * writes.
     */
    protected void setModeGroup_( IModeDeclarationGroupPrototype modeGroup )
    {
    	setModeGroup(modeGroup);
    }

    /**
     * Returns the reference cast to the concrete prototype class; a stored value of any other
     * implementation of the interface would raise ClassCastException.
     */
    protected ModeDeclarationGroupPrototype getModeGroup_()
    {
        dbLoadModeGroup(false);
        checkModeGroup();
        return (ModeDeclarationGroupPrototype)m_modeGroup;
    }

    /**
     * {@inheritDoc}
     */
    public void setModeGroup( IModeDeclarationGroupPrototype modeGroup )
        throws TresosDBException
    {
        // Loading first ensures that the comparison and the unset below work on the value held in
        // the database, not on an unloaded null.
        dbLoadModeGroup(false);

        // quick check
        if (m_modeGroup == modeGroup) {
            // Setting the same object again, or null when already null, causes no database write.
            return;
        }

        // check the new value first
        checkSetModeGroup(modeGroup);

        // set the new value
        if (m_modeGroup != null) {
            // Unsetting clears the stored column and resets the "already written" flag, so that
            // the set below writes the new ID.
            dbUnsetModeGroup(m_modeGroup); // unset last value
        }
        m_modeGroup = modeGroup;
        if (m_modeGroup != null) {
            dbSetModeGroup(m_modeGroup); // set the new value
        }
    }

    /**
     * Checks whether the value can be set.
     * @param modeGroup the new value
     * @exception TresosDBException references point to another database
     */
    private void checkSetModeGroup( IModeDeclarationGroupPrototype modeGroup )
        throws TresosDBException
    {
        // Only a reference into a different database is refused; a null on either side, meaning an
        // unsaved object, passes.
        if (modeGroup == null) {
            return; // nothing to check
        }

        // check if the new reference points to the same TresosDB instance
        if (dbGetTresosDB() != null && modeGroup.dbGetTresosDB() != null && dbGetTresosDB() != modeGroup.dbGetTresosDB()) {
            // Thrown before any field or column changes, so a refused value leaves the old
            // reference in place.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }


    protected void unsetAllModeGroup()
        throws TresosDBException
    {
        // Used by dbDelete to clear the foreign-key column before the row is removed.
        setModeGroup(null);
    }

    /**
     * {@inheritDoc}
     */
    public IModeDeclarationGroupPrototype getModeGroup()
        throws TresosDBException
    {
        // Each read loads the reference if needed and then drops it if its target has lost its
        // persistence.
        dbLoadModeGroup(false);
        checkModeGroup();
        return m_modeGroup;
    }

    /**
     * {@inheritDoc}
     */
    public IModeDeclarationGroupPrototype getValidModeGroup()
        throws TresosDBException
    {

        // Throws instead of returning null when no mode group is set, so callers can rely on a
        // non-null result.
        if (!isModeGroupValid()) {
            throw newInvalidQueryException("ModeGroup");
        }

        return getModeGroup();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isModeGroupValid()
        throws TresosDBException
    {
        dbLoadModeGroup(false);
        checkModeGroup();
        return m_modeGroup != null;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isModeGroupOptional()
    {
        // The reference may be left unset, as isModeGroupValid returning false shows.
        return true;
    }

    /**
     * Drops the reference if this entity is persistent but the referenced entity is not.
     */
    private void checkModeGroup()
        throws TresosDBException
    {
        // Keeps a saved object from holding a reference that the database cannot represent;
        // setModeGroup(null) also clears the stored column.
        if (dbIsPersistent() && m_modeGroup != null && !m_modeGroup.dbIsPersistent()) {
            setModeGroup(null);
        }
    }

    /**
     * Delegates with DB_SAVE_BOTH; the ref value is not used in the method it calls.
     */
    private void dbSetModeGroup( IModeDeclarationGroupPrototype modeGroup )
        throws TresosDBException
    {
        dbSetModeGroup(modeGroup, DB_SAVE_BOTH);
    }

    /**
     * True while this object's row is known to hold the current mode group ID; it prevents
     * repeated writes and tells the unset helper whether there is anything to clear.
     */
    private boolean m_dbIsSetModeGroup = false;

    /**
     * Writes the mode group's row ID into this row's foreign-key column. It does nothing while
     * this object is unsaved, and the ID is written during dbSave instead.
     */
    private void dbSetModeGroup( IModeDeclarationGroupPrototype modeGroup, int ref )
        throws TresosDBException
    {
    	if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // A saved object may only point at a saved target, because the column needs the
                // target's row ID.
                if (!modeGroup.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, //
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModeSwitchedAckEvent",//
                                    "modeGroup", getNearestIdentifiableAsPath(), "IModeDeclarationGroupPrototype"));
                }

                // When the flag is already set, the column already holds the value, so no
                // statement runs.
                if (!m_dbIsSetModeGroup) {
                    long otherId = modeGroup.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("BswModeSwitchedAckEvent_dbSetModeGroup");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("BswModeSwitchedAckEvent_dbSetModeGroup", accessor
                                    .createUpdateRow("CMN2_AbstractEvent", "ID", (String)null,
                                            new String[] { "BswModeSwitchedAckEvent_ModeGroup_ID" }));
                        }
                        // Parameter 1 is the new column value (the target's ID) and parameter 2 is
                        // this row's ID.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after a successful update; on failure it stays
                        // false, so a later save tries the write again.
                        m_dbIsSetModeGroup = true;
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the foreign-key column when this object is saved and the column was written. The flag
     * is reset in every case.
     */
    private void dbUnsetModeGroup( IModeDeclarationGroupPrototype modeGroup )
    {
        if (dbIsPersistent()) {
            if (m_dbIsSetModeGroup) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    PreparedStatement query = accessor
                            .getPreparedStatement("BswModeSwitchedAckEvent_dbSetModeGroup");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("BswModeSwitchedAckEvent_dbSetModeGroup", accessor
                                    .createUpdateRow("CMN2_AbstractEvent", "ID", (String)null,
                                            new String[] { "BswModeSwitchedAckEvent_ModeGroup_ID" }));
                        }
                        // Reuses the set statement (the same cached name) with a NULL value, so
                        // set and unset share one prepared statement.
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // Reset even for unsaved objects, so a later set after saving always writes the column.
        m_dbIsSetModeGroup = false;
    }


    /**
     * Loads the mode group for every saved event of this type in one join query and spreads the
     * results to each referring event in the cache. Unless recurse is true, it runs at most once
     * per type for this cache.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadModeGroup( boolean recurse )
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Skip if this reference was already loaded for the type
                if (!recurse && cache.isLoaded(dbGetType(), 24)) {
                    // The key 24 together with the type must match the one marked as loaded after
                    // a successful load, so a later call on any instance of this type skips the
                    // query.
                    return;
                }

                // Load objects
                List<String> dbLoadAttributesModeGroup =Arrays.asList("category", "uuid", "shortName", "swCalibrationAccess");
                // The join selects prototype rows through this table's foreign-key column, with
                // the prototype attributes listed above; the referring event's ID comes back as
                // the last column.
                PreparedStatement query = accessor.getPreparedStatement("BswModeSwitchedAckEvent_dbLoadModeGroup");

                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModeSwitchedAckEvent_dbLoadModeGroup",//
                                accessor.createSelectIdsFromJoin("CMN2_ModeDeclarationGroupPrototype", "ID", null,//
                                        "CMN2_AbstractEvent", "ID", "BswModeSwitchedAckEvent_ModeGroup_ID",//
                                        dbLoadAttributesModeGroup.toArray(new String[dbLoadAttributesModeGroup.size()])));
                    }
                    // Filled by the prototype loader with pairs of referring event ID and loaded
                    // prototype.
                    List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
                    ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesModeGroup, recurse,
                            referencedIds);

                    // Cleared first so that an event with no joined row ends up with no mode group
                    // instead of a stale one.
                    m_modeGroup = null;// Override this value
                    // set reference to the object; referring entities missing from the cache are loaded once for the whole class
                    boolean isDbClassLoadBswModeSwitchedAckEvent = false;
                    // Each pair sets the reference on the event it belongs to, which may be this
                    // object or another cached event.
                    for (Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IBswModeSwitchedAckEvent other = (IBswModeSwitchedAckEvent)(cache.getEntity(dbGetType(), id));
                        // The first referring event missing from the cache triggers one class-wide
                        // load of all events; later misses only look in the cache again.
                        if (other == null && !isDbClassLoadBswModeSwitchedAckEvent) {
                            BswModeSwitchedAckEvent.dbClassLoadBswModeSwitchedAckEvent(m_tresosDB, false);
                            isDbClassLoadBswModeSwitchedAckEvent = true;
                            other = (IBswModeSwitchedAckEvent)(cache.getEntity(dbGetType(), id));
                        }
                        // Setting the fields directly avoids setModeGroup and its database writes;
                        // the flag records that the column already holds this value. Events not in
                        // the cache, or of another class, are skipped.
                        if (other instanceof BswModeSwitchedAckEvent) {
                            ((BswModeSwitchedAckEvent)other).m_modeGroup = referencedId.getLast();
                            ((BswModeSwitchedAckEvent)other).m_dbIsSetModeGroup = true;
                        }
                    }

                    // Marked only after a load without errors; a queued failure leaves the type
                    // unmarked, so the next call queries again.
                    cache.setLoaded(dbGetType(), 24);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    /**
     * Saves the reference modeGroup.
     */
    protected void dbSaveModeGroup( int ref )
        throws TresosDBException
    {
        // Writes the column only for a saved object that has a mode group; the ref argument is
        // passed on but not used.
        if (dbIsPersistent() && m_modeGroup != null) {
            dbSetModeGroup(m_modeGroup, ref);
        }
    }


    /**
     * Gets the types of allowed parent objects.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists four allowed parent types, while modelGetParent below looks only at the internal
        // behavior link.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswInternalBehavior.class, IBswModuleDescription.class);
    }

    /**
     * {@inheritDoc}
     */
    public IClassEntity modelGetParent()
    {
        // The parent is taken only from the internal behavior reference; without it the entity
        // reports no parent, even if it is held elsewhere.
        IClassEntity parent = (IClassEntity)getBswInternalBehavior();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelHasParent()
    {
    	return modelGetParent() != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClassEntity newInstance()
    {
        // Builds an unsaved instance with a fresh UUID and no short name, through the protected
        // constructor.
        return new BswModeSwitchedAckEvent();
    }

    /*
     * Name of child.
     */
    public String modelGetName( IClassEntity entity )
    {
        // Names the role only for an instance-ref child whose parent is this object; other
        // entities, or a ref held by another event, give null.
        if (entity instanceof IModeInBswModuleDescriptionInstanceRef) {
            if (entity.modelGetParent() == this) { //disabledInMode is the container
                return "disabledInMode";
            }
        }

        return null;
    }

    /**
     * Might this object has aggregated childs?
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Built once on first use and shared by all instances; the list is read-only.
     */
    private static List<String> s_modelChildNames = null;

    /**
     * Gets all names of allowed child objects.
     */
    @Override
    public List<String> modelGetChildNames()
    {
        // Concurrent first calls may each build the list, but they build equal lists, so either
        // one serves.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("disabledInMode");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }


    /**
     * Returns all aggregated child elements.
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // Returns a new list on each call, so changing it does not change the entity's children.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getDisabledInModes_());
        return results;
    }

    /**
     * Returns all aggregated child elements for a given role name.
     */
    @Override
    public List<IClassEntity> modelGetChilds( String name )
    {    
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // A switch on a null String throws NullPointerException; an unknown name throws
        // TresosDBException. The same holds for every name-based switch below.
        switch (name) {
            
            case "disabledInMode" : 
                results.addAll(getDisabledInModes_());
                break;

            
            default : 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            
        }
        return results;
    }

    /**
     * Adds a child element for a given role name.
     */
    @Override
    public void modelAddChild( String name, IClassEntity child )
    {
        // Type-checks the child before adding it, so a wrong type leaves the collection unchanged.
        switch (name) {
            
            case "disabledInMode" : 
                if (!(child instanceof IModeInBswModuleDescriptionInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                                  "child is not derived from "
                                                  + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
                }
                addDisabledInMode((IModeInBswModuleDescriptionInstanceRef)child);
                break;
            

            default : 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Removes a child element for a given role name.
     */
    @Override
    public void modelRemoveChild( String name, IClassEntity child )
    {
        // Removes the given child after the same type check used when adding.
        switch (name) {
            
            case "disabledInMode" : 
                if (!(child instanceof IModeInBswModuleDescriptionInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "child is not derived from "
                                                + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
                }
                removeDisabledInMode((IModeInBswModuleDescriptionInstanceRef)child);
                break;
            

            default : 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Gets the information if a child is a single value child or a multi value child.
     */
    @Override
    public boolean modelIsSingleValueChild( String name )
    {
        // disabledInMode is the only child role and holds many values.
        switch (name) {
            
            case "disabledInMode" : 
                return false;
            

            default : 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Gets the information whether a child is defined and used as atp:splitable.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // The child role is marked splitable.
        switch (name) {
            case "disabledInMode":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Gets the information, whether the elements in the container for the aggregation must be kept in order or not.
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // Children of this role carry no required order.
        switch (name) {
            case "disabledInMode":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Gets the type of the role name.
     * @param name the name of the role
     * @return the type of the role, e.g. the derived IClassEntity
     * @throws TresosDBException name is unknown
     */
    public Class<?> modelGetChildType( String name )
    {
       
        // Gives the interface type accepted by modelAddChild for the role.
        switch (name) {
            
            case "disabledInMode" : 
                return IModeInBswModuleDescriptionInstanceRef.class;
            

            default : 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built lazily like the child names; the internal behavior link and the child role are not
     * among these names.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Gets all names of allowed references.
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null) {
            // The four names are also the case labels used by every reference method below.
            List<String> modelReferenceNames = Arrays.asList("activationReasonRepresentation","startsOnEvent","contextLimitation","modeGroup");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns all referenced objects.
     */
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences()
    {
        // Order of the result: activation reason, starting entity, all context limitations, then
        // mode group; unset single references are left out.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (getActivationReasonRepresentation() != null) {
            results.add((IClassEntity)getActivationReasonRepresentation());
        }

        if (getStartsOnEvent() != null) {
            results.add((IClassEntity)getStartsOnEvent());
        }

        // The double cast only widens the element type of the collection to the list's element
        // type.
        results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getContextLimitations());

        if (getModeGroup() != null) {
            results.add((IClassEntity)getModeGroup());
        }


        return results;
    }

    /**
     * Returns all referenced objects for a role name.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<IClassEntity> modelGetReferences( String name )
    {
        // Returns an empty list for an unset single reference, and all elements for the
        // multi-valued contextLimitation.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name) {
            
            case "activationReasonRepresentation" :

                if (getActivationReasonRepresentation() != null) {
                    results.add((IClassEntity)getActivationReasonRepresentation());
                }
                break;

            
            case "startsOnEvent" :

                if (getStartsOnEvent() != null) {
                    results.add((IClassEntity)getStartsOnEvent());
                }
                break;

            
            case "contextLimitation" : 
                results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getContextLimitations());
                break;
            

            
            case "modeGroup" :

                if (getModeGroup() != null) {
                    results.add((IClassEntity)getModeGroup());
                }
                break;

            

            default : 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * Gets the information whether a reference is defined and used as atp:splitable.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // None of the four references is splitable.
        switch (name) {
            case "activationReasonRepresentation":
                return false;
            
            case "startsOnEvent":
                return false;
            
            case "contextLimitation":
                return false;
            
            case "modeGroup":
                return false;
            

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Gets the information, whether a reference has AUTOSAR semantics for ORIG or not.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // All four references answer true here.
        switch (name) {
            
            case "activationReasonRepresentation":
                return true;

            
            case "startsOnEvent":
                return true;

            
            case "contextLimitation":
                return true;

            
            case "modeGroup":
                return true;

            

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Gets the information, whether a reference is defined and used as (atp:orderedReference="true"|"false") or not.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // None of the four references keeps an order.
        switch (name) {
            
            case "activationReasonRepresentation":
                return false;

            
            case "startsOnEvent":
                return false;

            
            case "contextLimitation":
                return false;

            
            case "modeGroup":
                return false;

            

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Adds a reference for a role name.
     */
    @Override
    public void modelAddReference( String name, IClassEntity ref )
    {
        // Each role checks the reference type first; single roles replace their current value,
        // while contextLimitation adds to the collection.
        switch (name) {
            
            case "activationReasonRepresentation" : 
                if (!(ref instanceof IExecutableEntityActivationReason)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                 "ref is not derived from "
                                                 + IExecutableEntityActivationReason.class.getSimpleName());
                }
                setActivationReasonRepresentation((IExecutableEntityActivationReason)ref);
                break;
            

            
            case "startsOnEvent" : 
                if (!(ref instanceof IBswModuleEntity)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                                                  + IBswModuleEntity.class.getSimpleName());
                }
                setStartsOnEvent((IBswModuleEntity)ref);
                break;
            

            
            case "contextLimitation" : 
                if (!(ref instanceof IBswDistinguishedPartition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                  "ref is not derived from "
                                                  + IBswDistinguishedPartition.class.getSimpleName());
                }
                addContextLimitation((IBswDistinguishedPartition)ref);
                break;
            

            
            case "modeGroup" : 
                if (!(ref instanceof IModeDeclarationGroupPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                 "ref is not derived from "
                                                 + IModeDeclarationGroupPrototype.class.getSimpleName());
                }
                setModeGroup((IModeDeclarationGroupPrototype)ref);
                break;
            

            default : 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Removes a reference.
     */
    @Override
    public void modelRemoveReference( String name, IClassEntity ref )
    {
        switch (name) {
            
            case "activationReasonRepresentation" :
                if (!(ref instanceof IExecutableEntityActivationReason)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                 "ref is not derived from "
                                                 + IExecutableEntityActivationReason.class.getSimpleName());
                }
                // For single roles, only the type of the passed object is checked: any matching
                // object clears the current value, even when it differs from the stored one.
                setActivationReasonRepresentation(null);
                break;

            
            case "startsOnEvent" :
                if (!(ref instanceof IBswModuleEntity)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                 "ref is not derived from " + IBswModuleEntity.class.getSimpleName());
                }
                setStartsOnEvent(null);
                break;

            
            case "contextLimitation" :
                if (!(ref instanceof IBswDistinguishedPartition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                 "ref is not derived from "
                                                 + IBswDistinguishedPartition.class.getSimpleName());
                }
                // The multi-valued role removes exactly the given partition.
                removeContextLimitation((IBswDistinguishedPartition)ref);
                break;

            
            case "modeGroup" :
                if (!(ref instanceof IModeDeclarationGroupPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                 "ref is not derived from "
                                                 + IModeDeclarationGroupPrototype.class.getSimpleName());
                }
                setModeGroup(null);
                break;

            

            default : 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Gets the information if a reference is a single value reference or a multi value reference.
     */
    @Override
    public boolean modelIsSingleValueReference( String name )
    {
        // Only contextLimitation holds several values; the other three are single references.
        switch (name) {
            
            case "activationReasonRepresentation" : 
                return true;
            

            
            case "startsOnEvent" : 
                return true;
            

            
            case "contextLimitation" : 
                return false;
            

            
            case "modeGroup" : 
                return true;
            

            default : 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    

    /**
     * Lazily built read-only list of attribute names, shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Gets the type of the role name.
     * @param name the name of the role
     * @return the type of the role, e.g. the derived IClassEntity
     * @throws TresosDBException name is unknown
     */
    public Class<?> modelGetReferenceType( String name )
    {
        // Gives the interface type that modelAddReference expects for each role.
        switch (name) {
            
            case "activationReasonRepresentation" : 
                return IExecutableEntityActivationReason.class;
            

            
            case "startsOnEvent" : 
                return IBswModuleEntity.class;
            

            
            case "contextLimitation" : 
                return IBswDistinguishedPartition.class;
            

            
            case "modeGroup" : 
                return IModeDeclarationGroupPrototype.class;
            

            default : 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Gets all names of allowed attributes.
     */
    public List<String> modelGetAttributeNames()
    {
        // The order category, uuid, shortName is the same as the column order used by dbLoad and
        // dbSave.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("category","uuid","shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Gets the attribute of a given role name.
     */
    public List<Object> modelGetAttribute( String name )
    {
        // Gives a list with zero or one element: empty when the attribute is invalid.
        List<Object> results = new LinkedList<Object>();

        switch (name) {
            
            case "category" : 
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            

            
            case "uuid" : 
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            

            
            case "shortName" : 
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            

            default : 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * Gets all attributes.
     */
    public List<Object> modelGetAttributes()
    {
        // Values carry no names, and invalid ones are left out, so positions shift. Example: with
        // category invalid, the list is [uuid, shortName].
        List<Object> results = new LinkedList<Object>();

        if (isCategoryValid()) {
            results.add(getCategory());
        }

        if (isUuidValid()) {
            results.add(getUuid());
        }

        if (isShortNameValid()) {
            results.add(getShortName());
        }


        return results;
    }

    /**
     * Adds (sets) an attribute to a given role name.
     */
    @Override
    public void modelAddAttribute( String name, Object value )
    {
        // The value is cast to String, so any other object type raises ClassCastException.
        switch (name) {
            
            case "category" : 
                setCategory((String)value);
                break;
            

            
            case "uuid" : 
                setUuid((String)value);
                break;
            

            
            case "shortName" : 
                setShortName((String)value);
                break;
            

            default : 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Removes an attribute.
     */
    @Override
    public void modelRemoveAttribute( String name, Object value )
    {
        // The value argument is ignored; removing an attribute only marks it invalid.
        switch (name) {
            
            case "category" : 
                setCategoryInvalid();
                break;
            

            
            case "uuid" : 
                setUuidInvalid();
                break;
            

            
            case "shortName" : 
                setShortNameInvalid();
                break;
            

            default : 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Gets the information if an attribute is a single value attribute or a multi value attribute.
     */
    @Override
    public boolean modelIsSingleValueAttribute( String name )
    {
        // All three attributes hold one value each.
        switch (name) {
            
            case "category" : 
                return true;
            

            
            case "uuid" : 
                return true;
            

            
            case "shortName" : 
                return true;
            

            default : 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Gets the type of the attribute.
     * @see #modelGetAttribute(String)
     * @see #modelGetAttributes()
     */
    public Class<?> modelGetAttributeType( String name )
    {
        // All three attributes are strings, in line with the VARCHAR columns they are saved to.
        switch (name) {
            
            case "category" : 
                return String.class;
            

            
            case "uuid" : 
                return String.class;
            

            
            case "shortName" : 
                return String.class;
            

            default : 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * An AbstractVerifier runs the inherited checks and then this type's own check; a null or
     * unrelated verifier only adds a status entry, and only when a status object is given.
     */
    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
    {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyBswModeSwitchedAckEvent(this, status);
        } else if (verifier == null) { // no or wrong verifier
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(BswModeSwitchedAckEvent.class.getName()));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        BswModeSwitchedAckEvent.class.getName()));
            }
        }

    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name string.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswModeSwitchedAckEvent");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
    {
        // Looks up one definition by attribute name, using the same model type and entity name as
        // the lookup of all definitions.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswModeSwitchedAckEvent",
                attributeName);
    }


}
