package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecKayParticipant;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecParticipantSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Represents a <b>{@code MacSecParticipantSet}</b> objects that holds a set of <b>{@code MacSecKayParticipant}</b> objects.
 */
public class MacSecParticipantSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IMacSecParticipantSet,
        IConstants, IModelElementNames {

    /**
     * Constructor
     */
    protected MacSecParticipantSet() {
        // Used by newInstance. Each object gets a fresh random uuid and starts without a short
        // name or database.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor
     *
     * @param shortName
     *            The short name to use.
     * @pre shortName != null
     * @pre shortName.length()>0
     */
    public MacSecParticipantSet(String shortName) {
        // validate parameters
        Assert.assertNotEmpty("shortName", shortName);

        // finally set the attributes
        setShortName(shortName);
        // The object stays transient until it is saved.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the interface type of this class, which is {@code IMacSecParticipantSet.class}
     *
     * @return java.lang.Class the requested class type
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IMacSecParticipantSet.class;
    }

    /**
     * Returns the interface type of this class, which is {@code MacSecParticipantSet.class}
     *
     * @return java.lang.Class the requested class type
     * @see lorlara.tresos.tresosdb.api.internal.model.AbstractARObject#dbGetType()
     */
    @Override
    public Class<?> dbGetType() {
        return MacSecParticipantSet.class;
    }

    /**
     * Constructor used to load object of class <b>{@code MacSecParticipantSet}</b> from db, sets the tresos database and the
     * id from newly created object. Method <b>{@code dbLoad()}</b> is called after.
     *
     * @param tresosDB
     *            Instance of {@link TresosDB} to which the object belongs.
     * @param id
     *            The id of the object.
     * @pre tresosDB != null
     * @post result.getTresosDB() == tresosDB
     * @post result.getId() == id
     */
    @Deprecated
    public MacSecParticipantSet(final TresosDB tresosDB, long id) {
        // Database and id must be set before dbLoad, which throws without them. The cache entry is
        // added by dbClassLoadCreateClassMacSecParticipantSet, not here.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor used to create object of class <b>{@code MacSecParticipantSet}</b> from db, sets the tresos database
     * and the id from newly created object. An optional result set of a SELECT statement can be passed in. If the result
     * set is <b>null</b>, the method <b>{@code dbLoad()}</b> is called after, else, the method <b>
     * {@code dbLoad(ResultSet)}</b> is called. id of the new object
     *
     * @param tresosDB
     *            Instance of {@link TresosDB} to which the object belongs.
     * @param id
     *            The id of the object.
     * @param result
     *            The result set used for the creation of the new object (optional, can be <b>null</b>.
     * @param attributes
     *            List of the attributes contained in the result set.
     * @pre tresosDB != null
     * @post result.getTresosDB() == tresosDB
     * @post result.getId() == id
     */
    @Deprecated
    public MacSecParticipantSet(final TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // With a null result or null attributes, dbLoad falls back to its own query.
        dbLoad(result, attributes);
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning on the same database stops the walk, so a repeated call does not revisit the
        // children.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        // A null map means participants were never loaded, so there is nothing to propagate to.
        if (m_mkaParticipants != null) {
            for (IMacSecKayParticipant child : m_mkaParticipants.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

    }

    /**
     * Returns a hash set of <b>{@link MacSecParticipantSet}</b>'s from database.
     *
     * @param tresosDB
     *            Instance of {@link TresosDB} to which the objects belong.
     * @param recurse
     *            <b>true</b> when child objects should be loaded too, otherwise <b>false</b>
     * @return A hash set of <b>{@link MacSecParticipantSet}</b>'s from database.
     * @throws TresosDBException (RT)
     *             if the object couldn't be loaded
     * @pre tresosDB != null
     */
    public static LinkedHashSet<IMacSecParticipantSet> dbClassLoadMacSecParticipantSet(final TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("MacSecParticipantSet_selectIds");
        // Built once and then reused by name from the accessor; the other statement names in this
        // class follow the same pattern.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("MacSecParticipantSet_selectIds", accessor.createSelectIds("SYS2_MacSecParticipantSet",
                    "ID", null, null));
        }

        return dbClassLoadMacSecParticipantSet(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns an instance of <b>{@link MacSecParticipantSet}</b> from database.
     *
     * @param tresosDB
     *            Instance of {@link TresosDB} to which the object belongs.
     * @param id
     *            The id of the object
     * @param recurse
     *            <b>true</b> when child objects should be loaded too, otherwise <b>false</b>
     * @return Instance of <b>{@link MacSecParticipantSet}</b> loaded from database, or <b>null</b> if requested object was
     *         not found.
     * @throws TresosDBException (RT)
     *             if the object couldn't be loaded
     * @pre tresosDB != null
     */
    public static IMacSecParticipantSet dbClassLoadMacSecParticipantSet(final TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other statements, this one is created on every call.
        PreparedStatement selectClassById = accessor.createPreparedStatement("MacSecParticipantSet_selectClassById",
                accessor.createSelectRowById("SYS2_MacSecParticipantSet", "ID", null, null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IMacSecParticipantSet> loadedClasses = dbClassLoadMacSecParticipantSet(tresosDB, selectClassById, null, recurse);
        // Returns the first of at most one row, or null when the id is absent or the query failed.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Returns a list of objects from database. The objects to load are determined by the statement. Optional the
     * attributes of the result set can be passed in.
     *
     * @param tresosDB
     *            Instance of {@link TresosDB} to which the objects belong.
     * @param statement
     *            The {@link PreparedStatement} with which the result set is determined.
     * @param attributes
     *            The result set attributes list. Can be <b>null</b>.
     * @param recurse
     *            <b>true</b> when child objects should be loaded too, otherwise <b>false</b>
     * @return Hash set of objects determined by the statement.
     * @pre tresosDB != null
     * @pre statement != null
     * @invar result != null
     */
    public static LinkedHashSet<IMacSecParticipantSet> dbClassLoadMacSecParticipantSet(final TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadMacSecParticipantSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Returns a list of objects from database. The objects to load are determined by the statement. Optional the
     * attributes of the result set can be passed in.
     *
     * @param tresosDB
     *            Instance of {@link TresosDB} to which the objects belong.
     * @param statement
     *            The {@link PreparedStatement} with which the result set is determined.
     * @param attributes
     *            The result set attributes list. Can be <b>null</b>.
     * @param recurse
     *            <b>true</b> when child objects should be loaded too, otherwise <b>false</b>
     * @param referingIds
     *            Optional list of Id's of referencer/referenced pairs
     * @return Hash set of objects determined by the statement.
     * @pre tresosDB != null
     * @pre statement != null
     * @invar result != null
     */
    public static LinkedHashSet<IMacSecParticipantSet> dbClassLoadMacSecParticipantSet(final TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMacSecParticipantSet>> referingIds) {
        LinkedHashSet<IMacSecParticipantSet> classes = new LinkedHashSet<IMacSecParticipantSet>();

        // query objects
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor serves as the lock for its prepared statements, which are shared and
            // cached by name. The whole result set is read inside that lock.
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
                // With referingIds, the statement is a join whose last column holds the id of the
                // referencing row, and getColumnCount gives that column's index. Without
                // referingIds the metadata is not queried.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IMacSecParticipantSet o = dbClassLoadCreateClassMacSecParticipantSet(tresosDB, result, attributes);
                    // A row whose object could not be created is skipped; the error for it has
                    // already been queued.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair is (referencing id, loaded object). An object appears once per
                        // referencing row, although classes holds it only once.
                        referingIds.add(new Pair<Long, IMacSecParticipantSet>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Referenced data is loaded after the result set has been read and closed, so nested
            // queries on the same accessor do not run while it is still open.
            if (recurse) {
                for (IMacSecParticipantSet o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            // return the objects
            return classes;
        } catch (SQLException e) {
            // On an SQLException, the objects collected so far are returned; the result is never
            // null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Returns a list of objects from database. The objects to load are determined by the statement. Optional the
     * attributes of the result set can be passed in.
     *
     * @param tresosDB
     *            Instance of {@link TresosDB} to which the objects belong.
     * @param statement
     *            The {@link PreparedStatement} with which the result set is determined.
     * @param attributes
     *            The result set attributes list. Can be <b>null</b>.
     * @param recurse
     *            <b>true</b> when child objects should be loaded too, otherwise <b>false</b>
     * @return Hash set of objects determined by the statement.
     * @pre tresosDB != null
     * @pre statement != null
     * @invar result != null
     */
    public static LinkedHashMap<String, IMacSecParticipantSet> dbClassLoadIdentifiableMacSecParticipantSet(final TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableMacSecParticipantSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Returns a list of objects from database. The objects to load are determined by the statement. Optional the
     * attributes of the result set can be passed in.
     *
     * @param tresosDB
     *            Instance of {@link TresosDB} to which the objects belong.
     * @param statement
     *            The {@link PreparedStatement} with which the result set is determined.
     * @param attributes
     *            The result set attributes list. Can be <b>null</b>.
     * @param recurse
     *            <b>true</b> when child objects should be loaded too, otherwise <b>false</b>
     * @param referingIds
     *            Optional list of Id's of referencer/referenced pairs
     * @return Hash set of objects determined by the statement.
     * @pre tresosDB != null
     * @pre statement != null
     * @invar result != null
     */
    public static LinkedHashMap<String, IMacSecParticipantSet> dbClassLoadIdentifiableMacSecParticipantSet(final TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMacSecParticipantSet>> referingIds) {
        LinkedHashMap<String, IMacSecParticipantSet> classes = new LinkedHashMap<String, IMacSecParticipantSet>();

        // query objects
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
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IMacSecParticipantSet o = dbClassLoadCreateClassMacSecParticipantSet(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Keyed by short name. A later row with an equal short name replaces the
                    // earlier object but keeps its position in the map.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IMacSecParticipantSet>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse) {
                for (IMacSecParticipantSet o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            // return the objects
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Helper method to create the instance of this class, always use this method to create a new instance, not the
     * constructor
     *
     * @param tresosDB
     *            Instance of {@link TresosDB} to which the objects belong.
     * @param result
     *            The result set of query.
     * @param attributes
     *            The result set attributes list. Can be <b>null</b>.
     * @return Instance of {@link MacSecParticipantSet}, created by the database query
     * @pre tresosDB != null
     * @pre result != null
     * @pre attributes != null
     */
    private static IMacSecParticipantSet dbClassLoadCreateClassMacSecParticipantSet(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache keeps one instance per class and id, so a row already in memory returns
            // that object without reading its columns again.
            IMacSecParticipantSet o = (IMacSecParticipantSet) accessor.getPersistentEntityCache().getEntity(MacSecParticipantSet.class, id);
            if (o == null) {
                // Without an attribute list, the constructor queries the row itself; with one, it
                // reads the current row of result.
                if (attributes == null) {
                    o = new MacSecParticipantSet(tresosDB, id);
                } else {
                    o = new MacSecParticipantSet(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Loads the object from the database. Optional the attributes of the result set can be passed in.
     *
     * @param result
     *            The result set of query.
     * @param attributes
     *            The result set attributes list. Can be <b>null</b>.
     * @return <b>true</b> if the object was loaded by this call, otherwise <b>false</b> when not found or already loaded
     * @pre result != null
     * @pre attributes != null
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // check if the object is persistent
        if (m_dbId < 0) {
            // Loading needs a persistent id and an attached database; the loading constructors set
            // both before calling dbLoad.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        // query the attribute values
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Without a caller-supplied row, the attribute columns are read by a separate query,
            // and ownQuery records that this method must close that result set.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("MacSecParticipantSet_selectClassSingleAttributes");
                String[] attrs = new String[] { "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("MacSecParticipantSet_selectClassSingleAttributes", accessor
                                .createSelectRowById("SYS2_MacSecParticipantSet", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // Returns false when no row exists for this id, leaving the attributes
                    // unchanged.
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

            // set the attribute values
            int idx;
            try {
                // While m_dbLoop is set, setShortName stores the name without renaming through the
                // parent package, and dbSave returns at once. Values read from the database are
                // therefore neither written back nor re-keyed. The finally block clears the flag
                // on every exit.
                m_dbLoop = true;
                // attribute "category"
                idx = attributes.indexOf("category") + 2;
                // A column whose reported type is Types.NULL leaves the attribute invalid instead
                // of assigning a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                // attribute "uuid"
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                // attribute "shortName"
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                // A caller-supplied result set stays open because the caller is still iterating
                // it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // The cached custom attributes are dropped after every load.
            m_customAttributes = null;
        }

        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadEthernetCluster(false);
        dbLoadMkaParticipant(false);
        dbLoadARPackage(false);
    }

    /**
     * Saves the object to the database. References are updated, components are saved.
     *
     * @pre m_tresosDB != null
     * @pre m_dbId>=0
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an object that was never saved or that has been detached; the first
        // save needs dbSave(TresosDB).
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves the object to the database. References are updated, components are saved.
     *
     * @param tresosDB
     *            Instance of {@link TresosDB} to which the objects belong.
     * @pre tresosDB != null
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves the object to the database. References are updated, components are saved.
     *
     * @param tresosDB
     *            Instance of {@link TresosDB} to which the objects belong.
     * @pre tresosDB != null
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }

        // check if database has changed
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs is a bit mask. Value 1 saves the row and the child participants, value 2 writes the
        // cluster, participant and package links, and the default 3 does both. A value with
        // neither bit set, such as 0 or 4, is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // check if the object is already saved to database
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // set associated tresos database, if not set yet
        if (tresosDB == null) {
            // With no database given, the attached one is used; a given database is adopted by
            // this object.
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must belong to the same database this object is saved into.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        // save the attribute values
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Only a transaction opened here is committed or rolled back here; a transaction opened by
        // the caller is left to the caller.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // save attributes
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveEthernetCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveMkaParticipant(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MacSecParticipantSet_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("MacSecParticipantSet_insertSingleAttributes", accessor
                                .createInsertRow("SYS2_MacSecParticipantSet", null, new String[] { "category", "uuid", "shortName" }));
                    }
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(1, getCategory());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(2, getUuid());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(3, getShortName());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected. Any other count queues an error and
                    // returns, leaving the open transaction to the rollback in the finally block.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id is taken before any link is written, because every link
                    // update addresses the row by m_dbId.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();

                // Registers the new instance so that loaders meeting this id return this object
                // instead of creating a second one.
                accessor.getPersistentEntityCache().addEntity(this);

                // Children are saved and pointed at this row first. Their own references follow in
                // the block below, and only when refs includes the value 2.
                dbSaveMkaParticipant(DB_SAVE_ENTITY);

                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveEthernetCluster(DB_SAVE_ASSOCIATIONS);
                    dbSaveMkaParticipant(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }

            } else { // m_dbId >= 0
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MacSecParticipantSet_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("MacSecParticipantSet_updateSingleAttributes", accessor
                                .createUpdateRow("SYS2_MacSecParticipantSet", "ID", null, new String[] { "category", "uuid", "shortName" }));
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(1, getCategory());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(2, getUuid());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(3, getShortName());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    // Parameter 4 is the ID in the WHERE clause, after the three attribute
                    // columns.
                    updateSingleAttributes.setLong(4, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_MacSecParticipantSet"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // This runs on every exit. If this method opened the transaction and an early return
            // or exception skipped the commit, the transaction is still open and is rolled back
            // here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * This method deletes {@link MacSecParticipantSet} from database.
     *
     * @throws TresosDBException (RT)
     *             if the object couldn't be deleted
     * @pre getTresosDB()!=null
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        // detach all children
        unsetAllMkaParticipant();

        // detach all references and the parent
        unsetAllEthernetCluster();
        // Clearing the parent goes through nonRecursiveSetARPackage(null), which itself calls
        // dbDelete through dbUnsetARPackage and then dbSetTresosDB(null).
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // delete the custom attributes
        dbDeleteCustomAttributes();

        // delete the object's row from table SYS2_MacSecParticipantSet
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MacSecParticipantSet_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("MacSecParticipantSet_removeSingleAttributes", accessor
                            .deleteRowById("SYS2_MacSecParticipantSet", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked; a failure is only queued as an error.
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

        // After the row is gone, the object leaves the cache, and a null database and id -1 mark
        // it transient again, so a later dbSave(TresosDB) inserts a new row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // associations
    private IEthernetCluster m_ethernetCluster = null;
    private LinkedHashMap<String, IMacSecKayParticipant> m_mkaParticipants = null;
    private IARPackage m_aRPackage = null;

    /**
     * Sets the EthernetCluster.
     *
     * @internal
     * @param ethernetCluster
     *            EthernetCluster
     */
    protected void setEthernetCluster_(IEthernetCluster ethernetCluster) {
        setEthernetCluster(ethernetCluster);
    }

    /**
     * Gets the EthernetCluster.
     *
     * @internal
     */
    protected EthernetCluster getEthernetCluster_() {
        // Uses the same loading and stale-link check as getEthernetCluster.
        dbLoadEthernetCluster(false);
        checkEthernetCluster();
        return (EthernetCluster) m_ethernetCluster;
    }

    /**
     * The ethernet cluster that should be shared by the participants of this set
     *
     * @param ethernetCluster
     *            The new value for the association to
     *            <b>{@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology
     *            .IEthernetCluster ethernetCluster}</b>.
     * @throws TresosDBException (RT)
     *             change failed
     */
    @Override
    public void setEthernetCluster(IEthernetCluster ethernetCluster) throws TresosDBException {
        // Loaded first so the comparison uses the stored link, not a field that has not been
        // loaded yet.
        dbLoadEthernetCluster(false);
        if (m_ethernetCluster == ethernetCluster) {
            return;
        }

        checkSetEthernetCluster(ethernetCluster);

        // The old link is cleared in the database before the new one is written.
        if (m_ethernetCluster != null) {
            dbUnsetEthernetCluster(m_ethernetCluster);
        }
        m_ethernetCluster = ethernetCluster;

        if (m_ethernetCluster != null) {
            dbSetEthernetCluster(m_ethernetCluster);
        }
    }

    /**
     * Check parameter for set operation in model
     *
     * @param ethernetCluster
     *            The new value for the association to
     *            <b>{@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology
     *            .IEthernetCluster ethernetCluster}</b>.
     */
    private void checkSetEthernetCluster(IEthernetCluster ethernetCluster) throws TresosDBException {
        if (ethernetCluster == null) {
            return;
        }
        // Objects in two different databases cannot refer to each other; a side without a database
        // is allowed.
        if (dbGetTresosDB() != null && ethernetCluster.dbGetTresosDB() != null && dbGetTresosDB() != ethernetCluster.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes reference to <b>{@code EthernetCluster ethernetCluster}</b>.
     *
     * @throws TresosDBException (RT)
     *             Method failed
     */
    protected void unsetAllEthernetCluster() throws TresosDBException {
        setEthernetCluster(null);
    }

    /**
     * The ethernet cluster that should be shared by the participants of this set
     *
     * @return The current <b>{@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology
     *         .IEthernetCluster ethernetCluster}</b> or <b>null</b> if no Object is set.
     * @throws TresosDBException (RT)
     *             Query is invalid
     */
    @Override
    public IEthernetCluster getEthernetCluster() throws TresosDBException {
        dbLoadEthernetCluster(false);
        checkEthernetCluster();
        return m_ethernetCluster;
    }

    /**
     * The ethernet cluster that should be shared by the participants of this set
     *
     * @return The current<b>{@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology
     *         .IEthernetCluster ethernetCluster}</b>. Never returns <b>null</b>.
     * @throws TresosDBException (RT)
     *             Query is invalid
     */
    @Override
    public IEthernetCluster getValidEthernetCluster() throws TresosDBException {
        // Throws instead of returning null when no cluster is set.
        if (!isEthernetClusterValid()) {
            throw newInvalidQueryException("EthernetCluster");
        }
        return getEthernetCluster();
    }

    /**
     * Returns if the image of assoziation <b>{@code EthernetCluster ethernetCluster}</b>Provides a valid result for the
     * current query.
     *
     * @return <b>true</b> if association is valid, otherwise <b>false</b>
     * @throws TresosDBException (RT)
     *             Query failed
     */
    @Override
    public boolean isEthernetClusterValid() throws TresosDBException {
        dbLoadEthernetCluster(false);
        checkEthernetCluster();
        return m_ethernetCluster != null;
    }

    @Override
    public boolean isEthernetClusterOptional() {
        return true;
    }

    private void checkEthernetCluster() throws TresosDBException {
        // A cluster that is no longer persistent is dropped from a persistent set on access, so
        // the getters never return it.
        if (dbIsPersistent() && m_ethernetCluster != null && !m_ethernetCluster.dbIsPersistent()) {
            setEthernetCluster(null);
        }
    }

    private void dbSetEthernetCluster(final IEthernetCluster ethernetCluster) throws TresosDBException {
        dbSetEthernetCluster(ethernetCluster, DB_SAVE_BOTH);
    }

    private boolean m_dbIsSetEthernetCluster = false;

    private void dbSetEthernetCluster(final IEthernetCluster ethernetCluster, int ref) throws TresosDBException {
        // For a transient set nothing is written; dbSaveEthernetCluster writes the link once the
        // set has an id.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // The referenced cluster must already be persistent. Unlike a participant, it is
                // never saved from here, and a transient one throws.
                if (!ethernetCluster.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "MacSecParticipantSet", "ethernetCluster", getNearestIdentifiableAsPath(), "IEthernetCluster"));
                }
                // The flag prevents a second update for a link the database already holds;
                // dbUnsetEthernetCluster clears it.
                if (!m_dbIsSetEthernetCluster) {
                    long otherId = ethernetCluster.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("MacSecParticipantSet_dbSetEthernetCluster");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("MacSecParticipantSet_dbSetEthernetCluster", accessor.createUpdateRow(
                                    "SYS2_MacSecParticipantSet", "ID", null, new String[] { "MacSecParticipantSet_EthernetCluster_ID" }));
                        }
                        // Parameter 1 is the new foreign key value, and parameter 2 is this row's
                        // ID.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetEthernetCluster = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetEthernetCluster(IEthernetCluster ethernetCluster) {
        if (dbIsPersistent()) {
            if (m_dbIsSetEthernetCluster) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    PreparedStatement query = accessor.getPreparedStatement("MacSecParticipantSet_dbSetEthernetCluster");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("MacSecParticipantSet_dbSetEthernetCluster", accessor.createUpdateRow(
                                    "SYS2_MacSecParticipantSet", "ID", null, new String[] { "MacSecParticipantSet_EthernetCluster_ID" }));
                        }
                        // Writes SQL NULL into this row's cluster link column.
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // Cleared even when nothing was written, so the next set always issues its update.
        m_dbIsSetEthernetCluster = false;
    }

    protected void dbLoadEthernetCluster(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Returns only when recurse is false and slot 0 is already marked loaded for this
                // class. Slot 0 is used for the cluster link, slot 1 for participants and slot 2
                // for the package.
                if (!(recurse || !cache.isLoaded(dbGetType(), 0))) {
                    return;
                }

                // The same list builds the join columns and is passed to EthernetCluster's loader,
                // which reads columns by their position in it. Both uses depend on this order.
                List<String> dbLoadAttributesEthernetCluster = Arrays.asList("protocolName", "protocolVersion",
                        "speed", "baudrate", "category", "uuid", "shortName",
                        "couplingPortSwitchoffDelay", "couplingPortStartupActiveTime");
                PreparedStatement query = accessor.getPreparedStatement("MacSecParticipantSet_dbLoadEthernetCluster");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("MacSecParticipantSet_dbLoadEthernetCluster",
                                accessor.createSelectIdsFromJoin("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type",
                                        "SYS2_MacSecParticipantSet", "ID", "MacSecParticipantSet_EthernetCluster_ID", dbLoadAttributesEthernetCluster
                                                .toArray(new String[dbLoadAttributesEthernetCluster.size()])));
                    }
                    // One joined query loads the cluster of every MacSecParticipantSet; each pair
                    // holds the id of the referencing set and its cluster.
                    List<Pair<Long, IEthernetCluster>> referencedIds = new ArrayList<Pair<Long, IEthernetCluster>>();
                    EthernetCluster.dbClassLoadEthernetCluster(m_tresosDB, query, dbLoadAttributesEthernetCluster, recurse, referencedIds);
                    // Cleared first so that this object ends with null when no row refers to it.
                    m_ethernetCluster = null;
                    boolean isDbClassLoadMacSecParticipantSet = false;
                    for (Pair<Long, IEthernetCluster> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IMacSecParticipantSet other = (IMacSecParticipantSet) cache.getEntity(dbGetType(), id);
                        // A referencing set missing from the cache triggers a single full load of
                        // all sets per call. An id that is still absent afterwards is skipped.
                        if (other == null && !isDbClassLoadMacSecParticipantSet) {
                            dbClassLoadMacSecParticipantSet(m_tresosDB, false);
                            isDbClassLoadMacSecParticipantSet = true;
                            other = (IMacSecParticipantSet) cache.getEntity(dbGetType(), id);
                        }
                        // Also false for null. The link flag is set because the database already
                        // holds this link, so a later set does not write it again.
                        if (other instanceof MacSecParticipantSet) {
                            ((MacSecParticipantSet) other).m_ethernetCluster = referencedId.getLast();
                            ((MacSecParticipantSet) other).m_dbIsSetEthernetCluster = true;
                        }
                    }
                    // Marked only after every set has received its cluster. A TresosDBException
                    // from the loader skips this, so the next access queries again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveEthernetCluster(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_ethernetCluster != null) {
            dbSetEthernetCluster(m_ethernetCluster, ref);
        }
    }

    /**
     * Sets the MkaParticipants.
     *
     * @internal
     * @param mkaParticipants
     *            MkaParticipants
     */
    protected void setMkaParticipants_(Map<String, IMacSecKayParticipant> mkaParticipants) {
        // Replaces all participants: every current one is removed before the given ones are added.
        // A null argument just empties the group.
        Map<String, ? extends IMacSecKayParticipant> entities = getMkaParticipants();
        if (entities != null) {
            for (IMacSecKayParticipant entity : new ArrayList<IMacSecKayParticipant>(entities.values())) {
                removeMkaParticipant(entity);
            }
        }
        if (mkaParticipants != null) {
            for (IMacSecKayParticipant entity : mkaParticipants.values()) {
                addMkaParticipant(entity);
            }
        }
    }

    /**
     * Gets the list of MkaParticipants.
     *
     * @internal
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String, MacSecKayParticipant> getMkaParticipants_() {
        dbLoadMkaParticipant(false);
        Object result = m_mkaParticipants;
        return (LinkedHashMap<String, MacSecKayParticipant>) result;
    }

    /**
     * Adds an entity to the group of {@code MacSecKayParticipant} objects.
     *
     * @pre mkaParticipant!=null
     * @pre mkaParticipant.getShortName()!=null
     * @pre mkaParticipant.dbGetTresosDB()==null: Object was already created from the factory and was not yet added. Use
     *      setters to set the child's attributes value after the object was added.
     */
    @Override
    public void addMkaParticipant(IMacSecKayParticipant mkaParticipant) throws TresosDBException {
        {
            // validate parameters
            Assert.assertNotNull("mkaParticipant", mkaParticipant);
            Assert.assertNotEmpty("mkaParticipant.getShortName()", mkaParticipant.getShortName());
        }

        dbLoadMkaParticipant(false);
        // Short names are unique among the participants. Adding the same instance again does
        // nothing, while a different instance under an existing name throws and reports the path
        // of the one already there.
        if (m_mkaParticipants.containsKey(mkaParticipant.getShortName())) {
            if (m_mkaParticipants.get(mkaParticipant.getShortName()) == mkaParticipant) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_mkaParticipants.get(mkaParticipant.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                    "A child with the short name " + mkaParticipant.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }

        // Runs after the duplicate test, so re-adding the same instance returns before these
        // checks.
        checkAddMkaParticipant(mkaParticipant);

        // parent is set at first, use non recursive set to avoid infinite
        // recursive calls
        ((MacSecKayParticipant) mkaParticipant).nonRecursiveSetMacSecParticipantSet(this);
    }

    /**
     * Adds the given entity to the member internal group of {@code MacSecKayParticipant} objects (without setting the
     * parent reference).
     *
     * @pre mkaParticipant!=null
     * @pre mkaParticipant.getShortName()!=null
     */
    public void nonRecursiveAddMkaParticipant(IMacSecKayParticipant mkaParticipant) throws TresosDBException {
        dbLoadMkaParticipant(false);
        // No duplicate check is done here; an entry with the same short name is replaced. The link
        // is written and the short-name cache is reset.
        m_mkaParticipants.put(mkaParticipant.getShortName(), mkaParticipant);
        dbSetMkaParticipant(mkaParticipant);
        clearShortNameCache();
    }

    private void checkAddMkaParticipant(IMacSecKayParticipant mkaParticipant) throws TresosDBException {
        if (mkaParticipant == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) mkaParticipant).modelGetParent();
        // A participant attached to a database but without a parent is a root and cannot become a
        // child.
        if (mkaParticipant.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && mkaParticipant.dbGetTresosDB() != null && dbGetTresosDB() != mkaParticipant.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (mkaParticipant instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) mkaParticipant);
        }
    }

    /**
     * Removes a reference to a another member of the group of MacSecKayParticipant objects.
     *
     * @param mkaParticipant
     *            The member of the group to remove.
     * @pre mkaParticipant!=null
     * @pre mkaParticipant.getShortName()!=null
     */
    @Override
    public void removeMkaParticipant(IMacSecKayParticipant mkaParticipant) throws TresosDBException {
        // validate parameters
        Assert.assertNotNull("mkaParticipant", mkaParticipant);
        Assert.assertNotEmpty("mkaParticipant.getShortName()", mkaParticipant.getShortName());

        dbLoadMkaParticipant(false);

        // Lookup is by short name.
        if (m_mkaParticipants.containsKey(mkaParticipant.getShortName())) {
            // The entry is removed before the child's parent is cleared. If that call leads back
            // into nonRecursiveRemoveMkaParticipant, its containsKey check finds nothing left to
            // remove.
            m_mkaParticipants.remove(mkaParticipant.getShortName());
            mkaParticipant.setMacSecParticipantSet(null);
            dbUnsetMkaParticipant(mkaParticipant);
            clearShortNameCache();
        }

    }

    /**
     * Removes the given entity from the group of MacSecKayParticipant objects (without resetting the parent reference).
     *
     * @param mkaParticipant
     *            The member of the group to remove
     * @pre mkaParticipant!=null
     * @pre mkaParticipant.getShortName()!=null
     */
    public void nonRecursiveRemoveMkaParticipant(IMacSecKayParticipant mkaParticipant) throws TresosDBException {
        // validate parameters
        Assert.assertNotNull("mkaParticipant", mkaParticipant);
        Assert.assertNotEmpty("mkaParticipant.getShortName()", mkaParticipant.getShortName());

        dbLoadMkaParticipant(false);

        if (m_mkaParticipants.containsKey(mkaParticipant.getShortName())) {
            m_mkaParticipants.remove(mkaParticipant.getShortName());
            dbUnsetMkaParticipant(mkaParticipant);
            clearShortNameCache();
        }

    }

    /**
     * Renames an entity from the MacSecKayParticipant group.
     *
     * @param mkaParticipant
     *            The group entity to rename.
     * @param newShortName
     *            The new short name of the object
     * @throws TresosDBException (RT)
     *             Short names must be unique in group
     * @pre mkaParticipant != null
     * @pre newShortName != null
     * @pre newShortName.length() > 0
     */
    @Deprecated
    @Internal
    public void renameMkaParticipant(IMacSecKayParticipant mkaParticipant, String newShortName) throws TresosDBException {
        // validate parameters
        Assert.assertNotNull("mkaParticipant", mkaParticipant);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadMkaParticipant(false);
        // The participant must be a child of this set under its current short name.
        if (m_mkaParticipants.get(mkaParticipant.getShortName()) != mkaParticipant) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        // Renaming to the current name also counts as a clash.
        if (m_mkaParticipants.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // A new map is built so the renamed child keeps its position. For example, children a, b,
        // c with b renamed to x become a, x, c.
        LinkedHashMap<String, IMacSecKayParticipant> newMkaParticipants = new LinkedHashMap<String, IMacSecKayParticipant>(m_mkaParticipants.size());
        for (IMacSecKayParticipant child : m_mkaParticipants.values()) {
            // Only the map key changes here; the child's own short name is not set by this method.
            String shortname = child == mkaParticipant ? newShortName : child.getShortName();
            newMkaParticipants.put(shortname, child);
        }
        m_mkaParticipants = newMkaParticipants;
        clearShortNameCache();
    }

    /**
     * Removes reference to members in group <b>{@code MacSecKayParticipant mkaParticipants}</b>
     *
     * @throws TresosDBException (RT)
     *             Method failed
     */
    protected void unsetAllMkaParticipant() throws TresosDBException {
        dbLoadMkaParticipant(false);
        if (m_mkaParticipants == null) {
            return;
        }

        // Iterates over a copy because clearing each child's parent may change m_mkaParticipants
        // during the loop.
        for (IMacSecKayParticipant mkaParticipant : new ArrayList<IMacSecKayParticipant>(m_mkaParticipants.values())) {
            mkaParticipant.setMacSecParticipantSet(null);
            dbUnsetMkaParticipant(mkaParticipant);
        }

        m_mkaParticipants.clear();
        clearShortNameCache();
    }

    /**
     * List of <b>{@link IMacSecKayParticipant}</b> referenced by this
     * <b>{@link IMacSecParticipantSet MacSecParticipantSet}</b>
     *
     * @return Return a <b>{@link Map Map<String, IMacSecKayParticipant>}</b> with short name as key.
     * @throws TresosDBException (RT)
     *             Query is invalid
     */
    @Override
    public Map<String, ? extends IMacSecKayParticipant> getMkaParticipants() throws TresosDBException {
        dbLoadMkaParticipant(false);
        // Returns a read-only view of the current map. Renaming replaces that map, so a view
        // obtained earlier does not show later renames.
        return Collections.unmodifiableMap(m_mkaParticipants);
    }

    @Override
    public boolean isMkaParticipantOptional() {
        return true;
    }

    private void dbSetMkaParticipant(final IMacSecKayParticipant mkaParticipant) throws TresosDBException {
        dbSetMkaParticipant(mkaParticipant, DB_SAVE_BOTH);
    }

    /**
     * Holds the participants whose link column already points at this row; 4 is only the initial
     * capacity.
     */
    private HashSet<IMacSecKayParticipant> m_dbIsSetMkaParticipants = new HashSet<IMacSecKayParticipant>(4);

    private void dbSetMkaParticipant(final IMacSecKayParticipant mkaParticipant, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // A transient participant is saved first so it has an id for the link. With ref 2,
                // a persistent participant is saved again to write its own references.
                if (!mkaParticipant.dbIsPersistent()) {
                    ((IPersistentEntity) mkaParticipant).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) mkaParticipant).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetMkaParticipants.contains(mkaParticipant)) {
                    long otherId = mkaParticipant.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("MacSecParticipantSet_dbSetMkaParticipant");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("MacSecParticipantSet_dbSetMkaParticipant", accessor.createUpdateRow(
                                    "SYS2_MacSecKayParticipant", "ID", null, new String[] { "MacSecParticipantSet_MkaParticipant_ID" }));
                        }
                        // The link lives in the participant's row. Parameter 1 is this set's id as
                        // the new value, and parameter 2 is the participant's ID in the WHERE
                        // clause.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetMkaParticipants.add(mkaParticipant);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetMkaParticipant(IMacSecKayParticipant mkaParticipant) {
        // When either side is transient no row holds the link, so only the tracking entry is
        // dropped.
        if (dbIsPersistent() && mkaParticipant.dbIsPersistent()) {
            if (m_dbIsSetMkaParticipants.contains(mkaParticipant)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = mkaParticipant.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("MacSecParticipantSet_dbSetMkaParticipant");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("MacSecParticipantSet_dbSetMkaParticipant", accessor.createUpdateRow(
                                    "SYS2_MacSecKayParticipant", "ID", null, new String[] { "MacSecParticipantSet_MkaParticipant_ID" }));
                        }
                        query.setNull(1, Types.INTEGER);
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
        // Dropped even when the update failed or nothing was written.
        m_dbIsSetMkaParticipants.remove(mkaParticipant);
    }

    @SuppressWarnings("unchecked")
    protected void dbLoadMkaParticipant(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 1 marks participants as loaded for this class. Without recurse the existing
                // map is kept; with recurse it is discarded and rebuilt from the database.
                if (cache.isLoaded(dbGetType(), 1)) {
                    if (recurse) {
                        m_mkaParticipants = null;
                    } else {
                        if (m_mkaParticipants == null) {
                            m_mkaParticipants = new LinkedHashMap<>();
                        }
                        return;
                    }
                }
                // The same list builds the select and is passed to the participant loader, which
                // reads columns by position, so the order matters to both.
                List<String> dbLoadAttributesMkaParticipant = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement("MacSecParticipantSet_dbLoadMkaParticipant");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("MacSecParticipantSet_dbLoadMkaParticipant", accessor.createSelectRow(
                                "SYS2_MacSecKayParticipant", "ID", null, "MacSecParticipantSet_MkaParticipant_ID",
                                dbLoadAttributesMkaParticipant.toArray(new String[dbLoadAttributesMkaParticipant.size()])));
                    }
                    // One query loads the participants of every set; each pair holds the owning
                    // set's id, taken from the participant's link column.
                    List<Pair<Long, IMacSecKayParticipant>> referencedIds = new ArrayList<Pair<Long, IMacSecKayParticipant>>();
                    MacSecKayParticipant.dbClassLoadIdentifiableMacSecKayParticipant(m_tresosDB, query, dbLoadAttributesMkaParticipant, recurse,
                            referencedIds);
                    boolean isDbClassLoadMacSecParticipantSet = false;
                    for (Pair<Long, IMacSecKayParticipant> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Rows owned by this set go straight into its own map.
                        if (id == m_dbId) {
                            if (m_mkaParticipants == null) {
                                m_mkaParticipants = new LinkedHashMap<>();
                            }
                            m_mkaParticipants.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetMkaParticipants.add(entry.getLast());
                        } else {
                            // Rows of other sets are handed to those instances; a missing owner
                            // causes at most one full load of all sets.
                            IMacSecParticipantSet other = (IMacSecParticipantSet) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadMacSecParticipantSet) {
                                dbClassLoadMacSecParticipantSet(m_tresosDB, false);
                                isDbClassLoadMacSecParticipantSet = true;
                                other = (IMacSecParticipantSet) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof MacSecParticipantSet) {
                                if (((MacSecParticipantSet) other).m_mkaParticipants == null) {
                                    ((MacSecParticipantSet) other).m_mkaParticipants = new LinkedHashMap<String, IMacSecKayParticipant>();
                                }
                                ((MacSecParticipantSet) other).m_mkaParticipants.put(entry.getLast().getShortName(), entry.getLast());
                                ((MacSecParticipantSet) other).m_dbIsSetMkaParticipants.add(entry.getLast());
                            }
                        }
                    }
                    // Marked loaded only after every set has received its participants. The
                    // short-name cache is reset because the keyed children have changed.
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Also runs for transient sets, so after any call m_mkaParticipants is non-null and
        // callers use it without a null check.
        synchronized (this) {
            if (m_mkaParticipants == null) {
                m_mkaParticipants = new LinkedHashMap<String, IMacSecKayParticipant>();
            }
        }
    }

    protected void dbSaveMkaParticipant(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // Each participant is saved if needed and then linked using the given ref.
            if (m_mkaParticipants != null) {
                for (IMacSecKayParticipant o : m_mkaParticipants.values()) {
                    dbSetMkaParticipant(o, ref);
                }
            } else {
                // A persistent set whose map was never loaded gets an empty map, and nothing is
                // written.
                m_mkaParticipants = new LinkedHashMap<String, IMacSecKayParticipant>();
            }
        }
    }

    /**
     * Sets the ARPackage.
     *
     * @internal
     * @param aRPackage
     *            ARPackage
     */
    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    /**
     * Gets the ARPackage.
     *
     * @internal
     */
    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    /**
     * Move the parent to a new <b>{@code IARPackage aRPackage}</b>
     */
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        // These checks apply only to the public setter; nonRecursiveSetARPackage skips them.
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        IARPackage old = m_aRPackage;
        // The old package drops this set through its non-recursive method, so it does not call
        // back into this setter.
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveMacSecParticipantSet(this);
        }
        // Detaching: the parent field is cleared before dbUnsetARPackage deletes this set's row,
        // and then the set and its participants are detached from the database.
        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }
        m_aRPackage = aRPackage;
        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddMacSecParticipantSet(this);
            }
            // A set moved under a package joins that package's database, and through dbSetTresosDB
            // its participants join it too.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }
        // A persistent set without a parent is a root and cannot be placed under a package.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes reference to <b>{@code ARPackage aRPackage}</b>.
     *
     * @throws TresosDBException (RT)
     *             Method failed
     */
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }

    /**
     * The parent of this <b>{@link IMacSecParticipantSet MacSecParticipantSet}</b>.
     *
     * @return The parent, an instance of <b>{@link IARPackage}</b>, or <b>null</b> if no parent is set.
     * @throws TresosDBException (RT)
     *             Query is invalid
     */
    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    /**
     * The parent of this <b>{@link IMacSecParticipantSet MacSecParticipantSet}</b>.
     *
     * @return The parent, an instance of <b>{@link IARPackage}</b>. Never returns <b>null</b>.
     * @throws TresosDBException (RT)
     *             Query is invalid
     */
    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
        if (!isARPackageValid()) {
            throw newInvalidQueryException("ARPackage");
        }
        return getARPackage();
    }

    /**
     * Returns if the image of parent <b>{@code ARPackage aRPackage}</b> Provides a valid result for the current query.
     */
    @Override
    public boolean isARPackageValid() throws TresosDBException {
        return getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional() {
        return true;
    }

    private void dbSetARPackage(final IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(final IARPackage aRPackage, int ref) throws TresosDBException {
        // Intentionally does nothing
    }

    private void dbUnsetARPackage(IARPackage aRPackage) {
        // Losing the parent package deletes this set's row.
        dbDelete();
    }

    @SuppressWarnings("unchecked")
    protected void dbLoadARPackage(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 2 marks the package link as loaded; the structure follows
                // dbLoadEthernetCluster.
                if (!(recurse || !cache.isLoaded(dbGetType(), 2))) {
                    return;
                }

                // Passed both to the join and to ARPackage's loader, which reads columns by
                // position in this list.
                List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement("MacSecParticipantSet_dbLoadARPackage");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("MacSecParticipantSet_dbLoadARPackage",
                                accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_MacSecParticipantSet", "ID",
                                        "ARPackage_MacSecParticipantSet_ID",
                                        dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                    }
                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                    ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                    // Cleared first so that this object ends with no package when no row refers to
                    // it.
                    m_aRPackage = null;
                    boolean isDbClassLoadMacSecParticipantSet = false;
                    for (Pair<Long, IARPackage> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IMacSecParticipantSet other = (IMacSecParticipantSet) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadMacSecParticipantSet) {
                            dbClassLoadMacSecParticipantSet(m_tresosDB, false);
                            isDbClassLoadMacSecParticipantSet = true;
                            other = (IMacSecParticipantSet) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof MacSecParticipantSet) {
                            ((MacSecParticipantSet) other).m_aRPackage = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 2);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_aRPackage != null) {
            dbSetARPackage(m_aRPackage, ref);
        }
    }

    /**
     * All valid parent of <b>{@link IMacSecParticipantSet MacSecParticipantSet}</b> to build a composition
     *
     * @return {@link List}<{@link Class}<? extends {@link IEntity}>>
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    /**
     * The parent of this <b>{@link IMacSecParticipantSet MacSecParticipantSet}</b>.
     *
     * @return The parent, an instance of <b>{@link IARPackage}</b>, or <b>null</b> if no parent is set.
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent
     */
    @Override
    public IClassEntity modelGetParent() {
        // Only the package link counts as a parent; without a package, no parent is reported.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Return if this <b>{@link IMacSecParticipantSet MacSecParticipantSet}</b> has parent.
     *
     * @return <b>boolean</b>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Creates and returns a new instance of <b>{@link IMacSecParticipantSet MacSecParticipantSet}</b>.
     *
     * @return <b>{@link IClassEntity}</b>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance
     */
    @Override
    public IClassEntity newInstance() {
        return new MacSecParticipantSet();
    }

    /**
     * Returns the name to the parameter entity of this <b>{@link IMacSecParticipantSet MacSecParticipantSet}</b>, if
     * existing otherwise return <b>null</b>.
     *
     * @param entity
     *            a {@link IClassEntity} value
     * @return {@link String}
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // Only participants whose parent is this set get a name.
        if (entity instanceof IMacSecKayParticipant && entity.modelGetParent() == this) {
            return "mkaParticipant";
        }
        return null;
    }

    /**
     * Returns whether new children can be added to this <b>{@link IMacSecParticipantSet MacSecParticipantSet}</b>.
     *
     * @return <b>boolean</b>
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * Returns the names of the child associations.
     *
     * @return {@link List}<{@link String}>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames
     */
    @Override
    public List<String> modelGetChildNames() {
        // Built lazily; every build yields an equal read-only list.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "mkaParticipant" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Returns a list of all objects referenced by a child association.
     *
     * @return {@link List}<{@link IClassEntity}>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // getMkaParticipants_ loads the participants first.
        results.addAll(getMkaParticipants_().values());
        return results;
    }

    /**
     * Returns a list of all objects referenced by a child association.
     *
     * @param name
     *            a {@link String} value
     * @return {@link List}<{@link IClassEntity}>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "mkaParticipant":
            results.addAll(getMkaParticipants_().values());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Adds object <b>{@link IClassEntity}</b> to a child assoziation.
     *
     * @param name
     *            a {@link String} value
     * @param child
     *            the <b>{@link IClassEntity}</b>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "mkaParticipant":
            if (!(child instanceof IMacSecKayParticipant)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMacSecKayParticipant.class.getSimpleName());
            }

            addMkaParticipant((IMacSecKayParticipant) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Remove the object <b>{@link IClassEntity}</b> from a child association.
     *
     * @param name
     *            a {@link String} value
     * @param child
     *            the <b>{@link IClassEntity}</b>.
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild
     */

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "mkaParticipant":
            if (!(child instanceof IMacSecKayParticipant)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMacSecKayParticipant.class.getSimpleName());
            }
            removeMkaParticipant((IMacSecKayParticipant) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns if the child association is single valued.
     *
     * @param name
     *            a {@link String} value
     * @return <b>boolean</b>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "mkaParticipant":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns if the child association is atpSplitable.
     *
     * @param name
     *            a {@link String} value
     * @return <b>boolean</b>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "mkaParticipant":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns if the child association is ordered.
     *
     * @param name
     *            a {@link String} value
     * @return <b>boolean</b>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "mkaParticipant":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    /**
     * Returns the related type of the child.
     *
     * @param name
     *            a {@link String} value
     * @return the requested <b>{@link java.lang.Class}</b>
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "mkaParticipant":
            return IMacSecKayParticipant.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns the names of the reference associations.
     *
     * @return {@link List}<{@link String}>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "ethernetCluster" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns a list of all objects referenced by a reference association.
     *
     * @return {@link List}<{@link IClassEntity}>
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getEthernetCluster() != null) {
            results.add((IClassEntity) getEthernetCluster());
        }
        return results;
    }

    /**
     * Returns a list of all objects referenced by an reference association.
     *
     * @return {@link List}<{@link IClassEntity}>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "ethernetCluster":
            if (getEthernetCluster() != null) {
                results.add((IClassEntity) getEthernetCluster());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * Returns if the reference association is single valued.
     *
     * @param name
     *            a {@link String} value
     * @return <b>boolean</b>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "ethernetCluster":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns if the reference association is atpSplitable.
     *
     * @param name
     *            a {@link String} value
     * @return <b>boolean</b>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "ethernetCluster":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Returns if the reference association is ordered.
     *
     * @param name
     *            a {@link String} value
     * @return <b>boolean</b> reference is ordered
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "ethernetCluster":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Returns whether reference originates from AUTOSAR Origin.
     *
     * @param name
     *            a {@link String} value
     * @return <b>boolean</b> reference is AutosarOrig
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "ethernetCluster":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Adds <b>{@link IClassEntity}</b> to an association.
     *
     * @param name
     *            a {@link String} value
     * @param ref
     *            a {@link IClassEntity} value
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "ethernetCluster":
            if (!(ref instanceof IEthernetCluster)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEthernetCluster.class.getSimpleName());
            }
            setEthernetCluster((IEthernetCluster) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Removes a <b>{@link IClassEntity}</b> to an association.
     *
     * @param name
     *            a {@link String} value
     * @param ref
     *            a {@link IClassEntity} value
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "ethernetCluster":
            if (!(ref instanceof IEthernetCluster)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEthernetCluster.class.getSimpleName());
            }
            // Clears the single link for any IEthernetCluster argument; ref is only type-checked.
            setEthernetCluster(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * Returns the reference associations related type.
     *
     * @param name
     *            a {@link String} value
     * @return the requested <b>{@link java.lang.Class class type}</b>
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "ethernetCluster":
            return IEthernetCluster.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns the names of the attributes.
     *
     * @return the requested <b>{@link List List<String>}</b>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns the values of the attribute.
     *
     * @param name
     *            a {@link String} value
     * @return <b>{@link List List<Object>}</b>
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute yields an empty list, and a valid one yields a list with one
        // element.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "category":
            if (isCategoryValid()) {
                results.add(getCategory());
            }
            break;
        case "uuid":
            if (isUuidValid()) {
                results.add(getUuid());
            }
            break;
        case "shortName":
            if (isShortNameValid()) {
                results.add(getShortName());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Returns the values of all attributes.
     *
     * @return <b>{@link List List<Object>}</b>
     */
    public List<Object> modelGetAttributes() {
        // Invalid attributes are left out, so a position in this list does not identify an
        // attribute.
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
     * Sets a value for an attribute.
     *
     * @param name
     *            a {@link String} value
     * @param value
     *            a {@link Object} value
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "category":
            // Values must be Strings; any other type fails the cast.
            setCategory((String) value);
            break;
        case "uuid":
            setUuid((String) value);
            break;
        case "shortName":
            setShortName((String) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Removes a value from the attribute.
     *
     * @param name
     *            the Attribute name
     * @param value
     *            The Attribute value
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute
     */

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "category":
            // value is ignored; the attribute simply becomes invalid.
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Returns if the attribute is single valued.
     *
     * @param name
     *            name of the attribute
     * @return whether this is a single value attribute
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Returns the attributes related type.
     *
     * @param name
     *            Name of the attribute
     * @return the requested <b>{@link java.lang.Class class type}</b>
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "category":
            return java.lang.String.class;
        case "uuid":
            return java.lang.String.class;
        case "shortName":
            return java.lang.String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.tresosdb.api.internal.model.AbstractARObject#verify(lorlara.tresos.tresosdb.api.model.IVerifier,
     * boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
     */
    @Override
    public void verify(final IVerifier verifier, boolean recursive, final APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {

            // Verification order: the inherited checks first, then the set-specific check, then
            // each participant recursively when requested.
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifyMacSecParticipantSet(this, status);

            if (recursive) {
                for (IMacSecKayParticipant child : getMkaParticipants_().values()) {
                    child.verify(verifier, true, status);
                }
            }

        } else if (verifier == null) {
            // With no verifier, only a status entry is added, and nothing at all when status is
            // null.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecParticipantSet"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecParticipantSet"));
            }
        }
    }

    /**
     * Returns all custom attribute definitions for the {@link MacSecParticipantSet}.
     *
     * @return The custom attribute definitions for the {@link MacSecParticipantSet}.
     * @throws TresosDBException
     *             Database error occurred
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "MacSecParticipantSet");
    }

    /**
     * Returns the custom attribute definition with name <b>{@code attributeName}</b> for the {@link MacSecParticipantSet}.
     *
     * @param attributeName
     *            The name of the {@link AbstractAttributeDefinition} to receive.
     * @return The custom attribute definition with name <b>{@code attributeName}</b> for the {@link MacSecParticipantSet}.
     * @throws TresosDBException
     *             Database error occurred
     * @pre attributeName != null
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "MacSecParticipantSet", attributeName);
    }

    // ********* CONVENIENCE API ********* //

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable#setShortName(java.lang.String)
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // An unchanged name, whether the same reference or equal text, returns early; null matches
        // null.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
            return;
        } else if (m_dbLoop) {
            super.setShortName(shortName);
            return;
        }
        // With a parent, the parent re-keys its children first and the name is stored afterwards,
        // both under the parent's lock so the map and the name change together. If the rename
        // throws, the name stays unchanged.
        IEntity parent = getARPackage();
        if (parent != null) {
            // A parent that is not the ARPackage implementation cannot re-key its children and is
            // rejected.
            if (!(parent instanceof ARPackage)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
            }
            synchronized (parent) {
                ((ARPackage) parent).renameMacSecParticipantSet(this, shortName);
                super.setShortName(shortName);
            }
        } else {
            super.setShortName(shortName);
        }
    }

}
