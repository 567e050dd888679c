/*
 * Maps diagnostic memory destination entities to rows of the DIA2_DiagnosticCommonElement table
 * and keeps their attributes in memory. The static loaders run a prepared statement while holding
 * the shared database accessor's lock. They resolve each row's discriminator to a concrete class
 * through the factory, reuse cached instances or build new ones by reflection, and can then load
 * each entity's ARPackage reference. Setters store a value and call dbSave. Enum attributes treat
 * null as unset, while the four primitive attributes record whether they are set as bits in a
 * shared mask. dbDelete detaches the entity from its package, deletes its row inside a
 * transaction, and unbinds it from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticClearDtcLimitationEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticEventDisplacementStrategyEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticMemoryEntryStorageTriggerEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfFreezeFrameRecordNumerationEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractDiagnosticMemoryDestination extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticMemoryDestination, IConstants, IModelElementNames {

	/**
	 * Records which primitive attributes hold a set value, since a long or boolean cannot be null:
	 * bit 1 is DtcStatusAvailabilityMask, bit 2 MaxNumberOfEventEntries, bit 4
	 * AgingRequiresTestedCycle and bit 8 StatusBitStorageTestFailed. For example, setting only the
	 * mask and the aging flag leaves the value 1 | 4 = 5.
	 */
	private long m_validMask = 0;


	/**
	 * For the enum attributes declared here, null means unset, so each validity check is a null
	 * test and these attributes need no bit in m_validMask.
	 */
	protected DiagnosticTypeOfFreezeFrameRecordNumerationEnum m_typeOfFreezeFrameRecordNumeration;
	protected long m_dtcStatusAvailabilityMask;
	protected DiagnosticEventDisplacementStrategyEnum m_eventDisplacementStrategy;
	protected long m_maxNumberOfEventEntries;
	protected DiagnosticMemoryEntryStorageTriggerEnum m_memoryEntryStorageTrigger;
	protected boolean m_agingRequiresTestedCycle;
	protected DiagnosticClearDtcLimitationEnum m_clearDtcLimitation;
	protected DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum m_statusBitHandlingTestFailedSinceLastClear;
	protected boolean m_statusBitStorageTestFailed;


    /**
     * Binds this object to a database connection.
     * 
     * @param tresosDB the database to bind to.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the entity is already bound to this same database, so the superclass
        // binding runs only when the database changes.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB );
    }

	/**
	 * Loads every row of the common element table. Rows whose type does not resolve to a memory
	 * destination are skipped, so the result holds only memory destinations even though the table
	 * holds other element kinds too.
	 */
	public static LinkedHashSet<IDiagnosticMemoryDestination> dbClassLoadAbstractDiagnosticMemoryDestination(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statementSelectIds = accessor.getPreparedStatement("AbstractDiagnosticMemoryDestination_selectIds");
		// The statement is cached in the accessor under a fixed name. The first call builds and
		// registers it, and later calls reuse it.
		if (statementSelectIds == null) {
		    statementSelectIds = accessor.createPreparedStatement("AbstractDiagnosticMemoryDestination_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadAbstractDiagnosticMemoryDestination(tresosDB, statementSelectIds, null, recurse);
	}

	/**
	 * Returns null when binding the id fails, after queuing an error. It also returns null when no
	 * row matches the id or the row's type is not a memory destination. Unlike the load-all
	 * variant, this one creates its statement on every call instead of looking it up first.
	 */
	public static IDiagnosticMemoryDestination dbClassLoadAbstractDiagnosticMemoryDestination(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statementClassById = accessor.createPreparedStatement("AbstractDiagnosticMemoryDestination_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
		    statementClassById.setLong(1, id);
		} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
		}
		LinkedHashSet<IDiagnosticMemoryDestination> loadedClasses = dbClassLoadAbstractDiagnosticMemoryDestination(tresosDB, statementClassById, null, recurse);
		// LinkedHashSet keeps insertion order, so the first element returned by the iterator comes
		// from the first matching row.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the full loader, but it does not collect referring ids.
	 */
	public static LinkedHashSet<IDiagnosticMemoryDestination> dbClassLoadAbstractDiagnosticMemoryDestination(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractDiagnosticMemoryDestination(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Query and SQL errors are queued on the database and not thrown, so callers get whatever was
	 * collected up to the failure, which may be an empty set. A failure to reach an entity class
	 * by reflection escapes as IllegalStateException from the row factory. When referingIds is
	 * given, it receives one pair per created entity, in row order.
	 */
	public static LinkedHashSet<IDiagnosticMemoryDestination> dbClassLoadAbstractDiagnosticMemoryDestination(TresosDB tresosDB, 
	                                                                                                         PreparedStatement statement, 
	                                                                                                         List<String> attributes, 
	                                                                                                         boolean recurse, 
	                                                                                                         List<Pair<Long, IDiagnosticMemoryDestination>> referingIds) {
		LinkedHashSet<IDiagnosticMemoryDestination> classes = new LinkedHashSet<IDiagnosticMemoryDestination>();
		try  {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the shared accessor's lock while the query runs and its rows are read, so
			// other users of the same accessor cannot interleave statements with this result set.
			// Referenced entities load only after the lock is released.
			synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException tde) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tde.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is needed only to find the referring id. It is the last column,
                // so a select of ID, type, one attribute and the referring id gives columns = 4
                // and reads getLong(4). The value -1 is never used.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticMemoryDestination o = dbClassLoadCreateClassAbstractDiagnosticMemoryDestination(tresosDB, result, attributes);
					// The row factory returns null for an unknown discriminator, a type that is
					// not a memory destination, or an SQL error, and such rows are skipped.
					if (o != null) {
						classes.add(o);
						if (referingIds != null) {
						    // Refering ID is last column in SELECT clause.
						    referingIds.add(new Pair<Long, IDiagnosticMemoryDestination>(new Long(result.getLong(columns)), o));
						}
					}
				}
				result.close();
			}
			// Runs after the lock is released. Each loaded entity then loads its ARPackage
			// reference through dbLoadReferenced.
			if (recurse) {
				for (IDiagnosticMemoryDestination o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();					
				}
			}
			return classes;
		} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
		}
	}

	/**
	 * Same as the set loader, but the result is keyed by short name and no referring ids are
	 * collected.
	 */
	public static LinkedHashMap<String, IDiagnosticMemoryDestination> dbClassLoadIdentifiableAbstractDiagnosticMemoryDestination(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractDiagnosticMemoryDestination(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Same flow, locking and error handling as the set loader, except that entities are indexed by
	 * short name.
	 */
	public static LinkedHashMap<String, IDiagnosticMemoryDestination> dbClassLoadIdentifiableAbstractDiagnosticMemoryDestination(TresosDB tresosDB, 
	                                                                                                                              PreparedStatement statement, 
	                                                                                                                              List<String> attributes, 
	                                                                                                                              boolean recurse, 
	                                                                                                                              List<Pair<Long, IDiagnosticMemoryDestination>> referingIds) {
		LinkedHashMap<String, IDiagnosticMemoryDestination> classes = new LinkedHashMap<String, IDiagnosticMemoryDestination>();
		try  {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
                ResultSet result = null;
	            try {
	                result = accessor.executeQuery(statement);
	            } catch (TresosDBException tde) {
	                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tde.getMessage()));
	                return classes;
	            }
                if (result == null) {
                    return classes;
                }
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticMemoryDestination o = dbClassLoadCreateClassAbstractDiagnosticMemoryDestination(tresosDB, result, attributes);
					if (o != null) {
						// If two rows share a short name, the later entity replaces the earlier
						// one in the map but keeps the first key's position. Both entities still
						// receive a referring-id pair, so referingIds can hold more entries than
						// the map.
						classes.put(o.getShortName(), o);
                        if (referingIds != null) {
                            // Refering ID is last column in SELECT clause.
                            referingIds.add(new Pair<Long, IDiagnosticMemoryDestination>(new Long(result.getLong(columns)), o));
                        }
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticMemoryDestination o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();					
				}
			}
			return classes;
		} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
		}
	}


	/**
	 * Expects column 1 to hold the row ID and column 2 the type discriminator. Entities are cached
	 * under AbstractDiagnosticCommonElement.class and the id, so loading the same id twice gives
	 * the same instance.
	 */
	private static IDiagnosticMemoryDestination dbClassLoadCreateClassAbstractDiagnosticMemoryDestination(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
            long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		    String discriminator = result.getString(2);
		    Class<?> type = tresosDB.getFactory().getClass(discriminator);
		    // The factory maps the discriminator to a class. Returning null here lets callers skip
		    // rows of other element kinds.
		    if (type == null || !IDiagnosticMemoryDestination.class.isAssignableFrom(type)) {
		        return null;
		    }
		    // A cached instance is returned as it is, and the attribute columns of the current row
		    // are not read into it.
		    IDiagnosticMemoryDestination o = (IDiagnosticMemoryDestination) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
		    if (o == null) {
		        // With no attribute list, the two-argument constructor builds the entity from its
		        // id. Otherwise the four-argument constructor also receives the result set,
		        // positioned on this row, together with the attribute names.
		        try {
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
                        o = (IDiagnosticMemoryDestination) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (IDiagnosticMemoryDestination) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering the new instance makes later loads of this id in any loader
                    // return it from the cache.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
		        } catch (Exception e) {
		            // Every reflection failure, such as a missing constructor or an exception
		            // thrown by the constructor, is wrapped so that it propagates unchecked to the
		            // loaders.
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
	public void dbLoadReferenced() throws TresosDBException {
		// Only the ARPackage reference is loaded here, with false as the argument.
		dbLoadARPackage(false);;
	}

	@Override
    public void dbDelete() throws TresosDBException {
    	// Deleting an entity that is not persistent does nothing, so a second call after a
    	// successful delete is a no-op.
    	if (!dbIsPersistent()) {
    		return;
    	}

    	unsetAllARPackage();
    	// Unsetting the parent may already have deleted this entity.
    	if (!dbIsPersistent()) {
    		return;
    	}
        // Custom attributes are deleted before the entity's own row.
        dbDeleteCustomAttributes();

    	// Delete content.
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The loop body runs once, because an unconditional break follows the try. Any failure is
        // queued and does not end the loop early.
        for (boolean startedTransaction = false; ; ) {
            try {
                // startedTransaction holds whether a transaction was already open. Only when none
                // was open does this method begin, commit and, on failure, roll back its own
                // transaction, so a caller's transaction is joined and left to the caller.
                if (!(startedTransaction = accessor.hasTransaction())) {
                    accessor.beginTransaction();
                }
                try {
	                PreparedStatement statementRemoveSingleAttributes = accessor.getPreparedStatement("AbstractDiagnosticMemoryDestination_removeSingleAttributes");
	                if (statementRemoveSingleAttributes == null) {
	                    statementRemoveSingleAttributes = accessor.createPreparedStatement("AbstractDiagnosticMemoryDestination_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
	                }
					statementRemoveSingleAttributes.setLong(1, m_dbId);
                    accessor.executeUpdate(statementRemoveSingleAttributes);
                }
                catch (TresosDBException e) {
                    // A failed row delete is queued, but the commit below still runs.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                if (!startedTransaction) {
                    accessor.commitTransaction();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } finally {
                // Rolls back only a transaction this method opened and that is still open, for
                // example after an SQLException before or during the commit.
                if (!startedTransaction && accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
            break;
        }
        // Runs even when deleting the row failed and an error was queued. The instance leaves the
        // cache and is unbound either way, with its id reset to -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }


    @Override
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory singleton, not a factory taken from the bound database.
        return TresosDBFactory.getInstance();
    }


	/**
	 * Passing null here has the same effect as setTypeOfFreezeFrameRecordNumerationInvalid. Each
	 * setter saves immediately through dbSave.
	 */
	@Override
	public synchronized void setTypeOfFreezeFrameRecordNumeration(DiagnosticTypeOfFreezeFrameRecordNumerationEnum typeOfFreezeFrameRecordNumeration) throws TresosDBException {
    	m_typeOfFreezeFrameRecordNumeration = typeOfFreezeFrameRecordNumeration;
    	dbSave();
	}

	@Override
	public synchronized DiagnosticTypeOfFreezeFrameRecordNumerationEnum getTypeOfFreezeFrameRecordNumeration() {
    	return m_typeOfFreezeFrameRecordNumeration;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#getValidTypeOfFreezeFrameRecordNumeration()
	 */
	@Override
	public synchronized DiagnosticTypeOfFreezeFrameRecordNumerationEnum getValidTypeOfFreezeFrameRecordNumeration() throws TresosDBException {
    	// Throws when the attribute is unset, unlike the plain getter, which simply returns null.
    	if (!isTypeOfFreezeFrameRecordNumerationValid()) {
    		throw newInvalidQueryException("TypeOfFreezeFrameRecordNumeration");
    	}
    	return getTypeOfFreezeFrameRecordNumeration();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#isTypeOfFreezeFrameRecordNumerationValid()
	 */
	@Override
	public synchronized boolean isTypeOfFreezeFrameRecordNumerationValid() {
		return m_typeOfFreezeFrameRecordNumeration != null;
	}

	@Override
	public synchronized boolean isTypeOfFreezeFrameRecordNumerationOptional() {
		return true;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#setTypeOfFreezeFrameRecordNumerationInvalid()
	 */
	@Override
	public synchronized void setTypeOfFreezeFrameRecordNumerationInvalid() throws TresosDBException {
		// Unsetting means setting the field to null and saving, which makes the validity check
		// false.
		m_typeOfFreezeFrameRecordNumeration = null;
    	dbSave();
	}


	/**
	 * Setting any value, including 0, marks the attribute valid by setting bit 1. For example, a
	 * mask of 0 becomes 1.
	 */
	@Override
	public synchronized void setDtcStatusAvailabilityMask(long dtcStatusAvailabilityMask) throws TresosDBException {
    	m_dtcStatusAvailabilityMask = dtcStatusAvailabilityMask;
    	m_validMask |= 1;
    	dbSave();
	}

	@Override
	public synchronized long getDtcStatusAvailabilityMask() {
    	return m_dtcStatusAvailabilityMask;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#getValidDtcStatusAvailabilityMask()
	 */
	@Override
	public synchronized long getValidDtcStatusAvailabilityMask() throws TresosDBException {
    	// The plain getter returns 0 when the attribute was never set, so this check is the only
    	// way to tell "unset" from an explicit 0.
    	if (!isDtcStatusAvailabilityMaskValid()) {
    		throw newInvalidQueryException("DtcStatusAvailabilityMask");
    	}
    	return getDtcStatusAvailabilityMask();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#isDtcStatusAvailabilityMaskValid()
	 */
	@Override
	public synchronized boolean isDtcStatusAvailabilityMaskValid() {
		// Tests bit 1 alone, so the other validity bits do not affect the result.
		return ((m_validMask & 1)) == 1;
	}

	@Override
	public synchronized boolean isDtcStatusAvailabilityMaskOptional() {
		return true;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#setDtcStatusAvailabilityMaskInvalid()
	 */
	@Override
	public synchronized void setDtcStatusAvailabilityMaskInvalid() throws TresosDBException {
		// Clears only bit 1 and keeps the stored value. getDtcStatusAvailabilityMask still returns
		// the old number, while getValidDtcStatusAvailabilityMask now throws.
		m_validMask &= ~1;
    	dbSave();
	}


	@Override
	public synchronized void setEventDisplacementStrategy(DiagnosticEventDisplacementStrategyEnum eventDisplacementStrategy) throws TresosDBException {
    	// Null is stored as given and makes the attribute unset, like
    	// setEventDisplacementStrategyInvalid.
    	m_eventDisplacementStrategy = eventDisplacementStrategy;
    	dbSave();
	}

	@Override
	public synchronized DiagnosticEventDisplacementStrategyEnum getEventDisplacementStrategy() {
    	return m_eventDisplacementStrategy;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#getValidEventDisplacementStrategy()
	 */
	@Override
	public synchronized DiagnosticEventDisplacementStrategyEnum getValidEventDisplacementStrategy() throws TresosDBException {
    	if (!isEventDisplacementStrategyValid()) {
    		throw newInvalidQueryException("EventDisplacementStrategy");
    	}
    	return getEventDisplacementStrategy();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#isEventDisplacementStrategyValid()
	 */
	@Override
	public synchronized boolean isEventDisplacementStrategyValid() {
		return m_eventDisplacementStrategy != null;
	}

	@Override
	public synchronized boolean isEventDisplacementStrategyOptional() {
		return true;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#setEventDisplacementStrategyInvalid()
	 */
	@Override
	public synchronized void setEventDisplacementStrategyInvalid() throws TresosDBException {
		m_eventDisplacementStrategy = null;
    	dbSave();
	}


	@Override
	public synchronized void setMaxNumberOfEventEntries(long maxNumberOfEventEntries) throws TresosDBException {
    	// Marks the value valid by setting bit 2. For example, a mask of 1 becomes 1 | 2 = 3.
    	m_maxNumberOfEventEntries = maxNumberOfEventEntries;
    	m_validMask |= 2;
    	dbSave();
	}

	@Override
	public synchronized long getMaxNumberOfEventEntries() {
    	return m_maxNumberOfEventEntries;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#getValidMaxNumberOfEventEntries()
	 */
	@Override
	public synchronized long getValidMaxNumberOfEventEntries() throws TresosDBException {
    	if (!isMaxNumberOfEventEntriesValid()) {
    		throw newInvalidQueryException("MaxNumberOfEventEntries");
    	}
    	return getMaxNumberOfEventEntries();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#isMaxNumberOfEventEntriesValid()
	 */
	@Override
	public synchronized boolean isMaxNumberOfEventEntriesValid() {
		// Tests bit 2 alone. For example, a mask of 5 gives 5 & 2 = 0, so the attribute is unset.
		return ((m_validMask & 2)) == 2;
	}

	@Override
	public synchronized boolean isMaxNumberOfEventEntriesOptional() {
		return true;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#setMaxNumberOfEventEntriesInvalid()
	 */
	@Override
	public synchronized void setMaxNumberOfEventEntriesInvalid() throws TresosDBException {
		// Clears bit 2 and keeps the stored count. For example, a mask of 3 becomes 3 & ~2 = 1.
		m_validMask &= ~2;
    	dbSave();
	}


	@Override
	public synchronized void setMemoryEntryStorageTrigger(DiagnosticMemoryEntryStorageTriggerEnum memoryEntryStorageTrigger) throws TresosDBException {
    	// Null is stored as given and makes the attribute unset, like
    	// setMemoryEntryStorageTriggerInvalid.
    	m_memoryEntryStorageTrigger = memoryEntryStorageTrigger;
    	dbSave();
	}

	@Override
	public synchronized DiagnosticMemoryEntryStorageTriggerEnum getMemoryEntryStorageTrigger() {
    	return m_memoryEntryStorageTrigger;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#getValidMemoryEntryStorageTrigger()
	 */
	@Override
	public synchronized DiagnosticMemoryEntryStorageTriggerEnum getValidMemoryEntryStorageTrigger() throws TresosDBException {
    	if (!isMemoryEntryStorageTriggerValid()) {
    		throw newInvalidQueryException("MemoryEntryStorageTrigger");
    	}
    	return getMemoryEntryStorageTrigger();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#isMemoryEntryStorageTriggerValid()
	 */
	@Override
	public synchronized boolean isMemoryEntryStorageTriggerValid() {
		return m_memoryEntryStorageTrigger != null;
	}

	@Override
	public synchronized boolean isMemoryEntryStorageTriggerOptional() {
		return true;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#setMemoryEntryStorageTriggerInvalid()
	 */
	@Override
	public synchronized void setMemoryEntryStorageTriggerInvalid() throws TresosDBException {
		m_memoryEntryStorageTrigger = null;
    	dbSave();
	}


	@Override
	public synchronized void setAgingRequiresTestedCycle(boolean agingRequiresTestedCycle) throws TresosDBException {
    	m_agingRequiresTestedCycle = agingRequiresTestedCycle;
    	// Sets bit 4, so an explicit false is marked valid and can be told apart from a flag that
    	// was never set, whose getter also returns false.
    	m_validMask |= 4;
    	dbSave();
	}

	@Override
	public synchronized boolean getAgingRequiresTestedCycle() {
    	return m_agingRequiresTestedCycle;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#getValidAgingRequiresTestedCycle()
	 */
	@Override
	public synchronized boolean getValidAgingRequiresTestedCycle() throws TresosDBException {
    	if (!isAgingRequiresTestedCycleValid()) {
    		throw newInvalidQueryException("AgingRequiresTestedCycle");
    	}
    	return getAgingRequiresTestedCycle();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#isAgingRequiresTestedCycleValid()
	 */
	@Override
	public synchronized boolean isAgingRequiresTestedCycleValid() {
		// Tests bit 4 alone. For example, a mask of 5 gives 5 & 4 = 4, so the attribute is valid.
		return ((m_validMask & 4)) == 4;
	}

	@Override
	public synchronized boolean isAgingRequiresTestedCycleOptional() {
		return true;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#setAgingRequiresTestedCycleInvalid()
	 */
	@Override
	public synchronized void setAgingRequiresTestedCycleInvalid() throws TresosDBException {
		// Clears bit 4 and keeps the stored flag.
		m_validMask &= ~4;
    	dbSave();
	}


	@Override
	public synchronized void setClearDtcLimitation(DiagnosticClearDtcLimitationEnum clearDtcLimitation) throws TresosDBException {
    	// Null is stored as given and makes the attribute unset, like
    	// setClearDtcLimitationInvalid.
    	m_clearDtcLimitation = clearDtcLimitation;
    	dbSave();
	}

	@Override
	public synchronized DiagnosticClearDtcLimitationEnum getClearDtcLimitation() {
    	return m_clearDtcLimitation;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#getValidClearDtcLimitation()
	 */
	@Override
	public synchronized DiagnosticClearDtcLimitationEnum getValidClearDtcLimitation() throws TresosDBException {
    	if (!isClearDtcLimitationValid()) {
    		throw newInvalidQueryException("ClearDtcLimitation");
    	}
    	return getClearDtcLimitation();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#isClearDtcLimitationValid()
	 */
	@Override
	public synchronized boolean isClearDtcLimitationValid() {
		return m_clearDtcLimitation != null;
	}

	@Override
	public synchronized boolean isClearDtcLimitationOptional() {
		return true;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#setClearDtcLimitationInvalid()
	 */
	@Override
	public synchronized void setClearDtcLimitationInvalid() throws TresosDBException {
		m_clearDtcLimitation = null;
    	dbSave();
	}


	@Override
	public synchronized void setStatusBitHandlingTestFailedSinceLastClear(DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum statusBitHandlingTestFailedSinceLastClear) throws TresosDBException {
    	// Null is stored as given and makes the attribute unset, like
    	// setStatusBitHandlingTestFailedSinceLastClearInvalid.
    	m_statusBitHandlingTestFailedSinceLastClear = statusBitHandlingTestFailedSinceLastClear;
    	dbSave();
	}

	@Override
	public synchronized DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum getStatusBitHandlingTestFailedSinceLastClear() {
    	return m_statusBitHandlingTestFailedSinceLastClear;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#getValidStatusBitHandlingTestFailedSinceLastClear()
	 */
	@Override
	public synchronized DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum getValidStatusBitHandlingTestFailedSinceLastClear() throws TresosDBException {
    	if (!isStatusBitHandlingTestFailedSinceLastClearValid()) {
    		throw newInvalidQueryException("StatusBitHandlingTestFailedSinceLastClear");
    	}
    	return getStatusBitHandlingTestFailedSinceLastClear();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#isStatusBitHandlingTestFailedSinceLastClearValid()
	 */
	@Override
	public synchronized boolean isStatusBitHandlingTestFailedSinceLastClearValid() {
		return m_statusBitHandlingTestFailedSinceLastClear != null;
	}

	@Override
	public synchronized boolean isStatusBitHandlingTestFailedSinceLastClearOptional() {
		return true;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#setStatusBitHandlingTestFailedSinceLastClearInvalid()
	 */
	@Override
	public synchronized void setStatusBitHandlingTestFailedSinceLastClearInvalid() throws TresosDBException {
		m_statusBitHandlingTestFailedSinceLastClear = null;
    	dbSave();
	}


	@Override
	public synchronized void setStatusBitStorageTestFailed(boolean statusBitStorageTestFailed) throws TresosDBException {
    	m_statusBitStorageTestFailed = statusBitStorageTestFailed;
    	// Sets bit 8. With all four primitive attributes set, the mask is 1 | 2 | 4 | 8 = 15.
    	m_validMask |= 8;
    	dbSave();
	}

	@Override
	public synchronized boolean getStatusBitStorageTestFailed() {
    	return m_statusBitStorageTestFailed;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#getValidStatusBitStorageTestFailed()
	 */
	@Override
	public synchronized boolean getValidStatusBitStorageTestFailed() throws TresosDBException {
    	if (!isStatusBitStorageTestFailedValid()) {
    		throw newInvalidQueryException("StatusBitStorageTestFailed");
    	}
    	return getStatusBitStorageTestFailed();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#isStatusBitStorageTestFailedValid()
	 */
	@Override
	public synchronized boolean isStatusBitStorageTestFailedValid() {
		// Tests bit 8 alone. For example, a mask of 7 gives 7 & 8 = 0, so the attribute is unset.
		return ((m_validMask & 8)) == 8;
	}

	@Override
	public synchronized boolean isStatusBitStorageTestFailedOptional() {
		return true;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination#setStatusBitStorageTestFailedInvalid()
	 */
	@Override
	public synchronized void setStatusBitStorageTestFailedInvalid() throws TresosDBException {
		// Clears bit 8 and keeps the stored flag. For example, a mask of 15 becomes 7.
		m_validMask &= ~8;
    	dbSave();
	}

    
    /**
     * Lists IARPackage and IAUTOSAR as parent types, although modelGetParent consults only the
     * ARPackage.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }
    
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = null;
        parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }
    
    @Override
    public boolean modelHasParent() {
        // True only while an ARPackage is set, because that is the only parent modelGetParent
        // consults.
        return modelGetParent() != null;
    }

    /**
     * Verify this object.
     * 
     * @param verifier should be an instance of AbstractVerifier, if null 
     *        the method parameter status will contain a failure message.
     * @param recursive if true child elements will be verified.
     * @param status will be modified and written with messages when finished.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // An AbstractVerifier first runs the checks inherited from the superclass and then the
        // memory destination checks. A null verifier or one of any other kind adds a single error
        // status instead, and nothing is reported when status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDiagnosticMemoryDestination(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.AbstractDiagnosticMemoryDestination"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.AbstractDiagnosticMemoryDestination"));
        }
    }

}
