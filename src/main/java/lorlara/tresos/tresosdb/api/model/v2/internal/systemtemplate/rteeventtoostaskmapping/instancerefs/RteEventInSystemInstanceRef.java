package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.instancerefs;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * The entity has no single-valued columns of its own, so its row holds only the generated ID plus
 * foreign-key columns for the root composition, the target event and the two container links. A
 * maintainer adding an attribute must change the insert in dbSave, the empty dbLoad and the empty
 * attribute model methods together.
 */
public class RteEventInSystemInstanceRef extends AbstractARObject implements IPersistentEntity, IRteEventInSystemInstanceRef, IConstants, IModelElementNames
{
	/**
	 * Creates a new empty instance of {@link RteEventInSystemInstanceRef}.
	 */
	public RteEventInSystemInstanceRef() {
		// do nothing
	}

	/**
	 * Returns the public interface type, which the model layer uses to identify the entity kind;
	 * dbGetType below returns the concrete class instead.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IRteEventInSystemInstanceRef.class;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
	 */
	@Override
	public Class<?> dbGetType() {
		// The concrete class is the key passed to PersistentEntityCache.getEntity, isLoaded and
		// setLoaded throughout this class, so every instance shares the same cache entries and the
		// same load-state slots.
		return RteEventInSystemInstanceRef.class;
	}

	/**
	 * Creates a new instance of the entity with the given ID and loads it
	 * from the database.
	 * 
	 * You will get duplicated entity objects when this constructor is called
	 * twice for the same persistent entity!
	 * 
	 * Use {@link #dbClassLoadRteEventInSystemInstanceRef} instead.
	 * 
	 * @deprecated
	 * 
	 * @param tresosDB The TresosDB
	 * @param id The ID of the entity
	 */
	@Deprecated
	public RteEventInSystemInstanceRef(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad throws if id is negative or tresosDB is null, so this constructor cannot build a
		// detached object. The object is not added to the entity cache here;
		// dbClassLoadCreateClassRteEventInSystemInstanceRef does that after construction.
		dbLoad();
	}
	
