/*
 * Maps one record-layout group of the model onto rows of SWC2_SwRecordLayoutGroup and keeps the
 * object and its rows in step. Eight optional scalar attributes are written back through dbSave by
 * every setter. Six roles are loaded lazily, each with one query for all groups at once and a
 * per-role loaded flag in the accessor's entity cache: an axis parameter type reference,
 * referenced record layouts, owned SwRecordLayoutV and nested group children, and a parent that is
 * a record layout or another group. Most database failures are queued on the TresosDB, not thrown.
 * A string-keyed model interface exposes the same data to generic callers.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance belongs to at most one TresosDB through m_tresosDB and to one row through m_dbId.
 * A negative id means no row yet, and dbDelete clears both again. The persistent entity cache
 * keeps one instance per id, so loads hand out the same object for the same row.
 */
public class SwRecordLayoutGroup extends AbstractARObject implements
		IPersistentEntity, ISwRecordLayoutGroup, IConstants, IModelElementNames {

	//-------------------------------------------------------------------
	// VARIABLES

	private long    m_validMask = 0;
	/**
	 * The string attributes have no separate validity flag. Each one is valid exactly when its
	 * field is non-null, so passing null to a setter has the same effect as calling the matching
	 * setXxxInvalid method.
	 */
	protected String  m_category;
	protected String  m_swRecordLayoutGroupAxis;
	protected String  m_swRecordLayoutGroupFrom;
	protected String  m_swRecordLayoutGroupIndex;
	/**
	 * A primitive long cannot be null, so the step's validity lives in bit 0 of m_validMask.
	 * Example: mask 0 means invalid. setSwRecordLayoutGroupStep(4) stores 4 and sets the mask to
	 * 1. setSwRecordLayoutGroupStepInvalid clears the mask back to 0, while this field still holds
	 * 4.
	 */
	protected long  m_swRecordLayoutGroupStep;
	protected String  m_swRecordLayoutGroupTo;
	protected String  m_shortLabel;
	protected String  m_swRecordLayoutComponent;

	//-------------------------------------------------------------------
	// CTORS

	public SwRecordLayoutGroup() {
		super();
	}

	/**
	 * Reports the public interface type. dbGetType below returns the implementation class instead,
	 * and that class is the key the entity cache uses in getEntity, isLoaded and setLoaded.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISwRecordLayoutGroup.class;
	}

	@Override
	public Class<?> dbGetType() {
		return SwRecordLayoutGroup.class;
	}

	/**
	 * Binds the object to an existing row and reads its eight attributes at once through dbLoad().
	 * A negative id or a null store makes dbLoad throw. A row that cannot be read leaves the
	 * fields at their defaults, because the boolean result is not kept.
	 */
	@Deprecated
	public SwRecordLayoutGroup(TresosDB tresosDB, long id) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad();
	}

	/**
	 * Works like the two-argument form, but fills the fields from the current row of a result set
	 * another query has already positioned. The attributes list names the selected columns in
	 * order, and no second query is issued.
	 */
	@Deprecated
	public SwRecordLayoutGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad(result, attributes);
	}


	/**
	 * Moves this group and its owned children (the SwRecordLayoutV and nested group sets) to
	 * another store; references and parents are not touched. The identity check returns at once on
	 * a repeated call and ends the descent at objects already moved.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);


		// The child sets stay null until their role has been loaded. Only children already in
		// memory are moved, and no query runs here.
		if(m_swRecordLayoutVs != null) {
			for(ISwRecordLayoutV child : m_swRecordLayoutVs) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if(m_swRecordLayoutGroups != null) {
			for(ISwRecordLayoutGroup child : m_swRecordLayoutGroups) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}


	//-------------------------------------------------------------------
	// STATIC DATABASE INTERFACE

	public static LinkedHashSet<ISwRecordLayoutGroup> dbClassLoadSwRecordLayoutGroup(TresosDB tresosDB, boolean recurse)
		throws TresosDBException {

		 // Loads every row of the table. The select statement is created once and afterwards
		 // fetched from the accessor by its name, the same get-or-create pattern used before most
		 // statements below.
		 DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		 PreparedStatement selectIds = accessor.getPreparedStatement("SwRecordLayoutGroup_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("SwRecordLayoutGroup_selectIds",
				accessor.createSelectIds("SWC2_SwRecordLayoutGroup", "ID", null, null));
		}
		return dbClassLoadSwRecordLayoutGroup(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the group for one id, or null when the bind fails, the query returns nothing or
	 * every row is skipped. Loading goes through the entity cache, so an id already in memory
	 * returns that instance, not a fresh copy.
	 */
	public static ISwRecordLayoutGroup dbClassLoadSwRecordLayoutGroup(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other lookups, this statement is created on every call instead of being
		// fetched from the accessor first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwRecordLayoutGroup_selectClassById",
			accessor.createSelectRowById("SWC2_SwRecordLayoutGroup", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwRecordLayoutGroup> loadedClasses = dbClassLoadSwRecordLayoutGroup(tresosDB, selectClassById, null, recurse);
		// The statement selects by primary key, so at most one element is expected; the first in
		// insertion order is returned.
		return (loadedClasses != null && loadedClasses.size() > 0) ?
				loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience form for callers that need no owner ids. Passing null skips reading the extra
	 * owner column.
	 */
	public static LinkedHashSet<ISwRecordLayoutGroup> dbClassLoadSwRecordLayoutGroup(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSwRecordLayoutGroup(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the given statement and turns each row into a cached entity. With a null attributes
	 * list, every entity loads its own fields with a separate query; otherwise the row's columns
	 * are used in list order. With a non-null referingIds list, the last column of each row is
	 * read as the id of the entity owning the role and paired with the loaded entity. The
	 * dbLoadXxx methods use this to fill a role for many groups from one query. Failures are
	 * queued on the store, and the entities collected so far are returned, never null.
	 */
	public static LinkedHashSet<ISwRecordLayoutGroup> dbClassLoadSwRecordLayoutGroup(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, ISwRecordLayoutGroup>> referingIds) {

		LinkedHashSet<ISwRecordLayoutGroup> classes = new LinkedHashSet<ISwRecordLayoutGroup>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Executing the statement and reading the result share the accessor, so the whole pass
			// holds its lock. The recursion into dbLoadReferenced below runs after the lock is
			// released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException ex) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}
				// The column count is needed only for owner ids; -1 marks that no owner column
				// will be read. Example: for a result with five columns, getLong(5) is read as the
				// owner id of each row.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISwRecordLayoutGroup o = dbClassLoadCreateClassSwRecordLayoutGroup(tresosDB, result, attributes);
					// A null entity comes from a row whose id could not be read. That row is
					// dropped and the loop continues.
					if(o == null) {
						continue;
					}
					classes.add(o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, ISwRecordLayoutGroup>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// Loads the referenced roles of each group without further recursion. Once the first
			// group has loaded a role, the others normally find it marked loaded and skip the
			// query.
			if(recurse) {
				for(ISwRecordLayoutGroup o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch(SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return classes;
		}
	}

	/**
	 * Maps one result row to an entity. The cache is checked first, so a row already in memory
	 * keeps its instance, and the field values in that instance are not re-read.
	 */
	private static ISwRecordLayoutGroup dbClassLoadCreateClassSwRecordLayoutGroup(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwRecordLayoutGroup o = (ISwRecordLayoutGroup) accessor.getPersistentEntityCache().getEntity(
					SwRecordLayoutGroup.class, id);
			if(o == null) {
				// Without an attribute list, the deprecated id constructor runs its own single-row
				// query; with one, the fields come straight from this row.
				if(attributes == null) {
					o = new SwRecordLayoutGroup(tresosDB, id);
				} else {
					o = new SwRecordLayoutGroup(tresosDB, id, result, attributes);
				}
				// Registered right after construction, so later rows or role loads with the same
				// id find this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}
	}

	//-------------------------------------------------------------------
	// DATABASE INTERFACE

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Re-reads all eight attributes with a query of its own, overwriting the in-memory values.
		return dbLoad(null, null);
	}

	/**
	 * Fills the eight attributes either from a caller's row or, when result or attributes is null,
	 * from a query run here for m_dbId. Returns false when that query fails or finds no row, or
	 * when reading a column fails; errors go to the store's queue. Throws before touching the
	 * database when the id is negative or no store is set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		if(m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if(m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// The two arguments only work together: if either is null, any given row is ignored
			// and a fresh one is read.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwRecordLayoutGroup_selectClassSingleAttributes");
				String[] attrs = new String [] {
					"category",
					"swRecordLayoutGroupAxis",
					"swRecordLayoutGroupFrom",
					"swRecordLayoutGroupIndex",
					"swRecordLayoutGroupStep",
					"swRecordLayoutGroupTo",
					"shortLabel",
					"swRecordLayoutComponent"
					};
				try {
					if(stmnt == null) {
					stmnt = accessor.createPreparedStatement("SwRecordLayoutGroup_selectClassSingleAttributes",
							accessor.createSelectRowById("SWC2_SwRecordLayoutGroup", "ID", null, attrs));
					}
					// The list is replaced by the column order of the statement just prepared, so
					// the index lookups below match that statement.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The call to next() moves to the single row; no column can be read before it.
					if(result == null || (result.next() == false)) {
						return false;
					}
				} catch (SQLException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return false;
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return false;
				}
			}

			try {
				// While this flag is set, the setters' calls to dbSave return at once, so values
				// just read are not written straight back to the row. The finally block clears the
				// flag on every path out.
				m_dbLoop = true;

				// CATEGORY
				int idx = attributes.indexOf("category") + 2;
				// Column 1 holds the ID, so an attribute at list position i sits in column i + 2
				// under JDBC's 1-based numbering. Example: category at position 0 is column 2, and
				// swRecordLayoutComponent at position 7 is column 9. The branch depends on the
				// column's metadata type, not on the value in this row. A name absent from the
				// list gives indexOf -1 and so column 1.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTGROUPAXIS
				idx = attributes.indexOf("swRecordLayoutGroupAxis") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSwRecordLayoutGroupAxis(result.getString(idx));
				} else {
					setSwRecordLayoutGroupAxisInvalid();
				}
				// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTGROUPFROM
				idx = attributes.indexOf("swRecordLayoutGroupFrom") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSwRecordLayoutGroupFrom(result.getString(idx));
				} else {
					setSwRecordLayoutGroupFromInvalid();
				}
				// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTGROUPINDEX
				idx = attributes.indexOf("swRecordLayoutGroupIndex") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSwRecordLayoutGroupIndex(result.getString(idx));
				} else {
					setSwRecordLayoutGroupIndexInvalid();
				}
				// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTGROUPSTEP
				idx = attributes.indexOf("swRecordLayoutGroupStep") + 2;
				// The step is read as a long. Taking the first branch also sets bit 0 of
				// m_validMask through the setter.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSwRecordLayoutGroupStep(result.getLong(idx));
				} else {
					setSwRecordLayoutGroupStepInvalid();
				}
				// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTGROUPTO
				idx = attributes.indexOf("swRecordLayoutGroupTo") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSwRecordLayoutGroupTo(result.getString(idx));
				} else {
					setSwRecordLayoutGroupToInvalid();
				}
				// SHORTLABEL
				idx = attributes.indexOf("shortLabel") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortLabel(result.getString(idx));
				} else {
					setShortLabelInvalid();
				}
				// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTCOMPONENT
				idx = attributes.indexOf("swRecordLayoutComponent") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSwRecordLayoutComponent(result.getString(idx));
				} else {
					setSwRecordLayoutComponentInvalid();
				}


				// Only a result this method opened is closed. A caller's result set stays open so
				// the caller can keep iterating it.
				if(ownQuery) {
					result.close();
				}
			} catch (SQLException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Resets the inherited custom attribute field after every successful load.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads all six roles in a fixed order: axis parameter type, owned SwRecordLayoutV children,
	 * referenced layouts, nested group children, parent layout, parent group. Each call passes
	 * recurse = false, so a role already marked loaded in the cache costs no query.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

		dbLoadSwGenericAxisParamType(false);

		dbLoadSwRecordLayoutV(false);

		dbLoadSwRecordLayout(false);

		dbLoadSwRecordLayoutGroup(false);


		dbLoadSwRecordLayout0(false);

		dbLoadSwRecordLayoutGroup0(false);

	}


	/**
	 * Writes through only when the object is bound to a store and has a row. For a new or deleted
	 * object it does nothing, which is why setters on such objects change memory only.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if(m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves both the entity and its associations into the given store. A null argument means the
	 * store already bound.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Central save path. Depending on refs and m_dbId, it writes only the associations of an
	 * existing row, inserts a new row and its owned children, or updates the attribute columns of
	 * an existing row. It begins a transaction when none is open. An early return inside the try
	 * leaves that transaction open, and the finally block then rolls it back.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

		// Set while dbLoad copies database values into the fields; saving at that point would only
		// write the same values back.
		if(m_dbLoop) {
			return;
		}

		// A row in one store cannot be saved into another store.
		if(tresosDB != null && m_tresosDB != null
				&& tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one of the save bits must be given, or there is nothing to do.
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Saving an object that already has a row into an explicit store does nothing unless only
		// associations are requested. This lets parents call dbSave on every child without
		// inserting existing ones again.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument keeps the bound store; a non-null one becomes the bound store, which is
		// how a first save attaches the object.
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// A child can only be saved into the store its parent lives in. A parent that is not yet
		// saved has a null store, so it fails this test too.
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null) {
			if(parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Nested saves, for example of children, run inside the outer transaction and leave commit
		// or rollback to it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}

			// Association-only pass. The row must already exist, because every link is written
			// against m_dbId.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
					"Entity is not persistent");
				}

				dbSaveSwGenericAxisParamType(DB_SAVE_ASSOCIATIONS);

				dbSaveSwRecordLayoutV(DB_SAVE_ASSOCIATIONS);

				dbSaveSwRecordLayout(DB_SAVE_ASSOCIATIONS);

				dbSaveSwRecordLayoutGroup(DB_SAVE_ASSOCIATIONS);


				dbSaveSwRecordLayout0(DB_SAVE_ASSOCIATIONS);

				dbSaveSwRecordLayoutGroup0(DB_SAVE_ASSOCIATIONS);

			} else if(m_dbId < 0) {
				// INSERT

				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwRecordLayoutGroup_insertSingleAttributes");
				// Binds the eight attribute values in the same order as the insert statement's
				// column list; an invalid attribute is stored as SQL NULL.
				try {
					if(insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("SwRecordLayoutGroup_insertSingleAttributes",
								accessor.createInsertRow("SWC2_SwRecordLayoutGroup", null, new String[] {
										"category",
										"swRecordLayoutGroupAxis",
										"swRecordLayoutGroupFrom",
										"swRecordLayoutGroupIndex",
										"swRecordLayoutGroupStep",
										"swRecordLayoutGroupTo",
										"shortLabel",
										"swRecordLayoutComponent"									}));
					}

					// CATEGORY 
					if(isCategoryValid()) {
						insertSingleAttributes.setString(1, getCategory());
					} else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTGROUPAXIS 
					if(isSwRecordLayoutGroupAxisValid()) {
						insertSingleAttributes.setString(2, getSwRecordLayoutGroupAxis());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTGROUPFROM 
					if(isSwRecordLayoutGroupFromValid()) {
						insertSingleAttributes.setString(3, getSwRecordLayoutGroupFrom());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTGROUPINDEX 
					if(isSwRecordLayoutGroupIndexValid()) {
						insertSingleAttributes.setString(4, getSwRecordLayoutGroupIndex());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTGROUPSTEP 
					if(isSwRecordLayoutGroupStepValid()) {
						// When unset, the step column is bound as a Types.INTEGER NULL; otherwise
						// the value is set through setLong.
						insertSingleAttributes.setLong(5, getSwRecordLayoutGroupStep());
					} else {
						insertSingleAttributes.setNull(5, Types.INTEGER);
					}
					// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTGROUPTO 
					if(isSwRecordLayoutGroupToValid()) {
						insertSingleAttributes.setString(6, getSwRecordLayoutGroupTo());
					} else {
						insertSingleAttributes.setNull(6, Types.VARCHAR);
					}
					// SHORTLABEL 
					if(isShortLabelValid()) {
						insertSingleAttributes.setString(7, getShortLabel());
					} else {
						insertSingleAttributes.setNull(7, Types.VARCHAR);
					}
					// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTCOMPONENT 
					if(isSwRecordLayoutComponentValid()) {
						insertSingleAttributes.setString(8, getSwRecordLayoutComponent());
					} else {
						insertSingleAttributes.setNull(8, Types.VARCHAR);
					}

					// Exactly one inserted row is expected. Any other count queues an error and
					// returns, and the open transaction is then rolled back.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// From here on m_dbId is no longer negative. The child saves below write this
					// id into the children's foreign-key columns, so it must be assigned first.
					m_dbId = accessor.queryId();
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					return;
				}

				// Custom attributes and the cache entry come after the insert, because both need
				// the new id.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// Foreign key
				dbSaveSwRecordLayoutV(DB_SAVE_ENTITY);
				// Foreign key
				dbSaveSwRecordLayoutGroup(DB_SAVE_ENTITY);

				// References are stored only when bit 2 is set. With refs == DB_SAVE_ENTITY a new row gets its
				// owned children but no reference links.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// Owned children were inserted above with entity-only saves. References are
					// written only after that, because the reference setters reject targets that
					// are not yet persistent with CODE_STATE.
					dbSaveSwGenericAxisParamType(DB_SAVE_ASSOCIATIONS);

					dbSaveSwRecordLayoutV(DB_SAVE_ASSOCIATIONS);

					dbSaveSwRecordLayout(DB_SAVE_ASSOCIATIONS);

					dbSaveSwRecordLayoutGroup(DB_SAVE_ASSOCIATIONS);


					dbSaveSwRecordLayout0(DB_SAVE_ASSOCIATIONS);

					dbSaveSwRecordLayoutGroup0(DB_SAVE_ASSOCIATIONS);

				}

			} else {
				// Update path for an existing row. Rewrites all eight attribute columns at once,
				// whichever setter triggered the save; child and reference links are not touched
				// here.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwRecordLayoutGroup_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("SwRecordLayoutGroup_updateSingleAttributes",
							accessor.createUpdateRow("SWC2_SwRecordLayoutGroup", "ID", null, new String[] {
									"category",
									"swRecordLayoutGroupAxis",
									"swRecordLayoutGroupFrom",
									"swRecordLayoutGroupIndex",
									"swRecordLayoutGroupStep",
									"swRecordLayoutGroupTo",
									"shortLabel",
									"swRecordLayoutComponent"
							}));
					}

					// CATEGORY
					if(isCategoryValid()) {
						updateSingleAttributes.setString(1, getCategory());
					} else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTGROUPAXIS
					if(isSwRecordLayoutGroupAxisValid()) {
						updateSingleAttributes.setString(2, getSwRecordLayoutGroupAxis());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTGROUPFROM
					if(isSwRecordLayoutGroupFromValid()) {
						updateSingleAttributes.setString(3, getSwRecordLayoutGroupFrom());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTGROUPINDEX
					if(isSwRecordLayoutGroupIndexValid()) {
						updateSingleAttributes.setString(4, getSwRecordLayoutGroupIndex());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTGROUPSTEP
					if(isSwRecordLayoutGroupStepValid()) {
						updateSingleAttributes.setLong(5, getSwRecordLayoutGroupStep());
					} else {
						updateSingleAttributes.setNull(5, Types.INTEGER);
					}
					// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTGROUPTO
					if(isSwRecordLayoutGroupToValid()) {
						updateSingleAttributes.setString(6, getSwRecordLayoutGroupTo());
					} else {
						updateSingleAttributes.setNull(6, Types.VARCHAR);
					}
					// SHORTLABEL
					if(isShortLabelValid()) {
						updateSingleAttributes.setString(7, getShortLabel());
					} else {
						updateSingleAttributes.setNull(7, Types.VARCHAR);
					}
					// SWRECORDLAYOUTGROUP_SWRECORDLAYOUTCOMPONENT
					if(isSwRecordLayoutComponentValid()) {
						updateSingleAttributes.setString(8, getSwRecordLayoutComponent());
					} else {
						updateSingleAttributes.setNull(8, Types.VARCHAR);
					}
					// The ninth parameter binds m_dbId to the ID key column named in
					// createUpdateRow.
					updateSingleAttributes.setLong(9, m_dbId);

					// Any count other than one, for example zero when no row has this id, is
					// queued as an error, and the transaction is rolled back.
					if(accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +
								m_dbId + " of SWC2_SwRecordLayoutGroup"));
						return;
					}
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					return;
				}
			}

			// Only the method that began the transaction commits it.
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException ex) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		} finally {
			// A transaction still open here means the commit was not reached: an early return, a
			// thrown exception or a failed commit. The changes are undone.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes the group's row after detaching every child, reference and parent link, then
	 * unregisters the object and clears its store and id. Does nothing for an object without a
	 * row.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		}

		// Detach entities with foreign key
		unsetAllSwRecordLayoutV();


		// For each nested group, setSwRecordLayoutGroup0(null) reaches that child's
		// dbUnsetSwRecordLayoutGroup0, which calls the child's own dbDelete. Deleting a group
		// therefore removes its whole subtree of nested groups.
		unsetAllSwRecordLayoutGroup();

		unsetAllSwGenericAxisParamType();

		unsetAllSwRecordLayout();

		// Clearing a parent role ends in dbUnsetSwRecordLayout0 or dbUnsetSwRecordLayoutGroup0,
		// and both call dbDelete on this object again. That nested call can finish the deletion
		// before control returns here.
		unsetAllSwRecordLayout0();

		unsetAllSwRecordLayoutGroup0();


		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			return;
		}
		// Custom attribute rows are removed first, while m_dbId still identifies the row they
		// belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwRecordLayoutGroup_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SwRecordLayoutGroup_removeSingleAttributes",
							accessor.deleteRowById("SWC2_SwRecordLayoutGroup", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}

			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException ex) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Removing the object from the cache keeps later loads of the same id from returning this
		// invalidated instance.
		accessor.getPersistentEntityCache().removeEntity(this);

		// Invalidate the object
		this.m_tresosDB = null; // Don't call dbSetTresoDB() here since recursion to child entities takes place
		// With the store null and the id at -1, dbSave() skips this object from now on, so setters
		// only change memory.
		this.m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	//-------------------------------------------------------------------
	// VARIABLES

	private ISwGenericAxisParamType m_swGenericAxisParamType = null;

	/**
	 * Null means the role has not been loaded for this object yet. The matching dbLoad method
	 * replaces it with a set, possibly empty, before any use.
	 */
	private LinkedHashSet<ISwRecordLayoutV> m_swRecordLayoutVs = null;

	/**
	 * Referenced layouts. They are linked through the REF2_SwRecordLayoutGroup_swRecordLayout
	 * table, not through a column of either entity's row.
	 */
	private LinkedHashSet<ISwRecordLayout> m_swRecordLayouts = null;

	/**
	 * Owned nested groups. Each child row carries this group's id in its
	 * SwRecordLayoutGroup_SwRecordLayoutGroup0_ID column.
	 */
	private LinkedHashSet<ISwRecordLayoutGroup> m_swRecordLayoutGroups = null;

	/**
	 * Parent role when this group sits below a record layout; modelGetParent checks it first.
	 */
	private ISwRecordLayout m_swRecordLayout0 = null;

	/**
	 * Parent role when this group is nested in another group; it is the counterpart of the
	 * parent's m_swRecordLayoutGroups.
	 */
	private ISwRecordLayoutGroup m_swRecordLayoutGroup0 = null;

	/**
	 * Like every scalar setter, stores the value and calls dbSave(). For a stored group, that
	 * rewrites the whole attribute row in its own transaction unless one is already open.
	 */
	@Override
	public synchronized void setCategory(String category) throws TresosDBException {
		m_category = category;
		dbSave();
	}

	@Override
	public synchronized String getCategory() {
		return m_category;
	}

	/**
	 * Strict getter: throws the invalid-query exception instead of returning null when the
	 * category is unset.
	 */
	@Override
	public synchronized String getValidCategory() throws TresosDBException {
		if(!isCategoryValid()) {
			throw newInvalidQueryException("Category");
		}
		return getCategory();
	}

	@Override
	public synchronized boolean isCategoryValid() {
		return m_category != null;
	}

	/**
	 * All eight attributes report themselves optional, so an unset value is not an error by
	 * itself.
	 */
	@Override
	public synchronized boolean isCategoryOptional() {
		return true;
	}

	/**
	 * Clears the value and saves, which writes NULL into the column.
	 */
	@Override
	public synchronized void setCategoryInvalid() throws TresosDBException {
		m_category = null;
		dbSave();
	}

	@Override
	public synchronized void setSwRecordLayoutGroupAxis(String swRecordLayoutGroupAxis) throws TresosDBException {
		m_swRecordLayoutGroupAxis = swRecordLayoutGroupAxis;
		dbSave();
	}

	@Override
	public synchronized String getSwRecordLayoutGroupAxis() {
		return m_swRecordLayoutGroupAxis;
	}

	@Override
	public synchronized String getValidSwRecordLayoutGroupAxis() throws TresosDBException {
		if(!isSwRecordLayoutGroupAxisValid()) {
			throw newInvalidQueryException("SwRecordLayoutGroupAxis");
		}
		return getSwRecordLayoutGroupAxis();
	}

	@Override
	public synchronized boolean isSwRecordLayoutGroupAxisValid() {
		return m_swRecordLayoutGroupAxis != null;
	}

	@Override
	public synchronized boolean isSwRecordLayoutGroupAxisOptional() {
		return true;
	}

	@Override
	public synchronized void setSwRecordLayoutGroupAxisInvalid() throws TresosDBException {
		m_swRecordLayoutGroupAxis = null;
		dbSave();
	}

	@Override
	public synchronized void setSwRecordLayoutGroupFrom(String swRecordLayoutGroupFrom) throws TresosDBException {
		m_swRecordLayoutGroupFrom = swRecordLayoutGroupFrom;
		dbSave();
	}

	@Override
	public synchronized String getSwRecordLayoutGroupFrom() {
		return m_swRecordLayoutGroupFrom;
	}

	@Override
	public synchronized String getValidSwRecordLayoutGroupFrom() throws TresosDBException {
		if(!isSwRecordLayoutGroupFromValid()) {
			throw newInvalidQueryException("SwRecordLayoutGroupFrom");
		}
		return getSwRecordLayoutGroupFrom();
	}

	@Override
	public synchronized boolean isSwRecordLayoutGroupFromValid() {
		return m_swRecordLayoutGroupFrom != null;
	}

	@Override
	public synchronized boolean isSwRecordLayoutGroupFromOptional() {
		return true;
	}

	@Override
	public synchronized void setSwRecordLayoutGroupFromInvalid() throws TresosDBException {
		m_swRecordLayoutGroupFrom = null;
		dbSave();
	}

	@Override
	public synchronized void setSwRecordLayoutGroupIndex(String swRecordLayoutGroupIndex) throws TresosDBException {
		m_swRecordLayoutGroupIndex = swRecordLayoutGroupIndex;
		dbSave();
	}

	@Override
	public synchronized String getSwRecordLayoutGroupIndex() {
		return m_swRecordLayoutGroupIndex;
	}

	@Override
	public synchronized String getValidSwRecordLayoutGroupIndex() throws TresosDBException {
		if(!isSwRecordLayoutGroupIndexValid()) {
			throw newInvalidQueryException("SwRecordLayoutGroupIndex");
		}
		return getSwRecordLayoutGroupIndex();
	}

	@Override
	public synchronized boolean isSwRecordLayoutGroupIndexValid() {
		return m_swRecordLayoutGroupIndex != null;
	}

	@Override
	public synchronized boolean isSwRecordLayoutGroupIndexOptional() {
		return true;
	}

	@Override
	public synchronized void setSwRecordLayoutGroupIndexInvalid() throws TresosDBException {
		m_swRecordLayoutGroupIndex = null;
		dbSave();
	}

	/**
	 * Bit 0 is set before saving, so dbSave binds the new value instead of NULL.
	 */
	@Override
	public synchronized void setSwRecordLayoutGroupStep(long swRecordLayoutGroupStep) throws TresosDBException {
		m_swRecordLayoutGroupStep = swRecordLayoutGroupStep;
		m_validMask |= 1L << 0;
		dbSave();
	}

	@Override
	public synchronized long getSwRecordLayoutGroupStep() {
		return m_swRecordLayoutGroupStep;
	}

	@Override
	public synchronized long getValidSwRecordLayoutGroupStep() throws TresosDBException {
		if(!isSwRecordLayoutGroupStepValid()) {
			throw newInvalidQueryException("SwRecordLayoutGroupStep");
		}
		return getSwRecordLayoutGroupStep();
	}

	/**
	 * Only bit 0 of the mask is read here.
	 */
	@Override
	public synchronized boolean isSwRecordLayoutGroupStepValid() {
		return (m_validMask & 1L << 0) == (1L << 0);
	}

	@Override
	public synchronized boolean isSwRecordLayoutGroupStepOptional() {
		return true;
	}

	/**
	 * Only the mask bit is cleared. getSwRecordLayoutGroupStep keeps returning the old number,
	 * while dbSave binds NULL.
	 */
	@Override
	public synchronized void setSwRecordLayoutGroupStepInvalid() throws TresosDBException {
		m_validMask &= ~(1L << 0);
		dbSave();
	}

	@Override
	public synchronized void setSwRecordLayoutGroupTo(String swRecordLayoutGroupTo) throws TresosDBException {
		m_swRecordLayoutGroupTo = swRecordLayoutGroupTo;
		dbSave();
	}

	@Override
	public synchronized String getSwRecordLayoutGroupTo() {
		return m_swRecordLayoutGroupTo;
	}

	@Override
	public synchronized String getValidSwRecordLayoutGroupTo() throws TresosDBException {
		if(!isSwRecordLayoutGroupToValid()) {
			throw newInvalidQueryException("SwRecordLayoutGroupTo");
		}
		return getSwRecordLayoutGroupTo();
	}

	@Override
	public synchronized boolean isSwRecordLayoutGroupToValid() {
		return m_swRecordLayoutGroupTo != null;
	}

	@Override
	public synchronized boolean isSwRecordLayoutGroupToOptional() {
		return true;
	}

	@Override
	public synchronized void setSwRecordLayoutGroupToInvalid() throws TresosDBException {
		m_swRecordLayoutGroupTo = null;
		dbSave();
	}

	@Override
	public synchronized void setShortLabel(String shortLabel) throws TresosDBException {
		m_shortLabel = shortLabel;
		dbSave();
	}

	@Override
	public synchronized String getShortLabel() {
		return m_shortLabel;
	}

	@Override
	public synchronized String getValidShortLabel() throws TresosDBException {
		if(!isShortLabelValid()) {
			throw newInvalidQueryException("ShortLabel");
		}
		return getShortLabel();
	}

	@Override
	public synchronized boolean isShortLabelValid() {
		return m_shortLabel != null;
	}

	@Override
	public synchronized boolean isShortLabelOptional() {
		return true;
	}

	@Override
	public synchronized void setShortLabelInvalid() throws TresosDBException {
		m_shortLabel = null;
		dbSave();
	}

	@Override
	public synchronized void setSwRecordLayoutComponent(String swRecordLayoutComponent) throws TresosDBException {
		m_swRecordLayoutComponent = swRecordLayoutComponent;
		dbSave();
	}

	@Override
	public synchronized String getSwRecordLayoutComponent() {
		return m_swRecordLayoutComponent;
	}

	@Override
	public synchronized String getValidSwRecordLayoutComponent() throws TresosDBException {
		if(!isSwRecordLayoutComponentValid()) {
			throw newInvalidQueryException("SwRecordLayoutComponent");
		}
		return getSwRecordLayoutComponent();
	}

	@Override
	public synchronized boolean isSwRecordLayoutComponentValid() {
		return m_swRecordLayoutComponent != null;
	}

	@Override
	public synchronized boolean isSwRecordLayoutComponentOptional() {
		return true;
	}

	@Override
	public synchronized void setSwRecordLayoutComponentInvalid() throws TresosDBException {
		m_swRecordLayoutComponent = null;
		dbSave();
	}


	/**
	 * Protected counterpart for internal callers; behaves exactly like setSwGenericAxisParamType.
	 */
	protected void setSwGenericAxisParamType_(ISwGenericAxisParamType swGenericAxisParamType) {
		this.setSwGenericAxisParamType(swGenericAxisParamType);
	}

	/**
	 * Loads the role and drops a reference to a deleted entity before casting to the
	 * implementation class.
	 */
	protected SwGenericAxisParamType getSwGenericAxisParamType_() {
		dbLoadSwGenericAxisParamType(false);
		checkSwGenericAxisParamType();
		return (SwGenericAxisParamType)m_swGenericAxisParamType;
	}


	/**
	 * Replaces the axis parameter type reference. The old link column is cleared before the new id
	 * is written, so the role is never linked to both. On an unsaved group only the field changes;
	 * dbSave writes the link later through dbSaveSwGenericAxisParamType.
	 */
	@Override
	public void setSwGenericAxisParamType(
			ISwGenericAxisParamType swGenericAxisParamType)
			throws TresosDBException {

				dbLoadSwGenericAxisParamType(false);


		// Identity comparison: setting the same instance again issues no database write.
		if(m_swGenericAxisParamType == swGenericAxisParamType) {
			return;
		}

		// Rejects a target that already belongs to a different store; null always passes.
		checkSetSwGenericAxisParamType(swGenericAxisParamType);

		// Remove previous reference if exists
		if(m_swGenericAxisParamType != null) {
			dbUnsetSwGenericAxisParamType(m_swGenericAxisParamType);
		}

		m_swGenericAxisParamType = swGenericAxisParamType;

		// Add new reference if exists
		if(m_swGenericAxisParamType != null) {
			// When this group is stored, the target must have a row as well, or
			// dbSetSwGenericAxisParamType throws CODE_STATE.
			dbSetSwGenericAxisParamType(m_swGenericAxisParamType);
		}
	}

	private void checkSetSwGenericAxisParamType(
			ISwGenericAxisParamType swGenericAxisParamType)
			throws TresosDBException {

		if(swGenericAxisParamType == null) {
			return;
		}


		// Entities without a store on either side are allowed, so unsaved objects can be wired
		// together before saving.
		if(dbGetTresosDB() != null
				&& swGenericAxisParamType.dbGetTresosDB() != null
				&& dbGetTresosDB() != swGenericAxisParamType.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

	}


	/**
	 * Used by dbDelete. Going through the setter also clears the foreign-key column.
	 */
	protected void unsetAllSwGenericAxisParamType() throws TresosDBException {
		this.setSwGenericAxisParamType(null);
	}


	/**
	 * Returns the referenced type. The role is loaded for all groups on first use, and a target
	 * deleted in the meantime is dropped.
	 */
	@Override
	public ISwGenericAxisParamType getSwGenericAxisParamType() throws TresosDBException {
		dbLoadSwGenericAxisParamType(false);

		checkSwGenericAxisParamType();
		return m_swGenericAxisParamType;
	}

	@Override
	public ISwGenericAxisParamType getValidSwGenericAxisParamType()
			throws TresosDBException {

		if(!isSwGenericAxisParamTypeValid()) {
			throw newInvalidQueryException("SwGenericAxisParamType");
		}
		return getSwGenericAxisParamType();
	}

	@Override
	public boolean isSwGenericAxisParamTypeValid() throws TresosDBException {
		dbLoadSwGenericAxisParamType(false);

		checkSwGenericAxisParamType();

		return m_swGenericAxisParamType != null;
	}

	@Override
	public boolean isSwGenericAxisParamTypeOptional() {
		return true;
	}

	/**
	 * A stored group whose target has lost its row clears the reference, which writes NULL into
	 * the link column. Unsaved groups keep whatever is set.
	 */
	private void checkSwGenericAxisParamType() throws TresosDBException {
		if(dbIsPersistent() && m_swGenericAxisParamType != null) {
			// Check if entity is already deleted from db
			if(!m_swGenericAxisParamType.dbIsPersistent()) {
				setSwGenericAxisParamType(null);
			}
		}
	}


	private void dbSetSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException {
		dbSetSwGenericAxisParamType(swGenericAxisParamType, DB_SAVE_BOTH);

	}

	/**
	 * True once this group's link column is known to hold the target's id, either written by
	 * dbSetSwGenericAxisParamType or read by dbLoadSwGenericAxisParamType. It keeps the set path
	 * from repeating the same update.
	 */
	private boolean m_dbIsSetSwGenericAxisParamType = false;
	private void dbSetSwGenericAxisParamType(
			ISwGenericAxisParamType swGenericAxisParamType,
			int ref
	) throws TresosDBException {
		// An unsaved group writes nothing here; dbSave stores the link later through
		// dbSaveSwGenericAxisParamType.
		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Check if other object is already persistent
				if(!swGenericAxisParamType.dbIsPersistent()) {
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"SwRecordLayoutGroup",
							"swGenericAxisParamType",
							this.getNearestIdentifiableAsPath(),
							"ISwGenericAxisParamType"
					));
				}

				// Add role
				if(!m_dbIsSetSwGenericAxisParamType) {
					// The group's own row carries this link: column
					// SwRecordLayoutGroup_SwGenericAxisParamType_ID of row m_dbId is set to the
					// target's id.
					long otherId = swGenericAxisParamType.dbGetId();
		 			PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbSetSwGenericAxisParamType");
		 			try{
				 		if(query == null) {
		 					query = accessor.createPreparedStatement("SwRecordLayoutGroup_dbSetSwGenericAxisParamType",
				 				accessor.createUpdateRow("SWC2_SwRecordLayoutGroup",
				 						"ID", null, new String[] { "SwRecordLayoutGroup_SwGenericAxisParamType_ID" }));
				 		}
		 				query.setLong(1, otherId);
		 				query.setLong(2, m_dbId);
			 			dbExecuteUpdate(query);
		 				// The flag is set only after the update succeeds. On failure the error is
		 				// queued, and a later save tries again.
		 				m_dbIsSetSwGenericAxisParamType = true;
			 		} catch (SQLException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			 		} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}

				}
			}
		}
	}


	/**
	 * Sets the link column back to NULL when the flag says it was written. The flag is cleared in
	 * every case, even for an unsaved group, so the next set writes again.
	 */
	private void dbUnsetSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) {

		if(dbIsPersistent() && m_dbIsSetSwGenericAxisParamType)  {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbSetSwGenericAxisParamType");
			 	try {
			 		if(query == null) {
	 					query = accessor.createPreparedStatement("SwRecordLayoutGroup_dbSetSwGenericAxisParamType",
			 				accessor.createUpdateRow("SWC2_SwRecordLayoutGroup",
			 						"ID", null, new String[] { "SwRecordLayoutGroup_SwGenericAxisParamType_ID" }));
			 		}
	 				// Reuses the statement from the set path; only the first parameter changes, to
	 				// NULL.
	 				query.setNull(1, Types.INTEGER);
	 				query.setLong(2, m_dbId);
	 				dbExecuteUpdate(query);
			 	} catch (SQLException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 		} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
		m_dbIsSetSwGenericAxisParamType = false;
	}


	/**
	 * Loads this role for every stored group with one join and marks it loaded in the cache under
	 * index 0. With recurse false, an already loaded role returns at once. With recurse true, it
	 * is read again and the loaded targets load their own roles.
	 */
	protected void dbLoadSwGenericAxisParamType(boolean recurse) {

		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache =  accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}

				// These columns are selected with each target, so the targets can be built from
				// the joined row without a query each.
				List<String> dbLoadAttributesSwGenericAxisParamType =
					Arrays.asList(new String[] {
							"category",
							"uuid",
							"shortName"
					});

		 		PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbLoadSwGenericAxisParamType");
		 		try {
			 		if(query == null) {
		 				query = accessor.createPreparedStatement("SwRecordLayoutGroup_dbLoadSwGenericAxisParamType",
		 				accessor.createSelectIdsFromJoin("CMN2_SwGenericAxisParamType",
								"ID", null,
								"SWC2_SwRecordLayoutGroup",
								"ID", "SwRecordLayoutGroup_SwGenericAxisParamType_ID",dbLoadAttributesSwGenericAxisParamType.toArray(new String[dbLoadAttributesSwGenericAxisParamType.size()])));
			 		}

		 			List<Pair<Long, ISwGenericAxisParamType>> referencedIds = new ArrayList<Pair<Long,ISwGenericAxisParamType>>();
					lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwGenericAxisParamType.dbClassLoadSwGenericAxisParamType(
							m_tresosDB,  query, dbLoadAttributesSwGenericAxisParamType, recurse, referencedIds);

					// Cleared before the pairs are applied, so a group with no link row ends up
					// with none. Only this object is reset here; other groups get their values
					// from the pairs alone.
					m_swGenericAxisParamType = null;
					boolean isDbClassLoadSwRecordLayoutGroup = false;
					for(Pair<Long, ISwGenericAxisParamType> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwRecordLayoutGroup other = (ISwRecordLayoutGroup) cache.getEntity(dbGetType(), id);
						// An owner not yet in the cache triggers one load of the whole group
						// table, at most once per pass. Example: ten pairs whose owners are all
						// uncached cause a single table load, after which every lookup hits the
						// cache.
						if(other == null && !isDbClassLoadSwRecordLayoutGroup) {
							dbClassLoadSwRecordLayoutGroup(m_tresosDB, false);
							isDbClassLoadSwRecordLayoutGroup = true;
							other = (ISwRecordLayoutGroup) cache.getEntity(dbGetType(), id);
						}
						// The owner's field and flag are set directly, not through the setter, so
						// no write-back is triggered.
						if(other instanceof SwRecordLayoutGroup) {
							((SwRecordLayoutGroup) other).m_swGenericAxisParamType = referencedId.getLast();
							((SwRecordLayoutGroup) other).m_dbIsSetSwGenericAxisParamType = true;
						}
					}
					// Marks role 0 loaded for the whole class, not just this object, so later
					// calls from any group skip the query.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				}
			}
		}
	}



	/**
	 * Called from dbSave. Writes the link for a stored group that has a target; a link already
	 * written is skipped because of the flag.
	 */
	protected void dbSaveSwGenericAxisParamType(int ref) throws TresosDBException {

		if(dbIsPersistent() && m_swGenericAxisParamType != null) {
			dbSetSwGenericAxisParamType(m_swGenericAxisParamType, ref);
		}
	}

	//-------------------------------------------------------------------


	protected void setSwRecordLayoutVs_(Set<ISwRecordLayoutV> swRecordLayoutVs) {
		// Remove old
		Set<? extends ISwRecordLayoutV> entities = this.getSwRecordLayoutVs();
		if(entities != null) {
			// getSwRecordLayoutVs returns a view of the live set, and removeSwRecordLayoutV
			// changes that set, so the loop runs over a copy.
			for(ISwRecordLayoutV entity : new ArrayList<ISwRecordLayoutV>(entities)) {
				this.removeSwRecordLayoutV(entity);
			}
		}

		// Add new
		if(swRecordLayoutVs != null) {
			for(ISwRecordLayoutV entity : swRecordLayoutVs) {
				this.addSwRecordLayoutV(entity);
			}
		}
	}

	/**
	 * Returns the live set itself, neither a view nor a copy, cast to the implementation type;
	 * modelGetChilds and verify read it.
	 */
	protected LinkedHashSet<SwRecordLayoutV> getSwRecordLayoutVs_() {
		dbLoadSwRecordLayoutV(false);
		Object result = m_swRecordLayoutVs;
		return (LinkedHashSet<SwRecordLayoutV>)result;
	}

	/**
	 * Adds an owned SwRecordLayoutV; a child already present returns quietly. This method does not
	 * add the child to the set itself. It asks the child, through
	 * nonRecursiveSetSwRecordLayoutGroup, to take this group as parent.
	 */
	@Override
	public void addSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV) throws TresosDBException {
		Assert.assertNotNull("swRecordLayoutV", swRecordLayoutV);

		dbLoadSwRecordLayoutV(false);
		if(m_swRecordLayoutVs.contains(swRecordLayoutV)) {
			return;
		}

		// Checks
		checkAddSwRecordLayoutV(swRecordLayoutV);

		// The link is established from the child's side
		((SwRecordLayoutV) swRecordLayoutV).nonRecursiveSetSwRecordLayoutGroup(this);
	}


	/**
	 * Adds the child to the set without calling back into the child. It then writes the child's
	 * foreign key, inserting the child first if it has no row.
	 */
	public void nonRecursiveAddSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV) throws TresosDBException {

		dbLoadSwRecordLayoutV(false);
		m_swRecordLayoutVs.add(swRecordLayoutV);

		// Add new child back reference
		dbSetSwRecordLayoutV(swRecordLayoutV);
	}


	/**
	 * Two rules apply. A stored child without a parent counts as a root and cannot be adopted, and
	 * the two sides must not belong to different stores.
	 */
	private void checkAddSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV) throws TresosDBException {
		if(swRecordLayoutV == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) swRecordLayoutV).modelGetParent();

		if(swRecordLayoutV.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}

		if(dbGetTresosDB() != null
				&& swRecordLayoutV.dbGetTresosDB() != null
				&& dbGetTresosDB() != swRecordLayoutV.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * Removes the child from the set, clears its parent role through the child's own setter, then
	 * sets the child's foreign key to NULL. Children not in the set are ignored.
	 */
	@Override
	public void removeSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV) throws TresosDBException {
		Assert.assertNotNull("swRecordLayoutV", swRecordLayoutV);

		dbLoadSwRecordLayoutV(false);
		if(m_swRecordLayoutVs.contains(swRecordLayoutV)) {
			m_swRecordLayoutVs.remove(swRecordLayoutV);
			swRecordLayoutV.setSwRecordLayoutGroup(null);
			dbUnsetSwRecordLayoutV(swRecordLayoutV);
		}
	}


	/**
	 * Same as removeSwRecordLayoutV, but without calling the child, for use while the child is
	 * already changing its parent.
	 */
	public void nonRecursiveRemoveSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV) throws TresosDBException {
		Assert.assertNotNull("swRecordLayoutV", swRecordLayoutV);

		dbLoadSwRecordLayoutV(false);
		if(m_swRecordLayoutVs.contains(swRecordLayoutV)) {
			m_swRecordLayoutVs.remove(swRecordLayoutV);
			dbUnsetSwRecordLayoutV(swRecordLayoutV);
		}
	}

	/**
	 * Detaches every owned SwRecordLayoutV before deletion. Loops over a copy of the set, then
	 * clears the set at the end.
	 */
	protected void unsetAllSwRecordLayoutV() throws TresosDBException {
		dbLoadSwRecordLayoutV(false);

		if(m_swRecordLayoutVs == null) {
			return;
		}

		for(ISwRecordLayoutV swRecordLayoutV : new ArrayList<ISwRecordLayoutV>(m_swRecordLayoutVs)) {
			swRecordLayoutV.setSwRecordLayoutGroup(null);
			dbUnsetSwRecordLayoutV(swRecordLayoutV);
		}
		m_swRecordLayoutVs.clear();
	}

	/**
	 * Read-only view of the live set. Later loads and adds show through it, but callers cannot
	 * change it.
	 */
	@Override
	public Set<? extends ISwRecordLayoutV> getSwRecordLayoutVs() throws TresosDBException {
		dbLoadSwRecordLayoutV(false);


		return Collections.unmodifiableSet(m_swRecordLayoutVs);
	}

	@Override
	public boolean isSwRecordLayoutVOptional() {
		return true;
	}

	private void dbSetSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV) throws TresosDBException {
		dbSetSwRecordLayoutV(swRecordLayoutV, DB_SAVE_BOTH);
	}


	/**
	 * Children whose foreign key is known to point at this group, either written here or read by
	 * dbLoadSwRecordLayoutV. It keeps repeated saves from rewriting the same column.
	 */
	private HashSet<ISwRecordLayoutV> m_dbIsSetSwRecordLayoutVs = new HashSet<ISwRecordLayoutV>(4);

	/**
	 * For a stored group, first makes sure the child has a row: it inserts the child with ref when
	 * it has none, or saves the child's associations when ref asks only for those. Then, once per
	 * child, it writes this group's id into the child's SwRecordLayoutV_SwRecordLayoutGroup_ID
	 * column.
	 */
	private void dbSetSwRecordLayoutV(
		ISwRecordLayoutV swRecordLayoutV,
		int ref
	) throws TresosDBException {
		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// Check if other object is already persistent
				if(!swRecordLayoutV.dbIsPersistent()) {
					((IPersistentEntity) swRecordLayoutV).dbSave(m_tresosDB, ref);
				} else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) swRecordLayoutV).dbSave(m_tresosDB, ref);
				}

				// Add role
				if(!m_dbIsSetSwRecordLayoutVs.contains(swRecordLayoutV)) {
		 			long otherId = swRecordLayoutV.dbGetId();
		 			PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbSetSwRecordLayoutV");
		 			try {
		 				if(query == null) {
		 					query = accessor.createPreparedStatement("SwRecordLayoutGroup_dbSetSwRecordLayoutV",
		 						accessor.createUpdateRow("SWC2_SwRecordLayoutV",
		 								"ID", null, new String[] { "SwRecordLayoutV_SwRecordLayoutGroup_ID" }));
		 				}
		 				query.setLong(1, m_dbId);
		 				query.setLong(2, otherId);
		 				dbExecuteUpdate(query);
				 		m_dbIsSetSwRecordLayoutVs.add(swRecordLayoutV);
		 			} catch (SQLException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 			} catch(TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 			}
				}
			}
		}
	}

	/**
	 * Writes NULL into the child's foreign key only when both sides are stored and the link was
	 * recorded; the record is dropped in every case.
	 */
	private void dbUnsetSwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV) {
		if(dbIsPersistent() && swRecordLayoutV.dbIsPersistent() && m_dbIsSetSwRecordLayoutVs.contains(swRecordLayoutV)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

	 			long otherId = swRecordLayoutV.dbGetId();
	 			PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbSetSwRecordLayoutV");
	 			try{
	 				if(query == null) {
						query = accessor.createPreparedStatement("SwRecordLayoutGroup_dbSetSwRecordLayoutV",
							accessor.createUpdateRow("SWC2_SwRecordLayoutV",
									"ID", null, new String[] { "SwRecordLayoutV_SwRecordLayoutGroup_ID" }));
	 				}
	 				query.setNull(1, Types.INTEGER);
	 				query.setLong(2, otherId);
		 			dbExecuteUpdate(query);
	 			} catch (SQLException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 		}
			}
		}
		m_dbIsSetSwRecordLayoutVs.remove(swRecordLayoutV);
	}

	/**
	 * Loads the owned children of every stored group with one select on the child table and marks
	 * role 1 loaded. On return the field is always a non-null set, even for an unsaved group or
	 * after a failed load.
	 */
	protected void dbLoadSwRecordLayoutV(boolean recurse) {

		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache =  accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// If the role is already loaded and recurse is false, the method only makes sure
				// the set exists. With recurse, this group's set is dropped and filled again from
				// the database.
				if(cache.isLoaded(dbGetType(), 1)) {
					if(!recurse) {
						if(m_swRecordLayoutVs == null) {
							this.m_swRecordLayoutVs = new LinkedHashSet<ISwRecordLayoutV>();
						}
						return;
					}
					m_swRecordLayoutVs = null;
				}

				List<String> dbLoadAttributesSwRecordLayoutV =
					Arrays.asList(new String[] {
							"category",
							"swRecordLayoutVAxis",
							"swRecordLayoutVFixValue",
							"swRecordLayoutVIndex",
							"swRecordLayoutVProp",
							"shortLabel"
					});

		 		PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbLoadSwRecordLayoutV");
		 		try {
			 		if(query == null) {
		 				query = accessor.createPreparedStatement("SwRecordLayoutGroup_dbLoadSwRecordLayoutV",
		 					accessor.createSelectRow("SWC2_SwRecordLayoutV", "ID", null,
			 					"SwRecordLayoutV_SwRecordLayoutGroup_ID", dbLoadAttributesSwRecordLayoutV.toArray(new String[dbLoadAttributesSwRecordLayoutV.size()])));
			 		}

			 		List<Pair<Long, ISwRecordLayoutV>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayoutV>>();
		 			// Each returned pair holds the owning group's id, read from the child row's
		 			// foreign key, and the child entity.
		 			SwRecordLayoutV.dbClassLoadSwRecordLayoutV(m_tresosDB, query, dbLoadAttributesSwRecordLayoutV, recurse, referencedIds);

		 			boolean isDbClassLoadSwRecordLayoutGroup = false;
					for(Pair<Long, ISwRecordLayoutV> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwRecordLayoutGroup other = (ISwRecordLayoutGroup) cache.getEntity(dbGetType(), id);
						// Same single whole-table load as for the axis parameter type when an
						// owner is not in the cache.
						if(other == null && !isDbClassLoadSwRecordLayoutGroup) {
							dbClassLoadSwRecordLayoutGroup(m_tresosDB, false);
							isDbClassLoadSwRecordLayoutGroup = true;
							other = (ISwRecordLayoutGroup) cache.getEntity(dbGetType(), id);
						}
						if(other instanceof SwRecordLayoutGroup) {
							if(((SwRecordLayoutGroup) other).m_swRecordLayoutVs == null) {
								((SwRecordLayoutGroup) other).m_swRecordLayoutVs = new LinkedHashSet<ISwRecordLayoutV>();
							}
							((SwRecordLayoutGroup) other).m_swRecordLayoutVs.add(referencedId.getLast());
							((SwRecordLayoutGroup) other).m_dbIsSetSwRecordLayoutVs.add(referencedId.getLast());
						}
					}
					// Role 1 is marked loaded only when the query has gone through; after an error
					// the next call tries again.
					cache.setLoaded(dbGetType(), 1);
			 	} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 		}
			}
		}
		// Guarantees a set for unsaved groups too, which the add and remove methods rely on.
		synchronized(this) {
			if(m_swRecordLayoutVs == null) {
				this.m_swRecordLayoutVs = new LinkedHashSet<ISwRecordLayoutV>();
			}
		}
	}

	/**
	 * Called from dbSave, with DB_SAVE_ENTITY on insert and DB_SAVE_ASSOCIATIONS afterwards. Each
	 * child gets its row or its associations saved and its foreign key set through
	 * dbSetSwRecordLayoutV.
	 */
	protected void dbSaveSwRecordLayoutV(int ref) throws TresosDBException {

		if(dbIsPersistent()) {
			if(m_swRecordLayoutVs != null) {
				// FOREIGN KEY: Save and add child back ref
				for(ISwRecordLayoutV o : m_swRecordLayoutVs) {
					dbSetSwRecordLayoutV(o, ref);
				}
			} else {
				m_swRecordLayoutVs = new LinkedHashSet<ISwRecordLayoutV>();
			}
		}
	}

	//-------------------------------------------------------------------


	protected void setSwRecordLayouts_(Set<ISwRecordLayout> swRecordLayouts) {
		// Remove old
		Set<? extends ISwRecordLayout> entities = this.getSwRecordLayouts();
		if(entities != null) {
			// Loops over a copy, because removeSwRecordLayout changes the set behind the read-only
			// view.
			for(ISwRecordLayout entity : new ArrayList<ISwRecordLayout>(entities)) {
				this.removeSwRecordLayout(entity);
			}
		}

		// Add new
		if(swRecordLayouts != null) {
			for(ISwRecordLayout entity : swRecordLayouts) {
				this.addSwRecordLayout(entity);
			}
		}
	}

	/**
	 * Also drops layouts that have lost their row, then returns the live set cast to the
	 * implementation type.
	 */
	protected LinkedHashSet<SwRecordLayout> getSwRecordLayouts_() {
		dbLoadSwRecordLayout(false);
		checkSwRecordLayout();
		Object result = m_swRecordLayouts;
		return (LinkedHashSet<SwRecordLayout>)result;
	}

	/**
	 * Adds a referenced record layout. Unlike owned children, the set is updated here directly,
	 * and for a stored group a link row is inserted at once. The layout must already have a row,
	 * or CODE_STATE is thrown.
	 */
	@Override
	public void addSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
		Assert.assertNotNull("swRecordLayout", swRecordLayout);

		dbLoadSwRecordLayout(false);
		if(m_swRecordLayouts.contains(swRecordLayout)) {
			return;
		}

		// Checks
		checkAddSwRecordLayout(swRecordLayout);

		m_swRecordLayouts.add(swRecordLayout);
		dbSetSwRecordLayout(swRecordLayout);
	}


	/**
	 * Only the store check applies; a reference may point anywhere in the same store, and no
	 * parent rule is involved.
	 */
	private void checkAddSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {


		if(dbGetTresosDB() != null
				&& swRecordLayout.dbGetTresosDB() != null
				&& dbGetTresosDB() != swRecordLayout.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the layout from the set and deletes its link row. Layouts not in the set are
	 * ignored.
	 */
	@Override
	public void removeSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
		Assert.assertNotNull("swRecordLayout", swRecordLayout);

		dbLoadSwRecordLayout(false);
		if(!m_swRecordLayouts.contains(swRecordLayout)) {
			return;
		}
		m_swRecordLayouts.remove(swRecordLayout);
		dbUnsetSwRecordLayout(swRecordLayout);
	}

	/**
	 * Used by dbDelete. Drops the set and deletes every link row of this group with one statement
	 * keyed by this group's id. The field stays null until the next load recreates it.
	 */
	protected void unsetAllSwRecordLayout() throws TresosDBException {
		Set<? extends ISwRecordLayout> swRecordLayouts = m_swRecordLayouts;
		m_swRecordLayouts = null;
		dbUnsetSwRecordLayout(swRecordLayouts);
	}

	@Override
	public Set<? extends ISwRecordLayout> getSwRecordLayouts() throws TresosDBException {
		dbLoadSwRecordLayout(false);

		checkSwRecordLayout();


		return Collections.unmodifiableSet(m_swRecordLayouts);
	}

	/**
	 * Dangling layouts are collected first and removed after the loop, because removing from the
	 * set while iterating it would end the iteration with a ConcurrentModificationException.
	 */
	private void checkSwRecordLayout() throws TresosDBException {
		if(dbIsPersistent()) {
			Set<ISwRecordLayout> dangling = null;
			for(ISwRecordLayout swRecordLayout : m_swRecordLayouts) {
				// Check if entity is already deleted from db
				if(!swRecordLayout.dbIsPersistent()) {
					if(dangling == null) {
						dangling = new HashSet<ISwRecordLayout>();
					}
					dangling.add(swRecordLayout);
				}
			}
			// Memory and database are cleaned together: the set loses the layouts, and one
			// statement removes their link rows.
			if(dangling != null) {
				m_swRecordLayouts.removeAll(dangling);
				dbUnsetSwRecordLayouts_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isSwRecordLayoutOptional() {
		return true;
	}

	private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
		dbSetSwRecordLayout(swRecordLayout, DB_SAVE_BOTH);
	}


	/**
	 * Layouts whose link row is known to exist for this group; prevents inserting the same pair
	 * twice.
	 */
	private HashSet<ISwRecordLayout> m_dbIsSetSwRecordLayouts = new HashSet<ISwRecordLayout>(4);

	/**
	 * Inserts a row of (this group's id, layout id) into REF2_SwRecordLayoutGroup_swRecordLayout
	 * once per layout. Unlike with owned children, a layout without a row is rejected here, not
	 * saved.
	 */
	private void dbSetSwRecordLayout(
		ISwRecordLayout swRecordLayout,
		int ref
	) throws TresosDBException {
		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// Check if other object is already persistent
				if(!swRecordLayout.dbIsPersistent()) {
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"SwRecordLayoutGroup", "swRecordLayout", this.getNearestIdentifiableAsPath(), "ISwRecordLayout"));
				}

				// Add role
				if(!m_dbIsSetSwRecordLayouts.contains(swRecordLayout)) {
		 			long otherId = swRecordLayout.dbGetId();
		 			PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbSetSwRecordLayout");
		 			try {
		 				if(query == null) {
		 					query = accessor.createPreparedStatement("SwRecordLayoutGroup_dbSetSwRecordLayout",
		 						accessor.createInsertRow("REF2_SwRecordLayoutGroup_swRecordLayout", null,
		 								new String[] { "ID", "SwRecordLayoutGroup_SwRecordLayout_ID" }));
		 				}
		 				query.setLong(1, m_dbId);
		 				query.setLong(2, otherId);
		 				dbExecuteUpdate(query);
		 				m_dbIsSetSwRecordLayouts.add(swRecordLayout);
		 			} catch (SQLException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 			} catch(TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 			}
				}
			}
		}
	}

	/**
	 * Deletes the single link row matching this group and the layout, when both are stored and the
	 * link is recorded.
	 */
	private void dbUnsetSwRecordLayout(ISwRecordLayout swRecordLayout) {

		if(dbIsPersistent() && swRecordLayout.dbIsPersistent() && m_dbIsSetSwRecordLayouts.contains(swRecordLayout)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

	 			PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbUnSetSwRecordLayout");
	 			try{
	 				if(query == null) {
						query = accessor.createPreparedStatement("SwRecordLayoutGroup_dbUnSetSwRecordLayout",
							accessor.deleteRowById2("REF2_SwRecordLayoutGroup_swRecordLayout",
									"ID", "SwRecordLayoutGroup_SwRecordLayout_ID"));
	 				}

	 				query.setLong(1, m_dbId);
	 				query.setLong(2, swRecordLayout.dbGetId());

		 			dbExecuteUpdate(query);
	 			} catch (SQLException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 		}
			}
		}
		m_dbIsSetSwRecordLayouts.remove(swRecordLayout);
	}

	/**
	 * Runs one delete keyed only by this group's id, built from the link table, its two columns
	 * and the layout table, instead of one delete per dangling layout. Then stops recording those
	 * layouts as linked.
	 */
	private void dbUnsetSwRecordLayouts_Dangling(Set<ISwRecordLayout> dangling) {

		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

	 			PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbUnSetSwRecordLayouts_Dangling");
	 			try{
	 				if(query == null) {
						query = accessor.createPreparedStatement("SwRecordLayoutGroup_dbUnSetSwRecordLayouts_Dangling",
							accessor.deleteRowByExclusionSelect("REF2_SwRecordLayoutGroup_swRecordLayout",
									"ID", "SwRecordLayoutGroup_SwRecordLayout_ID",
									"SWC2_SwRecordLayout",
									"ID"));
	 				}

		 			query.setLong(1, m_dbId);
		 			dbExecuteUpdate(query);
	 			} catch (SQLException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 		}
			}
		}
		m_dbIsSetSwRecordLayouts.removeAll(dangling);
	}


	/**
	 * Deletes every link row of this group through deleteRowById on the link table, then stops
	 * recording each given layout as linked. A null set only skips the latter step.
	 */
	private void dbUnsetSwRecordLayout(Set<? extends ISwRecordLayout> swRecordLayouts) {

		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

	 			PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbUnSetAllSwRecordLayout");
	 			try{
	 				if(query == null) {
						query = accessor.createPreparedStatement("SwRecordLayoutGroup_dbUnSetAllSwRecordLayout",
							accessor.deleteRowById("REF2_SwRecordLayoutGroup_swRecordLayout",
									"ID"));
	 				}
		 			query.setLong(1, m_dbId);
		 			dbExecuteUpdate(query);
	 			} catch (SQLException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 		}
			}
		}

		if(swRecordLayouts != null) {
			for(ISwRecordLayout swRecordLayout : swRecordLayouts) {
				m_dbIsSetSwRecordLayouts.remove(swRecordLayout);
			}
		}
	}

	/**
	 * Loads the referenced layouts of every stored group by joining the layout table with the link
	 * table, then marks role 2 loaded. Ends with a non-null set in all cases.
	 */
	protected void dbLoadSwRecordLayout(boolean recurse) {

		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache =  accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(cache.isLoaded(dbGetType(), 2)) {
					if(!recurse) {
						if(m_swRecordLayouts == null) {
							this.m_swRecordLayouts = new LinkedHashSet<ISwRecordLayout>();
						}
						return;
					}
					this.m_swRecordLayouts = null;
				}

				List<String> dbLoadAttributesSwRecordLayout =
					Arrays.asList(new String[] {
							"category",
							"uuid",
							"shortName"
					});

		 		PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbLoadSwRecordLayout");
		 		try {
			 		if(query == null) {
		 				query = accessor.createPreparedStatement("SwRecordLayoutGroup_dbLoadSwRecordLayout",
		 					accessor.createSelectIdsFromJoin("SWC2_SwRecordLayout",
		 							"ID", null,
		 							"REF2_SwRecordLayoutGroup_swRecordLayout",
		 							"ID", "SwRecordLayoutGroup_SwRecordLayout_ID",dbLoadAttributesSwRecordLayout.toArray(new String[dbLoadAttributesSwRecordLayout.size()])));
			 		}

			 		List<Pair<Long, ISwRecordLayout>> referencedIds = new ArrayList<Pair<Long,ISwRecordLayout>>();
			 		lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayout.dbClassLoadSwRecordLayout(
			 				m_tresosDB, query, dbLoadAttributesSwRecordLayout, recurse, referencedIds);

			 		boolean isDbClassLoadSwRecordLayoutGroup = false;
					for(Pair<Long, ISwRecordLayout> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwRecordLayoutGroup other = (ISwRecordLayoutGroup) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadSwRecordLayoutGroup) {
							dbClassLoadSwRecordLayoutGroup(m_tresosDB, false);
							isDbClassLoadSwRecordLayoutGroup = true;
							other = (ISwRecordLayoutGroup) cache.getEntity(dbGetType(), id);
						}
						if(other != null) {
							if(((SwRecordLayoutGroup) other).m_swRecordLayouts == null) {
								((SwRecordLayoutGroup) other).m_swRecordLayouts = new LinkedHashSet<ISwRecordLayout>();
							}
							((SwRecordLayoutGroup) other).m_swRecordLayouts.add(referencedId.getLast());
							((SwRecordLayoutGroup) other).m_dbIsSetSwRecordLayouts.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 2);
			 	} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 		}
			}
		}
		if(m_swRecordLayouts == null) {
			this.m_swRecordLayouts = new LinkedHashSet<ISwRecordLayout>();
		}

	}

	/**
	 * Inserts the link row for each referenced layout not yet recorded as linked. A stored layout
	 * set is required by dbSetSwRecordLayout.
	 */
	protected void dbSaveSwRecordLayout(int ref) throws TresosDBException {

		if(dbIsPersistent()) {
			if(m_swRecordLayouts != null) {
				for(ISwRecordLayout o : m_swRecordLayouts) {
					dbSetSwRecordLayout(o, ref);
				}
			} else {
				m_swRecordLayouts = new LinkedHashSet<ISwRecordLayout>();
			}
		}
	}

	//-------------------------------------------------------------------


	protected void setSwRecordLayoutGroups_(Set<ISwRecordLayoutGroup> swRecordLayoutGroups) {
		// Remove old
		Set<? extends ISwRecordLayoutGroup> entities = this.getSwRecordLayoutGroups();
		if(entities != null) {
			// Loops over a copy, because removeSwRecordLayoutGroup changes the set behind the
			// view.
			for(ISwRecordLayoutGroup entity : new ArrayList<ISwRecordLayoutGroup>(entities)) {
				this.removeSwRecordLayoutGroup(entity);
			}
		}

		// Add new
		if(swRecordLayoutGroups != null) {
			for(ISwRecordLayoutGroup entity : swRecordLayoutGroups) {
				this.addSwRecordLayoutGroup(entity);
			}
		}
	}

	/**
	 * Live set cast to the implementation type; modelGetChilds and verify use it.
	 */
	protected LinkedHashSet<SwRecordLayoutGroup> getSwRecordLayoutGroups_() {
		dbLoadSwRecordLayoutGroup(false);
		Object result = m_swRecordLayoutGroups;
		return (LinkedHashSet<SwRecordLayoutGroup>)result;
	}

	/**
	 * Adds a nested group, with the work done on the child's side.
	 * nonRecursiveSetSwRecordLayoutGroup0 removes the child from any previous parent's set and
	 * stores this group as its parent. It then calls nonRecursiveAddSwRecordLayoutGroup here and
	 * finally gives the child this group's store.
	 */
	@Override
	public void addSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
		Assert.assertNotNull("swRecordLayoutGroup", swRecordLayoutGroup);

		dbLoadSwRecordLayoutGroup(false);
		if(m_swRecordLayoutGroups.contains(swRecordLayoutGroup)) {
			return;
		}

		// Checks
		checkAddSwRecordLayoutGroup(swRecordLayoutGroup);

		// The child calls back nonRecursiveAddSwRecordLayoutGroup()
		((SwRecordLayoutGroup) swRecordLayoutGroup).nonRecursiveSetSwRecordLayoutGroup0(this);
	}


	/**
	 * Adds the child without calling back into it, then writes the child's foreign key, saving the
	 * child first if it has no row yet.
	 */
	public void nonRecursiveAddSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {

		dbLoadSwRecordLayoutGroup(false);
		m_swRecordLayoutGroups.add(swRecordLayoutGroup);

		// Add new child back reference
		dbSetSwRecordLayoutGroup(swRecordLayoutGroup);
	}


	/**
	 * A stored child without a parent counts as a root and cannot be nested. When both sides have
	 * a store, it must be the same one.
	 */
	private void checkAddSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
		if(swRecordLayoutGroup == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) swRecordLayoutGroup).modelGetParent();

		if(swRecordLayoutGroup.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}

		if(dbGetTresosDB() != null
				&& swRecordLayoutGroup.dbGetTresosDB() != null
				&& dbGetTresosDB() != swRecordLayoutGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * Removes the child from the set, then clears the child's parent role. Through
	 * nonRecursiveSetSwRecordLayoutGroup0, that reaches the child's dbUnsetSwRecordLayoutGroup0,
	 * which deletes a stored child. dbUnsetSwRecordLayoutGroup then drops the child from the
	 * linked record.
	 */
	@Override
	public void removeSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
		Assert.assertNotNull("swRecordLayoutGroup", swRecordLayoutGroup);

		dbLoadSwRecordLayoutGroup(false);
		if(m_swRecordLayoutGroups.contains(swRecordLayoutGroup)) {
			m_swRecordLayoutGroups.remove(swRecordLayoutGroup);
			swRecordLayoutGroup.setSwRecordLayoutGroup0(null);
			dbUnsetSwRecordLayoutGroup(swRecordLayoutGroup);
		}
	}


	/**
	 * Same removal without calling the child. The child's nonRecursiveSetSwRecordLayoutGroup0 uses
	 * it when the child leaves this parent.
	 */
	public void nonRecursiveRemoveSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
		Assert.assertNotNull("swRecordLayoutGroup", swRecordLayoutGroup);

		dbLoadSwRecordLayoutGroup(false);
		if(m_swRecordLayoutGroups.contains(swRecordLayoutGroup)) {
			m_swRecordLayoutGroups.remove(swRecordLayoutGroup);
			dbUnsetSwRecordLayoutGroup(swRecordLayoutGroup);
		}
	}

	/**
	 * Used by dbDelete. Each child's setSwRecordLayoutGroup0(null) ends in the child's own
	 * dbDelete, so nested groups and their subtrees are removed as well.
	 */
	protected void unsetAllSwRecordLayoutGroup() throws TresosDBException {
		dbLoadSwRecordLayoutGroup(false);

		if(m_swRecordLayoutGroups == null) {
			return;
		}

		for(ISwRecordLayoutGroup swRecordLayoutGroup : new ArrayList<ISwRecordLayoutGroup>(m_swRecordLayoutGroups)) {
			swRecordLayoutGroup.setSwRecordLayoutGroup0(null);
			dbUnsetSwRecordLayoutGroup(swRecordLayoutGroup);
		}
		m_swRecordLayoutGroups.clear();
	}

	@Override
	public Set<? extends ISwRecordLayoutGroup> getSwRecordLayoutGroups() throws TresosDBException {
		dbLoadSwRecordLayoutGroup(false);


		return Collections.unmodifiableSet(m_swRecordLayoutGroups);
	}

	@Override
	public boolean isSwRecordLayoutGroupOptional() {
		return true;
	}

	private void dbSetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException {
		dbSetSwRecordLayoutGroup(swRecordLayoutGroup, DB_SAVE_BOTH);
	}


	/**
	 * Child groups whose foreign key is known to point at this group.
	 */
	private HashSet<ISwRecordLayoutGroup> m_dbIsSetSwRecordLayoutGroups = new HashSet<ISwRecordLayoutGroup>(4);

	/**
	 * Same scheme as for SwRecordLayoutV. The child is inserted, or its associations are saved, as
	 * ref asks. Then this group's id is written once into the child's
	 * SwRecordLayoutGroup_SwRecordLayoutGroup0_ID column.
	 */
	private void dbSetSwRecordLayoutGroup(
		ISwRecordLayoutGroup swRecordLayoutGroup,
		int ref
	) throws TresosDBException {
		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// Check if other object is already persistent
				if(!swRecordLayoutGroup.dbIsPersistent()) {
					((IPersistentEntity) swRecordLayoutGroup).dbSave(m_tresosDB, ref);
				} else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) swRecordLayoutGroup).dbSave(m_tresosDB, ref);
				}

				// Add role
				if(!m_dbIsSetSwRecordLayoutGroups.contains(swRecordLayoutGroup)) {
		 			long otherId = swRecordLayoutGroup.dbGetId();
		 			PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbSetSwRecordLayoutGroup");
		 			try {
		 				if(query == null) {
		 					query = accessor.createPreparedStatement("SwRecordLayoutGroup_dbSetSwRecordLayoutGroup",
		 						accessor.createUpdateRow("SWC2_SwRecordLayoutGroup",
		 								"ID", null, new String[] { "SwRecordLayoutGroup_SwRecordLayoutGroup0_ID" }));
		 				}
		 				query.setLong(1, m_dbId);
		 				query.setLong(2, otherId);
		 				dbExecuteUpdate(query);
		 				m_dbIsSetSwRecordLayoutGroups.add(swRecordLayoutGroup);
		 			} catch (SQLException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 			} catch(TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 			}
				}
			}
		}
	}

	/**
	 * Sets the child's parent column to NULL only when both sides are stored and the link is
	 * recorded.
	 */
	private void dbUnsetSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) {
		if(dbIsPersistent() && swRecordLayoutGroup.dbIsPersistent() && m_dbIsSetSwRecordLayoutGroups.contains(swRecordLayoutGroup)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

	 			long otherId = swRecordLayoutGroup.dbGetId();
	 			PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbSetSwRecordLayoutGroup");
	 			try{
	 				if(query == null) {
						query = accessor.createPreparedStatement("SwRecordLayoutGroup_dbSetSwRecordLayoutGroup",
							accessor.createUpdateRow("SWC2_SwRecordLayoutGroup",
									"ID", null, new String[] { "SwRecordLayoutGroup_SwRecordLayoutGroup0_ID" }));
	 				}
	 				query.setNull(1, Types.INTEGER);
	 				query.setLong(2, otherId);
		 			dbExecuteUpdate(query);
	 			} catch (SQLException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 		}
			}
		}
		m_dbIsSetSwRecordLayoutGroups.remove(swRecordLayoutGroup);
	}

	/**
	 * Loads the nested groups of every stored group from this same table, selecting rows by their
	 * parent column, and marks role 3 loaded. The loaded children are instances of this class, so
	 * with recurse set the loading passes through dbClassLoadSwRecordLayoutGroup again.
	 */
	protected void dbLoadSwRecordLayoutGroup(boolean recurse) {

		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache =  accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(cache.isLoaded(dbGetType(), 3)) {
					if(!recurse) {
						if(m_swRecordLayoutGroups == null) {
							this.m_swRecordLayoutGroups = new LinkedHashSet<ISwRecordLayoutGroup>();
						}
						return;
					}
					m_swRecordLayoutGroups = null;
				}

				List<String> dbLoadAttributesSwRecordLayoutGroup =
					Arrays.asList(new String[] {
							"category",
							"swRecordLayoutGroupAxis",
							"swRecordLayoutGroupFrom",
							"swRecordLayoutGroupIndex",
							"swRecordLayoutGroupStep",
							"swRecordLayoutGroupTo",
							"shortLabel",
							"swRecordLayoutComponent"
					});

		 		PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbLoadSwRecordLayoutGroup");
		 		try {
			 		if(query == null) {
		 				query = accessor.createPreparedStatement("SwRecordLayoutGroup_dbLoadSwRecordLayoutGroup",
			 				accessor.createSelectRow("SWC2_SwRecordLayoutGroup", "ID", null,
			 					"SwRecordLayoutGroup_SwRecordLayoutGroup0_ID", dbLoadAttributesSwRecordLayoutGroup.toArray(new String[dbLoadAttributesSwRecordLayoutGroup.size()])));
			 		}

			 		List<Pair<Long, ISwRecordLayoutGroup>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayoutGroup>>();
		 			dbClassLoadSwRecordLayoutGroup(m_tresosDB, query, dbLoadAttributesSwRecordLayoutGroup, recurse, referencedIds);

		 			boolean isDbClassLoadSwRecordLayoutGroup = false;
					for(Pair<Long, ISwRecordLayoutGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwRecordLayoutGroup other = (ISwRecordLayoutGroup) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadSwRecordLayoutGroup) {
							dbClassLoadSwRecordLayoutGroup(m_tresosDB, false);
							isDbClassLoadSwRecordLayoutGroup = true;
							other = (ISwRecordLayoutGroup) cache.getEntity(dbGetType(), id);
						}
						if(other instanceof SwRecordLayoutGroup) {
							if(((SwRecordLayoutGroup) other).m_swRecordLayoutGroups == null) {
								((SwRecordLayoutGroup) other).m_swRecordLayoutGroups = new LinkedHashSet<ISwRecordLayoutGroup>();
							}
							((SwRecordLayoutGroup) other).m_swRecordLayoutGroups.add(referencedId.getLast());
							((SwRecordLayoutGroup) other).m_dbIsSetSwRecordLayoutGroups.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 3);
			 	} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 		}
			}
		}
		synchronized(this) {
			if(m_swRecordLayoutGroups == null) {
				this.m_swRecordLayoutGroups = new LinkedHashSet<ISwRecordLayoutGroup>();
			}
		}
	}

	/**
	 * Saves and links every nested group. With DB_SAVE_ASSOCIATIONS, each child saves its own
	 * associations too, which carries the pass down the group tree.
	 */
	protected void dbSaveSwRecordLayoutGroup(int ref) throws TresosDBException {

		if(dbIsPersistent()) {
			if(m_swRecordLayoutGroups != null) {
				// FOREIGN KEY: Save and add child back ref
				for(ISwRecordLayoutGroup o : m_swRecordLayoutGroups) {
					dbSetSwRecordLayoutGroup(o, ref);
				}
			} else {
				m_swRecordLayoutGroups = new LinkedHashSet<ISwRecordLayoutGroup>();
			}
		}
	}

	//-------------------------------------------------------------------


	protected void setSwRecordLayout0_(ISwRecordLayout swRecordLayout0) {
		// Delegates to the public setter.
		this.setSwRecordLayout0(swRecordLayout0);
	}

	/**
	 * Loads role 4 if needed and casts the parent layout to its implementation class.
	 */
	protected SwRecordLayout getSwRecordLayout0_() {
		dbLoadSwRecordLayout0(false);
		return (SwRecordLayout) m_swRecordLayout0;
	}



	/**
	 * Sets or clears the parent record layout. The checks run only on a real change; the work
	 * itself is done in nonRecursiveSetSwRecordLayout0.
	 */
	@Override
	public void setSwRecordLayout0(
			ISwRecordLayout swRecordLayout0)
			throws TresosDBException {
		dbLoadSwRecordLayout0(false);


		if(m_swRecordLayout0 == swRecordLayout0) {
			return;
		}

		// Checks
		checkSetSwRecordLayout0(swRecordLayout0);

		nonRecursiveSetSwRecordLayout0(swRecordLayout0);
	}

	/**
	 * Moves this group under another layout or detaches it. Detaching, by passing null, deletes
	 * this group's row through dbUnsetSwRecordLayout0 and removes the store from the group and its
	 * owned children. Attaching first detaches the group the layout currently reports, which
	 * deletes that group's row. It then links both sides without recursion and takes over the
	 * layout's store.
	 */
	public void nonRecursiveSetSwRecordLayout0(ISwRecordLayout swRecordLayout0)
			throws TresosDBException {

		dbLoadSwRecordLayout0(false);
		if(m_swRecordLayout0 == swRecordLayout0) {
			return;
		}

		// Kept so the old parent can be released and so that dbUnsetSwRecordLayout0 receives it.
		ISwRecordLayout old = m_swRecordLayout0;

		// Remove old parent
		if(old instanceof SwRecordLayout) {
			((SwRecordLayout)old).nonRecursiveSetSwRecordLayoutGroup(null);
		}

		// remove reference to TresosDB
		if(swRecordLayout0 == null) {
			m_swRecordLayout0 = null;
			dbUnsetSwRecordLayout0(old);
			// Unbinds this group, and through dbSetTresosDB its owned children, from the store.
			// When dbDelete has already cleared m_tresosDB, the call returns at once.
			this.dbSetTresosDB(null);
		}

		// Set new parents attribute
		m_swRecordLayout0 = swRecordLayout0;

		// Add new child
		if(m_swRecordLayout0 != null) {
			// Remove from old parent
			if(m_swRecordLayout0.getSwRecordLayoutGroup() instanceof SwRecordLayoutGroup) {
				((SwRecordLayoutGroup)m_swRecordLayout0.getSwRecordLayoutGroup()).nonRecursiveSetSwRecordLayout0(null);
			}

			// Add to new parent
			if(m_swRecordLayout0 instanceof SwRecordLayout) {
				((SwRecordLayout)m_swRecordLayout0).nonRecursiveSetSwRecordLayoutGroup(this);
			}

			// The group follows its parent's store. For an unsaved layout that store is null, and
			// the whole subtree is unbound.
			this.dbSetTresosDB(m_swRecordLayout0.dbGetTresosDB());
			dbSetSwRecordLayout0(m_swRecordLayout0);
		}
	}

	/**
	 * A stored group without a parent is a root and cannot be given one. The store check matches
	 * the one for the other roles.
	 */
	private void checkSetSwRecordLayout0(
		ISwRecordLayout swRecordLayout0)
			throws TresosDBException {

		if(swRecordLayout0 == null) {
			return;
		}

		if(this.dbGetTresosDB() != null && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}

		if(dbGetTresosDB() != null
				&& swRecordLayout0.dbGetTresosDB() != null
				&& dbGetTresosDB() != swRecordLayout0.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete; clearing the parent layout reaches dbUnsetSwRecordLayout0.
	 */
	protected void unsetAllSwRecordLayout0() throws TresosDBException {
		this.setSwRecordLayout0(null);
	}

	@Override
	public ISwRecordLayout getSwRecordLayout0() throws TresosDBException {
		dbLoadSwRecordLayout0(false);


		return m_swRecordLayout0;
	}

	@Override
	public ISwRecordLayout getValidSwRecordLayout0() throws TresosDBException {
		if(!isSwRecordLayout0Valid()) {
			throw newInvalidQueryException("SwRecordLayout0");
		}
		return getSwRecordLayout0();
	}

	/**
	 * Valid means a parent layout is present once role 4 has been loaded.
	 */
	@Override
	public boolean isSwRecordLayout0Valid() throws TresosDBException {
		dbLoadSwRecordLayout0(false);
		return m_swRecordLayout0 != null;
	}

	@Override
	public boolean isSwRecordLayout0Optional() {
		return true;
	}

	private void dbSetSwRecordLayout0(ISwRecordLayout swRecordLayout0) throws TresosDBException {
		dbSetSwRecordLayout0(swRecordLayout0, DB_SAVE_BOTH);
	}

	private void dbSetSwRecordLayout0(
		ISwRecordLayout swRecordLayout0,
		int ref
	) throws TresosDBException {
	}

	/**
	 * Detaching from the parent layout deletes this group's own row through dbDelete, whatever
	 * layout is passed.
	 */
	private void dbUnsetSwRecordLayout0(ISwRecordLayout swRecordLayout0) {
		this.dbDelete();
	}

	/**
	 * Reads the parent layout of every stored group with one join on the
	 * SwRecordLayoutGroup_SwRecordLayout0_ID column, then marks role 4 loaded.
	 */
	protected void dbLoadSwRecordLayout0(boolean recurse) throws TresosDBException {

		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache =  accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 4)) {
					return;
				}

				List<String> dbLoadAttributesSwRecordLayout0 =
					Arrays.asList(new String[] {
							"category",
							"uuid",
							"shortName"
					});

		 		PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbLoadSwRecordLayout0");
		 		try {
			 		if(query == null) {
		 				query = accessor.createPreparedStatement("SwRecordLayoutGroup_dbLoadSwRecordLayout0",
		 					accessor.createSelectIdsFromJoin("SWC2_SwRecordLayout",
		 							"ID", null,
		 							"SWC2_SwRecordLayoutGroup",
		 							"ID", "SwRecordLayoutGroup_SwRecordLayout0_ID",dbLoadAttributesSwRecordLayout0.toArray(new String[dbLoadAttributesSwRecordLayout0.size()])));
			 		}

			 		List<Pair<Long, ISwRecordLayout>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayout>>();
			 		lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayout.dbClassLoadSwRecordLayout(
			 				m_tresosDB, query, dbLoadAttributesSwRecordLayout0, recurse, referencedIds);

			 		// Only this group is reset before the pairs are applied, so a group with no
			 		// parent row ends up with null.
			 		m_swRecordLayout0 = null;
			 		boolean isDbClassLoadSwRecordLayoutGroup = false;
					for(Pair<Long, ISwRecordLayout> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwRecordLayoutGroup other = (ISwRecordLayoutGroup) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadSwRecordLayoutGroup) {
							dbClassLoadSwRecordLayoutGroup(m_tresosDB, false);
							isDbClassLoadSwRecordLayoutGroup = true;
							other = (ISwRecordLayoutGroup) cache.getEntity(dbGetType(), id);
						}
						if(other instanceof SwRecordLayoutGroup) {
							((SwRecordLayoutGroup) other).m_swRecordLayout0 = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 4);
			 	} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 		}
			}
		}
	}

	protected void dbSaveSwRecordLayout0(int ref) throws TresosDBException {
		if(dbIsPersistent() && m_swRecordLayout0 != null) {
			dbSetSwRecordLayout0(m_swRecordLayout0, ref);
		}
	}

	//-------------------------------------------------------------------


	protected void setSwRecordLayoutGroup0_(ISwRecordLayoutGroup swRecordLayoutGroup0) {
		this.setSwRecordLayoutGroup0(swRecordLayoutGroup0);
	}

	protected SwRecordLayoutGroup getSwRecordLayoutGroup0_() {
		dbLoadSwRecordLayoutGroup0(false);
		return (SwRecordLayoutGroup) m_swRecordLayoutGroup0;
	}



	/**
	 * Sets or clears the parent group. Does nothing for the current parent; otherwise the value is
	 * checked and passed to nonRecursiveSetSwRecordLayoutGroup0.
	 */
	@Override
	public void setSwRecordLayoutGroup0(
			ISwRecordLayoutGroup swRecordLayoutGroup0)
			throws TresosDBException {
		dbLoadSwRecordLayoutGroup0(false);


		if(m_swRecordLayoutGroup0 == swRecordLayoutGroup0) {
			return;
		}

		// Checks
		checkSetSwRecordLayoutGroup0(swRecordLayoutGroup0);

		nonRecursiveSetSwRecordLayoutGroup0(swRecordLayoutGroup0);
	}

	/**
	 * Moves this group under another group or detaches it. The old parent removes the group from
	 * its set without calling back. Detaching then deletes this group's row through
	 * dbUnsetSwRecordLayoutGroup0 and unbinds its store. Attaching adds the group to the new
	 * parent's set, which writes the foreign key and inserts this group if needed, and then the
	 * group takes over the parent's store.
	 */
	public void nonRecursiveSetSwRecordLayoutGroup0(ISwRecordLayoutGroup swRecordLayoutGroup0)
			throws TresosDBException {

		dbLoadSwRecordLayoutGroup0(false);
		if(m_swRecordLayoutGroup0 == swRecordLayoutGroup0) {
			return;
		}

		ISwRecordLayoutGroup old = m_swRecordLayoutGroup0;

		// Remove old parent
		if(old instanceof SwRecordLayoutGroup) {
			((SwRecordLayoutGroup)old).nonRecursiveRemoveSwRecordLayoutGroup(this);
		}

		// remove reference to TresosDB
		if(swRecordLayoutGroup0 == null) {
			m_swRecordLayoutGroup0 = null;
			dbUnsetSwRecordLayoutGroup0(old);
			this.dbSetTresosDB(null);
		}

		// Set new parents attribute
		m_swRecordLayoutGroup0 = swRecordLayoutGroup0;

		// Add new child
		if(m_swRecordLayoutGroup0 != null) {
			// Add to new parent
			if(m_swRecordLayoutGroup0 instanceof SwRecordLayoutGroup) {
				((SwRecordLayoutGroup)m_swRecordLayoutGroup0).nonRecursiveAddSwRecordLayoutGroup(this);
			}

			// Runs after nonRecursiveAddSwRecordLayoutGroup. A group the parent has just inserted
			// already carries that store, so the call returns at once.
			this.dbSetTresosDB(m_swRecordLayoutGroup0.dbGetTresosDB());
			dbSetSwRecordLayoutGroup0(m_swRecordLayoutGroup0);
		}
	}

	/**
	 * Same rules as for the parent layout: a root stays a root, and both sides must share a store.
	 */
	private void checkSetSwRecordLayoutGroup0(
		ISwRecordLayoutGroup swRecordLayoutGroup0)
			throws TresosDBException {

		if(swRecordLayoutGroup0 == null) {
			return;
		}

		if(this.dbGetTresosDB() != null && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}

		if(dbGetTresosDB() != null
				&& swRecordLayoutGroup0.dbGetTresosDB() != null
				&& dbGetTresosDB() != swRecordLayoutGroup0.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSwRecordLayoutGroup0() throws TresosDBException {
		this.setSwRecordLayoutGroup0(null);
	}

	@Override
	public ISwRecordLayoutGroup getSwRecordLayoutGroup0() throws TresosDBException {
		dbLoadSwRecordLayoutGroup0(false);


		return m_swRecordLayoutGroup0;
	}

	@Override
	public ISwRecordLayoutGroup getValidSwRecordLayoutGroup0() throws TresosDBException {
		if(!isSwRecordLayoutGroup0Valid()) {
			throw newInvalidQueryException("SwRecordLayoutGroup0");
		}
		return getSwRecordLayoutGroup0();
	}

	/**
	 * Loads role 5 through the public getter and tests whether a parent group is present.
	 */
	@Override
	public boolean isSwRecordLayoutGroup0Valid() throws TresosDBException {
		return getSwRecordLayoutGroup0() != null;
	}

	@Override
	public boolean isSwRecordLayoutGroup0Optional() {
		return true;
	}

	private void dbSetSwRecordLayoutGroup0(ISwRecordLayoutGroup swRecordLayoutGroup0) throws TresosDBException {
		dbSetSwRecordLayoutGroup0(swRecordLayoutGroup0, DB_SAVE_BOTH);
	}

	private void dbSetSwRecordLayoutGroup0(
		ISwRecordLayoutGroup swRecordLayoutGroup0,
		int ref
	) throws TresosDBException {
	}

	/**
	 * Detaching from the parent group deletes this group's own row through dbDelete, which is why
	 * removal from a parent is a deletion.
	 */
	private void dbUnsetSwRecordLayoutGroup0(ISwRecordLayoutGroup swRecordLayoutGroup0) throws TresosDBException {
		this.dbDelete();
	}

	/**
	 * Joins the group table with itself through SwRecordLayoutGroup_SwRecordLayoutGroup0_ID. Each
	 * pair gives a child group's id and its parent group, and that child's field is set to the
	 * parent. Role 5 is then marked loaded for all groups.
	 */
	protected void dbLoadSwRecordLayoutGroup0(boolean recurse) {

		if(dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache =  accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 5)) {
					return;
				}

				List<String> dbLoadAttributesSwRecordLayoutGroup0 =
					Arrays.asList(new String[] {
							"category",
							"swRecordLayoutGroupAxis",
							"swRecordLayoutGroupFrom",
							"swRecordLayoutGroupIndex",
							"swRecordLayoutGroupStep",
							"swRecordLayoutGroupTo",
							"shortLabel",
							"swRecordLayoutComponent"
					});

		 		PreparedStatement query = accessor.getPreparedStatement("SwRecordLayoutGroup_dbLoadSwRecordLayoutGroup0");
		 		try {
			 		if(query == null) {
		 				query = accessor.createPreparedStatement("SwRecordLayoutGroup_dbLoadSwRecordLayoutGroup0",
		 					accessor.createSelectIdsFromJoin("SWC2_SwRecordLayoutGroup",
		 							"ID", null,
		 							"SWC2_SwRecordLayoutGroup",
		 							"ID", "SwRecordLayoutGroup_SwRecordLayoutGroup0_ID",dbLoadAttributesSwRecordLayoutGroup0.toArray(new String[dbLoadAttributesSwRecordLayoutGroup0.size()])));
			 		}

			 		List<Pair<Long, ISwRecordLayoutGroup>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayoutGroup>>();
			 		dbClassLoadSwRecordLayoutGroup(m_tresosDB, query, dbLoadAttributesSwRecordLayoutGroup0, recurse, referencedIds);

			 		m_swRecordLayoutGroup0 = null;
			 		boolean isDbClassLoadSwRecordLayoutGroup = false;
					for(Pair<Long, ISwRecordLayoutGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwRecordLayoutGroup other = (ISwRecordLayoutGroup) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadSwRecordLayoutGroup) {
							dbClassLoadSwRecordLayoutGroup(m_tresosDB, false);
							isDbClassLoadSwRecordLayoutGroup = true;
							other = (ISwRecordLayoutGroup) cache.getEntity(dbGetType(), id);
						}
						if(other instanceof SwRecordLayoutGroup) {
							((SwRecordLayoutGroup) other).m_swRecordLayoutGroup0 = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 5);
			 	} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		 		}
			}
		}
	}

	protected void dbSaveSwRecordLayoutGroup0(int ref) throws TresosDBException {
		if(dbIsPersistent() && m_swRecordLayoutGroup0 != null) {
			dbSetSwRecordLayoutGroup0(m_swRecordLayoutGroup0, ref);
		}
	}

	//-------------------------------------------------------------------
	// MODEL INTERFACE

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Static list of the entity types that may hold a group.
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				ISwRecordLayout.class,
				ISwRecordLayoutGroup.class
		);
	}

	/**
	 * Resolves the parent from the two parent roles, record layout first; each getter may load its
	 * role from the database. A group with neither returns null and counts as a root in the add
	 * and set checks.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;

		parent = (IClassEntity)getSwRecordLayout0();
		if(parent != null) {
			return parent;
		}
		parent = (IClassEntity)getSwRecordLayoutGroup0();
		if(parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}


	@Override
	public IClassEntity newInstance() {
		return new SwRecordLayoutGroup();
	}


	@Override
	public String modelGetName(IClassEntity entity) {
		// Names an entity only when it is one of this group's own children. Both child kinds are
		// tested by interface, so a nested group is named swRecordLayoutGroup.
		if(entity instanceof ISwRecordLayoutV && (entity.modelGetParent() == this)) {
			return "swRecordLayoutV";
		}
		if(entity instanceof ISwRecordLayoutGroup && (entity.modelGetParent() == this)) {
			return "swRecordLayoutGroup";
		}
		return null;
	}


	//-------------------------------------------------------------------
	// CHILDREN

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;


	@Override
	public List<String> modelGetChildNames() {
		// Built once and shared by all instances as an unmodifiable list.
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
					"swRecordLayoutV",
					"swRecordLayoutGroup"
					);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Owned SwRecordLayoutV children come first, then nested groups, each in set order; references
	 * and parents are not included.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity> ();
		results.addAll(getSwRecordLayoutVs_());
		results.addAll(getSwRecordLayoutGroups_());
		return results;
	}

	/**
	 * Accepts only the two child role names; any other name throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity> ();
		switch(name) {
		case "swRecordLayoutV":
			results.addAll(getSwRecordLayoutVs_());
			break;
		case "swRecordLayoutGroup":
			results.addAll(getSwRecordLayoutGroups_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Type-checks the child before delegating to the role's add method, so a wrong type fails
	 * before any load or write.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "swRecordLayoutV":
			if(!(child instanceof ISwRecordLayoutV)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwRecordLayoutV.class.getSimpleName());
			}
			this.addSwRecordLayoutV((ISwRecordLayoutV)child);
			break;
		case "swRecordLayoutGroup":
			if(!(child instanceof ISwRecordLayoutGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwRecordLayoutGroup.class.getSimpleName());
			}
			this.addSwRecordLayoutGroup((ISwRecordLayoutGroup)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Removal through the generic interface. For nested groups this ends in the child's deletion,
	 * as traced at removeSwRecordLayoutGroup.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "swRecordLayoutV":
			if(!(child instanceof ISwRecordLayoutV)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwRecordLayoutV.class.getSimpleName());
			}
			this.removeSwRecordLayoutV((ISwRecordLayoutV)child);
			break;
		case "swRecordLayoutGroup":
			if(!(child instanceof ISwRecordLayoutGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwRecordLayoutGroup.class.getSimpleName());
			}
			this.removeSwRecordLayoutGroup((ISwRecordLayoutGroup)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Both child roles hold sets, so neither is single-valued.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "swRecordLayoutV":
			return false;
		case "swRecordLayoutGroup":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "swRecordLayoutV":
			return false;
		case "swRecordLayoutGroup":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Child order is not part of the model, even though the LinkedHashSet fields keep insertion
	 * order.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "swRecordLayoutV":
			return false;
		case "swRecordLayoutGroup":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Maps a child role name to the interface that modelAddChild expects.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "swRecordLayoutV":
			return ISwRecordLayoutV.class;
		case "swRecordLayoutGroup":
			return ISwRecordLayoutGroup.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	//-------------------------------------------------------------------
	// REFERENCES

	@Override
	public List<String> modelGetReferenceNames() {
		// Built once, like the child names; the two names match the switch cases below.
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
					"swGenericAxisParamType",
					"swRecordLayout"
					);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}


	/**
	 * The axis parameter type comes first when set, followed by every referenced layout. The
	 * double cast only widens the element type of the read-only view.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity> ();
		if(getSwGenericAxisParamType() != null) {
			results.add((IClassEntity)getSwGenericAxisParamType());
		}
		results.addAll((Collection<? extends IClassEntity>) (Collection) getSwRecordLayouts());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity> ();
		switch(name) {
		case "swGenericAxisParamType":
			if(getSwGenericAxisParamType() != null) {
				results.add((IClassEntity)getSwGenericAxisParamType());
			}
			break;
		case "swRecordLayout":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getSwRecordLayouts());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "swGenericAxisParamType":
			return false;
		case "swRecordLayout":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Both reference roles answer true.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "swGenericAxisParamType":
			return true;
		case "swRecordLayout":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "swGenericAxisParamType":
			return false;
		case "swRecordLayout":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * For the single-valued axis parameter type, adding replaces the current target; for layouts,
	 * it adds to the set.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "swGenericAxisParamType":
			if(!(ref instanceof ISwGenericAxisParamType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwGenericAxisParamType.class.getSimpleName());
			}
			this.setSwGenericAxisParamType((ISwGenericAxisParamType)ref);
			break;
		case "swRecordLayout":
			if(!(ref instanceof ISwRecordLayout)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwRecordLayout.class.getSimpleName());
			}
			this.addSwRecordLayout((ISwRecordLayout)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "swGenericAxisParamType":
			if(!(ref instanceof ISwGenericAxisParamType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwGenericAxisParamType.class.getSimpleName());
			}
			// The argument only has to be of the right type; whatever target is currently set is
			// cleared.
			this.setSwGenericAxisParamType(null);
			break;
		case "swRecordLayout":
			if(!(ref instanceof ISwRecordLayout)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwRecordLayout.class.getSimpleName());
			}
			this.removeSwRecordLayout((ISwRecordLayout)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Only the axis parameter type holds a single target.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "swGenericAxisParamType":
			return true;
		case "swRecordLayout":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Maps a reference role name to its expected interface; unknown names throw.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "swGenericAxisParamType":
			return ISwGenericAxisParamType.class;
		case "swRecordLayout":
			return ISwRecordLayout.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	//-------------------------------------------------------------------
	// ATTRIBUTES

	@Override
	public List<String> modelGetAttributeNames() {
		// Same eight names, in the same order, as the columns written by dbSave and read by
		// dbLoad.
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					"category",
					"swRecordLayoutGroupAxis",
					"swRecordLayoutGroupFrom",
					"swRecordLayoutGroupIndex",
					"swRecordLayoutGroupStep",
					"swRecordLayoutGroupTo",
					"shortLabel",
					"swRecordLayoutComponent"
					);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an unset attribute and a one-element list otherwise; the step is
	 * boxed as a Long.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object> ();
		switch(name) {
		case "category":
			if(this.isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "swRecordLayoutGroupAxis":
			if(this.isSwRecordLayoutGroupAxisValid()) {
				results.add(getSwRecordLayoutGroupAxis());
			}
			break;
		case "swRecordLayoutGroupFrom":
			if(this.isSwRecordLayoutGroupFromValid()) {
				results.add(getSwRecordLayoutGroupFrom());
			}
			break;
		case "swRecordLayoutGroupIndex":
			if(this.isSwRecordLayoutGroupIndexValid()) {
				results.add(getSwRecordLayoutGroupIndex());
			}
			break;
		case "swRecordLayoutGroupStep":
			if(this.isSwRecordLayoutGroupStepValid()) {
				results.add(getSwRecordLayoutGroupStep());
			}
			break;
		case "swRecordLayoutGroupTo":
			if(this.isSwRecordLayoutGroupToValid()) {
				results.add(getSwRecordLayoutGroupTo());
			}
			break;
		case "shortLabel":
			if(this.isShortLabelValid()) {
				results.add(getShortLabel());
			}
			break;
		case "swRecordLayoutComponent":
			if(this.isSwRecordLayoutComponentValid()) {
				results.add(getSwRecordLayoutComponent());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Collects only the valid attributes, so positions shift when one is unset. Example: with
	 * category unset and the rest set, element 0 is the axis and the list has seven entries.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object> ();
		if(this.isCategoryValid()) {
			results.add(getCategory());
		}	if(this.isSwRecordLayoutGroupAxisValid()) {
			results.add(getSwRecordLayoutGroupAxis());
		}	if(this.isSwRecordLayoutGroupFromValid()) {
			results.add(getSwRecordLayoutGroupFrom());
		}	if(this.isSwRecordLayoutGroupIndexValid()) {
			results.add(getSwRecordLayoutGroupIndex());
		}	if(this.isSwRecordLayoutGroupStepValid()) {
			results.add(getSwRecordLayoutGroupStep());
		}	if(this.isSwRecordLayoutGroupToValid()) {
			results.add(getSwRecordLayoutGroupTo());
		}	if(this.isShortLabelValid()) {
			results.add(getShortLabel());
		}	if(this.isSwRecordLayoutComponentValid()) {
			results.add(getSwRecordLayoutComponent());
		}
		return results;
	}

	/**
	 * Casts the value to the attribute's type: String for seven names and Long for the step. A
	 * null string leaves the attribute invalid, while a null step throws a NullPointerException
	 * when the Long is unboxed.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "category":
				this.setCategory((String)value);
			break;
		case "swRecordLayoutGroupAxis":
				this.setSwRecordLayoutGroupAxis((String)value);
			break;
		case "swRecordLayoutGroupFrom":
				this.setSwRecordLayoutGroupFrom((String)value);
			break;
		case "swRecordLayoutGroupIndex":
				this.setSwRecordLayoutGroupIndex((String)value);
			break;
		case "swRecordLayoutGroupStep":
				this.setSwRecordLayoutGroupStep((Long)value);
			break;
		case "swRecordLayoutGroupTo":
				this.setSwRecordLayoutGroupTo((String)value);
			break;
		case "shortLabel":
				this.setShortLabel((String)value);
			break;
		case "swRecordLayoutComponent":
				this.setSwRecordLayoutComponent((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is set to unset and saved.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "category":
			this.setCategoryInvalid();
			break;
		case "swRecordLayoutGroupAxis":
			this.setSwRecordLayoutGroupAxisInvalid();
			break;
		case "swRecordLayoutGroupFrom":
			this.setSwRecordLayoutGroupFromInvalid();
			break;
		case "swRecordLayoutGroupIndex":
			this.setSwRecordLayoutGroupIndexInvalid();
			break;
		case "swRecordLayoutGroupStep":
			this.setSwRecordLayoutGroupStepInvalid();
			break;
		case "swRecordLayoutGroupTo":
			this.setSwRecordLayoutGroupToInvalid();
			break;
		case "shortLabel":
			this.setShortLabelInvalid();
			break;
		case "swRecordLayoutComponent":
			this.setSwRecordLayoutComponentInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Every attribute holds at most one value.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "category":
			return true;
		case "swRecordLayoutGroupAxis":
			return true;
		case "swRecordLayoutGroupFrom":
			return true;
		case "swRecordLayoutGroupIndex":
			return true;
		case "swRecordLayoutGroupStep":
			return true;
		case "swRecordLayoutGroupTo":
			return true;
		case "shortLabel":
			return true;
		case "swRecordLayoutComponent":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The step reports the primitive long.class, while modelGetAttribute returns it boxed.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "category":
			return String.class;
		case "swRecordLayoutGroupAxis":
			return String.class;
		case "swRecordLayoutGroupFrom":
			return String.class;
		case "swRecordLayoutGroupIndex":
			return String.class;
		case "swRecordLayoutGroupStep":
			return long.class;
		case "swRecordLayoutGroupTo":
			return String.class;
		case "shortLabel":
			return String.class;
		case "swRecordLayoutComponent":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	//-------------------------------------------------------------------
	// VALIDATION

	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {

		// Only an AbstractVerifier can check this type. The recursive walk covers owned children,
		// not references or parents.
		if(verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifySwRecordLayoutGroup(this, status);
			if(recursive) {

				for(ISwRecordLayoutV child : this.getSwRecordLayoutVs_()) {
					child.verify(verifier, true, status);
				}
				for(ISwRecordLayoutGroup child : this.getSwRecordLayoutGroups_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if(verifier == null) {
			// With a null status the report is dropped; no exception is raised.
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
				"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayoutGroup"));
			}
		} else {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayoutGroup"));
			}
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the entity name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwRecordLayoutGroup");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwRecordLayoutGroup", attributeName);
	}
}
