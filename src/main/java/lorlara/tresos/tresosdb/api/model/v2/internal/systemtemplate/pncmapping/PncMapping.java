/*
 * Keeps one PNC mapping entity in step with its row in SYS2_PncMapping and with the tables that
 * hold its links. dbLoad reads the three scalar attributes and dbSave writes them. Each setter
 * saves at once, except while a load is running. Each relation is loaded lazily: the first access
 * runs one query for every mapping and hands each result to its owner through the shared
 * PersistentEntityCache, whose numbered loaded flags mark each relation as done. Child links live
 * in columns of the child tables and references live as rows in REF2 link tables; a per-relation
 * set records which links are already written. The model methods expose children, references and
 * attributes by name to generic callers.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.PortGroupInSystemInstanceRef;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import java.util.Iterator;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;

/**
 * An instance is bound to one TresosDB through the inherited m_tresosDB and identified by the
 * inherited m_dbId. A negative ID means no row has been inserted yet; dbSave uses this to choose
 * between INSERT and UPDATE, and dbDelete sets the ID back to -1. Generic model code reaches the
 * relations through the name-based model methods at the end of the class.
 */
public class PncMapping
    extends AbstractARObject
    implements IPersistentEntity, IPncMapping, IConstants, IModelElementNames {
    /**
     * Bit 1 marks pncIdentifier as set and bit 2 marks pncWakeupEnable. shortLabel needs no bit
     * because null already means unset. Example: starting from 0, setPncIdentifier gives 1,
     * setPncWakeupEnable gives 3, and setPncIdentifierInvalid then gives 3 & ~1 = 2.
     */
    private long m_validMask = 0;
    /**
     * These primitive fields cannot hold null, so the value counts only while its bit in
     * m_validMask is set. Clearing the bit leaves the old number in place. The label uses null for
     * unset instead of a bit.
     */
    protected long m_pncIdentifier;
    protected String m_shortLabel;
    protected boolean m_pncWakeupEnable;

    /**
     * Creates an instance without touching any database. newInstance uses it, and the object gets
     * a row only through a dbSave call that names a TresosDB.
     */
    public PncMapping() {
    }

    /**
     * Reports the public interface type, while dbGetType reports the implementation class. The
     * implementation class is the key used for PersistentEntityCache lookups and for the numbered
     * loaded flags of every relation.
     */
    public Class< ? extends IEntity> getClassType() {
        return IPncMapping.class;
    }

    /**
     * This class object is the first argument to every getEntity, isLoaded and setLoaded call in
     * this file. Instances of all PncMappings therefore share one cache bucket and one set of
     * relation flags.
     */
    public Class< ? > dbGetType() {
        return PncMapping.class;
    }

    /**
     * Load constructor
     * Do not use!
     *
     * @param tresosDB TresosDB
     * @param id long
     * @deprecated
     */
    @Deprecated
    public PncMapping(final TresosDB tresosDB, final long id) {
        // The database and ID are assigned before dbLoad runs, because dbLoad throws when the ID
        // is negative or no database is set. The load then queries this ID's row for the three
        // attributes.
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad();
    }

    /**
     * Load constructor
     * Do not use!
     *
     * @param tresosDB TresosDB
     * @param id long
     * @param result ResultSet
     * @param attributes List
     * @deprecated
     */
    @Deprecated
    public PncMapping(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
        // Reads the attributes from the caller's current row, so no query runs. dbLoad leaves this
        // result set open; the caller keeps the cursor and closes it.
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Set TresosDB of this object to the tresosDB param
     *
     * @param tresosDB TresosDB
     */
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // An unchanged database ends the call at once. This keeps repeated calls cheap and stops
        // the walk down the containment tree below.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);

        // Only contained children follow the mapping into the new database: each vfc entry and the
        // ident. Referenced entities such as wakeup frames or physical channels are not touched
        // here.
        if (m_vfcs != null) {
            for (final IPortGroupInSystemInstanceRef child : m_vfcs) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_ident != null) {
            ((AbstractARObject) m_ident).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Load values of all class PncMapping objects to main memory. If recurse is set, this method also loads the referenced objects in the PncMapping objects.
     *
     * @param tresosDB TresosDB
     *
     * @return LinkedHashSet
     * @throws TresosDBException
     */
    public static LinkedHashSet<IPncMapping> dbClassLoadPncMapping(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        // Fetches the named statement from the accessor and creates it only on first use, so later
        // calls reuse it. The select returns only IDs and the attribute list is null. Each mapping
        // not yet cached is therefore built by the load constructor, which runs its own query per
        // row.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("PncMapping_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("PncMapping_selectIds",
                                                         accessor.createSelectIds("SYS2_PncMapping", "ID", null, null));
        }
        return dbClassLoadPncMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the PncMapping with the given id from the database.
     * @param tresosDB
     * @param id
     * @return loaded instance of class
     * @throws TresosDBException
     */
    public static IPncMapping dbClassLoadPncMapping(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
        // Creates the statement on every call instead of reusing a cached one, then binds the ID
        // as its only parameter. A failure while binding is queued as a select error and yields
        // null. An ID with no matching row also yields null, because nothing is loaded.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        final PreparedStatement selectClassById = accessor.createPreparedStatement("PncMapping_selectClassById",
                                                                                   accessor.createSelectRowById("SYS2_PncMapping", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<IPncMapping> loadedClasses = dbClassLoadPncMapping(tresosDB, selectClassById, null, recurse);
        // Returns the first instance in load order, or null when the set is empty or missing.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
	
	/**
     * Load PncMapping from the Database mapped by the given PreparedStatement.
     * 
     * @param tresosDB TresosDB model
     * @param statement PreparedStatement which is used to select the element of this instance type
     * @param attributes List
     * @param recurse boolean
     * 
     * @return LinkedHashSet
     */
    public static LinkedHashSet<IPncMapping> dbClassLoadPncMapping(final TresosDB tresosDB, final PreparedStatement statement,
                                                                           final List<String> attributes, final boolean recurse) {
        // Delegates with a null owner list, so the loader does not read the last column of each
        // row.
        return dbClassLoadPncMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load PncMapping from the Database mapped by the given PreparedStatement.
     * 
     * @param tresosDB TresosDB model
     * @param statement PreparedStatement which is used to select the element of this instance type
     * @param attributes List
     * @param recurse boolean
     * @param referingIds List
     * 
     * @return LinkedHashSet
     */
    public static LinkedHashSet<IPncMapping> dbClassLoadPncMapping(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IPncMapping>> referingIds) {
        // Errors never reach the caller. A failed query or an SQL error is queued on the TresosDB,
        // and the set collected so far is returned, possibly empty.
        final LinkedHashSet<IPncMapping> classes = new LinkedHashSet<IPncMapping>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock covers executing the shared prepared statement and walking its
            // cursor. Java monitors are reentrant, so the load constructor's own synchronized
            // block on the same accessor does not block this thread.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // When owner IDs are wanted, the query puts the owning entity's ID in its last
                // column, so that column's index is the column count. Example: a join returning
                // ID, two attributes and the owner has four columns, so getLong(4) reads the
                // owner. The -1 is never read, because referingIds is null in that case.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    // A null comes back only when reading the row's ID failed. That error is
                    // already queued, so the row is skipped.
                    final IPncMapping o = dbClassLoadCreateClassPncMapping(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair holds the owner ID from the last column and the instance built
                        // from the row. The relation loaders of other classes use these pairs to
                        // hand a mapping to its owner.
                        referingIds.add(new Pair<Long, IPncMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Referenced objects load only after the lock is released and the cursor is closed.
            // Each dbLoadReferenced call then runs its own queries instead of nesting inside this
            // result set.
            if (recurse) {
                for (IPncMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Column 1 holds the row ID. The cache lookup ensures each ID maps to one object per accessor.
     * A cached instance is returned as it is, without reading this row's attribute columns.
     */
    private static IPncMapping dbClassLoadCreateClassPncMapping(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IPncMapping o = (IPncMapping) accessor.getPersistentEntityCache().getEntity(PncMapping.class, id);
            if (o == null) {
                // A null attribute list makes the single-argument constructor run a per-ID query.
                // Otherwise the attributes are read from the current row of this result set.
                if (attributes == null) {
                    o = new PncMapping(tresosDB, id);
                } else {
                    o = new PncMapping(tresosDB, id, result, attributes);
                }
                // The new instance is registered only after its attributes are loaded. Later rows
                // and relation loaders with the same ID then get this object back from the cache.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Load object from the database.
     *
     * @return true - vorhanden / false - nicht vorhanden
     * @throws TresosDBException
     */
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad run its own per-ID query, selecting the three attribute
        // columns.
        return dbLoad(null, null);
    }

    /**
     * Load object from the database.
     *
     * @param result ResultSet
     * @param attributes List
     *
     * @return true - vorhanden / false - nicht vorhanden
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Returns true when the row was found and read. Returns false when the row is missing or a
        // database error was queued. A negative ID or a missing database throws instead of
        // returning.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Either null argument selects the own-query path. The attribute list is then replaced
            // by the same three names used to build the select, so the index arithmetic below
            // matches the query's column order.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("PncMapping_selectClassSingleAttributes");
                final String[] attrs = {"pncIdentifier", "shortLabel", "pncWakeupEnable"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("PncMapping_selectClassSingleAttributes", accessor.createSelectRowById(
                            "SYS2_PncMapping", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for this ID means absence: the method returns false instead of
                    // reading an empty cursor. The finally block below is not yet in force here.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While m_dbLoop is set, the dbSave call in each setter returns at once. Loading
                // values into fields therefore does not write them straight back. The finally
                // block clears the flag even when reading fails.
                m_dbLoop = true;
                // Column index = position in the attribute list + 2. JDBC columns count from 1,
                // and column 1 holds the ID. Example: with the list pncIdentifier, shortLabel,
                // pncWakeupEnable, the values are read from columns 2, 3 and 4.
                int idx = attributes.indexOf("pncIdentifier") + 2;
                // When the column's metadata type is NULL, the attribute is left unset through its
                // Invalid setter instead of being given a default value.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setPncIdentifier(result.getLong(idx));
                } else {
                    setPncIdentifierInvalid();
                }
                idx = attributes.indexOf("shortLabel") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortLabel(result.getString(idx));
                } else {
                    setShortLabelInvalid();
                }
                idx = attributes.indexOf("pncWakeupEnable") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setPncWakeupEnable(result.getBoolean(idx));
                } else {
                    setPncWakeupEnableInvalid();
                }
                // Only a result set opened by this method is closed. One passed in by a class
                // loader stays open for the caller's next row.
                if (ownQuery) {
                    result.close();
                }
            } catch (final SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // m_customAttributes is reset only after a successful read. Every failure path returns
            // false before reaching this point.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Load all referenced objects.
     *
     * @throws TresosDBException
     */
    public void dbLoadReferenced() throws TresosDBException {
        // Each relation loader runs without recursion. A relation already flagged loaded in the
        // cache only gets an empty set if none exists. Otherwise the first call loads that
        // relation for every cached PncMapping at once.
        dbLoadVfc(false);
        dbLoadWakeupFrame(false);
        dbLoadPncGroup(false);
        dbLoadSystemMapping(false);
        dbLoadIdent(false);
        dbLoadPhysicalChannel(false);
        dbLoadPncPdurGroup(false);
        dbLoadPncConsumedProvidedServiceInstanceGroup(false);
        dbLoadDynamicPncMappingPduGroup(false);
        dbLoadRelevantForDynamicPncMapping(false);
    }

    /**
     * Save object in its TresosDB if it is already persistent.
     *
     * @throws TresosDBException 
     */
    public void dbSave() throws TresosDBException {
        // Writes only an object that already has a database and a row; for a new object this is a
        // no-op. That makes the setters cost nothing before the first save. The null database
        // argument leads to the UPDATE path below, not to the early return for an explicit
        // database.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Save object in another TresosDB.
     *
     * @param tresosDB TresosDB 
     * @throws TresosDBException 
     */
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        // Saves attributes and all relations into the given database. On an object that already
        // has an ID, the two-argument form returns without writing, because an explicit database
        // plus an existing row takes the early return there.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Save object in another TresosDB.
     *
     * @param tresosDB TresosDB
     * @param refs int
     * @throws TresosDBException 
     */
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
        // m_dbLoop is set while dbLoad fills the fields, so saves triggered by setters during a
        // load end here.
        if (m_dbLoop) {
            return;
        }
        // A row stays tied to its database. Naming a different database for an already inserted
        // object is rejected rather than copying the row.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH, so 0 or an unrelated flag throws
        // before anything is touched.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // With an explicit database and an existing ID, only an associations pass has work to do,
        // so every other refs value returns. The no-argument dbSave passes null and reaches the
        // UPDATE further down instead.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument reuses the bound database. Otherwise the object is bound to the given
        // one before anything is written. The link writers rely on that binding because they read
        // m_tresosDB.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // A parent, when present, must already belong to the target database. This rejects
        // inserting a mapping into a store that lacks its system mapping. An object with no parent
        // passes.
        final Object parentEntity = modelGetParent();
        if (parentEntity != null && ((IEntity) parentEntity).dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Joins an open transaction if there is one. Otherwise this call opens its own and is the
        // one to commit or roll it back. Nested saves of children and links then share one
        // transaction.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // An associations-only pass needs an existing row. It rewrites every relation in
            // DB_SAVE_ASSOCIATIONS mode; links already recorded in the per-relation sets skip
            // their INSERT or UPDATE.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveVfc(DB_SAVE_ASSOCIATIONS);
                dbSaveWakeupFrame(DB_SAVE_ASSOCIATIONS);
                dbSavePncGroup(DB_SAVE_ASSOCIATIONS);
                dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveIdent(DB_SAVE_ASSOCIATIONS);
                dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                dbSavePncPdurGroup(DB_SAVE_ASSOCIATIONS);
                dbSavePncConsumedProvidedServiceInstanceGroup(DB_SAVE_ASSOCIATIONS);
                dbSaveDynamicPncMappingPduGroup(DB_SAVE_ASSOCIATIONS);
                dbSaveRelevantForDynamicPncMapping(DB_SAVE_ASSOCIATIONS);
            } else {
                // No row yet: insert the three attributes, storing SQL NULL for any that are
                // unset, then read the generated ID.
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PncMapping_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("PncMapping_insertSingleAttributes",
                                                                                      accessor.createInsertRow("SYS2_PncMapping", null, new String[] {"pncIdentifier", "shortLabel",
                                "pncWakeupEnable"}));
                        }
                        // Parameters 1 to 3 follow the column order pncIdentifier, shortLabel,
                        // pncWakeupEnable given when the statement was built. Each unset value is
                        // bound as NULL with a matching SQL type.
                        if (isPncIdentifierValid()) {
                            insertSingleAttributes.setLong(1, getPncIdentifier());
                        } else {
                            insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                        }
                        if (isShortLabelValid()) {
                            insertSingleAttributes.setString(2, getShortLabel());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isPncWakeupEnableValid()) {
                            insertSingleAttributes.setBoolean(3, getPncWakeupEnable());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
                        }
                        // Exactly one inserted row is expected. Any other count queues an error
                        // and returns. The finally block then rolls back a transaction this call
                        // opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The ID must be set before caching and before any link writer runs. The
                        // cache is keyed by ID, every link row stores it, and dbIsPersistent
                        // checks in the relation code depend on it.
                        m_dbId = accessor.queryId();
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes and the cache entry come right after the insert, so later
                    // lookups by this ID find the object while its children are being saved.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // Contained children are saved next as entities, so their rows exist and their
                    // link columns hold the new ID even when no associations pass follows.
                    dbSaveVfc(DB_SAVE_ENTITY);
                    dbSaveIdent(DB_SAVE_ENTITY);
                    // With the associations bit set, the full relation pass follows. The vfc and
                    // ident children are visited again in DB_SAVE_ASSOCIATIONS mode, which saves
                    // already persistent children again.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveVfc(DB_SAVE_ASSOCIATIONS);
                        dbSaveWakeupFrame(DB_SAVE_ASSOCIATIONS);
                        dbSavePncGroup(DB_SAVE_ASSOCIATIONS);
                        dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveIdent(DB_SAVE_ASSOCIATIONS);
                        dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                        dbSavePncPdurGroup(DB_SAVE_ASSOCIATIONS);
                        dbSavePncConsumedProvidedServiceInstanceGroup(DB_SAVE_ASSOCIATIONS);
                        dbSaveDynamicPncMappingPduGroup(DB_SAVE_ASSOCIATIONS);
                        dbSaveRelevantForDynamicPncMapping(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Existing row: rewrite the three attributes by ID. Relations are not written
                    // here, because their add and remove methods write links immediately.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PncMapping_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("PncMapping_updateSingleAttributes",
                                                                                      accessor.createUpdateRow("SYS2_PncMapping", "ID", null, new String[] {"pncIdentifier", "shortLabel",
                                "pncWakeupEnable"}));
                        }
                        if (isPncIdentifierValid()) {
                            updateSingleAttributes.setLong(1, getPncIdentifier());
                        } else {
                            updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                        }
                        if (isShortLabelValid()) {
                            updateSingleAttributes.setString(2, getShortLabel());
                        } else {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isPncWakeupEnableValid()) {
                            updateSingleAttributes.setBoolean(3, getPncWakeupEnable());
                        } else {
                            updateSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
                        }
                        // Parameter 4 is the WHERE value for the ID, placed after the three SET
                        // columns.
                        updateSingleAttributes.setLong(4, m_dbId);
                        // Any count other than one row is queued as a failed update. The early
                        // return lets the finally block roll back a transaction opened here.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_PncMapping"));
                            return;
                        }
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Only the call that opened the transaction commits it. A surrounding caller's
            // transaction stays open for that caller.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Reached on every exit. If this call opened the transaction and it is still open, an
            // early return or an exception prevented the commit, so the work is rolled back.
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * Deletes the object and all referencing objects.
     * 
     * @throws TresosDBException 
     */
    public void dbDelete() throws TresosDBException {
        // An object without a row has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }
        // Contained children are detached first, then the references, and the parent last. The
        // parent goes last because clearing it can delete this entity itself.
        unsetAllVfc();
        unsetAllIdent();
        unsetAllWakeupFrame();
        unsetAllPncGroup();
        unsetAllPhysicalChannel();
        unsetAllPncPdurGroup();
        unsetAllPncConsumedProvidedServiceInstanceGroup();
        unsetAllDynamicPncMappingPduGroup();
        unsetAllRelevantForDynamicPncMapping();
        // When a system mapping is set, setSystemMapping(null) ends in dbUnsetSystemMapping, which
        // calls dbDelete again. That inner call finds no parent, deletes the row and detaches the
        // object, so the check below returns.
        unsetAllSystemMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attribute data is deleted before the transaction for the row is opened here.
        dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                // The delete statement is built once under its name and reused. It removes the
                // SYS2_PncMapping row whose ID is bound below.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PncMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("PncMapping_removeSingleAttributes",
                                                                              accessor.deleteRowById("SYS2_PncMapping", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (final TresosDBException e) {
                // A failure in the delete itself is queued. The transaction opened here is still
                // committed afterwards.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
        // Detaching happens even after a queued error. The object leaves the cache, loses its
        // database and gets ID -1, the value that dbSave treats as not inserted.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the factory used for the model.
     *
     * @return TresosDBFactory
     */
    public ITresosDBFactory dbGetFactory() {
        // Every PncMapping reports the shared factory instance.
        return TresosDBFactory.getInstance();
    }

    /**
     * A null relation field means not loaded yet. Every dbLoad method for a set replaces null with
     * a set, so code that reads a set field directly calls the matching loader first.
     * LinkedHashSet keeps insertion order, which is the order results are handed out.
     */
    private LinkedHashSet<IPortGroupInSystemInstanceRef> m_vfcs = null;
    private LinkedHashSet<IFrameTriggering> m_wakeupFrames = null;
    private LinkedHashSet<IISignalIPduGroup> m_pncGroups = null;
    /**
     * The parent and the single ident child. Unlike the sets, null here also means that none is
     * set.
     */
    private ISystemMapping m_systemMapping = null;
    private IPncMappingIdent m_ident = null;
    private LinkedHashSet<IPhysicalChannel> m_physicalChannels = null;
    private LinkedHashSet<IPdurIPduGroup> m_pncPdurGroups = null;
    private LinkedHashSet<IConsumedProvidedServiceInstanceGroup> m_pncConsumedProvidedServiceInstanceGroups = null;
    private LinkedHashSet<IISignalIPduGroup> m_dynamicPncMappingPduGroups = null;
    private LinkedHashSet<IEcuInstance> m_relevantForDynamicPncMappings = null;

    /**
     * Sets the value of the PncIdentifier. 
     *
     * @param pncIdentifier long
     * @throws TresosDBException 
     */
    public synchronized void setPncIdentifier(long pncIdentifier) throws TresosDBException {
        // Stores the value, sets bit 1 and saves at once. For an object without a row, or during
        // dbLoad, the save does nothing.
        m_pncIdentifier = pncIdentifier;
        m_validMask |= 1L;
        dbSave();
    }

    /**
     * Returns the attribute of the PncIdentifier.
     * 
     * @return long
     */
    public synchronized long getPncIdentifier() {
        // Returns the stored field whether or not bit 1 is set. After setPncIdentifierInvalid it
        // still holds the last value, so callers that need a set value use getValidPncIdentifier.
        return m_pncIdentifier;
    }

    /**
     * Returns the attribute of the PncIdentifier.
     *
     * @return long
     * @throws TresosDBException 
     */
    public synchronized long getValidPncIdentifier() throws TresosDBException {
        // Throws the exception built by newInvalidQueryException instead of returning a stale or
        // default number.
        if (!isPncIdentifierValid()) {
            throw newInvalidQueryException("PncIdentifier");
        }
        return getPncIdentifier();
    }

    /**
     * Tests wether valid content is set to the PncIdentifier.
     *
     * @return boolean
     */
    public synchronized boolean isPncIdentifierValid() {
        // Masks out bit 1 and compares; bit 2 has no effect. Example: a mask of 2 gives 2 & 1 = 0,
        // so the result is false; a mask of 3 gives 1, so it is true.
        return (m_validMask & 1L) == 1L;
    }

    /**
     * Tests wether PncIdentifier is optional.
     *
     * @return boolean
     */
    public synchronized boolean isPncIdentifierOptional() {
        return false;
    }

    /**
     * Removes content from the attribute.
     *
     * @throws TresosDBException 
     */
    public synchronized void setPncIdentifierInvalid() throws TresosDBException {
        // Clears only bit 1 and keeps the old number in the field. The save that follows writes
        // SQL NULL into the column.
        m_validMask &= ~1L;
        dbSave();
    }

    /**
     * Sets the value of the ShortLabel. 
     *
     * @param shortLabel String
     * @throws TresosDBException 
     */
    public synchronized void setShortLabel(String shortLabel) throws TresosDBException {
        // There is no mask bit for the label: validity follows from null, so setShortLabel(null)
        // has the same effect as setShortLabelInvalid.
        m_shortLabel = shortLabel;
        dbSave();
    }

    /**
     * Returns the attribute of the ShortLabel.
     * 
     * @return String
     */
    public synchronized String getShortLabel() {
        return m_shortLabel;
    }

    /**
     * Returns the attribute of the ShortLabel.
     *
     * @return String
     * @throws TresosDBException 
     */
    public synchronized String getValidShortLabel() throws TresosDBException {
        if (!isShortLabelValid()) {
            throw newInvalidQueryException("ShortLabel");
        }
        return getShortLabel();
    }

    /**
     * Tests wether valid content is set to the ShortLabel.
     *
     * @return boolean
     */
    public synchronized boolean isShortLabelValid() {
        // An empty string counts as set; only null is unset.
        return m_shortLabel != null;
    }

    /**
     * Tests wether ShortLabel is optional.
     *
     * @return boolean
     */
    public synchronized boolean isShortLabelOptional() {
        return true;
    }

    /**
     * Removes content from the attribute.
     *
     * @throws TresosDBException 
     */
    public synchronized void setShortLabelInvalid() throws TresosDBException {
        m_shortLabel = null;
        dbSave();
    }

    /**
     * Sets the value of the PncWakeupEnable. 
     *
     * @param pncWakeupEnable boolean
     * @throws TresosDBException 
     */
    public synchronized void setPncWakeupEnable(boolean pncWakeupEnable) throws TresosDBException {
        // Sets bit 2 and leaves bit 1 alone. Example: with the identifier already set, the mask
        // goes from 1 to 3.
        m_pncWakeupEnable = pncWakeupEnable;
        m_validMask |= 2L;
        dbSave();
    }

    /**
     * Returns the attribute of the PncWakeupEnable.
     * 
     * @return boolean
     */
    public synchronized boolean getPncWakeupEnable() {
        // Returns the raw field, which reads false while bit 2 has never been set.
        return m_pncWakeupEnable;
    }

    /**
     * Returns the attribute of the PncWakeupEnable.
     *
     * @return boolean
     * @throws TresosDBException 
     */
    public synchronized boolean getValidPncWakeupEnable() throws TresosDBException {
        if (!isPncWakeupEnableValid()) {
            throw newInvalidQueryException("PncWakeupEnable");
        }
        return getPncWakeupEnable();
    }

    /**
     * Tests wether valid content is set to the PncWakeupEnable.
     *
     * @return boolean
     */
    public synchronized boolean isPncWakeupEnableValid() {
        // Masks out bit 2. Example: a mask of 1 gives 1 & 2 = 0, so the result is false; a mask of
        // 3 gives 2, so it is true.
        return (m_validMask & 2L) == 2L;
    }

    //
    // optional entities
    //
    @Override
    public synchronized boolean isPncWakeupEnableOptional()
    {
        return true;
    }

    @Override
    public synchronized void setPncWakeupEnableInvalid() throws TresosDBException
    {
        // bit 0x2 marks pncWakeupEnable as valid
        m_validMask &= ~2L;
        // The stored boolean is kept. For an inserted object the save writes SQL NULL into the
        // column.
        dbSave();
    }


    //
    // relations
    //



    protected void setVfcs_(Set<IPortGroupInSystemInstanceRef> elements)
    {
        // Replaces the whole child set. Each current child is removed through removeVfc, then each
        // new element is added through addVfc. A null argument only clears. The loop walks a copy
        // because getVfcs returns a view of the set that removeVfc changes.
        final Set<? extends IPortGroupInSystemInstanceRef> childEntitys = this
                .getVfcs();
        if (childEntitys != null)
        {
            for (final IPortGroupInSystemInstanceRef instance : new ArrayList<IPortGroupInSystemInstanceRef>(childEntitys))
            {
                this.removeVfc(instance);
            }
        }

        if (elements != null)
        {
            for (final IPortGroupInSystemInstanceRef entity : elements)
            {
                addVfc(entity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected LinkedHashSet<PortGroupInSystemInstanceRef> getVfcs_()
    {
        dbLoadVfc(false);
        // Returns the live set, not a copy, through an unchecked cast. Changes made through the
        // returned set are not written to the database. modelGetChilds and verify read children
        // through this method.
        return (LinkedHashSet<PortGroupInSystemInstanceRef>) (Object) m_vfcs;
    }

    @Override
    public void addVfc(IPortGroupInSystemInstanceRef vfc) throws TresosDBException
    {
        // The assertion rejects null. A child already in the set is ignored after the relation is
        // loaded, so nothing is written twice.
        Assert.assertNotNull("vfc", vfc); //$NON-NLS-1$
        dbLoadVfc(false);
        if (m_vfcs.contains(vfc))
        {
            return;
        }
        // This method itself neither adds to m_vfcs nor writes the link. It only passes this
        // mapping to the child's nonRecursiveSetPncMapping.
        this.checkAddVfc(vfc);
        // PncMapping_Vfc
        ((PortGroupInSystemInstanceRef) vfc).nonRecursiveSetPncMapping(this);
    }

    /**
     * Adds to the set and writes the link without calling the child. A child already present is
     * added again without error, and dbSetVfc skips the UPDATE when its link is already recorded.
     */
    public void nonRecursiveAddVfc(IPortGroupInSystemInstanceRef vfc) throws TresosDBException
    {
        // PncMapping_Vfc
        dbLoadVfc(false);
        m_vfcs.add(vfc);
        this.dbSetVfc(vfc);
    }

    /**
     * A child that has a database but no parent is a root and cannot be contained. A child from
     * another database is refused. Children with no database pass, and dbSetVfc later saves them
     * into this one.
     */
    private void checkAddVfc(IPortGroupInSystemInstanceRef vfc) throws TresosDBException
    {
        if (null == vfc)
            return;
        final IClassEntity parent = ((IClassEntity) vfc).modelGetParent();
        if (vfc.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && vfc.dbGetTresosDB() != null && dbGetTresosDB() != vfc.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeVfc(IPortGroupInSystemInstanceRef vfc) throws TresosDBException
    {
        Assert.assertNotNull("vfc", vfc); //$NON-NLS-1$
        dbLoadVfc(false);
        if (m_vfcs.contains(vfc))
        {
            // Drops the child from the set, clears its back pointer through setPncMapping(null)
            // and writes NULL into its link column. A child not in the set is ignored.
            m_vfcs.remove(vfc);
            vfc.setPncMapping(null);
            this.dbUnsetVfc(vfc);
        }
    }

    /**
     * Like removeVfc, but it never calls the child, so the child's own pointer is left for the
     * caller to handle.
     */
    public void nonRecursiveRemoveVfc(IPortGroupInSystemInstanceRef vfc) throws TresosDBException
    {
        Assert.assertNotNull("vfc", vfc); //$NON-NLS-1$
        dbLoadVfc(false);
        if (m_vfcs.contains(vfc))
        {
            m_vfcs.remove(vfc);
            this.dbUnsetVfc(vfc);
        }
    }

    /**
     * Iterates over a copy, so changes to m_vfcs while each child is detached do not disturb the
     * loop. Each child's back pointer and link column are cleared, then the set is emptied.
     */
    protected void unsetAllVfc() throws TresosDBException
    {
        dbLoadVfc(false);
        if (m_vfcs == null)
            return;

        for (IPortGroupInSystemInstanceRef ref : new ArrayList<IPortGroupInSystemInstanceRef>(m_vfcs))
        {
            ref.setPncMapping(null);
            this.dbUnsetVfc(ref);

        }
        m_vfcs.clear();
    }

    @Override
    public Set<? extends IPortGroupInSystemInstanceRef> getVfcs() throws TresosDBException
    {
        dbLoadVfc(false);
        // An unmodifiable view of the live set. It reflects later adds and removes, so a caller
        // that removes while iterating copies it first, as setVfcs_ does.
        return Collections.unmodifiableSet(m_vfcs);
    }

    @Override
    public boolean isVfcOptional()
    {
        return true;
    }

    //
    // persistence
    //
    private void dbSetVfc(IPortGroupInSystemInstanceRef vfc) throws TresosDBException
    {
        dbSetVfc(vfc, DB_SAVE_BOTH);
    }

    /**
     * Holds the children whose link column already carries this mapping's ID, whether written by
     * dbSetVfc or found by dbLoadVfc. dbSetVfc uses it to skip the UPDATE, and dbUnsetVfc uses it
     * to decide whether there is a link to clear.
     */
    private HashSet<IPortGroupInSystemInstanceRef> m_dbIsSetVfcs = new HashSet<IPortGroupInSystemInstanceRef>(4);

    private void dbSetVfc(IPortGroupInSystemInstanceRef vfc, final int ref) throws TresosDBException
    {
        // Nothing is written while this mapping has no row. dbSave later calls dbSaveVfc, which
        // passes every child through here.
        if (dbIsPersistent())
        { // only do this if we are in a tresosDB.
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!vfc.dbIsPersistent())
                {
                    // the referenced entity has to be persistent before the
                    // reference can be stored
                    ((IPersistentEntity) vfc).dbSave(this.m_tresosDB, ref);
                } else {
                    // With ref 2, an already-persistent vfc is saved again. Any other
                    // value saves it only when it is not yet persistent.
                    if (ref == DB_SAVE_ASSOCIATIONS)
                    {
                        ((IPersistentEntity) vfc).dbSave(this.m_tresosDB, ref);
                    }
                }

                // Only the first write for a child runs the UPDATE. It sets the child row's link
                // column to this mapping's ID, matching the row by the child's ID. Example:
                // mapping 7 and child 42 bind 7 and 42. On an error the child stays unmarked, so a
                // later save tries again.
                if (!m_dbIsSetVfcs.contains(vfc))
                {
                    long otherId = vfc.dbGetId();
                    // PncMapping_Vfc
                    PreparedStatement updateVfc = accessor.getPreparedStatement("PncMapping_dbSetVfc");
                    try
                    {
                        if (updateVfc == null)
                        {
                            updateVfc = accessor
                                    .createPreparedStatement(
                                            "PncMapping_dbSetVfc",
                                            accessor.createUpdateRow(
                                                    "SYS2_PortGroupInSystemInstanceRef",
                                                    "ID",
                                                    null,
                                                    new String[] { "PortGroupInSystemInstanceRef_PncMapping_ID" }));
                        }
                        updateVfc.setLong(1, this.m_dbId);
                        updateVfc.setLong(2, otherId);
                        this.dbExecuteUpdate(updateVfc);
                        m_dbIsSetVfcs.add(vfc);
                    }
                    catch (final SQLException e)
                    {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                }
            }
        }
    }

    /**
     * Writes SQL NULL into the child's link column, reusing the named statement from dbSetVfc. The
     * UPDATE runs only when both sides have rows and the link is recorded; the child leaves the
     * record in every case.
     */
    private void dbUnsetVfc(IPortGroupInSystemInstanceRef vfc)
    {
        if (dbIsPersistent() && vfc.dbIsPersistent() && m_dbIsSetVfcs.contains(vfc))
        {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = vfc.dbGetId();
                // PncMapping_Vfc
                PreparedStatement updateVfc = accessor.getPreparedStatement("PncMapping_dbSetVfc");
                try
                {
                    if(updateVfc == null)
                    {
                        updateVfc = accessor.createPreparedStatement("PncMapping_dbSetVfc", accessor.createUpdateRow("SYS2_PortGroupInSystemInstanceRef","ID",null,new String[] {"PortGroupInSystemInstanceRef_PncMapping_ID"}));
                    }
                    // NULL in parameter 1 clears the link column. Parameter 2 selects the child
                    // row by its ID.
                    updateVfc.setNull(1, Types.INTEGER);
                    updateVfc.setLong(2, otherId);
                    this.dbExecuteUpdate(updateVfc);

                }
                catch (final SQLException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetVfcs.remove(vfc);
    }

    // DATABASE FIELDS FOR VFC
    protected void dbLoadVfc(boolean recurse)
    {
        // Without a database only the empty-set step at the end runs.
        if (dbIsPersistent())
        { // only do this if we are in a tresosDB.
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Flag slot 0 for this type covers the vfc relation of every PncMapping. Once it
                // is set, a non-recursive call only makes sure a set exists. A recursive call
                // drops this mapping's set and loads again.
                if (cache.isLoaded(dbGetType(), 0))
                {
                    if (!recurse)
                    {
                        if (m_vfcs == null)
                            m_vfcs = new LinkedHashSet<IPortGroupInSystemInstanceRef>();
                        return;
                    }
                    m_vfcs = null;
                }
                // No extra child columns are requested, so the child loader gets an empty
                // attribute list and builds each child from its ID.
                List<String> dbLoadAttributesVfc = Arrays.asList(new String[0]);
                PreparedStatement selectVfc;
                selectVfc = accessor.getPreparedStatement("PncMapping_dbLoadVfc");
                try
                {
                    if (selectVfc == null)
                    {
                        // No parameter is bound, so the statement reads the link column of every
                        // child row. The loop below hands each child to the mapping whose ID came
                        // back in the last column.
                        selectVfc = accessor.createPreparedStatement("PncMapping_dbLoadVfc",
                                accessor.createSelectRow("SYS2_PortGroupInSystemInstanceRef", "ID", null,
                                                "PortGroupInSystemInstanceRef_PncMapping_ID", dbLoadAttributesVfc.toArray(new String[dbLoadAttributesVfc.size()])));
                    }
                    List<Pair<Long, IPortGroupInSystemInstanceRef>> listVfc = new ArrayList<Pair<Long, IPortGroupInSystemInstanceRef>>();
                    PortGroupInSystemInstanceRef.dbClassLoadPortGroupInSystemInstanceRef(m_tresosDB, selectVfc, dbLoadAttributesVfc, recurse, listVfc);
                    boolean isDbClassLoadPncMapping = false;
                    for (Pair<Long, IPortGroupInSystemInstanceRef> tuple : listVfc)
                    {
                        long id = tuple.getFirst().longValue();
                        IPncMapping parentInstance = (IPncMapping) cache.getEntity(dbGetType(), id);
                        // If an owner is not cached, all mappings are loaded once and the lookup
                        // is tried again. The flag stops a second full load when several owners
                        // are missing. An owner still missing after that is skipped.
                        if (parentInstance == null && !isDbClassLoadPncMapping)
                        {
                            // load the parent instances once if one is missing in the cache
                            PncMapping.dbClassLoadPncMapping(m_tresosDB, false);
                            isDbClassLoadPncMapping = true;
                            parentInstance = (IPncMapping) cache.getEntity(dbGetType(), id);
                        }

                        // Each child found goes into its owner's set and that owner's link record,
                        // so a later dbSetVfc does not rewrite a link that is already stored.
                        if (parentInstance instanceof PncMapping) {
                            if (((PncMapping) parentInstance).m_vfcs == null)
                                ((PncMapping) parentInstance).m_vfcs = new LinkedHashSet<IPortGroupInSystemInstanceRef>();
                            ((PncMapping) parentInstance).m_vfcs.add(tuple.getLast());
                            ((PncMapping) parentInstance).m_dbIsSetVfcs.add(tuple.getLast());
                        }
                    }
                    // The flag is set only after a full pass. A queued exception leaves it clear,
                    // so the next access queries again.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        // This also runs for detached objects, so callers can rely on m_vfcs being non-null after
        // this method returns.
        synchronized (this)
        {
            if (m_vfcs == null)
                m_vfcs = new LinkedHashSet<IPortGroupInSystemInstanceRef>();
        }
    }

    protected void dbSaveVfc(final int ref) throws TresosDBException
    {
        // This writes every link held in m_vfcs. Children already recorded skip the UPDATE but may
        // still be saved again, depending on ref.
        if (dbIsPersistent())
        {
            // A set that was never loaded is replaced by an empty one without querying, so no
            // links are written for children that were never read.
            if (m_vfcs != null)
            {
                for (IPortGroupInSystemInstanceRef entity : m_vfcs)
                {
                    this.dbSetVfc(entity, ref);
                }
            }
            else
            {
                m_vfcs = new LinkedHashSet<IPortGroupInSystemInstanceRef>();
            }
        }
    }

    /**
     * Replaces all wakeup frame references. Each current one is removed and each new one added,
     * and the link rows are written as it goes. The copy keeps the loop independent of the set
     * that removeWakeupFrame changes.
     */
    protected void setWakeupFrames_(Set<IFrameTriggering> elements)
    {
        final Set<? extends IFrameTriggering> childEntitys = this.getWakeupFrames();
        if (childEntitys != null)
        {
            for (final IFrameTriggering instance : new ArrayList<IFrameTriggering>(childEntitys))
            {
                this.removeWakeupFrame(instance);
            }
        }

        if (elements != null)
        {
            for (final IFrameTriggering entity : elements)
            {
                addWakeupFrame(entity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected LinkedHashSet<AbstractFrameTriggering> getWakeupFrames_()
    {
        dbLoadWakeupFrame(false);
        // References whose frame lost its row are dropped before the live set is returned through
        // an unchecked cast.
        this.checkWakeupFrame();
        return (LinkedHashSet<AbstractFrameTriggering>) (Object) m_wakeupFrames;
    }

    @Override
    public void addWakeupFrame(IFrameTriggering wakeupFrame) throws TresosDBException
    {
        Assert.assertNotNull("wakeupFrame", wakeupFrame); //$NON-NLS-1$
        // The relation is loaded first, so the duplicate check also sees links that already exist
        // in the database.
        dbLoadWakeupFrame(false);
        if (m_wakeupFrames.contains(wakeupFrame))
        {
            return;
        }
        // Unlike vfc children, a referenced frame is not saved here. If this mapping has a row and
        // the frame has none, dbSetWakeupFrame throws after the frame was already added to the
        // set.
        this.checkAddWakeupFrame(wakeupFrame);
        m_wakeupFrames.add(wakeupFrame);
        this.dbSetWakeupFrame(wakeupFrame);
    }

    private void checkAddWakeupFrame(IFrameTriggering wakeupFrame) throws TresosDBException
    {
        // Only cross-database references are refused. Frames with no database pass here but fail
        // in dbSetWakeupFrame once this mapping is persistent.
        if (dbGetTresosDB() != null && wakeupFrame.dbGetTresosDB() != null && dbGetTresosDB() != wakeupFrame.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeWakeupFrame(IFrameTriggering wakeupFrame) throws TresosDBException
    {
        Assert.assertNotNull("wakeupFrame", wakeupFrame); //$NON-NLS-1$
        dbLoadWakeupFrame(false);
        if (!m_wakeupFrames.contains(wakeupFrame))
        {
            return;
        }

        // The set entry goes first. The link row is then deleted only when it is recorded as
        // written.
        m_wakeupFrames.remove(wakeupFrame);
        this.dbUnsetWakeupFrame(wakeupFrame);
    }

    protected void unsetAllWakeupFrame() throws TresosDBException
    {
        // The field becomes null instead of an empty set. The next loader call sees the relation
        // flagged loaded and creates a fresh empty set. The bulk delete removes every link row
        // with this ID, including rows for frames never loaded into memory.
        Set<? extends IFrameTriggering> wakeupFrames = m_wakeupFrames;
        m_wakeupFrames = null;
        this.dbUnsetWakeupFrame(wakeupFrames);
    }

    @Override
    public Set<? extends IFrameTriggering> getWakeupFrames() throws TresosDBException
    {
        dbLoadWakeupFrame(false);
        // Every read first drops references whose frame has no row any more, so deleted frames do
        // not show up in the result.
        this.checkWakeupFrame();
        return Collections.unmodifiableSet(m_wakeupFrames);
    }

    private void checkWakeupFrame() throws TresosDBException
    {
        // Detached mappings skip the check. Frames are collected first and removed afterwards,
        // because removing while iterating m_wakeupFrames would break the loop.
        if (dbIsPersistent())
        {
            Set<IFrameTriggering> dangling = null;
            for (IFrameTriggering wakeupFrame : m_wakeupFrames)
            {
                if (!wakeupFrame.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<IFrameTriggering>();
                    }
                    dangling.add(wakeupFrame);
                }
            }
            if (dangling != null)
            {
                m_wakeupFrames.removeAll(dangling);
                this.dbUnsetWakeupFrames_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isWakeupFrameOptional()
    {
        return true;
    }

    private void dbSetWakeupFrame(IFrameTriggering wakeupFrame) throws TresosDBException
    {
        dbSetWakeupFrame(wakeupFrame, DB_SAVE_BOTH);
    }

    /**
     * Holds the frames that have a link row for this mapping. It blocks a second INSERT of the
     * same pair and tells dbUnsetWakeupFrame whether a DELETE is needed.
     */
    private HashSet<IFrameTriggering> m_dbIsSetWakeupFrames = new HashSet<IFrameTriggering>(4);

    private void dbSetWakeupFrame(IFrameTriggering wakeupFrame, final int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        { // only do this if we are in a tresosDB.
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // Referenced entities must already have a row. This is reported by throwing, not
                // queued like the SQL errors below.
                if (!wakeupFrame.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping", "wakeupFrame",
                                    this.getNearestIdentifiableAsPath(), "IFrameTriggering"));
                }
                // A new link is one INSERT of the pair (this ID, frame ID) into
                // REF2_PncMapping_wakeupFrame. Example: mapping 7 and frame 15 insert (7, 15). The
                // frame is marked only after the insert succeeds.
                if (!m_dbIsSetWakeupFrames.contains(wakeupFrame))
                {
                    long otherId = wakeupFrame.dbGetId();
                    // PncMapping_WakeupFrame
                    PreparedStatement updateWakeupFrame = accessor.getPreparedStatement("PncMapping_dbSetWakeupFrame");
                    try
                    {
                        if (updateWakeupFrame == null)
                        {
                            updateWakeupFrame = accessor
                                    .createPreparedStatement(
                                            "PncMapping_dbSetWakeupFrame",
                                            accessor.createInsertRow(
                                                    "REF2_PncMapping_wakeupFrame",
                                                    null,
                                                    new String[] { "ID", "PncMapping_WakeupFrame_ID" }));
                        }
                        updateWakeupFrame.setLong(1, this.m_dbId);
                        updateWakeupFrame.setLong(2, otherId);
                        this.dbExecuteUpdate(updateWakeupFrame);
                        m_dbIsSetWakeupFrames.add(wakeupFrame);
                    }
                    catch (final SQLException e)
                    {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                }
            }
        }
    }

    private void dbUnsetWakeupFrame(IFrameTriggering wakeupFrame)
    {
        // Deletes the single link row that matches both IDs. The record entry is removed whether
        // or not a DELETE ran.
        if (dbIsPersistent() && wakeupFrame.dbIsPersistent() && m_dbIsSetWakeupFrames.contains(wakeupFrame))
        {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // PncMapping_WakeupFrame
                PreparedStatement deleteWakeupFrame = accessor.getPreparedStatement("PncMapping_dbUnSetWakeupFrame");
                try
                {
                    if (deleteWakeupFrame == null)
                    {
                        deleteWakeupFrame = accessor.createPreparedStatement("PncMapping_dbUnSetWakeupFrame",
                                accessor.deleteRowById2("REF2_PncMapping_wakeupFrame", "ID", "PncMapping_WakeupFrame_ID"));
                    }
                    deleteWakeupFrame.setLong(1, this.m_dbId);
                    deleteWakeupFrame.setLong(2, wakeupFrame.dbGetId());
                    this.dbExecuteUpdate(deleteWakeupFrame);

                }
                catch (final SQLException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetWakeupFrames.remove(wakeupFrame);
    }

    private void dbUnsetWakeupFrames_Dangling(Set<IFrameTriggering> dangling)
    {
        // Binds only this mapping's ID. The statement is built from the link table and the target
        // table SYS2_FrameTriggering as an exclusion select. The passed set is used only to update
        // the record of written links.
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // PncMapping_WakeupFrame
                PreparedStatement deleteWakeupFrame = accessor
                        .getPreparedStatement("PncMapping_dbUnSetWakeupFrames_Dangling");
                try
                {
                    if (deleteWakeupFrame == null)
                    {
                        deleteWakeupFrame = accessor.createPreparedStatement("PncMapping_dbUnSetWakeupFrames_Dangling",
                                accessor.deleteRowByExclusionSelect(
                                        "REF2_PncMapping_wakeupFrame",
                                        "ID",
                                        "PncMapping_WakeupFrame_ID",
                                        "SYS2_FrameTriggering",
                                        "ID"));
                    }
                    deleteWakeupFrame.setLong(1, this.m_dbId);
                    this.dbExecuteUpdate(deleteWakeupFrame);

                }
                catch (final SQLException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetWakeupFrames.removeAll(dangling);
    }

    private void dbUnsetWakeupFrame(Set<? extends IFrameTriggering> wakeupFrames)
    {
        // Deletes every link row whose ID column equals this mapping's ID, then forgets the passed
        // frames in the record. A null set, which happens when the relation was never loaded,
        // skips that last step.
        if (dbIsPersistent())
        {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // PncMapping_WakeupFrame
                PreparedStatement deleteWakeupFrame = accessor.getPreparedStatement("PncMapping_dbUnSetAllWakeupFrame");
                try
                {
                    if (deleteWakeupFrame == null)
                    {
                        deleteWakeupFrame = accessor.createPreparedStatement("PncMapping_dbUnSetAllWakeupFrame",
                                accessor.deleteRowById("REF2_PncMapping_wakeupFrame", "ID"));
                    }
                    deleteWakeupFrame.setLong(1, this.m_dbId);
                    this.dbExecuteUpdate(deleteWakeupFrame);

                }
                catch (final SQLException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (wakeupFrames != null)
        {
            for (IFrameTriggering wakeupFrame : wakeupFrames)
            {
                m_dbIsSetWakeupFrames.remove(wakeupFrame);
            }
        }
    }

	
	
	/**
	 * The same lazy pattern as dbLoadVfc, on flag slot 1. Rows come from joining
	 * SYS2_FrameTriggering with the link table, and the named frame columns are read with each
	 * row, so no frame needs its own query.
	 */
	protected void dbLoadWakeupFrame(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_wakeupFrames==null) {
							m_wakeupFrames = new LinkedHashSet<IFrameTriggering>();
						}
						return;
					}
					m_wakeupFrames = null;
				}
				List<String> dbLoadAttributesWakeupFrame = Arrays.asList(new String[]{
					"category",
					"uuid",
					"shortName",
					"identifier",
					"canAddressingMode",
					"rxMask",
					"txMask",
					"canFdFrameSupport",
					"canFrameRxBehavior",
					"canFrameTxBehavior",
					"j1939requestable",
					"payloadPreambleIndicator",
					"messageId",
					"allowDynamicLSduLength",
					"identifier",
					"linChecksum"
				});
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbLoadWakeupFrame");
				try {
					if (query == null) {
						// The type column name is passed because frames are loaded through the
						// abstract frame triggering class. The physical channel loader does the
						// same, while the group and ECU loaders pass null.
						query = accessor.createPreparedStatement("PncMapping_dbLoadWakeupFrame", accessor.createSelectIdsFromJoin("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", "REF2_PncMapping_wakeupFrame", "ID", "PncMapping_WakeupFrame_ID", dbLoadAttributesWakeupFrame.toArray(new String[dbLoadAttributesWakeupFrame.size()])));
					}
					List<Pair<Long,IFrameTriggering>> referencedIds = new ArrayList<Pair<Long,IFrameTriggering>>();
					AbstractFrameTriggering.dbClassLoadAbstractFrameTriggering( m_tresosDB,  query, dbLoadAttributesWakeupFrame, recurse, referencedIds);
					boolean isDbClassLoadPncMapping = false;
					for (Pair<Long,IFrameTriggering> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPncMapping other = (IPncMapping) cache.getEntity(dbGetType(), id);
						// If an owner is missing from the cache, all mappings are loaded once and
						// the lookup is tried again. Later misses in the same pass are skipped
						// without another full load.
						if (other == null && !isDbClassLoadPncMapping) { 
							PncMapping.dbClassLoadPncMapping(m_tresosDB, false); 
							isDbClassLoadPncMapping = true;
							other = (IPncMapping) cache.getEntity(dbGetType(), id);
						}
						// Loaded frames are also marked as linked, so a later save does not insert
						// their pairs again.
						if (other!=null) {
							if (((PncMapping) other).m_wakeupFrames == null) {
								((PncMapping) other).m_wakeupFrames = new LinkedHashSet<IFrameTriggering>();
							}
							((PncMapping) other).m_wakeupFrames.add(referencedId.getLast());
							((PncMapping) other).m_dbIsSetWakeupFrames.add(referencedId.getLast());
						}
					}
					// The flag covers the frame references of every mapping. It is set only when
					// the pass ends without an exception.
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_wakeupFrames == null) {
			m_wakeupFrames = new LinkedHashSet<IFrameTriggering>();
		}
	}
	
	/**
	 * Runs dbSetWakeupFrame again for every frame in the set. Pairs already marked skip the
	 * INSERT, and a frame without a row makes it throw.
	 */
	protected void dbSaveWakeupFrame(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_wakeupFrames!=null) {
				for (IFrameTriggering o : m_wakeupFrames) {
					dbSetWakeupFrame(o, ref);
				}
			}
			else {
				m_wakeupFrames = new LinkedHashSet<IFrameTriggering>();
			}
		}
	}
	
	
	protected void setPncGroups_(Set<IISignalIPduGroup> pncGroups) {
		Set<? extends IISignalIPduGroup> entities = getPncGroups();
		if (entities != null) {
			// iterate over a copy, the returned set is a view of the removed-from set
			for (IISignalIPduGroup entity : new ArrayList<IISignalIPduGroup>(entities)) {
				removePncGroup(entity);
			}
		}
		// A null argument only clears. Each add goes through addPncGroup and so writes its link
		// row at once.
		if (pncGroups != null) {
			for (IISignalIPduGroup entity : pncGroups) {
				addPncGroup(entity);
			}
		}
	}
	
	
	/**
	 * Returns the live set under the implementation type through an unchecked cast via Object.
	 * Changes made through it are not written to the link table.
	 */
	protected LinkedHashSet<ISignalIPduGroup> getPncGroups_() {
		dbLoadPncGroup(false);
		checkPncGroup();
		@SuppressWarnings("rawtypes")
		Object result = m_pncGroups;
		@SuppressWarnings("unchecked")
		LinkedHashSet<ISignalIPduGroup> groups = (LinkedHashSet<ISignalIPduGroup>) result;
		return groups;
	}
	
	
	@Override
	public void addPncGroup(IISignalIPduGroup pncGroup) throws TresosDBException {
		Assert.assertNotNull("pncGroup", pncGroup); //$NON-NLS-1$
		// Loading first lets the duplicate check see links already stored. A duplicate is ignored
		// without touching the database.
		dbLoadPncGroup(false);
		if (m_pncGroups.contains(pncGroup)) { 
			return;
		}
		checkAddPncGroup(pncGroup);
		m_pncGroups.add(pncGroup);
		dbSetPncGroup(pncGroup);
	}
	
	private void checkAddPncGroup(IISignalIPduGroup pncGroup) throws TresosDBException {
		// Only references into another database are refused. A group without a database passes and
		// is checked for a row in dbSetPncGroup.
		if (dbGetTresosDB()!=null && pncGroup.dbGetTresosDB()!=null && dbGetTresosDB()!=pncGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	
	@Override
	public void removePncGroup(IISignalIPduGroup pncGroup) throws TresosDBException {
		Assert.assertNotNull("pncGroup", pncGroup); //$NON-NLS-1$		
		dbLoadPncGroup(false);
		if (!m_pncGroups.contains(pncGroup)) { 
			return; 
		}
		// Removes the set entry, then the link row if one is recorded. A group not in the set is
		// ignored.
		m_pncGroups.remove(pncGroup);
		dbUnsetPncGroup(pncGroup);
	}
	
	protected void unsetAllPncGroup() throws TresosDBException {
		// As for wakeup frames, the field becomes null and the bulk DELETE removes all of this
		// mapping's rows in REF2_PncMapping_pncGroup.
		Set<? extends IISignalIPduGroup> pncGroups = m_pncGroups;
		m_pncGroups = null;
		dbUnsetPncGroup(pncGroups);		
	}
	
	
	@Override
	public Set<? extends IISignalIPduGroup> getPncGroups() throws TresosDBException {
		dbLoadPncGroup(false);
		// Before returning the view, groups that lost their row are dropped from memory and from
		// the link table.
		checkPncGroup();
		return Collections.unmodifiableSet(m_pncGroups);
	}

	
	private void checkPncGroup() throws TresosDBException {
		// Collects groups without a row first and removes them afterwards, so the iteration over
		// m_pncGroups is not changed mid-loop. Detached mappings skip the check.
		if (dbIsPersistent()) {
			Set<IISignalIPduGroup> dangling = null;
			for (IISignalIPduGroup pncGroup : m_pncGroups) {
				if ( ! pncGroup.dbIsPersistent() ) {
					if (dangling==null) dangling = new HashSet<IISignalIPduGroup>();
					dangling.add(pncGroup);
				}
			}
			if (dangling!=null) {
				m_pncGroups.removeAll(dangling);
				dbUnsetPncGroups_Dangling(dangling);
			}
		}
	}

	
	@Override
	public boolean isPncGroupOptional() {
		return true;
	}
	
	
	private void dbSetPncGroup(IISignalIPduGroup pncGroup) throws TresosDBException {
		dbSetPncGroup(pncGroup, DB_SAVE_BOTH);
	}
	
	/**
	 * Holds the groups that already have a row in REF2_PncMapping_pncGroup for this mapping. It is
	 * filled by dbSetPncGroup and dbLoadPncGroup and emptied by the unset methods.
	 */
	private HashSet<IISignalIPduGroup> m_dbIsSetPncGroups = new HashSet<>(4);
	
	private void dbSetPncGroup(IISignalIPduGroup pncGroup, int ref) throws TresosDBException {
			if (dbIsPersistent()) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// A referenced group must have a row, and the failure is thrown instead of
					// queued.
					if ( ! pncGroup.dbIsPersistent() ) {
						throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping", "pncGroup", getNearestIdentifiableAsPath(), "IISignalIPduGroup")); //$NON-NLS-1$
					}
					// Inserts (this ID, group ID) once per group. Example: mapping 7 and group 4
					// insert (7, 4). SQL failures are queued and leave the group unmarked, so a
					// later save retries.
					if (!m_dbIsSetPncGroups.contains(pncGroup)) {
						long otherId = pncGroup.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbSetPncGroup");
						try {
							if (query==null) {
								query = accessor.createPreparedStatement("PncMapping_dbSetPncGroup", accessor.createInsertRow("REF2_PncMapping_pncGroup", null, new String[]{"ID", "PncMapping_PncGroup_ID"}));
							}
							query.setLong(1, m_dbId);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);
							m_dbIsSetPncGroups.add(pncGroup);
						}
						catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
						catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
	}

	private void dbUnsetPncGroup(IISignalIPduGroup pncGroup) {
			// Deletes the one pair row and then forgets the group in the record, even when no
			// DELETE was needed.
			if (dbIsPersistent() && pncGroup.dbIsPersistent() && m_dbIsSetPncGroups.contains(pncGroup)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetPncGroup");
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("PncMapping_dbUnSetPncGroup", accessor.deleteRowById2("REF2_PncMapping_pncGroup", "ID", "PncMapping_PncGroup_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, pncGroup.dbGetId());
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
			m_dbIsSetPncGroups.remove(pncGroup);
	}
	
	private void dbUnsetPncGroups_Dangling(Set<IISignalIPduGroup> dangling) {
			// Binds only this mapping's ID. The statement is built from the link table and
			// SYS2_ISignalIPduGroup as an exclusion select; the passed set only updates the
			// record.
			if (dbIsPersistent()) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetPncGroups_Dangling");
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("PncMapping_dbUnSetPncGroups_Dangling", accessor.deleteRowByExclusionSelect("REF2_PncMapping_pncGroup", "ID", "PncMapping_PncGroup_ID", "SYS2_ISignalIPduGroup", "ID"));
						}
						query.setLong(1, m_dbId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
			m_dbIsSetPncGroups.removeAll(dangling);
	}
	
	private void dbUnsetPncGroup(Set<? extends IISignalIPduGroup> pncGroups) {
		// Deletes every row of this mapping in the link table, then forgets the passed groups in
		// the record. A null set skips that last step.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetAllPncGroup");
				try {
					if (query==null) {
						query = accessor.createPreparedStatement("PncMapping_dbUnSetAllPncGroup", accessor.deleteRowById("REF2_PncMapping_pncGroup", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (pncGroups != null) {
			for (IISignalIPduGroup pncGroup : pncGroups) {
				m_dbIsSetPncGroups.remove(pncGroup);
			}
		}
	}
	/**
	 * Flag slot 2. Joins SYS2_ISignalIPduGroup with REF2_PncMapping_pncGroup and hands each group
	 * to its owner. The dynamic PDU group relation reads the same target table through another
	 * link table and slot 8, so the two sets stay separate.
	 */
	protected void dbLoadPncGroup(boolean recurse) { 
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_pncGroups==null) {
							m_pncGroups = new LinkedHashSet<IISignalIPduGroup>();
						}
						return;
					}
					m_pncGroups = null;
				}
				List<String> dbLoadAttributesPncGroup = Arrays.asList(new String[]{
					"category",
					"uuid",
					"shortName",
					"communicationMode",
					"communicationDirection"
				});
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbLoadPncGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PncMapping_dbLoadPncGroup", accessor.createSelectIdsFromJoin("SYS2_ISignalIPduGroup", "ID", null, "REF2_PncMapping_pncGroup", "ID", "PncMapping_PncGroup_ID", dbLoadAttributesPncGroup.toArray(new String[dbLoadAttributesPncGroup.size()])));
					}
					List<Pair<Long,IISignalIPduGroup>> referencedIds = new ArrayList<Pair<Long,IISignalIPduGroup>>();
					ISignalIPduGroup.dbClassLoadISignalIPduGroup( m_tresosDB,  query, dbLoadAttributesPncGroup, recurse, referencedIds);
					boolean isDbClassLoadPncMapping = false;
					for (Pair<Long,IISignalIPduGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPncMapping other = (IPncMapping) cache.getEntity(dbGetType(), id);
						// A missing owner triggers one full load of all mappings, then the lookup
						// is tried again. Owners still missing are skipped.
						if (other == null && !isDbClassLoadPncMapping) { 
							PncMapping.dbClassLoadPncMapping(m_tresosDB, false); 
							isDbClassLoadPncMapping = true;
							other = (IPncMapping) cache.getEntity(dbGetType(), id);
						}
						if (other!=null) {
							if (((PncMapping)other).m_pncGroups == null) {
								((PncMapping)other).m_pncGroups = new LinkedHashSet<IISignalIPduGroup>();
							}
							((PncMapping)other).m_pncGroups.add(referencedId.getLast());
							((PncMapping) other).m_dbIsSetPncGroups.add(referencedId.getLast());
						}
					}
					// Marks the group references of every mapping as loaded after a pass without
					// exceptions.
					cache.setLoaded(dbGetType(), 2);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_pncGroups == null) {
			m_pncGroups = new LinkedHashSet<IISignalIPduGroup>();
		}
	}
	protected void dbSavePncGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Writes each group in the set through dbSetPncGroup. A set never loaded becomes empty
			// and nothing is written.
			if (m_pncGroups!=null) {
				for (IISignalIPduGroup o : m_pncGroups) {
					dbSetPncGroup(o, ref);
				}
			}
			else {
				m_pncGroups = new LinkedHashSet<IISignalIPduGroup>();
			}
		}
	}
	
	protected void setSystemMapping_(ISystemMapping systemMapping) {
		// setSystemMapping declares TresosDBException and is called here without a handler, which
		// the compiler accepts only because that exception is unchecked.
		setSystemMapping(systemMapping);
	}
	
	protected SystemMapping getSystemMapping_() {
		// Loads the parent relation before casting it to the implementation class.
		dbLoadSystemMapping(false);
		return (SystemMapping) m_systemMapping;
	}
	
	
	@Override
	public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		// Setting the same parent again returns early. Otherwise the checks run before
		// nonRecursiveSetSystemMapping changes both sides.
		dbLoadSystemMapping(false);
		if (m_systemMapping == systemMapping) return;
		checkSetSystemMapping(systemMapping);
		nonRecursiveSetSystemMapping(systemMapping);
	}
	
	/**
	 * Removes this mapping from the old parent's list first. Clearing the parent deletes this
	 * entity through dbUnsetSystemMapping and then unbinds it from its database. A new parent
	 * lists this mapping and passes down its database through dbSetTresosDB, which also reaches
	 * the vfc and ident children.
	 */
	public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		dbLoadSystemMapping(false);
		if (m_systemMapping == systemMapping) return;
		ISystemMapping old = m_systemMapping;
		if (old instanceof SystemMapping) ((SystemMapping)old).nonRecursiveRemovePncMapping(this);
		if (systemMapping == null) {
			// The field is cleared before dbUnsetSystemMapping runs, so the dbDelete it starts
			// finds no parent left to clear.
			m_systemMapping = null;
			dbUnsetSystemMapping(old);
			dbSetTresosDB(null);
		}
		m_systemMapping = systemMapping;
		if (m_systemMapping != null) {
			if (m_systemMapping instanceof SystemMapping) ((SystemMapping)m_systemMapping).nonRecursiveAddPncMapping(this);
			dbSetTresosDB(m_systemMapping.dbGetTresosDB());
			dbSetSystemMapping(m_systemMapping);
		}
	}
	
	private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		// A null parent passes. An object that has a database but no parent is a root and may not
		// be moved under one. A parent in another database is refused.
		if (systemMapping==null) return;
		if (dbGetTresosDB()!=null && !modelHasParent() ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB()!=null && systemMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=systemMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllSystemMapping() throws TresosDBException {
		// Routes through setSystemMapping, so when a parent was set this deletes the entity by way
		// of dbUnsetSystemMapping.
		setSystemMapping(null);
	}
	
	
	@Override
	public ISystemMapping getSystemMapping() throws TresosDBException {
		dbLoadSystemMapping(false);
		return m_systemMapping;
	}
	
	
	@Override
	public ISystemMapping getValidSystemMapping() throws TresosDBException {
		// Throws the exception built by newInvalidQueryException when no parent is set, instead of
		// returning null.
		if (!isSystemMappingValid()) {
			throw newInvalidQueryException("SystemMapping");
		}
		return getSystemMapping();
	}
	
	
	@Override
	public boolean isSystemMappingValid() throws TresosDBException {
		// Loads the parent relation on first use before testing for null.
		return getSystemMapping()!=null;
	}
	
	
	@Override
	public boolean isSystemMappingOptional() {
		return true;
	}
	
	
	private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		// Both this overload and dbSaveSystemMapping end in the empty method below, so setting a
		// parent writes nothing to the database from this class.
		dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
	}
	
	private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException {
		// intentionally empty
	}
	
	private void dbUnsetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		// Losing the parent deletes this entity outright, row and relations included, instead of
		// nulling a link column. The argument is not used.
		dbDelete();
	}
	
	

	//-----------------------------------------------------------------------------


    protected void dbLoadSystemMapping(boolean recurse)
    {
        // Unlike the set loaders there is no empty fallback here. A detached mapping keeps
        // whatever parent is in memory.
        if (!dbIsPersistent())
        	return;

        DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = dbAcc.getPersistentEntityCache();
        synchronized(dbAcc)
        {
            // Returns when the relation is flagged loaded and no recursion was asked, that is when
            // isLoaded is true and recurse is false.
            if (!(recurse || !cache.isLoaded(dbGetType(), 3)))
                return;

            List<String> dbLoadAttributesSystemMapping = Arrays.asList(
            		"category",
            		"uuid",
            		"shortName");
            
            PreparedStatement pStmt = dbAcc.getPreparedStatement("PncMapping_dbLoadSystemMapping");

            try
            {
                // The join runs from SYS2_SystemMapping to SYS2_PncMapping over
                // PncMapping_SystemMapping_ID. Each result pairs a system mapping with the mapping
                // row that names it, and the last column again carries the owner ID.
                if (pStmt == null)
                    pStmt = dbAcc.createPreparedStatement("PncMapping_dbLoadSystemMapping",
                            dbAcc.createSelectIdsFromJoin(
                                    "SYS2_SystemMapping", "ID",
                                    null,
                                    "SYS2_PncMapping", "ID", "PncMapping_SystemMapping_ID",
                                    dbLoadAttributesSystemMapping.toArray(
                                            new String[dbLoadAttributesSystemMapping.size()])));
    
                List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
                SystemMapping.dbClassLoadSystemMapping(m_tresosDB, pStmt, dbLoadAttributesSystemMapping, recurse, referencedIds);
                // This mapping's parent is reset first, so it ends up null when no row names a
                // parent for it. Other cached mappings are overwritten only when a row names
                // theirs.
                m_systemMapping = null;

                boolean isDbClassLoadPncMapping = false;
                
                for (Pair<Long, ISystemMapping> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    IPncMapping parent = (IPncMapping) cache.getEntity(dbGetType(), id);
                    if ((parent == null) && (!isDbClassLoadPncMapping))
                    {
                    	// A missing owner triggers one full load of all mappings. Owners that are
                    	// still missing, or of another class, are skipped by the instanceof check.
                    	dbClassLoadPncMapping(m_tresosDB, false);
                    	isDbClassLoadPncMapping = true;
                        parent = (IPncMapping) cache.getEntity(dbGetType(), id);
                    }
                    if (!(parent instanceof PncMapping))
                        continue;
                    
                    ((PncMapping) parent).m_systemMapping = referencedId.getLast();
                }
                
                // Slot 3 marks the parent relation of every mapping as loaded.
                cache.setLoaded(dbGetType(), 3);
            }
            catch (TresosDBException exc)
            {
                // log error
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
            }
        }
    }

    protected void dbSaveSystemMapping(int ref)
    	throws TresosDBException
    {
        // Nothing happens without a row or a parent. Otherwise the call ends in the empty
        // dbSetSystemMapping; dbSave calls this in its associations pass.
        if (!dbIsPersistent() || (m_systemMapping == null))
            return;

        dbSetSystemMapping(m_systemMapping, ref);
    }

    //-----------------------------------------------------------------------------

    
    /**
     * Sets the Ident.
     *
     * @param ident the Ident to set
     */
	protected void setIdent_(IPncMappingIdent ident)
	{
		// setIdent declares TresosDBException and is called here without a handler, which the
		// compiler accepts only because that exception is unchecked.
		setIdent(ident);
	}

	protected PncMappingIdent getIdent_()
    {
        // Loads the ident relation before casting to the implementation class.
        dbLoadIdent(false);
        return (PncMappingIdent)m_ident;
    }

	@Override
	public void setIdent(IPncMappingIdent ident)
		throws TresosDBException
	{
		// The ident's side does the work. A new ident receives this mapping through its
		// nonRecursiveSetPncMapping, and clearing passes null to the current ident. Setting null
		// when none is set stops at the equality check, so the cast of a null m_ident is never
		// reached.
		dbLoadIdent(false);
		if (m_ident == ident)
			return;
		
		checkSetIdent(ident);
		if(ident == null)
			((PncMappingIdent)m_ident).nonRecursiveSetPncMapping(null);
		else
        	((PncMappingIdent)ident).nonRecursiveSetPncMapping(this);
    }		
    
	public void nonRecursiveSetIdent(IPncMappingIdent ident)
		throws TresosDBException
    {
        // Replaces the field without calling the ident. Only a non-null ident is written to the
        // database, so clearing leaves the old ident row's link column as it was.
        dbLoadIdent(false);
        if (m_ident == ident)
            return;
        
        m_ident = ident;
        
        // write the change into database
        if (m_ident != null)
        	dbSetIdent(m_ident);
    }
	
	private void checkSetIdent(IPncMappingIdent ident)
			throws TresosDBException
	{
		// The same rules as for vfc children apply. A root entity from a database cannot become
		// the child, and an ident from another database is refused. A null argument passes.
		if (ident == null)
			return;
		
		IClassEntity parent = ((IClassEntity)ident).modelGetParent();
		if(((ident.dbGetTresosDB() != null) && (parent == null))) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		
		if(dbGetTresosDB() != null && ident.dbGetTresosDB() != null)
			if(dbGetTresosDB() != ident.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllIdent()
		throws TresosDBException
	{
		// setIdent(null) clears through the current ident's nonRecursiveSetPncMapping. Nothing
		// happens when no ident is set.
		setIdent(null);
	}
	
	
    /**
     * Returns the Ident.
     *
     * @return IPncMappingIdent the Ident
     * @throws TresosDBException
     *             if TresoDB access operation failed
     */
	@Override
	public IPncMappingIdent getIdent()
		throws TresosDBException
	{
        // Loads the ident relation on first use. The result is null when no ident row names this
        // mapping.
        dbLoadIdent(false);
        return m_ident;
    }
	
	@Override
	public IPncMappingIdent getValidIdent() throws TresosDBException
	{
		// Returns the ident only when one is set; otherwise throws the exception built by
		// newInvalidQueryException.
		if (isIdentValid())
			return getIdent();
		throw newInvalidQueryException("Ident"); //$NON-NLS-1$
	}
	
	@Override
	public boolean isIdentValid()
			throws TresosDBException
	{
		// Loads the relation before the null test, so a stored ident counts even before it was
		// read.
		dbLoadIdent(false);
		return m_ident != null;
	}
	
	@Override
	public boolean isIdentOptional()
	{
		return true;
	}

    private void dbSetIdent(IPncMappingIdent ident)
    	throws TresosDBException
    {
        dbSetIdent(ident, DB_SAVE_BOTH);
    }

    /**
     * Saves the ident first when it has no row, or again during an associations pass. Then its
     * link column PncMappingIdent_PncMapping_ID is pointed at this mapping. There is no record set
     * here, so every call runs the UPDATE. Errors are queued.
     */
    private void dbSetIdent(IPncMappingIdent ident, int ref)
    	throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
            synchronized(dbAcc)
            {
                if (!ident.dbIsPersistent())
                    ((IPersistentEntity)ident).dbSave(m_tresosDB, ref);
                else if (ref == DB_SAVE_ASSOCIATIONS)
                	((IPersistentEntity)ident).dbSave(m_tresosDB, ref);
                
                long otherId = ident.dbGetId();
                
                PreparedStatement pStmt = dbAcc.getPreparedStatement("PncMapping_dbSetIdent");
                try
                {
                    if (pStmt == null)
                        pStmt = dbAcc.createPreparedStatement("PncMapping_dbSetIdent", 
                                dbAcc.createUpdateRow("SYS2_PncMappingIdent", "ID", null, 
                                		new String[]{"PncMappingIdent_PncMapping_ID"}));
            
                    // Parameter 1 is the new link value, this mapping's ID. Parameter 2 selects
                    // the ident row by its own ID.
                    pStmt.setLong(1, m_dbId);
                    pStmt.setLong(2, otherId);

                    dbExecuteUpdate(pStmt);
                }
                catch (SQLException exc)
                {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
                }
                catch (TresosDBException exc)
                {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
                }
            }
        }
    }

    /**
     * Flag slot 4. Selects SYS2_PncMappingIdent rows by their link column and gives each owner its
     * ident. This mapping's field is reset first, so it stays null without a row. If several rows
     * named the same owner, the last one read would remain.
     */
    protected void dbLoadIdent(boolean recurse)
    {
        if (!dbIsPersistent())
        	return;

        DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = dbAcc.getPersistentEntityCache();
        synchronized(dbAcc)
        {
            if (!(recurse || !cache.isLoaded(dbGetType(), 4)))
                return;
            List<String> dbLoadAttributesIdent = Arrays.asList(
            		"shortName");
            
            PreparedStatement pStmt = dbAcc.getPreparedStatement("PncMapping_dbLoadIdent");

            try
            {
                if (pStmt == null)
                    pStmt = dbAcc.createPreparedStatement("PncMapping_dbLoadIdent",
                            dbAcc.createSelectRow(
                                    "SYS2_PncMappingIdent", "ID",
                                    null,
                                    "PncMappingIdent_PncMapping_ID",
                                    dbLoadAttributesIdent.toArray(
                                            new String[dbLoadAttributesIdent.size()])));
    
                List<Pair<Long, IPncMappingIdent>> referencedIds = new ArrayList<Pair<Long, IPncMappingIdent>>();
                PncMappingIdent.dbClassLoadPncMappingIdent(m_tresosDB, pStmt, dbLoadAttributesIdent, recurse, referencedIds);
                m_ident = null;

                boolean isDbClassLoadPncMapping = false;
                
                for (Pair<Long, IPncMappingIdent> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    IPncMapping parent = (IPncMapping) cache.getEntity(dbGetType(), id);
                    if ((parent == null) && (!isDbClassLoadPncMapping))
                    {
                    	dbClassLoadPncMapping(m_tresosDB, false);
                    	isDbClassLoadPncMapping = true;
                        parent = (IPncMapping) cache.getEntity(dbGetType(), id);
                    }
                    if (!(parent instanceof PncMapping))
                        continue;
                    
                    ((PncMapping) parent).m_ident = referencedId.getLast();
                }
                
                // Slot 4 covers the ident of every mapping once the pass ends without an
                // exception.
                cache.setLoaded(dbGetType(), 4);
            }
            catch (TresosDBException exc)
            {
                // log error
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
            }
        }
    }

    protected void dbSaveIdent(int ref)
    	throws TresosDBException
    {
        // Nothing is written without a row or an ident. Otherwise the ident is linked, and saved
        // too if it is new or if ref asks for associations.
        if (!dbIsPersistent() || (m_ident == null))
            return;

        dbSetIdent(m_ident, ref);
       
    }

	//-----------------------------------------------------------------------------


    /**
     * Sets the PhysicalChannels.
     * Setting the new value first removes all existing PhysicalChannels.
     * If the parameter <code>physicalChannels</code> is null, only the
     * removing step will be performed.
     *
     * @param physicalChannels the PhysicalChannels to set.
     *
     * @throws TresosDBException
     *             if TresoDB access operation failed
     */
	protected void setPhysicalChannels_(Set<IPhysicalChannel> physicalChannels)
	{
		Set<? extends IPhysicalChannel> identifiables = getPhysicalChannels();
		if (identifiables != null) 
		{
			// A copy is iterated because the returned view tracks the set that
			// removePhysicalChannel changes.
			for (IPhysicalChannel identifiable : new ArrayList<IPhysicalChannel>(identifiables))
			{
				removePhysicalChannel(identifiable);
			}
		}		
		if (physicalChannels != null) 
		{
			for (IPhysicalChannel identifiable : physicalChannels)
			{
				addPhysicalChannel(identifiable);
			}
		}
	}

    /**
     * Returns the PhysicalChannels.
     *
     * @return LinkedHashSet<AbstractPhysicalChannel> the PhysicalChannels
     * @throws TresosDBException
     * 		if TresoDB access operation failed
     */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<AbstractPhysicalChannel> getPhysicalChannels_() {
		// Loads the channels and drops those without a row before returning the live set through
		// an unchecked cast.
		dbLoadPhysicalChannel(false);
		checkPhysicalChannel();
		return (LinkedHashSet<AbstractPhysicalChannel>)(Object)m_physicalChannels;
	}

	@Override
    public void addPhysicalChannel(IPhysicalChannel physicalChannel)
			throws TresosDBException
	{
		Assert.assertNotNull("physicalChannel", physicalChannel); //$NON-NLS-1$

		// Loading first lets the duplicate check see links already stored. A channel already
		// present is ignored.
		dbLoadPhysicalChannel(false);
		if (m_physicalChannels.contains(physicalChannel))
			return;

        checkAddPhysicalChannel(physicalChannel);

		// The set changes before the database write. dbSetPhysicalChannel then throws if this
		// mapping has a row and the channel does not.
		m_physicalChannels.add(physicalChannel);
		dbSetPhysicalChannel(physicalChannel);
	}

    private void checkAddPhysicalChannel(IPhysicalChannel physicalChannel)
    		throws TresosDBException
	{
        // Only references into another database are refused. Channels with no database pass here.
        if(dbGetTresosDB() != null && physicalChannel.dbGetTresosDB() != null)
    		if(dbGetTresosDB() != physicalChannel.dbGetTresosDB())
    			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removePhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
	{
		Assert.assertNotNull("physicalChannel", physicalChannel); //$NON-NLS-1$

		dbLoadPhysicalChannel(false);
		if (!m_physicalChannels.contains(physicalChannel))
			return;

		// Removes the set entry, then deletes the pair row if one is recorded.
		m_physicalChannels.remove(physicalChannel);
		dbUnsetPhysicalChannel(physicalChannel);
	}

	protected void unsetAllPhysicalChannel()
		throws TresosDBException
	{
		// The field becomes null, and the bulk DELETE removes all of this mapping's rows in
		// REF2_PncMapping_physicalChannel. The next loader call creates a fresh empty set because
		// the relation is flagged loaded.
		Set<? extends IPhysicalChannel> physicalChannels = m_physicalChannels;

		m_physicalChannels = null;

		dbUnsetPhysicalChannel(physicalChannels);
	}

	@Override
	public Set<? extends IPhysicalChannel> getPhysicalChannels()
			throws TresosDBException
	{
		dbLoadPhysicalChannel(false);
		// Every read first drops channels that lost their row, from memory and from the link
		// table.
		checkPhysicalChannel();
		return Collections.unmodifiableSet(m_physicalChannels);
	}
	
    private void checkPhysicalChannel()
			throws TresosDBException
	{
		// Detached mappings skip this. Channels are collected before removal so the loop over
		// m_physicalChannels is not changed while it runs.
		if (dbIsPersistent()) 
		{
	    	Set<IPhysicalChannel> dangling = null;
	    	for (IPhysicalChannel physicalChannel : m_physicalChannels)
	    	{
	    		if (!physicalChannel.dbIsPersistent())
	    		{
	    			if (dangling == null)
	    				dangling = new HashSet<IPhysicalChannel>();
	    			dangling.add(physicalChannel);
	    		}
	    	}
	    	if (dangling != null) 
	    	{
	    		m_physicalChannels.removeAll(dangling);
	    		dbUnsetPhysicalChannels_Dangling(dangling);
	    	}
	    }	
        
	}

	@Override
	public boolean isPhysicalChannelOptional()
	{
		return true;
	}

    private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel)
    	throws TresosDBException
    {
        dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
    }

    /**
     * Holds the channels that have a row in REF2_PncMapping_physicalChannel for this mapping,
     * filled by dbSetPhysicalChannel and dbLoadPhysicalChannel.
     */
    private HashSet<IPhysicalChannel> m_dbIsSetPhysicalChannels = new HashSet<IPhysicalChannel>(4);

	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel,	int ref)
			throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAcc)
			{
				// A channel without a row makes this throw instead of queueing an error.
				if(!physicalChannel.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping", "physicalChannel", //$NON-NLS-3$
									getNearestIdentifiableAsPath(), "IPhysicalChannel")); //$NON-NLS-1$ 
				
				// A recorded channel returns from inside the lock. The effect matches the other
				// link writers: no second INSERT of the same pair.
				if(m_dbIsSetPhysicalChannels.contains(physicalChannel))
					return;

				long otherId = physicalChannel.dbGetId();
				
				PreparedStatement pStmt = dbAcc.getPreparedStatement("PncMapping_dbSetPhysicalChannel");
				try
				{
					if (pStmt == null)
						pStmt = dbAcc.createPreparedStatement("PncMapping_dbSetPhysicalChannel", dbAcc
								.createInsertRow("REF2_PncMapping_physicalChannel", null, new String[]
								{ 	"ID", 
									"PncMapping_PhysicalChannel_ID" }));

					// Inserts the pair (this ID, channel ID). Example: mapping 7 and channel 2
					// insert (7, 2). The channel is marked only after success.
					pStmt.setLong(1, m_dbId);
					pStmt.setLong(2, otherId);

					dbExecuteUpdate(pStmt);
					m_dbIsSetPhysicalChannels.add(physicalChannel);
				}
				catch (SQLException exc)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
				}
				catch (TresosDBException exc)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
				}
			}
		}
	}
	
    private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel)
    {
        // Deletes the single pair row only when both sides have rows and the link is recorded. The
        // record entry goes away in every case.
        if (dbIsPersistent() && physicalChannel.dbIsPersistent() && m_dbIsSetPhysicalChannels.contains(physicalChannel))
        {
        	DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
        	synchronized(dbAcc)
            {
		        PreparedStatement pStmt = dbAcc.getPreparedStatement("PncMapping_dbUnSetPhysicalChannel");
		        try
		        {
		            if (pStmt == null)
		                pStmt = dbAcc.createPreparedStatement("PncMapping_dbUnSetPhysicalChannel",
		                        dbAcc.deleteRowById2("REF2_PncMapping_physicalChannel", "ID", 
		                        		"PncMapping_PhysicalChannel_ID"));
		
		            pStmt.setLong(1, m_dbId);
		            pStmt.setLong(2, physicalChannel.dbGetId());
		            dbExecuteUpdate(pStmt);
		        }
		        catch (SQLException exc)
		        {
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
		        }
		        catch (TresosDBException exc)
		        {
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
		    }
        }
        }

        m_dbIsSetPhysicalChannels.remove(physicalChannel);
    }

    private void dbUnsetPhysicalChannels_Dangling(Set<IPhysicalChannel> dangling)
	{
        // Binds only this mapping's ID. The statement is built from the link table and
        // SYS2_PhysicalChannel as an exclusion select; the passed set only updates the record.
        if (dbIsPersistent())
        {
            DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
            synchronized(dbAcc)
            {
		        PreparedStatement pStmt = dbAcc.getPreparedStatement("PncMapping_dbUnSetPhysicalChannels_Dangling");
		        try
		        {
		            if (pStmt == null)
		                pStmt = dbAcc.createPreparedStatement("PncMapping_dbUnSetPhysicalChannels_Dangling",
		                        dbAcc.deleteRowByExclusionSelect("REF2_PncMapping_physicalChannel", "ID", "PncMapping_PhysicalChannel_ID",
		                        		"SYS2_PhysicalChannel",
		                        		"ID"));
		
		            pStmt.setLong(1, m_dbId);
		            dbExecuteUpdate(pStmt);
		        }
		        catch (SQLException exc)
		        {
		            // log error
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
		        }
		        catch (TresosDBException exc)
		        {
		            // log error
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
		        }
            }
        }

        m_dbIsSetPhysicalChannels.removeAll(dangling);
	}

    private void dbUnsetPhysicalChannel(Set<? extends IPhysicalChannel> physicalChannels)
	{
        // Deletes every row of this mapping in the link table, then forgets the passed channels. A
        // null set skips that cleanup.
        if (dbIsPersistent())
        {
	        DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
			synchronized(dbAcc)
	        {
		        PreparedStatement pStmt = dbAcc.getPreparedStatement("PncMapping_dbUnSetAllPhysicalChannel");
		        try
		        {
		            if (pStmt == null)
		                pStmt = dbAcc.createPreparedStatement("PncMapping_dbUnSetAllPhysicalChannel",
		                        dbAcc.deleteRowById("REF2_PncMapping_physicalChannel", "ID"));
		
		            pStmt.setLong(1, m_dbId);
		            dbExecuteUpdate(pStmt);
		        }
		        catch (SQLException exc)
			        {
			        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
		        }
		        catch (TresosDBException exc)
		        {
		            // log error
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
		        }
	        }
        }

        if (physicalChannels != null)
        	for (IPhysicalChannel physicalChannel : physicalChannels)
        		m_dbIsSetPhysicalChannels.remove(physicalChannel);
	}

	/**
	 * Flag slot 5. Joins SYS2_PhysicalChannel with the link table, passing the
	 * PhysicalChannel_Type column because the channels are built by the abstract channel loader.
	 */
	protected void dbLoadPhysicalChannel(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAcc = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAcc.getPersistentEntityCache();
			synchronized (dbAcc)
			{
				// Once slot 5 is set, a non-recursive call only makes sure a set exists. A
				// recursive call clears this mapping's set and runs the query again.
				if(cache.isLoaded(dbGetType(), 5))
				{
					if(!recurse)
					{
						if(m_physicalChannels == null) m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
						return; //already loaded and no second loading required
					}
					else
						m_physicalChannels = null; // reinitiate the Collection
				}
				
				List<String> dbLoadAttributesPhysicalChannel = Arrays.asList(
						"category",
						"uuid",
						"shortName",
						"channelName",
						"busIdleTimeoutPeriod");
	            
				PreparedStatement pStmt = dbAcc.getPreparedStatement("PncMapping_dbLoadPhysicalChannel");

				try
				{
					if (pStmt == null)
						pStmt = dbAcc.createPreparedStatement("PncMapping_dbLoadPhysicalChannel", dbAcc
								.createSelectIdsFromJoin("SYS2_PhysicalChannel", "ID",
										"PhysicalChannel_Type",
										"REF2_PncMapping_physicalChannel", "ID",	
										"PncMapping_PhysicalChannel_ID",
										dbLoadAttributesPhysicalChannel.toArray(new String[dbLoadAttributesPhysicalChannel.size()])));
					
					List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IPhysicalChannel>>();
					AbstractPhysicalChannel.dbClassLoadAbstractPhysicalChannel(m_tresosDB, pStmt, dbLoadAttributesPhysicalChannel, recurse, referencedIds);
					boolean isDbClassLoadPncMapping = false;
					for(Pair<Long, IPhysicalChannel> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IPncMapping parent = (IPncMapping) cache.getEntity(dbGetType(), id);
						// A missing owner triggers one full load of all mappings, then the lookup
						// is tried again. Owners still missing are skipped.
						if ((parent == null) && (!isDbClassLoadPncMapping))
						{
							dbClassLoadPncMapping(m_tresosDB, false);
							isDbClassLoadPncMapping = true;
	                        parent = (IPncMapping) cache.getEntity(dbGetType(), id);
							
						}
						// Each found channel goes into its owner's set and that owner's record, so
						// the pair is not inserted again on save.
						if(parent != null)
						{
							if(((PncMapping)parent).m_physicalChannels == null)
								((PncMapping)parent).m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
							((PncMapping)parent).m_physicalChannels.add(referencedId.getLast());
							((PncMapping)parent).m_dbIsSetPhysicalChannels.add(referencedId.getLast());
						}
					}
					// Slot 5 is set only after the pass ends without an exception, so a failed
					// load is retried on the next access.
					cache.setLoaded(dbGetType(), 5);
				}
				catch (TresosDBException exc)
				{
					// log error
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exc.getMessage()));
				}
			}
		}
		// Runs for detached objects too, so callers always get a non-null set from this method.
		if(m_physicalChannels == null) m_physicalChannels = new LinkedHashSet<IPhysicalChannel>(); 
	}

	//-----------------------------------------------------------------------------
    

	// -----------------------------------------------------------------------------
	// PhysicalChannel
	// -----------------------------------------------------------------------------


	/**
	 * Writes all current physicalChannel references to the database.
	 *
	 * @throws TresosDBException an exception.
	 */
	protected void dbSavePhysicalChannel(int ref) throws TresosDBException {
		// A detached mapping writes nothing. A set never loaded becomes empty, and nothing is
		// written for it.
		if(!dbIsPersistent()) {
			return;
		}
		if(m_physicalChannels != null) {
			for( IPhysicalChannel o : m_physicalChannels ) {
				dbSetPhysicalChannel(o, ref);
			}
		} else {
			m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
		}
	}

	// -----------------------------------------------------------------------------
	// PncPdurGroup : REF2_PncMapping_pncPdurGroup
	// -----------------------------------------------------------------------------


	protected void setPncPdurGroups_(Set<IPdurIPduGroup> pncPdurGroups) {
		{
			Set<? extends IPdurIPduGroup> entities = getPncPdurGroups();
			if(entities != null) {
				// iterate over a copy: removing changes the underlying set
				for(IPdurIPduGroup entity: new ArrayList<IPdurIPduGroup>(entities)) {
					removePncPdurGroup(entity);
				}
			}
		}
		// New groups are added one by one, each writing its link row at once. A null argument
		// leaves the relation empty.
		if(pncPdurGroups != null) {
			for(IPdurIPduGroup entity: pncPdurGroups) {
				addPncPdurGroup(entity);
			}
		}
	}

	/**
	 * Loads the groups and drops those without a row, then returns the live set through a raw
	 * cast.
	 */
	protected LinkedHashSet<PdurIPduGroup> getPncPdurGroups_() {
		dbLoadPncPdurGroup(false);
		checkPncPdurGroup();
		return (LinkedHashSet)m_pncPdurGroups;
	}

	/**
	 * Adds a model object to this model element.
	 * @param pncPdurGroup the object to add.
	 */
	@Override
	public void addPncPdurGroup(IPdurIPduGroup pncPdurGroup) throws TresosDBException {
		Assert.assertNotNull("pncPdurGroup", pncPdurGroup);
		// Loading first lets the duplicate check see links already stored. A duplicate is ignored
		// without a database write.
		dbLoadPncPdurGroup(false);
		if(m_pncPdurGroups.contains(pncPdurGroup)) {
			return;
		}

		checkAddPncPdurGroup(pncPdurGroup);

		// The set changes before the database write. dbSetPncPdurGroup throws if this mapping has
		// a row and the group has none.
		m_pncPdurGroups.add(pncPdurGroup);
		dbSetPncPdurGroup(pncPdurGroup);
	}

	/**
	 * Checks the consistency prior adding.
	 *
	 * @param pncPdurGroup the IPdurIPduGroup.
	 * @throws TresosDBException if an <b>error</b> occurs.
	 */
	private void checkAddPncPdurGroup(IPdurIPduGroup pncPdurGroup) throws TresosDBException {
		// Only references into another database are refused. A group with no database passes.
		if( dbGetTresosDB() != null
		 && pncPdurGroup.dbGetTresosDB() != null
		 && (dbGetTresosDB() != pncPdurGroup.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER
					, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes a model object from this model element.
	 * @param pncPdurGroup the object to remove.
	 */
	@Override
	public void removePncPdurGroup(IPdurIPduGroup pncPdurGroup) throws TresosDBException {
		Assert.assertNotNull("pncPdurGroup", pncPdurGroup);
		dbLoadPncPdurGroup(false);
		if(!m_pncPdurGroups.contains(pncPdurGroup)) {
			return;
		}

		// Removes the set entry, then deletes the pair row if one is recorded.
		m_pncPdurGroups.remove(pncPdurGroup);
		dbUnsetPncPdurGroup(pncPdurGroup);
	}

	protected void unsetAllPncPdurGroup() throws TresosDBException {
		// The field becomes null, and the bulk DELETE clears all of this mapping's rows in
		// REF2_PncMapping_pncPdurGroup, including rows never loaded.
		Set<? extends IPdurIPduGroup> pncPdurGroups = m_pncPdurGroups;
		m_pncPdurGroups = null;
		dbUnsetPncPdurGroup(pncPdurGroups);
	}

	/**
	 * Get all pncPdurGroups.
	 *
	 * @return the set of child model elements.
	 */
	@Override
	public Set<? extends IPdurIPduGroup> getPncPdurGroups() throws TresosDBException {
		dbLoadPncPdurGroup(false);
		// Every read first drops groups that lost their row.
		checkPncPdurGroup();
		return Collections.unmodifiableSet(m_pncPdurGroups);
	}

	/**
	 * Checks for dangling entries in <code>m_pncPdurGroups</code> and removes them.
	 *
	 * @throws TresosDBException
	 */
	private void checkPncPdurGroup() throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		}
		// collect references to entities that are no longer persistent
		Set<IPdurIPduGroup> dangling = null;
		// Groups are collected before removal, so the loop over m_pncPdurGroups is not changed
		// while it runs.
		for(IPdurIPduGroup pncPdurGroup: m_pncPdurGroups) {
			if(!pncPdurGroup.dbIsPersistent()) {
				if(dangling == null) {
					dangling = new HashSet<IPdurIPduGroup>();
				}
				dangling.add(pncPdurGroup);
			}
		}
		if(dangling != null) {
			m_pncPdurGroups.removeAll(dangling);
			dbUnsetPncPdurGroups_Dangling(dangling);
		}
	}

	/**
 	 * Indicates whether pncPdurGroups is optional.
	 *
	 * @return true if the set can be empty, otherwise false.
	 */
	@Override
	public boolean isPncPdurGroupOptional() {
		return true;
	}

	private void dbSetPncPdurGroup(IPdurIPduGroup pncPdurGroup) throws TresosDBException {
		dbSetPncPdurGroup(pncPdurGroup, DB_SAVE_BOTH);
	}

	// Cache for "isSet" data.
	private HashSet<IPdurIPduGroup> m_dbIsSetPncPdurGroups = new HashSet<IPdurIPduGroup>(4);

	/**
	 * Inserts the reference row for the given pncPdurGroup into the database.
	 *
	 * @param pncPdurGroup - the related entity.
	 * @param ref
	 * @throws TresosDBException
	 */
	private void dbSetPncPdurGroup(IPdurIPduGroup pncPdurGroup, int ref) throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			if(!pncPdurGroup.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE
						, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping", "pncPdurGroup"
													, this.getNearestIdentifiableAsPath(), "IPdurIPduGroup"));
			}

			// The pair (this ID, group ID) goes into REF2_PncMapping_pncPdurGroup only once.
			// Example: mapping 7 and group 3 insert (7, 3). SQL errors are queued and leave the
			// group unmarked for a later retry.
			if(!m_dbIsSetPncPdurGroups.contains(pncPdurGroup)) {
				long otherId = pncPdurGroup.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbSetPncPdurGroup");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("PncMapping_dbSetPncPdurGroup"
								, accessor.createInsertRow("REF2_PncMapping_pncPdurGroup", null, new String[]{ "ID", "PncMapping_PncPdurGroup_ID" }));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetPncPdurGroups.add(pncPdurGroup);
				} catch (SQLException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				} catch (TresosDBException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				}
			}
		}
	}

	private void dbUnsetPncPdurGroup(IPdurIPduGroup pncPdurGroup) {
		// Deletes the pair row only when both sides have rows and the link is recorded. The record
		// entry is dropped in every case.
		if(dbIsPersistent() && pncPdurGroup.dbIsPersistent() && m_dbIsSetPncPdurGroups.contains(pncPdurGroup)) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetPncPdurGroup");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("PncMapping_dbUnSetPncPdurGroup"
							, accessor.deleteRowById2 ("REF2_PncMapping_pncPdurGroup", "ID", "PncMapping_PncPdurGroup_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, pncPdurGroup.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				} catch (TresosDBException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				}
			}
		}
		m_dbIsSetPncPdurGroups.remove(pncPdurGroup);
	}

	private void dbUnsetPncPdurGroups_Dangling(Set<IPdurIPduGroup> dangling) {
		// Binds only this mapping's ID. The statement is built from the link table and
		// SYS2_PdurIPduGroup as an exclusion select; the passed set only updates the record.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetPncPdurGroups_Dangling");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("PncMapping_dbUnSetPncPdurGroups_Dangling"
							, accessor.deleteRowByExclusionSelect("REF2_PncMapping_pncPdurGroup", "ID", "PncMapping_PncPdurGroup_ID", "SYS2_PdurIPduGroup", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				} catch (TresosDBException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				}
			}
		}
		m_dbIsSetPncPdurGroups.removeAll( dangling );
	}

	// Deletes all reference rows of this mapping at once.
	private void dbUnsetPncPdurGroup(Set<? extends IPdurIPduGroup> pncPdurGroups) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetAllPncPdurGroup");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("PncMapping_dbUnSetAllPncPdurGroup"
								, accessor.deleteRowById ("REF2_PncMapping_pncPdurGroup", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				} catch (TresosDBException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				}
			}
		}
		// Only groups in the passed set leave the record. A null set, meaning the relation was
		// never loaded, skips this.
		if(pncPdurGroups != null) {
			for(IPdurIPduGroup pncPdurGroup: pncPdurGroups) {
				m_dbIsSetPncPdurGroups.remove(pncPdurGroup);
			}
		}
	}

	/**
	 * Load all IPdurIPduGroup related to 'PncMapping' from the db and add the loaded entities to their owning PncMapping entities.
	 *
	 * @param recurse - true if the to associated loaded entities shall be loaded, too.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void dbLoadPncPdurGroup(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Flag slot 6. Once it is set, a non-recursive call only makes sure a set exists;
				// a recursive call clears this mapping's set and queries again.
				if(cache.isLoaded(dbGetType(), 6)) {
					if(!recurse) {
						if(m_pncPdurGroups == null) {
							m_pncPdurGroups = new LinkedHashSet<IPdurIPduGroup>();
						}
						return;
					}
					m_pncPdurGroups = null;
				}
				final List<String> dbLoadAttributesPncPdurGroup = Arrays.asList(new String[]{ "category" , "uuid" , "shortName" , "communicationMode"});

				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbLoadPncPdurGroup");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("PncMapping_dbLoadPncPdurGroup"
								, accessor.createSelectIdsFromJoin("SYS2_PdurIPduGroup", "ID", null, "REF2_PncMapping_pncPdurGroup", "ID", "PncMapping_PncPdurGroup_ID", dbLoadAttributesPncPdurGroup.toArray(new String[dbLoadAttributesPncPdurGroup.size()])));
					}

					List<Pair<Long, IPdurIPduGroup>> referencedIds = new ArrayList<Pair<Long, IPdurIPduGroup>>();
					// Four group columns are read with each joined row, so the group loader builds
					// each group without a query of its own.
					PdurIPduGroup.dbClassLoadPdurIPduGroup(m_tresosDB, query, dbLoadAttributesPncPdurGroup, recurse, referencedIds);

					boolean isDbClassLoadPncMapping = false;
					for(Pair<Long, IPdurIPduGroup> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						IPncMapping other = (IPncMapping) cache.getEntity(dbGetType(), id);
						// If an owner is not cached, all mappings are loaded once. Owners still
						// missing are skipped.
						if(other == null && !isDbClassLoadPncMapping) {
							dbClassLoadPncMapping(m_tresosDB, false);
							isDbClassLoadPncMapping = true;
							// Re-Access
							other = (IPncMapping) cache.getEntity(dbGetType(), id);
						}

						// Found groups go into the owner's set and record, so saving does not
						// insert their pairs again.
						if(other != null) {
							if(((PncMapping)other).m_pncPdurGroups == null) {
								((PncMapping)other).m_pncPdurGroups = new LinkedHashSet<IPdurIPduGroup>();
							}
							((PncMapping)other).m_pncPdurGroups.add(referencedId.getLast());
							((PncMapping)other).m_dbIsSetPncPdurGroups.add(referencedId.getLast());
						}
					}
					// Slot 6 is set only when the pass ends without an exception.
					cache.setLoaded(dbGetType(), 6);
				} catch (TresosDBException exp) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exp.getMessage()));
				}
			}
		}
		if(m_pncPdurGroups == null) {
			m_pncPdurGroups = new LinkedHashSet<IPdurIPduGroup>();
		}
	}

	/**
	 * Writes all current pncPdurGroup references to the database.
	 *
	 * @throws TresosDBException an exception.
	 */
	protected void dbSavePncPdurGroup(int ref) throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		}
		// Writes each group through dbSetPncPdurGroup, where already-recorded pairs skip the
		// INSERT. A set never loaded becomes empty.
		if(m_pncPdurGroups != null) {
			for( IPdurIPduGroup o : m_pncPdurGroups ) {
				dbSetPncPdurGroup(o, ref);
			}
		} else {
			m_pncPdurGroups = new LinkedHashSet<IPdurIPduGroup>();
		}
	}

	// -----------------------------------------------------------------------------
	// PncConsumedProvidedServiceInstanceGroup
	// -----------------------------------------------------------------------------


	protected void setPncConsumedProvidedServiceInstanceGroups_(Set<IConsumedProvidedServiceInstanceGroup> pncConsumedProvidedServiceInstanceGroups) {
		{
			Set<? extends IConsumedProvidedServiceInstanceGroup> entities = getPncConsumedProvidedServiceInstanceGroups();
			if(entities != null) {
				// iterate over a copy: removing changes the underlying set
				for(IConsumedProvidedServiceInstanceGroup entity: new ArrayList<IConsumedProvidedServiceInstanceGroup>(entities)) {
					removePncConsumedProvidedServiceInstanceGroup(entity);
				}
			}
		}
		// New groups are added one at a time, each writing its link row at once. A null argument
		// leaves the relation empty.
		if(pncConsumedProvidedServiceInstanceGroups != null) {
			for(IConsumedProvidedServiceInstanceGroup entity: pncConsumedProvidedServiceInstanceGroups) {
				addPncConsumedProvidedServiceInstanceGroup(entity);
			}
		}
	}

	/**
	 * Loads the groups and drops those without a row, then returns the live set through a raw
	 * cast.
	 */
	protected LinkedHashSet<ConsumedProvidedServiceInstanceGroup> getPncConsumedProvidedServiceInstanceGroups_() {
		dbLoadPncConsumedProvidedServiceInstanceGroup(false);
		checkPncConsumedProvidedServiceInstanceGroup();
		return (LinkedHashSet)m_pncConsumedProvidedServiceInstanceGroups;
	}

	/**
	 * Adds a model object to this model element.
	 * @param pncConsumedProvidedServiceInstanceGroup the object to add.
	 */
	@Override
	public void addPncConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup pncConsumedProvidedServiceInstanceGroup) throws TresosDBException {
		Assert.assertNotNull("pncConsumedProvidedServiceInstanceGroup", pncConsumedProvidedServiceInstanceGroup);
		// Loading first lets the duplicate check see links already stored.
		dbLoadPncConsumedProvidedServiceInstanceGroup(false);
		if(m_pncConsumedProvidedServiceInstanceGroups.contains(pncConsumedProvidedServiceInstanceGroup)) {
			return;
		}

		checkAddPncConsumedProvidedServiceInstanceGroup(pncConsumedProvidedServiceInstanceGroup);

		// The set changes before the database write. dbSetPncConsumedProvidedServiceInstanceGroup
		// throws if this mapping has a row and the group has none.
		m_pncConsumedProvidedServiceInstanceGroups.add(pncConsumedProvidedServiceInstanceGroup);
		dbSetPncConsumedProvidedServiceInstanceGroup(pncConsumedProvidedServiceInstanceGroup);
	}

	/**
	 * Checks the consistency prior adding.
	 *
	 * @param pncConsumedProvidedServiceInstanceGroup the IConsumedProvidedServiceInstanceGroup.
	 * @throws TresosDBException if an <b>error</b> occurs.
	 */
	private void checkAddPncConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup pncConsumedProvidedServiceInstanceGroup) throws TresosDBException {
		// Only references into another database are refused. A group with no database passes.
		if( dbGetTresosDB() != null
		 && pncConsumedProvidedServiceInstanceGroup.dbGetTresosDB() != null
		 && (dbGetTresosDB() != pncConsumedProvidedServiceInstanceGroup.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER
					, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes a model object from this model element.
	 * @param pncConsumedProvidedServiceInstanceGroup the object to remove.
	 */
	@Override
	public void removePncConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup pncConsumedProvidedServiceInstanceGroup) throws TresosDBException {
		Assert.assertNotNull("pncConsumedProvidedServiceInstanceGroup", pncConsumedProvidedServiceInstanceGroup);
		dbLoadPncConsumedProvidedServiceInstanceGroup(false);
		if(!m_pncConsumedProvidedServiceInstanceGroups.contains(pncConsumedProvidedServiceInstanceGroup)) {
			return;
		}

		// Removes the set entry, then deletes the pair row if one is recorded.
		m_pncConsumedProvidedServiceInstanceGroups.remove(pncConsumedProvidedServiceInstanceGroup);
		dbUnsetPncConsumedProvidedServiceInstanceGroup(pncConsumedProvidedServiceInstanceGroup);
	}

	protected void unsetAllPncConsumedProvidedServiceInstanceGroup() throws TresosDBException {
		// The field becomes null, and the bulk DELETE clears all of this mapping's rows in
		// REF2_PncMapping_pncConsumedProvidedServiceInstanceGroup.
		Set<? extends IConsumedProvidedServiceInstanceGroup> pncConsumedProvidedServiceInstanceGroups = m_pncConsumedProvidedServiceInstanceGroups;
		m_pncConsumedProvidedServiceInstanceGroups = null;
		dbUnsetPncConsumedProvidedServiceInstanceGroup(pncConsumedProvidedServiceInstanceGroups);
	}

	/**
	 * Get all pncConsumedProvidedServiceInstanceGroups.
	 *
	 * @return the set of child model elements.
	 */
	@Override
	public Set<? extends IConsumedProvidedServiceInstanceGroup> getPncConsumedProvidedServiceInstanceGroups() throws TresosDBException {
		dbLoadPncConsumedProvidedServiceInstanceGroup(false);
		// Every read first drops groups that lost their row, from memory and from the link table.
		checkPncConsumedProvidedServiceInstanceGroup();
		return Collections.unmodifiableSet(m_pncConsumedProvidedServiceInstanceGroups);
	}

	/**
	 * Checks for dangling entries in <code>m_pncConsumedProvidedServiceInstanceGroups</code> and removes them.
	 *
	 * @throws TresosDBException
	 */
	private void checkPncConsumedProvidedServiceInstanceGroup() throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		}
		// collect references to entities that are no longer persistent
		Set<IConsumedProvidedServiceInstanceGroup> dangling = null;
		// Groups are collected before removal so the iteration is not changed mid-loop.
		for(IConsumedProvidedServiceInstanceGroup pncConsumedProvidedServiceInstanceGroup: m_pncConsumedProvidedServiceInstanceGroups) {
			if(!pncConsumedProvidedServiceInstanceGroup.dbIsPersistent()) {
				if(dangling == null) {
					dangling = new HashSet<IConsumedProvidedServiceInstanceGroup>();
				}
				dangling.add(pncConsumedProvidedServiceInstanceGroup);
			}
		}
		if(dangling != null) {
			m_pncConsumedProvidedServiceInstanceGroups.removeAll(dangling);
			dbUnsetPncConsumedProvidedServiceInstanceGroups_Dangling(dangling);
		}
	}

	/**
 	 * Indicates whether pncConsumedProvidedServiceInstanceGroups is optional.
	 *
	 * @return true if the set can be empty, otherwise false.
	 */
	@Override
	public boolean isPncConsumedProvidedServiceInstanceGroupOptional() {
		return true;
	}

	private void dbSetPncConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup pncConsumedProvidedServiceInstanceGroup) throws TresosDBException {
		dbSetPncConsumedProvidedServiceInstanceGroup(pncConsumedProvidedServiceInstanceGroup, DB_SAVE_BOTH);
	}

	// Cache for "isSet" data.
	private HashSet<IConsumedProvidedServiceInstanceGroup> m_dbIsSetPncConsumedProvidedServiceInstanceGroups = new HashSet<IConsumedProvidedServiceInstanceGroup>(4);

    /**
     * A group without a row throws. Otherwise the pair (this ID, group ID) is inserted once into
     * REF2_PncMapping_pncConsumedProvidedServiceInstanceGroup and the group is marked. SQL
     * failures are queued and leave it unmarked.
     */
    private void dbSetPncConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup pncConsumedProvidedServiceInstanceGroup, 
            int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!pncConsumedProvidedServiceInstanceGroup.dbIsPersistent()) 
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping", "pncConsumedProvidedServiceInstanceGroup", 
                                getNearestIdentifiableAsPath(), "IConsumedProvidedServiceInstanceGroup"));
                if (!m_dbIsSetPncConsumedProvidedServiceInstanceGroups.contains(pncConsumedProvidedServiceInstanceGroup)) {
                    long otherId = pncConsumedProvidedServiceInstanceGroup.dbGetId();
                    java.sql.PreparedStatement query = accessor
                            .getPreparedStatement("PncMapping_dbSetPncConsumedProvidedServiceInstanceGroup");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("PncMapping_dbSetPncConsumedProvidedServiceInstanceGroup", accessor 
                                    .createInsertRow("REF2_PncMapping_pncConsumedProvidedServiceInstanceGroup", null, 
                                            new String[] { "ID", "PncMapping_PncConsumedProvidedServiceInstanceGroup_ID" }));
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetPncConsumedProvidedServiceInstanceGroups.add(pncConsumedProvidedServiceInstanceGroup);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetPncConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup pncConsumedProvidedServiceInstanceGroup) {
        // Deletes the pair row only when both sides have rows and the link is recorded. The record
        // entry is dropped in every case.
        if (dbIsPersistent() && pncConsumedProvidedServiceInstanceGroup.dbIsPersistent() && 
                m_dbIsSetPncConsumedProvidedServiceInstanceGroups.contains(pncConsumedProvidedServiceInstanceGroup)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                java.sql.PreparedStatement query = accessor
                        .getPreparedStatement("PncMapping_dbUnSetPncConsumedProvidedServiceInstanceGroup");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("PncMapping_dbUnSetPncConsumedProvidedServiceInstanceGroup", accessor 
                                .deleteRowById2("REF2_PncMapping_pncConsumedProvidedServiceInstanceGroup", "ID", "PncMapping_PncConsumedProvidedServiceInstanceGroup_ID"));
                    query.setLong(1, m_dbId);
                    query.setLong(2, pncConsumedProvidedServiceInstanceGroup.dbGetId());
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetPncConsumedProvidedServiceInstanceGroups.remove(pncConsumedProvidedServiceInstanceGroup);
    }

    private void dbUnsetPncConsumedProvidedServiceInstanceGroups_Dangling(Set<IConsumedProvidedServiceInstanceGroup> dangling) {
        // Binds only this mapping's ID. The statement is built from the link table and
        // SYS2_ConsumedProvidedServiceInstanceGroup as an exclusion select; the passed set only
        // updates the record.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                java.sql.PreparedStatement query = accessor
                        .getPreparedStatement("PncMapping_dbUnSetPncConsumedProvidedServiceInstanceGroups_Dangling");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("PncMapping_dbUnSetPncConsumedProvidedServiceInstanceGroups_Dangling", 
                                accessor.deleteRowByExclusionSelect(
                                        "REF2_PncMapping_pncConsumedProvidedServiceInstanceGroup", "ID", "PncMapping_PncConsumedProvidedServiceInstanceGroup_ID", 
                                               "SYS2_ConsumedProvidedServiceInstanceGroup", "ID"));
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetPncConsumedProvidedServiceInstanceGroups.removeAll(dangling);
    }

    private void dbUnsetPncConsumedProvidedServiceInstanceGroup(java.util.Set<? extends IConsumedProvidedServiceInstanceGroup> pncConsumedProvidedServiceInstanceGroups) {
        // Deletes every row of this mapping in the link table, then forgets the passed groups. A
        // null set skips that step.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                java.sql.PreparedStatement query = accessor
                        .getPreparedStatement("PncMapping_dbUnSetAllPncConsumedProvidedServiceInstanceGroup");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("PncMapping_dbUnSetAllPncConsumedProvidedServiceInstanceGroup", accessor 
                                .deleteRowById("REF2_PncMapping_pncConsumedProvidedServiceInstanceGroup", "ID"));
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (pncConsumedProvidedServiceInstanceGroups != null)
            for (IConsumedProvidedServiceInstanceGroup pncConsumedProvidedServiceInstanceGroup : pncConsumedProvidedServiceInstanceGroups)
                m_dbIsSetPncConsumedProvidedServiceInstanceGroups.remove(pncConsumedProvidedServiceInstanceGroup);
    }

    /**
     * Flag slot 7. Joins SYS2_ConsumedProvidedServiceInstanceGroup with its link table and reads
     * three group columns with each row.
     */
    protected void dbLoadPncConsumedProvidedServiceInstanceGroup(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once slot 7 is set, a non-recursive call only makes sure a set exists; a
                // recursive call clears this mapping's set and queries again.
                if (cache.isLoaded(dbGetType(), 7)) {
                    if (!recurse) {
                        if (m_pncConsumedProvidedServiceInstanceGroups == null)
                            m_pncConsumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
                        return;
                    }
                    m_pncConsumedProvidedServiceInstanceGroups = null;
                }
                java.util.List<String> dbLoadAttributesPncConsumedProvidedServiceInstanceGroup = 
                        java.util.Arrays.asList(new String[] { "category", "uuid", "shortName" });
                java.sql.PreparedStatement query = accessor
                        .getPreparedStatement("PncMapping_dbLoadPncConsumedProvidedServiceInstanceGroup");
                try {
                    if (query == null)
                        query = accessor
                                .createPreparedStatement(
                                        "PncMapping_dbLoadPncConsumedProvidedServiceInstanceGroup",
                                        accessor
                                                .createSelectIdsFromJoin(
                                                        "SYS2_ConsumedProvidedServiceInstanceGroup", 
                                                        "ID", null, 
                                                        "REF2_PncMapping_pncConsumedProvidedServiceInstanceGroup", "ID",
                                                        "PncMapping_PncConsumedProvidedServiceInstanceGroup_ID", dbLoadAttributesPncConsumedProvidedServiceInstanceGroup.toArray(new String[dbLoadAttributesPncConsumedProvidedServiceInstanceGroup.size()])));

                    java.util.List<lorlara.tresos.lib2.util.Pair<Long, IConsumedProvidedServiceInstanceGroup>> referencedIds = 
                            new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IConsumedProvidedServiceInstanceGroup>>();
                    ConsumedProvidedServiceInstanceGroup.dbClassLoadConsumedProvidedServiceInstanceGroup(
                            m_tresosDB, query, dbLoadAttributesPncConsumedProvidedServiceInstanceGroup, recurse, 
                            referencedIds);
                    boolean isDbClassLoadPncMapping = false;
                    // Hand each loaded group to the owning PncMapping, loading all mappings once if one is missing from the cache
                    for (lorlara.tresos.lib2.util.Pair<Long, IConsumedProvidedServiceInstanceGroup> referencedId : referencedIds) {
                        long id = referencedId.getFirst(); 
                        IPncMapping other = (IPncMapping) cache.getEntity(dbGetType(), id);
                        if ((other == null) && (!isDbClassLoadPncMapping)) {
                            dbClassLoadPncMapping(m_tresosDB, false);
                            isDbClassLoadPncMapping = true;
                            other = (IPncMapping) cache.getEntity(dbGetType(), id);
                        }
                        // Each found group goes into its owner's set and record, so saving does
                        // not insert the pair again.
                        if (other != null) {
                            if (((PncMapping)other).m_pncConsumedProvidedServiceInstanceGroups == null)
                                ((PncMapping)other).m_pncConsumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
                            ((PncMapping)other).m_pncConsumedProvidedServiceInstanceGroups.add(referencedId.getLast());
                            ((PncMapping)other).m_dbIsSetPncConsumedProvidedServiceInstanceGroups.add(referencedId.getLast());
                        }
                    }
                    // Slot 7 is set only after the pass ends without an exception.
                    cache.setLoaded(dbGetType(), 7);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs for detached objects too, so the field is non-null after this method.
        if (m_pncConsumedProvidedServiceInstanceGroups == null)
            m_pncConsumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
    }

    protected void dbSavePncConsumedProvidedServiceInstanceGroup(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // Writes each group through dbSetPncConsumedProvidedServiceInstanceGroup. A set never
            // loaded becomes empty and nothing is written for it.
            if (m_pncConsumedProvidedServiceInstanceGroups != null)
                for (IConsumedProvidedServiceInstanceGroup o : m_pncConsumedProvidedServiceInstanceGroups)
                    dbSetPncConsumedProvidedServiceInstanceGroup(o, ref);
            else
                m_pncConsumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
        }
    }

    /**
     * The same replace-all pattern, with explicit iterators. The removal loop walks a copy,
     * because the view tracks the set that removeDynamicPncMappingPduGroup changes. A null
     * argument only clears.
     */
    protected void setDynamicPncMappingPduGroups_(Set<IISignalIPduGroup> dynamicPncMappingPduGroups) {
        Set<? extends IISignalIPduGroup> entities = getDynamicPncMappingPduGroups();
        if (entities != null)
            for (Iterator<? extends IISignalIPduGroup> i = new ArrayList<IISignalIPduGroup>(entities).iterator(); i.hasNext(); ) {
                IISignalIPduGroup entity =  i.next();
                removeDynamicPncMappingPduGroup(entity);
            }
        if (dynamicPncMappingPduGroups != null)
            for (Iterator<IISignalIPduGroup> i = dynamicPncMappingPduGroups.iterator(); i.hasNext(); ) {
                IISignalIPduGroup entity = i.next();
                addDynamicPncMappingPduGroup(entity);
            }
    }

    protected LinkedHashSet<ISignalIPduGroup> getDynamicPncMappingPduGroups_() {
        dbLoadDynamicPncMappingPduGroup(false);
        checkDynamicPncMappingPduGroup();
        // Loads the relation and drops groups without a row, then returns the live set through an
        // unchecked cast via Object.
        Object result = m_dynamicPncMappingPduGroups;
        return (LinkedHashSet<ISignalIPduGroup>) result;
    }

    @Override
    public void addDynamicPncMappingPduGroup(IISignalIPduGroup dynamicPncMappingPduGroup) throws TresosDBException {
        Assert.assertNotNull("dynamicPncMappingPduGroup", dynamicPncMappingPduGroup);
        // Loading first lets the duplicate check see links already stored in
        // REF2_PncMapping_dynamicPncMappingPduGroup.
        dbLoadDynamicPncMappingPduGroup(false);
        if (m_dynamicPncMappingPduGroups.contains(dynamicPncMappingPduGroup))
            return;
        checkAddDynamicPncMappingPduGroup(dynamicPncMappingPduGroup);
        // The set changes before the database write. dbSetDynamicPncMappingPduGroup throws if this
        // mapping has a row and the group has none.
        m_dynamicPncMappingPduGroups.add(dynamicPncMappingPduGroup);
        dbSetDynamicPncMappingPduGroup(dynamicPncMappingPduGroup);
    }

    private void checkAddDynamicPncMappingPduGroup(IISignalIPduGroup dynamicPncMappingPduGroup) throws TresosDBException {
        // Only references into another database are refused. A group with no database passes.
        if ((dbGetTresosDB() != null) && (dynamicPncMappingPduGroup.dbGetTresosDB() != null) && (dbGetTresosDB() != dynamicPncMappingPduGroup.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    @Override
    public void removeDynamicPncMappingPduGroup(IISignalIPduGroup dynamicPncMappingPduGroup) throws TresosDBException {
        Assert.assertNotNull("dynamicPncMappingPduGroup", dynamicPncMappingPduGroup);
        dbLoadDynamicPncMappingPduGroup(false);
        if (!m_dynamicPncMappingPduGroups.contains(dynamicPncMappingPduGroup))
            return;
        // Removes the set entry, then deletes the pair row if one is recorded.
        m_dynamicPncMappingPduGroups.remove(dynamicPncMappingPduGroup);
        dbUnsetDynamicPncMappingPduGroup(dynamicPncMappingPduGroup);
    }

    protected void unsetAllDynamicPncMappingPduGroup() throws TresosDBException {
        // The field becomes null, and the bulk DELETE clears every row of this mapping in the
        // dynamic link table.
        Set<? extends IISignalIPduGroup> dynamicPncMappingPduGroups = m_dynamicPncMappingPduGroups;
        m_dynamicPncMappingPduGroups = null;
        dbUnsetDynamicPncMappingPduGroup(dynamicPncMappingPduGroups);
    }

    @Override
    public Set<? extends IISignalIPduGroup> getDynamicPncMappingPduGroups() throws TresosDBException {
        dbLoadDynamicPncMappingPduGroup(false);
        // Every read first drops groups that lost their row.
        checkDynamicPncMappingPduGroup();
        return Collections.unmodifiableSet(m_dynamicPncMappingPduGroups);
    }

    private void checkDynamicPncMappingPduGroup() throws TresosDBException {
        // Groups are collected before removal, so the loop over m_dynamicPncMappingPduGroups is
        // not changed while it runs. Detached mappings skip the check.
        if (dbIsPersistent()) {
            Set<IISignalIPduGroup> dangling = null;
            for (IISignalIPduGroup dynamicPncMappingPduGroup : m_dynamicPncMappingPduGroups)
                if (!dynamicPncMappingPduGroup.dbIsPersistent()) {
                    if (dangling == null)
                        dangling = new HashSet<IISignalIPduGroup>();
                    dangling.add(dynamicPncMappingPduGroup);
                }
            if (dangling != null) {
                m_dynamicPncMappingPduGroups.removeAll(dangling);
                dbUnsetDynamicPncMappingPduGroups_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isDynamicPncMappingPduGroupOptional() {
        return true;
    }

    private void dbSetDynamicPncMappingPduGroup(IISignalIPduGroup dynamicPncMappingPduGroup) throws TresosDBException {
        dbSetDynamicPncMappingPduGroup(dynamicPncMappingPduGroup, DB_SAVE_BOTH);
    }

    /**
     * Holds the groups with a row in REF2_PncMapping_dynamicPncMappingPduGroup for this mapping.
     * It is kept apart from the pncGroup record even though both hold the same element type.
     */
    private HashSet<IISignalIPduGroup> m_dbIsSetDynamicPncMappingPduGroups = 
            new HashSet<IISignalIPduGroup>(4);

    private void dbSetDynamicPncMappingPduGroup(IISignalIPduGroup dynamicPncMappingPduGroup, 
            int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A group without a row throws instead of being queued.
                if (!dynamicPncMappingPduGroup.dbIsPersistent()) 
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping", "dynamicPncMappingPduGroup", 
                                getNearestIdentifiableAsPath(), "IISignalIPduGroup"));
                // The pair (this ID, group ID) is inserted only once. Example: mapping 7 and group
                // 4 insert (7, 4) here, separately from any (7, 4) row in the pncGroup link table.
                if (!m_dbIsSetDynamicPncMappingPduGroups.contains(dynamicPncMappingPduGroup)) {
                    long otherId = dynamicPncMappingPduGroup.dbGetId();
                    java.sql.PreparedStatement query = accessor
                            .getPreparedStatement("PncMapping_dbSetDynamicPncMappingPduGroup");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("PncMapping_dbSetDynamicPncMappingPduGroup", accessor 
                                    .createInsertRow("REF2_PncMapping_dynamicPncMappingPduGroup", null, 
                                            new String[] { "ID", "PncMapping_DynamicPncMappingPduGroup_ID" }));
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetDynamicPncMappingPduGroups.add(dynamicPncMappingPduGroup);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetDynamicPncMappingPduGroup(IISignalIPduGroup dynamicPncMappingPduGroup) {
        // Deletes the pair row only when both sides have rows and the link is recorded. The record
        // entry is dropped in every case.
        if (dbIsPersistent() && dynamicPncMappingPduGroup.dbIsPersistent() && 
                m_dbIsSetDynamicPncMappingPduGroups.contains(dynamicPncMappingPduGroup)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                java.sql.PreparedStatement query = accessor
                        .getPreparedStatement("PncMapping_dbUnSetDynamicPncMappingPduGroup");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("PncMapping_dbUnSetDynamicPncMappingPduGroup", accessor 
                                .deleteRowById2("REF2_PncMapping_dynamicPncMappingPduGroup", "ID", "PncMapping_DynamicPncMappingPduGroup_ID"));
                    query.setLong(1, m_dbId);
                    query.setLong(2, dynamicPncMappingPduGroup.dbGetId());
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetDynamicPncMappingPduGroups.remove(dynamicPncMappingPduGroup);
    }

    private void dbUnsetDynamicPncMappingPduGroups_Dangling(Set<IISignalIPduGroup> dangling) {
        // Binds only this mapping's ID. The statement is built from the dynamic link table and
        // SYS2_ISignalIPduGroup as an exclusion select; the passed set only updates the record.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                java.sql.PreparedStatement query = accessor
                        .getPreparedStatement("PncMapping_dbUnSetDynamicPncMappingPduGroups_Dangling");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("PncMapping_dbUnSetDynamicPncMappingPduGroups_Dangling", 
                                accessor.deleteRowByExclusionSelect(
                                        "REF2_PncMapping_dynamicPncMappingPduGroup", "ID", "PncMapping_DynamicPncMappingPduGroup_ID", 
                                               "SYS2_ISignalIPduGroup", "ID"));
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetDynamicPncMappingPduGroups.removeAll(dangling);
    }

    // +++ Fields of class member "DynamicPncMappingPduGroup" +++

    // +++ Database fields of class member "DynamicPncMappingPduGroup" +++

    // ---- Delete all relations of class member "DynamicPncMappingPduGroup" ----
    private void dbUnsetDynamicPncMappingPduGroup(Set<? extends IISignalIPduGroup> dynamicPncMappingPduGroups) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetAllDynamicPncMappingPduGroup");
                try {

                    // prepare query
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "PncMapping_dbUnSetAllDynamicPncMappingPduGroup",
                                accessor.deleteRowById("REF2_PncMapping_dynamicPncMappingPduGroup", "ID"));
                    }

                    query.setLong(1, m_dbId);

                    // execute
                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Only the passed groups leave the record. A null set, meaning the relation was never
        // loaded, skips this.
        if (dynamicPncMappingPduGroups != null) {
            for (IISignalIPduGroup dynamicPncMappingPduGroup : dynamicPncMappingPduGroups) {
                m_dbIsSetDynamicPncMappingPduGroups.remove(dynamicPncMappingPduGroup);
            }
        }
    }

    // ---- Database load for class member "DynamicPncMappingPduGroup" ----
    protected void dbLoadDynamicPncMappingPduGroup(boolean recurse) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // if already loaded and no recursive loading is required
                if (cache.isLoaded(dbGetType(), 8)) {
                    // Once slot 8 is set, a non-recursive call only makes sure a set exists; a
                    // recursive call clears this mapping's set and queries again.
                    if (!recurse) {
                        if (m_dynamicPncMappingPduGroups == null) {
                            m_dynamicPncMappingPduGroups = new LinkedHashSet<>();
                        }
                        return;
                    }

                    m_dynamicPncMappingPduGroups = null;
                }

                // The same group columns as the pncGroup load, since both relations point at
                // SYS2_ISignalIPduGroup; only the link table differs.
                List<String> dbLoadAttributesDynamicPncMappingPduGroup = Arrays.asList("category", "uuid", "shortName",
                        "communicationMode", "communicationDirection");

                // load DynamicPncMappingPduGroup and the needed attributes of it
                PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbLoadDynamicPncMappingPduGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "PncMapping_dbLoadDynamicPncMappingPduGroup",
                                accessor.createSelectIdsFromJoin(
                                        "SYS2_ISignalIPduGroup",
                                        "ID",
                                        null,
                                        "REF2_PncMapping_dynamicPncMappingPduGroup",
                                        "ID",
                                        "PncMapping_DynamicPncMappingPduGroup_ID",
                                        dbLoadAttributesDynamicPncMappingPduGroup.toArray(new String[dbLoadAttributesDynamicPncMappingPduGroup.size()])));
                    }

                    // get data
                    List<Pair<Long, IISignalIPduGroup>> referencedIds = new ArrayList<>();
                    ISignalIPduGroup.dbClassLoadISignalIPduGroup(m_tresosDB, query, dbLoadAttributesDynamicPncMappingPduGroup, recurse,
                            referencedIds);

                    boolean isDbClassLoadPncMapping = false;
                    for (Pair<Long, IISignalIPduGroup> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IPncMapping other = (IPncMapping) cache.getEntity(dbGetType(), id);
                        // A missing owner triggers one full load of all mappings. Owners still
                        // missing are skipped.
                        if (other == null && !isDbClassLoadPncMapping) {
                            dbClassLoadPncMapping(m_tresosDB, false);
                            isDbClassLoadPncMapping = true;
                            other = (IPncMapping) cache.getEntity(dbGetType(), id);
                        }
                        // Found groups go into the owner's dynamic set and record, not into the
                        // pncGroup ones.
                        if (other != null) {
                            if (((PncMapping) other).m_dynamicPncMappingPduGroups == null) {
                                ((PncMapping) other).m_dynamicPncMappingPduGroups = new LinkedHashSet<>();
                            }
                            ((PncMapping) other).m_dynamicPncMappingPduGroups.add(referencedId.getLast());
                            ((PncMapping) other).m_dbIsSetDynamicPncMappingPduGroups.add(referencedId.getLast());
                        }
                    }

                    // mark fully loaded
                    cache.setLoaded(dbGetType(), 8);

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // create empty container if not set until now
        if (m_dynamicPncMappingPduGroups == null) {
            m_dynamicPncMappingPduGroups = new LinkedHashSet<>();
        }
    }

    protected void dbSaveDynamicPncMappingPduGroup(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // Writes each group through dbSetDynamicPncMappingPduGroup, where recorded pairs skip
            // the INSERT.
            if (m_dynamicPncMappingPduGroups != null) {
                for (IISignalIPduGroup dynamicPncMappingPduGroup : m_dynamicPncMappingPduGroups) {
                    dbSetDynamicPncMappingPduGroup(dynamicPncMappingPduGroup, ref);
                }
            } else {
                // create empty container
                m_dynamicPncMappingPduGroups = new LinkedHashSet<>();
            }
        }
    }


    // +++ Fields of class member "RelevantForDynamicPncMappings" +++

    // +++ Database fields of class member "relevantForDynamicPncMapping" +++
    private HashSet<IEcuInstance> m_dbIsSetRelevantForDynamicPncMappings = new HashSet<>(4);

    // ---- Attribute accessor - setter ----
    protected void setRelevantForDynamicPncMappings_(Set<IEcuInstance> relevantForDynamicPncMappings) {
        // unset all entities of the association
        Set<? extends IEcuInstance> entities = new LinkedHashSet<IEcuInstance>(getRelevantForDynamicPncMappings()); // copy
        // The loop walks a copy taken above, so removeRelevantForDynamicPncMapping can change the
        // live set without disturbing it.
        if (entities != null) {
            for (IEcuInstance entity : entities) {
                removeRelevantForDynamicPncMapping(entity);
            }
        }

        // set entities of the association
        if (relevantForDynamicPncMappings != null) {
            // New ECU instances are added one at a time, each writing its link row at once. A null
            // argument leaves the relation empty.
            for (IEcuInstance entity : relevantForDynamicPncMappings) {
                addRelevantForDynamicPncMapping(entity);
            }
        }
    }

    // ---- Attribute accessor - getter (covariant return type) ----
    protected LinkedHashSet<EcuInstance> getRelevantForDynamicPncMappings_() {
        // load from DB, if necessary
        dbLoadRelevantForDynamicPncMapping(false);
        // Drops ECU instances that lost their row before the live set is returned through an
        // unchecked cast.
        checkRelevantForDynamicPncMapping();

        @SuppressWarnings("unchecked")
        LinkedHashSet<EcuInstance> result = (LinkedHashSet<EcuInstance>) (Object) m_relevantForDynamicPncMappings;
        return result;
    }

    // ---- Add to Collection class member "relevantForDynamicPncMappings" ----
    /**
     * Adds the entity to the set referenced by the relevantForDynamicPncMapping property.
     *
     * @param relevantForDynamicPncMapping
     *            to be added to the set
     */
    @Override
    public void addRelevantForDynamicPncMapping(IEcuInstance relevantForDynamicPncMapping) throws TresosDBException {
        Assert.assertNotNull("relevantForDynamicPncMapping", relevantForDynamicPncMapping);

        // load from DB, if necessary
        dbLoadRelevantForDynamicPncMapping(false);

        // element already in set
        if (m_relevantForDynamicPncMappings.contains(relevantForDynamicPncMapping)) {
            return;
        }

        // Only references into another database are refused here. An ECU instance without a row
        // then makes dbSetRelevantForDynamicPncMapping throw if this mapping has a row.
        checkAddRelevantForDynamicPncMapping(relevantForDynamicPncMapping);

        m_relevantForDynamicPncMappings.add(relevantForDynamicPncMapping);

        // store reference in DB
        dbSetRelevantForDynamicPncMapping(relevantForDynamicPncMapping);
    }

    private void checkAddRelevantForDynamicPncMapping(IEcuInstance relevantForDynamicPncMapping) throws TresosDBException {
        // both entities must belong to the same TresosDB
        if ((dbGetTresosDB() != null) && (relevantForDynamicPncMapping.dbGetTresosDB() != null)
                && (dbGetTresosDB() != relevantForDynamicPncMapping.dbGetTresosDB())) {
            // A reference across databases would store an ID that means nothing in this mapping's
            // link table.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    // ---- Remove from Collection class member "relevantForDynamicPncMappings" ----
    /**
     * Removes the entity from the set referenced by the relevantForDynamicPncMapping property.
     *
     * @param relevantForDynamicPncMapping
     *            to be removed from the set
     */
    @Override
    public void removeRelevantForDynamicPncMapping(IEcuInstance relevantForDynamicPncMapping) throws TresosDBException {
        Assert.assertNotNull("relevantForDynamicPncMapping", relevantForDynamicPncMapping);

        // load from DB, if necessary
        dbLoadRelevantForDynamicPncMapping(false);

        // element not in set
        if (!m_relevantForDynamicPncMappings.contains(relevantForDynamicPncMapping)) {
            return;
        }

        // remove from set
        m_relevantForDynamicPncMappings.remove(relevantForDynamicPncMapping);

        // delete database entry
        dbUnsetRelevantForDynamicPncMapping(relevantForDynamicPncMapping);
    }

    // ---- Delete all from Collection class member "relevantForDynamicPncMappings" ----
    protected void unsetAllRelevantForDynamicPncMapping() throws TresosDBException {
        // The field becomes null, and the bulk DELETE clears all of this mapping's rows in
        // REF2_PncMapping_relevantForDynamicPncMapping, including rows never loaded.
        Set<? extends IEcuInstance> relevantForDynamicPncMappings = m_relevantForDynamicPncMappings;
        m_relevantForDynamicPncMappings = null;

        // delete database entries
        dbUnsetRelevantForDynamicPncMapping(relevantForDynamicPncMappings);
    }

    // ---- Attribute accessor - getter ----
    @Override
    public Set<? extends IEcuInstance> getRelevantForDynamicPncMappings() throws TresosDBException {
        // load from DB, if necessary
        dbLoadRelevantForDynamicPncMapping(false);
        // Every read first drops ECU instances that lost their row, from memory and from the link
        // table.
        checkRelevantForDynamicPncMapping();

        return Collections.unmodifiableSet(m_relevantForDynamicPncMappings);
    }

    private void checkRelevantForDynamicPncMapping() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // check all elements not stale/dangling
        Set<IEcuInstance> dangling = null;
        // Instances are collected before removal, so the loop over the set is not changed while it
        // runs.
        for (IEcuInstance relevantForDynamicPncMapping : m_relevantForDynamicPncMappings) {
            if (!relevantForDynamicPncMapping.dbIsPersistent()) {
                if (dangling == null) {
                    dangling = new HashSet<>();
                }
                dangling.add(relevantForDynamicPncMapping);
            }
        }
        // if dangling entries found
        if (dangling != null) {
            // remove these entries
            m_relevantForDynamicPncMappings.removeAll(dangling);
            // and unlink from DB
            dbUnsetRelevantForDynamicPncMappings_Dangling(dangling);
        }
    }

    // ---- Attribute accessor - optional flag ----
    @Override
    public boolean isRelevantForDynamicPncMappingOptional() {
        return true;
    }

    // -------------------------------------------------------------------
    // database part of the collection attribute RelevantForDynamicPncMappings
    // -------------------------------------------------------------------

    // ---- Database set of collection parameter "relevantForDynamicPncMappings" ----
    private void dbSetRelevantForDynamicPncMapping(IEcuInstance relevantForDynamicPncMapping) throws TresosDBException {
        dbSetRelevantForDynamicPncMapping(relevantForDynamicPncMapping, DB_SAVE_BOTH);
    }

    /**
     * Nothing is written while this mapping has no row. dbSaveRelevantForDynamicPncMapping later
     * writes every instance through here.
     */
    private void dbSetRelevantForDynamicPncMapping(IEcuInstance relevantForDynamicPncMapping, int ref) throws TresosDBException {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                // A referenced ECU instance must already have a row, and the failure is thrown
                // instead of queued.
                if (!relevantForDynamicPncMapping.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping",
                            "relevantForDynamicPncMapping", getNearestIdentifiableAsPath(), "IEcuInstance"));
                }

                // set only if not yet set
                if (!m_dbIsSetRelevantForDynamicPncMappings.contains(relevantForDynamicPncMapping)) {
                    long otherId = relevantForDynamicPncMapping.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbSetRelevantForDynamicPncMapping");
                    try {
                        // write database
                        if (query == null) {
                            query = accessor.createPreparedStatement("PncMapping_dbSetRelevantForDynamicPncMapping",
                                    accessor.createInsertRow("REF2_PncMapping_relevantForDynamicPncMapping", null,
                                            new String[] { "ID", "PncMapping_RelevantForDynamicPncMapping_ID" }));
                        }

                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                        m_dbIsSetRelevantForDynamicPncMappings.add(relevantForDynamicPncMapping);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    // ---- Delete relation to database ----
    private void dbUnsetRelevantForDynamicPncMapping(IEcuInstance relevantForDynamicPncMapping) {
        // Deletes the single pair row only when both sides have rows and the link is recorded. The
        // record entry is dropped in every case.
        if (dbIsPersistent() && relevantForDynamicPncMapping.dbIsPersistent() && m_dbIsSetRelevantForDynamicPncMappings.contains(relevantForDynamicPncMapping)) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetRelevantForDynamicPncMapping");
                try {
                    // prepare query
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "PncMapping_dbUnSetRelevantForDynamicPncMapping",
                                accessor.deleteRowById2("REF2_PncMapping_relevantForDynamicPncMapping", "ID",
                                        "PncMapping_RelevantForDynamicPncMapping_ID"));
                    }

                    query.setLong(1, m_dbId);
                    query.setLong(2, relevantForDynamicPncMapping.dbGetId());

                    // execute
                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetRelevantForDynamicPncMappings.remove(relevantForDynamicPncMapping);
    }

    private void dbUnsetRelevantForDynamicPncMappings_Dangling(Set<IEcuInstance> dangling) {
        // Binds only this mapping's ID. The statement is built from the link table and
        // SYS2_EcuInstance as an exclusion select; the passed set only updates the record.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetRelevantForDynamicPncMappings_Dangling");
                try {

                    // prepare query
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "PncMapping_dbUnSetRelevantForDynamicPncMappings_Dangling",
                                accessor.deleteRowByExclusionSelect("REF2_PncMapping_relevantForDynamicPncMapping", "ID",
                                        "PncMapping_RelevantForDynamicPncMapping_ID",
                                        "SYS2_EcuInstance", "ID"));
                    }

                    query.setLong(1, m_dbId);

                    // execute
                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetRelevantForDynamicPncMappings.removeAll(dangling);
    }

    // ---- Delete all relations to database ----
    private void dbUnsetRelevantForDynamicPncMapping(Set<? extends IEcuInstance> relevantForDynamicPncMappings) {
        // Deletes every row of this mapping in the link table, then forgets the passed instances.
        // A null set skips that step.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetAllRelevantForDynamicPncMapping");
                try {

                    // prepare query
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "PncMapping_dbUnSetAllRelevantForDynamicPncMapping",
                                accessor.deleteRowById("REF2_PncMapping_relevantForDynamicPncMapping", "ID"));
                    }

                    query.setLong(1, m_dbId);

                    // execute
                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (relevantForDynamicPncMappings != null) {
            for (IEcuInstance relevantForDynamicPncMapping : relevantForDynamicPncMappings) {
                m_dbIsSetRelevantForDynamicPncMappings.remove(relevantForDynamicPncMapping);
            }
        }
    }

    // ---- Database load collection parameter "RelevantForDynamicPncMappings" ----
    protected void dbLoadRelevantForDynamicPncMapping(boolean recurse) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // if already loaded
                if (cache.isLoaded(dbGetType(), 9)) {
                    // Once slot 9 is set, a non-recursive call only makes sure a set exists; a
                    // recursive call clears this mapping's set and queries again.
                    if (!recurse) {
                        if (m_relevantForDynamicPncMappings == null) {
                            m_relevantForDynamicPncMappings = new LinkedHashSet<>();
                        }
                        return;
                    }
                    m_relevantForDynamicPncMappings = null;
                }

                // Sixteen ECU instance columns are read with each joined link row, so each
                // instance is built from the join result without a query of its own.
                List<String> dbLoadAttributesRelevantForDynamicPncMapping = Arrays.asList("category", "uuid", "shortName",
                        "wakeUpOverBusSupported", "diagnosticAddress", "sleepModeSupported", "comConfigurationTxTimeBase",
                        "comConfigurationRxTimeBase", "comConfigurationGwTimeBase", "comEnableMDTForCyclicTransmission",
                        "pncPrepareSleepTimer", "pnResetTime", "ethSwitchPortGroupDerivation", "v2xSupported", "pncSynchronousWakeup",
                        "pncNmRequest");

                PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbLoadRelevantForDynamicPncMapping");
                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "PncMapping_dbLoadRelevantForDynamicPncMapping",
                                accessor.createSelectIdsFromJoin(
                                        "SYS2_EcuInstance",
                                        "ID",
                                        null,
                                        "REF2_PncMapping_relevantForDynamicPncMapping",
                                        "ID",
                                        "PncMapping_RelevantForDynamicPncMapping_ID",
                                        dbLoadAttributesRelevantForDynamicPncMapping.toArray(new String[dbLoadAttributesRelevantForDynamicPncMapping.size()])));
                    }

                    // get data
                    List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<>();
                    EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesRelevantForDynamicPncMapping, recurse, referencedIds);

                    boolean isDbClassLoadPncMapping = false;
                    for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IPncMapping other = (IPncMapping) cache.getEntity(dbGetType(), id);
                        // A missing owner triggers one full load of all mappings, then the lookup
                        // is tried again. Owners still missing are skipped.
                        if (other == null && !isDbClassLoadPncMapping) {
                            dbClassLoadPncMapping(m_tresosDB, false);
                            isDbClassLoadPncMapping = true;
                            other = (IPncMapping) cache.getEntity(dbGetType(), id);
                        }
                        // Found instances go into the owner's set and record, so a save does not
                        // insert their pairs again.
                        if (other != null) {
                            if (((PncMapping) other).m_relevantForDynamicPncMappings == null) {
                                ((PncMapping) other).m_relevantForDynamicPncMappings = new LinkedHashSet<>();
                            }
                            ((PncMapping) other).m_relevantForDynamicPncMappings.add(referencedId.getLast());
                            ((PncMapping) other).m_dbIsSetRelevantForDynamicPncMappings.add(referencedId.getLast());
                        }
                    }

                    // mark fully loaded
                    cache.setLoaded(dbGetType(), 9);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // create empty container if not set until now
        if (m_relevantForDynamicPncMappings == null) {
            m_relevantForDynamicPncMappings = new LinkedHashSet<>();
        }
    }

    // ---- Database save collection parameter "RelevantForDynamicPncMappings" ----
    protected void dbSaveRelevantForDynamicPncMapping(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // Writes each instance through dbSetRelevantForDynamicPncMapping. A set never loaded
            // becomes empty and nothing is written.
            if (m_relevantForDynamicPncMappings != null) {
                for (IEcuInstance relevantForDynamicPncMapping : m_relevantForDynamicPncMappings) {
                    dbSetRelevantForDynamicPncMapping(relevantForDynamicPncMapping, ref);
                }
            } else {
                // create empty container
                m_relevantForDynamicPncMappings = new LinkedHashSet<>();
            }
        }
    }

    // ---- Possible parent types ----
    public static List<Class<? extends IEntity>> getParentTypes() {
        // A fixed-size list from Arrays.asList of the interface types accepted as parents.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
    }

    @Override
    public IClassEntity modelGetParent() {

        // The parent is resolved through the system mapping reference, which is loaded on first
        // use. No system mapping means no parent; checkSetSystemMapping treats such an object in a
        // database as a root, and dbSave skips its parent check.
        IClassEntity parent = (IClassEntity) getSystemMapping();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    public boolean modelHasParent() {
        // True only while a system mapping is set. This may trigger the lazy parent load.
        return (modelGetParent() != null);
    }

   // ===========================================================================
   // Model
   // ===========================================================================

   @Override
   public IClassEntity newInstance()
   {
      // Returns a fresh detached instance with no database and no loaded state.
      return new PncMapping();
   }

// #####################################
// Children + Associations
// #####################################

   public String modelGetName(IClassEntity entity)
   {
      // Names a child by its role. A port group reference whose parent is this mapping is a vfc,
      // and the current ident is ident. Anything else gets null, including a vfc that belongs to
      // another mapping.
      if ((entity instanceof IPortGroupInSystemInstanceRef)
            && (entity.modelGetParent() == this)) { return "vfc"; }
      if ((entity instanceof IPncMappingIdent) && (getIdent() == entity)) { return "ident"; }
      return null;
   }

   public boolean modelAcceptsChilds()
   {
      return true;
   }

   private static List<String> s_modelChildNames = null;

   public List<String> modelGetChildNames()
   {
      // Built on the first call and then reused as an unmodifiable list.
      if(s_modelChildNames == null)
      {
         List<String> modelChildNames = Arrays.asList
         (
            "vfc", "ident"
         );

         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   public List<IClassEntity> modelGetChilds()
   {
      // Vfc children come first, in set order, then the ident if one is set. getVfcs_ loads the
      // relation before it is read.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      results.addAll(getVfcs_());
      IClassEntity  ident = (IClassEntity) getIdent();
      if (ident != null) results.add(ident);
      return results;
   }

   public List<IClassEntity> modelGetChilds(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // An unknown name throws TresosDBException, which is unchecked, since this method declares
      // nothing.
      switch(name)
      {
         case "vfc":
         {
            results.addAll(getVfcs_());
            break;
         }
         case "ident":
         {
            IClassEntity  ident = (IClassEntity) getIdent();
            if (ident != null) results.add(ident);
            break;
         }
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
      return results;
   }

   public void modelAddChild(String name, IClassEntity child)
   {
      switch(name)
      {
         case "vfc":
            // Each child name accepts only its interface type. The vfc case delegates to addVfc,
            // and the ident case replaces the current ident through setIdent.
            if(!(child instanceof IPortGroupInSystemInstanceRef))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroupInSystemInstanceRef.class.getSimpleName());
            }
            addVfc((IPortGroupInSystemInstanceRef) child);
            break;
         case "ident":
            if(!(child instanceof IPncMappingIdent))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPncMappingIdent.class.getSimpleName());
            }
            setIdent((IPncMappingIdent) child);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch(name)
      {
         case "vfc":
            if(!(child instanceof IPortGroupInSystemInstanceRef))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroupInSystemInstanceRef.class.getSimpleName());
            }
            removeVfc((IPortGroupInSystemInstanceRef) child);
            break;
         case "ident":
            if(!(child instanceof IPncMappingIdent))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPncMappingIdent.class.getSimpleName());
            }
            // Clears whatever ident is set. The passed child is only type-checked, not compared
            // with the current ident.
            setIdent(null);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   /**
    * Ident is single-valued and vfc is a set. Any other name throws.
    */
   public boolean modelIsSingleValueChild(String name)
   {
      switch(name)
      {
         case "vfc":
            return false;
         case "ident":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildAtpSplitable(String name)
   {
      switch(name)
      {
         case "vfc":
            return false;
         case "ident":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public boolean modelIsChildOrdered(String name)
   {
      switch(name)
      {
         case "vfc":
            return false;
         case "ident":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

// #####################################
// References
// #####################################

   private static List<String> s_modelReferenceNames = null;

   /**
    * Returns the interface type a child of the named role must implement, matching the checks in
    * modelAddChild.
    */
   public Class<?> modelGetChildType(String name)
   {
      switch(name)
      {
         case "vfc":
            return IPortGroupInSystemInstanceRef.class;
         case "ident":
            return IPncMappingIdent.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public List<String> modelGetReferenceNames()
   {
      // Seven names, each matching one relation set and one case in the reference switches below.
      // They are built on the first call and then reused.
      if(s_modelReferenceNames == null)
      {
         List<String> modelReferenceNames = Arrays.asList
         (
            "wakeupFrame", "pncGroup", "physicalChannel", "pncPdurGroup", "pncConsumedProvidedServiceInstanceGroup", "dynamicPncMappingPduGroup", "relevantForDynamicPncMapping"
         );

         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // The cast through raw Collection lets the wildcard sets of entity interfaces be added to a
      // list of IClassEntity. Each getter also drops targets without a row before returning.
      results.addAll((Collection<? extends IClassEntity>) (Collection) getWakeupFrames());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getPncGroups());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getPhysicalChannels());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getPncPdurGroups());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getPncConsumedProvidedServiceInstanceGroups());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getDynamicPncMappingPduGroups());
      results.addAll((Collection<? extends IClassEntity>) (Collection) getRelevantForDynamicPncMappings());
      return results;
   }

   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Returns a fresh list copied from the named relation. Changing it does not touch the model
      // or the link tables.
      switch(name)
      {
         case "wakeupFrame":
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getWakeupFrames());
            break;
         }
         case "pncGroup":
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getPncGroups());
            break;
         }
         case "physicalChannel":
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getPhysicalChannels());
            break;
         }
         case "pncPdurGroup":
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getPncPdurGroups());
            break;
         }
         case "pncConsumedProvidedServiceInstanceGroup":
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getPncConsumedProvidedServiceInstanceGroups());
            break;
         }
         case "dynamicPncMappingPduGroup":
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getDynamicPncMappingPduGroups());
            break;
         }
         case "relevantForDynamicPncMapping":
         {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getRelevantForDynamicPncMappings());
            break;
         }
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
      return results;
   }

   /**
    * No reference of this class is splittable. Any unknown name throws.
    */
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch(name)
      {
         case "wakeupFrame":
            return false;
         case "pncGroup":
            return false;
         case "physicalChannel":
            return false;
         case "pncPdurGroup":
            return false;
         case "pncConsumedProvidedServiceInstanceGroup":
            return false;
         case "dynamicPncMappingPduGroup":
            return false;
         case "relevantForDynamicPncMapping":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * All seven references report true here. Any unknown name throws.
    */
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch(name)
      {
         case "wakeupFrame":
            return true;
         case "pncGroup":
            return true;
         case "physicalChannel":
            return true;
         case "pncPdurGroup":
            return true;
         case "pncConsumedProvidedServiceInstanceGroup":
            return true;
         case "dynamicPncMappingPduGroup":
            return true;
         case "relevantForDynamicPncMapping":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   /**
    * None of the seven references keeps a stored order; the LinkedHashSet order is only the order
    * in which elements were loaded or added.
    */
   public boolean modelIsReferenceOrdered(String name)
   {
      switch(name)
      {
         case "wakeupFrame":
            return false;
         case "pncGroup":
            return false;
         case "physicalChannel":
            return false;
         case "pncPdurGroup":
            return false;
         case "pncConsumedProvidedServiceInstanceGroup":
            return false;
         case "dynamicPncMappingPduGroup":
            return false;
         case "relevantForDynamicPncMapping":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   public void modelAddReference(String name, IClassEntity ref)
   {
      // Type-checks ref for the named relation before delegating to its add method, which writes
      // the link row at once. pncGroup and dynamicPncMappingPduGroup accept the same type but
      // write to different link tables.
      switch(name)
      {
         case "wakeupFrame":
            if(!(ref instanceof IFrameTriggering))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrameTriggering.class.getSimpleName());
            }
            addWakeupFrame((IFrameTriggering)ref);
            break;
         case "pncGroup":
            if(!(ref instanceof IISignalIPduGroup))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
            }
            addPncGroup((IISignalIPduGroup)ref);
            break;
         case "physicalChannel":
            if(!(ref instanceof IPhysicalChannel))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
            }
            addPhysicalChannel((IPhysicalChannel)ref);
            break;
         case "pncPdurGroup":
            if(!(ref instanceof IPdurIPduGroup))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdurIPduGroup.class.getSimpleName());
            }
            addPncPdurGroup((IPdurIPduGroup)ref);
            break;
         case "pncConsumedProvidedServiceInstanceGroup":
            if(!(ref instanceof IConsumedProvidedServiceInstanceGroup))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConsumedProvidedServiceInstanceGroup.class.getSimpleName());
            }
            addPncConsumedProvidedServiceInstanceGroup((IConsumedProvidedServiceInstanceGroup)ref);
            break;
         case "dynamicPncMappingPduGroup":
            if(!(ref instanceof IISignalIPduGroup))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
            }
            addDynamicPncMappingPduGroup((IISignalIPduGroup)ref);
            break;
         case "relevantForDynamicPncMapping":
            if(!(ref instanceof IEcuInstance))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
            }
            addRelevantForDynamicPncMapping((IEcuInstance)ref);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public void modelRemoveReference(String name, IClassEntity ref)
   {
      // Type-checks ref, then removes it through the named relation's remove method, which deletes
      // its pair row if one is recorded. A ref that is not linked is ignored by those methods.
      switch(name)
      {
         case "wakeupFrame":
            if(!(ref instanceof IFrameTriggering))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrameTriggering.class.getSimpleName());
            }
            removeWakeupFrame((IFrameTriggering)ref);
            break;
         case "pncGroup":
            if(!(ref instanceof IISignalIPduGroup))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
            }
            removePncGroup((IISignalIPduGroup)ref);
            break;
         case "physicalChannel":
            if(!(ref instanceof IPhysicalChannel))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
            }
            removePhysicalChannel((IPhysicalChannel)ref);
            break;
         case "pncPdurGroup":
            if(!(ref instanceof IPdurIPduGroup))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdurIPduGroup.class.getSimpleName());
            }
            removePncPdurGroup((IPdurIPduGroup)ref);
            break;
         case "pncConsumedProvidedServiceInstanceGroup":
            if(!(ref instanceof IConsumedProvidedServiceInstanceGroup))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConsumedProvidedServiceInstanceGroup.class.getSimpleName());
            }
            removePncConsumedProvidedServiceInstanceGroup((IConsumedProvidedServiceInstanceGroup)ref);
            break;
         case "dynamicPncMappingPduGroup":
            if(!(ref instanceof IISignalIPduGroup))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
            }
            removeDynamicPncMappingPduGroup((IISignalIPduGroup)ref);
            break;
         case "relevantForDynamicPncMapping":
            if(!(ref instanceof IEcuInstance))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
            }
            removeRelevantForDynamicPncMapping((IEcuInstance)ref);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public boolean modelIsSingleValueReference(String name)
   {
      // Every reference here is multi-valued. Any unknown name throws.
      switch(name)
      {
         case "wakeupFrame":
            return false;
         case "pncGroup":
            return false;
         case "physicalChannel":
            return false;
         case "pncPdurGroup":
            return false;
         case "pncConsumedProvidedServiceInstanceGroup":
            return false;
         case "dynamicPncMappingPduGroup":
            return false;
         case "relevantForDynamicPncMapping":
            return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

// #####################################
// Attributes
// #####################################

   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name)
   {
      // Returns the interface a target of the named reference must implement, matching the checks
      // in modelAddReference.
      switch(name)
      {
         case "wakeupFrame":
            return IFrameTriggering.class;
         case "pncGroup":
            return IISignalIPduGroup.class;
         case "physicalChannel":
            return IPhysicalChannel.class;
         case "pncPdurGroup":
            return IPdurIPduGroup.class;
         case "pncConsumedProvidedServiceInstanceGroup":
            return IConsumedProvidedServiceInstanceGroup.class;
         case "dynamicPncMappingPduGroup":
            return IISignalIPduGroup.class;
         case "relevantForDynamicPncMapping":
            return IEcuInstance.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public List<String> modelGetAttributeNames()
   {
      // Built on the first call and then reused. The names match the SQL columns of
      // SYS2_PncMapping used by dbLoad and dbSave.
      if(s_modelAttributeNames == null)
      {
         List<String> modelAttributeNames = Arrays.asList
         (
            "pncIdentifier", "shortLabel", "pncWakeupEnable"
         );

         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   public List<Object> modelGetAttribute(String name)
   {
      // Returns a list with zero or one element. An empty list means the attribute is unset, so
      // callers can tell an unset pncIdentifier from 0.
      List<Object> results = new LinkedList<Object>();
      switch(name)
      {
         case "pncIdentifier":
         {
            if(isPncIdentifierValid()) results.add(getPncIdentifier());
            break;
         }
         case "shortLabel":
         {
            if(isShortLabelValid()) results.add(getShortLabel());
            break;
         }
         case "pncWakeupEnable":
         {
            if(isPncWakeupEnableValid()) results.add(getPncWakeupEnable());
            break;
         }
         default:
         {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
      return results;
   }

   public List<Object> modelGetAttributes()
   {
      // Only set attributes are added, so positions shift. Example: with pncIdentifier unset, the
      // short label becomes the first element.
      List<Object> results = new LinkedList<Object>();
      if(isPncIdentifierValid()) results.add(getPncIdentifier());
      if(isShortLabelValid()) results.add(getShortLabel());
      if(isPncWakeupEnableValid()) results.add(getPncWakeupEnable());
      return results;
   }

   public void modelAddAttribute(String name, Object value)
   {
      // Values are cast to the boxed type and unboxed for the primitive setters. A null
      // pncIdentifier or pncWakeupEnable therefore throws NullPointerException, and a wrong type
      // throws ClassCastException. A null shortLabel unsets the label.
      switch(name)
      {
         case "pncIdentifier":
            setPncIdentifier((Long) value);
            break;
         case "shortLabel":
            setShortLabel((java.lang.String) value);
            break;
         case "pncWakeupEnable":
            setPncWakeupEnable((Boolean) value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public void modelRemoveAttribute(String name, Object value)
   {
      // The value is ignored: the named attribute is unset whatever was passed.
      switch(name)
      {
         case "pncIdentifier":
            setPncIdentifierInvalid();
            break;
         case "shortLabel":
            setShortLabelInvalid();
            break;
         case "pncWakeupEnable":
            setPncWakeupEnableInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public boolean modelIsSingleValueAttribute(String name)
   {
      // All three attributes hold one value each. Any unknown name throws.
      switch(name)
      {
         case "pncIdentifier":
            return true;
         case "shortLabel":
            return true;
         case "pncWakeupEnable":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name)
   {
      // The two attributes guarded by mask bits report primitive long and boolean types, and the
      // label reports String. This matches the casts in modelAddAttribute.
      switch(name)
      {
         case "pncIdentifier":
            return Long.TYPE;
         case "shortLabel":
            return java.lang.String.class;
         case "pncWakeupEnable":
            return Boolean.TYPE;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   // ===========================================================================
   // Verification
   // ===========================================================================
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only AbstractVerifier subclasses can check this entity. With recursion, the vfc children
      // and then the ident are verified too. A null or other verifier adds a status entry instead,
      // and nothing is reported when status is null.
      if (verifier instanceof AbstractVerifier)
      {
         ((AbstractVerifier)verifier).verifyPncMapping(this, status);
         if (recursive)
         {
            for (IPortGroupInSystemInstanceRef child : getVfcs_()) child.verify(verifier, true, status);
            if (getIdent() != null) getIdent().verify(verifier, true, status);
         }
      }
      else if (verifier == null)
      {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping.PncMapping"));
      }
      else
      {
         if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping.PncMapping"));
      }
   }

   // ===========================================================================
   // Custom Attributes
   // ===========================================================================
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Looks up definitions by the factory's model type and the entity name PncMapping.
      // getCustomAttributeDefinition below narrows the lookup to one attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PncMapping");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // Returns the definition registered for this entity name and attribute under the factory's
      // model type.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PncMapping", attributeName);
   }
}
