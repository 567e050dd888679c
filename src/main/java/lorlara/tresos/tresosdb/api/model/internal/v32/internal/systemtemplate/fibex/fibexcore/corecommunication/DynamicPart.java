package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * DynamicPart
 * 
 */
@SuppressWarnings("unused")
public class DynamicPart extends AbstractMultiplexedPart implements
		IPersistentEntity, IDynamicPart, IConstants, IModelElementNames  {
	// >>> Begin generated class code <<<
    
	/**
	 * Standard constructor.
	 */
	public DynamicPart() {
		super();
	}
    
	/** {@inheritDoc} */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDynamicPart.class;
	}
    
	// >>> End generated class code <<<
	/** Discriminator value, if class is saved to database. */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DynamicPart.class);
	
	/**
	 * Internal constructor used for recursive loading of objects.
	 * Clients should not use this constructor.
	 * Call {@link #dbClassLoadDynamicPart} instead.
	 * 
	 * @deprecated Do not use
	 * @param tresosDB TresosDB to use
	 * @param id DB-ID of object
	 */
	@Deprecated
	public DynamicPart(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Loads right away, so m_tresosDB and m_dbId must be set before this call; dbLoad throws
		// otherwise.
		dbLoad();
	}

	/**
	 * Internal constructor used for recursive loading of objects.
	 * Clients should not use this constructor.
	 * Call {@link #dbClassLoadDynamicPart} instead.
	 * @deprecated Do not use
     * @param tresosDB TresosDB to use
     * @param id DB-ID of object
	 * @param result the ResultSet if the values were already fetched; null otherwise
	 * @param attributes the column names of attributes in result
	 */
	@Deprecated
	public DynamicPart(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/** {@inheritDoc} */
	@Override
	@SuppressWarnings({"SS_SUSPICIOUS_SYNC", "SY_SYNC_ON_UPDATED_FIELD"})
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns at once for the same database, so repeated calls through the model tree do no
		// work. Alternatives that are not yet loaded are not touched.
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
		
		if (m_dynamicPartAlternatives != null)
			for (IDynamicPartAlternative child : m_dynamicPartAlternatives)
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
        
	}
	
	/**
	 * Loads all instances of class {@link DynamicPart} from database.
	 * 
	 * @param tresosDB the database to use
	 * @param recurse if true all referenced objects are loaded recursive
	 * @return a set of loaded instances
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IDynamicPart> dbClassLoadDynamicPart(TresosDB tresosDB,
            boolean recurse) throws TresosDBException 
    {
        // The statement is built once per accessor and then reused by name. Rows of other kinds
        // are dropped in dbClassLoadCreateClassDynamicPart.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds =accessor.getPreparedStatement("DynamicPart_selectIds");
        if (selectIds == null) {
        selectIds = accessor.createPreparedStatement("DynamicPart_selectIds",
                accessor.createSelectIds("SYS_MultiplexedPart", "ID", "MultiplexedPart_Type", null));
        }
		return dbClassLoadDynamicPart(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads instance of class {@link DynamicPart} from database.
	 * 
	 * @param tresosDB the database to use
	 * @param id the row id of the object
	 * @param recurse if true all referenced objects are loaded recursive
	 * @return a instances
	 * @throws TresosDBException
	 */
	public static IDynamicPart dbClassLoadDynamicPart(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        PreparedStatement selectClassById = accessor.createPreparedStatement("DynamicPart_selectClassById", accessor.createSelectRowById("SYS_MultiplexedPart", "ID", "MultiplexedPart_Type", null));
        try {
			// Parameter 1 is the row id. A failure to bind it queues an error and returns null.
			selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
		LinkedHashSet<IDynamicPart> loadedClasses = dbClassLoadDynamicPart(tresosDB,
				selectClassById, null, recurse);
		// Returns the first loaded instance, or null when the id is absent, names another kind, or
		// the query failed.
		return (loadedClasses != null && loadedClasses.size() > 0) ?
				loadedClasses.iterator().next() : null; 
	}

	/**
	 * Loads all instances of class {@link DynamicPart} from database.
	 * 
	 * @param tresosDB the database to use
	 * @param statement the SQL query
	 * @param attributes the column names of attributes in the resultset
	 * @param recurse if true all referenced objects are loaded recursive
	 * @return a set of loaded instances
	 */
	public static LinkedHashSet<IDynamicPart> dbClassLoadDynamicPart(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		return dbClassLoadDynamicPart(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all instances of class {@link DynamicPart} from database.
	 * 
	 * @param tresosDB the database to use
	 * @param statement the SQL query
	 * @param attributes the column names of attributes in the resultset
	 * @param recurse if true all referenced objects are loaded recursive
	 * @param referingIds if not null it will filled with pairs of referencing id and loaded object
	 * @return a set of instances
	 */
	@SuppressWarnings("unused")
	public static LinkedHashSet<IDynamicPart> dbClassLoadDynamicPart(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IDynamicPart>> referingIds) {
        LinkedHashSet<IDynamicPart> classes = new LinkedHashSet<IDynamicPart>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // All reading of the result set happens under the accessor lock. The recursive
            // dbLoadReferenced calls below run after the result is closed and the lock is
            // released.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // Query failures queue a FAILED_SELECT and yield the empty set rather than
                    // throwing.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                // When referingIds is requested, the last column of each row carries the id of the
                // referencing owner, and getColumnCount gives its 1-based index. Example: a row of
                // ID, type and owner id has 3 columns, so getLong(3) is read.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IDynamicPart o = dbClassLoadCreateClassDynamicPart(tresosDB, result, attributes);
                    // Rows that yield null are skipped, so the set may hold fewer entries than
                    // there are rows. LinkedHashSet keeps query order.
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IDynamicPart>(new Long(
                                result.getLong(columns)), o));
                }
                result.close();
            }
            if (recurse)
            {
                for (IDynamicPart o : classes)
                    ((IPersistentEntity) o).dbLoadReferenced();
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
	/**
	 * Loads one instance of class {@link DynamicPart} from a resultset.
	 * 
	 * @param tresosDB the database to use
	 * @param result the resultset
	 * @param attributes the column names of attributes in the resultset
	 * @return an instance
	 */
    @SuppressWarnings({
        "unchecked"
    })
	private static IDynamicPart dbClassLoadCreateClassDynamicPart(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 must be the row id and column 2 the discriminator that names the concrete
			// class; every select used here has to keep this order.
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory()
					.getClass(discriminator);
			
			// An unknown discriminator or a class outside IDynamicPart yields null, which the
			// caller skips. This drops rows of other kinds stored in SYS_MultiplexedPart.
			if (type == null) {
				return null;
			}
			if (!IDynamicPart.class.isAssignableFrom(type)) {
				return null;
			}
			
			// The cache is keyed by AbstractMultiplexedPart.class, so all kinds in
			// SYS_MultiplexedPart share one id space. An instance already in the cache is returned
			// as is, without reading the row again.
			IDynamicPart o = (IDynamicPart) accessor
					.getPersistentEntityCache().getEntity(AbstractMultiplexedPart.class, id);

			if (o == null) {
				try {
					// Reflection needs a public (TresosDB, long) constructor when no attribute
					// columns were fetched, and a public (TresosDB, long, ResultSet, List)
					// constructor otherwise. Both must stay public in every class the
					// discriminator can name.
					if (attributes == null) {
						Constructor<? extends IEntity> c = ((Class<? extends IEntity>)type)
								.getConstructor(TresosDB.class, Long.TYPE);
						o = (IDynamicPart) c.newInstance(tresosDB, id );
					} else {
						Constructor<? extends IEntity> c = ((Class<? extends IEntity>)type)
								.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IDynamicPart) c.newInstance(tresosDB, id, result, attributes);
					}
					// The object enters the cache only after its constructor has run dbLoad.
					accessor.getPersistentEntityCache().addEntity(
							(IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures surface as IllegalStateException instead of a queued
					// error, so they abort the whole load.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			} 
			return o;
		} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
	}
	
    /**
     * Loads the local attributes of the current object from the database.
     * 
     * @return true
     * @throws TresosDBException
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    
    /**
     * Loads the local attributes of the current object from the database.
     * 
     * @param result the ResultSet if the values were already fetched; null otherwise
     * @param attributes the column names of attributes in result
     * @return true
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id means the object has no row yet.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set");
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
        synchronized (accessor) {
            // DynamicPart has no attribute columns of its own, so loading only clears
            // m_customAttributes; result and attributes are never read.
            m_customAttributes = null;
        }
        return true;
    }
    
    /**
     * Loads all non-local referenced objects from the database.
     * 
     * @throws TresosDBException
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSegmentPosition(false);
        dbLoadDynamicPartAlternative(false);
        dbLoadMultiplexedIPdu(false);
    }
        
    /**
     * Saves the current object to the database.
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an object without a row or database; dbSave(TresosDB) is needed to
        // insert it.
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave(null, DB_SAVE_BOTH);
    }
 
    /**
     * Saves the current object to the database.
     * 
     * @param tresosDB the TresosDB to use
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Saves the current object to the database.
     * 
     * @param tresosDB the TresosDB to use
     * @param refs which references to save (REFS_ONLY | REFS_NEW | REFS_ALL), if more references saved too 
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    	// Returns at once while m_dbLoop is set.
    	if (m_dbLoop) return;
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB &&
                m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        // refs is a bit set and needs bit 1 or bit 2 set: 3 saves everything, 2 saves only
        // references.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set");
        
        // An object already persistent has no row to insert when a database is given, so only a
        // references-only save goes on. dbSave() passes null and therefore reaches the update
        // branch.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;
        
        // A null argument means the current database; a non-null one binds this object to it.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        
        final IEntity parentEntity = (IEntity) this.modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(
                    TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
            
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only when none is active; nested saves run
        // inside the caller's transaction. The finally block rolls back its own uncommitted
        // transaction, and that includes the early returns after a failed insert or update.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
        	if (refs == DB_SAVE_ASSOCIATIONS) { // Save only references
        		// A references-only save needs an existing row.
        		if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        		// call dbSaveXXX for all references
	        	dbSaveSegmentPosition(DB_SAVE_ASSOCIATIONS);
	        	dbSaveDynamicPartAlternative(DB_SAVE_ASSOCIATIONS);
	        	dbSaveMultiplexedIPdu(DB_SAVE_ASSOCIATIONS);
 
            } else {    // Save everything
	        	if (m_dbId < 0) { // insert object
	                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DynamicPart_insertSingleAttributes");
            try {
            if (insertSingleAttributes == null) {
	        insertSingleAttributes = accessor.createPreparedStatement("DynamicPart_insertSingleAttributes",
	                accessor.createInsertRow("SYS_MultiplexedPart", "MultiplexedPart_Type", new String[0]));
            }
	                    // The row has no columns besides ID and the discriminator, so the insert
	                    // sets only the type.
	                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
	                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	                                 "Failed to add " + this.getClass().getSimpleName() + " to database")); 
	                        return;
	                    }
	                	// The generated id is read right after the insert. The custom attributes,
	                	// the cache entry and the child links below all need it.
	                	m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }
                	dbSaveCustomAttributes();
                	accessor.getPersistentEntityCache().addEntity(this);
                	// Children get their links in a first pass with 1. The second pass with 2 runs
                	// only when refs has bit 2 set. The parent IPdu is saved only in that second
                	// pass, and dbSetMultiplexedIPdu writes nothing.
                	dbSaveSegmentPosition(DB_SAVE_ENTITY);
                	dbSaveDynamicPartAlternative(DB_SAVE_ENTITY);
	                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	                	dbSaveSegmentPosition(DB_SAVE_ASSOCIATIONS);
	                	dbSaveDynamicPartAlternative(DB_SAVE_ASSOCIATIONS);
	                	dbSaveMultiplexedIPdu(DB_SAVE_ASSOCIATIONS);
	                }
	        	} else { // update object
	                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DynamicPart_updateSingleAttributes");
            try {
            if (updateSingleAttributes == null) {
	        updateSingleAttributes = accessor.createPreparedStatement("DynamicPart_updateSingleAttributes",
	                accessor.createUpdateRow("SYS_MultiplexedPart", "ID", "MultiplexedPart_Type", new String[0]));
            }
                        // The update rewrites only the discriminator of row m_dbId; child links
                        // are not touched in this branch.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	                    updateSingleAttributes.setLong(2, m_dbId);
	                // Any count other than exactly one row queues an error and returns, which
	                // rolls back a transaction opened here.
	                if (accessor.executeUpdate(updateSingleAttributes) != 1) {
	                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	                                "Failed to update row " +
	                                m_dbId + " of SYS_MultiplexedPart"));
	                        return;
	                    }
            } catch (TresosDBException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }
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
    
    /**
     * Deletes the object from the database.
     */
    @Override
    public void dbDelete() throws TresosDBException {
    	if (!dbIsPersistent())
    		return;

    	// delete all related objects with ref parameters from within this class
    	unsetAllSegmentPosition();
    	// Segment positions, alternatives and the parent link are all released before the row is
    	// removed, so no child keeps pointing at the deleted id.
    	unsetAllDynamicPartAlternative();
    	unsetAllMultiplexedIPdu();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        	return;
        dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            try { 
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DynamicPart_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                removeSingleAttributes = accessor.createPreparedStatement("DynamicPart_removeSingleAttributes",
                        accessor.deleteRowById("SYS_MultiplexedPart", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked here.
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
        // The cache entry is removed while m_dbId still holds the old id. Afterwards the object is
        // no longer persistent.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
 
    
	/** {@inheritDoc} */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
    
	
	/** dynamicPartAlternatives */
	private LinkedHashSet<IDynamicPartAlternative> m_dynamicPartAlternatives = null;
	
	/**
	 * Sets all dynamicPartAlternatives.
	 * 
	 * This method should <b>only</b> be called by the framework!
	 * 
	 * @param dynamicPartAlternatives the dynamicPartAlternatives to set in this class
	 */
    protected void setDynamicPartAlternatives_(Set<IDynamicPartAlternative> dynamicPartAlternatives) {
        // Replacing removes every current alternative first and then adds each given one; null
        // only clears.
        Set<? extends IDynamicPartAlternative> entities = getDynamicPartAlternatives();
        if (entities != null) {
            for (IDynamicPartAlternative entity : new ArrayList<IDynamicPartAlternative>(entities)) {
                removeDynamicPartAlternative(entity);
            }
        }

        if (dynamicPartAlternatives != null) {
            for (IDynamicPartAlternative entity : dynamicPartAlternatives)
                addDynamicPartAlternative(entity);
        }
    }

	/**
	 * Gets all dynamicPartAlternatives for this instance.
     * 
     * This method should <b>only</b> be called by the framework!
	 * 
	 * @return dynamicPartAlternatives mapped value
	 */
	protected LinkedHashSet<DynamicPartAlternative> getDynamicPartAlternatives_() {
        dbLoadDynamicPartAlternative(false);
		Object result = m_dynamicPartAlternatives; 
		// Unchecked cast: every element is assumed to be a DynamicPartAlternative.
		return (LinkedHashSet<DynamicPartAlternative>) result;
	}

    /**
     * Add a new {@link IDynamicPartAlternative}.
     * @param dynamicPartAlternative new {@link IDynamicPartAlternative}
     * @throws TresosDBException
     */
    @Override
    public void addDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) throws TresosDBException {
        Assert.assertNotNull("dynamicPartAlternative", dynamicPartAlternative);
        dbLoadDynamicPartAlternative(false);
        // Adding an alternative that is already present does nothing. This method does not insert
        // into m_dynamicPartAlternatives itself. It checks the child and passes it to the child's
        // nonRecursiveSetDynamicPart, so the argument must be a DynamicPartAlternative.
        if (m_dynamicPartAlternatives.contains(dynamicPartAlternative))
           return;
        checkAddDynamicPartAlternative(dynamicPartAlternative);
        ((DynamicPartAlternative) dynamicPartAlternative).nonRecursiveSetDynamicPart(this);
    }
      
    /**
     * Add a new {@link IDynamicPartAlternative}. Does not call corresponding
     * setter in the opposite reference.
     * 
     * @param dynamicPartAlternative new {@link IDynamicPartAlternative}
     * @throws TresosDBException
     */
    public void nonRecursiveAddDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) throws TresosDBException {
        // Adds the child and writes the link without touching the child's back reference. Unlike
        // addDynamicPartAlternative, it does no null check.
        dbLoadDynamicPartAlternative(false);
        m_dynamicPartAlternatives.add(dynamicPartAlternative);
        dbSetDynamicPartAlternative(dynamicPartAlternative);
    }

    /**
     * Check if {@link IDynamicPartAlternative} can be added as child.
     * 
     * @param dynamicPartAlternative {@link IDynamicPartAlternative}
     * @throws TresosDBException
     */
    @SuppressWarnings("unused")
    private void checkAddDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) throws TresosDBException {
        if (dynamicPartAlternative == null)
            return;
        final IClassEntity parent = ((IClassEntity) dynamicPartAlternative).modelGetParent();
        // A persistent alternative without a parent counts as a root and cannot become a child.
        // Entities in different databases are rejected; a side with no database passes.
        if (dynamicPartAlternative.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        if (this.dbGetTresosDB() != null &&
                dynamicPartAlternative.dbGetTresosDB() != null && this.dbGetTresosDB() != dynamicPartAlternative.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
    }
 
    @Override
    public void removeDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) throws TresosDBException {
        Assert.assertNotNull("dynamicPartAlternative", dynamicPartAlternative);
        dbLoadDynamicPartAlternative(false);
		if (m_dynamicPartAlternatives.contains(dynamicPartAlternative)) { 
            m_dynamicPartAlternatives.remove(dynamicPartAlternative);
            // Clears both the child's back reference and the database link;
            // nonRecursiveRemoveDynamicPartAlternative clears only the link.
            dynamicPartAlternative.setDynamicPart(null);
            dbUnsetDynamicPartAlternative(dynamicPartAlternative);
		}
	}

    /**
     * removeDynamicPartAlternative
     *
     * Does not call corresponding 
     * setter in the opposite reference.
     * 
     * @param dynamicPartAlternative
     * @throws TresosDBException
     */
    public void nonRecursiveRemoveDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) throws TresosDBException {
        Assert.assertNotNull("dynamicPartAlternative", dynamicPartAlternative);
        dbLoadDynamicPartAlternative(false);
        if (m_dynamicPartAlternatives.contains(dynamicPartAlternative)) { 
            m_dynamicPartAlternatives.remove(dynamicPartAlternative);
            dbUnsetDynamicPartAlternative(dynamicPartAlternative);
        }
    }
    
    /**
	 * Removes all dynamicPartAlternatives.
	 * @throws TresosDBException
	 */
	@SuppressWarnings("unused")
	protected void unsetAllDynamicPartAlternative() throws TresosDBException {
        dbLoadDynamicPartAlternative(false);
        if (m_dynamicPartAlternatives == null)
            return;
		// Iterates over a copy because setDynamicPart(null) on a child may call back into this
		// object and change the set.
		for(IDynamicPartAlternative dynamicPartAlternative : new ArrayList<IDynamicPartAlternative>(m_dynamicPartAlternatives)) {
            dynamicPartAlternative.setDynamicPart(null);
			dbUnsetDynamicPartAlternative(dynamicPartAlternative);
		}
		m_dynamicPartAlternatives.clear();
	}

    /**
     * Returns all {@link IDynamicPartAlternative}s.
     * 
     * @return unmodified set of {@link IDynamicPartAlternative}
     * @throws TresosDBException
     */
	@Override
	public Set<? extends IDynamicPartAlternative> getDynamicPartAlternatives() throws TresosDBException {
        dbLoadDynamicPartAlternative(false);
        // A read-only view of the live set, so it reflects later adds and removes.
        return Collections.unmodifiableSet(m_dynamicPartAlternatives);
	}


    /**
     * @see IDynamicPart#isDynamicPartAlternativeOptional()
     */
	@Override
	public boolean isDynamicPartAlternativeOptional() {
		return false;
	}

	
    /**
     * Saves dynamicPartAlternative to database, if not already saved.
     * 
     * @param dynamicPartAlternative IDynamicPartAlternative to save
     * @throws TresosDBException
     */
    private void dbSetDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) throws TresosDBException {
    	dbSetDynamicPartAlternative(dynamicPartAlternative, DB_SAVE_BOTH);
	}
		
    /** All loaded references */
    private HashSet<IDynamicPartAlternative> m_dbIsSetDynamicPartAlternatives =
        new HashSet<IDynamicPartAlternative>(4);

    /**
     * Saves dynamicPartAlternative to database, if not already saved.
     * 
     * @param dynamicPartAlternative IDynamicPartAlternative to save
     * @param ref which references to save (REFS_ONLY | REFS_NEW | REFS_ALL)
     * @throws TresosDBException
     */
    private void dbSetDynamicPartAlternative(
            IDynamicPartAlternative dynamicPartAlternative, int ref) throws TresosDBException {
    	if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
	    		// A child that is not yet persistent is saved first, so that dbGetId below returns
	    		// its real id. A persistent child is saved again only for ref 2.
	    		if (!dynamicPartAlternative.dbIsPersistent())
					((IPersistentEntity) dynamicPartAlternative).dbSave(m_tresosDB, ref);
	    		else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity) dynamicPartAlternative).dbSave(m_tresosDB, ref);
		    	// The owner column is written once per child. m_dbIsSetDynamicPartAlternatives
		    	// holds the children whose link is already in the database, and it grows only
		    	// after a successful update.
		    	if (!m_dbIsSetDynamicPartAlternatives.contains(dynamicPartAlternative)) {
		    		final long otherId = dynamicPartAlternative.dbGetId();
		            PreparedStatement query = accessor.getPreparedStatement("DynamicPart_dbSetDynamicPartAlternative");
            try {
            if (query == null) {
	        query = accessor.createPreparedStatement("DynamicPart_dbSetDynamicPartAlternative",
	                accessor.createUpdateRow("SYS_DynamicPartAlternative", "ID", null, new String[] {"DynamicPartAlternative_DynamicPart_ID"}));
            }
		                // Parameter 1 is the new DynamicPartAlternative_DynamicPart_ID value;
		                // parameter 2 is the ID of the alternative row.
		                query.setLong(1, m_dbId);
		                query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetDynamicPartAlternatives.add(dynamicPartAlternative);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            } catch (TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
	            }
	        }
        }
	}
	
	private void dbUnsetDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) {
    	// The column is nulled only when both sides are persistent and the link was recorded as
    	// written by this object.
    	if (dbIsPersistent() && 
			dynamicPartAlternative.dbIsPersistent() && 
			m_dbIsSetDynamicPartAlternatives.contains(dynamicPartAlternative)) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
	    		final long otherId = dynamicPartAlternative.dbGetId();
	            PreparedStatement query = accessor.getPreparedStatement("DynamicPart_dbSetDynamicPartAlternative");
            try {
            if (query == null) {
	            query = accessor.createPreparedStatement("DynamicPart_dbSetDynamicPartAlternative",
	                    accessor.createUpdateRow("SYS_DynamicPartAlternative", "ID", null, new String[] {"DynamicPartAlternative_DynamicPart_ID"}));
            }
	                // This uses the same statement as dbSetDynamicPartAlternative; SQL NULL in
	                // parameter 1 clears the owner of row otherId.
	                query.setNull(1, Types.INTEGER);
	                query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            } catch (TresosDBException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
	        }
        }
    	// The child is dropped from the written set even when no update ran, so a later set writes
    	// the link again.
    	m_dbIsSetDynamicPartAlternatives.remove(dynamicPartAlternative);
	}

	/**
	 * Lazy loads all dynamicPartAlternatives.
	 * @param recurse recurse load referenced objects. 
	 */
	@SuppressWarnings({
        "unchecked"
    })
	protected void dbLoadDynamicPartAlternative(boolean recurse) {
        if (dbIsPersistent()) {
    		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Loading covers the whole type at once: cache slot 0 marks that the alternatives
                // of every DynamicPart have been fetched. Without recurse, an already loaded type
                // only needs a non-null set. With recurse, this object's set is dropped and filled
                // again.
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_dynamicPartAlternatives == null)
                            m_dynamicPartAlternatives = new LinkedHashSet<IDynamicPartAlternative>();
                        return;
                    }
                    m_dynamicPartAlternatives = null;
                }
                // These names are the attribute columns the select returns after ID and type, and
                // the alternative loader reads them under these names.
                final List<String> dbLoadAttributesDynamicPartAlternative = Arrays.asList(
                        "initialDynamicPart",
                        "selectorFieldCode");
                PreparedStatement query = accessor.getPreparedStatement("DynamicPart_dbLoadDynamicPartAlternative");
            try {
            if (query == null) {
                query = accessor.createPreparedStatement("DynamicPart_dbLoadDynamicPartAlternative",
                        accessor.createSelectRow("SYS_DynamicPartAlternative", "ID", null, "DynamicPartAlternative_DynamicPart_ID", 
                                dbLoadAttributesDynamicPartAlternative.toArray(new String[dbLoadAttributesDynamicPartAlternative.size()])));
            }
                    final List<Pair<Long, IDynamicPartAlternative>> referencedIds = new ArrayList<Pair<Long, IDynamicPartAlternative>>();
                    DynamicPartAlternative.dbClassLoadDynamicPartAlternative(m_tresosDB, query, dbLoadAttributesDynamicPartAlternative,
                            recurse, referencedIds);
                    boolean isDbClassLoadDynamicPart = false;
                    // Each pair holds an owning DynamicPart's id and one alternative. The
                    // alternative goes into its owner's set and written-link set, which need not
                    // be this object's.
                    for (Pair<Long, IDynamicPartAlternative> referencedId : referencedIds) {
                        final long id = referencedId.getFirst().longValue();
                        IDynamicPart other = (IDynamicPart) cache.getEntity(this.dbGetType(), id);
                        // An owner missing from the cache triggers one load of all DynamicParts
                        // per call, and then the lookup is retried. Owners still missing, or of
                        // another class, are skipped.
                        if (other == null && !isDbClassLoadDynamicPart) {
                        	dbClassLoadDynamicPart(m_tresosDB, false);
                            isDbClassLoadDynamicPart = true;
                            other = (IDynamicPart) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof DynamicPart) {
                            if (((DynamicPart) other).m_dynamicPartAlternatives == null)
                                ((DynamicPart) other).m_dynamicPartAlternatives = new LinkedHashSet<IDynamicPartAlternative>();
                            ((DynamicPart) other).m_dynamicPartAlternatives.add(referencedId.getLast());
                            ((DynamicPart) other).m_dbIsSetDynamicPartAlternatives.add(referencedId.getLast());
                        }
                    }
                    // The type is marked loaded only after all owners are filled. An exception
                    // while preparing the statement skips this line, so the next access queries
                    // again.
                    cache.setLoaded(this.dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set on return, even when this object is not persistent or loading
        // failed. Add, remove and get dereference the set without a null check.
        synchronized (this) {
            if (m_dynamicPartAlternatives == null)
                m_dynamicPartAlternatives = new LinkedHashSet<IDynamicPartAlternative>();
        }
	}

	/**
	 * Saves all local dynamicPartAlternatives.
	 * @param ref which references to save (REFS_ONLY | REFS_NEW | REFS_ALL), if more references saved too 
	 * @throws TresosDBException
	 */
	protected void dbSaveDynamicPartAlternative(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
	        if (m_dynamicPartAlternatives != null) {
	    		for(IDynamicPartAlternative o : m_dynamicPartAlternatives) {
	    			dbSetDynamicPartAlternative(o, ref);
	    		}
	    	}
	        else {
                // With no set loaded there is nothing to write, so only an empty set is created.
                m_dynamicPartAlternatives = new LinkedHashSet<IDynamicPartAlternative>();
	        }
    	}
    }

	
	
	/** multiplexedIPdu */
	private IMultiplexedIPdu m_multiplexedIPdu = null;
	
	/**
	 * Sets multiplexedIPdu.
	 * 
	 * This method should <b>only</b> be called by the framework!
	 *
	 * @param multiplexedIPdu the multiplexedIPdu to set in this class
	 */
	protected void setMultiplexedIPdu_(IMultiplexedIPdu multiplexedIPdu) {
		setMultiplexedIPdu(multiplexedIPdu);
	}

	/**
	 * Gets multiplexedIPdu for this instance.
	 * 
     * This method should <b>only</b> be called by the framework!
	 * 
	 * @return multiplexedIPdu mapped value
	 */
	protected MultiplexedIPdu getMultiplexedIPdu_() {
        dbLoadMultiplexedIPdu(false);
		Object result = m_multiplexedIPdu; 
        return (MultiplexedIPdu) result;
	}

	/**
	 * Sets multiplexedIPdu.
     * 
	 * @param multiplexedIPdu multiplexedIPdu to set
	 * @throws TresosDBException
	 */
	@Override
	public void setMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws TresosDBException { 
        dbLoadMultiplexedIPdu(false);
        if (m_multiplexedIPdu == multiplexedIPdu)
           return;
        checkSetMultiplexedIPdu(multiplexedIPdu);
        nonRecursiveSetMultiplexedIPdu(multiplexedIPdu);
    }
    
    /**
     * Sets multiplexedIPdu.
     * Does not call corresponding setter in the opposite reference.
     * 
     * @param multiplexedIPdu IMultiplexedIPdu to set
     * @throws TresosDBException
     */
    public void nonRecursiveSetMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws TresosDBException {
        dbLoadMultiplexedIPdu(false);
        if (m_multiplexedIPdu == multiplexedIPdu)
           return;
        final IMultiplexedIPdu old = m_multiplexedIPdu;
        if (old instanceof MultiplexedIPdu) 
            ((MultiplexedIPdu) old).nonRecursiveSetDynamicPart(null);
	    // Clearing the parent deletes this entity from the database, because
	    // dbUnsetMultiplexedIPdu calls dbDelete, and then detaches it from its TresosDB. The field
	    // is cleared before the delete so that the delete's own unsetAllMultiplexedIPdu finds no
	    // parent to detach.
	    if (multiplexedIPdu == null) {
            m_multiplexedIPdu = null;
            dbUnsetMultiplexedIPdu(old);
	        this.dbSetTresosDB(null);
		}
        m_multiplexedIPdu = multiplexedIPdu; 
        if (m_multiplexedIPdu != null) {
            // If the new parent already holds another DynamicPart, that part is detached through
            // its own null branch, which deletes it from the database when it is persistent. A
            // multiplexed IPdu therefore ends up with at most one DynamicPart. Example: moving
            // IPdu P from part A to part B deletes A.
            if (m_multiplexedIPdu.getDynamicPart() instanceof DynamicPart)
                ((DynamicPart) m_multiplexedIPdu.getDynamicPart()).nonRecursiveSetMultiplexedIPdu(null);
            if (m_multiplexedIPdu instanceof MultiplexedIPdu)
                ((MultiplexedIPdu) m_multiplexedIPdu).nonRecursiveSetDynamicPart(this);
    		this.dbSetTresosDB(m_multiplexedIPdu.dbGetTresosDB());
            dbSetMultiplexedIPdu(m_multiplexedIPdu);
		}
    }
 
    /**
     * Check, if {@link IMultiplexedIPdu} can be set as parent.
     * 
     * @param multiplexedIPdu {@link IMultiplexedIPdu}
     * @throws TresosDBException
     */
    @SuppressWarnings("unused")
    private void checkSetMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws TresosDBException {
        if (multiplexedIPdu == null)
            return;
        // A persistent DynamicPart without a parent counts as a root and cannot be given one.
        // Parents in another database are rejected.
        if (this.dbGetTresosDB() != null && !this.modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        if (this.dbGetTresosDB() != null &&
                multiplexedIPdu.dbGetTresosDB() != null && this.dbGetTresosDB() != multiplexedIPdu.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
    }
	
    /**
	 * Removes multiplexedIPdu.
	 * @throws TresosDBException
	 */
	@SuppressWarnings("unused")
	protected void unsetAllMultiplexedIPdu() throws TresosDBException {
		// Goes through setMultiplexedIPdu, so clearing an existing parent also deletes this entity
		// from the database.
		setMultiplexedIPdu(null);
	}

    /**
     * Gets {@link IMultiplexedIPdu}.
     * 
     * @return {@link IMultiplexedIPdu}
     * @throws TresosDBException
     */
	@Override
	public IMultiplexedIPdu getMultiplexedIPdu() throws TresosDBException {
        dbLoadMultiplexedIPdu(false);
        return m_multiplexedIPdu;
	}

    /**
     * @see IDynamicPart#isMultiplexedIPduValid()
     */
	@Override
    public boolean isMultiplexedIPduValid() throws TresosDBException {
        dbLoadMultiplexedIPdu(false);
        return m_multiplexedIPdu != null;
    }

	/**
	 * @see IDynamicPart#isMultiplexedIPduOptional()
	 */
	@Override
	public boolean isMultiplexedIPduOptional() {
		return false;
	}

    
	/**
	 * Stores nothing for multiplexedIPdu.
	 * @param multiplexedIPdu IMultiplexedIPdu
	 * @throws TresosDBException
	 */
	private void dbSetMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws TresosDBException {
		// The overload below is empty, so the parent link is never written from this side.
		dbSetMultiplexedIPdu(multiplexedIPdu, DB_SAVE_BOTH);
    }
		
	/**
	 * Stores nothing for multiplexedIPdu.
	 * @param multiplexedIPdu IMultiplexedIPdu
	 * @param ref which references to save (REFS_ONLY | REFS_NEW | REFS_ALL)
	 * @throws TresosDBException
	 */
	private void dbSetMultiplexedIPdu(
			IMultiplexedIPdu multiplexedIPdu, int ref) throws TresosDBException {
	}
	
	/**
	 * Removing the parent multiplexedIPdu deletes this entity from the database.
	 */
	private void dbUnsetMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) {
    	// Clearing the parent removes this entity from the database along with the link.
    	dbDelete();
    }

	/**
	 * Lazy loads multiplexedIPdu.
	 * @param recurse recurse load referenced objects. 
	 * @throws TresosDBException
	 */
	@SuppressWarnings({
        "unchecked"
    })
	protected void dbLoadMultiplexedIPdu(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
    		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
	            // Cache slot 1 tracks the parent link for the whole type; recurse forces a new
	            // query even when the slot is set.
	            if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
	                final List<String> dbLoadAttributesMultiplexedIPdu = Arrays.asList(
	                        "length",
	                        "unusedBitPattern",
	                        "shortName",
	                        "category",
	                        "uuid",
	                        "selectorFieldByteOrder",
	                        "selectorFieldLength",
	                        "selectorFieldStartPosition",
	                        "triggerMode");
	                    PreparedStatement query = accessor.getPreparedStatement("DynamicPart_dbLoadMultiplexedIPdu");
            try {
            if (query == null) {
	                    query = accessor.createPreparedStatement("DynamicPart_dbLoadMultiplexedIPdu",
	                        accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", 
            "SYS_MultiplexedPart", "ID", "DynamicPart_MultiplexedIPdu_ID", 
                                    dbLoadAttributesMultiplexedIPdu.toArray(new String[dbLoadAttributesMultiplexedIPdu.size()])));
            }
	                    final List<Pair<Long, IMultiplexedIPdu>> referencedIds = new ArrayList<Pair<Long, IMultiplexedIPdu>>();
	                    MultiplexedIPdu.dbClassLoadMultiplexedIPdu(m_tresosDB, query, dbLoadAttributesMultiplexedIPdu,
	                        recurse, referencedIds);
	                    // This object's parent is cleared before distribution, so a part that no
	                    // row links to ends up with no parent.
	                    m_multiplexedIPdu = null;
                        boolean isDbClassLoadDynamicPart = false;
	                    // Each pair holds a DynamicPart id and the IPdu linked to it. The IPdu is
	                    // assigned to that part, which may be another instance than this one.
	                    for (Pair<Long, IMultiplexedIPdu> referencedId : referencedIds) {
	                        final long id = referencedId.getFirst().longValue();
	                        IDynamicPart other = (IDynamicPart) cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadDynamicPart) {
                            	dbClassLoadDynamicPart(m_tresosDB, false);
                                isDbClassLoadDynamicPart = true;
                                other = (IDynamicPart) cache.getEntity(this.dbGetType(), id);
                            }
	                        if (other instanceof DynamicPart) {
	                            ((DynamicPart) other).m_multiplexedIPdu = (IMultiplexedIPdu) referencedId.getLast();
	                        }
	                    }
	                    cache.setLoaded(this.dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
	            }
	        }
        }
	}
	/**
	 * Saves local multiplexedIPdu to database, if already saved.
	 * @param ref which references to save (REFS_ONLY | REFS_NEW | REFS_ALL), if more references saved too 
	 * @throws TresosDBException
	 */
    protected void dbSaveMultiplexedIPdu(int ref) throws TresosDBException {
        // Reaches only the empty dbSetMultiplexedIPdu, so nothing is written.
        if (dbIsPersistent() && m_multiplexedIPdu != null)
                dbSetMultiplexedIPdu(m_multiplexedIPdu, ref);
    }
	
	// >>> Begin generated model code <<<
	/**
	 * Model implementation.
	 */
	
	/**
	 * Returns a list of superior INamedEntity types.
	 */
    public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(
			IARPackage.class,
			IAUTOSAR.class,
			IMultiplexedIPdu.class);
	}
	
	/**
	 * Returns the parent of this model element.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The parent is always the multiplexed IPdu, or null when there is none.
		IClassEntity parent = (IClassEntity) getMultiplexedIPdu();
		if (parent != null)
			return parent;
		return null;
	}
	
	/**
	 * Returns, if this model element has a parent model element.
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Creates a new instance of this class.
	 */
	@Override
	public IClassEntity newInstance() {
		return new DynamicPart();
	}
	
    /**
     * Returns the name of the given child, or <code>null</code>.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // Names are given only for direct children of this entity; anything else yields null.
        if (entity instanceof ISegmentPosition && 
				entity.modelGetParent() == this) {
            return "segmentPosition";
        }
        if (entity instanceof IDynamicPartAlternative && 
				entity.modelGetParent() == this) {
            return "dynamicPartAlternative";
        }
        return null;
    }
 
	/**
	 * Returns true, if this model object can have children.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	/**
	 * List of child names.
	 */
	private static List<String> s_modelChildNames = null;
	/**
	 * Returns the names of all possible or currently allowed children.
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built lazily without locking. Concurrent first calls each build an equal unmodifiable
		// list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.<String>asList(
				"segmentPosition",
				"dynamicPartAlternative");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Returns all children of this model object.
	 */
	@Override
    public List<IClassEntity> modelGetChilds() {
		// Segment positions come before alternatives; both getters load their children first if
		// needed.
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getSegmentPositions_());
		results.addAll(getDynamicPartAlternatives_());
		return results;
	}
	
	/**
	 * Returns the children of this model object for the given name.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "segmentPosition":
			results.addAll(getSegmentPositions_());
			break;
		case "dynamicPartAlternative":
			results.addAll(getDynamicPartAlternatives_());
			break;
		default:
			// TresosDBException is thrown here without a throws clause, so it is unchecked. Any
			// name other than the two child names throws.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	
	/**
	 * Adds a child to this model object.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "segmentPosition":
			if (!(child instanceof ISegmentPosition))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISegmentPosition.class.getSimpleName());
			addSegmentPosition((ISegmentPosition) child);
			break;
		case "dynamicPartAlternative":
			if (!(child instanceof IDynamicPartAlternative))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDynamicPartAlternative.class.getSimpleName());
			addDynamicPartAlternative((IDynamicPartAlternative) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Removes a child from this model object.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "segmentPosition":
			if (!(child instanceof ISegmentPosition))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISegmentPosition.class.getSimpleName());
			removeSegmentPosition((ISegmentPosition) child);
			break;
		case "dynamicPartAlternative":
			if (!(child instanceof IDynamicPartAlternative))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDynamicPartAlternative.class.getSimpleName());
			removeDynamicPartAlternative((IDynamicPartAlternative) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Returns true, if the reference is single value.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "segmentPosition":
			return false;
		case "dynamicPartAlternative":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Returns true, if the children of the given name are splitable by the splitting mechanism of the ATP model.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "segmentPosition":
			return false;
		case "dynamicPartAlternative":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Returns true, if the children of the given name are ordered.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "segmentPosition":
			return false;
		case "dynamicPartAlternative":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Sorts the ordered children.
	 */
	@SuppressWarnings("unused")
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		// Neither child kind is ordered, so every name throws.
		switch (name) {
		case "segmentPosition":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "dynamicPartAlternative":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Returns the tapi type for the given name.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "segmentPosition":
			return ISegmentPosition.class;
		case "dynamicPartAlternative":
			return IDynamicPartAlternative.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Returns a list of reference names.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// DynamicPart has no association references; the reference methods below throw for every
		// name.
		return Collections.<String> emptyList();
	}
	
	/**
	 * Returns all references from this model object.
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Returns the references of this model object for the given name.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	/**
	 * Returns true, if the references of the given name are splitable by the splitting mechanism of the ATP model.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Returns true, if the references of the given name are external references.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Returns true, if the references of the given name are ordered.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Sorts the ordered references.
	 */
	@SuppressWarnings("unused")
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Adds a reference to this model object.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Removes a reference from this model object.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Returns true, if the reference is single value.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Returns the tapi type for the given name.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Returns a list of attribute names.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// DynamicPart has no attributes of its own; the attribute methods below throw for every
		// name.
		return Collections.<String> emptyList();
	}
	
	/**
	 * Returns the attribute values of this model object for the given name.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	/**
	 * Returns all attribute values of this model object.
	 */
	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}
	
	/**
	 * Adds an attribute value to this model object.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}	
	}
	
	/**
	 * Removes an attribute value from this model object.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Returns true, if the attribute is single value.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Returns the tapi type for the given name.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	// >>> End generated model code <<<
	/**
	 * Verifies the consistency of this model element.
	 */
	@Override
	@SuppressWarnings("unused")
	public void verify(
			IVerifier verifier,
			boolean recursive,
			APIOperationStatus status) {
		// not yet implemented
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPart"));
	}
	
	/** {@inheritDoc} */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up under the literal name "DynamicPart" for the factory's model
		// type.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DynamicPart");
	}

	/** {@inheritDoc} */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DynamicPart", attributeName);
	}
}
