/*
 * Persists a multiplexed-part model element in the relational TresosDB store, table
 * SYS_MultiplexedPart, and keeps three plain attributes and one lazily loaded reference to a
 * signal IPdu. Static loaders run a select, turn each row into the concrete subclass named by its
 * discriminator column, and go through the shared entity cache so that each ID yields one
 * instance. The IPdu reference is read in bulk for every part by one joined query, guarded by a
 * cache "loaded" flag. It is written through single-column updates that m_dbIsSetIPdu keeps from
 * repeating. Getters and setters of the reference first trigger that bulk load, so comparisons and
 * unsets act on the stored state.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractMultiplexedPart 
			extends AbstractARObject
			implements 	IPersistentEntity,
						IMultiplexedPart,
						IConstants,
						IModelElementNames {
	
	/**
	 * Validity bits for the primitive attributes: 0x1 for bitLength and 0x2 for startPosition. For
	 * example, setting both gives 3, then setBitLengthInvalid gives 3 & ~1 = 2, so only the start
	 * position still reports valid.
	 */
	private long m_validMask = 0; 
	
	protected long m_bitLength;
	protected long m_startPosition;
	protected ByteOrderEnum m_pduMultiplexerDataPartByteOrder;
			
	/**
	 * TresosDB specific: Return class type for accessing attributes within
	 * class hierarchies.
	 * 
	 * @return class AbstractClass, even when a subclass is calling this method.
	 */
	public Class<?> dbGetType() {
        // Fixed to this abstract class so that cache lookups and "loaded" flags for every subclass
        // share one key.
        return AbstractMultiplexedPart.class;
    }
    
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Skips the superclass work when the instance is already bound to this database.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }
    
	/**
	 * TresosDB specific: Retrieve all entities in the given RDB.
	 * 
	 * @param tresosDB where to retrieve
	 * @param recurse iff true, also referenced entities
	 * @return all entities in the RDB
	 * @throws TresosDBException 
	 */
	public static LinkedHashSet<IMultiplexedPart> dbClassLoadAbstractMultiplexedPart(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select is built once and reused under a fixed name, as the other statements here
		// are.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractMultiplexedPart_selectIds");
    	if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractMultiplexedPart_selectIds", 
					accessor.createSelectIds("SYS_MultiplexedPart", "ID", "MultiplexedPart_Type", null));
    	}
        // Loads without attributes, so each new entity is built through the (TresosDB, long)
        // constructor.
        return dbClassLoadAbstractMultiplexedPart(tresosDB, selectIds, null, recurse);
    }
    
	/**
	 * TresosDB specific: Retrieve the class entity by the given id.
	 * 
	 * @param tresosDB TresosDB instance
	 * @param id as stored in the RDB
	 * @param recurse iff true, loads tree recursively
	 * @return the entity loaded or null if not found.
	 * @throws TresosDBException 
	 */
	public static IMultiplexedPart dbClassLoadAbstractMultiplexedPart(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created anew on each call, not fetched from the named-statement store
		// first.
		final PreparedStatement selectClassById = accessor.createPreparedStatement(
				"AbstractMultiplexedPart_selectClassById", 
				accessor.createSelectRowById("SYS_MultiplexedPart", "ID", "MultiplexedPart_Type", null));
		try {
			selectClassById.setLong(1,id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IMultiplexedPart> loadedClasses = dbClassLoadAbstractMultiplexedPart(
			tresosDB, selectClassById, null, recurse						
		);
		// The ID matches at most one row, so the first element of the set is the entity; an empty
		// set gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}    

	/**
	 * TresosDB specific: Load all entities selected by the given statement.
	 * 
	 * @param tresosDB TresosDB instance.
	 * @param statement query selecting the entities
	 * @param attributes attributes for load [may be null]
	 * @param recurse iff true, also referenced entities
	 * @return the entities loaded
	 */
	public static LinkedHashSet<IMultiplexedPart> dbClassLoadAbstractMultiplexedPart(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadAbstractMultiplexedPart(tresosDB, statement, attributes, recurse,  null);
	}
	
	/**
	 * When referingIds is non-null, each row's last column is read as the ID of the referring
	 * entity and paired with the loaded part. dbLoadIPdu uses this to link loaded entities back to
	 * their owners.
	 */
	public static LinkedHashSet<IMultiplexedPart> dbClassLoadAbstractMultiplexedPart(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,IMultiplexedPart>> referingIds) {
		final LinkedHashSet<IMultiplexedPart> classes = new LinkedHashSet<IMultiplexedPart>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the row walk hold the accessor lock so that another thread cannot run
			// a statement on the same accessor in between.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e1) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// The column count is needed only to find the last column, so it is read only when
				// referring IDs are collected.
				final int columns =  referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IMultiplexedPart part = dbClassLoadCreateClassAbstractMultiplexedPart(tresosDB, result, attributes);
					// Rows whose discriminator does not map to a multiplexed-part class are
					// skipped, not returned.
					if (part == null) continue;
					classes.add(part);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,IMultiplexedPart>(new Long(result.getLong(columns)),part));
					}			
				}
				result.close();
			}
			// Referenced entities are loaded after the result set is closed and the lock is
			// released.
			if (recurse) {
				for (final IMultiplexedPart part : classes) {
					((IPersistentEntity)part).dbLoadReferenced();
				}				
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * TresosDB specific: Return class from current recordset.
	 * 
	 * @param tresosDB TresosDB instance.
	 * @param result result set to read from. The current record is expected to
	 * 	reflect this class. 
	 * @param attributes attributes for load [may be null]
	 * @return the class read or null if the given class could not be created.
	 */
	private static IMultiplexedPart dbClassLoadCreateClassAbstractMultiplexedPart(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IMultiplexedPart.class.isAssignableFrom(type)) return null;
			IMultiplexedPart part = (IMultiplexedPart) accessor.getPersistentEntityCache().getEntity(AbstractMultiplexedPart.class, id);
			if (part == null) {
				try {
					// Without an attribute list only the ID is passed. With one, the constructor
					// also gets the result set so it can read those attribute columns from the
					// current row.
					if (attributes == null ) {
						final Constructor<?> constructor = type.getConstructor(
							new Class<?>[] {TresosDB.class, long.class});
						 part = (IMultiplexedPart) constructor.newInstance(new Object[] {tresosDB, id});
					}
					else {
						final Constructor<?> constructor = type.getConstructor(
							new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
						 part = (IMultiplexedPart) constructor.newInstance(new Object[] {tresosDB, id, result, attributes});
					}
					// Caching right after construction keeps later loads of the same ID from
					// building a second instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) part);
				} catch (Exception e) {
					// Any reflection failure, such as a missing constructor, is turned into an
					// unchecked exception, not a queued error.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
				}
			}
			return part;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * TresosDB specific: Load all referenced entities.
	 * 
	 * @throws TresosDBException 
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// The IPdu is the only reference that this class loads.
		dbLoadIPdu(false);		
	}

	/**
	 * TresosDB specific: Delete this object persistently.
	 * 
	 * @throws TresosDBException 
	 */
	public void dbDelete() throws TresosDBException {
		// Entities that were never stored, or were already deleted, are left untouched.
		if (!dbIsPersistent()) return;
		// The reference column is cleared and custom attributes are removed before the row itself
		// is deleted.
		unsetAllIPdu();
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Opens and commits its own transaction only when the caller has none, so a delete inside
		// an outer transaction commits or rolls back with it.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractMultiplexedPart_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"AbstractMultiplexedPart_removeSingleAttributes", 
						accessor.deleteRowById("SYS_MultiplexedPart", "ID"));
				}
				removeSingleAttributes.setLong(1,m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e2) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e1) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
		} finally {
			// A transaction that is still open here was begun by this method and not committed, so
			// it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}		
		accessor.getPersistentEntityCache().removeEntity(this);
		// Detaching from the database makes dbIsPersistent false, which turns later reference
		// updates into no-ops.
		m_tresosDB = null;
		m_dbId = -1;		
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}	
	
	/** Lazy loading optimization: Do not load if not needed. */
	private ISignalIPdu m_iPdu = null;
	
	
	public synchronized void setBitLength(long bitLength)  throws TresosDBException{
		m_bitLength = bitLength;
		// Setting a value marks it valid; setBitLengthInvalid clears only this bit and leaves
		// m_bitLength as it was.
		m_validMask |= 0x1;
		dbSave();
	}
	
	public synchronized long getBitLength() {
		return m_bitLength;
	}
	
	public synchronized boolean isBitLengthValid() {
		// The mask is compared against the bit itself, so this is true exactly when bit 0x1 is
		// set.
		return (m_validMask & 0x1) == 1;
	}
	
	public synchronized boolean isBitLengthOptional() {
		return true;
	}

	public synchronized void setBitLengthInvalid()  throws TresosDBException{
		m_validMask &= ~0x1;
		dbSave();
	}
	
	
	public synchronized void setStartPosition(long startPosition)  throws TresosDBException{
		m_startPosition = startPosition;
		// Marks bit 0x2 valid independently of the bit-length flag.
		m_validMask |= 0x2;
		dbSave();
	}
	
	public synchronized long getStartPosition() {
		return m_startPosition;
	}
	
	public synchronized boolean isStartPositionValid() {
		// True exactly when bit 0x2 is set; bit 0x1 has no effect on it.
		return (m_validMask & 0x2) == 2;
	}
	
	public synchronized boolean isStartPositionOptional() {
		return true;
	}

	public synchronized void setStartPositionInvalid()  throws TresosDBException{
		m_validMask &= ~0x2;
		dbSave();
	}
	
	
	public synchronized void setPduMultiplexerDataPartByteOrder(ByteOrderEnum pduMultiplexerDataPartByteOrder)  throws TresosDBException{
		m_pduMultiplexerDataPartByteOrder = pduMultiplexerDataPartByteOrder;
		dbSave();
	}
	
	public synchronized ByteOrderEnum getPduMultiplexerDataPartByteOrder() {
		return m_pduMultiplexerDataPartByteOrder;
	}
	
	public synchronized boolean isPduMultiplexerDataPartByteOrderValid() {
		// Unlike the numeric attributes, validity here is tracked by null, so invalidating
		// discards the stored value.
		return m_pduMultiplexerDataPartByteOrder != null;
	}
	
	public synchronized boolean isPduMultiplexerDataPartByteOrderOptional() {
		return true;
	}

	public synchronized void setPduMultiplexerDataPartByteOrderInvalid()  throws TresosDBException{
		m_pduMultiplexerDataPartByteOrder = null;
		dbSave();
	}
	

	protected void setIPdu_(final ISignalIPdu iPdu) {
		setIPdu(iPdu);
	}
	
	/**
	 * Narrows the reference to the concrete SignalIPdu class, after the same load and
	 * stale-reference check as getIPdu.
	 */
	protected SignalIPdu getIPdu_() {
		dbLoadIPdu(false);
		checkIPdu();
		return (SignalIPdu) m_iPdu;
	}
	
	public void setIPdu(final ISignalIPdu iPdu) throws TresosDBException { 
		// Loads the stored reference first so the identity check and the unset below see the
		// persisted value.
		dbLoadIPdu(false);
    	// Assigning the same instance again returns early and writes nothing.
    	if (m_iPdu == iPdu) return;
    	checkSetIPdu(iPdu);
    	// The old column value is cleared before the new one is written, so m_dbIsSetIPdu is false
    	// when dbSetIPdu checks it.
    	if (m_iPdu != null) {
    		dbUnsetIPdu(m_iPdu);
    	}
    	m_iPdu = iPdu; 
    	if (m_iPdu != null) {
    		dbSetIPdu(m_iPdu);
    	}
    }
    
    private void checkSetIPdu(final ISignalIPdu iPdu) throws TresosDBException {
		if (iPdu == null) return;
		// A reference across two TresosDB instances is rejected only when both sides are bound;
		// unbound entities pass.
		if (dbGetTresosDB() != null && iPdu.dbGetTresosDB() != null 
				&& dbGetTresosDB() != iPdu.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
    }
    
    /**
     * Clearing goes through setIPdu, so the stored column is set to NULL as well.
     */
    protected void unsetAllIPdu()   throws TresosDBException {
    	setIPdu(null);
    }

    public ISignalIPdu getIPdu()    throws TresosDBException {
    	dbLoadIPdu(false);    	
    	checkIPdu();
      	return m_iPdu;  
    }
	
	public boolean isIPduValid() throws TresosDBException {
		dbLoadIPdu(false);
		checkIPdu();
		return m_iPdu != null;
	}
	
	public boolean isIPduOptional() {
		return true;
	}
	
	private void checkIPdu() throws TresosDBException {
		// If the target was deleted while this part stays stored, the reference is dropped through
		// setIPdu(null), which also nulls the column.
		if (dbIsPersistent() 
			&& m_iPdu != null
			&& !m_iPdu.dbIsPersistent()) { // referenced entity is no longer persistent: drop the reference
				setIPdu(null);
				return;
		}
	}
    
    private void dbSetIPdu(final ISignalIPdu iPdu) throws TresosDBException {
    	dbSetIPdu(iPdu,DB_SAVE_BOTH);
    }
    
    /**
     * True while the stored IPdu column is known to match m_iPdu, which keeps repeated saves from
     * issuing the same update.
     */
    private boolean m_dbIsSetIPdu = false;
    
   private void dbSetIPdu(final ISignalIPdu iPdu, final int ref) throws TresosDBException {
    	// Nothing is written for an unstored part; the reference stays in memory only.
    	if (dbIsPersistent()) {
    		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized(accessor) {			
	    		// The column stores the target's ID, so the target must already be stored.
	    		if (!iPdu.dbIsPersistent()) {    			
	    			throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
	    					"AbstractMultiplexedPart", "iPdu", getNearestIdentifiableAsPath(), "ISignalIPdu"));
	    		}
	    		if (!m_dbIsSetIPdu) {
		    		final long otherId = iPdu.dbGetId();
					PreparedStatement query =accessor.getPreparedStatement("AbstractMultiplexedPart_dbSetIPdu");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractMultiplexedPart_dbSetIPdu", 
								accessor.createUpdateRow("SYS_MultiplexedPart", "ID", null,new String[] {"MultiplexedPart_IPdu_ID"}));
						}
						query.setLong(1,otherId);
						query.setLong(2,m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after the update runs; on a queued error it stays
						// false, so a later save tries again.
						m_dbIsSetIPdu = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	    		
	    		}
    		}  		
    	}    	
    }
    
    private void dbUnsetIPdu(final ISignalIPdu iPdu) {
    	// The NULL update runs only when a value was written; the flag is cleared in every case.
    	if (dbIsPersistent() && m_dbIsSetIPdu) {
    		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized(accessor) {
				PreparedStatement query =accessor.getPreparedStatement("AbstractMultiplexedPart_dbSetIPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractMultiplexedPart_dbSetIPdu", 
							accessor.createUpdateRow("SYS_MultiplexedPart", "ID", null,new String[] {"MultiplexedPart_IPdu_ID"}));
					}
					// Binds SQL NULL to the IPdu column, the first parameter of the shared update
					// statement.
					query.setNull(1,4);
					query.setLong(2,m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
    		}
    	}
    	m_dbIsSetIPdu = false;
    }

    
    /**
     * TresosDB specific: Load single referenced entity
     */
	protected void dbLoadIPdu(final boolean recurse) {
    	if (dbIsPersistent()) {
	    	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();			
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
	    	synchronized(accessor) {
		    	// The "loaded" flag, under key 1 for this class type, makes one bulk query serve
		    	// every multiplexed part; later calls skip it unless recurse is set.
		    	if (recurse || !cache.isLoaded(dbGetType(), 1)) {

					// These IPdu attributes come back in the joined select, so the IPdu entities
					// are built from the same rows.
					List<String> dbLoadAttributesIPdu = Arrays.asList(
						 new String[] {
								   "length"
								 , "unusedBitPattern"
								 , "category"
								 , "shortName"
								 , "uuid"
						 });
	    		
					PreparedStatement query = accessor.getPreparedStatement("AbstractMultiplexedPart_dbLoadIPdu");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractMultiplexedPart_dbLoadIPdu", 
								accessor.createSelectIdsFromJoin(
									  "SYS_Pdu", "ID", "Pdu_Type"
									, "SYS_MultiplexedPart", "ID", "MultiplexedPart_IPdu_ID"
									, dbLoadAttributesIPdu.toArray(new String[dbLoadAttributesIPdu.size()])
								));
						}
		     			// Each pair holds the ID of a multiplexed part, read from the last result
		     			// column, and the IPdu it references.
		     			final List<Pair<Long,ISignalIPdu>> referencedIds = new ArrayList<Pair<Long,ISignalIPdu>>();
		     			SignalIPdu.dbClassLoadSignalIPdu(m_tresosDB, query, dbLoadAttributesIPdu, recurse, referencedIds);
	    				// Reset first so that this part ends with no reference when no row names
	    				// it.
	    				m_iPdu = null;
	    				boolean abstractPartsLoaded = false;
	    				for (final Pair<Long,ISignalIPdu> referencedId : referencedIds) {
		    				final long id = (Long)referencedId.getFirst();
			    			IMultiplexedPart other = (IMultiplexedPart) cache.getEntity(dbGetType(), id);
			    			// A part that is not cached yet triggers one load of all parts. The
			    			// flag stops that full load from running again for further unmatched
			    			// IDs.
			    			if (other == null && !abstractPartsLoaded) {
			    				// not yet loaded but loading of AbstractClasses has not yet been done:
			    				dbClassLoadAbstractMultiplexedPart(m_tresosDB,false);
			    				abstractPartsLoaded = true;
			    				other = (IMultiplexedPart) cache.getEntity(dbGetType(), id);
			    			}
							// The reference and its "stored" flag are set directly on each owning
							// part, so they do not trigger updates of their own.
							if (other instanceof AbstractMultiplexedPart) {
								((AbstractMultiplexedPart) other).m_iPdu = (ISignalIPdu) referencedId.getLast();
								((AbstractMultiplexedPart) other).m_dbIsSetIPdu = true;
							}
	    				}
	    		     	// Marked loaded only on success; a failed select leaves the flag clear, so
	    		     	// the next call queries again.
	    		     	cache.setLoaded(dbGetType(), 1);	    		     		
					} catch (TresosDBException e1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
					}
    			}
	    	}
    	}
    }    

    protected void dbSaveIPdu(final int ref) throws TresosDBException {
    	if (dbIsPersistent()) {
			// A null reference is not written here; clearing goes through dbUnsetIPdu.
			if (m_iPdu != null) {
				dbSetIPdu(m_iPdu, ref);
			}
    	}
    }
	
	/**
	 * Entity types that may contain a multiplexed part.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			new Class[] {
				 IARPackage.class
				,IAUTOSAR.class
				,IMultiplexedIPdu.class
			}
		);
	}
	
	public IClassEntity modelGetParent() {
		// This class reports no parent, so modelHasParent below is false for it.
		return null;
	}
	
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
	
	
    /**
     * {@inheritDoc}
     */
    public void verify(final IVerifier verifier,final boolean recursive, final APIOperationStatus status) {
    	// Only AbstractVerifier instances can check this type. A null or foreign verifier adds a
    	// status entry when a status object is given, and nothing else happens.
    	if (verifier instanceof AbstractVerifier) {
    		((AbstractVerifier) verifier).verifyMultiplexedPart(this, status);
    	}
    	else if (verifier == null) {
    		if (status != null) {
    			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractMultiplexedPart"));
    		}    		    		
    	}
    	else {
    		if (status != null) {
    			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractMultiplexedPart"));
    		}
    	}
    }
}
