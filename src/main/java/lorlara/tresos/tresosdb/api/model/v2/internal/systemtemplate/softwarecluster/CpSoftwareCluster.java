/*
 * Maps one software cluster onto the SYS2_CpSoftwareCluster table and keeps its in-memory links in
 * step with the database. The static dbClassLoad methods turn query rows into instances through
 * the shared persistent-entity cache. dbLoad, dbSave and dbDelete read, write or remove that one
 * row, each inside a transaction that is opened only when none is already running. Three links are
 * loaded lazily and in bulk: contained prototype assignments (an owner column in the child table),
 * composition references (a REF2 join table) and the owning package (an owner column on this
 * table). A per-class loaded flag in the cache, with indexes 0, 1 and 2, lets a single query fill
 * every cached cluster at once. The name-based model* methods expose the same attributes, children
 * and references to generic tree-walking code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.CompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ISwComponentPrototypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

public class CpSoftwareCluster
		extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, ICpSoftwareCluster,IConstants,IModelElementNames{

	/**
	 * Bit value 1 records whether softwareClusterId holds a value. For example, it is 0 after
	 * construction, 1 after setSoftwareClusterId(5), and 0 again after
	 * setSoftwareClusterIdInvalid. The other attributes use inherited validity methods instead.
	 */
	private long m_validMask = 0;
	
    /**
     * Constructor generating UUID.
     */
    protected CpSoftwareCluster() {
    	// Assigns only a fresh random UUID and sets no short name, unlike the public constructor;
    	// newInstance builds detached elements through this path.
    	setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor generating UUID. Sets the mandatory parameters.
     *
     * @param shortName The short name of the element.
     * @throws TresosDBException if shortName is null/empty.
     */
    public CpSoftwareCluster(String shortName) {
		super();
		// A null or empty short name is rejected before the name or the UUID is assigned.
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);

		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface type, while dbGetType reports the implementation class; the
		// cache lookups and loaded flags are keyed by the implementation class.
		return ICpSoftwareCluster.class;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> dbGetType() {
		return CpSoftwareCluster.class;
	}


	/**
	 * Constructor used to load object from database.
	 * 
	 * @param tresosDB database
	 * @param id id of database row
	 * @deprecated This is only for framework use.
	 */
	@Deprecated
	public CpSoftwareCluster(TresosDB tresosDB, long id) {
		// The database and the row id must be set before dbLoad runs, because dbLoad throws when
		// either is missing. The new instance is not cached here;
		// dbClassLoadCreateClassCpSoftwareCluster adds it after construction.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructor used to load object from TresosDB of result
	 * 
	 * @param tresosDB database
	 * @param id id of database row
	 * @param result result
	 * @deprecated This is only for framework use.
	 */
	@Deprecated
	public CpSoftwareCluster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attribute columns from the row the caller's ResultSet is already positioned
		// on, instead of running a new query. attributes gives the column order that follows the
		// leading ID column.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning when the database is unchanged ends the walk early, so repeated calls down a
		// tree stop at a subtree that is already bound.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Contained assignments move to the new database together with their container;
		// composition references and the parent package are not rebound here.
		if (m_swComponentAssignments != null) {
			for (ISwComponentPrototypeAssignment child : m_swComponentAssignments) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}
	
	/**
	 * Loads every row of the table. The id-only select is built once and afterwards fetched by
	 * name from the accessor. Rows that are already cached come back as their cached instances.
	 */
	public static LinkedHashSet<ICpSoftwareCluster> dbClassLoadCpSoftwareCluster(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CpSoftwareCluster_selectIds");
		if (selectIds == null) {
			String tables = "SYS2_CpSoftwareCluster";
			String columnId = "ID";
			String whereFilter = null;
			String orderBy = null;
			selectIds = accessor.createPreparedStatement("CpSoftwareCluster_selectIds", accessor.createSelectIds(tables, columnId, whereFilter, orderBy));
		}
		return dbClassLoadCpSoftwareCluster(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Returns the instance for one row id, or null when the row is missing or the query fails.
	 * Failures are queued on the database rather than thrown.
	 */
	public static ICpSoftwareCluster dbClassLoadCpSoftwareCluster(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		String tables = "SYS2_CpSoftwareCluster";
		String columnId = "ID";
		String[] selectFilter = null;
		String whereFilter = null;
		PreparedStatement selectClassById = accessor.createPreparedStatement("CpSoftwareCluster_selectClassById", 
				accessor.createSelectRowById(tables, columnId, whereFilter, selectFilter));
		try {
			// Parameter 1 of the by-id select is the row id.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICpSoftwareCluster> loadedClasses = dbClassLoadCpSoftwareCluster(tresosDB, selectClassById, null, recurse);
		// A by-id query yields at most one instance, so the first element of the set is the
		// result.
		return(loadedClasses != null && loadedClasses.size() > 0)?loadedClasses.iterator().next():null;
	}	
	
	public static LinkedHashSet<ICpSoftwareCluster> dbClassLoadCpSoftwareCluster(TresosDB tresosDB, PreparedStatement statement, 
			List<String> attributes, boolean recurse) {
		return dbClassLoadCpSoftwareCluster(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core loader. It runs the statement, turns each row into a cached instance and, when
	 * referingIds is given, pairs the row's last column with the instance so that callers can
	 * attach loaded children or parents to their owners. Errors are queued and whatever was built
	 * so far is returned, so an empty set can mean either no rows or a failed query.
	 */
	public static LinkedHashSet<ICpSoftwareCluster> dbClassLoadCpSoftwareCluster(TresosDB tresosDB, PreparedStatement statement, 
			List<String> attributes, boolean recurse, List<Pair<Long, ICpSoftwareCluster>> referingIds) {
		LinkedHashSet<ICpSoftwareCluster> classes = new LinkedHashSet<ICpSoftwareCluster>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held for the whole iteration, so other users of the same
			// accessor cannot run statements while these rows are read.
			synchronized (accessor) {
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
				// The column count is read only when pairs are wanted, and -1 marks it as unused.
				// For a five-column row, getLong(5) supplies the owner id of each pair.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICpSoftwareCluster o = dbClassLoadCreateClassCpSoftwareCluster(tresosDB, result, attributes);
					// A row whose id cannot be read yields null and is skipped, so the rest of the
					// result set is still processed.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICpSoftwareCluster>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced data is loaded only after the result set has been closed, so nested loads
			// do not run while this cursor is still open.
			if (recurse) {
				for (ICpSoftwareCluster o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Same loader as the set-based one, except that the results are keyed by short name.
	 */
	public static LinkedHashMap<String, ICpSoftwareCluster> dbClassLoadIdentifiableCpSoftwareCluster(TresosDB tresosDB, PreparedStatement statement, 
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableCpSoftwareCluster(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashMap<String, ICpSoftwareCluster> dbClassLoadIdentifiableCpSoftwareCluster(TresosDB tresosDB, PreparedStatement statement, 
			List<String> attributes, boolean recurse, List<Pair<Long, ICpSoftwareCluster>> referingIds) {
		LinkedHashMap<String, ICpSoftwareCluster> classes = new LinkedHashMap<String, ICpSoftwareCluster>();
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
				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICpSoftwareCluster o = dbClassLoadCreateClassCpSoftwareCluster(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// When two rows share a short name, the map keeps only the later instance, at
					// the position where the first was inserted. Both instances still enter the
					// cache and the pairs list.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICpSoftwareCluster>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ICpSoftwareCluster o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 of every row is the entity id. Reusing a cached instance keeps one object per row
	 * and database; otherwise a new instance is built and cached.
	 */
	private static ICpSoftwareCluster dbClassLoadCreateClassCpSoftwareCluster(TresosDB tresosDB, ResultSet result, 
			List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1); 
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ICpSoftwareCluster o = (ICpSoftwareCluster) accessor.getPersistentEntityCache().getEntity(CpSoftwareCluster.class, id);
			if (o == null) {
				// Without an attribute list, the constructor runs its own query by id; with one,
				// the attributes are read from the current row.
				if (attributes == null) {
					o = new CpSoftwareCluster(tresosDB, id);
				} else {
					o = new CpSoftwareCluster(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad build and run its own single-row query.
		return dbLoad(null, null);
	}
	
	/**
	 * Load object from database
	 * This is only for framework use.
	 * 
	 * @return Returns true if the object successfully loaded.
	 * @throws TresosDBException if this object was not yet stored to database 
	 * @throws TresosDBException if this object was not bound to TresosDB 
	 */
	@SuppressWarnings("unchecked")
	public boolean dbLoad(ResultSet result, List<String> attributes)  throws TresosDBException {
		
		// Both guards throw instead of queuing an error, because no query can be formed without a
		// row id and a bound database.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// All reads and all attribute assignments below happen while the accessor lock is held.
		synchronized (accessor) {
			
			boolean ownQuery = false;
			
			// If either argument is null, the caller's row cannot be used. A select of exactly
			// these four columns by ID is then built once, cached by name, and the attribute list
			// is replaced to match it.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CpSoftwareCluster_selectClassSingleAttributes");
				String attrs[] = {"category","uuid","shortName","softwareClusterId"};
				try {
					if (stmnt == null) {
						String tables = "SYS2_CpSoftwareCluster";
						String columnId = "ID";
						String whereFilter = null;
						stmnt = accessor.createPreparedStatement("CpSoftwareCluster_selectClassSingleAttributes", 
								accessor.createSelectRowById(tables, columnId, whereFilter, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null) {
						return false;
					}
					// The cursor must be advanced before any column is read. When no row exists
					// for this id, the method returns false and the fields stay unchanged.
					if (!result.next()) {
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
				// While this flag is set, dbSave returns at once and setShortName skips the parent
				// rename, so values being read are not written back or pushed to the parent. The
				// finally block clears the flag on every exit path.
				m_dbLoop = true;
		int idx;
		// Column numbers are the list position plus 2, because column 1 is the ID. With the list
		// category, uuid, shortName, softwareClusterId, category is read from column 2 and
		// softwareClusterId from column 5.
		idx = attributes.indexOf("category")+2;
		// A column whose reported SQL type is NULL marks the attribute invalid instead of storing
		// a value.
		if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
			setCategory(result.getString(idx));
		} else {
			setCategoryInvalid();
		}
		idx = attributes.indexOf("uuid")+2;
		if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
			setUuid(result.getString(idx));
		} else {
			setUuidInvalid();
		}
		idx = attributes.indexOf("shortName")+2;
		if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
			setShortName(result.getString(idx));
		} else {
			setShortNameInvalid();
		}
		idx = attributes.indexOf("softwareClusterId")+2;
		if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
			setSoftwareClusterId(result.getLong(idx));
		} else {
			setSoftwareClusterIdInvalid();
		}
		 
				// A result set supplied by the caller is left open, because the caller is still
				// iterating over it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		
		// Loads all three links. Each call returns quickly once its class-wide loaded flag is set.
		dbLoadSwComponentAssignment(false);
		dbLoadSwComposition(false);
		dbLoadARPackage(false);
	}

	/**
	 * Saves object to the database if it is already a part of one.
	 * This is only for framework use.
	 * 
	 * @throws TresosDBException if unable to save
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// An entity that has never been saved, or is not bound to a database, is not written
		// implicitly. Setters reach this method, so edits to a detached element stay in memory
		// only.
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves object to the database. If it is already a part of one it will be updated.
	 * This is only for framework use.
	 * 
	 * @param tresosDB database to save object to
	 * @throws TresosDBException if unable to save or the object is part of another TresosDB
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves object to the database. If it is already a part of one it will be updated.
	 * This is only for framework use.
	 * 
	 * @param tresosDB database to save object to
	 * @param refs sets which references or containments should be stored
	 * @throws TresosDBException if unable to save or the object is part of another TresosDB
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		
		// Returns during dbLoad, so values being copied in from a row are not written straight
		// back.
		if (m_dbLoop) {
			return;
		}
		
		// An object already saved in one database cannot be saved into another; an unsaved object
		// may still switch its target.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB)) {
			if (m_dbId >= 0) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}
		
		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent object into a named database does nothing unless
		// associations alone are requested. Attribute updates arrive here through dbSave() with a
		// null database.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		
		// A null argument means the already bound database; otherwise this object is bound to the
		// given database before the checks below use it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;  
		}

		// The parent must already belong to the same database, so a parent has to be bound before
		// its children are saved.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is opened only when none is running. This save therefore joins a caller's
		// transaction and commits or rolls back only a transaction it opened itself.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				
				// An associations-only pass needs a row id, so it is refused for an entity that
				// has never been saved.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwComponentAssignment(DB_SAVE_ASSOCIATIONS);
				dbSaveSwComposition(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
	
			} else {
				if (m_dbId < 0) {
					// Insert path. The statement is built once and cached by name, and its four
					// parameters follow the order of the attribute array.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CpSoftwareCluster_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							String tables = "SYS2_CpSoftwareCluster";
							String whereFilter = null;
							String[] attributes = {"category","uuid","shortName","softwareClusterId"};
							insertSingleAttributes = accessor.createPreparedStatement("CpSoftwareCluster_insertSingleAttributes", 
									accessor.createInsertRow(tables, whereFilter, attributes));
						}
		// Invalid attributes are written as SQL NULL. softwareClusterId uses INTEGER as its null
		// type; the three string attributes use VARCHAR.
		if (isCategoryValid()) {
			insertSingleAttributes.setString(1, getCategory());
		} else {
			insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
		} 
		if (isUuidValid()) {
			insertSingleAttributes.setString(2, getUuid());
		} else {
			insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
		} 
		if (isShortNameValid()) {
			insertSingleAttributes.setString(3, getShortName());
		} else {
			insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
		} 
		if (isSoftwareClusterIdValid()) {
			insertSingleAttributes.setLong(4, getSoftwareClusterId());
		} else {
			insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
		}

						// Any count other than one inserted row queues an error and returns before
						// the commit, so the finally block rolls back a transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+ getClass().getSimpleName() +" to database"));
							return;
						}
	
						// The generated id is read back at once, so the entity counts as
						// persistent for the steps that follow.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// After the insert, custom attributes are written and the entity is cached.
					// Contained assignments are then saved as entities first, so they have ids
					// before any association pass points at them.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					dbSaveSwComponentAssignment(DB_SAVE_ENTITY);

					// When refs carries the associations bit, the owner links of the children, the
					// composition join rows and the package hook are written after the entity row.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSwComponentAssignment(DB_SAVE_ASSOCIATIONS);
						dbSaveSwComposition(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}
				} else {
		
					// update single attributes of table
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CpSoftwareCluster_updateSingleAttributes");
					try {
		
						if (updateSingleAttributes == null) {
							String tables = "SYS2_CpSoftwareCluster";
							String whereFilter = null;
							String[] attributes = {"category","uuid","shortName","softwareClusterId"};
							updateSingleAttributes = accessor.createPreparedStatement("CpSoftwareCluster_updateSingleAttributes", 
									accessor.createUpdateRow(tables, "ID", whereFilter, attributes));
						}
		// The update mirrors the insert: parameters 1 to 4 are the attributes in the same order,
		// and parameter 5 is the row id used in the WHERE clause.
		if (isCategoryValid()) {
			updateSingleAttributes.setString(1, getCategory());
		} else {
			updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
		} 
		if (isUuidValid()) {
			updateSingleAttributes.setString(2, getUuid());
		} else {
			updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
		} 
		if (isShortNameValid()) {
			updateSingleAttributes.setString(3, getShortName());
		} else {
			updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
		} 
		if (isSoftwareClusterIdValid()) {
			updateSingleAttributes.setLong(4, getSoftwareClusterId());
		} else {
			updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
		}

						updateSingleAttributes.setLong(5, m_dbId);
						// Zero updated rows, or more than one, counts as a failure; returning here
						// skips the commit.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " 
									+ m_dbId + " of SYS2_CpSoftwareCluster"));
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
		} finally {
			// Only a transaction opened by this call that is still open, after an early return or
			// an exception, is rolled back here. A caller's transaction is never touched.
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		
		// Deleting an entity that was never saved does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// Links are dropped before the row: children lose their owner column, composition join
		// rows are deleted, and the package link is cleared. Clearing the package runs
		// dbUnsetARPackage, which calls dbDelete again. That nested call deletes the row and
		// unbinds the entity, which is why persistence is checked a second time below.
		unsetAllSwComponentAssignment();
		unsetAllSwComposition();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the entity row.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CpSoftwareCluster_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					String tables = "SYS2_CpSoftwareCluster";
					String columnId = "ID";
					removeSingleAttributes = accessor.createPreparedStatement("CpSoftwareCluster_removeSingleAttributes", 
							accessor.deleteRowById(tables, columnId));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked.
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
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}

		// The object survives as a detached element. It leaves the cache, loses its database and
		// gets id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	
	/**
	 * Contained assignments. The field is null until the first load or save, and is afterwards
	 * kept as a set in insertion order.
	 */
	private LinkedHashSet<ISwComponentPrototypeAssignment> m_swComponentAssignments = null;


	/**
	 * Referenced compositions. They are linked rather than owned, and each link is stored as a row
	 * of a join table.
	 */
	private LinkedHashSet<ICompositionSwComponentType> m_swCompositions = null;


	/**
	 * Owning package, or null when this element has no parent.
	 */
	private IARPackage m_aRPackage = null;

	
	/**
	 * Meaningful only while bit 1 of m_validMask is set. The getter returns the raw value, 0 by
	 * default, even when the attribute is invalid.
	 */
	protected long m_softwareClusterId;
	
	@Override
	public synchronized void setSoftwareClusterId(long softwareClusterId) throws TresosDBException {													
		m_softwareClusterId = softwareClusterId;
		// The bit is set before dbSave runs, so a persistent entity writes the new value at once;
		// a detached entity keeps it in memory only.
		m_validMask |= 1;
		dbSave();
	}
	
	@Override
	public synchronized long getSoftwareClusterId()  {													
		return m_softwareClusterId;
	}
	
	@Override
	public synchronized long getValidSoftwareClusterId() throws TresosDBException {
		// Unlike getSoftwareClusterId, this method refuses to return a value that has not been
		// set.
		if (!isSoftwareClusterIdValid()) {
			throw newInvalidQueryException("SoftwareClusterId");
		}
		return getSoftwareClusterId();
	} 
	
	@Override
	public synchronized boolean isSoftwareClusterIdValid()  {
		return (m_validMask & 1) == 1;
	}
	
	@Override
	public synchronized boolean isSoftwareClusterIdOptional() {
		return true;
	}
	
	@Override
	public synchronized void setSoftwareClusterIdInvalid() throws TresosDBException {
		// Clears only bit 1. The field keeps its old number, which getSoftwareClusterId still
		// returns.
		m_validMask &= ~1;	
		dbSave();
    }

	
	/**
	 * Replaces the whole child set. The removal loop runs over a copy because each removal changes
	 * the live set; each new child is then added through the checked path.
	 */
	protected void setSwComponentAssignments_(Set<ISwComponentPrototypeAssignment> swComponentAssignments) {
		Set<? extends ISwComponentPrototypeAssignment> entities = getSwComponentAssignments();
		if (entities != null) {
			for (ISwComponentPrototypeAssignment entity : new ArrayList<ISwComponentPrototypeAssignment>(entities)) {
				removeSwComponentAssignment(entity);
			}
		}
		if (swComponentAssignments != null) {
			for (ISwComponentPrototypeAssignment entity : swComponentAssignments) {
				addSwComponentAssignment(entity);
			}
		}

	}	

	/**
	 * Raw cast to the implementation type for framework callers. The live set is returned, not a
	 * read-only view.
	 */
	protected LinkedHashSet<SwComponentPrototypeAssignment> getSwComponentAssignments_() {
		dbLoadSwComponentAssignment(false);
		return (LinkedHashSet) (Object) m_swComponentAssignments;
	}
		
	@Override
	public void addSwComponentAssignment(ISwComponentPrototypeAssignment swComponentAssignment) throws TresosDBException {		
		Assert.assertNotNull("swComponentAssignment", swComponentAssignment);

		// load m_swComponentAssignments
		dbLoadSwComponentAssignment(false);

		// A child that is already present is ignored, so adding it twice has no effect.
		if (m_swComponentAssignments.contains(swComponentAssignment)) {
			return;
		}
		///
		checkAddSwComponentAssignment(swComponentAssignment);
		///
		
		// add to parent
		((SwComponentPrototypeAssignment) (Object) swComponentAssignment).nonRecursiveSetCpSoftwareCluster(this);
	}
		
	/**
	 * Adds to the set, writes this cluster's id into the child's owner column and clears the
	 * short-name cache. It does not call back into the child or run the checks of
	 * addSwComponentAssignment.
	 */
	public void nonRecursiveAddSwComponentAssignment(ISwComponentPrototypeAssignment swComponentAssignment) throws TresosDBException {		
		
		// load m_swComponentAssignments
		dbLoadSwComponentAssignment(false);
				
		// add to 'swComponentAssignment'
		m_swComponentAssignments.add(swComponentAssignment);

		///
		dbSetSwComponentAssignment(swComponentAssignment);
		///
		
		clearShortNameCache();
	}

	/**
	 * Refuses a child that is bound to a database but has no parent, because it is a root there.
	 * Children from another database are also refused, and identifiable children are checked for a
	 * short-name clash among this cluster's children.
	 */
	private void checkAddSwComponentAssignment(ISwComponentPrototypeAssignment swComponentAssignment) throws TresosDBException {		
		if (swComponentAssignment == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)swComponentAssignment).modelGetParent();
		if (swComponentAssignment.dbGetTresosDB()!= null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB()!= null)
		    && (swComponentAssignment.dbGetTresosDB() != null)
		    && (dbGetTresosDB() != swComponentAssignment.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (swComponentAssignment instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) (Object) swComponentAssignment);
		}
	}
		
	@Override
	public void removeSwComponentAssignment(ISwComponentPrototypeAssignment swComponentAssignment) throws TresosDBException {
		Assert.assertNotNull("swComponentAssignment", swComponentAssignment);

		// load m_swComponentAssignments
		dbLoadSwComponentAssignment(false);

		// The entry is removed before the child is detached, so any re-entry into this cluster's
		// remove methods finds it gone and does nothing.
		if (m_swComponentAssignments.contains(swComponentAssignment)) {
			
			m_swComponentAssignments.remove(swComponentAssignment);

			// remove from parent
			swComponentAssignment.setCpSoftwareCluster(null);
			
			///
			dbUnsetSwComponentAssignment(swComponentAssignment);
			///
			clearShortNameCache();
		}
	}

	/**
	 * Updates only this side and the database column, and leaves the child's own parent link
	 * unchanged.
	 */
	public void nonRecursiveRemoveSwComponentAssignment(ISwComponentPrototypeAssignment swComponentAssignment) throws TresosDBException {
		Assert.assertNotNull("swComponentAssignment", swComponentAssignment);

		// load m_swComponentAssignments
		dbLoadSwComponentAssignment(false);

		if (m_swComponentAssignments.contains(swComponentAssignment)) {
			
			// remove from 'swComponentAssignment'
			m_swComponentAssignments.remove(swComponentAssignment);

			///
			dbUnsetSwComponentAssignment(swComponentAssignment);
			///
			clearShortNameCache();
		}
	}

	/**
	 * Detaches every child during delete. The loop runs over a copy so that set changes made while
	 * detaching do not disturb it, and the set is cleared afterwards in any case.
	 */
	protected void unsetAllSwComponentAssignment()  throws TresosDBException {
		
		// m_swComponentAssignments is filled by dbLoad
		dbLoadSwComponentAssignment(false);
		
		if (m_swComponentAssignments == null) {
			return;
		}
		for (ISwComponentPrototypeAssignment swComponentAssignment : new ArrayList<ISwComponentPrototypeAssignment>(m_swComponentAssignments)) {
			
			// remove from parent
			swComponentAssignment.setCpSoftwareCluster(null);
			
			///
			dbUnsetSwComponentAssignment(swComponentAssignment);
		}
		m_swComponentAssignments.clear();
		clearShortNameCache();
	}
		
	@Override
	public Set<? extends ISwComponentPrototypeAssignment> getSwComponentAssignments() throws TresosDBException {
		dbLoadSwComponentAssignment(false);		
		// The view is read-only but live, so it reflects later adds and removes; changes must go
		// through the add and remove methods.
		return Collections.unmodifiableSet(m_swComponentAssignments);
	}

	@Override
	public boolean isSwComponentAssignmentOptional() {
		return true;
	}
	
	private void dbSetSwComponentAssignment(ISwComponentPrototypeAssignment swComponentAssignment) throws TresosDBException {
		dbSetSwComponentAssignment(swComponentAssignment, DB_SAVE_BOTH);
	}	
	
	/**
	 * Children whose owner column in the database is known to point at this row. The set prevents
	 * repeated updates and decides whether an unset must touch the database.
	 */
	private HashSet<ISwComponentPrototypeAssignment> m_dbIsSetSwComponentAssignments = new HashSet<ISwComponentPrototypeAssignment>(4);
	
	
	/**
	 * Writes the containment into the child's table. A child that was never saved is saved first
	 * so it gets an id; a persistent child is saved again only on an associations pass. Nothing is
	 * written while this cluster itself is unsaved.
	 */
	private void dbSetSwComponentAssignment(ISwComponentPrototypeAssignment swComponentAssignment, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				if (!swComponentAssignment.dbIsPersistent()) {
					((IPersistentEntity) (Object) swComponentAssignment).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) (Object) swComponentAssignment).dbSave(m_tresosDB, ref);
				}
				
				if (!m_dbIsSetSwComponentAssignments.contains(swComponentAssignment)) {
					long otherId = swComponentAssignment.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CpSoftwareCluster_dbSetSwComponentAssignment");
					try {
						if (query == null) {
							String tables = "SYS2_SwComponentPrototypeAssignment";
							String columnId = "ID";
							String whereFilter = null;
							String[] columnsFilter = {"SwComponentPrototypeAssignment_CpSoftwareCluster_ID"};
							query = accessor.createPreparedStatement("CpSoftwareCluster_dbSetSwComponentAssignment", 
									accessor.createUpdateRow(tables, columnId, whereFilter, columnsFilter));
						}
						// Parameter 1 is the new owner column value, and parameter 2 is the
						// child's row id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is recorded only after the update succeeds, so a failed write
						// is tried again on the next save.
						m_dbIsSetSwComponentAssignments.add(swComponentAssignment);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetSwComponentAssignment(ISwComponentPrototypeAssignment swComponentAssignment) {
		if (dbIsPersistent()) {
			if (swComponentAssignment.dbIsPersistent()) {
				if (m_dbIsSetSwComponentAssignments.contains(swComponentAssignment)) {
					DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					synchronized (accessor) {
						long otherId = swComponentAssignment.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("CpSoftwareCluster_dbSetSwComponentAssignment");
						try {
							if (query == null) {
								String tables = "SYS2_SwComponentPrototypeAssignment";
								String columnId = "ID";
								String whereFilter = null;
								String[] columnsFilter = {"SwComponentPrototypeAssignment_CpSoftwareCluster_ID"};
								query = accessor.createPreparedStatement("CpSoftwareCluster_dbSetSwComponentAssignment", 
										accessor.createUpdateRow(tables, columnId, whereFilter, columnsFilter));
							}
							
							// Unlinking sets the owner column to NULL instead of deleting the
							// child row.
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
			}
		}
		// The tracking entry is dropped even when no database update ran, so a later set writes
		// the column again.
		m_dbIsSetSwComponentAssignments.remove(swComponentAssignment);
	}
		
	/**
	 * Loads the children of every cached cluster in one query. The loaded flag with index 0 is
	 * kept per class in the cache, not per object, so once any cluster has loaded, the others only
	 * need an empty set if they have none. recurse forces a reload and is passed on to the
	 * children.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadSwComponentAssignment(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					
					if (!recurse) {
						if (m_swComponentAssignments == null) {
							m_swComponentAssignments = new LinkedHashSet<ISwComponentPrototypeAssignment>();
						}
						return;
					}
					
					m_swComponentAssignments = null;
					
				}
				List<String> dbLoadAttributesSwComponentAssignment = Arrays.asList(new String[]{});
				PreparedStatement query = accessor.getPreparedStatement("CpSoftwareCluster_dbLoadSwComponentAssignment");
				try {
					if (query == null) {
						String tables = "SYS2_SwComponentPrototypeAssignment";
						String columnId = "ID";
						String whereFilter = null;
						String columnIds = "SwComponentPrototypeAssignment_CpSoftwareCluster_ID";
						String[] columns = dbLoadAttributesSwComponentAssignment.toArray(new String [dbLoadAttributesSwComponentAssignment.size()]);
						query = accessor.createPreparedStatement("CpSoftwareCluster_dbLoadSwComponentAssignment", 
								accessor.createSelectRow(tables, columnId, whereFilter, columnIds, columns));
					}
					// Each pair holds an owner id and a loaded child; the owner can be any
					// cluster, not only this one.
					List<Pair<Long, ISwComponentPrototypeAssignment>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototypeAssignment>>();
					SwComponentPrototypeAssignment.dbClassLoadSwComponentPrototypeAssignment(m_tresosDB, query, dbLoadAttributesSwComponentAssignment, recurse, referencedIds);
					boolean isDbClassLoadCpSoftwareCluster = false;
					for (Pair<Long, ISwComponentPrototypeAssignment> referencedId : referencedIds) {
						long id = referencedId.getFirst(); 
						ICpSoftwareCluster other = (ICpSoftwareCluster) cache.getEntity(dbGetType(), id);
						// A missing owner triggers one bulk load of all clusters. Later misses in
						// the same loop do not repeat that load.
						if (other == null && !isDbClassLoadCpSoftwareCluster) {
							// this should load the CpSoftwareCluster
							dbClassLoadCpSoftwareCluster(m_tresosDB, false);
							isDbClassLoadCpSoftwareCluster = true;
							other = (ICpSoftwareCluster) cache.getEntity(dbGetType(), id);
						}
						// Owners are filled in directly, and each child is marked as already
						// linked in the database, so later saves do not rewrite its column.
						if (other instanceof CpSoftwareCluster) {
							if (((CpSoftwareCluster)other).m_swComponentAssignments == null) {
								((CpSoftwareCluster)other).m_swComponentAssignments = new LinkedHashSet<ISwComponentPrototypeAssignment>();
							}
							((CpSoftwareCluster)other).m_swComponentAssignments.add(referencedId.getLast());
							((CpSoftwareCluster)other).m_dbIsSetSwComponentAssignments.add(referencedId.getLast());
						}
					}
					// The flag is set even for an empty result, so later calls skip the query. A
					// TresosDBException leaves the flag unset, so the next call tries again.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set for every caller, including unsaved entities that never query
		// the database.
		synchronized (this) {
			if (m_swComponentAssignments == null) {
				m_swComponentAssignments = new LinkedHashSet<ISwComponentPrototypeAssignment>();
			}
		}
	}
			
	
	/**
	 * Writes or refreshes the owner column for each child already in memory. When nothing has been
	 * loaded yet, an empty set is installed instead.
	 */
	protected void dbSaveSwComponentAssignment(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// m_swComponentAssignments must be already loaded
			if (m_swComponentAssignments != null) {
				for (ISwComponentPrototypeAssignment o : m_swComponentAssignments) {
					dbSetSwComponentAssignment(o, ref);
				}
			} else {
				// if not loaded, m_swComponentAssignments is set to empty
				m_swComponentAssignments = new LinkedHashSet<ISwComponentPrototypeAssignment>();
			}
		}
	}

		
	
	/**
	 * Same replace-all pattern as for the assignments, using a copy for the removal loop.
	 */
	protected void setSwCompositions_(Set<ICompositionSwComponentType> swCompositions) {
		Set<? extends ICompositionSwComponentType> entities = getSwCompositions();
		if (entities != null) {
			for (ICompositionSwComponentType entity : new ArrayList<ICompositionSwComponentType>(entities)) {
				removeSwComposition(entity);
			}
		}
		if (swCompositions != null) {
			for (ICompositionSwComponentType entity : swCompositions) {
				addSwComposition(entity);
			}
		}

	}	

	protected LinkedHashSet<CompositionSwComponentType> getSwCompositions_() {
		dbLoadSwComposition(false);
		// Dangling references are pruned before the set is returned.
		checkSwComposition();
		return (LinkedHashSet) (Object) m_swCompositions;
	}
		
	@Override
	public void addSwComposition(ICompositionSwComponentType swComposition) throws TresosDBException {		
		Assert.assertNotNull("swComposition", swComposition);

		// load m_swCompositions
		dbLoadSwComposition(false);

		// Unlike a contained child, a reference is added to the set directly, with no parent link
		// and no short-name check.
		if (m_swCompositions.contains(swComposition)) {
			return;
		}
		///
		checkAddSwComposition(swComposition);
		///
			
		// add to 'swComposition'
		m_swCompositions.add(swComposition);
			
		///
		dbSetSwComposition(swComposition);
		///
	}
		
		
	/**
	 * Only the same-database rule applies to references.
	 */
	private void checkAddSwComposition(ICompositionSwComponentType swComposition) throws TresosDBException {		
		if ((dbGetTresosDB()!= null)
		    && (swComposition.dbGetTresosDB() != null)
		    && (dbGetTresosDB() != swComposition.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
		
	@Override
	public void removeSwComposition(ICompositionSwComponentType swComposition) throws TresosDBException {		
		Assert.assertNotNull("swComposition", swComposition);
		
		// load m_swCompositions
		dbLoadSwComposition(false);

		if (!m_swCompositions.contains(swComposition)) {
			return;
		}
				
		// remove from 'swComposition'
		m_swCompositions.remove(swComposition);
			
		///
		dbUnsetSwComposition(swComposition);
		///
	}

	/**
	 * Nulls the field first, then deletes every join row of this cluster with one statement, so a
	 * later load starts from an empty set.
	 */
	protected void unsetAllSwComposition()  throws TresosDBException {
		
		Set<? extends ICompositionSwComponentType> swCompositions = m_swCompositions;
		m_swCompositions = null;
		
		///
		dbUnsetSwComposition(swCompositions);
		/// 
	}
		
	@Override
	public Set<? extends ICompositionSwComponentType> getSwCompositions() throws TresosDBException {
		dbLoadSwComposition(false);
		checkSwComposition();
		return Collections.unmodifiableSet(m_swCompositions);
	}

	
	/**
	 * While this cluster is persistent, references to compositions that are no longer persistent
	 * are dropped from the set and their join rows are removed.
	 */
	private void checkSwComposition() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<ICompositionSwComponentType> dangling = null;
			for (ICompositionSwComponentType swComposition : m_swCompositions) {
				if (!swComposition.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<ICompositionSwComponentType>();
					}
					dangling.add(swComposition);
				}
			}
			// remove dangling
			if (dangling != null) {
				m_swCompositions.removeAll(dangling);
				// remove dangling reference from database
				dbUnsetSwCompositions_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isSwCompositionOptional() {
		return true;
	}
	
	private void dbSetSwComposition(ICompositionSwComponentType swComposition) throws TresosDBException {
		dbSetSwComposition(swComposition, DB_SAVE_BOTH);
	}	
	
	private HashSet<ICompositionSwComponentType> m_dbIsSetSwCompositions = new HashSet<ICompositionSwComponentType>(4);
	
	
	/**
	 * A join row needs both ids, so an unsaved composition is rejected with an exception instead
	 * of being saved along, as a contained child would be.
	 */
	private void dbSetSwComposition(ICompositionSwComponentType swComposition, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!swComposition.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CpSoftwareCluster", "swComposition", getNearestIdentifiableAsPath(), "ICompositionSwComponentType"));
				}
				if (!m_dbIsSetSwCompositions.contains(swComposition)) {
					long otherId = swComposition.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CpSoftwareCluster_dbSetSwComposition");
					try {
						if (query == null) {
							String tables = "REF2_CpSoftwareCluster_swComposition";
							String whereFilter = null;
							String[] attributes = {"ID","CpSoftwareCluster_SwComposition_ID"};
							query = accessor.createPreparedStatement("CpSoftwareCluster_dbSetSwComposition", 
									accessor.createInsertRow(tables, whereFilter, attributes));
						}
						// Parameter 1 is this cluster's id and parameter 2 the composition's id,
						// matching the column order of the insert.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Tracking the pair prevents a second insert of the same join row on later
						// saves.
						m_dbIsSetSwCompositions.add(swComposition);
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
	 * Deletes the one join row identified by both ids, and only when that row is known to exist.
	 */
	private void dbUnsetSwComposition(ICompositionSwComponentType swComposition) {
		if (dbIsPersistent()) {
			if (swComposition.dbIsPersistent()) {
				if (m_dbIsSetSwCompositions.contains(swComposition)) {
					DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					synchronized (accessor) {
						PreparedStatement query = accessor.getPreparedStatement("CpSoftwareCluster_dbUnSetSwComposition");
						try {
							if (query == null) {
								String tables = "REF2_CpSoftwareCluster_swComposition";
								String columnId2 = "ID";
								String columnId1 = "CpSoftwareCluster_SwComposition_ID";
								query = accessor.createPreparedStatement("CpSoftwareCluster_dbUnSetSwComposition", 
										accessor.deleteRowById2(tables, columnId2, columnId1));
							}
							query.setLong(1, m_dbId);
							query.setLong(2, swComposition.dbGetId());
							dbExecuteUpdate(query);
						} catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}
		m_dbIsSetSwCompositions.remove(swComposition);
	}

	/**
	 * Removes this cluster's join rows through an exclusion select against the ID column of the
	 * component type table. The caller has already pruned the in-memory set.
	 */
	private void dbUnsetSwCompositions_Dangling(Set<ICompositionSwComponentType> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("CpSoftwareCluster_dbUnSetSwCompositions_Dangling");
				try {
					if (query == null) {
						String tables = "REF2_CpSoftwareCluster_swComposition";
						String columnId2 = "ID";
						String columnId1 = "CpSoftwareCluster_SwComposition_ID";
						String columnId1Table = "SWC2_SwComponentType";
						String columnId1Column = "ID";
						query = accessor.createPreparedStatement("CpSoftwareCluster_dbUnSetSwCompositions_Dangling", 
								accessor.deleteRowByExclusionSelect(tables, columnId2, columnId1, columnId1Table, columnId1Column));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}	
		m_dbIsSetSwCompositions.removeAll(dangling);
	}

	/**
	 * Deletes every join row whose ID column matches this cluster, whatever was tracked, and then
	 * untracks each composition in the given set.
	 */
	private void dbUnsetSwComposition(Set<? extends ICompositionSwComponentType> swCompositions) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("CpSoftwareCluster_dbUnSetAllSwComposition");
				try {
					if (query == null) {
						String tables = "REF2_CpSoftwareCluster_swComposition";
						String columnId2 = "ID";
						query = accessor.createPreparedStatement("CpSoftwareCluster_dbUnSetAllSwComposition", 
								accessor.deleteRowById(tables, columnId2));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (swCompositions != null) {
			for (ICompositionSwComponentType swComposition : swCompositions) {
				m_dbIsSetSwCompositions.remove(swComposition);
			}
		}
	}
		
	/**
	 * Same bulk scheme as for the children, using loaded flag index 1. One join query reads all
	 * linked compositions with their category, uuid and shortName, and each pair's owner id routes
	 * the composition into the right cluster's set.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadSwComposition(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					
					if (!recurse) {
						if (m_swCompositions == null) {
							m_swCompositions = new LinkedHashSet<ICompositionSwComponentType>();
						}
						return;
					}
					
					m_swCompositions = null;
					
				}
				List<String> dbLoadAttributesSwComposition = Arrays.asList(new String[]{"category","uuid","shortName"});
				PreparedStatement query = accessor.getPreparedStatement("CpSoftwareCluster_dbLoadSwComposition");
				try {
					if (query == null) {
						String queryTable = "SWC2_SwComponentType";
						String queryColumn = "ID";
						String partnerJoinColumn = "SwComponentType_Type";
						String idTable = "REF2_CpSoftwareCluster_swComposition";
						String idColumn = "ID";
						String idJoinColumn = "CpSoftwareCluster_SwComposition_ID";
						String[] columns = dbLoadAttributesSwComposition.toArray(new String [dbLoadAttributesSwComposition.size()]);
						query = accessor.createPreparedStatement("CpSoftwareCluster_dbLoadSwComposition", 
								accessor.createSelectIdsFromJoin(queryTable, queryColumn, partnerJoinColumn, 
										idTable, idColumn, idJoinColumn, columns));
					}
					List<Pair<Long, ICompositionSwComponentType>> referencedIds = new ArrayList<Pair<Long, ICompositionSwComponentType>>();
					CompositionSwComponentType.dbClassLoadCompositionSwComponentType(m_tresosDB, query, dbLoadAttributesSwComposition, recurse, referencedIds);
					boolean isDbClassLoadCpSoftwareCluster = false;
					for (Pair<Long, ICompositionSwComponentType> referencedId : referencedIds) {
						long id = referencedId.getFirst(); 
						ICpSoftwareCluster other = (ICpSoftwareCluster) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadCpSoftwareCluster) {
							// this should load the CpSoftwareCluster
							dbClassLoadCpSoftwareCluster(m_tresosDB, false);
							isDbClassLoadCpSoftwareCluster = true;
							other = (ICpSoftwareCluster) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((CpSoftwareCluster)other).m_swCompositions == null) {
								((CpSoftwareCluster)other).m_swCompositions = new LinkedHashSet<ICompositionSwComponentType>();
							}
							((CpSoftwareCluster)other).m_swCompositions.add(referencedId.getLast());
							((CpSoftwareCluster)other).m_dbIsSetSwCompositions.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set for callers, including unsaved entities.
		if (m_swCompositions == null) {
			m_swCompositions = new LinkedHashSet<ICompositionSwComponentType>();
		}
	}
			
	/**
	 * Writes a join row for each referenced composition not yet tracked; an unsaved composition
	 * makes dbSetSwComposition throw.
	 */
	protected void dbSaveSwComposition(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// m_swCompositions must be saved 
			if (m_swCompositions != null) {
				for (ICompositionSwComponentType o : m_swCompositions) {
					dbSetSwComposition(o, ref);
				}
			} else {
				m_swCompositions = new LinkedHashSet<ICompositionSwComponentType>();
			}
		}
	}

		
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage) (Object) m_aRPackage;
	}
		
	/**
	 * Setting the same package again does nothing; otherwise the checks run before any state
	 * changes.
	 */
	@Override
	public void setARPackage(IARPackage aRPackage)  throws TresosDBException {
		
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}
	
	/**
	 * Moves the element between packages. It is first taken out of the old package's containment,
	 * then either detached (null) or added to the new package and rebound to that package's
	 * database. Detaching calls dbUnsetARPackage, which deletes the row, and then unbinds this
	 * element and its children from the database.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage)  throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage) {
			 // remove from old parent containment
			 ((ARPackage)old).nonRecursiveRemoveCpSoftwareCluster(this);
		 }
		// remove from parent
		if (aRPackage == null) {
			m_aRPackage = null;
			///
			dbUnsetARPackage(old);
			///
			dbSetTresosDB(null);
		}

		m_aRPackage = aRPackage;

		if (m_aRPackage != null) {
			// add to parent containment
			if (m_aRPackage instanceof ARPackage){
				 ((ARPackage) m_aRPackage).nonRecursiveAddCpSoftwareCluster(this);
			 }
			// transfer to tresosDB
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			///
			dbSetARPackage(m_aRPackage);
			///
		}
	}
	
	/**
	 * A database-bound element without a parent is a root and cannot be moved under a package, and
	 * a package from another database is refused. A null package always passes, so detaching is
	 * never blocked here.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB()!= null)
		    && (aRPackage.dbGetTresosDB() != null)
		    && (dbGetTresosDB() != aRPackage.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
		
	/**
	 * Used during delete; while a package is still set, this ends up deleting the row itself.
	 */
	protected void unsetAllARPackage()  throws TresosDBException {
		setARPackage(null);
	}
	
	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}
	
	@Override
	public IARPackage getValidARPackage() throws TresosDBException {
		if (!isARPackageValid()) {
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}
	
	@Override
	public boolean isARPackageValid() throws TresosDBException {
		// Valid here just means a parent exists; checking it may trigger the lazy load.
		return getARPackage() != null;
	}
	
	@Override
	public boolean isARPackageOptional() {
		return true;
	}
	
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}
	
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
		// intentionally empty
	}
	
	/**
	 * Losing the package link deletes this element from the database.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}
	
	/**
	 * Uses loaded flag index 2. A join of the package table with this table on the package owner
	 * column returns every package that owns a cluster, paired with the owning cluster's id.
	 * Unlike the two collection loaders, recurse forces the query even when the flag is set.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 2)) {
					// select container first
					List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]{"category","uuid","shortName"});
					PreparedStatement query = accessor.getPreparedStatement("CpSoftwareCluster_dbLoadARPackage");
					try {
						if (query == null) {
							String queryTable = "CMN2_ARPackage";
							String queryColumn = "ID";
							String partnerJoinColumn = null;
							String idTable = "SYS2_CpSoftwareCluster";
							String idColumn = "ID";
							String idJoinColumn = "ARPackage_CpSoftwareCluster_ID";
							String[] columns = dbLoadAttributesARPackage.toArray(new String [dbLoadAttributesARPackage.size()]);
							query = accessor.createPreparedStatement("CpSoftwareCluster_dbLoadARPackage", 
									accessor.createSelectIdsFromJoin(queryTable, queryColumn, partnerJoinColumn, 
											idTable, idColumn, idJoinColumn, columns));
						}
						List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
						ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
						// This cluster's parent is reset before the results are handed out, so a
						// cluster with no owner row ends up with null.
						m_aRPackage = null;
						boolean isDbClassLoadCpSoftwareCluster = false;
						for (Pair<Long, IARPackage> referencedId : referencedIds) {
							long id = referencedId.getFirst(); 
							ICpSoftwareCluster other = (ICpSoftwareCluster) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadCpSoftwareCluster) {
								// this should load the CpSoftwareCluster
								dbClassLoadCpSoftwareCluster(m_tresosDB, false);
								isDbClassLoadCpSoftwareCluster = true;
								other = (ICpSoftwareCluster) cache.getEntity(dbGetType(), id);
							}
							// Each cached cluster gets its package; if one cluster appears in
							// several rows, the last row wins.
							if (other instanceof CpSoftwareCluster) {
								((CpSoftwareCluster)other).m_aRPackage = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 2);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
		
	/**
	 * This class writes nothing for the package link. The owner column on this table is not among
	 * the four columns that its insert and update set.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_aRPackage != null) {
				dbSetARPackage(m_aRPackage, ref);
			}
		}
	}

	
	/**
	 * Get possible parent classes.
	 * 
	 * @return The parents.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// The possible parents are IARPackage and IAUTOSAR, while modelGetParent consults only the
		// package link.
		return Arrays.asList(new Class[]{
			IARPackage.class
			,IAUTOSAR.class
		});
	}
	
	@Override
	public IClassEntity modelGetParent() {
		{
			// Reading the parent may load the package link from the database; null marks a root.
			IClassEntity parent = (IClassEntity) getARPackage();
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
	
   	@Override
	public IClassEntity newInstance() {
		// Creates a detached instance with a new UUID and no short name.
		return new CpSoftwareCluster();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Names the role of a direct child. Any other entity, including an assignment owned by
		// another cluster, yields null.
		if (entity instanceof ISwComponentPrototypeAssignment) {
			if (entity.modelGetParent() == this) {
				return "swComponentAssignment";
			}
		} 
		return null;
	}

	
	public boolean modelAcceptsChilds() {
		return true;
	}

    private static List<String> s_modelChildNames = null;
    
	@Override
	public List<String> modelGetChildNames() {
		// Built on first use and shared by all instances; the list is read-only.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
				"swComponentAssignment"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The children are loaded first. A new list is returned, so callers may change it without
		// affecting the cluster.
		results.addAll(getSwComponentAssignments_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name makes the string switch throw NullPointerException, and an unknown name
		// throws TresosDBException. The other name-based model methods below behave the same way.
		switch (name) {
		case "swComponentAssignment":
			results.addAll(getSwComponentAssignments_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "swComponentAssignment":
			if (!(child instanceof ISwComponentPrototypeAssignment)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwComponentPrototypeAssignment.class.getSimpleName());
			}
			// Goes through the checked add, so the same database and short-name rules apply as for
			// direct calls.
			addSwComponentAssignment((ISwComponentPrototypeAssignment) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "swComponentAssignment":
			if (!(child instanceof ISwComponentPrototypeAssignment)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwComponentPrototypeAssignment.class.getSimpleName());
			}
			removeSwComponentAssignment((ISwComponentPrototypeAssignment) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		boolean result = false;
		switch (name) {
		case "swComponentAssignment":
			result = false;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return result;
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// The single containment role is reported as splitable, unordered and multi-valued; the
		// single reference role below is reported the same way.
		boolean result = false;
		switch (name) {
		case "swComponentAssignment":
			result = true;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return result;
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		boolean result = false;
		switch (name) {
		case "swComponentAssignment":
			result = false;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return result;
	}
	
    private static List<String> s_modelReferenceNames = null;
    
	public Class<?> modelGetChildType(String name) {
		Class<?> result = null;
		switch (name) {
		case "swComponentAssignment":
			result = ISwComponentPrototypeAssignment.class;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return result;
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
	    if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"swComposition"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
	    }
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The cast through a raw Collection is needed because compositions are typed by their
		// interface rather than as IClassEntity.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getSwCompositions());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "swComposition":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getSwCompositions());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		boolean result = false;
		switch (name) {
		case "swComposition":
			result = true;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return result;
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		boolean result = false;
		switch (name) {
		case "swComposition":
			result = true;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return result;
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		boolean result = false;
		switch (name) {
		case "swComposition":
			result = false;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return result;
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "swComposition":
			if (!(ref instanceof ICompositionSwComponentType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICompositionSwComponentType.class.getSimpleName());
			}
			// References go through addSwComposition, so only the same-database check applies.
			addSwComposition((ICompositionSwComponentType) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "swComposition":
			if (!(ref instanceof ICompositionSwComponentType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICompositionSwComponentType.class.getSimpleName());
			}
			removeSwComposition((ICompositionSwComponentType) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		boolean result = false;
		switch (name) {
		case "swComposition":
			result = false;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		return result;
	}
	
    private static List<String> s_modelAttributeNames = null;
    
	public Class<?> modelGetReferenceType(String name) {
		Class<?> result = null;
		switch (name) {
		case "swComposition":
			result = ICompositionSwComponentType.class;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		return result;
	}

	@Override
	public List<String> modelGetAttributeNames() {
	    if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"category"
				, "uuid"
				, "shortName"
				, "softwareClusterId"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	    }
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns an empty list for an invalid attribute and a one-element list otherwise.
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
		case "softwareClusterId":
			if (isSoftwareClusterIdValid()) {
				results.add(getSoftwareClusterId());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		// Values come in the fixed order category, uuid, shortName, softwareClusterId, with
		// invalid ones left out, so a value's position depends on which others are set. For
		// example, with no category set, the UUID is element 0.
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
		if (isSoftwareClusterIdValid()) {
			results.add(getSoftwareClusterId());
		}
		return results;
	}
    
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "softwareClusterId":
			// The value must be a Long: null fails when it is unboxed, and an Integer fails the
			// cast.
			setSoftwareClusterId((Long) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; removing an attribute only marks it invalid.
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
		case "softwareClusterId":
			setSoftwareClusterIdInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		boolean result = false;
		switch (name) {
		case "category":
			result = true;
			break;
		case "uuid":
			result = true;
			break;
		case "shortName":
			result = true;
			break;
		case "softwareClusterId":
			result = true;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return result;
	}
	
	public Class<?> modelGetAttributeType(String name) {
		Class<?> result = null;
		switch (name) {
		case "category":
			result = String.class;
			break;
		case "uuid":
			result = String.class;
			break;
		case "shortName":
			result = String.class;
			break;
		case "softwareClusterId":
			// softwareClusterId is reported as primitive long, while modelGetAttribute returns it
			// boxed as a Long.
			result = long.class;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return result;
	}
		
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier instances do the work: the inherited checks, then this class's
		// checks, then each contained assignment when recursive is set. A null or foreign verifier
		// only adds a status entry, and adds nothing when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCpSoftwareCluster(this, status);
			if (recursive)
			{
				for (ISwComponentPrototypeAssignment child : getSwComponentAssignments_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareCluster"));
			}
		} else {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareCluster"));
			}
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and this
		// element's type name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CpSoftwareCluster");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CpSoftwareCluster", attributeName);
	}
	
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// The identity test covers a null-to-null change and the same string object. The equals
		// test below then skips equal text held in a different object.
		if (m_shortName == shortName) {
			return;
		}
		if (
			(m_shortName == null) || !m_shortName.equals(shortName)) {
			// During dbLoad, the name is set directly. Otherwise a parent package is asked to
			// rename its entry under the parent's lock before the field changes, so the parent's
			// record of the name and this field change together.
			if (!m_dbLoop) {
				IEntity parent = getARPackage();
				if (parent != null) {
					if (!(parent instanceof ARPackage)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
					}
					synchronized (parent) {
						((ARPackage)parent).renameCpSoftwareCluster(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			super.setShortName(shortName);	
		}
	}

	
}
