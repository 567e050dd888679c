package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;

import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.ArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SwDataDefProps
        extends AbstractARObject implements IPersistentEntity, ISwDataDefProps, IConstants, IModelElementNames {

    /**
     * The referenced computation method.
     */
    private ICompuMethod m_compuMethod = null;

    /**
     * Sets the computation method.
     *
     * @param compuMethod
     *            The computation method.
     */
    @Override
    public void setCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
        dbLoadCompuMethod(false);
        if (m_compuMethod == compuMethod) {
            return;
        }
        // The load must run before the identity check above, so that an unloaded field is not
        // mistaken for an empty one. Unsetting the old key must also come before the new one is
        // written, because dbUnsetCompuMethod clears m_dbIsSetCompuMethod. Without that,
        // dbSetCompuMethod would see the flag still true and skip writing the new ID.
        checkSetCompuMethod(compuMethod);
        if (m_compuMethod != null) {
            dbUnsetCompuMethod(m_compuMethod);
        }
        m_compuMethod = compuMethod;
        if (m_compuMethod != null) {
            dbSetCompuMethod(m_compuMethod);
        }
    }

    /**
     * Checks the setCompuMethod constraints.
     *
     * @param compuMethod
     *            The computation method.
     * @throws TresosDBException
     *             Thrown if the reference to the object to set does not belong
     *             to the same TresosDB instance as this object.
     */
    private void checkSetCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
        if (compuMethod == null) {
            return;
        }
        // The check rejects only when both sides belong to known, different TresosDB instances. A
        // null TresosDB on either side passes.
        if (dbGetTresosDB() != null && compuMethod.dbGetTresosDB() != null
                && dbGetTresosDB() != compuMethod.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets the reference to the computation method.
     */
    protected void unsetAllCompuMethod() throws TresosDBException {
        setCompuMethod(null);
    }

    /**
     * Gets the computation method.
     *
     * @return The computation method.
     */
    @Override
    public ICompuMethod getCompuMethod() throws TresosDBException {
        dbLoadCompuMethod(false);
        checkCompuMethod();
        return m_compuMethod;
    }

    /**
     * Returns whether a computation method is set.
     */
    @Override
    public boolean isCompuMethodValid() throws TresosDBException {
        // Because of checkCompuMethod, this query can clear the reference and update the database
        // as a side effect.
        dbLoadCompuMethod(false);
        checkCompuMethod();
        return (m_compuMethod != null);
    }

    /**
     * Checks whether linked instances of compuMethod are optional.
     */
    @Override
    public boolean isCompuMethodOptional() {
        // The reference may be null, and a null value is accepted by setCompuMethod.
        return true;
    }

    /**
     * Drops the computation method reference if it is no longer persistent.
     */
    private void checkCompuMethod() throws TresosDBException {
        if (this.dbIsPersistent()) {
            // A persistent owner drops a target that has stopped being persistent. This goes
            // through setCompuMethod, so the stored foreign key is cleared as well.
            if ((m_compuMethod != null) && (!m_compuMethod.dbIsPersistent())) {
                setCompuMethod(null);
            }
        }
    }

    /**
     * Raised the one-to-one relation by setting the foreign key.
     *
     * @param compuMethod model class
     * @throws TresosDBException thrown of the model could not be updated
     */
    private void dbSetCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
        dbSetCompuMethod(compuMethod, 3);
    }

    /**
     * Flag which indicates whether the foreign key has been written.
     */
    private boolean m_dbIsSetCompuMethod = false;

    /**
     * Raised the one-to-one relation by setting the foreign key.
     *
     * @param compuMethod model class
     * @param ref recursive or non-recursive save
     * @throws TresosDBException thrown of the model could not be updated
     */
    private void dbSetCompuMethod(ICompuMethod compuMethod, int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Only a persistent target has a database ID to store, so a transient one is
                // rejected here. A transient owner writes nothing at all and relies on
                // dbSaveCompuMethod later.
                if (!compuMethod.dbIsPersistent()) {
                    // Reference must be persistent
                    throw new TresosDBException(
                                    8,
                                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                                SwDataDefProps.class.getSimpleName(),
                                                "compuMethod",
                                                this.getNearestIdentifiableAsPath(),
                                                ICompuMethod.class.getSimpleName()));
                }
                // The key is written only once per link. Changing the target therefore depends on
                // dbUnsetCompuMethod resetting this flag first.
                if (!m_dbIsSetCompuMethod) {
                    long otherId = compuMethod.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetCompuMethod");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwDataDefProps_dbSetCompuMethod",
                                            accessor.createUpdateRow(
                                            "CMN_SwDataDefProps",
                                            "ID",
                                            null,
                                            new String[]{
                                            "SwDataDefProps_CompuMethod_ID"
                                            })
                                    );
                        }

                        // The parameter order follows the createUpdateRow call: 1 is
                        // SwDataDefProps_CompuMethod_ID and 2 is this row's ID.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        this.dbExecuteUpdate(query);
                        // The flag is set only after a successful update. After a queued failure
                        // it stays false, so a later save writes the key again.
                        m_dbIsSetCompuMethod = true;
                    } catch (SQLException e) {
                        // Database errors are queued on the TresosDB instead of thrown, so the
                        // caller's in-memory reference is already changed even when the row was
                        // not updated.
                        m_tresosDB.queueError(
                                        TresosDBOperationStatus.FAILED_UPDATE(
                                        e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE(
                                e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Unsets the foreign key.
     */
    private void dbUnsetCompuMethod(ICompuMethod compuMethod) {
        if (this.dbIsPersistent() && m_dbIsSetCompuMethod) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // This shares the prepared statement name with dbSetCompuMethod, and whichever
                // method runs first creates it, so both must build the same update. Parameter 1 is
                // the foreign key column and parameter 2 the row ID.
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetCompuMethod");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetCompuMethod",
                                        accessor.createUpdateRow(
                                        "CMN_SwDataDefProps",
                                        "ID",
                                        null,
                                        new String[]{
                                        "SwDataDefProps_CompuMethod_ID"
                                        })
                                );
                    }
                    // SQL NULL is bound to the foreign key parameter, which unlinks the row whose
                    // ID is m_dbId.
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
                    this.dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE(
                                    e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(
                            e.getMessage()));
                }
            }
        }
        // The flag is cleared even when no SQL ran, or when it failed, so that a following
        // dbSetCompuMethod always attempts the write.
        m_dbIsSetCompuMethod = false;
    }

    /**
     * Load the referenced entities.
     *
     * @param recurse recursively load referenced entities
     */
    protected void dbLoadCompuMethod(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Loading is per entity type, not per instance: once relation slot 4 is marked
                // loaded, no SwDataDefProps queries it again unless recurse is true. Slot 4 must
                // match setLoaded below and must stay distinct from slots 5 and 6 used by the
                // other relations.
                if (!recurse && cache.isLoaded(this.dbGetType(), 4)) {
                    return;
                }
                List<String> dbLoadAttributesCompuMethod = Arrays.asList(new String[]{
                    "shortName", "category",
                    "uuid", "displayFormat"
                });
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadCompuMethod");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadCompuMethod",
                                        accessor.createSelectIdsFromJoin(
                                        "SWC_CompuMethod", "ID",
                                        null,
                                        "CMN_SwDataDefProps",
                                        "ID",
                                        "SwDataDefProps_CompuMethod_ID",
                                        dbLoadAttributesCompuMethod.toArray(new String[dbLoadAttributesCompuMethod.size()])
                                ));
                    }
                    List<Pair<Long, ICompuMethod>> referencedIds = new ArrayList<Pair<Long, ICompuMethod>>();
                    // Use the model class load method to construct and load the entities
                    CompuMethod.dbClassLoadCompuMethod(m_tresosDB, query, dbLoadAttributesCompuMethod, recurse, referencedIds);

                    // Get the referenced entities from the in-memory model
                    m_compuMethod = null;
                    // At most one class-wide load of SwDataDefProps per pass, however many owners
                    // are missing from the cache. An ID still absent after that load is skipped,
                    // and its owner keeps no reference.
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, ICompuMethod> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        // Load all SwDataDefProps entities once if the owner is not cached yet
                        if (other == null && !isDbClassLoadSwDataDefProps) {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof SwDataDefProps) {
                            ((SwDataDefProps) other).m_compuMethod = referencedId.getLast();
                            ((SwDataDefProps) other).m_dbIsSetCompuMethod = true;
                        }
                    }
                    // Mark this class as loaded in the cache
                    cache.setLoaded(this.dbGetType(), 4);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_SELECT(
                                    e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the computation method reference to the database.
     *
     * @param ref
     *            recursive or non-recursive save
     */
    protected void dbSaveCompuMethod(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            // A null reference writes nothing, so saving never clears a key that was stored
            // earlier.
            if (m_compuMethod != null) {
                this.dbSetCompuMethod(m_compuMethod, ref);
            }
        }
    }

    /**
     * Sets the argument prototype.
     *
     * @param argumentPrototype
     *            The argument prototype.
     */
    protected void setArgumentPrototype_(IArgumentPrototype argumentPrototype) {
        setArgumentPrototype(argumentPrototype);
    }

    /**
     * Load and return the ArgumentPrototype instance.
     *
     * @return The ArgumentPrototype instance.
     */
    protected ArgumentPrototype getArgumentPrototype_() {
        // Load ArgumentPrototype
        dbLoadArgumentPrototype(false);
        // Return ArgumentPrototype
        return (ArgumentPrototype) m_argumentPrototype;
    }

    /**
     * The referenced argument prototype.
     */
    private IArgumentPrototype m_argumentPrototype = null;

    /**
     * Sets the argument prototype.
     *
     * @param argumentPrototype
     *            The argument prototype.
     */
    @Override
    public void setArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException {
        dbLoadArgumentPrototype(false);
        if (m_argumentPrototype == argumentPrototype) {
            return;
        }
        checkSetArgumentPrototype(argumentPrototype);
        nonRecursiveSetArgumentPrototype(argumentPrototype);
    }

    /**
     * Non-recursive set the argument prototype.
     *
     * @param argumentPrototype
     *            The argument prototype.
     */
    public void nonRecursiveSetArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException {
        dbLoadArgumentPrototype(false);
        if (m_argumentPrototype == argumentPrototype) {
            return;
        }

        // Remove reference to parent
        IArgumentPrototype old = m_argumentPrototype;
        // The back-reference of the previous parent is detached with the nonRecursive variant so
        // that the two sides do not call each other endlessly.
        if (old instanceof ArgumentPrototype) {
            ((ArgumentPrototype) old).nonRecursiveSetSwDataDefProps(null);
        }

        // Unset parent if given reference is null
        if (argumentPrototype == null) {
            m_argumentPrototype = null;
            dbUnsetArgumentPrototype(old);
            dbSetTresosDB(null);
        }

        // Set new value
        m_argumentPrototype = argumentPrototype;

        // The new parent may already own another SwDataDefProps. That one is detached first, which
        // deletes it from the database, before the parent is pointed at this entity.
        if (m_argumentPrototype != null) {
            // Remove old parent
            if (m_argumentPrototype.getSwDataDefProps() instanceof SwDataDefProps) {
                ((SwDataDefProps) m_argumentPrototype.getSwDataDefProps()).nonRecursiveSetArgumentPrototype(null);
            }

            // Add reference to parent
            if (m_argumentPrototype instanceof ArgumentPrototype) {
                ((ArgumentPrototype) m_argumentPrototype).nonRecursiveSetSwDataDefProps(this);
            }
            // The TresosDB is taken over from the parent after the links are in place, so a
            // transient child joins the parent's database.
            dbSetTresosDB(m_argumentPrototype.dbGetTresosDB());
            dbSetArgumentPrototype(m_argumentPrototype);
        }
    }

    /**
     * Checks the setArgumentPrototype constraints.
     *
     * @param argumentPrototype
     *            The argument prototype.
     * @throws TresosDBException
     *             Thrown if parent of root class is set or the argument
     *             prototype belongs to another TresosDB instance.
     */
    private void checkSetArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException {
        if (argumentPrototype == null) {
            return;
        }
        // An entity attached to a TresosDB without a model parent is treated as a root and may not
        // be given a parent.
        if (dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }
        // As with the computation method, a null TresosDB on either side passes the check.
        if (dbGetTresosDB() != null && argumentPrototype.dbGetTresosDB() != null
                && dbGetTresosDB() != argumentPrototype.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets the reference to the argument prototype.
     */
    protected void unsetAllArgumentPrototype() throws TresosDBException {
        setArgumentPrototype(null);
    }

    /**
     * Gets the argument prototype.
     *
     * @return The argument prototype.
     */
    @Override
    public IArgumentPrototype getArgumentPrototype() throws TresosDBException {
        dbLoadArgumentPrototype(false);
        return m_argumentPrototype;
    }

    /**
     * Returns whether an argument prototype is set.
     */
    @Override
    public boolean isArgumentPrototypeValid() throws TresosDBException {
        dbLoadArgumentPrototype(false);
        return (m_argumentPrototype != null);
    }

    /**
     * Checks whether linked instances of argumentPrototype are optional.
     */
    @Override
    public boolean isArgumentPrototypeOptional() {
        return true;
    }

    /**
     * Stores the argument prototype relation with the default reference mode.
     *
     * @param argumentPrototype model class
     */
    private void dbSetArgumentPrototype(IArgumentPrototype argumentPrototype) throws TresosDBException {
        dbSetArgumentPrototype(argumentPrototype, 3);
    }

    /**
     * No foreign key is stored on this side of the relation.
     *
     * @param argumentPrototype model class
     * @param ref recursive or non-recursive save
     */
    private void dbSetArgumentPrototype(IArgumentPrototype argumentPrototype, int ref) throws TresosDBException {}

    /**
     * Deletes this entity from the database.
     */
    private void dbUnsetArgumentPrototype(IArgumentPrototype argumentPrototype) {
        this.dbDelete();
    }

    /**
     * Load the referenced entities.
     *
     * @param recurse recursively load referenced entities
     */
    protected void dbLoadArgumentPrototype(boolean recurse) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // This uses relation slot 5 and must match the setLoaded call below.
                if (!recurse && cache.isLoaded(this.dbGetType(), 5)) {
                    return;
                }
                List<String> dbLoadAttributesArgumentPrototype = Arrays.asList(new String[]{
                    "shortName", "category",
                    "uuid", "direction"
                });
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadArgumentPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadArgumentPrototype",
                                        accessor.createSelectIdsFromJoin(
                                        "SWC_ArgumentPrototype", "ID",
                                        null,
                                        "CMN_SwDataDefProps",
                                        "ID",
                                        "SwDataDefProps_ArgumentPrototype_ID",
                                        dbLoadAttributesArgumentPrototype.toArray(new String[dbLoadAttributesArgumentPrototype.size()])
                                ));
                    }
                    List<Pair<Long, IArgumentPrototype>> referencedIds = new ArrayList<Pair<Long, IArgumentPrototype>>();
                    // Use the model class load method to construct and load the entities
                    ArgumentPrototype.dbClassLoadArgumentPrototype(m_tresosDB, query, dbLoadAttributesArgumentPrototype, recurse, referencedIds);

                    // Get the referenced entities from the in-memory model
                    m_argumentPrototype = null;
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, IArgumentPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        // Load all SwDataDefProps entities once if the owner is not cached yet
                        if (other == null && !isDbClassLoadSwDataDefProps) {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        }
                        // Only the reference is filled here. No written-flag exists for this
                        // relation, because nothing is stored on this side.
                        if (other instanceof SwDataDefProps) {
                            ((SwDataDefProps) other).m_argumentPrototype = referencedId.getLast();
                        }
                    }
                    // Mark this class as loaded in the cache
                    cache.setLoaded(this.dbGetType(), 5);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(
                                    e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the argument prototype relation to the database.
     *
     * @param ref
     *            recursive or non-recursive save
     */
    protected void dbSaveArgumentPrototype(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_argumentPrototype != null) {
                this.dbSetArgumentPrototype(m_argumentPrototype, ref);
            }
        }
    }

    /**
     * Sets the data element prototype.
     *
     * @param dataElementPrototype
     *            The data element prototype.
     */
    protected void setDataElementPrototype_(IDataElementPrototype dataElementPrototype) {
        setDataElementPrototype(dataElementPrototype);
    }

    /**
     * Load and return the DataElementPrototype instance.
     *
     * @return The DataElementPrototype instance.
     */
    protected DataElementPrototype getDataElementPrototype_() {
        // Load DataElementPrototype
        dbLoadDataElementPrototype(false);
        // Return DataElementPrototype
        return (DataElementPrototype) m_dataElementPrototype;
    }

    /**
     * The referenced data element prototype.
     */
    private IDataElementPrototype m_dataElementPrototype = null;

    /**
     * Sets the data element prototype.
     *
     * @param dataElementPrototype
     *            The data element prototype.
     */
    @Override
    public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
        dbLoadDataElementPrototype(false);
        if (m_dataElementPrototype == dataElementPrototype) {
            return;
        }
        checkSetDataElementPrototype(dataElementPrototype);
        nonRecursiveSetDataElementPrototype(dataElementPrototype);
    }

    /**
     * Non-recursive set the data element prototype.
     *
     * @param dataElementPrototype
     *            The data element prototype.
     */
    public void nonRecursiveSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
        dbLoadDataElementPrototype(false);
        if (m_dataElementPrototype == dataElementPrototype) {
            return;
        }

        // Remove reference to parent
        IDataElementPrototype old = m_dataElementPrototype;
        if (old instanceof DataElementPrototype) {
            ((DataElementPrototype) old).nonRecursiveSetSwDataDefProps(null);
        }

        // Unset parent if given reference is null
        if (dataElementPrototype == null) {
            m_dataElementPrototype = null;
            dbUnsetDataElementPrototype(old);
            dbSetTresosDB(null);
        }

        // Set new value
        m_dataElementPrototype = dataElementPrototype;

        // The previous SwDataDefProps of the new parent is detached, and deleted, before the
        // back-reference is set to this entity.
        if (m_dataElementPrototype != null) {
            // Remove old parent
            if (m_dataElementPrototype.getSwDataDefProps() instanceof SwDataDefProps) {
                ((SwDataDefProps) m_dataElementPrototype.getSwDataDefProps()).nonRecursiveSetDataElementPrototype(null);
            }

            // Add reference to parent
            if (m_dataElementPrototype instanceof DataElementPrototype) {
                ((DataElementPrototype) m_dataElementPrototype).nonRecursiveSetSwDataDefProps(this);
            }
            // The child adopts the parent's TresosDB only after both links point at each other.
            dbSetTresosDB(m_dataElementPrototype.dbGetTresosDB());
            dbSetDataElementPrototype(m_dataElementPrototype);
        }
    }

    /**
     * Checks the setDataElementPrototype constraints.
     *
     * @param dataElementPrototype
     *            The data element prototype.
     * @throws TresosDBException
     *             Thrown if parent of root class is set or the data element
     *             prototype belongs to another TresosDB instance.
     */
    private void checkSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
        if (dataElementPrototype == null) {
            return;
        }
        // A root entity, meaning one with a TresosDB but no model parent, cannot be attached under
        // a data element prototype.
        if (dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && dataElementPrototype.dbGetTresosDB() != null
                && dbGetTresosDB() != dataElementPrototype.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets the reference to the data element prototype.
     */
    protected void unsetAllDataElementPrototype() throws TresosDBException {
        setDataElementPrototype(null);
    }

    /**
     * Gets the data element prototype.
     *
     * @return The data element prototype.
     */
    @Override
    public IDataElementPrototype getDataElementPrototype() throws TresosDBException {
        dbLoadDataElementPrototype(false);
        return m_dataElementPrototype;
    }

    /**
     * Returns whether a data element prototype is set.
     */
    @Override
    public boolean isDataElementPrototypeValid() throws TresosDBException {
        dbLoadDataElementPrototype(false);
        return (m_dataElementPrototype != null);
    }

    /**
     * Checks whether linked instances of dataElementPrototype are optional.
     */
    @Override
    public boolean isDataElementPrototypeOptional() {
        return true;
    }

    /**
     * Stores the data element prototype relation with the default reference mode.
     *
     * @param dataElementPrototype model class
     */
    private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
        dbSetDataElementPrototype(dataElementPrototype, 3);
    }

    /**
     * No foreign key is stored on this side of the relation.
     *
     * @param dataElementPrototype model class
     * @param ref recursive or non-recursive save
     */
    private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype, int ref) throws TresosDBException {}

    /**
     * Deletes this entity from the database.
     */
    private void dbUnsetDataElementPrototype(IDataElementPrototype dataElementPrototype) {
        this.dbDelete();
    }

    /**
     * Load the referenced entities.
     *
     * @param recurse recursively load referenced entities
     */
    protected void dbLoadDataElementPrototype(boolean recurse) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // This uses relation slot 6 and must match the setLoaded call below.
                if (!recurse && cache.isLoaded(this.dbGetType(), 6)) {
                    return;
                }
                List<String> dbLoadAttributesDataElementPrototype = Arrays.asList(new String[]{
                    "shortName", "category",
                    "uuid", "isQueued"
                });
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadDataElementPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadDataElementPrototype",
                                        accessor.createSelectIdsFromJoin(
                                        "SWC_DataElementPrototype", "ID",
                                        null,
                                        "CMN_SwDataDefProps",
                                        "ID",
                                        "SwDataDefProps_DataElementPrototype_ID",
                                        dbLoadAttributesDataElementPrototype.toArray(new String[dbLoadAttributesDataElementPrototype.size()])
                                ));
                    }
                    List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
                    // Use the model class load method to construct and load the entities
                    DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesDataElementPrototype, recurse, referencedIds);

                    // Get the referenced entities from the in-memory model
                    m_dataElementPrototype = null;
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, IDataElementPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        // Load all SwDataDefProps entities once if the owner is not cached yet
                        if (other == null && !isDbClassLoadSwDataDefProps) {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
                        }
                        // Owners that are not SwDataDefProps instances, or that are still missing
                        // after the class load, are left untouched.
                        if (other instanceof SwDataDefProps) {
                            ((SwDataDefProps) other).m_dataElementPrototype = referencedId.getLast();
                        }
                    }
                    // Mark this class as loaded in the cache
                    cache.setLoaded(this.dbGetType(), 6);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(
                                    e.getMessage()));
                }
            }
        }
    }

}
