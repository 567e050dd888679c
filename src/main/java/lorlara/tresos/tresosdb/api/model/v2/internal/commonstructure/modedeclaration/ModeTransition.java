package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * Implementation of the 'ModeTransition' model class.
 */
@SuppressWarnings("all")
public class ModeTransition extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IModeTransition, IConstants, IModelElementNames
{
	//! Default constructor.
	protected ModeTransition()
	{
		super();
		// Each new instance gets a random uuid; a loaded one takes the stored uuid in dbLoad.
		setUuid(UUID.randomUUID().toString());
	}
	
	//! Constructor with short name.
	public ModeTransition(String shortName)
	{
		super();
		// An empty or missing short name is rejected before anything is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	@SuppressWarnings("rawtypes")
	public Class<? extends IEntity> getClassType() {
		return IModeTransition.class;
	}
	
	@SuppressWarnings("rawtypes")
	public Class<?> dbGetType() {
		return ModeTransition.class;
	}
	
	//! Loads the class instance from the database.
	@Deprecated
	public ModeTransition(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
	
		// Reads the row at once. If no row exists for the ID, dbLoad returns false and the members
		// stay unset.
		dbLoad();
	}
	
	//! Loads the class instance from the database.
	@Deprecated
	public ModeTransition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
	
		// The result must already be on this entity's row; its columns are read in the order of
		// attributes, after the ID.
		dbLoad(result, attributes);
	}
	
	/***
	 * Change the TresosDB reference.
	 ***/
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The same database means there is nothing to change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/***
	 * Loads all elements of class ModeTransition from database 'tresosDB'.
	 * If 'recurse' is set to true all referenced/aggregated class instances 
	 * will be loaded immediately.
	 */
	@SuppressWarnings("rawtypes")
	public static LinkedHashSet<IModeTransition> dbClassLoadModeTransition(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is kept in the accessor by name and built on first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("ModeTransition_selectIds");
		if (selectIds == null) {
			// default path for loading entities of base classes
			PreparedStatement selectIdsQuery = accessor.createSelectIds("CMN2_ModeTransition", "ID", null, null);
	
			selectIds = accessor.createPreparedStatement("ModeTransition_selectIds", selectIdsQuery);
		}
	
		return dbClassLoadModeTransition(tresosDB, selectIds, null, recurse);
	}
	
	/***
	 * Loads the element with the id 'id' of class ModeTransition from database 'tresosDB'.
	 * If 'recurse' is set to true all referenced/aggregated class instances 
	 * will be loaded immediately.
	 */
	@SuppressWarnings("rawtypes")
	public static IModeTransition dbClassLoadModeTransition(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ModeTransition_selectClassById", accessor.createSelectRowById("CMN2_ModeTransition", "ID", null, null));
	
		try {
			// Parameter 1 is the ID to look up.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	
		LinkedHashSet<IModeTransition> loadedClasses = dbClassLoadModeTransition(tresosDB, selectClassById, null, recurse);
	
		// null when nothing matched or the load failed.
		return (loadedClasses != null && loadedClasses.size() > 0)?loadedClasses.iterator().next():null;
	}
	
	/***
	 * Loads all elements of class ModeTransition from database 'tresosDB' 
	 * using the statement 'statement'. The results will be stored in 'LinkedHashSet<IModeTransition>'.
	 * If 'recurse' is set to true all referenced/aggregated class instances 
	 * will be loaded immediately.
	 */
	@SuppressWarnings("rawtypes")
	public  static LinkedHashSet<IModeTransition> dbClassLoadModeTransition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadModeTransition(tresosDB, statement, attributes, recurse, null);
	}
	
