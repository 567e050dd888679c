package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Persistent mapping of a FiM alias event to an actual diagnostic event.
 * 
 * @category InternalClass
 */
public class DiagnosticFimAliasEventMapping extends AbstractDiagnosticMapping
		implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticFimAliasEventMapping, IConstants, IModelElementNames {
	
	/**
	 * Used by newInstance; the copy gets a fresh random UUID and no short name.
	 */
	protected DiagnosticFimAliasEventMapping() {
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * The short name must be non-empty; a fresh random UUID is set as well.
	 */
	public DiagnosticFimAliasEventMapping(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticFimAliasEventMapping.class;
	}
	/**
	 * Type tag written to the DiagnosticCommonElement_Type column on insert and update. dbLoad
	 * compares it exactly, so a row carrying any other tag, even a subclass tag, is rejected
	 * there.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticFimAliasEventMapping.class);
	
	/** 
	 * Constructor for data bases classes. Only used from database mechanisms.
	 * 
	 * @param tresosDB the TresosDB of the object
	 * @param id the unique id in the database of this instance
	 * @category InternalMethod
	 */
	@Deprecated
	public DiagnosticFimAliasEventMapping(TresosDB tresosDB, long id) {
		// Loads the attributes at once. dbLoad throws if id is negative or tresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Constructor for data bases classes. Only used from database mechanisms.
	 * 
	 * @param tresosDB the TresosDB of the object 
	 * @param id ID
	 * @param result ResultSet
	 * @param attributes list containing attributes of this instance
	 * @category InternalMethod
	 */	
	@Deprecated
	public DiagnosticFimAliasEventMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Takes the attributes from the current row of result, which the caller keeps positioned.
		// The caller also owns the result set; dbLoad does not close it.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Same database: nothing to rebind.
		if (m_tresosDB == tresosDB) {
			// Its the same
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all instances of class DiagnosticFimAliasEventMapping available from
	 * the data base.
	 * 
	 * @param tresosDB the TresosDB containing the objects
	 * @param recurse true if all referenced objects shall be loaded too
	 * @return set of loaded instances
	 * @category InternalMethod
	 */
	public static LinkedHashSet<IDiagnosticFimAliasEventMapping> dbClassLoadDiagnosticFimAliasEventMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor under their name, so each is built only
		// on first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticFimAliasEventMapping_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticFimAliasEventMapping_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		// No referring ids are collected here; rows are only turned into instances.
		return dbClassLoadDiagnosticFimAliasEventMapping(tresosDB, selectIds, null, recurse);
	}

	public static IDiagnosticFimAliasEventMapping dbClassLoadDiagnosticFimAliasEventMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this builds the statement on every call instead of looking it
		// up by name first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticFimAliasEventMapping_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticFimAliasEventMapping> loadedClasses = dbClassLoadDiagnosticFimAliasEventMapping(tresosDB, selectClassById, null, recurse);
		// At most one row matches the id. The result is the first loaded instance, or null when no
		// row matched or loading failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Returns all instances of class DiagnosticFimAliasEventMapping from the
	 * data base available via the prepared statement.
	 * 
	 * @param tresosDB the TresosDB containing the objects
	 * @param statement the prepared statement to execute
	 * @param attributes the attributes to preload
	 * @param recurse load reference too?
	 * @return set of loaded instances
	 * @category InternalMethod
	 */
	public static LinkedHashSet<IDiagnosticFimAliasEventMapping> dbClassLoadDiagnosticFimAliasEventMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticFimAliasEventMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * When referingIds is given, each result row must carry the referring entity's id in its last
	 * column. That id is paired with the loaded instance and appended to the list.
	 */
	public static LinkedHashSet<IDiagnosticFimAliasEventMapping> dbClassLoadDiagnosticFimAliasEventMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticFimAliasEventMapping>> referingIds) {
		LinkedHashSet<IDiagnosticFimAliasEventMapping> classes = new LinkedHashSet<IDiagnosticFimAliasEventMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Rows are read while holding the accessor lock. Recursive loading of references runs
			// after the lock is released.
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
				// The column count doubles as the 1-based index of the last column. For example, 5
				// columns means getLong(5) reads the referring id.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticFimAliasEventMapping o = dbClassLoadCreateClassDiagnosticFimAliasEventMapping(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Read before the next result.next(), while this row is still current.
						referingIds.add(new Pair<Long, IDiagnosticFimAliasEventMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced objects load only after the result set is closed, because they issue
			// their own queries on the same accessor.
			if (recurse) {
				// loop all loaded classes
				for (IDiagnosticFimAliasEventMapping o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Returns all instances of class DiagnosticFimAliasEventMapping from the
	 * data base available via the prepared statement.
	 * 
	 * @param tresosDB the TresosDB containing the objects
	 * @param statement the prepared statement to execute
	 * @param attributes the attributes to preload
	 * @param recurse load reference too?
	 * @return map of loaded instances by short name
	 * @category InternalMethod
	 */
	public static LinkedHashMap<String, IDiagnosticFimAliasEventMapping> dbClassLoadIdentifiableDiagnosticFimAliasEventMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticFimAliasEventMapping(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IDiagnosticFimAliasEventMapping> dbClassLoadIdentifiableDiagnosticFimAliasEventMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticFimAliasEventMapping>> referingIds) {
		// Keyed by short name, so rows that share a short name collapse: the later row replaces
		// the earlier one, and only it is returned.
		LinkedHashMap<String, IDiagnosticFimAliasEventMapping> classes = new LinkedHashMap<String, IDiagnosticFimAliasEventMapping>();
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
					IDiagnosticFimAliasEventMapping o = dbClassLoadCreateClassDiagnosticFimAliasEventMapping(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticFimAliasEventMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				// loop all loaded classes
				for (IDiagnosticFimAliasEventMapping o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Creates or returns the class with information from result set
	 *
	 * @param tresosDB the TresosDB containing the objects
	 * @param result ResultSet query result containing ids and discriminator
	 * @param attributes the attributes to preload
	 * @return the new created object
	 * @category InternalMethod
	 */
	@SuppressWarnings("unchecked")
	private static IDiagnosticFimAliasEventMapping dbClassLoadCreateClassDiagnosticFimAliasEventMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		// Expected row layout is column 1 = ID, column 2 = type tag, then the preloaded attributes
		// from column 3 onward.
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// find correct class type
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose tag maps to no class, or to a class outside this interface, yield null,
			// and the callers skip them.
			if (type == null || !IDiagnosticFimAliasEventMapping.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by AbstractDiagnosticCommonElement and id, so one database row
			// always maps to a single instance no matter which loader reads it first.
			IDiagnosticFimAliasEventMapping o = (IDiagnosticFimAliasEventMapping)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					Constructor<?> c = null;
					// Without a list of preloaded attributes, the two-argument constructor runs
					// its own query. With a list, the constructor reads the values from the
					// current row.
					if (attributes == null) {
						c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticFimAliasEventMapping)c.newInstance(tresosDB, id);
					} else {
						c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticFimAliasEventMapping)c.newInstance(tresosDB, id, result, attributes);
					}
					// Registered right after construction, so later lookups of the same id reuse
					// this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Reflection failures, such as a subclass missing the matching constructor,
					// surface as an unchecked exception rather than a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		// Reached only after an SQL error that was queued; the row is skipped.
		return null;
	}

	/**
	 * Load (refresh) all attributes of this instance.
	 *
	 * @return true if successful loaded
	 * @category InternalMethod
	 */		
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/** 
	 * Load (refresh) all attributes of this instance.
	 *
	 * @param result ResultSet 
	 * @param attributes List of available attributes
	 * @return true if successful loaded.
	 * @category InternalMethod
	 */	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both preconditions must hold before any query is issued.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, the row is fetched again by id, and the fixed
			// attribute list below defines the column order.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticFimAliasEventMapping_selectClassSingleAttributes");
				String[] attrs = new String[] {"category", "uuid", "shortName"}; 
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticFimAliasEventMapping_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for this id: returns false and leaves the fields unchanged.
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
				String discriminator = result.getString(2);
				// Guards against an id that belongs to another entity type in the shared table.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
				
				try {
					// m_dbLoop stays true while each loaded value is applied, so any dbSave
					// reached meanwhile returns without writing.
					m_dbLoop = true;
					// Column position is the index in the attribute list plus 3, because columns 1
					// and 2 hold ID and type. "category" at index 0 gives column 3; "shortName" at
					// index 2 gives column 5.
					int idx = attributes.indexOf("category") + 3;
					// A column reported with SQL type NULL marks the attribute invalid instead of
					// setting a value.
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setCategory(result.getString(idx));
					} else {
						setCategoryInvalid();
					}
				} finally {
					m_dbLoop = false;
				}
				
				try {
					m_dbLoop = true;
					int idx = attributes.indexOf("uuid") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setUuid(result.getString(idx));
					} else {
						setUuidInvalid();
					}
				} finally {
					m_dbLoop = false;
				}
				
				try {
					m_dbLoop = true;
					int idx = attributes.indexOf("shortName") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setShortName(result.getString(idx));
					} else {
						setShortNameInvalid();
					}
				} finally {
					m_dbLoop = false;
				}
				
				// Only a result set opened here is closed; one passed in belongs to the caller's
				// row loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads all referenced objects of this instance.
	 *
	 * @category InternalMethod
	 */	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
		dbLoadProviderSoftwareCluster(false);
		dbLoadRequesterSoftwareCluster(false);
		dbLoadActualEvent(false);
		dbLoadAliasEvent(false);
	}

	/** 
	 * Saves this instance including all referenced instances to the
	 * database. If this instance is not yet part of a database nothing
	 * is done.
	 * 
	 * @category InternalMethod
	 */	
	@Override
	public void dbSave() throws TresosDBException {
		// NOTE: don't touch the objects if they're not already part of a TresosDB
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}

		// refs value 3 saves both the attributes and the references.
		dbSave(null, DB_SAVE_BOTH);
	}

	/** 
	 * Saves this instance including all referenced instances to the
	 * given database.
	 * 
	 * @param tresosDB the TresosDB
	 * @category InternalMethod
	 */	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/** 
	 * Saves this instance including the structural references from the
	 * given direction.
	 *
	 * @param tresosDB the TresosDB
	 * @param refs structural references to be saved
	 * @category InternalMethod
	 */	
	@Override
	@SuppressWarnings("unchecked")
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set only while dbLoad is applying column values.
		if (m_dbLoop) {
			return;
		}

		// A row cannot move between databases. Switching to another TresosDB is allowed only while
		// this instance has no id yet.
		if (tresosDB != null) {
			if (m_tresosDB != null && tresosDB != m_tresosDB) {
				if (m_dbId >= 0) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
				}
			}
		}

		// refs is a bit set: bit 1 means own attributes and bit 2 means references. 1 saves only
		// attributes, 2 only references, 3 both; 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
 		
		// Already in the database: only saving the references is done
		if (tresosDB != null && m_dbId >= 0) {
			// Already stored and an explicit database given: only a references-only save (refs ==
			// 2) goes on. Anything else returns without writing.
			if (refs != DB_SAVE_ASSOCIATIONS) {
				return;
			}
		}
		
		// A null argument means the current database; a non-null one is adopted as the current
		// database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// check parent
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, if any, must already belong to the same database.
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		/**
		 * save own attributes.
		 */
		boolean hasTransaction = accessor.hasTransaction();
		// A transaction is begun and committed here only if none is open. If an early return or an
		// exception skips the commit, the finally block rolls back the transaction begun here.
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Check if in database
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveActualEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveAliasEvent(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Not yet in db, add it
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticFimAliasEventMapping_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticFimAliasEventMapping_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] {"category", "uuid", "shortName"}));
						}
						// Parameter order follows the column list: 1 = type tag, 2 to 4 =
						// category, uuid, shortName. Invalid attributes are stored as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}

						// Anything other than exactly one inserted row counts as a failure. The
						// returned early exit leaves the transaction uncommitted, so it is rolled
						// back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id makes the instance persistent. Custom attributes, cache
						// registration and reference writes all depend on it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Save all custom attributes into the database
					dbSaveCustomAttributes();
					// Cached only after the id is known, because the cache is keyed by id.
					accessor.getPersistentEntityCache().addEntity(this);
					 
					// References are written only once the row exists, since each one updates a
					// column of this row.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveActualEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveAliasEvent(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Already in the database, so we just update
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticFimAliasEventMapping_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticFimAliasEventMapping_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] {"category", "uuid", "shortName"}));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(4, getShortName());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// Parameter 5 is the ID in the WHERE clause, after the tag and the three
						// attributes.
						updateSingleAttributes.setLong(5, m_dbId);

						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commit only a transaction begun here; an outer one is left to its owner.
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
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		// References are cleared while the row still exists, so their columns are set to NULL
		// before the row is deleted.
		unsetAllProviderSoftwareCluster();
		unsetAllRequesterSoftwareCluster();
		unsetAllActualEvent();
		unsetAllAliasEvent();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Delete all used custom attributes
		dbDeleteCustomAttributes();

		// Delete from database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticFimAliasEventMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticFimAliasEventMapping_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked.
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

		// The instance leaves the cache and becomes non-persistent. With id -1, a later dbSave
		// without an explicit database does nothing.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/* ******************************
	 * Context:	DiagnosticEvent
	 * Role name:	actualEvent
	 *
	 * Single optional reference.
	 * atpSplitable: false
	 * isAutosarOriginal: true
	 * isOrdered: false
	 * ******************************/
	private IDiagnosticEvent m_actualEvent				= null;
	private IDiagnosticFimAliasEvent m_aliasEvent				= null;
	
	/** 
	 * PLEASE USE {@link #setActualEvent} INSTEAD!<br>
	 * Internal setter method for the single reference <tt>actualEvent</tt>.
	 *
	 * @param actualEvent the new deserialized instance of the reference.
	 * @category InternalMethod
	 */
	protected void setActualEvent_(IDiagnosticEvent actualEvent) {
		// Same checks and database writes as the public setter.
		setActualEvent(actualEvent);
	}
	
	/** 
	 * PLEASE USE {@link #getActualEvent} INSTEAD!<br>
	 * Internal getter method for the single reference <tt>actualEvent</tt>.
	 *
	 * @return the deserialized instance of the reference.
	 * @category InternalMethod
	 */
	protected DiagnosticEvent getActualEvent_() {
		// Loading first and then checking can drop a reference whose target is no longer
		// persistent, so this may return null.
		dbLoadActualEvent(false);
		checkActualEvent();
		return (DiagnosticEvent)m_actualEvent;
	}
	
	/* ******************************
	 * Setter for single reference <tt>actualEvent</tt>.
	 * 
	 * @param actualEvent The value to set
	 * @category Setter
	 * ******************************/
	@Override
	public void setActualEvent(IDiagnosticEvent actualEvent) throws TresosDBException {
		
		// Load old value to be able compare them
		dbLoadActualEvent(false);
		
		// Don't set same value again
		if (m_actualEvent == actualEvent) {
			// Identity comparison, not equals: re-setting the same instance writes nothing.
			return;
		}
		
		// check actualEvent
		checkSetActualEvent(actualEvent);
		
		// remove old reference
		if (m_actualEvent != null) {
			// The old column value is cleared first, and that also resets m_dbIsSetActualEvent.
			// Without that reset, the write below would be skipped.
			dbUnsetActualEvent(m_actualEvent);
		}
		
		m_actualEvent = actualEvent;

		if (m_actualEvent != null) {
			// Throws if this mapping is persistent but the new target is not. At that point the
			// field already holds the new value.
			dbSetActualEvent(m_actualEvent);
		}
	}
	
	/** 
	 * @param actualEvent the instance to set
	 * @exception TresosDBException is thrown when <tt>actualEvent</tt> fails to validate.
	 * @category InternalMethod
	 */
	private void checkSetActualEvent(IDiagnosticEvent actualEvent) throws TresosDBException {
		// Null is always accepted and clears the reference.
		if (actualEvent == null) { 
			return;
		}
		
		// Check TresosDB
		if (dbGetTresosDB() != null && actualEvent.dbGetTresosDB() != null && dbGetTresosDB() != actualEvent.dbGetTresosDB()) {
			// Rejected only when both sides belong to a database and the databases differ. An
			// unattached side is accepted.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}
	
	/** 
	 * Unset the <tt>actualEvent</tt>.
	 * The internal pointer will be set to NULL.
	 * @throws TresosDBException is thrown on database exceptions.
	 * @category InternalMethod
	 */
	protected void unsetAllActualEvent() throws TresosDBException {
		// Goes through the setter, so the reference column is set to NULL as well.
		setActualEvent(null);
	}
	
	/* ******************************
	 * Getter for single reference <tt>actualEvent</tt>.
	 *
	 * @return the value of actualEvent
	 * @category Getter
	 * ******************************/
	@Override
	public IDiagnosticEvent getActualEvent() throws TresosDBException {
		dbLoadActualEvent(false);
		checkActualEvent();
		return m_actualEvent;
	}
	
	@Override
	public IDiagnosticEvent getValidActualEvent() throws TresosDBException {
		// Throws instead of returning null when no event is set.
		if (!isActualEventValid()) { 
			throw newInvalidQueryException("ActualEvent");
		}
		return getActualEvent();
	}
	
	/* ******************************
	 * Checks if the optional <tt>actualEvent</tt> is set.
	 * 
	 * @return <b>true</b> if set, <b>false</b> if null
	 * @category Property
	 * ******************************/
	@Override
	public boolean isActualEventValid() throws TresosDBException {
		dbLoadActualEvent(false);
		checkActualEvent();
		return m_actualEvent != null;
	}

	@Override
	public boolean isActualEventOptional() {
		return true;
	}

	/** 
	 * Check if the references are valid and remove invalid references.
	 * 
	 * @category InternalMethod
	 */
	private void checkActualEvent() throws TresosDBException {
		
		// A non-persistent mapping keeps its in-memory reference untouched.
		if (!dbIsPersistent()) {
			return;
		}
		
		// check actualEvent
		if (m_actualEvent != null) {
			if (!m_actualEvent.dbIsPersistent()) {
				// A target that is no longer persistent is dropped, and the column is cleared
				// through the setter.
				setActualEvent(null);
			}
		}
	}
	
	/* ******************************
	 * Writes the reference actualEvent to the database.
	 * ******************************/
	private void dbSetActualEvent(IDiagnosticEvent actualEvent) throws TresosDBException {
		// Value 3 is passed on, and the callee does not use it.
		dbSetActualEvent(actualEvent, DB_SAVE_BOTH);
	}
	
	/** Prevents unneccessary write to the database when simply loading from the database. */
	private boolean m_dbIsSetActualEvent = false;
	
	/** 
	 * Writes the reference actualEvent to the database.
	 * 
	 * @param actualEvent The instance to set
	 * @param ref the direction of the references to save (not used here)
	 * @throws TresosDBException is thrown on database exceptions.
	 * @category InternalMethod
	 */
	private void dbSetActualEvent(IDiagnosticEvent actualEvent, int ref) throws TresosDBException {
		
		// the reference is only written for persistent entities
		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// If entity is not persistent, then it cannot be referenced
				if (!actualEvent.dbIsPersistent()) {
					// A reference column can only hold the id of a stored entity.
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticFimAliasEventMapping", "actualEvent", getNearestIdentifiableAsPath(), "IDiagnosticEvent"));
				}
				
				// write only if not already done
				if (!m_dbIsSetActualEvent) {
					
					// The target's id is written into this row's
					// DiagnosticFimAliasEventMapping_ActualEvent_ID column.
					long otherId = actualEvent.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticFimAliasEventMapping_dbSetActualEvent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticFimAliasEventMapping_dbSetActualEvent", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticFimAliasEventMapping_ActualEvent_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
							
						// execute it
						dbExecuteUpdate(query);
						// The flag is set only after a successful write. After a failure, which is
						// queued rather than thrown, the next save tries again.
						m_dbIsSetActualEvent = true;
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
	 * Deletes the reference actualEvent in the database.
	 * 
	 * @param actualEvent The old instance to remove
	 * @category InternalMethod
	 */
	private void dbUnsetActualEvent(IDiagnosticEvent actualEvent) {
		if (dbIsPersistent()) {
			if (m_dbIsSetActualEvent) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticFimAliasEventMapping_dbSetActualEvent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticFimAliasEventMapping_dbSetActualEvent", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticFimAliasEventMapping_ActualEvent_ID" }));
						}
						// Clears the column in this row only; the referenced event itself is
						// untouched.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						
						// execute it
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Reset even when nothing was written, so a later set always writes.
		m_dbIsSetActualEvent = false;
	}
	
	/** 
	 * Loads the reference actualEvent from the database.
	 * @param recurse true if referenced instances shall be loaded recursively (optimization for some scenarios)
	 * 
	 * @category InternalMethod
	 */
	protected void dbLoadActualEvent(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// This loader fills the reference for every loaded mapping of this type at once.
				// Flag 0x1b records that this has happened, so non-recursive calls after that
				// return at once.
				if (!recurse && cache.isLoaded(dbGetType(), 0x1b)) {
					return;
				}

				// The same list feeds both the join query and the loader, so the column positions
				// line up with these names.
				List<String> dbLoadAttributesActualEvent = java.util.Arrays.asList("category","uuid","shortName","agingAllowed","clearEventBehavior","eventClearAllowed","eventFailureCycleCounterThreshold","eventKind","prestorageFreezeFrame","recoverableInSameOperationCycle","prestoredFreezeframeStoredInNvm","associatedEventIdentification","clearEventAllowedBehavior","confirmationThreshold");
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticFimAliasEventMapping_dbLoadActualEvent");
				try {
					if (query == null) {
						// Selects the events referenced through
						// DiagnosticFimAliasEventMapping_ActualEvent_ID, with the referring
						// mapping's id as the last column.
						query = accessor.createPreparedStatement("DiagnosticFimAliasEventMapping_dbLoadActualEvent", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticFimAliasEventMapping_ActualEvent_ID", dbLoadAttributesActualEvent.toArray(new String[dbLoadAttributesActualEvent.size()])));
					}
					// Each pair holds the referring mapping's id and the loaded event.
					List<Pair<Long, IDiagnosticEvent>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEvent>>();
					DiagnosticEvent.dbClassLoadDiagnosticEvent(m_tresosDB, query, dbLoadAttributesActualEvent, recurse, referencedIds);
					
					// set to NULL first (if none available)
					m_actualEvent = null;

					// now set to loaded object
					boolean isDbClassLoadDiagnosticFimAliasEventMapping = false;
					// The field was nulled above, so a mapping whose row references no event ends
					// up with null.
					for (Pair<Long, IDiagnosticEvent> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticFimAliasEventMapping other = (IDiagnosticFimAliasEventMapping)cache.getEntity(dbGetType(), id);
						// A mapping id that is not cached triggers one bulk load of all mappings.
						// The flag keeps the bulk load to once per call.
						if (other == null && !isDbClassLoadDiagnosticFimAliasEventMapping) {
							dbClassLoadDiagnosticFimAliasEventMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticFimAliasEventMapping = true;
							other = (IDiagnosticFimAliasEventMapping)cache.getEntity(dbGetType(), id);
						}
						// Ids that still resolve to nothing are skipped.
						if (other instanceof DiagnosticFimAliasEventMapping) {
							((DiagnosticFimAliasEventMapping)other).m_actualEvent = referencedId.getLast();
							((DiagnosticFimAliasEventMapping)other).m_dbIsSetActualEvent = true;
						}
					}
						
					// Set only when the query succeeded; after a failure the next call runs it
					// again.
					cache.setLoaded(dbGetType(), 0x1b);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	/** 
	 * Save the structural reference actualEvent to the database.
	 * @param ref the direction of the references to save
	 * 
	 * @throws TresosDBException is thrown on database exceptions.
	 * @category InternalMethod
	 */
	protected void dbSaveActualEvent(int ref) throws TresosDBException {
		// A null reference is not written here, so this call never clears the column.
		if (dbIsPersistent() && m_actualEvent != null) {
			dbSetActualEvent(m_actualEvent, ref);
		}
	}

	/* ******************************
	 * Context:	DiagnosticFimAliasEvent
	 * Role name:	aliasEvent
	 *
	 * Single optional reference.
	 * atpSplitable: false
	 * isAutosarOriginal: true
	 * isOrdered: false
	 * ******************************/
	protected void setAliasEvent_(IDiagnosticFimAliasEvent aliasEvent) {
		// Same checks and database writes as the public setter.
		setAliasEvent(aliasEvent);
	}
	
	/** 
	 * PLEASE USE {@link #getAliasEvent} INSTEAD!<br>
	 * Internal getter method for the single reference <tt>aliasEvent</tt>.
	 *
	 * @return the deserialized instance of the reference.
	 * @category InternalMethod
	 */
	protected DiagnosticFimAliasEvent getAliasEvent_() {
		dbLoadAliasEvent(false);
		checkAliasEvent();
		return (DiagnosticFimAliasEvent)m_aliasEvent;
	}
	
	/* ******************************
	 * Setter for single reference <tt>aliasEvent</tt>.
	 * 
	 * @param aliasEvent The value to set
	 * @category Setter
	 * ******************************/
	@Override
	public void setAliasEvent(IDiagnosticFimAliasEvent aliasEvent) throws TresosDBException {
		
		// Load old value to be able compare them
		dbLoadAliasEvent(false);
		
		// Don't set same value again
		if (m_aliasEvent == aliasEvent) {
			return;
		}
		
		// check aliasEvent
		checkSetAliasEvent(aliasEvent);
		
		// remove old reference
		if (m_aliasEvent != null) {
			// Same order as for actualEvent: clearing the old value resets m_dbIsSetAliasEvent, so
			// the new value is written below.
			dbUnsetAliasEvent(m_aliasEvent);
		}
		
		m_aliasEvent = aliasEvent;

		if (m_aliasEvent != null) {
			dbSetAliasEvent(m_aliasEvent);
		}
	}
	
	/** 
	 * @param aliasEvent the instance to set
	 * @exception TresosDBException is thrown when <tt>aliasEvent</tt> fails to validate.
	 * @category InternalMethod
	 */
	private void checkSetAliasEvent(IDiagnosticFimAliasEvent aliasEvent) throws TresosDBException {
		if (aliasEvent == null) { 
			return;
		}
		
		// Check TresosDB
		if (dbGetTresosDB() != null && aliasEvent.dbGetTresosDB() != null && dbGetTresosDB() != aliasEvent.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}
	
	/** 
	 * Unset the <tt>aliasEvent</tt>.
	 * The internal pointer will be set to NULL.
	 * @throws TresosDBException is thrown on database exceptions.
	 * @category InternalMethod
	 */
	protected void unsetAllAliasEvent() throws TresosDBException {
		setAliasEvent(null);
	}
	
	/* ******************************
	 * Getter for single reference <tt>aliasEvent</tt>.
	 *
	 * @return the value of aliasEvent
	 * @category Getter
	 * ******************************/
	@Override
	public IDiagnosticFimAliasEvent getAliasEvent() throws TresosDBException {
		dbLoadAliasEvent(false);
		checkAliasEvent();
		return m_aliasEvent;
	}
	
	@Override
	public IDiagnosticFimAliasEvent getValidAliasEvent() throws TresosDBException {
		if (!isAliasEventValid()) { 
			throw newInvalidQueryException("AliasEvent");
		}
		return getAliasEvent();
	}
	
	/* ******************************
	 * Checks if the optional <tt>aliasEvent</tt> is set.
	 * 
	 * @return <b>true</b> if set, <b>false</b> if null
	 * @category Property
	 * ******************************/
	@Override
	public boolean isAliasEventValid() throws TresosDBException {
		dbLoadAliasEvent(false);
		checkAliasEvent();
		return m_aliasEvent != null;
	}

	@Override
	public boolean isAliasEventOptional() {
		return true;
	}

	/** 
	 * Check if the references are valid and remove invalid references.
	 * 
	 * @category InternalMethod
	 */
	private void checkAliasEvent() throws TresosDBException {
		
		if (!dbIsPersistent()) {
			return;
		}
		
		// check aliasEvent
		if (m_aliasEvent != null) {
			if (!m_aliasEvent.dbIsPersistent()) {
				setAliasEvent(null);
			}
		}
	}
	
	/* ******************************
	 * Writes the reference aliasEvent to the database.
	 * ******************************/
	private void dbSetAliasEvent(IDiagnosticFimAliasEvent aliasEvent) throws TresosDBException {
		dbSetAliasEvent(aliasEvent, DB_SAVE_BOTH);
	}
	
	/** Prevents unneccessary write to the database when simply loading from the database. */
	private boolean m_dbIsSetAliasEvent = false;
	
	/** 
	 * Writes the reference aliasEvent to the database.
	 * 
	 * @param aliasEvent The instance to set
	 * @param ref the direction of the references to save (not used here)
	 * @throws TresosDBException is thrown on database exceptions.
	 * @category InternalMethod
	 */
	private void dbSetAliasEvent(IDiagnosticFimAliasEvent aliasEvent, int ref) throws TresosDBException {
		
		// the reference is only written for persistent entities
		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// If entity is not persistent, then it cannot be referenced
				if (!aliasEvent.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticFimAliasEventMapping", "aliasEvent", getNearestIdentifiableAsPath(), "IDiagnosticFimAliasEvent"));
				}
				
				// write only if not already done
				if (!m_dbIsSetAliasEvent) {
					
					long otherId = aliasEvent.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticFimAliasEventMapping_dbSetAliasEvent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticFimAliasEventMapping_dbSetAliasEvent", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticFimAliasEventMapping_AliasEvent_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
							
						// execute it
						dbExecuteUpdate(query);
						m_dbIsSetAliasEvent = true;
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
	 * Deletes the reference aliasEvent in the database.
	 * 
	 * @param aliasEvent The old instance to remove
	 * @category InternalMethod
	 */
	private void dbUnsetAliasEvent(IDiagnosticFimAliasEvent aliasEvent) {
		if (dbIsPersistent()) {
			if (m_dbIsSetAliasEvent) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticFimAliasEventMapping_dbSetAliasEvent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticFimAliasEventMapping_dbSetAliasEvent", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticFimAliasEventMapping_AliasEvent_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						
						// execute it
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetAliasEvent = false;
	}
	
	/** 
	 * Loads the reference aliasEvent from the database.
	 * @param recurse true if referenced instances shall be loaded recursively (optimization for some scenarios)
	 * 
	 * @category InternalMethod
	 */
	protected void dbLoadAliasEvent(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Flag 0x1c is separate from the actualEvent flag, so each reference is
				// bulk-loaded on its own.
				if (!recurse && cache.isLoaded(dbGetType(), 0x1c)) {
					return;
				}

				// The alias event is preloaded with only its three common attributes.
				List<String> dbLoadAttributesAliasEvent = java.util.Arrays.asList("category","uuid","shortName");
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticFimAliasEventMapping_dbLoadAliasEvent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticFimAliasEventMapping_dbLoadAliasEvent", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticFimAliasEventMapping_AliasEvent_ID", dbLoadAttributesAliasEvent.toArray(new String[dbLoadAttributesAliasEvent.size()])));
					}
					List<Pair<Long, IDiagnosticFimAliasEvent>> referencedIds = new ArrayList<Pair<Long, IDiagnosticFimAliasEvent>>();
					DiagnosticFimAliasEvent.dbClassLoadDiagnosticFimAliasEvent(m_tresosDB, query, dbLoadAttributesAliasEvent, recurse, referencedIds);
					
					// set to NULL first (if none available)
					m_aliasEvent = null;

					// now set to loaded object
					boolean isDbClassLoadDiagnosticFimAliasEventMapping = false;
					for (Pair<Long, IDiagnosticFimAliasEvent> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticFimAliasEventMapping other = (IDiagnosticFimAliasEventMapping)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDiagnosticFimAliasEventMapping) {
							dbClassLoadDiagnosticFimAliasEventMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticFimAliasEventMapping = true;
							other = (IDiagnosticFimAliasEventMapping)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof DiagnosticFimAliasEventMapping) {
							((DiagnosticFimAliasEventMapping)other).m_aliasEvent = referencedId.getLast();
							((DiagnosticFimAliasEventMapping)other).m_dbIsSetAliasEvent = true;
						}
					}
						
					cache.setLoaded(dbGetType(), 0x1c);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	/** 
	 * Save the structural reference aliasEvent to the database.
	 * @param ref the direction of the references to save
	 * 
	 * @throws TresosDBException is thrown on database exceptions.
	 * @category InternalMethod
	 */
	protected void dbSaveAliasEvent(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_aliasEvent != null) {
			dbSetAliasEvent(m_aliasEvent, ref);
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		return java.util.Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// The parent is resolved only through the ARPackage reference, so a mapping without a
		// package has no parent.
		parent = (IClassEntity)getARPackage();
		if (null != parent) {
			return parent;
		}
		return null;
	}
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	@Override
	public IClassEntity newInstance() {
		// Returns an empty, detached instance with a fresh UUID.
		return new DiagnosticFimAliasEventMapping();
	}
	@Override
	public String modelGetName(IClassEntity entity) {
		// Always null, because this element has no named children.
		return null;
	}
	public boolean modelAcceptsChilds() {
		return false;
	}
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// This element has no children, so every child name is rejected.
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
	private static List<String> s_modelReferenceNames = null;
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// The order here matches the order in which modelGetReferences collects the targets.
			List<String> modelReferenceNames = java.util.Arrays.asList("providerSoftwareCluster","requesterSoftwareCluster"
				,"actualEvent","aliasEvent");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getter may load from the database and drop stale targets, so consecutive calls can
		// differ.
		if (getProviderSoftwareCluster() != null) {
			results.add((IClassEntity)getProviderSoftwareCluster());
		}
		if (getRequesterSoftwareCluster() != null) {
			results.add((IClassEntity)getRequesterSoftwareCluster());
		}
		if (getActualEvent() != null) {
			results.add((IClassEntity)getActualEvent());
		}
		if (getAliasEvent() != null) {
			results.add((IClassEntity)getAliasEvent());
		}
		return results;
	}
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "providerSoftwareCluster":
			if (getProviderSoftwareCluster() != null) {
				results.add((IClassEntity)getProviderSoftwareCluster());
			}
			break;
		case "requesterSoftwareCluster":
			if (getRequesterSoftwareCluster() != null) {
				results.add((IClassEntity)getRequesterSoftwareCluster());
			}
			break;
		case "actualEvent":
			if (getActualEvent() != null) {
				results.add((IClassEntity)getActualEvent());
			}
			break;
		case "aliasEvent":
			if (getAliasEvent() != null) {
				results.add((IClassEntity)getAliasEvent());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return false;
		case "requesterSoftwareCluster":
			return false;
		case "actualEvent":
			return false;
		case "aliasEvent":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return true;
		case "requesterSoftwareCluster":
			return true;
		case "actualEvent":
			return true;
		case "aliasEvent":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return false;
		case "requesterSoftwareCluster":
			return false;
		case "actualEvent":
			return false;
		case "aliasEvent":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "providerSoftwareCluster":
			// The target must have the reference's declared type, or the call throws before
			// anything changes.
			if (!(ref instanceof ICpSoftwareCluster)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			}
			setProviderSoftwareCluster((ICpSoftwareCluster)ref);
			break;
		case "requesterSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			}
			setRequesterSoftwareCluster((ICpSoftwareCluster)ref);
			break;
		case "actualEvent":
			if (!(ref instanceof IDiagnosticEvent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
			}
			setActualEvent((IDiagnosticEvent)ref);
			break;
		case "aliasEvent":
			if (!(ref instanceof IDiagnosticFimAliasEvent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticFimAliasEvent.class.getSimpleName());
			}
			setAliasEvent((IDiagnosticFimAliasEvent)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "providerSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			}
			// ref is only type-checked. Whatever is currently set is cleared, even if it is a
			// different instance.
			setProviderSoftwareCluster(null);
			break;
		case "requesterSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			}
			setRequesterSoftwareCluster(null);
			break;
		case "actualEvent":
			if (!(ref instanceof IDiagnosticEvent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
			}
			setActualEvent(null);
			break;
		case "aliasEvent":
			if (!(ref instanceof IDiagnosticFimAliasEvent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticFimAliasEvent.class.getSimpleName());
			}
			setAliasEvent(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return true;
		case "requesterSoftwareCluster":
			return true;
		case "actualEvent":
			return true;
		case "aliasEvent":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return ICpSoftwareCluster.class;
		case "requesterSoftwareCluster":
			return ICpSoftwareCluster.class;
		case "actualEvent":
			return IDiagnosticEvent.class;
		case "aliasEvent":
			return IDiagnosticFimAliasEvent.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public List<String> modelGetAttributeNames() {
		// Built once and then shared unmodifiable.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = java.util.Arrays.asList("category","uuid"
				,"shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	@Override
	public List<Object> modelGetAttribute(String name) {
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
	public List<Object> modelGetAttributes() {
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
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			// A non-String value fails with a ClassCastException.
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category":
			// Marks the attribute invalid instead of removing a specific value, so value is
			// ignored.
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
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type. A missing or foreign verifier is reported
		// into status, if one is given, and otherwise ignored.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticFimAliasEventMapping(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticFimAliasEventMapping"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticFimAliasEventMapping"));
			}
		}
	}
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this element's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticFimAliasEventMapping");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticFimAliasEventMapping", attributeName);
	}
}
