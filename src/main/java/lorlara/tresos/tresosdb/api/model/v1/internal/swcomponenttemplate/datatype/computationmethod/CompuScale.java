/*
 * Maps one compu scale to a row of the SWC_CompuScale table. The scale holds five optional
 * attributes, at most one compuConst child, at most one compuRationalCoeffs child and one Compu
 * parent. The static dbClassLoadCompuScale overloads turn query rows into instances through the
 * shared PersistentEntityCache, so within these loaders each database id yields one object. dbLoad
 * fills the attributes, and the lazy dbLoad* helpers resolve children and parent for every cached
 * scale with one query per link, guarded by per-type loaded flags. Every attribute setter goes
 * through dbSave, which inserts or updates the row inside a transaction it opens only when none is
 * running. The child and parent setters keep both sides of a link in step through the other side's
 * nonRecursive* methods, clearing the parent deletes this entity, and the model* methods expose
 * the same data by name, throwing TresosDBException for unknown names.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
 * Inherits m_tresosDB, m_dbId, m_dbLoop and m_customAttributes from AbstractARObject; a negative
 * id means the object has no row yet, and the save, load and delete code below decides between
 * insert, update and no-op on that pair.
 */
public class CompuScale extends AbstractARObject
	implements IPersistentEntity, ICompuScale, IConstants , IModelElementNames
{
	/**
	 * Short label text; null means unset, which isShortLabelValid reports and dbSave stores as SQL
	 * NULL.
	 */
	protected String m_shortLabel;
	/**
	 * Lower limit kept as text, exactly as stored in its VARCHAR column, with null meaning unset.
	 */
	protected String m_lowerLimit;

	/**
	 * No-argument form used by newInstance; the object gets a database through dbSave(TresosDB) or
	 * by being attached to a parent through setCompu, which adopts the parent's TresosDB.
	 */
	public CompuScale() {
	}
	/**
	 * getClassType answers with the public interface for model code, while dbGetType gives the
	 * implementation class that keys the entity cache and its loaded flags.
	 */
	public Class<? extends IEntity> getClassType() { return ICompuScale.class; }
	public Class<?> dbGetType() { return CompuScale.class; }


	/**
	 * Loads the attributes at once with a query of its own; it does not register the object in the
	 * entity cache, which dbClassLoadCreateClassCompuScale does after construction.
	 */
	@Deprecated
	public CompuScale(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the attributes from the current row of a result the caller is still iterating, so no
	 * extra query runs; attributes names the selected columns in the order dbLoad looks them up.
	 */
	@Deprecated
	public CompuScale(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Moves this scale and both children to another database handle; the early return skips all
	 * work when the handle is unchanged, and children are reached through the fields rather than
	 * the lazy getters, so no load query runs.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) return;

		super.dbSetTresosDB(tresosDB);
		if (m_compuConst != null) ((AbstractARObject) m_compuConst).dbSetTresosDB(tresosDB);
		if (m_compuRationalCoeffs != null) ((AbstractARObject) m_compuRationalCoeffs).dbSetTresosDB(tresosDB);
	}

	// db class loader
	public static LinkedHashSet<ICompuScale> dbClassLoadCompuScale(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		// All-rows loader: the ID-only statement is built once and kept by the accessor under its
		// name, so later calls reuse it.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CompuScale_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				"CompuScale_selectIds",
				accessor.createSelectIds("SWC_CompuScale", "ID", null, null)
				);
		}

		// Passing null attributes makes each new instance run its own dbLoad query, because this
		// statement selects only IDs.
		return dbClassLoadCompuScale(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one scale by id, or null when no row matches or binding fails; unlike the all-rows
	 * loader it calls createPreparedStatement every time instead of first asking
	 * getPreparedStatement.
	 */
	public static ICompuScale dbClassLoadCompuScale(TresosDB tresosDB, long id, boolean recurse)
		 throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"CompuScale_selectClassById",
			accessor.createSelectRowById("SWC_CompuScale", "ID", null, null)
			);

		try {
			selectClassById.setLong(1, id);

		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ICompuScale> loadedClasses = dbClassLoadCompuScale(tresosDB, selectClassById, null, recurse);
		// A failed query yields an empty set, which becomes null here.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that does not collect referring ids.
	 */
	public static LinkedHashSet<ICompuScale> dbClassLoadCompuScale
		(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadCompuScale(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader: runs the statement under the accessor's lock, turns each row into a cached
	 * instance and, when referingIds is given, pairs each instance with a value from its row. SQL
	 * errors and query failures are queued on tresosDB rather than thrown, so callers get whatever
	 * was loaded before the failure.
	 */
	public static LinkedHashSet<ICompuScale> dbClassLoadCompuScale
		(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICompuScale>> referingIds)
	{
		LinkedHashSet<ICompuScale> classes = new LinkedHashSet<ICompuScale>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Other code in this class also synchronizes on the accessor, so loading, saving and
			// child lookups do not interleave with this row loop.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);

				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) return classes;

				// get column count for refering ids
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				// With referingIds given, the referring id is result.getLong(columns), the last
				// column of the row: a row (ID 7, ..., 42) yields the pair (42, scale 7).
				while (result.next()) {
					ICompuScale o = dbClassLoadCreateClassCompuScale(tresosDB, result, attributes);
					// A null instance means the row's id could not be read; the row is skipped and
					// its error is already queued.
					if (o == null) continue;

					// The LinkedHashSet keeps query order and drops a repeated instance, but
					// referingIds still receives one pair per row.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICompuScale>(result.getLong(columns), o));
					}
				}
				result.close();
			}

			// Referenced objects are loaded only after the result is closed and the lock left,
			// since dbLoadReferenced runs further queries of its own.
			if (recurse) {
				for (ICompuScale o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}
	/**
	 * Returns the cached instance for the id in column 1 when there is one, so an already loaded
	 * scale is reused without rereading its attributes; otherwise builds one, from the row when
	 * attributes are given or by a fresh query when not, and registers it in the cache.
	 */
	private static ICompuScale dbClassLoadCreateClassCompuScale
		(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try {
			long id = result.getLong(1);

			ICompuScale o = null;

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			o = (ICompuScale) accessor.getPersistentEntityCache().getEntity(CompuScale.class, id);
			if (o == null) {
				if (attributes == null) o = new CompuScale(tresosDB, id);
				else o = new CompuScale(tresosDB, id, result, attributes);

				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

			return o;

		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;
	}

	// db function
	public boolean dbLoad()
	{
		// Runs its own single-row query, since no result is supplied.
		return dbLoad(null, null);
	}

	/**
	 * Reads the five attributes either from a supplied row or, when result or attributes is null,
	 * from a query of its own; returns false when that query fails or finds no row, and throws
	 * before any query when the object has no id or no database.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
	{
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// Records whether this method opened the result, so it closes only its own and leaves
			// a caller's result open for the caller's row loop.
			boolean ownQuery = false;
			
			if (result == null || attributes == null) {
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("CompuScale_selectClassSingleAttributes");
				// The insert and update statements in dbSave use the same names in the same order,
				// so column positions line up across load and save.
				String attrs[] = new String[] {
					"shortLabel",
					"lowerLimit",
					"lowerLimitIntervalType",
					"upperLimit",
					"upperLimitIntervalType",
				};
	
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
							"CompuScale_selectClassSingleAttributes",
							accessor.createSelectRowById("SWC_CompuScale", "ID", null, attrs)
							);
					}
	
					// From here attributes describes this query, so the index lookups below find
					// its columns.
					attributes = Arrays.asList(attrs);
	
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// No matching row leaves every field as it was and reports false.
					if (result == null || !result.next()) {
						return false;
					}

				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
	
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// While m_dbLoop is true each setter's dbSave call returns at once, so reading
				// five values does not write five updates back; the finally block resets the flag
				// even when a read fails.
				m_dbLoop = true;

				int idx;
				// shortLabel
				idx = attributes.indexOf("shortLabel") + 2;
				// Each column position is the attribute's list index plus 2, because column 1
				// holds the ID and JDBC counts columns from 1: shortLabel at index 0 is column 2,
				// upperLimitIntervalType at index 4 is column 6.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) this.setShortLabel(result.getString(idx));
				else this.setShortLabelInvalid();

				// lowerLimit
				idx = attributes.indexOf("lowerLimit") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) this.setLowerLimit(result.getString(idx));
				else this.setLowerLimitInvalid();

				// lowerLimitIntervalType
				idx = attributes.indexOf("lowerLimitIntervalType") + 2;
				// The enum is rebuilt with valueOf from the text dbSave wrote with toString; text
				// that names no constant makes valueOf throw IllegalArgumentException, which this
				// catch block does not handle.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) this.setLowerLimitIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
				else this.setLowerLimitIntervalTypeInvalid();

				// upperLimit
				idx = attributes.indexOf("upperLimit") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) this.setUpperLimit(result.getString(idx));
				else this.setUpperLimitInvalid();

				// upperLimitIntervalType
				idx = attributes.indexOf("upperLimitIntervalType") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) this.setUpperLimitIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
				else this.setUpperLimitIntervalTypeInvalid();

				if (ownQuery) result.close();

			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

				return false;

			} finally {
				m_dbLoop = false;
			}
	
			// Clears the inherited custom attribute field once the attributes have been read.
			m_customAttributes = null;
		}

		return true;
	}

	/**
	 * Resolves both children and then the parent without forcing a reload; each helper queries
	 * only while the per-type loaded flag for its link is unset.
	 */
	public void dbLoadReferenced()
	{
		// children
		dbLoadCompuConst(false);
		dbLoadCompuRationalCoeffs(false);

		// parent
		dbLoadCompu(false);
	}

	/**
	 * Called by every attribute setter, so a detached object only changes in memory, while a
	 * persistent one rewrites all five columns through the update branch of the three-argument
	 * form.
	 */
	public void dbSave()
	{
		// only save references if this object is saved to the tresos db
		if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Entry point for putting a detached scale into a database; the object adopts tresosDB as its
	 * handle before the row is inserted.
	 */
	public void dbSave(TresosDB tresosDB)
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * DB_SAVE_ASSOCIATIONS alone re-saves only the links of a persistent object; other values with
	 * a DB_SAVE_BOTH bit insert a new row or update the existing one. A null tresosDB means the
	 * handle the object already has.
	 */
	public void dbSave(TresosDB tresosDB, int refs)
	{
		// Set during dbLoad, so setters called from the loader write nothing.
		if (m_dbLoop) return;

		// An object that has a row in one database cannot be saved into another; a detached
		// object, or one in the same database, passes.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// At least one bit of DB_SAVE_BOTH must be set, so refs of 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// an already persistent object is only saved again for a full reference save
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

		// From here tresosDB is the handle to use: the one passed in, which the object now adopts,
		// or the one it already had.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent comes from getCompu, which may load it; a parent in another database, or one
		// with no database, makes the save throw, so a scale can only be saved once its Compu is
		// in the same database.
		IEntity parentEntity = (IEntity) this.modelGetParent();

		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The transaction is opened and committed here only when none is running; inside a
		// caller's transaction this method only adds its statements.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();

			// save single attributes / new or update
			if (refs == DB_SAVE_ASSOCIATIONS) { // save all references
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveCompuConst(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuRationalCoeffs(DB_SAVE_ASSOCIATIONS);
				dbSaveCompu(DB_SAVE_ASSOCIATIONS);

			} else {
				// A negative id means no row exists yet, so the row is inserted; otherwise the
				// existing row is updated in place.
				if (m_dbId < 0) {
					// save all single attributes
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CompuScale_insertSingleAttributes");
	
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
								"CompuScale_insertSingleAttributes",
								accessor.createInsertRow("SWC_CompuScale", null, new String[] { "shortLabel", "lowerLimit", "lowerLimitIntervalType", "upperLimit", "upperLimitIntervalType" })
								);
						}
						// shortLabel
						if (isShortLabelValid()) insertSingleAttributes.setString(1, getShortLabel());
						else insertSingleAttributes.setNull(1, Types.VARCHAR);
						// lowerLimit
						if (isLowerLimitValid()) insertSingleAttributes.setString(2, getLowerLimit());
						else insertSingleAttributes.setNull(2, Types.VARCHAR);
						// lowerLimitIntervalType
						if (isLowerLimitIntervalTypeValid()) insertSingleAttributes.setString(3, getLowerLimitIntervalType().toString());
						else insertSingleAttributes.setNull(3, Types.VARCHAR);
						// upperLimit
						if (isUpperLimitValid()) insertSingleAttributes.setString(4, getUpperLimit());
						else insertSingleAttributes.setNull(4, Types.VARCHAR);
						// upperLimitIntervalType
						if (isUpperLimitIntervalTypeValid()) insertSingleAttributes.setString(5, getUpperLimitIntervalType().toString());
						else insertSingleAttributes.setNull(5, Types.VARCHAR);
						
						// Exactly one inserted row is expected, after which queryId supplies the
						// new key as this object's id; returning without commit leaves the open
						// transaction to the finally block, which rolls it back.
						if (accessor.executeUpdate(insertSingleAttributes) == 1) {
							m_dbId = accessor.queryId();
	
						} else {
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")
							);
							return;
						}
	
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					// add this element to the persistence cache
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);

					// save weak refs
					dbSaveCompuConst(DB_SAVE_ENTITY);
					dbSaveCompuRationalCoeffs(DB_SAVE_ENTITY);

					// Children were first saved with DB_SAVE_ENTITY, which inserts any child
					// without a row and writes its link to this id; a request with the
					// associations bit then re-saves each child with DB_SAVE_ASSOCIATIONS and runs
					// the parent step, which writes nothing because dbSetCompu has no body.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) { // save all references
						dbSaveCompuConst(DB_SAVE_ASSOCIATIONS);
						dbSaveCompuRationalCoeffs(DB_SAVE_ASSOCIATIONS);
						dbSaveCompu(DB_SAVE_ASSOCIATIONS);
					}

				} else {
					// save all single attributes
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CompuScale_updateSingleAttributes");

					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
								"CompuScale_updateSingleAttributes",
								accessor.createUpdateRow("SWC_CompuScale", "ID", null, new String[] { "shortLabel", "lowerLimit", "lowerLimitIntervalType", "upperLimit", "upperLimitIntervalType" })
								);
						}

						// shortLabel
						if (isShortLabelValid()) updateSingleAttributes.setString(1, getShortLabel());
						else updateSingleAttributes.setNull(1, Types.VARCHAR);
						// lowerLimit
						if (isLowerLimitValid()) updateSingleAttributes.setString(2, getLowerLimit());
						else updateSingleAttributes.setNull(2, Types.VARCHAR);
						// lowerLimitIntervalType
						if (isLowerLimitIntervalTypeValid()) updateSingleAttributes.setString(3, getLowerLimitIntervalType().toString());
						else updateSingleAttributes.setNull(3, Types.VARCHAR);
						// upperLimit
						if (isUpperLimitValid()) updateSingleAttributes.setString(4, getUpperLimit());
						else updateSingleAttributes.setNull(4, Types.VARCHAR);
						// upperLimitIntervalType
						if (isUpperLimitIntervalTypeValid()) updateSingleAttributes.setString(5, getUpperLimitIntervalType().toString());
						else updateSingleAttributes.setNull(5, Types.VARCHAR);
						
						// The update statement binds the five attribute columns first and the row
						// ID last, as parameter 6.
						updateSingleAttributes.setLong(6, m_dbId);

						// Any count other than one, such as zero when the row no longer exists, is
						// queued as an error and the transaction is left for the finally block to
						// roll back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_CompuScale")
								);
							return;
						}

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

				}
			}
			
			if (!hasTransaction) accessor.commitTransaction();

		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

		} finally {
			// Rolls back only a transaction this call opened and did not commit, which happens
			// after an early return or an SQLException; a caller's transaction is left alone.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	/**
	 * Detaches both children and the parent first, then removes the row, the cache entry and the
	 * handle; on an object that is not persistent it does nothing.
	 */
	public void dbDelete()
	{
		if (!dbIsPersistent()) return;

		// unset all compuConst
		this.unsetAllCompuConst();

		// unset all compuRationalCoeffs
		this.unsetAllCompuRationalCoeffs();

		// remove parent reference
		this.unsetAllCompu();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// remove custom attributes
		dbDeleteCustomAttributes();

		// With a parent set, unsetAllCompu reaches dbUnsetCompu, which calls dbDelete again: that
		// nested call normally removes the row and resets handle and id, so the outer call stops
		// at the persistence check above. Without a parent the outer call itself continues here.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CompuScale_removeSingleAttributes");

				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"CompuScale_removeSingleAttributes",
						accessor.deleteRowById("SWC_CompuScale", "ID")
						);
				}
	
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so a row that is already gone raises no
				// error.
				accessor.executeUpdate(removeSingleAttributes);

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) accessor.commitTransaction();

		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}

		// remove this element from the persistence cache
		accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);

		// Leaves the object detached with id -1, so a later dbSave(TresosDB) would insert it as a
		// new row.
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Both interval types start as CLOSED for a new object, so a fresh scale inserts CLOSED unless
	 * changed; a loaded NULL column sets them to null instead.
	 */
	protected IntervalTypeEnum m_lowerLimitIntervalType = IntervalTypeEnum.CLOSED;
	protected String m_upperLimit;
	protected IntervalTypeEnum m_upperLimitIntervalType = IntervalTypeEnum.CLOSED;

	/**
	 * Loaded lazily: these fields stay null until the matching dbLoad* helper fills them, and that
	 * helper may also fill the fields of other cached scales.
	 */
	private ICompuConst m_compuConst = null;
	private ICompuRationalCoeffs m_compuRationalCoeffs = null;
	private ICompu m_compu = null;

	// getter/setter
	//shortLabel

	public synchronized void setShortLabel(String shortLabel)
	{
		// Passing null has the same effect as setShortLabelInvalid; either way dbSave rewrites the
		// row when the object is persistent.
		m_shortLabel = shortLabel;
		dbSave();
	}

	public synchronized String getShortLabel()
	{
		return m_shortLabel;
	}

	public synchronized boolean isShortLabelValid()
	{
		return (m_shortLabel != null);
	}

	/**
	 * Every attribute of this class reports itself optional, so an unset value is allowed and
	 * stored as SQL NULL.
	 */
	public synchronized boolean isShortLabelOptional()
	{
		return true;
	}

	public synchronized void setShortLabelInvalid()
	{
		m_shortLabel = null;
		dbSave();
	}

	//lowerLimit

	public synchronized void setLowerLimit(String lowerLimit)
	{
		// Stored as given, with no check that the text is a number or that it lies below the upper
		// limit.
		m_lowerLimit = lowerLimit;
		dbSave();
	}

	public synchronized String getLowerLimit()
	{
		return m_lowerLimit;
	}

	public synchronized boolean isLowerLimitValid()
	{
		return (m_lowerLimit != null);
	}

	public synchronized boolean isLowerLimitOptional()
	{
		return true;
	}

	public synchronized void setLowerLimitInvalid()
	{
		m_lowerLimit = null;
		dbSave();
	}

	//lowerLimitIntervalType

	public synchronized void setLowerLimitIntervalType(IntervalTypeEnum lowerLimitIntervalType)
	{
		// A null here has the same effect as setLowerLimitIntervalTypeInvalid, and the saved
		// column becomes NULL instead of the enum text.
		m_lowerLimitIntervalType = lowerLimitIntervalType;
		dbSave();
	}

	public synchronized IntervalTypeEnum getLowerLimitIntervalType()
	{
		return m_lowerLimitIntervalType;
	}

	public synchronized boolean isLowerLimitIntervalTypeValid()
	{
		return (m_lowerLimitIntervalType != null);
	}

	public synchronized boolean isLowerLimitIntervalTypeOptional()
	{
		return true;
	}

	public synchronized void setLowerLimitIntervalTypeInvalid()
	{
		m_lowerLimitIntervalType = null;
		dbSave();
	}

	//upperLimit

	public synchronized void setUpperLimit(String upperLimit)
	{
		// Set independently of the lower limit; no ordering between the two is enforced here.
		m_upperLimit = upperLimit;
		dbSave();
	}

	public synchronized String getUpperLimit()
	{
		return m_upperLimit;
	}

	public synchronized boolean isUpperLimitValid()
	{
		return (m_upperLimit != null);
	}

	public synchronized boolean isUpperLimitOptional()
	{
		return true;
	}

	public synchronized void setUpperLimitInvalid()
	{
		m_upperLimit = null;
		dbSave();
	}

	//upperLimitIntervalType

	public synchronized void setUpperLimitIntervalType(IntervalTypeEnum upperLimitIntervalType)
	{
		m_upperLimitIntervalType = upperLimitIntervalType;
		dbSave();
	}

	public synchronized IntervalTypeEnum getUpperLimitIntervalType()
	{
		return m_upperLimitIntervalType;
	}

	public synchronized boolean isUpperLimitIntervalTypeValid()
	{
		return (m_upperLimitIntervalType != null);
	}

	public synchronized boolean isUpperLimitIntervalTypeOptional()
	{
		return true;
	}

	public synchronized void setUpperLimitIntervalTypeInvalid()
	{
		m_upperLimitIntervalType = null;
		dbSave();
	}

	// compuConst
	protected void setCompuConst_(ICompuConst compuConst)
	{
		// Alias that only forwards to setCompuConst.
		this.setCompuConst(compuConst);
	}
	
	/**
	 * Loads the child if needed and casts it to the implementation class, so a child of another
	 * ICompuConst implementation makes the cast fail.
	 */
	protected CompuConst getCompuConst_()
	{
		this.dbLoadCompuConst(false);
		return (CompuConst) m_compuConst;
	}
	
	/**
	 * The child is changed only through the child side: the new child, or the current one when
	 * clearing, is told through nonRecursiveSetCompuScaleOfCompuConst. This class's field itself
	 * changes only in nonRecursiveSetCompuConst or in the bulk loader.
	 */
	public void setCompuConst(ICompuConst compuConst)
	{
		dbLoadCompuConst(false);

		if (m_compuConst == compuConst) return;
		checkSetCompuConst(compuConst);

		// Null reaches this branch only while a child is set, because equal values returned above,
		// so the cast of m_compuConst never meets null.
		if (compuConst == null) {
			((CompuConst)m_compuConst).nonRecursiveSetCompuScaleOfCompuConst(null);

		} else {
			((CompuConst)compuConst).nonRecursiveSetCompuScaleOfCompuConst(this);
		}
	}

	/**
	 * Other side of the link: stores the child and, for a persistent scale, saves the child and
	 * writes this id into its foreign key; clearing only empties the field and writes nothing.
	 */
	public void nonRecursiveSetCompuConst(ICompuConst compuConst)
	{
		dbLoadCompuConst(false);

		if (m_compuConst == compuConst) return;
		m_compuConst = compuConst;

		if (m_compuConst != null) {
			dbSetCompuConst(m_compuConst);
		}
	}

	/**
	 * Rejects a child that already lives in a database without a parent, and any child in a
	 * different database; a detached child passes both checks.
	 */
	private void checkSetCompuConst(ICompuConst compuConst)
		throws TresosDBException
	{
		if (compuConst == null) return;

		IClassEntity parent = ((IClassEntity)compuConst).modelGetParent();
		if (compuConst.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (this.dbGetTresosDB() != null && compuConst.dbGetTresosDB() != null
			&& this.dbGetTresosDB() != compuConst.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllCompuConst()
	{
		this.setCompuConst(null);
	}

	public ICompuConst getCompuConst()
	{
		dbLoadCompuConst(false);

		return m_compuConst;
	}

	/**
	 * Loads the child first, so the answer reflects the database and not only the current field.
	 */
	public boolean isCompuConstValid()
		throws TresosDBException
	{
		dbLoadCompuConst(false);
		return (m_compuConst != null);
	}

	public boolean isCompuConstOptional()
	{
		return true;
	}

	private void dbSetCompuConst(ICompuConst compuConst)
	{
		dbSetCompuConst(compuConst, DB_SAVE_BOTH);
	}

	/**
	 * Writes the link into the child's row, not this one: parameter 1 is this id for
	 * CompuConst_CompuScaleOfCompuConst_ID and parameter 2 is the child's id, bound last like the
	 * ID in the row update. Scale 42 with child 7 sets that column to 42 in row 7; a detached
	 * scale writes nothing.
	 */
	private void dbSetCompuConst(ICompuConst compuConst, int ref)
	{
		// if this entity is not persistent there is no need to update the reference
		if (this.dbIsPersistent()) {
			// save referenced entity 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				// A child without a row is saved first so that it has an id to update; a
				// persistent child is saved again only for an associations-only request.
				if (!compuConst.dbIsPersistent()) { 
					((IPersistentEntity)compuConst).dbSave(m_tresosDB, ref);

				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)compuConst).dbSave(m_tresosDB, ref);
				}

				// update ref.
				long otherId = compuConst.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbSetCompuConst");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"CompuScale_dbSetCompuConst",
							accessor.createUpdateRow("SWC_CompuConst", "ID", null, new String[] { "CompuConst_CompuScaleOfCompuConst_ID" })
							);
					}

					query.setLong(1, m_dbId);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
					
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Fills m_compuConst for every cached scale at once: loads all CompuConst rows with their
	 * foreign key, matches each to the scale with that id and marks the link as loaded so later
	 * calls skip the query. recurse forces a reload and is passed on to the child loader.
	 */
	protected void dbLoadCompuConst(boolean recurse)
	{
		// load child
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// already loaded?
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					// These column names go both into the select and to the child loader, which
					// reads them from each row.
					List<String> dbLoadAttributesCompuConst = Arrays.asList(
						new String[] { "v", "vt" }
					);
					PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbLoadCompuConst");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
								"CompuScale_dbLoadCompuConst",
								accessor.createSelectRow("SWC_CompuConst", "ID", null, "CompuConst_CompuScaleOfCompuConst_ID", dbLoadAttributesCompuConst.toArray(new String[dbLoadAttributesCompuConst.size()]))
								);
						}

						List<Pair<Long, ICompuConst>> referencedIds = new ArrayList<Pair<Long, ICompuConst>>();
						CompuConst.dbClassLoadCompuConst(m_tresosDB, query, dbLoadAttributesCompuConst, recurse, referencedIds);
						// Cleared before matching, so a scale with no child row ends with null
						// instead of a stale child; other scales keep their fields unless a row
						// matches them.
						m_compuConst = null;
	
						long id;
						ICompuScale other;
						
						boolean isDbClassLoadCompuScale = false;
						
						for (Pair<Long, ICompuConst> referencedId : referencedIds) {
							id = (Long)referencedId.getFirst();
							
							other = (ICompuScale) cache.getEntity(dbGetType(), id);
							// A referring id missing from the cache triggers one load of all
							// scales, at most once per call, so many missing ids still cost a
							// single extra query.
							if (other == null && !isDbClassLoadCompuScale) {
								// load all CompuScale entities once, then look again
								dbClassLoadCompuScale(m_tresosDB, false);
								isDbClassLoadCompuScale = true;
	
								other = (ICompuScale) cache.getEntity(dbGetType(), id);
							}
	
							// instanceof also rejects a null lookup, so a row pointing to a scale
							// that cannot be found is ignored.
							if (other instanceof CompuScale) {
								((CompuScale)other).m_compuConst = (ICompuConst)referencedId.getLast();
							}
						}
						// Slot 0 of this class's loaded flags belongs to the compuConst link;
						// compuRationalCoeffs uses 1 and the parent 2.
						cache.setLoaded(dbGetType(), 0);
							
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Re-saves the existing child link in the given mode; does nothing for a detached scale or one
	 * without a child.
	 */
	protected void dbSaveCompuConst(int ref)
	{
		// save composition if set
		if (dbIsPersistent() && m_compuConst != null) {
			dbSetCompuConst(m_compuConst, ref);
		}
	}

	// compuRationalCoeffs
	protected void setCompuRationalCoeffs_(ICompuRationalCoeffs compuRationalCoeffs)
	{
		this.setCompuRationalCoeffs(compuRationalCoeffs);
	}
	
	protected CompuRationalCoeffs getCompuRationalCoeffs_()
	{
		this.dbLoadCompuRationalCoeffs(false);
		return (CompuRationalCoeffs) m_compuRationalCoeffs;
	}
	
	/**
	 * Same delegation as setCompuConst, through the child's nonRecursiveSetCompuScale.
	 */
	public void setCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs)
	{
		dbLoadCompuRationalCoeffs(false);

		if (m_compuRationalCoeffs == compuRationalCoeffs) return;
		checkSetCompuRationalCoeffs(compuRationalCoeffs);

		// As with compuConst, null reaches here only while a child is set, so the cast never meets
		// null.
		if (compuRationalCoeffs == null) {
			((CompuRationalCoeffs)m_compuRationalCoeffs).nonRecursiveSetCompuScale(null);

		} else {
			((CompuRationalCoeffs)compuRationalCoeffs).nonRecursiveSetCompuScale(this);
		}
	}

	/**
	 * Stores the child and, for a persistent scale, saves it and links it; clearing writes
	 * nothing, as in nonRecursiveSetCompuConst.
	 */
	public void nonRecursiveSetCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs)
	{
		dbLoadCompuRationalCoeffs(false);

		if (m_compuRationalCoeffs == compuRationalCoeffs) return;
		m_compuRationalCoeffs = compuRationalCoeffs;

		if (m_compuRationalCoeffs != null) {
			dbSetCompuRationalCoeffs(m_compuRationalCoeffs);
		}
	}

	private void checkSetCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs)
		throws TresosDBException
	{
		if (compuRationalCoeffs == null) return;

		IClassEntity parent = ((IClassEntity)compuRationalCoeffs).modelGetParent();
		if (compuRationalCoeffs.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (this.dbGetTresosDB() != null && compuRationalCoeffs.dbGetTresosDB() != null
			&& this.dbGetTresosDB() != compuRationalCoeffs.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllCompuRationalCoeffs()
	{
		this.setCompuRationalCoeffs(null);
	}

	public ICompuRationalCoeffs getCompuRationalCoeffs()
	{
		dbLoadCompuRationalCoeffs(false);

		return m_compuRationalCoeffs;
	}

	public boolean isCompuRationalCoeffsValid()
		throws TresosDBException
	{
		dbLoadCompuRationalCoeffs(false);
		return (m_compuRationalCoeffs != null);
	}

	public boolean isCompuRationalCoeffsOptional()
	{
		return true;
	}

	private void dbSetCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs)
	{
		dbSetCompuRationalCoeffs(compuRationalCoeffs, DB_SAVE_BOTH);
	}

	/**
	 * Sets CompuRationalCoeffs_CompuScale_ID in the child's row to this id, saving the child first
	 * when it has no row.
	 */
	private void dbSetCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, int ref)
	{
		// if this entity is not persistent there is no need to update the reference
		if (this.dbIsPersistent()) {
			// save referenced entity 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				if (!compuRationalCoeffs.dbIsPersistent()) { 
					((IPersistentEntity)compuRationalCoeffs).dbSave(m_tresosDB, ref);

				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)compuRationalCoeffs).dbSave(m_tresosDB, ref);
				}

				// update ref.
				long otherId = compuRationalCoeffs.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbSetCompuRationalCoeffs");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"CompuScale_dbSetCompuRationalCoeffs",
							accessor.createUpdateRow("SWC_CompuRationalCoeffs", "ID", null, new String[] { "CompuRationalCoeffs_CompuScale_ID" })
							);
					}

					query.setLong(1, m_dbId);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
					
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Same bulk pattern as dbLoadCompuConst, using loaded-flag slot 1 and the foreign key column
	 * CompuRationalCoeffs_CompuScale_ID, with no extra columns selected.
	 */
	protected void dbLoadCompuRationalCoeffs(boolean recurse)
	{
		// load child
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// already loaded?
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
					List<String> dbLoadAttributesCompuRationalCoeffs = Arrays.asList(
						new String[] { }
					);
					PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbLoadCompuRationalCoeffs");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
								"CompuScale_dbLoadCompuRationalCoeffs",
								accessor.createSelectRow("SWC_CompuRationalCoeffs", "ID", null, "CompuRationalCoeffs_CompuScale_ID", dbLoadAttributesCompuRationalCoeffs.toArray(new String[dbLoadAttributesCompuRationalCoeffs.size()]))
								);
						}

						List<Pair<Long, ICompuRationalCoeffs>> referencedIds = new ArrayList<Pair<Long, ICompuRationalCoeffs>>();
						CompuRationalCoeffs.dbClassLoadCompuRationalCoeffs(m_tresosDB, query, dbLoadAttributesCompuRationalCoeffs, recurse, referencedIds);
						m_compuRationalCoeffs = null;
	
						long id;
						ICompuScale other;
						
						boolean isDbClassLoadCompuScale = false;
						
						for (Pair<Long, ICompuRationalCoeffs> referencedId : referencedIds) {
							id = (Long)referencedId.getFirst();
							
							other = (ICompuScale) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadCompuScale) {
								// load all CompuScale entities once, then look again
								dbClassLoadCompuScale(m_tresosDB, false);
								isDbClassLoadCompuScale = true;
	
								other = (ICompuScale) cache.getEntity(dbGetType(), id);
							}
	
							if (other instanceof CompuScale) {
								((CompuScale)other).m_compuRationalCoeffs = (ICompuRationalCoeffs)referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 1);
							
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveCompuRationalCoeffs(int ref)
	{
		// save composition if set
		if (dbIsPersistent() && m_compuRationalCoeffs != null) {
			dbSetCompuRationalCoeffs(m_compuRationalCoeffs, ref);
		}
	}

	// compu
	protected void setCompu_(ICompu compu)
	{
		this.setCompu(compu);
	}
	
	protected Compu getCompu_()
	{
		this.dbLoadCompu(false);
		return (Compu) m_compu;
	}
	
	/**
	 * Unlike the child setters, the parent link is set from this side: after the checks,
	 * nonRecursiveSetCompu updates both this field and the parent's collection.
	 */
	public void setCompu(ICompu compu)
	{
		dbLoadCompu(false);

		if (m_compu == compu) return;
		checkSetCompu(compu);

		this.nonRecursiveSetCompu(compu);
	}

	/**
	 * Changes parents in order: detach from the old Compu; then, if the new value is null, delete
	 * this scale, otherwise join the new Compu and take over its database handle. Moving from one
	 * Compu to another keeps the row, while clearing the parent removes it.
	 */
	public void nonRecursiveSetCompu(ICompu compu)
	{
		dbLoadCompu(false);

		if (m_compu == compu) return;

		ICompu old = m_compu;

		if (old instanceof Compu) ((Compu)old).nonRecursiveRemoveCompuScale(this);
		if (compu == null) {
			// Cleared before dbUnsetCompu, so the nested dbDelete finds no parent in unsetAllCompu
			// and does not start another detach.
			m_compu = null;
			// detached from its parent: delete this entity
			dbUnsetCompu(old);
			dbSetTresosDB(null);
		}

		m_compu = compu;
		if (m_compu != null) {
			if (m_compu instanceof Compu) ((Compu)m_compu).nonRecursiveAddCompuScale(this);
			// Adopting the parent's handle also passes it on to both children through
			// dbSetTresosDB.
			dbSetTresosDB(m_compu.dbGetTresosDB());
			dbSetCompu(m_compu);
		}
	}

	/**
	 * A scale that is in a database but has no parent counts as a root and cannot be given one,
	 * and parent and scale must share a database; clearing with null is never rejected here.
	 */
	private void checkSetCompu(ICompu compu)
		throws TresosDBException
	{
		if (compu == null) return;

		if (this.dbGetTresosDB() != null && !this.modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (this.dbGetTresosDB() != null && compu.dbGetTresosDB() != null
			&& this.dbGetTresosDB() != compu.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllCompu()
	{
		this.setCompu(null);
	}

	public ICompu getCompu()
	{
		dbLoadCompu(false);

		return m_compu;
	}

	/**
	 * Goes through getCompu so the parent is loaded first.
	 */
	public boolean isCompuValid()
		throws TresosDBException
	{
		return (this.getCompu() != null);
	}

	public boolean isCompuOptional()
	{
		return true;
	}

	private void dbSetCompu(ICompu compu)
	{
		dbSetCompu(compu, DB_SAVE_BOTH);
	}

	private void dbSetCompu(ICompu compu, int ref)
	{
		// intentionally empty
	}

	/**
	 * Clearing the parent deletes the whole scale, detaching its children as well.
	 */
	private void dbUnsetCompu(ICompu compu)
	{
		this.dbDelete();
	}

	/**
	 * Loads the parent Compu for every cached scale through a join of SWC_Compu with
	 * SWC_CompuScale using CompuScale_Compu_ID, pairing each scale id with its Compu; slot 2 of
	 * the loaded flags records the load.
	 */
	protected void dbLoadCompu(boolean recurse)
	{
		// load parent
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// already loaded?
				if (recurse || !cache.isLoaded(dbGetType(), 2)) {
					List<String> dbLoadAttributesCompu = Arrays.asList(
						new String[] { }
					);
					PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbLoadCompu");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
								"CompuScale_dbLoadCompu",
									accessor.createSelectIdsFromJoin("SWC_Compu", "ID", null, "SWC_CompuScale", "ID", "CompuScale_Compu_ID", dbLoadAttributesCompu.toArray(new String[dbLoadAttributesCompu.size()]))

								);
						}

						List<Pair<Long, ICompu>> referencedIds = new ArrayList<Pair<Long, ICompu>>();
						Compu.dbClassLoadCompu(m_tresosDB, query, dbLoadAttributesCompu, recurse, referencedIds);
						// Cleared first, so a scale with no parent row ends with null.
						m_compu = null;
	
						long id;
						ICompuScale other;
						
						boolean isDbClassLoadCompuScale = false;
						
						for (Pair<Long, ICompu> referencedId : referencedIds) {
							id = (Long)referencedId.getFirst();
							
							other = (ICompuScale) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadCompuScale) {
								// load all CompuScale entities once, then look again
								dbClassLoadCompuScale(m_tresosDB, false);
								isDbClassLoadCompuScale = true;
	
								other = (ICompuScale) cache.getEntity(dbGetType(), id);
							}
	
							if (other instanceof CompuScale) {
								((CompuScale)other).m_compu = (ICompu)referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 2);
							
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Calls dbSetCompu, which has no body, so this writes nothing.
	 */
	protected void dbSaveCompu(int ref)
	{
		// save composition if set
		if (dbIsPersistent() && m_compu != null) {
			dbSetCompu(m_compu, ref);
		}
	}


	// getParentTypes
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists four possible container types, while modelGetParent below looks only at the Compu
		// link.
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				ICompu.class,
				ICompuMethod.class
		);
	}

	// modelGetParent / modelHasParent
	public IClassEntity modelGetParent() {
		// Only the Compu link is checked; with no Compu this scale reports no parent and counts as
		// a root in checkSetCompu.
		IClassEntity parent = null;

		parent = (IClassEntity) this.getCompu();
		if (parent != null) return parent;


		return null;
	}

	public boolean modelHasParent() {
		return (this.modelGetParent() != null);
	}

	public IClassEntity newInstance() {
		return new CompuScale();
	}

	// containment (aggregation/composition) references

	// modelGetName
	public String modelGetName(IClassEntity entity) {

		// Matches by identity, so an equal but distinct object gets null; the getters may load the
		// children first.
		if (entity instanceof ICompuConst && this.getCompuConst() == entity) {
			return "compuConst";
		}


		if (entity instanceof ICompuRationalCoeffs && this.getCompuRationalCoeffs() == entity) {
			return "compuRationalCoeffs";
		}


		return null;
	}

	// modelAcceptsChilds
	public boolean modelAcceptsChilds() {
		return true;
	}

	// modelGetChildNames
	private static List<String> s_modelChildNames = null;
	public List<String> modelGetChildNames() {
		// Built on first use and then shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"compuConst",
				"compuRationalCoeffs"
			);
	
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	// modelGetChilds
	public List<IClassEntity> modelGetChilds() {
		// Returns at most two entries, compuConst before compuRationalCoeffs, leaving out unset
		// ones.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		IClassEntity compuConst = (IClassEntity) this.getCompuConst();
		if (compuConst != null) results.add(compuConst);


		IClassEntity compuRationalCoeffs = (IClassEntity) this.getCompuRationalCoeffs();
		if (compuRationalCoeffs != null) results.add(compuRationalCoeffs);


		return results;
	}

	// modelGetChilds for single name
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// A null name makes the String switch throw NullPointerException before the default case
		// is reached.
		switch (name) {
			case "compuConst":
			{
				IClassEntity compuConst = (IClassEntity) this.getCompuConst();
				if (compuConst != null) results.add(compuConst);
	
				break;
			}

			case "compuRationalCoeffs":
			{
				IClassEntity compuRationalCoeffs = (IClassEntity) this.getCompuRationalCoeffs();
				if (compuRationalCoeffs != null) results.add(compuRationalCoeffs);
	
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);

		}

		return results;
	}

	// modelAddChild
	public void modelAddChild(String name, IClassEntity child) {

		// For a known name with a child of the wrong type the break is skipped and the throw
		// inside the case runs.
		switch (name) {

			case "compuConst":
				if (child instanceof ICompuConst) {
					this.setCompuConst((ICompuConst)child);
					break;
				}

				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ICompuConst.class.getSimpleName());



			case "compuRationalCoeffs":
				if (child instanceof ICompuRationalCoeffs) {
					this.setCompuRationalCoeffs((ICompuRationalCoeffs)child);
					break;
				}

				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ICompuRationalCoeffs.class.getSimpleName());



			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);

		}
	}

	// modelRemoveChild
	public void modelRemoveChild(String name, IClassEntity child) {

		// Clears the slot for any child of the right type, whether or not it is the current child.
		switch (name) {

			case "compuConst":
				if (child instanceof ICompuConst) {
					this.setCompuConst(null);
					break;
				}

				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ICompuConst.class.getSimpleName());



			case "compuRationalCoeffs":
				if (child instanceof ICompuRationalCoeffs) {
					this.setCompuRationalCoeffs(null);
					break;
				}

				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ICompuRationalCoeffs.class.getSimpleName());



			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);

		}
	}

	// modelIsSingleValueChild
	public boolean modelIsSingleValueChild(String name) {

		switch (name) {

			case "compuConst":
				return true;

			case "compuRationalCoeffs":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);

		}
	}

	// modelIsChildAtpSplitable
	public boolean modelIsChildAtpSplitable(String name) {

		switch (name) {

			case "compuConst":
				return false;

			case "compuRationalCoeffs":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);

		}
	}

	// modelIsChildOrdered
	public boolean modelIsChildOrdered(String name) {

		switch (name) {

			case "compuConst":
				return false;

			case "compuRationalCoeffs":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);

		}
	}

	// modelSortOrderedChilds
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {

		// Neither child role is ordered, so every name throws here.
		switch (name) {

			case "compuConst":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "
					+ name + " is not ordered");

			case "compuRationalCoeffs":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "
					+ name + " is not ordered");

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);

		}
	}

	// modelGetChildType
	public Class<?> modelGetChildType(String name) {

		// Gives the interface a child must implement for modelAddChild to accept it.
		switch (name) {

			case "compuConst":
				return ICompuConst.class;

			case "compuRationalCoeffs":
				return ICompuRationalCoeffs.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
						+ name);

		}
	}

	// modelGetReferenceNames
	public List<String> modelGetReferenceNames() {
		// This class has no association references: the name list and the reference list are
		// empty, and every by-name reference query throws.
		return Collections.emptyList();
	} // modelGetReferences
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	// modelGetReferences for single name
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
				+ " is not an association reference");
	}

	// modelIsReferenceAtpSplitable
	public boolean modelIsReferenceAtpSplitable(String name) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
						+ name);

		}
	}

	// modelIsReferenceAutosarOrig
	public boolean modelIsReferenceAutosarOrig(String name) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
						+ name);

		}
	}

	// modelIsReferenceOrdered
	public boolean modelIsReferenceOrdered(String name) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
						+ name);

		}
	}

	// modelSortOrderedReferences
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
						+ name);

		}
	}

	// modelAddReference
	public void modelAddReference(String name, IClassEntity ref) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
						+ name);

		}
	}
	// modelRemoveReference
	public void modelRemoveReference(String name, IClassEntity ref) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
						+ name);

		}
	}
	// modelIsSingleValueReference
	public boolean modelIsSingleValueReference(String name) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
						+ name);

		}
	}

	// modelGetReferenceType
	public Class<?> modelGetReferenceType(String name) {

		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
						+ name);

		}
	}

	// modelGetAttributeNames
	private static List<String> s_modelAttributeNames = null;
	public List<String> modelGetAttributeNames() {
		// Same lazy shared construction as the child names; the order matches the columns used in
		// dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"shortLabel",
				"lowerLimit",
				"lowerLimitIntervalType",
				"upperLimit",
				"upperLimitIntervalType"
			);
	
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	} // modelGetAttribute
	/**
	 * Returns an empty list for an unset attribute and a one-element list otherwise.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();

		switch (name) {

			case "shortLabel":
				if (isShortLabelValid()) results.add(getShortLabel());
				break;


			case "lowerLimit":
				if (isLowerLimitValid()) results.add(getLowerLimit());
				break;


			case "lowerLimitIntervalType":
				if (isLowerLimitIntervalTypeValid()) results.add(getLowerLimitIntervalType());
				break;


			case "upperLimit":
				if (isUpperLimitValid()) results.add(getUpperLimit());
				break;


			case "upperLimitIntervalType":
				if (isUpperLimitIntervalTypeValid()) results.add(getUpperLimitIntervalType());
				break;


			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
						+ name);

		}

		return results;
	}

	// modelGetAttributes
	public List<Object> modelGetAttributes() {
		// Unset attributes are skipped, so positions do not map to names: with shortLabel unset,
		// the first element is the lower limit.
		List<Object> results = new LinkedList<Object>();
		
		if (isShortLabelValid()) results.add(getShortLabel());

		if (isLowerLimitValid()) results.add(getLowerLimit());

		if (isLowerLimitIntervalTypeValid()) results.add(getLowerLimitIntervalType());

		if (isUpperLimitValid()) results.add(getUpperLimit());

		if (isUpperLimitIntervalTypeValid()) results.add(getUpperLimitIntervalType());

		return results;
	}

	// modelAddAttribute
	public void modelAddAttribute(String name, Object value) {

		// Casts value to the attribute's type, so a wrong type throws ClassCastException; a null
		// value unsets the attribute just as modelRemoveAttribute does.
		switch (name) {

			case "shortLabel":
				this.setShortLabel((String)value);
				break;

			case "lowerLimit":
				this.setLowerLimit((String)value);
				break;

			case "lowerLimitIntervalType":
				this.setLowerLimitIntervalType((IntervalTypeEnum)value);
				break;

			case "upperLimit":
				this.setUpperLimit((String)value);
				break;

			case "upperLimitIntervalType":
				this.setUpperLimitIntervalType((IntervalTypeEnum)value);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
						+ name);

		}
	}

	// modelRemoveAttribute
	public void modelRemoveAttribute(String name, Object value) {

		// value is ignored; the named attribute is unset whatever is passed.
		switch (name) {

			case "shortLabel":
				this.setShortLabelInvalid();
				break;

			case "lowerLimit":
				this.setLowerLimitInvalid();
				break;

			case "lowerLimitIntervalType":
				this.setLowerLimitIntervalTypeInvalid();
				break;

			case "upperLimit":
				this.setUpperLimitInvalid();
				break;

			case "upperLimitIntervalType":
				this.setUpperLimitIntervalTypeInvalid();
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
						+ name);

		}
	} // modelIsSingleValueAttribute
	public boolean modelIsSingleValueAttribute(String name) {

		switch (name) {

			case "shortLabel":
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
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
						+ name);

		}
	}

	// modelGetAttributeType
	public Class<?> modelGetAttributeType(String name) {

		switch (name) {

			case "shortLabel":
				return String.class;


			case "lowerLimit":
				return String.class;


			case "lowerLimitIntervalType":
				return IntervalTypeEnum.class;


			case "upperLimit":
				return String.class;


			case "upperLimitIntervalType":
				return IntervalTypeEnum.class;


			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
						+ name);

		}
	}

	/**
	 * Only an AbstractVerifier can check a scale; recursive checking continues into the two
	 * children but not the parent. A null or foreign verifier is reported on status, when one is
	 * given, instead of being thrown.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier) 
		{
			((AbstractVerifier) verifier).verifyCompuScale(this, status);
			
			if (recursive)
			{
			
				if (this.getCompuConst() != null)
					this.getCompuConst().verify(verifier, recursive, status);
			
				if (this.getCompuRationalCoeffs() != null)
					this.getCompuRationalCoeffs().verify(verifier, recursive, status);
			
			}
			
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuScale"));
			}
			
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuScale"));
			}
			
		}
	}
	
	/**
	 * Definitions are looked up by the factory's model type and the entity name CompuScale.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CompuScale");
	} 
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CompuScale", attributeName);
	}	
}
