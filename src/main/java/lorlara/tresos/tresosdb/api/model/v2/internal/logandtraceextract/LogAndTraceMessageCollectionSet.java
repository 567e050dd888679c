/*
 * Maps rows of the LogAndTraceMessageCollectionSet table to objects that hold category, uuid and
 * shortName, a collection of DltMessage children keyed by short name, and an optional ARPackage
 * parent. Static dbClassLoad methods run a prepared query and reuse or create instances through
 * the PersistentEntityCache, optionally loading each instance's references afterwards. dbLoad
 * copies attributes from a result row, dbSave inserts or updates the row inside a transaction it
 * opens only when none is active, and dbDelete detaches children and parent before removing the
 * row. The two role loaders run once per type: one query fills the child maps and parent fields of
 * every cached instance, and a flag in the cache marks the role as loaded. The model* methods
 * expose children, references and attributes by string name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessage;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Class LogAndTraceMessageCollectionSet represents a specialized view on a class from TresosDB. 
 */
public class LogAndTraceMessageCollectionSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ILogAndTraceMessageCollectionSet, IConstants, IModelElementNames {

	/**
	 * Used internally to create a LogAndTraceMessageCollectionSet.
	 */
	protected LogAndTraceMessageCollectionSet() {
		// Gives every new instance its own identity even before it has a short name; newInstance()
		// uses this constructor.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new LogAndTraceMessageCollectionSet.
	 * @param shortName the short name of the new LogAndTraceMessageCollectionSet.
	 */
	public LogAndTraceMessageCollectionSet(String shortName) {
		// Fails before any state is set when the name is null or empty. With no parent and
		// m_dbLoop false, setShortName goes straight to the superclass setter.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the ILogAndTraceMessageCollectionSet Class.
	 * The ILogAndTraceMessageCollectionSet Class may differ from the actual class of this instance.
	 * @return Class represents the ILogAndTraceMessageCollectionSet interface
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Public type used by the API. dbGetType returns the concrete class instead, and that
		// class is the key for cache lookups and loaded flags.
		return ILogAndTraceMessageCollectionSet.class;
	}

	/**
	 * The concrete class is the key for every PersistentEntityCache call in this class:
	 * getEntity(dbGetType(), id), isLoaded(dbGetType(), 0 or 1) and setLoaded.
	 */
	@Override
	public Class<?> dbGetType() {
		return LogAndTraceMessageCollectionSet.class;
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public LogAndTraceMessageCollectionSet(TresosDB tresosDB, long id)
	{
		// Binds the object to a database row by id before loading. dbLoad throws if the id is
		// negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// With no result set, dbLoad runs its own single-row select for this id.
		dbLoad();	
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public LogAndTraceMessageCollectionSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Used when the caller's query already returned this row, which saves a second select per
		// entity.
		m_tresosDB = tresosDB;
		m_dbId = id;

		// attributes gives each column's position, so it has to list the same names, in the same
		// order, as the select that produced result.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning on the same database keeps repeated calls from walking the child tree again.
		if(m_tresosDB == tresosDB) return;
	
		super.dbSetTresosDB(tresosDB);
	
		// A null map means the children were never loaded, so there are no in-memory children to
		// move.
		if(m_dltMessages != null)
		{
			// Each loaded child is moved to the same database, so the whole subtree stays bound to
			// one TresosDB.
			for(IDltMessage child: m_dltMessages.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}	
		}
	}

	/**
	 * Returns all LogAndTraceMessageCollectionSet elements in the TresosDB.
	 * @param tresosDB the TresosDB
	 * @param recurse true will recursively load all references.
	 * @return LinkedHashSet of ILogAndTraceMessageCollectionSet elements 
	 * @throws TresosDBException if a database error occurred.
	 */
	public static LinkedHashSet<ILogAndTraceMessageCollectionSet> dbClassLoadLogAndTraceMessageCollectionSet(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// The select-all-ids statement is cached in the accessor under a fixed name. It is created
		// on first use and reused afterwards.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("LogAndTraceMessageCollectionSet_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("LogAndTraceMessageCollectionSet_selectIds", accessor.createSelectIds("LogAndTraceMessageCollectionSet", "ID", null, null));
		}

		// Passing null attributes makes each row's entity, unless already cached, run its own
		// dbLoad query, so loading n entities costs one id query plus up to n single-row selects.
		return dbClassLoadLogAndTraceMessageCollectionSet(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the LogAndTraceMessageCollectionSet element with the specified id in the TresosDB.
	 * @param tresosDB the TresosDB
	 * @param id the id of the LogAndTraceMessageCollectionSet element.
	 * @param recurse true will recursively load all references.
	 * @return the ILogAndTraceMessageCollectionSet element or null
	 * @throws TresosDBException if a database error occurred.
	 */
	public static ILogAndTraceMessageCollectionSet dbClassLoadLogAndTraceMessageCollectionSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The single placeholder is the row ID. The result then goes through the generic loader,
		// so the same cache reuse and recursion rules apply.
		PreparedStatement selectClassById = accessor.createPreparedStatement("LogAndTraceMessageCollectionSet_selectClassById", accessor.createSelectRowById("LogAndTraceMessageCollectionSet", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// Binding failures are queued on the database instead of thrown, and the caller sees
			// them only as a null return.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ILogAndTraceMessageCollectionSet> loadedClasses = LogAndTraceMessageCollectionSet.dbClassLoadLogAndTraceMessageCollectionSet(tresosDB, selectClassById, null, recurse);

		// Returns the first entity in the set, or null when no row matched or loading failed. The
		// cache maps one id to one instance, so the set holds at most one element here.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ILogAndTraceMessageCollectionSet> dbClassLoadLogAndTraceMessageCollectionSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with no referring-id list, so the loader never reads a foreign-key column.
		return LogAndTraceMessageCollectionSet.dbClassLoadLogAndTraceMessageCollectionSet(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<ILogAndTraceMessageCollectionSet> dbClassLoadLogAndTraceMessageCollectionSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ILogAndTraceMessageCollectionSet>> referingIds)
	{
		// Insertion order follows row order. If two rows resolve to the same cached instance, it
		// appears only once.
		LinkedHashSet<ILogAndTraceMessageCollectionSet> classes = new LinkedHashSet<ILogAndTraceMessageCollectionSet>();
	
		try 
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// Locking the shared accessor serializes statement execution and result-set iteration.
			// dbLoad takes the same lock while it reads each row, and Java monitors are reentrant,
			// so the nested lock on the same thread does not block.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					// A failed execution queues an error and returns the empty set; nothing is
					// thrown to the caller.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) return classes;
					
				// When referring ids are requested, the last column of each row holds the
				// referring id. For a five-column row, columns is 5 and getLong(5) reads it.
				// Otherwise -1 is stored and never read.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while(result.next())
				{
					ILogAndTraceMessageCollectionSet o = LogAndTraceMessageCollectionSet.dbClassLoadCreateClassLogAndTraceMessageCollectionSet(tresosDB, result, attributes);
				
					// Null means row creation hit an SQLException that was already queued, so the
					// row is skipped.
					if(o == null) continue;
							
					classes.add(o);
					
					// The pair (referring id, entity) lets callers such as the role loaders attach
					// each entity to the owner whose id it carries.
					if(referingIds != null)
						referingIds.add(new Pair<Long,ILogAndTraceMessageCollectionSet>(new Long(result.getLong(columns)), o));
				}
				
				// Closed inside the lock because the result belongs to the shared accessor.
				result.close();
			}
			
			// References are loaded only after the lock is released and every row is read. Each
			// entity then runs its role loaders, which may issue further queries.
			if(recurse) 
			{
				for(ILogAndTraceMessageCollectionSet o: classes) 
					((IPersistentEntity) o).dbLoadReferenced();
			}
			
			return classes;
		}
		catch(SQLException e) {
			// SQL errors from the metadata or row iteration are queued, and the entities collected
			// so far are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String,ILogAndTraceMessageCollectionSet> dbClassLoadIdentifiableLogAndTraceMessageCollectionSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with no referring-id list, so only the short-name map is built.
		return LogAndTraceMessageCollectionSet.dbClassLoadIdentifiableLogAndTraceMessageCollectionSet(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String,ILogAndTraceMessageCollectionSet> dbClassLoadIdentifiableLogAndTraceMessageCollectionSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ILogAndTraceMessageCollectionSet>> referingIds)
	{
		// Keyed by short name in row order. A later row with an existing name replaces the earlier
		// value but keeps the key's original position.
		LinkedHashMap<String, ILogAndTraceMessageCollectionSet> classes = new LinkedHashMap<String, ILogAndTraceMessageCollectionSet>();
	
		try 
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// Same locking and error handling as the set-returning loader above.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) return classes;
					
				// As above, the last column holds the referring id only when referingIds is
				// supplied.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while(result.next())
				{
					ILogAndTraceMessageCollectionSet o = LogAndTraceMessageCollectionSet.dbClassLoadCreateClassLogAndTraceMessageCollectionSet(tresosDB, result, attributes);
				
					if(o == null) continue;
							
					// Entities whose short name is null or duplicated collapse onto one key, so
					// the map can hold fewer entries than there were rows.
					classes.put(o.getShortName(), o);
					
					if(referingIds != null)
						referingIds.add(new Pair<Long,ILogAndTraceMessageCollectionSet>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			// Recursive loading runs over the map values, so an entity that was replaced by a
			// duplicate name is not visited.
			if(recurse) 
			{
				for(ILogAndTraceMessageCollectionSet o: classes.values()) 
					((IPersistentEntity) o).dbLoadReferenced();
			}
			
			return classes;
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		// Reached after an SQL error; returns whatever was collected before the failure.
		return classes;
	}

	/**
	 * Used internally to create a LogAndTraceMessageCollectionSet from the DB
	 */
	private static ILogAndTraceMessageCollectionSet dbClassLoadCreateClassLogAndTraceMessageCollectionSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 of every select built for this type holds the row ID.
			long id = result.getLong(1);
		
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// The cache lookup guarantees one in-memory instance per row. An instance already
			// cached is returned without refreshing its attributes from this row.
			ILogAndTraceMessageCollectionSet o = (ILogAndTraceMessageCollectionSet) accessor.getPersistentEntityCache().getEntity(LogAndTraceMessageCollectionSet.class, id);
				
			if (o == null) 
			{
				// Without attributes the deprecated constructor runs its own select; with them it
				// reads the current row in place.
				if (attributes == null) {
					o = new LogAndTraceMessageCollectionSet(tresosDB, id);
				}
				else {
					o = new LogAndTraceMessageCollectionSet(tresosDB, id, result, attributes);
				}
				// Registered right after construction so later lookups for the same id, including
				// nested ones, return this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			
			return o;
		} catch(SQLException e) {
			// Null signals the caller to skip this row; the error is already queued.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads parts of the data of this entity from the database.
	 * @return true on success
	 * @throws TresosDBException if a database error occurred.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Null arguments make the next overload issue its own single-row select for this id.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// These preconditions throw rather than queue errors, unlike the SQL failures below.
		if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized(accessor) 
		{
			// Tracks whether this method opened the result set. Only a result opened here is
			// closed here, because a caller's result is still being iterated in its loop.
			boolean ownQuery = false;

			// If either argument is missing, both are replaced: the statement's own result and the
			// matching attribute list.
			if(result == null || attributes == null)
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("LogAndTraceMessageCollectionSet_selectClassSingleAttributes");
				// The order category, uuid, shortName sets the select's column order, and the
				// index arithmetic below depends on it.
				String[] attrs = new String[] {"category","uuid","shortName",};
				
				try 
				{
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("LogAndTraceMessageCollectionSet_selectClassSingleAttributes", accessor.createSelectRowById("LogAndTraceMessageCollectionSet", "ID", null, attrs));
					}
					
					// Keeps attributes aligned with attrs, so indexOf returns each name's position
					// in the select.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					
					// No row for this id returns false and leaves the in-memory attributes
					// unchanged.
					if(result == null || !result.next()) return false;
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			int idx;
			try {
				// While set, setShortName only updates the name and does not rename the entry in
				// the parent, and dbSave returns at once, so setters called during loading write
				// nothing back.
				m_dbLoop = true;
	
				// Column = list position + 2: positions start at 0, JDBC columns at 1, and column
				// 1 is ID. For the own query, category is column 2, uuid 3 and shortName 4. A name
				// missing from attributes gives -1 + 2 = 1, the ID column.
				idx = attributes.indexOf("category") + 2;
				// A column whose reported SQL type is Types.NULL marks the attribute invalid
				// instead of assigning a string.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx)); 
				else setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx)); 
				else setUuidInvalid();
				idx = attributes.indexOf("shortName") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx)); 
				else setShortNameInvalid();
	
				if(ownQuery) result.close();
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so an SQL error cannot leave the entity stuck in loading mode,
				// where dbSave would ignore every call.
				m_dbLoop = false;
			}
		}	
	
		// reset custom attributes
		m_customAttributes = null;
	
		// Custom attributes are discarded only on this successful path. Every early return above
		// leaves them as they were.
		return true;
	}

	/**
	 * Loads the entities referenced by this entity from the database.
	 * @throws TresosDBException if a database error occurred.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Children are loaded first, then the parent, both non-recursively. Each loader queries at
		// most once per type and cache, because it sets the type-wide loaded flag.
		dbLoadDltMessage(false);
		dbLoadARPackage(false);
	}

	/**
	 * Saves this entity to the associated TresosDB.
	 * @throws TresosDBException if a database error occurred.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Does nothing unless the entity is already attached and persisted. Passing null selects
		// the attached database, so for a persisted entity the update branch writes the
		// attributes.
		if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Associates the entity with the specified tresosDB and saves complete.
	 * @param tresosDB the TresosDB to associate with this object
	 * @throws TresosDBException if a database error occurred.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Saves the entity together with its associations, subject to the early-return rules in
		// the next overload.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Associates the entity with the specified tresosDB and saves with depth.
	 * @param tresosDB the TresosDB to associate with this object
	 * @param refs the save mode flags
	 * @throws TresosDBException if a database error occurred.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{	
		// Set only while dbLoad applies attributes, so a save that a setter triggers during
		// loading is dropped.
		if(m_dbLoop) return;
	
		// An entity persisted in one database cannot be saved into a different one.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH; refs == 0 is rejected.
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// With an explicit database, an already persisted entity is written again only for refs ==
		// 2, so dbSave(db, DB_SAVE_BOTH) on a saved entity does nothing; the attribute update branch is
		// reached through dbSave() or dbSave(null, refs).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
	
		// An explicit database is adopted as this entity's database before the parent check, so
		// later children saves use it too.
		if(tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
	
		// A parent, if any, must already belong to the target database. An entity with no parent
		// passes this check.
		IEntity parentEntity = (IEntity) modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened. Only a transaction begun here is
		// committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try 
		{
			if (!hasTransaction) accessor.beginTransaction();

			// refs == DB_SAVE_ASSOCIATIONS never touches this entity's own row; it only saves children again and
			// requires that the row already exists.
			if(refs == DB_SAVE_ASSOCIATIONS) 
			{
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveDltMessage(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Insert branch for an entity that has no row yet.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LogAndTraceMessageCollectionSet_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("LogAndTraceMessageCollectionSet_insertSingleAttributes", accessor.createInsertRow("LogAndTraceMessageCollectionSet", null, new String[] {"category","uuid","shortName",}));
					}
	
					// Placeholders 1 to 3 follow category, uuid, shortName. An invalid attribute
					// is stored as SQL NULL of type VARCHAR.
					if(isCategoryValid()) insertSingleAttributes.setString(1, getCategory()); 
					else insertSingleAttributes.setNull(1, Types.VARCHAR);
					if(isUuidValid()) insertSingleAttributes.setString(2, getUuid()); 
					else insertSingleAttributes.setNull(2, Types.VARCHAR);
					if(isShortNameValid()) insertSingleAttributes.setString(3, getShortName()); 
					else insertSingleAttributes.setNull(3, Types.VARCHAR);
	
					// Anything other than exactly one inserted row queues an error and returns.
					// The finally block then rolls back a transaction opened here.
					if(accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
									
					// The new id must be in place before custom attributes, the cache entry and
					// the children are saved, because those steps check dbIsPersistent or use
					// m_dbId as the foreign key.
					m_dbId = accessor.queryId();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
	
				// save custom attributes
				dbSaveCustomAttributes();
	
				// Add instance to cache
				accessor.getPersistentEntityCache().addEntity(this);
	
				// First pass saves each child row and writes its foreign key to this id. The
				// association pass that follows, when refs asks for it, saves the children's own
				// associations.
				dbSaveDltMessage(DB_SAVE_ENTITY);
	
				// save complete
				if((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveDltMessage(DB_SAVE_ASSOCIATIONS);
					// dbSaveARPackage reaches an empty method, so nothing is written for the
					// parent role here.
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update branch: placeholders 1 to 3 carry the attributes and placeholder 4 is
				// this row's ID.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LogAndTraceMessageCollectionSet_updateSingleAttributes");
				try 
				{
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("LogAndTraceMessageCollectionSet_updateSingleAttributes", accessor.createUpdateRow("LogAndTraceMessageCollectionSet", "ID", null, new String[] {"category","uuid","shortName",}));
					}

					if(isCategoryValid()) updateSingleAttributes.setString(1, getCategory()); 
					else updateSingleAttributes.setNull(1, Types.VARCHAR);
					if(isUuidValid()) updateSingleAttributes.setString(2, getUuid()); 
					else updateSingleAttributes.setNull(2, Types.VARCHAR);
					if(isShortNameValid()) updateSingleAttributes.setString(3, getShortName()); 
					else updateSingleAttributes.setNull(3, Types.VARCHAR);	
					updateSingleAttributes.setLong(4, m_dbId);
	
					// Zero or several affected rows queue an error and end the save without
					// committing a transaction opened here.
					if(accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of LogAndTraceMessageCollectionSet"));
						return;
					}
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}			
	
			// Committing only a transaction opened here leaves a caller's outer transaction under
			// the caller's control.
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// If a transaction opened here is still active, because an early return or exception
			// skipped the commit, it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		
		return;
	}

	/**
	 * Deletes this entity from the associated TresosDB. 
	 * After this operation dbGetTresosDB() returns null.
	 * @throws TresosDBException if a database error occurred.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// we are not persistent. not need to delete
		if (!dbIsPersistent()) return;
	
		// remove all children in the db as those will not be reachable
		unsetAllDltMessage();
		// With a parent set, setARPackage(null) reaches dbUnsetARPackage, which calls dbDelete
		// again. That nested call deletes the row, clears m_tresosDB and resets m_dbId. With no
		// parent it returns at once and this method goes on to delete the row itself.
		unsetAllARPackage();	

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// remove custom properties
		dbDeleteCustomAttributes();
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			// Opens a transaction only if the caller has none, same as dbSave.
			if (!hasTransaction) accessor.beginTransaction();

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LogAndTraceMessageCollectionSet_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("LogAndTraceMessageCollectionSet_removeSingleAttributes", accessor.deleteRowById("LogAndTraceMessageCollectionSet", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
	
				// The number of affected rows is not checked, so deleting a missing row raises no
				// error.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	
			// Commits only a transaction that this method opened.
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}

		// Runs after the transaction block whatever errors were queued, so the entity always
		// leaves the cache and becomes non-persistent.
		accessor.getPersistentEntityCache().removeEntity(this);

		// remove TresosDB association
		m_tresosDB = null;
		// A negative id marks the entity as not persisted; dbSave then takes the insert branch,
		// and dbLoad refuses to run.
		m_dbId = -1;
	}

	/**
	 * Returns the ITresosDBFactory which created the associated TresosDB object.
	 * @return the ITresosDBFactory 
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance reports the same shared factory.
		return TresosDBFactory.getInstance();
	}

	/** 
	 * Childs of role dltMessage
	 */
	private LinkedHashMap<String, IDltMessage> m_dltMessages = null;
	/**
	 * Replaces the whole child set. Removal iterates over a copy because removeDltMessage changes
	 * the map behind the view returned by getDltMessages. A null argument only clears.
	 */
	protected void setDltMessages_(Map<String, IDltMessage> dltMessages) 
	{
		Map<String, ? extends IDltMessage> entities = getDltMessages();
		if (entities != null) for (IDltMessage entity : new ArrayList<IDltMessage>(entities.values())) {
			removeDltMessage(entity);
		}
		if (dltMessages != null) for (IDltMessage entity : dltMessages.values()) {
			addDltMessage(entity);
		}
	}
	/**
	 * Loads the children first, then casts the map, on the assumption that every stored child is a
	 * DltMessage.
	 */
	protected LinkedHashMap<String, DltMessage> getDltMessages_()
	{
		dbLoadDltMessage(false);
			Object result = (Object) m_dltMessages;
		return (LinkedHashMap<String, DltMessage>) result;
	}
			
	/** 
	 * Add the specified DltMessage to this LogAndTraceMessageCollectionSet.
	 * @param dltMessage the DltMessage to be added.
	 * @throws TresosDBException if a TresosDB error occurred. 
	 */
	@Override
	public void addDltMessage(IDltMessage dltMessage) throws TresosDBException
	{
		// Rejects null children and children without a short name, because the short name is the
		// map key.
		Assert.assertNotNull("dltMessage", dltMessage);
		Assert.assertNotEmpty("dltMessage.getShortName()", dltMessage.getShortName());
		dbLoadDltMessage(false);
		// Adding the same instance again is a no-op. A different child under an existing name
		// throws, and the message gives the path of the child already present.
		if (m_dltMessages.containsKey(dltMessage.getShortName())) {
			if (m_dltMessages.get(dltMessage.getShortName()) == dltMessage)
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_dltMessages.get(dltMessage.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
				"A child with the short name " + dltMessage.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}

		// This method does not put the child into m_dltMessages itself; it sets this object as the
		// child's parent via the child's non-recursive setter. nonRecursiveAddDltMessage is the
		// method that inserts into the map.
		checkAddDltMessage(dltMessage);
 		((DltMessage) dltMessage).nonRecursiveSetLogAndTraceMessageCollectionSet(this);
	}

	/** 
	 * Add the specified DltMessage to this LogAndTraceMessageCollectionSet non recursively.
	 * @param dltMessage the DltMessage to be added
	 * @throws TresosDBException if a TresosDB error occurred. 
	 */
	public void nonRecursiveAddDltMessage(IDltMessage dltMessage) throws TresosDBException
	{
		// Skips all checks: a child with the same short name is overwritten. When this entity is
		// persistent, the child's foreign key is written at once.
		dbLoadDltMessage(false);
		m_dltMessages.put(dltMessage.getShortName(), dltMessage);
		dbSetDltMessage(dltMessage);
		clearShortNameCache();
	}

	/** 
	 * Contains the checks, performed befor adding.
	 * @throws TresosDBException. 
	 */
	private void checkAddDltMessage(IDltMessage dltMessage) throws TresosDBException {
		// A child that is already in a database but has no parent counts as a root and is refused,
		// as is a child from another database. The superclass then checks the short name.
		if(dltMessage == null) return;

		IClassEntity parent = ((IClassEntity) dltMessage).modelGetParent();
		if (dltMessage.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && dltMessage.dbGetTresosDB() != null && dbGetTresosDB() != dltMessage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (dltMessage instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity) dltMessage);
	}

	/** 
	 * Remove the specified DltMessage from this LogAndTraceMessageCollectionSet.
	 * @param dltMessage the DltMessage to be removed.
	 * @throws TresosDBException if a TresosDB error occurred. 
	 */
	@Override
	public void removeDltMessage(IDltMessage dltMessage) throws TresosDBException
	{
		// Same preconditions as adding, since the lookup below is by short name.
		Assert.assertNotNull("dltMessage", dltMessage);
		Assert.assertNotEmpty("dltMessage.getShortName()", dltMessage.getShortName());
	
		dbLoadDltMessage(false);
		// Removal is by short name, not identity, so a different instance with the same name
		// removes the stored entry. The child's parent is cleared and its stored foreign key reset
		// to NULL.
		if(m_dltMessages.containsKey(dltMessage.getShortName())) {
			m_dltMessages.remove(dltMessage.getShortName());
			dltMessage.setLogAndTraceMessageCollectionSet(null);
			dbUnsetDltMessage(dltMessage);
			clearShortNameCache();
		}
	}

	/** 
	 * Remove the specified DltMessage from this LogAndTraceMessageCollectionSet non recursively.
	 * @param dltMessage the DltMessage to be removed.
	 * @throws TresosDBException if a TresosDB error occurred. 
	 */
	public void nonRecursiveRemoveDltMessage(IDltMessage dltMessage) throws TresosDBException
	{
		// Same as removeDltMessage but leaves the child's own parent field untouched, for calls
		// that come from the child side.
		Assert.assertNotNull("dltMessage", dltMessage);
		Assert.assertNotEmpty("dltMessage.getShortName()", dltMessage.getShortName());

		dbLoadDltMessage(false);
		if(m_dltMessages.containsKey(dltMessage.getShortName())) {
			m_dltMessages.remove(dltMessage.getShortName());
			dbUnsetDltMessage(dltMessage);
			clearShortNameCache();
		}
	}

	/** 
	 * Change short name of an child DltMessage role in the internal map of this LogAndTraceMessageCollectionSet.
	 * This method is for internal use only.
	 * @param dltMessage the DltMessage to be renamed.
	 * @param newShortName the new name
	 * @throws TresosDBException if a TresosDB error occurred. 
	 */
	@Deprecated
	@Internal
	public void renameDltMessage(IDltMessage dltMessage, String newShortName) throws TresosDBException
	{
		// The child must be stored under its current name as this exact instance, and the new name
		// must be free.
		Assert.assertNotNull("dltMessage", dltMessage);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadDltMessage(false);
		if (m_dltMessages.get(dltMessage.getShortName()) != dltMessage) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_dltMessages.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// store childs of my own role in a new map, with required key
		LinkedHashMap<String, IDltMessage> newDltMessages = new LinkedHashMap<String, IDltMessage>(m_dltMessages.size());
		// Rebuilding keeps the order. Renaming b to x in {a, b, c} gives {a, x, c}, while
		// remove-then-put would move it to the end as {a, c, x}.
		for (IDltMessage child: m_dltMessages.values()) {
			String shortname = (child == dltMessage) ? newShortName : child.getShortName();
			newDltMessages.put(shortname, child);
		}
		m_dltMessages = newDltMessages;
		clearShortNameCache();
	}
		
	protected void unsetAllDltMessage() throws TresosDBException
	{
		// Loads first so children that exist only in the database are detached too.
		dbLoadDltMessage(false);
		if (m_dltMessages == null) return;
		
		// because of set entity with parent, need a non concurrent copied map 
		for (IDltMessage dltMessage: new ArrayList<IDltMessage>(m_dltMessages.values())) {
			// Each child loses its parent and, if its key was written, gets its stored foreign key
			// set to NULL.
			dltMessage.setLogAndTraceMessageCollectionSet(null);
			dbUnsetDltMessage(dltMessage);
		}
		// Clearing afterwards also drops any entries the children's setters did not remove
		// themselves.
		m_dltMessages.clear();
		clearShortNameCache();
	}

	/** 
	 * Returns a Map of children DltMessage. 
	 * @return Map of all DltMessage from this LogAndTraceMessageCollectionSet. 
	 * @throws TresosDBException if a TresosDB error occurred. 
	 */
	@Override
	public Map<String, ? extends IDltMessage> getDltMessages() throws TresosDBException
	{
		dbLoadDltMessage(false);
		// The returned map is a read-only view of the live map, so it reflects later additions and
		// removals.
		return Collections.unmodifiableMap(m_dltMessages);
	}

	/**
	 * Returns whether the dltMessage association is optional.
	 * @return <code>true</code>
	 */
	@Override
	public boolean isDltMessageOptional()
	{
		return true;
	}

	private void dbSetDltMessage(IDltMessage dltMessage) throws TresosDBException 
	{
		// Uses DB_SAVE_BOTH, so a child not yet persisted is saved together with its associations
		// before its key is written.
		dbSetDltMessage(dltMessage, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose foreign-key column already points to this row, whether written here or read
	 * by the loader. It keeps set from writing the same key twice and lets unset clear only keys
	 * that exist.
	 */
	private HashSet<IDltMessage> m_dbIsSetDltMessages = new HashSet<IDltMessage>(4);
	private void dbSetDltMessage(IDltMessage dltMessage, int ref) throws TresosDBException 
	{
		// Before this entity has a row there is no id to store. dbSave writes the keys later
		// through dbSaveDltMessage.
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor) 
		{
			// The child is saved first so it has an id. A persistent child is saved again only in
			// the association pass, so its own references get written.
			if (!dltMessage.dbIsPersistent()) {
				((IPersistentEntity) dltMessage).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) dltMessage).dbSave(m_tresosDB, ref);			
			}

			// Returns after any child save above, so the association pass still reaches each child
			// without repeating the key update.
			if(m_dbIsSetDltMessages.contains(dltMessage)) return; 

			long otherId = dltMessage.dbGetId();	
			PreparedStatement query = accessor.getPreparedStatement("LogAndTraceMessageCollectionSet_dbSetDltMessage");
			try{
				if (query == null) {
					// Updates the DltMessage row: placeholder 1 is the foreign-key value (this
					// id), placeholder 2 selects the child's ID.
					query = accessor.createPreparedStatement("LogAndTraceMessageCollectionSet_dbSetDltMessage", accessor.createUpdateRow("DltMessage", "ID", null, new String[] {"LogAndTraceMessageCollectionSet_DltMessage_ID"}));
				}
			
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				m_dbIsSetDltMessages.add(dltMessage);
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	private void dbUnsetDltMessage(IDltMessage dltMessage)
	{
		// Writes NULL only when both rows exist and the key was recorded. The child leaves the
		// tracking set in every case.
		if(dbIsPersistent() && dltMessage.dbIsPersistent() && m_dbIsSetDltMessages.contains(dltMessage)) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized(accessor) 
			{
				long otherId = dltMessage.dbGetId();	

				PreparedStatement query = accessor.getPreparedStatement("LogAndTraceMessageCollectionSet_dbSetDltMessage");
				try{
					if (query == null) {
						query = accessor.createPreparedStatement("LogAndTraceMessageCollectionSet_dbSetDltMessage", accessor.createUpdateRow("DltMessage", "ID", null, new String[] {"LogAndTraceMessageCollectionSet_DltMessage_ID"}));
					}
				
					// Placeholder 1 as NULL clears the foreign key through the same statement used
					// to set it.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetDltMessages.remove(dltMessage);
	}

	protected void dbLoadDltMessage(boolean recurse)
	{
		// A non-persistent entity skips the database and only ends up with an empty map if it has
		// none.
		if (dbIsPersistent()) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized(accessor) 
			{
				// Slot 0 is the dltMessage role flag for the whole type. Once set, a non-recursive
				// call only ensures the map exists. A recursive call ignores the flag and drops
				// this map so it is rebuilt.
				if(cache.isLoaded(dbGetType(), 0))
				{
					if(!recurse) 
					{
						if (m_dltMessages == null) {
							m_dltMessages = new LinkedHashMap<String, IDltMessage>();
						}
						return;
					}
					// need reload if fully recurse
					m_dltMessages = null;
				}

				// The seven names fix the column order for the DltMessage loader. The select adds
				// the foreign-key column last, which the loader reads as the referring id.
				List<String> dbLoadAttributesDltMessage = Arrays.asList(new String[] {"category","uuid","shortName","messageId","messageLineNumber","messageSourceFile","messageTypeInfo",});
				PreparedStatement query = accessor.getPreparedStatement("LogAndTraceMessageCollectionSet_dbLoadDltMessage");
				try{
					if (query == null) {
						query = accessor.createPreparedStatement("LogAndTraceMessageCollectionSet_dbLoadDltMessage", accessor.createSelectRow("DltMessage", "ID", null, "LogAndTraceMessageCollectionSet_DltMessage_ID", dbLoadAttributesDltMessage.toArray(new String[dbLoadAttributesDltMessage.size()])));
					}
				
					List<Pair<Long, IDltMessage>> referencedIds = new ArrayList<Pair<Long, IDltMessage>>();
					// One query fetches DltMessage rows for every owner, and each is paired with
					// its owner id for the distribution below.
					DltMessage.dbClassLoadIdentifiableDltMessage(m_tresosDB, query, dbLoadAttributesDltMessage, recurse, referencedIds);

					// initialize class cache
					boolean isDbClassLoadLogAndTraceMessageCollectionSet = false;

					for(Pair<Long, IDltMessage> entry: referencedIds)
					{
						long id = entry.getFirst();
						// Rows owned by this instance go into its own map and are marked as
						// written, so a later dbSetDltMessage does not rewrite them.
						if(id == m_dbId) {
							if (m_dltMessages == null) {
								m_dltMessages = new LinkedHashMap<String, IDltMessage>();
							}
							m_dltMessages.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetDltMessages.add(entry.getLast());
						}
						else {
							ILogAndTraceMessageCollectionSet other = (ILogAndTraceMessageCollectionSet) cache.getEntity(dbGetType(), id);
							// A missing owner triggers one non-recursive load of all rows of this
							// type. The flag keeps that load to once per call, however many owners
							// are missing.
							if (other == null && !isDbClassLoadLogAndTraceMessageCollectionSet) {
								dbClassLoadLogAndTraceMessageCollectionSet(m_tresosDB, false);
								isDbClassLoadLogAndTraceMessageCollectionSet = true;
								other = (ILogAndTraceMessageCollectionSet) cache.getEntity(dbGetType(), id);
							}						
							// The instanceof test is false for null, so a row whose owner is still
							// not found after the retry is left out.
							if(other instanceof LogAndTraceMessageCollectionSet) {
								if (((LogAndTraceMessageCollectionSet)other).m_dltMessages == null) {
									((LogAndTraceMessageCollectionSet)other).m_dltMessages = new LinkedHashMap<String, IDltMessage>();
								}
								((LogAndTraceMessageCollectionSet)other).m_dltMessages.put(entry.getLast().getShortName(), entry.getLast());
								((LogAndTraceMessageCollectionSet) other).m_dbIsSetDltMessages.add(entry.getLast());
							}
						}
					}
	
					// The flag is set only on success. After a TresosDBException it stays unset,
					// so the next access runs the query again.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Guarantees a non-null map afterwards, on both the persistent and the non-persistent
		// path.
		synchronized(this) {
			if (m_dltMessages == null) {
				m_dltMessages = new LinkedHashMap<String, IDltMessage>();
			}
		}
	}

	/**
	 * Writes foreign keys for the children already in memory. A map never loaded is replaced by an
	 * empty one rather than read from the database.
	 */
	protected void dbSaveDltMessage(int ref) throws TresosDBException 
	{
		if (dbIsPersistent()) 
		{
			if(m_dltMessages != null) {
				for(IDltMessage o: m_dltMessages.values())
					dbSetDltMessage(o, ref);
			}
			else m_dltMessages = new LinkedHashMap<String, IDltMessage>();
		}
		return;
	}

	/** 
	 * Childs of role ARPackage
	 */
	private IARPackage m_aRPackage = null;
	protected void setARPackage_(IARPackage aRPackage) 
	{
		// Goes through the checked setter, so the database and root checks apply.
		setARPackage(aRPackage);
	}
	protected ARPackage getARPackage_()
	{
		// Loads the parent role first, then casts to the concrete ARPackage type.
		dbLoadARPackage(false);
		Object result = (Object) m_aRPackage;
		return (ARPackage) result;
	}
		
	/** 
	 * Set the reference to a ARPackage.	
	 * @param aRPackage the ARPackage to be set
	 * @throws TresosDBException if an error occurred. 
	 */	
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// load role onlyif needed
		dbLoadARPackage(false);

		// already set
		if(m_aRPackage == aRPackage) return;

		// Throws before any state changes, so a rejected parent leaves the old one in place.
		checkSetARPackage(aRPackage);
 		nonRecursiveSetARPackage(aRPackage);
	}

	/** 
	 * Set the reference to a ARPackage non-recursively.
	 * This method is for internal use only. 	
	 * @param aRPackage the ARPackage to be set
	 * @throws TresosDBException if a TresosDB error occurred. 
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// load role onlyif needed
		dbLoadARPackage(false);

		// already set
		if(m_aRPackage == aRPackage) return;

		// remember old parent for disassociation later
		IARPackage old = m_aRPackage;
						
		// if parent is already set, remove me as child
		if (old instanceof ARPackage) {
			((ARPackage) old).nonRecursiveRemoveLogAndTraceMessageCollectionSet(this);
		}
		
		// no parent anymore
		if(aRPackage == null) {
			// Nulled before dbUnsetARPackage so the nested dbDelete finds the parent already null:
			// its setARPackage(null) returns early instead of recursing. The delete removes this
			// entity's row, then dbSetTresosDB(null) detaches it and its loaded children.
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}				
		
		// Covers both cases. A null parent was already stored above, so this repeats the
		// assignment.
		m_aRPackage = aRPackage;
		
		// new parent
		if(m_aRPackage != null) {
			// Only a concrete ARPackage gets this entity added to its child collection; other
			// IARPackage implementations are just referenced.
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddLogAndTraceMessageCollectionSet(this);
			}
			// The entity takes over the parent's database, or null when the parent has none.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			// Calls an empty method, so setting a parent writes nothing to the database here.
			dbSetARPackage(m_aRPackage);
		}

		return;
	}

	/** 
	 * Contains the checks, performed befor set role.
	 * @throws TresosDBException. 
	 */	
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		// A null parent passes every check; clearing the parent is always allowed past this point.
		if (aRPackage == null) return;
		
		// An entity already in a database but without a parent counts as a root and cannot get
		// one. modelHasParent may load the parent role to decide.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllARPackage() throws TresosDBException
	{
		// If a parent was set, this deletes the entity's row through nonRecursiveSetARPackage. If
		// none was set, nothing happens.
		setARPackage(null);
	}

	/** 
	 * Returns the ARPackage associated with this LogAndTraceMessageCollectionSet.
	 * @return the ARPackage associated with this LogAndTraceMessageCollectionSet, can be null
	 * @throws TresosDBException if a TresosDB error occurred. 
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException
	{	
		dbLoadARPackage(false);
		// May run the type-wide parent query on first access; afterwards returns the field
		// directly.
		return m_aRPackage;
	}

	/**
	 * Returns the ARPackage.
	 * @return the ARPackage
	 * @throws InvalidQueryException if ARPackage is not valid
	 * @throws TresosDBException if a database error occurs
	 */
	@Override
	public IARPackage getValidARPackage() throws TresosDBException  {
		// Valid means non-null, so the exception is raised only when no parent is set.
		if (!isARPackageValid()) throw newInvalidQueryException("ARPackage");
		return getARPackage();
	}
	
	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}

	/**
	 * Returns whether the ARPackage association is optional.
	 * @return <code>true</code>
	 */
	@Override
	public boolean isARPackageOptional()
	{
		return true;
	}

	/**
	 * Passes DB_SAVE_BOTH to an overload whose body is empty.
	 */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException 
	{
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}
				
	/**
	 * The body is empty, so calls from nonRecursiveSetARPackage and dbSaveARPackage write nothing.
	 */
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
		// ManyToOne table: we are the owner -> nothing to do when saved
	}

	/**
	 * Losing the parent deletes this entity from the database, with children detached and the
	 * cache entry removed.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		// ManyToOne table: we are the owner -> delete
		dbDelete();
	}

	protected void dbLoadARPackage(boolean recurse)
	{
		// Entities that are not persisted keep their in-memory parent without querying.
		if(!dbIsPersistent()) return;
			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized(accessor) 
		{
			// if already loaded, incoming many-to-one association is also already loaded
			if(!recurse && cache.isLoaded(dbGetType(), 1)) return;

			List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {"category","uuid","shortName",});
			PreparedStatement query = accessor.getPreparedStatement("LogAndTraceMessageCollectionSet_dbLoadARPackage");
			try{
				if (query == null) {
					// The join pairs packages with the ids of entities of this type. The last
					// column gives the entity id the loader reports as the referring id.
					query = accessor.createPreparedStatement("LogAndTraceMessageCollectionSet_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "LogAndTraceMessageCollectionSet", "ID", "ARPackage_LogAndTraceMessageCollectionSet_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
				}
					
				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
	
				// initialize role cache
				m_aRPackage = null;

				// initialize class cache
				boolean isDbClassLoadLogAndTraceMessageCollectionSet = false;
	
				// Because m_aRPackage was reset just above, an instance named by no row ends with
				// a null parent. Each pair gives its cached owner, possibly this instance, that
				// package.
				for(Pair<Long, IARPackage> referencedId : referencedIds)
				{	
					long id = referencedId.getFirst();
					ILogAndTraceMessageCollectionSet other = (ILogAndTraceMessageCollectionSet) cache.getEntity(dbGetType(), id);
					// Missing owners trigger a single full load of this type per call, after which
					// the lookup is retried once.
					if (other == null && !isDbClassLoadLogAndTraceMessageCollectionSet) {
						dbClassLoadLogAndTraceMessageCollectionSet(m_tresosDB, false);
						isDbClassLoadLogAndTraceMessageCollectionSet = true;
						other = (ILogAndTraceMessageCollectionSet) cache.getEntity(dbGetType(), id);
					}
					if(other instanceof LogAndTraceMessageCollectionSet) {
						((LogAndTraceMessageCollectionSet) other).m_aRPackage = referencedId.getLast();
					}
				}
	
				// Set only when the query and distribution succeed. On error the flag stays unset
				// and the next access queries again.
				cache.setLoaded(dbGetType(), 1);
				clearShortNameCache();
			}
			catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		return;
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException 
	{
		if (dbIsPersistent() && m_aRPackage != null) 
		{
			// Runs only for a persisted entity with a parent, but reaches an empty method, so no
			// database write results.
			dbSetARPackage(m_aRPackage, ref);			
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Static list of the two types accepted as parents; modelGetParent itself consults only
		// the ARPackage role.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// The parent comes only from the ARPackage role, which may be loaded from the database
		// here.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Goes through modelGetParent, so it may trigger the parent query.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Fresh instance with a random UUID and no short name, not bound to any database.
		return new LogAndTraceMessageCollectionSet();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
			
		// Gives a role name only to DltMessage children whose parent is this exact instance;
		// anything else gets null.
		if (entity instanceof IDltMessage && entity.modelGetParent() == this) return "dltMessage";
		return null;
	}


	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		// Built on first call and then reused; the list cannot be modified.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("dltMessage"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The copy loads children first and is a new list each call, so callers can change it
		// without touching the child map.
		results.addAll(getDltMessages_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A null name makes the string switch throw a NullPointerException; any other unknown name
		// throws TresosDBException.
		switch (name) {

			case "dltMessage": {
				results.addAll(getDltMessages_().values());
				break;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {

			case "dltMessage": {
				if (!(child instanceof IDltMessage)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDltMessage.class.getSimpleName());
				}
				// Delegates to addDltMessage, so duplicate-name, root and cross-database checks
				// all apply.
				addDltMessage((IDltMessage)child);
				break;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {

			case "dltMessage": {
				if (!(child instanceof IDltMessage)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDltMessage.class.getSimpleName());
				}
				// Delegates to removeDltMessage, which matches by short name and also clears the
				// child's parent.
				removeDltMessage((IDltMessage)child);
				break;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {

			case "dltMessage": {
				// dltMessage is multi-valued, splittable and unordered.
				return false;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {

			case "dltMessage": {
				return true;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {

			case "dltMessage": {
				return false;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {

			case "dltMessage": {
				return IDltMessage.class;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// This type has no association references: the names list is empty, and each per-name
		// query below throws for any name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name because no reference role exists.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {

			// The switch has only a default branch, so every call throws.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Shared cache for attribute names, filled on first call to modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// Same order as the columns used by dbLoad and dbSave: category, uuid, shortName.
			List<String> modelAttributeNames = Arrays.asList("category","uuid","shortName"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute gives an empty list instead of a null element.
		List<Object> results = new LinkedList<Object>();

		switch (name) {

			case "category": {
				if (isCategoryValid()) results.add(getCategory());
				break;
			}

			case "uuid": {
				if (isUuidValid()) results.add(getUuid());
				break;
			}

			case "shortName": {
				if (isShortNameValid()) results.add(getShortName());
				break;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Positions shift when attributes are invalid. With category invalid, uuid is at index 0 and
	 * shortName at index 1, so callers cannot rely on fixed positions.
	 */
	public List<Object> modelGetAttributes() { 
		List<Object> results = new LinkedList<Object>();

		if (isCategoryValid()) results.add(getCategory());

		if (isUuidValid()) results.add(getUuid());

		if (isShortNameValid()) results.add(getShortName());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {

			case "category": {
				// The value is cast to String; any other type throws ClassCastException before the
				// attribute changes.
				setCategory((String) value);
				break;
			}

			case "uuid": {
				setUuid((String) value);
				break;
			}

			case "shortName": {
				setShortName((String) value);
				break;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored: the named attribute is marked invalid whatever is passed.
		switch (name) {

			case "category": {
				setCategoryInvalid();
				break;
			}

			case "uuid": {
				setUuidInvalid();
				break;
			}

			case "shortName": {
				setShortNameInvalid();
				break;
			}

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {

			case "category": {
				return true;
			}

			case "uuid": {
				return true;
			}

			case "shortName": {
				return true;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {

			case "category": {
				return String.class;
			}

			case "uuid": {
				return String.class;
			}

			case "shortName": {
				return String.class;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier runs checks: superclass checks first, then this type's, then each
		// child with recursion on when recursive is true.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyLogAndTraceMessageCollectionSet(this, status);
		
			if (recursive) for (IDltMessage child : getDltMessages_().values()) {
				child.verify(verifier, true, status);
			}
	
		}
		else if (verifier == null) {
			// A null verifier records a missing-verifier status; any other verifier type records
			// an incompatibility. With a null status neither is recorded.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.LogAndTraceMessageCollectionSet"));
		}
		else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.LogAndTraceMessageCollectionSet"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions come from the registry by the factory's model type and this type's name, so
		// all instances share them.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LogAndTraceMessageCollectionSet");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one attribute by name in the same registry scope as
		// getCustomAttributeDefinitions.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LogAndTraceMessageCollectionSet", attributeName);
	}

	/**
	 * Sets the shortname of the Identifiable.
	 * Use this function to rename the Identifiable.
	 * @param shortName a String representing the new shortname
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// no change
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;

		// within a loop (e.g. setParent() call): no own issues here 
		if (m_dbLoop) {
			// During dbLoad the name is set directly, without asking the parent to rename its
			// entry.
			super.setShortName(shortName);
			return;
		}

		// set before super set  for changing internal map correctly
		IEntity parent = getARPackage();

		if(parent != null) 
		{
			// A parent that is not the concrete ARPackage cannot rename its entry, so the call
			// throws and the name stays unchanged.
			if (!(parent instanceof ARPackage)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
			}

			// The parent's lock is held across the rename and the name change, so threads that
			// synchronize on the parent never see one updated without the other.
			synchronized (parent) {
				((ARPackage) parent).renameLogAndTraceMessageCollectionSet(this, shortName);
				super.setShortName(shortName);
			}
		}
		else super.setShortName(shortName);
	}
}
