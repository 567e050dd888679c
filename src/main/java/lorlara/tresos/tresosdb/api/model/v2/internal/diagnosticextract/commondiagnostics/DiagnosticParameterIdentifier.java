/*
 * Persistent database entity for a diagnostic parameter identifier. It holds two optional numeric
 * attributes (id and pidSize) and the inherited category, uuid and shortName, plus one optional
 * supportInfoByte child, a set of dataElement children and an ARPackage parent. Static loaders run
 * a prepared query on DIA2_DiagnosticCommonElement and build or reuse instances through the
 * accessor's PersistentEntityCache. Instance methods load, insert, update and delete the row, and
 * each attribute setter writes straight back through dbSave. Child links are foreign-key columns
 * in the child tables, loaded lazily for all instances of the type at once and marked loaded in
 * the cache under keys 47 and 48. The name-keyed model* methods expose attributes and children
 * generically, and verify hands the entity to an AbstractVerifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticSupportInfoByte;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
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
import java.util.Set;
import java.util.UUID;

/**
 * Database work is synchronized on the shared DatabaseAccessor. Most database failures are queued
 * on the TresosDB as operation statuses and end the method with a return. Some calls still throw:
 * invalid-state and invalid-parameter cases throw TresosDBException, reflective construction
 * failures throw IllegalStateException, and unknown names in the model* methods throw as well.
 */
