/*
 * Maps one provided port prototype to a row of the SWC_PortPrototype table, tagged by a
 * discriminator column, and keeps its three string attributes (category, shortName, uuid) in step
 * with that row. It owns a set of provided com specs, which are linked through a foreign key
 * column in SWC_PPortComSpec, and it references one port interface through a column in its own
 * row. The static loaders run a query, reuse instances held in the PersistentEntityCache or build
 * new ones by reflection from the discriminator, and can then load their references. Each
 * association loads lazily: the first access loads it for every instance of the type in one query
 * and marks a cache slot as loaded. Saves insert or update the row and then write the association
 * keys, opening a transaction only when none is active.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.AbstractPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.AbstractPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * An instance is either transient, with no TresosDB and m_dbId below zero, or persistent, bound to
 * one TresosDB and one row id. dbSave moves it into the persistent state and dbDelete moves it
 * back. The model* methods expose the child role "providedComSpec", the reference
 * "providedInterface" and the three attributes to generic callers by name, and an unknown name
 * throws a TresosDBException.
 */
public class PPortPrototype extends AbstractPortPrototype implements IPersistentEntity, IIdentifiableClassEntity, IPPortPrototype, IConstants, IModelElementNames {
    /**
     * Create a new instance of PPortPrototype with an empty shortName and a new uuid.
     */
    protected  PPortPrototype() {
        // A fresh random UUID string gives each new object its own uuid, even before it is stored.
        // The shortName is left unset; newInstance uses this constructor.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Create a new instance of PPortPrototype with a new uuid.
     * @param shortName the shortName (must not be <code>null</code> or empty, and
     * must only contain allowed characters).
     */
    public PPortPrototype(String shortName) {
        // Rejects null or empty names before setShortName runs, so the object never holds an empty
        // name from this constructor.
        Assert.assertNotEmpty("shortName", shortName);//$NON-NLS-1$
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }


    /**
     * @see IClassEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the public interface rather than this implementation class, so callers that
        // classify entities by type see the API type.
        return IPPortPrototype.class;
    }

    /**
     * The factory's type string for this class, computed once when the class initializes. Inserts
     * and updates write it into the PortPrototype_Type column, and dbLoad rejects any row whose
     * discriminator differs from it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(PPortPrototype.class);

    /**
     * Create a new instance of PPortPrototype which is based on
     * a database row.
     * This method is only intended to be called from TresosDB. The 
     * referenced elements will be lazy-loaded when needed.
     * @param tresosDB the database connection.
     * @param id the database id of the parameter.
     * @deprecated for internal use only, not part of the public API
     */
    @Deprecated
    public PPortPrototype(TresosDB tresosDB, long id) {
        // Both fields must be set before dbLoad, because dbLoad throws when the id is negative or
        // the database is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The boolean result is not checked here. If the row is missing, has another discriminator
        // or fails to read, the object still exists without the attributes read, and any reason is
        // queued on tresosDB.
        dbLoad();
    }

    /**
     * Create a new instance of PPortPrototype which is based on
     * a database row.
     * This method is only intended to be called from TresosDB. The 
     * referenced elements will be lazy-loaded when needed.
     * @param tresosDB the database connection.
     * @param id the database id of the parameter.
     * @param result the result set that can be used to read the attributes of the parameter.
     * @param attributes the list of attributes that can be read from the <code>resultSet</code>.
     * @deprecated for internal use only, not part of the public API
     */
    @Deprecated
    public PPortPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Unlike the two-argument constructor, this one runs no query of its own. The result set
        // must already be positioned on this entity's row, with columns laid out as
        // dbLoad(ResultSet, List) expects.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result,attributes);
    }

