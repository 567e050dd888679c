/*
 * Maps one diagnostic trouble code group onto a row of the shared DIA2_DiagnosticCommonElement
 * table and its set of trouble-code references onto link rows in
 * REF2_DiagnosticTroubleCodeGroup_dtc. Static loaders run a query, build or reuse cached instances
 * through reflection, and can then follow references. Instance methods keep the in-memory fields,
 * the valid mask and the link rows in step: setters call dbSave, which inserts or updates the row
 * inside a transaction. The model-element methods expose the four attributes and the single "dtc"
 * reference by name, for generic model code. Loading the references fills the sets of every cached
 * group from one join query.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCode;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeGroup;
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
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
 * Entity class; instances stay detached, with the id left to the base class, until dbSave inserts
 * a row, after which m_tresosDB and m_dbId identify the row and the instance is registered in the
 * accessor's entity cache.
 */
public class DiagnosticTroubleCodeGroup extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticTroubleCodeGroup, IConstants, IModelElementNames {

	/**
	 * Bit 0x1 records whether groupNumber holds a value; it is set by setGroupNumber and cleared
	 * by setGroupNumberInvalid, and a cleared bit is stored as SQL NULL.
	 */
	private long m_validMask = 0L;

	/**
	 * Creates a detached instance with a fresh random UUID and no short name; newInstance uses it
	 * for generic model construction.
	 */
	protected DiagnosticTroubleCodeGroup() {
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name through Assert before storing it, then assigns a fresh
	 * random UUID; the instance is not yet in any database.
	 */
	public DiagnosticTroubleCodeGroup(String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {return IDiagnosticTroubleCodeGroup.class;}

	/**
	 * Type string that dbSave writes into the discriminator column and that dbLoad requires to
	 * find there before it accepts a row.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticTroubleCodeGroup.class);

	/**
	 * Raw group number; it only counts as set while bit 0x1 of m_validMask is on.
	 */
	protected long m_groupNumber;

	/**
	 * Binds the instance to an existing row id and loads the single attributes at once with its
	 * own query; dbClassLoadCreateClassDiagnosticTroubleCodeGroup calls it by reflection when no
	 * attribute list is passed.
	 */
	@Deprecated
	public DiagnosticTroubleCodeGroup(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Binds to an existing row id and reads the attributes from a result set already positioned on
	 * that row; the reflective loader calls this form when it has an attribute list.
	 */
	@Deprecated
	public DiagnosticTroubleCodeGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skipping the base call for the same instance leaves existing database state untouched
		// when a caller rebinds to the database it already has.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	// ===========================
	// DatabaseEntity
	// ===========================

	public static LinkedHashSet<IDiagnosticTroubleCodeGroup> dbClassLoadDiagnosticTroubleCodeGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Caches the select-all-ids statement under a fixed name so later calls reuse it; the
		// query reads only rows whose type column matches this class.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticTroubleCodeGroup_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("DiagnosticTroubleCodeGroup_selectIds",
					accessor.createSelectIds(
							"DIA2_DiagnosticCommonElement",
							"ID",
							"DiagnosticCommonElement_Type", null));
		return dbClassLoadDiagnosticTroubleCodeGroup(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single group by row id; returns null when binding the id fails, when no row matches,
	 * or when the row's discriminator is not a group type.
	 */
	public static IDiagnosticTroubleCodeGroup dbClassLoadDiagnosticTroubleCodeGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The id is bound as parameter 1 of the row-by-id select; any SQL error is queued on the
		// database rather than thrown.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticTroubleCodeGroup_selectClassById",
				accessor.createSelectRowById(
						"DIA2_DiagnosticCommonElement",
						"ID",
						"DiagnosticCommonElement_Type",
						null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticTroubleCodeGroup> loadedClasses = dbClassLoadDiagnosticTroubleCodeGroup(tresosDB, selectClassById, null, recurse);
		// The loader returns an ordered set, so the first element is the one row the id selects.
		return  loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticTroubleCodeGroup> dbClassLoadDiagnosticTroubleCodeGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticTroubleCodeGroup(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement and turns each row into a cached or new instance; when referingIds is
	 * given, the last column of each row is read as a long and paired with the entity, so callers
	 * can tell which referring row a result belongs to.
	 */
	public static LinkedHashSet<IDiagnosticTroubleCodeGroup> dbClassLoadDiagnosticTroubleCodeGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticTroubleCodeGroup>> referingIds) {
		LinkedHashSet<IDiagnosticTroubleCodeGroup> classes = new LinkedHashSet<IDiagnosticTroubleCodeGroup>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the accessor keeps other users of the same connection from interleaving
			// statements while the result set is open.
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
				// The last column index is only needed for referingIds; for example a row with six
				// columns makes getLong(6) the referring id.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IDiagnosticTroubleCodeGroup o = dbClassLoadCreateClassDiagnosticTroubleCodeGroup(tresosDB, result, attributes);
					// Rows whose discriminator names an unknown class or a class that is not a
					// group yield null and are skipped.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticTroubleCodeGroup>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// References are followed only after the lock is released and the result set is
			// closed, so each dbLoadReferenced call runs its own queries.
			if (recurse)
				for (IDiagnosticTroubleCodeGroup o: classes)
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IDiagnosticTroubleCodeGroup> dbClassLoadIdentifiableDiagnosticTroubleCodeGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticTroubleCodeGroup(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same loading loop as the set variant, but the result is keyed by short name; a later row
	 * with a short name already present replaces the earlier entry in the map.
	 */
	public static LinkedHashMap<String, IDiagnosticTroubleCodeGroup> dbClassLoadIdentifiableDiagnosticTroubleCodeGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticTroubleCodeGroup>> referingIds) {
		LinkedHashMap<String, IDiagnosticTroubleCodeGroup> classes = new LinkedHashMap<String, IDiagnosticTroubleCodeGroup>();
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
				while(result.next()) {
					IDiagnosticTroubleCodeGroup o = dbClassLoadCreateClassDiagnosticTroubleCodeGroup(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticTroubleCodeGroup>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
				for (IDiagnosticTroubleCodeGroup o: classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 holds the row id and column 2 the discriminator, and every select built by this
	 * class puts them in that order.
	 */
	private static IDiagnosticTroubleCodeGroup dbClassLoadCreateClassDiagnosticTroubleCodeGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// The factory maps the discriminator to a class; a subtype of the group interface is
			// accepted here, so one query can return subclasses.
			if (type == null || !IDiagnosticTroubleCodeGroup.class.isAssignableFrom(type))
				return null;
			// The cache is keyed by the common base class and the id, so an entity already loaded
			// under any subtype is returned as it is and not loaded again.
			IDiagnosticTroubleCodeGroup o = (IDiagnosticTroubleCodeGroup)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					// With no attribute list the constructor runs its own select; with one it
					// reads the current row of the shared result set without moving it.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
						o = (IDiagnosticTroubleCodeGroup)c.newInstance(new Object[]{tresosDB, id});
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
						o = (IDiagnosticTroubleCodeGroup)c.newInstance(new Object[]{tresosDB, id, result, attributes});
					} 
					// Registering the new instance right away makes any later lookup of the same
					// id within this load return this object.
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

	/**
	 * Loads the single attributes with this object's own query, since no result set is supplied.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills the attributes from the row for m_dbId and returns false when the row is missing, has
	 * another discriminator, or a query fails. Both m_dbId and m_tresosDB must be set first, or a
	 * TresosDBException is thrown.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Both arguments must be given to reuse a caller's row; if either is null this method
			// runs its own query for the four attributes and later closes that result.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticTroubleCodeGroup_selectClassSingleAttributes");
				String []attrs = {
					"category",
					"uuid",
					"shortName",
					"groupNumber"};
				try {
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("DiagnosticTroubleCodeGroup_selectClassSingleAttributes", 
								accessor.createSelectRowById(
										"DIA2_DiagnosticCommonElement",
										"ID",
										"DiagnosticCommonElement_Type",
										attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() positions the new result on its single row; no row means the id does
					// not exist.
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
				// Column 2 is the discriminator; a row of another type is reported as an invalid
				// type and nothing is copied into this object.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is set, the setters' calls to dbSave return at once, so loading
				// values does not write them straight back to the row.
				m_dbLoop = true;
				// Attribute columns start after the id and discriminator, so the column is the
				// list position plus 3; for example "category" at position 0 reads column 3 and
				// "groupNumber" at position 3 reads column 6.
				int idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is NULL leaves the attribute marked invalid instead
				// of storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("groupNumber") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setGroupNumber(result.getLong(idx));
				else
					setGroupNumberInvalid();
				// Only a result this method opened itself is closed; a caller's result set stays
				// open for the caller's loop.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so that a failed load does not leave later setters unable to
				// save.
				m_dbLoop = false;
			}
			// Dropping the cached custom attributes makes them load again from the database on
			// next access.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Follows the parent package and the trouble-code references, in that order, without going
	 * further down.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
		dbLoadDtc(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// A detached instance has nothing to update, so setters on it change only memory.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves into tresosDB, or into the current database when it is null. refs must include a bit
	 * of DB_SAVE_BOTH; DB_SAVE_ASSOCIATIONS alone rewrites only the reference rows of an already
	 * persistent entity.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set during dbLoad, so setter-triggered saves of values just read are skipped.
		if (m_dbLoop)
			return;
		// An entity with an id belongs to one database; saving it into another is refused.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Passing a database for an entity that already has an id is taken as a repeated save and
		// does nothing unless only associations are asked for.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent must already be saved in the same database, so its row exists before this row
		// refers to it.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a caller's transaction if one is open; otherwise this call opens, commits and, if
		// needed, rolls back its own.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// Association-only saves require an existing id, because link rows are keyed by it.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
			    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveDtc(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// With no id yet, a new row is inserted and the generated id is read back
				// afterwards.
				PreparedStatement insertSingleAttributes =  accessor.getPreparedStatement("DiagnosticTroubleCodeGroup_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticTroubleCodeGroup_insertSingleAttributes",
								accessor.createInsertRow(
										"DIA2_DiagnosticCommonElement",
										"DiagnosticCommonElement_Type",
										new String[] {
												"category",
												"uuid",
												"shortName",
												"groupNumber"
											}));
					}
					// Parameter 1 is the discriminator and parameters 2 to 5 follow the attribute
					// order category, uuid, shortName, groupNumber; invalid values go in as SQL
					// NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						insertSingleAttributes.setString(2, getCategory());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(4, getShortName());
					else
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					if (isGroupNumberValid())
						insertSingleAttributes.setLong(5, getGroupNumber());
					else
						insertSingleAttributes.setNull(5, Types.INTEGER);
					// Exactly one inserted row is expected; any other count queues an error and
					// returns, and the finally block then rolls back a transaction this call
					// opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The id must be set before custom attributes, the cache entry and link rows
					// are written, since all of them refer to it.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// Link rows for the parent package and trouble codes are written only after the
				// row exists.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
				    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveDtc(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// An existing row is updated in place with the same parameter layout as the
				// insert.
				PreparedStatement updateSingleAttributes =  accessor.getPreparedStatement("DiagnosticTroubleCodeGroup_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticTroubleCodeGroup_updateSingleAttributes",
								accessor.createUpdateRow(
										"DIA2_DiagnosticCommonElement",
										"ID",
										"DiagnosticCommonElement_Type",
										new String[] {
												"category",
												"uuid",
												"shortName",
												"groupNumber"
											}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						updateSingleAttributes.setString(2, getCategory());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(4, getShortName());
					else
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					if (isGroupNumberValid())
						updateSingleAttributes.setLong(5, getGroupNumber());
					else
						updateSingleAttributes.setNull(5, Types.INTEGER);
					// Parameter 6 selects the row by id.
					updateSingleAttributes.setLong(6, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Committing only a transaction opened here leaves an outer caller's transaction for
			// that caller to finish.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			 return;
		} finally {
			 // If commit was not reached, because of an early return or an exception, the
			 // transaction opened here is still active and is rolled back.
			 if (!hasTransaction && accessor.hasTransaction())
				 accessor.rollbackTransaction();
		}
	}

	/**
	 * Removes this entity's link rows, parent link, custom attributes and row, then detaches it; a
	 * detached entity is left as it is.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		// Reference rows are removed before the entity row so that no link row points at a missing
		// id.
		unsetAllDtc();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are deleted outside the transaction opened below.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticTroubleCodeGroup_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticTroubleCodeGroup_removeSingleAttributes",
							accessor.deleteRowById(
									"DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked, so deleting a row that is already gone does not
				// report an error.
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
		// Removing the cache entry and resetting id and database leave the object detached, so
		// dbIsPersistent now reports false and later saves insert a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Lazily filled set of referenced trouble codes; null means not loaded yet, and dbLoadDtc
	 * replaces null with an empty set.
	 */
	private LinkedHashSet<IDiagnosticTroubleCode> m_dtcs = null;

	/**
	 * Marks the value valid and saves at once when the entity is persistent.
	 */
	@Override
	public synchronized void setGroupNumber(long groupNumber) throws TresosDBException{
		m_groupNumber = groupNumber;
		m_validMask |= 0x1;
		dbSave();
	}

	@Override
	synchronized public long getGroupNumber() {
		return m_groupNumber;
	}

	/**
	 * Unlike getGroupNumber, which returns the raw field even when unset, this throws when the
	 * value is not marked valid.
	 */
	@Override
	synchronized public long getValidGroupNumber() throws TresosDBException {
		if (!isGroupNumberValid())
			throw newInvalidQueryException("GroupNumber");
		return getGroupNumber();
	}

	@Override
	synchronized public boolean isGroupNumberValid() {
		return (m_validMask & 0x1) == 0x1;
	}

	@Override
	synchronized public boolean isGroupNumberOptional() {
		return true;
	}

	/**
	 * Clears only the valid bit; the old number stays in the field but is saved as NULL.
	 */
	@Override
	synchronized public void setGroupNumberInvalid() throws TresosDBException{
		m_validMask &= ~0x1;
		dbSave();
	}

	/**
	 * Replaces the whole reference set by removing each current entry and adding each new one, so
	 * link rows follow one by one. The copy into a list is needed because removeDtc changes the
	 * set that getDtcs wraps while the loop runs.
	 */
	protected void setDtcs_(Set<IDiagnosticTroubleCode> dtcs) {
		Set<? extends IDiagnosticTroubleCode> entities = getDtcs();
		if (entities != null)
			for (IDiagnosticTroubleCode entity : new ArrayList<IDiagnosticTroubleCode>(entities))
				removeDtc(entity);
		if (dtcs != null)
			for (IDiagnosticTroubleCode entity : dtcs)
				addDtc(entity);
	}

	/**
	 * Returns the same set object getDtcs wraps, without the read-only wrapper, cast to the
	 * concrete trouble-code class for subclass code.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<AbstractDiagnosticTroubleCode> getDtcs_() {
		dbLoadDtc(false);
		checkDtc();
		Object result = m_dtcs; 
		return (LinkedHashSet<AbstractDiagnosticTroubleCode>)result; 
	}
	 
	/**
	 * Adding a code already in the set does nothing; otherwise the code goes into memory first and
	 * then gets a link row if this entity is persistent.
	 */
	@Override
	public void addDtc(IDiagnosticTroubleCode dtc) throws TresosDBException{
		Assert.assertNotNull("dtc", dtc);
		dbLoadDtc(false);
		if (m_dtcs.contains(dtc))
			return;
		checkAddDtc(dtc);
		m_dtcs.add(dtc);
		dbSetDtc(dtc);
	}

	/**
	 * Mixing databases is refused only when both sides are attached; a detached code can be added
	 * and is linked when saved.
	 */
	private void checkAddDtc(IDiagnosticTroubleCode dtc)  throws TresosDBException{
		if (dbGetTresosDB() != null && dtc.dbGetTresosDB() != null && dbGetTresosDB() != dtc.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removing a code not in the set does nothing; otherwise its link row is deleted when both
	 * sides are persistent.
	 */
	@Override
	public void removeDtc(IDiagnosticTroubleCode dtc) throws TresosDBException{
		Assert.assertNotNull("dtc", dtc);
		dbLoadDtc(false);
		if (!m_dtcs.contains(dtc))
			return;
		m_dtcs.remove(dtc);
		dbUnsetDtc(dtc);
	}

	/**
	 * Deletes every link row for this id with one statement and sets the set back to null, so the
	 * next access loads it again.
	 */
	protected void unsetAllDtc() throws TresosDBException{
		Set<? extends IDiagnosticTroubleCode> dtcs = m_dtcs;
		m_dtcs = null;
		dbUnsetDtc(dtcs);
	}

	/**
	 * Returns a read-only view of the live set, so later adds and removes on this entity show
	 * through it.
	 */
	@Override
	public Set<? extends IDiagnosticTroubleCode> getDtcs() throws TresosDBException {
		dbLoadDtc(false);
		checkDtc();
		return Collections.unmodifiableSet(m_dtcs);
	}

	/**
	 * Codes that have been deleted from the database are dropped from memory, and link rows
	 * pointing at rows no longer present in DIA2_DiagnosticCommonElement are removed, before the
	 * set is handed out.
	 */
	private void checkDtc() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IDiagnosticTroubleCode> dangling = null;
			for (IDiagnosticTroubleCode dtc: m_dtcs) {
				if (!dtc.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IDiagnosticTroubleCode>();
					dangling.add(dtc);
				}
			}
			if (dangling != null) {
				m_dtcs.removeAll(dangling);
				dbUnsetDtcs_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isDtcOptional() {
		return true;
	}

	private void dbSetDtc(IDiagnosticTroubleCode dtc) throws TresosDBException {
		dbSetDtc(dtc, DB_SAVE_BOTH);
	}

	/**
	 * Codes whose link row has already been written or loaded; it keeps dbSetDtc from inserting
	 * the same link twice.
	 */
	private HashSet<IDiagnosticTroubleCode> m_dbIsSetDtcs = new HashSet<IDiagnosticTroubleCode>(4);

	/**
	 * Writes one link row (this id, code id) when this entity is persistent and the link is not
	 * yet recorded; a detached entity writes nothing here and relies on dbSaveDtc after insert.
	 */
	private void dbSetDtc(IDiagnosticTroubleCode dtc, int ref) throws TresosDBException{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A persistent group may only refer to a persistent code, since the link row needs
				// the code's id.
				if (!dtc.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticTroubleCodeGroup", "dtc", getNearestIdentifiableAsPath(), "IDiagnosticTroubleCode"));
				}
				if (!m_dbIsSetDtcs.contains(dtc)) {
					long otherId = dtc.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeGroup_dbSetDtc");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeGroup_dbSetDtc",
									accessor.createInsertRow("REF2_DiagnosticTroubleCodeGroup_dtc", null, new String[]{ "ID", "DiagnosticTroubleCodeGroup_Dtc_ID" }));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The link is recorded only after the insert ran without error, so a
						// failed insert is attempted again on the next save.
						m_dbIsSetDtcs.add(dtc);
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
	 * Deletes the (this id, code id) link row only if both sides are persistent and the link is
	 * recorded; the record is cleared in every case.
	 */
	private void dbUnsetDtc(IDiagnosticTroubleCode dtc) {
		if (dbIsPersistent() && dtc.dbIsPersistent() && m_dbIsSetDtcs.contains(dtc)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeGroup_dbUnSetDtc");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeGroup_dbUnSetDtc",
								accessor.deleteRowById2("REF2_DiagnosticTroubleCodeGroup_dtc", "ID", "DiagnosticTroubleCodeGroup_Dtc_ID"));
					query.setLong(1, m_dbId);
					query.setLong(2, dtc.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetDtcs.remove(dtc);
	}

	/**
	 * The statement deletes this group's link rows whose code id has no row left in
	 * DIA2_DiagnosticCommonElement, so only its parameter 1 (this id) is bound.
	 */
	private void dbUnsetDtcs_Dangling(Set<IDiagnosticTroubleCode> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeGroup_dbUnSetDtcs_Dangling");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeGroup_dbUnSetDtcs_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_DiagnosticTroubleCodeGroup_dtc", "ID", 
										"DiagnosticTroubleCodeGroup_Dtc_ID", "DIA2_DiagnosticCommonElement", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Tracking entries for the dropped codes are cleared even when this entity is detached.
		m_dbIsSetDtcs.removeAll(dangling);
	}

	/**
	 * Deletes all link rows of this id in one statement, then forgets the tracking entries of the
	 * given codes; a null set only skips the second step.
	 */
	private void dbUnsetDtc(Set<? extends IDiagnosticTroubleCode> dtcs) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeGroup_dbUnSetAllDtc");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeGroup_dbUnSetAllDtc",
								accessor.deleteRowById("REF2_DiagnosticTroubleCodeGroup_dtc", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (dtcs != null)
			for (IDiagnosticTroubleCode dtc : dtcs)
				m_dbIsSetDtcs.remove(dtc);
	}

	/**
	 * Fills m_dtcs, loading links for all cached groups of this type at once: one join query reads
	 * every referenced code with the id of the referring group, and each pair is put into the
	 * matching group's set. The cache then marks the type with key 8 as loaded, so later calls
	 * without recurse return at once.
	 */
	protected void dbLoadDtc(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 8)) {
					// Once the bulk load has run, a group with no links gets an empty set; with
					// recurse the set is reset and the query runs again.
					if (!recurse) {
						if (m_dtcs == null)
							m_dtcs = new LinkedHashSet<IDiagnosticTroubleCode>();
						return;
					} else {
						m_dtcs = null;
					}
				}
				// Attributes read from the code rows in the joined query; the list order fixes the
				// column layout the code loader reads.
				List<String> dbLoadAttributesDtc = Arrays.asList(new String[]{ 
						"category", 
						"uuid", 
						"shortName", 
						"j1939DtcValue", 
						"fmi", 
						"kind", 
						"considerPtoStatus", 
						"eventObdReadinessGroup", 
						"obdDTCValue", 
						"obdDTCValue3Byte", 
						"functionalUnit", 
						"severity", 
						"udsDtcValue", 
						"considerPtoStatus", 
						"eventObdReadinessGroup", 
						"wwhObdDtcClass" 
					});
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeGroup_dbLoadDtc");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeGroup_dbLoadDtc",
								accessor.createSelectIdsFromJoin(
										"DIA2_DiagnosticCommonElement", 
										"ID",
										"DiagnosticCommonElement_Type", 
										"REF2_DiagnosticTroubleCodeGroup_dtc", "ID", "DiagnosticTroubleCodeGroup_Dtc_ID", 
											dbLoadAttributesDtc.toArray(new String[dbLoadAttributesDtc.size()])));
					// Each pair holds a referring group id, taken from the last column, and the
					// loaded code.
					List<Pair<Long, IDiagnosticTroubleCode>> referencedIds = new ArrayList<Pair<Long, IDiagnosticTroubleCode>>();
					AbstractDiagnosticTroubleCode.dbClassLoadAbstractDiagnosticTroubleCode(m_tresosDB, query, dbLoadAttributesDtc, recurse, referencedIds);
					boolean isDbClassLoadDiagnosticTroubleCodeGroup = false;
					for (Pair<Long, IDiagnosticTroubleCode> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticTroubleCodeGroup other = (IDiagnosticTroubleCodeGroup)cache.getEntity(dbGetType(), id);
						// When a referring group is not cached yet, every group of this class is
						// loaded once, and the lookup is tried again; the flag keeps that full
						// load from running more than once per call.
						if (other == null && !isDbClassLoadDiagnosticTroubleCodeGroup) {
							dbClassLoadDiagnosticTroubleCodeGroup(m_tresosDB, false);
							isDbClassLoadDiagnosticTroubleCodeGroup = true;
							other = (IDiagnosticTroubleCodeGroup)cache.getEntity(dbGetType(), id);
						}
						// Links are added straight into the other group's fields and marked as
						// written, since the rows already exist.
						if (other != null) {
							if (((DiagnosticTroubleCodeGroup)other).m_dtcs == null)
								((DiagnosticTroubleCodeGroup)other).m_dtcs = new LinkedHashSet<IDiagnosticTroubleCode>();
							((DiagnosticTroubleCodeGroup)other).m_dtcs.add(referencedId.getLast());
							((DiagnosticTroubleCodeGroup)other).m_dbIsSetDtcs.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 8);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A detached entity, or a failed query, still ends with an empty set so callers can use
		// m_dtcs without a null check.
		if (m_dtcs == null)
			m_dtcs = new LinkedHashSet<IDiagnosticTroubleCode>();
	}

	/**
	 * Writes a link row for every code in memory after this entity has gained an id; a null set is
	 * replaced by an empty one.
	 */
	protected void dbSaveDtc(int ref) throws TresosDBException{
		if (dbIsPersistent()) {
			if (m_dtcs != null)
				for (IDiagnosticTroubleCode o : m_dtcs)
					dbSetDtc(o, ref);
			else
				m_dtcs = new LinkedHashSet<IDiagnosticTroubleCode>();
		}
	}

	/**
	* Returns a list of valid parent element types
	*/
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		// The two types are returned as a fresh fixed-size list on each call.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}

	/********************************
	* IModelElement Implementation
	********************************/

	@Override
	public IClassEntity modelGetParent() {
		{
			// The parent is taken from the package reference only; with no package this returns
			// null and modelHasParent is false.
			IClassEntity parent = (IClassEntity)getARPackage();
			if (parent != null) {
				return parent;
		}
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * The copy is detached and gets its own random UUID and no short name.
	 */
	@Override
	public IClassEntity newInstance() {
		return new DiagnosticTroubleCodeGroup();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// This entity supplies no name for another entity.
		return null;
	}

	/**
	* if true this entry can be a container for other entities
	*/
	public boolean modelAcceptsChilds() {
		// No child names are defined, so the child accessors below return empty lists or reject
		// every name.
		return false;
	}

	/**
	* Returns the child names of this entity
	*/
	@Override
	public List<String> modelGetChildNames() {
		List<String> results = Collections.emptyList();
		return results;
	}

	/**
	* Returns the children of this entity
	*/
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	/**
	* Returns the children of this entity with the given name
	*/
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	* Adds a child to this element
	*/
	@SuppressWarnings("unchecked")
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Every name falls to the default branch and throws an invalid-type exception.
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	* Removes a child from this element
	*/
	@SuppressWarnings("unchecked")
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	* Returns true if this child can have only a single value
	*/
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Cache for modelGetReferenceNames, built on first call.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	* Returns the reference names of this entity
	*/
	@Override
	public List<String> modelGetReferenceNames() {
		// The list is built once and then shared read-only between all instances.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"dtc"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	* Returns the references of this entity
	*/
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Reading the references goes through getDtcs, so it can load the set and prune codes that
		// have been deleted.
		results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getDtcs());
		return results;
	}

	/**
	* Returns the references of this entity
	*/
	@SuppressWarnings("unchecked")
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// "dtc" is the only reference name; any other throws an invalid-type exception.
		switch(name) {
			case "dtc":
				results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getDtcs());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			case "dtc":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			case "dtc":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	* Returns true if this reference is ordered
	*/
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "dtc":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	* Adds a reference to the specified entity
	*/
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			case "dtc":
				// The type is checked before the cast, so a wrong kind of entity is reported as an
				// invalid type rather than failing on the cast.
				if (!(ref instanceof IDiagnosticTroubleCode))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTroubleCode.class.getSimpleName());
				addDtc((IDiagnosticTroubleCode)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	* Removes a reference to the specified entity
	*/
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "dtc":
				if (!(ref instanceof IDiagnosticTroubleCode))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTroubleCode.class.getSimpleName());
				removeDtc((IDiagnosticTroubleCode)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	* Returns true if this association is single valued
	*/
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			case "dtc":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Cache for modelGetAttributeNames, built on first call.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	* Returns the type of the reference
	*/
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "dtc":
				return IDiagnosticTroubleCode.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	* Returns the names of the attributes
	*/
	@Override
	public List<String> modelGetAttributeNames() {
		// Attribute names are listed in the same order as the insert and update columns.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName",
				"groupNumber"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	* Returns the attribute by name
	*/
	@Override
	public List<Object> modelGetAttribute(String name) {
		// The list holds one value when the attribute is valid and stays empty when it is unset.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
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
			case "groupNumber":
				if (isGroupNumberValid())
					results.add(getGroupNumber());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	* Returns all the attributes of this entity
	*/
	public List<Object> modelGetAttributes() {
		// Only valid attributes are added, so the list's length and positions change with the
		// valid flags and do not map to fixed names.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		if (isGroupNumberValid())
			results.add(getGroupNumber());
		return results;
	}

	/**
	* Adds a value to the specified attribute
	*/
	@Override
	public void modelAddAttribute(String name, Object value) {
		// Each value is cast to the attribute's type; a value of another type fails with a
		// ClassCastException.
		switch(name) {
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "groupNumber":
				// The value must be a Long; it is unboxed into the primitive setter.
				setGroupNumber((Long)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	* Removes a value of the specified attribute
	* @param value Can be null will be ignored
	*/
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is not read; the named attribute is marked invalid, which also saves
		// when the entity is persistent.
		switch(name) {
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "groupNumber":
				setGroupNumberInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	* Returns true if this attribute is single valued
	*/
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "groupNumber":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	* Returns the type of the attribute specified by name
	*/
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "groupNumber":
				// groupNumber reports the primitive long type, while modelGetAttribute returns the
				// value boxed.
				return long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/******************************
	*  End of IModelElement Implementation
	******************************/

	// ===========================
	// APIVerifiable
	// ===========================

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only verifiers of the model's own base type can check this class; they first run the
		// checks inherited from the common element and then the group-specific one.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticTroubleCodeGroup(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticTroubleCodeGroup.class.getName()));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticTroubleCodeGroup.class.getName()));
		}
	}

	/**
	 * Custom attribute definitions are looked up by the factory's model type together with this
	 * class's simple name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), DiagnosticTroubleCodeGroup.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), DiagnosticTroubleCodeGroup.class.getSimpleName(), attributeName);
	}
}
