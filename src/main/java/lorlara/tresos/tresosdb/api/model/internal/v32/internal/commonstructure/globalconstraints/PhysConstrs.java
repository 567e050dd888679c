/*
 * Maps one physical-constraints record (upper and lower limits with their interval types, a
 * maximum difference, a maximum gradient and a monotony value) to a row of CMN_PhysConstrs,
 * together with a required link to the DataConstrRule that holds it and an optional link to a
 * Unit. The static dbClassLoad methods run ID queries and then either reuse an instance from the
 * PersistentEntityCache or build one that fills its fields through dbLoad. Every attribute setter
 * stores the value and calls dbSave, which inserts or updates the row once the object has a
 * TresosDB and a database ID. References are loaded lazily by join queries covering every
 * PhysConstrs at once, and a per-class cache flag (slot 0 for the rule, 1 for the unit) stops them
 * from loading twice. The model* methods expose the attributes and the "unit" reference by name to
 * generic model code.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.commonpatterns.enumerations.MonotonyEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The fields used here without a declaration (m_tresosDB, m_dbId, m_dbLoop, m_customAttributes)
 * come from the superclass chain, since interfaces cannot hold assignable instance fields.
 * DB_SAVE_BOTH and DB_SAVE_ASSOCIATIONS are inherited constants that tell dbSave whether to write
 * the row, the references or both.
 */
public class PhysConstrs extends AbstractARObject implements IPersistentEntity, IPhysConstrs, IConstants, IModelElementNames {
	/**
	 * A null value means "not set": isUpperLimitValid tests exactly that, dbSave writes SQL NULL
	 * for it, and dbLoad restores null from a NULL column. The limit is kept as an unparsed
	 * string.
	 */
	protected String m_upperLimit;	// Attribute 'upperLimit'
	
	/**
	 * Creates a transient instance with no TresosDB, so setters change only the fields until the
	 * object is saved; newInstance uses this constructor.
	 */
	public PhysConstrs() {
	}
	
	@Override
	public Class<?extends IEntity> getClassType() {
		return IPhysConstrs.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return PhysConstrs.class;
	}
	
	/**
	 * Fills the fields with dbLoad's own single-row query. That query throws when id is negative
	 * or tresosDB is null. If dbLoad finds no row it returns false, which is ignored here, so the
	 * fields keep their declared defaults.
	 */
	@Deprecated
	public PhysConstrs(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad();
	}
	
	/**
	 * Reads the attributes from the row that result is positioned on. Column 1 must hold the ID
	 * and each name in attributes must sit at its list index plus 2, which is the layout dbLoad
	 * assumes.
	 */
	@Deprecated
	public PhysConstrs(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad(result, attributes);
	}
	
