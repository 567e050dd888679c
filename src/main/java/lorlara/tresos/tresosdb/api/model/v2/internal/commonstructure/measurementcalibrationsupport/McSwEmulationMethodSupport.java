/*
 * Maps one measurement-calibration emulation element to the table CMN2_McSwEmulationMethodSupport
 * and keeps the in-memory object and its database row in step. The element holds two optional text
 * attributes (category, short label), a set of child element groups, two single references to
 * variable data prototypes and one parent McSupportData. The static loaders run prepared
 * statements, which are cached on the DatabaseAccessor under fixed names, and turn each row into
 * an entity found in or added to the PersistentEntityCache. Relation getters load lazily: each
 * dbLoad* method reads one relation for every instance of the class at once and marks it done with
 * a numbered cache flag (0 to 3). Setters write through to the database right away, and the
 * generic model* methods route string names to the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSwEmulationMethodSupport;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
  * MC-SW Emulation Method Support
  **/
public class McSwEmulationMethodSupport extends AbstractARObject implements IPersistentEntity, IMcSwEmulationMethodSupport, IConstants, IModelElementNames
{
	/**
	 * Returns the public interface type, while dbGetType returns the concrete class; the concrete
	 * class is the key used for cache lookups and the per-relation loaded flags.
	 */
	@Override
	public Class< ? extends IEntity> getClassType() {
		return IMcSwEmulationMethodSupport.class;
	}

	@Override
	public Class< ? > dbGetType() {
		return McSwEmulationMethodSupport.class;
	}

	/**
	 * Builds a transient object with no database and no id; newInstance uses it, and it reaches a
	 * table row only through dbSave(TresosDB).
	 */
	public McSwEmulationMethodSupport() {
	}