	/***
	 * Loads all elements of class ModeTransition from database 'tresosDB' 
	 * using the statement 'statement'. The results will be stored in 'LinkedHashSet<IModeTransition>'.
	 * If 'recurse' is set to true all referenced/aggregated class instances 
	 * will be loaded immediately.
	 * The class instances will be stored as referer for the ids in 'referingIds'.
	 */
	@SuppressWarnings("rawtypes")
	public static LinkedHashSet<IModeTransition> dbClassLoadModeTransition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeTransition>> referingIds) {
		// Errors are queued on tresosDB rather than thrown. The set then holds whatever rows were
		// read before the failure, possibly none.
		LinkedHashSet<IModeTransition> classes = new LinkedHashSet<IModeTransition>();
	
		try	{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the iteration run under the accessor's lock.
			synchronized(accessor)
			{
				ResultSet result = null;
				try	{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				// A missing result is treated as no rows.
				if (result == null) {
					return classes;
				}
	
				// cache some values for optimization
				int columns = (referingIds != null)?result.getMetaData().getColumnCount():-1;
	
				// for all elements of table CMN2_ModeTransition -> add class to list
				while (result.next())
				{
					IModeTransition o = dbClassLoadCreateClassModeTransition(tresosDB, result, attributes);
					// A row whose entity could not be created has already queued an error; it is
					// skipped rather than ending the load.
					if (o == null) {
						continue;
					}
	
					classes.add(o);
					if (referingIds != null) {
						// The last column of each row is taken as the ID of the referring entity
						// and paired with the loaded one. When referingIds is null, columns stays
						// -1 and is never read.
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
	
				// cleanup
				result.close();
			}
	
			// Referenced entities are loaded only after the result is closed and the accessor lock
			// is released, so each dbLoadReferenced call can run its own queries.
			if (recurse) {
				for (IModeTransition o : classes) {
					IPersistentEntity pe = (IPersistentEntity) o;
					pe.dbLoadReferenced();
				}
			}
	
			return classes;
	
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	
	/***
	 * Loads all elements of class ModeTransition from database 'tresosDB' 
	 * using the statement 'statement'. The results will be stored in 'LinkedHashMap<String, IModeTransition>'.
	 * If 'recurse' is set to true all referenced/aggregated class instances 
	 * will be loaded immediately.
	 */
	@SuppressWarnings("rawtypes")
	public static LinkedHashMap<String, IModeTransition> dbClassLoadIdentifiableModeTransition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableModeTransition(tresosDB, statement, attributes, recurse, null);
	}
	
	/***
	 * Loads all elements of class ModeTransition from database 'tresosDB' 
	 * using the statement 'statement'. The results will be stored in 'LinkedHashMap<String, IModeTransition>'.
	 * If 'recurse' is set to true all referenced/aggregated class instances 
	 * will be loaded immediately.
	 * The class instances will be stored as referer for the ids in 'referingIds'.
	 */
	@SuppressWarnings("rawtypes")
	public static LinkedHashMap<String, IModeTransition> dbClassLoadIdentifiableModeTransition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeTransition>> referingIds) {
		LinkedHashMap<String, IModeTransition> classes = new LinkedHashMap<String, IModeTransition>();
	
		try	{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				ResultSet result = null;
				try	{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null) {
					return classes;
				}
	
				// cache some values for optimization
				int columns = (referingIds != null)?result.getMetaData().getColumnCount():-1;
	
				// for all elements of table CMN2_ModeTransition -> add class to list
				while (result.next())
				{
					IModeTransition o = dbClassLoadCreateClassModeTransition(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
	
					// Entries are keyed by short name, so a later row with the same name replaces
					// the earlier one. The map can therefore hold fewer entries than there were
					// rows.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
	
				// cleanup
				result.close();
			}
	
			if (recurse) {
				for (IModeTransition o : classes.values()) {
					IPersistentEntity pe = (IPersistentEntity) o;
					pe.dbLoadReferenced();
				}
			}
	
			return classes;
	
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	
	/***
	 * Loads an element of class ModeTransition from database 'tresosDB' 
	 * using the result 'result'. 
	 */
	private static IModeTransition dbClassLoadCreateClassModeTransition(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try	{
			// Column 1 always holds the ID.
			long id = result.getLong(1);
	
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per class and ID. A cached entity is returned as it is
			// and not refreshed from this row. A new one is added, so later loads of the same ID
			// reuse it.
			IModeTransition o = (IModeTransition) accessor.getPersistentEntityCache().getEntity(ModeTransition.class, id);
			if (o == null) {
				if (attributes == null) {
					// Without an attribute list the instance runs its own query in dbLoad; with
					// one it reads its members from the current row.
					o = new ModeTransition(tresosDB, id);
				} else { 
					o = new ModeTransition(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
	
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	//! Loads the class members from database and initializes this class instance.
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	//! Loads the class members from database and initializes this class instance.
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative ID marks an entity that was never saved or has been deleted.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
	
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
		
		// local class attributes
		boolean ownQuery = false;
	
		PreparedStatement stmnt = null;
	
		// If either argument is missing there is no usable row, so a single-row query by m_dbId
		// reads the three attributes. A caller's result must already be on this entity's row. Here
		// next() positions the row, and no row gives false.
		if  (result == null || attributes == null) {
				ownQuery = true;
	
				stmnt = accessor.getPreparedStatement("ModeTransition_selectClassSingleAttributes");
	
				String attrs[] = { "category", "uuid", "shortName" };
	
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ModeTransition_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ModeTransition", "ID", null, attrs));
					}
	
					attributes = Arrays.asList(attrs);
	
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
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
				// While m_dbLoop is true, setShortName stores the name without asking the parent
				// group to rename, and dbSave returns at once. Values read from the row are
				// therefore neither written back nor pushed into the group. The finally below
				// resets the flag even when reading fails.
				m_dbLoop = true;
	
				// read class members
				int idx = attributes.indexOf("category") + 2;
				// JDBC columns are 1-based and column 1 holds the row ID, so an attribute at list
				// position i is read from column i+2. With { "category", "uuid", "shortName" }
				// that gives columns 2, 3 and 4. The test uses the column's type from the result
				// metadata, not the value in the current row.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else { 
					setCategoryInvalid();
				}
	
				// read class members
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else { 
					setUuidInvalid();
				}
	
				// read class members
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else { 
					setShortNameInvalid();
				}
	
			// cleanup
			if (ownQuery) {
				// A result passed in by the caller stays open, because the caller is still
				// iterating over it. Only a result opened here is closed.
				result.close();
			}
	
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		} finally {
				m_dbLoop = false;
		}
	

		// clear custom attributes cache
		m_customAttributes = null;
		
		return true;
	}
		
	}
	
	//! Loads the referenced class members from database and initializes this references.
	public void dbLoadReferenced() throws TresosDBException {
			dbLoadExitedMode(false);
			dbLoadEnteredMode(false);
			dbLoadModeDeclarationGroup(false);
	}
	
	//! Writes this class instance to database.
	public void dbSave() throws TresosDBException {
		// A non-persistent entity is not written by this overload. It first needs a database
		// through dbSave(TresosDB).
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
	
		dbSave(null, DB_SAVE_BOTH);
	
		}
	
	//! Writes this class instance to database.
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	//! Writes this class instance to database.
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// try to prevent recursion
		if (m_dbLoop) {
			return;
		}
	
		// can only store entity in one TresosDB
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		} 
	
		// at least one save flag must be set
		if ((refs & DB_SAVE_BOTH) == 0) {
			// refs is a bit set, and 0 is rejected. refs == DB_SAVE_ASSOCIATIONS writes only the references of an
			// already persistent entity. Any other value writes the attribute row, and on the
			// first insert it also writes the references when bit 2 is set.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
	
		// An entity that is already persistent is left untouched when a database is passed in,
		// unless only references are to be saved. dbSave() passes null and so reaches the update
		// below.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// already in the database
			return;
		}
	
		// null keeps the current database; a non-null one is adopted, which ties a new entity to
		// it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
	
		IEntity parentEntity = (IEntity) modelGetParent();
		
		// The parent must already be in the same database; an entity without a parent is not
		// checked.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
	
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// This joins a transaction the caller already opened, and only a transaction started here
		// is committed here. Every early return below skips the commit, and the finally then rolls
		// back what this call began.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
	
		// save all references of aggregated members, just update id
	
			 if (refs == DB_SAVE_ASSOCIATIONS) {
						// Only references of an existing row can be updated, so refs == DB_SAVE_ASSOCIATIONS requires
						// a persistent entity.
						if (m_dbId < 0) {
							throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
						}
	
						dbSaveExitedMode(DB_SAVE_ASSOCIATIONS);
						dbSaveEnteredMode(DB_SAVE_ASSOCIATIONS);
						dbSaveModeDeclarationGroup(DB_SAVE_ASSOCIATIONS);
			} else {
						if (m_dbId < 0) {
					
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeTransition_insertSingleAttributes");
					
					try {
						if (insertSingleAttributes== null) {
							PreparedStatement insertStmnt = accessor.createInsertRow("CMN2_ModeTransition", null, new String[] { "category", "uuid", "shortName" });
							
							insertSingleAttributes= accessor.createPreparedStatement("ModeTransition_insertSingleAttributes", insertStmnt);
						}
					
						// Parameter positions follow the insert's column array: 1 is category, 2
						// uuid, 3 shortName. An invalid attribute is stored as NULL.
						if (isCategoryValid()) {
							insertSingleAttributes.setString(1, getCategory());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
					
						if (isUuidValid()) {
							insertSingleAttributes.setString(2, getUuid());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
					
						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
							int rowCount = accessor.executeUpdate(insertSingleAttributes);
						// Any count other than one inserted row is an error. Returning here leaves
						// m_dbId negative, and the finally rolls back.
						if (rowCount != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
								return;
							}
					
						// query key
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
					}
					
					// Save custom attributes.
						dbSaveCustomAttributes();
					
						// add to cache
					PersistentEntityCache entityCache = accessor.getPersistentEntityCache();
					// From now on, loads of this ID return this instance.
					entityCache.addEntity(this);
	
						// References are written only after m_dbId exists, since each reference
						// update addresses this row by its ID. On the update path below no
						// references are written, whatever refs holds.
						if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
							dbSaveExitedMode(DB_SAVE_ASSOCIATIONS);
							dbSaveEnteredMode(DB_SAVE_ASSOCIATIONS);
							dbSaveModeDeclarationGroup(DB_SAVE_ASSOCIATIONS);
					}
				} else { // update attributes of class
								
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeTransition_updateSingleAttributes");
								
					try {
								
					if (updateSingleAttributes== null) {
						PreparedStatement updateStmnt = accessor.createUpdateRow("CMN2_ModeTransition", "ID", null, new String[] { "category", "uuid", "shortName" });
								
						updateSingleAttributes= accessor.createPreparedStatement("ModeTransition_updateSingleAttributes", updateStmnt);
					}
								
									if (isCategoryValid()) {
									updateSingleAttributes.setString(1, getCategory());
								} else {		
								updateSingleAttributes.setNull(1, Types.VARCHAR);
							}
								
									if (isUuidValid()) {
									updateSingleAttributes.setString(2, getUuid());
								} else {		
								updateSingleAttributes.setNull(2, Types.VARCHAR);
							}
								
									if (isShortNameValid()) {
									updateSingleAttributes.setString(3, getShortName());
								} else {		
								updateSingleAttributes.setNull(3, Types.VARCHAR);
							}
								
					// Parameters 1 to 3 are the SET columns in the order given to createUpdateRow;
					// parameter 4 is the ID that selects the row.
					updateSingleAttributes.setLong(4, m_dbId);
								
								int rowCount = accessor.executeUpdate(updateSingleAttributes);
								if (rowCount != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ModeTransition"));
								return;
							}
						} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
					}
				}
						
	
	
						}
	
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	//! Removes this class instance from database.
	public void dbDelete() throws TresosDBException {
		// Deleting a non-persistent entity does nothing.
		if (!dbIsPersistent()) {
			return;
		}
	
		// remove all references of this class
		
		unsetAllExitedMode();
		unsetAllEnteredMode();
		unsetAllModeDeclarationGroup();
	
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete all custom attribute datasets
		dbDeleteCustomAttributes();
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
	
		try {
	
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeTransition_removeSingleAttributes");
	
					if (removeSingleAttributes == null) {
						// id field is mandatory in class table
						PreparedStatement updateStmnt = accessor.deleteRowById("CMN2_ModeTransition", "ID");
	
						removeSingleAttributes = accessor.createPreparedStatement("ModeTransition_removeSingleAttributes", updateStmnt);
					}
	
					removeSingleAttributes.setLong(1, m_dbId);
	
			// An error here is queued, not thrown, and it does not stop the commit below.
			accessor.executeUpdate(removeSingleAttributes);
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
	
		if (!hasTransaction) {
			accessor.commitTransaction();
		}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
	
		// remove from cache
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		cache.removeEntity(this);
	
		// reset key - mark as non persistent
		m_tresosDB = null;
		// This is the state of a never-saved entity: no database and ID -1.
		m_dbId = -1;
	}
	
	//! Returns the factory of this class.
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	private IModeDeclaration m_exitedMode = null;
	private IModeDeclaration m_enteredMode = null;
	private IModeDeclarationGroup m_modeDeclarationGroup = null;
	
	
	
	/**		
	* @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition#setExitedMode
	*/
	//! (internal) Sets the IModeDeclaration as ModeTransition.exitedMode.
	protected void setExitedMode_(IModeDeclaration exitedMode) 
	{
		setExitedMode(exitedMode);
	}
	
	//! (internal) Returns the IModeDeclaration which is referenced by ModeTransition.exitedMode.
	protected ModeDeclaration getExitedMode_() 
	{
		dbLoadExitedMode(false);
		checkExitedMode();
		return (ModeDeclaration) m_exitedMode;
	}
	
	//! Sets the IModeDeclaration as ModeTransition.exitedMode.
	public void setExitedMode(IModeDeclaration exitedMode) throws TresosDBException 
	{
		// The current link is loaded first, so the comparison and the unset of the old value see
		// what the database holds.
		dbLoadExitedMode(false);
	
		// Compared by identity; setting the same instance again writes nothing.
		if (m_exitedMode == exitedMode) {
			return;
		}
			
		checkSetExitedMode(exitedMode);
	
		// The old link's column is set to NULL first. That clears the flag, so the write of the
		// new value is not skipped.
		if (m_exitedMode != null) {
			dbUnsetExitedMode(m_exitedMode);
		}
		
		m_exitedMode = exitedMode;
	
		if (m_exitedMode != null) {
			dbSetExitedMode(m_exitedMode);
		}
	}
	
	private void checkSetExitedMode(IModeDeclaration exitedMode) throws TresosDBException {
		if (exitedMode == null) {
			// this reference is optional, so exitedMode may be null
			return;
		}
	
		// Checked only when both sides already belong to a database; either side without one is
		// accepted.
		if (dbGetTresosDB() != null && exitedMode.dbGetTresosDB() != null && dbGetTresosDB() != exitedMode.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	//! Removes all IModeDeclaration references.
	protected void unsetAllExitedMode() throws TresosDBException 
	{
		setExitedMode(null);
	}
		
	/**
	* @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition#getExitedMode
	*/
	//! Returns the IModeDeclaration which is referenced by ModeTransition.exitedMode.
	public IModeDeclaration getExitedMode() throws TresosDBException 
	{
		dbLoadExitedMode(false);
	
		checkExitedMode();
		return m_exitedMode;
	}
	
	//! Returns the specified IModeDeclaration if valid, otherwise throws an invalid query exception.
	public IModeDeclaration getValidExitedMode() throws TresosDBException 
	{
		if (!isExitedModeValid()) {
			throw newInvalidQueryException("ExitedMode");
		}
		return getExitedMode();
	}
		
	/**
	* @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition#isExitedModeValid
	*/
	//! Returns if the IModeDeclaration is valid.
	public boolean isExitedModeValid() throws TresosDBException
	{
		dbLoadExitedMode(false);
	
		checkExitedMode();
		return m_exitedMode != null;
	}
		
		//! Returns if this is an optional reference.
		public boolean isExitedModeOptional() {
			return true;
		}
	
	private void checkExitedMode() throws TresosDBException {
		// A referenced declaration that has left the database is dropped, which also clears the
		// column in this row.
		if (dbIsPersistent() && m_exitedMode != null && !m_exitedMode.dbIsPersistent()) {
			setExitedMode(null);
		}
	}
	
	//! Writes the IModeDeclaration to the database.
	private void dbSetExitedMode(IModeDeclaration exitedMode) throws TresosDBException
	{
		dbSetExitedMode(exitedMode, DB_SAVE_BOTH);
	}
	
	// Remember if this association has been set in the database.
	private boolean m_dbIsSetExitedMode = false;
	
	//! (internal) Writes the IModeDeclaration to the database.
	private void dbSetExitedMode(IModeDeclaration exitedMode, int ref) throws TresosDBException
	{
		// For an entity not yet in a database only the field changes. dbSave with bit 2 later
		// writes it through dbSaveExitedMode.
		if (dbIsPersistent()) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) 
			{
				// The referenced declaration must already have a database ID, because that ID is
				// stored in this row's foreign key column.
				if (!exitedMode.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
		TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeTransition", "exitedMode", getNearestIdentifiableAsPath(), "IModeDeclaration"));
				}
				
				// already in database ?
				if (!m_dbIsSetExitedMode) {
	
					// The column is written only while m_dbIsSetExitedMode is false. The flag
					// becomes true after a write or when the link is loaded, and dbUnsetExitedMode
					// clears it.
					long otherId = exitedMode.dbGetId();
	
					PreparedStatement query = accessor.getPreparedStatement("ModeTransition_dbSetExitedMode");
	
					try {
						if (query == null) {
							PreparedStatement updateQuery = accessor.createUpdateRow("CMN2_ModeTransition", "ID", null, new String [] { "ModeTransition_ExitedMode_ID" });
	
							query = accessor.createPreparedStatement("ModeTransition_dbSetExitedMode", updateQuery);
						}
	
						// Parameter 1 is the foreign key column and parameter 2 the ID of this
						// row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
	
						// If the update fails, the error is queued and the flag stays false, so a
						// later call writes again.
						dbExecuteUpdate(query);
	
						// remember for established link
						m_dbIsSetExitedMode = true;
	
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				
					}
				}
			}
		}
	}
	
	//! (internal) Removes the IModeDeclaration references from the database.
	private void dbUnsetExitedMode(IModeDeclaration exitedMode)
	{
		if (dbIsPersistent() && m_dbIsSetExitedMode)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
					// removes the one to one association
	
					PreparedStatement query = accessor.getPreparedStatement("ModeTransition_dbSetExitedMode");
		
				try {
					if (query == null) {
								PreparedStatement updateQuery = accessor.createUpdateRow("CMN2_ModeTransition", "ID", null, new String [] { "ModeTransition_ExitedMode_ID" });
									
								query = accessor.createPreparedStatement("ModeTransition_dbSetExitedMode", updateQuery);
					}
									
					// NULL clears the foreign key. The statement is the same one dbSetExitedMode
					// uses.
					query.setNull(1, Types.INTEGER);
							query.setLong(2, m_dbId);
		
		    			dbExecuteUpdate(query);
		
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	
		// The flag is cleared even for a non-persistent entity, so the next set writes the column.
		m_dbIsSetExitedMode = false;	
	}
	
	//! Loads the IModeDeclaration from the database.
	protected void dbLoadExitedMode(boolean recurse)
	{
		if (dbIsPersistent()) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Loaded slot 0 is exitedMode, 1 is enteredMode and 2 is modeDeclarationGroup.
				// Each slot is kept per class, so one load serves every cached ModeTransition.
				// Later calls return here until recurse forces a reload.
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}
	
				List<String> dbLoadAttributesExitedMode = Arrays.asList(new String [] { "category", "uuid", "shortName", "value" });
	
				PreparedStatement query = accessor.getPreparedStatement("ModeTransition_dbLoadExitedMode");
	
	    			try {
					if (query == null) {
						PreparedStatement updateQuery = accessor.createSelectIdsFromJoin("CMN2_ModeDeclaration", "ID", null, "CMN2_ModeTransition",  "ID", "ModeTransition_ExitedMode_ID", dbLoadAttributesExitedMode.toArray(new String[dbLoadAttributesExitedMode.size()]));
						query = accessor.createPreparedStatement("ModeTransition_dbLoadExitedMode", updateQuery);
					}
	
					// cache statement and database access to a minimum
	
					List<Pair<Long, IModeDeclaration>> referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>();
	
					// One join reads the exited mode of every ModeTransition at once. Each pair
					// holds the referring ModeTransition's ID and the loaded declaration.
					ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB, query, dbLoadAttributesExitedMode, recurse, referencedIds);
	
					// fill associations with loaded (or cached) entities
					m_exitedMode = null;
					
					// This instance starts with no link, so without a matching row it reads as
					// unset. Other instances without a row keep their earlier value.
					boolean isDbClassLoadModeTransition = false;
	
					for (Pair<Long, IModeDeclaration> referencedId : referencedIds) {
						long id = referencedId.getFirst();
	
						IModeTransition other = (IModeTransition) cache.getEntity(dbGetType(), id);
						// An ID not yet in the cache triggers one load of all ModeTransitions, at
						// most once per call. An ID still missing after that is skipped.
						if ((other == null) && (!isDbClassLoadModeTransition)) {
							// Class hierarchy: load all class members to load association properly.
							// Load entities of all classes to load association correctly.
							ModeTransition.dbClassLoadModeTransition(m_tresosDB, false);
							isDbClassLoadModeTransition = true;
							
							other = (IModeTransition) cache.getEntity(dbGetType(), id);
						}
	
						// The set flag is raised too, because the column already holds this value
						// and does not need to be written again.
						if (other instanceof ModeTransition) {
							((ModeTransition) other).m_exitedMode = referencedId.getLast();
							((ModeTransition) other).m_dbIsSetExitedMode = true;
						}
					}
	
					// The slot is marked loaded only after the loop. An error before this point
					// leaves it unloaded, so the next call retries.
					cache.setLoaded(dbGetType(), 0);
	
	    			} catch (TresosDBException e) {
	    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    			}
			}
		}
	}
	
	//! (internal) Writes the IModeDeclaration to the database.
	protected void dbSaveExitedMode(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_exitedMode != null) {
			dbSetExitedMode(m_exitedMode, ref);
		}
	}
	
	
	/**		
	* @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition#setEnteredMode
	*/
	//! (internal) Sets the IModeDeclaration as ModeTransition.enteredMode.
	protected void setEnteredMode_(IModeDeclaration enteredMode) 
	{
		setEnteredMode(enteredMode);
	}
	
	//! (internal) Returns the IModeDeclaration which is referenced by ModeTransition.enteredMode.
	protected ModeDeclaration getEnteredMode_() 
	{
		dbLoadEnteredMode(false);
		checkEnteredMode();
		return (ModeDeclaration) m_enteredMode;
	}
	
	//! Sets the IModeDeclaration as ModeTransition.enteredMode.
	public void setEnteredMode(IModeDeclaration enteredMode) throws TresosDBException 
	{
		// The current link is loaded before comparing, as in setExitedMode.
		dbLoadEnteredMode(false);
	
		if (m_enteredMode == enteredMode) {
			return;
		}
			
		checkSetEnteredMode(enteredMode);
	
		if (m_enteredMode != null) {
			dbUnsetEnteredMode(m_enteredMode);
		}
		
		m_enteredMode = enteredMode;
	
		if (m_enteredMode != null) {
			dbSetEnteredMode(m_enteredMode);
		}
	}
	
	private void checkSetEnteredMode(IModeDeclaration enteredMode) throws TresosDBException {
		if (enteredMode == null) {
			// this reference is optional, so enteredMode may be null
			return;
		}
	
		if (dbGetTresosDB() != null && enteredMode.dbGetTresosDB() != null && dbGetTresosDB() != enteredMode.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	//! Removes all IModeDeclaration references.
	protected void unsetAllEnteredMode() throws TresosDBException 
	{
		// Clears the link in memory and, for a persistent entity, in the database.
		setEnteredMode(null);
	}
		
	/**
	* @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition#getEnteredMode
	*/
	//! Returns the IModeDeclaration which is referenced by ModeTransition.enteredMode.
	public IModeDeclaration getEnteredMode() throws TresosDBException 
	{
		dbLoadEnteredMode(false);
	
		checkEnteredMode();
		return m_enteredMode;
	}
	
	//! Returns the specified IModeDeclaration if valid, otherwise throws an invalid query exception.
	public IModeDeclaration getValidEnteredMode() throws TresosDBException 
	{
		if (!isEnteredModeValid()) {
			throw newInvalidQueryException("EnteredMode");
		}
		return getEnteredMode();
	}
		
	/**
	* @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition#isEnteredModeValid
	*/
	//! Returns if the IModeDeclaration is valid.
	public boolean isEnteredModeValid() throws TresosDBException
	{
		dbLoadEnteredMode(false);
	
		checkEnteredMode();
		return m_enteredMode != null;
	}
		
		//! Returns if this is an optional reference.
		public boolean isEnteredModeOptional() {
			return true;
		}
	
	private void checkEnteredMode() throws TresosDBException {
		if (dbIsPersistent() && m_enteredMode != null && !m_enteredMode.dbIsPersistent()) {
			setEnteredMode(null);
		}
	}
	
	//! Writes the IModeDeclaration to the database.
	private void dbSetEnteredMode(IModeDeclaration enteredMode) throws TresosDBException
	{
		dbSetEnteredMode(enteredMode, DB_SAVE_BOTH);
	}
	
	// Remember if this association has been set in the database.
	private boolean m_dbIsSetEnteredMode = false;
	
	//! (internal) Writes the IModeDeclaration to the database.
	private void dbSetEnteredMode(IModeDeclaration enteredMode, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) 
			{
				if (!enteredMode.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, 
		TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeTransition", "enteredMode", getNearestIdentifiableAsPath(), "IModeDeclaration"));
				}
				
				// already in database ?
				if (!m_dbIsSetEnteredMode) {
	
					long otherId = enteredMode.dbGetId();
	
					PreparedStatement query = accessor.getPreparedStatement("ModeTransition_dbSetEnteredMode");
	
					try {
						if (query == null) {
							PreparedStatement updateQuery = accessor.createUpdateRow("CMN2_ModeTransition", "ID", null, new String [] { "ModeTransition_EnteredMode_ID" });
	
							query = accessor.createPreparedStatement("ModeTransition_dbSetEnteredMode", updateQuery);
						}
	
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
	
						dbExecuteUpdate(query);
	
						// remember for established link
						m_dbIsSetEnteredMode = true;
	
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				
					}
				}
			}
		}
	}
	
	//! (internal) Removes the IModeDeclaration references from the database.
	private void dbUnsetEnteredMode(IModeDeclaration enteredMode)
	{
		if (dbIsPersistent() && m_dbIsSetEnteredMode)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
					// removes the one to one association
	
					PreparedStatement query = accessor.getPreparedStatement("ModeTransition_dbSetEnteredMode");
		
				try {
					if (query == null) {
								PreparedStatement updateQuery = accessor.createUpdateRow("CMN2_ModeTransition", "ID", null, new String [] { "ModeTransition_EnteredMode_ID" });
									
								query = accessor.createPreparedStatement("ModeTransition_dbSetEnteredMode", updateQuery);
					}
									
					query.setNull(1, Types.INTEGER);
							query.setLong(2, m_dbId);
		
		    			dbExecuteUpdate(query);
		
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	
		m_dbIsSetEnteredMode = false;	
	}
	
	//! Loads the IModeDeclaration from the database.
	protected void dbLoadEnteredMode(boolean recurse)
	{
		if (dbIsPersistent()) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Same scheme as dbLoadExitedMode, using loaded slot 1.
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
	
				List<String> dbLoadAttributesEnteredMode = Arrays.asList(new String [] { "category", "uuid", "shortName", "value" });
	
				PreparedStatement query = accessor.getPreparedStatement("ModeTransition_dbLoadEnteredMode");
	
	    			try {
					if (query == null) {
						PreparedStatement updateQuery = accessor.createSelectIdsFromJoin("CMN2_ModeDeclaration", "ID", null, "CMN2_ModeTransition",  "ID", "ModeTransition_EnteredMode_ID", dbLoadAttributesEnteredMode.toArray(new String[dbLoadAttributesEnteredMode.size()]));
						query = accessor.createPreparedStatement("ModeTransition_dbLoadEnteredMode", updateQuery);
					}
	
					// cache statement and database access to a minimum
	
					List<Pair<Long, IModeDeclaration>> referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>();
	
					ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB, query, dbLoadAttributesEnteredMode, recurse, referencedIds);
	
					// fill associations with loaded (or cached) entities
					m_enteredMode = null;
					
					boolean isDbClassLoadModeTransition = false;
	
					for (Pair<Long, IModeDeclaration> referencedId : referencedIds) {
						long id = referencedId.getFirst();
	
						IModeTransition other = (IModeTransition) cache.getEntity(dbGetType(), id);
						if ((other == null) && (!isDbClassLoadModeTransition)) {
							// Class hierarchy: load all class members to load association properly.
							// Load entities of all classes to load association correctly.
							ModeTransition.dbClassLoadModeTransition(m_tresosDB, false);
							isDbClassLoadModeTransition = true;
							
							other = (IModeTransition) cache.getEntity(dbGetType(), id);
						}
	
						if (other instanceof ModeTransition) {
							((ModeTransition) other).m_enteredMode = referencedId.getLast();
							((ModeTransition) other).m_dbIsSetEnteredMode = true;
						}
					}
	
					cache.setLoaded(dbGetType(), 1);
	
	    			} catch (TresosDBException e) {
	    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    			}
			}
		}
	}
	
	//! (internal) Writes the IModeDeclaration to the database.
	protected void dbSaveEnteredMode(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_enteredMode != null) {
			dbSetEnteredMode(m_enteredMode, ref);
		}
	}
	
	
	/**		
	* @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition#setModeDeclarationGroup
	*/
	//! (internal) Sets the IModeDeclarationGroup as ModeTransition.modeDeclarationGroup.
	protected void setModeDeclarationGroup_(IModeDeclarationGroup modeDeclarationGroup) 
	{
		setModeDeclarationGroup(modeDeclarationGroup);
	}
	
	//! (internal) Returns the IModeDeclarationGroup which is referenced by ModeTransition.modeDeclarationGroup.
	protected ModeDeclarationGroup getModeDeclarationGroup_() 
	{
		dbLoadModeDeclarationGroup(false);
		return (ModeDeclarationGroup) m_modeDeclarationGroup;
	}
	
	//! Sets the IModeDeclarationGroup as ModeTransition.modeDeclarationGroup.
	public void setModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException 
	{
		// The current parent is loaded before comparing, so the detach below sees the stored
		// group.
		dbLoadModeDeclarationGroup(false);
	
		if (m_modeDeclarationGroup == modeDeclarationGroup) {
			return;
		}
			
		checkSetModeDeclarationGroup(modeDeclarationGroup);
		
		nonRecursiveSetModeDeclarationGroup(modeDeclarationGroup);
	}
	
	/**
	 * Unlike setModeDeclarationGroup, this skips checkSetModeDeclarationGroup. It touches the
	 * groups only through their nonRecursive methods.
	 */
	public void nonRecursiveSetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
		dbLoadModeDeclarationGroup(false);
	
		if (m_modeDeclarationGroup == modeDeclarationGroup) {
			return;
		}
		
		// The old group is kept so this entity can be detached from it and its link cleared after
		// the field changes.
		IModeDeclarationGroup old = m_modeDeclarationGroup;
		
		// detach from the previous parent
		if (old instanceof ModeDeclarationGroup) {
			((ModeDeclarationGroup) old).nonRecursiveRemoveModeTransition(this);
		}
		
		// Losing the parent deletes this entity from the database, because
		// dbUnsetModeDeclarationGroup calls dbDelete. The entity then drops its database
		// reference.
		if (modeDeclarationGroup == null) {
			m_modeDeclarationGroup = null;
	
			dbUnsetModeDeclarationGroup(old);
			dbSetTresosDB(null);
		}
	
		m_modeDeclarationGroup = modeDeclarationGroup;
		
		// A new group gets this entity in its list, and this entity takes over the group's
		// database. dbSetTresosDB returns early when the database is the same.
		if (m_modeDeclarationGroup != null) {
			
			// attach to the new parent
			if (m_modeDeclarationGroup instanceof ModeDeclarationGroup) {
				((ModeDeclarationGroup) m_modeDeclarationGroup).nonRecursiveAddModeTransition(this);
			}
			dbSetTresosDB(m_modeDeclarationGroup.dbGetTresosDB());
			dbSetModeDeclarationGroup(m_modeDeclarationGroup);
		}
	}
	
	private void checkSetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
		if (modeDeclarationGroup == null) {
			// parent is set to null -> allow
			return;
		}
	
		// An entity already in a database but without a parent is a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
	
		if (dbGetTresosDB() != null && modeDeclarationGroup.dbGetTresosDB() != null && dbGetTresosDB() != modeDeclarationGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	//! Removes all IModeDeclarationGroup references.
	protected void unsetAllModeDeclarationGroup() throws TresosDBException 
	{
		// Goes through setModeDeclarationGroup(null), which deletes this entity from the database
		// when it is persistent.
		setModeDeclarationGroup(null);
	}
	
	/**
	* @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition#getModeDeclarationGroup
	*/
	//! Returns the IModeDeclarationGroup which is referenced by ModeTransition.modeDeclarationGroup.
	public IModeDeclarationGroup getModeDeclarationGroup() throws TresosDBException 
	{
		dbLoadModeDeclarationGroup(false);
		
		return m_modeDeclarationGroup;
	}
	
	//! Returns the specified IModeDeclarationGroup if valid, otherwise throws an invalid query exception.
	public IModeDeclarationGroup getValidModeDeclarationGroup() throws TresosDBException 
	{
		if (!isModeDeclarationGroupValid()) {
			throw newInvalidQueryException("ModeDeclarationGroup");
		}
		return getModeDeclarationGroup();
	}
		
	/**
	* @see lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition#isModeDeclarationGroupValid
	*/
	//! Returns if the IModeDeclarationGroup is valid.
	public boolean isModeDeclarationGroupValid() throws TresosDBException
	{
		// Loads the parent if needed; a null group means not valid.
		return getModeDeclarationGroup() != null;
	}
		
		//! Returns if this is an optional reference.
		public boolean isModeDeclarationGroupOptional() {
			return true;
		}
	
	//! Writes the IModeDeclarationGroup to the database.
	private void dbSetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException
	{
		dbSetModeDeclarationGroup(modeDeclarationGroup, DB_SAVE_BOTH);
	}
	
	//! (internal) Writes the IModeDeclarationGroup to the database.
	private void dbSetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, int ref) throws TresosDBException
	{
		// no 'code section' since this reference represents the parent entity
	}
	
	//! (internal) Removes the IModeDeclarationGroup references from the database.
	private void dbUnsetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup)
	{
		// This reference is the parent, so removing it removes the entity itself.
		dbDelete(); 
	}
	
	//! Loads the IModeDeclarationGroup from the database.
	protected void dbLoadModeDeclarationGroup(boolean recurse)
	{
		if (dbIsPersistent()) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
	
				List<String> dbLoadAttributesModeDeclarationGroup = Arrays.asList(new String [] { "category", "uuid", "shortName", "onTransitionValue" });
	
				PreparedStatement query = accessor.getPreparedStatement("ModeTransition_dbLoadModeDeclarationGroup");
	
	    			try {
					if (query == null) {
						PreparedStatement updateQuery = accessor.createSelectIdsFromJoin("CMN2_ModeDeclarationGroup", "ID", null, "CMN2_ModeTransition",  "ID", "ModeDeclarationGroup_ModeTransition_ID", dbLoadAttributesModeDeclarationGroup.toArray(new String[dbLoadAttributesModeDeclarationGroup.size()]));
						query = accessor.createPreparedStatement("ModeTransition_dbLoadModeDeclarationGroup", updateQuery);
					}
	
					// cache statement and database access to a minimum
	
					List<Pair<Long, IModeDeclarationGroup>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroup>>();
	
					ModeDeclarationGroup.dbClassLoadModeDeclarationGroup(m_tresosDB, query, dbLoadAttributesModeDeclarationGroup, recurse, referencedIds);
	
					// fill associations with loaded (or cached) entities
					m_modeDeclarationGroup = null;
					
					boolean isDbClassLoadModeTransition = false;
	
					for (Pair<Long, IModeDeclarationGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst();
	
						IModeTransition other = (IModeTransition) cache.getEntity(dbGetType(), id);
						if ((other == null) && (!isDbClassLoadModeTransition)) {
							// Class hierarchy: load all class members to load association properly.
							// Load entities of all classes to load association correctly.
							ModeTransition.dbClassLoadModeTransition(m_tresosDB, false);
							isDbClassLoadModeTransition = true;
							
							other = (IModeTransition) cache.getEntity(dbGetType(), id);
						}
	
						// No set flag here, because the parent link has no column of its own to
						// write (dbSetModeDeclarationGroup is empty).
						if (other instanceof ModeTransition) {
							((ModeTransition) other).m_modeDeclarationGroup = referencedId.getLast();
						}
					}
	
					cache.setLoaded(dbGetType(), 2);

					// short names cached for identifiables may be wrong now
							clearShortNameCache();
	
	    			} catch (TresosDBException e) {
	    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    			}
			}
		}
	}
	
	//! (internal) Writes the IModeDeclarationGroup to the database.
	protected void dbSaveModeDeclarationGroup(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_modeDeclarationGroup != null) {
			dbSetModeDeclarationGroup(m_modeDeclarationGroup, ref);
		}
	}
	
	/**
	 * Returns the list of parent types.
	 */
	@SuppressWarnings("rawtypes")
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IModeDeclarationGroup.class);
	}
	
	/**
	 * Returns the parent model element.
	 */
	@SuppressWarnings("rawtypes")
	public IClassEntity modelGetParent() {
		// Loads the group if needed, so this can query the database.
		IClassEntity parent = (IClassEntity) getModeDeclarationGroup();
		if (parent != null) {
			return parent;
		}
	
		return null;
		
	}
	
	/**
	 * Checks if the class entity has a parent.
	 */
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}
	
	//! Creates a new instance of the ModeTransition class.
	public IClassEntity newInstance() {
		return new ModeTransition();
	}
	
	/***
	 * Returns null, since this class has no naming attribute.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	/***
	* Checks if this class contains at least one class member which is represented in the model.
	*/
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	/***
	* Returns a list which contains the names of all class members which are represented in the model.
	*/
	@SuppressWarnings("rawtypes")
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	/***
	* Returns a list which contains all class objects of all class members which are represented in the model.
	*/
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
	
		return results;
	}
	
	/***
	* Returns a list which contains all class objects of a specific class member.
	*/
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetChilds(String name) {
		
		return new LinkedList<IClassEntity>();
	}
	
	/***
	* Performs a model setup for add operations.
	*/
	@SuppressWarnings("rawtypes")
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
					default:
					// There are no model children, so every name is rejected. TresosDBException is
					// thrown here without a throws clause, so it is unchecked.
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
	}
	
	/***
	* Performs a model setup for remove operations.
	*/
	@SuppressWarnings("rawtypes")
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/***
	* Checks if the child class member list is restricted to a single value.
	*/
	@SuppressWarnings("unused")
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	
		}
	}
	
	/***
	* Checks if the association has the aggregation 'atpSplitable'.
	*/
	@SuppressWarnings({ "rawtypes", "unused" })
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	
		}
	}
	
	/***
	* Checks if the class member list is ordered.
	*/
	@SuppressWarnings({ "rawtypes", "unused" })
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	
		}
	}
	
	private static List<String> s_modelReferenceNames = null;
	
	/**
	* Returns the type of the model child 'name'.
	*/
	@SuppressWarnings("unused")
	public Class<?> modelGetChildType(String name) {
		switch(name) {
					default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	
		}
	}
	
	/**
	* Returns a list which contains all names of the model references.
	*/
	@SuppressWarnings("rawtypes")
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// Built lazily without a lock, so racing threads at most build equal lists. The group
			// is absent because modelGetParent reports it as the parent.
			final List<String> modelReferenceNames = Arrays.asList("exitedMode", "enteredMode");
			
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Returns a list which contains all references of the class model object.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getExitedMode() != null) {
			results.add((IClassEntity) getExitedMode());
		}
		if (getEnteredMode() != null) {
			results.add((IClassEntity) getEnteredMode());
		}
	
		return results;
	}
	
	/**
	 * Returns a list which contains all references of the class model object for a specific reference type.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
					case "exitedMode":
				if (getExitedMode() != null) {
					results.add((IClassEntity) getExitedMode());
				}
			
			break;
					case "enteredMode":
				if (getEnteredMode() != null) {
					results.add((IClassEntity) getEnteredMode());
				}
			
			break;
	
					default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	
		return results;
	}
	
		/***
		* Checks if the association has the aggregation 'atpSplitable'.
		*/
		@SuppressWarnings("unused")
		public boolean modelIsReferenceAtpSplitable(String name) {
			switch(name) {
						case "exitedMode":
							return false;
					case "enteredMode":
							return false;
	
						default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	
		/***
		* Checks if the association is 'AUTOSAR origin'.
		*/
		@SuppressWarnings("unused")
		public boolean modelIsReferenceAutosarOrig(String name) {
			switch(name) {
						case "exitedMode":
							return true;
					case "enteredMode":
							return true;
	
						default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	
		/***
		* Checks if the reference list is ordered.
		*/
		@SuppressWarnings("unused")
		public boolean modelIsReferenceOrdered(String name) {
			switch(name) {
						case "exitedMode":
							return false;
					case "enteredMode":
							return false;
	
						default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	
	/**
	 * Performs a model setup for add operations.
	 */
	@SuppressWarnings("rawtypes")
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
					case "exitedMode":
				if (!(ref instanceof IModeDeclaration)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
				}
	
				setExitedMode((IModeDeclaration) ref);
			
			break;
					case "enteredMode":
				if (!(ref instanceof IModeDeclaration)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
				}
	
				setEnteredMode((IModeDeclaration) ref);
			
			break;
	
					default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Performs a model setup for removal operations.
	 */
	@SuppressWarnings("rawtypes")
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
					case "exitedMode":
				if (!(ref instanceof IModeDeclaration)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
				}
	
				// The current value is cleared whether or not it equals ref; ref is only
				// type-checked.
				setExitedMode(null);
			
			break;
					case "enteredMode":
				if (!(ref instanceof IModeDeclaration)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
				}
	
				setEnteredMode(null);
			
			break;
	
					default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Checks if the reference type only accepts a single value.
	 */
	@SuppressWarnings("unused")
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
					case "exitedMode":
				return true;
			
					case "enteredMode":
				return true;
			
					default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;
	
	/**
	* Returns the referenced type for the model reference 'name'.
	*/
	@SuppressWarnings("unused")
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
					case "exitedMode":
				return IModeDeclaration.class;
	
					case "enteredMode":
				return IModeDeclaration.class;
	
					default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Returns a list which contains all names of the model attributes.
	 */
	@SuppressWarnings("rawtypes")
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns a list which contains the value of the attribute 'name'.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute gives an empty list, not a null entry.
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
	
					default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
	
			return results;
		}
		
		/**
		 * Returns a list which contains all attribute values of the class model object.
		 */
		@SuppressWarnings("rawtypes")
		public List<Object> modelGetAttributes() {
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
				
	
			return results;
		}
	
	/**
	 * Sets the value of the attribute 'name'.
	 */
	@SuppressWarnings("rawtypes")
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
					case "category":
				// A non-String value fails the cast with ClassCastException; null is passed on.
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
	
	/**
	 * Removes the attribute value.
	 */
	@SuppressWarnings("rawtypes")
	public void modelRemoveAttribute(String name, Object value) {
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
	
	/**
	 * Checks if the attribute type only accepts a single value.
	 */
	@SuppressWarnings("unused")
	public boolean modelIsSingleValueAttribute(String name) {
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
	
	/**
	 * Returns the type of the model attribute 'name'.
	 */
	@SuppressWarnings("unused")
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
	
	//! Verifies this class instance using the given verifier.
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs checks: first those of the superclass, then
		// verifyModeTransition. A null or other verifier only records a status, and records
		// nothing when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
	
			
			((AbstractVerifier) verifier).verifyModeTransition(this, status);
		} else if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeTransition"));
				}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeTransition"));
			}
		}
	}
	
	/***
	 * Returns the attribute definitions of this entity.
	 ***/
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "ModeTransition");
	}
	
	/***
	 * Returns the attribute definition for 'attributeName'.
	 *
	 * @param attributeName
	 ***/
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "ModeTransition", attributeName);
	}
			
	
	/***
	 * Sets the value of the 'shortName' field and renames this entity in its
	 * parent ModeDeclarationGroup, if there is one.
	 */
	public void setShortName(String shortName) throws TresosDBException {
		// An unchanged name (equal strings or both null) returns early, so no rename reaches the
		// group.
		if ((m_shortName == shortName) || (m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}
	
		// Model update path required ?
		if (!m_dbLoop) {
			// During dbLoad m_dbLoop is set, and the name is stored without consulting the group.
			IEntity parent = getModeDeclarationGroup();
			if (parent != null) {
				if (!(parent instanceof ModeDeclarationGroup)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ModeDeclarationGroup.class.getSimpleName());
				}
	
				// Locking the group keeps its rename and this field change together for others
				// that lock the same group.
				synchronized (parent) {
					((ModeDeclarationGroup) parent).renameModeTransition(this, shortName);
	
					// set member variable
					super.setShortName(shortName);
				}
				// super.setShortName has already run inside the lock.
				return;
			}
		}
		// Model update path sufficient.
		super.setShortName(shortName);
	}


}
