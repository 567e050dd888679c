package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.AbstractDataMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping.SwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping.SwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Persistent system mapping, stored as a row of SYS_SystemMapping with the attributes category,
 * shortName and uuid. It owns three child collections, swImplMapping and swMapping keyed by short
 * name and dataMapping held as a set. Its only parent is its system, of which it has at most one.
 * Children and system are loaded lazily and class-wide: the first access loads the links of every
 * SystemMapping at once and marks that relation as loaded in the PersistentEntityCache.
 */
public class SystemMapping extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity, ISystemMapping, IConstants, IModelElementNames {

    /**
     * Constructs a system mapping and sets the UUID.
     */
    protected SystemMapping () {
        /*
         * UUID is mandatory.
         */
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructs a system mapping with the given short name and sets a UUID.
     * 
     * @param shortName
     *            Mandatory short name of the system mapping to construct.
     */
    public SystemMapping(final String shortName) {
        // A null or empty short name is refused before anything is set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);

        /*
         * UUID is mandatory.
         */
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // The API interface type is returned here. dbGetType instead gives the implementation
        // class.
        return ISystemMapping.class;
    }

    @Override
    public Class<?> dbGetType() {
        // Used as the key of the PersistentEntityCache for both entities and loaded flags, so it
        // must stay the concrete class.
        return SystemMapping.class;
    }

    /**
     * Constructs this class and loads it's contents from the database.
     * 
     * @param tresosDB The DB where the class is stored
     * @param id The DB Id of the class.
     */
    @Deprecated
    public SystemMapping (final TresosDB tresosDB, final long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        // Loads at once. An id below zero or a null tresosDB makes dbLoad throw, while SQL
        // failures are queued on tresosDB.
        dbLoad ();
    }

    /**
     * Constructs this class and loads it's contents from the ResultSet. See
     * dbClassLoadSystemMapping.
     * 
     * @param tresosDB
     *            The TresosDB database where the class is stored.
     * @param id
     *            The database ID of the class.
     * @param result
     *            The ResultSet containing the selected rows.
     * @param attributes
     *            List of the fields of the selected rows
     */
    @Deprecated
    public SystemMapping (final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes){
        m_tresosDB = tresosDB;
        m_dbId = id;

        // Reads from the caller's current row. If result or attributes is null, dbLoad queries the
        // row by ID instead.
        dbLoad(result, attributes);
    }

    /**
     * Moves this mapping and all children already in memory to tresosDB. Returning when the
     * database is already set ends the walk at objects that were already switched. Children that
     * were never loaded are not visited.
     */
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // loop check
        if (m_tresosDB == tresosDB) {
            return;
        }

        // set TresosDB on myself
        super.dbSetTresosDB(tresosDB);

        // go deep and tell all my children to change their database as well
        if (m_swImplMappings != null) {
            for (final ISwcToImplMapping child : m_swImplMappings.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_swMappings != null) {
            for (final ISwcToEcuMapping child : m_swMappings.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_dataMappings != null) {
            for (final IDataMapping child : m_dataMappings) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads all system mappings stored in the database.
     *
     * @param tresosDB
     *            The TresosDB database where the classes are loaded from.
     * @param recurse
     *            If <code>true</code> not only the classes but also their childs get loaded.
     * @throws TresosDBException
     * @return The list of class instances loaded from the database.
     */
    public static LinkedHashSet<ISystemMapping> dbClassLoadSystemMapping (final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        // select all ids of rows
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The SELECT is built once per accessor and then reused under this name. Attributes are
        // null, so each new object reads its own row by ID, one extra query per row not already
        // cached.
        PreparedStatement selectIds = accessor.getPreparedStatement("SystemMapping_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("SystemMapping_selectIds", accessor.createSelectIds("SYS_SystemMapping", "ID", null, null));
        }
        return dbClassLoadSystemMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the system mapping stored in the database having the id.
     *
     * @param tresosDB
     *            The TresosDB database where the classes are loaded from.
     * @param id
     *            The database ID of the system mapping.
     * @param recurse
     *            If <code>true</code> not only the class but also their childs get loaded.
     * @throws TresosDBException
     * @return The class instance loaded from the database or <code>null</code>
     */
    public static ISystemMapping dbClassLoadSystemMapping (final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // select the row with the given ID
        PreparedStatement selectClassById = accessor.createPreparedStatement("SystemMapping_selectClassById", accessor.createSelectRowById("SYS_SystemMapping", "ID", null, null));
        try {
            // add ID to select statement
            selectClassById.setLong(1, id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<ISystemMapping> loadedClasses = dbClassLoadSystemMapping(tresosDB, selectClassById, null, recurse);
        // Only the first loaded element is returned. An empty set, also the result of a failed
        // query, gives null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads all system mappings stored in the database.
     *
     * @param attributes
     *            an array with attribute names which are the columns of the database that shall be read. Note: Only attributes can be given here which do not request a
     *            further SELECT statement on the database. e.g. 'cano' which is stored within the database is possible, but 'outerStructure' that is mapped through a
     *            separate table is not.
     * @param tresosDB
     *            The TresosDB database where the classes are loaded from.
     * @param statement
     *            A PreparedStatement that contains a SELECT statement which will build e.g. table rows (id|myInt|myLong).
     * @param recurse
     *            If <code>true</code> not only the class but also their childs get loaded.
     * @return The list of class instances loaded from the database that match the selection condition.
     */
    public static LinkedHashSet<ISystemMapping> dbClassLoadSystemMapping (final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        return dbClassLoadSystemMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all system mappings stored in the database.
     *
     * @param attributes
     *            an array with attribute names which are the columns of the database that shall be read. Note: Only attributes can be given here which do not request a
     *            further SELECT statement on the database. e.g. 'cano' which is stored within the database is possible, but 'outerStructure' that is mapped through a
     *            separate table is not.
     * @param tresosDB
     *            The TresosDB database where the classes are loaded from.
     * @param statement
     *            A PreparedStatement that contains a SELECT statement which will build e.g. table rows (id|myInt|myLong).
     * @param referingIds
     *            List that shall be filled with a pair of the ID of the class that refers the parent and the class itself loaded from the database. This ID is extracted from
     *            the last column of the ResultSet.
     *
     * @param recurse
     *            If <code>true</code> not only the class but also their childs get loaded.
     * @return The list of class instances loaded from the database that match the selection condition.
     */
    public static LinkedHashSet<ISystemMapping> dbClassLoadSystemMapping (final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse, final List<Pair<Long, ISystemMapping>> referingIds) {
        ResultSet result;
        int columns;
        // Rows are read under the accessor lock, and each becomes either the cached instance or a
        // new one. SQL failures are queued on tresosDB rather than thrown, and the set then holds
        // whatever was loaded up to that point. An empty set means either no rows or a failed
        // query.
        final LinkedHashSet<ISystemMapping> classes = new LinkedHashSet<ISystemMapping>();

        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    // there are no results at all, stop here.
                    return classes;
                }
                // only if we want the referenced IDs, we need to know count
                // of returned columns here.
                columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    final ISystemMapping o = dbClassLoadCreateClassSystemMapping(tresosDB, result, attributes);
                    if (o == null) {
                        // creating object failed, skip this row
                        continue;
                    }
                    classes.add(o);
                    // if we want to remember the "parent" ids, extract them
                    // now.
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISystemMapping>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // if we should recurse, we must load child objects now.
            if (recurse) {
                // Children are loaded only after all rows are read and the result is closed,
                // because dbLoadReferenced runs queries of its own.
                for (final ISystemMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            // return class list with all objects
            return classes;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        // returned list is already filled with objects that WERE loaded, but
        // not all.
        return classes;
    }

    /**
     * Loads all elements of this class stored in the database.
     *
     * @param attributes
     *            an array with attribute names which are the columns of the database that shall be read. Note: Only attributes can be given here which do not request a
     *            further SELECT statement on the database. e.g. 'caNo' which is stored within the database is possible, but 'outerStructure' that is mapped through a
     *            separate table is not.
     * @param tresosDB
     *            The TresosDB database where the classes are loaded from.
     * @param statement
     *            A PreparedStatement that contains a SELECT statement which either selects a single column e.g. id|shortname or table rows (id|myInt|myLong).
     * @param recurse
     *            If <code>true</code> not only the class but also their childs get loaded.
     * @return The map of class instances loaded from the database that match the selection condition.
     */
    public static LinkedHashMap<String,ISystemMapping> dbClassLoadIdentifiableSystemMapping(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        return dbClassLoadIdentifiableSystemMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all system mappings stored in the database and fills a list with the referenced IDs.
     *
     * @param attributes
     *            an array with attribute names which are the columns of the database that shall be read. Note: Only attributes can be given here which do not request a
     *            further SELECT statement on the database. e.g. 'caNo' which is stored within the database is possible, but 'outerStructure' that is mapped through a
     *            separate table is not.
     * @param tresosDB
     *            The TresosDB database where the classes are loaded from.
     * @param statement
     *            A PreparedStatement that contains a SELECT statement which either selects a single column e.g. id|shortname or table rows (id|myInt|myLong).
     * @param referingIds
     *            List that shall be filled with a pair of the ID of the class that refers the parent and the class itself loaded from the database. This ID is extracted from
     *            the last column of the ResultSet.
     *
     * @param recurse
     *            If <code>true</code> not only the class but also their childs get loaded.
     * @return The map of class instances loaded from the database that match the selection condition.
     */
    public static LinkedHashMap<String,ISystemMapping> dbClassLoadIdentifiableSystemMapping(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ISystemMapping >> referingIds) {
        ResultSet result;
        int columns;
        // Same as the set variant, but the objects are keyed by short name in row order.
        final LinkedHashMap<String,ISystemMapping> classes = new LinkedHashMap<String,ISystemMapping>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    // there are no results at all, stop here.
                    return classes;
                }
                
                // only if we want the referenced IDs, we need to know count of returned columns here.
                columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next()) {
                    final ISystemMapping o = dbClassLoadCreateClassSystemMapping(tresosDB, result, attributes);
                    if (o == null) {
                        // creating object failed, skip this row
                        continue;
                    }
                    
                    // A later row with the same short name replaces the earlier object in the map,
                    // while both still appear in referingIds.
                    classes.put(o.getShortName(),o);
                    // if we want to remember the "parent" ids, extract them now. 
                    // Last column must contain the id of this class.
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISystemMapping>(Long.valueOf(result.getLong(columns)),o));
                    }
                }
                result.close();
            }

            // if we should recurse, we must load child objects now.
            if (recurse) {
                for (final ISystemMapping o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }

            }

            // return class list with all objects
            return classes;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        // returned list is already filled with objects that WERE loaded, but not all.
        return classes;
    }

    /**
     * Returns the cached SystemMapping instance for the current row or creates a new one and fills all attributes from the ResultSet. If the object can not be
     * loaded (SQLException) null is returned.
     *
     * @param attributes
     *            an array with attribute names which are the columns of the database that shall be read. Note: Only attributes can be given here which do not request a
     *            further SELECT statement on the database. e.g. 'caNo' which is stored within the database is possible, but 'outerStructure' that is mapped through a
     *            separate table is not.
     * @param tresosDB
     *            The TresosDB database where the classes are loaded from.
     * @param result
     *            The ResultSet already read to a single row.
     * @throws TresosDBException
     *             Whenever a failure occurs
     */
    private static ISystemMapping dbClassLoadCreateClassSystemMapping(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            // Column 1 holds the ID. The cache keeps one instance per class and ID, so a row that
            // was loaded before returns the existing object, and this row's attributes are not
            // read into it.
            final long id = result.getLong(1);
            // check for already existing instances in cache
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ISystemMapping o = (ISystemMapping)accessor.getPersistentEntityCache().getEntity(SystemMapping.class, id);
            if (o == null) {
                // no object found, so create it.
                if (attributes == null) {
                    o = new SystemMapping(tresosDB, id);
                } else {
                    o = new SystemMapping(tresosDB, id, result, attributes);
                }
                // The object is cached right after creation, so later rows and lazy loads resolve
                // this ID to the same instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Loads the object from the ResultSet. If anything goes wrong the error is stored in the database.
     *
     * @param result
     *            the ResultSet already set to a row.
     * @param attributes
     *            an array with attribute names which are the columns of the database that shall be read. Note: Only attributes can be given here which do not request a
     *            further SELECT statement on the database. e.g. 'caNo' which is stored within the database is possible, but 'outerStructure' that is mapped through a
     *            separate table is not.
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
     */
    @SuppressWarnings("hiding")
    public  boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Loading needs a row: an m_dbId below zero means the object was never saved or has been
        // deleted.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if ( m_tresosDB == null ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        // get accessor to the database
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // Since we synchronize on the database for reading values it is better
        // to synchronize
        // on the whole method instead of single statements.
        synchronized (accessor) {

            // Check if ResultSet is given otherwise create our own.
            boolean ownQuery = false;
            // A caller's row is read only when both result and attributes are given. Otherwise the
            // row is fetched here by m_dbId with the fixed attribute list.
            if ((result == null) || (attributes == null)) {
                // if result/attributes are missing we create a query on our own
                // and create an iterator for the result.
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SystemMapping_selectClassSingleAttributes");

                String[] attrs = { "category", "shortName", "uuid" };

                try {
                    // Create the prepared statement if not already done.
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("SystemMapping_selectClassSingleAttributes", accessor.createSelectRowById("SYS_SystemMapping", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    // add my id to query
                    stmnt.setLong(1, m_dbId);

                    // execute query (and remember result/attributes)
                    result = accessor.executeQuery(stmnt);

                    if ((result == null) || !result.next()) {
                        // we return without error. It seems the object has
                        // already been deleted.
                        return false;
                    }
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            // Reading values
            try {
                // While m_dbLoop is set, dbSave returns at once, so setters called below cannot
                // start a save of half-loaded state. The finally block clears it even when reading
                // fails.
                m_dbLoop = true;
                // Column 1 of every row is the ID, so the name at index i of attributes is read
                // from column i + 2. With the own query's list {category, shortName, uuid} that
                // gives columns 2, 3 and 4. A name missing from attributes gives indexOf -1 and so
                // column 1, the ID, which is why a caller's list must name all three attributes.
                int idx;

                // Setting values or invalid
				idx = attributes.indexOf("category") + 2; // column 1 is ID
				// Whether the value is set or marked invalid depends on the column's type in the
				// result metadata, not on the value in this row.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				// Setting values or invalid
				idx = attributes.indexOf("shortName") + 2; // column 1 is ID
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				// Setting values or invalid
				idx = attributes.indexOf("uuid") + 2; // column 1 is ID
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

                // Only a result opened by this method is closed here. A caller's result is still
                // being stepped through by the caller's while(result.next()) loop, so it must stay
                // open.
                if (ownQuery) {
                    // close the result object
                    result.close();
                }
            } catch (final SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // existing custom attributes are out of sync with stored values
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwImplMapping(false);
        dbLoadSwMapping(false);
        dbLoadDataMapping(false);
        dbLoadSystem(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0) {
            // Applies only to an object that is already stored; a new object needs
            // dbSave(tresosDB).
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves this object to the table 'SYS_SystemMapping' of the database and adds it to the cache.
     *
     * @param tresosDB
     *            The TresosDB database to save to.
     * @param refs
     *            The requested save operation flags.
     * @throws TresosDBException
     *             in case of problems with the database.
     */
    @Override
    public void dbSave(final TresosDB tresosDB, final int refs) throws TresosDBException {
        if (m_dbLoop) {
            // this is true if we are called while beeing in dbSave()
            // So we have a loop.
            // => return immediately because we already save our childs.
            return;
        }
        // An object stored in one TresosDB cannot be saved into another. An object that is not yet
        // persistent takes the database it is given.
        if (tresosDB != null && m_tresosDB != null) {
            if (tresosDB != m_tresosDB && m_dbId >= 0) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
            }
        }
        // refs is a bit set. Bit 1 covers this row and linking new children, bit 2 the saves of
        // child and system references, and 3 does both. A value with neither bit, such as 0 or 4,
        // is refused.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A stored object saved with an explicit database and refs 1 or 3 is left as it is.
        // dbSave() passes null instead and so reaches the row update below. Example: dbSave(db) on
        // a stored mapping does nothing, while dbSave() rewrites category, shortName and uuid.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // Nothing to do
            return;
        }
        final TresosDB currentDB;
        if (tresosDB == null) {
            currentDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
            currentDB = tresosDB;
        }
        // The parent, which is the system, must live in the same database. A mapping without a
        // system may be saved on its own.
        final IEntity parentEntity = (IEntity) this.modelGetParent();
        if (parentEntity != null && (parentEntity.dbGetTresosDB() != currentDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = currentDB.getDatabaseAccessor();
        // A transaction is opened only when none is running. A save nested in a caller's
        // transaction therefore commits together with that caller.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS only passes the save on to the children and the system, and needs an
            // existing row.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveSwImplMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSwMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveDataMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSystem(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SystemMapping_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("SystemMapping_insertSingleAttributes", 
                            		accessor.createInsertRow("SYS_SystemMapping", null, new String[] {"category", "shortName", "uuid"}));
                        }

                        if(isCategoryValid()) {
							insertSingleAttributes.setString(1, getCategory());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}

						if(isShortNameValid()) {
							insertSingleAttributes.setString(2, getShortName());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if(isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}

						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                    + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated ID becomes m_dbId, which makes this object persistent for
                        // the child saves below.
                        m_dbId = accessor.queryId();
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // for new objects we also need to add custom attributes
                    // BEFORE we try to set our childs and BEFORE we add the object to the cache.
                    
                    dbSaveCustomAttributes();
                    
                    accessor.getPersistentEntityCache().addEntity(this);
                    // Children are linked first with refs 1, so that each has a row and a foreign
                    // key. The second pass with refs 2 then saves their own references.
                    dbSaveSwImplMapping(DB_SAVE_ENTITY);
                    dbSaveSwMapping(DB_SAVE_ENTITY);
                    dbSaveDataMapping(DB_SAVE_ENTITY);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveSwImplMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveDataMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveSystem(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SystemMapping_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("SystemMapping_updateSingleAttributes", 
                                                                                      accessor.createUpdateRow("SYS_SystemMapping", "ID", null, new String[] {"category", "shortName", "uuid"}));
                        }

                        if(isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}

						if(isShortNameValid()) {
							updateSingleAttributes.setString(2, getShortName());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if(isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

                        // Parameter 4 is the row ID of the WHERE clause, after the three attribute
                        // columns.
                        updateSingleAttributes.setLong(4, m_dbId);

                        // An update that changes no row is reported, and the early return leaves
                        // the transaction to the rollback below.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +
                                                                                m_dbId + " of SYS_SystemMapping"));
                            return;
                        }
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if(!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // The transaction is still open here only when this method opened it and did not reach
            // the commit, that is after an early return or an exception. Its partial changes are
            // then rolled back.
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes this table row from the database and deletes the object from the cache.
     *
     * @throws TresosDBException
     *             in case of problems with the database.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // A mapping that was never saved, or was already deleted, has nothing to remove.
        if (!dbIsPersistent()) {
            return;
        }

        // Free the one-to-many child links
        unsetAllSwImplMapping();
        // Free the one-to-many child links
        unsetAllSwMapping();
        // Free the one-to-many child links
        unsetAllDataMapping();
        // Free the reference parent links
        unsetAllSystem();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Delete custom attributes
        dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SystemMapping_removeSingleAttributes");

                // Create the prepared statement if not already done.
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("SystemMapping_removeSingleAttributes", accessor.deleteRowById("SYS_SystemMapping", "ID"));
                }

                // add my id to query
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);

            } catch (final TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if(!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // After this, getEntity no longer returns this instance for its ID.
        accessor.getPersistentEntityCache().removeEntity(this);

        // m_dbId -1 and a null database mark the object as not persistent. A later
        // dbSave(tresosDB) would insert a new row.
        m_tresosDB = null;
        m_dbId = -1L;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    private LinkedHashMap<String, ISwcToImplMapping> m_swImplMappings = null;

    /**
     * Replaces all children: the current ones are removed first, then each given one is added. A
     * null map only removes.
     */
    protected void setSwImplMappings_(final Map<String, ISwcToImplMapping> swImplMappings) {
        final Map<String, ? extends ISwcToImplMapping> entities = getSwImplMappings();

        if (entities != null) {
            for (final ISwcToImplMapping entity : new ArrayList<ISwcToImplMapping>(entities.values())) {
                removeSwImplMapping(entity);
            }
        }

        if (swImplMappings != null) {
            for (final ISwcToImplMapping entity : swImplMappings.values()) {
                addSwImplMapping(entity);
            }
        }
    }


    /**
     * Collects all and returns the reference instances of {@link ISwcToImplMapping}, owned by this instance.
     *
     * @return a non null map of the {@link ISwcToImplMapping} instances owned by this instance.
     */
    protected LinkedHashMap<String, SwcToImplMapping> getSwImplMappings_() {

        // Unchecked cast. The live map is returned, and every value is assumed to be a
        // SwcToImplMapping, the same type addSwImplMapping casts to.
        dbLoadSwImplMapping(false);

        Object result = m_swImplMappings;
        return (LinkedHashMap) result;
    }


    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping#addSwImplMapping(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToImplMapping)
     */
    @Override
    public void addSwImplMapping(final ISwcToImplMapping swImplMapping) throws TresosDBException {
        Assert.assertNotNull("swImplMapping", swImplMapping);
        Assert.assertNotEmpty("swImplMapping.getShortName()", swImplMapping.getShortName());

        dbLoadSwImplMapping(false);

        // Adding the same instance again is a no-op. A different child with the same short name is
        // refused with code 1.
        if (m_swImplMappings.containsKey(swImplMapping.getShortName())) {
            if (m_swImplMappings.get(swImplMapping.getShortName()) == swImplMapping) {
                return;
            }
            // short name already exists.
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // Only the child's parent link is set from here; this method does not itself put the child
        // into m_swImplMappings.
        checkAddSwImplMapping(swImplMapping);
        // Warning: This call is not recursive.
        ((SwcToImplMapping) swImplMapping).nonRecursiveSetSystemMapping(this);
    }

    /**
     * Add the given swImplMapping as child for this. This method doesn't check if the new child lives in a TresosDB. Neither whether it has
     * another parent yet.
     *
     * @param swImplMapping
     *            The swImplMapping to add.
     * @throws TresosDBException
     *             In case of error.
     */
    public void nonRecursiveAddSwImplMapping(final ISwcToImplMapping swImplMapping) throws TresosDBException {
        dbLoadSwImplMapping(false);
        // put replaces any entry with the same short name without a check, so the caller must have
        // checked for duplicates.
        m_swImplMappings.put(swImplMapping.getShortName(), swImplMapping);

        // Optional relation that has to be established in the database
        dbSetSwImplMapping(swImplMapping);

        // The short name cache is cleared after every change to the children.
        clearShortNameCache();
    }

    private void checkAddSwImplMapping(final ISwcToImplMapping swImplMapping) throws TresosDBException {
        // null has already been rejected by the caller
        if (swImplMapping == null) {
            // return immediately.
            return;
        }
        // A child that lives in a database but has no parent is a root entity and cannot be
        // adopted.
        final IClassEntity parent = ((IClassEntity) swImplMapping).modelGetParent();
        if (swImplMapping.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (swImplMapping.dbGetTresosDB() != null)) {
            // If both are not null they must be equal.
            if (dbGetTresosDB() != swImplMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }

        // Ensure unique short name.
        if (swImplMapping instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) swImplMapping);
        }
    }

    @Override
    public void removeSwImplMapping(final ISwcToImplMapping swImplMapping) throws TresosDBException {
        Assert.assertNotNull("swImplMapping", swImplMapping);
        Assert.assertNotEmpty("swImplMapping.getShortName()", swImplMapping.getShortName());

        dbLoadSwImplMapping(false);

        // A short name that is not in the map makes this a no-op.
        if (!m_swImplMappings.containsKey(swImplMapping.getShortName())) {
            return;
        }

        // The entry is removed before the child's parent is cleared. A call back into
        // nonRecursiveRemoveSwImplMapping would then find no entry and return.
        m_swImplMappings.remove(swImplMapping.getShortName());
        // Force recursive update of all cached values, when the parent is set.
        swImplMapping.setSystemMapping(null);
        dbUnsetSwImplMapping(swImplMapping);

        clearShortNameCache();
    }

    /**
     * Remove the given swImplMapping as child for this. It just removes the child link from the parent to the
     * child. This method is not recursive, ie the child isn't removed from the database.
     *
     * @param swImplMapping
     *            The swImplMapping to remove.
     * @throws TresosDBException
     *             In case of error.
     */
    public void nonRecursiveRemoveSwImplMapping(final ISwcToImplMapping swImplMapping) throws TresosDBException {
        Assert.assertNotNull("swImplMapping", swImplMapping);
        Assert.assertNotEmpty("swImplMapping.getShortName()", swImplMapping.getShortName());

        dbLoadSwImplMapping(false);

        if (!m_swImplMappings.containsKey(swImplMapping.getShortName())) {
            return;
        }

        m_swImplMappings.remove(swImplMapping.getShortName());

        // Optional relation that has to be removed in the database
        dbUnsetSwImplMapping(swImplMapping);

        clearShortNameCache();
    }

    /**
     * Renames the given SwImplMapping within the child map of this instance.
     *
     * @param swImplMapping The SwImplMapping to renamed
     * @param newShortName New name of the SwImplMapping
     * @throws TresosDBException In case of error.
     */
    @Deprecated
    @Internal
    public void renameSwImplMapping(final ISwcToImplMapping swImplMapping, final String newShortName) throws TresosDBException {
        Assert.assertNotNull("swImplMapping", swImplMapping);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadSwImplMapping(false);
         // if there ist no SwImplMapping, throw TresosDBException
        if (m_swImplMappings.get(swImplMapping.getShortName()) != swImplMapping) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        // if there is an SwImplMapping with new short name then throw TresosDBException
        if (m_swImplMappings.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // create a new hashMap and fill with the existing values. Use given newName for the renamed childs.
        final LinkedHashMap<String, ISwcToImplMapping> newSwImplMappings = new LinkedHashMap<String, ISwcToImplMapping>(m_swImplMappings.size());
        for (final ISwcToImplMapping child : m_swImplMappings.values()) {
            final String shortname = (child == swImplMapping) ? newShortName : child.getShortName();
            newSwImplMappings.put(shortname, child);
        }
        // use new hashMap
        m_swImplMappings = newSwImplMappings;
        
        clearShortNameCache();
    }

    /**
     * Unsets all swImplMapping children.
     */
    protected void unsetAllSwImplMapping() throws TresosDBException {
        dbLoadSwImplMapping(false);
        if (m_swImplMappings == null) {
            return;
        }
        // Works on a copy, since clearing each child's parent may change m_swImplMappings during
        // the loop.
        final ArrayList<ISwcToImplMapping> list = new ArrayList<ISwcToImplMapping>(m_swImplMappings.values());
        for (final ISwcToImplMapping swImplMapping : list) {
            // Force update of all cached values, when the parent is set.
            swImplMapping.setSystemMapping(null);
            dbUnsetSwImplMapping(swImplMapping);
        }

        m_swImplMappings.clear();
        
        clearShortNameCache();
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping#getSwImplMappings()
     */
    @Override
    public Map<String, ? extends  ISwcToImplMapping> getSwImplMappings() throws TresosDBException {
        dbLoadSwImplMapping(false);
        // A read-only live view: later adds and removes show through it, but a rename does not,
        // because it swaps in a new map.
        return Collections.unmodifiableMap(m_swImplMappings);
    }

    /**
     * Always returns true
     */
    @Override
    public boolean isSwImplMappingOptional() {
        return true;
    }

    private void dbSetSwImplMapping(final ISwcToImplMapping swImplMapping) throws TresosDBException {
        dbSetSwImplMapping(swImplMapping, DB_SAVE_BOTH);
    }

    private HashSet<ISwcToImplMapping> m_dbIsSetSwImplMappings = new HashSet<ISwcToImplMapping>(4);

    /**
     * @param swImplMapping the child to create the link for
     * @param ref requested refresh
     * @throws TresosDBException if a error occurs
     */
    private void dbSetSwImplMapping(final ISwcToImplMapping swImplMapping, final int ref) throws TresosDBException {
        // Nothing is written while this mapping is not stored. dbSaveSwImplMapping links the
        // children once it is.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // A child needs a row before its foreign key can be set, so a new child is saved
                // first. With refs 2 a stored child is saved again, which passes the reference
                // save on to it.
                if (!swImplMapping.dbIsPersistent()) {
                    ((IPersistentEntity) swImplMapping).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) swImplMapping).dbSave(m_tresosDB, ref);
                }
                // m_dbIsSetSwImplMappings holds the children whose foreign key already points to
                // this row, so repeated saves issue no second update.
                if (!m_dbIsSetSwImplMappings.contains(swImplMapping)) {
                    final long otherId = swImplMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetSwImplMapping");
                    
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemMapping_dbSetSwImplMapping", 
                            		accessor.createUpdateRow("SYS_SwcToImplMapping","ID",null,new String[] {"SystemMapping_SwImplMapping_ID"}));
                        }
                        // Parameter 1 is the new value of SystemMapping_SwImplMapping_ID, and
                        // parameter 2 is the child's row ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is marked only after the update ran, so a failure leaves it
                        // unmarked and a later save tries again.
                        m_dbIsSetSwImplMappings.add(swImplMapping);
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Clears the child's foreign key, but only when both rows exist and this mapping wrote the
     * key.
     */
    private void dbUnsetSwImplMapping(final ISwcToImplMapping swImplMapping) {
        if (dbIsPersistent() && swImplMapping.dbIsPersistent()) {
            if (m_dbIsSetSwImplMappings.contains(swImplMapping)) {
                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {
                    final long otherId = swImplMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetSwImplMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemMapping_dbSetSwImplMapping", 
                            		accessor.createUpdateRow("SYS_SwcToImplMapping","ID",null,new String[] {"SystemMapping_SwImplMapping_ID"}));
                        }
                        // This is the same UPDATE as in dbSetSwImplMapping, writing NULL as the
                        // foreign key.
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // Once the mapping is unset, if a new parent is set, the link shall be stored
        // as soon as the parent is persisted.
        m_dbIsSetSwImplMappings.remove(swImplMapping);
    }

    protected void dbLoadSwImplMapping(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Slot 0 of the class-wide loaded flags stands for swImplMapping; slot 1 is
                // swMapping, 2 dataMapping and 3 system. The flag is per class, not per instance:
                // one load fills the maps of every cached SystemMapping. An instance whose map is
                // still null after that simply has no children.
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (recurse) {
                        // Forced reload. Properly reinitialize contents.
                        m_swImplMappings = null;
                    } else {
                        if (m_swImplMappings==null) {
                            m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping>();
                        }
                        // no need to reload
                        return;
                    }
                }
                List <String> dbLoadAttributesSwImplMapping = Arrays.asList("category" , "shortName" , "uuid");
                PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadSwImplMapping");
                try {
                    if (query == null) {
                        // The statement is cached by name, so changing the attribute list has no
                        // effect on an accessor that has already built it. The same list goes to
                        // the statement and to the loader, and both must agree.
                        query = accessor.createPreparedStatement("SystemMapping_dbLoadSwImplMapping", accessor.createSelectRow("SYS_SwcToImplMapping", "ID", null, "SystemMapping_SwImplMapping_ID", dbLoadAttributesSwImplMapping.toArray(new String[dbLoadAttributesSwImplMapping.size()])));
                    }
                    final List<Pair<Long, ISwcToImplMapping>> referencedIds = new ArrayList<Pair<Long, ISwcToImplMapping>>();
                    // Loads every SwcToImplMapping row, together with its referring SystemMapping
                    // ID from the last column, for all system mappings at once.
                    SwcToImplMapping.dbClassLoadIdentifiableSwcToImplMapping(m_tresosDB, query, dbLoadAttributesSwImplMapping, recurse, referencedIds);
                    boolean isDbClassLoadSystemMapping = false;
                    for (Pair<Long, ISwcToImplMapping> entry : referencedIds) {
                        final long id = entry.getFirst().longValue();
                        if (id == m_dbId) {
                            if(m_swImplMappings == null) {
                                m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping>();
                            }
                            m_swImplMappings.put(entry.getLast().getShortName(), entry.getLast());
                            // Marks the foreign key as already stored, so dbSetSwImplMapping will
                            // not write it again.
                            m_dbIsSetSwImplMappings.add(entry.getLast());
                        } else {
                            ISystemMapping other = (ISystemMapping)cache.getEntity(dbGetType(), id);
                            // There is at most one full class load per call. If the owner is not
                            // cached, all system mappings are loaded once, and a child whose owner
                            // is still not found is left out.
                            if (other == null && !isDbClassLoadSystemMapping) {
                                // ugly: force a classLoad in order to load the related entity.
                                dbClassLoadSystemMapping(m_tresosDB, false);
                                isDbClassLoadSystemMapping = true;
                                other = (ISystemMapping)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof SystemMapping) {
                                if(((SystemMapping)other).m_swImplMappings == null) {
                                    ((SystemMapping)other).m_swImplMappings = new LinkedHashMap<String, ISwcToImplMapping>();
                                }
                                ((SystemMapping)other).m_swImplMappings.put(entry.getLast().getShortName(), entry.getLast());
                                ((SystemMapping)other).m_dbIsSetSwImplMappings.add(entry.getLast());
                            }
                        }
                    }
                    // The flag is set only after a successful pass. After an exception it stays
                    // clear, and the next access loads again.
                    cache.setLoaded(dbGetType(), 0);
                    
                    clearShortNameCache();
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // global check to init lists when not set during loading
        synchronized(this) {
            // This is also reached when the mapping is not persistent or loading failed, so
            // callers may use m_swImplMappings without a null check.
            if (m_swImplMappings == null) {
                m_swImplMappings = new LinkedHashMap<String,ISwcToImplMapping>();
            }
        }
    }

    /**
     * Save all swImplMapping children of this object.
     *
     * @param ref
     *            The requested save operation flags.
     * @throws TresosDBException
     *             in case of problems with the database.
     */
    protected void dbSaveSwImplMapping(final int ref) throws TresosDBException {
        // Only children already in memory are linked. A map that was never loaded is not fetched
        // here; it is just set to empty.
        if (dbIsPersistent()) {
            if(m_swImplMappings != null) {
                for (final ISwcToImplMapping o : m_swImplMappings.values()) {
                    dbSetSwImplMapping(o, ref);
                }
            } else {
                m_swImplMappings = new LinkedHashMap<String,ISwcToImplMapping>();
            }
        }
    }

    private LinkedHashMap<String, ISwcToEcuMapping> m_swMappings = null;

    protected void setSwMappings_(final Map<String, ISwcToEcuMapping> swMappings) {
        final Map<String, ? extends ISwcToEcuMapping> entities = getSwMappings();

        if (entities != null) {
            for (final ISwcToEcuMapping entity : new ArrayList<ISwcToEcuMapping>(entities.values())) {
                removeSwMapping(entity);
            }
        }

        if (swMappings != null) {
            for (final ISwcToEcuMapping entity : swMappings.values()) {
                addSwMapping(entity);
            }
        }
    }


    /**
     * Collects all and returns the reference instances of {@link ISwcToEcuMapping}, owned by this instance.
     *
     * @return a non null map of the {@link ISwcToEcuMapping} instances owned by this instance.
     */
    protected LinkedHashMap<String, SwcToEcuMapping> getSwMappings_() {

        dbLoadSwMapping(false);

        Object result = m_swMappings;
        return (LinkedHashMap) result;
    }


    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping#addSwMapping(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToEcuMapping)
     */
    @Override
    public void addSwMapping(final ISwcToEcuMapping swMapping) throws TresosDBException {
        Assert.assertNotNull("swMapping", swMapping);
        Assert.assertNotEmpty("swMapping.getShortName()", swMapping.getShortName());

        dbLoadSwMapping(false);

        // Same rules as for swImplMapping: the same instance is a no-op, and a different child
        // with the same short name is refused.
        if (m_swMappings.containsKey(swMapping.getShortName())) {
            if (m_swMappings.get(swMapping.getShortName()) == swMapping) {
                return;
            }
            // short name already exists.
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        checkAddSwMapping(swMapping);
        // Warning: This call is not recursive.
        ((SwcToEcuMapping) swMapping).nonRecursiveSetSystemMapping(this);
    }

    /**
     * Add the given swMapping as child for this. This method doesn't check if the new child lives in a TresosDB. Neither whether it has
     * another parent yet.
     *
     * @param swMapping
     *            The swMapping to add.
     * @throws TresosDBException
     *             In case of error.
     */
    public void nonRecursiveAddSwMapping(final ISwcToEcuMapping swMapping) throws TresosDBException {
        dbLoadSwMapping(false);
        m_swMappings.put(swMapping.getShortName(), swMapping);

        // Optional relation that has to be established in the database
        dbSetSwMapping(swMapping);

        clearShortNameCache();
    }

    private void checkAddSwMapping(final ISwcToEcuMapping swMapping) throws TresosDBException {
        // null has already been rejected by the caller
        if (swMapping == null) {
            // return immediately.
            return;
        }
        final IClassEntity parent = ((IClassEntity) swMapping).modelGetParent();
        if (swMapping.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (swMapping.dbGetTresosDB() != null)) {
            // If both are not null they must be equal.
            if (dbGetTresosDB() != swMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }

        // Ensure unique short name.
        if (swMapping instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) swMapping);
        }
    }

    @Override
    public void removeSwMapping(final ISwcToEcuMapping swMapping) throws TresosDBException {
        Assert.assertNotNull("swMapping", swMapping);
        Assert.assertNotEmpty("swMapping.getShortName()", swMapping.getShortName());

        dbLoadSwMapping(false);

        if (!m_swMappings.containsKey(swMapping.getShortName())) {
            return;
        }

        m_swMappings.remove(swMapping.getShortName());
        // Force recursive update of all cached values, when the parent is set.
        swMapping.setSystemMapping(null);
        dbUnsetSwMapping(swMapping);

        clearShortNameCache();
    }

    /**
     * Remove the given swMapping as child for this. It just removes the child link from the parent to the
     * child. This method is not recursive, ie the child isn't removed from the database.
     *
     * @param swMapping
     *            The swMapping to remove.
     * @throws TresosDBException
     *             In case of error.
     */
    public void nonRecursiveRemoveSwMapping(final ISwcToEcuMapping swMapping) throws TresosDBException {
        Assert.assertNotNull("swMapping", swMapping);
        Assert.assertNotEmpty("swMapping.getShortName()", swMapping.getShortName());

        dbLoadSwMapping(false);

        if (!m_swMappings.containsKey(swMapping.getShortName())) {
            return;
        }

        m_swMappings.remove(swMapping.getShortName());

        // Optional relation that has to be removed in the database
        dbUnsetSwMapping(swMapping);

        clearShortNameCache();
    }

    /**
     * Renames the given SwcToEcuMapping within the child map of this instance.
     *
     * @param swMapping The SwcToEcuMapping to renamed
     * @param newShortName New name of the SwcToEcuMapping
     * @throws TresosDBException In case of error.
     */
    @Deprecated
    @Internal
    public void renameSwMapping(final ISwcToEcuMapping swMapping, final String newShortName) throws TresosDBException {
        Assert.assertNotNull("swMapping", swMapping);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadSwMapping(false);
         // if there ist no SwcToEcuMapping, throw TresosDBException
        if (m_swMappings.get(swMapping.getShortName()) != swMapping) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        // if there is an SwcToEcuMapping with new short name then throw TresosDBException
        if (m_swMappings.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // create a new hashMap and fill with the existing values. Use given newName for the renamed childs.
        final LinkedHashMap<String, ISwcToEcuMapping> newSwMappings = new LinkedHashMap<String, ISwcToEcuMapping>(m_swMappings.size());
        for (final ISwcToEcuMapping child : m_swMappings.values()) {
            final String shortname = (child == swMapping) ? newShortName : child.getShortName();
            newSwMappings.put(shortname, child);
        }
        // use new hashMap
        m_swMappings = newSwMappings;
        
        clearShortNameCache();
    }

    /**
     * Unsets all swMapping children.
     */
    protected void unsetAllSwMapping() throws TresosDBException {
        dbLoadSwMapping(false);
        if (m_swMappings == null) {
            return;
        }
        final ArrayList<ISwcToEcuMapping> list = new ArrayList<ISwcToEcuMapping>(m_swMappings.values());
        for (final ISwcToEcuMapping swMapping : list) {
            // Force update of all cached values, when the parent is set.
            swMapping.setSystemMapping(null);
            dbUnsetSwMapping(swMapping);
        }

        m_swMappings.clear();
        
        clearShortNameCache();
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping#getSwMappings()
     */
    @Override
    public Map<String, ? extends  ISwcToEcuMapping> getSwMappings() throws TresosDBException {
        dbLoadSwMapping(false);
        return Collections.unmodifiableMap(m_swMappings);
    }

    /**
     * Always returns true
     */
    @Override
    public boolean isSwMappingOptional() {
        return true;
    }

    private void dbSetSwMapping(final ISwcToEcuMapping swMapping) throws TresosDBException {
        dbSetSwMapping(swMapping, DB_SAVE_BOTH);
    }

    private HashSet<ISwcToEcuMapping> m_dbIsSetSwMappings = new HashSet<ISwcToEcuMapping>(4);

    /**
     * @param swMapping the child to create the link for
     * @param ref requested refresh
     * @throws TresosDBException if a error occurs
     */
    private void dbSetSwMapping(final ISwcToEcuMapping swMapping, final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!swMapping.dbIsPersistent()) {
                    ((IPersistentEntity) swMapping).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) swMapping).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetSwMappings.contains(swMapping)) {
                    final long otherId = swMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetSwMapping");
                    
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemMapping_dbSetSwMapping", 
                            		accessor.createUpdateRow("SYS_SwcToEcuMapping","ID",null,new String[] {"SystemMapping_SwMapping_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSwMappings.add(swMapping);
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    private void dbUnsetSwMapping(final ISwcToEcuMapping swMapping) {
        if (dbIsPersistent() && swMapping.dbIsPersistent()) {
            if (m_dbIsSetSwMappings.contains(swMapping)) {
                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {
                    final long otherId = swMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetSwMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemMapping_dbSetSwMapping", 
                            		accessor.createUpdateRow("SYS_SwcToEcuMapping","ID",null,new String[] {"SystemMapping_SwMapping_ID"}));
                        }
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // Once the mapping is unset, if a new parent is set, the link shall be stored
        // as soon as the parent is persisted.
        m_dbIsSetSwMappings.remove(swMapping);
    }

    protected void dbLoadSwMapping(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Slot 1 of the class-wide loaded flags, with the same class-wide behaviour as
                // slot 0.
                if (cache.isLoaded(dbGetType(), 1)) {
                    if (recurse) {
                        // Forced reload. Properly reinitialize contents.
                        m_swMappings = null;
                    } else {
                        if (m_swMappings==null) {
                            m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping>();
                        }
                        // no need to reload
                        return;
                    }
                }
                List <String> dbLoadAttributesSwMapping = Arrays.asList("category" , "shortName" , "uuid");
                PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadSwMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SystemMapping_dbLoadSwMapping", accessor.createSelectRow("SYS_SwcToEcuMapping", "ID", null, "SystemMapping_SwMapping_ID", dbLoadAttributesSwMapping.toArray(new String[dbLoadAttributesSwMapping.size()])));
                    }
                    final List<Pair<Long, ISwcToEcuMapping>> referencedIds = new ArrayList<Pair<Long, ISwcToEcuMapping>>();
                    SwcToEcuMapping.dbClassLoadIdentifiableSwcToEcuMapping(m_tresosDB, query, dbLoadAttributesSwMapping, recurse, referencedIds);
                    boolean isDbClassLoadSystemMapping = false;
                    for (Pair<Long, ISwcToEcuMapping> entry : referencedIds) {
                        final long id = entry.getFirst().longValue();
                        if (id == m_dbId) {
                            if(m_swMappings == null) {
                                m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping>();
                            }
                            m_swMappings.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetSwMappings.add(entry.getLast());
                        } else {
                            ISystemMapping other = (ISystemMapping)cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadSystemMapping) {
                                // ugly: force a classLoad in order to load the related entity.
                                dbClassLoadSystemMapping(m_tresosDB, false);
                                isDbClassLoadSystemMapping = true;
                                other = (ISystemMapping)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof SystemMapping) {
                                if(((SystemMapping)other).m_swMappings == null) {
                                    ((SystemMapping)other).m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping>();
                                }
                                ((SystemMapping)other).m_swMappings.put(entry.getLast().getShortName(), entry.getLast());
                                ((SystemMapping)other).m_dbIsSetSwMappings.add(entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                    
                    clearShortNameCache();
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // global check to init lists when not set during loading
        synchronized(this) {
            if (m_swMappings == null) {
                m_swMappings = new LinkedHashMap<String,ISwcToEcuMapping>();
            }
        }
    }

    /**
     * Save all swMapping children of this object.
     *
     * @param ref
     *            The requested save operation flags.
     * @throws TresosDBException
     *             in case of problems with the database.
     */
    protected void dbSaveSwMapping(final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if(m_swMappings != null) {
                for (final ISwcToEcuMapping o : m_swMappings.values()) {
                    dbSetSwMapping(o, ref);
                }
            } else {
                m_swMappings = new LinkedHashMap<String,ISwcToEcuMapping>();
            }
        }
    }

    private LinkedHashSet<IDataMapping> m_dataMappings = null;

    protected void setDataMappings_(final Set<IDataMapping> dataMappings) {
        final Set<? extends IDataMapping> entities = getDataMappings();

        if (entities != null) {
            for (final IDataMapping entity : new ArrayList<IDataMapping>(entities)) {
                removeDataMapping(entity);
            }
        }

        if (dataMappings != null) {
            for (final IDataMapping entity : dataMappings) {
                addDataMapping(entity);
            }
        }
    }

    @SuppressWarnings("rawtypes")
    protected LinkedHashSet<AbstractDataMapping> getDataMappings_() {

        dbLoadDataMapping(false);

        Object result = m_dataMappings;
        return (LinkedHashSet) result;
    }

    @Override
    public void addDataMapping(final IDataMapping dataMapping) throws TresosDBException {
        Assert.assertNotNull("dataMapping", dataMapping);
        
        dbLoadDataMapping(false);

        // Duplicates are decided by set membership, since data mappings are not keyed by short
        // name.
        if (m_dataMappings.contains(dataMapping)) {
            return;
        }
        checkAddDataMapping(dataMapping);
        // warning: This call is not recursive.
        ((AbstractDataMapping) dataMapping).nonRecursiveSetSystemMapping(this);
    }

    /**
     * Add the given dataMapping as child for this. This method doesn't check if the new child lives in a TresosDB. Neither whether it has
     * another parent yet.
     *
     * @param dataMapping
     *            The dataMapping to add.
     * @throws TresosDBException
     *             In case of error.
     */
    public void nonRecursiveAddDataMapping(final IDataMapping dataMapping) throws TresosDBException {
        dbLoadDataMapping(false);
        m_dataMappings.add(dataMapping);
        // Optional relation that has to be established in the database
        dbSetDataMapping(dataMapping);

        clearShortNameCache();
    }

    private void checkAddDataMapping(final IDataMapping dataMapping) throws TresosDBException {
        // null has already been rejected by the caller
        if (dataMapping == null) {
            // return immediately.
            return;
        }
        final IClassEntity parent = ((IClassEntity) dataMapping).modelGetParent();
        if (dataMapping.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (dataMapping.dbGetTresosDB() != null)) {
            // If both are not null they must be equal.
            if (dbGetTresosDB() != dataMapping.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }

        // Ensure unique short name.
        if (dataMapping instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) dataMapping);
        }
    }

    @Override
    public void removeDataMapping(final IDataMapping dataMapping) throws TresosDBException {
        Assert.assertNotNull("dataMapping", dataMapping);

        dbLoadDataMapping(false);

        if (!m_dataMappings.contains(dataMapping)) {
            return;
        }

        m_dataMappings.remove(dataMapping);
        // Force recursive update of all cached values, when the parent is set.
        dataMapping.setSystemMapping(null);
        dbUnsetDataMapping(dataMapping);

        clearShortNameCache();
    }

    /**
     * Remove the given dataMapping as child for this. It just removes the child link from the parent to the
     * child. This method is not recursive, ie the child isn't removed from the database.
     *
     * @param dataMapping
     *            The dataMapping to remove.
     * @throws TresosDBException
     *             In case of error.
     */
    public void nonRecursiveRemoveDataMapping(final IDataMapping dataMapping) throws TresosDBException {
        Assert.assertNotNull("dataMapping", dataMapping);

        dbLoadDataMapping(false);

        if (!m_dataMappings.contains(dataMapping)) {
            return;
        }

        m_dataMappings.remove(dataMapping);
        // Optional relation that has to be removed in the database
        dbUnsetDataMapping(dataMapping);

        clearShortNameCache();
    }

    /**
     * Unsets all dataMapping children.
     */
    protected void unsetAllDataMapping() throws TresosDBException {
        dbLoadDataMapping(false);
        if (m_dataMappings == null) {
            return;
        }

        final ArrayList<IDataMapping> list = new ArrayList<IDataMapping>(m_dataMappings);
        for (final IDataMapping dataMapping : list) {
            // Force update of all cached values, when the parent is set.
            dataMapping.setSystemMapping(null);
            dbUnsetDataMapping(dataMapping);
        }

        m_dataMappings.clear();
        
        clearShortNameCache();
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping#getDataMappings()
     */
    @Override
    public Set<? extends IDataMapping> getDataMappings() throws TresosDBException {
        dbLoadDataMapping(false);
        return Collections.unmodifiableSet(m_dataMappings);
    }

    /**
     * Always returns true
     */
    @Override
    public boolean isDataMappingOptional() {
        return true;
    }
    
    private void dbSetDataMapping(final IDataMapping dataMapping) throws TresosDBException {
        dbSetDataMapping(dataMapping, DB_SAVE_BOTH);
    }

    private HashSet<IDataMapping> m_dbIsSetDataMappings = new HashSet<IDataMapping>(4);

    /**
     * @param dataMapping the child to create the link for
     * @param ref requested refresh
     * @throws TresosDBException if a error occurs
     */
    private void dbSetDataMapping(final IDataMapping dataMapping, final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!dataMapping.dbIsPersistent()) {
                    ((IPersistentEntity) dataMapping).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) dataMapping).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetDataMappings.contains(dataMapping)) {
                    final long otherId = dataMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetDataMapping");
                    
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemMapping_dbSetDataMapping", 
                            		accessor.createUpdateRow("SYS_DataMapping","ID",null,new String[] {"DataMapping_SystemMapping_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetDataMappings.add(dataMapping);
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    private void dbUnsetDataMapping(final IDataMapping dataMapping) {
        if (dbIsPersistent() && dataMapping.dbIsPersistent()) {
            if (m_dbIsSetDataMappings.contains(dataMapping)) {
                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {
                    final long otherId = dataMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetDataMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemMapping_dbSetDataMapping", 
                            		accessor.createUpdateRow("SYS_DataMapping","ID",null,new String[] {"DataMapping_SystemMapping_ID"}));
                        }
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // Once the mapping is unset, if a new parent is set, the link shall be stored
        // as soon as the parent is persisted.
        m_dbIsSetDataMappings.remove(dataMapping);
    }

    protected void dbLoadDataMapping(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Slot 2 of the class-wide loaded flags.
                if (cache.isLoaded(dbGetType(), 2)) {
                    if (recurse) {
                        // Forced reload. Properly reinitialize contents.
                        m_dataMappings = null;
                    } else {
                        if (m_dataMappings == null) {
                            m_dataMappings = new LinkedHashSet<IDataMapping>();
                        }
                        // no need to reload
                        return;
                    }
                }
                // No attribute columns are selected. Unlike the other child loaders,
                // DataMapping_Type is passed to the statement as well.
                List <String> dbLoadAttributesDataMapping = Arrays.asList();
                PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadDataMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SystemMapping_dbLoadDataMapping", accessor.createSelectRow("SYS_DataMapping", "ID", "DataMapping_Type", "DataMapping_SystemMapping_ID", dbLoadAttributesDataMapping.toArray(new String[dbLoadAttributesDataMapping.size()])));
                    }
                    final List<Pair<Long, IDataMapping>> referencedIds = new ArrayList<Pair<Long, IDataMapping>>();
                    AbstractDataMapping.dbClassLoadAbstractDataMapping(m_tresosDB, query, dbLoadAttributesDataMapping, recurse, referencedIds);
                    boolean isDbClassLoadSystemMapping = false;
                    // There is no separate branch for this instance's ID; every row, its own
                    // included, is assigned through the cache lookup.
                    for (Pair<Long, IDataMapping> referencedId : referencedIds) {
                        final long id = referencedId.getFirst().longValue();
                        ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSystemMapping) {
                            // ugly: force a classLoad in order to load the related entity.
                            dbClassLoadSystemMapping(m_tresosDB, false);
                            isDbClassLoadSystemMapping = true;
                            other = (ISystemMapping) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof SystemMapping) {
                            if (((SystemMapping) other).m_dataMappings == null) {
                                ((SystemMapping) other).m_dataMappings = new LinkedHashSet<IDataMapping>();
                            }
                            ((SystemMapping) other).m_dataMappings.add(referencedId.getLast());
                            ((SystemMapping) other).m_dbIsSetDataMappings.add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 2);

                    clearShortNameCache();
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // global check to init lists when not set during loading
        synchronized(this) {
            if (m_dataMappings == null) {
                m_dataMappings = new LinkedHashSet<IDataMapping>();
            }
        }
    }

    /**
     * Save all dataMapping children of this object.
     *
     * @param ref
     *            The requested save operation flags.
     * @throws TresosDBException
     *             in case of problems with the database.
     */
    protected void dbSaveDataMapping(final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_dataMappings != null) {
                for (final IDataMapping o : m_dataMappings) {
                    dbSetDataMapping(o, ref);
                }
            } else {
                m_dataMappings = new LinkedHashSet<IDataMapping>();
            }
        }
    }

    private ISystem m_system = null;

    protected void setSystem_(final ISystem system) {
        setSystem(system);
    }

    /**
     * Returns the instance owned by the reference
     *
     * @return The system owned by this instance, may be <code>null</code> for optional references
     */
    protected System getSystem_() {
        dbLoadSystem(false);

        Object result = m_system;
        return (System) result;
    }

    /**
     * Sets the system of this instance.
     *
     * @param system
     *            the system to set.
     * @throws TresosDBException
     */
    @Override
    public void setSystem(final ISystem system) throws TresosDBException {
        dbLoadSystem(false);
        if (m_system == system) {
            return;
        }
        // Setting the same system is a no-op. Otherwise checkSetSystem may refuse before any link
        // is changed.
        checkSetSystem(system);
        nonRecursiveSetSystem(system);
    }

    /**
     * Set the system for this. This method doesn't check if the new system lives in a TresosDB.
     *
     * @param system
     *            The system to set.
     * @throws TresosDBException
     *             In case of error.
     */
    public void nonRecursiveSetSystem(final ISystem system) throws TresosDBException {
        dbLoadSystem(false);

        if (m_system == system) {
            return;
        }
        // A mapping has at most one system and a system at most one mapping. Both sides are
        // updated here without calling back into setSystem.
        final ISystem old = m_system;

        // Loop check code: Before we set the parent-link we must disable the
        // existing target parent-link. Hence we must remove us from "the
        // other side" of this link.
        if (old instanceof System) {
            ((System) old).nonRecursiveSetMapping(null);
        }

        // We now really set the reference
        if (system == null) {
            // Clearing the system deletes this mapping from the database through dbUnsetSystem.
            // The database reference is dropped only after that.
            m_system=null;
            dbUnsetSystem(old);
            // Since we unset the system we also unset our database.
            dbSetTresosDB(null);
        }
        // For a null system this assigns null again, and the block below is skipped.
        m_system=system;
        // If the new system already holds another mapping, that mapping is detached first. That
        // runs its dbUnsetSystem and so deletes it from the database.
        if (m_system != null) {
            // The new object can have another mapping. Unset it before we
            // set the parent-link.
            if (m_system.getMapping() instanceof SystemMapping) {
                ((SystemMapping) m_system.getMapping()).nonRecursiveSetSystem(null);
            }

            // set the other side of the link as well
            if (m_system instanceof System) {
                ((System) m_system).nonRecursiveSetMapping(this);
            }

            // The mapping adopts the system's database and moves its loaded children along with
            // it.
            dbSetTresosDB(m_system.dbGetTresosDB());

            dbSetSystem(m_system);
        }
    }

    /**
     * Verifies whether the given parent may be set.
     *
     * @param system the new reference to set
     * @throws TresosDBException if new parent may not be set
     */
    private void checkSetSystem(final ISystem system) throws TresosDBException {
        // null is always accepted here
        if (system == null) {
            // return immediately.
            return;
        }

        // Only when we have a database assigned your must not
        // unset our parent and also must not change it onto
        // another one. But if there's no database assigned
        // it doesn't cause any harm when the parent is null.
        if ((dbGetTresosDB() != null) && !(modelHasParent())) {
            // modelHasParent() is true only when there is a system, so a stored mapping without
            // one counts as a root and cannot take a system.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // We need to check if we're in the same database.
        // If both of them are non-null they must refer
        // to the same database reference.
        if ((dbGetTresosDB() != null) && (system.dbGetTresosDB() != null)) {
            // If both are not null they must be equal.
            if (dbGetTresosDB() != system.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Unset all reference links.
     */
    protected void unsetAllSystem() throws TresosDBException {
        setSystem(null);
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping#getSystem()
     */
    @Override
    public ISystem getSystem() throws TresosDBException {
        dbLoadSystem(false);
        return m_system;
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping#isSystemValid()
     */
    @Override
    public boolean isSystemValid() throws TresosDBException {
        dbLoadSystem(false);
        return m_system != null;
    }

    /**
     * Always returns true
     */
    @Override
    public boolean isSystemOptional() {
        return true;
    }

    private void dbSetSystem(final ISystem system) throws TresosDBException {
        dbSetSystem(system, DB_SAVE_BOTH);
    }

    /**
     * @param system the parent or null if there is none
     * @param ref requested db refresh
     * @throws TresosDBException if a error occurs
     */
    private void dbSetSystem(final ISystem system, final int ref) throws TresosDBException {
        // Nothing to store for this reference.
    }

    // Losing the system deletes this mapping from the database.
    private void dbUnsetSystem(final ISystem system) {
        dbDelete();
    }

    protected void dbLoadSystem(final boolean recurse) throws TresosDBException {
        // Unlike the child loaders there is no fallback initialisation; for a mapping that is not
        // persistent, m_system is just the field.
        if (!dbIsPersistent()) {
			return;
		}
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // recurse forces a fresh query even when slot 3 is already marked as loaded.
            if (!recurse) {
                if (cache.isLoaded(dbGetType(), 3)) {
                    return; // no need to reload
                }
            }
            List <String> dbLoadAttributesSystem = Arrays.asList("category", "shortName", "uuid", "systemVersion");
            PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadSystem");
            try {
                if (query == null) {
                    // Joins SYS_System with SYS_SystemMapping over SystemMapping_System_ID. The
                    // last column gives, for each system, the ID of the mapping that refers to it.
                    query = accessor.createPreparedStatement("SystemMapping_dbLoadSystem",
						accessor.createSelectIdsFromJoin("SYS_System", "ID", null, 
								"SYS_SystemMapping", "ID", "SystemMapping_System_ID", 
								dbLoadAttributesSystem.toArray(new String[dbLoadAttributesSystem.size()])));
                }
                final List<Pair<Long, ISystem>> referencedIds = new ArrayList<Pair<Long, ISystem>>();
                System.dbClassLoadSystem(m_tresosDB, query, dbLoadAttributesSystem, recurse, referencedIds);
                // This instance's system is cleared first, so if no row names its ID it ends
                // without one. Other cached mappings keep their value unless a row names them.
                m_system = null;
                boolean isDbClassLoadSystemMapping = false;
                for (Pair<Long, ISystem> referencedId : referencedIds) {
                    final long id = referencedId.getFirst().longValue();
                    ISystemMapping other = (ISystemMapping)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadSystemMapping) {
                        // ugly: force a classLoad in order to load the related entity.
                        dbClassLoadSystemMapping(m_tresosDB, false);
                        isDbClassLoadSystemMapping = true;
                        other = (ISystemMapping)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof SystemMapping) {
                        ((SystemMapping)other).m_system = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 3);
                
                clearShortNameCache();
            } catch (final TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Saves the system reference of this element.
     *
     * @param ref
     *            The requested save operation flags.
     * @throws TresosDBException
     *             in case of problems with the database.
     */
    protected void dbSaveSystem(final int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_system != null)) {
            dbSetSystem(m_system, ref);
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Three parent types are listed here, while modelGetParent only ever returns the system.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // The system is the only parent; a mapping without one has none.
        final IClassEntity parent = (IClassEntity) getSystem();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return (modelGetParent() != null);
    }

    @Override
    public IClassEntity newInstance() {
        // Uses the protected constructor, which gives a fresh UUID and no short name.
        return new SystemMapping();
    }

    @Override
    public String modelGetName(final IClassEntity entity) {
        // Only children whose parent is this mapping get a name; anything else gives null.
        if ((entity instanceof ISwcToImplMapping) && (entity.modelGetParent() == this)) {
            return "swImplMapping";
        }
        if ((entity instanceof ISwcToEcuMapping) && (entity.modelGetParent() == this)) {
            return "swMapping";
        }
        if ((entity instanceof IDataMapping) && (entity.modelGetParent() == this)) {
            return "dataMapping";
        }
        return null;
    }

    public boolean modelAcceptsChilds () {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public  List<String> modelGetChildNames() {
        // Built once on first use and shared by all instances.
        if (s_modelChildNames == null) {
            final List<String> modelChildNames = Arrays.asList("swImplMapping" , "swMapping" , "dataMapping");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Loads the three child kinds if needed and lists them in the order swImplMapping,
        // swMapping, dataMapping.
        results.addAll(getSwImplMappings_().values());
        results.addAll(getSwMappings_().values());
        results.addAll(getDataMappings_());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A null name makes the String switch throw NullPointerException. An unknown name throws
        // TresosDBException with code 2.
        switch(name) {
            case "swImplMapping":
                results.addAll(getSwImplMappings_().values());
                break;
            case "swMapping":
                results.addAll(getSwMappings_().values());
                break;
            case "dataMapping":
                results.addAll(getDataMappings_());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        switch(name) {
            case "swImplMapping":
                // The type is checked before the cast, so a wrong child gives TresosDBException
                // instead of ClassCastException.
                if (!(child instanceof ISwcToImplMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToImplMapping.class.getSimpleName());
                }
                addSwImplMapping((ISwcToImplMapping) child);
                break;
            case "swMapping":
                if (!(child instanceof ISwcToEcuMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToEcuMapping.class.getSimpleName());
                }
                addSwMapping((ISwcToEcuMapping) child);
                break;
            case "dataMapping":
                if (!(child instanceof IDataMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataMapping.class.getSimpleName());
                }
                addDataMapping((IDataMapping) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch(name) {
            case "swImplMapping":
                if (!(child instanceof ISwcToImplMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToImplMapping.class.getSimpleName());
                }
                removeSwImplMapping((ISwcToImplMapping) child);
                break;
            case "swMapping":
                if (!(child instanceof ISwcToEcuMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToEcuMapping.class.getSimpleName());
                }
                removeSwMapping((ISwcToEcuMapping) child);
                break;
            case "dataMapping":
                if (!(child instanceof IDataMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataMapping.class.getSimpleName());
                }
                removeDataMapping((IDataMapping) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(final String name) {

        switch(name) {
            case "swImplMapping":
                return false;
            case "swMapping":
                return false;
            case "dataMapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    @Override
    public boolean modelIsChildAtpSplitable(final String name) {

        switch(name) {
            case "swImplMapping":
                return false;
            case "swMapping":
                return false;
            case "dataMapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    @Override
    public boolean modelIsChildOrdered(final String name) {

        // None of the child lists is ordered, which is why modelSortOrderedChilds always throws.
        switch(name) {
            case "swImplMapping":
                return false;
            case "swMapping":
                return false;
            case "dataMapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    public void modelSortOrderedChilds (final String name, final Comparator<IClassEntity> comparator) {
        switch (name) {

            case "swImplMapping":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

            case "swMapping":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

            case "dataMapping":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }


    }

    public Class<?> modelGetChildType(final String name) {
        switch (name) {
            case "swImplMapping":
                return ISwcToImplMapping.class;

            case "swMapping":
                return ISwcToEcuMapping.class;

            case "dataMapping":
                return IDataMapping.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // SystemMapping has no association references, so every name-based reference method below
        // throws.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
        switch(name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
        switch(name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(final String name) {
        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences (final String name, final Comparator<IClassEntity> comparator) {
        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }


    }

    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {
        switch(name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch(name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(final String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }

    public Class<?> modelGetReferenceType(final String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList( "category" , "shortName" , "uuid");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(final String name) {
        // An invalid attribute gives an empty list, a valid one a single element.
        final List<Object> results = new LinkedList<Object>();
        switch(name) {
            case "category":
                if(isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            case "shortName":
                if(isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            case "uuid":
                if(isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Only valid attributes are added, so the list holds zero to three elements and positions do
     * not identify attributes.
     */
    public List<Object> modelGetAttributes() {
        final List<Object> results = new LinkedList<Object>();
        if(isCategoryValid()) {
            results.add(getCategory());
        }
        if(isShortNameValid()) {
            results.add(getShortName());
        }
        if(isUuidValid()) {
            results.add(getUuid());
        }
        return results;
    }


    @Override
    public void modelAddAttribute(final String name, final Object value) {
        switch(name) {
            case "category":
                // value must be a String; any other type throws ClassCastException.
                setCategory((String) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(final String name, final Object value) {
        // value is ignored; the attribute is only marked invalid.
        switch(name) {
            case "category":
                setCategoryInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(final String name) {
        switch(name) {
            case "category":
                return true;
            case "shortName":
                return true;
            case "uuid":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(final String name) {
        switch(name) {
            case "category":
                return String.class;
            case "shortName":
                return String.class;
            case "uuid":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        // Only an AbstractVerifier can check this type. A null verifier, or one of another type,
        // is reported on status, and nothing is reported when status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifySystemMapping(this, status);
            // true is passed down so the whole subtree is verified.
            if (recursive) {
                for (ISwcToImplMapping child : getSwImplMappings_().values()) {
                    child.verify(verifier, true, status);
                }
                for (ISwcToEcuMapping child : getSwMappings_().values()) {
                    child.verify(verifier, true, status);
                }
                for (IDataMapping child : getDataMappings_()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SystemMapping"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SystemMapping"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name SystemMapping.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SystemMapping");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SystemMapping", attributeName);
    }

}
