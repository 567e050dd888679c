/*
 * Maps one internal-constraints model element onto a row of the CMN2_InternalConstrs table and
 * back. Seven optional single-valued attributes live in fields. dbLoad reads them, dbSave writes
 * them on insert or update, and each setter writes straight through once the object is stored.
 * Child scale constraints are held in a lazily loaded ordered set whose link column lives in
 * CMN2_ScaleConstr, while the owning data-constraint rule is the parent and is loaded through a
 * join. Loaders share the accessor's entity cache so each row maps to one object, and per-class
 * loaded flags make each relation query run once for all instances.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints;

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
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.MonotonyEnum;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every public mutator here may reach the database; dbSave and dbDelete begin and commit a
 * transaction only when the accessor has none open, so a caller can group several changes inside
 * its own transaction.
 */
public class InternalConstrs extends AbstractARObject implements IPersistentEntity, IInternalConstrs, IConstants, IModelElementNames {

	/**
	 * Reports the public interface type, whereas dbGetType reports the implementation class, which
	 * is the key used for entity-cache lookups and for the class-wide loaded flags below.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IInternalConstrs.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return InternalConstrs.class;
	}

	/**
	 * Attribute values; null marks an attribute as unset, which is exactly what the isXValid
	 * checks test and what dbSave writes as a VARCHAR NULL.
	 */
	protected Numerical m_maxDiff;
	protected Numerical m_maxGradient;
	protected MonotonyEnum m_monotony;
	/**
	 * Limits are kept as raw strings and stored verbatim, unlike maxDiff and maxGradient, which go
	 * through Numerical.valueOf on load and toString on save.
	 */
	protected String m_lowerLimit;
	protected IntervalTypeEnum m_lowerLimitIntervalType;
	protected String m_upperLimit;
	protected IntervalTypeEnum m_upperLimitIntervalType;

	/**
	 * Sets no database reference itself; a row is created only when dbSave with a TresosDB inserts
	 * one for this object.
	 */
	public InternalConstrs() {
	}

	/**
	 * Binds the object to an existing row and reads its attributes at once through dbLoad's own
	 * query; dbLoad throws if id is negative or tresosDB is null.
	 */
	@Deprecated
	public InternalConstrs(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Binds to an existing row and fills the attributes from the current row of result, where
	 * attributes gives the order of the columns after the ID column; the result is neither
	 * advanced nor closed here.
	 */
	@Deprecated
	public InternalConstrs(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Returning early when the reference is unchanged stops repeated propagation; otherwise the
	 * new database is pushed down to every loaded scale child. The parent rule is not touched.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);

		// scaleConstr
		if (m_scaleConstrs != null) {
			for (IScaleConstr child : m_scaleConstrs)
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
		}

	}

