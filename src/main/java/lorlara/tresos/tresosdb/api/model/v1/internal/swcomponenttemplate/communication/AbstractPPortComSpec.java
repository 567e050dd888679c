/*
 * Maps P-port com spec entities onto the SWC_PPortComSpec table and keeps each one tied to its
 * owning P-port prototype, which is also its model parent. The static loaders run a query, turn
 * each row's discriminator into a concrete class through the factory, and reuse or create one
 * cached instance per id. The link to the prototype is loaded lazily and for all instances in one
 * batch, guarded by a per-type loaded flag in the persistent entity cache. Clearing the prototype
 * cascades into dbDelete, which removes the row and detaches the entity from its TresosDB.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Concrete subclasses are built by reflection from the loaders below, so they need a (TresosDB,
 * long) constructor and, for attribute loading, a (TresosDB, long, ResultSet, List) one.
 */
public abstract class AbstractPPortComSpec extends AbstractARObject implements IPersistentEntity, IPPortComSpec,
        IConstants, IModelElementNames
{
    @Override
    public Class<?> dbGetType()
    {
        // All subclasses report this base class, so cache lookups and loaded flags for every com
        // spec kind share one key.
        return AbstractPPortComSpec.class;
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning early when nothing changes keeps the superclass from redoing its attach or
        // detach work.
        if (m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all persistent instances of this class from the data base of the given TresosDB.
     * The instances only contain the ID and the subclass information, the actual data is NOT loaded
     * by this method.
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashSet<IPPortComSpec> dbClassLoadAbstractPPortComSpec(TresosDB tresosDB, boolean recurse)
            throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached by name in the accessor, so the select is built only on
        // the first call.
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractPPortComSpec_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("AbstractPPortComSpec_selectIds",
                    accessor.createSelectIds("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null));
        }

        // No attribute list is passed, so the instances come back as stubs built with the
        // (TresosDB, long) constructor.
        return dbClassLoadAbstractPPortComSpec(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the persistent instance with the given id from the data base of the given TresosDB.
     * The instance only contains the ID and the subclass information, the actual data is NOT loaded
     * by this method. If the object is already in the cache, that instance is returned (i.e. only one instance
     * for any given id will exist)
     */
    @SuppressWarnings("unchecked")
    public static IPPortComSpec dbClassLoadAbstractPPortComSpec(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement has one id parameter; for id 42 it selects at most the row with ID 42
        // together with its type column.
        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractPPortComSpec_selectClassById",
                accessor.createSelectRowById("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null));

        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return null;
        }

        LinkedHashSet<IPPortComSpec> loadedClasses = dbClassLoadAbstractPPortComSpec(tresosDB, selectClassById, null,
                recurse);

        // An empty result maps to null, so a missing id and a row whose type the factory does not
        // know look the same to the caller.
        return (loadedClasses == null || loadedClasses.size() <= 0) ? null
                : loadedClasses.iterator().next();
    }

    /**
     * Loads all instances of classes - known to the factory - based on the query parameter.
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashSet<IPPortComSpec> dbClassLoadAbstractPPortComSpec(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Passing null for the referring ids means no extra column is read from each row.
        return dbClassLoadAbstractPPortComSpec(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all instances of classes - known to the factory - based on the query parameter.
     */
    public static LinkedHashSet<IPPortComSpec> dbClassLoadAbstractPPortComSpec(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IPPortComSpec>> referingIds)
    {
        LinkedHashSet<IPPortComSpec> classes = new LinkedHashSet<IPPortComSpec>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null)
                    return classes; // There were no instances

                // When referring ids are wanted, the last column of each row holds the id of the
                // entity that refers to the loaded one; with four columns, column 4 is read.
                // Otherwise the -1 is never used.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IPPortComSpec o = dbClassLoadCreateClassAbstractPPortComSpec(tresosDB, result, attributes);
                    // Rows whose discriminator has no matching class yield null and are skipped
                    // rather than ending the load.
                    if (o == null)
                        continue;

                    // The set keeps query order and ignores a second copy of the same cached
                    // instance, while referingIds still records one pair per row.
                    classes.add(o);

                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IPPortComSpec>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }

            // Referenced data is loaded only after the lock on the accessor is released and only
            // once every row has been read.
            if (recurse)
            {
                for (IPPortComSpec o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        }
        catch (SQLException e)
        {
            // On an SQL error the error is queued and the instances collected so far are still
            // returned; a TresosDBException from instance creation is not caught here and reaches
            // the caller.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    @SuppressWarnings("unchecked")
    private static IPPortComSpec dbClassLoadCreateClassAbstractPPortComSpec(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException
    {
        try
        {
            // Every query used with this method must put the id in column 1 and the type
            // discriminator in column 2.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A discriminator that names a class outside the com spec hierarchy is treated like an
            // unknown one.
            if (type == null || !IPPortComSpec.class.isAssignableFrom(type))
                return null;

            // An instance already in the cache is returned as is, so any attribute values in the
            // current row are not applied to it.
            IPPortComSpec o = (IPPortComSpec)accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id);
            if (o == null)
            {
                try
                {
                    // The constructor is chosen by whether attributes were requested, letting the
                    // subclass read its own columns from the current row.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);

                        o = (IPPortComSpec)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class,
                                List.class);

                        o = (IPPortComSpec)c.newInstance(tresosDB, id, result, attributes);
                    }

                    // Adding to the cache here is what makes later loads of the same id return
                    // this same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Reflection failures become an unchecked IllegalStateException, which the
                    // SQLException handlers in the callers do not catch.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return null;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Only the prototype link is loaded, without recursing into it.
        dbLoadPPortPrototype(false);
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
            return;

        // Clearing the prototype runs the cascade in dbUnsetPPortPrototype, which calls dbDelete
        // again; that nested call deletes the row and clears m_tresosDB and m_dbId.
        unsetAllPPortPrototype();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Reached only when no prototype was set, so this call did not go through the cascade.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // An open transaction belongs to the caller, so this method begins and commits only when
        // none is open.
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();

            try
            {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("AbstractPPortComSpec_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "AbstractPPortComSpec_removeSingleAttributes",
                            accessor.deleteRowById("SWC_PPortComSpec", "ID"));
                // Parameter 1 is the id of this entity's own row.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued and the commit still runs, so the rest of the caller's
                // work is kept.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Still having a transaction that this method opened means the commit did not happen,
            // so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // Removing the instance from the cache and resetting the id to -1 means a later load by
        // the old id creates a fresh object.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    private IPPortPrototype m_pPortPrototype = null;

    protected void setPPortPrototype_(IPPortPrototype pPortPrototype)
    {
        setPPortPrototype(pPortPrototype);
    }

    protected PPortPrototype getPPortPrototype_()
    {
        // Loading first ensures the returned field reflects the database and not an unloaded null.
        dbLoadPPortPrototype(false);

        return (PPortPrototype)m_pPortPrototype;
    }

    @Override
    public void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException
    {
        // The field must be loaded before comparing, or a persisted prototype could look unset and
        // the cascade would misfire.
        dbLoadPPortPrototype(false);

        if (m_pPortPrototype == pPortPrototype)
            return;

        // Validation runs only for a real change, so setting the current value again never throws.
        checkSetPPortPrototype(pPortPrototype);
        nonRecursiveSetPPortPrototype(pPortPrototype);
    }

    /**
     * Updates both sides of the link, but on the other side only through its non-recursive
     * methods, so the two objects do not call back and forth.
     */
    public void nonRecursiveSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException
    {
        dbLoadPPortPrototype(false);

        if (m_pPortPrototype == pPortPrototype)
            return;

        IPPortPrototype old = m_pPortPrototype;

        // The old prototype drops this com spec from its provided list before the new one is set.
        if (old instanceof PPortPrototype)
            ((PPortPrototype)old).nonRecursiveRemoveProvidedComSpec(this);

        // Losing the prototype deletes this com spec and detaches it; after that the assignment
        // below just stores null again.
        if (pPortPrototype == null)
        {
            m_pPortPrototype = null;
            dbUnsetPPortPrototype(old);
            dbSetTresosDB(null);
        }

        m_pPortPrototype = pPortPrototype;

        if (m_pPortPrototype != null)
        {
            if (m_pPortPrototype instanceof PPortPrototype)
                ((PPortPrototype)m_pPortPrototype).nonRecursiveAddProvidedComSpec(this);

            // A com spec joins the TresosDB of its new prototype, so attaching it to a persistent
            // prototype makes it persistent too.
            dbSetTresosDB(m_pPortPrototype.dbGetTresosDB());
            dbSetPPortPrototype(m_pPortPrototype);
        }
    }

    private void checkSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException
    {
        if (pPortPrototype == null)
            return;

        // An entity that already belongs to a TresosDB but has no parent counts as a root and
        // cannot be given a prototype.
        if (dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");

        // The cross-database check applies only when both sides are attached; an unattached side
        // may be linked and then adopts the other's TresosDB.
        if (dbGetTresosDB() != null && pPortPrototype.dbGetTresosDB() != null)
            if (dbGetTresosDB() != pPortPrototype.dbGetTresosDB())
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllPPortPrototype() throws TresosDBException
    {
        setPPortPrototype(null);
    }

    @Override
    public IPPortPrototype getPPortPrototype() throws TresosDBException
    {
        dbLoadPPortPrototype(false);

        return m_pPortPrototype;
    }

    @Override
    public boolean isPPortPrototypeValid() throws TresosDBException
    {
        // A com spec is valid in this respect exactly when a prototype is set, even though the
        // reference is reported as optional.
        return getPPortPrototype() != null;
    }

    @Override
    public boolean isPPortPrototypeOptional()
    {
        return true;
    }

    private void dbSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException
    {
        // DB_SAVE_BOTH is passed on to the two-argument form, which has no statements here.
        dbSetPPortPrototype(pPortPrototype, DB_SAVE_BOTH);
    }

    private void dbSetPPortPrototype(IPPortPrototype pPortPrototype, int ref) throws TresosDBException
    {
    }

    private void dbUnsetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException
    {
        // Cascading relationship: losing the port prototype removes this com spec

        dbDelete();
    }

    protected void dbLoadPPortPrototype(boolean recurse)
    {
        // Unsaved entities have nothing in the database, so their in-memory field is left
        // untouched.
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {

            // Slot 6 of the loaded flags for this type marks that the prototype links of all com
            // specs were loaded; a recursive load runs the query again anyway.
            if (recurse || !cache.isLoaded(dbGetType(), 6))
            {
                // These prototype attributes come back in the join rows, so the prototypes are
                // created with their values and not as bare stubs.
                List<String> dbLoadAttributesPPortPrototype = Arrays.asList("category", "shortName", "uuid");
                PreparedStatement query = accessor.getPreparedStatement("AbstractPPortComSpec_dbLoadPPortPrototype");
                try
                {
                    // The join pairs each prototype row with the com spec row whose
                    // PPortComSpec_PPortPrototype_ID points to it, so the com spec id ends up in
                    // the last column.
                    if (query == null)
                        query = accessor.createPreparedStatement("AbstractPPortComSpec_dbLoadPPortPrototype",
                                accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type",
                                        "SWC_PPortComSpec", "ID", "PPortComSpec_PPortPrototype_ID",
                                        dbLoadAttributesPPortPrototype
                                                .toArray(new String[dbLoadAttributesPPortPrototype.size()])));

                    List<Pair<Long, IPPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPPortPrototype>>();

                    PPortPrototype
                            .dbClassLoadPPortPrototype(m_tresosDB, query, dbLoadAttributesPPortPrototype, recurse,
                                    referencedIds);

                    // Cleared first so that this instance keeps null when no row refers to it.
                    m_pPortPrototype = null;

                    // If the AbstractPPortComSpec instances were not yet loaded, load them all here
                    // to make sure their values are correctly restored

                    boolean abstractLoaded = false;
                    for (Pair<Long, IPPortPrototype> referencedId : referencedIds)
                    {
                        // The first element of each pair is the id of the com spec that refers to
                        // the prototype in the second element.
                        long id = (Long)referencedId.getFirst();

                        IPPortComSpec other = (IPPortComSpec)cache.getEntity(dbGetType(), id);
                        // When a referring com spec is not cached yet, all com spec stubs are
                        // loaded once, and the flag keeps later misses from running that query
                        // again.
                        if (other == null && !abstractLoaded)
                        {
                            dbClassLoadAbstractPPortComSpec(m_tresosDB, false);
                            abstractLoaded = true;

                            other = (IPPortComSpec)cache.getEntity(dbGetType(), id);
                        }

                        // The field is set directly rather than through the setter, so loading
                        // neither writes to the database nor triggers the cascade.
                        if (other instanceof AbstractPPortComSpec)
                            ((AbstractPPortComSpec)other).m_pPortPrototype = referencedId.getLast();
                    }

                    // Set only after all pairs are applied; on a TresosDBException the flag stays
                    // unset and the next access tries again.
                    cache.setLoaded(dbGetType(), 6);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSavePPortPrototype(int ref) throws TresosDBException
    {
        // Nothing is written for unsaved entities or when no prototype is set.
        if (!dbIsPersistent())
            return;

        if (m_pPortPrototype == null)
            return;

        dbSetPPortPrototype(m_pPortPrototype, ref);
    }

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists the entity types that may contain a com spec, from the package level down to the
        // owning P-port prototype.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IComponentType.class, IPPortPrototype.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // The prototype is the only parent candidate checked, so a com spec without a prototype
        // reports no parent.
        IClassEntity parent = (IClassEntity)getPPortPrototype();
        if (parent != null)
            return parent;

        return null;
    }

    public boolean modelHasParent()
    {
        // Used by checkSetPPortPrototype to tell an attached root entity from an attached child.
        return modelGetParent() != null;
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only AbstractVerifier subclasses can check this entity; they receive it through
        // verifyPPortComSpec.
        if (verifier instanceof AbstractVerifier)
            ((AbstractVerifier)verifier).verifyPPortComSpec(this, status);
        else if (verifier == null)
        {
            // With a null status, a missing or unsuitable verifier is ignored without any report.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.AbstractPPortComSpec"));
        }
        else
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.AbstractPPortComSpec"));
    }

}
