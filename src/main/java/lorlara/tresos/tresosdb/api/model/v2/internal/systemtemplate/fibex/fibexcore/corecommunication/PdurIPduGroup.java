/*
 * Persists one PDUR I-PDU group entity in a relational store and exposes it through a generic
 * model interface. Static loaders run a select, turn each row into a cached instance through
 * dbClassLoadCreateClassPdurIPduGroup, and can then pull references through dbLoadReferenced.
 * dbLoad fills the four string attributes while m_dbLoop keeps the setters from writing back;
 * setters call dbSave, which inserts or updates the SYS2_PdurIPduGroup row inside a transaction it
 * opens only when none is running. The iPdu references live in m_iPdus and in a join table whose
 * written rows are tracked in m_dbIsSetIPdus, while the owning package sits in m_aRPackage, and
 * clearing it deletes a saved entity. The DatabaseAccessor serves as the lock for database steps,
 * and the PersistentEntityCache keeps one instance per id and records which reference kinds were
 * already loaded for the whole class.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** 
 * Represents the handling of the I-PDUs in the PDUR
 */
public class PdurIPduGroup
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IPdurIPduGroup, IConstants, IModelElementNames
{
    /**
     * The &quot;CommunicationMode&quot; element.
     * 
     * @see #setCommunicationMode(String)
     */
    protected String m_communicationMode;

    /**
     * Internal default constructor
     */
    protected PdurIPduGroup()
    {
        // Used by newInstance; each object gets a fresh random UUID string, while the short name
        // stays unset until a setter or a load provides it.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Public constructor
     * 
     * @param shortName
     *      The name
     */
    public PdurIPduGroup(String shortName)
    {
    	// An empty or missing name fails the assertion before any field is touched. The entity has
    	// no package or TresosDB yet, so setShortName takes the plain superclass path.
    	Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Method to retrieve the Class type interface.
     * 
     * @return the class type
     */
    public Class<? extends IEntity> getClassType() { return IPdurIPduGroup.class; }

    /**
     * Method to retrieve the object type
     * 
     * @return the object type
     */
    public Class<?> dbGetType() { return PdurIPduGroup.class; }

    /**
     * Constructor for database loads
     * 
     * @param tresosDB the TresosDB the object belongs to
     * @param id the id of the object
     * @deprecated: Do not use outside TresosDB!
     */
    @Deprecated
    public PdurIPduGroup(final TresosDB tresosDB, final long id)
    {
        // Both fields are set before dbLoad because dbLoad throws when the TresosDB is missing or
        // the id is negative. A failure that dbLoad queues instead of throwing leaves the
        // attributes unset.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor for fast database loads
     * 
     * @param tresosDB the TresosDB the object belongs to
     * @param id the id of the object
     * @param resultSet the resultSet with the values for single attributes
     * @param attributes columns in {@code resultSet} that should be fetched
     * @deprecated: Do not use outside TresosDB!
     */
    @Deprecated
    public PdurIPduGroup(final TresosDB tresosDB, final long id, final ResultSet resultSet, final List<String> attributes)
    {
        // Takes the attribute values from the caller's current row instead of issuing one select
        // per object. The cursor must already sit on this object's row and stays owned by the
        // caller.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(resultSet, attributes);
    }

    /**
     * Method to set the TresosDB
     * 
     * @param tresosDB the TresosDB the object belongs to
     */
    public void dbSetTresosDB(final TresosDB tresosDB)
    {
        // The identity check lets nonRecursiveSetARPackage pass the package's TresosDB again and
        // again without rerunning the superclass logic. A null argument on an already detached
        // entity also returns here.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * The PdurIPduGroup_selectIds statement.
     */
    private static final String STMNT_PDURIPDUGROUP_SELECTIDS = "PdurIPduGroup_selectIds";

    /**
     * Loads all classes from the database.
     * 
     * @param tresosDB the TresosDB
     * @param recurse set to load relations/references
     * @return set of IPdurIPduGroup
     * @throws TresosDBException
     */
    public static LinkedHashSet<IPdurIPduGroup> dbClassLoadPdurIPduGroup(final TresosDB tresosDB, final boolean recurse) throws TresosDBException
    {
    	// The id-only select is prepared once per accessor under a fixed name and then reused.
    	// Because the attribute list passed on is null, each row not already cached is loaded
    	// through the constructor that runs its own dbLoad query, so there is one extra select per
    	// new object.
    	final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement query = accessor.getPreparedStatement(STMNT_PDURIPDUGROUP_SELECTIDS);
        if (null == query) {
            query = accessor.createPreparedStatement(STMNT_PDURIPDUGROUP_SELECTIDS, accessor.createSelectIds("SYS2_PdurIPduGroup", "ID", null, null));
        }
        return PdurIPduGroup.dbClassLoadPdurIPduGroup(tresosDB, query, null, recurse);
    }

    /**
     * Loads one object from the database.
     * 
     * @param tresosDB the TresosDB
     * @param id the id as long
     * @param recurse set to load relations/references
     * @return the IPdurIPduGroup for id
     * @throws TresosDBException
     */
    public static IPdurIPduGroup dbClassLoadPdurIPduGroup(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A new prepared statement is created on every call instead of being taken from the
        // accessor's named statements, and the id is bound as its single parameter.
        final PreparedStatement query = accessor.createPreparedStatement("PdurIPduGroup_selectClassById", accessor.createSelectRowById("SYS2_PdurIPduGroup", "ID", null, null));
        try {
            query.setLong(1, id);
        } catch (SQLException e) {
            // A bind failure is queued on the TresosDB and the caller gets null instead of an
            // exception.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IPdurIPduGroup> loadedClasses = PdurIPduGroup.dbClassLoadPdurIPduGroup(tresosDB, query, null, recurse);
        // At most one object is expected for an id. An empty result or a queued select error gives
        // null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads all or some objects of PdurIPduGroup.
     * 
     * @param tresosDB the TresosDB
     * @param statement select statement
     * @param attributes attributes the statement returns besides the class id
     * @param recurse set to load relations/references
     * @return set of IPdurIPduGroup
     * @throws TresosDBException
     */
    public static LinkedHashSet<IPdurIPduGroup> dbClassLoadPdurIPduGroup(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
    {
    	// Passes no list for referring ids, so the extra last column is neither read nor required.
    	return PdurIPduGroup.dbClassLoadPdurIPduGroup(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all or some objects of PdurIPduGroup.
     * 
     * @param tresosDB the TresosDB
     * @param statement select statement
     * @param attributes attributes the statement returns besides the class id
     * @param recurse set to load relations/references
     * @param referingIds set to get the ids of the entities
     * @return set of IPdurIPduGroup
     * @throws TresosDBException
     */
    public static LinkedHashSet<IPdurIPduGroup> dbClassLoadPdurIPduGroup(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,IPdurIPduGroup>> referingIds)
    {
        // The set keeps the order of the result rows. Because instances come from the entity
        // cache, a repeated id adds the same object only once.
        final LinkedHashSet<IPdurIPduGroup> classes = new LinkedHashSet<IPdurIPduGroup>();
        try {
        	final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        	// The whole cursor walk runs under the accessor lock, so no other use of the accessor
        	// interleaves with the open result set. Loading references below happens after the
        	// lock is released.
        	synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // Query failures are queued on the TresosDB instead of thrown, so callers see
                    // an empty set rather than an exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referring ids are wanted, the last column of each row holds the id of the
                // referring entity; in dbLoadIPdu this is the owning group's id. The value -1 only
                // marks that the column is never read.
                final int columns = referingIds != null
                                  ? result.getMetaData().getColumnCount()
                                  : -1;
                while (result.next()) {
                    final IPdurIPduGroup o = PdurIPduGroup.dbClassLoadCreateClassPdurIPduGroup(tresosDB, result, attributes);
                    // A null object means the row could not become an entity and its error was
                    // already queued, so the row is skipped.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                    	// Pairs the referring id with the loaded object. For example, a
                    	// three-column row (7, …, 42) records the pair (42, object with id 7).
                    	referingIds.add(new Pair<Long,IPdurIPduGroup>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
        	// References are loaded only after every row is read, so their own queries never run
        	// against the open cursor.
        	if (recurse) {
        		for (final IPdurIPduGroup o : classes) {
        			((IPersistentEntity)o).dbLoadReferenced();
        		}
        	}
        } catch (SQLException e) {
            // An SQLException from the cursor or its metadata is queued, and the objects collected
            // so far are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Load all or some objects of PdurIPduGroup identified by shortname.
     * 
     * @param tresosDB TresosDB to which elements belongs
     * @param statement statement to execute
     * @param attributes attributes the statement returns besides
     *         the class id or the shortname
     * @param recurse set to load the referenced children
     * @return map with PdurIPduGroup elements identified by shortname
     * @throws TresosDBException
     */
    public static LinkedHashMap<String, IPdurIPduGroup> dbClassLoadIdentifiablePdurIPduGroup(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
    {
    	// Passes no list for referring ids, so only the map keyed by short name is filled.
    	return PdurIPduGroup.dbClassLoadIdentifiablePdurIPduGroup(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load all or some objects of PdurIPduGroup identified by shortname.
     * 
     * @param tresosDB TresosDB to which elements belongs
     * @param statement statement to execute
     * @param attributes attributes the statement returns besides
     *         the class id or the shortname
     * @param recurse set to load the referenced children
     * @param referingIds set to get the ids of the entities
     * @return map with PdurIPduGroup elements identified by shortname
     * @throws TresosDBException
     */
    public static LinkedHashMap<String, IPdurIPduGroup> dbClassLoadIdentifiablePdurIPduGroup(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,IPdurIPduGroup>> referingIds)
    {
        // Same flow as the set loader, but keyed by short name. A later row with an equal short
        // name replaces the earlier value while the key keeps its first position, as LinkedHashMap
        // does.
        final LinkedHashMap<String, IPdurIPduGroup> classes = new LinkedHashMap<String, IPdurIPduGroup>();
        try {
        	final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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
                final int columns = referingIds != null
                                  ? result.getMetaData().getColumnCount()
                                  : -1;
                while (result.next()) {
                    final IPdurIPduGroup o = PdurIPduGroup.dbClassLoadCreateClassPdurIPduGroup(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // An object whose short name is invalid is stored under the null key, which
                    // LinkedHashMap accepts once.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                    	referingIds.add(new Pair<Long,IPdurIPduGroup>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
        	// Like the set loader, references are loaded only after the result set is closed and
        	// the lock is released.
        	if (recurse) {
        		for (final IPdurIPduGroup o : classes.values()) {
        			((IPersistentEntity)o).dbLoadReferenced();
        		}
        	}
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Creates a class object of type PdurIPduGroup from the
     * the current row in {@code result}.
     * 
     * @param tresosDB the TresosDB
     * @param result   ResultSet the contains the row to get the parameters
     * @param attributes columns to fetch the attributes from {@code result}
     * @return the cached or newly created class, or null on a database error
     * @throws TresosDBException 
     */
    private static IPdurIPduGroup dbClassLoadCreateClassPdurIPduGroup(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException
    {
        try {
            // Column 1 always holds the entity id. The cache lookup by implementation class and id
            // maps every id to one shared instance, so a cached object keeps its in-memory state
            // and the row's attribute values are ignored.
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IPdurIPduGroup o = (IPdurIPduGroup)accessor.getPersistentEntityCache().getEntity(PdurIPduGroup.class, id);
            if (o == null) {
                // Without an attribute list the constructor issues its own select per object. With
                // one, it reads the values from the caller's current row.
                if (attributes == null) {
                    o = new PdurIPduGroup(tresosDB, id);
                } else {
                    o = new PdurIPduGroup(tresosDB, id, result, attributes);
                }
                // The new object is cached before the caller moves the cursor on, so a later row
                // with the same id reuses it.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    /**
     * Passing no row forces dbLoad to issue its own select for this id.
     */
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Method to load all persistent state but no references
     * 
     * @param result the result with the values for single attributes
     * @param attributes columns in {@code result} that should be fetched
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Check for validity of this object
        if (m_dbId < 0) {
            // A negative id marks an object that was never saved or was deleted, so there is no
            // row to read.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        // Fetch class attributes
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The accessor is locked for the whole read, so the shared prepared statement and its
        // bound id cannot be changed by another thread before it runs.
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is null, the object's own select is used and any row the caller
            // passed is ignored.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("PdurIPduGroup_selectClassSingleAttributes");
                // The order of this array is the select's column order and becomes the attribute
                // list, so the +2 offsets below match the statement's columns.
                final String[] attrs = {"category", "uuid", "shortName", "communicationMode"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("PdurIPduGroup_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_PdurIPduGroup", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // If no row exists for the id, the method returns false without touching any
                    // attribute.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While m_dbLoop is set, the setters' dbSave calls return at once and setShortName
                // skips the package rename, so a load never writes back. The finally block clears
                // the flag even after an SQL error.
                m_dbLoop = true;
                int idx;
                // The column index is the list position plus 2, because column 1 holds the id and
                // JDBC columns count from 1. For the own select, "category" at position 0 is
                // column 2 and "communicationMode" at position 3 is column 5. A name missing from
                // the list gives indexOf -1 and so column 1.
                idx = attributes.indexOf("category") + 2;
                // A column whose reported type is java.sql.Types.NULL counts as no value, and the
                // attribute is set invalid instead of read.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
                idx = attributes.indexOf("communicationMode") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setCommunicationMode(result.getString(idx));
                else
                    setCommunicationModeInvalid();
                // Only a result that this method opened is closed. A result passed in by the
                // caller stays open for the caller's cursor walk.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Reset custom attributes
            m_customAttributes = null;
        }
        
        return true;
    }

    // Method to load referenced objects
    public void dbLoadReferenced() throws TresosDBException
    {
        // Each loader fills its reference for every cached group at once and marks that kind as
        // loaded in the entity cache, so later calls on other groups return without a query.
        dbLoadIPdu(false);
        dbLoadARPackage(false);
    }

    // Save object
    public void dbSave() throws TresosDBException
    {
        // Only an entity that already has a TresosDB and an id is written. On a detached or
        // never-saved object, setters therefore change the fields in memory only.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    // Save object
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // A null argument means the three-argument form uses the entity's current TresosDB.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    // Save object
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
    {
        // Skip saving while loading
        if (m_dbLoop) {
            // Setters called from dbLoad land here while m_dbLoop is set. Returning keeps a load
            // from writing back the values it just read.
            return;
        }
        // Moving a saved entity to a different TresosDB is refused; an unsaved entity may be given
        // a new one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH, so a value without any save bit is
        // rejected before anything changes.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Already saved to the given TresosDB and not only saving references
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // Set reference as soon as possible to allow adding of childs from now on
        if (tresosDB == null) {
            // From here on, tresosDB names the target store. The queueError calls below go through
            // m_tresosDB, which this assignment makes the same store.
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // Parent must already be part of the database
        final IEntity parentEntity = (IEntity)modelGetParent();
        // A package that is unsaved or belongs to another store makes the save fail with a
        // database error. An entity without a package passes this check.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        // Save object
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when the caller has none. Nested saves join the outer
        // transaction, and only the call that opened it commits.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS writes only the reference rows and requires an existing id (code 8).
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // iPdu join rows are written for each held reference not yet tracked. The package
                // reference writes nothing, since dbSetARPackage has an empty body.
                dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // Insert a new object
                // ... single attributes
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PdurIPduGroup_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        // The four parameters follow the column array order category, uuid,
                        // shortName, communicationMode. An invalid attribute is bound as a VARCHAR
                        // NULL.
                        insertSingleAttributes = accessor.createPreparedStatement("PdurIPduGroup_insertSingleAttributes",  accessor.createInsertRow("SYS2_PdurIPduGroup", null, new String[] {"category", "uuid", "shortName", "communicationMode"}));
                    }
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
                    if (isCommunicationModeValid())
                        insertSingleAttributes.setString(4, getCommunicationMode());
                    else
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    // Any count other than exactly one inserted row is queued as a failure, and
                    // the method returns before the commit. The finally block then rolls back a
                    // transaction opened here, and m_dbId stays negative.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() +" to database"));
                        return;
                    }
                    // The new row's id is taken from the accessor right after the insert. The
                    // steps below rely on this non-negative id.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // ... custom attributes
                dbSaveCustomAttributes();
                // ... add ourself to the entity cache
                accessor.getPersistentEntityCache().addEntity(this);
                // ... all references
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // Reference rows need the new id, so they are written only after the id is set
                    // and the entity is cached.
                    dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update an existing row
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PdurIPduGroup_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        // Binds the same parameter order as the insert, with the id as the fifth
                        // parameter to select the row by its ID column.
                        updateSingleAttributes = accessor.createPreparedStatement("PdurIPduGroup_updateSingleAttributes", accessor.createUpdateRow("SYS2_PdurIPduGroup", "ID", null, new String[] {"category", "uuid", "shortName", "communicationMode"}));
                    }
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
                    if (isCommunicationModeValid())
                        updateSingleAttributes.setString(4, getCommunicationMode());
                    else
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    updateSingleAttributes.setLong(5, m_dbId);
                    // A count other than one, such as zero when no row has this id, is queued and
                    // returns before the commit.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_PdurIPduGroup"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Only a transaction opened here is committed, and every early return above skips the
            // commit.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If this call opened the transaction and it is still open, the save never reached its
            // commit, so the partial writes are rolled back. An outer transaction is left to its
            // owner.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    // Delete object
    public void dbDelete() throws TresosDBException
    {
        // Is entity loaded?
        if (!dbIsPersistent()) {
            // An unsaved or already deleted entity has nothing to remove.
            return;
        }
        // Delete all references to other instances of this class
        unsetAllIPdu();
        // Clearing the package goes through nonRecursiveSetARPackage, which takes this group off
        // the package's list and calls dbUnsetARPackage, which runs dbDelete. That nested call
        // deletes the row and clears the id, so the check below ends this outer call.
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Delete all references to custom attributes
        dbDeleteCustomAttributes();
        // Delete from database
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Follows the same transaction rule as dbSave: join an outer transaction or own a new one.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                // ... single attributes
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PdurIPduGroup_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("PdurIPduGroup_removeSingleAttributes", accessor.deleteRowById("SYS2_PdurIPduGroup", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The update count is not checked, so a row that was already gone does not stop
                // the rest of the clean-up.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // Delete from entity cache
        accessor.getPersistentEntityCache().removeEntity(this);
        // Invalidate entity
        m_tresosDB = null;
        // With no store and a negative id the object counts as not persistent. Later dbDelete
        // calls return at once, and dbSave with a TresosDB would take its insert branch.
        m_dbId = -1;
    }

    // Method to get the interface factory
    public ITresosDBFactory dbGetFactory()
    {
        // Returns the process-wide factory, whose model type keys the custom attribute lookups.
        return TresosDBFactory.getInstance();
    }

    /**
     * Loaded lazily: null until dbLoadIPdu or dbSaveIPdu creates it. The set keeps insertion
     * order, and getIPdus hands out unmodifiable views of it.
     */
    private LinkedHashSet<IPduTriggering> m_iPdus = null;
    /**
     * The owning package, which also serves as the parent for modelGetParent. Setting it to null
     * deletes a saved entity.
     */
    private IARPackage m_aRPackage = null;

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#setCommunicationMode(String)
     */
    @Override
    public synchronized void setCommunicationMode(final String communicationMode) throws TresosDBException { 
        // The field is set first and then written through dbSave, which only acts on an attached,
        // saved entity. A null value makes the attribute invalid.
        m_communicationMode = communicationMode; dbSave();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#getCommunicationMode()
     */
    @Override
    public synchronized String getCommunicationMode() { 
        return m_communicationMode;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#getValidCommunicationMode()
     */
    @Override
    public synchronized String getValidCommunicationMode() throws TresosDBException { 
        if (!isCommunicationModeValid()) {
            // Invalid means null, so callers that need a value get an exception instead of null.
            throw newInvalidQueryException("CommunicationMode");
        }
        return getCommunicationMode();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#isCommunicationModeValid()
     */
    @Override
    public synchronized boolean isCommunicationModeValid() { 
        // Validity means only non-null, so an empty string counts as valid.
        return m_communicationMode != null;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#isCommunicationModeOptional()
     */
    @Override
    public synchronized boolean isCommunicationModeOptional() { 
        // Mandatory by the model; getValidCommunicationMode is the accessor that refuses a missing
        // value.
        return false;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#setCommunicationModeInvalid()
     */
    @Override
    public synchronized void setCommunicationModeInvalid() throws TresosDBException { 
        // The next save stores SQL NULL. dbLoad calls this when the column reports no value.
        m_communicationMode = null; dbSave();
    }

    /**
     * Replaces all &quot;iPdu&quot; references by the given ones.
     * 
     * @param iPdus the new references
     */
    @SuppressWarnings("unchecked")
    protected void setIPdus_(final Set<IPduTriggering> iPdus)
    {
    	// The current set is copied before removal because removeIPdu changes m_iPdus, which
    	// getIPdus wraps in a live view. Iterating that view while removing would throw
    	// ConcurrentModificationException.
    	final Set<? extends IPduTriggering> entities = getIPdus();
    	if (entities != null) {
    		for (final IPduTriggering entity : new ArrayList<IPduTriggering>(entities)) {
    			removeIPdu(entity);
    		}
    	}
    	// A null argument just clears all references. Each new entry goes through addIPdu, so the
    	// duplicate and store checks apply.
    	if (iPdus != null) {
    		for (final IPduTriggering entity : iPdus) {
    			addIPdu(entity);
    		}
    	}
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#getIPdus()
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<PduTriggering> getIPdus_()
    {
        // Loads and prunes like getIPdus but returns the modifiable set itself, cast to the
        // implementation element type. Callers rely on the elements being PduTriggering instances.
        dbLoadIPdu(false);
        checkIPdu();
        return (LinkedHashSet<PduTriggering>)(Object)m_iPdus;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#addIPdu(IPduTriggering)
     */
    @Override
    public void addIPdu(final IPduTriggering iPdu) throws TresosDBException
    {
        // Null is rejected before loading. The list must be loaded so that the duplicate check
        // sees the stored references.
        Assert.assertNotNull("iPdu", iPdu);
        dbLoadIPdu(false);
        // Adding a triggering that is already held does nothing and writes nothing.
        if (m_iPdus.contains(iPdu)) return;
        // The store check runs before the in-memory add, so a triggering from another TresosDB is
        // refused before it reaches the list.
        checkAddIPdu(iPdu);
        m_iPdus.add(iPdu);
        // The join row is written only when this group is saved. For an unsaved group the
        // reference lives in memory until dbSaveIPdu writes it.
        dbSetIPdu(iPdu);
    }

    /**
     * Check whether an entity can be added as &quot;iPdu&quot; reference.
     * 
     * @param iPdu IPduTriggering element
     * @throws TresosDBException
     */
    private void checkAddIPdu(final IPduTriggering iPdu) throws TresosDBException
    {
        // Only a mismatch between two known stores is refused. If either side has no TresosDB yet,
        // the add is allowed.
        if (dbGetTresosDB() != null && iPdu.dbGetTresosDB() != null && dbGetTresosDB() != iPdu.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#removeIPdu(IPduTriggering)
     */
    @Override
    public void removeIPdu(final IPduTriggering iPdu) throws TresosDBException
    {
        Assert.assertNotNull("iPdu", iPdu);
        dbLoadIPdu(false);
        // Removing a triggering that is not held does nothing.
        if (!m_iPdus.contains(iPdu)) return;
        m_iPdus.remove(iPdu);
        // Drops the join row if one was written, and always forgets the tracking entry.
        dbUnsetIPdu(iPdu);
    }

    /**
     * Unset all references to &quot;iPdu&quot;.
     * Attention: call dbLoadIPdu() with recurse=false
     * before calling this method if entity is persistent!
     * 
     * @throws TresosDBException
     */
    protected void unsetAllIPdu() throws TresosDBException
    {
        // Remember the current references
        final Set<? extends IPduTriggering> iPdus = m_iPdus;
        // ... then do the unset (depending on tresosdb & dbid->nothing saved)
        m_iPdus = null;
        // The set is captured before m_iPdus is nulled so its tracking entries can still be
        // cleared. The next access then reloads the list or creates a new one.
        dbUnsetIPdu(iPdus);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#getIPdus()
     */
    @Override
    public Set<? extends IPduTriggering> getIPdus() throws TresosDBException
    {
        // Loads on first use, drops triggerings that lost persistence, then hands out a read-only
        // view that still reflects later adds and removes.
        dbLoadIPdu(false);
        checkIPdu();
        return Collections.unmodifiableSet(m_iPdus);
    }

    /**
     * Check whether all entities referenced by &quot;iPdu&quot;
     * are persistent. Remove those that are not inside the
     * database (and TresosDB is set).
     * 
     * @throws TresosDBException
     */
    private void checkIPdu() throws TresosDBException
    {
        // Pruning happens only for a saved group, since an unsaved group may hold unsaved
        // triggerings. For example, with {A, B} held and B deleted from the store, B is removed
        // from the list, the dangling-row delete runs, and B leaves the tracking set.
        if (dbIsPersistent()) {
            Set<IPduTriggering> dangling = null;
            for (final IPduTriggering iPdu : m_iPdus) {
                if (!iPdu.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IPduTriggering>();
                    }
                    dangling.add(iPdu);
                }
            }
            if (dangling != null) {
                m_iPdus.removeAll(dangling);
                dbUnsetIPdus_Dangling(dangling);
            }
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#isIPduOptional()
     */
    @Override
    public boolean isIPduOptional() { 
        return true;
    }

    /**
     * Save reference &quot;iPdu&quot;.
     * 
     * @param iPdu IPduTriggering element
     * @throws TresosDBException
     */
    private void dbSetIPdu(final IPduTriggering iPdu) throws TresosDBException
    {
        dbSetIPdu(iPdu, DB_SAVE_BOTH);
    }

    /**
     * Triggerings whose join row this object takes to exist. It keeps dbSetIPdu from inserting a
     * row twice and lets dbUnsetIPdu skip deletes for rows never written; dbLoadIPdu adds the rows
     * it reads from the store.
     */
    private HashSet<IPduTriggering> m_dbIsSetIPdus = new HashSet<IPduTriggering>(4); 

    /**
     * Save reference &quot;iPdu&quot;.
     * 
     * @param iPdu IPduTriggering element
     * @param ref integer describing the depth of the save (2 saves only the references)
     * @throws TresosDBException
     */
    @SuppressWarnings("unused")
	private void dbSetIPdu(final IPduTriggering iPdu, @SuppressWarnings("unused") final int ref) throws TresosDBException
    {
        // An unsaved group writes nothing here; the reference waits in m_iPdus until dbSaveIPdu
        // runs after the insert.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Referenced entity must be persistent object
                if (!iPdu.dbIsPersistent()) {
                    // A saved group may only reference saved triggerings, because the join row
                    // needs the other side's id. This error is thrown, not queued.
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PdurIPduGroup", "iPdu", getNearestIdentifiableAsPath(), "IPduTriggering"));
                }
                // The insert is skipped when the row is already tracked, so repeated dbSaveIPdu
                // calls add each row once. For example, with {A, B} held and only A tracked, only
                // the row (group id, B id) is inserted.
                if (!m_dbIsSetIPdus.contains(iPdu)) {
                    final long otherId = iPdu.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("PdurIPduGroup_dbSetIPdu");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("PdurIPduGroup_dbSetIPdu", accessor.createInsertRow("REF2_PdurIPduGroup_iPdu", null, new String[] {
                            		"ID",
                            		"PdurIPduGroup_IPdu_ID",
                                }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Tracking is updated only after the insert returns. A failure is queued
                        // and leaves the triggering untracked, so a later save tries again.
                        m_dbIsSetIPdus.add(iPdu);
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
     * Unset reference &quot;iPdu&quot;.
     * 
     * @param iPdu IPduTriggering element
     */
    private void dbUnsetIPdu(final IPduTriggering iPdu)
    {
        // A join row is deleted only when both sides are saved and the row is tracked; otherwise
        // nothing was written that needs undoing.
        if (dbIsPersistent()) {
            if (iPdu.dbIsPersistent()) {
                if (m_dbIsSetIPdus.contains(iPdu)) {
                    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    synchronized (accessor) {
                        PreparedStatement query = accessor.getPreparedStatement("PdurIPduGroup_dbUnSetIPdu");
                        try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("PdurIPduGroup_dbUnSetIPdu", accessor.deleteRowById2("REF2_PdurIPduGroup_iPdu", "ID", "PdurIPduGroup_IPdu_ID"));
                            }
                            query.setLong(1, m_dbId);
                            query.setLong(2, iPdu.dbGetId());
                            dbExecuteUpdate(query);
                       } catch (SQLException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        } catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        } 
                    }
                }
            }
        }
        // Runs on every path, so the tracking set never keeps an entry for a triggering that is no
        // longer held.
        m_dbIsSetIPdus.remove(iPdu);
    }

    /**
     * Removes the given dangling triggerings from the tracking set, even when the group is
     * unsaved. The database side is one statement built from the join table and the PduTriggering
     * table and bound only to this group's id, so it does not depend on the contents of the set.
     */
    private void dbUnsetIPdus_Dangling(final Set<IPduTriggering> dangling)
    {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("PdurIPduGroup_dbUnSetIPdus_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PdurIPduGroup_dbUnSetIPdus_Dangling", accessor.deleteRowByExclusionSelect("REF2_PdurIPduGroup_iPdu", "ID", "PdurIPduGroup_IPdu_ID", "SYS2_PduTriggering", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
               } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } 
            }
        }
        m_dbIsSetIPdus.removeAll(dangling);
    }

    /**
     * Unset all references to &quot;iPdu&quot;.
     * 
     * @param iPdus entities to unset
     */
    private void dbUnsetIPdu(final Set<? extends IPduTriggering> iPdus)
    {
        // One delete by group id removes every join row of this group, whatever set is passed. The
        // set only decides which tracking entries are cleared, and a null set clears none.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("PdurIPduGroup_dbUnSetAllIPdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PdurIPduGroup_dbUnSetAllIPdu", accessor.deleteRowById("REF2_PdurIPduGroup_iPdu", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
               } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } 
            }
        }
        if (iPdus != null) {
            for (final IPduTriggering iPdu : iPdus) {
                m_dbIsSetIPdus.remove(iPdu);
            }
        }
    }

    /**
     * Load reference &quot;iPdu&quot;.
     * 
     * @param recurse TRUE to load referenced entities
     */
    protected void dbLoadIPdu(final boolean recurse)
    {
        // An unsaved group has no join rows; it only gets an empty list at the end.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Fetch objects of all PdurIPduGroup
                if (cache.isLoaded(dbGetType(), 0)) {
                    // Slot 0 of the cache's loaded flags for this class stands for the iPdu
                    // references of all groups. Once it is set, a non-recursive call only makes
                    // sure this object's list exists, while a recursive call discards the list and
                    // reloads.
                    if (!recurse) {
                        // Already loaded?
                        if (m_iPdus == null) {
                            m_iPdus = new LinkedHashSet<IPduTriggering>();
                        }
                        return;
                    }
                    // Clear old reference list
                    m_iPdus = null;
                }
                PreparedStatement query; 
                // Fetch objects of iPdu
                final List<String> dbLoadAttributesIPdu = Arrays.asList(new String[] {"category", "uuid", "shortName"});
                query = accessor.getPreparedStatement("PdurIPduGroup_dbLoadIPdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PdurIPduGroup_dbLoadIPdu", accessor.createSelectIdsFromJoin("SYS2_PduTriggering", "ID", null,
                        "REF2_PdurIPduGroup_iPdu", "ID", "PdurIPduGroup_IPdu_ID", dbLoadAttributesIPdu.toArray(new String[dbLoadAttributesIPdu.size()])));
                    }
                    final List<Pair<Long,IPduTriggering>> referencedIds = new ArrayList<Pair<Long,IPduTriggering>>();
                    // No parameter is bound, and the returned pairs are spread across all cached
                    // groups by owning id, so one query serves every group of the class. Each pair
                    // holds the owning group's id first and the loaded triggering last.
                    PduTriggering.dbClassLoadPduTriggering(m_tresosDB, query, dbLoadAttributesIPdu, recurse, referencedIds);
                    boolean isDbClassLoadPdurIPduGroup = false;
                    for (final Pair<Long,IPduTriggering> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        IPdurIPduGroup other = (IPdurIPduGroup)cache.getEntity(dbGetType(), id);
                        // A group missing from the cache triggers at most one load of all groups,
                        // guarded by the flag, instead of one query per missing id. A group still
                        // not found after that is skipped.
                        if (other == null && !isDbClassLoadPdurIPduGroup) {
                            dbClassLoadPdurIPduGroup(m_tresosDB, false);
                            isDbClassLoadPdurIPduGroup = true;
                            other = (IPdurIPduGroup)cache.getEntity(dbGetType(), id);
                        }
                        // Found cached instance of PdurIPduGroup
                        if (other != null) {
                            // Add to reference list and save as (already) set
                            if (((PdurIPduGroup)other).m_iPdus == null) {
                                ((PdurIPduGroup)other).m_iPdus = new LinkedHashSet<IPduTriggering>();
                            }
                            ((PdurIPduGroup)other).m_iPdus.add(referencedId.getLast());
                            ((PdurIPduGroup)other).m_dbIsSetIPdus.add(referencedId.getLast());
                        }
                    }
                    // Slot 0 is marked only after the references are spread; a queued error skips
                    // it, so the next call tries again. Rows read here also enter the tracking
                    // sets, so dbSaveIPdu does not insert them again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (m_iPdus == null) {
            // Ensures a non-null list for callers such as addIPdu, even for an unsaved group or
            // after a failed load.
            m_iPdus = new LinkedHashSet<IPduTriggering>();
        }
    }

    /**
     * Save all references to &quot;iPdu&quot;.
     * 
     * @param ref integer describing the depth of the save (2 saves only the references)
     */
    protected void dbSaveIPdu(final int ref) throws TresosDBException
    {
        // Does nothing for an unsaved group. For a saved group with no list yet, it only creates
        // an empty set.
        if (dbIsPersistent()) {
            if (m_iPdus != null) {
                // Save non persistent entities
                for (final IPduTriggering o : m_iPdus) {
                    // Each held triggering gets its join row unless it is tracked. An unsaved
                    // triggering makes dbSetIPdu throw, which stops the loop.
                    dbSetIPdu(o, ref);
                }
            } else {
                m_iPdus = new LinkedHashSet<IPduTriggering>();
            }
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#setARPackage(IARPackage)
     */
    protected void setARPackage_(final IARPackage aRPackage)
    {
    	// Goes through the checked setter, so passing null deletes a saved entity.
    	setARPackage(aRPackage);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#getARPackage()
     */
    protected ARPackage getARPackage_()
    {
        // Loads the package through the same class-wide step as getARPackage and returns it typed
        // as ARPackage.
        dbLoadARPackage(false);
        return (ARPackage)m_aRPackage;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#setARPackage(IARPackage)
     */
    @Override
    public void setARPackage(final IARPackage aRPackage) throws TresosDBException
    {
        dbLoadARPackage(false);
        // Setting the same package again returns before any check or write.
        if (m_aRPackage == aRPackage) return;
        // The checks run before any state changes, so a refused package leaves the old parent and
        // the store untouched.
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    public void nonRecursiveSetARPackage(final IARPackage aRPackage) throws TresosDBException
    {
        dbLoadARPackage(false);
        // Unlike setARPackage, this runs no checks. On the package objects it calls only their
        // non-recursive list updates.
        if (m_aRPackage == aRPackage) return;
        final IARPackage old = m_aRPackage;
        // Only an ARPackage implementation has its list updated; any other IARPackage is replaced
        // without notice.
        if (old instanceof ARPackage) {
            ((ARPackage)old).nonRecursiveRemovePdurIPduGroup(this);
        }
        // Clearing the package removes a saved entity from the store, because dbUnsetARPackage
        // runs dbDelete; the entity then drops its TresosDB.
        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            // Entity is detached from autosar
            dbSetTresosDB(null); 
        }
        m_aRPackage = aRPackage;
        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage)m_aRPackage).nonRecursiveAddPdurIPduGroup(this);
            }
            // The entity takes on the new package's TresosDB, which may be null for an unsaved
            // package. No row is written here.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * Check whether an entity can be added as &quot;aRPackage&quot; reference.
     * 
     * @param aRPackage existing database entity
     * @throws TresosDBException
     */
    private void checkSetARPackage(final IARPackage aRPackage) throws TresosDBException
    {
        // A null package always passes this check; nonRecursiveSetARPackage handles the clearing.
        if (aRPackage == null) return;
        // A stored entity without a package counts as a root, and a root's parent cannot be set.
        // An unsaved entity may get its first package freely.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Detaches the entity from its parent package.
     * 
     * @throws TresosDBException
     */
    protected void unsetAllARPackage() throws TresosDBException
    {
        // Part of the dbDelete clean-up. For a saved entity with a package, this deletes the row
        // through dbUnsetARPackage.
        setARPackage(null);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#getARPackage()
     */
    @Override
    public IARPackage getARPackage() throws TresosDBException
    {
        // Reads the package through the class-wide slot 1 load, so the first call on any group may
        // run a join query.
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#getValidARPackage()
     */
    @Override
    public IARPackage getValidARPackage() throws TresosDBException
    {
        if (!isARPackageValid()) {
            throw newInvalidQueryException("ARPackage");
        }
        return getARPackage();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#isARPackageValid()
     */
    @Override
    public boolean isARPackageValid() throws TresosDBException
    {
        // Valid means a package is present, which for a saved entity may first require that load.
        return getARPackage() != null;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup#isARPackageOptional()
     */
    @Override
    public boolean isARPackageOptional() { 
        return true;
    }

    /**
     * Save reference &quot;aRPackage&quot;.
     * 
     * @param aRPackage IARPackage element
     * @throws TresosDBException
     */
    private void dbSetARPackage(final IARPackage aRPackage) throws TresosDBException
    {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    /**
     * Save reference &quot;aRPackage&quot;.
     * 
     * @param aRPackage IARPackage element
     * @param ref integer describing the depth of the save (2 saves only the references)
     * @throws TresosDBException
     */
    private void dbSetARPackage(@SuppressWarnings("unused") final IARPackage aRPackage, @SuppressWarnings("unused") final int ref) throws TresosDBException
    {
        // Use parent associations
    }

    /**
     * Unset reference &quot;aRPackage&quot;.
     * 
     * @param aRPackage IARPackage element
     */
    private void dbUnsetARPackage(@SuppressWarnings("unused") final IARPackage aRPackage)
    {
        // Removing the package reference means deleting this entity; this is the path by which
        // setARPackage(null) removes a saved group.
        dbDelete();
    }

    /**
     * Load reference &quot;aRPackage&quot;.
     * 
     * @param recurse TRUE to load referenced entities
     */
    protected void dbLoadARPackage(final boolean recurse)
    {
        // Like dbLoadIPdu, but slot 1 records that the packages of all groups were read; after
        // that, a non-recursive call returns immediately.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Fetch objects of all PdurIPduGroup
                if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                    return;
                }
                PreparedStatement query; 
                // Fetch objects of aRPackage
                List<String> dbLoadAttributesARPackage;
                dbLoadAttributesARPackage = Arrays.asList(new String[] {"category", "uuid", "shortName"});
                query = accessor.getPreparedStatement("PdurIPduGroup_dbLoadARPackage");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PdurIPduGroup_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null,
                        "SYS2_PdurIPduGroup", "ID", "ARPackage_PdurIPduGroup_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                    }
                    // As used below, the last column of each row identifies a group, so each pair
                    // is (group id, package).
                    final List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
                    ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                    // This group's package is cleared before the pairs are spread, so if no row
                    // names this group it ends with no package.
                    m_aRPackage = null;
                    boolean isDbClassLoadPdurIPduGroup = false;
                    for (final Pair<Long,IARPackage> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        IPdurIPduGroup other = (IPdurIPduGroup)cache.getEntity(dbGetType(), id);
                        // A missing group triggers at most one load of all groups, as in
                        // dbLoadIPdu.
                        if (other == null && !isDbClassLoadPdurIPduGroup) {
                            dbClassLoadPdurIPduGroup(m_tresosDB, false);
                            isDbClassLoadPdurIPduGroup = true;
                            other = (IPdurIPduGroup)cache.getEntity(dbGetType(), id);
                        }
                        // Found cached instance of PdurIPduGroup
                        if (other instanceof PdurIPduGroup) {
                            ((PdurIPduGroup)other).m_aRPackage = referencedId.getLast();
                        }
                    }
                    // Slot 1 is marked, and the short name cache cleared, only after a successful
                    // load; a queued error leaves both for the next call.
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Save all references to &quot;aRPackage&quot;.
     * 
     * @param ref integer describing the depth of the save (2 saves only the references)
     */
    protected void dbSaveARPackage(final int ref) throws TresosDBException
    {
        // Writes nothing even for a saved entity, since dbSetARPackage has an empty body.
        if (dbIsPersistent()) {
            if (m_aRPackage != null) {
                // Save non persistent entity
                dbSetARPackage(m_aRPackage, ref);
            }
        }
    }

    // Get possible parent types
    @SuppressWarnings("unchecked")
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists both ARPackage and AUTOSAR as allowed parent types, while modelGetParent consults
        // only the package.
        return (List<Class<? extends IEntity>>) (List<?>) ( Arrays.<Class<?>>asList( new Class<?>[] {IARPackage.class, IAUTOSAR.class}) );
    }

    // Get parent.
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        // Goes through getARPackage, so asking a saved entity for its parent may load the packages
        // of the whole class.
        parent = (IClassEntity)getARPackage();
        if (parent != null) return parent;
        return null;
    }

    // Check for parent
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    // Create a new instance
    public IClassEntity newInstance()
    {
        // Uses the protected constructor, so the new instance gets a fresh UUID and no name or
        // store.
        return new PdurIPduGroup();
    }

    // Get a name to display
    @SuppressWarnings("unused")
	public String modelGetName(@SuppressWarnings("unused") final IClassEntity entity)
    {
        // No element has shortname
        return null;
    }

    // Check if childs are supported
    @SuppressWarnings("unused")
	public boolean modelAcceptsChilds()
    {
        // No child roles exist, so every child query below returns an empty list or throws.
        return false;
    }

    // Getting all names of all children
    public List<String> modelGetChildNames()
    {
        // No child class
        return Collections.emptyList();
    }

    // Get all children
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // No child class
        return results;
    }

    // Get all children of given name
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    // Add child to given role
    public void modelAddChild(String name, @SuppressWarnings("unused") IClassEntity child)
    {
        switch(name) {
        }
        // The switch has no cases, so every role name reaches this exception.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    // Remove child in given role
    public void modelRemoveChild(String name, @SuppressWarnings("unused") IClassEntity child)
    {
        switch(name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    // Is the aggregation of the specific role a single value aggregation
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    // Can the childs of the given role be ATP splitables
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    // Is the child ordered
    public boolean modelIsChildOrdered(String name)
    {
        switch(name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    private static List<String> s_modelReferenceNames = null;

    // Get type of childs of the specified role
    public Class<?> modelGetChildType(String name)
    {
        switch(name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    // Get all names of all roles
    public List<String> modelGetReferenceNames()
    {
        // Built once and shared by all instances as an unmodifiable list. Concurrent first calls
        // may each build one, with the same contents.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.<String>asList(new String[] {"iPdu"});
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    // Get all associations
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Loads and prunes the iPdu list first. The cast assumes each triggering also implements
        // IClassEntity.
        results.addAll((Collection<? extends IClassEntity>)(Collection)getIPdus());
        return results;
    }

    // Get all associations of given role
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
            // iPdu is the only reference role; any other name throws.
            case "iPdu":
                results.addAll((Collection<? extends IClassEntity>)(Collection)getIPdus());
                return results;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    // Check if the relation is ATP splitable
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch(name) {
            case "iPdu":
                return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    // Check if the relation is autosar origin
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch(name) {
            case "iPdu":
                return true;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    // Is the reference ordered
    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name) {
            case "iPdu":
                return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    // Add a reference to given role
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch(name) {
            case "iPdu":
                // The type is checked before the cast, so a wrong object yields a
                // TresosDBException instead of a ClassCastException; the add follows the rules of
                // addIPdu.
                if (!(ref instanceof IPduTriggering)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
                }
                addIPdu((IPduTriggering)ref); return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
}

    // Remove a reference of given role
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch(name) {
            case "iPdu":
                if (!(ref instanceof IPduTriggering)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
                }
                // Follows the rules of removeIPdu, so a triggering that is not held is ignored.
                removeIPdu((IPduTriggering)ref); return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    // Is the reference a single value reference
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name) {
            case "iPdu":
                return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    private static List<String> s_modelAttributeNames = null;

    // Get type of references of the specified role
    public Class<?> modelGetReferenceType(String name)
    {
        switch(name) {
            case "iPdu":
                return IPduTriggering.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    // Getting all names of all attributes
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null) {
            // Same order as the column arrays used by dbLoad and dbSave.
            List<String> modelAttributeNames = Arrays.<String>asList(new String[] {"category", "uuid", "shortName", "communicationMode"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    // Get all attributes of single role
    public List<Object> modelGetAttribute(String name)
    {
        // Returns an empty list for an invalid attribute and a one-element list otherwise, for
        // example ["X"] when communicationMode is "X".
        List<Object> results = new LinkedList<Object>();
        switch(name) {
            case "category":
                if (isCategoryValid()) { results.add(getCategory()); }
                break;
            case "uuid":
                if (isUuidValid()) { results.add(getUuid()); }
                break;
            case "shortName":
                if (isShortNameValid()) { results.add(getShortName()); }
                break;
            case "communicationMode":
                if (isCommunicationModeValid()) { results.add(getCommunicationMode()); }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    // Get all attributes
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
            // Invalid attributes are skipped, so positions in this list do not map to names; a
            // group with only uuid and shortName gives a two-element list.
            if (isCategoryValid()) { results.add(getCategory()); }
            if (isUuidValid()) { results.add(getUuid()); }
            if (isShortNameValid()) { results.add(getShortName()); }
            if (isCommunicationModeValid()) { results.add(getCommunicationMode()); }
        return results;
    }

    // Add attributes to given role
    public void modelAddAttribute(String name, Object value)
    {
        switch(name) {
            case "category":
                // The value is cast to String, so any other type fails with ClassCastException.
                // Each setter may write through dbSave.
                setCategory((String)value); break;
            case "uuid":
                setUuid((String)value); break;
            case "shortName":
                setShortName((String)value); break;
            case "communicationMode":
                setCommunicationMode((String)value); break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    // Remove attributes of given role
    public void modelRemoveAttribute(String name, Object value)
    {
        switch(name) {
            case "category":
                // The value argument is ignored; the named attribute becomes invalid whatever is
                // passed.
                setCategoryInvalid(); break;
            case "uuid":
                setUuidInvalid(); break;
            case "shortName":
                setShortNameInvalid(); break;
            case "communicationMode":
                setCommunicationModeInvalid(); break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    // Check if the attribute is a single value attribute
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name) {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "communicationMode":
                return true;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    // Get type of single attributes
    public Class<?> modelGetAttributeType(String name)
    {
        switch(name) {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            case "communicationMode":
                return String.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    // Execute a verifier on this element and child elements
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier runs: the superclass checks first, then the entity-specific
        // check. A null or foreign verifier is reported on the status, when one is given, instead
        // of throwing.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyPdurIPduGroup(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup"));
            }
        }
    }

    // Get custom attribute definitions
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PdurIPduGroup");
    }

    // Get custom attribute definition
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PdurIPduGroup", attributeName);
    }

    @Override
    public void setShortName(final String shortName) throws TresosDBException
    {
        // An equal name, including null to null, returns before any rename or write.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
        // Alter namespace?
        if (!m_dbLoop) {
            // Outside a load, a name change on an entity with a package calls the package's
            // renamePdurIPduGroup first, under the package's lock, and only then sets its own
            // name.
            IEntity parent = getARPackage();
            if (parent != null) {
                // Alter name inside parent namespace
                if (!(parent instanceof ARPackage)) {
                    // Any parent other than an ARPackage is refused before the name changes.
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                }
                synchronized (parent) {
                    ((ARPackage)parent).renamePdurIPduGroup(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // During a load, or when there is no package, only the superclass setter runs.
        super.setShortName(shortName);
    }

}