	/**
	 * Reads its own attributes from the database at once; dbLoad throws when the id is negative or
	 * the database is null, so both fields are set before the call.
	 */
	@Deprecated
	public McSwEmulationMethodSupport(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Takes category and short label from the row the caller's result set is positioned on;
	 * attributes gives the order of the selected columns after ID.
	 */
	@Deprecated
	public McSwEmulationMethodSupport(TresosDB tresosDB, long id,
			ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * The identity check ends the call early when nothing changes, so the child groups are not
	 * walked again. Only groups already loaded into m_elementGroups move to the new database;
	 * while the set is still null, no child is touched.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_elementGroups != null) {
			for (IMcParameterElementGroup child : m_elementGroups) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Selects the ID of every row in the table; the statement is built once and then reused from
	 * the accessor under its name.
	 */
	public static LinkedHashSet<IMcSwEmulationMethodSupport> dbClassLoadMcSwEmulationMethodSupport(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("McSwEmulationMethodSupport_selectIds");
		if (null == selectIds) {
			selectIds = accessor.createPreparedStatement("McSwEmulationMethodSupport_selectIds", accessor.createSelectIds("CMN2_McSwEmulationMethodSupport", "ID", null, null));			
		}
		return dbClassLoadMcSwEmulationMethodSupport(tresosDB, selectIds, null, recurse);
	}
		
	/**
	 * Binds the id to parameter 1 and returns the first entity the shared loader yields. It
	 * returns null when no row matches or when binding fails, in which case the error is queued
	 * instead of thrown.
	 */
	public static IMcSwEmulationMethodSupport dbClassLoadMcSwEmulationMethodSupport(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("McSwEmulationMethodSupport_selectClassById", accessor.createSelectRowById("CMN2_McSwEmulationMethodSupport", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IMcSwEmulationMethodSupport> loadedClasses = dbClassLoadMcSwEmulationMethodSupport(tresosDB, selectClassById, null, recurse);
		// LinkedHashSet keeps row order, so the entity returned is the one from the first row of
		// the result.
		return null != loadedClasses && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IMcSwEmulationMethodSupport> dbClassLoadMcSwEmulationMethodSupport(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadMcSwEmulationMethodSupport(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Central row loader used by all the class-load overloads and by other classes' relation
	 * loaders. Query execution and row iteration run under the accessor lock, so other users of
	 * the shared connection can't interleave with them. Failures are queued on the database and
	 * whatever was collected so far is returned, never thrown. When referingIds is given, the
	 * query's last column must hold the id of the referring owner, and each row adds a pair of
	 * (owner id, loaded entity).
	 */
	public static LinkedHashSet<IMcSwEmulationMethodSupport> dbClassLoadMcSwEmulationMethodSupport(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IMcSwEmulationMethodSupport> > referingIds) {
		LinkedHashSet<IMcSwEmulationMethodSupport> classes = new LinkedHashSet<IMcSwEmulationMethodSupport>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();			
			synchronized( accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (null == result)
					return classes;
				// The column count is read only when owner ids are wanted. For example, with
				// columns ID, shortLabel and owner FK the count is 3 and getLong(3) reads the
				// owner id; the -1 value is never used.
				int columns = null != referingIds ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IMcSwEmulationMethodSupport o = dbClassLoadCreateClassMcSwEmulationMethodSupport(tresosDB, result, attributes);
					// A null here comes from an SQLException while the row's id was read (already
					// queued), so the row is skipped and the loop goes on.
					if (null == o) 
						continue;
					classes.add(o);
					if (null != referingIds) {
						referingIds.add(new Pair<Long,IMcSwEmulationMethodSupport >(new Long(result.getLong(columns)), o));						
					}
						
				}			
				result.close();
			}

			// Referenced entities load after the lock is released and only one level deep, because
			// dbLoadReferenced is called with recurse false on every relation.
			if (recurse) {
				for (IMcSwEmulationMethodSupport o : classes) {
					((IPersistentEntity)o).dbLoadReferenced(); // load one level deep
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 of the row must be the ID. The cache lookup makes sure each row id maps to one
	 * object; only on a cache miss is a new entity built, with a full single-row query when
	 * attributes is null or from the current row otherwise.
	 */
	private static IMcSwEmulationMethodSupport dbClassLoadCreateClassMcSwEmulationMethodSupport(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();			
			IMcSwEmulationMethodSupport o = (IMcSwEmulationMethodSupport)accessor.getPersistentEntityCache().getEntity(McSwEmulationMethodSupport.class, id);
			if (null == o) {
				if (null == attributes)
					o = new McSwEmulationMethodSupport(tresosDB, id);
				else
					o = new McSwEmulationMethodSupport(tresosDB, id, result, attributes);
				
				// The entity enters the cache only after its constructor has loaded its
				// attributes, so lookups during that load do not find it yet.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;	
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills category and short label. If result or attributes is missing, a row query of its own
	 * is run for this id and false is returned when no row comes back. Otherwise the values come
	 * from the caller's current row. Errors are queued and give false; a negative id or a null
	 * database throws.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (null == m_tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {

			boolean ownQuery = false;
			if (null == result || null == attributes) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("McSwEmulationMethodSupport_selectClassSingleAttributes");
				// The order of this array sets both the selected columns and the indexes read
				// further down, so the two must stay in step.
				String[] attrs = new String[]{"category","shortLabel"};
				try {
					if (null == stmnt) {
						stmnt = accessor.createPreparedStatement("McSwEmulationMethodSupport_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_McSwEmulationMethodSupport", "ID", null, attrs));
					}				
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					// result.next() moves the cursor to the single row; the caller-supplied branch
					// relies on the caller having moved it already.
					result = accessor.executeQuery(stmnt);
					if (null == result || !result.next())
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
				// While m_dbLoop is true, dbSave returns at once, so the setters called below only
				// change fields and don't write the values just read back to the database; finally
				// resets the flag even after an exception.
				m_dbLoop = true;
				// LOAD ATTR category
				int idx = attributes.indexOf("category") + 2;
				 // Index is attribute position plus 2, because JDBC columns start at 1 and column
				 // 1 is ID: with the own query, category is column 2 and shortLabel column 3. A
				 // column whose type is NULL marks the attribute invalid (null field).
				 if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
				setCategory(result.getString(idx));
				} else {
				setCategoryInvalid();
				}
				// LOAD ATTR shortLabel
				idx = attributes.indexOf("shortLabel") + 2;
				 if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
				setShortLabel(result.getString(idx));
				} else {
				setShortLabelInvalid();
				}

				// Only the result set opened here is closed; a caller's result set is still being
				// walked by the row loader and must stay open.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Drops any custom attribute values held before this load.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads all four relations without recursion; each call costs nothing once its class-wide
	 * loaded flag is set.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadElementGroup(false);
		dbLoadBaseReference(false);
		dbLoadReferenceTable(false);
		dbLoadMcSupportData(false);
		
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing on a transient object, so setters on unsaved objects only change fields; a
		// null target means the current database is used.
		if (null != m_tresosDB && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Persists the entity in one of three ways, chosen by refs and m_dbId: links only (refs equals
	 * DB_SAVE_ASSOCIATIONS, which needs an id), insert (no id yet), or update of the attribute
	 * columns. refs is a bit set; no bit of DB_SAVE_BOTH means an error. Re-entry while dbLoad
	 * runs is ignored through m_dbLoop.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException 
	{		
		if (m_dbLoop)
			return;
			
		// An entity that already has a row in one database can't be saved into a second one.
		if (null != tresosDB && null != m_tresosDB && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		if (0 == (refs & DB_SAVE_BOTH))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// An explicit target database on an already stored entity does nothing, unless only links
		// are requested (refs == DB_SAVE_ASSOCIATIONS).
		if (null != tresosDB && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument falls back to the current database; a given one is adopted, which
		// attaches a transient object.
		if (null == tresosDB)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent (the McSupportData, if set) has to be in the same database already, so
		// parents must be saved before their children.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (null != parentEntity && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
				
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();		
		// A transaction is begun and committed here only when none is open yet; inside a caller's
		// transaction this method joins it. The finally block rolls back only a transaction this
		// method opened and didn't commit, for example after the early return when the insert
		// count isn't 1.
		boolean hasTransaction = accessor.hasTransaction();
		try {
		if (!hasTransaction)
			accessor.beginTransaction();
		
		if (refs == DB_SAVE_ASSOCIATIONS)		
		{
			if (m_dbId < 0) {
				throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
			}
		
			dbSaveElementGroup(DB_SAVE_ASSOCIATIONS);
			dbSaveBaseReference(DB_SAVE_ASSOCIATIONS);
			dbSaveReferenceTable(DB_SAVE_ASSOCIATIONS);
			dbSaveMcSupportData(DB_SAVE_ASSOCIATIONS);
		}
		else if (m_dbId < 0)
		{
			PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("McSwEmulationMethodSupport_insertSingleAttributes");
			try {
				if (null == insertSingleAttributes) {
					// Parameters 1 and 2 follow the column array order; an invalid (null)
					// attribute is stored as SQL NULL.
					insertSingleAttributes = accessor.createPreparedStatement("McSwEmulationMethodSupport_insertSingleAttributes", accessor.createInsertRow("CMN2_McSwEmulationMethodSupport", null, new String[]{"category","shortLabel"}));
				}
				if (isCategoryValid())
					insertSingleAttributes.setString(1, getCategory());
				else
					insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
				if (isShortLabelValid())
					insertSingleAttributes.setString(2, getShortLabel());
				else
					insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
				// Exactly one inserted row is expected; anything else is queued as an error and
				// the open transaction is rolled back in finally.
				if (accessor.executeUpdate(insertSingleAttributes) != 1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
					return;
				}
				// The generated key has to be read before custom attributes, cache registration
				// and relation saves, since all of them need a valid m_dbId.
				m_dbId = accessor.queryId();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		
			dbSaveCustomAttributes();
		
			accessor.getPersistentEntityCache().addEntity(this);

						// persist list elementGroup
			dbSaveElementGroup(DB_SAVE_ENTITY);

			// With the association bit set, element groups, both references and the parent link
			// are written after the entity row exists.
			if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
			{
				dbSaveElementGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveBaseReference(DB_SAVE_ASSOCIATIONS);
				dbSaveReferenceTable(DB_SAVE_ASSOCIATIONS);
				dbSaveMcSupportData(DB_SAVE_ASSOCIATIONS);
			}
			
		} else {
			PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("McSwEmulationMethodSupport_updateSingleAttributes");
			try {
				if (null == updateSingleAttributes) {
					// The update statement takes the two attribute values as parameters 1 and 2
					// and the row id as parameter 3 in its WHERE clause.
					updateSingleAttributes = accessor.createPreparedStatement("McSwEmulationMethodSupport_updateSingleAttributes", accessor.createUpdateRow("CMN2_McSwEmulationMethodSupport", "ID", null, new String[]{"category","shortLabel"}));
				}

				if (isCategoryValid())
					updateSingleAttributes.setString(1, getCategory());
				else
					updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
				if (isShortLabelValid())
					updateSingleAttributes.setString(2, getShortLabel());
				else
					updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
				updateSingleAttributes.setLong(3, m_dbId);
				
				// A count other than 1 (for example, a row removed elsewhere) is queued as an
				// error and the transaction opened here is rolled back.
				if (accessor.executeUpdate(updateSingleAttributes) != 1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_McSwEmulationMethodSupport"));
					return;
				}				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}			
		}
		
		if (!hasTransaction)
			accessor.commitTransaction();
	
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
	}

	@Override
	public void dbDelete() throws TresosDBException {
	
		// A transient entity has no row, so nothing is deleted.
		if (!dbIsPersistent())
			return;

		// "delete" elementGroup 
		unsetAllElementGroup();
		
		// "delete" baseReference 
		unsetAllBaseReference();
		
		// "delete" referenceTable 
		unsetAllReferenceTable();
		
		// "delete" mcSupportData 
		unsetAllMcSupportData();
		

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes go before the entity row, once every relation has been detached.
		dbDeleteCustomAttributes();
		
		// Same transaction rule as dbSave: begin and commit only when no transaction is open, and
		// roll back in finally what this method left open.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
		if (!hasTransaction)
			accessor.beginTransaction();

		try {
			PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("McSwEmulationMethodSupport_removeSingleAttributes");
			if (null == removeSingleAttributes) {
				removeSingleAttributes = accessor.createPreparedStatement("McSwEmulationMethodSupport_removeSingleAttributes", accessor.deleteRowById("CMN2_McSwEmulationMethodSupport", "ID"));
			}
			
			removeSingleAttributes.setLong(1, m_dbId);
			// The update count is not checked here, so a row that is already gone does not count
			// as an error.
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
		
		// After removal from the cache, the object is reset to transient (no database, id -1), so
		// later setter calls no longer write through dbSave.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
			
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	

	/**
	 * Attribute values; null means invalid (unset), and an empty string still counts as valid.
	 */
	protected String m_category;
	protected String m_shortLabel;

	/**
	 * Child groups; null means not loaded yet, and dbLoadElementGroup replaces it with a set.
	 */
	private LinkedHashSet<IMcParameterElementGroup> m_elementGroups = null;
	
		/**
		 * Single references and the parent; each dbLoad* method overwrites these from the database
		 * until its loaded flag is set.
		 */
		private IVariableDataPrototype m_baseReference = null;
	private IVariableDataPrototype m_referenceTable = null;
	private IMcSupportData m_mcSupportData = null;

	
	/**
	* Textual category.
	**/
	@Override 
	public synchronized void setCategory(String category) throws TresosDBException {
		// Writes through at once: on a persistent entity each call runs one UPDATE of both
		// attribute columns. Passing null has the same effect as setCategoryInvalid.
		m_category = category;
		dbSave();
	}

	/**
	* Textual category.
	**/
	@Override 
	public synchronized  String getCategory() {
		return m_category;
	}


	@Override 
	public synchronized String getValidCategory() throws TresosDBException {
		// Unlike getCategory, which returns null, this throws when the value is unset.
		if (!isCategoryValid()) {
			throw newInvalidQueryException("Category");
		}
		return getCategory();
	}



	@Override 
	public synchronized boolean isCategoryValid()  {
		return m_category != null;
	}

	@Override 
	public synchronized boolean isCategoryOptional() {
		return true;
	}	


	@Override 
	public synchronized void setCategoryInvalid() throws TresosDBException {
		m_category = null;
		dbSave();
	}

			
	/**
	* Short label.
	**/
	@Override 
	public synchronized void setShortLabel(String shortLabel) throws TresosDBException {
		// Same write-through rule as setCategory: one UPDATE per call on a persistent entity.
		m_shortLabel = shortLabel;
		dbSave();
	}

	/**
	* Short label.
	**/
	@Override 
	public synchronized  String getShortLabel() {
		return m_shortLabel;
	}


	@Override 
	public synchronized String getValidShortLabel() throws TresosDBException {
		// Throws instead of returning null when no short label is set.
		if (!isShortLabelValid()) {
			throw newInvalidQueryException("ShortLabel");
		}
		return getShortLabel();
	}



	@Override 
	public synchronized boolean isShortLabelValid()  {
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

			
	
	/**
	 * Replaces the whole child set: current members are removed from a copy, because
	 * removeElementGroup changes the live set, and then each new member is added. A null argument
	 * just empties the set.
	 */
	protected void setElementGroups_( Set<IMcParameterElementGroup> elementGroups){
		Set<? extends IMcParameterElementGroup> entities = getElementGroups();
		if (null != entities){
			for(IMcParameterElementGroup entity : new ArrayList<IMcParameterElementGroup>(entities))		
				removeElementGroup(entity);
		}			

		if (null != elementGroups){
			for(IMcParameterElementGroup entity : elementGroups)
				addElementGroup(entity);
		}
	
	}
	
	/**
	 * Returns the live internal set, cast to the concrete type; changes through it bypass the
	 * database link writes.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<McParameterElementGroup> getElementGroups_(){
		dbLoadElementGroup(false);

		return (LinkedHashSet<McParameterElementGroup> )(Object)m_elementGroups;
		
	}

	/**
	 * Duplicates are ignored. This method doesn't add to m_elementGroups itself; after the checks
	 * it passes the link to the child's nonRecursiveSetMcSwEmulationMethodSupport.
	 */
	@Override
	public void addElementGroup(IMcParameterElementGroup elementGroup) throws TresosDBException {
		Assert.assertNotNull("elementGroup", elementGroup);
		
		dbLoadElementGroup(false);
		if (m_elementGroups.contains(elementGroup))
			return;
		
		checkAddElementGroup(elementGroup);
		
		((McParameterElementGroup )elementGroup).nonRecursiveSetMcSwEmulationMethodSupport(this);
	}
		
	/**
	 * Adds to this side only and writes the child's FK column, without touching the child's own
	 * parent field. A repeated add leaves the set unchanged.
	 */
	public void nonRecursiveAddElementGroup(IMcParameterElementGroup elementGroup) throws TresosDBException {
		dbLoadElementGroup(false);
		m_elementGroups.add(elementGroup);

		dbSetElementGroup(elementGroup);
	}
		
	/**
	 * A child that already sits in a database but has no parent counts as a root and is rejected,
	 * as is a child from another database. A null child passes unchecked.
	 */
	private void checkAddElementGroup(IMcParameterElementGroup elementGroup) throws TresosDBException {

		if (null == elementGroup)
				return;
			
			IClassEntity parent = ((IClassEntity)elementGroup).modelGetParent();
			if ((null != elementGroup.dbGetTresosDB() && null == parent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
			}
			
			if (null != dbGetTresosDB() && null != elementGroup.dbGetTresosDB() && dbGetTresosDB() != elementGroup.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

	/**
	 * Order matters: the child leaves the set first, then its parent pointer is cleared, then its
	 * FK column is set to NULL. A child that isn't a member is ignored.
	 */
	@Override
	public void removeElementGroup(IMcParameterElementGroup elementGroup) throws TresosDBException {
		Assert.assertNotNull("elementGroup", elementGroup);
		
		dbLoadElementGroup(false);
		if (m_elementGroups.contains(elementGroup)) {
			m_elementGroups.remove(elementGroup);
			elementGroup.setMcSwEmulationMethodSupport(null);
			dbUnsetElementGroup(elementGroup);	
		}
	}

	/**
	 * Removes the child from this side and nulls its FK column, but leaves the child's parent
	 * field as it is.
	 */
	public void nonRecursiveRemoveElementGroup(IMcParameterElementGroup elementGroup) throws TresosDBException {
		Assert.assertNotNull("elementGroup", elementGroup);
		
		dbLoadElementGroup(false);
		if (m_elementGroups.contains(elementGroup)) {
			m_elementGroups.remove(elementGroup);

			dbUnsetElementGroup(elementGroup);
				
		}
	}

	
	/**
	 * Iterates over a copy so that changes made to the set while the loop runs don't break it; the
	 * set is cleared at the end either way.
	 */
	protected void unsetAllElementGroup() throws TresosDBException {
		dbLoadElementGroup(false);

		if (null == m_elementGroups)
			return;

		for (IMcParameterElementGroup elementGroup : new ArrayList<IMcParameterElementGroup>(m_elementGroups)) {
			elementGroup.setMcSwEmulationMethodSupport(null);			
			dbUnsetElementGroup(elementGroup);
		}
			
		m_elementGroups.clear();
	}
	
	@Override
	public Set<? extends IMcParameterElementGroup> getElementGroups() throws TresosDBException {
		dbLoadElementGroup(false);

		// The read-only view still reflects later adds and removes.
		return Collections.unmodifiableSet( m_elementGroups );		
	}

	@Override 
	public boolean isElementGroupOptional()  {
		return true;
	}
	
	private void dbSetElementGroup(IMcParameterElementGroup elementGroup) throws TresosDBException {
		dbSetElementGroup(elementGroup, DB_SAVE_BOTH);		
	}

	/**
	 * Children whose FK column already points at this entity, either written here or found at load
	 * time; it stops repeated UPDATEs for the same link.
	 */
	private HashSet<IMcParameterElementGroup > m_dbIsSetElementGroups = new HashSet<IMcParameterElementGroup >(4);

	/**
	 * Does nothing while this entity is transient. A transient child is saved first so it has an
	 * id; a persistent one is saved again only in an associations pass. The child's FK column is
	 * then set to this id unless the link is already recorded. Errors are queued and the link
	 * stays unrecorded.
	 */
	private void dbSetElementGroup(IMcParameterElementGroup elementGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
		
				if (!elementGroup.dbIsPersistent()){
					((IPersistentEntity)elementGroup).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS){
					((IPersistentEntity)elementGroup).dbSave(m_tresosDB, ref);
				}
				
				

				if (!m_dbIsSetElementGroups.contains(elementGroup)) {	
					long otherId = elementGroup.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("McSwEmulationMethodSupport_dbSetElementGroup");
				
					try {
						
						if (null == query) {
							query = accessor.createPreparedStatement("McSwEmulationMethodSupport_dbSetElementGroup", accessor.createUpdateRow("CMN2_McParameterElementGroup", "ID", null, new String[] {"McParameterElementGroup_McSwEmulationMethodSupport_ID"}));
						}

						// Parameter 1 is the new FK value (this entity's id) and parameter 2 the
						// child row id in the WHERE clause.
						query.setLong(1, m_dbId);								
						query.setLong(2, otherId);								
						
						dbExecuteUpdate(query);

						m_dbIsSetElementGroups.add(elementGroup);
						
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}		

				}			
				
			}
		}
	}
	
	private void dbUnsetElementGroup(IMcParameterElementGroup elementGroup) {
	
		// SQL NULL is written only for a link known to be in the database; the tracking entry is
		// dropped in every case.
		if (dbIsPersistent() && elementGroup.dbIsPersistent() && m_dbIsSetElementGroups.contains(elementGroup)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
				long otherId = elementGroup.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("McSwEmulationMethodSupport_dbSetElementGroup");
				
					try {
					
						if (null == query) {
							query = accessor.createPreparedStatement("McSwEmulationMethodSupport_dbSetElementGroup", accessor.createUpdateRow("CMN2_McParameterElementGroup", "ID", null, new String[] {"McParameterElementGroup_McSwEmulationMethodSupport_ID"}));
						}
					
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);								
						
						dbExecuteUpdate(query);
						
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}		

				}			
			
		}
		m_dbIsSetElementGroups.remove(elementGroup);
		
	}

	
	/**
	 * The first call loads the element-group relation for every instance: all group rows with
	 * their owner FK are read, and each group goes to its owner from the cache. Later calls only
	 * make sure the set isn't null, because class flag 0 is set. Example: groups G1 and G2 with FK
	 * 7 and G3 with FK 9 give owner 7 {G1, G2} and owner 9 {G3}. An owner with no groups gets an
	 * empty set at the end.
	 */
	protected void dbLoadElementGroup(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {				
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {						
						if (m_elementGroups == null) {
							m_elementGroups = new LinkedHashSet<IMcParameterElementGroup>();
						}
						return;
					} else {
						// invalidate (done if recurse set)
						
						m_elementGroups = null;
					}					
				}

				// The same list shapes the query columns and tells the loader their positions.
				final List<String> dbLoadAttributesElementGroup = Arrays.asList( new String[]{ "shortLabel"} );

				
				PreparedStatement query = accessor.getPreparedStatement("McSwEmulationMethodSupport_dbLoadElementGroup");

				try {
					if (null == query) {
						query = accessor.createPreparedStatement("McSwEmulationMethodSupport_dbLoadElementGroup", accessor.createSelectRow("CMN2_McParameterElementGroup", "ID", null, "McParameterElementGroup_McSwEmulationMethodSupport_ID", dbLoadAttributesElementGroup.toArray(new String[dbLoadAttributesElementGroup.size()])));
					}

					List<Pair<Long,IMcParameterElementGroup> > referencedIds = new ArrayList<Pair<Long,IMcParameterElementGroup> >();
					McParameterElementGroup.dbClassLoadMcParameterElementGroup(m_tresosDB, query, dbLoadAttributesElementGroup, recurse, referencedIds);
		
						
					boolean isDbClassLoadMcSwEmulationMethodSupport = false;
					for (Pair<Long,IMcParameterElementGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						
						IMcSwEmulationMethodSupport other = (IMcSwEmulationMethodSupport)cache.getEntity( dbGetType(),  id);
						if (null == other && !isDbClassLoadMcSwEmulationMethodSupport) {
							// load all instances of this class once to resolve the inverse references
							dbClassLoadMcSwEmulationMethodSupport(m_tresosDB, false);
							isDbClassLoadMcSwEmulationMethodSupport = true;
							other = (IMcSwEmulationMethodSupport)cache.getEntity(dbGetType(), id);						
						}						
						if (other instanceof McSwEmulationMethodSupport) {
							// Sets for other owners are created here because they may not have
							// been loaded yet; each loaded group is also marked as linked in the
							// database.
							if (((McSwEmulationMethodSupport)other).m_elementGroups == null) {
								((McSwEmulationMethodSupport)other).m_elementGroups = new LinkedHashSet<IMcParameterElementGroup>();
							}								
							((McSwEmulationMethodSupport)other).m_elementGroups.add(referencedId.getLast());


							((McSwEmulationMethodSupport)other).m_dbIsSetElementGroups.add(referencedId.getLast());
							
						}
					}

					cache.setLoaded(dbGetType(), 0);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		synchronized( this) {
			if (m_elementGroups == null) {
				m_elementGroups = new LinkedHashSet<IMcParameterElementGroup>();
			}
		}						
	}
	
	/**
	 * Writes every known child link with the given mode. A null set on a persistent entity is
	 * replaced by an empty set and nothing is written.
	 */
	protected void dbSaveElementGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_elementGroups != null) {
				for (IMcParameterElementGroup o : m_elementGroups) {
					dbSetElementGroup(o, ref); 
				}
			} else {
				m_elementGroups = new LinkedHashSet<IMcParameterElementGroup>();
			}
		}
	}
	
	

	protected void setBaseReference_(IVariableDataPrototype baseReference){
		setBaseReference(baseReference);
	}
	
	/**
	 * Concrete-typed getter; returns null after checkBaseReference if the target lost its row.
	 */
	protected VariableDataPrototype getBaseReference_(){
		dbLoadBaseReference(false);
		checkBaseReference();
		return (VariableDataPrototype)m_baseReference;		
	}

	/**
	 * The relation is loaded first so the comparison uses the stored value; the same target does
	 * nothing. The old FK is cleared before the new one is written, so m_dbIsSetBaseReference is
	 * false again when dbSetBaseReference runs. Null just clears the link.
	 */
	@Override 
	public void setBaseReference(IVariableDataPrototype baseReference) throws TresosDBException {
		dbLoadBaseReference(false);
		if (m_baseReference == baseReference)
				return;
			
		checkSetBaseReference(baseReference);
		if (m_baseReference != null){
			dbUnsetBaseReference(m_baseReference);
		}

		m_baseReference = baseReference;

		if (null != m_baseReference) {
						
			dbSetBaseReference(m_baseReference);
		}			

	}
		
	/**
	 * Only a target in another database is rejected; a transient target passes this check but
	 * makes dbSetBaseReference throw on a persistent entity.
	 */
	private void checkSetBaseReference(IVariableDataPrototype baseReference)  throws TresosDBException {
		if (null == baseReference)
			return;

				
		if (null != dbGetTresosDB() && null != baseReference.dbGetTresosDB() && dbGetTresosDB() != baseReference.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}		
	}
		
	protected void unsetAllBaseReference() throws TresosDBException {
		setBaseReference(null);
	}
		

	/**
	 * A target that is no longer persistent (for example, one that was deleted) is dropped, and
	 * the FK is cleared before the value is returned.
	 */
	@Override 
	public IVariableDataPrototype getBaseReference() throws TresosDBException {
		dbLoadBaseReference(false);
		checkBaseReference();
		return m_baseReference;		
	}	
		
	@Override 
	public IVariableDataPrototype getValidBaseReference() throws TresosDBException {
		// Runs the same load and check as the getter, so an unset or dropped reference throws
		// here.
		if (!isBaseReferenceValid()) {
			throw newInvalidQueryException("BaseReference");
		}
		
		return getBaseReference();
	}	
		
	@Override 
	public boolean isBaseReferenceValid() throws TresosDBException {
		dbLoadBaseReference(false);
		checkBaseReference();
		return m_baseReference != null;		
	}
			
	@Override 
	public boolean isBaseReferenceOptional() {
		return true;
	}

	/**
	 * Applies only to a persistent entity holding a transient target; setBaseReference(null) then
	 * clears the column.
	 */
	private void checkBaseReference() throws TresosDBException {
		if (dbIsPersistent()) {
			if (null != m_baseReference) {	
				if (!m_baseReference.dbIsPersistent()) {
						setBaseReference(null);
				}
			}			
		}
	}
	
	private void dbSetBaseReference(IVariableDataPrototype baseReference) throws TresosDBException {
		dbSetBaseReference(baseReference, DB_SAVE_BOTH);		
	}

	/**
	 * True while the BaseReference_ID column of this row holds the current target; it is set when
	 * the link is written or found at load time.
	 */
	private boolean m_dbIsSetBaseReference = false;

	/**
	 * Unlike element groups, a transient target isn't saved here but makes this method throw
	 * CODE_STATE. The column is written only if no link is recorded, so an associations pass over
	 * an already linked reference issues no UPDATE.
	 */
	private void dbSetBaseReference(IVariableDataPrototype baseReference, int ref) throws TresosDBException {
		if (dbIsPersistent()) {	
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {			
				if (!baseReference.dbIsPersistent())
							throw new TresosDBException(TresosDBException.CODE_STATE,  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "McSwEmulationMethodSupport", "baseReference", getNearestIdentifiableAsPath(), "IVariableDataPrototype"));


				if (!m_dbIsSetBaseReference) {	
					long otherId = baseReference.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("McSwEmulationMethodSupport_dbSetBaseReference");
				
					try {
						
						if (null == query) {
							query = accessor.createPreparedStatement("McSwEmulationMethodSupport_dbSetBaseReference", accessor.createUpdateRow("CMN2_McSwEmulationMethodSupport", "ID", null, new String[] {"McSwEmulationMethodSupport_BaseReference_ID"}));
						}

						query.setLong(1, otherId);								
						query.setLong(2, m_dbId);								
						
						dbExecuteUpdate(query);

						m_dbIsSetBaseReference = true;
						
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
	 * Clears the column by this entity's id; the argument isn't read. The recorded flag is reset
	 * even when the entity is transient.
	 */
	private void dbUnsetBaseReference(IVariableDataPrototype baseReference) {
	
		if (dbIsPersistent() && m_dbIsSetBaseReference) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {

					PreparedStatement query = accessor.getPreparedStatement("McSwEmulationMethodSupport_dbSetBaseReference");
				
					try {
					
						if (null == query) {
							query = accessor.createPreparedStatement("McSwEmulationMethodSupport_dbSetBaseReference", accessor.createUpdateRow("CMN2_McSwEmulationMethodSupport", "ID", null, new String[] {"McSwEmulationMethodSupport_BaseReference_ID"}));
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
		m_dbIsSetBaseReference = false;
		
	}
	
	/**
	 * The first call loads base references for every instance. The join yields each referenced
	 * prototype plus the referring row's id, and the prototype goes to that owner. Class flag 1
	 * skips later loads unless recurse is set. This entity's field is nulled first, so it stays
	 * null when no row refers to a prototype.
	 */
	protected void dbLoadBaseReference(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {				
				if (!recurse && cache.isLoaded(dbGetType(), 1))				
					return;

				final List<String> dbLoadAttributesBaseReference = Arrays.asList( new String[]{ "category","uuid","shortName"} );

				
				PreparedStatement query = accessor.getPreparedStatement("McSwEmulationMethodSupport_dbLoadBaseReference");

				try {
					if (null == query) {
						query = accessor.createPreparedStatement("McSwEmulationMethodSupport_dbLoadBaseReference", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "CMN2_McSwEmulationMethodSupport", "ID", "McSwEmulationMethodSupport_BaseReference_ID", dbLoadAttributesBaseReference.toArray(new String[dbLoadAttributesBaseReference.size()])));
					}

					List<Pair<Long,IVariableDataPrototype> > referencedIds = new ArrayList<Pair<Long,IVariableDataPrototype> >();
					VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query, dbLoadAttributesBaseReference, recurse, referencedIds);
			
					m_baseReference = null;
					boolean isDbClassLoadMcSwEmulationMethodSupport = false;
					for (Pair<Long,IVariableDataPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						
						IMcSwEmulationMethodSupport other = (IMcSwEmulationMethodSupport)cache.getEntity( dbGetType(),  id);
						if (null == other && !isDbClassLoadMcSwEmulationMethodSupport) {
							// load all instances of this class once to resolve the inverse references
							dbClassLoadMcSwEmulationMethodSupport(m_tresosDB, false);
							isDbClassLoadMcSwEmulationMethodSupport = true;
							other = (IMcSwEmulationMethodSupport)cache.getEntity(dbGetType(), id);						
						}						
						if (other instanceof McSwEmulationMethodSupport) {
							((McSwEmulationMethodSupport)other).m_baseReference = referencedId.getLast();
							((McSwEmulationMethodSupport)other).m_dbIsSetBaseReference = true;
						}
					}

				cache.setLoaded(dbGetType(), 1);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}

		}
	}

	/**
	 * Rewrites the link only when a target is set; clearing is done by setBaseReference.
	 */
	protected void dbSaveBaseReference(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
						
			if (null != m_baseReference) {
				dbSetBaseReference(m_baseReference, ref);
			}
					
		}
	}


		

	/**
	 * Reference-table variant of the base-reference logic, using the ReferenceTable_ID column and
	 * class flag 2.
	 */
	protected void setReferenceTable_(IVariableDataPrototype referenceTable){
		setReferenceTable(referenceTable);
	}
	
	protected VariableDataPrototype getReferenceTable_(){
		dbLoadReferenceTable(false);
		checkReferenceTable();
		return (VariableDataPrototype)m_referenceTable;		
	}

	@Override 
	public void setReferenceTable(IVariableDataPrototype referenceTable) throws TresosDBException {
		// Loads first, ignores an unchanged value, clears the old column, then writes the new one.
		dbLoadReferenceTable(false);
		if (m_referenceTable == referenceTable)
				return;
			
		checkSetReferenceTable(referenceTable);
		if (m_referenceTable != null){
			dbUnsetReferenceTable(m_referenceTable);
		}

		m_referenceTable = referenceTable;

		if (null != m_referenceTable) {
						
			dbSetReferenceTable(m_referenceTable);
		}			

	}
		
	private void checkSetReferenceTable(IVariableDataPrototype referenceTable)  throws TresosDBException {
		if (null == referenceTable)
			return;

				
		if (null != dbGetTresosDB() && null != referenceTable.dbGetTresosDB() && dbGetTresosDB() != referenceTable.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}		
	}
		
	protected void unsetAllReferenceTable() throws TresosDBException {
		setReferenceTable(null);
	}
		

	@Override 
	public IVariableDataPrototype getReferenceTable() throws TresosDBException {
		// Drops a target that has lost its row before returning, as getBaseReference does.
		dbLoadReferenceTable(false);
		checkReferenceTable();
		return m_referenceTable;		
	}	
		
	@Override 
	public IVariableDataPrototype getValidReferenceTable() throws TresosDBException {
		if (!isReferenceTableValid()) {
			throw newInvalidQueryException("ReferenceTable");
		}
		
		return getReferenceTable();
	}	
		
	@Override 
	public boolean isReferenceTableValid() throws TresosDBException {
		dbLoadReferenceTable(false);
		checkReferenceTable();
		return m_referenceTable != null;		
	}
			
	@Override 
	public boolean isReferenceTableOptional() {
		return true;
	}

	private void checkReferenceTable() throws TresosDBException {
		if (dbIsPersistent()) {
			if (null != m_referenceTable) {	
				if (!m_referenceTable.dbIsPersistent()) {
						setReferenceTable(null);
				}
			}			
		}
	}
	
	private void dbSetReferenceTable(IVariableDataPrototype referenceTable) throws TresosDBException {
		dbSetReferenceTable(referenceTable, DB_SAVE_BOTH);		
	}

	private boolean m_dbIsSetReferenceTable = false;

	/**
	 * Throws when the target is transient; writes the column only while no link is recorded.
	 */
	private void dbSetReferenceTable(IVariableDataPrototype referenceTable, int ref) throws TresosDBException {
		if (dbIsPersistent()) {	
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {			
				if (!referenceTable.dbIsPersistent())
							throw new TresosDBException(TresosDBException.CODE_STATE,  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "McSwEmulationMethodSupport", "referenceTable", getNearestIdentifiableAsPath(), "IVariableDataPrototype"));


				if (!m_dbIsSetReferenceTable) {	
					long otherId = referenceTable.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("McSwEmulationMethodSupport_dbSetReferenceTable");
				
					try {
						
						if (null == query) {
							query = accessor.createPreparedStatement("McSwEmulationMethodSupport_dbSetReferenceTable", accessor.createUpdateRow("CMN2_McSwEmulationMethodSupport", "ID", null, new String[] {"McSwEmulationMethodSupport_ReferenceTable_ID"}));
						}

						query.setLong(1, otherId);								
						query.setLong(2, m_dbId);								
						
						dbExecuteUpdate(query);

						m_dbIsSetReferenceTable = true;
						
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
	 * Sets the column to SQL NULL by this entity's id and always resets the recorded flag.
	 */
	private void dbUnsetReferenceTable(IVariableDataPrototype referenceTable) {
	
		if (dbIsPersistent() && m_dbIsSetReferenceTable) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {

					PreparedStatement query = accessor.getPreparedStatement("McSwEmulationMethodSupport_dbSetReferenceTable");
				
					try {
					
						if (null == query) {
							query = accessor.createPreparedStatement("McSwEmulationMethodSupport_dbSetReferenceTable", accessor.createUpdateRow("CMN2_McSwEmulationMethodSupport", "ID", null, new String[] {"McSwEmulationMethodSupport_ReferenceTable_ID"}));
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
		m_dbIsSetReferenceTable = false;
		
	}
	
	/**
	 * Class-wide load behind flag 2: each referenced prototype goes to the owner whose id comes
	 * back in the join, after this entity's field has been nulled.
	 */
	protected void dbLoadReferenceTable(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {				
				if (!recurse && cache.isLoaded(dbGetType(), 2))				
					return;

				final List<String> dbLoadAttributesReferenceTable = Arrays.asList( new String[]{ "category","uuid","shortName"} );

				
				PreparedStatement query = accessor.getPreparedStatement("McSwEmulationMethodSupport_dbLoadReferenceTable");

				try {
					if (null == query) {
						query = accessor.createPreparedStatement("McSwEmulationMethodSupport_dbLoadReferenceTable", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "CMN2_McSwEmulationMethodSupport", "ID", "McSwEmulationMethodSupport_ReferenceTable_ID", dbLoadAttributesReferenceTable.toArray(new String[dbLoadAttributesReferenceTable.size()])));
					}

					List<Pair<Long,IVariableDataPrototype> > referencedIds = new ArrayList<Pair<Long,IVariableDataPrototype> >();
					VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query, dbLoadAttributesReferenceTable, recurse, referencedIds);
			
					m_referenceTable = null;
					boolean isDbClassLoadMcSwEmulationMethodSupport = false;
					for (Pair<Long,IVariableDataPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						
						IMcSwEmulationMethodSupport other = (IMcSwEmulationMethodSupport)cache.getEntity( dbGetType(),  id);
						if (null == other && !isDbClassLoadMcSwEmulationMethodSupport) {
							// load all instances of this class once to resolve the inverse references
							dbClassLoadMcSwEmulationMethodSupport(m_tresosDB, false);
							isDbClassLoadMcSwEmulationMethodSupport = true;
							other = (IMcSwEmulationMethodSupport)cache.getEntity(dbGetType(), id);						
						}						
						if (other instanceof McSwEmulationMethodSupport) {
							((McSwEmulationMethodSupport)other).m_referenceTable = referencedId.getLast();
							((McSwEmulationMethodSupport)other).m_dbIsSetReferenceTable = true;
						}
					}

				cache.setLoaded(dbGetType(), 2);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}

		}
	}

	protected void dbSaveReferenceTable(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
						
			if (null != m_referenceTable) {
				dbSetReferenceTable(m_referenceTable, ref);
			}
					
		}
	}


		

	protected void setMcSupportData_(IMcSupportData mcSupportData){
		setMcSupportData(mcSupportData);
	}
	
	protected McSupportData getMcSupportData_(){
		dbLoadMcSupportData(false);
		return (McSupportData)m_mcSupportData;
	}

	/**
	 * Checks first, then delegates; setting a value equal to the current one is a no-op.
	 */
	@Override 
	public void setMcSupportData(IMcSupportData mcSupportData) throws TresosDBException {
		dbLoadMcSupportData(false);
		if (m_mcSupportData == mcSupportData)
				return;
			
		checkSetMcSupportData(mcSupportData);
		nonRecursiveSetMcSupportData(mcSupportData);
	}
	
	/**
	 * Moves this entity to a new parent. It leaves the old parent's list, and clearing the parent
	 * deletes this entity's row. A new parent adds this entity to its list and passes on its
	 * database. Because of that, an entity takes the parent's database when it is attached.
	 */
	public void nonRecursiveSetMcSupportData(IMcSupportData mcSupportData) throws TresosDBException {
		dbLoadMcSupportData(false);
		if (m_mcSupportData == mcSupportData)
			return;
			
		IMcSupportData old = m_mcSupportData;
		if (old instanceof McSupportData) {
			((McSupportData)old).nonRecursiveRemoveEmulationSupport(this);				
		}
		if (null == mcSupportData){			
			// The field is nulled before dbUnsetMcSupportData, because dbDelete calls
			// setMcSupportData(null) again; seeing null then, that call returns at once and does
			// not recurse.
			m_mcSupportData = null;
			dbUnsetMcSupportData(old);
			
			// This comes after dbUnsetMcSupportData, since dbDelete still needs the current
			// database to remove the row.
			dbSetTresosDB(null);
		}

		m_mcSupportData = mcSupportData;
		if (null != m_mcSupportData) {
			if (m_mcSupportData instanceof McSupportData) {
				((McSupportData)m_mcSupportData).nonRecursiveAddEmulationSupport(this);		
			}
			// The parent's database is adopted, which may be null when the parent itself is
			// transient.
			dbSetTresosDB(m_mcSupportData.dbGetTresosDB());
			dbSetMcSupportData(m_mcSupportData);
		}


		

	}
			
		
	/**
	 * A persistent entity without a parent counts as a root and can't be given one; a parent from
	 * another database is rejected too.
	 */
	private void checkSetMcSupportData(IMcSupportData mcSupportData)  throws TresosDBException {
		if (null == mcSupportData)
			return;

				
		if (null != dbGetTresosDB() && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}			
		if (null != dbGetTresosDB() && null != mcSupportData.dbGetTresosDB() && dbGetTresosDB() != mcSupportData.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}		
	}
		
	/**
	 * Detaching from the parent deletes this entity's row through dbUnsetMcSupportData.
	 */
	protected void unsetAllMcSupportData() throws TresosDBException {
		setMcSupportData(null);
	}
		

	@Override 
	public IMcSupportData getMcSupportData() throws TresosDBException {
		dbLoadMcSupportData(false);
		return m_mcSupportData;		
	}	
		
	@Override 
	public IMcSupportData getValidMcSupportData() throws TresosDBException {
		if (!isMcSupportDataValid()) {
			throw newInvalidQueryException("McSupportData");
		}
		
		return getMcSupportData();
	}	
		
	@Override 
	public boolean isMcSupportDataValid() throws TresosDBException {
		// Goes through getMcSupportData, so the parent relation is loaded on the first call.
		return getMcSupportData() != null;		
	}
			
	@Override 
	public boolean isMcSupportDataOptional() {
		return true;
	}

	private void dbSetMcSupportData(IMcSupportData mcSupportData) throws TresosDBException {
		dbSetMcSupportData(mcSupportData, DB_SAVE_BOTH);		
	}

	private void dbSetMcSupportData(IMcSupportData mcSupportData, int ref) throws TresosDBException {
	}
	
	/**
	 * This entity has no row of its own apart from its parent, so unlinking the parent deletes it.
	 */
	private void dbUnsetMcSupportData(IMcSupportData mcSupportData) throws TresosDBException {
		dbDelete();
	
		
	}
	
	/**
	 * Loads the parent link of every instance behind class flag 3. The empty attribute list
	 * selects only ids, and this entity's field is nulled before the owners are assigned.
	 */
	protected void dbLoadMcSupportData(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {				
				if (!recurse && cache.isLoaded(dbGetType(), 3))				
					return;

				final List<String> dbLoadAttributesMcSupportData = Arrays.asList( new String[]{ } );

				
				PreparedStatement query = accessor.getPreparedStatement("McSwEmulationMethodSupport_dbLoadMcSupportData");

				try {
					if (null == query) {
						query = accessor.createPreparedStatement("McSwEmulationMethodSupport_dbLoadMcSupportData", accessor.createSelectIdsFromJoin("CMN2_McSupportData", "ID", null, "CMN2_McSwEmulationMethodSupport", "ID", "McSwEmulationMethodSupport_McSupportData_ID", dbLoadAttributesMcSupportData.toArray(new String[dbLoadAttributesMcSupportData.size()])));
					}

					List<Pair<Long,IMcSupportData> > referencedIds = new ArrayList<Pair<Long,IMcSupportData> >();
					McSupportData.dbClassLoadMcSupportData(m_tresosDB, query, dbLoadAttributesMcSupportData, recurse, referencedIds);
			
					m_mcSupportData = null;
					boolean isDbClassLoadMcSwEmulationMethodSupport = false;
					for (Pair<Long,IMcSupportData> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						
						IMcSwEmulationMethodSupport other = (IMcSwEmulationMethodSupport)cache.getEntity( dbGetType(),  id);
						if (null == other && !isDbClassLoadMcSwEmulationMethodSupport) {
							// load all instances of this class once to resolve the inverse references
							dbClassLoadMcSwEmulationMethodSupport(m_tresosDB, false);
							isDbClassLoadMcSwEmulationMethodSupport = true;
							other = (IMcSwEmulationMethodSupport)cache.getEntity(dbGetType(), id);						
						}						
						if (other instanceof McSwEmulationMethodSupport) {
							((McSwEmulationMethodSupport)other).m_mcSupportData = referencedId.getLast();
						}
					}

				cache.setLoaded(dbGetType(), 3);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
	}

	protected void dbSaveMcSupportData(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
						
			if (null != m_mcSupportData) {
				dbSetMcSupportData(m_mcSupportData, ref);
			}
					
		}
	}


		

	@SuppressWarnings("unchecked")
	public static List< Class< ? extends IEntity> > getParentTypes() {
		// A new fixed-size list is built on each call; modelGetParent resolves a parent only
		// through the McSupportData.
		return Arrays.asList(new Class[] {	IARPackage.class,IAUTOSAR.class,IImplementation.class,IMcSupportData.class });
	}

	/**
	 * Loads the parent relation if needed; returns null when no McSupportData is set.
	 */
	@Override
	public IClassEntity modelGetParent() {
			{
				IClassEntity parent = (IClassEntity)getMcSupportData();
				if (null != parent)
					return parent;
			}
					
		return null;
	}

	public boolean modelHasParent() {
		return null != modelGetParent();
	}

	@Override
	public IClassEntity newInstance() {
		return new McSwEmulationMethodSupport();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Gives the role name only for an element group whose parent is this object, and null
		// otherwise.
		if (entity instanceof IMcParameterElementGroup && entity.modelGetParent() == this)
			return "elementGroup";

		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built lazily without locking; threads racing here build equal lists, so either result works.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {	
			List<String> modelChildNames = Arrays.asList(new String[] { "elementGroup" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * A new list for each call, filled from the live child set after loading it.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		results.addAll(getElementGroups_());
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Names are case-sensitive. Any name other than elementGroup throws TresosDBException,
		// which must be unchecked, since these methods declare no throws clause.
		switch(name) {
			
			case "elementGroup":
				
					results.addAll(getElementGroups_());				
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
			
			case "elementGroup":
				
					// The type is checked before the cast so that a wrong child fails with
					// CODE_INVALID_TYPE and not with ClassCastException.
					if (!(child instanceof IMcParameterElementGroup))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMcParameterElementGroup.class.getSimpleName());				
					addElementGroup((IMcParameterElementGroup)child);				
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			
			case "elementGroup":
				
					if (!(child instanceof IMcParameterElementGroup))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMcParameterElementGroup.class.getSimpleName());
					
					removeElementGroup((IMcParameterElementGroup)child);				
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name){
		switch (name) {
			
			case "elementGroup":
				
					return false;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		} 
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name){
		switch (name) {
			
			case "elementGroup":
				
					return false;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		} 
	}

	@Override
	public boolean modelIsChildOrdered(String name){
		switch (name) {
			
			case "elementGroup":
				
					return false;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		} 
	}

  	
	/**
	 * Lazily built cache of the two reference role names, filled in modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;
 	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
			case "elementGroup": { 
				
					return IMcParameterElementGroup.class;
				}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {	
			List<String> modelReferenceNames = Arrays.asList(new String[] { "baseReference","referenceTable" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Each getter call loads and checks the reference, so a target without a row is dropped before
	 * it can be listed.
	 */
	public List<IClassEntity> modelGetReferences(){
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (null != getBaseReference()) {
			results.add((IClassEntity)getBaseReference());
		}

		if (null != getReferenceTable()) {
			results.add((IClassEntity)getReferenceTable());
		}

		return results;
	}
 
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
			
			case "baseReference":
				
					if (null != getBaseReference()) {
						results.add((IClassEntity)getBaseReference());
					}
				
				break;
			case "referenceTable":
				
					if (null != getReferenceTable()) {
						results.add((IClassEntity)getReferenceTable());
					}
				
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name){
		switch (name) {
			
			case "baseReference":
				
					return false;
			case "referenceTable":
				
					return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		} 
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name){
		switch (name) {
			
			case "baseReference":
				
					return true;
			case "referenceTable":
				
					return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		} 
	}

	@Override
	public boolean modelIsReferenceOrdered(String name){
		switch (name) {
			
			case "baseReference":
				
					return false;
			case "referenceTable":
				
					return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		} 
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			
			case "baseReference":
				// Both references are single-valued, so adding one replaces any current target.
				if (!(ref instanceof IVariableDataPrototype))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
					setBaseReference((IVariableDataPrototype)ref);				
				break;
			case "referenceTable":
				if (!(ref instanceof IVariableDataPrototype))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
					setReferenceTable((IVariableDataPrototype)ref);				
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			
			// The passed object is only type-checked; the reference is cleared whatever its
			// current target is.
			case "baseReference":
				if (!(ref instanceof IVariableDataPrototype))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
				
					setBaseReference(null);
				
				break;
			case "referenceTable":
				if (!(ref instanceof IVariableDataPrototype))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
				
					setReferenceTable(null);
				
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			
			case "baseReference":
				
					return true;
				
			case "referenceTable":
				
					return true;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	
	private static List<String> s_modelAttributeNames = null;

 	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "baseReference": { 
				
					return IVariableDataPrototype.class;
				}
			case "referenceTable": { 
				
					return IVariableDataPrototype.class;
				}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category","shortLabel" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}		

	/**
	 * An unset attribute gives an empty list, a set one a list with one element.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			
			case "category":
				
					if (isCategoryValid())
						results.add(getCategory());				
				break;
			case "shortLabel":
				
					if (isShortLabelValid())
						results.add(getShortLabel());				
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);	
		}
		
		return results;
	}		

	/**
	 * The order is category, then short label; unset values are left out, so the positions shift.
	 */
	public List<Object> modelGetAttributes() {

		List<Object> results = new LinkedList<Object>();
		
			if (isCategoryValid())
				
					results.add( getCategory());			
			if (isShortLabelValid())
				
					results.add( getShortLabel());			
		
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			// TODO: test instanceof
			case "category":
				
					// A non-String value fails with ClassCastException, and null makes the
					// attribute invalid; each call writes through.
					setCategory((String)value);				
				break;
			case "shortLabel":
				
					setShortLabel((String)value);				
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value is ignored; the named attribute is simply set invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "category":
				
					setCategoryInvalid();				
				break;
			case "shortLabel":
				
					setShortLabelInvalid();				
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
	}
 	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			
			case "category":
				
					return true;
				
			case "shortLabel":
				
					return true;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			
			case "category": {
					return String.class;				
				}
			case "shortLabel": {
					return String.class;				
				}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}	

	/**
	 * Only an AbstractVerifier does checks, here and, when recursive, in each child group. A null
	 * or different verifier is reported on status only when status isn't null, and children are
	 * then skipped.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if ( verifier instanceof AbstractVerifier ) {
			((AbstractVerifier)verifier).verifyMcSwEmulationMethodSupport(this,status);
			
			if (recursive) {
				for ( IMcParameterElementGroup child : getElementGroups_()) { 
					child.verify(verifier, true, status);			
				}
			}
		} else if ( null == verifier ) {
			if ( null != status )
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McSwEmulationMethodSupport"));
		} else {
			if ( null != status )
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McSwEmulationMethodSupport"));
		}		
	}

	/**
	 * Definitions are looked up by the factory's model type and this entity's fixed name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "McSwEmulationMethodSupport");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "McSwEmulationMethodSupport", attributeName);
	}
}
