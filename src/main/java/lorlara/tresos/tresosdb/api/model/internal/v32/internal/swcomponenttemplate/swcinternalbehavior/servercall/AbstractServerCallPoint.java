/*
 * Stores, loads and links server call point entities kept in the SWC_ServerCallPoint table, each
 * with one owning runnable entity and two references, to an operation prototype and to an R-port
 * prototype. The static loaders run a prepared query and read the discriminator from each row.
 * They create the matching concrete subclass by reflection, or reuse the one already in the
 * accessor's entity cache. Each reference is loaded lazily in one query for every cached server
 * call point at once, and a per-type loaded flag in the cache (slots 0, 1 and 2) stops that query
 * from running again. Setters check that both sides share one TresosDB, then write or null a
 * foreign-key column; losing the parent deletes the row and evicts the entity. Database steps
 * synchronize on the DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servercall;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.OperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * @field timeout
 * @field runnableEntity
 * @field operationPrototype
 * @field rPortPrototype
 */
@SuppressWarnings("serial")
public abstract class AbstractServerCallPoint extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IServerCallPoint, IConstants, IModelElementNames {
	/**
	 * Bit 0 records whether the timeout holds a set value. It starts set, so a new entity reports
	 * a valid timeout of 0.0. No other bit is read or written in this class.
	 */
	private long m_validMask = 0x1; // default: timeout is valid
	
	@Override
	public Class<?> dbGetType() {
		// Returns the abstract class rather than getClass(), so every concrete subclass shares one
		// cache key space and one set of loaded flags. Every cache lookup and isLoaded/setLoaded
		// call below depends on this.
		return AbstractServerCallPoint.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Reattaching to the TresosDB already held returns without calling the superclass at all.
		if (m_tresosDB == tresosDB) 
			return;
		
		super.dbSetTresosDB(tresosDB);		
	}

