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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A value specification with up to three optional links: the init value of a parameter require com
 * spec, the init value of a nonqueued sender com spec, and the value of a port defined argument
 * value. Each link is kept on both ends and is loaded lazily from the database before it is read
 * or changed.
 */
public abstract class AbstractValueSpecification extends AbstractARObject implements IPersistentEntity,
        IValueSpecification, IConstants, IModelElementNames {

    private IParameterRequireComSpec m_parameterRequireComSpec = null;

    /**
     * This casts to the implementation class, so a partner of any other IParameterRequireComSpec
     * implementation raises a ClassCastException.
     */
    protected ParameterRequireComSpec getParameterRequireComSpec_() {
        dbLoadParameterRequireComSpec(false);
        return (ParameterRequireComSpec) m_parameterRequireComSpec;
    }

    @Override
    public void setParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec) throws TresosDBException {

        dbLoadParameterRequireComSpec(false);
        // Setting the same object again is a no-op, with no checks and no database work.
        if (m_parameterRequireComSpec == parameterRequireComSpec) { return; }

        checkSetParameterRequireComSpec(parameterRequireComSpec);

        nonRecursiveSetParameterRequireComSpec(parameterRequireComSpec);
    }

    // Updates both ends of the link without the parent checks of the public setter
    public void nonRecursiveSetParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec) throws TresosDBException {

        dbLoadParameterRequireComSpec(false);
        // The same identity check makes a repeated call from the partner side do nothing.
        if (m_parameterRequireComSpec == parameterRequireComSpec) { return; }
        IParameterRequireComSpec old = m_parameterRequireComSpec;

        // The old partner's back-reference is cleared first. The non-recursive setter is used so
        // that the partner does not call back into this method.
        if (old instanceof ParameterRequireComSpec) {
            ((ParameterRequireComSpec)old).nonRecursiveSetInitValue(null);
        }

        if (parameterRequireComSpec == null) {
            m_parameterRequireComSpec = null;
            // Clearing the link deletes this value specification from the database and then
            // detaches it from its TresosDB.
            dbUnsetParameterRequireComSpec(old);
            dbSetTresosDB(null);
        }

        // On null this assigns null again, and the block below is skipped.
        m_parameterRequireComSpec = parameterRequireComSpec;

        if (m_parameterRequireComSpec != null) {

            // A com spec holds one init value. A value specification already attached to the new
            // partner is detached first, and through this same method it is deleted from the
            // database before this one takes its place.
            if (m_parameterRequireComSpec.getInitValue() instanceof AbstractValueSpecification) {
                ((AbstractValueSpecification)m_parameterRequireComSpec.getInitValue()).nonRecursiveSetParameterRequireComSpec(null);
            }

            // The back-reference is set only after the previous value of the partner is gone, so
            // both ends point at each other.
            if (m_parameterRequireComSpec instanceof ParameterRequireComSpec) {
                ((ParameterRequireComSpec)m_parameterRequireComSpec).nonRecursiveSetInitValue(this);
            }

            // This entity adopts the partner's TresosDB. A partner with none leaves this entity
            // without a TresosDB too.
            dbSetTresosDB(m_parameterRequireComSpec.dbGetTresosDB());

            dbSetParameterRequireComSpec(m_parameterRequireComSpec);
        }
    }

    private void checkSetParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec) throws TresosDBException {

        // Null means unlinking, which needs none of the checks below.
        if (parameterRequireComSpec == null) { return; }

        // An entity that already belongs to a TresosDB but has no parent is a root, and a root may
        // not be attached under a com spec.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }
        // Links across databases are refused only when both ends already have a TresosDB. If
        // either has none, the link is allowed and this entity then adopts the partner's database.
        if (dbGetTresosDB() != null && parameterRequireComSpec.dbGetTresosDB() != null && dbGetTresosDB() != parameterRequireComSpec.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Unlinking goes through the public setter. For null, that setter skips the checks and deletes
     * this entity from the database.
     */
    protected void unsetAllParameterRequireComSpec() throws TresosDBException {
        setParameterRequireComSpec(null);
    }

    @Override
    public IParameterRequireComSpec getParameterRequireComSpec() throws TresosDBException {
        dbLoadParameterRequireComSpec(false);
        return m_parameterRequireComSpec;
    }

    /**
     * This throws for an absent link instead of returning null; call getParameterRequireComSpec
     * when absence is expected.
     */
    @Override
    public IParameterRequireComSpec getValidParameterRequireComSpec() throws TresosDBException {
        if (!isParameterRequireComSpecValid()) {
            throw newInvalidQueryException("ParameterRequireComSpec");
        }
        return getParameterRequireComSpec();
    }

    @Override
    public boolean isParameterRequireComSpecValid() throws TresosDBException {
        dbLoadParameterRequireComSpec(false);
        return m_parameterRequireComSpec != null;
    }

    @Override
    public boolean isParameterRequireComSpecOptional() { return true; } // optional

    private void dbSetParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec) throws TresosDBException {
        dbSetParameterRequireComSpec(parameterRequireComSpec, 3);
    }

    private void dbSetParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec, int ref) throws TresosDBException {
    }

    private void dbUnsetParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec) {
        dbDelete();
    }

    // Loads the links of all cached value specifications of this type in one query
    protected void dbLoadParameterRequireComSpec(boolean recurse) throws TresosDBException {

        // Entities that are not persistent have nothing to load, and their field stays as it was
        // set in memory.
        if (!dbIsPersistent()) { return; }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        // Loading runs under the accessor lock so that concurrent callers neither run the batch
        // twice nor see fields that are only partly filled.
        synchronized (accessor) {
            // The loaded mark under key 7 is kept per entity type, not per instance. After one
            // successful batch load, every instance of this type skips the query. Passing recurse
            // as true forces the query to run again.
            if (!recurse && cache.isLoaded(dbGetType(), 7)) { return; }
            // No extra columns are requested for this link, so the join yields only the ids.
            List<String> dbLoadAttributesParameterRequireComSpec = Arrays.asList(new String[0]);
            PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadParameterRequireComSpec");
            try {
                // The prepared statement is built once and stored on the accessor under this name;
                // later calls reuse it.
                if (query == null) { query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadParameterRequireComSpec",
                                                                              accessor.createSelectIdsFromJoin("SWC2_RPortComSpec", "ID",
                                                                                                               "RPortComSpec_Type",
                                                                                                               "CMN2_ValueSpecification", "ID",
                                                                                                               "ValueSpecification_ParameterRequireComSpec_ID",
                                                                                                               dbLoadAttributesParameterRequireComSpec.toArray(new String[dbLoadAttributesParameterRequireComSpec.size()]))); }
                List<Pair<Long, IParameterRequireComSpec>> referencedIds = new ArrayList<Pair<Long, IParameterRequireComSpec>>();
                ParameterRequireComSpec.dbClassLoadParameterRequireComSpec(m_tresosDB, query, dbLoadAttributesParameterRequireComSpec, recurse, referencedIds);
                // The field is cleared before the results are applied. If this entity has no row
                // in the join, it ends up with no link instead of a stale one. Every other cached
                // entity named in the results has its field written directly here.
                m_parameterRequireComSpec = null;
                boolean isDbClassLoadAbstractValueSpecification = false;
                for (Pair<Long, IParameterRequireComSpec> referencedId: referencedIds) {
                    long id = referencedId.getFirst();
                    IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(),id);
                    // When a linked id is not in the cache, all value specifications are
                    // class-loaded once per call and the lookup is retried. Ids still missing
                    // after that are skipped.
                    if (other == null && (!isDbClassLoadAbstractValueSpecification)) {
                        dbClassLoadAbstractValueSpecification(m_tresosDB, false);
                        isDbClassLoadAbstractValueSpecification = true;
                        other = (IValueSpecification)cache.getEntity(dbGetType(),id); }
                    if (other instanceof AbstractValueSpecification) {
                        ((AbstractValueSpecification)other).m_parameterRequireComSpec = referencedId.getLast(); } }
                // This is set only after every returned id has been applied.
                cache.setLoaded(dbGetType(), 7);
            } catch (TresosDBException e) {
                // Failures are queued on the TresosDB rather than thrown, and the loaded mark is
                // not set. The next access therefore runs the query again.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        }
    }

    protected void dbSaveParameterRequireComSpec(int ref) throws TresosDBException {
        if (!dbIsPersistent()) { return; }
        // Only a present link is written; nothing is written for a null link.
        if (m_parameterRequireComSpec != null) {
            dbSetParameterRequireComSpec(m_parameterRequireComSpec, ref);
        }
    }

    private INonqueuedSenderComSpec m_nonqueuedSenderComSpec = null;

    /**
     * This delegates to the public setter, so the same checks and database work apply.
     */
    protected void setNonqueuedSenderComSpec_(INonqueuedSenderComSpec nonqueuedSenderComSpec) {
        setNonqueuedSenderComSpec(nonqueuedSenderComSpec);
    }

    protected NonqueuedSenderComSpec getNonqueuedSenderComSpec_() {
        dbLoadNonqueuedSenderComSpec(false);
        return (NonqueuedSenderComSpec) m_nonqueuedSenderComSpec;
    }

    @Override
    public void setNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec) throws TresosDBException {

        dbLoadNonqueuedSenderComSpec(false);
        if (m_nonqueuedSenderComSpec == nonqueuedSenderComSpec) { return; }

        checkSetNonqueuedSenderComSpec(nonqueuedSenderComSpec);

        nonRecursiveSetNonqueuedSenderComSpec(nonqueuedSenderComSpec);
    }

    // Updates both ends of the link without the parent checks of the public setter
    public void nonRecursiveSetNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec) throws TresosDBException {

        dbLoadNonqueuedSenderComSpec(false);
        if (m_nonqueuedSenderComSpec == nonqueuedSenderComSpec) { return; }
        INonqueuedSenderComSpec old = m_nonqueuedSenderComSpec;

        if (old instanceof NonqueuedSenderComSpec) {
            ((NonqueuedSenderComSpec)old).nonRecursiveSetInitValue(null);
        }

        if (nonqueuedSenderComSpec == null) {
            m_nonqueuedSenderComSpec = null;
            dbUnsetNonqueuedSenderComSpec(old);
            dbSetTresosDB(null);
        }

        m_nonqueuedSenderComSpec = nonqueuedSenderComSpec;

        if (m_nonqueuedSenderComSpec != null) {

            if (m_nonqueuedSenderComSpec.getInitValue() instanceof AbstractValueSpecification) {
                ((AbstractValueSpecification)m_nonqueuedSenderComSpec.getInitValue()).nonRecursiveSetNonqueuedSenderComSpec(null);
            }

            if (m_nonqueuedSenderComSpec instanceof NonqueuedSenderComSpec) {
                ((NonqueuedSenderComSpec)m_nonqueuedSenderComSpec).nonRecursiveSetInitValue(this);
            }

            dbSetTresosDB(m_nonqueuedSenderComSpec.dbGetTresosDB());

            dbSetNonqueuedSenderComSpec(m_nonqueuedSenderComSpec);
        }
    }

    private void checkSetNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec) throws TresosDBException {

        if (nonqueuedSenderComSpec == null) { return; }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && nonqueuedSenderComSpec.dbGetTresosDB() != null && dbGetTresosDB() != nonqueuedSenderComSpec.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

    }

    protected void unsetAllNonqueuedSenderComSpec() throws TresosDBException {
        setNonqueuedSenderComSpec(null);
    }

    @Override
    public INonqueuedSenderComSpec getNonqueuedSenderComSpec() throws TresosDBException {
        dbLoadNonqueuedSenderComSpec(false);
        return m_nonqueuedSenderComSpec;
    }

    @Override
    public INonqueuedSenderComSpec getValidNonqueuedSenderComSpec() throws TresosDBException {
        if (!isNonqueuedSenderComSpecValid()) {
            throw newInvalidQueryException("NonqueuedSenderComSpec");
        }
        return getNonqueuedSenderComSpec();
    }

    @Override
    public boolean isNonqueuedSenderComSpecValid() throws TresosDBException {
        dbLoadNonqueuedSenderComSpec(false);
        return m_nonqueuedSenderComSpec != null;
    }

    @Override
    public boolean isNonqueuedSenderComSpecOptional() { return true; } // optional

    private void dbSetNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec) throws TresosDBException {
        dbSetNonqueuedSenderComSpec(nonqueuedSenderComSpec, 3);
    }

    private void dbSetNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec, int ref) throws TresosDBException {
    }

    private void dbUnsetNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec) {
        dbDelete();
    }

    // Loads the links of all cached value specifications of this type in one query
    protected void dbLoadNonqueuedSenderComSpec(boolean recurse) throws TresosDBException {

        if (!dbIsPersistent()) { return; }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // This uses the same batch load as the require com spec link, under loaded mark 8.
            if (!recurse && cache.isLoaded(dbGetType(), 8)) { return; }
            // These three attribute names are passed to the com spec class load together with the
            // query.
            List<String> dbLoadAttributesNonqueuedSenderComSpec = Arrays.asList(new String[]{"handleOutOfRange", "usesEndToEndProtection", "dataUpdatePeriod"});
            PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadNonqueuedSenderComSpec");
            try {
                if (query == null) { query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadNonqueuedSenderComSpec",
                                                                              accessor.createSelectIdsFromJoin("SWC2_PPortComSpec", "ID",
                                                                                                               "PPortComSpec_Type",
                                                                                                               "CMN2_ValueSpecification", "ID",
                                                                                                               "ValueSpecification_NonqueuedSenderComSpec_ID",
                                                                                                               dbLoadAttributesNonqueuedSenderComSpec.toArray(new String[dbLoadAttributesNonqueuedSenderComSpec.size()]))); }
                List<Pair<Long, INonqueuedSenderComSpec>> referencedIds = new ArrayList<Pair<Long, INonqueuedSenderComSpec>>();
                NonqueuedSenderComSpec.dbClassLoadNonqueuedSenderComSpec(m_tresosDB, query, dbLoadAttributesNonqueuedSenderComSpec, recurse, referencedIds);
                m_nonqueuedSenderComSpec = null;
                boolean isDbClassLoadAbstractValueSpecification = false;
                for (Pair<Long, INonqueuedSenderComSpec> referencedId: referencedIds) {
                    long id = referencedId.getFirst();
                    IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(),id);
                    if (other == null && (!isDbClassLoadAbstractValueSpecification)) {
                        dbClassLoadAbstractValueSpecification(m_tresosDB, false);
                        isDbClassLoadAbstractValueSpecification = true;
                        other = (IValueSpecification)cache.getEntity(dbGetType(),id); }
                    if (other instanceof AbstractValueSpecification) {
                        ((AbstractValueSpecification)other).m_nonqueuedSenderComSpec = referencedId.getLast(); } }
                cache.setLoaded(dbGetType(), 8);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
        }
    }

    protected void dbSaveNonqueuedSenderComSpec(int ref) throws TresosDBException {
        if (!dbIsPersistent()) { return; }
        if (m_nonqueuedSenderComSpec != null) {
            dbSetNonqueuedSenderComSpec(m_nonqueuedSenderComSpec, ref);
        }
    }

    private IPortDefinedArgumentValue m_portDefinedArgumentValue = null;

    /**
     * This delegates to the public setter, so the same checks and database work apply.
     */
    protected void setPortDefinedArgumentValue_(IPortDefinedArgumentValue portDefinedArgumentValue) {
        setPortDefinedArgumentValue(portDefinedArgumentValue);
    }

    protected PortDefinedArgumentValue getPortDefinedArgumentValue_() {
        dbLoadPortDefinedArgumentValue(false);
        return (PortDefinedArgumentValue) m_portDefinedArgumentValue;
    }

    @Override
    public void setPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue) throws TresosDBException {

        dbLoadPortDefinedArgumentValue(false);
        if (m_portDefinedArgumentValue == portDefinedArgumentValue) { return; }

        checkSetPortDefinedArgumentValue(portDefinedArgumentValue);

        nonRecursiveSetPortDefinedArgumentValue(portDefinedArgumentValue);
    }

    // Updates both ends of the link without the parent checks of the public setter
    public void nonRecursiveSetPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue) throws TresosDBException {

        dbLoadPortDefinedArgumentValue(false);
        if (m_portDefinedArgumentValue == portDefinedArgumentValue) { return; }
        IPortDefinedArgumentValue old = m_portDefinedArgumentValue;

        // For this link the partner's field is its value, not an init value.
        if (old instanceof PortDefinedArgumentValue) {
            ((PortDefinedArgumentValue)old).nonRecursiveSetValue(null);
        }

        if (portDefinedArgumentValue == null) {
            m_portDefinedArgumentValue = null;
            dbUnsetPortDefinedArgumentValue(old);
            dbSetTresosDB(null);
        }

        m_portDefinedArgumentValue = portDefinedArgumentValue;

        if (m_portDefinedArgumentValue != null) {

            if (m_portDefinedArgumentValue.getValue() instanceof AbstractValueSpecification) {
                ((AbstractValueSpecification)m_portDefinedArgumentValue.getValue()).nonRecursiveSetPortDefinedArgumentValue(null);
            }

            if (m_portDefinedArgumentValue instanceof PortDefinedArgumentValue) {
                ((PortDefinedArgumentValue)m_portDefinedArgumentValue).nonRecursiveSetValue(this);
            }

            dbSetTresosDB(m_portDefinedArgumentValue.dbGetTresosDB());

            dbSetPortDefinedArgumentValue(m_portDefinedArgumentValue);
        }
    }

    private void checkSetPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue) throws TresosDBException {

        if (portDefinedArgumentValue == null) { return; }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && portDefinedArgumentValue.dbGetTresosDB() != null && dbGetTresosDB() != portDefinedArgumentValue.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

    }

    protected void unsetAllPortDefinedArgumentValue() throws TresosDBException {
        setPortDefinedArgumentValue(null);
    }

    @Override
    public IPortDefinedArgumentValue getPortDefinedArgumentValue() throws TresosDBException {
        dbLoadPortDefinedArgumentValue(false);
        return m_portDefinedArgumentValue;
    }

    @Override
    public IPortDefinedArgumentValue getValidPortDefinedArgumentValue() throws TresosDBException {
        if (!isPortDefinedArgumentValueValid()) {
            throw newInvalidQueryException("PortDefinedArgumentValue");
        }
        return getPortDefinedArgumentValue();
    }

    @Override
    public boolean isPortDefinedArgumentValueValid() throws TresosDBException {
        dbLoadPortDefinedArgumentValue(false);
        return m_portDefinedArgumentValue != null;
    }

    @Override
    public boolean isPortDefinedArgumentValueOptional() { return true; } // optional

    private void dbSetPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue) throws TresosDBException {
        dbSetPortDefinedArgumentValue(portDefinedArgumentValue, 3);
    }

    private void dbSetPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, int ref) throws TresosDBException {
    }

    private void dbUnsetPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue) {
        dbDelete();
    }

}
