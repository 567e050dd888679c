/*
 * Maps a server call point to rows of the SWC_ServerCallPoint table and keeps three references: a
 * required-port prototype and an operation prototype, each stored as a foreign-key column, and the
 * containing RunnableEntity, which is its parent. The static dbClassLoad methods run a query,
 * build or reuse one instance per row through the shared PersistentEntityCache, and can report
 * which row referred to each loaded object. Each reference getter loads lazily: one join query
 * fills that reference for every cached server call point at once, and a per-type loaded flag
 * stops it from running again. The setters unset the old column value before writing the new one.
 * Clearing the parent deletes the entity from the database.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servercall;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.OperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Model class AbstractServerCallPoint.
 * <p>
 * This class handles the persistency operations with the TresosDB database.
 */
public abstract class AbstractServerCallPoint extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IServerCallPoint,
		IConstants, IModelElementNames {

	/**
	 * Bit mask of attribute validity; only bit 0 is used, for the timeout, and it starts set so a
	 * new object reports its timeout as valid.
	 */
	private long m_validMask = 1L;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> dbGetType() {
	    // Returns the abstract class rather than the concrete subclass, so cache lookups and
	    // loaded flags below share one key for every server call point kind.
	    return AbstractServerCallPoint.class;
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // nonRecursiveSetRunnableEntity calls this with the parent's database; the identity check
        // ends the call early when the database is already set.
        if (m_tresosDB == tresosDB) {
            return; // to prevent recursion
        }
        super.dbSetTresosDB(tresosDB);
    }
    
	//---------------------------------------------------------- dbClassLoad
	
	/**
	 * Loads all AbstractServerCallPoints identified of the given tresosDB.
	 * 
	 * @param tresosDB
	 * 		a tresosDB
	 * @param recurse
	 * 		if true, references to this class will be load recursively.
	 * 
	 * @return a Set that contains IServerCallPoints.
	 *
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IServerCallPoint> dbClassLoadAbstractServerCallPoint(
			TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		// Reuses the statement cached on the accessor under "AbstractServerCallPoint_selectIds"
		// and builds it only on first use.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement(
						AbstractServerCallPoint.class.getSimpleName() + "_selectIds");
		if (null == selectIds) {
			selectIds = accessor.createPreparedStatement(
					AbstractServerCallPoint.class.getSimpleName() + "_selectIds", 
					accessor.createSelectIds(
											"SWC_ServerCallPoint", 
											"ID", 
											"ServerCallPoint_Type", 
											null));
		}
		// No attribute list is passed, so each row is built with the two-argument constructor and
		// its attributes are not read from the result.
		return dbClassLoadAbstractServerCallPoint(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a instance of IServerCallPoint identified by the given ID.
	 * 
	 * @param tresosDB
	 * 		the tresosDB
	 * @param id
	 * 		the ID
	 * @param recurse
	 * 		if true, references to this class will be load recursively.
	 * 
	 * @return the loaded IServerCallPoint
	 * 
	 * @throws TresosDBException
	 */
	public static IServerCallPoint dbClassLoadAbstractServerCallPoint(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		// A fresh statement is built on every call here, with the ID bound as its only parameter.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				AbstractServerCallPoint.class.getSimpleName() + "_selectClassById", 
				accessor.createSelectRowById(
						    "SWC_ServerCallPoint", 
						    "ID", 
						    "ServerCallPoint_Type", 
						    null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failed bind is queued on the database rather than thrown, and the caller gets
            // null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IServerCallPoint> loadedClasses =
                dbClassLoadAbstractServerCallPoint(tresosDB, selectClassById, null, recurse);
        // The query selects by primary key, so at most one object is expected; an empty or failed
        // load yields null.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) 
                                   ? loadedClasses.iterator().next()
				                   : null;
	}

	/**
	 * Loads all IServerCallPoint identified by the given statement
	 * 
	 * @param tresosDB
	 * 		tresosDB
	 * @param statement
	 * 		the statement for identifing all IServerCallPoint
	 * 
	 * @return a set that contains all loaded IServerCallPoint
	 */
	public static LinkedHashSet<IServerCallPoint> dbClassLoadAbstractServerCallPoint(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates without collecting referring IDs, so the extra column lookup is skipped.
		return dbClassLoadAbstractServerCallPoint(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all IServerCallPoint identified by the given statement
	 * 
	 * @param tresosDB
	 * 		tresosDB
	 * @param statement
	 * 		the statement for identifing all IServerCallPoint
	 * 
	 * @return a set that contains all loaded IServerCallPoint
	 */
	public static LinkedHashSet<IServerCallPoint> dbClassLoadAbstractServerCallPoint(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IServerCallPoint>> referingIds) {
		// Returned even on failure, so callers always get a set, possibly empty, and find errors
		// in the database's error queue.
		LinkedHashSet<IServerCallPoint> classes = new LinkedHashSet<IServerCallPoint>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor serializes use of its shared prepared statements and result
			// sets; the recursive loading further down runs after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
				// A null result is treated as no rows rather than as an error.
				if (null == result) {
					return classes;
				}
				// Callers that pass referingIds use a join whose last column holds the ID of the
				// referring row; -1 marks that the column is not needed.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1; 
				while (result.next()) {
				    IServerCallPoint object = dbClassLoadCreateClassAbstractServerCallPoint(tresosDB,
	                        result, attributes);
	                // Rows whose discriminator does not map to a server call point class, or whose
	                // fields could not be read, are skipped.
	                if (object == null) {
	                    continue;
	                }
					// Objects come from the entity cache, so a row repeating an ID yields the same
					// instance and the set keeps one copy.
					classes.add(object);
                    if (referingIds != null) {
                        // Pairs each loaded object with the referring row's ID, which the dbLoad
                        // methods below use to find the server call point that owns the reference.
                        referingIds.add(new Pair<Long, IServerCallPoint>(new Long(result.getLong(columns)), object));
                    }
				}
				result.close();
			}
			// With recurse set, each loaded object then loads its three references.
			if (recurse) {
                for (IServerCallPoint object : classes) {
                    (((IPersistentEntity) object)).dbLoadReferenced();
                }
            }
            return classes;
		} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
		}
	}

    /**
     * Loads all IServerCallPoint identified by the given statement
     * 
     * @param tresosDB
     *     tresosDB
     * @param statement
     *     the statement for identifing all IServerCallPoint
     * 
     * @return a map that contains all loaded IServerCallPoint
     */
    public static LinkedHashMap<String, IServerCallPoint> dbClassLoadIdentifiableAbstractServerCallPoint(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Same as the set variant, but results are keyed by short name.
        return dbClassLoadIdentifiableAbstractServerCallPoint(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all IServerCallPoint identified by the given statement
     * 
     * @param tresosDB
     *     tresosDB
     * @param statement
     *     the statement for identifing all IServerCallPoint
     * 
     * @return a map that contains all loaded IServerCallPoint
     */
	public static LinkedHashMap<String, IServerCallPoint> dbClassLoadIdentifiableAbstractServerCallPoint(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IServerCallPoint>> referingIds) {
        // Keys are short names; if two rows share a short name, the later object replaces the
        // earlier value while the key keeps its first position.
        LinkedHashMap<String, IServerCallPoint> classes = new LinkedHashMap<String, IServerCallPoint>();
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
                if (null == result) {
                    return classes;
                }
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1; 
                while (result.next()) {
                    IServerCallPoint object = dbClassLoadCreateClassAbstractServerCallPoint(tresosDB,
                            result, attributes);
                    if (object == null) {
                        continue;
                    }
                    // The short name is read after the object is built, so with a null attribute
                    // list it depends on what the two-argument constructor provides.
                    classes.put(object.getShortName(), object);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IServerCallPoint>(new Long(result.getLong(columns)), object));
                    }
                }
                result.close();
            }
            // Iterates the map values, so an object displaced by a duplicate short name does not
            // load its references here.
            if (recurse) {
                for (IServerCallPoint object : classes.values()) {
                    (((IPersistentEntity) object)).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            // Errors from reading rows or metadata are queued and whatever was collected before
            // the failure is returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
	 * Reads an object from a ResultSet. 
	 *
	 * @param tresosDB
	 * 			tresosDB
	 * @param result
	 * 			the ResultSet object
	 * @param attributes
	 * 			the attributes to be load from the database
	 * 
	 * @return object
	 * @throws TresosDBException 
	 */
	private static IServerCallPoint dbClassLoadCreateClassAbstractServerCallPoint(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is the row ID and column 2 the type discriminator, the order the select
			// statements above are built with.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
			// The factory maps the discriminator text to a class; an unknown discriminator gives
			// null and the row is skipped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IServerCallPoint.class.isAssignableFrom(type)) {
			   return null;
			}
			// An instance already cached for this ID is returned unchanged, so repeated loads
			// never produce two objects for one row.
			IServerCallPoint object = (IServerCallPoint) accessor.getPersistentEntityCache().getEntity(
					AbstractServerCallPoint.class, id);
			if (null == object) {
				try {
				    // Without an attribute list only the ID is known; with one, the four-argument
				    // constructor reads the listed attributes from the current row.
				    if (attributes == null) {
					    Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
					    object = (IServerCallPoint) c.newInstance(tresosDB, id);
				    } else {
				        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, 
								               ResultSet.class, List.class);
					    object = (IServerCallPoint) c.newInstance(tresosDB, id, result, attributes);
				    }
					// Caching right after construction makes later rows and lookups with this ID
					// reuse the same object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) object);
				} catch (Exception e) {
					// Any reflection failure, such as a missing constructor, is rethrown unchecked
					// and ends the whole load rather than skipping the row.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": "
							+ e.getMessage(), e);
				}
			}
			return object;
		} catch (SQLException e) {
			// A read error is queued and the row yields null, which the loaders skip.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

    //------------------------------------------------------------loadReferenced    

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each call uses recurse false, so it returns at once when that reference was already
        // loaded for the type.
        dbLoadRPortPrototype(false);
        dbLoadOperationPrototype(false);
        dbLoadRunnableEntity(false);
    }

	//------------------------------------------------------------dbDelete

	/**
	 * {@inheritDoc}
	 */
    @Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that is not stored is a no-op.
		if (!dbIsPersistent()) {
			return;
		}

		// Clearing the references first writes NULL into their columns; clearing the parent takes
		// the path of nonRecursiveSetRunnableEntity, which itself calls dbDelete.
		unsetAllRPortPrototype();
		unsetAllOperationPrototype();		
		unsetAllRunnableEntity();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before the row itself.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Opens and commits a transaction only if the caller has none; otherwise the row delete
		// joins the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement(AbstractServerCallPoint.class
								.getSimpleName() + "_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							AbstractServerCallPoint.class.getSimpleName()
									+ "_removeSingleAttributes", accessor.deleteRowById(
									"SWC_ServerCallPoint", 
									"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failed delete is only queued, and the transaction opened here is still
				// committed.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
						.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			// Reached with a transaction still open only when the commit was not done, for example
			// after an SQLException, and only when this method opened it.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Dropping the cache entry and clearing the database link and ID detaches the object, so a
		// later lookup of the same ID builds a new instance.
		accessor.getPersistentEntityCache().removeEntity(this);		
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		 // Returns the shared singleton factory.
		 return TresosDBFactory.getInstance();
	}
	
    /**
     * Timeout value; its validity is tracked by bit 0 of m_validMask, not by the number.
     */
    protected double m_timeout = 0;
    /**
     * The three reference fields stay null until their dbLoad method has run or a setter assigned
     * them.
     */
    private IRPortPrototype m_rPortPrototype = null;
    private IOperationPrototype m_operationPrototype = null;
    private IRunnableEntity m_runnableEntity = null;

	//----------------------------------------------------------------------------Timeout-Getter und -Setter
	
    
    public synchronized void setTimeout(double timeout)
            throws TresosDBException {
        // Each set marks the timeout valid and saves at once, so a value of 0 set here counts as
        // valid.
        m_timeout = timeout;
        m_validMask |= 1L;		
        // Writes the whole entity through the inherited save.
        dbSave();
    }   

    public synchronized double getTimeout() {
        return m_timeout;
    }
	
    public synchronized boolean isTimeoutValid() {
        // For example a mask of 1 gives true and, after setTimeoutInvalid, a mask of 0 gives
        // false.
        return (m_validMask & 1L) == 1L;
    }

    public synchronized boolean isTimeoutOptional() {
        // The timeout may be absent, so an invalid timeout is allowed.
        return true;
    }	

    public synchronized void setTimeoutInvalid()
            throws TresosDBException {
        // Clears only bit 0; the stored number stays and is still returned by getTimeout.
        m_validMask &= ~1L;
        dbSave();
    }

	//-------------------------------------------------------------------------------RPortPrototype-Getter und -Setter
	
	protected void setRPortPrototype_(IRPortPrototype rPortPrototype){
		// Protected hook with the same effect as the public setter.
		setRPortPrototype(rPortPrototype);
	}
	
	/**
	 * Casts to the internal class, which assumes the referenced port is a RPortPrototype.
	 */
	protected RPortPrototype getRPortPrototype_(){
		dbLoadRPortPrototype(false);
		checkRPortPrototype();
		return (RPortPrototype)m_rPortPrototype;
	}
	
    public void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
        // Loads first so the comparison and the unset below act on the stored reference, not on a
        // field that has not been read yet.
        dbLoadRPortPrototype(false);
        // Setting the same object again writes nothing; null against null also returns here.
        if (m_rPortPrototype == rPortPrototype)
            return;
        // Checks before touching state, so a rejected call leaves the old reference in place.
        checkSetRPortPrototype(rPortPrototype);

        // Writing NULL first clears m_dbIsSetRPortPrototype, which lets the following write of the
        // new ID go through.
        if (m_rPortPrototype != null)
            dbUnsetRPortPrototype(m_rPortPrototype);
        // Example: with old port A and new port B, the column is set to NULL, then to B's ID, and
        // the flag ends up true.
        m_rPortPrototype = rPortPrototype;
        if (m_rPortPrototype != null)
            dbSetRPortPrototype(m_rPortPrototype);
    }

    private void checkSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
        // Clearing is always allowed.
        if (rPortPrototype == null) return;
        // References across two databases are rejected; an entity that has no database yet may be
        // referenced.
        if (dbGetTresosDB() != null && rPortPrototype.dbGetTresosDB() != null && dbGetTresosDB() != rPortPrototype.dbGetTresosDB()) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

	protected void unsetAllRPortPrototype() throws TresosDBException {
        // Clears the reference and its column; used by dbDelete.
        setRPortPrototype(null);
    }

    public IRPortPrototype getRPortPrototype() throws TresosDBException {
    	// Loading and then checking means the getter never returns a port that has since been
    	// deleted while this object is stored.
    	dbLoadRPortPrototype(false);
    	checkRPortPrototype();
        return (m_rPortPrototype);
    }

    public boolean isRPortPrototypeValid() throws TresosDBException {
        dbLoadRPortPrototype(false);
        checkRPortPrototype();
        // Valid only when a stored, still-persistent port is set.
        return (m_rPortPrototype != null);
    }
	
    public boolean isRPortPrototypeOptional() {
        // The port reference is required, unlike the parent.
        return false;
    }

	private void checkRPortPrototype() throws TresosDBException
    {	
	    // A target that has been deleted is dropped, and the column is set to NULL through the
	    // setter.
	    if ( dbIsPersistent() && m_rPortPrototype != null && !m_rPortPrototype.dbIsPersistent() )
            setRPortPrototype(null);
    }
	/**
	 * Sets the reference between a IRPortPrototype and this object. This a
	 * convenience method. It has the same effect as:
	 * {this}.
	 * setRPortPrototype{rPortPrototype}
	 *
	 * @param rPortPrototype
	 *
	 */
	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException
    {
		// DB_SAVE_BOTH is passed, but the reference direction is ignored by the two-argument
		// method.
		dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH);
    }
	
	/**
	 * True once the column holds the current reference; it stops repeated writes of the same value
	 * and lets the unset know there is something to clear.
	 */
	private boolean m_dbIsSetRPortPrototype = false;

	/**
	 * Sets the reference between this object and the given IRPortPrototype. 
     * {this}.
     * setRPortPrototype{rPortPrototype}
	 *
	 * @param rPortPrototype
	 *            
	 * @param ref
	 * 				reference direction; not used here
	 * 
 	 */
	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref) throws TresosDBException
    {
        // Objects that are not stored keep the reference in memory only; dbSaveRPortPrototype
        // writes it later.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The target must already be stored, since its ID is written into the column;
                // otherwise the call throws.
                if (!rPortPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractServerCallPoint", 
                                                                          "rPortPrototype", getNearestIdentifiableAsPath(),
                                                                          "IRPortPrototype"));
                }
                // Skips the write when the flag says the column is already set.
                if (!m_dbIsSetRPortPrototype) {
                    final long otherId = rPortPrototype.dbGetId();
                    PreparedStatement query = null;
                    query = accessor.getPreparedStatement(
                                AbstractServerCallPoint.class.getSimpleName() + "_dbSetRPortPrototype");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                        AbstractServerCallPoint.class.getSimpleName() + "_dbSetRPortPrototype",
                                        accessor.createUpdateRow("SWC_ServerCallPoint","ID",null,new String[]{"ServerCallPoint_RPortPrototype_ID"}));
                        }
                        // Parameter 1 is the new column value and parameter 2 the row ID, the
                        // order the update statement is built with.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after a successful update, so a failed write is
                        // tried again on the next save.
                        m_dbIsSetRPortPrototype = true;
                    } catch (SQLException e) {
                        // Database failures are queued, not thrown, and the in-memory reference
                        // stays assigned.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                                  e.getMessage()));
                    } catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                                  e.getMessage()));
                    }
                }
            }
        }
	}
	
	private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype) {
        // The column is cleared only when a value is known to be stored.
        if (dbIsPersistent() && m_dbIsSetRPortPrototype) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = null;
                query = accessor.getPreparedStatement(
                            AbstractServerCallPoint.class.getSimpleName() + "_dbSetRPortPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                AbstractServerCallPoint.class.getSimpleName() + "_dbSetRPortPrototype",
                                accessor.createUpdateRow("SWC_ServerCallPoint","ID",null,new String[]{"ServerCallPoint_RPortPrototype_ID"}));
                    }
                    // Reuses the set statement and binds SQL NULL as the new value.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                              e.getMessage()));
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                              e.getMessage()));
                }
            }
        }
        // Cleared even when nothing was written, so the next set always writes.
        m_dbIsSetRPortPrototype = false;
    }

    /**
     * Loads the reference to an IRPortPrototype. If necessary, the
     * IRPortPrototype will be loaded from the database.
     *
     * @param recurse
     *            true if load is recursively.
     */
	protected void dbLoadRPortPrototype(boolean recurse) {
        // Objects that are not stored have no database rows to read, so their in-memory reference
        // is kept.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
            	// Slot 0 of the type's loaded flags covers this reference; once set, no query runs
            	// again unless recurse is true.
            	if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                    return;
                }
                // Only these attributes are read for the loaded ports.
                List<String> dbLoadAttributesRPortPrototype = Arrays.asList("category", "shortName", "uuid");
                PreparedStatement query = accessor.getPreparedStatement(
                        AbstractServerCallPoint.class.getSimpleName()
                                + "_dbLoadRPortPrototype");
                try {
                	if (query == null) {
                	    // The join selects every port referred to by any server call point, so one
                	    // query serves all cached instances.
                	    query = accessor.createPreparedStatement(
                                AbstractServerCallPoint.class.getSimpleName() + "_dbLoadRPortPrototype",
                                accessor.createSelectIdsFromJoin(
                                		"SWC_PortPrototype", 
                                		"ID", 
                                		"PortPrototype_Type", 
                                		"SWC_ServerCallPoint", 
                                		"ID", 
                                		"ServerCallPoint_RPortPrototype_ID",
                                		dbLoadAttributesRPortPrototype.toArray(new String[dbLoadAttributesRPortPrototype.size()])
                                		));
                    }
                	// Receives each loaded port paired with the ID of the server call point row
                	// that refers to it.
                	List<Pair<Long, IRPortPrototype>> referencedIds = new ArrayList<Pair<Long, IRPortPrototype>>();
                    RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB, query,
                            dbLoadAttributesRPortPrototype, recurse, referencedIds);
                    // Reset first so this object ends with null when no row refers from it.
                    m_rPortPrototype = null; 
                    boolean isDbClassLoadAbstractServerCallPoint = false;
                    for (Pair<Long, IRPortPrototype> referencedId : referencedIds) {
                        long id = ((Long) referencedId.getFirst()).longValue();
                        IServerCallPoint other = (IServerCallPoint) cache.getEntity(dbGetType(), id);
                        // A referring server call point not yet cached triggers one full class
                        // load, at most once per call, and the lookup is retried.
                        if (other == null && !isDbClassLoadAbstractServerCallPoint) {
                        	dbClassLoadAbstractServerCallPoint(m_tresosDB, false);
                        	isDbClassLoadAbstractServerCallPoint = true;
                        	other = (IServerCallPoint) cache.getEntity(dbGetType(), id);
                        }
                        // Writes into the other instance's fields directly, which fills the
                        // reference without running its setter or a database write.
                        if (other instanceof AbstractServerCallPoint) {
                        	((AbstractServerCallPoint) other).m_rPortPrototype = (IRPortPrototype) referencedId.getLast();
                        	((AbstractServerCallPoint) other).m_dbIsSetRPortPrototype = true;
                        }
                    }
                    // Marked loaded only after success, so a failed query is tried again on the
                    // next access.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                        e.getMessage()));
                }
            }
        }
    }

	/**
	 * Writes the reference between the IRPortPrototype and this object to the
	 * database, if one is set.
	 *
     * @param ref
     * 				reference direction; not used here
	 */
	protected void dbSaveRPortPrototype(int ref) throws TresosDBException {
		// Nothing is written while the reference is null or the object is not stored.
		if (dbIsPersistent() && null != m_rPortPrototype) {
		    dbSetRPortPrototype(m_rPortPrototype, ref);
		}
	}

	//-------------------------------------------------------------------------------OperationPrototype-Getter und -Setter
	
	protected void setOperationPrototype_(IOperationPrototype operationPrototype){
		setOperationPrototype(operationPrototype);
	}
	
	protected OperationPrototype getOperationPrototype_(){
		dbLoadOperationPrototype(false);
		checkOperationPrototype();
		return (OperationPrototype)m_operationPrototype;
	}
	
    /**
     * Same order as setRPortPrototype: load, compare, check, unset old column, assign, write new
     * column.
     */
    public void setOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException {
        dbLoadOperationPrototype(false);
        if (m_operationPrototype == operationPrototype)
            return;
        checkSetOperationPrototype(operationPrototype);

        if (m_operationPrototype != null)
            dbUnsetOperationPrototype(m_operationPrototype);
        m_operationPrototype = operationPrototype;
        if (m_operationPrototype != null)
            dbSetOperationPrototype(m_operationPrototype);
    }

    private void checkSetOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException {
        if (operationPrototype == null) return;
        if (dbGetTresosDB() != null && operationPrototype.dbGetTresosDB() != null && dbGetTresosDB() != operationPrototype.dbGetTresosDB()) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

	protected void unsetAllOperationPrototype() throws TresosDBException {
        setOperationPrototype(null);
    }

    public IOperationPrototype getOperationPrototype() throws TresosDBException {
    	dbLoadOperationPrototype(false);
    	checkOperationPrototype();
        return (m_operationPrototype);
    }

    public boolean isOperationPrototypeValid() throws TresosDBException {
        dbLoadOperationPrototype(false);
        checkOperationPrototype();
        return (m_operationPrototype != null);
    }

    public boolean isOperationPrototypeOptional() {
        return false;
    }
    
	private void checkOperationPrototype() throws TresosDBException
    {	
	    // A deleted operation prototype is dropped and its column is set to NULL.
	    if ( dbIsPersistent() && m_operationPrototype != null && !m_operationPrototype.dbIsPersistent() )
            setOperationPrototype(null);
    }
    
	/**
	 * Sets the reference between a IOperationPrototype and this object. This a
	 * convenience method. It has the same effect as:
	 * {this}.
	 * setOperationPrototype{operationPrototype}
	 *
	 * @param operationPrototype
	 *
	 */
	private void dbSetOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException
    {
		dbSetOperationPrototype(operationPrototype, DB_SAVE_BOTH);
    }
    
	private boolean m_dbIsSetOperationPrototype = false;

	/**
	 * Sets the reference between this object and the given IOperationPrototype. 
     * {this}.
     * setOperationPrototype{operationPrototype}
	 *
	 * @param operationPrototype
	 *            
	 * @param ref
	 * 				reference direction; not used here
	 * 
 	 */
	private void dbSetOperationPrototype(IOperationPrototype operationPrototype, int ref) throws TresosDBException
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!operationPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractServerCallPoint", 
                                                                          "operationPrototype", getNearestIdentifiableAsPath(),
                                                                          "IOperationPrototype"));
                }
                // m_dbIsSetOperationPrototype plays the same role for this column as the port flag
                // does for its own.
                if (!m_dbIsSetOperationPrototype) {
                    final long otherId = operationPrototype.dbGetId();
                    PreparedStatement query = null;
                    query = accessor.getPreparedStatement(
                                AbstractServerCallPoint.class.getSimpleName() + "_dbSetOperationPrototype");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                        AbstractServerCallPoint.class.getSimpleName() + "_dbSetOperationPrototype",
                                        accessor.createUpdateRow("SWC_ServerCallPoint","ID",null,new String[]{"ServerCallPoint_OperationPrototype_ID"}));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetOperationPrototype = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                                  e.getMessage()));
                    } catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                                  e.getMessage()));
                    }
                }
            }
        }
	}
	
	private void dbUnsetOperationPrototype(IOperationPrototype operationPrototype) {
        if (dbIsPersistent() && m_dbIsSetOperationPrototype) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = null;
                query = accessor.getPreparedStatement(
                            AbstractServerCallPoint.class.getSimpleName() + "_dbSetOperationPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                AbstractServerCallPoint.class.getSimpleName() + "_dbSetOperationPrototype",
                                accessor.createUpdateRow("SWC_ServerCallPoint","ID",null,new String[]{"ServerCallPoint_OperationPrototype_ID"}));
                    }
                    // Binds SQL NULL into ServerCallPoint_OperationPrototype_ID for this row.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                              e.getMessage()));
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                              e.getMessage()));
                }
            }
        }
        // Cleared unconditionally so a later set writes the column again.
        m_dbIsSetOperationPrototype = false;
    }

    /**
     * Loads the reference to an IOperationPrototype. If necessary, the
     * IOperationPrototype will be loaded from the database.
     *
     * @param recurse
     *            true if load is recursively.
     */
	protected void dbLoadOperationPrototype(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
            	// Slot 1 of the loaded flags belongs to this reference.
            	if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                    return;
                }
                List<String> dbLoadAttributesOperationPrototype = Arrays.asList("category", "shortName", "uuid");
                PreparedStatement query = accessor.getPreparedStatement(
                        AbstractServerCallPoint.class.getSimpleName()
                                + "_dbLoadOperationPrototype");
                try {
                	if (query == null) {
                	    // The join passes no type column for SWC_OperationPrototype, unlike the
                	    // port join which names PortPrototype_Type.
                	    query = accessor.createPreparedStatement(
                                AbstractServerCallPoint.class.getSimpleName() + "_dbLoadOperationPrototype",
                                accessor.createSelectIdsFromJoin(
                                		"SWC_OperationPrototype", 
                                		"ID", 
                                		null, 
                                		"SWC_ServerCallPoint", 
                                		"ID", 
                                		"ServerCallPoint_OperationPrototype_ID",
                                		dbLoadAttributesOperationPrototype.toArray(new String[dbLoadAttributesOperationPrototype.size()])
                                		));
                    }
                	List<Pair<Long, IOperationPrototype>> referencedIds = new ArrayList<Pair<Long, IOperationPrototype>>();
                    OperationPrototype.dbClassLoadOperationPrototype(m_tresosDB, query,
                            dbLoadAttributesOperationPrototype, recurse, referencedIds);
                    m_operationPrototype = null; 
                    boolean isDbClassLoadAbstractServerCallPoint = false;
                    for (Pair<Long, IOperationPrototype> referencedId : referencedIds) {
                        long id = ((Long) referencedId.getFirst()).longValue();
                        IServerCallPoint other = (IServerCallPoint) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadAbstractServerCallPoint) {
                        	dbClassLoadAbstractServerCallPoint(m_tresosDB, false);
                        	isDbClassLoadAbstractServerCallPoint = true;
                        	other = (IServerCallPoint) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof AbstractServerCallPoint) {
                        	((AbstractServerCallPoint) other).m_operationPrototype = (IOperationPrototype) referencedId.getLast();
                        	((AbstractServerCallPoint) other).m_dbIsSetOperationPrototype = true;
                        }
                    }
                    // Set only when the load succeeded.
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                        e.getMessage()));
                }
            }
        }
    }

	/**
	 * Writes the reference between the IOperationPrototype and this object to the
	 * database, if one is set.
	 *
     * @param ref
     * 				reference direction; not used here
	 */
	protected void dbSaveOperationPrototype(int ref) throws TresosDBException {
		// Writes the stored reference only for a stored object with a non-null prototype.
		if (dbIsPersistent() && null != m_operationPrototype) {
		    dbSetOperationPrototype(m_operationPrototype, ref);
		}
	}

	//-------------------------------------------------------------------------------RunnableEntity-Getter und -Setter
	
	protected void setRunnableEntity_(IRunnableEntity runnableEntity){
		setRunnableEntity(runnableEntity);
	}
	
	/**
	 * Unlike the other protected getters this one runs no persistence check on the parent.
	 */
	protected RunnableEntity getRunnableEntity_(){
		dbLoadRunnableEntity(false);
		return (RunnableEntity)m_runnableEntity;
	}
	
    /**
     * The public setter adds validation; nonRecursiveSetRunnableEntity does the actual work.
     */
    public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
        dbLoadRunnableEntity(false);
        if (m_runnableEntity == runnableEntity) {
            return;
        }

        // Validation comes before any change, so a rejected parent leaves this entity where it
        // was.
        checkSetRunnableEntity(runnableEntity);
        nonRecursiveSetRunnableEntity(runnableEntity);
    }

    /**
     * this method works like {@link #setRunnableEntity(IRunnableEntity)} but executes the lowest level of actions only to prevent recursive addition of entities  
     */
    public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
    	// Loads and compares again because this method is also called directly, for example from
    	// the parent's own add and remove methods.
    	dbLoadRunnableEntity(false);
        if (m_runnableEntity == runnableEntity) {
            return;
        }

        // Kept so the old parent can be told and the stored row deleted after the field changes.
        final IRunnableEntity old = m_runnableEntity;

        // The non-recursive remove on the old parent avoids calling back into this setter.
        if (old instanceof RunnableEntity) {
            (((RunnableEntity) old)).nonRecursiveRemoveServerCallPoint(this);
        }

        // Clearing the parent deletes the entity and detaches it from its database.
        if (runnableEntity == null) {
            // Set before the delete, so that the nested setRunnableEntity(null) inside dbDelete
            // finds the same value and returns early instead of recursing.
            m_runnableEntity = null;

            dbUnsetRunnableEntity(old);
            dbSetTresosDB(null);
        }

        // For a null argument this keeps the field null; for a new parent it replaces the old one
        // without deleting the row.
        m_runnableEntity = runnableEntity;
        if (m_runnableEntity != null) {
            // The non-recursive add on the new parent avoids a call back into this setter.
            if (m_runnableEntity instanceof RunnableEntity) {
                ((RunnableEntity) m_runnableEntity).nonRecursiveAddServerCallPoint(this);
            }
            // The entity adopts its parent's database; when they already match, dbSetTresosDB
            // returns at once.
            dbSetTresosDB(m_runnableEntity.dbGetTresosDB());
            // The call for the parent link performs no database update.
            dbSetRunnableEntity(m_runnableEntity);
        }
    }

    /**
     * Returns early for null, so clearing a parent is always allowed.
     */
    private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
        if (runnableEntity == null) {
            return;
        }

        // A stored entity without a parent counts as a root here and cannot be given one.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // The new parent must belong to the same database when both have one.
        if (dbGetTresosDB() != null && runnableEntity.dbGetTresosDB() != null && dbGetTresosDB() != runnableEntity.dbGetTresosDB()) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllRunnableEntity() throws TresosDBException {
        // Goes through the full setter, so it deletes the entity when a parent was set.
        setRunnableEntity(null);
    }

	public IRunnableEntity getRunnableEntity() throws TresosDBException {
		dbLoadRunnableEntity(false);
		return m_runnableEntity;
	}

    public boolean isRunnableEntityValid() throws TresosDBException {
        // Valid exactly when a parent is set; the check for deleted targets used for the ports is
        // not applied here.
        return getRunnableEntity() != null;
    }
	
    public boolean isRunnableEntityOptional() {
        // A server call point may exist without a parent.
        return true;
    }

	/**
	 * Convenience method for {@link #dbSetRunnableEntity(IRunnableEntity, int)}.
	 *
	 * @param runnableEntity
	 *
	 */
	private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
    {
		// Delegates to the two-argument form, whose body is empty.
		dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
    }
	
	// No database update is made here for the containing RunnableEntity.
	private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref) throws TresosDBException
    {
	}
	
	// Removing the containing RunnableEntity deletes this entity from the database.
	private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity) {
		// Deleting here is what makes removal from the parent remove the row.
		dbDelete();
    }

    /**
     * Loads the reference to an RunnableEntity. If necessary, the
     * RunnableEntity will be loaded from the database.
     *
     * @param recurse
     *            true if load is recursively.
     */
	protected void dbLoadRunnableEntity(boolean recurse) {
        // Same load pattern as the two prototype references, using slot 2 of the loaded flags.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
            	if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                    return;
                }
                // More attributes are read here than for the prototypes, as the runnable entity
                // columns listed.
                List<String> dbLoadAttributesRunnableEntity = Arrays.asList("category", "shortName", "uuid", "symbol", "canBeInvokedConcurrently", "minimumStartInterval");
                PreparedStatement query = accessor.getPreparedStatement(
                        AbstractServerCallPoint.class.getSimpleName()
                                + "_dbLoadRunnableEntity");
                try {
                	if (query == null) {
                	    // Joins CMN_ExecutableEntity with SWC_ServerCallPoint through the
                	    // RunnableEntity_ServerCallPoint_ID column of the server call point table.
                	    query = accessor.createPreparedStatement(
                                AbstractServerCallPoint.class.getSimpleName() + "_dbLoadRunnableEntity",
                                accessor.createSelectIdsFromJoin(
                                		"CMN_ExecutableEntity", 
                                		"ID", 
                                		"ExecutableEntity_Type", 
                                		"SWC_ServerCallPoint", 
                                		"ID", 
                                		"RunnableEntity_ServerCallPoint_ID",
                                		dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])
                                		));
                    }
                	List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();
                    RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query,
                            dbLoadAttributesRunnableEntity, recurse, referencedIds);
                    // Reset first so a call point without a parent row ends with null.
                    m_runnableEntity = null; 
                    boolean isDbClassLoadAbstractServerCallPoint = false;
                    for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
                        long id = ((Long) referencedId.getFirst()).longValue();
                        IServerCallPoint other = (IServerCallPoint) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadAbstractServerCallPoint) {
                        	dbClassLoadAbstractServerCallPoint(m_tresosDB, false);
                        	isDbClassLoadAbstractServerCallPoint = true;
                        	other = (IServerCallPoint) cache.getEntity(dbGetType(), id);
                        }
                        // Only the field is filled; there is no written flag for the parent, since
                        // its link is never updated from this class.
                        if (other instanceof AbstractServerCallPoint) {
                        	((AbstractServerCallPoint) other).m_runnableEntity = (IRunnableEntity) referencedId.getLast();
                        }
                    }
                    // The flag means later getters skip the query, so parent changes made after
                    // this point live only in the fields.
                    cache.setLoaded(dbGetType(), 2);
                    // Parent links have just been reassigned, so the inherited short-name cache is
                    // cleared.
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    // Load failures for this reference are queued as FAILED_UPDATE, unlike the
                    // other two, which use FAILED_SELECT.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                        e.getMessage()));
                }
            }
        }
    }

	/**
	 * Saves the reference to the containing RunnableEntity, if one is set.
	 *
     * @param ref
     * 				reference direction; not used here
	 */
	protected void dbSaveRunnableEntity(int ref) throws TresosDBException {
		// Calls the two-argument set, which does nothing, so this save writes no data.
		if (dbIsPersistent() && null != m_runnableEntity) {
		    dbSetRunnableEntity(m_runnableEntity, ref);
		}
	}

    /**
     * Returns the entity types that can contain a server call point.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists four container types, while modelGetParent below only ever reports the runnable
        // entity.
        return Arrays.<Class<? extends IEntity>> asList(
            IARPackage.class, IAUTOSAR.class, IInternalBehavior.class, IRunnableEntity.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClassEntity modelGetParent() {
        // The runnable entity is the only parent this class reports; a missing one gives null.
        IClassEntity parent = (IClassEntity) getRunnableEntity();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelHasParent() {
        // Loads the parent if needed, so this may query the database.
        return(modelGetParent() != null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only verifiers derived from AbstractVerifier are run, first with the inherited checks
        // and then with the server-call-point check.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyServerCallPoint(this, status);
        } else if (verifier == null) {
            // With a null status no problem is reported at all.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint"));
            }
        } else {
            // Any other verifier type is rejected with a status naming its class.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass()
                                 .getName(),
                        "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint"));
            }
        }
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // An equal name, including null against null, changes nothing.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
            return;
        }
        // When the inherited m_dbLoop flag is set, the parent is not consulted and the base setter
        // runs directly.
        if (!m_dbLoop) {
            IEntity parent = getRunnableEntity();
            if (parent != null) {
                if (parent instanceof RunnableEntity) {
                	// Locking the parent keeps its rename and this entity's name change together
                	// for other threads that lock the same parent.
                	synchronized ( parent ) {
                		(((RunnableEntity)parent)).renameServerCallPoint(this, shortName);
						// The parent updates its entry for this entity before the base class
						// stores the new name.
						super.setShortName(shortName);
                    }
				} else {
					// A parent of another class throws, and the name stays unchanged.
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + RunnableEntity.class.getSimpleName());
				}
			} else {
				// Without a parent there is no entry to rename.
				super.setShortName(shortName);
            }
        } else {
            super.setShortName(shortName);
        }
    }

}
