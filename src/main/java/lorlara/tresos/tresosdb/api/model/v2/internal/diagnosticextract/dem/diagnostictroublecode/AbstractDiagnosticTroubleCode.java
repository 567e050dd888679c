/*
 * Loads, deletes and verifies diagnostic trouble code entities whose rows live in the
 * DIA2_DiagnosticCommonElement table. The static loaders run a prepared query while holding a lock
 * on the database accessor. Each row becomes an instance of the concrete class named by its
 * discriminator column, and instances already in the persistent entity cache are reused. Callers
 * can then ask for each result's package reference to be loaded. SQL failures are queued on the
 * TresosDB instead of thrown, so callers may get empty or partial results. Deletion detaches the
 * entity from its package, removes its row inside a transaction, then drops it from the cache and
 * clears its database link.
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCode;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Shared base for trouble code types: concrete subclasses are built reflectively by the loaders
 * below, so each one needs a public (TresosDB, long) constructor and, for attribute loading, a
 * (TresosDB, long, ResultSet, List) constructor.
 */
public abstract class AbstractDiagnosticTroubleCode extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticTroubleCode, IConstants, IModelElementNames
{
    
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Compares by reference, so rebinding to the very same TresosDB skips the superclass work
        // entirely.
        if(m_tresosDB == tresosDB)
        {
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
    }
    
    
    /**
     * The select-ids statement is built only on the first call and afterwards fetched from the
     * accessor by its name. Passing null attributes makes every row be built through the
     * (TresosDB, long) constructor.
     */
    public static LinkedHashSet<IDiagnosticTroubleCode> dbClassLoadAbstractDiagnosticTroubleCode(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractDiagnosticTroubleCode_selectIds");
        if(selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("AbstractDiagnosticTroubleCode_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }
        return dbClassLoadAbstractDiagnosticTroubleCode(tresosDB, selectIds, null, recurse); 
    }

    public static IDiagnosticTroubleCode dbClassLoadAbstractDiagnosticTroubleCode(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the all-rows loader, this statement is created on every call rather than looked
        // up by name first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractDiagnosticTroubleCode_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch(SQLException e)
        {
            // A failure while binding the id is queued and reported as null, the same result as a
            // missing row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));            
            return null;
        }
        
        LinkedHashSet<IDiagnosticTroubleCode> loadedClasses = dbClassLoadAbstractDiagnosticTroubleCode(tresosDB, selectClassById, null, recurse);
        
        // Null means no row matched, or the row's discriminator did not name a trouble code class.
        return (loadedClasses != null && loadedClasses.size() > 0)? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<IDiagnosticTroubleCode> dbClassLoadAbstractDiagnosticTroubleCode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadAbstractDiagnosticTroubleCode(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * When referingIds is non-null, the last column of each row is read as a long and paired with
     * the built entity. For example, with a 4-column result, result.getLong(4) is paired with that
     * row's entity. Rows that yield no entity add nothing to either collection.
     */
    public static LinkedHashSet<IDiagnosticTroubleCode> dbClassLoadAbstractDiagnosticTroubleCode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticTroubleCode>> referingIds)
    {
        LinkedHashSet<IDiagnosticTroubleCode> classes = new LinkedHashSet<IDiagnosticTroubleCode>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's lock keeps query execution and result iteration from
            // interleaving with any other code that locks the same accessor.
            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch(TresosDBException e1)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                    return classes;
                }
                // A null result set is treated like an empty one, giving an empty set.
                if(result == null)
                {
                    return classes;
                }
                
                // The column count is looked up only when pairs are wanted; otherwise the -1 is
                // never read.
                int columns = -1;
                if(referingIds != null)
                {
                    ResultSetMetaData metaData = result.getMetaData();
                    columns = metaData.getColumnCount();
                }
                
                while(result.next())
                {
                    IDiagnosticTroubleCode o = dbClassLoadCreateClassAbstractDiagnosticTroubleCode(tresosDB, result, attributes);
                    if(o == null)
                    {
                        continue;
                    }
                    // Cached instances are reused, so two rows with the same id add the same
                    // object and the set keeps it once.
                    classes.add(o);
                    if(referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IDiagnosticTroubleCode>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Reference loading runs after the lock is released, so the per-entity loads are not
            // done while holding the accessor.
            if(recurse)
            {
                for(IDiagnosticTroubleCode o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes; 
        }
        catch(SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));            
            return classes; 
        }
    }

    public static LinkedHashMap<String, IDiagnosticTroubleCode> dbClassLoadIdentifiableAbstractDiagnosticTroubleCode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableAbstractDiagnosticTroubleCode(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Same flow as the set loader, but results are keyed by short name. A later row with an
     * already-seen short name replaces the earlier entity while keeping the original insertion
     * position. Both entities still get an entry in referingIds.
     */
    public static LinkedHashMap<String, IDiagnosticTroubleCode> dbClassLoadIdentifiableAbstractDiagnosticTroubleCode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticTroubleCode>> referingIds)
    {
        LinkedHashMap<String, IDiagnosticTroubleCode> classes = new LinkedHashMap<String, IDiagnosticTroubleCode>();
        
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch(TresosDBException e1)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                    return classes;
                }
                if(result == null)
                {
                    return classes;
                }
                
                int columns = -1;
                if(referingIds != null)
                {
                    ResultSetMetaData metaData = result.getMetaData();
                    columns = metaData.getColumnCount();
                }
                while(result.next())
                {
                    IDiagnosticTroubleCode o = dbClassLoadCreateClassAbstractDiagnosticTroubleCode(tresosDB, result, attributes);
                    if(o == null)
                    {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if(referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IDiagnosticTroubleCode>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if(recurse)
            {
                for(IDiagnosticTroubleCode o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes; 
        }
        catch(SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));            
            return classes; 
        }
    }

/**
 * Column 1 must hold the id and column 2 the discriminator that the factory maps to a class. A
 * discriminator that maps to no class, or to a class that is not a trouble code, yields null so
 * the caller skips the row. Reflection failures become an unchecked IllegalStateException instead
 * of a queued error.
 */
@SuppressWarnings("unchecked")
private static IDiagnosticTroubleCode dbClassLoadCreateClassAbstractDiagnosticTroubleCode(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<? extends IDiagnosticTroubleCode> type = (Class<? extends IDiagnosticTroubleCode>) tresosDB.getFactory().getClass(discriminator);
            if(type == null || !IDiagnosticTroubleCode.class.isAssignableFrom(type))
            {
                return null;
            }
            
            // The cache is keyed by AbstractDiagnosticCommonElement.class, so an entity already
            // loaded through any common-element loader with this id is returned as is.
            IDiagnosticTroubleCode o = (IDiagnosticTroubleCode)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if(o == null)
            {
                try
                {
                    Constructor<? extends IDiagnosticTroubleCode> c;
                    if(attributes == null)
                    {
                        c = type.getConstructor(new Class[]{TresosDB.class, long.class});
                        o = c.newInstance(new Object[]{tresosDB, id}); 
                    }
                    else
                    {
                        // This constructor form also receives the current row and the attribute
                        // list, so it can read attribute columns while the cursor is positioned on
                        // this row.
                        c = type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
                        o = c.newInstance(new Object[]{tresosDB, id, result, attributes}); 
                    }
                    
                    
                    // Caching the new instance makes later loads of the same id return this
                    // object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch(Exception  e)
                {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch(SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    /**
     * The owning package is the only reference loaded here.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException 
    {
        dbLoadARPackage(false);
    }
    
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an entity that is not persistent, including one already deleted, does nothing.
        if(!dbIsPersistent())
        {
            return;
        }
        
        // The package link is removed before the row so the parent no longer refers to this
        // entity.
        unsetAllARPackage();
        
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before the entity's own row.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Records whether the caller already opened a transaction. This method begins, commits or
        // rolls back only a transaction it opened itself.
        boolean hasTransaction = accessor.hasTransaction();
        
        try
        {
            if(!hasTransaction)
            {
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDiagnosticTroubleCode_removeSingleAttributes");
                if(removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("AbstractDiagnosticTroubleCode_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch(TresosDBException e1) 
            {
                // A failed row delete is queued, and the transaction this method opened is still
                // committed.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
            }
            if(!hasTransaction)
            {
               accessor.commitTransaction();
            }
        }
        catch(SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Reached with an open, self-started transaction only when an SQLException skipped or
            // broke the commit, so that work is rolled back.
            if(!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();               
            }
        }
        
        // Cache removal and the reset of the TresosDB and id run whether or not the row delete
        // succeeded, since failures were only queued.
        accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);
        m_tresosDB = null;
        m_dbId = -1l;
    }
    

    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every instance returns the same singleton factory, whichever TresosDB it belongs to.
        return TresosDBFactory.getInstance();
    }
    
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries. It lists
        // two parent types, though modelGetParent only consults the package link.
        List<Class<? extends IEntity>> types = 
            Arrays.asList
            (
                (Class<? extends IEntity>) IARPackage.class, 
                (Class<? extends IEntity>) IAUTOSAR.class
            );
        
        return types;
    }
    
    @Override
    public IClassEntity modelGetParent() 
    {
        IClassEntity parent;
        
        // With no package set, there is no parent and null is returned.
        parent = (IClassEntity) getARPackage();
        if(parent != null)
        {
            return parent;
        }
        
        
        return null;
    }
    
    
    @Override
    public boolean modelHasParent()
    {
        // Derived from modelGetParent, so it is true only when a package is set.
        return modelGetParent() != null;
    }    
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only AbstractVerifier instances can check trouble codes. A null verifier or any other
        // verifier type only adds a status entry.
        if(verifier instanceof AbstractVerifier)
        {
            // Superclass checks run before the trouble-code-specific ones.
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticTroubleCode(this, status);
        }
        else if(verifier == null)
        {
            // With a null status, a missing or incompatible verifier is silently ignored.
            if(status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.AbstractDiagnosticTroubleCode"));
            }
        }
        else
        {
            if(status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.AbstractDiagnosticTroubleCode"));
            }
        }
    }
}
