/*
 * Persists and models a write access entity that belongs to a runnable entity and points at one
 * data element prototype and one provided port prototype. Static class-load methods run a prepared
 * statement, reuse instances already in the persistent entity cache by row id, and can load their
 * references afterwards. The three single attributes live in one row of SWC_DataWriteAccess. Each
 * reference is loaded lazily for all cached instances at once by a join, guarded by a per-type
 * loaded flag in the cache. Saving inserts or updates that row inside a transaction and writes
 * each reference column separately, and the generic model accessors expose the attributes and
 * references by name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The runnable entity is the only parent this code resolves; the data element prototype and port
 * prototype are plain references, and the entity has no children.
 */
public class DataWriteAccess extends
		AbstractIdentifiable implements
		IPersistentEntity,
		IIdentifiableClassEntity,
		IDataWriteAccess,
		IConstants, IModelElementNames {
	
	/**
	 * Returns the public interface type; dbGetType returns the implementation class, which is the
	 * key used for the persistent entity cache and its per-reference loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDataWriteAccess.class;
	}

	@Override
	public Class<?> dbGetType() {
		return DataWriteAccess.class;
	}

	
	/**
	 * protected default constructor
	 */
	protected DataWriteAccess() {
		// Used by newInstance; the short name stays unset here, while a fresh random UUID is still
		// assigned.
		super();
		setUuid(UUID.randomUUID().toString()); // mandatory attribute
	}
	public DataWriteAccess(final String shortName) {
		// Rejects an empty short name before anything is stored; the overridden setShortName runs
		// next and, with no runnable entity assigned yet, falls through to the plain superclass
		// setter.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString()); // mandatory attribute
	}
	@Deprecated 
	public DataWriteAccess(final TresosDB tresosDB,final long id) {
		// create new Object and load data from specified DB
		m_tresosDB = tresosDB;
		// Id and database must both be set before dbLoad, which throws if the id is negative or
		// the database is null; dbLoad then runs its own single-row select.
		m_dbId = id;
		dbLoad();
	}
	@Deprecated 
	public DataWriteAccess(final TresosDB tresosDB,final long id,final ResultSet result
		,final List<String> attributes) {
		// create new Object and load data from specified result
		m_tresosDB = tresosDB;
		// Reads the values from the caller's current result row instead of querying; attributes
		// gives the order of the selected columns that follow the ID.
		m_dbId = id;
		dbLoad(result,attributes);
	}

	/**
	 * to set the TresosDB a copy process with database is started
	 * @param tresosDB DB to be set
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Returning early when the database is unchanged means reparenting within the same
		// database does no further work here.
		if (m_tresosDB==tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * load all DataWriteAccess objects from database
	 * @param tresosDB database
	 * @param recurse load objects which are referenced
	 * @return loaded objects
	 * @exception TresosDBException on object or SQL problems
	 */
	public static LinkedHashSet<IDataWriteAccess> dbClassLoadDataWriteAccess(final TresosDB tresosDB,final boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select-all-ids statement is kept in the accessor under its key and built only on
		// first use.
		PreparedStatement statement = accessor.getPreparedStatement("DataWriteAccess_selectIds");
		if (statement==null) {
			statement = accessor.createPreparedStatement("DataWriteAccess_selectIds",accessor.createSelectIds("SWC_DataWriteAccess","ID",null,null));
		}
		// No attribute list is passed, so each newly created instance loads its own attributes
		// through dbLoad.
		return dbClassLoadDataWriteAccess(tresosDB,statement,null,recurse);
	}
	/**
	 * load object specified by id from database
	 * @param id database id
	 * @param tresosDB database
	 * @param recurse load objects which are referenced
	 * @return loaded object
	 * @exception TresosDBException on object or SQL problems
	 */
	public static IDataWriteAccess dbClassLoadDataWriteAccess(final TresosDB tresosDB,final long id,final boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The id is bound as the only parameter; a binding failure is queued as an error and
		// yields null rather than throwing.
		PreparedStatement statement = accessor.createPreparedStatement("DataWriteAccess_selectClassById",accessor.createSelectRowById("SWC_DataWriteAccess","ID",null,null));
		try {
			statement.setLong(1,id);
		} catch (SQLException e1) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
			return null;
		}
		LinkedHashSet<IDataWriteAccess> loadedClasses = dbClassLoadDataWriteAccess(tresosDB,statement,null,recurse);
		// The id selects one row, so at most one entity comes back; an empty set, for example for
		// an unknown id, gives null.
		return loadedClasses!=null && loadedClasses.size()>0?loadedClasses.iterator().next():null;
	}
	/**
	 * load multiple DataWriteAccess objects from database with statement
	 * @param tresosDB database
	 * @param statement prepared statement which will be executed to load rows
	 * @param attributes attributes default null (load all attributes)
	 * @param recurse load objects which are referenced
	 * @return loaded objects
	 * @exception TresosDBException on object or SQL problems
	 */
	public static LinkedHashSet<IDataWriteAccess> dbClassLoadDataWriteAccess(final TresosDB tresosDB,final PreparedStatement statement
		,final List<String> attributes,final boolean recurse) {
		// Passing null for referingIds skips collecting the ids of referring rows.
		return dbClassLoadDataWriteAccess(tresosDB,statement,attributes,recurse,null);
	}
	/**
	 * load multiple DataWriteAccess objects from database with statement
	 * @param tresosDB database
	 * @param statement prepared statement which will be executed to load rows
	 * @param attributes attributes default null (load all attributes)
	 * @param recurse load objects which are referenced
	 * @param referingIds ids of rows which reference the objects
	 * @return loaded objects
	 * @exception TresosDBException on object or SQL problems
	 */
	public static LinkedHashSet<IDataWriteAccess> dbClassLoadDataWriteAccess(final TresosDB tresosDB,final PreparedStatement statement
		,final List<String> attributes,final boolean recurse,final List<Pair<Long,IDataWriteAccess>> referingIds) {
		// Entities are returned in row order; the set is empty, never null, on every failure path,
		// with the error queued on the database instead of thrown.
		LinkedHashSet<IDataWriteAccess> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Statements are shared through the accessor, so the query and the iteration over its
			// rows run under the accessor's lock, as in every database method here.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result==null) {
					return classes;
				}
				// When referring ids are wanted, the referring row's id is read from the last
				// column of the join; for example with the ID, four attributes and that id, the
				// count is six and column six is read. Otherwise the value is unused.
				int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
				while (result.next()) {
					IDataWriteAccess o = dbClassLoadCreateClassDataWriteAccess(tresosDB,result,attributes);
					// A row whose entity could not be created because of an SQL error is skipped;
					// that error was already queued.
					if(o==null){
						continue;
					}
					// Cached instances are reused, so if the same id appears twice the set still
					// holds one entry.
					classes.add(o);
					if(referingIds!=null) {
						referingIds.add(new Pair<Long,IDataWriteAccess>(new Long(result.getLong(columns)),o));
					}
				}
				result.close();
			}
			// References are loaded only after the result set is closed and the lock block is
			// left, since each reference load runs further queries through the accessor.
			if(recurse) {
				//  load all referenced objects if any
				for(IDataWriteAccess o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	/**
	 * load multiple DataWriteAccess objects from database with statement
	 * @param tresosDB database
	 * @param statement prepared statement which will be executed to load rows
	 * @param attributes attributes default null (load all attributes)
	 * @param recurse load objects which are referenced
	 * @return loaded objects
	 * @exception TresosDBException on object or SQL problems
	 */
	public static LinkedHashMap<String,IDataWriteAccess> dbClassLoadIdentifiableDataWriteAccess(final TresosDB tresosDB,final PreparedStatement statement
		,final List<String> attributes,final boolean recurse) {
		return dbClassLoadIdentifiableDataWriteAccess(tresosDB,statement,attributes,recurse,null);
	}
	/**
	 * load multiple DataWriteAccess objects from database with statement
	 * @param tresosDB database
	 * @param statement prepared statement which will be executed to load rows
	 * @param attributes attributes default null (load all attributes)
	 * @param recurse load objects which are referenced
	 * @param referingIds ids of rows which reference the objects
	 * @return loaded objects
	 * @exception TresosDBException on object or SQL problems
	 */
	public static LinkedHashMap<String,IDataWriteAccess> dbClassLoadIdentifiableDataWriteAccess(final TresosDB tresosDB,final PreparedStatement statement
		,final List<String> attributes,final boolean recurse,final List<Pair<Long,IDataWriteAccess>> referingIds) {
		// Same flow as the set variant, but keyed by short name; two rows with the same short name
		// leave only the later entity, in the position of the first.
		LinkedHashMap<String,IDataWriteAccess> classes = new LinkedHashMap<>();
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
				if(result==null) {
					return classes;
				}
				int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
				while (result.next()) {
					IDataWriteAccess o = dbClassLoadCreateClassDataWriteAccess(tresosDB,result,attributes);
					if(o==null){
						continue;
					}
					classes.put(o.getShortName(),o);
					if(referingIds!=null) {
						referingIds.add(new Pair<Long,IDataWriteAccess>(new Long(result.getLong(columns)),o));
					}
				}
				result.close();
			}
			if(recurse) {
				//  load all referenced objects if any
				for(IDataWriteAccess o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	/**
	 * load multiple DataWriteAccess objects from database with statement
	 * @param tresosDB database
	 * @param result result which will be used to load values
	 * @param attributes attributes default null (load all attributes)
	 * @return loaded object
	 * @exception TresosDBException on object or SQL problems
	 */
	@SuppressWarnings("unchecked")
	private static IDataWriteAccess dbClassLoadCreateClassDataWriteAccess(final TresosDB tresosDB,final ResultSet result,final List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is always the ID, whatever attribute columns follow it.
			long id = result.getLong(1); // first select value is always ID
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache holds one instance per row id, so a row already in memory returns that
			// instance and its in-memory values are not overwritten from this result.
			IDataWriteAccess o = (IDataWriteAccess) accessor.getPersistentEntityCache().getEntity(DataWriteAccess.class,id);
			if(o==null){
				// Without an attribute list the constructor runs its own single-row select; with
				// one it reads from the current row of this result.
				if(attributes==null){
					o = new DataWriteAccess(tresosDB,id);
				} else{
					o = new DataWriteAccess(tresosDB,id,result,attributes);
				}
				// Adding to the cache right after construction lets later loads and reference
				// joins find this instance by id.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * load data from database
	 * @return true if no error occurs otherwise false
	 * @exception TresosDBException on object or SQL problems
	 */
	@Override
	@SuppressWarnings("unchecked")
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes the two-argument dbLoad run its own select for the three single
		// attributes.
		return dbLoad(null,null);
	}
	/**
	 * load data from database
	 * @param result result which is set and includes data
	 * @param attributes default null list of defined attributes
	 * @return true if no error occurs otherwise false
	 * @exception TresosDBException on object or SQL problems
	 */
	public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException {
		// Both the id and the database must be set; these checks come before the lock is taken.
		if (m_dbId<0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		}
		if (m_tresosDB==null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false; // do we use our own select statement
			// If either argument is missing, both are replaced: attributes by the fixed list below
			// and result by a fresh query positioned on the single row.
			if (result==null||attributes==null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DataWriteAccess_selectClassSingleAttributes");
				final String[] attrs = {
					 "category"
					,"shortName"
					,"uuid"
				};
				try {
					if (stmnt==null) {
						stmnt = accessor.createPreparedStatement("DataWriteAccess_selectClassSingleAttributes",accessor.createSelectRowById("SWC_DataWriteAccess","ID",null,attrs));
					}
					attributes = java.util.Arrays.asList(attrs);
					stmnt.setLong(1,m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row, for example for a deleted entity, returns false without
					// changing any value.
					if(result==null||!result.next()) return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While m_dbLoop is true, setShortName skips renaming in the parent and dbSave
				// returns at once; the finally block clears it on every path.
				m_dbLoop=true; // do not change information
				int idx;
				// column index starts at 1 and the first column is the ID
				idx = attributes.indexOf("category")+2;
				// The column is the attribute's list position plus 2, because columns count from 1
				// and column 1 is the ID; with the default list, category is column 2, shortName 3
				// and uuid 4. A NULL column type marks the value invalid instead of setting null.
				if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("shortName")+2;
				if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("uuid")+2;
				if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				// Only a result opened by this method is closed; a caller's result stays open for
				// its remaining rows.
				if (ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop=false;
			}
			// may contain old values after database load
			m_customAttributes = null;
			
			return true;
		}
	}
	/**
	 * load all referenced objects
	 * @exception TresosDBException on object or SQL problems
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each of these calls returns at once if that reference kind was already loaded for all
		// instances of this type.
		dbLoadDataElementPrototype(false);
		dbLoadPPortPrototype(false);
		dbLoadRunnableEntity(false);
	}
	
	/**
	 * save user defined object to database
	 * @exception TresosDBException on object or SQL problems
	 */
	@Override
	public void dbSave() throws TresosDBException {
		//parameters are checked in called function
		if(m_tresosDB==null||m_dbId<0) {
			// An entity never saved has no database to write to, so the no-argument save does
			// nothing; a first save must name the database.
			return;
		}
		// With a null database argument the three-argument save uses the stored one and, since the
		// id is set, updates the row.
		dbSave(null,DB_SAVE_BOTH);
	}
	/**
	 * save user defined object to database
	 * @param tresosDB database
	 * @exception TresosDBException on object or SQL problems
	 */
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		// For an entity that is already persistent, the three-argument save with a database and
		// DB_SAVE_BOTH returns without writing, so this form only inserts new entities.
		dbSave(tresosDB,DB_SAVE_BOTH);
	}
	/**
	 * save root or non root object depending on reference mode to database
	 * @param tresosDB database
	 * @param refs reference options
	 * @exception TresosDBException on object or SQL problems
	 */
	@Override
	public void dbSave(final TresosDB tresosDB,final int refs) throws TresosDBException {
		// Saves triggered by setters during dbLoad are ignored.
		if(m_dbLoop) {
			return;
		}
		// A persistent entity cannot move to a different database.
		if(tresosDB!=null&&m_tresosDB!=null&&tresosDB!=m_tresosDB&&m_dbId>=0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH.
		if((refs&DB_SAVE_BOTH)==0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		}
		// A persistent entity with an explicit database is only written when just the associations
		// are requested; updating its attributes goes through the null-database path.
		if(tresosDB!=null&&m_dbId>=0L&&refs!=DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A given database argument becomes the entity's database before any writing; otherwise
		// the stored one is used.
		TresosDB db = tresosDB;
		if(db==null){
			db = m_tresosDB;
		} else {
			m_tresosDB = db; // set to store correct TresosDB
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, the runnable entity if any, must already belong to the same database.
		if(parentEntity!=null&&parentEntity.dbGetTresosDB()!=db) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = db.getDatabaseAccessor();
		// A transaction is started only when none is open, and in that case this method also
		// commits it; inside an outer transaction the caller decides.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction){
				accessor.beginTransaction();
			}
			// callback refs only in persistent state
			if(refs==DB_SAVE_ASSOCIATIONS) {
				// An associations-only save needs an existing row to update.
				if(m_dbId<0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				}
				dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
				dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
			} else if(m_dbId<0L) {
				// Not yet persistent: insert one row with the three single attributes, storing
				// invalid values as SQL NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataWriteAccess_insertSingleAttributes");
				try {
					if (insertSingleAttributes==null) {
						insertSingleAttributes = accessor.createPreparedStatement("DataWriteAccess_insertSingleAttributes",accessor.createInsertRow("SWC_DataWriteAccess",null
							,new String[]{"category","shortName","uuid"}));
					}
					//set values
					if(isCategoryValid()) {
						insertSingleAttributes.setString(1,getCategory());
					} else {
						insertSingleAttributes.setNull(1,Types.VARCHAR);
					}
					if(isShortNameValid()) {
						insertSingleAttributes.setString(2,getShortName());
					} else {
						insertSingleAttributes.setNull(2,Types.VARCHAR);
					}
					if(isUuidValid()) {
						insertSingleAttributes.setString(3,getUuid());
					} else {
						insertSingleAttributes.setNull(3,Types.VARCHAR);
					}
					// Exactly one affected row counts as success and the key from queryId becomes
					// the id; the return on failure skips the commit, so the finally block rolls
					// back a transaction begun here.
					if(accessor.executeUpdate(insertSingleAttributes)==1) {
						m_dbId=accessor.queryId();
					} else {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry are written only once the row id exists.
				dbSaveCustomAttributes();
	
				accessor.getPersistentEntityCache().addEntity(this);
				// References are written only if refs includes DB_SAVE_ASSOCIATIONS; each column
				// is written only when not yet marked as stored.
				if((refs&DB_SAVE_ASSOCIATIONS)!=0) {
					dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
					dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Persistent: update the three columns of the row, with the id bound as the fourth
				// parameter after them.
				PreparedStatement updateStatement = accessor.getPreparedStatement("DataWriteAccess_updateSingleAttributes");
				try {
					if (updateStatement==null) {
						updateStatement = accessor.createPreparedStatement("DataWriteAccess_updateSingleAttributes",accessor.createUpdateRow("SWC_DataWriteAccess","ID",null
							,new String[]{"category","shortName","uuid"}));
					}
					//set values
					if(isCategoryValid()) {
						updateStatement.setString(1,getCategory());
					} else {
						updateStatement.setNull(1,Types.VARCHAR);
					}
					if(isShortNameValid()) {
						updateStatement.setString(2,getShortName());
					} else {
						updateStatement.setNull(2,Types.VARCHAR);
					}
					if(isUuidValid()) {
						updateStatement.setString(3,getUuid());
					} else {
						updateStatement.setNull(3,Types.VARCHAR);
					}
					updateStatement.setLong(4,m_dbId);
					
					// Any count other than one updated row is queued as an error, and the early
					// return leaves a transaction begun here to the rollback below.
					if(accessor.executeUpdate(updateStatement)!=1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC_DataWriteAccess"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if(!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction begun here and still open, after an exception or early return, is
			// rolled back; an outer transaction is left to its owner.
			if(!hasTransaction&&accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that was never saved does nothing.
		if (!dbIsPersistent()) return;
		
		// Clearing the runnable entity detaches this entity from its parent, and detaching calls
		// dbDelete itself, so that inner call can finish the whole deletion before the check
		// below.
		unsetAllDataElementPrototype();
		unsetAllPPortPrototype();
		unsetAllRunnableEntity();
				
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the row, outside the transaction opened below.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		// remove row from single attribute table
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// A failure of the row delete itself is queued, and the transaction is still
			// committed.
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataWriteAccess_removeSingleAttributes");
				if (removeSingleAttributes==null) {
					removeSingleAttributes = accessor.createPreparedStatement("DataWriteAccess_removeSingleAttributes"
						,accessor.deleteRowById("SWC_DataWriteAccess","ID"));
				}
				removeSingleAttributes.setLong(1,m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction&&accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// remove from cache
		accessor.getPersistentEntityCache().removeEntity(this);
		//reset to pure
		m_tresosDB = null;
		// With id -1 and no database the object counts as never saved, so a later save would
		// insert a new row.
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// The factory is a shared instance; its model type selects the custom attribute
		// definitions below.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Cached reference targets; for a persistent entity they are only meaningful after the
	 * matching dbLoad method has run for this type.
	 */
	private IDataElementPrototype m_dataElementPrototype = null;
	private IPPortPrototype m_pPortPrototype = null;
	private IRunnableEntity m_runnableEntity = null;

	/**
	 * These protected wrappers let code with access work with the implementation types instead of
	 * the interfaces.
	 */
	protected void setDataElementPrototype_(IDataElementPrototype dataElementPrototype) {
		setDataElementPrototype(dataElementPrototype);
	}
	
	/**
	 * The cast assumes the target is the DataElementPrototype implementation.
	 */
	protected DataElementPrototype getDataElementPrototype_() {
		dbLoadDataElementPrototype(false);
		checkDataElementPrototype();
		return (DataElementPrototype) m_dataElementPrototype;
	}
	
	@Override
	public void setDataElementPrototype(final IDataElementPrototype dataElementPrototype) throws TresosDBException {
		dbLoadDataElementPrototype(false); // important load of old value
		// Comparison is by identity, so passing the current object changes nothing; without the
		// load above, a persistent entity would compare against an unloaded null.
		if(m_dataElementPrototype==dataElementPrototype) return;
		// The database check runs before any change, so a rejected target leaves both the field
		// and the column untouched.
		checkSetDataElementPrototype(dataElementPrototype);
		if (m_dataElementPrototype!=null) {
			// The old column value is cleared before the field changes; for a persistent entity
			// whose column is set, replacing A by B writes NULL, then B's id.
			dbUnsetDataElementPrototype(m_dataElementPrototype);
		}
		m_dataElementPrototype = dataElementPrototype;
		
		if (m_dataElementPrototype!=null) {
			dbSetDataElementPrototype(m_dataElementPrototype);
		}
								
	}
	/**
	 * Null always passes; otherwise both sides must share a database whenever both have one, so
	 * references from or to an entity without a database are accepted.
	 */
	private void checkSetDataElementPrototype(final IDataElementPrototype dataElementPrototype) throws TresosDBException {
		if(dataElementPrototype==null) return;
		
		if(dbGetTresosDB()!=null&&dataElementPrototype.dbGetTresosDB()!=null&&dbGetTresosDB()!=dataElementPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * Used by dbDelete to clear this reference.
	 */
	protected void unsetAllDataElementPrototype() throws TresosDBException {
		setDataElementPrototype(null);
	}
	
	@Override
	public IDataElementPrototype getDataElementPrototype() throws TresosDBException {
		dbLoadDataElementPrototype(false); // important load of old value
		checkDataElementPrototype();
		return m_dataElementPrototype;
	}

	@Override
	public boolean isDataElementPrototypeValid() throws TresosDBException {
		dbLoadDataElementPrototype(false); // important load of old value
		checkDataElementPrototype();
		// Valid means set; a reference to an entity that is no longer persistent is dropped first
		// and then counts as unset.
		return m_dataElementPrototype!=null;
	}
	@Override
	public boolean isDataElementPrototypeOptional() {
		// Required in the model, although the field stays null until a target is set.
		return false;
	}

	/**
	 * Only a persistent entity drops such references; an entity without a database keeps
	 * references to unsaved targets.
	 */
	private void checkDataElementPrototype() throws TresosDBException {
		// remove references to not persistent entities
		if(dbIsPersistent()&&m_dataElementPrototype!=null&&!m_dataElementPrototype.dbIsPersistent()){
			setDataElementPrototype(null);
		}
	}

	private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
		dbSetDataElementPrototype(dataElementPrototype,DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign key column holds the current reference; it stops repeated saves from
	 * rewriting the column, and loads that find a stored value set it.
	 */
	private boolean m_dbIsSetDataElementPrototype = false;
	private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype,int ref) throws TresosDBException {
		// entity is persistent -> set value in DB
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A persistent entity may only point at a persistent target, since the column
				// stores the target's id.
				if(!dataElementPrototype.dbIsPersistent()) {
					throw new TresosDBException(
						TresosDBException.CODE_STATE
						,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataWriteAccess","dataElementPrototype",getNearestIdentifiableAsPath(),"IDataElementPrototype"));
				}
				// The column is written once; after that only an unset resets the flag and allows
				// another write.
				if(!m_dbIsSetDataElementPrototype) {
					long otherId = dataElementPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DataWriteAccess_dbSetDataElementPrototype");
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("DataWriteAccess_dbSetDataElementPrototype"
								,accessor.createUpdateRow("SWC_DataWriteAccess","ID",null,new String[]{"DataWriteAccess_DataElementPrototype_ID"}));
						}
						query.setLong(1,otherId);
						query.setLong(2,m_dbId);
						// On failure the error is queued and the flag stays false, so a later save
						// tries the write again.
						dbExecuteUpdate(query);
						m_dbIsSetDataElementPrototype = true;
					} catch (SQLException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}  //synchronized
		}
	}

	private void dbUnsetDataElementPrototype(IDataElementPrototype dataElementPrototype) {
		// The NULL write is skipped when nothing was stored; the flag is reset in every case,
		// including for entities without a database.
		if(dbIsPersistent()) {
			// remove from DB if it was already set
			if(m_dbIsSetDataElementPrototype) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("DataWriteAccess_dbSetDataElementPrototype");
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("DataWriteAccess_dbSetDataElementPrototype"
								,accessor.createUpdateRow("SWC_DataWriteAccess","ID",null,new String[]{"DataWriteAccess_DataElementPrototype_ID"}));
						}
						// The foreign key column is cleared with an INTEGER-typed NULL.
						query.setNull(1,Types.INTEGER);
						query.setLong(2,m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
		m_dbIsSetDataElementPrototype = false;
	}

	/**
	 * Loads this reference for every DataWriteAccess at once: a join returns each referenced
	 * prototype with the id of the referring row, and each cached instance receives its target.
	 * Slot 0 of the cache's loaded flags records that this join has run, so later calls return at
	 * once unless recurse is true.
	 */
	protected void dbLoadDataElementPrototype(boolean recurse)  {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(!recurse&&cache.isLoaded(this.dbGetType(),0)) return;
				// These columns of the target table are selected so that new prototype instances
				// can be filled straight from the join's rows.
				List<String> dbLoadAttributesDataElementPrototype = Arrays.asList(new String[] {
					 "category"
					,"shortName"
					,"uuid"
					,"isQueued"
				});
				PreparedStatement query = accessor.getPreparedStatement("DataWriteAccess_dbLoadDataElementPrototype");
				
				try {
					if (query==null) {
						query = accessor.createPreparedStatement("DataWriteAccess_dbLoadDataElementPrototype"
							,accessor.createSelectIdsFromJoin("SWC_DataElementPrototype","ID",null,"SWC_DataWriteAccess","ID","DataWriteAccess_DataElementPrototype_ID",
							dbLoadAttributesDataElementPrototype.toArray(new String[dbLoadAttributesDataElementPrototype.size()])));
					}
					List<Pair<Long,IDataElementPrototype>> referencedIds = new ArrayList<>();
					DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB,query,dbLoadAttributesDataElementPrototype,recurse,referencedIds);
					// This instance starts from null, so if no row refers to it the reference
					// stays unset.
					m_dataElementPrototype=null; // may contain old value
					boolean isDbClassLoadDataWriteAccess = false;
					for(Pair<Long,IDataElementPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDataWriteAccess other = (IDataWriteAccess) cache.getEntity(this.dbGetType(),id);
						// A referring row not yet in memory triggers one full class load of all
						// DataWriteAccess rows; the flag limits that to a single load per call,
						// however many ids are missing.
						if(other==null&&!isDbClassLoadDataWriteAccess) {
							dbClassLoadDataWriteAccess(m_tresosDB,false);
							isDbClassLoadDataWriteAccess = true;
							other = (IDataWriteAccess) cache.getEntity(this.dbGetType(),id);
						}
						// The instanceof test also excludes null, for an id still missing after
						// the class load.
						if(other instanceof DataWriteAccess) {
							((DataWriteAccess)other).m_dataElementPrototype=referencedId.getLast();
							((DataWriteAccess)other).m_dbIsSetDataElementPrototype=true;
						}
					}
					// The flag is set only after the join succeeded; after an exception it stays
					// unset and the next call tries again.
					cache.setLoaded(this.dbGetType(),0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes the column only when a target is set; the flag checked in dbSetDataElementPrototype
	 * prevents rewriting an unchanged value.
	 */
	protected void dbSaveDataElementPrototype(int ref)  throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_dataElementPrototype!=null) {
				dbSetDataElementPrototype(m_dataElementPrototype,ref);
			}
		}	
	}
	
	protected void setPPortPrototype_(IPPortPrototype pPortPrototype) {
		setPPortPrototype(pPortPrototype);
	}
	
	protected PPortPrototype getPPortPrototype_() {
		dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return (PPortPrototype) m_pPortPrototype;
	}
	
	@Override
	public void setPPortPrototype(final IPPortPrototype pPortPrototype) throws TresosDBException {
		dbLoadPPortPrototype(false); // important load of old value
		// Same order as for the data element prototype: load, identity check, database check,
		// clear the old column, assign, write the new column.
		if(m_pPortPrototype==pPortPrototype) return;
		checkSetPPortPrototype(pPortPrototype);
		if (m_pPortPrototype!=null) {
			dbUnsetPPortPrototype(m_pPortPrototype);
		}
		m_pPortPrototype = pPortPrototype;
		
		if (m_pPortPrototype!=null) {
			dbSetPPortPrototype(m_pPortPrototype);
		}
								
	}
	private void checkSetPPortPrototype(final IPPortPrototype pPortPrototype) throws TresosDBException {
		if(pPortPrototype==null) return;
		
		if(dbGetTresosDB()!=null&&pPortPrototype.dbGetTresosDB()!=null&&dbGetTresosDB()!=pPortPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	}
	protected void unsetAllPPortPrototype() throws TresosDBException {
		setPPortPrototype(null);
	}
	
	@Override
	public IPPortPrototype getPPortPrototype() throws TresosDBException {
		dbLoadPPortPrototype(false); // important load of old value
		checkPPortPrototype();
		return m_pPortPrototype;
	}

	@Override
	public boolean isPPortPrototypeValid() throws TresosDBException {
		dbLoadPPortPrototype(false); // important load of old value
		checkPPortPrototype();
		return m_pPortPrototype!=null;
	}
	@Override
	public boolean isPPortPrototypeOptional() {
		return false;
	}

	private void checkPPortPrototype() throws TresosDBException {
		// remove references to not persistent entities
		if(dbIsPersistent()&&m_pPortPrototype!=null&&!m_pPortPrototype.dbIsPersistent()){
			setPPortPrototype(null);
		}
	}

	private void dbSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException {
		dbSetPPortPrototype(pPortPrototype,DB_SAVE_BOTH);
	}

	/**
	 * Flag for the port prototype column, with the same meaning as m_dbIsSetDataElementPrototype.
	 */
	private boolean m_dbIsSetPPortPrototype = false;
	private void dbSetPPortPrototype(IPPortPrototype pPortPrototype,int ref) throws TresosDBException {
		// entity is persistent -> set value in DB
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if(!pPortPrototype.dbIsPersistent()) {
					throw new TresosDBException(
						TresosDBException.CODE_STATE
						,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataWriteAccess","pPortPrototype",getNearestIdentifiableAsPath(),"IPPortPrototype"));
				}
				if(!m_dbIsSetPPortPrototype) {
					long otherId = pPortPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DataWriteAccess_dbSetPPortPrototype");
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("DataWriteAccess_dbSetPPortPrototype"
								,accessor.createUpdateRow("SWC_DataWriteAccess","ID",null,new String[]{"DataWriteAccess_PPortPrototype_ID"}));
						}
						query.setLong(1,otherId);
						query.setLong(2,m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetPPortPrototype = true;
					} catch (SQLException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}  //synchronized
		}
	}

	private void dbUnsetPPortPrototype(IPPortPrototype pPortPrototype) {
		if(dbIsPersistent()) {
			// remove from DB if it was already set
			if(m_dbIsSetPPortPrototype) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("DataWriteAccess_dbSetPPortPrototype");
					try {
						if (query==null) {
							query = accessor.createPreparedStatement("DataWriteAccess_dbSetPPortPrototype"
								,accessor.createUpdateRow("SWC_DataWriteAccess","ID",null,new String[]{"DataWriteAccess_PPortPrototype_ID"}));
						}
						query.setNull(1,Types.INTEGER);
						query.setLong(2,m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
		m_dbIsSetPPortPrototype = false;
	}

	/**
	 * Same as the data element load, but uses slot 1 of the loaded flags and passes
	 * PortPrototype_Type as the type column of the join.
	 */
	protected void dbLoadPPortPrototype(boolean recurse)  {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(!recurse&&cache.isLoaded(this.dbGetType(),1)) return;
				List<String> dbLoadAttributesPPortPrototype = Arrays.asList(new String[] {
					 "category"
					,"shortName"
					,"uuid"
				});
				PreparedStatement query = accessor.getPreparedStatement("DataWriteAccess_dbLoadPPortPrototype");
				
				try {
					if (query==null) {
						query = accessor.createPreparedStatement("DataWriteAccess_dbLoadPPortPrototype"
							,accessor.createSelectIdsFromJoin("SWC_PortPrototype","ID","PortPrototype_Type","SWC_DataWriteAccess","ID","DataWriteAccess_PPortPrototype_ID",
							dbLoadAttributesPPortPrototype.toArray(new String[dbLoadAttributesPPortPrototype.size()])));
					}
					List<Pair<Long,IPPortPrototype>> referencedIds = new ArrayList<>();
					PPortPrototype.dbClassLoadPPortPrototype(m_tresosDB,query,dbLoadAttributesPPortPrototype,recurse,referencedIds);
					m_pPortPrototype=null; // may contain old value
					boolean isDbClassLoadDataWriteAccess = false;
					for(Pair<Long,IPPortPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDataWriteAccess other = (IDataWriteAccess) cache.getEntity(this.dbGetType(),id);
						if(other==null&&!isDbClassLoadDataWriteAccess) {
							dbClassLoadDataWriteAccess(m_tresosDB,false);
							isDbClassLoadDataWriteAccess = true;
							other = (IDataWriteAccess) cache.getEntity(this.dbGetType(),id);
						}
						if(other instanceof DataWriteAccess) {
							((DataWriteAccess)other).m_pPortPrototype=referencedId.getLast();
							((DataWriteAccess)other).m_dbIsSetPPortPrototype=true;
						}
					}
					cache.setLoaded(this.dbGetType(),1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes the port prototype column only when a target is set and it is not yet marked as
	 * stored.
	 */
	protected void dbSavePPortPrototype(int ref)  throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_pPortPrototype!=null) {
				dbSetPPortPrototype(m_pPortPrototype,ref);
			}
		}	
	}
	
	protected void setRunnableEntity_(IRunnableEntity runnableEntity) {
		setRunnableEntity(runnableEntity);
	}
	
	/**
	 * Unlike the reference getters, no persistence check runs here before the cast.
	 */
	protected RunnableEntity getRunnableEntity_() {
		dbLoadRunnableEntity(false);
		return (RunnableEntity) m_runnableEntity;
	}
	
	@Override
	public void setRunnableEntity(final IRunnableEntity runnableEntity) throws TresosDBException {
		dbLoadRunnableEntity(false); // important load of old value
		// The check below can reject the change before any list or database work.
		if(m_runnableEntity==runnableEntity) return;
		checkSetRunnableEntity(runnableEntity);
		// The public setter adds the checks; nonRecursiveSetRunnableEntity performs the move and
		// can be called without them.
		nonRecursiveSetRunnableEntity(runnableEntity);
	}
	/**
	 * sets the parent and updates the child lists of the old and new parent
	 * @param runnableEntity new parent or null
	 * @throws TresosDBException 
	 */
	public void nonRecursiveSetRunnableEntity(final IRunnableEntity runnableEntity) throws TresosDBException {
		dbLoadRunnableEntity(false); // important - make sure genericRef to previous value is set loaded
		if(m_runnableEntity==runnableEntity) return;
		
		// The old parent is kept to update its child list and for the unset call below.
		IRunnableEntity old = m_runnableEntity;
		
		// Only the implementation type has a child list updated here; other IRunnableEntity values
		// are assigned without that step.
		if (old instanceof RunnableEntity) {
			((RunnableEntity)old).nonRecursiveRemoveDataWriteAccess(this);
		}
		// Detaching deletes this entity from the database, since the parent reference is its
		// containment; the field is cleared first so the delete's own unset of the parent returns
		// at once.
		if(runnableEntity==null){
			m_runnableEntity=null;
			dbUnsetRunnableEntity(old);
			// reset tresos DB usage (reuse in upper level not allowed)
			dbSetTresosDB(null);
		}
		m_runnableEntity = runnableEntity;
		// Attaching registers this entity in the new parent's list and adopts the parent's
		// database; moving from parent A to B first removes it from A's list, then adds it to B's.
		if(m_runnableEntity!=null){
			if (m_runnableEntity instanceof RunnableEntity) {
				((RunnableEntity)m_runnableEntity).nonRecursiveAddDataWriteAccess(DataWriteAccess.this);
			}
			dbSetTresosDB(m_runnableEntity.dbGetTresosDB());
			dbSetRunnableEntity(m_runnableEntity);
		}
	}
	
	private void checkSetRunnableEntity(final IRunnableEntity runnableEntity) throws TresosDBException {
		if(runnableEntity==null) return;
		
		// A persistent entity without a parent is a root, and a root cannot be given a parent.
		if(dbGetTresosDB()!=null&&!modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		}
		if(dbGetTresosDB()!=null&&runnableEntity.dbGetTresosDB()!=null&&dbGetTresosDB()!=runnableEntity.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * Used by dbDelete; on a persistent entity with a parent, this detaching performs the deletion
	 * itself.
	 */
	protected void unsetAllRunnableEntity() throws TresosDBException {
		setRunnableEntity(null);
	}
	
	@Override
	public IRunnableEntity getRunnableEntity() throws TresosDBException {
		dbLoadRunnableEntity(false); // important load of old value
		return m_runnableEntity;
	}

	@Override
	public boolean isRunnableEntityValid() throws TresosDBException {
		// Goes through getRunnableEntity so the parent is loaded first.
		return getRunnableEntity()!=null;
	}
	@Override
	public boolean isRunnableEntityOptional() {
		// Optional, unlike the two references, because a detached entity has no parent.
		return true;
	}

	private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		dbSetRunnableEntity(runnableEntity,DB_SAVE_BOTH);
	}
	private void dbSetRunnableEntity(IRunnableEntity runnableEntity,int ref) throws TresosDBException {
		// nothing to store for the parent reference
	}
	private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity) {
		// is used as part of table -> just delete
		dbDelete();
	}
	/**
	 * Uses slot 2 of the loaded flags; the join reads the executable entity table with
	 * ExecutableEntity_Type and the RunnableEntity_DataWriteAccess_ID column, and no stored flag
	 * is kept since nothing is written for the parent.
	 */
	protected void dbLoadRunnableEntity(boolean recurse)  {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(!recurse&&cache.isLoaded(this.dbGetType(),2)) return;
				List<String> dbLoadAttributesRunnableEntity = Arrays.asList(new String[] {
					 "category"
					,"shortName"
					,"uuid"
					,"symbol"
					,"canBeInvokedConcurrently"
					,"minimumStartInterval"
				});
				PreparedStatement query = accessor.getPreparedStatement("DataWriteAccess_dbLoadRunnableEntity");
				
				try {
					if (query==null) {
						query = accessor.createPreparedStatement("DataWriteAccess_dbLoadRunnableEntity"
							,accessor.createSelectIdsFromJoin("CMN_ExecutableEntity","ID","ExecutableEntity_Type","SWC_DataWriteAccess","ID","RunnableEntity_DataWriteAccess_ID",
							dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])));
					}
					List<Pair<Long,IRunnableEntity>> referencedIds = new ArrayList<>();
					RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB,query,dbLoadAttributesRunnableEntity,recurse,referencedIds);
					m_runnableEntity=null; // may contain old value
					boolean isDbClassLoadDataWriteAccess = false;
					for(Pair<Long,IRunnableEntity> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDataWriteAccess other = (IDataWriteAccess) cache.getEntity(this.dbGetType(),id);
						if(other==null&&!isDbClassLoadDataWriteAccess) {
							dbClassLoadDataWriteAccess(m_tresosDB,false);
							isDbClassLoadDataWriteAccess = true;
							other = (IDataWriteAccess) cache.getEntity(this.dbGetType(),id);
						}
						if(other instanceof DataWriteAccess) {
							((DataWriteAccess)other).m_runnableEntity=referencedId.getLast();
						}
					}
					cache.setLoaded(this.dbGetType(),2);
				
					clearShortNameCache();
			
				} catch (TresosDBException e) {
					// A failed parent load is queued as FAILED_UPDATE, while the reference loads
					// queue FAILED_SELECT.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Nothing is written for the parent, so this call has no database effect.
	 */
	protected void dbSaveRunnableEntity(int ref)  throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_runnableEntity!=null) {
				dbSetRunnableEntity(m_runnableEntity,ref);
			}
		}	
	}
	

	@SuppressWarnings({"unchecked","rawtypes"})
	public static java.util.List<Class<? extends IEntity>> getParentTypes() {
		// Lists four possible parent types, while modelGetParent resolves only the runnable
		// entity.
		return java.util.Arrays.asList(new Class[]{
			IARPackage.class,
			IAUTOSAR.class,
			IInternalBehavior.class,
			IRunnableEntity.class,
		});
	}

	@Override
	public IClassEntity modelGetParent() {
		// only a single parent of an entity possible
		IClassEntity parent=null;
		// The parent is read through getRunnableEntity, which loads it first for a persistent
		// entity.
		if((parent=(IClassEntity) getRunnableEntity())!=null) {
			return parent;
		}
		return null;
	}
	@Override
	public boolean modelHasParent() {
		return modelGetParent()!=null;
	}
	
	@Override
	public IClassEntity newInstance() {
		// Creates an instance through the protected constructor, with a new UUID and no short
		// name.
		return new DataWriteAccess();
	}
	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns null for every entity passed.
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public java.util.List<String> modelGetChildNames() {
		// No child kinds exist, so the child lists are always empty and every named child
		// operation below throws.
		return java.util.Collections.emptyList();
	}
	@Override
	public java.util.List<IClassEntity> modelGetChilds() {
		java.util.List<IClassEntity> results = new java.util.LinkedList<>();
		return results;
	}
	
	@Override
	public java.util.List<IClassEntity> modelGetChilds(String name) {
		// class does not have child objects 
		return new java.util.LinkedList<>();
	}
	@Override
	public void modelAddChild(String name,IClassEntity child) {
		// The switch has only a default, so every name, known or not, throws CODE_INVALID_TYPE.
		switch (name) {
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
		
	}
	@Override
	public void modelRemoveChild(String name,IClassEntity child) {
		switch (name) {
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
		
	}
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
		
	}
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
		
	}
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
		
	}
	public void modelSortOrderedChilds(String name,java.util.Comparator<IClassEntity> comparator) {
		switch (name) {
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
		
	}
	
	private static java.util.List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@Override
	public java.util.List<String> modelGetReferenceNames() {
		// Built on the first call and kept in a static field as one unmodifiable list for all
		// instances.
		if(s_modelReferenceNames==null) {
			// Only the two plain references are listed; the runnable entity is the parent and is
			// not reported as a reference.
			java.util.List<String> modelReferenceNames = java.util.Arrays.asList(new String[] {
				 "dataElementPrototype"
				,"pPortPrototype"
			});
			s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public java.util.List<IClassEntity> modelGetReferences() {
		java.util.List<IClassEntity> results = new java.util.LinkedList<>();
		// Each getter runs the reference load and the drop check; a null target is left out, so
		// the list has zero to two entries.
		if (getDataElementPrototype()!=null) results.add((IClassEntity)getDataElementPrototype());
		if (getPPortPrototype()!=null) results.add((IClassEntity)getPPortPrototype());
		return results;
	}
	
	@Override
	public java.util.List<IClassEntity> modelGetReferences(String name) {
		java.util.List<IClassEntity> results = new java.util.LinkedList<>();
		switch (name) {
		
		case "dataElementPrototype":
			if (getDataElementPrototype()!=null) results.add((IClassEntity)getDataElementPrototype());
			break;
		
		case "pPortPrototype":
			if (getPPortPrototype()!=null) results.add((IClassEntity)getPPortPrototype());
			break;
		
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
		
		return results;
	}
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		
		case "dataElementPrototype":
			return false;
		
		case "pPortPrototype":
			return false;
		
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
		
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		
		case "dataElementPrototype":
			return true;
		
		case "pPortPrototype":
			return true;
		
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
		
	}
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		
		case "dataElementPrototype":
			return false;
		
		case "pPortPrototype":
			return false;
		
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
		
	}
	public void modelSortOrderedReferences(String name,java.util.Comparator<IClassEntity> comparator) {
		switch (name) {
		
		// Both references hold a single value, so sorting is rejected for them as well as for
		// unknown names.
		case "dataElementPrototype":throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
		
		case "pPortPrototype":throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
		
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
		
	}
	@Override
	public void modelAddReference(String name,IClassEntity ref) {
		switch (name) {
		
		case "dataElementPrototype":
			// The type check runs before the setter, so a wrong type throws without touching the
			// stored reference.
			if (!(ref instanceof IDataElementPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IDataElementPrototype.class.getSimpleName());
			setDataElementPrototype((IDataElementPrototype)ref);
			break;
		
		case "pPortPrototype":
			if (!(ref instanceof IPPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IPPortPrototype.class.getSimpleName());
			setPPortPrototype((IPPortPrototype)ref);
			break;
		
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
		
	}
	@Override
	public void modelRemoveReference(String name,IClassEntity ref) {
		switch (name) {
		
		case "dataElementPrototype":
			// Only the type of ref is checked; the current target is cleared whatever instance is
			// passed.
			if (!(ref instanceof IDataElementPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IDataElementPrototype.class.getSimpleName());
			setDataElementPrototype(null);
			break;
		
		case "pPortPrototype":
			if (!(ref instanceof IPPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IPPortPrototype.class.getSimpleName());
			setPPortPrototype(null);
			break;
		
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
		
	}
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		
		case "dataElementPrototype":
			return true;
		
		case "pPortPrototype":
			return true;
		
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
		
	}
	private static java.util.List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		
		case "dataElementPrototype":
			return IDataElementPrototype.class;
		
		case "pPortPrototype":
			return IPPortPrototype.class;
		
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}
	
	@Override
	public java.util.List<String> modelGetAttributeNames() {
		// Built once and cached statically, in the same way as the reference names.
		if(s_modelAttributeNames==null) {
			java.util.List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {
				 "category"
				,"shortName"
				,"uuid"
			});
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	@Override
	public java.util.List<Object> modelGetAttribute(String name) {
		java.util.List<Object> results = new java.util.LinkedList<>();
		
		switch (name) {
		
		case "category":
			// An invalid attribute yields an empty list instead of a null entry.
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;		
		
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;		
		
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;		
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
		return results;
	}
	public java.util.List<Object> modelGetAttributes() {
		java.util.List<Object> results = new java.util.LinkedList<>();
		
		// Invalid attributes are left out, so the list has zero to three entries and a position
		// does not identify an attribute.
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
				
		return results;
	}
	@Override
	public void modelAddAttribute(String name,Object value) {
		switch (name) {
		
		case "category":
			// The value is cast to String, so a value of any other type throws ClassCastException.
			setCategory((String) value);
			break;
		
		case "shortName":
			setShortName((String) value);
			break;
		
		case "uuid":
			setUuid((String) value);
			break;
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
		
	}
	@Override
	public void modelRemoveAttribute(String name,Object value) {
		switch (name) {
		
		case "category":
			// The value argument is ignored; the attribute is simply marked invalid.
			setCategoryInvalid();
			break;
		
		case "shortName":
			setShortNameInvalid();
			break;
		
		case "uuid":
			setUuidInvalid();
			break;
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
		
	}
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		
		case "category":
			return true;
		
		case "shortName":
			return true;
		
		case "uuid":
			return true;
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
		
	}
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		
		case "category":
			return String.class;
		
		case "shortName":
			return String.class;
		
		case "uuid":
			return String.class;
		
		default :
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}
	/**
	 * whether the entity can be verified
	 * run the verifier if supported
	 * @param verifier specific verifier or null
	 * @param recursive entire submodel should be verified or not
	 * @param status returns the result of verification can be null if not needed
	 */
	@Override
	public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status) {
		// Only an AbstractVerifier can check this type: the inherited checks run first, then the
		// type-specific one. The other cases only add a status, and only when status is not null.
		if(verifier instanceof AbstractVerifier){
			super.verify(verifier,recursive,status);
			((AbstractVerifier)verifier).verifyDataWriteAccess(this,status);
		} else if(verifier == null){
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataWriteAccess"));
			}
		} else {
			if(status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataWriteAccess"));
			}
		}
	}
	
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"DataWriteAccess");
	}
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"DataWriteAccess",attributeName);
	}
	
    /**
     * set value and rename the entity in its parent, if any
     * @param shortName new short name
     */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
        // Identity or equals both count as unchanged, and null matches null, so setting the same
        // name renames nothing.
        if(super.m_shortName==shortName||(super.m_shortName!=null&&super.m_shortName.equals(shortName))) return;
		// During dbLoad the name comes from the database and is stored directly, without a parent
		// rename.
		if (!m_dbLoop) {
			IEntity parent = getRunnableEntity();
			if(parent!=null) {
		        // Renaming in the parent needs the implementation type; any other runnable entity
		        // throws.
		        if (!(parent instanceof RunnableEntity)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from "+RunnableEntity.class.getSimpleName());
				// The parent rename and the field update run under the parent's lock, so they
				// happen as one step for other code that locks the same parent.
				synchronized (parent) {
					((RunnableEntity)parent).renameDataWriteAccess(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Without a parent, or while loading, only the field is set.
		super.setShortName(shortName);
	}
}
