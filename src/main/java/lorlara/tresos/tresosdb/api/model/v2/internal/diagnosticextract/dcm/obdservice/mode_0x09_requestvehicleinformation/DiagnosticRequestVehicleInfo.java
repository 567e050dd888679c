/*
 * Maps one diagnostic request entity onto a row of the DIA2_DiagnosticCommonElement table and
 * exposes that row through the generic class-model interface. The discriminator column tells this
 * type apart from other rows. The row holds three string attributes: category, uuid and shortName.
 * Two references, infoType and requestVehicleInformationClass, are kept as foreign-key ID columns
 * in the same row and are loaded lazily, for all instances at once, through join queries that fill
 * the in-memory fields. The static loaders build instances from query rows by reflection and reuse
 * instances already in the accessor's persistent entity cache. Saves and deletes join the caller's
 * transaction when one is open and otherwise open, commit or roll back their own.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DiagnosticRequestVehicleInfo extends AbstractDiagnosticServiceInstance implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestVehicleInfo, IConstants, IModelElementNames {

	/**
	 * Constructor for class model instances
	 */
	protected DiagnosticRequestVehicleInfo() {
		// Used by newInstance; only a fresh random UUID is assigned, so the shortName stays unset
		// and no TresosDB is bound until the entity is saved.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Constructor for creating new Entities
	 * @param shortName The shortName of the instance
	 **/
	public DiagnosticRequestVehicleInfo(String shortName) {

		//Check parameter "shortName"
		Assert.assertNotEmpty("shortName", shortName);

		// The shortName is checked by assertNotEmpty before anything is assigned, so a null or
		// empty name fails before the UUID is generated; no TresosDB is bound here, and dbSave
		// with an explicit database is what stores it.
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType() { return IDiagnosticRequestVehicleInfo.class; }
	

	/** Constant for identifying the class in the database */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestVehicleInfo.class);

	/** Constructor
	 * @param tresosDB TresosDB object
	 * @param id database id
	 */
	@Deprecated
	public DiagnosticRequestVehicleInfo(TresosDB tresosDB, long id) {
		// dbLoad runs its own single-row query here; its boolean result is not checked, so a
		// missing row or a row of another type still produces an instance, and the problem is
		// reported only through the TresosDB error queue.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/** Constructor 
	 * @param tresosDB TresosDB object
	 * @param id database id
	 * @param result preloaded result set
	 * @param attributes list of attributes that have been preloaded
	 */
	@Deprecated
	public DiagnosticRequestVehicleInfo(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// The caller must already have moved the result set onto the row for this id, and
		// attributes must list the attribute columns in the order they follow the id and
		// discriminator columns; this constructor does not advance or close the result.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the same TresosDB is skipped, so the superclass is only told about an
		// actual change of database.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	} 
	
	/**
	 * Returns every entity the selectIds statement yields that is of this type or a subtype; rows
	 * of other types are dropped by the row factory, and the statement text is built once and
	 * cached on the accessor.
	 */
	public static LinkedHashSet<IDiagnosticRequestVehicleInfo> dbClassLoadDiagnosticRequestVehicleInfo(TresosDB tresosDB, boolean recurse)
	throws TresosDBException{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The accessor keeps prepared statements by name; the statement is created only when no
		// statement under this name exists yet, and every later call reuses it.
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestVehicleInfo_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("DiagnosticRequestVehicleInfo_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		return dbClassLoadDiagnosticRequestVehicleInfo(tresosDB, selectIds, null, recurse);
	}


	/**
	 * Unlike the set loader above, this method creates the by-id statement on every call instead
	 * of looking up a cached one first; it returns null when setting the id fails or when no row
	 * of a fitting type is found.
	 */
	public static IDiagnosticRequestVehicleInfo dbClassLoadDiagnosticRequestVehicleInfo(TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestVehicleInfo_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		// Parameter 1 of the row-by-id statement is the ID column; on failure the error is queued
		// and null is returned without running a query.
		try { selectClassById.setLong(1, id); }
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticRequestVehicleInfo> loadedClasses = dbClassLoadDiagnosticRequestVehicleInfo(tresosDB, selectClassById, null, recurse);
		// When the row exists but its discriminator maps to a class that does not implement
		// IDiagnosticRequestVehicleInfo, the set is empty and null is returned, just as for a
		// missing row.
		return loadedClasses != null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
	}


	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static LinkedHashSet<IDiagnosticRequestVehicleInfo> dbClassLoadDiagnosticRequestVehicleInfo(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticRequestVehicleInfo(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Central loader for a prepared query whose rows start with the id in column 1 and the
	 * discriminator in column 2. The query and the reading of every row happen while holding the
	 * accessor's lock, so other users of the same accessor cannot run statements in between. A
	 * failed query yields an empty set with the error queued; an SQLException part-way through
	 * returns the entities collected so far. When referingIds is given, the last column of each
	 * row is taken as the id of the row that refers to the loaded entity.
	 */
	public static LinkedHashSet<IDiagnosticRequestVehicleInfo> dbClassLoadDiagnosticRequestVehicleInfo(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticRequestVehicleInfo>> referingIds) {
		LinkedHashSet<IDiagnosticRequestVehicleInfo> classes = new LinkedHashSet<IDiagnosticRequestVehicleInfo>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking on the accessor keeps this query and the reads from its result set together
			// while other loaders share the same connection and statements.
			synchronized (accessor) {
				ResultSet result = null;
				try { result = accessor.executeQuery(statement); }
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result means there is nothing to read, so the empty set is returned
				// without touching metadata.
				if (result == null) return classes;
				// The column count is fetched only when referring ids are wanted; the value -1 is
				// never used as an index, because the read below is guarded by the same null
				// check.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticRequestVehicleInfo o = dbClassLoadCreateClassDiagnosticRequestVehicleInfo(tresosDB, result, attributes);
					// The row factory returns null for rows whose type is not assignable to this
					// interface or when reading the row fails, so such rows are skipped instead of
					// ending the loop.
					if (o == null) continue;
					// A LinkedHashSet keeps query order; if two rows resolve to the same cached
					// instance, it appears only once.
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long,IDiagnosticRequestVehicleInfo>(new Long(result.getLong(columns)), o));
				}
				// The result set is closed only on the normal path; an SQLException thrown inside
				// the loop skips this close and is handled by the outer catch.
				result.close();
			}
			// Referenced entities are loaded after the result set is closed and outside the lock
			// block, so the nested loads can run their own queries on the same accessor.
			if (recurse)
				for (IDiagnosticRequestVehicleInfo o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Convenience overload of the keyed loader that collects no referring ids.
	 */
	public static LinkedHashMap<String, IDiagnosticRequestVehicleInfo> dbClassLoadIdentifiableDiagnosticRequestVehicleInfo(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticRequestVehicleInfo(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same loading steps as the set loader, but results are keyed by shortName. If two entities
	 * share a shortName, the later one replaces the earlier value while the key keeps its first
	 * position, because LinkedHashMap keeps insertion order on re-put; both still produce
	 * referring-id pairs. A null shortName is kept as a null key.
	 */
	public static LinkedHashMap<String, IDiagnosticRequestVehicleInfo> dbClassLoadIdentifiableDiagnosticRequestVehicleInfo(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticRequestVehicleInfo>> referingIds) {
		LinkedHashMap<String, IDiagnosticRequestVehicleInfo> classes = new LinkedHashMap<String, IDiagnosticRequestVehicleInfo>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try { result = accessor.executeQuery(statement); }
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
						IDiagnosticRequestVehicleInfo o = dbClassLoadCreateClassDiagnosticRequestVehicleInfo(tresosDB, result, attributes);
						if (o == null) continue;
						// The shortName is read from the entity after construction, so for
						// entities built with an attribute list it is whatever dbLoad set from the
						// row, or unset if that column was absent.
						classes.put(o.getShortName(), o);
						if (referingIds != null)
							referingIds.add(new Pair<Long,IDiagnosticRequestVehicleInfo>(new Long(result.getLong(columns)), o));
					}
				result.close();
			}
			if (recurse)
				for (IDiagnosticRequestVehicleInfo o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}


	/**
	 * Builds or reuses the entity for the current row. Column 1 is the id and column 2 the
	 * discriminator, which the factory maps to a concrete class. The cache is looked up by
	 * AbstractDiagnosticCommonElement.class and id, so an entity already loaded is returned as the
	 * same instance and its fields are not refreshed from this row. Otherwise the class is
	 * instantiated by reflection and added to the cache. Any reflection or constructor failure is
	 * wrapped in an IllegalStateException instead of being queued.
	 */
	private static IDiagnosticRequestVehicleInfo dbClassLoadCreateClassDiagnosticRequestVehicleInfo(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// isAssignableFrom also accepts subclasses of this interface; a discriminator the
			// factory does not know gives a null type and the row is skipped.
			if (type == null || !IDiagnosticRequestVehicleInfo.class.isAssignableFrom(type)) return null;
			IDiagnosticRequestVehicleInfo o = (IDiagnosticRequestVehicleInfo)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					// Without an attribute list, the two-argument constructor runs its own query
					// for the row; with one, the four-argument constructor reads the attributes
					// from the current row of this result set.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticRequestVehicleInfo)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticRequestVehicleInfo)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance goes into the cache so later loads, including the reference
					// loaders below, find this same object by id.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Exceptions thrown inside the constructor arrive here wrapped by reflection
					// and end up in this IllegalStateException as well.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes the other overload query the three attribute columns itself.
		return dbLoad(null, null);
	}

	/**
	 * Reads the row for m_dbId into this instance. Preconditions: an id of zero or more and a
	 * bound TresosDB, otherwise TresosDBException is thrown. When either result or attributes is
	 * null it runs its own query; otherwise it reads the caller's current row. It returns false
	 * with the error queued on a missing row, a wrong discriminator or a SQL error, and true once
	 * all three attributes have been set or invalidated.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
	throws TresosDBException {
		if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Records whether the result set belongs to this call, so that only a result opened
			// here is closed below; a caller's result stays open.
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestVehicleInfo_selectClassSingleAttributes");
				final String[] attrs = { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) stmnt = accessor.createPreparedStatement("DiagnosticRequestVehicleInfo_selectClassSingleAttributes",
						accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					// The attribute list is replaced by the columns this query selects, so the
					// index arithmetic below matches the query's layout even if the caller passed
					// a list without a result.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the single row; a preloaded result set is not advanced,
					// because the caller is expected to have positioned it already.
					if (result == null || !result.next()) return false;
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
				// A row of another type leaves every field of this instance unchanged and returns
				// false after queuing INVALID_TYPE with the class name and id.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// dbSave returns at once while this flag is set, so any save reached from the
				// setters below during loading does nothing; the finally block clears it on every
				// path.
				m_dbLoop = true;

	      // Attribute columns start after the id and discriminator, so a name's position in the
	      // list plus 3 gives its column: with the list category, uuid, shortName, category is
	      // column 3, uuid column 4 and shortName column 5.
	      int idx = attributes.indexOf("category") + 3;
        // A column of SQL type NULL is taken to be missing from this result, and the value is
        // invalidated instead of being stored as null.
        if (result.getMetaData().getColumnType(idx)==java.sql.Types.NULL)
          setCategoryInvalid(); //col doesn't exist in result set -> invalidate value in target-object
        else
          setCategory(result.getString(idx));
          
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx)==java.sql.Types.NULL)
          setUuidInvalid(); //col doesn't exist in result set -> invalidate value in target-object
        else
          setUuid(result.getString(idx));
          
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx)==java.sql.Types.NULL)
          setShortNameInvalid(); //col doesn't exist in result set -> invalidate value in target-object
        else
          setShortName(result.getString(idx));
          
  
				// Only a result set this call opened is closed; a preloaded result is left open
				// for the caller to read further rows.
				if (ownQuery) result.close();
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reset only after a successful load; every failure path returns before reaching this
			// line.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced()
	throws TresosDBException {
		// Each reference loader is called with recurse false, so a reference already marked as
		// loaded in the cache is not queried again.
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
		dbLoadInfoType(false);
		dbLoadRequestVehicleInformationClass(false);
	}

	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// A call on an entity that is not bound to a database or has no id is a no-op; otherwise
		// it saves both attributes and associations against the bound database.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Passing a database saves this entity into it; if the entity is already persistent,
		// DB_SAVE_BOTH leads to an early return by the rule further down.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB,
	 *      int)
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
	throws TresosDBException {
		// Set while dbLoad is copying row values into the fields, so saves triggered during
		// loading return at once.
		if (m_dbLoop) return;
		// An entity that is already persistent cannot be saved into a different TresosDB; an
		// entity that is not yet persistent may be bound to any.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// At least one bit of DB_SAVE_BOTH must be present; for example, refs equal to 0 is
		// rejected with CODE_INVALID_PARAMETER.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// When a database is given explicitly and the entity is already persistent, only refs == DB_SAVE_ASSOCIATIONS
		// proceeds. Any other refs value makes the call a no-op.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		// A null argument means the bound database is used; a given one becomes the bound database
		// from here on.
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		// The parent comes from modelGetParent, which is the ARPackage or null; a parent bound to
		// another database, or to none, stops the save before a transaction is opened.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If the caller already has a transaction open, this save joins it and neither commits nor
		// rolls back; otherwise it owns the transaction it begins.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// An association-only save rewrites the four reference columns and requires the row to
			// exist already; the attribute columns are not touched.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				dbSaveInfoType(DB_SAVE_ASSOCIATIONS);
				dbSaveRequestVehicleInformationClass(DB_SAVE_ASSOCIATIONS);
			} else {
	      // Insert path for an entity without an id. Parameter 1 is the discriminator and
	      // parameters 2 to 4 are category, uuid and shortName in that order; an invalid value is
	      // written as an SQL NULL of type VARCHAR.
	      if (m_dbId < 0) {
	        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestVehicleInfo_insertSingleAttributes");
	        try {
						if (insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestVehicleInfo_insertSingleAttributes",
	              accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{ "category", "uuid", "shortName" }));
	            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE );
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
	  
						// Exactly one inserted row is expected; otherwise the error is queued and
						// the early return skips the commit, so the finally block rolls back an
						// owned transaction.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}
	          // The generated key is fetched right after the insert; from here on the entity
	          // counts as persistent for the steps below.
	          m_dbId = accessor.queryId();
	        } 
	        catch (TresosDBException e) {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	          return;
	        }
	        // Custom attributes are saved only once the id exists, and the cache entry is added so
	        // later loads of this id return this instance.
	        dbSaveCustomAttributes();
	        accessor.getPersistentEntityCache().addEntity(this);
	        // Associations are written only when refs includes the DB_SAVE_ASSOCIATIONS bit; each
	        // reference helper writes nothing when its target is unset.
	        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
	            dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
	            dbSaveInfoType(DB_SAVE_ASSOCIATIONS);
	            dbSaveRequestVehicleInformationClass(DB_SAVE_ASSOCIATIONS);
	        }
	      } else {
	        // Update path for a persistent entity. It rewrites the discriminator and the three
	        // attributes by id, which is parameter 5; reference columns are not rewritten in this
	        // branch.
	        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestVehicleInfo_updateSingleAttributes");
	        try {
	          if (updateSingleAttributes == null) updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestVehicleInfo_updateSingleAttributes", 
	              accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{ "category", "uuid", "shortName" }));
	          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE );
	          if (isCategoryValid()) {
	            updateSingleAttributes.setString(2, getCategory());
	          } else {
	            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
	          }
	          if (isUuidValid()) {
	            updateSingleAttributes.setString(3, getUuid());
	          } else {
	            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
	          }
	          if (isShortNameValid()) {
	            updateSingleAttributes.setString(4, getShortName());
	          } else {
	            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
	          }
	          updateSingleAttributes.setLong(5, m_dbId);
						// An update count other than one, for example 0 when the row no longer
						// exists, queues an error and returns before the commit, so an owned
						// transaction is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
							return;
						}
	        } 
	        catch (TresosDBException e) {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	          return;
	        }
	      }
			}
			// Only a transaction this call began is committed; a caller's transaction stays open
			// for the caller.
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Reached with the owned transaction still open only when an early return or exception
			// skipped the commit; the rollback then discards the partial insert or update.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo#dbDelete()
	 */
	@Override
  public void dbDelete()
      throws TresosDBException {
      // Deleting an entity that is not persistent does nothing. The references are cleared first,
      // so their foreign-key columns are written as NULL and their flags reset while the row still
      // exists. The ARPackage is cleared last, then custom attributes and the row itself are
      // removed.
      if (!dbIsPersistent())
        return;
      
      // break all references to this instance
      unsetAllAccessPermission();
      unsetAllInfoType();
      unsetAllRequestVehicleInformationClass();
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
        return;
      // delete custom attributes
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  		boolean hasTransaction = accessor.hasTransaction();
  		try {
  			if (!hasTransaction)
  				accessor.beginTransaction();
      try {
          PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestVehicleInfo_removeSingleAttributes");
          if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestVehicleInfo_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
          removeSingleAttributes.setLong(1, m_dbId); //id
          // The number of deleted rows is not checked; a TresosDBException from the delete is
          // queued, and the transaction is still committed.
          accessor.executeUpdate(removeSingleAttributes); 
          } 
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }            

			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
    // These steps run after the transaction block whatever its outcome, so the entity always
    // leaves the cache and is unbound; with id -1, a later dbSave with an explicit database
    // inserts it as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
    }

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Each instance reports the shared factory singleton, which is also the source of the
		// model type used for custom attribute definitions.
		return TresosDBFactory.getInstance();
	}

	/**
	 * In-memory target of the infoType reference. For a persistent entity, it mirrors the
	 * DiagnosticRequestVehicleInfo_InfoType_ID column of this row and is filled by dbLoadInfoType.
	 */
	private IDiagnosticInfoType m_infoType = null;
	/**
   * Sets the diagnostic information type encoded by this request class. 
   * @param infoType The diagnostic information type to set.
   * If the given value is null then the the current reference will be removed.
   */
  protected void setInfoType_(IDiagnosticInfoType infoType) { setInfoType(infoType); }
	
	/**
   * Returns the diagnostic information type referenced.
   * @return The current DiagnosticInfoType referenced
   * or null if no diagnostic information type is referenced (yet).
   */
	protected DiagnosticInfoType getInfoType_()
	{
		// The cast to the implementation class throws ClassCastException if the reference holds
		// another implementation of IDiagnosticInfoType.
		dbLoadInfoType(false);
		checkInfoType();
		return (DiagnosticInfoType) m_infoType;
	}

	/**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#setInfoType(IDiagnosticInfoType)
   */
	@Override
	public void setInfoType(IDiagnosticInfoType infoType)
	throws TresosDBException{
		// The load runs first so that the comparison and the unset below work on the stored state
		// instead of a field that has not been loaded yet.
		dbLoadInfoType(false);
		// Setting the same instance again is a no-op and issues no database update.
		if (m_infoType == infoType) return;
		checkSetInfoType(infoType);
		// The old column value is cleared before the field changes; dbUnsetInfoType also clears
		// the written flag, which lets the following dbSetInfoType write the new id.
		if (m_infoType != null) dbUnsetInfoType(m_infoType);
		m_infoType = infoType;
		// Passing null stops after the unset, which leaves the column NULL and the field null.
		if (m_infoType != null) dbSetInfoType(m_infoType);
	}
	
	/**
	 * The reference is refused only when both entities are bound to different databases; if either
	 * one is unbound, the reference is accepted.
	 */
	private void checkSetInfoType(IDiagnosticInfoType infoType)
	throws TresosDBException{
		if (infoType == null) return;
		if (dbGetTresosDB() != null && infoType.dbGetTresosDB() != null && dbGetTresosDB() != infoType.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Called by dbDelete so the foreign-key column is cleared before the row is removed.
	 */
	protected void unsetAllInfoType()
	throws TresosDBException {
		setInfoType((IDiagnosticInfoType)null);
	}
              
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo#getInfoType()
	 */
	@Override
	public IDiagnosticInfoType getInfoType()
	throws TresosDBException{
		// After the lazy load, a target that is no longer persistent is dropped, so a deleted info
		// type reads as null instead of a stale object.
		dbLoadInfoType(false);
		checkInfoType();
		return m_infoType;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo#getValidInfoType()
	 */
	@Override
	public IDiagnosticInfoType getValidInfoType()
	throws TresosDBException{
		// Throws when no info type is set, including when a dropped non-persistent target has just
		// been cleared by the validity check.
		if (!isInfoTypeValid())
			throw newInvalidQueryException("InfoType");
		return getInfoType();
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#isInfoTypeValid()
	 */
	@Override
	public boolean isInfoTypeValid()
	throws TresosDBException{
		dbLoadInfoType(false);
		checkInfoType();
		// Valid simply means a target is present after loading and after the persistence check.
		return m_infoType != null;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#isInfoTypeOptional()
	 */
	@Override
	public boolean isInfoTypeOptional() {
	    // The reference may be left unset; getValidInfoType is the accessor that insists on a
	    // value.
	    return true;
	}
	
	private void checkInfoType()
	throws TresosDBException{
		// The reference is dropped only while this entity is persistent; an unsaved entity keeps a
		// reference to an unsaved target until it is saved.
		if (dbIsPersistent() && m_infoType != null && !m_infoType.dbIsPersistent())
			setInfoType((IDiagnosticInfoType)null);
	}

	private void dbSetInfoType(IDiagnosticInfoType infoType)
	throws TresosDBException {
		// Delegates with DB_SAVE_BOTH; the body of the two-argument form does not branch on that
		// value.
		dbSetInfoType(infoType, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the foreign-key column is known to hold the current target's id; it keeps
	 * repeated saves from issuing the same update again.
	 */
	private boolean m_dbIsSetInfoType = false;
	
	/**
	 * Writes the target's id into this row's foreign-key column, but only for a persistent entity.
	 * A non-persistent target throws CODE_STATE, which requires the referenced entity to be saved
	 * first. Update parameter 1 is the target id and parameter 2 this row's id. On a queued SQL or
	 * database error the flag stays false, so a later save tries the update again.
	 */
	private void dbSetInfoType(IDiagnosticInfoType infoType, int ref)
	throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!infoType.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRequestVehicleInfo", "infoType", getNearestIdentifiableAsPath(), "IDiagnosticInfoType"));
				// Once the column has been written, later calls return here without another
				// update.
				if (m_dbIsSetInfoType) return;
				long otherId = infoType.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestVehicleInfo_dbSetInfoType");
				try {
					if (query == null) query = accessor.createPreparedStatement("DiagnosticRequestVehicleInfo_dbSetInfoType",
                          accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticRequestVehicleInfo_InfoType_ID" }));
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetInfoType = true;
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
			}
		}
	}
	
	/**
	 * Writes NULL into the column only if this entity is persistent and the column was written
	 * before; the flag is cleared in every case, including on an unsaved entity.
	 */
	private void dbUnsetInfoType(IDiagnosticInfoType infoType) {
		if (dbIsPersistent() && m_dbIsSetInfoType) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestVehicleInfo_dbSetInfoType");
				try {
					if (query == null) query = accessor.createPreparedStatement("DiagnosticRequestVehicleInfo_dbSetInfoType",
                          accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticRequestVehicleInfo_InfoType_ID" }));
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) { 
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
			}
		}
		m_dbIsSetInfoType = false;
	}

	/**
	 * Loads the infoType references of every entity of this type with a single join query instead
	 * of one query per entity. The cache marker for this type and the key 107 makes non-recursive
	 * calls after the first successful load return at once. Each result pair gives a referring row
	 * id and the info type it points to, and the field and written flag are set on the cached
	 * instance with that id.
	 */
	protected void dbLoadInfoType(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
              // Recursive calls skip this shortcut and run the join again, so that referenced
              // entities are also loaded deeply.
              if (!recurse && cache.isLoaded(dbGetType(), 107)) return;
              // The join selects these info type columns; the row loader reads the id and
              // discriminator first and the referring row id from the last column.
              List<String> dbLoadAttributesInfoType = Arrays.asList(new String[]{"category", "uuid", "shortName", "id_"});
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestVehicleInfo_dbLoadInfoType");
				try {
					if (query == null) query = accessor.createPreparedStatement("DiagnosticRequestVehicleInfo_dbLoadInfoType",
                      accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticRequestVehicleInfo_InfoType_ID", dbLoadAttributesInfoType.toArray(new String[dbLoadAttributesInfoType.size()])));
					List<Pair<Long,IDiagnosticInfoType>> referencedIds = new ArrayList<Pair<Long,IDiagnosticInfoType>>();
					// Each collected pair is used below with its first value as the id of a
					// referring row and its last value as the info type referenced from that row.
					DiagnosticInfoType.dbClassLoadDiagnosticInfoType(m_tresosDB, query, dbLoadAttributesInfoType, recurse, referencedIds);
					// Only this instance's field is reset first; other cached instances that get
					// no pair keep whatever they already hold.
					m_infoType = null;
					boolean isDbClassLoadDiagnosticRequestVehicleInfo = false;
					for (Pair<Long,IDiagnosticInfoType> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticRequestVehicleInfo other = (IDiagnosticRequestVehicleInfo)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDiagnosticRequestVehicleInfo) {
							// If a referring entity is not cached yet, all entities of this type
							// are loaded once, not once per missing id; a second missing id only
							// retries the cache lookup.
							dbClassLoadDiagnosticRequestVehicleInfo(m_tresosDB, false);
							isDbClassLoadDiagnosticRequestVehicleInfo = true;
							other = (IDiagnosticRequestVehicleInfo)cache.getEntity(dbGetType(), id);
						}
						// The instanceof test also fails for null, so an id that still has no
						// cached entity is skipped, and only this implementation's fields can be
						// set directly.
						if (other instanceof DiagnosticRequestVehicleInfo) {
							((DiagnosticRequestVehicleInfo)other).m_infoType = referencedId.getLast();
							((DiagnosticRequestVehicleInfo)other).m_dbIsSetInfoType = true;
						}
					}
					// The marker is set only after every pair has been applied; a
					// TresosDBException skips it, so the next call queries again.
					cache.setLoaded(dbGetType(), 107);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Rewrites the column for an association save; if the written flag is already true,
	 * dbSetInfoType returns without an update.
	 */
	protected void dbSaveInfoType(int ref)
	throws TresosDBException {
		if (dbIsPersistent() && m_infoType != null)
			dbSetInfoType(m_infoType, ref);
	}

	
	/**
	 * In-memory target of the requestVehicleInformationClass reference, kept in step with the
	 * DiagnosticRequestVehicleInfo_RequestVehicleInformationClass_ID column in the same way as
	 * infoType, with cache key 108.
	 */
	private IDiagnosticRequestVehicleInfoClass m_requestVehicleInformationClass = null;
	/**
   * Sets reference to class that defined for this request object / instance.
   * Allows overwrites the definitions from the class.
   *
   * @param requestVehicleInformationClass The parameter of type IDiagnosticRequestVehicleInfoClass to set.
   * If the given value is null then the current reference will be removed.
   */
  protected void setRequestVehicleInformationClass_(IDiagnosticRequestVehicleInfoClass requestVehicleInformationClass) { setRequestVehicleInformationClass(requestVehicleInformationClass); }
	
	/**
   * Returns reference to class that defined for this request object / instance.
   * Allows overwrites the definitions from the class.
   *
   * @return The current DiagnosticRequestVehicleInfoClass referenced
   * or null if no mode 09 class is referenced (yet).
   */
	protected DiagnosticRequestVehicleInfoClass getRequestVehicleInformationClass_()
	{
		// The cast to the implementation class throws ClassCastException for any other
		// implementation of the interface.
		dbLoadRequestVehicleInformationClass(false);
		checkRequestVehicleInformationClass();
		return (DiagnosticRequestVehicleInfoClass) m_requestVehicleInformationClass;
	}

	/**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#setRequestVehicleInformationClass(IDiagnosticRequestVehicleInfoClass)
   */
	@Override
	public void setRequestVehicleInformationClass(IDiagnosticRequestVehicleInfoClass requestVehicleInformationClass)
	throws TresosDBException{
		// The bulk load runs first so that comparing with the argument and clearing the old value
		// use the stored state.
		dbLoadRequestVehicleInformationClass(false);
		if (m_requestVehicleInformationClass == requestVehicleInformationClass) return;
		checkSetRequestVehicleInformationClass(requestVehicleInformationClass);
		// Clearing before assigning resets the written flag so the new target's id is actually
		// written.
		if (m_requestVehicleInformationClass != null) dbUnsetRequestVehicleInformationClass(m_requestVehicleInformationClass);
		m_requestVehicleInformationClass = requestVehicleInformationClass;
		if (m_requestVehicleInformationClass != null) dbSetRequestVehicleInformationClass(m_requestVehicleInformationClass);
	}
	
	/**
	 * Rejects only a target bound to a different database than this entity; unbound entities on
	 * either side pass.
	 */
	private void checkSetRequestVehicleInformationClass(IDiagnosticRequestVehicleInfoClass requestVehicleInformationClass)
	throws TresosDBException{
		if (requestVehicleInformationClass == null) return;
		if (dbGetTresosDB() != null && requestVehicleInformationClass.dbGetTresosDB() != null && dbGetTresosDB() != requestVehicleInformationClass.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Used by dbDelete to write NULL into this foreign-key column before the row is deleted.
	 */
	protected void unsetAllRequestVehicleInformationClass()
	throws TresosDBException {
		setRequestVehicleInformationClass((IDiagnosticRequestVehicleInfoClass)null);
	}
              
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo#getRequestVehicleInformationClass()
	 */
	@Override
	public IDiagnosticRequestVehicleInfoClass getRequestVehicleInformationClass()
	throws TresosDBException{
		// After loading, a target that is no longer persistent is dropped and null is returned.
		dbLoadRequestVehicleInformationClass(false);
		checkRequestVehicleInformationClass();
		return m_requestVehicleInformationClass;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo#getValidRequestVehicleInformationClass()
	 */
	@Override
	public IDiagnosticRequestVehicleInfoClass getValidRequestVehicleInformationClass()
	throws TresosDBException{
		// Throws when no class is referenced after loading and the persistence check.
		if (!isRequestVehicleInformationClassValid())
			throw newInvalidQueryException("RequestVehicleInformationClass");
		return getRequestVehicleInformationClass();
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#isRequestVehicleInformationClassValid()
	 */
	@Override
	public boolean isRequestVehicleInformationClassValid()
	throws TresosDBException{
		dbLoadRequestVehicleInformationClass(false);
		checkRequestVehicleInformationClass();
		return m_requestVehicleInformationClass != null;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#isRequestVehicleInformationClassOptional()
	 */
	@Override
	public boolean isRequestVehicleInformationClassOptional() {
	    // The reference may be absent; only getValidRequestVehicleInformationClass demands a
	    // value.
	    return true;
	}
	
	private void checkRequestVehicleInformationClass()
	throws TresosDBException{
		// The reference is dropped only for a persistent entity, which also writes NULL into the
		// column through the setter.
		if (dbIsPersistent() && m_requestVehicleInformationClass != null && !m_requestVehicleInformationClass.dbIsPersistent())
			setRequestVehicleInformationClass((IDiagnosticRequestVehicleInfoClass)null);
	}

	private void dbSetRequestVehicleInformationClass(IDiagnosticRequestVehicleInfoClass requestVehicleInformationClass)
	throws TresosDBException {
		dbSetRequestVehicleInformationClass(requestVehicleInformationClass, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the column holds the current target's id; it suppresses repeated updates when
	 * saving again.
	 */
	private boolean m_dbIsSetRequestVehicleInformationClass = false;
	
	/**
	 * Writes the target's id into this row's column when this entity is persistent. A
	 * non-persistent target throws CODE_STATE, and update errors are queued and leave the flag
	 * false so a later save retries.
	 */
	private void dbSetRequestVehicleInformationClass(IDiagnosticRequestVehicleInfoClass requestVehicleInformationClass, int ref)
	throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!requestVehicleInformationClass.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRequestVehicleInfo", "requestVehicleInformationClass", getNearestIdentifiableAsPath(), "IDiagnosticRequestVehicleInfoClass"));
				if (m_dbIsSetRequestVehicleInformationClass) return;
				long otherId = requestVehicleInformationClass.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestVehicleInfo_dbSetRequestVehicleInformationClass");
				try {
					if (query == null) query = accessor.createPreparedStatement("DiagnosticRequestVehicleInfo_dbSetRequestVehicleInformationClass",
                          accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticRequestVehicleInfo_RequestVehicleInformationClass_ID" }));
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetRequestVehicleInformationClass = true;
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
			}
		}
	}
	
	/**
	 * Writes NULL only when this entity is persistent and the column was written; the flag is
	 * reset in every case.
	 */
	private void dbUnsetRequestVehicleInformationClass(IDiagnosticRequestVehicleInfoClass requestVehicleInformationClass) {
		if (dbIsPersistent() && m_dbIsSetRequestVehicleInformationClass) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestVehicleInfo_dbSetRequestVehicleInformationClass");
				try {
					if (query == null) query = accessor.createPreparedStatement("DiagnosticRequestVehicleInfo_dbSetRequestVehicleInformationClass",
                          accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticRequestVehicleInfo_RequestVehicleInformationClass_ID" }));
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) { 
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
			}
		}
		m_dbIsSetRequestVehicleInformationClass = false;
	}

	/**
	 * Bulk loader for this reference, built the same way as the infoType loader, with cache key
	 * 108, one join query for all entities and one load of all entities of this type when a
	 * referring id is not cached.
	 */
	protected void dbLoadRequestVehicleInformationClass(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
              if (!recurse && cache.isLoaded(dbGetType(), 108)) return;
              // The joined columns belong to the referenced class entity; as with the other
              // loader, the row loader reads the id and discriminator first and the referring row
              // id last.
              List<String> dbLoadAttributesRequestVehicleInformationClass = Arrays.asList(new String[]{"accessPermissionValidity", "category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestVehicleInfo_dbLoadRequestVehicleInformationClass");
				try {
					if (query == null) query = accessor.createPreparedStatement("DiagnosticRequestVehicleInfo_dbLoadRequestVehicleInformationClass",
                      accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticRequestVehicleInfo_RequestVehicleInformationClass_ID", dbLoadAttributesRequestVehicleInformationClass.toArray(new String[dbLoadAttributesRequestVehicleInformationClass.size()])));
					List<Pair<Long,IDiagnosticRequestVehicleInfoClass>> referencedIds = new ArrayList<Pair<Long,IDiagnosticRequestVehicleInfoClass>>();
					DiagnosticRequestVehicleInfoClass.dbClassLoadDiagnosticRequestVehicleInfoClass(m_tresosDB, query, dbLoadAttributesRequestVehicleInformationClass, recurse, referencedIds);
					// Only this instance is reset first; other cached instances not named in any
					// pair keep their current value.
					m_requestVehicleInformationClass = null;
					boolean isDbClassLoadDiagnosticRequestVehicleInfo = false;
					for (Pair<Long,IDiagnosticRequestVehicleInfoClass> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticRequestVehicleInfo other = (IDiagnosticRequestVehicleInfo)cache.getEntity(dbGetType(), id);
						// The full class load runs at most once per call, guarded by the local
						// flag.
						if (other == null && !isDbClassLoadDiagnosticRequestVehicleInfo) {
							dbClassLoadDiagnosticRequestVehicleInfo(m_tresosDB, false);
							isDbClassLoadDiagnosticRequestVehicleInfo = true;
							other = (IDiagnosticRequestVehicleInfo)cache.getEntity(dbGetType(), id);
						}
						// Skips ids that still have no cached entity, since instanceof is false
						// for null.
						if (other instanceof DiagnosticRequestVehicleInfo) {
							((DiagnosticRequestVehicleInfo)other).m_requestVehicleInformationClass = referencedId.getLast();
							((DiagnosticRequestVehicleInfo)other).m_dbIsSetRequestVehicleInformationClass = true;
						}
					}
					// Marked as loaded only on success, so a failed query is repeated on the next
					// call.
					cache.setLoaded(dbGetType(), 108);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Association save for this reference; it issues no update when the column is already marked
	 * as written.
	 */
	protected void dbSaveRequestVehicleInformationClass(int ref)
	throws TresosDBException {
		if (dbIsPersistent() && m_requestVehicleInformationClass != null)
			dbSetRequestVehicleInformationClass(m_requestVehicleInformationClass, ref);
	}

	
  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#getParentTypes()
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists two possible parent types, while modelGetParent below consults only the ARPackage
    // reference.
    return Arrays.<Class<? extends IEntity>>asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }
  

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelGetParent()
   */
  @Override
  public IClassEntity modelGetParent() {
    // The parent is the ARPackage reference, loaded through getARPackage, or null when none is
    // set.
    IClassEntity parent = (IClassEntity)getARPackage();
    if (parent != null) return parent;
    
    return null;
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelHasParent()
   */
  @Override
  public boolean modelHasParent() {
    // True only when an ARPackage is set, since that is the only parent modelGetParent returns.
    return modelGetParent() != null;
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#newInstance()
   */
  @Override
  public IClassEntity newInstance() {
    // The new instance has a random UUID, no shortName and no database binding.
    return new DiagnosticRequestVehicleInfo();
  }
  

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    // Returns null for any entity passed in, since no name is derived here.
    return null;
  }


  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelAcceptsChilds()
   */
  public boolean modelAcceptsChilds() {
    // This entity holds no children; every child accessor below returns an empty list or throws.
    return false;
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelGetChildNames()
   */
  @Override
  public List<String> modelGetChildNames() {
    // An immutable empty list, unlike the two modelGetChilds methods, which return a new mutable
    // list on each call.
    return Collections.emptyList();
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelGetChilds()
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    return results;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelGetChilds(String)
   */
  @Override
  public List<IClassEntity>  modelGetChilds(String name) {
    List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    return results;
  }
  

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelAddChild(String,
   *      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // this entity has no children
    switch (name) {
    default:
      // Every name ends in the default branch and throws; a null name throws NullPointerException,
      // because switching on a null String does.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelRemoveChild(String,
   *      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    // Every child name is rejected, as this entity has no children to remove.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelIsSingleValueChild(String)
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    // No child name is known, so every call throws CODE_INVALID_TYPE.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }



  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelIsChildAtpSplitable(String)
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    // Always throws, as there are no child kinds for which to report splitting.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelIsChildOrdered(String)
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    // Always throws, as there are no child kinds whose order could be reported.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  
  /**
   * Reference names are built on first use and shared by all instances of this class.
   */
  private static List<String> s_modelReferenceNames = null;
  /**
   * No child types exist, so every name throws.
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelGetReferenceNames()
   */
  @Override
  public List<String> modelGetReferenceNames() {
    // Built on the first call; the unmodifiable wrapper stops callers from changing the shared
    // list.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[]{
        "accessPermission", //reference
        "infoType", //reference
        "requestVehicleInformationClass"}); //reference
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  


  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelGetReferences()
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    
    
    // Each getter is called twice, once for the null test and once for the add; the first call
    // triggers the lazy bulk load, so the second reads the field. The list holds at most three
    // entries, in the order access permission, info type, class.
    if (getAccessPermission() != null) results.add((IClassEntity)getAccessPermission());
    
    if (getInfoType() != null) results.add((IClassEntity)getInfoType());
    
    if (getRequestVehicleInformationClass() != null) results.add((IClassEntity)getRequestVehicleInformationClass());
    
    return results;
  }


  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelGetReferences(String)
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    
    // Each known name gives an empty list or a single element; any other name throws, and a null
    // name throws NullPointerException.
    switch (name){
      case "accessPermission":
        if (getAccessPermission() != null) results.add((IClassEntity)getAccessPermission());
      break;

      case "infoType":
        if (getInfoType() != null) results.add((IClassEntity)getInfoType());
      break;

      case "requestVehicleInformationClass":
        if (getRequestVehicleInformationClass() != null) results.add((IClassEntity)getRequestVehicleInformationClass());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
    return results;
  }


  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelIsReferenceAtpSplitable(String)
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    // None of the three references can be split.
    switch (name) {
      case "accessPermission": return false;
      case "infoType": return false;
      case "requestVehicleInformationClass": return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelIsReferenceAutosarOrig(String)
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name){
    // All three references report true here.
    switch (name) {
      case "accessPermission": return true;
      case "infoType": return true;
      case "requestVehicleInformationClass": return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelIsReferenceOrdered(String)
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    // None of the three references is ordered, since each is single-valued.
    switch (name) {
      case "accessPermission": return false;
      case "infoType": return false;
      case "requestVehicleInformationClass": return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelAddReference(String,
   *      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    // Each known name is type-checked before the setter runs. A null ref fails the instanceof test
    // and throws, so removing a reference goes through modelRemoveReference instead.
    switch (name) {
      case "accessPermission":
        if (ref instanceof IDiagnosticAccessPermission)
          setAccessPermission((IDiagnosticAccessPermission)ref);
        else
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ IDiagnosticAccessPermission.class.getSimpleName());
      break;
      case "infoType":
        if (ref instanceof IDiagnosticInfoType)
          setInfoType((IDiagnosticInfoType)ref);
        else
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ IDiagnosticInfoType.class.getSimpleName());
      break;
      case "requestVehicleInformationClass":
        if (ref instanceof IDiagnosticRequestVehicleInfoClass)
          setRequestVehicleInformationClass((IDiagnosticRequestVehicleInfoClass)ref);
        else
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ IDiagnosticRequestVehicleInfoClass.class.getSimpleName());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelRemoveReference(String,
   *      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    // The given ref is only type-checked and not compared with the current target, so any instance
    // of the right type clears the reference; a null ref throws.
    switch (name) {
      case "accessPermission" :
        if (ref instanceof IDiagnosticAccessPermission)
          setAccessPermission((IDiagnosticAccessPermission)null);
        else
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ IDiagnosticAccessPermission.class.getSimpleName());
      break;
      case "infoType" :
        if (ref instanceof IDiagnosticInfoType)
          setInfoType((IDiagnosticInfoType)null);
        else
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ IDiagnosticInfoType.class.getSimpleName());
      break;
      case "requestVehicleInformationClass" :
        if (ref instanceof IDiagnosticRequestVehicleInfoClass)
          setRequestVehicleInformationClass((IDiagnosticRequestVehicleInfoClass)null);
        else
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ IDiagnosticRequestVehicleInfoClass.class.getSimpleName());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelIsSingleValueReference(String)
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    // All three references hold at most one target.
    switch (name) {
      case "accessPermission": return true;
      case "infoType": return true;
      case "requestVehicleInformationClass": return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /**
   * Attribute names are built lazily and shared by all instances, like the reference names.
   */
  private static List<String> s_modelAttributeNames = null;
  /**
   * Returns the interface type each reference name accepts, matching the instanceof checks in
   * modelAddReference.
   */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "accessPermission": return IDiagnosticAccessPermission.class;
      case "infoType": return IDiagnosticInfoType.class;
      case "requestVehicleInformationClass": return IDiagnosticRequestVehicleInfoClass.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }



  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo?region=model_api#modelGetAttributeNames()
   */
  @Override
  public List<String> modelGetAttributeNames() {
    // Built once; the order category, uuid, shortName matches the column order used by dbLoad and
    // dbSave.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[]{ 
        "category", //base attribute
        "uuid", //base attribute
        "shortName"}); //base attribute
      s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(String)
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    // An invalid attribute yields an empty list and a valid one a single value, so an empty list
    // means unset rather than null.
    List<Object> results = new java.util.LinkedList<Object>();
    switch (name) {
      case "category":
        if (isCategoryValid()) results.add(getCategory());
      break;
      case "uuid":
        if (isUuidValid()) results.add(getUuid());
      break;
      case "shortName":
        if (isShortNameValid()) results.add(getShortName());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Invalid attributes are skipped, so positions in the list are not fixed; for example, with
   * category invalid, the list is uuid then shortName.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new java.util.LinkedList<Object>();
    if (isCategoryValid()) results.add(getCategory());
    if (isUuidValid()) results.add(getUuid());
    if (isShortNameValid()) results.add(getShortName());
    return results;
  }


  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(String, Object)
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    // The value is cast to String, so any other type throws ClassCastException, and a null value
    // is passed on to the setter.
    switch (name) {
      case "category": setCategory((String)value); break;

      case "uuid": setUuid((String)value); break;

      case "shortName": setShortName((String)value); break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(String, Object)
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value argument is ignored; the named attribute is invalidated whatever value is passed.
    switch (name) {
      case "category": setCategoryInvalid(); break;

      case "uuid": setUuidInvalid(); break;

      case "shortName": setShortNameInvalid(); break;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity?region=model_api#modelIsSingleValueAttribute(String)
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    // All three attributes are single-valued.
    switch (name){

      case "category": return true;

      case "uuid": return true;

      case "shortName": return true;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  /**
   * All three attributes are strings, matching the casts in modelAddAttribute.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {

      case "category": return String.class;

      case "uuid": return String.class;

      case "shortName": return String.class;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

    }
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo#verify(IVerifier,
   *      boolean, APIOperationStatus)
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier checks anything: the inherited checks run first, then the checks
    // for this type. A null verifier or any other verifier type only adds a status entry, and
    // nothing is recorded when status is null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDiagnosticRequestVehicleInfo(this, status);
    } else {
      if (verifier == null) {
        if (status != null)
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.DiagnosticRequestVehicleInfo"));
      } else {
        if (status != null)
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.DiagnosticRequestVehicleInfo"));
      }
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo#getCustomAttributeDefinitions()
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name, so every
    // instance of this class gets the same map.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestVehicleInfo");
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo#getCustomAttributeDefinition(java.lang.String)
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Looks up a single definition by attribute name under the same model type and entity name as
    // the map above.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestVehicleInfo", attributeName);
  }

	
}