	/**
	 * Set TresosDB of this object.
	 * @param tresosDB
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check skips the superclass call when the database does not change, so its
		// work runs only on a real change.
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Load all instances of PhysConstrs from database.
	 * The contents of all containers and references of this class are loaded as well if {@code recurse}
	 * is set to {@code true}.
	 *  
	 * @param tresosDB the TresosDB to load from
	 * @param recurse {@code true} to load all child objects
	 * @return a list of all PhysConstrs instances in TresosDB. An empty list if none are found. Never {@code null}.
	 */
	public static LinkedHashSet<IPhysConstrs> dbClassLoadPhysConstrs(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The ID-only statement is created once and kept in the accessor under
		// "PhysConstrs_selectIds". Later calls fetch it by that key instead of building the SQL
		// again.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("PhysConstrs_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("PhysConstrs_selectIds",
					accessor.createSelectIds("CMN_PhysConstrs", "ID", null, null)
				);
		}
		
		// No attribute list is passed, so each instance not yet in the cache runs its own dbLoad
		// query.
		return dbClassLoadPhysConstrs(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Load a single instance of PhysConstrs from database.
	 * This will first check the PersistentEntityCache for the corresponding object.
	 * 
	 * @param tresosDB the TresosDB to load from
	 * @param id database ID of the object to load
	 * @param recurse {@code true} to load all child objects
	 * @return the requested instance of PhysConstrs, {@code null} if not found
	 */
	public static IPhysConstrs dbClassLoadPhysConstrs(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// This statement is created anew on every call under the same key, not fetched from the
		// accessor first like the other statements here.
		PreparedStatement selectClassById = accessor.createPreparedStatement("PhysConstrs_selectClassById",
				accessor.createSelectRowById("CMN_PhysConstrs", "ID", null, null)
			);
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			// An SQLException from binding is queued on the TresosDB rather than thrown, and the
			// caller only sees null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IPhysConstrs> loadedClasses = dbClassLoadPhysConstrs(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded instance or null; the query selects by primary key, so at most
		// one row is expected.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Load instances of PhysConstrs from database.
	 * The instances to load are those selected by query. Query must be a {@code SELECT ID FROM CMN_PhysConstrs}
	 * query, extended by additional conditions if needed.
	 * 
	 * @param tresosDB the TresosDB to load from
	 * @param statement a preparedStatement that selects IDs of PhysConstrs instances in database table CMN_PhysConstrs
	 * @param attributes the list of attribute names to preload
	 * @param recurse {@code true} to load all child objects
	 * @return a list of all PhysConstrs instances selected by {@code statement}. An empty list if none are found. Never {@code null}.
	 */
	public static LinkedHashSet<IPhysConstrs> dbClassLoadPhysConstrs(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passing null for referingIds makes the worker skip reading the last column.
		return dbClassLoadPhysConstrs(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load instances of PhysConstrs from database.
	 * The instances to load are those selected by query. Query must be a {@code SELECT ID FROM CMN_PhysConstrs}
	 * query, extended by additional conditions if needed.
	 * <p>
	 * In addition this method also returns, for each loaded instance, the ID read from the
	 * last column of the result set together with the loaded instance.
	 * 
	 * @param tresosDB the TresosDB to load from
	 * @param statement a preparedStatement that selects IDs of PhysConstrs instances in database table CMN_PhysConstrs
	 * @param attributes the list of attribute names to preload
	 * @param recurse {@code true} to load all child objects
	 * @param referingIds list that will be filled with IDs that refer to objects of this class
	 * @return a list of all PhysConstrs instances selected by {@code statement}. An empty list if none are found. Never {@code null}.
	 */
	public static LinkedHashSet<IPhysConstrs> dbClassLoadPhysConstrs(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPhysConstrs>> referingIds) {
		// The set removes duplicates, because the cache returns the same instance for the same ID,
		// and it keeps the rows in query order.
		final LinkedHashSet<IPhysConstrs> classes = new LinkedHashSet<IPhysConstrs>(); 

		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// The query and the row loop run while holding the accessor lock, so other code that
			// locks the accessor cannot use it in between. The recursive loading below runs after
			// the lock is released.
			synchronized (accessor) {

				ResultSet result = null;
				try {
					// execute query
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// On a query failure the empty set is returned, so callers cannot tell
					// "failed" from "no rows" except through the queued error.
					return classes;
				}
				
				// no result set -> no objects to load
				if (result == null)
					return classes;
				
				// The referring ID is taken from the last column. For example, a join returning
				// ID, attribute and referrer in 3 columns gives columns = 3, and getLong(3) reads
				// the referrer. Without referingIds the metadata is never read.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					
					IPhysConstrs o = PhysConstrs.dbClassLoadCreateClassPhysConstrs(tresosDB, result, attributes);
					// Rows whose instance could not be created (null after a queued SQL error) are
					// skipped, and the rest still load.
					if (o == null)
						continue;
					
					classes.add(o);
					
					// read referencing id if wanted
					if (referingIds != null) {
						// One pair is added per row, even when two rows resolve to the same cached
						// instance, so referingIds may list an instance more than once while
						// classes holds it once.
						referingIds.add(new Pair<Long, IPhysConstrs>(result.getLong(columns), o));
					}
					
				}
				result.close();

			}
			
			// load all containers and references now
			if (recurse) {
				// dbLoadReferenced is called per instance with recurse false. The first call runs
				// the class-wide join queries and sets the cache flags, so later instances return
				// early.
				for (IPhysConstrs o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
		}
		catch (SQLException e) {
			// A metadata or cursor failure ends the loop but still returns whatever instances were
			// collected up to that point.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	/**
	 * Creates an instance of PhysConstrs from data of a ResultSet
	 * 
	 * @param tresosDB the TresosDB to load from
	 * @param result the ResultSet to read object from. Must be a row in database table CMN_PhysConstrs
	 * @param attributes the list of attribute names to preload
	 * @return the cached or newly created instance of PhysConstrs, {@code null} on error
	 */
	private static IPhysConstrs dbClassLoadCreateClassPhysConstrs(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 must be the ID, which is true for both the selectIds and the selectRowById
			// queries used in this class.
			final long id = result.getLong(1);
			
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// check if object exists in PersistentEntityCache
			IPhysConstrs o = (IPhysConstrs) accessor.getPersistentEntityCache().getEntity(PhysConstrs.class, id);
			// Only a cache miss builds a new instance. A cached object keeps its in-memory values
			// and is not refreshed from this row.
			if (o == null) {
				// A null attribute list means the row holds only the ID, so the constructor runs
				// its own query. Otherwise the values are read from the current row without
				// another round trip.
				if (attributes == null) {
					o =  new PhysConstrs(tresosDB, id);
				}
				else {
					o =  new PhysConstrs(tresosDB, id, result, attributes);
				}
				
				// Registering the new instance keeps later loads of the same ID pointing at this
				// single object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw instead of queueing an error, because without an ID or a database no
		// query can be built.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, the own query is used, which
			// selects all seven attributes in the fixed order of attrs.
			if (result == null || attributes == null) {
				
				ownQuery = true;
				
				// selection of attributes not done yet and therefore no result set available
				
				PreparedStatement stmnt = accessor.getPreparedStatement("PhysConstrs_selectClassSingleAttributes");
				
				// The order of this array sets the column positions. With ID in column 1,
				// "upperLimit" lands in column 2 and "monotony" in column 8, matching the index
				// formula used below.
				String[] attrs = {"upperLimit", "upperLimitIntervalType", "lowerLimit", "lowerLimitIntervalType", "maxDiff", "maxGradient", "monotony"};
				
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("PhysConstrs_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN_PhysConstrs", "ID", null, attrs)
							);
					}
					
					attributes = Arrays.asList(attrs);
					
					// execute query
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					
					// next() both checks for a row and moves onto it, and the reads below depend
					// on that position. No row means the object keeps its current field values.
					if (result == null || result.next() == false) {
						// no row found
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
				// While m_dbLoop is true, each setter's dbSave returns at once, so loading values
				// into the fields does not write the same row back to the database.
				m_dbLoop = true;
				
				int idx;
				
				// The column number is the attribute's list position plus 2: one for the leading
				// ID column and one because JDBC columns start at 1. For example, position 2
				// ("lowerLimit") reads column 4. A caller-supplied list must therefore contain
				// every one of the seven names.
				idx = attributes.indexOf("upperLimit") + 2;
				// A column reported as Types.NULL leaves the attribute unset through its Invalid
				// setter. Otherwise the stored string is used as it is.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUpperLimit(result.getString(idx));
				else
					setUpperLimitInvalid();
				
				idx = attributes.indexOf("upperLimitIntervalType") + 2;
				// Enum columns hold the string dbSave wrote with toString(), and that string is
				// turned back into a value with valueOf.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUpperLimitIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
				else
					setUpperLimitIntervalTypeInvalid();
				
				idx = attributes.indexOf("lowerLimit") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setLowerLimit(result.getString(idx));
				else
					setLowerLimitInvalid();
				
				idx = attributes.indexOf("lowerLimitIntervalType") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setLowerLimitIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
				else
					setLowerLimitIntervalTypeInvalid();
				
				idx = attributes.indexOf("maxDiff") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setMaxDiff(result.getString(idx));
				else
					setMaxDiffInvalid();
				
				idx = attributes.indexOf("maxGradient") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setMaxGradient(result.getString(idx));
				else
					setMaxGradientInvalid();
				
				idx = attributes.indexOf("monotony") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setMonotony(MonotonyEnum.valueOf(result.getString(idx)));
				else
					setMonotonyInvalid();
				
				// Only a result set opened here is closed. A caller's result set stays open so it
				// can continue its own next() loop.
				if (ownQuery)
					result.close();
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Cleared in finally so that a failed load does not leave every later setter call
				// unable to save.
				m_dbLoop = false;
			}
			
			// clear cache of custom attributes
			m_customAttributes = null;
		}
		
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// load all references
		dbLoadDataConstrRule(false);
		// Each loader uses recurse false, so a reference that has already been loaded class-wide
		// is not queried again.
		dbLoadUnit(false);
		
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// For a transient object this does nothing, which is why setters on unsaved objects change
		// only memory. Passing null makes the worker reuse m_tresosDB.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Used to persist a new object into the given database, writing both its row and its
		// references.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Skips saving while dbLoad is filling the fields through the setters.
		if (m_dbLoop)
			return;
		
		// An object that already has a row in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one bit of DB_SAVE_BOTH; a value of 0 is rejected.
		if (((refs & DB_SAVE_BOTH) == 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// When a database is given explicitly and the row already exists, only an
		// associations-only save continues. The no-argument dbSave passes null here, so it still
		// reaches the update branch.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			// already saved
			return;
		
		// A null argument keeps the current database; a non-null one is adopted before the parent
		// check, which compares against it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		
		// check if parent element is saved to the same database
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent is the DataConstrRule from modelGetParent. Reading it can trigger
		// dbLoadDataConstrRule, and a parent stored in another database is rejected.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// This call opens, commits or rolls back a transaction only when none is open yet. An
		// outer transaction is left for its owner to finish.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// An associations-only save requires an existing row, because the reference writers
			// update that row by ID.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// update reference only
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
					
				dbSaveDataConstrRule(DB_SAVE_ASSOCIATIONS);
				dbSaveUnit(DB_SAVE_ASSOCIATIONS);
				
			}
			else {
				if (m_dbId < 0) {
					// Insert path for an object with no ID yet. The seven parameters below follow
					// the column order in the array passed to createInsertRow.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PhysConstrs_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("PhysConstrs_insertSingleAttributes",
									accessor.createInsertRow("CMN_PhysConstrs", null, new String[] {"upperLimit", "upperLimitIntervalType", "lowerLimit", "lowerLimitIntervalType", "maxDiff", "maxGradient", "monotony"})
								);
						}
						
						// Each unset attribute is bound as SQL NULL, so the next dbLoad sees
						// Types.NULL and restores it as unset.
						if (isUpperLimitValid())
							insertSingleAttributes.setString(1, getUpperLimit());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						
						if (isUpperLimitIntervalTypeValid())
							insertSingleAttributes.setString(2, getUpperLimitIntervalType().toString());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						
						if (isLowerLimitValid())
							insertSingleAttributes.setString(3, getLowerLimit());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						
						if (isLowerLimitIntervalTypeValid())
							insertSingleAttributes.setString(4, getLowerLimitIntervalType().toString());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						
						if (isMaxDiffValid())
							insertSingleAttributes.setString(5, getMaxDiff());
						else
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						
						if (isMaxGradientValid())
							insertSingleAttributes.setString(6, getMaxGradient());
						else
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						
						if (isMonotonyValid())
							insertSingleAttributes.setString(7, getMonotony().toString());
						else
							insertSingleAttributes.setNull(7, Types.VARCHAR);
						
						// Exactly one inserted row is treated as success. The new key from queryId
						// becomes m_dbId before the custom attributes and the cache entry, both of
						// which need the ID.
						if (accessor.executeUpdate(insertSingleAttributes) == 1) {
							m_dbId = accessor.queryId();
						}
						else {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + this.getClass().getSimpleName() + " to database"));
							// Returning here skips the commit, so the finally block rolls back a
							// transaction that this call opened.
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// Custom attributes are saved only when the row is first inserted; the update
					// branch does not save them.
					dbSaveCustomAttributes();
					
					// Adding the object to the cache right after insertion makes later loads of
					// its ID return this instance.
					accessor.getPersistentEntityCache().addEntity(this);
					
					// Only on insert does the save write the unit column through dbSaveUnit. The
					// update branch below writes the attributes only.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveDataConstrRule(DB_SAVE_ASSOCIATIONS);
						dbSaveUnit(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					// Update path for an existing row. It binds the same seven columns in the same
					// order as the insert.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PhysConstrs_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("PhysConstrs_updateSingleAttributes",
									accessor.createUpdateRow("CMN_PhysConstrs", "ID", null, new String[] {"upperLimit", "upperLimitIntervalType", "lowerLimit", "lowerLimitIntervalType", "maxDiff", "maxGradient", "monotony"})
								);
						}
						
						if (isUpperLimitValid())
							updateSingleAttributes.setString(1, getUpperLimit());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						
						if (isUpperLimitIntervalTypeValid())
							updateSingleAttributes.setString(2, getUpperLimitIntervalType().toString());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						
						if (isLowerLimitValid())
							updateSingleAttributes.setString(3, getLowerLimit());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						
						if (isLowerLimitIntervalTypeValid())
							updateSingleAttributes.setString(4, getLowerLimitIntervalType().toString());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						
						if (isMaxDiffValid())
							updateSingleAttributes.setString(5, getMaxDiff());
						else
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						
						if (isMaxGradientValid())
							updateSingleAttributes.setString(6, getMaxGradient());
						else
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						
						if (isMonotonyValid())
							updateSingleAttributes.setString(7, getMonotony().toString());
						else
							updateSingleAttributes.setNull(7, Types.VARCHAR);
						
						// Parameter 8 is the ID in the WHERE clause, which follows the seven SET
						// columns.
						updateSingleAttributes.setLong(8, m_dbId);
						
						// Any count other than one affected row, including zero when the row no
						// longer exists, is queued as a failure, and the method returns without
						// committing.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of CMN_PhysConstrs"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					
				}
			
			}
			
			// The commit is reached only if no branch returned early, so an error always leaves a
			// self-opened transaction for the finally block to roll back.
			if ( !hasTransaction )
				accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// This is true only when this call began the transaction and did not commit it. A
			// caller's transaction is never rolled back here.
			if ( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// A transient object has no row to delete.
		if (!dbIsPersistent())
			return;
		
		// remove all references and containers
		
		unsetAllUnit();
		// When a rule is set, setDataConstrRule(null) reaches dbUnsetDataConstrRule, which calls
		// dbDelete again. That nested call finds the rule already null, deletes the row and clears
		// m_tresosDB and m_dbId.
		unsetAllDataConstrRule();
		
		// clearing the rule may already have deleted this entity
		if (!dbIsPersistent())
			return;
		
		// remove all custom attributes of this object
		dbDeleteCustomAttributes();
		
		// The database is read only after the checks above, because the nested deletion may
		// already have set m_tresosDB to null.
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			try {
				// delete row of this Class
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PhysConstrs_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("PhysConstrs_removeSingleAttributes",
							accessor.deleteRowById("CMN_PhysConstrs", "ID")
						);
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				
				// The affected-row count is not checked, so deleting a row that is already gone
				// counts as success.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if ( !hasTransaction )
				accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if ( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
		
		// The cache entry is removed even if the DELETE failed, so later loads by this ID build a
		// new instance instead of returning this one.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// Detaches the object. With m_dbId at -1, the m_dbId >= 0 checks in dbSave fail, so later
		// setter calls change memory only.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	@Override
	public synchronized void setUpperLimit(String upperLimit) throws TresosDBException {
		m_upperLimit = upperLimit;
		
		dbSave();
	}
		
	@Override
	public synchronized String getUpperLimit() {
		return m_upperLimit;
	}
		
	@Override
	public synchronized boolean isUpperLimitValid() {
		return m_upperLimit != null;
	}
	
	@Override
	public synchronized boolean isUpperLimitOptional() {
		// Every plain attribute here reports itself as optional; only the DataConstrRule link is
		// required.
		return true;
	}
	
	@Override
	public synchronized void setUpperLimitInvalid() throws TresosDBException {
		m_upperLimit = null;
		
		dbSave();
	}
	
	/**
	 * Both interval types start as CLOSED, so a new object reports a valid interval type until it
	 * is set invalid. Monotony has no default and starts unset.
	 */
	protected IntervalTypeEnum m_upperLimitIntervalType = IntervalTypeEnum.CLOSED;	// Attribute 'upperLimitIntervalType'
	
	@Override
	public synchronized void setUpperLimitIntervalType(IntervalTypeEnum upperLimitIntervalType) throws TresosDBException {
		m_upperLimitIntervalType = upperLimitIntervalType;
		
		dbSave();
	}
		
	@Override
	public synchronized IntervalTypeEnum getUpperLimitIntervalType() {
		return m_upperLimitIntervalType;
	}
		
	@Override
	public synchronized boolean isUpperLimitIntervalTypeValid() {
		return m_upperLimitIntervalType != null;
	}
	
	@Override
	public synchronized boolean isUpperLimitIntervalTypeOptional() {
		return true;
	}
	
	@Override
	public synchronized void setUpperLimitIntervalTypeInvalid() throws TresosDBException {
		m_upperLimitIntervalType = null;
		
		dbSave();
	}
	
	/**
	 * Like upperLimit, null means unset, and the value is stored as an unparsed string.
	 */
	protected String m_lowerLimit;	// Attribute 'lowerLimit'
	
	@Override
	public synchronized void setLowerLimit(String lowerLimit) throws TresosDBException {
		m_lowerLimit = lowerLimit;
		
		dbSave();
	}
		
	@Override
	public synchronized String getLowerLimit() {
		return m_lowerLimit;
	}
		
	@Override
	public synchronized boolean isLowerLimitValid() {
		return m_lowerLimit != null;
	}
	
	@Override
	public synchronized boolean isLowerLimitOptional() {
		return true;
	}
	
	@Override
	public synchronized void setLowerLimitInvalid() throws TresosDBException {
		m_lowerLimit = null;
		
		dbSave();
	}
	
	protected IntervalTypeEnum m_lowerLimitIntervalType = IntervalTypeEnum.CLOSED;	// Attribute 'lowerLimitIntervalType'
	
	@Override
	public synchronized void setLowerLimitIntervalType(IntervalTypeEnum lowerLimitIntervalType) throws TresosDBException {
		m_lowerLimitIntervalType = lowerLimitIntervalType;
		
		dbSave();
	}
		
	@Override
	public synchronized IntervalTypeEnum getLowerLimitIntervalType() {
		return m_lowerLimitIntervalType;
	}
		
	@Override
	public synchronized boolean isLowerLimitIntervalTypeValid() {
		return m_lowerLimitIntervalType != null;
	}
	
	@Override
	public synchronized boolean isLowerLimitIntervalTypeOptional() {
		return true;
	}
	
	@Override
	public synchronized void setLowerLimitIntervalTypeInvalid() throws TresosDBException {
		m_lowerLimitIntervalType = null;
		
		dbSave();
	}
	
	/**
	 * Kept as a string; null marks it unset and is written as SQL NULL.
	 */
	protected String m_maxDiff;	// Attribute 'maxDiff'
	
	@Override
	public synchronized void setMaxDiff(String maxDiff) throws TresosDBException {
		m_maxDiff = maxDiff;
		
		dbSave();
	}
		
	@Override
	public synchronized String getMaxDiff() {
		return m_maxDiff;
	}
		
	@Override
	public synchronized boolean isMaxDiffValid() {
		return m_maxDiff != null;
	}
	
	@Override
	public synchronized boolean isMaxDiffOptional() {
		return true;
	}
	
	@Override
	public synchronized void setMaxDiffInvalid() throws TresosDBException {
		m_maxDiff = null;
		
		dbSave();
	}
	
	/**
	 * Kept as a string; null marks it unset and is written as SQL NULL.
	 */
	protected String m_maxGradient;	// Attribute 'maxGradient'
	
	@Override
	public synchronized void setMaxGradient(String maxGradient) throws TresosDBException {
		m_maxGradient = maxGradient;
		
		dbSave();
	}
		
	@Override
	public synchronized String getMaxGradient() {
		return m_maxGradient;
	}
		
	@Override
	public synchronized boolean isMaxGradientValid() {
		return m_maxGradient != null;
	}
	
	@Override
	public synchronized boolean isMaxGradientOptional() {
		return true;
	}
	
	@Override
	public synchronized void setMaxGradientInvalid() throws TresosDBException {
		m_maxGradient = null;
		
		dbSave();
	}
	
	/**
	 * Has no default, unlike the interval types, so a new object reports isMonotonyValid false
	 * until a value is set.
	 */
	protected MonotonyEnum m_monotony;	// Attribute 'monotony'
	
	@Override
	public synchronized void setMonotony(MonotonyEnum monotony) throws TresosDBException {
		m_monotony = monotony;
		
		dbSave();
	}
		
	@Override
	public synchronized MonotonyEnum getMonotony() {
		return m_monotony;
	}
		
	@Override
	public synchronized boolean isMonotonyValid() {
		return m_monotony != null;
	}
	
	@Override
	public synchronized boolean isMonotonyOptional() {
		return true;
	}
	
	@Override
	public synchronized void setMonotonyInvalid() throws TresosDBException {
		m_monotony = null;
		
		dbSave();
	}
	
	/**
	 * The inverse side of the link: dbSetDataConstrRule writes nothing, and the value is filled in
	 * by the class-wide join in dbLoadDataConstrRule.
	 */
	private IDataConstrRule m_dataConstrRule = null;	// reference 'dataConstrRule' to DataConstrRule
	
	protected void setDataConstrRule_(IDataConstrRule dataConstrRule) {
		// Both protected wrappers go through the public path, including the checks and the
		// inverse-link upkeep.
		setDataConstrRule(dataConstrRule);
	}
	
	protected DataConstrRule getDataConstrRule_() {
		// Loads the rule first so that a persistent object returns its stored link, then casts it
		// to the concrete DataConstrRule.
		dbLoadDataConstrRule(false);
		return (DataConstrRule)m_dataConstrRule;
	}
	
	@Override
	public void setDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
		// Loading before the comparison makes sure the identity check sees the stored link, not an
		// unloaded null.
		dbLoadDataConstrRule(false);

		if (m_dataConstrRule == dataConstrRule)
			return;
		
		// Checks run before any change, so a rejected rule leaves the old link and both inverse
		// links untouched.
		checkSetDataConstrRule(dataConstrRule);
		
		nonRecursiveSetDataConstrRule(dataConstrRule);
		
	}
	
	/**
	 * Updates both sides of the one-to-one link. It tells the old rule to drop this object, and it
	 * detaches any PhysConstrs the new rule already held. The "nonRecursive" calls on the other
	 * side do not call back here, which keeps the two objects from bouncing calls between each
	 * other.
	 */
	public void nonRecursiveSetDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
		dbLoadDataConstrRule(false);

		if (m_dataConstrRule == dataConstrRule)
			return;
		
		// get old value of dataConstrRule
		IDataConstrRule old = m_dataConstrRule;
		
		// remove old inverse reference
		if (old instanceof DataConstrRule)
			((DataConstrRule)old).nonRecursiveSetPhysConstrs(null);
		
		// Setting null removes this object from the database through dbUnsetDataConstrRule,
		// because the rule is required (isDataConstrRuleOptional returns false). Its TresosDB is
		// then cleared.
		if (dataConstrRule == null) {
			m_dataConstrRule = null;
		
			dbUnsetDataConstrRule(old);
			
			dbSetTresosDB(null);
		}
		
		// set new value of dataConstrRule
		m_dataConstrRule = dataConstrRule;
		
		if (m_dataConstrRule != null) {
			// set new inverse reference
			if (m_dataConstrRule.getPhysConstrs() instanceof PhysConstrs)
			((PhysConstrs)m_dataConstrRule.getPhysConstrs()).nonRecursiveSetDataConstrRule(null);
			
			if (m_dataConstrRule instanceof DataConstrRule)
				((DataConstrRule)m_dataConstrRule).nonRecursiveSetPhysConstrs(this);
			
			// The object takes on the rule's database, so a transient PhysConstrs joins the
			// database of the rule it is attached to.
			dbSetTresosDB(m_dataConstrRule.dbGetTresosDB());
			
			dbSetDataConstrRule(m_dataConstrRule);
		}
		
	}
	
	private void checkSetDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
		// Clearing the link is always allowed; only a non-null rule is checked.
		if (dataConstrRule == null)
			return;

		// A saved object with no parent counts as a root, and it may not be given a rule
		// afterwards.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		   
		// Both objects must be in the same database when both have one. Either side being
		// transient is accepted.
		if (dbGetTresosDB() != null && dataConstrRule.dbGetTresosDB() != null &&
				dbGetTresosDB() != dataConstrRule.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		
	}
	
	protected void unsetAllDataConstrRule() throws TresosDBException {
		// Clearing the rule on a persistent object deletes its row, as described at
		// nonRecursiveSetDataConstrRule.
		setDataConstrRule(null);
	}
	
	@Override
	public IDataConstrRule getDataConstrRule() throws TresosDBException {
		dbLoadDataConstrRule(false);

		return m_dataConstrRule;
	}
	
	@Override
	public boolean isDataConstrRuleValid() throws TresosDBException {
		dbLoadDataConstrRule(false);

		return (m_dataConstrRule != null);
	}
	
	@Override
	public boolean isDataConstrRuleOptional() {
		// The rule is the only parent modelGetParent consults, so it is required.
		return false;
	}
	
	private void dbSetDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
		// The single-argument form passes DB_SAVE_BOTH, which the two-argument form does not act
		// on.
		dbSetDataConstrRule(dataConstrRule, DB_SAVE_BOTH);
	}
	
	private void dbSetDataConstrRule(IDataConstrRule dataConstrRule, int ref) throws TresosDBException {
		// do nothing here, this entity is not 'owning' a reference to DataConstrRule
	}
	
	/**
	 * The argument is ignored; losing the rule deletes this object and everything dbDelete clears
	 * with it.
	 */
	private void dbUnsetDataConstrRule(IDataConstrRule dataConstrRule) {
		// we are referenced by DataConstrRule so we need to
		// delete ourselves from the database
		
		dbDelete();
	}
	
	/**
	 * One join query fetches every rule that refers to a PhysConstrs, with the referring ID in the
	 * last column. Each cached PhysConstrs gets its rule from that result. Cache slot 0 records
	 * that this is done for the whole class, and recurse true forces a reload.
	 */
	protected void dbLoadDataConstrRule(boolean recurse) throws TresosDBException {
		// A transient object has no stored link, so its in-memory value is kept.
		if (!dbIsPersistent())
			return;
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
		
			if (!recurse) {
				// if recurse is 'false' we must check if references have been loaded already and return
				
				if (cache.isLoaded(dbGetType(), 0))
					return;
			}
			
			// The list is empty, so only rule IDs and referrers are selected. It is still passed,
			// not null, as the attribute list for loading the rules.
			final List<String> dbLoadAttributesDataConstrRule = Arrays.asList(
					// no attributes
				);
			
			PreparedStatement query = accessor.getPreparedStatement("PhysConstrs_dbLoadDataConstrRule");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("PhysConstrs_dbLoadDataConstrRule",
							accessor.createSelectIdsFromJoin("CMN_DataConstrRule",
									"ID", null, "CMN_PhysConstrs", "ID",
									"PhysConstrs_DataConstrRule_ID", dbLoadAttributesDataConstrRule.toArray(new String[dbLoadAttributesDataConstrRule.size()]))
						);
				}
				
				List<Pair<Long, IDataConstrRule>> referencedIds = new ArrayList<Pair<Long,IDataConstrRule>>();
				
				DataConstrRule.dbClassLoadDataConstrRule(m_tresosDB, query, dbLoadAttributesDataConstrRule, recurse, referencedIds);

				// set all references of the loaded entities
				
				m_dataConstrRule = null;
				
				// A cache miss triggers one full load of all PhysConstrs, and then the lookup is
				// retried. For example, with pairs (5,R1) and (9,R2) where only 5 is cached, the
				// miss on 9 loads everything once. Later misses are not retried, and an ID that is
				// still missing is skipped.
				boolean isDbClassLoadPhysConstrs = false;
				
				for (Pair<Long, IDataConstrRule> referencedId: referencedIds) {
					long id = referencedId.getFirst();
					IPhysConstrs other = (IPhysConstrs) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadPhysConstrs) {
						PhysConstrs.dbClassLoadPhysConstrs(m_tresosDB, false);	// load entities into cache
						isDbClassLoadPhysConstrs = true;
						
						other = (IPhysConstrs) cache.getEntity(dbGetType(), id);
					}
					
					if (other instanceof PhysConstrs)
						((PhysConstrs)other).m_dataConstrRule = referencedId.getLast();
				}
				
				// Marks slot 0 only after the loop succeeds. After a queued error, the next call
				// tries again.
				cache.setLoaded(dbGetType(), 0);
				
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
		}
	}
	
	protected void dbSaveDataConstrRule(int ref) throws TresosDBException {
		// Delegates to the non-owning dbSetDataConstrRule, which writes nothing, so saving
		// associations stores only the unit.
		if (dbIsPersistent() && m_dataConstrRule != null) {
			dbSetDataConstrRule(m_dataConstrRule, ref);
		}
	}
	
	/**
	 * The owned reference: its ID is stored in the PhysConstrs_Unit_ID column of this object's own
	 * CMN_PhysConstrs row.
	 */
	private IUnit m_unit = null;	// reference 'unit' to Unit
	
	protected void setUnit_(IUnit unit) {
		setUnit(unit);
	}
	
	protected Unit getUnit_() {
		dbLoadUnit(false);
		
		// Drops a unit that has been deleted from the database before returning it.
		checkUnit();
		
		return (Unit)m_unit;
	}
	
	@Override
	public void setUnit(IUnit unit) throws TresosDBException {
		// Loading first makes the identity check compare against the stored unit.
		dbLoadUnit(false);

		if (m_unit == unit)
			return;
		
		checkSetUnit(unit);
		
		// The old column value is cleared before the new one is written. This also clears
		// m_dbIsSetUnit, which dbSetUnit checks before writing.
		if (m_unit != null)
			dbUnsetUnit(m_unit);
		
		m_unit = unit;
		
		// On a transient object, dbSetUnit writes nothing. The column is filled later by
		// dbSaveUnit when dbSave inserts the row.
		if (m_unit != null)
			dbSetUnit(m_unit);
	}
	
	private void checkSetUnit(IUnit unit) throws TresosDBException {
		// Unlike the rule check, this has no root-entity condition; only a database mismatch is
		// rejected.
		if (unit == null)
			return;
		
		if (dbGetTresosDB() != null && unit.dbGetTresosDB() != null &&
				dbGetTresosDB() != unit.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllUnit() throws TresosDBException {
		// Clears both the field and, for a saved object, the foreign-key column.
		setUnit(null);
	}
	
	@Override
	public IUnit getUnit() throws TresosDBException {
		dbLoadUnit(false);
		
		checkUnit();
		
		return m_unit;
	}
		
	@Override
	public boolean isUnitValid() throws TresosDBException {
		dbLoadUnit(false);

		checkUnit();
		
		return (m_unit != null);
	}
	
	@Override
	public boolean isUnitOptional() {
		// The unit may be absent, unlike the required rule.
		return true;
	}
	
	private void checkUnit() throws TresosDBException {
		// check if saved unit object still exists in database
		if (dbIsPersistent() && m_unit != null && !m_unit.dbIsPersistent())
			setUnit(null);
	}
	
	private void dbSetUnit(IUnit unit) throws TresosDBException {
		dbSetUnit(unit, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the column is known to hold the current unit's ID. It is set by a successful
	 * write or by dbLoadUnit, and cleared by dbUnsetUnit, so an unchanged unit is not written
	 * again.
	 */
	private boolean m_dbIsSetUnit = false;
	
	private void dbSetUnit(IUnit unit, int ref) throws TresosDBException {
		// On a transient object nothing is written, and the flag stays false so the write happens
		// after insertion.
		if (dbIsPersistent()) {
			
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
			
				// A saved object may not refer to an unsaved unit, because there is no ID to store
				// yet; this throws instead of queueing an error.
				if (!unit.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"PhysConstrs", "unit", getNearestIdentifiableAsPath(), "IUnit"));
				
				if (!m_dbIsSetUnit) {
					long otherId = unit.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("PhysConstrs_dbSetUnit");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("PhysConstrs_dbSetUnit",
									accessor.createUpdateRow("CMN_PhysConstrs", "ID", null, new String[] {"PhysConstrs_Unit_ID"})
								);
						}
						
						// Parameter 1 is the unit's ID for the SET clause, and parameter 2 is this
						// row's ID for the WHERE clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						
						dbExecuteUpdate(query);
						
						// The flag is set only after the update call returns normally; after a
						// failure it stays false, so the next save tries the write again.
						m_dbIsSetUnit = true;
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
	}
	
	/**
	 * Uses the same statement key as dbSetUnit, binding NULL instead of an ID. The unit argument
	 * is not read.
	 */
	private void dbUnsetUnit(IUnit unit) {
		if (dbIsPersistent() && m_dbIsSetUnit) {
			
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
			
				PreparedStatement query = accessor.getPreparedStatement("PhysConstrs_dbSetUnit");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PhysConstrs_dbSetUnit",
								accessor.createUpdateRow("CMN_PhysConstrs", "ID", null, new String[] {"PhysConstrs_Unit_ID"})
							);
					}
					
					// Parameter 1 becomes SQL NULL with type INTEGER, and parameter 2 selects this
					// row.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					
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
		
		// Reset even for a transient object, so the next dbSetUnit after saving writes the column.
		m_dbIsSetUnit = false;
	}
	
	/**
	 * Works like dbLoadDataConstrRule but uses cache slot 1. The Unit attributes listed are passed
	 * to Unit.dbClassLoadUnit together with the join that selects them.
	 */
	protected void dbLoadUnit(boolean recurse) {
		if (!dbIsPersistent())
			return;
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
		
			if (!recurse) {
				// if recurse is 'false' we must check if references have been loaded already and return
				
				if (cache.isLoaded(dbGetType(), 1))
					return;
			}
			
			// Names from the Unit's base classes come first, then its own, matching the columns
			// requested by the join.
			final List<String> dbLoadAttributesUnit = Arrays.asList(
					// attributes of base classes
					"shortName",
					"category",
					"uuid",
					// local attributes
					"factorSiToUnit",
					"offsetSiToUnit",
					"displayName"
				);
			
			PreparedStatement query = accessor.getPreparedStatement("PhysConstrs_dbLoadUnit");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("PhysConstrs_dbLoadUnit",
							accessor.createSelectIdsFromJoin("SWC_Unit",
									"ID", null, "CMN_PhysConstrs", "ID",
									"PhysConstrs_Unit_ID", dbLoadAttributesUnit.toArray(new String[dbLoadAttributesUnit.size()]))
						);
				}
				
				List<Pair<Long, IUnit>> referencedIds = new ArrayList<Pair<Long,IUnit>>();
				
				Unit.dbClassLoadUnit(m_tresosDB, query, dbLoadAttributesUnit, recurse, referencedIds);
				
				// set all references of the loaded entities
				
				m_unit = null;
				
				boolean isDbClassLoadPhysConstrs = false;
				
				for (Pair<Long, IUnit> referencedId: referencedIds) {
					final long id = referencedId.getFirst();
					IPhysConstrs other = (IPhysConstrs) cache.getEntity(dbGetType(), id);
					
					// As for the rule, a miss triggers at most one full load of all PhysConstrs
					// before the lookup is retried.
					if (other == null && !isDbClassLoadPhysConstrs) {
						PhysConstrs.dbClassLoadPhysConstrs(m_tresosDB, false);	// load entities into cache
						isDbClassLoadPhysConstrs = true;
						
						other = (IPhysConstrs) cache.getEntity(dbGetType(), id);
					}
					
					if (other instanceof PhysConstrs) {
						((PhysConstrs)other).m_unit = referencedId.getLast();
						((PhysConstrs)other).m_dbIsSetUnit = true;
					}
				}
				
				// Marks slot 1 only after success. After a queued error, the next call runs the
				// join again.
				cache.setLoaded(dbGetType(), 1);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			
		}
	}
	
	protected void dbSaveUnit(int ref) throws TresosDBException {
		// Called after insertion or for an associations-only save; a null unit leaves the freshly
		// inserted column empty.
		if (dbIsPersistent() && m_unit != null) {
			dbSetUnit(m_unit, ref);
		}
	}
	
	/**** Model Interface of PhysConstrs ****/
	
	/**
	 * @return a list of {@link Class<IEntity>} representing the possible parent types
	 *         of this entity in the meta model
	**/
	public static List<Class<?extends IEntity>> getParentTypes() {
		// A static list of four types in this order; modelGetParent itself consults only the rule.
		return Arrays.<Class<?extends IEntity>>asList( 
			
			IARPackage.class,
			IAUTOSAR.class,
			IDataConstr.class,
			IDataConstrRule.class
		);
	}
	
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		
		// Reading the parent goes through getDataConstrRule, so it can trigger the class-wide rule
		// load.
		parent = (IClassEntity) getDataConstrRule();
		if (parent != null)
			return parent;
		
		return null;
	}
	
	public boolean modelHasParent() {
		// True only while a rule is linked. checkSetDataConstrRule depends on this for its
		// root-entity check.
		return modelGetParent() != null;
	}
	
	public IClassEntity newInstance() {
		// The new object is transient and has no database, rule or unit.
		return new PhysConstrs();
	}
	
	public String modelGetName(IClassEntity entity) {
		// Returns null for every entity passed in.
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		// Has no child kinds, so the child methods below have no matching names.
		return false;
	}
	
	public List<String> modelGetChildNames() {
		return Collections.<String>emptyList();
	}
	
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results =  new LinkedList<IClassEntity>();
		// no childs
		return results;
	}
	
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	public void modelAddChild(String name, IClassEntity child) {
		// Each child switch has only a default branch, so every name throws. TresosDBException
		// must be unchecked, since these methods throw it without declaring it.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}	
	}
	
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}	
	}
	
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}	
	}
	
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}	
	}
	
	public boolean modelIsChildOrdered(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}	
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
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
	 * Filled on the first call to modelGetReferenceNames and then shared, read-only, by every
	 * instance.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"unit"
			);
			
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		
		return s_modelReferenceNames;
	}
	
	/**
	 * Contains at most one element, the unit, after getUnit's checkUnit has dropped a deleted one.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results =  new LinkedList<IClassEntity>();
		
		// unit
		if (getUnit() != null)
			results.add((IClassEntity)getUnit());
		
		return results;
	}
	
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results =  new LinkedList<IClassEntity>();
		
		// "unit" is the only reference name; any other name throws.
		switch (name) {

		case "unit":
			
			if (getUnit() != null)
				results.add((IClassEntity)getUnit());
			
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

		}
		
		return results;
	}
	
	public boolean modelIsReferenceAtpSplitable(String name) {
		
		switch (name) {
		case "unit":
		// not atpSplitable
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name) {
		
		switch (name) {
		case "unit":
		// autosarOrig
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name) {
		
		switch (name) {
		case "unit":
		// not ordered
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		
		switch (name) {
		// Sorting is rejected for "unit", because it holds at most one target.
		case "unit":
		// containment reference, not ordered
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Because the reference is single-valued, adding replaces any current unit through setUnit
	 * instead of adding a second one.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {

		case "unit":
			// check reference type
			if (!(ref instanceof IUnit)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IUnit.class.getSimpleName());
			}
			
			setUnit((IUnit) ref);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}
	
	/**
	 * ref is only type-checked. The current unit is cleared even if ref is a different unit.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {

		case "unit":
			// check reference type
			if (!(ref instanceof IUnit)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IUnit.class.getSimpleName());
			}
			
			setUnit(null);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}
	
	public boolean modelIsSingleValueReference(String name) {
		
		switch (name) {

		case "unit":
			
			// At most one unit, matching the single field m_unit.
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}
		
	/**
	 * Filled on the first call to modelGetAttributeNames and then shared, read-only, by every
	 * instance.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		
		switch (name) {

		case "unit":
			
			return IUnit.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		
		}
	}
	
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// Listed in the same order as the columns written by dbSave and read by dbLoad.
			List<String> modelAttributeNames = Arrays.asList(
				"upperLimit",
				"upperLimitIntervalType",
				"lowerLimit",
				"lowerLimitIntervalType",
				"maxDiff",
				"maxGradient",
				"monotony"
			);
			
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list for an unset attribute and a one-element list otherwise; unknown names
	 * throw.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results =  new LinkedList<Object>();
		
		switch (name) {

		case "upperLimit":
			if (isUpperLimitValid())
				results.add(getUpperLimit());
			break;

		case "upperLimitIntervalType":
			if (isUpperLimitIntervalTypeValid())
				results.add(getUpperLimitIntervalType());
			break;

		case "lowerLimit":
			if (isLowerLimitValid())
				results.add(getLowerLimit());
			break;

		case "lowerLimitIntervalType":
			if (isLowerLimitIntervalTypeValid())
				results.add(getLowerLimitIntervalType());
			break;

		case "maxDiff":
			if (isMaxDiffValid())
				results.add(getMaxDiff());
			break;

		case "maxGradient":
			if (isMaxGradientValid())
				results.add(getMaxGradient());
			break;

		case "monotony":
			if (isMonotonyValid())
				results.add(getMonotony());
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		// Unset attributes are left out, so a position does not identify an attribute. For
		// example, with only lowerLimit and monotony set, the list has two elements: the limit
		// string and the enum.
		List<Object> results =  new LinkedList<Object>();
		
		// upperLimit
		if (isUpperLimitValid())
			results.add(getUpperLimit());
		
		// upperLimitIntervalType
		if (isUpperLimitIntervalTypeValid())
			results.add(getUpperLimitIntervalType());
		
		// lowerLimit
		if (isLowerLimitValid())
			results.add(getLowerLimit());
		
		// lowerLimitIntervalType
		if (isLowerLimitIntervalTypeValid())
			results.add(getLowerLimitIntervalType());
		
		// maxDiff
		if (isMaxDiffValid())
			results.add(getMaxDiff());
		
		// maxGradient
		if (isMaxGradientValid())
			results.add(getMaxGradient());
		
		// monotony
		if (isMonotonyValid())
			results.add(getMonotony());
		
		return results;
	}
	
	public void modelAddAttribute(String name, Object value) {
		// value is cast to the attribute's type, so a value of the wrong type throws
		// ClassCastException. A null value has the same effect as the Invalid setter, and each
		// call saves the row.
		switch (name) {

		case "upperLimit":
			setUpperLimit((String)value);
			break;

		case "upperLimitIntervalType":
			setUpperLimitIntervalType((IntervalTypeEnum)value);
			break;

		case "lowerLimit":
			setLowerLimit((String)value);
			break;

		case "lowerLimitIntervalType":
			setLowerLimitIntervalType((IntervalTypeEnum)value);
			break;

		case "maxDiff":
			setMaxDiff((String)value);
			break;

		case "maxGradient":
			setMaxGradient((String)value);
			break;

		case "monotony":
			setMonotony((MonotonyEnum)value);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}	
	}
	
	public void modelRemoveAttribute(String name, Object value) {
		// value is ignored; the named attribute is set to null and the row is saved.
		switch (name) {

		case "upperLimit":
			setUpperLimitInvalid();
			break;

		case "upperLimitIntervalType":
			setUpperLimitIntervalTypeInvalid();
			break;

		case "lowerLimit":
			setLowerLimitInvalid();
			break;

		case "lowerLimitIntervalType":
			setLowerLimitIntervalTypeInvalid();
			break;

		case "maxDiff":
			setMaxDiffInvalid();
			break;

		case "maxGradient":
			setMaxGradientInvalid();
			break;

		case "monotony":
			setMonotonyInvalid();
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}	
	}
	
	public boolean modelIsSingleValueAttribute(String name) {
		// Every attribute holds at most one value, so adding a value replaces the old one.
		switch (name) {

		case "upperLimit":
			return true;
		case "upperLimitIntervalType":
			return true;
		case "lowerLimit":
			return true;
		case "lowerLimitIntervalType":
			return true;
		case "maxDiff":
			return true;
		case "maxGradient":
			return true;
		case "monotony":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}	
	}
	
	public Class<?> modelGetAttributeType(String name) {
		// Limits and differences are Strings, while interval types and monotony are enums,
		// matching the casts in modelAddAttribute.
		switch (name) {

		case "upperLimit":
			return String.class;
		case "upperLimitIntervalType":
			return IntervalTypeEnum.class;
		case "lowerLimit":
			return String.class;
		case "lowerLimitIntervalType":
			return IntervalTypeEnum.class;
		case "maxDiff":
			return String.class;
		case "maxGradient":
			return String.class;
		case "monotony":
			return MonotonyEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}	
	}
	
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// No checks are run. The verifier and the recursive flag are not read, and status, when
		// given, gets a "verification not supported" entry naming this class.
		if (status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
							"lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.PhysConstrs"
					)
				);
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks up the definitions by the factory's model type and the fixed entity name
		// "PhysConstrs", not by the runtime class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PhysConstrs");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PhysConstrs", attributeName);
	}
	
	/**** End of Model Interface of PhysConstrs  ****/
}
