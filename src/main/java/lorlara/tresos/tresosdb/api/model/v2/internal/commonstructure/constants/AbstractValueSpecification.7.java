package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of all value specifications; it holds optional back-references to the comspecs that use it
 * as init or timeout substitution value, loaded lazily from the database.
 */
public abstract class AbstractValueSpecification extends AbstractARObject implements IPersistentEntity, IValueSpecification, IConstants, IModelElementNames {
    private INvProvideComSpec m_nvProvideComSpecOfRamBlockInitValue = null;

    private INonqueuedReceiverComSpec m_nonqueuedReceiverComSpecOfInitValue = null;

    private INonqueuedReceiverComSpec m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue = null;

    /**
     * Writes the RAM block back-reference only when persistent and set.
     */
    protected void dbSaveNvProvideComSpecOfRamBlockInitValue(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_nvProvideComSpecOfRamBlockInitValue != null) {
            dbSetNvProvideComSpecOfRamBlockInitValue(m_nvProvideComSpecOfRamBlockInitValue, ref);
        }
    }

    protected void setNonqueuedReceiverComSpecOfInitValue_(INonqueuedReceiverComSpec nonqueuedReceiverComSpecOfInitValue) {
        setNonqueuedReceiverComSpecOfInitValue(nonqueuedReceiverComSpecOfInitValue);
    }

    /**
     * Loads first, then casts to the concrete class; a different INonqueuedReceiverComSpec
     * implementation throws ClassCastException.
     */
    protected NonqueuedReceiverComSpec getNonqueuedReceiverComSpecOfInitValue_() {
        dbLoadNonqueuedReceiverComSpecOfInitValue(false);
        return (NonqueuedReceiverComSpec) m_nonqueuedReceiverComSpecOfInitValue;
    }

    @Override
    public void setNonqueuedReceiverComSpecOfInitValue(
			INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfInitValue)
			throws TresosDBException {

		dbLoadNonqueuedReceiverComSpecOfInitValue(false);

		// Comparison is by reference; passing the current comspec, or null when already unset,
		// does nothing.
		if (m_nonqueuedReceiverComSpecOfInitValue == p_NonqueuedReceiverComSpecOfInitValue) {
			return;
		}

		// Validation runs before any state changes, so a rejected value leaves both this object
		// and the comspecs untouched.
		checkSetNonqueuedReceiverComSpecOfInitValue(p_NonqueuedReceiverComSpecOfInitValue);
		nonRecursiveSetNonqueuedReceiverComSpecOfInitValue(p_NonqueuedReceiverComSpecOfInitValue);
	}

    /**
     * Sets this side and the comspec side without the checks; callers that need validation use
     * setNonqueuedReceiverComSpecOfInitValue.
     */
    public void nonRecursiveSetNonqueuedReceiverComSpecOfInitValue(
			INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfInitValue)
			throws TresosDBException {

		dbLoadNonqueuedReceiverComSpecOfInitValue(false);

		if (m_nonqueuedReceiverComSpecOfInitValue == p_NonqueuedReceiverComSpecOfInitValue) {
			return;
		}

		// The old comspec is detached before anything else, so it no longer names this object as
		// its init value once the link moves.
		INonqueuedReceiverComSpec old = m_nonqueuedReceiverComSpecOfInitValue;
		if (old instanceof NonqueuedReceiverComSpec) {
			((NonqueuedReceiverComSpec) old).nonRecursiveSetInitValue(null);
		}

		// Clearing the link deletes this value specification through dbDelete and detaches it from
		// any TresosDB.
		if (p_NonqueuedReceiverComSpecOfInitValue == null) {
			m_nonqueuedReceiverComSpecOfInitValue = null;
			dbUnsetNonqueuedReceiverComSpecOfInitValue(old);
			dbSetTresosDB(null);
		}
		m_nonqueuedReceiverComSpecOfInitValue = p_NonqueuedReceiverComSpecOfInitValue;

		if (m_nonqueuedReceiverComSpecOfInitValue != null) {
			// The new comspec may already hold another value specification as its init value; that
			// one loses its back-reference first so a comspec and its init value stay paired one
			// to one.
			if (m_nonqueuedReceiverComSpecOfInitValue.getInitValue() instanceof AbstractValueSpecification) {
				((AbstractValueSpecification) m_nonqueuedReceiverComSpecOfInitValue.getInitValue()).nonRecursiveSetNonqueuedReceiverComSpecOfInitValue(null);
			}
			// Only now is the comspec pointed at this object, after its previous init value has
			// been detached.
			if (m_nonqueuedReceiverComSpecOfInitValue instanceof NonqueuedReceiverComSpec) {
				((NonqueuedReceiverComSpec) m_nonqueuedReceiverComSpecOfInitValue).nonRecursiveSetInitValue(this);
			}
			// This entity takes over the comspec's TresosDB so both ends of the link belong to the
			// same database.
			dbSetTresosDB(m_nonqueuedReceiverComSpecOfInitValue.dbGetTresosDB());
			dbSetNonqueuedReceiverComSpecOfInitValue(m_nonqueuedReceiverComSpecOfInitValue);
		}
	}

    private void checkSetNonqueuedReceiverComSpecOfInitValue(
			INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfInitValue)
			throws TresosDBException {

		// Null always passes, so unsetting is never rejected here.
		if (p_NonqueuedReceiverComSpecOfInitValue == null) {
			return;
		}
		// An attached entity with no model parent counts as a root and may not take this
		// reference.
		if ((dbGetTresosDB() != null) && (!this.modelHasParent())) {
	        throw new TresosDBException(3, "Cannot set parent of root entity");
	    }
		// Attached entities on both sides must share one TresosDB; a side not yet attached (null
		// TresosDB) passes.
		if ((dbGetTresosDB() != null) && (p_NonqueuedReceiverComSpecOfInitValue.dbGetTresosDB() != null) && (dbGetTresosDB() != p_NonqueuedReceiverComSpecOfInitValue.dbGetTresosDB())) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

    /**
     * Goes through the public setter so the checks run and the old comspec's init value is cleared
     * too.
     */
    protected void unsetAllNonqueuedReceiverComSpecOfInitValue() throws TresosDBException {
        setNonqueuedReceiverComSpecOfInitValue(null);
    }

    @Override
    public INonqueuedReceiverComSpec getNonqueuedReceiverComSpecOfInitValue() throws TresosDBException {
        dbLoadNonqueuedReceiverComSpecOfInitValue(false);
        return m_nonqueuedReceiverComSpecOfInitValue;
    }

    @Override
    public INonqueuedReceiverComSpec getValidNonqueuedReceiverComSpecOfInitValue() throws TresosDBException {
        // Throws instead of returning null when no comspec is set.
        if (!isNonqueuedReceiverComSpecOfInitValueValid()) {
            throw newInvalidQueryException("NonqueuedReceiverComSpecOfInitValue");
        }
        return getNonqueuedReceiverComSpecOfInitValue();
    }

    @Override
    public boolean isNonqueuedReceiverComSpecOfInitValueValid() throws TresosDBException {
        dbLoadNonqueuedReceiverComSpecOfInitValue(false);
        return !(m_nonqueuedReceiverComSpecOfInitValue == null);
    }

    @Override
    public boolean isNonqueuedReceiverComSpecOfInitValueOptional() {
        // The back-reference is always optional.
        return true;
    }

    private void dbSetNonqueuedReceiverComSpecOfInitValue(INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfInitValue) throws TresosDBException {
        // Writes the link with ref 3.
        dbSetNonqueuedReceiverComSpecOfInitValue(p_NonqueuedReceiverComSpecOfInitValue, 3);
    }

    private void dbSetNonqueuedReceiverComSpecOfInitValue(INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfInitValue, int ref) throws TresosDBException {
    }

    /**
     * Removing this link deletes the whole value specification, not only the reference.
     */
    private void dbUnsetNonqueuedReceiverComSpecOfInitValue(INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfInitValue) {
        dbDelete();
    }

    protected void dbLoadNonqueuedReceiverComSpecOfInitValue(boolean recurse) throws TresosDBException {
        // A non-persistent entity keeps its in-memory value and never touches the database.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        // Holding the accessor lock keeps the loaded check, the query and the cache update
        // together for all threads on this accessor.
        synchronized (accessor) {
            // Unless recurse is set, the load runs once per entity type; flag 18 must match the
            // one set after a successful load.
            if (!recurse && cache.isLoaded(dbGetType(), 18)) {
                return;
            }
            // The same list feeds both the query columns and the comspec loader, so both see the
            // same attributes in the same order.
            List<String> dbLoadAttributesNonqueuedReceiverComSpecOfInitValue = Arrays.asList(new String[] { "handleOutOfRange", "usesEndToEndProtection", "maxDeltaCounterInit", "handleOutOfRangeStatus", "maxNoNewOrRepeatedData", "syncCounterInit", "dataUpdatePeriod", "aliveTimeout", "handleTimeoutType", "handleNeverReceived", "enableUpdate", "handleDataStatus" });
            PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadNonqueuedReceiverComSpecOfInitValue");
            try {
                // The prepared statement is cached under this name by the accessor and built only
                // on first use.
                if (query == null) {
                    query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadNonqueuedReceiverComSpecOfInitValue", accessor.createSelectIdsFromJoin("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", "CMN2_ValueSpecification", "ID", "ValueSpecification_NonqueuedReceiverComSpecOfInitValue_ID", dbLoadAttributesNonqueuedReceiverComSpecOfInitValue.toArray(new String[dbLoadAttributesNonqueuedReceiverComSpecOfInitValue.size()])));
                }
                List<Pair<Long, INonqueuedReceiverComSpec>> referencedIds = new ArrayList<Pair<Long, INonqueuedReceiverComSpec>>();
                // Fills referencedIds with pairs of value-specification ID and the comspec that
                // uses it as init value.
                NonqueuedReceiverComSpec.dbClassLoadNonqueuedReceiverComSpec(m_tresosDB, query, dbLoadAttributesNonqueuedReceiverComSpecOfInitValue, recurse, referencedIds);
                // Reset first, so the field stays null when no row refers to this entity.
                m_nonqueuedReceiverComSpecOfInitValue = null;
                boolean isDbClassLoadAbstractValueSpecification = false;
                // One query serves every cached value specification of this type, not only this
                // one.
                for (Pair<Long, INonqueuedReceiverComSpec> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
                    // A class-wide load of value specifications runs at most once per call, and
                    // only when an ID is missing from the cache.
                    if (other == null && !isDbClassLoadAbstractValueSpecification) {
                        AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, false);
                        isDbClassLoadAbstractValueSpecification = true;
                        other = (IValueSpecification) cache.getEntity(dbGetType(), id);
                    }
                    // IDs still missing after that load are skipped.
                    if (other instanceof AbstractValueSpecification) {
                        ((AbstractValueSpecification) other).m_nonqueuedReceiverComSpecOfInitValue = referencedId.getLast();
                    }
                }
                // Marked loaded only when no exception occurred, so a failed load is retried on
                // the next access.
                cache.setLoaded(dbGetType(), 18);
            } catch (TresosDBException ex) {
                // Errors are queued on the TresosDB rather than thrown; the field may then be left
                // null.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
        }
    }

    /**
     * Writes the link only for persistent entities with a comspec set; otherwise nothing is saved.
     */
    protected void dbSaveNonqueuedReceiverComSpecOfInitValue(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_nonqueuedReceiverComSpecOfInitValue != null) {
            dbSetNonqueuedReceiverComSpecOfInitValue(m_nonqueuedReceiverComSpecOfInitValue, ref);
        }
    }

    protected void setNonqueuedReceiverComSpecOfTimeoutSubstitutionValue_(INonqueuedReceiverComSpec nonqueuedReceiverComSpecOfTimeoutSubstitutionValue) {
        setNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(nonqueuedReceiverComSpecOfTimeoutSubstitutionValue);
    }

    protected NonqueuedReceiverComSpec getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue_() {
        dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);
        return (NonqueuedReceiverComSpec) m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue;
    }

    @Override
    public void setNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(
			INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue)
			throws TresosDBException {

		dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);

		if (m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue == p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue) {
			return;
		}

		checkSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue);
		nonRecursiveSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue);
	}

    /**
     * Same steps as the init-value variant, using the comspec's timeout substitution value.
     */
    public void nonRecursiveSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(
			INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue)
			throws TresosDBException {

		dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);

		if (m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue == p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue) {
			return;
		}

		// Old comspec is detached before the new one is linked.
		INonqueuedReceiverComSpec old = m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue;
		if (old instanceof NonqueuedReceiverComSpec) {
			((NonqueuedReceiverComSpec) old).nonRecursiveSetTimeoutSubstitutionValue(null);
		}

		// Clearing deletes this entity and detaches it from its TresosDB.
		if (p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue == null) {
			m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue = null;
			dbUnsetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(old);
			dbSetTresosDB(null);
		}
		m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue = p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue;

		if (m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue != null) {
			// A value already linked to the new comspec loses its back-reference so the pairing
			// stays one to one.
			if (m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue.getTimeoutSubstitutionValue() instanceof AbstractValueSpecification) {
				((AbstractValueSpecification) m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue.getTimeoutSubstitutionValue()).nonRecursiveSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(null);
			}
			if (m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue instanceof NonqueuedReceiverComSpec) {
				((NonqueuedReceiverComSpec) m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue).nonRecursiveSetTimeoutSubstitutionValue(this);
			}
			// Adopts the comspec's TresosDB so both ends share one database.
			dbSetTresosDB(m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue.dbGetTresosDB());
			dbSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue);
		}
	}

    private void checkSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(
			INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue)
			throws TresosDBException {

		if (p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue == null) {
			return;
		}
		// Same root and cross-database rules as for the init value.
		if ((dbGetTresosDB() != null) && (!this.modelHasParent())) {
	        throw new TresosDBException(3, "Cannot set parent of root entity");
	    }
		if ((dbGetTresosDB() != null) && (p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue.dbGetTresosDB() != null) && (dbGetTresosDB() != p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue.dbGetTresosDB())) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

    protected void unsetAllNonqueuedReceiverComSpecOfTimeoutSubstitutionValue() throws TresosDBException {
        setNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(null);
    }

    @Override
    public INonqueuedReceiverComSpec getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue() throws TresosDBException {
        dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);
        return m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue;
    }

    @Override
    public INonqueuedReceiverComSpec getValidNonqueuedReceiverComSpecOfTimeoutSubstitutionValue() throws TresosDBException {
        if (!isNonqueuedReceiverComSpecOfTimeoutSubstitutionValueValid()) {
            throw newInvalidQueryException("NonqueuedReceiverComSpecOfTimeoutSubstitutionValue");
        }
        return getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
    }

    @Override
    public boolean isNonqueuedReceiverComSpecOfTimeoutSubstitutionValueValid() throws TresosDBException {
        dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);
        return !(m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue == null);
    }

    @Override
    public boolean isNonqueuedReceiverComSpecOfTimeoutSubstitutionValueOptional() {
        return true;
    }

    private void dbSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue) throws TresosDBException {
        dbSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue, 3);
    }

    private void dbSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue, int ref) throws TresosDBException {
    }

    private void dbUnsetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(INonqueuedReceiverComSpec p_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue) {
        dbDelete();
    }

    /**
     * Same loading scheme as the init-value link, under loaded flag 19.
     */
    protected void dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Flag 19 must match the one set after a successful load.
            if (!recurse && cache.isLoaded(dbGetType(), 19)) {
                return;
            }
            List<String> dbLoadAttributesNonqueuedReceiverComSpecOfTimeoutSubstitutionValue = Arrays.asList(new String[] { "handleOutOfRange", "usesEndToEndProtection", "maxDeltaCounterInit", "handleOutOfRangeStatus", "maxNoNewOrRepeatedData", "syncCounterInit", "dataUpdatePeriod", "aliveTimeout", "handleTimeoutType", "handleNeverReceived", "enableUpdate", "handleDataStatus" });
            PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue", accessor.createSelectIdsFromJoin("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", "CMN2_ValueSpecification", "ID", "ValueSpecification_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue_ID", dbLoadAttributesNonqueuedReceiverComSpecOfTimeoutSubstitutionValue.toArray(new String[dbLoadAttributesNonqueuedReceiverComSpecOfTimeoutSubstitutionValue.size()])));
                }
                List<Pair<Long, INonqueuedReceiverComSpec>> referencedIds = new ArrayList<Pair<Long, INonqueuedReceiverComSpec>>();
                NonqueuedReceiverComSpec.dbClassLoadNonqueuedReceiverComSpec(m_tresosDB, query, dbLoadAttributesNonqueuedReceiverComSpecOfTimeoutSubstitutionValue, recurse, referencedIds);
                // Reset first, so the field stays null when no row refers to this entity.
                m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue = null;
                boolean isDbClassLoadAbstractValueSpecification = false;
                for (Pair<Long, INonqueuedReceiverComSpec> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IValueSpecification other = (IValueSpecification) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadAbstractValueSpecification) {
                        AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, false);
                        isDbClassLoadAbstractValueSpecification = true;
                        other = (IValueSpecification) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof AbstractValueSpecification) {
                        ((AbstractValueSpecification) other).m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue = referencedId.getLast();
                    }
                }
                // Not reached on failure, so the load is retried later.
                cache.setLoaded(dbGetType(), 19);
            } catch (TresosDBException ex) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
        }
    }

    /**
     * Saves only for persistent entities with a comspec set.
     */
    protected void dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue != null) {
            dbSetNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(m_nonqueuedReceiverComSpecOfTimeoutSubstitutionValue, ref);
        }
    }
}