    /**
     * @see PPortPrototype#dbSetTresosDB(TresosDB)
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early for the same database avoids walking the children again. Only children
        // already loaded into m_providedComSpecs are moved to the new database; while the set is
        // null, none are touched.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_providedComSpecs != null) {
            for (IPPortComSpec child : m_providedComSpecs) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Returns a set containing all {@link IPPortPrototype} that
     * are stored in the opened tresosDB. 
     * 
     * An internal load strategy is used to load the parameter (e.g. lazy, eager).
     * @param tresosDB the database connection.
     * @param recurse if <code>true</code> all referenced elements will also 
     *   be loaded. If <code>false</code>, the referenced elements are loaded
     *   lazily when they are needed.
     * @return a list containing all {@link IPPortPrototype} instances
     * @throws TresosDBException if <code>recurse</code> is <code>true</code>
     *   and parts of the model cannot be loaded.
     */
    public static LinkedHashSet<IPPortPrototype> dbClassLoadPPortPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached in the accessor under a name, so the SQL is built only on
        // the first call and reused afterwards.
        PreparedStatement selectIds = accessor.getPreparedStatement("PPortPrototype_selectIds");  //$NON-NLS-1$
        if (selectIds == null) {
            // Passing null for the attribute list makes the statement return only the id and the
            // discriminator. Entities created from it therefore go through the constructor that
            // runs its own dbLoad query.
            selectIds = accessor.createPreparedStatement("PPortPrototype_selectIds", //$NON-NLS-1$
                    accessor.createSelectIds("SWC_PortPrototype", "ID", "PortPrototype_Type", null));  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        return dbClassLoadPPortPrototype(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns the {@link IPPortPrototype} with the given id
     * 
     * An internal load strategy is used to load the parameter (e.g. lazy, eager).
     * @param tresosDB the database connection.
     * @param id the id of the model element in the database
     * @param recurse if <code>true</code> all referenced elements will be loaded, too.
     * @return a {@link IPPortPrototype} instances
     * @throws TresosDBException if <code>recurse</code> is <code>true</code>
     *   and parts of the model cannot be loaded.
     */
    public static IPPortPrototype dbClassLoadPPortPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The select-by-id statement has one parameter, the row id, which is bound at index 1
        // below.
        PreparedStatement selectClassById = accessor.createPreparedStatement("PPortPrototype_selectClassById", //$NON-NLS-1$
                accessor.createSelectRowById("SWC_PortPrototype", "ID", "PortPrototype_Type", null)); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failure while binding the id is queued on the database rather than thrown, and the
            // caller gets null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IPPortPrototype> loadedClasses = dbClassLoadPPortPrototype(tresosDB, selectClassById, null, recurse);
        // The result is null when no row matched or the row's discriminator is not a
        // PPortPrototype type; otherwise the single loaded instance is returned.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    /**
     * returns a collection containing all {@link IPPortPrototype} that
     * are defined in the given prepared statement. 
     * @param tresosDB the database connection.
     * @param statement a select statement returning the id and the discriminator
     *   of the instances.
     * @param attributes the list of attributes that can be read from the <code>resultSet</code>. 
     * @param recurse if <code>true</code> all referenced elements will also 
     *   be loaded. You must use <code>true</code> if you will not keep a reference
     *   to the returned collection.
     * @return a list containing all {@link IPPortPrototype} instances
     */
    public static LinkedHashSet<IPPortPrototype> dbClassLoadPPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadPPortPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * returns a collection containing all {@link IPPortPrototype} that
     * are defined in the given prepared statement. 
     * @param tresosDB the database connection.
     * @param statement a select statement returning the id and the discriminator
     *   of the instances.
     * @param attributes the list of attributes that can be read from the <code>resultSet</code>. 
     * @param recurse if <code>true</code> all referenced elements will also 
     *   be loaded. You must use <code>true</code> if you will not keep a reference
     *   to the returned collection.
     * @param referingIds an optional (can be <code>null</code>) list of pairs that will be
     *   filled by this method with all ids that are referenced to the 
     * 	 loaded entities. The returned ids are the ids of other entities
     *   (the ones that refer to the entity at the given index) that are
     *   referenced by this element. 
     *   The statement of this method must return the selected attributes and then
     *   the refering ids.
     * @return a list containing all {@link IPPortPrototype} instances
     */
    public static LinkedHashSet<IPPortPrototype> dbClassLoadPPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPPortPrototype>> referingIds) {
        // A LinkedHashSet keeps the rows in query order. Because instances come from the shared
        // cache, a row for an entity that is already loaded yields the same object, and a repeated
        // object is stored only once.
        LinkedHashSet<IPPortPrototype> classes = new LinkedHashSet<IPPortPrototype>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's monitor keeps other threads off the shared prepared
            // statements and cursors while this result set is read.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A failed query is queued as a select error, and the caller gets an empty set
                    // rather than an exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referring ids are requested, they sit in the last column. For example, a
                // statement that returns id, discriminator, three attributes and a referring id
                // has 6 columns, so getLong(6) reads the id.
                int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
                while (result.next()) {
    	            IPPortPrototype o = dbClassLoadCreateClassPPortPrototype(tresosDB, result, attributes);
    	            // A row whose discriminator names no IPPortPrototype class yields null and is
    	            // skipped, so mixed-type statements can share this loader.
    	            if (o == null) {
    	                continue;
    	            }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IPPortPrototype>(Long.valueOf(result.getLong(columns)), o));
                    }
    			}
    			result.close();
            }
            // Referenced elements are loaded only after the cursor is closed and the monitor is
            // released, so their own queries cannot disturb this result set.
            if (recurse) {
                for (IPPortPrototype o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // An SQL error while iterating is queued, and the instances read up to that point are
            // still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * returns a hash map containing all {@link IPPortPrototype} that
     * are defined in the given prepared statement. 
     * @param tresosDB the database connection.
     * @param statement a select statement returning the id and the discriminator
     *   of the instances.
     * @param attributes the list of attributes that can be read from the <code>resultSet</code>. 
     * @param recurse if <code>true</code> all referenced elements will also 
     *   be loaded. You must use <code>true</code> if you will not keep a reference
     *   to the returned collection.
     * @return a list containing all {@link IPPortPrototype} instances
     */
    public static LinkedHashMap<String, IPPortPrototype> dbClassLoadIdentifiablePPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiablePPortPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * returns a hash map containing all {@link IPPortPrototype} that
     * are defined in the given prepared statement. 
     * @param tresosDB the database connection.
     * @param statement a select statement returning the id and the discriminator
     *   of the instances.
     * @param attributes the list of attributes that can be read from the <code>resultSet</code>. 
     * @param recurse if <code>true</code> all referenced elements will also 
     *   be loaded. You must use <code>true</code> if you will not keep a reference
     *   to the returned collection.
     * @param referingIds an optional (can be <code>null</code>) list of pairs that will be
     *   filled by this method with all ids that are referenced to the 
     * 	 loaded entities. The returned ids are the ids of other entities
     *   (the ones that refer to the entity at the given index) that are
     *   referenced by this element. 
     *   The statement of this method must return the selected attributes and then
     *   the refering ids.
     * @return a list containing all {@link IPPortPrototype} instances
     */
    public static LinkedHashMap<String, IPPortPrototype> dbClassLoadIdentifiablePPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPPortPrototype>> referingIds) {
        // Same flow as the set loader, but keyed by shortName. If two instances share a shortName,
        // the later row replaces the earlier entry under that key.
        LinkedHashMap<String, IPPortPrototype> classes = new LinkedHashMap<String, IPPortPrototype>();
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
                // As in the set loader, the referring id is read from the last column of each row,
                // and only when a list was passed in.
                int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
                while (result.next()) {
    	            IPPortPrototype o = dbClassLoadCreateClassPPortPrototype(tresosDB, result, attributes);
    	            if (o == null) {
    	                continue;
    	            }
                    // The key is read after the instance is created or taken from the cache, so it
                    // reflects the shortName that instance currently holds.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IPPortPrototype>(Long.valueOf(result.getLong(columns)), o));
                    }
    			}
    			result.close();
            }
            // As in the set loader, referenced elements are loaded after the result set is closed
            // and outside the accessor's monitor.
            if (recurse) {
                for (IPPortPrototype o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * returns a a {@link IPPortPrototype} that
     * is defined in the given result set. This method checks the discriminator
     * of the object by using the current <code>row</code> of the result set. 
     * @param tresosDB the database connection.
     * @param result a result set pointing to the current row of a statement returning the 
     *   the id and the discriminator of the instance.
     * @param attributes the list of attributes that can be read from the <code>resultSet</code>. 
     * @return the created instance or <code>null</code> if the result set does not contain
     *   an instance of the proper type.
     */
    private static IPPortPrototype dbClassLoadCreateClassPPortPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 holds the row id and column 2 the discriminator. This layout is shared by
            // every statement passed to these loaders.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the discriminator string to an implementation class. An unknown
            // string, or a class outside the IPPortPrototype hierarchy, ends in null so the caller
            // skips the row.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || (!IPPortPrototype.class.isAssignableFrom(type))) {
                return null; // no common class type
            }
            // The cache is looked up under AbstractPortPrototype and the id, so the same row
            // always maps to the same object, whichever loader reached it first.
            IPPortPrototype o = (IPPortPrototype) accessor.getPersistentEntityCache().getEntity(AbstractPortPrototype.class, id);
            if (o == null) {
                try {
                	// The chosen constructor matches what the row provides. Without an attribute
                	// list, the (TresosDB, long) constructor queries the row itself; with one, the
                	// four-argument constructor reads the attributes from the current row. Any
                	// class named by a discriminator must declare both.
                	if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IPPortPrototype) c.newInstance(tresosDB, id);
                	} else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class,ResultSet.class,List.class);
                        o = (IPPortPrototype) c.newInstance(tresosDB, id, result, attributes);
                	} 
                    // The new instance goes into the cache right away, so later rows and
                    // association loads with the same id reuse it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflective failure, such as a missing constructor or an exception inside
                    // it, is rethrown as an unchecked IllegalStateException that wraps the cause.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
                }
            }
            return o;
        } catch (SQLException e) {
            // An error reading the id or discriminator is queued, and null is returned, so that
            // row is skipped.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    /**
     * @see IPersistentEntity#dbLoad()
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // With no result set given, the overload below runs its own query for this row.
        return dbLoad(null,null);
    }

    /**
     * @see IPersistentEntity#dbLoad()
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the row id and the database must be set. Otherwise the call throws instead of
        // returning false.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A missing result set or attribute list makes this method select the row itself.
            // attributes is then replaced by the fixed order category, shortName, uuid, which
            // matches the statement's columns.
            if ((result == null) || (attributes == null)) {
            	ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("PPortPrototype_selectClassSingleAttributes"); //$NON-NLS-1$
                String attrs[] = new String[]{"category", "shortName", "uuid"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("PPortPrototype_selectClassSingleAttributes", //$NON-NLS-1$
                                accessor.createSelectRowById("SWC_PortPrototype", "ID", "PortPrototype_Type", attrs)); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // An empty result means no row has this id. The method returns false without
                    // queuing an error.
                    if ((result == null) || (!result.next())) {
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
                String discriminator = result.getString(2); // discriminator is always the 2nd attribute
                // The row must carry exactly this class's discriminator. A subclass row or another
                // type is reported as INVALID_TYPE and nothing is read.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is true, any dbSave reached through the setters returns at once,
                // so loaded values are not written straight back to the row.
                m_dbLoop = true;
                // The column index is the attribute's position in the list plus 3: JDBC columns
                // start at 1, and columns 1 and 2 hold the id and the discriminator. With the list
                // {category, shortName, uuid}, category is read from column 3 and uuid from column
                // 5. The list must contain all three names.
                int idx = attributes.indexOf("category")+3;
                // A column whose metadata reports Types.NULL marks the attribute invalid instead
                // of setting it.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                	setCategoryInvalid();
                }
                idx = attributes.indexOf("shortName")+3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                	setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid")+3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                	setUuidInvalid();
                }
                // Only a result set opened here is closed. A caller-supplied result is still being
                // iterated by the class loader.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The flag is cleared in finally, so a failed read does not leave saving switched
                // off.
                m_dbLoop = false;
            }
            // Custom attributes held in memory are dropped after each successful load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * @see IPersistentEntity#dbLoadReferenced()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads each association without recursing, so the referenced objects are attached but
        // their own references stay lazy.
        dbLoadComponentType(false);
        dbLoadProvidedComSpec(false);
        dbLoadProvidedInterface(false);
    }

    /**
     * @see IPersistentEntity#dbSave()
     */
    @Override
    public void dbSave() throws TresosDBException {
        // The no-argument save only updates an entity that is already stored. For a transient
        // entity it does nothing.
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            // only save if we are already persistently stored in a database
            dbSave((TresosDB) null, DB_SAVE_BOTH);
        }
    }

    /**
     * @see IPersistentEntity#dbSave()
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * @see IPersistentEntity#dbSave(TresosDB,int)
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Stops saves that are triggered while dbLoad is filling in attributes.
        if (m_dbLoop) {
            return;
        }
        // An entity stored in one database cannot be saved into another. Passing its own database,
        // or null, is allowed.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
        }
        // refs must share at least one bit with DB_SAVE_BOTH; a value of zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
        }
        // An explicit database together with an existing row and a request other than
        // associations-only does nothing. Updating the row of a persistent entity happens only
        // through dbSave() with a null database.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        // A null argument means the database this entity is already bound to; a non-null one is
        // adopted from now on.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, reached through the component type, must already belong to the target
        // database, so parents have to be saved before their children.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun here only when none is active. If the caller already has one,
        // that caller owns the commit and rollback.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Associations can only be written for an entity that already has a row id,
                // because every key update names that id.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
                }
                dbSaveComponentType(DB_SAVE_ASSOCIATIONS);
                dbSaveProvidedComSpec(DB_SAVE_ASSOCIATIONS);
                dbSaveProvidedInterface(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PPortPrototype_insertSingleAttributes"); //$NON-NLS-1$
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("PPortPrototype_insertSingleAttributes", //$NON-NLS-1$
                                    accessor.createInsertRow(
                                        "SWC_PortPrototype","PortPrototype_Type",                                            new String[]{"category","shortName","uuid"}));
                        }
                        // Parameter 1 is the discriminator, and parameters 2 to 4 follow the
                        // column array {category, shortName, uuid}. An invalid attribute is stored
                        // as SQL NULL.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(2, this.getCategory());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(3, this.getShortName());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(4, this.getUuid());
                        } else {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }

                        // Exactly one inserted row is expected. The early return skips the commit,
                        // so the finally block rolls back a transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$//$NON-NLS-2$
                            return;
                        }
                        // The id generated by the insert becomes this entity's row id. From here
                        // on dbIsPersistent-based steps, such as the association writes below,
                        // apply.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes and the cache entry need the new id, so they come after
                    // queryId.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // owned compositions are always saved
                    dbSaveProvidedComSpec(DB_SAVE_ENTITY);
                    // The provided interface and the component type are written only when the
                    // association bit is set. The owned com specs above are written as entities in
                    // every insert.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveComponentType(DB_SAVE_ASSOCIATIONS);
                        dbSaveProvidedComSpec(DB_SAVE_ASSOCIATIONS);
                        dbSaveProvidedInterface(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PPortPrototype_updateSingleAttributes"); //$NON-NLS-1$
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("PPortPrototype_updateSingleAttributes", //$NON-NLS-1$
                                    accessor.createUpdateRow(
                                        "SWC_PortPrototype", "ID", "PortPrototype_Type",                                                 new String[]{"category","shortName","uuid"}));
                        }
                        // The parameter layout is the same as the insert, plus parameter 5, which
                        // carries the row id for the WHERE clause.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(2, this.getCategory());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(3, this.getShortName());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(4, this.getUuid());
                        } else {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }

                        updateSingleAttributes.setLong(5, m_dbId);

                        // Any count other than one updated row is queued as a failure, and the
                        // transaction opened here is rolled back by the finally block.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PortPrototype")); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // A transaction that was begun by a caller is left open for that caller to commit.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction) {
                // The transaction is still open only if the commit above was not reached, because
                // of an early return or an SQL error. It is rolled back only when this call began
                // it.
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * @see IPersistentEntity#dbDelete()
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // A transient entity has no row, so deletion does nothing.
        if (!dbIsPersistent()) {
            return;
        }
        // Children, the interface reference and the component type are cleared before the row
        // goes, so no foreign key is left pointing at it.
        unsetAllProvidedComSpec();
        unsetAllProvidedInterface();
        unsetAllComponentType();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PPortPrototype_removeSingleAttributes"); //$NON-NLS-1$
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("PPortPrototype_removeSingleAttributes", //$NON-NLS-1$
                            accessor.deleteRowById("SWC_PortPrototype", "ID")); 
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked. Failures inside this try block are
                // queued rather than thrown.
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
            if (!hasTransaction) {
                // As in dbSave, only a transaction opened by this call is rolled back here.
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    
        // The entity leaves the cache and returns to the transient state, with no database and id
        // -1. This happens even when the delete queued an error.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * @see IPersistentEntity#dbGetFactory()
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance answers with the same factory singleton, which is also used to look up
        // custom attribute definitions.
        return TresosDBFactory.getInstance();
    }

    // association ProvidedComSpec

    private LinkedHashSet<IPPortComSpec> m_providedComSpecs = null;
    /**
     * m_providedComSpecs above stays null until the com spec association has been loaded or
     * initialized. m_providedInterface holds the single referenced interface, or null when none is
     * set.
     */
    private IPortInterface m_providedInterface = null;

    /**
     * Replaces the whole child set. Current children are removed through a copy, because removal
     * changes the live set, and then each given child is added with the usual checks. A null
     * argument simply empties the set.
     */
    protected void setProvidedComSpecs_(Set<IPPortComSpec> providedComSpecs) {
        Set<? extends IPPortComSpec> entities = getProvidedComSpecs();
        if (entities != null) {
            for (IPPortComSpec entity : new ArrayList<IPPortComSpec>(entities)) {
                removeProvidedComSpec(entity);
            }
        }
        if (providedComSpecs != null) {
            for (IPPortComSpec entity : providedComSpecs) {
                addProvidedComSpec(entity);
            }
        }
    }

    /**
     * The set holds IPPortComSpec values, and the unchecked cast assumes each of them is an
     * AbstractPPortComSpec.
     */
    protected LinkedHashSet<AbstractPPortComSpec> getProvidedComSpecs_() {
        dbLoadProvidedComSpec(false);
        Object result = m_providedComSpecs;
        return (LinkedHashSet<AbstractPPortComSpec>)result;
    }

    @Override
    public void addProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
        // Null is rejected and a child that is already present is ignored. Nothing here inserts
        // into m_providedComSpecs; the child's nonRecursiveSetPPortPrototype is called with this
        // object, and that is where linking this side is left.
        Assert.assertNotNull("providedComSpec", providedComSpec);//$NON-NLS-1$
        dbLoadProvidedComSpec(false);
        if (m_providedComSpecs.contains(providedComSpec)) {
            return; // already added
        }
        checkAddProvidedComSpec(providedComSpec);
        ((AbstractPPortComSpec) providedComSpec).nonRecursiveSetPPortPrototype(this);
    }

    /**
     * Links a child without touching the child's own parent pointer. It writes the foreign key
     * when this entity is persistent, and it clears the short-name cache because the set of named
     * children has changed.
     */
    public void nonRecursiveAddProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
        dbLoadProvidedComSpec(false);
        m_providedComSpecs.add(providedComSpec);
        dbSetProvidedComSpec(providedComSpec);
        clearShortNameCache();
    }

    /**
     * A null child passes unchecked; addProvidedComSpec has already asserted non-null.
     */
    private void checkAddProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
        if (providedComSpec == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) providedComSpec).modelGetParent();
        // A stored child without a parent is a root entity, and it cannot become a child here.
        if ((providedComSpec.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
        }
        if ((dbGetTresosDB() != null) && (providedComSpec.dbGetTresosDB() != null) && (dbGetTresosDB() != providedComSpec.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
        // Only identifiable children take part in the shortName check among this entity's
        // children.
        if (providedComSpec instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) providedComSpec);
        }
    }

    @Override
    public void removeProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
        Assert.assertNotNull("providedComSpec", providedComSpec);//$NON-NLS-1$
        dbLoadProvidedComSpec(false);
        // The child leaves the set before its parent pointer is cleared. If the child's setter
        // calls back into nonRecursiveRemoveProvidedComSpec, the contains check there finds it
        // gone and does nothing.
        if (m_providedComSpecs.contains(providedComSpec)) {
            m_providedComSpecs.remove(providedComSpec);
            providedComSpec.setPPortPrototype(null);
            dbUnsetProvidedComSpec(providedComSpec);
            clearShortNameCache();
        }
    }

    /**
     * Removes the child from this side only, and clears its key in the database, without touching
     * the child's parent pointer.
     */
    public void nonRecursiveRemoveProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
        Assert.assertNotNull("providedComSpec", providedComSpec);//$NON-NLS-1$
        dbLoadProvidedComSpec(false);
        if (m_providedComSpecs.contains(providedComSpec)) {
            m_providedComSpecs.remove(providedComSpec);
            dbUnsetProvidedComSpec(providedComSpec);
            clearShortNameCache();
        }
    }

    /**
     * Detaches every child, both in memory and in the database. A set that is still null after
     * loading means there is nothing to do.
     */
    protected void unsetAllProvidedComSpec() throws TresosDBException {
        dbLoadProvidedComSpec(false);
        if (m_providedComSpecs == null) {
            return;
        }
        for (IPPortComSpec providedComSpec : new ArrayList<IPPortComSpec>(m_providedComSpecs)) {
            // iterate over a copy, the set is changed while unsetting
            providedComSpec.setPPortPrototype(null);
            dbUnsetProvidedComSpec(providedComSpec);
        }
        m_providedComSpecs.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IPPortComSpec> getProvidedComSpecs() throws TresosDBException {
        dbLoadProvidedComSpec(false);
        // Returns a read-only view of the live set after it has been loaded, so later changes to
        // the association are visible through it.
        return Collections.<IPPortComSpec>unmodifiableSet(m_providedComSpecs);
    }

    @Override
    public boolean isProvidedComSpecOptional() {
        // The child role may be empty; no minimum count is enforced.
        return true;
    }

    private void dbSetProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException {
        // Writes both the child entity and its associations, which is what a single add needs.
        dbSetProvidedComSpec(providedComSpec, DB_SAVE_BOTH);
    }

    /**
     * Records which children already have this entity's id in their foreign key column. Repeated
     * saves then skip the update, and unsetting issues SQL only for children recorded here.
     */
    private HashSet<IPPortComSpec> m_dbIsSetProvidedComSpecs = new HashSet<IPPortComSpec>(4);

    private void dbSetProvidedComSpec(IPPortComSpec providedComSpec, int ref) throws TresosDBException {
        // Nothing is written while this entity is transient. dbSaveProvidedComSpec writes the keys
        // once it has a row.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A transient child is saved first, so it gets an id for the key update. A
                // persistent child is saved again only when associations are being written.
                if (!providedComSpec.dbIsPersistent()) {
                    ((IPersistentEntity) providedComSpec).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) providedComSpec).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetProvidedComSpecs.contains(providedComSpec)) {
                    long otherId = providedComSpec.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("PPortPrototype_dbSetProvidedComSpec");  //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("PPortPrototype_dbSetProvidedComSpec", //$NON-NLS-1$
                                    accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, //$NON-NLS-1$//$NON-NLS-2$ 
                                    new String[]{"PPortComSpec_PPortPrototype_ID"})); //$NON-NLS-1$
                        }
                        // Parameter 1 stores this entity's id in PPortComSpec_PPortPrototype_ID,
                        // and parameter 2 selects the child's row by its id.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded only after the update succeeded. After a failure
                        // the next save tries again.
                        m_dbIsSetProvidedComSpecs.add(providedComSpec);
                    }  catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetProvidedComSpec(IPPortComSpec providedComSpec) {
        // The key is reset to NULL only when both rows exist and this entity wrote the link; the
        // bookkeeping entry is dropped in every case.
        if (dbIsPersistent() && providedComSpec.dbIsPersistent()) {
            if (m_dbIsSetProvidedComSpecs.contains(providedComSpec)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = providedComSpec.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("PPortPrototype_dbSetProvidedComSpec");  //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("PPortPrototype_dbSetProvidedComSpec", //$NON-NLS-1$
                                    accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, //$NON-NLS-1$//$NON-NLS-2$ 
                                    new String[]{"PPortComSpec_PPortPrototype_ID"})); //$NON-NLS-1$
                        }
                        // This reuses the statement from dbSetProvidedComSpec with a NULL parent
                        // id, which detaches the child's row.
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    }  catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetProvidedComSpecs.remove(providedComSpec);
    }

    /**
     * Cache slot 0 of this type marks the com spec association as loaded for all instances at
     * once. One query then fills every parent's set, rather than one query per entity.
     */
    protected void dbLoadProvidedComSpec(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once the association is loaded, a non-recursive call only makes sure this set
                // exists. A recursive call resets this instance's set and runs the query again.
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_providedComSpecs == null) {
                            m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();
                        }
                        return;
                    }
                    m_providedComSpecs = null; // reset all to recurse
                }
                List<String> dbLoadAttributesProvidedComSpec = Arrays.asList(new String[]{"queueLength","canInvalidate","queueLength",});
                PreparedStatement query = accessor.getPreparedStatement("PPortPrototype_dbLoadProvidedComSpec"); //$NON-NLS-1$
                try {
                    if (query == null) {
                            query = accessor.createPreparedStatement("PPortPrototype_dbLoadProvidedComSpec", //$NON-NLS-1$
                                    accessor.createSelectRow("SWC_PPortComSpec", "ID", "PPortComSpec_Type","PPortComSpec_PPortPrototype_ID",                                        dbLoadAttributesProvidedComSpec.toArray(new String[dbLoadAttributesProvidedComSpec.size()])));
                    }
                    // The loader fills referencedIds with pairs of (parent prototype id, com
                    // spec), read from the referring id column that closes each row.
                    List<Pair<Long, IPPortComSpec>> referencedIds = new ArrayList<Pair<Long, IPPortComSpec>>();
                    AbstractPPortComSpec.dbClassLoadAbstractPPortComSpec(m_tresosDB, query, dbLoadAttributesProvidedComSpec, recurse, referencedIds);
                    boolean isDbClassLoadPPortPrototype = false;
                    for (Pair<Long, IPPortComSpec> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IPPortPrototype other = (IPPortPrototype) cache.getEntity(dbGetType(), id);
                        // When a parent is not in the cache, all port prototypes are bulk-loaded,
                        // but at most once per call, and the cache is then checked again. A parent
                        // that is still missing drops its com spec from this pass.
                        if ((other == null) && !isDbClassLoadPPortPrototype) {
                            dbClassLoadPPortPrototype(m_tresosDB, false);
                            isDbClassLoadPPortPrototype = true;
                            other = (IPPortPrototype) cache.getEntity(dbGetType(), id);
                        }
                        // Each com spec is put into its own parent's set and marked as already
                        // linked. For example, rows (A, 7) and (B, 7) give prototype 7 the set {A,
                        // B}.
                        if (other instanceof PPortPrototype) {
                            if (((PPortPrototype) other).m_providedComSpecs == null) {
                                ((PPortPrototype) other).m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();
                            }
                            ((PPortPrototype) other).m_providedComSpecs.add(referencedId.getLast());
                            ((PPortPrototype) other).m_dbIsSetProvidedComSpecs.add(referencedId.getLast());
                        }
                    }
                    // The loaded flag is set only after the distribution succeeded. After an
                    // exception the next access queries again.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } 
        }
        synchronized (this) {
            // Transient entities, and failed loads, still end with an empty set, so callers never
            // see null.
            if (m_providedComSpecs == null) {
                m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();
            }
        }
        
    }

    /**
     * Writes the key of every child already in memory. When no set exists yet, an empty one is
     * installed.
     */
    protected void dbSaveProvidedComSpec(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_providedComSpecs != null) {
                for (IPPortComSpec o : m_providedComSpecs) {
                    dbSetProvidedComSpec(o, ref);
                }
            } else {
                m_providedComSpecs = new LinkedHashSet<IPPortComSpec>();
            }
        }
    }

    // association ProvidedInterface

    protected void setProvidedInterface_(IPortInterface providedInterface) {
        setProvidedInterface(providedInterface);
    }

    /**
     * The interface is loaded lazily, and a reference to an interface that is no longer persistent
     * is dropped before it is returned.
     */
    protected AbstractPortInterface getProvidedInterface_() {
        dbLoadProvidedInterface(false);
        checkProvidedInterface();
        return (AbstractPortInterface)m_providedInterface;
    }

    @Override
    public void setProvidedInterface(IPortInterface providedInterface) throws TresosDBException {
        dbLoadProvidedInterface(false);
        // Setting the same instance again is a no-op. The check uses identity, not equals.
        if (m_providedInterface == providedInterface) {
            return; // already set
        }
        checkSetProvidedInterface(providedInterface);
        if (m_providedInterface != null) {
            // The old link is cleared first; that also resets the flag, so dbSetProvidedInterface
            // writes the new id.
            dbUnsetProvidedInterface(m_providedInterface);
        }
        m_providedInterface = providedInterface;
        if (m_providedInterface != null) {
            dbSetProvidedInterface(m_providedInterface);
        }
    }

    /**
     * Null is allowed here; it clears the reference. Only a link across two different databases is
     * refused.
     */
    private void checkSetProvidedInterface(IPortInterface providedInterface) throws TresosDBException {
        if (providedInterface == null) {
            return;
        }
        if ((dbGetTresosDB() != null) && (providedInterface.dbGetTresosDB() != null) && (dbGetTresosDB() != providedInterface.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
    }

    protected void unsetAllProvidedInterface() throws TresosDBException {
        setProvidedInterface((IPortInterface) null);
    }

    @Override
    public IPortInterface getProvidedInterface() throws TresosDBException {
        dbLoadProvidedInterface(false);
        checkProvidedInterface();
        return m_providedInterface;
    }

    @Override
    public boolean isProvidedInterfaceValid() throws TresosDBException {
        dbLoadProvidedInterface(false);
        checkProvidedInterface();
        return m_providedInterface != null;    
    }

    @Override
    public boolean isProvidedInterfaceOptional() {
        // Reported as mandatory, yet setProvidedInterface and unsetAllProvidedInterface still
        // accept null.
        return (false);
    }

    private void checkProvidedInterface() throws TresosDBException {
        // A persistent entity that still points to an interface which lost its row, for example
        // after a delete, clears the reference in memory and in the database.
        if (dbIsPersistent() && ((m_providedInterface != null) && (!m_providedInterface.dbIsPersistent()))) {
            // the referenced interface is no longer persistent, reset the reference
            setProvidedInterface((IPortInterface) null);
        }
    }

    private void dbSetProvidedInterface(IPortInterface providedInterface) throws TresosDBException {
        // A single set writes both the entity and its associations, as a save of this link needs.
        dbSetProvidedInterface(providedInterface, DB_SAVE_BOTH);
    }

    /**
     * True while the row's PPortPrototype_ProvidedInterface_ID column holds the current
     * interface's id.
     */
    private boolean m_dbIsSetProvidedInterface = false;

    private void dbSetProvidedInterface(IPortInterface providedInterface, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Unlike com specs, a referenced interface is never saved from here. It must
                // already be stored, or a TresosDBException is thrown.
                if (!providedInterface.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PPortPrototype", "providedInterface", getNearestIdentifiableAsPath(), "IPortInterface")); //$NON-NLS-1$
                }
                if (!m_dbIsSetProvidedInterface) {
                    long otherId = providedInterface.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("PPortPrototype_dbSetProvidedInterface");  //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("PPortPrototype_dbSetProvidedInterface", //$NON-NLS-1$
                                    accessor.createUpdateRow("SWC_PortPrototype", "ID", null, //$NON-NLS-1$//$NON-NLS-2$ 
                                    new String[]{"PPortPrototype_ProvidedInterface_ID"})); //$NON-NLS-1$
                        }
                        // Parameter 1 is the interface id written into this row's reference
                        // column, and parameter 2 selects this row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetProvidedInterface = true;
                    }  catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetProvidedInterface(IPortInterface providedInterface) {
        // The column is set to NULL only if a link was written. The flag is reset afterwards in
        // every case.
        if (dbIsPersistent() && m_dbIsSetProvidedInterface) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("PPortPrototype_dbSetProvidedInterface");  //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PPortPrototype_dbSetProvidedInterface", //$NON-NLS-1$
                                accessor.createUpdateRow("SWC_PortPrototype", "ID", null, //$NON-NLS-1$//$NON-NLS-2$ 
                                new String[]{"PPortPrototype_ProvidedInterface_ID"})); //$NON-NLS-1$
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }  catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetProvidedInterface = false;
    }

    protected void dbLoadProvidedInterface(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Cache slot 1 marks the interface association as loaded for the whole type. A
                // recursive call reloads it even when the slot is set.
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    List<String> dbLoadAttributesProvidedInterface = Arrays.asList(new String[]{"category","shortName","uuid","isService",});
                    PreparedStatement query = accessor.getPreparedStatement("PPortPrototype_dbLoadProvidedInterface"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                                // The join pairs each port prototype row with the interface named
                                // in its PPortPrototype_ProvidedInterface_ID column, so a single
                                // query serves every instance.
                                query = accessor.createPreparedStatement("PPortPrototype_dbLoadProvidedInterface", //$NON-NLS-1$
                                    accessor.createSelectIdsFromJoin("SWC_PortInterface", "ID", "PortInterface_Type","SWC_PortPrototype","ID","PPortPrototype_ProvidedInterface_ID",                                        dbLoadAttributesProvidedInterface.toArray(new String[dbLoadAttributesProvidedInterface.size()])));
                        }
                        List<Pair<Long, IPortInterface>> referencedIds = new ArrayList<Pair<Long, IPortInterface>>();
                        AbstractPortInterface.dbClassLoadAbstractPortInterface(m_tresosDB, query, dbLoadAttributesProvidedInterface, recurse, referencedIds);
                        // This instance is reset before the pairs are applied, so it ends with no
                        // interface when no row references one.
                        m_providedInterface = null;
                        boolean isDbClassLoadPPortPrototype = false;
                        for (Pair<Long, IPortInterface> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IPPortPrototype other = (IPPortPrototype) cache.getEntity(dbGetType(), id);
                            // As for com specs, a parent that is not in the cache triggers at most
                            // one bulk load of all port prototypes per call.
                            if ((other == null) && !isDbClassLoadPPortPrototype) {
                                dbClassLoadPPortPrototype(m_tresosDB, false);
                                isDbClassLoadPPortPrototype = true;
                                other = (IPPortPrototype) cache.getEntity(dbGetType(), id);
                            }
                            // The interface is assigned directly to its port prototype and marked
                            // as already written, so no key update is repeated for it.
                            if (other instanceof PPortPrototype) {
                                ((PPortPrototype) other).m_providedInterface = referencedId.getLast();
                                ((PPortPrototype) other).m_dbIsSetProvidedInterface = true;
                            }
                        }
                        // Marked as loaded only after the distribution; after an exception the
                        // next access queries again.
                        cache.setLoaded(dbGetType(), 1);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            } 
        }
    }

    protected void dbSaveProvidedInterface(int ref) throws TresosDBException {
        // A null reference writes nothing, so no key is cleared from here.
        if (dbIsPersistent() && (m_providedInterface != null)) {
            dbSetProvidedInterface(m_providedInterface, ref);
        }
    }
    
	/**
	 * Returns a list of valid parent type classes. These are all entity
	 * types (in the <code>lorlara.tresos.tresosdb.api.model</code>)
	 * that can be added as parents to instances of this class.
	 * The parent is an entity that contains instances of this class.
	 * 
	 * @return the valid parent classes (cannot be <code>null</code>).
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// A fixed list of three types: a package, the AUTOSAR root and a component type.
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IComponentType.class);
	} 	
    
	/**
	 * @see IClassEntity#modelGetParent()
	 */
	@Override
	public IClassEntity modelGetParent() {
		// Only the component type is consulted; null means this entity has no parent.
		IClassEntity parent = (IClassEntity) getComponentType();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * @see IClassEntity#modelHasParent()
	 */
	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	/**
	 * @see IClassEntity#newInstance()
	 */
	@Override
	public IClassEntity newInstance() {
		return new PPortPrototype();
	}
	
	/**
	 * @see IClassEntity#modelGetName(IClassEntity)
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Names the role only for a com spec whose parent is this very object. Any other entity
		// gets null.
		if ((entity instanceof IPPortComSpec) && (entity.modelGetParent() == this)) {
			return "providedComSpec"; //$NON-NLS-1$
		}
		return null;
	}

	/**
	 * @see IClassEntity#modelAcceptsChilds()
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on the first call and then shared by all instances as a read-only list.
	 */
	private static List<String> s_modelChildNames = null;
	
	/**
	 * @see IClassEntity#modelGetChildNames()
	 */
	@Override
	public List<String> modelGetChildNames() {
		// "providedComSpec" is the single child role, and it is the name the switch statements
		// below accept.
		if (s_modelChildNames == null) {
		    List<String> modelChildNames = Arrays.asList(new String[] {"providedComSpec",//$NON-NLS-1$
		});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * @see IClassEntity#modelGetChilds()
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Reading the children triggers the lazy load of the com spec association.
		results.addAll(getProvidedComSpecs_());
		return results;
	}

	/**
	 * @see IClassEntity#modelGetChilds(String)
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A switch on a String throws NullPointerException for a null name. Any other unknown name
		// becomes a TresosDBException.
		switch (name) {
		case "providedComSpec": //$NON-NLS-1$
			results.addAll(getProvidedComSpecs_());
			return results;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @see IClassEntity#modelAddChild(String, IClassEntity)
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "providedComSpec": //$NON-NLS-1$
			if (!(child instanceof IPPortComSpec)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPPortComSpec.class.getSimpleName()); //$NON-NLS-1$
			}
			// Goes through addProvidedComSpec, so the null, duplicate, root, database and
			// shortName checks all apply.
			addProvidedComSpec ((IPPortComSpec) child);
			return;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @see IClassEntity#modelRemoveChild(String, IClassEntity)
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "providedComSpec": //$NON-NLS-1$
			if (!(child instanceof IPPortComSpec)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPPortComSpec.class.getSimpleName()); //$NON-NLS-1$
			}
			// Goes through removeProvidedComSpec, which also clears the child's parent pointer and
			// its key in the database.
			removeProvidedComSpec ((IPPortComSpec) child);
			return;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @see IClassEntity#modelIsSingleValueChild(String)
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "providedComSpec": //$NON-NLS-1$
			return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @see IClassEntity#modelIsChildAtpSplitable(String)
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "providedComSpec": //$NON-NLS-1$
			return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @see IClassEntity#modelIsChildOrdered(String)
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "providedComSpec": //$NON-NLS-1$
			return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @see IClassEntity#modelSortOrderedChilds(String,Comparator<IClassEntity>)
	 */
	public void modelSortOrderedChilds(String name,Comparator<IClassEntity> comparator) {
		switch (name) {
		case "providedComSpec": //$NON-NLS-1$
			// The child role is unordered, so sorting it throws even for a known name.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Built lazily and shared like s_modelChildNames; it lists the single reference
	 * "providedInterface".
	 */
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * @see IClassEntity#modelGetChildType(String)
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "providedComSpec": //$NON-NLS-1$
			return IPPortComSpec.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @see IClassEntity#modelGetReferenceNames()
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
		    List<String> modelReferenceNames = Arrays.asList(new String[] {"providedInterface",//$NON-NLS-1$
		});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * @see IClassEntity#modelGetReferences()
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each call to getProvidedInterface repeats the lazy load and the stale-reference check,
		// so the second call returns the value the first one settled.
		if (getProvidedInterface() != null) {
			results.add((IClassEntity)getProvidedInterface());
		}
		return results;
	}

	/**
	 * @see IClassEntity#modelGetReferences(String)
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "providedInterface": //$NON-NLS-1$
			// The list has one element when an interface is set and is empty otherwise, because
			// the reference is single-valued.
			if (getProvidedInterface() != null) {
				results.add((IClassEntity)getProvidedInterface());
			}
			return results;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @see IClassEntity#modelIsReferenceAtpSplitable(String)
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "providedInterface": //$NON-NLS-1$
			return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @see IClassEntity#modelIsReferenceAutosarOrig(String)
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "providedInterface": //$NON-NLS-1$
			return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @see IClassEntity#modelIsReferenceOrdered(String)
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "providedInterface": //$NON-NLS-1$
			return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @see IClassEntity#modelSortOrderedReferences(String, Comparator<IClassEntity>)
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "providedInterface": //$NON-NLS-1$
			// The reference is unordered, so sorting it throws even for a known name.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * @see IClassEntity#modelAddReference(String, IClassEntity)
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "providedInterface": //$NON-NLS-1$
			// Only IPortInterface values are accepted. setProvidedInterface then handles the
			// unlinking of the previous interface and the writing of the new one.
			if (!(ref instanceof IPortInterface)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortInterface.class.getSimpleName()); //$NON-NLS-1$
			}
			setProvidedInterface((IPortInterface) ref);
			return;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * @see IClassEntity#modelRemoveReference(String, IClassEntity)
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "providedInterface": //$NON-NLS-1$
			if (!(ref instanceof IPortInterface)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortInterface.class.getSimpleName()); //$NON-NLS-1$
			}
			// The given ref is only type-checked. Whichever interface it names, the current
			// reference is cleared.
			setProvidedInterface(null);
			return;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * @see IClassEntity#modelIsSingleValueReference(String)
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "providedInterface": //$NON-NLS-1$
			return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Built lazily and shared in the same way, in the order category, shortName, uuid.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * @see IClassEntity#modelGetReferenceType(String)
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "providedInterface": //$NON-NLS-1$
			return IPortInterface.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @see IClassEntity#modelGetAttributeNames()
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
		    List<String> modelAttributeNames = Arrays.asList(new String[] {"category","shortName","uuid",//$NON-NLS-1$
		});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * @see IClassEntity#modelGetAttribute(String)
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute yields an empty list and a valid one a list with one element.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category": //$NON-NLS-1$
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "shortName": //$NON-NLS-1$
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "uuid": //$NON-NLS-1$
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
		return results;
	}

	/**
	 * @see IClassEntity#modelGetAttributes()
	 */
	public List<Object> modelGetAttributes() {
		// Values come in the order category, shortName, uuid, with invalid ones left out. For
		// example, with category invalid the list is [shortName, uuid], so positions alone do not
		// identify attributes.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		return results;
	}

	/**
	 * @see IClassEntity#modelAddAttribute(String,Object)
	 */
	@Override
	public void modelAddAttribute(String name,Object value) {
		switch (name) {
		case "category": //$NON-NLS-1$
			// A value that is not a String fails the cast with a ClassCastException.
			setCategory((String)value); 
			break;
		case "shortName": //$NON-NLS-1$
			setShortName((String)value); 
			break;
		case "uuid": //$NON-NLS-1$
			setUuid((String)value); 
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * @see IClassEntity#modelRemoveAttribute(String,Object)
	 */
	@Override
	public void modelRemoveAttribute(String name,Object value) {
		switch (name) {
		case "category": //$NON-NLS-1$
			// The value is ignored. Removing an attribute marks it invalid whatever value was
			// passed.
			setCategoryInvalid(); 
			break;
		case "shortName": //$NON-NLS-1$
			setShortNameInvalid(); 
			break;
		case "uuid": //$NON-NLS-1$
			setUuidInvalid(); 
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * @see IClassEntity#modelIsSingleValueAttribute(String)
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category": //$NON-NLS-1$
			return true;
		case "shortName": //$NON-NLS-1$
			return true;
		case "uuid": //$NON-NLS-1$
			return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @see IClassEntity#modelGetAttributeType(String)
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category": //$NON-NLS-1$
			return String.class;
		case "shortName": //$NON-NLS-1$
			return String.class;
		case "uuid": //$NON-NLS-1$
			return String.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	/**
	 * @see IClassEntity#verify(IVerifier,boolean,APIOperationStatus)
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type. It runs the superclass checks, then this
		// type's own check, and with recursion on, each com spec child, which loads the children
		// if needed.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier,recursive,status);
			((AbstractVerifier) verifier).verifyPPortPrototype(this, status);
			if ((recursive)) {
				for (IPPortComSpec child : getProvidedComSpecs_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
		    // A null verifier is reported as a status rather than thrown, and only when a status
		    // object was supplied.
		    if (status != null) {
			    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.PPortPrototype")); 
		    }
		} else {
		    // Any other verifier class is reported as incompatible, naming both that class and
		    // this one.
		    if (status != null) {
			    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.PPortPrototype")); //$NON-NLS-1$ 
		    }
		}
	}
	
	/**
	 * @see IConfigurable#getCustomAttributeDefinitions()
	 */
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "PPortPrototype".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PPortPrototype");
	}

	/**
	 * @see IConfigurable#getCustomAttributeDefinition(String)
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
	    // A single definition is looked up by the same model type and entity name plus the
	    // attribute name.
	    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PPortPrototype", attributeName); //$NON-NLS-1$
	}
}