	/**
	 * Creates a new instance of the entity and loads the attributes from the
	 * given result set.
	 * 
	 * You will get duplicated entity objects when this constructor is called
	 * twice for the same persistent entity!
	 * 
	 * Use {@link #dbClassLoadRteEventInSystemInstanceRef} instead.
	 * 
	 * @deprecated
	 * 
	 * @param tresosDB The TresosDB
	 * @param id The ID of the entity
	 * @param result The ResultSet containing the attributes of the entity
	 * @param attributes The attribute names contained in the result set or null
	 * 		if all attributes are contained
	 * @throws TresosDBException
	 */
	@Deprecated
	public RteEventInSystemInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The result set and attribute list are handed to dbLoad, which reads no columns for this
		// class, so the partial-load path gives the same object as the full one.
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database is unchanged, so the container setters can call this on
		// every change without running the inherited logic each time.
		if(m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads all persistent instances of own class.
	 * @param tresosDB The TresosDB 
	 * @param recurse Whether to recursively load all referenced entities.
	 */
	@SuppressWarnings("resource")
	public static LinkedHashSet<IRteEventInSystemInstanceRef> dbClassLoadRteEventInSystemInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// Loads every row of the table. Because the attribute list passed on is null, each object
		// not already in the cache is built through the (tresosDB, id) constructor and so fully
		// loaded.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("RteEventInSystemInstanceRef_selectIds");
		// The statement is created only on first use and is then found by name in the accessor, so
		// later calls reuse the compiled query.
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("RteEventInSystemInstanceRef_selectIds", accessor.createSelectIds("SYS2_RteEventInSystemInstanceRef", "ID", null, null));
		}
		return dbClassLoadRteEventInSystemInstanceRef(tresosDB, selectIds, null, recurse);
	}
	
	public static IRteEventInSystemInstanceRef dbClassLoadRteEventInSystemInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created on each call under a fixed name and selects the single row
		// whose ID matches the parameter bound below.
		PreparedStatement selectClassById = accessor.createPreparedStatement("RteEventInSystemInstanceRef_selectClassById", accessor.createSelectRowById("SYS2_RteEventInSystemInstanceRef", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch(SQLException e)
		{
			// A failing bind is queued as an error on tresosDB and reported as null, the same
			// value returned when no row matches.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IRteEventInSystemInstanceRef> loadedClasses = dbClassLoadRteEventInSystemInstanceRef(tresosDB, selectClassById, null, recurse);
		// At most one row can match an ID, so the first element of the insertion-ordered set is
		// the result; an empty set gives null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Creates instances of this class for the first attribute of the result set.
	 * @param tresosDB The TresosDB
	 * @param statement The PreparedStatement 
	 * @param attributes The attribute names returned within the ResultSet if not the entire entity is selected
	 * @return The list of instances created from ID list or an empty list.
	 */
	public static LinkedHashSet<IRteEventInSystemInstanceRef> dbClassLoadRteEventInSystemInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Same as the five-argument overload without collecting referring ids, so the result set's
		// last column is never read.
		return dbClassLoadRteEventInSystemInstanceRef(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Creates instances of this class for the first attribute of the result set.
	 * @param tresosDB The TresosDB
	 * @param statement The PreparedStatement 
	 * @param attributes The attribute names returned within the ResultSet if not the entire entity is selected
	 * @param referingIds If not null, receives for each loaded entity the id read from the last column of the
	 * 								result set (the id of the referring entity) together with the loaded entity.
	 * @return The list of instances created from ID list or an empty list.
	 */
	public static LinkedHashSet<IRteEventInSystemInstanceRef> dbClassLoadRteEventInSystemInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRteEventInSystemInstanceRef>> referingIds)
	{
		// The set is returned even after an error, so callers receive an empty or partly filled
		// set and never null; SQL failures are queued on tresosDB instead of thrown.
		LinkedHashSet<IRteEventInSystemInstanceRef> classes = new LinkedHashSet<IRteEventInSystemInstanceRef>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is the shared lock for query execution, result iteration and cache
			// updates, so a concurrent loader cannot insert a second object for the same ID
			// between the cache lookup and addEntity.
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null)
					return classes;
				// The column count is read only when referring ids are wanted, because the
				// referring entity's ID is taken from the last column. For a join returning ID,
				// category, uuid, shortName and the referring ID, columns is 5 and getLong(5) is
				// used.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					// Returns the cached object when one exists, so two rows with the same ID add
					// one element; a SQL error on a row yields null and that row is skipped.
					IRteEventInSystemInstanceRef o = dbClassLoadCreateClassRteEventInSystemInstanceRef(tresosDB, result, attributes);
					if(o != null)
					{
						classes.add(o);
						if(referingIds != null)
							referingIds.add(new Pair<Long, IRteEventInSystemInstanceRef>(new Long(result.getLong(columns)), o));
					}
				}
				// The result set is closed inside the lock, but only on the normal path; an
				// SQLException thrown while iterating skips this line and goes to the outer catch.
				result.close();
			}
			// Referenced entities are loaded after the lock has been released, for each object in
			// row order, through dbLoadReferenced.
			if(recurse) {
				for(IRteEventInSystemInstanceRef o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Creates an instance of this class for the row in the result set. The entity
	 * is loaded partially only if attributes contains the attribute names of the columns.
	 * Otherwise the entire entity is loaded. This method does NOT load recursively referenced
	 * entitys!
	 * @param tresosDB The TresosDB
	 * @param result The cursor pointing onto the current row
	 * @param attributes The attribute names returned within the ResultSet if not the entire entity is selected
	 * @return The created instance
	 * @throws TresosDBException
	 */
	private static IRteEventInSystemInstanceRef dbClassLoadCreateClassRteEventInSystemInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 of every statement passed here holds the entity ID, whether it selects IDs
			// only or a join with extra attribute columns.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache lookup keeps at most one Java object per persistent ID, which the
			// deprecated constructors alone do not guarantee.
			IRteEventInSystemInstanceRef o = (IRteEventInSystemInstanceRef)accessor.getPersistentEntityCache().getEntity(RteEventInSystemInstanceRef.class, id);
			if(o == null)
			{
				// A null attribute list means the statement returned only IDs, so the constructor
				// that loads by ID is used; otherwise the row's columns are handed to the
				// partial-load constructor.
				if(attributes == null)
					o = new RteEventInSystemInstanceRef(tresosDB, id);
				else
					o = new RteEventInSystemInstanceRef(tresosDB, id, result, attributes);
				// The new object is cached immediately, so the next row with the same ID and later
				// association loads reuse it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// Returning null lets the caller skip this row and continue with the rest of the
			// result set.
			return null;
		}
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
	
	/**
	 * Loads this entity from the database.
	 * @param result The cursor pointing onto the current row
	 * @param attributes The attribute names returned within the ResultSet if not the entire entity is selected
	 * Otherwise the entire entity is loaded. This method does NOT load recursively referenced entities!
	 * @return Whether the attributes of the entitys were loaded successfully
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both checks run before any access, so calling dbLoad on a never-saved object (ID below
		// zero) or on a detached one throws instead of reading.
		if(m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// There are no own columns to read; only the inherited custom attribute field is reset
		// under the accessor lock, and the method always reports success.
		synchronized(accessor) {
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each call runs its joined query only if its class-wide load slot is still clear, so
		// after the first instance has loaded, the same call on the other cached instances only
		// reads fields.
		dbLoadContextRootComposition(false);
		dbLoadContextSwComponent(false);
		dbLoadTargetRteEvent(false);
		dbLoadRteEventInSystemSeparation(false);
		dbLoadRteEventInSystemToOsTaskProxyMapping(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an object that was never saved or was deleted; saving new objects needs
		// a database, given through dbSave(TresosDB).
		if(m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves row and links together. If the object is already persistent in tresosDB, the
		// checks in the three-argument form make this a no-op.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves this entity in the given TresosDB.
	 * @param tresosDB The TresosDB to store the entity or null if it was set previously
	 * @param refs The definition of the save operation; 2 saves only the references of an
	 * 		already persistent entity
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns at once while the inherited m_dbLoop flag is set, before any check or database
		// access.
		if(m_dbLoop)
			return;

		// check for try to add an entity to a different DB
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must contain at least one bit of DB_SAVE_BOTH; other values are rejected before any
		// state changes.
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// For an already persistent object with an explicit database, only an associations-only
		// save does work; any other refs value returns without writing.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null database means reuse the stored one; a non-null one is stored on the object
		// before the parent check and the insert.
		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		// The container must already live in the same database, so a container is saved before its
		// children. modelGetParent consults the separation first, then the proxy mapping.
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so an outer caller's transaction is
		// joined and committed or rolled back by that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(!hasTransaction)
				accessor.beginTransaction();

			// special handling for persistent and referenced entity storage
			if(refs == DB_SAVE_ASSOCIATIONS)
			{
				// The associations-only mode rewrites the link columns and link rows of an
				// existing row, so it needs the object to be persistent already.
				if(m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveContextRootComposition(DB_SAVE_ASSOCIATIONS);
				dbSaveContextSwComponent(DB_SAVE_ASSOCIATIONS);
				dbSaveTargetRteEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveRteEventInSystemSeparation(DB_SAVE_ASSOCIATIONS);
				dbSaveRteEventInSystemToOsTaskProxyMapping(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// Only a non-persistent object gets a new row; a persistent one passed here with
				// refs other than associations-only does nothing but open and commit the
				// transaction.
				if(m_dbId < 0)
				{
					// add singleValueAttributes to table
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RteEventInSystemInstanceRef_insertSingleAttributes");
					try
					{
						if(insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("RteEventInSystemInstanceRef_insertSingleAttributes", accessor.createInsertRow("SYS2_RteEventInSystemInstanceRef", null, new String[] { }));
						// Exactly one inserted row counts as success. On failure the method
						// returns before commit, so the finally block rolls back a transaction
						// opened here.
						if(accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated ID is read right after the insert, while the object is
						// still outside the cache, and must be set before dbSaveCustomAttributes
						// and addEntity use it.
						m_dbId = accessor.queryId();
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					
					// Cached only after the ID is known, so cache lookups by ID find this object
					// from now on.
					accessor.getPersistentEntityCache().addEntity(this);

					// The links can be written only now, because each dbSet* call needs both this
					// object and the target to be persistent and uses m_dbId.
					if((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveContextRootComposition(DB_SAVE_ASSOCIATIONS);
						dbSaveContextSwComponent(DB_SAVE_ASSOCIATIONS);
						dbSaveTargetRteEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveRteEventInSystemSeparation(DB_SAVE_ASSOCIATIONS);
						dbSaveRteEventInSystemToOsTaskProxyMapping(DB_SAVE_ASSOCIATIONS);
					}
				}
			}

			// Committing only a transaction opened here keeps nested saves in one outer
			// transaction.
			if(!hasTransaction)
				accessor.commitTransaction();
		}
		finally {
			// If the transaction opened here is still active, an exception or early return skipped
			// the commit, so it is rolled back. Example: an insert that affects 0 rows returns
			// early and rolls back the transaction.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a non-persistent object is a no-op, which also stops the nested call that
		// container detachment makes from running twice.
		if(!dbIsPersistent())
			return;

		// References are cleared first so their columns and link rows go away; the two container
		// unsets come last because setting a container to null calls dbDelete again on this
		// object.
		unsetAllContextRootComposition();
		unsetAllContextSwComponent();
		unsetAllTargetRteEvent();
		unsetAllRteEventInSystemSeparation();
		unsetAllRteEventInSystemToOsTaskProxyMapping();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		// Custom attributes are removed before the entity row, outside the transaction opened
		// below.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();

			{
				// delete entity row
				try {
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RteEventInSystemInstanceRef_removeSingleAttributes");
					if(removeSingleAttributes == null)
						removeSingleAttributes = accessor.createPreparedStatement("RteEventInSystemInstanceRef_removeSingleAttributes", accessor.deleteRowById("SYS2_RteEventInSystemInstanceRef", "ID"));
					// The row is deleted by ID; a failure is queued rather than thrown, and the
					// cache removal and detach below still run.
					removeSingleAttributes.setLong(1, m_dbId);
					accessor.executeUpdate(removeSingleAttributes);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
			
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// Removed from the cache and detached so later calls treat the object as non-persistent;
		// the in-memory fields are not cleared here.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Single-valued reference whose ID is stored in the column
	 * RteEventInSystemInstanceRef_ContextRootComposition_ID; it is filled for all instances by
	 * dbLoadContextRootComposition using cache slot 0.
	 */
	private IRootSwCompositionPrototype m_contextRootComposition = null;

	/**
	 * Insertion-ordered set of component prototypes stored as rows in the REF2 link table. It
	 * stays null until dbLoadContextSwComponent or dbSaveContextSwComponent creates it, and
	 * unsetAllContextSwComponent resets it to null.
	 */
	private LinkedHashSet<ISwComponentPrototype> m_contextSwComponents = null;

	/**
	 * Single-valued reference to the event, stored in the column
	 * RteEventInSystemInstanceRef_TargetRteEvent_ID and loaded class-wide through cache slot 2.
	 */
	private IRTEEvent m_targetRteEvent = null;

	/**
	 * Container link, loaded class-wide through cache slot 3; modelGetParent checks it first.
	 */
	private IRteEventInSystemSeparation m_rteEventInSystemSeparation = null;

	/**
	 * The second possible container, loaded through cache slot 4; the setters keep it one-to-one
	 * with the mapping's own event link.
	 */
	private IRteEventInSystemToOsTaskProxyMapping m_rteEventInSystemToOsTaskProxyMapping = null;

	/**
	 * Internal use only!
	 */
	protected void setContextRootComposition_(IRootSwCompositionPrototype contextRootComposition) {
		// Delegates to the public setter, so the same database checks and writes apply.
		setContextRootComposition(contextRootComposition);
	}
	
	/**
	 * Internal use only!
	 */
	protected RootSwCompositionPrototype getContextRootComposition_() {
		// Loads and prunes a deleted target before the cast; the cast assumes that the stored
		// object, if any, is the implementation class.
		dbLoadContextRootComposition(false);
		checkContextRootComposition();
		return (RootSwCompositionPrototype)m_contextRootComposition;
	}

	@Override
	public void setContextRootComposition(IRootSwCompositionPrototype rootSwCompositionPrototype) throws TresosDBException {
		// The load must happen before the comparison, otherwise a persistent object would compare
		// against an unloaded null and skip unsetting the real stored value.
		dbLoadContextRootComposition(false);
		if(m_contextRootComposition == rootSwCompositionPrototype)
			return;

		// The check comes before any change, so a rejected value leaves both the field and the
		// column untouched.
		checkSetContextRootComposition(rootSwCompositionPrototype);

		if(m_contextRootComposition != null) {
			// The old column value is cleared before the field changes; passing null to the setter
			// stops here and leaves the column empty.
			dbUnsetContextRootComposition(m_contextRootComposition);
		}
		m_contextRootComposition = rootSwCompositionPrototype;
		
		if(m_contextRootComposition != null) {
			dbSetContextRootComposition(m_contextRootComposition);
		}
	}
	/**
	 * Null is always accepted. A link across databases is rejected only when both sides already
	 * have a database; a side with none is accepted.
	 */
	private void checkSetContextRootComposition(IRootSwCompositionPrototype rootSwCompositionPrototype) throws TresosDBException {
		if(rootSwCompositionPrototype == null)
			return;
		if(dbGetTresosDB() != null && rootSwCompositionPrototype.dbGetTresosDB() != null && dbGetTresosDB() != rootSwCompositionPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllContextRootComposition() throws TresosDBException {
		// Clearing through the public setter also clears the database column when the object is
		// persistent.
		setContextRootComposition(null);
	}

	@Override
	public IRootSwCompositionPrototype getContextRootComposition() throws TresosDBException {
		dbLoadContextRootComposition(false);
		checkContextRootComposition();
		// After the prune in checkContextRootComposition, a target that was deleted reads back as
		// null rather than as a detached object.
		return m_contextRootComposition;
	}

	@Override
	public IRootSwCompositionPrototype getValidContextRootComposition() throws TresosDBException {
		if(!isContextRootCompositionValid()) {
			// Throws when no composition is set; otherwise returns the same value as the plain
			// getter.
			throw newInvalidQueryException("ContextRootComposition");
		}
		return getContextRootComposition();
	}

	@Override
	public boolean isContextRootCompositionValid() throws TresosDBException {
		dbLoadContextRootComposition(false);
		checkContextRootComposition();
		return m_contextRootComposition != null;
	}

	@Override
	public boolean isContextRootCompositionOptional() {
		// The only reference here reported as mandatory; the setter still accepts null and writes
		// no checks based on this flag.
		return false;
	}

	private void checkContextRootComposition() throws TresosDBException {
		// A target that has lost persistence (for example, deleted) is cleared through the setter,
		// which also clears the column. A non-persistent owner keeps whatever it holds.
		if(dbIsPersistent() && m_contextRootComposition != null && !m_contextRootComposition.dbIsPersistent()) {
			setContextRootComposition(null);
		}
	}
	/**
	 * Sets the referenced entity in the database.
	 */
	private void dbSetContextRootComposition(IRootSwCompositionPrototype rootSwCompositionPrototype) throws TresosDBException {
		// Writes with DB_SAVE_BOTH; the ref argument of the two-argument form is not used inside
		// it.
		dbSetContextRootComposition(rootSwCompositionPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * True when the column already holds the current target's ID. It makes repeated dbSet calls
	 * no-ops and is cleared by dbUnset so a new target gets written.
	 */
	private boolean m_dbIsSetContextRootComposition = false;

	/**
	 * Sets the referenced entity in the database.
	 */
	private void dbSetContextRootComposition(IRootSwCompositionPrototype rootSwCompositionPrototype, int ref) throws TresosDBException {
		// A non-persistent owner only keeps the field; the column is written later by dbSave
		// through dbSaveContextRootComposition.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
	            // A persistent owner cannot point at a target without an ID, because the column
	            // needs that ID; the setter has already changed the field when this throws.
	            if(!rootSwCompositionPrototype.dbIsPersistent()) {
	                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RteEventInSystemInstanceRef",
	                        "contextRootComposition", getNearestIdentifiableAsPath(), "IRootSwCompositionPrototype"));
	            }	            
				if(!m_dbIsSetContextRootComposition) {
					long otherId = rootSwCompositionPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RteEventInSystemInstanceRef_dbSetContextRootComposition");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("RteEventInSystemInstanceRef_dbSetContextRootComposition", accessor.createUpdateRow("SYS2_RteEventInSystemInstanceRef", "ID", null, new String[] { "RteEventInSystemInstanceRef_ContextRootComposition_ID" }));
						}
						// Parameter 1 is the new column value and parameter 2 selects the row by
						// this entity's ID.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after a successful update, so a queued failure leaves the flag
						// clear and a later save retries the write.
						m_dbIsSetContextRootComposition = true;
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
	 * Deletes the referenced entity in the database.
	 */
	private void dbUnsetContextRootComposition(IRootSwCompositionPrototype rootSwCompositionPrototype) {
		// Clears the column only when the flag says it was written; the flag is reset in every
		// case so the next dbSet writes again.
		if(dbIsPersistent() && m_dbIsSetContextRootComposition) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RteEventInSystemInstanceRef_dbSetContextRootComposition");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("RteEventInSystemInstanceRef_dbSetContextRootComposition", accessor.createUpdateRow("SYS2_RteEventInSystemInstanceRef", "ID", null, new String[] { "RteEventInSystemInstanceRef_ContextRootComposition_ID" }));
					}
					// Writes SQL NULL into the same column the set statement fills, reusing the
					// set statement stored under the same name.
					query.setNull(1, 4);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetContextRootComposition = false;
	}
	
	/**
	 * Loads the referenced entity from the database. Uses a preloaded instance
	 * if available.
	 */
	protected void dbLoadContextRootComposition(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// The slot-0 flag is class-wide: once any instance loads, the query is skipped for
				// every instance unless recurse is true.
				if(recurse || !cache.isLoaded(dbGetType(), 0)) {
					List<String> dbLoadAttributesContextRootComposition = Arrays.asList(new String[] {
							// own single valued attributes
							"category",
							"uuid",
							"shortName",
					});
					PreparedStatement query = accessor.getPreparedStatement("RteEventInSystemInstanceRef_dbLoadContextRootComposition");
					try {
						if(query == null) {
							// Joins the composition table with this table on the foreign-key
							// column. The selected attributes are passed on so the targets are
							// loaded partly, and the last column carries the referring entity's
							// ID.
							query = accessor.createPreparedStatement("RteEventInSystemInstanceRef_dbLoadContextRootComposition", accessor.createSelectIdsFromJoin("SYS2_RootSwCompositionPrototype", "ID", null, "SYS2_RteEventInSystemInstanceRef", "ID", "RteEventInSystemInstanceRef_ContextRootComposition_ID", dbLoadAttributesContextRootComposition.toArray(new String [dbLoadAttributesContextRootComposition.size()])));
						}
						List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<Pair<Long, IRootSwCompositionPrototype>>();
						RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, query, dbLoadAttributesContextRootComposition, recurse, referencedIds);
						// Reset before the loop so that this instance ends up null when no row
						// refers from it.
						m_contextRootComposition = null;
						boolean isDbClassLoadRteEventInSystemInstanceRef = false;
						for(Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							// Each pair is (referring ID, target); the referring object is looked
							// up in the cache so its field can be set even if it is not this
							// instance.
							IRteEventInSystemInstanceRef other = (IRteEventInSystemInstanceRef)cache.getEntity(dbGetType(), id);
							// On the first miss all instances of this class are loaded once; the
							// boolean stops a full reload per missing ID. An ID still absent
							// afterwards is skipped.
							if(other == null && !isDbClassLoadRteEventInSystemInstanceRef) {
								RteEventInSystemInstanceRef.dbClassLoadRteEventInSystemInstanceRef(m_tresosDB, false);
								isDbClassLoadRteEventInSystemInstanceRef = true;
								other = (IRteEventInSystemInstanceRef)cache.getEntity(dbGetType(), id);
							}
							if(other instanceof RteEventInSystemInstanceRef) {
								((RteEventInSystemInstanceRef)other).m_contextRootComposition = referencedId.getLast();
								((RteEventInSystemInstanceRef)other).m_dbIsSetContextRootComposition = true;
							}
						}
						// Marks slot 0 loaded after the loop, so a TresosDBException from the join
						// leaves it clear and the next access tries again.
						cache.setLoaded(dbGetType(), 0);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Saves the referenced entity to the database.
	 */
	protected void dbSaveContextRootComposition(int ref) throws TresosDBException {
		// Used by dbSave once the row exists; a target that is not persistent makes
		// dbSetContextRootComposition throw.
		if(dbIsPersistent() && m_contextRootComposition != null) {
			dbSetContextRootComposition(m_contextRootComposition, ref);
		}
	}

	/**
	 * Internal use only!
	 */
	protected void setContextSwComponents_(Set<ISwComponentPrototype> swComponentPrototypes) {
		// Removes every current member, then adds the new ones, so each change goes through the
		// same checks and link-row writes as single add and remove calls.
		Set<? extends ISwComponentPrototype> entities = getContextSwComponents();
		if(entities != null) {
			// Iterates over a copy because getContextSwComponents returns a view of the live set,
			// and removing while iterating the view would break the iteration.
			for(ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities)) {
				removeContextSwComponent(entity);
			}
		}
		if(swComponentPrototypes != null) {
			for(ISwComponentPrototype entity : swComponentPrototypes) {
				addContextSwComponent(entity);
			}
		}
	}

	/**
	 * Internal use only!
	 */
	protected LinkedHashSet<SwComponentPrototype> getContextSwComponents_() {
		dbLoadContextSwComponent(false);
		checkContextSwComponent();
		// The set is retyped through Object to return it as a set of implementation objects;
		// members are not checked.
		Object result = m_contextSwComponents;
		return (LinkedHashSet<SwComponentPrototype>)result;
	}

	@Override
	public void addContextSwComponent(ISwComponentPrototype swComponentPrototype) throws TresosDBException {
		// Null is rejected before any load or check.
		Assert.assertNotNull("contextSwComponent", swComponentPrototype);
		dbLoadContextSwComponent(false);
		// The set ignores duplicates, so adding a member already present writes nothing.
		if(m_contextSwComponents.contains(swComponentPrototype))
			return;
		checkAddContextSwComponent(swComponentPrototype);
    	// The member is added before the database write; if the owner is persistent and the member
    	// is not, dbSetContextSwComponent throws and the member stays in the set.
    	m_contextSwComponents.add(swComponentPrototype);
    	dbSetContextSwComponent(swComponentPrototype);
	}
	private void checkAddContextSwComponent(ISwComponentPrototype swComponentPrototype) throws TresosDBException {
		// Same database rule as for the single references: rejected only when both sides have a
		// database and they differ.
		if(dbGetTresosDB() != null && swComponentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != swComponentPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removeContextSwComponent(ISwComponentPrototype swComponentPrototype) throws TresosDBException {
		Assert.assertNotNull("contextSwComponent", swComponentPrototype);
        dbLoadContextSwComponent(false);
        // Removing a non-member is a no-op; the load before it makes sure a persistent owner
        // compares against stored members.
        if(!m_contextSwComponents.contains(swComponentPrototype))
        	return;
        m_contextSwComponents.remove(swComponentPrototype);
        dbUnsetContextSwComponent(swComponentPrototype);
	}

	protected void unsetAllContextSwComponent() throws TresosDBException {
		// The field is set to null first; the next load or save creates a new empty set.
		Set<? extends ISwComponentPrototype> contextSwComponents = m_contextSwComponents;
		m_contextSwComponents = null;
		// Deletes every link row for this ID in one statement, then clears the written flags of
		// the former members.
		dbUnsetContextSwComponent(contextSwComponents);
	}

	@Override
	public Set<? extends ISwComponentPrototype> getContextSwComponents() throws TresosDBException {
		dbLoadContextSwComponent(false);
		checkContextSwComponent();
		// The view is read-only but live, so it reflects later adds and removes on this object.
		return Collections.unmodifiableSet(m_contextSwComponents);
	}

	private void checkContextSwComponent() throws TresosDBException {
		if(dbIsPersistent()) {
			Set<ISwComponentPrototype> dangling = null;
			// Non-persistent members are collected first and removed afterwards, because removing
			// inside the loop would break the iteration.
			for(ISwComponentPrototype contextSwComponent : m_contextSwComponents) {
				if(!contextSwComponent.dbIsPersistent()) {
					if(dangling == null) {
						dangling = new HashSet<ISwComponentPrototype>();
					}
					dangling.add(contextSwComponent);
				}
			}
			if(dangling != null) {
				m_contextSwComponents.removeAll(dangling);
				// Deletes this owner's link rows with an exclusion select against
				// SWC2_SwComponentPrototype, bound to this entity's ID, and then clears the
				// written flags of the removed members.
				dbUnsetContextSwComponents_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isContextSwComponentOptional() {
		// The component set may be empty.
		return true;
	}

	/**
	 * Sets the referenced entity(s) in the database.
	 */
	private void dbSetContextSwComponent(ISwComponentPrototype swComponentPrototype) throws TresosDBException {
		dbSetContextSwComponent(swComponentPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * Holds the members whose link row exists, so dbSet inserts each row once and dbUnset deletes
	 * only rows that were inserted.
	 */
	private HashSet<ISwComponentPrototype> m_dbIsSetContextSwComponents = new HashSet<ISwComponentPrototype>(4);

	/**
	 * Sets the referenced entity(s) in the database.
	 */
	private void dbSetContextSwComponent(ISwComponentPrototype swComponentPrototype, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
	            // A persistent owner needs the member's ID for the link row, so a non-persistent
	            // member throws here.
	            if(!swComponentPrototype.dbIsPersistent()) {
	                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RteEventInSystemInstanceRef",
	                        "contextSwComponent", getNearestIdentifiableAsPath(), "ISwComponentPrototype"));
	            }	            
				if(!m_dbIsSetContextSwComponents.contains(swComponentPrototype)) {
					long otherId = swComponentPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RteEventInSystemInstanceRef_dbSetContextSwComponent");
					try {
						if(query == null) {
							// Inserts one row (owner ID, member ID) into the link table; the
							// column order in the array matches parameters 1 and 2 below.
							query = accessor.createPreparedStatement("RteEventInSystemInstanceRef_dbSetContextSwComponent", accessor.createInsertRow("REF2_RteEventInSystemInstanceRef_contextSwComponent", null, new String[] { "ID", "RteEventInSystemInstanceRef_ContextSwComponent_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Marked only after the insert succeeds, so a queued failure lets
						// dbSaveContextSwComponent retry it.
						m_dbIsSetContextSwComponents.add(swComponentPrototype);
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
	 * Deletes the referenced entity(s) in the database.
	 */
	private void dbUnsetContextSwComponent(ISwComponentPrototype swComponentPrototype) {
		// Deletes the link row by both IDs only when both sides are persistent and the row was
		// inserted; the written flag is dropped in every case.
		if(dbIsPersistent() && swComponentPrototype.dbIsPersistent()) {
			if(m_dbIsSetContextSwComponents.contains(swComponentPrototype)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					PreparedStatement query = accessor.getPreparedStatement("RteEventInSystemInstanceRef_dbUnSetContextSwComponent");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("RteEventInSystemInstanceRef_dbUnSetContextSwComponent", accessor.deleteRowById2("REF2_RteEventInSystemInstanceRef_contextSwComponent", "ID", "RteEventInSystemInstanceRef_ContextSwComponent_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, swComponentPrototype.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetContextSwComponents.remove(swComponentPrototype);
	}
	private void dbUnsetContextSwComponents_Dangling(Set<ISwComponentPrototype> dangling) {
		// Runs only for a persistent owner; a non-persistent one just drops the flags of the
		// dangling members below.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RteEventInSystemInstanceRef_dbUnSetContextSwComponents_Dangling");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("RteEventInSystemInstanceRef_dbUnSetContextSwComponents_Dangling", accessor.deleteRowByExclusionSelect("REF2_RteEventInSystemInstanceRef_contextSwComponent", "ID", "RteEventInSystemInstanceRef_ContextSwComponent_ID", "SWC2_SwComponentPrototype", "ID"));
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
		m_dbIsSetContextSwComponents.removeAll(dangling);
	}
	private void dbUnsetContextSwComponent(Set<? extends ISwComponentPrototype> contextSwComponents) {
		// Deletes all link rows whose ID column equals this entity's ID, whatever members they
		// point to.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RteEventInSystemInstanceRef_dbUnSetAllContextSwComponent");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("RteEventInSystemInstanceRef_dbUnSetAllContextSwComponent", accessor.deleteRowById("REF2_RteEventInSystemInstanceRef_contextSwComponent", "ID"));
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
		// The argument can be null when the set was never loaded; the flags of its members are
		// then left as they were.
		if(contextSwComponents != null) {
			for(ISwComponentPrototype contextSwComponent : contextSwComponents) {
				m_dbIsSetContextSwComponents.remove(contextSwComponent);
			}
		}
	}

	/**
	 * Loads the referenced entity(s) from the database. Uses a preloaded instance
	 * if available.
	 */
	protected void dbLoadContextSwComponent(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 1 is this association's class-wide flag. Without recurse an already loaded
				// class only needs a non-null set, so null becomes an empty set and the method
				// returns.
				if(cache.isLoaded(dbGetType(), 1)) {
					if(!recurse) {
						if(m_contextSwComponents == null) {
							m_contextSwComponents = new LinkedHashSet<ISwComponentPrototype>();
						}
						return;
					}
					// With recurse the own set is rebuilt from the query; other instances keep
					// their sets and the loop adds to them, which the set semantics make harmless.
					m_contextSwComponents = null;
				}
				List<String> dbLoadAttributesContextSwComponent = Arrays.asList(new String[] {
						// own single valued attributes
						"category",
						"uuid",
						"shortName",
				});
				PreparedStatement query = accessor.getPreparedStatement("RteEventInSystemInstanceRef_dbLoadContextSwComponent");
				try {
					if(query == null) {
						// Joins the component table with the REF2 link table; each result row is
						// one link, with the owner's ID in the last column.
						query = accessor.createPreparedStatement("RteEventInSystemInstanceRef_dbLoadContextSwComponent", accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null, "REF2_RteEventInSystemInstanceRef_contextSwComponent", "ID", "RteEventInSystemInstanceRef_ContextSwComponent_ID", dbLoadAttributesContextSwComponent.toArray(new String [dbLoadAttributesContextSwComponent.size()])));
					}
					List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
					// Fills referencedIds with one (owner ID, member) pair per link row, in the
					// order the query returns them.
					SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContextSwComponent, recurse, referencedIds);
					boolean isDbClassLoadRteEventInSystemInstanceRef = false;
					for(Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IRteEventInSystemInstanceRef other = (IRteEventInSystemInstanceRef)cache.getEntity(dbGetType(), id);
						// Missing owners cause one full load of all instances of this class;
						// owners still missing afterwards are skipped.
						if(other == null && !isDbClassLoadRteEventInSystemInstanceRef) {
							RteEventInSystemInstanceRef.dbClassLoadRteEventInSystemInstanceRef(m_tresosDB, false);
							isDbClassLoadRteEventInSystemInstanceRef = true;
							other = (IRteEventInSystemInstanceRef)cache.getEntity(dbGetType(), id);
						}
						if(other != null) {
							if(((RteEventInSystemInstanceRef)other).m_contextSwComponents == null) {
								((RteEventInSystemInstanceRef)other).m_contextSwComponents = new LinkedHashSet<ISwComponentPrototype>();
							}
							((RteEventInSystemInstanceRef)other).m_contextSwComponents.add(referencedId.getLast());
							((RteEventInSystemInstanceRef)other).m_dbIsSetContextSwComponents.add(referencedId.getLast());
						}
					}
					// Marked after the loop, so a failed query leaves slot 1 clear and the next
					// call retries.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Makes sure callers always get a set, also when the owner is not persistent or the query
		// failed.
		if(m_contextSwComponents == null) {
			m_contextSwComponents = new LinkedHashSet<ISwComponentPrototype>();
		}
	}

	/**
	 * Saves the referenced entity(s) to the database.
	 */
	protected void dbSaveContextSwComponent(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_contextSwComponents != null) {
				// Writes each member's link row; rows already flagged as written are skipped
				// inside dbSetContextSwComponent.
				for(ISwComponentPrototype o : m_contextSwComponents) {
					dbSetContextSwComponent(o, ref);
				}
			} else {
				// A never-loaded set is created empty so later reads do not see null.
				m_contextSwComponents = new LinkedHashSet<ISwComponentPrototype>();
			}
		}
	}

	/**
	 * Internal use only!
	 */
	protected void setTargetRteEvent_(IRTEEvent targetRteEvent) {
		setTargetRteEvent(targetRteEvent);
	}

	/**
	 * Internal use only!
	 */
	protected AbstractRTEEvent getTargetRteEvent_() {
		dbLoadTargetRteEvent(false);
		checkTargetRteEvent();
		// The cast assumes the stored event, if any, is the implementation class.
		return (AbstractRTEEvent)m_targetRteEvent;
	}

	@Override
	public void setTargetRteEvent(IRTEEvent rTEEvent) throws TresosDBException {
		// Same order as the root composition setter: load, compare, check, clear the old column
		// value, set, write the new column value.
		dbLoadTargetRteEvent(false);
		if(m_targetRteEvent == rTEEvent)
			return;

		checkSetTargetRteEvent(rTEEvent);

		if(m_targetRteEvent != null) {
			dbUnsetTargetRteEvent(m_targetRteEvent);
		}
		m_targetRteEvent = rTEEvent;
		
		if(m_targetRteEvent != null) {
			dbSetTargetRteEvent(m_targetRteEvent);
		}
	}
	/**
	 * Null is accepted; a link across two different databases is rejected.
	 */
	private void checkSetTargetRteEvent(IRTEEvent rTEEvent) throws TresosDBException {
		if(rTEEvent == null)
			return;
		if(dbGetTresosDB() != null && rTEEvent.dbGetTresosDB() != null && dbGetTresosDB() != rTEEvent.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllTargetRteEvent() throws TresosDBException {
		setTargetRteEvent(null);
	}

	@Override
	public IRTEEvent getTargetRteEvent() throws TresosDBException {
		dbLoadTargetRteEvent(false);
		// A target event that is no longer persistent is cleared here and in the column, so the
		// getter returns null.
		checkTargetRteEvent();
		return m_targetRteEvent;
	}

	@Override
	public IRTEEvent getValidTargetRteEvent() throws TresosDBException {
		if(!isTargetRteEventValid()) {
			throw newInvalidQueryException("TargetRteEvent");
		}
		return getTargetRteEvent();
	}

	@Override
	public boolean isTargetRteEventValid() throws TresosDBException {
		dbLoadTargetRteEvent(false);
		checkTargetRteEvent();
		return m_targetRteEvent != null;
	}

	@Override
	public boolean isTargetRteEventOptional() {
		// Unlike the root composition, the target event is reported as optional.
		return true;
	}

	private void checkTargetRteEvent() throws TresosDBException {
		// The prune runs only for a persistent owner, through the setter, so the column is cleared
		// as well.
		if(dbIsPersistent() && m_targetRteEvent != null && !m_targetRteEvent.dbIsPersistent()) {
			setTargetRteEvent(null);
		}
	}
	/**
	 * Sets the referenced entity in the database.
	 */
	private void dbSetTargetRteEvent(IRTEEvent rTEEvent) throws TresosDBException {
		dbSetTargetRteEvent(rTEEvent, DB_SAVE_BOTH);
	}
	
	/**
	 * True when the target column already holds the current event's ID; dbUnsetTargetRteEvent
	 * resets it.
	 */
	private boolean m_dbIsSetTargetRteEvent = false;

	/**
	 * Sets the referenced entity in the database.
	 */
	private void dbSetTargetRteEvent(IRTEEvent rTEEvent, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
	            // A persistent owner cannot store a link to an event without an ID.
	            if(!rTEEvent.dbIsPersistent()) {
	                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RteEventInSystemInstanceRef",
	                        "targetRteEvent", getNearestIdentifiableAsPath(), "IRTEEvent"));
	            }	            
				if(!m_dbIsSetTargetRteEvent) {
					long otherId = rTEEvent.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RteEventInSystemInstanceRef_dbSetTargetRteEvent");
					try {
						if(query == null) {
							// Updates only the target-event foreign-key column of this entity's
							// row; parameter 1 is the event ID and parameter 2 the row ID.
							query = accessor.createPreparedStatement("RteEventInSystemInstanceRef_dbSetTargetRteEvent", accessor.createUpdateRow("SYS2_RteEventInSystemInstanceRef", "ID", null, new String[] { "RteEventInSystemInstanceRef_TargetRteEvent_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after the update succeeds, so a failure leaves it clear for a
						// later save.
						m_dbIsSetTargetRteEvent = true;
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
	 * Deletes the referenced entity in the database.
	 */
	private void dbUnsetTargetRteEvent(IRTEEvent rTEEvent) {
		// Clears the column only if it was written; the flag is cleared afterwards in every case.
		if(dbIsPersistent() && m_dbIsSetTargetRteEvent) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RteEventInSystemInstanceRef_dbSetTargetRteEvent");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("RteEventInSystemInstanceRef_dbSetTargetRteEvent", accessor.createUpdateRow("SYS2_RteEventInSystemInstanceRef", "ID", null, new String[] { "RteEventInSystemInstanceRef_TargetRteEvent_ID" }));
					}
					// Stores SQL NULL through the same cached statement the set path uses.
					query.setNull(1, 4);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTargetRteEvent = false;
	}
	
	/**
	 * Loads the referenced entity from the database. Uses a preloaded instance
	 * if available.
	 */
	protected void dbLoadTargetRteEvent(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 2 is the class-wide flag for this association; without recurse the joined
				// query runs once for all instances.
				if(recurse || !cache.isLoaded(dbGetType(), 2)) {
					List<String> dbLoadAttributesTargetRteEvent = Arrays.asList(new String[] {
							// own single valued attributes
							"category",
							"uuid",
							"shortName",
							"period",
							"offset",
							"activation",
					});
					PreparedStatement query = accessor.getPreparedStatement("RteEventInSystemInstanceRef_dbLoadTargetRteEvent");
					try {
						if(query == null) {
							// Unlike the other joins, a type column of CMN2_AbstractEvent is
							// passed and the event loader is the abstract one. The attribute list
							// adds period, offset and activation to the common category, uuid and
							// shortName.
							query = accessor.createPreparedStatement("RteEventInSystemInstanceRef_dbLoadTargetRteEvent", accessor.createSelectIdsFromJoin("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", "SYS2_RteEventInSystemInstanceRef", "ID", "RteEventInSystemInstanceRef_TargetRteEvent_ID", dbLoadAttributesTargetRteEvent.toArray(new String [dbLoadAttributesTargetRteEvent.size()])));
						}
						List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<Pair<Long, IRTEEvent>>();
						AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, query, dbLoadAttributesTargetRteEvent, recurse, referencedIds);
						// Cleared first, so when no row refers from this instance the field ends
						// up null.
						m_targetRteEvent = null;
						boolean isDbClassLoadRteEventInSystemInstanceRef = false;
						for(Pair<Long, IRTEEvent> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IRteEventInSystemInstanceRef other = (IRteEventInSystemInstanceRef)cache.getEntity(dbGetType(), id);
							// A missing owner triggers one full class load; the boolean keeps it
							// to one per call.
							if(other == null && !isDbClassLoadRteEventInSystemInstanceRef) {
								RteEventInSystemInstanceRef.dbClassLoadRteEventInSystemInstanceRef(m_tresosDB, false);
								isDbClassLoadRteEventInSystemInstanceRef = true;
								other = (IRteEventInSystemInstanceRef)cache.getEntity(dbGetType(), id);
							}
							// The owner's field and written flag are set directly, because the
							// column already holds this event.
							if(other instanceof RteEventInSystemInstanceRef) {
								((RteEventInSystemInstanceRef)other).m_targetRteEvent = referencedId.getLast();
								((RteEventInSystemInstanceRef)other).m_dbIsSetTargetRteEvent = true;
							}
						}
						// Set only when the whole load succeeded; an error leaves slot 2 clear.
						cache.setLoaded(dbGetType(), 2);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Saves the referenced entity to the database.
	 */
	protected void dbSaveTargetRteEvent(int ref) throws TresosDBException {
		// Called from dbSave after the row exists; a target that is still not persistent throws
		// inside dbSetTargetRteEvent.
		if(dbIsPersistent() && m_targetRteEvent != null) {
			dbSetTargetRteEvent(m_targetRteEvent, ref);
		}
	}

	/**
	 * Internal use only!
	 */
	protected void setRteEventInSystemSeparation_(IRteEventInSystemSeparation rteEventInSystemSeparation) {
		// Goes through the public setter, so the container checks and the bidirectional update
		// apply.
		setRteEventInSystemSeparation(rteEventInSystemSeparation);
	}

	/**
	 * Internal use only!
	 */
	protected RteEventInSystemSeparation getRteEventInSystemSeparation_() {
		// No prune step here: unlike the references, the container is returned as loaded.
		dbLoadRteEventInSystemSeparation(false);
		return (RteEventInSystemSeparation)m_rteEventInSystemSeparation;
	}

	@Override
	public void setRteEventInSystemSeparation(IRteEventInSystemSeparation rteEventInSystemSeparation) throws TresosDBException {
		// The load before the comparison makes a persistent object compare against its stored
		// container.
		dbLoadRteEventInSystemSeparation(false);
		if(m_rteEventInSystemSeparation == rteEventInSystemSeparation)
			return;
		// The check runs before any change; on success the shared non-recursive routine updates
		// both sides.
		checkSetRteEventInSystemSeparation(rteEventInSystemSeparation);
		nonRecursiveSetRteEventInSystemSeparation(rteEventInSystemSeparation);
	}
	
	/**
	 * Internal use only!
	 */
	public void nonRecursiveSetRteEventInSystemSeparation(IRteEventInSystemSeparation rteEventInSystemSeparation) throws TresosDBException {
		// Public so that the container side can update this object without calling back into its
		// own setter; the early return on an unchanged value keeps both sides from looping.
		dbLoadRteEventInSystemSeparation(false);
		if(m_rteEventInSystemSeparation == rteEventInSystemSeparation)
			return;
		IRteEventInSystemSeparation old = m_rteEventInSystemSeparation;
		// The old container drops this object from its own collection first, without calling back.
		if(old instanceof RteEventInSystemSeparation) {
			((RteEventInSystemSeparation)old).nonRecursiveRemoveRteEvent(this);
		}
		
		// Detaching from a container deletes this entity: dbUnsetRteEventInSystemSeparation calls
		// dbDelete, and then the object is left with no database.
		if(rteEventInSystemSeparation == null) {
			m_rteEventInSystemSeparation = null;
			dbUnsetRteEventInSystemSeparation(old);
			dbSetTresosDB(null);
		}
		// For null this repeats the clear above; for a non-null container the field now holds it
		// before the two-way link is made.
		m_rteEventInSystemSeparation = rteEventInSystemSeparation;
		if(m_rteEventInSystemSeparation != null) {
			// The container adds this object to its own collection without calling back.
			if(m_rteEventInSystemSeparation instanceof RteEventInSystemSeparation) {
				((RteEventInSystemSeparation)m_rteEventInSystemSeparation).nonRecursiveAddRteEvent(this);
			}
			// The object takes the container's database, so a child attached to a persistent
			// container becomes part of that database.
			dbSetTresosDB(m_rteEventInSystemSeparation.dbGetTresosDB());
			dbSetRteEventInSystemSeparation(m_rteEventInSystemSeparation);
		}
	}
	
	private void checkSetRteEventInSystemSeparation(IRteEventInSystemSeparation rteEventInSystemSeparation) throws TresosDBException {
		if(rteEventInSystemSeparation == null)
			return;
		// An object that is in a database but has no container may not be given one. Example: a
		// saved object whose two container fields are null gets a TresosDBException here.
		if(dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		// A container from another database is rejected only if both sides already have a
		// database.
		if(dbGetTresosDB() != null && rteEventInSystemSeparation.dbGetTresosDB() != null && dbGetTresosDB() != rteEventInSystemSeparation.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllRteEventInSystemSeparation() throws TresosDBException {
		// Only runs the detach, and so the deletion, when a separation is set; with none the
		// setter returns early.
		setRteEventInSystemSeparation(null);
	}

	@Override
	public IRteEventInSystemSeparation getRteEventInSystemSeparation() throws TresosDBException {
		dbLoadRteEventInSystemSeparation(false);
		return m_rteEventInSystemSeparation;
	}

	@Override
	public IRteEventInSystemSeparation getValidRteEventInSystemSeparation() throws TresosDBException {
		if(!isRteEventInSystemSeparationValid()) {
			throw newInvalidQueryException("RteEventInSystemSeparation");
		}
		return getRteEventInSystemSeparation();
	}

	@Override
	public boolean isRteEventInSystemSeparationValid() throws TresosDBException {
		// The load happens in the getter, so the result reflects the stored container of a
		// persistent object.
		return getRteEventInSystemSeparation() != null;
	}

	@Override
	public boolean isRteEventInSystemSeparationOptional() {
		// The entity may have no separation; the proxy mapping is the other possible container.
		return true;
	}

	/**
	 * Sets this object as component in the database. Must be part of a parent object for delete operation!
	 */
	private void dbSetRteEventInSystemSeparation(IRteEventInSystemSeparation rteEventInSystemSeparation) throws TresosDBException {
		// Delegates to the two-argument form with DB_SAVE_BOTH.
		dbSetRteEventInSystemSeparation(rteEventInSystemSeparation, DB_SAVE_BOTH);
	}
	/**
	 * Sets this object as component in the database. Must be part of a parent object for delete operation!
	 */
	private void dbSetRteEventInSystemSeparation(IRteEventInSystemSeparation rteEventInSystemSeparation, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this object in the database.
	 */
	private void dbUnsetRteEventInSystemSeparation(IRteEventInSystemSeparation rteEventInSystemSeparation) throws TresosDBException {
		// Removing this object from its container removes the whole entity, including its links
		// and its row.
		dbDelete();
	}
	
	/**
	 * Loads the containing object from the database.
	 */
	protected void dbLoadRteEventInSystemSeparation(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 3 is the class-wide load flag for the separation container.
				if(recurse || !cache.isLoaded(dbGetType(), 3)) {
					List<String> dbLoadAttributesRteEventInSystemSeparation = Arrays.asList(new String[] {
							// own single valued attributes
							"category",
							"uuid",
							"shortName",
					});
					PreparedStatement query = accessor.getPreparedStatement("RteEventInSystemInstanceRef_dbLoadRteEventInSystemSeparation");
					try {
						if(query == null) {
							// Joins the separation table with this table on
							// RteEventInSystemInstanceRef_RteEventInSystemSeparation_ID, returning
							// the referring ID in the last column.
							query = accessor.createPreparedStatement("RteEventInSystemInstanceRef_dbLoadRteEventInSystemSeparation", accessor.createSelectIdsFromJoin("SYS2_RteEventInSystemSeparation", "ID", null, "SYS2_RteEventInSystemInstanceRef", "ID", "RteEventInSystemInstanceRef_RteEventInSystemSeparation_ID", dbLoadAttributesRteEventInSystemSeparation.toArray(new String [dbLoadAttributesRteEventInSystemSeparation.size()])));
						}
						List<Pair<Long, IRteEventInSystemSeparation>> referencedIds = new ArrayList<Pair<Long, IRteEventInSystemSeparation>>();
						// The separations found are loaded partly, with category, uuid and
						// shortName only, unless recurse is true.
						RteEventInSystemSeparation.dbClassLoadRteEventInSystemSeparation(m_tresosDB, query, dbLoadAttributesRteEventInSystemSeparation, recurse, referencedIds);
						// Reset first so that an instance not listed by the query ends up with no
						// separation.
						m_rteEventInSystemSeparation = null;
						boolean isDbClassLoadRteEventInSystemInstanceRef = false;
						for(Pair<Long, IRteEventInSystemSeparation> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IRteEventInSystemInstanceRef other = (IRteEventInSystemInstanceRef)cache.getEntity(dbGetType(), id);
							// One full class load covers owners that are not cached yet; owners
							// absent even afterwards are skipped.
							if(other == null && !isDbClassLoadRteEventInSystemInstanceRef) {
								RteEventInSystemInstanceRef.dbClassLoadRteEventInSystemInstanceRef(m_tresosDB, false);
								isDbClassLoadRteEventInSystemInstanceRef = true;
								other = (IRteEventInSystemInstanceRef)cache.getEntity(dbGetType(), id);
							}
							// Only the field is set; this container association keeps no written
							// flag.
							if(other instanceof RteEventInSystemInstanceRef) {
								((RteEventInSystemInstanceRef)other).m_rteEventInSystemSeparation = referencedId.getLast();
							}
						}
						// Marked loaded only after a successful query, so slot 3 stays clear on
						// error.
						cache.setLoaded(dbGetType(), 3);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Saves the composition link to the database.
	 */
	protected void dbSaveRteEventInSystemSeparation(int ref) throws TresosDBException {
		// Runs for a persistent object that has a separation, passing the save mode on.
		if(dbIsPersistent() && m_rteEventInSystemSeparation != null) {
			dbSetRteEventInSystemSeparation(m_rteEventInSystemSeparation, ref);
		}
	}

	/**
	 * Internal use only!
	 */
	protected void setRteEventInSystemToOsTaskProxyMapping_(IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping) {
		// Delegates to the public setter and so to the one-to-one update.
		setRteEventInSystemToOsTaskProxyMapping(rteEventInSystemToOsTaskProxyMapping);
	}
	
	/**
	 * Internal use only!
	 */
	protected RteEventInSystemToOsTaskProxyMapping getRteEventInSystemToOsTaskProxyMapping_() {
		// Returns the stored mapping cast to the implementation class, loading it first if slot 4
		// is still clear.
		dbLoadRteEventInSystemToOsTaskProxyMapping(false);
		return (RteEventInSystemToOsTaskProxyMapping)m_rteEventInSystemToOsTaskProxyMapping;
	}

	@Override
	public void setRteEventInSystemToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping) throws TresosDBException {
		// Loads before comparing, so an unchanged stored mapping returns early without touching
		// either side.
		dbLoadRteEventInSystemToOsTaskProxyMapping(false);
		if(m_rteEventInSystemToOsTaskProxyMapping == rteEventInSystemToOsTaskProxyMapping)
			return;
		checkSetRteEventInSystemToOsTaskProxyMapping(rteEventInSystemToOsTaskProxyMapping);
		// The check rejects giving a container to a stored object that has none, and a mapping in
		// another database.
		this.nonRecursiveSetRteEventInSystemToOsTaskProxyMapping(rteEventInSystemToOsTaskProxyMapping);
	}
	
	/**
	 * Internal use only!
	 */
	public void nonRecursiveSetRteEventInSystemToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping) throws TresosDBException {
		// Public so the mapping side can update this object; the early return on an unchanged
		// value stops the two sides from calling each other endlessly.
		dbLoadRteEventInSystemToOsTaskProxyMapping(false);
		if(m_rteEventInSystemToOsTaskProxyMapping == rteEventInSystemToOsTaskProxyMapping)
			return;
		IRteEventInSystemToOsTaskProxyMapping old = m_rteEventInSystemToOsTaskProxyMapping;
		// The old mapping's own event link is cleared without calling back into this object.
		if(old instanceof RteEventInSystemToOsTaskProxyMapping) {
  			((RteEventInSystemToOsTaskProxyMapping)old).nonRecursiveSetRteEvent(null);
  		}
		
		// Passing null deletes this entity through dbUnsetRteEventInSystemToOsTaskProxyMapping and
		// then leaves it without a database.
		if(rteEventInSystemToOsTaskProxyMapping == null) {
			m_rteEventInSystemToOsTaskProxyMapping = null;
			dbUnsetRteEventInSystemToOsTaskProxyMapping(old);
			dbSetTresosDB(null);
		}
		m_rteEventInSystemToOsTaskProxyMapping = rteEventInSystemToOsTaskProxyMapping;
		if(m_rteEventInSystemToOsTaskProxyMapping != null) {
			// Keeps the mapping one-to-one: an instance of this class that the new mapping
			// currently reports as its event is detached with null, and that null branch deletes
			// that instance.
			if(m_rteEventInSystemToOsTaskProxyMapping.getRteEvent() instanceof RteEventInSystemInstanceRef)
				((RteEventInSystemInstanceRef)m_rteEventInSystemToOsTaskProxyMapping.getRteEvent()).nonRecursiveSetRteEventInSystemToOsTaskProxyMapping(null);
			// Then the mapping records this object as its event, without calling back.
			if(m_rteEventInSystemToOsTaskProxyMapping instanceof RteEventInSystemToOsTaskProxyMapping) {
				((RteEventInSystemToOsTaskProxyMapping)m_rteEventInSystemToOsTaskProxyMapping).nonRecursiveSetRteEvent(this);
			}
			// Takes the mapping's database, so attaching to a persistent mapping places this
			// object in that database.
			dbSetTresosDB(m_rteEventInSystemToOsTaskProxyMapping.dbGetTresosDB());
			dbSetRteEventInSystemToOsTaskProxyMapping(m_rteEventInSystemToOsTaskProxyMapping);
		}
	}

	private void checkSetRteEventInSystemToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping) throws TresosDBException {
                // Null is accepted without checks, since it means detaching.
                if((rteEventInSystemToOsTaskProxyMapping == null))
                        return;
                // A stored object without a container cannot be given one, as for the separation.
                if((dbGetTresosDB() != null) && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
                // Rejected only when both sides have a database and they differ.
                if((dbGetTresosDB() != null) && (rteEventInSystemToOsTaskProxyMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != rteEventInSystemToOsTaskProxyMapping.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllRteEventInSystemToOsTaskProxyMapping() throws TresosDBException {
		// With no mapping set the setter returns early; otherwise the detach deletes this entity.
		setRteEventInSystemToOsTaskProxyMapping(null);

	}

	@Override
	public IRteEventInSystemToOsTaskProxyMapping getRteEventInSystemToOsTaskProxyMapping() throws TresosDBException {
		dbLoadRteEventInSystemToOsTaskProxyMapping(false);
		return m_rteEventInSystemToOsTaskProxyMapping;
	}

	@Override
	public IRteEventInSystemToOsTaskProxyMapping getValidRteEventInSystemToOsTaskProxyMapping() throws TresosDBException {
		if(!isRteEventInSystemToOsTaskProxyMappingValid()) {
			throw newInvalidQueryException("RteEventInSystemToOsTaskProxyMapping");
		}
		return getRteEventInSystemToOsTaskProxyMapping();
	}

	@Override
	public boolean isRteEventInSystemToOsTaskProxyMappingValid() throws TresosDBException {
		dbLoadRteEventInSystemToOsTaskProxyMapping(false);
		// True only when a mapping is loaded or set.
		return m_rteEventInSystemToOsTaskProxyMapping != null;
	}

	@Override
	public boolean isRteEventInSystemToOsTaskProxyMappingOptional() {
		// The entity may have no proxy mapping.
		return true;
	}

	private void dbSetRteEventInSystemToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping) throws TresosDBException {
		// Delegates with DB_SAVE_BOTH to the two-argument form.
		dbSetRteEventInSystemToOsTaskProxyMapping(rteEventInSystemToOsTaskProxyMapping, DB_SAVE_BOTH);
	}

	private void dbSetRteEventInSystemToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping, int ref) throws TresosDBException {
	}

	private void dbUnsetRteEventInSystemToOsTaskProxyMapping(IRteEventInSystemToOsTaskProxyMapping rteEventInSystemToOsTaskProxyMapping) {
		// Detaching from the mapping removes this entity from the database.
		dbDelete();
	}

	protected void dbLoadRteEventInSystemToOsTaskProxyMapping(boolean recurse) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 4 is the class-wide load flag for the mapping container.
				if(recurse || !cache.isLoaded(dbGetType(), 4)) {
					List<String> dbLoadAttributesRteEventInSystemToOsTaskProxyMapping = Arrays.asList(new String[] {
							// own single valued attributes
							"category",
							"uuid",
							"shortName",
							"offset",
					});
					PreparedStatement query = accessor.getPreparedStatement("RteEventInSystemInstanceRef_dbLoadRteEventInSystemToOsTaskProxyMapping");
					try {
						if(query == null) {
							// Joins the mapping table with this table on
							// RteEventInSystemInstanceRef_RteEventInSystemToOsTaskProxyMapping_ID;
							// the mapping's offset is among the columns loaded.
							query = accessor.createPreparedStatement("RteEventInSystemInstanceRef_dbLoadRteEventInSystemToOsTaskProxyMapping", accessor.createSelectIdsFromJoin("SYS2_RteEventInSystemToOsTaskProxyMapping", "ID", null, "SYS2_RteEventInSystemInstanceRef", "ID", "RteEventInSystemInstanceRef_RteEventInSystemToOsTaskProxyMapping_ID", dbLoadAttributesRteEventInSystemToOsTaskProxyMapping.toArray(new String [dbLoadAttributesRteEventInSystemToOsTaskProxyMapping.size()])));
						}
						List<Pair<Long, IRteEventInSystemToOsTaskProxyMapping>> referencedIds = new ArrayList<Pair<Long, IRteEventInSystemToOsTaskProxyMapping>>();
						RteEventInSystemToOsTaskProxyMapping.dbClassLoadRteEventInSystemToOsTaskProxyMapping(m_tresosDB, query, dbLoadAttributesRteEventInSystemToOsTaskProxyMapping, recurse, referencedIds);
						// Cleared first so an instance without a referring row ends with no
						// mapping.
						m_rteEventInSystemToOsTaskProxyMapping = null;
						boolean isDbClassLoadRteEventInSystemInstanceRef = false;
						for(Pair<Long, IRteEventInSystemToOsTaskProxyMapping> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IRteEventInSystemInstanceRef other = (IRteEventInSystemInstanceRef)cache.getEntity(dbGetType(), id);
							// A missing owner triggers one full class load per call; owners still
							// missing are skipped.
							if(other == null && !isDbClassLoadRteEventInSystemInstanceRef) {
								RteEventInSystemInstanceRef.dbClassLoadRteEventInSystemInstanceRef(m_tresosDB, false);
								isDbClassLoadRteEventInSystemInstanceRef = true;
								other = (IRteEventInSystemInstanceRef)cache.getEntity(dbGetType(), id);
							}
							// Sets only the owner's field; the mapping's own back link is not
							// touched here.
							if(other instanceof RteEventInSystemInstanceRef) {
								((RteEventInSystemInstanceRef)other).m_rteEventInSystemToOsTaskProxyMapping = referencedId.getLast();
							}
						}
						// Set after the loop, so a failed query leaves slot 4 clear and it is
						// retried on the next access.
						cache.setLoaded(dbGetType(), 4);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				}
			}
		}
	}

	protected void dbSaveRteEventInSystemToOsTaskProxyMapping(int ref) throws TresosDBException {
		// Runs only for a persistent object that has a mapping.
		if(dbIsPersistent() && m_rteEventInSystemToOsTaskProxyMapping != null) {
			dbSetRteEventInSystemToOsTaskProxyMapping(m_rteEventInSystemToOsTaskProxyMapping, ref);
		}
	}

	/**
	 * Returns a list of concrete parent class types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// A fixed list of six parent types, rebuilt on each call; modelGetParent itself consults
		// only the separation and the mapping.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IRteEventInSystemSeparation.class, IRteEventInSystemToOsTaskProxyMapping.class, ISystem.class, ISystemMapping.class } );
	}
	@Override
	public IClassEntity modelGetParent() { IClassEntity parent;
	// The separation is checked first, so it is the parent when both container fields are set.
	// Both getters load from the database for a persistent object.
	parent = (IClassEntity)getRteEventInSystemSeparation();
	if(parent != null) return parent;
	parent = (IClassEntity)getRteEventInSystemToOsTaskProxyMapping();
	if(parent != null) return parent;
	return null;
	}
	/**
	 * Loads both containers; dbSave and the two container checks use it.
	 */
	public boolean modelHasParent() { return modelGetParent() != null; }
	
	@Override
	public IClassEntity newInstance() {
		// Returns a new, empty, non-persistent instance with no database.
		return new RteEventInSystemInstanceRef();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// This entity has no name of its own; the method returns null for any argument.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// The entity has no children; every child-by-name method below throws for any name.
		return false;
	}
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new empty list on each call, so callers may change it.
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
			// There is no valid child name, so every call ends in the default branch and throws.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Built on the first call to modelGetReferenceNames and then shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		// No child type exists; any name throws.
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// The three names are the keys accepted by the reference methods below, in the same
			// order modelGetReferences lists its results.
			List<String> modelReferenceNames = Arrays.asList(new String[] {  "contextRootComposition","contextSwComponent","targetRteEvent" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Collects the root composition, then the components in set order, then the event. Each getter
	 * loads and prunes non-persistent targets, so a deleted target is missing from the list.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if(getContextRootComposition() != null) results.add((IClassEntity)getContextRootComposition());
		// The component set is never null after its getter has loaded it, so it can be added
		// without a check.
		results.addAll((Collection<? extends IClassEntity>)getContextSwComponents());
		if(getTargetRteEvent() != null) results.add((IClassEntity)getTargetRteEvent());
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Single references add at most one element; an unknown name throws instead of returning
		// an empty list.
		switch(name) {
			case "contextRootComposition": if(getContextRootComposition() != null) results.add((IClassEntity)getContextRootComposition());  break;
			case "contextSwComponent": results.addAll((Collection<? extends IClassEntity>)getContextSwComponents());  break;
			case "targetRteEvent": if(getTargetRteEvent() != null) results.add((IClassEntity)getTargetRteEvent());  break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// None of the three references is splittable.
		switch(name) {
			case "contextRootComposition": return false;
			case "contextSwComponent": return false;
			case "targetRteEvent": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// All three names report true; any other name throws.
		switch(name) {
			case "contextRootComposition": return true;
			case "contextSwComponent": return true;
			case "targetRteEvent": return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// Only contextSwComponent is ordered, matching the insertion order kept by its
		// LinkedHashSet.
		switch(name) {
			case "contextRootComposition": return false;
			case "contextSwComponent": return true;
			case "targetRteEvent": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Checks the type before delegating, so a wrong type throws before any load or database
		// write.
		switch(name) {
			case "contextRootComposition": {
				if(!(ref instanceof IRootSwCompositionPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
				// For a single reference this replaces any current target rather than adding a
				// second one.
				setContextRootComposition((IRootSwCompositionPrototype)ref);
				break;
			}
			case "contextSwComponent": {
				if(!(ref instanceof ISwComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
				// Adding a component already present is a no-op inside addContextSwComponent.
				addContextSwComponent((ISwComponentPrototype)ref);
				break;
			}
			case "targetRteEvent": {
				if(!(ref instanceof IRTEEvent)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRTEEvent.class.getSimpleName());
				setTargetRteEvent((IRTEEvent)ref);
				break;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
		
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// For the two single references the given ref is only type-checked: the reference is
		// cleared whether or not ref is the current target.
		switch(name) {
			case "contextRootComposition": {
				if(!(ref instanceof IRootSwCompositionPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
				setContextRootComposition(null);
				break;
			}
			case "contextSwComponent": {
				if(!(ref instanceof ISwComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
				// Only the given member is removed, and only if it is present.
				removeContextSwComponent((ISwComponentPrototype)ref);
				break;
			}
			case "targetRteEvent": {
				if(!(ref instanceof IRTEEvent)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRTEEvent.class.getSimpleName());
				setTargetRteEvent(null);
				break;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Answers for the three known names, where the component set is the only multi-valued one.
		switch(name) {
			case "contextRootComposition": return true;
			case "contextSwComponent": return false;
			case "targetRteEvent": return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		// Returns the interface types that modelAddReference accepts for each name.
		switch(name) {
			case "contextRootComposition": return IRootSwCompositionPrototype.class;
			case "contextSwComponent": return ISwComponentPrototype.class;
			case "targetRteEvent": return IRTEEvent.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames() {
		// The entity exposes no attributes, so the lists are empty and the attribute methods below
		// throw for every name.
		return Collections.emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Any name throws, because no attribute exists.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		// No valid attribute name exists, so the default branch throws.
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only verifiers derived from AbstractVerifier are supported; the recursive flag is not
		// used.
		if(verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyRteEventInSystemInstanceRef(this, status);
		} else if(verifier == null) {
			// A missing verifier is reported on status instead of thrown, and only when status is
			// not null.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.instancerefs.RteEventInSystemInstanceRef"));
		} else {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.instancerefs.RteEventInSystemInstanceRef"));
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getCustomAttributeDefinitions()
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up in the registry by the factory's model type and this class's
		// simple name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), RteEventInSystemInstanceRef.class.getSimpleName());
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getCustomAttributeDefinition(java.lang.String)
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same key as above, plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), RteEventInSystemInstanceRef.class.getSimpleName(), attributeName);
	}

}
