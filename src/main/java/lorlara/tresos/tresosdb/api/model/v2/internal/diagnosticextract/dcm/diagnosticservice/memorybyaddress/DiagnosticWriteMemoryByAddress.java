/*
 * Stores a diagnostic write-memory-by-address element as one row of the
 * DIA2_DiagnosticCommonElement table, tagged with a type discriminator, and exposes its attributes
 * and references through a generic name-based model interface. Static loaders run a prepared query
 * and build or reuse cached instances by id through reflection. They can also load each instance's
 * references. Instance methods load, insert, update or delete the row, opening a transaction only
 * when the caller has none. The write-class reference lives in a foreign-key column and is loaded
 * for all instances of the type at once, using a per-type flag in the persistent entity cache and
 * a per-instance flag that records whether the column is already written. Database work is
 * serialized by locking the shared DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticWriteMemoryByAddress;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticWriteMemoryByAddressClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Instances start transient with m_dbId below zero. dbSave assigns the id from the database, the
 * loading constructors set it directly, and dbDelete returns an instance to m_dbId -1 with no
 * database.
 */
public class DiagnosticWriteMemoryByAddress extends AbstractDiagnosticMemoryAddressableRangeAccess implements
		IPersistentEntity, IIdentifiableClassEntity, IDiagnosticWriteMemoryByAddress, IConstants, IModelElementNames {

	/**
	 * Used by newInstance. Each fresh object gets a random UUID before it is ever saved, while its
	 * short name stays unset.
	 */
	protected DiagnosticWriteMemoryByAddress() {
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Assert rejects a null or empty short name before any field is set; the UUID is random, as in
	 * the no-argument constructor.
	 */
	public DiagnosticWriteMemoryByAddress(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so type-based lookups
	 * see IDiagnosticWriteMemoryByAddress.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticWriteMemoryByAddress.class;
	}

	// ---------------------------------------------------------------
	// Section Factory
	// ---------------------------------------------------------------

	/** discriminator used for this entity in database */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticWriteMemoryByAddress.class);

	/**
	 * ---------------------------------------------------------------<br>
	 * Section constructor and object load/save
	 * ---------------------------------------------------------------
	 */

	@Deprecated
	public DiagnosticWriteMemoryByAddress(TresosDB tresosDB, long id) {
		// Chosen reflectively by dbClassLoadCreateClassDiagnosticWriteMemoryByAddress when no
		// attribute list is given. The database and id are bound first because dbLoad throws
		// without both; dbLoad then fetches the row itself.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public DiagnosticWriteMemoryByAddress(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Counterpart for a caller that already holds a positioned ResultSet and its attribute
		// list, so dbLoad reads the current row instead of querying again.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Assigning the same database again returns early and skips the superclass work.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/* dbClassLoad */

	public static LinkedHashSet<IDiagnosticWriteMemoryByAddress> dbClassLoadDiagnosticWriteMemoryByAddress(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		// Loads every id row through a cached statement. Because no attribute list is passed on,
		// each new instance is built with the two-argument constructor and loads its own row. Rows
		// whose discriminator maps to an incompatible class are skipped.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticWriteMemoryByAddress_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticWriteMemoryByAddress_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticWriteMemoryByAddress(tresosDB, selectIds, null, recurse);
	}

	public static IDiagnosticWriteMemoryByAddress dbClassLoadDiagnosticWriteMemoryByAddress(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A statement is prepared on each call and bound to the given id. The result is the first
		// loaded entity, or null when the row is missing or of an incompatible type; a binding
		// failure queues the error and also returns null.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticWriteMemoryByAddress_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticWriteMemoryByAddress> loadedClasses = dbClassLoadDiagnosticWriteMemoryByAddress(tresosDB,
				selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticWriteMemoryByAddress> dbClassLoadDiagnosticWriteMemoryByAddress(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticWriteMemoryByAddress(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IDiagnosticWriteMemoryByAddress> dbClassLoadDiagnosticWriteMemoryByAddress(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticWriteMemoryByAddress>> referingIds) {
		// The LinkedHashSet keeps the order in which rows came back and holds each instance once,
		// even when the cache hands back the same object for a repeated id.
		LinkedHashSet<IDiagnosticWriteMemoryByAddress> classes = new LinkedHashSet<IDiagnosticWriteMemoryByAddress>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the whole walk over its rows run under the accessor lock, so other
			// code that locks the accessor cannot run statements mid-iteration. A failed query or
			// a null result queues the error where one was thrown and returns an empty set.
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
				// When referring ids are wanted, the referring row's id is read from the last
				// column, whose index is the column count. With 8 columns, for example, column 8
				// is read.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticWriteMemoryByAddress o = dbClassLoadCreateClassDiagnosticWriteMemoryByAddress(tresosDB, result,
							attributes);
					// Unknown or incompatible discriminators give null and are skipped rather than
					// failing the whole load.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						// Each pair links the referring row id to the instance built from this
						// row, for callers that attach references afterwards.
						referingIds.add(new Pair<Long, IDiagnosticWriteMemoryByAddress>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after the result is closed and the lock block
			// has ended. dbLoadReferenced runs further queries of its own.
			if (recurse) {
				for (IDiagnosticWriteMemoryByAddress o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IDiagnosticWriteMemoryByAddress> dbClassLoadIdentifiableDiagnosticWriteMemoryByAddress(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticWriteMemoryByAddress(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set loader, but keyed by short name. When two rows share a short name, the later
	 * instance replaces the earlier value while the key keeps its original position in the map.
	 */
	public static LinkedHashMap<String, IDiagnosticWriteMemoryByAddress> dbClassLoadIdentifiableDiagnosticWriteMemoryByAddress(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticWriteMemoryByAddress>> referingIds) {
		LinkedHashMap<String, IDiagnosticWriteMemoryByAddress> classes = new LinkedHashMap<String, IDiagnosticWriteMemoryByAddress>();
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
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticWriteMemoryByAddress o = dbClassLoadCreateClassDiagnosticWriteMemoryByAddress(tresosDB, result,
							attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticWriteMemoryByAddress>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticWriteMemoryByAddress o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 holds the row id and column 2 the discriminator, which the factory maps to a class.
	 * Null comes back when the mapping is unknown or the class is not an
	 * IDiagnosticWriteMemoryByAddress.
	 */
	private static IDiagnosticWriteMemoryByAddress dbClassLoadCreateClassDiagnosticWriteMemoryByAddress(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null) {
				return null;
			}
			if (!IDiagnosticWriteMemoryByAddress.class.isAssignableFrom(type))
				return null;
			// The cache is looked up under AbstractDiagnosticCommonElement.class with the row id.
			// An instance already cached there is returned as is instead of being rebuilt.
			IDiagnosticWriteMemoryByAddress o = (IDiagnosticWriteMemoryByAddress) accessor.getPersistentEntityCache().getEntity(
					AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					// Without an attribute list, the (TresosDB, long) constructor loads the row
					// itself; with one, the four-argument constructor reads the already positioned
					// row. Reflection or constructor failures become an IllegalStateException, and
					// only a successfully built instance is added to the cache.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (IDiagnosticWriteMemoryByAddress) c.newInstance(new Object[] { tresosDB, id });
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class,
								List.class });
						o = (IDiagnosticWriteMemoryByAddress) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/* dbLoad */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passes no row, so the overload below runs its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Throws when the id is negative or no database is set. Attribute columns are found by name,
	 * at the attribute's position in the list plus 3, because columns 1 and 2 hold the id and the
	 * discriminator. With the default list, category, uuid and shortName map to columns 3, 4 and
	 * 5; with a list that starts with accessPermissionValidity, category moves to column 4.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, both are replaced: a cached
			// statement fetches category, uuid and shortName for m_dbId. False is returned when no
			// row exists or the query fails.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticWriteMemoryByAddress_selectClassSingleAttributes");
				String[] attrs = { "category", "uuid", "shortName" };
				try {
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("DiagnosticWriteMemoryByAddress_selectClassSingleAttributes",
								accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
										"DiagnosticCommonElement_Type", attrs));
					// From here on, attributes is the fixed-size default list that matches the
					// columns of the statement just built.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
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
				String discriminator = result.getString(2);
				// The discriminator must equal this class's value exactly. A row of any other type
				// queues INVALID_TYPE and leaves the fields unchanged.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is true, dbSave returns at once, so any save reached from the
				// setters below does not write the values back. The finally block clears the flag
				// even after an SQL error.
				m_dbLoop = true;
				int idx = attributes.indexOf("category") + 3;
				// A column whose reported type is NULL marks the attribute invalid instead of
				// storing a value.
				if (result.getMetaData().getColumnType(idx) == java.sql.Types.NULL)
					setCategoryInvalid();
				else
					setCategory(result.getString(idx));
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) == java.sql.Types.NULL)
					setUuidInvalid();
				else
					setUuid(result.getString(idx));
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) == java.sql.Types.NULL)
					setShortNameInvalid();
				else
					setShortName(result.getString(idx));
				// A caller-supplied result set stays open, because the caller is still iterating
				// over it.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// m_customAttributes is cleared only after every attribute has been read without
			// error.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each reference is loaded without recursion. dbLoadWriteClass does nothing once the cache
		// marks its reference loaded for this type.
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
		dbLoadMemoryRange(false);
		dbLoadWriteClass(false);
	}

	/* dbSave */
	@Override
	public void dbSave() throws TresosDBException {
		// Saves only an entity that is already persistent. A transient one must first be stored
		// through dbSave(TresosDB).
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves the row and its associations into the given database, or into the current one when
		// null is passed.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs must contain at least one bit of DB_SAVE_BOTH. DB_SAVE_ASSOCIATIONS alone rewrites only
	 * the references of a persistent entity. Otherwise a new entity gets its row inserted, its id
	 * from queryId, a cache entry and, when the association bit is set, its references; a
	 * persistent entity has its single attributes updated.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;
		// An entity already stored in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Passing a database for an entity that is already persistent does nothing unless exactly
		// DB_SAVE_ASSOCIATIONS is requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// A parent, when set, must belong to the same database, so the row cannot be stored in a
		// database that its parent is not part of.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun only when none is open. The commit below and the rollback in
		// finally apply only in that case, so an enclosing transaction stays under the caller's
		// control.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Association-only saves need an existing row, since every reference write binds
				// m_dbId.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				dbSaveMemoryRange(DB_SAVE_ASSOCIATIONS);
				dbSaveWriteClass(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("DiagnosticWriteMemoryByAddress_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement(
									"DiagnosticWriteMemoryByAddress_insertSingleAttributes", accessor.createInsertRow(
											"DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
											new String[] { "category", "uuid", "shortName" }));
						// Parameter 1 is the discriminator and parameters 2 to 4 are category,
						// uuid and shortName in that order. An invalid attribute is written as SQL
						// NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
							insertSingleAttributes.setString(2, getCategory());
						else
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(4, getShortName());
						else
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						// Any count other than exactly one inserted row queues an error and
						// returns without committing. The finally block then rolls back a
						// transaction begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
									+ " to database"));
							return;
						}
						// The id assigned by the database becomes m_dbId. The custom attributes,
						// cache entry and reference writes that follow rely on it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
						dbSaveMemoryRange(DB_SAVE_ASSOCIATIONS);
						dbSaveWriteClass(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("DiagnosticWriteMemoryByAddress_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement(
									"DiagnosticWriteMemoryByAddress_updateSingleAttributes",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
											"DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
						// The update binds the same four values plus m_dbId as parameter 5, so the
						// discriminator is rewritten as well.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
							updateSingleAttributes.setString(2, getCategory());
						else
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(3, getUuid());
						else
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(4, getShortName());
						else
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						updateSingleAttributes.setLong(5, m_dbId);
						// Zero or several affected rows count as failure and end the save without
						// committing.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
									+ " of DIA2_DiagnosticCommonElement"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Runs on every exit path. If a transaction begun here is still open at this point, as
			// after an early return or an SQL error, it is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/* dbDelete */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a transient entity does nothing.
		if (!dbIsPersistent())
			return;
		// References are cleared first, while the id is still set, so their stored links can be
		// removed by id.
		unsetAllAccessPermission();
		unsetAllMemoryRange();
		unsetAllWriteClass();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row itself. A failed delete statement is
		// queued, but the commit and the cache removal still follow.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				// remove single-attributes
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("DiagnosticWriteMemoryByAddress_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticWriteMemoryByAddress_removeSingleAttributes",
							accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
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
		// Whatever the outcome of the statements, the instance leaves the cache and goes back to
		// id -1 with no database, as before its first save.
		accessor.getPersistentEntityCache().removeEntity((IPersistentEntity) this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * ---------------------------------------------------------------<br>
	 * Section DiagnosticWriteMemoryByAddressClass writeClass<br>
	 * ---------------------------------------------------------------
	 */

	/* set */

	private IDiagnosticWriteMemoryByAddressClass m_writeClass = null;

	/**
	 * Protected alias of setWriteClass.
	 */
	@SuppressWarnings("unused")
	protected void setWriteClass_(IDiagnosticWriteMemoryByAddressClass writeClass) {
		setWriteClass(writeClass);
	}

	// --------------------------------------------------------------------------------------------------
	// Section writeClass MODIFIED
	// --------------------------------------------------------------------------------------------------

	/**
	 * Returns the referenced write class as its implementation type.
	 */
	@SuppressWarnings("unused")
	protected DiagnosticWriteMemoryByAddressClass getWriteClass_() {
		// Performs the same load and stale-reference check as getWriteClass. The cast throws
		// ClassCastException if the referenced object is not a
		// DiagnosticWriteMemoryByAddressClass.
		dbLoadWriteClass(false);
		checkWriteClass();
		return (DiagnosticWriteMemoryByAddressClass) m_writeClass;
	}

	/**
	 * Loads the stored reference first, so the comparison and the unset see the database value.
	 * Setting the same object again does nothing. Otherwise the old column value is cleared, the
	 * field is replaced, and the new id is written when the entity is persistent; passing null
	 * only clears.
	 */
	@Override
	public void setWriteClass(IDiagnosticWriteMemoryByAddressClass writeClass) throws TresosDBException {
		dbLoadWriteClass(false);
		if (m_writeClass == writeClass)
			return;
		checkSetWriteClass(writeClass);
		if (m_writeClass != null) {
			dbUnsetWriteClass(m_writeClass);
		}
		m_writeClass = writeClass;
		if (m_writeClass != null) {
			dbSetWriteClass(m_writeClass);
		}
	}

	/**
	 * Rejects only a reference between two different databases. If either side has no database
	 * yet, the check passes.
	 */
	private void checkSetWriteClass(IDiagnosticWriteMemoryByAddressClass writeClass) throws TresosDBException {
		if (writeClass == null)
			return;
		if (dbGetTresosDB() != null && writeClass.dbGetTresosDB() != null && dbGetTresosDB() != writeClass.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to drop the reference before the row is removed.
	 */
	protected void unsetAllWriteClass() throws TresosDBException {
		setWriteClass(null);
	}

	/* get */
	@Override
	public IDiagnosticWriteMemoryByAddressClass getWriteClass() throws TresosDBException {
		// checkWriteClass drops a reference whose target is no longer persistent, so null can come
		// back even after a write class was set.
		dbLoadWriteClass(false);
		checkWriteClass();
		return m_writeClass;
	}

	@Override
	public IDiagnosticWriteMemoryByAddressClass getValidWriteClass() throws TresosDBException {
		// When no reference is set, throws the exception built by newInvalidQueryException instead
		// of returning null.
		if (!isWriteClassValid()) {
			throw newInvalidQueryException("WriteClass");
		}
		return getWriteClass();
	}

	@Override
	public boolean isWriteClassValid() throws TresosDBException {
		// Goes through the same load and staleness check, so a reference to a deleted entity
		// reports false.
		dbLoadWriteClass(false);
		checkWriteClass();
		return (m_writeClass != null);
	}

	@Override
	public boolean isWriteClassOptional() {
		// The reference is optional, so a null write class is a legal state.
		return true;
	}

	private void checkWriteClass() throws TresosDBException {
		// Only applies while this entity is persistent. Calling setWriteClass(null) here also
		// clears the stored column.
		if (dbIsPersistent() && m_writeClass != null && !m_writeClass.dbIsPersistent()) {
			// Referenced entity is no longer persistent, remove the reference
			setWriteClass(null);
		}
	}

	/* insert / update / remove */
	private void dbSetWriteClass(IDiagnosticWriteMemoryByAddressClass writeClass) throws TresosDBException {
		// Default form used by setWriteClass.
		dbSetWriteClass(writeClass, DB_SAVE_BOTH);
	}

	/**
	 * True once the stored column holds the current reference. dbSetWriteClass skips its update
	 * while it is set, and dbUnsetWriteClass resets it.
	 */
	private boolean m_dbIsSetWriteClass = false;

	/**
	 * A transient entity writes nothing here; dbSave later stores the reference through
	 * dbSaveWriteClass. A persistent entity may only point at a persistent target, otherwise
	 * CODE_STATE is thrown. The update puts the target's id (parameter 1) into
	 * DiagnosticWriteMemoryByAddress_WriteClass_ID of row m_dbId (parameter 2). Failures are
	 * queued rather than thrown, and the flag then stays false.
	 */
	private void dbSetWriteClass(IDiagnosticWriteMemoryByAddressClass writeClass, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!writeClass.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"DiagnosticWriteMemoryByAddress", "writeClass", getNearestIdentifiableAsPath(),
							"IDiagnosticWriteMemoryByAddressClass"));
				}
				if (!m_dbIsSetWriteClass) {
					long otherId = writeClass.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticWriteMemoryByAddress_dbSetWriteClass");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticWriteMemoryByAddress_dbSetWriteClass",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
											new String[] { "DiagnosticWriteMemoryByAddress_WriteClass_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetWriteClass = true;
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
	 * Writes SQL NULL into the same column through the same statement key. The flag is reset even
	 * when nothing was written, for example on a transient entity.
	 */
	private void dbUnsetWriteClass(IDiagnosticWriteMemoryByAddressClass writeClass) {
		if (dbIsPersistent() && m_dbIsSetWriteClass) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticWriteMemoryByAddress_dbSetWriteClass");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticWriteMemoryByAddress_dbSetWriteClass",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
										new String[] { "DiagnosticWriteMemoryByAddress_WriteClass_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetWriteClass = false;
	}

	/**
	 * Runs only when the cache has not yet marked the pair of dbGetType() and 76 as loaded, or
	 * when recurse is set. The join returns pairs of a referring row id and its loaded write
	 * class. For each pair the referring instance is fetched from the cache and gets its field and
	 * flag set, so one call fills the reference of every cached instance of this type, not only
	 * this one.
	 */
	protected void dbLoadWriteClass(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 76)) {
					List<String> dbLoadAttributesWriteClass = Arrays.asList("accessPermissionValidity", "category", "uuid",
							"shortName");
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticWriteMemoryByAddress_dbLoadWriteClass");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticWriteMemoryByAddress_dbLoadWriteClass",
									accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
											"DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID",
											"DiagnosticWriteMemoryByAddress_WriteClass_ID",
											dbLoadAttributesWriteClass.toArray(new String[dbLoadAttributesWriteClass.size()])));
						}
						List<Pair<Long, IDiagnosticWriteMemoryByAddressClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticWriteMemoryByAddressClass>>();
						DiagnosticWriteMemoryByAddressClass.dbClassLoadDiagnosticWriteMemoryByAddressClass(m_tresosDB, query,
								dbLoadAttributesWriteClass, recurse, referencedIds);
						// This instance's reference is cleared before the loop, so it stays null
						// when no row points at a write class.
						m_writeClass = null;
						boolean isDbClassLoadDiagnosticWriteMemoryByAddress = false;
						for (Pair<Long, IDiagnosticWriteMemoryByAddressClass> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							IDiagnosticWriteMemoryByAddress other = (IDiagnosticWriteMemoryByAddress) cache.getEntity(dbGetType(),
									id);
							// The full class load runs at most once per call, guarded by the local
							// flag, however many referrers are missing from the cache.
							if (other == null && !isDbClassLoadDiagnosticWriteMemoryByAddress) {
								dbClassLoadDiagnosticWriteMemoryByAddress(m_tresosDB, false);
								isDbClassLoadDiagnosticWriteMemoryByAddress = true;
								other = (IDiagnosticWriteMemoryByAddress) cache.getEntity(dbGetType(), id);
							}
							// The instanceof test skips ids that resolve to nothing or to another
							// implementation.
							if (other instanceof DiagnosticWriteMemoryByAddress) {
								((DiagnosticWriteMemoryByAddress) other).m_writeClass = referencedId.getLast();
								((DiagnosticWriteMemoryByAddress) other).m_dbIsSetWriteClass = true;
							}
						}
						// Marking the pair as loaded makes later getters and setters skip this
						// query unless recurse is set.
						cache.setLoaded(dbGetType(), 76);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Rewrites the reference during dbSave. With the flag already set, dbSetWriteClass skips the
	 * update.
	 */
	protected void dbSaveWriteClass(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_writeClass != null) {
			dbSetWriteClass(m_writeClass, ref);
		}
	}

	// ---------------------------------------------------------------
	// Section IClassEntity
	// ---------------------------------------------------------------

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Returns a new fixed-size list on each call. modelGetParent consults only the AR package.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Null when no AR package is set; dbSave then has no parent database to compare.
		IClassEntity parent = (IClassEntity) getARPackage();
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
	public IClassEntity newInstance() {
		// Creates a blank instance with a fresh UUID and no short name, outside any database.
		return new DiagnosticWriteMemoryByAddress();
	}

	/**
	 * ---------------------------------------------------------------<br>
	 * Section IClassEntity: Names<br>
	 * ---------------------------------------------------------------
	 */

	@Override
	public String modelGetName(IClassEntity entity) {
		// No name is derived for any entity, so callers always receive null.
		return null;
	}

	/**
	 * ---------------------------------------------------------------<br>
	 * Section IClassEntity: Childs<br>
	 * ---------------------------------------------------------------
	 */

	public boolean modelAcceptsChilds() {
		// This element has no children. The child accessors below return empty lists, and the
		// others throw for any name.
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
		// Every name falls to the default branch and throws CODE_INVALID_TYPE. A null name makes
		// the String switch throw NullPointerException first.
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

	/**
	 * ---------------------------------------------------------------<br>
	 * Section: Reference names<br>
	 * ---------------------------------------------------------------
	 */

	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames() {
		// Built on first use and then shared by all instances as an unmodifiable list.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("accessPermission", "memoryRange", "writeClass");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Order is access permission, then every memory range, then the write class. Unset single
		// references are left out rather than added as null.
		if (getAccessPermission() != null) {
			results.add((IClassEntity) getAccessPermission());
		}
		// The raw cast lets the memory-range collection be added as IClassEntity elements without
		// a copy. No element is checked at this point.
		@SuppressWarnings({ "unchecked", "rawtypes" })
		Collection<? extends IClassEntity> memoryRanges = (Collection<? extends IClassEntity>) (Collection) getMemoryRanges();
		results.addAll(memoryRanges);
		if (getWriteClass() != null) {
			results.add((IClassEntity) getWriteClass());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Same content as modelGetReferences, filtered to one of the three names. An unknown name
		// throws.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "accessPermission":
			if (getAccessPermission() != null) {
				results.add((IClassEntity) getAccessPermission());
			}
			break;
		case "memoryRange":
			@SuppressWarnings({ "unchecked", "rawtypes" })
			Collection<? extends IClassEntity> memoryRanges = (Collection<? extends IClassEntity>) (Collection) getMemoryRanges();
			results.addAll(memoryRanges);
			break;
		case "writeClass":
			if (getWriteClass() != null) {
				results.add((IClassEntity) getWriteClass());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;

	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// None of the three references is splittable, so each known name answers false.
		switch (name) {
		case "accessPermission":
			return false;
		case "memoryRange":
			return false;
		case "writeClass":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Each of the three references answers true here. Any other name throws.
		switch (name) {
		case "accessPermission":
			return true;
		case "memoryRange":
			return true;
		case "writeClass":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// None of the references keeps an order, so memory ranges are treated as an unordered
		// collection.
		switch (name) {
		case "accessPermission":
			return false;
		case "memoryRange":
			return false;
		case "writeClass":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Each branch checks the argument's type first and throws CODE_INVALID_TYPE when it does
		// not match or ref is null. Single references are replaced, and memory ranges are added.
		switch (name) {
		case "accessPermission":
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDiagnosticAccessPermission.class.getSimpleName());
			}
			setAccessPermission((IDiagnosticAccessPermission) ref);
			break;
		case "memoryRange":
			if (!(ref instanceof IDiagnosticMemoryIdentifier)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDiagnosticMemoryIdentifier.class.getSimpleName());
			}
			addMemoryRange((IDiagnosticMemoryIdentifier) ref);
			break;
		case "writeClass":
			if (!(ref instanceof IDiagnosticWriteMemoryByAddressClass)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDiagnosticWriteMemoryByAddressClass.class.getSimpleName());
			}
			setWriteClass((IDiagnosticWriteMemoryByAddressClass) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "accessPermission":
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDiagnosticAccessPermission.class.getSimpleName());
			}
			// The single reference is cleared without comparing it with ref, so any object of the
			// right type removes the current value.
			setAccessPermission(null);
			break;
		case "memoryRange":
			if (!(ref instanceof IDiagnosticMemoryIdentifier)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDiagnosticMemoryIdentifier.class.getSimpleName());
			}
			removeMemoryRange((IDiagnosticMemoryIdentifier) ref);
			break;
		case "writeClass":
			if (!(ref instanceof IDiagnosticWriteMemoryByAddressClass)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDiagnosticWriteMemoryByAddressClass.class.getSimpleName());
			}
			setWriteClass(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Only memoryRange holds several values; the other two names are single references.
		switch (name) {
		case "accessPermission":
			return true;
		case "memoryRange":
			return false;
		case "writeClass":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Gives the interface that modelAddReference checks for each name.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "accessPermission":
			return IDiagnosticAccessPermission.class;
		case "memoryRange":
			return IDiagnosticMemoryIdentifier.class;
		case "writeClass":
			return IDiagnosticWriteMemoryByAddressClass.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * ---------------------------------------------------------------<br>
	 * Section: Attribute names<br>
	 * ---------------------------------------------------------------
	 */

	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		// A lazy, shared, unmodifiable list of the three single attributes, in the order they are
		// bound as statement parameters.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute yields an empty list rather than a list holding null.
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

	public List<Object> modelGetAttributes() {
		// Values are collected without names in the fixed order category, uuid, shortName, and
		// invalid ones are skipped, so positions shift. For example, with category invalid the
		// list is [uuid, shortName].
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			// The value is cast to String, so a value of any other type throws ClassCastException.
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

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the named attribute is marked invalid whatever it held.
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

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All three attributes hold a single value.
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

	/**
	 * ---------------------------------------------------------------<br>
	 * Section IVerifiable<br>
	 * ---------------------------------------------------------------
	 */

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier runs the inherited checks first and then the checks for this type. A
		// null or foreign verifier only adds a status entry naming this class, and nothing happens
		// when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticWriteMemoryByAddress(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticWriteMemoryByAddress"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticWriteMemoryByAddress"));
		}
	}

	// ---------------------------------------------------------------
	// Section IClassEntity for attributes
	// ---------------------------------------------------------------

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"DiagnosticWriteMemoryByAddress");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"DiagnosticWriteMemoryByAddress", attributeName);
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always returns the shared factory singleton.
		return TresosDBFactory.getInstance();
	}

}
