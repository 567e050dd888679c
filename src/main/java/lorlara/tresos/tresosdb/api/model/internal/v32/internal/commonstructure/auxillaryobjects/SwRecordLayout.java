/*
 * Maps a software record layout entity onto rows of the CMN_SwRecordLayout table and keeps it in
 * step with an in-memory object model. Static loaders run a prepared statement, reuse instances
 * from the persistent entity cache and can load references; dbLoad fills the three single
 * attributes, dbSave inserts or updates the row, and dbDelete detaches and removes it. Contained
 * record layout groups are linked through a foreign key column in CMN_SwRecordLayoutGroup, while
 * the owning package is read through a join. Lazy loaders, guarded by per-type loaded flags in the
 * cache, fill these links for every instance at once. The generic model* methods expose the same
 * data by string name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;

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

public class SwRecordLayout extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwRecordLayout, IConstants, IModelElementNames {

	/**
	 * Used by newInstance; it leaves the short name unset but gives each new instance its own
	 * random UUID.
	 */
	protected SwRecordLayout() {
		// set UUID
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new instance
	 * @param shortName
	 */ 
	public SwRecordLayout(String shortName) {
		// Rejects a missing or empty short name before any field is set, then assigns a random
		// UUID.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// set UUID
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface type; dbGetType below returns the implementation class,
		// which is the key used for entity cache lookups and the loaded flags.
		return ISwRecordLayout.class;
	}

	@Override
	public Class<?> dbGetType() {
		return SwRecordLayout.class;
	}

	@Deprecated
	public SwRecordLayout(TresosDB tresosDB, long id) {
		// Binds the database and id, then runs its own single-row query through dbLoad(), so the
		// id must already exist in CMN_SwRecordLayout or the fields stay unset.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated 
	public SwRecordLayout(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Fills the fields from a row the caller has already positioned; attributes gives the
		// column order, so no query of its own is run.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check stops propagation once the database is already set, so repeated calls
		// through a tree of entities return at the first unchanged node.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Only groups already loaded into memory are moved to the new database; a null set means
		// none have been loaded yet.
		if (m_swRecordLayoutGroups != null) {
			for (ISwRecordLayoutGroup child : m_swRecordLayoutGroups) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads every SwRecordLayout row. The id-only statement is created once under its name and
	 * then reused from the accessor; since no attribute list is passed, each new entity runs its
	 * own dbLoad query.
	 */
	public static LinkedHashSet<ISwRecordLayout> dbClassLoadSwRecordLayout(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwRecordLayout_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SwRecordLayout_selectIds", accessor.createSelectIds("CMN_SwRecordLayout", "ID", null, null));
		}
		return dbClassLoadSwRecordLayout(tresosDB, selectIds, null, recurse);
	}

	public static ISwRecordLayout dbClassLoadSwRecordLayout(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwRecordLayout_selectClassById", accessor.createSelectRowById("CMN_SwRecordLayout", "ID", null, null) );
		try {
			// A failure binding the id is queued on the TresosDB rather than thrown, and the
			// caller gets null.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwRecordLayout> loadedClasses = dbClassLoadSwRecordLayout(tresosDB, selectClassById, null, recurse);
		// A null or empty result maps to null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null ;
	}

	public static LinkedHashSet<ISwRecordLayout> dbClassLoadSwRecordLayout(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSwRecordLayout(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement under the accessor lock, turns each row into an entity through the cache,
	 * and queues SQL errors instead of throwing them, so a failure yields the entities read so far
	 * or an empty set. When referingIds is given, the last column of each row is taken as the id
	 * of the referring entity and paired with the loaded entity. The LinkedHashSet keeps row order
	 * and collapses rows that map to the same cached instance.
	 */
	public static LinkedHashSet<ISwRecordLayout> dbClassLoadSwRecordLayout(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwRecordLayout>> referingIds) {
		LinkedHashSet<ISwRecordLayout> classes = new LinkedHashSet<ISwRecordLayout>();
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
				// The column count is only needed to find that last column; -1 marks it as unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISwRecordLayout o = dbClassLoadCreateClassSwRecordLayout(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
				    	referingIds.add(new Pair<Long, ISwRecordLayout>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// load referenced objects
			if (recurse) {
				// References are loaded after the lock block ends, so each dbLoadReferenced call
				// takes the accessor lock on its own.
				for (ISwRecordLayout o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, ISwRecordLayout> dbClassLoadIdentifiableSwRecordLayout(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSwRecordLayout(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set-returning loader, but keyed by short name, so the map can hold fewer
	 * entities than there were rows.
	 */
	public static LinkedHashMap<String, ISwRecordLayout> dbClassLoadIdentifiableSwRecordLayout(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwRecordLayout>> referingIds) {
		LinkedHashMap<String, ISwRecordLayout> classes = new LinkedHashMap<String, ISwRecordLayout>();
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
					ISwRecordLayout o = dbClassLoadCreateClassSwRecordLayout(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// A later row with an equal short name replaces the earlier entity while the
					// key keeps its first position: rows (id 1, 'X') and (id 2, 'X') leave one
					// entry 'X' for id 2, yet with referingIds both rows are still paired.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
				    	referingIds.add(new Pair<Long, ISwRecordLayout>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// load referenced objects
			if (recurse) {
				for (ISwRecordLayout o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Maps a row to one instance per id: column 1 is read as the id, and a cached entity is
	 * returned as it is, so repeated loads share objects. Otherwise a new instance is built,
	 * loading itself by query when attributes is null or from this row otherwise.
	 */
	private static ISwRecordLayout dbClassLoadCreateClassSwRecordLayout(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwRecordLayout o = (ISwRecordLayout) accessor.getPersistentEntityCache().getEntity(SwRecordLayout.class, id);
			if (o == null) {
				// new object
				if (attributes == null) {
					o = new SwRecordLayout(tresosDB, id);
				}
				else {
					o = new SwRecordLayout(tresosDB, id, result, attributes);
				}
				// Registering right after construction makes later loads of the same id return
				// this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Reads shortName, category and uuid into the fields. Without both a result and an attribute
	 * list, it runs its own single-row select by m_dbId and returns false when no row exists; with
	 * them, it reads the caller's current row and leaves that result set open.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// check parameters
		if (m_dbId < 0) {
			// A negative id means the entity was never stored or has been deleted, since dbDelete
			// resets it to -1.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// get attributes
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwRecordLayout_selectClassSingleAttributes");
				String[] attrs = new String[] {"shortName", "category", "uuid"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SwRecordLayout_selectClassSingleAttributes", accessor.createSelectRowById("CMN_SwRecordLayout", "ID", null, attrs));
					}
					// The list mirrors the selected columns, so the index lookups below work the
					// same for this query and for a caller's query.
					attributes = Arrays.asList( attrs );
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While m_dbLoop is set, setShortName skips the package rename and dbSave returns
				// at once, so values read from the database are not forwarded or written back; the
				// finally block always clears the flag.
				m_dbLoop = true;
				int idx;
				// get shortName
				idx = attributes.indexOf("shortName") + 2;
				// The test is on the column's reported SQL type, not on the value; a Types.NULL
				// column marks the attribute invalid instead of storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) { 
					setShortName( result.getString(idx) );
				}
				else {
					setShortNameInvalid();
				}
				// get category
				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) { 
					setCategory( result.getString(idx) );
				}
				else {
					setCategoryInvalid();
				}
				// get uuid
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) { 
					setUuid( result.getString(idx) );
				}
				else {
					setUuidInvalid();
				}
				// close result set
				if (ownQuery) {
					// Only a result set opened here is closed; a caller's result set stays open
					// for its own row loop.
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			// reset custom attributes
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads both links without forcing a reload; each loader returns early once the cache marks
	 * its link as loaded for this type.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// referenced containments
		dbLoadSwRecordLayoutGroup( false );
		// referenced associations
		dbLoadARPackage( false );
	}

	@Override
	public void dbSave() throws TresosDBException {
		// dbSave() only updates an entity that is already stored; a new entity has to be saved
		// once with a TresosDB to get its row.
		if (m_tresosDB == null || m_dbId < 0) {
			// object is not yet stored
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit mask. DB_SAVE_ASSOCIATIONS alone only pushes the links of a stored entity; any
	 * other accepted value inserts a new row or updates the existing one. The work joins the
	 * caller's transaction if one is open, and otherwise runs in its own transaction.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// check for loops
		if (m_dbLoop) {
			return;
		}
		// check TresosDB owner
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			// An entity stays bound to the first TresosDB it was saved in, so a stored entity may
			// not be saved into another one.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// check refs mask
		if ((refs & DB_SAVE_BOTH) == 0) {
			// A mask with none of the DB_SAVE_BOTH bits would save nothing, so it is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// no save required
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// When a TresosDB is passed and the entity already has an id, only refs 2 continues.
			// dbSave(db, DB_SAVE_BOTH) on a stored entity does nothing, while dbSave() passes null and
			// reaches the update branch.
			return;
		}
		// set TresosDB owner
		if (tresosDB == null) {
			// A null argument means the entity's current database; a non-null argument becomes the
			// owner from here on.
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		// check parent
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent package must belong to this same database, so a layout whose package is
		// unsaved or stored elsewhere is refused.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		// save to TresosDB
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// save all referenced associations
				if (m_dbId < 0) {
					// Links can only be written once a row and an id exist.
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// save referenced containments
				dbSaveSwRecordLayoutGroup( DB_SAVE_ASSOCIATIONS );
				// save referenced associations
				dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
			}
			else if (m_dbId < 0) {
				// save single attributes
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwRecordLayout_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						// Parameters 1 to 3 follow the column order shortName, category, uuid; an
						// invalid attribute is stored as SQL NULL.
						insertSingleAttributes = accessor.createPreparedStatement("SwRecordLayout_insertSingleAttributes", accessor.createInsertRow("CMN_SwRecordLayout", null, new String[] {"shortName", "category", "uuid"}) );
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(1, getShortName());
					}
					else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					}
					else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					}
					else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// Anything but exactly one inserted row is queued as an error and returns
					// before the commit, so m_dbId stays negative and the finally block rolls back
					// a transaction opened here.
					if (accessor.executeUpdate( insertSingleAttributes ) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The id is fetched from the accessor right after the insert, before any
					// further statement runs.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// save custom attributes
				dbSaveCustomAttributes();
				// add to persistent entity cache
				accessor.getPersistentEntityCache().addEntity(this);
				// save referenced containments
				dbSaveSwRecordLayoutGroup( DB_SAVE_ENTITY );
				// Groups are first saved as entities so that each gets an id. Only then, when the
				// mask asks for associations, does a second pass push their own links and forward
				// the package link.
				if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
					// save referenced containments
					dbSaveSwRecordLayoutGroup( DB_SAVE_ASSOCIATIONS );
					// save referenced associations
					dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
				}
			}
			else {
				// save single attributes
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwRecordLayout_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("SwRecordLayout_updateSingleAttributes", accessor.createUpdateRow("CMN_SwRecordLayout", "ID", null, new String[] {"shortName", "category", "uuid"}) );
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(1, getShortName());
					}
					else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					}
					else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					}
					else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// Parameter 4 is the row's ID, used by the update's key condition.
					updateSingleAttributes.setLong(4, m_dbId);
					// An update touching no row, for example one already removed from the table,
					// is queued as an error, and a transaction opened here is rolled back.
					if (accessor.executeUpdate( updateSingleAttributes ) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_SwRecordLayout") );
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// A transaction still open here means the commit above was not reached, for example
			// after a queued-error return or an SQLException.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes the entity in a fixed order: contained groups are detached and their foreign keys
	 * cleared, then the package link is dropped, then the custom attributes and the row, and
	 * finally the cache entry and the id. Dropping the package ends in dbUnsetARPackage, which
	 * calls dbDelete again. That inner call finishes the removal, so the outer call then sees a
	 * non-persistent entity and stops.
	 */
	@Override
	public void dbDelete() throws TresosDBException {

		// entity is not in database
		if (! dbIsPersistent() ) {
			return;
		}

		// delete contained objects
		unsetAllSwRecordLayoutGroup();

		// delete associations
		unsetAllARPackage();

		// detaching from the package may already have deleted this entity
		if (! dbIsPersistent() ) {
			return;
		}

		// delete custom attributes
		dbDeleteCustomAttributes();

		// remove from database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (! hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwRecordLayout_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SwRecordLayout_removeSingleAttributes", accessor.deleteRowById("CMN_SwRecordLayout", "ID") );
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (! hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (! hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// remove object from persistent entity cache of TresosDB
		accessor.getPersistentEntityCache().removeEntity(this);

		// clear class information
		m_tresosDB = null;
		// An id of -1 is the same not-stored state that dbSave treats as a new insert, so the
		// object can be saved again as a new row.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Contained groups in insertion order; null until the first load, after which the loaders
	 * always leave a set, possibly empty.
	 */
	private LinkedHashSet<ISwRecordLayoutGroup> m_swRecordLayoutGroups = null;

	/**
	 * Owning package, read lazily by dbLoadARPackage and changed through setARPackage.
	 */
	private IARPackage m_aRPackage = null;

	// local setters for external use

	protected void setSwRecordLayoutGroups_(Set<ISwRecordLayoutGroup> swRecordLayoutGroups) {
		// remove old references
		Set<? extends ISwRecordLayoutGroup> entities = getSwRecordLayoutGroups();
		// Removes over a copy, because each removal changes the set that the unmodifiable view
		// wraps.
		if (entities != null) {
			for (ISwRecordLayoutGroup entity : new ArrayList<ISwRecordLayoutGroup>(entities)) {
				removeSwRecordLayoutGroup(entity);
			}
		}
		// add new references
		if (swRecordLayoutGroups != null) {
			for (ISwRecordLayoutGroup entity : swRecordLayoutGroups) {
				addSwRecordLayoutGroup(entity);
			}
		}
	}

	/**
	 * An unchecked cast from the interface-typed set; an element that is not a SwRecordLayoutGroup
	 * fails only when it is read as that class.
	 */
	protected LinkedHashSet<SwRecordLayoutGroup> getSwRecordLayoutGroups_() {
		// load objects to Java model
		dbLoadSwRecordLayoutGroup( false );
		// return objects
		Object result = m_swRecordLayoutGroups;
		return (LinkedHashSet)result;
	}

	/**
	 * After the checks, the group is linked by calling its nonRecursiveSetSwRecordLayout0 with
	 * this layout; nothing is added to m_swRecordLayoutGroups here. A group already in the set is
	 * ignored, and any implementation other than SwRecordLayoutGroup fails the cast.
	 */
	@Override
	public void addSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
		Assert.assertNotNull("swRecordLayoutGroup", swRecordLayoutGroup);
		dbLoadSwRecordLayoutGroup( false );
		if (m_swRecordLayoutGroups.contains(swRecordLayoutGroup)) {
			return;
		}
		// check if add can be performed
		checkAddSwRecordLayoutGroup( swRecordLayoutGroup );
		// add reference into object
		((SwRecordLayoutGroup)swRecordLayoutGroup).nonRecursiveSetSwRecordLayout0(this);
	}

	/**
	 * Adds the group without touching its back reference, writes the foreign key, and drops the
	 * cached short-name lookup because the child set changed.
	 */
	public void nonRecursiveAddSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
		dbLoadSwRecordLayoutGroup( false );
		m_swRecordLayoutGroups.add(swRecordLayoutGroup);
		// database modification
		dbSetSwRecordLayoutGroup(swRecordLayoutGroup);
		clearShortNameCache();
	}

	private void checkAddSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
		if (swRecordLayoutGroup == null) {
			return;
		}
		// A group that is stored in a database but has no parent counts as a root and is refused,
		// as is a group from a different TresosDB; each test is skipped while the database it
		// compares is null.
		IClassEntity parent = ((IClassEntity)swRecordLayoutGroup).modelGetParent();
		if (swRecordLayoutGroup.dbGetTresosDB() != null && parent == null)  {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && swRecordLayoutGroup.dbGetTresosDB() != null && dbGetTresosDB() != swRecordLayoutGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		// check short names
		if (swRecordLayoutGroup instanceof IIdentifiableClassEntity) {
			// Identifiable groups also pass the inherited short-name check before the link is
			// made.
			checkAddNewShortNameChild((IIdentifiableClassEntity)swRecordLayoutGroup);
		}
	}

	/**
	 * Also clears the group's back reference, which nonRecursiveRemoveSwRecordLayoutGroup leaves
	 * in place. Removing a group that is not contained does nothing.
	 */
	@Override
	public void removeSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
		Assert.assertNotNull("swRecordLayoutGroup", swRecordLayoutGroup);
		dbLoadSwRecordLayoutGroup( false );
		if (m_swRecordLayoutGroups.contains(swRecordLayoutGroup)) {
			m_swRecordLayoutGroups.remove(swRecordLayoutGroup);
			// remove reference from object
			swRecordLayoutGroup.setSwRecordLayout0(null);
			// database modification
			dbUnsetSwRecordLayoutGroup(swRecordLayoutGroup);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
		Assert.assertNotNull("swRecordLayoutGroup", swRecordLayoutGroup);
		dbLoadSwRecordLayoutGroup( false );
		if (m_swRecordLayoutGroups.contains(swRecordLayoutGroup)) {
			m_swRecordLayoutGroups.remove(swRecordLayoutGroup);
			// database modification
			dbUnsetSwRecordLayoutGroup(swRecordLayoutGroup);
			clearShortNameCache();
		}
	}

	/**
	 * Loads first, so groups that exist only in the database are detached too. Over a copy, each
	 * group loses its back reference and foreign key, and then the set is cleared once.
	 */
	protected void unsetAllSwRecordLayoutGroup() throws TresosDBException {
		dbLoadSwRecordLayoutGroup(false);
		if (m_swRecordLayoutGroups == null) {
			return;
		}
		for (ISwRecordLayoutGroup swRecordLayoutGroup : new ArrayList<ISwRecordLayoutGroup>(m_swRecordLayoutGroups)) {
			// remove reference from object
			swRecordLayoutGroup.setSwRecordLayout0(null);
			// database modification
			dbUnsetSwRecordLayoutGroup(swRecordLayoutGroup);
		}
		m_swRecordLayoutGroups.clear();
		clearShortNameCache();
	}

	/**
	 * Returns a read-only view of the live set, so later adds and removes show through it.
	 */
	@Override
	public Set<? extends ISwRecordLayoutGroup> getSwRecordLayoutGroups() throws TresosDBException {
		dbLoadSwRecordLayoutGroup( false );
		// return unmodifiable set
		return Collections.unmodifiableSet(m_swRecordLayoutGroups);
	}

	@Override
	public boolean isSwRecordLayoutGroupOptional() {
		return true;
	}

	private void dbSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
		dbSetSwRecordLayoutGroup(swRecordLayoutGroup, DB_SAVE_BOTH);
	}

	/**
	 * Groups whose foreign key column already holds this layout's id. It spares repeated updates
	 * and tells dbUnsetSwRecordLayoutGroup whether there is a key to clear.
	 */
	private HashSet<ISwRecordLayoutGroup> m_dbIsSetSwRecordLayoutGroups = new HashSet<ISwRecordLayoutGroup>(4);

	/**
	 * Saves an unsaved group first so it has an id, or re-saves a stored one when only
	 * associations are asked for. Then it writes this layout's id into the group's foreign key
	 * column, unless the group is already recorded as written. Nothing happens while this layout
	 * is not persistent.
	 */
	private void dbSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (! swRecordLayoutGroup.dbIsPersistent()) {
					// forward to object
					((IPersistentEntity)swRecordLayoutGroup).dbSave(m_tresosDB, ref);
				}
				else if ( ref == DB_SAVE_ASSOCIATIONS ) {
					((IPersistentEntity)swRecordLayoutGroup).dbSave(m_tresosDB, ref);
				}
				// check if update required
				if ( m_dbIsSetSwRecordLayoutGroups.contains( swRecordLayoutGroup ) ) {
					return;
				}
				// The group's id is read after the save above, so a group saved just now already
				// has it.
				long otherId = swRecordLayoutGroup.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwRecordLayout_dbSetSwRecordLayoutGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwRecordLayout_dbSetSwRecordLayoutGroup", accessor.createUpdateRow("CMN_SwRecordLayoutGroup", "ID", null, new String[] {"SwRecordLayoutGroup_SwRecordLayout0_ID"}));
					}
					// Parameter 1 is the new foreign key value and parameter 2 is the group's ID;
					// the group is recorded as written only after the update ran without error.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId );
					dbExecuteUpdate(query);
					m_dbIsSetSwRecordLayoutGroups.add(swRecordLayoutGroup);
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

	private void dbUnsetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) {
		// The key is cleared only when both sides are stored and it was written before; the group
		// leaves the tracking set in every case.
		if (dbIsPersistent() && swRecordLayoutGroup.dbIsPersistent() && m_dbIsSetSwRecordLayoutGroups.contains( swRecordLayoutGroup )) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				long otherId = swRecordLayoutGroup.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwRecordLayout_dbSetSwRecordLayoutGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwRecordLayout_dbSetSwRecordLayoutGroup", accessor.createUpdateRow("CMN_SwRecordLayoutGroup", "ID", null, new String[] {"SwRecordLayoutGroup_SwRecordLayout0_ID"}));
					}
					// Binding SQL NULL to the same shared update statement clears the foreign key.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId );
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
		m_dbIsSetSwRecordLayoutGroups.remove( swRecordLayoutGroup );
	}

	/**
	 * Loads the groups for all SwRecordLayout instances with one query and hands each group to its
	 * owner, using the foreign key in the row's last column. Cache flag 0 for this type marks that
	 * load as done, so later calls only make sure the set exists; recurse forces a reload for this
	 * object.
	 */
	protected void dbLoadSwRecordLayoutGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// check if objects are already loaded to object model
				if (cache.isLoaded(dbGetType(), 0)) {
					if (! recurse) {
						// create result object
						if (m_swRecordLayoutGroups == null) {
							m_swRecordLayoutGroups = new LinkedHashSet<ISwRecordLayoutGroup>();
						}
						return;
					}
					// reload objects
					m_swRecordLayoutGroups = null;
				}
				// create list of attributes to load
				List<String> dbLoadAttributesSwRecordLayoutGroup = Arrays.asList( new String[] {"swRecordLayoutComponent", "swRecordLayoutGroupAxis", "swRecordLayoutGroupFrom", "swRecordLayoutGroupIndex", "swRecordLayoutGroupStep", "swRecordLayoutGroupTo"} );
				// in order to load referenced objects the referencing object
				// has to be loaded too
				PreparedStatement query = accessor.getPreparedStatement("SwRecordLayout_dbLoadSwRecordLayoutGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwRecordLayout_dbLoadSwRecordLayoutGroup", accessor.createSelectRow("CMN_SwRecordLayoutGroup", "ID", null, "SwRecordLayoutGroup_SwRecordLayout0_ID", dbLoadAttributesSwRecordLayoutGroup.toArray(new String[dbLoadAttributesSwRecordLayoutGroup.size()])));
					}
					List<Pair<Long, ISwRecordLayoutGroup>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayoutGroup>>();
					SwRecordLayoutGroup.dbClassLoadSwRecordLayoutGroup(m_tresosDB, query, dbLoadAttributesSwRecordLayoutGroup, recurse, referencedIds);
					ISwRecordLayout other;
					boolean isDbClassLoadSwRecordLayout = false;
					for (Pair<Long, ISwRecordLayoutGroup> referencedId : referencedIds) {
						long id = (Long)referencedId.getFirst();
						other = (ISwRecordLayout) cache.getEntity(dbGetType(), id);
						// An owner id missing from the cache triggers one load of every
						// SwRecordLayout, at most once per call; rows whose owner is still unknown
						// are then skipped. Example: for group rows with owners 5, 5 and 9 where
						// only 5 is cached, the full load runs when 9 is reached.
						if ( other == null && isDbClassLoadSwRecordLayout == false ) {
							// load all instances of SwRecordLayout
							dbClassLoadSwRecordLayout( m_tresosDB, false );
							isDbClassLoadSwRecordLayout = true;
							other = (ISwRecordLayout) cache.getEntity(dbGetType(), id);
						}
						// Loaded groups are marked as already linked, since their foreign key came
						// from the database.
						if ( other instanceof SwRecordLayout) {
							// create result object
							if (((SwRecordLayout)other).m_swRecordLayoutGroups == null) {
								((SwRecordLayout)other).m_swRecordLayoutGroups = new LinkedHashSet<ISwRecordLayoutGroup>();
							}
							((SwRecordLayout)other).m_swRecordLayoutGroups.add(referencedId.getLast());
							((SwRecordLayout)other).m_dbIsSetSwRecordLayoutGroups.add(referencedId.getLast());
						}
					}
					// The flag is set even when no rows came back, so a layout without groups is
					// not queried again.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// create result object
		synchronized (this) {
			// This also runs for non-persistent entities, so callers can use the set without a
			// null check.
			if (m_swRecordLayoutGroups == null) {
				m_swRecordLayoutGroups = new LinkedHashSet<ISwRecordLayoutGroup>();
			}
		}
	}

	/**
	 * Pushes every in-memory group with the given mask; a stored layout with no loaded groups just
	 * gets an empty set and writes nothing.
	 */
	protected void dbSaveSwRecordLayoutGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_swRecordLayoutGroups != null) {
				for (ISwRecordLayoutGroup o : m_swRecordLayoutGroups) {
					dbSetSwRecordLayoutGroup(o, ref);
				}
			}
			else {
				m_swRecordLayoutGroups = new LinkedHashSet<ISwRecordLayoutGroup>();
			}
		}
	}

	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_() {
		dbLoadARPackage( false );
		return (ARPackage) m_aRPackage;
	}

	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage( false );
		// Compared by identity after loading, so setting the same package again does nothing.
		if ( m_aRPackage == aRPackage ) {
			return;
		}
		checkSetARPackage( aRPackage );
		nonRecursiveSetARPackage( aRPackage );
	}

	/**
	 * Detaches from the old package, then attaches to the new one and takes over its database.
	 * Passing null also runs dbUnsetARPackage, which deletes this entity from the database, so
	 * clearing the package removes the row rather than only unlinking it.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage( false );
		if ( m_aRPackage == aRPackage ) {
			return;
		}
		IARPackage old = m_aRPackage;
		// Only ARPackage instances are told about the change; other IARPackage implementations are
		// not updated.
		if (old instanceof ARPackage) {
			((ARPackage)old).nonRecursiveRemoveSwRecordLayout(this);
		}
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage( old );
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage)m_aRPackage).nonRecursiveAddSwRecordLayout(this);
			}
			// The layout and its loaded groups follow the new package's database, which is null
			// for an unsaved package.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage( m_aRPackage );
		}
	}

	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) {
			return;
		}
		// A stored layout without a parent is a root and cannot be re-parented; a package from
		// another database is refused.
		if (dbGetTresosDB() != null && ! modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Goes through setARPackage(null), which for a stored entity ends in dbDelete.
	 */
	protected void unsetAllARPackage() throws TresosDBException {
		// set to null
		setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage( false );
		return m_aRPackage;
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}

	/**
	 * Reported as required, while isSwRecordLayoutGroupOptional reports true.
	 */
	@Override
	public boolean isARPackageOptional() {
		return false;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
		// nothing to write for this reference
	}

	/**
	 * Unlinking the package deletes this entity's row, its custom attributes and its group links.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}

	/**
	 * Reads the owning package for all layouts with one join query and assigns each package to the
	 * layout named in the row's last column. Cache flag 1 marks the load as done, unless recurse
	 * asks for a reload.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// check if objects are already loaded to object model
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				// create list of attributes to load
				List<String> dbLoadAttributesARPackage = Arrays.asList( new String[] {"shortName", "category", "uuid"} );
				// in order to load referenced objects the referencing object
				// has to be loaded too
				PreparedStatement query = accessor.getPreparedStatement("SwRecordLayout_dbLoadARPackage");
				try {
					if (query == null) {
						// Built once and cached by name; each row carries the package columns
						// followed by the referring layout id.
						query = accessor.createPreparedStatement("SwRecordLayout_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "CMN_SwRecordLayout", "ID", "ARPackage_SwRecordLayout_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					}
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
					// This layout's own field is cleared first, so a layout with no matching row
					// ends with no package.
					m_aRPackage = null;
					ISwRecordLayout other;
					boolean isDbClassLoadSwRecordLayout = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = (Long)referencedId.getFirst();
						other = (ISwRecordLayout) cache.getEntity(dbGetType(), id);
						if ( other == null && isDbClassLoadSwRecordLayout == false ) {
							// load all instances of SwRecordLayout
							dbClassLoadSwRecordLayout( m_tresosDB, false );
							isDbClassLoadSwRecordLayout = true;
							other = (ISwRecordLayout) cache.getEntity(dbGetType(), id);
						}
						if ( other instanceof SwRecordLayout) {
							((SwRecordLayout)other).m_aRPackage = referencedId.getLast();
						}
					}
					// Set even when nothing matched, so later calls return at once.
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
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
	 * Lists the types a layout may sit under; modelGetParent consults only the package link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class});
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Loads the package link on demand; a layout without a package has no parent and counts as
		// a root.
		parent = (IClassEntity) getARPackage();
		if (parent != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new SwRecordLayout();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Names the containment only for groups whose parent is this layout; any other entity gets
		// null.
		if (entity instanceof ISwRecordLayoutGroup && entity.modelGetParent() == this) {
			return "swRecordLayoutGroup";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built lazily on first call and then shared by all instances as a read-only list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = new ArrayList<String>();
			modelChildNames.add("swRecordLayoutGroup");
			// set as unmodifyable list
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Triggers the group load and returns a fresh list, so changing the list does not change
		// the containment.
		results.addAll(getSwRecordLayoutGroups_());
		return results;
	}

	/**
	 * swRecordLayoutGroup is the only known child name; any other name throws CODE_INVALID_TYPE
	 * here and in the other name-based child methods below.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name){
		case "swRecordLayoutGroup":
			results.addAll(getSwRecordLayoutGroups_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "swRecordLayoutGroup":
			// The type is checked first, so a wrong child gives CODE_INVALID_TYPE instead of a
			// ClassCastException.
			if (! (child instanceof ISwRecordLayoutGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwRecordLayoutGroup.class.getSimpleName());
			}
			addSwRecordLayoutGroup((ISwRecordLayoutGroup)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "swRecordLayoutGroup":
			if (! (child instanceof ISwRecordLayoutGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwRecordLayoutGroup.class.getSimpleName());
			}
			removeSwRecordLayoutGroup((ISwRecordLayoutGroup)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		boolean result;
		switch (name){
		case "swRecordLayoutGroup":
			result = false;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return result;
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		boolean atpSplitable;
		switch (name){
		case "swRecordLayoutGroup":
			atpSplitable = false;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return atpSplitable;
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		boolean atpSplitable;
		switch (name){
		case "swRecordLayoutGroup":
			atpSplitable = false;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return atpSplitable;
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "swRecordLayoutGroup":
			// The containment is unordered, as modelIsChildOrdered reports, so sorting it is
			// refused.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name){
		case "swRecordLayoutGroup":
			return ISwRecordLayoutGroup.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The entity has no association references: the name list is empty, and the reference methods
	 * below that take a name throw for any name.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * A lazily built, read-only list for modelGetAttributeNames, shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = new ArrayList<String>();
			modelAttributeNames.add("shortName");
			modelAttributeNames.add("category");
			modelAttributeNames.add("uuid");
			// set as unmodifyable list
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise; an unknown
	 * name throws.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name){
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values come in the order shortName, category, uuid with invalid ones left out, so position
	 * does not identify the attribute: with category invalid, the list is [shortName, uuid].
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			// value must be a String or the cast throws ClassCastException; setShortName may also
			// rename the entry in the package.
			setShortName((String)value);
			break;
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the attribute is only marked invalid, which dbSave later
	 * writes as SQL NULL.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		boolean result;
		switch (name){
		case "shortName":
			result = true;
			break;
		case "category":
			result = true;
			break;
		case "uuid":
			result = true;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return result;
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name){
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is not implemented for this type; the status only records that, and a null
		// status means nothing is reported.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(SwRecordLayout.class.getName()));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name SwRecordLayout.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwRecordLayout");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwRecordLayout", attributeName);
	}

	/**
	 * Equal names, including two nulls, return early. Outside a database load, a layout inside an
	 * ARPackage lets the package rename its entry before the field changes, with both steps under
	 * the package's lock. During dbLoad, or without a package, only the field is set.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}
		if (! m_dbLoop) {
			// let the parent package rename its entry together with this object
			IEntity parent = getARPackage();
			if (parent != null) {
				// A package that is not an ARPackage cannot do the rename, so it is refused.
				if (!(parent instanceof ARPackage)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
				}
				synchronized (parent) {
					((ARPackage)parent).renameSwRecordLayout(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}


}
