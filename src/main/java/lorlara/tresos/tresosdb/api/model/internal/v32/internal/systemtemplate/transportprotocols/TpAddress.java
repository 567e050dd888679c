/*
 * Stores transport-protocol address entities (short name, category, uuid and a numeric address) as
 * rows of SYS_TpAddress and exposes them through the generic model interface. The static
 * dbClassLoad methods run a query and, for each row, reuse the cached instance or build one whose
 * constructor reads its columns through dbLoad. Setters call dbSave at once, and dbSave inserts or
 * updates the row inside its own transaction when none is open. m_dbLoop is raised while dbLoad
 * runs, so those saves are skipped during loading. The physical channel parent is loaded lazily by
 * one join query that fills the link for every cached TpAddress, and removing that parent deletes
 * the entity's row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpAddress;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implementation of ITpAddress.
 */
public class TpAddress
		extends AbstractIdentifiable
		implements
			IPersistentEntity,
			IIdentifiableClassEntity,
			ITpAddress,
			IConstants,
			IModelElementNames
{
	/**
	 * Validity bits for attributes held in this class; only bit 0x1 (tpAddress) is used here, set
	 * by setTpAddress and cleared by setTpAddressInvalid.
	 */
	private long m_validMask;
	
	/**
	 * Constructor - Create empty instance
	 */
	protected TpAddress() {
		// Used by newInstance: nothing is valid yet, and a fresh random UUID gives the entity an
		// identity before it is saved.
		this.m_validMask = 0L;
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Constructor
	 */
	public TpAddress(String shortName) {
		this.m_validMask = 0L;
		// Rejects an empty short name before anything is stored, so a named instance never starts
		// without a name.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the interface type, while dbGetType below returns the implementation class that
		// the entity cache uses as its key.
		return ITpAddress.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		// Used as the cache key in dbClassLoadCreateClassTpAddress and dbLoadPhysicalChannel, and
		// as the type of the per-type loaded flag.
		return TpAddress.class;
	}
	
	@Deprecated
	public TpAddress(TresosDB tresosDB,
					 long id) {
		// Binds to the database and row id first, because dbLoad throws when either is unset;
		// dbLoad then runs its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	@Deprecated	public TpAddress(TresosDB tresosDB,
								 long id,
								 ResultSet result,
								 List<String> attributes) 
	{
		// Reads from a row the caller has already positioned; attributes names the columns after
		// the ID column, in result order.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass work when the entity is already bound to this same database.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	public static LinkedHashSet<ITpAddress> dbClassLoadTpAddress(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// Loads every row; the statement is prepared once and then reused under the name
		// TpAddress_selectIds.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = accessor.getPreparedStatement("TpAddress_selectIds");
		if (statement == null) {
			// Built with no attribute list, so the rows carry only the ID and each new entity is
			// loaded by its own query in the constructor.
			statement = accessor.createPreparedStatement("TpAddress_selectIds", accessor.createSelectIds("SYS_TpAddress", "ID", null, null));
		}
		return dbClassLoadTpAddress(tresosDB, statement, null, recurse);
	}
	
	public static ITpAddress dbClassLoadTpAddress(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created anew on each call rather than looked up by name first.
		PreparedStatement statement = accessor.createPreparedStatement("TpAddress_selectClassById", accessor.createSelectRowById("SYS_TpAddress", "ID", null, null));
		try {
			// A failure binding the id is queued as an error and reported to the caller as null.
			statement.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITpAddress> classes = dbClassLoadTpAddress(tresosDB, statement, null, recurse);
		// The id is unique, so the set holds at most one entity; an empty set (no row or a failed
		// query) gives null.
		return (classes != null && classes.size() > 0) ? classes.iterator().next() : null;
	}
	
	public static LinkedHashSet<ITpAddress> dbClassLoadTpAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadTpAddress(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Central loader: runs the statement, turns each row into a cached entity, and when
	 * referingIds is given pairs the value of the row's last column with the entity.
	 */
	public static LinkedHashSet<ITpAddress> dbClassLoadTpAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITpAddress> > referingIds) {
		LinkedHashSet<ITpAddress> classes = new LinkedHashSet<ITpAddress>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// Holds the accessor lock while the query runs and its result is read, so no other
			// code using the same accessor interleaves with this result set.
			synchronized (accessor) 
			{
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
				
				// The column count is needed only to read the last column for referingIds; -1
				// marks it as unused.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				ITpAddress entity;
				while (result.next()) {
					entity = dbClassLoadCreateClassTpAddress(tresosDB, result, attributes);
					// A null entity means reading that row's id failed and an error is already
					// queued; the row is skipped.
					if (entity == null) {
						continue;
					}
					
					// The set keeps query order and, because the cache returns the same instance
					// per id, holds each entity once.
					classes.add(entity);
					
					if (referingIds != null) 
					{
						referingIds.add(new Pair<Long, ITpAddress>(new Long(result.getLong(columns)), entity));
					}
				}
				result.close();
			}
			
			// Runs after the lock is released and the result is closed, loading each entity's
			// parent link through dbLoadReferenced.
			if (recurse) 
			{
				for (ITpAddress entity : classes) {
					((IPersistentEntity)entity).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	public static LinkedHashMap<String, ITpAddress> dbClassLoadIdentifiableTpAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableTpAddress(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same as the set loader but keyed by short name; if two rows share a name, the later entity
	 * replaces the earlier while the key keeps its first position.
	 */
	public static LinkedHashMap<String, ITpAddress> dbClassLoadIdentifiableTpAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITpAddress> > referingIds) {
		LinkedHashMap<String, ITpAddress> classes = new LinkedHashMap<String, ITpAddress>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) 
			{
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
				
				ITpAddress entity;
				while (result.next()) {
					entity = dbClassLoadCreateClassTpAddress(tresosDB, result, attributes);
					if (entity == null) {
						continue;
					}
					
					classes.put(entity.getShortName(), entity);
					
					if (referingIds != null) 
					{
						referingIds.add(new Pair<Long, ITpAddress>(new Long(result.getLong(columns)), entity));
					}
				}
				result.close();
			}
			
			if (recurse) 
			{
				for (ITpAddress entity : classes.values()) {
					((IPersistentEntity)entity).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	/**
	 * Column 1 of every query used here is the row ID.
	 */
	private static ITpAddress dbClassLoadCreateClassTpAddress(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache lookup makes repeated loads of one id return the same instance instead of
			// a second copy.
			ITpAddress entity = (ITpAddress)accessor.getPersistentEntityCache().getEntity(TpAddress.class, id);
			if (entity == null) {
				// Without an attribute list the row cannot be read directly, so the constructor
				// runs its own single-row query.
				if (attributes == null) {
					entity = new TpAddress(tresosDB, id);
				}
				else {
					entity = new TpAddress(tresosDB, id, result, attributes);
				}
				
				// Cached right after construction so later rows or lookups with this id reuse it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
			}
			return entity;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
	
	/**
	 * Preconditions are a set id (not negative) and a bound database; without them it throws
	 * rather than queuing an error.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {		
			boolean ownQuery= false;
			// If either the row or its column names is missing, it falls back to its own query for
			// the four stored attributes.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("TpAddress_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"shortName",
					"category",
					"uuid",
					"tpAddress",
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("TpAddress_selectClassSingleAttributes", accessor.createSelectRowById("SYS_TpAddress", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					
					// No matching row returns false and leaves every field unchanged.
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
			
			int idx;
			try {
				// While m_dbLoop is set, each setter's dbSave returns at once and setShortName
				// skips renaming through the parent, so loading never writes back.
				m_dbLoop = true; // avoid triggering of dbSave during load
				
				// Offset of 2: one for 1-based JDBC columns and one for the leading ID column; for
				// example "tpAddress" at list index 3 reads column 5.
				idx = attributes.indexOf("shortName") + 2;
				// A NULL column type marks the attribute invalid instead of storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setShortName(result.getString(idx));
				}
				else {
					this.setShortNameInvalid();										
				}
				
				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setCategory(result.getString(idx));
				}
				else {
					this.setCategoryInvalid();										
				}
				
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setUuid(result.getString(idx));
				}
				else {
					this.setUuidInvalid();										
				}
				
				idx = attributes.indexOf("tpAddress") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setTpAddress(result.getLong(idx));
				}
				else {
					this.setTpAddressInvalid();										
				}
				
				// Only a result opened here is closed; a caller's result is still being iterated
				// by the dblClassLoad loop.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Reset in finally so a failed load cannot leave later setters unable to save.
				m_dbLoop = false; //reset dbLoop flag
			}

			m_customAttributes = null;

			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// The physical channel is the only linked entity; false lets the per-type loaded flag skip
		// a query that already ran.
		dbLoadPhysicalChannel(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException
	{
		// Only a persistent entity is written, so setters on an unsaved entity change memory
		// alone.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Saves triggered from inside dbLoad return here.
		if (m_dbLoop) {
			return;
		}
		// A persistent entity cannot be moved into a different database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the DB_SAVE_BOTH bits.
		if ((refs & DB_SAVE_BOTH) == 0) {				
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Calling with an explicit database on an entity that is already stored is a no-op unless
		// only associations are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		// A null argument means the bound database; a given one becomes the binding.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		// Any parent must live in the same database, or the row would point into another store.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}			
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// An outer transaction is joined and left to its owner; only a transaction opened here is
		// committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Saving associations alone needs an existing row for the link to refer to.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
			}
			else if(m_dbId < 0) {
				PreparedStatement statement = accessor.getPreparedStatement("TpAddress_insertSingleAttributes");
				try {
					if (statement == null) {
						statement = accessor.createPreparedStatement("TpAddress_insertSingleAttributes", 
								accessor.createInsertRow("SYS_TpAddress", null, 
										new String[] {
											"shortName",
											"category",
											"uuid",
											"tpAddress",
										}));
					}
					if (this.isShortNameValid()) {
						statement.setString(1, this.getShortName());
					}		
					else {
						// Invalid attributes are written as SQL NULL, which dbLoad reads back as
						// invalid.
						statement.setNull(1, Types.VARCHAR);
					}
					if (this.isCategoryValid()) {
						statement.setString(2, this.getCategory());
					}		
					else {
						statement.setNull(2, Types.VARCHAR);
					}
					if (this.isUuidValid()) {
						statement.setString(3, this.getUuid());
					}		
					else {
						statement.setNull(3, Types.VARCHAR);
					}
					if (this.isTpAddressValid()) {
						statement.setLong(4, this.getTpAddress());
					}		
					else {
						statement.setNull(4, Types.INTEGER);
					}

					// Exactly one inserted row is expected; otherwise an error is queued and the
					// finally block rolls back.
					if (accessor.executeUpdate(statement) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					
					// The generated key becomes m_dbId, which makes the entity persistent from
					// here on.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// Custom attributes are saved only now, once the row id exists.
				dbSaveCustomAttributes();
				
				accessor.getPersistentEntityCache().addEntity(this);
				
				// With the associations bit set, the link to the physical channel is saved as
				// well.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				// Update path for a stored row; parameter 5 is the ID of the row to change.
				PreparedStatement statement = accessor.getPreparedStatement("TpAddress_updateSingleAttributes");
				try {
					if (statement == null) {
						statement = accessor.createPreparedStatement("TpAddress_updateSingleAttributes",
								accessor.createUpdateRow("SYS_TpAddress", "ID", null, 
										new String[] {
											"shortName",
											"category",
											"uuid",
											"tpAddress",
										}));
					}
					if (this.isShortNameValid()) {
						statement.setString(1, this.getShortName());
					}		
					else {
						statement.setNull(1, Types.VARCHAR);
					}
					if (this.isCategoryValid()) {
						statement.setString(2, this.getCategory());
					}		
					else {
						statement.setNull(2, Types.VARCHAR);
					}
					if (this.isUuidValid()) {
						statement.setString(3, this.getUuid());
					}		
					else {
						statement.setNull(3, Types.VARCHAR);
					}
					if (this.isTpAddressValid()) {
						statement.setLong(4, this.getTpAddress());
					}		
					else {
						statement.setNull(4, Types.INTEGER);
					}
					statement.setLong(5, m_dbId);
					
					// If the update touches any count other than one row, for example 0 for a
					// missing row, the error is queued and the return leaves the finally block to
					// roll back.
					if (accessor.executeUpdate(statement) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_TpAddress"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// An own transaction still open here means the commit was not reached, through an
			// early return or an exception, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		 // Deleting an unsaved entity does nothing.
		 if (!dbIsPersistent()) {
			 return;
		 }
		 
		 //unset all backward references of this entity
		 this.unsetAllPhysicalChannel();
		 
		 // Unsetting the parent may already have deleted this entity.
		 if (!dbIsPersistent()) {
			 return;
		 }
		 //Remove custom attributes
		 dbDeleteCustomAttributes();
		 
		 // The parent has been unset before this point, so a row deleted here is no longer linked
		 // to a physical channel in memory.
		 DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		 
		 boolean hasTransaction = accessor.hasTransaction();
		 try {
			 if (!hasTransaction) {
				 accessor.beginTransaction();
			 }

			 // delete element
			 try {
				 PreparedStatement statement = accessor.getPreparedStatement("TpAddress_removeSingleAttributes");
				 if (statement == null) {
					 statement = accessor.createPreparedStatement("TpAddress_removeSingleAttributes", accessor.deleteRowById("SYS_TpAddress", "ID"));
				 }
				 statement.setLong(1, m_dbId);
				 accessor.executeUpdate(statement);
			 }
			 catch (TresosDBException e) {
				 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			 }				
			 
			 if (!hasTransaction) {
				 accessor.commitTransaction();
			 }
		 }
		 catch (SQLException e) {
			 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		 }
		 finally {
			 if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			 }
		 }
		 
		 // Afterwards the entity is uncached, unbound and has id -1, so dbIsPersistent reports
		 // false.
		 accessor.getPersistentEntityCache().removeEntity(this);
		 m_tresosDB = null;
		 m_dbId = -1;
	 }
	
	 @Override
	 public ITresosDBFactory dbGetFactory()
	 {
		 // Every instance returns the same shared factory.
		 return TresosDBFactory.getInstance();
	 }
	
	// Entity attributes
	
	/**
	 * tpAddress
	 */
	protected long m_tpAddress;
 
	
	// received from parent(s) via uplink
	private IPhysicalChannel m_physicalChannel = null;
	
	@Override
	public synchronized void setTpAddress(long tpAddress) throws TresosDBException
	{
		this.m_tpAddress = tpAddress;
		// Setting the value also marks it valid.
		this.m_validMask |= 0x1L;

		// Persists at once; this is a no-op while loading or while the entity is not stored.
		dbSave();
	}
	
	@Override
	public synchronized long getTpAddress()
	{
		return this.m_tpAddress;
	}
	
	@Override
	public synchronized boolean isTpAddressValid()
	{
		// Valid only while bit 0x1 is set.
		return (this.m_validMask & 0x1L) == 0x1L;
	}

	@Override
	public synchronized boolean isTpAddressOptional() 
	{
		return false;
	}
	
	@Override
	public synchronized void setTpAddressInvalid() throws TresosDBException
	{
		// The old value stays in the field but is no longer valid, so it is saved as NULL.
		this.m_validMask &= ~0x1L;

		dbSave();
	}

	
	protected void setPhysicalChannel_(IPhysicalChannel physicalChannel)
	{
		this.setPhysicalChannel(physicalChannel);
	}
	
	protected PhysicalChannel getPhysicalChannel_() 
	{
		// Loads the link first, because m_physicalChannel is filled lazily.
		dbLoadPhysicalChannel(false);
		return (PhysicalChannel)m_physicalChannel;
	}

	@Override
	public void setPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
	{
		// Loads the current parent first so the equality check compares against the stored link,
		// not an unloaded null.
		dbLoadPhysicalChannel(false);
		if (this.m_physicalChannel == physicalChannel) {
			return;
		}
		
		// Validation runs before any change, so a rejected parent leaves the old link intact.
		checkSetPhysicalChannel(physicalChannel);
		nonRecursiveSetPhysicalChannel(physicalChannel);
	}
	
	/**
	 * Changes the link without going back through the public setter; the old and new
	 * PhysicalChannel lists are updated with their own non-recursive calls so they do not call
	 * back here.
	 */
	public void nonRecursiveSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
	{
		dbLoadPhysicalChannel(false);
		if (this.m_physicalChannel == physicalChannel) {
			return;
		}
		
		IPhysicalChannel old = this.m_physicalChannel;
		
		// Only PhysicalChannel instances keep a list of their addresses that must be updated.
		if (old instanceof PhysicalChannel) {
			((PhysicalChannel)old).nonRecursiveRemoveTpAddress(this);
		}
	
		// Removing the parent deletes the entity through dbUnsetPhysicalChannel and then unbinds
		// it from its database.
		if (physicalChannel == null) {
			m_physicalChannel = null;
			dbUnsetPhysicalChannel(old);
			this.dbSetTresosDB(null);
		}
	
		m_physicalChannel = physicalChannel;
		if (m_physicalChannel != null) 
		{
			if (m_physicalChannel instanceof PhysicalChannel) 
			{
				((PhysicalChannel)m_physicalChannel).nonRecursiveAddTpAddress(this);
			}
			// The entity takes on the parent's database, so attaching to a stored channel binds
			// this entity to that store.
			this.dbSetTresosDB(m_physicalChannel.dbGetTresosDB());
			dbSetPhysicalChannel(m_physicalChannel);
		}
	}
	
	private void checkSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException 
	{
		// Detaching is always allowed by this check.
		if (physicalChannel == null) {
			return;
		}
		
		// A bound entity without a parent is treated as a root; for example, an entity stored in
		// database A with no channel throws here even if the new channel is also in A.
		if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		// Both sides must share a database when both are bound; an unbound side passes.
		if (this.dbGetTresosDB() != null && physicalChannel.dbGetTresosDB() != null && this.dbGetTresosDB() != physicalChannel.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllPhysicalChannel() throws TresosDBException 
	{
		// Used by dbDelete to detach from the parent first.
		this.setPhysicalChannel(null);
	}
	
	@Override
	public IPhysicalChannel getPhysicalChannel() throws TresosDBException
	{
		dbLoadPhysicalChannel(false);
		return m_physicalChannel;
	}

	@Override
	public boolean isPhysicalChannelValid() throws TresosDBException 
	{
		// Valid exactly when a parent channel is linked.
		return (this.getPhysicalChannel() != null);
	}

	@Override
	public boolean isPhysicalChannelOptional() 
	{
		return false;
	}
	
	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
	{
		// Delegates with DB_SAVE_BOTH to the overload that has nothing to do here.
		dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
	}
	
	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref) throws TresosDBException
	{
		// nothing we need to do here for backward references, as only foreign keys in the current class are stored
	}
	
	private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel)
	{
		// The argument is not used: losing its parent deletes this entity's own row.
		this.dbDelete();
	}
	
	/**
	 * Fills the parent link of every cached TpAddress with one join query, then marks the type as
	 * loaded.
	 */
	protected void dbLoadPhysicalChannel(boolean recurse) 
	{
		// Unsaved entities keep only their in-memory link.
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized(accessor) 
		{	
			// The loaded flag is per type with key 0, so after the first call for any TpAddress,
			// later calls on any instance return here unless recurse is true.
			if (!recurse && cache.isLoaded(this.dbGetType(), 0)) {
				return;
			}		
			
			List<String> dbLoadAttributesPhysicalChannel = Arrays.asList(
					new String[] {
							"shortName",
							"category",
							"uuid",
							"channelName",
					});
			
			PreparedStatement query = accessor.getPreparedStatement("TpAddress_dbLoadPhysicalChannel");
			try {
				if (query == null) {
					// Joins SYS_PhysicalChannel and SYS_TpAddress through the
					// PhysicalChannel_TpAddress_ID column and selects the channel attributes
					// listed above.
					query = accessor.createPreparedStatement("TpAddress_dbLoadPhysicalChannel", 
							accessor.createSelectIdsFromJoin(
									"SYS_PhysicalChannel", "ID", 
									"PhysicalChannel_Type", 
									"SYS_TpAddress", "ID", "PhysicalChannel_TpAddress_ID", 
									dbLoadAttributesPhysicalChannel.toArray(
											new String[dbLoadAttributesPhysicalChannel.size()])));
				}
			
				List<Pair<Long, IPhysicalChannel> > referencedIds = new ArrayList<Pair<Long, IPhysicalChannel> >();
				
				// Fills referencedIds with pairs whose first value this method treats as a
				// TpAddress id and whose second is the loaded channel.
				PhysicalChannel.dbClassLoadPhysicalChannel(m_tresosDB, query, dbLoadAttributesPhysicalChannel, recurse, referencedIds);
				
				// Cleared first, so if no row names this entity it ends up with no parent.
				this.m_physicalChannel = null;
				
				boolean isDbClassLoadTpAddress = false;
				
				for (Pair<Long, IPhysicalChannel> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					ITpAddress other = (ITpAddress)cache.getEntity(this.dbGetType(), id);
					// The first pair whose id is missing from the cache triggers a single load of
					// all TpAddress rows; later misses just look it up again.
					if (other == null && !isDbClassLoadTpAddress) {
						dbClassLoadTpAddress(m_tresosDB, false);
						isDbClassLoadTpAddress = true;
						other = (ITpAddress)cache.getEntity(this.dbGetType(), id);
					}
					// A null lookup fails this test, so an id that still is not cached is skipped.
					if (other instanceof TpAddress) {
						((TpAddress)other).m_physicalChannel = referencedId.getLast();
					}
				}			
				cache.setLoaded(this.dbGetType(), 0);
				// Short names may depend on the parent, so any cached names are discarded after
				// the links change.
				clearShortNameCache();
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSavePhysicalChannel(int ref) throws TresosDBException 
	{
		if (!dbIsPersistent()) {
			return;
		}
		// Only a linked parent is saved; for this class that step stores nothing extra.
		if (m_physicalChannel != null) {
			dbSetPhysicalChannel(m_physicalChannel, ref);
		}
	}
	
	/**
	 * Lists four parent types, while modelGetParent below only ever returns the physical channel.
	 */
	public static List<Class<? extends IEntity > > getParentTypes() {
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			ICommunicationCluster.class,
			IPhysicalChannel.class,
		});
	}

	@Override
	public IClassEntity modelGetParent() 
	{
		// Goes through getPhysicalChannel, so asking for the parent can trigger the lazy join
		// load.
		IClassEntity parent = (IClassEntity)getPhysicalChannel();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	@Override
	public boolean modelHasParent() 
	{
		return (this.modelGetParent() != null);
	}
	
	@Override
	public IClassEntity newInstance() 
	{
		// Returns a new unsaved instance with a random UUID and no short name.
		return new TpAddress();
	}

	@Override
	public String modelGetName(IClassEntity entity) 
	{
		// Returns null for every entity.
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		// TpAddress has no children, so every child method below either returns empty or throws.
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() 
	{
		// A fixed empty list; the child list methods below return new empty lists instead.
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() 
	{
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) 
	{
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) 
	{
		// Only a default branch exists, so every name throws; a null name throws
		// NullPointerException from the string switch before reaching it.
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) 
	{
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) 
	{
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}

	}
	
	@Override
	public boolean modelIsChildOrdered(String name) 
	{
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
		
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity >comparator) 
	{
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
		
	}	
	
	public Class<?> modelGetChildType(String name) 
	{
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
		
	}

 	@Override
	public List<String> modelGetReferenceNames() 
	{
		// No association references exist, so the lookups by name below throw for every name.
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() 
	{
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) 
	{
		// Throws for every name, since no association references exist.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) 
	{
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) 
	{
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) 
	{
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity > comparator) 
	{
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) 
	{
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) 
	{
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) 
	{
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		}
	}
	
	/**
	 * Built on the first call to modelGetAttributeNames and then shared by all instances as an
	 * unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) 
	{
		switch (name) {
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		}
	}

	@Override
	public List<String> modelGetAttributeNames() 
	{
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"shortName",
				"category",
				"uuid",
				"tpAddress",
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) 
	{
		// An invalid attribute gives an empty list, a valid one a single-element list, and an
		// unknown name throws.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "shortName": {
			if (this.isShortNameValid()) {
				results.add(this.getShortName());
			}
			break;
		}
		case "category": {
			if (this.isCategoryValid()) {
				results.add(this.getCategory());
			}
			break;
		}
		case "uuid": {
			if (this.isUuidValid()) {
				results.add(this.getUuid());
			}
			break;
		}
		case "tpAddress": {
			if (this.isTpAddressValid()) {
				// The long value is boxed to Long in the result.
				results.add(this.getTpAddress());
			}
			break;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}
		return results;
	}
	
	/**
	 * Valid values in fixed order, with invalid ones left out, so positions shift; for example,
	 * with category invalid the list has 3 entries and tpAddress sits at index 2.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (this.isShortNameValid()) {
			results.add(this.getShortName());
		}
		if (this.isCategoryValid()) {
			results.add(this.getCategory());
		}
		if (this.isUuidValid()) {
			results.add(this.getUuid());
		}
		if (this.isTpAddressValid()) {
			results.add(this.getTpAddress());
		}
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) 
	{
		switch (name) {
		case "shortName": {
			this.setShortName((String)value);
			break;
		}
		case "category": {
			this.setCategory((String)value);
			break;
		}
		case "uuid": {
			this.setUuid((String)value);
			break;
		}
		case "tpAddress": {
			// The value must be a Long: another type throws ClassCastException and null throws
			// NullPointerException on unboxing.
			this.setTpAddress((Long)value);
			break;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) 
	{
		// The value argument is ignored; the attribute is only marked invalid.
		switch (name) {
		case "shortName": {
			this.setShortNameInvalid();
			break;
		}
		case "category": {
			this.setCategoryInvalid();
			break;
		}
		case "uuid": {
			this.setUuidInvalid();
			break;
		}
		case "tpAddress": {
			this.setTpAddressInvalid();
			break;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) 
	{
		// Each of the four attributes holds one value; unknown names throw.
		switch (name) {
		case "shortName": {
			return true;
		}
		case "category": {
			return true;
		}
		case "uuid": {
			return true;
		}
		case "tpAddress": {
			return true;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}
	}
	
	public Class<?> modelGetAttributeType(String name) 
	{
		switch (name) {
		case "shortName": {
			return String.class;
		}
		case "category": {
			return String.class;
		}
		case "uuid": {
			return String.class;
		}
		case "tpAddress": {
			// Reported as the primitive long, though modelGetAttribute returns it boxed.
			return long.class;
		}
		default: {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}
	}
 	
	 @Override
	 public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
	 {	
		 // Verification is not supported for this type; it is only reported, and a null status is
		 // ignored.
		 if (status != null) {
			 status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(TpAddress.class.getName()));
		 }
	 }
	 
	 @Override 
	 public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		 // Looked up by the factory's model type and the fixed entity name "TpAddress".
		 return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "TpAddress");
	 }
	 
	 @Override 
	 public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		 return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "TpAddress", attributeName);
	 }
	 
	 	@Override
		public void setShortName(String shortName) throws TresosDBException {
			// An unchanged name, whether the same reference or equal text, returns without a save
			// or a rename.
			if ((m_shortName == shortName) || 
					(m_shortName != null && m_shortName.equals(shortName))) 
			{
				return;
			}
			
			//Rename element
			if (!m_dbLoop) 
			{
				// getPhysicalChannel may load the link lazily before the rename.
				IEntity parent = (IEntity)getPhysicalChannel();
				if (parent != null) 
				{
					// Only a PhysicalChannel parent can carry out the rename; any other parent
					// type throws.
					if (!(parent instanceof PhysicalChannel)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
								"parent is not derived from " + PhysicalChannel.class.getSimpleName());
					}
					// Holding the parent's lock keeps the parent's rename and the name change
					// together for other code that locks the same parent.
					synchronized (parent) {
						((PhysicalChannel)parent).renameTpAddress(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			
			// During dbLoad, or without a parent, the name is set directly with no rename through
			// a parent.
			super.setShortName(shortName);			
		}
}
