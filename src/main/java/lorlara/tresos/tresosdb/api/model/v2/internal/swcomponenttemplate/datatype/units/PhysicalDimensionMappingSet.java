/*
 * Maps a physical dimension mapping set onto one row of SWC2_PhysicalDimensionMappingSet, holding
 * three string attributes (category, uuid, shortName), its child mappings (linked through a
 * foreign-key column in SWC2_PhysicalDimensionMapping) and one optional parent ARPackage. The
 * static loaders run a prepared statement and turn each row into an instance, reusing any instance
 * already in the accessor's PersistentEntityCache. They can then load each instance's
 * associations. Both associations load lazily: the first access runs one query for the whole
 * class, hands the results to every cached owner, and records this in the cache under slot 0 for
 * mappings and slot 1 for the package. Saves and deletes open a transaction only when the caller
 * has none, and queue errors on the TresosDB. The generic model methods expose one child kind, no
 * references and the three attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMappingSet;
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
import java.util.Set;
import java.util.UUID;

/**
 * AR-Element: PhysicalDimensionMappingSet
 */
public class PhysicalDimensionMappingSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IPhysicalDimensionMappingSet, IConstants, IModelElementNames {

    // DB standard constructors, do not change
    protected PhysicalDimensionMappingSet() {
	// Used by newInstance; a fresh random UUID gives the unsaved entity an identity, while its
	// short name stays unset.
	super();
	setUuid(UUID.randomUUID().toString());
    }

    public PhysicalDimensionMappingSet(String shortName) {
	// The short name is checked with Assert.assertNotEmpty before it is stored, so this
	// constructor needs a real name, unlike the protected one.
	Assert.assertNotEmpty("shortName", shortName);
	setShortName(shortName);
	setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the public interface, while dbGetType below returns the concrete class; the entity
     * cache is keyed by the concrete class, both in getEntity calls and in the isLoaded/setLoaded
     * flags.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
	return IPhysicalDimensionMappingSet.class;
    }

    @Override
    public Class<?> dbGetType() {
	return PhysicalDimensionMappingSet.class;
    }

    // internal use do not change
    @Deprecated
    public PhysicalDimensionMappingSet(TresosDB tresosDB, long id) {
	// Both fields must be set before dbLoad, which throws when the id is negative or the TresosDB
	// is null; dbLoad() then runs its own single-row query for this id.
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad();
    }