	/**
	 * Loads every InternalConstrs row as an object. Because attributes is null, each object not
	 * yet cached fills itself through its own dbLoad query. The ID-only select is created once and
	 * later reused by name from the accessor.
	 */
	public static LinkedHashSet<IInternalConstrs> dbClassLoadInternalConstrs(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("InternalConstrs_selectIds");
		if (selectIds == null) { // prepare the statement
			selectIds = accessor.createPreparedStatement("InternalConstrs_selectIds", accessor.createSelectIds("CMN2_InternalConstrs", "ID", null, null));
		}
		return dbClassLoadInternalConstrs(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one row by id and returns its object, or null when no row matches or binding the id
	 * fails. A new prepared statement is registered under the same name on every call.
	 */
	public static IInternalConstrs dbClassLoadInternalConstrs(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// prepare the statement
		PreparedStatement selectClassById = accessor.createPreparedStatement("InternalConstrs_selectClassById", accessor.createSelectRowById("CMN2_InternalConstrs", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IInternalConstrs> loadedClasses =dbClassLoadInternalConstrs(tresosDB, selectClassById, null, recurse);
		// With a single id at most one row comes back, so the first element of the set is the
		// answer and an empty set yields null.
		return (loadedClasses==null ? null : loadedClasses.size()>0 ? loadedClasses.iterator().next() : null);
	}

	/**
	 * Same as the five-argument form, without collecting the ids of referencing rows.
	 */
	public static LinkedHashSet<IInternalConstrs> dbClassLoadInternalConstrs(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadInternalConstrs(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs statement and turns each row into a cached object, keeping row order through the
	 * LinkedHashSet. When referingIds is given, the last column of each row is paired with its
	 * object, which lets the relation loaders tell which owner each row belongs to. SQL failures
	 * are queued on tresosDB instead of thrown, and the set built so far is returned.
	 */
	public static LinkedHashSet<IInternalConstrs> dbClassLoadInternalConstrs(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IInternalConstrs>> referingIds) {
		LinkedHashSet<IInternalConstrs> classes = new LinkedHashSet<IInternalConstrs>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock keeps this query and cursor walk from interleaving with
			// other users of the same accessor and its named prepared statements.
			synchronized (accessor) {
				ResultSet result=null;

				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query yields an empty set, never null.
					return classes;
				}
				// check if we got something from the DB
				if (result == null)
					return classes;

				// last column is the id from the referencing forward link
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					IInternalConstrs o = dbClassLoadCreateClassInternalConstrs(tresosDB, result, attributes);
					// Rows whose conversion failed are skipped; their error has already been
					// queued.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IInternalConstrs>(new Long(result.getLong(columns)), o));
					
				}
				result.close();
			}
			// Reference loading runs only after the result is closed and the block left, since it
			// issues further queries through the same accessor.
			if (recurse) {
				// load references
				for (IInternalConstrs o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}

			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 is always the row ID. The cache is checked first so a row already in memory keeps
	 * its single object and in-memory state. Only a miss builds a new object, loading attributes
	 * by its own query when attributes is null or from this row otherwise, and registers it in the
	 * cache.
	 */
	private static IInternalConstrs dbClassLoadCreateClassInternalConstrs(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IInternalConstrs o = (IInternalConstrs)accessor.getPersistentEntityCache().getEntity(InternalConstrs.class, id);
			if (o == null) {
				if (attributes == null)
					o = new InternalConstrs(tresosDB, id);
				else
					o = new InternalConstrs(tresosDB, id, result, attributes);
				
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	/**
	 * Rereads all seven attributes with the object's own single-row query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Fills the seven attributes either from a caller's row or, when result or attributes is null,
	 * from its own query by m_dbId. Returns false when the row is missing or a SQL error occurs,
	 * the error being queued; it throws only when the id or the database is not set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId<0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB==null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Both arguments are needed to read a caller's row; if either is missing the method
			// queries by itself and must close that result afterwards.
			if (result == null || attributes==null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("InternalConstrs_selectClassSingleAttributes");
				// The order of this array fixes the column indexes read below.
				String[] attrs = new String[] { "maxDiff", "maxGradient", "monotony", "lowerLimit", "lowerLimitIntervalType", "upperLimit", "upperLimitIntervalType" };
				try {
					if (stmnt == null) { // prepare the statement
						stmnt = accessor.createPreparedStatement("InternalConstrs_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_InternalConstrs", "ID", null, attrs));
					}
					// set the parameters and execute the query
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the single expected row; false here means no row has this
					// id.
					if(result==null || !result.next())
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
				// While m_dbLoop is set, every setter's dbSave returns at once, so filling the
				// fields from the database does not write each value straight back.
				m_dbLoop = true;
				
				// maxDiff
				// Type of dbField is VARCHAR
				int idx = attributes.indexOf("maxDiff") + 2; // column index
				// The column's reported SQL type decides between reading a value and marking the
				// attribute unset.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxDiff(Numerical.valueOf(result.getString(idx)));
				} else {
					setMaxDiffInvalid();
				}
				// maxGradient
				// Type of dbField is VARCHAR
				idx = attributes.indexOf("maxGradient") + 2; // column index
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxGradient(Numerical.valueOf(result.getString(idx)));
				} else {
					setMaxGradientInvalid();
				}
				// monotony
				// Type of dbField is VARCHAR
				idx = attributes.indexOf("monotony") + 2; // column index
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The stored text is the enum's toString output written by dbSave, parsed back
					// here with valueOf.
					setMonotony(MonotonyEnum.valueOf(result.getString(idx)));
				} else {
					setMonotonyInvalid();
				}
				// lowerLimit
				// Type of dbField is VARCHAR
				idx = attributes.indexOf("lowerLimit") + 2; // column index
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setLowerLimit(result.getString(idx));
				} else {
					setLowerLimitInvalid();
				}
				// lowerLimitIntervalType
				// Type of dbField is VARCHAR
				idx = attributes.indexOf("lowerLimitIntervalType") + 2; // column index
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setLowerLimitIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
				} else {
					setLowerLimitIntervalTypeInvalid();
				}
				// upperLimit
				// Type of dbField is VARCHAR
				idx = attributes.indexOf("upperLimit") + 2; // column index
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUpperLimit(result.getString(idx));
				} else {
					setUpperLimitInvalid();
				}
				// upperLimitIntervalType
				// Type of dbField is VARCHAR
				idx = attributes.indexOf("upperLimitIntervalType") + 2; // column index
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUpperLimitIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
				} else {
					setUpperLimitIntervalTypeInvalid();
				}

				// A caller-supplied result stays open so the caller can keep iterating it.
				if (ownQuery)
					result.close();
				
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared in finally so a failed load does not leave the object refusing every
				// later save.
				m_dbLoop = false;
			}
			m_customAttributes = null; // clear the custom attributes hash map, will be loaded on the next access
		}
		return true;
	}

	/**
	 * Loads both relations without forcing a reload; once a class-wide loaded flag is set, the
	 * matching call issues no query.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadScaleConstr(false);
		dbLoadDataConstrRule(false);
	}

	/**
	 * Writes changes only for an object that already has a row and a database. A detached object
	 * is left alone, which is why every setter can call this unconditionally.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// quick call for already saved objects
		if (m_tresosDB != null && m_dbId >= 0) { // that's sufficient as we have a reference, so we don't need to check against the same tresosDB
			// Passing null makes the full save reuse m_tresosDB and, since the id is set, take the
			// update branch.
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts or updates the row, or, with refs equal to DB_SAVE_ASSOCIATIONS, rewrites only the
	 * child links. Runs inside the accessor's open transaction if there is one, otherwise in its
	 * own, which is rolled back when any path leaves before the commit. Write errors are queued on
	 * the database rather than thrown.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) // prevent endless loop
			return;

		// An object keeps the database it was first saved to; saving it into a second one is
		// refused.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		// refs must carry at least one bit of DB_SAVE_BOTH.
		if ((refs&DB_SAVE_BOTH)==0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// quick call for already saved objects
		if (tresosDB != null && m_dbId >= 0 && refs!=DB_SAVE_ASSOCIATIONS)
			return;

		// set the tresosDB
		if (tresosDB == null)
			tresosDB = m_tresosDB; // use already stored TresosDB reference
		else
			m_tresosDB = tresosDB; // store new TresosDB reference

		// check if parent is valid
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent rule must already belong to the target database, so the object cannot be
		// stored under a parent that is unsaved or saved elsewhere; an object without a parent
		// passes.
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		// start....
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembering whether a transaction was already open decides ownership: only the call that
		// began it commits or rolls it back.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// With refs == DB_SAVE_ASSOCIATIONS only the child links are rewritten, and those links need an existing
			// row to point to.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if ( m_dbId<0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); // cannot persist reference
				dbSaveScaleConstr(DB_SAVE_ASSOCIATIONS);
				dbSaveDataConstrRule(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) { // insert new row
				// The seven parameters follow the attribute array order, so index 1 is maxDiff and
				// index 7 is upperLimitIntervalType; unset attributes are bound as VARCHAR NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("InternalConstrs_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) { // prepare the statement
						insertSingleAttributes = accessor.createPreparedStatement("InternalConstrs_insertSingleAttributes",
								accessor.createInsertRow("CMN2_InternalConstrs", null, new String[] { "maxDiff", "maxGradient", "monotony", "lowerLimit", "lowerLimitIntervalType", "upperLimit", "upperLimitIntervalType" }));
					}
					
					// maxDiff
					if (isMaxDiffValid()) {
						insertSingleAttributes.setString(1, getMaxDiff().toString());
					} else {
						insertSingleAttributes.setNull(1,Types.VARCHAR);
					}
					// maxGradient
					if (isMaxGradientValid()) {
						insertSingleAttributes.setString(2, getMaxGradient().toString());
					} else {
						insertSingleAttributes.setNull(2,Types.VARCHAR);
					}
					// monotony
					if (isMonotonyValid()) {
						insertSingleAttributes.setString(3, getMonotony().toString());
					} else {
						insertSingleAttributes.setNull(3,Types.VARCHAR);
					}
					// lowerLimit
					if (isLowerLimitValid()) {
						insertSingleAttributes.setString(4, getLowerLimit());
					} else {
						insertSingleAttributes.setNull(4,Types.VARCHAR);
					}
					// lowerLimitIntervalType
					if (isLowerLimitIntervalTypeValid()) {
						insertSingleAttributes.setString(5, getLowerLimitIntervalType().toString());
					} else {
						insertSingleAttributes.setNull(5,Types.VARCHAR);
					}
					// upperLimit
					if (isUpperLimitValid()) {
						insertSingleAttributes.setString(6, getUpperLimit());
					} else {
						insertSingleAttributes.setNull(6,Types.VARCHAR);
					}
					// upperLimitIntervalType
					if (isUpperLimitIntervalTypeValid()) {
						insertSingleAttributes.setString(7, getUpperLimitIntervalType().toString());
					} else {
						insertSingleAttributes.setNull(7,Types.VARCHAR);
					}

					// Exactly one inserted row is expected; with any other count the object keeps
					// its negative id and the finally block rolls back a transaction begun here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return; // object is NOT persistent and API cannot store it anywhere
					}
					// Fetched right after the insert; the later steps, such as writing child link
					// columns, bind m_dbId.
					m_dbId = accessor.queryId(); // Store the id on the object
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return; // object is NOT persistent and API cannot store it anywhere
				}
				// Custom attributes and the cache entry come after the row exists, so both refer
				// to a valid id.
				dbSaveCustomAttributes();
				// add to cache
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) this);
				// The first pass stores each unsaved child and writes its link to this new row.
				// When associations are requested, the second pass lets each child save its own
				// associations, since its link is already recorded.
				dbSaveScaleConstr(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS)!=0) {
					dbSaveScaleConstr(DB_SAVE_ASSOCIATIONS);
					dbSaveDataConstrRule(DB_SAVE_ASSOCIATIONS);
				}
			} else { // update a row
				// update single attributes
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("InternalConstrs_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) { // prepare the statement
						updateSingleAttributes = accessor.createPreparedStatement("InternalConstrs_updateSingleAttributes",
								accessor.createUpdateRow("CMN2_InternalConstrs", "ID", null, new String[] { "maxDiff", "maxGradient", "monotony", "lowerLimit", "lowerLimitIntervalType", "upperLimit", "upperLimitIntervalType" }));
					}

					// maxDiff
					if (isMaxDiffValid()) {
						updateSingleAttributes.setString(1, getMaxDiff().toString());
					} else {
						updateSingleAttributes.setNull(1,Types.VARCHAR);
					}
					// maxGradient
					if (isMaxGradientValid()) {
						updateSingleAttributes.setString(2, getMaxGradient().toString());
					} else {
						updateSingleAttributes.setNull(2,Types.VARCHAR);
					}
					// monotony
					if (isMonotonyValid()) {
						updateSingleAttributes.setString(3, getMonotony().toString());
					} else {
						updateSingleAttributes.setNull(3,Types.VARCHAR);
					}
					// lowerLimit
					if (isLowerLimitValid()) {
						updateSingleAttributes.setString(4, getLowerLimit());
					} else {
						updateSingleAttributes.setNull(4,Types.VARCHAR);
					}
					// lowerLimitIntervalType
					if (isLowerLimitIntervalTypeValid()) {
						updateSingleAttributes.setString(5, getLowerLimitIntervalType().toString());
					} else {
						updateSingleAttributes.setNull(5,Types.VARCHAR);
					}
					// upperLimit
					if (isUpperLimitValid()) {
						updateSingleAttributes.setString(6, getUpperLimit());
					} else {
						updateSingleAttributes.setNull(6,Types.VARCHAR);
					}
					// upperLimitIntervalType
					if (isUpperLimitIntervalTypeValid()) {
						updateSingleAttributes.setString(7, getUpperLimitIntervalType().toString());
					} else {
						updateSingleAttributes.setNull(7,Types.VARCHAR);
					}

					updateSingleAttributes.setLong(8, m_dbId);
					// A count other than one, such as zero when no row has this id, is queued as
					// an error and the transaction begun here is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_InternalConstrs"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// done
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Still open here only if this call began the transaction and did not reach the
			// commit, so the partial write is undone.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Detaches the children and the parent rule first, then removes the custom attributes and the
	 * row, drops the object from the cache and resets it to a detached state.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// An object never stored, or already deleted, has nothing to remove.
		if (!dbIsPersistent())
			return;

		// delete all references
		unsetAllScaleConstr();
		// When a rule was set, clearing it goes through nonRecursiveSetDataConstrRule and
		// dbUnsetDataConstrRule, which re-enters dbDelete; that inner call does the actual
		// removal.
		unsetAllDataConstrRule();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// removeSingleAttributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("InternalConstrs_removeSingleAttributes");
				if (removeSingleAttributes == null) { // prepare the statement
					removeSingleAttributes = accessor.createPreparedStatement("InternalConstrs_removeSingleAttributes", accessor.deleteRowById("CMN2_InternalConstrs", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued; the commit still runs and the object is still reset
				// below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// done
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// remove from cache
		accessor.getPersistentEntityCache().removeEntity(this);
		// With m_dbId at -1, a later dbSave(TresosDB) takes the insert branch and creates a new
		// row.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	// #########################################################################################################
	// ####################### Derived Code for class
	// InternalConstrs########################
	// #########################################################################################################

	private LinkedHashSet<IScaleConstr> m_scaleConstrs = null;
	/**
	 * The owning rule, which is also this object's model parent; dbLoadDataConstrRule fills it for
	 * all instances at once.
	 */
	private IDataConstrRule m_dataConstrRule = null;

	
	/**
	 * Like every setter below, stores the value and writes through via dbSave, which does nothing
	 * for a detached object or while dbLoad runs.
	 */
	@Override
	public synchronized void setMaxDiff(Numerical maxDiff) throws TresosDBException {
		// direct storage
		m_maxDiff = maxDiff;
		dbSave();
	}

	@Override
	public synchronized Numerical getMaxDiff() {
		// direct storage
		return m_maxDiff;
	}

	/**
	 * The getValid variants turn an unset value into an exception instead of returning null.
	 */
	@Override
	public synchronized Numerical getValidMaxDiff() throws TresosDBException {
		// direct storage
		if (!isMaxDiffValid())
			throw newInvalidQueryException("MaxDiff");
		return getMaxDiff();
	}

	@Override
	public synchronized boolean isMaxDiffValid() {
		// direct storage
		return m_maxDiff != null;
	}

	/**
	 * Every attribute reports itself optional, so null is an accepted state.
	 */
	@Override
	public synchronized boolean isMaxDiffOptional() {
		return true;
	}

	/**
	 * Unsetting writes SQL NULL on the save, which dbLoad reads back as unset.
	 */
	@Override
	public synchronized void setMaxDiffInvalid() throws TresosDBException {
		// direct storage
		m_maxDiff = null;
		dbSave();
	}

	@Override
	public synchronized void setMaxGradient(Numerical maxGradient) throws TresosDBException {
		// direct storage
		m_maxGradient = maxGradient;
		dbSave();
	}

	@Override
	public synchronized Numerical getMaxGradient() {
		// direct storage
		return m_maxGradient;
	}

	@Override
	public synchronized Numerical getValidMaxGradient() throws TresosDBException {
		// direct storage
		if (!isMaxGradientValid())
			throw newInvalidQueryException("MaxGradient");
		return getMaxGradient();
	}

	@Override
	public synchronized boolean isMaxGradientValid() {
		// direct storage
		return m_maxGradient != null;
	}

	@Override
	public synchronized boolean isMaxGradientOptional() {
		return true;
	}

	@Override
	public synchronized void setMaxGradientInvalid() throws TresosDBException {
		// direct storage
		m_maxGradient = null;
		dbSave();
	}

	@Override
	public synchronized void setMonotony(MonotonyEnum monotony) throws TresosDBException {
		// direct storage
		m_monotony = monotony;
		dbSave();
	}

	@Override
	public synchronized MonotonyEnum getMonotony() {
		// direct storage
		return m_monotony;
	}

	@Override
	public synchronized MonotonyEnum getValidMonotony() throws TresosDBException {
		// direct storage
		if (!isMonotonyValid())
			throw newInvalidQueryException("Monotony");
		return getMonotony();
	}

	@Override
	public synchronized boolean isMonotonyValid() {
		// direct storage
		return m_monotony != null;
	}

	@Override
	public synchronized boolean isMonotonyOptional() {
		return true;
	}

	@Override
	public synchronized void setMonotonyInvalid() throws TresosDBException {
		// direct storage
		m_monotony = null;
		dbSave();
	}

	/**
	 * No format check is made; any non-null string counts as a valid limit.
	 */
	@Override
	public synchronized void setLowerLimit(String lowerLimit) throws TresosDBException {
		// direct storage
		m_lowerLimit = lowerLimit;
		dbSave();
	}

	@Override
	public synchronized String getLowerLimit() {
		// direct storage
		return m_lowerLimit;
	}

	@Override
	public synchronized String getValidLowerLimit() throws TresosDBException {
		// direct storage
		if (!isLowerLimitValid())
			throw newInvalidQueryException("LowerLimit");
		return getLowerLimit();
	}

	@Override
	public synchronized boolean isLowerLimitValid() {
		// direct storage
		return m_lowerLimit != null;
	}

	@Override
	public synchronized boolean isLowerLimitOptional() {
		return true;
	}

	@Override
	public synchronized void setLowerLimitInvalid() throws TresosDBException {
		// direct storage
		m_lowerLimit = null;
		dbSave();
	}

	/**
	 * Interval type of the lower limit; saved with toString and read back with
	 * IntervalTypeEnum.valueOf.
	 */
	@Override
	public synchronized void setLowerLimitIntervalType(IntervalTypeEnum lowerLimitIntervalType) throws TresosDBException {
		// direct storage
		m_lowerLimitIntervalType = lowerLimitIntervalType;
		dbSave();
	}

	@Override
	public synchronized IntervalTypeEnum getLowerLimitIntervalType() {
		// direct storage
		return m_lowerLimitIntervalType;
	}

	@Override
	public synchronized IntervalTypeEnum getValidLowerLimitIntervalType() throws TresosDBException {
		// direct storage
		if (!isLowerLimitIntervalTypeValid())
			throw newInvalidQueryException("LowerLimitIntervalType");
		return getLowerLimitIntervalType();
	}

	@Override
	public synchronized boolean isLowerLimitIntervalTypeValid() {
		// direct storage
		return m_lowerLimitIntervalType != null;
	}

	@Override
	public synchronized boolean isLowerLimitIntervalTypeOptional() {
		return true;
	}

	@Override
	public synchronized void setLowerLimitIntervalTypeInvalid() throws TresosDBException {
		// direct storage
		m_lowerLimitIntervalType = null;
		dbSave();
	}

	@Override
	public synchronized void setUpperLimit(String upperLimit) throws TresosDBException {
		// direct storage
		m_upperLimit = upperLimit;
		dbSave();
	}

	@Override
	public synchronized String getUpperLimit() {
		// direct storage
		return m_upperLimit;
	}

	@Override
	public synchronized String getValidUpperLimit() throws TresosDBException {
		// direct storage
		if (!isUpperLimitValid())
			throw newInvalidQueryException("UpperLimit");
		return getUpperLimit();
	}

	@Override
	public synchronized boolean isUpperLimitValid() {
		// direct storage
		return m_upperLimit != null;
	}

	@Override
	public synchronized boolean isUpperLimitOptional() {
		return true;
	}

	@Override
	public synchronized void setUpperLimitInvalid() throws TresosDBException {
		// direct storage
		m_upperLimit = null;
		dbSave();
	}

	@Override
	public synchronized void setUpperLimitIntervalType(IntervalTypeEnum upperLimitIntervalType) throws TresosDBException {
		// direct storage
		m_upperLimitIntervalType = upperLimitIntervalType;
		dbSave();
	}

	@Override
	public synchronized IntervalTypeEnum getUpperLimitIntervalType() {
		// direct storage
		return m_upperLimitIntervalType;
	}

	@Override
	public synchronized IntervalTypeEnum getValidUpperLimitIntervalType() throws TresosDBException {
		// direct storage
		if (!isUpperLimitIntervalTypeValid())
			throw newInvalidQueryException("UpperLimitIntervalType");
		return getUpperLimitIntervalType();
	}

	@Override
	public synchronized boolean isUpperLimitIntervalTypeValid() {
		// direct storage
		return m_upperLimitIntervalType != null;
	}

	@Override
	public synchronized boolean isUpperLimitIntervalTypeOptional() {
		return true;
	}

	@Override
	public synchronized void setUpperLimitIntervalTypeInvalid() throws TresosDBException {
		// direct storage
		m_upperLimitIntervalType = null;
		dbSave();
	}


	/**
	 * Replaces the whole child set: each current child is removed through removeScaleConstr, then
	 * each new one is added. A copy is iterated because removal changes the live set, and a null
	 * argument just clears all children.
	 */
	protected void setScaleConstrs_(Set<IScaleConstr> scaleConstrs) {
		Set<? extends IScaleConstr> entities = getScaleConstrs();
		if (entities!=null) {
			for (IScaleConstr entity : new ArrayList<IScaleConstr>(entities)) {
				removeScaleConstr(entity);
			}
		}
		if (scaleConstrs!=null) {
			for (IScaleConstr entity : scaleConstrs) {
				addScaleConstr(entity);
			}
		}
	}

	/**
	 * Returns the live loaded set, unwrapped and cast to the implementation type, for internal
	 * callers such as modelGetChilds and verify; changing it bypasses the database.
	 */
	protected LinkedHashSet<ScaleConstr> getScaleConstrs_() {
		dbLoadScaleConstr(false);
		@SuppressWarnings({ "unchecked", "rawtypes" })
		Object result = (Object)m_scaleConstrs;
		return (LinkedHashSet<ScaleConstr>)result;
	}

	/**
	 * Ignores children already present. After the checks the link is made from the child's side
	 * through nonRecursiveSetInternalConstrs, so the child must be a ScaleConstr or the cast
	 * fails.
	 */
	@Override
	public void addScaleConstr(IScaleConstr scaleConstr) throws TresosDBException {
		Assert.assertNotNull("scaleConstr", scaleConstr);
		dbLoadScaleConstr(false);
		if(m_scaleConstrs.contains(scaleConstr))
			return;
		checkAddScaleConstr(scaleConstr);
		((ScaleConstr)scaleConstr).nonRecursiveSetInternalConstrs(this);
	}

	/**
	 * Adds to the set without touching the child's side, and writes the link column at once when
	 * this object is persistent.
	 */
	public void nonRecursiveAddScaleConstr(IScaleConstr scaleConstr) throws TresosDBException {
		dbLoadScaleConstr(false);
		m_scaleConstrs.add(scaleConstr);
		dbSetScaleConstr(scaleConstr);
	}

	/**
	 * Rejects a stored child with no parent, which is a root entity, and a child stored in a
	 * different database; objects without a database pass.
	 */
	private void checkAddScaleConstr(IScaleConstr scaleConstr) throws TresosDBException {
		if (scaleConstr==null)
			return;
		
		IClassEntity parent = ((IClassEntity)scaleConstr).modelGetParent();
		if (scaleConstr.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && scaleConstr.dbGetTresosDB() != null && dbGetTresosDB() != scaleConstr.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Clears both sides: removes the child from the set, resets its parent and sets its link
	 * column to NULL. A child not in the set is ignored.
	 */
	@Override
	public void removeScaleConstr(IScaleConstr scaleConstr) throws TresosDBException {
		Assert.assertNotNull("scaleConstr", scaleConstr);
		dbLoadScaleConstr(false);
		if (m_scaleConstrs.contains(scaleConstr)) {
			m_scaleConstrs.remove(scaleConstr);
			scaleConstr.setInternalConstrs(null);
			dbUnsetScaleConstr(scaleConstr);
		}
	}

	/**
	 * Same as removeScaleConstr but leaves the child's own parent reference unchanged, for use
	 * when the child side drives the change.
	 */
	public void nonRecursiveRemoveScaleConstr(IScaleConstr scaleConstr) throws TresosDBException {
		Assert.assertNotNull("scaleConstr", scaleConstr);
		dbLoadScaleConstr(false);
		if (m_scaleConstrs.contains(scaleConstr)) {
			m_scaleConstrs.remove(scaleConstr);
			dbUnsetScaleConstr(scaleConstr);
		}
	}

	/**
	 * Unlinks every child; iterating a copy keeps the loop valid if the child callbacks alter the
	 * set.
	 */
	protected void unsetAllScaleConstr() throws TresosDBException {
		dbLoadScaleConstr(false);
		if (m_scaleConstrs == null)
			return;
		for (IScaleConstr scaleConstr : new ArrayList<IScaleConstr>(m_scaleConstrs)) {
			scaleConstr.setInternalConstrs(null);
			dbUnsetScaleConstr(scaleConstr);
		}
		m_scaleConstrs.clear();
	}


	/**
	 * Read-only view of the loaded set, iterated in insertion order.
	 */
	@Override
	public Set<? extends IScaleConstr> getScaleConstrs() throws TresosDBException {
		dbLoadScaleConstr(false);
		return Collections.unmodifiableSet(m_scaleConstrs);
	}

	@Override
	public boolean isScaleConstrOptional() {
		return true;
	}


	private void dbSetScaleConstr(IScaleConstr scaleConstr) throws TresosDBException {
		dbSetScaleConstr(scaleConstr, DB_SAVE_BOTH);
	}

	/**
	 * Children whose link column already holds this object's id, either written by
	 * dbSetScaleConstr or found by dbLoadScaleConstr; it avoids repeated updates and limits
	 * dbUnsetScaleConstr to links that exist.
	 */
	private HashSet<IScaleConstr> m_dbIsSetScaleConstrs = new HashSet<IScaleConstr>(4);
	/**
	 * Ensures the child has a row, saving it first when needed, then writes this object's id into
	 * its link column once. Nothing happens while this object is not persistent; dbSaveScaleConstr
	 * writes the pending links after the insert.
	 */
	private void dbSetScaleConstr(IScaleConstr scaleConstr, int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return; // this object is not persistent
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// A child without a row is saved with the same ref so that it gets an id; a stored
			// child is saved again only to rewrite its own associations.
			if (!scaleConstr.dbIsPersistent())
				((IPersistentEntity)scaleConstr).dbSave(m_tresosDB,ref);
			else if (ref==DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity)scaleConstr).dbSave(m_tresosDB,ref);

			if (!m_dbIsSetScaleConstrs.contains(scaleConstr)) {

				long otherId = scaleConstr.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("InternalConstrs_dbSetScaleConstr");
				try {
					if (query == null) { // prepare the statement
						query = accessor.createPreparedStatement("InternalConstrs_dbSetScaleConstr", accessor.createUpdateRow("CMN2_ScaleConstr", "ID", null, new String[] { "ScaleConstr_InternalConstrs_ID" }));
					}
					// Parameter 1 is the new link value and parameter 2 the child's row id,
					// matching the update-by-ID statement.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					// Recorded only after a successful update, so a failed write is attempted
					// again on the next save.
					m_dbIsSetScaleConstrs.add(scaleConstr);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Sets the child's link column back to NULL when the link is known to exist, reusing the
	 * statement registered by dbSetScaleConstr. The child leaves the tracking set in every case.
	 */
	private void dbUnsetScaleConstr(IScaleConstr scaleConstr) {
		if (dbIsPersistent() && scaleConstr.dbIsPersistent() && m_dbIsSetScaleConstrs.contains(scaleConstr)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				long otherId = scaleConstr.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("InternalConstrs_dbSetScaleConstr");
				try {
					if (query == null) { // prepare the statement
						query = accessor.createPreparedStatement("InternalConstrs_dbSetScaleConstr", accessor.createUpdateRow("CMN2_ScaleConstr", "ID", null,
								new String[] { "ScaleConstr_InternalConstrs_ID" }));
					}
					// The link column is cleared with an INTEGER-typed NULL.
					query.setNull(1,Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetScaleConstrs.remove(scaleConstr);
	}

	/**
	 * Loads the scale children of all InternalConstrs objects in one query and spreads them over
	 * their owners, then sets loaded flag 0 for the class, so later calls only make sure the set
	 * exists. With recurse true the flag is ignored, this object's set is discarded and the
	 * children are loaded recursively.
	 */
	protected void dbLoadScaleConstr(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(),0)) {
					if (!recurse) {
						if (m_scaleConstrs == null)
							m_scaleConstrs = new LinkedHashSet<IScaleConstr>();
						return;
					}
					m_scaleConstrs = null;
				}
				// These columns follow the ID in each ScaleConstr row, and the owner link comes
				// back as the last column.
				List<String> dbLoadAttributesScaleConstr = Arrays.asList(new String [] {"validity", "shortLabel", "upperLimit", "upperLimitIntervalType", "lowerLimit", "lowerLimitIntervalType" } );
				PreparedStatement query = accessor.getPreparedStatement("InternalConstrs_dbLoadScaleConstr");
				try {
					if (query == null) { // prepare the statement
						query = accessor.createPreparedStatement("InternalConstrs_dbLoadScaleConstr", accessor.createSelectRow("CMN2_ScaleConstr", "ID", null, "ScaleConstr_InternalConstrs_ID", dbLoadAttributesScaleConstr.toArray(new String[dbLoadAttributesScaleConstr.size()])));
					}
					List<Pair<Long,IScaleConstr>> referencedIds = new ArrayList<Pair<Long,IScaleConstr>>();
					ScaleConstr.dbClassLoadScaleConstr(m_tresosDB, query, dbLoadAttributesScaleConstr, recurse, referencedIds);
					boolean isDbClassLoadInternalConstrs = false;
					// Each pair holds an owner id and a child. Example: child rows with owner ids
					// 5, 5 and 9 put two children into the set of object 5 and one into that of
					// object 9.
					for (Pair<Long,IScaleConstr> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IInternalConstrs other = (IInternalConstrs)cache.getEntity(dbGetType(), id);
						// An owner missing from the cache triggers one load of all InternalConstrs
						// rows; later misses are not retried, and children whose owner is still
						// not found are skipped.
						if (other == null && !isDbClassLoadInternalConstrs) {
							InternalConstrs.dbClassLoadInternalConstrs(m_tresosDB, false);
							isDbClassLoadInternalConstrs = true;
							other = (IInternalConstrs)cache.getEntity(dbGetType(), id);
						}
						// Children go straight into the field and are marked as linked, bypassing
						// addScaleConstr, because their link already exists in the database.
						if (other instanceof InternalConstrs) {
							if (((InternalConstrs)other).m_scaleConstrs == null)
								((InternalConstrs)other).m_scaleConstrs = new LinkedHashSet<IScaleConstr>();
							((InternalConstrs)other).m_scaleConstrs.add(referencedId.getLast());
							((InternalConstrs)other).m_dbIsSetScaleConstrs.add(referencedId.getLast());
						}
					}
					// Set only after the loop finishes; on an error the flag stays clear and the
					// next call queries again.
					cache.setLoaded(dbGetType(),0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A non-persistent object, or one whose query failed, still ends with an empty set, so
		// callers never get null.
		synchronized (this) {
			if (m_scaleConstrs == null)
				m_scaleConstrs = new LinkedHashSet<IScaleConstr>();
		}
	}

	/**
	 * Writes links for every child when this object is persistent; otherwise the children wait in
	 * memory until the insert.
	 */
	protected void dbSaveScaleConstr(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// save changed references
			if(m_scaleConstrs!=null) {
				for (IScaleConstr o : m_scaleConstrs)
					dbSetScaleConstr(o, ref);
			} else
				m_scaleConstrs=new LinkedHashSet<IScaleConstr>();
		}
	}


	protected void setDataConstrRule_(IDataConstrRule dataConstrRule) {
		setDataConstrRule(dataConstrRule);
	}

	/**
	 * Cast to the implementation class; a rule of another IDataConstrRule type would fail here.
	 */
	protected DataConstrRule getDataConstrRule_() {
		dbLoadDataConstrRule(false);
		return (DataConstrRule)m_dataConstrRule;
	}

	/**
	 * A call with the current value returns early; otherwise the rule is validated and the link
	 * changed on both sides. Passing null detaches this object and deletes it.
	 */
	@Override
	public void setDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
		dbLoadDataConstrRule(false);
		if (m_dataConstrRule == dataConstrRule)
			return;
		checkSetDataConstrRule(dataConstrRule);
		nonRecursiveSetDataConstrRule(dataConstrRule);
	}

	/**
	 * Swaps the parent rule: the old rule loses its back link, and the new rule is released from
	 * any previous InternalConstrs and pointed at this one. With null, this object's row is
	 * deleted and its database reference cleared.
	 */
	public void nonRecursiveSetDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
		dbLoadDataConstrRule(false);
		if (m_dataConstrRule == dataConstrRule)
			return;

		IDataConstrRule old = m_dataConstrRule;
		if (old instanceof DataConstrRule)
			((DataConstrRule)old).nonRecursiveSetInternalConstrs(null);

		// Removing the parent goes through dbUnsetDataConstrRule, which deletes this object's row.
		if (dataConstrRule == null) {
			m_dataConstrRule = null;
			dbUnsetDataConstrRule(old);
			// Clears the database reference of this object and, through dbSetTresosDB, of its
			// scale children.
			dbSetTresosDB(null);
		}
		m_dataConstrRule = dataConstrRule;
		// A rule holds only one InternalConstrs, so its previous one is released before the new
		// link is set.
		if (m_dataConstrRule != null) {
			// set new value
			if (m_dataConstrRule.getInternalConstrs() instanceof InternalConstrs)
				((InternalConstrs)m_dataConstrRule.getInternalConstrs()).nonRecursiveSetDataConstrRule(null);
			if (m_dataConstrRule instanceof DataConstrRule)
				((DataConstrRule)m_dataConstrRule).nonRecursiveSetInternalConstrs(this);
			// This object adopts the rule's database, which dbSetTresosDB also pushes to the scale
			// children.
			dbSetTresosDB(m_dataConstrRule.dbGetTresosDB());
			// No SQL is written for this link; dbSetDataConstrRule has an empty body.
			dbSetDataConstrRule(m_dataConstrRule);
		}
	}

	/**
	 * Rejects setting a parent on a stored object that has none, treated as a root, and a rule
	 * stored in a different database.
	 */
	private void checkSetDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
		if (dataConstrRule == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && dataConstrRule.dbGetTresosDB() != null && dbGetTresosDB() != dataConstrRule.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Detaching the parent also deletes this object when a rule was set.
	 */
	protected void unsetAllDataConstrRule() throws TresosDBException {
		setDataConstrRule(null);
	}

	@Override
	public IDataConstrRule getDataConstrRule() throws TresosDBException {
		dbLoadDataConstrRule(false);
		return m_dataConstrRule;
	}

	@Override
	public IDataConstrRule getValidDataConstrRule() throws TresosDBException {
		if (!isDataConstrRuleValid())
			throw newInvalidQueryException("DataConstrRule");
		return getDataConstrRule();
	}

	/**
	 * Loads the relation first, so the check reflects the stored rule.
	 */
	@Override
	public boolean isDataConstrRuleValid() throws TresosDBException {
		dbLoadDataConstrRule(false);
		return m_dataConstrRule!=null;
	}

	@Override
	public boolean isDataConstrRuleOptional() {
		return true;
	}


	private void dbSetDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
		dbSetDataConstrRule(dataConstrRule, DB_SAVE_BOTH);
	}

	private void dbSetDataConstrRule(IDataConstrRule dataConstrRule, int ref) throws TresosDBException {
		// nothing to do on a 1:1 relation reference end in the parent
	}

	/**
	 * Removing the parent link removes this object's own row through dbDelete.
	 */
	private void dbUnsetDataConstrRule(IDataConstrRule dataConstrRule) {
		dbDelete(); // release yourself
	}

	/**
	 * Loads, for all InternalConstrs objects at once, the rule that owns each, using a join and
	 * loaded flag 1 of the class. Unlike the scale loader, it does nothing for a non-persistent
	 * object.
	 */
	protected void  dbLoadDataConstrRule(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1))
					return;
				List<String> dbLoadAttributesDataConstrRule = Arrays.asList(new String [] {"constrLevel" });
				PreparedStatement query = accessor.getPreparedStatement("InternalConstrs_dbLoadDataConstrRule");
				try {
					if (query == null) { // prepare the statement
						query = accessor.createPreparedStatement("InternalConstrs_dbLoadDataConstrRule", accessor.createSelectIdsFromJoin("CMN2_DataConstrRule", "ID", null, "CMN2_InternalConstrs", "ID", "InternalConstrs_DataConstrRule_ID",dbLoadAttributesDataConstrRule.toArray(new String[dbLoadAttributesDataConstrRule.size()])));
					}
					List<Pair<Long,IDataConstrRule>> referencedIds = new ArrayList<Pair<Long,IDataConstrRule>>();
					DataConstrRule.dbClassLoadDataConstrRule(m_tresosDB, query, dbLoadAttributesDataConstrRule, recurse, referencedIds);
					// Cleared first, so if no rule row names this object it ends up without a
					// parent instead of keeping an earlier value.
					m_dataConstrRule = null;
					boolean isDbClassLoadInternalConstrs = false;
					for (Pair<Long,IDataConstrRule> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IInternalConstrs other = (IInternalConstrs)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadInternalConstrs) {
							InternalConstrs.dbClassLoadInternalConstrs(m_tresosDB, false);
							isDbClassLoadInternalConstrs = true;
							other = (IInternalConstrs)cache.getEntity(dbGetType(), id);
						}
						// Assigns straight to the field, bypassing setDataConstrRule, so no
						// database write or cascade happens.
						if (other instanceof InternalConstrs) {
							((InternalConstrs)other).m_dataConstrRule = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(),1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Calls the empty link writer only when a rule is set, so no SQL results from it.
	 */
	protected void  dbSaveDataConstrRule( int ref) throws TresosDBException {
		if (dbIsPersistent() && m_dataConstrRule != null) {
			dbSetDataConstrRule(m_dataConstrRule, ref);
		}
	}


	// #########################################################################################################
	// ####################### Code for Aggregation/Composition support of model API
	// ###########################
	// #########################################################################################################

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Types accepted as parents by the generic model; modelGetParent itself looks only at the
		// data-constraint rule.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDataConstr.class, IDataConstrRule.class);
	}

	/**
	 * The parent is the data-constraint rule, loaded on demand; without one the object is a root.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;

		parent = (IClassEntity)getDataConstrRule();
		if (parent!=null)
			return parent;
	
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	
	@Override
	public IClassEntity newInstance() {
		return new InternalConstrs();
	}


	/**
	 * Names the role only for a scale child whose parent is this object; any other entity gets
	 * null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IScaleConstr && entity.modelGetParent() == this)
			return "scaleConstr";
		return null;
	}

	
	/**
	 * Children can be added, through the scaleConstr role only.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built lazily on first use and then shared by all instances; it lists the single child role.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("scaleConstr");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Returns the scale children in their set order, loading them first if needed.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// aggregation/composition childs
		results.addAll(getScaleConstrs_());
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Only the scaleConstr role is known; any other name throws CODE_INVALID_TYPE, as in each
		// child-name switch below.
		switch (name) {
		case "scaleConstr":
			results.addAll(getScaleConstrs_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Adds through addScaleConstr, so the same duplicate and database checks apply.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "scaleConstr":
			if (!(child instanceof IScaleConstr))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IScaleConstr.class.getSimpleName());
			addScaleConstr((IScaleConstr)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "scaleConstr":
			if (!(child instanceof IScaleConstr))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IScaleConstr.class.getSimpleName());
			removeScaleConstr((IScaleConstr)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * scaleConstr is many-valued and kept in order, matching the insertion order of its
	 * LinkedHashSet.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "scaleConstr":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "scaleConstr":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "scaleConstr":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Children of this role must implement IScaleConstr, the same type modelAddChild checks.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "scaleConstr":
			return IScaleConstr.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The element has no association references, so the list is empty and each reference method
	 * below throws for any name.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		List<String> result = Collections.emptyList();
		return result;
	}
	
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}


	/**
	 * No name is accepted, so this always throws.
	 */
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
	 * Lazily built list of the seven attribute names, in the same order the SQL statements use.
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
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("maxDiff",
			                                                 "maxGradient",
			                                                 "monotony",
			                                                 "lowerLimit",
			                                                 "lowerLimitIntervalType",
			                                                 "upperLimit",
			                                                 "upperLimitIntervalType");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an unset attribute and a one-element list otherwise.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "maxDiff":
			if (isMaxDiffValid())
				results.add(getMaxDiff());
			break;
		case "maxGradient":
			if(isMaxGradientValid())
				results.add(getMaxGradient());
			break;
		case "monotony":
			if(isMonotonyValid())
				results.add(getMonotony());
			break;
		case "lowerLimit":
			if(isLowerLimitValid())
				results.add(getLowerLimit());
			break;
		case "lowerLimitIntervalType":
			if(isLowerLimitIntervalTypeValid())
				results.add(getLowerLimitIntervalType());
			break;
		case "upperLimit":
			if(isUpperLimitValid())
				results.add(getUpperLimit());
			break;
		case "upperLimitIntervalType":
			if(isUpperLimitIntervalTypeValid())
				results.add(getUpperLimitIntervalType());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values of set attributes only, in declaration order; since unset ones are skipped, a
	 * position does not identify an attribute. Example: with only monotony and upperLimit set, the
	 * list has two entries, monotony first.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isMaxDiffValid())
			results.add(getMaxDiff());
		if (isMaxGradientValid())
			results.add(getMaxGradient());
		if (isMonotonyValid())
			results.add(getMonotony());
		if (isLowerLimitValid())
			results.add(getLowerLimit());
		if (isLowerLimitIntervalTypeValid())
			results.add(getLowerLimitIntervalType());
		if (isUpperLimitValid())
			results.add(getUpperLimit());
		if (isUpperLimitIntervalTypeValid())
			results.add(getUpperLimitIntervalType());
		return results;
	}
	
	/**
	 * Casts value to the attribute's type, so a wrong type raises ClassCastException; a null value
	 * leaves the attribute unset.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "maxDiff":
			setMaxDiff((Numerical) value);
			break;
		case "maxGradient":
			setMaxGradient((Numerical) value);
			break;
		case "monotony":
			setMonotony((MonotonyEnum) value);
			break;
		case "lowerLimit":
			setLowerLimit((String) value);
			break;
		case "lowerLimitIntervalType":
			setLowerLimitIntervalType((IntervalTypeEnum) value);
			break;
		case "upperLimit":
			setUpperLimit((String) value);
			break;
		case "upperLimitIntervalType":
			setUpperLimitIntervalType((IntervalTypeEnum) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value is ignored; the named attribute is simply unset.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "maxDiff":
			setMaxDiffInvalid();
			break;
		case "maxGradient":
			setMaxGradientInvalid();
			break;
		case "monotony":
			setMonotonyInvalid();
			break;
		case "lowerLimit":
			setLowerLimitInvalid();
			break;
		case "lowerLimitIntervalType":
			setLowerLimitIntervalTypeInvalid();
			break;
		case "upperLimit":
			setUpperLimitInvalid();
			break;
		case "upperLimitIntervalType":
			setUpperLimitIntervalTypeInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * All seven attributes hold at most one value.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "maxDiff":
			return true;
		case "maxGradient":
			return true;
		case "monotony":
			return true;
		case "lowerLimit":
			return true;
		case "lowerLimitIntervalType":
			return true;
		case "upperLimit":
			return true;
		case "upperLimitIntervalType":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * These types match the casts in modelAddAttribute.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "maxDiff":
			return Numerical.class;
		case "maxGradient":
			return Numerical.class;
		case "monotony":
			return MonotonyEnum.class;
		case "lowerLimit":
			return String.class;
		case "lowerLimitIntervalType":
			return IntervalTypeEnum.class;
		case "upperLimit":
			return String.class;
		case "upperLimitIntervalType":
			return IntervalTypeEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Checks this element with an AbstractVerifier and, when recursive, each scale child. A null
	 * or foreign verifier cannot be applied; it is recorded on status, if one is given, instead of
	 * throwing.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyInternalConstrs(this, status);
			if (recursive) {
				// verify the aggregated children
				for (IScaleConstr child : getScaleConstrs_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier==null) {
			// Without a status object the missing verifier goes unreported.
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.InternalConstrs"));
		} else 
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.InternalConstrs"));
	}
	
	/**
	 * Looked up in the registry by the factory's model type and the entity name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "InternalConstrs");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "InternalConstrs", attributeName);
	}
	
}
