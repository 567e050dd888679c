/*
 * Maps port interfaces stored in the SWC_PortInterface table to Java objects, and keeps each
 * object's link to its owning ARPackage in step with the database. The static loaders run a select
 * and read each row's ID and discriminator. They pick the concrete class through the factory, then
 * reuse the instance already held in the PersistentEntityCache or build one by reflection and
 * cache it. The instance side holds the isService flag with a validity bit, the lazily loaded
 * parent package, and a delete that removes the row inside a transaction. Database work is
 * serialized by locking the shared DatabaseAccessor, and SQL failures are queued on the TresosDB
 * as errors rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;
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

public abstract class AbstractPortInterface extends AbstractIdentifiable implements 
    IPersistentEntity, IIdentifiableClassEntity, IPortInterface, IConstants, IModelElementNames
{
    /**
     * Bit 0 records whether isService holds a valid value. It starts set, so a new entity reports
     * isService as valid with its default false.
     */
    private long m_validMask = 0x0000000000000001L;   

    public
    Class<?> dbGetType()
    {
        // All subclasses report this abstract class, so they share one cache key; the lookups in
        // the row reader and in dbLoadARPackage rely on that.
        return AbstractPortInterface.class;
    }

    public
    void dbSetTresosDB(TresosDB tresosDB)
    {    
        // Returning early when the entity already belongs to this TresosDB means the base class is
        // only called for a real change.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
    }

    public static
    LinkedHashSet< IPortInterface > dbClassLoadAbstractPortInterface(TresosDB tresosDB, boolean recurse)
    throws
        TresosDBException
    {
        // Loads every port interface. The statement is looked up by name and built only on first
        // use, then kept by the accessor for later calls.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement(
            "AbstractPortInterface_selectIds"
        );
        // The row reader takes column 1 as the ID and column 2 as the discriminator string, so the
        // select must yield them in that order.
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement(
                "AbstractPortInterface_selectIds",
                accessor.createSelectIds(
                    "SWC_PortInterface",
                    "ID",
                    "PortInterface_Type",
                    null
                )
            );
        }
        
        // Null attributes make each new object come from the (TresosDB, long) constructor rather
        // than being filled from the row.
        return dbClassLoadAbstractPortInterface(
            tresosDB,
            selectIds,
            null,
            recurse
        );
    }
    
    public static
    IPortInterface dbClassLoadAbstractPortInterface(
        TresosDB tresosDB,
        long id,
        boolean recurse
    )
    throws
        TresosDBException
    {
        // Loads one port interface by ID. Unlike the load-all overload, this builds its statement
        // on every call without looking it up first.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "AbstractPortInterface_selectClassById",
            accessor.createSelectRowById(
                "SWC_PortInterface",
                "ID",
                "PortInterface_Type",
                null
            )
        );
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A failure binding the ID is queued as a select error and reported to the caller as
            // null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet< IPortInterface > loadedClasses = dbClassLoadAbstractPortInterface(
            tresosDB,
            selectClassById,
            null,
            recurse
        );
        // The set is empty when no row has this ID or its discriminator maps to no port interface
        // class, and either case yields null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }    
    
    public static
    LinkedHashSet< IPortInterface > dbClassLoadAbstractPortInterface(
        TresosDB tresosDB,
        PreparedStatement statement,
        List< String > attributes,
        boolean recurse
    )
    {
        // Passing null for referingIds means no extra trailing column is read per row.
        return dbClassLoadAbstractPortInterface(
            tresosDB,
            statement,
            attributes,
            recurse,
            null
        );
    }

    public static
    LinkedHashSet< IPortInterface > dbClassLoadAbstractPortInterface(
        TresosDB tresosDB,
        PreparedStatement statement,
        List< String > attributes,
        boolean recurse,
        List< Pair< Long, IPortInterface > > referingIds
    )
    {
        // The LinkedHashSet keeps objects in result-row order.
        LinkedHashSet< IPortInterface > classes = new LinkedHashSet< IPortInterface >();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Locking the accessor serializes use of its shared prepared statements and result
            // sets across threads.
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
                {
                    return classes;
                }
                
                // When referingIds is given, the last column of each row is read as a long and
                // paired with the object built from that row; callers use the pair to attach the
                // object to whatever that ID names. The count of -1 is never read otherwise.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IPortInterface o = dbClassLoadCreateClassAbstractPortInterface(
                        tresosDB,
                        result,
                        attributes
                    );
                    if (o == null)
                    {
                        // Rows whose discriminator is unknown or not a port interface class are
                        // skipped.
                        continue;
                    }
                    classes.add(o);
                    
                    if (referingIds != null)
                    {
                        referingIds.add(
                            new Pair< Long, IPortInterface >(
                                new Long(result.getLong(columns)),
                                o
                            )
                        );
                    }
                }
                result.close();
            }
            
            // Referenced entities are loaded after the accessor lock is released, one object at a
            // time.
            if (recurse)
            {
                for (IPortInterface o: classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // An SQL failure part way through still returns the objects collected so far, with the
            // error queued.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    public static
    LinkedHashMap< String, IPortInterface > dbClassLoadIdentifiableAbstractPortInterface(
        TresosDB tresosDB,
        PreparedStatement statement,
        List< String > attributes,
        boolean recurse
    )
    {
        return dbClassLoadIdentifiableAbstractPortInterface(
            tresosDB,
            statement,
            attributes,
            recurse,
            null
        );
    }
    
    public static
    LinkedHashMap< String, IPortInterface > dbClassLoadIdentifiableAbstractPortInterface(
        TresosDB tresosDB,
        PreparedStatement statement,
        List< String > attributes,
        boolean recurse,
        List< Pair< Long, IPortInterface > > referingIds
    )
    {
        // Same as the set loader but keyed by short name. If two rows share a short name, the
        // later object replaces the earlier one and keeps the first one's position.
        LinkedHashMap< String, IPortInterface > classes = new LinkedHashMap< String, IPortInterface >();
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
                {
                    return classes;
                }
                
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IPortInterface o = dbClassLoadCreateClassAbstractPortInterface(
                        tresosDB,
                        result,
                        attributes
                    );
                    if (o == null)
                    {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    
                    if (referingIds != null)
                    {
                        referingIds.add(
                            new Pair< Long, IPortInterface >(
                                new Long(result.getLong(columns)),
                                o
                            )
                        );
                    }
                }
                result.close();
            }
            
            if (recurse)
            {
                for (IPortInterface o: classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Turns the current row into an object. A cache hit returns the existing instance unchanged,
     * ignoring the row's attribute columns. A miss picks the constructor by whether attributes
     * were given.
     */
    private static
    IPortInterface dbClassLoadCreateClassAbstractPortInterface(
        TresosDB tresosDB,
        ResultSet result,
        List< String > attributes
    )
    throws
        TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            // The factory maps the discriminator string to a class. Null or a class outside
            // IPortInterface makes the row unusable.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IPortInterface.class.isAssignableFrom(type))
            {
                return null;
            }

            IPortInterface o = (IPortInterface) accessor.getPersistentEntityCache().getEntity(
                AbstractPortInterface.class,
                id
            );
            if (o == null)
            {
                try
                {
                
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IPortInterface) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (IPortInterface) c.newInstance(tresosDB, id, result, attributes);
                    
                    }
                    // Caching the new object makes later loads of the same ID return this same
                    // instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Reflection failures become an unchecked exception instead of a queued error.
                    throw new IllegalStateException(
                        "Cannot access class " + type.getName() + ": " + e.getMessage(),
                        e
                    );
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

    //-----------------------------------------------
    // PersistentEntity accessor operations
    //-----------------------------------------------
    
    public
    void dbLoadReferenced()
    throws
        TresosDBException
    {
        // Only the parent package link is referenced, and it is loaded without recursing further.
        dbLoadARPackage(false);
    }

    public
    void dbDelete()
    throws
        TresosDBException
    {
        // An entity that is not in the database has nothing to delete.
        if (dbIsPersistent() == false)
        {
            return;
        }
        
        // Detaching from the package can reach dbDelete again through dbUnsetARPackage, hence the
        // repeated check below.
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (dbIsPersistent() == false)
        {
            return;
        }
        // Custom attributes are removed before the entity's own row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // An outer transaction is joined as is; this method only begins and commits a transaction
        // when none is open.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (hasTransaction == false)
            {
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
                    "AbstractPortInterface_removeSingleAttributes"
                );
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "AbstractPortInterface_removeSingleAttributes",
                        accessor.deleteRowById(
                            "SWC_PortInterface",
                            "ID"
                        )
                    );
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete statement is queued, and the commit still runs afterwards.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if (hasTransaction == false)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Rolls back only a transaction this method started and that is still open, which
            // happens when an SQLException stopped it before the commit.
            if (hasTransaction == false && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // Cache removal, clearing the DB reference and setting the ID to -1 happen even when the
        // delete was only queued as an error.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    public
    ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }
    
    //-----------------------------------------------
    // PortInterface accessor operations
    //-----------------------------------------------

    protected
    boolean m_isService = false;
    
    /**
     * Marks the value valid and writes the entity at once through dbSave, so each call costs a
     * save.
     */
    public
    synchronized void setIsService(boolean isService)
    throws
        TresosDBException
    {
        m_isService = isService;
        m_validMask |= 0x0000000000000001L;
        dbSave();
    }
    
    public
    synchronized boolean getIsService()
    {
        return m_isService;
    }
    
    public
    synchronized boolean isIsServiceValid()
    {
        // With mask 1 this is true; after setIsServiceInvalid the mask is 0 and it is false, while
        // the stored boolean is left unchanged.
        return ((m_validMask & 0x0000000000000001L) == 0x0000000000000001L);
    }
    
    public
    synchronized boolean isIsServiceOptional()
    {
        return true;
    }
    
    public
    synchronized void setIsServiceInvalid()
    throws
        TresosDBException
    {
        // Clears only bit 0 and keeps m_isService as it was, then saves.
        m_validMask &= ~0x0000000000000001L;
        dbSave();
    }

    /**
     * Null means either no parent or not loaded yet, so readers call dbLoadARPackage first.
     */
    private IARPackage m_aRPackage = null;
    
    protected
    void setARPackage_(IARPackage aRPackage)
    {
        setARPackage(aRPackage);
    }

    protected
    ARPackage getARPackage_()
    {
        // Loads the parent link first so the field is current before the cast.
        dbLoadARPackage(false);
        return (ARPackage)m_aRPackage;
    }

    public
    void setARPackage(IARPackage aRPackage)
    throws
        TresosDBException
    {
        // The load comes before the comparison so a not-yet-loaded field is not mistaken for a
        // change.
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage)
        {
            return;
        }
        
        // Validation runs only for a real change. Setting the same package again is a no-op, even
        // for a root entity.
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }
    
    public
    void nonRecursiveSetARPackage(IARPackage aRPackage)
    throws
        TresosDBException
    {
        // Updates both sides of the package relation using the package's non-recursive add and
        // remove, so neither side calls back into the other.
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage)
        {
            return;
        }
        
        IARPackage old = m_aRPackage;
        // The entity leaves its old package's list before the new link is set.
        if (old instanceof ARPackage)
        {
            ((ARPackage)old).nonRecursiveRemovePortInterface(this);
        }

        // Detaching clears the link, deletes this entity from the database and drops its TresosDB
        // reference.
        if (aRPackage == null)
        {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }
        
        m_aRPackage = aRPackage;
        if (m_aRPackage != null)
        {
            if (m_aRPackage instanceof ARPackage)
            {
                ((ARPackage)m_aRPackage).nonRecursiveAddPortInterface(this);
            }
            // Attaching adopts the package's TresosDB, so an entity created outside any database
            // joins the package's one.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            
            dbSetARPackage(m_aRPackage);

        }
    }  
    
    private
    void checkSetARPackage(IARPackage aRPackage)
    throws
        TresosDBException
    {
        // Null is always accepted here, because it means detaching.
        if (aRPackage == null)
        {
            return;
        }
        
        // not possible to change parent of root model element
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // The check only fails when both sides have a TresosDB and they differ. For example, this
        // entity in database A with a package in database B throws, while either side without a
        // database passes.
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected
    void unsetAllARPackage()
    throws
        TresosDBException
    {
        setARPackage(null);
    }

    public
    IARPackage getARPackage()
    throws
        TresosDBException
    {
        dbLoadARPackage(false);
        return m_aRPackage;
    }
    
    public boolean isARPackageValid()
    throws
        TresosDBException
    {
        // Validity here just means a parent exists, and reading it triggers the lazy load.
        return getARPackage() != null;
    }
        
    public boolean isARPackageOptional()
    {
        return true;
    }

    private
    void dbSetARPackage(IARPackage aRPackage)
    throws
        TresosDBException
    {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }
        
    private
    void dbSetARPackage(IARPackage aRPackage, int ref)
    throws
        TresosDBException
    {
    }

    private
    void dbUnsetARPackage(IARPackage aRPackage)
    {
        // Ignores its argument: losing the package deletes this entity itself from the database.
        dbDelete();
    }

    protected
    void dbLoadARPackage(boolean recurse)
    {
        // Entities not in the database have nothing to load.
        if (!dbIsPersistent())
        {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // Once the cache flags the link as loaded for this type, non-recursive calls return at
            // once. One query fills the parent links of every port interface, not just this one.
            if (!recurse && cache.isLoaded(dbGetType(), 1))
            {
                return;
            }
            
            // These package attributes are selected in the join and passed on, so each package is
            // built from the row instead of a separate query.
            List< String > dbLoadAttributesARPackage = Arrays.asList(
                new String[]{"category", "shortName", 
"uuid"}
            );
            PreparedStatement query = accessor.getPreparedStatement("AbstractPortInterface_dbLoadARPackage");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement(
                        "AbstractPortInterface_dbLoadARPackage",
                        accessor.createSelectIdsFromJoin(
                            "CMN_ARPackage",
                            "ID",
                            null,
                            "SWC_PortInterface",
                            "ID",
                            "ARPackage_PortInterface_ID",
                            dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])
                        )
                    );
                }
                // Each pair holds a port interface ID read from the last column and the package
                // that row produced.
                List< Pair< Long, IARPackage > > referencedIds = new ArrayList< Pair< Long, IARPackage > >();
                ARPackage.dbClassLoadARPackage(
                    m_tresosDB,
                    query,
                    dbLoadAttributesARPackage,
                    recurse,
                    referencedIds
                );
                // Cleared first so that an entity with no row in the join ends up without a
                // parent.
                m_aRPackage = null;
                boolean isDbClassLoadAbstractPortInterface = false;
                for (Pair< Long, IARPackage > referencedId: referencedIds)
                {
                    long id = referencedId.getFirst().longValue();
                    IPortInterface other = (IPortInterface) cache.getEntity(
                        dbGetType(),
                        id
                    );
                    // A port interface missing from the cache triggers one full load of all port
                    // interfaces; the flag stops a second full load for later misses.
                    if (other == null && isDbClassLoadAbstractPortInterface == false)
                    {
                        dbClassLoadAbstractPortInterface(m_tresosDB, false);
                        isDbClassLoadAbstractPortInterface = true;
                        other = (IPortInterface) cache.getEntity(
                            dbGetType(),
                            id
                        );
                    }
                    // The field is written directly, without the setter, so loading causes no
                    // database writes and no change to the package's list.
                    if (other instanceof AbstractPortInterface)
                    {
                        ((AbstractPortInterface) other).m_aRPackage = referencedId.getLast();
                    }
                }
                // Set after the loop so other calls see the links as loaded only once they are all
                // filled.
                cache.setLoaded(dbGetType(), 1);
                clearShortNameCache();
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    
    protected void dbSaveARPackage(int ref)
    throws
        TresosDBException
    {
        // Nothing is written for an entity outside the database or one without a parent.
        if (dbIsPersistent() == false || m_aRPackage == null)
        {
            return;
        }

        dbSetARPackage(m_aRPackage, ref);
    }

    //-----------------------------------------------
    // Model operations
    //-----------------------------------------------

    public static List< Class< ? extends IEntity > > getParentTypes()
    {
        // The types allowed as a parent: a package or the AUTOSAR root.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    public
    IClassEntity modelGetParent()
    {
        // Only the package is consulted, which triggers its lazy load.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    public
    boolean modelHasParent()
    {
        // checkSetARPackage uses this to tell root entities apart.
        return (modelGetParent() != null);
    }

    //-----------------------------------------------
    // Verifiable behavior
    //-----------------------------------------------
    
    public
    void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Base checks run first, then the port-interface check. A null verifier reports a missing
        // verifier, any other type reports an incompatible one, and a null status reports nothing.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyPortInterface(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.AbstractPortInterface"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.AbstractPortInterface"));
            }
        }
    }

    public
    void setShortName(String shortName)
    throws 
        TresosDBException
    {
        // Null-safe equality makes setting the same name, including null to null, a no-op.
        if (((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))))
        {
            return;
        }
        
        // Unless m_dbLoop is set, a rename goes through the parent package so it can update its
        // own record of names. A parent that is not an ARPackage is rejected.
        if (!m_dbLoop)
        {
            IEntity parent = getARPackage();
            if (parent != null)
            {
                if (parent instanceof ARPackage == false)
                {
                    throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "parent is not derived from " + ARPackage.class.getSimpleName()
                    );
                }
                
                // Holding the parent's lock keeps the package's rename and the name change on this
                // entity together for threads that also lock the package.
                synchronized (parent)
                {
                    ((ARPackage)parent).renamePortInterface(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        
        // With no parent, or when m_dbLoop is set, only the base class setter runs.
        super.setShortName(shortName);
    }
}