    // internal use do not change
    @Deprecated
    public PhysicalDimensionMappingSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
	// Reads the current row of a result set that the caller has already positioned; attributes
	// names the columns in order, so dbLoad can find each one at its list index plus two.
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad(result, attributes);
    }

    // store associated children
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
	if (m_tresosDB == tresosDB)
	    return; // prevent recursion
	// The superclass moves this entity first, then each already loaded child follows, so the
	// loaded subtree ends up in the same database; when the mapping set has not been loaded
	// (null), no child is touched.
	super.dbSetTresosDB(tresosDB);
	if (m_physicalDimensionMappings != null) {
	    for (IPhysicalDimensionMapping child : m_physicalDimensionMappings) {
		((AbstractARObject) child).dbSetTresosDB(tresosDB);
	    }
	}
    }

    // load all entities of concrete class from tresosDB
    public static LinkedHashSet<IPhysicalDimensionMappingSet> dbClassLoadPhysicalDimensionMappingSet(TresosDB tresosDB, boolean recurse) throws TresosDBException {
	// The statement is cached in the accessor under a fixed name and built only on first use; it
	// selects every ID of the table.
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	PreparedStatement selectIds = accessor.getPreparedStatement("PhysicalDimensionMappingSet_selectIds");
	if (selectIds == null)
	    selectIds = accessor.createPreparedStatement("PhysicalDimensionMappingSet_selectIds", accessor.createSelectIds("SWC2_PhysicalDimensionMappingSet", "ID", null, null));
	// Passing null attributes makes each new instance fetch its own attribute row through dbLoad
	// instead of reading it from this ID-only result.
	return dbClassLoadPhysicalDimensionMappingSet(tresosDB, selectIds, null, recurse);
    }

    // load concrete class from tresosDB
    public static IPhysicalDimensionMappingSet dbClassLoadPhysicalDimensionMappingSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	// Builds the select-by-id statement on each call rather than fetching a cached one, then binds
	// the id as parameter 1.
	PreparedStatement selectClassById = accessor.createPreparedStatement("PhysicalDimensionMappingSet_selectClassById", accessor.createSelectRowById("SWC2_PhysicalDimensionMappingSet", "ID", null, null));
	try {
	    selectClassById.setLong(1, id);
	} catch (SQLException e) {
	    // A failure to bind the id is queued as FAILED_SELECT and reported as null, the same
	    // result as a missing row.
	    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    return null;
	}
	LinkedHashSet<IPhysicalDimensionMappingSet> loadedClasses = dbClassLoadPhysicalDimensionMappingSet(tresosDB, selectClassById, null, recurse);
	// The query matches at most one ID, so the first element is the entity; an empty set gives
	// null.
	return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    // load concrete class from tresosDB by using query
    public static LinkedHashSet<IPhysicalDimensionMappingSet> dbClassLoadPhysicalDimensionMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	// Delegates without referingIds, so no owner ids are collected.
	return dbClassLoadPhysicalDimensionMappingSet(tresosDB, statement, attributes, recurse, null);
    }
    // load concrete class from tresosDB by using query

    public static LinkedHashSet<IPhysicalDimensionMappingSet> dbClassLoadPhysicalDimensionMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPhysicalDimensionMappingSet>> referingIds) {
	// Insertion order follows the row order; because the creator returns the cached instance for a
	// repeated id, a duplicate row adds nothing.
	LinkedHashSet<IPhysicalDimensionMappingSet> classes = new LinkedHashSet<IPhysicalDimensionMappingSet>();
	try {
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    // Query execution and reading of all rows happen while holding the accessor lock; other
	    // blocks in this class lock the same accessor around their database work.
	    synchronized (accessor) {
		ResultSet result = null;
		try {
		    result = accessor.executeQuery(statement);
		} catch (TresosDBException e) {
		    // A failed query is queued and yields the empty set rather than an exception; a null
		    // result set is treated the same way below.
		    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		    return classes;
		}
		if (result == null)
		    return classes;
		// The referring id is always read from the last column, so the column count is fetched
		// once; for example, a three-column row gives its owner id from column 3. It is -1 and
		// unused when no pairs are wanted.
		int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
		while (result.next()) {
		    IPhysicalDimensionMappingSet o = dbClassLoadCreateClassPhysicalDimensionMappingSet(tresosDB, result, attributes);
		    // A null comes back only when reading the row failed, and that error is already
		    // queued, so the row is skipped.
		    if (o == null)
			continue;
		    classes.add(o);
		    if (referingIds != null) {
			// add entity to referingIds
			referingIds.add(new Pair<Long, IPhysicalDimensionMappingSet>(new Long(result.getLong(columns)), o));
		    }
		}
		// The result is closed before the lock is released; any recursive loading of associations
		// then runs outside the lock.
		result.close();
	    }

	    if (recurse) {
		// Each loaded entity gets dbLoadReferenced, which loads its mappings and its package.
		for (IPhysicalDimensionMappingSet o : classes) {
		    ((IPersistentEntity) o).dbLoadReferenced();
		}
	    }

	    return classes;
	} catch (SQLException e) {
	    // An SQLException while reading rows is queued, and the entities built up to that point
	    // are still returned.
	    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	}
	return classes;
    }


    // load concrete class from tresosDB by using query
    public static LinkedHashMap<String, IPhysicalDimensionMappingSet> dbClassLoadIdentifiablePhysicalDimensionMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	return dbClassLoadIdentifiablePhysicalDimensionMappingSet(tresosDB, statement, attributes, recurse, null);
    }

    // load concrete class from tresosDB by using query
    public static LinkedHashMap<String, IPhysicalDimensionMappingSet> dbClassLoadIdentifiablePhysicalDimensionMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPhysicalDimensionMappingSet>> referingIds) {
	// Same flow as the set loader, but keyed by short name so callers can look up entities by
	// name.
	LinkedHashMap<String, IPhysicalDimensionMappingSet> classes = new LinkedHashMap<String, IPhysicalDimensionMappingSet>();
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
		if (result == null)
		    return classes;
		int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
		while (result.next()) {
		    IPhysicalDimensionMappingSet o = dbClassLoadCreateClassPhysicalDimensionMappingSet(tresosDB, result, attributes);
		    if (o == null)
			continue;
		    // When two rows share a short name, the later entity replaces the earlier one under
		    // that key, and the key keeps its first position in the map's order.
		    classes.put(o.getShortName(), o);
		    if (referingIds != null) {
			// add entity to referingIds
			referingIds.add(new Pair<Long, IPhysicalDimensionMappingSet>(new Long(result.getLong(columns)), o));
		    }
		}
		result.close();
	    }

	    if (recurse) {
		for (IPhysicalDimensionMappingSet o : classes.values()) {
		    ((IPersistentEntity) o).dbLoadReferenced();
		}
	    }

	    return classes;
	} catch (SQLException e) {
	    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	}
	return classes;
    }

    private static IPhysicalDimensionMappingSet dbClassLoadCreateClassPhysicalDimensionMappingSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
	try {
	    // Column 1 of every result is the entity ID; the other loaders rely on this too.
	    long id = result.getLong(1);
	    IPhysicalDimensionMappingSet o;
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    // The cache ensures that one database row maps to one Java instance, so references already
	    // handed out stay valid across loads.
	    o = (IPhysicalDimensionMappingSet) accessor.getPersistentEntityCache().getEntity(PhysicalDimensionMappingSet.class, id);
	    if (o == null) {
		// With null attributes the new instance runs its own query; otherwise it reads from this
		// same row.
		if (attributes == null) {
		    o = new PhysicalDimensionMappingSet(tresosDB, id);
		} else {
		    o = new PhysicalDimensionMappingSet(tresosDB, id, result, attributes);
		}
		// New instances are cached at once, so later rows or loads with the same id reuse them.
		accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
	    }
	    return o;
	} catch (SQLException e) {
	    // An SQL error is queued and null returned, and the calling loop skips the row.
	    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	}
	return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
	// Null arguments force dbLoad to build and run its own query.
	return dbLoad(null, null);
    }

    // load instance from tresosDB
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	// Loading needs both an assigned id and a database; either gap throws instead of queueing an
	// error.
	if (m_dbId < 0)
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	if (m_tresosDB == null)
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	synchronized (accessor) {
	    boolean ownQuery = false;
	    // A result set is used only together with its attribute list; if either is missing, the
	    // method runs its own query for this id.
	    if (result == null || attributes == null) {
		ownQuery = true;
		PreparedStatement stmnt = accessor.getPreparedStatement("PhysicalDimensionMappingSet_selectClassSingleAttributes");
		String[] attrs = new String[] {
		        
		        "category",
		        "uuid",
		        "shortName"
		};
		try {
		    if (stmnt == null)
			stmnt = accessor.createPreparedStatement("PhysicalDimensionMappingSet_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_PhysicalDimensionMappingSet", "ID", null, attrs));
		    // The fixed list replaces any caller list, so the index arithmetic below matches the
		    // columns of this query.
		    attributes = Arrays.asList(attrs);
		    stmnt.setLong(1, m_dbId);
		    result = accessor.executeQuery(stmnt);
		    // A missing result or no row for this id reports false, and no attribute is changed.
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
		// While m_dbLoop is true, dbSave returns at once and setShortName skips the parent rename
		// path, so the setters below only copy values; the finally block resets it even when
		// reading fails.
		m_dbLoop = true;
		int idx = 0;
		
		
		// JDBC columns start at 1 and column 1 is the ID, so the attribute at list index i is in
		// column i + 2; with the fixed list, category is in column 2, uuid in 3 and shortName in
		// 4.
		idx = attributes.indexOf("category") + 2;
		// A column whose metadata type is Types.NULL marks the attribute invalid; otherwise its
		// string is copied through the setter.
		if (result.getMetaData().getColumnType(idx) != Types.NULL)
		    setCategory(result.getString(idx));
		else
		    setCategoryInvalid();
		idx = attributes.indexOf("uuid") + 2;
		if (result.getMetaData().getColumnType(idx) != Types.NULL)
		    setUuid(result.getString(idx));
		else
		    setUuidInvalid();
		idx = attributes.indexOf("shortName") + 2;
		if (result.getMetaData().getColumnType(idx) != Types.NULL)
		    setShortName(result.getString(idx));
		else
		    setShortNameInvalid();
		// Only a result opened here is closed; a result passed in still belongs to the caller's
		// loop.
		if (ownQuery) 
		    result.close();
	    } catch (SQLException e) {
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return false;
	    }
	    finally {
                m_dbLoop = false;
    		}
	    // The custom attributes field is reset to null after every successful read.
	    m_customAttributes = null;
	}
	return true;

    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
	// Loads both associations without recursion; each call returns early when its class-wide
	// loaded flag is already set.
	dbLoadPhysicalDimensionMapping(false);
	dbLoadARPackage(false);

    }

    @Override
    public void dbSave() throws TresosDBException {
	// An entity that is unsaved or has no database is skipped quietly; otherwise it is saved to
	// its own database, with both entity and associations.
	if (m_tresosDB == null || m_dbId < 0)
	    return;
	dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
	dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
	// Saves triggered by setters while loading are ignored, so loading never writes back.
	if (m_dbLoop)
	    return;

	// An entity saved in one TresosDB cannot be saved into another.
	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

	// refs must contain at least one bit of DB_SAVE_BOTH, or the request is invalid.
	if ((refs & DB_SAVE_BOTH) == 0)
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

	// An already persistent entity given an explicit database is left as is, unless only its
	// associations are to be saved.
	if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
	    return; // already in db

	// With no database given, the entity's own is used; a given database is adopted as the
	// entity's own.
	if (tresosDB == null)
	    tresosDB = m_tresosDB;
	else
	    m_tresosDB = tresosDB;

	IEntity parentEntity = (IEntity) this.modelGetParent();
	// The parent must already belong to the target database, so a parent package has to be saved
	// before its sets.
	if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
	    throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	}


	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	// Only the outermost save begins and commits a transaction; nested saves of children join the
	// one that is already open.
	boolean hasTransaction = accessor.hasTransaction();
	try {
	    // make sure no autocommit is done until the end of save
	    if (!hasTransaction)
		accessor.beginTransaction();

	    // Saving only associations needs an existing row, because the link updates write this
	    // entity's id.
	    if (refs == DB_SAVE_ASSOCIATIONS) { // only save references to
		if (m_dbId < 0)
		    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                                                dbSavePhysicalDimensionMapping(DB_SAVE_ASSOCIATIONS);
                
                
		dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
	    } else {
		// store new object
		if (m_dbId < 0) {
		    // The insert binds the attributes as parameters 1 to 3 in the column order of the
		    // statement; an invalid attribute is written as NULL.
		    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PhysicalDimensionMappingSet_insertSingleAttributes");
		    try {
			if (insertSingleAttributes == null)
			    insertSingleAttributes = accessor.createPreparedStatement("PhysicalDimensionMappingSet_insertSingleAttributes", accessor.createInsertRow("SWC2_PhysicalDimensionMappingSet", null, new String[] {
			            
			            "category",
			            "uuid",
			            "shortName"
			    }));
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
			// Anything but exactly one inserted row queues an error and returns; the finally block
			// then rolls back a transaction opened here.
			if (accessor.executeUpdate(insertSingleAttributes) != 1) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
			    return;
			}
			// Once m_dbId holds the generated id, the entity counts as persistent, so the child
			// link updates below can write its id, and a later dbSave with an explicit database
			// returns at the already-in-db check.
			m_dbId = accessor.queryId();
		    } catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		    }
		    dbSaveCustomAttributes();

		    // The new entity is cached so that loaders return this instance for its id.
		    accessor.getPersistentEntityCache().addEntity(this);

                                                                // Children are saved as entities first so they have
                                                                // ids. Their foreign keys are also set here, because
                                                                // dbSetPhysicalDimensionMapping writes the link for
                                                                // every child not yet marked.
                                                                dbSavePhysicalDimensionMapping(DB_SAVE_ENTITY);
                
                
		    // The association pass re-saves each child's own associations; links already written
		    // above are skipped through m_dbIsSetPhysicalDimensionMappings.
		    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                                                dbSavePhysicalDimensionMapping(DB_SAVE_ASSOCIATIONS);
                
                
			    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
		    }
		} else {
		    // update
		    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PhysicalDimensionMappingSet_updateSingleAttributes");
		    try {
			if (updateSingleAttributes == null)
			    updateSingleAttributes = accessor.createPreparedStatement("PhysicalDimensionMappingSet_updateSingleAttributes", accessor.createUpdateRow("SWC2_PhysicalDimensionMappingSet", "ID", null, new String[] {
			            
			            "category",
			            "uuid",
			            "shortName"
			    }));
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
			updateSingleAttributes.setLong(4, m_dbId);
			// An update that changes anything other than exactly one row is reported as a failure.
			if (accessor.executeUpdate(updateSingleAttributes) != 1) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PhysicalDimensionMappingSet"));
			    return;
			}
		    } catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		    }
		}

	    }
	    // A transaction opened here is committed only when every step above has finished.
	    if (!hasTransaction)
		accessor.commitTransaction();
	} catch (SQLException e) {
	    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	} finally {
	    // Rolls back whenever a transaction opened here is still open, which covers the early
	    // returns and any SQLException above.
	    if (!hasTransaction && accessor.hasTransaction())
		accessor.rollbackTransaction();
	}
    }

    // delete element
    @Override
    public void dbDelete() throws TresosDBException {
	// An unsaved entity has nothing to delete.
	if (!dbIsPersistent())
	    return;

	// Each child is detached and its foreign key nulled. Unsetting the package goes through
	// setARPackage(null) to dbUnsetARPackage, which calls dbDelete again; if a package was set,
	// that inner call deletes the row before this one continues.
	unsetAllPhysicalDimensionMapping();
	unsetAllARPackage();

	// Unsetting the parent may already have deleted this entity.
	if (!dbIsPersistent())
	    return;
	// Custom attributes are deleted before the entity row.
	dbDeleteCustomAttributes();
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	boolean hasTransaction = accessor.hasTransaction();
	try {
	    // make sure no autocommit is done until the end of delete
	    if (!hasTransaction)
		accessor.beginTransaction();
	    try {
		PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PhysicalDimensionMappingSet_removeSingleAttributes");
		if (removeSingleAttributes == null)
		    removeSingleAttributes = accessor.createPreparedStatement("PhysicalDimensionMappingSet_removeSingleAttributes", accessor.deleteRowById("SWC2_PhysicalDimensionMappingSet", "ID"));

		removeSingleAttributes.setLong(1, m_dbId);
		// The number of deleted rows is not checked; a failure is only queued.
		accessor.executeUpdate(removeSingleAttributes);
	    } catch (TresosDBException e) {
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    }
	    if (!hasTransaction)
		accessor.commitTransaction();
	} catch (SQLException e) {
	    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	} finally {
	    if (!hasTransaction && accessor.hasTransaction())
		accessor.rollbackTransaction();
	}
	// Outside the transaction, the entity leaves the cache and loses its database and id, so it
	// reads as unsaved and a later dbSave inserts a new row.
	accessor.getPersistentEntityCache().removeEntity(this);
	m_tresosDB = null;
	m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
	// Every instance uses the single shared factory.
	return TresosDBFactory.getInstance();
    }

    // associations
    private LinkedHashSet<IPhysicalDimensionMapping> m_physicalDimensionMappings = null;
    private IARPackage m_aRPackage = null;

    // association setters and getters
    // =============================================================================================
    // set/get physicalDimensionMappings default bidirectional add all
    protected void setPhysicalDimensionMappings_(Set<IPhysicalDimensionMapping> physicalDimensionMappings) {
	// The current children are copied before removal, because each removal changes the underlying
	// set that the unmodifiable view reflects; the new children are then added one by one with
	// full checks.
	Set<? extends IPhysicalDimensionMapping> entities = getPhysicalDimensionMappings();
	if (entities != null) {
		for (IPhysicalDimensionMapping entity : new ArrayList<IPhysicalDimensionMapping>(entities)) {
		    removePhysicalDimensionMapping(entity);
		}
	    }
	    if (physicalDimensionMappings != null) {
		for (IPhysicalDimensionMapping entity : physicalDimensionMappings) {
		    addPhysicalDimensionMapping(entity);
		}
	    }
    }

    // get physicalDimensionMappings
    protected LinkedHashSet<PhysicalDimensionMapping> getPhysicalDimensionMappings_() {
	// Loads the set lazily, then casts it to the concrete element type unchecked; the stored set
	// is typed by the interface.
	dbLoadPhysicalDimensionMapping(false);
        Object result = m_physicalDimensionMappings;
        return (LinkedHashSet<PhysicalDimensionMapping>) result;
    }

    // add physicalDimensionMappings default bidirectional add
    @Override
    public void addPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping) throws TresosDBException {
	// A null child is rejected, and a child already present returns without changes. This method
	// never adds to the set itself: it hands the link to the child's non-recursive setter, which
	// needs the concrete PhysicalDimensionMapping class.
	Assert.assertNotNull("physicalDimensionMapping", physicalDimensionMapping);
	dbLoadPhysicalDimensionMapping(false);
	if (m_physicalDimensionMappings.contains(physicalDimensionMapping))
	    return;
	checkAddPhysicalDimensionMapping(physicalDimensionMapping);
	((PhysicalDimensionMapping) physicalDimensionMapping).nonRecursiveSetPhysicalDimensionMappingSet(this);

    }

    // internal use do not change
    public void nonRecursiveAddPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping) throws TresosDBException {
	// The counterpart that the child side calls. It adds to the set, writes the child's foreign
	// key when this set is saved, and clears the short name cache, so name lookups see the new
	// child.
	dbLoadPhysicalDimensionMapping(false);
	m_physicalDimensionMappings.add(physicalDimensionMapping);
	dbSetPhysicalDimensionMapping(physicalDimensionMapping);
	clearShortNameCache();
    }

    private void checkAddPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping) throws TresosDBException {
	if (physicalDimensionMapping == null)
	    return;
	// A child that is already saved but has no parent is a root entity and may not be moved under
	// this set.
	IClassEntity parent = ((IClassEntity) physicalDimensionMapping).modelGetParent();
	if (physicalDimensionMapping.dbGetTresosDB() != null && parent == null)
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	// Both sides must be in the same database when both have one; an unsaved side may join either.
	if (this.dbGetTresosDB() != null && physicalDimensionMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != physicalDimensionMapping.dbGetTresosDB())
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	// Identifiable children also go through the superclass check for a new short name among this
	// set's children.
	if (physicalDimensionMapping instanceof IIdentifiableClassEntity)
	    checkAddNewShortNameChild((IIdentifiableClassEntity)physicalDimensionMapping);

    }

    // remove physicalDimensionMappings default bidirectional
    @Override
    public void removePhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping) throws TresosDBException {
	Assert.assertNotNull("physicalDimensionMapping", physicalDimensionMapping);
	dbLoadPhysicalDimensionMapping(false);
	if (!m_physicalDimensionMappings.contains(physicalDimensionMapping))
	    return;
	// The child is removed from the set before its back reference is cleared, so a call back into
	// nonRecursiveRemovePhysicalDimensionMapping finds nothing and returns.
	m_physicalDimensionMappings.remove(physicalDimensionMapping); 
	physicalDimensionMapping.setPhysicalDimensionMappingSet(null);

	// The child's foreign key is nulled in the database only if this side had written or loaded
	// it.
	dbUnsetPhysicalDimensionMapping(physicalDimensionMapping);
	clearShortNameCache();
    }

    // internal use do not change
    public void nonRecursiveRemovePhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping) throws TresosDBException {
	// Used from the child side; it changes only this set and the database link, not the child's
	// back reference.
	Assert.assertNotNull("physicalDimensionMapping", physicalDimensionMapping);
	dbLoadPhysicalDimensionMapping(false);
	if (!m_physicalDimensionMappings.contains(physicalDimensionMapping))
	    return;
	 
	m_physicalDimensionMappings.remove(physicalDimensionMapping);

	dbUnsetPhysicalDimensionMapping(physicalDimensionMapping);
	clearShortNameCache();
    }

    protected void unsetAllPhysicalDimensionMapping() throws TresosDBException {
	// After the lazy load the set is never null, so the null check below only guards against
	// changes to that loader.
	dbLoadPhysicalDimensionMapping(false);
	if (m_physicalDimensionMappings == null)
	    return;
	// Iterates over a copy, since setting a child's owner to null may remove it from this set
	// while the loop runs.
	for (IPhysicalDimensionMapping physicalDimensionMapping : new ArrayList<IPhysicalDimensionMapping>(m_physicalDimensionMappings)) {
	    physicalDimensionMapping.setPhysicalDimensionMappingSet(null);
	    dbUnsetPhysicalDimensionMapping(physicalDimensionMapping);
	}
	// Clears whatever is left once the foreign keys are unset, leaving an empty set and not null.
	m_physicalDimensionMappings.clear();
	clearShortNameCache();
    }

    // get physicalDimensionMappings
    @Override
    public Set<? extends IPhysicalDimensionMapping> getPhysicalDimensionMappings() throws TresosDBException {
	dbLoadPhysicalDimensionMapping(false);
	// Returns a read-only live view: later adds and removes show through it, but callers cannot
	// change it.
	return Collections.unmodifiableSet(m_physicalDimensionMappings);
    }

    // optional relationship
    @Override
    public boolean isPhysicalDimensionMappingOptional() {
	// The mapping children are optional, so an empty set is a valid state.
	return true;
    }

    // associate db methods
    private void dbSetPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping) throws TresosDBException {
	dbSetPhysicalDimensionMapping(physicalDimensionMapping, DB_SAVE_BOTH);
    }

    /**
     * Holds the children whose database foreign key is known to point at this set, either written
     * here or read while loading. It stops repeated link updates and limits unlinking to rows this
     * set owns.
     */
    private HashSet<IPhysicalDimensionMapping> m_dbIsSetPhysicalDimensionMappings = new HashSet<IPhysicalDimensionMapping>(4);

    private void dbSetPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping, int ref) throws TresosDBException {
	// Nothing is written while this set is unsaved; the links are written later, when dbSave
	// reaches dbSavePhysicalDimensionMapping.
	if (this.dbIsPersistent()) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {
		// An unsaved child is saved first so it has an id for the link; a saved child is saved
		// again only on the association pass.
		if (!physicalDimensionMapping.dbIsPersistent())
		    ((IPersistentEntity) physicalDimensionMapping).dbSave(m_tresosDB, ref);
		else if (ref == DB_SAVE_ASSOCIATIONS) {
		    ((IPersistentEntity) physicalDimensionMapping).dbSave(m_tresosDB, ref);
		}
	        // Parameter 1 fills the owner column and parameter 2 selects the child row. For a set
	        // with id 7 and a child with id 12, row 12 of SWC2_PhysicalDimensionMapping gets owner
	        // 7.
	        if (!m_dbIsSetPhysicalDimensionMappings.contains(physicalDimensionMapping)) {
		    
		    long otherId = physicalDimensionMapping.dbGetId();
		    PreparedStatement query = accessor.getPreparedStatement("PhysicalDimensionMappingSet_dbSetPhysicalDimensionMapping");
		    try {
			if (query == null)
			    query = accessor.createPreparedStatement("PhysicalDimensionMappingSet_dbSetPhysicalDimensionMapping", accessor.createUpdateRow("SWC2_PhysicalDimensionMapping", "ID", null, new String[] {
			            
			            "PhysicalDimensionMapping_PhysicalDimensionMappingSet_ID"
			    }));
			query.setLong(1, this.m_dbId);
			query.setLong(2, otherId);
			dbExecuteUpdate(query);
			// A child is marked only after its update succeeded, so a failed link is tried again
			// on the next save.
			m_dbIsSetPhysicalDimensionMappings.add(physicalDimensionMapping);
		    } catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		    } catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		    }
		}
	    }
	}
    }

    private void dbUnsetPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping) {
	// The foreign key is nulled only when both sides are saved and this set had linked the child;
	// the same statement as dbSet is used, with NULL as the new owner.
	if (this.dbIsPersistent() && physicalDimensionMapping.dbIsPersistent()) {
	    if (m_dbIsSetPhysicalDimensionMappings.contains(physicalDimensionMapping)) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		    long otherId = physicalDimensionMapping.dbGetId();
		    PreparedStatement query = accessor.getPreparedStatement("PhysicalDimensionMappingSet_dbSetPhysicalDimensionMapping");
		    try {
			if (query == null)
			    query = accessor.createPreparedStatement("PhysicalDimensionMappingSet_dbSetPhysicalDimensionMapping", accessor.createUpdateRow("SWC2_PhysicalDimensionMapping", "ID", null, new String[] {
			            
			            "PhysicalDimensionMapping_PhysicalDimensionMappingSet_ID"
			    }));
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
	// The mark is dropped in every case, even when no update ran, so a later add writes the link
	// again.
	m_dbIsSetPhysicalDimensionMappings.remove(physicalDimensionMapping);
    }

    protected void dbLoadPhysicalDimensionMapping(boolean recurse) {
	if (dbIsPersistent()) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();
	    synchronized (accessor) {
		// Slot 0 of the class-wide flag means every set's mappings are already loaded. A
		// non-recursive call then only makes sure this set is not null, while a recursive call
		// discards this set and reloads.
		if (cache.isLoaded(dbGetType(), 0)) {
		    if (!recurse) {
			if (m_physicalDimensionMappings == null)
			    m_physicalDimensionMappings = new LinkedHashSet<IPhysicalDimensionMapping>();
			return;
		    }
		    m_physicalDimensionMappings = null;
		}

        // No extra child columns are requested; this empty, non-null list is passed to the child
        // loader as its attribute list.
        List<String> dbLoadAttributesPhysicalDimensionMapping = Arrays.asList(new String[] {

                
        });
		PreparedStatement query = accessor.getPreparedStatement("PhysicalDimensionMappingSet_dbLoadPhysicalDimensionMapping");
		try {
		    if (query == null)
			query = accessor.createPreparedStatement("PhysicalDimensionMappingSet_dbLoadPhysicalDimensionMapping", accessor.createSelectRow("SWC2_PhysicalDimensionMapping", "ID", null, "PhysicalDimensionMapping_PhysicalDimensionMappingSet_ID", dbLoadAttributesPhysicalDimensionMapping.toArray(new String[dbLoadAttributesPhysicalDimensionMapping.size()])));
		    List<Pair<Long, IPhysicalDimensionMapping>> referencedIds = new ArrayList<Pair<Long, IPhysicalDimensionMapping>>();
		    PhysicalDimensionMapping.dbClassLoadPhysicalDimensionMapping(m_tresosDB, query, dbLoadAttributesPhysicalDimensionMapping, recurse, referencedIds);
		    boolean isDbClassLoadPhysicalDimensionMappingSet = false;
		    for(Pair<Long, IPhysicalDimensionMapping>referencedId : referencedIds) {
		    	long id = referencedId.getFirst();
		    	// The owner is looked up in the cache; on the first miss every set of this class
		    	// is loaded once without recursion and the lookup is tried again. Later misses do
		    	// not reload, and owners still missing are skipped.
		    	IPhysicalDimensionMappingSet other = (IPhysicalDimensionMappingSet)cache.getEntity(dbGetType(), id);
		        if (other == null && !isDbClassLoadPhysicalDimensionMappingSet) {
			    dbClassLoadPhysicalDimensionMappingSet(m_tresosDB, false);
			    isDbClassLoadPhysicalDimensionMappingSet = true;
			    other = (IPhysicalDimensionMappingSet)cache.getEntity(dbGetType(), id);
			}						
			if (other instanceof PhysicalDimensionMappingSet) {
			    // Each loaded child goes into its owner's set and is marked as linked, because its
			    // foreign key already points at that owner in the database.
			    if (((PhysicalDimensionMappingSet)other).m_physicalDimensionMappings == null)
		   	        ((PhysicalDimensionMappingSet)other).m_physicalDimensionMappings = new LinkedHashSet<IPhysicalDimensionMapping>();
		   	    ((PhysicalDimensionMappingSet)other).m_physicalDimensionMappings.add(referencedId.getLast());
			    ((PhysicalDimensionMappingSet)other).m_dbIsSetPhysicalDimensionMappings.add(referencedId.getLast());
			}
			
		    }
		    // Setting the class-wide flag lets every later call on any instance skip this query
		    // until a recursive load.
		    cache.setLoaded(dbGetType(), 0);
		    clearShortNameCache();
		} catch (TresosDBException e) {
		    // A loader error is queued; the block below still leaves this set empty and not null.
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
	    }
	}
	    // Unsaved entities, and loads that failed, still end with an empty set, so callers such as
	    // contains never meet null.
	    synchronized (this) {
	          if (m_physicalDimensionMappings == null)
	    	      m_physicalDimensionMappings = new LinkedHashSet<IPhysicalDimensionMapping>();
	    }
    }

    protected void dbSavePhysicalDimensionMapping(int ref) throws TresosDBException {
	// Links are written only for a saved set; a set that was never loaded is just replaced by an
	// empty one, so nothing is written for it.
	if (this.dbIsPersistent()) {
	    if (m_physicalDimensionMappings != null) {
	      for (IPhysicalDimensionMapping o : m_physicalDimensionMappings) {
		dbSetPhysicalDimensionMapping(o, ref);
	      }
            } else
                  m_physicalDimensionMappings = new LinkedHashSet<IPhysicalDimensionMapping>();
	}
    }

    // set/get aRPackage general
    protected void setARPackage_(IARPackage aRPackage) {
	// Delegates to the public setter with its checks, and ignores the TresosDBException in the
	// signature only through the throws clause of that setter.
	setARPackage(aRPackage);
    }

    // get aRPackage
    protected ARPackage getARPackage_() {
	// Loads the package lazily and returns it cast to the concrete ARPackage class.
	dbLoadARPackage(false);
        Object result = m_aRPackage;
        return (ARPackage) result;
    }

    // add aRPackage default bidirectional set
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
	dbLoadARPackage(false);
	// Setting the same package again, including null to null, changes nothing and triggers no
	// delete.
	if (m_aRPackage == aRPackage)
	    return;
	checkSetARPackage(aRPackage);

	// The checks run only on this public path; nonRecursiveSetARPackage is also called by the
	// package side without them.
	nonRecursiveSetARPackage(aRPackage);

    }

    // internal use do not change
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
	dbLoadARPackage(false);
	if (m_aRPackage == aRPackage)
	    return;
	IARPackage old = m_aRPackage;
 
	// The old package drops this set from its own list without calling back here.
	if (old instanceof ARPackage)
	    ((ARPackage) old).nonRecursiveRemovePhysicalDimensionMappingSet(this);

	// Clearing the package deletes this entity from the database through dbUnsetARPackage. Inside
	// that dbDelete, unsetAllARPackage finds m_aRPackage already null and returns at once; then
	// this entity and its loaded children are detached from the database.
	if (aRPackage == null) {
	    m_aRPackage = null;
	    dbUnsetARPackage(old);
	    dbSetTresosDB(null);
	}
	// A new package takes this set into its list, and this set adopts the package's database
	// (which may be null), moving its loaded children with it.
	m_aRPackage = aRPackage;
	if (m_aRPackage != null) {
 
	    if (m_aRPackage instanceof ARPackage)
		((ARPackage) m_aRPackage).nonRecursiveAddPhysicalDimensionMappingSet(this);

	    this.dbSetTresosDB(m_aRPackage.dbGetTresosDB());
	    // dbSetARPackage has an empty body, so no package link is written from this class.
	    dbSetARPackage(m_aRPackage);
	}
    }

    // check whether aRPackage may be set as parent
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
	// Clearing the package is always allowed by this check.
	if (aRPackage == null)
	    return;
	// A saved entity without a parent is a root entity and cannot be given a package.
	if (this.dbGetTresosDB() != null && !modelHasParent())
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	// A package from another database is rejected when both sides have one.
	if (this.dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != aRPackage.dbGetTresosDB())
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    // unset aRPackage
    protected void unsetAllARPackage() throws TresosDBException {
	// Clearing the package goes through the full setter, so a set that had a package is deleted
	// from the database.
	setARPackage(null);
    }

    // get aRPackage
    @Override
    public IARPackage getARPackage() throws TresosDBException {
	dbLoadARPackage(false);
	return m_aRPackage;
    }

    @Override
    public IARPackage getValidARPackage() throws TresosDBException
    {
	// Throws the exception from newInvalidQueryException when no package is set, instead of
	// returning null.
	if (!isARPackageValid())
	    throw newInvalidQueryException("ARPackage");
	return getARPackage();
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException
    {
	// Triggers the lazy package load, as getARPackage does.
	return getARPackage() != null;
    }

    // optional relationship
    @Override
    public boolean isARPackageOptional() {
	// The package is optional, so a set without a parent is allowed.
	return true;
    }

    // associate db methods
    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
	// Delegates with both save flags to the overload below, which has an empty body.
	dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    }

    /**
     * The argument is ignored: losing the package always deletes this set from the database.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
		    dbDelete();
    }

    protected void dbLoadARPackage(boolean recurse) {
	if (dbIsPersistent()) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();
	    synchronized (accessor) {
		// Slot 1 of the class-wide flag covers the package of every set; only a recursive call
		// ignores it.
		if (!recurse && cache.isLoaded(dbGetType(), 1)) {
		    return;
		}

		// The package columns are read in the same query, so the package loader can fill new
		// packages without a separate query per row.
		List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {
		        "category",
		        "uuid",
		        "shortName"
		});
		PreparedStatement query = accessor.getPreparedStatement("PhysicalDimensionMappingSet_dbLoadARPackage");
		try {
		    if (query == null)
			query = accessor.createPreparedStatement("PhysicalDimensionMappingSet_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SWC2_PhysicalDimensionMappingSet", "ID", "ARPackage_PhysicalDimensionMappingSet_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
		    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
		    ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
		    // This set's package is reset before the results are handed out, so it stays null when
		    // no row names this set.
		    m_aRPackage = null;
		    boolean isDbClassLoadPhysicalDimensionMappingSet = false;
		    for(Pair<Long, IARPackage>referencedId : referencedIds) {
		    	long id = referencedId.getFirst();
		    	// The owning set is looked up by the id from each pair; the first miss loads every
		    	// set of this class once, as in the mapping loader.
		    	IPhysicalDimensionMappingSet other = (IPhysicalDimensionMappingSet)cache.getEntity(dbGetType(), id);
		        if (other == null && !isDbClassLoadPhysicalDimensionMappingSet) {
			    dbClassLoadPhysicalDimensionMappingSet(m_tresosDB, false);
			    isDbClassLoadPhysicalDimensionMappingSet = true;
			    other = (IPhysicalDimensionMappingSet)cache.getEntity(dbGetType(), id);
			}						
			if (other instanceof PhysicalDimensionMappingSet) {
			       ((PhysicalDimensionMappingSet)other).m_aRPackage = (IARPackage)referencedId.getLast();
		    	    }
			
		    }
		    // Marks packages as loaded for the whole class and clears the short name cache
		    // afterwards.
		    cache.setLoaded(dbGetType(), 1);
		    clearShortNameCache();
		} catch (TresosDBException e) {
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
	    }
	}
    }

    protected void dbSaveARPackage(int ref) throws TresosDBException {
	// Only a saved set that has a package reaches dbSetARPackage.
	if (this.dbIsPersistent() && m_aRPackage != null)
	    dbSetARPackage(m_aRPackage, ref);
    }
    // associations parent types
    public static List<Class<? extends IEntity>> getParentTypes() {
	// Two parent types are listed, but modelGetParent below can only ever return the package.
	return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    // entity model
    // =============================================================================================
    @Override
    public IClassEntity modelGetParent() {
	IClassEntity parent = null;
	
	    // getARPackage triggers the lazy load, so asking for the parent may run a query.
	    parent = (IClassEntity)getARPackage();
		    if (parent != null)
		        return parent;
	
	return null;
    }

    @Override
    public boolean modelHasParent() {
	// Like modelGetParent, this may trigger the package load.
	return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
	// Gives a blank entity with a random UUID and no short name, not attached to any database.
	return new PhysicalDimensionMappingSet();
    }

    // children model
    // =============================================================================================
    @Override
    public String modelGetName(IClassEntity entity) {
	// A mapping gets the role name only when its parent is this very set; any other entity gets
	// null.
	if (entity instanceof IPhysicalDimensionMapping && entity.modelGetParent() == this)
	    return "physicalDimensionMapping";
		    return null;
    }

    public boolean modelAcceptsChilds() {
	return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
	// Built lazily on first call and then shared by every instance as a read-only list.
	if (s_modelChildNames == null) {
	    List<String> modelChildNames = Arrays.asList(new String[] {
	        "physicalDimensionMapping"
            });;
	    s_modelChildNames = Collections.unmodifiableList(modelChildNames);
	}
	return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
	List<IClassEntity> results = new LinkedList<IClassEntity>();
		        // Reading the children triggers the lazy load; the list is a new copy that callers
		        // may change.
		        results.addAll(getPhysicalDimensionMappings_());
	
	return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	// A null name throws NullPointerException from the string switch; any unknown name throws
	// TresosDBException.
	switch (name) {
	case "physicalDimensionMapping":
	    results.addAll(getPhysicalDimensionMappings_());
	    break;
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
	switch (name) {
	case "physicalDimensionMapping":
	    // The type is checked before the cast, so a wrong child type gives a TresosDBException
	    // instead of a ClassCastException.
	    if (!(child instanceof IPhysicalDimensionMapping))
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPhysicalDimensionMapping.class.getSimpleName());
	    // Goes through the full add, including the root, database and short name checks.
	    this.addPhysicalDimensionMapping((IPhysicalDimensionMapping) child);
	    break;
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
	switch (name) {
	case "physicalDimensionMapping":
	    if (!(child instanceof IPhysicalDimensionMapping))
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPhysicalDimensionMapping.class.getSimpleName());
	    // Goes through the full remove, which also clears the child's back reference and its
	    // foreign key.
	    this.removePhysicalDimensionMapping((IPhysicalDimensionMapping) child);
	    break;
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
	// The starting value matters only for a future case; the single known child is multi-valued,
	// and unknown names throw.
	boolean isSingleValue = true;
	switch (name) {
	case "physicalDimensionMapping":
	    isSingleValue = false;
	    break;
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	return isSingleValue;
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
	// Mapping children are reported as not splittable.
	boolean isAtpSplitable = true;
	switch (name) {
	case "physicalDimensionMapping":
	    isAtpSplitable = false;
	    break;
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	return isAtpSplitable;
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
	// Mapping children are reported as unordered, matching the set that stores them.
	boolean isOrdered = true;
	switch (name) {
	case "physicalDimensionMapping":
	    isOrdered = false;
	    break;
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	return isOrdered;
    }

    // type of children
    public Class<?> modelGetChildType(String name) {
	// Returns the interface type that modelAddChild checks against.
	Class<?> type = null;
	switch (name) {
	case "physicalDimensionMapping":
	    type = IPhysicalDimensionMapping.class;
	    break;
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	return type;
    }

    // references model
    // =============================================================================================
    @Override
    public List<String> modelGetReferenceNames() {
	// This entity has no references; every reference method below throws for any name.
	return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
	// Returns a new empty list each time, so callers may change it.
	return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
	// Every name is rejected, because no reference exists for this entity.
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
	// The switch has only a default branch, so every reference name throws.
	switch (name) {
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
	// Every name throws, as there are no references.
	switch (name) {
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
	// Every name throws.
	switch (name) {
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
	// Adding any reference throws.
	switch (name) {
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
	// Removing any reference throws.
	switch (name) {
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
	// Every name throws.
	switch (name) {
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
    }

    // type of references
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
	// Every name throws.
	switch (name) {
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
    }

    // attributes model
    // =============================================================================================
    // names of attributes
    @Override
    public List<String> modelGetAttributeNames() {
	// Built lazily and shared, in the same column order that dbLoad and dbSave use.
	if (s_modelAttributeNames == null) {
	    List<String> modelAttributeNames = Arrays.asList(new String[] {
	        
	        "category",
	        "uuid",
	        "shortName"
            });;
	    s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	}
	return s_modelAttributeNames;
    }

    // get attribute by name
    @Override
    public List<Object> modelGetAttribute(String name) {
	// Returns an empty list for an invalid attribute and a one-element list otherwise, so callers
	// can tell unset from set.
	List<Object> results = new LinkedList<Object>();
	switch (name) {
    		case "category":
    		    if (isCategoryValid())
    		        results.add(getCategory());
    		    break;
    		case "uuid":
    		    if (isUuidValid())
    		        results.add(getUuid());
    		    break;
    		case "shortName":
    		    if (isShortNameValid())
    		        results.add(getShortName());
    		    break;
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	return results;
    }

    // modelGetAttributes current object
    public List<Object> modelGetAttributes() {
	// Invalid values are skipped, so positions are not fixed: with category invalid the result is
	// [uuid, shortName].
	List<Object> results = new LinkedList<Object>();
	if (isCategoryValid())
	    results.add(getCategory());
	if (isUuidValid())
	    results.add(getUuid());
	if (isShortNameValid())
	    results.add(getShortName());
	return results;
    }

    // add value to attribute by name
    @Override
    public void modelAddAttribute(String name, Object value) {
	// The value is cast to String, so a value of another type throws ClassCastException; shortName
	// goes through the overridden setter and renames through the parent package.
	switch (name) {
    		case "category":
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

    // remove value from attribute by name
    @Override
    public void modelRemoveAttribute(String name, Object value) {
	// The value argument is ignored; the attribute is simply marked invalid.
	switch (name) {
    		case "category":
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

    // is it a single value attribute
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
	// All three attributes are single-valued; unknown names throw.
	boolean isSingleValue = true;
	switch (name) {
    		case "category":
    		    isSingleValue = true;
    		    break;
    		case "uuid":
    		    isSingleValue = true;
    		    break;
    		case "shortName":
    		    isSingleValue = true;
    		    break;
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	return isSingleValue;
    }

    // type of attribute
    public Class<?> modelGetAttributeType(String name)
    {
	// All three attributes are strings.
	Class<?> type = null;
	switch(name) {
		    		case "category":
		    		    type = String.class;
		    		    break;
		    		case "uuid":
		    		    type = String.class;
		    		    break;
		    		case "shortName":
		    		    type = String.class;
		    		    break;
	default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	return type;	
    }
    // verifier methods
    // ============================================================================================
    // used to verify instance
    // verify objects
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	// Only an AbstractVerifier can check this class: the superclass checks run first, then the
	// set's own checks, then, if recursive, those of every child.
	if (verifier instanceof AbstractVerifier) {
	    super.verify(verifier, recursive, status);
	    ((AbstractVerifier)verifier).verifyPhysicalDimensionMappingSet(this, status);
	    if (recursive) {
			// Iterating the children triggers their lazy load.
			for (IPhysicalDimensionMapping child : getPhysicalDimensionMappings_()) {
			    child.verify(verifier, recursive, status);
			}
			
		
	    }
	} else if (verifier == null) {
	    // A null verifier records a MISSING_VERIFIER status, and a verifier of another kind
	    // records INCOMPATIBLE_VERIFIER; with a null status neither is recorded.
	    if (status != null) {
		status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.PhysicalDimensionMappingSet"));
	    }
	} else {
	    if (status != null) {
		status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.PhysicalDimensionMappingSet"));
	    }
	}
    }

    // custom attributes
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
	// Definitions are looked up by the factory's model type and this entity's name.
	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PhysicalDimensionMappingSet");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
	// Looks up one definition by the same model type and entity name, plus the attribute name.
	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PhysicalDimensionMappingSet", attributeName);
    }

    // renames via the parent package so its short name index stays consistent
    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
	if (m_shortName == shortName) // same reference, including both null
	    return;
	
	// Continues only when the value really differs by equals, including a change from null to a
	// name.
	if (m_shortName != null && !m_shortName.equals(shortName) || m_shortName == null && shortName != null) {	    	    
	    
	    // While loading, the parent is bypassed and the value is stored directly.
	    if ( !this.m_dbLoop) {
		// Looking up the parent may trigger the lazy package load.
		IEntity parent = ((IEntity)getARPackage());
		if ( parent != null) {
		    if ( !(parent instanceof ARPackage))
		    {
		        
 	        // A parent of any other class is rejected, since only ARPackage offers the rename
 	        // hook.
 	        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
 	    }
		// The parent's rename and the stored name change together under the parent's lock, so the
		// parent's name index and this field change as a pair.
		synchronized (parent) {
		    ((ARPackage)parent).renamePhysicalDimensionMappingSet(this, shortName);
			    super.setShortName(shortName); 
			}
		    // Returns so that the fallback below does not set the name a second time.
		    return;
		}
	    }
	    // Without a parent, or while loading, the name is stored directly.
	    super.setShortName(shortName);
	}
    }
}
