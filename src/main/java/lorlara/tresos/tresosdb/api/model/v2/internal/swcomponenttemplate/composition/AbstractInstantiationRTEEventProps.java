/*
 * Defines the shared persistence and model logic for instantiation RTE event properties. Each
 * entity holds an optional short label, optionally owns one instance-event reference, and may
 * point to one composition component type that acts as its parent. The static loaders run a
 * prepared query and map each row through a discriminator column to a concrete class from the
 * factory. They reuse instances already in the persistent entity cache, so one database row maps
 * to one object. Relations load lazily: the first load for this type fills the field of every
 * cached owner at once and marks the relation as loaded in the cache. Setters write through to the
 * database right away, and clearing the parent deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.InstanceEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationRTEEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/*
 * Class InstantiationRTEEventProps
 */
public abstract class AbstractInstantiationRTEEventProps extends AbstractARObject 
		implements IPersistentEntity, IInstantiationRTEEventProps, IConstants, IModelElementNames {

	/** AttrEntity */
    protected String m_shortLabel;
	

	/**
	 * Returns the abstract class rather than the runtime subclass, so all subclasses share one key
	 * in the entity cache and in the loaded flags.
	 */
	@Override
	public Class<?> dbGetType() {
		return AbstractInstantiationRTEEventProps.class;
	}
	
	/**
	 * Moves this entity and its owned refined event to another database, or detaches both when
	 * given null; the composition parent is not touched here.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Stops early when the database is unchanged, which also ends the propagation when the
		// owned child calls back into its owner.
		if (m_tresosDB == tresosDB) return;
		
		// Only this object is switched by the superclass, so the owned child below must be
		// switched by hand.
		super.dbSetTresosDB(tresosDB);
		
		// super.dbSetTresosDB() does not recursively set children
		// so we update the owned elements of that object
		if (m_refinedEvent != null) {
			((AbstractARObject)m_refinedEvent).dbSetTresosDB(tresosDB);
		}
	}

    /**
     * Load all entities of IInstantiationRTEEventProps from the database
     * @param tresosDB object
     * @return collection of all entities for IInstantiationRTEEventProps in our TresosDB
     * @throws TresosDBException as TresosDBOperationStatus
     */
    public static LinkedHashSet<IInstantiationRTEEventProps> dbClassLoadAbstractInstantiationRTEEventProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Loads every row of the event-props table; the prepared statement is cached in the
        // accessor under a fixed name and built only on first use.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Looks up the statement by its name first, so later calls reuse the one created below.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractInstantiationRTEEventProps_selectIds");
    	if (selectIds == null) {
    		selectIds = accessor.createPreparedStatement("AbstractInstantiationRTEEventProps_selectIds", 
    				accessor.createSelectIds("SWC2_InstantiationRTEEventProps", "ID", "InstantiationRTEEventProps_Type", null));
    	}
    	// Passes no preloaded attributes, so each new object is built with the (TresosDB, long)
    	// constructor.
    	return dbClassLoadAbstractInstantiationRTEEventProps(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Create an instance of IInstantiationRTEEventProps from database id
     * @param tresosDB object
     * @param id persistent database id
     * @return the loaded entity or null if none was found
     * @throws TresosDBException as TresosDBOperationStatus
     */
    public static IInstantiationRTEEventProps dbClassLoadAbstractInstantiationRTEEventProps(TresosDB tresosDB, long id, boolean recurse) 
    		throws TresosDBException {
        // Builds a single-row select on the same table and discriminator column, using the ID
        // column as the filter.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    PreparedStatement selectClassById = accessor.createPreparedStatement(
	    		"AbstractInstantiationRTEEventProps_selectClassById",
	    		accessor.createSelectRowById("SWC2_InstantiationRTEEventProps", "ID", "InstantiationRTEEventProps_Type", null));
	    // A failure while binding the id is queued as FAILED_SELECT and gives null rather than an
	    // exception.
	    try {
    		selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
    	// Goes through the shared loader, so a cached instance with this id is returned instead of
    	// a new object.
    	LinkedHashSet<IInstantiationRTEEventProps> loadedClasses = dbClassLoadAbstractInstantiationRTEEventProps(tresosDB, 
    			selectClassById, null, recurse);

		// The id matches at most the rows returned; only the first is used, and null comes back
		// for no row or an unknown discriminator.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
    
    /**
     * Load all elements from the given database table
     * @param tresosDB 
     * @param statement only return objects fulfilling this SQL statement
     * @param attributes preloaded attributes
     */
    public static LinkedHashSet<IInstantiationRTEEventProps> dbClassLoadAbstractInstantiationRTEEventProps(TresosDB tresosDB, 
    		PreparedStatement statement, List<String> attributes, boolean recurse) {
    	return dbClassLoadAbstractInstantiationRTEEventProps(tresosDB, statement, attributes, recurse, null);
    }


    /**
     * Load all elements from the given database table
     * @param tresosDB 
     * @param statement only return objects fulfilling this SQL statement
     * @param attributes preloaded attributes
     * @param referingIds add an entry for each element set with its referencing attribute
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashSet<IInstantiationRTEEventProps> dbClassLoadAbstractInstantiationRTEEventProps(TresosDB tresosDB, 
    		PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IInstantiationRTEEventProps>> referingIds) {
    	// The insertion-ordered set keeps the query's row order and drops an entity returned twice
    	// by the query.
    	LinkedHashSet<IInstantiationRTEEventProps> classes = new LinkedHashSet<IInstantiationRTEEventProps>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the accessor lock while the result set is read, so other loaders that lock the
			// same accessor cannot interleave statements or cache inserts.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result is treated as no rows, so callers always get a set, possibly
				// empty.
				if (result == null) return classes;
				// When referring ids are requested, the last column of the row holds the
				// referencing id. Example: with 4 columns, result.getLong(4) is paired with the
				// object built from that row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
			    while (result.next()) {
			    	// Column 1 is read as the entity id and column 2 as the discriminator; see the
			    	// helper below.
			    	IInstantiationRTEEventProps o = dbClassLoadCreateClassAbstractInstantiationRTEEventProps(tresosDB, result, attributes);
			    	// Rows whose discriminator maps to no class, or to a class outside this
			    	// interface, are skipped and not counted.
			    	if (o == null) continue;
			    	classes.add(o);
			    	// Adds one pair per row, so an entity that appears in several rows is paired
			    	// several times even though the set holds it once.
			    	if (referingIds != null) referingIds.add(new Pair<Long, IInstantiationRTEEventProps>(result.getLong(columns), o));
		    	}
		    	result.close();
			}
			// Referenced relations are loaded only after the result set is closed and the lock is
			// released, because they run their own queries.
			if (recurse) {
				for (IInstantiationRTEEventProps o : classes) ((IPersistentEntity) o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	@SuppressWarnings("unchecked")
	private static IInstantiationRTEEventProps dbClassLoadCreateClassAbstractInstantiationRTEEventProps(TresosDB tresosDB, 
	    		ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is read as the database id and column 2 as the discriminator; the select
			// builders used above must keep that column order.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The factory maps this discriminator string to the concrete implementation class.
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Both an unknown discriminator and a class of an unrelated type give null, which the
			// caller skips.
			if (type == null || !IInstantiationRTEEventProps.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by the abstract class and the id, so any concrete subtype is
			// found under the same key.
			IInstantiationRTEEventProps o = (IInstantiationRTEEventProps) accessor.getPersistentEntityCache().getEntity(
				AbstractInstantiationRTEEventProps.class, id);
			if (o == null) {
				try {
					// Without preloaded attributes the two-argument constructor is used; otherwise
					// the row itself is passed so the constructor can read the attribute columns.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
						o = (IInstantiationRTEEventProps) c.newInstance(new Object[] {tresosDB, id});
					} else {
						Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
						o = (IInstantiationRTEEventProps) c.newInstance(new Object[] {tresosDB, id, result, attributes});
					}
					// Caching the new object right away makes later rows and loads with the same
					// id reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
			    	// Reflection failures, such as a missing constructor, are rethrown unchecked
			    	// instead of being queued like SQL errors.
			    	throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
    
	/**
	 * The false flag lets each relation loader return at once when its cache flag is already set.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadRefinedEvent(false);
		dbLoadCompositionSwComponentType(false);
	}
			
	

	@Override
	public void dbDelete() throws TresosDBException {
		// An entity that is not persistent has no row, so deletion does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		
		// delete all referenced children and remove from their lists
		unsetAllRefinedEvent();	
		
		// delete references to the object and remove object from their lists
		unsetAllCompositionSwComponentType();	
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before the main row, within the same call.
		dbDeleteCustomAttributes();
		
		// Delete attributes
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	// Joins a transaction that a caller already opened; it begins and commits its own only
    	// when none exists.
    	boolean hasTransaction = accessor.hasTransaction();
    	try {
    		// Any transaction opened here is owned by this call and is ended by the commit or by
    		// the rollback in finally.
    		if (!hasTransaction) accessor.beginTransaction();
    		try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractInstantiationRTEEventProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractInstantiationRTEEventProps_removeSingleAttributes", 
							accessor.deleteRowById("SWC2_InstantiationRTEEventProps", "ID"));
				}
				// The delete statement's only parameter is this entity's id.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
	        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
    		// Commits only a transaction begun above; a caller's outer transaction is left open
    		// for the caller to commit.
    		if (!hasTransaction) accessor.commitTransaction();
    	} catch (SQLException e) {
 			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
    		// If this call began a transaction and the commit was not reached because of an SQL
    		// exception, the transaction is rolled back here.
    		if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    	}
		// Runs even when the delete was only queued as an error, so the in-memory object is always
		// removed from the cache and detached.
		accessor.getPersistentEntityCache().removeEntity(this);
		// Clearing the database and setting the id to -1 marks the object as detached.
		m_tresosDB = null;
		m_dbId = -1;
	}


	/**
	 * Returns the shared factory singleton, whatever database the entity belongs to.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}





	/** AttrEntity */
	// m_shortLabel
	/** OwnedEntity */
	private IInstanceEventInCompositionInstanceRef m_refinedEvent = null;
	/** RefByEntity */
	private ICompositionSwComponentType m_compositionSwComponentType = null;

	

	// **********************************************************************
	// Attribute: ShortLabel
	// Owned by InstantiationRTEEventProps
	// This class
	// Forward Methods
	
	/****
	 * Setter method for Attribute ShortLabel
	 * @param shortLabel - to be set
	**/
	@Override
	public synchronized void setShortLabel(String shortLabel) throws TresosDBException {
		// parameters OK
		m_shortLabel = shortLabel;	// local update method
		// Each set is written through at once by dbSave, with no batching.
		dbSave();	// save changes
	}

	@Override 
	public synchronized String getShortLabel() {
		return m_shortLabel;
	}

	@Override 
	public synchronized String getValidShortLabel() throws TresosDBException { 
		// Null counts as not set, so this throws the invalid-query exception for ShortLabel
		// instead of returning null.
		if (!isShortLabelValid()) throw newInvalidQueryException("ShortLabel");
		return getShortLabel();
	}

	@Override
	public synchronized boolean isShortLabelValid() {
	    // Validity only means the label is not null; an empty string counts as valid.
	    return m_shortLabel != null;
	}

	@Override
	public synchronized boolean isShortLabelOptional() {
	    // Always optional, so a null label is allowed when saving or verifying.
	    return true;
	}

	@Override
	public synchronized void setShortLabelInvalid() throws TresosDBException {
	    // Clearing the label is stored as null and saved just like a normal set.
	    m_shortLabel = null;	// local update method
	    dbSave();	// save changes
	}

	// **********************************************************************

	// **********************************************************************
	// Owned relation: RefinedEvent
	// Owned by InstantiationRTEEventProps
	// This class
	// Forward Methods
	
	/**
	 * Check if parent or other object not in this tree
	 * and add as refinedEvent 
	 */
	protected void setRefinedEvent_(IInstanceEventInCompositionInstanceRef refinedEvent) {
		// Thin protected alias with no extra check; the public setter does the validation and
		// linking.
		setRefinedEvent(refinedEvent);
	}

	/**
	 * The cast to the concrete reference class assumes the owned child is that implementation.
	 */
	protected InstanceEventInCompositionInstanceRef getRefinedEvent_() {
		dbLoadRefinedEvent(false);
		return (InstanceEventInCompositionInstanceRef) m_refinedEvent;
	}

	/**
	 * Update method for setting refinedEvent
	 * @param refinedEvent - to be set
	 * @throws TresosDBException (BAD_PARAMETER, FAILED_UPDATE)
	 */
	@Override
	public void setRefinedEvent(IInstanceEventInCompositionInstanceRef refinedEvent) throws TresosDBException {
		// Loads the relation first so the comparison below sees the stored child and not an
		// unloaded null.
		dbLoadRefinedEvent(false);
		if (m_refinedEvent == refinedEvent) return;	// no change
		//parameters OK
		checkSetRefinedEvent(refinedEvent);
		// The link is made through the child: passing null detaches the current child, and
		// otherwise the new child is told that this entity is its owner. The field here is not
		// assigned directly.
		if (refinedEvent == null) ((InstanceEventInCompositionInstanceRef)m_refinedEvent).nonRecursiveSetInstantiationRTEEventProps(null);
		else ((InstanceEventInCompositionInstanceRef)refinedEvent).nonRecursiveSetInstantiationRTEEventProps(this);
	}


	/**
	 * Non-recursive update method for setting the refinedEvent
	 * @param refinedEvent - to be set
	 * @throws TresosDBException (BAD_PARAMETER, FAILED_UPDATE)
	 */
	public void nonRecursiveSetRefinedEvent(IInstanceEventInCompositionInstanceRef refinedEvent) throws TresosDBException {
		// Assigns the field directly and writes the child's foreign key; it never calls back into
		// the child.
		dbLoadRefinedEvent(false);
		if (m_refinedEvent == refinedEvent) return;    // no change
	    // m_refinedEvent is 0..1
		m_refinedEvent = refinedEvent;
		// A null child is only cleared in memory here; nothing is written to the database for it.
		if (m_refinedEvent != null) dbSetRefinedEvent(m_refinedEvent);
	}


	/**
	 * Checks only the new child; null always passes.
	 */
	private void checkSetRefinedEvent(IInstanceEventInCompositionInstanceRef refinedEvent) throws TresosDBException {
		if (refinedEvent == null) return;
		IClassEntity parent = ((IClassEntity)refinedEvent).modelGetParent();
	    // A persistent child without a parent counts as a root entity and may not become an owned
	    // child.
	    if (refinedEvent.dbGetTresosDB() != null && parent == null) {
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	    }
	    // A mismatch is rejected only when both sides are bound to a database; an unbound side
	    // passes.
	    if (dbGetTresosDB() != null && refinedEvent.dbGetTresosDB() != null 
	    		&& dbGetTresosDB() != refinedEvent.dbGetTresosDB()) {
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	    }
	}

	/**
	 * Clearing goes through the full setter, so the child is detached through its own method.
	 */
	protected void unsetAllRefinedEvent() throws TresosDBException {
		setRefinedEvent(null);
	}

	@Override 
	public IInstanceEventInCompositionInstanceRef getRefinedEvent() throws TresosDBException {
		// Every read loads the relation first; after the first load for this type the cache flag
		// makes it a quick return.
		dbLoadRefinedEvent(false);
		return m_refinedEvent;
	}

	@Override 
	public IInstanceEventInCompositionInstanceRef getValidRefinedEvent() throws TresosDBException {
		// Throws the invalid-query exception for RefinedEvent when no child is set, instead of
		// returning null.
		if (!isRefinedEventValid()) throw newInvalidQueryException("RefinedEvent");
		return getRefinedEvent();
	}

	@Override
	public boolean isRefinedEventValid() throws TresosDBException {
		// Loads before testing, so an unloaded relation is not mistaken for an empty one.
		dbLoadRefinedEvent(false);
		return m_refinedEvent != null;
	}

	@Override
	public boolean isRefinedEventOptional() {
		return true;
	}


	/**
	 * DB_SAVE_BOTH is the mode used for a normal set.
	 */
	private void dbSetRefinedEvent(IInstanceEventInCompositionInstanceRef refinedEvent) throws TresosDBException {
		dbSetRefinedEvent(refinedEvent, DB_SAVE_BOTH);
	}

	private void dbSetRefinedEvent(IInstanceEventInCompositionInstanceRef refinedEvent, int ref) throws TresosDBException {
		// Nothing is written while this owner is not persistent; a later call to
		// dbSaveRefinedEvent writes the link once the owner has an id.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
			    // save element recursively	
			    if (!refinedEvent.dbIsPersistent()) ((IPersistentEntity)refinedEvent).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)refinedEvent).dbSave(m_tresosDB, ref);

			    // The child's id is read only after the save above, so a newly saved child already
			    // has its id.
			    long otherId = ((IPersistentEntity) refinedEvent).dbGetId();
		    	PreparedStatement query = accessor.getPreparedStatement(
		    			"AbstractInstantiationRTEEventProps_dbSetRefinedEvent");
	    		try {
			    	// The statement updates a single foreign-key column on the child's row,
			    	// selected by the child's ID.
			    	if (query == null) {
			    	    query = accessor.createPreparedStatement(
			    	    		"AbstractInstantiationRTEEventProps_dbSetRefinedEvent",
								accessor.createUpdateRow("SWC2_InstanceEventInCompositionInstanceRef", "ID", null, 
										new String[] {"InstanceEventInCompositionInstanceRef_InstantiationRTEEventProps_ID"}));
			    	}
			    	// Parameter 1 is the new foreign-key value, which is this owner's id, and
			    	// parameter 2 is the child row's ID.
			    	query.setLong(1, m_dbId);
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

	/**
	 * Loads the refined-event link for every entity of this type in one pass, not just for this
	 * object.
	 */
	protected void dbLoadRefinedEvent(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 0 of the per-type loaded flag stands for this relation; once it is set,
				// later non-recursive calls skip the query.
				if (!recurse && cache.isLoaded(this.dbGetType(), 0)) return;
			    
				// No attribute columns are preloaded for the child, so children are built only
				// from their id and discriminator.
				List<String> dbLoadAttributesRefinedEvent = Arrays.asList(new String[] {});
				PreparedStatement query = accessor.getPreparedStatement(
					"AbstractInstantiationRTEEventProps_dbLoadRefinedEvent");
				try {
				    if (query == null) {
						query = accessor.createPreparedStatement(
								"AbstractInstantiationRTEEventProps_dbLoadRefinedEvent",
								accessor.createSelectRow("SWC2_InstanceEventInCompositionInstanceRef", "ID", null, 
						    			"InstanceEventInCompositionInstanceRef_InstantiationRTEEventProps_ID", 
						    			dbLoadAttributesRefinedEvent.toArray(new String[dbLoadAttributesRefinedEvent.size()])));
					}
					// Each pair holds the owner id from the child's foreign-key column, which is
					// the last column, together with the loaded child.
					List<Pair<Long, IInstanceEventInCompositionInstanceRef>> referencedIds = new ArrayList<>();
					InstanceEventInCompositionInstanceRef.dbClassLoadInstanceEventInCompositionInstanceRef(
						m_tresosDB, query, dbLoadAttributesRefinedEvent, recurse, referencedIds);
					// This object's field is cleared first, so if no row references it the field
					// stays null.
					m_refinedEvent = null;
					// Makes sure the bulk load of all owners runs at most once per pass, however
					// many owners are missing from the cache.
					boolean isDbClassLoadAbstractInstantiationRTEEventProps = false;
					for (Pair<Long, IInstanceEventInCompositionInstanceRef> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IInstantiationRTEEventProps other = (IInstantiationRTEEventProps) cache.getEntity(dbGetType(), id);
						// Example: pairs (7, childA) and (9, childB) with owner 9 not cached; one
						// bulk load caches all owners, the lookup is retried, and owner 9 receives
						// childB.
						if (other == null && !isDbClassLoadAbstractInstantiationRTEEventProps) {
							dbClassLoadAbstractInstantiationRTEEventProps(m_tresosDB, false);
							isDbClassLoadAbstractInstantiationRTEEventProps = true;
							other = (IInstantiationRTEEventProps) cache.getEntity(dbGetType(), id);
						}
						// Owners still missing after the bulk load, or of another implementation,
						// are skipped.
						if (other instanceof AbstractInstantiationRTEEventProps) {
						    // set only single object references
							((AbstractInstantiationRTEEventProps)other).m_refinedEvent = referencedId.getLast();
						}
					}
					// Set inside the try, so a query that failed with a TresosDBException leaves
					// the flag unset and the next access tries again.
					cache.setLoaded(this.dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes the link with the given save mode; it does nothing when the owner is not persistent
	 * or has no child.
	 */
	protected void dbSaveRefinedEvent(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_refinedEvent != null) {
			dbSetRefinedEvent(m_refinedEvent, ref);
		}
	}

	// **********************************************************************



	// **********************************************************************
	// Reference relation: CompositionSwComponentType
	// This class holds the reference
	// Forward Methods

	/**
	 * Internal set method for compositionSwComponentType 
	 * @param compositionSwComponentType - to be set
	 *
	 */
	protected void setCompositionSwComponentType_(ICompositionSwComponentType compositionSwComponentType) {
		// Thin protected alias for the public setter with the same checks.
		setCompositionSwComponentType(compositionSwComponentType);
	}

	protected CompositionSwComponentType getCompositionSwComponentType_() {
		dbLoadCompositionSwComponentType(false);
		return (CompositionSwComponentType) m_compositionSwComponentType;
	}


	@Override 
	public void setCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType) throws TresosDBException {
		// Loads the stored parent first so the no-change test below compares with the real value.
		dbLoadCompositionSwComponentType(false);
		if (m_compositionSwComponentType == compositionSwComponentType) return;	//  no change
	    // parameters OK
		checkSetCompositionSwComponentType(compositionSwComponentType);
		
		// Validation happens once here; the non-recursive method below does the actual update.
		nonRecursiveSetCompositionSwComponentType(compositionSwComponentType);
	}

	/**
	 * Swaps the parent: it removes this entity from the old parent's list, moves it to the new
	 * parent's database and, when the parent is cleared, deletes the entity.
	 */
	public void nonRecursiveSetCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType) 
			throws TresosDBException {
		dbLoadCompositionSwComponentType(false);
		if (m_compositionSwComponentType == compositionSwComponentType) return;	//  no change

		// The old value is kept so it can be passed to the unset step after the field is changed.
		ICompositionSwComponentType old = m_compositionSwComponentType;
		if (old instanceof CompositionSwComponentType) {
			((CompositionSwComponentType)old).nonRecursiveRemoveInstantiationRTEEventProps(this);
		}
		// Clearing the parent ends the entity's life: its row is deleted and it is detached from
		// any database.
		if (compositionSwComponentType == null) {
			// compositionSwComponentType is 0..1
			m_compositionSwComponentType = null;
			// Calls dbDelete; its own unsetAllCompositionSwComponentType then sees the field
			// already null, returns at once, and the row delete goes ahead.
			dbUnsetCompositionSwComponentType(old);
			// Also detaches the owned refined event, through the propagation in dbSetTresosDB.
			dbSetTresosDB(null);
		}
		// Reached in both branches; for null it only sets the field to null again.
		m_compositionSwComponentType = compositionSwComponentType;
		if (m_compositionSwComponentType != null) {

			if (m_compositionSwComponentType instanceof CompositionSwComponentType) {
				((CompositionSwComponentType) m_compositionSwComponentType).nonRecursiveAddInstantiationRTEEventProps(this);
			}
			// The entity takes on the new parent's database.
			dbSetTresosDB(m_compositionSwComponentType.dbGetTresosDB());
			// The write for this reference does nothing in this class; the link is kept only in
			// memory here.
			dbSetCompositionSwComponentType(m_compositionSwComponentType);
		}
	}

	/**
	 * Checks only a non-null new parent; null always passes.
	 */
	private void checkSetCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType) 
	    	throws TresosDBException {
		if (compositionSwComponentType == null) return;
	    // An entity bound to a database that has no parent is a root and may not be given one.
	    if (dbGetTresosDB() != null && !modelHasParent()) {
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	    }
	    // A mismatch is rejected only when both sides are bound to a database.
	    if (dbGetTresosDB() != null && compositionSwComponentType.dbGetTresosDB() != null 
	    		&& dbGetTresosDB() != compositionSwComponentType.dbGetTresosDB()) {
	    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	    }
	}

	/**
	 * Clearing the parent through the setter deletes this entity; see
	 * nonRecursiveSetCompositionSwComponentType.
	 */
	protected void unsetAllCompositionSwComponentType() throws TresosDBException {
		setCompositionSwComponentType(null);
	}

	@Override 
	public ICompositionSwComponentType getCompositionSwComponentType() throws TresosDBException {
		dbLoadCompositionSwComponentType(false);
		return m_compositionSwComponentType;
	}

	@Override 
	public ICompositionSwComponentType getValidCompositionSwComponentType() throws TresosDBException {
		if (!isCompositionSwComponentTypeValid()) throw newInvalidQueryException("CompositionSwComponentType");
		return getCompositionSwComponentType();
	}

	@Override
	public boolean isCompositionSwComponentTypeValid() throws TresosDBException {
		// Goes through the getter, so the relation is loaded before testing.
		return getCompositionSwComponentType() != null;
	}

	@Override
	public boolean isCompositionSwComponentTypeOptional() {
		return true;
	}

	private void dbSetCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType) 
			throws TresosDBException {
		dbSetCompositionSwComponentType(compositionSwComponentType, DB_SAVE_BOTH);
	}

	/**
	 * Intentionally empty, so both save paths for this reference write nothing.
	 */
	private void dbSetCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType, int ref) 
			throws TresosDBException {
		// nothing is written for this reference here
	}

	/**
	 * The row is deleted whatever parent is passed in.
	 */
	private void dbUnsetCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType) 
		throws TresosDBException {
	    dbDelete();
	}

	/**
	 * Loads the parent link for every entity of this type at once, using the join between the
	 * component-type table and this type's table.
	 */
	protected void dbLoadCompositionSwComponentType(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// already loaded and no recursive load requested: nothing to do
				if (!recurse && cache.isLoaded(this.dbGetType(), 1)) return;
			    
				// These three columns are selected with each parent row and passed to the parent
				// loader as preloaded attributes.
				List<String> dbLoadAttributesCompositionSwComponentType = Arrays.asList(new String[] {"category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement(
					"AbstractInstantiationRTEEventProps_dbLoadCompositionSwComponentType");
				try {
            		// The statement is built once and cached by name, like the other relation
            		// queries.
            		if (query == null) {
            			query = accessor.createPreparedStatement(
            					"AbstractInstantiationRTEEventProps_dbLoadCompositionSwComponentType",
		    		    		accessor.createSelectIdsFromJoin("SWC2_SwComponentType", "ID", "SwComponentType_Type", 
		    		    				"SWC2_InstantiationRTEEventProps", "ID", 
		    		    				"InstantiationRTEEventProps_CompositionSwComponentType_ID", 
		    		    				dbLoadAttributesCompositionSwComponentType.toArray(
		    		    						new String[dbLoadAttributesCompositionSwComponentType.size()])));
            		}
					// Each pair holds the owner id from the join's last column together with the
					// loaded parent.
					List<Pair<Long, ICompositionSwComponentType>> referencedIds = new ArrayList<>();
					CompositionSwComponentType.dbClassLoadCompositionSwComponentType(
						m_tresosDB, query, dbLoadAttributesCompositionSwComponentType, recurse, referencedIds);
					// Cleared first, so this object keeps null when no row names it as the owner.
					m_compositionSwComponentType = null;
					boolean isDbClassLoadAbstractInstantiationRTEEventProps = false;
					for (Pair<Long, ICompositionSwComponentType> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// Same bulk-fill pattern as the refined-event load: a missing owner
						// triggers at most one load of all owners, then a second cache lookup.
						IInstantiationRTEEventProps other = (IInstantiationRTEEventProps) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadAbstractInstantiationRTEEventProps) {
							dbClassLoadAbstractInstantiationRTEEventProps(m_tresosDB, false);
							isDbClassLoadAbstractInstantiationRTEEventProps = true;
							other = (IInstantiationRTEEventProps) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof AbstractInstantiationRTEEventProps) {
						    // set only single object references
							((AbstractInstantiationRTEEventProps)other).m_compositionSwComponentType = referencedId.getLast();
						}
					}
					// Slot 1 of the per-type loaded flag stands for this relation; it stays unset
					// if the query threw.
					cache.setLoaded(this.dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
    }

    /**
     * Given the empty writer above, this stores nothing for the parent reference.
     */
    protected void dbSaveCompositionSwComponentType(int ref) throws TresosDBException {
    	if (dbIsPersistent() && m_compositionSwComponentType != null) 
    		dbSetCompositionSwComponentType(m_compositionSwComponentType, ref);
    }
	// **********************************************************************


	// **********************************************************************
	// Methods for class InstantiationRTEEventProps
			

	/**
	 * Get a list of all possible parent classes
	 * @return list of parent classes
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the three allowed parent types, while modelGetParent below looks only at the
		// composition parent.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICompositionSwComponentType.class);
	}

	@Override
	public IClassEntity modelGetParent() {
	    // The composition component type is the only source of a parent, so null means the entity
	    // counts as a root.
	    IClassEntity parent = (IClassEntity) getCompositionSwComponentType();
	    if (parent != null) {
	        return parent;
	    }
	    
	    return null;
	}

	public boolean modelHasParent() {
	    return modelGetParent() != null;
	}

	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type; any other verifier, or null, only adds a
		// status entry.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyInstantiationRTEEventProps(this, status);
			// Recursion reaches only the owned refined event, never the composition parent.
			if (recursive) {
				if (getRefinedEvent() != null) {
					getRefinedEvent().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// A missing verifier is reported only when a status object is given; otherwise nothing
			// happens.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
					"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.AbstractInstantiationRTEEventProps"));
		} else {
			// The entry names the verifier's class and this class so the mismatch can be traced.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.AbstractInstantiationRTEEventProps"));
		}
	}
	// **********************************************************************
}
