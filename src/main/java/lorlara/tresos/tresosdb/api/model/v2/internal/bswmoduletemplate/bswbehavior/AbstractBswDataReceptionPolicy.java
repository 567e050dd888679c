/*
 * Persists one abstract kind of BSW data reception policy, a row in table BSW2_BswApiOptions, and
 * manages its two references: the received data prototype and the owning internal behavior. Static
 * loaders run a query, map each row's discriminator to a concrete class through the factory, reuse
 * instances found in the PersistentEntityCache, and build the others by reflection. Each
 * association is loaded lazily for every policy of the type at once, through a join query; a
 * per-type flag in the cache stops this from running again. Setters change the in-memory field and
 * write the matching foreign-key column. Clearing the owning behavior deletes the entity from the
 * database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Concrete subclasses must offer a public constructor taking (TresosDB, long), and one taking
 * (TresosDB, long, ResultSet, List) when attributes are preloaded, because the reflective loader
 * below looks up exactly these signatures.
 */
public abstract 
class AbstractBswDataReceptionPolicy 
extends AbstractBswApiOptions
implements IPersistentEntity, IBswDataReceptionPolicy, IConstants, IModelElementNames 
{

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged keeps repeated calls, for example from
		// nonRecursiveSetBswInternalBehavior after dbDelete has already cleared m_tresosDB, from
		// reaching the superclass a second time.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	** <p>loads all objects of the given class from a database query
	*******************************************************************************/
	public static LinkedHashSet<IBswDataReceptionPolicy>
	dbClassLoadAbstractBswDataReceptionPolicy(TresosDB tresosDB, boolean recurse) throws TresosDBException 
	{
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    // The prepared statement is cached on the accessor under a fixed key, so the SQL is built
	    // only on the first call and reused afterwards.
	    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractBswDataReceptionPolicy_selectIds");
	    if (selectIds == null) {
		// The select returns the ID column first and the BswApiOptions_Type discriminator second;
		// dbClassLoadCreateClassAbstractBswDataReceptionPolicy reads the row by those two
		// positions.
		selectIds = accessor.createPreparedStatement( "AbstractBswDataReceptionPolicy_selectIds", 
		    accessor.createSelectIds(
			"BSW2_BswApiOptions", "ID", "BswApiOptions_Type", null));
	    }
	    // Passing null attributes makes each entity be built with the (TresosDB, long)
	    // constructor, without preloaded attribute values.
	    return dbClassLoadAbstractBswDataReceptionPolicy(tresosDB, selectIds, null, recurse);
	}

    	/**
    	** <p>loads a single object for the given class and id
    	*******************************************************************************/
    	public static IBswDataReceptionPolicy 
    	dbClassLoadAbstractBswDataReceptionPolicy(TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException {
    	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	    // The select by id is built with the same ID and discriminator columns as the select
    	    // over all rows, so the shared row-to-object code can read it.
    	    PreparedStatement selectClassById = accessor.createPreparedStatement(
		"AbstractBswDataReceptionPolicy_selectClassById",
    		accessor.createSelectRowById("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", null));
    	    try {
    		// The id fills the statement's single parameter; if binding fails, the error is queued
    		// and the caller gets null instead of an exception.
    		selectClassById.setLong(1, id);
    	    } 
    	    catch (SQLException e) {
    	    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    		return null;
    	    }

    	    LinkedHashSet<IBswDataReceptionPolicy> loadedClasses = 
		dbClassLoadAbstractBswDataReceptionPolicy(tresosDB, selectClassById, null, recurse);
    	
    	    // At most one row can match the id, so the first element of the set is the result; an
    	    // empty set, for an unknown id or a discriminator that is not a reception policy,
    	    // yields null.
    	    return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    	}

	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static LinkedHashSet<IBswDataReceptionPolicy> 
	dbClassLoadAbstractBswDataReceptionPolicy(
	TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	    return dbClassLoadAbstractBswDataReceptionPolicy(tresosDB, statement, attributes, recurse, null);
	} 

	/**
	** <p>loads all objects of the given class from a database query
	*******************************************************************************/
	public static LinkedHashSet<IBswDataReceptionPolicy> 
	dbClassLoadAbstractBswDataReceptionPolicy(TresosDB tresosDB, 
	PreparedStatement statement, List<String> attributes, boolean recurse, 
	List<Pair<Long, IBswDataReceptionPolicy>> referingIds) {
		// The set keeps result order and drops duplicates; it is returned even when the query
		// fails, so callers get an empty set rather than null.
		LinkedHashSet<IBswDataReceptionPolicy> classes = new LinkedHashSet<IBswDataReceptionPolicy>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock while reading the result set keeps other threads that
			// share this accessor from running statements until the rows are consumed.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result means no rows could be read; the empty set is returned without an
				// error being queued.
				if (result == null)
					return classes;
				/* loading referringIds is done with a join on the current table 
				 * therefore the last column of result (last in the select list) 
				 * contains the id of the object this has a relation to
				 */
				int columns = (null != referingIds) ? 
					result.getMetaData().getColumnCount() : -1;
				// Rows whose discriminator does not name a reception policy give null and are
				// skipped, so neither the set nor referingIds gets an entry for them.
				while (result.next()) {
					IBswDataReceptionPolicy o = dbClassLoadCreateClassAbstractBswDataReceptionPolicy(tresosDB, result, attributes);
					if (null == o)
						continue;
					classes.add(o);
					// Each pair joins the id of the referring row, read from the last column, with
					// the loaded object; for example, with 5 columns the owner id is
					// result.getLong(5).
					if (null != referingIds)
						referingIds.add(new Pair<Long, IBswDataReceptionPolicy>(
							new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced associations are loaded only after the lock block has closed the result
			// set, so these nested loads run their own queries afterwards.
			if (recurse)
				for (IBswDataReceptionPolicy o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IBswDataReceptionPolicy dbClassLoadCreateClassAbstractBswDataReceptionPolicy(
	    TresosDB tresosDB, ResultSet result, List<String> attributes)
	    throws TresosDBException 
	{
		try {
			// Column 1 is the row id and column 2 the discriminator, matching the column order of
			// the select statements built in this class.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator string to a class; an unknown name or a class
			// that is not a reception policy makes the row be skipped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((null == type) || (!(IBswDataReceptionPolicy.class.isAssignableFrom(type))))
				return null;

			// The cache is keyed by AbstractBswApiOptions.class and id, so an object already
			// loaded under any subtype of that table is reused rather than duplicated.
			IBswDataReceptionPolicy o = (IBswDataReceptionPolicy) 
			    accessor.getPersistentEntityCache().getEntity(AbstractBswApiOptions.class, id);

			if (null == o) {
				try {
				// Without attributes only the id is given to the new object; with attributes the
				// result set, still on the current row, is given so the constructor can read those
				// columns directly.
				if (null == attributes) {
					Constructor<?> c = type.getConstructor(
					    new Class[] { TresosDB.class, Long.TYPE });
					o = (IBswDataReceptionPolicy) c.newInstance(new Object[] { 
					    tresosDB, new Long(id) });
				} else {
					Constructor<?> c = type.getConstructor(
					    new Class[] { TresosDB.class, Long.TYPE,
					    ResultSet.class, List.class });
					o = (IBswDataReceptionPolicy) c.newInstance(new Object[] { 
					    tresosDB, new Long(id), result, attributes });
				}
				// Registering the new object in the cache is what makes later loads of the same id
				// return this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					/* IllegalArgumentException, IllegalAccessException,
					 * InstantiationException, InvocationTargetException,
					 * NoSuchMethodException */
					throw new IllegalStateException("Cannot access class " + 
						type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
    	}

	/******************************************************************************
	** <p>dbLoadReferenced
	*******************************************************************************/
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
	    // Both associations are loaded with recurse false, so each runs its join query only once
	    // per type until the cache's loaded flag is reset.
	    dbLoadReceivedData(false);
	    dbLoadBswInternalBehavior(false);
	}

	/******************************************************************************
	** <p>unsets the references and deletes this entity from the database.
	*******************************************************************************/
	@Override
	public void dbDelete() throws TresosDBException
	{
		// An entity that is not persistent has no row to delete, so the call does nothing.
		if (!dbIsPersistent())
			return;

		// Clearing the parent calls dbUnsetBswInternalBehavior, which calls dbDelete again; that
		// nested call deletes the row and clears m_tresosDB, so the check that follows then ends
		// this outer call.
		unsetAllReceivedData();
		unsetAllBswInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the own row is deleted, while m_dbId still names
		// that row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened only if the caller has none, so a delete inside a larger
		// transaction becomes part of it and is not committed here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractBswDataReceptionPolicy_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"AbstractBswDataReceptionPolicy_removeSingleAttributes",
						accessor.deleteRowById("BSW2_BswApiOptions",
							"ID")
						);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			// Only a transaction opened by this call is committed; the caller's own transaction
			// stays open.
			if (!hasTransaction)
				accessor.commitTransaction();
		} 
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If an exception skipped the commit, the transaction this call opened is still active
			// and is rolled back; when the commit ran, hasTransaction is false and nothing
			// happens.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// Cache removal and the reset of the database and id run even when the row delete failed
		// and only queued an error.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/******************************************************************************
	** <p>returns the Factory to create new instances of this metamodel.
	*******************************************************************************/
	@Override
	public ITresosDBFactory dbGetFactory() 
	{ 
	    // Every instance uses the same factory singleton, whatever its concrete subclass.
	    return TresosDBFactory.getInstance(); 
	}

	/******************************************************************************
	** <p>Defines associations from AbstractBswDataReceptionPolicy to IVariableDataPrototype.</p>
	******************************************************************************/

	private IVariableDataPrototype m_receivedData = null;
	
	/**
	 * Protected wrapper that lets subclasses set the reference through the public setter.
	 */
	protected void setReceivedData_(IVariableDataPrototype receivedData)
	{
	    setReceivedData(receivedData);
	}

	/**
	 * The result is cast to the concrete VariableDataPrototype, so a reference of another
	 * IVariableDataPrototype type would throw ClassCastException here.
	 */
	protected VariableDataPrototype getReceivedData_()
	{
	    dbLoadReceivedData(false);
	    checkReceivedData();
	    return (VariableDataPrototype) m_receivedData;
	}

	/******************************************************************************
	** <p>set the association between this and the given received data</p>
	** <p>If this object already has a different associated object, the 
	** persistent link to it is unset first.</p>
	******************************************************************************/
	@Override
	public void setReceivedData(IVariableDataPrototype receivedData) 
	throws TresosDBException
	{
	    // The association is loaded first so the comparison below sees the value stored in the
	    // database and not an unloaded null.
	    dbLoadReceivedData(false);
		if (m_receivedData == receivedData)
			return;

		// Validation runs before any change, so a reference to another TresosDB throws and leaves
		// both field and column unchanged.
		checkSetReceivedData(receivedData);
		// The old column value is set to NULL before the new id is written; this also clears
		// m_dbIsSetReceivedData, which dbSetReceivedData checks before writing.
		if (m_receivedData != null) 
			dbUnsetReceivedData(m_receivedData);
		
		m_receivedData = receivedData;
		if (m_receivedData != null) 
			dbSetReceivedData(m_receivedData);
	}

	/**
	 * Null is always accepted, and so is a target or owner that has no TresosDB yet; only two
	 * different non-null databases are rejected.
	 */
	private void checkSetReceivedData(IVariableDataPrototype receivedData) 
	throws TresosDBException
	{
		if (receivedData == null)
			return;

		// if we have an tresosDB, every other object also must have the same tresosDB
		if (   ((dbGetTresosDB() != null) && (receivedData.dbGetTresosDB() != null))
		    && (dbGetTresosDB() != receivedData.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				    "Cannot add reference to entity in another TresosDB");
		return;
	}


	/******************************************************************************
	** <p>unset the associations to receivedData</p>
	******************************************************************************/
	protected void unsetAllReceivedData()
	throws TresosDBException
	{
		// Setting null goes through the normal setter, so the foreign-key column is also cleared
		// in the database.
		setReceivedData(null);
	}

	/******************************************************************************
	** <p>get the associated received data</p>
	******************************************************************************/
	@Override
	public IVariableDataPrototype getReceivedData() throws TresosDBException
	{
	    // Loading and then checking means a received data prototype deleted elsewhere is reported
	    // as null instead of as a stale object.
	    dbLoadReceivedData(false);
	    checkReceivedData();
	    return m_receivedData;
	}

	/******************************************************************************
	** <p>get the associated receivedData and raise an exception if this 
	** is not valid</p>
	******************************************************************************/
	@Override
	public IVariableDataPrototype getValidReceivedData() 
	throws TresosDBException
	{
		// Example: a policy whose received data row was deleted gets false from the validity
		// check, so this throws the invalid-query exception instead of returning null.
		if (isReceivedDataValid())
			return getReceivedData();
		else
			throw newInvalidQueryException("ReceivedData");
	}

	/******************************************************************************
	** <p>test if the association to receivedData is set</p>
	******************************************************************************/
	@Override
	public boolean isReceivedDataValid() throws TresosDBException
	{
	    // Validity is just a non-null reference after the stale-reference check, so it matches
	    // what getReceivedData would return.
	    dbLoadReceivedData(false);
	    checkReceivedData();
	    return (m_receivedData != null);
	}

	/******************************************************************************
	** <p>Returns true, if this entity may validly contain a referenced "receivedData".</p>
	******************************************************************************/
	@Override
	public boolean isReceivedDataOptional()
	{
		// Fixed true: a policy without received data is a valid model state.
		return true;
	}

	/**
	 * Only a persistent owner can hold a stale database reference; transient objects are left as
	 * they are.
	 */
	private void checkReceivedData()
	throws TresosDBException
	{
		if (!dbIsPersistent()) 
			return;

		// The received data could have been removed from the database without
		// updating this object. In this case the reference is outdated and is removed.
		if ((m_receivedData != null) && !(m_receivedData.dbIsPersistent()))
			setReceivedData(null);		
	}

	
    	// DATABASE METHODS

	private void dbSetReceivedData(IVariableDataPrototype receivedData) 
	throws TresosDBException
	{
		// Writes with DB_SAVE_BOTH, the mode used when the setter changes the reference.
		dbSetReceivedData(receivedData, DB_SAVE_BOTH);
	}

	/**
	 * True once the foreign-key column holds the current reference, so repeated writes are
	 * skipped; the unset clears it and the join loader sets it for the policies it fills.
	 */
	private boolean m_dbIsSetReceivedData = false;
    
	/**
	 * Does nothing while this policy is not persistent; the reference then exists only in memory
	 * until dbSaveReceivedData is called after the entity becomes persistent.
	 */
	private void dbSetReceivedData(IVariableDataPrototype receivedData, int ref)
	throws TresosDBException
	{    
	    if (dbIsPersistent()) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		
		    // A persistent policy may not point to a transient prototype, because the foreign-key
		    // column needs the other entity's database id.
		    if (!receivedData.dbIsPersistent()) {
			throw new TresosDBException(TresosDBException.CODE_STATE,
			    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractBswDataReceptionPolicy", 
				"receivedData", getNearestIdentifiableAsPath(), "IVariableDataPrototype"));
		    } else {
			
			if (!m_dbIsSetReceivedData) {
			    long otherId = receivedData.dbGetId();
			
			    PreparedStatement query = accessor.getPreparedStatement(
				"AbstractBswDataReceptionPolicy_dbSetReceivedData");
			    try {
				if (query == null) {
				    query = accessor.createPreparedStatement(
					"AbstractBswDataReceptionPolicy_dbSetReceivedData",
					accessor.createUpdateRow("BSW2_BswApiOptions", "ID",
					    null, new String[] { "BswDataReceptionPolicy_ReceivedData_ID" }));
				}
				// Parameter 1 is the new value of BswDataReceptionPolicy_ReceivedData_ID and
				// parameter 2 is this row's ID, as laid out by createUpdateRow.
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				// The flag is set only after the update ran without exception; if it failed, the
				// error is queued and a later save tries again.
				m_dbIsSetReceivedData = true;
			    } 
			    catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    } 
			    catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
			}
		    }
		}
	    }
	}

	/**
	 * Only the column write depends on persistence and on the flag; the flag itself is cleared in
	 * every case.
	 */
	private void dbUnsetReceivedData(IVariableDataPrototype receivedData)
	{
	    if (dbIsPersistent()) {
		if (m_dbIsSetReceivedData) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    synchronized (accessor) {
			PreparedStatement query = accessor.getPreparedStatement(
			    "AbstractBswDataReceptionPolicy_dbSetReceivedData");
			try {
			    if (query == null) {
				query = accessor.createPreparedStatement(
				    "AbstractBswDataReceptionPolicy_dbSetReceivedData",
				    accessor.createUpdateRow("BSW2_BswApiOptions", "ID",
					null, new String[] { "BswDataReceptionPolicy_ReceivedData_ID" }));
			    }
			    // It reuses the statement of dbSetReceivedData, binding SQL NULL to parameter 1 so
			    // the column no longer refers to any prototype.
			    query.setNull(1, java.sql.Types.INTEGER);
			    query.setLong(2, m_dbId);
			    dbExecuteUpdate(query);
			}
			catch (SQLException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} 
			catch (TresosDBException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		    } // synchronized
		} // if
	    } // if
	    m_dbIsSetReceivedData = false;
	}
	
	/******************************************************************************
	** <p>load associations if not already loaded</p>
	******************************************************************************/
	protected void dbLoadReceivedData(boolean recurse)
		{
		    // Transient policies keep their in-memory reference, since they have no rows to load
		    // from.
		    if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			    // check recursion first
			    if (recurse || !cache.isLoaded(dbGetType(), 0)) { 
				// These attributes are selected with the join so the prototypes can be built from
				// the row without querying each one again.
				List<String> dbLoadAttributesReceivedData = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement(
				    "AbstractBswDataReceptionPolicy_dbLoadReceivedData");
				try {
				    if (query == null) {
					query = accessor.createPreparedStatement(
					    "AbstractBswDataReceptionPolicy_dbLoadReceivedData",
					    accessor.createSelectIdsFromJoin(
						"SWC2_AutosarDataPrototype", "ID", 
						"AutosarDataPrototype_Type",
						"BSW2_BswApiOptions", "ID", 
						"BswDataReceptionPolicy_ReceivedData_ID", 
						dbLoadAttributesReceivedData.toArray(new String[dbLoadAttributesReceivedData.size()])));
				    }
				    // Each pair holds the id of a referring policy row and the data prototype it
				    // points to, filled from the join's last column by the class loader.
				    List<Pair<Long, IVariableDataPrototype>> referencedIds = 
					new ArrayList<Pair<Long, IVariableDataPrototype>>(); 
				    VariableDataPrototype.dbClassLoadVariableDataPrototype(
					m_tresosDB, query, dbLoadAttributesReceivedData, recurse, 
					referencedIds);
				    // This policy's own field is cleared first; if no joined row names it, it
				    // correctly ends with no received data.
				    m_receivedData = null;
				    boolean abstractPolicyLoaded = false;
				    for (Pair<Long, IVariableDataPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IBswDataReceptionPolicy other = (IBswDataReceptionPolicy)cache.getEntity(
					    dbGetType(), id);
					// An owner id missing from the cache triggers a single load of all policies of
					// the table, so a batch with many uncached owners costs only one extra query.
					if (null == other && ! abstractPolicyLoaded) {
					    // load all policies once if the referring one is not cached yet
					    dbClassLoadAbstractBswDataReceptionPolicy(m_tresosDB, false);
					    abstractPolicyLoaded = true;
					    other = (IBswDataReceptionPolicy)cache.getEntity(
						dbGetType(), id);
					}
					// Policies of other classes under the same id, or ids still not found after
					// the bulk load, are skipped.
					if (other instanceof AbstractBswDataReceptionPolicy) {
					    ((AbstractBswDataReceptionPolicy) other).m_receivedData = 
						referencedId.getLast();
					    ((AbstractBswDataReceptionPolicy) other).m_dbIsSetReceivedData = true;
					}
				    }
				    // The flag is set only when no exception was thrown; after a failure the next
				    // access tries the join again.
				    cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			    }
			}
		    }
		}
	/**
	** <p>store the associated receivedData to the database
	*******************************************************************************/
	protected void dbSaveReceivedData(int ref) 
	throws TresosDBException
	{
		// Nothing is written while the reference is null; an existing NULL column value is left as
		// it is.
		if (dbIsPersistent() && (m_receivedData != null)) 
			dbSetReceivedData(m_receivedData, ref);		
	}

    

	/******************************************************************************
	** <p>Defines associations from AbstractBswDataReceptionPolicy to IBswInternalBehavior.</p>
	******************************************************************************/

	private IBswInternalBehavior m_bswInternalBehavior = null;
	
	/**
	 * Protected wrapper that lets subclasses set the owner through the public setter, with its
	 * checks.
	 */
	protected void setBswInternalBehavior_(IBswInternalBehavior _bswInternalBehavior)
	{
	    setBswInternalBehavior(_bswInternalBehavior);
	}

	/**
	 * Loads the owner first; the cast assumes the owner is the concrete BswInternalBehavior class.
	 */
	protected BswInternalBehavior getBswInternalBehavior_()
	{
	    dbLoadBswInternalBehavior(false);
	    return (BswInternalBehavior) m_bswInternalBehavior;
	}

	/******************************************************************************
	** <p>set the association between this and the given bswInternalBehavior</p>
	** <p>This sets the back link in the other object. If this object already has
	** an different associated object, the other objects back link to this 
	** is unset.</p>
	******************************************************************************/
	@Override
	public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) 
	throws TresosDBException
	{
	    // Loading first makes an unchanged owner return early without touching either side's
	    // lists.
	    dbLoadBswInternalBehavior(false);
		if (m_bswInternalBehavior == bswInternalBehavior)
			return;

		// Checks run only here; nonRecursiveSetBswInternalBehavior can be called directly to skip
		// them.
		checkSetBswInternalBehavior(bswInternalBehavior);
		nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
	}
	/**
	 * Updates both sides of the owner link, using the non-recursive methods of BswInternalBehavior
	 * so that its setter does not call back here.
	 */
	public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) 
	throws TresosDBException
	{
	    dbLoadBswInternalBehavior(false);
		if (m_bswInternalBehavior == bswInternalBehavior)
			return;

		// The old owner is remembered so its back link can be removed and the database unset can
		// be given it.
		IBswInternalBehavior old = m_bswInternalBehavior;
		// Only the concrete BswInternalBehavior class keeps a list of reception policies; other
		// implementations get no back-link update.
		if (old instanceof BswInternalBehavior)
			((BswInternalBehavior) old).nonRecursiveRemoveReceptionPolicy(this);
		
		// Losing the owner deletes the entity: dbUnsetBswInternalBehavior calls dbDelete, and the
		// entity is then detached from its TresosDB.
		if (bswInternalBehavior == null) {
			m_bswInternalBehavior = null; 
			dbUnsetBswInternalBehavior(old);
			dbSetTresosDB(null);
		}

		m_bswInternalBehavior = bswInternalBehavior;
		if (m_bswInternalBehavior != null) {
			if (m_bswInternalBehavior instanceof BswInternalBehavior)
				((BswInternalBehavior) m_bswInternalBehavior).nonRecursiveAddReceptionPolicy(this);
			// The policy takes on the new owner's TresosDB, so adding a transient policy to a
			// persistent behavior joins it to that database.
			dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
			dbSetBswInternalBehavior(m_bswInternalBehavior);
		}
	}

	/**
	 * Null, meaning removal of the owner, is always allowed.
	 */
	private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) 
	throws TresosDBException
	{
		if (bswInternalBehavior == null)
			return;

		// a persistent entity without parent is a root entity
		if (dbGetTresosDB() != null) {
			// A policy that already has a TresosDB but no owner is treated as a root entity, and
			// giving it an owner is rejected.
			if (!modelHasParent())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		// if this has a tresosDB, every other object also must have the same tresosDB
		if (   ((dbGetTresosDB() != null) && (bswInternalBehavior.dbGetTresosDB() != null))
		    && (dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				    "Cannot add reference to entity in another TresosDB");
		return;
	}


	/******************************************************************************
	** <p>unset the associations to bswInternalBehavior</p>
	******************************************************************************/
	protected void unsetAllBswInternalBehavior()
	throws TresosDBException
	{
		// Clearing the owner leads through dbUnsetBswInternalBehavior to dbDelete, so this removes
		// the entity from the database.
		setBswInternalBehavior(null);
	}

	/******************************************************************************
	** <p>get the associated bswInternalBehavior</p>
	******************************************************************************/
	@Override
	public IBswInternalBehavior getBswInternalBehavior() throws TresosDBException
	{
	    // The owner field is filled by the batch join loader on first access.
	    dbLoadBswInternalBehavior(false);
	    return m_bswInternalBehavior;
	}

	/******************************************************************************
	** <p>get the associated bswInternalBehavior and raise an exception if this 
	** is not valid</p>
	******************************************************************************/
	@Override
	public IBswInternalBehavior getValidBswInternalBehavior() 
	throws TresosDBException
	{
		// Example: a policy with no owning behavior gets false from the validity check, so this
		// throws the invalid-query exception.
		if (isBswInternalBehaviorValid())
			return getBswInternalBehavior();
		else
			throw newInvalidQueryException("BswInternalBehavior");
	}

	/******************************************************************************
	** <p>test if the association to bswInternalBehavior is set</p>
	******************************************************************************/
	@Override
	public boolean isBswInternalBehaviorValid() throws TresosDBException
	{
		// Unlike isReceivedDataValid, no stale-reference check is made here.
		return (getBswInternalBehavior() != null);
	}

	/******************************************************************************
	** <p>Returns true, if this entity may validly contain a referenced "bswInternalBehavior".</p>
	******************************************************************************/
	@Override
	public boolean isBswInternalBehaviorOptional()
	{
		// Fixed true: the model accepts a policy without an owning behavior.
		return true;
	}

	 
    	// DATABASE METHODS

	private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) 
	throws TresosDBException
	{
		// Passes DB_SAVE_BOTH, as dbSetReceivedData does for the other association.
		dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
	}
   
	private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, int ref)
	throws TresosDBException
	{    
	}

	/**
	** <p>unset the associated bswInternalBehavior from the database
	*******************************************************************************/
	private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
	throws TresosDBException
	{
	    // without a parent this entity is deleted from the database
	    dbDelete();
	}

	/******************************************************************************
	** <p>load associations if not already loaded</p>
	******************************************************************************/
	protected void dbLoadBswInternalBehavior(boolean recurse)
		{
		    // Transient policies keep their in-memory owner and run no query.
		    if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			    // check recursion first
			    if (recurse || !cache.isLoaded(dbGetType(), 1)) { 
				List<String> dbLoadAttributesBswInternalBehavior = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement(
				    "AbstractBswDataReceptionPolicy_dbLoadBswInternalBehavior");
				try {
				    if (query == null) {
					query = accessor.createPreparedStatement(
					    "AbstractBswDataReceptionPolicy_dbLoadBswInternalBehavior",
					    accessor.createSelectIdsFromJoin(
						"CMN2_InternalBehavior", "ID", 
						"InternalBehavior_Type",
						"BSW2_BswApiOptions", "ID", 
						"BswDataReceptionPolicy_BswInternalBehavior_ID", 
						dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()])));
				    }
				    List<Pair<Long, IBswInternalBehavior>> referencedIds = 
					new ArrayList<Pair<Long, IBswInternalBehavior>>(); 
				    BswInternalBehavior.dbClassLoadBswInternalBehavior(
					m_tresosDB, query, dbLoadAttributesBswInternalBehavior, recurse, 
					referencedIds);
				    // Cleared before the owners are spread out, so a policy with no joined row
				    // ends with no owner.
				    m_bswInternalBehavior = null;
				    boolean abstractPolicyLoaded = false;
				    for (Pair<Long, IBswInternalBehavior> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IBswDataReceptionPolicy other = (IBswDataReceptionPolicy)cache.getEntity(
					    dbGetType(), id);
					// Same single bulk load of all policies as in dbLoadReceivedData, run once per
					// call at most.
					if (null == other && ! abstractPolicyLoaded) {
					    // load all policies once if the referring one is not cached yet
					    dbClassLoadAbstractBswDataReceptionPolicy(m_tresosDB, false);
					    abstractPolicyLoaded = true;
					    other = (IBswDataReceptionPolicy)cache.getEntity(
						dbGetType(), id);
					}
					// Only the field is set here; unlike received data, this association has no
					// written-flag to update.
					if (other instanceof AbstractBswDataReceptionPolicy) {
					    ((AbstractBswDataReceptionPolicy) other).m_bswInternalBehavior = 
						referencedId.getLast();
					}
				    }
				    // Once set, later calls with recurse false return without a query until the
				    // cache flag is reset.
				    cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e) {
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			    }
			}
		    }
		}
	/**
	** <p>store the associated bswInternalBehavior to the database
	*******************************************************************************/
	protected void dbSaveBswInternalBehavior(int ref) 
	throws TresosDBException
	{
		// Delegates to dbSetBswInternalBehavior only when a persistent entity has an owner.
		if (dbIsPersistent() && (m_bswInternalBehavior != null)) 
			dbSetBswInternalBehavior(m_bswInternalBehavior, ref);		
	}

        /**
         * Lists the four interfaces that may contain this element in the model.
         */
        public static List<Class<? extends IEntity>> getParentTypes()
	{
	    return Arrays.asList(new Class[] { IARPackage.class, 
		IAUTOSAR.class, IBswInternalBehavior.class, IBswModuleDescription.class 
	    });
	}

	@Override
	public IClassEntity modelGetParent() 
	{
	    // The only parent this class gives is the owning internal behavior; getBswInternalBehavior
	    // loads it first if needed.
	    final IClassEntity parent = (IClassEntity) getBswInternalBehavior();
	    if (parent != null)
	        return parent;
	    return null;
	}

	@Override
	public boolean modelHasParent() 
	{
	    // Used by checkSetBswInternalBehavior to detect root entities.
	    return modelGetParent() != null;
	}

	/******************************************************************************
	** <p>{@inheritDoc}</p>
	******************************************************************************/
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, 
	    final APIOperationStatus status)
	{
	    // Only AbstractVerifier subclasses can check this type; they run the superclass checks
	    // first and then the checks for reception policies.
	    if (verifier instanceof AbstractVerifier) {
		super.verify(verifier,recursive,status);
		((AbstractVerifier) verifier).verifyBswDataReceptionPolicy(this, status); 
	    }
	    else if (verifier == null) {
		// With a null status the missing or incompatible verifier is not reported anywhere.
		if (status != null)
		    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
			"lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.AbstractBswDataReceptionPolicy"));
	    }
	    else {
		if (status != null)
		    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
			"lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.AbstractBswDataReceptionPolicy"));
	    }
	}
    
}
