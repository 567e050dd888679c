/*
 * Maps one kind of event entity onto rows of the CMN2_AbstractEvent table and onto a single
 * optional child row in SWC2_RVariableInAtomicSwcInstanceRef. Rows are told apart by a type
 * discriminator column. Static loaders run a query and turn each matching row into a cached
 * instance through reflection, optionally loading its associations. Per object, dbLoad fills the
 * three string attributes (category, uuid, shortName), dbSave inserts or updates the row inside a
 * transaction and links the children, and dbDelete unsets the associations before removing the
 * row. The model* methods expose children, references and attributes by name for generic
 * traversal. The deprecated context-port and target-element accessors forward to the data
 * reference. All database work locks on the shared DatabaseAccessor and goes through its
 * PersistentEntityCache.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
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
 * A negative m_dbId marks an object whose row has not been inserted: dbLoad rejects it, dbSave
 * takes the insert path for it, and dbDelete sets -1 at its end. The only association state
 * declared in this class is the data reference; category, uuid, shortName and the other
 * associations are handled by inherited members.
 */
public class DataReceiveErrorEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IDataReceiveErrorEvent, IConstants, IModelElementNames {

	/**
	 * constructor for injection
	 */
	protected DataReceiveErrorEvent() {
		// Used by newInstance: the object gets a fresh random UUID but no short name and no
		// database binding.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * constructor used by users.
	 */
	public DataReceiveErrorEvent(String shortName) {
		super();
		// An empty short name is rejected before any state is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);		
		// Every object created in memory gets a new random UUID string; dbLoad replaces it with
		// the stored value when the object is read from the database.
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the interface rather than the implementation class, so generic code comparing
		// entity types sees IDataReceiveErrorEvent.
		return IDataReceiveErrorEvent.class;
	}
	
	/**
	 * Access to type discriminator for database operations.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DataReceiveErrorEvent.class);

	/**
	 * constructor for database loading of a single object.
	 * 
	 * @param tresosDB  the TresosDB instance to use.
	 * @param id  the id of the object.
	 * @deprecated use DataReceiveErrorEvent.dbClassLoadDataReceiveErrorEvent() which ensures correct class load over polymorphic relations
	 */
	@Deprecated
	public DataReceiveErrorEvent(TresosDB tresosDB, long id) {
		// The row is read at once with dbLoad's own query. When no attribute list is given, the
		// reflective loader looks up a constructor with exactly this (TresosDB, long) signature on
		// the resolved type.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * constructor for database loading of a single object.
	 * 
	 * @param tresosDB  the TresosDB instance to use.
	 * @param id  the id of the object.
	 * @param result  the ResultSet containing the data.
	 * @param attributes  the attribute names of the ResultSet.
	 * @deprecated use DataReceiveErrorEvent.dbClassLoadDataReceiveErrorEvent() which ensures correct class load over polymorphic relations
	 */
	@Deprecated
	public DataReceiveErrorEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from a row the caller has already positioned; the reflective loader
		// picks this signature when an attribute list is given.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning when the database is unchanged keeps the propagation into the data child from
		// running again for nothing.
		if (m_tresosDB == tresosDB) return;
		
		super.dbSetTresosDB(tresosDB);
		// The data child is kept on the same database as its owner, so the new binding is passed
		// down to it.
		if (m_data != null) {
			((AbstractARObject)(m_data)).dbSetTresosDB(tresosDB);
		}
	}
	
	/**
	 * Loads all rows of the shared event table, with no extra attribute columns, and caches the
	 * prepared statement under a fixed name so later calls reuse it. Rows whose discriminator does
	 * not resolve to this interface are dropped in dbClassLoadCreateClassDataReceiveErrorEvent, so
	 * the set holds only matching entities.
	 */
	public static LinkedHashSet<IDataReceiveErrorEvent> dbClassLoadDataReceiveErrorEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DataReceiveErrorEvent_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DataReceiveErrorEvent_selectIds", accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
		}
		return dbClassLoadDataReceiveErrorEvent(tresosDB, selectIds, null, recurse);
	}

	public static IDataReceiveErrorEvent dbClassLoadDataReceiveErrorEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// createPreparedStatement is called on every call here, without first asking
		// getPreparedStatement for a cached statement.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DataReceiveErrorEvent_selectClassById", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
		try {
			// A binding failure is queued as FAILED_SELECT and the method returns null instead of
			// throwing.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDataReceiveErrorEvent> loadedClasses = dbClassLoadDataReceiveErrorEvent(tresosDB, selectClassById, null, recurse);
		// Returns the first entity of the set, or null when the id has no row, the row is of
		// another type, or the load failed.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null; 
	}

		
	public static LinkedHashSet<IDataReceiveErrorEvent> dbClassLoadDataReceiveErrorEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDataReceiveErrorEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * All overloads end here. Results are read while holding the accessor lock, and the cursor is
	 * closed before the lock is released. When referingIds is given, the last column of each row
	 * is taken as the id of the referring row and paired with the entity: a 3-column result, for
	 * example, is read with getLong(3). Recursive loading of associations runs after the lock is
	 * left. An SQLException is queued and the entities gathered so far are still returned.
	 */
	public static LinkedHashSet<IDataReceiveErrorEvent> dbClassLoadDataReceiveErrorEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataReceiveErrorEvent>> referingIds) {
		LinkedHashSet<IDataReceiveErrorEvent> classes = new LinkedHashSet<IDataReceiveErrorEvent>();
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
		
				// -1 is only a placeholder; the column index is read only when referingIds is
				// non-null.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDataReceiveErrorEvent o = dbClassLoadCreateClassDataReceiveErrorEvent(tresosDB, result, attributes);
					// A null here means the row's discriminator belongs to another type or the row
					// could not be read.
					if (o == null) continue; // skip unknown types
					classes.add(o);
					if (referingIds != null) referingIds.add(new Pair<Long, IDataReceiveErrorEvent>(new Long(result.getLong(columns)), o));
				}

				result.close();
			}
			if (recurse) {
				for (IDataReceiveErrorEvent o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Same as the set loader, but keyed by short name for lookups by name.
	 */
	public static LinkedHashMap<String, IDataReceiveErrorEvent> dbClassLoadIdentifiableDataReceiveErrorEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDataReceiveErrorEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Mirrors the set loader step by step. The one difference is that two rows with the same short
	 * name share a map slot: the later entity replaces the earlier one and keeps the earlier key's
	 * insertion position.
	 */
	public static LinkedHashMap<String, IDataReceiveErrorEvent> dbClassLoadIdentifiableDataReceiveErrorEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataReceiveErrorEvent>> referingIds) {
		LinkedHashMap<String, IDataReceiveErrorEvent> classes = new LinkedHashMap<String, IDataReceiveErrorEvent>();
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
		
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDataReceiveErrorEvent o = dbClassLoadCreateClassDataReceiveErrorEvent(tresosDB, result, attributes);
					if (o == null) continue; // skip unknown types
					// Duplicate short names overwrite here, so the map can hold fewer entities
					// than the query returned rows.
					classes.put(o.getShortName(), o);
					if (referingIds != null) referingIds.add(new Pair<Long, IDataReceiveErrorEvent>(new Long(result.getLong(columns)), o));
				}

				result.close();
			}
			if (recurse) {
				for (IDataReceiveErrorEvent o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Expects column 1 to hold the row id and column 2 the discriminator. The factory maps the
	 * discriminator to a class, and anything unknown or not assignable to this interface yields
	 * null. The cache is keyed by AbstractEvent.class and the id, so an entity already in memory
	 * is returned unchanged and its attributes are not refreshed from this row. Otherwise the
	 * constructor is chosen by whether an attribute list exists, and the new object is registered
	 * in the cache. Reflection failures surface as IllegalStateException, while SQL errors are
	 * queued and yield null.
	 */
	private static IDataReceiveErrorEvent dbClassLoadCreateClassDataReceiveErrorEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator); // get type depending on discriminator
			if (type == null || !(IDataReceiveErrorEvent.class.isAssignableFrom(type))) {
				return null;  // discriminator does not match for this class
			}
			// lookup existing element in dbInstances
			IDataReceiveErrorEvent o = (IDataReceiveErrorEvent) accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
						o = (IDataReceiveErrorEvent)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
						o = (IDataReceiveErrorEvent)c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the new object in the cache makes later loads of the same id
					// return this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	public boolean dbLoad() throws TresosDBException {
		// Passing no row makes the two-argument form run its own single-row query by m_dbId.
		return dbLoad(null, null);
	}
	
	/**
	 * Requires a set id and database; otherwise it throws. It returns false, with the reason
	 * queued where there is one, when the row is missing, of the wrong type or unreadable, and
	 * true once all three attributes are applied.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, both are ignored and the method
			// queries id, type, category, uuid and shortName itself.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DataReceiveErrorEvent_selectClassSingleAttributes");
				String[] attrs = new String[] {"category", "uuid", "shortName"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DataReceiveErrorEvent_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs));
					}
					// The attribute list is replaced with the fixed order used in the query, so
					// the column arithmetic below matches the statement.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for this id returns false without queuing an error.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException  e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try {
				// Column 2 holds the discriminator. Only an exact match with this class's value is
				// accepted.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
				// While this flag is set, dbSave returns at once. Any save triggered during the
				// setter calls below is therefore skipped, and the values being loaded are not
				// written straight back.
				m_dbLoop = true;
				// Columns 1 and 2 hold id and type, and list positions start at 0. That makes the
				// column number the position plus 3: category maps to column 3, uuid to 4,
				// shortName to 5.
				int idx = attributes.indexOf("category") + 3;
				// A column whose reported type is Types.NULL marks the attribute invalid instead
				// of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				
				// Only a result opened by this method is closed. A caller-supplied result stays
				// open so the caller can keep iterating it.
				if (ownQuery) result.close();
			} catch (SQLException  e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is reset on every exit path, including the SQL error return, so later
				// saves are not silently skipped.
				m_dbLoop = false;
			}
			// Drops any custom attribute values held in memory for this object.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads all five associations without forcing a reload. Each loader consults the cache's
	 * per-type loaded flag before querying.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadActivationReasonRepresentation(false);
		dbLoadStartOnEvent(false);
		dbLoadSwcInternalBehavior(false);
		dbLoadDisabledMode(false);
		dbLoadData(false);
	}
	
	/**
	 * Does nothing for an object that was never bound or inserted; otherwise it saves attributes
	 * and associations against the current database.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * refs is a bit mask; the overloads above pass DB_SAVE_BOTH. The method either inserts a new
	 * row with its children, updates the attribute row of an existing one, or saves only
	 * associations. It joins an open transaction and otherwise runs its own, which it commits or
	 * rolls back. Failures inside the statements are queued and end the call with a rollback of
	 * its own transaction.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set during dbLoad, so saves started while attributes are being loaded are ignored.
		if (m_dbLoop) {
			return;
		}
		
		// A persistent object cannot be saved into a different database than the one it already
		// belongs to.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// At least one of the bits in DB_SAVE_BOTH must be set; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// With an explicit TresosDB on an entity that is already saved, only refs == DB_SAVE_ASSOCIATIONS does any
		// work. Values 1 and 3 return here, so attribute changes are not written by this path.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		// A null database means the current one. An explicit one binds this object to it from here
		// on.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// The parent, when present, must live in the same database. An object without a parent
		// passes this check.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembering whether a transaction was already open lets this call begin, commit or roll
		// back only a transaction of its own.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			// refs == DB_SAVE_ASSOCIATIONS only saves the associations of an existing row. It fails on an entity that
			// has not been saved yet.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Associations are stored against this object's id, so there must be an inserted
				// row first.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
				dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
				dbSaveData(DB_SAVE_ASSOCIATIONS);
			} else {
				// Insert path. Parameter 1 is the discriminator and parameters 2 to 4 follow the
				// column order category, uuid, shortName. An invalid attribute is stored as SQL
				// NULL, which dbLoad later reads back as invalid.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataReceiveErrorEvent_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("DataReceiveErrorEvent_insertSingleAttributes", accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", new String [] {"category", "uuid", "shortName"}));
						}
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
						// Exactly one inserted row is expected; anything else is queued as a
						// failure.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							// Returning here skips the commit, and the finally block then rolls
							// back a transaction this call began.
							return;
						}
						// The new id must be set before the steps below, because dbSetData does
						// nothing for an object that is not yet persistent.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Order matters: custom attributes, then cache registration, then the children
					// saved as entities, and only then the associations if the mask asks for them.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					dbSaveDisabledMode(DB_SAVE_ENTITY);
					dbSaveData(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
						dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
						dbSaveData(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path. Only the type column and the three attributes are rewritten,
					// with parameter 5 the id that selects the row. Children and associations are
					// not touched here.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataReceiveErrorEvent_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("DataReceiveErrorEvent_updateSingleAttributes", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String [] {"category", "uuid", "shortName"}));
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
						updateSingleAttributes.setLong(5, m_dbId);
						// An update count other than one, such as 0 for a row deleted elsewhere,
						// is queued and the method returns without committing.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The transaction is still open only when commit was not reached, so this rolls back
			// exactly the failed or aborted cases.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}
	
	/**
	 * Associations are unset before the row is removed, so linked rows no longer point at it.
	 * Errors from the row delete are queued, but the object is still removed from the cache and
	 * detached. Afterwards it has no database and the id -1, which dbSave treats as not yet
	 * inserted.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) return;
		//unset all associations to child list elements
		unsetAllDisabledMode();
		//unset all associations
		unsetAllData();
		unsetAllActivationReasonRepresentation();
		unsetAllStartOnEvent();
		unsetAllSwcInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		
		// Custom attributes are removed before the transaction for the main row starts.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataReceiveErrorEvent_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DataReceiveErrorEvent_removeSingleAttributes", accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked here.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}

		// These steps run even when the delete failed and was rolled back.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory instance regardless of which database the object is bound to.
		return TresosDBFactory.getInstance();
	}


	/**
	 * The single optional child reference. Its database link is a foreign key column in the
	 * instance-ref table pointing back at this event's id. Reads go through dbLoadData first, so
	 * the field is filled lazily from the database.
	 */
	private IRVariableInAtomicSwcInstanceRef m_data = null;
	
	protected void setData_(IRVariableInAtomicSwcInstanceRef data) {
		setData(data);
	}
	/**
	 * The protected getter casts to the implementation class and fails for any other
	 * implementation of the interface.
	 */
	protected RVariableInAtomicSwcInstanceRef getData_() {
		dbLoadData(false);
		return (RVariableInAtomicSwcInstanceRef)m_data;
	}
	/**
	 * The reference is loaded first so the equality check compares against the stored value. The
	 * field is not written here: after validation, the change is handed to the instance
	 * reference's nonRecursiveSetDataReceiveErrorEvent. When clearing, m_data is the old reference
	 * and is non-null at that point, because an equal null value already returned above.
	 */
	public void setData(IRVariableInAtomicSwcInstanceRef data) throws TresosDBException {
		dbLoadData(false);

		if (m_data == data) return;
		
		checkSetData(data);

		if (data == null) {
			((RVariableInAtomicSwcInstanceRef)m_data).nonRecursiveSetDataReceiveErrorEvent(null);
		} else {
			((RVariableInAtomicSwcInstanceRef)data).nonRecursiveSetDataReceiveErrorEvent(this);
		}
	}
	/**
	 * Sets the field without calling back into the instance reference. A non-null value is linked
	 * in the database right away, while a null value only clears the field here.
	 */
	public void nonRecursiveSetData(IRVariableInAtomicSwcInstanceRef data) throws TresosDBException {
		dbLoadData(false);

		if (m_data == data) return;

		m_data = data;
		if (m_data != null) dbSetData(m_data);
		
		clearShortNameCache();
	}
	
	/**
	 * A null value needs no checks. A persistent reference without a parent is refused as a root
	 * entity, references bound to a different database are refused, and identifiable children are
	 * checked for short-name conflicts.
	 */
	private void checkSetData(IRVariableInAtomicSwcInstanceRef data) throws TresosDBException {
		if (data == null)  return;
		
		IClassEntity parent = ((IClassEntity)data).modelGetParent();
		if (data.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && data.dbGetTresosDB() != null && dbGetTresosDB() != data.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (data instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild(((IIdentifiableClassEntity) data));
		}
	}
		
	protected void unsetAllData() throws TresosDBException {
		// Clearing through setData keeps both sides of the link consistent.
		setData(null);
	}
	public IRVariableInAtomicSwcInstanceRef getData() throws TresosDBException {
		dbLoadData(false);
		return m_data;
	}
	/**
	 * Throws instead of returning null when no reference is set.
	 */
	public IRVariableInAtomicSwcInstanceRef getValidData() throws TresosDBException {
		if (!isDataValid()) throw newInvalidQueryException("Data");
		return getData();
	}
	public boolean isDataValid() throws TresosDBException {
		dbLoadData(false);
		return m_data != null;
	}
	public boolean isDataOptional()  {
		// The data reference may be absent, which is why getData can return null.
		return true;
	}
	private void dbSetData(IRVariableInAtomicSwcInstanceRef data) throws TresosDBException {
		// Saving both entity and associations of the reference is the default when a reference is
		// first linked.
		dbSetData(data, DB_SAVE_BOTH);
	}
	/**
	 * The referenced instance ref is saved first, so it has an id. Its row then gets this event's
	 * id as its foreign key. With ref == DB_SAVE_ASSOCIATIONS a persistent instance ref is saved again to pass the
	 * association save on.
	 */
	private void dbSetData(IRVariableInAtomicSwcInstanceRef data, int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!data.dbIsPersistent()) {
				((IPersistentEntity)data).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)data).dbSave(m_tresosDB, ref);
			}
			
			// Read only after the possible save above, so a freshly inserted reference already has
			// its id.
			long otherId = data.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("DataReceiveErrorEvent_dbSetData");
			try {
				if (query == null) {
					// Updates the foreign key column of the instance-ref row. Parameter 1 is this
					// event's id and parameter 2 is the id of the row to change.
					query = accessor.createPreparedStatement("DataReceiveErrorEvent_dbSetData", accessor.createUpdateRow("SWC2_RVariableInAtomicSwcInstanceRef", "ID", null, new String[] {"RVariableInAtomicSwcInstanceRef_DataReceiveErrorEvent_ID"}));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}
	}

	/**
	 * Fills m_data for every cached event at once, not just for this one. Bit 0x04 in the cache's
	 * per-type loaded flags records that this association was read, so later calls skip the query
	 * unless recurse is true. All instance refs are fetched with the referring event id in their
	 * last column, and each ref is put into the event with that id. Missing events trigger one
	 * full load of the event type. On a TresosDBException the flag stays unset, so the next call
	 * tries again.
	 */
	protected void dbLoadData(boolean recurse)  {
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 0x04)) {
				// No extra attribute columns are requested for the instance refs.
				List<String> dbLoadAttributesData = Arrays.asList(new String[0]);
				PreparedStatement query = accessor.getPreparedStatement("DataReceiveErrorEvent_dbLoadData");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DataReceiveErrorEvent_dbLoadData", accessor.createSelectRow("SWC2_RVariableInAtomicSwcInstanceRef", "ID", null, "RVariableInAtomicSwcInstanceRef_DataReceiveErrorEvent_ID", dbLoadAttributesData.toArray(new String[dbLoadAttributesData.size()])));
					}
					List<Pair<Long, IRVariableInAtomicSwcInstanceRef>> referencedIds = new ArrayList<Pair<Long, IRVariableInAtomicSwcInstanceRef>>();
					RVariableInAtomicSwcInstanceRef.dbClassLoadRVariableInAtomicSwcInstanceRef(m_tresosDB, query, dbLoadAttributesData, recurse, referencedIds);
					// Clearing first means this object ends with null when no row refers to it.
					m_data = null;
					// We need to ensure all entities of this type are loaded in the cache before we can use caching to set the references.
					// The entities might be instances of subclasses of the current class so we need to call the static load method on the 
					// subclass type.
					boolean isDbClassLoadDataReceiveErrorEvent = false;
					for (Pair<Long, IRVariableInAtomicSwcInstanceRef> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IDataReceiveErrorEvent other = (IDataReceiveErrorEvent)cache.getEntity(dbGetType(), id);
						// The full load of the event type runs at most once per call, however many
						// ids are missing from the cache.
						if (other == null && isDbClassLoadDataReceiveErrorEvent == false) {
							// Ensure all entities of this type are loaded in the cache.
							DataReceiveErrorEvent.dbClassLoadDataReceiveErrorEvent(m_tresosDB, false);  // this will load all objects of this type and its subtypes
							isDbClassLoadDataReceiveErrorEvent = true;
							other = (IDataReceiveErrorEvent)cache.getEntity(dbGetType(), id);
						}
						// The instanceof check skips ids still missing after the full load and
						// cached entities of another implementation.
						if (other instanceof DataReceiveErrorEvent) {
							((DataReceiveErrorEvent)other).m_data = referencedId.getLast();
						}
					}
					// Setting the flag only after the loop means a failure part-way leaves the
					// association marked as not loaded.
					cache.setLoaded(dbGetType(), 0x04);
					
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	/**
	 * Writes the link only for a persistent owner with a reference set; the mask is passed on to
	 * dbSetData.
	 */
	protected void dbSaveData(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_data != null) dbSetData(m_data, ref);
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists four possible parent types, although modelGetParent below consults only the
		// internal behavior.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, ISwcInternalBehavior.class);
	}

	/**
	 * The parent is the owning internal behavior alone; without one the object counts as having no
	 * parent, which dbSave accepts.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getSwcInternalBehavior();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	public IClassEntity newInstance() {
		// The injection constructor gives the copy a fresh UUID but no short name or database.
		return new DataReceiveErrorEvent();
	}
	
	/**
	 * A disabled-mode entity is named only if its parent is this object, and a data entity only if
	 * it is the current reference. Anything else gets null.
	 */
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IRModeInAtomicSwcInstanceRef) {
			if (entity.modelGetParent() == this) {
				return "disabledMode";
			}
		}
		if (entity instanceof IRVariableInAtomicSwcInstanceRef) {
			if (getData() == entity) {
				return "data";
			}
		}
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	/**
	 * Built on first use and shared by all instances; the unmodifiable wrapper stops callers from
	 * changing it.
	 */
	private static List<String> s_modelChildNames = null;
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames =  Arrays.asList( new String[] {"disabledMode", "data"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Returns the disabled modes first, then the data reference if one is set.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getDisabledModes_());
		IClassEntity data = (IClassEntity)getData();
		if (data != null) results.add(data);
		return results;
	}
	
	/**
	 * Returns an empty list for an unset data reference and throws for a name not listed in
	 * modelGetChildNames.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "disabledMode" :
				results.addAll(getDisabledModes_());
				break;
			case "data" :
				IClassEntity data = (IClassEntity)getData();
				if (data != null) results.add(data);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	
	/**
	 * Adding "data" replaces any existing reference through setData, because the slot holds a
	 * single value.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "disabledMode" :
				if (!(child instanceof IRModeInAtomicSwcInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
				}
				addDisabledMode((IRModeInAtomicSwcInstanceRef)child);
				break;
			case "data" :
				if (!(child instanceof IRVariableInAtomicSwcInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRVariableInAtomicSwcInstanceRef.class.getSimpleName());
				}
				setData((IRVariableInAtomicSwcInstanceRef)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Removing "data" clears whatever reference is set. The passed child is only type-checked, not
	 * compared with the current one.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "disabledMode" :
				if (!(child instanceof IRModeInAtomicSwcInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
				}
				removeDisabledMode((IRModeInAtomicSwcInstanceRef)child);
				break;
			case "data" :
				if (!(child instanceof IRVariableInAtomicSwcInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRVariableInAtomicSwcInstanceRef.class.getSimpleName());
				}
				setData(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Tells generic code that data holds one value and disabledMode many.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "disabledMode" : return false;
			case "data" : return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "disabledMode" : return true;
			case "data" : return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "disabledMode" : return false;
			case "data" : return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Unknown names throw, as in every by-name method here.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "disabledMode" : return IRModeInAtomicSwcInstanceRef.class;
			case "data" : return IRVariableInAtomicSwcInstanceRef.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	private static List<String> s_modelReferenceNames = null;
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames =  Arrays.asList( new String[] {"activationReasonRepresentation", "startOnEvent"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Each reference getter is called twice, once for the null check and once to add the value.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getActivationReasonRepresentation() != null) results.add((IClassEntity)getActivationReasonRepresentation());
		if (getStartOnEvent() != null) results.add((IClassEntity)getStartOnEvent());
		return results;
	}
	
	/**
	 * An unset reference yields an empty list; an unknown name throws.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "activationReasonRepresentation" :
				if (getActivationReasonRepresentation() != null) results.add((IClassEntity)getActivationReasonRepresentation());
				break;
			case "startOnEvent" :
				if (getStartOnEvent() != null) results.add((IClassEntity)getStartOnEvent());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "activationReasonRepresentation" : return false;
			case "startOnEvent" : return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "activationReasonRepresentation" : return true;
			case "startOnEvent" : return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "activationReasonRepresentation" : return false;
			case "startOnEvent" : return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	/**
	 * Both references are single-valued, so adding one replaces any previous value.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "activationReasonRepresentation" :
				if (!(ref instanceof IExecutableEntityActivationReason)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
				}
				setActivationReasonRepresentation((IExecutableEntityActivationReason)ref);
				break;
			case "startOnEvent" :
				if (!(ref instanceof IRunnableEntity)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
				}
				setStartOnEvent((IRunnableEntity)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removal clears the reference regardless of which entity is passed, after checking only its
	 * type.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "activationReasonRepresentation" :
				if (!(ref instanceof IExecutableEntityActivationReason)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
				}
				setActivationReasonRepresentation(null);
				break;
			case "startOnEvent" :
				if (!(ref instanceof IRunnableEntity)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
				}
				setStartOnEvent(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "activationReasonRepresentation" : return true;
			case "startOnEvent" : return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * Cached list used by modelGetAttributeNames further down, built lazily in the same way as the
	 * child and reference name lists.
	 */
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "activationReasonRepresentation" : return IExecutableEntityActivationReason.class;
			case "startOnEvent" : return IRunnableEntity.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames =  Arrays.asList( new String[] {"category", "uuid", "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * An invalid attribute yields an empty list rather than null.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category" :
				if (isCategoryValid()) results.add(getCategory());
				break;
			case "uuid" :
				if (isUuidValid()) results.add(getUuid());
				break;
			case "shortName" :
				if (isShortNameValid()) results.add(getShortName());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are skipped, so positions shift. With category invalid, the result is
	 * [uuid, shortName] and does not say which value is which.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		return results;
	}
	
	/**
	 * The value is cast to String, so any other type fails with ClassCastException.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "category" :
				setCategory((String) value);
				break;
			case "uuid" :
				setUuid((String) value);
				break;
			case "shortName" :
				setShortName((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * The value argument is ignored; the attribute is simply marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value) {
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
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "category" : return true;
			case "uuid" : return true;
			case "shortName" : return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category" : return String.class;
			case "uuid" : return String.class;
			case "shortName" : return String.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDataReceiveErrorEvent(this, status);
			if (recursive) {
				IRVariableInAtomicSwcInstanceRef ref = getData();
				if (ref != null) {
					ref.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceiveErrorEvent"));
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceiveErrorEvent"));
		}
	}
	
	/**
	 * Get all custom attribute definitions defined for this entity.
	 * @return      a map of custom attribute definitions.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity's fixed name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataReceiveErrorEvent");
	}

	/**
	 * Get the custom attribute definition defined for this entity.
	 * @param attributeName  the name of the attribute.
	 * @return               the attribute definition or <code>null</code> if no such attribute exists for this entity.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataReceiveErrorEvent", attributeName);
	}
	
	
	//Deprecated association accessor methods, delegating to the data instance reference.
	@Deprecated
	public IAbstractRequiredPortPrototype getContextRPort() {
		// Forwards to the data reference and returns null when none is set.
		IRVariableInAtomicSwcInstanceRef data = getData();
		if (data != null) return data.getContextRPort();
		return null;
	}
	@Deprecated
	public boolean isContextRPortValid() {
		IRVariableInAtomicSwcInstanceRef data = getData();
		// Without a reference this returns isDataValid, which is then false because getData
		// already loaded the field.
		if (data == null) return isDataValid();
		return data.isContextRPortValid();
	}
	@Deprecated
	public boolean isContextRPortOptional() {
		return true;
	}	
	@Deprecated
	public void setContextRPort(IAbstractRequiredPortPrototype contextRPort) throws TresosDBException {
		// Creates an empty instance reference through the factory and attaches it when none
		// exists, so even a null argument leaves a reference in place.
		IRVariableInAtomicSwcInstanceRef data = getData();
		if (data == null) {
			data = TresosDBFactory.getInstance().createRVariableInAtomicSwcInstanceRef();
			setData(data);
		}
		data.setContextRPort(contextRPort);
	}
	@Deprecated
	public IVariableDataPrototype getTargetDataElement() {
		IRVariableInAtomicSwcInstanceRef data = getData();
		if (data != null) return data.getTargetDataElement();
		return null;
	}
	@Deprecated
	public boolean isTargetDataElementValid() {
		IRVariableInAtomicSwcInstanceRef data = getData();
		if (data == null) return isDataValid();
		return data.isTargetDataElementValid();				
	}
	@Deprecated
	public boolean isTargetDataElementOptional() {
		return true;
	}
	@Deprecated
	public void setTargetDataElement(IVariableDataPrototype targetDataElement) throws TresosDBException {
		// Like setContextRPort, this creates and attaches a reference first when none is set, then
		// sets the target on it.
		IRVariableInAtomicSwcInstanceRef data = getData();
		if (data == null) {
			data = TresosDBFactory.getInstance().createRVariableInAtomicSwcInstanceRef();
			setData(data);
		}
		data.setTargetDataElement(targetDataElement);				
	}

}