public class DiagnosticParameterIdentifier extends AbstractDiagnosticCommonElement
		implements 
			IPersistentEntity,
			lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity,
			IDiagnosticParameterIdentifier,
			IConstants,
			IModelElementNames
{
	/** Mask of valid attributes */
	private long m_validMask = 0L;

	/**
	 * Used by newInstance(). It assigns only a random UUID, so shortName stays unset until a
	 * caller provides it.
	 */
	protected DiagnosticParameterIdentifier()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/** C'tor */
	public DiagnosticParameterIdentifier(String shortName)
	{
		// The shortName must be non-empty, so a named instance always starts with a valid
		// shortName and a fresh random UUID, and is not yet bound to any TresosDB.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the API interface rather than this implementation class, so type-based lookups work
	 * against IDiagnosticParameterIdentifier.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticParameterIdentifier.class;
	}

	/** Discriminator string for database entries */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticParameterIdentifier.class);

	/** Attribute id */
	protected long m_id;
	/** Attribute pidSize */
	protected long m_pidSize;

	/**
	 * Reflective target of dbClassLoadCreateClassDiagnosticParameterIdentifier when no attribute
	 * list is given. The TresosDB and row id must be assigned before dbLoad, because dbLoad throws
	 * when either is unset. dbLoad's boolean result is discarded, so when no row is found the
	 * instance keeps its default attribute values.
	 */
	@Deprecated
	public DiagnosticParameterIdentifier(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective target used when the caller already has a ResultSet positioned on this entity's
	 * row. Attributes are then read from that row by name instead of through a separate query.
	 */
	@Deprecated
	public DiagnosticParameterIdentifier(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * The identity check ends the walk when a child leads back to this entity, which would
	 * otherwise recurse without end. After the inherited binding, the same TresosDB is pushed down
	 * to the supportInfoByte and to every data element.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// is it already set? -> prevent infinite loops
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Children are only reached when their fields have already been filled in. This method
		// does not trigger a lazy load.
		if (m_supportInfoByte != null) {
			((AbstractARObject)m_supportInfoByte).dbSetTresosDB(tresosDB);
		}
		if (m_dataElements != null) {
			for (IDiagnosticParameter child : m_dataElements) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads every row of this table that the factory maps to this type or a subtype. The select
	 * statement is built once and kept in the accessor under its name, so later calls reuse it.
	 */
	public static LinkedHashSet<IDiagnosticParameterIdentifier> dbClassLoadDiagnosticParameterIdentifier(TresosDB tresosDB,
			boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticParameterIdentifier_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticParameterIdentifier_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", (String)null));
		}
		// Passing null attributes makes each new instance run its own full dbLoad through the
		// (TresosDB, long) constructor.
		return dbClassLoadDiagnosticParameterIdentifier(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Looks up a single entity by its database id. The statement is built afresh on each call and
	 * bound to that id.
	 */
	public static IDiagnosticParameterIdentifier dbClassLoadDiagnosticParameterIdentifier(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticParameterIdentifier_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			// Parameter 1 is the ID column of the row to fetch.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticParameterIdentifier> loadedClasses = dbClassLoadDiagnosticParameterIdentifier(
				tresosDB, selectClassById, null, recurse);
		// Returns null when no row matches, when the row belongs to an unrelated type, or when
		// binding the id failed. Otherwise it returns the first entity loaded.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that collects no referring-id pairs.
	 */
	public static LinkedHashSet<IDiagnosticParameterIdentifier> dbClassLoadDiagnosticParameterIdentifier(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return DiagnosticParameterIdentifier.dbClassLoadDiagnosticParameterIdentifier(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core set loader. It walks the result rows, turns each row into a cached or new entity, and
	 * optionally records which referring id each row carried. All errors are queued and end with
	 * whatever was collected so far, so the caller gets a partial set rather than an exception.
	 */
	public static LinkedHashSet<IDiagnosticParameterIdentifier> dbClassLoadDiagnosticParameterIdentifier(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long,IDiagnosticParameterIdentifier>> referingIds)
	{
		LinkedHashSet<IDiagnosticParameterIdentifier> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor's prepared statements and result sets are shared, so the query and the
			// row walk run under its lock.
			synchronized(accessor) {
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
				// Only needed when referingIds is given: the last column's value is paired with
				// each entity. For example, with 5 result columns, getLong(5) supplies the first
				// element of each pair.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticParameterIdentifier o = 
							DiagnosticParameterIdentifier.dbClassLoadCreateClassDiagnosticParameterIdentifier(tresosDB, result, attributes);
					// Rows whose discriminator maps to no class or to an unrelated class yield
					// null and are skipped.
					if (o == null) {
						continue;
					}
					// The LinkedHashSet keeps row order. An entity already taken from the cache
					// twice is stored only once.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticParameterIdentifier>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entries load after the lock is released and the result is closed, so each
			// entity's nested queries run with no cursor open from this query.
			if (recurse) {
				for (IDiagnosticParameterIdentifier o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Overload without referring-id collection, keyed by shortName.
	 */
	public static LinkedHashMap<String, IDiagnosticParameterIdentifier> dbClassLoadIdentifiableDiagnosticParameterIdentifier(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticParameterIdentifier(tresosDB, statement, attributes, recurse, null);
	}

	/** Loads all identifiable (i.e. model entries representing AUTOSAR elements) entries in a specific class.
	 * The TresosDB must be connected.
	 * @param tresosDB database
	 * @param statement Executable prepared statement which defines the rows
	 * @param attributes List of attribute names. May be null to load all attributes.
	 * @param recurse Recursively load all entries - otherwise loads referenced entries lazily
	 * @param referingIds List to collect temporary id pairs of database entries
	 * @return Linked map of loaded instances - mapped by short names
	 */
	public static LinkedHashMap<String, IDiagnosticParameterIdentifier> dbClassLoadIdentifiableDiagnosticParameterIdentifier(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long,IDiagnosticParameterIdentifier>> referingIds)
	{
		// Same walk as the set loader, but the result is keyed by shortName.
		LinkedHashMap<String, IDiagnosticParameterIdentifier> classes = new LinkedHashMap<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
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
					IDiagnosticParameterIdentifier o = 
							DiagnosticParameterIdentifier.dbClassLoadCreateClassDiagnosticParameterIdentifier(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// When two rows share a shortName, the later entity replaces the earlier
					// value, while the key keeps its first insertion position in the map.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						// The last column again carries the referring id when pairs are requested.
						referingIds.add(new Pair<Long, IDiagnosticParameterIdentifier>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				// Recursion runs over the map values, so an entity displaced by a duplicate
				// shortName does not get its referenced entries loaded here.
				for (IDiagnosticParameterIdentifier o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Turns the current row into an entity. Column 1 is the row ID and column 2 is the
	 * discriminator, which the factory maps to a class. isAssignableFrom accepts this interface
	 * and any subtype, so subclasses stored in the same table load too.
	 */
	private static IDiagnosticParameterIdentifier dbClassLoadCreateClassDiagnosticParameterIdentifier(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null) {
				return null;
			}
			if (!IDiagnosticParameterIdentifier.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by AbstractDiagnosticCommonElement, the base of every element
			// stored in this table. A row already loaded under another query therefore returns its
			// existing instance, and no new object is built.
			IDiagnosticParameterIdentifier o =
					((IDiagnosticParameterIdentifier)accessor.getPersistentEntityCache().getEntity(
						AbstractDiagnosticCommonElement.class, id));
			if (o == null) {
				try {
					if (attributes == null) {
						// Without an attribute list, the (TresosDB, long) constructor is chosen,
						// and the new instance reads its own row again.
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IDiagnosticParameterIdentifier)c.newInstance(tresosDB, id);
					} else {
						// With an attribute list, the four-argument constructor reads the
						// attributes from the row the caller's cursor is on.
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IDiagnosticParameterIdentifier)c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the entity in the cache makes later loads of the same id return
					// this same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// this should not happen
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/** Loads all attributes. The current instance must be persistent. */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls forces dbLoad to run its own query for all five attributes.
		return dbLoad(null, null);
	}

	/** Loads all attributes. The current instance must be persistent. 
	 * @param result Current read-back SQL result
	 * @param attributes Applied list of attributes
	 * @return true if entry was found in database 
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both the row id and the TresosDB must be set. Either missing is a caller error and is
		// thrown, not queued.
		if (m_dbId < 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null, both are replaced by a fresh query. A supplied ResultSet
			// paired with a null list is therefore ignored.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticParameterIdentifier_selectClassSingleAttributes");
				// Column order of the own query. It must match the order of the index lookups
				// below, and the insert and update statements use the same list.
				String[] attrs = new String[]{"category", "uuid", "shortName", "id_", "pidSize"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticParameterIdentifier_selectClassSingleAttributes",
								accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
								attrs));
					}
					// The fixed list replaces the argument, so the index arithmetic below
					// addresses the columns of this own query.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// False when the row no longer exists. No error is queued in that case.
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
				// The discriminator must equal this class's value exactly. A row of another type
				// queues INVALID_TYPE and leaves the attributes untouched.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// Each setter below calls dbSave, and dbSave returns at once while m_dbLoop is
				// true. Loading therefore does not write the same values straight back.
				m_dbLoop = true;
				int idx;
				// Columns 1 and 2 hold the ID and the discriminator, and JDBC columns start at 1,
				// so list index i maps to column i+3. For example, with the own list, "category"
				// (index 0) is column 3 and "pidSize" (index 4) is column 7.
				idx = attributes.indexOf("category")+3;
				// When the column reports the SQL type NULL, the attribute is marked invalid
				// instead of being set from the row.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// The database column "id_" backs the model attribute "id".
				idx = attributes.indexOf("id_")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setId(result.getLong(idx));
				} else {
					setIdInvalid();
				}
				idx = attributes.indexOf("pidSize")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPidSize(result.getLong(idx));
				} else {
					setPidSizeInvalid();
				}
				// Only a ResultSet this method opened is closed. A caller's result stays open so
				// the caller can keep walking its rows.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The finally block resets m_dbLoop even after an SQL error, so later setters
				// write through again.
				m_dbLoop = false;
			}
			// Reached only after a successful load. The custom-attribute field is reset here.
			m_customAttributes = null;
			return true;
		}
	}

	/** Load referenced entries */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the parent package and both child kinds without recursion. Each call returns early
		// if its data was already loaded for this type.
		dbLoadARPackage(false);
		{ dbLoadSupportInfoByte(false); }
		{ dbLoadDataElement(false); }
	}

	/** Sets all attributes and references.
	 * Uses the current TresosDB which must already be connected.
	 * Parent elements must be already part of the database.
	 * All child elements (one-level) are saved recursively as well if they are
	 * not saved yet.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Transient entities, with no TresosDB or a negative id, are left alone. Attribute setters
		// on unsaved objects therefore change only memory.
		if (m_tresosDB == null || m_dbId < 0L) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Sets all attributes and references. Uses the TresosDB specified by the current instance
	 * if the parameter is null. The associated and the children must be persistent in this case
	 */
	@Override
	public void dbSave(TresosDB tresosDB)
			throws TresosDBException
	{
		// Saves both the entity row and its references.
		dbSave(tresosDB , DB_SAVE_BOTH);
	}

	/**
	 * Sets all attributes and references. Uses the TresosDB specified by the current instance
	 * if the parameter is null. The associated and the children must be persistent in this case
	 * If tresosDB is specified an is equal to the objects TresosDB the database is not updated at all
	 * The references are updated as requested by parameter refs
	 * @param tresosDB the TresosDB to save this object to
	 * @param refs bit mask of the references to save (1: children, 2: other references)
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set while dbLoad assigns attributes, so saves triggered by those setters are skipped.
		if (m_dbLoop) {
			return;
		}
		// A persistent entity cannot be moved into a different TresosDB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH. A value of 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}
		// An entity that is already persistent is not saved again when a target TresosDB is given.
		// Only an associations-only save passes this check.
		if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
			// we already are member of a TresosDB
			return;
		}
		// A null argument means the current TresosDB. A non-null argument binds this entity to it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// A parent is optional, but when present it must already live in the same TresosDB.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins an open transaction when there is one. Otherwise it opens one, commits it at the
		// end, and in the finally block rolls back if the commit was never reached.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Associations-only save: the row must already exist. Only the parent link and the
			// child foreign keys are written.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveSupportInfoByte(DB_SAVE_ASSOCIATIONS);
				dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
			} else {
				// Insert path for a new row. Parameter 1 is the discriminator, and parameters 2 to
				// 6 follow the attribute order category, uuid, shortName, id_, pidSize.
				if (m_dbId < 0L) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticParameterIdentifier_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticParameterIdentifier_insertSingleAttributes",
								accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", 
									new String[]{"category", "uuid", "shortName", "id_", "pidSize"}));
						}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							// An invalid attribute is stored as SQL NULL, which dbLoad reads back
							// as invalid.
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
						if (isIdValid()) {
							insertSingleAttributes.setLong(5, getId());
						} else {
							insertSingleAttributes.setNull(5, Types.INTEGER);
						}
						if (isPidSizeValid()) {
							insertSingleAttributes.setLong(6, getPidSize());
						} else {
							insertSingleAttributes.setNull(6, Types.INTEGER);
						}
						// Exactly one inserted row is expected. Any other count queues an error
						// and returns, and the finally block then rolls back a transaction opened
						// here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The id assigned to the new row is read from the accessor. From this
						// point the entity counts as persistent.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are saved only now, because they need the new id.
					dbSaveCustomAttributes();
					// The entity is cached before its children are saved, so lookups by this id
					// made while saving them find this instance.
					accessor.getPersistentEntityCache().addEntity(this);
					// Children are first saved as entities, so they get their own ids and their
					// foreign keys point at this row. Associations follow only when refs asks for
					// them.
					dbSaveSupportInfoByte(DB_SAVE_ENTITY);
					dbSaveDataElement(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveSupportInfoByte(DB_SAVE_ASSOCIATIONS);
						dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path for an existing row. Parameters 1 to 6 match the insert, and
					// parameter 7 is the ID in the WHERE clause.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticParameterIdentifier_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticParameterIdentifier_updateSingleAttributes",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
									new String[]{"category", "uuid", "shortName", "id_", "pidSize"}));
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
						if (isIdValid()) {
							updateSingleAttributes.setLong(5, getId());
						} else {
							updateSingleAttributes.setNull(5, Types.INTEGER);
						}
						if (isPidSizeValid()) {
							updateSingleAttributes.setLong(6, getPidSize());
						} else {
							updateSingleAttributes.setNull(6, Types.INTEGER);
						}
						updateSingleAttributes.setLong(7, m_dbId);
						// A count other than one, for example when the row was deleted elsewhere,
						// queues an error and aborts before the commit.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only a transaction this call opened. An enclosing transaction is committed
			// by its owner.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Reached on every exit. A transaction still open here was opened by this call and not
			// committed, so it is rolled back.
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/** Deletes the entity from the database. References to children are unset as well. */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting a transient entity does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// Children are detached first, which sets their foreign-key columns to NULL so their rows
		// no longer point at this row.
		unsetAllSupportInfoByte();
		unsetAllDataElement();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the entity row itself.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticParameterIdentifier_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticParameterIdentifier_removeSingleAttributes",
						accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so deleting a row that is already
				// gone raises no error.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		// Whatever the outcome above, the entity leaves the cache and returns to the transient
		// state: no TresosDB and id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Returns the shared factory singleton, whatever TresosDB this entity belongs to.
		return TresosDBFactory.getInstance();
	}

	/**
	 * option to allow the definition of the SpecialDataGroup for
	 * DataToBeTransmittedWithResponse on Response side.
	 * <BR/>
	 * optional (max. 1)
	 */
	private IDiagnosticSupportInfoByte m_supportInfoByte = null;
	/**
	 * optional (several)
	 */
	private java.util.LinkedHashSet<IDiagnosticParameter> m_dataElements = null;

	/** Sets the attribute id. 
	* @param id Id of positive response. NRC and 00 is not valid.
	*/
	@Override
	public synchronized void setId(long id) throws TresosDBException {
		// Sets bit 0x1 in m_validMask, then writes through dbSave, which does nothing while the
		// entity is transient. Bit 0x1 tracks id and bit 0x2 tracks pidSize.
		m_id = id;
		m_validMask |= 0x1L;
		dbSave();
	}

	/** Returns the attribute id. 
	* @return Id of positive response. NRC and 00 is not valid.
	*/
	@Override
	public synchronized long getId() {
		// Returns the stored value even when the attribute is invalid: 0 for a new entity, or the
		// last value set.
		return m_id;
	}

	/** Returns the attribute id if the attribute is valid. 
	* @return Id of positive response. NRC and 00 is not valid.
	*/
	@Override
	public synchronized long getValidId() throws TresosDBException {
		// Unlike getId, this throws the exception built by newInvalidQueryException when bit 0x1
		// is clear.
		if (!isIdValid()) {
			throw newInvalidQueryException("Id");
		}
		return getId();
	}

	/** Returns if the attribute id is set/valid. */
	@Override
	public synchronized boolean isIdValid() {
		// For example, with both attributes set the mask is 3 and this returns true. After
		// setIdInvalid the mask is 2 and it returns false.
		return ((m_validMask & 0x1L) == 0x1L);
	}

	@Override
	public synchronized boolean isIdOptional()  {
		// id may be left unset.
		return true;
	}

	/** Sets the attribute id invalid. */
	@Override
	public synchronized void setIdInvalid() throws TresosDBException {
		// Clears only the validity bit; the old value stays in m_id. The next save writes NULL for
		// this column.
		m_validMask &= ~0x1L;
		dbSave();
	}
	/** Sets the attribute pidSize. 
	* @param pidSize Length of the applied parameter in bits.
	*/
	@Override
	public synchronized void setPidSize(long pidSize) throws TresosDBException {
		// Sets bit 0x2 and writes through dbSave. With id already valid, the mask goes from 1 to
		// 3.
		m_pidSize = pidSize;
		m_validMask |= 0x2L;
		dbSave();
	}

	/** Returns the attribute pidSize. 
	* @return Length of the applied parameter in bits.
	*/
	@Override
	public synchronized long getPidSize() {
		// Like getId, this returns the raw value whether or not the attribute is valid.
		return m_pidSize;
	}

	/** Returns the attribute pidSize if the attribute is valid. 
	* @return Length of the applied parameter in bits.
	*/
	@Override
	public synchronized long getValidPidSize() throws TresosDBException {
		// Throws when bit 0x2 is clear.
		if (!isPidSizeValid()) {
			throw newInvalidQueryException("PidSize");
		}
		return getPidSize();
	}

	/** Returns if the attribute pidSize is set/valid. */
	@Override
	public synchronized boolean isPidSizeValid() {
		// Tests bit 0x2 only, independent of id's bit.
		return ((m_validMask & 0x2L) == 0x2L);
	}

	@Override
	public synchronized boolean isPidSizeOptional()  {
		// pidSize may be left unset.
		return true;
	}

	/** Sets the attribute pidSize invalid. */
	@Override
	public synchronized void setPidSizeInvalid() throws TresosDBException {
		// Clears bit 0x2; the next save stores SQL NULL for pidSize.
		m_validMask &= ~0x2L;
		dbSave();
	}

	/** Sets the child element supportInfoByte (option to allow the definition
	 * of the SpecialDataGroup for
	 * DataToBeTransmittedWithResponse on Response side.).
	 * @param supportInfoByte Entity which has this element as child.
	 * <BR/>
	 * optional (max. 1)
	 */
	protected void setSupportInfoByte_(IDiagnosticSupportInfoByte supportInfoByte)
	{
		// Protected alias that delegates to the public setter with its checks.
		setSupportInfoByte(supportInfoByte);
	}

	/** Returns the child element supportInfoByte (option to allow the definition
	 * of the SpecialDataGroup for
	 * DataToBeTransmittedWithResponse on Response side.).
	 * optional (max. 1)
	 */
	protected DiagnosticSupportInfoByte getSupportInfoByte_()
	{
		// Triggers the lazy load, then casts to the concrete class. A child of another
		// IDiagnosticSupportInfoByte implementation would raise ClassCastException.
		dbLoadSupportInfoByte(false);
		return (DiagnosticSupportInfoByte)m_supportInfoByte;
	}
	
	/**
	 * The link is changed through the child's nonRecursiveSetDiagnosticParameterIdentifier. This
	 * method never assigns m_supportInfoByte itself.
	 */
	@Override
	public void setSupportInfoByte(IDiagnosticSupportInfoByte supportInfoByte)
		throws TresosDBException
	{
		// Loading first makes the identity check compare against the stored link and not an
		// unloaded null.
		dbLoadSupportInfoByte(false);
		if (m_supportInfoByte == supportInfoByte) {
			return;
		}
		checkSetSupportInfoByte(supportInfoByte);
		// When null is passed, the current child is detached. If the current child were also null,
		// the identity check above would already have returned, so this cast never sees null.
		if (supportInfoByte == null) {
			((DiagnosticSupportInfoByte)m_supportInfoByte).nonRecursiveSetDiagnosticParameterIdentifier((IDiagnosticParameterIdentifier)null);
		} else {
			((DiagnosticSupportInfoByte)supportInfoByte).nonRecursiveSetDiagnosticParameterIdentifier(this);
		}
	}

	/** Sets the child element supportInfoByte (option to allow the definition
	 * of the SpecialDataGroup for
	 * DataToBeTransmittedWithResponse on Response side.). This method
	 * does not recursively update the parent child relationship.
	 * @param supportInfoByte Entity which has this element as child.
	 * <BR/>
	 * optional (max. 1)
	 */
	public void nonRecursiveSetSupportInfoByte(IDiagnosticSupportInfoByte supportInfoByte) throws TresosDBException
	{
		// Assigns the field without any checks and without calling back into the child. A new
		// non-null child also gets its foreign key written.
		dbLoadSupportInfoByte(false);
		if (m_supportInfoByte == supportInfoByte) {
			return;
		}
		m_supportInfoByte = supportInfoByte;
		if (m_supportInfoByte != null) {
			dbSetSupportInfoByte(m_supportInfoByte);
		}
		// The set of named children changed, so shortName lookups cached on this entity are
		// invalidated.
		clearShortNameCache();
	}

	/**
	 * Rejects a child that is already stored in a TresosDB as a root element, or that belongs to
	 * another TresosDB. For identifiable children it also runs the shortName check for new
	 * children. A null child passes unchecked.
	 */
	private void checkSetSupportInfoByte(final IDiagnosticSupportInfoByte supportInfoByte)
			throws TresosDBException
	{
		if (supportInfoByte == null) {
			// nothing to check
			return;
		}
		IClassEntity parent = ((IClassEntity)supportInfoByte).modelGetParent();
		// we cannot save a top level entity as child because of a link_count constraint in the database
		if (((IEntity)supportInfoByte).dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null &&
				((IEntity)supportInfoByte).dbGetTresosDB() != null &&
				dbGetTresosDB() != ((IEntity)supportInfoByte).dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
		if (supportInfoByte instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)supportInfoByte);
		}
	}

	/** Unsets all child element supportInfoByte (option to allow the definition
	 * of the SpecialDataGroup for
	 * DataToBeTransmittedWithResponse on Response side.).
	 * <BR/>
	 * optional (max. 1)
	 */
	protected void unsetAllSupportInfoByte() throws TresosDBException
	{
		// A single-valued child, so unsetting all of them means setting it to null.
		setSupportInfoByte((IDiagnosticSupportInfoByte)null);
	}

	/** Returns the supportInfoByte which has this element as child. 
	 * optional (max. 1)
	 * @return   the supportInfoByte.
	 */
	@Override
	public IDiagnosticSupportInfoByte getSupportInfoByte() throws TresosDBException
	{
		// Returns the child after the lazy load, or null when none is linked.
		dbLoadSupportInfoByte(false);
		return m_supportInfoByte;
	}

	@Override
	public IDiagnosticSupportInfoByte getValidSupportInfoByte() throws TresosDBException
	{
		// Throws when no child is linked, instead of returning null.
		if (!isSupportInfoByteValid()) {
			throw newInvalidQueryException("SupportInfoByte");
		}
		return getSupportInfoByte();
	}

	/**
	 * @return true if supportInfoByte is set, false otherwise.
	 */	
	@Override
	public boolean isSupportInfoByteValid() throws TresosDBException
	{
		// Validity here means that a child is linked after loading.
		dbLoadSupportInfoByte(false);
		return m_supportInfoByte != null;
	}

	@Override
	public boolean isSupportInfoByteOptional() {
		return true;
	}

	private void dbSetSupportInfoByte(IDiagnosticSupportInfoByte supportInfoByte)
			throws TresosDBException
	{
		// Saves both the child entity and its associations.
		dbSetSupportInfoByte(supportInfoByte, DB_SAVE_BOTH);
	}

	/**
	 * Does nothing unless this entity is persistent. A transient child is saved first so it has an
	 * id. A persistent child is saved again only for associations-only requests. Then this row's
	 * id is written into the child's foreign-key column.
	 */
	private void dbSetSupportInfoByte(IDiagnosticSupportInfoByte supportInfoByte, int ref)
			throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!((IEntity)supportInfoByte).dbIsPersistent()) {
					((IPersistentEntity)supportInfoByte).dbSave(this.m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)supportInfoByte).dbSave(this.m_tresosDB, ref);
				}
				long otherId = supportInfoByte.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterIdentifier_dbSetSupportInfoByte");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticParameterIdentifier_dbSetSupportInfoByte", 
								accessor.createUpdateRow("DIA2_DiagnosticSupportInfoByte",
									"ID", null,
									new String[]{"DiagnosticSupportInfoByte_DiagnosticParameterIdentifier_ID"}));
					}
					// Parameter 1 is the new foreign-key value, this row's id. Parameter 2 selects
					// the child row by its ID.
					query.setLong(1, this.m_dbId);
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

	/** Loads all child elements 'supportInfoByte' which refer to this element */
	protected void dbLoadSupportInfoByte(boolean recurse)
	{
		// Loads the supportInfoByte links of every persistent entity of this type in one query.
		// The cache marks the type under key 47 so that later non-recursive calls return at once.
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// With recurse set, the query runs again even when the type is already marked loaded.
			if (!recurse && cache.isLoaded(dbGetType(), 47)) {
				return;
			}
			List<String> dbLoadAttributesSupportInfoByte = Arrays.asList(
					 new String[]{"position", "size"});
			PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterIdentifier_dbLoadSupportInfoByte");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DiagnosticParameterIdentifier_dbLoadSupportInfoByte", 
							accessor.createSelectRow("DIA2_DiagnosticSupportInfoByte",
								"ID", null,
								"DiagnosticSupportInfoByte_DiagnosticParameterIdentifier_ID",
								dbLoadAttributesSupportInfoByte.toArray(new String[dbLoadAttributesSupportInfoByte.size()])));
				}
				// load child elements
				List<Pair<Long,IDiagnosticSupportInfoByte>> referencedIds = 
						new ArrayList<Pair<Long, IDiagnosticSupportInfoByte>>();
				// The query has no id parameter, so it returns child rows for all owners. Each
				// pair holds the owner id from the foreign-key column and the loaded child.
				DiagnosticSupportInfoByte.dbClassLoadDiagnosticSupportInfoByte(
						m_tresosDB, query, dbLoadAttributesSupportInfoByte, recurse, referencedIds);
				// Cleared first, so this entity ends with null when no child row refers to it.
				m_supportInfoByte = null;
				boolean isDbClassLoadDiagnosticParameterIdentifier = false;
				for (Pair<Long,IDiagnosticSupportInfoByte> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IDiagnosticParameterIdentifier other = (IDiagnosticParameterIdentifier)cache.getEntity(dbGetType(), id);
					// When an owner is not yet cached, all identifiers are loaded, at most once
					// per call, and the lookup is tried again.
					if (other == null && !isDbClassLoadDiagnosticParameterIdentifier) {
						// other entity must be loaded
						dbClassLoadDiagnosticParameterIdentifier(m_tresosDB, false);
						isDbClassLoadDiagnosticParameterIdentifier = true;
						other = (IDiagnosticParameterIdentifier)cache.getEntity(dbGetType(), id);
					}
					// Owners still missing after that, or of another implementation, are skipped.
					if (other instanceof DiagnosticParameterIdentifier) {
						((DiagnosticParameterIdentifier)other).m_supportInfoByte = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 47);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Saves all child elements of supportInfoByte to the database. The child must be persistent
	 */
	protected void dbSaveSupportInfoByte(int ref)
			throws TresosDBException
	{
		// Does nothing for a transient owner or when no child is linked.
		if (dbIsPersistent() && m_supportInfoByte != null) {
			dbSetSupportInfoByte(m_supportInfoByte, ref);
		}
	}

	/**
	 * Replaces all children. The current set is copied before removing, because removeDataElement
	 * changes the set behind the unmodifiable view from getDataElements. A null argument simply
	 * leaves the list empty.
	 */
	protected void setDataElements_(Set<IDiagnosticParameter> dataElements)
	{
		Set<? extends IDiagnosticParameter> entities = getDataElements();
		if (entities != null) {
			for (IDiagnosticParameter entity : new ArrayList<IDiagnosticParameter>(entities)) {
				removeDataElement(entity);
			}
		}
		if (dataElements != null) {
			for (IDiagnosticParameter entity : dataElements) {
				addDataElement(entity);
			}
		}
	}

	protected java.util.LinkedHashSet<DiagnosticParameter> getDataElements_()
	{
		// Returns the live internal set through an unchecked cast, not a copy, so later adds and
		// removes show through it.
		dbLoadDataElement(false);
		Object result = m_dataElements;
		return (java.util.LinkedHashSet<DiagnosticParameter>)result;
	}

	/**
	 * Add a dataElement.
	 * @param dataElement the dataElement to be added.
	 * <BR/>
	 * optional (several)
	 */
	@Override
	public void addDataElement(IDiagnosticParameter dataElement) throws TresosDBException
	{
		// Null is rejected and an element that is already present is ignored. The link itself is
		// set through the child's nonRecursiveSetDiagnosticParameterIdentifier.
		Assert.assertNotNull("dataElement", dataElement);
		dbLoadDataElement(false);
		if (m_dataElements.contains(dataElement)) {
			return;
		}
		checkAddDataElement(dataElement);
		((DiagnosticParameter)dataElement).nonRecursiveSetDiagnosticParameterIdentifier(this);
	}

	/**
	 * Add a dataElement. This method does not recursively update
	 * the parent child relationship.
	 * @param dataElement the dataElement to be added.
	 * <BR/>
	 * optional (several)
	 */
	public void nonRecursiveAddDataElement(IDiagnosticParameter dataElement) throws TresosDBException
	{
		// Adds without checks and without touching the child, then writes the foreign key if this
		// entity is persistent.
		dbLoadDataElement(false);
		m_dataElements.add(dataElement);
		dbSetDataElement(dataElement);
		clearShortNameCache();
	}

	/**
	 * Same rules as checkSetSupportInfoByte: no stored root entity, no entity from another
	 * TresosDB, and a shortName check for identifiable children.
	 */
	private void checkAddDataElement(final IDiagnosticParameter dataElement)
			throws TresosDBException
	{
		if (dataElement == null) {
			// nothing to check
			return;
		}
		IClassEntity parent = ((IClassEntity)dataElement).modelGetParent();
		// we cannot save a top level entity as child because of a link_count constraint in the database
		if (((IEntity)dataElement).dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null &&
				((IEntity)dataElement).dbGetTresosDB() != null &&
				dbGetTresosDB() != ((IEntity)dataElement).dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
		if (dataElement instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)dataElement);
		}
	}

	/**
	 * Remove a dataElement.
	 * @param dataElement the dataElement to be removed.
	 * <BR/>
	 * optional (several)
	 */
	@Override
	public void removeDataElement(IDiagnosticParameter dataElement) throws TresosDBException
	{
		// Removes the element, clears the child's back link and NULLs its foreign key. An element
		// not in the set is ignored.
		Assert.assertNotNull("dataElement", dataElement);
		dbLoadDataElement(false);
		if (m_dataElements.contains(dataElement)) {
			m_dataElements.remove(dataElement);
			dataElement.setDiagnosticParameterIdentifier((IDiagnosticParameterIdentifier)null);
			dbUnsetDataElement(dataElement);
			clearShortNameCache();
		}
	}

	/**
	 * Remove a dataElement. This method does not recursively update
	 * the parent child relationship.
	 * @param dataElement the dataElement to be removed.
	 * <BR/>
	 * optional (several)
	 */
	public void nonRecursiveRemoveDataElement(IDiagnosticParameter dataElement) throws TresosDBException
	{
		// Like removeDataElement, but the child's own link to this entity is left unchanged.
		Assert.assertNotNull("dataElement", dataElement);
		dbLoadDataElement(false);
		if (m_dataElements.contains(dataElement)) {
			m_dataElements.remove(dataElement);
			dbUnsetDataElement(dataElement);
			clearShortNameCache();
		}
	}

	/**
	 * Remove all dataElement.
	 */
	protected void unsetAllDataElement() throws TresosDBException
	{
		// Detaches every child and clears its foreign key. The loop runs over a copy, so the set
		// can change while it runs.
		dbLoadDataElement(false);
		if (m_dataElements == null) {
			return;
		}
		for (IDiagnosticParameter dataElement : new ArrayList<IDiagnosticParameter>(m_dataElements)) {
			dataElement.setDiagnosticParameterIdentifier((IDiagnosticParameterIdentifier)null);
			dbUnsetDataElement(dataElement);
		}
		m_dataElements.clear();
		clearShortNameCache();
	}

	/**
	 * @return the dataElement.
	 * <BR/>
	 * optional (several)
	 */
	@Override
	public java.util.Set<? extends IDiagnosticParameter> getDataElements()
		throws TresosDBException
	{
		// A read-only view of the live set, never null after the lazy load.
		dbLoadDataElement(false);
		return Collections.unmodifiableSet(m_dataElements);
	}

	/**
	 * @return true if the list dataElements may be empty otherwise false
	 */
	@Override
	public boolean isDataElementOptional()  {
		return true;
	}

	private void dbSetDataElement(IDiagnosticParameter dataElement)
			throws TresosDBException
	{
		dbSetDataElement(dataElement, DB_SAVE_BOTH);
	}
	/**
	 * Children whose foreign key is known to point at this row, either written here or loaded from
	 * the database. It lets the set path skip repeat UPDATEs and the unset path skip rows it never
	 * linked.
	 */
	private java.util.HashSet<IDiagnosticParameter> m_dbIsSetDataElements = new java.util.HashSet<IDiagnosticParameter>(4);

	/**
	 * Does nothing unless this entity is persistent. The child is saved first when transient, or
	 * when only associations are requested, and the foreign key is written only once per child.
	 */
	private void dbSetDataElement(IDiagnosticParameter dataElement, int ref)
			throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!((IEntity)dataElement).dbIsPersistent()) {
					((IPersistentEntity)dataElement).dbSave(this.m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)dataElement).dbSave(this.m_tresosDB, ref);
				}
				if (! m_dbIsSetDataElements.contains(dataElement)) {
					long otherId = dataElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterIdentifier_dbSetDataElement");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticParameterIdentifier_dbSetDataElement", 
									accessor.createUpdateRow("DIA2_DiagnosticParameter",
										"ID", null,
										new String[]{"DiagnosticParameter_DiagnosticParameterIdentifier_ID"}));
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the update succeeded, so a failed write is tried
						// again on the next save.
						m_dbIsSetDataElements.add(dataElement);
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
	 * Sets the child's foreign key to NULL, but only when both rows are persistent and the link is
	 * recorded. The tracking entry is removed in every case.
	 */
	private void dbUnsetDataElement(IDiagnosticParameter dataElement)
	{
		if (dbIsPersistent() && ((IEntity)dataElement).dbIsPersistent() && m_dbIsSetDataElements.contains(dataElement)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = dataElement.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterIdentifier_dbSetDataElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticParameterIdentifier_dbSetDataElement", 
								accessor.createUpdateRow("DIA2_DiagnosticParameter",
									"ID", null,
									new String[]{"DiagnosticParameter_DiagnosticParameterIdentifier_ID"}));
					}
					// The set statement is reused, with parameter 1 bound to SQL NULL instead of
					// an id.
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
		m_dbIsSetDataElements.remove(dataElement);
	}

	/** Loads all child elements 'dataElement' which refer to this element */
	protected void dbLoadDataElement(boolean recurse)
	{
		// Loads the dataElement links for every persistent entity of this type, marked under cache
		// key 48. A transient entity skips straight to making sure the set exists.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Already loaded and not recursive: make sure the set exists and stop. A recursive
				// request drops this entity's set and queries again.
				if (cache.isLoaded(dbGetType(), 48)) {
					if (!recurse) {
						if (m_dataElements == null) {
							m_dataElements = new java.util.LinkedHashSet<IDiagnosticParameter>();
						}
						return;
					}
					// continue and load child structure
					m_dataElements = null;
				}
				List<String> dbLoadAttributesDataElement = Arrays.asList(
						 new String[]{"bitOffset", "parameterSize"});
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterIdentifier_dbLoadDataElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticParameterIdentifier_dbLoadDataElement", 
								accessor.createSelectRow("DIA2_DiagnosticParameter",
									"ID", null,
									"DiagnosticParameter_DiagnosticParameterIdentifier_ID",
									dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));
					}
					List<Pair<Long,IDiagnosticParameter>> referencedIds = 
							new ArrayList<Pair<Long, IDiagnosticParameter>>();
					// Each pair holds the owner id from the foreign-key column and a loaded child,
					// across all owners.
					DiagnosticParameter.dbClassLoadDiagnosticParameter(
							m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);
					boolean isDbClassLoadDiagnosticParameterIdentifier = false;
					for (Pair<Long,IDiagnosticParameter> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticParameterIdentifier other = (IDiagnosticParameterIdentifier)cache.getEntity(dbGetType(), id);
						// Missing owners cause one full load of this type per call, then a second
						// lookup.
						if (other == null && !isDbClassLoadDiagnosticParameterIdentifier) {
							// other entity must be loaded
							dbClassLoadDiagnosticParameterIdentifier(m_tresosDB, false);
							isDbClassLoadDiagnosticParameterIdentifier = true;
							other = (IDiagnosticParameterIdentifier)cache.getEntity(dbGetType(), id);
						}
						// Each owner gets the child added to its set and marked as linked, since
						// the row already carries its foreign key.
						if (other instanceof DiagnosticParameterIdentifier) {
							if (((DiagnosticParameterIdentifier)other).m_dataElements == null) {
								((DiagnosticParameterIdentifier)other).m_dataElements = 
										new java.util.LinkedHashSet<IDiagnosticParameter>();
							}
							((DiagnosticParameterIdentifier)other).m_dataElements.add(referencedId.getLast());
							((DiagnosticParameterIdentifier)other).m_dbIsSetDataElements.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 48);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs for transient entities as well, so callers such as addDataElement can use
		// m_dataElements without a null check.
		synchronized (this) {
			if (m_dataElements == null) {
				m_dataElements = new java.util.LinkedHashSet<IDiagnosticParameter>();
			}
		}
	}

	/**
	* Saves all child elements of dataElement to the database. The child must be persistent
	*/
	protected void dbSaveDataElement(int ref)
			throws TresosDBException
	{
		// Writes foreign keys for all children of a persistent owner. When the set was never
		// created, it starts empty and nothing is written.
		if (dbIsPersistent()) {
			if (m_dataElements != null) {
				for (IDiagnosticParameter o : m_dataElements) {
					dbSetDataElement(o, ref);
				}
			} else {
				m_dataElements = new java.util.LinkedHashSet<IDiagnosticParameter>();
			}
		}
	}

	/**
	 * Returns possible AR API parent types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists two parent types, while modelGetParent consults only the ARPackage link.
		return Arrays.<Class<? extends IEntity>>asList(
				IARPackage.class,
				IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		// The parent is the ARPackage from the inherited getter, or null when none is set.
		parent = (IClassEntity)getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// Creates an empty instance with a random UUID for generic copying code.
		return new DiagnosticParameterIdentifier();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Gives the role name this entity holds for the given child, or null when that entity is
		// not its child.
		if (entity instanceof IDiagnosticSupportInfoByte &&
				getSupportInfoByte() == entity) {
			return "supportInfoByte";
		}
		if (entity instanceof IDiagnosticParameter &&
				entity.modelGetParent() == this) {
			return "dataElement";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// Built on first use and then reused. The order matches modelGetChilds.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
					"supportInfoByte",
					"dataElement"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Lists the supportInfoByte first, if present, then the data elements in set order.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity supportInfoByte = (IClassEntity)getSupportInfoByte();
		if (supportInfoByte != null) {
			results.add(supportInfoByte);
		}
		results.addAll(getDataElements_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A switch on a null String throws NullPointerException before any case is tried.
		switch (name) {
		case "supportInfoByte":
			{
				IClassEntity supportInfoByte = (IClassEntity)getSupportInfoByte();
				if (supportInfoByte != null) {
					results.add(supportInfoByte);
				}
				break;
			}
		case "dataElement":
			results.addAll(getDataElements_());
			break;
		default:
			// Any name outside the two child roles is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Routes to the typed setters after a type check, so the same rules apply as for direct calls.
	 */
	@Override
	public void modelAddChild(final String name, final IClassEntity child)
	{
		switch (name) {
		case "supportInfoByte":
			if (!(child instanceof IDiagnosticSupportInfoByte)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"child is not derived from " + IDiagnosticSupportInfoByte.class.getSimpleName());
			}
			setSupportInfoByte((IDiagnosticSupportInfoByte)child);
			break;
		case "dataElement":
			if (!(child instanceof IDiagnosticParameter)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"child is not derived from " + IDiagnosticParameter.class.getSimpleName());
			}
			addDataElement((IDiagnosticParameter)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child)
	{
		switch (name) {
		case "supportInfoByte":
			if (!(child instanceof IDiagnosticSupportInfoByte)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"child is not derived from " + IDiagnosticSupportInfoByte.class.getSimpleName());
			}
			// Clears whichever supportInfoByte is linked. The passed child only has its type
			// checked.
			setSupportInfoByte((IDiagnosticSupportInfoByte)null);
			break;
		case "dataElement":
			if (!(child instanceof IDiagnosticParameter)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"child is not derived from " + IDiagnosticParameter.class.getSimpleName());
			}
			// Removes the element through the recursive path, which also clears the child's link.
			removeDataElement((IDiagnosticParameter)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * supportInfoByte holds at most one child and dataElement holds many.
	 */
	@Override
	public boolean modelIsSingleValueChild(final String name)
	{
		switch (name) {
		case "supportInfoByte":
			return true;
		case "dataElement":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Of the two child roles, only dataElement returns true here.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(final String name)
	{
		switch (name) {
		case "supportInfoByte":
			return false;
		case "dataElement":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Neither child role is ordered.
	 */
	@Override
	public boolean modelIsChildOrdered(final String name)
	{
		switch (name) {
		case "supportInfoByte":
			return false;
		case "dataElement":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Maps each role to the interface its children must implement.
	 */
	public Class<?> modelGetChildType(final String name)
	{
		switch (name) {
		case "supportInfoByte":
			return IDiagnosticSupportInfoByte.class;
		case "dataElement":
			return IDiagnosticParameter.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// This type has no association references.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		// Returns a new empty list on each call.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name)
	{
		// No reference names exist, so every name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * With no references, every name falls to the default branch and throws.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Cache for modelGetAttributeNames, filled on first call.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Throws for every name, because no association is defined.
	 */
	public Class<?> modelGetReferenceType(final String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		// Lists the attributes in the same order as the database columns, with "id" in place of
		// the column name "id_".
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"id",
					"pidSize"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name)
	{
		// An invalid attribute yields an empty list, and a valid one a single value.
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
		case "id":
			if (isIdValid()) {
				results.add(getId());
			}
			break;
		case "pidSize":
			if (isPidSizeValid()) {
				results.add(getPidSize());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Collects valid values only, so positions shift. For example, with id invalid, pidSize
	 * appears at index 3 instead of 4.
	 */
	public List<Object> modelGetAttributes()
	{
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
		if (isIdValid()) {
			results.add(getId());
		}
		if (isPidSizeValid()) {
			results.add(getPidSize());
		}
		return results;
	}

	/**
	 * Values are cast to the attribute type. A value of the wrong type raises ClassCastException,
	 * and a null id or pidSize fails when it is unboxed.
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value)
	{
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
		case "id":
			setId((Long)value);
			break;
		case "pidSize":
			setPidSize((Long)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value is ignored; the named attribute is simply marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value)
	{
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
		case "id":
			setIdInvalid();
			break;
		case "pidSize":
			setPidSizeInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Every listed attribute is single-valued.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(final String name)
	{
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "id":
			return true;
		case "pidSize":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Numeric attributes report the primitive long type, not Long.
	 */
	public Class<?> modelGetAttributeType(final String name)
	{
		switch (name) {
		case "category":
			return java.lang.String.class;
		case "uuid":
			return java.lang.String.class;
		case "shortName":
			return java.lang.String.class;
		case "id":
			return Long.TYPE;
		case "pidSize":
			return Long.TYPE;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this type. Inherited checks run first, then the
		// type-specific check, then the children when recursive is set.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticParameterIdentifier(this, status);
			if (recursive) {
				if (getSupportInfoByte() != null) {
					getSupportInfoByte().verify(verifier, true, status);
				}
				for (IDiagnosticParameter child : getDataElements_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// A null status is accepted; the problem is then not reported.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
					DiagnosticParameterIdentifier.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
					verifier.getClass().getName(), DiagnosticParameterIdentifier.class.getName()));
			}
		}
	}

	@Override
	public java.util.Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this entity's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "DiagnosticParameterIdentifier");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Returns the single definition for attributeName under the same model type and entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "DiagnosticParameterIdentifier", attributeName);
	}

}