	/**
	 * Load all instances
	 * @param tresosDB
	 * @param recurse Load referenced classes, one step
	 * @return
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IServerCallPoint> dbClassLoadAbstractServerCallPoint(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		// Each named statement is looked up in the accessor first and built only on first use; all
		// the named statements in this class follow this pattern.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractServerCallPoint_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				"AbstractServerCallPoint_selectIds", 
				accessor.createSelectIds("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", null));
		}
		
		// Passes null attributes, so each row is built with the two-argument constructor and no
		// columns beyond ID and discriminator are read here.
		return dbClassLoadAbstractServerCallPoint(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load a single instance by id
	 * @param tresosDB
	 * @param id
	 * @param recurse
	 * @return IServerCallPoint
	 * @throws TresosDBException
	 */
	public static IServerCallPoint dbClassLoadAbstractServerCallPoint(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException
	{
		// The by-ID select is built under a fixed name on each call, and its single parameter is
		// the requested id.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Select by ID
    	PreparedStatement selectClassById = accessor.createPreparedStatement(
    			"AbstractServerCallPoint_selectClassById",
    			accessor.createSelectRowById("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", null));
    	try { 
	    	selectClassById.setLong(1, id);
    	} catch(SQLException e) { 			
    		// A bind failure is queued on the TresosDB instead of thrown, so the caller sees null,
    		// the same result as for an id that has no row.
    		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
    		return null; 
    	}
		LinkedHashSet<IServerCallPoint> loadedClasses = dbClassLoadAbstractServerCallPoint(tresosDB, selectClassById, null, recurse);
		// Returns the first entity in the set, or null when it is empty, for example when the id
		// has no row or its discriminator maps to no server call point class.
		return  ((loadedClasses != null) && (loadedClasses.size() > 0)) ? 
			loadedClasses.iterator().next() : null;
	}

	/**
	 * Same load without collecting referring-id pairs.
	 */
	public static LinkedHashSet<IServerCallPoint> dbClassLoadAbstractServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractServerCallPoint(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement and turns every row into an entity, skipping rows that yield null. The
	 * LinkedHashSet keeps query order and holds a cached entity only once even if several rows
	 * return it. When referingIds is given, each entity is paired with the value in the row's last
	 * column. In this class's join queries, that value is then looked up as a server call point
	 * id.
	 */
	public static LinkedHashSet<IServerCallPoint> dbClassLoadAbstractServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long,IServerCallPoint>> referingIds){
		LinkedHashSet<IServerCallPoint> classes = new LinkedHashSet<IServerCallPoint>();
		try{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			ResultSet result;
			// Reads the whole result set under the accessor lock, the same lock every database
			// step in this class takes.
			synchronized(accessor) {
				try { result = accessor.executeQuery(statement); }
				catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));  
					return classes; 
				}
				if (result == null) 
					return classes;
				
				// The column count is fetched only when pairs are wanted. The -1 placeholder is
				// never used, because the read below sits behind the same null check.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					IServerCallPoint o = dbClassLoadCreateClassAbstractServerCallPoint(tresosDB, result, attributes);
					if (o == null) continue;
					
					classes.add(o);
					
					if (referingIds != null) {
						// The last column of the row supplies the id in each pair. For a row with
						// 5 columns, getLong(5) is read.
						referingIds.add(new Pair<Long, IServerCallPoint>(new Long(result.getLong(columns)), o));
					}				
				}
				result.close();
			}

			// Referenced entities are loaded only after the lock block has closed the result set,
			// so dbLoadReferenced runs its own queries outside that iteration.
			if (recurse) {
				for (IServerCallPoint o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}catch(SQLException e){
			// An SQL failure is queued, and the entities collected up to that point are still
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Same load, keyed by short name, without referring-id pairs.
	 */
	public static LinkedHashMap<String, IServerCallPoint> dbClassLoadIdentifiableAbstractServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractServerCallPoint(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Keyed by short name instead of collected in a set. If two rows share a short name, the later
	 * entity replaces the earlier value, but the key keeps its first position because
	 * LinkedHashMap order is not changed by re-putting a key.
	 */
	public static LinkedHashMap<String, IServerCallPoint> dbClassLoadIdentifiableAbstractServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long,IServerCallPoint>> referingIds) {
		LinkedHashMap<String, IServerCallPoint> classes = new LinkedHashMap<String, IServerCallPoint>();
		try{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			ResultSet result;
			synchronized(accessor) {
				try { result = accessor.executeQuery(statement); }
				catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));  
					return classes; 
				}
				if (result == null) 
					return classes;
				
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					IServerCallPoint o = dbClassLoadCreateClassAbstractServerCallPoint(tresosDB, result, attributes);
					if (o == null) continue;
					
					// Reads the short name from the entity itself, so rows built without
					// attributes must already expose it through the constructor or cache.
					classes.put(o.getShortName(), o);
					
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IServerCallPoint>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (IServerCallPoint o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}catch(SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
    /**
     * Reads column 1 as the entity id and column 2 as the discriminator. It returns null when the
     * discriminator names no server call point class.
     */
    @SuppressWarnings("unchecked")
	private static IServerCallPoint dbClassLoadCreateClassAbstractServerCallPoint(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
	    	String discriminator = result.getString(2);
	    	// The factory maps the discriminator string to a class. A null or non-IServerCallPoint
	    	// result returns null, and the callers skip that row.
	    	Class<?> type = tresosDB.getFactory().getClass(discriminator);
	    	if (type == null || !(IServerCallPoint.class.isAssignableFrom(type)))
				return null;
	    	
			// Get entity from cache, create concrete entity if missing
			IServerCallPoint o = (IServerCallPoint) accessor.getPersistentEntityCache().getEntity(AbstractServerCallPoint.class, id);
			// A cache miss creates the concrete entity. An entity already cached for this id is
			// returned as is, so one object stands for each row.
			if (o == null) {
				try {
					// With no attribute list, the (TresosDB, long) constructor is used. Otherwise
					// the four-argument constructor receives the current row and the attribute
					// names to read from it. getConstructor finds public constructors only.
					if (attributes == null ) {
			    		Constructor<?> c = type.getConstructor(new Class [] {TresosDB.class, Long.TYPE});
			    		o = (IServerCallPoint) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(new Class [] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
						o = (IServerCallPoint) c.newInstance(tresosDB, id, result, attributes);
					}
					// The new entity is cached at once, so later rows and later reference loads
					// with the same id reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures become an unchecked IllegalStateException. Unlike SQL
					// errors, they are not queued and propagate out of the loaders.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}		
	}
    
	@Override
	public void dbLoadReferenced()
		throws TresosDBException
	{
		// Loads parent, operation prototype and port prototype in that order. Each call returns at
		// once when its loaded flag is already set.
		dbLoadRunnableEntity(false);
		dbLoadOperationPrototype(false);
		dbLoadRPortPrototype(false);
	}

	@Override
	public void dbDelete() 
		throws TresosDBException
	{
		// An entity that is not persistent has no row to remove, so the whole method does nothing.
		if (!dbIsPersistent())
			return;
		
		// Delete orphans
		unsetAllOperationPrototype();
		// Clearing both references first writes NULL into their columns while this row still
		// exists.
		unsetAllRPortPrototype();
		
		// Delete parents (internal: no callback)
		unsetAllRunnableEntity();
		
		// Removing the parent may already have deleted this entity
		if (!dbIsPersistent())
			return;
		
		// Delete Attributes
		dbDeleteCustomAttributes();
		
		// Delete instance
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Begins and commits a transaction only when the caller has none open; otherwise the
		// delete runs inside the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) 
				accessor.beginTransaction();
			
			try {
				// Remove row with single attributes
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractServerCallPoint_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"AbstractServerCallPoint_removeSingleAttributes", 
							accessor.deleteRowById("SWC_ServerCallPoint", "ID"));
				}
				
				// The delete statement's single parameter is this entity's row id.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes); 
			} catch (TresosDBException ex) { 
				// A failed delete is queued, and the commit below still runs for a transaction
				// opened here.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage())); 
			}
			
			if (!hasTransaction) 
				accessor.commitTransaction();
			
		} catch(SQLException e){ 
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
		} finally {
			// Rolls back only a transaction this method opened and did not commit, for example
			// when begin or commit threw an SQLException.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// Remove entity from cache
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// Detaches the entity: the TresosDB reference is cleared and the id becomes -1.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the same factory singleton.
		return TresosDBFactory.getInstance();
	}

    //------------- attribute(s) -------------
	protected double m_timeout = 0.0;
	/**
	 * Owning parent, filled lazily by dbLoadRunnableEntity. Setting it to null deletes this
	 * entity.
	 */
	private IRunnableEntity m_runnableEntity = null;
	/**
	 * Referenced operation prototype, stored as ServerCallPoint_OperationPrototype_ID and filled
	 * lazily by dbLoadOperationPrototype.
	 */
	private IOperationPrototype m_operationPrototype = null;
	/**
	 * Referenced R-port prototype, stored as ServerCallPoint_RPortPrototype_ID and filled lazily
	 * by dbLoadRPortPrototype.
	 */
	private IRPortPrototype m_rPortPrototype = null;
    
    //------------- attribute(s) --------------------------
	@Override
	public synchronized void setTimeout(double timeout) 
		throws TresosDBException
	{
		// Sets the value and bit 0 together, then saves. For example, after setTimeoutInvalid the
		// mask is 0x0; setTimeout(2.5) makes it 0x1, and isTimeoutValid returns true.
		m_timeout = timeout;
		
		// Update valid mask
		m_validMask |= 0x1; 
		
		// Save single attributes (also valid mask)
		dbSave(); 
	}
	
	@Override
	public synchronized double getTimeout()
	{
		return m_timeout;
	}
	
	@Override
	public synchronized boolean isTimeoutValid() 
	{
		// Masks bit 0: a mask of 0x1 gives 1 and so true, a mask of 0x0 gives 0 and so false.
		return (((m_validMask) & 0x1) == 1);
	}
	
	@Override
	public synchronized boolean isTimeoutOptional() 
	{
		// The timeout is always reported as mandatory.
		return false;
	}
	
	/**
	 * Clears bit 0 only and leaves m_timeout unchanged, so getTimeout still returns the last value
	 * set.
	 */
	@Override
	public synchronized void setTimeoutInvalid()
		throws TresosDBException
	{
		// Update valid mask
		m_validMask &= ~0x1;

		// Save single attributes (also valid mask)
		dbSave(); 
	}
	

	//------------- parent callbacks --------------------------

	/**  [<I>MMS internal</I>] <br/> 
	 *   Set the runnableEntity of this ServerCallPoint, parent of this object
	 *  
	 *	@param runnableEntity
	 */
	protected void setRunnableEntity_(IRunnableEntity runnableEntity) {
		// Goes through the public setter, so the parameter checks and database updates apply.
		setRunnableEntity(runnableEntity);
	}
	
	/** Get runnableEntity attribute of ServerCallPoint (unchecked) */
	protected RunnableEntity getRunnableEntity_() { 
		// Cast without a type check: a parent that is not a RunnableEntity would raise
		// ClassCastException.
		dbLoadRunnableEntity(false);
		return (RunnableEntity) m_runnableEntity;			
	}
	
    //------------- parent(s) --------------------------
	
	/**
	 *	Set runnableEntity attribute of ServerCallPoint
	 *	@see #nonRecursiveSetRunnableEntity
	 */
	@Override
	public void setRunnableEntity(IRunnableEntity runnableEntity)
		throws TresosDBException
	{
		// Loads the current parent before comparing, so an unloaded field is not mistaken for a
		// change. The same object passed again returns at once.
		dbLoadRunnableEntity(false);
		if (m_runnableEntity == runnableEntity) 
			return;
		
		// Check parameters		
		checkSetRunnableEntity(runnableEntity);
		
		// Set parent(s)
		nonRecursiveSetRunnableEntity(runnableEntity);
	}	
	
	/**
	 *	Set runnableEntity attribute of ServerCallPoint only <br/> 
	 *	(<em>for internal use only</em>)
	 */
	public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity)
		throws TresosDBException
	{
		// Updates both sides of the parent link without the parameter checks. The entity is
		// removed from the old parent's collection and added to the new one, and it takes the new
		// parent's TresosDB. Passing null deletes this entity from the database and clears its
		// TresosDB.
		dbLoadRunnableEntity(false);
		if (m_runnableEntity == runnableEntity) 
			return;

		// Delete old parent reference
		IRunnableEntity old = m_runnableEntity;
		// Only a concrete RunnableEntity gets the removal callback; other IRunnableEntity
		// implementations are left as they are.
		if (old instanceof RunnableEntity)
			((RunnableEntity) old).nonRecursiveRemoveServerCallPoint(this);
			
		// Delete existing parent reference
		if (runnableEntity == null) {
			// Losing the parent removes this row through dbUnsetRunnableEntity, which calls
			// dbDelete.
			m_runnableEntity = null;

			// Singular Parent(s)
			dbUnsetRunnableEntity(old);
			
			// Set TresosDB
			dbSetTresosDB(null);
		}
				
		// Set new parent reference
		m_runnableEntity = runnableEntity;
		// With a non-null parent, the entity joins that parent's collection and adopts its
		// TresosDB, so a detached entity becomes attached by being given a parent.
		if (m_runnableEntity != null) {
			
			// Set new parent reference
			if (m_runnableEntity instanceof RunnableEntity)
				((RunnableEntity) m_runnableEntity).nonRecursiveAddServerCallPoint(this);
			
			// Set TresosDB
			dbSetTresosDB(m_runnableEntity.dbGetTresosDB());
			
			// Singular Parent(s)
			dbSetRunnableEntity(m_runnableEntity);
		}					
	}
	
	/**
	 * Null is accepted. An entity already in a TresosDB but without a parent is refused. When both
	 * sides have a TresosDB, they must be the same one: with this in database A and the new parent
	 * in B an exception is thrown, while a new parent with no TresosDB passes.
	 */
	private void checkSetRunnableEntity(IRunnableEntity runnableEntity) 
		throws TresosDBException 
	{
		// TODO: Cannot remove parent of root entity
		if (runnableEntity == null)
			return;
		
		// TODO: Cannot set parent if parentless
		if ((dbGetTresosDB() != null) &&  !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");  	

		// TODO: Cannot set parent in other TresosDB
		if ((dbGetTresosDB() != null) && (runnableEntity.dbGetTresosDB() != null))
		if (dbGetTresosDB() != runnableEntity.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");  
	}

	/**
	 *	Non-recursive remove reference to runnableEntity attribute	
	 */
	protected void unsetAllRunnableEntity()
		throws TresosDBException
	{
		// Setting null leads through nonRecursiveSetRunnableEntity to dbDelete of this entity.
		setRunnableEntity(null);
	}

	@Override
	public IRunnableEntity getRunnableEntity()
		throws TresosDBException
	{
		// The load runs first, so the returned parent reflects the database for a persistent
		// entity.
		dbLoadRunnableEntity(false);
		return m_runnableEntity;
	}
	
	@Override
	public boolean isRunnableEntityValid()
		throws TresosDBException
	{
		// Valid simply means a loaded parent exists.
		return (getRunnableEntity() != null);
	}
	
	@Override
	public boolean isRunnableEntityOptional() 
	{
		// The parent is always reported as mandatory.
		return false;
	}

	/**
	 * Uses DB_SAVE_BOTH as the default mode.
	 */
	private void dbSetRunnableEntity(IRunnableEntity runnableEntity)
		throws TresosDBException
	{
		// Delegate to referenced parent method with default referential integrity
		dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
	}
	
	/**
	 * The parent link writes no column in this class. It is read back through the join in
	 * dbLoadRunnableEntity.
	 */
	private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref) 
		throws TresosDBException
	{
		// No database update for this reference
	}
		
	/**
	 * Losing the parent deletes this entity's row; the argument is not used.
	 */
	private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity) {
		dbDelete();
	}
	
	protected void dbLoadRunnableEntity(boolean recurse)	
	{
		// Non-persistent entities keep whatever parent is in memory.
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		// Load if not yet loaded
		synchronized(accessor) {
			// Flag slot 0 marks parents as loaded for all server call points. recurse set to true
			// forces a reload even when the flag is set.
			if (!recurse && cache.isLoaded(dbGetType(), 0))
				return;
			
			// The same names serve as the selected columns and as the attribute list handed to the
			// RunnableEntity constructor.
			List<String> dbLoadAttributesRunnableEntity = 
				Arrays.asList(new String [] {
					"shortName", 
					"category", 
					"uuid",					
			// -- CMN_ExecutableEntity Attributes
					"canBeInvokedConcurrently", 
					"minimumStartInterval", 
					"symbol", 
				});
			
			PreparedStatement query = accessor.getPreparedStatement("AbstractServerCallPoint_dbLoadRunnableEntity");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
							"AbstractServerCallPoint_dbLoadRunnableEntity",
							accessor.createSelectIdsFromJoin(
									"CMN_ExecutableEntity", "ID", "ExecutableEntity_Type",
									"SWC_ServerCallPoint", "ID",
									"RunnableEntity_ServerCallPoint_ID", 
									dbLoadAttributesRunnableEntity.toArray(new String [dbLoadAttributesRunnableEntity.size()])));
				}

				List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long,IRunnableEntity>>();
				// Fills referencedIds with pairs of a server call point id and its loaded runnable
				// entity.
				RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesRunnableEntity, recurse, referencedIds);
				
				// Set loaded parent
				m_runnableEntity = null;
				boolean isDbClassLoadAbstractServerCallPoint = false;
				for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IServerCallPoint other = (IServerCallPoint) cache.getEntity(dbGetType(), id);
					
					// If not yet loaded, load all from database
					if ((other == null) && !isDbClassLoadAbstractServerCallPoint) {
						dbClassLoadAbstractServerCallPoint(m_tresosDB, false);
						isDbClassLoadAbstractServerCallPoint = true;
						
						// Retry object from cache
						other = (IServerCallPoint) cache.getEntity(dbGetType(), id);
					}
					
					// instanceof is false for null, so ids still missing after the reload are
					// skipped.
					if ((other instanceof AbstractServerCallPoint)) {
						// Set referenced parent
						((AbstractServerCallPoint) other).m_runnableEntity = 
							(IRunnableEntity) referencedId.getLast();
					}
				}
				
				// Update persistent cache and identifiable cache
				cache.setLoaded(dbGetType(), 0);
				// The short-name cache is reset after the parent links have been reassigned.
				clearShortNameCache();
			} catch(TresosDBException e){ 
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
			}
		}		
	}
	
	/**
	 * Forwards only a non-null parent, and the forwarded call writes nothing for this reference.
	 */
	protected void dbSaveRunnableEntity(int ref)
		throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		if (m_runnableEntity != null)
			dbSetRunnableEntity(m_runnableEntity, ref);
	}
    
    //------------- parent callbacks --------------------------

	/**  [<I>MMS internal</I>] <br/> 
	 *   Set the operationPrototype of this ServerCallPoint, parent of this object
	 *  
	 *	@param operationPrototype
	 */
	protected void setOperationPrototype_(IOperationPrototype operationPrototype) {
		// Goes through the public setter, so the database TresosDB check and column update apply.
		setOperationPrototype(operationPrototype);
	}
	
	/** Get operationPrototype attribute of ServerCallPoint (unchecked) */
	protected OperationPrototype getOperationPrototype_() { 
		dbLoadOperationPrototype(false);
		// Drops a reference to a non-persistent entity before the cast, so a deleted operation
		// prototype reads as null.
		checkOperationPrototype();
		return (OperationPrototype) m_operationPrototype;			
	}
    
    //------------- parent(s) --------------------------
	
	/**
	 *	Set operationPrototype attribute of ServerCallPoint
	 */
	@Override
	public void setOperationPrototype(IOperationPrototype operationPrototype)
		throws TresosDBException
	{
		// Unlike the parent setter, null here only clears the column and does not delete this
		// entity.
		dbLoadOperationPrototype(false);
		if (m_operationPrototype == operationPrototype) 
			return;
		
		// Check parameters		
		checkSetOperationPrototype(operationPrototype);
		
		// Delete old parent reference
		if (m_operationPrototype != null)
			dbUnsetOperationPrototype(m_operationPrototype);
			
		// Set new parent reference
		m_operationPrototype = operationPrototype;
		// The new id is written only when the field is non-null, after the old column value was
		// cleared above.
		if (m_operationPrototype != null)
			// Singular Parent(s)
			dbSetOperationPrototype(m_operationPrototype);			
	}
	
	/**
	 * Only the shared-database rule is checked; null is accepted and clears the reference.
	 */
	private void checkSetOperationPrototype(IOperationPrototype operationPrototype) 
		throws TresosDBException 
	{
		// TODO: Cannot remove parent of root entity
		if (operationPrototype == null)
			return;

		// TODO: Cannot set parent in other TresosDB
		if ((dbGetTresosDB() != null) && (operationPrototype.dbGetTresosDB() != null))
		if (dbGetTresosDB() != operationPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");  
	}

	/**
	 *	Non-recursive remove reference to operationPrototype attribute	
	 */
	protected void unsetAllOperationPrototype()
		throws TresosDBException
	{
		// Used by dbDelete to null the column before the row is removed.
		setOperationPrototype(null);
	}

	@Override
	public IOperationPrototype getOperationPrototype()
		throws TresosDBException
	{
		dbLoadOperationPrototype(false);
		// The check may call setOperationPrototype(null), so a get can write NULL to the database.
		checkOperationPrototype();
		return m_operationPrototype;
	}
	
	@Override
	public boolean isOperationPrototypeValid()
		throws TresosDBException
	{
		dbLoadOperationPrototype(false);
		checkOperationPrototype();
		return (m_operationPrototype != null);
	}
	
	@Override
	public boolean isOperationPrototypeOptional() 
	{
		return false;
	}

	/**
	 * Applies only to a persistent entity. If the referenced object is no longer persistent, the
	 * reference and its column are cleared through the setter.
	 */
	private void checkOperationPrototype() 
		throws TresosDBException
	{
		if (!dbIsPersistent()) 
			return;
		
		// Drop reference to a non-persistent entity
		if (m_operationPrototype != null) {
			if (m_operationPrototype.dbIsPersistent())
				return;

			// Set reference to null
			setOperationPrototype(null);
		}
	}
	
	/**
	 * Uses DB_SAVE_BOTH as the default mode.
	 */
	private void dbSetOperationPrototype(IOperationPrototype operationPrototype)
		throws TresosDBException
	{
		// Delegate to referenced parent method with default referential integrity
		dbSetOperationPrototype(operationPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the column is known to hold the current reference's id. It prevents rewriting the
	 * same value and lets dbUnsetOperationPrototype skip a NULL write when nothing was stored.
	 */
	private boolean m_dbIsSetOperationPrototype = false;
		
	/**
	 * Throws when the referenced entity is not persistent, because it has no id to store. The ref
	 * argument is not read.
	 */
	private void dbSetOperationPrototype(IOperationPrototype operationPrototype, int ref) 
		throws TresosDBException
	{
		if (!dbIsPersistent()) 
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {

			// Check parent object
			if (!operationPrototype.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, 
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"AbstractServerCallPoint",
						"operationPrototype", 
						getNearestIdentifiableAsPath(), 
						"IOperationPrototype"));
			}
			
			// Reference parent(s) forwards from many-side
			if (!m_dbIsSetOperationPrototype) {
				// Captures the referenced row id to store in this entity's column.
				long otherId = operationPrototype.dbGetId();
				
				// Update referenced object (without updating tresosDB validation and caches)
				PreparedStatement query = accessor.getPreparedStatement("AbstractServerCallPoint_dbSetOperationPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"AbstractServerCallPoint_dbSetOperationPrototype",
								accessor.createUpdateRow(
									"SWC_ServerCallPoint", "ID", null, new String [] { "ServerCallPoint_OperationPrototype_ID"}));
					}
				
					// The referenced id binds to the first parameter and this entity's id to the
					// second.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId); 
					
					// The flag is set only after the update succeeds; a queued failure leaves it
					// false, so a later save tries again.
					dbExecuteUpdate(query);
				
					// Set flag that the parent has been set
					m_dbIsSetOperationPrototype = true;
				} catch(SQLException e){ 
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				} catch(TresosDBException e){ 
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				}
			}
		}
	}
		
	/**
	 * Writes NULL only for a persistent entity whose column was set. The flag is reset in every
	 * case, so the next dbSetOperationPrototype writes again.
	 */
	private void dbUnsetOperationPrototype(IOperationPrototype operationPrototype) {
		if (dbIsPersistent() && m_dbIsSetOperationPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				
				// Update referenced object (without updating tresosDB validation and caches)
				PreparedStatement query = accessor.getPreparedStatement("AbstractServerCallPoint_dbSetOperationPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"AbstractServerCallPoint_dbSetOperationPrototype", 
								accessor.createUpdateRow(
										"SWC_ServerCallPoint", "ID", null, new String [] { "ServerCallPoint_OperationPrototype_ID"}));
					}

					// Binds SQL NULL typed as INTEGER to the reference column.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId); 
					
					dbExecuteUpdate(query);
				} catch(SQLException e){ 
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				} catch(TresosDBException e){ 
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				}
			}
		}
		
		m_dbIsSetOperationPrototype = false;
	}
	
	/**
	 * Flag slot 1 marks operation prototypes as loaded for every server call point. Each matched
	 * entity also gets its written flag set, because its column already holds that id.
	 */
	protected void dbLoadOperationPrototype(boolean recurse)	
	{
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		// Load if not yet loaded
		synchronized(accessor) {
			// recurse set to true forces a reload even when the flag is set.
			if (!recurse && cache.isLoaded(dbGetType(), 1))
				return;
			
			List<String> dbLoadAttributesOperationPrototype = 
				Arrays.asList(new String [] {
					"shortName", 
					"category", 
					"uuid",					
				});
			
			// The operation prototype table is joined without a discriminator column.
			PreparedStatement query = accessor.getPreparedStatement("AbstractServerCallPoint_dbLoadOperationPrototype");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
							"AbstractServerCallPoint_dbLoadOperationPrototype", 
							accessor.createSelectIdsFromJoin(
									"SWC_OperationPrototype", "ID", null,
									"SWC_ServerCallPoint", "ID",
									"ServerCallPoint_OperationPrototype_ID", 
									dbLoadAttributesOperationPrototype.toArray(new String [dbLoadAttributesOperationPrototype.size()])));
				}

				List<Pair<Long, IOperationPrototype>> referencedIds = new ArrayList<Pair<Long,IOperationPrototype>>();
				// Fills referencedIds with pairs of a server call point id and its operation
				// prototype.
				OperationPrototype.dbClassLoadOperationPrototype(m_tresosDB, query, dbLoadAttributesOperationPrototype, recurse, referencedIds);
				
				// Set loaded parent
				m_operationPrototype = null;
				boolean isDbClassLoadAbstractServerCallPoint = false;
				for (Pair<Long, IOperationPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IServerCallPoint other = (IServerCallPoint) cache.getEntity(dbGetType(), id);
					
					// If not yet loaded, load all from database
					if ((other == null) && !isDbClassLoadAbstractServerCallPoint) {
						// One full reload on the first cache miss, as in dbLoadRunnableEntity.
						dbClassLoadAbstractServerCallPoint(m_tresosDB, false);
						isDbClassLoadAbstractServerCallPoint = true;
						
						// Retry object from cache
						other = (IServerCallPoint) cache.getEntity(dbGetType(), id);
					}
					
					// Set referenced parent
					if ((other instanceof AbstractServerCallPoint)) {
						((AbstractServerCallPoint) other).m_operationPrototype = 
							(IOperationPrototype) referencedId.getLast();
						((AbstractServerCallPoint) other).m_dbIsSetOperationPrototype = true;
					}
				}

				// Update persistent cache
				cache.setLoaded(dbGetType(), 1);
			} catch(TresosDBException e){ 
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
			}
		}		
	}
	
	/**
	 * Rewrites the column only for a non-null reference, and only if its written flag is false.
	 */
	protected void dbSaveOperationPrototype(int ref)
		throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		if (m_operationPrototype != null)
			dbSetOperationPrototype(m_operationPrototype, ref);
	}
    
    //------------- parent callbacks --------------------------

	/**  [<I>MMS internal</I>] <br/> 
	 *   Set the rPortPrototype of this ServerCallPoint, parent of this object
	 *  
	 *	@param rPortPrototype
	 */
	protected void setRPortPrototype_(IRPortPrototype rPortPrototype) {
		// Goes through the public setter, so the database TresosDB check and column update apply.
		setRPortPrototype(rPortPrototype);
	}
	
	/** Get rPortPrototype attribute of ServerCallPoint (unchecked) */
	protected RPortPrototype getRPortPrototype_() { 
		dbLoadRPortPrototype(false);
		// Drops a reference to a non-persistent port before the cast, so a deleted port reads as
		// null.
		checkRPortPrototype();
		return (RPortPrototype) m_rPortPrototype;			
	}
    
    //------------- parent(s) --------------------------
	
	/**
	 *	Set rPortPrototype attribute of ServerCallPoint
	 */
	@Override
	public void setRPortPrototype(IRPortPrototype rPortPrototype)
		throws TresosDBException
	{
		// Null clears the column but leaves this entity in place.
		dbLoadRPortPrototype(false);
		if (m_rPortPrototype == rPortPrototype) 
			return;
		
		// Check parameters		
		checkSetRPortPrototype(rPortPrototype);
		
		// Delete old parent reference
		if (m_rPortPrototype != null)
			dbUnsetRPortPrototype(m_rPortPrototype);
			
		// Set new parent reference
		m_rPortPrototype = rPortPrototype;
		// The new id is written only after the old column value was cleared above.
		if (m_rPortPrototype != null)
			// Singular Parent(s)
			dbSetRPortPrototype(m_rPortPrototype);			
	}
	
	/**
	 * Only the shared-database rule is checked; null is accepted.
	 */
	private void checkSetRPortPrototype(IRPortPrototype rPortPrototype) 
		throws TresosDBException 
	{
		// TODO: Cannot remove parent of root entity
		if (rPortPrototype == null)
			return;

		// TODO: Cannot set parent in other TresosDB
		if ((dbGetTresosDB() != null) && (rPortPrototype.dbGetTresosDB() != null))
		if (dbGetTresosDB() != rPortPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");  
	}

	/**
	 *	Non-recursive remove reference to rPortPrototype attribute	
	 */
	protected void unsetAllRPortPrototype()
		throws TresosDBException
	{
		// Used by dbDelete to null the column before the row is removed.
		setRPortPrototype(null);
	}

	@Override
	public IRPortPrototype getRPortPrototype()
		throws TresosDBException
	{
		dbLoadRPortPrototype(false);
		// The check may call setRPortPrototype(null), so a get can write NULL to the database.
		checkRPortPrototype();
		return m_rPortPrototype;
	}
	
	@Override
	public boolean isRPortPrototypeValid()
		throws TresosDBException
	{
		dbLoadRPortPrototype(false);
		checkRPortPrototype();
		return (m_rPortPrototype != null);
	}
	
	@Override
	public boolean isRPortPrototypeOptional() 
	{
		return false;
	}

	/**
	 * Applies only to a persistent entity. A referenced port that is no longer persistent is
	 * cleared through the setter.
	 */
	private void checkRPortPrototype() 
		throws TresosDBException
	{
		if (!dbIsPersistent()) 
			return;
		
		// Drop reference to a non-persistent entity
		if (m_rPortPrototype != null) {
			if (m_rPortPrototype.dbIsPersistent())
				return;

			// Set reference to null
			setRPortPrototype(null);
		}
	}
	
	/**
	 * Uses DB_SAVE_BOTH as the default mode.
	 */
	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype)
		throws TresosDBException
	{
		// Delegate to referenced parent method with default referential integrity
		dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * True while ServerCallPoint_RPortPrototype_ID is known to hold the current reference's id.
	 */
	private boolean m_dbIsSetRPortPrototype = false;
		
	/**
	 * Throws for a non-persistent port, which has no id to store. The ref argument is not read.
	 */
	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref) 
		throws TresosDBException
	{
		if (!dbIsPersistent()) 
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {

			// Check parent object
			if (!rPortPrototype.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, 
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"AbstractServerCallPoint",
						"rPortPrototype", 
						getNearestIdentifiableAsPath(), 
						"IRPortPrototype"));
			}
			
			// Reference parent(s) forwards from many-side
			if (!m_dbIsSetRPortPrototype) {
				// Captures the port's row id to store in this entity's column.
				long otherId = rPortPrototype.dbGetId();
				
				// Update referenced object (without updating tresosDB validation and caches)
				PreparedStatement query = accessor.getPreparedStatement("AbstractServerCallPoint_dbSetRPortPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"AbstractServerCallPoint_dbSetRPortPrototype",
								accessor.createUpdateRow(
									"SWC_ServerCallPoint", "ID", null, new String [] { "ServerCallPoint_RPortPrototype_ID"}));
					}
				
					// The port id binds to the first parameter and this entity's id to the second.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId); 
					
					// A queued failure leaves the flag false, so a later save tries the write
					// again.
					dbExecuteUpdate(query);
				
					// Set flag that the parent has been set
					m_dbIsSetRPortPrototype = true;
				} catch(SQLException e){ 
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				} catch(TresosDBException e){ 
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				}
			}
		}
	}
		
	/**
	 * Writes NULL only when the column was set, and always resets the flag afterwards.
	 */
	private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype) {
		if (dbIsPersistent() && m_dbIsSetRPortPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				
				// Update referenced object (without updating tresosDB validation and caches)
				PreparedStatement query = accessor.getPreparedStatement("AbstractServerCallPoint_dbSetRPortPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"AbstractServerCallPoint_dbSetRPortPrototype", 
								accessor.createUpdateRow(
										"SWC_ServerCallPoint", "ID", null, new String [] { "ServerCallPoint_RPortPrototype_ID"}));
					}

					// Binds SQL NULL typed as INTEGER to the port reference column.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId); 
					
					dbExecuteUpdate(query);
				} catch(SQLException e){ 
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				} catch(TresosDBException e){ 
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
				}
			}
		}
		
		m_dbIsSetRPortPrototype = false;
	}
	
	/**
	 * Flag slot 2 marks port prototypes as loaded for every server call point. Each matched entity
	 * gets its written flag set too.
	 */
	protected void dbLoadRPortPrototype(boolean recurse)	
	{
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		// Load if not yet loaded
		synchronized(accessor) {
			// recurse set to true forces a reload even when the flag is set.
			if (!recurse && cache.isLoaded(dbGetType(), 2))
				return;
			
			List<String> dbLoadAttributesRPortPrototype = 
				Arrays.asList(new String [] {
					"shortName", 
					"category", 
					"uuid",					
				});
			
			// Joins the port prototype table, which carries its own discriminator column,
			// PortPrototype_Type.
			PreparedStatement query = accessor.getPreparedStatement("AbstractServerCallPoint_dbLoadRPortPrototype");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
							"AbstractServerCallPoint_dbLoadRPortPrototype", 
							accessor.createSelectIdsFromJoin(
									"SWC_PortPrototype", "ID", "PortPrototype_Type",
									"SWC_ServerCallPoint", "ID",
									"ServerCallPoint_RPortPrototype_ID", 
									dbLoadAttributesRPortPrototype.toArray(new String [dbLoadAttributesRPortPrototype.size()])));
				}

				List<Pair<Long, IRPortPrototype>> referencedIds = new ArrayList<Pair<Long,IRPortPrototype>>();
				// Fills referencedIds with pairs of a server call point id and its R-port
				// prototype.
				RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB, query, dbLoadAttributesRPortPrototype, recurse, referencedIds);
				
				// Set loaded parent
				m_rPortPrototype = null;
				boolean isDbClassLoadAbstractServerCallPoint = false;
				for (Pair<Long, IRPortPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IServerCallPoint other = (IServerCallPoint) cache.getEntity(dbGetType(), id);
					
					// If not yet loaded, load all from database
					if ((other == null) && !isDbClassLoadAbstractServerCallPoint) {
						// One full reload on the first cache miss, as for the other two
						// references.
						dbClassLoadAbstractServerCallPoint(m_tresosDB, false);
						isDbClassLoadAbstractServerCallPoint = true;
						
						// Retry object from cache
						other = (IServerCallPoint) cache.getEntity(dbGetType(), id);
					}
					
					// Set referenced parent
					if ((other instanceof AbstractServerCallPoint)) {
						((AbstractServerCallPoint) other).m_rPortPrototype = 
							(IRPortPrototype) referencedId.getLast();
						((AbstractServerCallPoint) other).m_dbIsSetRPortPrototype = true;
					}
				}

				// Update persistent cache
				cache.setLoaded(dbGetType(), 2);
			} catch(TresosDBException e){ 
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
			}
		}		
	}
	
	/**
	 * Rewrites the column only for a non-null reference whose written flag is false.
	 */
	protected void dbSaveRPortPrototype(int ref)
		throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		if (m_rPortPrototype != null)
			dbSetRPortPrototype(m_rPortPrototype, ref);
	}
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Each call returns a new fixed-size list of the four accepted parent types.
		return Arrays.asList (new Class [] { IARPackage.class, IAUTOSAR.class, IInternalBehavior.class, IRunnableEntity.class, });
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent is read from the runnable entity alone, with a load first for a persistent
		// entity.
		IClassEntity parent =  (IClassEntity) getRunnableEntity();
		if (parent != null)
			return parent;
		
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// checkSetRunnableEntity uses this result to refuse giving a parent to an entity that is
		// already in a database without one.
		return (modelGetParent() != null);
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// With a null status nothing is reported; otherwise verification is marked as not
		// supported for this class.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint"));
		}
	}
	
	////////////////////////////////////////////////////////////////////////////
	// Integrity constraints & Automatic rename & Identifier update
	@Override
	public void setShortName(String shortName) 
		throws TresosDBException
	{
		// optimized set short name (manager synchronization)
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		
		// Set short name by parent manager
		if (!m_dbLoop) {
			// Outside m_dbLoop, a rename goes through the parent's renameServerCallPoint. A parent
			// that is not a concrete RunnableEntity raises CODE_INVALID_TYPE.
			IEntity parent = getRunnableEntity();
			if (parent != null) {
				if (!(parent instanceof RunnableEntity)){
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + RunnableEntity.class.getSimpleName());
				}
				// Both the parent's rename and the local update happen while holding the parent's
				// lock.
				synchronized(parent) {
					((RunnableEntity) parent).renameServerCallPoint((IServerCallPoint) this, shortName);
					
					super.setShortName(shortName);
				}
				// Returns here so the unparented path below does not set the name a second time.
				return;
			}
		}
		
		// Set short name in database
		super.setShortName(shortName);
	}
}
