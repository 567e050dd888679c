/*
 * Maps one entity onto database tables and exposes it through a generic name-based model
 * interface. The entity has three string attributes (category, uuid, shortName), an ordered list
 * of long values and an optional parent filter set. The static dbClassLoad methods run a query and
 * resolve each row through the PersistentEntityCache, so a cached instance is reused for an ID
 * already loaded, and they can then load referenced parents. dbLoad fills the string attributes
 * from a row while m_dbLoop suppresses save and rename side effects, and it flushes the long list
 * so the list is fetched again on next use. dbSave inserts or updates rows inside a transaction it
 * opens only when none is active, and dbDelete detaches the entity from its parent before removing
 * its rows.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterSet;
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
import java.util.UUID;

/**
 * One instance stands for one row of SYS2_IPv6ExtHeaderFilterList once m_dbId is non-negative; a
 * negative m_dbId marks an entity that exists only in memory.
 */
public class IPv6ExtHeaderFilterList extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IIPv6ExtHeaderFilterList, IConstants, IModelElementNames {
	
	/**
	 * Used by newInstance for blank instances; it assigns a fresh random UUID but sets no short
	 * name.
	 */
	protected IPv6ExtHeaderFilterList() {
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * The short name is set while the entity has no parent and no database, so setShortName takes
	 * its plain path without a parent rename.
	 */
	public IPv6ExtHeaderFilterList(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	// ====================================================================================================
	// Model interface
	// ====================================================================================================
	@Override
	public Class<? extends IEntity> getClassType() {
		// Model-level callers see the interface type, while dbGetType below gives the concrete
		// class.
		return IIPv6ExtHeaderFilterList.class;
	}

	// ====================================================================================================
	// Database interface
	// ====================================================================================================
	@Override
	public Class<?> dbGetType() {
		// The concrete class is the key for entity cache lookups and for the loaded flag used in
		// dbLoadIPv6ExtHeaderFilterSet.
		return IPv6ExtHeaderFilterList.class;
	}

	/**
	 * Loads this entity's string attributes at once with its own select through dbLoad(); the
	 * class loaders use it when a row comes without an attribute list.
	 */
	@Deprecated
	public IPv6ExtHeaderFilterList(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Builds the entity from the current row of an open result whose columns follow the order of
	 * attributes; the caller keeps ownership of result.
	 */
	@Deprecated
	public IPv6ExtHeaderFilterList(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skipping an identical database avoids re-running the superclass logic, for example when
		// a parent hands over the database this entity already uses.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IIPv6ExtHeaderFilterList> dbClassLoadIPv6ExtHeaderFilterList(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are kept in the accessor under a name and created only on first use;
		// the same pattern recurs throughout the class.
		PreparedStatement selectIds = accessor.getPreparedStatement("IPv6ExtHeaderFilterList_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("IPv6ExtHeaderFilterList_selectIds", accessor.createSelectIds("SYS2_IPv6ExtHeaderFilterList", "ID", null, null));
		// Null attributes make each new instance run its own dbLoad query instead of reading this
		// ID-only result.
		return dbClassLoadIPv6ExtHeaderFilterList(tresosDB, selectIds, null, recurse);
	}

	/**
	 * This loader prepares a fresh statement on each call. It returns the single matching entity,
	 * or null when the ID is absent or binding fails; such a failure is queued on tresosDB, not
	 * thrown.
	 */
	public static IIPv6ExtHeaderFilterList dbClassLoadIPv6ExtHeaderFilterList(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("IPv6ExtHeaderFilterList_selectClassById", accessor.createSelectRowById("SYS2_IPv6ExtHeaderFilterList", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IIPv6ExtHeaderFilterList> loadedClasses = dbClassLoadIPv6ExtHeaderFilterList(tresosDB, selectClassById, null, recurse);
		// An empty set means no row had this ID.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IIPv6ExtHeaderFilterList> dbClassLoadIPv6ExtHeaderFilterList(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIPv6ExtHeaderFilterList(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs statement under the accessor lock and turns each row into an entity through the cache,
	 * so an ID that is already loaded yields the existing instance and the set never holds it
	 * twice. SQL and query failures are queued on tresosDB, and whatever was collected so far is
	 * returned, possibly empty. When referingIds is given, the query must place the referring ID
	 * in its last column.
	 */
	public static LinkedHashSet<IIPv6ExtHeaderFilterList> dbClassLoadIPv6ExtHeaderFilterList(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIPv6ExtHeaderFilterList>> referingIds) {
		LinkedHashSet<IIPv6ExtHeaderFilterList> classes = new LinkedHashSet<IIPv6ExtHeaderFilterList>();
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

				// The column count is the index of the last column, which holds the referring ID.
				// For example, ID, category, uuid, shortName and a referrer give 5. It is read
				// only when pairs are requested.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IIPv6ExtHeaderFilterList o;
					o = dbClassLoadCreateClassIPv6ExtHeaderFilterList(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);

					// An entity reached from two referrers is added to the set once but appears in
					// two pairs, so callers that need every link must read referingIds rather than
					// the set.
					if (referingIds != null)
						referingIds.add(new Pair<Long, IIPv6ExtHeaderFilterList>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			// Referenced links are loaded only after the result is closed, so the cursor is no
			// longer in use when dbLoadReferenced runs its own queries.
			if (recurse) {
				for (IIPv6ExtHeaderFilterList o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}

	public static LinkedHashMap<String, IIPv6ExtHeaderFilterList> dbClassLoadIdentifiableIPv6ExtHeaderFilterList(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableIPv6ExtHeaderFilterList(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set loader, but keyed by short name. Two rows with the same short name
	 * leave only the later instance in the map, at the position of the first, and both still
	 * appear in referingIds.
	 */
	public static LinkedHashMap<String, IIPv6ExtHeaderFilterList> dbClassLoadIdentifiableIPv6ExtHeaderFilterList(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIPv6ExtHeaderFilterList>> referingIds) {
		LinkedHashMap<String, IIPv6ExtHeaderFilterList> classes = new LinkedHashMap<String, IIPv6ExtHeaderFilterList>();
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
					IIPv6ExtHeaderFilterList o;
					o = dbClassLoadCreateClassIPv6ExtHeaderFilterList(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);

					if (referingIds != null)
						referingIds.add(new Pair<Long, IIPv6ExtHeaderFilterList>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			if (recurse) {
				for (IIPv6ExtHeaderFilterList o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}

	/**
	 * Reads the ID from column 1 and returns the cached instance when there is one, so values
	 * already in memory are not overwritten by this row. Otherwise it builds an instance, from
	 * this row when attributes are given or with a separate query when not, and registers it in
	 * the cache. It returns null only after a queued SQL error, and callers skip such rows.
	 */
	private static IIPv6ExtHeaderFilterList dbClassLoadCreateClassIPv6ExtHeaderFilterList(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IIPv6ExtHeaderFilterList o = (IIPv6ExtHeaderFilterList)accessor.getPersistentEntityCache().getEntity(IPv6ExtHeaderFilterList.class, id);
			if (o == null) {
				if (attributes == null)
					o = new IPv6ExtHeaderFilterList(tresosDB, id);
				else
					o = new IPv6ExtHeaderFilterList(tresosDB, id, result, attributes);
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
	 * Throws without a non-negative ID or a database. Returns false when the row is missing or a
	 * SQL error was queued, and true once the fields are filled.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A missing argument means there is no usable row, so this runs its own select for the
			// three attributes and moves to its row; only that own result is closed below.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("IPv6ExtHeaderFilterList_selectClassSingleAttributes");
				String attrs[] = {"category", "uuid", "shortName"};
				try {
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("IPv6ExtHeaderFilterList_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_IPv6ExtHeaderFilterList", "ID", null, attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// With no row for this ID, the method returns false and leaves the fields
					// unchanged.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// While m_dbLoop is set, dbSave returns at once and setShortName skips the parent
				// rename, so filling fields from the row writes nothing back; the finally block
				// clears the flag on every path.
				m_dbLoop = true;

				// Columns are 1-based and column 1 holds the ID, so the name at list index i sits
				// at column i + 2; for example, uuid at index 1 is read from column 3. Every name
				// must be in attributes, because a missing one gives -1 + 2 = 1, the ID column.
				int idx = attributes.indexOf("category") + 2;
				// The column's declared type, not the row value, decides between setting the value
				// and marking the attribute invalid.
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

				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Setting the array to null makes the next reader fetch the list rows again, so they
			// match the row just read. This is skipped when a SQL error returned false above.
			flushAllowedIPv6ExtHeader();
			m_customAttributes = null;
		}
			return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadIPv6ExtHeaderFilterSet(false);
	}

	/**
	 * Lazy loader for the long list, where null in the field means not yet loaded. An entity that
	 * is not persistent gets an empty list without a query. Errors are queued and leave the field
	 * null, so getters return null and the next access queries again.
	 */
	private void dbLoadAllowedIPv6ExtHeaders() throws TresosDBException {
		synchronized (this) {
			if (null != m_allowedIPv6ExtHeaders)
				return;
			if (!dbIsPersistent())
			{
				setAllowedIPv6ExtHeaders_(new ArrayList<Long>());
				return;
			}
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			PreparedStatement selectMultiAttributeAllowedIPv6ExtHeader = accessor.getPreparedStatement("IPv6ExtHeaderFilterList_selectMultiAttributeAllowedIPv6ExtHeader"		);
			try { 
				if (selectMultiAttributeAllowedIPv6ExtHeader == null)
					selectMultiAttributeAllowedIPv6ExtHeader = accessor.createPreparedStatement("IPv6ExtHeaderFilterList_selectMultiAttributeAllowedIPv6ExtHeader", accessor.createSelectRowById("ATR2_IPv6ExtHeaderFilterList_AllowedIPv6ExtHeader", "IPv6ExtHeaderFilterList_ID", null, "ROWID", new String[]{"allowedIPv6ExtHeader"}));
					ArrayList<Long> v  = new ArrayList<Long>();
					selectMultiAttributeAllowedIPv6ExtHeader.setLong(1, m_dbId);
					ResultSet result = accessor.executeQuery(selectMultiAttributeAllowedIPv6ExtHeader);
					if (result != null)
						while (result.next())
							v.add(new Long(result.getLong(2))); 
					setAllowedIPv6ExtHeaders_(v);
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity without a database or ID. Otherwise it saves attributes and
		// associations against the entity's own database.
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
		// m_dbLoop is set while dbLoad fills fields, so setters that trigger a save during loading
		// write nothing.
		if (m_dbLoop)
			return;
		// An entity already stored in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must carry at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Passing a database to an already persistent entity does nothing unless only associations
		// are requested; updates go through dbSave() with no database argument.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A new database argument becomes this entity's database before anything is written.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent held in another database, or in none, is refused.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
 		// A transaction starts only if none is active. The finally block rolls back only this
 		// call's own transaction while it is still open, which is the case after any early return
 		// that queued an error, so a failed save leaves no partial rows. Inside an outer
 		// transaction, commit and rollback are left to the code that opened it.
 		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			PreparedStatement insertMultiAttributeAllowedIPv6ExtHeader;

			if (refs == DB_SAVE_ASSOCIATIONS) {
				// A save of associations only needs an existing row.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveIPv6ExtHeaderFilterSet(DB_SAVE_ASSOCIATIONS);
			} else {
				// Update path: rewrite the main row, then replace every list row.
				if (m_dbId >= 0) {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IPv6ExtHeaderFilterList_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("IPv6ExtHeaderFilterList_updateSingleAttributes", accessor.createUpdateRow("SYS2_IPv6ExtHeaderFilterList", "ID", null, new String[]{"category", "uuid", "shortName"}));
						// Invalid attributes are bound as NULL strings, and parameter 4 binds the
						// row's ID.
						if (isCategoryValid())
							updateSingleAttributes.setString(1, getCategory());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(2, getUuid());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(3, getShortName());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						updateSingleAttributes.setLong(4, m_dbId);
						// Exactly one row must change; zero means the ID is no longer in the
						// table.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_IPv6ExtHeaderFilterList"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// The list is loaded into memory before its rows are deleted. After a flush
					// the field is null, and loading it only after the delete would read the now
					// empty table and reinsert nothing.
					dbLoadAllowedIPv6ExtHeaders();
					PreparedStatement deleteMultiAttributeAllowedIPv6ExtHeader = accessor.getPreparedStatement("IPv6ExtHeaderFilterList_deleteMultiAttributeAllowedIPv6ExtHeader");
					try {
						if (deleteMultiAttributeAllowedIPv6ExtHeader == null)
							deleteMultiAttributeAllowedIPv6ExtHeader = accessor.createPreparedStatement("IPv6ExtHeaderFilterList_deleteMultiAttributeAllowedIPv6ExtHeader", accessor.deleteRowById("ATR2_IPv6ExtHeaderFilterList_AllowedIPv6ExtHeader", "IPv6ExtHeaderFilterList_ID"));
						deleteMultiAttributeAllowedIPv6ExtHeader.setLong(1, m_dbId);
						// A failure here is queued without returning, and the inserts below still
						// run.
						accessor.executeUpdate(deleteMultiAttributeAllowedIPv6ExtHeader);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					insertMultiAttributeAllowedIPv6ExtHeader = accessor.getPreparedStatement("IPv6ExtHeaderFilterList_insertMultiAttributeAllowedIPv6ExtHeader");
					try {
						if (insertMultiAttributeAllowedIPv6ExtHeader == null)
							insertMultiAttributeAllowedIPv6ExtHeader = accessor.createPreparedStatement("IPv6ExtHeaderFilterList_insertMultiAttributeAllowedIPv6ExtHeader", accessor.createInsertRow("ATR2_IPv6ExtHeaderFilterList_AllowedIPv6ExtHeader", null, new String[]{"IPv6ExtHeaderFilterList_ID", "allowedIPv6ExtHeader"}));
						// Each value becomes one row; for example, [4, 6] gives two inserts that
						// share the owner ID.
						long[] allowedIPv6ExtHeaders = getAllowedIPv6ExtHeaders();
						int length = allowedIPv6ExtHeaders.length;
						for (int i = 0; i < length; ++i) {
							long value = allowedIPv6ExtHeaders[i];
							insertMultiAttributeAllowedIPv6ExtHeader.setLong(1, m_dbId);
							insertMultiAttributeAllowedIPv6ExtHeader.setLong(2, value);
							if (accessor.executeUpdate(insertMultiAttributeAllowedIPv6ExtHeader) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute allowedIPv6ExtHeader"));
								return;
							}
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				} else {
			// Insert path: the main row comes first because its generated ID is the owner of the
			// list rows and the custom attribute rows.
			PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IPv6ExtHeaderFilterList_insertSingleAttributes");
			try {
				if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("IPv6ExtHeaderFilterList_insertSingleAttributes", accessor.createInsertRow("SYS2_IPv6ExtHeaderFilterList", null, new String[]{"category", "uuid", "shortName"}));
				if (isCategoryValid())
					insertSingleAttributes.setString(1, getCategory());
				else
					insertSingleAttributes.setNull(1, Types.VARCHAR);
				if (isUuidValid())
					insertSingleAttributes.setString(2, getUuid());
				else
					insertSingleAttributes.setNull(2, Types.VARCHAR);
				if (isShortNameValid())
					insertSingleAttributes.setString(3, getShortName());
				else
					insertSingleAttributes.setNull(3, Types.VARCHAR);
				if (accessor.executeUpdate(insertSingleAttributes) != 1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
					return;
				}
				// queryId supplies the ID generated by the insert, and m_dbId becomes non-negative
				// from here on.
				m_dbId = accessor.queryId();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}

			dbSaveCustomAttributes();
			
			// Registering in the cache lets loaders that meet this ID return this instance instead
			// of building another.
			accessor.getPersistentEntityCache().addEntity(this);
			
					insertMultiAttributeAllowedIPv6ExtHeader = accessor.getPreparedStatement("IPv6ExtHeaderFilterList_insertMultiAttributeAllowedIPv6ExtHeader");
			try {
						if (insertMultiAttributeAllowedIPv6ExtHeader == null)
							insertMultiAttributeAllowedIPv6ExtHeader = accessor.createPreparedStatement("IPv6ExtHeaderFilterList_insertMultiAttributeAllowedIPv6ExtHeader", accessor.createInsertRow("ATR2_IPv6ExtHeaderFilterList_AllowedIPv6ExtHeader", null, new String[]{"IPv6ExtHeaderFilterList_ID", "allowedIPv6ExtHeader"}));
				// The field is non-null on this path, since only dbLoad clears it and dbLoad needs
				// a stored ID, so no query runs here.
				for (long value : getAllowedIPv6ExtHeaders()) {
					insertMultiAttributeAllowedIPv6ExtHeader.setLong(1, m_dbId);
					insertMultiAttributeAllowedIPv6ExtHeader.setLong(2, value);
					if (accessor.executeUpdate(insertMultiAttributeAllowedIPv6ExtHeader) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
				}
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}

			// The parent link is saved only when refs asks for associations.
			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
				dbSaveIPv6ExtHeaderFilterSet(DB_SAVE_ASSOCIATIONS);
			}
				}
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// Nothing happens for an entity that is not stored.
		if (!dbIsPersistent())
			return;

		// Detaching runs nonRecursiveSetIPv6ExtHeaderFilterSet(null), whose
		// dbUnsetIPv6ExtHeaderFilterSet calls dbDelete again. That nested call finds no parent,
		// removes the rows and clears m_tresosDB, so the check below ends this outer call.
		unsetAllIPv6ExtHeaderFilterSet();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes go first, then the list rows and then the main row, so no list row is
		// left with a removed owner ID.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			PreparedStatement removeMultiAttributeAllowedIPv6ExtHeader = accessor.getPreparedStatement("IPv6ExtHeaderFilterList_removeMultiAttributeAllowedIPv6ExtHeader");
			try {
				if (removeMultiAttributeAllowedIPv6ExtHeader == null)
					removeMultiAttributeAllowedIPv6ExtHeader = accessor.createPreparedStatement("IPv6ExtHeaderFilterList_removeMultiAttributeAllowedIPv6ExtHeader", accessor.deleteRowById("ATR2_IPv6ExtHeaderFilterList_AllowedIPv6ExtHeader", "IPv6ExtHeaderFilterList_ID"));
				removeMultiAttributeAllowedIPv6ExtHeader.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeAllowedIPv6ExtHeader);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IPv6ExtHeaderFilterList_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("IPv6ExtHeaderFilterList_removeSingleAttributes", accessor.deleteRowById("SYS2_IPv6ExtHeaderFilterList", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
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
		
		// After it leaves the cache with ID -1 and no database, the object can be saved again
		// later as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Starts as an empty array rather than null, so an entity that was never stored counts as
	 * loaded and no query runs; dbLoad sets it to null to force a fetch.
	 */
	protected long[] m_allowedIPv6ExtHeaders = new long[0];

	/**
	 * Copies the list into a new array in the same order, and null gives an empty array.
	 */
	protected void setAllowedIPv6ExtHeaders_(List<Long> allowedIPv6ExtHeaders) throws TresosDBException {
		long values[];
		if (allowedIPv6ExtHeaders == null)
			values = new long[0];
		else {
			values = new long[allowedIPv6ExtHeaders.size()];
			int i = 0;
			for (long attr : allowedIPv6ExtHeaders) {
				values[i] = attr;
				++i;
			}
		}
		m_allowedIPv6ExtHeaders = values;
	}
	
	/**
	 * Returns a boxed copy, so callers can change it without touching the entity; the generic
	 * attribute access uses it.
	 */
	protected List<Long> getAllowedIPv6ExtHeaders_() throws TresosDBException {
		dbLoadAllowedIPv6ExtHeaders();
		List<Long> values = new ArrayList<Long>();
		for (long attr : m_allowedIPv6ExtHeaders)
			values.add(new Long(attr));
		return values;
	}
	
	@Override
	public synchronized long[] getAllowedIPv6ExtHeaders() {
		dbLoadAllowedIPv6ExtHeaders();
		return m_allowedIPv6ExtHeaders;
	}
	
	@Override
	public synchronized void addAllowedIPv6ExtHeader(long allowedIPv6ExtHeader) throws TresosDBException {
		dbLoadAllowedIPv6ExtHeaders();
		long values[] = new long[m_allowedIPv6ExtHeaders.length + 1];
		System.arraycopy(m_allowedIPv6ExtHeaders, 0, values, 0, m_allowedIPv6ExtHeaders.length);
		values[m_allowedIPv6ExtHeaders.length] = allowedIPv6ExtHeader;
		m_allowedIPv6ExtHeaders = values;
		dbSave();
	}
	
	@Override
	public synchronized void removeAllowedIPv6ExtHeader(long allowedIPv6ExtHeader) throws TresosDBException {
		dbLoadAllowedIPv6ExtHeaders();
		int removeIdx = -1;
		for (int i = 0; i < m_allowedIPv6ExtHeaders.length; ++i) {
			if (m_allowedIPv6ExtHeaders[i] != allowedIPv6ExtHeader)
				continue;
			removeIdx = i;
			break;
		}
		if (removeIdx >= 0) {
			long values[] = new long[m_allowedIPv6ExtHeaders.length - 1];
			int j = 0;
			for (int i = 0; i < m_allowedIPv6ExtHeaders.length; ++i)
				if (i != removeIdx) {
					values[j] = m_allowedIPv6ExtHeaders[i];
					++j;
				}
			m_allowedIPv6ExtHeaders = values;
			dbSave();
		}
	}

	/**
	 * Used by dbLoad so that the next reader fetches the list from the database.
	 */
	protected void flushAllowedIPv6ExtHeader() {
		m_allowedIPv6ExtHeaders = null;
	}

	@Override
	public synchronized boolean isAllowedIPv6ExtHeaderOptional() {
		return false;
	}

	/**
	 * Parent link. Read it through getIPv6ExtHeaderFilterSet, which first loads the links for a
	 * persistent entity.
	 */
	private IIPv6ExtHeaderFilterSet m_iPv6ExtHeaderFilterSet = null;

	protected void setIPv6ExtHeaderFilterSet_(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet) {setIPv6ExtHeaderFilterSet(iPv6ExtHeaderFilterSet); }

	protected IPv6ExtHeaderFilterSet getIPv6ExtHeaderFilterSet_() {
		dbLoadIPv6ExtHeaderFilterSet(false);
		return (IPv6ExtHeaderFilterSet)m_iPv6ExtHeaderFilterSet;
	}

	@Override
	public void setIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet) throws TresosDBException {
		dbLoadIPv6ExtHeaderFilterSet(false);
		if (m_iPv6ExtHeaderFilterSet == iPv6ExtHeaderFilterSet)
			return;
		checkSetIPv6ExtHeaderFilterSet(iPv6ExtHeaderFilterSet);
		nonRecursiveSetIPv6ExtHeaderFilterSet(iPv6ExtHeaderFilterSet);
	}

	/**
	 * Updates both sides of the link without checks: the old parent drops this entity and the new
	 * one adds it. Setting null deletes this entity from the database and detaches it, because
	 * dbUnsetIPv6ExtHeaderFilterSet calls dbDelete. A new parent hands its database to this
	 * entity.
	 */
	public void nonRecursiveSetIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet) throws TresosDBException {
		dbLoadIPv6ExtHeaderFilterSet(false);

		if (m_iPv6ExtHeaderFilterSet == iPv6ExtHeaderFilterSet)
			return;

		IIPv6ExtHeaderFilterSet old = m_iPv6ExtHeaderFilterSet;

		if (old instanceof IPv6ExtHeaderFilterSet)
			((IPv6ExtHeaderFilterSet)old).nonRecursiveRemoveExtHeaderFilterList(this);

		if (iPv6ExtHeaderFilterSet == null) {
			m_iPv6ExtHeaderFilterSet = null;

			dbUnsetIPv6ExtHeaderFilterSet(old);
			dbSetTresosDB(null);
		}

		m_iPv6ExtHeaderFilterSet = iPv6ExtHeaderFilterSet;

		if (m_iPv6ExtHeaderFilterSet != null) {
			if (m_iPv6ExtHeaderFilterSet instanceof IPv6ExtHeaderFilterSet)
				((IPv6ExtHeaderFilterSet)m_iPv6ExtHeaderFilterSet).nonRecursiveAddExtHeaderFilterList(this);

			// The entity follows its parent's database, which is null for a parent that was never
			// saved.
			dbSetTresosDB(m_iPv6ExtHeaderFilterSet.dbGetTresosDB());

			dbSetIPv6ExtHeaderFilterSet(m_iPv6ExtHeaderFilterSet);
		}
	}

	private void checkSetIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet) throws TresosDBException {
		// Clearing the parent is always allowed.
		if (iPv6ExtHeaderFilterSet == null)
			return;
		// An entity that sits in a database without a parent cannot be moved under one.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && iPv6ExtHeaderFilterSet.dbGetTresosDB() != null && dbGetTresosDB() != iPv6ExtHeaderFilterSet.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllIPv6ExtHeaderFilterSet() throws TresosDBException {
		setIPv6ExtHeaderFilterSet(null);
	}

	@Override
	public IIPv6ExtHeaderFilterSet getIPv6ExtHeaderFilterSet() throws TresosDBException {
		dbLoadIPv6ExtHeaderFilterSet(false);
		return m_iPv6ExtHeaderFilterSet;
	}

	@Override
	public IIPv6ExtHeaderFilterSet getValidIPv6ExtHeaderFilterSet() throws TresosDBException {
		// Throws newInvalidQueryException instead of returning null when there is no parent.
		if (!isIPv6ExtHeaderFilterSetValid())
			throw newInvalidQueryException("IPv6ExtHeaderFilterSet");
		return getIPv6ExtHeaderFilterSet();
	}

	@Override
	public boolean isIPv6ExtHeaderFilterSetValid() throws TresosDBException {
		return getIPv6ExtHeaderFilterSet() != null;
	}

	@Override
	public boolean isIPv6ExtHeaderFilterSetOptional() {
		return true;
	}

	private void dbSetIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet) throws TresosDBException {
		dbSetIPv6ExtHeaderFilterSet(iPv6ExtHeaderFilterSet, DB_SAVE_BOTH);
	}

	private void dbSetIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet, int ref) throws TresosDBException {
	}

	private void dbUnsetIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet) {
		dbDelete();
	}

	/**
	 * Loads the parent links of all entities of this type with one join query and stores each link
	 * on its cached instance, so one call serves every sibling. The cache flag for this type, set
	 * with key 0, stops later calls from querying again unless recurse is true. A
	 * TresosDBException is queued and leaves the flag unset, so the next call tries again.
	 */
	protected void dbLoadIPv6ExtHeaderFilterSet(boolean recurse) {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				List<String> dbLoadAttributesIPv6ExtHeaderFilterSet = Arrays.asList("category", "uuid", "shortName");

				PreparedStatement query = accessor.getPreparedStatement("IPv6ExtHeaderFilterList_dbLoadIPv6ExtHeaderFilterSet");

				try {
					if (query == null)
						query = accessor.createPreparedStatement("IPv6ExtHeaderFilterList_dbLoadIPv6ExtHeaderFilterSet", accessor.createSelectIdsFromJoin("SYS2_IPv6ExtHeaderFilterSet", "ID", null, "SYS2_IPv6ExtHeaderFilterList", "ID", "IPv6ExtHeaderFilterSet_ExtHeaderFilterList_ID", dbLoadAttributesIPv6ExtHeaderFilterSet.toArray(new String[dbLoadAttributesIPv6ExtHeaderFilterSet.size()])));
	
					List<Pair<Long, IIPv6ExtHeaderFilterSet>> referencedIds = new ArrayList<Pair<Long, IIPv6ExtHeaderFilterSet>>();
					// Each returned parent is paired with the child ID from the query's last
					// column.
					IPv6ExtHeaderFilterSet.dbClassLoadIPv6ExtHeaderFilterSet(m_tresosDB, query, dbLoadAttributesIPv6ExtHeaderFilterSet, recurse, referencedIds);
					// Cleared first, so this entity ends with no parent when no pair names its ID.
					m_iPv6ExtHeaderFilterSet = null;
	
					boolean isDbClassLoadIPv6ExtHeaderFilterList = false;
					for (Pair<Long, IIPv6ExtHeaderFilterSet> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IIPv6ExtHeaderFilterList other = (IIPv6ExtHeaderFilterList)cache.getEntity(dbGetType(), id);
						// The first child ID missing from the cache triggers one load of every
						// entity of this type. Later misses do not reload, and IDs that are still
						// missing are skipped.
						if (other == null && !isDbClassLoadIPv6ExtHeaderFilterList) {
							dbClassLoadIPv6ExtHeaderFilterList(m_tresosDB, false);
							isDbClassLoadIPv6ExtHeaderFilterList = true;
							other = (IIPv6ExtHeaderFilterList)cache.getEntity(dbGetType(), id);
						}
	
						if (other instanceof IPv6ExtHeaderFilterList)
							((IPv6ExtHeaderFilterList)other).m_iPv6ExtHeaderFilterSet = referencedId.getLast();
					}
	
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveIPv6ExtHeaderFilterSet(int ref) throws TresosDBException {
		// Only a persistent entity that has a parent has a link to save.
		if (!dbIsPersistent())
			return;
		if (m_iPv6ExtHeaderFilterSet != null)
			dbSetIPv6ExtHeaderFilterSet(m_iPv6ExtHeaderFilterSet, ref);
	}

	// ====================================================================================================
	// Model interface
	// ====================================================================================================
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists three parent types, while modelGetParent consults only the filter set link.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IIPv6ExtHeaderFilterSet.class);
	}
	
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;

		// Reading the parent may run dbLoadIPv6ExtHeaderFilterSet; the result is null when there
		// is none.
		parent = (IClassEntity)getIPv6ExtHeaderFilterSet();
		if (parent != null)
			return parent;

		return null;
	}

	@Override
	public boolean modelHasParent() {
		// checkSetIPv6ExtHeaderFilterSet also uses this to tell whether an entity already in a
		// database has no parent.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a blank instance with a fresh UUID through the protected constructor.
		return new IPv6ExtHeaderFilterList();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	


	/**
	 * There are no child kinds: the child lists are empty, and every name-based child query below
	 * throws CODE_INVALID_TYPE.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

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
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built once, on first use by modelGetAttributeNames, and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Lazily caches an unmodifiable list of the four attribute names, in the same order that
		// modelGetAttributes uses.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "allowedIPv6ExtHeader");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// A string attribute yields at most one element and none when it is invalid; the long list
		// yields all its values, possibly after a lazy load.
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
		case "allowedIPv6ExtHeader":
			results.addAll(getAllowedIPv6ExtHeaders_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values are concatenated without names, so a position identifies its attribute only when the
	 * caller knows which strings are valid; for example, an invalid category and two list values
	 * give [uuid, shortName, v1, v2].
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		results.addAll(getAllowedIPv6ExtHeaders_());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "allowedIPv6ExtHeader":
			addAllowedIPv6ExtHeader((Long)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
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
		case "allowedIPv6ExtHeader":
			removeAllowedIPv6ExtHeader((Long)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "allowedIPv6ExtHeader":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "allowedIPv6ExtHeader":
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// ====================================================================================================
	// Verifier
	// ====================================================================================================
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type, running the inherited checks and then the
		// type-specific one. A null or foreign verifier adds a status entry instead, and nothing
		// is recorded when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyIPv6ExtHeaderFilterList(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IPv6ExtHeaderFilterList"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IPv6ExtHeaderFilterList"));
		}
	}

	// ====================================================================================================
	// Custom attribute
	// ====================================================================================================
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity's name string.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IPv6ExtHeaderFilterList");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IPv6ExtHeaderFilterList", attributeName);
	}

	// ====================================================================================================
	// Short name
	// ====================================================================================================
	// Renames through the parent filter set so that its name lookup stays consistent.
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Only a real change counts, and the reference test covers null on either side; for
		// example, null to "a" passes, while "a" to "a" stops here.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			// During dbLoad the name is set directly, so filling fields from a row never calls
			// into the parent.
			if (!m_dbLoop) {
				IEntity parent = getIPv6ExtHeaderFilterSet();
				if (parent != null) {
					// A parent of any other implementing class is rejected, because the rename
					// needs the concrete filter set.
					if (!(parent instanceof IPv6ExtHeaderFilterSet))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + IPv6ExtHeaderFilterSet.class.getSimpleName());
					// Holding the parent's lock keeps the parent's rename and this field change
					// together for other code that locks the parent.
					synchronized (parent) {
						((IPv6ExtHeaderFilterSet)parent).renameExtHeaderFilterList(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			super.setShortName(shortName);
		}
	}
}
